package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.RentaMotorListener;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.StringReader;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Declaración individual nueva del declarante en un motor creado con el modelo que se distribuye
 * (motor/Renta2009.jar junto al jar del programa) y activada como la activa aeat100j al cargarla.
 */
class DeclaracionEnMotor {

	/**
	 * Unlike DeclaracionDePrueba, this uses the jar beside the program and returns
	 * irDeclaracion2's motor rather than motorReglasD.
	 */
	static IMotor crear() throws Exception {
		String modelo = AEAT_Herramientas.obtenerDirectorioBase(CalculosRenta.class) + "/motor/Renta2009.jar";
		Aplicacion.setM_PathMotorJar(modelo);
		// Como al arrancar (aeat100j.main): los oyentes a los que irDeclaracion2 pasa el motor
		new RentaMotorListener().inic_aux();
		Document documento = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(
				new InputSource(new StringReader("<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/></DECLARACIONES>")));
		// Earlier motors are released before the new one is created, so every call starts from a
		// new declaration.
		FactoriaMotor.liberarMemoria();
		Aplicacion.motorReglasD = FactoriaMotor.crearMotor(modelo, documento);
		Aplicacion.motorReglasD.move("IRPF2009", 1);
		return FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	}

	/** Escribe las partidas (nombre, valor, nombre, valor...) sin disparar reglas */
	static void pon(IMotor motor, String... partidasYValores) {
		// Arguments come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// on the last name.
		for (int i = 0; i < partidasYValores.length; i += 2)
			motor.establecerPartida(partidasYValores[i], partidasYValores[i + 1]);
	}

	static double valor(IMotor motor, String partida) {
		String valor = motor.obtenerPartidaString(partida);
		// Null or blank reads as 0, so an uncalculated total cannot be told apart from a zero one.
		return valor == null || valor.trim().equals("") ? 0 : Double.parseDouble(valor.trim());
	}
}
