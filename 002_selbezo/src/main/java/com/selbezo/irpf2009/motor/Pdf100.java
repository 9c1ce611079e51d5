package com.selbezo.irpf2009.motor;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.selbezo.GestionFicheros.Importacion.BOE.ValidacionCaracteres;
import com.selbezo.GestionFicheros.Importacion.BOE.ValidacionEstructura;
import com.selbezo.GestionFicheros.Importacion.BOE.ValidacionPrevia;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.MotorImp.JMotorImpresion;
import com.selbezo.irpf2009.MotorImp.JMotorImpresionFactory;
import com.selbezo.irpf2009.MotorImp.MotorImpresion_iText;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Ficheros e impresión de la declaración (modelo 100): el fichero BOE (.100) que genera
 * Exportacion_BOE según el diseño de registro del motor, su lectura y validación, y el PDF que pinta
 * el motor de impresión con los códigos de barras.
 */
public class Pdf100 {

	/** Imprimir en cada casilla el nombre de su partida en lugar de su valor */
	public static boolean imprimirNombrePartidas = false;
	/** Dejar continuar la impresión aunque la declaración tenga errores */
	public static boolean imprimirPeseAQueTengaErrores = false;
	/** Vector de hojas de la declaración que se exporta: lo escribe la partida Dame_Inicio_Vector */
	public static String vector = "";

	/** Diseño de registro del fichero BOE, en el motor */
	public static final String FICHERO_DISENYO = "Trans100.xml";
	/** Definición de impresión y formulario, recursos del paquete del motor de impresión */
	private static final String DEFINICION_IMPRESION = "Impresion100.xml";
	private static final String FORMULARIO_PDF = "Modelo100.pdf";

	private static final String MODELO = "100";
	private static final String INICIO_VECTOR = "<VECTOR>";
	private static final String FIN_VECTOR = "</VECTOR>";
	/** Longitud del pie de las hojas, que va también en el fichero (Dame_Firma) */
	public static final int LONGITUD_PIE = 40;
	/** Posición del sello si el diseño no la da */
	private static final int POSICION_SELLO = 237;

	private boolean canceloImpresion = false;

	/** Motor de impresión del PDF en curso: todas las declaraciones de una impresión van en un PDF */
	private MotorImpresion_iText motorImpresion = null;
	private File ficheroPdf = null;

	/** Motor con los datos del último fichero leído */
	private IMotor motorImportado = null;

	/** Posición y longitud del vector de hojas en el último fichero generado */
	private int posicionVector = -1;
	private int longitudVector = 0;

	public Pdf100() {
	}

	public boolean isCanceloImpresion() {
		return canceloImpresion;
	}

