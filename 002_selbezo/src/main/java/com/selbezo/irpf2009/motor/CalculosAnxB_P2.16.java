package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

public class CalculosAnxB_P2 {

	/**
	 * Ajusta DECCANT5, CO2CANT5, COMUNCANT5 y CONVCANT5 segun este informado o no CO1CANT5.
	 */
	public static void preCalcCANT5_b()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }

	      // CO1CANT5 must hold an integer string. There is no empty check, so an empty or decimal
	      // value makes parseInt throw before anything is adjusted. If cualDeclaracion failed,
	      // cual is left null and passed on as is.
	      int iCO1 = Integer.parseInt(FuncionesRenta.irDeclaracion2(cual).obtenerPartidaString("CO1CANT5"));

	      // Primero se ajustan las partidas del otro declarante
	      if (cual == Declarantes.Declarante)
	      {
	         if (Irpf2009.bConyuge)
	         {
	            // Only when a spouse exists. The other declarant's COMUNCANT5 is left untouched;
	            // only the current one's is reset.
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	            // Every value is reset to "0" either way. With CO1CANT5 positive every field gets
	            // state 254. Otherwise DECCANT5 and CO2CANT5 get 255, and CONVCANT5 keeps 254 in
	            // both branches.
	            if (iCO1 > 0)
	            {
	               try
	               {
	                  otromotor.establecerPartida("DECCANT5", "0");
	                  otromotor.establecerEstado("DECCANT5", 254);

	                  otromotor.establecerPartida("CO2CANT5", "0");
	                  otromotor.establecerEstado("CO2CANT5", 254);

	                  otromotor.establecerPartida("CONVCANT5", "0");
	                  otromotor.establecerEstado("CONVCANT5", 254);
	               }
	               catch (Exception e)
	               {
	                  AEAT_logger.getLogger().fatal(e.getCause());
	               }
	            }
	            else
	            {
	               try
	               {
	                  otromotor.establecerPartida("DECCANT5", "0");
	                  otromotor.establecerEstado("DECCANT5", 255);

	                  otromotor.establecerPartida("CO2CANT5", "0");
	                  otromotor.establecerEstado("CO2CANT5", 255);

	                  otromotor.establecerPartida("CONVCANT5", "0");
	                  otromotor.establecerEstado("CONVCANT5", 254);
	               }
	               catch (Exception e)
	               {
	                  AEAT_logger.getLogger().fatal(e.getCause());
	               }
	            }
	         }
	      }
	      else if (cual == Declarantes.Conyuge)
	      {
	         IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	         if (iCO1 > 0)
	         {
	            try
	            {
	               otromotor.establecerPartida("DECCANT5", "0");
	               otromotor.establecerEstado("DECCANT5", 254);

	               otromotor.establecerPartida("CO2CANT5", "0");
	               otromotor.establecerEstado("CO2CANT5", 254);

	               otromotor.establecerPartida("CONVCANT5", "0");
	               otromotor.establecerEstado("CONVCANT5", 254);
	            }
	            catch (Exception e)
	            {
	               AEAT_logger.getLogger().fatal(e.getCause());
	            }
	         }
	         else
	         {
	            try
	            {
	               otromotor.establecerPartida("DECCANT5", "0");
	               otromotor.establecerEstado("DECCANT5", 255);

	               otromotor.establecerPartida("CO2CANT5", "0");
	               otromotor.establecerEstado("CO2CANT5", 255);

	               otromotor.establecerPartida("CONVCANT5", "0");
	               otromotor.establecerEstado("CONVCANT5", 254);
	            }
	            catch (Exception e)
	            {
	               AEAT_logger.getLogger().fatal(e.getCause());
	            }
	         }
	      }

	      // Despues las del declarante sobre el que se esta editando
	      IMotor motor = FuncionesRenta.irDeclaracion2(cual);
	      // The current declarant is handled last so that its irDeclaracion2 call leaves its motor
	      // selected. These writes are outside any try block, so a failure here propagates, while
	      // one on the other declarant is only logged.
	      if (iCO1 > 0)
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 254);

	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 254);

	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);

	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);
	      }
	      else
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 255);

	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 255);

	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 255);

	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);
	      }
	   }

	/**
	 * Ajusta las partidas de CANT5 segun DECCANT5 y CO2CANT5.
	 */
	public static void preCalcCANT5_c()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }
	      IMotor motor = FuncionesRenta.irDeclaracion2(cual);

	      // parseBoolean is true only for "true" in any case, so null or any other text counts as
	      // unmarked. CO2CANT5 has no empty check: an empty value makes parseInt throw.
	      boolean bMarcado = Boolean.parseBoolean(motor.obtenerPartidaString("DECCANT5"));
	      int iCO2 = Integer.parseInt(motor.obtenerPartidaString("CO2CANT5"));

	      // DECCANT5 takes precedence: when it is marked, CO2CANT5 is zeroed even if it was
	      // positive. Neither of the first two branches calls Cantabria_CANT5.
	      if (bMarcado) // casilla deduccion Cantabria
	      {
	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 254);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 255);
	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);
	         motor.establecerPartida("CO1CANT5", "0");
	         motor.establecerEstado("CO1CANT5", 254);
	      }
	      else if (iCO2 > 0)
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 254);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 255);
	         motor.establecerPartida("COMUNCANT5", "0");
	         motor.establecerEstado("COMUNCANT5", 254);
	         motor.establecerPartida("CO1CANT5", "0");
	         motor.establecerEstado("CO1CANT5", 254);
	      }
	      else
	      {
	         motor.establecerPartida("DECCANT5", "0");
	         motor.establecerEstado("DECCANT5", 255);
	         motor.establecerPartida("CO2CANT5", "0");
	         motor.establecerEstado("CO2CANT5", 255);
	         motor.establecerPartida("CONVCANT5", "0");
	         motor.establecerEstado("CONVCANT5", 254);

	         // Cantabria_CANT5 runs only from this branch, and for a Declarante only when there is
	         // a spouse.
	         if (cual == Declarantes.Declarante)
	         {
	            if (Irpf2009.bConyuge)
	            {
	               IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	               boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	               int iAux = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	               // Los dos no estan marcados
	               if (!bMarc && iAux <= 0)
	               {
	                  // The other declarant's COMUNCANT5 and CO1CANT5 are reset to 255 only when
	                  // neither declarant has DECCANT5 or CO2CANT5 set. Cantabria_CANT5 runs in
	                  // both branches.
	                  otromotor.establecerPartida("COMUNCANT5", "0");
	                  otromotor.establecerEstado("COMUNCANT5", 255);
	                  otromotor.establecerPartida("CO1CANT5", "0");
	                  otromotor.establecerEstado("CO1CANT5", 255);
	                  Cantabria_CANT5(true);
	               }
	               else
	               {
	                  Cantabria_CANT5(true);
	               }
	            }
	         }
	         else if (cual == Declarantes.Conyuge)
	         {
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	            int iAux = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	            // Los dos no estan marcados
	            if (!bMarc && iAux <= 0)
	            {
	               otromotor.establecerPartida("COMUNCANT5", "0");
	               otromotor.establecerEstado("COMUNCANT5", 255);
	               otromotor.establecerPartida("CO1CANT5", "0");
	               otromotor.establecerEstado("CO1CANT5", 255);
	               Cantabria_CANT5(true);
	            }
	            else
	            {
	               Cantabria_CANT5(true);
	            }
	         }
	      }
	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);
	   }

	/**
	 * Ajusta las partidas de CANT5 segun DECCANT5 y CO2CANT5.
	 */
	public static void preCalcCANT5_d()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	      }
	      IMotor microtor = FuncionesRenta.irDeclaracion2(cual);

	      boolean bMarcado = Boolean.parseBoolean(microtor.obtenerPartidaString("DECCANT5"));
	      int iCO2 = Integer.parseInt(microtor.obtenerPartidaString("CO2CANT5"));

	      // Same rules as preCalcCANT5_c: DECCANT5 is checked before CO2CANT5, and Cantabria_CANT5
	      // is called only when neither is set.
	      if (bMarcado) // CASILLA DEDUCCION CANTABRIA
	      {
	         microtor.establecerPartida("CO2CANT5", "0");
	         microtor.establecerEstado("CO2CANT5", 254);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 255);
	         microtor.establecerPartida("COMUNCANT5", "0");
	         microtor.establecerEstado("COMUNCANT5", 254);
	         microtor.establecerPartida("CO1CANT5", "0");
	         microtor.establecerEstado("CO1CANT5", 254);
	      }
	      else if (iCO2 > 0) // calculos para iCO2
	      {
	         microtor.establecerPartida("DECCANT5", "0");
	         microtor.establecerEstado("DECCANT5", 254);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 255);
	         microtor.establecerPartida("COMUNCANT5", "0");
	         microtor.establecerEstado("COMUNCANT5", 254);
	         microtor.establecerPartida("CO1CANT5", "0");
	         microtor.establecerEstado("CO1CANT5", 254);
	      }
	      else
	      {
	         microtor.establecerPartida("DECCANT5", "0");
	         microtor.establecerEstado("DECCANT5", 255);
	         microtor.establecerPartida("CO2CANT5", "0");
	         microtor.establecerEstado("CO2CANT5", 255);
	         microtor.establecerPartida("CONVCANT5", "0");
	         microtor.establecerEstado("CONVCANT5", 254);

	         if (cual == Declarantes.Declarante)
	         {
	            if (Irpf2009.bConyuge)
	            {
	               IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	               boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	               int iautor = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	               // Los dos no estan marcados
	               if (!bMarc && iautor <= 0)
	               {
	                  otromotor.establecerPartida("COMUNCANT5", "0");
	                  otromotor.establecerEstado("COMUNCANT5", 255);
	                  otromotor.establecerPartida("CO1CANT5", "0");
	                  otromotor.establecerEstado("CO1CANT5", 255);
	                  Cantabria_CANT5(true);
	               }
	               else
	               // alguno esta marcado
	               {
	                  Cantabria_CANT5(true);
	               }
	            }
	         }
	         else if (cual == Declarantes.Conyuge)
	         {
	            IMotor otromotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            boolean bMarc = Boolean.parseBoolean(otromotor.obtenerPartidaString("DECCANT5"));
	            int iautor = Integer.parseInt(otromotor.obtenerPartidaString("CO2CANT5"));
	            // Los dos no estan marcados
	            if (!bMarc && iautor <= 0)
	            {
	               otromotor.establecerPartida("COMUNCANT5", "0");
	               otromotor.establecerEstado("COMUNCANT5", 255);
	               otromotor.establecerPartida("CO1CANT5", "0");
	               otromotor.establecerEstado("CO1CANT5", 255);
	               Cantabria_CANT5(true);
	            }
	            else
	            // alguno esta marcado
	            {
	               Cantabria_CANT5(true);
	            }
	         }
	      }

	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);
	   }

	/**
	 * Calcula CANT5 del declarante, del otro declarante y, en conjunta, de la unidad familiar.
	 * Con paraCONJ=true recalcula ademas N, O y P.
	 */
	public static String Cantabria_CANT5(boolean paraCONJ)
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	         AEAT_logger.getLogger().fatal(e);
	      }

	      IMotor microtor = FuncionesRenta.irDeclaracion2(cual);

	      int cacPrimera = 0;
	      int cacUltima = 0;
	      String global0;

	      // cual must be set here. A failure above is only logged, and cual.equals throws
	      // NullPointerException on null. Both CAC values come from the current motor, with
	      // sources swapped by role: cacUltima gates this declarant's CANT5 and cacPrimera the
	      // other's.
	      if (cual.equals(Declarantes.Conyuge))
	      {
	         global0 = microtor.obtenerPartidaString("CAC_D");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacPrimera = Integer.parseInt(global0);
	         }

	         global0 = microtor.obtenerPartidaString("CAC_C");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacUltima = Integer.parseInt(global0);
	         }
	      }

	      if (cual.equals(Declarantes.Declarante))
	      {
	         global0 = microtor.obtenerPartidaString("CAC_C");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacPrimera = Integer.parseInt(global0);
	         }

	         global0 = microtor.obtenerPartidaString("CAC_D");
	         if (!(global0 == null || global0.equalsIgnoreCase("")))
	         {
	            cacUltima = Integer.parseInt(global0);
	         }
	      }

	      int coeficiente = 1;

	      // ********************* iCo1 ********************
	      // iCo1 a 0 si no informado
	      double iCo1;
	      global0 = microtor.obtenerPartidaString("CO1CANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         // parseDouble accepts decimals here, unlike the parseInt reads of the same field in
	         // the preCalc methods.
	         iCo1 = Double.parseDouble(global0 + "");
	      }
	      else
	      {
	         iCo1 = Double.parseDouble("0");
	      }

	      // ********************* iCo2 ********************
	      // iCo2 a 0 si no informado
	      double iCo2;
	      global0 = microtor.obtenerPartidaString("CO2CANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         iCo2 = Double.parseDouble(global0 + "");
	      }
	      else
	      {
	         iCo2 = Double.parseDouble("0");
	      }

	      // ********************* Situacion conyugal ********************
	      // Situacion conyugal: si no informada entonces a 0
	      int iConv;
	      global0 = microtor.obtenerPartidaString("CONVCANT5");
	      if (global0 != null && !global0.equals(""))
	      {
	         iConv = Integer.parseInt(global0 + "");
	      }
	      else
	      {
	         iConv = Integer.parseInt("0");
	      }

	      // An empty CONVCANT5 reads as 0, so it also halves. coeficiente stays 1 only for a
	      // negative value.
	      if (iConv >= 0)
	      {
	         coeficiente = 2;
	      }

	      // Comunidad
	      int iComun = 0;
	      if (microtor.obtenerPartidaString("COMUNCANT5").equalsIgnoreCase("true"))
	      {
	         iComun = 1;
	      }

	      // Declaracion
	      int iDec = 0;
	      if (microtor.obtenerPartidaString("DECCANT5").equalsIgnoreCase("true"))
	      {
	         iDec = 1;
	      }

	      // Worked example with coeficiente 2: iCo2 = 2, iDec = 1, iCo1 = 1, iComun = 0 gives 240
	      // * (3 / 2 + 0.5) = 480, under the cap of 600. The iCo1 + iComun term is always halved,
	      // whatever coeficiente is.
	      double iCANT5 = CalculosRenta.Redondea(240.0 * ((iCo2 + iDec) / coeficiente + 0.5 * (iCo1 + iComun)), 2);
	      // The cap applies after rounding: 1200 with coeficiente 1, 600 with 2.
	      if (iCANT5 > 1200.0 / coeficiente)
	      {
	         iCANT5 = 1200.0 / coeficiente;
	      }

	      // Only the value 6 writes the computed amount. Any other value, including an empty CAC
	      // field left at 0, stores "0".
	      if (cacUltima == 6)
	      {
	         // Stored as Java double text, so 480 is written as "480.0".
	         microtor.establecerPartida("CANT5", iCANT5 + "");
	      }
	      else
	      {
	         microtor.establecerPartida("CANT5", "0");
	      }
	      // Totals are recomputed right after every CANT5 write.
	      CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	      CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                    // totales autonomicas

	      // ********************* Otro declarante ********************
	      boolean bHayOtro = false;
	      if (cual.equals(Declarantes.Declarante) && Irpf2009.bConyuge)
	      {
	         microtor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	         bHayOtro = true;
	      }
	      else if (cual.equals(Declarantes.Conyuge))
	      {
	         microtor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	         bHayOtro = true;
	      }

	      double iCo2Otro = 0;
	      int iDecOtro = 0;
	      int coeficienteDos = 1;
	      if (bHayOtro)
	      {
	         global0 = microtor.obtenerPartidaString("CO2CANT5");
	         if (global0 != null && !global0.equals(""))
	         {
	            iCo2Otro = Double.parseDouble(global0 + "");
	         }
	         else
	         {
	            iCo2Otro = Double.parseDouble("0");
	         }

	         if (microtor.obtenerPartidaString("DECCANT5").equalsIgnoreCase("true"))
	         {
	            iDecOtro = 1;
	         }

	         global0 = microtor.obtenerPartidaString("CONVCANT5");
	         if (global0 != null && !global0.equals(""))
	         {
	            iConv = Integer.parseInt(global0 + "");
	         }
	         else
	         {
	            iConv = Integer.parseInt("0");
	         }

	         if (iConv >= 0)
	         {
	            coeficienteDos = 2;
	         }

	         // The other declarant's amount reuses this declarant's iCo1 and iComun. CO1CANT5 and
	         // COMUNCANT5 are never read from the other motor.
	         double iCANT5Otro = CalculosRenta.Redondea(240.0 * ((iCo2Otro + iDecOtro) / coeficienteDos + 0.5 * (iCo1 + iComun)), 2);
	         if (iCANT5Otro > 1200.0 / coeficienteDos)
	         {
	            iCANT5Otro = 1200.0 / coeficienteDos;
	         }

	         if (cacPrimera == 6)
	         {
	            microtor.establecerPartida("CANT5", iCANT5Otro + "");
	         }
	         else
	         {
	            microtor.establecerPartida("CANT5", "0");
	         }
	         CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	         CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                       // totales autonomicas
	      }

	      // ********************* iCANT5UnFam ********************
	      int iCACOtro = 0;
	      // microtor points to the other declarant's motor when bHayOtro, and otherwise still to
	      // the current one, so CAOC is read from whichever it is.
	      global0 = microtor.obtenerPartidaString("CAOC");
	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         iCACOtro = Integer.parseInt(global0);
	      }

	      if (Irpf2009.bConjunta)
	      {
	         IMotor motorUnFam = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
	         // iCANT5 maxima: con conyuge->600, sin conyuge->1200
	         double iMaximo;
	         // By now iConv holds the other declarant's CONVCANT5 when there is one, and this
	         // declarant's otherwise. Here 0 gives the 1200 limit, while in the coeficiente test 0
	         // gives 2.
	         if (iConv <= 0)
	         { // sin conyugue
	            iMaximo = 1200.0;
	         }
	         else
	         {
	            iMaximo = 600.0;
	         }
	         // Here the iCo1 + iComun term is taken whole, not halved. Example with both
	         // coefficients 2: iCo2 = 1, iDecOtro = 1, iCo1 = 1, rest 0, gives 240 * (0.5 + 0.5 +
	         // 1) = 480. With no other declarant, iCo2Otro and iDecOtro stay 0.
	         double iCANT5UnFam = CalculosRenta.Redondea(240.0 * ((iCo2 + iDec) / coeficiente + (iCo2Otro + iDecOtro) / coeficienteDos + (iCo1 + iComun)),
	               2);
	         if (iCANT5UnFam > iMaximo)
	         {
	            iCANT5UnFam = iMaximo;
	         }

	         if (iCACOtro == 6)
	         {
	            motorUnFam.establecerPartida("CANT5", iCANT5UnFam + "");
	         }
	         else
	         {
	            motorUnFam.establecerPartida("CANT5", "0");
	         }

	         CalculosTotalesCantabria(); // como cambia CANT5, se pide el total
	         CalculosTotalesAutonomicas(); // como cambia TOTALAUT, se va a pedir
	                                       // totales autonomicas
	      }

	      // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	      // como estaban
	      FuncionesRenta.irDeclaracion2(cual);

	      // The N, O and P passes use 1 for Declarante and 2 for Conyuge. They use 0 only in
	      // conjunta when iCACOtro is 6, the same condition that lets a nonzero family CANT5
	      // through.
	      if (paraCONJ)
	      {
	         if (cual.equals(Declarantes.Declarante))
	         {
	            CalculosN.calculaN_SegundaParte(1);
	            CalculosO.calculaO(1);
	            CalculosP.calculaP(1);
	         }
	         if (cual.equals(Declarantes.Conyuge))
	         {
	            CalculosN.calculaN_SegundaParte(2);
	            CalculosO.calculaO(2);
	            CalculosP.calculaP(2);
	         }
	         if (Irpf2009.bConjunta && (iCACOtro == 6))
	         {
	            CalculosN.calculaN_SegundaParte(0);
	            CalculosO.calculaO(0);
	            CalculosP.calculaP(0);
	         }
	         // vuelve a llamar al motor para dejarlo con todos los datos de nuevo
	         // como estaban
	         FuncionesRenta.irDeclaracion2(cual);
	      }
	      // Always returns "true". Failures surface as exceptions, not through the return value.
	      return "true";
	   }

	/**
	 * Suma CANT1 a CANT5 y guarda el total en T717CANT.
	 */
	public static String CalculosTotalesCantabria()
	   {
	      Declarantes cual = null;
	      try
	      {
	         cual = FuncionesRenta.cualDeclaracion();
	      }
	      catch (Exception e)
	      {
	         AEAT_logger.getLogger().fatal(e);
	      }

	      IMotor auxMotor = FuncionesRenta.irDeclaracion2(cual);
	      double resultado = 0;
	      String global0 = "";
	      // SUMA Cantabria
	      global0 = auxMotor.obtenerPartidaString("CANT1");

	      // Null or empty items count as 0. Any other non-numeric text makes parseDouble throw.
	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT2");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT3");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT4");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      global0 = auxMotor.obtenerPartidaString("CANT5");

	      if (global0 != null && !global0.equalsIgnoreCase(""))
	      {
	         resultado = resultado + Double.parseDouble(global0);
	      }
	      // Written as Java double text, e.g. CANT1 = 120.5 and CANT5 = 480 give "600.5".
	      auxMotor.establecerPartida("T717CANT", resultado + "");
	      return "true";
	   }
}
