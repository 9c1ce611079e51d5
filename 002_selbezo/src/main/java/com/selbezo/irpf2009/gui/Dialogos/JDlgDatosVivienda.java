/*
 * Builds a Swing dialog for up to four property rows, each with a titularidad key combo, two
 * percentage fields, a situación key combo and a cadastral reference, plus a check box about
 * copying the data to the spouse's return. The constructor first lays out the grid, then sets
 * engine states and hides labels by declaration kind, then loads the eight combos from local
 * tables; each step needs the components the previous one created. On accept, entries are
 * validated, read from the current declaration's engine under keys equal to the component names,
 * and written into one to three declaration blocks.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesPag1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Serves as both dialog and container. The AEATcontenedores methods below delegate to
 * m_lComponentes, while layout, engine states and combo contents are set up in the constructor.
 * Engine reads and writes go through miMotor, which this class uses but does not declare, and
 * accionAceptar reassigns it while switching between declarations.
 */
public class JDlgDatosVivienda extends JDialogo implements AEATcontenedores, Lanzable {

	/**
	 * Fixed serialization identifier. JDialog is Serializable, and keeping this value lets
	 * serialized forms stay compatible when fields change.
	 */
	private static final long serialVersionUID = -1555810759232757240L;
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido. It is created at field
	 * initialization, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Local data access that rellenarCombos uses to read the key tables; when it is null there, it
	 * is created and connected. Because it is public, other code may read or replace it after
	 * construction.
	 */
	public AccesoDatLocal m_accesoLocal = null;
	/**
	 * Declaration kind fetched in initResComponents. It stays null if cualDeclaracion throws, and
	 * then none of the Hijo1/Hijo2 comparisons there match.
	 */
	private Declarantes dec = null;
	/**
	 * Link button for cadastral lookups, created lazily by getJButtonCatastro; it stays null if
	 * creation failed.
	 */
	private JButton JButtonCatastro = null;

	/**
	 * Declaraciones
	 */
	private AEAT_JTextPane jTPtextpane0;
	private AEAT_JTextPane jTPtextpane1;
	private AEAT_JTextPane jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private AEAT_JTextPane jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	/**
	 * Percentage field for property row 1; its tooltip labels it as the first declarant's share.
	 * Rows 2 to 4 use PORD2DLG to PORD4DLG. These names matter because accionAceptar builds engine
	 * keys by adding the row number and DLG to the same prefixes.
	 */
	private JTextField jTFPORD1DLG;
	private JTextField jTFRFC1DLG;
	private JTextPane_raya jTPtextpane6;
	/**
	 * Situación key combo for row 1, filled from table CLAVSITE. Its item count alone decides
	 * whether rellenarCombos loads the whole SIT group.
	 */
	private JComboBox jCBSIT1DLG;
	/**
	 * Titularidad key combo for row 1. Its item count alone decides whether rellenarCombos loads
	 * all four ZT combos.
	 */
	private JComboBox jCBZT1DLG;
	/**
	 * Cónyuge label of row 1. Unlike textpane11 to 13 of the later rows, initResComponents never
	 * hides it.
	 */
	private JTextPane_raya jTPtextpane10;
	/**
	 * Spouse percentage field for row 1. For children's returns, and when CASADO is not true,
	 * initResComponents gives its engine key state 254, and it keeps that value even for children.
	 */
	private JTextField jTFPORC1DLG;
	private JTextPane_raya jTPtextpane7;
	private JTextField jTFPORD2DLG;
	private JTextPane_raya jTPtextpane8;
	private JTextField jTFPORD3DLG;
	private JTextPane_raya jTPtextpane9;
	private JTextField jTFPORD4DLG;
	private JTextField jTFRFC2DLG;
	private JTextField jTFRFC3DLG;
	private JTextField jTFRFC4DLG;
	private JTextField jTFPORC2DLG;
	private JTextField jTFPORC3DLG;
	private JTextField jTFPORC4DLG;
	private JTextPane_raya jTPtextpane11;
	private JTextPane_raya jTPtextpane12;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane14;
	private JTextPane_raya jTPtextpane15;
	private JComboBox jCBSIT2DLG;
	private JComboBox jCBSIT3DLG;
	private JComboBox jCBSIT4DLG;
	/**
	 * Check box whose engine value CDAVDLG is read once in accionAceptar. It decides whether the
	 * other spouse's block and, from the spouse's return, the Unidad_familiar block also receive
	 * the rows.
	 */
	private JCheckBox jCHCDAVDLG;
	private JComboBox jCBZT2DLG;
	private JComboBox jCBZT3DLG;
	private JComboBox jCBZT4DLG;

