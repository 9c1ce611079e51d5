package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.aeat100j;
import com.toedter.calendar.JTextFieldDateEditor;

import java.awt.Container;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JTextField;

/************************************* AEAT_DialogoFechasOld **************************************
 * Componente que sustituye al original DatePicker con todos los cambios implementados por la AEAT.
 */

public class AEAT_DialogoFechasOld extends com.toedter.calendar.JDateChooser {


	private static final long    serialVersionUID = 2L;			// serialización única

	public JTextFieldDateEditor jtfde;
	private Date m_no_antes = null;								// fecha menor que la actual.
	private Date m_no_despues = null;							// fecha mayor que la actual.
	private String mensajeNoAntes = "ERRFCA";
	private String mensajeNoDespues = "ERRFCD";
	private String mensajeNoValida = "WIN005";
	
	
	private int año_ini=1980;
	private int mes_ini=0;
	private int dia_ini=1;
	private boolean fechaTemporal = false;						// true mientras se pone la fecha inicial del calendario
	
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

	/***************************** no_antes ************************************
	 * Fijar limite hacia atrás de fecha.
	 */
	public Date no_antes(Date pNuevaFecha, String mensaje){
		
		Date fechaAnterior = m_no_antes;
		m_no_antes = pNuevaFecha;
		mensajeNoAntes = mensaje;
		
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
	
	/***************************** no_despues ************************************
	 * Fijar limite hacia adelante de fecha.
	 */
	public Date no_despues(Date pNuevaFecha, String mensaje){
		
		Date fechaAnterior = m_no_despues;
		m_no_despues = pNuevaFecha;
		mensajeNoDespues = mensaje;
		
		return fechaAnterior;
		
	}
	
	
	/**
	 * Opening the popup with an empty field shows the calendar at año_ini/mes_ini/dia_ini; if the
	 * user closes it without choosing a day, the temporary date is cleared again so the field
	 * stays empty.
	 */
	public void actionPerformed(ActionEvent actionevent) 
	{

		if (!jtfde.isEnabled())
			return;

		if (dateEditor.getDate() == null) 
		{

			// mes_ini is a Calendar month, counted from zero, so the default 1980, 0, 1 is 1
			// January 1980.
			Calendar calendar = new GregorianCalendar(año_ini, mes_ini, dia_ini);
			fechaTemporal = true;
			try {
				dateEditor.setDate(new Date(calendar.getTimeInMillis()));
				super.actionPerformed(actionevent);
				if (!dateSelected)
					dateEditor.setDate(null);
			} finally {
				fechaTemporal = false;
			}
				
		} 
		else 
			super.actionPerformed(actionevent);
	}
	

	/***************************** AEAT_DialogoFechasOld ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechasOld() {
		
		super(new JTextFieldDateEditorExtendido());
		ini();
		
	}
	
	
	/***************************** AEAT_DialogoFechasOld ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechasOld(int añoIni) {
		super(new JTextFieldDateEditorExtendido());
		
		año_ini=añoIni;
		
		ini();
		
	}	

	

	/***************************** AEAT_DialogoFechasOld ************************************
	 * Constructor base
	 */
	public AEAT_DialogoFechasOld(int añoIni,int mesIni,int diaIni) {
		super(new JTextFieldDateEditorExtendido());
		
		año_ini=añoIni;
		mes_ini=mesIni;
		dia_ini=diaIni;
		
		ini();
		
	}
	
		private void ini(){
		// Configura el componente
		
		setDateFormatString("dd/MM/yyyy");
		
		// Child 1 of the JDateChooser is taken as the text editor and child 0 as the calendar
		// button; the rest of the class depends on this order.
		jtfde = (JTextFieldDateEditor)getComponent(1);
	
		// hacemos que no tenga un nombre por defecto
		setName(null);
		actualizaFuente();
		addPropertyChangeListener(new PropertyChangeListener() 
		{

			public void propertyChange(PropertyChangeEvent event) 
			{
				try 
				{					
					if (event.getPropertyName().equalsIgnoreCase("ancestor"))
						actualizaFuente();
					// Actualizamos el color de fondo.
					if (!jtfde.isEnabled())
						jtfde.setBackground(getComponent(0).getBackground());
					else
						jtfde.setBackground(SystemColor.text);
					// Damos la misma habilitación a los dos componentes
					getComponent(0).setEnabled(jtfde.isEnabled());
					if (fechaTemporal)
						return;
					
	 					// A "date" event whose year was just rewritten stops here, because setText
	 					// fires another event that does the validation; "value" events validate
	 					// straight away.
	 					if (event.getPropertyName().equalsIgnoreCase("date")) 
						{
							if (!formateaFecha())
							 	return;
							actualizarFecha();
						}else if (event.getPropertyName().equalsIgnoreCase("value"))
						{
							formateaFecha();
							actualizarFecha();	
						}
	 					
				} catch (Exception ex) {
					// Any failure in the listener is logged and swallowed, so a bad date never
					// reaches the Swing event thread.
					AEAT_logger.getLogger().fatal("DialogoFechas evento: ", ex);
				}

			}
		});
		// Se asigna el Document para el formato de estas componentes
		AEATmotorCtrlDocument.asignarDocumentFecha(jtfde);
	}
	
	/********************* AEAT_DialogoFechasOld::actualizarFecha() ***********************
	 * Actualiza el editbox con la regla correspondiente al evento.
	 */
	
	private void actualizarFecha(){
	
		 // A non-empty text must parse to a date and lie inside the optional no_antes/no_despues
		 // limits; a failed check shows a modal message and empties the field.
		 if (!jtfde.getText().toString().equalsIgnoreCase("")){
			 Date fecha = getDate();
			
			 if (fecha==null)
	   			{
	   				JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);//$NON-NLS-1$
	   				mensajes.setModal(true);
		   			mensajes.Mensaje(mensajeNoValida, "/com/selbezo/aplicacion/images/admiracion.png", "", false);//$NON-NLS-1$
					jtfde.setText("");//$NON-NLS-1$
	   			}
	
			 // The limits are compared with before/after, so a date equal to a limit is accepted.
			 if (m_no_antes != null && fecha!=null && fecha.before(m_no_antes))
		   			{
			   			 	JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);//$NON-NLS-1$
			   			 	mensajes.setModal(true);
			   			 	mensajes.Mensaje(mensajeNoAntes, "/com/selbezo/aplicacion/images/admiracion.png", "", false);//$NON-NLS-1$
							jtfde.setText("");//$NON-NLS-1$
		 }
		 else if (m_no_despues != null && fecha!=null && fecha.after(m_no_despues)){
			 JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);//$NON-NLS-1$
			 mensajes.setModal(true);
			 mensajes.Mensaje(mensajeNoDespues, "/com/selbezo/aplicacion/images/admiracion.png", "", false);//$NON-NLS-1$
			 jtfde.setText("");//$NON-NLS-1$
		 }else
		
