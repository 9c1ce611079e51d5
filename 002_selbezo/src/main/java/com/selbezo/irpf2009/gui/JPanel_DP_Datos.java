/*
 * Builds the Swing panel for a declarant's personal data: NIF, first name, two surnames, birth
 * date, a disability-degree combo and a two-button sex choice. The constructor lays out the
 * widgets, groups the radio buttons with the general rules engine, bounds the birth date, applies
 * the static suffix copied from JPanel_DatPer2 to the components and fills the combo from the
 * local table CLAVMINE. It then registers documents, listeners and the component list. Loading,
 * error and content checks are all delegated to that component list, while traducirPanel reloads
 * the combo text and the help topics. The local database handle is opened and closed around each
 * combo load and left null afterwards.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The AEATcontenedores methods raiz, getError, tieneContenido and cargar answer through
 * m_lComponentes rather than by reading the widgets themselves.
 */
public class JPanel_DP_Datos extends JPanel implements AEATcontenedores
{
    private static final long serialVersionUID = 1L;
    public boolean bPrimeraVez = true;
    /**
     * Static, so every instance shares one suffix, and each new panel overwrites it with
     * JPanel_DatPer2.sSufijo. RellenarCombos compares it with "_D" and "_C" to decide which stored
     * disability value to select.
     */
    public static String sSufijo;
    private IMotor miMotor;
    private ButtonGroup buttonGroup;
    /**
     * Built as an AEAT_lista_con_motor and filled by contenedor(this) as the constructor's last
     * step; the delegating methods below rely on that call having run.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Cleared while the combo items are being rebuilt and set back to true only at the end of the
     * rebuild branch, so an exception thrown during a rebuild leaves it false.
     */
    public boolean bModificar = true;
    /**
     * Created here so that the first combo load in the constructor has a handle. After each
     * successful connect, load and disconnect cycle it is set to null, and the two loading methods
     * create a new one when they find it null.
     */
    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
 
    /**
     * The order of steps matters: initRestoComponentes adds the radio buttons to the group and
     * bounds the date field, so the widgets must already exist. The suffix, document, listener and
     * component-list steps likewise receive this panel only after initComponents has added every
     * component to it.
     */
    public JPanel_DP_Datos()
    {
        // If reading the other panel's suffix throws, the suffix becomes empty, and under an empty
        // suffix RellenarCombos selects no stored value.
        try
        {
        	sSufijo = JPanel_DatPer2.sSufijo;
        }
        catch(Exception e)
        {
        	sSufijo = "";
        }
        // ***** iniciamos este panel 
        initComponents();
        // ***** Resto de componentes
        initRestoComponentes();
        // ***** Establecemos el sufijo a los componentes
        AEAT_Herramientas.annadirSufijo(this,sSufijo);
        // ***** Cargamos los combos
        setInitialFocus();
        // Fixed size of 783 by 420 pixels, applied after the combo has been filled.
        setSize(783,420);
        // Inicializamos el document
        AEATmotorCtrlDocument.annadirDocument(this);
        // Annadimos los listeners a los campos de este panel
        AEATmotorListener.annadirListeners(this);
        // Incluimos cada componente en la lista
        m_lComponentes.contenedor(this);
    }  

