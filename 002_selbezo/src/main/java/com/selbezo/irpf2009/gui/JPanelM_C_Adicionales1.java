/*
 * Builds a Swing panel with two input fields, T686 and T687, each beside a bordered number label
 * and a read-only description, under a two-part notice that spans the full width. The constructor
 * lays out the widgets, attaches help topics, then asks FuncionesRenta for the declaration type
 * and its IMotor. It sets the state of both fields to 0xfe for Unidad_familiar and to 0xff
 * otherwise, and cargar repeats that state step after loading. Loading, error, content and root
 * queries all go to the m_lComponentes list, and the panel keeps no other state of its own.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Panel visual para las Entradas
 */
public class JPanelM_C_Adicionales1 extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 3704365804613132377L;
    /**
     * Component list that cargar, raiz, getError and tieneContenido all delegate to. It is created
     * with the field, so it already exists when the constructor body starts.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JTextField jTFT687;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
    private javax.swing.JLabel jLBlabel0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private javax.swing.JTextField jTFT686;
    private com.selbezo.componentes.AEAT_JTextPane jTPtextpane0;


    /**
     * Constructor
     */
    public JPanelM_C_Adicionales1() {
        esVisibleHijo1 = false;
        esVisibleHijo2 = false;
        // initComponents must run before establecerAyuda, which dereferences jTFT686 and jTFT687.
        // In the reverse order the resulting NullPointerException would be caught there as a
        // RuntimeException, and no help topic would be set.
        initComponents();
        // Fixed panel size of 783 by 420 pixels, applied after all components are added.
        setSize(783, 420);
        establecerAyuda();

        // Tipo stays null if cualDeclaracion throws; that failure is logged as fatal but
        // construction goes on.
        Declarantes Tipo = null;
        try {
            Tipo = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        // Any exception in this block is logged as a warning, so the panel is still built with the
        // field states left unchanged. This covers a null Tipo reaching equals and a failure from
        // irDeclaracion2 or establecerEstado.
        try {
            IMotor Motor = FuncionesRenta.irDeclaracion2(Tipo);

            // Estado de las casillas segun el tipo de declaracion
            if (Tipo.equals(Declarantes.Unidad_familiar)) {
                Motor.establecerEstado("T686", 0xfe);
                Motor.establecerEstado("T687", 0xfe);

            } else {
                Motor.establecerEstado("T686", 0xff);
                Motor.establecerEstado("T687", 0xff);
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().warn("JPanelM_C_Adicionales1 -->" +
                    "Error controlado en si estamos en entradas\n" + e);
        }
    }

    /**
     * Traduccion del panel
     */
    public void traducirPanel() {
        // Only the help topics are refreshed; the tooltips, labels and pane texts set in
        // initComponents keep their values.
        establecerAyuda();
    }

    /**
     * EstablecerAyuda
     */
    public void establecerAyuda() {
        // Both fields get the same help key, stored as the HELPTOPIC client property. If a lookup
        // throws, every step after it is skipped, so initHelp runs only once both topics were set.
        try {
            jTFT686.putClientProperty("HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                    "rentasexentasexceptoparadeterminareltipodegravamen"));
            jTFT687.putClientProperty("HELPTOPIC",
                    Aplicacion.m_resourceAyuda.getString(
                            "rentasexentasexceptoparadeterminareltipodegravamen"));
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",
                    e);
        }
    }

    /**
     * InitComponents
     */
    public void initComponents() {
        // The panel name is the visible title and the class name joined by '@'.
        setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos satisfechas@JPanelM_C_Adicionales1");
        // Panel-level settings are stored as string client properties on this component.
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "11");

        javax.swing.border.TitledBorder border6 = new javax.swing.border.
                TitledBorder("");
        setBorder(border6);
        border6.setTitle(
                "Rentas exentas, excepto para determinar el tipo de gravamen");
        // Grid layout: rows 0 and 1 hold text panes spanning all three columns. Rows 2 and 3 each
        // hold a description in column 0, a bordered number label in column 1 and an input field
        // in column 2, with 686 in row 2 and 687 in row 3.
        setLayout(new java.awt.GridBagLayout());
        setBackground(java.awt.SystemColor.info);
        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // Field named T686, twelve columns wide, at column 2, row 2. Its tooltip, accessible name
        // and accessible description carry the same text.
        jTFT686 = new javax.swing.JTextField();
        jTFT686.setName("T686");
        jTFT686.setColumns(12);
        jTFT686.setToolTipText(
                "Importe de las rentas obtenidas que estan exentas del IRPF: de la base liquidable del ahorro");
        jTFT686.getAccessibleContext().setAccessibleName(
                "Importe de las rentas obtenidas que estan exentas del IRPF: de la base liquidable del ahorro");
        jTFT686.getAccessibleContext().setAccessibleDescription(
                "Importe de las rentas obtenidas que estan exentas del IRPF: de la base liquidable del ahorro");
        // A WEST anchor with fill NONE keeps the field at its preferred width, left-aligned in its
        // cell.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        add(jTFT686, gridBagConstraints1);



        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();

        // Number label for row 3, showing 687. It is made unfocusable, so keyboard traversal
        // passes over it to the input fields.
        jLBlabel1 = new javax.swing.JLabel("687");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);


        // The EAST anchor pushes the label against column 2, next to the field it numbers.
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.
                black));
        add(jLBlabel1, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints8;
        gridBagConstraints8 = new java.awt.GridBagConstraints();
        // Field named T687, built like T686 but placed at column 2, row 3.
        jTFT687 = new javax.swing.JTextField();
        jTFT687.setName("T687");
        jTFT687.setColumns(12);
        jTFT687.setToolTipText(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        jTFT687.getAccessibleContext().setAccessibleName(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        jTFT687.getAccessibleContext().setAccessibleDescription(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        add(jTFT687, gridBagConstraints8);

        java.awt.GridBagConstraints gridBagConstraints4;
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        // Read-only description for row 2, column 0. It is transparent so the panel's info
        // background shows through, and unfocusable like the labels.
        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText(
                "Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable del ahorro");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 2;
        // ipadx adds 20 pixels to this pane's width in the grid. Row 3's pane adds 10, and column
        // 0 sizes to the wider of the two.
        gridBagConstraints4.ipadx = 20;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText(
                "Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable general");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        // A weightx of 0.5 is the only nonzero horizontal weight in the panel. Any extra width
        // therefore goes to column 0, and the labels and fields stay packed to the right of the
        // descriptions.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        // A new constraints object is assigned before reuse, so the values edited next leave
        // earlier instances untouched. label0 goes to column 1, row 2, beside jTFT686.
        gridBagConstraints5 = new java.awt.GridBagConstraints();

        jLBlabel0 = new javax.swing.JLabel("686");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.
                black));
        add(jLBlabel0, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        // The last formatting flag is false here, unlike the true used for the row 2 and row 3
        // descriptions.
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        // This text carries on the sentence started in jTPtextpane0 on row 0, reading on after its
        // list of casilla numbers.
        jTPtextpane1.setText(
        "se realizará según las indicaciones específicas que figuran en la Guía de la declaración.");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        // A bottom inset of 10 separates the notice from the input rows below.
        gridBagConstraints3.insets.bottom = 10;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints2;
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        // Three-segment pane named textpane0, in which each segment gets its text and format by
        // index 0 to 2. Segments 0 and 2 use format 3, and segment 1 uses format 0.
        jTPtextpane0 = new com.selbezo.componentes.AEAT_JTextPane("textpane0", 3);
        jTPtextpane0.setText(0, "Atención:");
        jTPtextpane0.setFormato(0, 3, false, false);
        jTPtextpane0.setText(1,
                "si cumplimenta alguna de estas casillas, la determinación de los importes de las casillas");
        jTPtextpane0.setFormato(1, 0, false, false);
        jTPtextpane0.setText(2, "689, 690, 691, 692, 693, 694, 696 y 697");
        jTPtextpane0.setFormato(2, 3, false, false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 3;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        // A negative bottom inset of -5 pulls row 1 five pixels up, closing the gap between the
        // two halves of the notice.
        gridBagConstraints2.insets.bottom = -5;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints2);
    }

    /**
     * Carga los componentes
     * @return boolean
     */
    public boolean cargar() {
        // Loads through the component list first. This result is what the method returns, whatever
        // the state step below does.
        boolean ok = m_lComponentes.cargar();
        // Same declaration-type state step as the constructor, applied again after loading. Here
        // only cualDeclaracion sits inside a try, so exceptions from irDeclaracion2 or
        // establecerEstado reach the caller.
        Declarantes Tipo = null;
        try {
            Tipo = FuncionesRenta.cualDeclaracion();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        IMotor Motor = FuncionesRenta.irDeclaracion2(Tipo);
        if (Tipo.equals(Declarantes.Unidad_familiar)) {
            Motor.establecerEstado("T686", 0xfe);
            Motor.establecerEstado("T687", 0xfe);
        } else {
            Motor.establecerEstado("T686", 0xff);
            Motor.establecerEstado("T687", 0xff);
        }
        // The boolean from tieneContenido is not used here; ok alone decides the return value.
        tieneContenido();
        return ok;
    }

    public void setInitialFocus() {
        // Focus starts on jTFT686, the input on row 2, above jTFT687.
        jTFT686.requestFocus();
    }

/**
 * restaurarValoresIniciales
 */
    public void restaurarValoresIniciales() {
    }

    /**
     * Raiz
     */
    public String raiz() {
        // Root comes straight from the component list; the panel adds nothing to it.
        return m_lComponentes.raiz();
    }

    /**
     * GetError
     * @return boolean
     */
    public boolean getError() {
        // Error state comes only from the component list.
        return m_lComponentes.getError();
    }

    /**
     * TieneContenido
     * @return boolean
     */
    public boolean tieneContenido() {
        // Content check is answered only by the component list, and cargar also calls it after
        // loading.
        return m_lComponentes.tieneContenido();
    }

    /**
     * Get value of the javax.swing.JTextField jTFT686
     * @return value of the javax.swing.JTextField jTFT686 */
    public javax.swing.JTextField getjTFT686() {
        // Returns the field instance itself, so callers can read or change its text and properties
        // directly.
        return jTFT686;
    }
}