	/**
	 * Builds the dialog in a fixed order: components first, then the engine states and label
	 * visibility that refer to them, then combo contents. Help-topic properties are attached
	 * afterwards in a separate guarded block.
	 */
	public JDlgDatosVivienda() {
		super();
		// Runs before initComponents, while every component field of this class is still null.
		constructor();
		// One try covers all three steps. If initComponents throws, initResComponents and
		// rellenarCombos are skipped, and the single log message mentions the combos whichever
		// step failed.
		try {
			initComponents();
			initResComponents();
			rellenarCombos();
		}
		catch (Exception e) {
			// Logged at fatal level but not rethrown, so the dialog is still built, possibly with
			// fields left null or combos empty.
			AEAT_logger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}

		// A separate guard: if initComponents failed, the fields used here may be null, and the
		// resulting exception is caught below instead of stopping construction.
		try {
			setTitle("Datos adicionales de la vivienda");
			// Each input gets the same HELPTOPIC client property. A put only stores a key/value
			// pair on the component for whatever code later reads it.
			jCBZT1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBZT4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORD4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPORC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFRFC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCHCDAVDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}
		catch (Exception e) {
			// Logged at info level with the exception attached; construction goes on to the tree
			// update.
			AEAT_logger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
		// Reapplies the current look and feel to the whole component tree, including everything
		// added by the steps above.
		SwingUtilities.updateComponentTreeUI(this);
	}

	/**
	 * Sets field states from who is declaring. Children (Hijo1, Hijo2) and unmarried filers get
	 * state 254 on all four spouse percentage keys and 253 on CDAVDLG. Married non-child filers
	 * get CDAVDLG 253 or 255, depending on Irpf2009.bConyuge. Children also get 253 on every key
	 * of rows 2 to 4 and lose those rows' labels. Trace for Hijo1: PORC2DLG is first set to 254
	 * and then overwritten with 253, while PORC1DLG keeps 254.
	 */
	private void initResComponents() {
		try {
			dec = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {
			// Logged with an empty message. dec keeps its previous value, null on first use, so
			// the spouse test below alone decides the branch.
			AEAT_logger.getLogger().fatal("", e);
		}
		// CASADO is compared with the exact string true, so any other text, including a different
		// case, counts as not married.
		boolean esConyuge = miMotor.obtenerPartidaString("CASADO").equals("true");
		// Shared branch for children and unmarried filers. The child-only label hiding is nested
		// inside, and the rest of the child handling follows after this if/else.
		if (dec == Declarantes.Hijo1 || dec == Declarantes.Hijo2 || !esConyuge) {
			// All four spouse percentage keys get state 254 here; for children, rows 2 to 4 are
			// overwritten with 253 further down.
			miMotor.establecerEstado("PORC1DLG", 254);
			miMotor.establecerEstado("PORC2DLG", 254);
			miMotor.establecerEstado("PORC3DLG", 254);
			miMotor.establecerEstado("PORC4DLG", 254);
			// Only children lose the Cónyuge labels of grid rows 4 to 6 (property rows 2 to 4).
			// The row 1 label, textpane10, stays visible in every case.
			if (dec == Declarantes.Hijo1 || dec == Declarantes.Hijo2) {
				jTPtextpane11.setVisible(false);
				jTPtextpane12.setVisible(false);
				jTPtextpane13.setVisible(false);
			}
			// Children and unmarried filers both end up with state 253 on the copy-to-spouse check
			// box.
			miMotor.establecerEstado("CDAVDLG", 253);
		}
		else {
			// Married non-child filer: the check box state depends on Irpf2009.bConyuge, 253 when
			// it is false and 255 when it is true.
			if (!Irpf2009.bConyuge) {
				miMotor.establecerEstado("CDAVDLG", 253);
			}
			else {
				miMotor.establecerEstado("CDAVDLG", 255);
			}

		}
		// Children keep only the first property row in play: every key of rows 2 to 4 gets state
		// 253, whatever the branch above set.
		if (dec == Declarantes.Hijo1 || dec == Declarantes.Hijo2) {
			miMotor.establecerEstado("ZT2DLG", 253);
			miMotor.establecerEstado("ZT3DLG", 253);
			miMotor.establecerEstado("ZT4DLG", 253);
			miMotor.establecerEstado("PORD2DLG", 253);
			miMotor.establecerEstado("PORD3DLG", 253);
			miMotor.establecerEstado("PORD4DLG", 253);
			miMotor.establecerEstado("PORC2DLG", 253);
			miMotor.establecerEstado("PORC3DLG", 253);
			miMotor.establecerEstado("PORC4DLG", 253);
			miMotor.establecerEstado("SIT2DLG", 253);
			miMotor.establecerEstado("SIT3DLG", 253);
			miMotor.establecerEstado("SIT4DLG", 253);
			miMotor.establecerEstado("RFC2DLG", 253);
			miMotor.establecerEstado("RFC3DLG", 253);
			miMotor.establecerEstado("RFC4DLG", 253);
			// Hides the Primer declarante labels of grid rows 4 to 6, the rows whose keys just got
			// state 253. The row 1 label, textpane6, is left alone.
			jTPtextpane7.setVisible(false);
			jTPtextpane8.setVisible(false);
			jTPtextpane9.setVisible(false);
		}
	}

	/**
	 * Loads the titularidad and situación combos from local tables, each group only when its row 1
	 * combo is empty, so a repeat call after a successful load adds nothing. Each combo first gets
	 * an entry with empty key and description, then one entry per table row, with its own
	 * ObjetoCombo instances built for it. Example: a titularidad table of three rows leaves each
	 * ZT combo with four items, the blank one at index 0.
	 */
	public void rellenarCombos() {
		int nItemsZT = 0;
		int nItemsSIT = 0;
		nItemsZT = jCBZT1DLG.getItemCount();
		nItemsSIT = jCBSIT1DLG.getItemCount();
		boolean result = true;

		// Only the row 1 combos are checked. The other three of each group are filled in the same
		// pass, so they stay in step with it.
		if (nItemsZT == 0 || nItemsSIT == 0) {
			// First use creates the access object and connects it.
			if (m_accesoLocal == null) {
				m_accesoLocal = new AccesoDatLocal();
				m_accesoLocal.Conectar();
			}
			// The result of this connect call gates both loads. When it is false, neither group is
			// filled and the combos stay empty.
			result = m_accesoLocal.Conectar();
			if (nItemsZT == 0 && result) {

				String Clave = "";
				String Descripcion = "";
				// Blank first entry, one per combo, so index 0 holds an entry with empty key and
				// description ahead of any table row.
				ObjetoCombo objeto1 = new ObjetoCombo(jCBZT1DLG);
				ObjetoCombo objeto2 = new ObjetoCombo(jCBZT2DLG);
				ObjetoCombo objeto3 = new ObjetoCombo(jCBZT3DLG);
				ObjetoCombo objeto4 = new ObjetoCombo(jCBZT4DLG);
				objeto1.sClave = Clave;
				objeto1.sDescripcion = Descripcion;
				objeto2.sClave = Clave;
				objeto2.sDescripcion = Descripcion;
				objeto3.sClave = Clave;
				objeto3.sDescripcion = Descripcion;
				objeto4.sClave = Clave;
				objeto4.sDescripcion = Descripcion;
				jCBZT1DLG.addItem(objeto1);
				jCBZT2DLG.addItem(objeto2);
				jCBZT3DLG.addItem(objeto3);
				jCBZT4DLG.addItem(objeto4);
				// Table for adult returns; it is replaced just below for children's returns.
				String tabla = "TITVIVDE";
				try {
					// si es hijo debemos utilizar otra tabla distinta
					if (FuncionesRenta.cualDeclaracion() == Declarantes.Hijo1
							|| FuncionesRenta.cualDeclaracion() == Declarantes.Hijo2) {
						// Children's returns read TITVIVE instead. If cualDeclaracion throws, the
						// error is logged and TITVIVDE stays in use.
						tabla = "TITVIVE";
					}

				}
				catch (Exception e) {
					AEAT_logger.getLogger().fatal("Error al asignar la tabla en JDlgDatosVivienda-->", e);
				}
				try {
					// Rows come sorted by the TITULARIDAD column in ascending order. The empty
					// second argument is passed unchanged to DameTabla.
					ResultSet rs = m_accesoLocal.DameTabla(tabla, "", "TITULARIDAD ASC");
					// Each row yields four new entries, one per ZT combo, with CLAVE as key and
					// TITULARIDAD as description, so the four lists stay identical.
					while (rs.next()) {
						Clave = rs.getString("CLAVE");
						Descripcion = rs.getString("TITULARIDAD");
						ObjetoCombo objeto11 = new ObjetoCombo(jCBZT1DLG);
						ObjetoCombo objeto21 = new ObjetoCombo(jCBZT2DLG);
						ObjetoCombo objeto31 = new ObjetoCombo(jCBZT3DLG);
						ObjetoCombo objeto41 = new ObjetoCombo(jCBZT4DLG);
						objeto11.sClave = Clave;
						objeto11.sDescripcion = Descripcion;
						objeto21.sClave = Clave;
						objeto21.sDescripcion = Descripcion;
						objeto31.sClave = Clave;
						objeto31.sDescripcion = Descripcion;
						objeto41.sClave = Clave;
						objeto41.sDescripcion = Descripcion;
						jCBZT1DLG.addItem(objeto11);
						jCBZT2DLG.addItem(objeto21);
						jCBZT3DLG.addItem(objeto31);
						jCBZT4DLG.addItem(objeto41);
					}

				}
				catch (Exception e) {
					// A failure while reading is logged, and the combos keep the entries added so
					// far, including the blank one.
					AEAT_logger.getLogger().fatal(e);
				}
			}
			// Same pattern for the situación group, using table CLAVSITE sorted by SITUACION, with
			// the SITUACION column as description. It runs whether or not the ZT load above
			// succeeded.
			if (nItemsSIT == 0 && result) {

				String Clave = "";
				String Descripcion = "";
				ObjetoCombo objeto1 = new ObjetoCombo(jCBSIT1DLG);
				ObjetoCombo objeto2 = new ObjetoCombo(jCBSIT2DLG);
				ObjetoCombo objeto3 = new ObjetoCombo(jCBSIT3DLG);
				ObjetoCombo objeto4 = new ObjetoCombo(jCBSIT4DLG);
				objeto1.sClave = Clave;
				objeto1.sDescripcion = Descripcion;
				objeto2.sClave = Clave;
				objeto2.sDescripcion = Descripcion;
				objeto3.sClave = Clave;
				objeto3.sDescripcion = Descripcion;
				objeto4.sClave = Clave;
				objeto4.sDescripcion = Descripcion;
				jCBSIT1DLG.addItem(objeto1);
				jCBSIT2DLG.addItem(objeto2);
				jCBSIT3DLG.addItem(objeto3);
				jCBSIT4DLG.addItem(objeto4);
				try {
					ResultSet rs = m_accesoLocal.DameTabla("CLAVSITE", "", "SITUACION ASC");
					while (rs.next()) {
						Clave = rs.getString("CLAVE");
						Descripcion = rs.getString("SITUACION");
						ObjetoCombo objeto12 = new ObjetoCombo(jCBSIT1DLG);
						ObjetoCombo objeto22 = new ObjetoCombo(jCBSIT2DLG);
						ObjetoCombo objeto32 = new ObjetoCombo(jCBSIT3DLG);
						ObjetoCombo objeto42 = new ObjetoCombo(jCBSIT4DLG);
						objeto12.sClave = Clave;
						objeto12.sDescripcion = Descripcion;
						objeto22.sClave = Clave;
						objeto22.sDescripcion = Descripcion;
						objeto32.sClave = Clave;
						objeto32.sDescripcion = Descripcion;
						objeto42.sClave = Clave;
						objeto42.sDescripcion = Descripcion;
						jCBSIT1DLG.addItem(objeto12);
						jCBSIT2DLG.addItem(objeto22);
						jCBSIT3DLG.addItem(objeto32);
						jCBSIT4DLG.addItem(objeto42);
					}
				}
				catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
			}
		}
	}

	/**
	 * Builds a 7-column GridBagLayout grid. Rows 0 and 1 hold the heading text and row 2 the
	 * column headings. Rows 3 to 6 hold one property each: titularidad combo in column 0, first
	 * declarant label and percentage in 1 and 2, spouse label and percentage in 3 and 4, situación
	 * combo in 5 and reference in 6. Row 7 holds the check box, and rows 8 and 9 the lookup hints.
	 * Input components are named exactly like the engine keys used by initResComponents and
	 * accionAceptar.
	 */
	public void initComponents() {

		/* Propiedades del Contenedor */

		this.setName("@JDlgDatosVivienda");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "7");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "8");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "15");

		// All placement below depends on this manager. Each add passes a freshly built
		// GridBagConstraints, so no setting carries over from one component to the next.
		this.getContentPane().setLayout(new GridBagLayout());

