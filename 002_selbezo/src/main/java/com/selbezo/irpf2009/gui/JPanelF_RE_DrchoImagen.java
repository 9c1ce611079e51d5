/*
 * Lays out four rows in an inner panel. The first three are plain fields for the person making the
 * imputation and for the two tax IDs, and the fourth is a launcher for box 265 with its box label.
 * The constructor builds the rows and binds the component list before setting up help. The list
 * then answers the loading, root, error and content queries, and tieneContenido caches its answer
 * in tieneDatos.
 */
package com.selbezo.irpf2009.gui;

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

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Imputación de rentas por la cesión de derechos de imagen (art. 92 de la Ley del Impuesto): una
 * sola línea (F4ET, F4PC, F4PL) y el importe de la imputación (casilla 265), cuyo desglose
 * (F4VAL1 a F4VAL3) recoge CalculosF4. JPanelF_RE_TrFiscalInter, que contiene este panel, le pone
 * layout, borde y nombre, y registra sus campos en el motor; por eso todo va dentro de caja.
 */
public class JPanelF_RE_DrchoImagen extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound to this panel in the constructor, right after initComponents has created the fields.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanel caja;
	private JTextField jTFF4ET;
	private JTextField jTFF4PC;
	private JTextField jTFF4PL;
	private AEAT_LanzaVentana LV_T265;

	public JPanelF_RE_DrchoImagen() {
		initComponents();
		m_lComponentes.contenedor(this);
		establecerAyuda();
	}

	@Override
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
		setName("Imputación de rentas por la cesión de derechos de imagen@JPanelF_RE_DrchoImagen");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "4");
		setLayout(new GridBagLayout());

		// The inner panel gets its own grid layout and is made non-opaque, so the surrounding
		// panel's background shows through behind the rows.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		caja.setOpaque(false);

		jTFF4ET = FabricaCasillas.campo("F4ET", 12, "Contribuyente que debe efectuar la imputación");
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Contribuyente que debe efectuar la imputación", 0, true),
				null, jTFF4ET);
		jTFF4PC = FabricaCasillas.campo("F4PC", 12, "NIF de la primera cesionaria");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "NIF de la primera cesionaria", 0, true),
				null, jTFF4PC);
		jTFF4PL = FabricaCasillas.campo("F4PL", 12, "NIF de la persona o entidad que satisface las contraprestaciones a la primera cesionaria");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "NIF de la persona o entidad que satisface las contraprestaciones a la primera cesionaria", 0, true),
				null, jTFF4PL);
		LV_T265 = FabricaCasillas.lanzador("T265", 12, "Importe de la imputación");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Importe de la imputación", 0, true),
				FabricaCasillas.casilla("label0", "265"), LV_T265);

		// The inner panel fills the single cell at 0,0 horizontally, takes all spare width with
		// weight 1.0 and has no insets.
		FabricaCasillas.poner(this, caja, 0, 0, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1.0, new Insets(0, 0, 0, 0));
	}

	@Override
	public boolean cargar() {
		// The load result is returned after tieneDatos has been refreshed from the list.
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	@Override
	public void setInitialFocus() {
		// Focus starts on the first cessionary's tax ID in the second row, not on the first row.
		jTFF4PC.requestFocus();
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
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
