/*
 * Lays out one sub-section as a bordered seven-column, four-row grid. Rows 0 and 1 hold a
 * description sentence split across two text panes. Rows 2 and 3 each hold a caption in columns 0
 * to 2, then two boxed-label and text-field pairs in columns 3 and 4 and in columns 5 and 6. Boxes
 * 670 sit on row 2 and boxes 671 on row 3. The panel has no data logic or engine registration of
 * its own: JPanelK_Excesos creates it in initResComponents and places it as its fourth row.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Only the constructor and initComponents are defined here; everything else comes from
 * JPanelRenta.
 */
public class JPanelK_R_Deportistas extends JPanelRenta {
    
	private static final long serialVersionUID = 5443870655289743827L;

	/**
	 * The three JTextPane_raya fields hold the row 0 description and the captions for rows 2 and
	 * 3.
	 */
	private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    /**
     * jLBlabel0 and jLBlabel1 label the column 4 fields, and jLBlabel2 and jLBlabel3 label the
     * column 6 fields. In each pair the 670 label sits on row 2 and the 671 label on row 3.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JTextField jTFEXTIT40;
    private JTextField jTFT6710;
    private AEAT_JTextPane jTPtextpane6; 
    private JLabel jLBlabel2;
    private JTextField jTFEXTIT41;
    private JLabel jLBlabel3;
    private JTextField jTFT6711;

    /**
     * Unlike JPanelK_Excesos, the constructor does not call the document or listener registration
     * or a component list; it only builds the layout and sets the size.
     */
    public JPanelK_R_Deportistas() {
        initComponents();
        
        setSize(783, 420);                
    }

