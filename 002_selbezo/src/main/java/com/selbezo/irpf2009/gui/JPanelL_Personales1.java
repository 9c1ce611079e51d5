/*
 * Builds a read-only-captioned Swing form panel that shows a five-row, three-column grid. Each row
 * holds a caption in column 0, a black-boxed number label in column 1 and an empty text field in
 * column 2. The fifth row is a total row, set 20 pixels lower than the rest. The constructor first
 * creates and places every component, then tags the five text fields with a help property, then
 * passes the finished panel to AEATmotorCtrlDocument, AEATmotorListener and finally the
 * m_lComponentes list, in that order. Loading, error and content queries are answered by that
 * list, so the panel holds no values of its own beyond what its text fields contain.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Beyond JPanel, the panel's only state is the component fields below and the m_lComponentes list,
 * which is created at field initialization and so exists before the constructor body runs.
 */
public class JPanelL_Personales1 extends JPanel implements AEATcontenedores {

    /**
    * Constante de serialización
    */
    private static final long serialVersionUID = -3183506985095523586L;

    // la lista de componentes
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Caption for row 0; together with jTPtextpane1 to jTPtextpane3 it fills column 0 of rows 0 to
     * 3 with fixed text that cannot be edited or focused.
     */
    private JTextPane_raya jTPtextpane0;

    private JTextPane_raya jTPtextpane1;

    private JTextPane_raya jTPtextpane2;

    private JTextPane_raya jTPtextpane3;

    /**
     * Boxed number for row 0; jLBlabel0 to jLBlabel3 show "675" to "678" in column 1 of rows 0 to
     * 3, beside the matching text field.
     */
    private JLabel jLBlabel0;

    private JLabel jLBlabel1;

    private JLabel jLBlabel2;

    private JLabel jLBlabel3;

    /**
     * Input for row 0. MPER, MDES, MASC and MDIS sit in column 2 of rows 0 to 3 and are the
     * panel's only focusable components apart from jTFMPERFA.
     */
    private JTextField jTFMPER;

    private JTextField jTFMDES;

    private JTextField jTFMASC;

    private JTextField jTFMDIS;

    /**
     * Boxed "679" for the total row, row 4 of column 1.
     */
    private JLabel jLBlabel4;

    /**
     * Input for the total row, row 4 of column 2, named MPERFA.
     */
    private JTextField jTFMPERFA;

    /**
     * Two-part caption for the total row, built with AEAT_JTextPane rather than JTextPane_raya
     * because it carries a title segment and a formula segment.
     */
    private AEAT_JTextPane jTPtextpane4;

    /**
    * Este método constructor crea los componentes gráficos.
    */
    public JPanelL_Personales1() {
        // This call must come first, because the help lines below dereference the five text
        // fields, which stay null until initComponents creates them. The registration calls that
        // follow also receive a panel that already holds every named component.
        initComponents();

        // definición del tamaño del panel
        setSize(783, 420);

        // inicio de ayuda
        jTFMPER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMDES.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMASC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMDIS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMPERFA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // fin de ayuda

        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // Called last, after both static registrations, so the list is handed a panel that is
        // fully built and already registered.
        m_lComponentes.contenedor(this);
    }

    /** Inicializa los componentes gráficos. */
    public void initComponents() {
        // The name joins a descriptive title and the class name with an '@'; it is the only name
        // this panel sets on itself.
        this.setName("Adecuación del impuesto a las circunstancias personales y fam"
                + "iliares@JPanelL_Personales1");
        // The values "3" and "5" match the three grid columns (gridx 0 to 2) and five grid rows
        // (gridy 0 to 4) that the components below occupy. If rows or columns are added, these two
        // properties should be kept in step.
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "5");
        this.putClientProperty("indText", "5");

        // Borde del JPanel
        TitledBorder border = new TitledBorder("");
        // The border is installed with an empty title and titled afterwards; this works because
        // TitledBorder reads its title when painting, not when it is set.
        this.setBorder(border);
        border.setTitle("Cuantificación del mínimo personal y familiar");

