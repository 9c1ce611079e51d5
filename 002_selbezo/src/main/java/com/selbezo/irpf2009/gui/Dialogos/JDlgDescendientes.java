/*
 * Builds a Swing dialog for entering one descendant who has no income: name, two surnames, NIF,
 * dates of birth, adoption, preadoptive fostering and death, and three coded combos. The
 * constructor lays out the grid, sets date ranges, lets ponerNota swap the footer note based on
 * two engine partidas, then opens a local data connection and fills the combos from tables. Accept
 * runs ValidacionesDescendientesSinRentas.validaSinRentas; only when it passes are the dialog's
 * *DLG partidas copied into the engine's target partidas and the dialog disposed. Loading, error
 * and content queries are forwarded to the m_lComponentes list, while the inherited miMotor is set
 * in rellenarCombos and accionAceptar and read by devolucion.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.ValidacionesDescendientesSinRentas;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Acts as both a container (AEATcontenedores) and a launchable dialog (Lanzable); cargar, raiz,
 * getError and tieneContenido add no logic of their own and forward to m_lComponentes.
 */
public class JDlgDescendientes extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * The instance created by this initializer is replaced in the constructor, which sets the
	 * field to null and then creates and connects a new AccesoDatLocal before rellenarCombos reads
	 * from it.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	static final long serialVersionUID = 0L;
	/**
	 * Engine-backed component list that cargar, raiz, getError and tieneContenido forward to.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Read-only label panes; jTPtextpane14 starts with a default note that ponerNota may
	 * overwrite.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	/**
	 * Input fields whose component names (NOMDLG, APE1DLG, APE2DLG, NIFDLG) match the partida
	 * names read in accionAceptar and devolucion.
	 */
	private JTextField jTFNOMDLG;
	private JTextField jTFAPE1DLG;
	private JTextField jTFAPE2DLG;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextField jTFNIFDLG;
	/**
	 * Birth date control; its lower and upper bounds are set in initRestoComponentes, not here.
	 */
	private AEAT_DialogoFechas jDF_FNACDLG;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	/**
	 * Combos start empty and are filled by rellenarCombos from the tables CLAVMINE, VINCESPE and
	 * OTRSITUE respectively.
	 */
	private JComboBox jCBMINUSDLG;
	private JComboBox jCBVINCUDLG;
	private JComboBox jCBOTRSDLG;
	/**
	 * Two-segment pane: segment 0 is the adoption prompt, segment 1 the "(*)" marker that points
	 * to the note in jTPtextpane13.
	 */
	private AEAT_JTextPane jTPtextpane8;
	private JTextPane_raya jTPtextpane88;
	private JTextPane_raya jTPtextpane11;
	/**
	 * Adoption, preadoptive fostering and death dates, shown in column 4 next to the explanatory
	 * texts in rows 4, 5 and 6.
	 */
	private AEAT_DialogoFechas jDF_FADOPDLG;
	private AEAT_DialogoFechas jDF_FACOHDLG;
	private AEAT_DialogoFechas jDF_FALLDLG;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane14;

	// INICIALIZACION COMPONENTES
	public JDlgDescendientes() {

		// Order matters: initComponents must create the widgets before initRestoComponentes sets
		// date limits on them and before ponerNota writes into jTPtextpane14. Any exception in
		// these four steps is only logged at warn level and construction carries on.
		try {
			initComponents();
			initRestoComponentes();
			// The inherited constructor() runs after all widgets exist and their limits are set.
			constructor();
			ponerNota();
		} catch (Exception ex) {
			AEAT_logger.getLogger().warn(
					"Error controlado si estamos en el HerramientasXML" + ex);
		}

		isVisibleCalculadora = false;

		// rellenar los combos desde la base de datos
		m_accesoLocal = null;

		try {
			// Always true here because the field was just set to null, so every dialog opens its
			// own connection. Conectar and rellenarCombos share one try, so a connection failure
			// leaves all three combos empty and is logged as fatal.
			if (m_accesoLocal == null) {
				m_accesoLocal = new AccesoDatLocal();
				m_accesoLocal.Conectar();
			}
			rellenarCombos();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(
					"Error al rellenar los combos[" + ex.toString() + "]");
		}

		// The title string contains a line break between its two parts.
		setTitle("Hijos integrantes de la unidad familiar que no hayan percibido rentas y demás descendientes \ncon derecho al mínimo por tal concepto");

		// The same HELPTOPIC client property is put on ten editable components: the four text
		// fields, three of the four date controls and the three combos.
		jTFNOMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFAPE1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFAPE2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIFDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		jDF_FNACDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBMINUSDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBVINCUDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		jCBOTRSDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jDF_FADOPDLG
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jDF_FALLDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	}

	/**
	 * Reads INDV and PH18 from the general engine; when INDV equals "true" or PH18 equals "false"
	 * (case-insensitive), the footer note is replaced with a reworded version, otherwise the text
	 * set in initComponents stays.
	 */
	private void ponerNota() {
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		if ((motor.obtenerPartidaString("INDV").equalsIgnoreCase("true"))
				|| (motor.obtenerPartidaString("PH18").equalsIgnoreCase("false"))) {
			jTPtextpane14
					.setText("NOTA: Los descendientes que hayan obtenido rentas superiores a 8.000 euros o que presenten declaración con rentas \n"
							+ "superiores a 1.800 euros no deben relacionarse.");
		}
	}

	/**
	 * Each combo is filled only when it has no items, so calling this again does not duplicate
	 * entries. Each filled combo gets a leading ObjetoCombo with empty key and description,
	 * followed by one item per table row in DESCRIPC ascending order; a table with three rows
	 * yields four items, index 0 being the blank one.
	 */
	public void rellenarCombos() {

		if (jCBMINUSDLG.getItemCount() == 0) {
			// miMotor is assigned only inside this branch, i.e. only when the minusvalía combo was
			// still empty; devolucion returns null while miMotor is unset.
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

			String minusvalia = "";
			String descripcion = "";
			// Blank first entry, so that the empty key "" is selectable.
			ObjetoCombo objeto = new ObjetoCombo(jCBMINUSDLG);
			objeto.sClave = minusvalia;
			objeto.sDescripcion = descripcion;

			jCBMINUSDLG.addItem(objeto);
			try {
				// A failure while reading rows is logged at fatal level and keeps the items
				// already added, so a combo can end up partly filled.
				ResultSet rs = m_accesoLocal.DameTabla("CLAVMINE", "",
						"DESCRIPC ASC");

				while (rs.next()) {
					// CLAVE becomes the item key (sClave) and DESCRIPC the visible description
					// (sDescripcion).
					minusvalia = rs.getString("CLAVE");
					descripcion = rs.getString("DESCRIPC");

					ObjetoCombo combo = new ObjetoCombo(jCBMINUSDLG);
					combo.sClave = minusvalia;
					combo.sDescripcion = descripcion;
					jCBMINUSDLG.addItem(combo);

				}
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
		}

		// JCBVINCUDLG - SITUACIÓN-VINCULACIÓN

		if (jCBVINCUDLG.getItemCount() == 0) {
			// Same pattern as the minusvalía combo, using table VINCESPE; the two columns are read
			// in the opposite order, which makes no difference since both come from the same row.
			String vinculacion = "";
			String descripcion = "";
			ObjetoCombo objeto = new ObjetoCombo(jCBVINCUDLG);
			objeto.sClave = vinculacion;
			objeto.sDescripcion = descripcion;

			jCBVINCUDLG.addItem(objeto);
			try {
				ResultSet rs = m_accesoLocal.DameTabla("VINCESPE", "",
						"DESCRIPC ASC");

				while (rs.next()) {
					descripcion = rs.getString("DESCRIPC");
					vinculacion = rs.getString("CLAVE");

					ObjetoCombo combo = new ObjetoCombo(jCBVINCUDLG);
					combo.sClave = vinculacion;
					combo.sDescripcion = descripcion;
					jCBVINCUDLG.addItem(combo);

				}
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
		}

		// jCBOTRSDLG

		if (jCBOTRSDLG.getItemCount() == 0) {
			// Same pattern again for "Otras situaciones", using table OTRSITUE.
			String otrassituaciones = "";
			String descripcion = "";
			ObjetoCombo objeto = new ObjetoCombo(jCBOTRSDLG);
			objeto.sClave = otrassituaciones;
			objeto.sDescripcion = descripcion;
			jCBOTRSDLG.addItem(objeto);
			try {
				ResultSet rs = m_accesoLocal.DameTabla("OTRSITUE", "",
						"DESCRIPC ASC");

				while (rs.next()) {
					otrassituaciones = rs.getString("CLAVE");
					descripcion = rs.getString("DESCRIPC");

					ObjetoCombo combo = new ObjetoCombo(jCBOTRSDLG);
					combo.sClave = otrassituaciones;
					combo.sDescripcion = descripcion;
					jCBOTRSDLG.addItem(combo);

				}
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}
		}
		// Refreshes the combos' UI delegates so that items added after construction display with
		// the current look and feel.
		SwingUtilities.updateComponentTreeUI(jCBMINUSDLG);
		SwingUtilities.updateComponentTreeUI(jCBVINCUDLG);
		SwingUtilities.updateComponentTreeUI(jCBOTRSDLG);
	}

	/**
	 * Sets valid ranges for the four date controls. GregorianCalendar months are zero-based, so
	 * month 0 is January and month 11 is December; with Aplicacion.m_ejercicio = 2009 the birth
	 * date must lie between 01/01/1886 and 31/12/2009. Each limit that has a message code passes
	 * it as the second argument.
	 */
	private void initRestoComponentes() {
		jDF_FNACDLG.no_antes(
				new java.sql.Date(
						(new GregorianCalendar(1886, 0, 1)).getTimeInMillis()),
				"100R004");
		jDF_FNACDLG
				.no_despues(
						new java.sql.Date((new GregorianCalendar(
								Aplicacion.m_ejercicio, 11, 31))
								.getTimeInMillis()), "100R294");
		jDF_FNACDLG.setAño_ini(1992);

		// The adoption date's lower bound uses the overload without a message code, while its
		// upper bound passes one.
		jDF_FADOPDLG.no_antes(new java.sql.Date(
				(new GregorianCalendar(1886, 0, 1)).getTimeInMillis()));
		jDF_FADOPDLG.no_despues(
				new java.sql.Date((new GregorianCalendar(
						Aplicacion.m_ejercicio, 11, 31)).getTimeInMillis()),
				"WIN061");
		jDF_FADOPDLG.setAño_ini(1992);

		// Preadoptive fostering date uses the same 1886 to end-of-exercise range as the adoption
		// date.
		jDF_FACOHDLG.no_antes(new java.sql.Date(
				(new GregorianCalendar(1886, 0, 1)).getTimeInMillis()));
		jDF_FACOHDLG
				.no_despues(
						new java.sql.Date((new GregorianCalendar(
								Aplicacion.m_ejercicio, 11, 31))
								.getTimeInMillis()), "WIN005");
		jDF_FACOHDLG.setAño_ini(1992);

		// Death date is limited to the exercise year, but the upper bound is 30 December (month
		// 11, day 30), so 31 December is rejected; for 2009 the range is 01/01/2009 to 30/12/2009,
		// and both ends report the same code.
		jDF_FALLDLG.no_antes(
				new java.sql.Date(
						(new GregorianCalendar(Aplicacion.m_ejercicio, 0, 1))
								.getTimeInMillis()), "100R030");
		jDF_FALLDLG.no_despues(
				new java.sql.Date((new GregorianCalendar(
						Aplicacion.m_ejercicio, 11, 30)).getTimeInMillis()),
				"100R030");
		// setAño_ini receives the fixed value 2009, while the bounds above follow
		// Aplicacion.m_ejercicio.
		jDF_FALLDLG.setAño_ini(2009);

	}

	/**
	 * Lays out the grid: row 0 holds the labels for name, two surnames, NIF and birth date in
	 * columns 0–4, with their inputs in row 1; row 2 holds the combo labels, with the combos in
	 * row 3; rows 4–6 pair an explanatory text (columns 0–3) with a date control in column 4; rows
	 * 7 and 8 hold the footer notes.
	 */
	public void initComponents() {

		setName("@JDlgDescendientes");
		((JPanel) getContentPane()).putClientProperty("tamx", "13");
		((JPanel) getContentPane()).putClientProperty("tamy", "8");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "14");
		// Each block below creates its component and a new GridBagConstraints, so no constraint
		// value carries over from one block to the next.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc;

		{

			jTPtextpane0 = new JTextPane_raya();
			jTPtextpane0.setFormato(0, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Nombre");

			// Labels are made non-editable and non-focusable so keyboard traversal moves only
			// through the input fields.
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane0, gbc);
		}

		{

			jTPtextpane1 = new JTextPane_raya();
			jTPtextpane1.setFormato(0, false, false);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Primer apellido");

			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 1;
			gbc.gridy = 0;
			// ipadx 15 adds 15 pixels to this label's minimum width so the surname columns get
			// wider than their text alone would need.
			gbc.ipadx = 15;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane1, gbc);

		}

		{

			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0, false, false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Segundo apellido");

			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 2;
			gbc.gridy = 0;
			gbc.ipadx = 15;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane2, gbc);

		}

		{

			jTFNOMDLG = new JTextField("");
			jTFNOMDLG.setName("NOMDLG");

			// Fill NONE keeps each input at its preferred width of 15 columns instead of
			// stretching it to the cell.
			jTFNOMDLG.setColumns(15);
			jTFNOMDLG.setToolTipText("Nombre");
			jTFNOMDLG.getAccessibleContext().setAccessibleName("Nombre");
			jTFNOMDLG.getAccessibleContext().setAccessibleDescription("Nombre");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.gridy = 1;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTFNOMDLG, gbc);

		}

		{

			jTFAPE1DLG = new JTextField("");
			jTFAPE1DLG.setName("APE1DLG");

			jTFAPE1DLG.setColumns(15);
			jTFAPE1DLG.setToolTipText("Apellido 1");
			jTFAPE1DLG.getAccessibleContext().setAccessibleName("Apellido 1");
			jTFAPE1DLG.getAccessibleContext()
					.setAccessibleDescription("Apellido 1");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 1;
			gbc.gridy = 1;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTFAPE1DLG, gbc);

		}

		{

			jTFAPE2DLG = new JTextField("");
			jTFAPE2DLG.setName("APE2DLG");

			jTFAPE2DLG.setColumns(15);
			jTFAPE2DLG.setToolTipText("Apellido 2");
			jTFAPE2DLG.getAccessibleContext().setAccessibleName("Apellido 2");
			jTFAPE2DLG.getAccessibleContext()
					.setAccessibleDescription("Apellido 2");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 2;
			gbc.gridy = 1;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTFAPE2DLG, gbc);

		}

		{

			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0, false, false);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("N.I.F.");

			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 3;
			gbc.gridy = 0;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane3, gbc);

		}

		{

			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0, false, false);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Fecha de nacimiento");

			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 4;
			gbc.gridy = 0;
			gbc.ipadx = 15;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane4, gbc);

		}

		{

			jTFNIFDLG = new JTextField("");
			jTFNIFDLG.setName("NIFDLG");

			// The NIF field is narrower (7 columns) than the name fields.
			jTFNIFDLG.setColumns(7);
			jTFNIFDLG.setToolTipText("N.I.F.");
			jTFNIFDLG.getAccessibleContext().setAccessibleName("N.I.F.");
			jTFNIFDLG.getAccessibleContext().setAccessibleDescription("N.I.F.");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 3;
			gbc.gridy = 1;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jTFNIFDLG, gbc);

		}

		{

			// Date control names match the partidas FNACDLG, FADOPDLG, FACOHDLG and FALLDLG that
			// accionAceptar reads.
			jDF_FNACDLG = new AEAT_DialogoFechas();
			jDF_FNACDLG.setName("FNACDLG");
			jDF_FNACDLG.setToolTipText("dd/MM/yyyy");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 4;
			gbc.gridy = 1;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 5;
			gbc.insets.top = 0;
			getContentPane().add(jDF_FNACDLG, gbc);

		}

		{

			jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato(0, false, false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Vinculación");

			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			// Row-2 labels anchor SOUTH so they sit directly above the combos in row 3; the
			// two-line labels use "\n" with leading spaces to roughly center the first word.
			gbc.anchor = GridBagConstraints.SOUTH;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 5;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane5, gbc);

		}

		{

			jTPtextpane6 = new JTextPane_raya();
			jTPtextpane6.setFormato(0, false, false);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("    Clave\nminusvalía");

			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTH;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 5;
			gbc.insets.left = 5;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane6, gbc);

		}

		{

			jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato(0, false, false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("    Otras\nsituaciones");

			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTH;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 2;
			gbc.gridy = 2;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 5;
			gbc.insets.left = 5;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane7, gbc);

		}

		{

			// Created empty on purpose: rellenarCombos fills this combo only while getItemCount()
			// is 0.
			jCBMINUSDLG = new JComboBox();
			jCBMINUSDLG.setName("MINUSDLG");
			jCBMINUSDLG.setToolTipText("Clave minusvalía");
			jCBMINUSDLG.getAccessibleContext().setAccessibleName(
					"Clave minusvalía");
			jCBMINUSDLG.getAccessibleContext().setAccessibleDescription(
					"Clave minusvalía");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 1;
			gbc.gridy = 3;
			// ipadx 20 widens each combo by 20 pixels beyond its preferred width.
			gbc.ipadx = 20;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jCBMINUSDLG, gbc);

		}

		{

			// The vinculación combo goes in column 0 under the "Vinculación" label, and the
			// minusvalía combo in column 1 under its label, even though they are created in the
			// opposite order.
			jCBVINCUDLG = new JComboBox();
			jCBVINCUDLG.setName("VINCUDLG");
			jCBVINCUDLG.setToolTipText("Vinculación");
			jCBVINCUDLG.getAccessibleContext().setAccessibleName("Vinculación");
			jCBVINCUDLG.getAccessibleContext().setAccessibleDescription(
					"Vinculación");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 0;
			gbc.gridy = 3;
			gbc.ipadx = 20;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jCBVINCUDLG, gbc);

		}

		{

			jCBOTRSDLG = new JComboBox();
			jCBOTRSDLG.setName("OTRSDLG");
			jCBOTRSDLG.setToolTipText("Otras situaciones");
			jCBOTRSDLG.getAccessibleContext().setAccessibleName(
					"Otras situaciones");
			jCBOTRSDLG.getAccessibleContext().setAccessibleDescription(
					"Otras situaciones");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 2;
			gbc.gridy = 3;
			gbc.ipadx = 20;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jCBOTRSDLG, gbc);

		}

		{

			// Built with a name and a segment count of 2; each segment gets its own text and
			// setFormato call, and segment 1 is formatted differently from segment 0.
			jTPtextpane8 = new AEAT_JTextPane("textpane8", 2);
			jTPtextpane8
					.setText(
							0,
							"En caso de adopción o acogimiento indique la fecha en que se ha producido");
			jTPtextpane8.setFormato(0, 0, false, false);
			jTPtextpane8.setText(1, "(*)");
			jTPtextpane8.setFormato(1, 3, false, true);

			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			// Spans columns 0–2; the adoption date control for this row sits in column 4 with the
			// same top inset of 10, so both line up.
			gbc.gridwidth = 3;
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 10;
			getContentPane().add(jTPtextpane8, gbc);

		}

		{

			// Row 5 text, paired with jDF_FACOHDLG in column 4 and indented 10 pixels from the
			// left.
			jTPtextpane88 = new JTextPane_raya();
			jTPtextpane88.setFormato(0, false, true);
			jTPtextpane88.setName("textpane88");
			jTPtextpane88
					.setText("Si el descendiente es adoptado y con anterioridad a la adopción ha convivido con el contribuyente \n"
							+ "en régimen de acogimiento preadoptivo indique, además, la fecha del mismo");

			jTPtextpane88.setEditable(false);
			jTPtextpane88.setFocusCycleRoot(false);
			jTPtextpane88.setFocusable(false);
			jTPtextpane88.setRequestFocusEnabled(false);
			jTPtextpane88.setOpaque(false);
			jTPtextpane88.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 4;
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 10;
			gbc.insets.right = 0;
			gbc.insets.top = 5;
			getContentPane().add(jTPtextpane88, gbc);

		}

		{

			// Row 6 text, paired with jDF_FALLDLG in column 4.
			jTPtextpane11 = new JTextPane_raya();
			jTPtextpane11.setFormato(0, false, true);
			jTPtextpane11.setName("textpane11");
			jTPtextpane11
					.setText("Si el descendiente hubiera fallecido en 2009 (antes del 31-12), indique la fecha de fallecimiento");

			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 4;
			gbc.gridx = 0;
			gbc.gridy = 6;
			gbc.ipadx = 15;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 5;
			getContentPane().add(jTPtextpane11, gbc);

		}

		{

			// Top inset 10 matches jTPtextpane8 in the same row.
			jDF_FADOPDLG = new AEAT_DialogoFechas();
			jDF_FADOPDLG.setName("FADOPDLG");
			jDF_FADOPDLG.setToolTipText("dd/MM/yyyy");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 4;
			gbc.gridy = 4;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 10;
			getContentPane().add(jDF_FADOPDLG, gbc);

		}

		{

			jDF_FACOHDLG = new AEAT_DialogoFechas();
			jDF_FACOHDLG.setName("FACOHDLG");
			jDF_FACOHDLG.setToolTipText("dd/MM/yyyy");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 4;
			gbc.gridy = 5;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 5;
			getContentPane().add(jDF_FACOHDLG, gbc);

		}

		{

			jDF_FALLDLG = new AEAT_DialogoFechas();
			jDF_FALLDLG.setName("FALLDLG");
			jDF_FALLDLG.setToolTipText("dd/MM/yyyy");

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.gridx = 4;
			gbc.gridy = 6;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 4;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 5;
			getContentPane().add(jDF_FALLDLG, gbc);

		}

		{

			// Note referenced by the "(*)" marker in jTPtextpane8; it spans columns 0–4.
			jTPtextpane13 = new JTextPane_raya();
			jTPtextpane13.setFormato(3, false, false);
			jTPtextpane13.setName("textpane13");
			jTPtextpane13
					.setText("(*)Si se trata de descendientes distintos de los hijos o de personas vinculadas al contribuyente por tutela o acogimiento, \n"
							+ "debe reflejar la clave 1 en \"Otras situaciones\".");

			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			gbc.gridwidth = 5;
			gbc.gridx = 0;
			gbc.gridy = 7;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 10;
			getContentPane().add(jTPtextpane13, gbc);

		}

		{

			// Default note text; ponerNota runs after initComponents and can replace it.
			jTPtextpane14 = new JTextPane_raya();
			jTPtextpane14.setFormato(3, false, false);
			jTPtextpane14.setName("textpane14");
			jTPtextpane14
					.setText("NOTA: No deben relacionarse en esta ventana los descendientes que hayan obtenido rentas \n"
							+ "superiores a 8.000 euros o que presenten declaración con rentas superiores a 1.800 euros (vea la Ayuda).");

			jTPtextpane14.setEditable(false);
			jTPtextpane14.setFocusCycleRoot(false);
			jTPtextpane14.setFocusable(false);
			jTPtextpane14.setRequestFocusEnabled(false);
			jTPtextpane14.setOpaque(false);
			jTPtextpane14.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 1;
			// gridwidth 6 lets the last note span the full width of the grid.
			gbc.gridwidth = 6;
			gbc.gridx = 0;
			gbc.gridy = 8;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			getContentPane().add(jTPtextpane14, gbc);

		}

	}

	// INICIALIZACION COMPONENTES

	/**
	 * Carga todos los objetos del panel con su contenido en el matiz concreto
	 * estipulado por este concepto
	 * 
	 * @return Si se realizó alguna carga
	 */
	@Override
	public boolean cargar() {

		// The result comes entirely from m_lComponentes.cargar(); nothing else in the dialog is
		// loaded here.
		boolean resultado = false;
		int indice = 1;

		resultado = m_lComponentes.cargar();

		return resultado;

	}

	/**
	 * Proporciona un foco lo suficientemente inteligente como para que sepa
	 * que debe escoger el tab inicial
	 */

	public void setInitialFocus() {
	}

	/**
	 * Devuelve la raíz de la lista de componentes del diálogo
	 * 
	 * @return La raíz de la lista de componentes
	 */
	public String raiz() {
		// Forwards to the component list's root.
		return m_lComponentes.raiz();
	}

	/**
	 * * Permite la interactividad propia entre los distintos elementos del
	 * panel, con el fin de cumplir requisitos mayores
	 */

	@Override
	public void setParametro(String nombre, Object valor) {
	}

	/**
	 * Devuelve el nombre introducido en el diálogo
	 * 
	 * @return El valor de la partida NOMDLG<br/>
	 *         <Code>null</Code> Si no se dispone de motor
	 */
	public String devolucion() {

		// miMotor is non-null only after rellenarCombos filled the minusvalía combo or after
		// accionAceptar ran; otherwise null is returned.
		if (miMotor != null){
			return miMotor.obtenerPartidaString("NOMDLG");
		}
		return null;
	}

	/**
	 * Every call refreshes the UI tree and recenters the dialog before delegating, including calls
	 * that hide it.
	 */
	@Override
	public void setVisible(boolean a) {

		SwingUtilities.updateComponentTreeUI(this);
		centrar();
		super.setVisible(a);

	}

	/**
	 * Computes a centered position from the current size and screen size; the dialog's size itself
	 * is not changed, and only the centering math uses the reduced values.
	 */
	private void centrar() {

		int tamx, tamy;
		tamx = getSize().width;
		tamy = getSize().height;

		// centrado sobre la pantalla
		Dimension tamPantalla = Toolkit.getDefaultToolkit().getScreenSize();

		// si el panel no cabe en la pantalla se ajusta al tamaño de la
		// pantalla menos un margen
		if ((tamx > tamPantalla.width - 40) || (tamy > tamPantalla.height - 40)) {
			// A dimension counts as too large when it is more than the screen minus 40 pixels, and
			// is then replaced by the screen minus 50. For a 1024x768 screen and a 1100x500
			// dialog, tamx becomes 974, so the location is ((1024-974)/2, (768-500)/2) = (25,
			// 134).
			if (tamx > tamPantalla.width - 40)
				tamx = tamPantalla.width - 50;
			if (tamy > tamPantalla.height - 40)
				tamy = tamPantalla.height - 50;
		}

		// se centra
		setLocation((tamPantalla.width - tamx) / 2,
				(tamPantalla.height - tamy) / 2);
	}

	/**
	 * Se confirma si ha habido algún error de cara a notificarlo
	 * 
	 * @return Indica si algún objeto de la página está bloqueando el paso ya
	 *         que ha tenido problemas<br/>
	 *         <Code>true</Code> Indica que es imposible pasar de página ya que
	 *         la página tiene algún objeto con problemas<br/>
	 *         <Code>false</Code> Indica que a través de esta página se puede
	 *         navegar sin problemas
	 */
	public boolean getError() {
		// True means some component in the list reports an error that blocks moving on.
		return m_lComponentes.getError();
	}

	/**
	 * Este método nos informa de si hay algo relleno en la página a poder ser
	 * útil de cara a Cancelar
	 * 
	 * @return Devuelve true si la página tiene algún contenido que hay que
	 *         necesariamente conocer para poder cancelar una operación
	 */
	public boolean tieneContenido() {
		// Forwards to the component list to report whether anything has been filled in.
		return m_lComponentes.tieneContenido();
	}

	/**
	 * The result comes only from the static validaSinRentas check; focus returns to the name field
	 * whether the check passes or fails.
	 */
	public boolean puedoSalir() {

		boolean bValidaSinRentas = false;
		bValidaSinRentas = ValidacionesDescendientesSinRentas
				.validaSinRentas();
		jTFNOMDLG.requestFocus();

		return bValidaSinRentas;
	} // puedoSalir

	// VALIDACIONES AL PULSAR ACEPTAR EN EL DIALOGO DE DESCENDIENTES
	@Override
	public boolean accionAceptar() {
		// When validation fails, the method returns false and the dialog stays open. On success it
		// fetches the general engine again and copies each *DLG partida into its target. The
		// suffix sIndice is "", so the targets are NOMH, NIFH, FNAC, MINUS, VINCU, OTRS, FADOP and
		// BFALLH. FNAC and BFALLH go through partidaModificada, and the others through
		// establecerPartida.
		if (puedoSalir()) {

			// Tratar el motor y pasar los datos a las variables
			// correspondientes.
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

			// ASIGNAR NOMBRE
			String sIndice = "";
			miMotor.establecerPartida("NOMH" + sIndice, miMotor
					.obtenerPartidaString("NOMDLG"));

			// ASIGNAR NIF

				miMotor.establecerPartida("NIFH" + sIndice, miMotor
						.obtenerPartidaString("NIFDLG"));

			// ASIGNAR FNAC

			miMotor.partidaModificada("FNAC" + sIndice, miMotor.obtenerPartidaString("FNACDLG"));

			// ASIGNAR MINUS
			miMotor.establecerPartida("MINUS" + sIndice, miMotor
					.obtenerPartidaString("MINUSDLG"));

			// ASIGNAR VINCU
			miMotor.establecerPartida("VINCU" + sIndice, miMotor
					.obtenerPartidaString("VINCUDLG"));

			// ASIGNAR OTRS
			miMotor.establecerPartida("OTRS" + sIndice, miMotor
					.obtenerPartidaString("OTRSDLG"));

			// ASIGNAR FADOP
			if (!miMotor.obtenerPartidaString("FACOHDLG").equalsIgnoreCase("")) {
				// A non-empty fostering date takes precedence over the adoption date: with
				// FACOHDLG "01/03/2005" and FADOPDLG "15/06/2006", FADOP receives 01/03/2005.
				miMotor.establecerPartida("FADOP" + sIndice, miMotor
						.obtenerPartidaString("FACOHDLG"));

			} else {
				miMotor.establecerPartida("FADOP" + sIndice, miMotor
						.obtenerPartidaString("FADOPDLG"));

			}

			// ASIGNAR BFALL
			if (!miMotor.obtenerPartidaString("FALLDLG").equalsIgnoreCase("")) {
				// Only a flag is stored: BFALLH is true when FALLDLG holds any text and false when
				// it is empty; the death date itself is not copied here.
				miMotor.partidaModificada("BFALLH" + sIndice, true);

			} else {
				miMotor.partidaModificada("BFALLH" + sIndice, false);
			}

			// The dialog is disposed only after every partida has been written.
			dispose();
			return true;
		} else {
			return false;
		}

	} // aceptar


	/**
	 * The help, calculator and query actions are empty in this dialog.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Unlike accionAceptar, cancelling runs no validation and writes no target partidas; inherited
	 * initial values are restored before the dialog is disposed.
	 */
	public void accionCancelar() {
		restaurarValoresIniciales();
		dispose();
	}

	public void accionConsulta() {
	}

}
