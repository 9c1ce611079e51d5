/*
 * Builds a dialog with two amount fields, IMP1 and IMP2, on a two-by-two grid with a heading above
 * each field. The constructor creates the components first. Then, inside a try block, it sets the
 * title, suffix, size and help properties. If any step in that block throws, a fixed info message
 * is logged and the later steps in the block are skipped. Loading, content checks, root and error
 * state go through the shared m_lComponentes list. Accepting runs ValidacionesN.validaN_IDemoraP
 * and, only if it returns true, CalculosRenta.calculaLiquidacion.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.ValidacionesN;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg2Importes extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	// Lista de componentes con motor.
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JDlg2Importes() {
		super();
		initComponents();
		// Los errores se ignoran si se ejecuta desde HerramientasXML
		try {
			initRestoComponents();
			// Needs the components built by initComponents. That call sits outside the try, so the
			// layout is still built when these later steps fail.
			AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
			setSize(783, 420);
			jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			// Logs a fixed message at info level without the exception itself, and construction
			// then finishes normally.
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	public void initRestoComponents() {
		// Sets only the dialog title. The constructor calls it first inside the guarded block.
		setTitle("Pérdidas de deducciones generales de 1997 a 2008");
	}

	/**
	 * Este metodo se encarga de crear todos los componentes y darles formato.
	 */
	// //////////////////////////////////////////////
	public void initComponents() {
		// Places four components on a grid of two rows and two columns: headings in row 0 and the
		// fields IMP1 and IMP2 in row 1 beneath them. Each component uses its own
		// GridBagConstraints instance.
		setName("@JDlg2Importes");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");
		// COMIENZO DE INICIALIZACIÓN Y LAYOUT DE COMPONENTES
		// SISTEMA DE DISPOSICIÓN DE COMPONENTES

		getContentPane().setLayout(new GridBagLayout());

		// NO TOCAR ESTA PARTE. EMPIEZA EL CODIGO /////
		java.awt.GridBagConstraints gridBagConstraints01 = new java.awt.GridBagConstraints();

		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0
				.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		// The embedded newline splits the heading over two lines.
		jTPtextpane0.setText("Tramo estatal de la\n"
				+ "deducción perdida");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints01.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints01.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints01.gridheight = 1;

		gridBagConstraints01.gridwidth = 1;

		gridBagConstraints01.gridx = 0;

		gridBagConstraints01.gridy = 0;

		gridBagConstraints01.ipadx = 0;

		gridBagConstraints01.ipady = 0;

		gridBagConstraints01.weightx = 0.0;

		gridBagConstraints01.weighty = 0.0;

		gridBagConstraints01.insets.bottom = 0;

		gridBagConstraints01.insets.left = 0;

		gridBagConstraints01.insets.right = 0;

		gridBagConstraints01.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints01);

		java.awt.GridBagConstraints gridBagConstraints02 = new java.awt.GridBagConstraints();

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1
				.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Tramo autonómico de la\n"
				+ "deducción perdida");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints02.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints02.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints02.gridheight = 1;

		gridBagConstraints02.gridwidth = 1;

		gridBagConstraints02.gridx = 1;

		gridBagConstraints02.gridy = 0;

		gridBagConstraints02.ipadx = 0;

		gridBagConstraints02.ipady = 0;

		gridBagConstraints02.weightx = 0.0;

		gridBagConstraints02.weighty = 0.0;

		gridBagConstraints02.insets.bottom = 0;

		// A left inset of 20 on both column-1 components keeps the autonómico heading and its
		// field aligned with each other and spaced from column 0.
		gridBagConstraints02.insets.left = 20;

		gridBagConstraints02.insets.right = 0;

		gridBagConstraints02.insets.top = 0;

		getContentPane().add(jTPtextpane1, gridBagConstraints02);

		java.awt.GridBagConstraints gridBagConstraints03 = new java.awt.GridBagConstraints();

		// Amount field named IMP1, twelve columns wide, under the estatal heading.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Tramo estatal de la deducción perdida");

		jTFIMP1.getAccessibleContext().setAccessibleName("Tramo estatal de la deducción perdida");

		jTFIMP1.getAccessibleContext().setAccessibleDescription("Tramo estatal de la deducción perdida");

		// Fields anchor WEST while headings anchor CENTER, so a field narrower than its column
		// sits at the column's left edge.
		gridBagConstraints03.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints03.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints03.gridheight = 1;

		gridBagConstraints03.gridwidth = 1;

		gridBagConstraints03.gridx = 0;

		gridBagConstraints03.gridy = 1;

		gridBagConstraints03.ipadx = 0;

		gridBagConstraints03.ipady = 0;

		gridBagConstraints03.weightx = 0.0;

		gridBagConstraints03.weighty = 0.0;

		gridBagConstraints03.insets.bottom = 0;

		gridBagConstraints03.insets.left = 0;

		gridBagConstraints03.insets.right = 0;

		gridBagConstraints03.insets.top = 0;

		getContentPane().add(jTFIMP1, gridBagConstraints03);

		java.awt.GridBagConstraints gridBagConstraints04 = new java.awt.GridBagConstraints();

		// Amount field named IMP2, matching IMP1 in width, under the autonómico heading.
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Tramo autonómico de la deducción perdida");

		jTFIMP2.getAccessibleContext().setAccessibleName("Tramo autonómico de la deducción perdida");

		jTFIMP2.getAccessibleContext().setAccessibleDescription("Tramo autonómico de la deducción perdida");

		gridBagConstraints04.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints04.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints04.gridheight = 1;

		gridBagConstraints04.gridwidth = 1;

		gridBagConstraints04.gridx = 1;

		gridBagConstraints04.gridy = 1;

		gridBagConstraints04.ipadx = 0;

		gridBagConstraints04.ipady = 0;

		gridBagConstraints04.weightx = 0.0;

		gridBagConstraints04.weighty = 0.0;

		gridBagConstraints04.insets.bottom = 0;

		gridBagConstraints04.insets.left = 20;

		gridBagConstraints04.insets.right = 0;

		gridBagConstraints04.insets.top = 0;

		getContentPane().add(jTFIMP2, gridBagConstraints04);

		// FIN DE INICIALIZACIÓN Y LAYOUT DE COMPONENTES

	}

	// //////////////////////////////////////////////

	/**
	 * PROCEDIMIENTO: cargar DEVUELVE (Tras termino la ejecución ok/ko) ok : si
	 * se ejecuto bien ko: si se produjo algún error
	 * 
	 * Este método llama al método cargar de cada uno de sus
	 * AEAT_Componentes_Base
	 * 
	 */
	// **************************************************************
	public boolean cargar() {
		int unidad = 1;
		
		// Passes loading to the component list, and its boolean is the value returned.
		boolean nOk = m_lComponentes.cargar();

		
		// The content check runs after loading. Its result is discarded and does not affect the
		// result.
		tieneContenido();

		return nOk;
	}

	// ************************************************************************

	/**
	 * PROCEDIMIENTO: setInitialFocus
	 */
	// ***********************************************************
	public void setInitialFocus() {
	}

	// ************************************************************************
	/**
	 * 
	 * FUNCION: raiz DEVUELVE: Raiz del componente como String
	 */
	// ************************************************************
	public String raiz() {
		// Returns whatever root string the component list reports.
		return m_lComponentes.raiz();
	}

	// ****************************************************************

	/**
	 * 
	 * FUNCION: getError DEVUELVE: si hay error de la lista de componentes
	 */
	// *********************************************************
	public boolean getError() {
		// Reports the component list's error flag unchanged.
		return m_lComponentes.getError();
	}

	// ****************************************************************

	/**
	 * PROCEDIMIENTO: tieneContenido
	 * 
	 * Este método llama al método tieneContenido de cada uno de sus
	 * AEAT_Componentes_Base
	 * 
	 */
	// **************************************************************

	public boolean tieneContenido() {
		// The result comes only from the component list, not from IMP1 or IMP2 directly.
		boolean ok = m_lComponentes.tieneContenido();
		
		return ok;
	}

	public String devolucion() {
		// Always returns null, so this dialog hands back no value through this call.
		return null;
	}

	/**
	 * Ignores every property name and value passed in.
	 */
	public void setParametro(String sPropiedad, Object objValor) {
	}	

	// VARIABLES DE NEGOCIO. DECLARACIÓN
	private JTextPane_raya jTPtextpane0;

	private JTextPane_raya jTPtextpane1;

	private JTextField jTFIMP1;

	private JTextField jTFIMP2;
	
	/**
	 * Runs ValidacionesN.validaN_IDemoraP on every call, and its result replaces the initial true.
	 * Unlike in JDlg2CruzSiNo, sSufijo plays no part in this check.
	 */
	private boolean puedoSalir(){
		boolean bRetorno = true;
		
		bRetorno = ValidacionesN.validaN_IDemoraP();
		
		return bRetorno;
	}
	
	public boolean accionAceptar() {
		
		if (puedoSalir()) {
			// The recalculation runs only after validation passes. A failed validation returns
			// false with no calculation.
			CalculosRenta.calculaLiquidacion();
			return(true);
		}
		return (false);
		
	}	
	
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Unlike in JDlg2CruzSiNo, cancelling here calls no restore method.
	 */
	public void accionCancelar() {
	}

	public void accionConsulta() {
	}

}
