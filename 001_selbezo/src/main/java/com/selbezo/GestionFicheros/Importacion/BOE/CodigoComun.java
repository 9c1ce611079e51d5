package com.selbezo.GestionFicheros.Importacion.BOE;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.GestionFicheros.Importacion.ComunReglasValidacion;
import com.selbezo.Utilidades.FicherosIntermedios;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Clase abstracta con las utilidades más habituales para leer los ficheros de
 * BOE.
 */
public abstract class CodigoComun extends ComunReglasValidacion {

	/** Para el objeto principal indica si existió un registro con datos */
	protected boolean anteriorLecturaConDatosPrincipal = false;
	/** Para el objeto de datos adicionales indica si existió un registro con datos */
	protected boolean anteriorLecturaConDatosAdicional = false;
	/** Fichero con los datos auxiliares */
	protected FileReader FRAdicional = null;
	/** Fichero auxiliar abierto */
	protected boolean ficheroAbiertoAdicional = false;
	/** Está al final de fichero auxiliar */
	protected boolean eofAdicional = false;
	/** Num linea del fichero auxiliar */
	protected int LineaAdicional = 0;
	/** Num linea actual del fichero sin saltos de linea añadidos por el programa */
	protected int LineaAdicionalReal = 0;
	/**
	 * Para conocer los tipos de registros que hay en el fichero <br>
	 * Se rellena sólo si no es nula y se abre un fichero Uso: los que necesiten
	 * saberlo crean el array antes de llamar al abrir, una vez cerrado el
	 * fichero miran si hay algo en esta variable
	 */
	protected ArrayList<String> tiposDeRegistroDelFichero = null;

	/** Guardo carácter anterior, por si hay fin de línea, el fin de línea lo que lea sea \n*/
	protected int anteriorCaracterLeido = -1;

	/** Constante para indicar en el método lineaSiguiente() de que hubo un salto de linea*/
	protected final String SaltoDeLinea = "~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~";

	/** Fichero de entrada abierto para leer la información */
	protected FileReader FR = null;
	/** Indica si el fichero principal está abierto */
	protected boolean ficheroAbierto = false;
	/** Está al final de fichero */
	protected boolean eof = false;
	/** Num linea del fichero */
	protected int Linea = 0;
	/** Num linea actual del fichero sin saltos de linea añadidos por el programa */
	protected int LineaReal = 0;
	/** Objeto con el fichero de traducciones */
	protected GestorTraduccionesBOE gestorBOE = null;
	/** Nombre del fichero abierto actual.*/
	protected String ficheroActual="";
	/** Indica la secuencia de letras que estoy leyendo para que el gestor de ficheros lo muestre */
	protected ArrayList<String>ArrSecuencia = new ArrayList<String>();

	/** Para ir guardando los warning, si los hay */
	protected ArrayList<String> Warning = null;

	/** Por defecto en falso, si está a cierto lineaSiguiente se comportará como un CRLF estricto, si está en falso hay más flexibilidad */
	protected boolean lecturaDeLineasEstricta = false;


	/**
	 * Constructor
	 * @param ficheros			- Gestor de ficheros
	 */
	public CodigoComun(GestorFicheros ficheros) {
		super(ficheros);
		comunConstructores(ficheros, null);
	}

	/**
	 * Constructor de la clase
	 * @param ficheros				- Gestor de los ficheros
	 * @param traducciones			- Gestor de las traducciones para luego abrir el gestor del fichero
	 */
	public CodigoComun(GestorFicheros ficheros, GestorTraducciones traducciones) {
		super(ficheros);
		comunConstructores(ficheros, traducciones);
	}

