package com.selbezo.irpf2009.motor;

import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatVias;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.df.Funciones_DF;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.text.ParseException;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.ReferenciaCatastral;
import com.selbezo.irpf2009.df.JDlg_DF_Inmuebles;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Rule-engine validator that sends each function name to a helper. Name matching ignores case, and
 * the first branch that matches wins.
 */
////////////////////////////////////////////////////////////////////////////
// Clase "FuncionesRenta" - Funciones generales de la declaración F.Renta //
////////////////////////////////////////////////////////////////////////////
/**
 * <p>
 * Title: FuncionesRenta
 * </p>
 * 
 * <p>
 * Description: Objeto que contiene las funciones que seran comprobadas en
 * tiempo de ejecucion a traves del motor
 * </p>
 * 
 */
/**
 * All members shown are static and hold no state. Address blanking writes empty strings through
 * the IMotor passed in, and each pre-calculation forwards to a CalculosAnxB_P class.
 */
/**
 * Funciones de apoyo a la declaración: leen, copian, blanquean y buscan partidas
 * en los motores de cada declarante y refrescan el árbol de apartados.
 */
public class FuncionesRenta implements IValidador {
	
	AccesoModulos acceso = new AccesoModulos();
	AccesoDatVias accesoVias = new AccesoDatVias();
	/** La instancia de mensajes que comparte con la reIvacion */
	Object o  = new Object();
	
	private FuncionesRentaComprobacionDeclaracion validadorComprobacionDeclaracion = null;
	
	private static boolean todoOK = true;

	@Override
	public void constructor(IMotor motor){
		validadorComprobacionDeclaracion.constructor(motor);
	}

	public FuncionesRenta(){
		this.validadorComprobacionDeclaracion = new FuncionesRentaComprobacionDeclaracion();
	}
	
	/**
	 * Funcion que devuelve que tipo de declaracion está activa en el motor general
	 * @return devuelve una constante que identifica que tipo declaración se trata.
	 * @see Declarantes
	 */
	 public static Declarantes cualDeclaracion() throws Exception{
		 return cualDeclaracion(AEAT_gestor_con_motor.DameMotorGeneral());
	 }

	 public static Declarantes cualDeclaracion(IMotor motor) throws Exception{
		 Declarantes tipoDeclarante;
		 long m_absnum=0;

		 // The active record number of IRPF2009 selects the declaration node. XPath positions
		 // start at 1.
		 m_absnum = motor.obtenerClaveActiva("IRPF2009");
		 // Recupero el nodo declaración activo.
		 Node NodoDeclaran = AEAT_Herramientas.nodo_por_xpath(motor.obtenerDocumento(), "/DECLARACIONES/IRPF2009[" + Long.toString(m_absnum) + "]/@Titular");

		 // If the declaration has no Titular attribute, NodoDeclaran is null and this line throws.
		 tipoDeclarante = Declarantes.parseString(NodoDeclaran.getNodeValue());

		 return tipoDeclarante;
	 }
	 
	 /**
	  * Funcion que comprueba si existe la declaración del declarante indicado
	  * @param declarante declarante cuya declaración se busca
	  * @return true si el documento contiene su declaración
	  */
	 public static boolean hayDeclaracion(Declarantes declarante) {
		    String valMod="";
			Document dnod = AEAT_gestor_con_motor.DameMotorGeneral().obtenerDocumento();
			Node NodoDeclaran = null;
			valMod=declarante.toString();
			
			// The Conyuge name is written out explicitly because the Titular attribute uses
			// "Conyuge" for it. Other declarantes use their toString value.
			if (declarante ==Declarantes.Conyuge) valMod="Conyuge";
			
			NodoDeclaran = AEAT_Herramientas.nodo_por_xpath(dnod, "/DECLARACIONES/IRPF2009[@Titular =\"" + valMod + "\"]");
			if (NodoDeclaran!=null) return true;
			else
				return false;
	 }
	 
	 /**
	  * Reconstruye el árbol de apartados con los conceptos asociados a la declaracion activa.
	  */
	 public static void refrescarEstadosSelConceptos() {

		 // Una declaración nueva no carga sus paneles económicos hasta aceptar el perfil, que ya
		 // hace el árbol con los conceptos: durante la incorporación de datos fiscales no hay árbol
		 if (Aplicacion.m_listaPaneles.isEmpty())
			 return;
		 // The root is rebuilt from scratch. After that, first-level panels are chosen before
		 // second-level ones, because the second level depends on the state of the first, and only
		 // then is the tree created.
		 Irpf2009.m_panelbotones.getM_frame().top=null;
		 	Irpf2009.m_panelbotones.getM_frame().top= new NodoArbol (Aplicacion.m_resource.getString("arbol.apartados"));
		 	String tituloModelo=Aplicacion.m_resource.getString("arbol.modelo") + " " + Irpf2009.m_panelbotones.getM_frame().m_modelo;
		 	NodoArbol	pModelo198 = new NodoArbol(tituloModelo);
		 pModelo198.esmodelo=true;
		 Irpf2009.m_panelbotones.getM_frame().top.add(pModelo198);
		 //creo árbol de primer nivel
		 Irpf2009.m_panelbotones.getM_frame().quitaListaPaneles(true);
		 Irpf2009.m_panelbotones.getM_frame().elegirPanelesDatEconomicos(pModelo198);
		 //creo árbol de segundo nivel que depende de estatus de primer nivel
		 Irpf2009.m_panelbotones.annadePanelesEconomicos();

		 Irpf2009.m_panelbotones.getM_frame().creaArbol();
	 }
	 
	/**
	* Esta función coloca el motor general en la declaración del declarante indicado.<br>
	*              El Declarante es la primera declaración y la Unidad familiar la última; el resto
	*              se busca por su titular.
	* @param interv [declarante cuya declaración se quiere activar]
	* @return [Boolean devuelve acierto o fallo]
	*/
		public static boolean irDeclaracionAnterior(Declarantes interv)
		{
			long m_absnum = 0;
	 		long tiempo1=(new Date()).getTime();

			String cadenaTiempo;
			Node nodo;
			IMotor m1 = AEAT_gestor_con_motor.DameMotorGeneral();

			cadenaTiempo="tarda en ir a declaracion : " + Declarantes.parseString(interv.toString()) + " :";
			//Recupero los datos del usuario pasado por parámetro
			if (interv == Declarantes.Declarante) {m1.moveFirst("IRPF2009"); 
			long tiempo2=(new Date()).getTime();
			AEAT_logger.getLogger().info(cadenaTiempo+(tiempo2-tiempo1));
			return true;}
			if (interv == Declarantes.Unidad_familiar) {m1.moveLast("IRPF2009"); 
			long tiempo2=(new Date()).getTime();
			AEAT_logger.getLogger().info(cadenaTiempo+(tiempo2-tiempo1));
			return true;}

			Document dnod = m1.obtenerDocumento();

			// Only positions 2 to 4 are searched, which are the ones between the first and the
			// last declaration. Any lookup error ends the search with false.
			for (long i=2; i<=4;i++) {

			 
			 try{//Recupero el nodo declaración activo.
				  nodo = AEAT_Herramientas.nodo_por_xpath(dnod, "/DECLARACIONES/IRPF2009[" + Long.toString(i)+"]/@Titular");
				 }
				 catch (Exception e) {
					 return false;
				 }
					if (nodo != null && Declarantes.parseString(nodo.getNodeValue())==interv) {
						m1.move("IRPF2009",i);
						long tiempo2=(new Date()).getTime();
						AEAT_logger.getLogger().info(cadenaTiempo+(tiempo2-tiempo1));
						return true;
					}		
			}
		return false;
		}
	/**
	 * Esta función se coloca en un motor en el registro de una tabla cuya partida tiene el valor indicado.<br>
	 * 
	 * @param m [Es el Motor de Reglas en el que vamos a buscar el registro]<br>
	 * @param tabla [Nombre de la Tabla en la que vamos a buscar el registro]<br>
	 * @param partida [partida de la que vamos a buscar el registro]<br>
	 * @param valor [valor que debe tener la partida del registro a buscar]<br>
	 * @return boolean [true si se encontró el registro, si no false]<br>
	 */
		public static boolean colocaMotorDeTablaEnPosicion(IMotor m, String tabla, String partida, String valor) {
			 try
			 {
				 long _posicion = 0;
				 long _posAnterior = 0;
				 String _valor = "";
				 
				 if (m == null)
					 throw new Exception("El Motor pasado es nulo!!!");
				 
				 _posicion = m.moveFirst(tabla);
				 // The loop ends when moveNext returns the same position as before, which is how
				 // the end of the table is detected. On a match, the cursor is left on the
				 // matching record.
				 while (_posicion != _posAnterior)
				 {
					 _valor = m.obtenerPartidaString(partida).trim();
					 if (_valor.equalsIgnoreCase(valor)) 
						 return true;
					 
					 _posAnterior = _posicion;
					 _posicion = m.moveNext(tabla);
				 }
			 }
			 catch(Exception e)
			 { 
				 AEAT_logger.getLogger().fatal("", e); 
				 return false;
			 }
			 return false;
		}


	public boolean EstableceConexion(){
		return acceso.Conectar();
	}
	private Object CalculoRenta(String nombre_clase, String nombre_metodo, ArrayList<Object> ArrayParam){
		try {
			
			Class clazz;
			Method call;
			// The class is looked up in this package. Parameter types come from the runtime
			// classes of the arguments, so a method declared with primitive or supertype
			// parameters is not found. A null argument throws here. Only static methods can be
			// called this way. Any failure is logged and returns null.
			clazz = this.getClass().getClassLoader().loadClass("com.selbezo.irpf2009.motor." + nombre_clase);
			Class[] parameterTypes = new Class[ArrayParam.size()];
			for(int i = 0; i < ArrayParam.size(); i++){
				parameterTypes[i] = ArrayParam.get(i).getClass();
			}
			call = clazz.getMethod(nombre_metodo, parameterTypes);
			return call.invoke(null, ArrayParam.toArray());
			
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error en ejecutando de CalculoRenta", e.getCause());
		}
		return null;
	}
	/**
	 * Función que deja solo los dígitos de la cuenta bancaria y la rellena con ceros por la derecha hasta la longitud indicada
	 * @param m_texto cuenta bancaria
	 * @param pLongitud longitud mínima del resultado
	 * @return los dígitos de la cuenta rellenos con ceros
	 */
	public static String desformateaCuentaBancaria (String m_texto, int pLongitud){
		
		String m_texto1 = m_texto;
		String m_texto2 ="";
		
				// Keeps only the characters that FuncionesUtiles.esNumerico accepts. Zeros are
				// then added on the right, for example "12-34" with length 6 gives "123400". A
				// longer result is never cut.
				for (int i=0;i<m_texto1.length();i++){
					if (FuncionesUtiles.esNumerico(m_texto1.substring(i,i+1)))
						m_texto2 = m_texto2 + m_texto1.substring(i,i+1);
				}
				while(m_texto2.length()<pLongitud){
					m_texto2 = m_texto2 + "0";				
				}
				return m_texto2;
		
	}
	
	/**
	 * Función que escribe valores en partidas del motor del declarante indicado, dentro del registro
	 * de la tabla cuya partida de búsqueda tiene el valor pedido (si no existe, se añade un registro).
	 * @param pPartidasDestino == Nombres de las partidas separados por ';'
	 * @param pValores == Valores a asignar separados por ';'
	 * @param pTipoDeclarante == Declarante cuyo motor se modifica
	 * @param pPartidaBuscarHijos == Partida por la que se busca el registro
	 * @param pIBDESCN == Valor buscado
	 * @param pNombreTablaBuscar == Tabla en la que se busca
	 */
	public static void copiarPartidas(String pPartidasDestino, String pValores, Declarantes pTipoDeclarante, String pPartidaBuscarHijos, String pIBDESCN, String pNombreTablaBuscar){
		IMotor m1dest = null;
		AEAT_gestor_con_motor.DameMotorGeneral();
		int conjunta=0;
		String[] PartidaDestinoSeparadas = new String(pPartidasDestino).split(";");
		String[] ValoresSeparados = new String(pValores).split(";");
		
		long n = 0;
		boolean encontrado = false;
		int valor =0;
		
		m1dest=irDeclaracion2(pTipoDeclarante);
		// For the motor named "Conjunta", each copied field is also set to a false state after it
		// is written.
		if (m1dest.getName().equalsIgnoreCase("Conjunta")) conjunta=1;
		
		encontrado=false;
		n = m1dest.recordCount(pNombreTablaBuscar);
		if (n != 0) m1dest.moveFirst(pNombreTablaBuscar);
		// This reads the search field of the first record, or of whatever record is current when
		// the table has no records (n == 0), because moveFirst is skipped in that case.
		valor = (m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"").trim().equals("") ? 0 : Integer.parseInt((m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"").trim());
		// A table whose single record has 0 in the search field counts as the empty record left in
		// place, so it is reused instead of adding a second one. A blank value counts as 0; any
		// other value must parse as an integer, or parseInt throws here.
		if (m1dest.recordCount(pNombreTablaBuscar)==1 && valor==0) encontrado=true;
		else{
			for (long i=1; i <= n && encontrado == false;i++)
				{
				if (m1dest.obtenerPartidaString(pPartidaBuscarHijos).equals(pIBDESCN)){
						encontrado=true;
						
				}
				// Stops on the last record without calling moveNext, so the cursor is never pushed
				// past the end of the table. When nothing matches, the cursor is left on the last
				// record before a new one is added.
				if (i == n) break; // indico que antes vamos a salir
				if (encontrado == false) m1dest.moveNext(pNombreTablaBuscar);
				
				}
		}
		if (encontrado == false) m1dest.añadirRegistro(pNombreTablaBuscar);
			for (int j=0;j<PartidaDestinoSeparadas.length;j++ ){
					// Field names and values are paired by position. If there are fewer values
					// than names, ValoresSeparados[j] throws. Note that split drops trailing empty
					// values, so "a;b;" gives two values.
					m1dest.establecerPartida(PartidaDestinoSeparadas[j], ValoresSeparados[j]);
					if (conjunta==1) m1dest.establecerEstado(PartidaDestinoSeparadas[j], false);
				}
	}
	
	/**
	 * Función que escribe valores en partidas del motor del declarante indicado, dentro del registro
	 * de la tabla cuya partida de búsqueda tiene el valor pedido (si no existe, se añade un registro).
	 * Antes recorre en ese mismo motor la tabla de origen hasta el registro con el valor de origen.
	 * @param pPartidasDestino == Nombres de las partidas separados por ';'
	 * @param pValores == Valores a asignar separados por ';'
	 * @param pTipoDeclarante == Declarante cuyo motor se modifica
	 * @param pPartidaBuscarHijos == Partida por la que se busca el registro
	 * @param pIBDESCN == Valor buscado
	 * @param pNombreTablaBuscar == Tabla en la que se busca
	 * @param pPartidaBuscarTablaOrigen == Partida por la que se busca en la tabla de origen
	 * @param pIBDESCNOrigen == Valor buscado en la tabla de origen
	 * @param pNombreTablaBuscarOrigen == Tabla de origen
	 */
	public static void copiarPartidas2(String pPartidasDestino, String pValores, Declarantes pTipoDeclarante, String pPartidaBuscarHijos, String pIBDESCN, String pNombreTablaBuscar, String pPartidaBuscarTablaOrigen, String pIBDESCNOrigen, String pNombreTablaBuscarOrigen){
		IMotor m1dest = null;
		AEAT_gestor_con_motor.DameMotorGeneral();
		int conjunta=0;
		String[] PartidaDestinoSeparadas = new String(pPartidasDestino).split(";");
		String[] ValoresSeparados = new String(pValores).split(";");
		
		boolean encontrado = false;
		int valor =0;
		
		m1dest=irDeclaracion2(pTipoDeclarante);
		if (m1dest.getName().equalsIgnoreCase("Conjunta")) conjunta=1;
		
		encontrado = false;
		m1dest.moveFirst(pNombreTablaBuscarOrigen);
		// The same last-record stop as the destination search. Only the cursor is moved here, so
		// the registro de origen stays current in its table while the destination is written.
		for (long i=1;i<=m1dest.recordCount(pNombreTablaBuscarOrigen) && encontrado==false;i++){
			if (m1dest.obtenerPartidaString(pPartidaBuscarTablaOrigen).equals(pIBDESCNOrigen)){
				encontrado = true;
			}
			if (i == m1dest.recordCount(pNombreTablaBuscarOrigen)) break;
			if (encontrado == false) m1dest.moveNext(pNombreTablaBuscarOrigen);
		}

		encontrado=false;
		m1dest.moveFirst(pNombreTablaBuscar);
		valor = (m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"").trim().equals("") ? 0 : Integer.parseInt((m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"").trim());
		// This is the same single-empty-record rule as in copiarPartidas, except that moveFirst is
		// always called, even when the table is empty.
		if (m1dest.recordCount(pNombreTablaBuscar)==1 && valor==0) encontrado=true;
		else{
			for (long i=1; i <= m1dest.recordCount(pNombreTablaBuscar) && encontrado == false;i++)
			{
				if (m1dest.obtenerPartidaString(pPartidaBuscarHijos).equals(pIBDESCN)){
						encontrado=true;
				}
				if (i == m1dest.recordCount(pNombreTablaBuscar)) break; // indico que antes vamos a salir
				if (encontrado == false) m1dest.moveNext(pNombreTablaBuscar);
				
			}
		}
		if (encontrado == false) m1dest.añadirRegistro(pNombreTablaBuscar);
			for (int j=0;j<PartidaDestinoSeparadas.length;j++ ){
				m1dest.establecerPartida(PartidaDestinoSeparadas[j], ValoresSeparados[j]);
				if (conjunta==1) m1dest.establecerEstado(PartidaDestinoSeparadas[j], false);
			}
	}

	/**
	 * Metodo para copiar los valores de unas partidas del motor general a otras partidas del motor del declarante indicado.
	 * @param PartidasOrigen -->Partidas de origen separadas por ';'
	 * @param claves --> Partidas de destino separadas por ';'
	 * @param declaracion --> Declarante cuyo motor recibe los valores
	 */
	public static void copiarDePartidasAPartidas(String PartidasOrigen, String claves, Declarantes declaracion)
	{
		IMotor imo = AEAT_gestor_con_motor.DameMotorGeneral();
		String[] partidasOrigenSeparadas = new String(PartidasOrigen).split(";");
		String[] valoresSeparados;
		String[] clavesSeparadas = new String(claves).split(";");
		String VPOR = "";
		
		//recojamos los valores segun lo deseado
		for (int i = 0; i < partidasOrigenSeparadas.length; i++){
			VPOR=VPOR + imo.obtenerPartidaString(partidasOrigenSeparadas[i]);
			// The values are joined with ';' and then split again. An empty value at the end is
			// therefore dropped, and a value that contains ';' shifts every later position. Either
			// case can make valoresSeparados shorter than the key list.
			if (i<=partidasOrigenSeparadas.length-2) VPOR=VPOR +";";
		
		}
		
		// The source values are read before this call because irDeclaracion2 changes the active
		// motor.
		IMotor imoactivo = irDeclaracion2(declaracion);


		valoresSeparados = new String(VPOR).split(";");
		//ponemos los valores en la sueva partida
		for (int i = 0; i < clavesSeparadas.length; i++){
		imoactivo.establecerPartida(clavesSeparadas[i], valoresSeparados[i]);
		
		}
	
	}
	/**
	* Esta función rellena unas partidas con los valores indicados.<br>
	* @param pVALOR [Valores separados por ';'], 
	* @param PartidaReceptora [Partidas que reciben los valores, separadas por ';'], 
	* @param pTipoDeclarante [Declarante cuyo motor recibe los valores]<br>
	**/
	public static void copiarValoresAPartidas(String pVALOR, String PartidaReceptora, Declarantes pTipoDeclarante)
	{
		AEAT_gestor_con_motor.DameMotorGeneral();
		String VPOR = pVALOR;
		String[] valoresSeparados = new String(VPOR).split(";");
		String[] partidasReceptoraSeparadas = new String(PartidaReceptora).split(";");
		
		IMotor m1dest = irDeclaracion2(pTipoDeclarante);
	
		try
		{
		//ponemos los valores en la partida Receptora
			for (int i = 0; i < partidasReceptoraSeparadas.length; i++)
			{
				// An array index error for a missing value is caught and logged, so the partidas
				// written before it keep their new values.
				m1dest.establecerPartida(partidasReceptoraSeparadas[i], valoresSeparados[i].trim());
			}

		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(":Error en FuncionesRenta::copiarValoresAPartidas. Compruebe que val no esté vacio", e);
		}
	}
	
	public static void copiarValoresAPartidas(String[] pVALOR, String PartidaReceptora, Declarantes pTipoDeclarante)
	{
		AEAT_gestor_con_motor.DameMotorGeneral();
		String[] valoresSeparados = pVALOR;
		String[] partidasReceptoraSeparadas = new String(PartidaReceptora).split(";");
		
		IMotor m1dest = irDeclaracion2(pTipoDeclarante);
	
		try
		{
		//ponemos los valores en la partida Receptora
			for (int i = 0; i < partidasReceptoraSeparadas.length; i++)
			{
				m1dest.establecerPartida(partidasReceptoraSeparadas[i], valoresSeparados[i].trim());
			}

		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(":Error en FuncionesRenta::copiarValoresAPartidas. Compruebe que val no esté vacio", e);
		}
	}
	
	/**
	 * Metodo para obtener los valores de unas partidas del motor general.
	 * @param cadPartidas -->Partidas separadas por ';'
	 * @return los valores, cada uno seguido de " ;"
	 */
	public static String obtenerValores(String cadPartidas)
	{
		IMotor m1 = AEAT_gestor_con_motor.DameMotorGeneral();
		String valores = "";
		String[] partidasSeparadas = new String(cadPartidas).split(";");
			
		for (int i = 0; i < partidasSeparadas.length; i++){
			valores=valores+ m1.obtenerPartidaString(partidasSeparadas[i]);
			// Each value is followed by " ;", including the last one. For example, values 5 and 7
			// give "5 ;7 ;".
			valores=valores+ " ;";
			
		}
		return valores;
	}
	
