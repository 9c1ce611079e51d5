/*
 * Swing panel for one repeating section of the return: a heading, a toolbar, three text fields
 * (G2D_CT, G2D_C2, G2D_T2) and a combo (G2D_C3), all laid out on a five-column GridBagLayout. The
 * panel hands its fields to an AEAT_gestor_con_motor bound to the motor table "G2GPIMPGAN/DATO".
 * That gestor stores the records, moves between them and counts them, while this class wraps each
 * action with a reload through cargar. The combo's entries come from the local table MINTEGE. The
 * constructor's order matters: the widgets must exist before the toolbar, combo filling and gestor
 * registration use them. For a declarant other than the family unit, cargar pushes state into the
 * motor before each load, and deleting in joint mode also removes the matching family-unit record.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.sql.ResultSet;

import javax.swing.JPanel;

/**
 * Implements AEATcontgestor and passes itself to JAEAT_ToolBar as the container, so the toolbar's
 * navigation and delete actions land on the public methods below.
 */
public class JPanelG2_GP_AnterioresYReinversion4 extends JPanel implements AEATcontgestor {

    private static final long serialVersionUID = 1L;
    /**
     * Created in initResComponents; cargar writes the record counter into it, so every navigation
     * method depends on initResComponents having completed.
     */
    private JAEAT_ToolBar toolBar;

    /**
     * Used only by RellenaCombos, which connects, reads MINTEGE and disconnects on each fill.
     */
    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
    /**
     * The table name given here is repeated literally in borrar when the matching family-unit
     * record is located, so both must change together.
     */
    public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("G2GPIMPGAN/DATO");
    /**
     * Passed to the gestor through setMaximo in the constructor; as a non-final static, a new
     * value applies only to panels built after the change.
     */
    public static int MAXIMO = 15;

    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
    private javax.swing.JTextField jTFG2D_CT;
    private javax.swing.JTextField jTFG2D_C2;
    private javax.swing.JTextField jTFG2D_T2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
    private javax.swing.JComboBox jCBG2D_C3;

