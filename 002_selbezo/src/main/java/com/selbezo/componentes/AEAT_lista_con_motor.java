package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.Container;

import org.w3c.dom.Document;

/**
 * <p>Descripcion: Esta clase hereda de la clase 'AEATlistaComponentes'
 *                 y sirve como puente entre los componentes del motor
 *                 y la clase padre.</p>
 */

public class AEAT_lista_con_motor extends AEATlistaComponentes {

    /**
     * Indica si ha habido un error en el proceso de cargar
     */
    public boolean bErrorListaConMotor;
    /**
     * La lista tiene informacion cargada
     */
    public boolean bTieneContenido;


    /**
     * Incluye el conector de motor del componente si existe y el componente tiene nombre.
     */
   public boolean incluir(Component c) {
      try {
         // Components with no connector or no name are left out, so list indices do not match
         // container order.
         AEATConectoresMotor i=AEAT_Factoria_d_conectores.generarConectorMotor(c);
         if (i==null) {
              return false;
         }
         else {
           if (c.getName() == null) return false;
            return m_listacomponentes.add(i);
         }
      }
      catch (Exception e) {
         return false;
      }
   }


    /**
     * Asigna la tabla a todos los componentes y a cada uno el campo
     * correspondiente del array.
     * @param tabla Nombre de la tabla
     * @param campo Nombres de los campos
     */
    public void definicionMotor(String tabla, String[] campo) {
      for (int i=0; i< m_listacomponentes.size() ; i++){
        this.componente(i).ponerTabla(tabla);
        // campo must have at least as many entries as the list, or this throws
        // ArrayIndexOutOfBoundsException partway through.
        this.componente(i).ponerCampo(campo[i]);
      }

    }

    /**
     * Obsoleta.
     */
    public void definicionXML(String nombreDoc)
    {
        AEAT_Herramientas.marcarObsoleta();
    }

    /**
     * Carga el contenedor y asigna a cada componente su nombre como campo.
     */
    public boolean contenedor(Container c)
    {
        boolean ret=super.contenedor(c);
        // Overwrites any field set earlier with each component's name.
        definicion();
        return ret;
    }
    /**
     * Se asigna el nombre de los componentes al campo correspondiente en la clase componente del motor
     */
    public void definicion(){
      for (int i=0; i< m_listacomponentes.size() ; i++){
        this.componente(i).ponerCampo(this.componente(i).nombre());
      }
    }
    /**
     * Se asigna el nombre de la tabla de la base de datos a los componentes.
     * @param tabla Tabla de la base de datos
     */
    public void definicionMotor(String tabla){
      for (int i=0; i< m_listacomponentes.size() ; i++){
        this.componente(i).ponerTabla(tabla);
        this.componente(i).ponerCampo(this.componente(i).nombre());
      }

    }





    /**
     * Salvar(Document):boolean. No realiza ninguna operacion.
     *
     * @param doc Document
     * @return boolean siempre true
     */
    public boolean salvar(Document doc)
    {
      return true;
    }
    /**
     * Cargar():boolean. Carga en cada componente los datos de su tabla/campo
     * mediante el motor de reglas de la aplicacion.
     *
     * @return boolean operacion realizada
     */
    public boolean cargar(){
      boolean ret=true;
      //Recuperamos el motor de la aplicacion
      IMotor motor=Aplicacion.motorReglas;
      bTieneContenido = false;
      boolean contenido = false;
      int j=0;

      // A failing component does not stop the loop; the rest are still loaded.
      while(j<m_listacomponentes.size())
      {
        try
        {
          contenido = componente(j).aComponente(motor);
          // True when at least one component reports content.
          if( bTieneContenido == false && contenido ){
            bTieneContenido = contenido;
          }
        }
        catch(AEAT_ExcepcionCon e)
        {
          ret=false;
          /** si falla la carga de un campo, se registra el componente que ha fallado */
          bErrorListaConMotor=true;
          AEAT_logger.getLogger().fatal("Error en: "+componente(j).getClass().getName());
        }
        j++;
      }
      if (ret) bErrorListaConMotor = false;
      return ret ;

    }

    public boolean cargar(Document doc) {
      AEAT_Herramientas.marcarObsoleta();
      return cargar();
    }




    public boolean getError()
    {
        return(bErrorListaConMotor);
    }


    public boolean tieneContenido(){
      return bTieneContenido;
    }

    /**
     * El elemento id del dialogo
     * @param id int
     * @return AEATconectores
     */
    protected AEATconectores elemento(int id) {
        AEAT_Herramientas.marcarObsoleta();
        // The cast fails unless the element also implements AEATconectores.
        return (AEATconectores)m_listacomponentes.get(id);
    }

    /**
     * El elemento id del dialogo
     * @param id int
     * @return AEATConectoresMotor
     */
    protected AEATConectoresMotor componente(int id) {
        return (AEATConectoresMotor)m_listacomponentes.get(id);
    }



} // class AEAT_lista_con_motor
