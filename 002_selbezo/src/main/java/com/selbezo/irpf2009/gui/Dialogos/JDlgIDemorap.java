/*
 * Shows a dialog with one read-only caption above one input field on a GridBagLayout, then sets
 * its title, size and a help topic. The constructor builds the components first, so every later
 * step finds LV_VAL1 and the configured content pane ready. Failures after that point are logged,
 * not thrown. Loading, root, error and content queries go to the m_lComponentes list. Accepting
 * runs the liquidation calculation and disposes the dialog, while cancelling restores the initial
 * values.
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
import com.selbezo.irpf2009.motor.CalculosRenta;

public class JDlgIDemorap extends JDialogo implements AEATcontenedores,Lanzable {

	private static final long serialVersionUID = 6058271757957921613L;

    private JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.AEAT_LanzaVentana LV_VAL1;

	/**
	 * Created when the field is initialized, so it already exists before the constructor body runs
	 * and before cargar or the query methods delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Constructor básico
	 */
	public JDlgIDemorap() {
		initComponents();
		try {
			initResComponents();
			constructor();
			com.selbezo.componentes.AEAT_Herramientas.annadirSufijo((javax.swing.JPanel) getContentPane(), sSufijo);
			setSize(783, 420);
			// This inner try catches only RuntimeException from the help setup, so that failure is
			// logged as fatal while the title, suffix and size set above stay in place.
			try
			{
				LV_VAL1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
				AEAT_Herramientas.initHelp(this);
			}
			catch (RuntimeException e)
			{
				com.selbezo.componentes.AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
			}

		} catch (Exception e) {
			// Any exception thrown from initResComponents onward ends up here, is logged at info
			// level and is swallowed, so the constructor still returns a dialog that may lack some
			// of the later settings.
			com.selbezo.componentes.AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
	}
	/*
	 * Inicializan los recursos específicos de la Clase. 
	*/

	private void initResComponents()
	{
		this.setTitle ("Intereses de demora");
	}

	/*
	 * Create components on the board
	 */
    public void initComponents(){
		// These string client properties are put on the content pane before any component is
		// added; they are stored for other code to read and are not used in this class.
		setName("@JDlgIDemorap");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "4");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "6");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "6");
		getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    
        // textpanel1: fila: 0, columna: 1
        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        // Made non-editable, non-focusable and transparent so the text pane acts as a label; its
        // 40-pixel left inset places it in cell (1,0), above the field.
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Intereses");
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
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1,gridBagConstraints);
    
        // VAL1: fila: 1, columna: 1
        gridBagConstraints = new java.awt.GridBagConstraints();
        LV_VAL1 = new com.selbezo.componentes.AEAT_LV_irpf(false,true);
        LV_VAL1.setName("VAL1");
        LV_VAL1.setColumns(12);
        LV_VAL1.setToolTipText("Intereses de demora");
        LV_VAL1.getAccessibleContext().setAccessibleName("Intereses de demora");
        LV_VAL1.getAccessibleContext().setAccessibleDescription("Intereses de demora"); 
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
        getContentPane().add(LV_VAL1,gridBagConstraints);

    }


	/**
	 * Returns the list's load result; bResultado's initial true is always overwritten. The
	 * tieneContenido call's return value is discarded.
	 */
	public boolean cargar() {
		boolean bResultado=true;
		bResultado=m_lComponentes.cargar();
		tieneContenido();
		return bResultado;
	}
	public void setInitialFocus() {
		LV_VAL1.requestFocus();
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
	 * Every parameter is ignored.
	 */
	public void setParametro(String pszNombre,Object tParametro){
	}
	
	/**
	 * Always true, so accionAceptar always runs the calculation, disposes the dialog and returns
	 * true.
	 */
	private boolean puedoSalir()
	{
		return true;
	}
	
	public boolean accionAceptar()
	{
		if (puedoSalir())
		{
			CalculosRenta.calculaLiquidacion();
			dispose();
			return true;
		}
		return false;
	}

	public void accionCalculadora()
	{
	}
	
	/**
	 * Only restores the initial values; this method does not close the dialog itself.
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
}
