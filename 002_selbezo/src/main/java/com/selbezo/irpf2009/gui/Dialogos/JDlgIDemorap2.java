/*
 * Shows a dialog with two input fields, one for the state tranche and one for the regional
 * tranche, each below a three-line read-only caption in a 2x2 GridBagLayout. As in the one-field
 * dialog, the constructor builds the components before setting the title, suffix, size and help
 * topics, and logs any later exception instead of throwing it. Data operations (cargar, raiz,
 * getError, tieneContenido) delegate to the m_lComponentes list. Accepting first runs
 * ValidacionesN.validaN_IDemoraP2, and runs CalculosRenta.calculaLiquidacion only if that check
 * passes. Cancelling restores the initial values, and initial focus goes to the regional-tranche
 * field.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.ValidacionesN;

public class JDlgIDemorap2 extends JDialogo implements AEATcontenedores,Lanzable {

	private static final long serialVersionUID = 6023531721479059030L;

    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_VALE1;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_VALA1;

	/**
	 * Initialized with the field declarations, so it exists before the constructor body and before
	 * any delegating method is called.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Constructor básico
	 */
	public JDlgIDemorap2() {
		initComponents();
		try {
			initResComponents();
			constructor();
			com.selbezo.componentes.AEAT_Herramientas.annadirSufijo((javax.swing.JPanel) getContentPane(), sSufijo);
			setSize(783, 420);
			LV_VALE1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
			LV_VALA1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
		} catch (Exception e) {
			// Catches everything thrown from initResComponents onward, logs it at info level and
			// swallows it, so a half-configured dialog is still returned.
			com.selbezo.componentes.AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
	}
	/*
	 * Inicializan los recursos específicos de la Clase. 
	*/

	private void initResComponents()
	{
		this.setTitle ("Intereses de demora de los ejercicios 1997 a 2008");
	}

	/*
	 * Create components on the board
	 */
    public void initComponents(){
		// The same string client properties as the one-field dialog are set here, but with tamx,
		// tamy and indText set to "2"; they are written before any component is added.
		setName("@JDlgIDemorap2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "2");
		getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    
        // textpanel0: fila: 0, columna: 0
        jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        // The embedded newlines split the caption into three lines, and the leading spaces on the
        // last line shift it toward the middle of the column.
        jTPtextpane0.setText("Intereses de demora\n del tramo estatal de \n        la deducción");
        jTPtextpane0.setEditable(false);
  		jTPtextpane0.setFocusCycleRoot(false);
  		jTPtextpane0.setFocusable(false);
  		jTPtextpane0.setRequestFocusEnabled(false);
  		jTPtextpane0.setOpaque(false);
  		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		// The left insets of 10 here and 5 on the second caption are applied by GridBagLayout as
		// pixel gaps before each caption in row 0.
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0,gridBagConstraints);
    
        // textpanel1: fila: 0, columna: 1
        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Intereses de demora \ndel tramo autonómico  \n     de la deducción");
        jTPtextpane1.setEditable(false);
  		jTPtextpane1.setFocusCycleRoot(false);
  		jTPtextpane1.setFocusable(false);
  		jTPtextpane1.setRequestFocusEnabled(false);
  		jTPtextpane1.setOpaque(false);
  		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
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
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1,gridBagConstraints);
    
        // VALE1: fila: 1, columna: 0
        gridBagConstraints = new java.awt.GridBagConstraints();
        LV_VALE1 = new com.selbezo.componentes.AEAT_LV_irpf(false,true);
        LV_VALE1.setName("VALE1");
        LV_VALE1.setColumns(12);
        LV_VALE1.setToolTipText("Intereses de demora del tramo estatal de la deducción");
        LV_VALE1.getAccessibleContext().setAccessibleName("Intereses de demora del tramo estatal de la deducción");
        LV_VALE1.getAccessibleContext().setAccessibleDescription("Intereses de demora del tramo estatal de la deducción"); 
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
 		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        getContentPane().add(LV_VALE1,gridBagConstraints);

        // VALA1: fila: 1, columna: 1
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Placed in column 1, row 1, directly under the regional-tranche caption; it is built the
        // same way as VALE1, including the (false,true) constructor arguments.
        LV_VALA1 = new com.selbezo.componentes.AEAT_LV_irpf(false,true);
        LV_VALA1.setName("VALA1");
        LV_VALA1.setColumns(12);
        LV_VALA1.setToolTipText("Intereses de demora del tramo autonómico de la deducción");
        LV_VALA1.getAccessibleContext().setAccessibleName("Intereses de demora del tramo autonómico de la deducción");
        LV_VALA1.getAccessibleContext().setAccessibleDescription("Intereses de demora del tramo autonómico de la deducción"); 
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
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        getContentPane().add(LV_VALA1,gridBagConstraints);

    }


	/**
	 * Returns whatever the list's load reports. The extra tieneContenido call is made and its
	 * result is dropped.
	 */
	public boolean cargar() {
		boolean bResultado=true;
		bResultado=m_lComponentes.cargar();
		tieneContenido();
		return bResultado;
	}
	public void setInitialFocus() {
		// Focus goes to VALA1, the column-1 field, not to VALE1 in column 0.
		LV_VALA1.requestFocus();
	}
	public String raiz() {
		return m_lComponentes.raiz();
	}
	public boolean getError(){
		return m_lComponentes.getError();
	}
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	
	/**
	 * The result comes from the shared validation routine, so accepting depends entirely on
	 * ValidacionesN.validaN_IDemoraP2.
	 */
	private boolean puedoSalir()
	{
		return ValidacionesN.validaN_IDemoraP2();
	}
	
	/**
	 * If validation fails, it returns false without recalculating. On success it recalculates the
	 * liquidation and returns true, but, unlike the one-field dialog, it does not call dispose.
	 */
	public boolean accionAceptar()
	{
		if (puedoSalir())
		{
			CalculosRenta.calculaLiquidacion();
			return true;
		}
		return false;
	}

	public void accionCalculadora()
	{
	}
	
	/**
	 * Only restores the initial values and leaves closing the dialog to other code.
	 */
	public void accionCancelar()
	{
		this.restaurarValoresIniciales();
	}

	public void accionConsulta()
	{
	}
	
	/**
	 * Always null.
	 */
	public String devolucion() {
		return null;
	}
	
	/**
	 * Every parameter is ignored.
	 */
	public void setParametro(String pszNombre,Object tParametro){
	}
    
}
