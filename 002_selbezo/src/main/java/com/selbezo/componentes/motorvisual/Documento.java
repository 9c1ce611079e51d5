/*
 * Holds one document configuration entry: an identifier, a default flag, the names of a document
 * class and a formatter class, a configuration key, an alternative key, and a list of other
 * entries filed under the same identifier. Entries are plain mutable holders, and the list of
 * alternatives is created lazily on the first addDocAlternativo, so it stays null until then.
 */
package com.selbezo.componentes.motorvisual;

import java.util.ArrayList;

public class Documento {
    private String idVariable;
    private boolean configuracionPorDefecto=false;
    private String nombreClaseDocumento;
    private String nombreClaseFormateadora;
    private String claveConfiguracion;
    private String claveConfiguracionAlternativa;
    private ArrayList<Documento> docAltenativos=null;
    public Documento(){
    	this.idVariable="";
    	this.configuracionPorDefecto=false;
        this.nombreClaseDocumento=null;
        this.nombreClaseFormateadora=null;
        this.claveConfiguracion="";
        this.claveConfiguracionAlternativa="";
        this.docAltenativos=null;
    }
    /**
     * Both class-name arguments must be non-null because trim is called on them, and a blank one
     * (empty after trim) leaves its field null. claveConfiguracionAlternativa is not set here and
     * stays null, unlike in the no-argument constructor.
     */
    public Documento(String idVariable, boolean configuracionPorDefecto,
					 String nombreClaseDocumento, String nombreClaseFormateadora, 
					 String claveConfiguracion){
        this.idVariable=idVariable;
        this.configuracionPorDefecto=configuracionPorDefecto;
        if (!nombreClaseDocumento.trim().isEmpty())
        	this.nombreClaseDocumento = nombreClaseDocumento;
        if (!nombreClaseFormateadora.trim().isEmpty())
        	this.nombreClaseFormateadora = nombreClaseFormateadora;
        this.claveConfiguracion = claveConfiguracion;
    }

    public String getIdVariable() {
        return idVariable;
    }

    public String getNombreClaseDocumento() {
        return nombreClaseDocumento;
    }

    public String getNombreClaseFormateadora() {
        return nombreClaseFormateadora;
    }


    public void setIdVariable(String idVariable) {
        this.idVariable = idVariable;
    }

    public void setNombreClaseDocumento(String nombreClaseDocumento) {
        this.nombreClaseDocumento = nombreClaseDocumento;
    }

    public void setNombreClaseFormateadora(String nombreClaseFormateadora) {
        this.nombreClaseFormateadora = nombreClaseFormateadora;
    }
    
    
    public String getClaveConfiguracion() {
		return claveConfiguracion;
	}
	public void setClaveConfiguracion(String claveConfiguracion) {
		this.claveConfiguracion = claveConfiguracion;
	}
	public boolean isConfiguracionPorDefecto() {
		return configuracionPorDefecto;
	}
	public void setConfiguracionPorDefecto(boolean configuracionPorDefecto) {
		this.configuracionPorDefecto = configuracionPorDefecto;
	}
	
	/**
	 * Appends without checking for duplicates: adding the same entry twice leaves it in the list
	 * twice.
	 */
	public void addDocAlternativo(Documento doc){
		if(this.docAltenativos==null)
			this.docAltenativos = new ArrayList<Documento>();
		this.docAltenativos.add(doc);
	}

	public String getClaveConfiguracionAlternativa() {
		return claveConfiguracionAlternativa;
	}
	public void setClaveConfiguracionAlternativa(
			String claveConfiguracionAlternativa) {
		this.claveConfiguracionAlternativa = claveConfiguracionAlternativa;
	}
	/**
	 * Returns the internal list itself, or null when no alternative was ever added.
	 */
	public ArrayList<Documento> getDocAltenativos() {
		return docAltenativos;
	}
}
