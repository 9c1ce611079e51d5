/*
 * Computes the block B income figures of the return for each family member and for the joint
 * return, working through the rule engine obtained from FuncionesRenta.irDeclaracion2. calculos_B
 * drives a full run. InicializaValores resets the shared static arrays, and calculaB_Ind then runs
 * for every code B11..B25 of each present member, computing that code's base and keeping a
 * snapshot of its records. calculaB_Totales rebuilds T035, T050 and T743 through the calcular*
 * chain, and calculaB_Conj merges the members' snapshots into the joint return and totals them
 * there. The static state ties these steps together, so member calls must follow the reset, run in
 * code order and come before the joint pass. The dividend code B13 gets special treatment
 * throughout: amounts whose TIPD is 1 are exempt, capped at 1500 per member and again at 1500 for
 * the family.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosB {

	
	static String m_indiceB;
	
	/**
	 * Declarant snapshot, filled by calculaB_Ind with decl 1. Slot k holds the k-th code processed
	 * since InicializaValores (0 for B11 up to 11 for B25 in calculos_B's order), and numDatosD[k]
	 * is that code's record count.
	 */
	private static 		int numDatosD[];
    /**
     * Last slot filled. It is -1 after InicializaValores, so the first calculaB_Ind call writes
     * slot 0; a thirteenth call without a reset would run past the 12 slots.
     */
    private static 		int indiceD;
    /**
     * Values of the IMP1D..IMP5D partidas, one entry per record; entries for fields a code does
     * not carry stay null.
     */
    private static 		String imp1D[][];
    private static 		String imp2D[][];
    private static 		String imp3D[][];
    private static 		String imp4D[][];
    private static 		String imp5D[][];
    /**
     * TIPD value per record, filled only for B13 and B25.
     */
    private static 		String tipoD[][];
    /**
     * IND of each record; CopiarRegistrosAConjunta_Conj matches joint records on it and leaves out
     * records whose IND is 0.
     */
    private static 		String IndicesD[][];

    /**
     * Same layout as the declarant arrays, for the spouse (decl 2).
     */
    private static 		int numDatosC[];
    private static 		int indiceC;
    private static 		String imp1C[][];
    private static 		String imp2C[][];
    private static 		String imp3C[][];
    private static 		String imp4C[][];
    private static 		String imp5C[][];
    private static 		String tipoC[][];
    private static 		String IndicesC[][];

    
    /**
     * Same layout for the first child (decl 3).
     */
    private static 		int numDatosH1[];
    private static 		int indiceH1;
    private static 		String imp1H1[][];
    private static 		String imp2H1[][];
    private static 		String imp3H1[][];
    private static 		String imp4H1[][];
    private static 		String imp5H1[][];
    private static 		String tipoH1[][];
    private static 		String IndicesH1[][];

    
    /**
     * Same layout for the second child (decl 4).
     */
    private static 		int numDatosH2[];
    private static 		int indiceH2;
    private static 		String imp1H2[][];
    private static 		String imp2H2[][];
    private static 		String imp3H2[][];
    private static 		String imp4H2[][];
    private static 		String imp5H2[][];
    private static 		String tipoH2[][];
    private static 		String IndicesH2[][];

    /**
     * Family sums of B13 dividends and of their exempt part. calcularBI_Ind adds every member's
     * amounts to them before the per-member cap, only InicializaValores resets them, and
     * CalcularDividendos caps the exempt sum at 1500.
     */
    private static 		double biTotal;
    private static 		double exenTotal;
    		
    /**
     * Slot 0..3 in imp, exen and suj for the member whose B13 block is being computed;
     * calculaB_Ind sets it before it calls calcularBI_Ind.
     */
    private static 		int indice_excesos;
    
    /**
     * Per-member B13 dividends, their exempt part after the 1500 cap and the taxable rest, indexed
     * by indice_excesos and published by CalcularDividendos.
     */
    private static 		double imp[];
    private static 		double exen[];
    private static 		double suj[];



