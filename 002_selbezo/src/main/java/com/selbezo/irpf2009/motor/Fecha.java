package com.selbezo.irpf2009.motor;

/**
 * La clase "Fecha" representa una fecha.
 * Guarda el día, el mes y el año.
 * 
 */

class Fecha
{
  private int m_dia;  /**< Variable privada con el día. */
  private int m_mes;  /**< Variable privada con el mes. */
  private int m_anno; /**< Variable privada con el año. */
  boolean m_valida=false; /**< Si la fecha es correcta o no. */

  /**
   * Accesor del dia del objeto
   * @return int
   */
  public int dia()
                    { return m_dia; }
  
  /**
   * Accesor del mes del objeto
   * @return int
   */
  public int mes()
                    { return m_mes; }
  
  /**
   * Accesor del año del objeto
   * @return int
   */
  public int anno()
                    { return m_anno; }

  /**
   * Accesor del valor de la fecha
   * @return boolean
   */
  public boolean valida()
                    { return m_valida; } 

  /**
   * Constructor de la clase Fecha. 
   * @param p_dia Inicializar variable privada "dia" con un entero.
   * @param p_mes Inicializar variable privada "mes" con un entero.
   * @param p_anno Inicializar variable privada "anno" con un entero.
   * @param p_valida Inicializar variable privada "valida" con un boolean.
   */
  public Fecha(int p_dia,int p_mes,int p_anno,boolean p_valida)
  {
	  m_dia=p_dia;
      m_mes=p_mes;
      m_anno=p_anno;
      m_valida=p_valida;
  }
 
}
