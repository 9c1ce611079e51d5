/*
 * Builds the Swing page for one region's block of autonomous-community deductions. The page holds
 * a title, a bordered box of rows and an invisible filler label. Most rows pair a read-only
 * description, a boxed box-number label and an input window named CT1 to CT8, and a last row holds
 * a total field. The constructor fills the component tree, fixes the size and attaches help
 * topics, then registers the finished panel with AEATmotorCtrlDocument, AEATmotorListener and the
 * component list m_lComponentes. cargar asks FuncionesRenta which declarant is being edited and
 * sets one of two states on the eight CT ids in that declarant's rule model. It then hands loading
 * to the component list, which also answers the error, root and content queries.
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
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;


/**
 * A JPanelRenta page that also implements AEATcontenedores. cargar, getError, tieneContenido,
 * traducirPanel, setInitialFocus and restaurarValoresIniciales override inherited hooks, and
 * cargar, getError, raiz and tieneContenido forward their work to m_lComponentes.
 */
public class JPanel_AnB_Catalunya
    extends JPanelRenta
    implements AEATcontenedores {

    /**
     * A fixed serialization id keeps the identifier of this Serializable Swing class the same
     * across recompiles instead of letting the JVM compute one.
     */
    static final long serialVersionUID = 0;

    /**
     * Static, so one value is shared by every instance of this panel. It starts false, and nothing
     * in this class assigns it.
     */
    public static boolean bOverFlow = false;
    /**
     * A per-instance flag that starts true for each new panel. It is public, so other classes can
     * read or change it, and this class never changes it.
     */
    public boolean bPrimeraVez = true;


    /**
     * Created during field initialisation, so it exists before the constructor body runs. The
     * constructor only hands it the panel, through contenedor, after initComponents has added
     * every child. Loading, error checks, the root value and the content check are all delegated
     * to it.
     */
    private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();


    /**
     * The page header, built with an empty first argument and the strings "Deducciones
     * autonómicas" and "Anexo B". It sits in row 0 of the outer grid.
     */
    private JTituloPag jPTituloPag;
    /**
     * The titled inner panel that owns its own GridBagLayout. Every description, box-number label
     * and input on the page is added to it. Column 5 holds box numbers and column 6 holds inputs.
     */
    private JPanel caja;
    /**
     * An invisible single-space label placed far down the outer grid. Its vertical weight soaks up
     * spare height, which keeps the header and the box pinned to the top of the page.
     */
    private JLabel jLBlabelAncla;
    /**
     * The total field, named "T717CT". It sits in row 11, column 6, beside the box-number label
     * "717".
     */
    private JTextField jTFT717CT;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JLabel jLBlabel9;
    /**
     * The text field named "NIFCAT", placed inside the rental row (row 6, column 3). Its name is
     * not one of the ids that cargar gives a state to.
     */
    private JTextField jTFNIFCAT;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;
    private JTextPane_raya jTPtextpane9;
    private JTextPane_raya jTPtextpane12;
    private JLabel jLBlabel12;
    /**
     * Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf(true), so AEAT_LV_irpf must be
     * assignable to AEAT_LanzaVentana. The component name "CT1" is the same string cargar uses
     * with establecerEstado. The same holds for LV_CT2 to LV_CT8.
     */
    private AEAT_LanzaVentana LV_CT1;
    private AEAT_LanzaVentana LV_CT3;
    private AEAT_LanzaVentana LV_CT4;
    private AEAT_LanzaVentana LV_CT5;
    private AEAT_LanzaVentana LV_CT6;
    private AEAT_LanzaVentana LV_CT7;
    private AEAT_LanzaVentana LV_CT8;
    /**
     * Unlike the other description panes, this one is an AEAT_JTextPane holding two separately
     * formatted text segments for the total row.
     */
    private AEAT_JTextPane jTPtextpane13;
    private JTextPane_raya jTPtextpane14;
    private JLabel jLBlabel13;
    private AEAT_LanzaVentana LV_CT2;

    /**
     * The order matters here. initComponents must run first, because establecerAyuda dereferences
     * the input fields and would otherwise throw a NullPointerException. That exception would be
     * caught and logged, so the panel would come up with no help topics.
     */
    public JPanel_AnB_Catalunya() {
        initComponents();
        // Fixes the panel at 783 by 420 pixels after the children exist.
        setSize(783, 420);
        establecerAyuda();
        // Registration happens only after the component tree is complete and the help properties
        // are set, so the panel passed in already holds all its children.
        AEATmotorCtrlDocument.annadirDocument
            (this);
        AEATmotorListener.annadirListeners
            (this);
        // Binding the panel to the component list is the last construction step. Calling cargar,
        // getError or tieneContenido before this point would reach a list that has no container
        // yet.
        m_lComponentes.contenedor(this);
    }
    /**
     * Puts the same help topic, looked up once per call under the key "catalua", on the eight CT
     * input windows and on the two text fields, then calls AEAT_Herramientas.initHelp on the
     * panel. The lookups run in sequence. If one throws, the components after it in the list get
     * no property and initHelp is skipped.
     */
    public void establecerAyuda(){
        try
        {

          // All ten components share one topic string. Changing the key here without changing the
          // lines below would leave the inputs pointing at different help pages.
          LV_CT1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          LV_CT8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          jTFT717CT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));
          jTFNIFCAT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("catalua"));

            // This call runs only after every HELPTOPIC property has been placed, inside the same
            // try block, so it never runs after a failed lookup.
            AEAT_Herramientas.initHelp(this);
        }
        catch (RuntimeException ex)
        {
            // Any RuntimeException from the lookups or from initHelp is logged at fatal level and
            // swallowed. The constructor and traducirPanel therefore keep going, leaving the panel
            // without some or all of its help.
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
        }
    }
    /**
     * On a request to translate, the panel only re-runs establecerAyuda, so help strings are
     * fetched again from m_resourceAyuda. Labels, tooltips and description texts set in
     * initComponents stay as built.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Builds the whole component tree. Each child gets a fresh GridBagConstraints, so no setting
     * carries over from the child before it, and any field left unset keeps its GridBagConstraints
     * default. Grid position comes from gridx and gridy, not from the order of the add calls,
     * which is why the rows below can be added out of sequence.
     */
    public void initComponents() {
        // The name joins a readable title and the class name with '@'.
        setName("Comunidad Autónoma de Cataluña@JPanel_AnB_Catalunya");
        // These client properties are stored as string values on the panel itself. Keep them as
        // strings, because that is the type these calls store.
        putClientProperty("tamx", "7");
        putClientProperty("tamy", "12");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "15");
        putClientProperty("indText", "16");
        // The outer grid uses three rows: 0 for the header, 1 for the box and 100 for the filler
        // label.
        setLayout(new GridBagLayout()
        );
        GridBagConstraints gridbagConstraints1;

        gridbagConstraints1 = new GridBagConstraints();

        jPTituloPag = new JTituloPag("","Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        gridbagConstraints1.anchor = GridBagConstraints.WEST;
        gridbagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagConstraints1.gridheight = 1;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the header takes the rest of its
        // row.
        gridbagConstraints1.gridwidth = 0;
        gridbagConstraints1.gridx = 0;
        gridbagConstraints1.gridy = 0;
        gridbagConstraints1.ipadx = 0;
        gridbagConstraints1.ipady = 0;
        // A horizontal weight of 1 with HORIZONTAL fill stretches the header across any extra
        // width. The box at row 1 does the same, so both share the page width minus the 25-pixel
        // side insets.
        gridbagConstraints1.weightx = 1;
        gridbagConstraints1.weighty = 0;
        gridbagConstraints1.insets.bottom = 5;
        gridbagConstraints1.insets.left = 25;
        gridbagConstraints1.insets.right = 25;
        gridbagConstraints1.insets.top = 5;
        add(jPTituloPag,
            gridbagConstraints1);


        gridbagConstraints1 = new GridBagConstraints();

        // Layout of the box columns: 0 to 4 hold descriptions, usually as one span five columns
        // wide; 5 holds the boxed number; 6 holds the input. Row 4 has no components, and
        // GridBagLayout gives an empty row zero height, so rows 3 and 5 sit directly together.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout()

        );
        caja.setBorder(new TitledBorder("Comunidad Autónoma de Cataluña")
        );
        caja.setName("caja");
        gridbagConstraints1.anchor = GridBagConstraints.WEST;
        gridbagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridbagConstraints1.gridx = 0;
        gridbagConstraints1.gridy = 1;
        gridbagConstraints1.weightx = 1;
        // A vertical weight of 0 keeps the box at its preferred height. The filler at row 100
        // takes the spare vertical space instead.
        gridbagConstraints1.weighty = 0.0D;
        gridbagConstraints1.insets.bottom = 0;
        gridbagConstraints1.insets.left = 25;
        gridbagConstraints1.insets.right = 25;
        gridbagConstraints1.insets.top = 0;
        add(caja,
            gridbagConstraints1);


        GridBagConstraints gridbagConstraints2;
        gridbagConstraints2 = new GridBagConstraints();

        // This label is not focusable, so keyboard traversal skips it. It exists only to fill
        // space.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridbagConstraints2.anchor = GridBagConstraints.CENTER;
        gridbagConstraints2.fill = GridBagConstraints.NONE;
        gridbagConstraints2.gridheight = 1;
        gridbagConstraints2.gridwidth = 0;
        gridbagConstraints2.gridx = 0;
        // Row 100 is far below row 1, but the empty rows in between collapse to zero height, so
        // only the ordering matters. A weighty of 1 on this one row gives it all the extra height.
        gridbagConstraints2.gridy = 100;
        gridbagConstraints2.weightx = 0;
        gridbagConstraints2.weighty = 1;
        gridbagConstraints2.insets.bottom = 0;
        gridbagConstraints2.insets.left = 0;
        gridbagConstraints2.insets.right = 0;
        // The 10-pixel top inset is the only visible space this filler adds when the page has no
        // spare height.
        gridbagConstraints2.insets.top = 10;
        add(jLBlabelAncla,
            gridbagConstraints2);


        GridBagConstraints gridbagConstraints3;
        gridbagConstraints3 = new GridBagConstraints();

        // The total sits in row 11 like its label "717" and its description pane, and all three
        // use a 10-pixel top inset to set the total row apart from the deduction rows. The panel
        // itself holds no arithmetic for the sum that the tooltip describes.
        jTFT717CT = new JTextField("");
        jTFT717CT.setName("T717CT");
        jTFT717CT.setColumns(12);
        jTFT717CT.setToolTipText("Total deducciones autonómicas (suma de las casillas [876] a [883] )");
        jTFT717CT.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [876] a [883] )");
        jTFT717CT.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [876] a [883] )");
        // This field is anchored WEST, while the CT inputs above it in column 6 are centred. Its
        // left edge can therefore sit differently from theirs when the column is wider than the
        // field.
        gridbagConstraints3.anchor = GridBagConstraints.WEST;
        gridbagConstraints3.fill = GridBagConstraints.NONE;
        gridbagConstraints3.gridheight = 1;
        gridbagConstraints3.gridwidth = 1;
        gridbagConstraints3.gridx = 6;
        gridbagConstraints3.gridy = 11;
        gridbagConstraints3.ipadx = 0;
        gridbagConstraints3.ipady = 0;
        gridbagConstraints3.weightx = 0;
        gridbagConstraints3.weighty = 0;
        gridbagConstraints3.insets.bottom = 0;
        gridbagConstraints3.insets.left = 0;
        gridbagConstraints3.insets.right = 0;
        gridbagConstraints3.insets.top = 10;
        caja.add(jTFT717CT,
                 gridbagConstraints3);

        GridBagConstraints gridbagConstraints5;
        gridbagConstraints5 = new GridBagConstraints();

        // The box-number labels share one pattern. They sit in column 5, anchored EAST so they hug
        // the input to their right, carry a black line border and are never focusable. This one
        // labels row 2 (CT1).
        jLBlabel2 = new JLabel("876");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridbagConstraints5.anchor = GridBagConstraints.EAST;
        gridbagConstraints5.fill = GridBagConstraints.NONE;
        gridbagConstraints5.gridheight = 1;
        gridbagConstraints5.gridwidth = 1;
        gridbagConstraints5.gridx = 5;
        gridbagConstraints5.gridy = 2;
        gridbagConstraints5.ipadx = 0;
        gridbagConstraints5.ipady = 0;
        gridbagConstraints5.weightx = 0;
        gridbagConstraints5.weighty = 0;
        gridbagConstraints5.insets.bottom = 0;
        gridbagConstraints5.insets.left = 0;
        gridbagConstraints5.insets.right = 0;
        gridbagConstraints5.insets.top = 0;
        // The border is what draws the visible box around the number text.
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2,
                 gridbagConstraints5);

        GridBagConstraints gridbagConstraints6;
        gridbagConstraints6 = new GridBagConstraints();

        // Row 5 (CT3). Rows 3 and 4 come before it in the grid: row 3 is built at the end of
        // initComponents and row 4 is empty.
        jLBlabel3 = new JLabel("878");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridbagConstraints6.anchor = GridBagConstraints.EAST;
        gridbagConstraints6.fill = GridBagConstraints.NONE;
        gridbagConstraints6.gridheight = 1;
        gridbagConstraints6.gridwidth = 1;
        gridbagConstraints6.gridx = 5;
        gridbagConstraints6.gridy = 5;
        gridbagConstraints6.ipadx = 0;
        gridbagConstraints6.ipady = 0;
        gridbagConstraints6.weightx = 0;
        gridbagConstraints6.weighty = 0;
        gridbagConstraints6.insets.bottom = 0;
        gridbagConstraints6.insets.left = 0;
        gridbagConstraints6.insets.right = 0;
        gridbagConstraints6.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3,
                 gridbagConstraints6);


        GridBagConstraints gridbagConstraints7;
        gridbagConstraints7 = new GridBagConstraints();

        // This labels row 6, the rental row with input CT4. That row has extra NIF widgets in
        // columns 1 to 4.
        jLBlabel4 = new JLabel("879");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridbagConstraints7.anchor = GridBagConstraints.EAST;
        gridbagConstraints7.fill = GridBagConstraints.NONE;
        gridbagConstraints7.gridheight = 1;
        gridbagConstraints7.gridwidth = 1;
        gridbagConstraints7.gridx = 5;
        gridbagConstraints7.gridy = 6;
        gridbagConstraints7.ipadx = 0;
        gridbagConstraints7.ipady = 0;
        gridbagConstraints7.weightx = 0;
        gridbagConstraints7.weighty = 0;
        gridbagConstraints7.insets.bottom = 0;
        gridbagConstraints7.insets.left = 0;
        gridbagConstraints7.insets.right = 0;
        gridbagConstraints7.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4,
                 gridbagConstraints7);


        GridBagConstraints gridbagConstraints8;
        gridbagConstraints8 = new GridBagConstraints();

        // Row 7 (CT5).
        jLBlabel5 = new JLabel("880");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridbagConstraints8.anchor = GridBagConstraints.EAST;
        gridbagConstraints8.fill = GridBagConstraints.NONE;
        gridbagConstraints8.gridheight = 1;
        gridbagConstraints8.gridwidth = 1;
        gridbagConstraints8.gridx = 5;
        gridbagConstraints8.gridy = 7;
        gridbagConstraints8.ipadx = 0;
        gridbagConstraints8.ipady = 0;
        gridbagConstraints8.weightx = 0;
        gridbagConstraints8.weighty = 0;
        gridbagConstraints8.insets.bottom = 0;
        gridbagConstraints8.insets.left = 0;
        gridbagConstraints8.insets.right = 0;
        gridbagConstraints8.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5,
                 gridbagConstraints8);


         GridBagConstraints gridbagConstraints9;
         gridbagConstraints9 = new GridBagConstraints();

         // Row 8 (CT6). Its description pane, jTPtextpane9, is added after the row 9 pane, but the
         // gridy value decides where it is drawn.
         jLBlabel6 = new JLabel("881");
         jLBlabel6.setName("label6");
         jLBlabel6.setFocusCycleRoot(false);
         jLBlabel6.setFocusable(false);
         jLBlabel6.setRequestFocusEnabled(false);
         jLBlabel6.setVerifyInputWhenFocusTarget(false);
         gridbagConstraints9.anchor = GridBagConstraints.EAST;
         gridbagConstraints9.fill = GridBagConstraints.NONE;
         gridbagConstraints9.gridheight = 1;
         gridbagConstraints9.gridwidth = 1;
         gridbagConstraints9.gridx = 5;
         gridbagConstraints9.gridy = 8;
         gridbagConstraints9.ipadx = 0;
         gridbagConstraints9.ipady = 0;
         gridbagConstraints9.weightx = 0;
         gridbagConstraints9.weighty = 0;
         gridbagConstraints9.insets.bottom = 0;
         gridbagConstraints9.insets.left = 0;
         gridbagConstraints9.insets.right = 0;
         gridbagConstraints9.insets.top = 0;
         jLBlabel6.setBorder(new LineBorder(Color.black));
         caja.add(jLBlabel6,
                  gridbagConstraints9);

 GridBagConstraints gridbagConstraints10;
 gridbagConstraints10 = new GridBagConstraints();

 // Row 9 (CT7).
 jLBlabel7 = new JLabel("882");
 jLBlabel7.setName("label7");
 jLBlabel7.setFocusCycleRoot(false);
 jLBlabel7.setFocusable(false);
 jLBlabel7.setRequestFocusEnabled(false);
 jLBlabel7.setVerifyInputWhenFocusTarget(false);

 gridbagConstraints10.anchor = GridBagConstraints.EAST;
 gridbagConstraints10.fill = GridBagConstraints.NONE;
 gridbagConstraints10.gridheight = 1;
 gridbagConstraints10.gridwidth = 1;
 gridbagConstraints10.gridx = 5;
 gridbagConstraints10.gridy = 9;
 gridbagConstraints10.ipadx = 0;
 gridbagConstraints10.ipady = 0;
 gridbagConstraints10.weightx = 0;
 gridbagConstraints10.weighty = 0;
 gridbagConstraints10.insets.bottom = 0;
 gridbagConstraints10.insets.left = 0;
 gridbagConstraints10.insets.right = 0;
 gridbagConstraints10.insets.top = 0;
 jLBlabel7.setBorder(new LineBorder(Color.black));
 caja.add(jLBlabel7,
          gridbagConstraints10);


 GridBagConstraints gridbagConstraints11;
 gridbagConstraints11 = new GridBagConstraints();

 // The total label in row 11. It gets the same 10-pixel top inset as the total field so both line
 // up.
 jLBlabel8 = new JLabel("717");
 jLBlabel8.setName("label8");
 jLBlabel8.setFocusCycleRoot(false);
 jLBlabel8.setFocusable(false);
 jLBlabel8.setRequestFocusEnabled(false);
 jLBlabel8.setVerifyInputWhenFocusTarget(false);

 gridbagConstraints11.anchor = GridBagConstraints.EAST;
 gridbagConstraints11.fill = GridBagConstraints.NONE;
 gridbagConstraints11.gridheight = 1;
 gridbagConstraints11.gridwidth = 1;
 gridbagConstraints11.gridx = 5;
 gridbagConstraints11.gridy = 11;
 gridbagConstraints11.ipadx = 0;
 gridbagConstraints11.ipady = 0;
 gridbagConstraints11.weightx = 0;
 gridbagConstraints11.weighty = 0;
 gridbagConstraints11.insets.bottom = 0;
 gridbagConstraints11.insets.left = 0;
 gridbagConstraints11.insets.right = 0;
 gridbagConstraints11.insets.top = 10;
 jLBlabel8.setBorder(new LineBorder(Color.black));
 caja.add(jLBlabel8,
          gridbagConstraints11);

        GridBagConstraints gridbagConstraints12;
           gridbagConstraints12 = new GridBagConstraints();

           // The description panes share one pattern. They are read-only, not focusable and not
           // opaque, so they show the box background, and they span columns 0 to 4 with HORIZONTAL
           // fill. This one describes row 2 (CT1).
           jTPtextpane2 = new JTextPane_raya();
           jTPtextpane2.setFormato(0, false, true);
           jTPtextpane2.setName("textpane2");
           jTPtextpane2.setText("Por nacimiento o adopción de hijos");
           // Making the pane non-editable and non-focusable keeps the tab order on the inputs and
           // stops the user from changing the label text.
           jTPtextpane2.setEditable(false);
           jTPtextpane2.setFocusCycleRoot(false);
           jTPtextpane2.setFocusable(false);
           jTPtextpane2.setRequestFocusEnabled(false);
           jTPtextpane2.setOpaque(false);
           jTPtextpane2.setVerifyInputWhenFocusTarget(false);

           gridbagConstraints12.anchor = GridBagConstraints.WEST;
           gridbagConstraints12.fill = GridBagConstraints.HORIZONTAL;
           gridbagConstraints12.gridheight = 1;
           // Spanning five columns lets the description run under the NIF widgets that share
           // columns 1 to 4 in row 6.
           gridbagConstraints12.gridwidth = 5;
           gridbagConstraints12.gridx = 0;
           gridbagConstraints12.gridy = 2;
           gridbagConstraints12.ipadx = 0;
           gridbagConstraints12.ipady = 0;
           gridbagConstraints12.weightx = 0;
           gridbagConstraints12.weighty = 0;
           gridbagConstraints12.insets.bottom = 0;
           gridbagConstraints12.insets.left = 0;
           gridbagConstraints12.insets.right = 0;
           gridbagConstraints12.insets.top = 0;
           caja.add(jTPtextpane2,
                  gridbagConstraints12);



        GridBagConstraints gridbagConstraints17;
           gridbagConstraints17 = new GridBagConstraints();

           jTPtextpane3 = new JTextPane_raya();
           jTPtextpane3.setFormato(0, false, true);
           jTPtextpane3.setName("textpane3");
           // The long description wraps, or widens the span, inside the five-column cell. Its
           // width is driven by the widest row in columns 0 to 4.
           jTPtextpane3.setText(
        		   "Por donativos a entidades que fomentan la investigación científica y el desarrollo y la innovación tecnológica"
        		   );
           jTPtextpane3.setEditable(false);
           jTPtextpane3.setFocusCycleRoot(false);
           jTPtextpane3.setFocusable(false);
           jTPtextpane3.setRequestFocusEnabled(false);
           jTPtextpane3.setOpaque(false);
           jTPtextpane3.setVerifyInputWhenFocusTarget(false);

           gridbagConstraints17.anchor = GridBagConstraints.WEST;
           gridbagConstraints17.fill = GridBagConstraints.HORIZONTAL;
           gridbagConstraints17.gridheight = 1;
           gridbagConstraints17.gridwidth = 5;
           gridbagConstraints17.gridx = 0;
           gridbagConstraints17.gridy = 5;
           gridbagConstraints17.ipadx = 0;
           gridbagConstraints17.ipady = 0;
           gridbagConstraints17.weightx = 0;
           gridbagConstraints17.weighty = 0;
           gridbagConstraints17.insets.bottom = 0;
           gridbagConstraints17.insets.left = 0;
           gridbagConstraints17.insets.right = 0;
           gridbagConstraints17.insets.top = 0;
           caja.add(jTPtextpane3,
                  gridbagConstraints17);


               GridBagConstraints gridbagConstraints13;
                  gridbagConstraints13 = new GridBagConstraints();

                  // The rental description takes only column 0 because the rest of row 6, up to
                  // column 4, holds the NIF label, box 943, the NIF field and an amount caption.
                  jTPtextpane4 = new JTextPane_raya();
                  jTPtextpane4.setFormato(0, false, true);

                  jTPtextpane4.setName("textpane4");
                  jTPtextpane4.setText("Por alquiler de la vivienda habitual");
                  jTPtextpane4.setEditable(false);
                  jTPtextpane4.setFocusCycleRoot(false);
                  jTPtextpane4.setFocusable(false);
                  jTPtextpane4.setRequestFocusEnabled(false);
                  jTPtextpane4.setOpaque(false);
                  jTPtextpane4.setVerifyInputWhenFocusTarget(false);

                  gridbagConstraints13.anchor = GridBagConstraints.WEST;
                  gridbagConstraints13.fill = GridBagConstraints.HORIZONTAL;
                  gridbagConstraints13.gridheight = 1;
                  gridbagConstraints13.gridwidth = 1;
                  gridbagConstraints13.gridx = 0;
                  gridbagConstraints13.gridy = 6;
                  // An ipadx of 20 adds 20 pixels to this pane's minimum width, which gives the
                  // rental text room before the NIF caption in column 1.
                  gridbagConstraints13.ipadx = 20;
                  gridbagConstraints13.ipady = 0;
                  gridbagConstraints13.weightx = 0;
                  gridbagConstraints13.weighty = 0;
                  gridbagConstraints13.insets.bottom = 0;
                  gridbagConstraints13.insets.left = 0;
                  gridbagConstraints13.insets.right = 0;
                  gridbagConstraints13.insets.top = 0;
                  caja.add(jTPtextpane4,
                         gridbagConstraints13);


           GridBagConstraints gridbagConstraints14;
              gridbagConstraints14 = new GridBagConstraints();

              jTPtextpane5 = new JTextPane_raya();
              // This is the one single-span pane built with a different third argument to
              // setFormato than its neighbours.
              jTPtextpane5.setFormato(0, false, false);
              jTPtextpane5.setName("textpane5");
              jTPtextpane5.setText("NIF del arrendador:");
              jTPtextpane5.setEditable(false);
              jTPtextpane5.setFocusCycleRoot(false);
              jTPtextpane5.setFocusable(false);
              jTPtextpane5.setRequestFocusEnabled(false);
              jTPtextpane5.setOpaque(false);
              jTPtextpane5.setVerifyInputWhenFocusTarget(false);

              // Centred in column 1 with no fill, so the caption keeps its preferred width between
              // the rental text and box 943.
              gridbagConstraints14.anchor = GridBagConstraints.CENTER;
              gridbagConstraints14.fill = GridBagConstraints.NONE;
              gridbagConstraints14.gridheight = 1;
              gridbagConstraints14.gridwidth = 1;
              gridbagConstraints14.gridx = 1;
              gridbagConstraints14.gridy = 6;
              gridbagConstraints14.ipadx = 5;
              gridbagConstraints14.ipady = 0;
              gridbagConstraints14.weightx = 0;
              gridbagConstraints14.weighty = 0;
              gridbagConstraints14.insets.bottom = 0;
              gridbagConstraints14.insets.left = 0;
              gridbagConstraints14.insets.right = 0;
              gridbagConstraints14.insets.top = 0;

              caja.add(jTPtextpane5,
                     gridbagConstraints14);



                    GridBagConstraints gridbagConstraints15;
                       gridbagConstraints15 = new GridBagConstraints();

                       // This caption sits in column 4, just left of the "879" box in column 5,
                       // and labels the amount that goes in LV_CT4. ipadx 15 widens its minimum by
                       // 15 pixels.
                       jTPtextpane6 = new JTextPane_raya();
                       jTPtextpane6.setFormato(0, false, true);
                       jTPtextpane6.setName("textpane6");
                       jTPtextpane6.setText("Importe de la deducción");
                       jTPtextpane6.setEditable(false);
                       jTPtextpane6.setFocusCycleRoot(false);
                       jTPtextpane6.setFocusable(false);
                       jTPtextpane6.setRequestFocusEnabled(false);
                       jTPtextpane6.setOpaque(false);
                       jTPtextpane6.setVerifyInputWhenFocusTarget(false);

                       gridbagConstraints15.anchor = GridBagConstraints.WEST;
                       gridbagConstraints15.fill = GridBagConstraints.HORIZONTAL;
                       gridbagConstraints15.gridheight = 1;
                       gridbagConstraints15.gridwidth = 1;
                       gridbagConstraints15.gridx = 4;
                       gridbagConstraints15.gridy = 6;
                       gridbagConstraints15.ipadx = 15;
                       gridbagConstraints15.ipady = 0;
                       gridbagConstraints15.weightx = 0;
                       gridbagConstraints15.weighty = 0;
                       gridbagConstraints15.insets.bottom = 0;
                       gridbagConstraints15.insets.left = 0;
                       gridbagConstraints15.insets.right = 0;
                       gridbagConstraints15.insets.top = 0;
                       caja.add(jTPtextpane6,
                              gridbagConstraints15);



                    GridBagConstraints gridbagConstraints16;
                    gridbagConstraints16 = new GridBagConstraints();

                    // Box 943 sits in column 2 and belongs to the NIF field to its right. Unlike
                    // the other box numbers, it is not in column 5, because it labels a text field
                    // inside the rental row rather than a deduction amount.
                    jLBlabel9 = new JLabel("943");
                    jLBlabel9.setName("label9");
                    jLBlabel9.setFocusCycleRoot(false);
                    jLBlabel9.setFocusable(false);
                    jLBlabel9.setRequestFocusEnabled(false);
                    jLBlabel9.setVerifyInputWhenFocusTarget(false);

                    gridbagConstraints16.anchor = GridBagConstraints.EAST;
                    gridbagConstraints16.fill = GridBagConstraints.NONE;
                    gridbagConstraints16.gridheight = 1;
                    gridbagConstraints16.gridwidth = 1;
                    gridbagConstraints16.gridx = 2;
                    gridbagConstraints16.gridy = 6;
                    gridbagConstraints16.ipadx = 0;
                    gridbagConstraints16.ipady = 0;
                    gridbagConstraints16.weightx = 0;
                    gridbagConstraints16.weighty = 0;
                    gridbagConstraints16.insets.bottom = 0;
                    gridbagConstraints16.insets.left = 0;
                    gridbagConstraints16.insets.right = 0;
                    gridbagConstraints16.insets.top = 0;
                    // The same black line border used by the other box numbers.
                    jLBlabel9.setBorder(new LineBorder(Color.black));
                    caja.add(jLBlabel9,
                             gridbagConstraints16);

                    GridBagConstraints gridbagConstraints17x;
                    gridbagConstraints17x = new GridBagConstraints();

                    // Seven columns of width are enough for the identifier text. The field is
                    // anchored WEST in column 3, next to its box label.
                    jTFNIFCAT = new JTextField("");
                    jTFNIFCAT.setName("NIFCAT");
                    jTFNIFCAT.setColumns(7);
                    jTFNIFCAT.setToolTipText("Cataluña: NIF arrendador de su vivienda habitual");
                    jTFNIFCAT.getAccessibleContext().setAccessibleName("Cataluña: NIF arrendador de su vivienda habitual");
                    jTFNIFCAT.getAccessibleContext().setAccessibleDescription("Cataluña: NIF arrendador de su vivienda habitual");
                    gridbagConstraints17x.anchor = GridBagConstraints.WEST;
                    gridbagConstraints17x.fill = GridBagConstraints.NONE;
                    gridbagConstraints17x.gridheight = 1;
                    gridbagConstraints17x.gridwidth = 1;
                    gridbagConstraints17x.gridx = 3;
                    gridbagConstraints17x.gridy = 6;
                    gridbagConstraints17x.ipadx = 0;
                    gridbagConstraints17x.ipady = 0;
                    gridbagConstraints17x.weightx = 0;
                    gridbagConstraints17x.weighty = 0;
                    gridbagConstraints17x.insets.bottom = 0;
                    gridbagConstraints17x.insets.left = 0;
                    gridbagConstraints17x.insets.right = 0;
                    gridbagConstraints17x.insets.top = 0;
                    caja.add(jTFNIFCAT,
                             gridbagConstraints17x);



