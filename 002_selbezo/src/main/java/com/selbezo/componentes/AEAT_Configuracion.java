/*
 * Keeps key/value settings in a properties file. The constructor loads the file if it exists,
 * lookups read the table in memory, and every write saves the whole table back to the same file.
 * Load and save errors are logged as fatal, not thrown, so a missing or unreadable file leaves the
 * settings empty.
 */
package com.selbezo.componentes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AEAT_Configuracion {

    public static final String DIRECTORIO_RED = "DirectorioRed";

    private Properties cfgPref;
    private File m_f;

    public AEAT_Configuracion(String archivoCfg){
        cfgPref = new Properties();
        try{
            m_f = new File(archivoCfg);
            // m_f is set before loading, so even when the file is absent a later save creates it
            // at this path.
            if (m_f.exists())
                cfgPref.load(new FileInputStream(m_f));
        } catch(Exception ex){
            AEAT_logger.getLogger().fatal(ex);
        }
    }

    public String dameEntrada(String clave){
        return cfgPref.getProperty(clave);
    }

    public String dameEntradaSinNull(String clave){
        String valor=cfgPref.getProperty(clave);
        if (valor == null)
            valor = "";
        return valor;
    }

    public void escribeEntrada(String clave, String valor){
        cfgPref.setProperty(clave, valor);
        salvarConfiguracion();
    }

    public void salvarConfiguracion(){
        try{
            if (!m_f.exists()){
                m_f.createNewFile();
            }
            // The stream is closed after each save, so no file handle stays open.
            try (FileOutputStream fos = new FileOutputStream(m_f)) {
                cfgPref.store(fos,"");
            }
        }
        catch(Exception ex)
        {
            AEAT_logger.getLogger().fatal("Error en AEAT_Configuracion-->salvarConfiguracion()", ex);
        }
    }

    public File getM_f ()
    {
        return m_f;
    }

}
