/*
 * Builds the G5 page as a Swing panel with two stacked boxes of four rows each. The first box
 * holds gains and losses that go to the general taxable base, the second those that go to the
 * savings base. Both boxes follow the same pattern: two sums, then a positive and a negative net
 * balance. The constructor lays the fields out, then registers help, documents and listeners, and
 * binds m_lComponentes last, so each of these steps sees the full set of eight fields.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página G5: sumas y saldos de las ganancias y pérdidas patrimoniales a integrar en la base
 * imponible general y en la del ahorro, que calcula CalculosG5.
 */
public class JPanelG5_GP_Compensacion extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound to this panel only at the end of the constructor; until then its load, root, error and
	 * content answers don't cover these fields.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JPanel caja2;
	private JTextField jTFSUMAGG;
	private JTextField jTFSUMAPG;
	private JTextField jTFGPGRALG;
	private JTextField jTFSALDOPG;
	private JTextField jTFSUMAGA;
	private JTextField jTFSUMAPA;
	private JTextField jTFGPAHOG;
	private JTextField jTFSALDOPA;

	public JPanelG5_GP_Compensacion() {
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// Runtime failures from the help setup are logged and swallowed, so a help problem
			// never stops the page from being built.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Integración y compensación de ganancias y pérdidas patrimoniales@JPanelG5_GP_Compensacion");
		putClientProperty("tamx", "3");
		// Stored as a string like the other client properties, for code that reads these keys back
		// from the panel.
		putClientProperty("tamy", "9");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("G5.", "Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2009", "Página 10 (IV)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Ganancias y pérdidas patrimoniales a integrar en la base imponible general");
		jTFSUMAGG = FabricaCasillas.campo("SUMAGG", 12, "Suma de ganancias patrimoniales");
		// Rows are numbered from 0 inside each box, so caja and caja2 each run from row 0 to row
		// 3.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Suma de ganancias patrimoniales", 0, true),
				null, jTFSUMAGG);
		jTFSUMAPG = FabricaCasillas.campo("SUMAPG", 12, "Suma de pérdidas patrimoniales");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Suma de pérdidas patrimoniales", 0, true),
				null, jTFSUMAPG);
		jTFGPGRALG = FabricaCasillas.campo("GPGRALG", 12, "Saldo neto positivo");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Saldo neto positivo", 0, true),
				null, jTFGPGRALG);
		jTFSALDOPG = FabricaCasillas.campo("SALDOPG", 12, "Saldo neto negativo");
		// Only this row carries a numbered box, 442; every other row in both blocks passes null in
		// that slot.
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Saldo neto negativo", 0, true),
				FabricaCasillas.casilla("label0", "442"), jTFSALDOPG);
		FabricaCasillas.ponerBloque(this, caja, 1);

		// Caption names go on from textpane4 here instead of restarting, so all eight captions
		// have distinct names on the page.
		caja2 = FabricaCasillas.caja("caja", "Ganancias y pérdidas patrimoniales a integrar en la base imponible del ahorro");
		jTFSUMAGA = FabricaCasillas.campo("SUMAGA", 12, "Suma de ganancias patrimoniales");
		FabricaCasillas.fila(caja2, 0,
				FabricaCasillas.texto("textpane4", "Suma de ganancias patrimoniales", 0, true),
				null, jTFSUMAGA);
		jTFSUMAPA = FabricaCasillas.campo("SUMAPA", 12, "Suma de pérdidas patrimoniales");
		FabricaCasillas.fila(caja2, 1,
				FabricaCasillas.texto("textpane5", "Suma de pérdidas patrimoniales", 0, true),
				null, jTFSUMAPA);
		jTFGPAHOG = FabricaCasillas.campo("GPAHOG", 12, "Saldo neto positivo");
		FabricaCasillas.fila(caja2, 2,
				FabricaCasillas.texto("textpane6", "Saldo neto positivo", 0, true),
				null, jTFGPAHOG);
		jTFSALDOPA = FabricaCasillas.campo("SALDOPA", 12, "Saldo neto negativo");
		FabricaCasillas.fila(caja2, 3,
				FabricaCasillas.texto("textpane7", "Saldo neto negativo", 0, true),
				null, jTFSALDOPA);
		// Block index 2 puts the savings box below the general box, which was placed as block 1.
		FabricaCasillas.ponerBloque(this, caja2, 2);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Called for its effect on tieneDatos; the method still returns what the load reported.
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
		// Stores the list's answer in the inherited tieneDatos before returning it.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
