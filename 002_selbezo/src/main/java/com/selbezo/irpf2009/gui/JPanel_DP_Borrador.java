/*
 * Builds a fixed Swing form where each of up to four people (first filer, spouse, child 1, child
 * 2) can tick whether they request a draft return or tax data, and whether those documents should
 * be made available online instead of being posted; a single extra box asks for separate delivery
 * to each spouse. The constructor lays out every widget once on a six-column GridBagLayout and
 * then sizes the panel. Help topics are attached only when a caller later runs establecerAyuda.
 * The AEATcontenedores operations for loading, error state, content check and root are forwarded
 * unchanged to the m_lComponentes list, while the focus and reset hooks do nothing.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;

import javax.swing.JPanel;

/**
 * Implements AEATcontenedores by delegation: the class owns the Swing widgets, but cargar,
 * getError, tieneContenido and raiz return whatever m_lComponentes returns.
 */
public class JPanel_DP_Borrador extends JPanel implements AEATcontenedores {

	/**
	 * Fixed serialization version; keep it at 1 unless the serialized form is meant to stop
	 * matching older instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Public flag that starts true; no method in this class reads or assigns it, so any change to
	 * it comes from outside code.
	 */
	public boolean bPrimeraVez = true;

	/**
	 * Created together with the field, so it exists before the constructor body runs; every
	 * delegating method below relies on it being non-null, and nothing here reassigns it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Intro text covering columns 0-1 over rows 0 and 1; like every widget field, it stays null
	 * until initComponents builds it.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane0;

	/**
	 * Draft-request box for the first filer, at column 2 of row 1.
	 */
	private javax.swing.JCheckBox jCHBORR_D;

	/**
	 * Row-0 headers: textpane3 to textpane6 sit over columns 2 to 5, directly above the matching
	 * draft boxes.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane3;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane4;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane5;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane6;

	/**
	 * Spouse draft box at column 3 of row 1; H1 and H2 follow in columns 4 and 5.
	 */
	private javax.swing.JCheckBox jCHBORR_C;

	private javax.swing.JCheckBox jCHBORR_H1;

	private javax.swing.JCheckBox jCHBORR_H2;

	/**
	 * Question text for separate delivery, at column 0 of row 2, beside jCHBORRIND in column 1.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane7;

	/**
	 * Explanatory note that spans all six columns on row 3.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane9;

	/**
	 * A single separate-delivery box for the couple, not one box per person.
	 */
	private javax.swing.JCheckBox jCHBORRIND;

	/**
	 * Four blank spacer labels in row 5, columns 1 to 4; they show no text and exist only to widen
	 * their columns through ipadx.
	 */
	private javax.swing.JLabel jLBlabel0;

	private javax.swing.JLabel jLBlabel1;

	private javax.swing.JLabel jLBlabel2;

	private javax.swing.JLabel jLBlabel3;

	/**
	 * Online-availability question covering columns 0-1 over rows 4 and 5.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane10;

	/**
	 * Online-availability boxes for the four people, in columns 2 to 5 of row 5 under the headers
	 * textpane11 to textpane14.
	 */
	private javax.swing.JCheckBox jCHBORRDAT_D;

	private javax.swing.JCheckBox jCHBORRDAT_C;

	private javax.swing.JCheckBox jCHBORRDAT_H1;

	private javax.swing.JCheckBox jCHBORRDAT_H2;

	/**
	 * Row-4 headers repeat the row-0 texts, so the lower group of boxes has its own column labels.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane11;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane12;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane13;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane14;

	/** Creates new form JPanel_Borrador */
	public JPanel_DP_Borrador() {
		// Widgets must exist before any other code touches the fields, so this runs first. Calling
		// initComponents a second time would add a second set of components, because nothing
		// removes the first set.
		initComponents();
		// 783 by 420 pixels sets only the current size; a parent's layout manager can replace it,
		// and the preferred size still comes from the GridBagLayout.
		java.awt.Dimension dim = new java.awt.Dimension(783, 420);
    setSize(dim);
	}

