/*
 * Runs a modal dialog where the user picks one of five pension-plan options for one row of the
 * parent tax-data panel, then reports the choice back to that panel. The constructor builds the
 * layout and then wires the button group, the engine-driven disabling and the listeners. Callers
 * then set the key, subkey and disabled-person data and call AnulaOpcionesProhibidas, which
 * disables options and loads components. On OK the choice is checked against engine flags, key
 * rules and a shared per-declarant limit on disabled-person plans, and is passed to PP_Ok with the
 * row index. Cancel, closing the window or OK with nothing selected all pass -1.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Every exit path ends in a single PP_Ok call on the parent panel, followed by dispose.
 */
public class JDlg_DF_PlanesPensiones extends JDialog {

	private static final long serialVersionUID = 1L;

	private javax.swing.JTextPane jLBlabel0;
	private javax.swing.JRadioButton jRB_RADIO1;
	private javax.swing.JRadioButton jRB_RADIO2;
	private javax.swing.JRadioButton jRB_RADIO3;
	private javax.swing.JRadioButton jRB_RADIO4;
	private javax.swing.JRadioButton jRB_RADIO5;
	private javax.swing.JButton jBIDOK2;
	private javax.swing.JButton jBIDCANCEL2;
	private javax.swing.ButtonGroup buttonGroup;
	/**
	 * Bound to this dialog as its container in the constructor; cargar delegates to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Fetched at field initialisation; initRestComponents fetches it again only if this is still
	 * null.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	private Funciones_DF funciones_DF = new Funciones_DF();
	public boolean m_esNIF_Discapacitado = false;
	private String m_importe = "";
	/**
	 * Holds the NIF only while the disabled-person flag is set, otherwise it is cleared; the OK
	 * handler passes it to EsPP3Nuevo.
	 */
	public String m_NIF_Discapacitado = "";
	/**
	 * The key and subkey are tested by substring with contains, not by equality, both in
	 * AnulaOpcionesProhibidas and in the OK handler.
	 */
	public String m_Clave = "";
	public String m_SubClave = "";
	/**
	 * The parent's row index, returned unchanged to PP_Ok; it stays -1 when the no-argument
	 * constructor is used.
	 */
	public int que_fila = -1;
	/**
	 * Set by the OK handler to 1–5 for the selected radio button, or -1 when none is selected.
	 */
	int que_boton = -1;
	/**
	 * Parent panel that receives the result; set to null once PP_Ok has been called.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	private JTituloPag jTitulo = null;

	/** Crea new form JDlg_DF_PlanesPensiones */
	public JDlg_DF_PlanesPensiones() {
		// Only builds the layout; no button group, listeners or parent panel are attached.
		initComponents();
	}

