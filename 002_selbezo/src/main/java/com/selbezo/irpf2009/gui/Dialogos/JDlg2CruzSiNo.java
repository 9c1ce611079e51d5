/*
 * Builds a dialog with two short fields where the user marks 'X', one under a 'Común' heading and
 * one under a 'Del titular' heading, plus a yes/no answer, all placed on a three-column
 * GridBagLayout. The constructor must call initComponents before the suffix and help-property
 * steps, because both of them reach components that initComponents creates. Loading, content
 * checks, error state and root are passed to the shared m_lComponentes list. Accepting first runs
 * the check in puedoSalir, then runs the matching calculation only when sSufijo is VA2. Cancelling
 * hands off to restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg2CruzSiNo extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	// Lista de componentes con motor.
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JDlg2CruzSiNo() {
		super();
		initComponents();

		initRestoComponents();

		// Passes the whole content pane, so every component added by initComponents is already
		// inside it when annadirSufijo runs. Moving this call above initComponents would hand it
		// an empty panel.
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
		// Sets a fixed size of 783 by 420 pixels. There is no pack call, so the grid is laid out
		// inside this size rather than shrinking to fit its components.
		setSize(783, 420);
		// Both mark fields get the same HELPTOPIC client property value. The yes/no editor SN_CONV
		// gets none here.
		jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFDEC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
	}

	/**
	 * Sets only the dialog title. The constructor calls it once, right after initComponents.
	 */
	public void initRestoComponents() {

		this.setTitle("Nacimiento o adopción múltiples");

	}

	/**
	 * Este metodo se encarga de crear todos los componentes y darles formato.
	 */
	// //////////////////////////////////////////////
	public void initComponents() {
		// Creates seven components on a grid of three rows: the 'Común' and 'Del titular' headings
		// in row 0, the prompt and the two mark fields in row 1, and the yes/no question with
		// SN_CONV in row 2. Each component gets its own new GridBagConstraints, so no setting
		// carries over from one component to the next. The content-pane client properties are
		// stored as string values.
		setName("@JDlg2CruzSiNo");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");
		// COMIENZO DE INICIALIZACIÓN Y LAYOUT DE COMPONENTES
		// SISTEMA DE DISPOSICIÓN DE COMPONENTES

		getContentPane().setLayout(new GridBagLayout());

		// NO TOCAR ESTA PARTE. EMPIEZA EL CODIGO /////
		java.awt.GridBagConstraints gridBagConstraints01 = new java.awt.GridBagConstraints();

		// Prompt text for row 1. It is made read-only and non-focusable, so keyboard focus skips
		// it and moves between the entry components.
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0
				.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Si en 2009 se ha producido un nacimiento o adopción\n"
						+ "múltiple marque 'X' en la casilla que corresponda");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints01.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints01.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints01.gridheight = 1;

		gridBagConstraints01.gridwidth = 1;

		gridBagConstraints01.gridx = 0;

		gridBagConstraints01.gridy = 1;

		// Adds 50 pixels to the prompt's minimum width, which widens column 0 relative to the
		// narrow mark-field columns.
		gridBagConstraints01.ipadx = 50;

		gridBagConstraints01.ipady = 0;

		gridBagConstraints01.weightx = 0.0;

		gridBagConstraints01.weighty = 0.0;

		gridBagConstraints01.insets.bottom = 0;

		gridBagConstraints01.insets.left = 0;

		gridBagConstraints01.insets.right = 0;

		gridBagConstraints01.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints01);

		java.awt.GridBagConstraints gridBagConstraints02 = new java.awt.GridBagConstraints();

		// Heading for the first mark field, placed in row 0, column 1, directly above jTFCOM1.
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1
				.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Común");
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

		gridBagConstraints02.insets.left = 0;

		gridBagConstraints02.insets.right = 0;

		gridBagConstraints02.insets.top = 0;

		getContentPane().add(jTPtextpane1, gridBagConstraints02);

		java.awt.GridBagConstraints gridBagConstraints03 = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2
				.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Del titular");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints03.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints03.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints03.gridheight = 1;

		gridBagConstraints03.gridwidth = 1;

		gridBagConstraints03.gridx = 2;

		gridBagConstraints03.gridy = 0;

		gridBagConstraints03.ipadx = 0;

		gridBagConstraints03.ipady = 0;

		gridBagConstraints03.weightx = 0.0;

		gridBagConstraints03.weighty = 0.0;

		gridBagConstraints03.insets.bottom = 0;

		// Every component in column 2 (heading, DEC1 field and SN_CONV) uses a left inset of 10,
		// so that column keeps the same gap from column 1 on all three rows.
		gridBagConstraints03.insets.left = 10;

		gridBagConstraints03.insets.right = 0;

		gridBagConstraints03.insets.top = 0;

		getContentPane().add(jTPtextpane2, gridBagConstraints03);

		java.awt.GridBagConstraints gridBagConstraints04 = new java.awt.GridBagConstraints();

		// Entry field named COM1, two columns wide. Its tooltip and accessible texts repeat the
		// full prompt plus the column heading, so the field can be identified without the labels
		// around it.
		jTFCOM1 = new JTextField("");
		jTFCOM1.setName("COM1");
		jTFCOM1.setColumns(2);
		jTFCOM1.setToolTipText("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Común");

		jTFCOM1.getAccessibleContext().setAccessibleName("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Común");

		jTFCOM1.getAccessibleContext().setAccessibleDescription("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Común");

		gridBagConstraints04.anchor = java.awt.GridBagConstraints.CENTER;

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

		gridBagConstraints04.insets.left = 0;

		gridBagConstraints04.insets.right = 0;

		gridBagConstraints04.insets.top = 0;

		getContentPane().add(jTFCOM1, gridBagConstraints04);

		java.awt.GridBagConstraints gridBagConstraints05 = new java.awt.GridBagConstraints();

		// Entry field named DEC1. It mirrors COM1 but sits in column 2, under 'Del titular'.
		jTFDEC1 = new JTextField("");
		jTFDEC1.setName("DEC1");
		jTFDEC1.setColumns(2);
		jTFDEC1.setToolTipText("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Del titular");

		jTFDEC1.getAccessibleContext().setAccessibleName("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Del titular");

		jTFDEC1.getAccessibleContext().setAccessibleDescription("Si en 2009 se ha producido un nacimiento o adopción múltiple marque 'X' en la casilla que corresponda: Del titular");

		gridBagConstraints05.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints05.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints05.gridheight = 1;

		gridBagConstraints05.gridwidth = 1;

		gridBagConstraints05.gridx = 2;

		gridBagConstraints05.gridy = 1;

		gridBagConstraints05.ipadx = 0;

		gridBagConstraints05.ipady = 0;

		gridBagConstraints05.weightx = 0.0;

		gridBagConstraints05.weighty = 0.0;

		gridBagConstraints05.insets.bottom = 0;

		gridBagConstraints05.insets.left = 10;

		gridBagConstraints05.insets.right = 0;

		gridBagConstraints05.insets.top = 0;

		getContentPane().add(jTFDEC1, gridBagConstraints05);

		java.awt.GridBagConstraints gridBagConstraints06 = new java.awt.GridBagConstraints();

		// Question text for the yes/no answer, on row 2.
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints06.anchor = java.awt.GridBagConstraints.WEST;

		gridBagConstraints06.fill = java.awt.GridBagConstraints.HORIZONTAL;

		gridBagConstraints06.gridheight = 1;

		// Spans columns 0 and 1, so the question runs under both the prompt and the 'Común'
		// column, and SN_CONV lands in column 2.
		gridBagConstraints06.gridwidth = 2;

		gridBagConstraints06.gridx = 0;

		gridBagConstraints06.gridy = 2;

		gridBagConstraints06.ipadx = 50;

		gridBagConstraints06.ipady = 0;

		gridBagConstraints06.weightx = 0.0;

		gridBagConstraints06.weighty = 0.0;

		gridBagConstraints06.insets.bottom = 0;

		gridBagConstraints06.insets.left = 0;

		gridBagConstraints06.insets.right = 0;

		// A top inset of 20 on both row-2 components separates the yes/no question from the mark
		// fields above it.
		gridBagConstraints06.insets.top = 20;

		getContentPane().add(jTPtextpane3, gridBagConstraints06);

		java.awt.GridBagConstraints gridBagConstraints07 = new java.awt.GridBagConstraints();

		// Yes/no editor named CONV. It is the only AEAT_sinoedit in this dialog.
		SN_CONV = new AEAT_sinoedit();
		SN_CONV.setName("CONV");
		SN_CONV.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");

		SN_CONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");

		SN_CONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");

		gridBagConstraints07.anchor = java.awt.GridBagConstraints.CENTER;

		gridBagConstraints07.fill = java.awt.GridBagConstraints.NONE;

		gridBagConstraints07.gridheight = 1;

		gridBagConstraints07.gridwidth = 1;

		gridBagConstraints07.gridx = 2;

		gridBagConstraints07.gridy = 2;

		gridBagConstraints07.ipadx = 0;

		gridBagConstraints07.ipady = 0;

		gridBagConstraints07.weightx = 0.0;

		gridBagConstraints07.weighty = 0.0;

		gridBagConstraints07.insets.bottom = 0;

		gridBagConstraints07.insets.left = 10;

		gridBagConstraints07.insets.right = 0;

		gridBagConstraints07.insets.top = 20;

		getContentPane().add(SN_CONV, gridBagConstraints07);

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

		// Passes loading to the component list, and its boolean becomes this method's result.
		boolean nOk = m_lComponentes.cargar();

		// The content check runs after loading, so it sees the loaded values. Its returned value
		// is discarded and does not affect the result.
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
	
	public boolean puedoSalir() {
		// Starts as true, so any suffix other than VA2 lets the user leave without a check.
		boolean bRetorno = true;
		
		// The match ignores case, so 'VA2' and 'va2' both select the validation. If sSufijo is
		// null, this call throws.
		if (sSufijo.equalsIgnoreCase("VA2")) {
			//Devuelve falso si no pasa las validaciones
			bRetorno = ValidacionesAnx_B4.validaVA2();
		}
		return bRetorno;
	}
	
	//**********************************************************
		
	public boolean accionAceptar() {
		// Validation runs first. When it fails, the method returns false without running any
		// calculation.
		if(puedoSalir()){
			if (sSufijo.equalsIgnoreCase("VA2")) {
				
				// Runs the VA2 calculation only after validation has passed. For any other suffix,
				// acceptance succeeds with no calculation.
				CalculosAnxB_P4.Valencia_VA2(true);
				
			}
			return (true);
		}
		return(false);
	}

	// ******************************************************************
	
	/**
	 * PROCEDIMIENTO: accionCancelar
	 * 
	 */
	// ********************************************************
	public void accionCancelar() {
		// Hands off to restaurarValoresIniciales, which is not defined in this class.
		restaurarValoresIniciales();
	}

	// ***********************************************************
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
		// Reports the component list's error flag. This class sets no error flag of its own.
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
		// The result comes only from the component list. The dialog's own fields are not inspected
		// here.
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

	private JTextPane_raya jTPtextpane2;

	/**
	 * Mark field for the 'Común' column. It stays null until initComponents runs, which is why the
	 * constructor sets its help property only after that call.
	 */
	private JTextField jTFCOM1;

	private JTextField jTFDEC1;

	private JTextPane_raya jTPtextpane3;

	/**
	 * Yes/no control created in initComponents. It stays null until then.
	 */
	private AEAT_sinoedit SN_CONV;

}
