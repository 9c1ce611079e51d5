/*
 * Builds page B of the return as one titled box of rows inside a GridBagLayout. Seven launcher
 * fields open detail dialogs, and four amount fields plus box 035 show the totals. The constructor
 * first lays out the components and attaches a dialog to each launcher. It then sets up help and
 * registers the finished panel with AEATmotorCtrlDocument, AEATmotorListener and its own component
 * list. Loading, error and content checks all delegate to that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_1Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_2Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_3Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_4Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_Dividendos;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página B: rendimientos del capital mobiliario a integrar en la base imponible del ahorro.
 * Cada casilla B1x es la suma de su tabla "B_B1x/DATO", que se rellena en el panel de detalle
 * JDlgB_* que abre su lanzador; los totales los calcula CalculosB.
 */
public class JPanelB_Mobiliario_Ahorro extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list bound to this panel in the constructor; cargar, raiz, getError and
	 * tieneContenido all go through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	/**
	 * Launchers for B11 to B17, each named with the partida it edits and given its detail dialog
	 * in the constructor.
	 */
	private AEAT_LanzaVentana LV_B11;
	private AEAT_LanzaVentana LV_B12;
	private AEAT_LanzaVentana LV_B13;
	private AEAT_LanzaVentana LV_B14;
	private AEAT_LanzaVentana LV_B15;
	private AEAT_LanzaVentana LV_B16;
	private AEAT_LanzaVentana LV_B17;
	/**
	 * Plain amount fields for the totals rows; their names B1II, B1GD, B1RN, B1RED and T035 are
	 * the partidas they show.
	 */
	private JTextField jTFB1II;
	private JTextField jTFB1GD;
	private JTextField jTFB1RN;
	private JTextField jTFB1RED;
	private JTextField jTFT035;

	/**
	 * The order matters: the launchers must exist before initDlg, and the registrations at the end
	 * act on a panel whose fields are all in place.
	 */
	public JPanelB_Mobiliario_Ahorro() {
		initComponents();
		setSize(783, 420);
		// Cada casilla abre el gestor de su tabla "B_" + casilla + "/DATO" con su panel de detalle.
		try {
			// B11, B15 and B16 share one dialog class, but each instance is built with its own
			// casilla, so each works on its own table.
			LV_B11.initDlg(new Object[]{new JDlgB_3Elementos("B11")});
			LV_B12.initDlg(new Object[]{new JDlgB_4Elementos("B12")});
			LV_B13.initDlg(new Object[]{new JDlgB_Dividendos("B13")});
			LV_B14.initDlg(new Object[]{new JDlgB_1Elementos("B14")});
			LV_B15.initDlg(new Object[]{new JDlgB_3Elementos("B15")});
			LV_B16.initDlg(new Object[]{new JDlgB_3Elementos("B16")});
			LV_B17.initDlg(new Object[]{new JDlgB_2Elementos("B17")});
		} catch (RuntimeException e) {
			// Any runtime failure in one dialog constructor skips the initDlg calls after it; for
			// example, a failure building B13's dialog leaves B14 to B17 without a dialog. The
			// panel is still built and registered.
			AEAT_logger.getLogger().fatal("Error al crear los paneles de detalle", e);
		}
		establecerAyuda();
		// Registration comes after initComponents and the dialogs, once every named field and
		// launcher has been added to the panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		// Help errors are logged and swallowed, so a help failure never stops the panel from being
		// built or translated.
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Rendimientos del capital mobiliario a integrar en la base imponible del ahorro@JPanelB_Mobiliario_Ahorro");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "13");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		// The title goes in row 0 across all columns; the box is placed below it in row 1 by
		// ponerBloque.
		jPTituloPag = new JTituloPag("B.", "Rendimientos del capital mobiliario", "Página 3 (II)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Rendimientos a integrar en la base imponible del ahorro");
		LV_B11 = FabricaCasillas.lanzador("B11", 12, "Intereses de cuentas, depósitos y activos financieros en general");
		// Every row here passes null as casilla, so column 1 stays empty; only row 11 has a
		// printed box number.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Intereses de cuentas, depósitos y activos financieros en general", 0, true),
				null, LV_B11);
		LV_B12 = FabricaCasillas.lanzador("B12", 12, "Rendimientos procedentes de la transmisión, amortización o reembolso de activos financieros");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Rendimientos procedentes de la transmisión, amortización o reembolso de activos financieros", 0, true),
				null, LV_B12);
		LV_B13 = FabricaCasillas.lanzador("B13", 12, "Dividendos y demás rendimientos por la participación en fondos propios de entidades");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Dividendos y demás rendimientos por la participación en fondos propios de entidades", 0, true),
				null, LV_B13);
		LV_B14 = FabricaCasillas.lanzador("B14", 12, "Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Rendimientos procedentes de la transmisión o amortización de Letras del Tesoro", 0, true),
				null, LV_B14);
		LV_B15 = FabricaCasillas.lanzador("B15", 12, "Rendimientos procedentes de contratos de seguros de vida o invalidez y operaciones de capitalización");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Rendimientos procedentes de contratos de seguros de vida o invalidez y operaciones de capitalización", 0, true),
				null, LV_B15);
		LV_B16 = FabricaCasillas.lanzador("B16", 12, "Rendimientos de contratos de seguros con derecho a reducción (régimen transitorio)");
		FabricaCasillas.fila(caja, 5,
				FabricaCasillas.texto("textpane5", "Rendimientos de contratos de seguros con derecho a reducción (régimen transitorio)", 0, true),
				null, LV_B16);
		LV_B17 = FabricaCasillas.lanzador("B17", 12, "Rentas vitalicias o temporales derivadas de la imposición de capitales");
		FabricaCasillas.fila(caja, 6,
				FabricaCasillas.texto("textpane6", "Rentas vitalicias o temporales derivadas de la imposición de capitales", 0, true),
				null, LV_B17);
		// From row 7 on, the rows hold plain text fields instead of launchers.
		jTFB1II = FabricaCasillas.campo("B1II", 12, "Suma de ingresos íntegros");
		FabricaCasillas.fila(caja, 7,
				FabricaCasillas.texto("textpane7", "Suma de ingresos íntegros", 0, true),
				null, jTFB1II);
		jTFB1GD = FabricaCasillas.campo("B1GD", 12, "Gastos fiscalmente deducibles (administración y depósito de valores negociables)");
		FabricaCasillas.fila(caja, 8,
				FabricaCasillas.texto("textpane8", "Gastos fiscalmente deducibles (administración y depósito de valores negociables)", 0, true),
				null, jTFB1GD);
		jTFB1RN = FabricaCasillas.campo("B1RN", 12, "Rendimiento neto");
		FabricaCasillas.fila(caja, 9,
				FabricaCasillas.texto("textpane9", "Rendimiento neto", 0, true),
				null, jTFB1RN);
		jTFB1RED = FabricaCasillas.campo("B1RED", 12, "Reducciones");
		FabricaCasillas.fila(caja, 10,
				FabricaCasillas.texto("textpane10", "Reducciones", 0, true),
				null, jTFB1RED);
		jTFT035 = FabricaCasillas.campo("T035", 12, "Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro");
		// The only row with a framed box number, 035, placed in column 1 between the text and the
		// field.
		FabricaCasillas.fila(caja, 11,
				FabricaCasillas.texto("textpane11", "Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro", 0, true),
				FabricaCasillas.casilla("label0", "035"), jTFT035);
		FabricaCasillas.ponerBloque(this, caja, 1);

		// The anchor in row 100 takes weighty 1.0, so spare height collects below the box instead
		// of spreading between the rows.
		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		// Loads first, then refreshes tieneDatos so the flag matches the values just loaded. The
		// result is still that of the load, not of the content check.
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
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
		// Stores the result in the inherited tieneDatos field as well as returning it, so calling
		// this updates the panel's flag.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