GridBagConstraints gridbagConstraints17xx;
   gridbagConstraints17xx = new GridBagConstraints();

   // Row 7 describes the deduction entered in LV_CT5, next to box 880.
   jTPtextpane7 = new JTextPane_raya();
   jTPtextpane7.setFormato(0, false, true);
   jTPtextpane7.setName("textpane7");
   jTPtextpane7.setText("Por el pago de intereses de préstamos al estudio universitario de tercer ciclo");
   jTPtextpane7.setEditable(false);
   jTPtextpane7.setFocusCycleRoot(false);
   jTPtextpane7.setFocusable(false);
   jTPtextpane7.setRequestFocusEnabled(false);
   jTPtextpane7.setOpaque(false);
   jTPtextpane7.setVerifyInputWhenFocusTarget(false);

   gridbagConstraints17xx.anchor = GridBagConstraints.WEST;
   gridbagConstraints17xx.fill = GridBagConstraints.HORIZONTAL;
   gridbagConstraints17xx.gridheight = 1;
   gridbagConstraints17xx.gridwidth = 5;
   gridbagConstraints17xx.gridx = 0;
   gridbagConstraints17xx.gridy = 7;
   gridbagConstraints17xx.ipadx = 0;
   gridbagConstraints17xx.ipady = 0;
   gridbagConstraints17xx.weightx = 0;
   gridbagConstraints17xx.weighty = 0;
   gridbagConstraints17xx.insets.bottom = 0;
   gridbagConstraints17xx.insets.left = 0;
   gridbagConstraints17xx.insets.right = 0;
   gridbagConstraints17xx.insets.top = 0;
   caja.add(jTPtextpane7,
          gridbagConstraints17xx);


