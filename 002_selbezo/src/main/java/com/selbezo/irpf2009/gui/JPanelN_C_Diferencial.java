/*
 * Builds the Swing panel for one page section of the return: the differential quota (box 755), the
 * maternity and birth or adoption deductions with their advance payments (boxes 756 to 759), and
 * the final result (box 760). The constructor builds the widgets first, then sets help topics,
 * then hands the panel to the document, listener and component-list helpers. Before the panel is
 * shown, cargar decides whether boxes T756 and T758 may be edited. It looks at which declarant is
 * active and, for joint spouse returns, at whether the other spouse's engine already holds those
 * deductions. It then sets a state code on the active engine and loads values through
 * m_lComponentes. The remaining contract methods pass straight through to that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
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
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel has two jobs: the AEATcontenedores contract (cargar, raiz, getError, tieneContenido)
 * and the fixed GridBag layout built in initComponents.
 */
public class JPanelN_C_Diferencial extends JPanelRenta implements AEATcontenedores  {

	private static final long serialVersionUID = 6663708705465545326L;
	/**
	 * Component list created in the constructor as an AEAT_lista_con_motor; cargar, raiz, getError
	 * and tieneContenido all forward to it, so it must exist before any of them runs.
	 */
	private AEATlistaComponentes m_lComponentes;
    private JTituloPag jPTituloPag;
    /**
     * Inner titled box that holds every box label, caption and input field; only the page title
     * and the bottom anchor label are added directly to the panel.
     */
    private JPanel caja;
    /**
     * Blank label placed at row 100 with weighty 1, so it takes all spare vertical space and keeps
     * the page title and the box pinned to the top.
     */
    private JLabel jLBlabelAncla;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;

    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;

    /**
     * Box 755, differential quota; it sits on row 0 of the box, column 3, beside label "755".
     */
    private JTextField jTFCDIF;
    /**
     * Box 757, maternity advance payment, on row 3 beside label "757"; its name "T757" is the same
     * key cargar reads from the other spouse's engine.
     */
    private JTextField jTFT757;
    /**
     * Box 759, birth or adoption advance payment, on row 6 beside label "759"; the name "T759" is
     * the key cargar adds to T758 when checking the other spouse.
     */
    private JTextField jTFT759;
    /**
     * Box 760, result of the return, on row 7 with an extra top gap that separates it from the
     * deduction rows.
     */
    private JTextField jTFRESULTADO;
    
    /**
     * Deduction amount boxes T756 (row 2) and T758 (row 5), built as AEAT_LV_irpf. Their names
     * match the keys whose state cargar sets, so these are the boxes that cargar's state codes
     * reach.
     */
    private AEAT_LanzaVentana LV_T756;
    private AEAT_LanzaVentana LV_T758;
    /**
     * Two-part captions: one for box 755 on row 0 and one for box 760 on row 7; each shows a title
     * segment and a formula segment.
     */
    private AEAT_JTextPane jTPtextpane10;
    private AEAT_JTextPane jTPtextpane11;	
    
	/**
	 * The order of steps matters. initComponents must run before establecerAyuda because
	 * establecerAyuda dereferences the fields it creates. The helpers and the component list are
	 * then given a panel that is already complete.
	 */
	public JPanelN_C_Diferencial() {
		super();
		// The list is created before initComponents but is bound to this panel only at the end,
		// after the widgets and helpers are in place.
		m_lComponentes = new AEAT_lista_con_motor();
        initComponents();
        setSize(783, 420);
        // If the widgets were not yet built, the calls here would throw; the catch would log the
        // error and skip help setup.
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Last step: attaches the finished panel to the component list that later backs cargar and
        // the other delegating methods.
        m_lComponentes.contenedor(this);
    }

    @Override
	public void traducirPanel() {
	    establecerAyuda();
		
	}
    
