package com.selbezo.irpf2009.motor;

import com.selbezo.GestionFicheros.Exportacion.BOE.ExportacionBOE;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Especialización de la clase genérica ExportacionBOE para el programa RENTA.
 * Sustituye el generador de líneas genérico por el propio del programa.
 */
public class Exportacion_BOE extends ExportacionBOE
{
	/**
	 * Constructor
	 * @param p_modelObject - array de declaraciones que se van a exportar.
	 * @param p_escritorFicheros - objeto que se usará para manejar los ficheros (entrada(lectura)/salida(escritura)).
	 * @param p_generarAuxiliar - indica si se generará información adicional en los ficheros.
	 */
	public Exportacion_BOE (IMotor p_modelObject[], IGestorFicheros p_escritorFicheros,Boolean p_generarAuxiliar)
	{
		//Constructor de la clase padre
		super(p_modelObject, p_escritorFicheros,p_generarAuxiliar);
		//Se redefine el generador de líneas genérico por la versión para un programa concreto (RENTA etc.)
		lineGen = new GeneradorLineas_BOE (this);		
		// The generic generator created by super is replaced, so the auxiliary flag must be set
		// again on the new one.
		lineGen.setGenerarAuxiliar(p_generarAuxiliar);
	}

	/**
	 * Metodo que determina si un registro hijo tiene que exportarse
	 * @param p_sNombre - Nombre de la declaración
	 * @return boolean 
	 */
	protected boolean exportaRegistroHIJOS(String p_sNombre)
	{
		boolean bExporta = true;
		return bExporta;
	}

	/**
	 * Permite obtener el número de pasos de la exportación; delega en la clase padre.
	 * @return int - Número de declaraciones que van a exportarse.
	 */
	@Override
	protected int calcularPasosExportacion(ArrayList p_listaDeDeclaraciones)
	{
		int iTotalDeclaraciones=super.calcularPasosExportacion(p_listaDeDeclaraciones);            

		return iTotalDeclaraciones;
	}

	
	/**
	 * Método que busca el tipo de campo NUMERO DE JUSTIFICANTE dentro de la tabla tabla principal del fichero de traducciones
	 * Se calcula recorriendo las tablas y registros, sumando las longitudes previas hasta llegar al tipo deseado.
	 * @return posición del campo, o -1 si no se encuentra
	 */
	public int getPosicionNumeroJustificante() 
	{
		int iLongitud = 0;
		try
		{
			boolean bEncontrado = false;
			ArrayList alTablas = getGestorTraduccionesBOE().getTablas();
			Object o=null;
			ArrayList alRegistros = null;
			HashMap hmRegistros = null;  
			
			// alTablas is read in groups of three: index i+1 is the table header map and i+2 is
			// its record list. The record list holds pairs, with the field map at j+1.
			for(int i=0;i<alTablas.size();i+=3)
			{
				alRegistros = (ArrayList) alTablas.get(i+2);
				hmRegistros = (HashMap) alTablas.get(i+1);				
				// The table's CONSTANTE length counts toward the offset, as part of the table
				// header in the line.
				iLongitud += ((String)hmRegistros.get("CONSTANTE")).length();
				for(int j=0;j<alRegistros.size();j+=2)
				{		
					hmRegistros = (HashMap)alRegistros.get(j+1);
					if (((String)hmRegistros.get("LITERAL")).equalsIgnoreCase("Num justificante") )
					{
						bEncontrado = true;
						break;
					}				
					else
					{
						// Fields marked NOEXPORTAR take no space in the line, so their length is
						// skipped.
						if (hmRegistros.containsKey("NOEXPORTAR")) continue;
						// The offset is the total length of every exported field before the match.
						// For example, a constant of 3 and fields of 2 and 5 give position 10.
						iLongitud += Integer.valueOf((String)hmRegistros.get("LONGITUD")).intValue();
						
					}					
				}
				if (bEncontrado) break;				
			} 
			//Si no se encuentra el número del justificante
			if (!bEncontrado) iLongitud = -1;			
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			// Any failure, such as a missing LITERAL or a bad LONGITUD, shows an error and returns
			// -1, the same as not found.
			return -1;
		}
		return iLongitud;		
	}


