/*
 * Builds page 2 (II) as a titled page that holds three sub-panels: the autonomous community of
 * residence, the accrual and the draft request. The constructor first sets the page properties,
 * layout and title, then adds the three sub-panels as blocks 1 to 3, then hands the panel to its
 * component list and sets the help. Loading, translation, initial focus and the content check are
 * passed on to the sub-panels. The root and the error state come from the page's own component
 * list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagLayout;

/**
 * <p>Título: JPanel página 2 (II): Comunidad Autónoma de residencia, devengo y solicitud del borrador</p>
 * Los tres sub-paneles registran sus propios campos en el motor.
 */
public class JPanelPag2Salida extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * This list is handed the page in the constructor, and raiz and getError read it; cargar and
	 * tieneContenido ask the sub-panels instead.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanelPag2Comunidad contenedor1;
	private JPanelPag2Devengo contenedor2;
	private JPanelPag2Borrador contenedor3;
	private JTituloPag jPTituloPag;

	public JPanelPag2Salida() {
		initComponents();
		// Runs after initComponents, so the page title is placed before the three blocks.
		initResComponents();
		this.setSize(783, 420);
		// Called only once all three sub-panels have been created and added.
		m_lComponentes.contenedor(this);
		establecerAyuda();
	}

	@Override
	public void traducirPanel() {
		// Each sub-panel translates itself before the help of this page is set again.
		contenedor1.traducirPanel();
		contenedor2.traducirPanel();
		contenedor3.traducirPanel();
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// A failure is logged and not thrown, so a help problem does not stop construction or
			// translation.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	private void initResComponents() {
		contenedor1 = new JPanelPag2Comunidad();
		FabricaCasillas.ponerBloque(this, contenedor1, 1);
		contenedor2 = new JPanelPag2Devengo();
		FabricaCasillas.ponerBloque(this, contenedor2, 2);
		contenedor3 = new JPanelPag2Borrador();
		FabricaCasillas.ponerBloque(this, contenedor3, 3);
	}

	/**
	 * <p>Función de creación de todos los componentes.</p>
	 */
	public void initComponents() {
		setName("Comunidad Autónoma de residencia, devengo y solicitud del borrador@JPanelPag2Salida");
		putClientProperty("tamx", "1");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("", "Comunidad Autónoma de residencia. Devengo. Borrador", "Página 2 (II)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);
		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		// Each sub-panel's cargar call sits on the left of the &&, so all three always load even
		// after a failure. For example, if contenedor1 returns false, contenedor2.cargar() still
		// runs and the result stays false.
		boolean cargar = contenedor1.cargar();
		cargar = contenedor2.cargar() && cargar;
		cargar = contenedor3.cargar() && cargar;
		// Refreshes the inherited tieneDatos flag after loading; the returned value is not used
		// here.
		tieneContenido();
		return cargar;
	}

	@Override
	public void setInitialFocus() {
		// Only the first block gets the focus.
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
		// The || stops at the first sub-panel with content. If contenedor1 has data, the other two
		// are not asked.
		tieneDatos = contenedor1.tieneContenido() || contenedor2.tieneContenido()
				|| contenedor3.tieneContenido();
		return tieneDatos;
	}
}
