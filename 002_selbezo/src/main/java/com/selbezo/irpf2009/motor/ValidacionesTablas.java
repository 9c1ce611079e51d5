package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;

/**
 * Contiene pautas para validación de ciertos campos tablas
 * controlNumerodeOcurrencias
 */
public class ValidacionesTablas extends Validaciones {
	
	/**
	 * Inner class para el control de las tablas
	 *
	 */ 
	public static class Tablas {
	
		/** Nombre */
		private String nombre;
		
		/** Máximo */
		private int maximo;
		
		/** Máximo en conjunta */
		private boolean maxEnConjunta;
		
		/**
		 * maximo is the record limit checked in comprobarTabla; maxEnConjunta adds the records
		 * held in the joint declaration to the count.
		 */
		public Tablas (String nombre, int maximo, boolean maxEnConjunta) {
			this.nombre= nombre;
			this.maximo= maximo;
			this.maxEnConjunta = maxEnConjunta;
		}
	/**
	 * Devuelve Nombre
	 * @return Nombre
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * Cambia Nombre
	 * @param nombre
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	/**
	 * Devuelve Maximo
	 * @return Maximo
	 */
	public int getMaximo() {
		return maximo;
	}

	/**
	 * Cambia Maximo
	 * @param maximo
	 */
	public void setMaximo(int maximo) {
		this.maximo = maximo;
	}

	/**
	 * Indica si está activada maxEnConjunta
	 * @return true si está activada, false en otro caso
	 */
	public boolean isMaxEnConjunta() {
		return maxEnConjunta;
	}

	/**
	 * Cambia valor de maxEnConjunta
	 * @param maxEnConjunta
	 */
	public void setMaxEnConjunta(boolean maxEnConjunta) {
		this.maxEnConjunta = maxEnConjunta;
	}

	}// de la clase interna
	
	/**
	 * Array con los diferentes camposTabla a controlar
	 */
	static private Tablas[] tablas= {
		
		new Tablas("DLGTRABAJO/DATO",5,false),
		new Tablas("B_B25/DATO",10,false),
		new Tablas("B_B24/DATO",10,false),
		new Tablas("B_B23/DATO",10,false),
		new Tablas("B_B22/DATO",10,false),
		new Tablas("B_B21/DATO",10,false),
		new Tablas("B_B17/DATO",10,false),
		new Tablas("B_B16/DATO",10,false),
		new Tablas("B_B15/DATO",10,false),
		new Tablas("B_B14/DATO",10,false),
		new Tablas("B_B13/DATO",10,false),
		new Tablas("B_B12/DATO",10,false),
		new Tablas("B_B11/DATO",10,false),
		new Tablas("INMUEBLES/DATO",45,false),
		new Tablas("ARRENDAMIENTO",3,false),
		new Tablas("INMAFECTO/DATO",21,true),

		
		// NUEVAS pantallas solo datos
		new Tablas("E1REGESTDIR/Dato",6,true),
		new Tablas("E2REGESTOBJ/DATO",6,true),
		new Tablas("E3REGESTAGR/DATO",6,true),
		
		new Tablas("FREATRENTAS/DATO",6,true),
		new Tablas("INMATRENTAS",21,true),
		new Tablas("FREPARFISCAL/DATO",6,true),
		new Tablas("FRETRFISCAL/DATO",6,true),
		new Tablas("FRETRFISINT/DATO",6,true),
		new Tablas("IRDISCAPACIDAD/DATO",4,true),
		
		new Tablas("G2GPACCIONES/DATO",15,false),
		new Tablas("G2GPIMPGANANT/DATO",15,true),
		new Tablas("G2GPIMPGAN/DATO",15,true),
		new Tablas("G2GPIMPPERANT/DATO",15,true),
		new Tablas("G2GPFONDOS/DATO",15,false),
		new Tablas("G2GPOTROS/DATO",14,false)
		

	};
	
	/**
	 *Indica si se debe de mostrar el diálogo indicando que se a sobrepasado el límite de registros para una tabla dada
	 */
	static private boolean b_darError = true;
	
