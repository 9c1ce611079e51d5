/*
 * Builds page J as twelve labelled rows inside one titled box under the page title. Each row holds
 * a caption, a box-number label and an input. Once the rows exist, the finished panel goes to the
 * engine's document and listener registries, and then the component list m_lComponentes is bound
 * to it. After construction, loading, the error state and the content flag are all read through
 * that list. Boxes 616 and 619 hold a window launcher instead of a plain text field. cargar
 * refreshes the inherited tieneDatos flag after every load by calling tieneContenido.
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

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página J: reducciones aplicadas sobre la base imponible general y base liquidable general
 * sometida a gravamen, tal como las calcula CalculosJ.
 */
public class JPanelJ_GA_General extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound to this panel by contenedor(this) as the last step of the constructor; cargar, raiz,
	 * getError and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	/**
	 * Field for box 455, the first row. Its name BIGRALJ, like BLGRAL (618) and BLGGRAV (620),
	 * does not follow the T-plus-box-number naming of the other fields.
	 */
	private JTextField jTFBIGRALJ;
	private JTextField jTFT610;
	private JTextField jTFT611;
	private JTextField jTFT612;
	private JTextField jTFT613;
	private JTextField jTFT614;
	private JTextField jTFT615;
	/**
	 * A window launcher rather than a text field, for box 616; LV_T619 is built the same way for
	 * box 619.
	 */
	private AEAT_LanzaVentana LV_T616;
	private JTextField jTFT617;
	private JTextField jTFBLGRAL;
	private AEAT_LanzaVentana LV_T619;
	private JTextField jTFBLGGRAV;

	public JPanelJ_GA_General() {
		// initComponents runs before the registry calls and the list binding, so the panel already
		// holds all its fields when it is passed to them.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {
		// Translating this page only re-runs the help setup; the captions set in initComponents
		// are not rebuilt.
		establecerAyuda();
	}

	public void establecerAyuda() {
		// A RuntimeException from the help setup is logged as fatal and not rethrown, so the
		// constructor and traducirPanel both finish.
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Base liquidable general sometida a gravamen@JPanelJ_GA_General");
		// Layout hints are stored as strings. tamy is 13, one above the twelve box rows, the same
		// relation the N page keeps with its eleven rows and tamy 12.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "13");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("J.", "Base liquidable general y base liquidable del ahorro", "Página 12 (I)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		// All rows go into this one box with indexes 0 to 11 in screen order, so a row inserted in
		// the middle needs every later index shifted.
		caja = FabricaCasillas.caja("caja", "Base liquidable general");
		// Each row follows one pattern: create the field from a name, a width of 12 and its
		// caption, then pass caption, box label and field to fila at the row index.
		jTFBIGRALJ = FabricaCasillas.campo("BIGRALJ", 12, "Base imponible general");
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Base imponible general", 0, true),
				FabricaCasillas.casilla("label0", "455"), jTFBIGRALJ);
		jTFT610 = FabricaCasillas.campo("T610", 12, "Reducción por tributación conjunta");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Reducción por tributación conjunta", 0, true),
				FabricaCasillas.casilla("label1", "610"), jTFT610);
		jTFT611 = FabricaCasillas.campo("T611", 12, "Reducción por aportaciones y contribuciones a sistemas de previsión social");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Reducción por aportaciones y contribuciones a sistemas de previsión social", 0, true),
				FabricaCasillas.casilla("label2", "611"), jTFT611);
		jTFT612 = FabricaCasillas.campo("T612", 12, "Reducción por aportaciones a sistemas de previsión social del cónyuge");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Reducción por aportaciones a sistemas de previsión social del cónyuge", 0, true),
				FabricaCasillas.casilla("label3", "612"), jTFT612);
		jTFT613 = FabricaCasillas.campo("T613", 12, "Reducción por aportaciones a sistemas de previsión social de personas con discapacidad");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Reducción por aportaciones a sistemas de previsión social de personas con discapacidad", 0, true),
				FabricaCasillas.casilla("label4", "613"), jTFT613);
		jTFT614 = FabricaCasillas.campo("T614", 12, "Reducción por aportaciones a patrimonios protegidos de las personas con discapacidad");
		FabricaCasillas.fila(caja, 5,
				FabricaCasillas.texto("textpane5", "Reducción por aportaciones a patrimonios protegidos de las personas con discapacidad", 0, true),
				FabricaCasillas.casilla("label5", "614"), jTFT614);
		jTFT615 = FabricaCasillas.campo("T615", 12, "Reducción por pensiones compensatorias y anualidades por alimentos");
		FabricaCasillas.fila(caja, 6,
				FabricaCasillas.texto("textpane6", "Reducción por pensiones compensatorias y anualidades por alimentos", 0, true),
				FabricaCasillas.casilla("label6", "615"), jTFT615);
		// Built with lanzador instead of campo; fila places the resulting AEAT_LanzaVentana in the
		// field column just like a text field.
		LV_T616 = FabricaCasillas.lanzador("T616", 12, "Reducción por cuotas de afiliación y aportaciones a partidos políticos");
		FabricaCasillas.fila(caja, 7,
				FabricaCasillas.texto("textpane7", "Reducción por cuotas de afiliación y aportaciones a partidos políticos", 0, true),
				FabricaCasillas.casilla("label7", "616"), LV_T616);
		jTFT617 = FabricaCasillas.campo("T617", 12, "Reducción por aportaciones a la mutualidad de previsión social de deportistas profesionales");
		FabricaCasillas.fila(caja, 8,
				FabricaCasillas.texto("textpane8", "Reducción por aportaciones a la mutualidad de previsión social de deportistas profesionales", 0, true),
				FabricaCasillas.casilla("label8", "617"), jTFT617);
		jTFBLGRAL = FabricaCasillas.campo("BLGRAL", 12, "Base liquidable general");
		FabricaCasillas.fila(caja, 9,
				FabricaCasillas.texto("textpane9", "Base liquidable general", 0, true),
				FabricaCasillas.casilla("label9", "618"), jTFBLGRAL);
		LV_T619 = FabricaCasillas.lanzador("T619", 12, "Compensación de bases liquidables generales negativas de 2005 a 2008");
		FabricaCasillas.fila(caja, 10,
				FabricaCasillas.texto("textpane10", "Compensación de bases liquidables generales negativas de 2005 a 2008", 0, true),
				FabricaCasillas.casilla("label10", "619"), LV_T619);
		// The caption gives 620 as [618] - [619]: for example, 30000 in 618 and 5000 in 619 would
		// give 25000. This panel only displays the value and computes nothing.
		jTFBLGGRAV = FabricaCasillas.campo("BLGGRAV", 12, "Base liquidable general sometida a gravamen ( [618] - [619] )");
		FabricaCasillas.fila(caja, 11,
				FabricaCasillas.texto("textpane11", "Base liquidable general sometida a gravamen ( [618] - [619] )", 0, true),
				FabricaCasillas.casilla("label11", "620"), jTFBLGGRAV);
		// Index 1 puts the box below the title; JPanelL_Personales uses 1 and 2 for its two
		// blocks, so the index orders blocks on the page.
		FabricaCasillas.ponerBloque(this, caja, 1);

		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		// The list's load result is captured before tieneContenido runs, so the returned value
		// comes only from the list while the content flag is refreshed as a side effect.
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	/**
	 * Left empty, whereas JPanelL_Personales forwards focus to its first sub-panel; this page sets
	 * no initial focus.
	 */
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
		// Writes the inherited tieneDatos flag as well as returning it, which is how cargar keeps
		// the flag current.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
