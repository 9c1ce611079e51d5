/*
 * Builds a form panel on a grid of two columns and three rows, with bordered labels that take no
 * focus on the left and three entry fields on the right. Construction runs in a fixed order:
 * layout, then help topics, then registration with AEATmotorCtrlDocument and AEATmotorListener,
 * then binding to m_lComponentes. Loading, the root value, the error state and the content check
 * all pass through that single AEAT_lista_con_motor, so the panel itself stores no field values.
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
 * Has the same grid and help setup as JPanelI_R_Deportistas_C, but its component names end in 0
 * instead of 1.
 */
public class JPanelI_R_Deportistas_D extends JPanelRenta implements AEATcontenedores{

	/**
	 * es el numero de serie
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * la lista de componentes del contenedor
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Fixed-text labels, null until initComponents creates them.
	 */
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	/**
	 * A plain JTextField in row 0 of column 1.
	 */
	private javax.swing.JTextField jTFMDTIT0;
	/**
	 * Declared as AEAT_LanzaVentana, but initComponents assigns an AEAT_LV_irpf built with true,
	 * as it does for LV_MDIMP0.
	 */
	private AEAT_LanzaVentana LV_MDEX0;
	private AEAT_LanzaVentana LV_MDIMP0;

	/**
	 * el constructor
	 */
	public JPanelI_R_Deportistas_D() {
		// Comes before establecerAyuda, which uses jTFMDTIT0, LV_MDEX0 and LV_MDIMP0. If they were
		// still null, the exception would only be logged and no topics would be set.
		initComponents();
		setSize(783, 420);
		establecerAyuda();

		// Registration happens only after all six components are on the panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		
		AEATmotorListener.annadirListeners(this);

		// Binds the list last, and cargar, raiz, getError and tieneContenido rely on this binding.
		m_lComponentes.contenedor(this);
	}

	/**
	 * Vuelve a establecer la ayuda del contenedor
	 */
	public void traducirPanel(){
		// Repeats the full help setup, ending in AEAT_Herramientas.initHelp.
		establecerAyuda();
	}