		// Heading spanning all 7 columns. The AEAT_JTextPane is built with 2 and then given text
		// and format at indexes 0 and 1.
		GridBagConstraints constraintstextpane0 = new GridBagConstraints();
		jTPtextpane0 = new AEAT_JTextPane("textpane0", 2);
		jTPtextpane0.setText(0, 
				"Datos adicionales de la vivienda en la que el primer declarante tiene su domicilio habitual.");
		jTPtextpane0.setFormato(0, 3, false, false);
		// Index 1 ends mid-sentence; the sentence continues in textpane1 on the next grid row.
		jTPtextpane0.setText(1, " Si el primer declarante y/o su c\u00f3nyuge son");
		jTPtextpane0.setFormato(1, 0, false, false);
		// Heading and label panes are neither focusable nor opaque, so keyboard traversal skips
		// them and the dialog background shows through. The same settings repeat for every pane
		// below.
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintstextpane0.anchor = GridBagConstraints.WEST;
		constraintstextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane0.gridheight = 1;
		constraintstextpane0.gridwidth = 7;
		constraintstextpane0.gridx = 0;
		constraintstextpane0.gridy = 0;
		constraintstextpane0.ipadx = 0;
		constraintstextpane0.ipady = 0;
		constraintstextpane0.weightx = 0.0;
		constraintstextpane0.weighty = 0.0;
		constraintstextpane0.insets.bottom = 0;
		constraintstextpane0.insets.left = 0;
		constraintstextpane0.insets.right = 0;
		constraintstextpane0.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, constraintstextpane0);

		GridBagConstraints constraintstextpane1 = new GridBagConstraints();
		jTPtextpane1 = new AEAT_JTextPane("textpane1", 2);
		// Index 0 is left empty, so the continued sentence comes from index 1 alone.
		jTPtextpane1.setText(0, "");
		jTPtextpane1.setFormato(0, 0, false, false);
		jTPtextpane1.setText(
				1,
				"propietarios de la vivienda, se consignar\u00e1n tambi\u00e9n, en su caso, los datos de las plazas de garaje, con un m\u00e1ximo de dos, y de los trasteros \n"
						+ "y anexos adquiridos conjuntamente con la misma, siempre que se trate de fincas registrales independientes.");
		jTPtextpane1.setFormato(1, 0, false, false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintstextpane1.anchor = GridBagConstraints.WEST;
		constraintstextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane1.gridheight = 1;
		constraintstextpane1.gridwidth = 7;
		constraintstextpane1.gridx = 0;
		constraintstextpane1.gridy = 1;
		constraintstextpane1.ipadx = 0;
		constraintstextpane1.ipady = 0;
		constraintstextpane1.weightx = 0.0;
		constraintstextpane1.weighty = 0.0;
		constraintstextpane1.insets.bottom = 10;
		// Negative left and top insets pull this pane up and left toward textpane0, so the two
		// read as one paragraph. The bottom inset of 10 separates it from the column headings.
		constraintstextpane1.insets.left = -5;
		constraintstextpane1.insets.right = 10;
		constraintstextpane1.insets.top = -5;
		this.getContentPane().add(jTPtextpane1, constraintstextpane1);

		GridBagConstraints constraintstextpane2 = new GridBagConstraints();
		jTPtextpane2 = new AEAT_JTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Titularidad");
		jTPtextpane2.setFormato(0, 3, false, false);
		jTPtextpane2.setText(1, "(clave)");
		jTPtextpane2.setFormato(1, 0, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Column headings sit on grid row 2, anchored SOUTH so they rest just above the first row
		// of inputs.
		constraintstextpane2.anchor = GridBagConstraints.SOUTH;
		constraintstextpane2.fill = GridBagConstraints.NONE;
		constraintstextpane2.gridheight = 1;
		constraintstextpane2.gridwidth = 1;
		constraintstextpane2.gridx = 0;
		constraintstextpane2.gridy = 2;
		constraintstextpane2.ipadx = 0;
		constraintstextpane2.ipady = 0;
		constraintstextpane2.weightx = 0.0;
		constraintstextpane2.weighty = 0.0;
		constraintstextpane2.insets.bottom = 0;
		constraintstextpane2.insets.left = 5;
		constraintstextpane2.insets.right = 5;
		constraintstextpane2.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, constraintstextpane2);

		GridBagConstraints constraintstextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(3, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Porcentaje/s de participaci\u00f3n, en caso de propiedad o usufructo:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintstextpane3.anchor = GridBagConstraints.CENTER;
		constraintstextpane3.fill = GridBagConstraints.NONE;
		constraintstextpane3.gridheight = 1;
		// The percentage heading spans columns 1 to 4, covering both label/percentage pairs of
		// each row.
		constraintstextpane3.gridwidth = 4;
		constraintstextpane3.gridx = 1;
		constraintstextpane3.gridy = 2;
		constraintstextpane3.ipadx = 0;
		constraintstextpane3.ipady = 0;
		constraintstextpane3.weightx = 0.0;
		constraintstextpane3.weighty = 0.0;
		constraintstextpane3.insets.bottom = 0;
		constraintstextpane3.insets.left = 0;
		constraintstextpane3.insets.right = 0;
		constraintstextpane3.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, constraintstextpane3);

		GridBagConstraints constraintstextpane4 = new GridBagConstraints();
		jTPtextpane4 = new AEAT_JTextPane("textpane4", 2);
		jTPtextpane4.setText(0, "Situaci\u00f3n");
		jTPtextpane4.setFormato(0, 3, false, false);
		jTPtextpane4.setText(1, "(clave)");
		jTPtextpane4.setFormato(1, 0, false, false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintstextpane4.anchor = GridBagConstraints.SOUTH;
		constraintstextpane4.fill = GridBagConstraints.NONE;
		constraintstextpane4.gridheight = 1;
		constraintstextpane4.gridwidth = 1;
		constraintstextpane4.gridx = 5;
		constraintstextpane4.gridy = 2;
		constraintstextpane4.ipadx = 0;
		constraintstextpane4.ipady = 0;
		constraintstextpane4.weightx = 0.0;
		constraintstextpane4.weighty = 0.0;
		constraintstextpane4.insets.bottom = 0;
		constraintstextpane4.insets.left = 5;
		constraintstextpane4.insets.right = 5;
		constraintstextpane4.insets.top = 0;
		this.getContentPane().add(jTPtextpane4, constraintstextpane4);

		GridBagConstraints constraintstextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(3, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Referencia catastral");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintstextpane5.anchor = GridBagConstraints.CENTER;
		constraintstextpane5.fill = GridBagConstraints.NONE;
		constraintstextpane5.gridheight = 1;
		constraintstextpane5.gridwidth = 1;
		constraintstextpane5.gridx = 6;
		constraintstextpane5.gridy = 2;
		constraintstextpane5.ipadx = 0;
		constraintstextpane5.ipady = 0;
		constraintstextpane5.weightx = 0.0;
		constraintstextpane5.weighty = 0.0;
		constraintstextpane5.insets.bottom = 0;
		constraintstextpane5.insets.left = 0;
		constraintstextpane5.insets.right = 0;
		constraintstextpane5.insets.top = 0;
		this.getContentPane().add(jTPtextpane5, constraintstextpane5);

		// Row 1 inputs start here, on grid row 3. Their names match the engine keys that
		// accionAceptar reads.
		GridBagConstraints constraintsPORD1DLG = new GridBagConstraints();
		jTFPORD1DLG = new JTextField("");
		jTFPORD1DLG.setName("PORD1DLG");
		// Five columns for percentages and twenty for references set the preferred width only;
		// they do not limit how many characters can be typed.
		jTFPORD1DLG.setColumns(5);
		jTFPORD1DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD1DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		constraintsPORD1DLG.anchor = GridBagConstraints.WEST;
		constraintsPORD1DLG.fill = GridBagConstraints.NONE;
		constraintsPORD1DLG.gridheight = 1;
		constraintsPORD1DLG.gridwidth = 1;
		constraintsPORD1DLG.gridx = 2;
		constraintsPORD1DLG.gridy = 3;
		constraintsPORD1DLG.ipadx = 2;
		constraintsPORD1DLG.ipady = 0;
		constraintsPORD1DLG.weightx = 0.0;
		constraintsPORD1DLG.weighty = 0.0;
		constraintsPORD1DLG.insets.bottom = 0;
		constraintsPORD1DLG.insets.left = 0;
		// Only this field has a right inset of 40. GridBagLayout sizes a column by its widest
		// cell, so the gap widens column 2 for all four rows.
		constraintsPORD1DLG.insets.right = 40;
		constraintsPORD1DLG.insets.top = 0;
		this.getContentPane().add(jTFPORD1DLG, constraintsPORD1DLG);

		GridBagConstraints constraintsRFC1DLG = new GridBagConstraints();
		jTFRFC1DLG = new JTextField("");
		jTFRFC1DLG.setName("RFC1DLG");
		jTFRFC1DLG.setColumns(20);
		jTFRFC1DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
		jTFRFC1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: referencia catastral");
		constraintsRFC1DLG.anchor = GridBagConstraints.WEST;
		constraintsRFC1DLG.fill = GridBagConstraints.NONE;
		constraintsRFC1DLG.gridheight = 1;
		constraintsRFC1DLG.gridwidth = 1;
		constraintsRFC1DLG.gridx = 6;
		constraintsRFC1DLG.gridy = 3;
		constraintsRFC1DLG.ipadx = 0;
		constraintsRFC1DLG.ipady = 0;
		constraintsRFC1DLG.weightx = 0.0;
		constraintsRFC1DLG.weighty = 0.0;
		constraintsRFC1DLG.insets.bottom = 0;
		constraintsRFC1DLG.insets.left = 0;
		constraintsRFC1DLG.insets.right = 0;
		constraintsRFC1DLG.insets.top = 0;
		this.getContentPane().add(jTFRFC1DLG, constraintsRFC1DLG);

		GridBagConstraints constraintstextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Primer declarante:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintstextpane6.anchor = GridBagConstraints.WEST;
		constraintstextpane6.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane6.gridheight = 1;
		constraintstextpane6.gridwidth = 1;
		constraintstextpane6.gridx = 1;
		constraintstextpane6.gridy = 3;
		constraintstextpane6.ipadx = 2;
		constraintstextpane6.ipady = 0;
		constraintstextpane6.weightx = 0.0;
		constraintstextpane6.weighty = 0.0;
		constraintstextpane6.insets.bottom = 0;
		constraintstextpane6.insets.left = 0;
		constraintstextpane6.insets.right = 0;
		constraintstextpane6.insets.top = 0;
		this.getContentPane().add(jTPtextpane6, constraintstextpane6);

		GridBagConstraints constraintsSIT1DLG = new GridBagConstraints();
		jCBSIT1DLG = new JComboBox();
		jCBSIT1DLG.setName("SIT1DLG");
		jCBSIT1DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		constraintsSIT1DLG.anchor = GridBagConstraints.CENTER;
		constraintsSIT1DLG.fill = GridBagConstraints.NONE;
		constraintsSIT1DLG.gridheight = 1;
		constraintsSIT1DLG.gridwidth = 1;
		constraintsSIT1DLG.gridx = 5;
		constraintsSIT1DLG.gridy = 3;
		// ipadx adds internal width to the combo beyond its minimum size; all eight key combos use
		// 10.
		constraintsSIT1DLG.ipadx = 10;
		constraintsSIT1DLG.ipady = 0;
		constraintsSIT1DLG.weightx = 0.0;
		constraintsSIT1DLG.weighty = 0.0;
		constraintsSIT1DLG.insets.bottom = 0;
		constraintsSIT1DLG.insets.left = 0;
		constraintsSIT1DLG.insets.right = 0;
		constraintsSIT1DLG.insets.top = 0;
		this.getContentPane().add(jCBSIT1DLG, constraintsSIT1DLG);

		GridBagConstraints constraintsZT1DLG = new GridBagConstraints();
		jCBZT1DLG = new JComboBox();
		jCBZT1DLG.setName("ZT1DLG");
		jCBZT1DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		constraintsZT1DLG.anchor = GridBagConstraints.CENTER;
		constraintsZT1DLG.fill = GridBagConstraints.NONE;
		constraintsZT1DLG.gridheight = 1;
		constraintsZT1DLG.gridwidth = 1;
		constraintsZT1DLG.gridx = 0;
		constraintsZT1DLG.gridy = 3;
		constraintsZT1DLG.ipadx = 10;
		constraintsZT1DLG.ipady = 0;
		constraintsZT1DLG.weightx = 0.0;
		constraintsZT1DLG.weighty = 0.0;
		constraintsZT1DLG.insets.bottom = 0;
		constraintsZT1DLG.insets.left = 0;
		constraintsZT1DLG.insets.right = 0;
		constraintsZT1DLG.insets.top = 0;
		this.getContentPane().add(jCBZT1DLG, constraintsZT1DLG);

		// Row 1 spouse label, placed in column 3 just left of PORC1DLG.
		GridBagConstraints constraintstextpane10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("C\u00f3nyuge:");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraintstextpane10.anchor = GridBagConstraints.EAST;
		constraintstextpane10.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane10.gridheight = 1;
		constraintstextpane10.gridwidth = 1;
		constraintstextpane10.gridx = 3;
		constraintstextpane10.gridy = 3;
		constraintstextpane10.ipadx = 0;
		constraintstextpane10.ipady = 0;
		constraintstextpane10.weightx = 0.0;
		constraintstextpane10.weighty = 0.0;
		constraintstextpane10.insets.bottom = 0;
		constraintstextpane10.insets.left = 0;
		constraintstextpane10.insets.right = 0;
		constraintstextpane10.insets.top = 0;
		this.getContentPane().add(jTPtextpane10, constraintstextpane10);

		GridBagConstraints constraintsPORC1DLG = new GridBagConstraints();
		jTFPORC1DLG = new JTextField("");
		jTFPORC1DLG.setName("PORC1DLG");
		jTFPORC1DLG.setColumns(5);
		jTFPORC1DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC1DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC1DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		constraintsPORC1DLG.anchor = GridBagConstraints.WEST;
		constraintsPORC1DLG.fill = GridBagConstraints.NONE;
		constraintsPORC1DLG.gridheight = 1;
		constraintsPORC1DLG.gridwidth = 1;
		constraintsPORC1DLG.gridx = 4;
		constraintsPORC1DLG.gridy = 3;
		constraintsPORC1DLG.ipadx = 0;
		constraintsPORC1DLG.ipady = 0;
		constraintsPORC1DLG.weightx = 0.0;
		constraintsPORC1DLG.weighty = 0.0;
		constraintsPORC1DLG.insets.bottom = 0;
		constraintsPORC1DLG.insets.left = 0;
		constraintsPORC1DLG.insets.right = 0;
		constraintsPORC1DLG.insets.top = 0;
		this.getContentPane().add(jTFPORC1DLG, constraintsPORC1DLG);

		// Rows 2 to 4 repeat the row 1 label texts on grid rows 4 to 6. For children's returns,
		// initResComponents hides textpane7 to 9 and textpane11 to 13.
		GridBagConstraints constraintstextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Primer declarante:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraintstextpane7.anchor = GridBagConstraints.WEST;
		constraintstextpane7.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane7.gridheight = 1;
		constraintstextpane7.gridwidth = 1;
		constraintstextpane7.gridx = 1;
		constraintstextpane7.gridy = 4;
		constraintstextpane7.ipadx = 2;
		constraintstextpane7.ipady = 0;
		constraintstextpane7.weightx = 0.0;
		constraintstextpane7.weighty = 0.0;
		constraintstextpane7.insets.bottom = 0;
		constraintstextpane7.insets.left = 0;
		constraintstextpane7.insets.right = 0;
		constraintstextpane7.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, constraintstextpane7);

		GridBagConstraints constraintsPORD2DLG = new GridBagConstraints();
		jTFPORD2DLG = new JTextField("");
		jTFPORD2DLG.setName("PORD2DLG");
		jTFPORD2DLG.setColumns(5);
		jTFPORD2DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD2DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		constraintsPORD2DLG.anchor = GridBagConstraints.WEST;
		constraintsPORD2DLG.fill = GridBagConstraints.NONE;
		constraintsPORD2DLG.gridheight = 1;
		constraintsPORD2DLG.gridwidth = 1;
		constraintsPORD2DLG.gridx = 2;
		constraintsPORD2DLG.gridy = 4;
		constraintsPORD2DLG.ipadx = 2;
		constraintsPORD2DLG.ipady = 0;
		constraintsPORD2DLG.weightx = 0.0;
		constraintsPORD2DLG.weighty = 0.0;
		constraintsPORD2DLG.insets.bottom = 0;
		constraintsPORD2DLG.insets.left = 0;
		constraintsPORD2DLG.insets.right = 0;
		constraintsPORD2DLG.insets.top = 0;
		this.getContentPane().add(jTFPORD2DLG, constraintsPORD2DLG);

		GridBagConstraints constraintstextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Primer declarante:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraintstextpane8.anchor = GridBagConstraints.WEST;
		constraintstextpane8.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane8.gridheight = 1;
		constraintstextpane8.gridwidth = 1;
		constraintstextpane8.gridx = 1;
		constraintstextpane8.gridy = 5;
		constraintstextpane8.ipadx = 2;
		constraintstextpane8.ipady = 0;
		constraintstextpane8.weightx = 0.0;
		constraintstextpane8.weighty = 0.0;
		constraintstextpane8.insets.bottom = 0;
		constraintstextpane8.insets.left = 0;
		constraintstextpane8.insets.right = 0;
		constraintstextpane8.insets.top = 0;
		this.getContentPane().add(jTPtextpane8, constraintstextpane8);

		GridBagConstraints constraintsPORD3DLG = new GridBagConstraints();
		jTFPORD3DLG = new JTextField("");
		jTFPORD3DLG.setName("PORD3DLG");
		jTFPORD3DLG.setColumns(5);
		jTFPORD3DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD3DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		constraintsPORD3DLG.anchor = GridBagConstraints.WEST;
		constraintsPORD3DLG.fill = GridBagConstraints.NONE;
		constraintsPORD3DLG.gridheight = 1;
		constraintsPORD3DLG.gridwidth = 1;
		constraintsPORD3DLG.gridx = 2;
		constraintsPORD3DLG.gridy = 5;
		constraintsPORD3DLG.ipadx = 2;
		constraintsPORD3DLG.ipady = 0;
		constraintsPORD3DLG.weightx = 0.0;
		constraintsPORD3DLG.weighty = 0.0;
		constraintsPORD3DLG.insets.bottom = 0;
		constraintsPORD3DLG.insets.left = 0;
		constraintsPORD3DLG.insets.right = 0;
		constraintsPORD3DLG.insets.top = 0;
		this.getContentPane().add(jTFPORD3DLG, constraintsPORD3DLG);

		GridBagConstraints constraintstextpane9 = new GridBagConstraints();
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Primer declarante:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraintstextpane9.anchor = GridBagConstraints.WEST;
		constraintstextpane9.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane9.gridheight = 1;
		constraintstextpane9.gridwidth = 1;
		constraintstextpane9.gridx = 1;
		constraintstextpane9.gridy = 6;
		constraintstextpane9.ipadx = 2;
		constraintstextpane9.ipady = 0;
		constraintstextpane9.weightx = 0.0;
		constraintstextpane9.weighty = 0.0;
		constraintstextpane9.insets.bottom = 0;
		constraintstextpane9.insets.left = 0;
		constraintstextpane9.insets.right = 0;
		constraintstextpane9.insets.top = 0;
		this.getContentPane().add(jTPtextpane9, constraintstextpane9);

		GridBagConstraints constraintsPORD4DLG = new GridBagConstraints();
		jTFPORD4DLG = new JTextField("");
		jTFPORD4DLG.setName("PORD4DLG");
		jTFPORD4DLG.setColumns(5);
		jTFPORD4DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD4DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		jTFPORD4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
		constraintsPORD4DLG.anchor = GridBagConstraints.WEST;
		constraintsPORD4DLG.fill = GridBagConstraints.NONE;
		constraintsPORD4DLG.gridheight = 1;
		constraintsPORD4DLG.gridwidth = 1;
		constraintsPORD4DLG.gridx = 2;
		constraintsPORD4DLG.gridy = 6;
		constraintsPORD4DLG.ipadx = 2;
		constraintsPORD4DLG.ipady = 0;
		constraintsPORD4DLG.weightx = 0.0;
		constraintsPORD4DLG.weighty = 0.0;
		constraintsPORD4DLG.insets.bottom = 0;
		constraintsPORD4DLG.insets.left = 0;
		constraintsPORD4DLG.insets.right = 0;
		constraintsPORD4DLG.insets.top = 0;
		this.getContentPane().add(jTFPORD4DLG, constraintsPORD4DLG);

		// Reference fields for rows 2 to 4 go in column 6, grid rows 4 to 6, lined up under
		// RFC1DLG.
		GridBagConstraints constraintsRFC2DLG = new GridBagConstraints();
		jTFRFC2DLG = new JTextField("");
		jTFRFC2DLG.setName("RFC2DLG");
		jTFRFC2DLG.setColumns(20);
		jTFRFC2DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
		jTFRFC2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: referencia catastral");
		constraintsRFC2DLG.anchor = GridBagConstraints.WEST;
		constraintsRFC2DLG.fill = GridBagConstraints.NONE;
		constraintsRFC2DLG.gridheight = 1;
		constraintsRFC2DLG.gridwidth = 1;
		constraintsRFC2DLG.gridx = 6;
		constraintsRFC2DLG.gridy = 4;
		constraintsRFC2DLG.ipadx = 0;
		constraintsRFC2DLG.ipady = 0;
		constraintsRFC2DLG.weightx = 0.0;
		constraintsRFC2DLG.weighty = 0.0;
		constraintsRFC2DLG.insets.bottom = 0;
		constraintsRFC2DLG.insets.left = 0;
		constraintsRFC2DLG.insets.right = 0;
		constraintsRFC2DLG.insets.top = 0;
		this.getContentPane().add(jTFRFC2DLG, constraintsRFC2DLG);

		GridBagConstraints constraintsRFC3DLG = new GridBagConstraints();
		jTFRFC3DLG = new JTextField("");
		jTFRFC3DLG.setName("RFC3DLG");
		jTFRFC3DLG.setColumns(20);
		jTFRFC3DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
		jTFRFC3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: referencia catastral");
		constraintsRFC3DLG.anchor = GridBagConstraints.WEST;
		constraintsRFC3DLG.fill = GridBagConstraints.NONE;
		constraintsRFC3DLG.gridheight = 1;
		constraintsRFC3DLG.gridwidth = 1;
		constraintsRFC3DLG.gridx = 6;
		constraintsRFC3DLG.gridy = 5;
		constraintsRFC3DLG.ipadx = 0;
		constraintsRFC3DLG.ipady = 0;
		constraintsRFC3DLG.weightx = 0.0;
		constraintsRFC3DLG.weighty = 0.0;
		constraintsRFC3DLG.insets.bottom = 0;
		constraintsRFC3DLG.insets.left = 0;
		constraintsRFC3DLG.insets.right = 0;
		constraintsRFC3DLG.insets.top = 0;
		this.getContentPane().add(jTFRFC3DLG, constraintsRFC3DLG);

		GridBagConstraints constraintsRFC4DLG = new GridBagConstraints();
		jTFRFC4DLG = new JTextField("");
		jTFRFC4DLG.setName("RFC4DLG");
		jTFRFC4DLG.setColumns(20);
		jTFRFC4DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
		jTFRFC4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
		jTFRFC4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: referencia catastral");
		constraintsRFC4DLG.anchor = GridBagConstraints.WEST;
		constraintsRFC4DLG.fill = GridBagConstraints.NONE;
		constraintsRFC4DLG.gridheight = 1;
		constraintsRFC4DLG.gridwidth = 1;
		constraintsRFC4DLG.gridx = 6;
		constraintsRFC4DLG.gridy = 6;
		constraintsRFC4DLG.ipadx = 0;
		constraintsRFC4DLG.ipady = 0;
		constraintsRFC4DLG.weightx = 0.0;
		constraintsRFC4DLG.weighty = 0.0;
		constraintsRFC4DLG.insets.bottom = 0;
		constraintsRFC4DLG.insets.left = 0;
		constraintsRFC4DLG.insets.right = 0;
		constraintsRFC4DLG.insets.top = 0;
		this.getContentPane().add(jTFRFC4DLG, constraintsRFC4DLG);

		// Spouse percentage fields for rows 2 to 4, in column 4 under PORC1DLG.
		GridBagConstraints constraintsPORC2DLG = new GridBagConstraints();
		jTFPORC2DLG = new JTextField("");
		jTFPORC2DLG.setName("PORC2DLG");
		jTFPORC2DLG.setColumns(5);
		jTFPORC2DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC2DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		constraintsPORC2DLG.anchor = GridBagConstraints.WEST;
		constraintsPORC2DLG.fill = GridBagConstraints.NONE;
		constraintsPORC2DLG.gridheight = 1;
		constraintsPORC2DLG.gridwidth = 1;
		constraintsPORC2DLG.gridx = 4;
		constraintsPORC2DLG.gridy = 4;
		constraintsPORC2DLG.ipadx = 0;
		constraintsPORC2DLG.ipady = 0;
		constraintsPORC2DLG.weightx = 0.0;
		constraintsPORC2DLG.weighty = 0.0;
		constraintsPORC2DLG.insets.bottom = 0;
		constraintsPORC2DLG.insets.left = 0;
		constraintsPORC2DLG.insets.right = 0;
		constraintsPORC2DLG.insets.top = 0;
		this.getContentPane().add(jTFPORC2DLG, constraintsPORC2DLG);

		GridBagConstraints constraintsPORC3DLG = new GridBagConstraints();
		jTFPORC3DLG = new JTextField("");
		jTFPORC3DLG.setName("PORC3DLG");
		jTFPORC3DLG.setColumns(5);
		jTFPORC3DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC3DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		constraintsPORC3DLG.anchor = GridBagConstraints.WEST;
		constraintsPORC3DLG.fill = GridBagConstraints.NONE;
		constraintsPORC3DLG.gridheight = 1;
		constraintsPORC3DLG.gridwidth = 1;
		constraintsPORC3DLG.gridx = 4;
		constraintsPORC3DLG.gridy = 5;
		constraintsPORC3DLG.ipadx = 0;
		constraintsPORC3DLG.ipady = 0;
		constraintsPORC3DLG.weightx = 0.0;
		constraintsPORC3DLG.weighty = 0.0;
		constraintsPORC3DLG.insets.bottom = 0;
		constraintsPORC3DLG.insets.left = 0;
		constraintsPORC3DLG.insets.right = 0;
		constraintsPORC3DLG.insets.top = 0;
		this.getContentPane().add(jTFPORC3DLG, constraintsPORC3DLG);

		GridBagConstraints constraintsPORC4DLG = new GridBagConstraints();
		jTFPORC4DLG = new JTextField("");
		jTFPORC4DLG.setName("PORC4DLG");
		jTFPORC4DLG.setColumns(5);
		jTFPORC4DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC4DLG.getAccessibleContext().setAccessibleName(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		jTFPORC4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
		constraintsPORC4DLG.anchor = GridBagConstraints.WEST;
		constraintsPORC4DLG.fill = GridBagConstraints.NONE;
		constraintsPORC4DLG.gridheight = 1;
		constraintsPORC4DLG.gridwidth = 1;
		constraintsPORC4DLG.gridx = 4;
		constraintsPORC4DLG.gridy = 6;
		constraintsPORC4DLG.ipadx = 0;
		constraintsPORC4DLG.ipady = 0;
		constraintsPORC4DLG.weightx = 0.0;
		constraintsPORC4DLG.weighty = 0.0;
		constraintsPORC4DLG.insets.bottom = 0;
		constraintsPORC4DLG.insets.left = 0;
		constraintsPORC4DLG.insets.right = 0;
		constraintsPORC4DLG.insets.top = 0;
		this.getContentPane().add(jTFPORC4DLG, constraintsPORC4DLG);

		GridBagConstraints constraintstextpane11 = new GridBagConstraints();
		jTPtextpane11 = new JTextPane_raya();
		jTPtextpane11.setFormato(0, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("C\u00f3nyuge:");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraintstextpane11.anchor = GridBagConstraints.EAST;
		constraintstextpane11.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane11.gridheight = 1;
		constraintstextpane11.gridwidth = 1;
		constraintstextpane11.gridx = 3;
		constraintstextpane11.gridy = 4;
		constraintstextpane11.ipadx = 0;
		constraintstextpane11.ipady = 0;
		constraintstextpane11.weightx = 0.0;
		constraintstextpane11.weighty = 0.0;
		constraintstextpane11.insets.bottom = 0;
		constraintstextpane11.insets.left = 0;
		constraintstextpane11.insets.right = 0;
		constraintstextpane11.insets.top = 0;
		this.getContentPane().add(jTPtextpane11, constraintstextpane11);

		GridBagConstraints constraintstextpane12 = new GridBagConstraints();
		jTPtextpane12 = new JTextPane_raya();
		jTPtextpane12.setFormato(0, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("C\u00f3nyuge:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		constraintstextpane12.anchor = GridBagConstraints.EAST;
		constraintstextpane12.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane12.gridheight = 1;
		constraintstextpane12.gridwidth = 1;
		constraintstextpane12.gridx = 3;
		constraintstextpane12.gridy = 5;
		constraintstextpane12.ipadx = 0;
		constraintstextpane12.ipady = 0;
		constraintstextpane12.weightx = 0.0;
		constraintstextpane12.weighty = 0.0;
		constraintstextpane12.insets.bottom = 0;
		constraintstextpane12.insets.left = 0;
		constraintstextpane12.insets.right = 0;
		constraintstextpane12.insets.top = 0;
		this.getContentPane().add(jTPtextpane12, constraintstextpane12);

		GridBagConstraints constraintstextpane13 = new GridBagConstraints();
		jTPtextpane13 = new JTextPane_raya();
		jTPtextpane13.setFormato(0, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("C\u00f3nyuge:");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		constraintstextpane13.anchor = GridBagConstraints.EAST;
		constraintstextpane13.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane13.gridheight = 1;
		constraintstextpane13.gridwidth = 1;
		constraintstextpane13.gridx = 3;
		constraintstextpane13.gridy = 6;
		constraintstextpane13.ipadx = 0;
		constraintstextpane13.ipady = 0;
		constraintstextpane13.weightx = 0.0;
		constraintstextpane13.weighty = 0.0;
		constraintstextpane13.insets.bottom = 0;
		constraintstextpane13.insets.left = 0;
		constraintstextpane13.insets.right = 0;
		constraintstextpane13.insets.top = 0;
		this.getContentPane().add(jTPtextpane13, constraintstextpane13);

		// Situación combos for rows 2 to 4, filled by rellenarCombos together with SIT1DLG.
		GridBagConstraints constraintsSIT2DLG = new GridBagConstraints();
		jCBSIT2DLG = new JComboBox();
		jCBSIT2DLG.setName("SIT2DLG");
		jCBSIT2DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		constraintsSIT2DLG.anchor = GridBagConstraints.CENTER;
		constraintsSIT2DLG.fill = GridBagConstraints.NONE;
		constraintsSIT2DLG.gridheight = 1;
		constraintsSIT2DLG.gridwidth = 1;
		constraintsSIT2DLG.gridx = 5;
		constraintsSIT2DLG.gridy = 4;
		constraintsSIT2DLG.ipadx = 10;
		constraintsSIT2DLG.ipady = 0;
		constraintsSIT2DLG.weightx = 0.0;
		constraintsSIT2DLG.weighty = 0.0;
		constraintsSIT2DLG.insets.bottom = 0;
		constraintsSIT2DLG.insets.left = 0;
		constraintsSIT2DLG.insets.right = 0;
		constraintsSIT2DLG.insets.top = 0;
		this.getContentPane().add(jCBSIT2DLG, constraintsSIT2DLG);

		GridBagConstraints constraintsSIT3DLG = new GridBagConstraints();
		jCBSIT3DLG = new JComboBox();
		jCBSIT3DLG.setName("SIT3DLG");
		jCBSIT3DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		constraintsSIT3DLG.anchor = GridBagConstraints.CENTER;
		constraintsSIT3DLG.fill = GridBagConstraints.NONE;
		constraintsSIT3DLG.gridheight = 1;
		constraintsSIT3DLG.gridwidth = 1;
		constraintsSIT3DLG.gridx = 5;
		constraintsSIT3DLG.gridy = 5;
		constraintsSIT3DLG.ipadx = 10;
		constraintsSIT3DLG.ipady = 0;
		constraintsSIT3DLG.weightx = 0.0;
		constraintsSIT3DLG.weighty = 0.0;
		constraintsSIT3DLG.insets.bottom = 0;
		constraintsSIT3DLG.insets.left = 0;
		constraintsSIT3DLG.insets.right = 0;
		constraintsSIT3DLG.insets.top = 0;
		this.getContentPane().add(jCBSIT3DLG, constraintsSIT3DLG);

		GridBagConstraints constraintsSIT4DLG = new GridBagConstraints();
		jCBSIT4DLG = new JComboBox();
		jCBSIT4DLG.setName("SIT4DLG");
		jCBSIT4DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
		jCBSIT4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: situaci\u00f3n (clave)");
		constraintsSIT4DLG.anchor = GridBagConstraints.CENTER;
		constraintsSIT4DLG.fill = GridBagConstraints.NONE;
		constraintsSIT4DLG.gridheight = 1;
		constraintsSIT4DLG.gridwidth = 1;
		constraintsSIT4DLG.gridx = 5;
		constraintsSIT4DLG.gridy = 6;
		constraintsSIT4DLG.ipadx = 10;
		constraintsSIT4DLG.ipady = 0;
		constraintsSIT4DLG.weightx = 0.0;
		constraintsSIT4DLG.weighty = 0.0;
		constraintsSIT4DLG.insets.bottom = 0;
		constraintsSIT4DLG.insets.left = 0;
		constraintsSIT4DLG.insets.right = 0;
		constraintsSIT4DLG.insets.top = 0;
		this.getContentPane().add(jCBSIT4DLG, constraintsSIT4DLG);

		// The check box spans all 7 columns on grid row 7. A top inset of 10 sets it apart from
		// the property rows.
		GridBagConstraints constraintsCDAVDLG = new GridBagConstraints();
		jCHCDAVDLG = new JCheckBox(
				"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG.setName("CDAVDLG");
		jCHCDAVDLG.setToolTipText("Si desea trasladar estos datos a"
				+ " la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG.getAccessibleContext().setAccessibleName(
				"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		jCHCDAVDLG.getAccessibleContext().setAccessibleDescription(
				"Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
		constraintsCDAVDLG.anchor = GridBagConstraints.CENTER;
		constraintsCDAVDLG.fill = GridBagConstraints.NONE;
		constraintsCDAVDLG.gridheight = 1;
		constraintsCDAVDLG.gridwidth = 7;
		constraintsCDAVDLG.gridx = 0;
		constraintsCDAVDLG.gridy = 7;
		constraintsCDAVDLG.ipadx = 0;
		constraintsCDAVDLG.ipady = 0;
		constraintsCDAVDLG.weightx = 0.0;
		constraintsCDAVDLG.weighty = 0.0;
		constraintsCDAVDLG.insets.bottom = 0;
		constraintsCDAVDLG.insets.left = 0;
		constraintsCDAVDLG.insets.right = 0;
		constraintsCDAVDLG.insets.top = 10;
		this.getContentPane().add(jCHCDAVDLG, constraintsCDAVDLG);

		// Titularidad combos for rows 2 to 4 are added late, but their grid coordinates, not the
		// order of add calls, place them in column 0 of grid rows 4 to 6.
		GridBagConstraints constraintsZT2DLG = new GridBagConstraints();
		jCBZT2DLG = new JComboBox();
		jCBZT2DLG.setName("ZT2DLG");
		jCBZT2DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT2DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		constraintsZT2DLG.anchor = GridBagConstraints.CENTER;
		constraintsZT2DLG.fill = GridBagConstraints.NONE;
		constraintsZT2DLG.gridheight = 1;
		constraintsZT2DLG.gridwidth = 1;
		constraintsZT2DLG.gridx = 0;
		constraintsZT2DLG.gridy = 4;
		constraintsZT2DLG.ipadx = 10;
		constraintsZT2DLG.ipady = 0;
		constraintsZT2DLG.weightx = 0.0;
		constraintsZT2DLG.weighty = 0.0;
		constraintsZT2DLG.insets.bottom = 0;
		constraintsZT2DLG.insets.left = 0;
		constraintsZT2DLG.insets.right = 0;
		constraintsZT2DLG.insets.top = 0;
		this.getContentPane().add(jCBZT2DLG, constraintsZT2DLG);

		GridBagConstraints constraintsZT3DLG = new GridBagConstraints();
		jCBZT3DLG = new JComboBox();
		jCBZT3DLG.setName("ZT3DLG");
		jCBZT3DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT3DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		constraintsZT3DLG.anchor = GridBagConstraints.CENTER;
		constraintsZT3DLG.fill = GridBagConstraints.NONE;
		constraintsZT3DLG.gridheight = 1;
		constraintsZT3DLG.gridwidth = 1;
		constraintsZT3DLG.gridx = 0;
		constraintsZT3DLG.gridy = 5;
		constraintsZT3DLG.ipadx = 10;
		constraintsZT3DLG.ipady = 0;
		constraintsZT3DLG.weightx = 0.0;
		constraintsZT3DLG.weighty = 0.0;
		constraintsZT3DLG.insets.bottom = 0;
		constraintsZT3DLG.insets.left = 0;
		constraintsZT3DLG.insets.right = 0;
		constraintsZT3DLG.insets.top = 0;
		this.getContentPane().add(jCBZT3DLG, constraintsZT3DLG);

		GridBagConstraints constraintsZT4DLG = new GridBagConstraints();
		jCBZT4DLG = new JComboBox();
		jCBZT4DLG.setName("ZT4DLG");
		jCBZT4DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
		jCBZT4DLG.getAccessibleContext().setAccessibleDescription(
				"Datos de la vivienda habitual: titularidad (clave)");
		constraintsZT4DLG.anchor = GridBagConstraints.CENTER;
		constraintsZT4DLG.fill = GridBagConstraints.NONE;
		constraintsZT4DLG.gridheight = 1;
		constraintsZT4DLG.gridwidth = 1;
		constraintsZT4DLG.gridx = 0;
		constraintsZT4DLG.gridy = 6;
		constraintsZT4DLG.ipadx = 10;
		constraintsZT4DLG.ipady = 0;
		constraintsZT4DLG.weightx = 0.0;
		constraintsZT4DLG.weighty = 0.0;
		constraintsZT4DLG.insets.bottom = 0;
		constraintsZT4DLG.insets.left = 0;
		constraintsZT4DLG.insets.right = 0;
		constraintsZT4DLG.insets.top = 0;
		this.getContentPane().add(jCBZT4DLG, constraintsZT4DLG);

		// Footer hint on grid row 8, spanning columns 0 to 2, with a top inset of 25 below the
		// check box.
		GridBagConstraints constraintstextpane15 = new GridBagConstraints();
		jTPtextpane15 = new JTextPane_raya();
		jTPtextpane15.setFormato(0, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("- Puede consultar su referencia catastral en:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		constraintstextpane15.anchor = GridBagConstraints.WEST;
		constraintstextpane15.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane15.gridheight = 1;
		constraintstextpane15.gridwidth = 3;
		constraintstextpane15.gridx = 0;
		constraintstextpane15.gridy = 8;
		constraintstextpane15.ipadx = 0;
		constraintstextpane15.ipady = 0;
		constraintstextpane15.weightx = 0.0;
		constraintstextpane15.weighty = 0.0;
		constraintstextpane15.insets.bottom = 0;
		constraintstextpane15.insets.left = 0;
		constraintstextpane15.insets.right = 0;
		constraintstextpane15.insets.top = 25;
		// Added through the dialog rather than getContentPane(). JDialog forwards add to its
		// content pane while root-pane checking is enabled, which is its default, so the same
		// GridBagLayout places it.
		this.add(jTPtextpane15, constraintstextpane15);
		GridBagConstraints constraintsCatastro = new GridBagConstraints();
		constraintsCatastro.anchor = GridBagConstraints.WEST;
		constraintsCatastro.fill = GridBagConstraints.NONE;
		constraintsCatastro.gridheight = 1;
		constraintsCatastro.gridwidth = 3;
		constraintsCatastro.gridx = 3;
		constraintsCatastro.gridy = 8;
		constraintsCatastro.ipadx = 0;
		constraintsCatastro.ipady = 0;
		constraintsCatastro.weightx = 0.0;
		constraintsCatastro.weighty = 0.0;
		constraintsCatastro.insets.bottom = 0;
		constraintsCatastro.insets.left = 0;
		constraintsCatastro.insets.right = 0;
		constraintsCatastro.insets.top = 25;
		// The hyperlink button shares grid row 8, spanning columns 3 to 5, with the same top inset
		// as the hint beside it.
		this.add(getJButtonCatastro(), constraintsCatastro);
		GridBagConstraints constraintstextpane14 = new GridBagConstraints();
		jTPtextpane14 = new JTextPane_raya();
		jTPtextpane14.setFormato(0, false, false);
		jTPtextpane14.setName("textpane14");
		// The phone hint sits under the link, in column 3 of grid row 9.
		jTPtextpane14.setText("- Tel\u00e9fono 902-373635");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraintstextpane14.anchor = GridBagConstraints.WEST;
		constraintstextpane14.fill = GridBagConstraints.HORIZONTAL;
		constraintstextpane14.gridheight = 1;
		constraintstextpane14.gridwidth = 1;
		constraintstextpane14.gridx = 3;
		constraintstextpane14.gridy = 9;
		constraintstextpane14.ipadx = 0;
		constraintstextpane14.ipady = 0;
		constraintstextpane14.weightx = 0.0;
		constraintstextpane14.weighty = 0.0;
		constraintstextpane14.insets.bottom = 0;
		constraintstextpane14.insets.left = 0;
		constraintstextpane14.insets.right = 0;
		constraintstextpane14.insets.top = 0;
		this.add(jTPtextpane14, constraintstextpane14);
	}

	/**
	 * Metodos para la implementacion de AEATcontenedores
	 */

	public boolean cargar() {
		// Loading is handed to the component list, and its result is returned unchanged.
		boolean retornamos = m_lComponentes.cargar();
		tieneContenido();
		return retornamos;
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	/**
	 * Root identifier taken directly from the component list.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Error flag of the component list, passed through as is.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Reports whether the component list holds content; cargar also calls it after loading.
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Leaving is allowed only when ValidacionesPag1.validaDatosVivienda approves; the call takes
	 * no arguments from this dialog.
	 */
	private boolean puedoSalir() {
		boolean retornamos = ValidacionesPag1.validaDatosVivienda();
		return retornamos;
	}

	/**
	 * Validates, then copies the four rows of DLG entries from the current declaration into each
	 * block in lista_decs_a_guardar and returns true. When validation fails, it returns false
	 * without writing. The blocks, in order, are: the current declaration; Unidad_familiar, for
	 * the declarant in joint mode or for the spouse with the check box set; and, with the check
	 * set and Irpf2009.bConyuge true, the other spouse. Example: declarant, joint, check set and
	 * bConyuge true gives Declarante, Unidad_familiar, Conyuge.
	 */
	public boolean accionAceptar() {
		if (puedoSalir()) {
			// The declaration in force while the dialog is open; every value copied below is read
			// from it.
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			}
			catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}

			//Las partidas se guardan en la declaracion en la que se esta, y ademas, dependiendo
			//de si se trasladan al conyuge y de si este es el actual, almacenando las 
			//partidas en uno o en dos bloques.
			ArrayList lista_decs_a_guardar = new ArrayList();
			//Cargamos el bloque del actual
			lista_decs_a_guardar.add(declaracion);
			
			//Leemos un sola vez la Partida CDAVDLG, ya que puede que cambie
			//Y podriamos guardar los datos dos veces, teniendo informada la partida mal.
			boolean bCheck_cdavdlg = Boolean.parseBoolean(miMotor.obtenerPartidaString("CDAVDLG"));
						
			//Si estamos en la unidad familiar en Conjunta o en Conyuge y con el Check de CDAVDLG marcado 
			//cargamos tambien el bloque de la Unidad Familiar
			if ( (declaracion == Declarantes.Declarante && Irpf2009.bConjunta) || 
					((bCheck_cdavdlg) && declaracion == Declarantes.Conyuge))
				lista_decs_a_guardar.add(Declarantes.Unidad_familiar);
			
			//Si estamos en el del declarante o conyuge, y tenemos ya al conyuge en nuestro 
			//poder y esta marcado el mecanismo de traslacion de la CDAVDLG,
			//entonces usamos el otro conyuge. 
			if (bCheck_cdavdlg && Irpf2009.bConyuge){
				// The two spouses map to each other; any other current declaration adds no block
				// here.
				if (declaracion == Declarantes.Declarante)
					lista_decs_a_guardar.add(Declarantes.Conyuge);				
				else if (declaracion == Declarantes.Conyuge)
					lista_decs_a_guardar.add(Declarantes.Declarante);
			}

			//Ahora hay que almacenar las partidas en los distintos bloques identificados anteriormente.
			for (int j_guardar=0 ; j_guardar<lista_decs_a_guardar.size() ; j_guardar++){ 
				// The list is raw, so each element is cast back to Declarantes.
				Declarantes iter_dec = (Declarantes)lista_decs_a_guardar.get(j_guardar);
				// Four property rows, numbered 1 to 4 inside the keys.
				int indice = 4;
	
				// Key prefixes. For each row, dialog keys are prefix + row + DLG and plain keys
				// are prefix + row, so row 2 gives ZT2DLG and ZT2. CDAV only appears as CDAVDLG,
				// without a row number.
				String NomZT = "ZT";
				String NomPORD= "PORD";
				String NomPORC= "PORC";
				String NomSIT= "SIT";
				String NomRFC= "RFC";
				String NomCDAV= "CDAV";
	
	
				// For each row: read from the current declaration, switch to the target, write the
				// DLG values and states when the target is the other spouse, then write the plain
				// keys in every block.
				for (int i = 1; i <= indice; i++) {
					// Reset for every row because the branches below may swap them, and a swap
					// must not carry over to the next row.
					String NomPorD = "PORD";
					String NomPorC = "PORC";
	
					// primero leo de la declaracion actual
					miMotor = FuncionesRenta.irDeclaracion2(declaracion);
	
					// The engine was pointed back at the current declaration just above, because
					// the previous row may have left it on another block. So every block gets the
					// current declaration's values.
					String ValeZT = miMotor.obtenerPartidaString(NomZT + i + "DLG");
					String ValePorD = miMotor.obtenerPartidaString(NomPORD + i + "DLG");
					String ValePorC = miMotor.obtenerPartidaString(NomPORC + i + "DLG");
					String ValeSIT = miMotor.obtenerPartidaString(NomSIT + i + "DLG");
					String ValeRFC = miMotor.obtenerPartidaString(NomRFC + i + "DLG");
					// Has no row number, so the same value is read and copied on each of the four
					// rows.
					String ValeCDAV = miMotor.obtenerPartidaString(NomCDAV + "DLG");
	
					// States are read as well, but only the other spouse's block receives them.
					int estadoZT = miMotor.obtenerEstadoPartida(NomZT + i + "DLG");
					int estilopord = miMotor.obtenerEstadoPartida(NomPORD + i + "DLG");
					int estilopore = miMotor.obtenerEstadoPartida(NomPORC + i + "DLG");
					int estadoSIT = miMotor.obtenerEstadoPartida(NomSIT + i + "DLG");
					int estadoRFC = miMotor.obtenerEstadoPartida(NomRFC + i + "DLG");
	
					// procedemos a cambiar de declaracion
					if (iter_dec != declaracion) {
						// Switches only for targets other than the current declaration; for the
						// current one the engine is already there.
						miMotor = FuncionesRenta.irDeclaracion2(iter_dec);
					}
					
					// Notar que el check traslada datos si se marca para el
					// traladado
					if (bCheck_cdavdlg
							&&  (iter_dec == Declarantes.Conyuge || iter_dec == Declarantes.Declarante )
							&& iter_dec != declaracion) {
						// Si existe el check debe de pasar los distintos
						// bloques a su equivalente
						NomPorD = NomPORC;
						// Swaps the percentage prefixes, so each spouse's share lands under the
						// other's key in the other spouse's block. Example: PORD1DLG 60 and
						// PORC1DLG 40 in the declarant's return become PORC1DLG 60 and PORD1DLG 40
						// in the spouse's. The swap also holds for the plain keys written below.
						NomPorC = NomPORD;
						miMotor.establecerPartida(NomZT + i + "DLG", ValeZT);
						miMotor.establecerPartida(NomPorD + i + "DLG", ValePorD);
						miMotor.establecerPartida(NomPorC + i + "DLG", ValePorC);
						miMotor.establecerPartida(NomSIT + i + "DLG", ValeSIT);
						miMotor.establecerPartida(NomRFC + i + "DLG", ValeRFC);
	
						// States follow their values, so the swapped percentage keys swap states
						// too.
						miMotor.establecerEstado(NomZT + i + "DLG", estadoZT);
						miMotor.establecerEstado(NomPorD + i + "DLG", estilopord);
						miMotor.establecerEstado(NomPorC + i + "DLG", estilopore);
						miMotor.establecerEstado(NomSIT + i + "DLG", estadoSIT);
						miMotor.establecerEstado(NomRFC + i + "DLG", estadoRFC);
						// The check box value is copied across as well, so the other block carries
						// the same CDAVDLG value.
						miMotor.establecerPartida(NomCDAV + "DLG", ValeCDAV);
					}
					
					//Si estamos en la declaracion del Conyuge con el check marcado y guardamos
					//en la unidad familiar, se intercambian los % del declarante y del conyuge.
					if (bCheck_cdavdlg && declaracion == Declarantes.Conyuge && iter_dec==Declarantes.Unidad_familiar){
						// Same swap for the Unidad_familiar block when saving from the spouse's
						// return with the check set. Example: PORD1DLG 70 in the spouse's return
						// is written to PORC1 in Unidad_familiar.
						NomPorD = NomPORC;
						NomPorC = NomPORD;
					}
					
					// Plain keys without the DLG suffix are written in every block, using the
					// percentage names as possibly swapped above. For the current declaration no
					// swap applies, so PORDi and PORCi take the values of PORDiDLG and PORCiDLG.
					miMotor.establecerPartida(NomZT + i, ValeZT);
					miMotor.establecerPartida(NomPorD + i, ValePorD);
					miMotor.establecerPartida(NomPorC + i, ValePorC);
					miMotor.establecerPartida(NomSIT + i, ValeSIT);
					miMotor.establecerPartida(NomRFC + i, ValeRFC);
				}
			}
			// Returns the engine to the current declaration after the loop has visited the other
			// blocks, then reports success.
			FuncionesRenta.irDeclaracion2(declaracion);
			return true;
		}
		else {
			// Validation failed: nothing was written, and the caller gets false.
			return false;
		}
	}

	/**
	 * Cancelling skips validation and all the copying that accionAceptar does; only
	 * restaurarValoresIniciales is called.
	 */
	public void accionCancelar() {
		restaurarValoresIniciales();
	}

	/**
	 * Always returns null, so no result value comes back through this method.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Any parameter passed in is ignored by this dialog.
	 */
	public void setParametro(String clave, Object valor) {
	}

	/**
	 * Creates the link button once and reuses it after that. A URISyntaxException from JHyperlink
	 * leaves the field null, so the next call tries again.
	 */
	private JButton getJButtonCatastro() {
		if (JButtonCatastro == null) {
			try {
				JButtonCatastro = new JHyperlink("- http://www.sedecatastro.gob.es",
						"http://www.sedecatastro.gob.es");
			} catch (URISyntaxException e) {
				// Logs a line break first and then the exception, both at fatal level.
				AEAT_logger.getLogger().fatal("\n\r");
				AEAT_logger.getLogger().fatal(e);
			}
		}
		return JButtonCatastro;
	}
}