/**
 * public static void InicializaValores()
 *
 * Descripcion: Funcion que inicializa los valores
 *
 */public static void InicializaValores()
  {
		//Valores necesarios para calcular excesos en dividendos

	    imp = new double[4];
	    // Together with imp above, these hold one entry per member: 0 declarant, 1 spouse, 2 first
	    // child, 3 second child. Resetting all shared state here lets a new run of calculaB_Ind
	    // calls start at slot 0, which is why calculos_B and borrarRendimientos call this first.
	    exen = new double[4];
	    suj = new double[4];
	    
	    
	    // These two totals are zeroed only here; calcularBI_Ind keeps adding each member's B13
	    // amounts to them.
	    biTotal=0;
	    exenTotal=0;
	    
	    numDatosD = new int[12];
	    // Twelve slots, one per code B11..B17 and B21..B25; -1 makes the first call land in slot
	    // 0. The inner arrays are created by calculaB_Ind once the record count is known.
	    indiceD=-1;
	    imp1D = new String[12][];
	    imp2D = new String[12][];
	    imp3D = new String[12][];
	    imp4D = new String[12][];
	    imp5D = new String[12][];
	    tipoD = new String[12][];
	    IndicesD = new String[12][];

	    numDatosC = new int[12];
	    indiceC=-1;
	    imp1C = new String[12][];
	    imp2C = new String[12][];
	    imp3C = new String[12][];
	    imp4C = new String[12][];
	    imp5C = new String[12][];
	    tipoC = new String[12][];
	    IndicesC = new String[12][];

	    numDatosH1 = new int[12];
	    indiceH1=-1;
	    imp1H1 = new String[12][];
	    imp2H1 = new String[12][];
	    imp3H1 = new String[12][];
	    imp4H1 = new String[12][];
	    imp5H1 = new String[12][];
	    tipoH1 = new String[12][];
	    IndicesH1 = new String[12][];

	    numDatosH2 = new int[12];
	    indiceH2=-1;
	    imp1H2 = new String[12][];
	    imp2H2 = new String[12][];
	    imp3H2 = new String[12][];
	    imp4H2 = new String[12][];
	    imp5H2 = new String[12][];
	    tipoH2 = new String[12][];
	    IndicesH2 = new String[12][];
  }
 


 /**
  * public static void calculaB_Ind(String codigo, int decl)
  *
  * Descripcion: funcion que realiza los calculos del bloque B
  */ public static void calculaB_Ind(String codigo, int decl)
  {
		// Computes one code's base for one member and keeps a snapshot of its records; decl 1..4
		// selects declarant, spouse, first child or second child. If cualDeclaracion throws, the
		// error is logged and previa stays null when it is passed on.
		Declarantes previa = null;
	 
	  //El codigo es, por ej, B11
		
   try{
   	previa = FuncionesRenta.cualDeclaracion();
 	  } catch (Exception ex)
     {
	   AEAT_logger.getLogger().fatal(ex);
     }

   
   // Engine of the current declaration; every read, move and write below goes through it.
   IMotor motorR = FuncionesRenta.irDeclaracion2( previa );
   
      
   // For B13 the member's slot has to be chosen before calcularBI_Ind runs, because its dividend
   // branch writes imp, exen and suj at indice_excesos. A decl outside 1..4 leaves the previous
   // slot in place.
   if(codigo.equalsIgnoreCase("B13") )
   {
	   	switch (decl) 
    	{
	      	case 1: //Declarante
	      			indice_excesos=0;
	      			break;
	      	case 2: //Conyuge
	        		indice_excesos=1;
	      			break;
	      	case 3: //Hijo1
	      			indice_excesos=2;
	      			break;
	      	case 4: //Hijo2
	      			indice_excesos=3;
	      			break;
	      	default:
	      			break;
    	}	
   }
   

   // Writes the code's base partida in the current declaration before the records are copied into
   // the snapshot.
   calcularBI_Ind(codigo);
  
   //Saber cuantos campos debemos mirar en cada bloque B
    int num_campos=0;
    // Number of IMPnD fields each code carries, as in calculaB_Conj. Reading stops at IMP5D, so
    // B25's value of 6 reads the same fields as 5. An unknown code keeps 0, and then only IMP1D
    // and IND are read.
    if(codigo.equalsIgnoreCase("B11") || 
       codigo.equalsIgnoreCase("B15") || 
       codigo.equalsIgnoreCase("B16") || 
       codigo.equalsIgnoreCase("B23") || 
       codigo.equalsIgnoreCase("B24") )   
    num_campos=3;
   else if(codigo.equalsIgnoreCase("B12") || 
     	  	 codigo.equalsIgnoreCase("B21") || 
     	  	 codigo.equalsIgnoreCase("B22") )   
   num_campos=4;
   else if(codigo.equalsIgnoreCase("B17") )   
   num_campos=2;
   else if(codigo.equalsIgnoreCase("B25") )   
   num_campos=6;
   else if(codigo.equalsIgnoreCase("B14") )   
   num_campos=1;
   else if(codigo.equalsIgnoreCase("B13") )   
   num_campos=3;
  
   
   // Counted once; the arrays below are sized from this count, so records added later are not in
   // the snapshot.
   long numRegistros = motorR.recordCount("B_"+codigo+"/DATO");
   long clave_activa=-1;
       
      
   if(decl==1) //declarante
   { 
		// Advances to the next slot. calculos_B calls the codes in order B11..B17, B21..B25, so
		// slot 2 is B13 — the same numbering CopiarRegistrosAConjunta_Conj derives from the code
		// digits.
		indiceD++;
		//Queremos coger el numero de veces 
	    numDatosD[indiceD]=(int)numRegistros;
	    imp1D[indiceD] = new String[numDatosD[indiceD]];
	    imp2D[indiceD] = new String[numDatosD[indiceD]];
	    imp3D[indiceD] = new String[numDatosD[indiceD]];
	    imp4D[indiceD] = new String[numDatosD[indiceD]];
	    imp5D[indiceD] = new String[numDatosD[indiceD]];
	    tipoD[indiceD] = new String[numDatosD[indiceD]];
	    IndicesD[indiceD] = new String[numDatosD[indiceD]];

	    // The active record is saved because the loop moves the cursor; it is restored after the
	    // loop so callers find the cursor where it was.
	    clave_activa=motorR.obtenerClaveActiva("B_"+codigo+"/DATO");
			   
	    for(int i=0; i<numDatosD[indiceD]; i++)
	    {
	    	// Engine positions are 1-based, hence i+1 for array index i.
	    	motorR.move("B_"+codigo+"/DATO", i+1);
	    	
	       	// Concatenating with an empty string stores a null partida as the text null.
	       	imp1D[indiceD][i] = motorR.obtenerPartidaString("IMP1D"+codigo)+"";
	    	 //La recogida de impuestos difiere segun el tipo de rendimiento 
	    	if(num_campos>1)
	    	{
			 	imp2D[indiceD][i] = motorR.obtenerPartidaString("IMP2D"+codigo)+"";

		       if(num_campos>2)
		       {
		    	   // Only B13 and B25 records carry a TIPD partida, so it is read only for them.
		    	   if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25") )
		    	    tipoD[indiceD][i] = motorR.obtenerPartidaString("TIPD"+codigo)+"";
		    		
				   imp3D[indiceD][i] = motorR.obtenerPartidaString("IMP3D"+codigo)+"";

		    			if(num_campos>3)
				   		{
							imp4D[indiceD][i] = motorR.obtenerPartidaString("IMP4D"+codigo)+"";
						
							   if(num_campos>4)
							   {
								  imp5D[indiceD][i] = motorR.obtenerPartidaString("IMP5D"+codigo)+"";
							   }
						}
					}
				}

				// IND is copied for every record, whatever num_campos is.
				IndicesD[indiceD][i] = motorR.obtenerPartidaString("IND"+codigo)+"";
			}
					
			motorR.move("B_"+codigo+"/DATO", clave_activa);
				
	  } //if declarante
	  else if (decl ==2) {//Conyuge
	  
		  //Recoger los datos del B antes de volver por el resto
			   indiceC++;
			
			//Queremos coger el numero de veces 
			   numDatosC[indiceC]=(int)numRegistros;
			   // Same copy as for the declarant, into the spouse arrays; the same IMP1D..IMP5D,
			   // TIPD and IND partida names are read in the spouse's declaration.
			   imp1C[indiceC] = new String[numDatosC[indiceC]];
			   imp2C[indiceC] = new String[numDatosC[indiceC]];
			   imp3C[indiceC] = new String[numDatosC[indiceC]];
			   imp4C[indiceC] = new String[numDatosC[indiceC]];
			   imp5C[indiceC] = new String[numDatosC[indiceC]];
			   tipoC[indiceC] = new String[numDatosC[indiceC]];
			   IndicesC[indiceC] = new String[numDatosC[indiceC]];

			   clave_activa=motorR.obtenerClaveActiva("B_"+codigo+"/DATO");
				   
			   for(int i=0; i<numDatosC[indiceC]; i++)
			   {
				   motorR.move("B_"+codigo+"/DATO", i+1);
		    	
			       	imp1C[indiceC][i] = motorR.obtenerPartidaString("IMP1D"+codigo)+"";

			    	 //La recogida de impuestos difiere segun el tipo de rendimiento 
			    	if(num_campos>1)
			    	{
					 	imp2C[indiceC][i] = motorR.obtenerPartidaString("IMP2D"+codigo)+"";

				       if(num_campos>2)
				       {
							   if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25") )
					    	    tipoC[indiceC][i] = motorR.obtenerPartidaString("TIPD"+codigo)+"";
							   
						    	imp3C[indiceC][i] = motorR.obtenerPartidaString("IMP3D"+codigo)+"";

				    			if(num_campos>3)
						   		{
									imp4C[indiceC][i] = motorR.obtenerPartidaString("IMP4D"+codigo)+"";
								
									   if(num_campos>4)
									   {
										  imp5C[indiceC][i] = motorR.obtenerPartidaString("IMP5D"+codigo)+"";
									   }
								}
							}
						}

						IndicesC[indiceC][i] = motorR.obtenerPartidaString("IND"+codigo)+"";
					}
					
					motorR.move("B_"+codigo+"/DATO", clave_activa);
	  } //else if conyuge
	  else if (decl==3) {//Hijo1

		//Recoger los datos del B antes de volver por el resto
		   indiceH1++;
			
			//Queremos coger el numero de veces 
		   numDatosH1[indiceH1]=(int)numRegistros;
		   // Same copy for the first child, into the H1 arrays.
		   imp1H1[indiceH1] = new String[numDatosH1[indiceH1]];
		   imp2H1[indiceH1] = new String[numDatosH1[indiceH1]];
		   imp3H1[indiceH1] = new String[numDatosH1[indiceH1]];
		   imp4H1[indiceH1] = new String[numDatosH1[indiceH1]];
		   imp5H1[indiceH1] = new String[numDatosH1[indiceH1]];
		   tipoH1[indiceH1] = new String[numDatosH1[indiceH1]];
		   IndicesH1[indiceH1] = new String[numDatosH1[indiceH1]];

		   clave_activa=motorR.obtenerClaveActiva("B_"+codigo+"/DATO");
				   
		   for(int i=0; i<numDatosH1[indiceH1]; i++)
		   {
			   motorR.move("B_"+codigo+"/DATO", i+1);
		    	
		       imp1H1[indiceH1][i] = motorR.obtenerPartidaString("IMP1D"+codigo)+"";

		        //La recogida de impuestos difiere segun el tipo de rendimiento 
		    	if(num_campos>1)
		    	{
				 	imp2H1[indiceH1][i] = motorR.obtenerPartidaString("IMP2D"+codigo)+"";

			       if(num_campos>2)
			       {
						   if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25") )
				    	       tipoH1[indiceH1][i] = motorR.obtenerPartidaString("TIPD"+codigo)+"";
	 
						   imp3H1[indiceH1][i] = motorR.obtenerPartidaString("IMP3D"+codigo)+"";

			    			if(num_campos>3)
					   		{
								imp4H1[indiceH1][i] = motorR.obtenerPartidaString("IMP4D"+codigo)+"";
							
								   if(num_campos>4)
								   {
									  imp5H1[indiceH1][i] = motorR.obtenerPartidaString("IMP5D"+codigo)+"";
								   }
							}
						}
					}

					IndicesH1[indiceH1][i] = motorR.obtenerPartidaString("IND"+codigo)+"";
				}
					
		   motorR.move("B_"+codigo+"/DATO", clave_activa);
	  } //else if Hijo1
	  else if (decl==4) {//Hijo2
	 
		  //Recoger los datos del B antes de volver por el resto
			   indiceH2++;
			
				//Queremos coger el numero de veces 
			   numDatosH2[indiceH2]=(int)numRegistros;
			   // Same copy for the second child, into the H2 arrays.
			   imp1H2[indiceH2] = new String[numDatosH2[indiceH2]];
			   imp2H2[indiceH2] = new String[numDatosH2[indiceH2]];
			   imp3H2[indiceH2] = new String[numDatosH2[indiceH2]];
			   imp4H2[indiceH2] = new String[numDatosH2[indiceH2]];
			   imp5H2[indiceH2] = new String[numDatosH2[indiceH2]];
			   tipoH2[indiceH2] = new String[numDatosH2[indiceH2]];
			   IndicesH2[indiceH2] = new String[numDatosH2[indiceH2]];

			   clave_activa=motorR.obtenerClaveActiva("B_"+codigo+"/DATO");
					   
			   for(int i=0; i<numDatosH2[indiceH2]; i++)
			   {
				   motorR.move("B_"+codigo+"/DATO", i+1);
			    	
				   imp1H2[indiceH2][i] = motorR.obtenerPartidaString("IMP1D"+codigo)+"";
			
			        //La recogida de impuestos difiere segun el tipo de rendimiento 
			    	if(num_campos>1)
			    	{
					 	imp2H2[indiceH2][i] = motorR.obtenerPartidaString("IMP2D"+codigo)+"";

				       if(num_campos>2)
				       {
							   if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25") )
					    	       tipoH2[indiceH2][i] = motorR.obtenerPartidaString("TIPD"+codigo)+"";

						    	imp3H2[indiceH2][i] = motorR.obtenerPartidaString("IMP3D"+codigo)+"";

				    			if(num_campos>3)
						   		{
									imp4H2[indiceH2][i] = motorR.obtenerPartidaString("IMP4D"+codigo)+"";
								
									   if(num_campos>4)
									   {
										  imp5H2[indiceH2][i] = motorR.obtenerPartidaString("IMP5D"+codigo)+"";
									   }
								}
							}
						}

						IndicesH2[indiceH2][i] = motorR.obtenerPartidaString("IND"+codigo)+"";
					}
					
				   motorR.move("B_"+codigo+"/DATO", clave_activa);
	  } //else if Hijo2
	
  }//Fin funcion


  /**
   * public static void calculaB_Totales()
   *
   */
   public static void calculaB_Totales(String codigo)
   {
	   //Dependiendo del bloque (B1 o B2) usamos una u otra
	   String tipo = codigo.substring(1,2);
	   
	   // The second character of the code picks the group: a B1 code refreshes T035 through the B1
	   // chain, a B2 code refreshes T050 through the B2 chain, and any other character skips both.
	   // T743 is recomputed in every case from both groups.
	   if(tipo.equals("1")) calcularT035();
	   else if (tipo.equals("2")) calcularT050();
	    
	   calcularT743();
   }//Fin funcion


 /**
  * public static void calculaB_Conj(String codigo)
  *
  */
   public static void calculaB_Conj(String codigo)
   {
	    // Runs in the joint return after every member's calculaB_Ind. num_campos uses the same
	    // table as calculaB_Ind, so the copy writes exactly the fields that were snapshotted.
	    int num_campos=0;
	    if(codigo.equalsIgnoreCase("B11") || 
	       codigo.equalsIgnoreCase("B15") || 
	       codigo.equalsIgnoreCase("B16") || 
	       codigo.equalsIgnoreCase("B23") || 
	       codigo.equalsIgnoreCase("B24") ) 
	    num_campos=3;
	    else if(codigo.equalsIgnoreCase("B12") ||
	    	    codigo.equalsIgnoreCase("B21") || 
	    	    codigo.equalsIgnoreCase("B22") )   
	    num_campos=4;
	    else if(codigo.equalsIgnoreCase("B17") )   
	    num_campos=2;
	    else if(codigo.equalsIgnoreCase("B25") )   
	    num_campos=6;
	    else if(codigo.equalsIgnoreCase("B14") )   
	    num_campos=1;
	    else if(codigo.equalsIgnoreCase("B13") )   
	    num_campos=3;
	    
	    
	   //Copiar los registros a la declaración conjunta
	    CopiarRegistrosAConjunta_Conj(codigo,num_campos);
	    
	   //Calcular la base imponible de la conjunta
	    calcularBI_Conj(codigo);
   }//Fin funcion


  /**
   * public static Double calcularBI_Conj(String codigo)
   *
   */public static Double calcularBI_Conj(String codigo)
   {
	   // Writes the code's base in the joint return. For codes other than B13 it is the plain sum
	   // of IMP1D over all records; for B13 it is the family taxable dividend amount from
	   // CalcularDividendos. The same total is returned.
	   Declarantes prev=null;
	   
		try{
	   		prev = FuncionesRenta.cualDeclaracion();
	 	  } catch (Exception ex)
	     	{ 
				AEAT_logger.getLogger().fatal(ex);
			}
	 
	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   
	   String bloqueB = "B_"+codigo+"/DATO";
	   double total = 0;

	   // Exact, case-sensitive match: a lower-case b13 takes the sum branch here, unlike the
	   // case-insensitive checks elsewhere.
	   if(!codigo.equals("B13"))
	   	{
		   	long clave_activa = motorR.obtenerClaveActiva(bloqueB);
		   	
		   	// recordCount is read again on each pass; with no records the loop is skipped and the
		   	// total stays 0.
		   	for(int i=1; i<= motorR.recordCount(bloqueB); i++)
		   	{
		   		motorR.move(bloqueB,i);
		   		 
		   		double impuesto = 0;
		   	  		
		   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString("IMP1D" + codigo)+""));
		    
		   		total = total + impuesto;
		   	}
	   		
	   		// Writing the literal 0 avoids the text 0.0 that a double zero would give through
	   		// total+""; -0.0 also compares equal to 0 and is written as 0.
	   		if(total==0)
		    	motorR.establecerPartida(codigo, "0");
		    else
		    	motorR.establecerPartida(codigo, total+"");
			
		    // Puts back the record that was active before the loop.
		    motorR.move(bloqueB, clave_activa);
	   	}
	    else //Caso Dividendos
	    {
	    	// Uses biTotal, exenTotal and imp/exen/suj, which the members' calcularBI_Ind runs for
	    	// B13 filled earlier in the same calculos_B run.
	    	total = CalcularDividendos(codigo);
	    }
	 
	    return new Double(total);
   }

   
  /**
   * public static Double calcularBI_Ind(String codigo)
   *
   */public static Double calcularBI_Ind(String codigo)
   {
	   // Same sum as calcularBI_Conj for codes other than B13. For B13 it computes the current
	   // member's dividends in slot indice_excesos and writes the taxable rest as the code's
	   // partida. The returned value is the plain sum, which stays 0 on the B13 path.
	   Declarantes prev=null;
	   
		try{
	   		prev = FuncionesRenta.cualDeclaracion();
	 	  } catch (Exception ex)
	     	{ 
				AEAT_logger.getLogger().fatal(ex);
			}
	 
	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   
	   String bloqueB = "B_"+codigo+"/DATO";
	   double total = 0;

	   if(!codigo.equals("B13"))
	   	{
		   	long clave_activa = motorR.obtenerClaveActiva(bloqueB);
		   	
		   	for(int i=1; i<= motorR.recordCount(bloqueB); i++)
		   	{
		   		motorR.move(bloqueB,i);
		   		 
		   		double impuesto = 0;
		   	  		
		   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString("IMP1D" + codigo)+""));
		    
		   		total = total + impuesto;
		   	}
	   		
	   		if(total==0)
		    	motorR.establecerPartida(codigo, "0");
		    else
		    	motorR.establecerPartida(codigo, total+"");
			
		    motorR.move(bloqueB, clave_activa);
	   	}
	    else //Caso Dividendos
	    {
	    	// Clearing the member's slot first lets the code run again for the same member without
	    	// doubling imp and exen. biTotal and exenTotal have no such reset and grow on every
	    	// run.
	    	imp[indice_excesos]=0;
	    	exen[indice_excesos]=0;
	    	suj[indice_excesos]=0;
	    	    	
	    	long clave_activa = motorR.obtenerClaveActiva(bloqueB);
	    	
	    	for(int i=1; i<= motorR.recordCount(bloqueB); i++)
		   	{
		   		motorR.move(bloqueB,i);
		   		
		   		double impuesto = 0;
		   		double exento = 0;
		   		double porc = 0;
		   		
		   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString("IMP1D" + codigo)+""));
		   		
		   		// Only the TIPD text 1 makes a record's amount exempt; any other value counts as
		   		// fully taxable.
		   		if(motorR.obtenerPartidaString("TIPD" + codigo).equals("1"))
		   			porc=1;
		   		else 
		   			porc=0;
		   		
		   		exento=porc*impuesto;
		    		    	
		   		imp[indice_excesos]+=impuesto;
		   		exen[indice_excesos]+=exento;
		   		
		   		//Acumulados para CalcularDividendos
		   		biTotal+=impuesto;
		   		// exenTotal takes the exempt amount before the per-member cap below; the
		   		// family-wide cap is applied later in CalcularDividendos.
		   		exenTotal+=exento;
		   	}
		   	// The cap applies per member, after the sum. For example, records of 1000 and 900 with
		   	// TIPD 1 and 300 with TIPD 2 give imp 2200 and exen 1900, which is capped to 1500, so
		   	// suj is 700.
		   	if(exen[indice_excesos]>1500)
		   		exen[indice_excesos]=1500;
		   		
		   	suj[indice_excesos]=imp[indice_excesos]-exen[indice_excesos];
	    	
		   	if(suj[indice_excesos]==0)
		   		motorR.establecerPartida(codigo, "0");
		    else
		    	motorR.establecerPartida(codigo, suj[indice_excesos]+"");
			
		    motorR.move(bloqueB, clave_activa);
	    	
	    }
	 
	    return new Double(total);
   }

  
  /**
   * public static Double CalcularDividendos(String codigo)
   */
  public static Double CalcularDividendos(String codigo)
  {
	   // Publishes the dividend figures of the joint run. Each member's imp, exen and suj go under
	   // IMPx/EXENx/SUJx with suffix D, C, H1 or H2, the family totals go under IMPO/EXENO/SUJO,
	   // and the family taxable amount becomes the code's base. Members without B13 data keep the
	   // zeros set by InicializaValores.
	   Declarantes prev=null;
	   
		try{
	   		prev = FuncionesRenta.cualDeclaracion();
	 	  } catch (Exception ex)
	     	{ 
				AEAT_logger.getLogger().fatal(ex);
			}
	 
	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	  
	   double sujTot=0;
	   
	    // Family cap, applied to the static field itself. Two members each with 2200 of dividends
	    // and 1900 exempt give biTotal 4400 and exenTotal 3800, which is cut to 1500, so sujTot is
	    // 2900.
	    if(exenTotal>1500)
	   		exenTotal=1500;
	   		
	   	sujTot=biTotal-exenTotal;
	   		
	   		// Zero values go out as the literal 0 rather than 0.0; slot 0 is the declarant.
	   		if(imp[0]==0)
		    	motorR.establecerPartida("IMPD", "0");
		    else
		    	motorR.establecerPartida("IMPD", imp[0]+"");
	   		if(exen[0]==0)
		    	motorR.establecerPartida("EXEND", "0");
		    else
		    	motorR.establecerPartida("EXEND", exen[0]+"");
	   		if(suj[0]==0)
		    	motorR.establecerPartida("SUJD", "0");
		    else
		    	motorR.establecerPartida("SUJD", suj[0]+"");
			    
	   	    // Slot 1, the spouse.
	   	    if(imp[1]==0)
		    	motorR.establecerPartida("IMPC", "0");
		    else
		    	motorR.establecerPartida("IMPC", imp[1]+"");
	   	    if(exen[1]==0)
		    	motorR.establecerPartida("EXENC", "0");
		    else
		    	motorR.establecerPartida("EXENC", exen[1]+"");
	   	    if(suj[1]==0)
		    	motorR.establecerPartida("SUJC", "0");
		    else
		    	motorR.establecerPartida("SUJC", suj[1]+"");
		    	    
	   	    
	   		// Slot 2, the first child.
	   		if(imp[2]==0)
		    	motorR.establecerPartida("IMPH1", "0");
		    else
		    	motorR.establecerPartida("IMPH1", imp[2]+"");
	   		if(exen[2]==0)
		    	motorR.establecerPartida("EXENH1", "0");
		    else
		    	motorR.establecerPartida("EXENH1", exen[2]+"");
	   		if(suj[2]==0)
		    	motorR.establecerPartida("SUJH1", "0");
		    else
		    	motorR.establecerPartida("SUJH1", suj[2]+"");

	   		// Slot 3, the second child.
	   		if(imp[3]==0)
		    	motorR.establecerPartida("IMPH2", "0");
		    else
		    	motorR.establecerPartida("IMPH2", imp[3]+"");
	   		if(exen[3]==0)
		    	motorR.establecerPartida("EXENH2", "0");
		    else
		    	motorR.establecerPartida("EXENH2", exen[3]+"");
	   		if(suj[3]==0)
		    	motorR.establecerPartida("SUJH2", "0");
		    else
		    	motorR.establecerPartida("SUJH2", suj[3]+"");
		    	    
	   		// Family totals: biTotal before any cap and exenTotal after the 1500 cap.
	   		if(biTotal==0)
		    	motorR.establecerPartida("IMPO", "0");
		    else
		    	motorR.establecerPartida("IMPO", biTotal+"");
	   		if(exenTotal==0)
		    	motorR.establecerPartida("EXENO", "0");
		    else
		    	motorR.establecerPartida("EXENO", exenTotal+"");
	   		if(sujTot==0)
		    	motorR.establecerPartida("SUJO", "0");
		    else
		    	motorR.establecerPartida("SUJO", sujTot+"");

        // The code's own partida (B13 in calculos_B) gets the family taxable amount, which is also
        // returned.
        if(sujTot==0)
        	motorR.establecerPartida(codigo, "0");
        else
         	motorR.establecerPartida(codigo, sujTot+"");
		    	   		
     return new Double(sujTot); 
 }


