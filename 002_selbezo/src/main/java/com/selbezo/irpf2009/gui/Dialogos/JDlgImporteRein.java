/*
 * Edits two amounts, IMP_R and IMP_C, each shown as a text field beside a read-only text pane
 * label in a two-row, two-column grid. The constructor builds the layout, runs the inherited
 * constructor() setup, attaches help topics, sets the title, puts focus on IMP_R and then sizes
 * and centres the window. Loading, error and content checks go straight to the list gestor
 * m_lComponentes. Accepting always succeeds, because puedoSalir has no condition that returns
 * false.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo Editable 
 */
public class JDlgImporteRein extends JDialogo implements
		AEATcontenedores, Lanzable {


	/**
	 * List-based gestor that cargar, raiz, getError and tieneContenido all delegate to; this class
	 * keeps no amounts of its own.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextField jTFIMP_R;

    private JTextField jTFIMP_C;

	/**
	 * Dialogo Editable
	 * 
	 */

	public JDlgImporteRein() 
	{

		// Must run first: constructor(), the help properties and setInitialFocus below all act on
		// the fields created here.
		this.initComponents();
		
		this.constructor();

		jTFIMP_R.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP_C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");		
		
		this.setTitle("Importe reinvertido");
		this.setInitialFocus();
		situar();
	}


	/**
	 * Packs to the preferred size, adds 50 pixels to width and height, then centres the window.
	 * Example: packed at 400 x 100 on a 1280 x 800 screen gives 450 x 150, placed at left
	 * (1280-450)/2 = 415 and top (800-150)/2 = 325; a window larger than the screen gets negative
	 * coordinates.
	 */
	private void situar()
	{
		pack();
		
		int iAncho=getWidth()+50;
		int iAlto=getHeight()+50;
		setSize(iAncho, iAlto);
		
		Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();		

		int left = (screenSize.width - iAncho) / 2;
		int top = (screenSize.height - iAlto) / 2;
		setLocation(left, top);
	}
	


	/**
	 * Column 0 holds the two read-only text panes and column 1 the IMP_R and IMP_C fields, each
	 * row pairing a label with its field.
	 */
	public void initComponents()
    {

        this.setName("@JDlgImporteRein"); 


        ((JPanel)this.getContentPane()).putClientProperty("tamx","2");
        ((JPanel)this.getContentPane()).putClientProperty("tamy","3");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)this.getContentPane()).putClientProperty("indText","3");

		java.awt.GridBagConstraints gridBagConstraints;
		
		this.getContentPane().setLayout(new GridBagLayout());


// Non-editable and non-focusable, so this pane acts only as the label for IMP_R and keyboard focus
// skips it.
jTPtextpane0 = new JTextPane_raya();
jTPtextpane0.setFormato(0,false,true);
jTPtextpane0.setName("textpane0"); 
jTPtextpane0.setText("Importe reinvertido hasta 31-12-2009"); 
jTPtextpane0.setEditable(false); 
jTPtextpane0.setFocusCycleRoot(false); 
jTPtextpane0.setFocusable(false); 
jTPtextpane0.setRequestFocusEnabled(false); 
jTPtextpane0.setOpaque(false); 
jTPtextpane0.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
this.getContentPane().add(jTPtextpane0,gridBagConstraints);

jTPtextpane1 = new JTextPane_raya();
jTPtextpane1.setFormato(0,false,true);
jTPtextpane1.setName("textpane1"); 
// The embedded newline makes this label two lines high.
jTPtextpane1.setText("Importe comprometido a reinvertir, después de 2009, \nen los 2 años siguientes a la transmisión"); 
jTPtextpane1.setEditable(false); 
jTPtextpane1.setFocusCycleRoot(false); 
jTPtextpane1.setFocusable(false); 
jTPtextpane1.setRequestFocusEnabled(false); 
jTPtextpane1.setOpaque(false); 
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 1;
// ipadx 20 adds internal width to this pane, which widens column 0 for both rows.
gridBagConstraints.ipadx = 20;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0;
gridBagConstraints.weighty = 0.0;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;
this.getContentPane().add(jTPtextpane1,gridBagConstraints);

jTFIMP_R = new JTextField("");
// IMP_R is the component name; the field starts empty.
jTFIMP_R.setName("IMP_R"); 
jTFIMP_R.setColumns(12); 
jTFIMP_R.setToolTipText("Importe reinvertido hasta 31-12-2009"); 
jTFIMP_R.getAccessibleContext().setAccessibleName("Importe reinvertido hasta 31-12-2009");
jTFIMP_R.getAccessibleContext().setAccessibleDescription("Importe reinvertido hasta 31-12-2009");
gridBagConstraints = new GridBagConstraints();
gridBagConstraints.anchor = GridBagConstraints.WEST;
// fill NONE keeps the field at its 12-column preferred width instead of stretching to the cell.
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
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

this.getContentPane().add(jTFIMP_R,gridBagConstraints);

jTFIMP_C = new JTextField("");
jTFIMP_C.setName("IMP_C"); 
jTFIMP_C.setColumns(12);
jTFIMP_C.setToolTipText("Importe comprometido a reinvertir, después de 2009, en los 2 años siguientes a la transmisión");
jTFIMP_C.getAccessibleContext().setAccessibleName("Importe comprometido a reinvertir, después de 2009, en los 2 años siguientes a la transmisión");
jTFIMP_C.getAccessibleContext().setAccessibleDescription("Importe comprometido a reinvertir, después de 2009, en los 2 años siguientes a la transmisión"); 
gridBagConstraints = new GridBagConstraints();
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
gridBagConstraints.insets.right = 0;
// A top inset of 10 puts space between the two fields.
gridBagConstraints.insets.top = 10;
this.getContentPane().add(jTFIMP_C,gridBagConstraints);

	}

	
	/**
	 * Returns the list gestor's load result; tieneContenido is called after loading, but its
	 * answer does not change what is returned.
	 */
	public boolean cargar() {
		int n = 1;
		boolean ok=m_lComponentes.cargar();
		tieneContenido();
		return ok;
	} 
	
	
	/**
	 * Focus starts on IMP_R, the first field.
	 */
	public void setInitialFocus(){
		jTFIMP_R.requestFocus();
	}
	
	public String raiz(){return m_lComponentes.raiz();}
	
	public boolean getError(){return m_lComponentes.getError();} 
	

	public boolean tieneContenido(){
		boolean b= m_lComponentes.tieneContenido();
		
		return b;
	}	    
	
	/**
	 * Has no condition, so it returns true and accionAceptar accepts on every call.
	 */
	private boolean puedoSalir() 
	{
		boolean puedo = true;
		return puedo;
	}
	
	public boolean accionAceptar() 
	{
		if (puedoSalir())
		{
			return true;
		}
		return false;
	}
	
	public void accionCalculadora() {}
	
	/**
	 * Calls the restaurarValoresIniciales the dialog inherits, since this class declares none.
	 */
	public void accionCancelar() {restaurarValoresIniciales();}
	
	public void accionConsulta() {}
	
	/**
	 * Returns null, so the dialog hands no value back.
	 */
	public String devolucion() {return null;} 
	
	/**
	 * Ignores every key and object passed in.
	 */
	@Override
	public void setParametro(String clave, Object objeto) {
		
	}


	
}