    /**
     * Each of the eight input widgets gets the same help key, looked up once per widget as
     * "datospersonales" in Aplicacion.m_resourceAyuda; the read-only caption panes get none.
     * initHelp(this) is called only after all eight properties are set. A RuntimeException at any
     * step is logged, and the widgets after that point keep no topic because initHelp is never
     * reached.
     */
    public void establecerAyuda()
    {
        try
        {
            // Le asignamos a todos las ayudas
            jTFDPNIF.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jDF_DPFNAC.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jCBDPGMIN.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jTFDPAPE1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jTFDPAPE2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jTFDPNOM.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jRBMUJER.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            jRBHOMBRE.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datospersonales"));
            AEAT_Herramientas.initHelp(this); 
        }
        catch(RuntimeException e)
        {
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }
    /*******************************************
    Traducir el panel
     ********************************************/
    public void traducirPanel()
    {
        // Abrimos conexion con la BD local si no existe 
        if(m_accesoLocal == null)
            m_accesoLocal = new AccesoDatLocal();
        // The combo is reloaded only when the connection opens; the handle is then closed and
        // nulled. On a failed connect the handle is kept as it is, unconnected.
        if(m_accesoLocal.Conectar())
        {
            traducirCombos();
            // ***** Cerramos conexion con la BD local.
            m_accesoLocal.Desconectar();
            m_accesoLocal = null;
        }
        // Help topics are refreshed whether or not the database was reachable.
        establecerAyuda();
    }

    /**
     * Rebuilds the combo entries from CLAVMINE while keeping the selected position. An empty combo
     * is left untouched, so this method only has an effect after RellenarCombos has filled it
     * once.
     */
    private void traducirCombos()
    {
        try
        {
            bModificar=false;
            int indice = 0;
            String sVacio = "";
            if ( !(jCBDPGMIN.getItemCount()==0))//miramos si hay elementos cargados, si los hay los guardamos y borramos por los nuevos
            {
               // recogemos el indice de dpgmin para cargarlo luego en el nuevo combo
               indice = jCBDPGMIN.getSelectedIndex();
                // borramos todos los elementos
               jCBDPGMIN.removeAllItems();
               // ****** Grado minusvalia
               ObjetoCombo miCombo = new ObjetoCombo(jCBDPGMIN);
               // Position 0 is always a blank entry with an empty key and description, so database
               // rows start at index 1.
               miCombo.sClave = "";                                // Clave
               miCombo.sDescripcion = "";                          // Descripcion
               jCBDPGMIN.addItem(miCombo);                         // Aniadimos al combo
               // Cargamos el combo
               ResultSet rs = m_accesoLocal.DameTabla("CLAVMINE", sVacio, "DESCRIPC ASC");
               String sClave;
               String sDescripcion;
               ObjetoCombo miCombo2;
               while (rs.next())
               {
                    sClave = rs.getString("CLAVE");              // clave
                    sDescripcion = rs.getString("DESCRIPC");     // Descripcion
                    miCombo2 = new ObjetoCombo(jCBDPGMIN);
                    miCombo2.sClave = sClave;                    // Clave
                    miCombo2.sDescripcion = sDescripcion;        // Descripcion
                    jCBDPGMIN.addItem(miCombo2);                 // Aniadimos al combo
               }
               // Cargamos el valor indice en el combo jCBDPGMIN
               jCBDPGMIN.setSelectedIndex(indice);
               bModificar=true;
            }
        }catch (Exception e)  {  AEAT_logger.getLogger().fatal(e);  }
        
    // Runs even when the reload failed, re-applying the current look and feel to the combo.
    SwingUtilities.updateComponentTreeUI(jCBDPGMIN);
    }          




    /***************************************************
      Inicializacion que no es parte de la edicion del
      fuente
      Llamada desde el constructor
     **************************************************/
    private void initRestoComponentes()
    {
        // Recuperamos el motor
        miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
        // The group is built with the general rules engine; as a ButtonGroup it keeps at most one
        // of the two sex buttons selected.
        buttonGroup = new AEAT_Grupo_de_Botones(miMotor);
        buttonGroup.add(jRBHOMBRE);
        buttonGroup.add(jRBMUJER);
        // Birth dates are bounded from 1 January 1886 through 31 December of Irpf2009.m_ejercicio,
        // each taken at local midnight and converted to java.sql.Date. GregorianCalendar months
        // are zero-based, so JANUARY is 0 and DECEMBER is 11.
        jDF_DPFNAC.no_antes(new java.sql.Date(new GregorianCalendar(1886,GregorianCalendar.JANUARY,1).getTimeInMillis()));
        jDF_DPFNAC.no_despues(new java.sql.Date(new GregorianCalendar(Irpf2009.m_ejercicio,GregorianCalendar.DECEMBER,31).getTimeInMillis()));
    } // ********************** FIN initRestoComponentes *************************


    /***************************************************
      This method is called from within the constructor to
      initialize the form.
      Este metodo esta copiado y pegado desde la edicion
      del fuente
     **************************************************/
    public void initComponents()
    {
        // One variable is reassigned to a fresh GridBagConstraints before each add, so no setting
        // carries over from one component to the next.
        GridBagConstraints gridBagConstraints;
        this.setName("Panel de declarante@JPanel_DP_Datos");
        this.putClientProperty("tamx","21");
        this.putClientProperty("tamy","9");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("indLabel","8");
        this.putClientProperty("indText","10");
// Grid plan: row 0 holds the NIF, Nombre, Primer apellido and Segundo apellido captions in columns
// 0, 1, 2 and 4, and row 1 holds their fields underneath. Row 2 holds the birth date, disability
// and sex captions in columns 0, 1 and 2. Row 3 holds the date chooser, the combo and the Hombre
// and Mujer buttons in columns 0 to 3.
this.setLayout(new GridBagLayout());

    // Every caption pane is read-only, non-focusable and transparent, so focus traversal reaches
    // only the input widgets.
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("NIF: ");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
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
this.add(jTPtextpane1,gridBagConstraints);


// Inputs are named by their DP keys (DPNIF, DPFNAC, DPGMIN, DPNOM, DPAPE1, DPAPE2) and the buttons
// MUJER and HOMBRE; the constructor calls annadirSufijo only after all of these names are set.
jTFDPNIF = new javax.swing.JTextField("");
jTFDPNIF.setName("DPNIF");
// Seven columns set only the preferred width. The HORIZONTAL fill below stretches the field to the
// width of column 0, which is the widest of its caption, the birth date caption and the date
// chooser.
jTFDPNIF.setColumns(7);
jTFDPNIF.setToolTipText("NIF");
jTFDPNIF.getAccessibleContext().setAccessibleName("NIF");
jTFDPNIF.getAccessibleContext().setAccessibleDescription("NIF");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFDPNIF,gridBagConstraints);

    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Fecha de nacimiento");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
// The only caption anchored EAST, so it sits at the right edge of column 0 above the date chooser.
gridBagConstraints.anchor = GridBagConstraints.EAST;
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
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane2,gridBagConstraints);