	/**
	 * Comun a todos los constructores del analizador para los ficheros de texto
	 * @param ficheros
	 * @param traducciones
	 */
	public void comunConstructores(GestorFicheros ficheros, GestorTraducciones traducciones) {

		// Reuses the translation manager already held by gestorFichero only when it is the same
		// object passed in; otherwise one is built or taken from the argument and loaded.
		gestorBOE=(GestorTraduccionesBOE)gestorFichero.getGestorTraducciones();

		//Me aseguro de que si es diferente no me aproveche un gestor de traducciones ya cargado en memoria ...de otro año o de otro tipo
		if (traducciones!=gestorBOE) gestorBOE=null;

		if (gestorBOE==null){
			//Si no hay ninguna traduccion asignada creo una para poder utilizarla luego, ya que la voy a necesitar si o si
			if (traducciones==null){
				gestorBOE=new GestorTraduccionesBOE();
				// With no manager given, a new one gets the rule engine registered under
				// "ClaseMotor".
				gestorBOE.setMotor((IMotor)ficheros.getGestorPrincipal().getClass("ClaseMotor"));
			}else
				gestorBOE=(GestorTraduccionesBOE)traducciones;
			//Abro fichero de traducción
			if (gestorBOE.cargarEstructura(gestorFichero.getFicheroGestorTraducciones())){
				gestorFichero.setGestorTraducciones(gestorBOE);
			}else{
				// If the structure cannot be loaded the manager stays null, and later reads that
				// identify tables will fail through it.
				gestorBOE=null;
				FuncionesUtiles.muestraError(new Exception("Imposible abrir GestorTraducciones"));
			}
		}
		Gestor=gestorBOE;
	}

	/**
	 * Devuelve el objeto de fichero intermedios de datos cargado
	 * @return
	 */
	protected FicherosIntermedios getgestorFicherosIntermediosDatos() {
		return gestorFichero.getGestorFichIntermediosDatos();
	}

	/**
	 * Devuelve el objeto de fichero intermedios de datos adicionales cargado
	 * @return
	 */
	protected FicherosIntermedios getgestorFicherosIntermediosDatosAdicionales() {
		return gestorFichero.getGestorFichIntermediosDatosAdicionales();
	}

