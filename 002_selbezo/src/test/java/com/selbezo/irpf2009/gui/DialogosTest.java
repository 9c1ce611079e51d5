package com.selbezo.irpf2009.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JDlgContenedorDlg;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTableTrans;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.gui.Dialogos.JDialogDescripcion;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAlterPatri;
import com.selbezo.irpf2009.gui.Dialogos.JDlgB_Dividendos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgDomicilio;
import com.selbezo.irpf2009.gui.Dialogos.JDlgGestor;
import com.selbezo.irpf2009.gui.Dialogos.JDlgImpRent_RNR;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA01;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRAAG;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMatCoti;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMaternidad;
import com.selbezo.irpf2009.gui.Dialogos.JDlgResumen;
import com.selbezo.irpf2009.gui.Dialogos.JDlgTipoElemPatrim;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMAGPV01;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD01;
import com.selbezo.irpf2009.gui.Dialogos.JDlgValAdquiNA2;
import com.selbezo.irpf2009.gui.Dialogos.JImprimir;
import com.selbezo.irpf2009.gui.Dialogos.JPanelElementoDividendosB;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTIT2IMP;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTIT3IMP;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTIT4IMP;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTIT5IMP;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTIT6IMP;
import com.selbezo.irpf2009.gui.Dialogos.JPanelTITIMP;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Container;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Un diálogo de cada familia, abierto sobre una declaración nueva como lo abre su pantalla o su
 * menú: lo que se teclea en él llega al motor y lo que tiene el motor vuelve a él.
 */
public class DialogosTest {

	private static IMotor motor;

	@BeforeClass
	public static void abrir() throws Exception {
		motor = DeclaracionAbierta.abrir();
	}

	/** Lo que construye o hace la acción, en el hilo de Swing */
	private static <T> T enSwing(Callable<T> accion) throws Exception {
		FutureTask<T> tarea = new FutureTask<T>(accion);
		SwingUtilities.invokeAndWait(tarea);
		return tarea.get();
	}

	/** El contenedor con que AEAT_Herramientas.visualizarDialogo muestra el diálogo, sin mostrarlo */
	private static JDlgContenedorDlg ligar(final JDialogo dlg) throws Exception {
		return enSwing(() -> {
			JDlgContenedorDlg contenedor = new JDlgContenedorDlg(Aplicacion.getInstancia(), true);
			contenedor.setPanelDLG(dlg);
			return contenedor;
		});
	}

	/** El diálogo que abre la casilla de la pantalla por el nombre que le da el modelo */
	private static JDialogo abrirDesde(final Container pantalla, final String casilla) throws Exception {
		return enSwing(() -> ((AEAT_LanzaVentana) DeclaracionAbierta.buscar(pantalla, casilla)).creaDlg());
	}

	private static void idaYVuelta(JDialogo dlg, String partida, int tecleado, int cargado) throws Exception {
		DeclaracionAbierta.idaYVuelta(motor, dlg.getContentPane(), ligar(dlg), partida, tecleado, cargado);
	}

	/** Pantalla E2: datos adicionales de la actividad (MIRA) y datos de un módulo (VMOD) */
	@Test
	public void moduloDeEstimacionObjetiva() throws Exception {
		motor.añadirRegistro("E2REGESTOBJ/DATO");
		JPanelE2_RegEstimaObjetiva1.K_ruta = "E2REGESTOBJ/DATO[1]";
		idaYVuelta(enSwing(() -> new JDlgMIRA01()), "NDIAS0", 120, 90);

		motor.añadirRegistro("ModuloObj");
		JDialogo.sSufijo = "E4AU1";
		idaYVuelta(enSwing(() -> new JDlgVMOD01("E2REGESTOBJ/DATO[1]/ModuloObj[1]", "Personal asalariado")), "V1D01E4AU1", 1800, 900);
	}