/**
 * public static Double CalcularDivid_Ventana()
 *
 */public static Double CalcularDivid_Ventana()
 {
		// Recomputes B13 dividends for the current declaration alone, without the static snapshot.
		// It stores them under the current member's IMPx/EXENx/SUJx partidas and, in a joint
		// filing, rebuilds the family totals from the other members' stored partidas. Returns the
		// member's taxable dividends.
		Declarantes previa = null;
		 
		try
		{
			previa = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex)
		{ 
			AEAT_logger.getLogger().fatal(ex);
		}
		
		IMotor motorR = FuncionesRenta.irDeclaracion2( previa );
		 
		 // These locals shadow the static fields of the same name, so this method leaves the
		 // calculos_B accumulators untouched.
		 double biTotal = 0;
		 double exenTotal = 0;
		
		 double sujTot=0;
		 
		 
		 //Realizamos el CalcularDividendos pero con la particularidad de que
		 //vamos sumando todo para dar valor a las tres casillas de imputacion
		 String codigo = "B13";
		 String bloqueB = "B_"+codigo+"/DATO";
		 
		 double dImpDecl = 0;
		 double dExenDecl = 0;
		 double dSubjDecl = 0;
		    	
		 long clave_activa = motorR.obtenerClaveActiva(bloqueB);
		    	
		 // Same per-record rule as calcularBI_Ind: TIPD 1 marks the whole amount exempt.
		 for(int i=1; i<= motorR.recordCount(bloqueB); i++)
		 {
		   		motorR.move(bloqueB,i);
		   		
		   		double impuesto = 0;
		   		double exento = 0;
		   		double porc = 0;
		   		
		   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString("IMP1D" + codigo)+""));
		   		
		   		if(motorR.obtenerPartidaString("TIPD" + codigo).equals("1"))
		   			porc=1;
		   		else 
		   			porc=0;
		   		
		   		exento=porc*impuesto;
		   		
		   		dImpDecl+=impuesto;
		   		dExenDecl+=exento;
		   		
		   		//Totales de la unidad familiar
		   		biTotal+=impuesto;
		   		exenTotal+=exento;
		   }
		   
			// The cursor is restored before any partida is read or written.
			motorR.move(bloqueB, clave_activa);
			
		    // The 1500 member cap applies to the figures stored for this member, while exenTotal
		    // keeps the amount before the cap.
		    if(dExenDecl>1500)
		   		dExenDecl=1500;
		   		
		    dSubjDecl=dImpDecl-dExenDecl;

		    
		    //Se suman a los totales los importes del resto de declarantes
		    //y se guardan los importes del declarante actual
			if (previa == Declarantes.Declarante)
			{				
				// Other members' figures come from partidas stored by earlier runs. A null or
				// empty text adds nothing, so a member never computed counts as 0.
				String imp_conyuge_aux = motorR.obtenerPartidaString("IMPC");
				if (imp_conyuge_aux != null && !imp_conyuge_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_conyuge_aux);

				String imp_hijo1_aux = motorR.obtenerPartidaString("IMPH1");
				if (imp_hijo1_aux != null && !imp_hijo1_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo1_aux);
				
				String imp_hijo2_aux = motorR.obtenerPartidaString("IMPH2");
				if (imp_hijo2_aux != null && !imp_hijo2_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo2_aux);

				String exen_conyuge_aux = motorR.obtenerPartidaString("EXENC");
				if (exen_conyuge_aux != null && !exen_conyuge_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_conyuge_aux);

				String exen_hijo1_aux = motorR.obtenerPartidaString("EXENH1");
				if (exen_hijo1_aux != null && !exen_hijo1_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo1_aux);

				String exen_hijo2_aux = motorR.obtenerPartidaString("EXENH2");
				if (exen_hijo2_aux != null && !exen_hijo2_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo2_aux);
									
				// The declarant's own figures go under the D names. This branch does not read
				// those names, so the own amount is counted once, from the records.
				if(dImpDecl==0)
				   	 motorR.establecerPartida("IMPD", "0");
				   else
				   	 motorR.establecerPartida("IMPD", dImpDecl+"");
		    		if(dExenDecl==0)
		    			motorR.establecerPartida("EXEND", "0");
		     		else
		     			motorR.establecerPartida("EXEND", dExenDecl+"");
		     		if(dSubjDecl==0)
		     			motorR.establecerPartida("SUJD", "0");
		     		else
		     			motorR.establecerPartida("SUJD", dSubjDecl+"");
			}
		    else if (previa == Declarantes.Conyuge)
		    {				
				// Spouse branch: reads the D, H1 and H2 names and writes the C names.
				String imp_declarante_aux=motorR.obtenerPartidaString("IMPD");
				if (imp_declarante_aux != null && !imp_declarante_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_declarante_aux);
				
				String imp_hijo1_aux = motorR.obtenerPartidaString("IMPH1");
				if (imp_hijo1_aux != null && !imp_hijo1_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo1_aux);
				
				String imp_hijo2_aux = motorR.obtenerPartidaString("IMPH2");
				if (imp_hijo2_aux != null && !imp_hijo2_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo2_aux);

				String exen_declarante_aux = motorR.obtenerPartidaString("EXEND");
				if (exen_declarante_aux != null && !exen_declarante_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_declarante_aux);

				String exen_hijo1_aux = motorR.obtenerPartidaString("EXENH1");
				if (exen_hijo1_aux != null && !exen_hijo1_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo1_aux);

				String exen_hijo2_aux = motorR.obtenerPartidaString("EXENH2");
				if (exen_hijo2_aux != null && !exen_hijo2_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo2_aux);
		    	
				if(dImpDecl==0)
			    	motorR.establecerPartida("IMPC", "0");
			    else
			    	motorR.establecerPartida("IMPC", dImpDecl+"");
		    		if(dExenDecl==0)
			    	motorR.establecerPartida("EXENC", "0");
			    else
			    	motorR.establecerPartida("EXENC", dExenDecl+"");
		     		if(dSubjDecl==0)
		     			motorR.establecerPartida("SUJC", "0");
		     		else
		     			motorR.establecerPartida("SUJC", dSubjDecl+"");
			}
		    else if (previa == Declarantes.Hijo1)
		    {				

		    	// First child branch: reads the D, C and H2 names and writes the H1 names.
		    	String imp_declarante_aux=motorR.obtenerPartidaString("IMPD");
				if (imp_declarante_aux != null && !imp_declarante_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_declarante_aux);
				
				String imp_conyuge_aux=motorR.obtenerPartidaString("IMPC");
				if (imp_conyuge_aux != null && !imp_conyuge_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_conyuge_aux);
				
				String imp_hijo2_aux = motorR.obtenerPartidaString("IMPH2");
				if (imp_hijo2_aux != null && !imp_hijo2_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo2_aux);

				String exen_declarante_aux = motorR.obtenerPartidaString("EXEND");
				if (exen_declarante_aux != null && !exen_declarante_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_declarante_aux);

				String exen_conyuge_aux = motorR.obtenerPartidaString("EXENC");
				if (exen_conyuge_aux != null && !exen_conyuge_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_conyuge_aux);

				String exen_hijo2_aux = motorR.obtenerPartidaString("EXENH2");
				if (exen_hijo2_aux != null && !exen_hijo2_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo2_aux);
				
				if(dImpDecl==0)
			    	motorR.establecerPartida("IMPH1", "0");
			    else
			    	motorR.establecerPartida("IMPH1", dImpDecl+"");
		    	if(dExenDecl==0)
			    	motorR.establecerPartida("EXENH1", "0");
			    else
			    	motorR.establecerPartida("EXENH1", dExenDecl+"");
		    	if(dSubjDecl==0)
		     	   	motorR.establecerPartida("SUJH1", "0");
		    	else
		     		motorR.establecerPartida("SUJH1", dSubjDecl+"");
			}
		    else if (previa == Declarantes.Hijo2)
		    {				
		    	// Second child branch: reads the D, C and H1 names and writes the H2 names.
		    	String imp_declarante_aux=motorR.obtenerPartidaString("IMPD");
				if (imp_declarante_aux != null && !imp_declarante_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_declarante_aux);
				
				String imp_conyuge_aux=motorR.obtenerPartidaString("IMPC");
				if (imp_conyuge_aux != null && !imp_conyuge_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_conyuge_aux);
				
				String imp_hijo1_aux = motorR.obtenerPartidaString("IMPH1");
				if (imp_hijo1_aux != null && !imp_hijo1_aux.equalsIgnoreCase(""))
					biTotal += Double.parseDouble(imp_hijo1_aux);

				String exen_declarante_aux = motorR.obtenerPartidaString("EXEND");
				if (exen_declarante_aux != null && !exen_declarante_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_declarante_aux);

				String exen_conyuge_aux = motorR.obtenerPartidaString("EXENC");
				if (exen_conyuge_aux != null && !exen_conyuge_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_conyuge_aux);

				String exen_hijo1_aux = motorR.obtenerPartidaString("EXENH1");
				if (exen_hijo1_aux != null && !exen_hijo1_aux.equalsIgnoreCase(""))
					exenTotal += Double.parseDouble(exen_hijo1_aux);
		    	
				if(dImpDecl==0)
					motorR.establecerPartida("IMPH2", "0");
					else
					motorR.establecerPartida("IMPH2", dImpDecl+"");
				if(dExenDecl==0)
					motorR.establecerPartida("EXENH2", "0");
					else
					motorR.establecerPartida("EXENH2", dExenDecl+"");
				if(dSubjDecl==0)
		     	   	motorR.establecerPartida("SUJH2", "0");
		     	else
		     		motorR.establecerPartida("SUJH2", dSubjDecl+"");
			}
		    
		    // Family totals are written only for a joint filing, and this 1500 cap covers the
		    // whole family. For example, own exempt 1200 plus a stored EXENC of 900 gives 2100,
		    // which is cut to 1500. When previa matches none of the four members, the totals hold
		    // only this declaration's records.
		    if(Irpf2009.bConjunta)
		    {
			    if(exenTotal>1500)
			    	exenTotal=1500;

			    sujTot=biTotal-exenTotal;

			    if(biTotal==0)
					motorR.establecerPartida("IMPO", "0");
				else
					motorR.establecerPartida("IMPO", biTotal+"");
			
			    if(exenTotal==0)
					motorR.establecerPartida("EXENO", "0");
				else
					motorR.establecerPartida("EXENO", exenTotal+"");
				    		
			    if(sujTot==0)
					motorR.establecerPartida("SUJO", "0");
				else
					motorR.establecerPartida("SUJO", sujTot+"");
			}
		    
		    // Returns the member's capped taxable amount, not the family one.
		    return new Double(dSubjDecl); 
 }


 /**
  * public static double calcular_Partida_BI(String codigo, String part)
  *
  */public static double calcular_Partida_BI(String codigo, String part)
  {
	   // Sums the field part+D+codigo over every record of the code's block in the current
	   // declaration and returns it without writing anything. For B13 with part IMP1 the result is
	   // the taxable dividends instead: the sum minus the TIPD 1 part capped at 1500. For example,
	   // 1000 and 800, both TIPD 1, give 1800 minus 1500, which is 300.
	   Declarantes prev=null;
	   
		try{
	   		prev = FuncionesRenta.cualDeclaracion();
	 	  } catch (Exception ex)
	     	{ 
				AEAT_logger.getLogger().fatal(ex);
			}
	 
	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   
	   double imp = 0;
	   
	   String bloqueB = "B_"+codigo+"/DATO";
	   
	   // Exact match on both arguments; B13 with any other part, such as IMP2 or IMP3, takes the
	   // plain sum below.
	   if(codigo.equals("B13") && part.equals("IMP1"))
	   {
		   
		    double dImpDecl = 0;
		    double dExenDecl = 0;
		    
		   	long clave_activa = motorR.obtenerClaveActiva(bloqueB);
		    	
		   	for(int i=1; i<= motorR.recordCount(bloqueB); i++)
		   	{
		   		motorR.move(bloqueB,i);
		   		
		   		double impuesto = 0;
		   		double exen = 0;
		   		double porc = 0;
		   		
		   		// A null partida becomes the text null, and Double.parseDouble then throws
		   		// NumberFormatException, which is not caught here.
		   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString(part+"D" + codigo)+""));
		   		
		   		if(motorR.obtenerPartidaString("TIPD" + codigo).equals("1"))
		   			porc=1;
		   		else 
		   			porc=0;
		   		
		   		exen=porc*impuesto;
		    		    	
		   		dImpDecl+=impuesto;
		   		dExenDecl+=exen;
		   	}
		   	
		   	if(dExenDecl>1500)dExenDecl=1500;
		   	
		   	imp=dImpDecl-dExenDecl;
		   	
		   	motorR.move(bloqueB, clave_activa);
	   }else 
		   {
			   // Plain sum for every other code and part; with no records it returns 0.
			   long clave_activa = motorR.obtenerClaveActiva(bloqueB);
			   
			   for(int i=1; i<= motorR.recordCount(bloqueB); i++)
			   	{
			   		motorR.move(bloqueB,i);
			   	  		
			   		double impuesto = 0;
			   		impuesto = (Double.parseDouble(motorR.obtenerPartidaString(part+"D" + codigo)+""));
			    
			   		imp+=impuesto;
			   		
			   	}
			   
			   motorR.move(bloqueB, clave_activa);
		   }
	   
	   return imp;	   
  }  


 /**
  * public static Double calcularB1II()
  *
  */public static Double calcularB1II()
  {
      // B1II is the IMP1 sum over the seven B1 codes, with B13 counted net of its exempt dividends
      // through calcular_Partida_BI. The engine fetched here is used only to write the result.
      Declarantes prev=null;
	   
  		try{
  	   		prev = FuncionesRenta.cualDeclaracion();
  	 	  } catch (Exception ex)
  	     	{ 
  				AEAT_logger.getLogger().fatal(ex);
  			}
  	 
  	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
  	   
  	   double imp = 0;
       
  	 imp+=calcular_Partida_BI("B11","IMP1");
  	 imp+=calcular_Partida_BI("B12","IMP1");
  	 imp+=calcular_Partida_BI("B13","IMP1");
  	 imp+=calcular_Partida_BI("B14","IMP1");
  	 imp+=calcular_Partida_BI("B15","IMP1");
  	 imp+=calcular_Partida_BI("B16","IMP1");
  	 imp+=calcular_Partida_BI("B17","IMP1");
  	 
  	 if (imp==0)
  		 motorR.establecerPartida("B1II", "0");
     else
       	 motorR.establecerPartida("B1II", imp+"");
     
  	 return new Double(imp);
  }

  /**
   * public static Double calcularB1GD() 
   *
   */public static Double calcularB1GD()
   {
		 // B1GD adds IMP3 of B11, B13 and B15 and IMP4 of B12; the other B1 codes contribute
		 // nothing.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	   double imp = 0;
	   	   
	   	   imp+=calcular_Partida_BI("B11","IMP3");
	   	   imp+=calcular_Partida_BI("B12","IMP4");
	   	   imp+=calcular_Partida_BI("B13","IMP3");
	   	   imp+=calcular_Partida_BI("B15","IMP3");
	     	 
	   	   if (imp==0)motorR.establecerPartida("B1GD", "0");
	       else motorR.establecerPartida("B1GD", imp+"");
	     
	   	 return new Double(imp);
   } 

  /**
   * public static Double calcularB1RN()
   *
   */public static Double calcularB1RN()
   {
		 // Recomputes B1II and B1GD, reads both back from the engine as text and subtracts, so
		 // B1RN = B1II - B1GD; 5000 and 1200 give 3800. The stored text is either 0 or a double's
		 // string form, both of which parseDouble accepts.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	  calcularB1II();
	   	  calcularB1GD();
	   	     
	   	   double imp = 0;
	   	   
	   	   String b1ii = motorR.obtenerPartidaString("B1II")+"";
	   	   String b1gd = motorR.obtenerPartidaString("B1GD")+"";
	   	   
	   	   imp = (Double.parseDouble(b1ii)) - (Double.parseDouble(b1gd));
	   	   
	   	   if (imp==0)motorR.establecerPartida("B1RN", "0");
	       else motorR.establecerPartida("B1RN", imp+"");
	     
	   	 return new Double(imp);
   } 


  /**
   * public static Double calcularB1RED()
   *
   */public static Double calcularB1RED()
   {
		 // B1RED is the IMP3 sum of B16 alone.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	   double imp = 0;
	   
	     	 imp+=calcular_Partida_BI("B16","IMP3");
	     	 
	   	   if (imp==0)motorR.establecerPartida("B1RED", "0");
	       else motorR.establecerPartida("B1RED", imp+"");
	     
	   	 return new Double(imp);
    } 
  
  /**
   * public static Double calcularT035()
   *
   */public static Double calcularT035()
   {
		 // T035 = B1RN - B1RED, each recomputed first and read back as stored text; a B1RN of 3800
		 // and a B1RED of 300 give 3500. calculaB_Totales calls this for any B1 code.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	     	  
	   	   calcularB1RN();
	   	   calcularB1RED();

	   	  double imp = 0;
	   	   
	   	   String b1rn = motorR.obtenerPartidaString("B1RN")+"";
	   	   String b1red = motorR.obtenerPartidaString("B1RED")+"";
	   	   
	   	   imp = (Double.parseDouble(b1rn)) - (Double.parseDouble(b1red));
	   	   
	   	   if (imp==0)motorR.establecerPartida("T035", "0");
	       else motorR.establecerPartida("T035", imp+"");
	     
	   	 return new Double(imp);
  }

  /**
   * public static Double calcularB2II()
   *
   */public static Double calcularB2II()
   {
       // IMP1 sum over B21..B25. B25's IMP1 is a plain sum here, since only B13 gets the dividend
       // treatment in calcular_Partida_BI.
       Declarantes prev=null;
	   
  		try{
  	   		prev = FuncionesRenta.cualDeclaracion();
  	 	  } catch (Exception ex)
  	     	{ 
  				AEAT_logger.getLogger().fatal(ex);
  			}
  	 
  	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
  	   
  	   double imp = 0;
       
  	 imp+=calcular_Partida_BI("B21","IMP1");
  	 imp+=calcular_Partida_BI("B22","IMP1");
  	 imp+=calcular_Partida_BI("B23","IMP1");
  	 imp+=calcular_Partida_BI("B24","IMP1");
  	 imp+=calcular_Partida_BI("B25","IMP1");
  	 
  	 if (imp==0)
  		 motorR.establecerPartida("B2II", "0");
     else
       	 motorR.establecerPartida("B2II", imp+"");
     
  	 return new Double(imp);
  }

  /**
   * public static Double calcularB2GD() 
   *
   */public static Double calcularB2GD()
   {
		 // B2GD is the IMP2 sum of B21, B22 and B25; B23 and B24 contribute nothing.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	   double imp = 0;
	   	   
	   	   imp+=calcular_Partida_BI("B21","IMP2");
	   	   imp+=calcular_Partida_BI("B22","IMP2");
	   	   imp+=calcular_Partida_BI("B25","IMP2");
	     	 
	   	   if (imp==0)
	   	   	{
		   		motorR.establecerPartida("B2GD", "0");
	   	   	}
	       else
	       {
	    	   motorR.establecerPartida("B2GD", imp+"");
	       }
	     
	   	 return new Double(imp);
   } 

 
  /**
   * public static Double calcularB2RN()
   *
   */public static Double calcularB2RN()
   {
		 // B2RN = B2II - B2GD, with both recomputed and read back from the engine first.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	  calcularB2II();
	   	  calcularB2GD();
	   	     
	   	   double imp = 0;
	   	   
	   	   String b2ii = motorR.obtenerPartidaString("B2II")+"";
	   	   String b2gd = motorR.obtenerPartidaString("B2GD")+"";
	   	   
	   	   imp = (Double.parseDouble(b2ii)) - (Double.parseDouble(b2gd));
	   	   
	   	   if(imp==0)
	   	   {
	   		   motorR.establecerPartida("B2RN", "0");
	   	   }else{  
	       	   motorR.establecerPartida("B2RN", imp+"");
		   	   }
	   	 return new Double(imp);
  } 


   /**
   * public static Double calcularB2RED()
   *
   */public static Double calcularB2RED()
   {
		 // Takes a different field per code: IMP4 of B21 and B22, IMP3 of B23 and B24, and IMP5 of
		 // B25.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	   double imp = 0;
	   
	   	   imp+=calcular_Partida_BI("B21","IMP4");
	   	   imp+=calcular_Partida_BI("B22","IMP4");
	   	   imp+=calcular_Partida_BI("B23","IMP3");
	   	   imp+=calcular_Partida_BI("B24","IMP3");
	   	   imp+=calcular_Partida_BI("B25","IMP5");
	     	 
	   	   if (imp==0)motorR.establecerPartida("B2RED", "0");
	       else {
	    	   motorR.establecerPartida("B2RED", imp+"");
	       }
	     
	   	 return new Double(imp);
  }

   