	/**
	 * Realiza los procedimientos de apertura de fichero necesarios (fichero principal y, si existe, el de datos adicionales)
	 * @param ficheroActual	- Ruta del fichero a trabajar
	 * @return	TRUE si se ha podido abrir fichero, FALSE en caso contrario
	 */
	protected boolean abrirFichero(String ficheroActual){
		try {
			String rutaDatosAdicionales=gestorFichero.getRutaDatosAdicionales();
			//Limpiamos el debugger
			ArrSecuencia.clear();
			gestorFichero.errClear();
			// Only one file pair may be open at a time; callers must close first.
			if (ficheroAbierto || ficheroAbiertoAdicional)
				throw new Exception("Ya existe un fichero abierto cierrelo primero");

			//Obtener los datos adicionales ( en caso de existir)
			if (rutaDatosAdicionales.length()>0){
				//Objetos con datos adicionales ( si los hay )
				FRAdicional = getgestorFicherosIntermediosDatosAdicionales().abrirFichero(rutaDatosAdicionales);
				ficheroAbiertoAdicional=true;
				LineaAdicional = 1;
				LineaAdicionalReal = 1;
				eofAdicional=false;
			}
			//Inicializo el tipo de registro
			anteriorLecturaConDatosPrincipal=false;
			anteriorLecturaConDatosAdicional=false;
			//Objetos con los datos reales
			FR=getgestorFicherosIntermediosDatos().abrirFichero(ficheroActual);
			if (FR== null)
				throw new Exception("Imposible crear fichero temporal...");

			ficheroAbierto=true;
			//En lectura estricta la linea empieza en 0, porque se incrementa al leer cada linea
			if (lecturaDeLineasEstricta)
				Linea = 0;
			else
				Linea = 1;
			LineaReal = 1;
			eof=false;
			this.ficheroActual=ficheroActual;
			return true;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	/**
	 * Procedimiento de cierre del fichero
	 */
	protected boolean cerrarFichero(){
		try {
			if (!ficheroAbierto && !ficheroAbiertoAdicional)
				throw new Exception("No hay ningun fichero abierto");

			getgestorFicherosIntermediosDatos().cerrarFichero();
			// Both intermediate managers are closed even if only the main file was open.
			getgestorFicherosIntermediosDatosAdicionales().cerrarFichero();
			ficheroAbierto=false;
			Linea = 0;
			LineaReal = 0;
			eof=false;
			anteriorLecturaConDatosPrincipal=false;
			anteriorLecturaConDatosAdicional=false;
			ficheroAbiertoAdicional=false;
			LineaAdicional = 0;
			LineaAdicionalReal = 0;
			eofAdicional=false;
			return true;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	/**
	 * Devuelve el número de linea actual del fichero sin contar los saltos añadidos (objeto principal)
	 * @return
	 */
	protected String getLineaSinSaltos(){
		return String.valueOf(LineaReal);
	}

	/**
	 * Devuelve el número de linea actual del fichero (objeto principal)
	 * @return
	 */
	@Override
	protected String getLineaFichero(){
		return String.valueOf(Linea);
	}

	/**
	 * Devuelve el número de linea actual del fichero (objeto secundario)
	 * @return
	 */
	protected int getLineaFicheroAdicional(){
		return LineaAdicional;
	}

	/**
	 * Devuelve el número de linea actual del fichero sin contar los saltos añadidos (objeto secundario)
	 * @return
	 */
	protected int getLineaFicheroAdicionalSinSaltos(){
		return LineaAdicionalReal;
	}

	/**
	 * Coloca el fichero en la posición 0
	 * Cierra y vuelve a abrir el fichero
	 * @return <code>TRUE</code> si se procedió bien, False en caso contrario
	 */
	protected boolean posicionarseInicio() {
		try {
			if (!ficheroAbierto && !ficheroAbiertoAdicional)
				throw new Exception("No hay ningun fichero abierto");

			//Cerrar ambos ficheros
			if (!cerrarFichero()) {
				return false;
			}
			// Re-opening resets counters and flags, so reading restarts from the first line.
			return abrirFichero(ficheroActual);

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}


	/**
	 * Rutina comun a los dos métodos de leer linea de nivel superior.
	 * @param notificarProgreso	Si se notifica de un avance a las clases interesadas
	 * @return esta función falla si el 0d 0a aparece sin nada por medio
	 * @throws Exception
	 */
	protected String comunlineaSiguienteTestCrLF(boolean notificarProgreso,boolean princ) throws Exception{

		try {
			char caracterLeido;
			int dato;
			String LineaLeida="";
			int NumLF=0;
			int NumCR=0;
			boolean Ha1A=false;
			boolean localEof;

			if (princ){
				localEof=this.eof;
				if (!ficheroAbierto)
					throw new Exception("No hay ningun fichero abierto");
			}else{
				localEof=this.eofAdicional;
				if (!ficheroAbiertoAdicional)
					throw new Exception("No hay ningun fichero abierto");
			}
			//Si estoy al final salgo sin más dilación
			if (localEof)
				return null;
			//leo hasta la próxima linea,tantas veces como sea necesario
			while(!localEof){
				if (princ)
					dato=FR.read();
				else
					dato=FRAdicional.read();
				//Control de final de fichero
				if (dato==-1){
					if (princ){
						this.eof=true;
						Linea++;
					}else{
						this.eofAdicional=true;
						LineaAdicional++;
					}
					if(LineaLeida.length() ==0){
						return null;
					}
					if (notificarProgreso) gestorFichero.fireProgressEvent();
					// Messages starting with "~" are rethrown as is by the catch below; others are
					// turned into a returned error-sequence string.
					throw new Exception("~Ha terminado el fichero sin un 0D0A");
				}

				//si ha llegado un caracter 1A y ha llegado otro caracter da error directamente, ya que se asume que el archivo termina en 1A
				if (Ha1A)
					throw new Exception("~Ha llegado un Caracter tras un caracter 1A que debería ser el último");

				//Leer caracter
				caracterLeido=(char)dato;
				// Strict mode: only a single CR followed directly by LF ends a line; a second CR,
				// a lone LF, or any character after CR is an error.
				if (dato==13){
					NumCR++;
					if (NumCR>1)
						throw new Exception("~Caracter 0D (CR) repetido");
					else
						continue;
				}
				if (dato==10){
					NumLF++;
					if (NumCR==0)
						//Solo vale como terminador de linea el 0d0a.
						throw new Exception("~Caracter 0A (LF) sin caracter OD (CR)");
					if (LineaLeida.length()==0)
						throw new Exception("~Ha llegado un fin de linea sin datos en dicha linea");
					else{
						if (princ){
							Linea++;
							//--------------------------------------------------------------
							// Rellenar el vector con los tipos de registros del fichero
							//--------------------------------------------------------------
							if (tiposDeRegistroDelFichero != null) {
								tiposDeRegistroDelFichero.add(LineaLeida.substring(0,1));
							}
						}else
							LineaAdicional++;
						//------------------
						if (notificarProgreso) gestorFichero.fireProgressEvent();
						return LineaLeida;
					}
				}else{
					if (NumCR>0)
						throw new Exception("~Ha llegado un Caracter tras un OD (CR)");
				}
				// 0x1A (26) is accepted only as the last character; anything read after it fails
				// the next iteration.
				if (caracterLeido==26)
					Ha1A=true;
				else
					//si no es un EOF concateno el caracter
					LineaLeida+=caracterLeido;
			}
			return null;

		} catch (Exception e) {

			// On any error the line counter is advanced, so the reported line points at the
			// failing line.
			if (princ)
				Linea++;
			else
				LineaAdicional++;
			//avisar y sacar errores para que se visualizen bien
			if (e.toString().startsWith("~"))
				throw e;
			else{
				return "~~~~ERROR DE SECUENCIA~~~~" + e.toString() ;
			}
		}
	}


	/**
	 * Función que devuelve una linea del fichero actual desde la memoria
	 * @param boolean notificarProgreso
	 * @param boolean princ
	 * @return {@link String}
	 * @throws Exception
	 */
	protected String comunlineaSiguiente(boolean notificarProgreso,boolean princ) throws Exception{

		if (lecturaDeLineasEstricta)
			return comunlineaSiguienteTestCrLF(notificarProgreso, princ);

		String LineaLeida="";
		Object datoActual;
		HashMap<String,Object> campos;
		boolean localEof;
		int longitudLineaPPal=Integer.MAX_VALUE;
		int longitudLineaAux=Integer.MAX_VALUE;
		ArrayList<Integer> tabla=null;
		boolean cond=false;
		int dato=-1;

		try {
			if (princ){
				localEof=this.eof;
				if (!ficheroAbierto)
					throw new Exception("No hay ningun fichero abierto");
			}else{
				localEof=this.eofAdicional;
				if (!ficheroAbiertoAdicional)
					throw new Exception("No hay ningun fichero abierto");
			}
			//Si estoy al final salgo sin más dilación
			if (localEof)
				return null;

			do{
				if (localEof)
					return null;

				if (princ)
					dato=FR.read();
				else
					dato=FRAdicional.read();
				//Control de final de fichero
				if (dato==-1){

					if (princ){
						this.eof=true;
						anteriorLecturaConDatosPrincipal=false;
					}else{
						this.eofAdicional=true;
						anteriorLecturaConDatosAdicional=false;
					}
					if(LineaLeida.length() ==0){
						return null;
					}
					if (notificarProgreso) gestorFichero.fireProgressEvent();
					return LineaLeida;
				}

				if ((dato!=26) && (dato!=10) && (dato!=13)) {
					//leo caracter
					LineaLeida+=(char)dato;
				}

				//Incrementar numero de linea
				if ((dato==13)||(dato==10)) {
					cond=true;
					// A CR right after an LF (or after a terminator that already closed a line,
					// marked -99) is the second half of one break, so Linea is bumped only once
					// for CRLF or LFCR.
					if ((dato==13)&&((anteriorCaracterLeido==10)||(anteriorCaracterLeido==-99))){
						cond=false;
						anteriorCaracterLeido=-99;
					}
					// Same rule for an LF following a CR: "0D0A" counts as one line break, not
					// two.
					if ((dato==10)&&((anteriorCaracterLeido==13)||(anteriorCaracterLeido==-99))){
						cond=false;
						anteriorCaracterLeido=-99;
					}
					if (cond){
						if (princ){
							Linea++;
							if (this.anteriorLecturaConDatosPrincipal){
								LineaReal++;
								anteriorLecturaConDatosPrincipal=false;
							}
						}else{
							LineaAdicional++;
							if (this.anteriorLecturaConDatosAdicional){
								LineaAdicionalReal++;
								anteriorLecturaConDatosAdicional=false;
							}
						}
					}
				}

				/*******************************************************************************/
				// Anterior caracter leido
				/*******************************************************************************/
				if (anteriorCaracterLeido == -99) {
					anteriorCaracterLeido=-1;
				} else {
					anteriorCaracterLeido=dato;
				}

				/****************************************************************************/
				// Comprobar si la linea ha alcanzado la longitud indicada por su tabla
				/****************************************************************************/
				datoActual= null;
				campos=null;
				cond=false;
				if (princ){
					//Averiguo la longitud de la linea a partir de la tabla que le corresponde
					if (longitudLineaPPal==Integer.MAX_VALUE){
						tabla =  identificameTablaDeCadena(LineaLeida);
						if (tabla != null){
							// The table list holds three entries per table and
							// identificameTablaDeCadena returns the first index, so index+1 is the
							// property map. The main reader uses getTablas while the auxiliary one
							// uses getTablasAuxiliares with the same index.
							campos = (HashMap<String, Object>)gestorBOE.getTablas().get(tabla.get(0).intValue()+1);
							datoActual = campos.get("LONGITUD");
							int SacarLongitud = SacarLongitud(LineaLeida, datoActual);
							if (SacarLongitud>-1)
								longitudLineaPPal = SacarLongitud;
						}
					}
					// A length of 0 or less never ends the line by length; then only a CR ends it.
					cond=((longitudLineaPPal>0) && (longitudLineaPPal==LineaLeida.length()));
				}else{
					//Averiguo la longitud de la linea a partir de la tabla auxiliar que le corresponde
					if (longitudLineaAux==Integer.MAX_VALUE){
						tabla =  identificameTablaDeCadena(LineaLeida);
						if (tabla != null){
							campos = (HashMap<String, Object>)gestorBOE.getTablasAuxiliares().get(tabla.get(0).intValue()+1);
							datoActual = campos.get("LONGITUD");
							int SacarLongitud = SacarLongitud(LineaLeida, datoActual);
							if (SacarLongitud>-1)
								longitudLineaAux = SacarLongitud;
						}
					}
					cond=((longitudLineaAux>0) && (longitudLineaAux==LineaLeida.length()));
				}

			}while((dato!=13) && !cond);
			// Marks that a line was just closed, so the LF (or CR) that completes the break on the
			// next call is not counted again.
			anteriorCaracterLeido=-99;
				if (LineaLeida.length()==0){
					//Devolver linea vacia
					return SaltoDeLinea;
				}
				if (princ){
					//--------------------------------------------------------------
					// Rellenar el vector con los tipos de registros del fichero
					//--------------------------------------------------------------
					if (tiposDeRegistroDelFichero != null) {
						tiposDeRegistroDelFichero.add(LineaLeida.substring(0,1));
					}
				}
				if (notificarProgreso)
					gestorFichero.fireProgressEvent();

				// Flags a line with data, so the next break also advances LineaReal; blank lines
				// advance only Linea.
				if (princ)
					anteriorLecturaConDatosPrincipal=true;
				else
					anteriorLecturaConDatosAdicional=true;

				return LineaLeida;
		} catch (Exception e) {
			// In lenient mode any failure, including a read error, looks like end of file to the
			// caller.
			return null;
		}
	}

	/**
	 * Devuelve la linea s/con formato (dependiendo del valor)
	 */
	protected String lineaSiguiente(){
		return lineaSiguiente(true);
	}

	/**
	 * Concatena las lineas siguientes hasta llegar a una que contenga el texto buscado
	 * @param textoBuscado	- Cadena buscada
	 * @return Si existe la cadena, sino un null
	 */
	protected String extraeCadenaDeLongitud(Object textoBuscado) {

		if (textoBuscado==null)
			return null;

		String Cad="";
		String ret="";
		do{
			Cad=this.lineaSiguiente();
			if (Cad == null)
				return null;
			ret+=Cad;
		}while (!Cad.toUpperCase().contains(textoBuscado.toString().toUpperCase()));
		return ret;
	}

	/**
	 * Devuelve la linea sin o con formato (dependiendo del valor)
	 */
	protected String lineaSiguiente(boolean notificarProgreso){
		try {
			return comunlineaSiguiente(notificarProgreso, true);
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Devuelve la linea del fichero auxiliar de datos, saltando las marcas de salto de linea
	 */
	protected String lineaSiguienteAdicional(){
		boolean anteriorestricto=lecturaDeLineasEstricta;
		try {
			// The auxiliary file is always read in lenient mode; the previous mode is restored in
			// finally even on error.
			lecturaDeLineasEstricta=false;
			String linea;
			do {
				linea = comunlineaSiguiente(false,false);
			} while (SaltoDeLinea.equalsIgnoreCase(linea));
			return linea;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}finally{
			lecturaDeLineasEstricta = anteriorestricto;
		}
	}

	/**
	 *  Para eliminar los n primeros caracteres de una cadena...
	 * @param cadena	-	Cadena donde trabajar
	 * @param longitud	-	Longitud que hay que consumir.
	 * @return <code>String</code>
	 */
	protected String consumeDeCadena(String cadena,int longitud){
		try{
			// A length beyond the string, or a null string, shows the error and returns "".
			return cadena.substring(longitud);
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
			return "";
		}
	}

	/**
	 * Para saber si se ha superado el número máximo de errores
	 * @return
	 */
	public boolean getSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}

	/**
	 * Devuelve la lista de errores existentes
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<RegError> getListaErrores(){
		try {
			return gestorFichero.getListaErrores();
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Devuelve la lista de warnings existentes
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<RegError> getListaWarning(){
		try {
			return gestorFichero.getListaWarning();
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Método para eliminar los ficheros temporales
	 */
	public boolean eliminaFicherosTemporales() {
		//Borrar ficheros de intermedios
		if (getgestorFicherosIntermediosDatos().eliminarFicheroVirtual()
			&& getgestorFicherosIntermediosDatosAdicionales().eliminarFicheroVirtual())
			return true;
		else
			return false;
	}

	/**
	 * Método para efectuar un recorrido de todo el fichero, contando sus lineas
	 * y notificando el progreso
	 * @param fichero			- Ficher con la ruta completa a analizar
	 * @return	<code>ArrayList<String></code> vacío, en caso de error daría un <code>null</code>
	 */
	public ArrayList<String> getTipoRegistros(String fichero) {
		try{
			ArrayList<String> Tipos=new ArrayList<String>();
			if (ficheroAbierto)
				throw new Exception("Ya existe un fichero abierto, cierrelo primero");
			if (!abrirFichero(fichero))
				return null;
			//Leo linea a linea todo el fichero
			int cLineas=0;
			while (lineaSiguiente(false)!=null)
				cLineas++;
			cerrarFichero();
			// Returns an empty list: Tipos is never filled, only lines are counted for the
			// progress event.
			gestorFichero.fireProgressEvent(0, cLineas);
			return Tipos;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Altamente similar al método {@link CodigoComun#getTipoRegistros}, pero se guarda el valor
	 * en el propio vector para luego poder ser consultado.
	 * @param fichero			- Ficher con la ruta completa a analizar
	 * @return
	 */
	public ArrayList<String> getCabeceraRegistros(String fichero) {
		try{
			// Setting the list before opening makes every read line add its first character as the
			// record type.
			this.tiposDeRegistroDelFichero = new ArrayList<String>();
			getNumRegistros(fichero);
			return tiposDeRegistroDelFichero;
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}

	/**
	 * Método para contar el número de registros que tiene un fichero BOE
	 * @param fichero			- Ficher con la ruta completa a analizar
	 * @return	el número de registros del fichero, -1 en caso de error
	 */
	public int getNumRegistros(String fichero) {

		try{
			if (ficheroAbierto)
				throw new Exception("Ya existe un fichero abierto, cierrelo primero");

			if (!abrirFichero(fichero))
				return -1;
			//Leo linea a linea todo el fichero
			int cLineas=0;

			while (lineaSiguiente(false)!=null)
				cLineas++;

			cerrarFichero();
			gestorFichero.fireProgressEvent(0, cLineas);
			return cLineas;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return -1;
		}
	}


	/**
	 * Método para identificar porque tabla se debe comenzar a leer en caso de tener tablas constantes
	 * @param tipoLinea
	 * @return <code> null </code> si no se ha encontrado ninguna coincidencia sino la posición del
	 * 			elemento de la tabla (posición 0 el índice, posición 1 la longitud)
	 */
	protected ArrayList<Integer> identificameTablaDeCadena(String tipoLinea){
		try {
			ArrayList<?> tablas = gestorBOE.getTablas();
			String cadenaTraducida="";
			String[]ArrConstante=null;
			String[]ArrValConstantes=null;
			String valorCadenaActual="";
			int desplz_valor=0; //para los caracteres que preceden al tipo de registro (caso CCAA)
			int macro=0;
			// Step of three: each table takes three entries in the list, the property map at i+1.
			for (int i = 0;i < tablas.size(); i=i+3) {
				HashMap<String,Object> tabla = (HashMap<String,Object>)tablas.get(i+1);
				String constante = ((String)tabla.get("CONSTANTE")).toString();
				//La traduzco
				cadenaTraducida = gestorBOE.traduceCadena(constante);

				boolean bien=false;
			    //Recorro constantes de una tabla
			    if (cadenaTraducida.length() > 0 && cadenaTraducida.length()<=tipoLinea.length()) {
					//Puede contener mas de una cadena
					ArrConstante=cadenaTraducida.split(";");
					for (int c = 0; c < ArrConstante.length; c++) {
						//Obtener las caracteristicas de la constante
						ArrValConstantes=ArrConstante[c].split(":");
						// Forms: "value"; "offset:value"; "offset:count:value" where value is
						// repeated count times, e.g. "2:3:0" checks "000" from position 2. All
						// ";"-separated parts must match.
						switch (ArrValConstantes.length) {
							case 1:// unico valor numerico, ninguna macro
								desplz_valor = 0;
								valorCadenaActual = ArrValConstantes[0];
								//---------------------
								macro=1;
								if (valorCadenaActual.length()>1)
									macro = valorCadenaActual.length();
								break;
							case 2: //Formato de macro (posicion:configuracion de macro)
								desplz_valor = (new Integer(ArrValConstantes[0])).intValue();
								valorCadenaActual = ArrValConstantes[1];
								macro=0;
								break;
							case 3:
								desplz_valor =(new Integer(ArrValConstantes[0])).intValue();
								int numVec =(new Integer(ArrValConstantes[1])).intValue();
								valorCadenaActual = "";
								if (numVec < 1)
									throw new Exception("Cadena constante no valida : " + tipoLinea);
								for (int i2 = numVec; i2 > 0; i2--) {
									valorCadenaActual += ArrValConstantes[2];
								}
								macro=0;
								break;
							default:
								throw new Exception("Parametros en propiedad Constante incorrectos!!");
						}
						//IMPORTANTE !!!!!! -  es startsWith y no contains!!!
						if (tipoLinea.substring(desplz_valor).startsWith(valorCadenaActual)) {
							bien=true;
						}else{
							bien=false;
							break;
						}
					}
				}
				if (bien){

					ArrayList<Integer> ret = new ArrayList<Integer>();
					ret.add(new Integer(i));
					ret.add(macro);
					return ret;
				}
			}
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}

	/**
	 * Devuelve el gestor de BOE
	 * @return
	 */
	public GestorTraduccionesBOE getGestorBoe() {
		return gestorBOE;
	}

	/**
	 * Método para saber la longitud exacta de la Linea leida La longitud se le pasa como una
	 * propiedad desde la tabla (bien sea la primaria o la secundaria, eso lo decide el método)
	 * @param LineaLeida		La cadena que se ha leido
	 * @param datoActual	El dato que contiene la longitud en la tabla
	 * @return La longitud de la cadena
	 */
	public int SacarLongitud(String LineaLeida,Object datoActual) {
		try {
			if (datoActual==null)
				return -1;

			// A numeric LONGITUD is the fixed length; e.g. "250" gives 250.
			return (new Integer( datoActual.toString())).intValue();
		} catch (Exception e) {
			//Sino es posible.... busco donde está el texto del dato en la linea
			int valor = LineaLeida.toUpperCase().indexOf(datoActual.toString().toUpperCase());
			if (valor==-1)
				return -1;
			if (valor != -1)
				valor+=datoActual.toString().length();
			return valor;
		}
	}
}
