package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.ReferenciaCatastral;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.df.JDlg_DF_Inmuebles;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * <p>
 * Title: FuncionesRenta
 * </p>
 * 
 * <p>
 * Description: Objeto que contiene las funciones que seran comprobadas en
 * tiempo de ejecucion a traves del motor
 * </p>
 * 
 */

public class FuncionesRenta implements IValidador
{

	static private boolean									todoOK	 = true;

	/** La instancia de mensajes que comparte con la reIvacion */
	Object	o								 = new Object();
	
	
	/**
	 * Esta funcion confirma los mensajes que se le pasan por parametro
	 * 
	 * @param numeroError
	 *            Error en su notaci?n
	 * @param partidaOrigen
	 *            La partida donde se aplican los mensajes
	 * @return boolean CERRAR si es Continuar o CORREGIR si es Corregir
	 */
	public static boolean confirmar(final String numeroError,
	                                final String partidaOrigen)
	{
		todoOK = true;
		int respuesta;
		
		// El mensaje se lanza en thread de awt
		if (SwingUtilities.isEventDispatchThread())
		{
			respuesta = new JMensajes(aeat100j.frame, Aplicacion.m_resource)
					.Mensaje(numeroError,
					         "/com/selbezo/aplicacion/images/admiracion.png", "",
					         false);
			if (respuesta == Validaciones.CORREGIR
					|| respuesta == Validaciones.CANCELAR)
			{
				todoOK = false;
				// On the event thread, focus is deferred with invokeLater so the request runs
				// after the modal dialog has closed and does not go to the dialog.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						ponFocoEncomponente(partidaOrigen);
					}
				});
			}
			
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						int respuesta = new JMensajes(aeat100j.frame,
						        Aplicacion.m_resource)
								.Mensaje(numeroError,
								         "/com/selbezo/aplicacion/images/admiracion.png",
								         "", false);
						if (respuesta == Validaciones.CORREGIR
								|| respuesta == Validaciones.CANCELAR)
						{
							todoOK = false;
							// Here focus is requested inside the event-thread runnable;
							// ponFocoEncomponente sees it is on that thread and searches at once.
							ponFocoEncomponente(partidaOrigen);
						}
					}
				});
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			}
			
		}
		
		// Returns false only when the user chose CORREGIR or CANCELAR; any other answer counts as
		// continue.
		return todoOK;
	}
	
	/**
	 * Esta funcion pone el foco en el componente especificado
	 * 
	 * @param partida
	 *            Nombre del componente. El nombre del componente coincide con
	 *            el nombre de la partida correspondiente
	 * @return boolean siempre devuelve true
	 */
	public static boolean ponFocoEncomponente(final String partida)
	{
		// Swing components must be searched and focused on the event dispatch thread; from any
		// other thread the work is queued and the method returns before focus changes.
		if (SwingUtilities.isEventDispatchThread())
		{
			// The search starts at the view of the main scroll pane and assumes that view is a
			// JPanel; the cast throws otherwise.
			JComponent componente = buscarComponentePorName((JPanel) Aplicacion.m_scroll.getViewport()
				.getView(), partida);
			if (componente != null)
			{
				componente.requestFocus();
			}
		}
		else
		{
			SwingUtilities.invokeLater(new Runnable()
			{

				public void run()
				{
					JComponent componente = buscarComponentePorName((JPanel) Aplicacion.m_scroll.getViewport()
						.getView(), partida);
					if (componente != null)
					{
						componente.requestFocus();
					}
				}

			});
			
		}
		return true;
	}
	
	/**
	 * Esta funcion busca dentro de un contenedor un componente segun el nombre
	 * 
	 * @param contenedor
	 *            Contenedor donde se encuentra el componente a buscar
	 * @param nombre
	 *            Nombre del componente a buscar
	 * @return Y devuelve el componente o null si no se ha encontrado
	 */
	private static JComponent buscarComponentePorName(JPanel contenedor,
	                                                  String nombre)
	{
		JComponent componente = null;
		for (int i = 0; i < contenedor.getComponentCount(); i++)
		{
			// Esto solo se hace si vamos a buscar dentro de una dlg y se
			// lanza desde una pagina
			if (contenedor.getComponent(i) instanceof JPanel
					&& !(contenedor.getComponent(i) instanceof AEAT_DialogoFechas))
			{
				componente = buscarComponentePorName((JPanel) contenedor.getComponent(i),
				        nombre);
				if (componente != null)
				{
					return componente;
				}
			}
			else
			{
				// A match needs the same name and must be focusable; a named but non-focusable
				// component is skipped and the search goes on.
				if (contenedor.getComponent(i).getName() != null
						&& contenedor.getComponent(i).getName().equals(nombre)
						&& contenedor.getComponent(i).isFocusable())
				{
					return (JComponent) contenedor.getComponent(i);
				}
			}
		}
		// After a loop with no match, componente holds the null result of the last nested search.
		return componente;
	}
	
	/**
	 * Borra las partidas de las hojas de atrentas
	 * 
	 */
	public static void borraAtRentas()
	{
		CalculosF1.borraAtRentas();
	}
	
	/**
	 * Lanza el mensaje de error que se le pase por parametro
	 * 
	 * @param parametros
	 * @return int = 0 si se ha mostrado el mensaje sin existir ninguno previo
	 */
	private int Mensaje(Object[] parametros)
	{
		try
		{
			// o works as a one-slot lock: while it holds a JMensajes instance a message is taken
			// to be showing, and the call returns 0 without opening another.
			if ((Class.forName("com.selbezo.irpf2009.gui.JMensajes"))
					.isInstance(o))
			{
				return 0;
			}
			
			String texto = parametros[0].toString();
			
			// Instanciamos todo el jdialogo de mensajes
			o = (JMensajes) ((Class.forName("com.selbezo.irpf2009.gui.JMensajes")).newInstance());
			JMensajes mensajes = new JMensajes(aeat100j.frame,
			        Aplicacion.m_resource);
			int respuesta = 0;
			mensajes.setModal(true);
			// Antes de mostrar el mensaje, si es que existe otro mensaje
			// activado deberia salir y devolver un 0.
			
			respuesta = mensajes.Mensaje(texto,
			                             "/com/selbezo/aplicacion/images/admiracion.png",
			                             "", false);
			
			// creamos un nuevo objeto instanciamensajes distinto
			o = (Object) (new Object());
			
			return respuesta;
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex.toString());
		}
		return 0;
	}
	
	/**
	 * Comprueba el formato de la referencia catastral
	 * 
	 * @param numero
	 *            Numero que forma la referencia catastral
	 * @return true si es correcta
	 */
	public static boolean esCorrRefCat(String numero)
	{
		return ReferenciaCatastral.esCorrectaReferenciaCatastral(numero);
	}
	
	
	/**
	 * Devuelve los dias trasncurridos desde la fecha de adquisicion hasta la
	 * fecha de desposicion de todos los inmuebles.
	 */
	public static int getDFDias()
	{
		return JDlg_DF_Inmuebles.getDFDias();
	}

	/**
	 * Avisa de que se ha cambia el uso o el tipo y puede darse el caso de que
	 * exista la CAT o solo la RI
	 * 
	 * @param campo
	 */
	public boolean avisarCambioUSO(String campo)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String uso, uso_anterior, tipo;
		double ri;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		tipo = "";
		ri = 0.0;
		// If V02TIP or C_RIIDLG cannot be read or parsed, tipo stays "" and ri stays 0, so neither
		// branch below reports a change.
		try
		{
			tipo = motor2.obtenerPartidaString("V02TIP");
			ri = Double.valueOf(motor2.obtenerPartidaString("C_RIIDLG")).doubleValue();
		}
		catch (Exception e)
		{
		}
		
		uso = motor2.obtenerPartidaString("USODLG");
		uso_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString("USODLG");
		// Si se ha modificado el tipo
		if (campo.equalsIgnoreCase("v02tip"))
		{
			// El tipo se modifica si tenemos cargada un CAT con uso=
			// vivienda/establecimiento del que puede cambiar
			if (!tipo.equalsIgnoreCase("")
					&& (uso_anterior.equalsIgnoreCase("1") || uso_anterior.equalsIgnoreCase("3")))
			{
				// El nuevo uso es distinto del anterior
				if (uso.equalsIgnoreCase("2") || uso.equalsIgnoreCase("")
						|| uso.equalsIgnoreCase("4")
						|| uso.equalsIgnoreCase("5")
						|| uso.equalsIgnoreCase("6"))
				{
					hay_cambio = true;
				}
			}
		}
		else
		// Se ha modificado el uso
		{
			// A use change matters only when RI is positive and the use goes from 2, 3 or 5 to 1,
			// 4, 6 or empty.
			if (ri > 0)// Existe RI
			{
				if ((uso_anterior.equalsIgnoreCase("2")
						|| uso_anterior.equalsIgnoreCase("3") || uso_anterior.equalsIgnoreCase("5")))
				{
					// Uno de los usos anteriores que genera un RI
					if (uso.equalsIgnoreCase("1") || uso.equalsIgnoreCase("")
							|| uso.equalsIgnoreCase("4")
							|| uso.equalsIgnoreCase("6"))
					{// Uso de vivienda
						hay_cambio = true;
					}
				}
			}
			
		}
		return hay_cambio;
	}
	
	/**
	 * Devuelve si hay cambio de una clave, seg?n el valor de ciertas partidas.
	 * En concreto, si ten?a 1 o 2, y ahora no es 1 ni 2
	 * 
	 * @param parametros
	 *            Contiene
	 *            el campo y la partida a comprobar
	 * @return si existe el cambio
	 */
	public boolean avisarCambioClave(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor, valor_anterior, clave2,valor2;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		// Si se ha cambiado la clave, se mira a ver si puede haber CAT diferida
		clave = (String) parametros[0];
		clave2=(String) parametros[1];
		valor = "";
		valor_anterior = "";
		valor2="";
		
		// Any failure to read leaves all values as "", and an empty valor2 then ends the check
		// with false.
		try
		{
			valor = motor2.obtenerPartidaString(clave);
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
			valor2 = motor2.obtenerPartidaString(clave2);
		}
		catch (Exception e)
		{
		}
		
		// Needs a non-empty second field and a move from 1 or 2 to empty, 3 or 4; any other value,
		// such as 5, gives no change.
		if (!valor2.equalsIgnoreCase(""))// Existe el campo 2
			if (valor_anterior.equalsIgnoreCase("1") || valor_anterior.equalsIgnoreCase("2"))
			{// No lo es
				if (valor.equalsIgnoreCase("")
						|| valor.equalsIgnoreCase("3") || valor.equalsIgnoreCase("4"))
				{
					hay_cambio = true;
				}
			}
		return hay_cambio;
	}
	
	/**
	 * Indica que se cambia el TIP1,2,3,o4 de 1 a 2
	 * @param parametros
	 * @return
	 */
	public boolean avisarCambioTIP(Object[] parametros)
	{
		boolean hay_cambio;
		String tipo,valor,valor_anterior;
		hay_cambio=false;
		tipo = (String) parametros[0];
		// For example, a parameter of "3" reads partida TIP3.
		String campo_string = "TIP" + tipo;
		valor = "";
		valor_anterior = "";
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		try
		{
			valor = motor2.obtenerPartidaString(campo_string);
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(campo_string);
			
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().debug("No se ha podido obtener partida" + e);
		}
		// Only the move from 1 to 2 is reported; going from 2 to 1 or staying at 2 gives false.
		if (valor_anterior.equalsIgnoreCase("1") && valor.equalsIgnoreCase("2"))
		{
			hay_cambio = true;
		}
		return hay_cambio;
	}
	
	/**
	 * Comparar valor Anterior con cero. Se le pasa por referencia el campo que
	 * hay que comparar en el Array de par?metros. Y utilizaremos el M?todo
	 * IMotor.obtenerPartidaAnteriorDuranteReglaString(campo) que nos devolver?
	 * el valor anterior a la regla
	 * 
	 * @param parametros
	 * @return
	 */
	public boolean compValAntCero(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor_anterior;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		clave = (String) parametros[0];
		valor_anterior = "";
		
		try
		{
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
		}
		catch (Exception e)
		{
		}
		
		// If the read fails valor_anterior stays "", and parseDouble then throws
		// NumberFormatException to the caller; "0", "0.0" and "-0" all count as zero.
		if (Double.parseDouble(valor_anterior) == 0)
		{
			hay_cambio = true;
		}
		return hay_cambio;
	}
	
	/**
	 * Comprobar si la valor anterior est? vac?o. Se le pasa por referencia el
	 * campo que hay que comparar en el Array de par?metros. Y utilizaremos el
	 * M?todo IMotor.obtenerPartidaAnteriorDuranteReglaString(campo) que no
	 * devolver? el valor anterior a la regla
	 * 
	 * @param parametros
	 * @return
	 */
	public boolean compCampAntVacio(Object[] parametros)
	{
		boolean hay_cambio;
		hay_cambio = false;
		String clave, valor_anterior;
		// Nos referimos al motor general
		IMotor motor2 = AEAT_gestor_con_motor.DameMotorGeneral();
		clave = (String) parametros[0];
		valor_anterior = "";
		
		try
		{
			valor_anterior = motor2.obtenerPartidaAnteriorDuranteReglaString(clave);
		}
		catch (Exception e)
		{
		}
		
		// A failed read also leaves "" here, so it is reported the same way as an empty previous
		// value.
		if (valor_anterior.equalsIgnoreCase(""))
		{
			hay_cambio = true;
		}
		
		return hay_cambio;
	}

	/**
	 * Esta funcion compruebala CAT1 para eliminar automaticamente el mensaje de
	 * error de aplicar CAT = 09. Cuadro Resultado
	 * 
	 * 
	 * @param parametros
	 * @return
	 */
	public static boolean compruebaCAT1D(Object[] parametros)
	{
		String campo;
		// If the current declaration cannot be found, declaracion1 stays null and that null is
		// passed to irDeclaracion2 when switching back below.
		Declarantes declaracion1 = null;
		campo = parametros[0].toString();
		try
		{
			declaracion1 = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal("", e);
		}
		// Always works on the Declarante motor, whichever declaration is active, and then switches
		// back to the one that was active.
		IMotor motor2 = irDeclaracion2(Declarantes.Declarante);
		// States 255 and 254 are set on CAT1 for "09" and for any other value; only the second
		// case also clears CAT1's value.
		if (campo.equals("09"))
			motor2.establecerEstado("CAT1", 255);
		else
		{
			motor2.establecerEstado("CAT1", 254);
			motor2.partidaModificada("CAT1", "");
		}
		irDeclaracion2(declaracion1);
		return true;
	}
	/**
	 * Esta funcion compruebala CAT1 para eliminar automaticamente el mensaje de
	 * error de aplicar CAT = 09. Cuadro Resultado
	 * 
	 * 
	 * @param parametros
	 * @return
	 */
	public static boolean compruebaCAT1C(Object[] parametros)
	{
		String campo;
		Declarantes declaracion1 = null;
		campo = parametros[0].toString();
	
		// Without a spouse nothing is done, yet true is still returned.
		if (Irpf2009.bConyuge)
		{
				try
				{
					declaracion1 = FuncionesRenta.cualDeclaracion();
				}
				catch (Exception e)
				{
					AEAT_logger.getLogger().fatal("", e);
				}
				IMotor motor2 = irDeclaracion2(Declarantes.Conyuge);
				if (campo.equals("09"))
					motor2.establecerEstado("CAT1", 255);
				else
				{
					motor2.establecerEstado("CAT1", 254);
					motor2.partidaModificada("CAT1", "");
				}
				irDeclaracion2(declaracion1);
		}
		return true;
	}

	/**
	 * Esta funcion valida el formato de un numero de telefono movil, 9 caracteres empezando por 6
	 * @param parametros
	 * @return
	 */
	public static boolean validaMovil(Object[] parametros)
	{
		String numero;
		numero=parametros[0].toString();
		// startsWith looks at the untrimmed string while the length uses the trimmed one, so "
		// 6..." fails and "6xxxxxxxx " with nine trimmed characters passes; the digits themselves
		// are not checked.
		if(numero.startsWith("6")&&numero.trim().length()==9)
			return true;
		else
			return false;
	}
	
	/**
	 * Esta funcion valida el formato de un numero de teléfono/fax La diferencia con la anterior es que este numero no 
	 * puede empezar por 0
	 * @param parametros
	 * @return
	 */
	public static boolean validaTeleFax(Object[] parametros)
	{
		String numero;
		numero=parametros[0].toString();
		// The nine characters are not checked to be digits; an empty string fails on length.
		if(!numero.startsWith("0")&&numero.trim().length()==9)
			return true;
		else
			return false;
	}
	
	
	
	/**
	 * Esta funcion traslada el cambio de domicilio a la unidad familiar
	 * 
	 */
	
		public static void trasladaCambioDomi(Object[] parametros)
		{
			// Esta funcion debe ser invocada desde una partida de cualquier declarante y replicará en la unidad familiar.
			String domicilio;
			domicilio = parametros[0].toString();
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			IMotor miMotor = null;
			
			 
			// Only joint filing replicates the change; in every case the motor is switched back to
			// the calling declaration afterwards.
			if (Irpf2009.bConjunta)
			{
				
				miMotor = irDeclaracion2(Declarantes.Unidad_familiar);
				
				// Vemos desde que declaracion se llama
				
				
				if(declaracion == Declarantes.Declarante){
					miMotor.partidaModificada("CAMBIODOMI_D", domicilio);
				}else if (declaracion == Declarantes.Conyuge){
					miMotor.partidaModificada("CAMBIODOMI_C", domicilio);
				}
			
				
			}
				
			irDeclaracion2(declaracion);
			
			
		}
		
		/**
		 * Esta funcion devuelve el código del ambito territorial en el que se esta operando
		 */
		
		private String dameComunidadDecActual(){
			
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			
			String output = "";
			// All CAC_* partidas are read from the Declarante motor; for any other declaration,
			// such as the joint one, "" is returned.
			IMotor miMotor = irDeclaracion2(Declarantes.Declarante);
			
			// Vemos desde que declaracion se llama 
			if(declaracion == Declarantes.Declarante){
				output = miMotor.obtenerPartidaString("CAC_D");
			}else if (declaracion == Declarantes.Conyuge){
				output = miMotor.obtenerPartidaString("CAC_C");
			}else if (declaracion == Declarantes.Hijo1){
				output = miMotor.obtenerPartidaString("CAC_H1");
			}else if (declaracion == Declarantes.Hijo2){
				output = miMotor.obtenerPartidaString("CAC_H2");
			}
			
			
			
			irDeclaracion2(declaracion);
			
			return output;
			
			
		}
		
		/**
		 * Esta funcion devuelve el indice de la declaración actual
		 */
		
		private int declaracionActual(){
			
			// Hay que tantear con cual motor estoy operando
			IMotor miMotorActual = AEAT_gestor_con_motor.DameMotorGeneral();
		
			// Returns 0 to 4 in the order Declarante, Conyuge, Hijo1, Hijo2, Conjunta, or -1 for
			// any other motor name.
			int resultado=-1;
			if(miMotorActual.getName().equalsIgnoreCase("Declarante"))
			{
				resultado = 0;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Conyuge"))
			{
				resultado = 1;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Hijo1"))
			{
				resultado = 2;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Hijo2"))
			{
				resultado = 3;
			}
			
			else if(miMotorActual.getName().equalsIgnoreCase("Conjunta"))
			{
				resultado = 4;
			}
			
			
			return resultado;
		}

		/**
		 * Esta función calculará el total de los intereses de demora generados y los 
		 * propondrá para ser pagados
		 */
		
		
		private void calculaIntDemora(Object valor){
			CalculosN.calculaInteresesDemora((String) valor);
			
		}
		
		/**
		 * Esta función calculará como se devuelve la devolución.
		 */
		private void calculaIngresoDevolucion(Object[] parametros){
			
			Declarantes declaracion = null;
			try {
				declaracion = FuncionesRenta.cualDeclaracion();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Atiende a la partida que haya disparado el calculo y al tipo de declaracion de la que se parte
			String campo_disparador = parametros[0].toString();
			
			IMotor miMotor = irDeclaracion2(declaracion);
			// parseBoolean gives true only for "true" in any case; any other text, empty included,
			// is false.
			boolean bCompensacion = (Boolean.parseBoolean(miMotor.obtenerPartidaString("ZCOMPE"))); 
			String aux = miMotor.obtenerPartidaString("RESULTADO");
			// RESULTADO must be numeric or parseDouble throws and nothing below runs.
			Double resultado = Double.parseDouble(aux);
			if(bCompensacion){
				// Hay que calcular si la compensación no es sobre si misma es decir en 
				// si el signo del total del resultado del cuadro resultado si es < 0
				// y el otro >0
				
				double resultado_conyuge = 0;
				double resultado_declarante = 0;
				
				IMotor miMotorDecl = irDeclaracion2(Declarantes.Declarante);
				
				aux = miMotorDecl.obtenerPartidaString("RESULTADO");
				resultado_declarante = Double.parseDouble(aux);
				
				boolean declarante_z8 = Boolean.parseBoolean(miMotorDecl.obtenerPartidaString("Z8"));
				boolean declarante_z11 = Boolean.parseBoolean(miMotorDecl.obtenerPartidaString("Z11"));
				
				boolean conyuge_z8 = false;
				boolean conyuge_z11 = false;
				
				if(Irpf2009.bConyuge){
					
					IMotor miMotorCony = irDeclaracion2(Declarantes.Conyuge);
					
					aux = miMotorCony.obtenerPartidaString("RESULTADO");
					resultado_conyuge = Double.parseDouble(aux);
					conyuge_z8 = Boolean.parseBoolean(miMotorCony.obtenerPartidaString("Z8"));
					conyuge_z11 = Boolean.parseBoolean(miMotorCony.obtenerPartidaString("Z11"));
				}
				
				// The other declarants' motors were visited above, so the calling one is made
				// current again before writing T770.
				miMotor = irDeclaracion2(declaracion);
				
				// Compensation applies only when the two results have opposite signs, with neither
				// zero, and none of Z8 or Z11 is set for either spouse; otherwise T770 is left as
				// it was.
				if(	((resultado_declarante > 0 && resultado_conyuge < 0) ||
						(resultado_declarante < 0 && resultado_conyuge > 0))
						&& (!declarante_z8) && (!conyuge_z8) && (!declarante_z11) && (!conyuge_z11)){
					
					if(resultado > 0)
						miMotor.establecerPartida("T770", miMotor.obtenerPartidaString("TCPP112"));
					else
						miMotor.establecerPartida("T770", miMotor.obtenerPartidaString("TCNN112"));	
					
				}
				
			}
			else{
				// En caso contrario el dato apropiado es el resultado
				miMotor.establecerPartida("T770", aux);
			}
			
			boolean bZ8 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Z8"));
			String aux2 = miMotor.obtenerPartidaString("T770");
			Double dT770 = Double.parseDouble(aux2);
	
				boolean y01 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y01"));
				boolean y02 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y02"));
				
				// Y01 and Y02 act as exclusive options: the one just changed sets the other to its
				// opposite.
				if(campo_disparador.equalsIgnoreCase("Y01")){
					y02 = !y01;
					miMotor.establecerPartida("Y02", y02);
				}else if(campo_disparador.equalsIgnoreCase("Y02")){
					y01 = !y02;
					miMotor.establecerPartida("Y01", y01);
				}

				
				if(!bZ8){
					
					
					
					// A positive T770 is an amount to pay; zero or negative goes to the refund
					// branch below.
					if(dT770 > 0){

						// Neither option chosen defaults to Y01, so one always holds for the rest
						// of this branch.
						if(!y02 & !y01){
							miMotor.establecerPartida("Y01", "true");
							y01 = true;
						}
						
						miMotor.establecerEstado("Y01", 255);
						miMotor.establecerEstado("Y02", 255);
						
						// En cada uno de los casos debe distribuir automagicamente lo 
						// que hay que pagar en cada periodo.
						if(y02){
							
							miMotor.establecerEstado("Y40", 255);
							miMotor.establecerEstado("Y41", 255);
							// En este caso lo que hay que hacer en Y1PLAZO es poner el 60% de T770 
							miMotor.establecerPartida("Y1PLAZO", dT770 * 0.60);
							
							// Tambien hay que calcular el Y2PLAZO en función de si se ha marcado Y40 o Y41
							boolean y41 =  Boolean.parseBoolean(miMotor.obtenerPartidaString("Y41"));
							boolean y40 = Boolean.parseBoolean(miMotor.obtenerPartidaString("Y40"));
							
							// Y40 and Y41 are made exclusive the same way as Y01 and Y02.
							if(campo_disparador.equalsIgnoreCase("Y40")){
								
								y41= !y40;
								miMotor.establecerPartida("Y41", y41);
								
							}else if(campo_disparador.equalsIgnoreCase("Y41")){
								
								y40 =  !y41;
								miMotor.establecerPartida("Y40", y40);
								
							}

							// If neither Y40 nor Y41 is marked, Y2PLAZO is left unchanged.
							if(y41){
								miMotor.establecerPartida("Y2PLAZO", dT770 * 0.4);
							}else if (y40){
								miMotor.establecerPartida("Y2PLAZO", 0.0);
							}

							
						}else if(y01){

							// Hay que poner todo a cero por defecto, así queda la sucesion de partidas en estado
							// presentable y obligando a introducir la forma de devolucion.
							miMotor.establecerPartida("Y40", "false");
							miMotor.establecerPartida("Y41", "false");
							miMotor.partidaModificada("FORMADEV", "");
							miMotor.partidaModificada("FORMADEVC", "");
							miMotor.establecerPartida("YDEVOL", "0.0");
							miMotor.establecerPartida("T765", "0.0");
							// With one payment, Y1PLAZO takes the whole T770 text unchanged.
							miMotor.establecerPartida("Y1PLAZO", aux2);
							miMotor.establecerPartida("Y2PLAZO", "0.0");
							miMotor.establecerEstado("FPAGO", 255);
							miMotor.establecerEstado("Y40", 254);
							miMotor.establecerEstado("Y41", 254);
							miMotor.establecerEstado("FORMADEV", 254);
							
						}
						
					}else{
						
						// Lo que se debe decir aqui es que no se está resarciendo nada
						// ya que nohay por que se ponen a cero y sin formadevolucion:
						miMotor.establecerPartida("YDEVOL", Math.abs(dT770));
						miMotor.establecerPartida("T765", "0.0");
						miMotor.establecerPartida("Y1PLAZO", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						
						miMotor.establecerPartida("Y01", "false");
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						
						miMotor.establecerEstado("Y01", 254);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);

						miMotor.partidaModificada("FPAGOC","");
						miMotor.partidaModificada("FPAGO", "");
						miMotor.establecerEstado("FPAGO", 254);
						
						if(dT770 < 0)
						{
							// A refund gets FORMADEVC "1" only when empty, so a choice the user
							// already made is kept.
							if(miMotor.obtenerPartidaString("FORMADEVC").equals("")){
								miMotor.partidaModificada("FORMADEVC", "1");
							}
							miMotor.establecerEstado("FORMADEV", 255);
						}
						else if (dT770 == 0) {
							miMotor.partidaModificada("FORMADEVC","");
							miMotor.partidaModificada("FORMADEV", "");
							miMotor.establecerEstado("FORMADEV", 254);
						}
					}
					
				}else{
					// En caso contrario si es una autoliquidación complementaria
					// el módulo de la devolucion habra de ajustarse en proporciona a la devolucion que hubiera
					// obtenido originalmente.
					String aux3 = miMotor.obtenerPartidaString("RESCOMP");
					// RESCOMP must be numeric; parseDouble throws on "".
					Double dRESCOMP = Double.valueOf(Double.parseDouble(aux3));
					// y lo que fuera, habría que mostrar un aviso al usuario diciendole que no ha lugar tocar
					// la forma de devolución de la autoliquidación originalmente presentada.
					if(dRESCOMP > 0){
						
						// A supplementary return with a positive result is always paid in one
						// instalment of RESCOMP, and Y02 is cleared.
						miMotor.establecerPartida("T765", aux3);
						
						miMotor.establecerPartida("Y01", "true");
						miMotor.establecerPartida("Y1PLAZO", aux3);
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						miMotor.establecerEstado("Y01", 255);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);
						miMotor.establecerPartida("YDEVOL", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						miMotor.establecerEstado("FPAGO", 255);
						
						// Si existe activada Y02 hay que hacer salir el JMensaje para indicar que no debe ponerse...
						// al ser una complementaria.
						if(y02){
							JMensajes mensajes = new JMensajes(aeat100j.frame,
							        Aplicacion.m_resource);
							
							mensajes.Mensaje("100R135",
							                 "/com/selbezo/aplicacion/images/error.gif",
							                 "", false);
							
						}
						
					}else{
						
						// Lo que se debe decir aqui es que no se está resarciendo nada
						// ya que nohay por que se ponen a cero y sin formadevolucion:
						miMotor.establecerPartida("T765", "0.0");
						miMotor.establecerPartida("YDEVOL", "0.0");
						miMotor.establecerPartida("Y1PLAZO", "0.0");
						miMotor.establecerPartida("Y2PLAZO", "0.0");
						
						miMotor.establecerPartida("Y01", "false");
						miMotor.establecerPartida("Y02", "false");
						miMotor.establecerPartida("Y40", "false");
						miMotor.establecerPartida("Y41", "false");
						
						miMotor.establecerEstado("Y01", 254);
						miMotor.establecerEstado("Y02", 254);
						miMotor.establecerEstado("Y40", 254);
						miMotor.establecerEstado("Y41", 254);
						miMotor.partidaModificada("FPAGO","");
						miMotor.partidaModificada("FPAGOC", "");
						miMotor.establecerEstado("FPAGO", 254);
						miMotor.partidaModificada("FORMADEVC","");
						miMotor.partidaModificada("FORMADEV", "");
						miMotor.establecerEstado("FORMADEV", 254);
					}
					
				}
				
			
			
		}
	
}
