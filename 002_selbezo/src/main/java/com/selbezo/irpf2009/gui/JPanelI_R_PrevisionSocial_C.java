/*
 * Builds a Swing form panel with four bordered number labels in column 0 of a GridBagLayout, each
 * paired with an input widget in column 1: two plain JTextFields and two AEAT_LV_irpf fields. The
 * constructor builds the widgets, fixes the panel size and attaches help topics. It then passes
 * the panel to AEATmotorCtrlDocument, AEATmotorListener and finally to its own component list.
 * Loading, error state, root and content checks are not handled here: cargar, raiz, getError and
 * tieneContenido all forward to that list. Retranslation only reapplies the help topics.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class JPanelI_R_PrevisionSocial_C extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
    /**
     * Created when the field is initialised, before the constructor body runs, so it is non-null
     * when contenedor(this) is called. Every data method below forwards to it, so this panel keeps
     * no form values of its own.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	    
	/**
	 * The four labels fill rows 0 to 3 of column 0 in order. Their texts "481" and "482" are the
	 * box numbers the RSUMAD1 tooltip adds together.
	 */
	private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    /**
     * Sits in row 0, beside jLBlabel0.
     */
    private JTextField jTFTIT1;
	/**
	 * Sits in row 3, beside jLBlabel3, although it is created second among the inputs.
	 */
	private JTextField jTFRSUMAD1;
	/**
	 * Declared as AEAT_LanzaVentana but built in initComponents as AEAT_LV_irpf, so AEAT_LV_irpf
	 * is assignable to that type. RGEA1 sits in row 1 and RGAP1 in row 2.
	 */
	private AEAT_LanzaVentana LV_RGEA1;
	private AEAT_LanzaVentana LV_RGAP1;
    
    /**
     * 
     * METODO: JPanelI_R_PrevisionSocial_C
     *  
     *	Constructor.Genera el interfaz grafico
     *	
     */
    public JPanelI_R_PrevisionSocial_C() {
        // Must come first, because establecerAyuda dereferences the widget fields. If the order
        // changed, the null fields would throw inside its try block, the exception would only be
        // logged, and no help would be attached.
        initComponents();
        // Fixed size of 783 by 420 pixels, set after the children exist. The grid itself takes
        // only its preferred size, because every weight is zero.
        setSize(783, 420);
        this.establecerAyuda();
        // Called only after initComponents and establecerAyuda, so each input widget already
        // exists, with its name, when the panel is handed over.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        // Last step of construction. From here the component list has its container, and cargar,
        // raiz, getError and tieneContenido can delegate to it.
        m_lComponentes.contenedor(this);
    }
    
    /**
     * 
     * METODO: traducirPanel
     *
     */
    public void traducirPanel() {
        // Only help topics are re-read here. Label texts, tooltips and accessible names set in
        // initComponents are not touched, so they stay as first built.
        this.establecerAyuda();
    }
    
    /**
     * Gives all four input widgets the same help key as their HELPTOPIC client property, then
     * calls AEAT_Herramientas.initHelp on the whole panel.
     */
    public void establecerAyuda() {
        // <editor-fold defaultstate="collapsed">
        try {
        		// One try block covers all four lookups and the initHelp call. If any lookup
        		// throws, the remaining properties and initHelp are skipped, so help can end up
        		// partly attached.
        		jTFTIT1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
        		jTFRSUMAD1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
        		LV_RGEA1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
        		LV_RGAP1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));

            // Runs after every HELPTOPIC property is set, so it sees all four topics on the
            // panel's children.
            AEAT_Herramientas.initHelp(this);
            
        } catch (Exception e) {
            // Failures are logged at info level and swallowed, so a help problem never stops the
            // panel from being built or retranslated.
            AEAT_logger.getLogger().info("error en la ayuda", e);
        }
        // </editor-fold>
    }    
    
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {
        // The panel's component name is the class name with an "@" prefix, while child names have
        // no prefix.
        this.setName("@JPanelI_R_PrevisionSocial_C");
        
        // The values are strings, not numbers. "tamx" 2 and "tamy" 4 match the grid built below:
        // two columns and four rows.
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","false");
        
        // "indLabel" is 4, the number of labels added below. Keep these client properties in step
        // with the layout when adding or removing widgets.
        putClientProperty("indLabel","4");
        putClientProperty("indText","0");
        
        // This first GridBagConstraints serves label0. Each later widget gets a fresh instance, so
        // no setting carries over from the previous widget.
        this.setLayout(new GridBagLayout());        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        //            LABEL0
        //------------------------------------------------------------------------------------------------------------
        this.jLBlabel0 = new JLabel("480");
        this.jLBlabel0.setName("label0");
        this.jLBlabel0.setFocusCycleRoot(false);
        this.jLBlabel0.setFocusable(false);
        this.jLBlabel0.setRequestFocusEnabled(false);
        this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST pushes each number label against the input column. NONE keeps it at its preferred
        // size, and zero weights keep the grid at preferred size rather than stretching it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left =	0;
        gridBagConstraints.insets.right =	0;
        gridBagConstraints.insets.top =		0;
        // The black LineBorder draws a box around each number, set on every label but none of the
        // inputs.
        this.jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------    
        
        //            LABEL1
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel1 = new JLabel("481");
        this.jLBlabel1.setName("label1");
        this.jLBlabel1.setFocusCycleRoot(false);
        this.jLBlabel1.setFocusable(false);
        this.jLBlabel1.setRequestFocusEnabled(false);
        this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 1 pairs this label with LV_RGEA1.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------    
        
        //            LABEL2
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel2 = new JLabel("482");
        this.jLBlabel2.setName("label2");
        this.jLBlabel2.setFocusCycleRoot(false);
        this.jLBlabel2.setFocusable(false);
        this.jLBlabel2.setRequestFocusEnabled(false);
        this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 2 pairs this label with LV_RGAP1.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------    
        
        //            LABEL3
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        this.jLBlabel3 = new JLabel("483");
        this.jLBlabel3.setName("label3");
        this.jLBlabel3.setFocusCycleRoot(false);
        this.jLBlabel3.setFocusable(false);
        this.jLBlabel3.setRequestFocusEnabled(false);
        this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 3 pairs this label with jTFRSUMAD1, whose tooltip refers to rows 1 and 2.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------    
        
        //            TIT1
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        this.jTFTIT1 = new JTextField("");
        this.jTFTIT1.setName("TIT1");
        // Twelve columns sets the field's preferred width. With fill NONE that width is what the
        // field shows, and every input uses the same value, so the column lines up.
        this.jTFTIT1.setColumns(12);
        this.jTFTIT1.setToolTipText("Régimen general: contribuyente con derecho a reducción");
        this.jTFTIT1.getAccessibleContext().setAccessibleName("Régimen general: contribuyente con derecho a reducción");
        this.jTFTIT1.getAccessibleContext().setAccessibleDescription("Régimen general: contribuyente con derecho a reducción");
        // WEST keeps the plain text fields against the label column. The two AEAT_LV_irpf fields
        // use CENTER instead, which only differs if their preferred width is below the column
        // width.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.add(jTFTIT1, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------    

        //            RSUMAD1
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        this.jTFRSUMAD1 = new JTextField("");
        this.jTFRSUMAD1.setName("RSUMAD1");
        this.jTFRSUMAD1.setColumns(12);
        this.jTFRSUMAD1.setToolTipText("Régimen general: importes con derecho a reducción [481] + [482]");
        this.jTFRSUMAD1.getAccessibleContext().setAccessibleName("Régimen general: importes con derecho a reducción [481] + [482]");
        this.jTFRSUMAD1.getAccessibleContext().setAccessibleDescription("Régimen general: importes con derecho a reducción [481] + [482]");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // The visual position comes from gridx and gridy, not from the order of the add calls.
        // That is why RSUMAD1, added second, appears in the last row.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.add(jTFRSUMAD1, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------ 

        //            RGEA1
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        // The same constructor argument, true, is used for both AEAT_LV_irpf widgets.
        this.LV_RGEA1 = new AEAT_LV_irpf(true);
        this.LV_RGEA1.setName("RGEA1");
        // The same 12 columns as the text fields, so all four inputs request the same character
        // width.
        this.LV_RGEA1.setColumns(12);
        this.LV_RGEA1.setToolTipText("Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2004 a 2008");
        this.LV_RGEA1.getAccessibleContext().setAccessibleName("Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2004 a 2008");
        this.LV_RGEA1.getAccessibleContext().setAccessibleDescription("Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2004 a 2008");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.add(LV_RGEA1, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------ 
        
        //            RGAP1
        //------------------------------------------------------------------------------------------------------------
        gridBagConstraints = new GridBagConstraints();
        // Built like LV_RGEA1, differing only in name, tooltip and row.
        this.LV_RGAP1 = new AEAT_LV_irpf(true);
        this.LV_RGAP1.setName("RGAP1");
        this.LV_RGAP1.setColumns(12);
        this.LV_RGAP1.setToolTipText("Régimen general: aportaciones y contribuciones del ejercicio 2009");
        this.LV_RGAP1.getAccessibleContext().setAccessibleName("Régimen general: aportaciones y contribuciones del ejercicio 2009");
        this.LV_RGAP1.getAccessibleContext().setAccessibleDescription("Régimen general: aportaciones y contribuciones del ejercicio 2009");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 	0;
        gridBagConstraints.insets.left = 	0;
        gridBagConstraints.insets.right = 	0;
        gridBagConstraints.insets.top = 	0;
        this.add(LV_RGAP1, gridBagConstraints);
        //------------------------------------------------------------------------------------------------------------ 

	}
    
    /**
     * 
     * METODO: cargar
     * 
     * Carga el panel con los datos de la lista de componentes.
     * 
     * @return acierto
     * 
     */
    public boolean cargar() {
    	int indice = 1;
    	
        // Loading is delegated entirely; the list's success flag is what this method returns.
        boolean acierto = m_lComponentes.cargar();
        
        // Runs after loading so the check sees the freshly loaded values. Its boolean result is
        // not used here.
        tieneContenido();
        
        return acierto;
        
    }
	
	/*
	 * (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#setInitialFocus()
	 */
	public void setInitialFocus() {
	}
	
	/**
	 * Empty, so calling it leaves all widgets as they are.
	 */
	public void restaurarValoresIniciales() {

	}
	
    /**
     * Returns whatever root string the component list reports for this container.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }
    
    /**
     * Reports the list's error flag; this panel sets no error state of its own.
     */
    public boolean getError() {
        return m_lComponentes.getError();
    }
    
    /**
     * Content is judged by the component list, not by reading the widgets directly.
     */
    public boolean tieneContenido() {
    	return m_lComponentes.tieneContenido();
    }
    
} // End of the class
