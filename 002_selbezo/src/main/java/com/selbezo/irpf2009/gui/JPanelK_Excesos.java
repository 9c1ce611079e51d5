/*
 * Builds the page that stacks four reduction sub-panels under a page title and registers the
 * finished page with the shared document and listener engines. The constructor must run
 * initComponents first, because it installs the GridBagLayout, the title and a bottom anchor
 * label. Then initResComponents places the four sub-panels in grid rows 1 to 4. Only after that is
 * the panel handed to AEATmotorCtrlDocument, AEATmotorListener and the component list. Loading,
 * error, root and content queries are all passed on to that list, m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The panel itself holds no field values; its data work is delegated to m_lComponentes.
 */
public class JPanelK_Excesos extends JPanelRenta implements AEATcontenedores{

    private static final long serialVersionUID = -3278869146170811308L;
    
    /**
     * Component list that answers cargar, getError, raiz and tieneContenido for this page; it is
     * tied to the panel by the contenedor(this) call at the end of the constructor.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
      
	/**
	 * Each of the four fields holds one sub-panel, placed in grid rows 1 to 4 in field order.
	 */
	private JPanel contenedor1;
    private JPanel contenedor2;
    private JPanel contenedor3;
    private JPanel contenedor4;
    
    private JTituloPag jPTituloPag;
    private JLabel jLBlabelAncla;
    
    /**
     * The order is required: the layout and title come first, then the sub-panels, then the size.
     * Registration comes last, so every later call receives a panel that already holds all of its
     * children.
     */
    public JPanelK_Excesos() {
        initComponents();
        
        initResComponents();
        
        setSize(783, 420);
                
        // These three calls come after both init methods, so the panel they get already contains
        // the title, the four sub-panels and the anchor label.
        AEATmotorCtrlDocument.annadirDocument(this);
        
        AEATmotorListener.annadirListeners(this);
                
        m_lComponentes.contenedor(this);
    }

    /**
     * Adds the four sub-panels in rows 1 to 4, each on its own row. REMAINDER width with
     * HORIZONTAL fill stretches each one to the column's full width. The 25-pixel side insets
     * match the title, so all left and right edges line up. Zero weighty keeps each row at its
     * preferred height.
     */
    private void initResComponents() { 
        GridBagConstraints gridBagConstraints;
        
        contenedor1 = new JPanelK_R_Social(); // Reducción Social
                
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(contenedor1, gridBagConstraints);
        
        contenedor2 = new JPanelK_R_Discapacidad(); // Reducción Discapacidad

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(contenedor2, gridBagConstraints);
        
        
        contenedor3 = new JPanelK_R_Protegidos(); // Reducción Protegidos
        
        gridBagConstraints = new GridBagConstraints();  
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(contenedor3, gridBagConstraints);
        
        contenedor4 = new JPanelK_R_Deportistas(); // Reducción Deportistas
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(contenedor4, gridBagConstraints);       
    }
    
    /**
     * Sets the panel name, the grid-size client properties and the GridBagLayout, then adds the
     * title in row 0 and the anchor label in row 100. It must run before initResComponents, whose
     * constraints depend on this layout.
     */
    public void initComponents() {
      
        GridBagConstraints gridBagConstraints;

        setName("Reducciones de la base imponible no aplicadas en 2009 que podrán aplicarse en ejercicios siguientes@JPanelK_Excesos");
        
        // Número de columnas de la maya
        putClientProperty("tamx", "1");
        // Número de filas de la maya
        putClientProperty("tamy", "4");
        // ¿Soy un gestor de listener?
        putClientProperty("gestorlistener", "false");
        // ¿Tengo una lista de listener que gestionar?
        putClientProperty("listalistener", "true");        
        // ¿La página tiene titulo?
        putClientProperty("titulopagina", "true");       
        // Número de labels que tiene la página
        putClientProperty("indLabel", "0");
        // Número de textfield que tiene la página
        putClientProperty("indText", "0"); 
        
        // The layout has to be installed before any add call in this method or in
        // initResComponents, because the GridBagConstraints passed to add are only honoured by a
        // GridBagLayout.
        setLayout(new GridBagLayout());

        /**
         * Título de la página
         */
        gridBagConstraints = new GridBagConstraints();
        jPTituloPag = new JTituloPag("K.","Reducciones de la base imponible no aplicadas en 2009 \nque podrán aplicarse en ejercicios siguientes","Página 12 (II)");
        	                
        jPTituloPag.setName("titulopag");
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 0 is the value of GridBagConstraints.REMAINDER, so the title spans the
        // whole row. Its weightx of 1.0 is the only non-zero horizontal weight on the page, so any
        // extra width goes to the single column that the sub-panels fill.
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
             
        /**
         * 	Label Ancla para posicionar elementos al principio de la ventana
         */
        gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 places the label below every sub-panel row. Its weighty of 1.0 is the only
        // non-zero vertical weight, so all spare height goes to this row and the title and
        // sub-panels stay at the top. For example, in a 420-pixel-high panel whose rows need 300,
        // the extra 120 pixels go to row 100.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        add(jLBlabelAncla, gridBagConstraints);                       
    }
    
    @Override
    public boolean cargar() {
    	// The return value is only what the list's cargar reports; the tieneContenido call
    	// afterwards refreshes tieneDatos and does not change the result.
    	boolean error;
		error = m_lComponentes.cargar();;
        // Called for its side effect of updating tieneDatos after loading; its boolean result is
        // discarded.
        tieneContenido();
        
    	return 	error;
    }   
    
    /*
     * (non-Javadoc)
     * @see com.selbezo.componentes.AEATcontenedores#setInitialFocus()
     */
    @Override
    public void setInitialFocus(){
    }
	
    /*
     * (non-Javadoc)
     * @see com.selbezo.componentes.AEATcontenedores#restaurarValoresIniciales()  
     */   
    @Override
    public void restaurarValoresIniciales(){
    }
       
    /**
     * Returns whatever root the component list reports; the panel adds nothing of its own.
     */
    public String raiz() {
    	return m_lComponentes.raiz();
    }
    
    @Override
    public boolean getError(){
    	return m_lComponentes.getError();
    }
    
    /**	tieneContenido
     * Rellena el campo tieneDatos
     * @return boolean
     */
    @Override
    public boolean tieneContenido(){
		// tieneDatos is not declared in this class, so it is inherited state. Each call overwrites
		// it with the list's current answer.
		tieneDatos = m_lComponentes.tieneContenido();
		
    	return tieneDatos;
	}
    
}
