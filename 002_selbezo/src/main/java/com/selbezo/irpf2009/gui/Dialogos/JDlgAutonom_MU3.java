/*
 * Builds a dialog for entering childcare expenses for up to three children. The widgets sit on a
 * three-column, seven-row GridBagLayout: a both-spouses column and a declarant column each hold
 * one amount field per child row, with a large-family mark and a footnote below. The constructor
 * builds the widgets, adds the suffix and title, runs the inherited constructor() hook and fixes
 * the size. Loading, error, root and content queries all go to the one component list held in
 * m_lComponentes. Accepting runs the Murcia_MU3 calculation only when the inherited suffix is MU3,
 * and cancelling hands off to the inherited restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The AEATcontenedores and Lanzable methods at the end answer from m_lComponentes or return fixed
 * values; none of them reads the Swing fields directly.
 */
public class JDlgAutonom_MU3 extends JDialogo implements AEATcontenedores, Lanzable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Created by the field initializer, which runs before the constructor body, so the list
	 * already exists when cargar, raiz, getError or tieneContenido is first called.
	 */
	private AEATlistaComponentes m_lComponentes= new AEAT_lista_con_motor();
	/**
	 * Eight read-only panes used as headings, row labels and footnote; because each is made
	 * non-focusable, keyboard traversal skips them and moves only among the seven text fields.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	/**
	 * VAL1O, VAL20 and VAL30 sit in grid column 1 under the both-spouses heading, and VAL1D, VAL2D
	 * and VAL3D sit in column 2 under the declarant heading, one per child row.
	 */
	private JTextField jTFVAL1O;
	private JTextField jTFVAL20;
	private JTextField jTFVAL30;
	private JTextField jTFVAL1D;
	private JTextField jTFVAL2D;
	private JTextField jTFVAL3D;
	/**
	 * Field for the large-family mark, placed in column 2 of row 5 beside its label.
	 */
	private JTextField jTFFAMN;


	/**
	 * Crea un nuevo objeto dialogo deduccion por gastos de guarderia en Murcia.
	 */
	public JDlgAutonom_MU3()
	{
		// The fields must exist before the help properties below are set; if initComponents ran
		// later, those calls would throw on null fields and fall into the catch.
		initComponents();
		initRestoComponents();
		// Inherited hook from JDialogo, run only after the content pane has been fully populated
		// and suffixed.
		constructor();
		// The fixed size is applied last, so it overrides any sizing done earlier during
		// construction.
		setSize(783, 420);
		try
		{
			// All seven fields get the same HELPTOPIC value; the try guards only these calls, not
			// the widget construction above.
			jTFVAL1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVAL20.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVAL30.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVAL1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVAL2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVAL3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFAMN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}
		catch(Exception e)
		{
			// The exception is logged at info level and swallowed, so construction still finishes;
			// fields set before the failing call keep their help topic and later ones get none.
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}
	
	/**
	 * inicializar los componentes especiales.
	 * En el caso del DIALOG, colocamos el titulo.
	 */
	public void initRestoComponents()
	{
		// sSufijo is inherited; the same value later decides in accionAceptar whether the
		// calculation runs.
		AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(),sSufijo);
		setTitle("Deducción por gastos de guarderia en hijos menores de 3 años");
	}

	/**
	 * Método que inicializa los componentes del dialogo.
	 */
	public void initComponents()
	{
		// In the client properties that follow, tamx 3 and tamy 7 equal the column and row counts
		// used below (gridx 0 to 2, gridy 0 to 6). indLabel 0 and indText 8 equal the content-pane
		// index of the first text pane and of the first text field, because all eight panes are
		// added before any field. Reordering the add calls or resizing the grid without updating
		// these values breaks that match.
		setName("@JDlgAutonom_MU3");
		((JPanel)getContentPane()).putClientProperty("tamx","3");
		((JPanel)getContentPane()).putClientProperty("tamy","7");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","8");

		// Must come before the first add: the content pane's default BorderLayout rejects a
		// GridBagConstraints object as a constraint and throws IllegalArgumentException.
		getContentPane().setLayout(new GridBagLayout());
		// Declared here but assigned only just before the first text field is built; every other
		// constraints object is declared where it is used.
		GridBagConstraints gridBagConstraints8;
		// Each component gets its own fully specified constraints object; GridBagLayout copies
		// constraints on add, so later changes to an object do not move a component already added.
		GridBagConstraints gridBagConstraints 	= new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Por ambos\nc\u00f3nyuges (*)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints.gridheight 	=  1;
		gridBagConstraints.gridwidth 	=  1;
		// Row 0 holds only the two column headings, over columns 1 and 2; column 0 stays empty
		// here because the row labels start at row 2.
		gridBagConstraints.gridx 	=  1;
		gridBagConstraints.gridy 	=  0;
		gridBagConstraints.ipadx 	=  0;
		gridBagConstraints.ipady 	=  0;
		// Every weight in this grid is zero, so when the dialog is larger than the grid's
		// preferred size, GridBagLayout gives no extra space to any cell and the whole grid stays
		// centered in the content pane.
		gridBagConstraints.weightx 	=  0.0;
		gridBagConstraints.weighty 	=  0.0;
		gridBagConstraints.insets.bottom=  0;
		gridBagConstraints.insets.left 	=  0;
		gridBagConstraints.insets.right=  0;
		gridBagConstraints.insets.top 	=  0;
		getContentPane().add(jTPtextpane0,gridBagConstraints);
		GridBagConstraints gridBagConstraints1 	= new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por el titular\nde la declaraci\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints1.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints1.gridheight 	=  1;
		gridBagConstraints1.gridwidth 	=  1;
		gridBagConstraints1.gridx 	=  2;
		gridBagConstraints1.gridy 	=  0;
		gridBagConstraints1.ipadx 	=  0;
		gridBagConstraints1.ipady 	=  0;
		gridBagConstraints1.weightx 	=  0.0;
		gridBagConstraints1.weighty 	=  0.0;
		gridBagConstraints1.insets.bottom=  0;
		gridBagConstraints1.insets.left =  0;
		gridBagConstraints1.insets.right=  0;
		gridBagConstraints1.insets.top 	=  0;
		getContentPane().add(jTPtextpane1,gridBagConstraints1);
		GridBagConstraints gridBagConstraints2 	= new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Gastos satisfechos por cada hijo:");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints2.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight 	=  1;
		// Spans all three columns as the section heading above the three child rows.
		gridBagConstraints2.gridwidth 	=  3;
		gridBagConstraints2.gridx 	=  0;
		gridBagConstraints2.gridy 	=  1;
		gridBagConstraints2.ipadx 	=  0;
		gridBagConstraints2.ipady 	=  0;
		gridBagConstraints2.weightx 	=  0.0;
		gridBagConstraints2.weighty 	=  0.0;
		gridBagConstraints2.insets.bottom=  0;
		gridBagConstraints2.insets.left =  0;
		gridBagConstraints2.insets.right=  0;
		gridBagConstraints2.insets.top 	=  0;
		getContentPane().add(jTPtextpane2,gridBagConstraints2);
		GridBagConstraints gridBagConstraints3 	= new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Primer hijo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints3.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight 	=  1;
		gridBagConstraints3.gridwidth 	=  1;
		gridBagConstraints3.gridx 	=  0;
		gridBagConstraints3.gridy 	=  2;
		gridBagConstraints3.ipadx 	=  0;
		gridBagConstraints3.ipady 	=  0;
		gridBagConstraints3.weightx 	=  0.0;
		gridBagConstraints3.weighty 	=  0.0;
		gridBagConstraints3.insets.bottom=  0;
		gridBagConstraints3.insets.left =  0;
		gridBagConstraints3.insets.right=  0;
		gridBagConstraints3.insets.top 	=  0;
		getContentPane().add(jTPtextpane3,gridBagConstraints3);
		GridBagConstraints gridBagConstraints4 	= new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Segundo hijo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints4.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight 	=  1;
		gridBagConstraints4.gridwidth 	=  1;
		gridBagConstraints4.gridx 	=  0;
		gridBagConstraints4.gridy 	=  3;
		// Only this row label and the large-family label add 20 pixels of internal horizontal
		// padding, widening column 0 here and the two-column span on row 5.
		gridBagConstraints4.ipadx 	=  20;
		gridBagConstraints4.ipady 	=  0;
		gridBagConstraints4.weightx 	=  0.0;
		gridBagConstraints4.weighty 	=  0.0;
		gridBagConstraints4.insets.bottom=  0;
		gridBagConstraints4.insets.left =  0;
		gridBagConstraints4.insets.right=  0;
		gridBagConstraints4.insets.top 	=  0;
		getContentPane().add(jTPtextpane4,gridBagConstraints4);
		GridBagConstraints gridBagConstraints5 	= new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tercer hijo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints5.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight 	=  1;
		gridBagConstraints5.gridwidth 	=  1;
		gridBagConstraints5.gridx 	=  0;
		gridBagConstraints5.gridy 	=  4;
		gridBagConstraints5.ipadx 	=  0;
		gridBagConstraints5.ipady 	=  0;
		gridBagConstraints5.weightx 	=  0.0;
		gridBagConstraints5.weighty 	=  0.0;
		gridBagConstraints5.insets.bottom=  0;
		gridBagConstraints5.insets.left =  0;
		gridBagConstraints5.insets.right=  0;
		gridBagConstraints5.insets.top 	=  0;
		getContentPane().add(jTPtextpane5,gridBagConstraints5);
		GridBagConstraints gridBagConstraints6 	= new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0,false,true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Marque 'X' si forma usted parte de una familia numerosa");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints6.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight 	=  1;
		// Spans columns 0 and 1, which leaves column 2 of row 5 for jTFFAMN; the mark therefore
		// sits under the declarant heading rather than the both-spouses heading.
		gridBagConstraints6.gridwidth 	=  2;
		gridBagConstraints6.gridx 	=  0;
		gridBagConstraints6.gridy 	=  5;
		gridBagConstraints6.ipadx 	=  20;
		gridBagConstraints6.ipady 	=  0;
		gridBagConstraints6.weightx 	=  0.0;
		gridBagConstraints6.weighty 	=  0.0;
		gridBagConstraints6.insets.bottom=  0;
		gridBagConstraints6.insets.left =  0;
		gridBagConstraints6.insets.right=  0;
		// The 20-pixel top inset separates the large-family row from the child rows; jTFFAMN uses
		// the same inset so it stays level with this label.
		gridBagConstraints6.insets.top 	=  20;
		getContentPane().add(jTPtextpane6,gridBagConstraints6);
		GridBagConstraints gridBagConstraints7 	= new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("(*) Si el gasto corresponde a ambos c\u00f3nyuges, indique el importe total satisfecho por ambos");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints7.fill 	=  GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight 	=  1;
		gridBagConstraints7.gridwidth 	=  3;
		gridBagConstraints7.gridx 	=  0;
		gridBagConstraints7.gridy 	=  6;
		gridBagConstraints7.ipadx 	=  0;
		gridBagConstraints7.ipady 	=  0;
		gridBagConstraints7.weightx 	=  0.0;
		gridBagConstraints7.weighty 	=  0.0;
		gridBagConstraints7.insets.bottom=  0;
		gridBagConstraints7.insets.left =  0;
		gridBagConstraints7.insets.right=  0;
		// The footnote row also gets a 20-pixel gap and spans all three columns; its asterisk
		// matches the one in the both-spouses heading.
		gridBagConstraints7.insets.top 	=  20;
		getContentPane().add(jTPtextpane7,gridBagConstraints7);
		// From here on each added field lands at content-pane index 8 or higher, in line with
		// indText.
		gridBagConstraints8 = new GridBagConstraints();
		jTFVAL1O = new JTextField("");
		jTFVAL1O.setName("VAL1O");
		jTFVAL1O.setColumns(12);
		jTFVAL1O.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL1O.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL1O.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints8.anchor 	=  GridBagConstraints.CENTER;
		// The amount fields are 12 columns wide and centered without fill, so they keep their
		// preferred width even when a wider cell in the same column stretches it.
		gridBagConstraints8.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints8.gridheight 	=  1;
		gridBagConstraints8.gridwidth 	=  1;
		// Column 1, rows 2 to 4, line up with the first, second and third child labels; the next
		// two fields follow the same column on rows 3 and 4.
		gridBagConstraints8.gridx 	=  1;
		gridBagConstraints8.gridy 	=  2;
		gridBagConstraints8.ipadx 	=  0;
		gridBagConstraints8.ipady 	=  0;
		gridBagConstraints8.weightx 	=  0.0;
		gridBagConstraints8.weighty 	=  0.0;
		gridBagConstraints8.insets.bottom=  0;
		gridBagConstraints8.insets.left =  0;
		gridBagConstraints8.insets.right=  0;
		gridBagConstraints8.insets.top 	=  0;
		getContentPane().add(jTFVAL1O,gridBagConstraints8);
		GridBagConstraints gridBagConstraints9 	= new GridBagConstraints();
		jTFVAL20 = new JTextField("");
		jTFVAL20.setName("VAL20");
		jTFVAL20.setColumns(12);
		jTFVAL20.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL20.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL20.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints9.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints9.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints9.gridheight 	=  1;
		gridBagConstraints9.gridwidth 	=  1;
		gridBagConstraints9.gridx 	=  1;
		gridBagConstraints9.gridy 	=  3;
		gridBagConstraints9.ipadx 	=  0;
		gridBagConstraints9.ipady 	=  0;
		gridBagConstraints9.weightx 	=  0.0;
		gridBagConstraints9.weighty 	=  0.0;
		gridBagConstraints9.insets.bottom=  0;
		gridBagConstraints9.insets.left =  0;
		gridBagConstraints9.insets.right=  0;
		gridBagConstraints9.insets.top 	=  0;
		getContentPane().add(jTFVAL20,gridBagConstraints9);
		GridBagConstraints gridBagConstraints10 	= new GridBagConstraints();
		jTFVAL30 = new JTextField("");
		jTFVAL30.setName("VAL30");
		jTFVAL30.setColumns(12);
		jTFVAL30.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL30.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL30.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints10.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints10.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints10.gridheight 	=  1;
		gridBagConstraints10.gridwidth 	=  1;
		gridBagConstraints10.gridx 	=  1;
		gridBagConstraints10.gridy 	=  4;
		gridBagConstraints10.ipadx 	=  0;
		gridBagConstraints10.ipady 	=  0;
		gridBagConstraints10.weightx 	=  0.0;
		gridBagConstraints10.weighty 	=  0.0;
		gridBagConstraints10.insets.bottom=  0;
		gridBagConstraints10.insets.left =  0;
		gridBagConstraints10.insets.right=  0;
		gridBagConstraints10.insets.top 	=  0;
		getContentPane().add(jTFVAL30,gridBagConstraints10);
		GridBagConstraints gridBagConstraints11 	= new GridBagConstraints();
		jTFVAL1D = new JTextField("");
		jTFVAL1D.setName("VAL1D");
		jTFVAL1D.setColumns(12);
		jTFVAL1D.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL1D.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL1D.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints11.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints11.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints11.gridheight 	=  1;
		gridBagConstraints11.gridwidth 	=  1;
		// The declarant column uses the same rows 2 to 4 as the column 1 fields, so each child row
		// holds exactly one field under each heading.
		gridBagConstraints11.gridx 	=  2;
		gridBagConstraints11.gridy 	=  2;
		gridBagConstraints11.ipadx 	=  0;
		gridBagConstraints11.ipady 	=  0;
		gridBagConstraints11.weightx 	=  0.0;
		gridBagConstraints11.weighty 	=  0.0;
		gridBagConstraints11.insets.bottom=  0;
		gridBagConstraints11.insets.left =  0;
		gridBagConstraints11.insets.right=  0;
		gridBagConstraints11.insets.top 	=  0;
		getContentPane().add(jTFVAL1D,gridBagConstraints11);
		GridBagConstraints gridBagConstraints12 	= new GridBagConstraints();
		jTFVAL2D = new JTextField("");
		jTFVAL2D.setName("VAL2D");
		jTFVAL2D.setColumns(12);
		jTFVAL2D.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL2D.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL2D.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints12.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints12.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints12.gridheight 	=  1;
		gridBagConstraints12.gridwidth 	=  1;
		gridBagConstraints12.gridx 	=  2;
		gridBagConstraints12.gridy 	=  3;
		gridBagConstraints12.ipadx 	=  0;
		gridBagConstraints12.ipady 	=  0;
		gridBagConstraints12.weightx 	=  0.0;
		gridBagConstraints12.weighty 	=  0.0;
		gridBagConstraints12.insets.bottom=  0;
		gridBagConstraints12.insets.left =  0;
		gridBagConstraints12.insets.right=  0;
		gridBagConstraints12.insets.top 	=  0;
		getContentPane().add(jTFVAL2D,gridBagConstraints12);
		GridBagConstraints gridBagConstraints13 	= new GridBagConstraints();
		jTFVAL3D = new JTextField("");
		jTFVAL3D.setName("VAL3D");
		jTFVAL3D.setColumns(12);
		jTFVAL3D.setToolTipText("Gastos satisfechos por cada hijo:");
		jTFVAL3D.getAccessibleContext().setAccessibleName("Gastos satisfechos por cada hijo:");
		jTFVAL3D.getAccessibleContext().setAccessibleDescription("Gastos satisfechos por cada hijo:");
		gridBagConstraints13.anchor 	=  GridBagConstraints.CENTER;
		gridBagConstraints13.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints13.gridheight 	=  1;
		gridBagConstraints13.gridwidth 	=  1;
		gridBagConstraints13.gridx 	=  2;
		gridBagConstraints13.gridy 	=  4;
		gridBagConstraints13.ipadx 	=  0;
		gridBagConstraints13.ipady 	=  0;
		gridBagConstraints13.weightx 	=  0.0;
		gridBagConstraints13.weighty 	=  0.0;
		gridBagConstraints13.insets.bottom=  0;
		gridBagConstraints13.insets.left =  0;
		gridBagConstraints13.insets.right=  0;
		gridBagConstraints13.insets.top 	=  0;
		getContentPane().add(jTFVAL3D,gridBagConstraints13);
		GridBagConstraints gridBagConstraints14 	= new GridBagConstraints();
		jTFFAMN = new JTextField("");
		jTFFAMN.setName("FAMN");
		// Three columns wide, enough for the single X mark the label asks for.
		jTFFAMN.setColumns(3);
		jTFFAMN.setToolTipText("Marque 'X' si forma usted parte de una familia numerosa");
		jTFFAMN.getAccessibleContext().setAccessibleName("Marque 'X' si forma usted parte de una familia numerosa");
		jTFFAMN.getAccessibleContext().setAccessibleDescription("Marque 'X' si forma usted parte de una familia numerosa");
		// Anchored WEST with no fill, unlike the centered amount fields, so this short field sits
		// at the left edge of column 2.
		gridBagConstraints14.anchor 	=  GridBagConstraints.WEST;
		gridBagConstraints14.fill 	=  GridBagConstraints.NONE;
		gridBagConstraints14.gridheight 	=  1;
		gridBagConstraints14.gridwidth 	=  1;
		gridBagConstraints14.gridx 	=  2;
		gridBagConstraints14.gridy 	=  5;
		gridBagConstraints14.ipadx 	=  0;
		gridBagConstraints14.ipady 	=  0;
		gridBagConstraints14.weightx 	=  0.0;
		gridBagConstraints14.weighty 	=  0.0;
		gridBagConstraints14.insets.bottom=  0;
		gridBagConstraints14.insets.left =  0;
		gridBagConstraints14.insets.right=  0;
		gridBagConstraints14.insets.top 	=  20;
		getContentPane().add(jTFFAMN,gridBagConstraints14);
	}

	/**
	 * Indica si se a cargado correctamente los datos del AEATlistaComponentes.
	 *
	 * @return boolean <code>true</code> si se ha cargado correctamente, <code>false</code> en cualquier otro caso.
	 */
	public boolean cargar()
	{
		// The list does the loading. The tieneContenido call after it does not change the returned
		// value, which is the load result alone.
		boolean res=m_lComponentes.cargar();
		tieneContenido();
		return res;
	}

	/**
	 * Empty, so the dialog requests no particular focus and leaves placement to Swing's default
	 * traversal, which skips the non-focusable panes.
	 */
	public void setInitialFocus()
	{
	}

	/**
	 * Indica si se puede salir del dialogo; por defecto siempre se puede.
	 * @return boolean True si se puede salir del dialogo, falso en cualquier otro caso.
	 */
	public boolean puedoSalir()
	{
		// Returns true unconditionally here, so accionAceptar takes its false branch only if a
		// subclass overrides this method.
		return true;
	}

	/**
	 * Recalcula los simulados y hace cierto tratamiento cuando
	 * se a pulsado la tecla aceptar sobre el dialogo. Hay que sobreescribir este método para indicarle que
	 * simulado debe calcular ( el main , etc...).
	 * @return boolean True si se a tecleado aceptar correctamente y false en cualquier otro caso.
	 */
	public boolean accionAceptar()
	{
		// Accepting is gated by puedoSalir; the calculation runs only once exit is allowed, and
		// the return value tells the caller whether the dialog may close.
		if (puedoSalir())
		{
			// The comparison ignores case, so a suffix of mu3 or Mu3 also triggers
			// Murcia_MU3(true); any other suffix accepts without calculating.
			if (sSufijo.equalsIgnoreCase("MU3"))
				CalculosAnxB_P4.Murcia_MU3(true);
			return true;
		}
		return false;
	}

	/**
	 * Método llamado al hacer click sobre el botón cancelar.
	 * Hay que tener en cuenta que cuando se realiza la acción de cancelar
	 * el campo debe de volver al estado inicial (esto es, al abrir el dialogo).
	 */
	public void accionCancelar()
	{
		// Rollback is entirely the inherited restaurarValoresIniciales; nothing here touches
		// m_lComponentes or runs a calculation.
		restaurarValoresIniciales();
	}

	public String raiz()
	{
		// Answered by the component list, not by this dialog.
		return m_lComponentes.raiz();
	}

	public boolean getError()
	{
		// Error state comes from the component list only; this dialog keeps no error flag of its
		// own.
		return m_lComponentes.getError();
	}

	public boolean tieneContenido()
	{
		// Also called from cargar after loading; the answer always comes from the list.
		return m_lComponentes.tieneContenido();
	}

	public String devolucion()
	{
		// Always null: this dialog hands back no string result, and its outcome is only the
		// boolean from accionAceptar.
		return null;
	}

	/**
	 * Ignores every name and value, so parameters passed in have no effect on this dialog.
	 */
	public void setParametro(String nombre, Object valor)
	{
	}
}
