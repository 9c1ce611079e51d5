/*
 * Builds a Swing panel with a read-only caption on the left and a three-row grid of nine text
 * fields to its right, each row holding the fields the tooltips label as income, index and net
 * yield. The constructor first builds and places the components, then appends the suffix it was
 * given to each field's name, sets help-topic client properties, and finally hands the panel to
 * AEATmotorCtrlDocument, AEATmotorListener and the component list. traducirEspecial later replaces
 * the caption and sets tooltips and accessibility text from Aplicacion.m_resource, choosing
 * resource keys by the suffix. Loading, root, error and content queries are all answered by the
 * AEAT_lista_con_motor instance the panel holds.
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

public class JPanelElem2_VMAGPV01 extends JPanelRenta implements AEATcontenedores{

	/**
	 * Component list this panel registers itself with at the end of the constructor; cargar, raiz,
	 * getError and tieneContenido all return what it reports, so the panel keeps no load or error
	 * state of its own.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Suffix appended to every field name and compared with "E5AU03" to pick resource keys. A null
     * suffix does not break traducirEspecial, because the null check comes before equals, but
     * initRestoComponentes would then produce names such as "V01IA1null", since Java concatenation
     * turns null into the text "null". Changing it after construction affects labels set by later
     * traducirEspecial calls, but not the names already assigned.
     */
    public String sSufijo;
	
    public JPanelElem2_VMAGPV01(String sSufijo) {
        this.sSufijo = sSufijo;
        // initComponents must run first: it creates the nine JTextField objects that
        // initRestoComponentes and the putClientProperty calls below dereference, so swapping the
        // order would throw a NullPointerException.
        initComponents();
        this.initRestoComponentes();
        // Set after the children exist. With every weightx and weighty at 0.0, GridBagLayout does
        // not stretch the grid into extra space; it centers the grid when this size exceeds the
        // grid's preferred size.
        setSize(783, 420);

        //********************************************************
        // Las propiedades correspondientes a la ayuda de los campos.
        jTFV01IA1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01XA1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01RNA1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01IA2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01XA2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01RNA2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01IA3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01XA3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01RNA3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        //********************************************************
        // Este método indica que el JPanel debe ser procesado para recibir llamadas de Document.
        AEATmotorCtrlDocument.annadirDocument(this);

        //********************************************************
        // Este método indica que el JPanel debe ser procesado para recibir llamadas de component listener.
        AEATmotorListener.annadirListeners(this);

        //********************************************************
        // Este método indica que el JPanel tiene un contenedor.
        m_lComponentes.contenedor(this);
    }

	/**
	 * Replaces the caption and sets tooltip, accessible name and accessible description for all
	 * nine fields, choosing between two key sets. Example: with sSufijo "E5AU03", both the caption
	 * and the field labels read key "JDlgVMAGPV01.T1.E5AU03", so jTFV01IA1 gets that text followed
	 * by " : Ingresos 1". Any other suffix, including null, reads "JDlgVMAGPV01.T2" for the
	 * caption and "JDlgVMAGPV01.T1" for the field labels.
	 */
	public void traducirEspecial() {
	    // The null test must precede equals; otherwise a panel built with a null suffix would
	    // throw here instead of taking the else branch.
	    if (sSufijo != null && sSufijo.equals("E5AU03")) {
	        //*************************************************************************
	        jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + "                      ");
	        
	        // Each field receives the same text three times, as tooltip, accessible name and
	        // accessible description, so assistive technologies announce what the tooltip shows.
	        jTFV01IA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 1");
	        jTFV01IA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 1");
	        jTFV01IA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 1");

	        jTFV01XA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 1");
	        jTFV01XA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 1");
	        jTFV01XA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 1");

	        jTFV01RNA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 1");
	        jTFV01RNA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 1");
	        jTFV01RNA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 1");

	        jTFV01IA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 2");
	        jTFV01IA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 2");
	        jTFV01IA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 2");

	        jTFV01XA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 2");
	        jTFV01XA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 2");
	        jTFV01XA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 2");

	        jTFV01RNA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 2");
	        jTFV01RNA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 2");
	        jTFV01RNA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 2");

	        jTFV01IA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 3");
	        jTFV01IA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 3");
	        jTFV01IA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 3");

	        jTFV01XA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 3");
	        jTFV01XA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 3");
	        jTFV01XA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Indice 3");

	        jTFV01RNA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 3");
	        jTFV01RNA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 3");
	        jTFV01RNA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1." + sSufijo) + " : Rendimiento neto 3");

	    } else {
	    	//*************************************************************************
	        jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T2"));
	        
	        // In this branch the caption and the field labels come from two different keys, so the
	        // caption text is independent of the prefix shown on each field.
	        jTFV01IA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + ": Ingresos 1");
	        jTFV01IA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + " : Ingresos 1");
	        jTFV01IA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + " : Ingresos 1");

	        jTFV01XA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + " : Indice 1");
	        jTFV01XA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Indice 1");
	        jTFV01XA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + " : Indice 1");

	        jTFV01RNA1.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1") + ": Rendimiento neto 1");
	        jTFV01RNA1.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 1");
	        jTFV01RNA1.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 1");

	        jTFV01IA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Ingresos 2");
	        jTFV01IA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Ingresos 2");
	        jTFV01IA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Ingresos 2");

	        jTFV01XA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Indice 2");
	        jTFV01XA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Indice 2");
	        jTFV01XA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Indice 2");

	        jTFV01RNA2.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Rendimiento neto 2");
	        jTFV01RNA2.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 2");
	        jTFV01RNA2.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ " : Rendimiento neto 2");

	        jTFV01IA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Ingresos 3");
	        jTFV01IA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Ingresos 3");
	        jTFV01IA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Ingresos 3");

	        jTFV01XA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Indice 3");
	        jTFV01XA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Indice 3");
	        jTFV01XA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Indice 3");

	        jTFV01RNA3.setToolTipText(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 3");
	        jTFV01RNA3.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 3");
	        jTFV01RNA3.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgVMAGPV01.T1")+ ": Rendimiento neto 3");

	    }
	
	}