GridBagConstraints gridbagConstraints17xxx;
   gridbagConstraints17xxx = new GridBagConstraints();

   // This pane is placed in row 9, beside box 882 and LV_CT7, even though it is built before the
   // row 8 pane.
   jTPtextpane8 = new JTextPane_raya();
   jTPtextpane8.setFormato(0, false, true);
   jTPtextpane8.setName("textpane8");
   jTPtextpane8.setText("Por rehabilitación de la vivienda habitual");
   jTPtextpane8.setEditable(false);
   jTPtextpane8.setFocusCycleRoot(false);
   jTPtextpane8.setFocusable(false);
   jTPtextpane8.setRequestFocusEnabled(false);
   jTPtextpane8.setOpaque(false);
   jTPtextpane8.setVerifyInputWhenFocusTarget(false);

   gridbagConstraints17xxx.anchor = GridBagConstraints.WEST;
   gridbagConstraints17xxx.fill = GridBagConstraints.HORIZONTAL;
   gridbagConstraints17xxx.gridheight = 1;
   gridbagConstraints17xxx.gridwidth = 5;
   gridbagConstraints17xxx.gridx = 0;
   gridbagConstraints17xxx.gridy = 9;
   // An ipadx of 15 widens this pane's minimum by 15 pixels. Because the pane spans five columns,
   // the extra width is shared across them.
   gridbagConstraints17xxx.ipadx = 15;
   gridbagConstraints17xxx.ipady = 0;
   gridbagConstraints17xxx.weightx = 0;
   gridbagConstraints17xxx.weighty = 0;
   gridbagConstraints17xxx.insets.bottom = 0;
   gridbagConstraints17xxx.insets.left = 0;
   gridbagConstraints17xxx.insets.right = 0;
   gridbagConstraints17xxx.insets.top = 0;
   caja.add(jTPtextpane8,
          gridbagConstraints17xxx);