	/**
	 * Función que recorre todas las declaraciones y suma partidas
	 * @param nombrePartida
	 */
	public static void sumaPartidaTodos(String nombrePartida){
		IMotor imotor = AEAT_gestor_con_motor.DameMotorGeneral();
		Declarantes declarante = null;
		// The active declarante is saved so it can be reactivated at the end. If this fails,
		// declarante stays null, and irDeclaracion2(null) at the end returns null without
		// switching motor.
		try {
			declarante = cualDeclaracion();
		} catch (Exception e) {
			
		}

		imotor = irDeclaracion2(Declarantes.Declarante);
		double result = 0;
		
		String partida = "";
		// The value is read once to test it and read again to parse it. A non-numeric value throws
		// NumberFormatException, which nothing here catches.
		try	{partida = imotor.obtenerPartidaString(nombrePartida).toString();} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
		if (partida != null && !partida.equals(""))result+=Double.parseDouble(imotor.obtenerPartidaString(nombrePartida).toString());
		
			// The Conyuge and the two Hijos are added only when their flags are set. For example,
			// 100 from the Declarante plus 50 from the Conyuge stores "150.0" as the result.
			if (Irpf2009.bConyuge){
				imotor = irDeclaracion2(Declarantes.Conyuge);
				try	{partida = imotor.obtenerPartidaString(nombrePartida).toString();} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
				if (partida != null && !partida.equals(""))result+=Double.parseDouble(imotor.obtenerPartidaString(nombrePartida));
			}
			if (Irpf2009.bHijo1){
				imotor = irDeclaracion2(Declarantes.Hijo1);
				try	{partida = imotor.obtenerPartidaString(nombrePartida);} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
				if (partida != null && !partida.equals(""))result+=Double.parseDouble(imotor.obtenerPartidaString(nombrePartida));
			}
			if (Irpf2009.bHijo2){
				imotor = irDeclaracion2(Declarantes.Hijo2);
				try	{partida = imotor.obtenerPartidaString(nombrePartida).toString();} catch (Exception e) {AEAT_logger.getLogger().fatal(e.getCause());}
				if (partida != null && !partida.equals(""))result+=Double.parseDouble(imotor.obtenerPartidaString(nombrePartida));
			}

			// INDV is read from whichever motor was activated last, not from the Unidad_familiar
			// motor. When it is "true", no total is written.
			if (imotor.obtenerPartidaString("INDV").equalsIgnoreCase("true")){}
			else{
		imotor = irDeclaracion2(Declarantes.Unidad_familiar);
		imotor.establecerPartida(nombrePartida, result+"");
			}
			
		// Reactivates the declaration that was active on entry, because every irDeclaracion2 call
		// above switches the global motor.
		imotor = irDeclaracion2(declarante);
	}
	/**
	 * Borramos el primer registro de una tabla cuya partida tiene el valor indicado, desde el registro actual.
	 * @param pTipoDeclarante = Declarante cuyo motor se modifica
	 * @param pPartidaBuscarHijos = Partida por la que se busca
	 * @param pIBDESCN = Valor buscado
	 * @param pNombreTablaBuscar = Tabla en la que se busca
	 */
	public static void borrarPartidas(Declarantes pTipoDeclarante, String pPartidaBuscarHijos, String pIBDESCN, String pNombreTablaBuscar){
	
		IMotor m1dest = null;
		AEAT_gestor_con_motor.DameMotorGeneral();
		boolean encontrado = false;
		
		m1dest=irDeclaracion2(pTipoDeclarante);
		
		encontrado=false;
			// The search starts at the current record, not the first one. Only the first match is
			// deleted. The cursor is never moved past the last record.
			for (long i=1; i <= m1dest.recordCount(pNombreTablaBuscar) && encontrado == false;i++)
				{
					if (m1dest.obtenerPartidaString(pPartidaBuscarHijos).equals(pIBDESCN)){
						m1dest.borrarRegistro(pNombreTablaBuscar);
							encontrado=true;
					}
					if (i == m1dest.recordCount(pNombreTablaBuscar)) break; // indico que antes vamos a salir
					m1dest.moveNext(pNombreTablaBuscar);
				}
	}
	
	/**
	 * Función que busca una partida de una tabla en una declaración
	 * @param pTipoDeclarante declarante en cuyo motor se busca
	 * @param pPartidaBuscarHijos partida por la que se busca
	 * @param pIBDESCN valor buscado
	 * @param pNombreTablaBuscar tabla en la que se busca
	 * @return true si algún registro tiene el valor
	 */
	public static boolean encuentraPartidaEnTabla(Declarantes pTipoDeclarante, String pPartidaBuscarHijos, String pIBDESCN, String pNombreTablaBuscar){
		
		IMotor m1dest = null;
		AEAT_gestor_con_motor.DameMotorGeneral();
		boolean encontrado = false;
		
		m1dest=irDeclaracion2(pTipoDeclarante);
	
		
		// This also starts from the current record, with no moveFirst. Records before the cursor
		// are not examined.
		for (long i=1; i <= m1dest.recordCount(pNombreTablaBuscar) && encontrado == false;i++)
			{
			
			if (m1dest.obtenerPartidaString(pPartidaBuscarHijos).equals(pIBDESCN)){
					encontrado=true;
					break;
			}
			if (i == m1dest.recordCount(pNombreTablaBuscar)) break; // indico que antes vamos a salir
			m1dest.moveNext(pNombreTablaBuscar);
			
			}
		
		return encontrado;
	
	}
	
	/**
	 * Función que recorre todos los partidas que necesitemos las pone a blanco
	 * @param campos
	 */
	 public static void blanquearPartidas(String [] campos){
	 	IMotor imotor = AEAT_gestor_con_motor.DameMotorGeneral();
		for (int i=0; i<campos.length; i++){
			// This one uses partidaModificada, so the rules fire, unlike
			// blanquearPartidasSinReglas, which uses establecerPartida. Logico fields are set to
			// "false" and all others to "".
			if ( (imotor.obtenerCaracteristicasPartida(campos[i]).getTipoDato()).equalsIgnoreCase("Logico"))
				imotor.partidaModificada(campos[i], "false");
			else
				imotor.partidaModificada(campos[i], "");
		}
		
	}
	 
	/**
	 * Función que recorre todos los partidas que necesitemos las pone a blanco pero no dispara el motor de reglas
	 * @param campos
	 */
	public static void blanquearPartidasSinReglas(String [] campos){
		IMotor imotor = AEAT_gestor_con_motor.DameMotorGeneral();
		for (int i=0; i<campos.length; i++){
			if ( (imotor.obtenerCaracteristicasPartida(campos[i]).getTipoDato()).equalsIgnoreCase("Logico"))
				imotor.establecerPartida(campos[i], "false");
			else
				imotor.establecerPartida(campos[i], "");
		}
		
	}
	/**
	 * Función que comprueba que al menos una partida de la lista tenga contenido
	 * @param campos
	 * @return true si alguna partida lógica vale true o alguna otra no está vacía
	 */
	public static boolean algunaPartidaTieneContenido(String [] campos){
		IMotor imotor = AEAT_gestor_con_motor.DameMotorGeneral();
		String tipo;
		
		for (int i=0; i<campos.length; i++){
			tipo = imotor.obtenerCaracteristicasPartida(campos[i]).getTipoDato();
			if (tipo.equalsIgnoreCase("Logico") && (imotor.obtenerPartidaString(campos[i]).equalsIgnoreCase("true"))){
					return true;
			}else if (tipo.equalsIgnoreCase("Logico") == false && (imotor.obtenerPartidaString(campos[i]).equalsIgnoreCase("") == false) ){
					return true;
			}
		}
		return false;		
	}	
	
	/**
	 * Función que busca una partida de una tabla en dos declaraciones
	 * @param pTipoDeclarante primera declaración en la que se busca
	 * @param pTipoDeclarante2 segunda declaración en la que se busca
	 * @param pPartidaBuscarHijos partida por la que se busca
	 * @param pIBDESCN valor buscado
	 * @param pNombreTablaBuscar tabla en la que se busca
	 * @return true si el valor está en ambas declaraciones
	 * @see FuncionesRenta#encuentraPartidaEnTabla
	 */
	public static boolean encuentraPartidaEnDosTablas(Declarantes pTipoDeclarante, Declarantes pTipoDeclarante2, String pPartidaBuscarHijos, String pIBDESCN, String pNombreTablaBuscar){
	
		IMotor m1dest = null;
		AEAT_gestor_con_motor.DameMotorGeneral();
		boolean encontrado = false;
		
		m1dest=irDeclaracion2(pTipoDeclarante);
	
		
		for (long i=1; i <= m1dest.recordCount(pNombreTablaBuscar) && encontrado == false;i++)
			{
			
				if (m1dest.obtenerPartidaString(pPartidaBuscarHijos).equals(pIBDESCN))
				{
					// This call switches the global motor to pTipoDeclarante2 and leaves it there.
					// The loop still keeps using m1dest, the reference it already holds.
					encontrado=encuentraPartidaEnTabla(pTipoDeclarante2,pPartidaBuscarHijos,pIBDESCN,pNombreTablaBuscar);
				}
				if (i == m1dest.recordCount(pNombreTablaBuscar)) break; // indico que antes vamos a salir
				// The cursor stays on the first record that also exists in the second declaration.
				if (!encontrado) m1dest.moveNext(pNombreTablaBuscar);
		
			}
		
		return encontrado;
	
	}
		
	/**
	 * Función que activa el motor de la declaración indicada y lo devuelve.<br>
	 * 
	 * @param pTipoDeclarante [Declarante, Conyuge, Hijo1, Hijo2 o Unidad_familiar]<br>
	 * @return devuelve el motor seleccionado, o null si no corresponde a ninguno<br>
	 */
		public static IMotor  irDeclaracion2(Declarantes pTipoDeclarante)
		{
			if (pTipoDeclarante == Declarantes.Declarante) 
			{
				// Every branch both sets Aplicacion.motorReglas and registers it with
				// AEATmotorListener, so callers of this method change the application-wide active
				// motor as a side effect.
				Aplicacion.motorReglas=Aplicacion.motorReglasD;
				AEATmotorListener.ponerMotor(Aplicacion.motorReglas);
				return Aplicacion.motorReglasD;
			}
			else if (pTipoDeclarante == Declarantes.Conyuge) 
			{
				Aplicacion.motorReglas=Aplicacion.motorReglasCy;
				AEATmotorListener.ponerMotor(Aplicacion.motorReglas);
				return Aplicacion.motorReglasCy;
			}
			else if (pTipoDeclarante == Declarantes.Hijo1) 
			{
				Aplicacion.motorReglas=Aplicacion.motorReglasH1;
				AEATmotorListener.ponerMotor(Aplicacion.motorReglas);
				return Aplicacion.motorReglasH1;
			}
			else if (pTipoDeclarante == Declarantes.Hijo2) 
			{
				Aplicacion.motorReglas=Aplicacion.motorReglasH2;
				AEATmotorListener.ponerMotor(Aplicacion.motorReglas);
				return Aplicacion.motorReglasH2;
			}
			else if ((pTipoDeclarante == Declarantes.Unidad_familiar)) 
			{
				Aplicacion.motorReglas=Aplicacion.motorReglasCJ;
				AEATmotorListener.ponerMotor(Aplicacion.motorReglas);
				return Aplicacion.motorReglasCJ;
			}
			else
				return null;
		}