	/**
	 * Establece los ids de la ayuda con el que apuntan al fichero properties de ayuda
	 */
	public void establecerAyuda(){
		try{
			// All three fields take their HELPTOPIC from one shared m_resourceAyuda key.
			jTFMDTIT0.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			LV_MDEX0.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			LV_MDIMP0.putClientProperty( "HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString( "rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley" ) );
			
			// Called once every HELPTOPIC property is in place.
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

		// Distinct from the panel name used by JPanelI_R_Deportistas_C.
		setName( "@JPanelI_R_Deportistas_D" );

		// tamx 2 and tamy 3 agree with the grid below: gridx 0 to 1 and gridy 0 to 2.
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "3");
		putClientProperty("indText", "0");

		// Each child is added with its own new GridBagConstraints, which fixes its cell.
		setLayout( new java.awt.GridBagLayout() );

		java.awt.GridBagConstraints GridBLabelOrdinal0;
		GridBLabelOrdinal0 = new java.awt.GridBagConstraints();
		// Rows pair each label with a field: row 0 with MDTIT0, row 1 with MDEX0, row 2 with
		// MDIMP0.
		jLBlabel0 = new javax.swing.JLabel( "590" );
		jLBlabel0.setName("label0");

		// Non-focusable labels keep keyboard traversal on the three fields.
		jLBlabel0.setFocusCycleRoot( false );
		jLBlabel0.setFocusable( false );
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		// EAST keeps the label next to its field. With all weights at 0.0 no cell grows, and
		// GridBagLayout centres the whole grid.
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

		// Repeats label0's setup at gridy 1.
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

		// Repeats it once more at gridy 2, the bottom row.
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

		java.awt.GridBagConstraints GridBMDTIT0;
		GridBMDTIT0 = new java.awt.GridBagConstraints();
		// Empty at start. Twelve columns sets the preferred width only and does not cap the input
		// length.
		jTFMDTIT0 = new javax.swing.JTextField( "" );
		jTFMDTIT0.setName( "MDTIT0" );
		jTFMDTIT0.setColumns( 12 );
		// One text is reused for the tooltip, the accessible name and the accessible description.
		jTFMDTIT0.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
		jTFMDTIT0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
		jTFMDTIT0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");

		// WEST aligns this field left in column 1, whereas MDEX0 and MDIMP0 use CENTER.
		GridBMDTIT0.anchor = java.awt.GridBagConstraints.WEST;
		GridBMDTIT0.fill = java.awt.GridBagConstraints.NONE;
		GridBMDTIT0.gridheight = 1;
		GridBMDTIT0.gridwidth = 1;
		GridBMDTIT0.gridx = 1;
		GridBMDTIT0.gridy = 0;
		GridBMDTIT0.ipadx = 0;
		GridBMDTIT0.ipady = 0;
				GridBMDTIT0.weightx = 0.0;
		GridBMDTIT0.weighty = 0.0;
		GridBMDTIT0.insets.bottom = 0;
		GridBMDTIT0.insets.left = 0;
		GridBMDTIT0.insets.right = 0;
		GridBMDTIT0.insets.top = 0;

		this.add( jTFMDTIT0, GridBMDTIT0 );

		java.awt.GridBagConstraints GridBMDEX0;
		GridBMDEX0 = new java.awt.GridBagConstraints();
		// The name MDEX0 tells this field apart from LV_MDEX1 on the sibling panel.
		LV_MDEX0 = new AEAT_LV_irpf(true);
		LV_MDEX0.setName( "MDEX0" );
		LV_MDEX0.setColumns( 12 );
		LV_MDEX0.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");
		LV_MDEX0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");
		LV_MDEX0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007 y 2008");

		GridBMDEX0.anchor = java.awt.GridBagConstraints.CENTER;
		GridBMDEX0.fill = java.awt.GridBagConstraints.NONE;
		GridBMDEX0.gridheight = 1;
		GridBMDEX0.gridwidth = 1;
		GridBMDEX0.gridx = 1;
		GridBMDEX0.gridy = 1;
		GridBMDEX0.ipadx = 0;
		GridBMDEX0.ipady = 0;
				GridBMDEX0.weightx = 0.0;
		GridBMDEX0.weighty = 0.0;
		GridBMDEX0.insets.bottom = 0;
		GridBMDEX0.insets.left = 0;
		GridBMDEX0.insets.right = 0;
		GridBMDEX0.insets.top = 0;

		this.add( LV_MDEX0, GridBMDEX0 );

		java.awt.GridBagConstraints GridBMDIMP0;
		GridBMDIMP0 = new java.awt.GridBagConstraints();
		// Same construction as LV_MDEX0, placed in row 2 beside label2.
		LV_MDIMP0 = new AEAT_LV_irpf(true);
		LV_MDIMP0.setName( "MDIMP0" );
		LV_MDIMP0.setColumns( 12 );
		LV_MDIMP0.setToolTipText("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");
		LV_MDIMP0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");
		LV_MDIMP0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones del 2009 con derecho a reducción");

		GridBMDIMP0.anchor = java.awt.GridBagConstraints.CENTER;
		GridBMDIMP0.fill = java.awt.GridBagConstraints.NONE;
		GridBMDIMP0.gridheight = 1;
		GridBMDIMP0.gridwidth = 1;
		GridBMDIMP0.gridx = 1;
		GridBMDIMP0.gridy = 2;
		GridBMDIMP0.ipadx = 0;
		GridBMDIMP0.ipady = 0;
				GridBMDIMP0.weightx = 0.0;
		GridBMDIMP0.weighty = 0.0;
		GridBMDIMP0.insets.bottom = 0;
		GridBMDIMP0.insets.left = 0;
		GridBMDIMP0.insets.right = 0;
		GridBMDIMP0.insets.top = 0;

		this.add( LV_MDIMP0, GridBMDIMP0 );
	}


	/**
	 * Gives back the value of m_lComponentes.cargar, with tieneContenido invoked on the list after
	 * loading.
	 */
	public boolean cargar() {
		boolean exito = m_lComponentes.cargar();
		
tieneContenido();

		return exito;
		
	}


	/**
	 * Has no body, so focus is not moved.
	 */
	public void setInitialFocus() {
	}


	/**
	 * Has no body and alters nothing.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Forwarded to the list bound in the constructor.
	 */
	public String raiz(){
		return m_lComponentes.raiz();
	}
	
	/**
	 * Reports the list's error state, since the panel holds none itself.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	
	/**
	 * Answered directly by m_lComponentes.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}

} // end JPanel
