/*
 * Builds the panel titled "3) Información adicional (Pagos realizados al promotor o constructor)",
 * a two-row grid. Each row has a read-only text pane in column 0 and a JTextField in column 1:
 * PAGOS1 for the payment amount and NIF1 for the NIF. After initComponents, the constructor sets
 * the panel size and gives both fields a HELPTOPIC client property. Loading, root lookup, error
 * state and content checks are delegated to a private AEAT_lista_con_motor owned by this panel.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JDlgInverVivi_c extends JPanelRenta implements AEATcontenedores { 

    private static final long serialVersionUID = 1L;

    /**
     * Define el componente lista de componentes.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();


    /**
     * These fields are created only in initComponents, so the constructor has to call it before
     * touching them.
     */
    public JTextPane_raya jTPtextpane0;
    public JTextField jTFPAGOS1;
    public JTextField jTFNIF1;
    public JTextPane_raya jTPtextpane1;

    /**
     * Unlike the other constructors, this one has no try block. A failure in setSize or
     * putClientProperty would propagate to whoever creates the panel.
     */
    public JDlgInverVivi_c() {
        initComponents();
        // setSize runs after initComponents. Whether 783 by 420 survives depends on the parent
        // container's layout, which may resize the panel again.
        this.setSize(783,420);
        	// Must come after initComponents, since jTFPAGOS1 and jTFNIF1 are null before it runs
        	// and putClientProperty would throw a NullPointerException.
        	jTFPAGOS1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }
    public void initComponents() {
        setName("@JDlgInverVivi_c");                                                          
        // tamx and tamy both hold the String "2", matching the two columns and two rows laid out
        // below.
        putClientProperty("tamx"             , "2");
        putClientProperty("tamy"             , "2");
        putClientProperty("gestorlistener"   , "false");
        putClientProperty("listalistener"    , "true");
        putClientProperty("titulopagina"         , "false");
        putClientProperty("indLabel"			   ,"0");
        putClientProperty("indText"			   ,"2");
        // The title is set on the border after setBorder. The panel holds this same object, so the
        // new title is used when the border is painted.
        TitledBorder tb = new TitledBorder(""); 
        setBorder(tb);
        tb.setTitle("3) Información adicional (Pagos realizados al promotor o constructor)");
        setLayout (  new GridBagLayout());
        GridBagConstraints gridBagConstraints_Panel_0 =  new GridBagConstraints();

        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        jTPtextpane0.setEditable(false);
        // Turning off focus and input verification on the text pane keeps keyboard traversal on
        // PAGOS1 and NIF1 only.
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_Panel_0.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_0.fill   =  GridBagConstraints.HORIZONTAL ;
        gridBagConstraints_Panel_0.gridheight =  1;
        gridBagConstraints_Panel_0.gridwidth =  1;
        gridBagConstraints_Panel_0.gridx =  0;
        gridBagConstraints_Panel_0.gridy =  0;
        gridBagConstraints_Panel_0.ipadx =  0;
        gridBagConstraints_Panel_0.ipady =  0;
        // A weightx of 0.5 here makes column 0 take all spare width, since every other cell has
        // weight 0. With fill HORIZONTAL the description text stretches across it.
        gridBagConstraints_Panel_0.weightx =  0.5;
        gridBagConstraints_Panel_0.weighty =  0.0;
        gridBagConstraints_Panel_0.insets.bottom =  0;
        gridBagConstraints_Panel_0.insets.left =  0;
        gridBagConstraints_Panel_0.insets.right =  0;
        gridBagConstraints_Panel_0.insets.top =  0;
        add(jTPtextpane0,gridBagConstraints_Panel_0);

        GridBagConstraints gridBagConstraints_Panel_1 =  new GridBagConstraints();

        jTFPAGOS1 = new JTextField("");
			
        jTFPAGOS1.setName("PAGOS1");
        // setColumns(12) fixes the preferred width. Because fill is NONE, the field keeps that
        // width even when the panel grows.
        jTFPAGOS1.setColumns(12);
				  

	// The tooltip and accessible name and description repeat the adjacent pane's text, so
	// assistive technology announces the same wording a sighted user reads.
	jTFPAGOS1.setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
    jTFPAGOS1.getAccessibleContext().setAccessibleName("Importe de los pagos realizados en el ejercicio al promotor o constructor");
	jTFPAGOS1.getAccessibleContext().setAccessibleDescription("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        gridBagConstraints_Panel_1.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_1.fill   =  GridBagConstraints.NONE ;
        gridBagConstraints_Panel_1.gridheight =  1;
        gridBagConstraints_Panel_1.gridwidth =  1;
        gridBagConstraints_Panel_1.gridx =  1;
        gridBagConstraints_Panel_1.gridy =  0;
        gridBagConstraints_Panel_1.ipadx =  0;
        gridBagConstraints_Panel_1.ipady =  0;
        gridBagConstraints_Panel_1.weightx =  0;
        gridBagConstraints_Panel_1.weighty =  0;
        gridBagConstraints_Panel_1.insets.bottom =  0;
        gridBagConstraints_Panel_1.insets.left =  0;
        gridBagConstraints_Panel_1.insets.right =  0;
        gridBagConstraints_Panel_1.insets.top =  0;
        add(jTFPAGOS1,gridBagConstraints_Panel_1);

        // Constraints for NIF1: row 1 of the input column, directly below PAGOS1.
        GridBagConstraints gridBagConstraints_Panel_2 =  new GridBagConstraints();

        jTFNIF1 = new JTextField("");
			
        jTFNIF1.setName("NIF1");
        jTFNIF1.setColumns(12);
				  

		// The tooltip and accessible texts match the text of jTPtextpane1, which sits to the left
		// in the same row.
		jTFNIF1.setToolTipText("NIF del promotor o constructor");
		jTFNIF1.getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
		jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");
        gridBagConstraints_Panel_2.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_2.fill   =  GridBagConstraints.NONE ;
        gridBagConstraints_Panel_2.gridheight =  1;
        gridBagConstraints_Panel_2.gridwidth =  1;
        gridBagConstraints_Panel_2.gridx =  1;
        gridBagConstraints_Panel_2.gridy =  1;
        gridBagConstraints_Panel_2.ipadx =  0;
        gridBagConstraints_Panel_2.ipady =  0;
        gridBagConstraints_Panel_2.weightx =  0;
        gridBagConstraints_Panel_2.weighty =  0;
        gridBagConstraints_Panel_2.insets.bottom =  0;
        gridBagConstraints_Panel_2.insets.left =  0;
        gridBagConstraints_Panel_2.insets.right =  0;
        gridBagConstraints_Panel_2.insets.top =  0;
        add(jTFNIF1,gridBagConstraints_Panel_2);

        GridBagConstraints gridBagConstraints_Panel_3 =  new GridBagConstraints();

        // Added after NIF1 even though it sits to its left. GridBagLayout places cells by gridx
        // and gridy, not by the order of add calls.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NIF del promotor o constructor");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_Panel_3.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_3.fill   =  GridBagConstraints.HORIZONTAL ;
        gridBagConstraints_Panel_3.gridheight =  1;
        gridBagConstraints_Panel_3.gridwidth =  1;
        gridBagConstraints_Panel_3.gridx =  0;
        gridBagConstraints_Panel_3.gridy =  1;
        gridBagConstraints_Panel_3.ipadx =  0;
        gridBagConstraints_Panel_3.ipady =  0;
        gridBagConstraints_Panel_3.weightx =  0;
        gridBagConstraints_Panel_3.weighty =  0;
        gridBagConstraints_Panel_3.insets.bottom =  0;
        gridBagConstraints_Panel_3.insets.left =  0;
        gridBagConstraints_Panel_3.insets.right =  0;
        gridBagConstraints_Panel_3.insets.top =  0;
        add(jTPtextpane1,gridBagConstraints_Panel_3);

    }

 	/**
 	 * Returns the list's cargar result. The following tieneContenido call only queries the list,
 	 * and its value is dropped.
 	 */
 	public boolean cargar() {
 		boolean salida = m_lComponentes.cargar();		
 		tieneContenido();
 		return salida;
 	}

 	/**
 	 * Left empty, so this panel sets no initial focus when asked.
 	 */
 	public void setInitialFocus() {
 	}

 	/**
 	 * Left empty; the panel stores no initial values to bring back.
 	 */
 	public void restaurarValoresIniciales() {
 	}

 	/**
 	 * Forwards to the list, which supplies the root string for this panel.
 	 */
 	public String raiz() {
 		return m_lComponentes.raiz();
 	}

 	/**
 	 * Forwards to the list; no code in this class records errors.
 	 */
 	public boolean getError() {
 		return m_lComponentes.getError();
 	}

 	/* (non-Javadoc)
 	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
 	 */
 	public boolean tieneContenido() {
 		// Delegated unchanged, so content is judged only by the list, not by reading PAGOS1 or
 		// NIF1 directly.
 		return m_lComponentes.tieneContenido();
 	}
	
}
