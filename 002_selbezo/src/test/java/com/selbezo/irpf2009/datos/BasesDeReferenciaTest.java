/*
 * Opens the reference databases through their access classes and reads rows whose content is
 * known. Each test connects and disconnects its own access object. The language comes from the
 * static aeat100j.cIdioma, which one test changes and @After always sets back to "E".
 */
package com.selbezo.irpf2009.datos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import com.selbezo.irpf2009.aeat100j;

/**
 * Abre las bases de datos de referencia Local, Vias y Modulos desde los zip de
 * <base>/CloudScape, como hace el programa, y lee filas a traves de sus clases de acceso.
 */
public class BasesDeReferenciaTest {

    @After
    public void restaurarIdioma() {
        // The language is static, so "C" would carry into the tests that run after
        // localCambiaLaTablaSegunElIdioma.
        aeat100j.cIdioma = "E";
    }

    @Test
    public void localDaElMensajeYLasListas() throws Exception {
        AccesoDatLocal acceso = new AccesoDatLocal();
        assertTrue(acceso.Conectar());
        // DameTabla takes a table name, a filter and an ordering, and returns a ResultSet. The
        // button texts are one '@'-separated string, here two texts for NUMBOTONES 2.
        ResultSet rs = acceso.DameTabla("ERRORESE", "CODERROR = 'WIN002'", "");
        assertTrue(rs.next());
        assertEquals(2, rs.getInt("NUMBOTONES"));
        assertEquals("Aceptar@Cancelar", rs.getString("TEXTBOTONE"));
        rs.close();
        // An empty filter keeps all rows. Sorting by CLAVE puts "01", Andalucía, first.
        rs = acceso.DameTabla("COMAUTOE", "", "CLAVE ASC");
        assertTrue(rs.next());
        assertEquals("01", rs.getString("CLAVE"));
        assertEquals("Andalucía", rs.getString("DESCRIPC"));
        rs.close();
        acceso.Desconectar();
    }

    @Test
    public void localCambiaLaTablaSegunElIdioma() throws Exception {
        // With language "C", the table name ERRORESE gives the texts of that language, so MAS50
        // reads "Acceptar@".
        aeat100j.cIdioma = "C";
        AccesoDatLocal acceso = new AccesoDatLocal();
        assertTrue(acceso.Conectar());
        ResultSet rs = acceso.DameTabla("ERRORESE", "CODERROR = 'MAS50'", "");
        assertTrue(rs.next());
        assertEquals("Acceptar@", rs.getString("TEXTBOTONE"));
        rs.close();
        acceso.Desconectar();
    }

    @Test
    public void estaConectadaMientrasLaConexionSigueAbierta() {
        AccesoDatLocal local = new AccesoDatLocal();
        AccesoDatVias vias = new AccesoDatVias();
        AccesoModulos modulos = new AccesoModulos();
        // The && stops at the first failed connection. After Desconectar, each object must report
        // that it is no longer connected.
        assertTrue(local.Conectar() && vias.Conectar() && modulos.Conectar());
        assertTrue(local.EstaConectada() && vias.EstaConectada() && modulos.EstaConectada());
        local.Desconectar();
        vias.Desconectar();
        modulos.Desconectar();
        assertFalse(local.EstaConectada() || vias.EstaConectada() || modulos.EstaConectada());
    }

    @Test
    public void viasDaElCodigoIneYLaProvincia() {
        AccesoDatVias acceso = new AccesoDatVias();
        assertTrue(acceso.Conectar());
        // DameCampo returns one column of one row picked by a value. Municipality "28013" gives
        // INE code "28079", and "MADRID" gives province key "28".
        assertEquals("28079", acceso.DameCampo("MUNICIPIOS", "28013", "NOMBRE", "CODINE"));
        assertEquals("28", acceso.DameCampo("PROVINCIAS", "MADRID", "DESCRIPC", "CLAVE"));
        acceso.Desconectar();
    }

    @Test
    public void modulosDaElEpigrafeYSusModulos() throws Exception {
        AccesoModulos acceso = new AccesoModulos();
        assertTrue(acceso.Conectar());
        assertEquals("Otros cafés y bares", acceso.DameCampo("EPIGRAFE", "673.2", "EPIGRAFE", "COD_ACT", "1", "LITERAL"));
        // The module id read as a double from the first query is put straight into the second
        // query's filter to fetch that module.
        ResultSet rs = acceso.DameTabla("IRPFMOD", "ID_IAE = 101.0 AND ORDENMOD = '2'", "");
        assertTrue(rs.next());
        ResultSet modulo = acceso.DameTabla("MOD_E", "ID_MODULO = " + rs.getDouble("ID_MODULO"), "");
        assertTrue(modulo.next());
        assertEquals("Personal no asalariado", modulo.getString("DES_CORTA"));
        acceso.Desconectar();
    }
}
