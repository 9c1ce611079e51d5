/*
 * Builds a Swing panel for entering employment-income amounts: cash pay and withholding, in-kind
 * pay, employer pension contributions, a regime combo, a protected-assets amount, and a column of
 * expenses and reductions. Everything sits on one GridBagLayout grid of four columns and fourteen
 * rows. Columns 0 and 1 hold captions and inputs for income, and columns 2 and 3 hold them for
 * expenses. The constructor builds the components, then sets focus order and colors, fills the
 * regime combo from the local CONPROPE table, registers the panel with the document and listener
 * engines and with the component list, and finally translates texts. After that, loading, content
 * checks, error checks and the root value are all passed to that component list.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATGestionFoco;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Swing panel that also acts as an AEATcontenedores and an iPanelGestor, so outside code can ask
 * it to load, retranslate, reset or report state. Except for the combo accessors, each of those
 * calls either forwards to m_lComponentes, repeats the constructor's translation step, or does
 * nothing.
 */
public class JPanelTrabajo  extends JPanel implements AEATcontenedores, iPanelGestor{

	
	/**
	 * Fixed serialization id; it is never read in this class.
	 */
	static final long serialVersionUID = 0;

	/**
	 * The field initializer runs before the constructor body, and the constructor then sets this
	 * field to null. So RellenaCombo always finds it null on first use and opens its own
	 * connection. It is public, so other code can swap it; RellenaCombo only connects when it
	 * finds the field null.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	/**
	 * Component list that carries out cargar, raiz, getError and tieneContenido for this panel. It
	 * only learns which container it manages when the constructor calls contenedor(this), so those
	 * methods rely on the constructor having finished.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	/**
	 * Captions and section headings: plain JLabels or read-only JTextPane_raya panes, all made
	 * non-focusable in initComponents so focus traversal skips them.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JLabel jLBlabel3;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JLabel jLBlabel4;
	private JTextPane_raya jTPtextpane2;
	/**
	 * Editable amount fields, one for each grid row that has a caption. Their setName values
	 * (IDII, IDRE and so on) are the only identifiers that outside code can see on them.
	 */
	private JTextField jTFIDII;
	private JTextField jTFIDRE;
	private JTextField jTFIEVA;
	private JTextField jTFIEIC;
	private JTextField jTFIEIR;
	private JTextField jTFIEIP;
	/**
	 * Regime combo: created empty in initComponents, filled only by RellenaCombo, and reachable
	 * from outside through getjCBREGIMEN and setjCBREGIMEN.
	 */
	private JComboBox jCBREGIMEN;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane9;
	private JTextPane_raya jTPtextpane10;
	private JTextPane_raya jTPtextpane11;
	private JTextPane_raya jTPtextpane12;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane5;
	private JTextField jTFGGPPD;
	private JTextField jTFGGRE;
	private JTextField jTFGGCA;
	private JTextField jTFGSS;
	private JTextField jTFGCS;
	private JTextField jTFGCC;
	private JTextField jTFGDJ;
	private JLabel jLBlabel7;
	

