/*
 * Runs declarations in the collaborating-entity mode. Setup sets the run-mode property, writes an
 * ECR configuration whose DirBDRed is the temporary folder, and swaps it in with
 * AccesoImpresasTxtTest's helper. It then builds the database through the private creation method.
 * @After clears the property and restores the old configuration. The tests cover the key format,
 * the date format, the per-person status columns and the MD5 file written next to the
 * configuration.
 */
package com.selbezo.irpf2009.datos.ecr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_ConfiguracionECR;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.motor.FuncionesECR;

/**
 * Declaraciones de la versión de entidades colaboradoras sobre una base de datos creada desde
 * Red.sql por el arranque, en el directorio DirBDRed de ecr.cfg.
 */
public class ClaveECRTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private AEAT_Configuracion anterior;
    /**
     * Kept so the MD5 test can read the configuration file and the file beside it.
     */
    private File cfg;

    @Before
    public void crearBaseDeDatosECR() throws Exception {
        // The mode is a JVM-wide system property, set before the configuration and database are
        // created and cleared in @After.
        System.setProperty(Aplicacion.RUN_MODE, "ECR");
        cfg = new File(carpeta.getRoot(), "ecr.cfg");
        AEAT_Configuracion configuracion = new AEAT_ConfiguracionECR(cfg.getPath());
        configuracion.escribeEntrada("DirBDRed", carpeta.getRoot().getPath());
        anterior = AccesoImpresasTxtTest.ponerConfiguracion(configuracion);
        Method crear = aeat100j.class.getDeclaredMethod("crearBaseDatosRed", String.class);
        crear.setAccessible(true);
        crear.invoke(null, carpeta.getRoot() + "/CloudScape/Red");
    }

    @After
    public void restaurar() throws Exception {
        System.clearProperty(Aplicacion.RUN_MODE);
        AccesoImpresasTxtTest.ponerConfiguracion(anterior);
    }

    @Test
    public void laClaveEsElDiaDeCampanyaYElOrdenDeAlta() {
        // The day is read before the inserts, and the expected keys are built from it.
        long dia = FuncionesECR.indiceDiaCampaña();
        assertTrue(Declaraciones.altaDeclaracion("", false));
        // El nombre escrito no cuenta en ECR: la clave la da el contador
        assertTrue(Declaraciones.altaDeclaracion("Garcia", false));

        Vector<Declaraciones.TablaFila> filas = Declaraciones.getDeclaraciones();
        assertEquals(2, filas.size());
        // The key is the day padded to two digits followed by a four-digit order number: on
        // campaign day 7, the keys are "070001" and then "070002".
        assertEquals(String.format("%02d0001", dia), filas.get(0).getClave());
        Declaraciones.TablaFila segunda = filas.get(1);
        assertEquals(String.format("%02d0002", dia), segunda.getClave());
        assertEquals(dia, segunda.getDia_ECR());
        assertEquals("0002", segunda.getDeclaracion_ECR());
        assertEquals(FuncionesECR.dameFechaSistema(), segunda.getFecha_ECR());
        // orden_ECR holds the order number of the last insert.
        assertEquals("0002", Aplicacion.orden_ECR);
    }

    @Test
    public void laFechaDeAltaEsDiaMesAnyoConCualquierIdioma() {
        Locale idioma = Locale.getDefault();
        // The default locale is changed to show that the date does not depend on it, and the
        // finally block always restores it.
        Locale.setDefault(Locale.US);
        try {
            // The expected value is day, month and four-digit year with no separators, taken from
            // the current date.
            assertEquals(new SimpleDateFormat("ddMMyyyy").format(new Date()), FuncionesECR.dameFechaSistema());
        } finally {
            Locale.setDefault(idioma);
        }
    }

    @Test
    public void losEstadosDeCadaDeclaranteSeGuardanEnSuColumna() {
        assertTrue(Declaraciones.altaDeclaracion("", false));
        String clave = Declaraciones.getDeclaraciones().get(0).getClave();

        AccesoDec acceso = new AccesoDec();
        acceso.Conectar();
        // Each call writes one value into the named status column of the key's row. An empty
        // string is also accepted.
        assertTrue(acceso.ActualizarDeclaracionesECR(clave, "DECL_ECR", "I"));
        assertTrue(acceso.ActualizarDeclaracionesECR(clave, "CONY_ECR", "P"));
        assertTrue(acceso.ActualizarDeclaracionesECR(clave, "HIJO1_ECR", "F"));
        assertTrue(acceso.ActualizarDeclaracionesECR(clave, "CONJ_ECR", ""));
        assertTrue(acceso.ActualizarDeclaracionesECR(clave, "TIPO_ECR", "U. Familiar"));
        acceso.Desconectar();
        // The value is read back through a new access object, separately from the connection used
        // to write it.
        assertEquals("P", new AccesoDec().ObtenerDeclaracionesECR(clave, "CONY_ECR"));

        // After the list is reloaded, each column maps to its row getter. HIJO2_ECR, never
        // written, reads as "" rather than null.
        Declaraciones.actualizarLista();
        Declaraciones.TablaFila fila = Declaraciones.getDeclaraciones().get(0);
        assertEquals("I", fila.getDecl_ECR());
        assertEquals("F", fila.getHijo1_ECR());
        assertEquals("", fila.getConj_ECR());
        assertEquals("", fila.getHijo2_ECR());
        assertEquals("U. Familiar", fila.getTipo_ECR());
    }

    @Test
    public void alGuardarLaConfiguracionSeActualizaSuMd5() throws Exception {
        // El alta guarda la lista de declaraciones recientes en ecr.cfg
        assertTrue(Declaraciones.altaDeclaracion("", false));
        // The digest covers the whole configuration file as written by the insert. A BigInteger
        // with sign 1 stays non-negative, and %032x gives 32 lowercase hex digits with leading
        // zeros, which must equal the .md5 file's content exactly.
        byte[] resumen = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(cfg.toPath()));
        assertEquals(String.format("%032x", new BigInteger(1, resumen)),
                new String(Files.readAllBytes(new File(cfg.getPath() + ".md5").toPath())));
    }
}