	/**
	 * Stores a HELPTOPIC client property on each input box and then lets
	 * AEAT_Herramientas.initHelp wire help for the panel. Any exception aborts the rest of the
	 * sequence and is only logged.
	 */
	public void establecerAyuda()
	{
		try
		{
			// The two deduction boxes take their topics from the help resource by key; if a lookup
			// throws, the catch below runs and initHelp is never reached.
			LV_T756.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccinpormaternidadart81ley"));
			LV_T758.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccinpornacimientooadopcinart81bisley"));
			jTFT757.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFT759.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRESULTADO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

			// Runs after every HELPTOPIC has been set, so the help tool sees the topics assigned
			// above.
			AEAT_Herramientas.initHelp(this);
		}
		catch(Exception e)
		{
			// Failures are logged at fatal level but not rethrown, so the constructor and
			// traducirPanel still complete without help topics.
			AEAT_logger.getLogger().fatal("Error en la ayuda JPanelN_C_Cuenta.");
		}
	}
/**
 * Lays out a two-level GridBag. The title goes on row 0 of the panel, the box on row 1 and the
 * filler label on row 100. Inside the box, column 0 holds the captions, columns 1 and 2 the box
 * number labels, and column 3 the input fields.
 */
public void initComponents()
    {
        // The name joins a readable section title and the class name with '@'.
        setName("Cuota diferencial y resultado de la declaración. Deducciones por maternidad y por nacimiento o adopción de hijos@JPanelN_C_Diferencial");
        // Layout and behaviour hints stored as client properties on the panel for the framework to
        // read; this class never reads them itself.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "8");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "6");
        putClientProperty("indText", "12");

        // The panel uses GridBagLayout so that the title, the box and the filler label stack on
        // their own rows.
        setLayout(new GridBagLayout());
        GridBagConstraints constraintsTituloPag = new GridBagConstraints();
        jPTituloPag = new JTituloPag("N.", "Cálculo del impuesto y resultado de la declaración", "Página 14 (II)");
        jPTituloPag.setName("titulopag");

        constraintsTituloPag.anchor = GridBagConstraints.WEST;
        constraintsTituloPag.fill = GridBagConstraints.HORIZONTAL;
        constraintsTituloPag.gridheight = 1;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the title spans the full width of
        // its row.
        constraintsTituloPag.gridwidth = 0;
        constraintsTituloPag.gridx = 0;
        constraintsTituloPag.gridy = 0;
        constraintsTituloPag.ipadx = 0;
        constraintsTituloPag.ipady = 0;
        constraintsTituloPag.weightx = 1.0;
        constraintsTituloPag.weighty = 0.0;
        constraintsTituloPag.insets.bottom = 5;
        constraintsTituloPag.insets.left = 25;
        constraintsTituloPag.insets.right = 25;
        constraintsTituloPag.insets.top = 5;

        add(jPTituloPag, constraintsTituloPag);

        GridBagConstraints constraintsCaja = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Cuota diferencial y resultado de la declaración"));
        caja.setName("caja");

        constraintsCaja.anchor = GridBagConstraints.WEST;
        constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintsCaja.gridx = 0;
        // The box goes on row 1, right under the title, and stretches horizontally with weightx 1.
        constraintsCaja.gridy = 1;
        constraintsCaja.weightx = 1;
        constraintsCaja.weighty = 0;
        constraintsCaja.insets.bottom = 0;
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;

        add(caja, constraintsCaja);

        GridBagConstraints constraintsAncla = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        constraintsAncla.anchor = GridBagConstraints.CENTER;
        constraintsAncla.fill = GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = 0;
        constraintsAncla.gridx = 0;
        // Row 100 just needs to be greater than any used row, so the filler always stays below the
        // box.
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0;
        constraintsAncla.weighty = 1;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        constraintsAncla.insets.top = 10;

        add(jLBlabelAncla, constraintsAncla);

        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
	jTPtextpane3 = new JTextPane_raya();
	// Section headings (textpane3 and textpane6) use the third flag false with no left inset. The
	// sub-lines (4, 5, 7, 8) use true and a left inset of 20, which indents them under their
	// heading.
	jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Deducción por maternidad:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane3.anchor = GridBagConstraints.WEST;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 1;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 1;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0;
        constraintsTextpane3.weighty = 0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 20;

        caja.add(jTPtextpane3, constraintsTextpane3);

        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
	jTPtextpane4 = new JTextPane_raya();
	jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe de la deducción");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane4.anchor = GridBagConstraints.WEST;
        constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 0;
        constraintsTextpane4.gridy = 2;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0;
        constraintsTextpane4.weighty = 0;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 20;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;

        caja.add(jTPtextpane4, constraintsTextpane4);

        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
	jTPtextpane5 = new JTextPane_raya();
	jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe del abono anticipado de la deducción correspondiente a 2009");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane5.anchor = GridBagConstraints.WEST;
        constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight = 1;
        // Spans two columns so the long advance-payment caption can reach past the column-1 box
        // labels.
        constraintsTextpane5.gridwidth = 2;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 3;
        // The extra 40 px of internal padding widens this caption's cells.
        constraintsTextpane5.ipadx = 40;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0;
        constraintsTextpane5.weighty = 0;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 20;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;

        caja.add(jTPtextpane5, constraintsTextpane5);

        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
	jTPtextpane6 = new JTextPane_raya();
	jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Deducción por nacimiento o adopción:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane6.anchor = GridBagConstraints.WEST;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 4;
        // The 220 px padding on this heading widens column 0, which sets the width of the whole
        // caption column.
        constraintsTextpane6.ipadx = 220;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0;
        constraintsTextpane6.weighty = 0;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 20;

        caja.add(jTPtextpane6, constraintsTextpane6);

        GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPane_raya();
	jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Importe de la deducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane7.anchor = GridBagConstraints.WEST;
        constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 1;
        constraintsTextpane7.gridx = 0;
        constraintsTextpane7.gridy = 5;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0;
        constraintsTextpane7.weighty = 0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 20;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 0;

        caja.add(jTPtextpane7, constraintsTextpane7);

        GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
        jTPtextpane8 = new JTextPane_raya();
	jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Importe del abono anticipado de la deducción");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane8.anchor = GridBagConstraints.WEST;
        constraintsTextpane8.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane8.gridheight = 1;
        constraintsTextpane8.gridwidth = 2;
        constraintsTextpane8.gridx = 0;
        constraintsTextpane8.gridy = 6;
        constraintsTextpane8.ipadx = 0;
        constraintsTextpane8.ipady = 0;
        constraintsTextpane8.weightx = 0;
        constraintsTextpane8.weighty = 0;
        constraintsTextpane8.insets.bottom = 0;
        constraintsTextpane8.insets.left = 20;
        constraintsTextpane8.insets.right = 0;
        constraintsTextpane8.insets.top = 0;

        caja.add(jTPtextpane8, constraintsTextpane8);

        GridBagConstraints constraintsLabel0 = new GridBagConstraints();
        // Label "755" is in column 2. Labels 756 and 758 are in column 1, so the deduction amounts
        // sit one column to the left of the other amounts.
        jLBlabel0 = new JLabel("755");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
	jLBlabel0.setFocusable(false);
	jLBlabel0.setRequestFocusEnabled(false);
	jLBlabel0.setVerifyInputWhenFocusTarget(false);

        constraintsLabel0.anchor = GridBagConstraints.EAST;
        constraintsLabel0.fill = GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 2;
        constraintsLabel0.gridy = 0;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0;
        constraintsLabel0.weighty = 0;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel0, constraintsLabel0);

