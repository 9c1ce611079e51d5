package com.selbezo.formateador;

import java.util.HashMap;

/**
 * <p>FormateadorFechas class.</p>
 *
 */
public class FormateadorFechas extends Formateador implements IFormateadorDesdeMotor {
    
	/**
	 * <p>Constructor for FormateadorFechas.</p>
	 */
	public FormateadorFechas(){
		// Sobrecargamos el constructor al no necesitar longitud.
		super();
		// Defaults to mask 1, DD/MM/AAAA, with "/" separators.
		mascaraFechaEnControlVisualizacion = 1;
		separadorFechas = "/";	
	}

	
	
	

	/** {@inheritDoc} */
	public Object formatearHaciaMotor(String dato) {
		
		return limpiarBarrasFecha(dato);
		
	}

	/** {@inheritDoc} */
	public Object formatearDesdeMotor(String dato) {
		return formatearHaciaLaVista(dato);
	}

	/**
	 * Con este método concatenamos los componentes de la fecha en función
	 * del formato de la misma en la vista a la que está asociada.
	 *
	 * @param fechaAFormatear Dato obtenido mediante el parseo del Dato del xml.
	 * @return Cadena de texto con formato de fecha
	 */
	private String formatearHaciaLaVista(String fechaAFormatear){
		// Engine dates arrive as AAAAMMDD. Mask 1 turns "20240315" into "15/03/2024" and mask 2
		// into "2024/03/15". "00000000" becomes "", and any other mask returns the input
		// unchanged. Mask 2 needs at least 8 characters and mask 1 at least 6.
		String salida = fechaAFormatear;
		String dia = "";
		String mes = "";
		String anio = "";
		switch(this.mascaraFechaEnControlVisualizacion){
			case 1:
				// Control DD/MM/AAAA
				dia = fechaAFormatear.substring(6);
				// With mask 1 the day is everything from position 6 on, so any extra trailing
				// characters stay in the day.
				mes = fechaAFormatear.substring(4, 6);
				anio = fechaAFormatear.substring(0, 4);
				if(esCero(anio + mes + dia)){
					salida = "";
				}else{
					salida = dia + separadorFechas + mes + separadorFechas + anio;
				}
				break;


			case 2:
				// Control AAAA/MM/DD		
				anio = fechaAFormatear.substring(0, 4);
				mes = fechaAFormatear.substring(4, 6);
				dia = fechaAFormatear.substring(6, 8);
				if(esCero(anio + mes + dia)){
					salida = "";
				}else{
					salida = anio + separadorFechas + mes + separadorFechas + dia;
				}
				break;

			default:
				break;
		}
		return salida;
	}

	/**
	 * Limpiar barras fecha limpia las barras de las fechas entrantes desde la vista
	 * anulando la mascara de control impuesta por el control.
	 *
	 * @param valorDeL {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	private String limpiarBarrasFecha(String valorDeL){

		// String.split takes a regex, so a separator with regex meaning, such as ".", would need
		// escaping. Spaces become '0' for the day and month, so " 3" reads as "03".
		String[] campos2 = valorDeL.replace(' ','0').split(separadorFechas);
		
		// The year comes from the unreplaced fields because formatearAnio4Posiciones trims it
		// itself.
		String[] camposValor = valorDeL.split(separadorFechas);

		// Without exactly three fields the result is "00000000". Trailing empty fields are dropped
		// by split, so "15/03/" also ends up here.
		String dia = "00";
		String mes = "00";
		String anio = "0000";
		
		
		switch(this.mascaraFechaEnControlVisualizacion){
			case 1:
				// Control DD/MM/AAAA
				if(campos2.length == 3){
					dia = campos2[0];
					mes = campos2[1];
					anio = this.formatearAnio4Posiciones(camposValor[2]);
				}	
				break;


			case 2:
				// Control AAAA/MM/DD		
				if(campos2.length == 3){
					dia = campos2[2];
					mes = campos2[1];
					anio = this.formatearAnio4Posiciones(camposValor[0]);
				}
				break;

			default:
				// Si estamos ante otro tipo de control devolvemos sin tocar nada.
				return valorDeL;

		}


		// Con esto hacemos que se almacene en el motor como AAAAMMDD
		return (anio + mes + dia);

	}

	/**
	 * Two-digit years pivot at 30: "7" gives "2007", "29" gives "2029" and "30" gives "1930". Zero
	 * or negative gives "2000". A year of 100 or more is returned as typed, and non-numeric text
	 * gives "0000".
	 */
	private String formatearAnio4Posiciones(String anioIng){
		String anio = anioIng;
		try{
			Integer anioX = new Integer(anioIng.trim());

			if(anioX.intValue() < 100){
				String centenaAdd = "";
				String decenaAdd = "";
				if(anioX.intValue() < 30){
					centenaAdd = "20";
					if(anioX.intValue() < 10){
						if(anioX.intValue() > 0 ){
							decenaAdd = "0" + anioX;
						}
						else 
							return "2000";
					}
					else
						decenaAdd = anioX + "";
				}
				else{
					centenaAdd = "19";
					// En este caso da igual que la decena no tenga ningún cero.
					decenaAdd = anioX + "";
				}

				anio = centenaAdd.trim() + decenaAdd.trim();



			}

		}
		catch(Exception e){
			// Año no numérico
			anio = "0000";
		}

		return anio;
	}


	private boolean esCero(String dato){
		boolean soyCero = false;
		try{
			// An eight-digit date fits in an int, so "00000000" parses to zero. Any separator or
			// letter makes the value count as non-zero.
			Integer numeroFinal = Integer.parseInt(dato);
			if(numeroFinal.intValue() != 0){
				soyCero = false;
			}
			else{
				soyCero = true;
			}
		}
		catch(Exception e){
			soyCero = false;
		}


		return soyCero;

	}

    public void constructor(HashMap<?, ?> lineaXML) {
        
    }




}
