/*
 * Gives read access to the embedded Derby database Vias, stored as a zip under the CloudScape
 * folder of the application's base directory. Conectar opens the connection kept in m_conection,
 * and every other method uses it, so Conectar must run first. Queries are built as SQL text from
 * the caller's table, column, condition and ordering strings. Each method catches its exceptions
 * and logs them as fatal; where a value is returned, it falls back to false or null instead of
 * throwing.
 */
package com.selbezo.irpf2009.datos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AccesoBasesDeDatosCloudScape;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class AccesoDatVias implements AccesoBasesDeDatosCloudScape
{
    Connection m_conection;

    public boolean Conectar()
    {
        try
        {
            m_conection = null;

            Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();

            String SiglaBD = "Vias";

            // Obtenemos el fichero de base de datos
            String sdir = AEAT_Herramientas.obtenerDirectorioBase(getClass());

            // Derby jar subprotocol: the path in parentheses is the archive and the text after it
            // is the database inside it. For example, base /app gives
            // jdbc:derby:jar:(/app/CloudScape/Vias.zip)Vias.
            SiglaBD = sdir + "/CloudScape/" + SiglaBD + ".zip)" + SiglaBD;

            String dbName = "jdbc:derby:jar:(" + SiglaBD;

            m_conection = DriverManager.getConnection(dbName);

            if (m_conection == null) {
                return false;
            }
            else {
                return true;
            }
        } catch ( Exception e ) {
            AEAT_logger.getLogger().fatal(e);
            return false;
        }
    }

    /**
     * A null connection, as before Conectar, throws inside the try and is only logged.
     */
    public void Desconectar()
    {
        try {
            m_conection.close();
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
        }
    }

    public boolean EstaConectada()
    {
        try {
            // Returns true only while open, matching AccesoDatLocal.
            if (!m_conection.isClosed()) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            AEAT_logger.getLogger().fatal(e);
            return false;
        }
    }

    /**
     * Condicion and Ordenacion are appended verbatim and skipped when empty. The returned
     * forward-only, read-only result set belongs to the caller, and its statement is not closed
     * here.
     */
    public ResultSet DameTabla(String NombreTabla, String Condicion,String Ordenacion)
    {
        try {
            // Montamos la sentencia SQL
            Statement s = m_conection.createStatement(ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);

            StringBuilder sentencia;
            // Any table name containing MUNICIP returns only the distinct NOMBRE values, e.g.
            // MUNICIPIOS gives SELECT DISTINCT NOMBRE FROM MUNICIPIOS.
            if (NombreTabla.indexOf("MUNICIP") != -1) {
                sentencia = new StringBuilder("SELECT DISTINCT NOMBRE FROM ")
                        .append(NombreTabla);

            } else {
                sentencia = new StringBuilder("SELECT * FROM ")
                        .append(NombreTabla);
            }
            // Informamos de la consición WHERE si la hubiera
            if (!"".equals(Condicion))
            {
                sentencia.append(" WHERE ").append(Condicion);
            }

            // Informamos de la ordenación si la hubiera
            if (!"".equals(Ordenacion))
            {
                sentencia.append(" ORDER BY ").append(Ordenacion);
            }

            // Obtenemos los datos de la tabla indicada
            ResultSet r = s.executeQuery(sentencia.toString());

            return r;
        } catch(Exception e) {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }

    /**
     * ValorClave is written into the SQL as the column to match, and CampoClave is bound as its
     * value. For arguments T, 28, CODIGO the query is SELECT * FROM T WHERE CODIGO = ? with 28
     * bound, and Campo is read from the first row, or null when none matches.
     */
    public String DameCampo(String NombreTabla, String CampoClave, String ValorClave, String Campo)
    {
        // Declared outside the try so the catch can log the statement text.
        String sql = "";

        try {
            // Si el valor clave es vácio
            // Salimos
            // (Evitamos buscar valores "nulos")
            if (CampoClave.equals("")) return "";

            // Montamos la sentencia SQL
            sql = "SELECT * FROM ";
            sql += NombreTabla;
            sql += " WHERE ";
            sql += ValorClave;
            sql += " = ?";

            PreparedStatement s = m_conection.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            s.setString(1, CampoClave);

            // Buscamos
            ResultSet r = s.executeQuery();

            // Nos posicionamos en la única fila
            // Obtenida con la sentencia anterior
            
            if (r.next()){
                return r.getString(Campo);
            }
            return null;
        } catch(Exception e) {
            AEAT_logger.getLogger().fatal(new Exception(e.getMessage() + " : sql : " + sql));
            return null;
        }
    }

    /**
     * Scrollable, updatable statement the caller must close; null on error.
     */
    public Statement dameStatement() {
        try {
            return m_conection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
        }
        catch(Exception e) {
            AEAT_logger.getLogger().fatal(e);
            return null;
        }
    }
}
