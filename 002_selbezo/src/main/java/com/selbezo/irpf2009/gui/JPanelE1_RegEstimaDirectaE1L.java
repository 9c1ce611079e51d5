/*
 * Builds and runs a Swing panel for one tax form section with four numbered boxes: 136, 137, 138
 * and the total 140. It also has a combo box, REQ_137, whose choices come from the local table
 * MINAEEDE. The constructor creates every component in a GridBagLayout, sizes the combo, fills it
 * from the database, hands the panel to the component list, then attaches help topics and
 * background colours. The order matters: initComponents must run first, because every later step
 * uses the fields it creates. On load, cargar picks the declaration type and sets rule engine
 * states for REQ_137 and T138. It then lets the component list load the fields; error, content and
 * root queries are also answered by that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanelE1_RegEstimaDirectaE1L extends JPanelRenta implements AEATcontenedores {

    static final long serialVersionUID = 0L;
    /**
     * The component list behind this panel. cargar, getError, tieneContenido and raiz all return
     * whatever this list reports, and the constructor registers the panel with it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * The constructor replaces this initial instance with null before RellenaCombo runs, so the
     * field only holds a live connection object after RellenaCombo has created one.
     */
    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

    /**
     * Each label shows a box number (136, 137, 138, 140) next to the field for that box. The field
     * names set in initComponents (T136, T137, T138, T140, REQ_137) match the keys cargar passes
     * to the rule engine.
     */
    private JLabel jLBlabel0;
    private JTextField jTFT140;
    private JTextPane_raya jTPtextpane1;
    private JLabel jLBlabel1;
    private JTextField jTFT136;
    /**
     * The only text pane whose visibility changes after construction: cargar hides it for a family
     * unit declaration and shows it otherwise.
     */
    private JTextPane_raya jTPborrarCJ;
    private JTextPane_raya jTPtextpane3;
    private JLabel jLBlabel2;
    private JTextField jTFT137;
    private AEAT_JTextPane jTPtextpane4;
    private JComboBox jCBREQ_137;
    private JTextPane_raya jTPtextpane5;
    private JLabel jLBlabel3;
    /**
     * Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf in initComponents. This class only
     * calls naming, column, tooltip, accessibility and client property methods on it.
     */
    private AEAT_LanzaVentana LV_T138;

    /**
     * Builds the panel in a fixed order, because each step needs the components created before it.
     */
    public JPanelE1_RegEstimaDirectaE1L() {

        // Must come first: initResComponents, RellenaCombo and establecerAyuda all dereference
        // jCBREQ_137 or LV_T138, which are created here. Running them earlier would throw a
        // NullPointerException.
        initComponents();
        initResComponents();

        // Needed for the combo to be filled. RellenaCombo only creates and connects an
        // AccesoDatLocal when this field is null; if the field initializer's instance stayed,
        // bConectado would stay false and the combo would stay empty.
        m_accesoLocal = null;
        RellenaCombo();

        // Fixed panel size of 874 by 420 pixels, set after the components are in place.
        setSize(874, 420);
        // Handed to the component list only after every field has been created and added. From
        // then on, cargar, getError, tieneContenido and raiz go through this list.
        m_lComponentes.contenedor(this);

        establecerAyuda();

        // Background colours come from two static values on Irpf2009 and are applied to this panel
        // after all children exist.
        AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
    }

    /**
     * Looks up two help topic strings in Aplicacion.m_resourceAyuda and stores them under the
     * client property HELPTOPIC on LV_T138 and the REQ_137 combo. It then calls initHelp on the
     * whole panel. Any exception is logged and swallowed, so construction continues without help.
     * If the first lookup fails, the second lookup and initHelp are skipped too. traducirPanel
     * calls this again, so the topics are reread each time the panel is translated.
     */
    public void establecerAyuda() {

        try {
            LV_T138.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley352006"));
            jCBREQ_137.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("reduccinporelejerciciodedeterminadasactividadeseconmicasart322leyart26delregl"));

            AEAT_Herramientas.initHelp(this);

        } catch (Exception e) {
            AEAT_logger.getLogger().fatal("Error controlado al establecer la ayuda", e);
        }
    }

    /**
     * Creates every component and places it on a five-row, four-column grid. Row 0 holds box 136,
     * row 1 the REQ_137 combo, row 2 box 137, row 3 box 138 and row 4 the total, box 140.
     * Components are added in a different order from the rows, but the gridx/gridy values, not the
     * add order, decide where each one appears.
     */
    public void initComponents() {

        setName("@JPanelE1_RegEstimaDirectaE1L");
        // Panel-level client properties set as plain strings. This class never reads them back.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "4");
        putClientProperty("indText", "6");
        // The border is created with an empty title, and the real title is set right after it is
        // installed on the panel.
        TitledBorder panelBordeTitulo = new TitledBorder("");
        setBorder(panelBordeTitulo);
        panelBordeTitulo.setTitle("Rendimiento neto reducido total de las actividades económicas en estimación directa");
        setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;
        // Each component gets its own new GridBagConstraints. Most of the fields set after it
        // repeat the constructor defaults. Only anchor, fill, gridx, gridy, gridwidth and, for
        // rows 1 to 3, ipadx and insets.left carry real values.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel0 = new JLabel("140");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Box number labels are anchored EAST, so they sit against the field to their right. Input
        // fields are anchored WEST.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        // The black line border draws a box around the number, in the style of a printed form.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);
        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // T140 sits at column 3 of row 4, with its label at column 2. This matches T136 on row 0,
        // so the first and last boxes line up.
        jTFT140 = new javax.swing.JTextField("");
        jTFT140.setName("T140");
        jTFT140.setColumns(12);
        // The tooltip states the total as [136] minus [137] minus [138]. For example, 1000, 200
        // and 50 give 750. No code in this class computes that value; the panel only lays out the
        // field.
        jTFT140.setToolTipText("Rendimiento neto reducido total ( [136] - [137] - [138] )");
        jTFT140.getAccessibleContext().setAccessibleName("Rendimiento neto reducido total ( [136] - [137] - [138] )");
        jTFT140.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido total ( [136] - [137] - [138] )");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        add(jTFT140, gridBagConstraints1);
        java.awt.GridBagConstraints gridBagConstraints2;
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        // Read-only, unfocusable and transparent text panes act as descriptive captions, so the
        // user can tab only to the real inputs.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Suma de rendimientos netos reducidos (suma de las casillas [135] )");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        // This caption spans columns 0 and 1 because row 0 has no separate label column of its own
        // before column 2.
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints2);
        java.awt.GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("136");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints3);
        java.awt.GridBagConstraints gridBagConstraints4;
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        jTFT136 = new javax.swing.JTextField("");
        jTFT136.setName("T136");
        jTFT136.setColumns(12);
        jTFT136.setToolTipText("Suma de rendimientos netos reducidos (suma de las casillas [135] )");
        jTFT136.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos (suma de las casillas [135] )");
        jTFT136.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos (suma de las casillas [135] )");
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 3;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        add(jTFT136, gridBagConstraints4);
        java.awt.GridBagConstraints gridBagConstraints5;
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        // The name set on this pane is textpane2, even though the field is jTPborrarCJ; code
        // looking it up by name must use textpane2.
        jTPborrarCJ = new JTextPane_raya();
        jTPborrarCJ.setFormato(0, false, true);
        jTPborrarCJ.setName("textpane2");
        jTPborrarCJ.setText("Si cumple los requisitos para poder aplicar la siguiente reducción (vea la ayuda), seleccione la clave que corresponda");
        jTPborrarCJ.setEditable(false);
        jTPborrarCJ.setFocusCycleRoot(false);
        jTPborrarCJ.setFocusable(false);
        jTPborrarCJ.setRequestFocusEnabled(false);
        jTPborrarCJ.setOpaque(false);
        jTPborrarCJ.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1;
        // The ipadx and insets.left values of 20 indent the captions of rows 1 to 3 under the row
        // 0 caption. Only those three captions get this padding.
        gridBagConstraints5.ipadx = 20;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 20;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        add(jTPborrarCJ, gridBagConstraints5);
        java.awt.GridBagConstraints gridBagConstraints6;
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Reducción por el ejercicio de ciertas act. económicas (art. 32.2 de la Ley del Impuesto y art. 26 del Rgto.)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.ipadx = 20;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 20;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints6);
        java.awt.GridBagConstraints gridBagConstraints7;
        gridBagConstraints7 = new java.awt.GridBagConstraints();
        jLBlabel2 = new JLabel("137");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        // The labels for 137 and 138 sit at column 1, not column 2 like 136 and 140. Their fields
        // then span columns 2 and 3 through a gridwidth of 2.
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints7);
        java.awt.GridBagConstraints gridBagConstraints8;
        gridBagConstraints8 = new java.awt.GridBagConstraints();
        jTFT137 = new javax.swing.JTextField("");
        jTFT137.setName("T137");
        jTFT137.setColumns(12);
        jTFT137.setToolTipText("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");
        jTFT137.getAccessibleContext().setAccessibleName("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");
        jTFT137.getAccessibleContext().setAccessibleDescription("Reducción por el ejercicio de determinadas actividades económicas (artículo 32.2 de la Ley del Impuesto y artículo 26 del Reglamento)");
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        // A gridwidth of 2 lets T137 start at column 2 and still reach column 3, where T136 and
        // T140 sit.
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        add(jTFT137, gridBagConstraints8);
        java.awt.GridBagConstraints gridBagConstraints9;
        gridBagConstraints9 = new java.awt.GridBagConstraints();
        // A two-segment text pane, with segment 0 as the heading and segment 1 as the formula.
        // Each segment gets its own setText and setFormato call by index, so the indexes must stay
        // within the 2 declared here.
        jTPtextpane4 = new AEAT_JTextPane("textpane4", 2);
        jTPtextpane4.setText(0, "Rendimiento neto reducido total");
        jTPtextpane4.setFormato(0, 3, false, false);
        jTPtextpane4.setText(1, "( [136] - [137]  - [138] )");
        jTPtextpane4.setFormato(1, 0, false, true);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints9);
        java.awt.GridBagConstraints gridBagConstraints10;
        gridBagConstraints10 = new java.awt.GridBagConstraints();
        // Holds ObjetoCombo items added by RellenaCombo. Its name, REQ_137, is the same key cargar
        // passes to motor.establecerEstado.
        jCBREQ_137 = new JComboBox<>();
        jCBREQ_137.setName("REQ_137");
        jCBREQ_137.setToolTipText("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");
        jCBREQ_137.getAccessibleContext().setAccessibleName("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");
        jCBREQ_137.getAccessibleContext().setAccessibleDescription("Si cumple los requisitos para poder aplicar esta reducción (vea la ayuda), seleccione la clave que corresponda");
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 3;
        // Spans columns 1 to 3 of row 1, so the combo starts where the 137 and 138 labels sit.
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        add(jCBREQ_137, gridBagConstraints10);
        java.awt.GridBagConstraints gridBagConstraints11;
        gridBagConstraints11 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 3;
        gridBagConstraints11.ipadx = 20;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 20;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints11);
        java.awt.GridBagConstraints gridBagConstraints12;
        gridBagConstraints12 = new java.awt.GridBagConstraints();
        jLBlabel3 = new JLabel("138");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, gridBagConstraints12);
        java.awt.GridBagConstraints gridBagConstraints13;
        gridBagConstraints13 = new java.awt.GridBagConstraints();
        // The T138 input is built with the argument true. Its name, T138, is the key whose engine
        // state cargar sets.
        LV_T138 = new AEAT_LV_irpf(true);
        LV_T138.setName("T138");
        LV_T138.setColumns(12);
        LV_T138.setToolTipText("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
        LV_T138.getAccessibleContext().setAccessibleName("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
        LV_T138.getAccessibleContext().setAccessibleDescription("Reducción por mantenimiento o creación de empleo (disposición adicional vigésima séptima de la Ley del Impuesto)");
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.gridx = 2;
        gridBagConstraints13.gridy = 3;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        add(LV_T138, gridBagConstraints13);
    }    // end of initComponents  

    @Override
    public void traducirPanel() {
        // Translation only refreshes the help topics; captions and tooltips keep the text set in
        // initComponents.
        establecerAyuda();
    }

    private void initResComponents() {
        // A JComboBox sizes itself from the prototype value, so the combo stays about three
        // characters wide however long the loaded descriptions are.
        jCBREQ_137.setPrototypeDisplayValue("XXX");
    } // end of initResComponents  

    /**
     * Fills the REQ_137 combo once. If the combo already has items, nothing happens, so repeated
     * calls add no duplicates. When filling, it first adds a blank item with empty key and
     * description, then one item per row of MINAEEDE, using columns CLAVE and DESCRIPC. A table
     * with two rows gives three items, with the blank at index 0.
     */
    public void RellenaCombo() {

        String sClave = "";
        String sDescrip = "";
        // The item count is read once, before anything is added, and both later checks use this
        // snapshot.
        int nItem = jCBREQ_137.getItemCount();
        boolean bConectado = false;

        if (nItem == 0) {
            // A connection is opened only when m_accesoLocal is null. m_accesoLocal is not reset
            // after Desconectar, so a later call on a still-empty combo skips connecting and adds
            // nothing.
            if (m_accesoLocal == null) {
                m_accesoLocal = new AccesoDatLocal();
                bConectado = m_accesoLocal.Conectar();
            }
            // If Conectar returns false, even the blank item is skipped and the combo stays empty.
            if (nItem == 0 && bConectado) {
                // The blank entry is added before the query, so it stays at index 0 even if
                // reading the table fails.
                ObjetoCombo obje = new ObjetoCombo(jCBREQ_137);
                obje.sClave = sClave;
                obje.sDescripcion = sDescrip;
                jCBREQ_137.addItem(obje);
                try {
                    // The last two arguments are an empty string and the column DESCRIPC. Rows are
                    // added in the order the ResultSet returns them.
                    ResultSet rsMinaeede = m_accesoLocal.DameTabla("MINAEEDE", "", "DESCRIPC");
                    while (rsMinaeede.next()) {
                        sClave = rsMinaeede.getString("CLAVE");
                        sDescrip = rsMinaeede.getString("DESCRIPC");
                        // A new ObjetoCombo is built for every row. Reusing one would make every
                        // item share the last key and description.
                        obje = new ObjetoCombo(jCBREQ_137);
                        ObjetoCombo combo = obje;
                        combo.sClave = sClave;
                        combo.sDescripcion = sDescrip;
                        jCBREQ_137.addItem(obje);
                    }
                } catch (Exception e) {
                    // Any failure while reading is logged and not rethrown. Items added before the
                    // failure stay in the combo.
                    AEAT_logger.getLogger().fatal(e);
                }
            }
            // Disconnects only when this call opened the connection. This runs outside the try, so
            // it also happens after a read error.
            if (bConectado) {
                m_accesoLocal.Desconectar();
            }
        }

    }

    /**
     * Sets the rule engine states for REQ_137 and T138 according to the declaration type, then
     * asks the component list to load every field. It refreshes tieneDatos and returns the list's
     * load result.
     */
    @Override
    public boolean cargar() {
        Declarantes sde = null;
        int iValor = 1;

        try {
            // A failure here is logged, and sde stays null for the lines that follow.
            sde = FuncionesRenta.cualDeclaracion();

        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
        IMotor motor = FuncionesRenta.irDeclaracion2(sde);

        // State 255 is applied to both REQ_137 and T138 for any declaration type other than a
        // family unit.
        int ID_NO_PROCEDE = 255;

        // For a family unit, the instruction text is hidden, and REQ_137 and T138 get two
        // different states, 253 and 254. For every other type, the text is shown and both get 255.
        if (sde.equals(Declarantes.Unidad_familiar)) {
            jTPborrarCJ.setVisible(false);
            motor.establecerEstado("REQ_137", 253);
            motor.establecerEstado("T138", 254);
        } else {
            jTPborrarCJ.setVisible(true);
            motor.establecerEstado("REQ_137", ID_NO_PROCEDE);
            motor.establecerEstado("T138", ID_NO_PROCEDE);
        }

        // The states are set before the list loads, and the panel's result is whatever the list
        // returns.
        boolean resultado = m_lComponentes.cargar();
        // Called for its side effect of updating tieneDatos; its return value is discarded here.
        tieneContenido();
        return resultado;
    }

    /**
     * Left empty, so no component gets initial focus from this panel.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Left empty, so this panel restores no values itself.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        // The root value comes entirely from the component list.
        return m_lComponentes.raiz();
    }

    // Para decir al operador padre si hubo error en alguno de los componentes  
    @Override
    public boolean getError() {
        // No check is made at panel level; the answer is whatever the component list reports
        // across its components.
        boolean resul = m_lComponentes.getError();
        return resul;
    }

    /**
     * @return true si tiene contendio, false en otro caso
     */
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the inherited field tieneDatos, which cargar also refreshes
        // after each load, and returns it.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }

}
