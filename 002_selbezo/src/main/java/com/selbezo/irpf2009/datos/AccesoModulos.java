/*
 * Gives access to the embedded Derby database Modulos, stored as a zip under the CloudScape folder
 * of the application's base directory. Conectar opens it into m_conection, which every other
 * method uses. DameTabla builds a free-form query and DameCampo reads one column by a two-column
 * key; both first map a table name ending in E to the current language suffix. Errors are logged
 * as fatal and, where a value is returned, turned into false or null.
 */
package com.selbezo.irpf2009.datos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.aeat100j;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class AccesoModulos
{
    Connection m_conection;

    public boolean Conectar()
    {
        try
        {
            m_conection = null;

            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();

            String SiglaBD = "Modulos";

            // Obtenemos el fichero de base de datos
            String sdir = AEAT_Herramientas.obtenerDirectorioBase(getClass());

            // With base /app the URL becomes jdbc:derby:jar:(/app/CloudScape/Modulos.zip)Modulos:
            // the archive is in parentheses and the database inside it follows.
            SiglaBD = sdir + "/CloudScape/" + SiglaBD + ".zip)" + SiglaBD;

            String dbName="jdbc:derby:jar:(" + SiglaBD;

            m_conection = DriverManager.getConnection(dbName);

            if (m_conection == null)
            {
              return false;
            }
            else
            {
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
            m_conection.close();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }
    }

    /**
     * A null connection throws, which is caught and reported as false.
     */
    public boolean EstaConectada()
    {
        try
        {
            // True means the connection is open.
            if (!m_conection.isClosed())
            {
              return true;
            }
            else
            {
              return false;
            }
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return false;
        }
    }

    /**
     * Condicion and Ordenacion are appended as raw SQL and left out when empty; the caller reads
     * and owns the returned forward-only result set.
     */
    public ResultSet DameTabla(String NombreTabla, String Condicion,String Ordenacion)
    {
        try
        {
            // The final E is replaced by aeat100j.cIdioma, so MODULOSE with cIdioma C would become
            // MODULOSC; any other name is used unchanged.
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
     * Note the argument order: CampoClave1 and CampoClave2 are the column names, and ValorClave1
     * and ValorClave2 are their bound values. The query is SELECT * FROM T WHERE C1 = ? AND C2 = ?
     * with the values bound in that order.
     */
    public String DameCampo(String NombreTabla, String ValorClave1, String CampoClave1, String CampoClave2, String ValorClave2, String Campo)
    {
       try
       {
            if (NombreTabla.endsWith("E"))
                NombreTabla=NombreTabla.substring(0,NombreTabla.length()-1) + aeat100j.cIdioma;

            // Montamos la sentencia SQL
            String SQL = "SELECT * FROM ";
            SQL += NombreTabla;
            SQL += " WHERE ";
            SQL += CampoClave1;
            SQL += " = ?";
            SQL += " AND ";
            SQL += CampoClave2;
            SQL += " = ?";

            PreparedStatement s = m_conection.prepareStatement(SQL, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
            s.setString(1, ValorClave1);
            s.setString(2, ValorClave2);

            // Buscamos
            ResultSet r = s.executeQuery();

            // Inicializamos el retorno
            String Retorno = null;

            // Evaluamos el resultset para saber si ha encontrado registros
            if (r.next())
            {
                // Only the first matching row is read; no match leaves the null return.
                Retorno = r.getString(Campo);
            }

            return Retorno;
        }
        catch(Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }
}