	/**
	 * Pone en la declaración su número de referencia y su número de justificante, con las
	 * funciones del validador del motor.
	 */
	public static void generaNumeroJustificanteyEtc(IMotor motor) {
		try {
			// The reference is generated first because the receipt number is built from
			// NUMREFERENCIA.
			motor.getInterfazParaEjecutarFunciones().ejecutarFuncion("GeneraReferencia",
					new Object[] {"0", motor.obtenerPartidaString("SPNIF"), motor});
			motor.getInterfazParaEjecutarFunciones().ejecutarFuncion("GeneraNumeroJustificanteRenta",
					new Object[] {"0", motor.obtenerPartidaString("NUMREFERENCIA"), motor});
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
	}

	/**
	 * Genera el fichero BOE de la declaración activa del motor.
	 * @param cod100 "P" si el fichero es para imprimir, "I" si es para presentar por Internet: el
	 *               fichero es el mismo en los dos casos
	 * @param filtro tablas y registros a exportar (tabla, Long posición); vacío: la declaración activa
	 * @param tamVolumenes tamaño máximo de cada volumen en miles de caracteres (0: sin límite)
	 * @return [0] los volúmenes del fichero, [1] los auxiliares; null si no se pudo generar
	 */
	public ArrayList<ArrayList<Object>> obtenerFicheros(IMotor motor, String cod100, ArrayList filtro, int tamVolumenes) {
		try {
			GestorFicheros gestorFicheros = nuevoGestorFicheros(motor);
			Exportacion_BOE exportacion = new Exportacion_BOE(new IMotor[] {motor}, gestorFicheros, Boolean.FALSE);
			GestorTraduccionesBOERenta disenyo = (GestorTraduccionesBOERenta) exportacion.getGestorTraduccionesBOE();
			exportacion.setTamVolumenes(tamVolumenes);
			exportacion.setPosicionSello(posicionSello(disenyo));

			ArrayList<Integer> ctcasVector = exportacion.getCtcasVector();
			// These are kept so hojasQueNoVienen can read the vector back. They describe only the
			// last file generated by this instance.
			posicionVector = ctcasVector.get(0);
			longitudVector = ctcasVector.get(1);
			// vector is static because the Dame_Inicio_Vector field reads it during the export, so
			// it must be set before exporta.
			vector = dameVector(motor, disenyo, longitudVector);

			// An empty filter is filled in place, so the caller's list also ends up naming the
			// active declaration.
			if (filtro.size() == 0) {
				filtro.add("IRPF2009");
				filtro.add(new Long(0));
			}
			ArrayList<ArrayList<String>> ficheros = exportacion.exporta(filtro);
			if (ficheros == null || ficheros.size() == 0 || ficheros.get(0).size() == 0)
				return null;
			// Only the volumes are cleaned and sealed again; the auxiliary files are returned as
			// exported.
			for (String volumen : ficheros.get(0))
				quitaTablasVacias(volumen, motor, disenyo, exportacion.getPosicionSello(), exportacion.getCaracterFinalSello());

			ArrayList<ArrayList<Object>> resultado = new ArrayList<ArrayList<Object>>();
			for (ArrayList<String> volumenes : ficheros)
				resultado.add(new ArrayList<Object>(volumenes));
			return resultado;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
			return null;
		}
	}

	/**
	 * Copia el fichero origen en destino a partir del byte desde.
	 */
	public static void copiarFichero(String origen, String destino, int desde) throws Exception {
		InputStream entrada = new FileInputStream(origen);
		OutputStream salida = new FileOutputStream(destino);
		try {
			entrada.skip(desde);
			byte[] buffer = new byte[8192];
			int leidos;
			while ((leidos = entrada.read(buffer)) != -1)
				salida.write(buffer, 0, leidos);
		} finally {
			entrada.close();
			salida.close();
		}
	}

	/**
	 * Añade al PDF de la impresión en curso las hojas de la declaración del motor, con los datos del
	 * fichero BOE en los códigos de barras. El PDF va junto al fichero, con extensión pdf; con la
	 * última declaración se cierra y se abre con el visor configurado.
	 * @param tipo modo de impresión (JMotorImpresion.PRN_*)
	 * @param cod100 "P" impresión, "I" presentación por Internet
	 * @param fichero fichero BOE de la declaración
	 * @param esUltima si es la última declaración de la impresión
	 * @param declaracionCompleta todas las hojas con datos, o solo la primera, que lleva el
	 *                            documento de ingreso o devolución
	 * @return false si no se pudo generar
	 */
	public boolean imprimirFichero(int tipo, String cod100, String fichero, IMotor motor, boolean esUltima, boolean declaracionCompleta) {
		try {
			// The first declaration of a print creates the engine and names the PDF after its own
			// file. Later declarations add pages to that same PDF.
			if (motorImpresion == null) {
				motorImpresion = (MotorImpresion_iText) JMotorImpresionFactory.getMotorImpresionInstance(MODELO, Aplicacion.m_ejercicio, DEFINICION_IMPRESION);
				motorImpresion.setRutaPdf(FORMULARIO_PDF);
				ficheroPdf = new File(quitaExtension(fichero) + ".pdf");
			}

			JMotorImpresion.Parametros parametros = JMotorImpresionFactory.getParametrosInstance();
			parametros.añadir("NIF", motor.obtenerPartidaString("SPNIF"));
			parametros.añadir("RESULTADO_DECLARACION", motor.obtenerPartidaString("RESULTADO"));
			parametros.añadir("PIE", rellenaPiePdf(motor));
			// Los datos en código de barras son para leer la declaración impresa que se presenta en
			// papel: no los lleva el borrador ni la copia de una declaración presentada por Internet
			if (tipo == JMotorImpresion.PRN_BORRADOR || "I".equals(cod100))
				parametros.añadir("PRNPDF", "S");

			GestorTraduccionesBOERenta disenyo = cargaDisenyo(motor);
			motorImpresion.setGestorBoe(disenyo);
			motorImpresion.setListaDeHojasQueNoVienenEnElFichero(hojasQueNoVienen(fichero, declaracionCompleta));
			motorImpresion.setXML(new ByteArrayInputStream(documentoDeclaracion(motor)), parametros);
			InputStream datos = new FileInputStream(fichero);
			try {
				motorImpresion.setDatosCodigoPuntos(datos);
			} finally {
				datos.close();
			}
			motorImpresion.generaAdobePDF_iText(tipo, ficheroPdf, esUltima);

			if (!esUltima)
				return true;

			// The engine is cleared after the last declaration and on any failure, so the next
			// print starts a new PDF.
			motorImpresion = null;
			// A missing or empty PDF after closing counts as a failed print.
			if (!ficheroPdf.exists() || ficheroPdf.length() == 0)
				return false;
			abrirPdf(ficheroPdf.getAbsolutePath());
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
			motorImpresion = null;
			return false;
		}
	}

	/**
	 * Lee un fichero BOE de la declaración: comprueba su sello y, con la importación de ficheros, su
	 * estructura, sus caracteres y las reglas del motor sobre sus valores, en un motor nuevo
	 * (getMotorImportado).
	 * @return los errores encontrados (vacío si el fichero es correcto)
	 */
	public ArrayList<RegError> importarFichero(String fichero) {
		ArrayList<RegError> errores = new ArrayList<RegError>();
		try {
			IMotor motor = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(),
					AEAT_Herramientas.documento(new ByteArrayInputStream("<DECLARACIONES/>".getBytes())));
			motorImportado = motor;
			GestorFicheros gestorFicheros = nuevoGestorFicheros(motor);
			GestorTraduccionesBOERenta disenyo = (GestorTraduccionesBOERenta) gestorFicheros.getGestorTraducciones();

			// A bad seal stops the reading with a single error. Each later check runs only while
			// the previous ones pass.
			if (!FuncionesUtiles.compruebaSello(fichero, posicionSello(disenyo))) {
				RegError error = new RegError();
				error.setIdError("El sello del fichero no es correcto: el fichero no es el que generó el programa");
				errores.add(errorDeFichero(error, "E"));
				return errores;
			}
			boolean correcto = new ValidacionPrevia(gestorFicheros, disenyo).validaPreviaFichero(fichero);
			if (correcto)
				correcto = new ValidacionEstructura(gestorFicheros, disenyo).validaEstructura(fichero);
			if (correcto)
				correcto = new ValidacionCaracteres(gestorFicheros, disenyo).validaCaracteres(fichero);
			if (correcto) {
				// Las funciones de las reglas trabajan con el motor general: mientras se leen los
				// valores, es el del fichero
				IMotor motorGeneral = Aplicacion.motorReglas;
				// The engine is restored in finally, so a failing rule cannot leave the imported
				// engine in place as the general one.
				Aplicacion.motorReglas = motor;
				try {
					new ReglasValidacion(gestorFicheros, motor, disenyo) {
						// Las casillas que vienen con su valor por defecto ya lo tienen en el motor
						// nuevo: no se escriben ni se les pasan las reglas
						@Override
						protected boolean partidaModificada(String partida, String valor) {
							// An indexed name such as "X(3)" is looked up in the configuration
							// without its index.
							String nombre = partida.endsWith(")") ? partida.substring(0, partida.indexOf("(")) : partida;
							if (esValorPorDefecto(valor, gestorConfiguracion.getEntrada(nombre)))
								return true;
							return super.partidaModificada(partida, valor);
						}
					}.reglasDeValidacion(fichero);
				} finally {
					Aplicacion.motorReglas = motorGeneral;
				}
			}
			// Errors are tagged "E" and warnings "W" unless the reader already set a type.
			for (RegError error : gestorFicheros.getListaErrores())
				errores.add(errorDeFichero(error, "E"));
			for (RegError error : gestorFicheros.getListaWarning())
				errores.add(errorDeFichero(error, "W"));
			gestorFicheros.eliminarFicheroVirtual();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
			RegError error = new RegError();
			error.setIdError(e.toString());
			errores.add(errorDeFichero(error, "E"));
		}
		return errores;
	}