    /**
     * Each block creates one component, sets its name and focus flags, fills a fresh
     * GridBagConstraints and adds it. A new constraints object is made for each component so that
     * no value carries over from the previous block.
     */
    public void initComponents() {
      
        GridBagConstraints gridBagConstraints;

        // The text before the @ repeats the border title, and the text after it is the class name,
        // the same pattern JPanelK_Excesos uses.
        setName("Exceso no reducido de las aportaciones a la mutualidad de previsión social de deportistas profesionales@JPanelK_R_Deportistas");
        
        // Número de columnas de la maya
        putClientProperty("tamx", "7");
        // Número de filas de la maya
        putClientProperty("tamy", "4");
        // ¿Soy un gestor de listener?
        putClientProperty("gestorlistener", "false");
        // ¿Tengo una lista de listener que gestionar?
        putClientProperty("listalistener", "true");        
        // ¿La página tiene titulo?
        putClientProperty("titulopagina", "false"); 
        // Número de labels que tiene la página
        putClientProperty("indLabel", "4");
        // tamx 7 and tamy 4 match the grid actually used: columns 0 to 6 and rows 0 to 3.
        putClientProperty("indText", "7"); 
                
        // The border is installed with an empty title and then retitled; setTitle changes the same
        // TitledBorder object that is already set, so the title still shows.
        TitledBorder titledBorder;
        titledBorder = new TitledBorder("");
        setBorder(titledBorder);
        titledBorder.setTitle("Exceso no reducido de las aportaciones a la mutualidad de previsión social de deportistas profesionales");

        setLayout(new GridBagLayout());

        /**
         * 	Texto que describe la sección
         */
        gridBagConstraints = new GridBagConstraints();
        // Row 0 spans all seven columns, so the description runs over the caption and box columns.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
            
        jTPtextpane3.setName("textpane3");
        // The sentence stops at "del ", and its continuation is jTPtextpane6 in row 1.
        jTPtextpane3.setText("Cumplimentarán este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder del límite previsto en el apartado Uno 5.a) \nde la disposición adicional undécima de la Ley del Impuesto, no hubieran podido reducir en esta declaración la totalidad de las aportaciones del ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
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

        add(jTPtextpane3, gridBagConstraints);

		/**
         * 	Texto que describe la sección
         */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        // This pane passes true as the last setFormato argument, as jTPtextpane5 does, while the
        // row 0 description passes false; the two row captions therefore share one format.
        jTPtextpane4.setFormato(0, false, true);
            
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Contribuyente con derecho a reducción");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only non-zero weightx in the panel, so extra width goes to the caption
        // columns 0 to 2 instead of to the box and field columns.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        add(jTPtextpane4, gridBagConstraints);

		/**
         * 	Texto que describe la sección
         */ 
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, true);
            
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Aportaciones y contribuciones de 2009 no aplicadas cuyo importe se socilita poder reducir\nen los 5 ejercicios siguientes");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // ipadx 20 adds 20 pixels to the minimum width of the row 3 caption.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTPtextpane5, gridBagConstraints);

		
		/**
         * 	Label de la casilla
         */		
        gridBagConstraints = new GridBagConstraints();

        jLBlabel0 = new JLabel("670");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        
        // EAST anchoring, together with the WEST-anchored field in the next column, places the box
        // number right against its field.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        // The black LineBorder draws the box around the number 670.
        jLBlabel0.setBorder(new LineBorder(Color.black));

        add(jLBlabel0, gridBagConstraints);
        
		/**
         * 	Label de la casilla
         */	
        gridBagConstraints = new GridBagConstraints();

        jLBlabel1 = new JLabel("671");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        // Every component from column 3 onward in row 3 uses a 15-pixel top inset, which opens the
        // gap between the 670 row and the 671 row; the row 3 caption keeps a 0 inset.
        gridBagConstraints.insets.top = 15;
        
        jLBlabel1.setBorder(new LineBorder(Color.black));

        add(jLBlabel1, gridBagConstraints);    
        
		/**
         * 	TextField de la casilla    
         */
        gridBagConstraints = new GridBagConstraints();
        jTFEXTIT40 = new JTextField(" ");  
        jTFEXTIT40.setName("EXTIT40");
        // Ten columns sets the field's preferred width; with fill NONE the field keeps that width
        // rather than stretching.
        jTFEXTIT40.setColumns(10);
        
        jTFEXTIT40.setToolTipText("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción");
        jTFEXTIT40.getAccessibleContext().setAccessibleName("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción"); 
        jTFEXTIT40.getAccessibleContext().setAccessibleDescription("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 5-pixel right inset separates the first field column from the second pair's label in
        // column 5.
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTFEXTIT40, gridBagConstraints);           
        
        gridBagConstraints = new GridBagConstraints();
        jTFT6710 = new JTextField("");    
        jTFT6710.setName("T6710");
        jTFT6710.setColumns(10);
        
        jTFT6710.setToolTipText("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes");
        jTFT6710.getAccessibleContext().setAccessibleName("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes"); 
        jTFT6710.getAccessibleContext().setAccessibleDescription("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;

        add(jTFT6710, gridBagConstraints);        
   
		/**
         * 	Texto que describe la sección
         */
        gridBagConstraints = new GridBagConstraints();
		// The pane is built with three segments, and segments 0 to 2 each receive their own text
		// and setFormato call below.
		jTPtextpane6 = new AEAT_JTextPane("textpane6", 3);
        jTPtextpane6.setText(0, "ejercicio 2009 que figuran en las casillas");
        jTPtextpane6.setFormato(0, 0, false, false);
        jTPtextpane6.setText(1, "[592] ");
        // The middle segment, holding the box reference, passes 3 as the second setFormato
        // argument where the other two pass 0, so it is formatted differently from the text around
        // it.
        jTPtextpane6.setFormato(1, 3, false, false);
        jTPtextpane6.setText(2, "de la página 11 de la declaración.");
        jTPtextpane6.setFormato(2, 0, false, false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = -5;

        add(jTPtextpane6, gridBagConstraints);             

		/**
         * 	Label de la casilla
         */		
        gridBagConstraints = new GridBagConstraints();

        // The second 670 box, in column 5, labels the second field of row 2.
        jLBlabel2 = new JLabel("670");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        jLBlabel2.setBorder(new LineBorder(Color.black));

        add(jLBlabel2, gridBagConstraints);   
        
		/**
         * 	TextField de la casilla    
         */
        gridBagConstraints = new GridBagConstraints();
        // This field sits in column 6 of row 2, to the right of the second 670 box.
        jTFEXTIT41 = new JTextField("");  
        jTFEXTIT41.setName("EXTIT41");
        jTFEXTIT41.setColumns(10);
        
        jTFEXTIT41.setToolTipText("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción");
        jTFEXTIT41.getAccessibleContext().setAccessibleName("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción"); 
        jTFEXTIT41.getAccessibleContext().setAccessibleDescription("Aportaciones de los deportistas profesionales: contribuyentes con derecho a reducción");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTFEXTIT41, gridBagConstraints);         
        
		/**
         * 	Label de la casilla
         */	
        gridBagConstraints = new GridBagConstraints();

        // The second 671 box, in column 5, uses the same 15-pixel top inset as the rest of row 3.
        jLBlabel3 = new JLabel("671");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        
        jLBlabel3.setBorder(new LineBorder(Color.black));

        add(jLBlabel3, gridBagConstraints);       

        gridBagConstraints = new GridBagConstraints();
        // The last field, in column 6 of row 3, completes the second pair of the 671 row.
        jTFT6711 = new JTextField("");    
        jTFT6711.setName("T6711");
        jTFT6711.setColumns(10);
        
        jTFT6711.setToolTipText("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes");
        jTFT6711.getAccessibleContext().setAccessibleName("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes"); 
        jTFT6711.getAccessibleContext().setAccessibleDescription("Aportación de 2009 no aplicadas cuyo importe podrá reducir en los 5 ejercicioes siguientes");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;

        add(jTFT6711, gridBagConstraints);         
    }    
}
