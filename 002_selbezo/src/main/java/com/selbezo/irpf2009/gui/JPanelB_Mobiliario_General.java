/*
 * Builds the capital-income page as a title plus one boxed block of ten rows. The first five rows
 * hold launchers, B21 to B25, and each opens a detail dialog for its box; the last five hold plain
 * total fields, and only the last of them, box 050, has a box label. The constructor must run
 * initComponents before wiring the launchers, because the launcher fields are only created there.
 * It then registers the page with the motor's document and listener hubs and binds the component
 * list to it. Loading and the error and content queries all delegate to that list.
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
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_3Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_4Elementos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_6Elementos;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página B: rendimientos del capital mobiliario a integrar en la base imponible general.
 * Cada casilla B2x es la suma de su tabla "B_B2x/DATO", que se rellena en el panel de detalle
 * JDlgB_* que abre su lanzador; los totales los calcula CalculosB.
 */
public class JPanelB_Mobiliario_General extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list behind cargar, raiz, getError and tieneContenido; it is bound to this panel
	 * at the end of the constructor, once every field exists.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private AEAT_LanzaVentana LV_B21;
	private AEAT_LanzaVentana LV_B22;
	private AEAT_LanzaVentana LV_B23;
	private AEAT_LanzaVentana LV_B24;
	private AEAT_LanzaVentana LV_B25;
	private JTextField jTFB2II;
	private JTextField jTFB2GD;
	private JTextField jTFB2RN;
	private JTextField jTFB2RED;
	private JTextField jTFT050;

	public JPanelB_Mobiliario_General() {
		initComponents();
		setSize(783, 420);
		// Cada casilla abre el gestor de su tabla "B_" + casilla + "/DATO" con su panel de detalle.
		try {
			// B21 and B22 get the four-element detail panel, B23 and B24 the three-element one and
			// B25 the six-element one; each is built with its own box code, which is what tells
			// identical panel classes apart here.
			LV_B21.initDlg(new Object[]{new JDlgB_4Elementos("B21")});
			LV_B22.initDlg(new Object[]{new JDlgB_4Elementos("B22")});
			LV_B23.initDlg(new Object[]{new JDlgB_3Elementos("B23")});
			LV_B24.initDlg(new Object[]{new JDlgB_3Elementos("B24")});
			LV_B25.initDlg(new Object[]{new JDlgB_6Elementos("B25")});
		} catch (RuntimeException e) {
			// A failure building any detail panel is logged and swallowed, so the launchers after
			// the failing one stay without a dialog, but the page still gets its help, motor
			// registration and list binding below.
			AEAT_logger.getLogger().fatal("Error al crear los paneles de detalle", e);
		}
		establecerAyuda();
		// Registration with the document and listener hubs comes after initComponents, so every
		// field it built already exists when the panel is handed over.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		// A language change only reapplies help; the labels set in initComponents are not rebuilt.
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// Help setup failures are logged as fatal but never propagate, so they block neither
			// construction nor translation.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		// The name is the page title, then "@", then the class name.
		setName("Rendimientos del capital mobiliario a integrar en la base imponible general@JPanelB_Mobiliario_General");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "11");
		// Like the other list-backed panels here, this one turns gestorlistener off and
		// listalistener on; the record-navigating panels use the opposite pair.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("B.", "Rendimientos del capital mobiliario", "Página 3 (III)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Rendimientos a integrar en la base imponible general");
		LV_B21 = FabricaCasillas.lanzador("B21", 12, "Rendimientos procedentes de la propiedad intelectual, industrial o de la prestación de asistencia técnica");
		// Rows 0 to 4 hold the launchers and rows 5 to 9 the totals; every row but row 9 passes
		// null in the box-label slot.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Rendimientos procedentes de la propiedad intelectual, industrial o de la prestación de asistencia técnica", 0, true),
				null, LV_B21);
		LV_B22 = FabricaCasillas.lanzador("B22", 12, "Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas y subarrendamientos");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Rendimientos procedentes del arrendamiento de bienes muebles, negocios o minas y subarrendamientos", 0, true),
				null, LV_B22);
		LV_B23 = FabricaCasillas.lanzador("B23", 12, "Rendimientos procedentes de la cesión del derecho a la explotación del derecho de imagen");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Rendimientos procedentes de la cesión del derecho a la explotación del derecho de imagen", 0, true),
				null, LV_B23);
		LV_B24 = FabricaCasillas.lanzador("B24", 12, "Otros rendimientos del capital mobiliario a integrar en la base imponible general");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Otros rendimientos del capital mobiliario a integrar en la base imponible general", 0, true),
				null, LV_B24);
		LV_B25 = FabricaCasillas.lanzador("B25", 12, "Rendimientos con período de generación superior a dos años u obtenidos de forma notoriamente irregular");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Rendimientos con período de generación superior a dos años u obtenidos de forma notoriamente irregular", 0, true),
				null, LV_B25);
		jTFB2II = FabricaCasillas.campo("B2II", 12, "Suma de ingresos íntegros");
		FabricaCasillas.fila(caja, 5,
				FabricaCasillas.texto("textpane5", "Suma de ingresos íntegros", 0, true),
				null, jTFB2II);
		jTFB2GD = FabricaCasillas.campo("B2GD", 12, "Gastos fiscalmente deducibles");
		FabricaCasillas.fila(caja, 6,
				FabricaCasillas.texto("textpane6", "Gastos fiscalmente deducibles", 0, true),
				null, jTFB2GD);
		jTFB2RN = FabricaCasillas.campo("B2RN", 12, "Rendimiento neto");
		FabricaCasillas.fila(caja, 7,
				FabricaCasillas.texto("textpane7", "Rendimiento neto", 0, true),
				null, jTFB2RN);
		jTFB2RED = FabricaCasillas.campo("B2RED", 12, "Reducciones");
		FabricaCasillas.fila(caja, 8,
				FabricaCasillas.texto("textpane8", "Reducciones", 0, true),
				null, jTFB2RED);
		jTFT050 = FabricaCasillas.campo("T050", 12, "Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general");
		FabricaCasillas.fila(caja, 9,
				FabricaCasillas.texto("textpane9", "Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general", 0, true),
				FabricaCasillas.casilla("label0", "050"), jTFT050);
		FabricaCasillas.ponerBloque(this, caja, 1);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		// The list loads first and tieneDatos is refreshed from it afterwards, so the cached flag
		// matches what was just loaded; the load result, not the content flag, is returned.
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
		// Stores the list's answer in the inherited tieneDatos as well as returning it, which is
		// how cargar keeps the flag current.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