	public IMotor getMotorImportado() {
		return motorImportado;
	}

	/**
	 * Pie de las hojas impresas, que también se escribe en el fichero: justificante y fecha.
	 */
	public String rellenaPiePdf(IMotor motor) {
		String pie = "Justificante " + motor.obtenerPartidaString("NUMJUSTIFICANTE") + " "
				+ new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// The result is exactly LONGITUD_PIE characters long, because the same text goes into the
		// file.
		return FuncionesUtiles.rellena(pie, ' ', LONGITUD_PIE).substring(0, LONGITUD_PIE);
	}

	/**
	 * Importe sin separador con tamano cifras (las decimales al final) precedido del signo: 'N' si
	 * es negativo, '0' si no. Por ejemplo ("-12.5", 6, 2) da "N001250".
	 */
	public static String formateaNumero(String valor, int tamano, int decimales) {
		// The value is rounded half up before the point is dropped. For example, ("0.005", 6, 2)
		// gives "0000001", and a blank value gives all zeros.
		BigDecimal numero = new BigDecimal(valor.trim().length() == 0 ? "0" : valor.trim()).setScale(decimales, RoundingMode.HALF_UP);
		String signo = numero.signum() < 0 ? "N" : "0";
		String cifras = numero.abs().movePointRight(decimales).toBigInteger().toString();
		return signo + FuncionesUtiles.rellena(cifras, '0', tamano, true);
	}

