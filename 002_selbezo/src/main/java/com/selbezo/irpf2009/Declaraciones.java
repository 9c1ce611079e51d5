/*
 * Keeps an in-memory cache of stored declarations read through AccesoDec and offers static
 * operations to create, open, duplicate, delete, rename and update them; several of these write
 * through m_DatRed and then rebuild the whole cache with cargaTablaDeclaraciones. Each rebuild
 * hands the shared Vector to every registered ICambioListaDeclaraciones. A separate
 * most-recent-first list of keys is kept in step, saved in the configuration under
 * Recientes.declaracionN and pushed to ICambioListaDeclaracionesRecientes listeners. When
 * Aplicacion.isECR() is true, new keys are built from a campaign day and a running counter, and
 * rows carry extra ECR fields. Creating or opening a declaration sets aeat100j.declaracionAbierta
 * and wakes a thread waiting on aeat100j.lockhilo1.
 */
package com.selbezo.irpf2009;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.gui.JPanelVacio;
import com.selbezo.irpf2009.motor.FuncionesECR;

import java.io.ByteArrayInputStream;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import org.w3c.dom.Document;

/**
 * 
 * Metodos para la manipulación lógica de declaraciones.
 * 
 * 
 */
@SuppressWarnings("unchecked")
public class Declaraciones
{

