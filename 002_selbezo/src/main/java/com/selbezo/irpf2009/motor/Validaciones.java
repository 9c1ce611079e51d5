/*
 * Static helpers for validation code. One deletes a table record in a declarant's return and, for
 * a joint filing, the matching record in the family unit's return. Another shows modal message
 * dialogs on the Swing event thread and returns the user's answer.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/*
 * Misceláneas para validaciones
 */

public class Validaciones {
	protected static int RECHAZO = 0;
	protected static int VERIFICACION = 1;
	
	protected static int CANCELAR = 2;
	protected static int CONTINUAR = 3;
	protected static int CORREGIR = 4;
	private static int ret = 0;
	

		protected static String tabla;

		
	
		
		
		public static void BorrarBorrandoEnConjunta(Declarantes declarante,String strPregunta,String strTabla){
			
			IMotor motor2 = FuncionesRenta.irDeclaracion2(declarante);
					
			// The "0" prefix makes an empty answer parse as 0 rather than throw.
			int pregunta = Integer.parseInt("0" + motor2.obtenerPartidaString(strPregunta));
			
			// The position is saved before deleting so that, after working in the family unit's
			// return, the declarant's table can be moved back to it.
			long pos = motor2.getPosicion(strTabla);
			
			motor2.borrarRegistro(strTabla);
	
			if (Irpf2009.bConjunta) {
				motor2 = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				
				if (FuncionesRenta.colocaMotorDeTablaEnPosicion(motor2, strTabla, strPregunta, String.valueOf(pregunta))){
					motor2.borrarRegistro(strTabla);  					
				}

				// Situarse en la tabla por la que estabamos
				FuncionesRenta.irDeclaracion2(declarante).move(strTabla,pos);
			}
	
			motor2 = null;
	
		}
		
		
		
		public static void errorOverflowEnDlg(){
			dialogo("WIN064",RECHAZO);
		}
		
		/**
		 * Runs the dialog directly on the event thread; from any other thread, invokeAndWait
		 * blocks until it closes. The answer travels through the static ret field, so after an
		 * interruption the previous answer is returned. VERIFICACION picks the information icon,
		 * and every other type gets the error icon.
		 */
		protected static int dialogo(final String mensaje,final int tipo) {

			if (SwingUtilities.isEventDispatchThread() )
			{			
				String imagen="/com/selbezo/aplicacion/images/error.gif";
				if(tipo==VERIFICACION ){
					imagen="/com/selbezo/aplicacion/images/informacion.png";
				}
				ret = new JMensajes(aeat100j.frame,
								Aplicacion.m_resource).Mensaje(mensaje,imagen,"", false);		
				return ret;
			}
				
			
				
			try {			
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						
						String imagen="/com/selbezo/aplicacion/images/error.gif";
						if(tipo==VERIFICACION ){
							imagen="/com/selbezo/aplicacion/images/informacion.png";
						}
						ret=new JMensajes(aeat100j.frame,
										Aplicacion.m_resource).Mensaje(mensaje,imagen,"",false);
						
					}
				});
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			return ret;
		}

		protected static double redondea(Double importe){
			// Rounds to two decimals: 12.3456 becomes 1234.56, which rint turns into 1235, giving
			// 12.35. A null importe throws when it is unboxed.
			return Math.rint(importe*100)/100;
		}
}
