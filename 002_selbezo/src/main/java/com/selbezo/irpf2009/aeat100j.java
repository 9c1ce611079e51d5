package com.selbezo.irpf2009;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_espera;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.df.Funciones_DF;
import com.selbezo.irpf2009.df.JDlg_DF_Inicio;
import com.selbezo.irpf2009.gui.Dialogos.BarraProgreso;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.w3c.dom.Document;

/**
 * Arranque del programa: carga los textos, el motor y la base de datos de declaraciones, muestra
 * la ventana principal en la introducción y queda a la espera de que se cree o se abra una
 * declaración (Declaraciones avisa por lockhilo1) para cargarla con su motor de reglas.
 */
public class aeat100j {

	public static String m_Version = "1.00";
	public static String m_modelo = "100";
	public static String cIdioma = "E";
	public static boolean soloCastellano = false;

	public static Irpf2009 frame;
	public static AEAT_espera espera;
	public static BarraProgreso barra;

	/** Declaración que se crea o se abre; Declaraciones la fija antes de avisar por lockhilo1 */
	public static Declaraciones.TablaFila declaracionAbierta;
	/** 1 cuando hay una declaración pendiente de cargar */
	public static volatile int salida = 0;
	public static Object lockhilo1 = new Object();

	static final String RUTA_MOTOR = "motor/Renta2009.jar";
	static final String ESQUEMA_RED = "/com/selbezo/irpf2009/datos/Red.sql";

	public static void main(String[] args) {
		try {
			Aplicacion.isMac = System.getProperty("os.name").toLowerCase().startsWith("mac");
			String base = AEAT_Herramientas.obtenerDirectorioBase(aeat100j.class);
			AEAT_logger.inicializalog(aeat100j.class, base + "/log4j.properties", base + "/Irpf2009.log");
			AEAT_Configuracion cfg = new AEAT_Configuracion(Aplicacion.isECR() ? Irpf2009.RENTA_ENTIDADES_CFG : Irpf2009.RENTA_CONTRIBUYENTES_CFG);
			String idioma = cfg.dameEntrada("idioma");
			// A missing "idioma" entry, or soloCastellano set, always falls back to "-es".
			if (idioma == null || soloCastellano) idioma = "-es";
			Irpf2009.initGUI(idioma);
			Irpf2009.initGUIAyuda(idioma);

			Aplicacion.setM_PathMotorJar(base + "/" + RUTA_MOTOR);
			Aplicacion.initSaxDocumentos();
			RentaMotorListener.inic();

			String directorioRed = cfg.dameEntrada("DirectorioRed");
			// En ECR la base de datos está en DirBDRed o DirBDLocal (AccesoDec.ConectarECREmbedded)
			if (Aplicacion.isECR() && !Aplicacion.entornoIca)
				directorioRed = cfg.dameEntrada("DirBDRed") != null ? cfg.dameEntrada("DirBDRed") : cfg.dameEntrada("DirBDLocal");
			// The declarations database lives under the configured directory (or the program
			// directory when none is set), in "/CloudScape/Red".
			crearBaseDatosRed((directorioRed != null ? directorioRed : base) + "/CloudScape/Red");

			frame = new Irpf2009();
			new AccesoDec().checkDatosFiscales();
			espera = new AEAT_espera();
			barra = new BarraProgreso();

			frame.getSplitPane().setDividerSize(0);
			frame.getSplitPane().setLeftComponent(Aplicacion.m_scroll);
			frame.setVisible(true);
			frame.cambiarEstadosDeAcciones(0);
			ponerTitulo(null);

			// The loader runs on its own thread so the event thread stays free while a declaration
			// loads.
			Thread hilo1 = new Thread("hilo1") {
				public void run() {
					esperarDeclaraciones();
				}
			};
			// Daemon, so a loader blocked in wait() never keeps the JVM alive once the window
			// closes.
			hilo1.setDaemon(true);
			hilo1.start();

			// verIntro runs only after hilo1 is started, so a declaration created from the
			// introduction always finds a loader waiting.
			frame.verIntro();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error al iniciar aplicacion", e);
			System.exit(1);
		}
	}