        // Also uses HORIZONTAL fill, so it takes the same column 0 width as the NIF field.
        jDF_DPFNAC = new com.selbezo.componentes.AEAT_DialogoFechas();
        jDF_DPFNAC.setName("DPFNAC");
        jDF_DPFNAC.setToolTipText("Fecha de nacimiento");
jDF_DPFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
jDF_DPFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jDF_DPFNAC,gridBagConstraints);

    jTPtextpane3 = new JTextPane_raya();
    jTPtextpane3.setFormato(0,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Grado de minusval\u00EDa");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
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
this.add(jTPtextpane3,gridBagConstraints);


        jCBDPGMIN = new javax.swing.JComboBox();
        jCBDPGMIN.setName("DPGMIN");
        jCBDPGMIN.setToolTipText("Grado de minusval\u00EDa");
jCBDPGMIN.getAccessibleContext().setAccessibleName("Grado de minusval\u00EDa");
jCBDPGMIN.getAccessibleContext().setAccessibleDescription("Grado de minusval\u00EDa");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 3;
// ipadx adds 20 pixels to the width the combo is laid out with, on top of its minimum width.
gridBagConstraints.ipadx = 20;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jCBDPGMIN,gridBagConstraints);

    jTPtextpane6 = new JTextPane_raya();
    jTPtextpane6.setFormato(0,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Sexo: ");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
// Spans columns 2 and 3, so the caption sits above both radio buttons in row 3.
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
// A 10-pixel left inset separates this caption from the disability combo column.
gridBagConstraints.insets.left = 10;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane6,gridBagConstraints);

    jTPtextpane7 = new JTextPane_raya();
    jTPtextpane7.setFormato(0,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Nombre:");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
// The same 10-pixel left inset is applied to this caption but not to the Nombre field below it, so
// the caption starts 10 pixels to the right of the field.
gridBagConstraints.insets.left = 10;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane7,gridBagConstraints);