	/**
	 * Parses the row's stored XML text into a DOM Document and records the row's key in
	 * Aplicacion.m_ClaveDec. It returns null when the row holds no document or when anything
	 * throws; the exception is logged as fatal.
	 */
	public static Document obtenerDocumentosDOM(TablaFila fila)
	{

		try {
			if (fila.getDocumento() == null)
				return null;

			// The text is turned into bytes with ISO-8859-1, the same encoding the default header
			// declares, so the parser decodes it consistently.
			String strEncoding = new String("ISO-8859-1");

			// Documento para el caso DECLARACIONES
			String strXML = fila.getDocumento();
			// An empty stored document is replaced by the bare DECLARACIONES/IRPF2009 skeleton, so
			// parsing always has a root element.
			if (strXML == null || strXML.equals(""))
				strXML = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF2009></IRPF2009></DECLARACIONES>";

			Document doc = AEAT_Herramientas.documento(new ByteArrayInputStream(strXML
					.getBytes(strEncoding)));

			// Reached only when parsing succeeded, so a failed parse leaves the previously
			// recorded key in place.
			Aplicacion.m_ClaveDec = fila.getClave();
			return doc;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return null;
	}

	/**
	 * Thrown by encontrarDeclaracion when no cached row has the key. altaDeclaracion treats it as
	 * the signal to go ahead and create the declaration.
	 */
	public static class NoExisteDeclaracionException extends Exception
	{
		private static final long serialVersionUID = 1L;

		public NoExisteDeclaracionException()
		{
			super();
		}

		public NoExisteDeclaracionException(String message)
		{
			super(message);
		}

		public NoExisteDeclaracionException(Throwable cause)
		{
			super(cause);
		}

		public NoExisteDeclaracionException(String message, Throwable cause)
		{
			super(message, cause);
		}
	}

	/** Acceso a los datos de la red */
	private static AccesoDec m_DatRed = new AccesoDec();

	/**
	 * Cache of all rows. It stays null until the first getDeclaraciones call, and each
	 * cargaTablaDeclaraciones call replaces it with a new Vector.
	 */
	private static Vector<TablaFila> declaraciones;
	/**
	 * Listeners told about each reload of the cache. They receive the cache Vector itself.
	 */
	private static Vector<ICambioListaDeclaraciones> listaListener = new Vector<ICambioListaDeclaraciones>();
	/**
	 * Holds the last dialog shown by ActualizarDatos when the key is not found.
	 */
	private static JMensajes dialogoSeleccionar;
	/**
	 * Keys of recently used declarations, most recent first. It is lazily built by
	 * getListaDeclaracionReciente.
	 */
	private static Vector<String> declaracionesRecientes;
	private static Vector<ICambioListaDeclaracionesRecientes> listaListenerRecientes = new Vector<ICambioListaDeclaracionesRecientes>();
	/**
	 * The number of configuration entries read back by getListaDeclaracionReciente and cleared by
	 * borrarDeclaracionesRecientes.
	 */
	private final static int numeroDeclaracionesRecientes = 5;
	/**
	 * Lista para el acceso a las declaraciones
	 */
	private static Vector<String> listaDeclaraciones = null;

	/**
	 * Fetches the DATOS column for the row's key and stores it in the row, substituting the empty
	 * skeleton when DATOS is empty.
	 */
	protected static void obtenerDocumentoString(TablaFila fila)
	{
		m_DatRed.Conectar();
		try {
			ResultSet rdatos = m_DatRed.DameDeclaracion(fila.getClave());
			if (rdatos != null) {
				// Only the first row of the result is used. If there is none, getString throws;
				// the exception is caught and logged, and the row's document is left as it was.
				rdatos.next();
				String datos = rdatos.getString("DATOS");
				// si el campo DATOS viene vacío se crea la estructura xml
				if (datos == null || datos.equals("")) {
					datos = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF2009></IRPF2009></DECLARACIONES>";
				}

				m_DatRed.Desconectar();
				fila.setDocumento(datos);
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
	}

	/**
	 * Rebuilds the cache from DameListaDeclaraciones. In ECR mode it also fills the ECR columns,
	 * turning null text into empty strings. On success it notifies the list listeners.
	 */
	private static void cargaTablaDeclaraciones()
	{

		// The new Vector is assigned before the try, so after a failed load the cache holds the
		// rows read so far, never null.
		declaraciones = new Vector<TablaFila>();
		try {
			m_DatRed.Conectar();
			ResultSet rdatos = m_DatRed.DameListaDeclaraciones("");
			int conta = 0;
			while (rdatos.next()) {
				TablaFila fila = new TablaFila();
				String tipodec = rdatos.getString("TIPODEC");
				// Integer addition happens before the string concatenation, so the first row gets
				// "1", the second "2", with no padding.
				fila.setOrdenDeclaracion(conta + 1 + "");
				if (!Aplicacion.isECR()) {
					fila.setClave(rdatos.getString("CLAVE"));
					// Appending "" turns a null column into the text "null" rather than a null
					// field. The same applies to tipodec.
					fila.setDescripcion(rdatos.getString("DESCRIPCION") + "");
					fila.setDocumento(rdatos.getString("DATOS"));
					fila.setModelo(tipodec + "");
				} else {
					fila.setDia_ECR(rdatos.getInt("DIA_ECR"));
					/***
					 * Convertir números de declaración de formato 1 a formato
					 * 0015
					 */
					fila.setDeclaracion_ECR(formato(rdatos.getInt("DECLARACION_ECR")));
					// A null column becomes an empty string so the getters never hand back null
					// for these fields.
					fila.setFecha_ECR(rdatos.getString("FECHA_ECR") != null ? rdatos
							.getString("FECHA_ECR") : "");
					fila.setTipo_ECR(rdatos.getString("TIPO_ECR") != null ? rdatos
							.getString("TIPO_ECR") : "");
					fila.setConj_ECR(rdatos.getString("CONJ_ECR") != null ? rdatos
							.getString("CONJ_ECR") : "");
					fila.setDecl_ECR(rdatos.getString("DECL_ECR") != null ? rdatos
							.getString("DECL_ECR") : "");
					fila.setCony_ECR(rdatos.getString("CONY_ECR") != null ? rdatos
							.getString("CONY_ECR") : "");
					fila.setHijo1_ECR(rdatos.getString("HIJO1_ECR") != null ? rdatos
							.getString("HIJO1_ECR") : "");
					fila.setHijo2_ECR(rdatos.getString("HIJO2_ECR") != null ? rdatos
							.getString("HIJO2_ECR") : "");
					fila.setMod_ECR("IRPF");
					fila.setClave(rdatos.getString("CLAVE"));
					fila.setModelo(tipodec + "");
					fila.setDescripcion(rdatos.getString("DESCRIPCION") + "");
					fila.setDocumento(rdatos.getString("DATOS"));
				}

				declaraciones.add(fila);
				conta = conta + 1;

			}
			// Listeners are fired only after the full read succeeds. A failed load logs the error,
			// disconnects and notifies no one.
			rdatos.close();
			m_DatRed.Desconectar();
			firelistener();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);

			m_DatRed.Desconectar();
		}
	}

	/***
	 * Convierte números de declaración de formato 1 a formato 0015
	 */
	private static String formato(int numero)
	{
		// Pads to at least four digits: 15 becomes "0015", 7 becomes "0007", and 12345 stays
		// "12345".
		return String.format("%04d", numero);
	}

	/**
	 * Loads the cache from the database on first use, then returns the same shared Vector until
	 * actualizarLista replaces it.
	 */
	public static Vector<TablaFila> getDeclaraciones()
	{
		if (declaraciones == null)
			cargaTablaDeclaraciones();
		return declaraciones;
	}

	/**
	 * Alta de una declaración.
	 * 
	 * @param clave
	 *            identificador de la declaración
	 */
	public static boolean altaDeclaracion(String clave, boolean ejecuta)
	{

		// Creates a declaration and returns true only if NuevaDeclaracion succeeded. With ejecuta
		// true it also opens the new declaration in the UI. In every mode the key is added to the
		// recents list.
		TablaFila aux = null; // auxiliar para comprobación de alta

		try {
			// En ECR la clave se genera más abajo: se pasa directamente al alta
			if (Aplicacion.isECR()) {
				// ECR mode supplies no key. Throwing jumps straight to the creation branch,
				// skipping the size limit and the existence check.
				clave = "";
				throw (new NoExisteDeclaracionException());
			}

			// The limit is an exact match on 50 cached rows. Reaching it shows the MAS50 message
			// and refuses the creation.
			if (getDeclaraciones().size() == 50) {
				JMensajes ventanaMensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);
				ventanaMensaje.Mensaje("MAS50",
						"/com/selbezo/aplicacion/images/error.gif", "", false);
				return false;
			}

			// If the key exists, no exception is raised and control falls through to return false,
			// so an existing key is never created twice.
			aux = encontrarDeclaracion(clave);

		} catch (NoExisteDeclaracionException e) // Aquí debe llegar
		{
			TablaFila fila = new TablaFila();

			fila.setClave(clave);
			fila.setEstadoAlta(true);
			// Gives the ECR path a non-blank placeholder so it passes the blank-key check below;
			// the real key is built afterwards.
			if (Aplicacion.isECR() && clave.length() == 0)
				clave = "ISECR";

			// Conectar runs first. A blank non-ECR key, or a failed connection, skips creation and
			// returns false.
			if ((m_DatRed.Conectar() && !clave.trim().equals("")))
			{
				long dia_ecr = 0;
				long declaracion_ecr = 0;
				if (Aplicacion.isECR()) {
					try {
						// Reads the stored counter. If no result set comes back, declaracion_ecr
						// stays 0 and the first key uses counter 1.
						ResultSet rs = m_DatRed.DameTablaECR("");
						if (rs != null) {
							rs.first();
							dia_ecr = rs.getInt("DIA_ECR_ECR");
							declaracion_ecr = rs.getInt("DECLARACION_ECR_ECR");
						}
						// The stored day is overwritten by the current campaign-day index. The
						// counter is incremented and saved back before the key is formed, so the
						// next call continues from it.
						dia_ecr = FuncionesECR.indiceDiaCampaña();
						declaracion_ecr += 1;
						m_DatRed.ActualizarECR(dia_ecr, declaracion_ecr);
						Aplicacion.dia_ECR = (int) dia_ecr;
						Aplicacion.orden_ECR = String.format("%04d",
								declaracion_ecr);
						// Day and counter are zero-padded to two and four digits: day 7 and
						// counter 15 give the key "070015".
						clave = String.format("%02d%04d", dia_ecr,
								declaracion_ecr);
						fila.setClave(clave);

					} catch (Exception exp) {
						// Any failure while reading or advancing the counter aborts the creation
						// and returns false.
						AEAT_logger.getLogger().info(exp);
						return false;
					}

				}

				// Creates the database record for the key with model "100". If this call fails,
				// nothing else happens and the method returns false.
				if (m_DatRed.NuevaDeclaracion(clave, "100")) {

					if (Aplicacion.isECR()) {
						String txt_fecha = FuncionesECR.dameFechaSistema();
						m_DatRed.ActualizarDeclaracionesECR(clave, txt_fecha,
								dia_ecr, declaracion_ecr);
					}

					
					// Reloads the cache so the new row, with its ECR columns, appears in listeners
					// and lookups.
					actualizarLista();
					fila.setEstadoAlta(true);
					// When ejecuta is true, the new row becomes aeat100j.declaracionAbierta. The
					// viewport is cleared, then given a panel named PanelBarra, and the buttons
					// are shown with the first one's icon set.
					if (ejecuta) {
						Aplicacion.m_panelbotones.setVisible(true);
						
						Aplicacion.m_scroll.setViewportView(new JPanelVacio());

						aeat100j.declaracionAbierta = fila;
						aeat100j.salida = 1;
						JPanel panelsasoda = new JPanel();
						panelsasoda.setName("PanelBarra");
						Aplicacion.m_panelbotones.ocultarBotones(false); // mostrar
																			// botones
						Aplicacion.m_panelbotones.habilitarBotones(0);
						Aplicacion.m_panelbotones.jButtonSiguiente.setIcon(new ImageIcon(
										aeat100j.frame.getClass().getResource(
												"/com/selbezo/aplicacion/images/play.png")));
						Aplicacion.m_scroll.setViewportView(panelsasoda);
						Aplicacion.m_panelbotones.setVisible(true);
						// The notify runs only after declaracionAbierta and salida are assigned,
						// so the thread waiting on lockhilo1 resumes with them already set.
						synchronized (aeat100j.lockhilo1) {
							aeat100j.lockhilo1.notify();
						}
					}
					listaDeclaracionRecienteAlta(clave);

					return true;
				}

			}
		}
		return false;
	}

	/**
	 * Da de alta la declaración con la clave indicada y actualiza la lista.
	 */
	public static void impresionDuplicado(String clave, String modelo)
	{

		try {
			// Conectar and NuevaDeclaracion are evaluated in order. The second call runs only if
			// the connection succeeds.
			if (m_DatRed.Conectar() && m_DatRed.NuevaDeclaracion(clave, "100")) {

				if (Aplicacion.isECR()) {
					String txt_fecha = FuncionesECR.dameFechaSistema();
					// Uses the day and order stored in Aplicacion by a previous creation or
					// opening. An orden_ECR such as "0015" parses to 15, and a non-numeric value
					// throws into the catch below.
					m_DatRed.ActualizarDeclaracionesECR(clave, txt_fecha,
							Aplicacion.dia_ECR, Long
									.parseLong(Aplicacion.orden_ECR));
					actualizarLista();
				}
				actualizarLista();
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		} finally {
			// Disconnection runs whether the creation succeeded, failed or threw.
			m_DatRed.Desconectar();
		}

	}

	/** Devuelve la fila en la tabla, o -1 si no se encuentra */
	public static int buscarDeclaracion(int dia, String declaracionECR)
			throws NoExisteDeclaracionException
	{
		// Returns the zero-based index of the row matching both the day and the padded number,
		// such as "0015", or -1. Unlike siExisteDeclaracionDameFila, counting starts at 0.
		Vector tabla = Declaraciones.getDeclaraciones();
		int conta = 0;
		// If no row matches, the loop ends with conta equal to the size: with 3 rows and no match,
		// conta is 3, which is then turned into -1.
		for (conta = 0; conta < tabla.size(); conta++) {
			TablaFila fila = (Declaraciones.TablaFila) tabla.get(conta);
			String declaracion = fila.getDeclaracion_ECR();
			int dia_ecr = fila.getDia_ECR();
			if (declaracion.equals(declaracionECR) && dia_ecr == dia) {
				break;
			}
		}
		/** Error no se ha encontrado */
		if (conta == tabla.size())
			conta = -1;

		return conta;
	}

	/**
	 * Busca en la lista de declaraciones la declaración con clave pasada por
	 * parámetro. Si no existe lanza la excepción NoExisteDeclaracionException
	 * 
	 * @param clave
	 *            String que contiene la clave de la declaración
	 * @return TablaFila Objeto que contiene la información de la declaración
	 * @exception NoExisteDeclaracionException
	 */
	public static TablaFila encontrarDeclaracion(String clave)
			throws NoExisteDeclaracionException
	{
		// Linear search that returns the first row with an equal key. It never returns null; an
		// absent key raises NoExisteDeclaracionException.
		TablaFila encontrada = null;
		Vector decl = Declaraciones.getDeclaraciones();
		if (decl != null) {
			Iterator it = Declaraciones.getDeclaraciones().iterator();
			while (it.hasNext()) {
				TablaFila fila = (TablaFila) it.next();
				if (fila.getClave().equals(clave)) {
					encontrada = fila;
					break;
				}
			}
		}
		if (encontrada == null)
			throw new NoExisteDeclaracionException();

		return encontrada;
	}

	public static void abrirDeclaracion(String clave)
			throws NoExisteDeclaracionException
	{
		// Makes the found row the open declaration, marks it creada, moves it to the front of the
		// recents list, swaps the viewport to a PanelBarra panel and enables the buttons.
		TablaFila fila = encontrarDeclaracion(clave);
		if (fila != null) {
			Aplicacion.m_scroll.setViewportView(new JPanelVacio());
			fila.setEstadoAbierta();
			aeat100j.declaracionAbierta = fila;
			aeat100j.salida = 1;

			listaDeclaracionRecienteAbrir(clave);
			JPanel panelsasoda = new JPanel();
			panelsasoda.setName("PanelBarra");
			Aplicacion.m_scroll.setViewportView(panelsasoda);
			Aplicacion.m_panelbotones.activarBotones(); // habilitar los botones
			Aplicacion.m_panelbotones.setVisible(true);

			// In ECR mode, copies the row's day and order into Aplicacion. impresionDuplicado
			// later reads them from there.
			if (Aplicacion.isECR()) {
				Aplicacion.dia_ECR = fila.getDia_ECR();
				Aplicacion.orden_ECR = fila.getDeclaracion_ECR();
			}

			// Wakes the thread waiting on lockhilo1, after all the open-declaration state above
			// has been assigned.
			synchronized (aeat100j.lockhilo1) {
				aeat100j.lockhilo1.notify();
			}
		}
	}

	public static boolean duplicarDeclaracion(String clave)
	{

		// Reads the field directly rather than through getDeclaraciones. With 50 or more rows it
		// only shows MAS50 and does not duplicate.
		if (declaraciones.size() >= 50) {
			int opcionelegida = 0;
			JMensajes ventanaMensaje = new JMensajes(aeat100j.frame,
					Aplicacion.m_resource);
			ventanaMensaje.setModal(true);
			ventanaMensaje.Mensaje("MAS50",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
		} else {
			String claveentrada = clave;
			claveentrada = claveentrada.trim();
			// A failed connection leads to the WIN013 message in the else branch.
			if (claveentrada != null && m_DatRed.Conectar()) {
				// DuplicarDeclaracion is called once. Result 1 shows DECLEX, result 2
				// shows NMAS50, and any other value shows nothing.
				long resultado = m_DatRed.DuplicarDeclaracion(claveentrada);
				if (resultado == 1) {

					int opcionelegida = 0;
					JMensajes VentanaMensaje = new JMensajes(aeat100j.frame,
							Aplicacion.m_resource);
					VentanaMensaje.setModal(true);
					VentanaMensaje.Mensaje("DECLEX",
							"/com/selbezo/aplicacion/images/admiracion.png", "",
							false);

				} else if (resultado == 2) {
					int opcionelegida = 0;
					JMensajes ventanaMensaje = new JMensajes(aeat100j.frame,
							Aplicacion.m_resource);
					ventanaMensaje.setModal(true);
					ventanaMensaje.Mensaje("NMAS50",
							"/com/selbezo/aplicacion/images/admiracion.png", "",
							false);

				}
				// The connection is closed only on the branch that opened it.
				m_DatRed.Desconectar();
			}

			else {
				int opcionelegida = 0;
				JMensajes ventanaMensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);
				ventanaMensaje.setModal(true);
				ventanaMensaje.Mensaje("WIN013",
						"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			}
		}
		// The cache is reloaded and true is returned on every path, including the limit, the error
		// messages and a failed connection.
		actualizarLista();
		return true;
	}

	/**
	 * Borra una declaración pasada como parámetro.
	 * 
	 * @param clave
	 *            String que contiene la clave de la declaración.
	 * @return boolean Devuelve true si la operación se realizó con éxito.
	 * @throws NoExisteDeclaracionException
	 */
	public static boolean borrarDeclaracion(String clave)
			throws NoExisteDeclaracionException
	{
		// An absent key already throws from encontrarDeclaracion, before any database call.
		TablaFila fila = encontrarDeclaracion(clave);

		if (fila == null) {
			throw new NoExisteDeclaracionException(
					"No se ha encontrado " + clave + " en la base de datos");
		}

		// EliminaDeclaracion runs only after a successful Conectar. Only a successful delete
		// reloads the cache and drops the key from the recents list.
		if (fila != null && m_DatRed.Conectar() && m_DatRed.EliminaDeclaracion(clave)) {

			actualizarLista();
			listaDeclaracionRecienteBaja(clave);
			return true;
		}

		return false;
	}

	/**
	 * Permite cambiar el nombre de la declaración.
	 * 
	 * @return boolean
	 */
	public static boolean renombrarDeclaracion(String clave, String aux_string)
	{
		String aux_desc = null;
		int opcionelegida = 0;
		// Renames only when the new text is non-empty and the key is non-null, and only after the
		// user accepts the WIN037 confirmation. The stored description is the trimmed text.
		if (aux_string.length() != 0 && clave != null) {
			JMensajes VentanaMensaje = new JMensajes(aeat100j.frame,
					Aplicacion.m_resource);
			VentanaMensaje.setModal(true);
			opcionelegida = VentanaMensaje.Mensaje("WIN037",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			if (opcionelegida == JMensajes.Iaceptar) {
				aux_desc = aux_string.trim();
				String sbfila = clave;
				// An empty key, or a failed connection, shows 100R130 instead of renaming.
				if (!sbfila.equals("") && m_DatRed.Conectar()) {
					m_DatRed.RenombraDeclaracion(sbfila, aux_desc);
					m_DatRed.Desconectar();
					listaDeclaracionRecienteRenombrar(clave, aux_string);
				} else {
					opcionelegida = 0;
					JMensajes VentanaMensajee = new JMensajes(
							aeat100j.frame, Aplicacion.m_resource);
					VentanaMensajee.setModal(true);
					opcionelegida = VentanaMensajee
							.Mensaje(
									"100R130",
									"/com/selbezo/aplicacion/images/admiracion.png",
									"", false);

				}
			}
		} else {
			opcionelegida = 0;
			JMensajes VentanaMensaje = new JMensajes(aeat100j.frame,
					Aplicacion.m_resource);
			VentanaMensaje.setModal(true);
			opcionelegida = VentanaMensaje.Mensaje("100R130",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
		}
		// Reloads the cache and returns true whether or not a rename happened.
		actualizarLista();
		return true;
	}

	/**
	 * Método que avisa a los listener para actualizar la vista con la lista de
	 * las declaraciones.
	 */
	private static void firelistener()
	{
		// Each list listener receives the shared cache Vector itself.
		for (ICambioListaDeclaraciones il : listaListener) {
			il.actualizarListaDeclaraciones(declaraciones);
		}
	}

	/**
	 * Método que avisa a los listener para actualizar la vista con la lista de
	 * las declaraciones recientes.
	 */
	private static void firelistenerRecientes()
	{
		// Passes the field as it stands. It is null until getListaDeclaracionReciente or
		// borrarDeclaracionesRecientes has assigned it.
		for (ICambioListaDeclaracionesRecientes il : listaListenerRecientes) {
			il.actualizarListaDeclaracionesRecientes(declaracionesRecientes);
		}
	}

	/**
	 * Método para añadir un Listener para la lista de las declaraciones.
	 * 
	 * @param iCambioListaDeclaraciones
	 *            Listener para actualizar los elementos de la lista.
	 */
	public static void addListener(
			ICambioListaDeclaraciones iCambioListaDeclaraciones)
	{
		listaListener.add(iCambioListaDeclaraciones);
	}

	public static void addListener(
			ICambioListaDeclaracionesRecientes iCambioListaDeclaraciones)
	{
		// Registering fires every recents listener at once, including those registered earlier, so
		// the new one receives the current list.
		listaListenerRecientes.add(iCambioListaDeclaraciones);
		firelistenerRecientes();
	}

	/**
	 * Método para eliminar un Listener para la lista de las declaraciones.
	 * 
	 * @param iCambioListaDeclaraciones
	 *            Listener para actualizar los elementos de la lista.
	 */
	public static void removeListener(
			ICambioListaDeclaraciones iCambioListaDeclaraciones)
	{
		listaListener.remove(iCambioListaDeclaraciones);
	}

	/**
	 * Método para eliminar un Listener para la lista de las declaraciones
	 * recientes.
	 * 
	 * @param iCambioListaDeclaraciones
	 *            Listener para actualizar los elementos de la lista.
	 */
	public static void removeListenerRecientes(
			ICambioListaDeclaracionesRecientes iCambioListaDeclaraciones)
	{
		listaListenerRecientes.remove(iCambioListaDeclaraciones);
	}

	/**
	 * Método para actualizar la vista de la tabla de las declaraciones.
	 */
	public static void actualizarLista()
	{
		// A full reload from the database, which also notifies the list listeners.
		cargaTablaDeclaraciones();
	}

	/**
	 * Indica si la clave pasada como parámetro existe en la lista de
	 * declaraciones.
	 * 
	 * @param clave
	 *            String con la clave de la declaración.
	 * @return boolean indica si la clave existe.
	 */
	public static boolean existeDeclaracion(String clave)
	{
		// Triggers the lazy load, then reports whether any cached row has an equal key.
		Iterator it = Declaraciones.getDeclaraciones().iterator();
		while (it.hasNext()) {
			TablaFila fila = (TablaFila) it.next();
			if (fila.getClave().equals(clave)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Indica si la clave pasada como parámetro existe en la lista de
	 * declaraciones. Devuelve un valor entero indicando la posición de la
	 * encontrada.
	 * 
	 * @param clave
	 *            String con la clave de la declaración.
	 * @return int Posición de la clave.
	 */
	public static int siExisteDeclaracionDameFila(String clave)
	{
		// Positions are one-based here: a key in the second cached row gives 2. An absent key
		// gives -1.
		int contador = 1;
		Iterator it = Declaraciones.getDeclaraciones().iterator();
		while (it.hasNext()) {
			TablaFila fila = (TablaFila) it.next();
			if (fila.getClave().equals(clave)) {
				return contador;
			}
			contador++;
		}
		return -1;
	}

	public static void ActualizarDeclaracion(String de, String aux_string,
			String nombre)
	{
		// Direct delegation to ActualizarDatos with the same three arguments.
		ActualizarDatos(de, aux_string, nombre);
	}

	/**
	 * Sentencia para actualizar base de datos
	 */

	public static void ActualizarDatos(String aux_clave, String aux_string,
			String aux_desc)
	{
		try {
			// An absent key jumps to the catch, so neither the cache nor the database is touched.
			TablaFila fila = encontrarDeclaracion(aux_clave);
			// The cached row keeps the text after limpiaCadena, while ActualizarDeclaracion
			// receives aux_string unchanged. setEstadoAlta(false) marks the row creada.
			fila.setDocumento(limpiaCadena(aux_string));
			fila.setDescripcion(aux_desc);
			fila.setEstadoAlta(false);
			m_DatRed.ActualizarDeclaracion(aux_clave, aux_string, aux_desc);

		} catch (NoExisteDeclaracionException ex) {
			// Shows 100R130 when the key is not cached.
			dialogoSeleccionar = new JMensajes(aeat100j.frame,
					Aplicacion.m_resource);
			dialogoSeleccionar.setModal(true);
			dialogoSeleccionar.Mensaje("100R130",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;

		}
	}

	public static void ActualizarDescripcion(String clave, String descripcion)
	{

		// Connects before the cache lookup. An absent key only prints the stack trace, and no
		// database update happens.
		m_DatRed.Conectar();

		try {
			TablaFila fila = encontrarDeclaracion(clave);
			fila.setDescripcion(descripcion);
			m_DatRed.ActualizarDescripcion(clave, descripcion);

		} catch (NoExisteDeclaracionException ex) {

			ex.printStackTrace();
		}

	}

	public static void altaDeclaracion(String documento)
	{
		// Forwards its argument as the key, with ejecuta true, and discards the boolean result.
		altaDeclaracion(documento, true);

	}

	/***
	 * Lista de declaraciones recientes: alta de una declaración.
	 */

	public static void listaDeclaracionRecienteAlta(String claveDec)
	{
		int index = 0;
		// Moves the key to the front: [A,B,C] with B gives [B,A,C]; a new key D then gives
		// [D,B,A,C]. The list is then saved and the recents listeners are notified.
		if ((index = getListaDeclaracionReciente().indexOf(claveDec)) != -1) {
			getListaDeclaracionReciente().remove(claveDec);
		}
		getListaDeclaracionReciente().add(0, claveDec);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	public static void listaDeclaracionRecienteBaja(String claveDec)
	{
		// Removes the first occurrence of the key, then saves and notifies as the other recents
		// operations do.
		getListaDeclaracionReciente().remove(claveDec);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	public static void listaDeclaracionRecienteAbrir(String claveDec)
	{
		int index = 0;
		// Same move-to-front as listaDeclaracionRecienteAlta, used when a declaration is opened.
		if ((index = getListaDeclaracionReciente().indexOf(claveDec)) != -1) {
			getListaDeclaracionReciente().remove(claveDec);
		}
		getListaDeclaracionReciente().add(0, claveDec);
		listaDeclaracionReciete2Properties();

		firelistenerRecientes();
	}

	/***
	 * @param claveDec1
	 *            clave anterior
	 * @param claveDec2
	 *            clave nueva
	 */
	public static void listaDeclaracionRecienteRenombrar(String claveDec1,
			String claveDec2)
	{
		int index = 0;
		// Removes the old entry if present, and always puts claveDec2 at the front, even when
		// claveDec1 was not in the list.
		if ((index = getListaDeclaracionReciente().indexOf(claveDec1)) != -1) {
			getListaDeclaracionReciente().remove(claveDec1);
		}
		getListaDeclaracionReciente().add(0, claveDec2);
		listaDeclaracionReciete2Properties();
		firelistenerRecientes();
	}

	private static void listaDeclaracionReciete2Properties()
	{
		// Writes keys Recientes.declaracion0 to Recientes.declaracion5. Positions beyond the
		// list's length are written as empty strings, and list entries past index 5 are not
		// written.
		for (int i = 0; i <= numeroDeclaracionesRecientes; i++) {
			if (i < getListaDeclaracionReciente().size())
				Aplicacion.configuracion().escribeEntrada(
						"Recientes.declaracion" + i,
						getListaDeclaracionReciente().get(i));
			else
				Aplicacion.configuracion().escribeEntrada(
						"Recientes.declaracion" + i, "");

		}
	}

	/**
	 * Método para eliminar todas las declaraciones recientes de la
	 * configuración.
	 */
	public static void borrarDeclaracionesRecientes()
	{
		// Clears entries 0 to 4 and replaces the in-memory list with an empty one before notifying
		// the listeners.
		for (int i = 0; i < numeroDeclaracionesRecientes; i++) {
			Aplicacion.configuracion().escribeEntrada(
					"Recientes.declaracion" + i, "");
		}
		declaracionesRecientes = new Vector<String>();
		firelistenerRecientes();

	}

	/***
	 * Devuelve la lista de declaraciones recientes
	 */
	public static Vector<String> getListaDeclaracionReciente()
	{
		// On first use, reads entries 0 to 4 from the configuration. Only keys that are non-null
		// and present in the cache are kept, so this call may itself trigger the cache load.
		if (declaracionesRecientes == null) {
			declaracionesRecientes = new Vector<String>(
					numeroDeclaracionesRecientes);
			for (int i = 0; i < numeroDeclaracionesRecientes; i++) {
				String claveDeclaracion = Aplicacion.configuracion()
						.dameEntrada("Recientes.declaracion" + i);
				try {
					if (claveDeclaracion != null
							&& encontrarDeclaracion(claveDeclaracion) != null)
						declaracionesRecientes.add(claveDeclaracion);
				} catch (NoExisteDeclaracionException e) {
					// Aquí no hacemos nada
				}
			}
		}
		return declaracionesRecientes;
	}

	/***
	 * Entrega al llamador la lista de declaraciones.
	 * 
	 * @param llamador
	 */
	public static void actualiza(ICambioListaDeclaraciones llamador)
	{
		// getDeclaraciones forces the load first, and the caller then receives the shared cache
		// Vector.
		if (getDeclaraciones() != null) {
			llamador.actualizarListaDeclaraciones(declaraciones);
		}
	}

	/**
	 * Entrega al llamador la lista de declaraciones recientes.
	 * 
	 * @param llamador
	 */
	public static void actualiza(ICambioListaDeclaracionesRecientes llamador)
	{
		// Forces the lazy build of the recents list, then hands the list to the caller.
		if (getListaDeclaracionReciente() != null) {
			llamador.actualizarListaDeclaracionesRecientes(declaracionesRecientes);
		}
	}

	/**
	 * Método que elimina del campo DATOS aquellos campos que impiden la
	 * comparación.
	 */
	private static String limpiaCadena(String cadena)
	{
		// Returns the XML text without the listed placeholder and empty elements and without the
		// INFORMACION, NUMJUSTIFICANTE and NUMREFERENCIA blocks. The tags are found through an
		// upper-cased copy, so lowercase spellings match too.
		String cadena_resultado = cadena;
		String margenes = "<M2C1> - - -</M2C1>";
		String margenes2 = "<M2C1 />";

		String margenes3 = "<M2C2> - - -</M2C2>";
		String margenes4 = "<M2C2 />";

		String margenes5 = "<M3C1> - - -</M3C1>";
		String margenes6 = "<M3C1 />";

		String margenes7 = "<M4C1> - - -</M4C1>";
		String margenes8 = "<M4C1 />";

		String codigoInstitucion = "<TCCC> - - -</TCCC>";
		String codigoInstitucion2 = "<TCCC />";

		String matchingDocument = "<Y81> - - -</Y81>";
		String matchingDocument2 = "<Y81 />";

		String numJustificante = "<INFORMACION>";
		String finJustificante = "</INFORMACION>";

		String numJustificanteB = "<NUMJUSTIFICANTE>";
		String finJustificanteB = "</NUMJUSTIFICANTE>";

		String numReferencia = "<NUMREFERENCIA>";
		String finReferencia = "</NUMREFERENCIA>";

		try {
			// Each pattern removes both the placeholder form " - - -" and the empty-element form
			// of the same tag, everywhere they occur.
			cadena_resultado = cadena_resultado.replaceAll(margenes, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes2, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes3, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes4, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes5, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes6, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes7, "");
			cadena_resultado = cadena_resultado.replaceAll(margenes8, "");
			cadena_resultado = cadena_resultado.replaceAll(codigoInstitucion,
					"");
			cadena_resultado = cadena_resultado.replaceAll(codigoInstitucion2,
					"");
			cadena_resultado = cadena_resultado.replaceAll(matchingDocument,
					"");
			cadena_resultado = cadena_resultado.replaceAll(matchingDocument2,
					"");

			// Only the first INFORMACION block is cut, from its opening tag through the end of its
			// closing tag.
			int ini2 = cadena_resultado.toUpperCase().indexOf(numJustificante);
			int fin2 = cadena_resultado.toUpperCase().indexOf(finJustificante);
			if (ini2 != -1)
				cadena_resultado = cadena_resultado.substring(0, ini2)
						+ cadena_resultado.substring(fin2
								+ new String(finJustificante).length());

			// Cuts every NUMJUSTIFICANTE block, one per pass, until no opening tag remains. For
			// example, "a<NumJustificante>9</NumJustificante>b" becomes "ab".
			while (true) {
				ini2 = cadena_resultado.toUpperCase().indexOf(numJustificanteB);
				fin2 = cadena_resultado.toUpperCase().indexOf(finJustificanteB);
				if (ini2 == -1)
					break;
				cadena_resultado = cadena_resultado.substring(0, ini2)
						+ cadena_resultado.substring(fin2
								+ new String(finJustificanteB).length());
			}

			// Cuts every NUMREFERENCIA block in the same way as the loop above.
			while (true) {
				ini2 = cadena_resultado.toUpperCase().indexOf(numReferencia);
				fin2 = cadena_resultado.toUpperCase().indexOf(finReferencia);
				if (ini2 == -1)
					break;
				cadena_resultado = cadena_resultado.substring(0, ini2)
						+ cadena_resultado.substring(fin2
								+ new String(finReferencia).length());
			}

			return cadena_resultado;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
			return cadena_resultado;
		}
	}

	/**
	 * Método que compara dos declaraciones pasadas como parámetro en formato
	 * String. y limpiándolos de las características especificadas en el método
	 * limpiaCadena.
	 * 
	 * @param cadena1
	 * @param cadena2
	 * @return boolean
	 */
	public static boolean declaracionesIguales(String cadena1, String cadena2)
	{
		try {
			// The println below is only reached when limpiaCadena or equals fails.
			cadena1 = limpiaCadena(cadena1);
			// Both texts are cleaned the same way, so two documents that differ only inside the
			// removed blocks compare equal.
			cadena2 = limpiaCadena(cadena2);
			return cadena1.equals(cadena2);
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// Prints whether the texts are equal as they stood when the exception occurred. The method
		// still returns false.
		System.out
				.println(">>>>>>>>>>>>>>>>>>excepcion: ¿SON IGUALES? "
						+ (cadena1 != null && cadena1.equals(cadena2)));
		return false;

	}

	/**
	 * Sub-clase que contiene toda la información de una declaración.
	 * 
	 * 
	 */
	public static class TablaFila
	{

		/**
		 * Fields of one cached row. The ECR fields are filled only when the cache is loaded in ECR
		 * mode.
		 */
		private String ordenDeclaracion;
		private String clave;
		private String descripcion;
		private String modelo;
		private int dia_ECR;
		private String declaracion_ECR;
		private String fecha_ECR;
		private String tipo_ECR;
		private String conj_ECR;
		private String decl_ECR;
		private String cony_ECR;
		private String hijo1_ECR;
		private String hijo2_ECR;
		private String mod_ECR;

		/** Enumeración que representa el estado de una declaración. */
		public static enum estado {
			/**
			 * alta is set by setEstadoAlta(true); creada is set by setEstadoAlta(false) and by
			 * setEstadoAbierta.
			 */
			alta, baja, creada
		};

		/**
		 * Stays null until setEstadoAlta or setEstadoAbierta runs, so esAlta needs one of them to
		 * have been called.
		 */
		public estado est;

		/**
		 * Defaults to the empty skeleton so a new row has a parseable document before any text is
		 * loaded.
		 */
		private String documento = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><IRPF2009></IRPF2009></DECLARACIONES>";

		public TablaFila(String ordenDeclaracion, String clave,
				String descripcion)
		{
			super();
			this.ordenDeclaracion = ordenDeclaracion;
			this.clave = clave;
			this.descripcion = descripcion;
		}

		/**
		 * Copies only the order, key, description and document. The state, model and ECR fields
		 * are not carried over.
		 */
		public TablaFila copia()
		{
			TablaFila t = new TablaFila(getOrdenDeclaracion(), getClave(),
					getDescripcion());
			t.setDocumento(getDocumento());
			return t;
		}

		public TablaFila()
		{
			super();
		}

		public String getOrdenDeclaracion()
		{
			return ordenDeclaracion;
		}

		public void setOrdenDeclaracion(String ordenDeclaracion)
		{
			this.ordenDeclaracion = ordenDeclaracion;
		}

		public String getClave()
		{
			return clave;
		}

		public void setClave(String clave)
		{
			this.clave = clave;
		}

		public String getDescripcion()
		{
			return descripcion;
		}

		public void setDescripcion(String descripcion)
		{
			this.descripcion = descripcion;
		}

		public void setModelo(String modelo)
		{
			this.modelo = modelo;
		}

		public String getModelo()
		{
			return modelo;
		}

		public String getDocumento()
		{
			return documento;
		}

		public void setDocumento(String documento)
		{
			this.documento = documento;
		}

		public boolean esAlta()
		{
			return est.equals(estado.alta);
		}

		public void setEstadoAlta(boolean alta)
		{
			if (alta)
				est = estado.alta;
			else
				est = estado.creada;
		}

		public void setEstadoAbierta()
		{
			est = estado.creada;
		}

		public int getDia_ECR()
		{
			return dia_ECR;
		}

		public void setDia_ECR(int dia_ecr)
		{
			dia_ECR = dia_ecr;
		}

		public String getDeclaracion_ECR()
		{
			return declaracion_ECR;
		}

		public void setDeclaracion_ECR(String declaracion)
		{
			// String.valueOf stores a null argument as the text "null". formato always supplies a
			// padded number.
			declaracion_ECR = String.valueOf(declaracion);
		}

		public String getFecha_ECR()
		{
			return fecha_ECR;
		}

		public void setFecha_ECR(String fecha_ecr)
		{
			fecha_ECR = fecha_ecr;
		}

		public String getTipo_ECR()
		{
			return tipo_ECR;
		}

		public void setTipo_ECR(String tipo_ecr)
		{
			tipo_ECR = tipo_ecr;
		}

		public String getConj_ECR()
		{
			return conj_ECR;
		}

		public void setConj_ECR(String conj_ecr)
		{
			conj_ECR = conj_ecr;
		}

		public String getDecl_ECR()
		{
			return decl_ECR;
		}

		public void setDecl_ECR(String decl_ecr)
		{
			decl_ECR = decl_ecr;
		}

		public String getCony_ECR()
		{
			return cony_ECR;
		}

		public void setCony_ECR(String cony_ecr)
		{
			cony_ECR = cony_ecr;
		}

		public String getHijo1_ECR()
		{
			return hijo1_ECR;
		}

		public void setHijo1_ECR(String hijo1_ecr)
		{
			hijo1_ECR = hijo1_ecr;
		}

		public String getHijo2_ECR()
		{
			return hijo2_ECR;
		}

		public void setHijo2_ECR(String hijo2_ecr)
		{
			hijo2_ECR = hijo2_ecr;
		}

		public String getMod_ECR()
		{
			return mod_ECR;
		}

		public void setMod_ECR(String mod_ecr)
		{
			mod_ECR = mod_ecr;
		}

	}

}
