/*
 * Builds a grid with a header row and four numbered rows of five fields. Each field name ends in
 * the row number, from ZT1…RFC1 up to ZT4…RFC4. The arrays hold row n at index n - 1, and
 * establecerAyuda reads them, so it must run after initComponents. The constructor sets no size
 * and does not hand the panel to its component list. Loading, root, error and content queries go
 * to that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Datos adicionales de la vivienda habitual: hasta cuatro filas con la titularidad (ZTn), los
 * porcentajes de participación del primer declarante (PORDn) y del cónyuge (PORCn), la situación
 * (SITn) y la referencia catastral (RFCn). Se rellenan en el diálogo JDlgDatosVivienda, que abre la
 * casilla de titularidad y copia sus datos a estas partidas.
 */
public class JPanel_DatosAdVivienda extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/** Número de viviendas del cuadro, el mismo que el del diálogo. */
	private static final int VIVIENDAS = 4;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Each array has one slot per dwelling, filled in initComponents in row order.
	 */
	private AEAT_LanzaVentana[] LV_ZT = new AEAT_LanzaVentana[VIVIENDAS];
	private JTextField[] jTFPORD = new JTextField[VIVIENDAS];
	private JTextField[] jTFPORC = new JTextField[VIVIENDAS];
	private JTextField[] jTFSIT = new JTextField[VIVIENDAS];
	private JTextField[] jTFRFC = new JTextField[VIVIENDAS];

	public JPanel_DatosAdVivienda() {
		initComponents();
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			for (int i = 0; i < VIVIENDAS; i++) {
				// Every titularidad launcher gets the same help key. A RuntimeException stops the
				// loop, skips initHelp and is only logged.
				LV_ZT[i].putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			}
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Datos adicionales de la vivienda@JPanel_DatosAdVivienda");
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "20");
		setBorder(new TitledBorder("Datos adicionales de la vivienda que constituye el domicilio habitual"));
		setLayout(new GridBagLayout());

		// The headers are placed at column c + 1, which leaves column 0 free for the row numbers.
		String[] cabeceras = { "Titularidad (clave)", "% participación primer declarante",
				"% participación cónyuge", "Situación (clave)", "Referencia catastral" };
		for (int c = 0; c < cabeceras.length; c++) {
			FabricaCasillas.poner(this, FabricaCasillas.texto("textpane" + c, cabeceras[c], 0, false),
					c + 1, 0, 1, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, 0.0,
					new Insets(0, 5, 0, 0));
		}
		for (int i = 0; i < VIVIENDAS; i++) {
			// n is both the grid row and the name suffix. For i = 0 it puts ZT1, PORD1, PORC1,
			// SIT1 and RFC1 in row 1; for i = 3 it puts ZT4…RFC4 in row 4.
			int n = i + 1;
			// The row-number texts are named from cabeceras.length onwards, textpane5 to
			// textpane8, so they never clash with the header names textpane0 to textpane4.
			FabricaCasillas.poner(this, FabricaCasillas.texto("textpane" + (cabeceras.length + i), n + ".", 3, false),
					0, n, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(2, 0, 2, 0));
			LV_ZT[i] = FabricaCasillas.lanzador("ZT" + n, 3, "Titularidad de la vivienda " + n + " (clave)");
			jTFPORD[i] = FabricaCasillas.campo("PORD" + n, 6, "Porcentaje de participación del primer declarante en la vivienda " + n);
			jTFPORC[i] = FabricaCasillas.campo("PORC" + n, 6, "Porcentaje de participación del cónyuge en la vivienda " + n);
			jTFSIT[i] = FabricaCasillas.campo("SIT" + n, 3, "Situación de la vivienda " + n + " (clave)");
			jTFRFC[i] = FabricaCasillas.campo("RFC" + n, 20, "Referencia catastral de la vivienda " + n);
			// The order here must match cabeceras, because element c goes under header c in column
			// c + 1.
			JComponent[] fila = { LV_ZT[i], jTFPORD[i], jTFPORC[i], jTFSIT[i], jTFRFC[i] };
			for (int c = 0; c < fila.length; c++) {
				FabricaCasillas.poner(this, fila[c], c + 1, n, 1, GridBagConstraints.WEST,
						GridBagConstraints.NONE, 0.0, new Insets(2, 5, 2, 0));
			}
		}
	}

	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Refreshes the content state after loading; its result is not used.
		tieneContenido();
		return cargar;
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido() {
		// Asked directly each time; nothing is cached in this panel.
		return m_lComponentes.tieneContenido();
	}
}