GridBagConstraints gridbagConstraints17xxxx;
   gridbagConstraints17xxxx = new GridBagConstraints();

   // Placed in row 8, beside box 881 and LV_CT6. Moving it means changing gridy here and in the
   // matching label and input together.
   jTPtextpane9 = new JTextPane_raya();
   jTPtextpane9.setFormato(0, false, true);
   jTPtextpane9.setName("textpane9");
   jTPtextpane9.setText("Para los contribuyentes que queden viudos");
   jTPtextpane9.setEditable(false);
   jTPtextpane9.setFocusCycleRoot(false);
   jTPtextpane9.setFocusable(false);
   jTPtextpane9.setRequestFocusEnabled(false);
   jTPtextpane9.setOpaque(false);
   jTPtextpane9.setVerifyInputWhenFocusTarget(false);

   gridbagConstraints17xxxx.anchor = GridBagConstraints.WEST;
   gridbagConstraints17xxxx.fill = GridBagConstraints.HORIZONTAL;
   gridbagConstraints17xxxx.gridheight = 1;
   gridbagConstraints17xxxx.gridwidth = 5;
   gridbagConstraints17xxxx.gridx = 0;
   gridbagConstraints17xxxx.gridy = 8;
   gridbagConstraints17xxxx.ipadx = 0;
   gridbagConstraints17xxxx.ipady = 0;
   gridbagConstraints17xxxx.weightx = 0;
   gridbagConstraints17xxxx.weighty = 0;
   gridbagConstraints17xxxx.insets.bottom = 0;
   gridbagConstraints17xxxx.insets.left = 0;
   gridbagConstraints17xxxx.insets.right = 0;
   gridbagConstraints17xxxx.insets.top = 0;
   caja.add(jTPtextpane9,
          gridbagConstraints17xxxx);