jTFDPNOM = new javax.swing.JTextField("");
jTFDPNOM.setName("DPNOM");
jTFDPNOM.setColumns(18);
jTFDPNOM.setToolTipText("Nombre");
jTFDPNOM.getAccessibleContext().setAccessibleName("Nombre");
jTFDPNOM.getAccessibleContext().setAccessibleDescription("Nombre");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFDPNOM,gridBagConstraints);

    jTPtextpane8 = new JTextPane_raya();
    jTPtextpane8.setFormato(0,false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Primer apellido:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane8,gridBagConstraints);


jTFDPAPE1 = new javax.swing.JTextField("");
jTFDPAPE1.setName("DPAPE1");
jTFDPAPE1.setColumns(18);
jTFDPAPE1.setToolTipText("Primer apellido");
jTFDPAPE1.getAccessibleContext().setAccessibleName("Primer apellido");
jTFDPAPE1.getAccessibleContext().setAccessibleDescription("Primer apellido");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 2;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFDPAPE1,gridBagConstraints);

    jTPtextpane9 = new JTextPane_raya();
    jTPtextpane9.setFormato(0,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Segundo apellido:");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
// This caption spans one column, while its field below spans two, columns 4 and 5.
gridBagConstraints.gridx = 4;
gridBagConstraints.gridy = 0;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTPtextpane9,gridBagConstraints);


jTFDPAPE2 = new javax.swing.JTextField("");
jTFDPAPE2.setName("DPAPE2");
jTFDPAPE2.setColumns(18);
jTFDPAPE2.setToolTipText("Segundo apellido");
jTFDPAPE2.getAccessibleContext().setAccessibleName("Segundo apellido");
jTFDPAPE2.getAccessibleContext().setAccessibleDescription("Segundo apellido");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 4;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jTFDPAPE2,gridBagConstraints);

// Created before Hombre but placed in column 3, so it appears to the right of Hombre, which is in
// column 2.
jRBMUJER = new javax.swing.JRadioButton("Mujer");
jRBMUJER.setName("MUJER");
jRBMUJER.setToolTipText("Sexo: mujer");
jRBMUJER.getAccessibleContext().setAccessibleName("Sexo: mujer");
jRBMUJER.getAccessibleContext().setAccessibleDescription("Sexo: mujer");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.add(jRBMUJER,gridBagConstraints);

