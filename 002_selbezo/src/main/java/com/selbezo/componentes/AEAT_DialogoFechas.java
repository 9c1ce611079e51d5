/*
 * A seven-column text field that stores an optional earliest and latest date, each paired with a
 * replaceable message key, plus a fixed key for an invalid date. The bounds start as null and are
 * changed only through the no_antes and no_despues setters, which return the previous value; the
 * getters expose the stored bounds and keys.
 */
package com.selbezo.componentes;

import java.util.Date;

import javax.swing.JTextField;

public class AEAT_DialogoFechas extends JTextField{

	private static final long serialVersionUID = -7539102361512574984L;
	private Date m_no_antes = null;
	private Date m_no_despues = null;
	private String mensajeNoAntes = "ERRFCA";
	private String mensajeNoDespues = "ERRFCD"; 
	private String mensajeNoValida ="WIN005"; 	
	
	
	/**
	 * Returning the old bound lets a caller restore it after a temporary change; the message key
	 * is left untouched.
	 */
	public Date no_antes(Date d){
		Date old = m_no_antes;
		m_no_antes = d;
		return old;
	}
	/**
	 * Also replaces the message key, which otherwise keeps its initial value.
	 */
	public Date no_antes(Date d,String clave){
		Date old = m_no_antes;
		m_no_antes = d;
		this.mensajeNoAntes = clave;
		return old;
	}
	public Date no_despues(Date d){
		Date old = m_no_despues;
		m_no_despues = d;
		return old;
	}
	public Date no_despues(Date d,String clave){
		Date old = m_no_despues;
		this.m_no_despues = d;
		this.mensajeNoDespues = clave;
		return old;
	}

	public AEAT_DialogoFechas() { 
		 setColumns(7);
	      }
	/**
	 * The arguments are ignored, so every constructor just sets seven columns.
	 */
	public AEAT_DialogoFechas(int x) { 
		setColumns(7);
	      }
	public AEAT_DialogoFechas(int x, int y,int z) { 
		setColumns(7);
	   }
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public Date getM_no_antes() {
		return m_no_antes;
	}
	public Date getM_no_despues() {
		return m_no_despues;
	}
	public String getMensajeNoAntes() {
		return mensajeNoAntes;
	}
	public String getMensajeNoDespues() {
		return mensajeNoDespues;
	}
	public String getMensajeNoValida() {
		return mensajeNoValida;
	}

	/*
	 * 
	 * Sin efecto
	 * 
	 */
	public void setAño_ini(int a){
		
	}
	
	public JTextField texto() { return this; }
	
	/**
	 * The tooltip text also becomes the accessible name and description, so assistive tools read
	 * the same text.
	 */
	public void setToolTipText(String s) {
		super.setToolTipText(s);
		getAccessibleContext().setAccessibleName(s);
		getAccessibleContext().setAccessibleDescription(s);
	}


}
