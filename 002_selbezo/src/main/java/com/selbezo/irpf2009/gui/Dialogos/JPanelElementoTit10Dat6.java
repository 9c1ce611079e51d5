/*
 * Builds one repeatable row of an entry form: a type combo in column 0 and five amount text fields
 * in columns 2 to 6, each under a read-only title pane in the row above. The constructor lays out
 * the row, opens a local data connection and fills the combo from table TRTOB25E. It then
 * registers the panel with the document-control, listener and component-list helpers. From then
 * on, loading, error checks, content checks and the root value are all passed to the single
 * component list in m_lComponentes. rellenarCombosIdiomas re-reads the combo descriptions from the
 * same table and puts the declaration's B_B25/DATO position back afterwards.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.sql.ResultSet;

public class JPanelElementoTit10Dat6 extends javax.swing.JPanel implements AEATcontenedores
{ 
    static final long serialVersionUID = 0L;

    
    /**
     * The constructor replaces this object with a freshly created and connected one.
     * rellenarCombos and rellenarCombosIdiomas both read TRTOB25E through whatever object this
     * field holds when they are called.
     */
    public AccesoDatLocal m_accesoLocal  = new AccesoDatLocal();
    
    
    /**
     * Receives this panel through contenedor(this) as the constructor's last step. cargar, raiz,
     * getError and tieneContenido all forward to it, so they rely on that registration having run.
     */
    private AEATlistaComponentes m_lComponentes 	= new AEAT_lista_con_motor();

/**
 * Valor de la propiedad "sSufijo". Se utiliza para poder tener en
 * los componentes identificadores de hermano.
 */    
  public static String sSufijo;
    
