package com.selbezo.componentes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.security.MessageDigest;

/**
 * Configuración de la versión de entidades colaboradoras (ecr.cfg). Cada vez que se guarda el
 * fichero se actualiza su MD5, en hexadecimal, en un fichero al lado con el mismo nombre y la
 * extensión ".md5" (ecr.cfg.md5).
 */
public class AEAT_ConfiguracionECR extends AEAT_Configuracion {

    public AEAT_ConfiguracionECR(String archivoCfg){
        super(archivoCfg);
    }

    public void salvarConfiguracion(){
        // The file is saved first, so the digest covers the bytes just written.
        super.salvarConfiguracion();
        try{
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(getM_f());
            byte[] buffer = new byte[4096];
            int leidos;
            while ((leidos = fis.read(buffer)) > 0)
                md5.update(buffer, 0, leidos);
            fis.close();
            StringBuffer hex = new StringBuffer();
            for (byte b : md5.digest())
                hex.append(String.format("%02x", b & 0xff));
            FileWriter fw = new FileWriter(new File(getM_f().getPath() + ".md5"));
            fw.write(hex.toString());
            fw.close();
        }
        catch(Exception ex)
        {
            // Failures are only logged: the configuration stays saved, and the .md5 file may be
            // missing or hold the previous digest.
            AEAT_logger.getLogger().fatal("Error en AEAT_ConfiguracionECR-->salvarConfiguracion()", ex);
        }
    }

}
