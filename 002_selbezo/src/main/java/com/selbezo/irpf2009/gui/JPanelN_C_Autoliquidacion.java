/*
 * Builds and loads a Swing page that lays out boxes 732 to 741 of one section of the tax return: a
 * header row with the increased net quota, a group of deductions, a group of fiscal compensations,
 * and a final row with the resulting self-assessment quota. The constructor creates an
 * AEAT_lista_con_motor, builds every component in initComponents, attaches help topics, passes the
 * panel to AEATmotorCtrlDocument and AEATmotorListener, and only then hands the finished panel to
 * the list through contenedor. Loading goes through cargar, which finds the current declarant,
 * sets the state of T734 and T736 on that declarant's motor, and then lets the component list
 * load. Error, content and root queries are all forwarded to that same list, so m_lComponentes is
 * the state every public query shares.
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
 * Page of the return that is both a JPanelRenta and an AEATcontenedores; the overridden members
 * come from these supertypes, and most of them simply forward to m_lComponentes.
 */
public class JPanelN_C_Autoliquidacion extends JPanelRenta implements 
		AEATcontenedores
{
	/**
	 * Fixed serialization id for this Swing panel, so serialized instances stay compatible when
	 * the class is recompiled without changing its serialized form.
	 */
	private static final long serialVersionUID = 7875221472665130764L;
	/**
	 * Component list that raiz, getError, tieneContenido and cargar all forward to; the
	 * constructor assigns it before anything else, so these methods rely on construction having
	 * finished.
	 */
	private AEATlistaComponentes m_lComponentes=null;
	
	/**
	 * Title row placed in the outer grid above caja; it is the only component besides caja and the
	 * anchor label that is added to this panel directly.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Bordered inner panel that holds every box of the section; all numbered rows are added to
	 * caja, so their gridx and gridy values refer to caja's grid, not to this panel's.
	 */
	private JPanel caja;
	/**
	 * Blank label whose only job is to sit in a far-down row of the outer grid and absorb spare
	 * vertical space.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Box-number labels do not follow box order: label0 shows 732, label1 to label4 show 733 to
	 * 736, label9 shows 737, and label5 to label8 show 738 to 741.
	 */
	private JLabel jLBlabel0;
	/**
	 * Descriptive text panes for the rows; the text pane numbers, like the label numbers, do not
	 * match row order, so check gridy in initComponents before moving one.
	 */
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	/**
	 * Text field for box 732; its component name is CLIQT, unlike the T-prefixed names the
	 * numbered boxes below use.
	 */
	private JTextField jTFCLIQT;
	/**
	 * Declared as AEAT_LanzaVentana but created as AEAT_LV_irpf in initComponents; each one's
	 * component name equals its field suffix, such as T733 for LV_T733.
	 */
	private AEAT_LanzaVentana LV_T733;
	private AEAT_LanzaVentana LV_T734;
	private AEAT_LanzaVentana LV_T735;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane9;
	private JTextPane_raya jTPtextpane11;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private AEAT_LanzaVentana LV_T738;
	private AEAT_LanzaVentana LV_T739;
	/**
	 * Plain text field for box 740; unlike the boxes above it, boxes 737 and 740 are plain
	 * JTextFields rather than AEAT_LV_irpf instances.
	 */
	private JTextField jTFT740;
	/**
	 * Text field for box 741, the resulting self-assessment quota, named CAUTLIQ.
	 */
	private JTextField jTFCAUTLIQ;
	/**
	 * Two-part text panes built with AEAT_JTextPane: part 0 holds the bold-style caption and part
	 * 1 the formula or legal reference shown beside it.
	 */
	private AEAT_JTextPane jTPtextpane13;
	private AEAT_JTextPane jTPtextpane14;
	private JTextPane_raya jTPtextpane15;
	private JLabel jLBlabel9;
	private JTextField jTFT737;
	private AEAT_JTextPane jTPtextpane16;
	private AEAT_LanzaVentana LV_T736;
	private JTextPane_raya jTPtextpane17;


	/**
	 * Builds the panel in a fixed order: the component list, then the widgets, then help, then the
	 * two registration calls, and finally contenedor, which sees the panel with every child
	 * already in place.
	 */
	public JPanelN_C_Autoliquidacion()
	{
		// Created first because contenedor, cargar and every query below call into this list.
		m_lComponentes = new AEAT_lista_con_motor();
		
		// Must run before establecerAyuda, which dereferences LV_T733, LV_T734, LV_T736 and
		// LV_T739; called earlier it would throw a NullPointerException that establecerAyuda
		// catches and logs, leaving no help attached.
		initComponents();
		
		// Fixed size of 783 by 420 pixels, applied after the children exist.
		this.setSize(783, 420);
		
		// Attaches help topics now that the launcher fields are set; traducirPanel repeats the
		// same call later.
		establecerAyuda();
		
		// Both static registration calls receive the panel only after initComponents, so they are
		// handed a panel whose children are all already added.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		
		// Last step, so the list is given the finished panel rather than an empty one.
		m_lComponentes.contenedor(this);
	}
	
	/**
	 * Called when the panel's language changes; it only re-reads the help topics, because the
	 * captions set in initComponents are fixed strings and are not reloaded here.
	 */
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	/**
	 * Puts a HELPTOPIC client property on four of the six launcher fields (733, 734, 736 and 739),
	 * reading each value from Aplicacion.m_resourceAyuda, then calls AEAT_Herramientas.initHelp on
	 * the whole panel.
	 */
	public void establecerAyuda()
	{
		// One try block covers all four lookups and initHelp, so a failure at any key skips the
		// remaining keys and the initHelp call.
		try 
		{
			// The key is a fixed string; if it is absent from the bundle, getString throws and the
			// catch below handles it.
			this.LV_T733.putClientProperty("HELPTOPIC", 
				Aplicacion.m_resourceAyuda.getString("rgimentransitoriodeduccionespendientespordobleimposicindedividendosdtsptimaley"));
			this.LV_T734.putClientProperty("HELPTOPIC", 
				Aplicacion.m_resourceAyuda.getString("deduccinpordobleimposicininternacionalart80ley"));
			this.LV_T736.putClientProperty("HELPTOPIC", 
				Aplicacion.m_resourceAyuda.getString("deduccinpordobleimposicininternacionalrgimendetransparenciafiscalinternacional"));
			this.LV_T739.putClientProperty("HELPTOPIC", 
				Aplicacion.m_resourceAyuda.getString("compensacinfiscalporpercepcindedeterminadosrendimientosdelcapitalmobiliarioconperododegeneracinsuperioradosaosdt13ley352006ydt6ley262009"));
			
			// Runs only after all four properties are set, so it sees the complete set of topics
			// on the panel.
			AEAT_Herramientas.initHelp(this);
		}
		catch (Exception e) 
		{
			// Logs a fixed message naming this panel; the caught exception itself is not passed to
			// the logger, so the missing key does not appear in the log.
			AEAT_logger.getLogger().fatal
				("Error en el ayuda "+"JPanelN_C_Autoliquidaci\u00f3n"+".");
		}
	}


	/**
	 * Creates and places every widget; components are added out of row order, but GridBagLayout
	 * positions each one by its gridx and gridy, so the add order does not change the layout.
	 */
	public void initComponents()
	{
		// The name string joins the section caption and the class name with an @ separator.
		setName("Cuota resultante de la autoliquidación.Deducciones por rdtos. del trabajo y de act. económicas, por doble imposición internacional y compensaciones fiscales@JPanelN_C_Autoliquidacion");

		// Layout hints stored as string client properties on the panel; nothing in this class
		// reads them back.
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "13");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "10");
		putClientProperty("indText", "18");


	    // Outer grid with three rows used: title at 0, caja at 1 and the anchor label at 100.
	    this.setLayout(new GridBagLayout());
	    // Reused variable; each block below assigns a fresh GridBagConstraints before setting
	    // fields, so no inset or weight from an earlier block carries over to the next component.
	    java.awt.GridBagConstraints gridBagConstraints;

	    // Title built from a section letter, a heading and a page reference, all passed as fixed
	    // strings.
	    jPTituloPag = new JTituloPag("N.", "C\u00e1lculo del impuesto y resultado de la declaraci\u00f3n", "P\u00e1gina 13 (II)");
			jPTituloPag.setName("titulopag");
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    // weightx 1 with REMAINDER width and horizontal fill lets the title stretch across the
	    // full panel width between the 25-pixel side insets.
	    gridBagConstraints.weightx = 1;
	    gridBagConstraints.weighty = 0;
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 25;
	    gridBagConstraints.insets.right = 25;
	    gridBagConstraints.insets.top = 5;
	    this.add(jPTituloPag, gridBagConstraints);

		// Fresh constraints for caja, which then occupies row 1 of the outer grid directly below
		// the title.
		gridBagConstraints = new java.awt.GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The titled border gives the boxed section its caption; the caption string is fixed and
		// is not touched by traducirPanel.
		caja.setBorder( new TitledBorder("Cuota resultante de la autoliquidación"));
		caja.setName("caja");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// weightx 1.0 lets caja widen with the panel, while weighty 0.0 keeps it at its preferred
		// height so extra height goes to the anchor label.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.add(caja, gridBagConstraints);

		// The anchor is a single space so it has a size but shows nothing; it is made
		// non-focusable so Tab never stops on it.
		jLBlabelAncla = new JLabel(" ");
			jLBlabelAncla.setName("labelAncla");
			jLBlabelAncla.setFocusCycleRoot(false);
			jLBlabelAncla.setFocusable(false);
			jLBlabelAncla.setRequestFocusEnabled(false);
			jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 is far below the others; GridBagLayout gives empty rows no height, so the gap
		// between 2 and 100 takes no space.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		// weighty 1 is the only non-zero vertical weight in the outer grid, so all spare height
		// goes here and the title and caja stay pinned at the top.
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);

		// Box-number label 732 sits at column 2, row 0 of caja, directly left of the CLIQT field
		// in column 3.
		jLBlabel0 = new JLabel("732");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Each numbered label gets a black line border so the box number appears framed; the same
		// border is repeated on every numbered label below.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);

		// Row 2 caption for box 733; ipadx 20 widens its preferred width by 20 pixels, and the
		// same padding is used on rows 4, 5 and 6 but not on rows 3, 8, 9 and 11.
		jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0, false, true);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("Por doble imposición de dividendos: deducciones pendientes de aplicar procedentes de los ejercicios 2005 y 2006. Importe que se aplica");
			// Captions are read-only and non-focusable so keyboard traversal moves only between
			// the entry fields.
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		// Row 3 caption for box 734, with the 20-pixel left inset every indented caption uses.
		jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0, false, true);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Por doble imposición internacional, por razón de las rentas obtenidas y gravadas en el extranjero");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		// Box-number labels for the deduction rows sit in column 1, right-aligned by the EAST
		// anchor so they touch the fields in column 2.
		jLBlabel1 = new JLabel("733");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		// Label 734 for row 3, matching the caption placed at row 3, column 0.
		jLBlabel2 = new JLabel("734");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		// Label 735 for row 4.
		jLBlabel3 = new JLabel("735");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

		// Label 736 for row 5.
		jLBlabel4 = new JLabel("736");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);

		// Row 4 caption for box 735.
		jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato(0, false, true);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Por obtención de rendimentos del trabajo o de actividades económicas");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		// Row 5 caption for box 736.
		jTPtextpane6 = new JTextPane_raya();
			jTPtextpane6.setFormato(0, false, true);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Por doble imposición internacional en los supuestos de aplicación del régimen de transparencia fiscal internacional");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints);

		// Box 732 field spans a single column, column 3, while the deduction fields below span
		// columns 2 and 3 because their labels sit one column further left.
		jTFCLIQT = new JTextField("");
			jTFCLIQT.setName("CLIQT");
			// Twelve columns sets the field's preferred width; every entry field on the page uses
			// 12 so the boxes line up.
			jTFCLIQT.setColumns(12);
			// Tooltip, accessible name and accessible description all carry the same text, so
			// screen readers announce the same caption the tooltip shows.
			jTFCLIQT.setToolTipText("Cuota l\u00edquida incrementada total");
				jTFCLIQT.getAccessibleContext().setAccessibleName("Cuota l\u00edquida incrementada total");
				jTFCLIQT.getAccessibleContext().setAccessibleDescription("Cuota l\u00edquida incrementada total");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFCLIQT, gridBagConstraints);

		// Box 733 launcher on row 2 with gridwidth 2, covering columns 2 and 3; the WEST anchor
		// and NONE fill keep it at its preferred width, aligned left.
		LV_T733 = new AEAT_LV_irpf(true);
			// The name T733 matches the field suffix; cargar uses the same naming when it sets
			// states on T734 and T736 through the motor.
			LV_T733.setName("T733");
			LV_T733.setColumns(12);
			LV_T733.setToolTipText("Doble imposición pendiente de aplicar en los ejercicios 2005 y 2006");
			LV_T733.getAccessibleContext().setAccessibleName("Doble imposición pendiente de aplicar en los ejercicios 2005 y 2006");
			LV_T733.getAccessibleContext().setAccessibleDescription("Doble imposición pendiente de aplicar en los ejercicios 2005 y 2006");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T733, gridBagConstraints);

		// Box 734 launcher on row 3; its state is one of the two that cargar sets according to the
		// declarant.
		LV_T734 = new AEAT_LV_irpf(true);
			LV_T734.setName("T734");
			LV_T734.setColumns(12);
			LV_T734.setToolTipText("Doble imposición internacional: por rentas obtenidas y gravadas en el extranjero");
			LV_T734.getAccessibleContext().setAccessibleName("Doble imposición internacional: por rentas obtenidas y gravadas en el extranjero");
			LV_T734.getAccessibleContext().setAccessibleDescription("Doble imposición internacional: por rentas obtenidas y gravadas en el extranjero");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T734, gridBagConstraints);

		// Box 735 launcher on row 4; it is the one deduction launcher without a help topic in
		// establecerAyuda.
		LV_T735 = new AEAT_LV_irpf(true);
			LV_T735.setName("T735");
			LV_T735.setColumns(12);
			LV_T735.setToolTipText("Deducción por obtención de rendimientos del trabajo o de actividades económicas");
			LV_T735.getAccessibleContext().setAccessibleName("Deducción por obtención de rendimientos del trabajo o de actividades económicas");
			LV_T735.getAccessibleContext().setAccessibleDescription("Deducción por obtención de rendimientos del trabajo o de actividades económicas");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T735, gridBagConstraints);

		// Group heading for the compensation rows at row 7, spanning all four columns with no left
		// inset so it sits flush with the Deducciones heading.
		jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato(3, false, false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Compensaciones fiscales:");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints);

		// Row 8 caption for box 738.
		jTPtextpane8 = new JTextPane_raya();
			jTPtextpane8.setFormato(0, false, true);
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("Por deducción en adquisición de vivienda habitual, para viviendas adquiridas antes del 20-01-2006");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints);

		// Row 9 caption for box 739.
		jTPtextpane9 = new JTextPane_raya();
			jTPtextpane9.setFormato(0, false, true);
			jTPtextpane9.setName("textpane9");
			jTPtextpane9.setText("Por percepción de determinados rendimientos del capital mobiliario con periodo de generación superior a dos años");
			jTPtextpane9.setEditable(false);
			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		// Row 11 caption for box 740; row 10 above it holds the two-part retentions heading.
		jTPtextpane11 = new JTextPane_raya();
			jTPtextpane11.setFormato(0, false, true);
			jTPtextpane11.setName("textpane11");
			jTPtextpane11.setText("Importe de las retenciones no practicadas efectivamente que, no obstante, tienen la consideración de deducibles de la cuota");
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints);

		// Label 738 at column 1, row 8.
		jLBlabel5 = new JLabel("738");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		// Label 739 at column 1, row 9.
		jLBlabel6 = new JLabel("739");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints);

		// Label 740 at column 1, row 11.
		jLBlabel7 = new JLabel("740");
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		// Label 741 sits at column 2, not column 1, because the row 12 caption spans columns 0 and
		// 1; the 20-pixel top inset separates the result row from the rows above.
		jLBlabel8 = new JLabel("741");
		jLBlabel8.setName("label8");
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		// Box 738 launcher on row 8, columns 2 and 3; it has no help topic in establecerAyuda.
		LV_T738 = new AEAT_LV_irpf(true);
			LV_T738.setName("T738");
			LV_T738.setColumns(12);
			LV_T738.setToolTipText("Compensación fiscal por deducción en la adqusisición de la vivienda habitual");
			LV_T738.getAccessibleContext().setAccessibleName("Compensación fiscal por deducción en la adqusisición de la vivienda habitual");
			LV_T738.getAccessibleContext().setAccessibleDescription("Compensación fiscal por deducción en la adqusisición de la vivienda habitual");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T738, gridBagConstraints);

		// Box 739 launcher on row 9; its help key is the longest of the four set in
		// establecerAyuda.
		LV_T739 = new AEAT_LV_irpf(true);
			LV_T739.setName("T739");
			LV_T739.setColumns(12);
			LV_T739.setToolTipText("Compensación fiscal por rendimientos del capital mobiliario en más de dos años");
			LV_T739.getAccessibleContext().setAccessibleName("Compensación fiscal por rendimientos del capital mobiliario en más de dos años");
			LV_T739.getAccessibleContext().setAccessibleDescription("Compensación fiscal por rendimientos del capital mobiliario en más de dos años");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T739, gridBagConstraints);

		// Box 740 is a plain JTextField rather than a launcher, placed on row 11 across columns 2
		// and 3.
		jTFT740 = new JTextField("");
			jTFT740.setName("T740");
			jTFT740.setColumns(12);
			jTFT740.setToolTipText("Importe de las retenciones no practicadas efectivamente");
				jTFT740.getAccessibleContext().setAccessibleName("Importe de las retenciones no practicadas efectivamente");
				jTFT740.getAccessibleContext().setAccessibleDescription("Importe de las retenciones no practicadas efectivamente");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFT740, gridBagConstraints);

		// Result field for box 741 in column 3 of row 12, with the same 20-pixel top inset as its
		// label and caption so the whole row drops together.
		jTFCAUTLIQ = new JTextField("");
			jTFCAUTLIQ.setName("CAUTLIQ");
			jTFCAUTLIQ.setColumns(12);
			jTFCAUTLIQ.setToolTipText("Cuota resultante de la autoliquidación");
			jTFCAUTLIQ.getAccessibleContext().setAccessibleName("Cuota resultante de la autoliquidación");
			jTFCAUTLIQ.getAccessibleContext().setAccessibleDescription("Cuota resultante de la autoliquidación");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTFCAUTLIQ, gridBagConstraints);

		// Two-part caption for row 0, spanning columns 0 and 1 so label 732 can sit in column 2.
		jTPtextpane13 = new AEAT_JTextPane("textpane13", 2);
			jTPtextpane13.setText(0, "Cuota l\u00edquida incrementada total");
			jTPtextpane13.setFormato(0, 3, false, false);
			// Part 1 shows the formula for box 732 as the sum of boxes 730 and 731; for example
			// 2000 in 730 and 500 in 731 read as 2500 by this formula.
			jTPtextpane13.setText(1, "( [730] + [731] )");
			jTPtextpane13.setFormato(1, 0, false, true);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints);

		// Two-part caption for the result row 12, spanning columns 0 and 1 beside label 741.
		jTPtextpane14 = new AEAT_JTextPane("textpane14", 2);
			jTPtextpane14.setText(0, "Cuota resultante de la autoliquidaci\u00f3n");
			jTPtextpane14.setFormato(0, 3, false, false);
			// The displayed formula subtracts boxes 733 through 740 from 732; for example 1000 in
			// 732 with 100 in 733, 50 in 735 and zero elsewhere reads as 1000 - 100 - 50 = 850.
			jTPtextpane14.setText(1, "( [732] - [733] - [734] - [735] - [736] - [737] - [738] - [739] - [740] )");
			jTPtextpane14.setFormato(1, 0, false, true);
			jTPtextpane14.setFocusCycleRoot(false);
			jTPtextpane14.setFocusable(false);
			jTPtextpane14.setRequestFocusEnabled(false);
			jTPtextpane14.setOpaque(false);
			jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane14, gridBagConstraints);

		// Row 6 caption for box 737; it uses the WEST anchor, unlike the CENTER anchor of the
		// other deduction captions.
		jTPtextpane15 = new JTextPane_raya();
			jTPtextpane15.setFormato(0, false, true);
			jTPtextpane15.setName("textpane15");
			jTPtextpane15.setText("Por doble imposición en los supuestos de aplicación del régimen de imputación de rentas derivadas de la cesión de derechos de imagen");
			jTPtextpane15.setEditable(false);
			jTPtextpane15.setFocusCycleRoot(false);
			jTPtextpane15.setFocusable(false);
			jTPtextpane15.setRequestFocusEnabled(false);
			jTPtextpane15.setOpaque(false);
			jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints);

		// Label 737 at column 1, row 6, between the 736 and compensation rows.
		jLBlabel9 = new JLabel("737");
		jLBlabel9.setName("label9");
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);

		// Box 737 is a plain JTextField on row 6, columns 2 and 3, like box 740.
		jTFT737 = new JTextField("");
			jTFT737.setName("T737");
			jTFT737.setColumns(12);
			jTFT737.setToolTipText("Doble imposición: cesión de derechos de imagen");
			jTFT737.getAccessibleContext().setAccessibleName("Doble imposición: cesión de derechos de imagen");
			jTFT737.getAccessibleContext().setAccessibleDescription("Doble imposición: cesión de derechos de imagen");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFT737, gridBagConstraints);

		// Two-part heading for row 10 spanning all four columns; both parts use flags ending in
		// false, unlike the formula parts of textpane13 and textpane14.
		jTPtextpane16 = new AEAT_JTextPane("textpane16", 2);
			jTPtextpane16.setText(0, "Retenciones deducibles correspondientes a rendimientos bonificados");
			jTPtextpane16.setFormato(0, 3, false, false);
			jTPtextpane16.setText(1, "(disposición transitoria 11.ª del texto refundido de la Ley del Impuesto sobre Sociedades)");
			jTPtextpane16.setFormato(1, 0, false, false);
			jTPtextpane16.setFocusCycleRoot(false);
			jTPtextpane16.setFocusable(false);
			jTPtextpane16.setRequestFocusEnabled(false);
			jTPtextpane16.setOpaque(false);
			jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		// Box 736 launcher on row 5; with LV_T734 it is the other box whose state cargar sets per
		// declarant.
		LV_T736 = new AEAT_LV_irpf(true);
			LV_T736.setName("T736");
			LV_T736.setColumns(12);
			LV_T736.setToolTipText("Doble imposición internacional: régimen de transparencia fiscal internacional");
			LV_T736.getAccessibleContext().setAccessibleName("Doble imposición internacional: régimen de transparencia fiscal internacional");
			LV_T736.getAccessibleContext().setAccessibleDescription("Doble imposición internacional: régimen de transparencia fiscal internacional");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(LV_T736, gridBagConstraints);

		// Group heading for the deduction rows at row 1, occupying column 0 only, directly under
		// the row 0 caption.
		jTPtextpane17 = new JTextPane_raya();
			jTPtextpane17.setFormato(3, false, false);
			jTPtextpane17.setName("textpane17");
			jTPtextpane17.setText("Deducciones:");
			jTPtextpane17.setEditable(false);
			jTPtextpane17.setFocusCycleRoot(false);
			jTPtextpane17.setFocusable(false);
			jTPtextpane17.setRequestFocusEnabled(false);
			jTPtextpane17.setOpaque(false);
			jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints);

	}


	@Override
	public void setInitialFocus()
	{
	}

