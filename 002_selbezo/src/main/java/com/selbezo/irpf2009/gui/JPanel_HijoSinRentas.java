/*
 * Builds and drives one Swing row for a descendant entry: row 0 of a GridBagLayout holds read-only
 * captions, and row 1 holds the row-number label, the input fields and a checkbox. The constructor
 * lays out the controls first. It then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener, binds it as container of an AEAT_lista_con_motor, and attaches help topics.
 * cargar positions the general rules engine on the descendant entry matching this row, using the
 * number shown in jLBlabel1 together with the engine's HIJREN value. It then reads NOMH into
 * sNombreHijo and hands the actual loading to the component list, which also answers raiz,
 * getError and tieneContenido.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One panel instance stands for one row, and its identity inside the engine's DESCENDIENTES/HIJO
 * list comes only from the number text put in jLBlabel1.
 */
public class JPanel_HijoSinRentas extends JPanel implements AEATcontenedores {
	static final long serialVersionUID = 0;

	public boolean bPrimeraVez = true;

	/**
	 * Refreshed from AEAT_gestor_con_motor.DameMotorGeneral() on every cargar call rather than
	 * captured once in the constructor.
	 */
	private IMotor miMotor;

	/**
	 * Holds the NOMH value read during the last cargar that got that far; the "" prefix there
	 * means a null partida is stored as the text "null".
	 */
	public String sNombreHijo = "";
	/**
	 * True only while cargar is running; the finally block resets it, so a nested cargar triggered
	 * during loading returns true at once instead of moving the engine again.
	 */
	private boolean flagAntiRecursivoDeCargar = false;

	/**
	 * Loads and checks the named child controls of this panel once contenedor(this) has run in the
	 * constructor; cargar, raiz, getError and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * initComponents must run first, because the document and listener registration, the list
	 * binding and establecerAyuda all act on the fields it creates; establecerAyuda would hit null
	 * fields if called earlier.
	 */
	public JPanel_HijoSinRentas() {
		initComponents();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
		setSize(783, 420);
		establecerAyuda();
	}

	/**
	 * The text set here is later parsed by cargar with Integer.parseInt after trim, so it must be
	 * an integer string such as "3"; anything else makes cargar log the failure and return true.
	 */
	public void ponIndice(String num) {
		jLBlabel1.setText(num);
		return;
	}

