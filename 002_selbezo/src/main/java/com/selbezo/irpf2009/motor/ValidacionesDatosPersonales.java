/*
 * Checks the personal-data sheet held in the shared rule engine Aplicacion.motorReglas. Each field
 * is read as text with obtenerPartidaString, and a coded message is shown through the inherited
 * dialogo for each rule that fails. validaDatosPersonales runs its checks in a fixed order,
 * walking the DESCENDIENTES/HIJO and ASCENDIENTES/ASCENDIENTE record lists several times, and
 * calls existenNifDuplicados, which moves the same cursors and then puts them back.
 * validaComplementaria checks the supplementary-return flags against the amounts, and these two
 * validators return false when data must be corrected. validaHIJREN offers to blank the first or
 * second child's fields after HIJREN or PH18 changes, and returns false only when that
 * confirmation returns false.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.HashMap;

/**
 * <p>Validaciones de la hoja DatosPersonales </p>
 */
public class ValidacionesDatosPersonales extends Validaciones
{
  /**
   * Runs every personal-data rule and returns false if any fails. Each rejection (RECHAZO) clears
   * the result. A VERIFICACION warning clears it only when dialogo returns CORREGIR, so the user
   * can accept a warning and carry on. Some failures (missing NIF or birth date, duplicate NIFs,
   * missing names) return at once and skip all later checks and their messages.
   */
  public static boolean validaDatosPersonales()
  {
    // Inside the loops, per-record fields such as VINCUDLG or FNACDLG are read after each cursor
    // move, so they come from the record the engine is currently on.
    IMotor m = Aplicacion.motorReglas;
    boolean res = true;
    // ind receives the button chosen in each VERIFICACION dialog and is compared with CORREGIR.
    int i = 0; int ind = 0;
    int num_hijos = 0;

    String Ph18 = m.obtenerPartidaString("PH18");
    // Only "1" and "-1" are accepted for PH18. Null, empty or any other text leaves both flags
    // false and triggers WIN062 below, without returning early.
    boolean LigaTutor1 = "1".equalsIgnoreCase(Ph18);
    boolean LigaTutor4 = "-1".equalsIgnoreCase(Ph18);

    String hijoN = m.obtenerPartidaString("HIJREN");
    // Only the first character of HIJREN is used as the child count: "2" gives 2, "12" gives 1,
    // and empty or non-digit text leaves 0. num_hijos later drives the 100R018 and 100R347 checks.
    if (hijoN != null && hijoN.length() > 0 && Character.isDigit(hijoN.charAt(0)))
      num_hijos = Integer.parseInt(hijoN.substring(0,1));

    if (!LigaTutor1 && !LigaTutor4)
    {
      res = false;
      dialogo("WIN062",RECHAZO);
    }

    String nifD = m.obtenerPartidaString("DPNIF_D");
    String casado = m.obtenerPartidaString("CASADO");
    String noResidente = m.obtenerPartidaString("NORESIDENTE");
    String nifC = m.obtenerPartidaString("DPNIF_C");
    // A NIF counts as missing only when the engine returns an empty string; null does not. The
    // spouse NIF is required only when CASADO is "true" and NORESIDENTE is exactly "false".
    boolean nifDv = nifD != null && nifD.equals("");
    boolean nifCv =  casado != null && casado.equalsIgnoreCase("true") &&
                        noResidente != null && noResidente.equals("false") &&
                        nifC != null && nifC.equals("");


    if ( nifDv || nifCv )
    {
      res = false;
      dialogo("100R345",RECHAZO);
      // res was just set to false, so this always returns: a missing NIF ends validation before
      // the duplicate and all later checks run.
      if (!res) return false;
    }

    // Duplicate NIFs end validation right after WIN014. The lookup puts both record cursors back
    // before returning.
    if (existenNifDuplicados())
    {
      res = false;
      dialogo("WIN014",RECHAZO);
      return res;
    }

    String f_nac_d = m.obtenerPartidaString("DPFNAC_D");

    if ( f_nac_d != null && f_nac_d.equals("") )
    {
      res = false;
      dialogo("100R345",RECHAZO);
      if (!res) return false;
    }

    String f_nac_c = m.obtenerPartidaString("DPFNAC_C");


    // The spouse birth date is required under the same married-and-resident condition as the
    // spouse NIF, and its absence also returns at once.
    if (casado != null && casado.equalsIgnoreCase("true") &&
        noResidente != null && noResidente.equals("false") &&
       f_nac_c != null && f_nac_c.equals(""))
    {
      res = false;
      dialogo("100R345",RECHAZO);
      if (!res) return false;
    }

    String caOc = m.obtenerPartidaString("CAOC");
    String cac_d = m.obtenerPartidaString("CAC_D");
    String cac_c = m.obtenerPartidaString("CAC_C");
    // 100R024 is raised only when CAOC, trimmed, differs from both CAC_D and CAC_C; matching
    // either one passes. A null in any of the three skips the check.
    if ( caOc != null && cac_d != null && !cac_d.trim().equals(caOc.trim()) &&
        cac_c != null && !cac_c.trim().equals(caOc.trim()))
    {
      res = false;
      dialogo("100R024",RECHAZO);
    }
   if (cac_d != null && cac_d.equals(""))
   {
     res = false;
     dialogo("WIN006",RECHAZO);
   }

   String tdOd = m.obtenerPartidaString("PH18");
   String indv = m.obtenerPartidaString("INDV");
   // write lets only the first 100R023 check that fires (CAOC, CAC_C, CAC_H1, CAC_H2) show its
   // message, because each clears write and the later ones are then skipped. At most one 100R023
   // appears.
   boolean write = true;

   // tdOd is PH18 read again. CAOC is required when INDV is "false" and either PH18 is "1" or the
   // declarant is married.
   if ( caOc != null && caOc.trim().equals("") &&
       indv != null && indv.trim().equals("false") && (tdOd.equalsIgnoreCase("1") || casado.equalsIgnoreCase("true")))
   {
     res = false;
     write = false;
     dialogo("100R023",RECHAZO);
   }
   if (write)
     if (cac_c != null && cac_c.trim().equals("") &&
         indv != null && indv.trim().equals("false") &&
         casado.equalsIgnoreCase("true"))
     {
       res = false;
       write = false;
       dialogo("100R023",RECHAZO);
     }

   String num_h = m.obtenerPartidaString("HIJREN");
   String cac_h1 = m.obtenerPartidaString("CAC_H1");

   // CAC_H1 is required when HIJREN, trimmed, is "1" or "2"; CAC_H2 only when it is "2".
   if (write)
     if ((num_h.trim().equals("1") || num_h.trim().equals("2")) &&
         cac_h1 != null && cac_h1.trim().equals(""))
     {
       res = false;
       write = false;
       dialogo("100R023",RECHAZO);
     }
   String cac_h2 = m.obtenerPartidaString("CAC_H2");
   if (write)
     if (num_h.trim().equals("2") && cac_h2 != null && cac_h2.trim().equals(""))
     {
       res = false;
       dialogo("100R023",RECHAZO);
     }

   // From here on cac_d and cac_c hold trimmed values, so the child comparisons below ignore
   // surrounding spaces on both sides.
   cac_d = cac_d.trim();
   cac_c = cac_c.trim();

    // Each child CAC value that is filled and not "0" must equal the declarant's or the spouse's
    // value, and one mismatching child is enough. Example: CAC_D "01", CAC_C "", CAC_H1 "02"
    // raises 100R022.
    if ( (( cac_h1 != null && !cac_h1.trim().equals("") && !cac_h1.trim().equals("0") && !cac_h1.trim().equals(cac_c) && !cac_h1.trim().equals(cac_d)) ||
         ( cac_h2 != null && !cac_h2.trim().equals("") && !cac_h2.trim().equals("0") && !cac_h2.trim().equals(cac_c) && !cac_h2.trim().equals(cac_d)))
        )
    {
      res = false;
      dialogo("100R022",RECHAZO);
    }

    // Each marital flag is true only for the text "true" in any letter case.
    boolean bsolt = m.obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
    boolean bvi = m.obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
    boolean bcasa = m.obtenerPartidaString("CASADO").equalsIgnoreCase("true");
    boolean bsepa = m.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");


    // Stays true only while no child record fails rule 8.8 or 8.12. Once false, the VINCU_H1/H2
    // and OTRS_H1/H2 checks and every spouse-versus-child check (100P251, 100P007) are skipped.
    boolean blockValidacions8_8y8_12 = true;
    String vincudlg,otrsdlg;
    long rec_ant = 0;
    // List-walk pattern used throughout: moveFirst gives the first position and recordCount the
    // last. The loop stops when the position reaches recordCount or stops changing. Because
    // rec_ant starts at 0, a moveFirst result of 0 skips the body entirely.
    long rec_ori = m.moveFirst("DESCENDIENTES/HIJO");
    long rec_fin =  m.recordCount("DESCENDIENTES/HIJO");
    while (rec_ori != rec_ant)
    {
      try
      {
        vincudlg = m.obtenerPartidaString("VINCUDLG");
        otrsdlg  = m.obtenerPartidaString("OTRSDLG");

        /**Validacion 8.8. */
        if ( (bsolt || bvi || bsepa) &&
              (vincudlg.equalsIgnoreCase("A") || vincudlg.equalsIgnoreCase("C") || vincudlg.equalsIgnoreCase("E")))
        {
          // No flag suppresses 100R178 or 100R013 in this loop, so each offending child shows its
          // own message.
          dialogo("100R178",RECHAZO);
          res = false;
          blockValidacions8_8y8_12 = false;
        }

        /**Validacion 8.12. */
        if ( bcasa && (otrsdlg.equalsIgnoreCase("3") || otrsdlg.equalsIgnoreCase("4") ))
        {
          dialogo("100R013",RECHAZO);
          res = false;
          blockValidacions8_8y8_12 = false;
        }


        // rec_ant keeps the position just handled, so the while condition also ends the loop if
        // moveNext returns the same position again.
        rec_ant = rec_ori;
        if (rec_ori != rec_fin)
          rec_ori = m.moveNext("DESCENDIENTES/HIJO");
        else
          break;
      }
      catch (Exception e)
      {
        // Any exception, for example from a null VINCUDLG, ends this walk; messages and results
        // gathered so far are kept.
        AEAT_logger.getLogger().fatal("-------Error en ValidacionDatosPersonales:" +
                                      "Validacion 8.8 y 8.12");
        break;
      }
    }

    if ( blockValidacions8_8y8_12 )
    {
      // These first- and second-child fields are tested only when no list record already raised
      // 8.8 or 8.12, so the same two messages are not shown again for them.
      String vincu_h1 = m.obtenerPartidaString("VINCU_H1");
      String vincu_h2 = m.obtenerPartidaString("VINCU_H2");
      String otrs_h1 = m.obtenerPartidaString("OTRS_H1");
      String otrs_h2 = m.obtenerPartidaString("OTRS_H2");
      if ( (bsolt || bvi || bsepa) &&
            (vincu_h1.equalsIgnoreCase("A") || vincu_h1.equalsIgnoreCase("C") || vincu_h1.equalsIgnoreCase("E") ||
             vincu_h2.equalsIgnoreCase("A") || vincu_h2.equalsIgnoreCase("C") || vincu_h2.equalsIgnoreCase("E") ) )
      {
        dialogo("100R178",RECHAZO);
        res = false;
      }
      if ( bcasa && (otrs_h1.equalsIgnoreCase("3") || otrs_h1.equalsIgnoreCase("4") || otrs_h2.equalsIgnoreCase("3") || otrs_h2.equalsIgnoreCase("4") ))
      {
        dialogo("100R013",RECHAZO);
        res = false;
      }
    }

    long rec_anta = 0;
    long rec_oria = m.moveFirst("ASCENDIENTES/ASCENDIENTE");
    long rec_fina = m.recordCount("ASCENDIENTES/ASCENDIENTE");
    String anoasdlg, pctminasdlg, vinasdlg;
    String fnacD, fnacC;
    int edadA;

    // One-shot flags: each ascendant message is shown at most once, however many records fail it.
    // r0082 additionally ends the walk when its rule fires.
    boolean p039, p038, p041=true,p040=true, r0082=true;
    boolean r005 = p039 = p038 = true;
    while ( rec_oria != rec_anta)
    {
    try
    {
        anoasdlg = m.obtenerPartidaString("ANOASDLG");
        pctminasdlg = m.obtenerPartidaString("PCTMINASDLG");
        vinasdlg = m.obtenerPartidaString("VINASDLG");
        fnacD = m.obtenerPartidaString("DPFNAC_D");
        fnacC = m.obtenerPartidaString("DPFNAC_C");
        // EDADA must be numeric. parseInt on empty text throws, which lands in the catch below and
        // ends the ascendant walk.
        edadA = Integer.parseInt(m.obtenerPartidaString("EDADA"));


        // 100R005 fires for an age from 1 to 64 with an empty PCTMINASDLG; an age of 0, or of 65
        // and over, passes.
        if ( r005 && edadA > 0 && edadA < 65 && pctminasdlg.equals("") )
        {
        dialogo("100R005",RECHAZO);
        res = false;
        r005 = false;
        }

      // An ascendant linked with "C" when CASADO is "false" or INDV is "true" raises 100R082 and
      // ends the walk, so later ascendants get no checks at all.
      if (r0082 && ( ((m.obtenerPartidaString("CASADO").equalsIgnoreCase("false")) ||
                     (m.obtenerPartidaString("INDV").equalsIgnoreCase("true")) ) &&
                   (vinasdlg.equalsIgnoreCase("C")) )
         )
      {
      dialogo("100R082",RECHAZO);
      res = false;
      r0082 = false;
      // Tras este rechazo no se siguen recorriendo los ascendientes
      break;
      }
      else
      {

        // For link "D", any Compara_Fechas result other than -1 against the declarant's birth date
        // raises 100P040. The spouse variant 100P041 is tried whenever this condition is false,
        // including after p040 has been used.
        if ( p040 && vinasdlg.equalsIgnoreCase("D") && FuncionesRenta.Compara_Fechas(anoasdlg,fnacD) != -1)
        {
        dialogo("100P040",RECHAZO);
        res = false;
        p040 = false;
        }
        else
        {
        if ( p041 && vinasdlg.equalsIgnoreCase("C") && FuncionesRenta.Compara_Fechas(anoasdlg,fnacC) != -1)
        {
        dialogo("100P041",RECHAZO);
        res = false;
        p041 = false;
        }
        }

        if (p038 && vinasdlg.equalsIgnoreCase("D") )
        {
        // substring(6) parses everything from the seventh character on as the year, and an empty
        // date counts as 0. Example: declarant "05/03/1960", ascendant "01/01/1950": 1950 > 1945,
        // so 100P038 is asked, while an ascendant from 1940 passes.
        int anode = fnacD.equals("") ? 0 : Integer.parseInt(fnacD.substring(6));
        int anoa = anoasdlg.equals("") ? 0 :Integer.parseInt(anoasdlg.substring(6));
        if ( anoa > anode - 15 )
        {
        ind = dialogo("100P038", VERIFICACION);
        if (ind == CORREGIR) res = false;
          // The flag is cleared after the question whatever the answer, so it is asked once per
          // run.
          p038 = false;
        }
        }
        if ( p039 && vinasdlg.equalsIgnoreCase("C") )
        {
        int anoc = fnacC.equals("") ? 0 : Integer.parseInt(fnacC.substring(6));
        int anoa = anoasdlg.equals("") ? 0 :Integer.parseInt(anoasdlg.substring(6));
        if ( anoa > anoc - 15 )
        {
        ind = dialogo("100P039", VERIFICACION);
        if (ind == CORREGIR) res = false;
          p039 = false;
        }
        }

      }
        rec_anta = rec_oria;
        if ( rec_oria != rec_fina )
          rec_oria = m.moveNext("ASCENDIENTES/ASCENDIENTE");
        else
          break;
      }
      catch(Exception e)
      {
        AEAT_logger.getLogger().fatal("-------Error en ValidacionDatosPersonales:" +
                                      "Validaciones Ascendientes");
        break;
      }
    }


    String f_nac;
    String vincu;
    long rec_ant2 = 0;
    long rec_ori2 = m.moveFirst("DESCENDIENTES/HIJO");
    long rec_fin2 =  m.recordCount("DESCENDIENTES/HIJO");

    while (rec_ori2 != rec_ant2)
    {
      try
      {

        f_nac = m.obtenerPartidaString("FNACDLG");
        vincu = m.obtenerPartidaString("VINCUDLG");
        // 100P250 is asked per child whose FNACDLG compares as -1 against DPFNAC_D with link "A",
        // "B" or "D". An exception ends this walk silently, without logging.
        if ( FuncionesRenta.Compara_Fechas(f_nac,m.obtenerPartidaString("DPFNAC_D")) == -1 &&
          ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
        {
          ind = dialogo("100P250",VERIFICACION);
         if ( ind == CORREGIR )
        res = false;
        }
        rec_ant2 = rec_ori2;
        if (rec_ori2 != rec_fin2)
          rec_ori2 = m.moveNext("DESCENDIENTES/HIJO");
        else
          break;
      }
      catch (Exception e)
      {break;}
    }

    String Hijo_n = m.obtenerPartidaString("HIJREN");
    // The same date check is repeated on the _H1 fields when HIJREN is "1" or "2", and on the _H2
    // fields only when it is "2".
    if ( "1".equalsIgnoreCase(Hijo_n) || "2".equalsIgnoreCase(Hijo_n) )
    {

      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H1");
      if ( FuncionesRenta.Compara_Fechas(m.obtenerPartidaString("FNACDLGNOMH_H1"),m.obtenerPartidaString("DPFNAC_D")) == -1 &&
      ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
      {
       ind = dialogo("100P250",VERIFICACION);
      if ( ind == CORREGIR )
          res = false;
      }
    }

    if ( "2".equalsIgnoreCase(Hijo_n) )
    {

      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H2");
      if ( FuncionesRenta.Compara_Fechas(m.obtenerPartidaString("FNACDLGNOMH_H2"),m.obtenerPartidaString("DPFNAC_D")) == -1 &&
    ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
      {
    ind = dialogo("100P250",VERIFICACION);
    if ( ind == CORREGIR )
        res = false;
      }
    }

    // Spouse variants use links "A", "C" or "E" against DPFNAC_C and run only while
    // blockValidacions8_8y8_12 is still true.
    if (blockValidacions8_8y8_12 )
    {
     rec_ant2 = 0;
      rec_ori2 = m.moveFirst("DESCENDIENTES/HIJO");
      rec_fin2 =  m.recordCount("DESCENDIENTES/HIJO");

      while (rec_ori2 != rec_ant2)
      {
        try
        {

          f_nac = m.obtenerPartidaString("FNACDLG");
          vincu = m.obtenerPartidaString("VINCUDLG");
          if ( FuncionesRenta.Compara_Fechas(f_nac,m.obtenerPartidaString("DPFNAC_C")) == -1 &&
            ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
          {
            ind = dialogo("100P251",VERIFICACION);
           if ( ind == CORREGIR )
          res = false;
          }
          rec_ant2 = rec_ori2;
          if (rec_ori2 != rec_fin2)
            rec_ori2 = m.moveNext("DESCENDIENTES/HIJO");
          else
            break;
        }
        catch (Exception e)
        {break;}
      }
    }

    if ( ( "1".equalsIgnoreCase(Hijo_n) || "2".equalsIgnoreCase(Hijo_n) ) && blockValidacions8_8y8_12)
    {

      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H1");
      if ( FuncionesRenta.Compara_Fechas(m.obtenerPartidaString("FNACDLGNOMH_H1"),m.obtenerPartidaString("DPFNAC_C")) == -1 &&
      ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
      {
       ind = dialogo("100P251",VERIFICACION);
      if ( ind == CORREGIR )
          res = false;
      }
    }

    if ( "2".equalsIgnoreCase(Hijo_n) && blockValidacions8_8y8_12)
    {

      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H2");
      if ( FuncionesRenta.Compara_Fechas(m.obtenerPartidaString("FNACDLGNOMH_H2"),m.obtenerPartidaString("DPFNAC_C")) == -1 &&
    ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
      {
    ind = dialogo("100P251",VERIFICACION);
    if ( ind == CORREGIR )
        res = false;
      }
    }

    String nomD = m.obtenerPartidaString("DPNOM_D");
    String ape1D = m.obtenerPartidaString("DPAPE1_D");

    // A missing declarant name or first surname stops here, after the descendant and ascendant
    // checks have already shown their messages.
    if (nomD.equalsIgnoreCase("") || ape1D.equalsIgnoreCase(""))
    {
      res = false;
      dialogo("100R345", RECHAZO);
      return res;
    }

    String nomC = m.obtenerPartidaString("DPNOM_C");
    String ape1C = m.obtenerPartidaString("DPAPE1_C");
    String nr = m.obtenerPartidaString("NORESIDENTE");

    // The spouse name and first surname are required only when CASADO is "true" and NORESIDENTE is
    // "false".
    if ( m.obtenerPartidaString("CASADO").equalsIgnoreCase("true") && nr.equalsIgnoreCase("false") &&
          ( nomC.equalsIgnoreCase("") || ape1C.equalsIgnoreCase("") )) {
        res = false;
        dialogo("100R345", RECHAZO);
        return res;
      }

    long rec_ant_hijo = 0;
    long rec_ori_hijo = m.moveFirst("DESCENDIENTES/HIJO");
    long rec_fin_hijo =  m.recordCount("DESCENDIENTES/HIJO");
    while (rec_ori_hijo != rec_ant_hijo)
    {
      try
      {
        f_nac = m.obtenerPartidaString("FNACDLG");
        String indv_hijo = m.obtenerPartidaString("INDV");
        String ph18_hijo = m.obtenerPartidaString("PH18");
        String otrs_hijo  = m.obtenerPartidaString("OTRS");
        boolean bfallh = m.obtenerPartidaString("BFALLH").equalsIgnoreCase("true");

        /** Validación 12.3. (P005) */
        if ( "false".equalsIgnoreCase(indv_hijo) && !"1".equalsIgnoreCase(ph18_hijo)  && (
             ((FuncionesRenta.Compara_Fechas(f_nac, "31121991") == 1) && !otrs_hijo.equalsIgnoreCase("1") && !bfallh)
             || ((otrs_hijo.equalsIgnoreCase("2") || otrs_hijo.equalsIgnoreCase("4") ) && !bfallh) ) )
        {
          // Asked per child when INDV is "false", PH18 is not "1" and BFALLH is not "true", and
          // either FNACDLG compares as 1 against "31121991" with OTRS not "1", or OTRS is "2" or
          // "4".
          ind = dialogo("100P005",VERIFICACION);
          if (ind == CORREGIR) {
            res = false;
          }
        }

        rec_ant_hijo = rec_ori_hijo;
        if (rec_ori_hijo != rec_fin_hijo)
          rec_ori_hijo = m.moveNext("DESCENDIENTES/HIJO");
        else
          break;
      }
      catch (Exception e)
      {
        AEAT_logger.getLogger().fatal("-------Error en ValidacionDatosPersonales:" +
                                      "Validacion 12.3");
        break;
      }
    }

    long rec_ant_h_c = 0;
    long rec_ori_h_c = m.moveFirst("DESCENDIENTES/HIJO");
    long rec_fin_h_c =  m.recordCount("DESCENDIENTES/HIJO");
    while (rec_ori_h_c != rec_ant_h_c)
    {
      try
      {

        f_nac = m.obtenerPartidaString("FNACDLG");
        vincu = m.obtenerPartidaString("VINCUDLG");
        // A gap of under 14 years from diferencia_en_anios between the declarant's and the child's
        // birth dates raises 100P006 for links "A", "B" or "D". This loop logs the exception
        // before stopping.
        if ( FuncionesRenta.diferencia_en_anios(m.obtenerPartidaString("DPFNAC_D"),f_nac) < 14 &&
          ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
        {
          ind = dialogo("100P006",VERIFICACION);
         if ( ind == CORREGIR )
        res = false;
        }
        rec_ant_h_c = rec_ori_h_c;
        if (rec_ori_h_c != rec_fin_h_c)
          rec_ori_h_c = m.moveNext("DESCENDIENTES/HIJO");
        else
          break;
      }
      catch (Exception e)
      {AEAT_logger.getLogger().fatal(e); break;}
    }
    Hijo_n = m.obtenerPartidaString("HIJREN");
    if ( "1".equalsIgnoreCase(Hijo_n) || "2".equalsIgnoreCase(Hijo_n) )
    {

      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H1");
      // For the first and second child, ages are subtracted instead. EDADD, EDADH1 and EDADH2 must
      // be numeric, since no try surrounds these lines and a parse failure leaves the method.
      // Example: EDADD 40, EDADH1 30 gives 10 < 14, so 100P006 is asked for link "A".
      if ( Integer.parseInt(m.obtenerPartidaString("EDADD")) - Integer.parseInt(m.obtenerPartidaString("EDADH1")) < 14  &&
      ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
      {
       ind = dialogo("100P006",VERIFICACION);
      if ( ind == CORREGIR )
          res = false;
      }
    }

    if ( "2".equalsIgnoreCase(Hijo_n) )
    {
      int edad1 = Integer.parseInt(m.obtenerPartidaString("EDADD"));
      int edad2 = Integer.parseInt(m.obtenerPartidaString("EDADH2"));
      vincu = m.obtenerPartidaString("VINCUDLGNOMH_H2");
      if ( edad1-edad2 < 14 &&
    ("A".equalsIgnoreCase(vincu) || "B".equalsIgnoreCase(vincu) || "D".equalsIgnoreCase(vincu)) )
      {
    ind = dialogo("100P006",VERIFICACION);
    if ( ind == CORREGIR )
        res = false;
      }
    }

    if (blockValidacions8_8y8_12)
    {
      rec_ant_h_c = 0;
      rec_ori_h_c = m.moveFirst("DESCENDIENTES/HIJO");
      rec_fin_h_c =  m.recordCount("DESCENDIENTES/HIJO");

      while (rec_ori_h_c != rec_ant_h_c)
      {
        try
        {
          f_nac = m.obtenerPartidaString("FNACDLG");
          vincu = m.obtenerPartidaString("VINCUDLG");
          // Spouse counterpart of 100P006: DPFNAC_C or EDADC against each child with links "A",
          // "C" or "E", run only while no 8.8 or 8.12 failure occurred.
          if ( FuncionesRenta.diferencia_en_anios(m.obtenerPartidaString("DPFNAC_C"),f_nac) < 14  &&
            ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
          {
            ind = dialogo("100P007",VERIFICACION);
           if ( ind == CORREGIR )
          res = false;
          }
          rec_ant_h_c = rec_ori_h_c;
          if (rec_ori_h_c != rec_fin_h_c)
            rec_ori_h_c = m.moveNext("DESCENDIENTES/HIJO");
          else
            break;
        }
        catch (Exception e)
        {break;}
      }

      if ( "1".equalsIgnoreCase(Hijo_n) || "2".equalsIgnoreCase(Hijo_n) )
      {

        vincu = m.obtenerPartidaString("VINCUDLGNOMH_H1");
        if ( Integer.parseInt(m.obtenerPartidaString("EDADC")) - Integer.parseInt(m.obtenerPartidaString("EDADH1")) < 14  &&
        ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
        {
         ind = dialogo("100P007",VERIFICACION);
        if ( ind == CORREGIR )
            res = false;
        }
      }

      if ( "2".equalsIgnoreCase(Hijo_n) )
      {
        int edad1 = Integer.parseInt(m.obtenerPartidaString("EDADC"));
        int edad2 = Integer.parseInt(m.obtenerPartidaString("EDADH2"));
        vincu = m.obtenerPartidaString("VINCUDLGNOMH_H2");
        if ( edad1-edad2 < 14 &&
      ("A".equalsIgnoreCase(vincu) || "C".equalsIgnoreCase(vincu) || "E".equalsIgnoreCase(vincu)) )
        {
      ind = dialogo("100P007",VERIFICACION);
      if ( ind == CORREGIR )
          res = false;
        }
      }
    }

    try {
      // The engine state saved here is reloaded in finally, even when a read inside the walk
      // throws, so the later reads see the same state as before it.
      m.saveMotorStatus();

          // Declaramos e iniciamos la variable
          boolean borrable = false;

          // Declaramos constantes y las inicializamos
          final String FECHA_LIMITE = "31/12/1991";

          // Same stop rule with other names: the loop breaks when the position reaches recordCount
          // or stops changing, and a moveFirst result of 0 skips it.
          long total = m.moveFirst("DESCENDIENTES/HIJO");
          long last1 = m.recordCount("DESCENDIENTES/HIJO");
          long penul = 0L;

          // Recorremos todos los hijos y verificamos
          while (total != penul)
          {
            String fnac = m.obtenerPartidaString("FNACDLG");
            String bfallh = m.obtenerPartidaString("BFALLH");
            String otrs = m.obtenerPartidaString("OTRS");
            // borrable turns true as soon as any child has BFALLH "false" and either FNACDLG
            // comparing as 1 against FECHA_LIMITE with OTRS not "1", or OTRS "2" or "4". indv and
            // tdOd are the values read before the walk.
            if (indv != null && indv.trim().equals("false") && tdOd.equalsIgnoreCase("1") && ((FuncionesRenta.Compara_Fechas(fnac, FECHA_LIMITE) == 1 && !otrs.trim().equals("1") && bfallh.trim().equals("false")) ||
                       ((otrs.trim().equals("2") || otrs.trim().equals("4") ) && bfallh.trim().equals("false") ) ))
            {
              borrable = true;
            }

            penul = total;
            if (total == last1)
              break;
            total = m.moveNext("DESCENDIENTES/HIJO");
          }
          // 100R018 is raised only when INDV is "false", PH18 is "1", no listed child matched
          // above, and HIJREN gave a count of 0.
          if (indv!=null && indv.trim().equals("false")&& tdOd.equalsIgnoreCase("1") && !borrable && num_hijos == 0)
          {
            ind = dialogo("100R018",RECHAZO);
            res = false;
          }
    }
    catch (Exception e)
    {
      AEAT_logger.getLogger().fatal("\nError en ValidacionesDatosPersonales:validaDatosPersonales(): ", e);
    }
    finally {
    	  m.loadMotorStatus();
    }

    String EDADD = m.obtenerPartidaString("EDADD");
    String DPPAL_D = m.obtenerPartidaString("DPPAL_D");
    String EDADC = m.obtenerPartidaString("EDADC");
    String DPPAL_C = m.obtenerPartidaString("DPPAL_C");
    String DPTAD_D =m.obtenerPartidaString("DPTAD_D");
    String DPTAD_C = m.obtenerPartidaString("DPTAD_C");
    String VINCUDLGNOMH_1 = m.obtenerPartidaString("VINCUDLGNOMH_H1");
    String VINCUDLGNOMH_2 = m.obtenerPartidaString("VINCUDLGNOMH_H2");


    // The first child needs VINCUDLGNOMH_H1 whenever num_hijos is above 0, and the second needs
    // VINCUDLGNOMH_H2 when num_hijos is 2.
    if (((num_hijos>0) && (VINCUDLGNOMH_1.equals(""))) ||
        ((num_hijos==2) && (VINCUDLGNOMH_2.equals(""))) )
    {
      ind = dialogo("100R347", RECHAZO);
      res = false;
    }

    String DPGMIN_D = m.obtenerPartidaString("DPGMIN_D");
    String DPGMIN_C = m.obtenerPartidaString("DPGMIN_C");
        DPTAD_D = m.obtenerPartidaString("DPTAD_D");
        DPTAD_C = m.obtenerPartidaString("DPTAD_C");
    // 100P274 is asked in three cases: DPGMIN "1" with DPTAD "2", DPGMIN "2" or "3" with DPTAD
    // "1", or DPGMIN empty with DPTAD "1" or "2". Example: DPGMIN_D "" with DPTAD_D "1" prompts;
    // "1" with "1" passes. The same test follows for spouse and children.
    if ((((DPGMIN_D.equals("1")) &&
         (DPTAD_D.equals("2"))) ||
       (((DPGMIN_D.equals("2")) || (DPGMIN_D.equals("3"))) &&
        (DPTAD_D.equals("1"))) ||
        ((DPGMIN_D.equals("")) &&
        ((DPTAD_D.equals("1")) || (DPTAD_D.equals("2"))))))
  {
    ind = dialogo("100P274", VERIFICACION);
    if (ind == CORREGIR) res = false;
  }

    if ((((DPGMIN_C.equals("1")) &&
         (DPTAD_C.equals("2"))) ||
       (((DPGMIN_C.equals("2")) || (DPGMIN_C.equals("3"))) &&
        (DPTAD_C.equals("1"))) ||
        ((DPGMIN_C.equals("")) &&
        ((DPTAD_C.equals("1")) || (DPTAD_C.equals("2"))))))
  {
    ind = dialogo("100P274", VERIFICACION);
    if (ind == CORREGIR) res = false;
  }

  if ("1".equalsIgnoreCase(Hijo_n) || "2".equalsIgnoreCase(Hijo_n))
  {
    // For children the pair is MINUS_H1/DPTAD_H1, or MINUS_H2/DPTAD_H2, tested only when HIJREN
    // says that child exists.
    String GMIN_1 = m.obtenerPartidaString("MINUS_H1");
    String TAD_1 = m.obtenerPartidaString("DPTAD_H1");
    if ((((GMIN_1.equals("1")) &&
           (TAD_1.equals("2"))) ||
         (((GMIN_1.equals("2")) || (GMIN_1.equals("3"))) &&
          (TAD_1.equals("1"))) ||
          ((GMIN_1.equals("")) &&
          ((TAD_1.equals("1")) || (TAD_1.equals("2"))))))
    {
      ind = dialogo("100P274", VERIFICACION);
      if (ind == CORREGIR) res = false;
    }

    if ("2".equalsIgnoreCase(Hijo_n) )
    {
      String GMIN_2 = m.obtenerPartidaString("MINUS_H2");
      String TAD_2 = m.obtenerPartidaString("DPTAD_H2");
      if ((((GMIN_2.equals("1")) &&
             (TAD_2.equals("2"))) ||
           (((GMIN_2.equals("2")) || (GMIN_2.equals("3"))) &&
            (TAD_2.equals("1"))) ||
            ((GMIN_2.equals("")) &&
            ((TAD_2.equals("1")) || (TAD_2.equals("2"))))))
      {
        ind = dialogo("100P274", VERIFICACION);
        if (ind == CORREGIR) res = false;
      }
    }
  }


  // Uses a strict > 65, and the check at 734 uses < 65, so an age of exactly 65 passes both. EDADD
  // must be numeric here or parseInt throws; an empty EDADC skips the spouse part.
  if (((Integer.parseInt(EDADD)> 65) &&
       ((DPTAD_D.equals("1")) || (DPTAD_D.equals("2"))) &&
       (DPPAL_D.equals(""))) ||
       ((!EDADC.equals("") && Integer.parseInt(EDADC)> 65) &&
        ((DPTAD_C.equals("1")) || (DPTAD_C.equals("2"))) &&
        (DPPAL_C.equals("")))  )
  {
    ind = dialogo("100P015", VERIFICACION);
    if (ind == CORREGIR) {
      res = false;
    }
  }


  // 100R019 covers an age under 65 with DPPAL "true", for either person. The message goes straight
  // through JMensajes with an error icon, so no answer is read and the result is cleared.
  if ((EDADD != null && !EDADD.equals("") && Integer.parseInt(EDADD) < 65 &&
      DPPAL_D.equalsIgnoreCase("true")) ||
      (EDADC != null && !EDADC.equals("") && Integer.parseInt(EDADC) < 65 &&
      DPPAL_C.equalsIgnoreCase("true")))
  {
    res=false;
    new JMensajes(aeat100j.frame, Aplicacion.m_resource).
                        Mensaje("100R019","/com/selbezo/aplicacion/images/error.gif", "", false);
  }

  String CASADO = m.obtenerPartidaString("CASADO");
  String NORESIDENTE = m.obtenerPartidaString("NORESIDENTE");

  // Each person must have its HOMBRE or MUJER flag set to "true".
  String DescD = m.obtenerPartidaString("HOMBRE_D");
  String DescM = m.obtenerPartidaString("MUJER_D");

  String DescDC = m.obtenerPartidaString("HOMBRE_C");
  String DescMC = m.obtenerPartidaString("MUJER_C");

  String HijoN = m.obtenerPartidaString("HIJREN");
  String DescDH1 = m.obtenerPartidaString("HOMBREDLGNOMH_H1");
  String DescMH1 = m.obtenerPartidaString("MUJERDLGNOMH_H1");
  String DescDH2 = m.obtenerPartidaString("HOMBREDLGNOMH_H2");
  String DescMH2 = m.obtenerPartidaString("MUJERDLGNOMH_H2");


  // && binds tighter than ||, so there are four alternatives: declarant has neither flag; married,
  // NORESIDENTE not "true" and spouse has neither; HIJREN "1" or "2" and the first child has
  // neither; HIJREN "2" and the second child has neither. Any one raises 100R345.
  if ( ((!(DescD.equalsIgnoreCase("true"))) &&
       !(DescM.equalsIgnoreCase("true"))) ||
     ( (CASADO.equalsIgnoreCase("true")) &&
       (!(NORESIDENTE.equalsIgnoreCase("true"))) &&
        !(DescDC.equalsIgnoreCase("true")) && !(DescMC.equalsIgnoreCase("true"))
     ) ||
     ( (HijoN.equals("1")) || (HijoN.equals("2")) ) &&
        (!(DescDH1.equalsIgnoreCase("true"))) &&
        !(DescMH1.equalsIgnoreCase("true"))
     ||
     (HijoN.equals("2")) &&
        (!(DescDH2.equalsIgnoreCase("true"))) &&
        !(DescMH2.equalsIgnoreCase("true"))
    )
  {
    res = false;
    dialogo("100R345", RECHAZO);
  }

  return res;
}

  /**
   * NIFs duplicados
   * @return boolean true si existen NIFs duplicados.
   */
  private static boolean existenNifDuplicados () {
    // hs serves as a set of NIFs already seen, and the first repeat returns true. The declarant's
    // NIF is entered unconditionally, while empty NIFs of the spouse, named children, list
    // children and ascendants are skipped, so blanks never count as duplicates.
    IMotor m = Aplicacion.motorReglas;
    String nif_d = m.obtenerPartidaString("DPNIF_D");
    String nif_c = m.obtenerPartidaString("DPNIF_C");
    String h1 = m.obtenerPartidaString("NIFH_H1");
    String h2 = m.obtenerPartidaString("NIFH_H2");
    HashMap hs = new HashMap();
    hs.put(nif_d,"");

    if (!nif_c.equalsIgnoreCase("")) {
      if (hs.containsKey(nif_c)) return true;
      else hs.put(nif_c,"");
    }
    if (!h1.equalsIgnoreCase("")) {
      if (hs.containsKey(h1)) return true;
      else hs.put(h1,"");
    }
    if (!h2.equalsIgnoreCase("")) {
      if (hs.containsKey(h2)) return true;
      else hs.put(h2,"");
    }

    // The child cursor position is saved and restored in finally. Java runs finally even when the
    // return true inside the loop leaves the method, so the caller keeps its current record.
    long pos = m.getPosicion("DESCENDIENTES/HIJO");
    long return_pos;
    try {
      return_pos = m.moveFirst("DESCENDIENTES/HIJO");
      long rec_fin_h_c = m.recordCount("DESCENDIENTES/HIJO");
      long rec_ant_h_c = 0;

    while (return_pos != rec_ant_h_c)
     {
        try {
          String nif_hijo = m.obtenerPartidaString("NIFH");
          if (!nif_hijo.equalsIgnoreCase("")) {
            if (hs.containsKey(nif_hijo)) return true;
            else hs.put(nif_hijo,"");
          }
          rec_ant_h_c = return_pos;
          if (return_pos == rec_fin_h_c)
            break;
          return_pos = m.moveNext("DESCENDIENTES/HIJO");
        }
        catch (Exception e) {break;}
     }
    }
    catch (Exception e) {
     AEAT_logger.getLogger().fatal("", e);
    }
    finally
    {
      return_pos=pos;
      m.move("DESCENDIENTES/HIJO",return_pos);
    }

// return_pos is reused for the ascendant cursor, restored in the same way. Ascendant entries store
// "DNIAS" as the value, which has no effect because only keys are tested.
return_pos = m.getPosicion("ASCENDIENTES/ASCENDIENTE");

    long rec_fina = m.recordCount("ASCENDIENTES/ASCENDIENTE");
    long rec_anta = 0;
    try {
      long rec_oria = m.moveFirst("ASCENDIENTES/ASCENDIENTE");
      while ( rec_oria != rec_anta)
      {
      try
      {
          String nif_as = m.obtenerPartidaString("DNIAS");
          if (!nif_as.equalsIgnoreCase("")) {
            if (hs.containsKey(nif_as)) return true;
            else hs.put(nif_as,"DNIAS");
          }

        rec_anta = rec_oria;
          if ( rec_oria != rec_fina )
            rec_oria = m.moveNext("ASCENDIENTES/ASCENDIENTE");
          else
            break;
        }
        catch(Exception e)
        {
          break;
        }
      }
    }
    catch (Exception e) {
     AEAT_logger.getLogger().fatal("", e);
    }
    finally
    {
      m.move("ASCENDIENTES/ASCENDIENTE",return_pos);
    }
    return false;
  }

  /**
   * Función de validación de la declaración complementaria si procede
   * @return boolean
   */

   public static boolean validaComplementaria()
    {
    // Checks the supplementary flags COM1, Y02, COMD1 and ZCOMPE against the amounts.
    // Boolean.parseBoolean yields true only for "true" in any letter case, so empty or null flags
    // count as false.
    IMotor m = Aplicacion.motorReglas;
   boolean res = true;
   double importe;

  boolean liq_compl = Boolean.parseBoolean(m.obtenerPartidaString("COM1"));
 boolean Y02 = Boolean.parseBoolean(m.obtenerPartidaString("Y02"));
    if(Y02 && liq_compl)
    {
        // COM1 together with Y02 is rejected, but the remaining checks still run and may add
        // messages.
        dialogo("100R135", RECHAZO);
        res = false;
   }


  // ING1 and DEV1 must hold numeric text: Double.parseDouble throws on empty or null input, and
  // nothing here catches it.
  double ing = Double.parseDouble(m.obtenerPartidaString("ING1"));
  double dev =  Double.parseDouble(m.obtenerPartidaString("DEV1"));

  importe = ing + dev;

    boolean decl_compl =  Boolean.parseBoolean(m.obtenerPartidaString("COMD1"));
    boolean manual =  Boolean.parseBoolean(m.obtenerPartidaString("ZCOMPE"));


  // With COM1 set, a zero total only warns (100P043). Without it, any positive total is rejected
  // (100R039) and a negative one passes. Example: ING1 "0", DEV1 "12.5", COM1 "false" gives 12.5
  // and 100R039.
  if(liq_compl)
  {
      if (importe == 0)
    {
      int ind = dialogo("100P043",VERIFICACION);
      if (ind == CORREGIR)
        {
        res = false;
        }
    }
  }
  else
  {
    if (importe > 0)
    {
      dialogo("100R039",RECHAZO);
      res = false;
    }
  }

  // 100R067 is shown only if nothing failed so far and ZCOMPE is set together with COM1 or COMD1.
  // Its answer is ignored, so it never changes the result.
  if (res && (liq_compl || decl_compl) && manual)
  {
    dialogo("100R067", VERIFICACION);
  }
  return res;
}


  /**
   * The name of the edited field, HIJREN or PH18, is passed in, and its current value is compared
   * with obtenerPartidaAnteriorDuranteReglaString. Before any child fields are blanked with
   * blanquearPartidasSinReglas, 100P285 is confirmed, and only when one of them has content.
   * Starts true and takes the confirmation result only when asked.
   */
  public static boolean validaHIJREN(
  		String aPartida) {
  			boolean pulsado = true;
  			IMotor motor = Aplicacion.motorReglas;
  			// hijrenActual holds the value of whichever field was passed, so for a PH18 edit it is
  			// the new PH18 value, not HIJREN.
  			String hijrenActual = motor.obtenerPartidaString(aPartida);
  			String hijrenAnterior = motor.obtenerPartidaAnteriorDuranteReglaString(aPartida);

  			// Field names of the first and second child, split on ";"; each list is tested for
  			// content and blanked as a unit.
  			String[] partidas_hijrenActual1 = new String("NOMH_H1;NIFH_H1;FNAC_H1;FADOP_H1;SEXO_STR_H1;VINCU_H1;MINUS_H1;OTRS_H1;R8000_H1;DEVOL_H1;NOMDLGNOMH_H1;APE1DLGNOMH_H1;APE2DLGNOMH_H1;NIFDLGNOMH_H1;FNACDLGNOMH_H1;MINUSDLGNOMH_H1;VINCUDLGNOMH_H1;OTRSDLGNOMH_H1;FADOPDLGNOMH_H1;FACOHDLGNOMH_H1;R8000DLGNOMH_H1;DEVOLDLGNOMH_H1;HOMBREDLGNOMH_H1;MUJERDLGNOMH_H1").split(";");
  			String[] partidas_hijrenActual2 = new String("NOMH_H2;NIFH_H2;FNAC_H2;FADOP_H2;SEXO_STR_H2;VINCU_H2;MINUS_H2;OTRS_H2;R8000_H2;DEVOL_H2;NOMDLGNOMH_H2;APE1DLGNOMH_H2;APE2DLGNOMH_H2;NIFDLGNOMH_H2;FNACDLGNOMH_H2;MINUSDLGNOMH_H2;VINCUDLGNOMH_H2;OTRSDLGNOMH_H2;FADOPDLGNOMH_H2;FACOHDLGNOMH_H2;R8000DLGNOMH_H2;DEVOLDLGNOMH_H2;HOMBREDLGNOMH_H2;MUJERDLGNOMH_H2").split(";");

  			// HIJREN edits are handled only while PH18 is "1". Going from 2 to 1 offers to blank
  			// child 2, from 2 to empty offers both, and from 1 to empty offers child 1. Other
  			// changes, such as 1 to 2, do nothing.
  			if (aPartida.equalsIgnoreCase("HIJREN") && (motor.obtenerPartidaString("PH18")).equalsIgnoreCase("1")) {
  				if (hijrenAnterior.equalsIgnoreCase("2")) {
  					if (hijrenActual.equalsIgnoreCase("1")) {
  						if (FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual2)){
  							// PREGUNTAR SI QUIERE BLANQUEAR PARTIDAS DE HIJO 2
  							pulsado = FuncionesRenta.confirmar("100P285", "HIJREN");
  							if (pulsado) {
									FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual2);
								}
  						}
  					} else {
  						if (hijrenActual.equalsIgnoreCase("")) {
  							if(FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual1) ||
  									FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual2)){
  							// PREGUNTAR SI QUIERE BLANQUEAR DATOS DE HIJOS 1 Y 2
									pulsado = FuncionesRenta.confirmar("100P285", "HIJREN");
									if (pulsado) {
									FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual1);
									FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual2);
									}
								}
  						}
  					}
  				} else if (hijrenAnterior.equalsIgnoreCase("1")) {
  					if (hijrenActual.equalsIgnoreCase("")) {
  						if (FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual1)){
							// PREGUNTAR SI QUIERE BLANQUEAR PARTIDAS DE HIJO 1
							pulsado = FuncionesRenta.confirmar("100P285", "HIJREN");
							if (pulsado) {
									FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual1);
								}
  						}
 					}
  				}
  			} else if (aPartida.equalsIgnoreCase("PH18") && !hijrenActual.equalsIgnoreCase("1")) {
				// For a PH18 edit whose new value is not "1", both children's fields are offered
				// for blanking when any of them has content.
				if (FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual1) || FuncionesRenta.algunaPartidaTieneContenido(partidas_hijrenActual2)) {
					// PREGUNTAR SI QUIERE BLANQUEAR DATOS DE HIJOS 1 Y 2
					pulsado = FuncionesRenta.confirmar("100P285", "PH18");
					if (pulsado) {
						FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual1);
						FuncionesRenta.blanquearPartidasSinReglas(partidas_hijrenActual2);
					}
				}
			}

  			return pulsado;
  		}

}
