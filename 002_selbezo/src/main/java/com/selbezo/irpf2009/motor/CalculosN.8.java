package com.selbezo.irpf2009.motor;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosN {

/** Calcula la proporcion de la cuota estatal
 * <br> (CIEEST + CIEAUT) / (CINTEST + CINTAUT), 0 si el divisor es 0
* @return Result of the calculation
 * */

public static double CalculoPCE(){

	// If the declaration lookup fails, the trace is printed and execution carries on with a null
	// declarant.
	Declarantes declarantes = null;
	try {
		declarantes = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
		e.printStackTrace();
	}
	IMotor motorRegla= FuncionesRenta.irDeclaracion2(declarantes);
	// Pasar valores de las partidas-referencias a double
	// -----------------------------------------------------
	String sT031 = "";
	double T031 = 0.00;
	// Null or empty partidas count as 0. Any other non-numeric text makes parseDouble throw.
	sT031=motorRegla.obtenerPartidaString("CIGEST");
	if(sT031!=null && !sT031.equalsIgnoreCase(""))
		T031=T031+ Double.parseDouble(sT031);

	String sT032 = "";
	double T032 = 0.00;
	sT032=motorRegla.obtenerPartidaString("CIGAUT");
	if(sT032!=null && !sT032.equalsIgnoreCase(""))
		T032=T032+ Double.parseDouble(sT032);


	String sT033 = "";
	double T033 = 0.00;
	sT033 =motorRegla.obtenerPartidaString("CIEEST");
	if(sT033!=null && !sT033.equalsIgnoreCase(""))
		T033=T033+ Double.parseDouble(sT033);


	String sT034 = "";
	double T034 = 0.00;
	sT034 =motorRegla.obtenerPartidaString("CIEAUT");
	if(sT034!=null && !sT034.equalsIgnoreCase(""))
		T034=T034+ Double.parseDouble(sT034);


	String sT035 = "";
	double T035 = 0.00;
	sT035 =motorRegla.obtenerPartidaString("CINTEST");
	if(sT035!=null && !sT035.equalsIgnoreCase(""))
		T035=T035+ Double.parseDouble(sT035);


	String sT036 = "";
	double T036 = 0.00;
	sT036 =motorRegla.obtenerPartidaString("CINTAUT");
	if(sT036!=null && !sT036.equalsIgnoreCase(""))
		T036=T036+ Double.parseDouble(sT036);


	String sT037 = "";
	double T037 = 0.00;
	sT037 =motorRegla.obtenerPartidaString("CLIQEST");
	if(sT037!=null && !sT037.equalsIgnoreCase(""))
		T037=T037+ Double.parseDouble(sT037);


	String sT038 = "";
	double T038 = 0.00;
	sT038 =motorRegla.obtenerPartidaString("CLIQAUT");
	if(sT038!=null && !sT038.equalsIgnoreCase(""))
		T038=T038+ Double.parseDouble(sT038);


	String sT039 = "";
	double T039 = 0.00;
	sT039 =motorRegla.obtenerPartidaString("BLGGRAV");
	if(sT039!=null && !sT039.equalsIgnoreCase(""))
		T039=T039+ Double.parseDouble(sT039);


	String sT040 = "";
	double T040 = 0.00;
	sT040 =motorRegla.obtenerPartidaString("BLAHOJ");
	if(sT040!=null && !sT040.equalsIgnoreCase(""))
		T040=T040+Double.parseDouble(sT040);


	// (CIEEST + CIEAUT) / (CINTEST + CINTAUT)
	// -------------------------------------
	double PORESTAT=0.0;
	// A zero divisor yields 0 instead of infinity or NaN.
	if (T035+ T036==0)
		PORESTAT=0;
	else
		PORESTAT=(T033 + T034) / (T035 + T036);

	return PORESTAT;
}



/** Calcula la deduccion a partir de los importes de P1, limitando cada
 * <br> tramo por S96 y el total por la cuota liquida por la proporcion estatal
 * @return Result of the calculation
 * */


	public static double CalculoDeduccionAh(double P1[], double S96[]){

		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		IMotor motorRegla= FuncionesRenta.irDeclaracion2(declarantes);
		// Pasar valores de las partidas-referencias a double
		// -----------------------------------------------------
		
		double STR048=0.00;
		
		double T036=CalculosRenta.CalculoRCMBA();
		String sT037 = "";
		double T037=0; 
		sT037=motorRegla.obtenerPartidaString("BLAHOJ");
		if(sT037!=null && !sT037.equalsIgnoreCase(""))
			T037=T037+ Double.parseDouble(sT037);
		double POREST= 0.00;
		// Cuota liquida (CLIQEST + CLIQAUT), minimo 0
		double T040=0;
		double STR047=0.00;		
		String sT031= "";
		double T031=0.00; 
		sT031=motorRegla.obtenerPartidaString("CIEEST");
		if(sT031!=null && !sT031.equalsIgnoreCase(""))
			T031=T031+ Double.parseDouble(sT031);
		
		String sT032= "";
		double T032= 0.00; 
		sT032=motorRegla.obtenerPartidaString("CIEAUT");
		if(sT032!=null && !sT032.equalsIgnoreCase(""))
			T032=T032+ Double.parseDouble(sT032);
		
		String sT033= "";
		double T033= 0.00; 
		sT033=motorRegla.obtenerPartidaString("CINTEST");
		if(sT033!=null && !sT033.equalsIgnoreCase(""))
			T033=T033+ Double.parseDouble(sT033);
		
		String sT034= "";
		double  T034= 0.00; 
		sT034=motorRegla.obtenerPartidaString("CINTAUT");
		if(sT034!=null && !sT034.equalsIgnoreCase(""))
			T034=T034+ Double.parseDouble(sT034);
		// With a zero divisor the rate and the cuota stay 0, so no deduction results.
		if (T033+ T034==0)
			POREST=0;
		else{
			POREST=(T031 + T032) / (T033 + T034);
			String sT035= "";
			double T035= 0.00; 
			sT035=motorRegla.obtenerPartidaString("CLIQEST");
			if(sT035!=null && !sT035.equalsIgnoreCase(""))
				T035=T035+ Double.parseDouble(sT035);
			
			String sT036= "";
			double T036L= 0.00; 
			sT036=motorRegla.obtenerPartidaString("CLIQAUT");
			if(sT036!=null && !sT036.equalsIgnoreCase(""))
				T036L=T036L+ Double.parseDouble(sT036);
			T040=T035 + T036L;
			if(T040<0)
				T040=0;
			if(T037==0)
				STR047=0.00;
			else
				STR047=CalculosRenta.Trunca(T040*POREST/ T037, 4);
			
		}
		
		String sT038= "";
		double T038=0; 
		sT038=motorRegla.obtenerPartidaString("SUMAGA");
		if(sT038!=null && !sT038.equalsIgnoreCase(""))
			T038=T038+ Double.parseDouble(sT038);
		
		double T039=0.00;
		
		// P1 and S96 need at least 6 entries.
		for (int i=0; i<6;i++){
			// Parte de BLAHOJ que corresponde a P1[i], como maximo BLAHOJ

			if(T038+T036<=0)
				T039=0;
			else{
				// Spreads BLAHOJ in proportion to P1[i] over SUMAGA plus CalculoRCMBA. For
				// example, P1[i] 200, a total of 1000 and BLAHOJ 5000 give 1000.00.
				T039=CalculosRenta.Redondea(P1[i]* T037/(T038+T036),2);
				if(T039>T037)
					T039=T037;
			}

			double STR051= 0;

			if(declarantes.equals(Declarantes.Declarante) && i<3){
				motorRegla.establecerPartida("PBE"+(i+1)+"D",T039+"");
			}
			if(declarantes.equals(Declarantes.Conyuge)&& i>=3){
				// i-2 maps indexes 3..5 to PBE1C..PBE3C. The declarant uses indexes 0..2 for
				// PBE1D..PBE3D, and the family unit uses all six for PBE1O..PBE6O.
				motorRegla.establecerPartida("PBE"+(i-2)+"C",T039+"");
			}
			if(declarantes.equals(Declarantes.Unidad_familiar)){
				motorRegla.establecerPartida("PBE"+(i+1)+"O",T039+"");
			}
			// Each tramo is capped by S96[i]. The cap is taken unrounded, while the product is
			// rounded to 2 decimals.
			if((T039 * STR047)>S96[i])
			{
				STR051=S96[i];
			}
			else{
				STR051=CalculosRenta.Redondea(T039 * STR047,2);
			}

			STR048= STR048 + STR051;
		}

		if(declarantes.equals(Declarantes.Declarante)){
			// Stored as a percentage, so a rate of 0.1 is written as "10.0".
			motorRegla.establecerPartida("TBED",STR047 * 100+"");
		}
		if(declarantes.equals(Declarantes.Conyuge)){
			motorRegla.establecerPartida("TBEC",STR047 * 100+"");
		}
		if(declarantes.equals(Declarantes.Unidad_familiar)){
			motorRegla.establecerPartida("TBEO",STR047 * 100+"");
		}
		
		// The summed deduction never exceeds the cuota liquida times the state proportion, each
		// rounded to 2 decimals. When the divisor was 0 both are 0, so the result is 0.
		if(STR048>CalculosRenta.Redondea(T040 * POREST,2)){
			STR048=CalculosRenta.Redondea(T040 * POREST,2); 
		}
		
		return STR048;
	}







}