jRBHOMBRE = new javax.swing.JRadioButton("Hombre");
jRBHOMBRE.setName("HOMBRE");
jRBHOMBRE.setToolTipText("Sexo: hombre");
jRBHOMBRE.getAccessibleContext().setAccessibleName("Sexo: hombre");
jRBHOMBRE.getAccessibleContext().setAccessibleDescription("Sexo: hombre");
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
this.add(jRBHOMBRE,gridBagConstraints);



    }
    /*******************************************
    Metodo para darle contenido a los componentes
     ********************************************/
    public void RellenarCombos()
    {
        try
        {
            // Cleared for the whole method and set back to true only inside the filling branch, so
            // if the combo already has items the method ends with it still false.
            bModificar = false;
            String sVacio = "";
            String sPartida ="";
            // The suffix picks the stored value: "_D" reads rules-engine entry DPGMIN_D and "_C"
            // reads DPGMIN_C, ignoring case. Any other suffix leaves sPartida empty, so nothing is
            // selected.
            if (sSufijo.equalsIgnoreCase("_D")) //Conocemos el grado de minusvalia del nuevo declarante
            {
                sPartida = (Aplicacion.motorReglas.obtenerPartidaString("DPGMIN_D"));
            }
            if (sSufijo.equalsIgnoreCase("_C"))  
            {
                sPartida = (Aplicacion.motorReglas.obtenerPartidaString("DPGMIN_C"));
            }

            // *** Si esta vacio el combo damos contenido a los componentes
            if (jCBDPGMIN.getItemCount()==0)
            {
                // **** Grado de minusvallia
                ObjetoCombo miCombo3 = new ObjetoCombo(jCBDPGMIN);
                // The blank entry at index 0 is what lets the stored value be used directly as a
                // combo index further down.
                miCombo3.sClave = "";                                // Clave
                miCombo3.sDescripcion = "";                          // Descripcion
                jCBDPGMIN.addItem(miCombo3);                         // Aniadimos al combo
                // CLAVMINE rows are appended after the blank entry in ascending DESCRIPC order.
                ResultSet rs3 = m_accesoLocal.DameTabla("CLAVMINE", sVacio, "DESCRIPC ASC");
                String sClave;
                String sDescripcion;
                ObjetoCombo miCombo2;
                while (rs3.next())
                {
                     sClave = rs3.getString("CLAVE");              // clave
                     sDescripcion = rs3.getString("DESCRIPC");     // Descripcion
                     miCombo2 = new ObjetoCombo(jCBDPGMIN);
                     miCombo2.sClave = sClave;                    // Clave
                     miCombo2.sDescripcion = sDescripcion;        // Descripcion
                     jCBDPGMIN.addItem(miCombo2);                 // Aniadimos al combo
                }
                bModificar = true;
           }
            // The stored value is parsed as a combo position, not matched against sClave. For
            // example, "2" selects position 2, which is the second database row. "0" or a negative
            // number selects nothing here and leaves the current selection. Non-numeric text makes
            // parseInt throw NumberFormatException, and a position past the end makes JComboBox
            // throw IllegalArgumentException; the catch logs both.
            if (!sPartida.equals("") )
            {
            int x = Integer.parseInt(sPartida);
            if (x>0)
                jCBDPGMIN.setSelectedIndex(x);
            }

        }
        catch (Exception e)  {  AEAT_logger.getLogger().fatal(e);  }
        // Refreshes the combo's UI delegate whether or not loading succeeded.
        SwingUtilities.updateComponentTreeUI(jCBDPGMIN);

    }
    /**
     Metodo que carga los valores
     */
    public boolean cargar()
    {
        int iCarga = 1;
        // Loading is handed entirely to the component list filled in the constructor, and its
        // boolean result is returned unchanged.
        return m_lComponentes.cargar();
    }
    /**
     Rellena los combos con los datos de la BD local
     */
    public void setInitialFocus()
    {
        // Abrimos conexion con la BD local si no existe 
        if(m_accesoLocal == null)
            m_accesoLocal = new AccesoDatLocal();
        // This method requests no focus; it only fills the combo. On a failed connect
        // RellenarCombos is skipped and the combo stays empty. traducirCombos then does nothing
        // either, because it only acts on a non-empty combo.
        if(m_accesoLocal.Conectar())
        {
            RellenarCombos();
            // ***** Cerramos conexion con la BD local.
            m_accesoLocal.Desconectar();
            // Nulling the handle makes the next loading call build a fresh AccesoDatLocal.
            m_accesoLocal = null;
        }
    } // ********************** FIN setInitialFocus ****************************


    /***************************************************
      Para restaurar los valores iniciales de este
      panel
     **************************************************/
    public void restaurarValoresIniciales()
    {
    }

    /**
     * Answers from m_lComponentes, which holds this panel's components once the constructor has
     * called contenedor(this).
     */
    public String raiz()
    {
        return m_lComponentes.raiz();
    }

    /**
     * The error state comes from the component list, not from checks made in this class.
     */
    public boolean getError()
    {
        return m_lComponentes.getError();
    }
    
    /**
     * Whether the panel has content is decided by the component list over all registered
     * components.
     */
    public boolean tieneContenido()
    {
        return m_lComponentes.tieneContenido();
    }

   
 /**
  * Each caption pane is paired with the input placed one grid row below it; jTPtextpane6 captions
  * both radio buttons.
  */
 private JTextPane_raya jTPtextpane1;
 private JTextField jTFDPNIF;

 private JTextPane_raya jTPtextpane2;
 private AEAT_DialogoFechas jDF_DPFNAC;

 private JTextPane_raya jTPtextpane3;
 /**
  * Its items are ObjetoCombo entries holding a key and a description, with the blank entry always
  * first after any load.
  */
 private JComboBox jCBDPGMIN;

 private JTextPane_raya jTPtextpane6;

 private JTextPane_raya jTPtextpane7;
 private JTextField jTFDPNOM;

 private JTextPane_raya jTPtextpane8;
 private JTextField jTFDPAPE1;

 private JTextPane_raya jTPtextpane9;
 private JTextField jTFDPAPE2;

 private JRadioButton jRBMUJER;
 private JRadioButton jRBHOMBRE;

}
