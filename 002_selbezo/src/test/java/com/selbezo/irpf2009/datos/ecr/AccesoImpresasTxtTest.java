/*
 * Tests the counter that AccesoImpresasTxt keeps in impresas.txt inside the DirBDRed directory of
 * ecr.cfg. Before each test, a fresh ecr.cfg in a temporary folder is swapped into the static
 * Aplicacion.aeatCFG field by reflection, and the previous value is put back afterwards. The test
 * creates the counter, increments it in several modes, then reads the file and a second instance
 * to see the counts kept.
 */
package com.selbezo.irpf2009.datos.ecr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_ConfiguracionECR;

/**
 * El contador de declaraciones impresas, obtenidas en fichero y presentadas de impresas.txt, en
 * el directorio DirBDRed de ecr.cfg.
 */
public class AccesoImpresasTxtTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private AEAT_Configuracion anterior;

    @Before
    public void configurarEntidad() throws Exception {
        AEAT_Configuracion cfg = new AEAT_ConfiguracionECR(carpeta.getRoot() + "/ecr.cfg");
        cfg.escribeEntrada("DirBDRed", carpeta.getRoot().getPath());
        cfg.escribeEntrada("Entidad", "2100");
        cfg.escribeEntrada("Sucursal", "0456");
        cfg.escribeEntrada("NumInst", "7");
        // The replaced configuration is kept so restaurar can put it back; without it, later tests
        // would see this temporary folder.
        anterior = ponerConfiguracion(cfg);
    }

    @After
    public void restaurar() throws Exception {
        ponerConfiguracion(anterior);
    }

    static AEAT_Configuracion ponerConfiguracion(AEAT_Configuracion cfg) throws Exception {
        Field campo = Aplicacion.class.getDeclaredField("aeatCFG");
        campo.setAccessible(true);
        AEAT_Configuracion anterior = (AEAT_Configuracion) campo.get(null);
        // The field is static, so get and set take null as the instance.
        campo.set(null, cfg);
        return anterior;
    }

    @Test
    public void cuentaCadaModoEnSuContadorYLoConservaEnElFichero() throws Exception {
        File impresas = new File(carpeta.getRoot(), "impresas.txt");
        AccesoImpresasTxt contador = new AccesoImpresasTxt();
        // A new counter writes a 24-character line: entity 2100, branch 0456, installation 7, then
        // three five-digit counters starting at 00000.
        assertEquals("210004567000000000000000", new String(Files.readAllBytes(impresas.toPath())));

        contador.incrementaNumDeclaciones(1);
        contador.incrementaNumDeclaciones(4);
        contador.incrementaNumDeclaciones(3);
        contador.incrementaNumDeclaciones(2);
        contador.incrementaNumDeclaciones(6);

        // Five calls leave counters 00002, 00001 and 00001, four increments in total, so one of
        // these modes changes no counter.
        assertEquals("210004567000020000100001", new String(Files.readAllBytes(impresas.toPath())));
        // A second instance reads the same file, which shows the counts persist between instances.
        AccesoImpresasTxt leido = new AccesoImpresasTxt();
        assertEquals("2100", leido.getEntidad());
        assertEquals("00002", leido.getModelo100I());
        assertEquals("00001", leido.getModelo100F());
        assertEquals("00001", leido.getModelo100P());
    }
}
