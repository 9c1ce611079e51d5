package com.selbezo.irpf2009.datos.ecr;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Keeps a counters file laid out as a fixed 24-character record: positions 0-8 are written from
 * configuration, and three 5-digit counters sit at 9-13, 14-18 and 19-23.
 */
public class AccesoImpresasTxt {

	// accede al fichero de impresas.txt
	private static final int IMRESAS_TXT_SIZE = 24;
	private String entidad, sucursal, numeroPuesto;
	private String modelo100Impresas;
	private String modelo100Fichero;
	private String modelo100Presentadas;
	private File fImpresas;

	public AccesoImpresasTxt() {
		cargarValores();
	}

	private void cargarValores() {
		String s = "";
		// Calculamos la ruta del fichero de estadisticas "impresas.txt"
		if (Aplicacion.entornoIca)
			s = Aplicacion.directorioRed;
		else {
			s = Aplicacion.configuracion().dameEntrada("DirBDRed");
			if (s == null)
				s = Aplicacion.configuracion().dameEntrada("DirBDLocal");
			if (s == null)
				s = "";
		}
		// Comprobamos que la ruta sea un camino.
		if (!s.endsWith("/") && !s.endsWith("\\") && s.length() > 0)
			s += "/";
		// Falls back to the working directory when no directory is configured, because an empty
		// path leaves just the bare file name.
		fImpresas = new File(s + "impresas.txt");
		// A missing file is created with all counters at zero. An existing file is read but not
		// rewritten here.
		if (!fImpresas.exists()) {
			crearFicheroImpresas();
		} else
			parse();

	}

