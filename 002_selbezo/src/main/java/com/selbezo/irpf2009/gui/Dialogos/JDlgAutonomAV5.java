/*
 * Builds a dialog about international adoption with a yes/no field asking whether the children
 * live with both adoptive parents and two small text fields for the number of children adopted in
 * 2009 who qualify for the deduction, all placed on a GridBagLayout grid. The constructor must
 * create the components first, then set the title and run the inherited constructor routine, and
 * only then apply the suffix and the size. Loading, error and content queries are passed on to a
 * component list. Accepting is gated by a validation only when the suffix is "AR2", and in that
 * case a calculation runs with true after the validation passes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgAutonomAV5 extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Component list that cargar, raiz, getError and tieneContenido all delegate to; it is built
     * at field initialisation, so it exists before the constructor body starts.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    private JTextPane_raya jTPtextpane0;

    private JTextPane_raya jTPtextpane1;

    private JTextPane_raya jTPtextpane2;

    private JTextPane_raya jTPtextpane3;

    private AEAT_sinoedit SN_CONV;

    private JTextField jTFCO1;

    private JTextField jTFCO2;

    /**
     * The order matters: initComponents creates jTFCO1 and jTFCO2, so the putClientProperty calls
     * below would throw NullPointerException if it ran later, and annadirSufijo only sees the
     * children already added to the content pane.
     */
    public JDlgAutonomAV5() {
        super();

        initComponents();
        initRestoComponents();
        constructor();

        // sSufijo is inherited rather than declared here, and it is applied after every field has
        // been added so that all of them are present in the content pane.
        AEAT_Herramientas.annadirSufijo((JPanel) this.getContentPane(), this.sSufijo);

        // A fixed size set after layout setup takes effect over whatever size the grid's preferred
        // sizes would suggest.
        this.setSize(783, 420);

        jTFCO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Only sets the window title; all other setup is done in initComponents.
     */
    public void initRestoComponents() {
        this.setTitle("Adopción internacional de niños");

    }

    public void initComponents() {

        // The content pane's client properties are all stored as strings, including the numeric
        // ones such as tamx, tamy, indLabel and indText, and they are left for the component
        // library to read.
        this.setName("@JDlgAutonomAV5");
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "4");
        // Grid layout: row 0 holds the two column headings at columns 1 and 2. Row 1 holds the
        // count label in column 0 and one text field under each heading. Row 2 holds the yes/no
        // question spanning columns 0 and 1, with the yes/no field in column 2.
        getContentPane().setLayout(new GridBagLayout());
        java.awt.GridBagConstraints gbcTextpane0 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Común");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gbcTextpane0.anchor = java.awt.GridBagConstraints.CENTER;

        gbcTextpane0.fill = java.awt.GridBagConstraints.NONE;

        gbcTextpane0.gridheight = 1;

        gbcTextpane0.gridwidth = 1;

        gbcTextpane0.gridx = 1;

        gbcTextpane0.gridy = 0;

        gbcTextpane0.ipadx = 0;

        gbcTextpane0.ipady = 0;

        gbcTextpane0.weightx = 0.0;

        gbcTextpane0.weighty = 0.0;

        gbcTextpane0.insets.bottom = 0;

        gbcTextpane0.insets.left = 0;

        gbcTextpane0.insets.right = 0;

        gbcTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, gbcTextpane0);
        java.awt.GridBagConstraints gbcTextpane1 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Del titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gbcTextpane1.anchor = java.awt.GridBagConstraints.CENTER;

        gbcTextpane1.fill = java.awt.GridBagConstraints.NONE;

        gbcTextpane1.gridheight = 1;

        gbcTextpane1.gridwidth = 1;

        gbcTextpane1.gridx = 2;

        gbcTextpane1.gridy = 0;

        gbcTextpane1.ipadx = 0;

        gbcTextpane1.ipady = 0;

        gbcTextpane1.weightx = 0.0;

        gbcTextpane1.weighty = 0.0;

        gbcTextpane1.insets.bottom = 0;

        gbcTextpane1.insets.left = 0;

        gbcTextpane1.insets.right = 0;

        gbcTextpane1.insets.top = 0;
        getContentPane().add(jTPtextpane1, gbcTextpane1);
        java.awt.GridBagConstraints gbcTextpane2 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPane_raya();
        // The third setFormato argument is true for the two row labels and false for the two
        // column headings, which is the only formatting difference between them.
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gbcTextpane2.anchor = java.awt.GridBagConstraints.WEST;

        // HORIZONTAL fill with gridwidth 2 lets the question text stretch across both cells it
        // spans instead of keeping its preferred width.
        gbcTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gbcTextpane2.gridheight = 1;

        gbcTextpane2.gridwidth = 2;

        gbcTextpane2.gridx = 0;

        gbcTextpane2.gridy = 2;

        gbcTextpane2.ipadx = 0;

        gbcTextpane2.ipady = 0;

        gbcTextpane2.weightx = 0.0;

        gbcTextpane2.weighty = 0.0;

        gbcTextpane2.insets.bottom = 0;

        gbcTextpane2.insets.left = 0;

        gbcTextpane2.insets.right = 0;

        // The 20-pixel top inset separates the yes/no question row from the count row above it;
        // every other cell has zero insets.
        gbcTextpane2.insets.top = 20;
        getContentPane().add(jTPtextpane2, gbcTextpane2);
        java.awt.GridBagConstraints gbcTextpane3 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Hijos adoptados en 2009 que dan derecho a la deducción");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gbcTextpane3.anchor = java.awt.GridBagConstraints.WEST;

        gbcTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gbcTextpane3.gridheight = 1;

        gbcTextpane3.gridwidth = 1;

        gbcTextpane3.gridx = 0;

        gbcTextpane3.gridy = 1;

        // ipadx 20 adds 20 pixels to the label's minimum width, widening column 0 for both rows
        // because the question in row 2 also starts in that column.
        gbcTextpane3.ipadx = 20;

        gbcTextpane3.ipady = 0;

        gbcTextpane3.weightx = 0.0;

        gbcTextpane3.weighty = 0.0;

        gbcTextpane3.insets.bottom = 0;

        gbcTextpane3.insets.left = 0;

        gbcTextpane3.insets.right = 0;

        gbcTextpane3.insets.top = 0;
        getContentPane().add(jTPtextpane3, gbcTextpane3);
        java.awt.GridBagConstraints gbcConv = new java.awt.GridBagConstraints();

        SN_CONV = new AEAT_sinoedit();
        SN_CONV.setName("CONV");
        SN_CONV.setToolTipText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        SN_CONV.getAccessibleContext().setAccessibleName(
                "Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        SN_CONV.getAccessibleContext().setAccessibleDescription(
                "Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");

        // SOUTH anchoring with no fill keeps the field at its preferred size, aligned to the
        // bottom of its cell so it lines up with the bottom of the row label.
        gbcConv.anchor = java.awt.GridBagConstraints.SOUTH;

        gbcConv.fill = java.awt.GridBagConstraints.NONE;

        gbcConv.gridheight = 1;

        gbcConv.gridwidth = 1;

        gbcConv.gridx = 2;

        gbcConv.gridy = 2;

        gbcConv.ipadx = 0;

        gbcConv.ipady = 0;

        gbcConv.weightx = 0.0;

        gbcConv.weighty = 0.0;

        gbcConv.insets.bottom = 0;

        gbcConv.insets.left = 0;

        gbcConv.insets.right = 0;

        gbcConv.insets.top = 0;
        getContentPane().add(SN_CONV, gbcConv);
        java.awt.GridBagConstraints gbcCO1 = new java.awt.GridBagConstraints();

        // Starts empty, and setColumns(3) only sets the preferred width to three character
        // columns; nothing in this class limits what can be typed into it.
        jTFCO1 = new JTextField("");
        jTFCO1.setName("CO1");
        jTFCO1.setColumns(3);
        jTFCO1.setToolTipText("Hijos adoptados en 2009 que dan derecho a la deducción");
        jTFCO1.getAccessibleContext().setAccessibleName("Hijos adoptados en 2009 que dan derecho a la deducción");
        jTFCO1.getAccessibleContext()
                .setAccessibleDescription("Hijos adoptados en 2009 que dan derecho a la deducción");

        gbcCO1.anchor = java.awt.GridBagConstraints.SOUTH;

        gbcCO1.fill = java.awt.GridBagConstraints.NONE;

        gbcCO1.gridheight = 1;

        gbcCO1.gridwidth = 1;

        gbcCO1.gridx = 1;

        gbcCO1.gridy = 1;

        gbcCO1.ipadx = 0;

        gbcCO1.ipady = 0;

        gbcCO1.weightx = 0.0;

        gbcCO1.weighty = 0.0;

        gbcCO1.insets.bottom = 0;

        gbcCO1.insets.left = 0;

        gbcCO1.insets.right = 0;

        gbcCO1.insets.top = 0;
        getContentPane().add(jTFCO1, gbcCO1);
        java.awt.GridBagConstraints gbcCO2 = new java.awt.GridBagConstraints();

        // Built the same way as jTFCO1 with the same tooltip and accessible texts, but placed in
        // column 2 under the second heading; the two fields differ only in name and position.
        jTFCO2 = new JTextField("");
        jTFCO2.setName("CO2");
        jTFCO2.setColumns(3);
        jTFCO2.setToolTipText("Hijos adoptados en 2009 que dan derecho a la deducción");
        jTFCO2.getAccessibleContext().setAccessibleName("Hijos adoptados en 2009 que dan derecho a la deducción");
        jTFCO2.getAccessibleContext()
                .setAccessibleDescription("Hijos adoptados en 2009 que dan derecho a la deducción");

        gbcCO2.anchor = java.awt.GridBagConstraints.SOUTH;

        gbcCO2.fill = java.awt.GridBagConstraints.NONE;

        gbcCO2.gridheight = 1;

        gbcCO2.gridwidth = 1;

        gbcCO2.gridx = 2;

        gbcCO2.gridy = 1;

        gbcCO2.ipadx = 0;

        gbcCO2.ipady = 0;

        gbcCO2.weightx = 0.0;

        gbcCO2.weighty = 0.0;

        gbcCO2.insets.bottom = 0;

        gbcCO2.insets.left = 0;

        gbcCO2.insets.right = 0;

        gbcCO2.insets.top = 0;
        getContentPane().add(jTFCO2, gbcCO2);

    }

    /**
     * Returns the load result from the component list; the tieneContenido call runs after loading,
     * but its result is discarded and does not change the returned value.
     */
    public boolean cargar() {
        boolean cargado = m_lComponentes.cargar();
        int i = 1;
        tieneContenido();
        return cargado;
    }

    public void setInitialFocus() {
    }

    public String raiz() {
        return m_lComponentes.raiz();
    }

    public boolean getError() {
        return m_lComponentes.getError();
    }

    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

    /**
     * Always returns null, so callers get no result value from this dialog.
     */
    public String devolucion() {
        return null;
    }

    public void setParametro(String s, Object o) {

    }

    /**
     * For suffix "AR2" the answer is whatever validaAR2 returns, and for any other suffix, e.g.
     * "XY1", it is true. The equals call is made on sSufijo itself, so a null suffix would throw
     * NullPointerException.
     */
    private boolean puedoSalir() {
        if (sSufijo.equals("AR2"))
            return ValidacionesAnx_B1.validaAR2();

        return true;
    }

    /**
     * The validation runs first, and the AR2 calculation runs only after it passes. With suffix
     * "AR2" and a failed validation the method returns false and skips the calculation, while with
     * a non-AR2 suffix it returns true and calculates nothing.
     */
    public boolean accionAceptar() {
        if (puedoSalir()) {

            // The suffix is checked a second time here because puedoSalir also returns true for
            // other suffixes, and only AR2 has a calculation attached.
            if (sSufijo.equals("AR2")) {
                CalculosAnxB_P1.Aragon_AR2(true);
            }

            return true;
        }

        return false;
    }

    public void accionAyuda() {
    }

    public void accionCalculadora() {
    }

    /**
     * Cancelling runs no validation or calculation, so values already in the component list are
     * left as they are.
     */
    public void accionCancelar() {
    }

    public void accionConsulta() {
    }

}
