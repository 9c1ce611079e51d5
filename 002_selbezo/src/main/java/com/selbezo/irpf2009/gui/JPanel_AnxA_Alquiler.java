/*
 * Builds one page of a Swing form with a title, a bordered box of fields for the deduction for
 * renting the main residence, and an embedded JPanel_AnxA_Donativos panel below the box. The
 * constructor builds the components and then sets help topics. It then passes the panel to
 * AEATmotorCtrlDocument and AEATmotorListener, and last to the m_lComponentes list. Loading, the
 * error state, the root value and the content check are all forwarded to that list. The page uses
 * an outer GridBagLayout with rows 0 (title), 1 (box), 2 (donations panel) and 100 (spacer label),
 * and the box has its own GridBagLayout with a header row 0 and an input row 1 across columns 0 to
 * 8.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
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
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;


/**
 * Implements AEATcontenedores and hands itself to the component list through contenedor(this) at
 * the end of the constructor.
 */
public class JPanel_AnxA_Alquiler extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -2629834910831686936L;

	/**
	 * Declared as the AEATlistaComponentes interface but built as AEAT_lista_con_motor. cargar,
	 * raiz, getError and tieneContenido all forward to it, so their results depend entirely on the
	 * state this list holds after contenedor(this) has run.
	 */
	private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();


	/**
	 * Created in initRescomponents, not initComponents. It stays null until the constructor has
	 * called that method, and traducirPanel dereferences it without a check.
	 */
	private JPanel_AnxA_Donativos caja2;

	/**
	 * Page title, placed in row 0 of the outer grid.
	 */
	private JTituloPag jPTituloPag;

	/**
	 * Inner panel with its own GridBagLayout that holds every label and input of the rental
	 * section. It sits in row 1 of the outer grid.
	 */
	private JPanel caja;

	/**
	 * Blank spacer at row 100, the only outer component with weighty 1.0. It takes all spare
	 * vertical space, so rows 0 to 2 stay packed at the top.
	 */
	private JLabel jLBlabelAncla; 

	/**
	 * Read-only, non-focusable text panes used as column headings or inline captions inside caja.
	 */
	private JTextPane_raya jTPtextpane0;

	private JTextPane_raya jTPtextpane1;

	private JTextPane_raya jTPtextpane2;

	private JTextPane_raya jTPtextpane3;

	private JTextPane_raya jTPtextpane4;

	private JTextPane_raya jTPtextpane5;
 
	/**
	 * Black-bordered boxes showing fixed texts beside the inputs. These texts are not changed
	 * anywhere in this class.
	 */
	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JTextField jTFNIFAL;

	private JTextField jTFPORCAL;

	/**
	 * Declared as AEAT_LanzaVentana but created as an AEAT_LV_irpf(true). This is the only input
	 * in the box that is not a plain JTextField.
	 */
	private AEAT_LanzaVentana LV_IMPAL;

	private JTextField jTFDED9E;

	
    /**
     * The order matters. initComponents must run before establecerAyuda, because establecerAyuda
     * dereferences LV_IMPAL and the text fields. The registration calls come after both init
     * methods, so caja2 and every field are already in the component tree when the panel is passed
     * on.
     */
    public JPanel_AnxA_Alquiler() {
		
		// Both inherited visibility flags are cleared before any component is built.
		esVisibleHijo1 = false;
		esVisibleHijo2 =  false;
		initComponents();
		initRescomponents();
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}
     
	/**
	 * Stores the same help-resource key as the "HELPTOPIC" client property on the four inputs,
	 * then calls AEAT_Herramientas.initHelp on the whole panel. If a lookup or initHelp throws a
	 * RuntimeException, it is logged at fatal level and not rethrown, and the remaining steps of
	 * the try block are skipped. For example, a failure at the jTFNIFAL lookup leaves jTFPORCAL
	 * and jTFDED9E without the property and initHelp is never called.
	 */
	public void establecerAyuda() {
		// A NullPointerException from a field that has not been created yet is a RuntimeException
		// too, so calling this before initComponents logs the error instead of failing.
		try {
			LV_IMPAL.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFNIFAL.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFPORCAL.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFDED9E.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporalquilerdelaviviendahabitualart687ley"));
			// Runs after all four properties are set, so initHelp sees the final topics on the
			// inputs.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}

	}
	
	/**
	 * Reapplies help topics for this page and then for the embedded donations panel. It requires
	 * initRescomponents to have run, or caja2 is null.
	 */
	public void traducirPanel() {
		establecerAyuda();
		caja2.establecerAyuda();

	}

	/**
	 * Adds the donations panel to the outer grid at row 2, between the rental box (row 1) and the
	 * spacer (row 100). This method must run after initComponents, which installs the
	 * GridBagLayout that these constraints are meant for.
	 */
	private void initRescomponents() {
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		caja2 = new JPanel_AnxA_Donativos();

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the donations panel span every column of the outer grid. fill HORIZONTAL
		// lets it stretch to the width that the title's weightx gives that column.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;        
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;  

		add(caja2,gridBagConstraints);
	}

	
	/**
	 * Sets the page name and string client properties, installs the outer GridBagLayout, and then
	 * builds the title, the box, the spacer and every child of the box. Each child gets a fresh
	 * GridBagConstraints, so no setting carries over from one component to the next.
	 */
	public void initComponents() {
		// The name joins the visible page title and the class name with an "@" separator.
		this.setName("Deducci\u00f3n por alquiler de la vivienda habitual, y por donativos@JPanel_AnxA_Alquiler");
		// Every client property value is stored as a String, including the numeric ones and the
		// booleans.
		putClientProperty("tamx","9");
		putClientProperty("tamy","2");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","3");
		putClientProperty("indText","5");
		// Installed before any add call, so all later constraints apply to this GridBagLayout.
		setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		jPTituloPag = new JTituloPag("","Deducci\u00f3n por alquiler de la vivienda habitual, y por donativos","Anexo A (II)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 1.0 on the title lets the single outer column widen with the page, and the box
		// and the donations panel fill that width horizontally.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag,gridBagConstraints);

		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The border caption shows the section heading and its income condition as plain text. The
		// code does not check that condition.
		caja.setBorder(new javax.swing.border.TitledBorder("Deducci\u00f3n por alquiler de la vivienda habitual " +
				"(s\u00f3lo si la base imponible es inferior a 24.020 euros anuales)"));
		caja.setName("caja");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		// No gridwidth is set here, so the box keeps the default width of one cell, in the column
		// that the title's weight widens.
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		add(caja,gridBagConstraints1);

		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.CENTER;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		// Row 100 leaves a gap in the row numbers. GridBagLayout ignores empty rows, so the spacer
		// stays below row 2 and rows 3 to 99 stay free for future rows.
		gridBagConstraints2.gridy = 100;
		gridBagConstraints2.weightx = 0.0;
		// The only vertical weight in the outer grid. Without it, the content would be centered
		// vertically in a tall window.
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 10;
		add(jLBlabelAncla,gridBagConstraints2);

		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NIF del arrendador");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		// gridwidth 2 over columns 0 and 1 puts this heading above both the bordered box in column
		// 0 and the NIF field in column 1 of row 1.
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane0,gridBagConstraints3);

		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		// The embedded newline breaks this heading onto two lines, so the column stays narrow.
		jTPtextpane1.setText("Porcentaje \ndel arrendador");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		gridBagConstraints4.gridy = 0;
		// ipadx 20 widens the percentage heading by 20 pixels beyond its preferred size.
		gridBagConstraints4.ipadx = 20;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(jTPtextpane1,gridBagConstraints4);

		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		// This pane is in row 1, not the header row. It sits inline in column 3 as a caption
		// before the box in column 4 and the amount input in column 5.
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Cantidades satisfechas con derecho a deducci\u00f3n");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 3;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.ipadx = 20;
		gridBagConstraints5.ipady = 0;
		// This is the only nonzero weightx inside caja, so column 3 takes all spare width in the
		// box and this caption stretches into it through fill HORIZONTAL.
		gridBagConstraints5.weightx = 0.5;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(jTPtextpane2,gridBagConstraints5);

		java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		// The only header pane that passes true as the second formatting flag.
		jTPtextpane3.setFormato(0, true, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Porcentaje de la deducci\u00f3n");    
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		// Column 6 holds this heading in row 0 and the fixed percentage text in row 1. Both use a
		// 20-pixel left inset, so they line up.
		gridBagConstraints6.gridx = 6;
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 20;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		caja.add(jTPtextpane3,gridBagConstraints6);

		java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		// A fixed display text. No calculation in this class reads it.
		jTPtextpane4.setText("10,05 por 100"); 
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 6;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 20;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		caja.add(jTPtextpane4,gridBagConstraints7);

		java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Importe de la deducci\u00f3n");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		// Spans columns 7 and 8, so it heads both the box in column 7 and the amount field in
		// column 8.
		gridBagConstraints8.gridwidth = 2;
		gridBagConstraints8.gridx = 7;
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 20;  
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		caja.add(jTPtextpane5,gridBagConstraints8);

		java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
		jLBlabel0 = new JLabel("793");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// Row 1 runs from left to right: this box in column 0, NIF 1, lessor percentage 2, caption
		// 3, box 4, paid amounts 5, fixed percentage 6, box 7, deduction amount 8.
		gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.ipadx = 0; 
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		// The black line border draws a box around the fixed text. The label stays non-focusable,
		// so Tab moves only between the inputs.
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel0,gridBagConstraints9);

		java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("E");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);   
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 4;
		gridBagConstraints10.gridy = 1;
		// ipadx 8 adds 8 pixels to this box's preferred width.
		gridBagConstraints10.ipadx = 8;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel1,gridBagConstraints10);

		java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("716");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 7;
		gridBagConstraints11.gridy = 1;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		// The 20-pixel left inset separates this box from the fixed percentage text in column 6.
		gridBagConstraints11.insets.left = 20;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		caja.add(jLBlabel2,gridBagConstraints11);

		java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
		// Set to the component name "NIFAL". The tooltip, accessible name and accessible
		// description all get the same text.
		jTFNIFAL = new JTextField("");
		jTFNIFAL.setName("NIFAL");
		// With fill NONE, the column count fixes the preferred width: 9 here, 6 for the
		// percentage, 9 for the amount and 12 for the deduction.
		jTFNIFAL.setColumns(9);
		jTFNIFAL.setToolTipText("Deducci\u00f3n por alquiler de la vivienda habitual: NIF del arrendador");
		jTFNIFAL.getAccessibleContext().setAccessibleName("Deducci\u00f3n por alquiler de la vivienda habitual: NIF del arrendador");
		jTFNIFAL.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por alquiler de la vivienda habitual: NIF del arrendador");
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 1;
		gridBagConstraints12.gridy = 1;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		caja.add(jTFNIFAL,gridBagConstraints12);

		java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
		jTFPORCAL = new JTextField("");
		jTFPORCAL.setName("PORCAL");
		jTFPORCAL.setColumns(6);
		jTFPORCAL.setToolTipText("Deducci\u00f3n por alquiler de la vivienda habitual: porcentaje del arrendador ");
		jTFPORCAL.getAccessibleContext().setAccessibleName("Deducci\u00f3n por alquiler de la vivienda habitual: porcentaje del arrendador ");
		jTFPORCAL.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por alquiler de la vivienda habitual: porcentaje del arrendador ");
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 1;
		gridBagConstraints13.gridx = 2;
		gridBagConstraints13.gridy = 1;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		caja.add(jTFPORCAL,gridBagConstraints13);

		java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
		// The component name "IMPAL" is set on the AEAT_LV_irpf instance, and help is attached to
		// it through the LV_IMPAL field.
		LV_IMPAL = new AEAT_LV_irpf(true);
		LV_IMPAL.setName("IMPAL");
		LV_IMPAL.setColumns(9);
		LV_IMPAL.setToolTipText("Deducci\u00f3n por alquiler de la vivienda habitual: cantidades satisfechas ");
		LV_IMPAL.getAccessibleContext().setAccessibleName("Deducci\u00f3n por alquiler de la vivienda habitual: cantidades satisfechas ");
		LV_IMPAL.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por alquiler de la vivienda habitual: cantidades satisfechas ");
		gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 5;
		gridBagConstraints14.gridy = 1;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		caja.add(LV_IMPAL,gridBagConstraints14);

		java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
		jTFDED9E = new JTextField("");
		jTFDED9E.setName("DED9E");
		jTFDED9E.setColumns(12);
		jTFDED9E.setToolTipText("Deducci\u00f3n por alquiler de la vivienda habitual: importe de la deducci\u00f3n");
		jTFDED9E.getAccessibleContext().setAccessibleName("Deducci\u00f3n por alquiler de la vivienda habitual: importe de la deducci\u00f3n");
		jTFDED9E.getAccessibleContext().setAccessibleDescription("Deducci\u00f3n por alquiler de la vivienda habitual: importe de la deducci\u00f3n");
		gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 1;
		// Column 8 is the rightmost cell of the box and is filled only by this field, below the
		// second column of the spanning heading.
		gridBagConstraints15.gridx = 8;
		gridBagConstraints15.gridy = 1;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0.0;
		gridBagConstraints15.weighty = 0.0;
		gridBagConstraints15.insets.bottom = 0;
		gridBagConstraints15.insets.left = 0;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 0;
		caja.add(jTFDED9E,gridBagConstraints15);

	}
	
	
	/**
	 * Returns the result of the list's own cargar. The content check runs afterwards, so
	 * tieneDatos reflects the data just loaded, but it does not change the returned value.
	 */
	public boolean cargar(){
		int i=1;
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return cargar;
	}
	
	public void setInitialFocus(){
	}
	
	public void restaurarValoresIniciales(){
	}
	
	/**
	 * Returns the root value reported by the component list. Nothing is computed here.
	 */
	public String raiz(){
		return m_lComponentes.raiz();
	}
	

	/**
	 * The error state comes only from the component list. This panel adds no checks of its own.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	/**
	 * Stores the list's answer in the inherited tieneDatos field before returning it. cargar calls
	 * this too, so the field is refreshed after every load.
	 */
	public boolean tieneContenido(){
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
