/*
 * Shows a notice after the declaration has been printed: two read-only text panes stacked in a
 * one-column grid, with only the accept action shown. Nothing is entered, so the container methods
 * hand off to m_lComponentes, which this class never fills. Accepting has nothing to check or
 * save, and the dialog returns no value.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Aviso que se muestra al terminar de imprimir la declaración: qué hacer con los ejemplares
 * impresos. No tiene campos.
 */
public class JDlgFinImprRenta extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;

	public JDlgFinImprRenta() {
		initComponents();
		// A fixed size is used instead of pack, so the dialog's size does not follow its text.
		setSize(600, 250);
		this.setTitle("Impresión de la declaración");
		// Only the accept action stays visible.
		this.isVisibleCalculadora = false;
		this.isVisibleAyuda = false;
		this.isVisibleCancelar = false;
	}

	public void initComponents() {

		// JDlgContenedorDlg shows no modality in the title for this name.
		setName("@JDlgFinImprRenta");
		((JPanel) getContentPane()).putClientProperty("tamx", "1");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");

		getContentPane().setLayout(new GridBagLayout());

		jTPtextpane0 = new JTextPane_raya();
		// The heading and the body pane are set up the same way except for this first setFormato
		// argument (1 here, 0 for the body).
		jTPtextpane0.setFormato(1, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("La declaración se ha impreso correctamente.");
		jTPtextpane0.setEditable(false);
		// Neither pane can be edited or take focus, so keyboard traversal skips them and
		// setInitialFocus has nothing to focus.
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 0;
		getContentPane().add(jTPtextpane0, constraints);

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		// The explicit line breaks decide where the body text wraps.
		jTPtextpane1.setText("Compruebe que todas las hojas impresas se leen bien, firme los ejemplares\n"
				+ "y preséntelos, con la documentación que corresponda, en el lugar y plazo\n"
				+ "que indica el documento de ingreso o devolución.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		// The 10-pixel top inset separates the body from the heading in row 0.
		constraints.insets.top = 10;
		getContentPane().add(jTPtextpane1, constraints);
	}

	@Override
	public boolean cargar() {
		// The result of the component load is what cargar returns.
		boolean resultado = m_lComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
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
	public boolean accionAceptar() {
		return true;
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String id, Object valor) {
	}
}
