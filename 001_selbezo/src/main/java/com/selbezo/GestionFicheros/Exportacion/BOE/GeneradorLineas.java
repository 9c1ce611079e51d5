package com.selbezo.GestionFicheros.Exportacion.BOE;

import com.selbezo.Configuracion.IGestorConfiguracion;
import com.selbezo.Configuracion.RegRelacionada;
import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;
import com.selbezo.Utilidades.FileWriterAEAT;
import com.selbezo.Utilidades.Formatear;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.Utilidades.StringUtility;
import com.selbezo.motorreglas.Motor.IMotor;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class GeneradorLineas {
	protected ExportacionBOE claseExportacionBOE = null;

	protected int cacheGeneradorMAXCapacity = 1000;

	protected HashMap<String, Object> cacheGenerador = null;

	protected boolean generarAuxiliar = true;

	protected String NombreTablaActual = "";

	protected String ficheroLogPrivado = "";

	/**
	 * Referencia al fichero para el log privado.
	 */
	protected FileWriterAEAT FW = null;

	protected HashMap<String, ArrayList<String>> cacheParaDameTablasHijasDe = null;

	/**
	 * Referencia al arbol del motor, para no estar preguntando a cada
	 * instante.
	 */
	protected NodoArbol arbol = null;

	public GeneradorLineas() {
		super();
		this.arbol = getMotor(null).getArbolDatos();
	}

	/**
	 *
	 * @param claseExportacionBOE
	 */
	public GeneradorLineas(ExportacionBOE claseExportacionBOE) {
		super();

		this.claseExportacionBOE = claseExportacionBOE;

		this.cacheGenerador = new HashMap<String, Object>();
		this.arbol = getMotor(null).getArbolDatos();
	}

	/**
	 *
	 * @param tablasAcabadas
	 * @param nombreTabla
	 * @return Si la tabla es una tabla acabada o no.
	 */
	protected boolean esTablaAcabada(HashMap<String, String> tablasAcabadas, String nombreTabla) {
		// A table also counts as finished when it is a child, in the engine tree, of a table
		// already finished.
		if (tablasAcabadas.containsKey(nombreTabla))
			return true;
		// Hijas.
		String nombreTablaPadre = "";
		NodoArbol temporal = null;
		for (Iterator<String> iterator = tablasAcabadas.keySet().iterator(); iterator.hasNext();) {
			nombreTablaPadre = (iterator.next()).toString();
			temporal = this.arbol.buscaHijo(nombreTablaPadre);
			if (temporal.buscaHijo(nombreTabla) != null)
				return true;
		} // Fin foreach tablas acabadas anteriormente.
		return false;
	}

	/**
	 * false-&gt; No generar transaccionales auxiliares. true-&gt; Generar transaccionales
	 * auxiliares.
	 *
	 * @param generarAuxiliar
	 */
	public void setGenerarAuxiliar(boolean generarAuxiliar) {
		this.generarAuxiliar = generarAuxiliar;
	}

	/**
	 *
	 * @return Si se deben generar o no transaccionales auxiliares.
	 */
	public boolean getGenerarAuxiliar() {
		return this.generarAuxiliar;
	}

	/**
	 * @param gestorTraducciones
	 * @return True si todo marcha sobre ruedas.
	 */
	public boolean setGestorTraducciones(GestorTraduccionesBOE gestorTraducciones) {
		try {
			this.claseExportacionBOE.setGestorTraduccionesBOE(gestorTraducciones);
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return false;
		}
		return true;
	}

	/**
	 * Elimina la notacion exponencial si la hubiera de un numero.
	 *
	 * @param numero
	 * @param decimales
	 *            La cadena final va a tener decimales decimales si es un
	 *            numero.
	 * @return La cadena normalizada.
	 */
	protected String eliminaNotacionExponencial(String numero, int decimales) {
		// The number is parsed with Spanish symbols, where the comma is the decimal separator, so
		// the dot is swapped in and swapped back at the end.
		numero = numero.replace('.', ',');
		String decimal = "", separador = ".";

		Locale locale = new Locale("es", "ES");
		java.text.DecimalFormatSymbols simbolos = new DecimalFormatSymbols(
				locale);
		DecimalFormat formateador = null;
		// Builds the pattern "#0" plus a dot and one 0 per decimal; for example, 2 decimals gives
		// "#0.00". A value that cannot be parsed yields "".
		decimal="#0";
		for (int i=1;i<=decimales;i++){
			if (i==1)
				decimal+=separador;
			decimal+="0";
		}

		formateador = new DecimalFormat(decimal, simbolos);
		try {
			decimal = formateador.format(formateador.parse(numero));
		} catch (Exception e) {
			decimal = "";
		}

		return decimal.replace(',', '.');
	}

	/**
	 * Asegura que la cadena quede con el valor numerico ente/dec
	 *
	 * @param St
	 * @param Tamano
	 * @param Decimales
	 * @return La cadena numerica sin separador, rellena con ceros.
	 */
	protected String formateaNumero(String St, int Tamano, int Decimales) {
		try {
			String Ent = "", Dec = "", Ret = "";

			St = eliminaNotacionExponencial(St, Decimales);

			int Pos = St.indexOf('.');
			// A dot at position 0 is not treated as a separator. Extra decimals are cut, not
			// rounded.
			if (Pos > 0) {
				Ent = St.substring(0, Pos);
				Dec = St.substring(Pos + 1);
				if (Dec.length() > Decimales)
					Dec = Dec.substring(0, Decimales);
			} else
				Ent = St;

			// Pads the integer part to Tamano-Decimales digits. A longer integer part is not
			// truncated here; compruebaCampo handles that later.
			int ceros = Tamano - Decimales - Ent.length();
			for (int i = 0; i < ceros; i++)
				Ent = "0" + Ent;

			Ret = Ent;

			if (Decimales > 0) {
				Ret += Dec;
				for (int i = 0; i < Decimales - Dec.length(); i++)
					Ret += "0";
			}
			return Ret;
		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
		}
		return "";
	}

	/**
	 * Dada una ID de tabla, un identificador de campo y un valor, busca el
	 * valor del campo.
	 *
	 * @param nombreTabla
	 * @param nombreCampo
	 * @param valor
	 * @return El valor del campo, o "" si hubiera error.
	 */
	public String dameCampo(String nombreTabla, String nombreCampo, String valor)
	{
		HashMap<String, String> valores = null;
		ArrayList<Object> baseTablas = null, campos = null, propiedadesCampo = null;

		try{
			// Normalizar.

			valores = new HashMap<String, String>();
			valores.put(nombreCampo, valor);

			// Buscar tabla.
			baseTablas = null;
			// Tables come as triplets (name, ?, field list) and fields as pairs (name,
			// properties). Both names are compared case-insensitively, ordinary tables first.
			for (int i=0;i<2;i++)
			{
				// Dos pasadas, una por las tablas normales y otra por las tablas
				// de resultados intermedios.
				switch (i)
				{
					case 0:
						baseTablas = this.claseExportacionBOE.getGestorTraduccionesBOE().getTablas();
						break;
					case 1:
						baseTablas = this.claseExportacionBOE.getGestorTraduccionesBOE().getTablasAuxiliares();
						break;
					default:
						throw new Exception("Imposible encontrar campo "+ nombreCampo +" de tabla "+ nombreTabla);
				}

				for (int j=0;j<baseTablas.size();j+=3){
					if (baseTablas.get(j).toString().equalsIgnoreCase(nombreTabla)){
						campos  = (ArrayList<Object>)baseTablas.get(j+2);

						for (int k=0;k<campos.size();k+=2){
							if (nombreCampo.equalsIgnoreCase( campos.get(k).toString())) {
								return dameCampo(campos, valores, k);
							}
						} // Fin del for de campos.
					}
				} // Fin del for de las tablas.
			} // Fin del for de las listas de tablas.

			throw new Exception("Imposible encontrar campo "+ nombreCampo +" de tabla "+ nombreTabla);

		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
		}finally{
			valores = null;
			campos = null;
			propiedadesCampo = null;
		}
		return "";
	}

	/**
	 * Dada un ArrayList con campo-valor, rellena el campo que toca con los
	 * datos que toca segun el tamano y el tipodato.
	 *
	 * @param campos
	 *            ArrayList con la definicion campo-&gt;valor de una tabla.
	 * @param valores
	 *            HashMap con los valores que corresponden al campo.
	 * @param posicion
	 *            Posicion del puntero, un campo.
	 * @return El valor del campo, si hubiera error se devuelve "".
	 */
	public String dameCampo(ArrayList<Object> campos, HashMap<String, String> valores, int posicion)
	{
		String valorCampo = "";
		String sTemp = "", Sep = "", linea = "";
		int tamano = 0, Decimales = 0;
		String Nombre = "";

		try{
			Nombre = campos.get(posicion).toString();
			valorCampo = Nombre;

			HashMap<String, String> Propiedades = FuncionesUtiles.traducirTipoCampo((HashMap<String, String>)campos.get(posicion + 1), this.claseExportacionBOE.getGestorTraduccionesBOE(), valores);

			if (Propiedades.containsKey("NOEXPORTAR")){
				return "";
			}

			String TipoDato =  Propiedades.get("TIPODATO").toString();

			// A non-empty SUSTITUCION wins over the value in valores. It is removed from the
			// properties after reading.
			String sValorPorCampo = Propiedades.get("SUSTITUCION").toString();
			Propiedades.remove("SUSTITUCION");
			Decimales = 0;
			if (Propiedades.get("DECIMALES")!=null){
				try{
					Decimales = (new Integer(Propiedades.get("DECIMALES").toString())).intValue();
				}catch(Exception ex){
					Decimales = 0;
				}
			}

			// CTE: types never read valores. Their content comes from the type itself.
			if (sValorPorCampo.length()==0 && !TipoDato.startsWith("CTE:")){
				try{
					sValorPorCampo = (valores.get(Nombre)).toString();
				}catch(Exception ex){
					sValorPorCampo = "";
				}
			}

			tamano = (new Integer(Propiedades.get("LONGITUD").toString())).intValue();

			sTemp = sValorPorCampo;

			// Con estas primeras comprobaciones, evitamos que una cadena numerica vacia se quede sin datos.
			if (TipoDato.equalsIgnoreCase("Num")){

				if (sTemp.length()==0)
					sTemp = FuncionesUtiles.rellena(sTemp, '0', tamano);
				// Num takes an empty value as zeros. It rounds to DECIMALES and then drops the
				// separator. Example: 3.1 with LONGITUD 6 and 2 decimals gives "000310".
				valorCampo = formateaNumero(Formatear.redondea(new BigDecimal(sTemp), new Integer(Decimales)).toString(), tamano, Decimales);
				return valorCampo;
			}

			if (TipoDato.equalsIgnoreCase("NumSigno")){

				Sep = "";

				// NumSigno puts the sign in the first position: N for negative, 0 otherwise,
				// followed by LONGITUD-1 digits. Example: -12.5 with LONGITUD 6 and 2 decimals
				// gives "N01250".
				if (sTemp.length()==0)
					sTemp = FuncionesUtiles.rellena(sTemp, '0', tamano);
				sTemp = Formatear.redondea(new BigDecimal(sTemp), new Integer(Decimales)).toString();
				if (sTemp.charAt(0)=='-'){
					sTemp = sTemp.substring(1);
					Sep = "N";
				}
				else
					if (longitudNumeroSinPuntosetc(sTemp)<tamano)
						Sep = "0";

				valorCampo = Sep + formateaNumero(sTemp, tamano-1, Decimales);
				return valorCampo;

			}

			if (TipoDato.equalsIgnoreCase("CadNum") || TipoDato.equalsIgnoreCase("CadNum2")){
				if (sTemp.length()!=tamano)
					sTemp = FuncionesUtiles.rellena(sTemp, '0', tamano);
				return sTemp;
			}

			if (TipoDato.equalsIgnoreCase("Nif")){
				if (sTemp.length()!=tamano)
					sTemp = FuncionesUtiles.rellena(sTemp, ' ', tamano);
				return sTemp;
			}

			if (TipoDato.equalsIgnoreCase("FechaInvertida")){
				// Como es una fecha detectar el tamano que deberia tener.
				int Tmp = 8;

				if (sTemp.length() != Tmp)
					sTemp = FuncionesUtiles.rellena(sTemp, '0', Tmp);

				// De AAAAMMDD a DDMMAAAA.
				valorCampo = sTemp.substring(6,8) + sTemp.substring(4,6) + sTemp.substring(0,4);
				return valorCampo;
			}

			if (TipoDato.startsWith("Valores:"))
			{
				// Traducir el valor segun la lista de valores. Si no se encuentra
				// un valor definido, se produce un error.

				Sep = TipoDato.substring(8);
				sTemp = "";

				// Lectura a toda pastilla.
				HashMap<String, String> hValores = (HashMap<String, String>)getFromCache(Sep);
				if (hValores == null)
				{
					hValores = new HashMap<String, String>();
					String[] aValores = StringUtility.split(Sep.toString(), ":");
					String[] aTmp;
					for (int i=0;i<aValores.length;i++)
					{
						aTmp = StringUtility.split(aValores[i], "=");
						if (aTmp.length==2)
							hValores.put(FuncionesUtiles.desCodificaCadena(aTmp[1]).toUpperCase(), FuncionesUtiles.desCodificaCadena(aTmp[0]));
					}

					setInCache(Sep, hValores);
				}

				try{
					sTemp = (hValores.get(sValorPorCampo.toUpperCase())).toString();
				}
				catch(Exception ex){
					sTemp = "";
				}
				// A value with no match in the list raises an error, and the field comes back as
				// "".
				if (sTemp.length()==0)
					throw new Exception("Imposible encontrar valores para partida "+ Nombre +" en tipo "+ TipoDato);

				valorCampo = sTemp;
				return valorCampo;
			}

			if (TipoDato.startsWith("CTE:")){
				/* Eliminar la cte:, una vez hecho el valor de cte puede tener uno
				o mas caracteres, de momento se intentara rellenar el campo con la cosa. */

				sTemp = FuncionesUtiles.desCodificaCadena(TipoDato.substring(4));
				// An empty constant becomes a space. A single character fills the whole LONGITUD;
				// a longer constant is returned as is, whatever its length.
				if(sTemp.length()==0)
					sTemp = " ";
				if (sTemp.length()>1){
					valorCampo = sTemp;
					return valorCampo;
				}
				valorCampo = FuncionesUtiles.rellena("", sTemp.charAt(0), tamano);
				return valorCampo;
			}

			// Si deja un campo sin rellenar...
			valorCampo = FuncionesUtiles.rellena(sValorPorCampo, ' ', tamano);
			return valorCampo;

		}catch(Exception e){
			// Every failure is reported with the field name, and the field becomes "" rather than
			// null.
			FuncionesUtiles.muestraError(new Exception("dameCampo ("+ Nombre +")" + e.toString()));
		}finally{
			linea = null;
			Sep = null;
			sTemp = null;
		}
		return "";
	}

	/**
	 * Counts only the decimal digit characters, ignoring sign, dot and the like.
	 */
	private int longitudNumeroSinPuntosetc(String codigo)
	{
		int Tam = 0;

		for (int j=0;j<codigo.length();j++){
			try{
				(new Integer(codigo.substring(j,j+1))).intValue();
				Tam++;
			}
			catch(Exception e){
			}
		}
		return Tam;
	}

	/**
	 * Trunca todo lo que no entre dentro de su tamano; si es mas corto
	 * devuelve null.
	 *
	 * @param campos
	 * @param posicion
	 * @param valores
	 * @param valor
	 * @return El valor comprobado, o null si es mas corto de lo esperado.
	 */
	protected String compruebaCampo(ArrayList<Object> campos, int posicion, HashMap<String, String> valores, String valor)
	{
		HashMap<String, String> propiedadesCampo = FuncionesUtiles.traducirTipoCampo((HashMap<String, String>)campos.get(posicion + 1), this.claseExportacionBOE.getGestorTraduccionesBOE(), valores);
		if(propiedadesCampo.get("LONGITUD") != null && FuncionesUtiles.esNumerico(propiedadesCampo.get("LONGITUD").toString())) {
			int longitud = new Integer(propiedadesCampo.get("LONGITUD").toString()).intValue();
			// Values longer than LONGITUD are cut with a warning. Shorter ones return null, which
			// makes dameLinea abort the whole line.
			if (valor.length() > longitud) {
				FuncionesUtiles.muestraError(new Exception("Campo " + propiedadesCampo.get("LITERAL") + " " + campos.get(posicion).toString() + " tiene un tama\u00f1o mayor al esperado se trunca..."));
				return valor.substring(0, longitud);
			}
			else if (valor.length() < longitud) {
				FuncionesUtiles.muestraError(new Exception("Campo " + propiedadesCampo.get("LITERAL") + " " + campos.get(posicion).toString() + " tiene un tama\u00f1o menor al esperado..."));
				return null;
			}
		} // Fin de la longitud valida.
		return valor;
	}

	/**
	 * Se encarga de escribir la cabecera del campo a la salida.
	 *
	 * @param cabecera
	 */
	protected void escribeLogPrivadoCabecera(String cabecera)
	{
		String linea = "";
		try{
			this.FW.writeln();
			System.out.println("\u00a1\u00a1\u00a1\u00a1\u00a1\u00a1USANDO LOG PARA LA EXPORTACION, RALENTIZA TODO SOLO USAR EN DEBUG!!!!!!");
			linea = "--------------------------------------------------------------------------------------";
			this.FW.writeln(linea);
			linea = cabecera;
			this.FW.writeln(linea);
			linea = "--------------------------------------------------------------------------------------";
			this.FW.writeln(linea);
			this.FW.writeln();
		}catch(Exception e){}
	}

	/**
	 * Se encarga de escribir el fichero privado.
	 *
	 * @param linea
	 *            Numero de linea.
	 * @param campo
	 *            Nombre del campo.
	 * @param valor
	 *            Valor del campo.
	 * @param extra
	 *            Columna 4.
	 */
	protected void escribeLogPrivado(int linea, String campo, String valor, String extra)
	{
		String sLinea = "", sTmp = "";

		try{
			sTmp = "[" + valor + "]";
			sLinea = linea + " " + campo + " => " + sTmp + " " + extra;
			this.FW.writeln(sLinea);
		}catch(Exception e){}
	}

	/**
	 * Dada una ID de tabla y su rango de campos, ver a ver si se puede
	 * obtener una linea. Si se devuelve null es que el fichero es erroneo.
	 *
	 * @param tabla
	 * @param campos
	 * @param valores
	 * @return La linea generada o null si hubiera error.
	 */
	public String dameLinea(HashMap<String, String> tabla, ArrayList<Object> campos, HashMap<String, String> valores)
	{
		String linea = "", tmp = "";
		int longitudConstante = 0;
		boolean interino = false;

		try{
			try{
				// The +1 makes the logged positions 1-based, counted after the constant prefix. A
				// table without CONSTANTE logs from 0.
				longitudConstante = tabla.get("CONSTANTE").toString().length() + 1;
			}catch(Exception e){}

			for (int i=0; i<campos.size();i+=2){

				tmp = dameCampo(campos, valores, i);
				if (this.getFicheroLogPrivado().length()>0){
					escribeLogPrivado(linea.length() + longitudConstante, ((HashMap<String, String>)campos.get(i+1)).get("LITERAL").toString(), tmp, "");
				}
				if (tmp==null)
					return null;

				interino = true;
				if (campos.get(i+1) != null){
					interino = !(((HashMap<String, String>)campos.get(i+1)).containsKey("NOEXPORTAR"));
				}

				// Fields marked NOEXPORTAR skip the length check, because dameCampo already
				// returned "" for them.
				if (interino){
					tmp = this.compruebaCampo(campos, i, valores, tmp);
					if (tmp==null)
						return null;
				}

				linea += tmp;
			} // Fin del for de campos.
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
			return null;
		}
		return linea;
	}

	protected String dameNombrePartidaSinParentesis(String sNombre)
	{
		int i = sNombre.indexOf("(");
		if (i>-1)
			return sNombre.substring(0, i);
		else
			return sNombre;
	}

	/**
	 * Genera una linea con el contenido de las tablas especificadas.
	 *
	 * @param nombreENS
	 *            Nombre del base para la primera tabla que hay que sacar.
	 * @param valores
	 *            HashMap con los valores especificos que se deben tomar.
	 * @return La linea generada o null si hubiera error.
	 */
	public ArrayList<String> generaLinea(String nombreENS, HashMap<String, String> valores)
	{
		ArrayList<String> lineasGeneradas = new ArrayList<String>();
		String tmp="", linea ="", nombreTabla = "";
		ArrayList<Object> baseTablas = null, campos = null;
		long longitud = -1, posicion = -1;

		HashMap<String, String> tabla = null, propiedadesCampo = null, tablasAcabadas = null;
		// Campos para ver cuando puedo rescatar el registro de un puntero.
		HashMap<String, String> tablasIniciadas = null;
		HashMap<String, Long> punteroRegistro = null;
		int cuentaTabla = 0;
		boolean preguntado = false, obtenerValor = true;
		try {
			baseTablas = this.claseExportacionBOE.getGestorTraduccionesBOE().getTablas();

			cuentaTabla = 0;

			while (cuentaTabla < baseTablas.size()){
				NombreTablaActual = baseTablas.get(cuentaTabla).toString(); // Nombre de la base.

				tabla = this.claseExportacionBOE.getGestorTraduccionesBOE().getTabla(NombreTablaActual);
				campos  = (ArrayList<Object>)baseTablas.get(cuentaTabla+2); // Campos de la base.

				tablasIniciadas = null;
				tablasIniciadas = new HashMap<String, String>();
				tablasAcabadas = null;
				tablasAcabadas = new HashMap<String, String>();
				// Puntero a registro del motor.
				punteroRegistro = null;
				punteroRegistro = new HashMap<String, Long>();

				// valores is shared across tables and lines and is cleared before each one, so no
				// value leaks from the previous record.
				valores.clear();
				preguntado = true;
				// One pass of this loop builds one output line. It repeats while any table listed
				// in punteroRegistro still has a record left, so a table with N records yields N
				// lines.
				do /* Delante de un MUEVETABLA */{
					linea = "";
					// Solo se antepone la constante si no contiene ':'.
					if (tabla.get("CONSTANTE").toString().indexOf(":") == -1)
						linea = tabla.get("CONSTANTE").toString();
					for (int i = 0; i < campos.size(); i+=2) { // Posiciones pares para las X.
						propiedadesCampo = (HashMap<String, String>)campos.get(i+1);

						// clonar la definicion del siguientes.
						if (!preguntado && propiedadesCampo.containsKey("SIGUIENTES")) {
							tmp = propiedadesCampo.get("SIGUIENTES");
							// Any SIGUIENTES definition other than a CTE: one is encoded and
							// wrapped as a constant, so it goes through the same CTE: branch of
							// dameCampo.
							if (!tmp.toUpperCase().startsWith("CTE:"))
								tmp = "CTE:" + FuncionesUtiles.codificaCadena(tmp);

							if (!campos.get(i).toString().equals("")) {
								campos.remove(i);
								campos.add(i, "~comp");
							}
							propiedadesCampo.put("TIPODATO", tmp);
						}

						// Si el campo tiene localizador unico, no tiene VALOR y ademas no esta en el gestorconfiguracion,
						// no se exporta.
						if (propiedadesCampo.containsKey("LOCALIZADORUNICOCAMPO") == true && propiedadesCampo.containsKey("VALOR") == false)
							if (this.claseExportacionBOE.gestorConfiguracion.getEntrada((propiedadesCampo.get("LOCALIZADORUNICOCAMPO")).toUpperCase()) == null)
							{
								propiedadesCampo.remove("LOCALIZADORUNICOCAMPO");
								campos.remove(i);
								campos.add(i, "");
							}


						if ((!campos.get(i).toString().equals("") || propiedadesCampo.get("VALOR")!= null || propiedadesCampo.get("TABLA") != null || propiedadesCampo.get("MUEVETABLA") != null) &&
						(!campos.get(i).toString().equals("~comp"))) {
							obtenerValor = true;
							if (propiedadesCampo.get("TABLA") != null) // Si la tabla acaba de salir.
							{
								nombreTabla = propiedadesCampo.get("TABLA").toString();
								// A table counts as finished if it, or a parent of it, is already
								// in tablasAcabadas, or if the engine reports key -1 for it.
								if (this.esTablaAcabada(tablasAcabadas, nombreTabla) || (getMotor(propiedadesCampo)!=null && getMotor(propiedadesCampo).obtenerClaveActiva(nombreTabla)==-1)) {
									punteroRegistro.remove(nombreTabla);
									tablasAcabadas.put(nombreTabla, "");
									obtenerValor = false;
								}

								/* El primer TABLA siempre deberia ir con un puntero valido, el resto
								deberian tener cuidado de no dar errores. */
								if (tablasIniciadas.get(nombreTabla)==null){
									tablasIniciadas.put(nombreTabla, "");
									// posicionar.
									posicion = -1;
									if (getMotor(propiedadesCampo)!=null)
										posicion = moveFirst(nombreTabla, propiedadesCampo);
									// Only positive positions count as a valid first record. Zero
									// or negative leaves the table without a pointer, so it adds
									// no further lines.
									if (posicion>0)
										punteroRegistro.put(nombreTabla, posicion);
								}
								this.estudiarCasosEspeciales(nombreTabla, propiedadesCampo,tablasIniciadas, punteroRegistro, tablasAcabadas);
							}
							else{ /* Probar si posee moveTabla y hay que sacar datos de una base dada. */
								if (propiedadesCampo.get("MUEVETABLA") != null){
									nombreTabla = propiedadesCampo.get("MUEVETABLA").toString();
									if (this.esTablaAcabada(tablasAcabadas, nombreTabla) || (getMotor(propiedadesCampo)!=null && getMotor(propiedadesCampo).obtenerClaveActiva(nombreTabla)<1))
										obtenerValor = false;
								}
							}
							// For a finished or inactive table, the field takes the engine's
							// default value for the item, looked up without its parenthesised
							// suffix.
							if (!obtenerValor) {
								tmp = (String)getMotor(null).obtenerValorPorDefectoPartida(dameNombrePartidaSinParentesis((campos.get(i).toString()).toUpperCase()).toString());
								valores.put(campos.get(i).toString().toUpperCase(), tmp);
							}
							else {
								tmp = campos.get(i).toString().toUpperCase(); // Partida a la que se presenta.
								String tmp2 = "";
								// si el campo tiene VALOR se toma esa partida en lugar de la del campo
								if(propiedadesCampo.get("VALOR") != null) {
									tmp = propiedadesCampo.get("VALOR").toString().toUpperCase();
								}
								if (tmp.length()>0)
								{
									// Valor de la partida en el motor.
									if (getMotor(propiedadesCampo)!=null){
										tmp2 = getMotor(propiedadesCampo).obtenerPartidaString(dameNombrePartidaSinParentesis(tmp));
									}
									else {
										tmp2 = getMotor(null).obtenerPartidaString(dameNombrePartidaSinParentesis(tmp));
									}
									if(propiedadesCampo.get("LOCALIZADORUNICOCAMPO") != null) {
										tmp = propiedadesCampo.get("LOCALIZADORUNICOCAMPO").toString().toUpperCase();
									}

									// For ORDINALCASILLAS_ the text after the 16-character prefix
									// is a comma list of items. Every other item in the list is
									// also loaded into valores now, so later fields on this line
									// can read it.
									if(propiedadesCampo.containsKey("TIPODATO") && propiedadesCampo.get("TIPODATO").toUpperCase().startsWith("ORDINALCASILLAS_")) {
										// propagar el valor al resto de casillas ordinalcasillas_
										String casillas = propiedadesCampo.get("TIPODATO").substring(16).toUpperCase();
										String[] casilla = casillas.split(",");

										for(int k = 0; k < casilla.length; k++) {
											if(!casilla[k].equalsIgnoreCase(tmp)) {
												String tmp3 = "";
												if (getMotor(propiedadesCampo)!=null){
													tmp3 = getMotor(propiedadesCampo).obtenerPartidaString(dameNombrePartidaSinParentesis(casilla[k]));
												}
												else {
													tmp3 = getMotor(null).obtenerPartidaString(dameNombrePartidaSinParentesis(casilla[k]));
												}

												// a\u00f1adir este valor en este momento para el resto de OrdinalCasillas
												tmp3 = tmp3.replace("&LT;", "<");
												tmp3 = tmp3.replace("&GT;", ">");
												valores.put(casilla[k], tmp3);
											}
										}
									}
									// Values are stored under the LOCALIZADORUNICOCAMPO name when
									// one is present, otherwise under the item name.
									// Engine-escaped &LT; and &GT; become literal angle brackets.
									valores.put(tmp, tmp2.replace("&LT;", "<").replace("&GT;", ">"));
								}
								if (propiedadesCampo.get("MUEVETABLA") != null){
									nombreTabla = propiedadesCampo.get("MUEVETABLA").toString();
									tmp2 = nombreTabla;
									// A child table cannot advance while a related table still
									// holds a pointer. If it moves nowhere, or lands on the same
									// position it had, that table is marked finished and drops out
									// of the loop.
									if (puedoHacerMoveNext(nombreTabla, punteroRegistro, tablasAcabadas, tablasIniciadas)){
										posicion = 0;
										if (getMotor(propiedadesCampo)!=null && !isEndOfRecordSet(nombreTabla,propiedadesCampo) )
											// Mover.
											posicion = moveNext(nombreTabla, propiedadesCampo);

										// MUEVETABLA relies on an earlier TABLA on the same table
										// having stored the first position. Without it, only an
										// error is shown.
										if (punteroRegistro.get(nombreTabla)==null){
											FuncionesUtiles.muestraError(new Exception("[ERROR::TransBOE] Encontrado MUEVETABLA sin etiqueta TABLA primero ("+ tmp2 +")"));
										}
										else if (posicion<1 || posicion == punteroRegistro.get(nombreTabla).longValue())
										{
											punteroRegistro.remove(tmp2);
											tablasAcabadas.put(tmp2, "");
										}
										else {
											punteroRegistro.put(tmp2, posicion);
										}
									}
								} // Si tiene MUEVETABLA.
							} // Fin del else de obtenerValor.

						} // Fin de un campo no vacio.
					} // Fin de campos.

					if (this.getFicheroLogPrivado().length()>0){
						this.escribeLogPrivadoCabecera("TABLA "+ tabla.get("LITERAL").toString());
					}

					// The constant prefix is added here, outside dameLinea. dameLinea only uses
					// the constant's length to offset log positions.
					tmp = dameLinea(tabla, campos, valores);
					if (tmp == null)
						return null;
					tmp = linea + tmp;

					preguntado = false;
					valores.clear();

					// INSPECCION DE LONGITUD.
					if (tabla.get("LONGITUD") != null && FuncionesUtiles.esNumerico(tabla.get("LONGITUD").toString())){
						longitud = (new Integer(tabla.get("LONGITUD").toString())).intValue();
						if (tmp.length()!=longitud){
							FuncionesUtiles.muestraError(new Exception("Tabla "+ baseTablas.get(cuentaTabla).toString() +" no tiene la longitud esperada compruebe fichero Trans "+ longitud +"!="+ tmp.length()));
							return null;
						}
						while(tmp.length()<longitud)
							tmp += " ";
					}

					if (tabla.get("PRECEDERPORSALTODELINEA")!=null)
						tmp = "\r\n" + tmp;

					lineasGeneradas.add(tmp);
					// Each generated line is followed by an empty entry in the result.
					lineasGeneradas.add("");
				} while (punteroRegistro.size()>0);
				// Pasar a la siguiente tabla, siempre que queden todas cerradas.
				cuentaTabla += 3;
			} // Fin del recorrido base por bases.

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return null;
		} finally {
			tablasAcabadas = null;
			campos = null;
			propiedadesCampo= null;
			tabla = null;
		}

		return lineasGeneradas;
	}

	/**
	 * Posiciona el motor en el primer registro de la tabla.
	 *
	 * @param nombreTabla
	 * @param propiedadesCampo
	 * @return La posicion obtenida del motor.
	 */
	protected long moveFirst(String nombreTabla, HashMap<String, String> propiedadesCampo){
		return getMotor(propiedadesCampo).moveFirst(nombreTabla);
	}
	protected long moveNext(String nombreTabla, HashMap<String, String> propiedadesCampo){
		return getMotor(propiedadesCampo).moveNext(nombreTabla);
	}
	protected boolean isEndOfRecordSet(String nombreTabla, HashMap<String, String> propiedadesCampo){
		if (getMotor(propiedadesCampo).getPosicion(nombreTabla) == getMotor(propiedadesCampo).recordCount(nombreTabla))
			return true;
		return false;
	}

	/**
	 * Se puede sobrescribir en subclases para meter codigo nuevo en modo estudio de las tablas.
	 * @param nombreTabla
	 * @param propiedadesCampo
	 * @param tablasIniciadas
	 * @param punteroRegistro
	 * @param tablasAcabadas
	 */
	protected void estudiarCasosEspeciales(String nombreTabla, HashMap<String, String> propiedadesCampo, HashMap<String, String> tablasIniciadas, HashMap<String, Long> punteroRegistro, HashMap<String, String> tablasAcabadas) {
		return;
	}


	/**
	 * Dada un ID-&gt; tabla buscar en el gestor de configuracion las tablas hijas.
	 *
	 * @param NombreTabla
	 * @return Arraylist con las tablas hijas de esa tabla, o null sino tiene.
	 */
	protected ArrayList<String> dameTablasHijasDe(String NombreTabla){
		// Results, including null for tables without relations, are cached per name, so the
		// configuration is asked only once per table.
		if (cacheParaDameTablasHijasDe==null)
			cacheParaDameTablasHijasDe = new HashMap<String, ArrayList<String>>();
		else {
			if (cacheParaDameTablasHijasDe.containsKey(NombreTabla))
				return cacheParaDameTablasHijasDe.get(NombreTabla);
		}

		IGestorConfiguracion gestorConfig = (IGestorConfiguracion)this.getMotor(null).getGestorPrincipal().getClass("ClaseGestorConfiguracion");
		if (gestorConfig != null)
		{
			RegRelacionada relacionada = gestorConfig.getRelacionada(NombreTabla);
			if (relacionada != null)
			{
				cacheParaDameTablasHijasDe.put(NombreTabla, relacionada.getTablaRelacionada());
				return cacheParaDameTablasHijasDe.get(NombreTabla);
			}
			else
				cacheParaDameTablasHijasDe.put(NombreTabla, null);
		}
		else
			cacheParaDameTablasHijasDe.put(NombreTabla, null);

		return null;
	}

	/**
	 *
	 * @param NombreTabla
	 * @param Puntero relacion tabla -&gt; numero de registro conocido/esperado.
	 * @param Acabadas tablas acabadas.
	 * @param Iniciadas tablas iniciadas.
	 * @return Si se puede mover al siguiente registro de la tabla.
	 * @throws Exception
	 */
	protected boolean puedoHacerMoveNext(String NombreTabla, HashMap<String, Long> Puntero, HashMap<String, String> Acabadas, HashMap<String, String> Iniciadas) throws Exception{
		boolean bValido = true;
		ArrayList<String> Tablas = null;
		Iterator<String> oIt = null;
		String Temporal = "";
		ArrayList<String> aBorrar = null;
		try{
			if (Puntero.size()<1){
				return bValido;
			}
			else {
				// Moving is always allowed when no pointers exist or the only one is this table.
				// Otherwise it is refused while any other open pointer belongs to a child table of
				// this one.
				if (Puntero.size()==1 && Puntero.get(NombreTabla) != null){
					return bValido;
				}
				else if (bValido) {
					Tablas = dameTablasHijasDe(NombreTabla);
					if (Tablas != null) {
						oIt = Puntero.keySet().iterator();
						Temporal = "";
						while(oIt.hasNext())
						{
							Temporal = oIt.next();
							if (!Temporal.equalsIgnoreCase(NombreTabla) && Tablas.contains(Temporal))
								bValido = false;
						}
					}
					if (bValido)
						return bValido;
				}
			}
			return bValido;
		}catch(Exception e){
			throw e;
		} finally {
			// When the move is allowed, the child tables are removed from both iniciadas and
			// acabadas. This lets them start again from their first record under the new parent
			// record.
			if (bValido) {
				aBorrar = new ArrayList<String>();
				oIt = Iniciadas.keySet().iterator();
				Temporal = "";
				Tablas = dameTablasHijasDe(NombreTabla);
				if (Tablas != null) {
					while(oIt.hasNext())
					{
						Temporal = oIt.next();
						if (Tablas.contains(Temporal))
							aBorrar.add(Temporal);
					} // Borrar iniciadas de las hijas de esta tabla.
					while(aBorrar.size()>0)
					{
						Iniciadas.remove(aBorrar.get(0));
						aBorrar.remove(0);
					}
					// Borrar acabadas de las hijas de esta tabla.
					oIt = Acabadas.keySet().iterator();
					Temporal = "";
					while(oIt.hasNext())
					{
						Temporal = oIt.next();
						if (Tablas.contains(Temporal))
							aBorrar.add(Temporal);
					}
					while(aBorrar.size()>0)
					{
						Acabadas.remove(aBorrar.get(0));
						aBorrar.remove(0);
					}
				}
			}
		}
	}

	/**
	 * Intentar comprobar si el elemento esta en cache, si es asi devolverlo.
	 *
	 * @param clave
	 * @return El objeto o null.
	 */
	protected Object getFromCache(String clave)
	{
		try{
			return this.cacheGenerador.get(clave);
		}catch(Exception e){
			FuncionesUtiles.muestraError(e);
		}
		return null;
	}

	/**
	 * Intentar colocar un elemento en cache.
	 *
	 * @param clave
	 * @param valores
	 */
	protected void setInCache(String clave, Object valores)
	{
		Iterator<String> oIt = null;

		try{
			// At capacity, one key is evicted in HashMap iteration order before the insert. Any
			// failure empties the whole cache.
			if (this.cacheGenerador.size()==this.cacheGeneradorMAXCapacity){
				oIt = this.cacheGenerador.keySet().iterator();
				this.cacheGenerador.remove((Object)oIt.next());
			}
			this.cacheGenerador.put(clave, valores);
		}catch(Exception e){
			this.cacheGenerador.clear();
			FuncionesUtiles.muestraError(e);
		}
	}

	/**
	 * Cualquier linea que genere en un futuro dejara un log privado, asi podemos
	 * mirarlo y averiguar donde se encuentra el fallo.
	 *
	 * @param ficheroLogPrivado
	 */
	public void setFicheroLogPrivado(String ficheroLogPrivado)
	{
		try{
			// Any existing log is deleted first so each run starts empty. If the writer cannot be
			// opened, the name stays "" and logging is disabled.
			File deleteIt = new File(ficheroLogPrivado);
			deleteIt.delete();
		}catch(Exception e){}
		try{
			this.FW = new FileWriterAEAT(ficheroLogPrivado);
		}catch(Exception e){
			this.ficheroLogPrivado = "";
			FuncionesUtiles.muestraError(e);
			return;
		}
		this.ficheroLogPrivado = ficheroLogPrivado;
	}

	/**
	 * El nombre del fichero de log privado.
	 *
	 * @return El nombre del fichero de log privado o "" si no hay fichero configurado.
	 */
	public String getFicheroLogPrivado()
	{
		return ficheroLogPrivado;
	}

	protected IMotor getMotor(HashMap<String, String> propiedadesCampo) {
		if (propiedadesCampo != null && propiedadesCampo.containsKey("USARMOTOR")) {
			// USARMOTOR is 1-based. If that engine is missing, the default engine is used.
			IMotor motor = claseExportacionBOE.getMotor(Integer.valueOf(propiedadesCampo.get("USARMOTOR").toString()) - 1);
			if (motor != null)
				return motor;
		}
		return this.claseExportacionBOE.getMotor();
	}

}
