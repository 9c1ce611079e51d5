/*
 * Builds one page of a tax return form: a title, an explanatory text and two rows, each with a
 * boxed number and a short text field for a number of operations, one row in panel pDc for the
 * declarant and one in pCy for the spouse. The constructor calls initComponents and then
 * initResComponents, which places pCy inside the box created by the first. It then sets the
 * rule-engine state of G4RE1 and G4RE2 from the current declaration type, sets help topics, and
 * registers the panel for documents, listeners and the component list. cargar repeats the state
 * choice, decides which row is visible, and then hands loading to the component list. The
 * declaration type from FuncionesRenta and the static flag Irpf2009.bConyuge are read by the
 * constructor, establecerAyuda and cargar.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Panel G4: opción por el régimen especial de fusiones, escisiones y canje de
 * valores de entidades no residentes en España
 */
public class JPanelG4_Fusiones extends JPanelRenta implements AEATcontenedores {
	
	/**
	 * Fixed serial version for this Swing component, which is Serializable through its JComponent
	 * ancestry.
	 */
	private static final long serialVersionUID = 2984264902953929812L;
	
	/**
	 * Component list that receives the whole panel in the constructor through contenedor(this);
	 * cargar, raiz, getError and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel3;
	private javax.swing.JTextField jTFG4RE2;//Conyuge
	private com.selbezo.componentes.JTituloPag jPTituloPag;
	private javax.swing.JPanel caja;
	private javax.swing.JLabel jLBlabelAncla;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane4;//Cumplimentarán...
	private javax.swing.JLabel jLBlabel0;//Label 430
	private javax.swing.JLabel jLBlabel2;//Label 431
	private com.selbezo.componentes.JTextPane_raya jTPG4T2;//Conyuge
	private com.selbezo.componentes.JTextPane_raya jTPG4T1;//Declarante
	private javax.swing.JTextField jTFG4RE1;//Declarante
	private com.selbezo.componentes.JTextPane_raya jTPtextpane5;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane6;//N ope
	/**
	 * Row for the declarant, filled in initComponents; cargar shows or hides it according to the
	 * declaration type.
	 */
	public javax.swing.JPanel pDc;
	/**
	 * Row for the spouse, filled in initResComponents; cargar shows it only for a spouse
	 * declaration, or for a family declaration when Irpf2009.bConyuge is true.
	 */
	public javax.swing.JPanel pCy;

	/**
	 * Setup runs in a fixed order: build the widgets, set the engine states, set help, register
	 * with the document and listener helpers, and finally pass the finished panel to the component
	 * list.
	 */
	public JPanelG4_Fusiones() {
		
        // initComponents must come first because initResComponents adds pCy to caja, and only
        // initComponents creates caja; with the order swapped, caja would still be null and the
        // add would throw.
        initComponents();
		initResComponents();
		esVisibleHijo1 = false;
		esVisibleHijo2 = false;
		// Any exception raised during setup is only logged as fatal, so the constructor still
		// returns a panel, possibly only partly registered.
		try {
			// Initial size only; a parent layout manager may resize the panel later.
			setSize(783, 420);
			
			Object[] options = null;

			// A failure while reading the declaration type is caught here and logged as a warning,
			// so help, document and listener registration below still run.
			try {
				Declarantes d = FuncionesRenta.cualDeclaracion();
				IMotor m = FuncionesRenta.irDeclaracion2(d);
				// A family declaration gives both fields state 254. Every other type, including a
				// declarant or spouse alone, gives both state 255. cargar makes the same choice
				// again.
				if (d.equals(Declarantes.Unidad_familiar)) {
					m.establecerEstado("G4RE1", 254);
					m.establecerEstado("G4RE2", 254);
					
				} else {
					m.establecerEstado("G4RE1", 255);
					m.establecerEstado("G4RE2", 255);
					
				}
			} catch (Exception ex) {
				AEAT_logger.getLogger().warn(
						"JPanelM_C_Adicionales1 -->Error controlado en si estamos en entradas\n"
								+ ex);
			}
			
			establecerAyuda();
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			
			// Runs last, once every field, help topic and listener is in place.
			this.m_lComponentes.contenedor(this);
		
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error en el constructor JPanelG4_Fusiones.");
		}
	}

