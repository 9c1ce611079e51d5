/*
 * Specializes the shared motor listener set. inic builds an instance and fills the inherited
 * static listener fields with the key and mouse listeners defined here, plus focus, combo and item
 * listeners, and liberarMemoria clears them. The key listener moves focus to the button panel on
 * Ctrl+Tab. The key and mouse listeners track whether the source text component has a selection,
 * recording it in Aplicacion's copy flag and its static start and end offsets.
 */
package com.selbezo.irpf2009;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATTextField;
import com.selbezo.componentes.AEATmotorListener;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;


public class RentaMotorListener extends AEATmotorListener {

    
    /**
     * The listener classes here are inner, non-static classes, so creating them needs an enclosing
     * instance; inic makes one that is not kept.
     */
    static void inic()
    {
    	RentaMotorListener erml=new RentaMotorListener();
    	erml.inic_aux();
    }
    
    public void inic_aux()
    {
    	mkl=new RentaMotorKeyListener();
    	mfl=new AEATmotorFocoListener();
    	mm1=new RentaMotorMouseListener();
        mcl=new AEATmotorComboListener();
    	mil=new AEATmotorItemListener();
    }

    /**
     * Runs the parent's release first, then nulls the five fields this class assigns; inic must
     * run again before they hold listeners.
     */
    public static void liberarMemoria()
    {
    	AEATmotorListener.liberarMemoria();
    	mkl=null;
    	mfl=null;
    	mm1=null;
    	mcl=null;
    	mil=null;
    }
    
   	class RentaMotorKeyListener extends AEATmotorKeyListener {

   		public RentaMotorKeyListener(){
   			
       	}
   	
   		@Override
   		public void keyPressed(KeyEvent key)
   		{
   			super.keyPressed(key);
   			int keyCode = key.getKeyCode();
   			
   			// Ctrl+Tab hands focus to the button panel, and the event is marked consumed.
   			if ((keyCode == KeyEvent.VK_TAB) && (key.isControlDown())){
   				Aplicacion.m_panelbotones.IniciaFoco();
   				key.consume();
   			}
   		}
   		
   		@Override
   		public void keyReleased(KeyEvent key)
   		{
   			super.keyReleased(key);
   			
   			Object obj=key.getSource();
   			JTextField jtf=new JTextField();
   			JTextArea jta=new JTextArea();
   			int start=0;
   			int end=0;
   			
   			// isAssignableFrom matches when the source's class is JTextField, JFormattedTextField
   			// or AEATTextField itself, or a supertype of one, so other JTextField subclasses take
   			// neither branch.
   			if ( (obj.getClass().isAssignableFrom(jtf.getClass())) ||
   				 (obj.getClass().isAssignableFrom(JFormattedTextField.class)) ||
   				 (obj.getClass().isAssignableFrom(AEATTextField.class)))
   			{
   				jtf = (JTextField) key.getSource();
   				start=jtf.getSelectionStart();
   				end=jtf.getSelectionEnd();
   				// A non-empty selection has end > start. Selecting characters 3 to 7 sets the copy
   				// flag and stores start 3, end 7, while a bare caret (start == end) clears the
   				// flag and leaves the stored offsets as they were.
   				if (end > start){
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.start = start;
   					Aplicacion.end = end;
   					
   				} else {
   					Aplicacion.getInstancia().setCopia(false);
   					Aplicacion.getInstancia().setCopia(false);
   				}
   			} else if (obj.getClass().isAssignableFrom(jta.getClass())){
   				
   				jta = (JTextArea) key.getSource();
   				start=jta.getSelectionStart();
   				end=jta.getSelectionEnd();
   				if (end > start){
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.start = start;
   					Aplicacion.end = end;
   					
   				} else {
   					Aplicacion.getInstancia().setCopia(false);
   					Aplicacion.getInstancia().setCopia(false);
   				}
   				
   			}
   			
   			
    	}

   	}
   	
       class RentaMotorMouseListener extends AEATmotorMouseListener{
   		
       	RentaMotorMouseListener() {}
   		
   		/**
   		 * Same selection tracking as keyReleased, so a mouse drag selection updates the copy state
   		 * when the button is released.
   		 */
   		@Override
   		public void mouseReleased(MouseEvent mouse){

   			Object obj=mouse.getSource();
   			JTextField jtf=new JTextField();
   			JTextArea jta=new JTextArea();
   			int start=0;
   			int end=0;
   			
   			if ((obj.getClass().isAssignableFrom(jtf.getClass())) || 
   				(obj.getClass().isAssignableFrom(JFormattedTextField.class)) ||
   				(obj.getClass().isAssignableFrom(AEATTextField.class))){
   				
   				jtf = (JTextField) mouse.getSource();
   				
			    start=jtf.getSelectionStart();
			    end=jtf.getSelectionEnd();

				if (end > start){
					
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.start = start;
					Aplicacion.end = end;
					
				} else {
					Aplicacion.getInstancia().setCopia(false);
					Aplicacion.getInstancia().setCopia(false);
				}
   			}else if (obj.getClass().isAssignableFrom(jta.getClass())) {
   				
   				jta = (JTextArea) mouse.getSource();
  
   			    start=jta.getSelectionStart();
   			    end=jta.getSelectionEnd();

   				if (end > start){
   					
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.start = start;
   					Aplicacion.end = end;
   					
   				} else {
   					Aplicacion.getInstancia().setCopia(false);
   					Aplicacion.getInstancia().setCopia(false);
   				}
   				
   			}
   		}
   		
   		/**
   		 * Sets the copy flag only when a text field still has a selection; it never clears the
   		 * flag, never records offsets, and ignores text areas.
   		 */
   		@Override
   		public void mouseExited(MouseEvent mouse){

   			Object obj=mouse.getSource();
   			JTextField jtf=new JTextField();

   	
   			if ((obj.getClass().isAssignableFrom(jtf.getClass())) || 
   				(obj.getClass().isAssignableFrom(JFormattedTextField.class)) ||
   				(obj.getClass().isAssignableFrom(AEATTextField.class)))
   			{
   				jtf = (JTextField) mouse.getSource();
   				
   				int start=0;
   			    int end=0;
   			    
   			    start=jtf.getSelectionStart();
   			    end=jtf.getSelectionEnd();

   				if (end > start){
   					
   					
   					Aplicacion.getInstancia().setCopia(true);
   					Aplicacion.getInstancia().setCopia(true);
   					
   				} 
   			
   			}
   		}		
       }

}