	/**
	 * Quita del fichero los registros de las tablas que no tienen ninguno (el generador de líneas
	 * saca siempre uno, con los valores por defecto) y lo vuelve a sellar.
	 */
	private static void quitaTablasVacias(String fichero, IMotor motor, GestorTraduccionesBOERenta disenyo,
			int posicionSello, char caracterFinalSello) throws Exception {
		ArrayList<String> vacias = new ArrayList<String>();
		ArrayList<Object> tablas = disenyo.getTablas();
		// getTablas is a flat list of triples: name, settings holding CONSTANTE, and fields. The
		// first triple is the declaration record itself and is never removed, so the walk starts
		// at 3.
		for (int i = 3; i < tablas.size(); i += 3) {
			if (motor.recordCount(tablas.get(i).toString()) == 0)
				vacias.add(((HashMap<String, String>) tablas.get(i + 1)).get("CONSTANTE"));
		}
		if (vacias.size() == 0)
			return;
		File ruta = new File(fichero);
		StringBuilder contenido = new StringBuilder();
		// The file is read and written as ISO-8859-1, one byte per character, so the seal
		// positions still hold. Blank lines are dropped along with lines that start with an empty
		// table's constant.
		for (String linea : new String(Files.readAllBytes(ruta.toPath()), "ISO-8859-1").split("\r\n")) {
			boolean deTablaVacia = linea.length() == 0;
			for (String constante : vacias)
				deTablaVacia |= linea.startsWith(constante);
			if (!deTablaVacia)
				contenido.append(linea).append("\r\n");
		}
		Files.write(ruta.toPath(), contenido.toString().getBytes("ISO-8859-1"));
		// Removing lines changes the content, so the seal is computed again. A position of -1
		// means there is no seal.
		if (posicionSello > -1)
			FuncionesUtiles.selloPos(fichero, posicionSello, caracterFinalSello);
	}

	/** Gestor de ficheros del motor con el diseño de registro ya cargado */
	private GestorFicheros nuevoGestorFicheros(IMotor motor) throws Exception {
		GestorFicheros gestorFicheros = new GestorFicheros(motor.getGestorPrincipal());
		gestorFicheros.setRutaJar(motor.getGestorPrincipal().getRutaCompletaFicheroJar());
		gestorFicheros.setnombreFicheroTraducciones(FICHERO_DISENYO);
		gestorFicheros.setGestorTraducciones(cargaDisenyo(motor));
		return gestorFicheros;
	}

