/*
 * Checks that CodDef reads three hex fields from fixed positions of the code, and that a null or
 * short code gives zeros.
 */
package com.selbezo.irpf2009.datos.ecr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * El código de entidad CODDEF de ecr.cfg: tipo de entidad, código PT y código DF en hexadecimal.
 */
public class CodDefTest {

    @Test
    public void leeLosTresCodigosDeLasPosicionesDelCodigo() {
        CodDef intranet = new CodDef("40008B421575A0E8");
        // Digits 0-3 "4000" give 16384, digits 4-9 "8B4215" give 9126421, and digits 10-13 "75A0"
        // give 30112.
        assertEquals(16384, intranet.getCodigoTipoEntidad());
        assertEquals(9126421, intranet.getCodigoPT());
        assertEquals(30112, intranet.getCodigoDF());

        // Lower-case hex digits are read the same way: "f5a0" gives 62880.
        CodDef integra = new CodDef("8001bb4215f5a000");
        assertEquals(0x8001, integra.getCodigoTipoEntidad());
        assertEquals(12272149, integra.getCodigoPT());
        assertEquals(62880, integra.getCodigoDF());
    }

    @Test
    public void unCodigoAusenteOCortoNoEsDeNingunTipo() {
        CodDef sinCodigo = new CodDef(null);
        assertEquals(0, sinCodigo.getCodigoTipoEntidad());
        assertEquals(0, sinCodigo.getCodigoPT());
        assertEquals(0, sinCodigo.getCodigoDF());

        // Eight digits contain a readable "8100", yet the entity type is still 0.
        CodDef corto = new CodDef("81008B42");
        assertEquals(0, corto.getCodigoTipoEntidad());
        assertEquals(0, corto.getCodigoDF());
    }
}
