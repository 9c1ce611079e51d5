/*
 * Holds one rule error: a numeric id, a message, a token, an optional message, and a formatted
 * message that toString returns. Null strings passed to the four-argument constructor or to any
 * setter are stored as empty strings.
 */
package com.selbezo.ProcesadorReglas;

/*
 * Clase que define un objeto de tipo Mensaje de Error
 * 
 * */

public class Error {

	private int idError;
	private String msg;
	private String token;
	private String mensajeOpcional;
	private String msgFormateado;
	
	// Constructor
	public Error (){
		idError = 0;
		msg = "";
		token = "";
		mensajeOpcional = "";
		msgFormateado = "";
	}
	
	// Constructor con identificador, mensaje, token y mensaje opcional
	public Error (int id, String msg, String tok, String mOp){
		// This constructor leaves msgFormateado unset, so toString returns null until
		// setMsgFormateado is called.
		idError = id;
		if (msg == null) msg = "";
		this.msg = msg;
		if (tok == null) tok = "";
		token = tok;
		if(mOp == null) mOp = "";
		mensajeOpcional = mOp;
	}
	
	// Getters
	public int getIdError(){ return idError; }
	public String getMsg(){ return msg; }
	public String getToken(){ return token; }
	public String getMensajeOpcional(){ return mensajeOpcional; }
	public String getMsgFormateado(){ return msgFormateado; }
	
	// Setters
	public void setIdError(int id){ idError = id; }
	public void setMsg(String msg){ 
		if(msg == null) msg = "";
		this.msg = msg; 
	}
	public void setToken(String tok){ 
		if(tok == null) tok="";
		token = tok; 
	}
	public void setMensajeOpcional(String mOp){ 
		if(mOp == null) mOp="";
		mensajeOpcional = mOp; 
	}
	public void setMsgFormateado(String msgF){
		if(msgF == null) msgF = "";
		msgFormateado = msgF;
	}
	
	public String toString(){ return getMsgFormateado(); }
}
