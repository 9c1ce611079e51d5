package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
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

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Domicilio situado en territorio español. Cada campo lleva el nombre de la partida del domicilio
 * (ZVIAP, CALLE, ZNUM, ...) más el sufijo del titular ("_D" o "_C"), que se toma del campo estático
 * sSufijo al construir el panel. El nombre de la vía abre el diálogo de domicilio.
 */
public class JPanel_DomNac extends JPanelRenta implements AEATcontenedores
{
	static final long serialVersionUID = 0L;

	/**
	 * Read once per construction. Set it before creating each panel, because changing it later
	 * does not rename fields of panels already built.
	 */
	public static String sSufijo = "";

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTextField jTFZVIAP;
	private AEAT_LanzaVentana LV_CALLE;
	private JTextField jTFZTIPNUM;
	private JTextField jTFZNUM;
	private JTextField jTFZCALNUM;
	private JTextField jTFZBLOQUE;
	private JTextField jTFZPORT;
	private JTextField jTFZES;
	private JTextField jTFZPI;
	private JTextField jTFZPRT;
	private JTextField jTFZCOMPDOM;
	private JTextField jTFZPOBLA;
	private JTextField jTFZMUNI;
	private JTextField jTFZCODP;
	private JTextField jTFZPROV;
	private JTextField jTFZTELE;
	private JTextField jTFZTELEM;
	private JTextField jTFZFAX;

	/** Número del siguiente texto de cabecera. */
	private int indTexto = 0;

	public JPanel_DomNac()
	{
		super();
		// Must run before annadirSufijo so that every field already exists when the suffix is
		// appended.
		initComponents();
		// The suffix is read from the static field at construction time, as in JPanel_DomExt.
		AEAT_Herramientas.annadirSufijo(this, sSufijo);
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Establece la ayuda del Panel
	 */
	public void establecerAyuda () {
		try {
			// Runs after the suffix has been added to the field names.
			LV_CALLE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Inicializa los componentes: cada dato lleva su texto en la fila de encima.
	 */
	public void initComponents() {
		this.setName("Domicilio Nacional@JPanel_DomNac");
		putClientProperty("tamx", "6");
		// Labels sit on rows 0, 2, 4 and 6 and fields on rows 1, 3, 5 and 7, giving the eight
		// rows.
		putClientProperty("tamy", "8");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "18");

		this.setBorder(new TitledBorder("Domicilio situado en territorio español"));
		this.setLayout(new GridBagLayout());

		jTFZVIAP = FabricaCasillas.campo("ZVIAP", 5, "Tipo de vía");
		ponerDato("Tipo de vía", jTFZVIAP, 0, 0, 1);
		LV_CALLE = FabricaCasillas.lanzador("CALLE", 40, "Nombre de la vía pública");
		// The street name spans columns 1 to 3 (width 3), so the next field starts at column 4.
		ponerDato("Nombre de la vía pública", LV_CALLE, 1, 0, 3);
		jTFZTIPNUM = FabricaCasillas.campo("ZTIPNUM", 4, "Tipo de numeración");
		ponerDato("Tipo de num.", jTFZTIPNUM, 4, 0, 1);
		jTFZNUM = FabricaCasillas.campo("ZNUM", 5, "Número de casa");
		ponerDato("Número", jTFZNUM, 5, 0, 1);
		jTFZCALNUM = FabricaCasillas.campo("ZCALNUM", 4, "Calificador del número");
		ponerDato("Calif. núm.", jTFZCALNUM, 6, 0, 1);

		jTFZBLOQUE = FabricaCasillas.campo("ZBLOQUE", 4, "Bloque");
		ponerDato("Bloque", jTFZBLOQUE, 0, 2, 1);
		jTFZPORT = FabricaCasillas.campo("ZPORT", 4, "Portal");
		ponerDato("Portal", jTFZPORT, 1, 2, 1);
		jTFZES = FabricaCasillas.campo("ZES", 4, "Escalera");
		ponerDato("Escalera", jTFZES, 2, 2, 1);
		jTFZPI = FabricaCasillas.campo("ZPI", 4, "Planta");
		ponerDato("Planta", jTFZPI, 3, 2, 1);
		jTFZPRT = FabricaCasillas.campo("ZPRT", 4, "Puerta");
		ponerDato("Puerta", jTFZPRT, 4, 2, 1);
		jTFZCOMPDOM = FabricaCasillas.campo("ZCOMPDOM", 20, "Datos complementarios del domicilio");
		ponerDato("Datos complementarios del domicilio", jTFZCOMPDOM, 5, 2, 2);

		jTFZPOBLA = FabricaCasillas.campo("ZPOBLA", 20, "Localidad / Población (si es distinta del municipio)");
		ponerDato("Localidad / Población (si es distinta del municipio)", jTFZPOBLA, 0, 4, 3);
		jTFZMUNI = FabricaCasillas.campo("ZMUNI", 20, "Municipio");
		ponerDato("Municipio", jTFZMUNI, 3, 4, 2);
		jTFZCODP = FabricaCasillas.campo("ZCODP", 5, "Código postal");
		ponerDato("Cód. postal", jTFZCODP, 5, 4, 1);
		jTFZPROV = FabricaCasillas.campo("ZPROV", 10, "Provincia");
		ponerDato("Provincia", jTFZPROV, 6, 4, 1);

		jTFZTELE = FabricaCasillas.campo("ZTELE", 11, "Teléfono fijo");
		ponerDato("Teléfono fijo", jTFZTELE, 0, 6, 2);
		jTFZTELEM = FabricaCasillas.campo("ZTELEM", 11, "Teléfono móvil");
		ponerDato("Teléfono móvil", jTFZTELEM, 2, 6, 2);
		jTFZFAX = FabricaCasillas.campo("ZFAX", 11, "Número de fax");
		ponerDato("Núm. de fax", jTFZFAX, 4, 6, 2);
	}

	/**
	 * Coloca el texto de un dato en la fila y y el campo en la fila y + 1, en las mismas columnas.
	 */
	private void ponerDato(String texto, JComponent campo, int x, int y, int ancho) {
		// There is no top gap on the first row and no left gap in column 0. For example, x = 0 and
		// y = 2 give Insets(8, 0, 0, 0).
		Insets margen = new Insets(y == 0 ? 0 : 8, x == 0 ? 0 : 5, 0, 0);
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane" + indTexto++, texto, 0, false),
				x, y, ancho, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, 0.0, margen);
		// The field fills its cell horizontally, while its label keeps its natural size.
		FabricaCasillas.poner(this, campo, x, y + 1, ancho, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 0.0, new Insets(0, x == 0 ? 0 : 5, 0, 0));
	}

	public boolean cargar() {
		boolean respuesta = m_lComponentes.cargar();
		tieneContenido();
		return respuesta;
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	/** Devuelve si en la página se ha introducido algún dato **/
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
}
