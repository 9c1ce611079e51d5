/*
 * Modal dialog with three input fields for withheld amounts, named RETEA, RETEAE and RETEAD, laid
 * out in a two-column grid with descriptive text in column 0. Both constructors build the layout
 * and then request focus on RETEA, the only field kept in an instance member. Accept returns the
 * result of the static ValidacionesF.validaF1_F1EO check, and Cancel calls the inherited
 * restaurarValoresIniciales. raiz, cargar, getError and tieneContenido delegate to a component
 * list.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.ValidacionesF;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class JDlgRetIngCuenta extends JDialogo implements AEATcontenedores, Lanzable {
	
	static final long serialVersionUID = 0;
		
	/**
	 * Kept as a final field because setInitialFocus needs it after initialize returns; the other
	 * two fields are locals.
	 */
	final JTextField jTRETEA = new JTextField();
	
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTextPane jTextPane35_1;
	private JTextPane jTextPane35;

	public JDlgRetIngCuenta() {
		// Modal, owned by the application's main frame.
		super(aeat100j.frame, true);
		this.initialize();
		this.setInitialFocus();
	}
	
	public JDlgRetIngCuenta(JFrame parent) {
		super(parent,true);
		this.initialize();
		this.setInitialFocus();
	}
	
	private void initialize() {
		
		this.getContentPane().setLayout(new GridBagLayout());
		 
		// Under GridBagLayout the pack in situar recomputes the size, so these bounds, like the
		// setBounds calls on child components, do not decide the shown layout.
		this.setBounds(0, 0, 394, 238);
		this.setTitle("Retenciones e ingresos a cuenta retribuidos");
		this.setName("@JDlgRetIngCuenta");	
 
		JLabel jLabelCabeceraCombo = null;	
		JLabel jLabel = new JLabel();
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 0;
		getContentPane().add(jLabel, c);
		// The blank text gives column 1 a minimum width, which the horizontally filling fields
		// below take on.
		jLabel.setText("                                        ");
		
		JLabel jLabelRETEA = new JLabel();
		jLabelRETEA.setName("                     IDC_STATIC");
		jLabelRETEA.setText("Retención efectiva");
		jLabelRETEA.setBounds(29, 122, 321, 22);
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.WEST;		
	    // The 100-pixel left inset indents the labels in rows 3 and 4 relative to the text panes
	    // in rows 1 and 2.
	    c1.insets = new Insets(0,100,5,0);
	    c1.gridy = 3;
	    c1.gridx = 0;
	    getContentPane().add(jLabelRETEA, c1);
		
		JLabel jLabelRETEA11 = null;

		//1.- Retenciones atribuidas
		jTRETEA.setName("RETEA");
		jTRETEA.setBounds(377, 42, 146, 27);
		jTRETEA.setToolTipText("1.- Retenciones atribuidas\n excepto las del apartado 2.");
		jTRETEA.getAccessibleContext().setAccessibleName("1.- Retenciones atribuidas\n excepto las del apartado 2.");
		jTRETEA.getAccessibleContext().setAccessibleDescription("1.- Retenciones atribuidas\n excepto las del apartado 2.");
		
		GridBagConstraints c11 = new GridBagConstraints();
		c11.insets = new Insets(0,10,5,10);
		c11.fill = GridBagConstraints.HORIZONTAL;
		c11.gridy = 1;
		c11.gridx = 1;
		getContentPane().add(jTRETEA, c11);
		
		//Retención efectiva
		JTextField jTRETEAE = new JTextField();
		jTRETEAE.setName("RETEAE");
		jTRETEAE.setToolTipText("Retención efectiva");
		jTRETEAE.getAccessibleContext().setAccessibleName("Retención efectiva");
		jTRETEAE.getAccessibleContext().setAccessibleDescription("Retención efectiva");
		jTRETEAE.setBounds(377, 83, 146, 27);

		GridBagConstraints c1E = new GridBagConstraints();
		
		c1E.insets = new Insets(0,10,5,10);

		c1E.fill = GridBagConstraints.HORIZONTAL;
		c1E.gridy = 3;
		c1E.gridx = 1;
		getContentPane().add(jTRETEAE, c1E);
		
		JLabel jLabelRETEAD = new JLabel();
		jLabelRETEAD.setName("                     IDC_STATIC");
		GridBagConstraints c1D = new GridBagConstraints();
		
		c1D.insets = new Insets(0,100,15,0);

		c1D.anchor = GridBagConstraints.WEST;
		c1D.gridy = 4;
		c1D.gridx = 0;
		getContentPane().add(jLabelRETEAD, c1D);
		jLabelRETEAD.setText("Retención deducible");		
		
		//Retención deducible
		JTextField jTRETEAD = new JTextField();
		jTRETEAD.setName("RETEAD");
		jTRETEAD.setToolTipText("Retención deducible");
		jTRETEAD.getAccessibleContext().setAccessibleName("Retención deducible");
		jTRETEAD.getAccessibleContext().setAccessibleDescription("Retención deducible");
		jTRETEAD.setBounds(377, 123, 146, 27);

		GridBagConstraints c1DD = new GridBagConstraints();
		
		c1DD.insets = new Insets(0,10,15,10);

		c1DD.fill = GridBagConstraints.HORIZONTAL;
		c1DD.gridy = 4;
		c1DD.gridx = 1;
		getContentPane().add(jTRETEAD, c1DD);

		jTextPane35 = new JTextPane();
		jTextPane35.setRequestFocusEnabled(false);
		jTextPane35.setOpaque(false);
		jTextPane35.setMargin(new Insets(0,0,0,0));
		jTextPane35.setFocusable(false);
		jTextPane35.setEditable(false);
		jTextPane35.setBackground(SystemColor.menu);

		GridBagConstraints c35 = new GridBagConstraints();
		c35.insets = new Insets(0,0,5,0);
		c35.anchor = GridBagConstraints.WEST;
		// Row 2 has text only in column 0; no field sits beside it.
		c35.gridy = 2;
		c35.gridx = 0;
		getContentPane().add(jTextPane35, c35);
		jTextPane35.setText("2.- Retenciones atribuidas sobre intereses con\nbonificación en la retención (DT 11 L.I.S.)");
		
		
		jTextPane35_1 = new JTextPane();
		jTextPane35_1.setRequestFocusEnabled(false);
		jTextPane35_1.setOpaque(false);
		jTextPane35_1.setMargin(new Insets(0,0,0,0));
		jTextPane35_1.setFocusable(false);
		jTextPane35_1.setEditable(false);
		jTextPane35_1.setBackground(SystemColor.menu);

		GridBagConstraints c35_1 = new GridBagConstraints();
		c35_1.insets = new Insets(0,0,5,0);
		c35_1.anchor = GridBagConstraints.WEST;
		c35_1.gridy = 1;
		c35_1.gridx = 0;
		getContentPane().add(jTextPane35_1, c35_1);
		jTextPane35_1.setText("1.- Retenciones atribuidas\nexcepto las del apartado 2.");
		
	}
	
	public boolean cargar() {
		return m_lComponentes.cargar();
	}

	public void setInitialFocus() {
		jTRETEA.requestFocus();
	}
	
	public String raiz(){
		return m_lComponentes.raiz();
	}
	
	public void setVisible(boolean b){	
		
		// situar runs on every call, hiding included. The current look and feel is then reapplied
		// to the whole component tree before the superclass shows or hides the dialog.
		situar();
		SwingUtilities.updateComponentTreeUI(this);
		super.setVisible(b);
		
	}
	
	private void situar(){	
		
		pack();

	    // Example: a packed 400x250 dialog grows to 450x300 and, on a 1920x1080 screen, is placed
	    // at (735, 390).
	    int w = this.getWidth() + 50;
	    int h = this.getHeight() + 50;
	    this.setSize(w, h);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((screenSize.width - w) / 2, (screenSize.height - h) / 2);		
		
	}	
	
	public boolean getError() {
		
		return m_lComponentes.getError();
	}
	
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}

	private boolean puedoSalir()
	{
		//Se controla desde la clase de validaciones estatica
		
		return ValidacionesF.validaF1_F1EO();
		
	}

	public boolean accionAceptar()
	{
		// Only reports the validation result; this method does not hide the dialog.
		if (puedoSalir())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void accionCalculadora()
	{
	}

	public void accionCancelar()
	{
		// Cancel only restores the initial values through the inherited method; nothing here hides
		// the dialog.
		restaurarValoresIniciales();
	}

	public void accionConsulta()
	{
		// Nada
	}
	
	public String devolucion()
	{
		return null;
	}	
	
	public void setParametro(String parametro, Object valor)
	{	
	}

}