        GridBagConstraints gridBagConstraints;
        // All placement below relies on this GridBagLayout. Each add call pairs a component with
        // its own constraints object.
        this.setLayout(new GridBagLayout());
        // The captions are made non-opaque further down, and JLabel is non-opaque by default, so
        // this background shows behind every component except the text fields, which paint their
        // own.
        this.setBackground(SystemColor.info);

        // Both locals are reused for every component; each block overwrites them before use, so no
        // value leaks from one block into the next.
        String texto;
        String nombre;

        // Each component block starts from a new GridBagConstraints, so changing insets.top or
        // ipadx on one object never touches another. Every block still sets all fields explicitly,
        // so each block can be read on its own.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        nombre = "textpane0";
        jTPtextpane0.setName(nombre);
        texto = "Mínimo del contribuyente. Importe";

        jTPtextpane0.setText(texto);
        // These five settings make the caption display-only: it cannot be edited and cannot take
        // focus, so keyboard traversal passes straight over column 0.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // HORIZONTAL fill stretches the caption to the full width of column 0. CENTER anchor
        // therefore only decides vertical placement within the row.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;

        // The 20-pixel ipadx raises this caption's preferred width by 20. The column takes the
        // widest preferred width among its cells, so this padding widens all of column 0.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        // This is the only nonzero weightx in the grid. GridBagLayout gives a column the largest
        // weightx found in it, so column 0 absorbs all extra horizontal width. For example, if the
        // panel is 100 pixels wider than the grid's preferred width, all 100 go to column 0 and
        // columns 1 and 2 keep their preferred widths. Because no other weight exists, 0.5 and 1.0
        // would behave the same. With every weighty at 0, extra height leaves the grid vertically
        // centred.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        nombre = "textpane1";
        jTPtextpane1.setName(nombre);
        texto = "Mínimo por descendientes. Importe";

        jTPtextpane1.setText(texto);
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;

        // Unlike the other captions, this one has no ipadx. It still spans the full column because
        // of HORIZONTAL fill, and the column width is already set by the padded captions.
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        nombre = "textpane2";
        jTPtextpane2.setName(nombre);
        texto = "Mínimo por ascendientes. Importe";

        jTPtextpane2.setText(texto);
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;

        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        nombre = "textpane3";
        jTPtextpane3.setName(nombre);
        texto = "Mínimo por discapacidad. Importe";

        jTPtextpane3.setText(texto);
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;

        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The label text is a fixed box number. The total row's formula caption refers to 675 to
        // 678 by these same numbers.
        jLBlabel0 = new JLabel("675");
        nombre = "label0";
        jLBlabel0.setName(nombre);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        // With EAST anchor and no fill, each number box keeps its natural size and sits against
        // the right edge of column 1, next to its text field.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The black line border draws the box outline around the number. No fill is set, so the
        // box is only as large as the label's text.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("676");
        nombre = "label1";
        jLBlabel1.setName(nombre);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel2 = new JLabel("677");
        nombre = "label2";
        jLBlabel2.setName(nombre);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel3 = new JLabel("678");
        nombre = "label3";
        jLBlabel3.setName(nombre);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The field starts empty; any value comes from outside this class once the panel is handed
        // to the registration and list calls in the constructor.
        jTFMPER = new JTextField("");
        nombre = "MPER";
        jTFMPER.setName(nombre);
        // Twelve columns set the preferred width to twelve times the width of the letter 'm' in
        // the field's font. With NONE fill, that is the width the field keeps.
        jTFMPER.setColumns(12);
        // The same wording is used for tooltip, accessible name and accessible description, so
        // sighted and screen-reader users see the same label.
        jTFMPER.setToolTipText("Mínimo personal y familiar: mínimo del contribuyente");
        jTFMPER.getAccessibleContext().setAccessibleName("Mínimo personal y familiar: mínimo del contribuyente");
        jTFMPER.getAccessibleContext()
                .setAccessibleDescription(
                        "Mínimo personal y familiar: mínimo del contribuyente");

