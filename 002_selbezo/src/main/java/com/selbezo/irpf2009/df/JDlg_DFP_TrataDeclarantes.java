/*
 * Shows a modal window with one panel each for the declarant, the spouse and two children. Each
 * panel holds a NIF field, a button that starts processing a file for that person, and an icon
 * plus a read-only pane that report an already processed file. initComponents builds the layout
 * first. initRestComponents then wires the buttons and reads partidas from the declaration motor
 * to decide which rows are shown and enabled, and which state code each named component gets. A
 * person's button checks that person's NIF partida and either shows a message or stores an option
 * number in JDlg_DF_Inicio and hides the window, while Terminar may copy the spouse NIF into
 * DPNIF_C before disposing the window and storing 10.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JButtonPartida;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Meets the AEATcontenedores contract by delegating loading, error and content checks to
 * m_lComponentes, which the constructor binds to this window's content pane.
 */
public class JDlg_DFP_TrataDeclarantes extends JDialogo implements
		AEATcontenedores {
	private static final long serialVersionUID = 1L;
	public boolean bPrimeraVez = true;
	private JTituloPag jTitulo = null;
	private JLabel jLabel_d;
	private JLabel jLabel_c;
	private JLabel jLabel_h1;
	private JLabel jLabel_h2;
	private JTextField jTF_dni_d;
	private JTextField jTF_dni_c;
	private JTextField jTF_dni_h1;
	private JTextField jTF_dni_h2;
	/**
	 * Read-only panes that show the processed file name. initRestComponents fills them from the
	 * DF_FICHERO_* partidas, or hides them, depending on the matching DF_FIN_* partida.
	 */
	private JTextPane jTF_fichero_d;
	private JTextPane jTF_fichero_c;
	private JTextPane jTF_fichero_h1;
	private JTextPane jTF_fichero_h2;
	private JTextPane jText_aviso;
	/**
	 * Icons shown beside each file pane. They stay visible only when initRestComponents finds that
	 * person's DF_FIN_* partida equal to "true", ignoring case.
	 */
	private JLabel jLabel_icono_d;
	private JLabel jLabel_icono_c;
	private JLabel jLabel_icono_h1;
	private JLabel jLabel_icono_h2;
	private JPanel jPanel_d;
	private JPanel jPanel_c;
	private JPanel jPanel_h1;
	private JPanel jPanel_h2;
	private JPanel jPanel_aviso;

	/**
	 * One processing button per person. jB1 to jB4 lead to options 0 to 3 in Trata, and their
	 * component names match the DF_TRATA_B1 to DF_TRATA_B4 keys passed to establecerEstado.
	 */
	private JButtonPartida jB1;
	private JButtonPartida jB2;
	private JButtonPartida jB3;
	private JButtonPartida jB4;
	private JButton jBSalir;
	/**
	 * Used only at the end of initComponents, where it is handed the class name and the finished
	 * content pane.
	 */
	Funciones_DF funciones_DF = new Funciones_DF();
	/**
	 * Receives the content pane in the constructor. cargar, getError and tieneContenido all answer
	 * through this list.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JDlg_DFP_TrataDeclarantes() {
		// Must run before initRestComponents, which adds listeners to the components created here
		// and changes their visibility. It sits outside the try block, so an exception here
		// escapes the constructor.
		initComponents();

		try {
			initRestComponents();
			setModal(true);
			// pack() a few lines later resizes the window to the layout's preferred size, so this
			// size does not decide the final dimensions.
			setSize(800, 700);
			setTitle(Irpf2009.m_resource
					.getString("JDlg_DFP_TrataDeclarantes.titulo"));
			this.pack();
			// These three calls run after both init methods, so they receive the content pane with
			// its complete component tree, including the named NIF fields and buttons.
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			m_lComponentes.contenedor(this.getContentPane());
			AEAT_Herramientas.PonColorBkGround(this.getContentPane(),
					Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
			// setInitialFocus here only calls cargar, so this step loads values through
			// m_lComponentes rather than moving focus.
			setInitialFocus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Content pane rows: title in row 0, the four person panels in rows 1 to 4, the notice panel
	 * in row 5 and Terminar below them. Inside each person panel, row 1 holds the label, NIF
	 * field, button and a stretching spacer, and row 2 holds the icon and the file pane.
	 */
	public void initComponents() {

		this.setName("@JDlg_DFP_TrataDeclarantes");

		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		// Overridden by the later setSize and pack in the constructor.
		this.setSize(675, 575);

		jTitulo = new JTituloPag("", Irpf2009.m_resource
				.getString("JDlg_DFP_TrataDeclarantes.titulo"), "");
		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// REMAINDER makes the title the last cell of row 0, so it spans the full width above the
		// panels.
		gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.insets = new Insets(10, 25, 20, 25);

		this.getContentPane().add(jTitulo, gridBagConstraints4);

		// All panels are created up front because each block below configures its own panel and
		// adds it to the content pane.
		jPanel_d = new JPanel();
		jPanel_c = new JPanel();
		jPanel_h1 = new JPanel();
		jPanel_h2 = new JPanel();
		jPanel_aviso = new JPanel();

		jPanel_d.setLayout(new GridBagLayout());
		jPanel_d.setBackground(Irpf2009.m_ColorDlgBk);
		jPanel_d.setBorder(new TitledBorder("Declarante"));

		// Declarant panel in content row 1. HORIZONTAL fill with gridwidth 3 stretches it across
		// the same width as the other person panels.
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridwidth = 3;
		gridBagConstraints1.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanel_d, gridBagConstraints1);

		// Constraints from here to the spouse block position children inside jPanel_d, not in the
		// content pane.
		jLabel_d = new JLabel();
		jLabel_d.setText("N.I.F.");

		GridBagConstraints gridBagConstraintslabel_d = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_d.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_d.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel_d.gridx = 0;
		gridBagConstraintslabel_d.gridy = 1;

		gridBagConstraintslabel_d.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanel_d.add(jLabel_d, gridBagConstraintslabel_d);

		jTF_dni_d = new JTextField();
		// The component name is the same string used as a partida key in initRestComponents and
		// jB1_ActionPerformed, so the two must be kept identical.
		jTF_dni_d.setName("DF_NIF_D");
		// Seven columns sets the field's preferred width. HORIZONTAL fill can widen it only if its
		// cell grows.
		jTF_dni_d.setColumns(7);

		GridBagConstraints gridBagConstraintsText_dni_d = new java.awt.GridBagConstraints();

		gridBagConstraintsText_dni_d.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_dni_d.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_dni_d.gridx = 1;
		gridBagConstraintsText_dni_d.gridy = 1;

		gridBagConstraintsText_dni_d.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanel_d.add(jTF_dni_d, gridBagConstraintsText_dni_d);

		jB1 = new JButtonPartida("/com/selbezo/aplicacion/images/importar.png",
				"/com/selbezo/aplicacion/images/importar.png");

		jB1.setName("DF_TRATA_B1");

		jB1.setText(Aplicacion.m_resource.getString("df.trata"));
		// Preferred, maximum and minimum are all 150 by 30. GridBagLayout, which uses preferred
		// size and falls back to minimum when space is short, therefore keeps the button at this
		// size.
		jB1.setPreferredSize(new Dimension(150, 30));
		jB1.setMaximumSize(new Dimension(150, 30));
		jB1.setMinimumSize(new Dimension(150, 30));

		jB1.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/importar.png")));

		GridBagConstraints gridBagConstraintsB1 = new GridBagConstraints();
		gridBagConstraintsB1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsB1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsB1.gridx = 2;
		gridBagConstraintsB1.gridy = 1;

		gridBagConstraintsB1.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanel_d.add(jB1, gridBagConstraintsB1);

		// Spacer label in column 3. Its weightx of 1.0 takes all extra width in the row, keeping
		// the label, field and button packed to the left.
		GridBagConstraints gridBagAnclaD = new java.awt.GridBagConstraints();
		JLabel labelAnclaD = new javax.swing.JLabel(" ");
		labelAnclaD.setName("labelAncla");
		labelAnclaD.setFocusCycleRoot(false);
		labelAnclaD.setFocusable(false);
		labelAnclaD.setRequestFocusEnabled(false);
		labelAnclaD.setVerifyInputWhenFocusTarget(false);
		gridBagAnclaD.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagAnclaD.fill = java.awt.GridBagConstraints.NONE;
		gridBagAnclaD.gridheight = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the spacer ends row 1.
		gridBagAnclaD.gridwidth = 0;
		gridBagAnclaD.gridx = 3;
		gridBagAnclaD.gridy = 1;
		gridBagAnclaD.weightx = 1.0;
		gridBagAnclaD.insets.bottom = 0;
		gridBagAnclaD.insets.left = 0;
		gridBagAnclaD.insets.right = 0;
		gridBagAnclaD.insets.top = 0;

		jPanel_d.add(labelAnclaD, gridBagAnclaD);

		// Non-focusable so that tabbing goes only through the NIF field and the button.
		jLabel_icono_d = new JLabel();
		jLabel_icono_d.setFocusCycleRoot(false);
		jLabel_icono_d.setFocusable(false);
		jLabel_icono_d.setRequestFocusEnabled(false);
		jLabel_icono_d.setOpaque(false);
		jLabel_icono_d.setVerifyInputWhenFocusTarget(false);
		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// throws. Because this runs outside the constructor's try block, the window is not built.
		jLabel_icono_d.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/continuar.png")));

		GridBagConstraints gridBagConstraintslabel_icono_d = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_icono_d.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_icono_d.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintslabel_icono_d.gridx = 0;
		gridBagConstraintslabel_icono_d.gridy = 2;
		gridBagConstraintslabel_icono_d.insets = new java.awt.Insets(0, 40, 0,
				0);

		jPanel_d.add(jLabel_icono_d, gridBagConstraintslabel_icono_d);

		// Non-editable and non-focusable, so it only displays the text set in initRestComponents.
		jTF_fichero_d = new JTextPane();
		jTF_fichero_d.setFocusCycleRoot(false);
		jTF_fichero_d.setEditable(false);
		jTF_fichero_d.setFocusable(false);
		jTF_fichero_d.setRequestFocusEnabled(false);
		jTF_fichero_d.setOpaque(true);
		jTF_fichero_d.setVerifyInputWhenFocusTarget(false);

		jTF_fichero_d.setAlignmentX((float) 0.5);

		GridBagConstraints gridBagConstraintsText_fichero_d = new java.awt.GridBagConstraints();
		gridBagConstraintsText_fichero_d.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_fichero_d.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_fichero_d.gridx = 1;
		gridBagConstraintsText_fichero_d.gridy = 2;
		// Spans the field and button columns, so the file text lines up under the NIF field and
		// stretches past the button.
		gridBagConstraintsText_fichero_d.gridwidth = 2;

		gridBagConstraintsText_fichero_d.insets = new java.awt.Insets(0, 0, 0,
				10);
		jPanel_d.add(jTF_fichero_d, gridBagConstraintsText_fichero_d);

		// Spouse panel in content row 2. It repeats the declarant layout with its own component
		// names and jB2.
		jPanel_c.setLayout(new GridBagLayout());
		jPanel_c.setBackground(Irpf2009.m_ColorDlgBk);
		// The Unicode escape keeps the accented letter correct regardless of the source file's
		// encoding.
		jPanel_c.setBorder(new TitledBorder("C\u00f3nyuge"));

		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridwidth = 3;
		gridBagConstraints2.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanel_c, gridBagConstraints2);

		jLabel_c = new JLabel();
		jLabel_c.setText("N.I.F.");

		GridBagConstraints gridBagConstraintslabel_c = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_c.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel_c.gridx = 0;
		gridBagConstraintslabel_c.gridy = 1;

		gridBagConstraintslabel_c.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanel_c.add(jLabel_c, gridBagConstraintslabel_c);

		jTF_dni_c = new JTextField();
		// Matches the DF_NIF_C partida key read in jB2_ActionPerformed, jBSalir_ActionPerformed
		// and initRestComponents.
		jTF_dni_c.setName("DF_NIF_C");
		jTF_dni_c.setColumns(7);

		GridBagConstraints gridBagConstraintsText_dni_c = new java.awt.GridBagConstraints();
		gridBagConstraintsText_dni_c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_dni_c.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_dni_c.gridx = 1;
		gridBagConstraintsText_dni_c.gridy = 1;

		gridBagConstraintsText_dni_c.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanel_c.add(jTF_dni_c, gridBagConstraintsText_dni_c);

		jB2 = new JButtonPartida("/com/selbezo/aplicacion/images/importar.png",
				"/com/selbezo/aplicacion/images/importar.png");

		// Matches the DF_TRATA_B2 key whose state initRestComponents sets.
		jB2.setName("DF_TRATA_B2");
		jB2.setText(Aplicacion.m_resource.getString("df.trata"));

		jB2.setPreferredSize(new Dimension(150, 30));
		jB2.setMaximumSize(new Dimension(150, 30));
		jB2.setMinimumSize(new Dimension(150, 30));

		jB2.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/importar.png")));

		GridBagConstraints gridBagConstraintsB2 = new GridBagConstraints();
		gridBagConstraintsB2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsB2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsB2.gridx = 2;
		gridBagConstraintsB2.gridy = 1;

		gridBagConstraintsB2.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanel_c.add(jB2, gridBagConstraintsB2);

		// Spacer with weightx 1.0 and REMAINDER width, as in the declarant panel.
		GridBagConstraints gridBagAnclaC = new java.awt.GridBagConstraints();
		JLabel labelAnclaC = new javax.swing.JLabel(" ");
		labelAnclaC.setName("labelAncla");
		labelAnclaC.setFocusCycleRoot(false);
		labelAnclaC.setFocusable(false);
		labelAnclaC.setRequestFocusEnabled(false);
		labelAnclaC.setVerifyInputWhenFocusTarget(false);
		gridBagAnclaC.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagAnclaC.fill = java.awt.GridBagConstraints.NONE;
		gridBagAnclaC.gridheight = 1;
		gridBagAnclaC.gridwidth = 0;
		gridBagAnclaC.gridx = 3;
		gridBagAnclaC.gridy = 1;
		gridBagAnclaC.weightx = 1.0;
		gridBagAnclaC.insets.bottom = 0;
		gridBagAnclaC.insets.left = 0;
		gridBagAnclaC.insets.right = 0;
		gridBagAnclaC.insets.top = 0;

		jPanel_c.add(labelAnclaC, gridBagAnclaC);

		jLabel_icono_c = new JLabel();
		jLabel_icono_c.setFocusCycleRoot(false);
		jLabel_icono_c.setFocusable(false);
		jLabel_icono_c.setRequestFocusEnabled(false);
		jLabel_icono_c.setOpaque(false);
		jLabel_icono_c.setVerifyInputWhenFocusTarget(false);
		jLabel_icono_c.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/continuar.png")));

		GridBagConstraints gridBagConstraintslabel_icono_c = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_icono_c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_icono_c.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintslabel_icono_c.gridx = 0;
		gridBagConstraintslabel_icono_c.gridy = 2;
		gridBagConstraintslabel_icono_c.insets = new java.awt.Insets(0, 40, 0,
				0);

		jPanel_c.add(jLabel_icono_c, gridBagConstraintslabel_icono_c);

		jTF_fichero_c = new JTextPane();
		jTF_fichero_c.setFocusCycleRoot(false);
		jTF_fichero_c.setEditable(false);
		jTF_fichero_c.setFocusable(false);
		jTF_fichero_c.setRequestFocusEnabled(false);
		jTF_fichero_c.setOpaque(true);
		jTF_fichero_c.setVerifyInputWhenFocusTarget(false);

		jTF_fichero_c.setAlignmentX((float) 0.5);

		GridBagConstraints gridBagConstraintsText_fichero_c = new java.awt.GridBagConstraints();
		gridBagConstraintsText_fichero_c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_fichero_c.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_fichero_c.gridx = 1;
		gridBagConstraintsText_fichero_c.gridy = 2;
		gridBagConstraintsText_fichero_c.gridwidth = 2;

		gridBagConstraintsText_fichero_c.insets = new java.awt.Insets(0, 0, 0,
				10);
		jPanel_c.add(jTF_fichero_c, gridBagConstraintsText_fichero_c);

		// First child panel in content row 3, with the same layout as the panels above.
		jPanel_h1.setLayout(new GridBagLayout());
		jPanel_h1.setBackground(Irpf2009.m_ColorDlgBk);
		jPanel_h1.setBorder(new TitledBorder("Hijo 1"));

		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.gridwidth = 3;
		gridBagConstraints3.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanel_h1, gridBagConstraints3);

		jLabel_h1 = new JLabel();
		jLabel_h1.setText("N.I.F.");

		GridBagConstraints gridBagConstraintslabel_h1 = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_h1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel_h1.gridx = 0;
		gridBagConstraintslabel_h1.gridy = 1;

		gridBagConstraintslabel_h1.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanel_h1.add(jLabel_h1, gridBagConstraintslabel_h1);

		jTF_dni_h1 = new JTextField();
		// Matches the DF_NIF_H1 partida key checked in jB3_ActionPerformed.
		jTF_dni_h1.setName("DF_NIF_H1");
		jTF_dni_h1.setColumns(7);

		GridBagConstraints gridBagConstraintsText_dni_h1 = new java.awt.GridBagConstraints();
		gridBagConstraintsText_dni_h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_dni_h1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_dni_h1.gridx = 1;
		gridBagConstraintsText_dni_h1.gridy = 1;

		gridBagConstraintsText_dni_h1.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanel_h1.add(jTF_dni_h1, gridBagConstraintsText_dni_h1);

		jB3 = new JButtonPartida("/com/selbezo/aplicacion/images/importar.png",
				"/com/selbezo/aplicacion/images/importar.png");
		jB3.setName("DF_TRATA_B3");
		jB3.setText(Aplicacion.m_resource.getString("df.trata"));

		jB3.setPreferredSize(new Dimension(150, 30));
		jB3.setMaximumSize(new Dimension(150, 30));
		jB3.setMinimumSize(new Dimension(150, 30));

		jB3.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/importar.png")));

		GridBagConstraints gridBagConstraintsB3 = new GridBagConstraints();
		gridBagConstraintsB3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsB3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsB3.gridx = 2;
		gridBagConstraintsB3.gridy = 1;

		gridBagConstraintsB3.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanel_h1.add(jB3, gridBagConstraintsB3);

		// Spacer that absorbs extra width in the first child's row 1.
		GridBagConstraints gridBagAnclaH1 = new java.awt.GridBagConstraints();
		JLabel labelAnclaH1 = new javax.swing.JLabel(" ");
		labelAnclaH1.setName("labelAncla");
		labelAnclaH1.setFocusCycleRoot(false);
		labelAnclaH1.setFocusable(false);
		labelAnclaH1.setRequestFocusEnabled(false);
		labelAnclaH1.setVerifyInputWhenFocusTarget(false);
		gridBagAnclaH1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagAnclaH1.fill = java.awt.GridBagConstraints.NONE;
		gridBagAnclaH1.gridheight = 1;
		gridBagAnclaH1.gridwidth = 0;
		gridBagAnclaH1.gridx = 3;
		gridBagAnclaH1.gridy = 1;
		gridBagAnclaH1.weightx = 1.0;
		gridBagAnclaH1.insets.bottom = 0;
		gridBagAnclaH1.insets.left = 0;
		gridBagAnclaH1.insets.right = 0;
		gridBagAnclaH1.insets.top = 0;

		jPanel_h1.add(labelAnclaH1, gridBagAnclaH1);

		jLabel_icono_h1 = new JLabel();
		jLabel_icono_h1.setFocusCycleRoot(false);
		jLabel_icono_h1.setFocusable(false);
		jLabel_icono_h1.setRequestFocusEnabled(false);
		jLabel_icono_h1.setOpaque(false);
		jLabel_icono_h1.setVerifyInputWhenFocusTarget(false);
		jLabel_icono_h1.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/continuar.png")));

		GridBagConstraints gridBagConstraintslabel_icono_h1 = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_icono_h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_icono_h1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintslabel_icono_h1.gridx = 0;
		gridBagConstraintslabel_icono_h1.gridy = 2;
		gridBagConstraintslabel_icono_h1.insets = new java.awt.Insets(0, 40, 0,
				0);

		jPanel_h1.add(jLabel_icono_h1, gridBagConstraintslabel_icono_h1);

		jTF_fichero_h1 = new JTextPane();
		jTF_fichero_h1.setFocusCycleRoot(false);
		jTF_fichero_h1.setEditable(false);
		jTF_fichero_h1.setFocusable(false);
		jTF_fichero_h1.setRequestFocusEnabled(false);
		jTF_fichero_h1.setOpaque(true);
		jTF_fichero_h1.setVerifyInputWhenFocusTarget(false);

		jTF_fichero_h1.setAlignmentX((float) 0.5);

		GridBagConstraints gridBagConstraintsText_fichero_h1 = new java.awt.GridBagConstraints();
		gridBagConstraintsText_fichero_h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_fichero_h1.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_fichero_h1.gridx = 1;
		gridBagConstraintsText_fichero_h1.gridy = 2;
		gridBagConstraintsText_fichero_h1.gridwidth = 2;

		gridBagConstraintsText_fichero_h1.insets = new java.awt.Insets(0, 0, 0,
				10);
		jPanel_h1.add(jTF_fichero_h1, gridBagConstraintsText_fichero_h1);

		// Second child panel in content row 4, with the same layout as the panels above.
		jPanel_h2.setLayout(new GridBagLayout());
		jPanel_h2.setBackground(Irpf2009.m_ColorDlgBk);
		jPanel_h2.setBorder(new TitledBorder("Hijo 2"));

		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.gridwidth = 3;
		gridBagConstraints5.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanel_h2, gridBagConstraints5);

		jLabel_h2 = new JLabel();
		jLabel_h2.setText("N.I.F.");

		GridBagConstraints gridBagConstraintslabel_h2 = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_h2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintslabel_h2.gridx = 0;
		gridBagConstraintslabel_h2.gridy = 1;

		gridBagConstraintslabel_h2.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanel_h2.add(jLabel_h2, gridBagConstraintslabel_h2);

		jTF_dni_h2 = new JTextField();
		// Matches the DF_NIF_H2 partida key checked in jB4_ActionPerformed.
		jTF_dni_h2.setName("DF_NIF_H2");
		jTF_dni_h2.setColumns(7);

		GridBagConstraints gridBagConstraintsText_dni_h2 = new java.awt.GridBagConstraints();
		gridBagConstraintsText_dni_h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_dni_h2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_dni_h2.gridx = 1;
		gridBagConstraintsText_dni_h2.gridy = 1;

		gridBagConstraintsText_dni_h2.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanel_h2.add(jTF_dni_h2, gridBagConstraintsText_dni_h2);

		jB4 = new JButtonPartida("/com/selbezo/aplicacion/images/importar.png",
				"/com/selbezo/aplicacion/images/importar.png");
		jB4.setName("DF_TRATA_B4");
		jB4.setText(Aplicacion.m_resource.getString("df.trata"));
		jB4.setPreferredSize(new Dimension(150, 30));
		jB4.setMaximumSize(new Dimension(150, 30));
		jB4.setMinimumSize(new Dimension(150, 30));

		jB4.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/importar.png")));

		GridBagConstraints gridBagConstraintsB4 = new GridBagConstraints();
		gridBagConstraintsB4.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsB4.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintsB4.gridx = 2;
		gridBagConstraintsB4.gridy = 1;

		gridBagConstraintsB4.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanel_h2.add(jB4, gridBagConstraintsB4);

		// Spacer that absorbs extra width in the second child's row 1.
		GridBagConstraints gridBagAnclaH2 = new java.awt.GridBagConstraints();
		JLabel labelAnclaH2 = new javax.swing.JLabel(" ");
		labelAnclaH2.setName("labelAncla");
		labelAnclaH2.setFocusCycleRoot(false);
		labelAnclaH2.setFocusable(false);
		labelAnclaH2.setRequestFocusEnabled(false);
		labelAnclaH2.setVerifyInputWhenFocusTarget(false);
		gridBagAnclaH2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagAnclaH2.fill = java.awt.GridBagConstraints.NONE;
		gridBagAnclaH2.gridheight = 1;
		gridBagAnclaH2.gridwidth = 0;
		gridBagAnclaH2.gridx = 3;
		gridBagAnclaH2.gridy = 1;
		gridBagAnclaH2.weightx = 1.0;
		gridBagAnclaH2.insets.bottom = 0;
		gridBagAnclaH2.insets.left = 0;
		gridBagAnclaH2.insets.right = 0;
		gridBagAnclaH2.insets.top = 0;

		jPanel_h2.add(labelAnclaH2, gridBagAnclaH2);

		jLabel_icono_h2 = new JLabel();
		jLabel_icono_h2.setFocusCycleRoot(false);
		jLabel_icono_h2.setFocusable(false);
		jLabel_icono_h2.setRequestFocusEnabled(false);
		jLabel_icono_h2.setOpaque(false);
		jLabel_icono_h2.setVerifyInputWhenFocusTarget(false);
		jLabel_icono_h2.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/continuar.png")));

		GridBagConstraints gridBagConstraintslabel_icono_h2 = new java.awt.GridBagConstraints();
		gridBagConstraintslabel_icono_h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintslabel_icono_h2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintslabel_icono_h2.gridx = 0;
		gridBagConstraintslabel_icono_h2.gridy = 2;
		gridBagConstraintslabel_icono_h2.insets = new java.awt.Insets(0, 40, 0,
				0);

		jPanel_h2.add(jLabel_icono_h2, gridBagConstraintslabel_icono_h2);

		jTF_fichero_h2 = new JTextPane();
		jTF_fichero_h2.setFocusCycleRoot(false);
		jTF_fichero_h2.setEditable(false);
		jTF_fichero_h2.setFocusable(false);
		jTF_fichero_h2.setRequestFocusEnabled(false);
		jTF_fichero_h2.setOpaque(true);
		jTF_fichero_h2.setVerifyInputWhenFocusTarget(false);

		jTF_fichero_h2.setAlignmentX((float) 0.5);

		GridBagConstraints gridBagConstraintsText_fichero_h2 = new java.awt.GridBagConstraints();
		gridBagConstraintsText_fichero_h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsText_fichero_h2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraintsText_fichero_h2.gridx = 1;
		gridBagConstraintsText_fichero_h2.gridy = 2;
		gridBagConstraintsText_fichero_h2.gridwidth = 2;

		gridBagConstraintsText_fichero_h2.insets = new java.awt.Insets(0, 0, 0,
				10);
		jPanel_h2.add(jTF_fichero_h2, gridBagConstraintsText_fichero_h2);

		// Notice panel. GridLayout with default arguments gives a single cell, which the one text
		// pane fills.
		jPanel_aviso.setLayout(new java.awt.GridLayout());
		jPanel_aviso.setBackground(Irpf2009.m_ColorDlgBk);
		jPanel_aviso.setBorder(new TitledBorder("NOTA"));
		// Fixed at 500 by 100 through size, maximum, preferred and minimum, so the notice keeps
		// its size whatever its text length.
		jPanel_aviso.setSize(500, 100);
		jPanel_aviso.setMaximumSize(new Dimension(500, 100));
		jPanel_aviso.setPreferredSize(new Dimension(500, 100));
		jPanel_aviso.setMinimumSize(new Dimension(500, 100));
		// Starts hidden. initRestComponents shows it when DFP_OK does not parse as true.
		jPanel_aviso.setVisible(false);

		java.awt.GridBagConstraints gBCtaviso = new java.awt.GridBagConstraints();
		gBCtaviso.anchor = GridBagConstraints.EAST;
		gBCtaviso.fill = java.awt.GridBagConstraints.NONE;
		gBCtaviso.gridx = 0;
		gBCtaviso.gridy = 5;
		gBCtaviso.gridwidth = 3;
		// The large top inset separates the notice from the person panels, and EAST anchoring with
		// NONE fill keeps it at its fixed width on the right of its cell.
		gBCtaviso.insets = new java.awt.Insets(50, 100, 10, 100);

		this.getContentPane().add(jPanel_aviso, gBCtaviso);

		jText_aviso = new JTextPane();
		jText_aviso.setEditable(false);
		jText_aviso.setFocusCycleRoot(false);
		jText_aviso.setFocusable(false);
		jText_aviso.setRequestFocusEnabled(false);
		jText_aviso.setOpaque(false);
		jText_aviso.setVerifyInputWhenFocusTarget(false);
		jText_aviso.setForeground(Color.red);
		// The notice text comes from the resource key df.trata.aviso and is drawn in red.
		String t = Aplicacion.m_resource.getString("df.trata.aviso");
		jText_aviso.setText(t);

		GridBagConstraints gridBagConstraintstext_aviso = new java.awt.GridBagConstraints();
		gridBagConstraintstext_aviso.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintstext_aviso.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraintstext_aviso.gridx = 0;
		gridBagConstraintstext_aviso.gridy = 1;
		gridBagConstraintstext_aviso.gridwidth = 3;

		gridBagConstraintstext_aviso.insets = new java.awt.Insets(0, 0, 0, 0);
		// The panel's GridLayout does not read this constraints object. The pane simply occupies
		// the single grid cell.
		jPanel_aviso.add(jText_aviso, gridBagConstraintstext_aviso);

		jBSalir = new JButton();
		jBSalir.setText("Terminar");
		jBSalir.setPreferredSize(new Dimension(150, 40));
		jBSalir.setMaximumSize(new Dimension(150, 40));
		jBSalir.setMinimumSize(new Dimension(150, 40));
		jBSalir.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/salir.png")));

		GridBagConstraints gridBagConstraintsSalir = new GridBagConstraints();
		gridBagConstraintsSalir.gridx = 2;
		// Rows 6 to 11 hold no components and take no height, so a gridy of 12 just places
		// Terminar below the notice in column 2.
		gridBagConstraintsSalir.gridy = 12;
		gridBagConstraintsSalir.gridwidth = 1;

		gridBagConstraintsSalir.insets = new java.awt.Insets(30, 0, 10, 0);
		getContentPane().add(jBSalir, gridBagConstraintsSalir);

		// Runs last, so every component built above is already in the content pane it receives.
		// The cast relies on the content pane being a JPanel, which is the Swing default for
		// JDialog.
		funciones_DF.TraducirDialogoDF(getClass().getName(),
				(JPanel) this.getContentPane());

	}

	/**
	 * Adds listeners, fetches the declarant's motor and applies the saved processing state to the
	 * rows. The DF_FIN_D partida decides between the two main branches.
	 */
	public void initRestComponents() {
		// Each button listener forwards to its own handler, which checks one NIF partida before
		// calling Trata.
		jB1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jB1_ActionPerformed();
			}
		});
		jB2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jB2_ActionPerformed();
			}
		});
		jB3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jB3_ActionPerformed();
			}
		});
		jB4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jB4_ActionPerformed();
			}
		});

		jBSalir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBSalir_ActionPerformed();
			}
		});

		// Set before the constructor's pack(), so the packed size is the one the user keeps.
		setResizable(false);

		// This motor supplies every partida read and every state set in this class, so the DF_*
		// partidas of all four people come from the declarant's declaration.
		miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

		jPanel_aviso.setSize(500, 100);
		jPanel_aviso.setMaximumSize(new Dimension(500, 100));
		jPanel_aviso.setPreferredSize(new Dimension(500, 100));
		jPanel_aviso.setMinimumSize(new Dimension(500, 100));
		// Boolean.parseBoolean is true only for "true" in any letter case. An empty or missing
		// DFP_OK therefore shows the notice.
		boolean okDfp = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DFP_OK"));
		jPanel_aviso.setVisible(okDfp ? false : true);

		// Closing with the window control runs the same code as Terminar, so the spouse-NIF copy
		// and exit code 10 apply either way.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent event) {
				jBSalir_ActionPerformed();
			}
		});

		// The declarant's file has been processed. The declarant row reports the stored file name,
		// and the other rows are set up from their own DF_FIN_* and DF_TRAS_* partidas.
		if (miMotor.obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true")) {
			jLabel_icono_d.setVisible(true);
			jTF_fichero_d.setText("Fichero tratado correctamente: "
					+ miMotor.obtenerPartidaString("DF_FICHERO_D"));
			// A processed person gets state 253 on both the button and the NIF field. An
			// unprocessed one gets 255 on the button and 254 on the NIF field, as the else
			// branches below show.
			miMotor.establecerEstado("DF_TRATA_B1", 253);
			miMotor.establecerEstado("DF_NIF_D", 253);

			if (miMotor.obtenerPartidaString("DF_FIN_C")
					.equalsIgnoreCase("true")) {
				jLabel_icono_c.setVisible(true);
				jTF_fichero_c.setText("Fichero tratado correctamente: "
						+ miMotor.obtenerPartidaString("DF_FICHERO_C"));
				miMotor.establecerEstado("DF_TRATA_B2", 253);
				miMotor.establecerEstado("DF_NIF_C", 253);
			} else {
				// Spouse not processed: the icon and file pane are hidden, and the button and NIF
				// states are set as for any unprocessed person.
				miMotor.establecerEstado("DF_TRATA_B2", 255);
				miMotor.establecerEstado("DF_NIF_C", 254);
				jLabel_icono_c.setVisible(false);
				jTF_fichero_c.setVisible(false);
			}
			if (miMotor.obtenerPartidaString("DF_FIN_H1").equalsIgnoreCase(
					"true")) {
				jLabel_icono_h1.setVisible(true);
				jTF_fichero_h1.setText("Fichero tratado correctamente: "
						+ miMotor.obtenerPartidaString("DF_FICHERO_H1"));
				miMotor.establecerEstado("DF_TRATA_B3", 253);
				miMotor.establecerEstado("DF_NIF_H1", 253);
			} else {
				miMotor.establecerEstado("DF_TRATA_B3", 255);
				miMotor.establecerEstado("DF_NIF_H1", 254);
				jLabel_icono_h1.setVisible(false);
				jTF_fichero_h1.setVisible(false);
			}
			if (miMotor.obtenerPartidaString("DF_FIN_H2").equalsIgnoreCase(
					"true")) {
				jLabel_icono_h2.setVisible(true);
				jTF_fichero_h2.setText("Fichero tratado correctamente: "
						+ miMotor.obtenerPartidaString("DF_FICHERO_H2"));
				miMotor.establecerEstado("DF_TRATA_B4", 253);
				miMotor.establecerEstado("DF_NIF_H2", 253);
			} else {
				miMotor.establecerEstado("DF_TRATA_B4", 255);
				miMotor.establecerEstado("DF_NIF_H2", 254);
				jLabel_icono_h2.setVisible(false);
				jTF_fichero_h2.setVisible(false);
			}

			// These DF_TRAS_* checks run after the DF_FIN_* checks and can overwrite the button
			// states. For example, with DF_FIN_C "true" and DF_TRAS_C "true", DF_TRATA_B2 ends at
			// 255 while DF_NIF_C keeps 253.
			if (miMotor.obtenerPartidaString("DF_TRAS_D").equalsIgnoreCase(
					"true")) {
				jLabel_d.setEnabled(true);
				jTF_dni_d.setEnabled(true);
				miMotor.establecerEstado("DF_TRATA_B1", 255);
			} else {
				// Without the transfer flag, the label is disabled, the NIF field and button get
				// state 254, and any 253 from the DF_FIN_D step is replaced.
				jLabel_d.setEnabled(false);
				miMotor.establecerEstado("DF_NIF_D", 254);
				miMotor.establecerEstado("DF_TRATA_B1", 254);

			}
			if (miMotor.obtenerPartidaString("DF_TRAS_C").equalsIgnoreCase(
					"true")) {
				jLabel_c.setEnabled(true);
				jTF_dni_c.setEnabled(true);
				miMotor.establecerEstado("DF_TRATA_B2", 255);
			} else {
				// Spouse without DF_TRAS_C: NIF and button both end at 254, even when DF_FIN_C was
				// "true".
				jLabel_c.setEnabled(false);
				miMotor.establecerEstado("DF_NIF_C", 254);
				miMotor.establecerEstado("DF_TRATA_B2", 254);

			}
			if (miMotor.obtenerPartidaString("DF_TRAS_H1").equalsIgnoreCase(
					"true")) {
				jLabel_h1.setEnabled(true);
				jTF_dni_h1.setEnabled(true);
				miMotor.establecerEstado("DF_TRATA_B3", 255);
			} else {
				// First child without DF_TRAS_H1: both states end at 254, replacing any value set
				// above.
				jLabel_h1.setEnabled(false);
				miMotor.establecerEstado("DF_NIF_H1", 254);
				miMotor.establecerEstado("DF_TRATA_B3", 254);

			}
			if (miMotor.obtenerPartidaString("DF_TRAS_H2").equalsIgnoreCase(
					"true")) {
				jLabel_h2.setEnabled(true);
				jTF_dni_h2.setEnabled(true);
				miMotor.establecerEstado("DF_TRATA_B4", 255);
			} else {
				// Second child without DF_TRAS_H2: both states end at 254, replacing any value set
				// above.
				jLabel_h2.setEnabled(false);
				miMotor.establecerEstado("DF_NIF_H2", 254);
				miMotor.establecerEstado("DF_TRATA_B4", 254);

			}

		} else {
			// Declarant not yet processed: only the declarant button gets 255. DF_NIF_D gets no
			// state in this branch, and the other three rows get 254 on button and NIF and 253 on
			// their DF_FICHERO_* partida.
			miMotor.establecerEstado("DF_TRATA_B1", 255);
			jLabel_icono_d.setVisible(false);
			jTF_fichero_d.setVisible(false);

			miMotor.establecerEstado("DF_TRATA_B2", 254);
			miMotor.establecerEstado("DF_NIF_C", 254);
			miMotor.establecerEstado("DF_FICHERO_C", 253);
			jLabel_icono_c.setVisible(false);
			jTF_fichero_c.setVisible(false);

			miMotor.establecerEstado("DF_TRATA_B3", 254);
			miMotor.establecerEstado("DF_NIF_H1", 254);
			miMotor.establecerEstado("DF_FICHERO_H1", 253);
			jLabel_icono_h1.setVisible(false);
			jTF_fichero_h1.setVisible(false);

			miMotor.establecerEstado("DF_TRATA_B4", 254);
			miMotor.establecerEstado("DF_NIF_H2", 254);
			miMotor.establecerEstado("DF_FICHERO_H2", 253);
			jLabel_icono_h2.setVisible(false);
			jTF_fichero_h2.setVisible(false);

		}

	}

	/**
	 * Shows message DFNIF01 with an exclamation icon in a modal window with no owner. The caller
	 * then returns without changing any state, so the dialog stays open.
	 */
	public void NIF_vacio() {
		JMensajes mensajes = new JMensajes(null, Aplicacion.m_resource);
		mensajes.setModal(true);
		mensajes.Mensaje("DFNIF01", "/com/selbezo/aplicacion/images/admiracion.png", "",
				false);
	}

	/**
	 * Hides rather than disposes, so the same instance can be shown again. Because the dialog is
	 * modal, hiding it releases the code that called setVisible(true).
	 */
	public void Trata(int opcion) {
		// Asignamos el valor de salida_trata para luego saber el motivo de la
		// salida del dialogo
		JDlg_DF_Inicio.DameInstancia().setSalida_trata(opcion);
		setVisible(false);

	}

	/**
	 * Checks the DF_NIF_D partida rather than the text field's content. Any non-empty value, even
	 * spaces, counts as filled in and leads to option 0.
	 */
	public void jB1_ActionPerformed() {
		// Comprobamos el valor del NIF de declarando.
		// Si esta vacio
		// 1. Cartel
		if (miMotor.obtenerPartidaString("DF_NIF_D").equalsIgnoreCase(""))
			NIF_vacio();
		else
			// 2. Pasamos a tratar un fichero.
			Trata(0);

	}

	/**
	 * Same check as jB1_ActionPerformed on DF_NIF_C, leading to option 1.
	 */
	public void jB2_ActionPerformed() {
		// Comprobamos el valor del NIF de conyugue.
		// Si esta vacio
		// 1. Cartel

		if (miMotor.obtenerPartidaString("DF_NIF_C").equalsIgnoreCase(""))
			NIF_vacio();
		else
			// 2. Pasamos a tratar un fichero.
			Trata(1);

	}

	/**
	 * Same check on DF_NIF_H1, leading to option 2.
	 */
	public void jB3_ActionPerformed() {
		// Comprobamos el valor del NIF de hijo1.
		// Si esta vacio
		// 1. Cartel

		if (miMotor.obtenerPartidaString("DF_NIF_H1").equalsIgnoreCase(""))
			NIF_vacio();
		else
			// 2. Pasamos a tratar un fichero.
			Trata(2);

	}

	/**
	 * Same check on DF_NIF_H2, leading to option 3.
	 */
	public void jB4_ActionPerformed() {
		// Comprobamos el valor del NIF de hijo2.
		// Si esta vacio
		// 1. Cartel

		if (miMotor.obtenerPartidaString("DF_NIF_H2").equalsIgnoreCase(""))
			NIF_vacio();
		else
			// 2. Pasamos a tratar un fichero.
			Trata(3);

	}

	/**
	 * Returns true at once when DF_FIN_C parses as true. When only DF_TRAS_C is true, it asks
	 * through message DFORDEN: a reply of 2 returns false with nothing changed, and any other
	 * reply clears DF_TRAS_C, sets DF_TRATA_B4 to 254 and returns true.
	 */
	private boolean CompruebaConyugeTrasladado() {
		boolean bActivo = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_FIN_C"));
		boolean bCumplimentado = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_TRAS_C"));
		// Traslado fiscal de conyuge...
		if (bActivo) {
			return true;
		}
		// Reached only with DF_FIN_C false, so the second test reduces to DF_TRAS_C alone. Both
		// flags false falls to the final return true.
		if (bCumplimentado && !bActivo) {
			JMensajes mensajes = new JMensajes(null, Aplicacion.m_resource);
			// With closing disabled, the window can be left only through its own answers, so
			// respuesta always comes from one of them.
			mensajes.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			int respuesta = mensajes.Mensaje("DFORDEN", "/com/selbezo/aplicacion/images/admiracion.png", "",
					false);
			if (respuesta == 2)
				return false;
			miMotor.partidaModificada("DF_TRAS_C", false);
			miMotor.establecerEstado("DF_TRATA_B4", 254);
			return true;
		} else
			return true;
	}

	/**
	 * Copies the spouse NIF into the declaration when the declarant is processed and the spouse is
	 * marked for transfer but has no processed file. It then disposes the window and records exit
	 * code 10.
	 */
	public void jBSalir_ActionPerformed() {
		boolean bDF_FIN_D = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_FIN_D"));
		boolean bDF_TRAS_C = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_TRAS_C"));
		boolean bDF_FIN_C = Boolean.parseBoolean(miMotor
				.obtenerPartidaString("DF_FIN_C"));

		// Example: DF_FIN_D "true", DF_TRAS_C "true" and DF_FIN_C "false" pass, so CASADO becomes
		// true and DPNIF_C receives DF_NIF_C. If DF_FIN_C is "true", nothing is copied.
		if (bDF_FIN_D && bDF_TRAS_C && !bDF_FIN_C) {
			// pasar el DF_NIF_C a la partida DPNIF_C
			miMotor.partidaModificada("CASADO", true);
			miMotor.partidaModificada("DPNIF_C", miMotor
					.obtenerPartidaString("DF_NIF_C"));
		}

		// dispose releases the window's resources, unlike the setVisible(false) used by Trata, so
		// this instance is not reused after Terminar.
		this.dispose();
		
		// 10 lies outside the option numbers 0 to 3 that Trata stores, so JDlg_DF_Inicio can tell
		// leaving the dialog apart from asking to process a person's file.
		JDlg_DF_Inicio.DameInstancia().setSalida_trata(10);
	}

	/**
	 * Delegates to m_lComponentes and returns its result unchanged. The constructor's
	 * setInitialFocus call is what triggers it at startup.
	 */
	@Override
	public boolean cargar() {
		return m_lComponentes.cargar();

	}

	/**
	 * Intentionally empty: this window keeps no initial values to restore.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Moves no focus itself. It only loads values through cargar, ignoring the returned flag.
	 */
	@Override
	public void setInitialFocus() {

		cargar();
	}

	/**
	 * The error state is whatever m_lComponentes reports for the content pane's components.
	 */
	@Override
	public boolean getError() {

		return m_lComponentes.getError();
	}

	/**
	 * Content detection is delegated entirely to m_lComponentes.
	 */
	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

}
