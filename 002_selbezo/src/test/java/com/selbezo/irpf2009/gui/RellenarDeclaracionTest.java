package com.selbezo.irpf2009.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selbezo.Configuracion.RegError;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgGestor;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.Validaciones;
import com.selbezo.motorreglas.Motor.FactoriaMotor;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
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

	/**
	 * Aceptar los datos personales de un casado con cónyuge y declaración conjunta, como
	 * JAceptacionDatosPersonales: las reglas crean los motores del cónyuge y de la conjunta, que
	 * lleva el NIF de cada miembro.
	 */
	@Test
	public void aceptarLosDatosPersonalesCreaLosMotoresDeLaUnidadFamiliar() throws Exception {
		final IMotor general = nuevaDeclaracion();
		SwingUtilities.invokeAndWait(() -> aceptarCasados(general));
		assertTrue(Irpf2009.bConyuge);
		assertTrue(Irpf2009.bConjunta);
		assertNotNull(Aplicacion.motorReglasCy);
		assertNotNull(Aplicacion.motorReglasCJ);
		assertEquals("12345678Z", Aplicacion.motorReglasCJ.obtenerPartidaString("SPNIF"));
		assertEquals("87654321X", Aplicacion.motorReglasCJ.obtenerPartidaString("ZNIF_C"));
		assertEquals("87654321X", Aplicacion.motorReglasCy.obtenerPartidaString("SPNIF"));
	}

	/**
	 * En la conjunta, las dos pérdidas de años anteriores que teclea el declarante llegan a la unidad
	 * familiar como dos registros, y borrar la primera quita la suya y deja la otra.
	 */
	@Test
	public void cadaPerdidaDelDeclaranteTieneSuRegistroEnLaConjunta() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		final String tabla = "G2GPIMPGANANT/DATO";
		SwingUtilities.invokeAndWait(() -> {
			aceptarCasados(declarante);
			declarante.añadirRegistro(tabla);
			declarante.partidaModificada("G2D_A2", "100");
			declarante.añadirRegistro(tabla);
			declarante.partidaModificada("G2D_A2", "200");
		});
		IMotor conjunta = Aplicacion.motorReglasCJ;
		assertEquals(2, conjunta.recordCount(tabla));
		conjunta.moveFirst(tabla);
		assertEquals(100, Double.parseDouble(conjunta.obtenerPartidaString("G2D_A2")), 0.001);
		conjunta.moveNext(tabla);
		assertEquals(200, Double.parseDouble(conjunta.obtenerPartidaString("G2D_A2")), 0.001);
		SwingUtilities.invokeAndWait(() -> {
			FuncionesRenta.irDeclaracion2(Declarantes.Declarante).moveFirst(tabla);
			Validaciones.BorrarBorrandoEnConjunta(Declarantes.Declarante, "INDICE_G2DA", tabla);
		});
		assertEquals(1, conjunta.recordCount(tabla));
		conjunta.moveFirst(tabla);
		assertEquals(200, Double.parseDouble(conjunta.obtenerPartidaString("G2D_A2")), 0.001);
	}

	/** Los datos personales de un casado, JOSE, y su cónyuge, MARIA, aceptados en el hilo de Swing */
	private static void aceptarCasados(IMotor general) {
		general.partidaModificada("CASADO", "true");
		general.partidaModificada("INDV", "false");
		general.partidaModificada("DPNIF_D", "12345678Z");
		general.partidaModificada("DPNOM_D", "JOSE");
		general.partidaModificada("DPAPE1_D", "GARCIA");
		general.partidaModificada("DPNIF_C", "87654321X");
		general.partidaModificada("DPNOM_C", "MARIA");
		general.partidaModificada("DPACEPTADOS", "true");
		CalculosRenta.calculaLiquidacion();
		FuncionesRenta.copiaNomApePag2();
	}

	/**
	 * Un asalariado con intereses de una cuenta: el trabajo por su diálogo (casilla 001), los
	 * intereses en la casilla B11, y el cálculo que se hace al guardar da el resultado a ingresar.
	 */
	@Test
	public void elResultadoDeUnAsalariadoConInteresesSeCalculaAlGuardar() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		final JDlgGestor gestor = dialogoDelTrabajo(new JPanelA_Trabajo(), "IDII", "30000", "IDRE", "4500", "GSS", "1900");
		SwingUtilities.invokeAndWait(() -> {
			gestor.accionAceptarGestor();
			declarante.añadirRegistro("B_B11/DATO");
			declarante.partidaModificada("IMP1DB11", "1200");
			declarante.partidaModificada("IMP2DB11", "216");
			// Como Irpf2009 antes de grabar la declaración
			CalculosRenta.calculaRenta();
		});
		// 30.000 - 1.900 de cotizaciones - 2.652 de reducción por rendimientos del trabajo
		assertEquals(25448, Double.parseDouble(declarante.obtenerPartidaString("T021")), 0.001);
		assertEquals(1200, Double.parseDouble(declarante.obtenerPartidaString("T035")), 0.001);
		assertEquals(4500, Double.parseDouble(declarante.obtenerPartidaString("T742")), 0.001);
		assertEquals(216, Double.parseDouble(declarante.obtenerPartidaString("T743")), 0.001);
		assertEquals(280.91, Double.parseDouble(declarante.obtenerPartidaString("RESULTADO")), 0.001);
	}

	/**
	 * Dividendos en tres registros, de tipo 1 (con derecho a la exención), 2 y 1, y dividendos
	 * extranjeros de 1.500: la parte de los 1.500 exentos que toca a estos se reparte sobre los
	 * 3.000 de tipo 1, la lista de errores no da el 618 y el rendimiento de la casilla VRBE1 es de 750.
	 */
	@Test
	public void losDividendosDeTipo1SeSumanUnaVezEnLaBaseDelAhorro() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		SwingUtilities.invokeAndWait(() -> {
			for (String[] dividendo : new String[][] { { "1", "1000" }, { "2", "500" }, { "1", "2000" } }) {
				declarante.añadirRegistro("B_B13/DATO");
				declarante.partidaModificada("TIPDB13", dividendo[0]);
				declarante.partidaModificada("IMP1DB13", dividendo[1]);
			}
			// Rendimientos de la base del ahorro (tipo 2) obtenidos en el extranjero
			declarante.partidaModificada("TIP1", "2");
			declarante.partidaModificada("DIVVRBE1", "1500");
			CalculosRenta.calculaRenta();
		});
		// 1.500 - 1.500 * 1.500 / 3.000
		assertEquals(750, Double.parseDouble(declarante.obtenerPartidaString("VRBE1")), 0.001);

		JListaErrores lista = enSwing(() -> new JListaErrores(new IMotor[] { declarante }, aeat100j.frame,
				JListaErrores.LE_AVISOS, null));
		JTable errores = tabla(lista.getContentPane());
		for (int i = 0; i < errores.getRowCount(); i++)
			assertFalse("error 618", "618".equals(errores.getValueAt(i, 1)));
		lista.dispose();
	}

	/**
	 * Un elemento patrimonial nuevo, aún sin tipo: su fecha de adquisición, tecleada y corregida a
	 * otra posterior, se toma tras el aviso de comprobarla.
	 */
	@Test
	public void laFechaDeAdquisicionDeUnElementoSinTipoSeCorrige() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		final boolean[] tomada = new boolean[1];
		List<String> mensajes = DeclaracionAbierta.mensajes(() -> {
			declarante.añadirRegistro("G2GPOTROS/DATO");
			declarante.partidaModificada("G4DD", "01/01/2000");
			tomada[0] = declarante.partidaModificada("G4DD", "01/01/2001");
		});
		assertEquals("[Compruebe la fecha de adquisición del elemento transmitido.]", mensajes.toString());
		assertTrue(tomada[0]);
		assertEquals("01/01/2001", declarante.obtenerPartidaString("G4DD"));
	}

	/**
	 * Un NIF no válido en los datos personales: su mensaje se ve una vez al salir de la casilla, no
	 * vuelve al salir sin haber cambiado nada, y el NIF corregido se toma a la primera.
	 */
	@Test
	public void elMensajeDeUnaReglaSeVeUnaSolaVez() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		final JTextField nif = (JTextField) DeclaracionAbierta.buscar(enSwing(() -> new JPanel_DatPer2()), "DPNIF_D");

		List<String> mensajes = DeclaracionAbierta.mensajes(() -> DeclaracionAbierta.salir(nif, "12345678A"));
		assertEquals(1, mensajes.size());
		assertTrue(mensajes.get(0), mensajes.get(0).startsWith("El NIF no es correcto"));
		assertEquals("[]", DeclaracionAbierta.mensajes(() -> DeclaracionAbierta.salir(nif, nif.getText())).toString());
		assertEquals("[]", DeclaracionAbierta.mensajes(() -> DeclaracionAbierta.salir(nif, "12345678Z")).toString());
		assertEquals("12345678Z", declarante.obtenerPartidaString("DPNIF_D"));
	}

	/**
	 * Un asalariado que no tiene que pagar (30.000 de sueldo y 6.000 de retenciones): la casilla 770
	 * del documento de ingreso o devolución muestra lo que se le devuelve, en negativo.
	 */
	@Test
	public void laDevolucionSeVeEnLaCasilla770() throws Exception {
		nuevaDeclaracion();
		final JDlgGestor gestor = dialogoDelTrabajo(new JPanelA_Trabajo(), "IDII", "30000", "IDRE", "6000");
		JPanel_IngDev documento = enSwing(() -> {
			gestor.accionAceptarGestor();
			CalculosRenta.calculaRenta();
			JPanel_IngDev pantalla = new JPanel_IngDev();
			pantalla.cargar();
			return pantalla;
		});
		assertEquals("-687,09", ((JTextField) DeclaracionAbierta.buscar(documento, "T770")).getText());
	}

	/**
	 * Casados, con el sueldo del declarante tecleado: al pasar a la cónyuge (Modalidad, Cónyuge) su
	 * árbol tiene los rendimientos del trabajo que su selección de conceptos muestra, y el sueldo que
	 * teclea en ellos queda en su declaración.
	 */
	@Test
	public void laConyugeTieneEnSuArbolLosConceptosDeSuSeleccion() throws Exception {
		final IMotor declarante = nuevaDeclaracion();
		SwingUtilities.invokeAndWait(() -> {
			aeat100j.frame.quitaListaPaneles();
			aceptarCasados(declarante);
			// Como después de aceptar los datos personales de una declaración nueva y guardada
			aeat100j.frame.cargarPanelesDatEconomicos(100, true);
			aeat100j.declaracionAbierta = new Declaraciones.TablaFila("1", "FAMILIA", "");
			aeat100j.declaracionAbierta.setEstadoAlta(false);
			Declaraciones.getDeclaraciones().add(aeat100j.declaracionAbierta);
			Aplicacion.m_ClaveDec = "FAMILIA";
		});
		SwingUtilities.invokeAndWait(dialogoDelTrabajo(new JPanelA_Trabajo(), "IDII", "30000")::accionAceptarGestor);
		SwingUtilities.invokeAndWait(() -> {
			Aplicacion.m_panelbotones.seleccionarConceptos(2);
			Irpf2009.m_panelcabnif.setJCBdeclarante();
			aeat100j.frame.getAccionConyuge().actionPerformed(null);
		});
		assertSame(Aplicacion.motorReglasCy, Aplicacion.motorReglas);
		// Lo que su selección de conceptos muestra marcado y lo que tiene su árbol
		assertEquals("true", Aplicacion.motorReglasCy.obtenerPartidaString("CBRT"));
		JPanel trabajo = null;
		for (JPanel pantalla : Aplicacion.m_listaPanelesVisualizacion)
			if (pantalla instanceof JPanelA_Trabajo)
				trabajo = pantalla;
		assertNotNull(trabajo);

		SwingUtilities.invokeAndWait(dialogoDelTrabajo(trabajo, "IDII", "20000")::accionAceptarGestor);
		assertEquals(20000, Double.parseDouble(Aplicacion.motorReglasCy.obtenerPartidaString("T001")), 0.001);
		assertEquals(30000, Double.parseDouble(Aplicacion.motorReglasD.obtenerPartidaString("T001")), 0.001);
	}

	/** El diálogo que abre la casilla 001 de la pantalla, tecleado (nombre, valor...) y sin aceptar */
	private static JDlgGestor dialogoDelTrabajo(final JPanel pantalla, String... casillasYValores) throws Exception {
		final JDlgGestor gestor = (JDlgGestor) enSwing(
				() -> ((AEAT_LanzaVentana) DeclaracionAbierta.buscar(pantalla, "T001")).creaDlg());
		DeclaracionAbierta.teclear(gestor, casillasYValores);
		return gestor;
	}

	/**
	 * Marcar un concepto en la selección de conceptos (JPanelBotones.seleccionarConceptos) y rehacer
	 * el árbol como al aceptarla: la pantalla de ese concepto pasa a verse en el árbol de apartados.
	 */
	@Test
	public void elegirUnConceptoPoneSuPantallaEnElArbol() throws Exception {
		nuevaDeclaracion();
		final JCheckBox inmueblesAfectos = enSwing(() -> {
			aeat100j.frame.quitaListaPaneles();
			aeat100j.frame.cargarPanelesDatEconomicos(100, true);
			Aplicacion.m_panelbotones.seleccionarConceptos(2);
			return (JCheckBox) DeclaracionAbierta.buscar(Aplicacion.m_listaPanelesVisualizacion.get(0), "CBBIAF");
		});
		assertFalse(enSwing(() -> enArbol("JPanelD_InmAfectos")));

		SwingUtilities.invokeAndWait(() -> inmueblesAfectos.doClick());
		assertEquals("true", Aplicacion.motorReglas.obtenerPartidaString("CBBIAF"));
		assertTrue(enSwing(() -> enArbol("JPanelD_InmAfectos")));
	}

	/** Rehace el árbol como JPanelBotones al aceptar los conceptos y dice si tiene esa pantalla */
	private static boolean enArbol(String pantalla) {
		NodoArbol modelo = new NodoArbol(Aplicacion.m_resource.getString("arbol.modelo"));
		aeat100j.frame.elegirPanelesDatEconomicos(modelo);
		for (Enumeration<?> e = modelo.depthFirstEnumeration(); e.hasMoreElements();)
			if (pantalla.equals(((NodoArbol) e.nextElement()).getM_nomPanel()))
				return true;
		return false;
	}

	/**
	 * Una declaración nueva del declarante como la abre DeclaracionAbierta, en el programa ya
	 * arrancado, sin los miembros que dejen otras pruebas.
	 */
	private static IMotor nuevaDeclaracion() throws Exception {
		Irpf2009.bConyuge = Irpf2009.bConjunta = Irpf2009.bHijo1 = Irpf2009.bHijo2 = false;
		Aplicacion.motorReglasCy = Aplicacion.motorReglasCJ = null;
		Document doc = AEAT_Herramientas.documento(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2009 Titular=\"Declarante\"/></DECLARACIONES>".getBytes("ISO-8859-1")));
		Aplicacion.motorReglasD = FactoriaMotor.crearMotor(Aplicacion.getM_PathMotorJar(), doc);
		Aplicacion.motorReglasD.move("IRPF2009", 1);
		Aplicacion.motorReglasD.setName("Declarante");
		return FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	}

	private static <T> T enSwing(Callable<T> accion) throws Exception {
		FutureTask<T> tarea = new FutureTask<T>(accion);
		SwingUtilities.invokeAndWait(tarea);
		return tarea.get();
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