	/**
	 * Contiene las pautas a seguir para el control robusto del número de ocurrencias máximas de cada campo
	 * tabla 
	 * @param nombrePartida
	 * @return true o false dependiendo de si se permite o no añadir una ocurrencia más al campo tabla
	 */
	public static boolean controlNumerodeOcurrencias (String nombrePartida)
	{
		Tablas tabla= null;
		IMotor motor= Aplicacion.motorReglas;
		
		// The partida's idTabla is matched case-insensitively against the tablas entries; if none
		// matches, correccion stays true and the add is allowed.
		String nombreCaracteristica = motor.obtenerCaracteristicasPartida(nombrePartida).getIdTabla();
		boolean correccion= true;
		
		for (int i=0; i< tablas.length;++i)
		{
						
			if (tablas[i].getNombre().equalsIgnoreCase(nombreCaracteristica))
			{
				tabla = tablas[i];
								
				correccion = comprobarTabla (tabla);
				break;
				
			}
			
		}
		
		//control sobre el error y la variable booleana
		if (!correccion && b_darError)
		{
			//Si no se permite dejar introducir mas datos se associa el mensaje 100R356 al nuevo dato
			/*No se cumple con las restricciones establecidas en cuanto a la agrupación de datos en una 
			declaración conjunta ya que se ha superado el número máximo*/
			

			b_darError= false; //evita que el diálogo se muestre de nuevo mientras está abierto
			dialogo("100R356",Validaciones.RECHAZO); 
			b_darError = true;
		}
		return correccion;
	}
	
	/**
	 * Devuelve un objeto tabla buscando por nombre
	 * @param nombre
	 * @return tabla
	 */
	public static Tablas dameTabla (String nombre)
	{
		// Names are compared ignoring case, as in controlNumerodeOcurrencias; returns null when no
		// entry matches.
		for (int i=0; i< tablas.length;++i)
		{
			if (tablas[i].getNombre().equalsIgnoreCase(nombre))
				return tablas[i];
		}
		return null;
	}
	/**
	 * Método que se encarga de comprobar si se puede o no añadir nuevos registros
	 * @param tablas
	 * @return true si se puede añadir el dato false en otro caso
	 */
	private static boolean comprobarTabla(Tablas tablas)
	{
		IMotor motor= null, motorReglasCJ_local = null; 
		Declarantes declarante = null;
		
		int conteoConjunta=0;
		int cuantosDeclarante=0;
		int conjuntaFlag = 0;
		
						
		try
		{
			// If the declarant can't be found, the error is logged and declarante stays null,
			// which is then passed to irDeclaracion2.
			declarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}		
		
		
		motor = FuncionesRenta.irDeclaracion2(declarante);
			
		String nombreTabla = tablas.getNombre();
		// posicion is saved so the cursor can be put back with move() at the end of the count.
		long posicion = motor.getPosicion(nombreTabla);		
		String nompos = "";
		long posNom = -1;
		
		// These tables are tied to a second table whose position is saved in posNom and restored
		// after the count; -1 means there is nothing to restore.
		if (nombreTabla.equalsIgnoreCase("E2REGESTOBJ/DATO"))
		{
			nompos = "MODULOOBJ";
			posNom = motor.getPosicion(nompos);
		}
		else if (nombreTabla.equalsIgnoreCase("E3REGESTAGR/DATO"))
		{
			nompos = "MODULOAGR";
			posNom = motor.getPosicion(nompos);
		}
		else if (nombreTabla.equalsIgnoreCase("INMUEBLES/DATO"))
		{
			nompos = "ARRENDAMIENTO";
			posNom = motor.getPosicion(nompos);
			
		}		
		
		@SuppressWarnings("unchecked")
		ArrayList<String> arreglo = motor.obtenerRegistroTabla(nombreTabla);
		boolean nnul = false;
		// compruebaNueva is skipped for an empty record list, so nnul stays false and the limit
		// check runs.
		if (arreglo.size()!=0) 
		{
			nnul = compruebaNueva (arreglo); // si la nueva partida no está rellena por completo, no se podrá añadir ninguna más.
			
		}
		int maximo = tablas.getMaximo();
		int numRegistros = (int)motor.recordCount(nombreTabla);
		
		// The limit is only checked when the cursor is on the last record and that record has no
		// data yet; otherwise the method ends with true.
		if (posicion == numRegistros && !nnul) {
			
			boolean maxEnConjunta = tablas.isMaxEnConjunta();
			int totalConjunta = 0;
					
		
		motor.moveLast(nombreTabla);
		// si el maximo en conjunta, compruebo el motor conjunta
		conteoConjunta = 0;
		if (maxEnConjunta) //comprobamos si los campos se multiplican en conjunta
		{
			// For INMATRENTAS, the count is taken from the joint rule engine when one exists;
			// otherwise the declarant's own engine is used.
			if (nombreTabla.equalsIgnoreCase("INMATRENTAS"))
			{
				conjuntaFlag = 1;
				if (Aplicacion.motorReglasCJ != null)				
				{
					String INDICE_F1= motor.obtenerPartidaString("INDICE_F1");
					motorReglasCJ_local = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					
					cuantosDeclarante = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motorReglasCJ_local,nombreTabla, declarante, INDICE_F1);
					
					conteoConjunta= comprobarTablaINMARENTAS(motorReglasCJ_local);
					
					// Switching to the unified family engine changes the active engine, so the
					// declarant's engine is loaded again before the cursors are moved.
					motor = FuncionesRenta.irDeclaracion2(declarante);
					
					totalConjunta=conteoConjunta;
				}				
				else
				{
					String INDICE_F1= motor.obtenerPartidaString("INDICE_F1");
					
					cuantosDeclarante = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motor,nombreTabla, declarante, INDICE_F1);
					conteoConjunta= comprobarTablaINMARENTAS(motor);
					
					totalConjunta=conteoConjunta;
				}	
			}			
			else if (nombreTabla.equalsIgnoreCase("INMAFECTO/DATO"))
			{
				conjuntaFlag = 1;
				if (Aplicacion.motorReglasCJ != null)				
				{
					motorReglasCJ_local = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					
					cuantosDeclarante = dameCuantosDelDeclaranteActualHayEnConjunta(motorReglasCJ_local,nombreTabla, declarante);
					
					conteoConjunta= comprobarTablaINMAFECTO(motorReglasCJ_local);
					
					motor = FuncionesRenta.irDeclaracion2(declarante);
					
					// Here numRegistros is added to the joint count; other tables use the joint
					// count alone.
					totalConjunta=conteoConjunta+ numRegistros;
				}				
			}
			else
			{	
				if (Aplicacion.motorReglasCJ != null)				
				{
					long numRegistros_temp = Aplicacion.motorReglasCJ.recordCount(nombreTabla);
					conteoConjunta=conteoConjunta+(int) numRegistros_temp;
				}	

				totalConjunta = conteoConjunta;
			}
			
		}// de maximo en conjunta
		
