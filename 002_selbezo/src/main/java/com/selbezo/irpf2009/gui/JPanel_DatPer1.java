/*
 * Builds and runs the first page of a seven-step form for personal and family data at 31/12/2009:
 * civil status, whether there are children, how many children have income, a non-resident spouse,
 * the filer's date of death and the other parent's death. The constructor creates the widgets,
 * groups the civil-status radio buttons with the general rules engine, and limits the date field
 * to the tax year. It then attaches help topics, registers the panel with the document and
 * listener helpers, and hands it to its component list before loading. Loading, error checking and
 * the content check all go through that single component list, which is the state the public
 * methods share.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class JPanel_DatPer1 extends JPanelRenta implements AEATcontenedores{
    
    /**
     * Fixed serial version, needed because JPanel, and so this panel, is Serializable.
     */
    static final long serialVersionUID = 0;

    public static String sSufijo; 
    
    /**
     * buttonGroup_1 is created in initRestoComponentes from miMotor and holds the four
     * civil-status radio buttons. As a ButtonGroup subtype, selecting one of them normally clears
     * the other three.
     */
    private ButtonGroup buttonGroup_1;private ButtonGroup buttonGroup;

    /**
     * Component list that cargar, getError and tieneContenido all delegate to. It is an
     * AEAT_lista_con_motor and is given this panel in the constructor.
     */
    private AEATlistaComponentes m_lComponentes;
    /**
     * General rules engine, fetched once in the constructor. It must be set before
     * initRestoComponentes runs, because the civil-status button group is built from it.
     */
    private IMotor miMotor;

    private int queBoton;

    public ArrayList<Object> sValoresIniciales;

    /** Creates new form JPanel_DatPer1  */
    public JPanel_DatPer1() {
        
        // The list and the engine are created first because later steps in this constructor use
        // them: the engine in initRestoComponentes, the list in the contenedor and cargar calls.
        m_lComponentes = new AEAT_lista_con_motor();
        miMotor        = AEAT_gestor_con_motor.DameMotorGeneral();
        queBoton       = 0; 

        sValoresIniciales = new ArrayList<Object>();

        // Every widget field is assigned only inside initComponents. Each step below that touches
        // a widget must therefore come after this call, or it would dereference a null field.
        initComponents();

        // Groups the radio buttons, fills the combo box and sets the date limits. This depends on
        // both the widgets and miMotor already existing.
        initRestoComponentes();
        // Attaches help topics to the input widgets. If it ran before initComponents, its first
        // putClientProperty call would hit a null field.
        establecerAyuda();

        // The document and listener helpers are given the panel only once it holds its full set of
        // child widgets.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        // Hands the finished panel to the component list, so the following cargar call works on a
        // list that already knows its container.
        m_lComponentes.contenedor(this);

        // Loading runs last. Through tieneContenido it also sets the inherited tieneDatos flag for
        // the freshly built panel.
        cargar();
    }
    
    /**
     * Returns the component list's own load result, not the content check. The tieneContenido call
     * runs only for its side effect of refreshing the inherited tieneDatos field, so a successful
     * load of an empty page returns true while tieneDatos becomes whatever the list reports.
     */
    @Override
    public boolean cargar(){
    	int i = 1;
    	boolean cargar = m_lComponentes.cargar();
    	tieneContenido();
    	return cargar;
  }
    
    /**
     * Gives nine input widgets the same help key, "datospersonales", under the client property
     * HELPTOPIC, then calls AEAT_Herramientas.initHelp on the panel. The lookups run one by one,
     * so any RuntimeException stops the sequence where it happens. For example, a failure on the
     * third lookup leaves jRBVIUDO and every later widget without a topic and skips initHelp. The
     * exception is logged as fatal and not rethrown, so the panel is still built.
     */
    public void establecerAyuda(){
        try {                
            jRBSOLTERO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jRBCASADO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jRBVIUDO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jCBHIJREN.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jRBSEPARADO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jCHNORESIDENTE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jDF_DECFAL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jCHCONFAL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            SN_PH18.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datospersonales"));
            
            AEAT_Herramientas.initHelp(this);
        } catch(RuntimeException re){
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
    }
    
    @Override
	public void traducirPanel() {
    	establecerAyuda();
    }
    
    /**
     * This page does nothing when it receives initial focus.
     */
    @Override
    public void setInitialFocus(){;}
    /**
     * This page has no restore behaviour of its own, so sValoresIniciales is not read here.
     */
    @Override
    public void restaurarValoresIniciales(){;}

    /**
     * Setup that goes beyond layout: it groups the radio buttons, fills the combo box and sets the
     * date bounds. It relies on both initComponents and the miMotor assignment having already run.
     */
    private void initRestoComponentes(){
        // Only the four civil-status radio buttons are grouped. The two check boxes stay
        // independent and can be ticked in any combination.
        buttonGroup_1 = new AEAT_Grupo_de_Botones(miMotor);
        buttonGroup_1.add(jRBSOLTERO);
        buttonGroup_1.add(jRBCASADO);
        buttonGroup_1.add(jRBSEPARADO);
        buttonGroup_1.add(jRBVIUDO);
        // The blank entry is added first. A combo box selects the first item added to an empty
        // model, so the page starts with no count chosen rather than "1". The only non-blank
        // choices are "1" and "2".
        jCBHIJREN.addItem(new String(""));
        jCBHIJREN.addItem(new String("1"));
        jCBHIJREN.addItem(new String("2"));
        // Las fechas deben ser correctas para el ejercicio que se esta declarando
        jDF_DECFAL.no_antes(new Date (new GregorianCalendar(Aplicacion.m_ejercicio,0,1)
                                                                                .getTimeInMillis()),"100R030");
        // GregorianCalendar months count from zero, so the bounds are (year, 0, 1), which is 1
        // January, and (year, 11, 30), which is 30 December. With m_ejercicio = 2009 the field
        // accepts 1 Jan 2009 through 30 Dec 2009. That matches "before 31-12" in the prompt text.
        // Both bounds report the same code, "100R030". The bounds follow Aplicacion.m_ejercicio,
        // while the dialog itself is built with the literal year 2009.
        jDF_DECFAL.no_despues(new Date (new GregorianCalendar(Aplicacion.m_ejercicio,11,30)
                                                                                .getTimeInMillis()),"100R030");
    }
    
  /**
    * This method is called from within the constructor to initialize the form.
    */

    public void initComponents() {
        // The name joins the page title and the class name with "@".
        setName("Datos personales y familiares a 31/12/2009@JPanel_DatPer1");
        // All these client properties are stored as strings, the numeric ones included, so any
        // code that reads them gets a String and must convert it itself.
        putClientProperty("tamx","3"); 
        putClientProperty("tamy","12");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","true");
        
        putClientProperty("indLabel","29");
        putClientProperty("indText","26");

        // The outer grid uses three rows: the title at row 0, the form box at row 1 and a filler
        // label at row 100. Rows between them hold nothing and take up no height.
        setLayout(new GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // The third argument is the step counter shown in the title, "Paso 1 de 7".
        jPTituloPag = new JTituloPag("","Datos personales y familiares a 31/12/2009","Paso 1 de 7");
        jPTituloPag.setName("titulopag"); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans to the end of its row.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        // The form box holds every form widget. The empty TitledBorder draws a frame with no
        // caption. weightx 1.0 and horizontal fill stretch the box across the panel width, inside
        // the 25-pixel side insets shared with the title.
        caja = new javax.swing.JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder(""));
        caja.setName("caja"); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        // A blank, non-focusable filler label. Its weighty of 1.0 is the only nonzero vertical
        // weight in the outer grid, so it takes all spare height and keeps the title and form box
        // pinned to the top.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla"); 
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);

        // Layout inside the box: labels and radio buttons sit in column 0, inputs in column 2. The
        // text panes use gridwidth 2 so they cover columns 0 and 1. Rows in use are 0 (heading), 1
        // to 4 (radio buttons), 5 (children yes/no), then 8 to 11. Rows 6 and 7 are empty.
        // GridBagLayout places each widget by gridx and gridy, not by the order of the add calls.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); 
        jTPtextpane0.setText("Estado Civil (a 31-12-2009)");
        // This and the other text panes are read-only captions. They cannot take focus, are
        // transparent, and skip input verification, so tabbing passes straight from one input to
        // the next.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane0, gridBagConstraints);

        // The four radio buttons have a 30-pixel left inset, which indents them under the
        // civil-status heading in rows 1 to 4.
        jRBSOLTERO = new JRadioButton("Soltero/a");
        jRBSOLTERO.setName("SOLTERO"); 
        jRBSOLTERO.setToolTipText("Estado Civil (a 31-12-2009): Soltero/a");
        jRBSOLTERO.getAccessibleContext().setAccessibleName("Estado Civil (a 31-12-2009): Soltero/a");
        jRBSOLTERO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31-12-2009): Soltero/a");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jRBSOLTERO, gridBagConstraints);
  
        jRBCASADO = new JRadioButton("Casado/a");
        jRBCASADO.setName("CASADO"); 
        jRBCASADO.setToolTipText("Estado Civil (a 31-12-2009): Casado/a");
        jRBCASADO.getAccessibleContext().setAccessibleName("Estado Civil (a 31-12-2009): Casado/a");
        jRBCASADO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31-12-2009): Casado/a");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jRBCASADO, gridBagConstraints);
  
        jRBVIUDO = new JRadioButton("Viudo/a");
        jRBVIUDO.setName("VIUDO"); 
        jRBVIUDO.setToolTipText("Estado Civil (a 31-12-2009): Viudo/a");
        jRBVIUDO.getAccessibleContext().setAccessibleName("Estado Civil (a 31-12-2009): Viudo/a");
        jRBVIUDO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31-12-2009): Viudo/a");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jRBVIUDO, gridBagConstraints);
  
        // Added before the "separated" radio button but shown at row 9, column 2, beside its
        // caption pane jTPtextpane5. The check box has no text of its own, so the caption is the
        // pane and the tooltip.
        jCHNORESIDENTE = new JCheckBox("");
        jCHNORESIDENTE.setName("NORESIDENTE"); 
        jCHNORESIDENTE.setToolTipText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla:");
        jCHNORESIDENTE.getAccessibleContext().setAccessibleName("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla:");
        jCHNORESIDENTE.getAccessibleContext().setAccessibleDescription("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jCHNORESIDENTE, gridBagConstraints);
  
        // Although added after the non-resident check box, this button appears at row 4, directly
        // below "widowed".
        jRBSEPARADO = new JRadioButton("Separado/a legalmente o divorciado/a");
        jRBSEPARADO.setName("SEPARADO"); 
        jRBSEPARADO.setToolTipText("Estado Civil (a 31-12-2009): Separado/a legalmente o divorciado/a");
        jRBSEPARADO.getAccessibleContext().setAccessibleName("Estado Civil (a 31-12-2009): Separado/a legalmente o divorciado/a");
        jRBSEPARADO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31-12-2009): Separado/a legalmente o divorciado/a");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jRBSEPARADO, gridBagConstraints);
  
        // Date field for the filer's date of death, at row 10, column 2. SOUTHEAST anchoring with
        // horizontal fill lines it up with the bottom of its two-line caption. The year here is
        // the literal 2009; the valid range is applied in initRestoComponentes.
        jDF_DECFAL = new AEAT_DialogoFechas(2009);
        jDF_DECFAL.setName("DECFAL"); 
        jDF_DECFAL.setToolTipText("Si el declarante ha fallecido en el año 2009 (antes del 31-12), indique la fecha de fallecimiento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jDF_DECFAL, gridBagConstraints);
  
        // Other-parent check box at row 11, column 2. Its 5-pixel top inset separates it from the
        // date field above.
        jCHCONFAL = new JCheckBox("");
        jCHCONFAL.setName("CONFAL"); 
        jCHCONFAL.setToolTipText("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2009, (antes del 31-12) marque la casilla:");
        jCHCONFAL.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2009, (antes del 31-12) marque la casilla:");
        jCHCONFAL.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2009, (antes del 31-12) marque la casilla:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        caja.add(jCHCONFAL, gridBagConstraints);
  
        // Caption for the children-with-income combo box in row 8. The "\n" in the text forces the
        // wording onto two lines.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); 
        jTPtextpane1.setText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria \npotestad prorrogada) integrantes de la unidad familiar que perciben rentas, indique cuantos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane1, gridBagConstraints);
  
        // Created empty. Its items ("", "1", "2") are added later in initRestoComponentes, so the
        // combo box has no entries until the constructor reaches that step.
        jCBHIJREN = new JComboBox<String>();
        jCBHIJREN.setName("HIJREN"); 
        jCBHIJREN.setToolTipText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
        jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
        jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        caja.add(jCBHIJREN, gridBagConstraints);
  
        // Caption for the non-resident-spouse check box, in row 9.
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5"); 
        jTPtextpane5.setText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);
  
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4"); 
        jTPtextpane4.setText("Si el declarante ha fallecido en el año 2009 (antes del 31-12), indique la fecha de\nfallecimiento");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        // ipadx 20 adds 20 pixels to this caption's minimum width. jTPtextpane3 in row 11 uses the
        // same padding.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);
  
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); 
        jTPtextpane3.setText("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada)\ny hubiera fallecido el otro progenitor en 2009, (antes del 31-12) marque la casilla");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 10-pixel bottom inset on the last row leaves space between the final caption and the
        // box's lower border.
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);
  
        // Caption for the children yes/no widget, anchored SOUTHWEST so its last line sits level
        // with the widget in row 5, column 2.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); 
        jTPtextpane2.setText("Tiene hijos menores de edad o incapacitados sometidos a patria \npotestad prorrogada o rehabilitada,que formen con vd. unidad familiar");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);
  
        // Yes/no widget asking whether there are qualifying children in the family unit. Its
        // tooltip and accessible text repeat the caption, including the embedded line break.
        SN_PH18 = new AEAT_sinoedit();
        SN_PH18.setName("PH18"); 
        SN_PH18.setToolTipText("Tiene hijos menores de edad o incapacitados sometidos a patria \npotestad prorrogada o rehabilitada,que formen con vd. unidad familiar");
        SN_PH18.getAccessibleContext().setAccessibleName("Tiene hijos menores de edad o incapacitados sometidos a patria \npotestad prorrogada o rehabilitada,que formen con vd. unidad familiar");
        SN_PH18.getAccessibleContext().setAccessibleDescription("Tiene hijos menores de edad o incapacitados sometidos a patria \npotestad prorrogada o rehabilitada,que formen con vd. unidad familiar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        caja.add(SN_PH18, gridBagConstraints);
  
    }

    /**
     * The combo box field uses the raw JComboBox type, although initComponents creates it as
     * JComboBox<String>.
     */
    private javax.swing.JComboBox jCBHIJREN;
    private javax.swing.JRadioButton jRBVIUDO;
    private javax.swing.JCheckBox jCHNORESIDENTE;
    private javax.swing.JRadioButton jRBSOLTERO;
    private javax.swing.JRadioButton jRBSEPARADO;
    private javax.swing.JLabel jLBlabelAncla;
    private JTextPane_raya jTPtextpane4;
    private javax.swing.JCheckBox jCHCONFAL;
    private JTextPane_raya jTPtextpane2;
    private AEAT_sinoedit SN_PH18;
    private JTituloPag jPTituloPag;
    private javax.swing.JRadioButton jRBCASADO;
    private AEAT_DialogoFechas jDF_DECFAL;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane1;
    private javax.swing.JPanel caja;
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane5;


    @Override
    public boolean getError(){
        return m_lComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido(){
    	
    	tieneDatos = m_lComponentes.tieneContenido();
    	return tieneDatos;
    }

}
