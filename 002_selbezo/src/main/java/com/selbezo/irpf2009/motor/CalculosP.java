package com.selbezo.irpf2009.motor;

import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Computes the P-page liquidation items: RESCOMP, T761 for ingresos and T762 for devoluciones.
 */
public class CalculosP {

  /**
   * Nos calcula todos los datos correspondientes a la pagina P de la declaración
   * 
   * @param dec
   *          int número de identificación del declarante
   */
  public static String calculaP(int dec) {
		Declarantes declarante = null;		
		try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			e.printStackTrace();
		}

		IMotor decl = FuncionesRenta.irDeclaracion2(declarante);

    switch (dec) {
    case 0:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
      break;
    case 1:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
      break;
    case 2:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
      break;
    case 3:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
      break;
    case 4:
    	decl = FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
      break;
  	}
    
    String sResultado;
    double dResultado = 0.0;
    String Z8;
    double ing1 = 0.0, dev1 = 0.0, dRescomp = 0.0;

    // Obtener el resultado.
    sResultado = decl.obtenerPartidaString("RESULTADO");
    // RESULTADO must hold a number. A null or empty value throws here.
    dResultado = Double.parseDouble(sResultado);
    Z8 = decl.obtenerPartidaString("Z8");

    // Z8 must not be null. When it is not "true", all three results stay 0.0.
    if (Z8.equalsIgnoreCase("true")) {
      ing1 = Double.parseDouble(decl.obtenerPartidaString("ING1"));
      dev1 = Double.parseDouble(decl.obtenerPartidaString("DEV1"));

      // The comparison takes away what was already paid in and adds back what was already
      // returned: 500 - 200 + 50 = 350.
      dRescomp = dResultado - ing1 + dev1;
    }
    // Dar valor al resultado de la liquidación
    decl.partidaModificada("RESCOMP", dRescomp);

    // Ingresos
    decl.establecerPartida("T761", ing1);

    // Devoluciones
    decl.establecerPartida("T762", dev1);

    return "true";
  }

}