	/**
	 * Calls establecerAyuda again, so the help topic strings are fetched from the resource again
	 * and reapplied to the fields.
	 */
	@Override
	public void traducirPanel() {
		this.establecerAyuda();
	}
	
	/************************************************************
	 * Metodo que establece la ayuda para el panel
	 ************************************************************/
	public void establecerAyuda() {
		// Any failure while fetching a topic or in initHelp is logged as fatal and not rethrown,
		// so a missing help entry does not stop the panel.
		try {
			jTFG4RE1.putClientProperty(
					"HELPTOPIC",
					Aplicacion.m_resourceAyuda
							.getString("g4opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
			
			// The spouse field gets a help topic only when Irpf2009.bConyuge is true. Both fields
			// use the same resource key. initHelp below runs in either case.
			if(Irpf2009.bConyuge){
				jTFG4RE2.putClientProperty(
						"HELPTOPIC",
						Aplicacion.m_resourceAyuda
						.getString("g4opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
			}
			com.selbezo.componentes.AEAT_Herramientas.initHelp(this);
		} catch (Exception ex1) {
			AEAT_logger.getLogger().fatal("Error en el ayuda");
		}
	}

	/************************************************************
	 * Metodo que añade los componentes usando un GridBagConstraints
	 ************************************************************/
	private void initResComponents() {

		// C
		pCy = new javax.swing.JPanel();
		// The spouse row is built here rather than in initComponents. It can only be built after
		// caja exists, which is why the constructor's call order matters.
		java.awt.GridBagConstraints gridBagConstraints1;
		pCy.setLayout(new java.awt.GridBagLayout());
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so pCy is the last cell in its row
		// and takes the full width of caja.
		gridBagConstraints1.gridwidth = 0;
		gridBagConstraints1.gridx = 0;
		// Row 6 places pCy below pDc, which sits at row 5. GridBagLayout uses only the relative
		// order of gridy values, so unused rows take no space.
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(pCy, gridBagConstraints1);

		// G4RE2
		java.awt.GridBagConstraints gridBagConstraints38;
		// The name G4RE2 is the same string that the constructor and cargar pass to
		// establecerEstado.
		jTFG4RE2 = new javax.swing.JTextField("");
		jTFG4RE2.setName("G4RE2");
		// Three columns set the preferred width. Because fill is NONE, the field keeps that width
		// whatever the space in the row.
		jTFG4RE2.setColumns(3);
		jTFG4RE2.setToolTipText("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		jTFG4RE2.getAccessibleContext().setAccessibleName("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		jTFG4RE2.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		gridBagConstraints38 = new java.awt.GridBagConstraints();
		gridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints38.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints38.gridheight = 1;
		gridBagConstraints38.gridwidth = 1;
		// Column 3 puts the field to the right of the boxed number 433 in column 2, on the same
		// row 5.
		gridBagConstraints38.gridx = 3;
		gridBagConstraints38.gridy = 5;
		gridBagConstraints38.ipadx = 0;
		gridBagConstraints38.ipady = 0;
		gridBagConstraints38.weightx = 0.0;
		gridBagConstraints38.weighty = 0.0;
		gridBagConstraints38.insets.bottom = 0;
		gridBagConstraints38.insets.left = 0;
		gridBagConstraints38.insets.right = 0;
		gridBagConstraints38.insets.top = 0;
		pCy.add(jTFG4RE2, gridBagConstraints38);

		// Label1
		java.awt.GridBagConstraints gridBagConstraints3;
		jLBlabel1 = new javax.swing.JLabel("432");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 5;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		// The 350-pixel left inset pushes the row's first box toward the centre. pDc uses the same
		// 350 and 50 insets, so both rows are laid out alike.
		gridBagConstraints3.insets.left = 350;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		// The black line border draws a box around the number shown in the label.
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		pCy.add(jLBlabel1, gridBagConstraints3);

		// Label3
		java.awt.GridBagConstraints gridBagConstraints7;
		jLBlabel3 = new javax.swing.JLabel("433");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7 = new java.awt.GridBagConstraints();
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 2;
		gridBagConstraints7.gridy = 5;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 50;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		pCy.add(jLBlabel3, gridBagConstraints7);

		// G4T2
		java.awt.GridBagConstraints gridBagConstraints6;
		jTPG4T2 = new com.selbezo.componentes.JTextPane_raya();
		// The person caption gets true as the third formatting argument, where the header panes
		// further down pass false.
		jTPG4T2.setFormato(0, false,
				true);
		jTPG4T2.setName("G4T2");
		jTPG4T2.setText("CONYUGE");
		jTPG4T2.setEditable(false);
		jTPG4T2.setFocusCycleRoot(false);
		jTPG4T2.setFocusable(false);
		jTPG4T2.setRequestFocusEnabled(false);
		jTPG4T2.setOpaque(false);
		jTPG4T2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6 = new java.awt.GridBagConstraints();
		gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 5;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		pCy.add(jTPG4T2, gridBagConstraints6);

		// Textpane5
		java.awt.GridBagConstraints gridBagConstraints8;
		// This assignment replaces the pane that initComponents stored in the same field. After
		// construction the field refers to this spouse-row copy, and the declarant-row copy is
		// reached only as a child of pDc.
		jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane5.setFormato(0,
				false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente que opta");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		pCy.add(jTPtextpane5, gridBagConstraints8);

		// Textpane6
		java.awt.GridBagConstraints gridBagConstraints13;
		// The field is reassigned here for the same reason as jTPtextpane5, so it ends up holding
		// the spouse-row header.
		jTPtextpane6 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane6.setFormato(0,
				false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Nº de operaciones");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13 = new java.awt.GridBagConstraints();
		// Anchored SOUTHWEST and spanning columns 2 and 3, so the header sits low and left above
		// the boxed number and the field below it.
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 2;
		gridBagConstraints13.gridx = 2;
		gridBagConstraints13.gridy = 3;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 50;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		pCy.add(jTPtextpane6, gridBagConstraints13);

	}

	/**
	 * Builds the outer layout: title at row 0, the bordered box caja at row 1, and a blank anchor
	 * label at row 100. Inside caja it places the explanatory text and the full declarant row pDc.
	 */
	public void initComponents() {

		setName("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España@JPanelG4_Fusiones");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "4"); // Número de label máximo...
		putClientProperty("indText", "9"); // Número de text máximo...

		java.awt.GridBagConstraints gridBagConstraints;

		setLayout(new java.awt.GridBagLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		jPTituloPag = new com.selbezo.componentes.JTituloPag(
				"G4.",
				"Opción por el régimen especial de fusiones, escisiones y canje de valores de \nentidades no residentes en España",
				"Página 10 (III)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A gridwidth of 0 is REMAINDER, so the title spans every column of the outer grid.
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// With weightx 1.0 and HORIZONTAL fill, the title stretches across the panel's width minus
		// the 25-pixel side insets. caja below uses the same settings, so the two line up.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		java.awt.GridBagConstraints gridBagConstraints1;
		// caja is created here and is needed by initResComponents, which adds pCy to it.
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		caja.setBorder(new javax.swing.border.TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		add(caja, gridBagConstraints1);

		// Ancla
		java.awt.GridBagConstraints gridBagConstraintsAncla;
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsAncla = new java.awt.GridBagConstraints();
		gridBagConstraintsAncla.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraintsAncla.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsAncla.gridheight = 1;
		gridBagConstraintsAncla.gridwidth = 0;
		gridBagConstraintsAncla.gridx = 0;
		// Row 100 puts the anchor below the title and caja, which use rows 0 and 1.
		gridBagConstraintsAncla.gridy = 100;
		gridBagConstraintsAncla.ipadx = 0;
		gridBagConstraintsAncla.ipady = 0;
		gridBagConstraintsAncla.weightx = 0.0;
		// This is the only component in the outer grid with vertical weight, so all spare height
		// goes to its row. For example, in a 420-pixel panel whose title and box need 200 pixels,
		// about 220 pixels fall below caja, which keeps the content at the top.
		gridBagConstraintsAncla.weighty = 1.0;
		gridBagConstraintsAncla.insets.bottom = 0;
		gridBagConstraintsAncla.insets.left = 0;
		gridBagConstraintsAncla.insets.right = 0;
		gridBagConstraintsAncla.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraintsAncla);

		// Textpane4
		java.awt.GridBagConstraints gridBagConstraints5;
		jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane4.setFormato(0,
				false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Cumplimentarán este apartado los contribuyentes que, siendo socios de entidades no residentes en España se hayan visto afectados en 2009 \npor operaciones de fusión,escisión o canje de valores realizadas por dichas entidades y que, deseando optar por el régimen especial \nprevisto en el capítulo VIII del Título VII del texto refundido de la Ley del Impuesto sobre Sociedades, deban hacerlo en la forma establecida\nen el artículo 43 del Reglamento de dicho Impuesto.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		// Spanning four columns matches the four columns of the number rows: box, person caption,
		// second box and field.
		gridBagConstraints5.gridwidth = 4;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		// The 20-pixel bottom inset separates the explanatory text from the rows below it.
		gridBagConstraints5.insets.bottom = 20;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints5);

		// D
		pDc = new javax.swing.JPanel();
		java.awt.GridBagConstraints gridBagConstraints4;
		pDc.setLayout(new java.awt.GridBagLayout());
		gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 0;
		gridBagConstraints4.gridx = 0;
		// Row 5 inside caja places the declarant row above the spouse row, which is at row 6.
		gridBagConstraints4.gridy = 5;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(pDc, gridBagConstraints4);

		// Label0
		java.awt.GridBagConstraints gridBagConstraints2;
		jLBlabel0 = new javax.swing.JLabel("430");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 4;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		// Same 350-pixel indent as label 432 in pCy, so the declarant and spouse rows start at the
		// same offset.
		gridBagConstraints2.insets.left = 350;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		pDc.add(jLBlabel0, gridBagConstraints2);

		// Label2
		java.awt.GridBagConstraints gridBagConstraints9;
		jLBlabel2 = new javax.swing.JLabel("431");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9 = new java.awt.GridBagConstraints();
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 2;
		gridBagConstraints9.gridy = 4;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 50;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		pDc.add(jLBlabel2, gridBagConstraints9);

		// TextpaneT1
		java.awt.GridBagConstraints gridBagConstraints11;
		jTPG4T1 = new com.selbezo.componentes.JTextPane_raya();
		jTPG4T1.setFormato(0, false,
				true);
		jTPG4T1.setName("G4T1");
		jTPG4T1.setText("DECLARANTE");
		jTPG4T1.setEditable(false);
		jTPG4T1.setFocusCycleRoot(false);
		jTPG4T1.setFocusable(false);
		jTPG4T1.setRequestFocusEnabled(false);
		jTPG4T1.setOpaque(false);
		jTPG4T1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11 = new java.awt.GridBagConstraints();
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 1;
		gridBagConstraints11.gridy = 4;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		pDc.add(jTPG4T1, gridBagConstraints11);

		// G4RE1
		java.awt.GridBagConstraints gridBagConstraints12;
		// The name G4RE1 is the same string used as the engine key in the constructor and in
		// cargar.
		jTFG4RE1 = new javax.swing.JTextField("");
		jTFG4RE1.setName("G4RE1");
		jTFG4RE1.setColumns(3);
		jTFG4RE1.setToolTipText("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		jTFG4RE1.getAccessibleContext().setAccessibleName("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		jTFG4RE1.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones, y canje de entidades no residente en España: nº de operaciones");
		gridBagConstraints12 = new java.awt.GridBagConstraints();
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 3;
		gridBagConstraints12.gridy = 4;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		pDc.add(jTFG4RE1, gridBagConstraints12);

		// Textpane5Dc
		java.awt.GridBagConstraints gridBagConstraintsTextDC8;
		// First assignment of this field. initResComponents runs afterwards and overwrites it, so
		// this header remains reachable only through pDc.
		jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane5.setFormato(0,
				false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente que opta");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsTextDC8 = new java.awt.GridBagConstraints();
		gridBagConstraintsTextDC8.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsTextDC8.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsTextDC8.gridheight = 1;
		gridBagConstraintsTextDC8.gridwidth = 1;
		gridBagConstraintsTextDC8.gridx = 1;
		gridBagConstraintsTextDC8.gridy = 3;
		gridBagConstraintsTextDC8.ipadx = 0;
		gridBagConstraintsTextDC8.ipady = 0;
		gridBagConstraintsTextDC8.weightx = 0.0;
		gridBagConstraintsTextDC8.weighty = 0.0;
		gridBagConstraintsTextDC8.insets.bottom = 0;
		gridBagConstraintsTextDC8.insets.left = 0;
		gridBagConstraintsTextDC8.insets.right = 0;
		gridBagConstraintsTextDC8.insets.top = 0;
		pDc.add(jTPtextpane5, gridBagConstraintsTextDC8);

		// Textpane6Dc
		java.awt.GridBagConstraints gridBagConstraintsTextDC13;
		// Also overwritten later by initResComponents, for the same reason as jTPtextpane5 above.
		jTPtextpane6 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane6.setFormato(0,
				false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Nº de operaciones");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintsTextDC13 = new java.awt.GridBagConstraints();
		gridBagConstraintsTextDC13.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraintsTextDC13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsTextDC13.gridheight = 1;
		gridBagConstraintsTextDC13.gridwidth = 2;
		gridBagConstraintsTextDC13.gridx = 2;
		gridBagConstraintsTextDC13.gridy = 3;
		gridBagConstraintsTextDC13.ipadx = 0;
		gridBagConstraintsTextDC13.ipady = 0;
		gridBagConstraintsTextDC13.weightx = 0.0;
		gridBagConstraintsTextDC13.weighty = 0.0;
		gridBagConstraintsTextDC13.insets.bottom = 0;
		gridBagConstraintsTextDC13.insets.left = 50;
		gridBagConstraintsTextDC13.insets.right = 0;
		gridBagConstraintsTextDC13.insets.top = 0;
		pDc.add(jTPtextpane6, gridBagConstraintsTextDC13);

	}

	/**
	 * Returns whatever the component list's cargar returns. Before that it resets the engine
	 * states and sets which rows are visible for the current declaration type.
	 */
	@Override
	public boolean cargar() {

		try {
			Declarantes d = FuncionesRenta.cualDeclaracion();
			IMotor m = FuncionesRenta.irDeclaracion2(d);
			// Both states are set to 255 before the branch, so every type except a family
			// declaration ends at 255, even after the panel was last loaded for a family.
			m.establecerEstado("G4RE1", 255);
			m.establecerEstado("G4RE2", 255);

			// Declarant shows pDc only, spouse shows pCy only, and family shows pDc plus pCy when
			// bConyuge is true. Any other type hides both rows.
			if (d.equals(Declarantes.Declarante)) {
				this.pDc.setVisible(true);
				this.pCy.setVisible(false);
			} else if (d.equals(Declarantes.Conyuge)) {
				this.pDc.setVisible(false);
				this.pCy.setVisible(true);
			} else if (d.equals(Declarantes.Unidad_familiar)) {
				if(Irpf2009.bConyuge){
					this.pCy.setVisible(true);
				}else{
					this.pCy.setVisible(false);
				}		    	
				this.pDc.setVisible(true);
				// Only the family case changes both states to 254, matching the choice made in the
				// constructor.
				m.establecerEstado("G4RE1", 254);
				m.establecerEstado("G4RE2", 254);
			} else {
				this.pDc.setVisible(false);
				this.pCy.setVisible(false);
			}
		} catch (Exception ex) {
		}

		// Loading is delegated to the component list after visibility is set.
		boolean bR = m_lComponentes.cargar();
		
		// Called for its side effect of refreshing tieneDatos. Its return value is not used here.
		this.tieneContenido(); 
		return bR;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Delegates to the component list, which received this panel through contenedor in the
	 * constructor.
	 */
	public String raiz() {
		return this.m_lComponentes.raiz();
	}
	
	/**
	 * The error state comes entirely from the component list.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido() {
		// Stores the list's answer in the inherited tieneDatos field as well as returning it, so
		// cargar's call also refreshes that field.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