	/** Crea el panel de rendimientos del trabajo */
	public JPanelTrabajo(){
		// Se anula para que RellenaCombo cree y conecte su propio acceso
		m_accesoLocal = null;
		// Must run first: every later step, including focus setup, combo filling, registration and
		// the HELPTOPIC properties, uses fields that this call creates, and those fields are null
		// until it returns.
		initComponents();
		// Focus traversal is set only once all children exist, because rellenaFocos is given the
		// whole populated panel.
		establecerFocos();
		// Applies the application's dialog colors to this panel and its children once they all
		// exist. It runs after initComponents, so it comes after the background that
		// initComponents set from Irpf2009.m_ColorDlgBk.
		com.selbezo.componentes.AEAT_Herramientas.PonColorBkGround(this,
				Aplicacion.m_ColorDlgBk,
				Aplicacion.m_ColorBkOscuro);
		// Starting size of 783 by 420 pixels for the panel itself; the children's positions inside
		// it still come from the GridBagLayout constraints.
		setSize (783, 420);
		// Fills the combo before the engines are registered below. So if those calls attach Swing
		// listeners, those listeners do not receive the selection change fired when the first item
		// went into the empty combo.
		RellenaCombo();
		
		// Registration with the document and listener engines, then binding of the component list
		// to this panel. The list must be bound before cargar, raiz, getError or tieneContenido
		// are called.
		AEATmotorCtrlDocument.annadirDocument(this);
    	
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
		
		
		// With a prototype set, JComboBox takes its preferred width from the width of "XXX" and
		// does not scan its items. So long descriptions loaded from the table do not widen the
		// combo or its grid column.
		jCBREGIMEN.setPrototypeDisplayValue("XXX");


		
		// Each of the fourteen inputs (thirteen text fields and the combo) gets the same HELPTOPIC
		// client property value. It is stored per component with putClientProperty, and this class
		// never reads it back.
		jTFIDII.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIDRE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIEVA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIEIC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIEIR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIEIP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");	
		jCBREGIMEN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGGPPD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGGRE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGGCA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGSS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGCS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFGCC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");	
		jTFGDJ.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		// The index in AEAT_Herramientas is static and shared by every caller, so it is set to 0
		// just before each translation pass. The pass runs last, so every caption, tooltip and
		// accessible name already exists when it walks the panel under the key "JPanelTrabajo".
		AEAT_Herramientas.m_indComponente=0;
		AEAT_Herramientas.traducir(this,"JPanelTrabajo",Aplicacion.m_resource);

	}
	
	

	/**
	 * Retranslates on request by repeating the constructor's last two steps: the shared index is
	 * reset to 0 and the same key and resource are used. Calling it several times gives the same
	 * result each time.
	 */
	@Override
	public void traducirEspecial() {
		AEAT_Herramientas.m_indComponente=0;
		AEAT_Herramientas.traducir(this,"JPanelTrabajo",Aplicacion.m_resource);
		
	}

	/**
	 * Required by the interface but empty, so calling it leaves every field, the combo selection
	 * and the component list unchanged.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/** Crea y coloca los componentes del panel. */
	public void initComponents(){


		// The panel's name and the string client properties below are only stored on the
		// component; this class never reads them back.
		setName("DIALOGOTRABAJO@JPanelTrabajo");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "14");
		putClientProperty("gestorlistener", "false");
       	putClientProperty("listalistener", "true");
       	putClientProperty("indLabel", "8");
       	putClientProperty("indText","15");
		
		// All placement below is done by GridBagLayout from gridx and gridy. So components are
		// added in an order that differs from their rows, but getComponents on the panel returns
		// them in the order they were added.
		setLayout(new GridBagLayout());
	
		setBackground(Irpf2009.m_ColorDlgBk);	
		
		GridBagConstraints gridBagConstraints;
		