        GridBagConstraints constraintsLabel1 = new GridBagConstraints();
        jLBlabel1 = new JLabel("756");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);

        constraintsLabel1.anchor = GridBagConstraints.EAST;
        constraintsLabel1.fill = GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        // Column 1, to the left of the column-2 labels, lines up with LV_T756, which starts at
        // column 2.
        constraintsLabel1.gridx = 1;
        constraintsLabel1.gridy = 2;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0;
        constraintsLabel1.weighty = 0;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel1, constraintsLabel1);

        GridBagConstraints constraintsLabel2 = new GridBagConstraints();
        jLBlabel2 = new JLabel("757");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);

        constraintsLabel2.anchor = GridBagConstraints.EAST;
        constraintsLabel2.fill = GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        constraintsLabel2.gridx = 2;
        constraintsLabel2.gridy = 3;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0;
        constraintsLabel2.weighty = 0;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        constraintsLabel2.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel2, constraintsLabel2);

        GridBagConstraints constraintsLabel3 = new GridBagConstraints();
        jLBlabel3 = new JLabel("758");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);

        constraintsLabel3.anchor = GridBagConstraints.EAST;
        constraintsLabel3.fill = GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 5;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0;
        constraintsLabel3.weighty = 0;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        constraintsLabel3.insets.top = 0;
	jLBlabel3.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel3, constraintsLabel3);

        GridBagConstraints constraintsLabel4 = new GridBagConstraints();
        jLBlabel4 = new JLabel("759");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
	jLBlabel4.setFocusable(false);
	jLBlabel4.setRequestFocusEnabled(false);
	jLBlabel4.setVerifyInputWhenFocusTarget(false);

        constraintsLabel4.anchor = GridBagConstraints.EAST;
        constraintsLabel4.fill = GridBagConstraints.NONE;
        constraintsLabel4.gridheight = 1;
        constraintsLabel4.gridwidth = 1;
        constraintsLabel4.gridx = 2;
        constraintsLabel4.gridy = 6;
        constraintsLabel4.ipadx = 0;
        constraintsLabel4.ipady = 0;
        constraintsLabel4.weightx = 0;
        constraintsLabel4.weighty = 0;
        constraintsLabel4.insets.bottom = 0;
        constraintsLabel4.insets.left = 0;
        constraintsLabel4.insets.right = 0;
        constraintsLabel4.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel4, constraintsLabel4);

        GridBagConstraints constraintsLabel5 = new GridBagConstraints();
        jLBlabel5 = new JLabel("760");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
	jLBlabel5.setFocusable(false);
	jLBlabel5.setRequestFocusEnabled(false);
	jLBlabel5.setVerifyInputWhenFocusTarget(false);

        constraintsLabel5.anchor = GridBagConstraints.EAST;
        constraintsLabel5.fill = GridBagConstraints.NONE;
        constraintsLabel5.gridheight = 1;
        constraintsLabel5.gridwidth = 1;
        constraintsLabel5.gridx = 2;
        constraintsLabel5.gridy = 7;
        constraintsLabel5.ipadx = 0;
        constraintsLabel5.ipady = 0;
        constraintsLabel5.weightx = 0;
        constraintsLabel5.weighty = 0;
        constraintsLabel5.insets.bottom = 0;
        constraintsLabel5.insets.left = 0;
        constraintsLabel5.insets.right = 0;
        // The 20 px top inset matches the result field and its caption, so the whole result row
        // moves down together.
        constraintsLabel5.insets.top = 20;
        jLBlabel5.setBorder(new LineBorder(Color.black));

        caja.add(jLBlabel5, constraintsLabel5);

        GridBagConstraints constraintsCDIF = new GridBagConstraints();
        // The tooltip and the accessible texts show the rule for this box: 741 minus 754.
        jTFCDIF = new JTextField("");
        jTFCDIF.setName("CDIF");
        jTFCDIF.setColumns(12);
        jTFCDIF.setToolTipText("Cuota diferencial (741 - 754)");
	jTFCDIF.getAccessibleContext().setAccessibleName("Cuota diferencial (741 - 754)");
	jTFCDIF.getAccessibleContext().setAccessibleDescription("Cuota diferencial (741 - 754)");

        constraintsCDIF.anchor = GridBagConstraints.WEST;
        constraintsCDIF.fill = GridBagConstraints.NONE;
        constraintsCDIF.gridheight = 1;
        constraintsCDIF.gridwidth = 1;
        constraintsCDIF.gridx = 3;
        constraintsCDIF.gridy = 0;
        constraintsCDIF.ipadx = 0;
        constraintsCDIF.ipady = 0;
        constraintsCDIF.weightx = 0;
        constraintsCDIF.weighty = 0;
        constraintsCDIF.insets.bottom = 0;
        constraintsCDIF.insets.left = 0;
        constraintsCDIF.insets.right = 0;
        constraintsCDIF.insets.top = 0;

		caja.add(jTFCDIF, constraintsCDIF);
        
        GridBagConstraints constraintsT757 = new GridBagConstraints();
        jTFT757 = new JTextField("");
        jTFT757.setName("T757");
        jTFT757.setColumns(12);
        jTFT757.setToolTipText("Deducción por maternidad: abono anticipado correspondiente a 2009");
	jTFT757.getAccessibleContext().setAccessibleName("Deducción por maternidad: abono anticipado correspondiente a 2009");
	jTFT757.getAccessibleContext().setAccessibleDescription("Deducción por maternidad: abono anticipado correspondiente a 2009");

        constraintsT757.anchor = GridBagConstraints.WEST;
        constraintsT757.fill = GridBagConstraints.NONE;
        constraintsT757.gridheight = 1;
        constraintsT757.gridwidth = 1;
        constraintsT757.gridx = 3;
        constraintsT757.gridy = 3;
        constraintsT757.ipadx = 0;
        constraintsT757.ipady = 0;
        constraintsT757.weightx = 0;
        constraintsT757.weighty = 0;
        constraintsT757.insets.bottom = 0;
        constraintsT757.insets.left = 0;
        constraintsT757.insets.right = 0;
        constraintsT757.insets.top = 0;

        caja.add(jTFT757, constraintsT757);

        GridBagConstraints constraintsT759 = new GridBagConstraints();
        jTFT759 = new JTextField("");
        jTFT759.setName("T759");
        jTFT759.setColumns(12);
        jTFT759.setToolTipText("Deducción por nacimiento o adopción: abono anticipado de la deducción");
	jTFT759.getAccessibleContext().setAccessibleName("Deducción por nacimiento o adopción: abono anticipado de la deducción");
	jTFT759.getAccessibleContext().setAccessibleDescription("Deducción por nacimiento o adopción: abono anticipado de la deducción");

        constraintsT759.anchor = GridBagConstraints.WEST;
        constraintsT759.fill = GridBagConstraints.NONE;
        constraintsT759.gridheight = 1;
        constraintsT759.gridwidth = 1;
        constraintsT759.gridx = 3;
        constraintsT759.gridy = 6;
        constraintsT759.ipadx = 0;
        constraintsT759.ipady = 0;
        constraintsT759.weightx = 0;
        constraintsT759.weighty = 0;
        constraintsT759.insets.bottom = 0;
        constraintsT759.insets.left = 0;
        constraintsT759.insets.right = 0;
        constraintsT759.insets.top = 0;

        caja.add(jTFT759, constraintsT759);

        GridBagConstraints constraintsResultado = new GridBagConstraints();
        jTFRESULTADO = new JTextField("");
        jTFRESULTADO.setName("RESULTADO");
        jTFRESULTADO.setColumns(12);
        jTFRESULTADO.setToolTipText("Resultado de la declaración (755-756+757-758+759)");
	jTFRESULTADO.getAccessibleContext().setAccessibleName("Resultado de la declaración (755-756+757-758+759)");
	jTFRESULTADO.getAccessibleContext().setAccessibleDescription("Resultado de la declaración (755-756+757-758+759)");

        constraintsResultado.anchor = GridBagConstraints.WEST;
        constraintsResultado.fill = GridBagConstraints.NONE;
        constraintsResultado.gridheight = 1;
        constraintsResultado.gridwidth = 1;
        constraintsResultado.gridx = 3;
        constraintsResultado.gridy = 7;
        constraintsResultado.ipadx = 0;
        constraintsResultado.ipady = 0;
        constraintsResultado.weightx = 0;
        constraintsResultado.weighty = 0;
        constraintsResultado.insets.bottom = 0;
        constraintsResultado.insets.left = 0;
        constraintsResultado.insets.right = 0;
        constraintsResultado.insets.top = 20;
		
        caja.add(jTFRESULTADO, constraintsResultado);

        GridBagConstraints constraintsLV_T756 = new GridBagConstraints();
        // The deduction amount boxes use AEAT_LV_irpf, not a plain JTextField.
        LV_T756 = new AEAT_LV_irpf(true);
        LV_T756.setName("T756");
        LV_T756.setColumns(12);
        LV_T756.setToolTipText("Deducción por maternidad: importe de la deducción");
	LV_T756.getAccessibleContext().setAccessibleName("Deducción por maternidad: importe de la deducción");
	LV_T756.getAccessibleContext().setAccessibleDescription("Deducción por maternidad: importe de la deducción");

        constraintsLV_T756.anchor = GridBagConstraints.WEST;
        constraintsLV_T756.fill = GridBagConstraints.NONE;
        constraintsLV_T756.gridheight = 1;
        // Starts at column 2 and spans two columns, so it fills the space under the label and
        // field columns on row 2.
        constraintsLV_T756.gridwidth = 2;
        constraintsLV_T756.gridx = 2;
        constraintsLV_T756.gridy = 2;
        constraintsLV_T756.ipadx = 0;
        constraintsLV_T756.ipady = 0;
        constraintsLV_T756.weightx = 0;
        constraintsLV_T756.weighty = 0;
        constraintsLV_T756.insets.bottom = 0;
        constraintsLV_T756.insets.left = 0;
        constraintsLV_T756.insets.right = 0;
        constraintsLV_T756.insets.top = 0;

        caja.add(LV_T756, constraintsLV_T756);

        GridBagConstraints constraintsLV_T758 = new GridBagConstraints();
        LV_T758 = new AEAT_LV_irpf(true);
        LV_T758.setName("T758");
        LV_T758.setColumns(12);
        LV_T758.setToolTipText("Deducción por nacimiento o adopción: importe de la deducción");
	LV_T758.getAccessibleContext().setAccessibleName("Deducción por nacimiento o adopción: importe de la deducción");
	LV_T758.getAccessibleContext().setAccessibleDescription("Deducción por nacimiento o adopción: importe de la deducción");

        constraintsLV_T758.anchor = GridBagConstraints.WEST;
        constraintsLV_T758.fill = GridBagConstraints.NONE;
        constraintsLV_T758.gridheight = 1;
        constraintsLV_T758.gridwidth = 2;
        constraintsLV_T758.gridx = 2;
        constraintsLV_T758.gridy = 5;
        constraintsLV_T758.ipadx = 0;
        constraintsLV_T758.ipady = 0;
        constraintsLV_T758.weightx = 0;
        constraintsLV_T758.weighty = 0;
        constraintsLV_T758.insets.bottom = 0;
        constraintsLV_T758.insets.left = 0;
        constraintsLV_T758.insets.right = 0;
        constraintsLV_T758.insets.top = 0;

        caja.add(LV_T758, constraintsLV_T758);

        GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
	// Caption with two segments: index 0 is the title and index 1 is the formula. Each segment is
	// formatted on its own through setFormato(index, ...).
	jTPtextpane10 = new AEAT_JTextPane("textpane10", 2);
	jTPtextpane10.setText(0, "Cuota diferencial");
	jTPtextpane10.setFormato(0, 3, false, false);
	jTPtextpane10.setText(1, "( [741] - [754] )");
        jTPtextpane10.setFormato(1, 0, false, true);
        jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane10.anchor = GridBagConstraints.WEST;
        constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane10.gridheight = 1;
        constraintsTextpane10.gridwidth = 2;
        constraintsTextpane10.gridx = 0;
        constraintsTextpane10.gridy = 0;
        constraintsTextpane10.ipadx = 0;
        constraintsTextpane10.ipady = 0;
        constraintsTextpane10.weightx = 0;
        constraintsTextpane10.weighty = 0;
        constraintsTextpane10.insets.bottom = 0;
        constraintsTextpane10.insets.left = 0;
        constraintsTextpane10.insets.right = 0;
        constraintsTextpane10.insets.top = 0;

        caja.add(jTPtextpane10, constraintsTextpane10);

        GridBagConstraints constraintsTextpane11 = new GridBagConstraints();
	jTPtextpane11 = new AEAT_JTextPane("textpane11", 2);
	jTPtextpane11.setText(0, "Resultado de la declaración");
	jTPtextpane11.setFormato(0, 3, false, false);
	// This formula segment is display text only. For example, with 755 = 1000, 756 = 1200, 757 =
	// 600 and 758 = 759 = 0, the result reads 1000 - 1200 + 600 = 400.
	jTPtextpane11.setText(1, "( [755] - [756] + [757] - [758] + [759] )");
        jTPtextpane11.setFormato(1, 0, false, true);
        jTPtextpane11.setFocusCycleRoot(false);
	jTPtextpane11.setFocusable(false);
	jTPtextpane11.setRequestFocusEnabled(false);
	jTPtextpane11.setOpaque(false);
	jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane11.anchor = GridBagConstraints.WEST;
        constraintsTextpane11.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane11.gridheight = 1;
        constraintsTextpane11.gridwidth = 2;
        constraintsTextpane11.gridx = 0;
        constraintsTextpane11.gridy = 7;
        constraintsTextpane11.ipadx = 0;
        constraintsTextpane11.ipady = 0;
        constraintsTextpane11.weightx = 0;
        constraintsTextpane11.weighty = 0;
        constraintsTextpane11.insets.bottom = 0;
        constraintsTextpane11.insets.left = 0;
        constraintsTextpane11.insets.right = 0;
        constraintsTextpane11.insets.top = 20;

        caja.add(jTPtextpane11, constraintsTextpane11);
            
	}
	