GridBagConstraints gridbagConstraintsx;
   gridbagConstraintsx = new GridBagConstraints();

   // Row 10 is the last deduction row, beside box 883 and LV_CT8. The tooltip on the total names
   // 883 as the last box of the sum.
   jTPtextpane12 = new JTextPane_raya();
   jTPtextpane12.setFormato(0, false, true);
   jTPtextpane12.setName("textpane12");
   jTPtextpane12.setText("Por donaciones en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio");
   jTPtextpane12.setEditable(false);
   jTPtextpane12.setFocusCycleRoot(false);
   jTPtextpane12.setFocusable(false);
   jTPtextpane12.setRequestFocusEnabled(false);
   jTPtextpane12.setOpaque(false);
   jTPtextpane12.setVerifyInputWhenFocusTarget(false);

   gridbagConstraintsx.anchor = GridBagConstraints.WEST;
   gridbagConstraintsx.fill = GridBagConstraints.HORIZONTAL;
   gridbagConstraintsx.gridheight = 1;
   gridbagConstraintsx.gridwidth = 5;
   gridbagConstraintsx.gridx = 0;
   gridbagConstraintsx.gridy = 10;
   // An ipadx of 20 widens this pane's minimum by 20 pixels, which adds to the width demanded of
   // columns 0 to 4.
   gridbagConstraintsx.ipadx = 20;
   gridbagConstraintsx.ipady = 0;
   gridbagConstraintsx.weightx = 0;
   gridbagConstraintsx.weighty = 0;
   gridbagConstraintsx.insets.bottom = 0;
   gridbagConstraintsx.insets.left = 0;
   gridbagConstraintsx.insets.right = 0;
   gridbagConstraintsx.insets.top = 0;
   caja.add(jTPtextpane12,
          gridbagConstraintsx);