		if (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),jtfde.getText()))
			Actualizar();
		else{
			// Se poniene el valor original porque es errone
			String sValor = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(getName());
			
			jtfde.setText(sValor);
		}
		
	
		 
	}else {//tiene vacío y enviamso la partida vacía se cargan las reglas
		
		 // An empty field is still sent to the engine so that its rules run on the cleared entry.
		 if (AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(getName(),jtfde.getText()))
				Actualizar();
			else{
				// Se poniene el valor original porque es errone
				String sValor = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(getName());
				
				jtfde.setText(sValor);
			}
	
	}
		
	}
	
	/************************* formateaFecha ****************************************
	 * Método de formateo de fechas cuando se pierde el foco.
	 * 
	 * @return	true, la fecha se puede validar.
	 * 			false, se ha reescrito el año con cuatro dígitos.
	 */
	private boolean formateaFecha() {
		String lsTempo;
		lsTempo = "";
		// Two-digit years are expanded with a pivot of 9: "5/3/07" becomes "5/3/2007" and "5/3/85"
		// becomes "5/3/1985". A four-digit year starting with "00" is cut to two digits first, so
		// "0007" gives 2007.
		String[] lsFecha = jtfde.getText().split("/");
		int k=0, a=9;
		// En caso de que el año se halla introducido con 4 dígitos
		if(lsFecha.length >2 )
		{
			if( lsFecha[2].length() == 4 && lsFecha[2].startsWith("00") )
				lsFecha[2] = lsFecha[2].substring(2);
			// Análisis del año
			if( lsFecha[2].length() ==2 )
			{
				// new Integer throws on a non-numeric year; the listener's catch logs it.
				if (new Integer( lsFecha[2]) >= k && new Integer( lsFecha[2]) <= a)
					lsFecha[2] = 20 + lsFecha[2];
				else
					lsFecha[2] = 19 + lsFecha[2];
				// Volvemos a construir la fecha
				lsTempo = lsFecha[0]+"/"+lsFecha[1]+"/"+lsFecha[2];
				jtfde.setText(lsTempo);
				// false means the text was rewritten and a new event will follow.
				return false;
			}
		}
		return true;
	}

	
	/******************************* Actualizar ***************************************
	 * 
	 * Recorre los contenedores padre y recarga los datos de los que son AEATcontenedores.
	 * 
	 */
	public void Actualizar(){
		
		// Every ancestor that is an AEATcontenedores reloads, not only the nearest one, up to the
		// top-level window.
		Container contenedor = getParent();
        
		while (contenedor != null){
            if (AEATcontenedores.class.isAssignableFrom(contenedor.getClass()))
                ((AEATcontenedores)contenedor).cargar();
            
            contenedor = contenedor.getParent(); 
        }
	}
	
	
	/**
	 * The size and font come from a fresh 9-column JTextField, which is just wide enough for
	 * "dd/MM/yyyy"; it runs again on "ancestor" events so the size follows the look and feel in
	 * use.
	 */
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
 
		// The name is copied to every child component, which gives the editor and button the same
		// key as this component.
		for (int i=0; i<getComponents().length; i++)
			getComponent(i).setName(pNombre);
		super.setName(pNombre);
	}
	
	/**
	 * Opens a test dialog.
	 */
	public static void main(String[] args) {
		AEAT_DialogoFechasProb dlg = new AEAT_DialogoFechasProb();
		dlg.setVisible(true);
	}
	public int getAño_ini() {
		return año_ini;
	}
	public void setAño_ini(int año_ini) {
		this.año_ini = año_ini;
	}
	
	/**
	 * Both children get the same tooltip, which also becomes their accessible name and description
	 * for screen readers.
	 */
	public void setToolTipText(String toolTipText){
		
		((javax.swing.JComponent)getComponent(0)).setToolTipText(toolTipText);
		((javax.swing.JComponent)getComponent(0)).getAccessibleContext().setAccessibleName(toolTipText);
		((javax.swing.JComponent)getComponent(0)).getAccessibleContext().setAccessibleDescription(toolTipText);
		
		
		((javax.swing.JComponent)getComponent(1)).setToolTipText(toolTipText);
		((javax.swing.JComponent)getComponent(1)).getAccessibleContext().setAccessibleName(toolTipText);
		((javax.swing.JComponent)getComponent(1)).getAccessibleContext().setAccessibleDescription(toolTipText);
	}

}