/**
 * Valor del índice de la lista que ocupa el elemento.
 */  
  public int indice;

       
    /** Creates new form JPanelElementoTit10Dat6 */
    public JPanelElementoTit10Dat6()
    {
        // The size must be set before initComponents, because initComponents copies it into the
        // preferred size; with 950 by 180 here, the panel prefers 950 by 180 pixels.
        setSize(950, 180);
        
        // Creates and names every component, so it must run before anything below touches
        // jTFIMP1D, jCBTIPD or the title panes, which are null until then.
        initComponents();

	// Runs after initComponents so the components already exist with base names such as IMP1D and
	// TIPD. sSufijo is static and shared by every instance, so each row uses whatever value it
	// held when that row was constructed.
	AEAT_Herramientas.annadirSufijo(this, sSufijo);

	{
            // The object from the field initializer is dropped here, and a new one is created and
            // connected below, so the combo is filled through a connection opened by this
            // constructor.
            m_accesoLocal = null;

            try
            {
                if (m_accesoLocal == null)
                {
                    m_accesoLocal = new AccesoDatLocal();
                    // Conectar must succeed before rellenarCombos queries the table; if it throws,
                    // rellenarCombos is skipped and the combo stays with no items at all, not even
                    // the blank one.
                    m_accesoLocal.Conectar();
                }

                rellenarCombos();
            }
            catch(Exception e)
            {
                // The error is logged and not rethrown, so a failed connection never stops the
                // panel from being built and registered by the steps below.
                AEAT_logger.getLogger().fatal("Error al rellenar los combos["+e.toString()+"]");
            }
	}

        jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP4D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP5D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBTIPD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Incluir el documento de control del panel.
        AEATmotorCtrlDocument.annadirDocument(this);

        // Incluir los listener del panel.
        AEATmotorListener.annadirListeners(this);

	// Incluir los componentes de la pantalla en la lista de componentes
	// repetitivos.
	m_lComponentes.contenedor(this);
    }
    
    

 /**
  * Fills jCBTIPD only while it has no items, so repeated calls add nothing. It first adds an item
  * with empty key and description, then one item per row of TRTOB25E ordered by DESCRIPC
  * ascending. For three table rows the combo ends with four items, the blank one at index 0.
  */
 public void rellenarCombos()
    {

        if(jCBTIPD.getItemCount()==0) {
            
            String sClave = "";
            String sDescripcion = "";
            
            // Primer elemento vacío
            {
                ObjetoCombo combo = null;

                // The blank entry lets the row start with no type chosen; rellenarCombosIdiomas
                // recognises it by its empty key and skips the table lookup for it.
                combo = new ObjetoCombo(jCBTIPD);

                combo.sClave = sClave;
                combo.sDescripcion = sDescripcion;

                jCBTIPD.addItem(combo);
            }

            try
            {
                ResultSet rs1;

                String sTablaA = "TRTOB25E";
                String sCondicionA  = "";
                String sOrdenA = "DESCRIPC ASC";

                // The result set is read forward once; each row's CLAVE becomes an item key and
                // its DESCRIPC the item description, in the order the query returns them.
                rs1 = m_accesoLocal.DameTabla(sTablaA,sCondicionA,sOrdenA);
                while (rs1.next()) {
                    ObjetoCombo combo;

                    sClave      = rs1.getString("CLAVE");
                    sDescripcion= rs1.getString("DESCRIPC");

                    // A new ObjetoCombo is created for each row so every combo entry is a distinct
                    // object; reusing one object would make all entries show the last row's
                    // values.
                    combo = new ObjetoCombo(jCBTIPD);

                    combo.sClave = sClave;
                    combo.sDescripcion = sDescripcion;

                    jCBTIPD.addItem(combo);
                }
            }
            catch(Exception e)
            {
                // Only logged; the combo keeps the items added before the failure, at least the
                // blank first entry.
                AEAT_logger.getLogger().fatal(e);
            }
        }
    }
    
    /**
     * Refreshes the description of each item already in jCBTIPD from TRTOB25E, matching on sClave,
     * without adding or removing items. The blank item gets an empty description. Any other item
     * takes the DESCRIPC of the first row whose CLAVE matches ignoring case, and keeps its old
     * description when no row matches. It reads through m_accesoLocal, so the constructor's
     * connection must already be in place.
     */
    public void rellenarCombosIdiomas(){
        Declarantes  m_Declaracion = null;  // Acceso a la declaración
        try {
            // If cualDeclaracion throws, the error is logged and m_Declaracion is still null when
            // it is passed to irDeclaracion2 below.
            m_Declaracion = FuncionesRenta.cualDeclaracion();
            
        } catch (Exception ex) {
            AEAT_logger.getLogger().fatal(ex);
        }
        IMotor declaracion = FuncionesRenta.irDeclaracion2(m_Declaracion);
        // The current position of B_B25/DATO is saved here, and the move call after the loop sets
        // the declaration back to this same value.
        long indiceDeclaracion = declaracion.getPosicion("B_B25/DATO");
        int items = jCBTIPD.getItemCount();
        // The array holds references to the combo's own items, so setting sDescripcion through it
        // changes the entries inside jCBTIPD.
        ObjetoCombo[] item = new ObjetoCombo[items];
        String clave,descripcion;
        
                                for(int c = 0; c < items; c++){ 
                                    clave = descripcion = "";                              
                                    item[c] = (ObjetoCombo)jCBTIPD.getItemAt(c);
                                    clave = item[c].sClave;
                                    // An empty key marks the blank first entry added by
                                    // rellenarCombos; only non-empty keys are looked up in the
                                    // table.
                                    if(!clave.equals("")){//puede venir vacio
                                        try {
                                            ResultSet rs;
                                            String sTabla  = "TRTOB25E";
                                            String sCondicion   = "";
                                            String sOrden = "DESCRIPC ASC";
                                            // The table is queried again for each non-blank item
                                            // and scanned from the top, and break stops at the
                                            // first matching row.
                                            rs = m_accesoLocal.DameTabla(sTabla,sCondicion,sOrden);
                                            while(rs.next()) {
                                                String sClaveTabla = rs.getString("CLAVE");
                                                // Matching ignores case, so an item with key ab
                                                // takes the description of a row whose CLAVE is AB.
                                                if(clave.equalsIgnoreCase(sClaveTabla)){
                                                    descripcion = rs.getString("DESCRIPC");
                                                    item[c].sDescripcion = descripcion;
                                                    break;
                                                }			
                                            }

                                        } catch (Exception ex) {
                                            // A failure for one item is logged and the loop goes
                                            // on to the next item, leaving that item's description
                                            // as it was.
                                            AEAT_logger.getLogger().fatal(ex);
                                        }
                                    }
                                    else{
                                        item[c].sDescripcion = "";
                                    }
                                } 
                                // Reached even when some lookups failed, because each failure is
                                // caught inside the loop.
                                declaracion.move("B_B25/DATO",indiceDeclaracion); 
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */

  public void initComponents()
    {
        // Lays the panel out in a GridBagLayout with titles in row 0 and inputs in row 1: column 0
        // holds the type combo and its title, and columns 2 to 6 hold IMP1D to IMP5D and their
        // titles. Each component gets its own new GridBagConstraints with CENTER anchor, no fill,
        // zero weights and zero insets. Components therefore keep their preferred sizes, and the
        // grid stays centred when the panel is larger than it.
        java.awt.GridBagConstraints gridBagConstraints;       
        
        // Atributos de la clase
        setName("@JPanelElementoTit10Dat6");
        
        // Atributos del panel
        putClientProperty("tamx", "7");
        // These keys are stored as string client properties on the panel so they can be read back
        // by key; no method in this class reads them.
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "7");
        
        // The layout is set before the add calls below, because the GridBagConstraints passed with
        // each component only take effect under this layout.
        setLayout(new java.awt.GridBagLayout());	// General               

        setBackground(Aplicacion.m_ColorDlgBk);

        // Copies the size the constructor set just before calling initComponents, 950 by 180, as
        // the preferred size.
        setPreferredSize(getSize());
	        
        // IMP1D
        gridBagConstraints = new java.awt.GridBagConstraints();
        // setName gives the base identifier IMP1D; the constructor calls annadirSufijo only after
        // all these names are set.
        jTFIMP1D = new javax.swing.JTextField("");
        jTFIMP1D.setName("IMP1D");
        // Twelve columns fix the preferred width from the font's column width, and because fill is
        // NONE the field keeps that width.
        jTFIMP1D.setColumns(12);
        jTFIMP1D.setToolTipText("Ingresos \u00edntegros");
        jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos \u00edntegros");
        jTFIMP1D.getAccessibleContext().setAccessibleDescription("Ingresos \u00edntegros");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        // Column 2, row 1 places this field directly under the title pane at column 2, row 0; the
        // fields for IMP2D to IMP5D follow in columns 3 to 6 under their matching titles.
        gridBagConstraints.gridx = 2;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP1D, gridBagConstraints);
        
        // IMP2D
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP2D = new javax.swing.JTextField("");
        jTFIMP2D.setName("IMP2D");
        jTFIMP2D.setColumns(12);
        jTFIMP2D.setToolTipText("Gastos deducibles");
        jTFIMP2D.getAccessibleContext().setAccessibleName("Gastos deducibles");
        jTFIMP2D.getAccessibleContext().setAccessibleDescription("Gastos deducibles");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        gridBagConstraints.gridx = 3;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP2D, gridBagConstraints);
        
        // IMP3D
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP3D = new javax.swing.JTextField("");
        jTFIMP3D.setName("IMP3D");
        jTFIMP3D.setColumns(12);
        jTFIMP3D.setToolTipText("Retenciones");
        jTFIMP3D.getAccessibleContext().setAccessibleName("Retenciones");
        jTFIMP3D.getAccessibleContext().setAccessibleDescription("Retenciones");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        gridBagConstraints.gridx = 4;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP3D, gridBagConstraints);

        // IMP4D
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP4D = new javax.swing.JTextField("");
        jTFIMP4D.setName("IMP4D");
        jTFIMP4D.setColumns(12);
        jTFIMP4D.setToolTipText("Retenciones deducibles");
        jTFIMP4D.getAccessibleContext().setAccessibleName("Retenciones deducibles");
        jTFIMP4D.getAccessibleContext().setAccessibleDescription("Retenciones deducibles");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        gridBagConstraints.gridx = 5;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP4D, gridBagConstraints);
        
        // IMP5D
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP5D = new javax.swing.JTextField("");
        jTFIMP5D.setName("IMP5D");
        jTFIMP5D.setColumns(12);
        jTFIMP5D.setToolTipText("Reducci\u00f3n Art. 26.2 Ley");
        jTFIMP5D.getAccessibleContext().setAccessibleName("Reducci\u00f3n Art. 26.2 Ley");
        jTFIMP5D.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n Art. 26.2 Ley");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        gridBagConstraints.gridx = 6;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP5D, gridBagConstraints);
        

        // TIPD
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Created with no items; the constructor fills it through rellenarCombos after
        // initComponents returns.
        jCBTIPD = new javax.swing.JComboBox();
        jCBTIPD.setName("TIPD");
        jCBTIPD.setToolTipText("Tipo de rendimiento");
        jCBTIPD.getAccessibleContext().setAccessibleName("Tipo de rendimiento");
        jCBTIPD.getAccessibleContext().setAccessibleDescription("Tipo de rendimiento");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;		// Modificacion
        // No component uses column 1, so GridBagLayout gives that column zero width and the combo
        // sits directly before the IMP1D field.
        gridBagConstraints.gridx = 0;		// Modificacion
        gridBagConstraints.gridy = 1;		// Modificacion
        // The combo is the only component with internal padding, 10 pixels wider than its content
        // alone would make it.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBTIPD, gridBagConstraints);
 
        /////////////////////////////////////
        // TEXTPANE1
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The title panes are not editable, not focusable and transparent, so they show only their
        // text over the panel background and are skipped when tabbing between inputs.
        jTPtextpane1 = new javax.swing.JTextPane();
        jTPtextpane1.setName("textpane1");
        // The newline splits the title over two lines, which makes this pane two text lines tall
        // when it is laid out.
        jTPtextpane1.setText("Tipo de\nrendimiento");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 0;			// Modificacion
        // Row 0, column 0 places this title above the combo; panes 2 to 6 use row 0 in columns 2
        // to 6 above the amount fields.
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

                       
        // TEXTPANE2
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new javax.swing.JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Ingresos \u00edntegros");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 2;			// Modificacion
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

                   
        // TEXTPANE3
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new javax.swing.JTextPane();
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Gastos deducibles (*)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 3;			// Modificacion
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        
        // TEXTPANE4
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new javax.swing.JTextPane();
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Retenciones");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 4;			// Modificacion
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        // TEXTPANE5
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new javax.swing.JTextPane();
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Retenciones\ndeducibles");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 5;			// Modificacion
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        
        // TEXTPANE6
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new javax.swing.JTextPane();
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText(" Reducci\u00f3n\nArt. 26.2 Ley");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;	// Modificacion
        gridBagConstraints.gridwidth = 1;	// Modificacion
        gridBagConstraints.gridx = 6;			// Modificacion
        gridBagConstraints.gridy = 0;			// Modificacion
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);


    }
    
    /**
     * Returns whatever the component list's cargar reports. In between it paints and then unpaints
     * the border of the shared button JDialogo.jBBoton1, leaving that border not painted.
     */
    public boolean cargar()
    {
        boolean	bReturn = false;
	bReturn = m_lComponentes.cargar();
        // Alternar el pintado del borde del botón
    	JDialogo.jBBoton1.setBorderPainted(true);
    	JDialogo.jBBoton1.setBorderPainted(false);
 
        return bReturn;
    }
    
  /**
   * requestFocus(true) asks for a temporary focus change, as JComponent defines the flag, and
   * targets the first amount field, not the combo in column 0.
   */
  public void setInitialFocus() {
    jTFIMP1D.requestFocus(true);
  }

    public void restaurarValoresIniciales() {
    }
    public String raiz()
    {
	// Meaningful only after the constructor has passed this panel to m_lComponentes.
	return m_lComponentes.raiz();
    }
    
    /**
     * When titVisibles is true, each title pane's preferred height becomes 0 and row 0 collapses.
     * When it is false nothing changes, so this method never restores a collapsed title.
     */
    public void OcultarTitulos(boolean titVisibles) {

	if(titVisibles) {

	// Panes 1 and 2 take their widths from panes 2 and 3. For example, if pane 3 prefers 120
	// pixels, pane 2 becomes 120 by 0; panes 3 to 6 keep their own widths.
	jTPtextpane1.setPreferredSize( new Dimension(jTPtextpane2.getPreferredSize().width,0));

	jTPtextpane2.setPreferredSize( new Dimension(jTPtextpane3.getPreferredSize().width,0));	
	jTPtextpane3.setPreferredSize( new Dimension(jTPtextpane3.getPreferredSize().width,0));
	jTPtextpane4.setPreferredSize( new Dimension(jTPtextpane4.getPreferredSize().width,0));
	jTPtextpane5.setPreferredSize( new Dimension(jTPtextpane5.getPreferredSize().width,0));
	jTPtextpane6.setPreferredSize( new Dimension(jTPtextpane6.getPreferredSize().width,0));
	}
	}

    public boolean getError() {
	// Answers from the components registered in m_lComponentes, not from the fields of this class
	// directly.
	return m_lComponentes.getError();
    }
    
    public boolean tieneContenido()
    {
	// Like getError, this reports on the components registered through contenedor(this) in the
	// constructor.
	return m_lComponentes.tieneContenido();
    }
    
  // Variables declaration - do not modify
  private javax.swing.JTextField jTFIMP1D;
  private javax.swing.JTextField jTFIMP2D;
  private javax.swing.JTextField jTFIMP3D;
  private javax.swing.JTextField jTFIMP4D;
  private javax.swing.JTextField jTFIMP5D;
  /**
   * Every item is expected to be an ObjetoCombo; rellenarCombosIdiomas casts each item to that
   * type, so an item of any other type would make that cast throw.
   */
  private javax.swing.JComboBox  jCBTIPD;
  /**
   * The six title panes of row 0; OcultarTitulos can shrink their height to zero.
   */
  private javax.swing.JTextPane jTPtextpane1;
  private javax.swing.JTextPane jTPtextpane2;
  private javax.swing.JTextPane jTPtextpane3;
  private javax.swing.JTextPane jTPtextpane4;
  private javax.swing.JTextPane jTPtextpane5;
  private javax.swing.JTextPane jTPtextpane6;
  // End of variables declaration
    
}
