/*
 * Builds one row of a repeating property list as a Swing panel, with a header row of column titles
 * above a data row. The data row holds the "Inmueble" caption, the row index, code labels 090 to
 * 093, a TITD launcher field, and the PCD, CLD and RCD text fields. The constructor first builds
 * the layout in initComponents and then attaches a dialog to the TITD launcher and sets help
 * topics. Finally it registers the panel with the document and listener engines and binds it to
 * its component list. cargar passes the row index shown on screen to the rules engine and sets the
 * TITD state from that index and the declaration type, then hands loading to the list. raiz,
 * getError and tieneContenido also delegate to that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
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
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.gui.Dialogos.JDlgInmAfecto;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

public class JPanelD_InmAfecto extends JPanelRenta implements AEATcontenedores{

    private static final long serialVersionUID = 4243402797604916363L;

    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
    /**
     * Component list bound to this panel by contenedor(this) at the end of the constructor.
     * cargar, raiz, getError and tieneContenido all forward to it, so they rely on that binding
     * having been made.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * The order is fixed: initComponents creates LV_TITD and every other child, and only after
     * that can the dialog, the help topics and the engine registrations use them.
     */
    public JPanelD_InmAfecto() {
        initComponents();
        this.setSize(783,420);
        // Failures while creating the dialog or setting help are logged as fatal and swallowed, so
        // the panel is still built and registered below.
        try{
        	JDlgInmAfecto dlg = new JDlgInmAfecto();
        	// Gives the TITD launcher its dialog, wrapped in a one-element Object array. This
        	// depends on LV_TITD already existing, which initComponents guarantees.
        	LV_TITD.initDlg(new Object[]{dlg});
        	
                establecerAyuda();
        }
        catch(RuntimeException re){
            AEAT_logger.getLogger().fatal("Error contructor", re);
        }
        // These registrations run after the try block whether or not it succeeded, so the engines
        // always see the panel with its full set of child components.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        m_lComponentes.contenedor(this);
    }

    /**
     * Re-applies only the help topics. Captions, tooltips and accessible names set in
     * initComponents are not refreshed here.
     */
    public void traducirPanel(){
        establecerAyuda();
    }
    
    /**
     * Stores each help topic as the "HELPTOPIC" client property. TITD's topic comes from the
     * application's help resource; the three data fields get a fixed literal topic.
     */
    public void establecerAyuda(){
        try{
        	LV_TITD.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("apartadodbienesinmueblesurbanosafectosaactividadeseconmicas"));
        	
        	this.jTFPCD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	this.jCBCLD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	this.jTFRCD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	// Runs after every HELPTOPIC property above has been set on its component.
        	AEAT_Herramientas.initHelp(this);
        }
        catch(Exception e){
            AEAT_logger.getLogger().info("error en la ayuda", e);
        }
    }
    
    /**
     * Coloca el indice donde se encuentra este panel en el array de dicho panel
     * @param indice
     */
    public void ponIndice(String indice) {
    	// cargar later parses this text with Integer.parseInt after trimming, so the index passed
    	// in must be a whole number such as "3"; text like "3a" would make cargar throw.
    	jTPtextpane5.setText(indice);
    	
    	// Se fija el tamaño del textpane al de un indice de dos cifras
    	JTextPane aux = new JTextPane();
    	aux.setText("99 ");
    	jTPtextpane5.setPreferredSize(aux.getPreferredSize());
    }

    /**
    * Oculta los títulos de las columnas de este panel
    * @param bool
    */
   public void OcultarTitulos(boolean bool) {
   	// Only true has an effect. It sets the height of the four column-title panes to 0 and keeps
   	// their width, so the data row keeps its column alignment. Passing false does not restore
   	// titles hidden earlier.
   	if(bool){
   		jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width, 0));
   		jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
   		jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width, 0));
   		jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width, 0));
   	}
   }    

    /**
     * Reads and writes the text of the launcher's inner text component, not the launcher itself.
     */
    public String getTITD(){
        return LV_TITD.texto().getText();
    }

    public void setTITD(String valor){
        LV_TITD.texto().setText(valor);
    }


    public void initComponents() {
        // Stores layout and behaviour settings as string client properties for the framework code
        // that reads this panel; nothing in this class reads them back.
        this.setName("Inmueble@JPanelD_InmAfecto");
        this.putClientProperty("tamx","10");
        this.putClientProperty("tamy","2");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","false");
        this.putClientProperty("indLabel","4");
        this.putClientProperty("indText","6");
        // Grid map: row 0 holds the column titles and row 1 holds the data. In row 1, column 0 is
        // the caption, 1 the index, 2/4/6/8 the labels 090 to 093, 3 TITD, 5 PCD, 7 CLD and 9 RCD.
        // Each title spans two columns, starting at the label it heads.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(3,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Inmueble");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // The "Inmueble" caption sits in row 1, not the title row, so hiding the titles leaves it
        // visible.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Each numbered label gets a black line border and sits just left of the field it tags,
        // with anchor EAST so it hugs that field.
        jLBlabel0 = new JLabel("090");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuyente titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 2 and 3 so the title covers label 090 and the TITD launcher. Its right
        // inset of 10 matches the inset given to LV_TITD below.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel1 = new JLabel("091");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Titularidad (%)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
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
        this.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel2 = new JLabel("092");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset puts a gap between the PCD field in column 5 and label 092.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Situación (clave)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel3 = new JLabel("093");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Referencia catastral");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFPCD = new JTextField("");
        jTFPCD.setName("PCD");
        // setColumns fixes each field's preferred width in character columns: 5 for PCD, 23 for
        // RCD, 10 for TITD and 2 for CLD.
        jTFPCD.setColumns(5);
        jTFPCD.setToolTipText("Titularidad (%)");
        jTFPCD.getAccessibleContext().setAccessibleName("Titularidad (%)");
        jTFPCD.getAccessibleContext().setAccessibleDescription("Titularidad (%)");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFPCD, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFRCD = new JTextField("");
        jTFRCD.setName("RCD");
        jTFRCD.setColumns(23);
        jTFRCD.setToolTipText("Referencia catastral");
        jTFRCD.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRCD.getAccessibleContext().setAccessibleDescription("Referencia catastral");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFRCD, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(3,false,false);
        jTPtextpane5.setName("textpane5");
        // Starts the index at "1", so cargar treats the panel as the first row until ponIndice
        // sets another value.
        jTPtextpane5.setText("1");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
        this.add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // LV_TITD is created only here. Calling initDlg or any TITD accessor before initComponents
        // has run would dereference a null field.
        LV_TITD = new AEAT_LV_irpf(true);
        LV_TITD.setName("TITD");
        LV_TITD.setColumns(10);
        LV_TITD.setToolTipText("Contribuyente titular");
        LV_TITD.getAccessibleContext().setAccessibleName("Contribuyente titular");
        LV_TITD.getAccessibleContext().setAccessibleDescription("Contribuyente titular");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        
        this.add(LV_TITD, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // A plain two-column JTextField. The ipadx of 10 below adds 10 pixels of internal width
        // beyond its two-character preferred size.
        jCBCLD = new JTextField();
        jCBCLD.setName("CLD");
        jCBCLD.setColumns(2);
        jCBCLD.setToolTipText("Situación (clave)");
        jCBCLD.getAccessibleContext().setAccessibleName("Situación (clave)");
        jCBCLD.getAccessibleContext().setAccessibleDescription("Situación (clave)");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jCBCLD, gridBagConstraints);
    }


    /**
     * These fields are assigned only inside initComponents, so every method that uses them relies
     * on the constructor having called it first.
     */
    private AEAT_LanzaVentana LV_TITD;
    private javax.swing.JTextField jCBCLD;
    private javax.swing.JTextField jTFPCD;
    private javax.swing.JTextField jTFRCD;
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane5;

    @Override
	public boolean cargar() {

    	
    	// The index is read from the text currently shown in the index pane: "1" by default, or
    	// whatever ponIndice last set. It is parsed before any engine call, so non-numeric text
    	// fails here without touching the rules engine.
    	int num_imuebles = Integer.parseInt(jTPtextpane5.getText().trim());
        Declarantes declarantes = null;
        // A failure to get the declaration type is logged as fatal and not rethrown, so execution
        // continues with declarantes still null.
        try {
            declarantes = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            AEAT_logger.getLogger().fatal(ex);
        }

        // Tells the rules engine which row is being loaded under "INMAFECTO/DATO". This happens
        // before the TITD state is set and before the list loads, so both act on this index.
        Aplicacion.motorReglas.move("INMAFECTO/DATO", num_imuebles);
        
        // Si es el primer inmueble y no es de una unidad familiar su declarante siempre es el declarante
        if (num_imuebles == 1 && !declarantes.equals(Declarantes.Unidad_familiar)){
        	Aplicacion.motorReglas.establecerEstado("TITD", 255);
        }else{
        	Aplicacion.motorReglas.establecerEstado("TITD", 254);
        }            
        
    	// The list performs the actual load. tieneContenido then refreshes the cached content flag
    	// from the freshly loaded values, but the method returns the list's load result, not that
    	// flag.
    	boolean res = m_lComponentes.cargar();
    	tieneContenido();
		return res;
	}

    /**
     * Does nothing: the panel sets no initial focus of its own.
     */
    public void setInitialFocus(){
    }

    /**
     * Does nothing: the panel keeps no initial values of its own to restore.
     */
    public void restaurarValoresIniciales(){
    }

	/**
	 * Returns the component list's root, so the panel answers with whatever root the list was
	 * given when it was bound.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Reports the error state kept by the component list; the panel keeps no error flag of its
	 * own.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Caches the list's answer in the inherited tieneDatos field before returning it, so that
	 * field matches the last check; cargar triggers this check after every load.
	 */
	public boolean tieneContenido(){
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}

}