	/**
	 * Stores the same help topic, read from Aplicacion.m_resourceAyuda under the key
	 * datosadicionales2, on all nine checkboxes, then passes the panel to
	 * AEAT_Herramientas.initHelp. The constructor does not call this method, so help is attached
	 * only after a caller invokes it.
	 */
	public void establecerAyuda() {
		// The try covers every step. If any lookup or call throws a RuntimeException, the
		// remaining puts and initHelp are skipped, the boxes already set keep their topic, and the
		// error is only logged.
		try {
			// Each put writes a property on its own checkbox only, so the order of the nine puts
			// matters only when a lookup fails partway through.
			jCHBORRDAT_D
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORRDAT_C
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORR_D
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORR_C
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORR_H1
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORR_H2
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			// The separate-delivery box gets the same topic as the per-person boxes.
			jCHBORRIND
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORRDAT_H2
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$
			jCHBORRDAT_H1
					.putClientProperty(
							"HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales2")); //$NON-NLS-1$

			// Runs only after all nine properties are stored, so the panel it receives already
			// carries every HELPTOPIC value.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			// Logged at fatal level but then swallowed: establecerAyuda returns normally, and the
			// panel stays usable without help.
			AEAT_logger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e); //$NON-NLS-1$
		}
	}

	/** Crea los componentes del panel y los coloca en la rejilla. */
  public void initComponents() {
    // One variable is reused, but a fresh GridBagConstraints is built before each add.
    // GridBagLayout keeps its own copy of the constraints when a component is added, and starting
    // fresh stops anchor, fill or insets from leaking from one widget to the next.
    java.awt.GridBagConstraints gridBagConstraints;

    // The component name has two parts separated by '@'; it is the only name set on the panel
    // itself.
    setName("JPanel_Borrador@JPanel_DP_Borrador"); // NOI18N
    // Panel settings are stored as string client properties (tamx 6, tamy 5, the listener flags,
    // indLabel and indText). Nothing in this class reads them back, so they exist only for code
    // that queries this panel.
    putClientProperty("tamx", "6");
    putClientProperty("tamy", "5");
    // The listener flags are the strings false and true, not Boolean objects, so any reader has to
    // compare text.
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("indLabel", "4");
    putClientProperty("indText", "10");
    // The border starts with an empty title and is titled afterwards; setTitle on the installed
    // border changes what the panel shows.
    javax.swing.border.TitledBorder titledBorder = new javax.swing.border.TitledBorder("");
    setBorder(titledBorder);
    titledBorder.setTitle("Solicitud de borrador / datos fiscales");
    // Grid used below: columns 0 to 5 and rows 0 to 5. Columns 2 to 5 hold one person each, in the
    // order first filer, spouse, child 1, child 2.
    setLayout(new java.awt.GridBagLayout());

    // Each text pane below is built the same way: read-only, not focusable and not opaque. It acts
    // as static text that Tab skips, and the panel background shows through it.
    jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    // Newlines in the text force line breaks, so the line count sets the pane's height, and with
    // it the height of rows 0 and 1.
    jTPtextpane0.setText("Solicitud del borrador de declaración y, en su defecto, \nde los datos fiscales del ejercicio 2010.\nMarque la casilla de los contribuyentes que solicitan este servicio:");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // WEST with HORIZONTAL fill stretches the text across its two columns, aligned to the left.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // gridheight 2 and gridwidth 2 make the text cover columns 0-1 over rows 0 and 1, beside both
    // the headers and the boxes. The right inset of 10 keeps it off column 2.
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane0, gridBagConstraints);

    // Checkboxes have empty text. The tooltip, accessible name and accessible description are the
    // same string and are the only per-person identification, so change all three together.
    jCHBORR_D = new javax.swing.JCheckBox("");
    // Each checkbox gets a distinct name. The two groups use the prefixes BORR_ and BORRDAT_, with
    // the suffixes D, C, H1 and H2 for the four people.
    jCHBORR_D.setName("BORR_D");
    jCHBORR_D.setToolTipText("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Declarante");
    jCHBORR_D.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Declarante");
    jCHBORR_D.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Declarante");
    gridBagConstraints = new java.awt.GridBagConstraints();
    // SOUTH with fill NONE keeps each box at its natural size at the bottom of its cell, under its
    // header.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 2, row 1 places the first filer's box directly under jTPtextpane3 at column 2, row 0.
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
    add(jCHBORR_D, gridBagConstraints);

    jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    // The leading spaces and the newline split this header over two lines.
    jTPtextpane3.setText("  Primer \n Declarante");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    // Row 0 is the header row; textpane4 to textpane6 follow in columns 3 to 5 with the same
    // constraints except gridx.
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane3, gridBagConstraints);

    jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Cónyuge");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane4, gridBagConstraints);

    jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Hijo 1");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane5, gridBagConstraints);

    jTPtextpane6 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Hijo 2");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    add(jTPtextpane6, gridBagConstraints);

    jCHBORR_C = new javax.swing.JCheckBox("");
    jCHBORR_C.setName("BORR_C");
    jCHBORR_C.setToolTipText("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Cónyuge");
    jCHBORR_C.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Cónyuge");
    jCHBORR_C.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Cónyuge");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Spouse box at column 3 of row 1; the two child boxes that follow use columns 4 and 5, in the
    // same order as the headers.
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORR_C, gridBagConstraints);

    jCHBORR_H1 = new javax.swing.JCheckBox("");
    jCHBORR_H1.setName("BORR_H1");
    jCHBORR_H1.setToolTipText("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 1");
    jCHBORR_H1.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 1");
    jCHBORR_H1.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 1");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORR_H1, gridBagConstraints);

    jCHBORR_H2 = new javax.swing.JCheckBox("");
    jCHBORR_H2.setName("BORR_H2");
    jCHBORR_H2.setToolTipText("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 2");
    jCHBORR_H2.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 2");
    jCHBORR_H2.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración y, en su defecto, de los datos fiscales del ejercicio 2010: Hijo 2");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    add(jCHBORR_H2, gridBagConstraints);

    jTPtextpane7 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane7.setFormato(0, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Si, en caso de matrimonio, desea que el envío del borrador y/o de los datos fiscales\nsea individualizado a cada uno de los cónyuges marque adicionalmente esta casilla");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Column 0 with gridwidth 1, unlike the intro text, which leaves column 1 of row 2 free for
    // jCHBORRIND.
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 5 adds a gap below the checkbox row.
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane7, gridBagConstraints);

    jTPtextpane10 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane10.setFormato(0, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales\ndel ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla\n(En este caso, la Agencia Tributaria no enviará dichos documentos por correo ordinario y el/los\ncontribuyente/s podrá/n acceder a los mismos en la página de Agencia Tributaria\nen Internet: www.agenciatributaria.es)");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // Like the intro text, covers columns 0-1 over rows 4 and 5, beside the second header row and
    // the online boxes.
    gridBagConstraints.gridheight = 2;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    // A top inset of 10 separates this block from the note on row 3; the right inset of 10 keeps
    // it off column 2.
    gridBagConstraints.insets.top = 10;
    add(jTPtextpane10, gridBagConstraints);

    jTPtextpane11 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane11.setFormato(0, false, false);
    jTPtextpane11.setName("textpane11");
    // The second header group repeats the row-0 texts at row 4; a top inset of 5 adds space above
    // it.
    jTPtextpane11.setText("  Primer \n Declarante");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane11, gridBagConstraints);

    jTPtextpane12 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane12.setFormato(0, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Cónyuge");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane12, gridBagConstraints);

    jTPtextpane13 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane13.setFormato(0, false, false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Hijo 1");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane13, gridBagConstraints);

    jTPtextpane14 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane14.setFormato(0, false, false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Hijo 2");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane14, gridBagConstraints);

    // Second group: online-availability boxes at row 5, columns 2 to 5, under the row-4 headers.
    jCHBORRDAT_D = new javax.swing.JCheckBox("");
    jCHBORRDAT_D.setName("BORRDAT_D");
    jCHBORRDAT_D.setToolTipText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla: Declarante ");
    jCHBORRDAT_D.getAccessibleContext().setAccessibleName("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla: Declarante ");
    jCHBORRDAT_D.getAccessibleContext().setAccessibleDescription("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla: Declarante ");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORRDAT_D, gridBagConstraints);

    jCHBORRDAT_C = new javax.swing.JCheckBox("");
    jCHBORRDAT_C.setName("BORRDAT_C");
    jCHBORRDAT_C.setToolTipText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Cónyuge");
    jCHBORRDAT_C.getAccessibleContext().setAccessibleName("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Cónyuge");
    jCHBORRDAT_C.getAccessibleContext().setAccessibleDescription("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Cónyuge");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORRDAT_C, gridBagConstraints);

    jCHBORRDAT_H1 = new javax.swing.JCheckBox("");
    jCHBORRDAT_H1.setName("BORRDAT_H1");
    jCHBORRDAT_H1.setToolTipText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 1");
    jCHBORRDAT_H1.getAccessibleContext().setAccessibleName("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 1");
    jCHBORRDAT_H1.getAccessibleContext().setAccessibleDescription("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 1");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORRDAT_H1, gridBagConstraints);

    jCHBORRDAT_H2 = new javax.swing.JCheckBox("");
    jCHBORRDAT_H2.setName("BORRDAT_H2");
    jCHBORRDAT_H2.setToolTipText("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 2");
    jCHBORRDAT_H2.getAccessibleContext().setAccessibleName("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 2");
    jCHBORRDAT_H2.getAccessibleContext().setAccessibleDescription("Si desea/n que la Agencia Tributaria ponga a su disposición el borrador o los datos fiscales del ejercicio 2010 a través de su página en Internet, marque con una \"X\" esta casilla : Hijo 2");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORRDAT_H2, gridBagConstraints);

    jTPtextpane9 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane9.setFormato(0, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("(En este caso la Agencia Tributaria enviará  por separado a cada conyuge el borrador de su declaración, necesariamente en régimen\nde tributación individual, y/o los datos fiscales que individualmente correspondan)");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 6 stretches this note across every column on row 3, between the separate-delivery
    // row and the online block.
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    add(jTPtextpane9, gridBagConstraints);

    // The only separate-delivery box sits at column 1 of row 2, to the right of its question
    // rather than under a person's column.
    jCHBORRIND = new javax.swing.JCheckBox("");
    jCHBORRIND.setName("BORRIND");
    jCHBORRIND.setToolTipText("Si, en caso de matrimonio, desea que el envío del borrador y/o de los datos fiscales sea individualizado a cada uno de los cónyuges marque adicionalmente esta casilla");
    jCHBORRIND.getAccessibleContext().setAccessibleName("Si, en caso de matrimonio, desea que el envío del borrador y/o de los datos fiscales sea individualizado a cada uno de los cónyuges marque adicionalmente esta casilla");
    jCHBORRIND.getAccessibleContext().setAccessibleDescription("Si, en caso de matrimonio, desea que el envío del borrador y/o de los datos fiscales sea individualizado a cada uno de los cónyuges marque adicionalmente esta casilla");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jCHBORRIND, gridBagConstraints);

    // Spacer labels have a single space as text, take no focus and are anchored at CENTER; they
    // matter only for their width.
    jLBlabel0 = new javax.swing.JLabel(" ");
    jLBlabel0.setName("label0"); // NOI18N
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    // The row-5 cells used here are shared with jTPtextpane10 in column 1 and with the online
    // boxes in columns 2 and 3. Because the labels are added last, they have the highest indexes,
    // and Swing paints them beneath those earlier components.
    gridBagConstraints.gridy = 5;
    // ipadx 55 adds 55 pixels to the label's size, so columns 1 to 4 are each at least 55 pixels
    // plus the width of a space; column 5 has no spacer.
    gridBagConstraints.ipadx = 55;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel0, gridBagConstraints);

    jLBlabel1 = new javax.swing.JLabel(" ");
    jLBlabel1.setName("label1"); // NOI18N
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 55;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel1, gridBagConstraints);

    jLBlabel2 = new javax.swing.JLabel(" ");
    jLBlabel2.setName("label2"); // NOI18N
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 55;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel2, gridBagConstraints);

    jLBlabel3 = new javax.swing.JLabel(" ");
    jLBlabel3.setName("label3"); // NOI18N
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 55;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel3, gridBagConstraints);

  }

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#cargar()
	 */
	@Override
	public boolean cargar() {
		boolean resultado;
		// Loading is fully delegated: the boolean from m_lComponentes.cargar is returned as is,
		// and this method does no checks of its own on the checkboxes.
		resultado = m_lComponentes.cargar();
		return resultado;
	}

	/**
	 * Left empty. Because every text pane is unfocusable, only the checkboxes can take focus, and
	 * the panel leaves where focus starts to Swing.
	 */
	@Override
	public void setInitialFocus() {
		// no se hace
	}

	/**
	 * Also empty, so calling it leaves every checkbox in its current state; nothing in this class
	 * resets them.
	 */
	@Override
	public void restaurarValoresIniciales() {
		//no se hace
	}

	/**
	 * Returns m_lComponentes.raiz() unchanged.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state is whatever m_lComponentes reports. A failure in establecerAyuda does not
		// show up here, because that failure is only logged.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The content check also delegates and does not inspect the checkboxes directly.
		return  m_lComponentes.tieneContenido();
	}
}
