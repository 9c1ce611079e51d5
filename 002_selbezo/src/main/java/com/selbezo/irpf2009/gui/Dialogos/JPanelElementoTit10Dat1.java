/*
 * Builds a small Swing panel with one text field for ingresos íntegros and a read-only title pane
 * above it, both in column 1 of a GridBagLayout. The constructor lays out the components, applies
 * the static sSufijo through AEAT_Herramientas.annadirSufijo, and then registers the panel with
 * AEATmotorCtrlDocument, AEATmotorListener and its AEAT_lista_con_motor. Loading, the root folder,
 * error and content queries all go to that list. cargar also calls FuncionesRenta.cualDeclaracion
 * and toggles the border of the shared dialog button JDialogo.jBBoton1.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import javax.swing.JTextField;
import javax.swing.JTextPane;

public class  JPanelElementoTit10Dat1  extends javax.swing.JPanel implements AEATcontenedores
{
	/** static Serialversion */
	static final long serialVersionUID = 0;
	public boolean bPrimeraVez= true;
	public static boolean bOverFlow= true;
	/**int comunicacion con el motor*/
	public int indice;
	/** para comunicacion con el motor */
	public static String sSufijo;
		/** Conexion con el Motor General */
		private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	/** Declaracion de componentes */
	private JTextField jTFIMP1D;
	private JTextPane jTPtextpane1;
	/** Lista de Componentes */
	private AEATlistaComponentes m_lComponentes= new AEAT_lista_con_motor();

	/**
	 * Constructor
	 */
	public JPanelElementoTit10Dat1()
	{
		// Must come before initComponents, which copies this size into the preferred size.
		setSize(783,180);  //El tamaño del panel se hardcodea, Ojo con este valor
		initComponents();
		// The static sSufijo is read at this point, so it must be set before the panel is created
		// for its value to be applied.
		AEAT_Herramientas.annadirSufijo(this,sSufijo);
		//Configuración de AYUDA contextual
		jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}


/**
 * Inicialización de los componentes del panel
 */
	public void initComponents()
		{
		java.awt.GridBagConstraints gridBagConstraints;
		this.setName("@JPanelElementoTit10Dat1");
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "4");
		///Layout
		this.setLayout(new java.awt.GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);
        this.setPreferredSize(this.getSize());
		//Inicialización de los componentes
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The field sits at column 1, row 1, under its title at column 1, row 0. Zero weights and
		// no fill keep it at its 12-column preferred width, centred in the panel.
		jTFIMP1D= new JTextField("");
		jTFIMP1D.setName("IMP1D");
		jTFIMP1D.setColumns(12);
		jTFIMP1D.setToolTipText("Ingresos íntegros");
		jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos íntegros");
		jTFIMP1D.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1 ;
		gridBagConstraints.gridwidth = 1 ;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0 ;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets .top= 0;
		this.add(jTFIMP1D,gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Read-only, non-focusable and transparent, so tabbing skips the title and the background
		// shows through.
		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Ingresos íntegros");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1 ;
		gridBagConstraints.gridwidth = 1 ;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0 ;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets .top= 0;
		this.add(jTPtextpane1,gridBagConstraints);

	} /// initComponents


	/**
	 * Carga del componente
	 */
	public boolean cargar()
	{
		boolean breturn=false;
		// The list result is returned unchanged; the steps after this line cannot alter it.
		breturn=m_lComponentes.cargar();
		try {
			// The declaration returned is discarded. Only a thrown exception has an effect, and
			// that is just logged.
			FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// The button ends with its border not painted. Setting true first means that, even if the
		// border was already off, the property really changes twice, so Swing fires the change and
		// repaints the button.
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		return breturn;
	}

	/**
	 * Establecer el foco inicial del dialogo
	 */
	public void setInitialFocus()
	{
		// Puts the text field in focus when the dialog starts, using the temporary form of
		// requestFocus.
		jTFIMP1D.requestFocus(true);
	}

	/**
	 * Restauracion de valores iniciales
	 */
	public void restaurarValoresIniciales()
	{
	}

	/**
	 * Para conocer la carpeta del componente
	 */
	public String raiz()
	{
		// The list supplies this answer, and the same holds for getError and tieneContenido below.
		return m_lComponentes.raiz();
	}

	/**
	 * Ocultar títulos
	 */
	public void OcultarTitulos(boolean bOcultar)
	{
	}

	/**
	 * Para saber si da error
	 */
	public boolean getError()
	{
		return m_lComponentes.getError();
	}

	/**
	 * Para saber si tiene valor
	 */
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}

} // class JPanelElementoTit10Dat1
