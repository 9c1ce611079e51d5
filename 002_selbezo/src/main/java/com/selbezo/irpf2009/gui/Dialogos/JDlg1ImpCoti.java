/*
 * Builds a dialog that asks for an amount paid and a contribution account code, with a title and
 * behaviour chosen by the suffix. initComponents runs outside any try. Resource title lookup,
 * suffix tagging, sizing and help topics run inside one try, so a failure there skips the steps
 * after it. puedoSalir checks the suffix: A11 and A12 go through their ValidacionesAnx_B1 check,
 * and any other suffix passes. accionAceptar and the OK handler act only after that check passes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

/**
 * IMPORTE SATISFECHO. C. C. Cotización
 */
public class JDlg1ImpCoti extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Receives cargar, raiz, getError and tieneContenido calls on this dialog's behalf.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	/**
	 * Amount input named "VAL31", in column 0, row 2.
	 */
	private JTextField jTFVAL31;
	/**
	 * Account-code input named "VCCC1", in column 1, row 2.
	 */
	private JTextField jTFVCCC1;

	/**
	 * If the title lookup, suffix step or help properties throw, setSize(783, 420) and any later
	 * lines are skipped. The exception is logged at info level.
	 */
	public JDlg1ImpCoti() {
		initComponents();
		try {
			initResComponents();
			AEAT_Herramientas.annadirSufijo((javax.swing.JPanel) getContentPane(), sSufijo);
			this.setSize(783, 420);
			jTFVAL31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVCCC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Builds the resource key from the class name and suffix. For example, sSufijo "A11" gives
	 * "JDlg1ImpCoti.A11", and a null suffix gives "JDlg1ImpCoti.null". If the lookup throws for
	 * any reason, the fixed title is used instead.
	 */
	private void initResComponents() {
		String clave = "";
		try {
			clave = "JDlg1ImpCoti." + sSufijo;
			this.setTitle(Aplicacion.m_resource.getString(clave));
		} catch (Exception ex) {
			this.setTitle("Por inversión en vivienda habitual");
		}
	}

	/**
	 * The layout has three rows: an instruction spanning both columns, then two labels, then their
	 * two inputs directly below. All cells are centered, with no fill.
	 */
	public void initComponents() {
		this.setName("@JDlg1ImpCoti");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "4");
		((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "4");
		getContentPane().setLayout(new java.awt.GridBagLayout());
		GridBagConstraints constraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Indique el importe satisfecho a la Seguridad Social en concepto de cuota fija \nque sea por cuenta del empleador por la afiliación en Andalucía al régimen \nespecial de la Seguridad Social de empleados de hogar de trabajadores fijos \n(vea la ayuda)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// gridwidth 2 lets the multi-line instruction sit above both the label and input columns.
		constraints.gridwidth = 2;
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
		jTPtextpane1.setText("Importe satisfecho");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.CENTER;
		constraintsTextpane1.fill = GridBagConstraints.NONE;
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
		// The 20-pixel top inset here and on the second label separates the label row from the
		// instruction above.
		constraintsTextpane1.insets.top = 20;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane2 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("C. C. Cotización");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.CENTER;
		constraintsTextpane2.fill = GridBagConstraints.NONE;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 1;
		constraintsTextpane2.gridy = 1;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0;
		constraintsTextpane2.weighty = 0.0;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 0;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 20;
		getContentPane().add(jTPtextpane2, constraintsTextpane2);
		GridBagConstraints constraintsVAL31 = new java.awt.GridBagConstraints();
		jTFVAL31 = new javax.swing.JTextField("");
		jTFVAL31.setName("VAL31");
		jTFVAL31.setColumns(12);
		jTFVAL31.setToolTipText("Importe satisfecho");
		jTFVAL31.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFVAL31.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		constraintsVAL31.anchor = GridBagConstraints.CENTER;
		constraintsVAL31.fill = GridBagConstraints.NONE;
		constraintsVAL31.gridheight = 1;
		constraintsVAL31.gridwidth = 1;
		constraintsVAL31.gridx = 0;
		constraintsVAL31.gridy = 2;
		constraintsVAL31.ipadx = 0;
		constraintsVAL31.ipady = 0;
		constraintsVAL31.weightx = 0.0;
		constraintsVAL31.weighty = 0.0;
		constraintsVAL31.insets.bottom = 0;
		constraintsVAL31.insets.left = 0;
		constraintsVAL31.insets.right = 0;
		constraintsVAL31.insets.top = 0;
		getContentPane().add(jTFVAL31, constraintsVAL31);
		GridBagConstraints constraintsVCCC1 = new java.awt.GridBagConstraints();
		jTFVCCC1 = new javax.swing.JTextField("");
		jTFVCCC1.setName("VCCC1");
		jTFVCCC1.setColumns(12);
		jTFVCCC1.setToolTipText("C. C. Cotización");
		jTFVCCC1.getAccessibleContext().setAccessibleName("C. C. Cotización");
		jTFVCCC1.getAccessibleContext().setAccessibleDescription("C. C. Cotización");
		constraintsVCCC1.anchor = GridBagConstraints.CENTER;
		constraintsVCCC1.fill = GridBagConstraints.NONE;
		constraintsVCCC1.gridheight = 1;
		constraintsVCCC1.gridwidth = 1;
		constraintsVCCC1.gridx = 1;
		constraintsVCCC1.gridy = 2;
		constraintsVCCC1.ipadx = 0;
		constraintsVCCC1.ipady = 0;
		constraintsVCCC1.weightx = 0.0;
		constraintsVCCC1.weighty = 0.0;
		constraintsVCCC1.insets.bottom = 0;
		constraintsVCCC1.insets.left = 0;
		constraintsVCCC1.insets.right = 0;
		constraintsVCCC1.insets.top = 0;
		getContentPane().add(jTFVCCC1, constraintsVCCC1);
	}

	/**
	 * Returns m_lComponentes.cargar(). The following tieneContenido call does not change the
	 * returned value.
	 */
	public boolean cargar() {
		boolean retorno = false;
		retorno = m_lComponentes.cargar();
		this.tieneContenido();
		return retorno;
	}

	public void setInitialFocus(){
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
	 * Closes the dialog only when puedoSalir passes. On failure the dialog stays open.
	 */
	public void jBAceptarbotones3ActionPerformed() {
		if (puedoSalir()) {
			this.dispose();
		}
	}

	/**
	 * Calls sSufijo.equals, so the suffix must be non-null. A null suffix throws
	 * NullPointerException here, before any validation runs.
	 */
	private boolean puedoSalir() {
		if (sSufijo.equals("A11")) {
			return ValidacionesAnx_B1.validaA11();
		} else if (sSufijo.equals("A12")) {
			return ValidacionesAnx_B1.validaA12();
		}
		return true;
	}

	/**
	 * Restores the initial values before dispose, so the reset happens while the dialog's
	 * components still exist.
	 */
	public void jBCancelarbotones3ActionPerformed() {
		this.restaurarValoresIniciales();
		this.dispose();
	}

	/**
	 * Validates first, then runs the calculation for the matching suffix. With "A12", if validaA12
	 * returns true, Andalucia_A12(true) runs and the method returns true; if it returns false,
	 * nothing is calculated and false is returned. A suffix other than A11 or A12 returns true
	 * without any calculation.
	 */
	public boolean accionAceptar() {
		boolean retorno = false;
		if (puedoSalir()) {
			if (sSufijo.equals("A11")) {
				CalculosAnxB_P1.Andalucia_A11(true);
			}
			if (sSufijo.equals("A12")) {
				CalculosAnxB_P1.Andalucia_A12(true);
			}
			retorno = true;
		}
		return retorno;
	}

	public void accionCalculadora() {
	}

	/**
	 * Unlike jBCancelarbotones3ActionPerformed, this restores values but does not dispose the
	 * dialog.
	 */
	public void accionCancelar() {
		this.restaurarValoresIniciales();
	}

	public void accionConsulta() {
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
