package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Clase que implementa la pestaña Deducciones por rentas obtenidas en Ceuta
 * y Melilla, por cuenta ahorro-empresa y por gastos de interés cultural
 * dentro de la ventana de la Declaración de la Renta y contiene los componentes
 * para la entrada de los datos correspondientes.
 */
public class JPanel_AnxA_Otras extends JPanelRenta implements AEATcontenedores
{
	/**
	 * Serialization version identifier for this panel.
	 */
	private static final long serialVersionUID = 7745778237402336714L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JPanel_AnxA_Otras1 jPcontenedor1;
	private JPanel_AnxA_Otras2 jPcontenedor2;
	private JPanel_AnxA_Otras3 jPcontenedor3;
	private JTituloPag jPTituloPag;
	private javax.swing.JPanel caja;
	private javax.swing.JLabel jLBlabelAncla;

	/**
	 * Constructor por defecto de la clase
	 */
	public JPanel_AnxA_Otras()
	{
		// Order matters: initComponents sets up the GridBagLayout that initResComponents then adds
		// to, and registration with the document and listeners comes only after every child
		// exists.
		initComponents();
		initResComponents();
		setSize(783,420);
		// Registers the panel once its whole component tree is built, so that registration can see
		// all the children.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);

	}
	/**
	 * Metodo que traduce los componentes visuales
*/
	public void traducirPanel(){
		// Translation is delegated to the three subpanels only; the title and the anchor are not
		// translated here.
		jPcontenedor1.traducirPanel();
		jPcontenedor2.traducirPanel();
		jPcontenedor3.traducirPanel();

	}

	private void initResComponents()
	{
		GridBagConstraints constraints = new GridBagConstraints();
		jPcontenedor1 = new JPanel_AnxA_Otras1();
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Subpanels occupy rows 2 to 4, below the title in row 0 and the caja box in row 1.
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.;
		constraints.weighty = 0.;
		constraints.insets=new Insets(5,25,5,25);
		add(jPcontenedor1,constraints);
		GridBagConstraints constraints1 = new GridBagConstraints();
		jPcontenedor2 = new JPanel_AnxA_Otras2();
		constraints1.anchor = java.awt.GridBagConstraints.CENTER;
		constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 3;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0.;
		constraints1.weighty = 0.;
		constraints1.insets=new Insets(5,25,5,25);
		add(jPcontenedor2,constraints1);
		GridBagConstraints constraints2 = new GridBagConstraints();
		jPcontenedor3 = new JPanel_AnxA_Otras3();
		constraints2.anchor = java.awt.GridBagConstraints.CENTER;
		constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 1;
		constraints2.gridx = 0;
		constraints2.gridy = 4;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0.;
		constraints2.weighty = 0.;
		constraints2.insets=new Insets(5,25,5,25);
		add(jPcontenedor3,constraints2);
	}

	/**
	 * Metodo que inicializa todos los componentes visuales
	 */
	public void initComponents()
	{
		// The text before "@" is the page title and the text after it is the class name.
		setName("Deducciones por rentas obtenidas en Ceuta y Melilla, por cuenta ahorro-empresa y por gastos de interés cultural@JPanel_AnxA_Otras");
		putClientProperty("tamx","1");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","3");
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("","Otras deducciones generales de la cuota íntegra","Anexo A (III)");
		jPTituloPag.setName("titulopag");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// gridwidth 10 is wider than the single column the page actually uses.
		constraints.gridwidth = 10;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(jPTituloPag,constraints);
		GridBagConstraints constraints1 = new GridBagConstraints();
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		caja.setName("caja");
		constraints1.anchor = java.awt.GridBagConstraints.WEST;
		constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.weightx = 1.;
		constraints1.weighty = 0.;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top = 0;
		add(caja,constraints1);
        GridBagConstraints constraints2 = new GridBagConstraints();
        // An empty anchor label in row 100 with weighty 1 takes up all leftover vertical space,
        // keeping the content pinned to the top.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraints2.anchor = java.awt.GridBagConstraints.CENTER;
        constraints2.fill = java.awt.GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        // A gridwidth of 0 is GridBagConstraints.RELATIVE.
        constraints2.gridwidth = 0;
        constraints2.gridx = 0;
        constraints2.gridy = 100;
        constraints2.weightx = 0.0;
        constraints2.weighty = 1.0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top = 10;
		add(jLBlabelAncla,constraints2);

	}

	/**
	  * Metodo para la carga inicial del panel
	  * @return Si se ha completado la carga o no
	  */
	public boolean cargar()
	{
		IMotor motor;
		Declarantes declarante = null;
		try{
			// If the lookup throws, the error is only logged and declarante stays null, so
			// irDeclaracion2 is called with null.
			declarante=FuncionesRenta.cualDeclaracion();
		}catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		motor=FuncionesRenta.irDeclaracion2(declarante);
		// For Hijo1 and Hijo2 the MDIC and CAHOE items get state 254; every other declarant,
		// including null, gets 255.
		if(declarante==Declarantes.Hijo1 || declarante==Declarantes.Hijo2){
			motor.establecerEstado("MDIC",254);
			motor.establecerEstado("CAHOE",254);
		}
		else{
			motor.establecerEstado("MDIC",255);
			motor.establecerEstado("CAHOE",255);
		}
		// The states must be set before loading so the components load with the right state for
		// this declarant.
		boolean result = m_lComponentes.cargar();
		tieneContenido();
		return result;

	}



	/**
	 * Metodo para establecer el foco sobre el primer componente del panel
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * Metodo reservado para restaurar valores iniciales de los controles del panel
	 */
	public void restaurarValoresIniciales()
	{
	}

	/**
	  * Devuelve el document raiz del panel
	  * @return El nombre del document raiz
	  */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	 /**
	  * Devuelve si se ha producido un error de validación
	  * @return Si ha habido o no error en el panel
	  */
	 public boolean getError()
	 {
		 return m_lComponentes.getError();
	 }

	 /**
	  * Devuelve si el panel contiene datos o no. Para saberlo debe comprobar los campos de entrada
	  * @return Si ha tiene contenido o no
	  */
	 public boolean tieneContenido()
	 {
		 tieneDatos=m_lComponentes.tieneContenido();
		 return tieneDatos;
	 }
}
