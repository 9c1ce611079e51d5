package com.selbezo.irpf2009.motor;

import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

/**
 * Calculations for the Catalonia credits CT5 to CT8 and their total T717CT. Each CT method follows
 * the same order: the current person, then the partner, then the family unit when the return is
 * joint.
 */
public class CalculosAnxB_P3 {

    /**
     * Sets CT5 to the person's VAL31CT5 amount when their CAC is 9, and to 0 otherwise. For a
     * joint return, the family unit gets the sum of both partners' amounts.
     */
    public static String Cataluña_CT5(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		// CAC stays 0 when the field is null or empty, so CT5 is then written as 0. A value that
		// is not numeric makes Integer.parseInt throw.
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VAL31 = 0,VAL31Conyuge = 0;
        s = "";
        
        s = m.obtenerPartidaString("VAL31CT5");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
		// Only a CAC of exactly 9 lets the amount through. Any other value, including 0, writes 0.
		if (CAC == 9) {
		    m.establecerPartida("CT5", "" + VAL31);
		  } else {
		    m.establecerPartida("CT5", "" + 0);
		  }
		  
			// The totals are recomputed right after CT5 is written, while m still points at the
			// current person, so T717CT and the regional totals include the new value.
			CalculosTotalesCataluña();
	        CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
      // From here m points at the other partner's return. It is reset to the current person before
      // the method returns.
      if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	      if (declarante.equals(Declarantes.Conyuge)) {
	        m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            bConyuge = true;
	        }
		  }
		  
