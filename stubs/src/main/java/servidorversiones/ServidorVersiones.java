/*
 * Stand-in for the tax office's version server (the HID=VERSPROG service that
 * com.selbezo.versprog.Conexion posts to), which can't be had. It runs on this machine, answers
 * the request with the ACTVERSION reply that versprog.SaxModelo reads, comparing the version asked
 * with the latest version it is started with, and serves the installer file at the URL it gives.
 * The program reaches it through the "URLVersiones" entry of Irpf.cfg.
 */
package servidorversiones;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ServidorVersiones {

	public static final String RUTA_VERSIONES = "/sincertificados";

	public static final String RUTA_DESCARGAS = "/descargas/";

	public static final String RUTA_NOVEDADES = "/novedades.html";

	/**
	 * Arranca el servidor en localhost:puerto (0 = un puerto libre) y lo devuelve en marcha.
	 */
	public static HttpServer arranca(int puerto, final String ultimaVersion, final File instalador)
			throws IOException {
		HttpServer servidor = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		servidor.createContext(RUTA_VERSIONES, (HttpExchange peticion) -> {
			String cuerpo = new String(peticion.getRequestBody().readAllBytes(),
					StandardCharsets.ISO_8859_1);
			String base = "http://" + peticion.getRequestHeaders().getFirst("Host");
			String respuesta = respuesta(cuerpo, ultimaVersion, instalador, base);
			System.out.println(cuerpo + " -> " + respuesta);
			responde(peticion, "text/xml", respuesta.getBytes(StandardCharsets.ISO_8859_1));
		});
		servidor.createContext(RUTA_DESCARGAS + instalador.getName(), (HttpExchange peticion) ->
				responde(peticion, "application/octet-stream", Files.readAllBytes(instalador.toPath())));
		servidor.createContext(RUTA_NOVEDADES, (HttpExchange peticion) ->
				responde(peticion, "text/html", ("<html><body>Novedades de la version " + ultimaVersion
						+ "</body></html>").getBytes(StandardCharsets.ISO_8859_1)));
		servidor.start();
		return servidor;
	}

	/**
	 * CODIGO 1 si la versión pedida es anterior a la última, 0 si no, 2 si la petición no trae
	 * una versión numérica.
	 */
	static String respuesta(String cuerpo, String ultimaVersion, File instalador, String base) {
		String modelo = valor(cuerpo, "MODELO");
		String ejercicio = valor(cuerpo, "EJERCICIO");
		String codigo;
		try {
			codigo = esAnterior(valor(cuerpo, "VERSION"), ultimaVersion) ? "1" : "0";
		} catch (RuntimeException e) {
			return "<ACTVERSION CODIGO=\"2\"></ACTVERSION>";
		}
		StringBuilder xml = new StringBuilder("<ACTVERSION CODIGO=\"" + codigo + "\">");
		if (codigo.equals("1")) {
			String url = base + RUTA_DESCARGAS + instalador.getName();
			xml.append("<TAM>").append(instalador.length()).append("</TAM>");
			xml.append("<URL>").append(url).append("</URL>");
			xml.append("<URLDESUSUARIO>").append(url).append("</URLDESUSUARIO>");
			xml.append("<NOVEDADES>").append(base + RUTA_NOVEDADES).append("</NOVEDADES>");
		}
		xml.append("<MODELO>").append(modelo).append("</MODELO>");
		xml.append("<EJERCICIO>").append(ejercicio).append("</EJERCICIO>");
		xml.append("<VERSION>").append(ultimaVersion).append("</VERSION>");
		return xml.append("</ACTVERSION>").toString();
	}

	/** Texto entre <etiqueta> y </etiqueta>, o null. */
	private static String valor(String cuerpo, String etiqueta) {
		int desde = cuerpo.indexOf("<" + etiqueta + ">");
		int hasta = cuerpo.indexOf("</" + etiqueta + ">");
		if (desde < 0 || hasta < desde)
			return null;
		return cuerpo.substring(desde + etiqueta.length() + 2, hasta).trim();
	}

	/** Compara versiones como "1.00" y "1.10" parte a parte. */
	private static boolean esAnterior(String pedida, String ultima) {
		String[] a = pedida.split("\\.");
		String[] b = ultima.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if (x != y)
				return x < y;
		}
		return false;
	}

	private static void responde(HttpExchange peticion, String tipo, byte[] datos)
			throws IOException {
		peticion.getResponseHeaders().set("Content-Type", tipo);
		peticion.sendResponseHeaders(200, datos.length);
		try (OutputStream salida = peticion.getResponseBody()) {
			salida.write(datos);
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 3) {
			System.out.println("Uso: ServidorVersiones <puerto> <ultima version> <fichero instalador>");
			System.exit(1);
		}
		File instalador = new File(args[2]);
		if (!instalador.isFile()) {
			System.out.println("No existe el fichero instalador " + instalador);
			System.exit(1);
		}
		HttpServer servidor = arranca(Integer.parseInt(args[0]), args[1], instalador);
		String url = "http://localhost:" + servidor.getAddress().getPort() + RUTA_VERSIONES;
		System.out.println("Servidor de versiones en " + url + ", ultima version " + args[1]
				+ ", instalador " + instalador.getAbsolutePath() + " (" + instalador.length()
				+ " bytes)");
		System.out.println("En Irpf.cfg: URLVersiones=" + url);
	}
}
