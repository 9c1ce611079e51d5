package com.selbezo.irpf2009.motor;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Holds the last computed results in static fields, so each call overwrites what a previous call
 * left.
 */
public class CalculosN {

	/**
	 * Result for the declarante, overwritten on every call.
	 */
	private static double dT734GD;
	/**
	 * Result for the joint declaration. It is assigned only when bConjunta is true, so otherwise
	 * it keeps an earlier value.
	 */
	private static double dT734GO;
	/**
	 * Result for the spouse. It is assigned only when bConyuge is true.
	 */
	private static double dT734GC;

	/**
	 * Computes VRBG1..3 and IE1..3 for the declarante and, if present, for the spouse, and writes
	 * them into each declaration. It also stores the CalculoDeduccionGen results in the static
	 * fields. The active declaration is switched several times and restored on exit.
	 */
	public static void DobleImpIntBaseGeneral() {	

			/* Declarante */
			double orbg[] = new double[6];
			double rtex[] = new double[6];
			double raee[] = new double[6];
			double iex[] = new double[6];
			
			long indiceActivoE1=0;
		    long indiceTopeE1=0;
		    long indiceE1=0;
		    long indiceUltimoE1=0;

		    double REDT= 0, REDPAL= 0, REDMO= 0, REDDTA= 0, T015= 0, T016= 0;
		    double T137=0, T138=0, T135=0, auxDouble=0, aux1=0, aux2=0, aux3=0;
		    
		    Declarantes der = null;
		     
		    // If cualDeclaracion throws, the trace is printed and der stays null, and that null is
		    // what gets passed back at the end.
		    try{
				der = FuncionesRenta.cualDeclaracion();
			}catch(Exception e){
				e.printStackTrace();
			}

			IMotor motorDeclarante = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			
			T015=0;T016=0;
			
			// A missing or empty partida counts as 0. Any other non-numeric text makes parseDouble
			// throw.
			if (motorDeclarante.obtenerPartidaString("T015")!=null && !(motorDeclarante.obtenerPartidaString("T015").equals("")))
				T015+=Double.parseDouble(motorDeclarante.obtenerPartidaString("T015") + "");
			
			if (motorDeclarante.obtenerPartidaString("T016")!=null && !(motorDeclarante.obtenerPartidaString("T016").equals("")))
				T016+=Double.parseDouble(motorDeclarante.obtenerPartidaString("T016") + "");
			
			REDT = 0;REDPAL = 0;REDMO = 0;REDDTA = 0;
			
			if ((motorDeclarante.obtenerPartidaString("REDT")!=null) && !(motorDeclarante.obtenerPartidaString("REDT").equals("")))
				REDT += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDT") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDPAL")!=null) && !(motorDeclarante.obtenerPartidaString("REDPAL").equals("")))
				REDPAL += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDPAL") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDMO")!=null) && !(motorDeclarante.obtenerPartidaString("REDMO").equals("")))
				REDMO += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDMO") + "");
			
			if ((motorDeclarante.obtenerPartidaString("REDDTA")!=null) && !(motorDeclarante.obtenerPartidaString("REDDTA").equals("")))
				REDDTA += Double.parseDouble(motorDeclarante.obtenerPartidaString("REDDTA") + "");
			
					
			T135=0;
			
					indiceTopeE1=0;
					indiceActivoE1=motorDeclarante.obtenerClaveActiva("E1REGESTDIR/DATO");
					indiceE1=motorDeclarante.moveFirst("E1REGESTDIR/DATO");			
					indiceUltimoE1=motorDeclarante.recordCount("E1REGESTDIR/DATO");
					
					// Bucle para cada una de los segmentos 
					while (indiceTopeE1!=indiceE1){
						
						if (motorDeclarante.obtenerPartidaString("T135") == "") {
							T135 += Double.parseDouble("0");
						} else {
							T135 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T135") + "");
						}
						
						indiceTopeE1=indiceE1;
						if (indiceUltimoE1==indiceTopeE1)
							break;
						
						indiceE1=motorDeclarante.moveNext("E1REGESTDIR/DATO");
					}
					// Puts back the record that was active before the loop, since
					// moveFirst/moveNext changed it.
					motorDeclarante.move("E1REGESTDIR/DATO",indiceActivoE1);
								
			T137=0;
			if ((motorDeclarante.obtenerPartidaString("T137")!=null) && !(motorDeclarante.obtenerPartidaString("T137").equals("")))
				T137 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T137") + "");
			
			T138=0;
			if ((motorDeclarante.obtenerPartidaString("T138")!=null) && !(motorDeclarante.obtenerPartidaString("T138").equals("")))
				T138 += Double.parseDouble(motorDeclarante.obtenerPartidaString("T138") + "");
			
			for (int i = 0; i < 6; i++)
				rtex[i] = 0;

			for (int i = 0; i < 6; i++)
				raee[i] = 0;

			for (int i = 0; i < 6; i++)
				orbg[i] = 0;

			for (int i = 0; i < 6; i++)
				iex[i] = 0;

			String fuente = "";
			
			aux1 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE1");
			if (fuente != null && (!fuente.equals("")))
				aux1 = Double.parseDouble(fuente.toString());

			// A nonzero VRBE1 leaves slot 0 at zero. VRBG1 and IE1 are then still written, as
			// "0.0", because every term below floors at 0.
			if (aux1 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG1").equals("")))
					rtex[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG1").equals("")))
					raee[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG1").equals("")))
					orbg[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG1") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG1")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG1")
								.equals("")))
					iex[0] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG1") + "");
			}

			fuente = "";
			aux2 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE2");
			if (fuente != null && (!fuente.equals("")))
				aux2 = Double.parseDouble(fuente.toString());
			if (aux2 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG2").equals("")))
					rtex[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG2").equals("")))
					raee[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG2").equals("")))
					orbg[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG2") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG2")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG2")
								.equals("")))
					iex[1] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG2") + "");
			}

			fuente = "";
			aux3 = 0;
			fuente = motorDeclarante.obtenerPartidaString("VRBE3");
			if (fuente != null && (!fuente.equals("")))
				aux3 = Double.parseDouble(fuente.toString());
			if (aux3 == 0)
			{
				if ((motorDeclarante.obtenerPartidaString("RTEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RTEXVRBG3").equals("")))
					rtex[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RTEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("RAEEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"RAEEXVRBG3").equals("")))
					raee[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("RAEEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("ORBGEXVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString(
								"ORBGEXVRBG3").equals("")))
					orbg[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("ORBGEXVRBG3") + "");
				if ((motorDeclarante.obtenerPartidaString("IEXGVRBG3")!=null)
						&& !(motorDeclarante.obtenerPartidaString("IEXGVRBG3")
								.equals("")))
					iex[2] += Double.parseDouble(motorDeclarante
							.obtenerPartidaString("IEXGVRBG3") + "");
			}
			
			
			// DED_D is not used in the declarante pass below. It feeds auxIN for slots 0-2 in the
			// joint block.
			auxDouble = 0;
			if ((motorDeclarante.obtenerPartidaString("DED_D") != null)
					&& !(motorDeclarante.obtenerPartidaString("DED_D").equals("")))
				auxDouble += Double.parseDouble(motorDeclarante.obtenerPartidaString("DED_D") + "");

			double VRBG[] = new double[6];
			for (int i = 0; i < 6; i++)
				VRBG[i] = 0;
			
			double IE[] = new double[6];
			for (int i = 0; i < 6; i++)
				IE[i] = 0;
			
			double auxR = 0;
			double aux4 = 0;
			double auxIT = 0;
			double auxIN = 0;
			double aux8 = 0;

			// la parte de la declaración
			for (int i = 0; i < 3; i++) {
				// The combined reductions are prorated by this slot's share of T015-T016 and
				// capped at their total. Example: reductions 1000, rtex 3000, T015-T016 12000
				// gives auxR=250 and aux4=2750. When T015-T016 <= 0 the condition holds for every
				// slot, so auxR stays 0 and rtex is kept whole.
				if (T015 - T016 > 0) {
					auxR = CalculosRenta.Redondea(((REDT + REDPAL + REDMO + REDDTA) * rtex[i])/ (T015 - T016), 2);
					if (auxR > (REDT + REDPAL + REDMO + REDDTA))
						auxR = (REDT + REDPAL + REDMO + REDDTA);
				}

				if ((rtex[i] - auxR) < 0) {
					aux4 = 0;
				} else {
					aux4 = rtex[i] - auxR;
				}
				
				// The guard avoids dividing by zero. T137 is split in proportion to raee over T135
				// and never exceeds T137. Example: T137=500, raee=1000, T135=2000 gives 250.
				if (T135 > 0) {
					auxIT = CalculosRenta.Redondea(T137 * raee[i] / T135, 2);
					if (auxIT > T137)
						auxIT = T137;
				}

				// Unlike auxIT, this share is not passed through Redondea, and it is capped at
				// T135-T137.
				if ((T135 - T137) > 0) {
					auxIN = (T138 * raee[i]) / T135;
					if (auxIN > (T135 - T137))
						auxIN = (T135 - T137);
				}

				// The remainder of raee after both shares never goes below 0.
				if ((raee[i] - auxIT - auxIN) < 0) {
					aux8 = 0;
				} else {
					aux8 = raee[i] - auxIT - auxIN;
				}

				VRBG[i] = orbg[i] + aux4 + aux8;
				IE[i] = iex[i];
				
				// Values are stored as Java's double text, e.g. 2750.0 becomes "2750.0".
				motorDeclarante.partidaModificada("VRBG" + (i + 1), VRBG[i] + "");
				motorDeclarante.establecerPartida("IE" + (i + 1),	IE[i] + "");
			}

			dT734GD = CalculoDeduccionGen(VRBG, IE);

			/** ************ PARTE CONYUGE **************** */
			double T135_c=0, auxR_c=0, aux4_c=0;
			double auxIT_c=0, auxIN_c=0, aux8_c=0;
			double auxDouble_c=0, VRBG_c[]=new double[6], IE_c[]=new double[6];
			double REDT_c=0, REDPAL_c=0, REDMO_c=0, REDDTA_c=0;
			double T015_c=0, T016_c=0, T138_c=0, T137_c=0;
			double aux1_c=0, aux2_c=0, aux3_c=0;


			// When bConyuge is false, slots 3-5, T135_c and DED_C all stay 0, and dT734GC is not
			// assigned, so it keeps the value from an earlier call.
			if (Irpf2009.bConyuge) {
				
				IMotor motorConyuge = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);

				T015_c=0;T016_c=0;

				if (motorConyuge.obtenerPartidaString("T015")!=null && !(motorConyuge.obtenerPartidaString("T015").equals("")))
					T015_c+=Double.parseDouble(motorConyuge.obtenerPartidaString("T015") + "");
				
				if (motorConyuge.obtenerPartidaString("T016")!=null && !(motorConyuge.obtenerPartidaString("T016").equals("")))
					T016_c+=Double.parseDouble(motorConyuge.obtenerPartidaString("T016") + "");
				
				REDT_c = 0;REDPAL_c = 0;REDMO_c = 0;REDDTA_c = 0;
				
				if ((motorConyuge.obtenerPartidaString("REDT")!=null) && !(motorConyuge.obtenerPartidaString("REDT").equals("")))
					REDT_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDT") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDPAL")!=null) && !(motorConyuge.obtenerPartidaString("REDPAL").equals("")))
					REDPAL_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDPAL") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDMO")!=null) && !(motorConyuge.obtenerPartidaString("REDMO").equals("")))
					REDMO_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDMO") + "");
				
				if ((motorConyuge.obtenerPartidaString("REDDTA")!=null) && !(motorConyuge.obtenerPartidaString("REDDTA").equals("")))
					REDDTA_c += Double.parseDouble(motorConyuge.obtenerPartidaString("REDDTA") + "");
				
				T135_c=0;

				indiceTopeE1=0;
				indiceActivoE1=motorConyuge.obtenerClaveActiva("E1REGESTDIR/DATO");
				indiceE1=motorConyuge.moveFirst("E1REGESTDIR/DATO");			
				indiceUltimoE1=motorConyuge.recordCount("E1REGESTDIR/DATO");
				
				// Bucle para cada una de los segmentos 
				while (indiceTopeE1!=indiceE1){
					
					if (motorConyuge.obtenerPartidaString("T135") == "") {
						T135_c += Double.parseDouble("0");
					} else {
						T135_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T135") + "");
					}
					
					indiceTopeE1=indiceE1;
					if (indiceUltimoE1==indiceTopeE1)
						break;
					
					indiceE1=motorConyuge.moveNext("E1REGESTDIR/DATO");
				}
				motorConyuge.move("E1REGESTDIR/DATO",indiceActivoE1);

				T137_c=0;
				if ((motorConyuge.obtenerPartidaString("T137")!=null) && !(motorConyuge.obtenerPartidaString("T137").equals("")))
					T137_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T137") + "");
				
				if ((motorConyuge.obtenerPartidaString("T138")!=null) && !(motorConyuge.obtenerPartidaString("T138").equals("")))
					T138_c += Double.parseDouble(motorConyuge.obtenerPartidaString("T138") + "");

				fuente = "";
				aux1_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE1");
				if (fuente != null && (!fuente.equals("")))
					aux1_c = Double.parseDouble(fuente.toString());
				
				if (aux1_c == 0)
				{
					// The spouse's fields carry the same names as the declarante's but fill slots
					// 3-5. The arrays are shared, so the joint block sees both people.
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG1").equals("")))
						rtex[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG1").equals("")))
						raee[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG1").equals("")))
						orbg[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG1") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG1")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG1")
									.equals("")))
						iex[3] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG1") + "");
				}

				fuente = "";
				aux2_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE2");
				if (fuente != null && (!fuente.equals("")))
					aux2_c = Double.parseDouble(fuente.toString());
				if (aux2_c == 0)
				{
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG2").equals("")))
						rtex[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG2").equals("")))
						raee[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG2").equals("")))
						orbg[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG2") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG2")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG2")
									.equals("")))
						iex[4] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG2") + "");
				}

				fuente = "";
				aux3_c = 0;
				fuente = motorConyuge.obtenerPartidaString("VRBE3");
				if (fuente != null && (!fuente.equals("")))
					aux3_c = Double.parseDouble(fuente.toString());
				if (aux3_c == 0)
				{
					if ((motorConyuge.obtenerPartidaString("RTEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RTEXVRBG3").equals("")))
						rtex[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RTEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("RAEEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"RAEEXVRBG3").equals("")))
						raee[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("RAEEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("ORBGEXVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString(
									"ORBGEXVRBG3").equals("")))
						orbg[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("ORBGEXVRBG3") + "");
					if ((motorConyuge.obtenerPartidaString("IEXGVRBG3")!=null)
							&& !(motorConyuge.obtenerPartidaString("IEXGVRBG3")
									.equals("")))
						iex[5] += Double.parseDouble(motorConyuge
								.obtenerPartidaString("IEXGVRBG3") + "");
				}
				
				// DED_C, like DED_D, is only used in the joint block.
				auxDouble_c = 0;
				if ((motorConyuge.obtenerPartidaString("DED_C") != null)
						&& !(motorConyuge.obtenerPartidaString("DED_C").equals(""))) {
					auxDouble_c += Double.parseDouble(motorConyuge
							.obtenerPartidaString("DED_C") + "");
				}

				auxR_c = 0;
				aux2_c = 0;
				auxIT_c = 0;
				auxIN_c = 0;
				aux3_c = 0;

				for (int i = 0; i < 6; i++)
					VRBG_c[i] = 0;
				for (int i = 0; i < 6; i++)
					IE_c[i] = 0;

				// la parte de la declaración
				for (int i = 3; i < 6; i++) {
					if (T015_c - T016_c > 0) {
						auxR_c = CalculosRenta.Redondea(((REDT_c + REDPAL_c + REDMO_c + REDDTA_c) * rtex[i]) / (T015_c - T016_c), 2);
						if (auxR_c > (REDT_c + REDPAL_c + REDMO_c + REDDTA_c))
							auxR_c = (REDT_c + REDPAL_c + REDMO_c + REDDTA_c);
					}

					if ((rtex[i] - auxR_c) < 0) {
						aux4_c = 0;
					} else {
						aux4_c = rtex[i] - auxR_c;
					}

					if (T135_c > 0) {
						auxIT_c = CalculosRenta.Redondea((T137_c * raee[i]) / T135_c, 2);
						if (auxIT_c > T137_c)
							auxIT_c = T137_c;
					}

					if ((T135_c - T137_c) > 0) {
						auxIN_c = (T138_c * raee[i]) / T135_c;
						if (auxIN_c > (T135_c - T137_c))
							auxIN_c = (T135_c - T137_c);
					}

					if ((raee[i] - auxIT_c - auxIN_c) < 0) {
						aux8_c = 0;
					} else {
						aux8_c = raee[i] - auxIT_c - auxIN_c;
					}

					VRBG_c[i] = orbg[i] + aux4_c + aux8_c;
					IE_c[i] = iex[i];
					
					// i-2 maps slots 3, 4 and 5 to VRBG1..3 and IE1..3 of the spouse's own
					// declaration.
					motorConyuge.partidaModificada("VRBG" + (i - 2), VRBG_c[i] + "");
					motorConyuge.establecerPartida("IE" + (i - 2), IE_c[i] + "");
				}

				dT734GC = CalculoDeduccionGen(VRBG_c, IE_c);
			}

		if (Irpf2009.bConjunta) {
			// This block reloads T015, T016, REDT..REDDTA, T137 and T138 from the family unit,
			// overwriting the declarante's values. T135 is not reloaded and still holds the
			// declarante's sum from the first loop.
			IMotor motorUnidadFamiliar = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);

			T015=0;T016=0;

			if (motorUnidadFamiliar.obtenerPartidaString("T015")!=null && !(motorUnidadFamiliar.obtenerPartidaString("T015").equals("")))
				T015+=Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T015") + "");
			
			if (motorUnidadFamiliar.obtenerPartidaString("T016")!=null && !(motorUnidadFamiliar.obtenerPartidaString("T016").equals("")))
				T016+=Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T016") + "");

			REDT = 0;REDPAL = 0;REDMO = 0;REDDTA = 0;
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDT")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDT").equals("")))
				REDT += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDT") + "");

			if ((motorUnidadFamiliar.obtenerPartidaString("REDPAL")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDPAL").equals("")))
				REDPAL += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDPAL") + "");
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDMO")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDMO").equals("")))
				REDMO += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDMO") + "");
			
			if ((motorUnidadFamiliar.obtenerPartidaString("REDDTA")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("REDDTA").equals("")))
				REDDTA += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("REDDTA") + "");

			T138=0;
			if ((motorUnidadFamiliar.obtenerPartidaString("T138")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("T138").equals("")))
				T138 += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T138") + "");

			
			//de la T136 hay que sacar la parte correspondiente al declarante y a cada conyuge
			double dRVTI=0; 
			double dAuxDeclarante=0;
			double dAuxConyuge=0;
			double T135_uf=0;
			
			T135_uf=0;
					
					indiceTopeE1=0;
					motorUnidadFamiliar.obtenerClaveActiva("E1REGESTDIR/DATO");
					indiceE1=motorUnidadFamiliar.moveFirst("E1REGESTDIR/DATO");			
					indiceUltimoE1=motorUnidadFamiliar.recordCount("E1REGESTDIR/DATO");
					
					// Bucle para cada una de los segmentos 
					while (indiceTopeE1!=indiceE1){
						
						if (motorUnidadFamiliar.obtenerPartidaString("T135") == "") {
							T135_uf += Double.parseDouble("0");
						} else {
							T135_uf += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T135") + "");
						}
						
						indiceTopeE1=indiceE1;
						if (indiceUltimoE1==indiceTopeE1)
							break;
						
						indiceE1=motorUnidadFamiliar.moveNext("E1REGESTDIR/DATO");
					}

			T137=0;
			if ((motorUnidadFamiliar.obtenerPartidaString("T137")!=null) && !(motorUnidadFamiliar.obtenerPartidaString("T137").equals("")))
				T137 += Double.parseDouble(motorUnidadFamiliar.obtenerPartidaString("T137") + "");

			aux1 = 0;
			aux2 = 0;
			aux3 = 0;
			aux4 = 0;

			if (motorUnidadFamiliar.obtenerPartidaString("T136_D") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_D")
							.equals("")))
				aux1 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_D") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_C") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_C")
							.equals("")))
				aux2 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_C") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_H1") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_H1")
							.equals("")))
				aux3 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_H1") + "");

			if (motorUnidadFamiliar.obtenerPartidaString("T136_H2") != null
					&& !(motorUnidadFamiliar.obtenerPartidaString("T136_H2")
							.equals("")))
				aux4 = Double.parseDouble(motorUnidadFamiliar
						.obtenerPartidaString("T136_H2") + "");

			// Only the positive parts of T136_D, _C, _H1 and _H2 are added. If the total is 0,
			// both shares below stay 0.
			dRVTI = 0;
			if (aux1 > 0)
				dRVTI += aux1;
			if (aux2 > 0)
				dRVTI += aux2;
			if (aux3 > 0)
				dRVTI += aux3;
			if (aux4 > 0)
				dRVTI += aux4;

			dAuxDeclarante = 0;
			dAuxConyuge = 0;
			// The family unit's T137 is shared out in proportion to T135 over dRVTI, then clamped
			// to [0, T135]. Example: T137=600, T135=2000, dRVTI=4000 gives 300.
			if (dRVTI != 0)
				dAuxDeclarante = CalculosRenta.Redondea((T137 * T135) / dRVTI, 2);
			if (dAuxDeclarante > T135)
				dAuxDeclarante = T135;
			if (dAuxDeclarante < 0)
				dAuxDeclarante = 0;
			if (dRVTI != 0)
				dAuxConyuge = CalculosRenta.Redondea((T137 * T135_c) / dRVTI, 2);
			if (dAuxConyuge > T135_c)
				dAuxConyuge = T135_c;
			if (dAuxConyuge < 0)
				dAuxConyuge = 0;
			// la parte de la declaración
						
			double apetextoUF[] = new double[6];
			for (int i = 0; i < 6; i++)
				apetextoUF[i] = 0;

			double apeuoUF[] = new double[6];
			for (int i = 0; i < 6; i++)
				apeuoUF[i] = 0;
			
			auxR=0;
			auxIT = 0;
			auxIN = 0;
			aux8 = 0;
			aux4 = 0;

			// All six slots are reprocessed with the family unit's reductions prorated over its
			// T015-T016. Nothing is written back, and only dT734GO receives the result.
			for (int i = 0; i < 6; i++) {
				if (T015 - T016 > 0) {
					auxR = CalculosRenta.Redondea(((REDT + REDPAL + REDMO + REDDTA) * rtex[i])/ (T015 - T016), 2);
					if (auxR > (REDT + REDPAL + REDMO + REDDTA))
						auxR = (REDT + REDPAL + REDMO + REDDTA);
				}

				if ((rtex[i] - auxR) < 0) {
					aux4 = 0;
				} else {
					aux4 = rtex[i] - auxR;
				}

				// Slots 0-2 are split using the declarante's own T135 and DED_D, and slots 3-5
				// using the spouse's T135_c and DED_C. All of these come from the individual
				// passes above, so this joint block must stay after them. Unlike the individual
				// passes, auxIN here is driven by DED_D/DED_C, not by T138.
				if (i < 3) {
					if (T135 > 0) {
						auxIT = CalculosRenta.Redondea((dAuxDeclarante * raee[i]) / T135, 2);
						if (auxIT > dAuxDeclarante)
							auxIT = dAuxDeclarante;
					}

					if ((T135 - dAuxDeclarante) > 0) {
						auxIN = CalculosRenta.Redondea((auxDouble * raee[i]) / T135, 2);
						if (auxIN > (T135 - dAuxDeclarante))
							auxIN = (T135 - dAuxDeclarante);
					}
				} else {
					if (T135_c > 0) {
						auxIT = CalculosRenta.Redondea((dAuxConyuge * raee[i])/ T135_c, 2);
						if (auxIT > dAuxConyuge)
							auxIT = dAuxConyuge;
					}

					if ((T135_c - dAuxConyuge) > 0) {
						auxIN = CalculosRenta.Redondea((auxDouble_c * raee[i]) / T135_c, 2);
						if (auxIN > (T135_c - dAuxConyuge))
							auxIN = T135_c - dAuxConyuge;
					}
				}

				if ((raee[i] - auxIT - auxIN) < 0) {
					aux8 = 0;
				} else {
					aux8 = raee[i] - auxIT - auxIN;
				}

				apetextoUF[i] = orbg[i] + aux4 + aux8;
				apeuoUF[i] = iex[i];
			}

			dT734GO = CalculoDeduccionGen(apetextoUF, apeuoUF);
		}
    	
    	// Returns to the declaration that was active on entry. A NumberFormatException from any
    	// parseDouble above propagates and skips this step.
    	FuncionesRenta.irDeclaracion2(der);
	}	
}
