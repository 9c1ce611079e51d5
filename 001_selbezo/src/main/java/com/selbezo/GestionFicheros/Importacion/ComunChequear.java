/*
 * Runs a rule engine's validation rules over its tree of tables and passes every rule error to the
 * file manager. validar clears the manager's errors and hands the level name to
 * comunValidacionReglas, which reads pairs of a table and its rule list. For each pair,
 * ejecutarPartidasDeTabla builds the path of table names from the top of the tree, and
 * ejecutarRecursivo walks the records along that path, firing the rules on the target table. The
 * engine cursor and the manager's error list are shared by all these calls.
 */
package com.selbezo.GestionFicheros.Importacion;

import com.selbezo.Configuracion.RegError;
import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.GestorTraducciones.GestorTraducciones;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ComunChequear{
	protected IMotor prvMotor = null;
	protected NodoArbol ArbolDelMotor=null;
	/**
	 * Filter set by validar: it maps an upper-case table name to the record numbers to check. When
	 * it is null, every record is checked; a table absent from a non-null map gets none checked.
	 */
	private HashMap<String,ArrayList<Long>> RegistrosAValidar=null;
	protected boolean superoNumeroMaximoErrores=false;
	protected GestorFicheros gestorFichero = null;

	//	constructor
	public ComunChequear(GestorFicheros prvThisIn, IMotor MotorIn){
		// If reading the tree fails, for instance with a null engine, both fields are left null,
		// and validar later stops with an error instead of running.
		try {
			gestorFichero = prvThisIn;
			prvMotor = MotorIn;
			ArbolDelMotor = prvMotor.getArbolDatos();
		} catch (Exception e) {
			prvMotor=null;
			ArbolDelMotor=null;
		}
	}
	public ComunChequear() {
	}
	
	/**
	 * Walks every record of tablas.get(0). On the target table it runs each rule on each selected
	 * record; otherwise it recurses with the rest of the path once per record. The result tests
	 * the manager's whole error count, so errors left by earlier tables also make it false.
	 */
	protected boolean ejecutarRecursivo(ArrayList<String> tablas, String tablaActual,ArrayList<String> reglas,String rama){
		int i=0;
		try {
			String prefijo = "";
			if (rama.length() == 0){
				prefijo = tablas.get(0).toString();
			}else{
				prefijo = rama + "/" + tablas.get(0).toString();
			}
			long registrosPendientes = 0;
			String campoEnCurso = "";
			ArrayList<RegError> lstErErroresRegistro = null;
			long partida = -1;
			i=0;
			String tablaAErrar = tablas.get(0).toString();
			registrosPendientes = prvMotor.recordCount(tablaAErrar);
			if (registrosPendientes>0){
				int registro = 0;
				partida = prvMotor.moveFirst(tablaAErrar);
				while(registrosPendientes>=1){
					registro = registro + 1;
					registrosPendientes = registrosPendientes - 1;
					if (tablaAErrar.equalsIgnoreCase(tablaActual)){//estamos en la tabla a chequear
						boolean hayQueChequear = false;
						if (RegistrosAValidar==null){
							hayQueChequear = true;
						}else{
							ArrayList<Long> registrosEnTabla = RegistrosAValidar.get(tablaActual.toUpperCase());
							if (registrosEnTabla != null){
								// partida holds the value that moveFirst or moveNext returned for
								// the current record, and that value is what the filter list is
								// matched against.
								hayQueChequear =  registrosEnTabla.contains(new Long(partida));
							}
						}
						if (hayQueChequear){
							for (i=0;i<reglas.size();i++){//bucle sobre el numero de reglas a ejecutar
								prvMotor.chequear(reglas.get(i).toString());
								lstErErroresRegistro = prvMotor.getListaErroresEnReglas();
								if (lstErErroresRegistro.size()>0){
									for(int j=0;j<lstErErroresRegistro.size();j++){
										// Este error va con el campo del motor vacio
										gestorFichero.addError("",lstErErroresRegistro.get(j));
									}
								}
							}
						}
					}else{
						ArrayList<String> nuevaYerba = new ArrayList<String>();
						for (int prx=1;prx<tablas.size();prx++){
							nuevaYerba.add(tablas.get(prx));
						}
						if (nuevaYerba.size()>0){
							ejecutarRecursivo(nuevaYerba,tablaActual,reglas,prefijo + "[" + String.valueOf(registro) + "]");
						}

					}
					// moveNext is only called while records remain, so the cursor is never
					// advanced past the last one.
					if (registrosPendientes>0){
						partida = prvMotor.moveNext(tablaAErrar);
					}
				}
			}
			if (gestorFichero.errCount()==0){
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return false;
		}

	}

	/**
	 * For a node LINEA under DECL under root R, the path becomes [R, DECL, LINEA], with each
	 * parent name inserted at the front. If the lookup yields null, getParent throws and false is
	 * returned.
	 */
	protected boolean ejecutarPartidasDeTabla(String tabla, ArrayList<String> reglas){
		try{
			if (ArbolDelMotor==null){
				return false;
			}
			NodoArbol ElArbol = ArbolDelMotor.buscaHijo(tabla);
			ArrayList<String> rama = new ArrayList<String>();
			rama.add(tabla);
			//	debemos ir hasta arriba (Raiz) del arbol para saber por donde se tiene que digerir
			//	el chequeo
			while (true){
				ElArbol = ElArbol.getParent();
				if (ElArbol == null){
					break;
				}else{
					rama.add(0,ElArbol.getNombreNodo());
				}
			}
			return this.ejecutarRecursivo(rama,tabla,reglas,"");
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return false;
		}
	}

	public boolean getSuperoNumeroMaximoErrores(){
		return superoNumeroMaximoErrores;
	}
	abstract boolean validar(HashMap<String,ArrayList<Long>> Registros);
	
	protected boolean comunValidacionReglas(String registro){
		try{
			GestorTraducciones gestorT = (GestorTraducciones) gestorFichero.getGestorTraducciones();
			// Loaded on first use, and kept on the file manager only when its structure loads.
			if (gestorT==null){
				gestorT = new GestorTraducciones();
				if (gestorT.cargarEstructura(gestorFichero.getFicheroGestorTraducciones())){
					gestorFichero.setGestorTraducciones(gestorT);
				}
				if (gestorT==null){
					FuncionesUtiles.muestraError(new Exception("No existe gestorTraducciones disponible"));
					return false;
				}
			}
			ArrayList<?> lstReglas = null;
			if (registro.equalsIgnoreCase("Fichero")){
				lstReglas = gestorT.getReglasFichero();	
			}else{
				lstReglas = gestorT.getReglasRegistro();	
			}
			
			if (lstReglas == null){
				throw new Exception("Error al cargar las estructuras del fichero de traducciones");
			}
			// The list is flat: a table name at each even index and its rule names in an ArrayList
			// right after it. Six entries therefore mean three tables, a progress total of three
			// and one step per table. Checking stops at the first table whose run returns false.
			if (lstReglas.size()==0){
				return true;
			}
			this.gestorFichero.fireProgressEvent(0,lstReglas.size()/2);
			// itera sobre las reglas a probar
			for (int i=0;i<lstReglas.size();){
				if (!this.ejecutarPartidasDeTabla(lstReglas.get(i).toString(),(ArrayList<String>)lstReglas.get(i+1))){
					return false;
				}
				this.gestorFichero.fireProgressEvent();
				i += 2;
			}
			if (gestorFichero.errCount()==0){
				return true;
			}else{
				return false;
			}
		}catch(Exception ex){
			FuncionesUtiles.muestraError(ex);
			return false;
		}	
	}
	
	public ArrayList<RegError> getListaErrores(){
		try{
			return gestorFichero.getListaErrores();
		}catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
	
	/**
	 * Errors are cleared before running because every later result tests the manager's total error
	 * count.
	 */
	public boolean validar(String Nivel,HashMap<String,ArrayList<Long>> Registros){
		try {
			this.RegistrosAValidar = Registros;
			if (prvMotor == null){
				throw new Exception("Motor no válido");
			}
			if (ArbolDelMotor==null){
				throw new Exception("Arbol del Motor no válido");
			}
			this.superoNumeroMaximoErrores = false;
			gestorFichero.errClear();
			return this.comunValidacionReglas(Nivel);	
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}
}
