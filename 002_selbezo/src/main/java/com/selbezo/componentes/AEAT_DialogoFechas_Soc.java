package com.selbezo.componentes;

import com.selbezo.Configuracion.RegError;
import com.toedter.calendar.JTextFieldDateEditor;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/************************************* AEAT_DialogoFechas_Soc**************************************
 * Componente que sustituye al original DatePicker con todos los cambios implementados por la AEAT.
 */

public class AEAT_DialogoFechas_Soc extends com.toedter.calendar.JDateChooser {

	/**
	 * Variant that keeps the last value the engine accepted and restores it whenever validation
	 * fails.
	 */
	private static final long    serialVersionUID = 2L;			// serialización única

	public JTextFieldDateEditor jtfde;
	private Date m_no_antes = null;								// fecha menor que la actual.
	private Date m_no_despues = null;							// fecha mayor que la actual.
	
	private int año_ini=1980;
	private int mes_ini=0;
	private int dia_ini=1;
	private String valorConfirmado;
	
	/*************************** texto *****************************************
	 * obtenemos el objeto JTextFielddDateEditor
	 */
	public JTextFieldDateEditor texto(){
		return jtfde;
	}
	
	/***************************** no_antes ************************************
	 * Fijar limite hacia atrás de fecha.
	 */
	public Date no_antes(Date pNuevaFecha){
		
		Date fechaAnterior = m_no_antes;
		m_no_antes = pNuevaFecha;
		
		return fechaAnterior;
		
	}

	/***************************** no_despues ************************************
	 * Fijar limite hacia adelante de fecha.
	 */
	public Date no_despues(Date pNuevaFecha){
		
		Date fechaAnterior = m_no_despues;
		m_no_despues = pNuevaFecha;
		
		return fechaAnterior;
		
	}
	
	public void actionPerformed(ActionEvent actionevent) 
	{
		{
			super.actionPerformed(actionevent);
		}
		
	}

	/***************************** AEAT_DialogoFechas_Soc ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechas_Soc() {
		ini();
	}
	
	/***************************** AEAT_DialogoFechas_Soc ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechas_Soc(int añoIni) {
		
		año_ini=añoIni;
		ini();
		
	}	

	
	/***************************** AEAT_DialogoFechas_Soc ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechas_Soc(int añoIni,int mesIni,int diaIni) {
		año_ini=añoIni;
		mes_ini=mesIni;
		dia_ini=diaIni;
		ini();
		
	}
	
	private void ini(){
		// Configura el componente
		
		setDateFormatString("dd/MM/yyyy");//$NON-NLS-1$
		
		jtfde = (JTextFieldDateEditor)getComponent(1);
		// Starts with the editor's current text, so the first failed validation has something to
		// restore.
		valorConfirmado=jtfde.getText();
	
		// hacemos que no tenga un nombre por defecto
		setName(null);
		actualizaFuente();
		addPropertyChangeListener(new PropertyChangeListener() 
		{

			public void propertyChange(PropertyChangeEvent event) 
			{
				try 
				{
					if (event.getPropertyName().equalsIgnoreCase("font"))
						actualizaFuente();
					// Actualizamos el color de fondo.
					if (!jtfde.isEnabled())
						jtfde.setBackground(getComponent(0).getBackground());
					else
						jtfde.setBackground(SystemColor.text);
					// Damos la misma habilitación a los dos componentes
					getComponent(0).setEnabled(jtfde.isEnabled());
					
					if (event.getPropertyName().equalsIgnoreCase("date"))
					{
					 	// Si la fecha se ha reformateado no hacemos nada
					 	if (!formateaFecha())
							return;
						actualizarFecha();
					}
					// A "value" event validates only when the year needed no rewriting; otherwise
					// the event caused by the rewrite does it.
					if (event.getPropertyName().equalsIgnoreCase("value"))
	 				{
	 					if (formateaFecha())//tiene la fecha correcta comprobamos la fecha ----saber si la fecha se ha cambiado
	 						actualizarFecha();//actualiza el valor
	 				}


				} catch (Exception ex) {
					// Only the exception's cause is logged; this is null when the exception has no
					// cause.
					AEAT_logger.getLogger().fatal("DialogoFechas evento: ", ex.getCause());//$NON-NLS-1$
				}

			}
		});
		// Se asigna el Document para el formato de estas componentes
		AEATmotorCtrlDocument.asignarDocumentFecha(jtfde);
	}
	
	/************************* formateaFecha ****************************************
	 * Método de formateo de fechas cuando se pierde el foco o se pulsa intro.
	 * 
	 * @return	true, la fecha se puede validar.
	 * 			false, se ha reescrito el año con cuatro dígitos.
	 */
	protected boolean formateaFecha() {
		String lsTempo;
		lsTempo = "";
		String[] lsFecha = jtfde.getText().split("/");
		// The pivot here is 10, so "10" becomes 2010 and "11" becomes 1911.
		int k=0, a=10;
		// En caso de que el año se halla introducido con 4 dígitos
		if(lsFecha.length >2 )
		{
			if( lsFecha[2].length() == 4 && lsFecha[2].startsWith("00") )
				lsFecha[2] = lsFecha[2].substring(2);
			// Análisis del año
			if( lsFecha[2].length() ==2 )
			{
				if (new Integer( lsFecha[2]) >= k && new Integer( lsFecha[2]) <= a)
					lsFecha[2] = 20 + lsFecha[2];
				else
					lsFecha[2] = 19 + lsFecha[2];
				// Volvemos a construir la fecha
				lsTempo = lsFecha[0]+"/"+lsFecha[1]+"/"+lsFecha[2];
				jtfde.setText(lsTempo);
				return false;
			}
		}
		return true;
	}
	