	public JDlg_DF_PlanesPensiones(
			JPanel_DF_IncorporacionDatosFiscales padre_idf, int _que_fila) {
		// Must run before initRestComponents, which adds the radio buttons created here to the
		// group and attaches listeners to the buttons.
		initComponents();

		try {

			// Must be assigned before initRestComponents, because it reads getDeclaranteActual
			// from the parent to decide whether option 4 is enabled.
			mi_idf = padre_idf;
			initRestComponents();

			que_fila = _que_fila;
			m_lComponentes.contenedor(this);
			setModal(true);

			AEAT_Herramientas.PonColorBkGround(this.getContentPane(),
					Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
			// Sizes the dialog after every component has been added and coloured.
			pack();
			setTitle(Irpf2009.m_resource.getString("df.pensiones.titulo"));

		} catch (Exception e) {
			// Any failure is only printed, so the dialog can remain partly initialised.
			e.printStackTrace();
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;

		setName("@JDlg_DF_PlanesPensiones");
		// Layout grid: the title and the five radio buttons with the label sit in rows 0–6 and
		// span two columns; OK and Cancel share row 8 in columns 0 and 1.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		getContentPane().setBackground(Irpf2009.m_ColorDlgBk);

		// Titulo
		jTitulo = new JTituloPag("", "Planes de pensiones", "");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// REMAINDER makes the title span every column of row 0.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;

		gridBagConstraints.insets = new Insets(20, 25, 10, 25);
		getContentPane().add(jTitulo, gridBagConstraints);

		// BUTTON RADIO1

		jRB_RADIO1 = new javax.swing.JRadioButton(
				Aplicacion.m_resource.getString("df.pensiones.radio1"));
		jRB_RADIO1.setName("RADIO1"); // NOI18N
		jRB_RADIO1.setToolTipText("");
		jRB_RADIO1.setBackground(Irpf2009.m_ColorDlgBk);
		jRB_RADIO1.getAccessibleContext().setAccessibleName("");
		jRB_RADIO1.getAccessibleContext().setAccessibleDescription("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		// A new GridBagConstraints has its own zeroed Insets, so changing these fields affects
		// only this component.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jRB_RADIO1, gridBagConstraints);

		// Label L0

		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel0 = new JTextPane();
		jLBlabel0.setText(Aplicacion.m_resource.getString("df.pensiones.label0"));
		jLBlabel0.setName("label0"); // NOI18N
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 7;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jLBlabel0, gridBagConstraints);

		// BUTTON RADIO2
		gridBagConstraints = new java.awt.GridBagConstraints();
		jRB_RADIO2 = new javax.swing.JRadioButton(
				Aplicacion.m_resource.getString("df.pensiones.radio2"));
		jRB_RADIO2.setName("RADIO2"); // NOI18N
		jRB_RADIO2.setToolTipText("");
		jRB_RADIO2.setBackground(Irpf2009.m_ColorDlgBk);
		jRB_RADIO2.getAccessibleContext().setAccessibleName("");
		jRB_RADIO2.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 0;
		// A left inset of 50 instead of 25 indents options 2 and 3 under the explanatory text in
		// row 2.
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jRB_RADIO2, gridBagConstraints);

		// BUTTON RADIO3
		gridBagConstraints = new java.awt.GridBagConstraints();
		jRB_RADIO3 = new javax.swing.JRadioButton(
				Aplicacion.m_resource.getString("df.pensiones.radio3"));
		jRB_RADIO3.setName("RADIO3"); // NOI18N
		jRB_RADIO3.setToolTipText("");
		jRB_RADIO3.setBackground(Irpf2009.m_ColorDlgBk);
		jRB_RADIO3.getAccessibleContext().setAccessibleName("");
		jRB_RADIO3.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jRB_RADIO3, gridBagConstraints);

		// BUTTON RADIO4
		gridBagConstraints = new java.awt.GridBagConstraints();
		jRB_RADIO4 = new javax.swing.JRadioButton(
				Aplicacion.m_resource.getString("df.pensiones.radio4"));
		jRB_RADIO4.setName("RADIO4"); // NOI18N
		jRB_RADIO4.setToolTipText("");
		jRB_RADIO4.setBackground(Irpf2009.m_ColorDlgBk);
		jRB_RADIO4.getAccessibleContext().setAccessibleName("");
		jRB_RADIO4.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jRB_RADIO4, gridBagConstraints);

		// BUTTON RADIO5
		gridBagConstraints = new java.awt.GridBagConstraints();
		jRB_RADIO5 = new javax.swing.JRadioButton(
				Aplicacion.m_resource.getString("df.pensiones.radio5"));
		jRB_RADIO5.setName("RADIO5"); // NOI18N
		jRB_RADIO5.setToolTipText("");
		jRB_RADIO5.setBackground(Irpf2009.m_ColorDlgBk);
		jRB_RADIO5.getAccessibleContext().setAccessibleName("");
		jRB_RADIO5.getAccessibleContext().setAccessibleDescription("");

		// Option 5 alone is centred; the other options are anchored to the west.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jRB_RADIO5, gridBagConstraints);

		// Button OK