	/**
	 * Pantalla E2, datos adicionales de una actividad con personal asalariado: si ha aumentado
	 * (IP0) empieza en -1 (No); sin el local (SL0) o la población (ME0) Aceptar da el 100R010, un
	 * IP0 de 0 en el motor (como puede traerlo una declaración importada) el 100R366, y contestado
	 * todo con IP0 en -1 el diálogo se acepta.
	 */
	@Test
	public void datosAdicionalesSinContestar() throws Exception {
		motor.añadirRegistro("E2REGESTOBJ/DATO");
		JPanelE2_RegEstimaObjetiva1.K_ruta = "E2REGESTOBJ/DATO[" + motor.recordCount("E2REGESTOBJ/DATO") + "]";
		final JDialogo mira = enSwing(() -> new JDlgMIRA01());
		ligar(mira);
		assertEquals("-1", ((JTextField) DeclaracionAbierta.buscar(mira.getContentPane(), "IP0")).getText());
		final boolean[] aceptado = new boolean[1];
		Runnable aceptar = () -> aceptado[0] = mira.accionAceptar();

		DeclaracionAbierta.teclear(mira, "IN1", "1", "ME0", "1");
		assertEquals("[" + error("100R010") + "]", DeclaracionAbierta.mensajes(aceptar).toString());
		DeclaracionAbierta.teclear(mira, "SL0", "1", "ME0", "");
		assertEquals("[" + error("100R010") + "]", DeclaracionAbierta.mensajes(aceptar).toString());
		DeclaracionAbierta.teclear(mira, "ME0", "1");
		motor.establecerPartida("IP0", "0");
		assertEquals("[" + error("100R366") + "]", DeclaracionAbierta.mensajes(aceptar).toString());
		assertFalse(aceptado[0]);
		motor.establecerPartida("IP0", "-1");
		assertEquals("[]", DeclaracionAbierta.mensajes(aceptar).toString());
		assertTrue(aceptado[0]);
	}

	/** El texto del error con que lo muestra JMensajes */
	private static String error(String codigo) {
		return new JMensajes(null, Aplicacion.m_resource).dameTextoError(codigo).trim();
	}

	/** Pantalla E3: datos adicionales de la actividad agrícola y su módulo por nombre (VMAGPV) */
	@Test
	public void moduloAgricola() throws Exception {
		motor.añadirRegistro("E3REGESTAGR/DATO");
		idaYVuelta(enSwing(() -> new JDlgMIRAAG()), "CP", 300, 200);

		motor.añadirRegistro("MODULOAGR");
		JDialogo.sSufijo = "E5AU01";
		idaYVuelta(enSwing(() -> new JDlgVMAGPV01()), "V01IR1E5AU01", 500, 400);
	}

	/**
	 * Pantalla G2, otros elementos: el tipo de elemento (JDlgTipoElemPatrim, por nombre) decide el
	 * diálogo del valor de adquisición.
	 */
	@Test
	public void elementoPatrimonialTransmitido() throws Exception {
		JPanelG2_GP_Otros otros = enSwing(() -> new JPanelG2_GP_Otros());
		motor.añadirRegistro("G2GPOTROS/DATO");
		JDialogo tipo = abrirDesde(otros, "G4DB");
		assertTrue(tipo instanceof JDlgTipoElemPatrim);
		ligar(tipo);
		final JRadioButton restantes = (JRadioButton) DeclaracionAbierta.buscar(tipo.getContentPane(), "RB5");
		SwingUtilities.invokeAndWait(() -> {
			restantes.doClick();
			tipo.accionAceptar();
		});
		assertEquals("true", motor.obtenerPartidaString("RB5"));
		assertEquals("5", motor.obtenerPartidaString("G4DB"));

		// Con las fechas de transmisión y adquisición se pueden dar los valores
		motor.partidaModificada("G4DC", "15/06/2009");
		motor.partidaModificada("G4DD", "10/02/2005");

		idaYVuelta(enSwing(() -> new JDlgValAdquiNA2()), "V07ADQI", 700, 600);
	}

	/** Pantalla G2, acciones: la venta de acciones (JDlgAlterPatri, por nombre) y sus elementos */
	@Test
	public void ventaDeAcciones() throws Exception {
		JPanelG2_GP_Acciones acciones = enSwing(() -> new JPanelG2_GP_Acciones());
		motor.añadirRegistro("G2GPACCIONES/DATO");
		JDialogo venta = abrirDesde(acciones, "G2B_A");
		assertTrue(venta instanceof JDlgAlterPatri);
		idaYVuelta(venta, "IT1", 800, 700);
	}

	/** Pantalla N: la deducción por maternidad (por nombre) y sus cotizaciones por meses */
	@Test
	public void maternidad() throws Exception {
		JPanelN_C_Diferencial diferencial = enSwing(() -> new JPanelN_C_Diferencial());
		assertTrue(abrirDesde(diferencial, "T756") instanceof JDlgMaternidad);
		JDialogo.sSufijo = "T756";
		idaYVuelta(enSwing(() -> new JDlgMatCoti()), "COTI1T756", 150, 120);
	}

