/*
 * Converts numbers between Spanish-style display text and engine text. Toward the engine, it turns
 * commas into dots and maps blank or a lone "-" to "0". From the engine, it turns dots into commas
 * and regroups by tipoNumerico with es-ES patterns, and any value that is not a non-zero double
 * becomes empty. tipoNumerico has to be set, through constructor or setTipoDato, before
 * formatearDesdeMotor, which dereferences it.
 */
package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorNumerico class.</p>
 *
 */
public class FormateadorNumerico extends Formateador {
  private String tipoNumerico = null;	
  /**
   * Decimal count for Doble and BigDecimal display; 0 gives the pattern "#,##0".
   */
  private int numDecimales = 0;
  /**
   * Only affects Entero values.
   */
  private  boolean aplicarFormateo = false;
  
	/**
	 * <p>Constructor for FormateadorNumerico.</p>
	 */
	public FormateadorNumerico() {
		// No hacemos nada
	}

    public void constructor(HashMap<?, ?> lineaXML) {
        if(lineaXML.get("TIPO_CAMPO") != null){
            tipoNumerico = (String)lineaXML.get("TIPO_CAMPO");
        }
        if(lineaXML.get("NUMERO_DECIMALES") != null){
            // Read through toString, so the map may hold either a String or a number.
            numDecimales = new Integer(lineaXML.get("NUMERO_DECIMALES").toString()).intValue();
            
        }
        if(lineaXML.get("APLICAR_FORMATEO") != null){
            // parseBoolean yields true only for "true", ignoring case.
            aplicarFormateo = Boolean.parseBoolean((String)lineaXML.get("APLICAR_FORMATEO"));
            
        }
            
    }
    
    public Object formatearHaciaMotor(String s) {
        
        // Sustituimos las comas decimales por puntos
        Object oso = formateoNumericoParaMotor(s);
        
        return oso;
    }
    
    private String formateoNumericoParaMotor(String numero) {
        
        String valorPorDefecto = "0"; 
       if(numero.trim().equalsIgnoreCase("") || numero.trim().equalsIgnoreCase("-")){
            return valorPorDefecto;
        }
        
        char[] campoAEC = numero.toCharArray();
        
        String salida = "";
        int i;
        // Example: "-3,75" becomes "-3.75".
        for (i=0;i<campoAEC.length;i++){
            if(campoAEC[i] == ','){
                campoAEC[i] = '.';
            }
            
            salida += campoAEC[i];
        }

        return salida;
    }
    
    /** {@inheritDoc} */
    public Object formatearDesdeMotor(String s) {
        String sAux = "";
        String sAux1 = s;
        //NOTA.-  Al formatear a la española todo queda en comas
        sAux = s.replace('.', ',');
        
        // Types other than Entero, Doble and BigDecimal keep the plain comma-swapped text.
        if(tipoNumerico.equalsIgnoreCase("Entero")){
              if(aplicarFormateo)
                sAux = FormateaSegunTipoNumero.formateaSegunTipoNumerico(sAux);
        }else if(tipoNumerico.equalsIgnoreCase("Doble") || tipoNumerico.equalsIgnoreCase("BigDecimal")){
        	// With 2 decimals, engine "1234.5" becomes "1234,5", parses in es-ES as 1234.5 and
        	// prints "1.234,50".
        	sAux = FormateaSegunTipoNumero.formateaSegunTipoNumerico(sAux, this.numDecimales);
        }

        // Tested on the original dot form, so "0.00" yields an empty string.
        if(esCero(sAux1)){
            sAux = "";
        }
        Object oso = sAux;
    
        return oso;
        
    }
    
    
    
  private boolean esCero(String dato){
  	boolean soyCero = true;
  	try{

  		Double numeroFinal = new Double(dato);

  		if(numeroFinal.doubleValue() == 0){
  			soyCero = true;
  		}
  		else{
  			soyCero = false;
  		}

  	}
  	catch(Exception e){
  		// Un dato no numérico se trata como cero
  	}
	return soyCero;
  }
  /** {@inheritDoc} */
  public String formatearDesdeMotorDatoGanarFoco(String dato){
  	  //NOTA.-  Al formatear a la española todo queda en comas
  	String sAux=dato;
    // No grouping or decimal padding here: "1234.5" becomes "1234,5".
    sAux=dato.replace('.',',');
    
    if(esCero(dato)){
      sAux = "";
    }
    return sAux;
  	 
  };


  /**
   * <p>setTipoDato.</p>
   *
   * @param tipoDato a {@link java.lang.String} object.
   */
  public void setTipoDato(String tipoDato){
	  tipoNumerico = tipoDato;
  }

  /**
   * <p>setNumDecimales.</p>
   *
   * @param decimales a int.
   */
  public void setNumDecimales(int decimales){
	  numDecimales = decimales;
  }

  /**
   * Uses numDecimales whatever tipoNumerico is; input needs comma decimals, and unparseable text
   * gives "".
   */
  public Object formatearCadenaParaBigDecimal(String numero) {
      return FormateaSegunTipoNumero.formateaSegunTipoNumerico(numero, this.numDecimales);
      
  }

}
