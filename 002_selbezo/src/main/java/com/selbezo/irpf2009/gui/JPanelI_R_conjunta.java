/*
 * Builds the joint-taxation section of page I: a title and one box with a single row for box 470
 * and its read-out field, with loading and checks handed to m_lComponentes once the constructor
 * binds it to the finished panel.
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
 * Página I: reducción por tributación conjunta. La casilla 470 la calcula CalculosI.
 */
public class JPanelI_R_conjunta extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JTextField jTFT470;

	public JPanelI_R_conjunta() {
		// Layout comes first, so the help, document and listener registrars and the component list
		// all receive the finished panel.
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
			// Runtime failures are logged and swallowed, and traducirPanel repeats this setup
			// after a language change.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Reducción por tributación conjunta@JPanelI_R_conjunta");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "2");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible", "Página 11 (I)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Reducción por tributación conjunta");
		jTFT470 = FabricaCasillas.campo("T470", 12, "Reducción por tributación conjunta");
		// This row's label slot carries the box number 470 instead of null.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Reducción por tributación conjunta", 0, true),
				FabricaCasillas.casilla("label0", "470"), jTFT470);
		FabricaCasillas.ponerBloque(this, caja, 1);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Refreshes tieneDatos; the load result is what gets returned.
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
		// Keeps the list's answer in the inherited tieneDatos as well as returning it.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
