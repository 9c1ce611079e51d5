/*
 * Builds a fixed-size dialog with two amount fields next to explanatory text. Loading, error and
 * content queries all go to a component list. After construction, traducirEspecial can replace the
 * title and the three labels with resource strings keyed by the suffix sSufijo. On accept,
 * puedoSalir checks first, and only if it passes does accionAceptar run the calculation for the
 * suffix "CANT4" or "VA10"; any other suffix is accepted with no calculation. Cancel hands control
 * to restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;

/**
 * JDlg2ImportesH.java Descripción : diálogo con dos importes de la inversión
 * con derecho a deducción
 */
public class JDlg2ImportesH extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Component list behind cargar, raiz, getError and tieneContenido; each of those four methods
     * delegates to it, so their results come from this list alone.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Three read-only labels: the first two sit beside the amount fields in column 0, and the
     * third spans both columns below them and starts with empty text.
     */
    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    /**
     * The two amount inputs in column 1; initComponents names them IMP1 and IMP2.
     */
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFIMP2;

    /**
     * Constructor
     */
    public JDlg2ImportesH() {
        super();

        // Componentes de la pantalla
        this.initComponents();

        // initComponents must run before this line, because it creates the components held by the
        // content pane passed here; without it, jTFIMP1 and jTFIMP2 used below would still be
        // null.
        com.selbezo.componentes.AEAT_Herramientas.annadirSufijo((javax.swing.JPanel) this.getContentPane(), sSufijo);

        // Sets the default title from the plain key; traducirEspecial may later replace it using
        // the suffixed key "JDlg2ImportesH." + sSufijo.
        this.setTitle(com.selbezo.aplicacion.Aplicacion.m_resource.getString("JDlg2ImportesH"));
        // Uses a fixed size of 783 by 420 pixels rather than a computed one, so the grid built in
        // initComponents must fit inside this area.
        this.setSize(783, 420);
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * traducir
     */
    public void traducirEspecial() {

        // Rótulos de texto estáticos
        String texto0 = "", texto1 = "", texto2 = "";

        // Each lookup has its own try, so a missing or failing key leaves only that text as it was
        // while the others still update. For suffix "VA10" the keys read are
        // "JDlg2ImportesH.VA10", "JDlg2ImportesH.T1.VA10", "JDlg2ImportesH.T2.VA10" and
        // "JDlg2ImportesH.T3.VA10".
        try {
            this.setTitle(com.selbezo.aplicacion.Aplicacion.m_resource.getString("JDlg2ImportesH." + (this.sSufijo)));
        } catch (Exception e) {
        }
        ;
        try {
            texto0 = com.selbezo.aplicacion.Aplicacion.m_resource
                    .getString("JDlg2ImportesH.T1." + (this.sSufijo));

            jTPtextpane0.setText(texto0);
        } catch (Exception e) {
        }
        ;
        try {
            texto1 = com.selbezo.aplicacion.Aplicacion.m_resource
                    .getString("JDlg2ImportesH.T2." + (this.sSufijo));

            jTPtextpane1.setText(texto1);
        } catch (Exception e) {
        }
        ;
        try {
            texto2 = com.selbezo.aplicacion.Aplicacion.m_resource
                    .getString("JDlg2ImportesH.T3." + (this.sSufijo));

            // jTPtextpane2 is created with empty text, so this T3 lookup is its only source of
            // content; if the key fails, the row under the fields stays blank.
            jTPtextpane2.setText(texto2);
        } catch (Exception e) {
        }
        ;

    }

    /**
     * Lays out a two-column, three-row grid: labels in column 0, rows 0 to 2, and amount fields in
     * column 1, rows 0 and 1. The tamx and tamy client properties set below hold the same 2 and 3.
     */
    public void initComponents() {

        this.setName("@JDlg2ImportesH");

        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "3");

        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("listalistener", "true");

        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");

        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indText", "3");

        // Every add below relies on this GridBagLayout, and each component gets a fresh
        // GridBagConstraints, so no setting carries over from one component to the next.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints cjpanelconstraints0 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Cantidades invertidas en 2009 con derecho a la deducción (*)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Focus is turned off on every label, so keyboard traversal moves only between the two
        // amount fields.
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
        // ipadx 50 adds 50 pixels to this label's minimum width, which widens all of column 0.
        cjpanelconstraints0.ipadx = 50;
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
        // Line breaks are written into the text so the label takes three lines, which makes row 1
        // taller than row 0.
        jTPtextpane1.setText(
                "Parte de la inversión reflejada en la casilla anterior que\nha sido satisfecha dentro de los dos años siguientes a\nla adquisición / rehabilitación");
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
        cjpanelconstraints1.insets.left = 0;
        cjpanelconstraints1.insets.right = 0;
        cjpanelconstraints1.insets.top = 0;

        this.getContentPane().add(jTPtextpane1, cjpanelconstraints1);

        java.awt.GridBagConstraints cjpanelconstraints2 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        cjpanelconstraints2.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        cjpanelconstraints2.gridheight = 1;
        // gridwidth 2 lets this label span both columns under the fields, and the 20-pixel top
        // inset separates it from the rows above.
        cjpanelconstraints2.gridwidth = 2;
        cjpanelconstraints2.gridx = 0;
        cjpanelconstraints2.gridy = 2;
        cjpanelconstraints2.ipadx = 0;
        cjpanelconstraints2.ipady = 0;
        cjpanelconstraints2.weightx = 0.0;
        cjpanelconstraints2.weighty = 0.0;
        cjpanelconstraints2.insets.bottom = 0;
        cjpanelconstraints2.insets.left = 0;
        cjpanelconstraints2.insets.right = 0;
        cjpanelconstraints2.insets.top = 20;

        this.getContentPane().add(jTPtextpane2, cjpanelconstraints2);

        java.awt.GridBagConstraints cjpanelconstraints5 = new java.awt.GridBagConstraints();

        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1");
        // Twelve columns set the preferred width; fill NONE below keeps the field at that width
        // instead of stretching it to the cell.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

        cjpanelconstraints5.anchor = java.awt.GridBagConstraints.WEST;
        cjpanelconstraints5.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints5.gridheight = 1;
        cjpanelconstraints5.gridwidth = 1;
        cjpanelconstraints5.gridx = 1;
        cjpanelconstraints5.gridy = 0;
        cjpanelconstraints5.ipadx = 0;
        cjpanelconstraints5.ipady = 0;
        cjpanelconstraints5.weightx = 0.0;
        cjpanelconstraints5.weighty = 0.0;
        cjpanelconstraints5.insets.bottom = 0;
        cjpanelconstraints5.insets.left = 0;
        cjpanelconstraints5.insets.right = 0;
        cjpanelconstraints5.insets.top = 0;

        this.getContentPane().add(jTFIMP1, cjpanelconstraints5);

        java.awt.GridBagConstraints cjpanelconstraints6 = new java.awt.GridBagConstraints();

        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");

        // SOUTHWEST pins this field to the bottom of row 1, level with the last line of the
        // three-line label beside it rather than centred on it.
        cjpanelconstraints6.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        cjpanelconstraints6.fill = java.awt.GridBagConstraints.NONE;
        cjpanelconstraints6.gridheight = 1;
        cjpanelconstraints6.gridwidth = 1;
        cjpanelconstraints6.gridx = 1;
        cjpanelconstraints6.gridy = 1;
        cjpanelconstraints6.ipadx = 0;
        cjpanelconstraints6.ipady = 0;
        cjpanelconstraints6.weightx = 0.0;
        cjpanelconstraints6.weighty = 0.0;
        cjpanelconstraints6.insets.bottom = 0;
        cjpanelconstraints6.insets.left = 0;
        cjpanelconstraints6.insets.right = 0;
        cjpanelconstraints6.insets.top = 0;

        this.getContentPane().add(jTFIMP2, cjpanelconstraints6);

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
     * puedoSalir
     * 
     * @return boolean
     */
    public boolean puedoSalir() {

        // sSufijo must be non-null here, since equalsIgnoreCase is called on it. The match ignores
        // case, so "va10" also triggers the VA10 validation, and its result decides whether the
        // dialog may close; every other suffix may close without any check.
        if (sSufijo.equalsIgnoreCase("VA10")) {
            return com.selbezo.irpf2009.motor.ValidacionesAnx_B4.validaVA10();
        }

        return true;
    }

    /**
     * accionAceptar
     * 
     * @return boolean
     */
    public boolean accionAceptar() {
        // Calculations run only after puedoSalir passes, so a failed VA10 validation returns false
        // and skips Valencia_VA10. The two suffix tests are separate ifs, but one suffix can match
        // at most one of them.
        if (puedoSalir()) {
            if (sSufijo.equalsIgnoreCase("CANT4")) {
                com.selbezo.irpf2009.motor.CalculosAnxB_P2.Cantabria_CANT4(true);
            }
            if (sSufijo.equalsIgnoreCase("VA10")) {
                com.selbezo.irpf2009.motor.CalculosAnxB_P4.Valencia_VA10(true);
            }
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

    public String devolucion() {
        // This dialog produces no result value, so callers of devolucion receive null.
        return null;
    }

    /**
     * Ignores its arguments: any key and value passed here have no effect.
     */
    public void setParametro(String clave, Object valor) {
    }

}// JDlg2ImportesH
