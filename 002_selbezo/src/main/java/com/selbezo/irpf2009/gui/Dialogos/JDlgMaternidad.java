/*
 * Builds a Swing dialog where the user enters, for each qualifying child, the months, the
 * contributions, the number of entitled persons and the deduction amount. It has two variants,
 * chosen by the inherited sSufijo: "T756", which also shows an advance-payment row, and "VA6". The
 * constructor lays out the widgets; then initResComponents stores the current declaration's engine
 * in miMotor and scans the children, filling sNomHijos and setting, through the engine, the state
 * of each numbered PERSONAS slot. traducirEspecial later copies those names into the column
 * headers, and cargar loads values through the component list m_lComponentes. accionAceptar
 * validates through puedoSalir and then recalculates; on a VA6 form it may also switch the
 * deduction off in the spouse's declaration.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;
import com.selbezo.irpf2009.motor.ValidacionesN;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Esta clase se usa para crear el DialogBox que contiene
 * información sobre la maternidad.
 */
public class JDlgMaternidad extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
   * Lista de los componentes de este panel
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /**
   * Declarante
   */
  private Declarantes dec = null;

  /**
   * Nombres de los hijos
   */
  private String sNomHijos[];

  /**
   * Number of children found by the T756 scan. habilitaCasillasEst and compruebaHijo use it as the
   * next free index into sNomHijos, and the same value plus one as the PERSONAS slot number. Its
   * final value is therefore how many of the six slots are taken, and the trailing loop of
   * habilitaCasillasEst starts just after it.
   */
  private int m_iContadorHijosMenores3;
  /**
   * Plays the same role as the previous counter, but for the VA6 scan in habilitaCasillasVal and
   * compruebaHijoVal. The two counters are never read by the other variant's methods, so each
   * suffix numbers its slots from 1 on its own.
   */
  private int m_iContadorHijosMenores45;
  
  /**
   * Constructor del dialogBox
   */
  public JDlgMaternidad() {
    // constructor() runs before the layout is built and again after initResComponents has set the
    // title and slot states. sSufijo must already hold its value when initComponents runs, because
    // that method decides from it whether to create the advance-payment row.
    constructor();
    initComponents();
    // Runs after initComponents so that it receives the content pane with every named field
    // already added to it.
    AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);

    // Everything from here to the help topics sits in one try. If any step throws, the rest of the
    // block is skipped and the exception is logged at info level. The constructor still ends with
    // the look-and-feel refresh below.
    try {
      initResComponents();
      constructor();

      // Each of the 24 input fields gets the same HELPTOPIC client property: six fields each for
      // months, contributions, persons and amount.
      jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFMESES4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFMESES5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFMESES6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCOT6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFPERSONAS6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDED6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      // Uses the same test as initComponents, because jTFABONO is created only for the "T756"
      // suffix and stays null for any other.
      if (sSufijo.equals("T756"))
        jTFABONO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    catch (Exception ex) {
      AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",ex);
    }
    // Re-applies the current look and feel to the whole component tree of the dialog, including
    // everything added above, so all widgets share one appearance.
    SwingUtilities.updateComponentTreeUI(this);
  }

  /**
   * Obtiene el motor de la declaración, fija el título y habilita las
   * casillas según el sufijo del diálogo.
   */
  private void initResComponents() {

    // Cleared first so that, if cualDeclaracion throws, dec is null rather than holding a value
    // from an earlier call. The failure is logged as fatal, and execution continues with that
    // null.
    dec = null;
    try {
      dec = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception ex) {
      AEAT_logger.getLogger().fatal("",ex);
    }
    // Stores in the inherited miMotor the engine for the selected declaration. Every partida read
    // and every state change in the scan methods goes through this handle, so it must be set
    // before habilitaCasillasEst or habilitaCasillasVal runs.
    miMotor = FuncionesRenta.irDeclaracion2(dec);
    String texto="";

    try {
      // The title comes from the resource key "JDlgMaternidad." followed by the suffix, for
      // example "JDlgMaternidad.T756". Any exception while reading it, such as a missing key,
      // falls back to the fixed Spanish title in the catch block.
      setTitle(Aplicacion.m_resource.getString("JDlgMaternidad."+sSufijo));
    }
    catch (Exception e) {
      // si falla la carga del recurso se usa el título por defecto
      setTitle ("Conciliación del trabajo con la vida familiar");
    }

    // The comparison is exact and case-sensitive. Only "T756" takes the state scan; every other
    // suffix, whether "VA6" or a lower-case spelling, takes the VA6 scan.
    if(sSufijo.equals("T756")) {
      habilitaCasillasEst();
    }
    else {
      habilitaCasillasVal();
    }
  }  

  /**
   * Recoge los hijos que dan derecho a la deducción estatal y habilita o
   * deshabilita las casillas de número de personas de cada uno.
   */
  private void habilitaCasillasEst() {
    // The counter and the six-slot name array are rebuilt on every call, so a second run starts
    // again from slot 1 and does not add to names found earlier.
    m_iContadorHijosMenores3=0;
    sNomHijos =new String[6];

    // Cut-off date against which adoption and birth dates are compared through Compara_Fechas.
    // compruebaHijo keeps its own copy, so any change here must be repeated there.
    String sFecha2="31012006";

    // When the static flags are set, the first and second child are read from partidas suffixed
    // "_H1" and "_H2" before the DESCENDIENTES/HIJO records. They therefore take the lowest slots.
    // For example, if both flags are set and both children qualify, the records loop starts
    // filling at slot 3.
    if(Irpf2009.bHijo1) {
      compruebaHijo("_H1");
    }
    if(Irpf2009.bHijo2) {
      compruebaHijo("_H2");
    }

    // Walks the DESCENDIENTES/HIJO records. ant starts at 0, so the body never runs if moveFirst
    // returns 0. Otherwise the loop stops once moveNext returns the same position as the step
    // before. Any exception inside the body, from a read or a date comparison, ends the whole walk
    // and keeps the slots filled so far.
    long m_posicion=miMotor.moveFirst("DESCENDIENTES/HIJO");
    long ant=0;
    while (m_posicion!=ant) {
      try{
        //  Recoge datos personales
        String svinculo = miMotor.obtenerPartidaString("VINCU");
        String sfadop = miMotor.obtenerPartidaString("FADOP");
        String snomh = miMotor.obtenerPartidaString("NOMH");
        // A non-empty adoption date that makes Compara_Fechas return 1 against the cut-off decides
        // the date test on its own. The OTRS partida is not consulted in this branch.
        if(!sfadop.equals("") &&
            FuncionesRenta.Compara_Fechas(sfadop, sFecha2) == 1) {
          // Link rule for T756: as Declarante the child counts with VINCU "B" or "D", and as
          // Conyuge with "C" or "E". "A" counts for any declarant, and for Unidad_familiar every
          // link value is accepted.
          if ((dec == Declarantes.Declarante &&
              (svinculo.equals("B") || svinculo.equals("D"))) ||
              (dec == Declarantes.Conyuge &&
              (svinculo.equals("C") || svinculo.equals("E"))) ||
              (svinculo.equals("A")) ||
              (dec==Declarantes.Unidad_familiar)) {
                // Stores the name in the current slot and builds that slot's engine name. With the
                // counter at 2, the name goes to sNomHijos[2], the state is set on
                // "PERSONAS3T756", and the counter then becomes 3.
                sNomHijos[m_iContadorHijosMenores3]=snomh;
                String strC="PERSONAS"+(m_iContadorHijosMenores3+1)+"T756";
                // The state depends only on dec: 255 for an individual declaration and 254 for
                // Unidad_familiar. The same split is repeated in every slot assignment of this
                // class.
                if (dec!=Declarantes.Unidad_familiar) {
                  miMotor.establecerEstado(strC, 255);
                }
                else {
                  // Está desmarcado por defecto si fuera el cargar una unidad familiar.
                  miMotor.establecerEstado(strC, 254);
                }
                m_iContadorHijosMenores3++;
            }
        }
        else{
          // Reached when there is no adoption date and also when the adoption date fails the
          // comparison. An adopted child whose adoption date does not pass is therefore still
          // checked by birth date; a blank FADOP goes straight to the FNAC test.
          String sfnac = miMotor.obtenerPartidaString("FNAC");
          if(FuncionesRenta.Compara_Fechas(sfnac, sFecha2)==1) {
            String sotrs= miMotor.obtenerPartidaString("OTRS");
            if ((dec == Declarantes.Declarante &&
                (svinculo.equals("B") || svinculo.equals("D"))) ||
                (dec == Declarantes.Conyuge &&
                (svinculo.equals("C") || svinculo.equals("E"))) ||
                (svinculo.equals("A")) ||
                (dec==Declarantes.Unidad_familiar)) {
              // Unlike the adoption branch, this one skips a child whose OTRS partida equals "1",
              // even when the link and the birth date qualify.
              if (!sotrs.equals("1")){
                sNomHijos[m_iContadorHijosMenores3]=snomh;
                String strC="PERSONAS"+(m_iContadorHijosMenores3+1)+"T756";
                if (dec!=Declarantes.Unidad_familiar) {
                  miMotor.establecerEstado(strC, 255);
                }
                else {
                  // Está desmarcado por defecto si fuera el cargar una unidad familiar.
                  miMotor.establecerEstado(strC, 254);
                }
                m_iContadorHijosMenores3++;
              }
            }
          }
        }
        // ant must take the current position before moveNext runs, so that the loop condition
        // compares the new position with the one just processed.
        ant= m_posicion;
        m_posicion=miMotor.moveNext("DESCENDIENTES/HIJO");
      } catch (Exception e) {break;}
    }

    // Gives state 254 to every slot left unfilled. With 2 qualifying children the loop covers
    // "PERSONAS3T756" to "PERSONAS6T756"; with none it covers all six.
    for(int i=m_iContadorHijosMenores3+1;i<=6;i++) {
      String strC="PERSONAS"+i+"T756";
      miMotor.establecerEstado(strC, 254);
    }

  }

  /**
   * Recoge los hijos que dan derecho a la deducción y habilita o
   * deshabilita las casillas de número de personas de cada uno.
   * (Para la comunidad valenciana)
   */
  private void habilitaCasillasVal() {
    // Same structure as habilitaCasillasEst, but for the VA6 variant. It resets its own counter
    // and the name array, then fills slots named "PERSONAS<n>VA6".
    m_iContadorHijosMenores45=0;
    sNomHijos =new String[6];

    String sFecha1;
    String sFecha2;

    // Lower and upper bounds passed to entre_Fechas. compruebaHijoVal repeats both values, so the
    // two places must be changed together.
    sFecha1="31012004"; 
    sFecha2="01012007"; 

    // As in the T756 scan, the first two children come from the "_H1" and "_H2" partidas. They are
    // examined before the records and so take the first slots.
    if(Irpf2009.bHijo1) {
      compruebaHijoVal("_H1");
    }
    if(Irpf2009.bHijo2) {
      compruebaHijoVal("_H2");
    }

    // Ends the same way as the T756 walk: it never enters when moveFirst returns 0, stops when
    // moveNext repeats the previous position, and any exception ends it.
    long m_posicion=miMotor.moveFirst("DESCENDIENTES/HIJO");
    long ant=0;
    while (m_posicion!=ant) {
      try{
      //  Recoge datos personales
      String svinculo = miMotor.obtenerPartidaString("VINCU");
      String sfadop = miMotor.obtenerPartidaString("FADOP");
      String snomh = miMotor.obtenerPartidaString("NOMH");
      String sfnac = miMotor.obtenerPartidaString("FNAC");
      String sotrs = miMotor.obtenerPartidaString("OTRS");

      // Date test: with no adoption date, the birth date must make entre_Fechas return 1 between
      // the two bounds. Otherwise the adoption date is tested the same way. FNAC and OTRS are read
      // for every record, even when only the adoption date decides.
      if((sfadop.equals("") && FuncionesRenta.entre_Fechas(sFecha1,sfnac,sFecha2) == 1) ||
         (FuncionesRenta.entre_Fechas(sFecha1,sfadop,sFecha2)==1)) {
          // Here an OTRS value of "1" excludes the child in both the birth case and the adoption
          // case. In the T756 scan, by contrast, an adoption date bypasses this test.
          if (!sotrs.equals("1")){  
            // Link rule for VA6: Declarante accepts "A", "B" or "D", and Conyuge accepts "A", "C"
            // or "E". Unidad_familiar accepts any link value, and any other dec value rejects
            // every child.
            if ((dec == Declarantes.Declarante && (svinculo.equals("A") ||
                svinculo.equals("B") || svinculo.equals("D"))) ||
                (dec == Declarantes.Conyuge && (svinculo.equals("A") ||
                svinculo.equals("C") || svinculo.equals("E"))) ||
                (dec==Declarantes.Unidad_familiar)) {
              // With the counter at 0, the first qualifying child is stored in sNomHijos[0], state
              // is set on "PERSONAS1VA6", and the counter becomes 1.
              sNomHijos[m_iContadorHijosMenores45]=snomh;
              String strC="PERSONAS"+(m_iContadorHijosMenores45+1)+"VA6";
              if (dec!=Declarantes.Unidad_familiar) {
                miMotor.establecerEstado(strC, 255);
              }
              else {
                // Está desmarcado por defecto si fuera el cargar una unidad familiar.
                miMotor.establecerEstado(strC, 254);
              }
              m_iContadorHijosMenores45++;
            }
          }
        }
        ant= m_posicion;
        m_posicion=miMotor.moveNext("DESCENDIENTES/HIJO");
      } catch (Exception e) {break;}
    }

    // Gives state 254 to the unfilled VA6 slots. With 4 qualifying children only "PERSONAS5VA6"
    // and "PERSONAS6VA6" are touched.
    for(int i=m_iContadorHijosMenores45+1;i<=6;i++) {
      String strC="PERSONAS"+i+"VA6";
      miMotor.establecerEstado(strC, 254);
    }

  }  

  /**
   * Comprueba los datos relacionados con el primer y segundo hijo.
   *
   * @param sufFich sufijo de las partidas del hijo.
   */
  private void compruebaHijo(String sufFich) {
    // Copy of the cut-off used in habilitaCasillasEst; the two values must agree for "_H1"/"_H2"
    // children and record children to be judged alike.
    String sFecha2="31012006";

    // Partida names are built from the suffix. With "_H1" they become "VINCU_H1", "FADOP_H1",
    // "NOMH_H1" and, further down, "R8000_H1", "FNAC_H1" and "OTRS_H1".
    String svinculo = miMotor.obtenerPartidaString("VINCU"+sufFich);
    String sfadop = miMotor.obtenerPartidaString("FADOP"+sufFich);
    String snomh = miMotor.obtenerPartidaString("NOMH"+sufFich);
    // Boolean.parseBoolean returns true only for "true" in any letter case. An empty string or any
    // other value gives false, which leaves the child eligible. When bdisc is true the child is
    // skipped on both date branches; the records loop in habilitaCasillasEst makes no such check.
    boolean bdisc= Boolean.parseBoolean(miMotor.obtenerPartidaString("R8000"+sufFich));

    // Same order as the records loop: the adoption date first, then the birth date. A child whose
    // adoption date fails is retried by birth date.
    if(!sfadop.equals("") && FuncionesRenta.Compara_Fechas(sfadop, sFecha2) == 1) {
      if (((dec == Declarantes.Declarante && (svinculo.equals("B") ||
          svinculo.equals("D"))) ||
          (dec == Declarantes.Conyuge && (svinculo.equals("C") ||
          svinculo.equals("E"))) ||
          (svinculo.equals("A")) ||
          (dec==Declarantes.Unidad_familiar)) && !bdisc) {
        // Writes into the slot sequence that habilitaCasillasEst reset just before calling this
        // method. A qualifying "_H1" child therefore lands in sNomHijos[0] and "PERSONAS1T756".
        sNomHijos[m_iContadorHijosMenores3]=snomh;
        String strC="PERSONAS"+(m_iContadorHijosMenores3+1)+"T756";
        if (dec!=Declarantes.Unidad_familiar) {
          miMotor.establecerEstado(strC, 255);
        }
        else {
          // Está desmarcado por defecto si fuera el cargar una unidad familiar.
          miMotor.establecerEstado(strC, 254);
        }
        m_iContadorHijosMenores3++;
      }
    }
    else {
      String sfnac = miMotor.obtenerPartidaString("FNAC"+sufFich);
      if(FuncionesRenta.Compara_Fechas(sfnac, sFecha2) == 1) {
        String sotrs= miMotor.obtenerPartidaString("OTRS"+sufFich);
        if (((dec == Declarantes.Declarante &&
            (svinculo.equals("B") || svinculo.equals("D"))) ||
            (dec == Declarantes.Conyuge &&
            (svinculo.equals("C") || svinculo.equals("E"))) ||
            (svinculo.equals("A")) ||
            (dec==Declarantes.Unidad_familiar)) && !bdisc) {
          // As in the records loop, the OTRS test applies only on the birth-date branch.
          if (!sotrs.equals("1")){
            sNomHijos[m_iContadorHijosMenores3]=snomh;
            String strC="PERSONAS"+(m_iContadorHijosMenores3+1)+"T756";
            if (dec!=Declarantes.Unidad_familiar) {
              miMotor.establecerEstado(strC, 255);
            }
            else {
              // Está desmarcado por defecto si fuera el cargar una unidad familiar.
              miMotor.establecerEstado(strC, 254);
            }
            m_iContadorHijosMenores3++;
          }
        }
      }
    }  

  }

  /**
   * Comprueba los datos relacionados con el primer y segundo hijo. (Para la
   * deducción de comunidad valenciana).
   *
   * @param sufFich sufijo de las partidas del hijo.
   */
  private void compruebaHijoVal(String sufFich) {
    String sFecha1;
    String sFecha2;

    // Copies of the bounds in habilitaCasillasVal; both places must hold the same dates.
    sFecha1="31012004";
    sFecha2="01012007";

    // Every partida is read up front, with the given suffix appended, before any test is made.
    String svinculo = miMotor.obtenerPartidaString("VINCU"+sufFich);
    String sfadop = miMotor.obtenerPartidaString("FADOP"+sufFich);
    String snomh = miMotor.obtenerPartidaString("NOMH"+sufFich);
    String sfnac = miMotor.obtenerPartidaString("FNAC"+sufFich);
    String sotrs= miMotor.obtenerPartidaString("OTRS"+sufFich);
    // Parsed as in compruebaHijo: only "true", in any letter case, excludes the child, and an
    // empty value keeps it.
    boolean bdisc= Boolean.parseBoolean(miMotor.obtenerPartidaString("R8000"+sufFich));

    // Same date test as the VA6 records loop. The OTRS check and the link check follow, with the
    // added condition that bdisc is false.
    if ((sfadop.equals("") && FuncionesRenta.entre_Fechas(sFecha1,sfnac,sFecha2) == 1) ||
        (FuncionesRenta.entre_Fechas(sFecha1,sfadop,sFecha2)==1)){
      if (!sotrs.equals("1")) {
        if (((dec == Declarantes.Declarante && (svinculo.equals("A") ||
            svinculo.equals("B") || svinculo.equals("D"))) ||
            (dec == Declarantes.Conyuge && (svinculo.equals("A") ||
            svinculo.equals("C") || svinculo.equals("E"))) ||
            (dec==Declarantes.Unidad_familiar)) && !bdisc) {
          // Continues the VA6 counter that habilitaCasillasVal reset before this call. With both
          // flags set and both children qualifying, "_H2" takes sNomHijos[1] and "PERSONAS2VA6".
          sNomHijos[m_iContadorHijosMenores45]=snomh;
          String strC="PERSONAS"+(m_iContadorHijosMenores45+1)+"VA6";
          if (dec!=Declarantes.Unidad_familiar) {
            miMotor.establecerEstado(strC, 255);
          }
          else {
            // Está desmarcado por defecto si fuera el cargar una unidad familiar.
            miMotor.establecerEstado(strC, 254);
          }
          m_iContadorHijosMenores45++;
        }
      }
    }

  }


  /**
   * Replaces the "1º Hijo" to "6º Hijo" headers with the names in sNomHijos. That array exists
   * only after habilitaCasillasEst or habilitaCasillasVal has run, so this method must come after
   * initResComponents. Slots left unfilled hold null.
   */
  @Override
  public void traducirEspecial() {
    jTPnomhijo1.setText(sNomHijos[0]);
    jTPnomhijo2.setText(sNomHijos[1]);
    jTPnomhijo3.setText(sNomHijos[2]);
    jTPnomhijo4.setText(sNomHijos[3]);
    jTPnomhijo5.setText(sNomHijos[4]);
    jTPnomhijo6.setText(sNomHijos[5]);
  }

  /**
   * Builds the whole layout. The content pane gets two hyperlinks in rows 1 and 2, the bordered
   * panel jPanelCont in row 3 and, for T756 only, a label and a field in row 9. Inside jPanelCont,
   * row 4 holds six child headers in columns 1 to 6, column 0 holds four labels in rows 5 to 8,
   * and columns 1 to 6 of those rows hold the inputs.
   */
  public void initComponents() {

    // The component name and the string client properties below are stored on the dialog and its
    // content pane, where code elsewhere reads them back by key.
    setName("@JDlgMaternidad");
    ((JPanel) getContentPane()).putClientProperty("tamx", "8");
    ((JPanel) getContentPane()).putClientProperty("tamy", "11");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) getContentPane()).putClientProperty("indText", "13");

    // GridBagLayout places each component by its gridx and gridy cell. Every constraints object
    // below is new, so changing one component's constraints never moves another.
    getContentPane().setLayout(new GridBagLayout());    

    // jBB_COTIZA1 goes in column 1, row 2, under jBB_PERIODO1. Its tooltip and its accessible name
    // and description all repeat the link text.
    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    jBB_COTIZA1 = new JHyperlink();
    jBB_COTIZA1.setText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
    // The icon is loaded from the classpath. getResource returns null when the image is missing,
    // and the ImageIcon constructor then throws, so this path must point to an existing resource.
    jBB_COTIZA1.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/epi1.gif")));
    jBB_COTIZA1.setToolTipText("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
    jBB_COTIZA1.getAccessibleContext().setAccessibleName("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");

    jBB_COTIZA1.getAccessibleContext().setAccessibleDescription("Indique las cotizaciones devengadas a la Seguridad Social o Mutualidad");
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 1;
    gridBagConstraints7.gridy = 2;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 10;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 10;
    getContentPane().add(jBB_COTIZA1, gridBagConstraints7);
    // A click calls jBB_COTIZA1ActionPerformed, which opens the contributions sub-dialog modally
    // and then returns focus to the first persons field.
    jBB_COTIZA1.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        jBB_COTIZA1ActionPerformed();
      }
    });

    // jBB_PERIODO1 is placed in row 1 with a 30-pixel top inset. It is therefore the first item in
    // the dialog, even though it is created second.
    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
    jBB_PERIODO1 = new JHyperlink();
    jBB_PERIODO1.setText("Indique el período en el que realiza una actividad por cuenta propia o ajena");
    jBB_PERIODO1.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/epi1.gif")));
    jBB_PERIODO1.setToolTipText("Indique el período en el que realiza una actividad por cuenta propia o ajena");
    jBB_PERIODO1.getAccessibleContext().setAccessibleName("Indique el período en el que realiza una actividad por cuenta propia o ajena");

    jBB_PERIODO1.getAccessibleContext().setAccessibleDescription("Indique el período en el que realiza una actividad por cuenta propia o ajena");
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 1;
    gridBagConstraints8.gridy = 1;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 10;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 30;
    getContentPane().add(jBB_PERIODO1, gridBagConstraints8);
    jBB_PERIODO1.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        jBB_PERIODO1ActionPerformed();
      }
    });

    // gridwidth 0 equals GridBagConstraints.REMAINDER, so jPanelCont takes the rest of row 3. It
    // has its own GridBagLayout, and every component of the child table is added to it rather than
    // to the content pane.
    GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
    jPanelCont = new JPanel();
    jPanelCont.setLayout(new GridBagLayout());
    jPanelCont.setBorder(new TitledBorder("Hijos que originan el derecho a la deducción"));

    gridBagConstraints24.anchor = GridBagConstraints.CENTER;
    gridBagConstraints24.fill = GridBagConstraints.NONE;
    gridBagConstraints24.gridheight = 1;
    gridBagConstraints24.gridwidth = 0;
    gridBagConstraints24.gridx = 1;
    gridBagConstraints24.gridy = 3;
    gridBagConstraints24.ipadx = 0;
    gridBagConstraints24.ipady = 0;
    gridBagConstraints24.weightx = 0.0;
    gridBagConstraints24.weighty = 0.0;
    gridBagConstraints24.insets.bottom = 0;
    gridBagConstraints24.insets.left = 0;
    gridBagConstraints24.insets.right = 0;
    gridBagConstraints24.insets.top = 0;
    getContentPane().add(jPanelCont, gridBagConstraints24);

    // First child header, in row 4, column 1. Each header is read-only and not focusable, so
    // keyboard traversal skips it. The default text "1º Hijo" stays only until traducirEspecial
    // writes the name.
    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    jTPnomhijo1 = new JTextPane_raya();
    jTPnomhijo1.setFormato(4, false, false);
    jTPnomhijo1.setName("nomhijo1");
    jTPnomhijo1.setText("1º Hijo");
    jTPnomhijo1.setEditable(false);
    jTPnomhijo1.setFocusCycleRoot(false);
    jTPnomhijo1.setFocusable(false);
    jTPnomhijo1.setRequestFocusEnabled(false);
    jTPnomhijo1.setOpaque(false);
    jTPnomhijo1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints9.anchor = GridBagConstraints.CENTER;
    gridBagConstraints9.fill = GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 1;
    gridBagConstraints9.gridy = 4;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    jPanelCont.add(jTPnomhijo1, gridBagConstraints9);

    // Headers 2 to 6 repeat these settings in columns 2 to 6 of row 4. Column n lines up with the
    // fields named MESESn, COTn, PERSONASn and DEDn below it.
    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    jTPnomhijo2 = new JTextPane_raya();
    jTPnomhijo2.setFormato(4, false, false);
    jTPnomhijo2.setName("nomhijo2");
    jTPnomhijo2.setText("2º Hijo");
    jTPnomhijo2.setEditable(false);
    jTPnomhijo2.setFocusCycleRoot(false);
    jTPnomhijo2.setFocusable(false);
    jTPnomhijo2.setRequestFocusEnabled(false);
    jTPnomhijo2.setOpaque(false);
    jTPnomhijo2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10.anchor = GridBagConstraints.CENTER;
    gridBagConstraints10.fill = GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 2;
    gridBagConstraints10.gridy = 4;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    jPanelCont.add(jTPnomhijo2, gridBagConstraints10);

    // Column 3 header, above MESES3, COT3, PERSONAS3 and DED3.
    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
    jTPnomhijo3 = new JTextPane_raya();
    jTPnomhijo3.setFormato(4, false, false);
    jTPnomhijo3.setName("nomhijo3");
    jTPnomhijo3.setText("3º Hijo");
    jTPnomhijo3.setEditable(false);
    jTPnomhijo3.setFocusCycleRoot(false);
    jTPnomhijo3.setFocusable(false);
    jTPnomhijo3.setRequestFocusEnabled(false);
    jTPnomhijo3.setOpaque(false);
    jTPnomhijo3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints11.anchor = GridBagConstraints.CENTER;
    gridBagConstraints11.fill = GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 3;
    gridBagConstraints11.gridy = 4;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0;
    gridBagConstraints11.weighty = 0.0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    jPanelCont.add(jTPnomhijo3, gridBagConstraints11);

    GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
    jTPnomhijo4 = new JTextPane_raya();
    jTPnomhijo4.setFormato(4, false, false);
    jTPnomhijo4.setName("nomhijo4");
    jTPnomhijo4.setText("4º Hijo");
    jTPnomhijo4.setEditable(false);
    jTPnomhijo4.setFocusCycleRoot(false);
    jTPnomhijo4.setFocusable(false);
    jTPnomhijo4.setRequestFocusEnabled(false);
    jTPnomhijo4.setOpaque(false);
    jTPnomhijo4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints12.anchor = GridBagConstraints.CENTER;
    gridBagConstraints12.fill = GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 4;
    gridBagConstraints12.gridy = 4;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0;
    gridBagConstraints12.weighty = 0.0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    jPanelCont.add(jTPnomhijo4, gridBagConstraints12);

    // Column 5 header, shown as sNomHijos[4] once traducirEspecial has run.
    GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
    jTPnomhijo5 = new JTextPane_raya();
    jTPnomhijo5.setFormato(4, false, false);
    jTPnomhijo5.setName("nomhijo5");
    jTPnomhijo5.setText("5º Hijo");
    jTPnomhijo5.setEditable(false);
    jTPnomhijo5.setFocusCycleRoot(false);
    jTPnomhijo5.setFocusable(false);
    jTPnomhijo5.setRequestFocusEnabled(false);
    jTPnomhijo5.setOpaque(false);
    jTPnomhijo5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13.anchor = GridBagConstraints.CENTER;
    gridBagConstraints13.fill = GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 5;
    gridBagConstraints13.gridy = 4;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    jPanelCont.add(jTPnomhijo5, gridBagConstraints13);

    // Column 6 header, for the last of the six slots; the scan methods never fill more than six.
    GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
    jTPnomhijo6 = new JTextPane_raya();
    jTPnomhijo6.setFormato(4, false, false);
    jTPnomhijo6.setName("nomhijo6");
    jTPnomhijo6.setText("6º Hijo");
    jTPnomhijo6.setEditable(false);
    jTPnomhijo6.setFocusCycleRoot(false);
    jTPnomhijo6.setFocusable(false);
    jTPnomhijo6.setRequestFocusEnabled(false);
    jTPnomhijo6.setOpaque(false);
    jTPnomhijo6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints14.anchor = GridBagConstraints.CENTER;
    gridBagConstraints14.fill = GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 6;
    gridBagConstraints14.gridy = 4;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    jPanelCont.add(jTPnomhijo6, gridBagConstraints14);

    // Row labels sit in column 0 of rows 5 to 8. They fill horizontally, with a 20-pixel left
    // inset and 10 pixels of extra width. They pass a different first argument to setFormato than
    // the headers do.
    GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
    jTPtextpane7 = new JTextPane_raya();
    jTPtextpane7.setFormato(0, false, false);
    jTPtextpane7.setName("textpane7");
    // The embedded "\n" splits the label over two lines inside the pane.
    jTPtextpane7.setText("Nº de meses en los que el hijo da\nderecho a deducción en 2009");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints15.anchor = GridBagConstraints.WEST;
    gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 0;
    gridBagConstraints15.gridy = 5;
    gridBagConstraints15.ipadx = 10;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 20;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    jPanelCont.add(jTPtextpane7, gridBagConstraints15);

    // Row 6 label, beside the COT1 to COT6 contribution fields.
    GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
    jTPtextpane8 = new JTextPane_raya();
    jTPtextpane8.setFormato(0, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Cotizaciones a la Seg. Social (o\nMutualidad alternativa) del titular\ndurante los meses en los que el\nhijo da derecho a deducción");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints16.anchor = GridBagConstraints.WEST;
    gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 0;
    gridBagConstraints16.gridy = 6;
    gridBagConstraints16.ipadx = 10;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 20;
    gridBagConstraints16.insets.right = 0;
    gridBagConstraints16.insets.top = 0;
    jPanelCont.add(jTPtextpane8, gridBagConstraints16);

    // Row 7 label, beside the PERSONAS1 to PERSONAS6 fields.
    GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
    jTPtextpane9 = new JTextPane_raya();
    jTPtextpane9.setFormato(0, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Nº de personas con derecho a la\ndeducción (si es distinto de 1)");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints17.anchor = GridBagConstraints.WEST;
    gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 0;
    gridBagConstraints17.gridy = 7;
    gridBagConstraints17.ipadx = 10;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0;
    gridBagConstraints17.weighty = 0.0;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 20;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    jPanelCont.add(jTPtextpane9, gridBagConstraints17);

    // Row 8 label, beside the DED1 to DED6 amount fields.
    GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
    jTPtextpane10 = new JTextPane_raya();
    jTPtextpane10.setFormato(0, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Cuantía de la deducción");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints18.anchor = GridBagConstraints.WEST;
    gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 0;
    gridBagConstraints18.gridy = 8;
    gridBagConstraints18.ipadx = 10;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0;
    gridBagConstraints18.weighty = 0.0;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 20;
    gridBagConstraints18.insets.right = 0;
    gridBagConstraints18.insets.top = 0;
    jPanelCont.add(jTPtextpane10, gridBagConstraints18);

    // The inputs are plain JTextFields with a preferred width of six columns. MESES1 to MESES6
    // fill row 5, with child n in column n. Unlike the other rows, the months tooltips include the
    // child number.
    GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
    jTFMESES1 = new JTextField("");
    jTFMESES1.setName("MESES1");
    jTFMESES1.setColumns(6);
    jTFMESES1.setToolTipText("Nº de meses en los que el hijo 1 da derecho a deducción en 2009");
    jTFMESES1.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 1 da derecho a deducción en 2009");
    jTFMESES1.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 1 da derecho a deducción en 2009");
    gridBagConstraints25.anchor = GridBagConstraints.WEST;
    gridBagConstraints25.fill = GridBagConstraints.NONE;
    gridBagConstraints25.gridheight = 1;
    gridBagConstraints25.gridwidth = 1;
    gridBagConstraints25.gridx = 1;
    gridBagConstraints25.gridy = 5;
    gridBagConstraints25.ipadx = 0;
    gridBagConstraints25.ipady = 0;
    gridBagConstraints25.weightx = 0.0;
    gridBagConstraints25.weighty = 0.0;
    gridBagConstraints25.insets.bottom = 0;
    gridBagConstraints25.insets.left = 0;
    gridBagConstraints25.insets.right = 3;
    gridBagConstraints25.insets.top = 0;
    jPanelCont.add(jTFMESES1, gridBagConstraints25);

    GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
    jTFMESES2 = new JTextField("");
    jTFMESES2.setName("MESES2");
    jTFMESES2.setColumns(6);
    jTFMESES2.setToolTipText("Nº de meses en los que el hijo 2 da derecho a deducción en 2009");
    jTFMESES2.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 2 da derecho a deducción en 2009");
    jTFMESES2.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 2 da derecho a deducción en 2009");
    gridBagConstraints26.anchor = GridBagConstraints.WEST;
    gridBagConstraints26.fill = GridBagConstraints.NONE;
    gridBagConstraints26.gridheight = 1;
    gridBagConstraints26.gridwidth = 1;
    gridBagConstraints26.gridx = 2;
    gridBagConstraints26.gridy = 5;
    gridBagConstraints26.ipadx = 0;
    gridBagConstraints26.ipady = 0;
    gridBagConstraints26.weightx = 0.0;
    gridBagConstraints26.weighty = 0.0;
    gridBagConstraints26.insets.bottom = 0;
    gridBagConstraints26.insets.left = 0;
    gridBagConstraints26.insets.right = 3;
    gridBagConstraints26.insets.top = 0;
    jPanelCont.add(jTFMESES2, gridBagConstraints26);

    GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
    jTFMESES3 = new JTextField("");
    jTFMESES3.setName("MESES3");
    jTFMESES3.setColumns(6);
    jTFMESES3.setToolTipText("Nº de meses en los que el hijo 3 da derecho a deducción en 2009");
    jTFMESES3.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 3 da derecho a deducción en 2009");
    jTFMESES3.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 3 da derecho a deducción en 2009");
    gridBagConstraints27.anchor = GridBagConstraints.WEST;
    gridBagConstraints27.fill = GridBagConstraints.NONE;
    gridBagConstraints27.gridheight = 1;
    gridBagConstraints27.gridwidth = 1;
    gridBagConstraints27.gridx = 3;
    gridBagConstraints27.gridy = 5;
    gridBagConstraints27.ipadx = 0;
    gridBagConstraints27.ipady = 0;
    gridBagConstraints27.weightx = 0.0;
    gridBagConstraints27.weighty = 0.0;
    gridBagConstraints27.insets.bottom = 0;
    gridBagConstraints27.insets.left = 0;
    gridBagConstraints27.insets.right = 3;
    gridBagConstraints27.insets.top = 0;
    jPanelCont.add(jTFMESES3, gridBagConstraints27);

    GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
    jTFMESES4 = new JTextField("");
    jTFMESES4.setName("MESES4");
    jTFMESES4.setColumns(6);
    jTFMESES4.setToolTipText("Nº de meses en los que el hijo 4 da derecho a deducción en 2009");
    jTFMESES4.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 4 da derecho a deducción en 2009");
    jTFMESES4.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 4 da derecho a deducción en 2009");
    gridBagConstraints28.anchor = GridBagConstraints.WEST;
    gridBagConstraints28.fill = GridBagConstraints.NONE;
    gridBagConstraints28.gridheight = 1;
    gridBagConstraints28.gridwidth = 1;
    gridBagConstraints28.gridx = 4;
    gridBagConstraints28.gridy = 5;
    gridBagConstraints28.ipadx = 0;
    gridBagConstraints28.ipady = 0;
    gridBagConstraints28.weightx = 0.0;
    gridBagConstraints28.weighty = 0.0;
    gridBagConstraints28.insets.bottom = 0;
    gridBagConstraints28.insets.left = 0;
    gridBagConstraints28.insets.right = 3;
    gridBagConstraints28.insets.top = 0;
    jPanelCont.add(jTFMESES4, gridBagConstraints28);

    GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
    jTFMESES5 = new JTextField("");
    jTFMESES5.setName("MESES5");
    jTFMESES5.setColumns(6);
    jTFMESES5.setToolTipText("Nº de meses en los que el hijo 5 da derecho a deducción en 2009");
    jTFMESES5.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 5 da derecho a deducción en 2009");
    jTFMESES5.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 5 da derecho a deducción en 2009");
    gridBagConstraints29.anchor = GridBagConstraints.WEST;
    gridBagConstraints29.fill = GridBagConstraints.NONE;
    gridBagConstraints29.gridheight = 1;
    gridBagConstraints29.gridwidth = 1;
    gridBagConstraints29.gridx = 5;
    gridBagConstraints29.gridy = 5;
    gridBagConstraints29.ipadx = 0;
    gridBagConstraints29.ipady = 0;
    gridBagConstraints29.weightx = 0.0;
    gridBagConstraints29.weighty = 0.0;
    gridBagConstraints29.insets.bottom = 0;
    gridBagConstraints29.insets.left = 0;
    gridBagConstraints29.insets.right = 3;
    gridBagConstraints29.insets.top = 0;
    jPanelCont.add(jTFMESES5, gridBagConstraints29);

    GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
    jTFMESES6 = new JTextField("");
    jTFMESES6.setName("MESES6");
    jTFMESES6.setColumns(6);
    jTFMESES6.setToolTipText("Nº de meses en los que el hijo 6 da derecho a deducción en 2009");
    jTFMESES6.getAccessibleContext().setAccessibleName("Nº de meses en los que el hijo 6 da derecho a deducción en 2009");
    jTFMESES6.getAccessibleContext().setAccessibleDescription("Nº de meses en los que el hijo 6 da derecho a deducción en 2009");
    gridBagConstraints30.anchor = GridBagConstraints.WEST;
    gridBagConstraints30.fill = GridBagConstraints.NONE;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 1;
    gridBagConstraints30.gridx = 6;
    gridBagConstraints30.gridy = 5;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0;
    gridBagConstraints30.weighty = 0.0;
    gridBagConstraints30.insets.bottom = 0;
    gridBagConstraints30.insets.left = 0;
    // Only the last months field has a 20-pixel right inset, which gives the whole table its right
    // margin; the other months fields use 3.
    gridBagConstraints30.insets.right = 20;
    gridBagConstraints30.insets.top = 0;
    jPanelCont.add(jTFMESES6, gridBagConstraints30);

    // Row 6 holds COT1 to COT6. All six share one tooltip and one accessible name that do not
    // mention the child number.
    GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
    jTFCOT1 = new JTextField("");
    jTFCOT1.setName("COT1");
    jTFCOT1.setColumns(6);
    jTFCOT1.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT1.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT1.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints31.anchor = GridBagConstraints.WEST;
    gridBagConstraints31.fill = GridBagConstraints.NONE;
    gridBagConstraints31.gridheight = 1;
    gridBagConstraints31.gridwidth = 1;
    gridBagConstraints31.gridx = 1;
    gridBagConstraints31.gridy = 6;
    gridBagConstraints31.ipadx = 0;
    gridBagConstraints31.ipady = 0;
    gridBagConstraints31.weightx = 0.0;
    gridBagConstraints31.weighty = 0.0;
    gridBagConstraints31.insets.bottom = 0;
    gridBagConstraints31.insets.left = 0;
    gridBagConstraints31.insets.right = 0;
    gridBagConstraints31.insets.top = 0;
    jPanelCont.add(jTFCOT1, gridBagConstraints31);

    GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
    jTFCOT2 = new JTextField("");
    jTFCOT2.setName("COT2");
    jTFCOT2.setColumns(6);
    jTFCOT2.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT2.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT2.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints32.anchor = GridBagConstraints.WEST;
    gridBagConstraints32.fill = GridBagConstraints.NONE;
    gridBagConstraints32.gridheight = 1;
    gridBagConstraints32.gridwidth = 1;
    gridBagConstraints32.gridx = 2;
    gridBagConstraints32.gridy = 6;
    gridBagConstraints32.ipadx = 0;
    gridBagConstraints32.ipady = 0;
    gridBagConstraints32.weightx = 0.0;
    gridBagConstraints32.weighty = 0.0;
    gridBagConstraints32.insets.bottom = 0;
    gridBagConstraints32.insets.left = 0;
    gridBagConstraints32.insets.right = 0;
    gridBagConstraints32.insets.top = 0;
    jPanelCont.add(jTFCOT2, gridBagConstraints32);

    GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
    jTFCOT3 = new JTextField("");
    jTFCOT3.setName("COT3");
    jTFCOT3.setColumns(6);
    jTFCOT3.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT3.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT3.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints33.anchor = GridBagConstraints.WEST;
    gridBagConstraints33.fill = GridBagConstraints.NONE;
    gridBagConstraints33.gridheight = 1;
    gridBagConstraints33.gridwidth = 1;
    gridBagConstraints33.gridx = 3;
    gridBagConstraints33.gridy = 6;
    gridBagConstraints33.ipadx = 0;
    gridBagConstraints33.ipady = 0;
    gridBagConstraints33.weightx = 0.0;
    gridBagConstraints33.weighty = 0.0;
    gridBagConstraints33.insets.bottom = 0;
    gridBagConstraints33.insets.left = 0;
    gridBagConstraints33.insets.right = 0;
    gridBagConstraints33.insets.top = 0;
    jPanelCont.add(jTFCOT3, gridBagConstraints33);

    GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
    jTFCOT4 = new JTextField("");
    jTFCOT4.setName("COT4");
    jTFCOT4.setColumns(6);
    jTFCOT4.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT4.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT4.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints34.anchor = GridBagConstraints.WEST;
    gridBagConstraints34.fill = GridBagConstraints.NONE;
    gridBagConstraints34.gridheight = 1;
    gridBagConstraints34.gridwidth = 1;
    gridBagConstraints34.gridx = 4;
    gridBagConstraints34.gridy = 6;
    gridBagConstraints34.ipadx = 0;
    gridBagConstraints34.ipady = 0;
    gridBagConstraints34.weightx = 0.0;
    gridBagConstraints34.weighty = 0.0;
    gridBagConstraints34.insets.bottom = 0;
    gridBagConstraints34.insets.left = 0;
    gridBagConstraints34.insets.right = 0;
    gridBagConstraints34.insets.top = 0;
    jPanelCont.add(jTFCOT4, gridBagConstraints34);

    GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
    jTFCOT5 = new JTextField("");
    jTFCOT5.setName("COT5");
    jTFCOT5.setColumns(6);
    jTFCOT5.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT5.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT5.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints35.anchor = GridBagConstraints.WEST;
    gridBagConstraints35.fill = GridBagConstraints.NONE;
    gridBagConstraints35.gridheight = 1;
    gridBagConstraints35.gridwidth = 1;
    gridBagConstraints35.gridx = 5;
    gridBagConstraints35.gridy = 6;
    gridBagConstraints35.ipadx = 0;
    gridBagConstraints35.ipady = 0;
    gridBagConstraints35.weightx = 0.0;
    gridBagConstraints35.weighty = 0.0;
    gridBagConstraints35.insets.bottom = 0;
    gridBagConstraints35.insets.left = 0;
    gridBagConstraints35.insets.right = 0;
    gridBagConstraints35.insets.top = 0;
    jPanelCont.add(jTFCOT5, gridBagConstraints35);

    GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
    jTFCOT6 = new JTextField("");
    jTFCOT6.setName("COT6");
    jTFCOT6.setColumns(6);
    jTFCOT6.setToolTipText("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT6.getAccessibleContext().setAccessibleName("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    jTFCOT6.getAccessibleContext().setAccessibleDescription("Cotizaciones a la Seg. Social (o Mutualidad alternativa) del titular durante los meses en los que el hijo da derecho a deducción");
    gridBagConstraints36.anchor = GridBagConstraints.WEST;
    gridBagConstraints36.fill = GridBagConstraints.NONE;
    gridBagConstraints36.gridheight = 1;
    gridBagConstraints36.gridwidth = 1;
    gridBagConstraints36.gridx = 6;
    gridBagConstraints36.gridy = 6;
    gridBagConstraints36.ipadx = 0;
    gridBagConstraints36.ipady = 0;
    gridBagConstraints36.weightx = 0.0;
    gridBagConstraints36.weighty = 0.0;
    gridBagConstraints36.insets.bottom = 0;
    gridBagConstraints36.insets.left = 0;
    gridBagConstraints36.insets.right = 0;
    gridBagConstraints36.insets.top = 0;
    jPanelCont.add(jTFCOT6, gridBagConstraints36);

    // Row 7 holds PERSONAS1 to PERSONAS6. The scan methods set engine states on names built from
    // the same prefix, the slot number and the suffix, for example "PERSONAS1T756".
    GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
    jTFPERSONAS1 = new JTextField("");
    jTFPERSONAS1.setName("PERSONAS1");
    jTFPERSONAS1.setColumns(6);
    jTFPERSONAS1.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints37.anchor = GridBagConstraints.WEST;
    gridBagConstraints37.fill = GridBagConstraints.NONE;
    gridBagConstraints37.gridheight = 1;
    gridBagConstraints37.gridwidth = 1;
    gridBagConstraints37.gridx = 1;
    gridBagConstraints37.gridy = 7;
    gridBagConstraints37.ipadx = 0;
    gridBagConstraints37.ipady = 0;
    gridBagConstraints37.weightx = 0.0;
    gridBagConstraints37.weighty = 0.0;
    gridBagConstraints37.insets.bottom = 0;
    gridBagConstraints37.insets.left = 0;
    gridBagConstraints37.insets.right = 0;
    gridBagConstraints37.insets.top = 0;
    jPanelCont.add(jTFPERSONAS1, gridBagConstraints37);

    GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
    jTFPERSONAS2 = new JTextField("");
    jTFPERSONAS2.setName("PERSONAS2");
    jTFPERSONAS2.setColumns(6);
    jTFPERSONAS2.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS2.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS2.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints38.anchor = GridBagConstraints.WEST;
    gridBagConstraints38.fill = GridBagConstraints.NONE;
    gridBagConstraints38.gridheight = 1;
    gridBagConstraints38.gridwidth = 1;
    gridBagConstraints38.gridx = 2;
    gridBagConstraints38.gridy = 7;
    gridBagConstraints38.ipadx = 0;
    gridBagConstraints38.ipady = 0;
    gridBagConstraints38.weightx = 0.0;
    gridBagConstraints38.weighty = 0.0;
    gridBagConstraints38.insets.bottom = 0;
    gridBagConstraints38.insets.left = 0;
    gridBagConstraints38.insets.right = 0;
    gridBagConstraints38.insets.top = 0;
    jPanelCont.add(jTFPERSONAS2, gridBagConstraints38);

    GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
    jTFPERSONAS3 = new JTextField("");
    jTFPERSONAS3.setName("PERSONAS3");
    jTFPERSONAS3.setColumns(6);
    jTFPERSONAS3.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS3.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS3.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints39.anchor = GridBagConstraints.WEST;
    gridBagConstraints39.fill = GridBagConstraints.NONE;
    gridBagConstraints39.gridheight = 1;
    gridBagConstraints39.gridwidth = 1;
    gridBagConstraints39.gridx = 3;
    gridBagConstraints39.gridy = 7;
    gridBagConstraints39.ipadx = 0;
    gridBagConstraints39.ipady = 0;
    gridBagConstraints39.weightx = 0.0;
    gridBagConstraints39.weighty = 0.0;
    gridBagConstraints39.insets.bottom = 0;
    gridBagConstraints39.insets.left = 0;
    gridBagConstraints39.insets.right = 0;
    gridBagConstraints39.insets.top = 0;
    jPanelCont.add(jTFPERSONAS3, gridBagConstraints39);

    GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
    jTFPERSONAS4 = new JTextField("");
    jTFPERSONAS4.setName("PERSONAS4");
    jTFPERSONAS4.setColumns(6);
    jTFPERSONAS4.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS4.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS4.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints40.anchor = GridBagConstraints.WEST;
    gridBagConstraints40.fill = GridBagConstraints.NONE;
    gridBagConstraints40.gridheight = 1;
    gridBagConstraints40.gridwidth = 1;
    gridBagConstraints40.gridx = 4;
    gridBagConstraints40.gridy = 7;
    gridBagConstraints40.ipadx = 0;
    gridBagConstraints40.ipady = 0;
    gridBagConstraints40.weightx = 0.0;
    gridBagConstraints40.weighty = 0.0;
    gridBagConstraints40.insets.bottom = 0;
    gridBagConstraints40.insets.left = 0;
    gridBagConstraints40.insets.right = 0;
    gridBagConstraints40.insets.top = 0;
    jPanelCont.add(jTFPERSONAS4, gridBagConstraints40);

    GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
    jTFPERSONAS5 = new JTextField("");
    jTFPERSONAS5.setName("PERSONAS5");
    jTFPERSONAS5.setColumns(6);
    jTFPERSONAS5.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS5.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS5.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints41.anchor = GridBagConstraints.WEST;
    gridBagConstraints41.fill = GridBagConstraints.NONE;
    gridBagConstraints41.gridheight = 1;
    gridBagConstraints41.gridwidth = 1;
    gridBagConstraints41.gridx = 5;
    gridBagConstraints41.gridy = 7;
    gridBagConstraints41.ipadx = 0;
    gridBagConstraints41.ipady = 0;
    gridBagConstraints41.weightx = 0.0;
    gridBagConstraints41.weighty = 0.0;
    gridBagConstraints41.insets.bottom = 0;
    gridBagConstraints41.insets.left = 0;
    gridBagConstraints41.insets.right = 0;
    gridBagConstraints41.insets.top = 0;
    jPanelCont.add(jTFPERSONAS5, gridBagConstraints41);

    GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
    jTFPERSONAS6 = new JTextField("");
    jTFPERSONAS6.setName("PERSONAS6");
    jTFPERSONAS6.setColumns(6);
    jTFPERSONAS6.setToolTipText("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS6.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción (si es distinto de 1)");
    jTFPERSONAS6.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción (si es distinto de 1)");
    gridBagConstraints42.anchor = GridBagConstraints.WEST;
    gridBagConstraints42.fill = GridBagConstraints.NONE;
    gridBagConstraints42.gridheight = 1;
    gridBagConstraints42.gridwidth = 1;
    gridBagConstraints42.gridx = 6;
    gridBagConstraints42.gridy = 7;
    gridBagConstraints42.ipadx = 0;
    gridBagConstraints42.ipady = 0;
    gridBagConstraints42.weightx = 0.0;
    gridBagConstraints42.weighty = 0.0;
    gridBagConstraints42.insets.bottom = 0;
    gridBagConstraints42.insets.left = 0;
    gridBagConstraints42.insets.right = 0;
    gridBagConstraints42.insets.top = 0;
    jPanelCont.add(jTFPERSONAS6, gridBagConstraints42);

    // Row 8 holds DED1 to DED6, each in the column of its child slot.
    GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
    jTFDED1 = new JTextField("");
    jTFDED1.setName("DED1");
    jTFDED1.setColumns(6);
    jTFDED1.setToolTipText("Cuantía de la deducción");
    jTFDED1.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED1.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints43.anchor = GridBagConstraints.WEST;
    gridBagConstraints43.fill = GridBagConstraints.NONE;
    gridBagConstraints43.gridheight = 1;
    gridBagConstraints43.gridwidth = 1;
    gridBagConstraints43.gridx = 1;
    gridBagConstraints43.gridy = 8;
    gridBagConstraints43.ipadx = 0;
    gridBagConstraints43.ipady = 0;
    gridBagConstraints43.weightx = 0.0;
    gridBagConstraints43.weighty = 0.0;
    gridBagConstraints43.insets.bottom = 0;
    gridBagConstraints43.insets.left = 0;
    gridBagConstraints43.insets.right = 0;
    gridBagConstraints43.insets.top = 0;
    jPanelCont.add(jTFDED1, gridBagConstraints43);

    GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
    jTFDED2 = new JTextField("");
    jTFDED2.setName("DED2");
    jTFDED2.setColumns(6);
    jTFDED2.setToolTipText("Cuantía de la deducción");
    jTFDED2.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED2.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints44.anchor = GridBagConstraints.WEST;
    gridBagConstraints44.fill = GridBagConstraints.NONE;
    gridBagConstraints44.gridheight = 1;
    gridBagConstraints44.gridwidth = 1;
    gridBagConstraints44.gridx = 2;
    gridBagConstraints44.gridy = 8;
    gridBagConstraints44.ipadx = 0;
    gridBagConstraints44.ipady = 0;
    gridBagConstraints44.weightx = 0.0;
    gridBagConstraints44.weighty = 0.0;
    gridBagConstraints44.insets.bottom = 0;
    gridBagConstraints44.insets.left = 0;
    gridBagConstraints44.insets.right = 0;
    gridBagConstraints44.insets.top = 0;
    jPanelCont.add(jTFDED2, gridBagConstraints44);

    GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
    jTFDED3 = new JTextField("");
    jTFDED3.setName("DED3");
    jTFDED3.setColumns(6);
    jTFDED3.setToolTipText("Cuantía de la deducción");
    jTFDED3.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED3.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints45.anchor = GridBagConstraints.WEST;
    gridBagConstraints45.fill = GridBagConstraints.NONE;
    gridBagConstraints45.gridheight = 1;
    gridBagConstraints45.gridwidth = 1;
    gridBagConstraints45.gridx = 3;
    gridBagConstraints45.gridy = 8;
    gridBagConstraints45.ipadx = 0;
    gridBagConstraints45.ipady = 0;
    gridBagConstraints45.weightx = 0.0;
    gridBagConstraints45.weighty = 0.0;
    gridBagConstraints45.insets.bottom = 0;
    gridBagConstraints45.insets.left = 0;
    gridBagConstraints45.insets.right = 0;
    gridBagConstraints45.insets.top = 0;
    jPanelCont.add(jTFDED3, gridBagConstraints45);

    GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
    jTFDED4 = new JTextField("");
    jTFDED4.setName("DED4");
    jTFDED4.setColumns(6);
    jTFDED4.setToolTipText("Cuantía de la deducción");
    jTFDED4.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED4.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints46.anchor = GridBagConstraints.WEST;
    gridBagConstraints46.fill = GridBagConstraints.NONE;
    gridBagConstraints46.gridheight = 1;
    gridBagConstraints46.gridwidth = 1;
    gridBagConstraints46.gridx = 4;
    gridBagConstraints46.gridy = 8;
    gridBagConstraints46.ipadx = 0;
    gridBagConstraints46.ipady = 0;
    gridBagConstraints46.weightx = 0.0;
    gridBagConstraints46.weighty = 0.0;
    gridBagConstraints46.insets.bottom = 0;
    gridBagConstraints46.insets.left = 0;
    gridBagConstraints46.insets.right = 0;
    gridBagConstraints46.insets.top = 0;
    jPanelCont.add(jTFDED4, gridBagConstraints46);

    GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
    jTFDED5 = new JTextField("");
    jTFDED5.setName("DED5");
    jTFDED5.setColumns(6);
    jTFDED5.setToolTipText("Cuantía de la deducción");
    jTFDED5.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED5.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints47.anchor = GridBagConstraints.WEST;
    gridBagConstraints47.fill = GridBagConstraints.NONE;
    gridBagConstraints47.gridheight = 1;
    gridBagConstraints47.gridwidth = 1;
    gridBagConstraints47.gridx = 5;
    gridBagConstraints47.gridy = 8;
    gridBagConstraints47.ipadx = 0;
    gridBagConstraints47.ipady = 0;
    gridBagConstraints47.weightx = 0.0;
    gridBagConstraints47.weighty = 0.0;
    gridBagConstraints47.insets.bottom = 0;
    gridBagConstraints47.insets.left = 0;
    gridBagConstraints47.insets.right = 0;
    gridBagConstraints47.insets.top = 0;
    jPanelCont.add(jTFDED5, gridBagConstraints47);

    GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
    jTFDED6 = new JTextField("");
    jTFDED6.setName("DED6");
    jTFDED6.setColumns(6);
    jTFDED6.setToolTipText("Cuantía de la deducción");
    jTFDED6.getAccessibleContext().setAccessibleName("Cuantía de la deducción");
    jTFDED6.getAccessibleContext().setAccessibleDescription("Cuantía de la deducción");
    gridBagConstraints48.anchor = GridBagConstraints.WEST;
    gridBagConstraints48.fill = GridBagConstraints.NONE;
    gridBagConstraints48.gridheight = 1;
    gridBagConstraints48.gridwidth = 1;
    gridBagConstraints48.gridx = 6;
    gridBagConstraints48.gridy = 8;
    gridBagConstraints48.ipadx = 0;
    gridBagConstraints48.ipady = 0;
    gridBagConstraints48.weightx = 0.0;
    gridBagConstraints48.weighty = 0.0;
    gridBagConstraints48.insets.bottom = 0;
    gridBagConstraints48.insets.left = 0;
    gridBagConstraints48.insets.right = 0;
    gridBagConstraints48.insets.top = 0;
    jPanelCont.add(jTFDED6, gridBagConstraints48);

    // Only T756 gets row 9 on the content pane: a label spanning five columns from column 1, and
    // the ABONO field in column 6. For any other suffix, jTPtextpane11 and jTFABONO stay null.
    if(sSufijo.equals("T756")) {
      GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
      jTPtextpane11 = new JTextPane_raya();
      // The third setFormato argument is true here, unlike every other label in this dialog.
      jTPtextpane11.setFormato(0, false, true);
      jTPtextpane11.setName("textpane11");
      jTPtextpane11.setText("Cantidades  percibidas por abono anticipado de la deducción");
      jTPtextpane11.setEditable(false);
      jTPtextpane11.setFocusCycleRoot(false);
      jTPtextpane11.setFocusable(false);
      jTPtextpane11.setRequestFocusEnabled(false);
      jTPtextpane11.setOpaque(false);
      jTPtextpane11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints49.anchor = GridBagConstraints.WEST;
      gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints49.gridheight = 1;
      gridBagConstraints49.gridwidth = 5;
      gridBagConstraints49.gridx = 1;
      gridBagConstraints49.gridy = 9;
      gridBagConstraints49.ipadx = 0;
      gridBagConstraints49.ipady = 0;
      gridBagConstraints49.weightx = 0.0;
      gridBagConstraints49.weighty = 0.0;
      gridBagConstraints49.insets.bottom = 30;
      gridBagConstraints49.insets.left = 0;
      gridBagConstraints49.insets.right = 0;
      gridBagConstraints49.insets.top = 30;
      getContentPane().add(jTPtextpane11, gridBagConstraints49);
      GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
      jTFABONO = new JTextField("");
      jTFABONO.setName("ABONO");
      jTFABONO.setColumns(6);
      jTFABONO.setToolTipText("Cantidades  percibidas por abono anticipado de la deducción");
      jTFABONO.getAccessibleContext().setAccessibleName("Cantidades  percibidas por abono anticipado de la deducción");
      jTFABONO.getAccessibleContext().setAccessibleDescription("Cantidades  percibidas por abono anticipado de la deducción");
      gridBagConstraints50.anchor = GridBagConstraints.WEST;
      gridBagConstraints50.fill = GridBagConstraints.NONE;
      gridBagConstraints50.gridheight = 1;
      gridBagConstraints50.gridwidth = 1;
      gridBagConstraints50.gridx = 6;
      gridBagConstraints50.gridy = 9;
      gridBagConstraints50.ipadx = 0;
      gridBagConstraints50.ipady = 0;
      gridBagConstraints50.weightx = 0.0;
      gridBagConstraints50.weighty = 0.0;
      gridBagConstraints50.insets.bottom = 30;
      // The 30-pixel vertical insets set this row apart from the table, and the 50-pixel left
      // inset separates the field from the long label.
      gridBagConstraints50.insets.left = 50;
      gridBagConstraints50.insets.right = 0;
      gridBagConstraints50.insets.top = 30;
      getContentPane().add(jTFABONO, gridBagConstraints50);
    }

  }

  @Override
  public boolean cargar() {
    int iCont = 1;
    // dec is re-read into a local variable that hides the field of the same name, so loading uses
    // the current declaration rather than the one read during construction. On failure it stays
    // null and the error is logged.
    Declarantes dec = null;
    try {
      dec = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception ex) {
      AEAT_logger.getLogger().fatal(ex);
    }
    IMotor mimotor=null;
    mimotor=FuncionesRenta.irDeclaracion2(dec);
    // For Unidad_familiar, ABONOT756 gets state 254 and both hyperlinks are hidden. For any other
    // declaration it gets 255 and both are shown. This runs for either suffix, VA6 included.
    if(dec==Declarantes.Unidad_familiar) {
      mimotor.establecerEstado("ABONOT756",254);
      jBB_COTIZA1.setVisible(false);
      jBB_PERIODO1.setVisible(false);
    }
    else {
      mimotor.establecerEstado("ABONOT756",255);
      jBB_COTIZA1.setVisible(true);
      jBB_PERIODO1.setVisible(true);
    }
    // Loading of the field values is delegated to m_lComponentes. Its boolean result is returned
    // after tieneContenido has also been queried.
    boolean btemp = m_lComponentes.cargar();
    tieneContenido();
    return btemp;
  }

  /**
   * jBB_COTIZA1 and jBB_PERIODO1 are declared as JButton but hold JHyperlink instances, which
   * shows that JHyperlink is a JButton subtype.
   */
  private JButton jBB_COTIZA1;
  private JTextPane_raya jTPnomhijo1;
  private JTextPane_raya jTPnomhijo2;
  private JTextPane_raya jTPnomhijo3;
  private JTextPane_raya jTPnomhijo4;
  private JTextPane_raya jTPnomhijo5;
  private JTextPane_raya jTPnomhijo6;
  private JTextPane_raya jTPtextpane7;
  private JTextPane_raya jTPtextpane8;
  private JTextPane_raya jTPtextpane9;
  private JTextPane_raya jTPtextpane10;
  private JTextField jTFMESES1;
  private JTextField jTFMESES2;
  private JTextField jTFMESES3;
  private JTextField jTFMESES4;
  private JTextField jTFMESES5;
  private JTextField jTFMESES6;
  private JTextField jTFCOT1;
  private JTextField jTFCOT2;
  private JTextField jTFCOT3;
  private JTextField jTFCOT4;
  private JTextField jTFCOT5;
  private JTextField jTFCOT6;
  private JTextField jTFPERSONAS1;
  private JTextField jTFPERSONAS2;
  private JTextField jTFPERSONAS3;
  private JTextField jTFPERSONAS4;
  private JTextField jTFPERSONAS5;
  private JTextField jTFPERSONAS6;
  private JTextField jTFDED1;
  private JTextField jTFDED2;
  private JTextField jTFDED3;
  private JTextField jTFDED4;
  private JTextField jTFDED5;
  private JTextField jTFDED6;
  /**
   * Both of these are created only for the T756 suffix.
   */
  private JTextPane_raya jTPtextpane11;
  private JTextField jTFABONO;
  private JPanel jPanelCont;
  private JButton jBB_PERIODO1;

  /**
   * Does nothing, so initial focus follows the Swing default.
   */
  @Override
  public void setInitialFocus() {
  }

  /**
   * Método para obtener el método raiz sobre el cual comenzar el guardado de
   *  la información de la página
   * @return Devuelve el método raiz sobre el cual comenzar el guardado
   *  de información de la página
   */
  public String raiz() {
    // raiz, getError and tieneContenido all answer from m_lComponentes, the AEAT_lista_con_motor
    // that holds this dialog's components.
    return m_lComponentes.raiz();
  }

  @Override
  public boolean getError() {
    return m_lComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return m_lComponentes.tieneContenido();
  }


 /**
  * Shows JDlgMatCoti through visualizarDialogo with the inherited HTMAyuda. eliminarMotor is
  * called on it once visualizarDialogo returns, and focus then moves to the first persons field.
  */
 public void jBB_COTIZA1ActionPerformed() {
    JDlgMatCoti jDlgMatCoti1 = new JDlgMatCoti();
    AEAT_Herramientas.visualizarDialogo(jDlgMatCoti1, HTMAyuda);
    jDlgMatCoti1.eliminarMotor();
    jTFPERSONAS1.requestFocus();
  }

  /**
   * Same pattern for JDlgMatMeses, except that focus moves before eliminarMotor is called.
   */
  public void jBB_PERIODO1ActionPerformed() {
    JDlgMatMeses jDlgMatMeses1 = new JDlgMatMeses();
    AEAT_Herramientas.visualizarDialogo(jDlgMatMeses1, HTMAyuda);
    jTFPERSONAS1.requestFocus();
    jDlgMatMeses1.eliminarMotor();
  }

  @Override
  public String devolucion() {
    // Returns null; the dialog hands back no value through this method.
    return null;
  }

  /**
   * Método que comprueba si los datos del formulario son correctos
   * @return Devuelve true si se puede salir del formulario o false
   * en caso contrario
   */
  private boolean puedoSalir() {
    // The declaration is read again here; a failure is logged and leaves dec null, which then goes
    // on to the suffix checks.
    Declarantes dec = null;
    try {
      dec = FuncionesRenta.cualDeclaracion();
    }
    catch (Exception ex) {
      AEAT_logger.getLogger().fatal(ex);
    }
    // A joint (Unidad_familiar) declaration may always leave, with no validation.
    if(dec==Declarantes.Unidad_familiar)
      return true;
    // This comparison ignores case, unlike the exact "T756" tests elsewhere, so "va6" also counts
    // as VA6.
    if(sSufijo.equalsIgnoreCase("VA6")) {
      return ValidacionesAnx_B4.validaVA6();
    }
    else {
      // Every suffix other than VA6, T756 included, is validated by validaN_Maternidad.
      return ValidacionesN.validaN_Maternidad();
    }
  }

  /**
   * Método que valida el formulario y, si es correcto, recalcula la deducción
   * @return Devuelve true si los datos son correctos y se acepta el
   * formulario o false en caso contrario
   */
  @Override
  public boolean accionAceptar() {
    // When validation fails, nothing is recalculated and false is returned.
    if(puedoSalir()) {
      if(sSufijo.equalsIgnoreCase("VA6")) {
        Declarantes dec = null;
        try {
          dec = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception ex) {
          AEAT_logger.getLogger().fatal(ex);
        }
        // A joint declaration is accepted here without any VA6 recalculation.
        if(dec==Declarantes.Unidad_familiar)
          return true;
        // Points miMotor at the current declaration before Valencia_VA6 recalculates, so later
        // reads of "VA6" see this declaration's result.
        miMotor=FuncionesRenta.irDeclaracion2(dec);
        CalculosAnxB_P4.Valencia_VA6(true);
        // The cross-spouse step runs only when a spouse is present and HOMBRE_D differs from
        // HOMBRE_C, compared ignoring case.
        if(Irpf2009.bConyuge) {
          if (!miMotor.obtenerPartidaString("HOMBRE_D").equalsIgnoreCase(miMotor.obtenerPartidaString("HOMBRE_C"))){//Distinto sexo
            //si la deducción se aplica en este cónyuge se anula en el otro
            double vva6=Double.parseDouble(miMotor.obtenerPartidaString("VA6"));
            // parseDouble throws NumberFormatException on an empty or non-numeric VA6, and nothing
            // here catches it. Example: a VA6 of 150 gives activo 254, so the other spouse's
            // deduction is switched off and its inputs are cleared; a VA6 of 0 keeps 255, and only
            // that state is set.
            int activo=255;
            if(vva6>0)
              activo=254;
            // miMotor now points at the other spouse's declaration until it is restored at the end
            // of this branch.
            if(dec==Declarantes.Declarante)
              miMotor=FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
            else
              miMotor=FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
            // Sets VA6 in the other declaration to the chosen state, whether 254 or 255.
            miMotor.establecerEstado("VA6",activo);
            if(activo==254)  {
              // Runs over twelve months. PERSONAS is reset only for i from 1 to 6, matching the
              // six child slots. MES is set to "false" and COTI to "0" for all twelve, each with
              // state 255.
              for(int i=1;i<=12;i++) {
                if(i<=6)
                  miMotor.establecerPartida("PERSONAS"+i+"VA6","0");
                miMotor.establecerPartida("MES"+i+"VA6","false");
                miMotor.establecerEstado("MES"+i+"VA6",255);
                miMotor.establecerPartida("COTI"+i+"VA6","0");
                miMotor.establecerEstado("COTI"+i+"VA6",255);
              }
              miMotor.establecerPartida("MAYVA6","false");
              miMotor.establecerPartida("ANUALVA6","false");
              // Recalculates VA6 on the other declaration after its inputs have been cleared.
              CalculosAnxB_P4.Valencia_VA6(true);
            }
          }
        }
        // Restores miMotor to the current declaration, which the rest of the dialog reads through
        // this shared field.
        miMotor=FuncionesRenta.irDeclaracion2(dec);
      }
      else {
        // For every non-VA6 suffix, acceptance recalculates the full liquidation instead of the
        // VA6 deduction alone.
        CalculosRenta.calculaLiquidacion();
      }
      return true;
    }
    else
      return false;
  }

  /**
   * Método que cierra el JDialog y restaura los valores iniciales
   */
  @Override
  public void accionCancelar() {
    // Values are restored before the dialog is disposed, so a cancel discards the edits.
    restaurarValoresIniciales();
    dispose();
  }

  /**
   * This action and the consultation action do nothing in this dialog.
   */
  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionConsulta() {
  }

  /**
   * Does nothing; help is reached through the HELPTOPIC client properties and HTMAyuda.
   */
  public void accionAyuda() {
  }

  /**
   * The name and value passed in are ignored.
   */
  @Override
  public void setParametro(String sNombre, Object resultado) {}
}
