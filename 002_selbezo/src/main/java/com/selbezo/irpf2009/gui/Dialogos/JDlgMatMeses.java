package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Meses de 2009 en que se realizó una actividad por cuenta propia o ajena con alta en la Seguridad
 * Social o mutualidad (MES1 a MES12), para la deducción por maternidad de JDlgMaternidad. Los
 * nombres llevan el sufijo con que se abrió JDlgMaternidad (T756, VA6).
 */
public class JDlgMatMeses extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * There are twelve boxes, one per month; the array size must match JDlgMatCoti.MESES, which
	 * the loop indexes.
	 */
	private JCheckBox[] jCHMES = new JCheckBox[12];

	public JDlgMatMeses() {
		constructor();
		initComponents();
		// The suffix is added after every MES field exists, so all twelve names carry it.
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
		setTitle("Período de actividad");
		pack();
	}

	public void initComponents() {
		setName("@JDlgMatMeses");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "12");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "12");
		// Twelve rows, one per month, as tamy and indText declare.
		getContentPane().setLayout(new GridBagLayout());

		for (int i = 0; i < jCHMES.length; i++) {
			jCHMES[i] = new JCheckBox("");
			// Month i is MES(i + 1) in row i; December, with i = 11, is MES12 in row 11. There is
			// no MAY row here.
			JDlgMatCoti.fila(getContentPane(), jCHMES[i], "MES" + (i + 1),
					JDlgMatCoti.MESES[i] + ": dado de alta en la Seguridad Social o mutualidad", i);
		}
	}

	@Override
	public boolean cargar() {
		boolean resultado = m_lComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		jCHMES[0].requestFocus();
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

	/** The deduction is computed when JDlgMaternidad is accepted. */
	@Override
	public boolean accionAceptar() {
		return true;
	}

	@Override
	public void accionCancelar() {
		// This restores the month marks from opening; nothing is computed here.
		restaurarValoresIniciales();
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String id, Object valor) {
	}
}