/**
 * Overwrites the plain names set in initComponents with suffixed ones; for example, sSufijo
 * "E5AU03" turns "V01RNA2" into "V01RNA2E5AU03". This gives several instances of this panel built
 * with different suffixes distinct field names. Only the nine text fields are renamed; the caption
 * keeps "textpane0".
 */
private void initRestoComponentes() {
	//*************************************************************************
        //Agregamos el sufijo a los nombres de los componentes.
       
        jTFV01IA1.setName("V01IA1"+sSufijo);
        jTFV01XA1.setName("V01XA1"+sSufijo);
        jTFV01RNA1.setName("V01RNA1"+sSufijo);
        
        jTFV01IA2.setName("V01IA2"+sSufijo);
        jTFV01XA2.setName("V01XA2"+sSufijo);
        jTFV01RNA2.setName("V01RNA2"+sSufijo);
        
        jTFV01IA3.setName("V01IA3"+sSufijo);
        jTFV01XA3.setName("V01XA3"+sSufijo);
        jTFV01RNA3.setName("V01RNA3"+sSufijo);
        
        
	}	

	
    /**
     * Creates fresh component instances on every call and adds them to the panel. A second call
     * would add another set and re-point the fields at it, which is why the constructor is its
     * only caller here. The caption occupies column 0 across all three rows, and columns 1 to 3
     * hold one field each per row.
     */
    public void initComponents() {

        // Propiedades.
        setName("@JPanelElem2_VMAGPV01");
        // Every client property is stored as a String ("4", "false", "0"), so code that reads them
        // back receives text, not numbers or booleans.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        //***************************
        putClientProperty("indLabel","0");
        putClientProperty("indText","1");
        //***************************
        // Marco.
        setBorder(new TitledBorder(""));
        // Layout.
        setLayout(new GridBagLayout());
        // Used only for the caption; every field below gets its own GridBagConstraints object, and
        // every setting is written out explicitly for each one.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // The caption is a JTextPane_raya set up to behave like a label: not editable, not
        // focusable and transparent.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        // The initial text lasts only until traducirEspecial runs, because both of its branches
        // overwrite the caption. The embedded newline splits this text over two lines.
        jTPtextpane0.setText("Ganado porcino de carne, \nexplotación intensiva");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Without focus, keyboard traversal skips the caption and moves straight between the text
        // fields.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // A gridheight of 3 lets the caption span rows 0 to 2, so it sits beside all three rows of
        // fields. A smaller value would leave column 0 empty on the lower rows.
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        // The 20-pixel right inset separates the caption from the first column of fields.
        gridBagConstraints1.insets.right = 20;
        gridBagConstraints1.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints1);
        
        //Primera fila.
		//***********************************************************************
        GridBagConstraints gridBagConstraintsV01IA1 = new GridBagConstraints();
        jTFV01IA1 = new JTextField("");
        // Temporary name; initRestoComponentes replaces it with the suffixed form right after this
        // method returns.
        jTFV01IA1.setName("V01IA1");
        // Income and net-yield fields are 12 columns wide and index fields 4. fill NONE keeps each
        // field at the preferred width that setColumns gives it.
        jTFV01IA1.setColumns(12);
        
        gridBagConstraintsV01IA1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01IA1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01IA1.gridheight = 1;
        gridBagConstraintsV01IA1.gridwidth = 1;
        // Field kinds map to gridx 1, 2 and 3, and rows map to gridy 0, 1 and 2; for example,
        // jTFV01XA2 sits at gridx 2, gridy 1.
        gridBagConstraintsV01IA1.gridx = 1;
        gridBagConstraintsV01IA1.gridy = 0;
        gridBagConstraintsV01IA1.ipadx = 0;
        gridBagConstraintsV01IA1.ipady = 0;
        gridBagConstraintsV01IA1.weightx = 0.0;
        gridBagConstraintsV01IA1.weighty = 0.0;
        gridBagConstraintsV01IA1.insets.bottom = 0;
        gridBagConstraintsV01IA1.insets.left = 0;
        // A right inset of 10 spaces the first two fields of each row; the net-yield field, in the
        // last column, uses 0.
        gridBagConstraintsV01IA1.insets.right = 10;
        gridBagConstraintsV01IA1.insets.top = 0;
        add(jTFV01IA1, gridBagConstraintsV01IA1);
        
        GridBagConstraints gridBagConstraintsV01XA1 = new GridBagConstraints();
        jTFV01XA1 = new JTextField("");
        jTFV01XA1.setName("V01XA1");
        jTFV01XA1.setColumns(4);
        
        gridBagConstraintsV01XA1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01XA1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01XA1.gridheight = 1;
        gridBagConstraintsV01XA1.gridwidth = 1;
        gridBagConstraintsV01XA1.gridx = 2;
        gridBagConstraintsV01XA1.gridy = 0;
        gridBagConstraintsV01XA1.ipadx = 0;
        gridBagConstraintsV01XA1.ipady = 0;
        gridBagConstraintsV01XA1.weightx = 0.0;
        gridBagConstraintsV01XA1.weighty = 0.0;
        gridBagConstraintsV01XA1.insets.bottom = 0;
        gridBagConstraintsV01XA1.insets.left = 0;
        gridBagConstraintsV01XA1.insets.right = 10;
        gridBagConstraintsV01XA1.insets.top = 0;
        add(jTFV01XA1, gridBagConstraintsV01XA1);
        
        GridBagConstraints gridBagConstraintsV01RNA1 = new GridBagConstraints();
        jTFV01RNA1 = new JTextField("");
        jTFV01RNA1.setName("V01RNA1");
        jTFV01RNA1.setColumns(12);
        
        gridBagConstraintsV01RNA1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01RNA1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01RNA1.gridheight = 1;
        gridBagConstraintsV01RNA1.gridwidth = 1;
        gridBagConstraintsV01RNA1.gridx = 3;
        gridBagConstraintsV01RNA1.gridy = 0;
        gridBagConstraintsV01RNA1.ipadx = 0;
        gridBagConstraintsV01RNA1.ipady = 0;
        gridBagConstraintsV01RNA1.weightx = 0.0;
        gridBagConstraintsV01RNA1.weighty = 0.0;
        gridBagConstraintsV01RNA1.insets.bottom = 0;
        gridBagConstraintsV01RNA1.insets.left = 0;
        // No right inset, because nothing follows the last column.
        gridBagConstraintsV01RNA1.insets.right = 0;
        gridBagConstraintsV01RNA1.insets.top = 0;
        add(jTFV01RNA1, gridBagConstraintsV01RNA1);
        
        //Segunda fila.
		//***********************************************************************
        GridBagConstraints gridBagConstraintsV01IA2 = new GridBagConstraints();
        // Second row: the same widths and insets as the first row, with gridy 1.
        jTFV01IA2 = new JTextField("");
        jTFV01IA2.setName("V01IA2");
        jTFV01IA2.setColumns(12);
        
        gridBagConstraintsV01IA2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01IA2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01IA2.gridheight = 1;
        gridBagConstraintsV01IA2.gridwidth = 1;
        gridBagConstraintsV01IA2.gridx = 1;
        gridBagConstraintsV01IA2.gridy = 1;
        gridBagConstraintsV01IA2.ipadx = 0;
        gridBagConstraintsV01IA2.ipady = 0;
        gridBagConstraintsV01IA2.weightx = 0.0;
        gridBagConstraintsV01IA2.weighty = 0.0;
        gridBagConstraintsV01IA2.insets.bottom = 0;
        gridBagConstraintsV01IA2.insets.left = 0;
        gridBagConstraintsV01IA2.insets.right = 10;
        gridBagConstraintsV01IA2.insets.top = 0;
        add(jTFV01IA2, gridBagConstraintsV01IA2);
        
        GridBagConstraints gridBagConstraintsV01XA2 = new GridBagConstraints();
        jTFV01XA2 = new JTextField("");
        jTFV01XA2.setName("V01XA2");
        jTFV01XA2.setColumns(4);
        
        gridBagConstraintsV01XA2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01XA2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01XA2.gridheight = 1;
        gridBagConstraintsV01XA2.gridwidth = 1;
        gridBagConstraintsV01XA2.gridx = 2;
        gridBagConstraintsV01XA2.gridy = 1;
        gridBagConstraintsV01XA2.ipadx = 0;
        gridBagConstraintsV01XA2.ipady = 0;
        gridBagConstraintsV01XA2.weightx = 0.0;
        gridBagConstraintsV01XA2.weighty = 0.0;
        gridBagConstraintsV01XA2.insets.bottom = 0;
        gridBagConstraintsV01XA2.insets.left = 0;
        gridBagConstraintsV01XA2.insets.right = 10;
        gridBagConstraintsV01XA2.insets.top = 0;
        add(jTFV01XA2, gridBagConstraintsV01XA2);
        
        GridBagConstraints gridBagConstraintsV01RNA2 = new GridBagConstraints();
        jTFV01RNA2 = new JTextField("");
        jTFV01RNA2.setName("V01RNA2");
        jTFV01RNA2.setColumns(12);
        
        gridBagConstraintsV01RNA2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01RNA2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01RNA2.gridheight = 1;
        gridBagConstraintsV01RNA2.gridwidth = 1;
        gridBagConstraintsV01RNA2.gridx = 3;
        gridBagConstraintsV01RNA2.gridy = 1;
        gridBagConstraintsV01RNA2.ipadx = 0;
        gridBagConstraintsV01RNA2.ipady = 0;
        gridBagConstraintsV01RNA2.weightx = 0.0;
        gridBagConstraintsV01RNA2.weighty = 0.0;
        gridBagConstraintsV01RNA2.insets.bottom = 0;
        gridBagConstraintsV01RNA2.insets.left = 0;
        gridBagConstraintsV01RNA2.insets.right = 0;
        gridBagConstraintsV01RNA2.insets.top = 0;
        add(jTFV01RNA2, gridBagConstraintsV01RNA2);
        
      //Tercera fila.
		//***********************************************************************
        GridBagConstraints gridBagConstraintsV01IA3 = new GridBagConstraints();
        // Third row: the same pattern again, with gridy 2, the last row the caption's gridheight
        // of 3 covers.
        jTFV01IA3 = new JTextField("");
        jTFV01IA3.setName("V01IA3");
        jTFV01IA3.setColumns(12);
        
        gridBagConstraintsV01IA3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01IA3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01IA3.gridheight = 1;
        gridBagConstraintsV01IA3.gridwidth = 1;
        gridBagConstraintsV01IA3.gridx = 1;
        gridBagConstraintsV01IA3.gridy = 2;
        gridBagConstraintsV01IA3.ipadx = 0;
        gridBagConstraintsV01IA3.ipady = 0;
        gridBagConstraintsV01IA3.weightx = 0.0;
        gridBagConstraintsV01IA3.weighty = 0.0;
        gridBagConstraintsV01IA3.insets.bottom = 0;
        gridBagConstraintsV01IA3.insets.left = 0;
        gridBagConstraintsV01IA3.insets.right = 10;
        gridBagConstraintsV01IA3.insets.top = 0;
        add(jTFV01IA3, gridBagConstraintsV01IA3);
        
        GridBagConstraints gridBagConstraintsV01XA3 = new GridBagConstraints();
        jTFV01XA3 = new JTextField("");
        jTFV01XA3.setName("V01XA3");
        jTFV01XA3.setColumns(4);
        
        gridBagConstraintsV01XA3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01XA3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01XA3.gridheight = 1;
        gridBagConstraintsV01XA3.gridwidth = 1;
        gridBagConstraintsV01XA3.gridx = 2;
        gridBagConstraintsV01XA3.gridy = 2;
        gridBagConstraintsV01XA3.ipadx = 0;
        gridBagConstraintsV01XA3.ipady = 0;
        gridBagConstraintsV01XA3.weightx = 0.0;
        gridBagConstraintsV01XA3.weighty = 0.0;
        gridBagConstraintsV01XA3.insets.bottom = 0;
        gridBagConstraintsV01XA3.insets.left = 0;
        gridBagConstraintsV01XA3.insets.right = 10;
        gridBagConstraintsV01XA3.insets.top = 0;
        add(jTFV01XA3, gridBagConstraintsV01XA3);
        
        GridBagConstraints gridBagConstraintsV01RNA3 = new GridBagConstraints();
        jTFV01RNA3 = new JTextField("");
        jTFV01RNA3.setName("V01RNA3");
        jTFV01RNA3.setColumns(12);
        
        gridBagConstraintsV01RNA3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsV01RNA3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraintsV01RNA3.gridheight = 1;
        gridBagConstraintsV01RNA3.gridwidth = 1;
        gridBagConstraintsV01RNA3.gridx = 3;
        gridBagConstraintsV01RNA3.gridy = 2;
        gridBagConstraintsV01RNA3.ipadx = 0;
        gridBagConstraintsV01RNA3.ipady = 0;
        gridBagConstraintsV01RNA3.weightx = 0.0;
        gridBagConstraintsV01RNA3.weighty = 0.0;
        gridBagConstraintsV01RNA3.insets.bottom = 0;
        gridBagConstraintsV01RNA3.insets.left = 0;
        gridBagConstraintsV01RNA3.insets.right = 0;
        gridBagConstraintsV01RNA3.insets.top = 0;
        add(jTFV01RNA3, gridBagConstraintsV01RNA3);
        
        // FIN DE INTEGRACION DE COMPONENTES
    }

    /**
     * The returned value is whatever the component list's cargar reports, so success or failure is
     * decided entirely by that list.
     */
    public boolean cargar() {
        int nPos = 1;

        boolean fResultado = m_lComponentes.cargar();
        tieneContenido();
        return fResultado;
    }

    public void setInitialFocus() {
    }

    public void restaurarValoresIniciales() {
    }

    /**
     * Delegates to the component list, so the root reported is the one that list holds for this
     * panel.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }

    /**
     * The error flag comes from the component list; the panel keeps no error state of its own.
     */
    public boolean getError() {
        return m_lComponentes.getError();
    }

    /**
     * Content detection is delegated to the component list, which received this panel through
     * contenedor in the constructor.
     */
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

   

    
    //----------------------------------------------------------------------------------------------
    // VARIABLES
    //----------------------------------------------------------------------------------------------

    // Declaración de variables
   
    private JTextPane_raya jTPtextpane0; 
    /**
     * First-row fields, null until initComponents creates them; their names end up as V01IA1,
     * V01XA1 and V01RNA1 plus the suffix.
     */
    private JTextField jTFV01IA1;
    private JTextField jTFV01XA1;
    private JTextField jTFV01RNA1;

    /**
     * Second-row fields, laid out at gridy 1 and named with the same pattern ending in 2.
     */
    private JTextField jTFV01IA2;
    private JTextField jTFV01XA2;
    private JTextField jTFV01RNA2;

    /**
     * Third-row fields at gridy 2, named with the pattern ending in 3.
     */
    private JTextField jTFV01IA3;
    private JTextField jTFV01XA3;
    private JTextField jTFV01RNA3;

}