/**
 * Carga en la pestaña los componentes con el estado en el motor.
 */
	@Override
	public boolean cargar()
	{
	// Starts null and stays null if cualDeclaracion throws, because the catch below only logs.
	Declarantes declaracion=null;
	try
	{
		// Determines which declarant's return is active; the result selects both the motor and the
		// state branch below.
		declaracion = FuncionesRenta.cualDeclaracion();
	}
	catch(Exception e)
	{
		// The exception is logged at fatal level and execution continues with declaracion still
		// null.
		AEAT_logger.getLogger().fatal(e);
	}
		
	// Gets the rule engine for the chosen declarant; every state set below goes to this motor, not
	// to a shared one.
	IMotor motor= FuncionesRenta.irDeclaracion2(declaracion);
	// El estado de las casillas 734 y 736 depende de si la declaración es de un hijo
	if (declaracion==Declarantes.Hijo1 ||declaracion==Declarantes.Hijo2) 
	{
		// Hijo1 and Hijo2 both get state 254 on T734 and T736; a null declaracion compares unequal
		// to both and falls to the else branch.
		motor.establecerEstado("T734",254);
		motor.establecerEstado("T736",254);
		}
	else
		{
		// Every declarant other than Hijo1 and Hijo2 gets state 255 on the same two boxes.
		motor.establecerEstado("T734",255);
		motor.establecerEstado("T736",255);
		}
		
		boolean bCargado;
		// Runs after the states are set, so the component list loads against the motor with T734
		// and T736 already updated.
		bCargado=m_lComponentes.cargar();
		// The boolean returned by tieneContenido is not used here; only the result of the list's
		// cargar is returned.
		this.tieneContenido();
		// Returns exactly what m_lComponentes.cargar reported.
		return bCargado;
	}
	
	@Override
	public void restaurarValoresIniciales()
	{
	}
	
	/**
	 * Forwards to the component list and returns its root string unchanged.
	 */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	
/**
 * Devuelve true si hay error.
 */
	@Override
	public boolean getError()
	{
		// Reports the error flag kept by the component list; this panel adds no checks of its own.
		return ( m_lComponentes.getError() );
	}
	
	@Override
	public boolean tieneContenido()
	{
		// Reports whether the component list holds content; cargar calls this after each load.
		return ( m_lComponentes.tieneContenido() );
	}

}