		gridBagConstraints = new java.awt.GridBagConstraints();
		jBIDOK2 = new javax.swing.JButton();
		jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK2.setName("IDOK2"); // NOI18N
		jBIDOK2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		jBIDOK2.setPreferredSize(new java.awt.Dimension(120, 40));
		jBIDOK2.setFocusable(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 10;
		// The large left inset on OK and the right inset of 100 on Cancel keep the two buttons
		// together near the centre of row 8.
		gridBagConstraints.insets.left = 200;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jBIDOK2, gridBagConstraints);

		// Button Cancel
		gridBagConstraints = new java.awt.GridBagConstraints();
		jBIDCANCEL2 = new javax.swing.JButton();
		jBIDCANCEL2.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jBIDCANCEL2.setName("IDCANCEL2"); // NOI18N
		jBIDCANCEL2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jBIDCANCEL2.setPreferredSize(new java.awt.Dimension(120, 40));
		jBIDCANCEL2.setFocusable(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 100;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jBIDCANCEL2, gridBagConstraints);
		
		// Runs last, after every component has been created, named and added, passing the class
		// name and the content pane.
		funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) this.getContentPane());
		

	}

	public void initRestComponents() {
		if (miMotor == null) {
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
		}

		// Closing the window goes through the cancel path, so the parent still receives -1 for
		// this row.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				jBIDCANCEL2ActionPerformed();
			}
		});

		// Grupo de Botones
		buttonGroup = new AEAT_Grupo_de_Botones(miMotor);
		buttonGroup.add(jRB_RADIO1);
		buttonGroup.add(jRB_RADIO2);
		buttonGroup.add(jRB_RADIO3);
		buttonGroup.add(jRB_RADIO4);
		buttonGroup.add(jRB_RADIO5);
		// Options 2 and 3 are disabled when their engine flags equal "true", ignoring case.
		if (miMotor.obtenerPartidaString("DF_PP_ANULA2").equalsIgnoreCase(
				"true"))
			jRB_RADIO2.setEnabled(false);
		if (miMotor.obtenerPartidaString("DF_PP_ANULA3").equalsIgnoreCase(
				"true"))
			jRB_RADIO3.setEnabled(false);

		// Option 4 stays enabled only for declarant 1, and only when the engine value DF_NIF_C is
		// not empty.
		if (mi_idf.getDeclaranteActual() == 2
				|| mi_idf.getDeclaranteActual() == 3
				|| miMotor.obtenerPartidaString("DF_NIF_C")
						.equalsIgnoreCase(""))
			jRB_RADIO4.setEnabled(false);

		jBIDOK2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDOK2ActionPerformed();
			}
		});

		jBIDCANCEL2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDCANCEL2ActionPerformed();
			}
		});
	}

	/**
	 * Because of the else-if chain, only the first matching rule applies. For example, key "AG"
	 * with subkey "00" matches the "A" branch, which disables only option 5, so the "G" rule never
	 * disables option 3 here. The OK handler still rejects that choice, because it checks every
	 * rule on its own. Options are only ever disabled, never re-enabled.
	 */
	public void AnulaOpcionesProhibidas() {
		// Actualiza las opciones según la clave y subclave
		if (m_Clave.contains("A") && m_SubClave.contains("00")) {
			jRB_RADIO5.setEnabled(false);
		} else if (m_Clave.contains("H") && m_SubClave.contains("00")) {
			jRB_RADIO5.setEnabled(false);
		} else if (m_Clave.contains("J") && m_SubClave.contains("08")) {
			jRB_RADIO5.setEnabled(false);
		} else if (m_Clave.contains("K") && m_SubClave.contains("00")) {
			jRB_RADIO5.setEnabled(false);
		} else if (m_Clave.contains("C") && m_SubClave.contains("01")) {
			jRB_RADIO5.setEnabled(false);
			jRB_RADIO3.setEnabled(false);
		} else if (m_Clave.contains("G")) {
			jRB_RADIO3.setEnabled(false);
		} else if (m_Clave.contains("J") && m_SubClave.contains("09")) {
			jRB_RADIO5.setEnabled(false);
			jRB_RADIO3.setEnabled(false);
		}
		// Components are loaded after the options have been disabled.
		cargar();
	}

	/**
	 * Returns whatever the component list's cargar reports.
	 */
	public boolean cargar() {
		int aux = 1;
		
		// y ahora componentes
		return m_lComponentes.cargar();

	}

	/**
	 * JBOTON OK
	 */
	public void jBIDOK2ActionPerformed() {

		// The start dialog instance supplies EsPP3Nuevo and the per-declarant counts used in the
		// disabled-person limit below.
		JDlg_DF_Inicio df = JDlg_DF_Inicio.DameInstancia();

		if (jRB_RADIO1.isSelected()) {
			que_boton = 1;
		} else if (jRB_RADIO2.isSelected()) {
			que_boton = 2;
		} else if (jRB_RADIO3.isSelected()) {
			que_boton = 3;
		} else if (jRB_RADIO4.isSelected()) {
			que_boton = 4;
		} else if (jRB_RADIO5.isSelected()) {
			que_boton = 5;
		} else {
			// With nothing selected, none of the checks below match, so OK delivers -1 to PP_Ok
			// just like Cancel.
			que_boton = -1;
		}

		// Comprueba si la opción 4 está anulada
		boolean bOpcion4 = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_PP_ANULA4"));
		if (que_boton == 4 && bOpcion4) {
			JMensajes mensaje = new JMensajes(null, Aplicacion.m_resource);
			mensaje.setModal(true);
			mensaje.Mensaje("DFPP003",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;
		}

		// These seven rules match the disabling rules in AnulaOpcionesProhibidas, but each one is
		// evaluated on its own. For example, key "AG", subkey "00" and option 3 triggers rule 06,
		// even though the enabling step left option 3 enabled.
		boolean ANULAS_BOOLEANO_01 = (this.getClave().contains("A") && this
				.getSubClave().contains("00"))
				&& que_boton == 5;
		boolean ANULAS_BOOLEANO_02 = (this.getClave().contains("H") && this
				.getSubClave().contains("00"))
				&& que_boton == 5;
		boolean ANULAS_BOOLEANO_03 = (this.getClave().contains("J") && this
				.getSubClave().contains("08"))
				&& que_boton == 5;
		boolean ANULAS_BOOLEANO_04 = (this.getClave().contains("K") && this
				.getSubClave().contains("00"))
				&& que_boton == 5;
		boolean ANULAS_BOOLEANO_05 = (this.getClave().contains("C") && this
				.getSubClave().contains("01"))
				&& (que_boton == 5 || que_boton == 3);
		boolean ANULAS_BOOLEANO_06 = (this.getClave().contains("G"))
				&& (que_boton == 3);

		boolean ANULAS_BOOLEANO_07 = (this.getClave().contains("J") && this
				.getSubClave().contains("09"))
				&& (que_boton == 5 || que_boton == 3);

		if (ANULAS_BOOLEANO_01 || ANULAS_BOOLEANO_02 || ANULAS_BOOLEANO_03
				|| ANULAS_BOOLEANO_04 || ANULAS_BOOLEANO_05
				|| ANULAS_BOOLEANO_06 || ANULAS_BOOLEANO_07) {

			JMensajes mensaje = new JMensajes(null, Aplicacion.m_resource);
			mensaje.setModal(true);
			// A rejection shows DFPP001 and returns without calling PP_Ok, so the dialog stays
			// open for another choice.
			mensaje.Mensaje("DFPP001",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			jRB_RADIO1.setSelected(false);
			jRB_RADIO2.setSelected(false);
			jRB_RADIO3.setSelected(false);
			jRB_RADIO4.setSelected(false);
			jRB_RADIO5.setSelected(false);
			return;
		}

		if (!m_NIF_Discapacitado.equalsIgnoreCase("")) {
		}

		// The limit applies only when EsPP3Nuevo returns true for the stored NIF and option 3 is
		// chosen.
		boolean yaEsta = df.EsPP3Nuevo(m_NIF_Discapacitado);
		if ((yaEsta == true) && que_boton == 3) {
			// The limit of 4 is reduced by the counts of the earlier declarants. For declarant 2,
			// with cont_PP_Minus[0]=1 and cont_PP_Minus[1]=1, maxDisc is 2, so a DF_PP_CONT_DISC
			// value of 2 is rejected with DFPP004. The engine value must parse as an int, or
			// parseInt throws.
			int maxDisc = 4; // Limitación número de discapacitados MINUSVALIS
			int contPPdiscapacitados = Integer.parseInt(miMotor
					.obtenerPartidaString("DF_PP_CONT_DISC"));
			if (mi_idf.getDeclaranteActual() == 1) {
				maxDisc = maxDisc - df.cont_PP_Minus[0];
			} else if (mi_idf.getDeclaranteActual() == 2) {
				maxDisc = maxDisc - df.cont_PP_Minus[0] - df.cont_PP_Minus[1];
			} else if (mi_idf.getDeclaranteActual() == 3) {
				maxDisc = maxDisc - df.cont_PP_Minus[0] - df.cont_PP_Minus[1]
						- df.cont_PP_Minus[2];
			}

			if (contPPdiscapacitados >= maxDisc) {
				JMensajes mensaje = new JMensajes(null, Aplicacion.m_resource);
				mensaje.setModal(true);
				mensaje.Mensaje("DFPP004",
						"/com/selbezo/aplicacion/images/admiracion.png", "", false);
				return;
			}
			// Guardo el contador
			contPPdiscapacitados++;
			miMotor.partidaModificada("DF_PP_CONT_DISC",
					contPPdiscapacitados);
		}

		// The chosen option and the original row go back to the parent. The reference is then
		// dropped and the dialog is disposed.
		mi_idf.PP_Ok(que_boton, que_fila);
		mi_idf = null;
		dispose();
		return;

	}

	/**
	 * JBOTON Cancel
	 */
	public void jBIDCANCEL2ActionPerformed() {
		// Reports -1 for the same row; this is also reached from the window-closing listener.
		mi_idf.PP_Ok(-1, que_fila);
		mi_idf = null;
		dispose();
	}

	/**
	 * @return the m_esNIF_Discapacitado
	 */
	public boolean get_esNIF_Discapacitado() {
		return m_esNIF_Discapacitado;
	}

	public void setClave(String clave) {
		m_Clave = clave;

	}

	public String getClave() {
		return m_Clave;

	}

	public String getSubClave() {

		return m_SubClave;
	}
	
	public void setSubClave(String subClave){
		m_SubClave = subClave;
		
	}

	/**
	 * @param esNIF_Discapacitado
	 *            the m_esNIF_Discapacitado to set
	 */
	public void set_esNIF_Discapacitado(boolean esNIF_Discapacitado, String NIF,
			String importe) {
		// The importe is stored whatever the flag is, while the NIF is kept only when the flag is
		// true.
		m_esNIF_Discapacitado = esNIF_Discapacitado;
		m_importe = importe;

		if (esNIF_Discapacitado) {
			// Leaves only options 2 and 3 available. A later call with false does not re-enable
			// options 1, 4 and 5.
			jRB_RADIO1.setEnabled(false);
			jRB_RADIO4.setEnabled(false);
			jRB_RADIO5.setEnabled(false);
			m_NIF_Discapacitado = NIF;
		}

		else
			m_NIF_Discapacitado = "";

	}

	/**
	 * @return the esNIF_Discapacitado
	 */
	private boolean esNIF_Discapacitado() {
		return m_esNIF_Discapacitado;
	}

}
