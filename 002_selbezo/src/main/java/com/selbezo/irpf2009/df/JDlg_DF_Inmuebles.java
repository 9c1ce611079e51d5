/*
 * A modal Swing dialog that edits one property's fiscal details and reports the result back to a
 * parent panel for a given row. initComponents lays out the form, and the parameterised
 * constructor then connects local data, fills the use combo, wires the buttons and registers the
 * content pane with the rules engine and component list. setMasDatos and setDatos_fichero supply
 * the incoming values, and cargar pulls engine values into the controls. On OK, puedoSalir
 * validates engine values before capacity limits are checked and UR_Ok is called on the parent.
 * Cancel and window closing call UR_Ok on the parent too, with an empty use and cleared flags.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class JDlg_DF_Inmuebles extends javax.swing.JDialog implements AEATcontenedores {

	/**
	 * The parameterised constructor replaces this instance with a new one on which Conectar is
	 * called, and rellenarCombos reads the use table through it. The no-arg constructor keeps this
	 * initial instance and never calls Conectar.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
	/**
	 * Receives the content pane at the end of the parameterised constructor. cargar, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private static final long serialVersionUID = 1L;
	// acceso al motor de reglas
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

	/**
	 * Parent panel that receives every outcome through UR_Ok. It is set to null right after each
	 * report so the disposed dialog keeps no reference to it.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	/**
	 * Row index handed back as the first argument of every UR_Ok call; it stays -1 unless the
	 * parameterised constructor sets it.
	 */
	public int que_fila = -1;
	private double m_valorCatastral = 0;
	/**
	 * Ownership percentage parsed in setMasDatos and pushed to the engine under DF_IN_PORC_TITU.
	 */
	private double m_porcenTitu = 0;
	/**
	 * Static, so it is shared by all instances: each setMasDatos call overwrites it and getDFDias
	 * returns whichever value was stored last.
	 */
	protected static int m_dias = 0;
	private Funciones_DF funciones_DF = new Funciones_DF();
	private JPanel panel1 = null;
	private JTextPane_raya jTPtext1, jTPtext2, jTPtext3, jTPtext4, jTPtext5, jTPtext6;
	private JTextPane jTPtext7, jTPtext8;
	/**
	 * Habitual-dwelling flag from the constructor, written to the engine as DF_IN_HAB in
	 * initRestComponents before the form loads its values.
	 */
	private boolean m_habitual = false;
	private javax.swing.JCheckBox jChB_habitual, jChB_habitual_otroUso;
	private javax.swing.JTextField jTF_dias, jTF_porc_titu, jTF_porc_disp;
	private javax.swing.JComboBox jCB_uso;
	private JPanel jPanel_nota1, jPanel_nota2;
	private javax.swing.JButton jBIDOK;
	private javax.swing.JButton jBIDCANCEL;
	private javax.swing.JButton jBIDCAYUDA;
	/**
	 * puedoSalir reads element 4 and compares it with "PR" and "US". Whenever that check is
	 * reached, setDatos_fichero must already have supplied an array whose element 4 is not null.
	 */
	private String m_datos_fichero[] = new String[7];
	private JTituloPag jTitulo = null;

	/* getters & setters */
	public void setDatos_fichero(String[] datos_fichero) {
		// Stores the caller's array reference itself, so later changes the caller makes to that
		// array are seen by puedoSalir.
		m_datos_fichero = datos_fichero;
	}

	/**
	 * vC is parsed first, then pT, then dias, and any non-numeric string throws
	 * NumberFormatException and stops the steps after it. For example, ("50", "365", "1200.5")
	 * sets DF_IN_PORC_TITU to 50.0 and m_dias to 365, then cargar refreshes the controls from the
	 * engine.
	 */
	public void setMasDatos(String pT, String dias, String vC) {
		m_valorCatastral = Double.parseDouble(vC);
		m_porcenTitu = Double.parseDouble(pT);
		miMotor.partidaModificada("DF_IN_PORC_TITU", m_porcenTitu);
		m_dias = Integer.parseInt(dias);
		cargar();
	}

	/* constructores */
	public JDlg_DF_Inmuebles() {
		// Builds only the layout and the help binding. It does not connect data, fill the combo,
		// register the OK/Cancel listeners or register with the engine.
		initComponents();
		ponTopic("incorporacindedatosfiscales");
	}

	public JDlg_DF_Inmuebles(JPanel_DF_IncorporacionDatosFiscales aIDF, int lauR, boolean habitual) {
		initComponents();
		ponTopic("incorporacindedatosfiscales");

		// The initial instance is discarded so the block below creates and connects a fresh one
		// before the combo is filled.
		m_accesoLocal = null;
		m_habitual = habitual;
		try {
			if (m_accesoLocal == null) 
			{
				m_accesoLocal = new AccesoDatLocal();
				m_accesoLocal.Conectar();
			}
			// A failure here is logged and construction continues, so the combo may hold only the
			// blank first entry.
			this.rellenarCombos();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
		}
		try {
			// Has to follow initComponents because it attaches listeners to the OK and Cancel
			// buttons created there.
			initRestComponents();
			mi_idf = aIDF;
			que_fila = lauR;

			// seteamos este dialogo modal, esto hace que el resto de
			// la aplicacion esta bloqueada hasta que se cierre
			this.setModal(true);

			// nos ponemos al tattersal global
			AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);

			// ponemos el tamaño del dialo apropiado para mostrar
			// sus componentes.
			this.pack();
			this.setTitle(Irpf2009.m_resource.getString("JDlg_DF_Inmuebles.comp_2"));
			// Registers the documents and listeners of the content pane's components with the
			// engine, then hands the pane to the component list. This has to happen before
			// setInitialFocus, whose cargar call loads values through that list.
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			m_lComponentes.contenedor(this.getContentPane());
			// Despite its name, this loads the controls' values via cargar and requests no focus.
			setInitialFocus();
		} catch (Exception e) {
			// Any exception here is only printed, so the dialog may be shown with some of these
			// steps not done.
			e.printStackTrace();
		}
	}

	/**
	 * Initializes the form.
	 */
	public void initComponents() {
		this.setName("@JDlg_DF_Inmuebles");

		// This fixed size is later replaced by pack() in the parameterised constructor.
		setSize(new java.awt.Dimension(900, 600));
        // Closing the window runs the same path as Cancel, so the parent panel still receives a
        // UR_Ok call for the row.
        addWindowListener( new java.awt.event.WindowAdapter() {
            public void windowClosing( java.awt.event.WindowEvent e ) {
                    jBID_CANCEL_ActionPerformed();
            }
       	}
        );
		getContentPane().setLayout(new java.awt.GridBagLayout());

		/** TITULO */
		/**************************************************************************/
		jTitulo = new JTituloPag("", "Información catastral de inmuebles", "");

		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The title fills the whole of content-pane row 0. panel1 takes row 1, the notes take rows
		// 7 and 8, and the buttons take row 9.
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.insets = new java.awt.Insets(20, 25, 10, 25);
		getContentPane().add(jTitulo, gridBagConstraints1);
		/** FIN TITULO */
		/**************************************************************************/

		// panel contenedor principal
		panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());
		javax.swing.border.TitledBorder panel1Border1 = new javax.swing.border.TitledBorder("");
		panel1.setBorder(panel1Border1);

		// constraints del panel1
		java.awt.GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
		gridBagConstraints_1.anchor = GridBagConstraints.EAST;
		gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_1.gridx = 0;
		gridBagConstraints_1.gridy = 1;
		gridBagConstraints_1.gridwidth = 3;
		gridBagConstraints_1.insets = new java.awt.Insets(20, 25, 0, 25);
		// Inside panel1, each label spans grid columns 0–2 and its input sits in column 3 on the
		// same row, for rows 1 to 6.
		getContentPane().add(panel1, gridBagConstraints_1);

		/* a partir de aqui mantenemos el contenedor panel1 como global */

		// 1 JtextPane jTPtext1
		jTPtext1 = new JTextPane_raya();
		jTPtext1.setText("Indique si el inmueble constituye su vivienda habitual actual");
		jTPtext1.setEditable(false);
		jTPtext1.setFocusCycleRoot(false);
		jTPtext1.setFocusable(false);
		jTPtext1.setRequestFocusEnabled(false);
		jTPtext1.setOpaque(false);
		jTPtext1.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.0;
		panel1.add(jTPtext1, gridBagConstraints);

		// 1.2 JChBox jChB_habitual
		jChB_habitual = new JCheckBox();
		// Component names such as this one match the item keys that this class reads from or
		// writes to the rules engine, such as DF_IN_HAB, DF_IN_PORC_TITU, DF_IN_USO, DF_IN_DIAS
		// and DF_IN_DISP.
		jChB_habitual.setName("DF_IN_HAB");
		jChB_habitual.setToolTipText("Indique si el inmueble constituye su vivienda habitual actual");
		jChB_habitual
				.getAccessibleContext()
				.setAccessibleName("Indique si el inmueble constituye su vivienda habitual actual");
		jChB_habitual.getAccessibleContext().setAccessibleDescription(
				"Indique si el inmueble constituye su vivienda habitual actual");
		jChB_habitual.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints2.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints2.gridx = 3;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		panel1.add(jChB_habitual, gridBagConstraints2);

		// 2 JtextPane jTPtext2
		jTPtext2 = new JTextPane_raya();
		// The label appends the fiscal year from Irpf2009.m_ejercicio; the tooltip and accessible
		// texts below use the same sentence without the year.
		jTPtext2.setText("Si el inmueble es su vivienda habitual actual, marque X \n"
				+ "si ha tenido algún otro uso durante " + Irpf2009.m_ejercicio);
		jTPtext2.setEditable(false);
		jTPtext2.setFocusCycleRoot(false);
		jTPtext2.setFocusable(false);
		jTPtext2.setRequestFocusEnabled(false);
		jTPtext2.setOpaque(false);
		jTPtext2.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 3;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		panel1.add(jTPtext2, gridBagConstraints3);

		// 2.2 JChBox jChB_habitual_otroUso
		jChB_habitual_otroUso = new JCheckBox();
		jChB_habitual_otroUso.setBackground(Irpf2009.m_ColorDlgBk);
		jChB_habitual_otroUso.setToolTipText("Si el inmueble es su vivienda habitual actual, marque X \n"
				+ "si ha tenido algún otro uso durante ");
		jChB_habitual_otroUso.setName("DF_IN_HAB_OTRO");
		jChB_habitual_otroUso
				.getAccessibleContext()
				.setAccessibleName(
						"Si el inmueble es su vivienda habitual actual, marque X \nsi ha tenido algún otro uso durante ");
		jChB_habitual_otroUso
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si el inmueble es su vivienda habitual actual, marque X \nsi ha tenido algún otro uso durante ");
		jChB_habitual_otroUso.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints4.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints4.gridx = 3;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		panel1.add(jChB_habitual_otroUso, gridBagConstraints4);

		// 3 JtextPane jTPtext3
		jTPtext3 = new JTextPane_raya();
		jTPtext3.setText("Porcentaje de titularidad");
		jTPtext3.setEditable(false);
		jTPtext3.setFocusCycleRoot(false);
		jTPtext3.setFocusable(false);
		jTPtext3.setRequestFocusEnabled(false);
		jTPtext3.setOpaque(false);
		jTPtext3.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 3;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		panel1.add(jTPtext3, gridBagConstraints5);

		// 3.2 JTextField jTF_porc_titu
		jTF_porc_titu = new JTextField();
		jTF_porc_titu.setToolTipText("Porcentaje de titularidad");
		// DF_IN_PORC_TITU is also the key that setMasDatos writes and puedoSalir reads to check
		// the 0–100 range.
		jTF_porc_titu.setName("DF_IN_PORC_TITU");
		jTF_porc_titu.setColumns(5);
		jTF_porc_titu.getAccessibleContext().setAccessibleName("Porcentaje de titularidad");
		jTF_porc_titu.getAccessibleContext().setAccessibleDescription("Porcentaje de titularidad");
		jTF_porc_titu.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints6.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints6.gridx = 3;
		gridBagConstraints6.gridy = 3;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		panel1.add(jTF_porc_titu, gridBagConstraints6);

		// 4 JTextPane jTPtext4
		jTPtext4 = new JTextPane_raya();
		jTPtext4.setText("Uso");
		jTPtext4.setEditable(false);
		jTPtext4.setFocusCycleRoot(false);
		jTPtext4.setFocusable(false);
		jTPtext4.setRequestFocusEnabled(false);
		jTPtext4.setOpaque(false);
		jTPtext4.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 4;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 3;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		panel1.add(jTPtext4, gridBagConstraints7);

		jCB_uso = new JComboBox();
		jCB_uso.setToolTipText("Uso");
		jCB_uso.setName("DF_IN_USO");
		// Preferred, minimum and maximum sizes are all 45x25, so GridBagLayout keeps the combo at
		// that size.
		jCB_uso.setPreferredSize(new java.awt.Dimension(45, 25));
		jCB_uso.setMinimumSize(new java.awt.Dimension(45, 25));
		jCB_uso.setMaximumSize(new java.awt.Dimension(45, 25));
		jCB_uso.getAccessibleContext().setAccessibleName("Uso");
		jCB_uso.getAccessibleContext().setAccessibleDescription("Uso");
		jCB_uso.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints8.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints8.gridx = 3;
		gridBagConstraints8.gridy = 4;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		panel1.add(jCB_uso, gridBagConstraints8);

		// 5 JtextPane jTPtext5
		jTPtext5 = new JTextPane_raya();
		jTPtext5.setText("Número de días por los que procede imputar rentas");
		jTPtext5.setEditable(false);
		jTPtext5.setFocusCycleRoot(false);
		jTPtext5.setFocusable(false);
		jTPtext5.setRequestFocusEnabled(false);
		jTPtext5.setOpaque(false);
		jTPtext5.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 5;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		panel1.add(jTPtext5, gridBagConstraints9);

		// 5.2 JTextField jTF_dias
		jTF_dias = new JTextField();
		jTF_dias.setToolTipText("Número de días por los que procede imputar rentas");
		// DF_IN_DIAS is read back from the engine in puedoSalir and must lie between 1 and 365
		// when the checks there apply.
		jTF_dias.setName("DF_IN_DIAS");
		jTF_dias.setColumns(5);
		jTF_dias.getAccessibleContext().setAccessibleName("Número de días por los que procede imputar rentas");
		jTF_dias.getAccessibleContext().setAccessibleDescription(
				"Número de días por los que procede imputar rentas");
		jTF_dias.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints10.gridx = 3;
		gridBagConstraints10.gridy = 5;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		panel1.add(jTF_dias, gridBagConstraints10);

		// 6 JtextPane jTPtext6
		jTPtext6 = new JTextPane_raya();
		jTPtext6.setText("Porcentaje del inmueble que está a disposición \n" + "de sus propietarios o usufructuarios");
		jTPtext6.setEditable(false);
		jTPtext6.setFocusCycleRoot(false);
		jTPtext6.setFocusable(false);
		jTPtext6.setRequestFocusEnabled(false);
		jTPtext6.setOpaque(false);
		jTPtext6.setVerifyInputWhenFocusTarget(false);

		java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 6;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 3;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		panel1.add(jTPtext6, gridBagConstraints11);

		// 6.2 JTextField jTF_porc_disp
		jTF_porc_disp = new JTextField();
		jTF_porc_disp.setToolTipText("Porcentaje del inmueble que está a disposición \n"
				+ "de sus propietarios o usufructuarios");
		// DF_IN_DISP is read back in puedoSalir, where its engine state and value take part in the
		// day and percentage checks.
		jTF_porc_disp.setName("DF_IN_DISP");
		jTF_porc_disp.setColumns(5);
		jTF_porc_disp.getAccessibleContext().setAccessibleName(
				"Porcentaje del inmueble que está a disposición \nde sus propietarios o usufructuarios");
		jTF_porc_disp.getAccessibleContext().setAccessibleDescription(
				"Porcentaje del inmueble que está a disposición \nde sus propietarios o usufructuarios");
		jTF_porc_disp.setFocusable(true);

		java.awt.GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints12.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints12.gridx = 3;
		gridBagConstraints12.gridy = 6;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		panel1.add(jTF_porc_disp, gridBagConstraints12);

		// 7 el primer JPanel contenedor
		jTPtext7 = new JTextPane();
		jTPtext7.setText("No procederá seleccionar en uso las claves 2, 3 o 5 cuando se trate de inmuebles rústicos con \n"
				+ "construcciones que resultan indispensables para el desarrollo de explotaciones agrícolas, \n"
				+ "ganaderas o forestales");
		jTPtext7.setEditable(false);
		jTPtext7.setFocusCycleRoot(false);
		jTPtext7.setFocusable(false);
		jTPtext7.setRequestFocusEnabled(false);
		jTPtext7.setOpaque(false);
		jTPtext7.setVerifyInputWhenFocusTarget(false);
		jTPtext7.setAlignmentX(0.5f);

		jPanel_nota1 = new JPanel();
		jPanel_nota1.setLayout(new GridBagLayout());
		jPanel_nota1.setBackground(Irpf2009.m_ColorDlgBk);
		javax.swing.border.TitledBorder panel11Border = new javax.swing.border.TitledBorder("NOTA 1");
		jPanel_nota1.setBorder(panel11Border);

		java.awt.GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridy = 1;
        gridBagConstraints13.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints13.insets = new Insets(0, 25, 0, 25);
		// REMAINDER lets the note text take the full width of its bordered panel.
		jPanel_nota1.add(jTPtext7,gridBagConstraints13);

		java.awt.GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.anchor = GridBagConstraints.CENTER;
		gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.gridx = 0;
		gridBagConstraints14.gridy = 7;
		gridBagConstraints14.gridwidth = 3;
		gridBagConstraints14.insets = new Insets(30, 25, 10, 25);
		// Row 7 of the content pane, below panel1; rows 2 to 6 of the content pane hold nothing
		// because the fields live inside panel1.
		getContentPane().add(jPanel_nota1, gridBagConstraints14);

		// 8 el segundo JPanel contenedor
		jTPtext8 = new JTextPane();
		jTPtext8.setText("Si la clave de uso del inmueble es la 4 o 5 los datos económicos del arrendamiento deberá      \n"
				+ "reflejarlos conjuntamente con los del inmueble principal (vea la ayuda)");
		jTPtext8.setEditable(false);
		jTPtext8.setFocusCycleRoot(false);
		jTPtext8.setFocusable(false);
		jTPtext8.setRequestFocusEnabled(false);
		jTPtext8.setOpaque(false);
		jTPtext8.setVerifyInputWhenFocusTarget(false);

		jPanel_nota2 = new JPanel();
		jPanel_nota2.setLayout(new GridBagLayout());
		jPanel_nota2.setBackground(Irpf2009.m_ColorDlgBk);
		javax.swing.border.TitledBorder panel21Border = new javax.swing.border.TitledBorder("NOTA 2");
		jPanel_nota2.setBorder(panel21Border);

		java.awt.GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 0;
		gridBagConstraints15.gridy = 1;
        gridBagConstraints15.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints15.insets = new Insets(0, 25, 0, 25);
		jPanel_nota2.add(jTPtext8,gridBagConstraints15);

		java.awt.GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.anchor = GridBagConstraints.CENTER;
		gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.gridy = 8;
		gridBagConstraints16.gridwidth = 3;
		gridBagConstraints16.insets = new Insets(0, 25, 40, 25);
		getContentPane().add(jPanel_nota2, gridBagConstraints16);

		jBIDOK = new javax.swing.JButton();
		jBIDOK.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK.setToolTipText("Aceptar");
		jBIDOK.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		jBIDOK.setPreferredSize(new java.awt.Dimension(130, 40));

		java.awt.GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.NONE;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.insets = new Insets(0, 25, 15, 0);
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.gridy = 9;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		// OK sits in column 0, Cancel in column 1 and help in column 2, all on row 9. Each button
		// has gridwidth REMAINDER.
		getContentPane().add(jBIDOK, gridBagConstraints17);

		jBIDCANCEL = new javax.swing.JButton();
		jBIDCANCEL.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jBIDCANCEL.setToolTipText("Cancelar");
		jBIDCANCEL.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL.setPreferredSize(new java.awt.Dimension(130, 40));

		java.awt.GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.fill = GridBagConstraints.NONE;
		gridBagConstraints18.anchor = GridBagConstraints.CENTER;
		gridBagConstraints18.insets = new Insets(0, 0, 15, 0);
		gridBagConstraints18.gridx = 1;
		gridBagConstraints18.gridy = 9;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints18.weightx = 0.0;
		gridBagConstraints18.weighty = 0.0;
		getContentPane().add(jBIDCANCEL, gridBagConstraints18);

		// Assigning a JHyperlink to a JButton field requires JHyperlink to be a JButton subclass.
		// ponTopic binds it to the help system rather than to an action listener.
		jBIDCAYUDA = new JHyperlink();
		jBIDCAYUDA.setText(Aplicacion.m_resource.getString("boton.ayuda"));
		jBIDCAYUDA.setToolTipText("Ayuda");
		jBIDCAYUDA.setIcon(new javax.swing.ImageIcon(
				getClass().getResource("/com/selbezo/aplicacion/images/interrogante.png")));
		// Not focusable, so keyboard tab order moves only between the inputs and the OK/Cancel
		// buttons.
		jBIDCAYUDA.setFocusable(false);
		jBIDCAYUDA.setMaximumSize(new java.awt.Dimension(130, 40));

		java.awt.GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.fill = GridBagConstraints.NONE;
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.insets = new Insets(0, 0, 15, 25);
		gridBagConstraints19.gridx = 2;
		gridBagConstraints19.gridy = 9;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints19.weightx = 0.0;
		gridBagConstraints19.weighty = 0.0;
		getContentPane().add(jBIDCAYUDA, gridBagConstraints19);

		// Runs last so the translation pass, keyed by this class name, reaches every component
		// added above.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) getContentPane());

	}

	/**
	 * Initializes the rest of the form.
	 */
	public void initRestComponents() {
		// Fetches the engine again if the field initializer left it null.
		if (miMotor == null)
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
		// Writes the constructor's habitual flag into the engine before cargar loads the controls,
		// so the checkbox shows the caller's value.
		miMotor.partidaModificada("DF_IN_HAB", m_habitual);

		jBIDOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBID_OK_ActionPerformed();
			}
		});

		jBIDCANCEL.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBID_CANCEL_ActionPerformed();
			}
		});

	}

	/**
	 * Reads the percentages from the text fields rather than the engine, passes each through
	 * ComprobarVacioNumeroDecimal and formats it with 2 decimals. It then reports the row with an
	 * empty use, both flags false and a final false argument, as the -2 branch of OK also does.
	 */
	public void jBID_CANCEL_ActionPerformed() {
		String sPorcDispF = funciones_DF.formateaNumeros(funciones_DF.ComprobarVacioNumeroDecimal(jTF_porc_disp
				.getText()), 2);
		String sPorc_titularF = funciones_DF.formateaNumeros(funciones_DF
				.ComprobarVacioNumeroDecimal(jTF_porc_titu.getText()), 2);
		mi_idf.UR_Ok(que_fila, sPorc_titularF, sPorcDispF, "", false, false,false);
		mi_idf = null;
		dispose();
	}

	public void rellenarCombos() {
		// Fills only an empty combo, so repeated calls do not duplicate entries.
		if (this.jCB_uso.getItemCount() == 0) {
			String sklave = "";
			String sdescrip = "";
			// A blank entry with an empty key comes first, so the use can be left unselected and
			// DF_IN_USO read back as empty.
			ObjetoCombo oc = new ObjetoCombo(jCB_uso);
			oc.sClave = sklave;
			oc.sDescripcion = sdescrip;
			jCB_uso.addItem(oc);
			try {
				// Rows of DF_USO_E are appended in ascending DESCRIPC order, each with CLAVE as
				// its key.
				ResultSet rs = m_accesoLocal.DameTabla("DF_USO_E", "", "DESCRIPC ASC");
				while (rs.next()) {
					sklave = rs.getString("CLAVE");
					sdescrip = rs.getString("DESCRIPC");
					oc = new ObjetoCombo(jCB_uso);
					oc.sClave = sklave;
					oc.sDescripcion = sdescrip;
					jCB_uso.addItem(oc);
					SwingUtilities.updateComponentTreeUI(jCB_uso);
				}
			} catch (Exception e) {
				// On a query or read error, the entries added before the failure stay in the
				// combo.
				AEAT_logger.getLogger().fatal(e);
			}
		}
	}

	/**
	 * Returns early and keeps the dialog open on a validation failure or an exceeded limit. It
	 * disposes the dialog after a -2 report or after a successful report.
	 */
	public void jBID_OK_ActionPerformed() {
		String sPorcDispF = funciones_DF.formateaNumeros(funciones_DF.ComprobarVacioNumeroDecimal(jTF_porc_disp
				.getText()), 2);
		String sPorc_titularF = funciones_DF.formateaNumeros(funciones_DF
				.ComprobarVacioNumeroDecimal(jTF_porc_titu.getText()), 2);
		// The engine values are parsed with Integer.parseInt, so a non-numeric engine string
		// throws NumberFormatException before any validation runs.
		int dias = Integer.parseInt(miMotor.obtenerPartidaString("DF_IN_DIAS"));
		boolean habitual = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_IN_HAB"));
		boolean otroUso = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_IN_HAB_OTRO"));
		String uso = miMotor.obtenerPartidaString("DF_IN_USO");
		int usosHabituales = Integer.parseInt(miMotor.obtenerPartidaString("DF_IN_USOS_H"));
		int m_accederAlCombo = 0;
		// A null or empty use leaves m_accederAlCombo at 0, which falls outside the 1–6 range
		// checked below. For example, "3" becomes 3.
		if (uso != null)
			if (!uso.equals(""))
				m_accederAlCombo = Integer.parseInt(uso);
		int numInmC = Integer.parseInt(miMotor.obtenerPartidaString("DF_NUMINM_C"));
		int numInmD = Integer.parseInt(miMotor.obtenerPartidaString("DF_NUMINM_D"));
		// -1 means a message has been shown and the user must correct the data. -2 means the row
		// is reported without importing. 0 means all checks passed.
		int oo = puedoSalir();
		if (oo == -1)
			return;
		if (oo == -2) {
			// The final false argument, with the use kept, tells the parent that the data was not
			// imported. Control then falls through to dispose because oo is not 0.
			mi_idf.UR_Ok(que_fila, sPorc_titularF, sPorcDispF, uso, false, false, false);
			mi_idf = null;
		}
		if (oo == 0) {
			if (habitual) {
				int limiteUR = 4;
				String s = "";
				// Declarants 0 and 1 allow 4 habitual uses and report DFUR001, and declarants 2
				// and 3 allow 1 and report DFUR007. For example, declarant 2 with usosHabituales 1
				// gives 1 >= 1 and blocks the row. Any other declarant value keeps the limit at 4
				// with an empty message key.
				if (mi_idf.getDeclaranteActual() == 0 || mi_idf.getDeclaranteActual() == 1) {
					limiteUR = 4;
					s = "DFUR001";
				} else if (mi_idf.getDeclaranteActual() == 2 || mi_idf.getDeclaranteActual() == 3) {
					limiteUR = 1;
					s = "DFUR007";
				}
				if (usosHabituales >= limiteUR) {
					JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
					mjMensajes.Mensaje(s, "/com/selbezo/aplicacion/images/admiracion.png", "",false);
					return;
				}
			}
			JDlg_DF_Inicio dlgInicio = JDlg_DF_Inicio.DameInstancia();
			// The budget of 21 is reduced by the counters of the earlier declarants kept in the
			// shared start dialog. Declarant 0 gets 21, 1 gets 21−D, 2 gets 21−D−C and 3 gets
			// 21−D−C−H1. For example, with D=5 and C=3, declarant 2 gets 13.
			int a_numInm_D = 21;
			
			if (mi_idf.getDeclaranteActual() == 1)
				a_numInm_D = a_numInm_D - dlgInicio.cont_UR_afectos_D;
			else
				if (mi_idf.getDeclaranteActual() == 2)
					a_numInm_D = a_numInm_D - dlgInicio.cont_UR_afectos_D	- dlgInicio.cont_UR_afectos_C;
				else
					if (mi_idf.getDeclaranteActual() == 3)
						a_numInm_D = a_numInm_D
											- dlgInicio.cont_UR_afectos_D
											- dlgInicio.cont_UR_afectos_C
											- dlgInicio.cont_UR_afectos_H1;
			// Only use code "7" is limited by this budget. In the example above, numInmD of 13
			// with use "7" shows DFUR010 and keeps the dialog open.
			if (numInmD >= a_numInm_D && uso.equals("7")) {
				JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
				mjMensajes.setModal(true);
				mjMensajes.Mensaje("DFUR010", "/com/selbezo/aplicacion/images/admiracion.png", "",false);
				return;
			}
			// Use codes 1 to 6 share a cap of 45 through DF_NUMINM_C. For example, use "3" with
			// numInmC 45 is rejected, while use "7" or no use is not checked here.
			if (numInmC >= 45
						&& ((m_accederAlCombo >= 1) && m_accederAlCombo <= 6)) {
				JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
				mjMensajes.setModal(true);
				mjMensajes.Mensaje("DFUR006", "/com/selbezo/aplicacion/images/admiracion.png", "",false);
				return;
			}
			// Final argument true marks a successful import of the row with both flags and the
			// selected use.
			mi_idf.UR_Ok(que_fila, sPorc_titularF, sPorcDispF, uso, habitual, otroUso, true);
			mi_idf = null;
		}
		dispose();
	}

	// Valida los datos del dialogo: devuelve -1 si hay un error que impide salir,
	// -2 si los datos no se pueden importar y 0 si todo es correcto
	private int puedoSalir() {
		// All values come from the engine rather than the text fields, and each parse throws if
		// the engine string is not numeric or boolean as expected.
		double porDispo = Double.parseDouble(miMotor.obtenerPartidaString("DF_IN_DISP"));
		double porTitul = Double.parseDouble(miMotor.obtenerPartidaString("DF_IN_PORC_TITU"));
		int dias = Integer.parseInt(miMotor.obtenerPartidaString("DF_IN_DIAS"));
		boolean habitual = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_IN_HAB"));
		boolean otroUso = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_IN_HAB_OTRO"));
		String uso = miMotor.obtenerPartidaString("DF_IN_USO");

		// Ownership must lie in (0, 100]. For example, 100 passes, 100.5 shows 100R198 and 0 shows
		// DPUR002.
		if (porTitul > 100) {
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("100R198", "/com/selbezo/aplicacion/images/admiracion.png", "", false); 
			return -1;
		}
		else 
			if (porTitul <= 0) {
				JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
				mjMensajes.setModal(true);
				mjMensajes.Mensaje("DPUR002", "/com/selbezo/aplicacion/images/admiracion.png", "", false); 
				return -1;
			}
		// A use code is required for a non-habitual property and for a habitual one with another
		// use. A habitual property without another use may leave the combo blank.
		if ((habitual && otroUso && (uso.equalsIgnoreCase(""))) || (!habitual && (uso.equalsIgnoreCase("")))) {
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("DFUR004", "/com/selbezo/aplicacion/images/admiracion.png", "", false); 
			return -1;
		}
		// When the engine reports state 255 for DF_IN_DISP, days must be between 1 and 365. For
		// example, 0 or 366 shows 100R266.
		int r = miMotor.obtenerEstadoPartida("DF_IN_DISP");
		if ((r == 255) && ((dias < 1) || (dias > 365))) {
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("100R266", "/com/selbezo/aplicacion/images/admiracion.png", "", false); 
			return -1;
		}
		// r is reused for the DF_IN_DIAS state. With state 255 and days in 1..365, availability
		// must lie in (0, 100], so days 200 with availability 0 shows DFUR009.
		r = miMotor.obtenerEstadoPartida("DF_IN_DIAS");
		if ((r == 255) && ((dias > 0 && dias < 366) && (porDispo == 0 || porDispo > 100))) {
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("DFUR009", "/com/selbezo/aplicacion/images/admiracion.png", "", false); 
			return -1;
		}

		// controlo que sea una via que me permita importar los datos

		if (!habitual
				&& !(m_datos_fichero[4].equalsIgnoreCase("PR"))
				&& !(m_datos_fichero[4].equalsIgnoreCase("US"))) {

			// Reached when the property is not habitual and file element 4 is neither "PR" nor
			// "US", compared ignoring case. It returns -2 so the caller reports the row as not
			// imported instead of keeping the dialog open.
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("DFUR002", "/com/selbezo/aplicacion/images/revisar.png", "", false); 
			return -2;
		} else if (habitual && otroUso
				&& !(m_datos_fichero[4].equalsIgnoreCase("PR"))
				&& !(m_datos_fichero[4].equalsIgnoreCase("US"))) {
			// Same element-4 check for a habitual property with another use, with DFUR011 as the
			// message. A habitual property without another use skips both branches and reaches 0.
			JMensajes mjMensajes = new JMensajes(null, Aplicacion.m_resource);
			mjMensajes.setModal(true);
			mjMensajes.Mensaje("DFUR011", "/com/selbezo/aplicacion/images/revisar.png", "", false); 
			return -2;
		}
		return 0;
	}

	@Override
	public void setInitialFocus() {
		// Only calls cargar, so the initial values come from the engine through the component
		// list.
		cargar();
	}

	@Override
	public boolean cargar() {
		int b[] = { 1 };
		// Result of the component list's load, which setMasDatos also triggers after updating the
		// engine.
		return (m_lComponentes.cargar());
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	public void ponTopic(String aTopic) {
		String m_sTop = "";
		// A null or empty topic falls back to the default help topic. aTopic itself is also the
		// one the constructors pass.
		if (!"".equals(aTopic) && aTopic != null)
			m_sTop = Aplicacion.m_resourceAyuda.getString(aTopic);
		else {
			m_sTop = Aplicacion.m_resourceAyuda.getString("incorporacindedatosfiscales");
		}
		// Binds the help link to the resolved topic, so clicking it opens that page of the help
		// set.
		Aplicacion.m_hb.enableHelpOnButton(jBIDCAYUDA, m_sTop, Aplicacion.m_hs, "javax.help.MainWindow",
				Aplicacion.dameNombreAyuda());
	}

	@Override
	public boolean getError() {
		// Delegates to the component list registered in the parameterised constructor.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	public static int getDFDias() {
		// Returns the days value stored by the most recent setMasDatos on any instance, or 0 if
		// none has run.
		return m_dias;
	}
}
