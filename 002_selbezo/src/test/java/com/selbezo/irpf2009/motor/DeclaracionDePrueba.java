/*
 * Builds a rules engine for a single declarant's declaration from the model directory and fills it
 * with fixed test values. crear registers the model path with Aplicacion, parses a document with
 * one IRPF2009 element and positions the engine on it; rellena calls crear and then writes the
 * constants and numbers below.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.File;
import java.io.StringReader;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Declaración en un motor creado con el modelo del programa (002_selbezo/src/main/motor, como
 * directorio), rellenada con unos valores.
 */
class DeclaracionDePrueba {

	static final String NIF = "12345678Z";
	static final String NOMBRE = "MUÑOZ PEÑA JOSE";
	static final String JUSTIFICANTE = "1005123456784";
	static final String REFERENCIA_CATASTRAL = "1234567AB1234C0001XY";

	static File directorioModelo() {
		// Tries the path relative to the working directory, then one level up; the absolute path
		// is returned even if neither is a directory.
		File directorio = new File("002_selbezo/src/main/motor");
		if (!directorio.isDirectory())
			directorio = new File("../002_selbezo/src/main/motor");
		return directorio.getAbsoluteFile();
	}

	static IMotor crear() throws Exception {
		String modelo = directorioModelo().getPath();
		Aplicacion.setM_PathMotorJar(modelo);
		Document documento = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(
				new InputSource(new StringReader("<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/></DECLARACIONES>")));
		IMotor motor = FactoriaMotor.crearMotor(modelo, documento);
		// Index 1 selects the document's only IRPF2009 element, the one whose Titular is
		// Declarante.
		motor.move("IRPF2009", 1);
		motor.setName("Declarante");
		return motor;
	}

	/** Motor con la declaración rellena */
	static IMotor rellena() throws Exception {
		IMotor motor = crear();
		motor.establecerPartida("SPNIF", NIF);
		motor.establecerPartida("SPNOM", NOMBRE);
		motor.establecerPartida("NUMJUSTIFICANTE", JUSTIFICANTE);
		motor.establecerPartida("T001", new Double(31234.56));
		motor.establecerPartida("RESULTADO", new Double(-418.25));
		motor.establecerPartida("IGLESIA", Boolean.TRUE);
		// RC and PC are written after the record is added, so they go into this new INMUEBLES
		// entry.
		motor.añadirRegistro("INMUEBLES/DATO");
		motor.establecerPartida("RC", REFERENCIA_CATASTRAL);
		motor.establecerPartida("PC", new Double(50));
		return motor;
	}
}
