/*
 * Shows an entry dialog with two fields, an amount and a withholding-or-payment-on-account, each
 * under a heading pane. Component names, translated texts and accept behaviour all depend on the
 * inherited suffix sSufijo. Construction builds the widgets, renames them with the suffix, runs
 * the inherited constructor hook, attaches help, then packs and centres the window. On accept the
 * suffix picks the calculation: "T311" checks the rule engine values and runs CalculosG1, "MDCD"
 * runs the donations calculation and then the liquidation, and any other suffix runs only the
 * liquidation. Load and state queries forward to one AEAT_lista_con_motor list.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxA;
import com.selbezo.irpf2009.motor.CalculosG1;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgPgacuinm extends JDialogo implements AEATcontenedores, Lanzable{
	
	private static final long serialVersionUID = -7640838955903604334L;
	
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	

	/**
	 * Each field's heading text is also used as its tooltip and accessible name, and
	 * traducirEspecial updates all three together.
	 */
	private JTextField jTFIMP1;
	private JTextPane_raya jTPtextpane5;
	
	private JTextField jTFRET1;
	private JTextPane_raya jTPtextpane6;
//___________________________ Constructor ____________________________
	
/**
 *  Constructor normal del panel
 */
	public JDlgPgacuinm() {
		// initRestoComponentes must run after initComponents because it uses the fields created
		// there. Called earlier, it would throw NullPointerException.
		initComponents();
		initRestoComponentes();
		constructor();
		
        // situar later packs and resizes the window, which replaces this fixed size, so the final
        // size comes from the layout and not from these numbers.
        setSize(783,420);
        jTFIMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		AEAT_Herramientas.initHelp(getContentPane());


		situar();		
	}
	
	@Override
	public void traducirEspecial(){
		String temp="";
		String sKey="";

		try {
			// For suffix T311 the key is JDlgPgacuinm.T1.T311. A missing key or any other
			// exception leaves the default texts from initComponents in place. The two blocks are
			// separate, so a failure for T1 still lets T2 be applied.
			sKey = "JDlgPgacuinm." + "T1" + "." + sSufijo;
			temp=Aplicacion.m_resource.getString(sKey);
			jTPtextpane5.setText(temp);
			jTFIMP1.setToolTipText(temp);
			jTFIMP1.getAccessibleContext().setAccessibleName(temp);
			jTFIMP1.getAccessibleContext().setAccessibleDescription(temp);
		}
		catch (Exception ex) {
			temp="";
		}


		try {
				sKey = "JDlgPgacuinm." + "T2" + "." + sSufijo;
				temp=Aplicacion.m_resource.getString(sKey);
				jTPtextpane6.setText(temp);
				jTFRET1.setToolTipText(temp);
				jTFRET1.getAccessibleContext().setAccessibleName(temp);
				jTFRET1.getAccessibleContext().setAccessibleDescription(temp);
		}
			catch (Exception ex2) {
			temp="";
		}
	}

	private void initRestoComponentes(){

		 // With suffix T311 the names become IMP1T311 and RET1T311. These are the same partida
		 // names that puedoSalirT311 reads from the rule engine.
		 jTFIMP1.setName("IMP1" + sSufijo);

		 jTFRET1.setName("RET1" +  sSufijo);
	}
	
	
	private void situar(){
		// pack sizes the window to its preferred layout, then 50 pixels are added in each
		// direction. For example, a packed 400 by 200 window on a 1280 by 1024 screen becomes 450
		// by 250, placed at (415, 387).
		this.pack();
				int ancho = this.getWidth() +50;
				int alto = this.getHeight() +50;
		
				this.setSize(ancho, alto);
				
				//Obtener la resolución de la pantalla.
				Dimension tamanoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
		
				//Colocar la ventana en posición, centrada.
				this.setLocation((tamanoPantalla.width - ancho)/2, (tamanoPantalla.height - alto)/2);

	}
	
	
	

	
	


	/**
	 *  Inicializa todos los componentes.
	 */
	public void initComponents() {

		setName("@JDlgPgacuinm");
		((JPanel) getContentPane()).putClientProperty("tamx", "12");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "7");


		getContentPane().setLayout(new GridBagLayout());



		GridBagConstraints constraints = new GridBagConstraints();

		// Headings sit in row 0 and fields in row 1, with the amount in column 2 and the
		// withholding in column 3. Right insets of 20 and 40 keep the two columns apart.
		jTFIMP1 = new JTextField("");

		jTFIMP1.setName("IMP1");

		jTFIMP1.setColumns(12);

		// traducido
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 5;


		getContentPane().add(jTFIMP1, constraints);


		GridBagConstraints constraints1 = new GridBagConstraints();
		jTPtextpane5 =   new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Importe");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints1.anchor = GridBagConstraints.CENTER;
		constraints1.fill = GridBagConstraints.NONE;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 2;
		constraints1.gridy = 0;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 0;
		constraints1.insets.right = 20;
		constraints1.insets.top = 0;
		getContentPane().add(jTPtextpane5, constraints1);


		GridBagConstraints constraints2 = new GridBagConstraints();

		jTFRET1 = new JTextField("");

		jTFRET1.setName("RET1");

		jTFRET1.setColumns(12);

		// traducido
		jTFRET1.setToolTipText("    Retención o\n ingreso a cuenta");
		jTFRET1.getAccessibleContext().setAccessibleName("    Retención o \ningreso a cuenta");
		jTFRET1.getAccessibleContext().setAccessibleDescription("    Retención o \ningreso a cuenta");

		constraints2.anchor = GridBagConstraints.CENTER;
		constraints2.fill = GridBagConstraints.NONE;
		constraints2.gridheight = 1;
		constraints2.gridwidth = 1;
		constraints2.gridx = 3;
		constraints2.gridy = 1;
		constraints2.ipadx = 0;
		constraints2.ipady = 0;
		constraints2.weightx = 0;
		constraints2.weighty = 0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 40;
		constraints2.insets.top = 5;


		getContentPane().add(jTFRET1, constraints2);
		
		
		GridBagConstraints constraints3 = new GridBagConstraints();
		jTPtextpane6 =   new JTextPane_raya();
		jTPtextpane6.setFormato(0,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("    Retención o \ningreso a cuenta");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints3.anchor = GridBagConstraints.CENTER;
		constraints3.fill = GridBagConstraints.HORIZONTAL;
		constraints3.gridheight = 1;
		constraints3.gridwidth = 1;
		constraints3.gridx = 3;
		constraints3.gridy = 0;
		constraints3.ipadx = 0;
		constraints3.ipady = 0;
		constraints3.weightx = 0;
		constraints3.weighty = 0;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 20;
		constraints3.insets.right = 40;
		constraints3.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraints3);
	}

	@Override
	public boolean cargar() {
		
		// The caller gets the load result. The tieneContenido return value is dropped and does not
		// affect what cargar returns.
		boolean resultado = m_lComponentes.cargar();

		 int i;
		 if ( false ) i = 1;

		tieneContenido();
		return resultado;
	}
	
	@Override
	public void setInitialFocus() {
		// Focus goes to the amount field, the first of the two entry fields.
		jTFIMP1.requestFocus(true);
	}   
	
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	
	@Override
	public String devolucion() {
        return null;
    }

	@Override
	public void setParametro(String id, Object valor) {
    }
	     
	@Override
	public boolean accionAceptar() {
	
		// sSufijo must not be null here, because equals is called on it. If the T311 confirmation
		// is declined, the method returns false and no calculation runs.
		if (sSufijo.equals("T311")) {
			if (!puedoSalirT311())
				return false;
			CalculosG1.calculos_G1("false");
		} else {
			if (sSufijo.equals("MDCD")) {
				CalculosAnxA.calculaAnxA_Donativos10();
			}
			// For every suffix except T311, including MDCD, the general liquidation is
			// recalculated after any suffix-specific step.
			CalculosRenta.calculaLiquidacion();
		}
		
		return (true);
	}
		
	// Pide confirmación si la retención supera el 18% del importe (con margen de 0,5)
	private boolean puedoSalirT311(){
		
    	boolean cierroDialogo = true; 
    	// A missing or empty partida counts as 0. A non-numeric value makes Double.parseDouble
    	// throw NumberFormatException out of this method.
    	IMotor motorReglas= Aplicacion.motorReglas;
    	double importe = 0;
		if (motorReglas.obtenerPartidaString("IMP1T311") != null)
				if (!motorReglas.obtenerPartidaString("IMP1T311").equals("") ) 
					importe = importe + Double.parseDouble(motorReglas.obtenerPartidaString("IMP1T311").toString()); 
		
		double retencion = 0 ;   
		if (motorReglas.obtenerPartidaString("RET1T311") != null)
			if (!motorReglas.obtenerPartidaString("RET1T311").equals("") ) 
				retencion = retencion + Double.parseDouble(motorReglas.obtenerPartidaString("RET1T311").toString());                                         

		// Example: an importe of 1000 gives a limit of 1000*0.18+0.5 = 180.5. A retencion of 181
		// asks for confirmation, while 180.5 does not, because the test is strict. The
		// confirmation answer decides whether the dialog may close.
		if (retencion > (importe*0.18) + 0.5)
		{
			cierroDialogo = FuncionesRenta.confirmar("100P230","IMP1T311");
		}
		return cierroDialogo;
	}
	
	public void accionAyuda(){
	}
	
	@Override
	public void accionCalculadora(){
	}
	
	@Override
	public void accionConsulta(){
		
	}  

	@Override
	public void accionCancelar() {
		// Cancelling leaves the reset to the inherited restaurarValoresIniciales, and no
		// calculation runs.
		restaurarValoresIniciales();
	}
}
