/*
 * Builds the G3 page as a Swing panel: a title and one box of five read-out rows. The constructor
 * lays the fields out first and only then hands the filled panel to the help, document and
 * listener registrars and to m_lComponentes. From then on, m_lComponentes answers every load,
 * root, error and content query for the page.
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
 * Página G3: totales de la exención por reinversión en vivienda habitual de los elementos de
 * G2GPOTROS/DATO, que calcula CalculosG3.
 */
public class JPanelG3_Exencion extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays unbound until the constructor's last step, when contenedor gives it this panel;
	 * cargar, raiz, getError and tieneContenido all go through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JTextField jTFG3T0;
	private JTextField jTFG3T1;
	private JTextField jTFG3T2;
	private JTextField jTFG3T3;
	private JTextField jTFG3T4;

	public JPanelG3_Exencion() {
		// Must come first, because each later call receives this panel and would otherwise see it
		// without its title, box or fields.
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
			// A runtime failure here is logged and swallowed, so the panel is still built;
			// traducirPanel calls this again to redo the help.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		// The name joins the page heading and the class name around an '@'.
		setName("Exención por reinversión en vivienda habitual@JPanelG3_Exencion");
		// Each property is stored as a string under a fixed key, for code that reads it back from
		// the panel.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("G3.", "Ganancias patrimoniales exentas por reinversión en vivienda habitual", "Página 10 (II)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Exención por reinversión en vivienda habitual");
		jTFG3T0 = FabricaCasillas.campo("G3T0", 12, "Ganancia patrimonial derivada de la transmisión de la vivienda habitual");
		// Passing null in the label slot leaves the row without a numbered box, and every row in
		// this box does so.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Ganancia patrimonial derivada de la transmisión de la vivienda habitual", 0, true),
				null, jTFG3T0);
		jTFG3T1 = FabricaCasillas.campo("G3T1", 12, "Importe total obtenido por la transmisión");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Importe total obtenido por la transmisión", 0, true),
				null, jTFG3T1);
		jTFG3T2 = FabricaCasillas.campo("G3T2", 12, "Importe reinvertido");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Importe reinvertido", 0, true),
				null, jTFG3T2);
		jTFG3T3 = FabricaCasillas.campo("G3T3", 12, "Importe que se compromete a reinvertir");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Importe que se compromete a reinvertir", 0, true),
				null, jTFG3T3);
		jTFG3T4 = FabricaCasillas.campo("G3T4", 12, "Ganancia patrimonial exenta por reinversión");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Ganancia patrimonial exenta por reinversión", 0, true),
				null, jTFG3T4);
		// Placed as block 1, directly under the title.
		FabricaCasillas.ponerBloque(this, caja, 1);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Called to refresh tieneDatos; the value returned is still the load result, not whether
		// the page has content.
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
		// Caches the answer in the inherited tieneDatos as well as returning it.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