	/**
	 * Pantalla A: Aceptar en los rendimientos del trabajo recalcula la liquidación, que suma los
	 * importes de los rendimientos irregulares del capital mobiliario (B25) ya declarados.
	 */
	@Test
	public void trabajoConRendimientosIrregulares() throws Exception {
		motor.añadirRegistro("B_B25/DATO");
		motor.partidaModificada("IMP3DB25", "300");
		JPanelA_Trabajo trabajo = enSwing(() -> new JPanelA_Trabajo());
		final JDlgGestor gestor = (JDlgGestor) abrirDesde(trabajo, "T001");
		DeclaracionAbierta.teclear((JTextField) DeclaracionAbierta.buscar(gestor.getContentPane(), "IDII"), "1000");
		SwingUtilities.invokeAndWait(() -> gestor.accionAceptarGestor());
		assertEquals(1000, Double.parseDouble(motor.obtenerPartidaString("T001")), 0.001);
		assertEquals(300, Double.parseDouble(motor.obtenerPartidaString("IMP3DB25")), 0.001);
	}

	/**
	 * Pantalla A: un clic rápido en Aceptar llega antes que la pérdida de foco del campo tecleado;
	 * lo tecleado llega igualmente al motor y a la casilla 001.
	 */
	@Test
	public void aceptarSinSalirDelCampo() throws Exception {
		JPanelA_Trabajo trabajo = enSwing(() -> new JPanelA_Trabajo());
		final JDlgGestor gestor = (JDlgGestor) abrirDesde(trabajo, "T001");
		final JTextField idii = (JTextField) DeclaracionAbierta.buscar(gestor.getContentPane(), "IDII");
		SwingUtilities.invokeAndWait(() -> {
			idii.setText("2500");
			// la pérdida de foco queda en la cola detrás del clic
			SwingUtilities.invokeLater(() -> {
				for (java.awt.event.FocusListener l : idii.getFocusListeners())
					l.focusLost(new java.awt.event.FocusEvent(idii, java.awt.event.FocusEvent.FOCUS_LOST));
			});
			aceptar(gestor.getContentPane()).doClick();
		});
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(2500, Double.parseDouble(motor.obtenerPartidaString("T001")), 0.001);
	}

	/** Pantalla B: el resumen de dividendos muestra lo que calcula el motor */
	@Test
	public void resumenDeDividendos() throws Exception {
		// Como la casilla B13 de JPanelB_Mobiliario_Ahorro: el gestor con el panel de la lista
		final JDlgB_Dividendos dividendos = enSwing(() -> new JDlgB_Dividendos("B13"));
		final JDlgGestor gestor = enSwing(() -> new JDlgGestor(dividendos));
		JTextField impd = (JTextField) DeclaracionAbierta.buscar(gestor.getContentPane(), "IMPD");
		assertTrue(impd.getParent() instanceof JPanelElementoDividendosB);
		motor.establecerPartida("IMPD", "250");
		SwingUtilities.invokeAndWait(() -> dividendos.cargar());
		assertTrue(impd.getText(), impd.getText().startsWith("250"));
	}

	/**
	 * Datos personales: el nombre de la vía abre el diálogo del domicilio (por nombre), y Aceptar
	 * lleva la calle tecleada al domicilio de la declaración y a la casilla que lo abrió.
	 */
	@Test
	public void domicilio() throws Exception {
		JPanel_Domicilio pantalla = enSwing(() -> new JPanel_Domicilio("_D"));
		motor.partidaModificada("NAC_D", "true");
		final JDialogo domicilio = abrirDesde(pantalla, "CALLE_D");
		assertTrue(domicilio instanceof JDlgDomicilio);
		ligar(domicilio);
		DeclaracionAbierta.teclear((JTextField) DeclaracionAbierta.buscar(domicilio.getContentPane(), "CALLEDLG_D"), "MAYOR");
		SwingUtilities.invokeAndWait(() -> domicilio.accionAceptar());
		assertEquals("MAYOR", motor.obtenerPartidaString("CALLE_D"));
		assertEquals("MAYOR", ((JDlgDomicilio) domicilio).devolucion());
	}