	private GestorTraduccionesBOERenta cargaDisenyo(IMotor motor) throws Exception {
		GestorTraduccionesBOERenta disenyo = new GestorTraduccionesBOERenta();
		disenyo.setMotor(motor);
		if (!disenyo.cargarEstructura(motor.getGestorPrincipal().getRecurso(FICHERO_DISENYO)))
			throw new Exception("Imposible leer el diseño de registro " + FICHERO_DISENYO);
		return disenyo;
	}

	private static int posicionSello(GestorTraduccionesBOERenta disenyo) {
		String posicion = disenyo.getConfiguracion().get("POSICIONSELLO");
		// A non-numeric POSICIONSELLO throws NumberFormatException.
		return posicion == null ? POSICION_SELLO : Integer.parseInt(posicion.trim());
	}

	/**
	 * "<VECTOR>", un carácter por hoja ('1' si la hoja lleva datos) y "</VECTOR>", de la longitud del
	 * campo InicioVector. Las partidas del diseño dicen en HOJA la hoja en que se imprimen: en el
	 * registro de la declaración la hoja lleva datos si alguna partida no tiene su valor por
	 * defecto; en los de las tablas, si la tabla tiene registros. La primera hoja va siempre.
	 */
	private static String dameVector(IMotor motor, GestorTraduccionesBOERenta disenyo, int longitud) {
		// The marks fill the field minus the 8- and 9-character tags, with at least one mark. For
		// example, a field of 67 gives 50 pages.
		char[] hojas = new char[Math.max(longitud - INICIO_VECTOR.length() - FIN_VECTOR.length(), 1)];
		Arrays.fill(hojas, '0');
		hojas[0] = '1';
		ArrayList<Object> tablas = disenyo.getTablas();
		for (int i = 0; i < tablas.size(); i += 3) {
			String tabla = tablas.get(i).toString();
			ArrayList<Object> campos = (ArrayList<Object>) tablas.get(i + 2);
			// Index 0 is the declaration record, where a page is marked only by a field that
			// differs from its default. In a table that has records, any field with a page marks
			// that page.
			boolean conRegistros = i == 0 || motor.recordCount(tabla) > 0;
			for (int j = 0; j < campos.size(); j += 2) {
				HashMap<String, String> campo = (HashMap<String, String>) campos.get(j + 1);
				String partida = campos.get(j).toString();
				if (!conRegistros || campo.get("HOJA") == null || partida.length() == 0)
					continue;
				// HOJA is 1-based, and pages beyond the vector are ignored.
				int hoja = Integer.parseInt(campo.get("HOJA")) - 1;
				if (hoja < hojas.length && hojas[hoja] == '0' && (i > 0 || !esValorPorDefecto(motor, partida)))
					hojas[hoja] = '1';
			}
		}
		return INICIO_VECTOR + new String(hojas) + FIN_VECTOR;
	}

	private static boolean esValorPorDefecto(IMotor motor, String partida) {
		String valor = motor.obtenerPartidaString(partida);
		Object porDefecto = motor.obtenerValorPorDefectoPartida(partida);
		// A null value or null default counts as default. Numbers compare by value, so "0.00", "0"
		// and "" are equal. Other values compare as text, ignoring case and surrounding spaces.
		if (valor == null || porDefecto == null)
			return true;
		// Un CadNum vacío se lee como "0" aunque su valor por defecto sea ""
		String defecto = porDefecto.toString();
		try {
			return Double.parseDouble(valor.length() == 0 ? "0" : valor) == Double.parseDouble(defecto.length() == 0 ? "0" : defecto);
		} catch (NumberFormatException e) {
			return valor.trim().equalsIgnoreCase(defecto.trim());
		}
	}

