/*
 * Builds and loads a Swing form for one ascendant entry: a NIF field, a name field, a birth-date
 * field and three one-column fields labelled Minusvalía, Vinculación and Convivencia, each with a
 * read-only caption above or beside it. The constructor lays out the widgets, attaches help
 * topics, registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and finally hands
 * the finished panel to its component list. Later, cargar takes the general engine, moves it to
 * the ASCENDIENTES/ASCENDIENTE record whose index is read from the border title, and lets the
 * component list load the fields. raiz, getError and tieneContenido all delegate to that same
 * list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelAscendiente extends JPanel implements AEATcontenedores 
{

    static final long serialVersionUID = 0;

    public boolean bPrimeraVez = true;
    private IMotor miMotor;
    /**
     * Initialised with the object itself, so the list exists before the constructor body runs;
     * every container query and load below goes through it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextField jTFAPENAS;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextField jTFPCTMINAS;    
    private JTextPane_raya jTPtextpane4;
    private JTextField jTFVINAS;
    private JTextPane_raya jTPtextpane5;
    private JTextField jTFCONVAS;
    private JTextField jTFANOAS;
    /**
     * Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf, so any behaviour specific to that
     * subtype applies to the NIF field.
     */
    private AEAT_LanzaVentana LV_DNIAS;            

    public JPanelAscendiente() 
    {
        // initComponents must run first: establecerAyuda and the registration calls below touch
        // the fields it creates, and would otherwise meet null references.
        initComponents();
        initRestoComponentes();                
        setSize(783, 420);
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Called last so the list receives the panel only once all children, help properties and
        // registrations are in place.
        m_lComponentes.contenedor(this);
    }

    public void establecerAyuda() 
    {
        // Any RuntimeException from the lookups or from initHelp is logged and swallowed, so
        // construction still reaches the registration calls; fields handled before the failing
        // line keep their HELPTOPIC, later ones do not.
        try 
        {
          // All six input fields share one help key, so the same topic is shown whichever field
          // has focus.
          LV_DNIAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));
          jTFAPENAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));
          jTFANOAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));
          jTFPCTMINAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));            
          jTFVINAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));            
          jTFCONVAS.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ascendientesmayoresde65aosodiscapacitados"));                        
                  
          AEAT_Herramientas.initHelp(this);          
        }
        catch (RuntimeException e) 
        {
          AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
       }

    public void initComponents() 
    {//GEN-BEGIN:initComponents
        setName("Ascendiente@JPanelAscendiente");
        // Client properties are stored as String objects, including the numeric-looking ones, so
        // any reader gets strings back, not integers.
        putClientProperty("tamx","9");
        putClientProperty("tamy","3");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("indLabel","0");
        putClientProperty("indText","6");

        // The border title also carries the ascendant's index read by cargar, so changing this
        // text changes which record is loaded.
        TitledBorder bTB = new TitledBorder("");
        setBorder(bTB);
        bTB.setTitle("Ascendiente");
            
        setLayout(new GridBagLayout());

        // Grid used below: row 0 holds captions (NIF at columns 0–2, name at 3–6, birth date at
        // 8); row 1 holds NIF at 0–2, name at 3–7 and birth date at 8; row 2 holds Vinculación at
        // 1–3, Minusvalía at 4–5 and Convivencia at 6–7, each pairing a caption with its field.
        GridBagConstraints c0 = new GridBagConstraints();

        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("NIF");
        jTPtextpane0.setEditable(false);
        // The caption panes are non-editable and non-focusable, so keyboard traversal skips them
        // and lands only on the input fields.
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        c0.anchor = GridBagConstraints.CENTER;
        c0.fill = GridBagConstraints.NONE;
        c0.gridheight = 1;
        c0.gridwidth = 3;
        c0.gridx = 0;
        c0.gridy = 0;
        c0.ipadx = 0;
        c0.ipady = 0;
        // Every constraint in this panel has zero weight, so GridBagLayout gives no extra space to
        // any cell and centres the whole grid when the panel is larger than its preferred size.
        c0.weightx = 0.0d;
        c0.weighty = 0.0d;
        c0.insets.bottom = 0;
        c0.insets.left = 0;
        c0.insets.right = 0;
        c0.insets.top = 0;
        add(jTPtextpane0, c0);

        GridBagConstraints c1 = new GridBagConstraints();

        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Apellidos y nombre");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        c1.anchor = GridBagConstraints.CENTER;
        c1.fill = GridBagConstraints.NONE;
        c1.gridheight = 1;
        c1.gridwidth = 4;
        c1.gridx = 3;
        c1.gridy = 0;
        c1.ipadx = 0;
        c1.ipady = 0;
        c1.weightx = 0.0d;
        c1.weighty = 0.0d;
        c1.insets.bottom = 0;
        c1.insets.left = 0;
        c1.insets.right = 0;
        c1.insets.top = 0;
        add(jTPtextpane1, c1);

        GridBagConstraints c2 = new GridBagConstraints();

        jTFAPENAS = new JTextField("");
        jTFAPENAS.setName("APENAS");
        // The name field is 45 columns wide and spans five grid columns (3–7), so it sits under
        // both the name caption and the empty column 7 of row 0.
        jTFAPENAS.setColumns(45);
        jTFAPENAS.setToolTipText("Nombre y apellidos");
        jTFAPENAS.getAccessibleContext().setAccessibleName("Nombre y apellidos");
        jTFAPENAS.getAccessibleContext().setAccessibleDescription("Nombre y apellidos");
        c2.anchor = GridBagConstraints.WEST;
        c2.fill = GridBagConstraints.NONE;
        c2.gridheight = 1;
        c2.gridwidth = 5;
        c2.gridx = 3;
        c2.gridy = 1;
        c2.ipadx = 0;
        c2.ipady = 0;
        c2.weightx = 0.0d;
        c2.weighty = 0.0d;
        c2.insets.bottom = 0;
        c2.insets.left = 0;
        c2.insets.right = 0;
        c2.insets.top = 0;
        add(jTFAPENAS, c2);

        GridBagConstraints c3 = new GridBagConstraints();

        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Fecha de nacimiento");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        c3.anchor = GridBagConstraints.CENTER;
        c3.fill = GridBagConstraints.NONE;
        c3.gridheight = 1;
        c3.gridwidth = 1;
        c3.gridx = 8;
        c3.gridy = 0;
        c3.ipadx = 0;
        c3.ipady = 0;
        c3.weightx = 0.0d;
        c3.weighty = 0.0d;
        c3.insets.bottom = 0;
        c3.insets.left = 0;
        c3.insets.right = 0;
        c3.insets.top = 0;
        add(jTPtextpane2, c3);

        GridBagConstraints c4 = new GridBagConstraints();

        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Minusvalía");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        c4.anchor = GridBagConstraints.EAST;
        c4.fill = GridBagConstraints.NONE;
        c4.gridheight = 1;
        c4.gridwidth = 1;
        c4.gridx = 4;
        c4.gridy = 2;
        c4.ipadx = 0;
        c4.ipady = 0;
        c4.weightx = 0.0d;
        c4.weighty = 0.0d;
        c4.insets.bottom = 0;
        c4.insets.left = 0;
        c4.insets.right = 0;
        // The top inset of 10 pixels is repeated on every row-2 component, so the whole third row
        // sits 10 pixels below the input row.
        c4.insets.top = 10;
        add(jTPtextpane3, c4);

        GridBagConstraints c5 = new GridBagConstraints();

        jTFPCTMINAS = new JTextField("");
        jTFPCTMINAS.setName("PCTMINAS");
        // One column gives the three row-2 fields a preferred width of about one character; with
        // fill NONE they do not grow with their cells.
        jTFPCTMINAS.setColumns(1);
        jTFPCTMINAS.setToolTipText("Minusvalía");
        jTFPCTMINAS.getAccessibleContext().setAccessibleName("Minusvalía");
        jTFPCTMINAS.getAccessibleContext().setAccessibleDescription("Minusvalía");
        c5.anchor = GridBagConstraints.WEST;
        c5.fill = GridBagConstraints.NONE;
        c5.gridheight = 1;
        c5.gridwidth = 1;
        c5.gridx = 5;
        c5.gridy = 2;
        c5.ipadx = 0;
        c5.ipady = 0;
        c5.weightx = 0.0d;
        c5.weighty = 0.0d;
        c5.insets.bottom = 0;
        c5.insets.left = 0;
        c5.insets.right = 0;
        c5.insets.top = 10;
        add(jTFPCTMINAS, c5);

        GridBagConstraints c6 = new GridBagConstraints();

        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Vinculación");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        c6.anchor = GridBagConstraints.CENTER;
        c6.fill = GridBagConstraints.NONE;
        c6.gridheight = 1;
        c6.gridwidth = 2;
        c6.gridx = 1;
        c6.gridy = 2;
        c6.ipadx = 0;
        c6.ipady = 0;
        c6.weightx = 0.0d;
        c6.weighty = 0.0d;
        c6.insets.bottom = 0;
        // A left inset of 10 pixels is used on the Vinculación and Convivencia captions,
        // separating each caption group from the widget to its left.
        c6.insets.left = 10;
        c6.insets.right = 0;
        c6.insets.top = 10;
        add(jTPtextpane4, c6);

        GridBagConstraints c7 = new GridBagConstraints();

        jTFVINAS = new JTextField("");
        jTFVINAS.setName("VINAS");
        jTFVINAS.setColumns(1);
        jTFVINAS.setToolTipText("Vinculación");
        jTFVINAS.getAccessibleContext().setAccessibleName("Vinculación");
        jTFVINAS.getAccessibleContext().setAccessibleDescription("Vinculación");
        c7.anchor = GridBagConstraints.WEST;
        c7.fill = GridBagConstraints.NONE;
        c7.gridheight = 1;
        c7.gridwidth = 1;
        c7.gridx = 3;
        c7.gridy = 2;
        c7.ipadx = 0;
        c7.ipady = 0;
        c7.weightx = 0.0d;
        c7.weighty = 0.0d;
        c7.insets.bottom = 0;
        c7.insets.left = 0;
        c7.insets.right = 0;
        c7.insets.top = 10;
        add(jTFVINAS, c7);

        GridBagConstraints c8 = new GridBagConstraints();

        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Convivencia");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        c8.anchor = GridBagConstraints.CENTER;
        c8.fill = GridBagConstraints.NONE;
        c8.gridheight = 1;
        c8.gridwidth = 1;
        c8.gridx = 6;
        c8.gridy = 2;
        c8.ipadx = 0;
        c8.ipady = 0;
        c8.weightx = 0.0d;
        c8.weighty = 0.0d;
        c8.insets.bottom = 0;
        c8.insets.left = 10;
        c8.insets.right = 0;
        c8.insets.top = 10;
        add(jTPtextpane5, c8);

        GridBagConstraints c9 = new GridBagConstraints();

        jTFCONVAS = new JTextField("");
        jTFCONVAS.setName("CONVAS");
        jTFCONVAS.setColumns(1);
        jTFCONVAS.setToolTipText("Convivencia");
        jTFCONVAS.getAccessibleContext().setAccessibleName("Convivencia");
        jTFCONVAS.getAccessibleContext().setAccessibleDescription("Convivencia");
        c9.anchor = GridBagConstraints.WEST;
        c9.fill = GridBagConstraints.NONE;
        c9.gridheight = 1;
        c9.gridwidth = 1;
        c9.gridx = 7;
        c9.gridy = 2;
        c9.ipadx = 0;
        c9.ipady = 0;
        c9.weightx = 0.0d;
        c9.weighty = 0.0d;
        c9.insets.bottom = 0;
        c9.insets.left = 0;
        c9.insets.right = 0;
        c9.insets.top = 10;
        add(jTFCONVAS, c9);

        GridBagConstraints c10 = new GridBagConstraints();

        jTFANOAS = new JTextField("");
        jTFANOAS.setName("ANOAS");
        // Eight columns for the birth-date field, placed in column 8 directly under its caption.
        jTFANOAS.setColumns(8);
        jTFANOAS.setToolTipText("Fecha Nac.");
        jTFANOAS.getAccessibleContext().setAccessibleName("Fecha Nac.");
        jTFANOAS.getAccessibleContext().setAccessibleDescription("Fecha Nac.");
        c10.anchor = GridBagConstraints.CENTER;
        c10.fill = GridBagConstraints.NONE;
        c10.gridheight = 1;
        c10.gridwidth = 1;
        c10.gridx = 8;
        c10.gridy = 1;
        c10.ipadx = 0;
        c10.ipady = 0;
        c10.weightx = 0.0d;
        c10.weighty = 0.0d;
        c10.insets.bottom = 0;
        c10.insets.left = 0;
        c10.insets.right = 0;
        c10.insets.top = 0;
        add(jTFANOAS, c10);

        GridBagConstraints c11 = new GridBagConstraints();

        LV_DNIAS = new AEAT_LV_irpf(true);
        LV_DNIAS.setName("DNIAS");
        LV_DNIAS.setColumns(7);
        LV_DNIAS.setToolTipText("NIF");
        LV_DNIAS.getAccessibleContext().setAccessibleName("NIF");
        LV_DNIAS.getAccessibleContext().setAccessibleDescription("NIF");
        c11.anchor = GridBagConstraints.CENTER;
        // Unlike every other widget here, the NIF field uses fill BOTH, so it stretches over its
        // three-column cell instead of keeping its 7-column preferred width.
        c11.fill = GridBagConstraints.BOTH;
        c11.gridheight = 1;
        c11.gridwidth = 3;
        c11.gridx = 0;
        c11.gridy = 1;
        c11.ipadx = 0;
        c11.ipady = 0;
        c11.weightx = 0.0d;
        c11.weighty = 0.0d;
        c11.insets.bottom = 0;
        c11.insets.left = 0;
        c11.insets.right = 0;
        c11.insets.top = 0;
        add(LV_DNIAS, c11);        
    }//GEN-END:initComponents
   
    private void initRestoComponentes()
    {;}

    public boolean cargar()
    {           
        // The engine is fetched again on every call rather than in the constructor, so cargar
        // always positions the engine that AEAT_gestor_con_motor currently returns.
        miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
        
        // The last character of the border title is the ascendant's index
        String sTit = ((TitledBorder)getBorder()).getTitle();        
        // The last character must be a decimal digit, so only indices 0 to 9 can be expressed; any
        // other character makes Integer.parseInt throw NumberFormatException. A border that is not
        // a TitledBorder throws ClassCastException on the cast above. Example: a title of
        // "Ascendiente3" yields "3" and index 3.
        int iNumeroAsc = Integer.parseInt(""+sTit.charAt(sTit.length()-1)); 
        
        // The engine must be positioned before the list loads, so the fields read the selected
        // ascendant's record and not whatever record the engine last pointed at.
        miMotor.move("ASCENDIENTES/ASCENDIENTE",iNumeroAsc);

        // The boolean result comes straight from the component list; this method adds no checks of
        // its own.
        return m_lComponentes.cargar();
    }    

    public void setInitialFocus()
    {;}

    public void restaurarValoresIniciales()
    {;}

    public String raiz()
    {
        // Delegates to the component list, which was given this panel in the constructor.
        return m_lComponentes.raiz();
    }

    public boolean getError()
    {
        // Error state is tracked only by the component list; the panel keeps no error flag of its
        // own.
        return m_lComponentes.getError();
    }   
    // Implementation of AEATcontenedores
    public boolean tieneContenido()
    {
        // Whether the ascendant has any data is likewise decided by the component list.
        return m_lComponentes.tieneContenido();
    }     
        
}
