package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Domicilio del declarante de la declaración en curso, que abren el nombre de la vía (CALLE_D) y el
 * domicilio extranjero (ZDOM1E_D) de la pantalla de datos personales. Se edita en las partidas del
 * diálogo (ZVIAPDLG_D, CALLEDLG_D, ..., ZDOM1EDLG_D, ...), con la parte nacional o la extranjera
 * según NAC_D / EXT_D, y al aceptar FuncionesRenta.copiarDomicilio las pasa al domicilio de cada
 * declaración que lo comparte.
 */
public class JDlgDomicilio extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/** Partida (sin DLG_D), texto y columnas de cada dato del domicilio nacional. */
	private static final Object[][] NACIONAL = {
			{"ZVIAP", "Tipo de vía", 5},
			{"CALLE", "Nombre de la vía pública", 40},
			{"ZTIPNUM", "Tipo de numeración", 4},
			{"ZNUM", "Número de casa", 5},
			{"ZCALNUM", "Calificador del número", 4},
			{"ZBLOQUE", "Bloque", 4},
			{"ZPORT", "Portal", 4},
			{"ZES", "Escalera", 4},
			{"ZPI", "Planta", 4},
			{"ZPRT", "Puerta", 4},
			{"ZCOMPDOM", "Datos complementarios del domicilio", 20},
			{"ZPOBLA", "Localidad / Población (si es distinta del municipio)", 20},
			{"ZMUNI", "Municipio", 20},
			{"ZCODP", "Código postal", 5},
			{"ZPROV", "Provincia", 20},
			{"ZTELE", "Teléfono fijo", 11},
			{"ZFAX", "Número de fax", 11}};

	/** Partida (sin DLG_D), texto y columnas de cada dato del domicilio extranjero. */
	private static final Object[][] EXTRANJERO = {
			{"ZDOM1E", "Domicilio 1 / Address 1 (calle, número, ...)", 40},
			{"ZDOM2E", "Domicilio 2 / Address 2 (datos adicionales)", 40},
			{"ZPOBLAE", "Población / Ciudad", 30},
			{"ZCODPE", "Código Postal (ZIP)", 8},
			{"ZPROVE", "Provincia / Región / Estado", 17},
			{"ZPAISE", "País", 15},
			{"ZCPRE", "Código del país", 3},
			{"ZEMAILE", "e-mail", 30},
			{"ZTELEE", "Teléfono fijo", 11},
			{"ZTELEME", "Teléfono móvil", 11},
			{"ZFAXE", "Número de fax", 11}};

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanel jPNacional;
	private JPanel jPExtranjero;
	/**
	 * One field per entry in NACIONAL and EXTRANJERO, filled in by parte.
	 */
	private JTextField[] jTFNacional = new JTextField[NACIONAL.length];
	private JTextField[] jTFExtranjero = new JTextField[EXTRANJERO.length];
	private JCheckBox jCHDDCYDLG_D;

	/** DDCYDLG_D al abrir el diálogo. */
	private boolean bDistintoAlAbrir;

	public JDlgDomicilio() {
		constructor();
		initComponents();
		// Como JPanel_Domicilio: sólo se muestra la parte del territorio elegido.
		boolean extranjero = miMotor.obtenerPartidaString("EXT_D").equalsIgnoreCase("true");
		jPNacional.setVisible(!extranjero);
		jPExtranjero.setVisible(extranjero);
		// DDCYDLG_D sólo cuenta en la declaración del declarante (copiarDomicilio).
		Declarantes dec = null;
		try {
			dec = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		jCHDDCYDLG_D.setVisible(dec == Declarantes.Declarante);
		// parseBoolean is true only for "true" in any case; any other value counts as not
		// different.
		bDistintoAlAbrir = Boolean.parseBoolean(miMotor.obtenerPartidaString("DDCYDLG_D"));
		setTitle("Domicilio");
		pack();
	}

	public void initComponents() {
		// The leading "@" makes ponerTitulo add no section name for this dialog.
		setName("@JDlgDomicilio");
		((JPanel) getContentPane()).putClientProperty("tamx", "1");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "29");
		getContentPane().setLayout(new GridBagLayout());

		// Both parts are built, in rows 0 and 1, and the check box goes in row 2. The constructor
		// then hides one part.
		jPNacional = parte("Domicilio situado en territorio español", NACIONAL, jTFNacional, 0);
		jPExtranjero = parte("Domicilio situado en el extranjero", EXTRANJERO, jTFExtranjero, 1);

		String texto = "Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla";
		jCHDDCYDLG_D = new JCheckBox(texto);
		jCHDDCYDLG_D.setName("DDCYDLG_D");
		jCHDDCYDLG_D.setToolTipText(texto);
		jCHDDCYDLG_D.getAccessibleContext().setAccessibleName(texto);
		jCHDDCYDLG_D.getAccessibleContext().setAccessibleDescription(texto);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jCHDDCYDLG_D, gridBagConstraints);
	}

	/** Recuadro con un texto y un campo por fila para cada dato, en la fila y del diálogo. */
	private JPanel parte(String titulo, Object[][] datos, JTextField[] campos, int y) {
		JPanel jPParte = new JPanel(new GridBagLayout());
		jPParte.setBorder(new TitledBorder(titulo));
		for (int i = 0; i < datos.length; i++) {
			campos[i] = new JTextField("");
			campos[i].setColumns(((Integer) datos[i][2]).intValue());
			// Each field is bound to its DLG_D partida and laid out in row i of the frame.
			JDlgMatCoti.fila(jPParte, campos[i], datos[i][0] + "DLG_D", (String) datos[i][1], i);
		}
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y;
		getContentPane().add(jPParte, gridBagConstraints);
		return jPParte;
	}

	@Override
	public boolean cargar() {
		boolean resultado = m_lComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		// ZDOM1E es el primer dato extranjero y CALLE el segundo nacional
		if (jPExtranjero.isVisible()) {
			jTFExtranjero[0].requestFocus();
		}
		else {
			jTFNacional[1].requestFocus();
		}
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

	/**
	 * Pasa el domicilio a las declaraciones que lo comparten. Si el declarante marca ahora que el
	 * domicilio de los demás es distinto, copiarDomicilio(false) les vacía el que tenían copiado y
	 * se lo deja editable; si ya estaba marcado al abrir, su domicilio propio se conserva.
	 */
	@Override
	public boolean accionAceptar() {
		// Passes the value at opening, not the current one, so copiarDomicilio can tell a new mark
		// from one already set.
		FuncionesRenta.copiarDomicilio(bDistintoAlAbrir);
		return true;
	}

	@Override
	public void accionCancelar() {
		// Cancel puts back the values the dialog partidas had on opening.
		restaurarValoresIniciales();
	}

	/** El valor que queda en la casilla que abrió el diálogo. */
	@Override
	public String devolucion() {
		// Reads the declaration's own partida (_D), not the dialog's DLG_D copy, for the visible
		// part.
		return miMotor.obtenerPartidaString(jPExtranjero.isVisible() ? "ZDOM1E_D" : "CALLE_D");
	}

	@Override
	public void setParametro(String id, Object valor) {
	}
}
