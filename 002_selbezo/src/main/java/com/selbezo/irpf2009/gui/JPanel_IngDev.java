/*
 * Builds the income-or-refund page: a title, then the settlement block and the payment block at
 * positions 1 and 2. It then registers the page with the document and listener engines and has
 * m_lComponentes gather the fields of the whole page, including both blocks. Loading, error and
 * content checks are answered by that list. Help is set on the two blocks first and then on the
 * page itself.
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

/**
 * Página del documento de ingreso o devolución. Contiene la liquidación (JPanel_IngDev_Liq) y la
 * forma de pago o de devolución (JPanel_IngDev_Pago), que no registran sus campos por sí mismas:
 * lo hace esta página sobre todo su contenido.
 */
public class JPanel_IngDev extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Collects the fields of this page and of both child blocks once contenedor(this) runs.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanel_IngDev_Liq contenedor1;
	private JPanel_IngDev_Pago contenedor2;
	private JTituloPag jPTituloPag;

	public JPanel_IngDev() {
		// initComponents sets the layout and places the title before initResComponents places the
		// two blocks below it.
		initComponents();
		initResComponents();
		setSize(783, 420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Must run after initResComponents so that the list also picks up the fields of
		// contenedor1 and contenedor2, which do not register themselves.
		m_lComponentes.contenedor(this);
		// Needs both blocks built, since establecerAyuda calls into contenedor1 and contenedor2.
		establecerAyuda();
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();
			// Runs after the blocks have set their own help topics, so the page-level setup sees
			// them.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	private void initResComponents() {
		contenedor1 = new JPanel_IngDev_Liq();
		FabricaCasillas.ponerBloque(this, contenedor1, 1);
		contenedor2 = new JPanel_IngDev_Pago();
		FabricaCasillas.ponerBloque(this, contenedor2, 2);
	}

	public void initComponents() {
		setName("Documento de ingreso o devolución@JPanel_IngDev");
		putClientProperty("tamx", "1");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("", "Documento de ingreso o devolución (modelo 100)", "");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);
		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Refreshes the cached tieneDatos after loading, but the list's load result is what gets
		// returned.
		tieneContenido();
		return cargar;
	}

	@Override
	public void setInitialFocus() {
		contenedor1.setInitialFocus();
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
		// Stores the list's answer in the inherited tieneDatos flag so later reads need not ask
		// the list again.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