	/**
	 * Gives the name, NIF, birth date, disability key, linkage and other-situations controls one
	 * shared help topic key, then lets AEAT_Herramientas.initHelp process the panel.
	 */
	public void establecerAyuda() {
		try {
			LV_NOMH
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFNIFH
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFFNAC
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFMINUS
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFVINCU
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFOTRS
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion.m_resourceAyuda
									.getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			AEAT_Herramientas.initHelp(this);
		} catch (java.lang.RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		return;
	}

	/**
	 * With true, each of the eight caption panes keeps its preferred width but gets zero preferred
	 * height, so row 0 collapses when the layout is redone. With false nothing changes, and an
	 * earlier collapse is not undone.
	 */
	public void OcultarTitulos(boolean ocultar) {
		if (ocultar) {
			jTPtextpane0.setPreferredSize(new Dimension(jTPtextpane0.getPreferredSize().width, 0));
			jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width, 0));
			jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
			jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width, 0));
			jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width, 0));
			jTPtextpane5.setPreferredSize(new Dimension(jTPtextpane5.getPreferredSize().width, 0));
			jTPtextpane6.setPreferredSize(new Dimension(jTPtextpane6.getPreferredSize().width, 0));
			jTPtextpane12.setPreferredSize(new Dimension(jTPtextpane12.getPreferredSize().width, 0));
		}
		return;
	}

	/**
	 * Caption panes for row 0; each sits in the same grid column as the input it labels.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	/**
	 * Declared as AEAT_LanzaVentana but filled in initComponents with an AEAT_LV_irpf; it is the
	 * first control to get focus in setInitialFocus.
	 */
	private AEAT_LanzaVentana LV_NOMH;
	private JTextField jTFNIFH;
	private JTextField jTFFNAC;
	private JTextField jTFMINUS;
	private JTextField jTFVINCU;
	private JTextField jTFOTRS;
	/**
	 * Shows the row number; cargar reads it back as the position of this row.
	 */
	private JLabel jLBlabel1;
	/**
	 * Invisible filler that absorbs spare width at the right of row 1.
	 */
	private JLabel jLBanclita;
	private JTextField jTFFADOP;
	private JTextPane_raya jTPtextpane12;
	private JCheckBox jCHBFALLH;

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	public void initComponents() {
		GridBagConstraints gridBagConstraints;

		// These name and client-property settings are made before any child is added, so they are
		// already on the panel when the constructor registers it.
		this.setName("TITULOSDESC@JPanel_HijoSinRentas");
		this.putClientProperty("tamx","15");
		this.putClientProperty("tamy","5");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("indLabel","2");
		this.putClientProperty("indText","13");

		this.setLayout(new GridBagLayout());

		// A fresh GridBagConstraints per component starts every field at its default, so no
		// setting from the previous component carries over; each field is still set explicitly
		// below.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();

		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Nombre");
		// The caption is read-only, not focusable and not opaque, so Tab skips it and it blends
		// with the panel background.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchoring pushes each caption to the bottom of its row-0 cell, so one-line
		// captions line up with the last line of two-line captions just above the fields.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();

		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("N.I.F.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 5-pixel side insets match those of the NIF field in column 3, so caption and field
		// take the same cell width and stay centred on each other.
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();

		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		// The embedded newline splits the caption into two lines, which makes row 0 taller than a
		// one-line caption would.
		jTPtextpane2.setText("Fecha de\nnacimiento");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A right inset of 10 here and on the birth-date field keeps the gap to the adoption-date
		// column equal in both rows.
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();

		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("  Clave\nminusval\u00eda");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 8 places the disability key after the linkage column (7), though the linkage pane
		// is created later.
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();

		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Vinculaci\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		// HORIZONTAL fill stretches this caption over its cell, which is widened by the 10-pixel
		// side insets also given to the linkage field.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();

		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("    Otras\nsituaciones");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();

		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText(" Fecha de\nadop / acog.");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 5 puts the adoption-date caption straight after the birth date, ahead of the code
		// columns.
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Created with the flag true; the field type only promises AEAT_LanzaVentana behaviour to
		// the rest of the class.
		LV_NOMH = new AEAT_LV_irpf(true);
		LV_NOMH.setName("NOMH");
		// Twelve columns makes this the widest input; HORIZONTAL fill lets it also take the width
		// of its caption if that is wider.
		LV_NOMH.setColumns(12);
		LV_NOMH.setToolTipText("Nombre");
		LV_NOMH.getAccessibleContext().setAccessibleName("Nombre");
		LV_NOMH.getAccessibleContext().setAccessibleDescription("Nombre");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(LV_NOMH, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNIFH = new JTextField("");
		jTFNIFH.setName("NIFH");
		// Column counts set preferred widths: 7 for the NIF, 8 for the dates, and 1 for the
		// single-character code fields.
		jTFNIFH.setColumns(7);
		jTFNIFH.setToolTipText("N.I.F.");
		jTFNIFH.getAccessibleContext().setAccessibleName("N.I.F.");
		jTFNIFH.getAccessibleContext().setAccessibleDescription("N.I.F.");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.add(jTFNIFH, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFFNAC = new JTextField("");
		jTFFNAC.setName("FNAC");
		jTFFNAC.setColumns(8);
		jTFFNAC.setToolTipText("Fecha de nacimiento");
		jTFFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
		jTFFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFFNAC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFMINUS = new JTextField("");
		jTFMINUS.setName("MINUS");
		// One column leaves room for about one character; this width sets the cell unless the
		// caption above is wider.
		jTFMINUS.setColumns(1);
		jTFMINUS.setToolTipText("Clave minusval\u00eda");
		jTFMINUS.getAccessibleContext().setAccessibleName("Clave minusval\u00eda");
		jTFMINUS.getAccessibleContext().setAccessibleDescription("Clave minusval\u00eda");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFMINUS, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFVINCU = new JTextField("");
		jTFVINCU.setName("VINCU");
		jTFVINCU.setColumns(1);
		jTFVINCU.setToolTipText("Vinculaci\u00f3n");
		jTFVINCU.getAccessibleContext().setAccessibleName("Vinculaci\u00f3n");
		jTFVINCU.getAccessibleContext().setAccessibleDescription("Vinculaci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFVINCU, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFOTRS = new JTextField("");
		jTFOTRS.setName("OTRS");
		jTFOTRS.setColumns(1);
		jTFOTRS.setToolTipText("Otras situaciones");
		jTFOTRS.getAccessibleContext().setAccessibleName("Otras situaciones");
		jTFOTRS.getAccessibleContext().setAccessibleDescription("Otras situaciones");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFOTRS, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Starts at "1" so cargar can parse a number even if ponIndice is never called; the
		// 80-pixel left inset indents the whole row from the panel edge.
		jLBlabel1 = new JLabel("1");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 80;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFFADOP = new JTextField("");
		jTFFADOP.setName("FADOP");
		jTFFADOP.setColumns(8);
		jTFFADOP.setToolTipText("Fecha de adopci\u00f3n / acogimiento");
		jTFFADOP.getAccessibleContext().setAccessibleName("Fecha de adopci\u00f3n / acogimiento");
		jTFFADOP.getAccessibleContext().setAccessibleDescription("Fecha de adopci\u00f3n / acogimiento");
		// WEST anchoring keeps the adoption-date field at the left of its cell when the caption
		// above makes the column wider than the field.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFFADOP, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new JTextPane_raya();

		jTPtextpane12.setFormato(0, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Fallecido");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 14, like the checkbox below it, sits at the far right of the used columns, just
		// before the filler.
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The empty text shows just the box; the caption pane above gives its meaning, and the
		// tooltip and accessible name describe it.
		jCHBFALLH = new JCheckBox("");
		jCHBFALLH.setName("BFALLH");
		jCHBFALLH.setToolTipText("Fallecimiento");
		jCHBFALLH.getAccessibleContext().setAccessibleName("Fallecimiento");
		jCHBFALLH.getAccessibleContext().setAccessibleDescription("Fallecimiento");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jCHBFALLH, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBanclita = new JLabel(" ");
		jLBanclita.setName("anclita");
		jLBanclita.setFocusCycleRoot(false);
		jLBanclita.setFocusable(false);
		jLBanclita.setRequestFocusEnabled(false);
		jLBanclita.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER plus weightx 1.0 makes this the only component with horizontal weight, so all
		// extra width goes to column 15 and every other column stays packed at its preferred width
		// on the left.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jLBanclita, gridBagConstraints);

	}

	/**
	 * Worked case: HIJREN "2" and label "5" give move("DESCENDIENTES/HIJO", 3). An empty HIJREN
	 * becomes "0", that is 0, because of the "0" prefix; "2" becomes "02", that is 2. With noMover
	 * true the current engine position is used unchanged. On success the result comes from
	 * m_lComponentes.cargar(); on re-entry or any caught exception the method returns true.
	 */
	public boolean cargar(boolean noMover) {
		boolean bError = true;

		if (flagAntiRecursivoDeCargar) {
			return true;
		}
		
		try {
			flagAntiRecursivoDeCargar=true;
			// Fetching the engine each time means the move below always acts on whatever general
			// engine the manager holds now.
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
			// A null partida would give "0null"; the resulting NumberFormatException is caught
			// below, and the method returns true without moving.
			int nHijren = Integer.parseInt("0" + miMotor.obtenerPartidaString("HIJREN"));
			int nLabel = Integer.parseInt(jLBlabel1.getText().trim());
			// The offset is the row number minus HIJREN, so the engine is moved relative to that
			// count before the fields are loaded.
			if (!noMover)
				miMotor.move("DESCENDIENTES/HIJO", (nLabel - nHijren));

			// The name is captured before the component list loads, so it reflects the engine
			// entry chosen by the move above.
			setSNombreHijo("" + miMotor.obtenerPartidaString("NOMH"));
	
			return m_lComponentes.cargar();

		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("\nError en JPanel_HijoSinRenta:cargar(): ", e);
		} finally { 
			// Runs on every path, including the return inside try, so the guard never stays set
			// after an exception.
			flagAntiRecursivoDeCargar = false;
		}
		return bError;
	}

	/**
	 * Always moves the engine, since it passes noMover false.
	 */
	public boolean cargar() {
		return cargar(false);
	}

	/**
	 * Goes through the getter, so a control installed with setLV_NOMH is the one asked for focus.
	 */
	public void setInitialFocus() {
		getLV_NOMH().requestFocus();
		return;
	}

	public void restaurarValoresIniciales() {
	}

	/**
	 * Passes through the component list's root value unchanged.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

    /**
     * Holds the value stored by the last cargar or setSNombreHijo call; the panel never reads it
     * back itself.
     */
    public String getSNombreHijo() {
        return sNombreHijo;
    }

    public void setSNombreHijo(String NombreHijo) {
        this.sNombreHijo = NombreHijo;
    }


	/**
	 * Error state is owned by the component list; the panel keeps no error flag of its own.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Content is judged by the component list over the controls bound in the constructor.
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Only replaces the field reference; the control added to the layout in initComponents stays
	 * on screen, and its help property is not copied to the new one.
	 */
	public void setLV_NOMH(AEAT_LanzaVentana LV_NOMH) {
		this.LV_NOMH = LV_NOMH;
	}

	/**
	 * Returns the current field reference, which setInitialFocus also uses.
	 */
	public AEAT_LanzaVentana getLV_NOMH() {
		return LV_NOMH;
	}

}
