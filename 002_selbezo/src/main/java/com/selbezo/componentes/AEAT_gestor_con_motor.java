/*
 * Ties a list of UI component connectors to one table of the rules engine (IMotor) and moves that
 * table's record cursor for them. Most operations first look up the current declaration with
 * FuncionesRenta.cualDeclaracion and fetch its engine with irDeclaracion2. They then move the
 * cursor and call cargar(), which copies the current record into every connector. When
 * ordenarSegun has set an ordering field and the declaration is Unidad_familiar, navigation goes
 * through two index maps built by ordenar, which give descending order of that field's numeric
 * value. puedoNuevoRegistro answers 1, 0 or -1 on whether a record may be added, applying limits
 * shared across declarants, and nueva acts on that answer.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FileWriterAEAT;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesTablas;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;

public class AEAT_gestor_con_motor extends AEATgestorComponentes{

	/**
	 * Shared by all instances; only when true does motorGeneral write an entry to the engine log
	 * file.
	 */
	public static boolean logTrazaCambioMotores = false;
	
	/**
	 * Set by cargar to whether any connector threw AEAT_ExcepcionCon during the last load.
	 */
	public boolean bErrorGestorConMotor = false;
	/**
	 * Set by cargar when at least one connector whose field does not start with OCURRE_ reported
	 * content.
	 */
	public boolean bTieneContenidoGestorConMotor = false;

	/**
	 * One writer shared by every instance, created lazily by the first logged motorGeneral call.
	 */
	private static FileWriterAEAT fw = null;
	
	/**
	 * Table name passed to every engine call for cursor moves, counts and record reads; also
	 * returned by fuente().
	 */
	private String m_tabla;
	
	/**
	 * Field ids registered through añadirIdNoNueva; the set starts with "ID".
	 */
	private HashSet m_ids_no_nueva = new HashSet(){
		static final long serialVersionUID = 0;
		{
		add("ID");
		}};
	
	/**
	 * Field whose numeric values define the display order; null means plain engine order.
	 */
	private String partidaOrden;
	/**
	 * Field values sorted from highest to lowest, with records lacking a value at the end.
	 */
	private List<Double> arrayOrdenado;
	/**
	 * Field values in engine record order, index 0 being engine position 1.
	 */
	private List<Double> arrayNormal;
	/**
	 * For each sorted slot, the zero-based engine index of that record.
	 */
	private ArrayList<Integer> arrayOrdenadoANormal;
	/**
	 * For each zero-based engine index, its slot in the sorted list; the inverse of
	 * arrayOrdenadoANormal.
	 */
	private ArrayList<Integer> arrayNormalAOrdenado;
	
	public String fuente() {
		return m_tabla;
	}

	/**
	 * Null or empty ids are ignored.
	 */
	public void añadirIdNoNueva(String id){
		if(id != null && id.length() > 0){
			m_ids_no_nueva.add(id);
		}
	}
	
	/**
	 * Joins the method names of the stack trace innermost first with "<=", e.g. frames a and b
	 * give "a()<=b()"; null input gives null.
	 */
	private static String detallameError(Exception e){
		if(e == null) return null;
 		String traza = "";
 		StackTraceElement[] lista_traza = e.getStackTrace();
 		for(int j = 0,k = lista_traza.length; j < k; j++){
 			if(j!=0) traza += "<=";
 			traza += (lista_traza[j].getMethodName()+"()");
 		}
 		return traza;
 	}
 	
	/**
	 * The trace comes from an Exception created inside this method, so it starts with motorGeneral
	 * and then lists its callers. Any write failure is swallowed so logging cannot interrupt the
	 * caller.
	 */
	public static void motorGeneral(IMotor motor){
		if(logTrazaCambioMotores){
			String error_aeat = detallameError(new Exception(""));
			
			try{
				if(fw==null){
					// Log path is the general log file name plus ".motor"; the header is written
					// only when the writer is first created.
					fw = new FileWriterAEAT(AEAT_logger.getFicheroLog()+".motor");
					fw.writeln("INICIO");
					fw.writeln("======");
				}
				fw.writeln("Set motor("+motor.getName()+") "+Calendar.getInstance().getTime());
				fw.writeln(error_aeat);
				fw.writeln("---------------------------------------");
			}catch(Exception e){
			}
		}
		
		
	}
	
	
	
	@Override public Object valorAct(int indice) {
		return componente(indice).valorAct();
	}

	/**
	 * Reads the connector's field from record fila of the connector's own table without moving any
	 * cursor; any exception yields null.
	 */
	@Override
	public String valorAct(int indice, int fila){
		String valor = null;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		// If the declaration lookup failed, declaracion is still null when it is passed here.
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			valor = cogerValorDelMotor(motor, componente(indice).cogerTabla(),
					componente(indice).cogerCampo(), fila);
		}catch(Exception e){
			return null;
		}
		return valor;
	}
	
	/**
	 * The record is a flat list of name, type, value triples, so the value sits two places after
	 * the matching name. Names match case-insensitively, e.g. ["IMPORTE","Doble","12.5"] with
	 * campo "importe" gives "12.5"; no match gives null.
	 */
	public static String cogerValorDelMotor(IMotor motor, String tabla, String campo, int registro){
		ArrayList record = motor.obtenerRegistroTabla(tabla, registro);
		String valorLeido = null;
		for (int j = 0; j < record.size(); j++) {
			if (campo.equalsIgnoreCase((String) record.get(j))) {
				valorLeido = (String) record.get(j+2);
				break;
			}
		}
		return valorLeido;
	}

	/**
	 * Reads one field from record registro by moving the cursor there, then puts the engine back
	 * as it was. The engine status is restored before the cursor goes back to the saved key.
	 * bRestaurar keeps the status from being reloaded a second time if the final move throws.
	 */
	@Override
	public String valorAct(String campo, int registro){
		String valor = null;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// The active key is kept so the cursor can return to it on both the normal and the
		// exception path.
		long pos = motor.obtenerClaveActiva(m_tabla);
		motor.saveMotorStatus();
		boolean bRestaurar = true;
		try{
			motor.move(m_tabla, registro);
			valor = motor.obtenerPartidaString(campo);
			motor.loadMotorStatus();
			bRestaurar = false;
			motor.move(m_tabla, pos);
			return valor;
		}catch(Exception e){
			if(bRestaurar) motor.loadMotorStatus();
			motor.move(m_tabla, pos);
			return null;
		}
	}
	
	@Override public String nombre(int indice) {
		return componente(indice).nombre();
	}

	/**
	 * definicion must run after the superclass has gathered the components so that every connector
	 * gets its table and field.
	 */
	@Override public boolean contenedor(Container cont) {
		boolean bResul = super.contenedor(cont);
		definicion();
		return bResul;
	}

	public static IMotor DameMotorGeneral(){
		return Aplicacion.motorReglas;
	}
	
	/**
	 * Wraps the component in a connector from the factory; a component with no connector or no
	 * name is rejected, and any exception also gives false.
	 */
	@Override public boolean incluir(Component comp) {
		try{
			AEATConectoresMotor conector = AEAT_Factoria_d_conectores.generarConectorMotor(comp);
			if(conector==null)return false;
			if(comp.getName() == null) return false;
			return m_listacomponentes.add(conector);
		}catch(Exception e){
			return false;
		}
	}

	/**
	 * Only marks the call as obsolete; the XML content is not read.
	 */
	public void definicionXML(String contenido) {
		AEAT_Herramientas.marcarObsoleta();
	}
	
	/**
	 * Each connector's field is its own name and its table is m_tabla.
	 */
	public void definicion() { 
		for(int i = 0;i < m_listacomponentes.size(); i++)
		{
			componente(i).ponerCampo(componente(i).nombre());
			componente(i).ponerTabla(m_tabla); 
		}
	}
	
	/**
	 * Binds the connectors to another table, but m_tabla is unchanged, so cursor moves and counts
	 * in this class still use m_tabla.
	 */
	public void definicionMotor(String tabla) {
		for(int i = 0;i < m_listacomponentes.size(); i++){
			componente(i).ponerTabla(tabla); 
			componente(i).ponerCampo(componente(i).nombre());
		}
	}
	
	/**
	 * The cast holds because incluir only ever adds AEATConectoresMotor instances.
	 */
	protected AEATConectoresMotor componente(int i){ 
		return (AEATConectoresMotor)m_listacomponentes.get(i);	
	}
	
	/**
	 * A failing connector does not stop the loop, so the others still receive their values; the
	 * result and bErrorGestorConMotor report whether any one failed.
	 */
	@Override public boolean cargar() {
		boolean bResul = true;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// Reset first so the flag describes only this load.
		bTieneContenidoGestorConMotor=false;
		for(int i=0;i<m_listacomponentes.size();i++)
		{
			try{
				boolean bHayContenido = componente(i).aComponente(motor);
				if(!bTieneContenidoGestorConMotor && bHayContenido && 
						!(componente(i).cogerCampo()).startsWith("OCURRE_"))
					bTieneContenidoGestorConMotor = bHayContenido;
			}catch(AEAT_ExcepcionCon e){
				bResul=false;
			}
		}
		if(!bResul)
			bErrorGestorConMotor=true;
		else
			bErrorGestorConMotor=false;

		return bResul;
	}
	
	/**
	 * The engine fetched here is assigned to the parameter only, so neither the caller's reference
	 * nor any field of this object changes.
	 */
	public void motorParticular(IMotor motor){
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		motor = FuncionesRenta.irDeclaracion2(declaracion);
	}

	
		
	
	public AEAT_gestor_con_motor(String tabla) {
		m_tabla = tabla;
	}

	/**
	 * Tells whether a record, as a flat name/type/value list, holds user data, returning true at
	 * the first meaningful value. Text-like types count when non-empty, except NUMACT fields.
	 * Entero ignores IDINF, ID and INDICE fields and counts when not -1 for IP0 fields and not 0
	 * otherwise. Doble counts when not "0.0", except NUMACT and V01PCD. Other types are skipped.
	 * For example ["IMPORTE","Doble","0.0","NOMBRE","Cadena","X"] gives true because of NOMBRE.
	 */
	private boolean compruebaNueva(ArrayList filaBD){
		for(int i = 0; i < filaBD.size(); i += 3){
			String campo = (String)filaBD.get(i);
			String tipo = (String)filaBD.get(i+1);
			String valorBD = (String)filaBD.get(i+2);
			if(tipo.equalsIgnoreCase("Cadena") || tipo.equalsIgnoreCase("Alfabetico")
					|| tipo.equalsIgnoreCase("Fecha") || tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2")){
				if(valorBD == null || valorBD.length()<=0) continue;
				if(campo.startsWith("NUMACT")) continue;
				return true;
			}else if(tipo.equalsIgnoreCase("Entero")){
				if(campo.equals("IDINF") || campo.equals("ID") || campo.startsWith("INDICE")) continue;
				if(campo.startsWith("IP0")){
					if(valorBD == null || valorBD.equals("-1")) continue;
				}else{
					if(valorBD == null || valorBD.equals("0")) continue;
				}
				return true;
			}else if(tipo.equalsIgnoreCase("Doble")){
				if(valorBD == null || "0.0".equals(valorBD)) continue;
				if(campo.startsWith("NUMACT")) continue;
				if(campo.equals("V01PCD")) continue;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns 1 when a record may be added, 0 when the last record is still empty, and -1 when a
	 * limit is reached. Cursors moved while checking are put back before returning.
	 */
	@Override public int puedoNuevoRegistro(){
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		// The position is saved because moveLast and the INMATRENTAS branch move cursors.
		long pos = motor.getPosicion(m_tabla);
		String tablaNP = "";
		long posNP = (long)-1;
		// For these three tables the cursor of a second table is also saved and restored at the
		// end.
		if(m_tabla.equalsIgnoreCase("E2REGESTOBJ/DATO")){
			tablaNP="MODULOOBJ";
			posNP = motor.getPosicion(tablaNP);
		}else if(m_tabla.equalsIgnoreCase("E3REGESTAGR/DATO")){
			tablaNP="MODULOAGR";
			posNP = motor.getPosicion(tablaNP);
		}else if(m_tabla.equalsIgnoreCase("INMUEBLES/DATO")){
			tablaNP="ARRENDAMIENTO";
			posNP = motor.getPosicion(tablaNP);
		}
		if(motor.recordCount(m_tabla) > 0) motor.moveLast(m_tabla);
		ArrayList filaGAD = motor.obtenerRegistroTabla(m_tabla);
		int maximoGAD = 0;
		int maximoGAC = 0;
		int maximoC = 0, maximoRC=0;
		// m_maximo of 0 turns off the two general limit checks below; it does not turn off the
		// check on controlled tables.
		int maxRestoCompartidos = m_maximo;
		
		int cuantasCompartidos = 0;
		// With a joint limit, the table's records in the joint-declaration engine count against
		// the maximum.
		if(maximoEnConjunta && Aplicacion.motorReglasCJ!=null)
			cuantasCompartidos = (int)Aplicacion.motorReglasCJ.recordCount(m_tabla);
		// All four terms are 0 here, so totalSuma is 0.
		int totalSuma = maximoRC+maximoGAD+maximoGAC+maximoC;
		int resultado = 1;
		int marcaBorrado = 1;
		
		int cuantas = 0;
		int maxDeclaranteActual = 0;
		int cuantasCompartidasINMAT = 0;
		boolean bControlado = false;
		
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		
		cuantas = (int)motor.recordCount(m_tabla);
		// Number of records in the joint data that belong to the current declarant.
		maxDeclaranteActual = ValidacionesTablas.dameCuantosDelDeclaranteActualHayEnConjunta(motor, m_tabla, declaracion); 
		// INMATRENTAS counts are keyed by INDICE_F1 of the current record. With a joint engine
		// they are taken from the Unidad_familiar engine, and motor is then fetched again for the
		// current declaration.
		if(m_tabla.equalsIgnoreCase("INMATRENTAS")){
			bControlado = true;
			if(Aplicacion.motorReglasCJ!=null){
				String indiceINMAT = motor.obtenerPartidaString("INDICE_F1");
				IMotor motorINMAT = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				maxDeclaranteActual = ValidacionesTablas.dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motorINMAT, m_tabla, declaracion, indiceINMAT);
				cuantasCompartidos = ValidacionesTablas.comprobarTablaINMARENTAS(motorINMAT);
				motor = FuncionesRenta.irDeclaracion2(declaracion);
				cuantasCompartidasINMAT = cuantasCompartidos;
			}else{
				String indiceINMAT = motor.obtenerPartidaString("INDICE_F1");
				maxDeclaranteActual = ValidacionesTablas.dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motor, m_tabla, declaracion, indiceINMAT);
				cuantasCompartidos = ValidacionesTablas.comprobarTablaINMARENTAS(motor);
				cuantasCompartidasINMAT = cuantasCompartidos;
			}
			

		}else if(m_tabla.equalsIgnoreCase("INMAFECTO/DATO")){
			bControlado = true;
		}
		
		// Both branches evaluate to m_maximo - shared + own, e.g. m_maximo 10, 6 shared, 2 own
		// gives 10 - (6 - 2) = 6.
		int maxAContar = m_tabla.equalsIgnoreCase("INMATRENTAS")?m_maximo-(cuantasCompartidasINMAT-maxDeclaranteActual):(m_maximo-cuantasCompartidos+maxDeclaranteActual);
		// A last record without data gives 0 so the user fills that one in instead of adding
		// another.
		if(filaGAD.size() != 0 ){
			if(compruebaNueva(filaGAD) ){
				if((m_maximo != 0) && 
						(
							(cuantas >= m_maximo)||
							(maximoEnConjunta && (cuantasCompartidos>(maxRestoCompartidos-1)))
						)	
				   ){
					resultado = -1;
				}
			}else{
				resultado = 0;
			}
		}else{
			// Empty table: only the limits can refuse the new record.
			if((m_maximo != 0) && 
					(
						(cuantas >= m_maximo)||
						(maximoEnConjunta && (totalSuma > (maxRestoCompartidos - 1)))
					)	
			   ){
				resultado = -1;
			}
		}
		
		// For INMATRENTAS and INMAFECTO/DATO the declarant's own limit also applies, even when
		// m_maximo is 0.
		if(((cuantas >= maxAContar)&&bControlado)){
			resultado = -1;
		}
		
		
		// The second table is restored only when one of the three related tables was matched.
		motor.move(m_tabla, pos);
		if(posNP!=(long)-1) motor.move(tablaNP, posNP);
		return resultado;
	}
	
	
	/**
	 * On 1 a record is added and made current. On 0 or -1 the cursor goes to the last record, and
	 * -1 also shows a modal message. cargar runs in every case; true means a record was added.
	 */
	@Override public boolean nueva() {
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		boolean resultado = false;
		int ok = puedoNuevoRegistro();
		if(ok == 1){
			motor.añadirRegistro(m_tabla);
			motor.moveLast(m_tabla);
			resultado = true;
		}else if(ok == 0 || ok == -1){
			irA(this.cuantas());
			if(ok == -1){
				JMensajes mensaje = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
				mensaje.setModal(true);
				mensaje.Mensaje("Se ha superado el número máximo de elementos relativos\n a este concepto para el conjunto de los declarantes", "/com/selbezo/aplicacion/images/admiracion.png", "", true);
			}
		}
		cargar();
		if(ok==1)	return true;
		else		return false;
	}
	
	/**
	 * Each Document overload ignores the document and delegates to the plain method.
	 */
	public boolean borrar(Document doc){
		return borrar();
	}
	
	/**
	 * After deleting the current record the cursor always goes to the first record; true means the
	 * engine reported a positive result.
	 */
	@Override public boolean borrar() {
		boolean resultado = false;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		long recordBorrado = motor.borrarRegistro(m_tabla);
		irA(1);
		if(recordBorrado > 0) resultado = true;
		return resultado;
	}
	
	/**
	 * In ordered mode returns the 1-based rank of the active record, e.g. active key 3 with
	 * arrayNormalAOrdenado[2] = 0 gives 1; key 0 returns 0. Otherwise returns the active key.
	 */
	@Override public int posicion() {
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){
			this.ordenar();
			int indicePosicionActual = (int) motor.obtenerClaveActiva(m_tabla);
			
			Integer indicePartida;
			if (indicePosicionActual == 0) {
				indicePartida = 0;
			} else {
				indicePartida = (getArrayNormalAOrdenado().get(indicePosicionActual - 1)) + 1;
			}
			return indicePartida;
		}
		else{
			return (int) motor.obtenerClaveActiva(m_tabla);
		}
	}

	/**
	 * registro is a 1-based position in display order. In ordered mode it is mapped through
	 * arrayOrdenadoANormal, e.g. a map [2,0,1] turns registro 1 into engine position 3. With empty
	 * maps the cursor goes to position 1.
	 */
	@Override public boolean irA(int registro) {
		int resultado = -1;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		int posicion = 1;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){
			this.ordenar();
			if (!getArrayOrdenado().isEmpty()) {
				int indice = getArrayOrdenadoANormal().get(registro - 1);
				posicion = indice + 1;				
			}
		}
		else{
			posicion = registro;
		}
		motor.move(m_tabla, posicion);
		cargar();
		if(resultado == registro) return true;
		else return false;
	}

	public int avanzar(Document doc){
		return avanzar();
	}
	public int retroceder(Document doc){
		return retroceder();
	}
	public int primera(Document doc){
		return primera();
	}
	public int ultima(Document doc){
		return ultima();
	}
	
	/**
	 * In ordered mode finds the rank of the current record, takes the next rank and maps it back.
	 * With arrayNormalAOrdenado [1,2,0] and arrayOrdenadoANormal [2,0,1], position 1 has rank 1,
	 * rank 2 is index 1, so the cursor moves to position 2. Returns 0 without moving if the
	 * declaration lookup fails.
	 */
	@Override public int avanzar() {
		long posicion;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal("Error al avanzar() en AEAT_gestor_con_motor: "+e);
			return 0;
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){
			this.ordenar();
			int posicionActual = (int) motor.getPosicion(m_tabla);
			posicion = (getArrayOrdenadoANormal().get(getArrayNormalAOrdenado().get(posicionActual-1)+1))+1;
			motor.move(m_tabla, posicion);
			
		}
		else{
			posicion = motor.moveNext(m_tabla);
		}
		this.cargar();
		return (int) posicion;		
	}

	/**
	 * In ordered mode the first record is the one with the highest field value.
	 */
	@Override public int primera() {
		long posicion;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){		
			this.ordenar();
			posicion = (getArrayOrdenadoANormal().get(0))+1;
			motor.move(m_tabla, posicion);
		}
		else{
			posicion = motor.moveFirst(m_tabla);
		}
		this.cargar();
		return (int)posicion;		
	}
	
	/**
	 * In ordered mode the last record is the one with the lowest value, or one without a value.
	 */
	@Override public int ultima() {
		long posicion;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){
			this.ordenar();
			posicion = (getArrayOrdenadoANormal().get(this.getArrayOrdenado().size()-1))+1;
			motor.move(m_tabla, posicion);
		}
		else{
			posicion = motor.moveLast(m_tabla);
		}
		this.cargar();
		return (int)posicion;
	}

	
	/**
	 * True when the table has at least cuantos records, so any cuantos of 0 or less gives true.
	 */
	@Override public boolean hay(int cuantos) {
		boolean ret = false;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		if(cuantos <= motor.recordCount(m_tabla)) ret = true;
		return ret;
	}
	
	public boolean hay(Document doc, int cuantos){
		return hay(cuantos);
	}

	
	
	/**
	 * Mirror of avanzar in ordered mode: the target is the record one rank before the current one.
	 */
	@Override public int retroceder() {
		long posicion;
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		if(partidaOrden != null && declaracion.toInt() == Declarantes.Unidad_familiar.toInt()){
			this.ordenar();
			int posicionActual = (int) motor.getPosicion(m_tabla);
			posicion = getArrayOrdenadoANormal().get(getArrayNormalAOrdenado().get(posicionActual-1)-1)+1;
			motor.move(m_tabla, posicion);
		}
		else{
			posicion = motor.movePrevious(m_tabla);
		}
		this.cargar();
		return (int) posicion;		
		
	}
	
	public boolean cargar(Document doc){
		
		
		AEAT_Herramientas.marcarObsoleta();
		boolean bResul = cargar();
		
		
		return bResul;
	}
	
	
	
	/**
	 * Counts records in the current declaration's engine, not the joint one.
	 */
	public int cuantas(){
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		return (int)FuncionesRenta.irDeclaracion2(declaracion).recordCount(m_tabla);
	}
	
	public boolean getError(){
		return bErrorGestorConMotor;
	}
	
	public boolean tieneContenido(){
		return bTieneContenidoGestorConMotor;
	}
	
	/**
	 * Keeps the field only if the engine knows it and it belongs to m_tabla; otherwise the field
	 * is cleared and an error is logged, so navigation falls back to engine order.
	 */
	@Override
	public void ordenarSegun(String partidaOrden){
		this.partidaOrden = partidaOrden;
		RegEntrada record; 
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		record = FuncionesRenta.irDeclaracion2(declaracion).obtenerCaracteristicasPartida(partidaOrden);
		
		if (record == null){
			this.partidaOrden = null;
			AEAT_logger.getLogger().error(getClass().getName()+"::ordenarSegun()"+" La partida no existe");
		}
		else if (!record.getIdTabla().equalsIgnoreCase(m_tabla)){
			this.partidaOrden = null;
			AEAT_logger.getLogger().error(getClass().getName()+"::ordenarSegun()"+" La partida no petenece a este gestor");
		}
	}
	
	/**
	 * The maps are rebuilt on every ordered move, so they follow the current data of the current
	 * declaration.
	 */
	private void ordenar(){
		Declarantes declaracion = null;
		try{
			declaracion = FuncionesRenta.cualDeclaracion();
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declaracion);
		ordenar(motor, null);
	}
	
	/**
	 * Walks the table from the first record, parsing the field as a double; null or empty values
	 * stay null. The starting position is restored before sorting.
	 */
	public void ordenar(IMotor motor, String id_partida){
		
		if (id_partida != null) partidaOrden = id_partida;
		
		int numRegistros = (int) motor.recordCount(m_tabla);
		int posicionInicial = (int) motor.getPosicion(m_tabla);
		Double[] arrayNormalAux = new Double[numRegistros];
		String cadena;
		
		motor.moveFirst(m_tabla);
		
		for (int i = 0; i <= numRegistros - 1; i++) {
			cadena = motor.obtenerPartidaString(partidaOrden);
			
			if ((cadena != null) && (!cadena.equalsIgnoreCase(""))) {
				Double partidaOrdenNumerica = Double.parseDouble(cadena);
				arrayNormalAux[i] = partidaOrdenNumerica;
			}
			// Stops on the last record so the cursor is not moved past the end.
			if(motor.getPosicion(m_tabla)==numRegistros) break;
			motor.moveNext(m_tabla);
		}
		motor.move(m_tabla,posicionInicial);
		
		// The copy is sorted so that arrayNormalAux keeps engine order.
		Double[] arrayOrdenadoAux = Arrays.copyOf(arrayNormalAux, arrayNormalAux.length);
		// Ascending with nulls first, so after the reversal below nulls come last.
		Arrays.sort(arrayOrdenadoAux, new Comparator<Double>() {
			public int compare(Double a, Double b) {
				if (a == null) return (b == null) ? 0 : -1;
				if (b == null) return 1;
				return a.compareTo(b);
			}
		});
		
		// Invierte el orden para dejar los valores de mayor a menor
		for (int i = 0; i < arrayOrdenadoAux.length/2; i++) {
			Double aux = arrayOrdenadoAux[i];
			arrayOrdenadoAux[i] = arrayOrdenadoAux[arrayOrdenadoAux.length-1-i];
			arrayOrdenadoAux[arrayOrdenadoAux.length-1-i] = aux;
		}
		this.setArrayOrdenado(Arrays.asList(arrayOrdenadoAux));
		
		this.setArrayNormal(Arrays.asList(arrayNormalAux));
	
		this.setArrayOrdenadoANormal(new ArrayList<Integer>());
		this.setArrayNormalAOrdenado(new ArrayList<Integer>());
		
		// Each matched slot is replaced by NaN so a repeated value maps to the next equal slot.
		// Values [5,9,5] sort to [9,5,5] and give [1,0,2] for both maps.
		ArrayList<Double> arrayOrdenadoAux2 = new ArrayList<Double>(this.getArrayOrdenado());
		ArrayList<Double> arrayNormalAux2 = new ArrayList<Double>(this.getArrayNormal());
		for (int i = 0; i < this.getArrayNormal().size() ; i++) {
			int indice = arrayNormalAux2.indexOf(this.getArrayOrdenado().get(i)); 
			(this.getArrayOrdenadoANormal()).add(indice);
			arrayNormalAux2.remove(indice);
			arrayNormalAux2.add(indice, Double.NaN);
			
			int indice2 = arrayOrdenadoAux2.indexOf(this.getArrayNormal().get(i)); 
			(this.getArrayNormalAOrdenado()).add(indice2);
			arrayOrdenadoAux2.remove(indice2);
			arrayOrdenadoAux2.add(indice2, Double.NaN);
		}
	}
	
	public void setArrayNormal(List<Double> arrayNormal) {
		this.arrayNormal = arrayNormal;
	}

	public List<Double> getArrayNormal() {
		return arrayNormal;
	}

	public void setArrayOrdenadoANormal(ArrayList<Integer> arrayOrdenadoANormal) {
		this.arrayOrdenadoANormal = arrayOrdenadoANormal;
	}

	public ArrayList<Integer> getArrayOrdenadoANormal() {
		return arrayOrdenadoANormal;
	}

	public void setArrayNormalAOrdenado(
			ArrayList<Integer> arrayNormalAOrdenado) {
		this.arrayNormalAOrdenado = arrayNormalAOrdenado;
	}

	public ArrayList<Integer> getArrayNormalAOrdenado() {
		return arrayNormalAOrdenado;
	}

	/**
	 * Written only by ordenar; navigation reads it right after calling ordenar.
	 */
	public void setArrayOrdenado(List<Double> arrayOrdenado) {
		this.arrayOrdenado = arrayOrdenado;
	}

	public List<Double> getArrayOrdenado() {
		return arrayOrdenado;
	}
	
	
}
