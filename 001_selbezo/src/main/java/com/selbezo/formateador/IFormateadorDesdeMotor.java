package com.selbezo.formateador;

/**
 * <p>Description: Conexión con motor</p>
 */
public interface IFormateadorDesdeMotor
{

    /**
     *
     * @param cadenaAFormatear String
     * @return String
     */
    public String formatearDesdeMotorDatoGanarFoco(String cadenaAFormatear);


    /**
     *
     * @param cadenaAFormatear String
     * @return Object
     */
    public Object formatearDesdeMotor(String cadenaAFormatear);


   /**
    * setEstamosImprimiendo
    * @param    imprimiendo        boolean
    */
   public void setEstamosImprimiendo(boolean imprimiendo);


   /**
    * getEstamosImprimiendo
    *
    */
   public boolean getEstamosImprimiendo();

}