		  if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT5");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
		  }
		  
		  s = "";
		  int caoc = 0;
		  // CAOC is read from whichever return m points at now: the partner's when there is one,
		  // otherwise the current person's. This value gates the family-unit amount.
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT5UnidadFamiliar = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		
		if (Irpf2009.bConjunta) {
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
            // The family unit gets the plain sum with no cap. For example, 400 plus 250 gives 650.
            cpCT5UnidadFamiliar = VAL31+VAL31Conyuge;
            if (caoc == 9) {
		          m.establecerPartida("CT5", "" + cpCT5UnidadFamiliar);
		      } else {
		          m.establecerPartida("CT5", "" + 0);
		      }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		// This restores the current person so later engine calls act on the return that was open
		// on entry.
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    // Trace codes: 1 recalculates the declarant, 2 the spouse, and 0 the family unit. The family
    // unit is recalculated only when the return is joint and CAOC is 9.
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * Sets CT6 to a flat 300 when DECCT6 is true and at least one qualifying child is counted, to
     * 150 when DECCT6 is true and none is counted, and to 0 when DECCT6 is not true.
     */
    public static String Cataluña_CT6(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        s = "";
        double VALCT6req = 0.0;

        s = m.obtenerPartidaString("DECCT6");
        String confAL = m.obtenerPartidaString("CONFAL");
        
        int numerohijos = 0;
		  // The sVincu, sRSUP and sDECOM arrays and ind are read right after this call. The loops
		  // below walk the first ind slots of the 12-slot arrays.
		  calculosPreviosCataluña();
		  
		  if (s.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      // For the declarant, a child counts when the link is B, or D with CONFAL true, and
		      // both RSUP and DECOM are false. For the spouse, only link C counts.
		      if (((declarante.equals(Declarantes.Declarante)) && ((sVincu[i].equalsIgnoreCase("B")) || ((sVincu[i].equalsIgnoreCase("D")) && (confAL.equalsIgnoreCase("true"))))) && (sRSUP[i].equalsIgnoreCase("false")) && (sDECOM[i].equalsIgnoreCase("false"))) {
		        numerohijos++;
		      }
		      
		      if (((declarante.equals(Declarantes.Conyuge)) && (sVincu[i].equalsIgnoreCase("C"))) && (sRSUP[i].equalsIgnoreCase("false")) && (sDECOM[i].equalsIgnoreCase("false"))) {
		        numerohijos++;
		      }
		    }
		    if (numerohijos > 0) {
		      VALCT6req = 300;
		    } else {
		      VALCT6req = 150;
		    }
		  }
		  
		  
		  if (CAC == 9) {
		        m.establecerPartida("CT6", "" + VALCT6req);
		      } else {
		        m.establecerPartida("CT6", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  boolean bConyuge = false;
		  
        if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	        if (declarante.equals(Declarantes.Conyuge)) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		      bConyuge = true;
		}
	}
		 
		  // DECCT6 del declarante y del cónyuge, sea cual sea la declaración actual
		  String sTitular = s;
		  String sConyuge = "";
		if (bConyuge) {
		    sConyuge = m.obtenerPartidaString("DECCT6");
		    
		    if (declarante.equals(Declarantes.Conyuge)) {
		        sTitular = sConyuge;
		        sConyuge = s;
		    }
		  }
		
		s = m.obtenerPartidaString("CAOC");
		int caoc = 0;
		if ((s != null) && (!s.equalsIgnoreCase(""))) caoc = Integer.parseInt(s);
		  
		  double cpCT6UnidadFamiliar = 0;
		  
		  //Acumulo la parte del cónyuge sobre la propia
		  
		  if (Irpf2009.bConjunta) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		      int suma = 0;
		      int sumaConyuge = 0;
		      int hijos = 0;
		      
		      
	          // For the family unit, each partner whose DECCT6 is true adds 300 or 150 on their
	          // own. For example, a declarant with a child plus a spouse without one gives 450.
	          // This count does not look at DECOM.
	          if (sTitular.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      if (((sVincu[i].equalsIgnoreCase("B")) || 
		          ((sVincu[i].equalsIgnoreCase("D")) && 
		          (confAL.equalsIgnoreCase("true")))) && 
		          (sRSUP[i].equalsIgnoreCase("false"))) {
		        suma++;
		      }
		    }
		    if (suma > 0) {
		      hijos = 300;
		    } else {
		      hijos = 150;
		    }
		  }
		      int hijosConyuge = 0;
		  if (sConyuge.equalsIgnoreCase("true")) {
		    for (int i = 0; i < ind; i++) {
		      if ((sVincu[i].equalsIgnoreCase("C")) && 
		          (sRSUP[i].equalsIgnoreCase("false"))) {
		        sumaConyuge++;
		      }
		    }
		    if (sumaConyuge > 0) {
		      hijosConyuge = 300;
		    } else {
		      hijosConyuge = 150;
		    }
		  }
		  
		  
		  cpCT6UnidadFamiliar = hijos+hijosConyuge;
	         if (caoc == 9) {
		            m.establecerPartida("CT6", "" + cpCT6UnidadFamiliar);
		        } else {
		            m.establecerPartida("CT6", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
		
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }
    
    

        return "true";
    }

    
    /**
     * CT7 is 1.5% of VAL31CT7, with the base capped at 9015, rounded to 2 decimals. For example,
     * 4000 gives 60.00, and any base of 9015 or more gives 1.5% of 9015.
     */
    public static String Cataluña_CT7(boolean bTrazas) {
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VALCT7sinRed = 0.0;
        double VAL31 = 0,VAL31Conyuge = 0;
        s = "";
        
        s = m.obtenerPartidaString("VAL31CT7");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
        // The cap is applied before the percentage, so the credit can never exceed 1.5% of 9015.
        double VAL31Limitado = VAL31;
        if(VAL31Limitado>9015)VAL31Limitado = 9015;
        VALCT7sinRed = CalculosRenta.Redondea(0.015*VAL31Limitado, 2);
        
		  
		  if (CAC == 9) {
		        m.establecerPartida("CT7", "" + VALCT7sinRed);
		      } else {
		        m.establecerPartida("CT7", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
    if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	      if (declarante.equals(Declarantes.Conyuge)) {
	        m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
	            bConyuge = true;
	        }
		  }
		  
		  if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT7");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
		  }
		  
		  s = "";
		  int caoc = 0;
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT7UnidadFamiliar = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		if (Irpf2009.bConjunta) {
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
            // The partners' bases are added first and then capped once. For example, 6000 and 6000
            // make 12000, which is capped to 9015, not two separate 90.00 credits.
            cpCT7UnidadFamiliar = VAL31 +VAL31Conyuge;
            if(cpCT7UnidadFamiliar>9015)cpCT7UnidadFamiliar = 9015;
		    cpCT7UnidadFamiliar = CalculosRenta.Redondea(0.015*cpCT7UnidadFamiliar, 2);
            
		    if (caoc == 9) {
		          m.establecerPartida("CT7", "" + cpCT7UnidadFamiliar);
		        } else {
		          m.establecerPartida("CT7", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * CINTAUT is read from the current person's return for their own limit, and from the family
     * unit's return for the joint limit.
     */
    public static String Cataluña_CT8(boolean bTrazas) {
        //CT8= (VAL31 x 15/100), con el límite de (CINTAUT x 5/100).
        String s="";
        Declarantes declarante = null;
        
        try {
			declarante = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(declarante);
        
        
        s = "";
		int CAC = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
		    s = m.obtenerPartidaString("CAC_C");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		  
		  if (declarante.equals(Declarantes.Declarante)) {
		    s = m.obtenerPartidaString("CAC_D");
			if ((s != null) && (!s.equalsIgnoreCase(""))) {
				CAC = Integer.parseInt(s);
		    }
		  }
		
		
        double VALCT8sinRed = 0.0;
        double VAL31 = 0,VAL31Conyuge = 0;
        double cintaut= 0;
        double maximo = 0;
        
        s = "";
        
        if ((m.obtenerPartidaString("CINTAUT") == null) || (m.obtenerPartidaString("CINTAUT").equals(""))) {
            cintaut = Double.parseDouble("" + 0);
        }else{
            cintaut = Double.parseDouble(""+m.obtenerPartidaString("CINTAUT"));
        }
        
        
        s = m.obtenerPartidaString("VAL31CT8");
        if ((s == null) || (s.equals(""))) {
            VAL31 = Double.parseDouble("" + 0);
        }else{
            VAL31 = Double.parseDouble(""+s);
        }
        
        // Both the 15% amount and the 5% limit are rounded to 2 decimals before comparing. For
        // example, VAL31 of 1000 gives 150.00, CINTAUT of 2000 gives a limit of 100.00, and CT8
        // becomes 100.00.
        VALCT8sinRed = CalculosRenta.Redondea(0.15*VAL31, 2);
        
        maximo = CalculosRenta.Redondea(0.05*cintaut, 2);
        
            // When CINTAUT is empty the limit is 0, so CT8 is 0 even if VAL31 is positive.
            if(VALCT8sinRed>maximo)VALCT8sinRed = maximo;

		  if (CAC == 9) {
		        m.establecerPartida("CT8", "" + VALCT8sinRed);
		      } else {
		        m.establecerPartida("CT8", "" + 0);
		      }
		  
		  CalculosTotalesCataluña();
	      CalculosTotalesAutonomicas();
		  
		  
		  boolean bConyuge = false;
		  
        if ((declarante.equals(Declarantes.Declarante)) && (Irpf2009.bConyuge)) {
	      m = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
	      bConyuge = true;
	    } else {
	        if (declarante.equals(Declarantes.Conyuge)) {
		      m = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		      bConyuge = true;
		}
	}
        if (bConyuge) {
		    // Importe del otro miembro de la pareja
		      s = "";
		        s = m.obtenerPartidaString("VAL31CT8");
		        if ((s == null) || (s.equals(""))) {
		            VAL31Conyuge = Double.parseDouble("" + 0);
		        }else{
		            VAL31Conyuge = Double.parseDouble(""+s);
		        }
        }
		     
		  
		  s = "";
		  int caoc = 0;
		  s = m.obtenerPartidaString("CAOC");
		  if ((s != null) && (!s.equalsIgnoreCase(""))) {
		      caoc = Integer.parseInt(s);
		  }
		
		double cpCT8UnidadFamiliar = 0, maximoUF = 0;
		double cintautUF = 0;
		
		//Acumulo la parte del cónyuge sobre la propia
		if (Irpf2009.bConjunta) {
		    m = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
		    
		    if ((m.obtenerPartidaString("CINTAUT") == null) || (m.obtenerPartidaString("CINTAUT").equals(""))) {
	            cintautUF = Double.parseDouble("" + 0);
	        }else{
	            cintautUF = Double.parseDouble(""+m.obtenerPartidaString("CINTAUT"));
	        }
		    
            // The joint amount is 15% of the combined bases, limited by 5% of the family unit's
            // own CINTAUT, not by the sum of the individual limits.
            cpCT8UnidadFamiliar = VAL31 +VAL31Conyuge;
            cpCT8UnidadFamiliar = CalculosRenta.Redondea(0.15*cpCT8UnidadFamiliar, 2);
            
            maximoUF = CalculosRenta.Redondea(0.05*cintautUF, 2);

             if(cpCT8UnidadFamiliar>maximoUF)cpCT8UnidadFamiliar = maximoUF;   
            if (caoc == 9) {
		          m.establecerPartida("CT8", "" + cpCT8UnidadFamiliar);
		        } else {
		          m.establecerPartida("CT8", "" + 0);
		        }
			
			CalculosTotalesCataluña();
	           CalculosTotalesAutonomicas();
		}
        	
		m = FuncionesRenta.irDeclaracion2(declarante);
    
    if (bTrazas) {
        if (declarante.equals(Declarantes.Declarante)) {
          CalculosN.calculaN_SegundaParte(1);
          CalculosO.calculaO(1);
          CalculosP.calculaP(1);
        }
        if (declarante.equals(Declarantes.Conyuge)) {
          CalculosN.calculaN_SegundaParte(2);
          CalculosO.calculaO(2);
          CalculosP.calculaP(2);
        }
        
        if ((Irpf2009.bConjunta)&&(caoc == 9)) {
            CalculosN.calculaN_SegundaParte(0);
            CalculosO.calculaO(0);
            CalculosP.calculaP(0);
        }
        m = FuncionesRenta.irDeclaracion2(declarante);
    }

        return "true";
    }

    
    /**
     * Writes T717CT on the current return as the sum of CT1 to CT8. Null or empty lines add
     * nothing, and a non-numeric value makes Double.parseDouble throw. The CT methods call this
     * after every CT write, so the total always matches the return m was pointing at.
     */
    public static String CalculosTotalesCataluña() {
        double result = 0;
        String s = "";
        Declarantes p = null;
        
        try {
			p = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		
        IMotor m = FuncionesRenta.irDeclaracion2(p);
        s = "";
        s = m.obtenerPartidaString("CT1");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT2");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT3");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT4");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}
		s = "";
		s = m.obtenerPartidaString("CT5");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		s = "";
		s = m.obtenerPartidaString("CT6");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		s = "";
		s = m.obtenerPartidaString("CT7");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}


		s = "";
		s = m.obtenerPartidaString("CT8");
		if ((s != null) && (!s.equalsIgnoreCase(""))) {
			result += Double.parseDouble(s);
		}

		m.establecerPartida("T717CT", "" + result);
        
        return "true";
    }
    
    /**
     * These arrays are shared static state. Only the first ind slots are read, so ind must not
     * exceed 12.
     */
    private static String sVincu[] = new String[12];
	private static String sRSUP[] = new String[12];
	private static String sDECOM[] = new String[12];
	private static int ind;
	
}
