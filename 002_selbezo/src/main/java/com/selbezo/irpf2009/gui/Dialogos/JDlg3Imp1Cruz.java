/*
 * Builds a fixed-size dialog where an amount is entered for each of up to three children, beside a
 * header and ordinal labels, plus a short field for an X mark when the deduction holder belongs to
 * a large family. initComponents builds the two-column, five-row grid once. The constructor then
 * passes the content pane to annadirSufijo, calls constructor() and sets a fixed size and a
 * literal title. Loading, error and content queries go to a component list. puedoSalir always
 * allows leaving, so accept always succeeds and runs no calculation, while cancel hands control to
 * restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;

import javax.swing.JPanel;

/**
 * JDlg3Imp1Cruz.java Descripción : diálogo con los gastos de guardería de cada
 * hijo y la marca de familia numerosa
 */
public class JDlg3Imp1Cruz extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Component list that cargar, raiz, getError and tieneContenido delegate to, so their results
     * come from it alone.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Header label in row 0, column 0, above the three ordinal labels.
     */
    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;

    /**
     * Ordinal labels "Primero", "Segundo" and "Tercero" in rows 1 to 3 of column 0, each level
     * with its VAL field.
     */
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;

    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;

    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;

    /**
     * Label for the large-family mark in row 4, beside jTFFAMN.
     */
    private com.selbezo.componentes.JTextPane_raya jTPtextpane4;

    /**
     * Narrow field for the X mark, named FAMN in initComponents and placed in row 4 of column 1.
     */
    private javax.swing.JTextField jTFFAMN;

    /**
     * Amount fields for the first, second and third child, named VAL1 to VAL3 and placed in rows 1
     * to 3 of column 1.
     */
    private javax.swing.JTextField jTFVAL1;

    private javax.swing.JTextField jTFVAL2;

    private javax.swing.JTextField jTFVAL3;

    /**
     * Constructor
     */
    public JDlg3Imp1Cruz() {
        super();

        // Componentes de la pantalla
        this.initComponents();

        // Runs after initComponents, so the content pane already holds all nine components. The
        // four fields must also exist before the client properties below are set on them, or those
        // calls would throw a NullPointerException.
        AEAT_Herramientas.annadirSufijo((JPanel) this.getContentPane(), sSufijo);

        // Called only after initComponents and annadirSufijo, so the components and the suffix are
        // already in place when it runs.
        constructor();

        // Uses a fixed size of 783 by 420 pixels; the title is a literal string rather than a
        // resource lookup.
        this.setSize(783, 420);
        this.setTitle("Gastos de guarderia de hijos menores de 3 años");

        // Ancla de navegación de ayuda
        jTFFAMN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

    public void initComponents() {
        this.setName("@JDlg3Imp1Cruz");

        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "5");

        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");

        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");

        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "5");

        // Every add below relies on this GridBagLayout, each with a fresh constraints object. The
        // tamx value 2 and tamy value 5 set above match the two columns and five rows used.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints cjpanelconstraints0 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importes de los gastos satisfechos por cada hijo:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Labels cannot take focus, so keyboard traversal moves only among the four text fields.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints0.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints0.gridheight = 1;
        cjpanelconstraints0.gridwidth = 1;
        cjpanelconstraints0.gridx = 0;
        cjpanelconstraints0.gridy = 0;
        cjpanelconstraints0.ipadx = 0;
        cjpanelconstraints0.ipady = 0;
        cjpanelconstraints0.weightx = 0.0;
        cjpanelconstraints0.weighty = 0.0;
        cjpanelconstraints0.insets.bottom = 0;
        cjpanelconstraints0.insets.left = 0;
        cjpanelconstraints0.insets.right = 0;
        cjpanelconstraints0.insets.top = 0;

        this.getContentPane().add(jTPtextpane0, cjpanelconstraints0);

        java.awt.GridBagConstraints cjpanelconstraints1 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primero");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints1.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints1.gridheight = 1;
        cjpanelconstraints1.gridwidth = 1;
        cjpanelconstraints1.gridx = 0;
        cjpanelconstraints1.gridy = 1;
        cjpanelconstraints1.ipadx = 0;
        cjpanelconstraints1.ipady = 0;
        cjpanelconstraints1.weightx = 0.0;
        cjpanelconstraints1.weighty = 0.0;
        cjpanelconstraints1.insets.bottom = 0;
        // A left inset of 30 pixels indents the ordinal labels under the header in row 0; rows 2
        // and 3 use the same inset so the three ordinals line up.
        cjpanelconstraints1.insets.left = 30;
        cjpanelconstraints1.insets.right = 0;
        cjpanelconstraints1.insets.top = 0;

        this.getContentPane().add(jTPtextpane1, cjpanelconstraints1);

        java.awt.GridBagConstraints cjpanelconstraints2 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Segundo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints2.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints2.gridheight = 1;
        cjpanelconstraints2.gridwidth = 1;
        cjpanelconstraints2.gridx = 0;
        cjpanelconstraints2.gridy = 2;
        cjpanelconstraints2.ipadx = 0;
        cjpanelconstraints2.ipady = 0;
        cjpanelconstraints2.weightx = 0.0;
        cjpanelconstraints2.weighty = 0.0;
        cjpanelconstraints2.insets.bottom = 0;
        cjpanelconstraints2.insets.left = 30;
        cjpanelconstraints2.insets.right = 0;
        cjpanelconstraints2.insets.top = 0;

        this.getContentPane().add(jTPtextpane2, cjpanelconstraints2);

        java.awt.GridBagConstraints cjpanelconstraints3 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Tercero");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints3.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints3.gridheight = 1;
        cjpanelconstraints3.gridwidth = 1;
        cjpanelconstraints3.gridx = 0;
        cjpanelconstraints3.gridy = 3;
        cjpanelconstraints3.ipadx = 0;
        cjpanelconstraints3.ipady = 0;
        cjpanelconstraints3.weightx = 0.0;
        cjpanelconstraints3.weighty = 0.0;
        cjpanelconstraints3.insets.bottom = 0;
        cjpanelconstraints3.insets.left = 30;
        cjpanelconstraints3.insets.right = 0;
        cjpanelconstraints3.insets.top = 0;

        this.getContentPane().add(jTPtextpane3, cjpanelconstraints3);

        java.awt.GridBagConstraints cjpanelconstraints4 = new java.awt.GridBagConstraints();

        jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints4.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints4.gridheight = 1;
        cjpanelconstraints4.gridwidth = 1;
        cjpanelconstraints4.gridx = 0;
        cjpanelconstraints4.gridy = 4;
        // ipadx 20 adds 20 pixels to this label's minimum width, and so to the width of column 0.
        cjpanelconstraints4.ipadx = 20;
        cjpanelconstraints4.ipady = 0;
        cjpanelconstraints4.weightx = 0.0;
        cjpanelconstraints4.weighty = 0.0;
        cjpanelconstraints4.insets.bottom = 0;
        cjpanelconstraints4.insets.left = 0;
        cjpanelconstraints4.insets.right = 0;
        // The 10-pixel top inset separates the family row from the child rows; jTFFAMN uses the
        // same inset so both cells in row 4 stay level.
        cjpanelconstraints4.insets.top = 10;

        this.getContentPane().add(jTPtextpane4, cjpanelconstraints4);

        java.awt.GridBagConstraints cjpanelconstraints5 = new java.awt.GridBagConstraints();

        jTFFAMN = new javax.swing.JTextField("");
        jTFFAMN.setName("FAMN");
        // Two columns give room for a single-character mark such as the X the label asks for.
        jTFFAMN.setColumns(2);
        jTFFAMN.setToolTipText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        // The tooltip and accessible texts repeat the full label text, so the field is described
        // without reading jTPtextpane4 next to it.
        jTFFAMN.getAccessibleContext().setAccessibleName("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        jTFFAMN.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción forma parte de una familia numerosa, marque X");

        cjpanelconstraints5.anchor = java.awt.GridBagConstraints.WEST;
        // fill NONE keeps FAMN at its two-column width instead of stretching it to the width of
        // column 1.
        cjpanelconstraints5.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints5.gridheight = 1;
        cjpanelconstraints5.gridwidth = 1;
        cjpanelconstraints5.gridx = 1;
        cjpanelconstraints5.gridy = 4;
        cjpanelconstraints5.ipadx = 0;
        cjpanelconstraints5.ipady = 0;
        cjpanelconstraints5.weightx = 0.0;
        cjpanelconstraints5.weighty = 0.0;
        cjpanelconstraints5.insets.bottom = 0;
        cjpanelconstraints5.insets.left = 0;
        cjpanelconstraints5.insets.right = 0;
        cjpanelconstraints5.insets.top = 10;

        this.getContentPane().add(jTFFAMN, cjpanelconstraints5);

        java.awt.GridBagConstraints cjpanelconstraints6 = new java.awt.GridBagConstraints();

        jTFVAL1 = new javax.swing.JTextField("");
        jTFVAL1.setName("VAL1");
        // Each VAL field asks for twelve columns, so the three amount inputs share one preferred
        // width and line up in column 1.
        jTFVAL1.setColumns(12);
        // The tooltip and accessible texts join the header with the ordinal, because those are
        // separate labels and the field sits next to the ordinal only. VAL2 and VAL3 follow the
        // same pattern with "Segundo" and "Tercero".
        jTFVAL1.setToolTipText("Importes de los gastos satisfechos por cada hijo: Primero");
        jTFVAL1.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Primero");
        jTFVAL1.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Primero");

        cjpanelconstraints6.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints6.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints6.gridheight = 1;
        cjpanelconstraints6.gridwidth = 1;
        cjpanelconstraints6.gridx = 1;
        // gridy 1 pairs VAL1 with "Primero"; VAL2 and VAL3 use gridy 2 and 3. Changing one of
        // these row numbers without the matching label's gridy would put an amount beside the
        // wrong child.
        cjpanelconstraints6.gridy = 1;
        cjpanelconstraints6.ipadx = 0;
        cjpanelconstraints6.ipady = 0;
        cjpanelconstraints6.weightx = 0.0;
        cjpanelconstraints6.weighty = 0.0;
        cjpanelconstraints6.insets.bottom = 0;
        cjpanelconstraints6.insets.left = 0;
        cjpanelconstraints6.insets.right = 0;
        cjpanelconstraints6.insets.top = 0;

        this.getContentPane().add(jTFVAL1, cjpanelconstraints6);

        java.awt.GridBagConstraints cjpanelconstraints7 = new java.awt.GridBagConstraints();

        jTFVAL2 = new javax.swing.JTextField("");
        jTFVAL2.setName("VAL2");
        jTFVAL2.setColumns(12);
        jTFVAL2.setToolTipText("Importes de los gastos satisfechos por cada hijo: Segundo");
        jTFVAL2.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Segundo");
        jTFVAL2.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Segundo");

        cjpanelconstraints7.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints7.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints7.gridheight = 1;
        cjpanelconstraints7.gridwidth = 1;
        cjpanelconstraints7.gridx = 1;
        cjpanelconstraints7.gridy = 2;
        cjpanelconstraints7.ipadx = 0;
        cjpanelconstraints7.ipady = 0;
        cjpanelconstraints7.weightx = 0.0;
        cjpanelconstraints7.weighty = 0.0;
        cjpanelconstraints7.insets.bottom = 0;
        cjpanelconstraints7.insets.left = 0;
        cjpanelconstraints7.insets.right = 0;
        cjpanelconstraints7.insets.top = 0;

        this.getContentPane().add(jTFVAL2, cjpanelconstraints7);

        java.awt.GridBagConstraints cjpanelconstraints8 = new java.awt.GridBagConstraints();

        jTFVAL3 = new javax.swing.JTextField("");
        jTFVAL3.setName("VAL3");
        jTFVAL3.setColumns(12);
        jTFVAL3.setToolTipText("Importes de los gastos satisfechos por cada hijo: Tercero");
        jTFVAL3.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Tercero");
        jTFVAL3.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Tercero");

        cjpanelconstraints8.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints8.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints8.gridheight = 1;
        cjpanelconstraints8.gridwidth = 1;
        cjpanelconstraints8.gridx = 1;
        // gridy 3 places VAL3 in the "Tercero" row, directly above the family row at gridy 4.
        cjpanelconstraints8.gridy = 3;
        cjpanelconstraints8.ipadx = 0;
        cjpanelconstraints8.ipady = 0;
        cjpanelconstraints8.weightx = 0.0;
        cjpanelconstraints8.weighty = 0.0;
        cjpanelconstraints8.insets.bottom = 0;
        cjpanelconstraints8.insets.left = 0;
        cjpanelconstraints8.insets.right = 0;
        cjpanelconstraints8.insets.top = 0;

        this.getContentPane().add(jTFVAL3, cjpanelconstraints8);

    }

    /**
     * cargar
     *
     * @return boolean
     */
    public boolean cargar() {
        // The initial true is replaced by the list's cargar result, and that result is what the
        // caller receives.
        boolean retZ = true;

        retZ = m_lComponentes.cargar();

        tieneContenido();

        return retZ;
    }

    /**
     * setInitialFocus
     *
     */
    public void setInitialFocus() {
    }

    /**
     * raiz
     *
     * @return String
     */
    public String raiz() {
        // raiz, getError and tieneContenido pass the list's answer through unchanged.
        return m_lComponentes.raiz();
    }

    /**
     * getError
     *
     * @return boolean
     */
    public boolean getError() {
        return m_lComponentes.getError();
    }

    /**
     * tieneContenido
     *
     * @return boolean
     */
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

    public boolean puedoSalir() {
        // Makes no check, so leaving is always allowed and accionAceptar below always returns
        // true.
        return true;
    }

    /**
     * accionAceptar
     *
     * @return boolean
     */
    public boolean accionAceptar() {
        // Accept runs no calculation in this dialog; it only reports the result of puedoSalir.
        if (puedoSalir()) {
            return true;
        }

        return false;
    }

    /**
     * accionCancelar
     *
     */
    public void accionCancelar() {
        // Cancel runs no validation and delegates straight to restaurarValoresIniciales.
        restaurarValoresIniciales();
    }

    public String devolucion() {
        // This dialog produces no result value, so callers of devolucion receive null.
        return null;
    }

    /**
     * Ignores its arguments: any key and value passed here have no effect.
     */
    public void setParametro(String clave, Object valor) {
    }

}// JDlg3Imp1Cruz