    /**
     * Builds the widgets first, because initResComponents and RellenaCombos both touch jCBG2D_C3,
     * and cargar later reads the toolbar.
     */
    public JPanelG2_GP_AnterioresYReinversion4() {
        initComponents();
        // A failure in the toolbar setup or the combo fill is logged at info level and swallowed,
        // so the panel still gets help topics and registers with the gestor and the document and
        // listener helpers.
        try {
            initResComponents();
            RellenaCombos();
            setSize(783, 420);
        } catch (Exception e) {
            AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        establecerAyuda();
        // Registered only after every field exists, so the gestor receives the full set of named
        // components.
        m_gComponentes.contenedor(this);
        m_gComponentes.setMaximo(JPanelG2_GP_AnterioresYReinversion4.MAXIMO);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }

    /**
     * Translation only re-applies the help topics; the literal texts set in initComponents are
     * left unchanged.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * All four editable fields share one help key, so they all open the same topic. initHelp runs
     * after the properties are set so it can pick them up, and a lookup failure is logged without
     * stopping the caller.
     */
    public void establecerAyuda() {
        try {
            jTFG2D_CT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacina2009degananciaspatrimonialesacogidasadiferimientoporreinversin"));
            jTFG2D_C2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacina2009degananciaspatrimonialesacogidasadiferimientoporreinversin"));
            jCBG2D_C3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacina2009degananciaspatrimonialesacogidasadiferimientoporreinversin"));
            jTFG2D_T2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("imputacina2009degananciaspatrimonialesacogidasadiferimientoporreinversin"));
            AEAT_Herramientas.initHelp(this);
        } catch (Exception ex) {
            AEAT_logger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * The toolbar goes in row 1, between the heading in row 0 and the data rows 2 to 4. Its
     * 20-pixel right inset and WEST anchor keep it at the left edge.
     */
    private void initResComponents() {
        toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.ganancia"), this, m_gComponentes);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.insets.right = 20;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        add(toolBar.getToolBar(), gridBagConstraints2);
        // The prototype value fixes the combo's preferred width to three characters, so long
        // MINTEGE descriptions do not widen the column.
        jCBG2D_C3.setPrototypeDisplayValue("XXX");
    }

    /**
     * Fills the combo only when it has no items, so calling it again does not duplicate entries.
     * If the connection fails, the combo stays empty and a later call tries again.
     */
    public void RellenaCombos() {
        String szNombre = "", szClave = "";
        ObjetoCombo objetoCombo;
        boolean fConectado;
        int nClaves = jCBG2D_C3.getItemCount();
        if (nClaves == 0) {
            if (m_accesoLocal == null) {
                m_accesoLocal = new AccesoDatLocal();
            }
            fConectado = m_accesoLocal.Conectar();

            if (nClaves == 0 && fConectado) {
                // A blank first entry (empty key and description) gives the combo a "no value"
                // choice ahead of the table rows.
                objetoCombo = new ObjetoCombo(jCBG2D_C3);
                objetoCombo.sClave = "";
                objetoCombo.sDescripcion = "";
                jCBG2D_C3.addItem(objetoCombo);
                try {

                    // Rows arrive sorted by DESCRIPC ascending. Each row becomes an ObjetoCombo
                    // whose sClave and sDescripcion come from the CLAVE and DESCRIPC columns.
                    ResultSet rsClaves = m_accesoLocal.DameTabla("MINTEGE", "", "DESCRIPC ASC");
                    while (rsClaves.next()) {
                        // recojo datos y creo objetoCombo
                        szClave = rsClaves.getString("CLAVE");
                        szNombre = rsClaves.getString("DESCRIPC");

                        objetoCombo = new ObjetoCombo(jCBG2D_C3);
                        objetoCombo.sClave = szClave;
                        objetoCombo.sDescripcion = szNombre;

                        jCBG2D_C3.addItem(objetoCombo);
                    }
                } catch (Exception ex) {
                    AEAT_logger.getLogger().fatal(ex);
                }
            }
            // Disconnects only when Conectar succeeded, so a failed connection is never closed.
            if (fConectado) {
                m_accesoLocal.Desconectar();
            }
            // Refreshes the combo's UI delegate so it repaints with the items just added.
            javax.swing.SwingUtilities.updateComponentTreeUI(jCBG2D_C3);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    public void initComponents() {
        // Grid plan: column 0 holds the descriptive texts, column 1 the boxed labels, column 2 the
        // inputs, column 3 a second boxed label and column 4 the total. Row 0 is the heading, row
        // 2 holds CT, row 3 holds C2 and T2, and row 4 holds C3.
        java.awt.GridBagConstraints gridBagConstraints;

        // The component names set in this method (G2D_CT, G2D_C2, G2D_T2, G2D_C3) are the same
        // keys cargar passes to establecerEstado, which ties each widget to its motor entry.
        setName("@JPanelG2_GP_AnterioresYReinversion4"); // NOI18N
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");

        putClientProperty("indLabel", "4");
        putClientProperty("indText", "5");

        javax.swing.border.TitledBorder titledBorder2 = new javax.swing.border.TitledBorder("");
        this.setBorder(titledBorder2);
        titledBorder2
                .setTitle("Imputaci\u00f3n a 2009 de ganancias patrimoniales acogidas a diferimiento por reinversi\u00f3n (derivadas de elementos afectos a actividades econ\u00f3micas)");
        setLayout(new java.awt.GridBagLayout());

        // The heading spans all five columns (gridwidth 5) and fills horizontally. Its 20-pixel
        // bottom inset separates it from the toolbar row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane0.setFormato(3, true, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Imputaci\u00f3n de ganancias patrimoniales:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        // The descriptive text panes are read-only, non-focusable and transparent, so tabbing
        // skips them and moves only through the inputs.
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuyente a quien corresponde la imputaci\u00f3n diferida");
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
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Boxed labels sit in column 1, anchored EAST so they line up against the input column.
        // Each gets a black LineBorder.
        jLBlabel0 = new javax.swing.JLabel("410");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new javax.swing.JLabel("411");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel2 = new javax.swing.JLabel("412");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel3 = new javax.swing.JLabel("415");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // This label is in column 3 of row 3, and its 20-pixel left inset separates it from the C2
        // field that shares the row.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
        add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2009");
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
        gridBagConstraints.gridy = 3;
        // The 20-pixel ipadx widens this text pane, and with it column 0, beyond its natural size.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("M\u00e9todo de integraci\u00f3n. Clave");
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
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Each text field starts empty, 12 columns wide and anchored WEST. The tooltip and
        // accessible name and description repeat the same text so screen readers announce it.
        jTFG2D_CT = new javax.swing.JTextField("");
        jTFG2D_CT.setName("G2D_CT");
        jTFG2D_CT.setColumns(12);
        jTFG2D_CT
                .setToolTipText("Diferimiento por reinversi\u00f3n : Contribuyente a quien corresponde la imputaci\u00f3n diferida");
        jTFG2D_CT
                .getAccessibleContext()
                .setAccessibleName(
                        "Diferimiento por reinversi\u00f3n : Contribuyente a quien corresponde la imputaci\u00f3n diferida");
        jTFG2D_CT
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Diferimiento por reinversi\u00f3n : Contribuyente a quien corresponde la imputaci\u00f3n diferida");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFG2D_CT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2D_C2 = new javax.swing.JTextField("");
        jTFG2D_C2.setName("G2D_C2");
        jTFG2D_C2.setColumns(12);
        jTFG2D_C2
                .setToolTipText("Diferimiento por reinversi\u00f3n : Importe de la ganancia patrimonial que procede imputar a 2009");
        jTFG2D_C2
                .getAccessibleContext()
                .setAccessibleName(
                        "Diferimiento por reinversi\u00f3n : Importe de la ganancia patrimonial que procede imputar a 2009");
        jTFG2D_C2
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Diferimiento por reinversi\u00f3n : Importe de la ganancia patrimonial que procede imputar a 2009");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFG2D_C2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The total field sits in column 4 of row 3, on the same row as C2, under the "Total"
        // caption.
        jTFG2D_T2 = new javax.swing.JTextField("");
        jTFG2D_T2.setName("G2D_T2");
        jTFG2D_T2.setColumns(12);
        jTFG2D_T2.setToolTipText("Importe total de la ganancia patrimonial imputable a 2009");
        jTFG2D_T2.getAccessibleContext().setAccessibleName("Importe total de la ganancia patrimonial imputable a 2009");
        jTFG2D_T2.getAccessibleContext().setAccessibleDescription("Importe total de la ganancia patrimonial imputable a 2009");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFG2D_T2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Total");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // The caption is anchored SOUTH in row 2 so it sits directly above the total field in row
        // 3, acting as a column header.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created without items; RellenaCombos fills it after initComponents returns.
        jCBG2D_C3 = new javax.swing.JComboBox();
        jCBG2D_C3.setName("G2D_C3");
        jCBG2D_C3.setToolTipText("Diferimiento por reinversi\u00f3n : M\u00e9todo de integraci\u00f3n. Clave");
        jCBG2D_C3.getAccessibleContext().setAccessibleName("Diferimiento por reinversi\u00f3n : M\u00e9todo de integraci\u00f3n. Clave");
        jCBG2D_C3.getAccessibleContext().setAccessibleDescription("Diferimiento por reinversi\u00f3n : M\u00e9todo de integraci\u00f3n. Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
        gridBagConstraints.insets.top = 0;
        add(jCBG2D_C3, gridBagConstraints);
    }

    /**
     * Metodo que devuelve el nombre base del motor asociado al panel.
     *
     * @return Nombre base del motor asociado al panel
     */
    public String raiz() {
        // Delegates to the gestor, which was built with the "G2GPIMPGAN/DATO" table name.
        return m_gComponentes.raiz();
    }

    public void restaurarValoresIniciales() {
    }

    /**
     * Reloads the current record. When the active declaration is not the family unit, it first
     * sets G2D_C2 and G2D_C3 to 255 in that declaration's motor. It then loads through the gestor
     * and updates the toolbar counter; the results of tieneContenido and cambiaBotones are
     * ignored.
     */
    public boolean cargar() {
        int nPos=1;
        int valor = 255;
        Declarantes quien = null;
    	// A failure to find the active declaration is logged and execution continues with quien
    	// still null.
    	try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
    	IMotor m = FuncionesRenta.irDeclaracion2(quien);
        if(!quien.equals(Declarantes.Unidad_familiar)) {
        	m.establecerEstado("G2D_C2", valor);
        	m.establecerEstado("G2D_C3", valor);
        }
        boolean fCargado = m_gComponentes.cargar();
        // Refreshed after the gestor load so the counter reflects the record count and position
        // after the move that triggered this reload.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        tieneContenido();
        cambiaBotones();
        return fCargado;
    }

    public void setInitialFocus() {
        // Initial focus goes to the amount field C2 rather than to the first field CT.
        jTFG2D_C2.requestFocus();
    }

    /**
     * cargar runs even when the gestor returns -1, so the fields always show the gestor's current
     * record. The method returns true only for a position other than -1.
     */
    public boolean retroceder() {
        boolean correcta = false;
        int posTabla = m_gComponentes.retroceder();
        cargar();
        if (posTabla != -1) {
            cambiaBotones();
            correcta = true;
        }

        return correcta;
    }

    /**
     * Mirrors retroceder in the forward direction. The extra cambiaBotones call repeats the one
     * cargar already makes.
     */
    public boolean avanzar() {
        boolean correcta = false;
        int posTabla = m_gComponentes.avanzar();
        cargar();
        if (posTabla != -1) {
            cambiaBotones();
            correcta = true;
        }

        return correcta;
    }

    /**
     * Works only when the panel is attached to a root pane; otherwise it returns false without
     * asking. Deletion happens only when the modal confirmation returns JMensajes.Iaceptar.
     */
    public boolean borrar() {
        boolean codigoDevuelto = false;
        if (this.getRootPane() != null) {
            JMensajes mensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
            mensajes.setModal(true);
            String textoMensaje = Aplicacion.m_resource.getString("dec.borrarganper");
            int iRespuestaBorrar = mensajes.Mensaje(textoMensaje, "/com/selbezo/aplicacion/images/admiracion.png", "", true);
            if (iRespuestaBorrar == JMensajes.Iaceptar) {
		    	Declarantes quien = null;
		    	try {
					quien = FuncionesRenta.cualDeclaracion();
				} catch (Exception ex) {
					AEAT_logger.getLogger().fatal(ex);
				}
				IMotor motor = FuncionesRenta.irDeclaracion2(quien);
            		// The record's INDICE_G2DC is read before the delete, because afterwards the
            		// current record is a different one; the value is needed to find the matching
            		// family-unit record.
            		int iIndice = Integer.parseInt(motor.obtenerPartidaString("INDICE_G2DC"));
                    codigoDevuelto = m_gComponentes.borrar();

                    // In joint mode the declarant's position is saved and the family-unit motor is
                    // placed on the record with the same index. The gestor then deletes a second
                    // time, and the declarant's motor is moved back to the saved position.
                    if (Irpf2009.bConjunta) {
                        String sNombreMotor = "G2GPIMPGAN/DATO";
                        // Nos guardamos la posicion donde estabamos para
                        // restaurar tras el borrado
                        long lPosicion = motor.getPosicion(sNombreMotor);
                        IMotor m_unidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
                        if (FuncionesRenta.colocaMotorDeTablaEnPosicion(m_unidadFamiliar, sNombreMotor, "INDICE_G2DC", String.valueOf(iIndice))) {
                            // codigoDevuelto is overwritten by this second delete only when the
                            // matching record was found; otherwise it keeps the result of the
                            // first delete.
                            codigoDevuelto = m_gComponentes.borrar();
                        }
                        // Nos posicionamos en el registro donde estabamos antes
                        // del borrado
                        FuncionesRenta.irDeclaracion2(quien).move(sNombreMotor, lPosicion);
                    }

                // Recalculation runs after the deletes and before the reload, so the reloaded
                // fields, including the total, reflect the recalculated values.
                CalculosG2.calculos_G2DC("true", "true");
                cargar();
                cambiaBotones();
            }

            return codigoDevuelto;
        }
        return codigoDevuelto;
    }

    /**
     * Does nothing while the family unit is the active declaration. Otherwise it adds a record
     * only when hay(1) is true, and reloads in either case.
     */
    public void nueva() {
    	Declarantes quien = null;
    	try {
			quien = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
        if(!quien.equals(Declarantes.Unidad_familiar)) {
	        if (m_gComponentes.hay(1)) {
	            m_gComponentes.nueva();
	        }
	        cargar();
	        cambiaBotones();
        }
    }

    /**
     * Returns the gestor's record count. The callers in this class ignore the value.
     */
    public int cambiaBotones() {
        return m_gComponentes.cuantas();
    }

    /**
     * Reloads even when the jump fails, so the panel always shows whichever record the gestor is
     * on.
     */
    public boolean irA(int posicion) {
        boolean correcta = m_gComponentes.irA(posicion);
        cargar();
        return correcta;
    }

    /**
     * Unlike avanzar and retroceder, this makes no separate cambiaBotones call; the one inside
     * cargar suffices. It returns true unless the gestor reports -1.
     */
    public boolean primera() {
        boolean correcta = false;
        int posTabla = m_gComponentes.primera();
        cargar();
        if (posTabla != -1) {
            correcta = true;
        }

        return correcta;
    }

    /**
     * Same pattern as primera, moving to the last record.
     */
    public boolean ultima() {
        boolean correcta = false;
        int posTabla = m_gComponentes.ultima();
        cargar();
        if (posTabla != -1) {
            correcta = true;
        }

        return correcta;
    }

    /**
     * Delegates to the gestor, which holds the error state from its own operations.
     */
    public boolean getError() {
        return m_gComponentes.getError();
    }

    /**
     * Delegates to the gestor. cargar also calls this method and discards the result.
     */
    public boolean tieneContenido() {
        return m_gComponentes.tieneContenido();
    }

}
