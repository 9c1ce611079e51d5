package com.selbezo.versprog;

/**
 * Todos los eventos pasan por este
 * controlador y son enviados al modelo
 */

public interface IControladorVersiones
{
  public void siguiente(Object o);
  public void finalizar();
  public void cancelar();
  /**
   * Reports a connection failure, which moves the flow to its error state.
   */
  public void errorEnConexion(Exception e);
}
