package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores and is handed to its component list in the constructor. The five
 * combo and key-field pairs are tied together by the listeners in initRestoComponentes and by
 * jCBCAODActionPerformed, not by the layout.
 */
public class JPanel_DatPerComAuto extends JPanelRenta implements AEATcontenedores {

	static final long serialVersionUID = 0;
	public static String sSufijo;
	/**
	 * Set to the general rule engine at the start of every selection event; the handler reads
	 * partidas and reports changes through it.
	 */
	private IMotor miMotor;
	/**
	 * Component list bound to this panel in the constructor; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Cleared while RellenarCombos and traducirCombos change combo contents, and set back to true
	 * once a fill completes.
	 */
	public boolean bModificar = true;
	/**
	 * One flag shared by all five combos. Until the first event that takes the lookup branch, an
	 * empty description whose combo-named partida is non-empty is looked up instead of clearing
	 * the key field and reporting an empty value.
	 */
	private boolean bPrimeraVez = true;
	/**
	 * Created here, but set to null after every fill and translation; the code that needs it
	 * checks for null and creates and connects a new one.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();



	public final JTextField DESCRIP1 = new JTextField();

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JPanel panelComauto;

	private JLabel jLBlabelAncla;

	private JTextField jTFCAOC;

	private JComboBox jCBCAOD;

	private JTextField jTFCAOCD;

	private JComboBox jCBCAODD;

	private JTextField jTFCAOCC;

	private JComboBox jCBCAODC;

	private JTextField jTFCAOC1;

	private JComboBox jCBCAOD1;

	private JTextField jTFCAOC2;

	private JComboBox jCBCAOD2;

	private JTextPane_raya jTPtextpane0;

	private JTextPane_raya jTPtextpane1;

	private JTextPane_raya jTPtextpane2;

	private JTextPane_raya jTPtextpane3;

	private JTextPane_raya jTPtextpane4;

	private JTextPane_raya jTPtextpane5;

	private JTextPane_raya jTPtextpane6;

	/**
	 * The order matters. The widgets must exist before listeners, help and the fill touch them.
	 * The listeners are attached before setInitialFocus fills the combos, so the selections made
	 * by the fill reach the handler and push each key into its field and the engine.
	 */
	public JPanel_DatPerComAuto() {

		initComponents();
		initRestoComponentes();
		this.setSize(783,420);

		establecerAyuda();

		setInitialFocus();

		// Registers the panel's documents and listeners with the engine helpers, then binds the
		// component list to this container; cargar relies on that binding.
		AEATmotorCtrlDocument.annadirDocument(this);

		AEATmotorListener.annadirListeners(this);

		m_lComponentes.contenedor(this);

		// A loading failure is logged as fatal but does not abort construction, so the panel is
		// still returned with whatever the fill put in place.
		try
			{
				this.cargar();

			}
		catch (Exception e)
			{
				AEAT_logger.getLogger().fatal(e);

			}

	}