	/**
	 * Crea la base de datos de declaraciones con su esquema si aún no existe
	 */
	static void crearBaseDatosRed(String ruta) throws Exception {
		// Only the directory's existence is checked: if it exists at all, the schema is not run
		// again.
		if (new File(ruta).exists()) return;
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
		Connection con = DriverManager.getConnection("jdbc:derby:" + ruta + ";create=true");
		BufferedReader br = new BufferedReader(new InputStreamReader(aeat100j.class.getResourceAsStream(ESQUEMA_RED), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		String linea;
		while ((linea = br.readLine()) != null) {
			// Only whole lines starting with "--" are dropped; a comment after a statement on the
			// same line stays in the text.
			if (!linea.trim().startsWith("--")) sb.append(linea).append('\n');
		}
		br.close();
		Statement st = con.createStatement();
		// Statements are cut at every ';', so the schema script must not contain ';' inside a
		// literal.
		for (String sentencia : sb.toString().split(";")) {
			if (sentencia.trim().length() > 0) st.execute(sentencia);
		}
		st.close();
		con.close();
		// Se cierra para que otra máquina virtual (el servidor de red del multipuesto ECR) la pueda abrir
		try {
			// Derby reports even a successful shutdown of a single database with an SQLException,
			// so it is ignored.
			DriverManager.getConnection("jdbc:derby:" + ruta + ";shutdown=true");
		} catch (SQLException e) {
		}
		AEAT_logger.getLogger().info("Se ha creado la base de datos de declaraciones en " + ruta);
	}

	/**
	 * Hilo de carga: espera a que Declaraciones avise de una declaración nueva o abierta y la carga
	 */
	static void esperarDeclaraciones() {
		while (true) {
			synchronized (lockhilo1) {
				// The loop absorbs spurious wakeups. Declaraciones must set salida to 1 while
				// holding lockhilo1 and then notify.
				while (salida != 1) {
					try {
						lockhilo1.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				// Reset inside the lock, so one notice loads one declaration. declaracionAbierta
				// is read after the lock is released.
				salida = 0;
			}
			try {
				cargarDeclaracion(declaracionAbierta);
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal("Error al cargar la declaracion", e);
			}
		}
	}

	/**
	 * Carga la declaración: su documento, su motor (y los de los demás miembros de la unidad
	 * familiar si los tiene), el árbol de apartados y el primer panel
	 */
	static void cargarDeclaracion(Declaraciones.TablaFila fila) throws Exception {
		// hilo2 can only be started once: the first load starts it, and later loads wake it
		// through lockhilo2.
		if (Aplicacion.panelBarra == null) {
			// Sin panel para la barra (se abre sin pasar por el índice) no se muestra el progreso
		} else if (!barra.hilo2.isAlive()) {
			barra.hilo2.start();
		} else {
			synchronized (barra.lockhilo2) {
				barra.lockhilo2.notify();
			}
		}

		Declaraciones.obtenerDocumentoString(fila);
		Document doc = Declaraciones.obtenerDocumentosDOM(fila);
		// With no IRPF2009 node titled Declarante, the first one gets that title, so the
		// positioning below finds it.
		if (AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Declarante") < 0) {
			AEAT_Herramientas.crea_y_da_valor(doc, "/DECLARACIONES/IRPF2009[1]/@Titular", "Declarante");
		}

		// The previous declaration's motors are released before the new one is built.
		FactoriaMotor.liberarMemoria();
		Aplicacion.motorReglasCy = null;
		Aplicacion.motorReglasH1 = null;
		Aplicacion.motorReglasH2 = null;
		Aplicacion.motorReglasCJ = null;
		Aplicacion.motorReglasD = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(), doc);
		Aplicacion.motorReglasD.move("IRPF2009", AEAT_Herramientas.posicionNodoIRPFConTitular(doc, "Declarante"));
		// Sin otros miembros no se enlazan motores: el del declarante se nombra aquí
		Aplicacion.motorReglasD.setName("Declarante");
		FuncionesRenta.irDeclaracion2(Declarantes.Declarante);

		Irpf2009.bConyuge = AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Conyuge") >= 0;
		Irpf2009.bHijo1 = AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Hijo1") >= 0;
		Irpf2009.bHijo2 = AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Hijo2") >= 0;
		Irpf2009.bConjunta = AEAT_Herramientas.localizacionNodoIRPFConTitular(doc, "Unidad familiar") >= 0;
		// With other members, initMotores builds their linked motors and may change the active
		// one, so the declarant's motor is made active again.
		if (Irpf2009.bConyuge || Irpf2009.bHijo1 || Irpf2009.bConjunta) {
			initMotores();
			FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		}
		Irpf2009.m_Descripcion = fila.getDescripcion() == null ? "" : fila.getDescripcion();
		Aplicacion.m_bDecAbierta = true;

		// Una declaración nueva empieza ofreciendo la incorporación de los datos fiscales, antes
		// de sus datos personales
		if (fila.esAlta()) {
			// The loader waits here until setVisible returns on the event thread, before reading
			// any partida.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					JDlg_DF_Inicio.DameInstancia().setVisible(true);
				}
			});
		}

		// DPACEPTADOS is read after the fiscal data dialog, because that dialog may change it.
		// Accepted data gives action state 3, otherwise 2.
		final boolean aceptados = "true".equalsIgnoreCase(Aplicacion.motorReglas.obtenerPartidaString("DPACEPTADOS"));
		frame.crearArbol(100, fila.esAlta() ? 0 : 1);
		// El primer panel se muestra desde el hilo de eventos, una vez colocada la ventana
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				Aplicacion.m_panelbotones.cambiarDialogo(0, frame.m_modelo);
				Aplicacion.m_panelbotones.habilitarBotones(0);
				frame.cambiarEstadosDeAcciones(aceptados ? 3 : 2);
			}
		});
	}

	/**
	 * Crea los motores del cónyuge, los hijos y la unidad familiar sobre el documento del
	 * declarante y los enlaza con él
	 */
	public static void initMotores() {
		new Funciones_DF().initMotoresyXML(-1);
	}

	/**
	 * Pone el título de la ventana principal: el del programa, la declaración abierta y el
	 * apartado del panel que se muestra
	 */
	public static void ponerTitulo(JPanel panel) {
		// Without a window there is nothing to title.
		if (frame == null) return;
		String titulo = Aplicacion.m_resource.getString("JDlgAcercade.comp_1");
		if (Aplicacion.isECR())
			titulo = "EECC " + titulo;
		if (Aplicacion.m_bDecAbierta && declaracionAbierta != null)
			titulo += " - " + declaracionAbierta.getClave();
		// indexOf > 0 skips names that start with "@". So "@JDlgDomicilio" adds nothing, while
		// "Datos@x" adds " - Datos".
		if (panel != null && panel.getName() != null && panel.getName().indexOf("@") > 0)
			titulo += " - " + panel.getName().substring(0, panel.getName().indexOf("@"));
		frame.setTitle(titulo);
	}

	public static void CentrarVentana(Window ventana) {
		AEAT_Herramientas.CentrarVentana(ventana);
	}
}
