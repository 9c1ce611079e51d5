package com.selbezo.formateador;

/**
 * <p>Abstract Formateador class.</p>
 *
 */
public abstract class Formateador implements IFormateadorHaciaMotor, IFormateadorDesdeMotor {
    // Esta clase se ocupa de depurar y formatear los
    // datos que entren y/o salgan del motor.

    // Esta clase se calibra mediante los setters.

    /**
     * Atributo que almacena tamaño cadena
     */
	protected int tamañoCadena;

	/**
	 * Atributo que almacena mascara fecha en control visualización
	 */
	protected int mascaraFechaEnControlVisualizacion;

	/**
	 * Atributo que almacena separador fechas
	 */
	protected String separadorFechas;

	/**
	 * Atributo que indica si estamos imprimiendo
	 */
	protected boolean estamosImprimiendo = false;

	/**
	 * The size stays 0 for formatters that take no length.
	 */
	public Formateador() {
		tamañoCadena = 0;
	}

	/**
	 * <p>Constructor for Formateador.</p>
	 *
	 * @param tamañoCadena a int.
	 */
	public Formateador(int tamañoCadena) {
		this.tamañoCadena = tamañoCadena;
	}

	/** {@inheritDoc} */

	abstract public Object formatearHaciaMotor(String s);

	/**
	 * <p>setTamañoCadena.</p>
	 *
	 * @param i a int.
	 */
	// Getters y Setters

	public void setTamañoCadena(int i) {
		this.tamañoCadena = i;
	}

	/** {@inheritDoc} */
	public int getTamañoCadena() {
		return tamañoCadena;
	}

	/**
	 * <p>setMascaraFechaEnControlVisualizacion.</p>
	 *
	 * @param mascara a int.
	 */
	public void setMascaraFechaEnControlVisualizacion(int mascara) {
		this.mascaraFechaEnControlVisualizacion = mascara;
	}

	/**
	 * <p>getMascaraFechaEnControlVisualizacion.</p>
	 *
	 * @return a int.
	 */
	public int getMascaraFechaEnControlVisualizacion() {
		return mascaraFechaEnControlVisualizacion;
	}

	/** {@inheritDoc} */
	public String getSeparadorFechas() {
		return separadorFechas;
	}

	/**
	 * <p>Setter de property separadorFechas.</p>
	 *
	 * @param property Sólo para fechas, el separador por el que se separa d/m/a
	 */
	public void setSeparadorFechas(String property) {
		this.separadorFechas = property;
	}

	/**
	 * Formatea dato tabla.
	 *
	 * @param dato Dato de la fila seleccionada para una tabla concreta
	 * @return Dato formateado
	 */
	public String formatearDesdeMotorDatoGanarFoco(String dato) {
		return dato;
	}

	/** {@inheritDoc} */
	public Object formatearDesdeMotor(String dato) {
		// While printing, a value that parses as numeric zero, such as "0", "0.00" or "-0", is
		// shown as empty. Every other value, and every value outside printing, is returned
		// unchanged.
		if (this.estamosImprimiendo) {
			if (esCero(dato)) {
				return "";
			}
		}

		return dato;

	}

	/**
	 * Parsing follows Double rules, so only a point is accepted as the decimal mark and "0,00" is
	 * not zero. Null or non-numeric text counts as non-zero.
	 */
	private boolean esCero(String dato) {
		boolean soyCero = true;
		try {

			Double numeroFinal = new Double(dato);

			if (numeroFinal.doubleValue() == 0) {
				soyCero = true;
			} else {
				soyCero = false;
			}

		} catch (Exception e) {
			soyCero = false;
		}

		return soyCero;

	}

	/**
	 * <p>getEstamosImprimiendo.</p>
	 *
	 * @return a boolean.
	 */
	public boolean getEstamosImprimiendo() {
		return estamosImprimiendo;
	}

	/**
	 * <p>setEstamosImprimiendo.</p>
	 *
	 * @param estamosImprimiendo a boolean.
	 */
	public void setEstamosImprimiendo(boolean estamosImprimiendo) {
		this.estamosImprimiendo = estamosImprimiendo;
	}

}
