package com.selbezo.formateador;

import java.util.HashMap;

public class FormateadorNIF extends Formateador{

    
    public FormateadorNIF(){
        // Inicializamos la clase padre con una longitud fija de 9.
        // Sobrecargamos el constructor al necesitar longitud fija.
        super(9);
    }
    
    public void constructor(HashMap<?, ?> lineaXML) {
        // This value is overwritten by formatearHaciaMotor, which always pads to 9.
        tamañoCadena = (Integer) lineaXML.get("LONGITUD");
    
    }
    
    public Object formatearHaciaMotor(String s ) {
        
        //Formateador especialmente útil para el Tipo NIF que podrá tener un tamaño variable
        
        //Longitud requerida de caracteres por defecto
        tamañoCadena = 9;
        
        // Rellenamos con ceros por delante, tras la letra inicial si la hay
        Object oso = ponerCeros(s.toUpperCase(), tamañoCadena);
        
        return oso;
    }
    
    private String ponerCeros(String nif, int longitud){
        
        
        int i = 0;
        String ceros = "";
        String resultado = nif.trim();
        char primero;
        // The loop below runs cuantos + 1 times, adding longitud minus the length in zeros, and
        // none when the value is already that long.
        int cuantos = longitud - resultado.length() - 1;
        // Blank input returns "" before the first character is read.
        if(resultado.equalsIgnoreCase("")){
            return resultado;
        }
        
        // Creamos con ceros.
        for(i=cuantos;i>=0;i--){
            ceros = "0" + ceros;
        }
        
        // Ponemos los ceros tras el primer carácter si es una de estas letras
        char[] campoAEC = resultado.toCharArray();
        primero = campoAEC[0];
        
        // After a leading K, L, M, N or X the zeros go behind the letter, so "X123456L" becomes
        // "X0123456L". Otherwise they go in front, so "1234567A" becomes "01234567A".
        switch(primero){
            case 'K':
            case 'L':
            case 'M':
            case 'N':
            case 'X':
                resultado = resultado.substring(0,1) + ceros + resultado.substring(1);
                break;
            
            default:
                resultado = ceros + resultado;
        }
        
        return resultado;
    }
    
}