	/**
	 * Etiquetas de las hojas que el vector del fichero da sin datos, como las busca el motor de
	 * impresión: "&lt;T10003&gt;", "&lt;T10012&gt;"; sin la declaración completa, todas menos la primera.
	 */
	private ArrayList<String> hojasQueNoVienen(String fichero, boolean declaracionCompleta) throws Exception {
		ArrayList<String> hojas = new ArrayList<String>();
		// With no vector position, this instance has generated no file, and every page is printed.
		if (posicionVector < 0)
			return hojas;
		byte[] campo = new byte[longitudVector];
		RandomAccessFile entrada = new RandomAccessFile(fichero, "r");
		try {
			entrada.seek(posicionVector);
			entrada.readFully(campo);
		} finally {
			entrada.close();
		}
		String vectorFichero = new String(campo);
		int inicio = vectorFichero.indexOf(INICIO_VECTOR);
		int fin = vectorFichero.indexOf(FIN_VECTOR);
		if (inicio < 0 || fin < inicio)
			return hojas;
		String marcas = vectorFichero.substring(inicio + INICIO_VECTOR.length(), fin);
		for (int i = 0; i < marcas.length(); i++) {
			if (marcas.charAt(i) == '0' || (!declaracionCompleta && i > 0))
				hojas.add((i + 1 > 9 ? "<T100" : "<T1000") + (i + 1) + ">");
		}
		return hojas;
	}

	/**
	 * La declaración activa del motor sola, como documento para el motor de impresión (que lo lee
	 * con el juego de caracteres por defecto).
	 */
	private static byte[] documentoDeclaracion(IMotor motor) throws Exception {
		List<Node> declaraciones = AEAT_Herramientas.nodos_por_xpath(motor.obtenerDocumento(), "/DECLARACIONES/IRPF2009");
		// getPosicion is 1-based, while the node list is 0-based.
		Node declaracion = declaraciones.get((int) motor.getPosicion("IRPF2009") - 1);
		StringWriter xml = new StringWriter();
		Transformer transformador = TransformerFactory.newInstance().newTransformer();
		transformador.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformador.transform(new DOMSource(declaracion), new StreamResult(xml));
		// The declared encoding matches the bytes produced.
		return ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><DECLARACIONES>" + xml.toString()
				+ "</DECLARACIONES>").getBytes("ISO-8859-1");
	}

	/** Error de la lectura del fichero como lo muestra la lista de errores */
	private static RegError errorDeFichero(RegError error, String tipo) {
		// A message is built only when the reader gave none, with the line from "Localizacion"
		// when it is present.
		if (error.getMsg().length() == 0) {
			Object linea = error.getPropiedad("Localizacion");
			error.setMsg((linea == null ? "" : "Línea " + linea + ": ") + error.getIdError());
		}
		if (error.getPropiedad("TIPO ERROR") == null)
			error.setPropiedad("TIPO ERROR", tipo);
		return error;
	}

	private static String quitaExtension(String fichero) {
		int punto = fichero.lastIndexOf('.');
		// The dot must come after the last separator of either kind, so "c:/a.b/decl" keeps its
		// whole name.
		if (punto > fichero.lastIndexOf(File.separatorChar) && punto > fichero.lastIndexOf('/'))
			return fichero.substring(0, punto);
		return fichero;
	}

	/**
	 * Abre el PDF según la configuración del visor ("abrir PDFs": 0 no abrir, 1 el programa
	 * elegido, 2 o vacío el del sistema). Si hay que usar un programa y no se elige ninguno, la
	 * impresión queda cancelada.
	 */
	private void abrirPdf(String pdf) {
		AEAT_Configuracion configuracion = Aplicacion.configuracion();
		String visor = configuracion.dameEntradaSinNull("abrir PDFs");
		if (visor.equals("0"))
			return;
		if (visor.equals("") || visor.equals("2")) {
			if (!AEAT_Herramientas.visorPredeterminadoSistemaNuevo(pdf))
				AEAT_Herramientas.visorPredeterminado(pdf);
			return;
		}
		String programa = configuracion.dameEntradaSinNull("programa PDFs");
		if (programa.equals("")) {
			// The wait dialog is paused while the settings dialog is shown.
			aeat100j.espera.pause();
			aeat100j.frame.configurarImpresion();
			aeat100j.espera.resume();
			programa = configuracion.dameEntradaSinNull("programa PDFs");
		}
		if (programa.equals("")) {
			canceloImpresion = true;
			return;
		}
		AEAT_Herramientas.abrirVisor(programa, pdf);
	}
}