	@Override
	public Object ejecutarFuncion(String strFuncion, Object[] datos) {

		Object resultado = null;
		// Matched by prefix, not equality: any name beginning with "calculorenta" in any case
		// lands here. datos[0] is the item name, datos[1] the format, and everything from index 2
		// on is passed as the parameter list.
		if (strFuncion.toLowerCase().startsWith("calculorenta")) {
			try {
				String nombrePartida = (String) datos[0];
				String formato = (String) datos[1];
				ArrayList parametros = new ArrayList();
				for (int i = 2; i < datos.length; i++) {
					parametros.add(datos[i]);
				}
				resultado = CalculoRenta(nombrePartida, formato, parametros);
			} catch (Exception e) {
				// Only the cause is logged, so a ClassCastException or
				// ArrayIndexOutOfBoundsException from a short or mistyped datos logs a null cause.
				// The call then returns null rather than throwing.
				AEAT_logger.getLogger().fatal("Error en parametros de CalculoRenta", e.getCause());
			}
		} else if (strFuncion.compareToIgnoreCase("dameValorModulo") == 0) {
			resultado = new Double(dameValorModulo(datos));
		} else if (strFuncion.compareToIgnoreCase("ajustaNIF") == 0) {
			resultado = new String(ajustaNIF(datos));
		} else if (strFuncion.compareToIgnoreCase("valCodPostal") == 0) {
			resultado = new Boolean(valCodPostal(datos));
		} else if (strFuncion.compareToIgnoreCase("valFecha") == 0) {
			resultado = new Boolean(valFecha(datos));
		} else if (strFuncion.compareToIgnoreCase("valNombre") == 0) {
			resultado = new Boolean(valNombre(datos));
		} else if (strFuncion.compareToIgnoreCase("dameVentModulo") == 0) {
			resultado = new String(dameVentModulo(datos));
		} else if (strFuncion.compareToIgnoreCase("sumaPartidas") == 0) {
			resultado = new Double(sumaPartidas(datos));
		} else if (strFuncion.compareToIgnoreCase("sumaPartidasDes") == 0) {
			resultado = new Double(sumaPartidasDes(datos));
		} else if (strFuncion.compareToIgnoreCase("dameStrPartida") == 0) {
			resultado = new String(dameStrPartida(datos));
		} else if (strFuncion.compareToIgnoreCase("dameDblPartida") == 0) {
			resultado = new Double(dameDblPartida(datos));
		} else if (strFuncion.compareToIgnoreCase("valRango") == 0) {
			resultado = new Boolean(valRango(datos));
		} else if (strFuncion.compareToIgnoreCase("valDiaMesAnno") == 0) {
			resultado = new Boolean(valDiaMesAnno(datos));
		} else if (strFuncion.compareToIgnoreCase("Mensaje") == 0) {
			resultado = new Integer(Mensaje(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFBueno") == 0) {
			resultado = new Boolean(esNIFBueno(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFValido") == 0) {
			resultado = new Boolean(esNIFValido(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFFisica") == 0) {
			resultado = new Boolean(esNIFFisica(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFJuridica") == 0) {
			resultado = new Boolean(esNIFJuridica(datos));
		} else if (strFuncion.compareToIgnoreCase("esNIFComBienes") == 0) {
			resultado = new Boolean(esNIFComBienes(datos));
		} else if (strFuncion.compareToIgnoreCase("cambiarComAutoParam") == 0) {
			// The names with "Param" and without it go to two overloads, one taking datos and one
			// taking no arguments. Both leave resultado as null.
			cambiarComAuto(datos);
		} else if (strFuncion.compareToIgnoreCase("cambiarComAuto") == 0) {
			cambiarComAuto();
		} else if (strFuncion.compareToIgnoreCase("formaNombre") == 0) {
			resultado = new String(formaNombre(datos));
		} else if (strFuncion.compareToIgnoreCase("copiaNomApeCony") == 0) {
			copiaNomApeCony();
			// Procedures that return nothing report true, so the rule engine always gets a
			// non-null result for them.
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("dameTitularF1") == 0) {
			resultado = ValidacionesF.dameTitularF1();
		} else if (strFuncion.compareToIgnoreCase("copiaNomApePag2") == 0) {
			copiaNomApePag2();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("copiaDPHijo") == 0) {
			copiaDPHijo(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("copiaHijosPag2") == 0) {
			copiaHijosPag2(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdades") == 0) {
			calculaEdades();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadHSR") == 0) {
			calculaEdadHSR();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadAsc") == 0) {
			calculaEdadAsc();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaEdadAsc") == 0) {
			calculaEdadAsc();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("ponTitular") == 0) {
			resultado = new String(ponTitular());
		} else if (strFuncion.compareToIgnoreCase("calculaPeriodo") == 0) {
			resultado = calculaPeriodo();
		} else if (strFuncion.compareToIgnoreCase("esCorrRefCat") == 0) {
			// These branches read datos by position with no length check. Too few arguments throw
			// ArrayIndexOutOfBoundsException, and this method does not catch it.
			resultado = esCorrRefCat(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("avisarCambioUSO") == 0) {
			resultado = avisarCambioUSO(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("avisarCambioClave") == 0) {
			resultado = avisarCambioClave(datos);
		} else if (strFuncion.compareToIgnoreCase("compValAntCero") == 0) {
			resultado = compValAntCero(datos);
		} else if (strFuncion.compareToIgnoreCase("compCampAntVacio") == 0) {
			resultado = compCampAntVacio(datos);
		} else if (strFuncion.compareToIgnoreCase("Compara_Fechas") == 0) {
			resultado = Compara_Fechas(datos[0].toString(),
					datos[1].toString());
		} else if (strFuncion.compareToIgnoreCase("entre_Fechas") == 0) {
			resultado = entre_Fechas(datos[0].toString(),
					datos[1].toString(), datos[2].toString());
		} else if (strFuncion.compareToIgnoreCase("dameAnnoFecha") == 0) {
			resultado = dameAnnoFecha(datos);
		} else if (strFuncion.equalsIgnoreCase("marcarIgCjta")) {
			resultado = marcarIgCjta();
		} else if (strFuncion.equalsIgnoreCase("marcarFSoc")) {
			resultado = marcarFSoc();
		} else if (strFuncion.equalsIgnoreCase("compruebaCAT1D")) {
			resultado = compruebaCAT1D(datos);
		} else if (strFuncion.equalsIgnoreCase("compruebaCAT1C")) {
			resultado = compruebaCAT1C(datos);
		} else if (strFuncion.equalsIgnoreCase("validaMovil")) {
			resultado = validaMovil(datos);
		} else if (strFuncion.equalsIgnoreCase("validaTeleFax")) {
			resultado = validaTeleFax(datos);
		} else if (strFuncion.equalsIgnoreCase("dameComunidadDecActual")) {
			resultado = dameComunidadDecActual();
		} else if (strFuncion.compareToIgnoreCase("confirmar") == 0) {
			String numeroError = datos[0].toString();
			String partidaOrigen = datos[1].toString();
			resultado = new Boolean(confirmar(numeroError, partidaOrigen));
		} else if (strFuncion.compareToIgnoreCase("rellFechaDemora") == 0) {
			resultado = ValidacionesN.rellFechaDemora(datos);
		} else if (strFuncion.compareToIgnoreCase("validaHIJREN") == 0) {
			resultado = ValidacionesDatosPersonales
					.validaHIJREN(datos[0].toString());
		} else if (strFuncion.compareToIgnoreCase("dameHijosM8") == 0) {
			resultado = ValidacionesAnx_B3.dameHijosM8();
		} else if (strFuncion.compareToIgnoreCase("activaZCompe") == 0) {
			resultado = activaZCompe();
		} else if (strFuncion.compareToIgnoreCase("getDFDias") == 0) {
			resultado = getDFDias();
		} else if (strFuncion.compareToIgnoreCase("calculaIntDemora") == 0) {
			calculaIntDemora(datos[0]);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("declaracionActual") == 0) {
			resultado = declaracionActual();
		} else if (strFuncion.compareToIgnoreCase("borrarDomicilioNac") == 0) {
			borrarDomicilioNac();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("borrarDomicilioExt") == 0) {
			borrarDomicilioExt();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("estadoFechaDemora") == 0) {
			estadoFechaDemora(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("estadoIngDev") == 0) {
			estadoIngDev(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("compruebaFechaDemora") == 0) {
			resultado = compruebaFechaDemora(datos);
		} else if (strFuncion.compareToIgnoreCase("compruebaCambioEjercicio") == 0) {
			compruebaCambioEjercicio(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("calculaDobleImpInt") == 0) {
			calculaDobleImpInt(datos);
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("GeneraNumeroJustificanteRenta") == 0) {
			// datos[0] must print as a decimal integer, or parseInt throws NumberFormatException.
			// datos[2] must be an IMotor.
			resultado = GeneraNumeroJustificanteRenta(Integer
					.parseInt(datos[0].toString()), datos[1].toString(),
					(IMotor) datos[2]);
		} else if (strFuncion.compareToIgnoreCase("GeneraReferencia") == 0) {
			resultado = GeneraReferencia(
					Integer.parseInt(datos[0].toString()), datos[1]
							.toString(), (IMotor) datos[2]);
		} else if (strFuncion.compareToIgnoreCase("borrarRII") == 0) {
			borrarRII();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("borrarRNR") == 0) {
			borrarRNR();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("validaFechaAdquisicion") == 0) {
			resultado = validaFechaAdquisicion(datos);
		} else if (strFuncion.compareToIgnoreCase("borrarG2Otros") == 0) {
			borrarG2Otros();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("accionT") == 0) {
			ValidacionesG.accionT((String) datos[0], datos[1]);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_a") == 0) {
			preCalcGA3_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_b") == 0) {
			preCalcGA3_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_c") == 0) {
			preCalcGA3_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA3_d") == 0) {
			preCalcGA3_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_a") == 0) {
			preCalcMU3_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_b") == 0) {
			preCalcMU3_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_c") == 0) {
			preCalcMU3_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_d") == 0) {
			preCalcMU3_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_e") == 0) {
			preCalcMU3_e();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcMU3_f") == 0) {
			preCalcMU3_f();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_a") == 0) {
			preCalcCL4_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_b") == 0) {
			preCalcCL4_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_c") == 0) {
			preCalcCL4_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCL4_d") == 0) {
			preCalcCL4_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_a") == 0) {
			preCalcPA11_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_b") == 0) {
			preCalcPA11_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_c") == 0) {
			preCalcPA11_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA11_d") == 0) {
			preCalcPA11_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA12_a") == 0) {
			preCalcPA12_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcPA12_b") == 0) {
			preCalcPA12_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_a") == 0) {
			preCalcCANT5_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_b") == 0) {
			preCalcCANT5_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_c") == 0) {
			preCalcCANT5_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCANT5_d") == 0) {
			preCalcCANT5_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_a") == 0) {
			preCalcCAN10_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_b") == 0) {
			preCalcCAN10_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_c") == 0) {
			preCalcCAN10_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcCAN10_d") == 0) {
			preCalcCAN10_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_a") == 0) {
			preCalcGA2_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_b") == 0) {
			preCalcGA2_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_c") == 0) {
			preCalcGA2_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcGA2_d") == 0) {
			preCalcGA2_d();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA2_a") == 0) {
			preCalcVA2_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_a") == 0) {
			preCalcVA4_a();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_b") == 0) {
			preCalcVA4_b();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_c") == 0) {
			preCalcVA4_c();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("preCalcVA4_d") == 0) {
			preCalcVA4_d();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("activarCuentaBancaria") == 0) {
			resultado = new Boolean(activarCuentaBancaria(datos));
		} else if (strFuncion.compareToIgnoreCase("compruebaZCompe") == 0) {
			compruebaZCompe();
			resultado = true;
		} else if (strFuncion
				.compareToIgnoreCase("calculaIngresoDevolucion") == 0) {
			calculaIngresoDevolucion(datos);
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("avisarCambioTIP") == 0) {
			resultado = avisarCambioTIP(datos);
		} else if (strFuncion.compareToIgnoreCase("refrescarEstadosSelConceptos") == 0) {
			refrescarEstadosSelConceptos();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("ponerTitularF1") == 0) {
			CalculosF1.ponTitular();
			resultado = true;
		} else if (strFuncion.compareToIgnoreCase("trasladaCambioDomi") == 0) {
			trasladaCambioDomi(datos);
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("borrarRegistro") == 0) {
			borrarRegistro(datos);
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("validaMiraRL0") == 0) {
			ValidacionesE.validaMiraRL0();
			resultado = true;
		} 
		else if (strFuncion.compareToIgnoreCase("setEnabledDatViv") == 0) {
			setEnabledDatViv(Integer.parseInt(datos[0].toString()));
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("refrescarEstadosSelConceptos") == 0) {
			refrescarEstadosSelConceptos();
			resultado = true;
		}
		else if (strFuncion.compareToIgnoreCase("generaReferenciaECR") == 0) {
			resultado = generaReferenciaECR(Integer.parseInt(datos[0].toString()),(IMotor)datos[1]);
		}
		else {
			// Any name not matched above is passed to this delegate. The field is initialised to
			// null and is not assigned in this file, so an unknown name throws
			// NullPointerException unless it is set elsewhere.
			resultado = validadorComprobacionDeclaracion
					.ejecutarFuncion(strFuncion, datos);
		}

		return resultado;
	}
	
	
	/**
	 * Deletes a record at the path in datos[0] from whichever return is current. If
	 * cualDeclaracion fails, the error is logged and declarante stays null, which is then passed
	 * to irDeclaracion2.
	 */
	public void borrarRegistro(Object[] datos){
		String path = (String)datos[0];
		
		Declarantes declarante = null;
		// This local is not read anywhere in this method.
		IMotor motorDeclarantes = Aplicacion.motorReglas;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		motor.borrarRegistro(path);
	}
	
	/**
	 * Decides whether the ZCOMPE field (offsetting between spouses) can be used, sets its state in
	 * the Declarante's return, and reports the result. It only acts in a joint setting: INDV is
	 * not "true", there is a spouse, and the current return is the Declarante's or the Conyuge's.
	 */
	private boolean activaZCompe() {
		boolean mostrar = false;
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		Declarantes declarante = null;
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("", e);
		}
		if (!motor.obtenerPartidaString("INDV").equalsIgnoreCase("true")
				&& Irpf2009.bConyuge
				&& (declarante == Declarantes.Declarante
						|| declarante == Declarantes.Conyuge)) {
			
			String CACD = motor.obtenerPartidaString("CAC_D");
			String CACC = motor.obtenerPartidaString("CAC_C");
			
			// irDeclaracion2 appears to switch the current return as well as returning its engine.
			// That is why the code switches back to the original return at the end.
			IMotor motorDecl = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			// RESULTADO must parse as a number. An empty string throws NumberFormatException, and
			// nothing here catches it.
			Double resultDecl = Double.parseDouble(motorDecl.obtenerPartidaString("RESULTADO"));
			boolean zOBO8Decl = Boolean.parseBoolean(motorDecl.obtenerPartidaString("Z8")); 
			boolean zOBO11Decl = Boolean.parseBoolean(motorDecl.obtenerPartidaString("Z11")); 
			
			IMotor motorCony = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
			Double resultCony = Double.parseDouble(motorCony.obtenerPartidaString("RESULTADO"));
			boolean zOBO8Cony = Boolean.parseBoolean(motorCony.obtenerPartidaString("Z8")); 
			boolean zOBO11Cony = Boolean.parseBoolean(motorCony.obtenerPartidaString("Z11")); 
			
			// 254 and 255 are the two state values this file passes to establecerEstado. 255 is
			// set when the field is enabled and 254 otherwise, as with the FECHA and ID fields
			// below.
			int estadox = 254;
			
			// Se habilita ZCOMPE cuando los resultados de ambos declarantes tienen signo contrario
			if (!CACD.equals("99") && !CACC.equals("99")
					&& ((resultDecl > 0 && resultCony < 0)
							|| (resultDecl < 0 && resultCony > 0))
					&& !zOBO8Decl && !zOBO8Cony && !zOBO11Decl && !zOBO11Cony) {
				mostrar = true;
				estadox = 255;
			}
			
			// The state is always written to the Declarante's return. When the Conyuge's return is
			// current, motorCony is pointed at the Declarante's engine so that the write lands
			// there.
			if (declarante == Declarantes.Conyuge)
				motorCony = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			motorCony.establecerEstado("ZCOMPE", estadox);
			
		}
		// Goes back to the return that was current on entry, since the calls above switched it. If
		// cualDeclaracion failed, this passes null.
		FuncionesRenta.irDeclaracion2(declarante);
		
		return mostrar;
	}
	
	/**
	 * datos[0] names an amount item. The date item is "FECHA" plus that name with its first two
	 * characters removed; for example, "IMXY" gives "FECHAXY". An empty amount disables the date
	 * and a value of "D" enables it, and both cases clear the date. Any other value leaves the
	 * date as it is.
	 */
	private void estadoFechaDemora(Object[] datos){
		String path = datos[0].toString();
		// A name shorter than two characters throws StringIndexOutOfBoundsException.
		String pathfecha = path.substring(2);
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String importe = motor.obtenerPartidaString(path);
		if (importe.equals("")){
			motor.establecerEstado("FECHA"+pathfecha, 254);	
			motor.establecerPartida("FECHA"+pathfecha, "");
		}
		else if (importe.equals("D")){
			motor.establecerEstado("FECHA"+pathfecha, 255);
			motor.establecerPartida("FECHA"+pathfecha, "");
		}
	}
	
	/**
	 * datos[0] names a text item whose first four characters are dropped. The rest, prefixed with
	 * "ID" and "IMP", names the linked fields; for example, "TEXTAB" gives "IDAB" and "IMPAB".
	 */
	private void estadoIngDev(Object[] datos){
		String path = datos[0].toString();
		String pathimporte = path.substring(4);
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String texto = motor.obtenerPartidaString(path);
		// When the text is empty, ID is disabled and ID and IMP are reset through
		// partidaModificada, not establecerPartida. When the text is not empty, ID is only enabled
		// and the values are kept.
		if (texto.equals("")){
			motor.establecerEstado("ID"+pathimporte, 254);	
			motor.partidaModificada("ID"+pathimporte, "");
			motor.partidaModificada("IMP"+pathimporte, "0");
		}
		else{
			motor.establecerEstado("ID"+pathimporte, 255);
		}
	}
	
	private boolean compruebaFechaDemora(Object[] datos){
		return ValidacionesN.validaN_FechaDemora(datos[0].toString());
	}
	
	private void compruebaCambioEjercicio(Object[] datos){
		ValidacionesN.validaN_CompruebaCambioEjercicio(datos[0].toString());
	}
	



	private boolean calculaDobleImpInt(Object[] parametros) {
		return  ValidacionesN.calculaDobleImpInt(parametros[0].toString());		
	}

	public static void setEnabledDatViv (int binmueble) {
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("",ex);
		}
		motor.establecerEstado("PORD"+binmueble+"DLG", 255);
		// If cualDeclaracion failed, e is null and the child exclusion does not apply. PORD is
		// always set, PORC only for married filers outside the child returns.
		if (motor.obtenerPartidaString("CASADO").equals("true") && e != Declarantes.Hijo1 && e != Declarantes.Hijo2) {
			motor.establecerEstado("PORC"+binmueble+"DLG", 255);
		}
	}
	private boolean marcarIgCjta(){
		// The flags are combined with non-short-circuit |. The result is true when any active
		// member has IGLESIA set, and always false when no spouse or child is active.
		if(Irpf2009.bConyuge | Irpf2009.bHijo1 | Irpf2009.bHijo2){
			if(Aplicacion.motorReglasD.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
				return true;
			}else{
				if(Irpf2009.bConyuge){
					if(Aplicacion.motorReglasCy.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo1){
					if(Aplicacion.motorReglasH1.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo2){
					if(Aplicacion.motorReglasH2.obtenerPartidaString("IGLESIA").equalsIgnoreCase("true")){
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	private boolean marcarFSoc(){
		// Same rule as marcarIgCjta, applied to FINESSOCIALES.
		if(Irpf2009.bConyuge | Irpf2009.bHijo1 | Irpf2009.bHijo2){
			if(Aplicacion.motorReglasD.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
				return true;
			}else{
				if(Irpf2009.bConyuge){
					if(Aplicacion.motorReglasCy.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo1){
					if(Aplicacion.motorReglasH1.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				if(Irpf2009.bHijo2){
					if(Aplicacion.motorReglasH2.obtenerPartidaString("FINESSOCIALES").equalsIgnoreCase("true")){
						return true;
					}
				}
				return false;
			}
		}		
		return false;
	}

	public String ponTitular(){
		Declarantes qD = null;
		try {
			qD = cualDeclaracion();
			// The accented O is stripped in both forms, so names such as "Cónyuge" compare as
			// plain upper-case text. Any failure yields "".
			return qD.toString().toUpperCase().replaceAll("Ó", "O").replaceAll("Ò","O");
		} catch (Exception e1) {
			return "";
		}
		
		
	}

	public static String formaNombre(Object[] parametros){
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("",ex);
		}
		IMotor motor = irDeclaracion2(e);
		// The motor is fetched before this check, so a null array still switches declaration.
		if (parametros == null) {
			return ""; // Esto nunca deberia de pasar
		}
		String nombre = "";	
		String idNom = parametros[0].toString();
		String idApe1 = parametros[1].toString();
		String idApe2 = parametros[2].toString();

		String nom = motor.obtenerPartidaString(idNom);
		String ape1 = motor.obtenerPartidaString(idApe1);
		String ape2 = motor.obtenerPartidaString(idApe2);

		// The result has the form "APE1 APE2, NOM", for example "GARCIA LOPEZ, ANA".
		nombre=ape1+" "+ape2+", "+nom;

		// SPNOM is only refreshed when the name being formatted is the declarant's or spouse's
		// main name field.
		if(idNom.equalsIgnoreCase("ZNOM_D")||idNom.equalsIgnoreCase("ZNOM_C")){
			motor.partidaModificada("SPNOM", ""+nombre);
		}
		Irpf2009.m_panelcabnif.cargar();
		return nombre;
	}

	private boolean esNIFComBienes(Object[] parametros){
		String nif = parametros[0].toString();
		// The NIF is classed as an entity of this kind only by its first letter. The check is
		// case-sensitive and uses non-short-circuit |.
		if(	nif.startsWith("E") |	nif.startsWith("G") | nif.startsWith("H") |
				nif.startsWith("J") | nif.startsWith("N") |	nif.startsWith("V"))		
			return true;
		else
			return false;
	}

	private void copiaNomApeCony(){
	}

	public static void copiaNomApePag2(){

		//-------------- DATOS A COPIAR EN UNIDAD FAMILIAR--------------------------///
		Declarantes quien = null;
		try {
			quien = cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		IMotor mDestino = AEAT_gestor_con_motor.DameMotorGeneral();
		// Values are paired with targets by position: DPNOM_D goes to ZNOM_D, DPAPE1_D to ZAPE1_D
		// and DPAPE2_D to ZAPE2_D, whatever the local names say.
		String apellido1 = mDestino.obtenerPartidaString("DPNOM_D");
		String apellido2 = mDestino.obtenerPartidaString("DPAPE1_D");
		String nombre = mDestino.obtenerPartidaString("DPAPE2_D");
		String nif = mDestino.obtenerPartidaString("DPNIF_D");
		String apellido1Adj = mDestino.obtenerPartidaString("DPNOM_C");
		String apellido2Adj = mDestino.obtenerPartidaString("DPAPE1_C") ;
		String nombreAdj = mDestino.obtenerPartidaString("DPAPE2_C");
		String nifAdj = mDestino.obtenerPartidaString("DPNIF_C"); 
		String minusD = mDestino.obtenerPartidaString("DPGMIN_D");		
		String minusC = mDestino.obtenerPartidaString("DPGMIN_C");
		String fnacD = mDestino.obtenerPartidaString("DPFNAC_D");
		String fnacC = mDestino.obtenerPartidaString("DPFNAC_C");
		String hombreD = mDestino.obtenerPartidaString("HOMBRE_D");
		String hombreC = mDestino.obtenerPartidaString("HOMBRE_C");
		String mujerD = mDestino.obtenerPartidaString("MUJER_D");
		String mujerC = mDestino.obtenerPartidaString("MUJER_C");
		String casado = mDestino.obtenerPartidaString("CASADO");
		String viudo = mDestino.obtenerPartidaString("VIUDO");
		String separado = mDestino.obtenerPartidaString("SEPARADO");
		String soltero = mDestino.obtenerPartidaString("SOLTERO");
		String movilD = mDestino.obtenerPartidaString("MOVIL_D");
		String movilC = mDestino.obtenerPartidaString("MOVIL_C");
		String smsD = mDestino.obtenerPartidaString("SMS_D");
		String smsC = mDestino.obtenerPartidaString("SMS_C");	
		String noresidente = mDestino.obtenerPartidaString("NORESIDENTE");		
		String moneda = mDestino.obtenerPartidaString("CAC_D");
		String monedaC = mDestino.obtenerPartidaString("CAC_C");
		String monediOtroC = mDestino.obtenerPartidaString("CAOC");
		String borrD = mDestino.obtenerPartidaString("BORR_D");
		String borrC = mDestino.obtenerPartidaString("BORR_C");
		String borrInd = mDestino.obtenerPartidaString("BORRIND");
		String borrDatD = mDestino.obtenerPartidaString("BORRDAT_D");
		String borrDatC = mDestino.obtenerPartidaString("BORRDAT_C");
		String sinconta = "";		

		ArrayList<Declarantes> a =  new ArrayList<Declarantes>();
		a.add(Declarantes.Declarante);
		// The joint (Unidad_familiar) return is only filled when the filing is joint. Otherwise
		// the loop touches only the Declarante.
		if(Irpf2009.bConjunta){			
			a.add(Declarantes.Unidad_familiar);
		}
		IMotor m = null;
		for(int i = 0; i < a.size(); i++){
			m = irDeclaracion2(a.get(i));
			m.partidaModificada("ZNOM_D", apellido1);
			m.partidaModificada("ZAPE1_D", apellido2);
			m.partidaModificada("ZAPE2_D", nombre);
			m.partidaModificada("ZGMIN_D", minusD);
			m.partidaModificada("ZFNAC_D", fnacD);
			m.partidaModificada("ZHOMBRE_D",hombreD);
			m.partidaModificada("ZMUJER_D",mujerD);
			m.partidaModificada("CASADO_D", casado);
			m.partidaModificada("VIUDO_D", viudo);
			m.partidaModificada("SEPARADO_D", separado);
			m.partidaModificada("SOLTERO_D", soltero);
			m.partidaModificada("ZTELEM_D", movilD);
			m.partidaModificada("ZTELEMDLG_D", movilD);
			m.partidaModificada("ZSMS_D", smsD);	
			// SPNOM is built in the same surname(s), name order as formaNombre, using the values
			// copied into ZAPE1_D, ZAPE2_D and ZNOM_D.
			m.partidaModificada("SPNOM",apellido2+" "+nombre+", "+apellido1);
			m.establecerPartida("SPNIF",nif);		
			//-----------------------aPARTADOS FINALES-------------------------------//
			if (a.get(i)==Declarantes.Unidad_familiar){
				m.establecerPartida("ZQ2","true");
				m.partidaModificada("ZCCAD", monediOtroC);
				m.establecerPartida("ZBORRIND", borrInd);  
				// The joint return has draft flags set if either member had one set. The
				// individual return below uses only the declarant's own flags.
				if((borrD.equalsIgnoreCase("true")||borrC.equalsIgnoreCase("true"))){
					m.establecerPartida("ZBODF", "true");				
				}else{
					m.establecerPartida("ZBODF", "false");
				}
				if((borrDatD.equalsIgnoreCase("true")||borrDatC.equalsIgnoreCase("true"))){
					m.establecerPartida("ZBORRINT","true");				
				}else{
					m.establecerPartida("ZBORRINT","false");
				}
				m.partidaModificada("ZTELEM_C", movilC);
				m.partidaModificada("ZSMS_C", smsC);
			}else{				
				m.establecerPartida("ZQ1","true");
				m.partidaModificada("ZCCAD", moneda);
				// ZBORRIND is carried over only when the declarant's BORR_D flag is "true".
				// Otherwise it is forced to "false".
				if(borrD.equalsIgnoreCase("true")){
					m.establecerPartida("ZBORRIND", borrInd);	
				}else{
					m.establecerPartida("ZBORRIND","false");
				}
				m.establecerPartida("ZBODF", borrD);
				m.establecerPartida("ZBORRINT",borrDatD);
			}

			//-------------------INFORMACION COMPLEMENTARIA-------------------------//	
			m.partidaModificada("ZNIF_C", nifAdj);
			m.partidaModificada("ZNOM_C", apellido1Adj);
			m.partidaModificada("ZAPE1_C", apellido2Adj);
			m.partidaModificada("ZAPE2_C", nombreAdj);		
			m.partidaModificada("ZGMIN_C", minusC);
			m.partidaModificada("ZFNAC_C", fnacC);
			m.partidaModificada("ZHOMBRE_C",hombreC);
			m.partidaModificada("ZMUJER_C",mujerC);
			m.partidaModificada("ZNORESIDENTE_C", noresidente);		

		}

		// ZSMS_C is cleared on individual returns after the loop, so only the joint return keeps
		// the spouse's SMS flag.
		if ((hayDeclaracion(Declarantes.Declarante))||(hayDeclaracion(Declarantes.Conyuge))){
			m = irDeclaracion2(Declarantes.Declarante);
			m.partidaModificada("ZSMS_C", "false");
			if (hayDeclaracion(Declarantes.Conyuge)){
				m = irDeclaracion2(Declarantes.Conyuge);
				m.partidaModificada("ZSMS_C", "false");
			}
		}


		// CASADO is the one read above from the personal data of the general motor.
		if ((hayDeclaracion(Declarantes.Conyuge))&&(casado.equalsIgnoreCase("true"))){
			// For the spouse's own return the roles are swapped: the declarant's data goes into
			// the _C fields and the spouse's data into the _D fields.
			m = irDeclaracion2(Declarantes.Conyuge);
			m.partidaModificada("ZNIF_C", nif);
			m.partidaModificada("ZNOM_C", apellido1);
			m.partidaModificada("ZAPE1_C", apellido2);
			m.partidaModificada("ZAPE2_C", nombre);
			m.partidaModificada("ZGMIN_C", minusD);
			m.partidaModificada("ZFNAC_C", fnacD);
			m.partidaModificada("ZHOMBRE_C",hombreD);
			m.partidaModificada("ZMUJER_C",mujerD);	
			m.partidaModificada("ZNOM_D", apellido1Adj);
			m.partidaModificada("ZAPE1_D", apellido2Adj);
			m.partidaModificada("ZAPE2_D", nombreAdj);
			m.partidaModificada("ZGMIN_D", minusC);
			m.partidaModificada("ZFNAC_D", fnacC);
			m.partidaModificada("ZHOMBRE_D",hombreC);
			m.partidaModificada("ZMUJER_D",mujerC);
			m.partidaModificada("CASADO_D", casado);
			m.partidaModificada("ZTELEM_D", movilC);
			m.partidaModificada("ZTELEMDLG_D", movilC);
			m.partidaModificada("ZSMS_D", smsC);	
			m.partidaModificada("SPNOM",apellido2Adj+" "+nombreAdj+", "+apellido1Adj);
			m.partidaModificada("SPNIF",nifAdj);
			m.establecerPartida("ZQ1","true");
			m.partidaModificada("ZCCAD", monedaC);
			m.establecerPartida("ZBODF", borrC);
			m.establecerPartida("ZBORRINT",borrDatC);
			if (borrC.equalsIgnoreCase("true")){
				m.establecerPartida("ZBORRIND", borrInd);
			}else{
				m.establecerPartida("ZBORRIND","false");
			}
		}	
		// irDeclaracion2 is called only for its side effect here. It returns to the declaration
		// that was current on entry, since the loop moved between motors. If cualDeclaracion
		// failed, quien is null.
		irDeclaracion2(quien);
		Irpf2009.m_panelcabnif.cargar();
	}

	public static void copiaHijosPag2(Object[] parametros){		
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		String clave = parametros[0].toString();
		IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String apellido1 = "";
		String apellido2 = "";
		String nom = "";
		String nif = "";
		String minus = "";
		String fnac = "";
		String hombre = "";
		String mujer = "";
		String idHijo = "";		
		// Copying happens only when the key names a child and that child's declaration exists. Any
		// other key leaves every return untouched.
		if((clave.indexOf("H1")!=-1 && hayDeclaracion(Declarantes.Hijo1)) ||
				(clave.indexOf("H2")!=-1 && hayDeclaracion(Declarantes.Hijo2))){
			apellido1 = motor.obtenerPartidaString("NOMDLG"+clave);
			apellido2 = motor.obtenerPartidaString("APE1DLG"+clave);
			nom = motor.obtenerPartidaString("APE2DLG"+clave);
			nif =  motor.obtenerPartidaString("NIFDLG"+clave);
			minus =  motor.obtenerPartidaString("MINUSDLG"+clave);
			fnac = motor.obtenerPartidaString("FNACDLG"+clave);
			hombre = motor.obtenerPartidaString("HOMBREDLG"+clave);
			mujer =  motor.obtenerPartidaString("MUJERDLG"+clave);
			IMotor m2 = null;
			if(clave.indexOf("H1")!=-1)
				m2 = irDeclaracion2(Declarantes.Hijo1);
			else
				m2 = irDeclaracion2(Declarantes.Hijo2);
			m2.partidaModificada("ZNOM_D", apellido1);
			m2.partidaModificada("ZAPE1_D", apellido2);
			m2.partidaModificada("ZAPE2_D", nom);
			m2.partidaModificada("ZGMIN_D", minus);
			m2.partidaModificada("ZFNAC_D", fnac);
			m2.partidaModificada("ZHOMBRE_D", hombre);
			m2.partidaModificada("ZMUJER_D", mujer);
			m2.partidaModificada("SOLTERO_D", "true");
			m2.partidaModificada("SPNOM",""+apellido2+" "+nom+", "+apellido1);
			m2.partidaModificada("SPNIF", ""+nif);	
			m2.establecerPartida("ZQ1", "true");	
		}
		irDeclaracion2(e);
		Irpf2009.m_panelcabnif.cargar();
	}

	public static void copiaDPHijo(Object[] parametros){		
		Declarantes e = null;
		try {
			e = cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		String clave = parametros[0].toString();
		IMotor m = AEAT_gestor_con_motor.DameMotorGeneral();
		String moneda = "";
		String borrD = "";
		String borrDatD = "";
		String idHijo = "";		
		if((clave.indexOf("H1")!=-1 && hayDeclaracion(Declarantes.Hijo1)) ||
				(clave.indexOf("H2")!=-1 && hayDeclaracion(Declarantes.Hijo2))){
			// tam is the suffix from the first underscore on, underscore included, so a key ending
			// in "_H1" reads MOVIL_H1, SMS_H1 and so on. A key without "_" makes substring(-1)
			// throw.
			int pos = clave.indexOf("_");
			String tam = clave.substring(pos);
			String movilD = m.obtenerPartidaString("MOVIL"+tam);
			String smsD = m.obtenerPartidaString("SMS"+tam);
			moneda = m.obtenerPartidaString("CAC"+tam);
			borrD = m.obtenerPartidaString("BORR"+tam);
			borrDatD = m.obtenerPartidaString("BORRDAT"+tam);			
			IMotor m2 = null;
			if(clave.indexOf("H1")!=-1)
				m2 = irDeclaracion2(Declarantes.Hijo1);
			else
				m2 = irDeclaracion2(Declarantes.Hijo2);			
			m2.partidaModificada("ZTELEM_D", movilD);
			m2.partidaModificada("ZTELEMDLG_D", movilD);
			m2.partidaModificada("ZSMS_D", smsD);
			m2.establecerPartida("ZCCAD", moneda);
			m2.establecerPartida("ZBODF", borrD);
			m2.establecerPartida("ZBORRINT",borrDatD);				
		}		
		irDeclaracion2(e);
	}

	private boolean esNIFBueno(Object[] parametro){
		int l,i;
		double a;
		String nif = parametro[0].toString();
		String cad = "";

		// An empty NIF counts as good, which leaves empty-field handling to other rules.
		if (nif.equals("")) {return true;}
		// Rellena con ceros hasta 9 caracteres, tras la letra inicial si la hay
		if(Character.isLetter(nif.charAt(0))){
			cad = nif.substring(0,1);
			l=9-nif.length();
			for(i=0; i < l; i++){
				cad += "0";
			}
			cad = cad+nif.substring(1, nif.length());
		}else{
			l=9-nif.length();
			for(i=0; i < l; i++){
				cad += "0";
			}
			cad = cad+nif;
		}

		if(cad.equals("X0000000T")){
			return false;
		}

		// Without a leading letter, the 9th character must be a letter.
		if (!(Character.isLetter(cad.charAt(0)))) {
			if (!(Character.isLetter(cad.charAt(8)))){
				return false;
			}
		}

		if (Character.isLetter(cad.charAt(0))) {
			if (cad.charAt(0) == 'X') {
				// A number part of 100 or less is rejected, so "X0000100T" fails and "X0000101T"
				// passes. Leading letters other than X skip this check.
				a = Double.parseDouble(cad.substring(1, 8));
				if (a<=100) {
					return false;
				}
				return true;
			}
			return true;
		}
		a = Double.parseDouble(cad.substring(0, 8));
		if (a<=100) {
			return false;
		}
		return true;

	}

	private boolean esNIFValido(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNif[] = {nif};
		// The external "nifvalido" check runs first, and esNIFBueno only adds the padding and
		// range rules.
		Boolean ret = ((Boolean)Boolean.parseBoolean(validador.ejecutarFuncion("nifvalido", paramNif).toString()));
		if(ret==false){
			return false;
		}
		Object paramValido[] = {nif};
		if (esNIFBueno(paramValido)){
			return true;
		}
		return false;
	}

	private boolean esNIFFisica(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNifA[] = {nif};
		String nifa= validador.ejecutarFuncion("ajustaNIF", paramNifA).toString();
		Object paramN[] = {nifa};
		int res = new Integer(validador.ejecutarFuncion("dameTipoNif", paramN).toString());
		Object paramV[] = {nifa};
		// Types 1 to 19 count as natural persons. Type 19 also satisfies esNIFJuridica, which
		// accepts 19 and above.
		if(res>=1 && res<=19 && esNIFBueno(paramV)){
			return true;
		}
		return false;
	}

	private boolean esNIFJuridica(Object[] parametros){
		String nif = parametros[0].toString();
		IValidador validador=(IValidador)parametros[1];
		Object paramNifA[] = {nif};
		String nifa= validador.ejecutarFuncion("ajustaNIF", paramNifA).toString();
		Object paramN[] = {nifa};
		int res = new Integer(validador.ejecutarFuncion("dameTipoNif", paramN).toString());
		Object paramV[] = {nifa};
		if(res>=19 && esNIFBueno(paramV)){
			return true;
		}
		return false;
	}

	private boolean valNombre(Object[] par){
		boolean resp = false;
		double edad = Double.parseDouble(par[0].toString());
		String nombre = par[1].toString();
		String ape1 = par[2].toString();		
		Object ape2 = par[3];
		String nomb = par[4].toString();
		// From age 20 only the nomb field is checked. Below 20 the separate name and first surname
		// must be present, the name longer than one character, the surname at least two
		// characters, and the surname must pass TresCaracteresIguales.
		if (edad >= 20){
			if (nomb == null || nomb.equals("")){
				resp = true;
			}
		}else{
			if (nombre.equals("") || nombre == null || ape1.equals("") || ape1 == null){
				resp = true;
			}
			if (!resp){
				if (nombre.length() == 1){
					resp = true;
				}
			}
			if (!resp){
				if (ape1.length() < 2){
					resp = true;
				}
			}
			if (!resp){
				resp = TresCaracteresIguales(ape1);
			}
		}

		return resp;
	}



  


	private boolean TresCaracteresIguales(String cadena)
	{
		boolean res = false;

		if (cadena.length()>=3 &&
			cadena.charAt(0) == cadena.charAt(1) &&
			cadena.charAt(1) == cadena.charAt(2)) res = true;
		
		return res;
	}

  private boolean valRango(Object[] lista)
  {
    String sMin = lista[0].toString();
    double min = new Double(sMin).doubleValue();
    String sMax = lista[1].toString();
    double max = new Double(sMax).doubleValue();
    String sValor = lista[2].toString();
    double valor = new Double(sValor).doubleValue();

    // The bounds are inclusive. Any entry that is not numeric throws NumberFormatException.
    if (valor >= min && valor <= max)
      return true;
    else return false;
  }


	private boolean valCodPostal(Object[] lista)
	{
		int min1 = 1000, max1 = 52999;
		String s = lista[0].toString();
		// An empty postal code is accepted. Otherwise it must have 5 characters and a value from
		// 1000 to 52999, and a non-numeric string throws.
		if (s.equals("")) return true;
		if (s.length() != 5) return false;
		double cod = new Double(s).doubleValue();
		if (cod < min1 || cod > max1) return false;
		return true;
 	}

  private boolean valFecha(Object[] lista)
  {
    return false;
  }

  private String ajustaNIF(Object[] lista)
	{
		String nif = lista[0].toString();
		String resultado = "";

		if (!nif.equals(""))
		{
			if (Character.isLetter(nif.charAt(0)))
			{
				resultado = nif.substring(0, 1);
				// Left-pads with zeros to 9 characters, placing the zeros after a leading letter.
				// Example: "X123" becomes "X00000123". Input of 9 characters or more is left
				// unchanged.
				for (int i=0 ; i<9-nif.length(); i++) resultado = resultado + "0";
				resultado = resultado + nif.substring(1, nif.length());
			}
			else
			{
				for (int i=0 ; i<9-nif.length(); i++) resultado = resultado + "0";
				resultado = resultado + nif;
			}
		}
		return resultado;
	}

  
  private double dameDblPartida(Object[] lista)
  {
    double resultado = 0;
    
    String partida = lista[0].toString();
    String tabla = lista[1].toString();
    int id = (int)Double.parseDouble(lista[2].toString());

    
    IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();
    
      try
      {
        fichero.saveMotorStatus();
        // Returns 0 when the record id cannot be reached. The saved cursor state is restored in
        // every case.
        if( fichero.move(tabla,id) != id)
          resultado = 0;
        else
          resultado = Double.parseDouble(fichero.obtenerPartidaString(partida));      
      }
      catch(Exception e)
      {
          AEAT_logger.getLogger().fatal("\nError en dameDblPartida(): ",e);
      }
      finally 
      {
        fichero.loadMotorStatus();
      }
    return resultado;
  }
  
  private String dameStrPartida(Object[] lista)
  {
    String resultado = "";
    
    String partida = lista[0].toString();
    String tabla = lista[1].toString();
    int id = (int)Double.parseDouble(lista[2].toString());

    
    IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();
    
      try
      {
        fichero.saveMotorStatus();
        if( fichero.move(tabla,id) != id)
          resultado = "";
        else
          resultado = fichero.obtenerPartidaString(partida);      
        
      // Record 3 gets " Y OTROS" appended when a record 4 exists in the same table.
      if (id==3)
      {
        if (fichero.move(tabla,4) ==4) resultado = resultado + " Y OTROS";
      }
      }
      catch(Exception e)
      {
          AEAT_logger.getLogger().fatal("\nError en dameStrPartida(): ",e);
      }
      finally 
      {
        fichero.loadMotorStatus();
      }
    return resultado.toUpperCase();
  }  

	public static double sumaPartidas (Object[] lista)
	{
		String particular = lista[0].toString();
		String tabla = lista[1].toString();

		
		particular = particular.toUpperCase();
		tabla = tabla.toUpperCase();
		
		Declarantes declarante=null;
		IMotor fichero;
		try{declarante=cualDeclaracion();}
		catch(Exception e){}
		fichero = irDeclaracion2(declarante);
		long anterior;
		long actual;
		double sumatorio = 0;
		anterior = 0;
		
		// Remembers the active record so the cursor can be put back after the walk.
		long clave_activa = fichero.obtenerClaveActiva(tabla);
		actual = fichero.moveFirst(tabla);
		long limite = fichero.recordCount(tabla);

		// The walk stops when moveNext returns the same key again, or when the key equals
		// recordCount, whichever comes first.
		while (anterior != actual)
		{
			String s = "";
			try {s = fichero.obtenerPartidaString(particular);} 
			catch(Exception e){AEAT_logger.getLogger().fatal(e.toString());}
			if (s != null && !s.equals("")){
				// Reads the entry a second time outside the try. A value that is not numeric
				// throws to the caller.
				sumatorio += Double.parseDouble(fichero.obtenerPartidaString(particular));
			}
			anterior = actual;
			if (limite == actual) break;
			actual = fichero.moveNext(tabla);
		}
		
		fichero.move(tabla, clave_activa);

		return sumatorio;
	}
	
	public double sumaPartidasSi (HashMap<Integer,String> params, double num)
	{
    
    String particular = params.get(new Integer(0)).toUpperCase();
    String tabla = params.get(new Integer(1)).toUpperCase();
    String condicion = params.get(new Integer(2)).toUpperCase();


    
    IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();
    long anterior, actual;
    double sumatoria = 0, partidaCondicion = 0;
    anterior=0;

    long clave_activa = fichero.obtenerClaveActiva(tabla);

    try
    {
      fichero.saveMotorStatus();
      actual=fichero.moveFirst(tabla);
      long limite = fichero.recordCount(tabla);
      while (anterior != actual)
      {
        String s = "0";
        try {s = fichero.obtenerPartidaString(particular);} 
        catch(Exception e){AEAT_logger.getLogger().fatal("",e.getCause());}
        
        if (s != null && !s.equals(""))
        {
          try {partidaCondicion = Double.parseDouble(fichero.obtenerPartidaString(condicion));}
          catch(Exception e){AEAT_logger.getLogger().fatal("",e.getCause()); partidaCondicion = 0;}
          // Compares exact doubles. An entry whose condition value is missing or unparseable
          // counts as 0.
          if (partidaCondicion == num)
            sumatoria += Double.parseDouble(fichero.obtenerPartidaString(particular));
        }
        anterior = actual;
        if (limite == actual) break;
        actual = fichero.moveNext(tabla);
      } 
    }
    catch(Exception e)
    {
        AEAT_logger.getLogger().fatal("\nError en sumaPartidasSi(): ",e);
    }
    finally 
    {
      fichero.loadMotorStatus();
    }
    
    // Runs after loadMotorStatus has restored the saved state, moving the cursor once more to the
    // record that was active before.
    fichero.move(tabla, clave_activa);
		return sumatoria;
	}


	private void cambiarComAuto(Object[] lista)
	{
		IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();

      AEAT_logger.getLogger().info("obtenerPartidaaa-->"+fichero.obtenerPartidaString("CAOC"));
AEAT_logger.getLogger().info("--------------------------------------------");
	}

	private void cambiarComAuto()
	{
	}


	private double sumaPartidasDes (Object[] lista)
	{
		String particular = lista[0].toString();
		String tabla = lista[1].toString();
		double inicio = Double.parseDouble(lista[2].toString());

		
		String particular_mayus = particular.toUpperCase();
		String tabla_mayus = tabla.toUpperCase();
				
		IMotor fichero = AEAT_gestor_con_motor.DameMotorGeneral();

		long anterior, actual;
		double sumatoria = 0;
		anterior=0;

		try
		{
		  fichero.saveMotorStatus();
		  // Summing starts at record inicio. If that record does not exist, the result is 0.
		  actual=fichero.move(tabla_mayus,(long)inicio);	
		  long limite = fichero.recordCount(tabla_mayus);
		  if(actual == inicio)
		  {	
			while (anterior != actual)
			{
			  // The leading "0" turns an empty entry into 0, so blanks add nothing.
			  sumatoria += Double.parseDouble("0"+fichero.obtenerPartidaString(particular_mayus));
			  anterior = actual;
			  if (limite == actual) break;
			  actual = fichero.moveNext(tabla_mayus);
			}	
		  }
		  else 
		  {
			fichero.loadMotorStatus();
			return 0;
		  }
		}
		catch(Exception e)
		{
		    AEAT_logger.getLogger().fatal("\nError en sumaPartidasDes(): ",e);
		}
		finally 
		{
		  fichero.loadMotorStatus();
		}
		
	return	sumatoria;
	}

	private String dameVentModulo (Object[] lista)
	{
		String sProv = lista[0].toString();
		Double idepigModVig = new Double(sProv);
		String sNAct = lista[1].toString();
		Double vM = new Double(sNAct);

		double vModulo = 0;
		String modelo = "";
		
		String valortemp = vM.toString();
		
		// Only the first character of the number's text is used, so 3.0 gives "3". A value of 10
		// or more would give "1".
		String volumenModulo = valortemp.substring(0,1);

		try
		{
			if (EstableceConexion())
			{
				String consulta = "ID_IAE = " + idepigModVig;
				consulta += " AND ORDENMOD = '";
				consulta += volumenModulo;
				consulta += "'";

				ResultSet res = acceso.DameTabla("IRPFMOD",consulta,"");

				while (res.next())
				{
					vModulo = res.getDouble("ID_MODULO");
				}
				if (vModulo==20 || vModulo==21 || vModulo==61) modelo = "VMOD03";
				else if (vModulo==4) modelo = "VMOD04";
				else if (vModulo==2) modelo = "VMOD06";
				
				// This chain runs on its own, so for these codes it replaces any value set by the
				// chain above. If no code matches, the result is an empty string.
				if (vModulo==12 || vModulo==3) modelo = "VMOD08";
				else if (vModulo==1 || vModulo==15 ||vModulo==16)
				{
				  String excedentepropio = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("IP0");
				  // A null or non-"1" IP0 entry selects VMOD01.
				  if (excedentepropio==null || !excedentepropio.equals("1")) modelo = "VMOD01";
				  else modelo = "VMOD05";
				}
				else if (vModulo==5 || vModulo==6 || vModulo==7 || vModulo==8 ||
						 vModulo==9 || vModulo==10|| vModulo==11|| vModulo==13 ||
						 vModulo==14|| vModulo==17|| vModulo==18 || vModulo==19 ||
						 vModulo==23|| vModulo==24|| vModulo==25 ) modelo = "VMOD02";						
			}
		}
		catch(Exception e) { AEAT_logger.getLogger().fatal("",e.getCause()); }

		return modelo;
	}

 	private double dameValorModulo (Object[] lista)
	{
		String sProv = lista[0].toString();
		Double idepigModVig = new Double(sProv);
		String sNAct = lista[1].toString();
		Double vM = new Double(sNAct);

		int clave = (vM.intValue());
		double vImporte = 0;

		try
		{
			if (EstableceConexion())
			{
				String consulta = "ID_IAE = " + idepigModVig;
				consulta += " AND ORDENMOD = '";
				consulta += clave;
				consulta += "'";

				ResultSet res = acceso.DameTabla("IRPFMOD",consulta,"");

				while (res.next())
				{
					vImporte = res.getDouble("IMPORTE");
				}
			}
		}
		catch(Exception e) { AEAT_logger.getLogger().fatal(e); }

		return vImporte;
	}

  //Genera el número de referencia ECR y lo guarda en NUMREFERENCIA
	public boolean generaReferenciaECR(int indice, IMotor motorReglas)
	{
		String NumReferencia = "";
		Funciones_DF objFct = new Funciones_DF();
		try
		{
			String vacio = "";
			
			//Entidad
			String Entidad = new String(Aplicacion.configuracion().dameEntrada("Entidad"));
			
			//Sucursal
			String Sucursal = new String(Aplicacion.configuracion().dameEntrada("Sucursal"));

			//NumInstitucion
			String NumInstitucion = new String(Aplicacion.configuracion().dameEntrada("NumInst"));

			//Número de orden - DD
			Integer Dia_Actual = new Integer(Aplicacion.dia_ECR);
			String DiaFormatado = String.format("%02d",Dia_Actual);

			//Número de orden - NNNN
			Integer Orden = new Integer(Aplicacion.orden_ECR);
			String OrdenFormateado = String.format("%04d",Orden);

			//Si es Conjunta, Declarante, Conyuge o Hijo
			String DeclaranteConHijo = new String();
			if(motorReglas.getName().equalsIgnoreCase("Conjunta"))
				DeclaranteConHijo = "0";
			else if(motorReglas.getName().equalsIgnoreCase("Declarante"))
				DeclaranteConHijo = "1";
			else if(motorReglas.getName().equalsIgnoreCase("Conyuge"))
				DeclaranteConHijo = "2";
			else if(motorReglas.getName().equalsIgnoreCase("Hijo1"))
				DeclaranteConHijo = "3";
			else if(motorReglas.getName().equalsIgnoreCase("Hijo2"))
				DeclaranteConHijo = "4";


			//Importe Gravamen
			String importegrv = new String(motorReglas.obtenerPartidaString("BLGGRAV"));
			String importeFormateado = new String(objFct.formateaPartidaDouble(importegrv)).replace(",", "");
			// Keeps the last three characters of the formatted amount once the commas are removed.
			// This throws if the formatted amount has fewer than three characters.
			String importegrvFormateado = importeFormateado.substring(importeFormateado.length()-3,importeFormateado.length());

			
			NumReferencia = Entidad + Sucursal + NumInstitucion + DiaFormatado + OrdenFormateado + DeclaranteConHijo + importegrvFormateado;
			// Modulo7 returns one digit, so substring(0,1) keeps the whole of it.
			String DigitosControlSinEspacios = (Integer.toString(Modulo7(NumReferencia))).substring(0,1);
			NumReferencia = NumReferencia + DigitosControlSinEspacios;
		}
		catch(Exception e) {e.printStackTrace();}
		// Runs even after an exception, storing whatever NumReferencia held at that point, which
		// may be empty.
		return motorReglas.partidaModificada("NUMREFERENCIA",NumReferencia);
	}

	//Genera NUMJUSTIFICANTE
	public Boolean GeneraNumeroJustificanteRenta(int indice, String NumReferencia, IMotor motorReglas)
	{
		try
		{
			if(motorReglas==null)
				motorReglas = Aplicacion.motorReglas;

			int DiasDistintos =0;
			int DigitoControl=0;
			long SegundosDesdeCampanya=0;
			long diasPrimera = 0;
			long DiasPrimeraAleman = 0;

			String Aux1=""; 
			String Aux2=""; 
			String Aux3=""; 
			String Aux4="";

			Calendar Hora3 = Calendar.getInstance();
			String prefijo = "100";
			int ejercicio = Aplicacion.m_ejercicio;
			ejercicio -= 4;
			// substring(3,4) takes the fourth character of ejercicio - 4, the last digit when that
			// number has four digits.
			String Suiza1 = prefijo + Integer.toString(ejercicio).substring(3,4);

			long horas = Hora3.get(Calendar.HOUR_OF_DAY);
			long minutos = Hora3.get(Calendar.MINUTE);
			int segundos = Hora3.get(Calendar.SECOND);

			String digitosReferencia;
			if(NumReferencia.length()==0)
				digitosReferencia = "000";
			else
				digitosReferencia = NumReferencia.substring(5,8);

			// Complemento a 10^8 de los dígitos de la referencia seguidos de los segundos del día
			long complemento = 100000000L - Long.parseLong(digitosReferencia + Long.toString(horas*3600L + minutos*60L + segundos));
			Long.toString(complemento);
			// Pads the complement to exactly eight digits, so the justificante is always prefix +
			// ejercicio digit + 8 digits + 1 check digit.
			String Suiza3 = new DecimalFormat("00000000").format(complemento);
			String NumJustificante = Suiza1 + Suiza3;
			String DigitosControlJust = Integer.toString(Modulo7(NumJustificante)).substring(0,1);
			return motorReglas.partidaModificada("NUMJUSTIFICANTE",NumJustificante+DigitosControlJust);

		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal("",e.getCause());
		}
		return false;
	}

  //Genera el número de referencia según sea ECR o contribuyente
	public Boolean GeneraReferencia(int indice, String NumReferencia, IMotor motorReglas)
	{
		if(Aplicacion.isECR())
			return generaReferenciaECR(indice,motorReglas);
		else 
			return GeneraReferenciaContribuyente(indice,NumReferencia,motorReglas);
	}

	public Boolean GeneraReferenciaContribuyente(int indice, String NumReferencia, IMotor motorReglas)
	{
		try
		{
			if(motorReglas==null)
				motorReglas = Aplicacion.motorReglas;

			int DigitoControl=0;
			String NumIAG = "9999";
			String NumDNINIF = NumReferencia;
			  
			if(NumDNINIF.length()==0)
				return false;
			// Needs at least 9 characters, otherwise it throws and the method returns false. The 8
			// characters kept depend on where the letters are: both ends letters give "9" plus the
			// middle 7, a final letter drops it, and otherwise the first character is dropped.
			String digitos = NumDNINIF.substring(0,9);      
			String digitos20;
			if (Character.isLetter(digitos.charAt(8)) && Character.isLetter(digitos.charAt(0)))
				digitos20 = "9"+digitos.substring(1,8);
			else if (Character.isLetter(digitos.charAt(8)) && !Character.isLetter(digitos.charAt(0)))
				digitos20 = digitos.substring(0,8);
			else digitos20 = digitos.substring(1,9);
			String textojustificante = NumIAG+digitos20;

			Date ahora = new Date();
			DateFormat fFechaActual = new SimpleDateFormat("dd/MM/yy");
			String Aux1 = fFechaActual.format(ahora);
			SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
			String hoy = formato.format(formato.parse(Aux1));

			Aux1 = hoy.substring(0,2);
			Aux1 = Aux1 + hoy.substring(3,5);
			String Suiza1 = Aux1 + "20" + hoy.substring(8,10);
			String DigitosControlSinEspacios="";
			long DiasDistintos;

			if(Compara_Fechas(aeat100j.frame.FECHA_INICIO_CAMPANYA,Suiza1) == 1)  
				DiasDistintos = TotalDias(Suiza1,aeat100j.frame.FECHA_INICIO_CAMPANYA);             
			else DiasDistintos=TotalDias(aeat100j.frame.FECHA_INICIO_CAMPANYA,Suiza1);                      
			String Aux2 = Long.toString(Math.abs(DiasDistintos));
			// Pads the day difference to two characters. For 100 days or more, only the first two
			// digits are kept.
			if(Aux2.length()==1)
				Aux2 = "0" + Aux2;
			String Suiza2 = textojustificante + Aux2.substring(0,2);
			Calendar Hora3 = Calendar.getInstance();
			// Each factor is shifted by one so none can be zero. The product ranges from 1 to
			// 24*60*60 = 86400.
			long Suiza4= (long)(Hora3.get(Calendar.HOUR_OF_DAY)+1)*(Hora3.get(Calendar.MINUTE)+1)*(Hora3.get(Calendar.SECOND)+1);
			String Aux4="";
			String Aux5= Long.toString(Suiza4);
			String Suiza3 = Aux5;
			// Left-pads the product to five digits, for example 720 becomes 00720.
			for(int i=Aux5.length()-1;i<4;i++)
				Suiza3 = "0"+Suiza3;
			String NumReferencia2 = Suiza2 + Suiza3;
			// The check digit is added in full here, without substring, although Modulo7 already
			// returns a single digit.
			String DigitosControlSinEspacios2 = Integer.toString(Modulo7(NumReferencia2));

			return motorReglas.partidaModificada("NUMREFERENCIA",NumReferencia2+DigitosControlSinEspacios2);
		}
		catch(Exception e) {AEAT_logger.getLogger().fatal("",e.getCause());}

		return false;
	}
	/**
	 * Returns a check digit from 0 to 6: (7 - n mod 7) mod 7. Dots are skipped; any other
	 * non-digit throws NumberFormatException. An empty string gives 0.
	 */
	private int Modulo7(String NIF)
	{
		int suma = 0;
		int constante = 1;

		for (int i = 0; i < NIF.length(); i++)
		{
			if ((NIF.substring(i, i+1)).equals(".")) continue;
			// Folds one digit at a time as suma = (10*suma + digit) mod 7, so suma ends as the
			// whole digit string mod 7 without building a large number. Example "123": 1, then 12
			// mod 7 = 5, then 53 mod 7 = 4; 4 is nonzero, so the result is 7 - 4 = 3.
			suma = (constante * suma) + Integer.parseInt(NIF.substring(i, i+1));
			suma %= 7;
			constante = 10;
		}
		if (suma != 0) return 7 - suma;
		else return 0;
	}
 	public static Fecha FechaaInt(String f)
	{
    	int d = 0,m = 0,a = 0;
    	boolean valida=true;
    	String fsin="";
    	fsin=f.replaceAll("/","");
    	// Fewer or more than 8 digits once the slashes are removed marks the date invalid, with
    	// day, month and year set to 0. A non-numeric part throws.
    	if (fsin.length()!=8) valida=false;
    	else {
      		d = Integer.parseInt(fsin.substring(0, 2));
      		m = Integer.parseInt(fsin.substring(2, 4));
      		a = Integer.parseInt(fsin.substring(4, 8));
   		}
    	Fecha result = new Fecha(d,m,a,valida);
    	return result;
  	}
	
	//Devuelve el a\u00f1o de una fecha
	public static int dameAnnoFecha(Object[] lista)
	{
		int anno = 0;
		String f=lista[0].toString().replaceAll("/","");
		
		if (f.length() == 8)
		{
			anno = Integer.parseInt(f.substring(4, 8));
		}
		return anno;
	}
 	public static boolean Depura_Fecha(String f)
	{
    		int mes[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    		Fecha hoy = FechaaInt(f);
    		if (!hoy.valida()) return(false);
    		// Uses the full Gregorian rule, which differs from esBisiesto.
    		if ((hoy.anno() % 4 == 0) && (hoy.anno() % 100 != 0 || hoy.anno() % 400 == 0)) 
      		mes[1]=29;
    		else
      		mes[1]=28;
    		if (hoy.anno() < 0) return(false);
    		if ((hoy.mes() < 1) || hoy.mes() > 12) return(false);
    		if ((hoy.dia() < 1) || hoy.dia() > mes[hoy.mes()-1]) return(false);
		 	return(true);
  	}
	
 //Saber si un a\u00f1o es bisiesto.
	public static boolean esBisiesto (int anno)
	{
		boolean res = false;
		// Treats 2000 as the only century year that is a leap year.
		if ((anno % 4 == 0 && anno % 100 != 0) || anno == 2000) res = true;
		
		return res;
	}


// Función que calcula la diferencia en años entre 2 fechas (formato DDMMAAAA)
  public static int diferencia_en_anios(String fechadesde, String fechahasta) {

    // This stays -1 when either date is invalid. Callers treat -1 as "do not store an age".
    int diferencia = -1;
// fechadesde<fechahasta

	int diadesde, mesdesde, ANNOdesde;
	int diahasta, meshasta, ANNOhasta;

	Fecha fd = FechaaInt(fechadesde);
	diadesde  = fd.dia();
	mesdesde  = fd.mes();
	ANNOdesde = fd.anno();

	Fecha fh = FechaaInt(fechahasta);
	diahasta  = fh.dia();
	meshasta  = fh.mes();
	ANNOhasta = fh.anno();

    if (fd.valida() && fh.valida()) {
	// The same year always gives 0, even when the months differ. A later start year gives -1, the
	// same value as invalid input.
	if (ANNOdesde == ANNOhasta) {
        return(0);
	}

	if (ANNOdesde > ANNOhasta) {
        return(-1);
	}

	diferencia = ANNOhasta - ANNOdesde;
	// An earlier month in the end year means the anniversary has not arrived yet. Example:
	// 15062000 to 10032009 gives 9-1=8.
	if ((meshasta < mesdesde)) {
		  diferencia -= 1;
	}
	else {
		 if ((meshasta == mesdesde)) {
			boolean esbisiesto2 = esBisiesto(ANNOhasta);
			// quien nace un 29 de febrero cumple el 28 en los años no bisiestos
			if ((diahasta < diadesde) && (!((mesdesde == 2) &&
				(diadesde == 29) && (diahasta == 28)) || esbisiesto2)) {
				   diferencia -= 1;
			}
		  }
  } // .. fin IF

} // .. fin IF
return(diferencia);

} // 	FIN de FuncionesRenta::diferencia_en_anios


  public int	calculaPeriodo(){
	// Calcula el número de días del periodo entre el '31122008' y
	//                DECFAL.
	// Si DECFAL NO es correcta o no existe, se asigna 365.
	String decfal, fechaBase = "31122008";
	long num_dias = 365;
	IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
   	decfal = motor.obtenerPartidaString("DECFAL");
	Fecha fd = FuncionesRenta.FechaaInt(decfal); // Verifica fecha con formato
	// TotalDias returns -1 if DECFAL falls before the base date, and that -1 is returned here as
	// the day count. Example: DECFAL 31122009 gives 365.
	if (fd.valida())	num_dias = FuncionesRenta.TotalDias (fechaBase,decfal);
	return (int)num_dias;
   }

   public void borrarRII(){
	// Elimina los datos de la cartilla RII
	CalculosC.borrarRII();
   }
   public void borrarRNR(){
	// Elimina los datos de la cartilla RNR
	CalculosC.borrarRNR();
   }
	public boolean validaFechaAdquisicion(Object[] params)
	{
		return ValidacionesG.validaFechaAdquisicion(params);
	}

	public void borrarG2Otros ()
	{
		// Elimina la información de la cartilla G.2.:OTROS
		ValidacionesG.borraRegistroOtros(false);
	}

   public void calculaEdades() {

        IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();

		try
		{
           int edad;
		   String decfal;
		   Fecha fd;

		   decfal = motor.obtenerPartidaString("DECFAL");
           fd = FuncionesRenta.FechaaInt(decfal);
		   if (fd.valida()) {
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_D"),decfal);
               // The EDADD and EDADC fields are updated only when the age can be computed.
               // Otherwise the stored value is left as it was.
               if (edad!=-1) motor.partidaModificada("EDADD",edad);
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_C"),decfal);
               if (edad!=-1) motor.partidaModificada("EDADC",edad);
           } else {
           // Si decfal es invalida, se toma el día 31/12 del año de DECLARACION
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_D"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADD",edad);
               edad=diferencia_en_anios(motor.obtenerPartidaString("DPFNAC_C"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADC",edad);
			   edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLGNOMH_H1"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADH1",edad);
			   edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLGNOMH_H2"),"31122009");
               if (edad!=-1) motor.partidaModificada("EDADH2",edad);
           }
		//para los HIJOS
           String	IDHIJO = "DESCENDIENTES/HIJO";
           // The loop uses 1-based record positions up to recordCount. Each move selects the
           // record that calculaEdadHSR reads.
           motor.getPosicion(IDHIJO);
		   for (int i=1;i<=motor.recordCount(IDHIJO);i++) {
		     motor.move(IDHIJO,i);
             calculaEdadHSR();
		    }
        //para los ASCENDIENTES
           String	IDASC         = "ASCENDIENTES/ASCENDIENTE";
           motor.getPosicion(IDASC);
		   // calculaEdadAsc reads ANOASDLG from whichever ascendant record is current, so the move
		   // must come before the call.
		   for (int i=1;i<=motor.recordCount(IDASC);i++) {
		     motor.move(IDASC,i);
             calculaEdadAsc();
		    }

		}
        catch (Exception e)
        {
			// Any exception stops the remaining age calculations, and it is only logged.
			AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdades",e);
        }
  } // .. fin Método calculaEdades

//---------------
    public void calculaEdadAsc() {

	      IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
          int edad;
          String decfal, fn;
          Fecha fd;
          fn = motor.obtenerPartidaString("ANOASDLG");
		  try
		  {
		  // An empty birth date clears EDADA instead of leaving a stale age.
		  if (!(fn.equals(""))) {
		    decfal = motor.obtenerPartidaString("DECFAL");
            fd = FuncionesRenta.FechaaInt(decfal);
		    if (fd.valida()) {
               edad=diferencia_en_anios(fn,decfal);
               if (edad!=-1) motor.partidaModificada("EDADA",edad);
            } else {
              edad=diferencia_en_anios(fn,"31122009");
              if (edad!=-1) motor.partidaModificada("EDADA",edad);
            }
		  } else {
            motor.partidaModificada("EDADA","");
		  }
		  }
          catch (Exception e)
          {
		        AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdadAsc",e);
          }
	} // .. fin FuncionesRenta::calculaEdadAsc

//---------------
    public void calculaEdadHSR() {

	       IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
   		try
		{
           int edad;
		   String decfal, hsrfn, fechasup;
		   Fecha fd, ffall;

		   decfal = motor.obtenerPartidaString("DECFAL");
           fd = FuncionesRenta.FechaaInt(decfal);
              hsrfn = motor.obtenerPartidaString("FALLDLG");
              ffall = FuncionesRenta.FechaaInt(hsrfn);
          // The age is measured up to the earlier of DECFAL and the date of death, when the date
          // of death is valid.
          if (fd.valida()) {
              if (ffall.valida()) { // comparamos fechas decl y fallecimiento
                if ((FuncionesRenta.Compara_Fechas(decfal,hsrfn))==1) { // DECFAL > fecha de fallecimiento
                   fechasup = hsrfn;
                } else {
                   fechasup = decfal;
				}
			  } else {
                   fechasup = decfal;
			  }
              edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),fechasup);
              if (edad!=-1) motor.partidaModificada("EDADH",edad);
           } else {
              // With an invalid DECFAL, a valid date of death is used directly, whichever of the
              // two is earlier.
              if (ffall.valida()) {
                edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),hsrfn);
              } else {
                edad=diferencia_en_anios(motor.obtenerPartidaString("FNACDLG"),"31122009");
              }
              if (edad!=-1) motor.partidaModificada("EDADH",edad);
           }
		}
        catch (Exception e)
        {
           AEAT_logger.getLogger().fatal("Error al ejecutar FuncionesRenta::CalculaEdadHSR",e);
        }
 } // .. fin Método calculaEdadHSR


public static int Compara_Fechas(String uno, String dos)
// Se compara la fecha uno contra la fecha dos.
// Salida:
//  -1 fecha_uno < fecha_dos (fecha uno menor a fecha dos)
//   1 fecha_uno > fecha_dos (fecha uno mayor a fecha dos)
//   0 fecha_uno = fecha_dos (fechas iguales)
//  -2 error
{
     // Primero se verifica que la cadena sea un posible número para fecha

     if ((!(Depura_Fecha(uno))) || !(Depura_Fecha(dos))) return(-2);

	Fecha funo;
	Fecha fdos;

     funo =  FechaaInt(uno); // Fecha v Cadena
     if (!funo.valida())    return(-2);

     fdos =  FechaaInt(dos); // Fecha v Cadena
     if (!fdos.valida())    return(-2);

     // Year, then month, then day, so the comparison is purely chronological.
     if (funo.anno() < fdos.anno())            return(-1);
     if (funo.anno() > fdos.anno())            return(1);
     if (funo.mes() < fdos.mes())             return(-1);
     if (funo.mes() > fdos.mes())              return(1);
     if (funo.dia() < fdos.dia()) return(-1);
     if (funo.dia() > fdos.dia()) return(1);

     return(0);
}

public static int entre_Fechas(String ini,
							      String otra,
							      String fin){

     int f1=0, f2=0;

     // f1 compares otra with ini, and f2 compares fin with otra. Both equal 1 only when ini < otra
     // < fin strictly.
     f1 = Compara_Fechas(otra, ini);

     if (f1!=-2) {
       f2 = Compara_Fechas(fin, otra);

       if (f2!=-2) { // no hubo error

         // A date on either boundary returns 0, before any check for being outside the range.
         if ((f1==0) || (f2==0)) return (0);
         else
		 {
           // -1 means otra lies before ini or after fin. The final -2 is left for error results.
           if ((f1==-1) || (f2==-1))  return(-1);

           if ((f1==1) && (f2==1)) return(1);
		   else return(-2);
         }

       }  else return(-2);
     }

     return(-2);

   }

public static long TotalDias(String fecha1, String fecha2) {
Fecha fecf1;
Fecha fecf2;

long totalDias = 0;
// February is rewritten for each year before it is read, so this table is built fresh on every
// call.
int diasSegunMes[]={	31,28,31,30,31,30,31,31,30,31,30,31 };
int resultado = 0;
int i = 0;

       if ( !(Depura_Fecha(fecha1)) ||
		      !(Depura_Fecha(fecha2))) return(-1);

       fecf1 = FechaaInt(fecha1);
       if (!(fecf1.valida())) return(-1);

       fecf2 = FechaaInt(fecha2);
       if (!(fecf2.valida())) return(-1);

       // Only fecha1 <= fecha2 is handled. A later first date and invalid input both give -1, and
       // equal dates give 0.
       resultado = Compara_Fechas(fecha1, fecha2);
       if (resultado == -2 || resultado == 1) return(-1);
       if (resultado == 0) return(0);

       // caso en que los años sean distintos
       if (fecf1.anno() < fecf2.anno()){

           // para el año deFECF1
           // bis
		   if (fecf1.anno() % 4 == 0 &&
				  fecf1.anno() % 100 != 0 ||
				  fecf1.anno() % 400 == 0) diasSegunMes[1]=29;
		   else diasSegunMes[1]=28;


            // Days left in the start month, excluding its own day. Example: 31122008 to 15012009
            // gives 31-31=0, then nothing for months after December, no whole years between, then
            // 15 days in January = 15.
            totalDias = (diasSegunMes[fecf1.mes()-1] - fecf1.dia());

			// The month index i is 0-based here, so starting at fecf1.mes() skips the start month
			// itself and adds every later month of that year.
			for (i=fecf1.mes(); i< 12; i++){
				totalDias+=diasSegunMes[i];
              }

           // aquellos años más allá...
           for (i=fecf1.anno()+1; i<fecf2.anno(); i++)
		   {
    			if (i % 4 == 0 && i % 100 != 0 ||
    			    i % 400 == 0) totalDias+=366;
			    else totalDias+=365;
		   }

           //aquel mes mas alla...
			if (fecf2.anno() % 4 == 0  &&
				fecf2.anno() % 100 != 0 ||
				fecf2.anno() % 400 == 0)   diasSegunMes[1]=29;
			else diasSegunMes[1]=28;

            // Adds the whole months of the end year before its month, using that year's February
            // length, which was set just above.
            for( i=1; i<fecf2.mes(); i++) {
  			    totalDias+=diasSegunMes[i-1];
			}
                // The end day counts in full, so the span excludes the start day and includes the
                // end day.
                totalDias+=fecf2.dia();
			return(totalDias);

		}
        // los años son iguales, y solamente basta ver si lo meses son distintos o la diferencia
		// entre los días

		// para el año deFECF1
        // bis
		if (fecf1.anno() % 4 == 0 &&
		    fecf1.anno() % 100 != 0 ||
		    fecf1.anno() % 400 == 0) diasSegunMes[1]=29;
		else diasSegunMes[1]=28;

        if (fecf1.mes() < fecf2.mes()){

           // Same-year case with different months. Example: 10012009 to 05032009 gives 31-10=21,
           // plus 28 for February, plus 5 = 54.
           totalDias += (diasSegunMes[fecf1.mes()-1] - fecf1.dia());

           for (i=fecf1.mes(); i<fecf2.mes()-1; i++)
      	        totalDias += (diasSegunMes[i]);

           return(totalDias + fecf2.dia());
        }
    	// Same month: the plain day difference, which is never negative because a later start date
    	// already returned -1.
    	return(fecf2.dia()-fecf1.dia());

   } // FIN TOTAL_DIAS

public static int Resta_Fechas(String uno, String dos)
// Compara los años de dos fechas
// Salida:
//  -1 error o año de la primera posterior
//   0 mismo año
//   1 año de la primera anterior
{
     Fecha funo;
     Fecha fdos;

     funo =  FechaaInt(uno); // Fecha v Cadena
     if (!funo.valida())    return(-1);

     fdos =  FechaaInt(dos); // Fecha v Cadena
     if (!fdos.valida())    return(-1);

     if (funo.anno() == fdos.anno()) {
          return 0;
     } else {
         if (funo.anno() > fdos.anno())    return -1;
     }
     return 1;
} // fin de Resta_Fechas



public static int numAnos(String uno, String dos)
{
	// Número de años completos entre dos fechas DDMMAAAA
	// (-1 si hay error o la primera es de un año posterior)
   Fecha funo;
   Fecha fdos;
	int anos;

   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(-1);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(-1);


   if (((funo.anno()) == (fdos.anno())) ) { return(0); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(-1);

     anos = fdos.anno() - funo.anno();

	 // Only the case where the end month is at or before the start month can reduce the count of
	 // whole years.
	 if ((fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()==funo.mes()) {
		 } else {
			// An earlier end month means the last year is not complete. A difference of 1 becomes
			// 0.
			if (anos==1) anos = 0; else anos -=1;
         }
         if ((fdos.mes()==funo.mes () ))
		 {
			boolean noesbisiesto, noesbisiesto2;
			noesbisiesto = esBisiesto(funo.anno());
			noesbisiesto2 = esBisiesto (fdos.anno())	;

			// This branch applies only when exactly one of the two years is a leap year and both
			// days are after the 27th of February.
			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))	// checamos el caso en que el 28 o
					// 29 caigan en febrero...
			{
					// Example: 29022008 to 28022009. The end year is not a leap year, so nothing
					// is subtracted and a full year counts.
					if ((noesbisiesto2) && !( (fdos.dia()==29) && (funo.dia()==28) )) //checo si fecha2 está bisiesto
					{
						if (anos==1) anos = 0; else anos -=1;
					}
			}
			else
			{
                // An end day equal to or after the start day completes the year. An earlier end
                // day takes one year off.
                if ( (fdos.dia()>funo.dia()) || (fdos.dia()==funo.dia()) ) {
				} else {
					if (anos==1) anos = 0; else anos -=1;
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
	return(anos);
  }
} // fin númerodeaños



public static boolean NoEsExacto(String uno, String dos)
{
	// Indica si la segunda fecha no cae en el aniversario exacto de la primera
	// (false si hay error, si es el mismo año o si la primera es posterior)
   Fecha funo;
   Fecha fdos;
	int validaMes, validaDia;
	boolean result;

	validaMes= validaDia=1;
   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(false);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(false);


   if (((funo.anno()) == (fdos.anno())) ) { return(false); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(false);

	 // When the end month is earlier, validaMes stays 1, so the result is true.
	 if ((fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()>funo.mes()) { validaMes = 1; }
         else
		 {
			 if (fdos.mes()==funo.mes()) { validaMes = 0; }

         if ((fdos.mes()==funo.mes () )) {

			 boolean noesbisiesto, noesbisiesto2;
			 noesbisiesto = esBisiesto(funo.anno());
			 noesbisiesto2 = esBisiesto (fdos.anno())	;

			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))
			{
					// el año de la segunda fecha es bisiesto
					if ((noesbisiesto2))
					{
						if ( (fdos.dia()==29) && (funo.dia()==28) ) { validaDia=0;  }
						else {
                            validaDia=1;
                        }
					}
					// CHECAMOS EL DÍA 28 DE UN AÑO NO BISIESTO CON EL 29 DE UNO BISIESTO
					if (noesbisiesto) { // si es bisiesto el año1
						// A 28 February end date counts as exact for a 28 or 29 February start.
						if 	((fdos.dia()==28) && (funo.dia()==29)  ||
							 ((fdos.dia()==28) && (funo.dia()==28)) ) { validaDia=0;  }
						else { validaDia=1; }
				      }
			}
			else
			{
                if ( 	(fdos.dia()>funo.dia()) ) { validaDia=1; }
				else	{
					if (fdos.dia()==funo.dia()) { validaDia=0; } else {
                        validaDia=1;
                    }
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
 }//..fin rango
 }
	// The result is false only when both month and day count as an exact anniversary.
	if (!(validaDia==0 && validaMes==0)) result=true;
	else result=false;
	return(result);
} // fin númerodeañosexacto



public static int Resta_Fechas(String uno, String dos, int anos, boolean checar)
{
	// Devuelve -1 si hay error o la primera fecha es de un año posterior,
	// 0 si ambas son del mismo año y 1 en otro caso
   Fecha funo;
   Fecha fdos;
	int validaMes, validaDia;
	int resta = 0;

	validaMes= validaDia=1;

   funo =  FechaaInt(uno); // Fecha v Cadena
   if (!funo.valida())    return(-1);

   fdos =  FechaaInt(dos); // Fecha v Cadena
   if (!fdos.valida())    return(-1);


   if (((funo.anno()) == (fdos.anno())) ) { return(0); }
   else
   {
     if ((funo.anno()) > (fdos.anno()) )    return(-1);

     // The anos argument is overwritten here, so the value passed in by the caller is never used.
     anos = fdos.anno() - funo.anno();

	 if ( (fdos.mes()<=funo.mes()))
     {
         if (fdos.mes()>funo.mes()) { validaMes = 1; }
         else
		 {
			 if (fdos.mes()==funo.mes()) { validaMes = 0; }
			 else if ((fdos.mes()!=funo.mes())) { validaMes = 1;
				if (anos==1) anos = 0; else anos -=1;
			 }
         if ((fdos.mes()==funo.mes () ))
		 {
			 boolean noesbisiesto, noesbisiesto2;
			 noesbisiesto = esBisiesto(funo.anno());
			 noesbisiesto2 = esBisiesto (fdos.anno())	;

			if ((funo.dia()>27) && (fdos.dia()>27) &&(fdos.mes()==2) &&
				(((noesbisiesto) && (!noesbisiesto2))
				||
				((!noesbisiesto) && (noesbisiesto2))
				))
			{
					// el año de la segunda fecha es bisiesto
					if ((noesbisiesto2))
					{
					if ( (fdos.dia()==29) && (funo.dia()==28) ) { validaDia=0;  }
					else
					{
                            validaDia=1;
							if (anos==1) anos = 0; else anos -=1;
					}
				}
					if (noesbisiesto) { // si es bisiesto el año1
						if 	((fdos.dia()==28) && (funo.dia()==29)  ||
							 ((fdos.dia()==28) && (funo.dia()==28)) ) { validaDia=0;  }
						else { validaDia=1;
                        }
				      }
			}
			else
			{
                if ( ((fdos.dia()>funo.dia())) ) { validaDia=1; }
				else	{
					if (fdos.dia()==funo.dia()) { validaDia=0; }
					else {
                        validaDia=1;
						if (anos==1) anos = 0; else anos -=1;
                    }
                }
			}
		} // fin fdos.mes==funo.mes
	} // fin mes
 }//..fin rango
 }
// Both resta and anos are computed, but a valid result of a different year always returns 1.
if ( (validaDia==0) && (validaMes==0)) { resta=0; } else { resta=1;  }
resta = anos;
return(1)	;
} // fin Resta_Fechas


/**
 * Returns true when the day, month and year are not all empty and do not form a real date, and
 * false when they are valid or all empty.
 */
private boolean valDiaMesAnno(Object[] params) {
  String fstr = "";
  // Recibe todos los datos del dia mes y año y los concatena para verificar
  // que hayan sido proporcionados bien, el objetivo es
  // que o se tengan datos de día mes y año o que se hayan dejado todos vacios
  // Hay que tener cuidado en no modificar 'params'para ver que nadie lo
  // esté utilizando
  if (fstr.length() == 1) fstr = "0";
  // The month goes through getNumMes, so an unknown month name becomes "" and the parse fails.
  fstr = fstr+(params[0].toString())+"/";
  //..
  // Auxiliar para determinar la longitud de la concatenación...
  String sdia = params[0].toString();
  //..
  fstr = fstr+getNumMes(params[1].toString())+"/";
  //..
  fstr = fstr+(params[2].toString());
  // Auxiliar para determinar la longitud de la concatenación...
  String smes = params[1].toString(),
  sanno = params[2].toString();
  //..
  //
  if ( (sdia.equals("")) && (smes.equals("")) && (sanno.equals("")))
      return false;
  //
  try {
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");
        // Strict parsing rejects dates that do not exist, such as 30/02/2009, instead of rolling
        // them over.
        formateador.setLenient(false);
                        formateador.parse(fstr);
      }
        catch (ParseException pe) {
      return true; // La fecha no se pudo convertir
  }
         catch (java.lang.IllegalArgumentException illa) {
        return true;
       }
//
  return false; // La secuencia dd/MM/yyyy se ha convertido bien.
  } // .. fin Método valDiaMesAnno
// Método para trasladar un mes dado en formato string a su respectivo valor
// numérico
public static String getNumMes(String mes){
	String retorno = "";
	// Spanish, Catalan and Galician names are matched exactly, including case and accents. Any
	// other text gives "".
	if ( (mes.equals("ENERO")) || (mes.equals("GENER")) ||
	     (mes.equals("XANEIRO")) || (mes.equals("GENER")) )
	    retorno = "01";
	else
		if ( (mes.equals("FEBRERO")) || (mes.equals("FEBRER")) ||
	     (mes.equals("FEBREIRO")) || (mes.equals("FEBRER")) )
	    retorno = "02";
			else
				if ( (mes.equals("MARZO")) || (mes.equals("MARÇ")) ||
	     (mes.equals("MARZO")) || (mes.equals("MARÇ")) )
	    retorno = "03";
				else
					if ( (mes.equals("ABRIL")) || (mes.equals("ABRIL")) ||
	     (mes.equals("ABRIL")) || (mes.equals("ABRIL")) )
	    retorno = "04";
					else
						if ( (mes.equals("MAYO")) || (mes.equals("MAIG")) ||
	     (mes.equals("MAIO")) || (mes.equals("MAIG")) )
	    retorno = "05";
						else
							if ( (mes.equals("JUNIO")) || (mes.equals("JUNY")) ||
	     (mes.equals("XUÑO")) || (mes.equals("JUNY")) )
	    retorno = "06";
							else
								if ( (mes.equals("JULIO")) || (mes.equals("JULIOL")) ||
	     (mes.equals("XULLO")) || (mes.equals("JULIOL")) )
	    retorno = "07";
								else
									if ( (mes.equals("AGOSTO")) || (mes.equals("AGOST")) ||
	     (mes.equals("AGOSTO")) || (mes.equals("AGOST")) )
	    retorno = "08";
									else
										if ( (mes.equals("SEPTIEMBRE")) || (mes.equals("SETEMBRE")) ||
	     (mes.equals("SETEMBRO")) || (mes.equals("SETEMBRE")) )
	    retorno = "09";
										else
											if ( (mes.equals("OCTUBRE")) || (mes.equals("OCTUBRE")) ||
	     (mes.equals("OUTUBRO")) || (mes.equals("OCTUBRE")) )
	    retorno = "10";
											else
												if ( (mes.equals("NOVIEMBRE")) || (mes.equals("NOVEMBRE")) ||
	     (mes.equals("NOVEMBRO")) || (mes.equals("NOVEMBRE")) )
	    retorno = "11";
												else
													if ( (mes.equals("DICIEMBRE")) || (mes.equals("DESEMBRE")) ||
	     (mes.equals("DECEMBRO")) || (mes.equals("DESEMBRE")) )
	    retorno = "12";
	// Returns a two-digit month, or "" when the name is not recognised.
	return retorno;
}// .. fin método getNumMes




	
	
	/**
	 * Esta funcion confirma los mensajes que se le pasan por parametro
	 * 
	 * @param numeroError
	 *            Error en su notaci?n
	 * @param partidaOrigen
	 *            La partida donde se aplican los mensajes
	 * @return boolean CERRAR si es Continuar o CORREGIR si es Corregir
	 */
	public static boolean confirmar(final String numeroError,
	                                final String partidaOrigen)
	{
		todoOK = true;
		int respuesta;
		
		// El mensaje se lanza en thread de awt
		if (SwingUtilities.isEventDispatchThread())
		{
			respuesta = new JMensajes(aeat100j.frame, Aplicacion.m_resource)
					.Mensaje(numeroError,
					         "/com/selbezo/aplicacion/images/admiracion.png", "",
					         false);
			if (respuesta == Validaciones.CORREGIR
					|| respuesta == Validaciones.CANCELAR)
			{
				todoOK = false;
				// On the event thread, focus is deferred with invokeLater so the request runs
				// after the modal dialog has closed and does not go to the dialog.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						ponFocoEncomponente(partidaOrigen);
					}
				});
			}
			
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						int respuesta = new JMensajes(aeat100j.frame,
						        Aplicacion.m_resource)
								.Mensaje(numeroError,
								         "/com/selbezo/aplicacion/images/admiracion.png",
								         "", false);
						if (respuesta == Validaciones.CORREGIR
								|| respuesta == Validaciones.CANCELAR)
						{
							todoOK = false;
							// Here focus is requested inside the event-thread runnable;
							// ponFocoEncomponente sees it is on that thread and searches at once.
							ponFocoEncomponente(partidaOrigen);
						}
					}
				});
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			}
			
		}
		
		// Returns false only when the user chose CORREGIR or CANCELAR; any other answer counts as
		// continue.
		return todoOK;
	}
	
	/**
	 * Esta funcion pone el foco en el componente especificado
	 * 
	 * @param partida
	 *            Nombre del componente. El nombre del componente coincide con
	 *            el nombre de la partida correspondiente
	 * @return boolean siempre devuelve true
	 */
	public static boolean ponFocoEncomponente(final String partida)
	{
		// Swing components must be searched and focused on the event dispatch thread; from any
		// other thread the work is queued and the method returns before focus changes.
		if (SwingUtilities.isEventDispatchThread())
		{
			// The search starts at the view of the main scroll pane and assumes that view is a
			// JPanel; the cast throws otherwise.
			JComponent componente = buscarComponentePorName((JPanel) Aplicacion.m_scroll.getViewport()
				.getView(), partida);
			if (componente != null)
			{
				componente.requestFocus();
			}
		}
		else
		{
			SwingUtilities.invokeLater(new Runnable()
			{

				public void run()
				{
					JComponent componente = buscarComponentePorName((JPanel) Aplicacion.m_scroll.getViewport()
						.getView(), partida);
					if (componente != null)
					{
						componente.requestFocus();
					}
				}

			});
			
		}
		return true;
	}
	
	/**
	 * Esta funcion busca dentro de un contenedor un componente segun el nombre
	 * 
	 * @param contenedor
	 *            Contenedor donde se encuentra el componente a buscar
	 * @param nombre
	 *            Nombre del componente a buscar
	 * @return Y devuelve el componente o null si no se ha encontrado
	 */
	private static JComponent buscarComponentePorName(JPanel contenedor,
	                                                  String nombre)
	{
		JComponent componente = null;
		for (int i = 0; i < contenedor.getComponentCount(); i++)
		{
			// Esto solo se hace si vamos a buscar dentro de una dlg y se
			// lanza desde una pagina
			if (contenedor.getComponent(i) instanceof JPanel
					&& !(contenedor.getComponent(i) instanceof AEAT_DialogoFechas))
			{
				componente = buscarComponentePorName((JPanel) contenedor.getComponent(i),
				        nombre);
				if (componente != null)
				{
					return componente;
				}
			}
			else
			{
				// A match needs the same name and must be focusable; a named but non-focusable
				// component is skipped and the search goes on.
				if (contenedor.getComponent(i).getName() != null
						&& contenedor.getComponent(i).getName().equals(nombre)
						&& contenedor.getComponent(i).isFocusable())
				{
					return (JComponent) contenedor.getComponent(i);
				}
			}
		}
		// After a loop with no match, componente holds the null result of the last nested search.
		return componente;
	}
	
	/**
	 * Borra las partidas de las hojas de atrentas
	 * 
	 */
	public static void borraAtRentas()
	{
		CalculosF1.borraAtRentas();
	}
	
	/**
	 * Lanza el mensaje de error que se le pase por parametro
	 * 
	 * @param parametros
	 * @return int = 0 si se ha mostrado el mensaje sin existir ninguno previo
	 */
	private int Mensaje(Object[] parametros)
	{
		try
		{
			// o works as a one-slot lock: while it holds a JMensajes instance a message is taken
			// to be showing, and the call returns 0 without opening another.
			if ((Class.forName("com.selbezo.componentes.JMensajes"))
					.isInstance(o))
			{
				return 0;
			}
			
			String texto = parametros[0].toString();
			
			// Instanciamos todo el jdialogo de mensajes
			o = (JMensajes) ((Class.forName("com.selbezo.componentes.JMensajes")).newInstance());
			JMensajes mensajes = new JMensajes(aeat100j.frame,
			        Aplicacion.m_resource);
			int respuesta = 0;
			mensajes.setModal(true);
			// Antes de mostrar el mensaje, si es que existe otro mensaje
			// activado deberia salir y devolver un 0.
			
			respuesta = mensajes.Mensaje(texto,
			                             "/com/selbezo/aplicacion/images/admiracion.png",
			                             "", false);
			
			// creamos un nuevo objeto instanciamensajes distinto
			o = new Object();
			
			return respuesta;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		return 0;
	}
	
	/**
	 * Comprueba el formato de la referencia catastral
	 * 
	 * @param numero
	 *            Numero que forma la referencia catastral
	 * @return true si es correcta
	 */
	public static boolean esCorrRefCat(String numero)
	{
		return ReferenciaCatastral.esCorrectaReferenciaCatastral(numero);
	}
	
	
	/**
	 * Devuelve los dias trasncurridos desde la fecha de adquisicion hasta la
	 * fecha de desposicion de todos los inmuebles.
	 */
	public static int getDFDias()
	{
		return JDlg_DF_Inmuebles.getDFDias();
	}

	/**
	 * Avisa de que se ha cambia el uso o el tipo y puede darse el caso de que
	 * exista la CAT o solo la RI
	 * 
	 * @param campo
	 */
	public boolean avisarCambioUSO(String campo)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String uso, uso_anterior, tipo;
		double ri;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		tipo = "";
		ri = 0.0;
		// If V02TIP or C_RIIDLG cannot be read or parsed, tipo stays "" and ri stays 0, so neither
		// branch below reports a change.
		try
		{
			tipo = motor2.obtenerPartidaString("V02TIP");
			ri = Double.valueOf(motor2.obtenerPartidaString("C_RIIDLG")).doubleValue();
		}
		catch (Exception e)
		{
		}
		
		uso = motor2.obtenerPartidaString("USODLG");
		uso_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString("USODLG");
		// Si se ha modificado el tipo
		if (campo.equalsIgnoreCase("v02tip"))
		{
			// El tipo se modifica si tenemos cargada un CAT con uso=
			// vivienda/establecimiento del que puede cambiar
			if (!tipo.equalsIgnoreCase("")
					&& (uso_anterior.equalsIgnoreCase("1") || uso_anterior.equalsIgnoreCase("3")))
			{
				// El nuevo uso es distinto del anterior
				if (uso.equalsIgnoreCase("2") || uso.equalsIgnoreCase("")
						|| uso.equalsIgnoreCase("4")
						|| uso.equalsIgnoreCase("5")
						|| uso.equalsIgnoreCase("6"))
				{
					hay_cambio = true;
				}
			}
		}
		else
		// Se ha modificado el uso
		{
			// A use change matters only when RI is positive and the use goes from 2, 3 or 5 to 1,
			// 4, 6 or empty.
			if (ri > 0)// Existe RI
			{
				if ((uso_anterior.equalsIgnoreCase("2")
						|| uso_anterior.equalsIgnoreCase("3") || uso_anterior.equalsIgnoreCase("5")))
				{
					// Uno de los usos anteriores que genera un RI
					if (uso.equalsIgnoreCase("1") || uso.equalsIgnoreCase("")
							|| uso.equalsIgnoreCase("4")
							|| uso.equalsIgnoreCase("6"))
					{// Uso de vivienda
						hay_cambio = true;
					}
				}
			}
			
		}
		return hay_cambio;
	}
	
	/**
	 * Devuelve si hay cambio de una clave, seg?n el valor de ciertas partidas.
	 * En concreto, si ten?a 1 o 2, y ahora no es 1 ni 2
	 * 
	 * @param parametros
	 *            Contiene
	 *            el campo y la partida a comprobar
	 * @return si existe el cambio
	 */
	public boolean avisarCambioClave(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor, valor_anterior, clave2,valor2;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		// Si se ha cambiado la clave, se mira a ver si puede haber CAT diferida
		clave = (String) parametros[0];
		clave2=(String) parametros[1];
		valor = "";
		valor_anterior = "";
		valor2="";
		
		// Any failure to read leaves all values as "", and an empty valor2 then ends the check
		// with false.
		try
		{
			valor = motor2.obtenerPartidaString(clave);
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
			valor2 = motor2.obtenerPartidaString(clave2);
		}
		catch (Exception e)
		{
		}
		
		// Needs a non-empty second field and a move from 1 or 2 to empty, 3 or 4; any other value,
		// such as 5, gives no change.
		if (!valor2.equalsIgnoreCase(""))// Existe el campo 2
			if (valor_anterior.equalsIgnoreCase("1") || valor_anterior.equalsIgnoreCase("2"))
			{// No lo es
				if (valor.equalsIgnoreCase("")
						|| valor.equalsIgnoreCase("3") || valor.equalsIgnoreCase("4"))
				{
					hay_cambio = true;
				}
			}
		return hay_cambio;
	}
	
	/**
	 * Indica que se cambia el TIP1,2,3,o4 de 1 a 2
	 * @param parametros
	 * @return
	 */
	public boolean avisarCambioTIP(Object[] parametros)
	{
		boolean hay_cambio;
		String tipo,valor,valor_anterior;
		hay_cambio=false;
		tipo = (String) parametros[0];
		// For example, a parameter of "3" reads partida TIP3.
		String campo_string = "TIP" + tipo;
		valor = "";
		valor_anterior = "";
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		try
		{
			valor = motor2.obtenerPartidaString(campo_string);
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(campo_string);
			
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().debug("No se ha podido obtener partida" + e);
		}
		// Only the move from 1 to 2 is reported; going from 2 to 1 or staying at 2 gives false.
		if (valor_anterior.equalsIgnoreCase("1") && valor.equalsIgnoreCase("2"))
		{
			hay_cambio = true;
		}
		return hay_cambio;
	}
	
	/**
	 * Comparar valor Anterior con cero. Se le pasa por referencia el campo que
	 * hay que comparar en el Array de par?metros. Y utilizaremos el M?todo
	 * IMotor.obtenerPartidaAnteriorDuranteReglaString(campo) que nos devolver?
	 * el valor anterior a la regla
	 * 
	 * @param parametros
	 * @return
	 */
	public boolean compValAntCero(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor_anterior;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		clave = (String) parametros[0];
		valor_anterior = "";
		
		try
		{
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
		}
		catch (Exception e)
		{
		}
		
		// If the read fails valor_anterior stays "", and parseDouble then throws
		// NumberFormatException to the caller; "0", "0.0" and "-0" all count as zero.
		if (Double.parseDouble(valor_anterior) == 0)
		{
			hay_cambio = true;
		}
		return hay_cambio;
	}
	
	/**
	 * Comprobar si la valor anterior est? vac?o. Se le pasa por referencia el
	 * campo que hay que comparar en el Array de par?metros. Y utilizaremos el
	 * M?todo IMotor.obtenerPartidaAnteriorDuranteReglaString(campo) que no
	 * devolver? el valor anterior a la regla
	 * 
	 * @param parametros
	 * @return
	 */
	public boolean compCampAntVacio(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor_anterior;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		clave = (String) parametros[0];
		valor_anterior = "";
		
		try
		{
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
		}
		catch (Exception e)
		{
		}
		
		// A failed read also leaves "" here, so it is reported the same way as an empty previous
		// value.
		if (valor_anterior.equalsIgnoreCase(""))
		{
			hay_cambio = true;
		}
		
		return hay_cambio;
	}

	/**
	 * Esta funcion compruebala CAT1 para eliminar automaticamente el mensaje de
	 * error de aplicar CAT = 09. Cuadro Resultado
	 * 
	 * 
	 * @param parametros
	 * @return
	 */
	public static boolean compruebaCAT1D(Object[] parametros)
	{
		String campo;
		// If the current declaration cannot be found, declaracion1 stays null and that null is
		// passed to irDeclaracion2 when switching back below.
		Declarantes declaracion1 = null;
		campo = parametros[0].toString();
		try
		{
			declaracion1 = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal("", e);
		}
		// Always works on the Declarante motor, whichever declaration is active, and then switches
		// back to the one that was active.
		IMotor motor2 = irDeclaracion2(Declarantes.Declarante);
		// States 255 and 254 are set on CAT1 for "09" and for any other value; only the second
		// case also clears CAT1's value.
		if (campo.equals("09"))
			motor2.establecerEstado("CAT1", 255);
		else
		{
			motor2.establecerEstado("CAT1", 254);
			motor2.partidaModificada("CAT1", "");
		}
		irDeclaracion2(declaracion1);
		return true;
	}
	/**
	 * Esta funcion compruebala CAT1 para eliminar automaticamente el mensaje de
	 * error de aplicar CAT = 09. Cuadro Resultado
	 * 
	 * 
	 * @param parametros
	 * @return
	 */
	public static boolean compruebaCAT1C(Object[] parametros)
	{
		String campo;
		Declarantes declaracion1 = null;
		campo = parametros[0].toString();
	
		// Without a spouse nothing is done, yet true is still returned.
		if (Irpf2009.bConyuge)
		{
				try
				{
					declaracion1 = FuncionesRenta.cualDeclaracion();
				}
				catch (Exception e)
				{
					AEAT_logger.getLogger().fatal("", e);
				}
				IMotor motor2 = irDeclaracion2(Declarantes.Conyuge);
				if (campo.equals("09"))
					motor2.establecerEstado("CAT1", 255);
				else
				{
					motor2.establecerEstado("CAT1", 254);
					motor2.partidaModificada("CAT1", "");
				}
				irDeclaracion2(declaracion1);
		}
		return true;
	}

	/**
	 * Esta funcion valida el formato de un numero de telefono movil, 9 caracteres empezando por 6
	 * @param parametros
	 * @return
	 */
	public static boolean validaMovil(Object[] parametros)
	{
		String numero;
		numero=parametros[0].toString();
		// startsWith looks at the untrimmed string while the length uses the trimmed one, so "
		// 6..." fails and "6xxxxxxxx " with nine trimmed characters passes; the digits themselves
		// are not checked.
		if(numero.startsWith("6")&&numero.trim().length()==9)
			return true;
		else
			return false;
	}
	
	/**
	 * Esta funcion valida el formato de un numero de teléfono/fax La diferencia con la anterior es que este numero no 
	 * puede empezar por 0
	 * @param parametros
	 * @return
	 */
	public static boolean validaTeleFax(Object[] parametros)
	{
		String numero;
		numero=parametros[0].toString();
		// The nine characters are not checked to be digits; an empty string fails on length.
		if(!numero.startsWith("0")&&numero.trim().length()==9)
			return true;
		else
			return false;
	}
	
	
	
	/**
	 * Esta funcion traslada el cambio de domicilio a la unidad familiar
	 * 
	 */
	
		public static void trasladaCambioDomi(Object[] parametros)
		{
			// Esta funcion debe ser invocada desde una partida de cualquier declarante y replicará en la unidad familiar.
			String domicilio;
			domicilio = parametros[0].toString();
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			IMotor miMotor = null;
			
			 
			// Only joint filing replicates the change; in every case the motor is switched back to
			// the calling declaration afterwards.
			if (Irpf2009.bConjunta)
			{
				
				miMotor = irDeclaracion2(Declarantes.Unidad_familiar);
				
				// Vemos desde que declaracion se llama
				
				
				if(declaracion == Declarantes.Declarante){
					miMotor.partidaModificada("CAMBIODOMI_D", domicilio);
				}else if (declaracion == Declarantes.Conyuge){
					miMotor.partidaModificada("CAMBIODOMI_C", domicilio);
				}
			
				
			}
				
			irDeclaracion2(declaracion);
			
			
		}
		
		/**
		 * Esta funcion devuelve el código del ambito territorial en el que se esta operando
		 */
		
		private String dameComunidadDecActual(){
			
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			String output = "";
			// All CAC_* partidas are read from the Declarante motor; for any other declaration,
			// such as the joint one, "" is returned.
			IMotor miMotor = irDeclaracion2(Declarantes.Declarante);
			
			// Vemos desde que declaracion se llama 
			if(declaracion == Declarantes.Declarante){
				output = miMotor.obtenerPartidaString("CAC_D");
			}else if (declaracion == Declarantes.Conyuge){
				output = miMotor.obtenerPartidaString("CAC_C");
			}else if (declaracion == Declarantes.Hijo1){
				output = miMotor.obtenerPartidaString("CAC_H1");
			}else if (declaracion == Declarantes.Hijo2){
				output = miMotor.obtenerPartidaString("CAC_H2");
			}
			
			
			
			irDeclaracion2(declaracion);
			
			return output;
			
			
		}
		
		/**
		 * Esta funcion devuelve el indice de la declaración actual
		 */
		
		private int declaracionActual(){
			
			// Hay que tantear con cual motor estoy operando
			IMotor miMotorActual = AEAT_gestor_con_motor.DameMotorGeneral();
		
			// Returns 0 to 4 in the order Declarante, Conyuge, Hijo1, Hijo2, Conjunta, or -1 for
			// any other motor name.
			int resultado=-1;
			if(miMotorActual.getName().equalsIgnoreCase("Declarante"))
			{
				resultado = 0;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Conyuge"))
			{
				resultado = 1;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Hijo1"))
			{
				resultado = 2;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Hijo2"))
			{
				resultado = 3;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Conjunta"))
			{
				resultado = 4;
			}
			
			
			return resultado;
		}

		/**
		 * Esta función calculará el total de los intereses de demora generados y los 
		 * propondrá para ser pagados
		 */
		
		
		private void calculaIntDemora(Object valor){
			CalculosN.calculaInteresesDemora((String) valor);
			
		}
		
		/**
		 * Esta función calculará como se devuelve la devolución.
		 */
		private void calculaIngresoDevolucion(Object[] parametros){
			
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Atiende a la partida que haya disparado el calculo y al tipo de declaracion de la que se parte
			String campo_disparador = parametros[0].toString();
			
			IMotor miMotor = irDeclaracion2(declaracion);
			// parseBoolean gives true only for "true" in any case; any other text, empty included,
			// is false.
			boolean bCompensacion = (Boolean.parseBoolean(miMotor.obtenerPartidaString("ZCOMPE"))); 
			String aux = miMotor.obtenerPartidaString("RESULTADO");
			// RESULTADO must be numeric or parseDouble throws and nothing below runs.
			Double resultado = Double.parseDouble(aux);
			if(bCompensacion){
				// Hay que calcular si la compensación no es sobre si misma es decir en 
				// si el signo del total del resultado del cuadro resultado si es < 0
				// y el otro >0
				
				double resultado_conyuge = 0;
				double resultado_declarante = 0;
				
				IMotor miMotorDecl = irDeclaracion2(Declarantes.Declarante);
				
				aux = miMotorDecl.obtenerPartidaString("RESULTADO");
				resultado_declarante = Double.parseDouble(aux);
				
				boolean declarante_z8 = Boolean.parseBoolean(miMotorDecl.obtenerPartidaString("Z8"));
				boolean declarante_z11 = Boolean.parseBoolean(miMotorDecl.obtenerPartidaString("Z11"));
				
				boolean conyuge_z8 = false;
				boolean conyuge_z11 = false;
				
				if(Irpf2009.bConyuge){
					
					IMotor miMotorCony = irDeclaracion2(Declarantes.Conyuge);
					
					aux = miMotorCony.obtenerPartidaString("RESULTADO");
					resultado_conyuge = Double.parseDouble(aux);
					conyuge_z8 = Boolean.parseBoolean(miMotorCony.obtenerPartidaString("Z8"));
					conyuge_z11 = Boolean.parseBoolean(miMotorCony.obtenerPartidaString("Z11"));
				}
				
				// The other declarants' motors were visited above, so the calling one is made
				// current again before writing T770.
				miMotor = irDeclaracion2(declaracion);
				
				// Compensation applies only when the two results have opposite signs, with neither
				// zero, and none of Z8 or Z11 is set for either spouse; otherwise T770 is left as
				// it was.
				if(	((resultado_declarante > 0 && resultado_conyuge < 0) ||
						(resultado_declarante < 0 && resultado_conyuge > 0))
						&& (!declarante_z8) && (!conyuge_z8) && (!declarante_z11) && (!conyuge_z11)){
					
					if(resultado > 0)
						miMotor.establecerPartida("T770", miMotor.obtenerPartidaString("TCPP112"));
					else
						miMotor.establecerPartida("T770", miMotor.obtenerPartidaString("TCNN112"));	
					
				}
				
			}
			else{
				// En caso contrario el dato apropiado es el resultado
				miMotor.establecerPartida("T770", aux);
			}
			
			boolean bZ8 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Z8"));
			String aux2 = miMotor.obtenerPartidaString("T770");
			Double dT770 = Double.parseDouble(aux2);
	
				boolean y01 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y01"));
				boolean y02 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y02"));
				
				// Y01 and Y02 act as exclusive options: the one just changed sets the other to its
				// opposite.
				if(campo_disparador.equalsIgnoreCase("Y01")){
					y02 = !y01;
					miMotor.establecerPartida("Y02", y02);
				}else if(campo_disparador.equalsIgnoreCase("Y02")){
					y01 = !y02;
					miMotor.establecerPartida("Y01", y01);
				}

				
				if(!bZ8){
					
					
					
					// A positive T770 is an amount to pay; zero or negative goes to the refund
					// branch below.
					if(dT770 > 0){

						// Neither option chosen defaults to Y01, so one always holds for the rest
						// of this branch.
						if(!y02 & !y01){
							miMotor.establecerPartida("Y01", "true");
							y01 = true;
						}
						
						miMotor.establecerEstado("Y01", 255);
						miMotor.establecerEstado("Y02", 255);
						
						// En cada uno de los casos debe distribuir automagicamente lo 
						// que hay que pagar en cada periodo.
						if(y02){
							
							miMotor.establecerEstado("Y40", 255);
							miMotor.establecerEstado("Y41", 255);
							// En este caso lo que hay que hacer en Y1PLAZO es poner el 60% de T770 
							miMotor.establecerPartida("Y1PLAZO", dT770 * 0.60);
							
							// Tambien hay que calcular el Y2PLAZO en función de si se ha marcado Y40 o Y41
							boolean y41 =  Boolean.parseBoolean(miMotor.obtenerPartidaString("Y41"));
							boolean y40 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y40"));
							
							// Y40 and Y41 are made exclusive the same way as Y01 and Y02.
							if(campo_disparador.equalsIgnoreCase("Y40")){
								
								y41= !y40;
								miMotor.establecerPartida("Y41", y41);
								
							}else if(campo_disparador.equalsIgnoreCase("Y41")){
								
								y40 =  !y41;
								miMotor.establecerPartida("Y40", y40);
								
							}

							// If neither Y40 nor Y41 is marked, Y2PLAZO is left unchanged.
							if(y41){
								miMotor.establecerPartida("Y2PLAZO", dT770 * 0.4);
							}else if (y40){
								miMotor.establecerPartida("Y2PLAZO", 0.0);
							}

							
						}else if(y01){

							// Hay que poner todo a cero por defecto, así queda la sucesion de partidas en estado
							// presentable y obligando a introducir la forma de devolucion.
							miMotor.establecerPartida("Y40", "false");
							miMotor.establecerPartida("Y41", "false");
							miMotor.partidaModificada("FORMADEV", "");
							miMotor.partidaModificada("FORMADEVC", "");
							miMotor.establecerPartida("YDEVOL", "0.0");
							miMotor.establecerPartida("T765", "0.0");
							// With one payment, Y1PLAZO takes the whole T770 text unchanged.
							miMotor.establecerPartida("Y1PLAZO", aux2);
							miMotor.establecerPartida("Y2PLAZO", "0.0");
							miMotor.establecerEstado("FPAGO", 255);
							miMotor.establecerEstado("Y40", 254);
							miMotor.establecerEstado("Y41", 254);
							miMotor.establecerEstado("FORMADEV", 254);
							
						}
						
					}else{
						
						// Lo que se debe decir aqui es que no se está resarciendo nada
						// ya que nohay por que se ponen a cero y sin formadevolucion:
						miMotor.establecerPartida("YDEVOL", Math.abs(dT770));
						miMotor.establecerPartida("T765", "0.0");
						miMotor.establecerPartida("Y1PLAZO", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						
						miMotor.establecerPartida("Y01", "false");
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						
						miMotor.establecerEstado("Y01", 254);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);

						miMotor.partidaModificada("FPAGOC","");
						miMotor.partidaModificada("FPAGO", "");
						miMotor.establecerEstado("FPAGO", 254);
						
						if(dT770 < 0)
						{
							// A refund gets FORMADEVC "1" only when empty, so a choice the user
							// already made is kept.
							if(miMotor.obtenerPartidaString("FORMADEVC").equals("")){
								miMotor.partidaModificada("FORMADEVC", "1");
							}
							miMotor.establecerEstado("FORMADEV", 255);
						}
						else if (dT770 == 0) {
							miMotor.partidaModificada("FORMADEVC","");
							miMotor.partidaModificada("FORMADEV", "");
							miMotor.establecerEstado("FORMADEV", 254);
						}
					}
					
				}else{
					// En caso contrario si es una autoliquidación complementaria
					// el módulo de la devolucion habra de ajustarse en proporciona a la devolucion que hubiera
					// obtenido originalmente.
					String aux3 = miMotor.obtenerPartidaString("RESCOMP");
					// RESCOMP must be numeric; parseDouble throws on "".
					Double dRESCOMP = Double.valueOf(Double.parseDouble(aux3));
					// y lo que fuera, habría que mostrar un aviso al usuario diciendole que no ha lugar tocar
					// la forma de devolución de la autoliquidación originalmente presentada.
					if(dRESCOMP > 0){
						
						// A supplementary return with a positive result is always paid in one
						// instalment of RESCOMP, and Y02 is cleared.
						miMotor.establecerPartida("T765", aux3);
						
						miMotor.establecerPartida("Y01", "true");
						miMotor.establecerPartida("Y1PLAZO", aux3);
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						miMotor.establecerEstado("Y01", 255);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);
						miMotor.establecerPartida("YDEVOL", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						miMotor.establecerEstado("FPAGO", 255);
						
						// Si existe activada Y02 hay que hacer salir el JMensaje para indicar que no debe ponerse...
						// al ser una complementaria.
						if(y02){
							JMensajes mensajes = new JMensajes(aeat100j.frame,
							        Aplicacion.m_resource);
							
							mensajes.Mensaje("100R135",
							                 "/com/selbezo/aplicacion/images/error.gif",
							                 "", false);
							
						}
						
					}else{
						
						// Lo que se debe decir aqui es que no se está resarciendo nada
						// ya que nohay por que se ponen a cero y sin formadevolucion:
						miMotor.establecerPartida("T765", "0.0");
						miMotor.establecerPartida("YDEVOL", "0.0");
						miMotor.establecerPartida("Y1PLAZO", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						
						miMotor.establecerPartida("Y01", "false");
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						
						miMotor.establecerEstado("Y01", 254);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);
						miMotor.partidaModificada("FPAGO","");
						miMotor.partidaModificada("FPAGOC", "");
						miMotor.establecerEstado("FPAGO", 254);
						miMotor.partidaModificada("FORMADEVC","");
						miMotor.partidaModificada("FORMADEV", "");
						miMotor.establecerEstado("FORMADEV", 254);
					}
					
				}
				
			
			
		}
	

	

	//Compensación entre las declaraciones del declarante y del cónyuge
	private void compruebaZCompe()
	{
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		// Compensation only applies between the two spouses' separate returns. The joint unit and
		// the children are excluded, and so is the case with no spouse.
		if ((dec != Declarantes.Unidad_familiar) && (dec != Declarantes.Hijo1) && (dec !=  Declarantes.Hijo2)&&  (Irpf2009.bConyuge))
		{
			IMotor motor = irDeclaracion2(dec);
			boolean z_compe = Boolean.parseBoolean(motor.obtenerPartidaString("ZCOMPE"));
			Double resultado = Double.parseDouble(motor.obtenerPartidaString("RESULTADO"));
			// Requesting compensation with a zero result is rejected: message 100R067 is shown,
			// the flag is cleared, and the code falls into the reset branch below.
			if (z_compe && resultado == 0)
			{
				z_compe = false;
				JMensajes Men = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				Men.Mensaje("100R067", "/com/selbezo/aplicacion/images/error.gif", "", false);
			}
			Declarantes dec1 = null;
			Declarantes dec2 = null;
			Declarantes dec3 = null;
			//dec1 es el otro cónyuge
			if (dec == Declarantes.Declarante)
			{
				dec1 = Declarantes.Conyuge;
			}
			else if (dec == Declarantes.Conyuge)
			{
				dec1 = Declarantes.Declarante;
			}
			// No compensation: the four TC amounts are zeroed in both spouses' returns and TCCC is
			// cleared, so no earlier split survives.
			if ((!z_compe) || (resultado == 0))
			{
				Declarantes[] dec_aux =  {dec, dec1};
				for (int i = 0; i < dec_aux.length; i++)
				{
					IMotor motor1 = irDeclaracion2(dec_aux[i]);
					motor1.establecerPartida("TCPP110","0.0");
					motor1.partidaModificada("TCPP112","0.0");
					motor1.establecerPartida("TCNN110","0.0");
					motor1.partidaModificada("TCNN112","0.0");
					motor1.establecerPartida("TCCC","");
					motor1.establecerEstado("TCCC", 254);
				}
			}
			else 
			{
				// dec2 becomes the return with the positive result, which receives TCPP. dec3
				// becomes the one with the negative result, which receives TCNN. Both results are
				// re-read from their own motors.
				if (resultado > 0)
				{
					dec2 = dec;
					dec3 = dec1;
				}
				else if (resultado < 0)
				{
					dec3 = dec;
					dec2 = dec1;
				}
				IMotor motor1 = irDeclaracion2(dec3);
				Double resultado1 = Double.parseDouble(motor1.obtenerPartidaString("RESULTADO"));
				Double valor = Math.abs(resultado1);
				motor1 = irDeclaracion2(dec2);
				String resul = motor1.obtenerPartidaString("RESULTADO");
				resultado = Double.parseDouble(resul);
				// Compensation is only split when the signs are opposite. Otherwise the request is
				// refused with the same 100R067 message.
				if ((resultado1 < 0) && (resultado > 0))
				{
					motor1.establecerPartida("TCNN110","0.0");
					motor1.establecerPartida("TCNN112","0.0");
					// Example: dec2 = 1000 and dec3 = -300 give valor = 300. Here TCPP110 = 300
					// and TCPP112 = 700. If dec2 = 200 and dec3 = -500, the whole 200 goes to
					// TCPP110 and TCPP112 = 0.
					if (resultado > valor)
					{
						motor1.establecerPartida("TCPP110",valor);
						motor1.partidaModificada("TCPP112", resultado - valor);
					}
					else
					{
						motor1.establecerPartida("TCPP110",resul);
						motor1.partidaModificada("TCPP112","0.0");
					}
					// The negative side's TCPP amounts are zeroed, so only TCNN carries the
					// compensated figure.
					IMotor motor2 = irDeclaracion2(dec3);
					motor2.establecerPartida("TCPP110","0.0");
					motor2.partidaModificada("TCPP112","0.0");
					// Example: with 1000 against -300, TCNN110 = 300 and TCNN112 = 0. With 200
					// against -500, TCNN110 = 200 and TCNN112 = 200 - 500 = -300, the part left
					// uncompensated.
					if (resultado >= valor)
					{
						motor2.establecerEstado("TCCC", 255);
						motor2.establecerPartida("TCNN110",valor);
						motor2.partidaModificada("TCNN112","0.0");
					}
					else
					{
						motor2.establecerPartida("TCNN110",resul);
						motor2.partidaModificada("TCNN112",resultado - valor);
					}
				}
				else
				{
					z_compe = false;
					JMensajes Men = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
					Men.Mensaje("100R067", "/com/selbezo/aplicacion/images/error.gif", "", false);
				}
			}
			// The final ZCOMPE value, possibly cleared above, is written back so the flag agrees
			// with the amounts just set.
			IMotor motor2 = irDeclaracion2(dec1);
			motor2.partidaModificada("ZCOMPE", z_compe);
			motor = irDeclaracion2(dec);
			motor.partidaModificada("ZCOMPE", z_compe);
		}
}
	
	/**
	 * Returns true if any one condition holds: the account flag is true, the cents option is "2"
	 * or "3", or the button value is "1". The parameters are read by position, so the array must
	 * hold at least three non-null entries.
	 */
	private boolean activarCuentaBancaria(Object[] parametros)
	{
		boolean ret = false;
		
		boolean cuentaBancaria = Boolean.parseBoolean(parametros[0].toString());
		String cuentasCentimos = parametros[1].toString();
		String boton = parametros[2].toString();
		
		if (cuentaBancaria || 
				(cuentasCentimos.equals("2") || cuentasCentimos.equals("3")) ||
				(boton.equals("1")))
		{
			ret = true;
		}
		return ret;
	}
	

	/**
	 * Copies the current member's dialog address (the DLG fields) into the fields of every return
	 * that shares it. When DDCYDLG_D is true, only the member's own return and the joint unit are
	 * written. When it is true, llave is false and the member is the declarant, the spouse's and
	 * children's addresses are blanked afterwards.
	 */
	public static void copiarDomicilio(boolean llave)
	{
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		String aux2 = motor.obtenerPartidaString("ZVIAPDLG_D");
		String aux3 = motor.obtenerPartidaString("ZTIPNUMDLG_D");
		String aux4 = motor.obtenerPartidaString("ZNUMDLG_D");
		String aux5 =  motor.obtenerPartidaString("ZCALNUMDLG_D");

		String aux6 =  motor.obtenerPartidaString("ZBLOQUEDLG_D");
		String aux7 =motor.obtenerPartidaString("ZPORTDLG_D");
		String aux8 = motor.obtenerPartidaString("ZESDLG_D");
		String aux9 = motor.obtenerPartidaString("ZPIDLG_D");
		String aux10 = motor.obtenerPartidaString("ZPRTDLG_D");
		String aux11 = motor.obtenerPartidaString("ZCOMPDOMDLG_D");
		String aux12 = motor.obtenerPartidaString("ZPOBLADLG_D");
		String aux13 = motor.obtenerPartidaString("ZCODPDLG_D");
		String aux14 = motor.obtenerPartidaString("ZMUNIDLG_D");
		String aux15 = motor.obtenerPartidaString("ZTELEDLG_D");
		String aux16 = motor.obtenerPartidaString("ZFAXDLG_D");
		String aux17 = motor.obtenerPartidaString("CALLEDLG_D");
		String aux18 = motor.obtenerPartidaString("ZPROVDLG_D");
		String aux19 = motor.obtenerPartidaString("ZDOM1EDLG_D");
		String aux20 = motor.obtenerPartidaString("ZDOM2EDLG_D");
		String aux21 = motor.obtenerPartidaString("ZPOBLAEDLG_D");
		String aux22 = motor.obtenerPartidaString("ZEMAILEDLG_D");
		String aux23 = motor.obtenerPartidaString("ZCODPEDLG_D");
		String aux24 = motor.obtenerPartidaString("ZPROVEDLG_D");
		String aux25 = motor.obtenerPartidaString("ZPAISEDLG_D");
		// The country is cut to 30 characters before it is copied anywhere, so every target
		// receives the same truncated text.
		if (aux25.length() > 30)
		{
			aux25 =aux25.substring(0, 30);
		}
		String aux26 = motor.obtenerPartidaString("ZCPREDLG_D");
		String aux27 = motor.obtenerPartidaString("ZTELEEDLG_D");
		String aux28 = motor.obtenerPartidaString("ZTELEMEDLG_D");
		String aux29 = motor.obtenerPartidaString("ZFAXEDLG_D");
		String aux31 = motor.obtenerPartidaString("NAC_D");
		String aux32 = motor.obtenerPartidaString("EXT_D");
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		// Target list for the declarant: the joint unit if joint, plus the spouse and children
		// unless DDCYDLG_D marks the address as not shared with them.
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		// The spouse's address also goes to the joint return, but under the "_C" fields (see
		// below).
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			// Only the declarant's choice is stored in the joint return's DDCYDLG_D flag.
			if ((dec == Declarantes.Declarante) && (dCopian == Declarantes.Unidad_familiar))
			{
				motor.establecerPartida("DDCYDLG_D", b_d);
			}
			ArrayList arrayAux = new ArrayList();
			// When the declarant does not share the address, the spouse's "_C" fields in the joint
			// return are blanked before the declarant's "_D" fields are written.
			if ((!b_d) && (dCopian == Declarantes.Unidad_familiar) && (dec == Declarantes.Declarante))
			{	blanqueaDomNac(motor, "_C");
				blanqueaDomExt(motor, "_C");			
			}
			// In the joint return, "_C" fields belong to the spouse and "_D" fields to the
			// declarant.
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();				
				motor.establecerPartida("EXT" + posicion, aux32);
				motor.establecerPartida("NAC" + posicion, aux31);
				motor.establecerPartida("ZVIAP" + posicion, aux2);
				motor.establecerPartida("ZTIPNUM" + posicion, aux3);
				motor.establecerPartida("ZNUM" + posicion, aux4);
				motor.establecerPartida("ZCALNUM" + posicion, aux5);
				motor.establecerPartida("ZBLOQUE" + posicion,aux6);
				motor.establecerPartida("ZPORT" + posicion, aux7);
				motor.establecerPartida("ZES" + posicion, aux8);
				motor.establecerPartida("ZPI" + posicion, aux9);
				motor.establecerPartida("ZPRT" + posicion, aux10);
				motor.establecerPartida("ZCOMPDOM" + posicion, aux11);
				motor.establecerPartida("ZPOBLA" + posicion, aux12);
				motor.establecerPartida("ZCODP" + posicion,aux13);
				// The municipality is truncated inside the loop. The shortened value is also what
				// later goes into ZMUNIDLG_D.
				if (aux14.length() > 30)
				{
					aux14 =aux14.substring(0, 30);
				}
				motor.establecerPartida("ZMUNI" + posicion,aux14);
				motor.establecerPartida("ZTELE" + posicion,aux15);
				motor.establecerPartida("ZFAX" + posicion,aux16);
				motor.establecerPartida("CALLE" + posicion,aux17);
				motor.establecerPartida("ZPROV" + posicion,aux18);
				motor.establecerPartida("ZDOM1E" + posicion,aux19);
				motor.establecerPartida("ZDOM2E" + posicion,aux20);
				motor.establecerPartida("ZPOBLAE" + posicion,aux21);
				motor.establecerPartida("ZEMAILE" + posicion,aux22);
				motor.establecerPartida("ZCODPE" + posicion,aux23);
				motor.establecerPartida("ZPROVE" + posicion,aux24);
				motor.establecerPartida("ZPAISE" + posicion,aux25);
				motor.establecerPartida("ZCPRE" + posicion,aux26);
				motor.establecerPartida("ZTELEE" + posicion,aux27);
				motor.establecerPartida("ZTELEME" + posicion,aux28);
				motor.establecerPartida("ZFAXE" + posicion,aux29);
			}
			// The spouse's and children's dialog copies are filled too, so their own dialogs show
			// the shared address. Their four state codes are set to 254, and the block below
			// resets these to 255.
			if ((dec != Declarantes.Conyuge) && (array.size() > 1))
			{
				if ((dCopian != Declarantes.Declarante) && (dCopian != Declarantes.Unidad_familiar))
				{
					motor.establecerPartida("ZVIAPDLG_D", aux2);
					motor.establecerPartida("ZTIPNUMDLG_D", aux3);
					motor.establecerPartida("ZNUMDLG_D", aux4);
					motor.establecerPartida("ZCALNUMDLG_D", aux5);
					motor.establecerPartida("ZBLOQUEDLG_D",aux6);
					motor.establecerPartida("ZPORTDLG_D", aux7);
					motor.establecerPartida("ZESDLG_D", aux8);
					motor.establecerPartida("ZPIDLG_D", aux9);
					motor.establecerPartida("ZPRTDLG_D", aux10);
					motor.establecerPartida("ZCOMPDOMDLG_D", aux11);
					motor.establecerPartida("ZPOBLADLG_D", aux12);
					motor.establecerPartida("ZCODPDLG_D",aux13);
					motor.establecerPartida("ZMUNIDLG_D",aux14);
					motor.establecerPartida("ZTELEDLG_D",aux15);
					motor.establecerPartida("ZFAXDLG_D",aux16);
					motor.establecerPartida("CALLEDLG_D",aux17);
					motor.establecerPartida("ZPROVDLG_D",aux18);
					motor.establecerPartida("ZDOM1EDLG_D",aux19);
					motor.establecerPartida("ZDOM2EDLG_D",aux20);
					motor.establecerPartida("ZPOBLAEDLG_D",aux21);
					motor.establecerPartida("ZEMAILEDLG_D",aux22);
					motor.establecerPartida("ZCODPEDLG_D",aux23);
					motor.establecerPartida("ZPROVEDLG_D",aux24);
					motor.establecerPartida("ZPAISEDLG_D",aux25);
					motor.establecerPartida("ZCPREDLG_D",aux26);
					motor.establecerPartida("ZTELEEDLG_D",aux27);
					motor.establecerPartida("ZTELEMEDLG_D",aux28);
					motor.establecerPartida("ZFAXEDLG_D",aux29);
					motor.establecerPartida("EXT_D",aux32);
					motor.establecerPartida("NAC_D",aux31);
					motor.establecerEstado("EXT_D", 254);
					motor.establecerEstado("NAC_D", 254);
					motor.establecerEstado("CALLE_D", 254);
					motor.establecerEstado("ZDOM1E_D", 254);
				}
			}
		}
		// Unsharing: the spouse's and children's addresses and dialog fields are emptied, and
		// their state codes are set to 255.
		if ((dec == Declarantes.Declarante) && (b_d)  && (!llave))
		{
			array.clear();
			if (Irpf2009.bConyuge)
			{
				array.add(Declarantes.Conyuge);
			}
			if (Irpf2009.bHijo1)
			{
				array.add(Declarantes.Hijo1);
			}
			if (Irpf2009.bHijo2)
			{
				array.add(Declarantes.Hijo2);
			}
			for (int i = 0; i < array.size(); i++)
			{
				motor =  irDeclaracion2((Declarantes) array.get(i));
				blanqueaDomNac(motor, "_D");
				blanqueaDomNacDlg(motor);			
				blanqueaDomExt(motor, "_D");
				blanqueaDomExtDlg(motor);
				motor.establecerEstado("EXT_D", 255);
				motor.establecerEstado("NAC_D", 255);
				motor.establecerEstado("CALLE_D", 255);
				motor.establecerEstado("ZDOM1E_D", 255);			

			}
		}
		// Called for dec last, so the final irDeclaracion2 call made here is for the originating
		// member.
		motor =  irDeclaracion2(dec);

	}
	
	//Borramos un domicilio nacional
	public static void borrarDomicilioNac()
	{
		String posicion = "";
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion2 = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			ArrayList arrayAux = new ArrayList();
			// When the spouse is editing, the joint return gets "_C"; every other target gets
			// "_D".
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar) && (!b_d) &&  (dCopian == Declarantes.Unidad_familiar) &&  (dec == Declarantes.Declarante))
			{
				arrayAux.add("_C");
			}
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();
				motor.establecerPartida("EXT" + posicion, "true");
				motor.establecerPartida("NAC" + posicion, "false");
				blanqueaDomNac(motor, posicion);
			}
			blanqueaDomNacDlg(motor);
		}
		motor =  irDeclaracion2(dec);
	}

	//Borramos un domicilio extranjero
	public static void borrarDomicilioExt()
	{
		String posicion = "";
		Declarantes dec = null;
		try
		{
			dec = cualDeclaracion();
		}
		catch (Exception e)
		{
		}
		IMotor motor =  irDeclaracion2(dec);
		boolean b_d = Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"));
		ArrayList array = new ArrayList();
		array.add(dec);
		if (dec == Declarantes.Declarante)
		{
			if (Irpf2009.bConjunta)
			{
				array.add(Declarantes.Unidad_familiar);
			}
			if (!b_d)
			{
				if (Irpf2009.bConyuge)
				{
					array.add(Declarantes.Conyuge);
				}
				if (Irpf2009.bHijo1)
				{
					array.add(Declarantes.Hijo1);
				}
				if (Irpf2009.bHijo2)
				{
					array.add(Declarantes.Hijo2);
				}
			}
		}
		if ((dec == Declarantes.Conyuge) && (Irpf2009.bConjunta))
		{
			array.add(Declarantes.Unidad_familiar);
		}
		String posicion2 = "_D";
		for (int i = 0; i < array.size(); i++)
		{
			Declarantes dCopian = (Declarantes) array.get(i);
			irDeclaracion2(dCopian);
			dCopian = (Declarantes) array.get(i);
			motor =  irDeclaracion2(dCopian);
			ArrayList arrayAux = new ArrayList();
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar) && (!b_d) && (dCopian == Declarantes.Unidad_familiar) &&  (dec == Declarantes.Declarante))
			{
				arrayAux.add("_C");
			}
			if ((dec == Declarantes.Conyuge) && (dCopian == Declarantes.Unidad_familiar))
			{
				arrayAux.add("_C");
			}
			else
			{
				arrayAux.add("_D");
			}
			for (int x = 0; x < arrayAux.size(); x++)
			{
				posicion = arrayAux.get(x).toString();
				motor.establecerPartida("EXT" + posicion, "false");
				motor.establecerPartida("NAC" + posicion, "true");
				blanqueaDomExt(motor, posicion);
			}
			blanqueaDomExtDlg(motor);
		}
		// As in the other methods, the originating member's irDeclaracion2 call is made last.
		motor =  irDeclaracion2(dec);
	}


  /**
   * Blanquea los datos tipicos de domicilio nacional.<br/><br/>
   * 
   * @param motor
   *          IMotor
   * @param sufijo
   *          String
   */
  public static void blanqueaDomNac(IMotor motor, String sufijo) {
    // Each field name is a fixed prefix plus sufijo, so the suffix picks which address block is
    // cleared. The prefixes must match the engine's field names exactly, or that field is silently
    // left with its old value.
    motor.establecerPartida("ZVIAP" + sufijo, "");
    motor.establecerPartida("ZTIPNUM" + sufijo, "");
    motor.establecerPartida("ZNUM" + sufijo, "");
    motor.establecerPartida("ZCALNUM" + sufijo, "");
    motor.establecerPartida("ZBLOQUE" + sufijo, "");
    motor.establecerPartida("ZPORT" + sufijo, "");
    motor.establecerPartida("ZES" + sufijo, "");
    motor.establecerPartida("ZPI" + sufijo, "");
    motor.establecerPartida("ZPRT" + sufijo, "");
    motor.establecerPartida("ZCOMPDOM" + sufijo, "");
    motor.establecerPartida("ZPOBLA" + sufijo, "");
    motor.establecerPartida("ZCODP" + sufijo, "");
    motor.establecerPartida("ZMUNI" + sufijo, "");
    motor.establecerPartida("ZTELE" + sufijo, "");
    motor.establecerPartida("ZFAX" + sufijo, "");
    // Unlike the others, this prefix has no leading Z. It must be kept as written so it still
    // matches the engine's field name.
    motor.establecerPartida("CALLE" + sufijo, "");
    motor.establecerPartida("ZPROV" + sufijo, "");
  }// FuncionesRenta.blanqueaDomNac

  /**
   * Blanquea los datos tipicos de domicilio nacional.<br/><br/>
   * 
   * @param motor
   *          IMotor
   */
  public static void blanqueaDomNacDlg(IMotor motor) {
    // These seventeen names equal the blanqueaDomNac prefixes with the suffix "DLG_D" appended,
    // for example "ZVIAP" + "DLG_D" gives "ZVIAPDLG_D". A field added to or removed from one list
    // must be mirrored in the other, or the two ways of clearing the block will differ.
    motor.establecerPartida("ZVIAPDLG_D", "");
    motor.establecerPartida("ZTIPNUMDLG_D", "");
    motor.establecerPartida("ZNUMDLG_D", "");
    motor.establecerPartida("ZCALNUMDLG_D", "");
    motor.establecerPartida("ZBLOQUEDLG_D", "");
    motor.establecerPartida("ZPORTDLG_D", "");
    motor.establecerPartida("ZESDLG_D", "");
    motor.establecerPartida("ZPIDLG_D", "");
    motor.establecerPartida("ZPRTDLG_D", "");
    motor.establecerPartida("ZCOMPDOMDLG_D", "");
    motor.establecerPartida("ZPOBLADLG_D", "");
    motor.establecerPartida("ZCODPDLG_D", "");
    motor.establecerPartida("ZMUNIDLG_D", "");
    motor.establecerPartida("ZTELEDLG_D", "");
    motor.establecerPartida("ZFAXDLG_D", "");
    motor.establecerPartida("CALLEDLG_D", "");
    motor.establecerPartida("ZPROVDLG_D", "");
  }// FuncionesRenta.blanqueaDomNacDlg

  /**
   * Blanquea los datos tipicos de domicilio extranjero.<br/><br/>
   * 
   * @param motor
   *          IMotor
   * @param sufijo
   *          String
   */
  public static void blanqueaDomExt(IMotor motor, String sufijo) {
    // This clears the foreign-address fields, prefix plus sufijo, as blanqueaDomNac does for the
    // national block. The two sets share no prefix, so clearing one block leaves the other
    // untouched.
    motor.establecerPartida("ZDOM1E" + sufijo, "");
    motor.establecerPartida("ZDOM2E" + sufijo, "");
    motor.establecerPartida("ZPOBLAE" + sufijo, "");
    motor.establecerPartida("ZEMAILE" + sufijo, "");
    motor.establecerPartida("ZCODPE" + sufijo, "");
    motor.establecerPartida("ZPROVE" + sufijo, "");
    motor.establecerPartida("ZPAISE" + sufijo, "");
    motor.establecerPartida("ZCPRE" + sufijo, "");
    motor.establecerPartida("ZTELEE" + sufijo, "");
    motor.establecerPartida("ZTELEME" + sufijo, "");
    motor.establecerPartida("ZFAXE" + sufijo, "");
  }// FuncionesRenta.blanqueaDomExt

  /**
   * Blanquea los datos tipicos de domicilio extranjero.<br/><br/>
   * 
   * @param motor
   *          IMotor
   */
  public static void blanqueaDomExtDlg(IMotor motor) {
    // These eleven names equal the blanqueaDomExt prefixes with "DLG_D" appended, for example
    // "ZTELEME" + "DLG_D" gives "ZTELEMEDLG_D". Both lists must be kept in step.
    motor.establecerPartida("ZDOM1EDLG_D", "");
    motor.establecerPartida("ZDOM2EDLG_D", "");
    motor.establecerPartida("ZPOBLAEDLG_D", "");
    motor.establecerPartida("ZEMAILEDLG_D", "");
    motor.establecerPartida("ZCODPEDLG_D", "");
    motor.establecerPartida("ZPROVEDLG_D", "");
    motor.establecerPartida("ZPAISEDLG_D", "");
    motor.establecerPartida("ZCPREDLG_D", "");
    motor.establecerPartida("ZTELEEDLG_D", "");
    motor.establecerPartida("ZTELEMEDLG_D", "");
    motor.establecerPartida("ZFAXEDLG_D", "");
  }// FuncionesRenta.blanqueaDomExtDlg

  /**
   * Pre-calculo de GA3.a.<br/><br/>
   * 
   */
  public static void preCalcGA3_a() {
    // This only delegates. The GA3 and GA2 groups go to CalculosAnxB_P3, so the target class must
    // stay P3 if these are moved or renamed.
    CalculosAnxB_P3.preCalcGA3_a();
  }

  /**
   * Pre-calculo de GA3.b.<br/><br/>
   * 
   */
  public static void preCalcGA3_b() {
    CalculosAnxB_P3.preCalcGA3_b();
  }

  /**
   * Pre-calculo de GA3.c.<br/><br/>
   * 
   */
  public static void preCalcGA3_c() {
    CalculosAnxB_P3.preCalcGA3_c();
  }

  /**
   * Pre-calculo de GA3.d.<br/><br/>
   * 
   */
  public static void preCalcGA3_d() {
    CalculosAnxB_P3.preCalcGA3_d();
  }

  /**
   * Pre-calculo de CL4.a.<br/><br/>
   * 
   */
  public static void preCalcCL4_a() {
    // The CL4, CANT5 and CAN10 groups all delegate to CalculosAnxB_P2.
    CalculosAnxB_P2.preCalcCL4_a();
  }

  /**
   * Pre-calculo de CL4.b.<br/><br/>
   * 
   */
  public static void preCalcCL4_b() {
    CalculosAnxB_P2.preCalcCL4_b();
  }

  /**
   * Pre-calculo de CL4.c.<br/><br/>
   * 
   */
  public static void preCalcCL4_c() {
    CalculosAnxB_P2.preCalcCL4_c();
  }

  /**
   * Pre-calculo de CL4.d.<br/><br/>
   * 
   */
  public static void preCalcCL4_d() {
    CalculosAnxB_P2.preCalcCL4_d();
  }

  /**
   * Pre-calculo de PA11.a.<br/><br/>
   * 
   */
  public static void preCalcPA11_a() {
    // The PA11 and PA12 groups delegate to CalculosAnxB_P1.
    CalculosAnxB_P1.preCalcPA11_a();
  }

  /**
   * Pre-calculo de PA11.b.<br/><br/>
   * 
   */
  public static void preCalcPA11_b() {
    CalculosAnxB_P1.preCalcPA11_b();
  }

  /**
   * Pre-calculo de PA11.c.<br/><br/>
   * 
   */
  public static void preCalcPA11_c() {
    CalculosAnxB_P1.preCalcPA11_c();
  }

  /**
   * Pre-calculo de PA11.d.<br/><br/>
   * 
   */
  public static void preCalcPA11_d() {
    CalculosAnxB_P1.preCalcPA11_d();
  }

  /**
   * Pre-calculo de CANT5.a.<br/><br/>
   * 
   */
  public static void preCalcCANT5_a() {
    CalculosAnxB_P2.preCalcCANT5_a();
  }

  /**
   * Pre-calculo de CANT5.b.<br/><br/>
   * 
   */
  public static void preCalcCANT5_b() {
    CalculosAnxB_P2.preCalcCANT5_b();
  }

  /**
   * Pre-calculo de CANT5.c.<br/><br/>
   * 
   */
  public static void preCalcCANT5_c() {
    CalculosAnxB_P2.preCalcCANT5_c();
  }

  /**
   * Pre-calculo de CANT5.d.<br/><br/>
   * 
   */
  public static void preCalcCANT5_d() {
    CalculosAnxB_P2.preCalcCANT5_d();
  }

  /**
   * Pre-calculo de CAN10.a.<br/><br/>
   * 
   */
  public static void preCalcCAN10_a() {
    CalculosAnxB_P2.preCalcCAN10_a();
  }

  /**
   * Pre-calculo de CAN10.b.<br/><br/>
   * 
   */
  public static void preCalcCAN10_b() {
    CalculosAnxB_P2.preCalcCAN10_b();
  }

  /**
   * Pre-calculo de CAN10.c.<br/><br/>
   * 
   */
  public static void preCalcCAN10_c() {
    CalculosAnxB_P2.preCalcCAN10_c();
  }

  /**
   * Pre-calculo de CAN10.d.<br/><br/>
   * 
   */
  public static void preCalcCAN10_d() {
    CalculosAnxB_P2.preCalcCAN10_d();
  }

  /**
   * Pre-calculo de GA2.a.<br/><br/>
   * 
   */
  public static void preCalcGA2_a() {
    CalculosAnxB_P3.preCalcGA2_a();
  }

  /**
   * Pre-calculo de GA2.b.<br/><br/>
   * 
   */
  public static void preCalcGA2_b() {
    CalculosAnxB_P3.preCalcGA2_b();
  }

  /**
   * Pre-calculo de GA2.c.<br/><br/>
   * 
   */
  public static void preCalcGA2_c() {
    CalculosAnxB_P3.preCalcGA2_c();
  }

  /**
   * Pre-calculo de GA2.d.<br/><br/>
   * 
   */
  public static void preCalcGA2_d() {
    CalculosAnxB_P3.preCalcGA2_d();
  }

  /**
   * Pre-calculo de VA2.a.<br/><br/>
   * 
   */
  public static void preCalcVA2_a() {
    // VA2 has only an a variant here, while VA4 has a to d. Both delegate to CalculosAnxB_P4.
    CalculosAnxB_P4.preCalcVA2_a();
  }

  /**
   * Pre-calculo de VA4.a.<br/><br/>
   * 
   */
  public static void preCalcVA4_a() {
    CalculosAnxB_P4.preCalcVA4_a();
  }

  /**
   * Pre-calculo de VA4.b.<br/><br/>
   * 
   */
  public static void preCalcVA4_b() {
    CalculosAnxB_P4.preCalcVA4_b();
  }

  /**
   * Pre-calculo de VA4.c.<br/><br/>
   * 
   */
  public static void preCalcVA4_c() {
    CalculosAnxB_P4.preCalcVA4_c();
  }

  /**
   * Pre-calculo de VA4.d.<br/><br/>
   * 
   */
  public static void preCalcVA4_d() {
    CalculosAnxB_P4.preCalcVA4_d();
  }

  /**
   * Pre-calculo de MU3.a.<br/><br/>
   * 
   */
  public static void preCalcMU3_a() {
    // MU3 runs from a to f, two more variants than the other groups. All of them delegate to
    // CalculosAnxB_P4.
    CalculosAnxB_P4.preCalcMU3_a();
  }

  /**
   * Pre-calculo de MU3.b.<br/><br/>
   * 
   */
  public static void preCalcMU3_b() {
    CalculosAnxB_P4.preCalcMU3_b();
  }

  /**
   * Pre-calculo de MU3.c.<br/><br/>
   * 
   */
  public static void preCalcMU3_c() {
    CalculosAnxB_P4.preCalcMU3_c();
  }

  /**
   * Pre-calculo de MU3.d.<br/><br/>
   * 
   */
  public static void preCalcMU3_d() {
    CalculosAnxB_P4.preCalcMU3_d();
  }

  /**
   * Pre-calculo de MU3.e.<br/><br/>
   * 
   */
  public static void preCalcMU3_e() {
    CalculosAnxB_P4.preCalcMU3_e();
  }

  /**
   * Pre-calculo de MU3.f.<br/><br/>
   * 
   */
  public static void preCalcMU3_f() {
    CalculosAnxB_P4.preCalcMU3_f();
  }

  /**
   * Pre-calculo de PA12.a.<br/><br/>
   * 
   */
  public static void preCalcPA12_a() {
    CalculosAnxB_P1.preCalcPA12_a();
  }

  /**
   * Pre-calculo de PA12.b.<br/><br/>
   * 
   */
  public static void preCalcPA12_b() {
    CalculosAnxB_P1.preCalcPA12_b();
  }
}
