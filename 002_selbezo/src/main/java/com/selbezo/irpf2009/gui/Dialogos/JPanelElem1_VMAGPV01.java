/*
 * Builds a Swing panel holding nine text fields, in three rows of three, with a read-only caption
 * pane on the left that spans all three rows. The constructor first creates and places the
 * components. It then appends the given suffix to every field name, attaches help topics,
 * registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and binds the component
 * list to the panel last. traducirEspecial fills the caption and each field's tooltip and
 * accessible texts from Aplicacion.m_resource, choosing the keys by the suffix. cargar, raiz,
 * getError and tieneContenido forward to that same list, so their answers come from the list that
 * received this panel through contenedor(this).
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The grid is four columns by three rows. Column 0 holds the caption pane. Columns 1 to 3 hold, in
 * each row, a 12-column field, a narrow 4-column field and another 12-column field.
 */
public class JPanelElem1_VMAGPV01  extends JPanelRenta implements AEATcontenedores
{
	/**
	 * Receives this panel through contenedor(this) as the constructor's final step. Every query
	 * method at the end of the class returns what this list returns, so load, error and content
	 * state all come from here.
	 */
	private AEATlistaComponentes  m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Read by initRestoComponentes to suffix each field name, and compared with "E5AU03" in
	 * traducirEspecial to pick resource keys. Because it is public it can change after
	 * construction; that alters later traducirEspecial calls but not the field names already set.
	 */
	public String sSufijo;
	/**
	 * Left-hand caption spanning the three field rows. The text set during construction stays
	 * until traducirEspecial replaces it.
	 */
	private JTextPane_raya  jTPtextpane0;
	/**
	 * All nine fields follow one pattern: IR, XR and RNR sit at gridx 1, 2 and 3, and the trailing
	 * digit is gridy plus one. For example, jTFV01XR2 is at gridx 2, gridy 1.
	 */
	private JTextField jTFV01IR1;
    private JTextField jTFV01XR1;
    private JTextField jTFV01RNR1;
    private JTextField jTFV01IR2;
    private JTextField jTFV01XR2;
    private JTextField jTFV01RNR2;
    private JTextField jTFV01IR3;
    private JTextField jTFV01XR3;
    private JTextField jTFV01RNR3;
    
    
    /**
     * sSuf may be null. The field names then end in the text "null" through string concatenation,
     * and traducirEspecial takes its default branch.
     */
    public JPanelElem1_VMAGPV01(String sSuf)
    {
        super();
        
        // Stored first because initRestoComponentes reads it while renaming the fields.
        sSufijo = sSuf;
        // Must come before initRestoComponentes and the HELPTOPIC calls, since every field stays
        // null until initComponents creates it; in the other order each setName or
        // putClientProperty would throw a NullPointerException.
        initComponents ();
    	
        // ********** RESTO *************************
    	initRestoComponentes();
    	
        // All weights in the constraints are 0, so GridBagLayout keeps every cell at its preferred
        // size and centres the whole grid inside this 783 by 420 area instead of stretching it.
        setSize( 783, 420 );
        
    	//----- Ayuda sensible al contexto  --------
      
    	jTFV01IR1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01XR1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01RNR1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01IR2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01XR2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01RNR2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01IR3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01XR3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	jTFV01RNR3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");    	
    	
    	// Both registrations get the whole panel only after the fields have been built, renamed
    	// with the suffix and tagged with help topics. Whatever these static helpers read from the
    	// fields therefore sees their final names and properties.
    	AEATmotorCtrlDocument.annadirDocument(this);
    	AEATmotorListener.annadirListeners(this);        
		
        // *********** FIN RESTO *****************
          
        m_lComponentes.contenedor(this);
      
        
    }