	/**
	 * Método que busca el tipo de campo NUMERO DE REFERENCIA del justificante dentro de la tabla tabla principal del fichero de traducciones
	 * Se calcula recorriendo las tablas y registros, sumando las longitudes previas hasta llegar al tipo deseado.
	 * @return posición del campo, o -1 si no se encuentra
	 */
	public int getPosicionNumeroReferencia() 
	{
		int iLongitud = 0;
		try
		{
			boolean bEncontrado = false;
			ArrayList alTablas = getGestorTraduccionesBOE().getTablas();
			Object o=null;
			ArrayList alRegistros = null;
			HashMap hmRegistros = null;  
			
			for(int i=0;i<alTablas.size();i+=3)
			{
				alRegistros = (ArrayList) alTablas.get(i+2);
				hmRegistros = (HashMap) alTablas.get(i+1);				
				iLongitud += ((String)hmRegistros.get("CONSTANTE")).length();
				for(int j=0;j<alRegistros.size();j+=2)
				{		
					hmRegistros = (HashMap)alRegistros.get(j+1);
					
					if (((String)hmRegistros.get("LITERAL")).equalsIgnoreCase("Reservado AEAT 2 (Num Ref)") )
					{
						bEncontrado = true;
						break;
					}				
					else
					{
						if (hmRegistros.containsKey("NOEXPORTAR")) continue;
						iLongitud += Integer.valueOf((String)hmRegistros.get("LONGITUD")).intValue();						
					}					
				}
				if (bEncontrado) 
					break;				
			} 
			//Si no se encuentra el número de referencia
			if (!bEncontrado) iLongitud = -1;			
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return -1;
		}
		return iLongitud;		
	}	
	
	/**
	 * Método que busca el tipo de campo INICIO DE VECTOR dentro de la tabla tabla principal del fichero de traducciones
	 * Se calcula recorriendo las tablas y registros, sumando las longitudes previas hasta llegar al tipo deseado.
	 * @return posición del campo y su longitud (-1 en cada uno si no se obtienen)
	 */
	public ArrayList<Integer> getCtcasVector() 
	{
		ArrayList v = new ArrayList<Integer>();
		try
		{
			int iLongitud = 0,iLongCampo = -1;		
			boolean bEncontrado = false;
			ArrayList alTablas = getGestorTraduccionesBOE().getTablas();
			Object o=null;
			ArrayList alRegistros = null;
			HashMap hmRegistros = null;  
			
			for(int i=0;i<alTablas.size();i+=3)
			{
				alRegistros = (ArrayList) alTablas.get(i+2);
				hmRegistros = (HashMap) alTablas.get(i+1);				
				iLongitud += ((String)hmRegistros.get("CONSTANTE")).length();
				for(int j=0;j<alRegistros.size();j+=2)
				{		
					hmRegistros = (HashMap)alRegistros.get(j+1);
					
					if (((String)hmRegistros.get("LITERAL")).equalsIgnoreCase("InicioVector") )
					{
						bEncontrado = true;
						iLongCampo = new Integer((String)hmRegistros.get("LONGITUD")).intValue();
						break;
					}				
					else
					{
						if (hmRegistros.containsKey("NOEXPORTAR")) continue;
						iLongitud += Integer.valueOf((String)hmRegistros.get("LONGITUD")).intValue();						
					}					
				}
				if (bEncontrado) 
					break;				
			} 
			//Si no se encuentra el inicio del vector
			if (!bEncontrado) iLongitud = -1;
			o=null;
			o=null;
			o=null;
			v.add(iLongitud);
			v.add(iLongCampo);
			return v;			
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			v.add(-1);
			v.add(-1);
			return v;
		}
		
	}		
}
