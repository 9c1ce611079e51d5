/*
 * Gives the default behaviour for motor connectors: the table and field names are plain stored
 * values, and the motor load, save, name and value methods do nothing or return false or null. The
 * protected estado(Component,String) and the public estado(Component) translate between the state
 * codes "nv", "sl" and "nm" and a component's visibility, enabled and editable settings, so
 * subclasses can apply and read a component's state.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * <p>Descripcion: implementacion base de la interface 'AEATConectoresMotor'.</p>
 */

public class AEAT_comunes_motor implements AEATConectoresMotor {
  String tabla;
  String campo;
   
   /**
    * The default load from the motor reports that no content was loaded and touches nothing.
    */
   public boolean aComponente(IMotor i)throws AEAT_ExcepcionCon{return false;};

   public void aMotor(IMotor i)throws AEAT_ExcepcionCon{};

   public String cogerCampo(){return campo;};
   
   public String cogerTabla(){return tabla;};
   
   public String estado(){return null;};
    
   public void estado(String t){};

   public String nombre(){return null;};

   public void ponerCampo(String t){campo=t;};

   public void ponerTabla(String t){tabla=t;};


   /**
    * An unknown code leaves the component unchanged, and a null code throws NullPointerException
    * from equals.
    */
   protected void estado(Component c, String estado){
      if (estado.equals("nv")) {//no visible
         c.setVisible(false);
      } else if (estado.equals("sl")) {
         c.setVisible(true);//solo lectura
         c.setEnabled(false);
         // This isAssignableFrom test is true only when the component's runtime class is
         // JTextField or one of its supertypes, so a subclass of JTextField moves on to the
         // JButton and AEAT_sinoedit checks.
         if (c.getClass().isAssignableFrom(JTextField.class))
            ((JTextField)c).setEditable(false);
         else 
            if (c instanceof JButton){ 
                ((JButton)c).setForeground(Color.gray);
                // imagen de deshabilitado para los botones de partida
                if (c instanceof JButtonPartida){
                    // The disabled icon path is looked up as a resource relative to this class.
                    String imgDisabled = ((JButtonPartida)c).getImgDisabled();
                    ((JButtonPartida)c).setIcon(new ImageIcon(this.getClass().getResource(imgDisabled)));
                }      
            }   
            else 
            if (c.getClass().isAssignableFrom(AEAT_sinoedit.class))
                ((AEAT_sinoedit)c).setEditable(false);
                      
      } else if (estado.equals("nm")) {//normal
         c.setVisible(true);
         c.setEnabled(true);
         c.setFocusable(true);
         if (c.getClass().isAssignableFrom(JTextField.class))
            ((JTextField)c).setEditable(true);
         else
         if (c.getClass().isAssignableFrom(AEAT_sinoedit.class))
            ((AEAT_sinoedit)c).setEditable(true);
         else
            if (c instanceof JButton)
                ((JButton)c).setForeground(Color.black);
      }
   }
   public String estado(Component c){
       // Visibility is checked first, so a hidden component is "nv" even when enabled, and a
       // visible but disabled one is "sl".
       if (c.isVisible()==false) return "nv";
       else
       	if(c.isEnabled()==true) return "nm";
       	else return "sl";

   }

   public Object valorAct(){
      return null;
   };
   
}
