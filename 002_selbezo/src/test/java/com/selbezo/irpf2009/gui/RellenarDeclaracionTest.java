package com.selbezo.irpf2009.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selbezo.Configuracion.RegError;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * Rellenar una declaración en el programa arrancado: la lista de errores y el paso de los datos
 * personales a la declaración de cada miembro de la unidad familiar.
 */
public class RellenarDeclaracionTest {

	private static IMotor motor;

	@BeforeClass
	public static void abrir() throws Exception {
		motor = DeclaracionAbierta.abrir();
		// Como aeat100j.cargarDeclaracion: la lista de errores pone el miembro por este nombre
		motor.setName("Declarante");
	}

	/** Sin errores la lista se abre con su tamaño y el aviso 99997; con ellos, lista la casilla que falta */
	@Test
	public void laListaDeErroresSeAbreYCogeLaCasillaQueFalta() throws Exception {
		final JListaErrores[] lista = new JListaErrores[2];
		SwingUtilities.invokeAndWait(() -> {
			lista[0] = new JListaErrores(new IMotor[] { motor }, aeat100j.frame, JListaErrores.LE_AVISOS,
					new ArrayList<RegError>());
			lista[1] = new JListaErrores(new IMotor[] { motor }, aeat100j.frame, JListaErrores.LE_AVISOS, null);
		});
		assertEquals(720, lista[0].getWidth());
		assertEquals(480, lista[0].getHeight());
		JTable sinErrores = tabla(lista[0].getContentPane());
		assertEquals(1, sinErrores.getRowCount());
		assertEquals("99997", sinErrores.getValueAt(0, 1));

		// Nadie ha tecleado un teléfono: error 374
		JTable conErrores = tabla(lista[1].getContentPane());
		boolean telefono = false;
		for (int i = 0; i < conErrores.getRowCount(); i++)
			telefono |= "374".equals(conErrores.getValueAt(i, 1));
		assertTrue(telefono);
		lista[0].dispose();
		lista[1].dispose();
	}

	/** La declaración individual del cónyuge de un casado lleva sus datos como primer declarante */
	@Test
	public void laDeclaracionDelConyugeLlevaSusDatos() throws Exception {
		Document doc = AEAT_Herramientas.documento(new ByteArrayInputStream(
				("<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/><IRPF2009 Titular=\"Conyuge\"/></DECLARACIONES>")
						.getBytes("ISO-8859-1")));
		Aplicacion.motorReglasD = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(), doc);
		Aplicacion.motorReglasD.move("IRPF2009", 1);
		Aplicacion.motorReglasCy = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(), doc);
		Aplicacion.motorReglasCy.move("IRPF2009", 2);
		IMotor general = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		general.establecerPartida("CASADO", "true");
		general.establecerPartida("DPNIF_D", "12345678Z");
		general.establecerPartida("DPNOM_D", "JOSE");
		general.establecerPartida("DPNIF_C", "87654321X");
		general.establecerPartida("DPNOM_C", "MARIA");
		general.establecerPartida("DPAPE1_C", "PEREZ");
		general.establecerPartida("DPAPE2_C", "RUIZ");

		SwingUtilities.invokeAndWait(() -> FuncionesRenta.copiaNomApePag2());

		assertEquals("12345678Z", Aplicacion.motorReglasD.obtenerPartidaString("SPNIF"));
		assertEquals("87654321X", Aplicacion.motorReglasCy.obtenerPartidaString("SPNIF"));
		assertEquals("PEREZ RUIZ, MARIA", Aplicacion.motorReglasCy.obtenerPartidaString("SPNOM"));
		assertEquals("true", Aplicacion.motorReglasCy.obtenerPartidaString("CASADO_D"));
	}

	private static JTable tabla(Container contenedor) {
		for (Component c : contenedor.getComponents()) {
			if (c instanceof JTable)
				return (JTable) c;
			if (c instanceof Container) {
				JTable dentro = tabla((Container) c);
				if (dentro != null)
					return dentro;
			}
		}
		return null;
	}
}