GridBagConstraints gridbagConstraints17y;
gridbagConstraints17y = new GridBagConstraints();

// Box 883, column 5 of row 10.
jLBlabel12 = new JLabel("883");
jLBlabel12.setName("label12");
jLBlabel12.setFocusCycleRoot(false);
jLBlabel12.setFocusable(false);
jLBlabel12.setRequestFocusEnabled(false);
jLBlabel12.setVerifyInputWhenFocusTarget(false);

gridbagConstraints17y.anchor = GridBagConstraints.EAST;
gridbagConstraints17y.fill = GridBagConstraints.NONE;
gridbagConstraints17y.gridheight = 1;
gridbagConstraints17y.gridwidth = 1;
gridbagConstraints17y.gridx = 5;
gridbagConstraints17y.gridy = 10;
gridbagConstraints17y.ipadx = 0;
gridbagConstraints17y.ipady = 0;
gridbagConstraints17y.weightx = 0;
gridbagConstraints17y.weighty = 0;
gridbagConstraints17y.insets.bottom = 0;
gridbagConstraints17y.insets.left = 0;
gridbagConstraints17y.insets.right = 0;
gridbagConstraints17y.insets.top = 0;
jLBlabel12.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel12,
       gridbagConstraints17y);

GridBagConstraints gridbagConstraints18;
gridbagConstraints18 = new GridBagConstraints();

// The input windows share one pattern. They are built with AEAT_LV_irpf(true), given twelve
// columns, and centred in column 6 of their row. Their tooltip and accessible name and description
// carry the same text, so screen readers and hover show one wording.
LV_CT1 = new AEAT_LV_irpf(true);
// The name "CT1" is the key that cargar passes to establecerEstado. Renaming the component without
// changing cargar would separate the two.
LV_CT1.setName("CT1");
LV_CT1.setColumns(12);
LV_CT1.setToolTipText("Cataluña: por nacimiento o adopción de hijos");
LV_CT1.getAccessibleContext().setAccessibleName("Cataluña: por nacimiento o adopción de hijos");
LV_CT1.getAccessibleContext().setAccessibleDescription("Cataluña: por nacimiento o adopción de hijos");

gridbagConstraints18.anchor = GridBagConstraints.CENTER;
gridbagConstraints18.fill = GridBagConstraints.NONE;
gridbagConstraints18.gridheight = 1;
gridbagConstraints18.gridwidth = 1;
gridbagConstraints18.gridx = 6;
gridbagConstraints18.gridy = 2;
gridbagConstraints18.ipadx = 0;
gridbagConstraints18.ipady = 0;
gridbagConstraints18.weightx = 0;
gridbagConstraints18.weighty = 0;
gridbagConstraints18.insets.bottom = 0;
gridbagConstraints18.insets.left = 0;
gridbagConstraints18.insets.right = 0;
gridbagConstraints18.insets.top = 0;

caja.add(LV_CT1,
         gridbagConstraints18);





GridBagConstraints gridbagConstraints20;
gridbagConstraints20 = new GridBagConstraints();

// Row 5 input, box 878.
LV_CT3 = new AEAT_LV_irpf(true);
LV_CT3.setName("CT3");
LV_CT3.setColumns(12);
LV_CT3.setToolTipText("Cataluña: por donativos a entidades que fomentan la investigación ciéntifica y el desarrollo y la innovación tecnológica");
LV_CT3.getAccessibleContext().setAccessibleName("Cataluña: por donativos a entidades que fomentan la investigación ciéntifica y el desarrollo y la innovación tecnológica");
LV_CT3.getAccessibleContext().setAccessibleDescription("Cataluña: por donativos a entidades que fomentan la investigación ciéntifica y el desarrollo y la innovación tecnológica");

gridbagConstraints20.anchor = GridBagConstraints.CENTER;
gridbagConstraints20.fill = GridBagConstraints.NONE;
gridbagConstraints20.gridheight = 1;
gridbagConstraints20.gridwidth = 1;
gridbagConstraints20.gridx = 6;
gridbagConstraints20.gridy = 5;
gridbagConstraints20.ipadx = 0;
gridbagConstraints20.ipady = 0;
gridbagConstraints20.weightx = 0;
gridbagConstraints20.weighty = 0;
gridbagConstraints20.insets.bottom = 0;
gridbagConstraints20.insets.left = 0;
gridbagConstraints20.insets.right = 0;
gridbagConstraints20.insets.top = 0;

caja.add(LV_CT3,
       gridbagConstraints20);


GridBagConstraints gridbagConstraints21;
gridbagConstraints21 = new GridBagConstraints();

// Row 6 input, box 879. The NIF field in the same row is a separate component with its own name.
LV_CT4 = new AEAT_LV_irpf(true);
LV_CT4.setName("CT4");
LV_CT4.setColumns(12);
LV_CT4.setToolTipText("Cataluña : deducción por alquiler de la vivienda habitual");
LV_CT4.getAccessibleContext().setAccessibleName("Cataluña : deducción por alquiler de la vivienda habitual");
LV_CT4.getAccessibleContext().setAccessibleDescription("Cataluña : deducción por alquiler de la vivienda habitual");

gridbagConstraints21.anchor = GridBagConstraints.CENTER;
gridbagConstraints21.fill = GridBagConstraints.NONE;
gridbagConstraints21.gridheight = 1;
gridbagConstraints21.gridwidth = 1;
gridbagConstraints21.gridx = 6;
gridbagConstraints21.gridy = 6;
gridbagConstraints21.ipadx = 0;
gridbagConstraints21.ipady = 0;
gridbagConstraints21.weightx = 0;
gridbagConstraints21.weighty = 0;
gridbagConstraints21.insets.bottom = 0;
gridbagConstraints21.insets.left = 0;
gridbagConstraints21.insets.right = 0;
gridbagConstraints21.insets.top = 0;

caja.add(LV_CT4,
       gridbagConstraints21);


GridBagConstraints gridbagConstraints22;
gridbagConstraints22 = new GridBagConstraints();

