/*
 * Sends rule-engine message events to a log4j logger whose settings come from a properties file,
 * with the file appender's path replaced by the caller's path. The logger, the log path and the
 * enabled flag are static, so every instance shares them. Call inicializalog and then
 * setHabilitado(true) to get real output; until the flag is set, getLogger returns a no-op logger
 * that discards messages. Error events are logged at fatal level and warnings at warn level.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IEventosMensajes;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class AEAT_logger implements IEventosMensajes {

	/**
	 * Real log4j logger; it stays null until inicializalog runs.
	 */
	private static Logger logger = null;

	private static virtualLogger logger2 = new virtualLogger("ficticio");

	private static String rutaLog = "";

	private static boolean habilitado = false;

	public static Logger getLogger() {
		if (isHabilitado()) {
			return logger;
		} else {
			return logger2;
		}
	}

	public static void inicializalog(Class<?> clase, String rutaFichero, String rutaFicheroLog) {
		FileInputStream inFile = null;
		Properties props = new Properties();
		try {
			// The path is stored before the properties file is opened, so getFicheroLog returns it
			// even if loading fails.
			rutaLog = rutaFicheroLog;
			logger = Logger.getLogger(clase.getName());
			inFile = new FileInputStream(rutaFichero);
			props.load(inFile);
			// Replaces the File property of the appender named "Fichero", so whatever path the
			// properties file gives is overridden.
			props.setProperty("log4j.appender.Fichero.File", rutaFicheroLog);
			PropertyConfigurator.configure(props);

			logger.info("Log inicializado...");

		}
		catch (IOException e) {
			// On failure the error goes to standard output, and log4j is not configured by this
			// call.
			System.out.println("Imposible inicializar Log " + rutaFichero);
		}
	}

	public static String getFicheroLog() {
		return rutaLog;
	}

	public void evento_aviso(String sAviso) {
		getLogger().warn(sAviso);
	}

	public void evento_error(String sError) {
		getLogger().fatal(sError);
	}

	public void evento_informacion(String sMensaje) {
		getLogger().info(sMensaje);
	}

	public void evento_informacion_debug(String sInformacion) {
		getLogger().debug(sInformacion);
	}

	public static void setHabilitado(boolean habilitado) {
		AEAT_logger.habilitado = habilitado;
	}

	public static boolean isHabilitado() {
		return habilitado;
	}

	/**
	 * Overrides the fatal, info, warn, debug, error and trace methods, with and without a
	 * Throwable, as empty bodies.
	 */
	private static class virtualLogger extends Logger {

		protected virtualLogger(String name) {
			super(name);
		}

		public void fatal(Object message) {
		}

		public void fatal(Object message, Throwable t) {
		}

		public void info(Object message) {
		}

		public void info(Object message, Throwable t) {
		}

		public void warn(Object message) {
		}

		public void warn(Object message, Throwable t) {
		};

		public void debug(Object message) {
		};

		public void debug(Object message, Throwable t) {
		};

		public void error(Object message) {
		};

		public void error(Object message, Throwable t) {
		};

		public void trace(Object message) {
		};

		public void trace(Object message, Throwable t) {
		};

	}

}