/**
 * public static Double calcularT050()
 *
 */public static Double calcularT050()
 {
		 // T050 = B2RN - B2RED; each call recomputes the whole B2 chain from the records.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	     	  
	   	   calcularB2RN();
	   	   calcularB2RED();

	   	  double imp = 0;
	   	   
	   	   String b2rn = motorR.obtenerPartidaString("B2RN")+"";
	   	   String b2red = motorR.obtenerPartidaString("B2RED")+"";
	   	   
	   	   imp = (Double.parseDouble(b2rn)) - (Double.parseDouble(b2red));
	   	   
	   	   if (imp==0)motorR.establecerPartida("T050", "0");
	   	   else
	   	   {
	       	   motorR.establecerPartida("T050", imp+"");
	   	   }
	     
	   	 return new Double(imp);
}

 
/**
 * public static Double calcularT743()
 *
 */
   public static Double calcularT743()
   {
		 // Sums one field from every code except B14: IMP2 of B11, B12, B13, B15, B16, B17, B23
		 // and B24, and IMP3 of B21, B22 and B25. calculaB_Totales runs this after either group,
		 // so one calculos_B pass computes it twice per declaration.
		 Declarantes prev=null;
		   
	   		try{
	   	   		prev = FuncionesRenta.cualDeclaracion();
	   	 	  } catch (Exception ex)
	   	     	{ 
	   				AEAT_logger.getLogger().fatal(ex);
	   			}
	   	 
	   	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	   	   
	   	   double imp = 0;
	   
	   	 imp+=calcular_Partida_BI("B11","IMP2");
	   	 imp+=calcular_Partida_BI("B12","IMP2");
	   	 imp+=calcular_Partida_BI("B13","IMP2");
	   	 imp+=calcular_Partida_BI("B15","IMP2");
	   	 imp+=calcular_Partida_BI("B16","IMP2");
	   	 imp+=calcular_Partida_BI("B17","IMP2");
	   	 imp+=calcular_Partida_BI("B21","IMP3");
	   	 imp+=calcular_Partida_BI("B22","IMP3");
	   	 imp+=calcular_Partida_BI("B23","IMP2");
	   	 imp+=calcular_Partida_BI("B24","IMP2");
	   	 imp+=calcular_Partida_BI("B25","IMP3");
	     	 
	   	 if (imp==0) motorR.establecerPartida("T743", "0");
	   	 else
	   	 {
	   		 motorR.establecerPartida("T743", imp+"");
	   	 }
	     
	   	 return new Double(imp);
  }
   
   /**
    * Each preparaIndice variant passes the IMPnD prefixes its code carries to daValorAlIndice and
    * returns the text true; Dat6 stops at IMP5D like the snapshot reads.
    */
   public static String preparaIndiceTit10Dat1(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D"});
	   return "true";	
   }
   
   public static String preparaIndiceTit10Dat2(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D","IMP2D"});
	   return "true";
   }
   
   public static String preparaIndiceTit10Dat3(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D","IMP2D","IMP3D"});
	   return "true";
   }
   /**
    * Works like the three-field variant, then refreshes the member's and the family dividend
    * partidas through CalcularDivid_Ventana; that method's return value is dropped.
    */
   public static String preparaIndiceDividendos(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D","IMP2D","IMP3D"});
	   CalcularDivid_Ventana();
	   return "true";
   }
   
   public static String preparaIndiceTit10Dat4(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D","IMP2D","IMP3D","IMP4D"});
	   return "true";
   }
   
   public static String preparaIndiceTit10Dat6(String codigo)
   {
	   daValorAlIndice(codigo, new String[]{"IMP1D","IMP2D","IMP3D","IMP4D","IMP5D"});
	   return "true";
   }
   
   /**
    * Gives the current record of block codigo a record index the first time it holds a value.
    * INDICE+codigo keeps the last index handed out for the code, and IND+codigo holds the record's
    * own index, where 0 means none yet. For example, with INDICE 4, IND 0 and an IMP1D of 250.0,
    * both IND and INDICE become 5, while a record that already has IND 3 is left as it is.
    */
   public static void daValorAlIndice(String codigo, String[]  lista)
   {
	   int miIndice=0;
	   boolean valor = false;
		
	   Declarantes previa = null;
       
	   try
       {
    	   previa = FuncionesRenta.cualDeclaracion();
       }catch (Exception e){
    	   AEAT_logger.getLogger().fatal(e);
       }
       
       IMotor motorR = FuncionesRenta.irDeclaracion2( previa );

       
       //Ver si alguno de los importes tiene valor
       for(int i=0; i<lista.length; i++)
       {
    	   // Only the exact text 0.0 counts as empty; null is skipped, while a value stored as 0
    	   // counts as filled.
    	   String masInf = motorR.obtenerPartidaString(lista[i]+codigo);
	       if(masInf!=null && !masInf.equals("0.0"))
	    	   	   valor=true;
       }
	    
	   String elincide =motorR.obtenerPartidaString("IND"+codigo);

	   // A miaux of 0 means the record has no index yet; only then is a new one drawn from INDICE.
	   int miaux = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
     
	   if(valor)
	   {
		   if(miaux==0)
		      {
		    	//Obtener valor y aumentar
				miIndice = Integer.parseInt(motorR.obtenerPartidaString("INDICE"+codigo)+"");
				miIndice++;
		      }
		      
		      // IND and INDICE are written together, which keeps INDICE at the highest index
		      // handed out.
		      if(elincide==null || elincide.equals("0")){
			    	motorR.partidaModificada("IND"+codigo, miIndice+"");
			    	motorR.partidaModificada("INDICE"+codigo, miIndice+"");
		      }else {
		    	  Integer.parseInt(elincide);
		      }
		   
	   }
   }
   
  /**
   * Splits shared amounts between the two spouses. Each id[i] field of the current record is
   * halved and the half goes to nuevoId[i] here; in the other spouse's declaration, a record with
   * the same IND gets the half in nuevoId[i] and the full amount in id[i]. id and nuevoId are
   * walked in step, so nuevoId must not be longer than id. Without a spouse, or for a member other
   * than declarant or spouse, the amounts are copied whole instead.
   */
  public static void HacerMitades(String codigo, String[] id, String nuevoId[])
  {
	  Declarantes prev=null;
	   
		try{
	   		prev = FuncionesRenta.cualDeclaracion();
	 	  } catch (Exception ex)
	     	{ 
			AEAT_logger.getLogger().fatal(ex);
			}
	 
	   IMotor motorR = FuncionesRenta.irDeclaracion2( prev );
	    
	   try
	   {
		   //Sin conyuge, o fuera del declarante y del conyuge, se copian los importes sin dividir
		   if(!Irpf2009.bConyuge || (prev != Declarantes.Declarante && prev != Declarantes.Conyuge) )
		   {
				// Whole-amount path: copies each value that is present and not 0.0, sets COMUN to
				// false, sets the COMUN partida's state and stops. Any exception in this block is
				// swallowed, and the split below then runs.
				for(int i=0; i<id.length; i++)
				{
					String datosMax = motorR.obtenerPartidaString(id[i]+codigo);
					if(datosMax!=null && !datosMax.equals("0.0"))
						motorR.establecerPartida(nuevoId[i]+codigo, datosMax);
				}
				motorR.partidaModificada("COMUN"+codigo, "false");
				motorR.establecerEstado("COMUN"+codigo, 253);
				return;
		   }
	   }catch (Exception ex){}

		// Position of the current record, used at the end to put the cursor back.
		long clave_activa_B_origen1 = motorR.getPosicion("B_"+codigo+"/DATO");
		   
		double mitades[] = new double[id.length];
		boolean valor = false;
		
		for(int i=0; i<id.length; i++)
		{
			String datosMax = motorR.obtenerPartidaString(id[i]+codigo);
			if(datosMax!=null && !datosMax.equals("0.0"))
			{
				// A field holding 1000.0 gives 500.0; a missing or 0.0 field leaves its half at 0.
				mitades[i]=(Double.parseDouble(datosMax))/2; 
				valor=true;
			}
		}
		
		int tipo=0;
						
		// TIPD is carried over so the other spouse's B13 or B25 record keeps the same type.
		if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
	  	{
			tipo=Integer.parseInt(motorR.obtenerPartidaString("TIPD" + codigo)+"");
	  	}
	  	
		// Same index rule as daValorAlIndice: an existing IND is reused, otherwise INDICE+1 is
		// drawn and stored in both partidas. With no value at all, indiceCopiado stays 0.
		int indiceCopiado=0;
		
		String elincide =motorR.obtenerPartidaString("IND"+codigo);
		int miaux = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
		      
		if(valor)
		{
			if(miaux==0)
		    {
		    	//Obtener valor y aumentar
				indiceCopiado = Integer.parseInt(motorR.obtenerPartidaString("INDICE"+codigo));
				indiceCopiado++;
		    }
		      
		    if(elincide!=null && !elincide.equals("0"))
			  indiceCopiado  = Integer.parseInt(elincide);
		    else
		    {
		    	motorR.partidaModificada("IND"+codigo, indiceCopiado+"");
		    	motorR.partidaModificada("INDICE"+codigo, indiceCopiado+"");
		    }
		}
	
	//Dar valor a los datos del vector para el conyuge
				
		for(int i=0; i<nuevoId.length; i++)
		{
			if(mitades[i]==0)
		    	motorR.establecerPartida(nuevoId[i]+codigo, "0");
		    else
		      	motorR.establecerPartida(nuevoId[i]+codigo, mitades[i]+"");
		}
		  		 				
	//Recorrer lo del otro conyuge
		  	 
		Declarantes previaNueva = null;
		 
		try
		{
			// The current declaration is read again so the other spouse's engine can be chosen
			// from it.
			previaNueva = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex)
		{ 
			ex.printStackTrace();
		}
		
		// The declarant pairs with the spouse and the spouse with the declarant; for any other
		// member motorR stays on the current declaration.
		if(previaNueva == Declarantes.Conyuge)
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		else if(previaNueva == Declarantes.Declarante)
			motorR = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

		String bloqueB = "B_"+codigo+"/DATO";
		
		//Ahora a comprobar si existe un registro con el mismo indice o vacio
		boolean encontrado = false;
		    	
		// Searches the other spouse's block for the first record with the same IND or an unused
		// one with IND 0; the break leaves the cursor on it.
		int num = (int)motorR.recordCount(bloqueB);
		int indCop = -1;
		    
		for(int i=1; i<= num; i++)
		{
			motorR.move(bloqueB,i);
			 
		   	indCop = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
		    if(indiceCopiado==indCop || indCop==0)
		    {
		    	encontrado=true;
		    	break;
		    }
		}
		
		   	 // With no match a record is added, marked shared and, for B13 and B25, given the
		   	 // carried TIPD; the loop below then fills its amounts.
		   	 if(!encontrado)
		   	 {
		   		 //Añadir registro 
		   		 motorR.añadirRegistro(bloqueB); 
		   		 
		   		 motorR.establecerPartida("COMUN"+codigo, "true");
		   		 
		   		 if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
		   		 {
			   		 if(tipo==0)
			   		 		motorR.establecerPartida("TIPD" + codigo, "0");
			      	 else
			    	 		motorR.establecerPartida("TIPD" + codigo, tipo+"");
			    }
		   	 }else if (indCop==0){
			   	 // A reused record with IND 0 is marked shared and gets TIPD, while a record that
			   	 // already carries the same IND keeps its COMUN and TIPD.
			   	 motorR.establecerPartida("COMUN"+codigo, "true");
			   
			   	 if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
			   	 {
			   		if(tipo==0)
			   				motorR.establecerPartida("TIPD" + codigo, "0");
			      	else
			    			motorR.establecerPartida("TIPD" + codigo, tipo+"");
			   	 }
		   	 }
		   	 
		   	 // In the other declaration nuevoId gets the half and id gets the half doubled back to
		   	 // the full amount, for example 500.0 and 1000.0.
		   	 for(int i=0; i<nuevoId.length; i++)
			    {
				    if(mitades[i]==0)
				    {
					       motorR.establecerPartida(nuevoId[i]+codigo, "0");
				    	   motorR.establecerPartida(id[i]+codigo, "0");
				    }
				    else
				    {
				    	motorR.establecerPartida(nuevoId[i]+codigo, mitades[i]+"");
				    	motorR.establecerPartida(id[i]+codigo, mitades[i]*2+"");
				   	}
			    }
		   	 
			//actualizar indice en 2 decl.
			motorR.partidaModificada("IND"+codigo, indiceCopiado+"");
			
		//Volver a la situacion inicial
		FuncionesRenta.irDeclaracion2(previaNueva).move("B_"+codigo+"/DATO", clave_activa_B_origen1);
  }
  
  
  
	