// Row 7 input, box 880.
LV_CT5 = new AEAT_LV_irpf(true);
LV_CT5.setName("CT5");
LV_CT5.setColumns(12);
LV_CT5.setToolTipText("Cataluña : deducción por el pago de intereses de préstamos al estudio universitario de tercer ciclo");
LV_CT5.getAccessibleContext().setAccessibleName("Cataluña : deducción por el pago de intereses de préstamos al estudio universitario de tercer ciclo");
LV_CT5.getAccessibleContext().setAccessibleDescription("Cataluña : deducción por el pago de intereses de préstamos al estudio universitario de tercer ciclo");

gridbagConstraints22.anchor = GridBagConstraints.CENTER;
gridbagConstraints22.fill = GridBagConstraints.NONE;
gridbagConstraints22.gridheight = 1;
gridbagConstraints22.gridwidth = 1;
gridbagConstraints22.gridx = 6;
gridbagConstraints22.gridy = 7;
gridbagConstraints22.ipadx = 0;
gridbagConstraints22.ipady = 0;
gridbagConstraints22.weightx = 0;
gridbagConstraints22.weighty = 0;
gridbagConstraints22.insets.bottom = 0;
gridbagConstraints22.insets.left = 0;
gridbagConstraints22.insets.right = 0;
gridbagConstraints22.insets.top = 0;

caja.add(LV_CT5,
       gridbagConstraints22);




GridBagConstraints gridbagConstraints23;
gridbagConstraints23 = new GridBagConstraints();

// Row 8 input, box 881.
LV_CT6 = new AEAT_LV_irpf(true);
LV_CT6.setName("CT6");
LV_CT6.setColumns(12);
LV_CT6.setToolTipText("Cataluña : deducción para los contribuyentes que queden viudos");
LV_CT6.getAccessibleContext().setAccessibleName("Cataluña : deducción para los contribuyentes que queden viudos");
LV_CT6.getAccessibleContext().setAccessibleDescription("Cataluña : deducción para los contribuyentes que queden viudos");

gridbagConstraints23.anchor = GridBagConstraints.CENTER;
gridbagConstraints23.fill = GridBagConstraints.NONE;
gridbagConstraints23.gridheight = 1;
gridbagConstraints23.gridwidth = 1;
gridbagConstraints23.gridx = 6;
gridbagConstraints23.gridy = 8;
gridbagConstraints23.ipadx = 0;
gridbagConstraints23.ipady = 0;
gridbagConstraints23.weightx = 0;
gridbagConstraints23.weighty = 0;
gridbagConstraints23.insets.bottom = 0;
gridbagConstraints23.insets.left = 0;
gridbagConstraints23.insets.right = 0;
gridbagConstraints23.insets.top = 0;

caja.add(LV_CT6,
         gridbagConstraints23);



GridBagConstraints gridbagConstraints24;
gridbagConstraints24 = new GridBagConstraints();

// Row 9 input, box 882.
LV_CT7 = new AEAT_LV_irpf(true);
LV_CT7.setName("CT7");
LV_CT7.setColumns(12);
LV_CT7.setToolTipText("Cataluña : deducción por rehabilitación de la vivienda habitual");
LV_CT7.getAccessibleContext().setAccessibleName("Cataluña : deducción por rehabilitación de la vivienda habitual");
LV_CT7.getAccessibleContext().setAccessibleDescription("Cataluña : deducción por rehabilitación de la vivienda habitual");

gridbagConstraints24.anchor = GridBagConstraints.CENTER;
gridbagConstraints24.fill = GridBagConstraints.NONE;
gridbagConstraints24.gridheight = 1;
gridbagConstraints24.gridwidth = 1;
gridbagConstraints24.gridx = 6;
gridbagConstraints24.gridy = 9;
gridbagConstraints24.ipadx = 0;
gridbagConstraints24.ipady = 0;
gridbagConstraints24.weightx = 0;
gridbagConstraints24.weighty = 0;
gridbagConstraints24.insets.bottom = 0;
gridbagConstraints24.insets.left = 0;
gridbagConstraints24.insets.right = 0;
gridbagConstraints24.insets.top = 0;

caja.add(LV_CT7,
         gridbagConstraints24);



GridBagConstraints gridbagConstraints25;
gridbagConstraints25 = new GridBagConstraints();

// Row 10 input, box 883. The long description is passed identically to the tooltip, the accessible
// name and the accessible description.
LV_CT8 = new AEAT_LV_irpf(true);
LV_CT8.setName("CT8");
LV_CT8.setColumns(12);
LV_CT8.setToolTipText
    (
     "Cataluña : deducción por donaciones en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"
     );
LV_CT8.getAccessibleContext().setAccessibleName
    (
     "Cataluña : deducción por donaciones en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"
     );
LV_CT8.getAccessibleContext().setAccessibleDescription
    (
     "Cataluña : deducción por donaciones en beneficio del medio ambiente, la conservación del patrimonio natural y de custodia del territorio"
         );

gridbagConstraints25.anchor = GridBagConstraints.CENTER;
gridbagConstraints25.fill = GridBagConstraints.NONE;
gridbagConstraints25.gridheight = 1;
gridbagConstraints25.gridwidth = 1;
gridbagConstraints25.gridx = 6;
gridbagConstraints25.gridy = 10;
gridbagConstraints25.ipadx = 0;
gridbagConstraints25.ipady = 0;
gridbagConstraints25.weightx = 0;
gridbagConstraints25.weighty = 0;
gridbagConstraints25.insets.bottom = 0;
gridbagConstraints25.insets.left = 0;
gridbagConstraints25.insets.right = 0;
gridbagConstraints25.insets.top = 0;

caja.add(LV_CT8,
       gridbagConstraints25);

GridBagConstraints gridbagConstraints27;
gridbagConstraints27 = new GridBagConstraints();
// Built with a name and a segment count of 2. Segment 0 carries the heading with format arguments
// (3, false, false), and segment 1 carries the parenthetical with (0, false, true).
jTPtextpane13 = new AEAT_JTextPane
    ("textpane13",2);
jTPtextpane13.setText(0,"Total deducciones autonómicas");
jTPtextpane13.setFormato(0, 3, false, false);
jTPtextpane13.setText(1,"(suma de las casillas [876] a [883] )");
jTPtextpane13.setFormato(1, 0, false, true);

jTPtextpane13.setFocusCycleRoot(false);
jTPtextpane13.setFocusable(false);
jTPtextpane13.setRequestFocusEnabled(false);
jTPtextpane13.setOpaque(false);
jTPtextpane13.setVerifyInputWhenFocusTarget(false);

gridbagConstraints27.anchor = GridBagConstraints.WEST;
gridbagConstraints27.fill = GridBagConstraints.HORIZONTAL;
gridbagConstraints27.gridheight = 1;
gridbagConstraints27.gridwidth = 5;
gridbagConstraints27.gridx = 0;
gridbagConstraints27.gridy = 11;
gridbagConstraints27.ipadx = 0;
gridbagConstraints27.ipady = 0;
gridbagConstraints27.weightx = 0;
gridbagConstraints27.weighty = 0;
gridbagConstraints27.insets.bottom = 0;
gridbagConstraints27.insets.left = 0;
gridbagConstraints27.insets.right = 0;
// The 10-pixel top inset matches the total field and the "717" label, so the three-part total row
// lines up.
gridbagConstraints27.insets.top = 10;
caja.add(jTPtextpane13,
         gridbagConstraints27);

GridBagConstraints gridbagConstraints28x;
gridbagConstraints28x = new GridBagConstraints();

