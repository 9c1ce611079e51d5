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

/**
 * Funciones de apoyo a la declaración: leen, copian, blanquean y buscan partidas
 * en los motores de cada declarante y refrescan el árbol de apartados.
 */
public class FuncionesRenta implements IValidador {
	
	AccesoModulos acceso = new AccesoModulos();
	AccesoDatVias accesoVias = new AccesoDatVias();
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
		valor = Integer.parseInt(m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"");
		// A table whose single record has 0 in the search field counts as the empty record left in
		// place, so it is reused instead of adding a second one. The value must parse as an
		// integer, or parseInt throws here.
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
		valor = Integer.parseInt(m1dest.obtenerPartidaString(pPartidaBuscarHijos)+"");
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
}