	// leemos los valores del fichero
	private void parse() {
		FileReader fr = null;
		try {
			fr = new FileReader(fImpresas);
			char buffer[] = new char[IMRESAS_TXT_SIZE];
			// A single read is expected to return the whole record. Any other length, including -1
			// on an empty file, leaves every field null.
			int tamanhoFichero = fr.read(buffer);

			// On this early return the configuration values and counters stay null, so the getters
			// return null and the incrementa* methods fail on parsing.
			if (tamanhoFichero != IMRESAS_TXT_SIZE) {
				// El fichero no es el adecuado.
				AEAT_logger.getLogger().error(
						"Imposible leer el fichero " + fImpresas);
				return;
			}
			// Si el fichero es valido
			// Ponemos la entidad segun configuración a fin de
			// permitir cambiarla desde los parametros de usuario.
			// Ponemos sucursal segun configuración
			// Ponemos numero de instalación según configuración
			this.entidad = Aplicacion.configuracion().dameEntrada("Entidad");
			this.sucursal = Aplicacion.configuracion().dameEntrada("Sucursal");
			this.numeroPuesto = Aplicacion.configuracion()
					.dameEntrada("NumInst");
			// Contadores
			// el primer contador es de declaraciones impresas
			try {
				// Parsing only validates the field. The stored counter is the original 5-character
				// text with its zero padding, for example "00042".
				Integer.parseInt(new String(buffer, 9, 5));
				this.modelo100Impresas = new String(buffer, 9, 5);
			} catch (NumberFormatException e) {
				AEAT_logger.getLogger().error(
						("fichero " + fImpresas + " corrupto. "
								+ "Se reinicia la cuenta de declaraciones impresas"));
				// A counter that won't parse is reset to zero on its own, without touching the
				// other counters or rewriting the file.
				this.modelo100Impresas = "00000";
			}
			// el segundo contador es de como fichero
			try {
				Integer.parseInt(new String(buffer, 14, 5));
				this.modelo100Fichero = new String(buffer, 14, 5);
			} catch (NumberFormatException e) {
				AEAT_logger
						.getLogger()
						.error(
								("fichero "
										+ fImpresas
										+ " corrupto. "
										+ "Se reinicia la cuenta de declaraciones obtenidas"));
				this.modelo100Fichero = "00000";
			}
			// el tercer contador el de presentadas
			try {
				Integer.parseInt(new String(buffer, 19, 5));
				this.modelo100Presentadas = new String(buffer, 19, 5);
			} catch (NumberFormatException e) {
				AEAT_logger.getLogger().error(
						("fichero " + fImpresas + " corrupto. "
								+ "Se reinicia la cuenta de declaraciones presentadas"));
				this.modelo100Presentadas = "00000";
			}

		} catch (Exception e) {
			AEAT_logger.getLogger().error(
					"Imposible leer el fichero " + fImpresas, e);
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					AEAT_logger.getLogger().error(
							"Error al intentar cerrar " + fImpresas,
							e);
				}
			}
		}

	}

	// El fichero de estadisticas no existe lo creamos
	private void crearFicheroImpresas() {
		// Ponemos la entidad, la sucursal y el numero de instalación segun
		// configuración a fin de permitir cambiarlos desde los parametros de
		// usuario.
		this.entidad = Aplicacion.configuracion().dameEntrada("Entidad");
		this.sucursal = Aplicacion.configuracion().dameEntrada("Sucursal");
		this.numeroPuesto = Aplicacion.configuracion().dameEntrada("NumInst");

		// Inicializamos los contadores a 0
		this.modelo100Impresas = "00000";
		this.modelo100Fichero = "00000";
		this.modelo100Presentadas = "00000";
		grabarFichero();
	}

	// Grabamos los valores actuales en el fichero
	private void grabarFichero() {
		PrintWriter pw = null;
		try {
			pw = new PrintWriter(fImpresas);
			// Concatenation turns a null configuration value into the text "null", which moves the
			// counter offsets on the next parse.
			pw.write(this.entidad + this.sucursal + this.numeroPuesto
					+ this.modelo100Impresas + this.modelo100Fichero
					+ this.modelo100Presentadas);
		} catch (Exception e) {
			AEAT_logger.getLogger().error(
					"Imposible grabar el fichero " + fImpresas, e);
		} finally {
			if (pw != null) {
				pw.flush();
				pw.close();
			}
		}
	}

	public String getEntidad() {
		return this.entidad;
	}

	public String getSucursal() {
		return this.sucursal;
	}

	public String getNumeroPuesto() {
		return this.numeroPuesto;
	}

	public String getModelo100I() {
		return this.modelo100Impresas;
	}

	public String getModelo100F() {
		return this.modelo100Fichero;
	}

	public String getModelo100P() {
		return this.modelo100Presentadas;
	}

	/**
	 * Modes 1 and 4 count printed returns, 3 and 5 count returns saved to file, and 2 counts
	 * nothing. Any other value counts as presented.
	 */
	public void incrementaNumDeclaciones(int modo) {
		switch (modo) {
		case 1:
		case 4:
			this.incrementaImpresas();
			break;
		case 3:
		case 5:
			this.incrementaFichero();
			break;
		default: {
			if (modo != 2) {
				this.incrementaInmediata();
			}
			break;
		}
		}
	}

	/**
	 * Every increment rewrites the whole file at once.
	 */
	public void incrementaImpresas() {
		this.modelo100Impresas = this.incrementa(this.modelo100Impresas);
		this.grabarFichero();
	}

	public void incrementaInmediata() {
		this.modelo100Presentadas = this.incrementa(this.modelo100Presentadas);
		this.grabarFichero();
	}

	public void incrementaFichero() {
		this.modelo100Fichero = this.incrementa(this.modelo100Fichero);
		this.grabarFichero();
	}

	/**
	 * Keeps the counter 5 digits wide: "00041" becomes "00042". Past 99999 the text grows to 6
	 * digits and the record stops being 24 characters.
	 */
	private String incrementa(final String s) {
		int i = Integer.parseInt(s);
		return String.format("%05d", new Object[] { ++i });
	}
}