// Row 3 is the second deduction row (box 877, input CT2). It is built at the end, but gridy 3
// places it between rows 2 and 5.
jTPtextpane14 = new JTextPane_raya();
jTPtextpane14.setFormato(0, false, true);
jTPtextpane14.setName("textpane14");
jTPtextpane14.setText("Por donativos a entidades que fomentan el uso de la lengua catalana");
jTPtextpane14.setEditable(false);
jTPtextpane14.setFocusCycleRoot(false);
jTPtextpane14.setFocusable(false);
jTPtextpane14.setRequestFocusEnabled(false);
jTPtextpane14.setOpaque(false);
jTPtextpane14.setVerifyInputWhenFocusTarget(false);

gridbagConstraints28x.anchor = GridBagConstraints.WEST;
gridbagConstraints28x.fill = GridBagConstraints.HORIZONTAL;
gridbagConstraints28x.gridheight = 1;
gridbagConstraints28x.gridwidth = 5;
gridbagConstraints28x.gridx = 0;
gridbagConstraints28x.gridy = 3;
gridbagConstraints28x.ipadx = 0;
gridbagConstraints28x.ipady = 0;
gridbagConstraints28x.weightx = 0;
gridbagConstraints28x.weighty = 0;
gridbagConstraints28x.insets.bottom = 0;
gridbagConstraints28x.insets.left = 0;
gridbagConstraints28x.insets.right = 0;
gridbagConstraints28x.insets.top = 0;
caja.add(jTPtextpane14,
       gridbagConstraints28x);
GridBagConstraints gridbagConstraints28x1;
gridbagConstraints28x1 = new GridBagConstraints();

// Box 877, column 5 of row 3.
jLBlabel13 = new JLabel("877");
jLBlabel13.setName("label13");
jLBlabel13.setFocusCycleRoot(false);
jLBlabel13.setFocusable(false);
jLBlabel13.setRequestFocusEnabled(false);
jLBlabel13.setVerifyInputWhenFocusTarget(false);

gridbagConstraints28x1.anchor = GridBagConstraints.EAST;
gridbagConstraints28x1.fill = GridBagConstraints.NONE;
gridbagConstraints28x1.gridheight = 1;
gridbagConstraints28x1.gridwidth = 1;
gridbagConstraints28x1.gridx = 5;
gridbagConstraints28x1.gridy = 3;
gridbagConstraints28x1.ipadx = 0;
gridbagConstraints28x1.ipady = 0;
gridbagConstraints28x1.weightx = 0;
gridbagConstraints28x1.weighty = 0;
gridbagConstraints28x1.insets.bottom = 0;
gridbagConstraints28x1.insets.left = 0;
gridbagConstraints28x1.insets.right = 0;
gridbagConstraints28x1.insets.top = 0;
jLBlabel13.setBorder(new LineBorder(Color.black));
caja.add(jLBlabel13,
       gridbagConstraints28x1);
GridBagConstraints gridbagConstraints29x;
gridbagConstraints29x = new GridBagConstraints();

// Row 3 input. Its name "CT2" is the second of the eight ids used in cargar.
LV_CT2 = new AEAT_LV_irpf(true);
LV_CT2.setName("CT2");
LV_CT2.setColumns(12);
LV_CT2.setToolTipText("Cataluña: por donativos a entidades que fomentan el uso de la lengua catalana");
LV_CT2.getAccessibleContext().setAccessibleName("Cataluña: por donativos a entidades que fomentan el uso de la lengua catalana");
LV_CT2.getAccessibleContext().setAccessibleDescription("Cataluña: por donativos a entidades que fomentan el uso de la lengua catalana");

gridbagConstraints29x.anchor = GridBagConstraints.CENTER;
gridbagConstraints29x.fill = GridBagConstraints.NONE;
gridbagConstraints29x.gridheight = 1;
gridbagConstraints29x.gridwidth = 1;
gridbagConstraints29x.gridx = 6;
gridbagConstraints29x.gridy = 3;
gridbagConstraints29x.ipadx = 0;
gridbagConstraints29x.ipady = 0;
gridbagConstraints29x.weightx = 0;
gridbagConstraints29x.weighty = 0;
gridbagConstraints29x.insets.bottom = 0;
gridbagConstraints29x.insets.left = 0;
gridbagConstraints29x.insets.right = 0;
gridbagConstraints29x.insets.top = 0;

caja.add(LV_CT2,
         gridbagConstraints29x);

}

    /**
     * Picks the declarant, sets a state on the eight CT ids in that declarant's model, then loads
     * the components. The states are written before m_lComponentes.cargar runs, so the load
     * happens after they are in place.
     */
    @Override
    public boolean cargar()
    {
        int i = 1;
        IMotor bModelo;
        // Starts as null. If cualDeclaracion throws, the exception is logged and the value stays
        // null.
        Declarantes numDeclaracion = null;

        try
        {
            // Any exception is caught and logged here, so the method carries on to irDeclaracion2
            // with whatever value numDeclaracion holds.
            numDeclaracion = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex)
        {
            AEAT_logger.getLogger().fatal(ex);
        }

        // The model returned here is the one the CT states are written to.
        bModelo = FuncionesRenta.irDeclaracion2(numDeclaracion);
         // The field state depends on which declarant is being edited
         if((numDeclaracion == Declarantes.Hijo1) || (numDeclaracion == Declarantes.Hijo2) ||(numDeclaracion == Declarantes.Unidad_familiar)){
             // Hijo1, Hijo2 and Unidad_familiar get 254 on all eight ids. Any other declarant gets
             // 255. A null declarant equals none of the three constants, so it takes the 255
             // branch. For example, Unidad_familiar writes 254 for CT1 to CT8.
             bModelo.establecerEstado("CT1", 254);
             bModelo.establecerEstado("CT2", 254);
             bModelo.establecerEstado("CT3", 254);
             bModelo.establecerEstado("CT4", 254);
             bModelo.establecerEstado("CT5", 254);
             bModelo.establecerEstado("CT6", 254);
             bModelo.establecerEstado("CT7", 254);
             bModelo.establecerEstado("CT8", 254);
         }else{
             // This is the branch for every declarant not named in the condition. Both branches
             // touch the same eight ids, so adding a CT input means adding it to both.
             bModelo.establecerEstado("CT1", 255);
             bModelo.establecerEstado("CT2", 255);
             bModelo.establecerEstado("CT3", 255);
             bModelo.establecerEstado("CT4", 255);
             bModelo.establecerEstado("CT5", 255);
             bModelo.establecerEstado("CT6", 255);
             bModelo.establecerEstado("CT7", 255);
             bModelo.establecerEstado("CT8", 255);
         }


         // The load result b is what cargar returns. The boolean from tieneContenido is dropped;
         // that call runs only to refresh the inherited tieneDatos field after the load.
         boolean b =  m_lComponentes.cargar();
         tieneContenido();

         return b;




     }

    /**
     * Empty, so entering the page moves focus to no particular component.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty, so this panel has nothing to reset when asked to restore its initial values.
     */
    @Override
    public void restaurarValoresIniciales() {
    }



    /**
     * Passes through whatever root value the component list reports for this panel.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }

    /**
     * The error flag comes entirely from the component list. The panel adds no checks of its own.
     */
    @Override
    public boolean getError() {
        return m_lComponentes.getError();
    }

    /**
     * Stores the component list's answer in the inherited tieneDatos field before returning it, so
     * later reads of that field see the result of the latest check.
     */
    @Override
	public boolean tieneContenido() {
    	tieneDatos = m_lComponentes.tieneContenido();
    	return tieneDatos;
    }

}
