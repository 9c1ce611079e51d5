package com.selbezo.irpf2009;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.datos.ecr.AccesoImpresasTxt;
import com.selbezo.irpf2009.gui.Dialogos.JDlgFinImprRenta;
import com.selbezo.irpf2009.gui.Dialogos.JListaErrores;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPanelAdded;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPresIgFSoc;
import com.selbezo.irpf2009.gui.Dialogos.JSelecFichPresTel;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.motor.Pdf100;
import com.selbezo.irpf2009.motor.ValidacionesTablas;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	public static String m_Descripcion = "";

	private static Action accionVerDFP_si;
	private static Action accionVerDFP_no;

	public static JPanelCabNIF m_panelcabnif;

	private JSplitPane splitPane2;


	public static boolean bImprimir = false;
	public static boolean bPresentar = false;

	// respuesta del dialogo mostrado en el hilo de Swing
	private int retornoSwingThread = 0;

	private AccesoImpresasTxt impresasTxt; // se usa en los eCR

	
	private Action getAccionVerDFP_si() {
		if (accionVerDFP_si == null) {
			// The action is created lazily and kept in a static field, so it is shared by all
			// instances. Its text and icon are read only on the first call.
			accionVerDFP_si = new AbstractAction(m_resource.getString("menu.verDFP_si"), new ImageIcon(Toolkit
					.getDefaultToolkit().getImage(
							getClass().getResource("/com/selbezo/aplicacion/images/file_apply.png")))) {
				static final long serialVersionUID = 0L;
			{
				putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.verDFP_si"));
			}
			public void actionPerformed(ActionEvent e) {
					verDFP(true);
			}
		};
	}
	return accionVerDFP_si;
}

	private Action getAccionVerDFP_no() {
	if (accionVerDFP_no == null) {
		accionVerDFP_no = new AbstractAction(m_resource.getString("menu.verDFP_no"),
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/com/selbezo/aplicacion/images/file_cancel.png")))) {
			static final long serialVersionUID = 0L;	{
				putValue(Action.SHORT_DESCRIPTION, m_resource.getString("menu.verDFP_no"));
			}
			public void actionPerformed(ActionEvent e) {
					verDFP(false);
			}
		};
		}
		return accionVerDFP_no;
	}

	public void estadosMenuBotonesFinal() {
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuBotonesDesactivados(){
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	}

	public void estadosMenuBotonesActivos() {
		getAccionPrimero().setEnabled(true);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuBotonesInicio() {
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
	}

	public void estadosMenuOcultarDeterminadasAcciones(boolean estado) {
	}
		

	public JSplitPane getSplitPane2() {
		if (splitPane2 == null) {
			splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		}
		return splitPane2;
	}
	public void setSplitPane2(JSplitPane splitPane2) {
		this.splitPane2 = splitPane2;
	}

	public IMotor[] seleccionarDeclaracionAComprobar(int idioma) {
		try {
			JSelecFichPresTel JSeleccionarComprobar = new JSelecFichPresTel(aeat100j.frame, true,
					idioma);
			JSeleccionarComprobar.setVisible(true);
			JSeleccionarComprobar.dispose();
			IMotor[] motores = null;
			if (JSelecFichPresTel.seleccion.length() == 0)
				return null;
			// Returns null both on cancel (empty selection) and on any value not listed here.
			// COMPENSATORIA puts the declarant first. The spouse's default file name is built from
			// motores[1], so this order matters.
			if (JSelecFichPresTel.seleccion.equalsIgnoreCase("CONJUNTA"))
				motores = new IMotor[] { motorReglasCJ };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("COMPENSATORIA"))
				motores = new IMotor[] { motorReglasD, motorReglasCy };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("DECLARANTE"))
				motores = new IMotor[] { motorReglasD };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("CONYUGE"))
				motores = new IMotor[] { motorReglasCy };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("HIJO1"))
				motores = new IMotor[] { motorReglasH1 };
			else if (JSelecFichPresTel.seleccion.equalsIgnoreCase("HIJO2"))
				motores = new IMotor[] { motorReglasH2 };
			return motores;
		}
		catch (Exception ex) {
			AEAT_logger.getLogger().fatal("", ex);
			return null;
		}
	}

	public void presTelematica() {
		IMotor[] motores = null;
		try {
			if (!compruebaOverFlow())
				return;
			guardar();
			motores = seleccionarDeclaracionAComprobar(3);
			if (motores == null)
				return;
			motores[0].partidaModificada("INFORMACION", 3);

			JListaErrores lsterrores = new JListaErrores(motores, this, 3, null);
			lsterrores.setVisible(true);
			lsterrores.dispose();
			if (!lsterrores.sigo()) {
				return;
			}

			comunImpresion(motores, 5, null, false, false);

		}
		catch (Exception ex) {
			AEAT_logger.getLogger().fatal("", ex);
		}
		finally {
			// Once a selection exists, INFORMACION is always set back to 5 on exit, whether the
			// run ended normally, was cancelled or threw an exception.
			if (motores != null)
				motores[0].partidaModificada("INFORMACION", 5);
		}
	}

	public void irADeclaracion(char inicial) {
		String labelBuscado = null;

		switch (inicial) {
			case '1':
				labelBuscado = "1";
				break;
			case '2':
				labelBuscado = "2";
				break;
			case 'C':
				labelBuscado = "nyuge";
				break;
			case 'D':
				labelBuscado = "declarante";
				break;
			case 'J':
				labelBuscado = "conjunta";
				break;
		}
		if (labelBuscado != null) {
			for (int i = 0; i < m_panelcabnif.JCBdeclarante.getItemCount(); i++) {
				// Matching is by lower-case substring, and the loop does not stop, so the last
				// matching item is selected. "nyuge" matches both "conyuge" and "cónyuge".
				if (m_panelcabnif.JCBdeclarante.getItemAt(i).toString().toLowerCase().contains(labelBuscado)) {
					if (m_panelcabnif.JCBdeclarante.getSelectedIndex() != i) {
						m_panelcabnif.JCBdeclarante.setSelectedIndex(i);
					}
				}
			}
		}
	}

	/**
	 * metodo comun para generar los ficheros
	 * tanto de presentacion por internet como de impresion
	 * @param motores
	 * @param tipoimpresion
	 *            -1 - No imprimir ni presentar - Solo generar fichero
	 * @param arrayficheros  ficheros a generar; si es null se piden al usuario
	 * @param imprimirAsignacion : si es false se muestra el mensaje de exito tras generar el ultimo fichero
	 * @param borrarFicheros : borra al terminar los ficheros de arrayficheros
	 * @return true si ha ido bien
	 */
	public boolean comunImpresion(IMotor[] motores, int tipoimpresion, ArrayList<String> arrayficheros,  boolean imprimirAsignacion, boolean borrarFicheros){
		try {
			// Unless the type is 2, NUMJUSTIFICANTE and NUMREFERENCIA are reset to "0" for every
			// motor before Pdf100 generates new values.
			if (tipoimpresion != 2) {
				// Rellenamos el num referencia y num justificante
				for (int i=0; i<motores.length;i++){
					motores[i].establecerPartida("NUMJUSTIFICANTE", "0");
					motores[i].establecerPartida("NUMREFERENCIA", "0");
					Pdf100.generaNumeroJustificanteyEtc(motores[i]);

					// si no hay asignacion a la Iglesia ni a fines sociales se pregunta al usuario
					if (motores[i].obtenerPartidaString("IGLESIA").equalsIgnoreCase("false")&&
							motores[i].obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("false")){

						JSelecFichPresIgFSoc dlgsfis = new JSelecFichPresIgFSoc(aeat100j.frame, true, motores[i].getName());
						dlgsfis.setTitle(dlgsfis.m_titulo);
						dlgsfis.setVisible(true);
						dlgsfis.dispose();

						// 's' jumps to the assignment panel and 'c' cancels, and both return false
						// without generating anything. Any other value goes on to the next motor.
						switch (JSelecFichPresIgFSoc.seleccion){
							case 's': {
								// Ir a la declaracion del contribuyente y al panel de asignacion
								if (motores[i].getName().toUpperCase().startsWith("HIJO")){
									irADeclaracion(motores[i].getName().charAt(motores[i].getName().length()-1));
								}
								if (motores[i].getName().toUpperCase().startsWith("CONJ")){
									irADeclaracion('J');
								}
								else{
									// For HIJO1 or HIJO2 this second call receives 'H', which
									// matches no case, so the child chosen from the last digit
									// above stays selected.
									irADeclaracion(motores[i].getName().charAt(0));
								}
								for (int p = 0; p < m_listaPanelesVisualizacion.size(); p++) {
									if (m_listaPanelesVisualizacion.get(p).getName().toLowerCase().contains("jpanelpag2asignacion")) {
										m_panelbotones.cambiarDialogo(p, 100);
										return false;
									}
								}
								JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
								mensaje.setModal(true);
								mensaje.Mensaje(m_resource.getString("presentacionTelematica.noencuentropanel"),
										"/com/selbezo/aplicacion/images/admiracion.png", "", true);
								mensaje.eliminarMotor();
								mensaje.dispose();
								return false;
							}
							case 'c':
								return false;
						}
					}
				}
			}


			JSelecFichPanelAdded dlgSeleccionFich = new JSelecFichPanelAdded();
				 dlgSeleccionFich.setCB1(true);
			Dimension dimPanel = dlgSeleccionFich.getDim();

			String[] extFicheros = new String[1];
			String[] descFicheros = new String[1];

			extFicheros[0] = m_resource.getString("presentacionTelematica.filtro");
			descFicheros[0] = "100";

			String rutaFicheroDefecto;
			rutaFicheroDefecto = aeatCFG.dameEntrada("ruta fichero internet");
			String rutaFicheroDefectoConyuge = "";

			if (arrayficheros == null) {
				arrayficheros = new ArrayList<String>();
				File filenjus;

				String numreferencia = "";

				if (motores.length > 1){

					numreferencia = motores[1].obtenerPartidaString("SPNIF");
					rutaFicheroDefectoConyuge = numreferencia + ".100";
					dlgSeleccionFich.setConyugeVisible(true);
					dlgSeleccionFich.setConyugeValue(rutaFicheroDefectoConyuge);
				}

                if(UIManager.getLookAndFeel().getClass().getName().endsWith("WindowsLookAndFeel")){
                    dimPanel.height = dimPanel.height -50;
                }
                String modificador = motores[0].obtenerPartidaString("SPNIF");
                filenjus = AEAT_Herramientas.seleccionarFicheroParaGuardar(this, null, extFicheros, descFicheros,
                        rutaFicheroDefecto, dlgSeleccionFich.getPanel(), dimPanel, modificador + ".100");
				if (filenjus == null) {
					return false;
				}

				// recoger la ruta del fichero de la declaracion de conyuge
				rutaFicheroDefectoConyuge = dlgSeleccionFich.getConyuge();
				String path = "";
				// A spouse name typed without an extension gets ".100" and is placed in the main
				// file's folder. For example, "/home/u/a.100" plus "b" gives "/home/u/b.100".
				if (rutaFicheroDefectoConyuge.length() > 0  ){
					if (!rutaFicheroDefectoConyuge.contains(".")){
						rutaFicheroDefectoConyuge += ".100";
					}
					path = damePathFichero(filenjus.toString());
					rutaFicheroDefectoConyuge = path + rutaFicheroDefectoConyuge;
				}

				// ver las opciones
				bImprimir = dlgSeleccionFich.getCB1();
				bPresentar = dlgSeleccionFich.getCB2();

				arrayficheros.add(filenjus.toString());

				aeatCFG.escribeEntrada("ruta fichero internet", arrayficheros.get(0));

				if (rutaFicheroDefectoConyuge.length() > 0){
					// fichero de la declaracion del conyuge
					aeatCFG.escribeEntrada("ruta fichero internet (Cony) ", rutaFicheroDefectoConyuge);
					arrayficheros.add(rutaFicheroDefectoConyuge);
				}
			}

			try {
				aeat100j.espera.stop();
				Class[] args = new Class[5];
				args[0] = Integer.TYPE;
				args[1] = ArrayList.class;
				args[2] = Boolean.TYPE;
				args[3] = Boolean.TYPE;
				args[4] = IMotor[].class;
				// getDeclaredMethod searches only the runtime class and needs an exact match.
				// These five types, in this order, must match presTelematicaHilo's signature, or
				// the call fails at run time with "Error al invocar metodo". The int and booleans
				// are boxed and then unwrapped by the invocation.
				Method metodo = this.getClass().getDeclaredMethod("presTelematicaHilo", args);
				boolean respuesta =aeat100j.espera.metodoAInvocar( (JFrame) (Aplicacion.splitPane.getRootPane().getParent()),this, metodo, new Object[] {tipoimpresion,arrayficheros, imprimirAsignacion, borrarFicheros, motores });
				// hay que actualizar el estado de la declaracion con la de reglas.
				if (respuesta){
					Document doc = motorReglas.obtenerDocumento();
					String estado  =doc.getDocumentElement().toString();
					Declaraciones.ActualizarDatos(m_ClaveDec, estado, Irpf2009.m_Descripcion);
				}
				return respuesta;

			}
			catch (Exception e) {
				AEAT_logger.getLogger().fatal("Imposible obtener metodo " + e.toString());
				JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
				mensaje.setModal(true);
				mensaje.Mensaje("Error al invocar metodo " + e.toString(),
						"/com/selbezo/aplicacion/images/error.gif", "", true);
				mensaje.eliminarMotor();
				mensaje.dispose();
				return false;
			}
		}
		catch (Exception ex) {
			JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
			mensaje.setModal(true);
			mensaje.Mensaje(m_resource.getString("presentacionTelematica.errfilenotfound"),
					"/com/selbezo/aplicacion/images/admiracion.png", "", true);
			mensaje.eliminarMotor();
			mensaje.dispose();
			return false;
		}

	}

	private String damePathFichero(String pathfichero){
		String nuevapath = "";
			   if (pathfichero.length() > 0) {
				   // Cuts after whichever separator, '/' or '\', comes last. "C:\r\a.100" gives
				   // "C:\r\". A path with no separator, or an empty path, gives "".
				   if (pathfichero.lastIndexOf("/") > pathfichero.lastIndexOf("\\")) {
					   nuevapath = pathfichero.substring(0, pathfichero.lastIndexOf("/") + 1);
				   }
				   else {
					   if (pathfichero.lastIndexOf("\\") > -1){
						   nuevapath = pathfichero.substring(0, pathfichero.lastIndexOf("\\") + 1);
					   }
				   }
			   }
			   return nuevapath;
	}

	private boolean comprobarTabla(IMotor motor, String tabla, String campoOrdenacion) {
		int maximo = ValidacionesTablas.dameTabla(tabla).getMaximo();
		if (motor.recordCount(tabla) > maximo) {

			AEAT_gestor_con_motor gestorReconstruir = new AEAT_gestor_con_motor(tabla);
			ArrayList<Integer> arrayBorrar = new ArrayList<Integer>();
			// ordenar los registros en el motor dado el criterio de ordenacion
			gestorReconstruir.ordenar(motor, campoOrdenacion);



			// Keeps the first maximo records in sorting order and marks the rest for deletion. The
			// stored values are the records' positions in the table before sorting.
			for (int i = maximo; i < gestorReconstruir.getArrayOrdenadoANormal().size(); i++) {
				arrayBorrar.add((Integer) gestorReconstruir.getArrayOrdenadoANormal().get(i));
			}
			// Positions are deleted from highest to lowest, so each deletion leaves the lower
			// positions still to be deleted unchanged. For example, with maximo 2 and original
			// positions 3 and 1 to go, position 3 is removed before position 1.
			Collections.sort(arrayBorrar);
			// borrar los registros sobrantes. se hace al reves para que no pierda el orden original
			for (int i = arrayBorrar.size() - 1; i >= 0; i--) {
				// move takes a 1-based position, hence the +1 on the 0-based index.
				motor.move(tabla, arrayBorrar.get(i) + 1);
				motor.borrarRegistro(tabla);

			}


			gestorReconstruir = null;
			return true;
		}
		return false;
	}


	/**
	 * Runs through reflection from comunImpresion, off the Swing thread, because it calls
	 * SwingUtilities.invokeAndWait, which throws if called on the event thread. arrayficheros must
	 * hold one target path per motor, in the same order as motores. If an entry is missing,
	 * arrayficheros.get(i) throws and the run ends in the generic error dialog.
	 */
	public boolean presTelematicaHilo(int tipoimpresion,ArrayList<String>arrayficheros, boolean imprimirAsignacion, boolean borrarFicheros,IMotor[] motores) {

		FreezerMotor fmoTemporal = null;
		ArrayList<ArrayList<Object>> docConyuge = null;

		// si es eCR cambiamos el tipo de llamada para generar el PDF en formacion
		if (Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")) && (tipoimpresion == 1 || tipoimpresion == 4)) {
			// In eCR training mode, types 1 and 4 are switched to type 2. Type 2 also skips the
			// justificante reset in comunImpresion.
			tipoimpresion = 2;
		}
		String filenjustificante = "";
		try {
			// Type 5 generates with code "I"; every other type uses "P".
			String cod100 = "P";
			if (tipoimpresion == 5) {
				cod100 = "I";
			}
			Pdf100 jobpdf100 = new Pdf100();
			// Obtener, para todos los motores, los ficheros que se van a generar
			for (int i = 0; i < motores.length; i++) {
				// The previous motor's freezer has to be unfrozen and deleted before a new one is
				// frozen. The last one is released in the outer finally.
				if (fmoTemporal != null){
					// Hay que restaurar el F_MO apuntado por el motor antes que se haga freeze porq sino dara fallo al dar un unfreeze
					fmoTemporal.unfreeze();
					fmoTemporal.borrar();
				}
				fmoTemporal = null;

				if (jobpdf100.isCanceloImpresion()) break;
				ArrayList<ArrayList<Object>> arrayFichero = null;
				fmoTemporal = new FreezerMotor(motores[i]);
				fmoTemporal.freeze();

				Node fmoconjunta = null;
				FreezerMotor fmoTempConyuge = null;

				// se reestructuran los registros de las tablas que superan el maximo permitido
				try {

					// For the joint return the tables are first trimmed to their allowed maximum,
					// and the file is generated from the trimmed data. The finally block then puts
					// back the untrimmed clone and generates a second file into docConyuge. If no
					// table was trimmed, fmoconjunta is cleared, so there is no restore and no
					// second file.
					if (motores[i].getName().equalsIgnoreCase("CONJUNTA")) {
						// Se copia el fmo para poder restaurarlo despues
						fmoconjunta = motores[i].obtenerDocumento().getFirstChild().cloneNode(true);

						fmoTempConyuge = new FreezerMotor(motores[i]);
						fmoTempConyuge.freeze();

						// comprobar que las tablas no hay mas registros de los permitidos
						boolean recordCountCJ = false;
						// Uses |= rather than ||, so all four tables are always checked and
						// trimmed even after one of them has returned true.
						recordCountCJ |= comprobarTabla(motores[i], "INMUEBLES/DATO", "ORDEN_C");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPFONDOS/DATO", "ORDEN_G2_FONDO");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPACCIONES/DATO", "ORDEN_G2_EMISORA");
						recordCountCJ |= comprobarTabla(motores[i], "G2GPOTROS/DATO", "ORDEN_G2_ELEMENTO");
						if (!recordCountCJ) {
							fmoconjunta = null;
						}
					}
					arrayFichero = jobpdf100.obtenerFicheros(motores[i], cod100, new ArrayList<>(), 0);

				}
				catch (Exception j) {
					// lanzar excepcion si hay fallo en la conjunta.
					throw j;
				}
				finally {

					if (fmoTempConyuge != null) {
						fmoTempConyuge.unfreeze();
						fmoTempConyuge.borrar();
						fmoTempConyuge=null;
					}
					if (fmoconjunta != null) {
						// restauramos la conjunta
						motores[i].restauraDocumento(fmoconjunta);
						fmoconjunta = null;
						// Generamos de nuevo el fichero con la conjunta restaurada
						docConyuge = jobpdf100.obtenerFicheros(motores[i], cod100, new ArrayList<>(), 0);
					}
				}

				if (arrayFichero == null) {
					throw new Exception(m_resource.getString("presentacionTelematica.errgenfichero"));
				}

				// pasar el fichero generado al fichero arrayficheros.get(i)
				Pdf100.copiarFichero(((ArrayList<Object>) arrayFichero.get(0)).get(0).toString(), 
									 arrayficheros.get(i), 0
									 );
				
				// Borro el fichero generado
				FuncionesUtiles.borraFichero(((ArrayList<Object>) arrayFichero.get(0)).get(0).toString());

				// tras el ultimo fichero indicamos que ha ido bien
				if (!imprimirAsignacion && i >= (motores.length-1)){
					aeat100j.espera.pause();
					// The waiting indicator is paused while the modal message is shown and resumed
					// afterwards. The success message is shown only after the last motor, and only
					// when imprimirAsignacion is false.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
							mensaje.Mensaje(m_resource.getString("presentacionTelematica.success"), 
									   		"/com/selbezo/aplicacion/images/informacion.png", 
									   		"", 
									   		true);
							mensaje.eliminarMotor();
							mensaje.dispose();
						}
					});
					aeat100j.espera.resume();
				}



				try {
			      // For the joint return that has a second file, the justificante printed is the
			      // regenerated untrimmed file rather than the copied one. Any failure here is
			      // ignored and the previous value kept.
			      filenjustificante = arrayficheros.get(i);
				  if (docConyuge != null) {
					  filenjustificante = ((ArrayList<Object>) docConyuge.get(0)).get(0).toString();
				  }
				}catch (Exception e){}

				// Type 5 without printing only updates the eCR counters; nothing is printed for
				// this motor.
				if ((tipoimpresion == 5) && !this.bImprimir ) {
					// presentacion sin imprimir: en eCR solo se contabiliza
					if (Aplicacion.isECR()){
						if (this.bPresentar){
							this.impresasTxt.incrementaInmediata();
						} else {
							this.impresasTxt.incrementaFichero();
						}
					}
				} else {
					if (tipoimpresion != -1) {
						// Si hay que imprimir en modo eCR miramos si toca presentar ya o generar el fichero
						if (Aplicacion.isECR() && tipoimpresion==5) {
							if (this.bPresentar){
								this.impresasTxt.incrementaInmediata();
							} else {
								this.impresasTxt.incrementaFichero();
							}
						}

						if (!jobpdf100.imprimirFichero(tipoimpresion, cod100, filenjustificante, motores[i], (i == arrayficheros.size() - 1), !this.bImprimir)) {
							aeat100j.espera.stop();
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
									mensaje.Mensaje("Error al imprimir : Mire el log para obtener mas detalles", 
											   		"/com/selbezo/aplicacion/images/error.gif", 
											   		"", 
											   		true);
									mensaje.eliminarMotor();
									mensaje.dispose();
								}
							});
		
							return false;
						}
	
						if (!jobpdf100.isCanceloImpresion()) {
							// aqui ha ido todo bien mostrar el Dialogo de Impresa si es retraida
							if (tipoimpresion == 1 || tipoimpresion == 4) {
								if (i == arrayficheros.size() - 1) {
									aeat100j.espera.pause();
									JDlgFinImprRenta jdfir = new JDlgFinImprRenta();
									AEAT_Herramientas.visualizarDialogo(jdfir);
									aeat100j.espera.resume();
								}
								if (Aplicacion.isECR()) this.impresasTxt.incrementaImpresas();
								// ateneo de impresa retraida
								contabilizarAteneo(tipoimpresion, motores[i].obtenerPartidaString("NUMREFERENCIA"));
							}
						}
					} // if (tipoimpresion != -1) 
				}
				
									
				// actualizar la declaracion obtenida
				actualizarDeclaracionObtenida(aeat100j.declaracionAbierta.getClave(), motores[i], tipoimpresion);
				
				// en eCR se imprime ademas el fichero con el tipo 8
				if (!jobpdf100.isCanceloImpresion() && Aplicacion.isECR() && (tipoimpresion == 5)) {
					jobpdf100.imprimirFichero(8, 
											  cod100, 
											  filenjustificante, 
											  motores[i], 
											  (i == arrayficheros.size() - 1), 
											  !this.bImprimir);
				}
			} // for (int i = 0; i < motores.length; i++) {

			if (bPresentar & !jobpdf100.isCanceloImpresion()) {
				// bPresentar is cleared before asking, so the sending step runs at most once per
				// generation.
				bPresentar = false;
				aeat100j.espera.pause();
				// retornoSwingThread is written on the Swing thread and read here. invokeAndWait
				// returns only after run() has finished, so the value is visible. A reply of 2
				// ends the run as successful without sending anything.
				retornoSwingThread = 0;
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
						retornoSwingThread = mensaje.Mensaje("WIN100", "/com/selbezo/aplicacion/images/informacion.png", "", false);
						mensaje.eliminarMotor();
						mensaje.dispose();
						mensaje = null;
					}
				});

				aeat100j.espera.resume();
				if (retornoSwingThread == 2) {
					return true;
				}

				// presentar la declaracion
				if(!envioInmediato(arrayficheros, motores)) {
					aeat100j.espera.stop();
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
							mensaje.Mensaje(
									   	"Error al presentar la declaración telemáticamente : Mire el log para obtener mas detalles", 
										"/com/selbezo/aplicacion/images/error.gif", 
										"", 
										true);
							mensaje.eliminarMotor();
							mensaje.dispose();
						}
					});
					return false;
				}
			}
			else {
				// Without bPresentar, an immediate send still happens, with no question asked, in
				// eCR for this entity type code when tipoimpresion is 5 and printing was not
				// cancelled. The result of envioInmediato is ignored here.
				if (!jobpdf100.isCanceloImpresion() && Aplicacion.isECR() && Aplicacion.coddef.getCodigoTipoEntidad() == 0x8001 && tipoimpresion == 5) {
					envioInmediato(arrayficheros, motores);
				}
			}

		}
		catch (Exception e) {
			aeat100j.espera.stop();
			JMensajes mensaje = new JMensajes(aeat100j.frame, m_resource);
			mensaje.setModal(true);
			mensaje.Mensaje(m_resource.getString("presentacionTelematica.errprestelematica") + e.toString(),
					"/com/selbezo/aplicacion/images/admiracion.png", "", true);
			mensaje.eliminarMotor();
			mensaje.dispose();
			return false;
		}
		finally {
			aeat100j.espera.stop();
			
			if (fmoTemporal != null){
				fmoTemporal.unfreeze();
				fmoTemporal.borrar();
			}
			fmoTemporal = null;
			
			// These static Pdf100 flags are reset on every exit, including errors and
			// cancellation, so they do not carry over to the next generation.
			Pdf100.imprimirPeseAQueTengaErrores = false;
			Pdf100.imprimirNombrePartidas = false;
			// Deletes the target files only when the caller asked for it. Empty paths are skipped.
			if (borrarFicheros && arrayficheros.size()>0) {
				for (int i=0; i < arrayficheros.size(); i++){
	
					// Borrado del fichero 
					if (arrayficheros.get(i).length()>0){
						FuncionesUtiles.borraFichero(arrayficheros.get(i));				
					}
				}
			}
			// borrar el fichero generado de nuevo para la conjunta
			if (docConyuge != null){
				FuncionesUtiles.borraFichero(((ArrayList<Object>) docConyuge.get(0)).get(0).toString());
			}
		}
		return true;
	}

}