	/**
	 * Gives all five combos the same help topic and then initialises help for the whole panel;
	 * traducirPanel calls it again after rebuilding the combos. A RuntimeException is logged and
	 * swallowed, so a failed help lookup leaves the panel built but without those topics.
	 */
	public void establecerAyuda() {

		try{
			jCBCAOD.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("comunidadautnomaderesidenciahabitual"));
			jCBCAODD.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("comunidadautnomaderesidenciahabitual"));
			jCBCAODC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("comunidadautnomaderesidenciahabitual"));
			jCBCAOD1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("comunidadautnomaderesidenciahabitual"));
			jCBCAOD2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("comunidadautnomaderesidenciahabitual"));
			AEAT_Herramientas.initHelp(this);
		}
		catch(RuntimeException exception){
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",exception);
		}
	}

	/**
	 * Fills the five combos once, with a blank entry plus every COMAUTOE description in CLAVE
	 * order. It then selects, in each combo, the row whose key equals the value the rule engine
	 * already holds for that partida. If the combos already have items, nothing is added and no
	 * index is found, so the selections stay as they are. It uses m_accesoLocal as already
	 * connected by the caller, as setInitialFocus does.
	 */
	public void RellenarCombos() {
		ResultSet resultado = null;
		String claveCAOC = "";
		String descripCAOC = "";
		String claveFila = "";
		String claveCAC_D = "";
		String claveCAC_C = "";
		String claveCAC_H1 = "";
		String claveCAC_H2 = "";
		boolean bEstadoAntMotor = true;
		// The five found indexes start at -1, meaning no match. n counts rows from 1 because index
		// 0 of every combo is the blank item.
		int i = -1;
		int j = -1;
		int k = -1;
		int l = -1;
		int m = -1;
		int n = 0;

		// Current keys held by the engine for the five key fields; each one is compared with every
		// table row below.
		claveCAOC = Aplicacion.motorReglas.obtenerPartidaString("CAOC");
		claveCAC_D = Aplicacion.motorReglas.obtenerPartidaString("CAC_D");
		claveCAC_C = Aplicacion.motorReglas.obtenerPartidaString("CAC_C");
		claveCAC_H1 = Aplicacion.motorReglas.obtenerPartidaString("CAC_H1");
		claveCAC_H2 = Aplicacion.motorReglas.obtenerPartidaString("CAC_H2");

		// The engine's enabled state is saved so the finally block restores it exactly, even if
		// the engine was already disabled.
		bEstadoAntMotor = AEAT_gestor_con_motor.DameMotorGeneral().isEnabled();

		try
			{
				// The engine stays disabled while items are added. Adding the first item to an
				// empty combo selects it and fires that combo's listeners.
				AEAT_gestor_con_motor.DameMotorGeneral().setEnabled(false);
				bModificar = false;
				// The fill runs only when the joint combo is empty; the five combos are always
				// filled together, so its item count stands for all of them.
				if (jCBCAOD.getItemCount() == 0)
					{
						jCBCAOD.addItem("");
						jCBCAODD.addItem("");
						jCBCAODC.addItem("");
						jCBCAOD1.addItem("");
						jCBCAOD2.addItem("");

						// El índice 0 corresponde al elemento vacío
						resultado = m_accesoLocal.DameTabla("COMAUTOE", "", "CLAVE ASC");
						while (resultado.next() == true)
							{
								descripCAOC = resultado.getString("DESCRIPC");
								claveFila = resultado.getString("CLAVE");
								n++;

								// Only the first matching row sets an index, and case is ignored.
								// For example, if the engine holds the key of the third row
								// returned, n is 3 and combo index 3 is chosen, one past the row's
								// zero-based position because of the blank at 0.
								if (j == -1 && claveCAOC.equalsIgnoreCase(claveFila) == true)
									j = n;
								if (k == -1 && claveCAC_D.equalsIgnoreCase(claveFila) == true)
									k = n;
								if (l == -1 && claveCAC_C.equalsIgnoreCase(claveFila) == true)
									l = n;
								if (m == -1 && claveCAC_H1.equalsIgnoreCase(claveFila) == true)
									m = n;
								if (i == -1 && claveCAC_H2.equalsIgnoreCase(claveFila) == true)
									i = n;

								jCBCAOD.addItem(descripCAOC);
								jCBCAODD.addItem(descripCAOC);
								jCBCAODC.addItem(descripCAOC);
								jCBCAOD1.addItem(descripCAOC);
								jCBCAOD2.addItem(descripCAOC);

							}
						// Set back only when the loop finishes; an exception skips this and is
						// logged below.
						bModificar = true;
					}
			}
		catch (Exception e)
			{
				AEAT_logger.getLogger().fatal(e);
			}
		finally
			{
				// Restored in finally so that a failed query cannot leave the general engine
				// disabled.
				AEAT_gestor_con_motor.DameMotorGeneral().setEnabled(bEstadoAntMotor);
			}

		// Selections are applied after the engine is re-enabled, so the listener events they fire
		// run the handler with the engine active. An index of -1 leaves that combo's selection
		// unchanged.
		if (j != -1)
			jCBCAOD.setSelectedIndex(j);
		if (k != -1)
			jCBCAODD.setSelectedIndex(k);
		if (l != -1)
			jCBCAODC.setSelectedIndex(l);
		if (m != -1)
			jCBCAOD1.setSelectedIndex(m);
		if (i != -1)
			jCBCAOD2.setSelectedIndex(i);

	}

	/**
	 * Builds the whole widget tree. The panel holds the title in row 0, a bordered box in row 1
	 * and a stretching empty label far below. The box holds panelComauto, where column 0 has the
	 * captions, column 1 the key fields and column 2 the combos. Row 0 is the joint-declaration
	 * heading, row 1 the joint pair, row 2 the individual heading, rows 3 to 6 the first
	 * declarant, spouse, child 1 and child 2, and row 7 a note spanning three columns.
	 */
	public void initComponents() {
		setName("Comunidad Aut\u00f3noma de residencia habitual en 2009@JPanel_DatPerComAuto");
		// Settings kept as string-valued client properties on the panel; nothing in this class
		// reads them back.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "9");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "3");

		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// The title row spans the full width and takes all extra horizontal space.
		jPTituloPag = new JTituloPag("", "Datos personales a 31/12/2009 (continuaci\u00f3n)", "Paso 7 de 7");
		jPTituloPag.setName("titulopag");

		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill   = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth  = GridBagConstraints.REMAINDER;
		constraints.gridx  = 0;
		constraints.gridy  = 0;
		constraints.ipadx  = 0;
		constraints.ipady  = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top  = 5;
		this.add(jPTituloPag, constraints);

		GridBagConstraints constraints1 = new GridBagConstraints();

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder (new TitledBorder (""));
		caja.setName ("caja");
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill   = GridBagConstraints.HORIZONTAL;
		constraints1.gridx  = 0;
		constraints1.gridy  = 1;
		constraints1.weightx = 1.0;
		constraints1.weighty = 0.0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top  = 0;
		this.add(caja, constraints1);

		GridBagConstraints constraints2 = new GridBagConstraints();

		// Non-focusable blank label placed at gridy 100 with weighty 1.0. Being the only direct
		// child with vertical weight, it absorbs the spare height and keeps the content at the
		// top.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor = GridBagConstraints.CENTER;
		constraints2.fill   = GridBagConstraints.NONE;
		constraints2.gridheight = 1;
		constraints2.gridwidth  = GridBagConstraints.REMAINDER;
		constraints2.gridx  = 0;
		constraints2.gridy  = 100;
		constraints2.weightx = 0.0;
		constraints2.weighty = 1.0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top  = 10;
		this.add(jLBlabelAncla, constraints2);

		GridBagConstraints constraints3 = new GridBagConstraints();

		panelComauto = new JPanel();
		panelComauto.setLayout(new GridBagLayout());
		panelComauto.setBorder (new TitledBorder ("Comunidad Aut\u00f3noma de residencia habitual"));
		panelComauto.setName ("panelComauto");
		constraints3.anchor = GridBagConstraints.CENTER;
		constraints3.fill   = GridBagConstraints.NONE;
		constraints3.gridheight = GridBagConstraints.REMAINDER;
		constraints3.gridwidth  = GridBagConstraints.REMAINDER;
		constraints3.gridx  = 0;
		constraints3.gridy  = 1;
		constraints3.weightx = 0.0;
		constraints3.weighty = 0.0;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 0;
		constraints3.insets.right = 0;
		constraints3.insets.top  = 10;
		caja.add(panelComauto, constraints3);

		GridBagConstraints constraints4 = new GridBagConstraints();

		// Key field for the joint declaration. Its name matches the partida string that the joint
		// combo's listeners report. Its zero column count is replaced by 2 in
		// initRestoComponentes.
		jTFCAOC = new JTextField("");
		jTFCAOC.setName("CAOC");
		jTFCAOC.setColumns(0);
		jTFCAOC.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
		constraints4.anchor = GridBagConstraints.CENTER;
		constraints4.fill   = GridBagConstraints.HORIZONTAL;
		constraints4.gridheight = 1;
		constraints4.gridwidth  = 1;
		constraints4.gridx  = 1;
		constraints4.gridy  = 1;
		constraints4.ipadx  = 0;
		constraints4.ipady  = 0;
		constraints4.weightx = 0.0;
		constraints4.weighty = 0.0;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 0;
		constraints4.insets.right = 0;
		constraints4.insets.top  = 0;
		panelComauto.add(jTFCAOC, constraints4);

		GridBagConstraints constraints5 = new GridBagConstraints();

		// The combo's name, not the key field's, is what the handler passes to
		// obtenerPartidaString when deciding whether an empty first selection should skip clearing
		// the key.
		jCBCAOD = new javax.swing.JComboBox();
		jCBCAOD.setName("CAOD");
		jCBCAOD.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
		constraints5.anchor = GridBagConstraints.CENTER;
		constraints5.fill   = GridBagConstraints.HORIZONTAL;
		constraints5.gridheight = 1;
		constraints5.gridwidth  = 1;
		constraints5.gridx  = 2;
		constraints5.gridy  = 1;
		constraints5.ipadx  = 0;
		constraints5.ipady  = 0;
		constraints5.weightx = 0.0;
		constraints5.weighty = 0.0;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top  = 0;
		panelComauto.add(jCBCAOD, constraints5);

		GridBagConstraints constraints6 = new GridBagConstraints();

		// Key field for the first declarant. Within each individual pair, the field and combo
		// names differ (CAC_ and CAD_ prefixes), and the handler uses both: the field's name as
		// the reported partida and the combo's name for the lookup.
		jTFCAOCD = new JTextField("");
		jTFCAOCD.setName("CAC_D");
		jTFCAOCD.setColumns(0);
		jTFCAOCD.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
		constraints6.anchor = GridBagConstraints.CENTER;
		constraints6.fill   = GridBagConstraints.HORIZONTAL;
		constraints6.gridheight = 1;
		constraints6.gridwidth  = 1;
		constraints6.gridx  = 1;
		constraints6.gridy  = 3;
		constraints6.ipadx  = 0;
		constraints6.ipady  = 0;
		constraints6.weightx = 0.0;
		constraints6.weighty = 0.0;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top  = 0;
		panelComauto.add(jTFCAOCD, constraints6);

		GridBagConstraints constraints7 = new GridBagConstraints();

		jCBCAODD = new javax.swing.JComboBox();
		jCBCAODD.setName("CAD_D");
		jCBCAODD.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
		constraints7.anchor = GridBagConstraints.CENTER;
		constraints7.fill   = GridBagConstraints.HORIZONTAL;
		constraints7.gridheight = 1;
		constraints7.gridwidth  = 1;
		constraints7.gridx  = 2;
		constraints7.gridy  = 3;
		constraints7.ipadx  = 0;
		constraints7.ipady  = 0;
		constraints7.weightx = 0.0;
		constraints7.weighty = 0.0;
		constraints7.insets.bottom = 0;
		constraints7.insets.left = 0;
		constraints7.insets.right = 0;
		constraints7.insets.top  = 0;
		panelComauto.add(jCBCAODD, constraints7);

		GridBagConstraints constraints8 = new GridBagConstraints();

		jTFCAOCC = new JTextField("");
		jTFCAOCC.setName("CAC_C");
		jTFCAOCC.setColumns(0);
		jTFCAOCC.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
		constraints8.anchor = GridBagConstraints.CENTER;
		constraints8.fill   = GridBagConstraints.HORIZONTAL;
		constraints8.gridheight = 1;
		constraints8.gridwidth  = 1;
		constraints8.gridx  = 1;
		constraints8.gridy  = 4;
		constraints8.ipadx  = 0;
		constraints8.ipady  = 0;
		constraints8.weightx = 0.0;
		constraints8.weighty = 0.0;
		constraints8.insets.bottom = 0;
		constraints8.insets.left = 0;
		constraints8.insets.right = 0;
		constraints8.insets.top  = 0;
		panelComauto.add(jTFCAOCC, constraints8);

		GridBagConstraints constraints9 = new GridBagConstraints();

		jCBCAODC = new javax.swing.JComboBox();
		jCBCAODC.setName("CAD_C");
		jCBCAODC.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
		constraints9.anchor = GridBagConstraints.CENTER;
		constraints9.fill   = GridBagConstraints.HORIZONTAL;
		constraints9.gridheight = 1;
		constraints9.gridwidth  = 1;
		constraints9.gridx  = 2;
		constraints9.gridy  = 4;
		constraints9.ipadx  = 0;
		constraints9.ipady  = 0;
		constraints9.weightx = 0.0;
		constraints9.weighty = 0.0;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 0;
		constraints9.insets.right = 0;
		constraints9.insets.top  = 0;
		panelComauto.add(jCBCAODC, constraints9);

		GridBagConstraints constraints10 = new GridBagConstraints();

		jTFCAOC1 = new JTextField("");
		jTFCAOC1.setName("CAC_H1");
		jTFCAOC1.setColumns(0);
		jTFCAOC1.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC1.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC1.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
		constraints10.anchor = GridBagConstraints.CENTER;
		constraints10.fill   = GridBagConstraints.HORIZONTAL;
		constraints10.gridheight = 1;
		constraints10.gridwidth  = 1;
		constraints10.gridx  = 1;
		constraints10.gridy  = 5;
		constraints10.ipadx  = 0;
		constraints10.ipady  = 0;
		constraints10.weightx = 0.0;
		constraints10.weighty = 0.0;
		constraints10.insets.bottom = 0;
		constraints10.insets.left = 0;
		constraints10.insets.right = 0;
		constraints10.insets.top  = 0;
		panelComauto.add(jTFCAOC1, constraints10);

		GridBagConstraints constraints11 = new GridBagConstraints();

		jCBCAOD1 = new javax.swing.JComboBox();
		jCBCAOD1.setName("CAD_H1");
		jCBCAOD1.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD1.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD1.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
		constraints11.anchor = GridBagConstraints.CENTER;
		constraints11.fill   = GridBagConstraints.HORIZONTAL;
		constraints11.gridheight = 1;
		constraints11.gridwidth  = 1;
		constraints11.gridx  = 2;
		constraints11.gridy  = 5;
		constraints11.ipadx  = 0;
		constraints11.ipady  = 0;
		constraints11.weightx = 0.0;
		constraints11.weighty = 0.0;
		constraints11.insets.bottom = 0;
		constraints11.insets.left = 0;
		constraints11.insets.right = 0;
		constraints11.insets.top  = 0;
		panelComauto.add(jCBCAOD1, constraints11);

		GridBagConstraints constraints12 = new GridBagConstraints();

		jTFCAOC2 = new JTextField("");
		jTFCAOC2.setName("CAC_H2");
		jTFCAOC2.setColumns(0);
		jTFCAOC2.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC2.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual: clave");
		jTFCAOC2.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual: clave");
		constraints12.anchor = GridBagConstraints.CENTER;
		constraints12.fill   = GridBagConstraints.HORIZONTAL;
		constraints12.gridheight = 1;
		constraints12.gridwidth  = 1;
		constraints12.gridx  = 1;
		constraints12.gridy  = 6;
		constraints12.ipadx  = 0;
		constraints12.ipady  = 0;
		constraints12.weightx = 0.0;
		constraints12.weighty = 0.0;
		constraints12.insets.bottom = 0;
		constraints12.insets.left = 0;
		constraints12.insets.right = 0;
		constraints12.insets.top  = 0;
		panelComauto.add(jTFCAOC2, constraints12);

		GridBagConstraints constraints13 = new GridBagConstraints();

		jCBCAOD2 = new javax.swing.JComboBox();
		jCBCAOD2.setName("CAD_H2");
		jCBCAOD2.setToolTipText("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD2.getAccessibleContext().setAccessibleName("Comunidad Aut\u00f3noma de residencia habitual");
		jCBCAOD2.getAccessibleContext().setAccessibleDescription("Comunidad Aut\u00f3noma de residencia habitual");
		constraints13.anchor = GridBagConstraints.CENTER;
		constraints13.fill   = GridBagConstraints.HORIZONTAL;
		constraints13.gridheight = 1;
		constraints13.gridwidth  = 1;
		constraints13.gridx  = 2;
		constraints13.gridy  = 6;
		constraints13.ipadx  = 0;
		constraints13.ipady  = 0;
		constraints13.weightx = 0.0;
		constraints13.weighty = 0.0;
		constraints13.insets.bottom = 0;
		constraints13.insets.left = 0;
		constraints13.insets.right = 0;
		constraints13.insets.top  = 0;
		panelComauto.add(jCBCAOD2, constraints13);

		GridBagConstraints constraints14 = new GridBagConstraints();

		// Captions are read-only, non-focusable text panes, so the tab order skips them.
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(3, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("DECLARACI\u00d3N CONJUNTA");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints14.anchor = GridBagConstraints.WEST;
		constraints14.fill   = GridBagConstraints.HORIZONTAL;
		constraints14.gridheight = 1;
		constraints14.gridwidth  = 1;
		constraints14.gridx  = 0;
		constraints14.gridy  = 0;
		constraints14.ipadx  = 0;
		constraints14.ipady  = 0;
		constraints14.weightx = 0.0;
		constraints14.weighty = 0.0;
		constraints14.insets.bottom = 0;
		constraints14.insets.left = 0;
		constraints14.insets.right = 0;
		constraints14.insets.top  = 0;
		panelComauto.add(jTPtextpane1, constraints14);

		GridBagConstraints constraints15 = new GridBagConstraints();

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(3, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("DECLARACIONES INDIVIDUALES");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints15.anchor = GridBagConstraints.WEST;
		constraints15.fill   = GridBagConstraints.HORIZONTAL;
		constraints15.gridheight = 1;
		constraints15.gridwidth  = 1;
		constraints15.gridx  = 0;
		constraints15.gridy  = 2;
		constraints15.ipadx  = 0;
		constraints15.ipady  = 0;
		constraints15.weightx = 0.0;
		constraints15.weighty = 0.0;
		constraints15.insets.bottom = 0;
		constraints15.insets.left = 0;
		constraints15.insets.right = 0;
		constraints15.insets.top  = 10;
		panelComauto.add(jTPtextpane2, constraints15);

		GridBagConstraints constraints16 = new GridBagConstraints();

		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Primer declarante");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints16.anchor = GridBagConstraints.WEST;
		constraints16.fill   = GridBagConstraints.HORIZONTAL;
		constraints16.gridheight = 1;
		constraints16.gridwidth  = 1;
		constraints16.gridx  = 0;
		constraints16.gridy  = 3;
		constraints16.ipadx  = 0;
		constraints16.ipady  = 0;
		constraints16.weightx = 0.0;
		constraints16.weighty = 0.0;
		constraints16.insets.bottom = 0;
		constraints16.insets.left = 3;
		constraints16.insets.right = 0;
		constraints16.insets.top  = 0;
		panelComauto.add(jTPtextpane0, constraints16);

		GridBagConstraints constraints17 = new GridBagConstraints();

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("C\u00f3nyuge");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints17.anchor = GridBagConstraints.WEST;
		constraints17.fill   = GridBagConstraints.HORIZONTAL;
		constraints17.gridheight = 1;
		constraints17.gridwidth  = 1;
		constraints17.gridx  = 0;
		constraints17.gridy  = 4;
		constraints17.ipadx  = 0;
		constraints17.ipady  = 0;
		constraints17.weightx = 0.0;
		constraints17.weighty = 0.0;
		constraints17.insets.bottom = 0;
		constraints17.insets.left = 3;
		constraints17.insets.right = 0;
		constraints17.insets.top  = 0;
		panelComauto.add(jTPtextpane3, constraints17);

		GridBagConstraints constraints18 = new GridBagConstraints();

		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Hijo 1");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints18.anchor = GridBagConstraints.WEST;
		constraints18.fill   = GridBagConstraints.HORIZONTAL;
		constraints18.gridheight = 1;
		constraints18.gridwidth  = 1;
		constraints18.gridx  = 0;
		constraints18.gridy  = 5;
		constraints18.ipadx  = 0;
		constraints18.ipady  = 0;
		constraints18.weightx = 0.0;
		constraints18.weighty = 0.0;
		constraints18.insets.bottom = 0;
		constraints18.insets.left = 3;
		constraints18.insets.right = 0;
		constraints18.insets.top  = 0;
		panelComauto.add(jTPtextpane4, constraints18);

		GridBagConstraints constraints19 = new GridBagConstraints();

		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Hijo 2");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints19.anchor = GridBagConstraints.WEST;
		constraints19.fill   = GridBagConstraints.HORIZONTAL;
		constraints19.gridheight = 1;
		constraints19.gridwidth  = 1;
		constraints19.gridx  = 0;
		constraints19.gridy  = 6;
		constraints19.ipadx  = 0;
		constraints19.ipady  = 0;
		constraints19.weightx = 0.0;
		constraints19.weighty = 0.0;
		constraints19.insets.bottom = 0;
		constraints19.insets.left = 3;
		constraints19.insets.right = 0;
		constraints19.insets.top  = 0;
		panelComauto.add(jTPtextpane5, constraints19);

		GridBagConstraints constraints20 = new GridBagConstraints();

		// The note spans all three columns and has a 20-pixel gap above it to set it apart from
		// the last pair.
		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("NOTA INFORMATIVA: El Impuesto de la Renta de las Personas F\u00edsicas es un impuesto cedido\n"
				+ "parcialmente a las Comunidades Aut\u00f3nomas.");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints20.anchor = GridBagConstraints.CENTER;
		constraints20.fill   = GridBagConstraints.HORIZONTAL;
		constraints20.gridheight = 1;
		constraints20.gridwidth  = 3;
		constraints20.gridx  = 0;
		constraints20.gridy  = 7;
		constraints20.ipadx  = 0;
		constraints20.ipady  = 0;
		constraints20.weightx = 0.0;
		constraints20.weighty = 0.0;
		constraints20.insets.bottom = 0;
		constraints20.insets.left = 3;
		constraints20.insets.right = 0;
		constraints20.insets.top  = 20;
		panelComauto.add(jTPtextpane6, constraints20);

	}

	/**
	 * Rebuilds the combo texts with a fresh connection and always releases it afterwards: closed
	 * and nulled on success, only nulled if connecting fails, in which case the combos keep their
	 * old items. Help topics are re-applied either way.
	 */
	@Override
	public void traducirPanel() {
		if (m_accesoLocal == null) m_accesoLocal = new AccesoDatLocal();
		if (m_accesoLocal.Conectar()){
			traducirCombos();
			m_accesoLocal.Desconectar();m_accesoLocal=null;
		} else m_accesoLocal = null;
		establecerAyuda();
	}

	/**
	 * Replaces every combo's items with a blank plus the current COMAUTOE descriptions and
	 * reselects by position, so the chosen index survives even though the visible text changes.
	 * For example, a combo on index 4 is cleared, refilled and set back to 4. That keeps the same
	 * row only while the table returns the same rows in the same CLAVE order. The caller must have
	 * m_accesoLocal connected.
	 */
	public void traducirCombos() {
		int i = 0, j = 0, l = 0, k = 0, n = 0;
		boolean bEstadoAntMotor = AEAT_gestor_con_motor.DameMotorGeneral().isEnabled();
		ResultSet resultado = null;

		try {
			AEAT_gestor_con_motor.DameMotorGeneral().setEnabled(false);
			bModificar = false;
			// Each index is read before its combo is cleared, because removeAllItems drops the
			// selection. On empty combos the indexes stay 0, the blank item.
			if (jCBCAOD.getItemCount() != 0) {
				i = jCBCAOD.getSelectedIndex();
				jCBCAOD.removeAllItems();
				j = jCBCAODD.getSelectedIndex();
				jCBCAODD.removeAllItems();
				k = jCBCAODC.getSelectedIndex();
				jCBCAODC.removeAllItems();
				l = jCBCAOD1.getSelectedIndex();
				jCBCAOD1.removeAllItems();
				n = jCBCAOD2.getSelectedIndex();
				jCBCAOD2.removeAllItems();
			}

			// The blank goes in first so that table row n lands again at index n, matching
			// RellenarCombos.
			jCBCAOD.addItem("");
			jCBCAODD.addItem("");
			jCBCAODC.addItem("");
			jCBCAOD1.addItem("");
			jCBCAOD2.addItem("");

			resultado = m_accesoLocal.DameTabla("COMAUTOE", "", "CLAVE ASC");
			while (resultado.next() == true) {
				String descripCAOC = resultado.getString("DESCRIPC");

				jCBCAOD.addItem(descripCAOC);
				jCBCAODD.addItem(descripCAOC);
				jCBCAODC.addItem(descripCAOC);
				jCBCAOD1.addItem(descripCAOC);
				jCBCAOD2.addItem(descripCAOC);
			}

			// Unlike RellenarCombos, selections are restored while the engine is still disabled.
			// An index past the end of the rebuilt list makes setSelectedIndex throw; the catch
			// logs it, and the finally still re-enables the engine.
			jCBCAOD2.setSelectedIndex(n);
			jCBCAOD1.setSelectedIndex(l);
			jCBCAODC.setSelectedIndex(k);
			jCBCAODD.setSelectedIndex(j);
			jCBCAOD.setSelectedIndex(i);
			bModificar = true;

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error en rellenarCombos en DatPerComAutos", e);
		} finally {
			AEAT_gestor_con_motor.DameMotorGeneral().setEnabled(bEstadoAntMotor);
		}

	}

	/**
	 * Wires each combo to the shared handler with its own key field and partida. Every combo gets
	 * both an ActionListener and an ItemListener, so one change of selection can run the handler
	 * several times. Repeats are harmless because the handler rewrites the field and notifies the
	 * engine only when the key differs.
	 */
	private void initRestoComponentes()
	{

		// Only the joint key field is widened to two columns; the other key fields keep the zero
		// set in initComponents.
		jTFCAOC.setColumns(2);

		jCBCAOD.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD, jTFCAOC, "CAOC");
			}
		});

		jCBCAOD.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent itemEvent) {
				jCBCAODActionPerformed(jCBCAOD, jTFCAOC, "CAOC");
			}
		});

		jCBCAODD.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jCBCAODActionPerformed(jCBCAODD, jTFCAOCD, "CAC_D");
			}
		});

		jCBCAODD.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent itemEvent) {
				jCBCAODActionPerformed(jCBCAODD, jTFCAOCD, "CAC_D");
			}
		});

		jCBCAODC.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jCBCAODActionPerformed(jCBCAODC, jTFCAOCC, "CAC_C");
			}
		});

		jCBCAODC.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent itemEvent) {
				jCBCAODActionPerformed(jCBCAODC, jTFCAOCC, "CAC_C");
			}
		});

		jCBCAOD1.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD1, jTFCAOC1, "CAC_H1");
			}
		});

		jCBCAOD1.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent itemEvent) {
				jCBCAODActionPerformed(jCBCAOD1, jTFCAOC1, "CAC_H1");
			}
		});

		jCBCAOD2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD2, jTFCAOC2, "CAC_H2");
			}
		});

		jCBCAOD2.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent itemEvent) {
				jCBCAODActionPerformed(jCBCAOD2, jTFCAOC2, "CAC_H2");
			}
		});
	}
	/**
	 * Maps the selected description of combo to its COMAUTOE key, shows the key in text and
	 * reports it to the engine under clave. A null or empty selection clears text and reports an
	 * empty string, except on the first lookup-branch event when the engine holds a value for the
	 * combo's name. It reuses m_accesoLocal when a fill holds it open; otherwise it opens and
	 * closes its own connection.
	 */
	private void jCBCAODActionPerformed(javax.swing.JComboBox combo, javax.swing.JTextField text, String clave)
	{
		String sDES = null, sCLAVE = null;
		ResultSet resultado = null;
		boolean conectar = true, abriConex = false;

		// Fetched on every call rather than kept from an earlier one, so each event uses the
		// current general engine.
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

		// Null when the combo has no items, for example while it is being cleared and refilled.
		sDES = (String) combo.getSelectedItem();

		String partida = miMotor.obtenerPartidaString(combo.getName());

		String sCondicion = null;

		try
			{
				// For example, on the first such event with the blank selected and the engine
				// holding a value for the combo's name, this branch runs a lookup for an empty
				// description instead of clearing the field.
				if (sDES != null && (!sDES.equals("") || (bPrimeraVez && partida.length()>0)) )
					{
						// No open connection means the call did not come from a fill. abriConex
						// records that this call owns the connection and must close it.
						if (m_accesoLocal == null)
							{
								m_accesoLocal = new AccesoDatLocal();
								conectar = m_accesoLocal.Conectar();
								abriConex = true;
								// If connecting fails, the lookup is skipped, but bPrimeraVez is
								// still cleared below.
								if (!conectar) m_accesoLocal = null;
							}

						if (conectar)
							{
								// Se duplican las comillas simples para no romper el literal SQL
								sCondicion = "DESCRIPC = '" + sDES.replace("'", "''");
								sCondicion += "'";

								resultado = m_accesoLocal.DameTabla("COMAUTOE", sCondicion, "DESCRIPC ASC");
								// Several rows with the same description would each overwrite the
								// field, leaving the last key. A key equal to the field's current
								// text sends nothing to the engine, which absorbs the repeated
								// events from the paired listeners.
								while (resultado.next() == true)
									{
										sCLAVE = resultado.getString("CLAVE");
										if (!text.getText().equals(sCLAVE))
											{
												text.setText(sCLAVE);
												miMotor.partidaModificada(clave, sCLAVE);
											}
									}

								// A connection lent by a caller is left open for that caller to
								// close.
								if (abriConex && m_accesoLocal != null)
									{
										m_accesoLocal.Desconectar();
										m_accesoLocal = null;
									}
							}
						// Cleared after the first lookup on any combo, so the empty-selection
						// exception applies once per panel, not once per combo.
						bPrimeraVez = false;
					}
				else
					{
						// Clears the key and reports an empty value every time, even when the
						// field was already empty.
						text.setText("");
						miMotor.partidaModificada(clave, "");
					}

			}
		catch (Exception e)
			{
				AEAT_logger.getLogger().fatal("Error en itemStateChange de los combos en JPanel_DatPerComAuto", e);
			}

	}

	/**
	 * Delegates loading to the component list, then refreshes tieneDatos; the list's load result
	 * is returned unchanged.
	 */
	@Override
	public boolean cargar() {
		int iCuantos = 1;
		boolean bOk = true;

		bOk = m_lComponentes.cargar();

		tieneContenido();

		return bOk;
	}

	/**
	 * Fills the combos while the connection is open, so the lookups fired by the initial
	 * selections reuse it; the connection is then closed and dropped. If connecting fails, the
	 * combos are left as they are and focus is still moved to the joint combo.
	 */
	@Override
	public void setInitialFocus() {
		if (m_accesoLocal == null) m_accesoLocal = new AccesoDatLocal();
		if (m_accesoLocal.Conectar()){
			RellenarCombos();
			m_accesoLocal.Desconectar();m_accesoLocal=null;
		} else m_accesoLocal = null;
         jCBCAOD.requestFocus();
	}

	@Override
	public void restaurarValoresIniciales() {

	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Stores the component list's answer in tieneDatos, a field not declared in this class, before
	 * returning it, so code reading the field sees the same value.
	 */
	@Override
	public boolean tieneContenido() {
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
