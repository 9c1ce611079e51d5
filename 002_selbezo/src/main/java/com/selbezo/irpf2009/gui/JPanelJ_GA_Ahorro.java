/*
 * Builds the savings section of page J: a title and one box of five rows. The rows run from the
 * savings taxable base, box 465, through the three unapplied remainders 621, 622 and 623, to the
 * savings liquidable base, box 630. Every row carries a numbered box. Values are loaded and
 * checked through m_lComponentes, which the constructor binds to the panel only after the layout
 * is complete.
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
 * Página J: remanentes de reducciones aplicados sobre la base imponible del ahorro y base
 * liquidable del ahorro, tal como las calcula CalculosJ.
 */
public class JPanelJ_GA_Ahorro extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound to this panel at the end of the constructor, after all five fields exist.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JTextField jTFBIAHOJ;
	private JTextField jTFT621;
	private JTextField jTFT622;
	private JTextField jTFT623;
	private JTextField jTFBLAHOJ;

	public JPanelJ_GA_Ahorro() {
		// Must precede the calls below, which receive this panel and need its fields already in
		// place.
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
			// Runtime failures are logged and swallowed, so the page is built even when help setup
			// fails; traducirPanel runs this again.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Base liquidable del ahorro@JPanelJ_GA_Ahorro");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("J.", "Base liquidable general y base liquidable del ahorro", "Página 12 (I)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Base liquidable del ahorro");
		jTFBIAHOJ = FabricaCasillas.campo("BIAHOJ", 12, "Base imponible del ahorro");
		// Each row passes its box number as a label, so all five rows show one, from 465 down to
		// 630.
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Base imponible del ahorro", 0, true),
				FabricaCasillas.casilla("label0", "465"), jTFBIAHOJ);
		jTFT621 = FabricaCasillas.campo("T621", 12, "Remanente no aplicado de la reducción por tributación conjunta");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Remanente no aplicado de la reducción por tributación conjunta", 0, true),
				FabricaCasillas.casilla("label1", "621"), jTFT621);
		jTFT622 = FabricaCasillas.campo("T622", 12, "Remanente no aplicado de la reducción por pensiones compensatorias");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Remanente no aplicado de la reducción por pensiones compensatorias", 0, true),
				FabricaCasillas.casilla("label2", "622"), jTFT622);
		jTFT623 = FabricaCasillas.campo("T623", 12, "Remanente no aplicado de la reducción por cuotas de afiliación a partidos políticos");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Remanente no aplicado de la reducción por cuotas de afiliación a partidos políticos", 0, true),
				FabricaCasillas.casilla("label3", "623"), jTFT623);
		// The caption gives box 630 as 465 minus 621, 622 and 623; for example, 10,000 − 2,000 −
		// 500 − 0 = 7,500. Nothing in this class computes that value, the field only shows it.
		jTFBLAHOJ = FabricaCasillas.campo("BLAHOJ", 12, "Base liquidable del ahorro ( [465] - [621] - [622] - [623] )");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Base liquidable del ahorro ( [465] - [621] - [622] - [623] )", 0, true),
				FabricaCasillas.casilla("label4", "630"), jTFBLAHOJ);
		// Placed as block 1, directly under the title.
		FabricaCasillas.ponerBloque(this, caja, 1);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		boolean cargar = m_lComponentes.cargar();
		// Called to refresh tieneDatos; the load result is still what cargar returns.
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
