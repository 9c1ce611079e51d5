/*
 * Builds a one-row Swing form whose three inputs are a percentage text field, a situation combo
 * box and a reference text field, each with a read-only title pane above it, placed on a
 * GridBagLayout grid. The constructor sizes the panel, builds the widgets, hands the panel to a
 * component list, opens a local database connection and fills the combo from the CLAVSITE table.
 * Only after that does it attach the document and listener hooks. Loading, root, error and content
 * queries are all answered by that component list. rellenarCombosIdiomas later rewrites the
 * descriptions of the combo items already present by looking each key up again in CLAVSITE, and
 * brackets the rewrite with a motor position that it reads first and passes back at the end.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.irpf2009.motor.Declarantes;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoInmAfecto extends javax.swing.JPanel 
implements com.selbezo.componentes.AEATcontenedores {

    static final long serialVersionUID = 0;

    /**
     * The concrete list is an AEAT_lista_con_motor. The constructor gives it this panel through
     * contenedor(this), and cargar, raiz, getError and tieneContenido return its answers
     * unchanged.
     */
    private com.selbezo.componentes.AEATlistaComponentes m_lComponentes 
    	= new com.selbezo.componentes.AEAT_lista_con_motor();
    
    public boolean bPrimeraVez = true;
    public int	altoEtiqueta;
        
    /**
     * The constructor replaces this instance with a new one on which Conectar has been called.
     * Both rellenarCombos and rellenarCombosIdiomas query through it, so they rely on that
     * connection.
     */
    public com.selbezo.irpf2009.datos.AccesoDatLocal m_accesoLocal 
    	= new com.selbezo.irpf2009.datos.AccesoDatLocal();
    
    public static String sSufijo;
    public int indice;

    private JTextField jTFPCCDLG;
    private JComboBox jCBCLDDLG;
    private JTextField jTFRCDDLG;
    private JTextPane jTPtextpane2;
    private JTextPane jTPtextpane4;
    private JTextPane jTPtextpane5;

    
    /**
     * Inicializa el panel, conecta con la base de datos local y rellena los combos.
     */
    public JPanelElementoInmAfecto()
    {
        super();
        
        // This must come before initComponents, which copies the current size into the preferred
        // size. If the order were reversed, the preferred size would be taken from a panel not yet
        // sized, which is 0 by 0.
        setSize(783, 180);
        this.initComponents();
        // Clearing the field makes the null check below always true, so the panel ends up with a
        // freshly created AccesoDatLocal that is connected before the combo is filled.
        m_accesoLocal = null;
        // This runs after initComponents, so the named child widgets already exist when the list
        // receives this container.
        m_lComponentes.contenedor(this);
        
        // Rellenamos los combos
        try {
            
            if (m_accesoLocal == null)
            {
                m_accesoLocal = new com.selbezo.irpf2009.datos.AccesoDatLocal();
                // If Conectar throws, rellenarCombos is skipped and the error is logged below. The
                // panel is still built, but the combo stays empty.
                m_accesoLocal.Conectar();
            }
            
            rellenarCombos();            
        }
        catch (Exception e) {
        	com.selbezo.componentes.AEAT_logger.getLogger().fatal("Error al rellenar los combos["+e.toString()+"]");
        }        
        
        // Ayuda en linea
        jTFPCCDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBCLDDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFRCDDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");        
        
        // The hooks are attached last, so the items added by rellenarCombos are already in the
        // combo when they are installed.
        com.selbezo.componentes.AEATmotorCtrlDocument.annadirDocument(this);
        com.selbezo.componentes.AEATmotorListener.annadirListeners(this);
    }
    
    /**
     * Fills the situation combo only when it has no items, so a repeated call adds nothing. The
     * first item is a blank entry with an empty key and description. It is followed by one entry
     * per CLAVSITE row, sorted by SITUACION. For example, a table of 3 rows gives 4 items, with
     * index 0 blank. A query failure is logged and keeps whatever was already added.
     */
    public void rellenarCombos() {


        // Comprobamos si tenemos datos
        if (jCBCLDDLG.getItemCount() == 0)
        {

            String sClave   = "";
            String sDesc    = "";
            // The blank entry is added before any query runs, so it stays in the combo even when
            // the queries fail.
            com.selbezo.componentes.ObjetoCombo  objC = new com.selbezo.componentes.ObjetoCombo(jCBCLDDLG);
            
            objC.sClave = sClave;
            objC.sDescripcion = sDesc;
            jCBCLDDLG.addItem(objC);
            
            try {            
                
                // Rellenamos el CB CLDDLG     
                String sTabla = "CLAVSITE";
                String sCondicion = "";
                String sOrden = "SITUACION ASC";
                
                ResultSet rs_cursor = m_accesoLocal.DameTabla(sTabla,sCondicion,sOrden);
                
                // Each row gets its own ObjetoCombo. CLAVE becomes the key that
                // rellenarCombosIdiomas later matches, and SITUACION becomes the description.
                while (rs_cursor.next()) {                    
                    
                    sClave  = rs_cursor.getString("CLAVE");
                    sDesc   = rs_cursor.getString("SITUACION");

                    objC = new com.selbezo.componentes.ObjetoCombo(jCBCLDDLG);
                    objC.sClave = sClave;
                    objC.sDescripcion = sDesc;
                    jCBCLDDLG.addItem(objC);
                }                
                // Se recorre la tabla de naturalezas sin usar sus valores
                sTabla = "NAT____E";
                sCondicion = "";
                sOrden = "DESCRIPCION ASC";
                
                ResultSet rs_cursor2 = m_accesoLocal.DameTabla(sTabla,sCondicion,sOrden);
                
                while (rs_cursor2.next()) {
                    
                    sClave  = rs_cursor2.getString("CLAVE");
                    sDesc   = rs_cursor2.getString("DESCRIPCION");
                }                
            }
            catch (Exception e) {
            	// This catches failures from either query. Items added before the failure remain
            	// in the combo.
            	com.selbezo.componentes.AEAT_logger.getLogger().fatal(e);
            }   
        }
    }

    /**
     * Refreshes the description of each existing combo item from CLAVSITE by key, without adding
     * or removing items. It reads the motor position of INMAFECTO/DATO before the loop and hands
     * it back to motor.move afterwards. For each item with a non-empty key, the whole CLAVSITE
     * table is queried again and scanned for a matching CLAVE. With 4 items, one of them blank,
     * that makes 3 queries.
     */
    public void rellenarCombosIdiomas() {
        Declarantes declaraciones = null;
    
        try {
            // A failure here is only logged. declaraciones then stays null and is still passed to
            // irDeclaracion2.
            declaraciones = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();            
        }
    
        catch (Exception e) {
        	com.selbezo.componentes.AEAT_logger.getLogger().fatal(e);
        }
        
        
        com.selbezo.motorreglas.Motor.IMotor motor = null;
        motor = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(declaraciones);
        long pos2;
        String sCampoCombo2 = "INMAFECTO/DATO";
        String sDescripcion2 = "";
        pos2 = motor.getPosicion(sCampoCombo2);
        // Bucle sobre los objetos del combo.
        int recorre = jCBCLDDLG.getItemCount();
        // getItemAt returns the same ObjetoCombo objects that the combo holds, so setting
        // sDescripcion on an array element changes the combo item itself.
        com.selbezo.componentes.ObjetoCombo[] items = new com.selbezo.componentes.ObjetoCombo[recorre];
    
        for (int contador = 0; contador < recorre; contador++) {
            // This is reset for each item, but the item's description is written only on a match.
            // An item whose key is not found in the table keeps the description it already had.
            sDescripcion2="";
            items[contador] = (com.selbezo.componentes.ObjetoCombo) jCBCLDDLG.getItemAt(contador);
    
            String sClaveCl = items[contador].sClave;
            if (!sClaveCl.equals("")) {
                try {
                    // Buscamos la descripcion de la clave en CLAVSITE
                    String sTabla = "CLAVSITE";
                    String sCondicion = "";
                    String sOrden = "SITUACION ASC";
    
                    ResultSet rs_cursor = m_accesoLocal.DameTabla(sTabla, sCondicion, sOrden);
    
                    while (rs_cursor.next()) {
                        String sClaveDb = rs_cursor.getString("CLAVE");
                        // The key comparison ignores case, so a combo key "a" matches a CLAVE of
                        // "A". The break keeps the first matching row in SITUACION order.
                        if (sClaveCl.equalsIgnoreCase(sClaveDb)) {
                            sDescripcion2 = rs_cursor.getString("SITUACION");
                            items[contador].sDescripcion = sDescripcion2;
                            break;
                        }
                    }
                }
                catch (Exception e) {
                	// A failing query is logged, and the loop goes on with the next item.
                	com.selbezo.componentes.AEAT_logger.getLogger().fatal(e);
                }
            }
            else {
                    // The blank entry added by rellenarCombos always ends with an empty
                    // description.
                    items[contador].sDescripcion = "";
            }
        }
        // Passes the same field name, together with the position read before the loop, back to the
        // motor.
        motor.move(sCampoCombo2, pos2);
    }
    
    /**
     * Builds the three input widgets and the three title panes and places them on a two-row grid.
     * Titles go in row 0 and inputs in row 1, at columns 2, 4 and 5, so each title sits directly
     * above its input. Every cell uses CENTER anchor, no fill, zero weights and zero insets, so
     * each widget keeps its preferred size and the grid does not stretch them.
     */
    @SuppressWarnings("unchecked")
    public void initComponents() {
        GridBagConstraints gridBagConstraints;
        
        // The name joins a title and the class name with an '@' between them.
        setName("Bienes inmuebles urbanos afectos@JPanelElementoInmAfecto");

        // These client properties are stored as plain strings on the panel. Nothing in this class
        // reads them back.
        this.putClientProperty("tamx", "5");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "5");

        setLayout(new GridBagLayout());
        
        setBackground(com.selbezo.aplicacion.Aplicacion.m_ColorDlgBk);
        
        // Copies the size set in the constructor, 783 by 180, so a parent layout asks for that
        // size.
        setPreferredSize(getSize());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        
        
        //===============================Grabación=========================
        //------------------------------GridBagConstraints-------------------------
        GridBagConstraints gridBagConstraintsPCDDLG = new GridBagConstraints();
        

        this.jTFPCCDLG = new JTextField("");
        // The component names PCDDLG, CLDDLG and RCDDLG do not match the field names. Code that
        // looks these widgets up by name must use the setName values.
        jTFPCCDLG.setName("PCDDLG");
        // Six columns size the percentage box. The reference field below gets 17.
        jTFPCCDLG.setColumns(6);
        jTFPCCDLG.setToolTipText("% Titularidad");
        jTFPCCDLG.getAccessibleContext().setAccessibleName("% Titularidad");
        jTFPCCDLG.getAccessibleContext().setAccessibleDescription("% Titularidad");

        
        
        gridBagConstraintsPCDDLG.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsPCDDLG.fill = GridBagConstraints.NONE;
        gridBagConstraintsPCDDLG.gridheight = 1;
        gridBagConstraintsPCDDLG.gridwidth = 1;
        gridBagConstraintsPCDDLG.gridx = 2;
        gridBagConstraintsPCDDLG.gridy = 1;
        gridBagConstraintsPCDDLG.ipadx = 0;
        gridBagConstraintsPCDDLG.ipady = 0;
        gridBagConstraintsPCDDLG.weightx = 0.0;
        gridBagConstraintsPCDDLG.weighty = 0.0;
        gridBagConstraintsPCDDLG.insets.bottom = 0;
        gridBagConstraintsPCDDLG.insets.left = 0;
        gridBagConstraintsPCDDLG.insets.right = 0;
        gridBagConstraintsPCDDLG.insets.top = 0;

        add(this.jTFPCCDLG,gridBagConstraintsPCDDLG);
        gridBagConstraintsPCDDLG.insets.bottom = 0;
        gridBagConstraintsPCDDLG.insets.left = 0;
        gridBagConstraintsPCDDLG.insets.right = 0;
        gridBagConstraintsPCDDLG.insets.top = 0;
        
        //------------------------------GridBagConstraints-------------------------
        GridBagConstraints gridBagConstraintsCLDDLG = new GridBagConstraints();
        

        // The combo is created empty. The constructor fills it through rellenarCombos after this
        // method returns.
        this.jCBCLDDLG = new JComboBox();
        jCBCLDDLG.setName("CLDDLG");
        jCBCLDDLG.setToolTipText("Situación");
        jCBCLDDLG.getAccessibleContext().setAccessibleName("Situación");
        jCBCLDDLG.getAccessibleContext().setAccessibleDescription("Situación");

        
        
        gridBagConstraintsCLDDLG.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsCLDDLG.fill = GridBagConstraints.NONE;
        gridBagConstraintsCLDDLG.gridheight = 1;
        gridBagConstraintsCLDDLG.gridwidth = 1;
        gridBagConstraintsCLDDLG.gridx = 4;
        gridBagConstraintsCLDDLG.gridy = 1;
        gridBagConstraintsCLDDLG.ipadx = 0;
        gridBagConstraintsCLDDLG.ipady = 0;
        gridBagConstraintsCLDDLG.weightx = 0.0;
        gridBagConstraintsCLDDLG.weighty = 0.0;
        gridBagConstraintsCLDDLG.insets.bottom = 0;
        gridBagConstraintsCLDDLG.insets.left = 0;
        gridBagConstraintsCLDDLG.insets.right = 0;
        gridBagConstraintsCLDDLG.insets.top = 0;

        add(this.jCBCLDDLG,gridBagConstraintsCLDDLG);
        
                
        //------------------------------GridBagConstraints-------------------------
        GridBagConstraints gridBagConstraintsRCDDLG = new GridBagConstraints();
        

        this.jTFRCDDLG = new JTextField("");
        jTFRCDDLG.setName("RCDDLG");
        jTFRCDDLG.setColumns(17);
        jTFRCDDLG.setToolTipText("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleDescription("Referencia catastral");

        
        
        gridBagConstraintsRCDDLG.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsRCDDLG.fill = GridBagConstraints.NONE;
        gridBagConstraintsRCDDLG.gridheight = 1;
        gridBagConstraintsRCDDLG.gridwidth = 1;
        gridBagConstraintsRCDDLG.gridx = 5;
        gridBagConstraintsRCDDLG.gridy = 1;
        gridBagConstraintsRCDDLG.ipadx = 0;
        gridBagConstraintsRCDDLG.ipady = 0;
        gridBagConstraintsRCDDLG.weightx = 0.0;
        gridBagConstraintsRCDDLG.weighty = 0.0;
        gridBagConstraintsRCDDLG.insets.bottom = 0;
        gridBagConstraintsRCDDLG.insets.left = 0;
        gridBagConstraintsRCDDLG.insets.right = 0;
        gridBagConstraintsRCDDLG.insets.top = 0;

        add(this.jTFRCDDLG,gridBagConstraintsRCDDLG);
        
        
        
        
        //Titulo
        GridBagConstraints gridBagConstraintsTitulo = new GridBagConstraints();

        gridBagConstraintsTitulo.anchor = GridBagConstraints.CENTER;
        gridBagConstraintsTitulo.fill = GridBagConstraints.NONE;
        gridBagConstraintsTitulo.gridheight = 1;
        gridBagConstraintsTitulo.gridwidth = 1;
        gridBagConstraintsTitulo.gridx = 1;
        gridBagConstraintsTitulo.gridy = 0;
        gridBagConstraintsTitulo.ipadx = 0;
        gridBagConstraintsTitulo.ipady = 0;
        gridBagConstraintsTitulo.weightx = 0.0;
        gridBagConstraintsTitulo.weighty = 0.0;
        gridBagConstraintsTitulo.insets.bottom = 0;
        gridBagConstraintsTitulo.insets.left = 0;
        gridBagConstraintsTitulo.insets.right = 0;
        gridBagConstraintsTitulo.insets.top = 0;

        GridBagConstraints gridBagConstraintstextPane2 = new GridBagConstraints();

        // Each title pane is non-editable, non-focusable and not opaque. It therefore acts as a
        // label that keyboard focus skips, and the panel background colour shows through it.
        this.jTPtextpane2 = new javax.swing.JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("% Titularidad");
        jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraintstextPane2.anchor = GridBagConstraints.CENTER;
        gridBagConstraintstextPane2.fill = GridBagConstraints.NONE;
        gridBagConstraintstextPane2.gridheight = 1;
        gridBagConstraintstextPane2.gridwidth = 1;
        gridBagConstraintstextPane2.gridx = 2;
        gridBagConstraintstextPane2.gridy = 0;
        gridBagConstraintstextPane2.ipadx = 0;
        gridBagConstraintstextPane2.ipady = 0;
        gridBagConstraintstextPane2.weightx = 0.0;
        gridBagConstraintstextPane2.weighty = 0.0;
        gridBagConstraintstextPane2.insets.bottom = 0;
        gridBagConstraintstextPane2.insets.left = 0;
        gridBagConstraintstextPane2.insets.right = 0;
        gridBagConstraintstextPane2.insets.top = 0;

        add(jTPtextpane2, gridBagConstraintstextPane2);
        gridBagConstraintstextPane2.insets.bottom = 0;
        gridBagConstraintstextPane2.insets.left = 0;
        gridBagConstraintstextPane2.insets.right = 0;
        gridBagConstraintstextPane2.insets.top = 0;

        GridBagConstraints gridBagConstraintstextPane4 = new GridBagConstraints();

        this.jTPtextpane4 = new javax.swing.JTextPane();
        jTPtextpane4.setName("textpane4");
        // The title text repeats the combo's tooltip, matching how the other two titles repeat
        // their fields' tooltips.
        jTPtextpane4.setText("Situación");
        jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraintstextPane4.anchor = GridBagConstraints.CENTER;
        gridBagConstraintstextPane4.fill = GridBagConstraints.NONE;
        gridBagConstraintstextPane4.gridheight = 1;
        gridBagConstraintstextPane4.gridwidth = 1;
        gridBagConstraintstextPane4.gridx = 4;
        gridBagConstraintstextPane4.gridy = 0;
        gridBagConstraintstextPane4.ipadx = 0;
        gridBagConstraintstextPane4.ipady = 0;
        gridBagConstraintstextPane4.weightx = 0.0;
        gridBagConstraintstextPane4.weighty = 0.0;
        gridBagConstraintstextPane4.insets.bottom = 0;
        gridBagConstraintstextPane4.insets.left = 0;
        gridBagConstraintstextPane4.insets.right = 0;
        gridBagConstraintstextPane4.insets.top = 0;

        add(this.jTPtextpane4, gridBagConstraintstextPane4);


        
        GridBagConstraints gridBagConstraintstextPane5 = new GridBagConstraints();

        this.jTPtextpane5 = new javax.swing.JTextPane();
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Referencia catastral");
        jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraintstextPane5.anchor = GridBagConstraints.CENTER;
        gridBagConstraintstextPane5.fill = GridBagConstraints.NONE;
        gridBagConstraintstextPane5.gridheight = 1;
        gridBagConstraintstextPane5.gridwidth = 1;
        gridBagConstraintstextPane5.gridx = 5;
        gridBagConstraintstextPane5.gridy = 0;
        gridBagConstraintstextPane5.ipadx = 0;
        gridBagConstraintstextPane5.ipady = 0;
        gridBagConstraintstextPane5.weightx = 0.0;
        gridBagConstraintstextPane5.weighty = 0.0;
        gridBagConstraintstextPane5.insets.bottom = 0;
        gridBagConstraintstextPane5.insets.left = 0;
        gridBagConstraintstextPane5.insets.right = 0;
        gridBagConstraintstextPane5.insets.top = 0;

        add(this.jTPtextpane5, gridBagConstraintstextPane5);
    }

	@Override
	public boolean cargar() {
		 // The result comes entirely from the component list. The panel adds no checks of its own.
		 boolean result=m_lComponentes.cargar();
		return result;
	}

	@Override
	public void setInitialFocus() {
		// Passing true asks for temporary focus, as defined by JComponent.requestFocus(boolean).
		jTFPCCDLG.requestFocus(true);
		
	}

	@Override
	public void restaurarValoresIniciales() {
		// No hay valores iniciales que restaurar
	}
	/**
	 * Returns the component list's root string as is.
	 */
	public String raiz() 
    {
        return m_lComponentes.raiz();	
    }
    
    /**
     * With true, it gives the first two title panes a preferred height of 0 while keeping a width,
     * so their row-0 cells collapse under GridBagLayout. Passing false changes nothing, so it does
     * not undo an earlier hide.
     */
    public void OcultarTitulos(boolean bOcultar)
    {
    	if(bOcultar)
    	{
    		jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
	    	jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
    	}
    	
    }

	@Override
	public boolean getError() {
		// Both getError and tieneContenido return the component list's answer with no logic of the
		// panel's own.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}

}
