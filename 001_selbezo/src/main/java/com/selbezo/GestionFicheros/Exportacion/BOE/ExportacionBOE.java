/*
 * Writes records from the rule engine's data tree into temporary text files and splits the output
 * into volumes of limited size. exporta walks a filter of table and position pairs, positions the
 * engine on each record and calls exportaRegistro. That method asks GeneradorLineas for line
 * pairs, writes each main line to FW and any non-empty auxiliary line to FWAuxiliar, then descends
 * through exportaRegistroHIJOS into every child table of the data tree. For the whole run the
 * engine is frozen and told to ignore state records, and both settings are restored in finally.
 * The main and auxiliary path lists come back together after the main files are stamped.
 */
package com.selbezo.GestionFicheros.Exportacion.BOE;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.GestionFicheros.Exportacion.Exportacion;
import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.GestionFicheros.IProcessEvents;
import com.selbezo.Utilidades.FileWriterAEAT;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ExportacionBOE extends Exportacion implements IProcessEvents
{
	/**
	 * Turns a table record into alternating main and auxiliary lines; it is built last in the
	 * constructor, so it stays null if the translation structure fails to load.
	 */
	protected GeneradorLineas  lineGen = null;
	
	protected GestorTraduccionesBOE gestorBoe = null;
	/**
	 * Writer for the current main volume; it is replaced each time a volume fills, then closed and
	 * set to null at the end of exporta.
	 */
	private FileWriterAEAT FW = null;
	/**
	 * Writer for the current auxiliary volume; it stays null until the first non-empty auxiliary
	 * line, so a run with no such lines creates no auxiliary file.
	 */
	private FileWriterAEAT FWAuxiliar = null;

	private NodoArbol ArbolMotor = null;

	/**
	 * Paths of the main volumes in write order; recreated on each exporta call and returned as the
	 * first element of its result.
	 */
	private ArrayList<String> ListaFicheros = null;
	private ArrayList<String> ListaFicherosAuxiliares = null;

	protected IGestorConfiguracion gestorConfiguracion = null;

	/**
	 * Counts only the line lengths written to the current main volume, not the line terminators,
	 * for comparison with tamVolumenes.
	 */
	private long ContadorVolumenActual = 0;
	private long ContadorVolumenActualAuxiliares = 0;

	public ExportacionBOE(IMotor[] motores, IGestorFicheros gestor, boolean generarAuxiliar)
	{
		super(motores, gestor);

		this.ArbolMotor = getMotor().getArbolDatos();
		this.gestorConfiguracion = getMotor().getGestorConfiguracion();

		// Reuses the translation manager cached on the file manager; only when none exists is one
		// built, loaded from the file manager's structure file and cached for later exports.
		gestorBoe = (GestorTraduccionesBOE)gestorFichero.getGestorTraducciones();
		if(gestorBoe==null){
			gestorBoe = new GestorTraduccionesBOE();

			try{

				// A failure to attach the first engine is ignored; loading the structure alone
				// decides whether construction goes on.
				gestorBoe.setMotor(motores[0]); 
			}catch (Exception e){}
			
			if (!gestorBoe.cargarEstructura(gestorFichero.getFicheroGestorTraducciones()))
			{
				// When loading fails, the manager is cleared and the constructor returns early, so
				// lineGen is never set.
				this.gestorBoe = null;
				FuncionesUtiles.muestraError( new Exception("Imposible abrir GestorTraducciones") );
				return;
			}
			gestorFichero.setGestorTraducciones(gestorBoe);                      
		}
		
		lineGen = new GeneradorLineas(this);

		//Indica si finalmente se va a imprimir el fichero interno y/o auxiliar (s/n)
		lineGen.setGenerarAuxiliar(generarAuxiliar);
	}

	public GestorTraduccionesBOE getGestorTraduccionesBOE()
	{
		return gestorBoe;
	}

	public void setGestorTraduccionesBOE(GestorTraduccionesBOE gbW)
	{
		gestorBoe = gbW;
	}

	/**
	 * When true, each line goes through writeln; otherwise lines are written back to back with
	 * write.
	 */
	private boolean crlf = true;

	public void setCrLf(boolean f)
	{
		crlf = f;
	}

	public boolean getCrLf()
	{
		return crlf;
	}
	
	/**
	 * Writes the lines generated for one record, then all of its child records. Returns false on
	 * cancellation, when no lines are generated, or on any error, and that false stops exporta.
	 */
	public boolean exportaRegistro(String tabla, HashMap<String, String> registro)
	{
		try
		{
			/* Si se cancelado dejamos de exportar */
			if(this.fueCancelado) return false;
			
			ArrayList<String> lineasBoe = lineGen.generaLinea(tabla, registro);
			
			if (lineasBoe==null) 
				return false; 
			if (lineasBoe.size()==0) 
				return false;

			//0, Principal {Interno y/o Principal} | 1, Auxiliar
			String linea = "", LineaAuxiliar = "";

			// lineasBoe holds pairs, with the main line at each even index and its auxiliary line
			// right after it, so a list of 4 gives two main lines and up to two auxiliary ones.
			for (int index = 0; index < lineasBoe.size(); index+=2) {
				linea = lineasBoe.get(index).toString();
				LineaAuxiliar = lineasBoe.get(index+1).toString();
				String ficheroTMPNuevo = "";
				ContadorVolumenActual += linea.length();
				// A line that would push the volume past the limit starts a new volume as its
				// first line. With a limit of 1000 and 990 already written, a 20-character line
				// gives 1010 > 1000, so a fresh file opens and the counter restarts at 20. A limit
				// of 0 disables splitting.
				if ((tamVolumenes > 0) && (ContadorVolumenActual > tamVolumenes))
				{
					ContadorVolumenActual = linea.length();

					FW.close();

					ficheroTMPNuevo = getFicheroTemporal();

					if(ficheroTMPNuevo.length() == 0)
						throw new Exception("Imposible generar "+ficheroTMPNuevo+
								"compruebe la ruta o la protección contra escritura" );

					ListaFicheros.add(ficheroTMPNuevo);

					FW = new com.selbezo.Utilidades.FileWriterAEAT(ficheroTMPNuevo);
				}

				if (crlf) FW.writeln( linea );
				else FW.write( linea );

				if (LineaAuxiliar.length() > 0) {
					ContadorVolumenActualAuxiliares += LineaAuxiliar.length();

					// The null check opens the first auxiliary file lazily, even when no volume
					// limit is set.
					if ((tamVolumenes > 0) && (ContadorVolumenActualAuxiliares > tamVolumenes) || FWAuxiliar == null)
					{

						ContadorVolumenActualAuxiliares = LineaAuxiliar.length();

						if (FWAuxiliar != null) FWAuxiliar.close();

						ficheroTMPNuevo = getFicheroTemporal();

						if(ficheroTMPNuevo.length() == 0)
							throw new Exception("Imposible generar "+ficheroTMPNuevo+
									"compruebe la ruta o la protección contra escritura");

						ListaFicherosAuxiliares.add(ficheroTMPNuevo);
						FWAuxiliar = new com.selbezo.Utilidades.FileWriterAEAT(ficheroTMPNuevo);
					}

					if (crlf) FWAuxiliar.writeln( LineaAuxiliar );
					else FWAuxiliar.write( LineaAuxiliar );
				}
			}
			// One progress step per record, matching the count made by calcularPasosExportacion.
			gestorFichero.fireProgressEvent(1);
			return exportaRegistroHIJOS(tabla);
		}
		catch ( Exception e )
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}	
	}


	/**
	 * Depth-first export of the children of tabla: for each child table in the tree, it walks from
	 * moveFirst through moveNext and exports each record with exportaRegistro, which descends
	 * further in turn.
	 */
	protected boolean exportaRegistroHIJOS(String tabla )
    {
    	try
    	{    		
        	NodoArbol nodoTabla = ArbolMotor.buscaHijo(tabla);
            if(nodoTabla == null)
            	throw new Exception ("Imposible encontrar en arbol motor tabla "+tabla);

        	long posicion = -1;
        	long posicionAnterior = -2;
        	
        	//para cada tabla hija
        	for ( int i=0; i < nodoTabla.numeroHijos(); i++ )
        	{
        		posicion = getMotor().moveFirst ( nodoTabla.getHijo(i).getNombreNodo() );
        		posicionAnterior = -2;
        		
				// The walk ends when moveNext returns the same position as before or when the
				// position is not positive.
				while  ( ( posicion != posicionAnterior ) && posicion > 0 )
				{
					if (exportaRegistro( nodoTabla.getHijo(i).getNombreNodo(), getMotor().obtenerRegistroDatosTabla ( nodoTabla.getHijo(i).getNombreNodo() ) ) == false)
						return false;
					
					posicionAnterior = posicion;
					
					//seguimos con el siguiente de Tabla hija
					posicion = getMotor().moveNext ( nodoTabla.getHijo(i).getNombreNodo() );
				}
        	}
        	return true;
    	}
		catch ( Exception e )
		{
			FuncionesUtiles.muestraError(e);
			return false;
		}			
    }

	/**
	 * filtro alternates a table name and a Long position. A position above 0 moves the engine
	 * there first; otherwise the current record is exported. Returns both path lists, returns null
	 * after a failed move or export with all temporary files deleted, and returns an empty list on
	 * exception.
	 */
	public ArrayList<ArrayList<String>> exporta(ArrayList<?> filtro)
	{
		FreezerMotor freezer= null;		
		boolean ignorarRegistrosDeEstados =	((IMotorGestionFicheros) getMotor()).getIgnorarRegistrosDeEstados();
		try
		{
			this.fueCancelado = false;
			String ficheroTMPNuevo;

			ContadorVolumenActual = 0;
			ContadorVolumenActualAuxiliares = 0;

			ListaFicheros = new ArrayList<String>();
			ListaFicherosAuxiliares = new ArrayList<String>();

			ficheroTMPNuevo = getFicheroTemporal();

			if(ficheroTMPNuevo.length() == 0)
				throw new Exception("Imposible generar "+ficheroTMPNuevo+
						"compruebe la ruta o la protección contra escritura" );

			// The progress total is counted before writing, so the per-record events from
			// exportaRegistro are measured against it.
			gestorFichero.fireProgressEvent(0,calcularPasosExportacion(filtro));			
			
			ListaFicheros.add(ficheroTMPNuevo);

			//Variable para controlar el error al intentar ir a un registro que no existe o al exportarlo.
			boolean error_registro = true;

			FW = new com.selbezo.Utilidades.FileWriterAEAT(ficheroTMPNuevo);

			// The engine stays frozen while records are moved; the finally block unfreezes it if
			// an exception skips the normal unfreeze.
			freezer = (FreezerMotor) getMotor().getGestorPrincipal().getClass("ClaseFreezer");
			freezer.freeze();
			((IMotorGestionFicheros)getMotor()).setIgnorarRegistrosDeEstados(true);
			
			for (int i=0; i<filtro.size(); i+=2){
				//Da error al intentar ir a un registro que no existe
				if( ((Long)filtro.get(i+1)) > 0 ){            	  
					if (getMotor().move(filtro.get(i).toString(), ((Long)filtro.get(i+1))) == -1 ){
						error_registro = false;
						break;
					}
				}          	

				// The && keeps a failure once it occurs, and the break below stops the loop on it.
				error_registro = error_registro && this.exportaRegistro(filtro.get(i).toString(), getMotor().obtenerRegistroDatosTabla(filtro.get(i).toString()));

				if (error_registro == false)
					break;
			}
			
			((IMotorGestionFicheros)getMotor()).setIgnorarRegistrosDeEstados(ignorarRegistrosDeEstados);
			
			FW.close();
			FW = null;
			
			if (FWAuxiliar != null)
			{
				FWAuxiliar.close();
				FWAuxiliar = null;
			}
			
			freezer.unfreeze();
			freezer = null;
			
			// On failure, every volume written so far is deleted and both lists are emptied, so
			// nothing partial is stamped or returned.
			if(!error_registro) //borra los ficheros temporales.
			{
				for (int index = 0; index < ListaFicheros.size(); index++) 
				{
					new File(ListaFicheros.get(index).toString()).delete();
				}
				
				ListaFicheros.clear();
				for (int index = 0; index < ListaFicherosAuxiliares.size(); index++) 
				{
					new File(ListaFicherosAuxiliares.get(index).toString()).delete();
				}
				
				ListaFicherosAuxiliares.clear();
			}

			// Stamping applies only to main volumes, and only once a position of 0 or more has
			// been set with setPosicionSello.
			if ((ListaFicheros.size() > 0) && posicionSello > -1)
			{
				for (int index = 0; index < ListaFicheros.size(); index++)
					FuncionesUtiles.selloPos(ListaFicheros.get(index).toString(), posicionSello, caracterFinalSello);
			}

			ArrayList<ArrayList<String>> resultados = new ArrayList<ArrayList<String>>();


			resultados.add(ListaFicheros);
			resultados.add(ListaFicherosAuxiliares);

			if(error_registro == false)	return null;

			return resultados;
		}
		catch ( Exception e )
		{
			FuncionesUtiles.muestraError(e);
			return new ArrayList<ArrayList<String>>();
		}
		finally
		{
			((IMotorGestionFicheros)getMotor()).setIgnorarRegistrosDeEstados(ignorarRegistrosDeEstados);
			
			if  (freezer != null)
			{
				freezer.unfreeze();
				freezer = null;
			}
		}		
	}
	
	/**
	 * Only sets a flag; the next exportaRegistro call returns false, which makes exporta delete
	 * the files and return null.
	 */
	public void cancelar()
	{
		this.fueCancelado = true;
	}
   
    // Fichero log de validación
    public void setFicheroLogPrivado(String fich)
	{
		// Delegates to the line generator, so it needs an instance whose constructor finished.
		lineGen.setFicheroLogPrivado(fich);
	}
    
    public String getFicheroLogPrivado()
	{
		return lineGen.getFicheroLogPrivado();
	}	
}
