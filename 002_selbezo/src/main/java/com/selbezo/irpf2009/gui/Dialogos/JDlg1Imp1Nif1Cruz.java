/*
 * Builds a dialog that collects an amount, a landlord NIF and an X mark, and passes loading and
 * state queries to a component list. The constructor lays out the fields first, then applies the
 * suffix and title, then calls constructor(), sizes the dialog and attaches help topics. The
 * fields must exist before the suffix and help steps touch them. On accept, the dialog always runs
 * the Baleares IB4 calculation. On cancel, it calls restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;

import java.awt.GridBagConstraints;

/**
 * Importe. NIF DEL ARRENDADOR. Marque X si el arrendamiento es satisfecho por
 * una persona que convive con sus hijos sometidos a patria potestad formando
 * parte de una familia numerosa.
 */
public class JDlg1Imp1Nif1Cruz extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Receives cargar, raiz, getError and tieneContenido calls on this dialog's behalf.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * The three read-only text panes are labels in column 0. Each sits in the same row as the
	 * input it describes.
	 */
	private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
	/**
	 * Input in column 1, row 0, named "IMP1".
	 */
	private javax.swing.JTextField jTFIMP1;
	/**
	 * Input in column 1, row 1, named "NIF".
	 */
	private javax.swing.JTextField jTFNIF;
	/**
	 * Two-column input in column 1, row 2, named "FAN", for the X mark.
	 */
	private javax.swing.JTextField jTFFAN;

	/**
	 * The order matters: initRestoComponents and the HELPTOPIC assignments both work on components
	 * that initComponents creates.
	 */
	public JDlg1Imp1Nif1Cruz() {
		initComponents();
		initRestoComponents();
		constructor();
		this.setSize(783, 420);
		// Any exception from setting the help properties is caught and logged at info level. The
		// dialog still opens.
		try {
			jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFAN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEAT_logger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Applies sSufijo to the content pane through AEAT_Herramientas, then sets a fixed title. It
	 * needs the content pane already populated by initComponents.
	 */
	public void initRestoComponents() {
		AEAT_Herramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
				sSufijo);
		this
				.setTitle("Arrendamiento de vivienda habitual por jóvenes");
	}

	/**
	 * Builds a 2×3 GridBagLayout: labels in column 0 and inputs in column 1, rows 0 to 2. The
	 * content pane's client properties declare tamx 2 and tamy 3, and the first label and first
	 * input go in as child 0 and child 3.
	 */
	public void initComponents() {
		this.setName("@JDlg1Imp1Nif1Cruz");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "3");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty(
				"titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel",
				"0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "3");
		// The layout must be set before the first add call, or the constraints objects are not
		// honoured.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		// Each component gets its own GridBagConstraints object. Only the gridy row and, for the
		// third label, ipadx change between the labels.
		GridBagConstraints constraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Labels are anchored west and fill their cell horizontally, so the label column lines up
		// on the left.
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, constraints);
		GridBagConstraints constraintsTextpane1 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("NIF del arrendador");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		constraintsTextpane1.gridy = 1;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane2 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("Marque X si el arrendamiento es satisfecho por una persona que convive\ncon sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 0;
		constraintsTextpane2.gridy = 2;
		// Adds 10 pixels of width only to the long two-line label, which has a forced line break
		// in its text.
		constraintsTextpane2.ipadx = 10;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0;
		constraintsTextpane2.weighty = 0.0;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 0;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, constraintsTextpane2);
		GridBagConstraints constraintsIMP1 = new java.awt.GridBagConstraints();
		jTFIMP1 = new javax.swing.JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
		// Inputs use fill NONE, so they keep their preferred width of 12 columns, or 2 for FAN,
		// instead of stretching to the cell.
		constraintsIMP1.anchor = GridBagConstraints.WEST;
		constraintsIMP1.fill = GridBagConstraints.NONE;
		constraintsIMP1.gridheight = 1;
		constraintsIMP1.gridwidth = 1;
		constraintsIMP1.gridx = 1;
		constraintsIMP1.gridy = 0;
		constraintsIMP1.ipadx = 0;
		constraintsIMP1.ipady = 0;
		constraintsIMP1.weightx = 0.0;
		constraintsIMP1.weighty = 0.0;
		constraintsIMP1.insets.bottom = 0;
		constraintsIMP1.insets.left = 0;
		constraintsIMP1.insets.right = 0;
		constraintsIMP1.insets.top = 0;
		getContentPane().add(jTFIMP1, constraintsIMP1);
		GridBagConstraints constraintsNIF = new java.awt.GridBagConstraints();
		jTFNIF = new javax.swing.JTextField("");
		jTFNIF.setName("NIF");
		jTFNIF.setColumns(12);
		jTFNIF.setToolTipText("NIF del arrendador");
		jTFNIF.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF.getAccessibleContext().setAccessibleDescription(
				"NIF del arrendador");
		constraintsNIF.anchor = GridBagConstraints.WEST;
		constraintsNIF.fill = GridBagConstraints.NONE;
		constraintsNIF.gridheight = 1;
		constraintsNIF.gridwidth = 1;
		constraintsNIF.gridx = 1;
		constraintsNIF.gridy = 1;
		constraintsNIF.ipadx = 0;
		constraintsNIF.ipady = 0;
		constraintsNIF.weightx = 0.0;
		constraintsNIF.weighty = 0.0;
		constraintsNIF.insets.bottom = 0;
		constraintsNIF.insets.left = 0;
		constraintsNIF.insets.right = 0;
		constraintsNIF.insets.top = 0;
		getContentPane().add(jTFNIF, constraintsNIF);
		GridBagConstraints constraintsFAN = new java.awt.GridBagConstraints();
		jTFFAN = new javax.swing.JTextField("");
		jTFFAN.setName("FAN");
		jTFFAN.setColumns(2);
		jTFFAN
				.setToolTipText("Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		jTFFAN
				.getAccessibleContext()
				.setAccessibleName(
						"Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		jTFFAN
				.getAccessibleContext()
				.setAccessibleDescription(
						"Marque X si el arrendamiento es satisfecho por una persona que convive con sus hijos sometidos a patria potestad formando parte de una familia numerosa");
		constraintsFAN.anchor = GridBagConstraints.WEST;
		constraintsFAN.fill = GridBagConstraints.NONE;
		constraintsFAN.gridheight = 1;
		constraintsFAN.gridwidth = 1;
		constraintsFAN.gridx = 1;
		constraintsFAN.gridy = 2;
		constraintsFAN.ipadx = 0;
		constraintsFAN.ipady = 0;
		constraintsFAN.weightx = 0.0;
		constraintsFAN.weighty = 0.0;
		constraintsFAN.insets.bottom = 0;
		constraintsFAN.insets.left = 0;
		constraintsFAN.insets.right = 0;
		constraintsFAN.insets.top = 0;
		getContentPane().add(jTFFAN, constraintsFAN);
	}

	/**
	 * Returns whatever m_lComponentes.cargar() returns. tieneContenido is called afterwards, but
	 * its result plays no part in the return value.
	 */
	public boolean cargar() {
		boolean retorno = false;
		retorno = m_lComponentes.cargar();
		this.tieneContenido();
		return retorno;
	}
	
	public void setInitialFocus(){
	}

	/**
	 * Always returns true, so accionAceptar never refuses to close.
	 */
	public boolean puedoSalir() {
		return true;
	}

	/**
	 * puedoSalir is always true, so this always runs Baleares_IB4(true) and returns true.
	 */
	public boolean accionAceptar() {
		boolean retorno = false;
		if (puedoSalir()) {
			CalculosAnxB_P1.Baleares_IB4(true);
			retorno = true;
		}
		return retorno;
	}

	/**
	 * Calls restaurarValoresIniciales and does not close the dialog itself.
	 */
	public void accionCancelar() {
		this.restaurarValoresIniciales();
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Returns null. This dialog hands back no value.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Accepts any field and value and ignores both.
	 */
	public void setParametro(String campo, Object valor) {
	}
}
