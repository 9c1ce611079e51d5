/*
 * Builds a small form panel on a grid of two columns and three rows. Column 0 holds three bordered
 * labels that take no focus, and column 1 holds one plain text field and two AEAT_LV_irpf fields.
 * The constructor lays out the components, sets help topics, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and last binds itself to m_lComponentes. From then
 * on cargar, raiz, getError and tieneContenido all answer through that list, and the panel holds
 * no data beyond its components.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;

/**
 * Meets AEATcontenedores by forwarding to m_lComponentes. Its component names end in 1, while
 * JPanelI_R_Deportistas_D builds the same grid with names ending in 0.
 */
public class JPanelI_R_Deportistas_C extends JPanelRenta implements AEATcontenedores{

	/**
	 * es el numero de serie
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * la lista de componentes del contenedor
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * The three labels show fixed text only, and they stay null until initComponents assigns them.
	 */
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	/**
	 * The only plain JTextField on the panel, placed in row 0 of column 1.
	 */
	private javax.swing.JTextField jTFMDTIT1;
	/**
	 * Declared as AEAT_LanzaVentana, but initComponents always assigns an AEAT_LV_irpf built with
	 * true, and the same holds for LV_MDIMP1.
	 */
	private AEAT_LanzaVentana LV_MDEX1;
	private AEAT_LanzaVentana LV_MDIMP1;

	/**
	 * el constructor
	 */
	public JPanelI_R_Deportistas_C() {
		// Must run first, because establecerAyuda dereferences jTFMDTIT1, LV_MDEX1 and LV_MDIMP1.
		// While they are null, the NullPointerException would be caught and only logged, so no
		// help would be set.
		initComponents();
		setSize(783, 420);
		establecerAyuda();

		// Called only once all six components have been added to the panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		
		AEATmotorListener.annadirListeners(this);

		// Binding the list comes last, and every query method below delegates to it.
		m_lComponentes.contenedor(this);
	}

	/**
	 * Vuelve a establecer la ayuda del contenedor
	 */
	public void traducirPanel(){
		// Runs the whole help setup again, including AEAT_Herramientas.initHelp on this panel.
		establecerAyuda();
	}

	/**
	 * Establece los ids de la ayuda con el que apuntan al fichero properties de ayuda
	 */
	public void establecerAyuda(){
		try{
			// All three fields read the HELPTOPIC value from the same m_resourceAyuda key.
			jTFMDTIT1.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			LV_MDEX1.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			LV_MDIMP1.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			jTFMDTIT1.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
			
			// Runs only after the HELPTOPIC properties above have been set.
			AEAT_Herramientas.initHelp(this);
		}
		catch(Exception e){
			AEAT_logger.getLogger().info("error en la ayuda", e);
		}
	}

	/**
	 * Crea los componentes del panel y los coloca en la rejilla
	 */
	public void initComponents() {

		// A different component name from the one JPanelI_R_Deportistas_D sets for its panel.
		setName( "@JPanelI_R_Deportistas_C" );

		// The values 2 and 3 match the grid built below: columns 0 and 1, rows 0 to 2.
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "3");
		putClientProperty("indText", "0");

		// GridBagLayout places each child by the constraints passed with add, and each child gets
		// its own fresh GridBagConstraints.
		setLayout( new java.awt.GridBagLayout() );

		java.awt.GridBagConstraints GridBLabelOrdinal0;
		GridBLabelOrdinal0 = new java.awt.GridBagConstraints();
		// The labels pair with the fields by row: row 0 with MDTIT1, row 1 with MDEX1, row 2 with
		// MDIMP1.
		jLBlabel0 = new javax.swing.JLabel( "590" );
		jLBlabel0.setName("label0");