	/**
	 * Overwrites the names given in initComponents. With suffix "E5AU03", the field named "V01IR1"
	 * becomes "V01IR1E5AU03". The fields are null until initComponents runs, so this must come
	 * after it.
	 */
	private void initRestoComponentes()
	{
		jTFV01IR1.setName("V01IR1"+sSufijo);
		jTFV01XR1.setName("V01XR1"+sSufijo);
		jTFV01RNR1.setName("V01RNR1"+sSufijo);
		jTFV01IR2.setName("V01IR2"+sSufijo);
		jTFV01XR2.setName("V01XR2"+sSufijo);
		jTFV01RNR2.setName("V01RNR2"+sSufijo);
		jTFV01IR3.setName("V01IR3"+sSufijo);
		jTFV01XR3.setName("V01XR3"+sSufijo);
		jTFV01RNR3.setName("V01RNR3"+sSufijo);
	}
	
	
	/**
	 * Chooses between two key sets. Only the exact, case-sensitive suffix "E5AU03" uses the
	 * suffixed keys JDlgVMAGPV01.T3.E5AU03 for the caption and JDlgVMAGPV01.T2.E5AU03 as the
	 * prefix of every field text. Any other suffix uses JDlgVMAGPV01.T3 and JDlgVMAGPV01.T4. The
	 * null test runs first, so equals is never called on a null suffix.
	 */
	public void traducirEspecial()
	{
		
		if(sSufijo!=null && sSufijo.equals("E5AU03"))
		{
			// In both branches, each field's tooltip, accessible name and accessible description
			// receive one identical string. It is the shared prefix plus a column label (Ingresos,
			// Indice or Rendimiento neto) and the row number 1 to 3.
			jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T3."+sSufijo));
			
			// In this branch the prefix and label are joined by a colon with spaces around it. For
			// example, jTFV01IR1 gets the T2 text, the colon, then "Ingresos 1"; the default
			// branch puts the colon right after the prefix.
			jTFV01IR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + "  : Ingresos 1");
			jTFV01IR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 1");
			jTFV01IR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 1");
			
			jTFV01XR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 1");
			jTFV01XR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 1");
			jTFV01XR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 1");
			
			jTFV01RNR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 1");
			jTFV01RNR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 1");
			jTFV01RNR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 1");
			
			jTFV01IR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 2");
			jTFV01IR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 2");
			jTFV01IR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 2");
			
			jTFV01XR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 2");
			jTFV01XR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 2");
			jTFV01XR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 2");
			
			jTFV01RNR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo)+ " : Rendimiento neto 2");
			jTFV01RNR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo)+ " : Rendimiento neto 2");
			jTFV01RNR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 2");
			
			jTFV01IR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 3");
			jTFV01IR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 3");
			jTFV01IR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Ingresos 3");
			
			jTFV01XR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 3");
			jTFV01XR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 3");
			jTFV01XR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Indice 3");
			
			jTFV01RNR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 3");
			jTFV01RNR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 3");
			jTFV01RNR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2."+sSufijo) + " : Rendimiento neto 3");
		}
		else
		{
			// Default branch, used for every suffix other than "E5AU03" and for null. It covers
			// the same nine fields and labels, with the unsuffixed T3 key for the caption and T4
			// as the prefix.
			jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T3"));
			
			jTFV01IR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 1");
			jTFV01IR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 1");
			jTFV01IR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 1");
			
			jTFV01XR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 1");
			jTFV01XR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 1");
			jTFV01XR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 1");
			
			jTFV01RNR1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 1");
			jTFV01RNR1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 1");
			jTFV01RNR1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 1");
			
			jTFV01IR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 2");
			jTFV01IR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 2");
			jTFV01IR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 2");
			
			jTFV01XR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 2");
			jTFV01XR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 2");
			jTFV01XR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 2");
			
			jTFV01RNR2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4")+ ": Rendimiento neto 2");
			jTFV01RNR2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4")+ ": Rendimiento neto 2");
			jTFV01RNR2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 2");
			
			jTFV01IR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 3");
			jTFV01IR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 3");
			jTFV01IR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Ingresos 3");
			
			jTFV01XR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 3");
			jTFV01XR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 3");
			jTFV01XR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Indice 3");
			
			jTFV01RNR3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 3");
			jTFV01RNR3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 3");
			jTFV01RNR3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T4") + ": Rendimiento neto 3");
		}
		
	}
    
    /**
     * Creates the caption and the nine fields and places them in the grid. Each field leaves this
     * method with an unsuffixed name and empty tooltip and accessible texts, which
     * initRestoComponentes and traducirEspecial replace later. Calling it a second time would add
     * another set of components to the panel and point the fields at the new ones.
     */
    public void initComponents ()
    {
    	GridBagConstraints gridBagConstraints;

        setName("@JPanelElem_VMAGPV01");
        // tamx and tamy match the grid built below: gridx runs from 0 to 3, giving 4 columns, and
        // gridy runs from 0 to 2, giving 3 rows.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		// indLabel 0 and indText 1 equal the gridx of the caption and of the first field column.
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "1");
		
        // The title is empty, so only the border line itself is drawn around the panel.
        setBorder(new TitledBorder(""));
        setLayout(new GridBagLayout());
        

        // The pane is read-only, unfocusable and transparent. Keyboard traversal therefore skips
        // it and reaches the fields, and the panel background shows through the caption.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Ganado porcino de carne, \nexplotación extensiva");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);        
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // gridheight 3 lets the caption cover rows 0 to 2, beside all three field rows.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The right inset of 20 keeps the caption apart from the first field column, which has no
        // left inset of its own.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
                
        add(jTPtextpane0, gridBagConstraints);       
    	 
    	
    	// Each field gets a fresh GridBagConstraints with its own Insets. Every property therefore
    	// starts from defaults, and a value set for the previous field, such as its right inset,
    	// cannot carry over.
    	gridBagConstraints = new GridBagConstraints();
        jTFV01IR1 = new JTextField("");
        jTFV01IR1.setName("V01IR1");
        // Fields at gridx 1 and 3 get 12 columns and the middle one gets 4. With fill NONE and
        // weight 0, each keeps the preferred width that follows from this count.
        jTFV01IR1.setColumns(12);
        jTFV01IR1.setToolTipText("");
        jTFV01IR1.getAccessibleContext().setAccessibleName("");
        jTFV01IR1.getAccessibleContext().setAccessibleDescription("");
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
        gridBagConstraints.insets.left = 0;
        // The right inset is 10 after columns 1 and 2 and 0 after column 3, so gaps appear only
        // between fields and not past the last column.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR1, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01XR1 = new JTextField("");
        jTFV01XR1.setName("V01XR1");
        // The narrow middle column of each row, 4 columns wide, sits between two 12-column fields.
        jTFV01XR1.setColumns(4);
        jTFV01XR1.setToolTipText("");   
        jTFV01XR1.getAccessibleContext().setAccessibleName("");
        jTFV01XR1.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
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
        add(jTFV01XR1, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01RNR1 = new JTextField("");
        jTFV01RNR1.setName("V01RNR1");
        jTFV01RNR1.setColumns(12);
        jTFV01RNR1.setToolTipText("");
        jTFV01RNR1.getAccessibleContext().setAccessibleName("");
        jTFV01RNR1.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFV01RNR1, gridBagConstraints);
        
        // The second row repeats the first at gridy 1. Across rows only gridy and the names
        // change.
        gridBagConstraints = new GridBagConstraints();
        jTFV01IR2 = new JTextField("");
        jTFV01IR2.setName("V01IR2");
        jTFV01IR2.setColumns(12);
        jTFV01IR2.setToolTipText("");
        jTFV01IR2.getAccessibleContext().setAccessibleName("");
        jTFV01IR2.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFV01IR2, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01XR2 = new JTextField("");
        jTFV01XR2.setName("V01XR2");
        jTFV01XR2.setColumns(4);
        jTFV01XR2.setToolTipText("");
        jTFV01XR2.getAccessibleContext().setAccessibleName("");
        jTFV01XR2.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;        
        add(jTFV01XR2, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01RNR2 = new JTextField("");
        jTFV01RNR2.setName("V01RNR2");
        jTFV01RNR2.setColumns(12);
        jTFV01RNR2.setToolTipText("");
        jTFV01RNR2.getAccessibleContext().setAccessibleName("");
        jTFV01RNR2.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;        
        add(jTFV01RNR2, gridBagConstraints);
        
        // The third row is at gridy 2, the last row covered by the caption's gridheight of 3.
        gridBagConstraints = new GridBagConstraints();
        jTFV01IR3 = new JTextField("");
        jTFV01IR3.setName("V01IR3");
        jTFV01IR3.setColumns(12);
        jTFV01IR3.setToolTipText("");
        jTFV01IR3.getAccessibleContext().setAccessibleName("");
        jTFV01IR3.getAccessibleContext().setAccessibleDescription("");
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
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;        
        add(jTFV01IR3, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01XR3 = new JTextField("");
        jTFV01XR3.setName("V01XR3");
        jTFV01XR3.setColumns(4);
        jTFV01XR3.setToolTipText("");
        jTFV01XR3.getAccessibleContext().setAccessibleName("");
        jTFV01XR3.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;        
        add(jTFV01XR3, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        jTFV01RNR3 = new JTextField("");
        jTFV01RNR3.setName("V01RNR3");
        jTFV01RNR3.setColumns(12);
        jTFV01RNR3.setToolTipText("");
        jTFV01RNR3.getAccessibleContext().setAccessibleName("");
        jTFV01RNR3.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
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
        add(jTFV01RNR3, gridBagConstraints);
           
    }
    
    /**
     * Returns the result of the component list's own load. r starts as true, so the block always
     * runs, and after loading the panel also asks the list whether it has content.
     */
    public boolean cargar()
    {
		boolean r = true;
        if(r)
        {
        	r = m_lComponentes.cargar();
            tieneContenido();
        }
        return r;
    }
    public void setInitialFocus()
    {
    }
    public void restaurarValoresIniciales()
    {
    }
	/**
	 * Returns what the component list reports, like getError and tieneContenido. The list was
	 * bound to this panel by contenedor(this) at the end of the constructor.
	 */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	/**
	 * The error state is kept entirely in m_lComponentes; the panel stores no flag of its own.
	 */
	public boolean getError()
	{
		return m_lComponentes.getError();
	}
	/**
	 * Also called from cargar right after loading, and answered by the same list.
	 */
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}
}
