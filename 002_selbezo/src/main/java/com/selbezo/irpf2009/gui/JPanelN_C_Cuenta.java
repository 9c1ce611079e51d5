/*
 * Builds one titled box of eleven rows under the page title, each row a caption, a box label and a
 * plain text field. The finished panel is then registered with the engine's document and listener
 * registries, and its component list is bound to it. After construction, loading, the error state
 * and the content flag are read through that list. cargar refreshes the inherited tieneDatos flag
 * after each load by calling tieneContenido. Every field name is T followed by its box number,
 * from 742 to 752.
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
 * Página N: retenciones y demás pagos a cuenta (casillas 742 a 752), que CalculosN suma para la
 * cuota diferencial.
 */
public class JPanelN_C_Cuenta extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Bound by contenedor(this) as the constructor's last step; cargar, raiz, getError and
	 * tieneContenido all read through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JTextField jTFT742;
	private JTextField jTFT743;
	private JTextField jTFT744;
	private JTextField jTFT745;
	private JTextField jTFT746;
	private JTextField jTFT747;
	private JTextField jTFT748;
	private JTextField jTFT749;
	private JTextField jTFT750;
	private JTextField jTFT751;
	private JTextField jTFT752;

	public JPanelN_C_Cuenta() {
		// The fields are created before the two registry calls and the binding, so the panel
		// passed to them already contains every field.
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
		// A RuntimeException during help setup is logged as fatal and not rethrown, so
		// construction and translation finish either way.
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	public void initComponents() {
		setName("Retenciones y demás pagos a cuenta@JPanelN_C_Cuenta");
		putClientProperty("tamx", "3");
		// tamy is 12, one above the eleven box rows, the same relation the J page keeps between
		// its twelve rows and 13.
		putClientProperty("tamy", "12");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("N.", "Cálculo del impuesto y resultado de la declaración", "Página 14 (I)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		// Rows are indexed 0 to 10 and each box number is 742 plus the index; row 7, for example,
		// holds box 749 and field T749.
		caja = FabricaCasillas.caja("caja", "Retenciones y demás pagos a cuenta");
		// Each field is created with campo from its name, a width of 12 and the caption text, then
		// passed to fila together with that caption and its box label.
		jTFT742 = FabricaCasillas.campo("T742", 12, "Por rendimientos del trabajo");
		FabricaCasillas.fila(caja, 0,
				FabricaCasillas.texto("textpane0", "Por rendimientos del trabajo", 0, true),
				FabricaCasillas.casilla("label0", "742"), jTFT742);
		jTFT743 = FabricaCasillas.campo("T743", 12, "Por rendimientos del capital mobiliario");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane1", "Por rendimientos del capital mobiliario", 0, true),
				FabricaCasillas.casilla("label1", "743"), jTFT743);
		jTFT744 = FabricaCasillas.campo("T744", 12, "Por arrendamientos de inmuebles urbanos");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane2", "Por arrendamientos de inmuebles urbanos", 0, true),
				FabricaCasillas.casilla("label2", "744"), jTFT744);
		jTFT745 = FabricaCasillas.campo("T745", 12, "Por rendimientos de actividades económicas");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane3", "Por rendimientos de actividades económicas", 0, true),
				FabricaCasillas.casilla("label3", "745"), jTFT745);
		jTFT746 = FabricaCasillas.campo("T746", 12, "Retenciones e ingresos a cuenta atribuidos por entidades en régimen de atribución de rentas");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane4", "Retenciones e ingresos a cuenta atribuidos por entidades en régimen de atribución de rentas", 0, true),
				FabricaCasillas.casilla("label4", "746"), jTFT746);
		jTFT747 = FabricaCasillas.campo("T747", 12, "Retenciones e ingresos a cuenta imputados por agrupaciones de interés económico y UTE");
		FabricaCasillas.fila(caja, 5,
				FabricaCasillas.texto("textpane5", "Retenciones e ingresos a cuenta imputados por agrupaciones de interés económico y UTE", 0, true),
				FabricaCasillas.casilla("label5", "747"), jTFT747);
		jTFT748 = FabricaCasillas.campo("T748", 12, "Ingresos a cuenta por la imputación de rentas por la cesión de derechos de imagen");
		FabricaCasillas.fila(caja, 6,
				FabricaCasillas.texto("textpane6", "Ingresos a cuenta por la imputación de rentas por la cesión de derechos de imagen", 0, true),
				FabricaCasillas.casilla("label6", "748"), jTFT748);
		jTFT749 = FabricaCasillas.campo("T749", 12, "Por ganancias patrimoniales, incluidos los premios");
		FabricaCasillas.fila(caja, 7,
				FabricaCasillas.texto("textpane7", "Por ganancias patrimoniales, incluidos los premios", 0, true),
				FabricaCasillas.casilla("label7", "749"), jTFT749);
		jTFT750 = FabricaCasillas.campo("T750", 12, "Pagos fraccionados de actividades económicas");
		FabricaCasillas.fila(caja, 8,
				FabricaCasillas.texto("textpane8", "Pagos fraccionados de actividades económicas", 0, true),
				FabricaCasillas.casilla("label8", "750"), jTFT750);
		jTFT751 = FabricaCasillas.campo("T751", 12, "Retenciones a cuenta efectivamente practicadas en virtud de la Directiva 2003/48/CE");
		FabricaCasillas.fila(caja, 9,
				FabricaCasillas.texto("textpane9", "Retenciones a cuenta efectivamente practicadas en virtud de la Directiva 2003/48/CE", 0, true),
				FabricaCasillas.casilla("label9", "751"), jTFT751);
		// Last row, index 10, box 752 (752 - 742 = 10); a row added after it would take index 11.
		jTFT752 = FabricaCasillas.campo("T752", 12, "Cuotas del Impuesto sobre la Renta de no Residentes satisfechas por contribuyentes que adquieren su residencia fiscal en España");
		FabricaCasillas.fila(caja, 10,
				FabricaCasillas.texto("textpane10", "Cuotas del Impuesto sobre la Renta de no Residentes satisfechas por contribuyentes que adquieren su residencia fiscal en España", 0, true),
				FabricaCasillas.casilla("label10", "752"), jTFT752);
		// Block index 1, the same index the J page gives its single box.
		FabricaCasillas.ponerBloque(this, caja, 1);

		// The anchor is added after the box, as on the other full pages.
		FabricaCasillas.ponerAncla(this);
	}

	@Override
	public boolean cargar() {
		// The list's load result is kept before tieneContenido runs, so the returned value is not
		// affected by the content refresh.
		boolean cargar = m_lComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	/**
	 * Left empty, so no initial focus is set for this page.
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
		// Assigns the inherited tieneDatos flag before returning it, so both callers and cargar
		// leave the flag current.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