/*-------------------------------------------------------------
  Métodos para las clases AEATcontenedores que tenemos que implementar
  (incluyendo los de Java que se usan en el interfaz
  que implementa)
  -----------------------------------------------------------*/
	public boolean cargar()
	{
		// Sets the state of T756 and T758 on the active declarant's engine before the component
		// list loads. The states must be set first, so the load sees the final state of both
		// boxes.
		IMotor motorDeclarante = null;
		int estadoInicial = 1;
		
		Declarantes declarantes = null;
        try {
          // If working out the active declarant throws, the error is logged and declarantes stays
          // null. Every comparison below then fails, the spouse check is skipped, and the final
          // else branch runs.
          declarantes = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e) {
          AEAT_logger.getLogger().fatal(e);
        }		
		
		//1.- Obtenemos si el otro miembro tiene rellena la T756 y T758
		int tieneT756 = 0;
		// Each flag becomes 1 when the other spouse's engine holds a non-zero total for that
		// deduction; otherwise it stays 0.
		int tieneT758 = 0;
    	// Engine of the other spouse; it is set only inside the spouse branch below.
    	IMotor motorOtro = null;
    	
		// The other spouse is checked only when the static spouse flag is set and the active
		// declarant is the declarant or the spouse. For children and the family unit the flags
		// stay 0.
		if((Irpf2009.bConyuge) && ((declarantes == Declarantes.Declarante) || (declarantes == Declarantes.Conyuge)))
    	{    		    		    		
			// Picks the opposite spouse: a declarant looks at the spouse's engine, and a spouse
			// looks at the declarant's.
			if(declarantes == Declarantes.Declarante)
				motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			else
				if(declarantes == Declarantes.Conyuge)
					motorOtro = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
    		// The deduction amount and its advance payment are parsed as doubles and added. For
    		// example, "0" plus "120.50" gives 120.5, which is not zero, so tieneT756 becomes 1.
    		// Values of 100 and -100 add up to 0 and count as empty.
    		if((Double.parseDouble(motorOtro.obtenerPartidaString("T756")) + Double.parseDouble(motorOtro.obtenerPartidaString("T757"))) != 0)
    			tieneT756 = 1;
    		// Same test for the birth or adoption deduction, using T758 plus T759 from the other
    		// spouse.
    		if((Double.parseDouble(motorOtro.obtenerPartidaString("T758")) + Double.parseDouble(motorOtro.obtenerPartidaString("T759"))) != 0)
    			tieneT758 = 1;
        }

		//2.- Obtenemos el motor de esta pantalla para establecer si no están habilitadas las T756 y T758
		motorDeclarante = FuncionesRenta.irDeclaracion2(declarantes);
		
		// For either child return, both boxes get state 254, whatever the spouse data holds.
		if((declarantes == Declarantes.Hijo1) || (declarantes == Declarantes.Hijo2))
    	{
    		motorDeclarante.establecerEstado("T756", 254);
    		motorDeclarante.establecerEstado("T758", 254);
    	}
		else if(declarantes == Declarantes.Unidad_familiar)    			
		{
			// For the family unit, both boxes get state 255 and no spouse data is consulted.
			motorDeclarante.establecerEstado("T756", 255);
			motorDeclarante.establecerEstado("T758", 255);
		}
		else    			
		{    			
			// For the declarant, the spouse, or a null declarant, each box gets 255 when the other
			// spouse's total was zero and 254 when it was not. The two boxes are decided
			// independently of each other.
			if(tieneT756 == 0)
			{
				//3.- Si el otro cónyuge no la tiene rellena, T756 queda habilitada
				motorDeclarante.establecerEstado("T756", 255);
			}
			else
				motorDeclarante.establecerEstado("T756", 254);
			
			// T758 depends only on tieneT758, so a spouse with the maternity deduction alone does
			// not change this box.
			if(tieneT758 == 0)
				motorDeclarante.establecerEstado("T758", 255);
			else
				motorDeclarante.establecerEstado("T758", 254);
			
		}
    	    
	    // The load runs after the states are set, and its result is what cargar returns.
	    boolean cargar = m_lComponentes.cargar();
		
	    tieneContenido();
	    return cargar;
	}
	
	public void setInitialFocus()
	{
	}
		
	public void restaurarValoresIniciales()
	{
	}	
	
	public String raiz()
	{
		// Passes straight through to the component list.
		return m_lComponentes.raiz();
	}

	public boolean getError()
	{
		// Error state comes from the component list, not from anything set here.
		return m_lComponentes.getError();
	}
    
  public boolean tieneContenido() {
    // Whether the panel has content is decided by the component list; cargar also calls this but
    // ignores what it returns.
    return m_lComponentes.tieneContenido();
  }
}