        // WEST anchor with no fill keeps each field at its 12-column width, left-aligned in column
        // 2 right after its number box.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFMPER, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFMDES = new JTextField("");
        nombre = "MDES";
        jTFMDES.setName(nombre);
        jTFMDES.setColumns(12);
        jTFMDES.setToolTipText("Mínimo personal y familiar: mínmo por descendientes");
        jTFMDES.getAccessibleContext().setAccessibleName("Mínimo personal y familiar: mínmo por descendientes");
        jTFMDES.getAccessibleContext()
                .setAccessibleDescription("Mínimo personal y familiar: mínmo por descendientes");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFMDES, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFMASC = new JTextField("");
        nombre = "MASC";
        jTFMASC.setName(nombre);
        jTFMASC.setColumns(12);
        jTFMASC.setToolTipText("Mínimo personal y familiar: mínimo por ascendientes");
        jTFMASC.getAccessibleContext().setAccessibleName("Mínimo personal y familiar: mínimo por ascendientes");
        jTFMASC.getAccessibleContext()
                .setAccessibleDescription("Mínimo personal y familiar: mínimo por ascendientes");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFMASC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFMDIS = new JTextField("");
        nombre = "MDIS";
        jTFMDIS.setName(nombre);
        jTFMDIS.setColumns(12);
        jTFMDIS.setToolTipText("Mínimo personal y familiar: mínimo por discapacidad");
        jTFMDIS.getAccessibleContext().setAccessibleName("Mínimo personal y familiar: mínimo por discapacidad");
        jTFMDIS.getAccessibleContext()
                .setAccessibleDescription("Mínimo personal y familiar: mínimo por discapacidad");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFMDIS, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 4 holds the total, with this box number beside the jTFMPERFA field.
        jLBlabel4 = new JLabel("679");
        nombre = "label4";
        jLBlabel4.setName(nombre);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // All three row-4 cells use the same 20-pixel top inset. The row's height includes that
        // inset, so dropping it from only one cell would leave that component vertically centred
        // in the taller row, about 10 pixels higher than its neighbours.
        gridBagConstraints.insets.top = 20;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFMPERFA = new JTextField("");
        nombre = "MPERFA";
        jTFMPERFA.setName(nombre);
        jTFMPERFA.setColumns(12);
        jTFMPERFA.setToolTipText("Mínimo personal y familiar: total");
        jTFMPERFA.getAccessibleContext().setAccessibleName("Mínimo personal y familiar: total");
        jTFMPERFA.getAccessibleContext().setAccessibleDescription("Mínimo personal y familiar: total");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;

        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;

        this.add(jTFMPERFA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The constructor takes the component's name and the value 2. This matches the two segment
        // indices, 0 and 1, that are filled below, each with its own setText and setFormato call.
        jTPtextpane4 = new AEAT_JTextPane("textpane4", 2);
        texto = "Mínimo personal y familiar";
        jTPtextpane4.setText(0, texto);
        jTPtextpane4.setFormato(0, 3, false, false);
        // This segment only displays the formula relating box 679 to boxes 675 to 678; no addition
        // is done anywhere in this class.
        texto = "( [675] + [676] + [677] + [678] )";
        jTPtextpane4.setText(1, texto);
        jTPtextpane4.setFormato(1, 0, false, true);

        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        // With HORIZONTAL fill, the WEST anchor has no horizontal effect, since the caption
        // already spans the column. It only centres the caption vertically, the same as the CENTER
        // anchor used on the other captions.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;

        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Matches the 20-pixel top inset on jLBlabel4 and jTFMPERFA so the total row's three cells
        // stay level.
        gridBagConstraints.insets.top = 20;

        this.add(jTPtextpane4, gridBagConstraints);
    }

    /** cargar los valores del documento */
    @Override
    public boolean cargar() {
        // The result comes entirely from m_lComponentes.cargar(), held in a variable named error.
        // tieneContenido is then run after loading, but its boolean is not kept, and the value
        // from cargar is returned unchanged.
        boolean error;
        error = m_lComponentes.cargar();
        tieneContenido();
        return error;
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // The error state belongs to the list, so this returns whatever the list reports,
        // including the state left by the last cargar call.
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Whether the panel has content is decided entirely by the list; this method adds no check
        // of its own text fields.
        return m_lComponentes.tieneContenido();
    }
}