		// Labels take no focus, so Tab moves only among the three fields.
		jLBlabel0.setFocusCycleRoot( false );
		jLBlabel0.setFocusable( false );
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// EAST pushes the label against its field in column 1. Every weight is 0.0, so the grid
		// gets no extra space and GridBagLayout centres it in the panel.
		GridBLabelOrdinal0.anchor = java.awt.GridBagConstraints.EAST;
		GridBLabelOrdinal0.fill = java.awt.GridBagConstraints.NONE;
		GridBLabelOrdinal0.gridheight = 1;
		GridBLabelOrdinal0.gridwidth = 1;
		GridBLabelOrdinal0.gridx = 0;
		GridBLabelOrdinal0.gridy = 0;
		GridBLabelOrdinal0.ipadx = 0;
		GridBLabelOrdinal0.ipady = 0;
				GridBLabelOrdinal0.weightx = 0.0;
		GridBLabelOrdinal0.weighty = 0.0;
		GridBLabelOrdinal0.insets.bottom = 0;
		GridBLabelOrdinal0.insets.left = 0;
		GridBLabelOrdinal0.insets.right = 0;
		GridBLabelOrdinal0.insets.top = 0;

		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		this.add( jLBlabel0, GridBLabelOrdinal0 );

		// Same setup as label0, one row lower at gridy 1.
		java.awt.GridBagConstraints GridBLabelOrdinal1;
		GridBLabelOrdinal1 = new java.awt.GridBagConstraints();
		jLBlabel1 = new javax.swing.JLabel( "591" );
		jLBlabel1.setName("label1");

		jLBlabel1.setFocusCycleRoot( false );
		jLBlabel1.setFocusable( false );
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		GridBLabelOrdinal1.anchor = java.awt.GridBagConstraints.EAST;
		GridBLabelOrdinal1.fill = java.awt.GridBagConstraints.NONE;
		GridBLabelOrdinal1.gridheight = 1;
		GridBLabelOrdinal1.gridwidth = 1;
		GridBLabelOrdinal1.gridx = 0;
		GridBLabelOrdinal1.gridy = 1;
		GridBLabelOrdinal1.ipadx = 0;
		GridBLabelOrdinal1.ipady = 0;
				GridBLabelOrdinal1.weightx = 0.0;
		GridBLabelOrdinal1.weighty = 0.0;
		GridBLabelOrdinal1.insets.bottom = 0;
		GridBLabelOrdinal1.insets.left = 0;
		GridBLabelOrdinal1.insets.right = 0;
		GridBLabelOrdinal1.insets.top = 0;

		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		this.add( jLBlabel1, GridBLabelOrdinal1 );

		// Same setup again, in the last row, gridy 2.
		java.awt.GridBagConstraints GridBLabelOrdinal2;
		GridBLabelOrdinal2 = new java.awt.GridBagConstraints();
		jLBlabel2 = new javax.swing.JLabel( "592" );
		jLBlabel2.setName("label2");