/**
 * Deletes the current record of block codigo in the current declaration and, in a joint filing,
 * the first joint record with the same IND. It then recomputes the block's base and the totals.
 * InicializaValores runs first, so the calculos_B snapshot is cleared as well.
 */
public static String borrarRendimientos(String codigo)
{
	  InicializaValores();

	  Declarantes previa = null;
         
	   try
       {
    	   previa = FuncionesRenta.cualDeclaracion();
       }catch (Exception e){
    	   AEAT_logger.getLogger().fatal(e);
       }
       
       
       IMotor motorR = FuncionesRenta.irDeclaracion2( previa );
	  
       String bloqueB = "B_"+codigo+"/DATO";
          
       // The current record is remembered before the joint declaration is visited; the cursor is
       // moved back to it before the deletion.
       long clave_activa = motorR.getPosicion(bloqueB);
       
       // IND links the member's record to its copy in the joint return; with an IND of 0, the
       // first joint record with IND 0 is the one deleted.
       int indice_a_borrar = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
               
       
       //-----------------Comun-----------------------
       
       if(Irpf2009.bConjunta)
       {
    	   // Joint return's engine; the break means at most one joint record is deleted.
    	   IMotor motorRNueva = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
    	   
    	   int num = (int)motorRNueva.recordCount(bloqueB);
           
    	   for(int i=1; i<= num; i++)
           {
    		   
	 		   	motorRNueva.move(bloqueB, i);
	 		   	
	 		   	int indice_actual = Integer.parseInt(motorRNueva.obtenerPartidaString("IND"+codigo)+"");
    		   
	 		   	if(indice_a_borrar == indice_actual)
    		   	{
    		   	 	motorRNueva.borrarRegistro(bloqueB);
    			    break;
    		   	}
           }           
       }//Fin comun
       
   //-----------------Propio-----------------------
     
       IMotor motorRPropio = FuncionesRenta.irDeclaracion2(previa);  
     	
       // Reselects the member's declaration through previa and restores the saved position, so the
       // deletion hits the record the caller was on.
       motorRPropio.move(bloqueB, clave_activa);
        	
       motorRPropio.borrarRegistro(bloqueB);           
            
       //--------------RECALCULO----------------
       
       calcularBI_Ind(codigo);
           
       // Same group choice as calculaB_Totales: a B1 code refreshes T035, a B2 code T050, and T743
       // follows in either case.
       String tipo = codigo.substring(1,2);
          
       if(tipo.equals("1")) calcularT035();
       else if (tipo.equals("2")) calcularT050();
       
       calcularT743();    

       return "true";
}

       
   
   
/**
 * static void CopiarRegistrosAConjunta_Conj(String codigo, int num_campos)
 *
 */
  static void CopiarRegistrosAConjunta_Conj(String codigo, int num_campos)
  { 
 	// Merges every member's snapshot of one code into the block of the current declaration, which
 	// calculos_B has switched to the joint return. Each snapshot record with an IND above 0 goes
 	// to the first joint record with the same IND or with IND 0, or else to a new record, and its
 	// fields are overwritten there; records with IND 0 are left out.
 	Declarantes previa = null;
	try
	{
		previa = FuncionesRenta.cualDeclaracion();
	} catch (Exception ex)
	{ 
		AEAT_logger.getLogger().fatal(ex);
	}
		
	IMotor motorR = FuncionesRenta.irDeclaracion2( previa );
   
	// Count of joint records, raised as records are added so later searches also cover them.
	int num_reg_actuales = (int)motorR.recordCount("B_"+codigo+"/DATO");

	long puntero = motorR.obtenerClaveActiva("B_"+codigo+"/DATO");
    
	//Mirar el tipo de casillas que tiene
	int n_cas=-1;
	// Digits 2-3 of the code pick the snapshot slot: 11..17 map to 0..6 and 21..25 to 7..11, the
	// order in which calculos_B runs the codes. Any other number leaves n_cas at -1, and the first
	// array access then throws ArrayIndexOutOfBoundsException.
	int indiceN=Integer.parseInt(codigo.substring(1,3));
	
	switch(indiceN)
	{
	case 11: n_cas=0; break;
	case 12: n_cas=1; break;
	case 13: n_cas=2; break;
	case 14: n_cas=3; break;
	case 15: n_cas=4; break;
	case 16: n_cas=5; break;
	case 17: n_cas=6; break;
	case 21: n_cas=7; break;
	case 22: n_cas=8; break;
	case 23: n_cas=9; break;
	case 24: n_cas=10;break;
	case 25: n_cas=11;break;
	}
	
	//-----------------------------------------------------------
	
	int found=0;
	int mi_indice_para_registro = 0;
	
	// Declarant records. A member who was never computed has a count of 0 here, so its loop does
	// nothing.
	for(int j=0; j<numDatosD[n_cas]; j++)
	{
		found=0;
		int i=0;
		int indCop=0;
		//Miramos si el indice esta asignado a algun registro de la declaracion conjunta: 
		//Buscarlo. Si no existe, se crea.
		mi_indice_para_registro = Integer.parseInt(IndicesD[n_cas][j]);

		//Comprobar si no es cero
		if(mi_indice_para_registro>0)
		{
			//Ir al destino. Para meter valores
			for(i=0; i<num_reg_actuales; i++)
			{
	    		 motorR.move("B_"+codigo+"/DATO", i+1);
		    	 indCop = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
		           
		         // A joint record with IND 0 is taken over as if empty, and the first record that
		         // matches wins.
		         if(mi_indice_para_registro==indCop || indCop==0) 
		         {
		 	 		found=1;
		 	 		break;
		         }
			}

	        if(found==0)
	        {
	        	//Crear un registro nuevo
	        	 
	        	motorR.añadirRegistro("B_"+codigo+"/DATO");
	        	// The new record gets the member's index. Snapshot records of different members
	        	// that share an IND land on the same joint record, and the later member's values
	        	// overwrite the earlier ones.
	        	motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
	        	num_reg_actuales=num_reg_actuales+1;
	        	
	         } else {
	        	 if(indCop!=0) {
	        		 //Ya contiene el indice. No hay que hacer nada mas
	          	 } else {
	          		 //Caso en el que hay registro pero es 0
	          		 motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
	          	 }
	          }//Fin else

			//Ahora volcar los valores al registro. Contenga lo que contenga
			motorR.establecerPartida("IMP1D"+codigo, imp1D[n_cas][j]);
			// Writes back the same fields calculaB_Ind read, with the same num_campos nesting,
			// replacing whatever the record held.
			if(num_campos>1)
			{
				motorR.establecerPartida("IMP2D"+codigo, imp2D[n_cas][j]);
			    if(num_campos>2)
			    {
			     if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
				 	motorR.establecerPartida("TIPD"+codigo, tipoD[n_cas][j]);
			     		
			     motorR.establecerPartida("IMP3D"+codigo, imp3D[n_cas][j]);
			
			     if(num_campos>3)
					{
					 motorR.establecerPartida("IMP4D"+codigo, imp4D[n_cas][j]);
					 
					 if(num_campos>4)
						 motorR.establecerPartida("IMP5D"+codigo, imp5D[n_cas][j]);
					}
			     }	    	
			}
	}//Fin if indice >0
	}//For D
	

	//------------------------------------------------------------------------

	for(int j=0; j<numDatosC[n_cas]; j++)
	{
		// Spouse records, with the same search and write as for the declarant.
		found=0;
		int i=0;
		int indCop=0;
		//Miramos si el indice esta asignado a algun registro de la declaracion conjunta: 
		//Buscarlo. Si no existe, se crea.
		mi_indice_para_registro = Integer.parseInt(IndicesC[n_cas][j]);

		//Comprobar si no es cero
 		if(mi_indice_para_registro>0)
 		{
	 			//Ir al destino. Para meter valores
	 			for(i=0; i<num_reg_actuales; i++)
	 			{
				     motorR.move("B_"+codigo+"/DATO", i+1);
			         indCop = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
			         if(mi_indice_para_registro==indCop || indCop==0)
			         {
			             	found=1;
			             	break;
			         }
	 			}
         
		         if(found==0)
		         {
		        	 motorR.añadirRegistro("B_"+codigo+"/DATO");
	        	     motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
	        	 } else if(indCop!=0)
		         {
	        	    //Nada.
				  
		         } else {
		        	 
		        	 motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
		         }
			            
	 			//Ahora volcar los valores al registro. Contenga lo que contenga
				motorR.establecerPartida("IMP1D"+codigo, imp1C[n_cas][j]);
			   
				if(num_campos>1)
			   	{
				    motorR.establecerPartida("IMP2D"+codigo, imp2C[n_cas][j]);
				    
				    if(num_campos>2)
				    {
				     if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
				     	motorR.establecerPartida("TIPD"+codigo, tipoC[n_cas][j]);
				     		
				     motorR.establecerPartida("IMP3D"+codigo, imp3C[n_cas][j]);
				
				     if(num_campos>3)
				     {
				    	motorR.establecerPartida("IMP4D"+codigo, imp4C[n_cas][j]);
							 
						 if(num_campos>4)
			     			motorR.establecerPartida("IMP5D"+codigo, imp5C[n_cas][j]);
					}
			     }
			   	}	
 		}//Fin if indice 0
	}//For C


	//------------------------------------------------------------------------

	for(int j=0; j<numDatosH1[n_cas]; j++)
	{
		// First child records, with the same steps.
		found=0;
		int i=0;
		int indCop=0;
		//Miramos si el indice esta asignado a algun registro de la declaracion conjunta: 
		//Buscarlo. Si no existe, se crea.
		mi_indice_para_registro = Integer.parseInt(IndicesH1[n_cas][j]);

		//Comprobar si no es cero
 		
 		if(mi_indice_para_registro>0)
 		{
			//Ir al destino. Para meter valores
			for(i=0; i<num_reg_actuales; i++)
			{
		 		 motorR.move("B_"+codigo+"/DATO", i+1);
		         indCop = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
		             
		         if(mi_indice_para_registro==indCop || indCop==0) 
		         {
		           	found=1;
		             break;
		         }
			}
         
		    if(found==0)
		    {
		            motorR.añadirRegistro("B_"+codigo+"/DATO");
		        	motorR.establecerPartida("IND"+codigo,mi_indice_para_registro+"");
		        	num_reg_actuales=num_reg_actuales+1;

		     } else if(indCop!=0) {
		    	 
		    	//Nada
		     } else {
		    	 
		    	motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
		     }
		            
			//Ahora volcar los valores al registro. Contenga lo que contenga
			motorR.establecerPartida("IMP1D"+codigo, imp1H1[n_cas][j]);
			   
			if(num_campos>1)
		   	{
				motorR.establecerPartida("IMP2D"+codigo, imp2H1[n_cas][j]);
			    if(num_campos>2)
			    {
			     if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
			     	motorR.establecerPartida("TIPD"+codigo, tipoH1[n_cas][j]);
			     		
			     motorR.establecerPartida("IMP3D"+codigo, imp3H1[n_cas][j]);
			
			     if(num_campos>3)
			     {
			    	 motorR.establecerPartida("IMP4D"+codigo, imp4H1[n_cas][j]);
					 if(num_campos>4)
						 motorR.establecerPartida("IMP5D"+codigo, imp5H1[n_cas][j]);
				 }
			     }
			 }	   	
 		}//Fin if indice 0
	}//For h1
	
 
 	//----------------------------
 	
 
 	for(int j=0; j<numDatosH2[n_cas]; j++)
 	{
 			// Second child records, with the same steps.
 			found=0;
 			int i=0;
 			int indCop=0;
 			//Miramos si el indice esta asignado a algun registro de la declaracion conjunta: 
 			//Buscarlo. Si no existe, se crea.
 			mi_indice_para_registro = Integer.parseInt(IndicesH2[n_cas][j]);

 	 		//Comprobar si no es cero
	 		
 			if(mi_indice_para_registro>0)
 	 		{
 				//Ir al destino. Para meter valores
 				for(i=0; i<num_reg_actuales; i++)
 				{
 					 motorR.move("B_"+codigo+"/DATO", i+1);
 					 indCop = Integer.parseInt(motorR.obtenerPartidaString("IND"+codigo)+"");
 			           
 			         if(mi_indice_para_registro==indCop || indCop==0) 
 			         {
 			             found=1;
 			             break;
 			         }
 				}
 	         
 		         if(found==0)
 		         {
 		        	  //Crear un registro donde poder meter datos.
 		        	 
 		        	 motorR.añadirRegistro("B_"+codigo+"/DATO");
 		        	 motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
 		        	 num_reg_actuales=num_reg_actuales+1;
 		         }
 		         else if(indCop!=0)
 		         {
 		        	 //Nada
 		         } else {
 		        	 
 		        	 motorR.establecerPartida("IND"+codigo, mi_indice_para_registro+"");
 		         }
 			            
 				//Ahora volcar los valores al registro. Contenga lo que contenga
 				motorR.establecerPartida("IMP1D"+codigo, imp1H2[n_cas][j]);
 			   
 				if(num_campos>1)
 			   	{
 					 motorR.establecerPartida("IMP2D"+codigo, imp2H2[n_cas][j]);
 				
 				    if(num_campos>2)
 				    {
 				     if(codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
 				     	motorR.establecerPartida("TIPD"+codigo, tipoH2[n_cas][j]);
 				     		
 				     motorR.establecerPartida("IMP3D"+codigo, imp3H2[n_cas][j]);
 				
 				     if(num_campos>3)
 				     {
 				    	 motorR.establecerPartida("IMP4D"+codigo, imp4H2[n_cas][j]);
 						 if(num_campos>4)
 							 motorR.establecerPartida("IMP5D"+codigo, imp5H2[n_cas][j]);
 				     }
 				     }
 			   	}	
	 		}//Fin if indice 0
		}//For h2
	  
	  ///Volver al puntero inicial
	 	motorR.move("B_"+codigo+"/DATO", puntero);
	}//Fin funcion
  
  /**
   * public static String calculos_B(String liq)
   *
   */
  public static String calculos_B(String liq)
  {
	  	// Runs the whole block B calculation, plus the liquidation when liq is true in any letter
	  	// case. Each present member is computed in turn in their own declaration, then the joint
	  	// return; a second liquidation pass follows per member and for the joint return, and the
	  	// run ends on the declaration that was current at the start. With no current declaration
	  	// it does nothing and still returns true.
	  	int liquidar=0;
	  
	  	if(liq.equalsIgnoreCase("true"))
     		{
    	 		liquidar=1;
	 		}
     
		Declarantes previa = null;
		 
		try
		{
			previa = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex)
		{ 
			AEAT_logger.getLogger().fatal(ex);
		}

		FuncionesRenta.irDeclaracion2( previa );
     
		if(previa!=null)
		{
			//Realizar calculos de cada uno de los declarantes
			//Utilizar el bloque B para cada uno de los declarantes
	
	     InicializaValores();
	     
	     // Each member's codes run in that member's own declaration, selected first. The order
	     // B11..B17, B21..B25 fixes the snapshot slots that the joint copy reads by number.
	     FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
	     //INDIVIDUALMENTE
	     calculaB_Ind("B11",1);
	     calculaB_Ind("B12",1);
	     calculaB_Ind("B13",1);
	     calculaB_Ind("B14",1);
	     calculaB_Ind("B15",1);
	     calculaB_Ind("B16",1);
	     calculaB_Ind("B17",1);
	     calculaB_Ind("B21",1);
	     calculaB_Ind("B22",1);
	     calculaB_Ind("B23",1);
	     calculaB_Ind("B24",1);
	     calculaB_Ind("B25",1);
	     
	     //Realizar calculos totales
	     calculaB_Totales("B11");
	     // calculaB_Totales with B11 gives T035 and T743, and with B21 gives T050 and T743 again.
	     calculaB_Totales("B21");

	     if(liquidar==1)
         {
       
		     //Realizar calculos y liquidacion
          	 CalculosL.InicializaValores();
         
	         // The liquidation setup runs only once, before the declarant. Its boolean argument is
	         // true only for the member whose declaration was current when calculos_B began.
	         CalculosL.calculosPrevios();
	     
	         //PARA EL DECLARANTE
	         if(previa.equals(Declarantes.Declarante))
	     	 		CalculosRenta.calculaLiquidacion_Ind(1,true);
	         else 
	        		CalculosRenta.calculaLiquidacion_Ind(1,false);
	        	
         }// if(liquidar==1)
     
	     // Spouse pass with decl 2; its B13 call adds to the family dividend sums begun by the
	     // declarant.
	     if(Irpf2009.bConyuge)
	     {
		      FuncionesRenta.irDeclaracion2( Declarantes.Conyuge );
		      calculaB_Ind("B11",2);
	      	  calculaB_Ind("B12",2);
	      	  calculaB_Ind("B13",2);
	      	  calculaB_Ind("B14",2);
	      	  calculaB_Ind("B15",2);
	      	  calculaB_Ind("B16",2);
	      	  calculaB_Ind("B17",2);
	      	  calculaB_Ind("B21",2);
	      	  calculaB_Ind("B22",2);
	      	  calculaB_Ind("B23",2);
	      	  calculaB_Ind("B24",2);
	      	  calculaB_Ind("B25",2);
	     
		      //Realizar calculos totales
		      calculaB_Totales("B11");
		      calculaB_Totales("B21");
		     
		     if(liquidar==1)
	          {
	       
	         //Realizar calculos y liquidacion
	       
		         //PARA EL CONYUGE
	        	if(previa.equals(Declarantes.Conyuge))
	       				CalculosRenta.calculaLiquidacion_Ind(2,true);
	       			else CalculosRenta.calculaLiquidacion_Ind(2,false);
		         
		     }//if liquidar=1
        }//If conyuge
         
     	// First child pass with decl 3, same steps.
     	if(Irpf2009.bHijo1)
    	{
		      FuncionesRenta.irDeclaracion2( Declarantes.Hijo1 );
		      calculaB_Ind("B11",3);
	      	  calculaB_Ind("B12",3);
	      	  calculaB_Ind("B13",3);
	      	  calculaB_Ind("B14",3);
	      	  calculaB_Ind("B15",3);
	      	  calculaB_Ind("B16",3);
	      	  calculaB_Ind("B17",3);
	      	  calculaB_Ind("B21",3);
	      	  calculaB_Ind("B22",3);
	      	  calculaB_Ind("B23",3);
	      	  calculaB_Ind("B24",3);
	      	  calculaB_Ind("B25",3);
		      
	      	//Realizar calculos totales
		      calculaB_Totales("B11");
		      calculaB_Totales("B21");
		      
	      	 if(liquidar==1)
	         {
	       
	         //Realizar calculos y liquidacion
	         //PARA EL HIJO1
	       		if(previa.equals(Declarantes.Hijo1))
	       			 CalculosRenta.calculaLiquidacion_Ind(3,true);
	       			else CalculosRenta.calculaLiquidacion_Ind(3,false);			       			
	       	 }//if liquidar=1
        }//If hijo 1
  		
     	// Second child pass with decl 4, same steps.
     	if(Irpf2009.bHijo2)
     	{
     		
		      FuncionesRenta.irDeclaracion2( Declarantes.Hijo2 );
		      calculaB_Ind("B11",4);
	      	  calculaB_Ind("B12",4);
	      	  calculaB_Ind("B13",4);
	      	  calculaB_Ind("B14",4);
	      	  calculaB_Ind("B15",4);
	      	  calculaB_Ind("B16",4);
	      	  calculaB_Ind("B17",4);
	      	  calculaB_Ind("B21",4);
	      	  calculaB_Ind("B22",4);
	      	  calculaB_Ind("B23",4);
	      	  calculaB_Ind("B24",4);
	      	  calculaB_Ind("B25",4);
		     
		      //Realizar calculos totales
		      calculaB_Totales("B11");
		      calculaB_Totales("B21");
		      
		      if(liquidar==1)
	      	  {
		       //Realizar calculos y liquidacion
	       		//PARA EL HIJO2
	       		if(previa.equals(Declarantes.Hijo2))
	       				CalculosRenta.calculaLiquidacion_Ind(4,true);
	       			else CalculosRenta.calculaLiquidacion_Ind(4,false);
	       	 }//if liquidar=1
         }//If hijo 2
	     
     // The joint pass has to follow every member pass, because it copies their snapshots and uses
     // the family dividend sums they built.
     if(Irpf2009.bConjunta)
     {
     	
    	  FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
          calculaB_Conj("B11");
          calculaB_Conj("B12");
          calculaB_Conj("B13");
          calculaB_Conj("B14");
          calculaB_Conj("B15");
          calculaB_Conj("B16");
          calculaB_Conj("B17");
          calculaB_Conj("B21");
          calculaB_Conj("B22");
          calculaB_Conj("B23");
          calculaB_Conj("B24");
          calculaB_Conj("B25");
          
          //Realizar calculos totales
	      calculaB_Totales("B11");
	      calculaB_Totales("B21");
          
          if(liquidar==1)
          {
        	  //Realizar calculos y liquidacion
            //PARA LA CONJUNTA
         	 CalculosRenta.calculaLiquidacion_Conj();
          }//if liquidar=1
        	 
      }//bConjunta

     	 // Second liquidation pass, member by member in the same order and then the joint return,
     	 // each in its own declaration.
     	 FuncionesRenta.irDeclaracion2( Declarantes.Declarante );
         if(liquidar==1)
         {
         	CalculosRenta.calculaLiquidacion2_Ind(1);
         }
         
         if(Irpf2009.bConyuge)
         {
        	 FuncionesRenta.irDeclaracion2( Declarantes.Conyuge);
	         if(liquidar==1)
	         {
	        	 CalculosRenta.calculaLiquidacion2_Ind(2);
	         }
         }
         
         if(Irpf2009.bHijo1)
         {
        	 FuncionesRenta.irDeclaracion2( Declarantes.Hijo1);
	         if(liquidar==1)
	         {
	        	 CalculosRenta.calculaLiquidacion2_Ind(3);
	         }
         }
         
         if(Irpf2009.bHijo2)
         {
        	 FuncionesRenta.irDeclaracion2( Declarantes.Hijo2);
	         if(liquidar==1)
	         {
	        	 CalculosRenta.calculaLiquidacion2_Ind(4);
	         }
         }
         
         if(Irpf2009.bConjunta)
         {
        	 FuncionesRenta.irDeclaracion2( Declarantes.Unidad_familiar);
	         if(liquidar==1)
	         {
	        	 CalculosRenta.calculaLiquidacion2_Conj();
	         }
         }
         
         //Se devuelve el puntero al declarante original
     FuncionesRenta.irDeclaracion2( previa );
		}
     return "true"; 
	}

}
