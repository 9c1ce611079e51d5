package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Page panel for the housing-investment deduction; it stacks a title row, an empty "caja" box,
 * four sub-panels and a filler label in one column of a GridBagLayout.
 */
public class JPanel_AnxA_DedViv extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 11417000566045803L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JPanel_AnxA_DedViv1 jpanel1 ;
    private JPanel_AnxA_DedViv2 jpanel2 ;
    private JPanel_AnxA_DedViv3 jpanel3 ;
    private JPanel_AnxA_DedViv4 jpanel4 ;
    private JTituloPag jPTituloPag;
	private JPanel caja;

	private JLabel jLBlabelAncla;
    /**
     * Creador de JPanel_AnxA_DedViv
     */
    public JPanel_AnxA_DedViv() {
        super();

        // inicalización para la recarga de ventanas Hijas...
        // ---------------------------------------
        this.esVisibleHijo1 = false;
        this.esVisibleHijo2 = false;
        // ---------------------------------------
        initComponents();

        // Must run after initComponents, which installs the GridBagLayout; the constraints added
        // here would otherwise be given to the default layout.
        initResComponents();


        // Sets a fixed starting size of 783 by 420 pixels; the layout still places the rows by
        // their constraints.
        this.setSize(783,420);

        //Añadir los listeners
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners (this);

        // Binds the component list to this panel last; cargar, raiz, getError and tieneContenido
        // all work through this list.
        m_lComponentes.contenedor(this);

    	
    }
    
    //Traducción
    public void traducirPanel(){
		jpanel1.traducirPanel();
		jpanel2.traducirPanel();
		jpanel3.traducirPanel();
		jpanel4.traducirPanel();
    }

    private void initResComponents(){
        GridBagConstraints j;


		//Situado el panel 1
		j = new GridBagConstraints();
		// Sub-panels take rows 1 to 4, one per row; row 0 holds the title. Row 1 is also given to
		// the "caja" box, so the two share that cell.
		jpanel1 = new JPanel_AnxA_DedViv1();
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = GridBagConstraints.REMAINDER;
        j.gridx = 0;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        // weightx 0 on every sub-panel leaves spare width to the title and the box, which carry
        // weightx 1.
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 5;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 5;
        add(jpanel1,j);


		//Situado el panel 2
		j = new GridBagConstraints();
		jpanel2 = new JPanel_AnxA_DedViv2();
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = GridBagConstraints.REMAINDER;
        j.gridx = 0;
        j.gridy = 2;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 5;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 5;
        add(jpanel2,j);


		//Situado el panel 3
		j = new GridBagConstraints();
        jpanel3 = new JPanel_AnxA_DedViv3();
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = GridBagConstraints.REMAINDER;
        j.gridx = 0;
        j.gridy = 3;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 5;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 5;
        add(jpanel3,j);


		//Situado el panel 4
		j = new GridBagConstraints();
		jpanel4 = new JPanel_AnxA_DedViv4();
		// Only sub-panel 4 is given a component name.
		jpanel4.setName ("textpane4");
		
		
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = GridBagConstraints.REMAINDER;
        j.gridx = 0;
        j.gridy = 4;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 5;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 5;
        add(jpanel4,j);



    }// Fin métdo initResComponents




    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {
		// The text after '@' matches the class name; the part before it is the page title.
		this.setName("Deducción por inversión en vivienda habitual@JPanel_AnxA_DedViv");

        /***************** propiedades ************************************************************************/
        this.putClientProperty("tamx","1");
        // The tamx and tamy values (1 and 5) agree with the one column and five rows laid out in
        // this class.
        this.putClientProperty("tamy","5");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");                  // Dispone de un título de página
        this.putClientProperty("indLabel","0");
        this.putClientProperty("indText","5");



        /**************************************** Layout panel ************************************************/
        GridBagConstraints j;  // variable para contraints
        this.setLayout(new java.awt.GridBagLayout());



        /****************************** Situado el panel de Título  *******************************************/
        j = new GridBagConstraints();
        // The title sits in row 0 and spans the full width through REMAINDER.
        jPTituloPag = new JTituloPag ("","Deducción por inversión en vivienda habitual","Anexo A (I)");
        jPTituloPag.setName( "titulopag");
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = GridBagConstraints.REMAINDER;
        j.gridx = 0;
        j.gridy = 0;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 1;
        j.weighty = 0;
        j.insets.bottom = 5;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 5;
        this.add(jPTituloPag,j);


		//Panel "Caja"
        j = new GridBagConstraints();
        // The box is given its own GridBagLayout, but nothing is added to it in this class.
        caja = new JPanel();
        caja.setLayout (new GridBagLayout());
        caja.setName ("caja");
        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridx = 0;
        j.gridy = 1;
        j.weightx = 1;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 25;
        j.insets.right = 25;
        j.insets.top = 0;
        this.add(caja,j);

        //etiqueta extra para el salto de linea del panel
        //Se sitúa en el último vertical y ocupando toda la página horizontal
        //Además toma todo el trozo que puede verticalmente (weighty = 1)
        //Dejando los componetnes justo arriba a excepción de este
	    j = new GridBagConstraints();

		// The label text is a single space rather than empty, so the label still has a height and
		// its top inset of 10 takes effect.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName ("labelAncla");// Etiqueta contenido auxiliar
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

	    j.anchor = GridBagConstraints.CENTER;
	    j.fill = GridBagConstraints.NONE;
	    j.gridheight = 1;
	    j.gridwidth = GridBagConstraints.REMAINDER;
	    j.gridx = 0;
	    // Row 100 sits below every real row. With weighty 1 it takes all spare height and keeps
	    // the other rows packed at the top.
	    j.gridy = 100;
	    j.weightx = 0;
	    j.weighty = 1;
	    j.insets.bottom = 0;
	    j.insets.left = 0;
	    j.insets.right = 0;
	    j.insets.top = 10;


 	      this.add (jLBlabelAncla,j);




    }// Fin métdo initComponents




    /****************************** Motor de eventos  **************************************************************************************/
    /**
     * Realiza el volcado de datos de la estructura de Renta al formulario.
     */
	public boolean cargar () {

		boolean l_Cargado ;
		// l_id is never read.
		int l_id=1;


		// cargamos la lista de componentes en esta instancia (this). El contenedor
		// dispone de su propia lista de facto cuando crea el panel

		l_Cargado = m_lComponentes.cargar();



		tieneContenido ();

		return l_Cargado;
	}





	public void restaurarValoresIniciales()
	{

	}


	/**
	 *
	 * @return String Raiz
	 */
	public String raiz() {
		return   m_lComponentes.raiz();
	}

	public void setInitialFocus(){
	 }


	/**
	 *
	 * @return boolean
	 */
	public boolean getError() {
        return m_lComponentes.getError();
	}

	/**
	 *
	 * @return boolean
	 */
    public boolean tieneContenido() {
      // Caches the list's answer in the inherited tieneDatos field as well as returning it.
      tieneDatos = m_lComponentes.tieneContenido();
      return tieneDatos;
    }

}