		boolean control_conteo = true;
				
		if (posicion == numRegistros)
		{
			// si esta a 0 es igual a infinito (colegios, movimiento fondos, ...)
			int espacioRestante;
			
			if (nombreTabla.equalsIgnoreCase("INMATRENTAS"))
			{
				// Example: maximo 21, totalConjunta 15, cuantosDeclarante 5 gives 21-(15-5) = 11
				// free records.
				espacioRestante = maximo-(totalConjunta-cuantosDeclarante); // para inmatrentas hacer tabla
			}
			else				
			{
				// Example: maximo 21, conteoConjunta 18, cuantosDeclarante 4 gives 21-18+4 = 7.
				espacioRestante = maximo-(conteoConjunta)+cuantosDeclarante;
			}
                	
            if (conjuntaFlag != 0)
                {
                	// This branch runs only for INMATRENTAS and INMAFECTO/DATO. A remaining space
                	// of 0 blocks the add even if numRegistros is 0.
                	if (espacioRestante == 0 || numRegistros > espacioRestante)
                		control_conteo = false;                	
                }
            else if  (maximo != 0 && (numRegistros > maximo || (maxEnConjunta && totalConjunta >= maximo)))  // hay tope máximo y la tabla no lo soporta.
				control_conteo = false;         
			
            
            // The cursor is restored even when the add is refused, since moveLast and the joint
            // counts have moved it.
            motor.move(nombreTabla, posicion);
            if (posNom != -1)
            	motor.move(nompos,posNom);
			
		}
		
		
		return control_conteo;
	}
		return true;
	}
	
    public static int dameCuantosDelDeclaranteActualHayEnConjunta(IMotor motor, String tabla, Declarantes decFichero)
    {
    	int num = 0;
    	long posTabla = motor.getPosicion(tabla);
    	
    	long numRegistros = motor.recordCount(tabla);
		if (numRegistros == 0)
		{
			return num;
		}		
		
		try
		{
			// para cada uno de los registros comprobar si es del declarante actual
			for (int i=1;i<= numRegistros;++i)
			{
				motor.move(tabla, i);
				String dato;
				if (tabla.equalsIgnoreCase("INMATRENTAS"))
					dato = motor.obtenerPartidaString("VART");
				else
					dato = motor.obtenerPartidaString("TITD");
				// Accented O is replaced so the declarant name can match the stored VART/TITD
				// value, with case ignored.
				String FrenamePrueba = decFichero.toString().toUpperCase().replaceAll("Ó", "O");
				FrenamePrueba = FrenamePrueba.replaceAll("Ò", "O");

				if (dato.equalsIgnoreCase(FrenamePrueba))
					++num;
			}
		}
		catch (Exception e) 
		{
			AEAT_logger.getLogger().fatal(e);
		}
		finally
		{
			motor.move(tabla,posTabla);
		}
		
		return num;
    }
    /**
     * Busca en FREATRENTAS el registro con el índice indicado y devuelve el número de registros de la tabla
     * @param motor
     * @param tabla
     * @param decFichero
     * @param indicefichero
     * @return número de registros de la tabla
     */
	public static int dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(IMotor motor, String tabla, Declarantes decFichero, String indicefichero)
    {
    	// The matching FREATRENTAS record is made current, so recordCount(tabla) counts the
    	// INMATRENTAS records under it. If there is no match, the cursor ends on the last record.
    	long posTabla = motor.getPosicion("FREATRENTAS/DATO");
    	
    	motor.moveFirst("FREATRENTAS/DATO");
    	int encontrado = 0;
    	for(long cont=0; cont<motor.recordCount("FREATRENTAS/DATO") && encontrado == 0 ;cont++)
		{
			String sVartactual = motor.obtenerPartidaString("INDICE_F1");
			if(sVartactual.equals(indicefichero))
			{
				encontrado = 1;
			}
			
			if(encontrado == 0)//No te muevas a FREATRENTAS/DATO en estado 1
			{
				motor.moveNext("FREATRENTAS/DATO");
			}
		}
		
		int numINMATRENTAS = (int)motor.recordCount(tabla);
		
		motor.move("FREATRENTAS/DATO", posTabla);
		
		return numINMATRENTAS;
		
    }
	
	
	private static int comprobarTablaINMAFECTO(IMotor motor)
	{
		
		long numRegistros = motor.recordCount("INMAFECTO/DATO");
		
		return (int)numRegistros;
		
	}
	
	
	/**
	* Suma los registros de INMATRENTAS de cada uno de los registros de FREATRENTAS.
	* Al terminar restaura las posiciones de ambas tablas.*/
	
	public static int comprobarTablaINMARENTAS(IMotor motor)
	{
		
		long numFREATRENTAS = motor.recordCount("FREATRENTAS/DATO");
		
		long posicionFREATRENTAS = motor.getPosicion("FREATRENTAS/DATO");
		long posicionINMATRENTAS = motor.getPosicion("INMATRENTAS");
		
		motor.moveFirst("FREATRENTAS/DATO");
		int total = 0;
		
		// The cursor is not moved past the last FREATRENTAS record; each iteration counts
		// INMATRENTAS for the current parent.
		for (int i=1; i<=numFREATRENTAS;++i)
		{
			int numINMATRENTAS = (int)motor.recordCount("INMATRENTAS");
			total = total + numINMATRENTAS;
			
			if (i==numFREATRENTAS)
				break;
			else
				motor.moveNext("FREATRENTAS/DATO");
		}
			
		motor.move("FREATRENTAS/DATO", posicionFREATRENTAS);
		motor.move("INMATRENTAS", posicionINMATRENTAS);
				
		return total;
	}
	
	/**
	 * Comprueba si una partida se va a añadir a la nueva o a la lista de registros depende si la partida nueva está vacía o no.
	 * @param arreglo
	 * @return true si lo que hay en arreglo se añade a nueva
	 */
	private static boolean compruebaNueva (ArrayList<String> arreglo)
	{
		String nombre, tipo, valor;
		
		// arreglo is read in triples of name, type and value; a size that is not a multiple of 3
		// throws IndexOutOfBoundsException.
		for (int i=0; i<arreglo.size(); i=i+3)
		{
			nombre= arreglo.get(i);
			tipo= arreglo.get(i+1);
			valor= arreglo.get(i+2);
						
			if (tipo.equalsIgnoreCase("Cadena") || tipo.equalsIgnoreCase("Alfabetico") || tipo.equalsIgnoreCase("Fecha") || tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2"))
			{
				// sin esto no deja poner concepto (que inicialment se carga a "" y es cadena)
				if (valor!=null && valor.length()>0 && !nombre.startsWith("NUMACT"))
					return true;
			}
			else if (tipo.equalsIgnoreCase("Entero") &&  (!nombre.equals("IDINF") && !nombre.equals("ID")))
			{
				if (nombre.startsWith("SL0")) //Porque un sl de salas !=-1 entonces no se puede añadir dato
				{
					if (valor!=null && !valor.equals("-1"))
						return true;
				}
				else if (valor!=null && !valor.equals("0"))
					return true;
			}
			else if (tipo.equalsIgnoreCase("Doble"))
			{
				// A Doble field counts as filled when it is not "0.0"; NUMACT* fields and V01PCD
				// are ignored.
				if (valor!=null && !("0.0".equals(valor)) && !nombre.startsWith("NUMACT") && !nombre.equals("V01PCD"))
					return true;
			}
				
			
		}
		return false;
	}
}
