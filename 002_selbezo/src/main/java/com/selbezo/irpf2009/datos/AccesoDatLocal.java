package com.selbezo.irpf2009.datos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AccesoBasesDeDatosCloudScape;
import com.selbezo.irpf2009.aeat100j;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Read access to the embedded Derby database "Local", opened from a zip archive under the base
 * directory's CloudScape folder.
 */
public class AccesoDatLocal implements AccesoBasesDeDatosCloudScape
{
    Connection m_conection;

    public AccesoDatLocal()
    {
    }

    public boolean Conectar()
    {
        try
        {
            m_conection = null;

            // Loads the embedded Derby driver so DriverManager can resolve the jdbc:derby URL
            // below.
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();

            String SiglaBD = "Local";

            // Obtenemos el fichero de base de datos
            String sdir = AEAT_Herramientas.obtenerDirectorioBase(getClass());

            // Builds the jar-subprotocol path, e.g. base "/app" gives
            // "jdbc:derby:jar:(/app/CloudScape/Local.zip)Local": archive inside parentheses,
            // database name after.
            SiglaBD = sdir + "/CloudScape/" + SiglaBD + ".zip)" + SiglaBD;

            String dbName="jdbc:derby:jar:(" + SiglaBD;

            m_conection = DriverManager.getConnection(dbName);

            if (m_conection == null) {
                return false;
            }
            else {
                return true;
            }
        }
        catch ( Exception e )
        {
            AEAT_logger.getLogger().fatal(e);
            return false;
        }
    }

    public void Desconectar()
    {
        try
        {
            // Throws and only logs if Conectar was never called or failed, since m_conection is
            // then null.
            m_conection.close();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }
    }

    public boolean EstaConectada()
    {
        try
        {
            // Returns true while the connection is open and false when it is closed; any error,
            // including a null connection, yields false.
            if (!m_conection.isClosed()) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return false;
        }
    }

    public ResultSet DameTabla(String NombreTabla, String Condicion,String Ordenacion)
    {
        try
        {
            // Table names ending in "E" have that letter replaced by aeat100j.cIdioma, selecting
            // the language variant of the table.
            if (NombreTabla.endsWith("E"))
                NombreTabla=NombreTabla.substring(0,NombreTabla.length()-1) + aeat100j.cIdioma;

            // Montamos la sentencia SQL
            Statement s = m_conection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);

            String sql = "SELECT * FROM ";
            sql = sql + NombreTabla;

            // Informamos de la consición WHERE si la hubiera
            if (!"".equals(Condicion))
            {
              sql += " WHERE " + Condicion;
            }

            // Informamos de la ordenación si la hubiera
            if (!"".equals(Ordenacion))
            {
              sql += " ORDER BY " + Ordenacion;
            }

            // Obtenemos los datos de la tabla indicada
            ResultSet r = s.executeQuery(sql);

            return r;
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }

    /**
     * Same as DameTabla but uses NombreTabla exactly as given, without the language suffix
     * substitution.
     */
    public ResultSet DameTablaX(String NombreTabla, String Condicion,String Ordenacion)
    {
        try
        {
            // Montamos la sentencia SQL
            Statement s = m_conection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);

            String sql = "SELECT * FROM ";
            sql = sql + NombreTabla;

            // Informamos de la consición WHERE si la hubiera
            if (!"".equals(Condicion))
            {
              sql += " WHERE " + Condicion;
            }

            // Informamos de la ordenación si la hubiera
            if (!"".equals(Ordenacion))
            {
              sql += " ORDER BY " + Ordenacion;
            }

            // Obtenemos los datos de la tabla indicada
            ResultSet r = s.executeQuery(sql);

            return r;
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }

    public String DameCampo(String NombreTabla, String CampoClave, String ValorClave, String Campo)
    {
       try
       {
            if (NombreTabla.endsWith("E"))
                NombreTabla=NombreTabla.substring(0,NombreTabla.length()-1) + aeat100j.cIdioma;

            // Si el valor clave es vácio
            // Salimos
            // (Evitamos buscar valores "nulos")
            if (CampoClave.equals("")) return "";

            // Montamos la sentencia SQL
            String sql = "SELECT * FROM ";
            sql += NombreTabla;
            sql += " WHERE ";
            // ValorClave is the column name inserted into the SQL and CampoClave is the bound
            // value, the reverse of what the names suggest.
            sql += ValorClave;
            sql += " = ?";

            PreparedStatement s = m_conection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            try
            {
            s.setString(1, CampoClave);

            // Buscamos
            ResultSet r = s.executeQuery();

            // Nos posicionamos en la única fila
            // Obtenida con la sentencia anterior
            r.next();

            return r.getString(Campo);
            }
            finally
            {
                // Closing the statement also closes its result set
                s.close();
            }
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }

    public Statement dameStatement() {
        try {
            // Scrollable, updatable statement; the caller must close it.
            return m_conection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
        }
        catch(Exception e) {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }
}