	/** Menú Ver: el resumen muestra el motor y la descripción se guarda y se vuelve a ver */
	@Test
	public void menuVer() throws Exception {
		JDlgResumen resumen = enSwing(() -> new JDlgResumen());
		motor.establecerPartida("RESULTADO", new Double(-418.25));
		ligar(resumen);
		assertEquals("-418,25", ((JTextField) DeclaracionAbierta.buscar(resumen.getContentPane(), "RESULTADO")).getText());

		Irpf2009.m_Descripcion = "";
		final JDialogDescripcion descripcion = enSwing(() -> new JDialogDescripcion(Aplicacion.getInstancia(), true));
		final JTextArea texto = (JTextArea) buscarTipo(descripcion.getContentPane(), JTextArea.class);
		final JButton aceptar = aceptar(descripcion.getContentPane());
		SwingUtilities.invokeAndWait(() -> {
			texto.setText("Pisos de la calle Mayor");
			aceptar.doClick();
		});
		assertEquals("Pisos de la calle Mayor", Irpf2009.m_Descripcion);
		JDialogDescripcion otra = enSwing(() -> new JDialogDescripcion(Aplicacion.getInstancia(), true));
		assertEquals("Pisos de la calle Mayor", ((JTextArea) buscarTipo(otra.getContentPane(), JTextArea.class)).getText());
	}

	/** Imprimir: se elige el declarante y se acepta con el botón Aceptar */
	@Test
	public void imprimirSeAceptaConElBoton() throws Exception {
		final JImprimir imprimir = enSwing(() -> new JImprimir(Aplicacion.getInstancia(), Aplicacion.m_resource));
		final JRadioButton declarante = (JRadioButton) buscarTipo(imprimir.getContentPane(), JRadioButton.class);
		final JButton aceptar = aceptar(imprimir.getContentPane());
		SwingUtilities.invokeAndWait(() -> {
			declarante.setSelected(true);
			aceptar.doClick();
		});
		assertEquals(Declarantes.Declarante, imprimir.obtenerDeclarante());
	}

	/** Paneles de titular e importes: tras un importe, con PRCNAE informado, Nuevo añade otro */
	@Test
	public void titularEImportesAnadenRegistro() throws Exception {
		motor.establecerPartida("PRCNAE", "1");
		AEATcontgestor[] paneles = enSwing(() -> new AEATcontgestor[] { new JPanelTITIMP(), new JPanelTIT2IMP(),
				new JPanelTIT3IMP(), new JPanelTIT4IMP(), new JPanelTIT5IMP(), new JPanelTIT6IMP() });
		for (int i = 0; i < paneles.length; i++) {
			String tabla = "Importes" + (i + 1) + "/importe";
			motor.añadirRegistro(tabla);
			motor.establecerPartida("VAL" + (i + 1), "100");
			SwingUtilities.invokeAndWait(paneles[i]::nueva);
			assertEquals(tabla, 2, motor.recordCount(tabla));
		}
	}

	/**
	 * Inmuebles, arrendamientos: en la tabla de los registros cada importe va en la fila de su
	 * título, hasta el rendimiento mínimo computable, la última.
	 */
	@Test
	public void tablaDeArrendamientos() throws Exception {
		final JDlgImpRent_RNR arrendamientos = enSwing(() -> new JDlgImpRent_RNR());
		motor.añadirRegistro("ARRENDAMIENTO");
		motor.establecerPartida("V02II", "1000");
		motor.establecerPartida("V02RMF", "77");
		SwingUtilities.invokeAndWait(() -> arrendamientos.cargar());
		JTableTrans tabla = (JTableTrans) buscarTipo(arrendamientos, JTableTrans.class);
		int ingresos = tabla.getCabeceraLateral().indexOf(Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila3"));
		int minimo = tabla.getCabeceraLateral().indexOf(Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila10"));
		assertEquals("1.000,00", tabla.getValueAt(ingresos, 0));
		assertEquals("77,00", tabla.getValueAt(minimo, 0));
	}

	/** El botón Aceptar de los botones comunes */
	private static JButton aceptar(Container contenedor) {
		for (java.awt.Component c : contenedor.getComponents()) {
			if (c instanceof JButton && Aplicacion.m_resource.getString("boton.aceptar").equals(((JButton) c).getText()))
				return (JButton) c;
			if (c instanceof Container) {
				JButton dentro = aceptar((Container) c);
				if (dentro != null)
					return dentro;
			}
		}
		return null;
	}

	private static java.awt.Component buscarTipo(Container contenedor, Class<?> tipo) {
		for (java.awt.Component c : contenedor.getComponents()) {
			if (tipo.isInstance(c))
				return c;
			if (c instanceof Container) {
				java.awt.Component dentro = buscarTipo((Container) c, tipo);
				if (dentro != null)
					return dentro;
			}
		}
		return null;
	}
}