		jLBlabel2.setFocusCycleRoot( false );
		jLBlabel2.setFocusable( false );
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		GridBLabelOrdinal2.anchor = java.awt.GridBagConstraints.EAST;
		GridBLabelOrdinal2.fill = java.awt.GridBagConstraints.NONE;
		GridBLabelOrdinal2.gridheight = 1;
		GridBLabelOrdinal2.gridwidth = 1;
		GridBLabelOrdinal2.gridx = 0;
		GridBLabelOrdinal2.gridy = 2;
		GridBLabelOrdinal2.ipadx = 0;
		GridBLabelOrdinal2.ipady = 0;
				GridBLabelOrdinal2.weightx = 0.0;
		GridBLabelOrdinal2.weighty = 0.0;
		GridBLabelOrdinal2.insets.bottom = 0;
		GridBLabelOrdinal2.insets.left = 0;
		GridBLabelOrdinal2.insets.right = 0;
		GridBLabelOrdinal2.insets.top = 0;

		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));

		this.add( jLBlabel2, GridBLabelOrdinal2 );

		java.awt.GridBagConstraints GridBMDTIT1;
		GridBMDTIT1 = new java.awt.GridBagConstraints();
		// Starts empty. setColumns(12) sets only the preferred width, not a limit on the length of
		// the input.
		jTFMDTIT1 = new javax.swing.JTextField( "" );
		jTFMDTIT1.setName( "MDTIT1" );
		jTFMDTIT1.setColumns( 12 );
		// The same text serves as tooltip, accessible name and accessible description.
		jTFMDTIT1.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
		jTFMDTIT1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
		jTFMDTIT1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");

		// WEST keeps this field at the left of column 1, while the two fields below use CENTER.
		GridBMDTIT1.anchor = java.awt.GridBagConstraints.WEST;
		GridBMDTIT1.fill = java.awt.GridBagConstraints.NONE;
		GridBMDTIT1.gridheight = 1;
		GridBMDTIT1.gridwidth = 1;
		GridBMDTIT1.gridx = 1;
		GridBMDTIT1.gridy = 0;
		GridBMDTIT1.ipadx = 0;
		GridBMDTIT1.ipady = 0;
				GridBMDTIT1.weightx = 0.0;
		GridBMDTIT1.weighty = 0.0;
		GridBMDTIT1.insets.bottom = 0;
		GridBMDTIT1.insets.left = 0;
		GridBMDTIT1.insets.right = 0;
		GridBMDTIT1.insets.top = 0;

		this.add( jTFMDTIT1, GridBMDTIT1 );

		java.awt.GridBagConstraints GridBMDEX1;
		GridBMDEX1 = new java.awt.GridBagConstraints();
		// The name MDEX1 is what sets this field apart from LV_MDEX0 in the other panel.
		LV_MDEX1 = new AEAT_LV_irpf(true);
		LV_MDEX1.setName( "MDEX1" );
		LV_MDEX1.setColumns( 12 );
		LV_MDEX1.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");
		LV_MDEX1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");
		LV_MDEX1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");

		GridBMDEX1.anchor = java.awt.GridBagConstraints.CENTER;
		GridBMDEX1.fill = java.awt.GridBagConstraints.NONE;
		GridBMDEX1.gridheight = 1;
		GridBMDEX1.gridwidth = 1;
		GridBMDEX1.gridx = 1;
		GridBMDEX1.gridy = 1;
		GridBMDEX1.ipadx = 0;
		GridBMDEX1.ipady = 0;
				GridBMDEX1.weightx = 0.0;
		GridBMDEX1.weighty = 0.0;
		GridBMDEX1.insets.bottom = 0;
		GridBMDEX1.insets.left = 0;
		GridBMDEX1.insets.right = 0;
		GridBMDEX1.insets.top = 0;

		this.add( LV_MDEX1, GridBMDEX1 );

		java.awt.GridBagConstraints GridBMDIMP1;
		GridBMDIMP1 = new java.awt.GridBagConstraints();
		// Built like LV_MDEX1 and placed in row 2, beside label2.
		LV_MDIMP1 = new AEAT_LV_irpf(true);
		LV_MDIMP1.setName( "MDIMP1" );
		LV_MDIMP1.setColumns( 12 );
		LV_MDIMP1.setToolTipText("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");
		LV_MDIMP1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");
		LV_MDIMP1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");

		GridBMDIMP1.anchor = java.awt.GridBagConstraints.CENTER;
		GridBMDIMP1.fill = java.awt.GridBagConstraints.NONE;
		GridBMDIMP1.gridheight = 1;
		GridBMDIMP1.gridwidth = 1;
		GridBMDIMP1.gridx = 1;
		GridBMDIMP1.gridy = 2;
		GridBMDIMP1.ipadx = 0;
		GridBMDIMP1.ipady = 0;
				GridBMDIMP1.weightx = 0.0;
		GridBMDIMP1.weighty = 0.0;
		GridBMDIMP1.insets.bottom = 0;
		GridBMDIMP1.insets.left = 0;
		GridBMDIMP1.insets.right = 0;
		GridBMDIMP1.insets.top = 0;

		this.add( LV_MDIMP1, GridBMDIMP1 );
	}


	/**
	 * Returns the result of m_lComponentes.cargar, after which tieneContenido is invoked on the
	 * loaded list.
	 */
	public boolean cargar() {
		boolean exito = m_lComponentes.cargar();
		
tieneContenido();

		return exito;
		
	}


	/**
	 * Empty body, so focus is left wherever Swing puts it.
	 */
	public void setInitialFocus() {
	}


	/**
	 * Empty body, so calling it changes nothing on this panel.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Answered by the list that the constructor bound to this panel.
	 */
	public String raiz(){
		return m_lComponentes.raiz();
	}
	
	/**
	 * The panel keeps no error flag of its own and reports the list's state.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	
	/**
	 * Delegates directly to m_lComponentes.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}

} // end JPanel