		// Heading for the cash-pay block in row 2, spanning columns 0 and 1, with a 10-pixel left
		// inset. Every left-column item uses this same inset.
		jLBlabel0 = new JLabel("RETRIBUCIONES DINERARIAS");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jLBlabel0, gridBagConstraints);
		
		// Empty label with ipadx 100 in column 1 of row 2. With no text its own width is about
		// zero, so the internal padding makes the column at least about 100 pixels wide whatever
		// the fields need.
		jLBlabel1 = new JLabel("");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 100;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jLBlabel1, gridBagConstraints);
		
		// Same width-setting empty label as label1, but for column 3, the expense inputs.
		jLBlabel2 = new JLabel("");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 100;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jLBlabel2, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		// The caption panes on this panel use setFormato(0, false, true); only the footnote in row
		// 11 passes false as the last argument.
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		// Captions are JTextPane_raya panes that are made non-editable, non-focusable and
		// transparent. They show text like labels and can break it with newline characters, unlike
		// the single-line JLabels.
		jTPtextpane6.setText("Importe íntegro");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Retención");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The 20-pixel bottom inset adds space under row 4. Because row height is the largest cell
		// height including insets, the gap applies across the whole row and separates the cash
		// block from the in-kind heading in row 5.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane7, gridBagConstraints);
		
		jLBlabel3 = new JLabel("RETRIBUCIONES EN ESPECIE");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jLBlabel3, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0, false, true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Valoración");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		// The embedded newline makes this caption two lines tall. The matching field jTFIEIR in
		// row 8 has a 15-pixel top inset, which gives that row extra height.
		jTPtextpane0.setText("Ingreso a cuenta que \nle ha sido repercutido");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Contribuciones del promotor a planes\n" +
				"de pensiones y a mutualidades (*)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		// ipadx 15 adds internal width to this caption. Since column 0 is as wide as its widest
		// cell, this can widen the whole caption column.
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		// Footnote for the asterisk on the row-10 caption. It uses the formatting variant that
		// ends in false and sits in row 11, under the contribution it explains.
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("(*) Contribuciones empresariales a planes de pensiones, mutualidades d" +
				"e previsión social y a planes de previsión social empresarial");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the footnote run from column 0 to the last column, so its long single
		// line can spread across the income and expense halves.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);
		
		
		
		jLBlabel4 = new JLabel("PLANES DE PENSIONES");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// Added after rows 10 and 11 but placed in row 9. The 20-pixel top inset here separates
		// the pension section from the in-kind rows above it.
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		add(jLBlabel4, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Régimen de reducción \nde la base imponible");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Twelve columns set the field's preferred width. With fill NONE and weightx 0 the field
		// keeps that width, so every amount field has the same size however the panel is resized.
		jTFIDII = new JTextField("");
		jTFIDII.setName("IDII");
		jTFIDII.setColumns(12);
		// Tooltip, accessible name and accessible description all repeat the caption's wording.
		// Screen readers and hover help therefore show the same text as the grid.
		jTFIDII.setToolTipText("Retribución dineraria:Importe íntegro");
		jTFIDII.getAccessibleContext().setAccessibleName("Retribución dineraria:Importe íntegro");
		jTFIDII.getAccessibleContext().setAccessibleDescription("Retribución dineraria:Importe íntegro");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIDII, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFIDRE = new JTextField("");
		jTFIDRE.setName("IDRE");
		jTFIDRE.setColumns(12);
		jTFIDRE.setToolTipText("Retribución dineraria:Retención");
		jTFIDRE.getAccessibleContext().setAccessibleName("Retribución dineraria:Retención");
		jTFIDRE.getAccessibleContext().setAccessibleDescription("Retribución dineraria:Retención");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIDRE, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFIEVA = new JTextField("");
		jTFIEVA.setName("IEVA");
		jTFIEVA.setColumns(12);
		jTFIEVA.setToolTipText("Retribución en especie: Valoración");
		jTFIEVA.getAccessibleContext().setAccessibleName("Retribución en especie:Valoración");
		jTFIEVA.getAccessibleContext().setAccessibleDescription("Retribución en especie:Valoración");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIEVA, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFIEIC = new JTextField("");
		jTFIEIC.setName("IEIC");
		jTFIEIC.setColumns(12);
		jTFIEIC.setToolTipText("Retribución en especie: Ingreso a cuenta");
		jTFIEIC.getAccessibleContext().setAccessibleName("Retribución en especie: Ingreso a cuenta");
		jTFIEIC.getAccessibleContext().setAccessibleDescription("Retribución en especie: Ingreso a cuenta");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIEIC, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFIEIR = new JTextField("");
		jTFIEIR.setName("IEIR");
		jTFIEIR.setColumns(12);
		jTFIEIR.setToolTipText("Retribución en especie: Ingreso a cuenta que le ha sido repercutido");
		jTFIEIR.getAccessibleContext().setAccessibleName("Retribución en especie: Ingreso a cuenta que le ha sido repercutido");
		jTFIEIR.getAccessibleContext().setAccessibleDescription("Retribución en especie: Ingreso a cuenta que le ha sido repercutido");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Top inset 15 on this field and on the other fields that carry one. Because anchor WEST
		// centres cells vertically, the extra height mostly moves the field down towards the lower
		// line of a two-line caption.
		gridBagConstraints.insets.top = 15;
		add(jTFIEIR, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFIEIP = new JTextField("");
		jTFIEIP.setName("IEIP");
		jTFIEIP.setColumns(12);
		jTFIEIP.setToolTipText("Contribuciones del promotor a planes de pensiones y a mutualidades");
		jTFIEIP.getAccessibleContext().setAccessibleName("Contribuciones del promotor a planes de pensiones y a mutualidades");
		jTFIEIP.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor a planes de pensiones y a mutualidades");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jTFIEIP, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Starts with no items. RellenaCombo only loads it while getItemCount() is 0, so it must
		// still be empty when the constructor calls that method.
		jCBREGIMEN = new JComboBox();
		jCBREGIMEN.setName("REGIMEN");
		jCBREGIMEN.setToolTipText("REGIMEN");
		jCBREGIMEN.getAccessibleContext().setAccessibleName("REGIMEN");
		jCBREGIMEN.getAccessibleContext().setAccessibleDescription("REGIMEN");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jCBREGIMEN, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("INGRESOS");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		// CENTER anchor with gridwidth 2 centres the INGRESOS heading over columns 0 and 1. The
		// matching heading below does the same over columns 2 and 3, both in row 1 with 10 pixels
		// above and 20 below.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabel5, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel6 = new JLabel("GASTOS Y REDUCCIONES");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 10;
		add(jLBlabel6, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Aportaciones al patrimonio protegido\n" +
				"de discapacitados recibidas (ver Ayuda)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		// Extra internal width for the two-line caption in row 14.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Reducciones rdtos. irregulares, (art. 18, \n" +
				"aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset on every column-2 caption makes the gap between the income
		// inputs in column 1 and the expense captions.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, true);
		jTPtextpane9.setName("textpane9");
		// Caption for row 4 of the expense side. Each expense caption in rows 3 to 8 of column 2
		// is paired with the field in the same row of column 3.
		jTPtextpane9.setText("Reducción 33ª Copa del América");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane9, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0, false, true);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Seguridad Social y otros");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane10, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane11 = new JTextPane_raya();
		jTPtextpane11.setFormato(0, false, true);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Cuotas satisfechas a Sindicatos");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane11, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new JTextPane_raya();
		jTPtextpane12.setFormato(0, false, true);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Cuotas a colegios profesionales");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane12, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane13 = new JTextPane_raya();
		jTPtextpane13.setFormato(0, false, true);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Gastos de defensa jurídica");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane13, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Ingreso a cuenta");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Added near the end, but gridy 7 puts this caption between the in-kind valuation in row 6
		// and the two-line caption in row 8.
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGGPPD = new JTextField("");
		jTFGGPPD.setName("GGPPD");
		jTFGGPPD.setColumns(12);
		jTFGGPPD.setToolTipText("Aportaciones al patrimonio protegido de discapacitados recibidas");
		jTFGGPPD.getAccessibleContext().setAccessibleName("Aportaciones al patrimonio protegido de discapacitados recibidas");
		jTFGGPPD.getAccessibleContext().setAccessibleDescription("Aportaciones al patrimonio protegido de discapacitados recibidas");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Input for the protected-assets amount. It sits in column 1 of row 14 under the label7
		// heading, so it belongs to the left half of the grid and not the expense column.
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jTFGGPPD, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGGRE = new JTextField("");
		jTFGGRE.setName("GGRE");
		jTFGGRE.setColumns(12);
		jTFGGRE.setToolTipText("Reducciones rdtos. irregulares, (art. 18," +
				"aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
		jTFGGRE.getAccessibleContext().setAccessibleName("Reducciones rdtos. irregulares, (art. 18," +
		"aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
		jTFGGRE.getAccessibleContext().setAccessibleDescription("Reducciones rdtos. irregulares, (art. 18," +
		"aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// Every column-3 field has a 10-pixel right inset, which keeps the expense inputs off the
		// panel's right edge.
		gridBagConstraints.insets.right = 10;
		// This is the only cell in row 3 with a top inset. It adds 15 pixels to the height of row
		// 3 for both halves, and the other cells in that row are centred vertically inside it.
		gridBagConstraints.insets.top = 15;
		add(jTFGGRE, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGGCA = new JTextField("");
		jTFGGCA.setName("GGCA");
		jTFGGCA.setColumns(12);
		jTFGGCA.setToolTipText("Reducción 33ª Copa del América");
		jTFGGCA.getAccessibleContext().setAccessibleName("Reducción 33ª Copa del América");
		jTFGGCA.getAccessibleContext().setAccessibleDescription("Reducción 33ª Copa del América");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFGGCA, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGSS = new JTextField("");
		jTFGSS.setName("GSS");
		jTFGSS.setColumns(12);
		jTFGSS.setToolTipText("Seguridad Social y otros");
		jTFGSS.getAccessibleContext().setAccessibleName("Seguridad Social y otros");
		jTFGSS.getAccessibleContext().setAccessibleDescription("Seguridad Social y otros");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFGSS, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGCS = new JTextField("");
		jTFGCS.setName("GCS");
		jTFGCS.setColumns(12);
		jTFGCS.setToolTipText("Cuotas satisfechas a Sindicatos");
		jTFGCS.getAccessibleContext().setAccessibleName("Cuotas satisfechas a Sindicatos");
		jTFGCS.getAccessibleContext().setAccessibleDescription("Cuotas satisfechas a Sindicatos");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFGCS, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGCC = new JTextField("");
		jTFGCC.setName("GCC");
		jTFGCC.setColumns(12);
		jTFGCC.setToolTipText("Cuotas a colegios profesionales");
		jTFGCC.getAccessibleContext().setAccessibleName("Cuotas a colegios profesionales");
		jTFGCC.getAccessibleContext().setAccessibleDescription("Cuotas a colegios profesionales");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFGCC, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFGDJ = new JTextField("");
		jTFGDJ.setName("GDJ");
		jTFGDJ.setColumns(12);
		jTFGDJ.setToolTipText("Gastos de defensa jurídica");
		jTFGDJ.getAccessibleContext().setAccessibleName("Gastos de defensa jurídica");
		jTFGDJ.getAccessibleContext().setAccessibleDescription("Gastos de defensa jurídica");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTFGDJ, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("APORTACIONES AL PATRIMONIO PROTEGIDO DE DISCAPACITADOS");
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// Heading placed in row 13, the row just above its caption and field in row 14. It spans
		// two columns and has a 20-pixel top gap like the pension heading.
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		add(jLBlabel7, gridBagConstraints);
		
	}




	/**
	 * Establece el orden de selección de los componentes del panel. 
	 */
	private void establecerFocos() {
		// A new focus policy object for each panel. Once the panel is a focus cycle root, Tab
		// traversal stays inside it and follows this policy.
		AEATGestionFoco focus = new AEATGestionFoco();
	    
	    setFocusCycleRoot(true);	// Indicar al panel que el foco será por recorrido
	    setFocusTraversalPolicy(focus);	// Dar el objeto que indique la policy del foco
	    
	    // The policy is filled from the panel only after the panel has been set as its own
	    // traversal policy, and after initComponents has added every child. Traversal therefore
	    // covers the real components; the captions and headings were made non-focusable.
	    focus.rellenaFocos(this);
	}

	
	/**
	 * Forwards loading to the component list and returns its boolean result unchanged. The list
	 * must already be bound by the constructor's contenedor call.
	 */
	public boolean cargar() {
		int i =1;
		return m_lComponentes.cargar();
	}


	public void setInitialFocus() {
		// Sends focus to the first cash-pay input. JComponent.requestFocus(true) marks the focus
		// change as temporary.
		jTFIDII.requestFocus(true);
	}

	public String raiz() {
		// Forwards to the component list, so this returns whatever root that list was given for
		// this panel.
		return m_lComponentes.raiz();
	}
	
	
	/**
	 * Runs only while the combo is empty, so a second call adds nothing and the list is never
	 * duplicated. The table rows are loaded only when m_accesoLocal is null at that moment, and
	 * the constructor makes sure that is the case on the first call.
	 */
	public void RellenaCombo(){	
		//Para rellenar el combo de regimen 
		if (jCBREGIMEN.getItemCount()==0){
					
			String clave,texto;
			clave ="";
			texto ="";
            // A blank entry with empty key and description always goes in first, even when the
            // database step fails. Because the model was empty, this entry becomes the selected
            // one, which gives a no-choice default at index 0.
            ObjetoCombo obj = new ObjetoCombo(jCBREGIMEN);
            obj.sClave = clave;
            obj.sDescripcion = texto;
            jCBREGIMEN.addItem(obj);
            
            try{
				// Once a connection object has been created here the field is never reset to null.
				// So a later call that finds the combo empty again would add only the blank entry.
				if (m_accesoLocal==null){
					m_accesoLocal= new AccesoDatLocal();
						// If Conectar returns false, no query is made and the combo keeps only its
						// blank entry.
						if (m_accesoLocal.Conectar()){
							// Reads every row of CONPROPE (the filter argument is empty), ordered
							// by TEXTO ascending. Items are added in that order, so the on-screen
							// list is alphabetical by description after the blank entry.
							ResultSet resultSet=m_accesoLocal.DameTabla("CONPROPE","","TEXTO ASC");
						   	
						// Each row becomes one ObjetoCombo with sClave from CLAVE and sDescripcion
						// from TEXTO. For example, two returned rows give three items: index 0
						// blank, then the two rows in TEXTO order.
						while (resultSet.next()){
							clave = resultSet.getString("CLAVE");
							texto = resultSet.getString("TEXTO");
							obj = new ObjetoCombo(jCBREGIMEN);
							obj.sClave = clave;
							obj.sDescripcion = texto;
							jCBREGIMEN.addItem(obj);
						}
								// Reached only after the loop ends normally, so the connection is
								// closed on the success path.
								m_accesoLocal.Desconectar();
							}
						
			}
			}catch(Exception e){
						// Any exception from connecting, querying or reading rows is logged at
						// fatal level and not rethrown. The constructor still completes, and the
						// combo keeps whatever items were added before the failure.
						AEAT_logger.getLogger().fatal(e);
						
					}
			}
	}

	/**
	 * Error state comes only from the component list; this panel adds no checks of its own.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}
	
	/**
	 * Whether the panel has content is decided only by the component list, based on the components
	 * it was bound to.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Returns the component currently held in the field, which is the one placed in row 12 unless
	 * the setter has been called.
	 */
	public JComboBox getjCBREGIMEN() {
		return jCBREGIMEN;
	}

	/**
	 * Replaces only the field reference; the combo that initComponents placed in row 12 stays in
	 * the panel. From then on, RellenaCombo and getjCBREGIMEN work on the new object.
	 */
	public void setjCBREGIMEN(JComboBox jCBREGIMEN) {
		this.jCBREGIMEN = jCBREGIMEN;
	}

	
}