	/********************* AEAT_DialogoFechas_Soc::actualizarFecha() ***********************
	 * Actualiza el editbox con la regla correspondiente al evento.
	 */
	protected void actualizarFecha(){
		 
		 boolean esValido = false;
		 
		 
		 if (!jtfde.getText().equalsIgnoreCase("")){
			Date dt = this.getDate();
			 if (m_no_antes != null && dt!=null && dt.before(m_no_antes))
			 {
				 	
				 JMensajes mensajes = new JMensajes();
				 	mensajes.setModal(true);
					mensajes.Mensaje("ERRFCA", "/com/selbezo/aplicacion/images/admiracion.png", "", false);//$NON-NLS-1$
					jtfde.setText("");//$NON-NLS-1$
			 }
			 else if (m_no_despues != null && dt!=null && dt.after(m_no_despues)){
				 JMensajes mensajes = new JMensajes();
				 	mensajes.setModal(true);
					mensajes.Mensaje("ERRFCD", "/com/selbezo/aplicacion/images/admiracion.png", "", false);//$NON-NLS-1$
					jtfde.setText("");//$NON-NLS-1$
			 }
			 else{
				 esValido = hacerPartidaModificada(getName(),jtfde.getText());
						
			 }
			 
		 }else
		 {
			 // Campo borrado 
			
			 esValido = hacerPartidaModificada(getName(),jtfde.getText());
		 }
		 
		
		 // Whatever the result, the field ends up showing valorConfirmado, either the new accepted
		 // text or the previous one.
		 if (esValido)
		 {
			 int i=0;
			 valorConfirmado = jtfde.getText();
		 }
		 else
		 {
			 ArrayList<RegError> lista = AEAT_gestor_con_motor.DameMotorGeneral().getListaErroresEnReglas();
			 // When the engine reports rule errors, the first message is shown and the confirmed
			 // value is cleared. A rejection with no error list puts back the last accepted value.
			 if (lista.size()>0)
			 {
				 JOptionPane.showMessageDialog(null, lista.get(0).getMsg());
				 valorConfirmado = "";
			 }
		 }
		
		 jtfde.setText(valorConfirmado);
		 
	}
	
	/*******************************hacerPartidaModificada*********************************
	 * Envía al motor la fecha recibida en formato yyyyMMdd.
	 */
	private boolean hacerPartidaModificada(Date fecha,String sFecha)
	{
		boolean esCorrecta = false;
		
		Calendar c2 = Calendar.getInstance();
		String sYear="";
		c2.setTime(fecha); //Establecemos la fecha recibida
		int mDay = c2.get(Calendar.DATE);
		int mMonth = c2.get(Calendar.MONTH)+1;
		int mYear = c2.get(Calendar.YEAR);
				
				//añadir 0 a day, month, year.
				if (mYear<10)
					sYear = "200" + mYear;
				else if (mYear>=10 && mYear<50)
					sYear = "20" + mYear;
				else if (mYear>=50 && mYear<=99)
					sYear = "19" + mYear;
				else if (mYear>99 && mYear<999)
					sYear = "0" + mYear;
				else
					sYear = mYear + "";
				
				String sDia = "";
				if (mDay<10)
					sDia = "0" + mDay;
				else
					sDia = mDay + "";

				
				String sMonth = "";
				if (mMonth<10)
					sMonth = "0" + mMonth;
				else
					sMonth = mMonth + "";
				
				 
					
				String sFechaEnviada = sYear + sMonth + sDia;
				esCorrecta = AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),sFechaEnviada );
		
				
		
		return esCorrecta;
	}
	
	
	/**
	 * Turns "d/M/yyyy" into yyyyMMdd, for example "5/3/2010" gives "20100305". The year is passed
	 * on unchanged. Any text that does not split into three parts is reported as not valid, except
	 * the empty string, which is sent to the engine as empty.
	 */
	private boolean hacerPartidaModificada(String sPartidaOrigen,String fecha)
	{
		boolean esCorrecta = false;
		
		String [] fechaArray = fecha.split("/");
		//dd/MM/yyyy
		if (fechaArray.length == 3)
		{
			String sDia = fechaArray[0];
			String sMonth = fechaArray[1];
			String sYear = fechaArray[2];
			
			//add 0 if needed.
			if (sDia.length()<2)
				sDia = "0" + sDia;
			if (sMonth.length()<2)
				sMonth = "0" + sMonth;
			
			String sFechaIntro = sYear + sMonth + sDia;
			esCorrecta = AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),sFechaIntro );
		}
		
		if (fecha.equals(""))
			esCorrecta = AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),"");
		return esCorrecta;
	}
	
	private void actualizaFuente(){
		JTextField auxJTF = new JTextField();
		auxJTF.setColumns(9);
		super.setPreferredSize(auxJTF.getPreferredSize());
		super.setMaximumSize(auxJTF.getMaximumSize());
		super.setMinimumSize(auxJTF.getMinimumSize());
		jtfde.setFont(auxJTF.getFont());
	}
	
	public void setName(String pNombre) 
	{

		for (int i=0; i<getComponents().length; i++)
			getComponent(i).setName(pNombre);
		super.setName(pNombre);
	}
	
	
}
