/*
 * Builds the welcome screen of the income-tax program: a white header with logo, year, version,
 * description and phone, then a links column, a scrollable list of recent declarations, and three
 * notice lines at the bottom. The constructor registers the panel as a listener of Declaraciones,
 * builds the components, calls Declaraciones.actualiza with the panel, and then runs the
 * translation passes in a fixed order. Every hyperlink sends its action command to a listener from
 * createActionListener, which passes the command on to aeat100j.frame or Declaraciones. The
 * recent-declarations area is rebuilt whenever a new list arrives, reusing cached link buttons by
 * name.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_Titulo_Segundo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.ICambioListaDeclaracionesRecientes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.StyleConstants;

/**
 * Panel de presentación en nuevo IRPF 2009
 */
public class JPanelIntroduccionHtml extends JPanel implements
		ICambioListaDeclaracionesRecientes {

	private static final long serialVersionUID = 1L;
	private JLabel jLabelIconAgencia = null;
	private JTextPane_raya jLabelRenta = null;
	private JTextPane_raya jTPVersion = null;
	private JTextPane_Titulo_Segundo jLabelDescripicion = null;
	private JTextPane_Titulo_Segundo jLabelNumTel = null;
	private JTextPane_Titulo_Segundo jLabelInformacion = null;
	private JTextPane_raya jLabelOptimizado = null;
	private JLabel jLabelIcon = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JTextPane_raya jLabelDifusion = null;
	private JTextPane_raya jLabelVirus = null;
	private JPanel jPanelEnlaces = null;
	private JTextPane_Titulo_Segundo jLabeAlta = null;
	private JHyperlink jButtonModelo100 = null;
	private JHyperlink jButtonImportar = null;
	private JTextPane_Titulo_Segundo jLabelAyuda = null;
	private JHyperlink jButtonManual = null;
	private JHyperlink jButtonGuia = null;
	private JHyperlink jButtonNormativa = null;
	private JPanel jPanelReciente = null;
	private JTextPane_Titulo_Segundo jLabelRecientes = null;
	private JScrollPane jScrollPaneRecientes = null;
	private JPanel jPanelRecienteBotones = null;
	/**
	 * Cache of one link button per declaration name, filled by getBoton. Reusing an entry means a
	 * name that reappears in later lists does not get a second listener. Entries are never removed
	 * by the code here.
	 */
	HashMap<String, JHyperlink> recientes = new HashMap<String, JHyperlink>();
	private JButton jButtonIrListaDeclaraciones = null;
	private JButton jButtonBorrarLista = null;
	private JLabel jLabel3 = null;
	private JHyperlink jButtonVerNovedades = null;

	/**
	 * The listener is registered before initialize, and Declaraciones.actualiza is called after
	 * it, so the actualiza call runs against a panel whose components already exist.
	 */
	public JPanelIntroduccionHtml() {
		super();
		Declaraciones.addListener(this);
		initialize();
		Declaraciones.actualiza(this);
		// The general translation pass runs first, and traducirEspecial runs last. Its
		// concatenated texts for the year and version panes therefore replace whatever the general
		// pass put there.
		AEAT_Herramientas.traducir(this, Aplicacion.m_resource);
		traducirEspecial();

	}

	/**
	 * Tareas especiales de traduccion que o se pueden realizar por el proceso
	 * automatico
	 * 
	 */
	public void traducirEspecial() {
		/** Texto del renta */
		if (Aplicacion.isECR()) {

			// In ECR mode the resource title is followed by a space and the
			// "introduccion.entidades" text. Otherwise the title is the resource text alone, which
			// replaces the "Renta " + year set in initialize.
			jLabelRenta.setText(Aplicacion.m_resource
					.getString("JPanelIntroduccionHtml.comp_1")
					+ " "
					+ Aplicacion.m_resource.getString("introduccion.entidades"));
		} else {
			jLabelRenta.setText(Aplicacion.m_resource
					.getString("JPanelIntroduccionHtml.comp_1"));
		}

		// The text built here already ends with the version and ")", so the property listener on
		// jTPVersion finds nothing to append. With m_Version "1.0" the pane reads "<comp_2 text>
		// 1.0)".
		jTPVersion.setText(Aplicacion.m_resource
				.getString("JPanelIntroduccionHtml.comp_2")
				+ " " + aeat100j.m_Version + ")");
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {

		this.setName("@JPanelIntroduccionHtml");
		// Layout rows of the main grid: 0–4 are a white backdrop, 1 is a spacer, 2 holds the logo,
		// 3 holds the year, version and phone, and 4 holds the description and the tax-information
		// title. Row 5 holds the links panel (columns 0–1) and the recent panel (columns 2–4).
		// Rows 6–8 hold an icon in column 0 beside three notice lines.
		java.awt.GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 2;
		gridBagConstraints17.fill = GridBagConstraints.BOTH;
		// Only this cell has weightx 1, so the recent-declarations panel takes all extra
		// horizontal width while the links panel keeps its preferred width.
		gridBagConstraints17.weightx = 1.0D;
		gridBagConstraints17.weighty = 0.0D;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.gridwidth = 3;
		gridBagConstraints17.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints17.gridy = 5;
		java.awt.GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.fill = GridBagConstraints.BOTH;
		gridBagConstraints16.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints16.weighty = 0.0D;
		gridBagConstraints16.weightx = 0.0D;
		gridBagConstraints16.gridwidth = 2;
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.gridy = 5;
		java.awt.GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 1;
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints15.gridwidth = 4;
		gridBagConstraints15.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints15.gridy = 8;
		// Each text pane is made read-only and unfocusable, so it acts as a label and is skipped
		// in keyboard focus traversal. The later setOpaque(true) call is the one that takes
		// effect, so the pane paints a white strip that matches the backdrop.
		jLabelVirus = new JTextPane_raya();
		jLabelVirus.setOpaque(false);
		jLabelVirus.setFormato(StyleConstants.ALIGN_LEFT, false, false);
		jLabelVirus.setName("textpane2");
		jLabelVirus.setEditable(false);
		jLabelVirus.setFocusCycleRoot(false);
		jLabelVirus.setFocusable(false);
		jLabelVirus.setRequestFocusEnabled(false);
		jLabelVirus.setOpaque(false);
		jLabelVirus.setVerifyInputWhenFocusTarget(false);
		jLabelVirus.setOpaque(true);
		jLabelVirus.setBackground(Color.WHITE);
		jLabelVirus.setText("Se ha verificado que no contiene virus.");
		java.awt.GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.gridx = 1;
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.gridwidth = 4;
		gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints14.gridy = 7;
		jLabelDifusion = new JTextPane_raya();
		jLabelDifusion.setOpaque(false);
		jLabelDifusion.setFormato(StyleConstants.ALIGN_LEFT, false, false);
		jLabelDifusion.setName("textpane2");
		jLabelDifusion.setEditable(false);
		jLabelDifusion.setFocusCycleRoot(false);
		jLabelDifusion.setFocusable(false);
		jLabelDifusion.setRequestFocusEnabled(false);
		jLabelDifusion.setOpaque(false);
		jLabelDifusion.setVerifyInputWhenFocusTarget(false);
		jLabelDifusion.setOpaque(true);
		jLabelDifusion.setBackground(Color.WHITE);
		jLabelDifusion.setText("Este programa es de libre difusi\u00f3n.");
		java.awt.GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText("  ");
		// This cell spans columns 0–4 and rows 0–4 and holds a blank opaque white label, which
		// forms the white header backdrop under the header components.
		java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 30, 0, 30);
		gridBagConstraints.gridheight = 5;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.gridy = 0;
		jLabel = new JLabel();
		jLabel.setText(" ");
		jLabel.setOpaque(true);
		jLabel.setBackground(Color.WHITE);
		jLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.gridheight = 3;
		gridBagConstraints11.anchor = GridBagConstraints.CENTER;
		gridBagConstraints11.gridy = 6;
		// The icon spans rows 6–8 (gridheight 3), so it sits beside all three notice lines.
		jLabelIcon = new JLabel();
		jLabelIcon.setText("");

		jLabelIcon.setBackground(Color.WHITE);
		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// fails with a NullPointerException while the panel is being built. The same applies to
		// the logo below.
		jLabelIcon.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/continuar.png")));

		jLabelIcon.setOpaque(true);

		java.awt.GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 1;
		gridBagConstraints10.gridwidth = 4;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints10.gridy = 6;
		// Unlike the two notice panes below, this one sets its text before it switches to opaque
		// white. The end state is the same: a white, non-focusable line.
		jLabelOptimizado = new JTextPane_raya();
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setFormato(StyleConstants.ALIGN_LEFT, false, false);
		jLabelOptimizado.setName("textpane2");
		jLabelOptimizado.setEditable(false);
		jLabelOptimizado.setFocusCycleRoot(false);
		jLabelOptimizado.setFocusable(false);
		jLabelOptimizado.setRequestFocusEnabled(false);
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setVerifyInputWhenFocusTarget(false);

		jLabelOptimizado
				.setText("Optimizado para resoluciones de pantalla de 1024x768 p\u00edxeles o superiores.");
		jLabelOptimizado.setBackground(Color.WHITE);
		jLabelOptimizado.setOpaque(true);

		java.awt.GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 4;
		gridBagConstraints9.anchor = GridBagConstraints.NORTH;
		gridBagConstraints9.insets = new Insets(0, 0, 0, 50);
		gridBagConstraints9.gridy = 4;
		// Rows 3 and 4 of column 4 stack the phone number (anchored SOUTH) over this title
		// (anchored NORTH), so the two meet at the row boundary.
		jLabelInformacion = new JTextPane_Titulo_Segundo();
		jLabelInformacion.setOpaque(false);
		jLabelInformacion.setName("textpane2");
		jLabelInformacion.setEditable(false);
		jLabelInformacion.setFocusCycleRoot(false);
		jLabelInformacion.setFocusable(false);
		jLabelInformacion.setRequestFocusEnabled(false);
		jLabelInformacion.setOpaque(false);
		jLabelInformacion.setVerifyInputWhenFocusTarget(false);
		jLabelInformacion.setText("Informaci\u00f3n tributaria");
		java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 4;
		gridBagConstraints8.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints8.insets = new Insets(0, 0, 0, 50);
		gridBagConstraints8.gridy = 3;
		jLabelNumTel = new JTextPane_Titulo_Segundo();
		jLabelNumTel.setOpaque(false);
		jLabelNumTel.setName("textpane2");
		jLabelNumTel.setEditable(false);
		jLabelNumTel.setFocusCycleRoot(false);
		jLabelNumTel.setFocusable(false);
		jLabelNumTel.setRequestFocusEnabled(false);
		jLabelNumTel.setOpaque(false);
		jLabelNumTel.setVerifyInputWhenFocusTarget(false);
		jLabelNumTel.setText("901 33 55 33");

		java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridwidth = 2;
		gridBagConstraints7.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.gridy = 4;
		jLabelDescripicion = new JTextPane_Titulo_Segundo();
		jLabelDescripicion.setOpaque(false);
		jLabelDescripicion.setName("textpane2");
		jLabelDescripicion.setEditable(false);
		jLabelDescripicion.setFocusCycleRoot(false);
		jLabelDescripicion.setFocusable(false);
		jLabelDescripicion.setRequestFocusEnabled(false);
		jLabelDescripicion.setOpaque(false);
		jLabelDescripicion.setVerifyInputWhenFocusTarget(false);
		// The "\n" breaks the description into two lines, and the second line ends with the fiscal
		// year from Aplicacion.m_ejercicio.
		jLabelDescripicion
				.setText("Programa de ayuda para la declaraci\u00f3n del impuesto sobre la \nRenta de las Personas F\u00edsicas correspondiente al ejercicio "+Aplicacion.m_ejercicio);

		java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints3.gridy = 3;
		jTPVersion = new JTextPane_raya();
		jTPVersion.setOpaque(false);
		jTPVersion.setFormato(StyleConstants.ALIGN_LEFT, false, false);
		jTPVersion.setName("textpane2");
		jTPVersion.setEditable(false);
		jTPVersion.setFocusCycleRoot(false);
		jTPVersion.setFocusable(false);
		jTPVersion.setRequestFocusEnabled(false);
		jTPVersion.setOpaque(false);
		jTPVersion.setVerifyInputWhenFocusTarget(false);
		// The pane starts with only the opening part of the version text. The closing part is
		// supplied either by traducirEspecial or by the listener added below.
		jTPVersion
				.setText(" (versi\u00f3n ");
		// Tras cualquier cambio se asegura que el texto termine con la version
		jTPVersion.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(
					PropertyChangeEvent event) {
				// This check prevents a repeated append. When the listener's own setText causes
				// another property change, the text already ends with the version and ")", so
				// nothing more is added. With m_Version "1.0", " (versión " becomes " (versión
				// 1.0)" after the first change and then stays that way.
				if (!((JTextPane_raya) event.getSource()).getText()
						.endsWith(
								aeat100j.m_Version + ")")) {
					((JTextPane_raya) event.getSource())
							.setText(((JTextPane_raya) event.getSource())
									.getText()
									+ aeat100j.m_Version + ")");
				}
			}
		});

		java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridy = 3;
		jLabelRenta = new JTextPane_raya();
		jLabelRenta.setOpaque(false);
		jLabelRenta.setFormato(StyleConstants.ALIGN_LEFT, false, false);
		jLabelRenta.setName("textpane2");
		jLabelRenta.setEditable(false);
		jLabelRenta.setFocusCycleRoot(false);
		jLabelRenta.setFocusable(false);
		jLabelRenta.setRequestFocusEnabled(false);
		jLabelRenta.setOpaque(false);
		jLabelRenta.setVerifyInputWhenFocusTarget(false);
		// This is a provisional text. traducirEspecial overwrites it after the constructor's
		// translation pass.
		jLabelRenta.setText("Renta "+Aplicacion.m_ejercicio);

		java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.ipadx = 20;
		gridBagConstraints1.gridy = 2;
		jLabelIconAgencia = new JLabel();
		jLabelIconAgencia.setText(" ");
		jLabelIconAgencia.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/Logo.gif")));
		this.setSize(1208, 637);
		// GridBagLayout computes the children's positions from the constraints built above, and
		// the background uses the application's base color outside the white header.
		this.setLayout(new GridBagLayout());
		this.setBackground(Irpf2009.m_ColorBK);
		this.add(jLabelIconAgencia, gridBagConstraints1);
		this.add(jLabelRenta, gridBagConstraints2);
		this.add(jTPVersion, gridBagConstraints3);
		this.add(jLabelDescripicion, gridBagConstraints7);
		this.add(jLabelNumTel, gridBagConstraints8);
		this.add(jLabelInformacion, gridBagConstraints9);
		this.add(jLabelOptimizado, gridBagConstraints10);
		this.add(jLabelIcon, gridBagConstraints11);
		// Swing paints the child with the lowest index last, so it ends up on top. Because the
		// white backdrop is added after the header components, it is drawn beneath them rather
		// than covering them.
		this.add(jLabel, gridBagConstraints);
		this.add(jLabel1, gridBagConstraints13);
		this.add(jLabelDifusion, gridBagConstraints14);
		this.add(jLabelVirus, gridBagConstraints15);
		// The links panel and the recent panel are created lazily by their getters. These calls
		// are the point where they are first built.
		this.add(getJPanelEnlaces(), gridBagConstraints16);
		this.add(getJPanelReciente(), gridBagConstraints17);

	}


	/**
	 * Crea el listener que atiende las acciones de los enlaces del panel
	 * 
	 * @return ActionListener
	 */
	public ActionListener createActionListener() {
		// Each call returns a new listener instance, and each button gets its own instance.
		// Dispatch depends only on the action command string, so buttons with the same command
		// behave the same way. Commands that match no branch are ignored.
		return new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Both "nueva" and "modelo100" start a new declaration through the main frame.
				if (e.getActionCommand().equals("nueva")
						|| e.getActionCommand().equals("modelo100")) {
					aeat100j.frame.nuevaDec();
				} else if (e.getActionCommand().equals("importar")) {
					aeat100j.frame.importarherramientas();
				} else if (e.getActionCommand().equals("manual")) {
					// The manual, guide and regulation links differ only in the three-letter code
					// passed to abrirURL.
					aeat100j.frame.abrirURL("MAN");
				} else if (e.getActionCommand().equals("guia")) {
					aeat100j.frame.abrirURL("GUI");
				} else if (e.getActionCommand().equals("normativa")) {
					aeat100j.frame.abrirURL("NOR");
				} else if (e.getActionCommand().equals("borrartodo")) {
					Declaraciones.borrarDeclaracionesRecientes();
				} else if (e.getActionCommand().equals("verTodas")) {
					aeat100j.frame.verPanelIndice();
				} else if (e.getActionCommand().equals("VerNovedades")) {
					aeat100j.frame
							.verNovedades();
				} else if (e.getActionCommand().startsWith("abrir:")) {
					// Recent-declaration buttons carry "abrir:" plus the name. For example,
					// "abrir:decl1" yields the name "decl1". The prefix contains no
					// regular-expression metacharacters, so replaceFirst removes it literally.
					String nombre = e.getActionCommand().replaceFirst(
							"abrir:", "");
					try {
						Declaraciones.abrirDeclaracion(nombre);
					} catch (Declaraciones.NoExisteDeclaracionException e1) {
						// If the stored declaration has gone, the user sees a message naming it.
						// The recent list itself is not changed here.
						JOptionPane.showMessageDialog(
								JPanelIntroduccionHtml.this,
								"La declaraci\u00f3n " + nombre
										+ " ya no existe");

					}
				}
			}
		};
	}

	/**
	 * Rebuilds the recent-declarations area from the given names, in list order, one row per name.
	 * An empty list leaves an empty panel in the scroll pane.
	 */
	public void actualizarListaDeclaracionesRecientes(Vector<String> lista) {
		// In ECR mode getJPanelReciente never adds the scroll pane, so there is nothing to fill.
		if (Aplicacion.isECR()) {
			return;
		}
		int pos = 0;
		int altomax = 0;
		// Clearing the field makes getJPanelRecienteBotones build a fresh panel, which replaces
		// the old one in the viewport. Earlier rows are therefore discarded instead of being
		// appended to.
		this.jPanelRecienteBotones = null;
		this.getJScrollPaneRecientes().setViewportView(
				getJPanelRecienteBotones());
		for (String nombre : lista) {
			// Each row has the name's button in column 0, with no weight. Because Swing moves a
			// component that is added to a new parent, cached buttons leave the discarded panel
			// here. If a name appears twice in the list, its single button ends up in the later
			// row.
			getJPanelRecienteBotones().add(getBoton(nombre),
					new GridBagConstraints(0, pos, 1, 1, 0, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
							0));
			// This filler in column 1 has weightx 1 and absorbs the spare width, which keeps the
			// buttons against the left edge.
			getJPanelRecienteBotones().add(
					new JLabel(" "),
					new GridBagConstraints(1, pos, 1, 1, 1, 0,
							GridBagConstraints.WEST,
							GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
							0));
			pos++;
			// The second getBoton call returns the cached button from the map rather than creating
			// another.
			int alto = getBoton(nombre).getSize().width;
			altomax = alto < altomax ? altomax : alto;


		}

	}

	/**
	 * Returns the cached link for a name, or creates one whose action command is "abrir:" plus the
	 * name and whose listener is attached only once, at creation.
	 */
	private JHyperlink getBoton(String nombre) {
		if (recientes.containsKey(nombre)) {
			return recientes.get(nombre);
		}
		JHyperlink boton = new JHyperlink(nombre);
		recientes.put(nombre, boton);
		boton.setActionCommand("abrir:" + nombre);
		boton.addActionListener(this.createActionListener());
		return boton;
	}

	/**
	 * This method initializes jPanelEnlaces	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelEnlaces() {
		// Rows of the links column: 0 is the "new declaration" title, 1 is Modelo 100, 2 is
		// import, 3 is the "Ayuda" title, 4 is the manual, 5 is the guide, 6 is the regulations
		// link, 7 is the news link, and 8 is a filler. Order comes from gridy, not from the order
		// in which the constraints are declared or added.
		if (jPanelEnlaces == null) {
			java.awt.GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			// The filler row takes extra vertical space (weighty 0.1, fill VERTICAL), so the links
			// stay packed at the top of the column.
			gridBagConstraints27.weighty = 0.1D;
			gridBagConstraints27.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints27.gridy = 8;
			jLabel3 = new JLabel();
			jLabel3.setText("   ");
			java.awt.GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 0;
			gridBagConstraints35.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints35.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints35.gridy = 6;
			java.awt.GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 0;
			gridBagConstraints34.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints34.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints34.gridy = 7;
			java.awt.GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints23.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints23.gridy = 5;
			java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints22.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints22.gridy = 4;
			java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints21.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints21.gridy = 3;
			jLabelAyuda = new JTextPane_Titulo_Segundo();
			jLabelAyuda.setOpaque(false);
			jLabelAyuda.setEditable(false);
			jLabelAyuda.setFocusCycleRoot(false);
			jLabelAyuda.setFocusable(false);
			jLabelAyuda.setRequestFocusEnabled(false);
			jLabelAyuda.setOpaque(false);
			jLabelAyuda.setVerifyInputWhenFocusTarget(false);
			jLabelAyuda.setText("Ayuda");
			java.awt.GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints20.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints20.gridy = 2;
			java.awt.GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints19.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints19.gridy = 1;
			java.awt.GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.fill = GridBagConstraints.BOTH;
			gridBagConstraints18.weightx = 0.0D;
			gridBagConstraints18.weighty = 0.0D;
			gridBagConstraints18.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints18.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints18.gridy = 0;
			jLabeAlta = new JTextPane_Titulo_Segundo();
			jLabeAlta.setOpaque(false);
			jLabeAlta.setName("textpane2");
			jLabeAlta.setEditable(false);
			jLabeAlta.setFocusCycleRoot(false);
			jLabeAlta.setFocusable(false);
			jLabeAlta.setRequestFocusEnabled(false);
			jLabeAlta.setOpaque(false);
			jLabeAlta.setVerifyInputWhenFocusTarget(false);
			jLabeAlta.setText("Dar de alta una nueva declaraci\u00f3n");
			
			// The darker background sets the links column apart from the white header and the
			// base-colored panel.
			jPanelEnlaces = new JPanel();
			jPanelEnlaces.setBackground(Irpf2009.m_ColorBkOscuro);
			jPanelEnlaces.setLayout(new GridBagLayout());
			jPanelEnlaces.add(jLabeAlta, gridBagConstraints18);
			jPanelEnlaces.add(getJButtonModelo100(), gridBagConstraints19);
			jPanelEnlaces.add(getJButtonImportar(), gridBagConstraints20);
			jPanelEnlaces.add(jLabelAyuda, gridBagConstraints21);
			jPanelEnlaces.add(getJButtonManual(), gridBagConstraints22);
			jPanelEnlaces.add(getJButtonGuia(), gridBagConstraints23);
			jPanelEnlaces.add(getJButtonNormativa(), gridBagConstraints35);
			jPanelEnlaces.add(getJButtonVerNovedades(), gridBagConstraints34);
			jPanelEnlaces.add(jLabel3, gridBagConstraints27);
		}
		return jPanelEnlaces;
	}

	/**
	 * This method initializes jButtonModelo100	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonModelo100() {
		// Every button getter follows the same lazy pattern: it creates the JHyperlink (a JButton
		// subclass, since it is returned as JButton) on the first call, sets its text and command,
		// attaches a fresh listener, and returns the same instance on later calls.
		if (jButtonModelo100 == null) {
			jButtonModelo100 = new JHyperlink();
			jButtonModelo100.setText("Modelo 100 IRPF");
			jButtonModelo100.setActionCommand("modelo100");
			jButtonModelo100.addActionListener(createActionListener());
		}
		return jButtonModelo100;
	}
	/**
	 * The "VerNovedades" command makes the main frame show the news view.
	 */
	private JButton getJButtonVerNovedades() {
		if (jButtonVerNovedades == null) {
			jButtonVerNovedades = new JHyperlink();
			jButtonVerNovedades.setText("Ver Novedades");
			jButtonVerNovedades.setActionCommand("VerNovedades");
			jButtonVerNovedades.addActionListener(createActionListener());
		}
		return jButtonVerNovedades;
	}

	/**
	 * This method initializes jButtonImportar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonImportar() {
		if (jButtonImportar == null) {
			jButtonImportar = new JHyperlink();
			jButtonImportar.setText("Importar declaraciones");
			jButtonImportar.setActionCommand("importar");
			jButtonImportar.addActionListener(createActionListener());
			// In ECR mode the import link is hidden, and GridBagLayout gives invisible components
			// no space, so row 2 collapses.
			if (Aplicacion.isECR()){
				jButtonImportar.setVisible(false);
			}
		}
		return jButtonImportar;
	}

	/**
	 * This method initializes jButtonManual	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonManual() {
		if (jButtonManual == null) {
			jButtonManual = new JHyperlink();
			jButtonManual.setText("Manual Pr\u00e1ctico Renta 2009");
			jButtonManual.setActionCommand("manual");
			jButtonManual.addActionListener(createActionListener());
		}
		return jButtonManual;
	}

	/**
	 * This method initializes jButtonGuia	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonGuia() {
		if (jButtonGuia == null) {
			jButtonGuia = new JHyperlink();
			jButtonGuia.setText("Gu\u00eda de Renta 2009");
			jButtonGuia.setActionCommand("guia");
			jButtonGuia.addActionListener(createActionListener());
		}
		return jButtonGuia;
	}

	/**
	 * This method initializes jButtonNormativa	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonNormativa() {
		if (jButtonNormativa == null) {
			jButtonNormativa = new JHyperlink();
			jButtonNormativa.setText("Normativa relacionada Renta 2009");
			jButtonNormativa.setActionCommand("normativa");
			jButtonNormativa.addActionListener(createActionListener());
		}
		return jButtonNormativa;
	}

	/**
	 * This method initializes jPanelReciente	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelReciente() {
		// Rows of the recent panel: 2 is the title, 3 is the scroll pane, which takes all spare
		// space (weight 1 in both directions), 4 is "go to list", and 5 is "clear list" with a
		// 20-pixel bottom margin. Both links are indented 50 pixels.
		if (jPanelReciente == null) {
			java.awt.GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			gridBagConstraints38.gridx = 0;
			gridBagConstraints38.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints38.insets = new Insets(5, 50, 20, 0);
			gridBagConstraints38.gridy = 5;
			java.awt.GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			gridBagConstraints37.gridx = 0;
			gridBagConstraints37.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints37.insets = new Insets(5, 50, 0, 0);
			gridBagConstraints37.gridy = 4;
			java.awt.GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.fill = GridBagConstraints.BOTH;
			gridBagConstraints36.gridy = 3;
			gridBagConstraints36.weightx = 1.0D;
			gridBagConstraints36.weighty = 1.0D;
			gridBagConstraints36.anchor = GridBagConstraints.WEST;
			gridBagConstraints36.gridx = 0;
			java.awt.GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.gridx = 0;
			gridBagConstraints32.anchor = GridBagConstraints.WEST;
			gridBagConstraints32.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints32.gridy = 2;
			jLabelRecientes = new JTextPane_Titulo_Segundo();
			jLabelRecientes.setOpaque(false);
			jLabelRecientes.setEditable(false);
			jLabelRecientes.setFocusCycleRoot(false);
			jLabelRecientes.setFocusable(false);
			jLabelRecientes.setRequestFocusEnabled(false);
			jLabelRecientes.setOpaque(false);
			jLabelRecientes.setVerifyInputWhenFocusTarget(false);
			jLabelRecientes.setText("Declaraciones recientes");
			jPanelReciente = new JPanel();
			jPanelReciente.setBackground(Irpf2009.m_ColorBkOscuro);
			// In ECR mode the panel is left empty, showing only its dark background, which matches
			// the early return in actualizarListaDeclaracionesRecientes.
			if (!Aplicacion.isECR()) {
				jPanelReciente.setLayout(new GridBagLayout());
				jPanelReciente.add(jLabelRecientes, gridBagConstraints32);
				jPanelReciente.add(getJScrollPaneRecientes(),
						gridBagConstraints36);
				jPanelReciente.add(getJButtonIrListaDeclaraciones(),
						gridBagConstraints37);
				jPanelReciente.add(getJButtonBorrarLista(),
						gridBagConstraints38);
			}
		}
		return jPanelReciente;
	}

	/**
	 * This method initializes jScrollPaneRecientes	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneRecientes() {
		if (jScrollPaneRecientes == null) {
			// Removing the border lets the list blend into the dark panel. The preferred size
			// scales with the panel's font size: a 12-point font gives 240 by 192 pixels.
			jScrollPaneRecientes = new JScrollPane();
			jScrollPaneRecientes.setBorder(null);
			jScrollPaneRecientes.setPreferredSize(new Dimension(
					getFont().getSize()*20, getFont().getSize()*16));
			jScrollPaneRecientes.setViewportView(getJPanelRecienteBotones());
		}
		return jScrollPaneRecientes;
	}

	/**
	 * This method initializes jPanelRecienteBotones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelRecienteBotones() {
		// The field is set to null by actualizarListaDeclaracionesRecientes, so each refresh gets
		// a new empty GridBagLayout panel from here.
		if (jPanelRecienteBotones == null) {
			jPanelRecienteBotones = new JPanel();
			jPanelRecienteBotones.setBackground(Irpf2009.m_ColorBkOscuro);
			jPanelRecienteBotones.setLayout(new GridBagLayout());
		}
		return jPanelRecienteBotones;
	}

	/**
	 * This method initializes jButtonIrListaDeclaraciones	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonIrListaDeclaraciones() {
		if (jButtonIrListaDeclaraciones == null) {
			jButtonIrListaDeclaraciones = new JHyperlink();
			jButtonIrListaDeclaraciones
					.setText("Ir a lista de declaraciones");
			// The "verTodas" command makes the main frame show its index panel.
			jButtonIrListaDeclaraciones.setActionCommand("verTodas");
			jButtonIrListaDeclaraciones
					.addActionListener(createActionListener());
		}
		return jButtonIrListaDeclaraciones;
	}

	/**
	 * This method initializes jButtonBorrarLista	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonBorrarLista() {
		if (jButtonBorrarLista == null) {
			jButtonBorrarLista = new JHyperlink();
			jButtonBorrarLista
					.setText("Borrar lista declaraciones recientes");
			// The "borrartodo" command calls Declaraciones.borrarDeclaracionesRecientes. This
			// panel changes only its recent list through actualizarListaDeclaracionesRecientes.
			jButtonBorrarLista.setActionCommand("borrartodo");
			jButtonBorrarLista.addActionListener(this.createActionListener());
		}
		return jButtonBorrarLista;
	}

}
