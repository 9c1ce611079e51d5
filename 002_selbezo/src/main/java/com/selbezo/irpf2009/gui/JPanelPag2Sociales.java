/*
 * Builds a single row with an explanatory text, the box label 106 and the FINESSOCIALES field. The
 * constructor does not hand the panel to its component list. Every engine operation goes through
 * getM_lComponentes, so it uses whichever list was last passed to setM_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;

import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel for the allocation to other social purposes (field FINESSOCIALES, box 106). Like
 * JPanelPag2Iglesia, it does not register documents or listeners here: JPanelPag2Asignacion does,
 * and hands it its component list.
 */
public class JPanelPag2Sociales extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * This default list is never given a container here, so it is meant to be replaced before
	 * cargar, raiz, getError or tieneContenido are used.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTextField jTFFINESSOCIALES;

	public JPanelPag2Sociales() {
		// Unlike JPanelPag2Salida, there is no m_lComponentes.contenedor(this) call after
		// building.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Asignación de cantidades a fines sociales@JPanelPag2Sociales");
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "1");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "1");
		this.putClientProperty("indText", "1");
		setBorder(new TitledBorder("Asignación de cantidades a fines sociales"));
		setLayout(new GridBagLayout());
		setBackground(java.awt.SystemColor.info);

		jTFFINESSOCIALES = FabricaCasillas.campo("FINESSOCIALES", 2,
				"Si desea que se destine un 0,7 por 100 de la cuota íntegra a otros fines de interés social");
		// Row 0 holds the text, then the box number label, then the field, in that order.
		FabricaCasillas.fila(this, 0,
				FabricaCasillas.texto("textpane1", "Si desea que se destine un 0,7 por 100 de la cuota íntegra a otros fines de interés social, \nmarque con una \"X\" esta casilla", 0, false),
				FabricaCasillas.casilla("label0", "106"), jTFFINESSOCIALES);
	}

	public boolean cargar() {
		// Keeps the load result, then refreshes tieneDatos, whose result is ignored here.
		boolean cargar = getM_lComponentes().cargar();
		tieneContenido();
		return cargar;
	}

	/**
	 * No field takes the focus when the page is shown.
	 */
	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return getM_lComponentes().raiz();
	}

	public boolean getError() {
		return getM_lComponentes().getError();
	}

	public boolean tieneContenido() {
		// Caches the answer in the inherited tieneDatos field as well as returning it.
		tieneDatos = getM_lComponentes().tieneContenido();
		return tieneDatos;
	}

	public void setM_lComponentes(AEATlistaComponentes m_lComponentes) {
		this.m_lComponentes = m_lComponentes;
	}

	public AEATlistaComponentes getM_lComponentes() {
		return m_lComponentes;
	}
}
