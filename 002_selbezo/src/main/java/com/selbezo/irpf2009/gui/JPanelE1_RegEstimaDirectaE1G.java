/*
 * Builds and runs a Swing form for one economic-activity record: an activity-type combo, an IAE
 * launcher and boxes 100 to 135 for income, expenses and net yield, all bound to the table path
 * E1REGESTDIR/DATO through an AEAT_gestor_con_motor. The constructor lays out the widgets, adds
 * the toolbar, fills the combo from the local CLAVESAE table, sets the tab ring, hands the panel
 * to the gestor with a six-record limit, and attaches help topics. Loading and record moves
 * (cargar, irA, primera, ultima, avanzar, retroceder, nueva, borrar) each detach the combo's key
 * listener around the gestor call and attach it again afterwards. borrar deletes after a
 * confirmation dialog. In a joint return it also deletes the family-unit row with the same
 * INDICE_E1, then reruns CalculosE1 and reloads the parent panel. cambiaBotones puts the combo
 * back on its blank first item when the gestor sits at position 0 or TACT is empty or "0".
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATGestionFoco;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.irpf2009.motor.CalculosE1;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;
import java.awt.GridBagConstraints;
import java.awt.event.KeyAdapter;
import java.sql.ResultSet;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import com.selbezo.componentes.AEAT_LV_irpf;
import java.awt.Color;
import java.awt.GridBagLayout;

/**
 *
 * Panel de IRPF
 */
public class JPanelE1_RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor
{
  /** Auto UID de serializaci&oacute;n */
  static final long serialVersionUID = 0;

  /**
   * Gestor built on the path E1REGESTDIR/DATO. Loading, moving between records, deleting,
   * creating, counting, and the error and content checks all delegate to it. The constructor hands
   * it this panel through contenedor and caps it with setMaximo, so neither step may be reordered
   * before the widgets exist.
   */
  private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E1REGESTDIR/DATO"); // el contenedor
  /**
   * Opened once with Conectar near the end of the constructor, after the gestor has its container
   * and record limit.
   */
  AccesoModulos acceso = new AccesoModulos();
  /**
   * Created at declaration, but the constructor sets it to null before RellenaCombo runs.
   * RellenaCombo only opens a connection, and so only fills the combo, when this field is null on
   * entry. After filling, the field keeps the new, disconnected instance.
   */
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

  /* variables globales */
  public double old_idiae;
  /**
   * Passed to setMaximo in the constructor as the gestor's record limit, 6 as declared. Being a
   * public static field, a new value changes the limit only for panels constructed afterwards.
   */
  public static int maximo=6;
  public static String K_ruta;
  static String K_sold;
  static double K_dold;
  static int K_cual;
  static boolean K_DesdeTeclado;



  /**
   * Created in initResComponents with this panel and the gestor. cargar rewrites its
   * record-counter label after every load.
   */
  private JAEAT_ToolBar toolBar;
  /**
   * Removed from jCBTACT before every gestor call and added back afterwards. cargar and borrar
   * also set this field to null for their duration and restore the saved value at the end, so code
   * reading the field during those calls sees null.
   */
  private KeyAdapter keyListenerCombo;

  private JTextPane_raya jTPtextpane30;
  private JLabel jLBlabel14;
  /**
   * Activity-type combo named TACT. RellenaCombo gives it a blank ObjetoCombo at index 0 followed
   * by one item per CLAVESAE row. cambiaBotones falls back to that blank item.
   */
  private JComboBox jCBTACT;
  private JTextPane_raya jTPtextpane21;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane28;
  private JLabel jLBlabel21;
  private JTextField jTFT103;
  private JLabel jLBlabel20;
  private JTextField jTFT104;
  private JTextPane_raya jTPtextpane31;
  /**
   * Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf in initComponents. In the tab ring it
   * follows the combo and leads to box 103.
   */
  private AEAT_LanzaVentana LV_IAE;
  private JLabel jLBlabel15;
  private JTextPane_raya jTPtextpane22;
  private JLabel jLBlabel22;
  private JTextField jTFT105;
  private JTextPane_raya jTPtextpane25;
  private JLabel jLBlabel16;
  private JTextField jTFT106;
  private JTextPane_raya jTPtextpane26;
  private JLabel jLBlabel17;
  private JTextField jTFT107;
  private JTextPane_raya jTPtextpane29;
  private JLabel jLBlabel18;
  private JTextField jTFT108;
  private JLabel jLBlabel19;
  private JTextField jTFT109;
  private JTextPane_raya jTPtextpane32;
  private JLabel jLBlabel23;
  private JTextField jTFT110;
  private JTextPane_raya jTPtextpane33;
  private JLabel jLBlabel24;
  private JTextField jTFT111;
  private JTextPane_raya jTPtextpane34;
  private JLabel jLBlabel25;
  private JTextField jTFT112;
  private JTextPane_raya jTPtextpane35;
  private JLabel jLBlabel26;
  private JTextField jTFT113;
  private JTextPane_raya jTPtextpane36;
  private JLabel jLBlabel34;
  private JTextField jTFT114;
  private JTextPane_raya jTPtextpane37;
  private JLabel jLBlabel33;
  private JTextField jTFT115;
  private JTextPane_raya jTPtextpane38;
  private JLabel jLBlabel32;
  private JTextField jTFT116;
  private JLabel jLBlabel31;
  private JTextField jTFT117;
  private JTextPane_raya jTPtextpane40;
  private JLabel jLBlabel30;
  private JTextField jTFT118;
  private JTextPane_raya jTPtextpane41;
  private JLabel jLBlabel29;
  private JTextField jTFT119;
  private JTextPane_raya jTPtextpane42;
  private JLabel jLBlabel27;
  private JTextField jTFT120;
  private JTextPane_raya jTPtextpane43;
  private JLabel jLBlabel28;
  private JTextField jTFT121;
  private JTextPane_raya jTPtextpane44;
  private JLabel jLBlabel35;
  private JTextField jTFT122;
  private JTextPane_raya jTPtextpane45;
  private JLabel jLBlabel36;
  private JTextField jTFT123;
  private JTextPane_raya jTPtextpane47;
  private JLabel jLBlabel37;
  private JTextField jTFT124;
  private JLabel jLBlabel38;
  private JTextField jTFT125;
  private JTextPane_raya jTPtextpane48;
  private JLabel jLBlabel39;
  private JTextField jTFT126;
  private JLabel jLBlabel40;
  private JTextField jTFT127;
  private JTextPane_raya jTPtextpane50;
  private JLabel jLBlabel42;
  private JTextField jTFT128;
  private JTextPane_raya jTPtextpane23;
  private JLabel jLBlabel41;
  private JTextField jTFT129;
  private JLabel jLBlabel43;
  private JTextField jTFT130;
  private JLabel jLBlabel46;
  private JTextField jTFT131;
  private JTextPane_raya jTPtextpane53;
  private JLabel jLBlabel44;
  private JTextField jTFT132;
  private JTextPane_raya jTPtextpane55;
  private JLabel jLBlabel11;
  private JTextField jTFT133;
  private JTextPane_raya jTPtextpane24;
  private JLabel jLBlabel45;
  private JTextField jTFT134;
  private JLabel jLBlabel12;
  private JTextField jTFT135;
  private JTextPane_raya jTPtextpane56;
  private JTextPane_raya jTPtextpane57;
  private JLabel jLBlabel47;
  /**
   * Box 100 field named TIT_E1. It gets a help topic in establecerAyuda but is not linked into the
   * focus ring built by establecerFocos.
   */
  private JTextField jTFTIT_E1;
  private JTextPane_raya jTPtextpane58;
  /**
   * Two-segment text panes built with AEAT_JTextPane(name, 2). Each segment's text and format are
   * set by index 0 or 1 in initComponents, and they serve as descriptions for total and net-yield
   * boxes or as the note under box 105.
   */
  private AEAT_JTextPane jTPtextpane59;
  private AEAT_JTextPane jTPtextpane60;
  private AEAT_JTextPane jTPtextpane61;
  private JTextPane_raya jTPtextpane62;
  private JTextPane_raya jTPtextpane63;
  private AEAT_JTextPane jTPtextpane64;
  private JTextPane_raya jTPtextpane65;
  private JTextPane_raya jTPtextpane66;
  private AEAT_JTextPane jTPtextpane67;
  private AEAT_JTextPane jTPtextpane68;
  private AEAT_JTextPane jTPtextpane69;
  private JTextPane_raya jTPtextpane70;

  /**
   * The order of setup matters. Widgets must exist before initResComponents, RellenaCombo and
   * establecerFocos touch them, and the gestor is given its container and limit only once the
   * toolbar and combo are in place. An exception inside the try skips every later step in it and
   * is logged under the help-text message, whichever step failed. The background colour is applied
   * in every case.
   */
  public JPanelE1_RegEstimaDirectaE1G()
  {

    // Runs first because every following step dereferences the widget fields created here.
    initComponents();
    try
    {

      // Adds the toolbar at grid cell 0,0, the row above the form's first heading.
      initResComponents();//recursos de cadenas
      // Clearing the field makes RellenaCombo create and connect its own AccesoDatLocal. If the
      // field were left non-null, RellenaCombo would add nothing and the combo would stay empty.
      m_accesoLocal = null;
      RellenaCombo();    // llena el combo con las actividades de la tabla de AE

      // Needs LV_IAE and every jTFT field already built, since it links them by reference.
      establecerFocos(); // establece el orden de los focos cuando se pulsa el tabulador

      setSize(874,358);
      // Hands this panel to the gestor first, then caps it at maximo records, so the limit applies
      // to a gestor that already knows its container.
      m_gComponentes.contenedor( this);   // se asigna al contenedor de componentes
      m_gComponentes.setMaximo(maximo, true); //establecemos el n&uacute;mero m&aacute;ximo de elementos en la tabla
      // Opens the AccesoModulos connection once per panel, after the gestor is configured.
      acceso.Conectar();
      // Placed last so that help topics and the initHelp pass see every component already built
      // and added.
      establecerAyuda();

    }
    catch(Exception e)
    {

        // The message mentions help, but this catch also receives failures from the toolbar,
        // combo, focus, gestor and connection steps above.
        AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }




    // Outside the try, so the panel is coloured even when setup stopped partway.
    AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorBK,Irpf2009.m_ColorBkOscuro);


  }

  /**
   * Delegates to the gestor; the panel stores no root value of its own.
   */
  public String raiz()
  {
    return m_gComponentes.raiz();
  }

   /**
    * Fills jCBTACT only when it is empty and m_accesoLocal is null on entry. It creates and
    * connects a fresh AccesoDatLocal and adds a blank placeholder. It then adds one ObjetoCombo
    * per CLAVESAE row, with CLAVE as key and DESCRIPCION as description, and disconnects. Example:
    * a table of three rows gives four items, index 0 blank and indexes 1 to 3 in ResultSet order.
    * If Conectar returns false, nothing is added and no disconnect is attempted.
    */
   public void RellenaCombo()
  {
     String desc="";
     String clave="";
     boolean conectado=false;
     // Item count is taken once. A combo already holding items, such as after a previous fill,
     // skips the whole method.
     int tam=jCBTACT.getItemCount();
     if (tam==0)
     {
         if (m_accesoLocal==null)
         {
            m_accesoLocal = new AccesoDatLocal();
            // conectado is only ever set here, so with a non-null m_accesoLocal on entry every
            // later step is skipped.
            conectado=m_accesoLocal.Conectar();
         }

          if (tam==0)
            if (conectado)
            {
                // nos llenamos con la lista de actividades
                ObjetoCombo obj=new ObjetoCombo(jCBTACT);
                        obj.sClave="";
                        obj.sDescripcion="";
                jCBTACT.addItem(obj);
                try
                {
                    // DESCRIPCION is passed as the third argument to DameTabla, and the items
                    // follow the order in which the ResultSet returns rows.
                    ResultSet resultSet = m_accesoLocal.DameTabla("CLAVESAE","","DESCRIPCION");
                    // Each row becomes a new ObjetoCombo tied to the combo. An exception mid-loop
                    // is logged and keeps the items already added, including the placeholder.
                    while (resultSet.next())
                    {
                        clave=resultSet.getString("CLAVE");
                        desc=resultSet.getString("DESCRIPCION");
                        obj = new ObjetoCombo(jCBTACT);
                        obj.sClave=clave;
                        obj.sDescripcion=desc;
                        jCBTACT.addItem(obj);
                    }
                }
                catch(Exception e) {    AEAT_logger.getLogger().fatal(e); }
            }
            // Sits outside the try, so the connection is closed after a read failure as well as
            // after a full read.
            if (conectado) m_accesoLocal.Desconectar();
     }
  }


  /*Este m&eacute;todo nos ayudar&aacute; a establecer todos los textos de ayuda*/
  public void establecerAyuda()
  {
      // Stores a HELPTOPIC client property on each input, with the text looked up by key in
      // Aplicacion.m_resourceAyuda. Several fields share a key: TIT_E1, the combo and LV_IAE one;
      // T103, T104 and T126 another; T106 to T109 a third; T110 to T124 a fourth. Boxes 125, 127
      // to 131, 133 and 135 get no topic here. If any lookup throws, the remaining assignments and
      // the initHelp call are skipped and the error is logged.
      try
      {

      // Box 100, the activity combo and the IAE launcher share this one topic.
      jTFTIT_E1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));
      jCBTACT.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));
      LV_IAE.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));

      // T103 and T104 share this key, which T126 reuses further down.
      jTFT103.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
      jTFT104.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

      // T105 is the only field with this key.
      jTFT105.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("imputacintemporal"));
      // T106 to T109 share one key, so the computed total 109 shows the same topic as the three
      // boxes it sums.
      jTFT106.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT107.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT108.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT109.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));

      // All fifteen expense boxes, T110 through T124, get this same key.
      jTFT110.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT111.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT112.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT113.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT114.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT115.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT116.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT117.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT118.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT119.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT120.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT121.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT122.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT123.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
      jTFT124.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));

      // T126 reuses the modality key of T103 and T104 rather than the expenses key.
      jTFT126.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

      // T132 and T134 each have a key of their own.
      jTFT132.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindel40por100art32ley"));

      jTFT134.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindelosrendimientosacogidosalrgimenespecial33copaamricadasptimaley412007"));
      //establecemos las claves del toltip por si hay texto que mostrar
      AEAT_Herramientas.initHelp(this);
      }
      catch(Exception e)
      {
        // A failed lookup aborts the remaining assignments, so fields listed after the failing key
        // keep whatever HELPTOPIC they had before.
        AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
      }
  }//fin de establecerAyuda()

  /**
   * Repeats the HELPTOPIC lookups, so topics follow whatever Aplicacion.m_resourceAyuda returns at
   * call time. Labels, tooltips and accessible names set in initComponents are not touched.
   */
  public void traducirPanel()
  {
      establecerAyuda();
  }

  /**
   * Loads the gestor's current row into the fields while the combo has no key listener and
   * keyListenerCombo is null. It then refreshes the toolbar counter and tieneDatos, and restores
   * the listener. It returns the gestor's own load result unchanged.
   */
  public boolean cargar()
  {
      boolean resultado =false;
      // The listener is removed and the field cleared before the load, and kl keeps the reference
      // so the same listener goes back afterwards.
      jCBTACT.removeKeyListener(keyListenerCombo );
      KeyAdapter kl= keyListenerCombo;
      keyListenerCombo=null;

      // The gestor performs the actual transfer of data into the named components.
      resultado =m_gComponentes.cargar();

      // The counter is rebuilt after the load, so it reflects the position and total the gestor
      // now reports.
      toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
      // Refreshes the cached content flag after the load, since the displayed record may have
      // changed.
      tieneContenido();//actualizar el contador
      // The field is restored before the listener is re-added, so the combo gets the same
      // KeyAdapter it had on entry.
      keyListenerCombo=kl;

      jCBTACT.addKeyListener(keyListenerCombo);
      return resultado;
  }


  /**
   * Moves the gestor to pos. On success it reloads every field through cargar; on failure it
   * leaves the fields alone and only runs cambiaBotones. The boolean from the gestor is returned
   * as is.
   */
  public boolean irA(int pos)
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );
      // The combo's listener is off during the move so key handling does not run while the record
      // changes.
      boolean resultado =m_gComponentes.irA(pos);
      //si podemos ir a esa posicion la cargamos,
      //y volvemos a activar el key listener
      if (resultado==true)
      {
          // cargar also refreshes the toolbar counter and content flag. cambiaBotones is not
          // called on this branch.
          cargar();

      }
      else
      {
          // No reload on failure: the fields keep the previous record and only the combo's blank
          // selection is rechecked.
          cambiaBotones();
      }


      jCBTACT.addKeyListener(keyListenerCombo);
      return resultado ;
  }

  /**
   * Moves to the first record. The gestor returns -1 when it cannot, which becomes false. Unlike
   * irA, this method neither reloads fields nor calls cambiaBotones.
   */
  public boolean primera()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );
      int pos =m_gComponentes.primera();
      jCBTACT.addKeyListener(keyListenerCombo);

      if (pos!=-1) return true;
      else return false;

  }

  /**
   * Moves to the last record, mapping -1 from the gestor to false. Like primera, it leaves
   * reloading and combo checks to the caller.
   */
  public boolean ultima()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );
      int pos =m_gComponentes.ultima();
      jCBTACT.addKeyListener(keyListenerCombo);

      if (pos!=-1) return true;
      else return false;
  }

  /**
   * Starts focus on box 103 rather than the combo, even though the combo comes before 103 in the
   * tab ring, then rechecks the combo selection.
   */
  public void setInitialFocus()
  {
      jTFT103.requestFocus();
      cambiaBotones();
  }
  /**
   * Steps back one record. -1 from the gestor means there is no earlier record and gives false.
   * cambiaBotones runs on both outcomes, and the fields are not reloaded here.
   */
  public boolean  retroceder()
  {
       boolean resultado=false;
       jCBTACT.removeKeyListener(keyListenerCombo);
       // The returned position is only compared with -1; its value is not used otherwise.
       int pos=m_gComponentes.retroceder();
       if (pos==-1)
       {
           resultado =false;

       }
       else
       {
           resultado=true;

       }
       cambiaBotones();
       jCBTACT.addKeyListener(keyListenerCombo);
       return resultado;
  }

  /**
   * Steps forward one record with the same contract as retroceder: -1 gives false, cambiaBotones
   * runs on both outcomes, and no reload happens here.
   */
  public boolean  avanzar()
  {
   boolean resultado=false;
   jCBTACT.removeKeyListener(keyListenerCombo);
   int pos=m_gComponentes.avanzar();
   if (pos==-1) //no se puede avanzar
   {
       resultado =false;

   }
   else //entonces si se puede avanzar
   {
       resultado=true;

   }
   cambiaBotones();
   jCBTACT.addKeyListener(keyListenerCombo);
   return resultado;
  }

  /**
   * Deletes the current activity after a modal confirmation. It returns false without change when
   * the panel has no root pane or the answer is not Iaceptar. On acceptance it reads INDICE_E1
   * from the current declarant's motor and deletes through the gestor. In a joint return it
   * positions the family-unit motor on the row with that INDICE_E1 and deletes again, then puts
   * the declarant motor back where it was. Finally it reruns calculos_E1, reloads the parent panel
   * and rechecks the combo. The listener is off throughout and focus ends on the combo.
   */
  public boolean borrar()
  {
      boolean resuelto=false;
      jCBTACT.removeKeyListener( this.keyListenerCombo);
      KeyAdapter kl= keyListenerCombo;
      keyListenerCombo=null;

      // A panel that is not yet in a window has no root pane, so nothing is asked or deleted.
      if (getRootPane() != null)
      {
          // The root pane's parent is cast to JFrame and becomes the owner of the confirmation
          // dialog.
          JFrame parent=(JFrame)getRootPane().getParent();
          JMensajes cuadro = new JMensajes(parent,Aplicacion.m_resource);
          cuadro.setModal(true);
          // The modal dialog blocks until answered. Only JMensajes.Iaceptar goes on to delete.
          int res=cuadro.Mensaje( Aplicacion.m_resource.getString("dec.borraracti"),"/com/selbezo/aplicacion/images/admiracion.png","",true);
          if ( res ==  JMensajes.Iaceptar )
          {
              Declarantes cualDeclaracion=null;
              // A failure to resolve the declarant is logged and leaves cualDeclaracion null,
              // which is still passed on to irDeclaracion2.
              try{cualDeclaracion=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
              IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);
              // Read before the delete, so the value belongs to the record being removed. It is
              // the key used to find the matching family-unit row.
              int indiceActual =Integer.parseInt(motorE2.obtenerPartidaString("INDICE_E1").toString());
              // First delete, of the current declarant's record. Its result is what the method
              // returns when there is no joint return.
              resuelto=m_gComponentes.borrar();
              String posicion=""+m_gComponentes.posicion();
              if (Irpf2009.bConjunta)
              {
                  // This path string is used both for saving the declarant motor's position and
                  // for the family-unit lookup.
                  String path="E1REGESTDIR/Dato";
                  // Saves the declarant motor's position on this path so the end of this branch
                  // can move it back.
                  long mem=motorE2.getPosicion(path);
                  // The second delete runs only when a family-unit row with the same INDICE_E1 is
                  // found. Its result then replaces resuelto. Example: deleting the declarant's
                  // activity with INDICE_E1 = 3 also removes the family-unit row whose INDICE_E1
                  // is 3, if one exists.
                  if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar),path,"INDICE_E1",""+indiceActual))
                  {
                    //borramos tambien el registro de la unidad familiar
                    resuelto=m_gComponentes.borrar();
                  }
                  // Fetches the declarant motor again and moves it back to the position saved in
                  // mem before leaving the joint branch.
                  motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);
                  motorE2.move(path, mem); //  movemos al repo

              }
              // Recalculation runs after every confirmed delete, joint or not, before the parent
              // reloads its totals.
              CalculosE1.calculos_E1("true");
              ((JPanelE1_RegEstimaDirecta)getParent()).cargar(); //actualizamos el padre

              // Rechecks the combo against the position reached after the deletion.
              cambiaBotones();

          }
          else
          {
              resuelto =false;
          }
      }
      else
      {
          resuelto =false;
      }
      // Restored on every path, whether confirmed, declined or without a root pane; focus then
      // returns to the combo.
      keyListenerCombo=kl;
      jCBTACT.addKeyListener( this.keyListenerCombo);
      jCBTACT.requestFocus();
      return resuelto;
  }

  /**
   * Asks the gestor for a new record only when hay(1) is true; otherwise the current record is
   * simply reloaded. For every declarant other than the family unit it then sets the TACT state to
   * 255 on that declarant's motor. It finishes with a reload, a combo check and re-adding the
   * listener.
   */
  public void nueva()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );

    // The new record is created only when the gestor's hay(1) check passes.
    if (m_gComponentes.hay(1))
    {
        m_gComponentes.nueva();
    }

    Declarantes cualDeclaracion=null;
    // If resolving the declarant fails, cualDeclaracion stays null. null is unequal to
    // Unidad_familiar, so the TACT state is still set, on the motor irDeclaracion2 returns for
    // null.
    try{cualDeclaracion=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
    IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);

    // The family-unit declaration skips the TACT state change.
    if(cualDeclaracion!=Declarantes .Unidad_familiar )
      motorE2.establecerEstado("TACT",255);
    // Reloads after the state change, so the fields show the new or current record with the state
    // already set.
    cargar();
    //cuadrar los botones
    cambiaBotones();
    //activamos el key listener del combo del actividad
      jCBTACT.addKeyListener(keyListenerCombo);
  }



  /**
   * Reads the gestor's position and total, and the TACT value from the current declarant's motor.
   * It selects the combo's first item, the blank placeholder from RellenaCombo, when the position
   * is 0 or TACT is "" or "0", and returns the total record count. Example: at position 2 with
   * TACT "0" the combo moves to index 0; at position 2 with any other TACT value the selection
   * loaded by the gestor is left as is.
   */
  public int cambiaBotones()
  {
      int posicion= m_gComponentes.posicion();
      int total = m_gComponentes.cuantas();

      String tact="";
        Declarantes cualDeclaracion1=null;
        // A failure to resolve the declarant is logged and leaves cualDeclaracion1 null for
        // irDeclaracion2.
        try{cualDeclaracion1=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
        IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion1);
      try{
        // Any exception reading TACT is swallowed and leaves tact as "", which then selects the
        // blank item.
        tact =  (motorE2.obtenerPartidaString("TACT"));
      }catch(Exception er){}

      // Position 0 is treated the same as an empty or "0" activity type; the comparison ignores
      // case.
      if (posicion==0 || tact.equalsIgnoreCase("0")|| tact.equalsIgnoreCase("") )
      {
         jCBTACT.setSelectedIndex(0);
      }



      boolean poner=false;
      poner=(Integer.parseInt(""+m_gComponentes.posicion() )==0);

      String visible="1";
      // The total from cuantas, taken before any selection change, is what callers receive.
      return  total;
  }

  public void restaurarValoresIniciales()
  {

  }

  /**
   * Installs an AEATGestionFoco as the panel's traversal policy and links the inputs into a ring.
   * The ring runs from the combo to the IAE launcher, boxes 103 to 108, 110 to 124, 126, 132, 134
   * and 135, and back to the combo. Boxes 100, 109, 125, 127 to 131 and 133 are not in the ring.
   * rellenaFocos(this) is called once every link is set.
   */
  private void establecerFocos()
  {
    AEATGestionFoco foco = new AEATGestionFoco();
    // Making the panel a focus-cycle root keeps traversal inside it rather than passing on to
    // sibling components.
    setFocusCycleRoot(true);
    setFocusTraversalPolicy(foco);
    /* establecemos los focos*/
    foco.setComponentAfter (jCBTACT, LV_IAE);
    // The IAE launcher sits between the combo and box 103, matching its place just below them in
    // the grid.
    foco.setComponentAfter (LV_IAE, jTFT103);
    foco.setComponentAfter (jTFT103, jTFT104);
    foco.setComponentAfter (jTFT104, jTFT105);
    foco.setComponentAfter (jTFT105, jTFT106); 
    foco.setComponentAfter (jTFT106, jTFT107);
    foco.setComponentAfter (jTFT107, jTFT108);
    // Box 109 is skipped: from 108 focus goes straight to 110, the first expense box.
    foco.setComponentAfter (jTFT108, jTFT110);

    foco.setComponentAfter (jTFT110, jTFT111);
    foco.setComponentAfter (jTFT111, jTFT112);
    foco.setComponentAfter (jTFT112, jTFT113);
    foco.setComponentAfter (jTFT113, jTFT114);
    foco.setComponentAfter (jTFT114, jTFT115);
    foco.setComponentAfter (jTFT115, jTFT116);
    foco.setComponentAfter (jTFT116, jTFT117); 
    foco.setComponentAfter (jTFT117, jTFT118);
    foco.setComponentAfter (jTFT118, jTFT119);
    foco.setComponentAfter (jTFT119, jTFT120);
    foco.setComponentAfter (jTFT120, jTFT121);
    foco.setComponentAfter (jTFT121, jTFT122);
    foco.setComponentAfter (jTFT122, jTFT123);
    foco.setComponentAfter (jTFT123, jTFT124);

    // Box 125 is skipped: from 124 focus goes to 126.
    foco.setComponentAfter (jTFT124, jTFT126);
    // Boxes 127 to 131 are skipped: from 126 focus goes to 132.
    foco.setComponentAfter (jTFT126, jTFT132);
    // Box 133 is skipped: from 132 focus goes to 134.
    foco.setComponentAfter (jTFT132, jTFT134);
    foco.setComponentAfter (jTFT134, jTFT135);
    // Closes the ring, so Tab from box 135 returns to the combo.
    foco.setComponentAfter (jTFT135, jCBTACT);
    // Called after every setComponentAfter link is in place.
    foco.rellenaFocos(this);

  }//fin de establecerFocos()

  /**
   * Fixes the combo's sizing prototype and adds the toolbar at grid cell 0,0, anchored west with
   * 20 pixels below. The toolbar is built with the resource title, this panel and the gestor. Any
   * exception while building or adding it is printed, not rethrown, so the constructor continues.
   */
  private void initResComponents()
  {
       // JComboBox sizes its display from this three-character prototype instead of scanning every
       // item, so long CLAVESAE descriptions do not widen the combo's column.
       jCBTACT.setPrototypeDisplayValue("XXX");

    GridBagConstraints gridBagConstraints = new GridBagConstraints();


    try
    {

              //mandamos generar los botones y los agregamos al panel
              toolBar= new JAEAT_ToolBar( Aplicacion.m_resource.getString("toolbar.actividad"),this,m_gComponentes );
              // Fresh constraints for the toolbar only; row 0 is not used by any component that
              // initComponents adds.
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.gridx = 0;
              gridBagConstraints.gridy = 0;
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.insets.bottom = 20;
              add(toolBar.getToolBar(), gridBagConstraints);

    }
    catch(Exception e)
    {
            e.printStackTrace();
    }



          }



  

    
    /**
     * Builds the whole form on a GridBagLayout. Column 0 holds description panes, column 1 the
     * box-number labels 100 to 135 with black line borders, and columns 2 to 5 the inputs, most
     * spanning all four. Rows run from 1 (first heading) to 43 (box 135); row 0 is left for the
     * toolbar. Every weight is 0, so the layout gives no spare space to any cell and the grid
     * keeps its preferred size. Headings and several descriptions are added after their rows'
     * fields, which only changes add order: GridBagLayout places by gridx and gridy.
     */
    public void initComponents() {
        setName("NUMACT_E1@JPanelE1_RegEstimaDirectaE1G");
        // String-valued client properties on the panel; this class never reads them back itself.
        this.putClientProperty("tamx","6");
        this.putClientProperty("tamy","44");
        this.putClientProperty("gestorlistener","true");
        this.putClientProperty("listalistener","false");
        this.putClientProperty("titulopagina","false");
        this.putClientProperty("indLabel","48");
        this.putClientProperty("indText","71");

        javax.swing.border.TitledBorder titledborder = new javax.swing.border.TitledBorder("");
        this.setBorder(titledborder);
        titledborder.setTitle("Actividades econ\u00f3micas realizadas y rendimientos obtenidos");

        // Layout is set before any add call, so every add below takes GridBagConstraints.
        this.setLayout(new GridBagLayout());
        java.awt.GridBagConstraints gridbagconstraints;

        // Row 3, column 0: description for box 101. It is made non-editable and non-focusable like
        // every description pane, so only inputs take focus.
        jTPtextpane30 = new JTextPane_raya();
		jTPtextpane30.setFormato(0,false,true);		
		jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Tipo de actividad/es realizada/s: clave indicativa");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 3;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane30, gridbagconstraints);

        // Label 101 in column 1, anchored east with a black line border. Every box-number label
        // below follows this pattern on its own row.
        jLBlabel14 = new javax.swing.JLabel("101");
        jLBlabel14.setName("label14");
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 3;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel14.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel14, gridbagconstraints);

        // Combo named TACT, the same key cambiaBotones reads and nueva sets on the motor. On row 3
        // it spans columns 2 to 5, anchored west.
        jCBTACT = new JComboBox();
        jCBTACT.setName("TACT");
        jCBTACT.addKeyListener(keyListenerCombo);
        jCBTACT.setToolTipText("Tipo de actividad/es realizada/s: clave indicativa");
        jCBTACT.getAccessibleContext().setAccessibleName("Tipo de actividad/es realizada/s: clave indicativa");
        jCBTACT.getAccessibleContext().setAccessibleDescription("Tipo de actividad/es realizada/s: clave indicativa");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 3;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jCBTACT, gridbagconstraints);

        // Row 4 holds the two column headings: Normal spans columns 1 and 2, and Simplificada
        // spans columns 3 to 5. Both are anchored east, above T103 and T104.
        jTPtextpane21 = new JTextPane_raya();
		jTPtextpane21.setFormato(0,false,false);
		jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("Normal");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 2;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 4;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane21, gridbagconstraints);

        // Simplificada starts at column 3 and spans three columns, so its east edge lines up with
        // T104 in column 5.
        jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Simplificada");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 3;
        gridbagconstraints.gridx = 3;
        gridbagconstraints.gridy = 4;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane2, gridbagconstraints);

        // Row 5, column 0: description shared by the two modality boxes 103 and 104.
        jTPtextpane28 = new JTextPane_raya();
		jTPtextpane28.setFormato(0,false,true);
		jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Modalidad aplicable del método de estimación directa");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 5;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane28, gridbagconstraints);

        // Label 103 in column 1 of row 5.
        jLBlabel21 = new javax.swing.JLabel("103");
        jLBlabel21.setName("label21");
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 5;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel21.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel21, gridbagconstraints);

        // Box 103, named T103, sized for two characters in column 2 under the Normal heading.
        jTFT103 = new javax.swing.JTextField("");
        jTFT103.setName("T103");
        jTFT103.setColumns(2);
        jTFT103.setToolTipText("Modalidad aplicable del método de estimación directa:  Normal");
        jTFT103.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa:  Normal");
        jTFT103.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa:  Normal");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 5;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT103, gridbagconstraints);

        // Label 104 in column 4 of row 5, so row 5 carries two label-and-field pairs side by side.
        jLBlabel20 = new javax.swing.JLabel("104");
        jLBlabel20.setName("label20");
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 4;
        gridbagconstraints.gridy = 5;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel20.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel20, gridbagconstraints);

        // Box 104, named T104, sized for two characters in column 5 under the Simplificada
        // heading.
        jTFT104 = new javax.swing.JTextField("");
        jTFT104.setName("T104");
        jTFT104.setColumns(2);
        jTFT104.setToolTipText("Modalidad aplicable del método de estimación directa: Simplificada");
        jTFT104.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa: Simplificada");
        jTFT104.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa: Simplificada");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 5;
        gridbagconstraints.gridy = 5;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT104, gridbagconstraints);

        // Row 6, column 0: description for the IAE group or heading, box 102.
        jTPtextpane31 = new JTextPane_raya();
		jTPtextpane31.setFormato(0,false,true);
		jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Grupo o epígrafe I.A.E.\n(de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 6;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane31, gridbagconstraints);

        // Launcher named IAE, five columns wide. It spans grid columns 2 and 3, anchored east,
        // with a top inset of 15 that matches its label.
        LV_IAE = new AEAT_LV_irpf(true);
        LV_IAE.setName("IAE");
        LV_IAE.setColumns(5);
        LV_IAE.setToolTipText("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        LV_IAE.getAccessibleContext().setAccessibleName("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        LV_IAE.getAccessibleContext().setAccessibleDescription("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 2;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 6;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        add(LV_IAE, gridbagconstraints);

        // Label 102 sits on row 6, below 103 and 104 on row 5, so box numbers are not in row order
        // here.
        jLBlabel15 = new javax.swing.JLabel("102");
        jLBlabel15.setName("label15");
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 6;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        jLBlabel15.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel15, gridbagconstraints);

        // Row 7, column 0: description for box 105, with 20 pixels of internal horizontal padding.
        jTPtextpane22 = new JTextPane_raya();
		jTPtextpane22.setFormato(0,false,true);		
		jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de \ncobros y pagos, consigne una 'X'");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 7;
        gridbagconstraints.ipadx = 20;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane22, gridbagconstraints);

        // Label 105 with a top inset of 15, aligned with its field rather than with the
        // description.
        jLBlabel22 = new javax.swing.JLabel("105");
        jLBlabel22.setName("label22");
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 7;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        jLBlabel22.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel22, gridbagconstraints);

        // Box 105, named T105, sized for two characters and taking the same top inset as its
        // label.
        jTFT105 = new javax.swing.JTextField("");
        jTFT105.setName("T105");
        jTFT105.setColumns(2);
        jTFT105.setToolTipText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una 'X'");
        jTFT105.getAccessibleContext().setAccessibleName("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una 'X'");
        jTFT105.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una 'X'");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 7;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        add(jTFT105, gridbagconstraints);

        // Row 10, first income row. Its heading goes on row 9 but is added near the end of this
        // method.
        jTPtextpane25 = new JTextPane_raya();
		jTPtextpane25.setFormato(0,false,true);
		jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Ingresos de explotación");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 10;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane25, gridbagconstraints);

        // Label 106 in column 1 of row 10.
        jLBlabel16 = new javax.swing.JLabel("106");
        jLBlabel16.setName("label16");
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 10;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel16.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel16, gridbagconstraints);

        // Box 106, named T106, twelve columns wide and spanning grid columns 2 to 5. Every amount
        // box below uses this width and span.
        jTFT106 = new javax.swing.JTextField("");
        jTFT106.setName("T106");
        jTFT106.setColumns(12);
        jTFT106.setToolTipText("Ingresos de explotación");
        jTFT106.getAccessibleContext().setAccessibleName("Ingresos de explotación");
        jTFT106.getAccessibleContext().setAccessibleDescription("Ingresos de explotación");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 10;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT106, gridbagconstraints);

        // Row 11: description for box 107.
        jTPtextpane26 = new JTextPane_raya();
		jTPtextpane26.setFormato(0,false,true);		
		jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Otros ingresos (incluidas subvenciones y otras transferencias)");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 11;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane26, gridbagconstraints);

        // Label 107 in column 1 of row 11.
        jLBlabel17 = new javax.swing.JLabel("107");
        jLBlabel17.setName("label17");
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 11;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel17.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel17, gridbagconstraints);

        // Box 107, named T107, on row 11.
        jTFT107 = new javax.swing.JTextField("");
        jTFT107.setName("T107");
        jTFT107.setColumns(12);
        jTFT107.setToolTipText("Otros ingresos (incluidas subvenciones y otras transferencias)");
        jTFT107.getAccessibleContext().setAccessibleName("Otros ingresos (incluidas subvenciones y otras transferencias)");
        jTFT107.getAccessibleContext().setAccessibleDescription("Otros ingresos (incluidas subvenciones y otras transferencias)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 11;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT107, gridbagconstraints);

        // Row 12: description for box 108, the last input before the income total.
        jTPtextpane29 = new JTextPane_raya();
		jTPtextpane29.setFormato(0,false,true);		
		jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Autoconsumo de bienes y servicios");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 12;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane29, gridbagconstraints);

        // Label 108 in column 1 of row 12.
        jLBlabel18 = new javax.swing.JLabel("108");
        jLBlabel18.setName("label18");
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 12;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel18.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel18, gridbagconstraints);

        // Box 108, named T108. From here Tab goes straight to 110, passing over the total 109.
        jTFT108 = new javax.swing.JTextField("");
        jTFT108.setName("T108");
        jTFT108.setColumns(12);
        jTFT108.setToolTipText("Autoconsumo de bienes y servicios");
        jTFT108.getAccessibleContext().setAccessibleName("Autoconsumo de bienes y servicios");
        jTFT108.getAccessibleContext().setAccessibleDescription("Autoconsumo de bienes y servicios");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 12;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT108, gridbagconstraints);

        // Label 109 on row 13. Its description is jTPtextpane69, added later on the same row. The
        // top inset of 10 separates the total from the three boxes above.
        jLBlabel19 = new javax.swing.JLabel("109");
        jLBlabel19.setName("label19");
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 13;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        jLBlabel19.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel19, gridbagconstraints);

        // Box 109, whose tooltip gives the formula 106 + 107 + 108. With 1000, 200 and 50 in those
        // boxes, the formula gives 1250.
        jTFT109 = new javax.swing.JTextField("");
        jTFT109.setName("T109");
        jTFT109.setColumns(12);
        jTFT109.setToolTipText("Total ingresos computables ( [106] + [107] + [108] )");
        jTFT109.getAccessibleContext().setAccessibleName("Total ingresos computables ( [106] + [107] + [108] )");
        jTFT109.getAccessibleContext().setAccessibleDescription("Total ingresos computables ( [106] + [107] + [108] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 13;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTFT109, gridbagconstraints);

        // Row 15, first expense row. The heading for the expense block is jTPtextpane63 on row 14,
        // added later.
        jTPtextpane32 = new JTextPane_raya();
		jTPtextpane32.setFormato(0,false,true);		
		jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Consumos de explotación");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 15;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane32, gridbagconstraints);

        // Label 110 in column 1 of row 15.
        jLBlabel23 = new javax.swing.JLabel("110");
        jLBlabel23.setName("label23");
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 15;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel23.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel23, gridbagconstraints);

        // Box 110, named T110, the first of fifteen expense boxes that share one help topic.
        jTFT110 = new javax.swing.JTextField("");
        jTFT110.setName("T110");
        jTFT110.setColumns(12);
        jTFT110.setToolTipText("Consumos de explotación");
        jTFT110.getAccessibleContext().setAccessibleName("Consumos de explotación");
        jTFT110.getAccessibleContext().setAccessibleDescription("Consumos de explotación");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 15;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT110, gridbagconstraints);

        // Row 16: description for box 111.
        jTPtextpane33 = new JTextPane_raya();
		jTPtextpane33.setFormato(0,false,true);		
		jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Sueldos y salarios");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 16;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane33, gridbagconstraints);

        // Label 111 in column 1 of row 16.
        jLBlabel24 = new javax.swing.JLabel("111");
        jLBlabel24.setName("label24");
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 16;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel24.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel24, gridbagconstraints);

        // Box 111, named T111, on row 16.
        jTFT111 = new javax.swing.JTextField("");
        jTFT111.setName("T111");
        jTFT111.setColumns(12);
        jTFT111.setToolTipText("Sueldos y salarios");
        jTFT111.getAccessibleContext().setAccessibleName("Sueldos y salarios");
        jTFT111.getAccessibleContext().setAccessibleDescription("Sueldos y salarios");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 16;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT111, gridbagconstraints);

        // Row 17: description for box 112.
        jTPtextpane34 = new JTextPane_raya();
		jTPtextpane34.setFormato(0,false,true);		
		jTPtextpane34.setName("textpane34");
        jTPtextpane34.setText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 17;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane34, gridbagconstraints);

        // Label 112 in column 1 of row 17.
        jLBlabel25 = new javax.swing.JLabel("112");
        jLBlabel25.setName("label25");
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 17;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel25.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel25, gridbagconstraints);

        // Box 112, named T112, on row 17.
        jTFT112 = new javax.swing.JTextField("");
        jTFT112.setName("T112");
        jTFT112.setColumns(12);
        jTFT112.setToolTipText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        jTFT112.getAccessibleContext().setAccessibleName("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        jTFT112.getAccessibleContext().setAccessibleDescription("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 17;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT112, gridbagconstraints);

        // Row 18: description for box 113.
        jTPtextpane35 = new JTextPane_raya();
		jTPtextpane35.setFormato(0,false,true);		
		jTPtextpane35.setName("textpane35");
        jTPtextpane35.setText("Otros gastos de personal");
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 18;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane35, gridbagconstraints);

        // Label 113 in column 1 of row 18.
        jLBlabel26 = new javax.swing.JLabel("113");
        jLBlabel26.setName("label26");
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 18;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel26.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel26, gridbagconstraints);

        // Box 113, named T113, on row 18.
        jTFT113 = new javax.swing.JTextField("");
        jTFT113.setName("T113");
        jTFT113.setColumns(12);
        jTFT113.setToolTipText("Otros gastos de personal");
        jTFT113.getAccessibleContext().setAccessibleName("Otros gastos de personal");
        jTFT113.getAccessibleContext().setAccessibleDescription("Otros gastos de personal");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 18;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT113, gridbagconstraints);

        // Row 19: description for box 114.
        jTPtextpane36 = new JTextPane_raya();
		jTPtextpane36.setFormato(0,false,true);		
		jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Arrendamientos y cánones");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);		
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 19;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane36, gridbagconstraints);

        // Label 114 in column 1 of row 19.
        jLBlabel34 = new javax.swing.JLabel("114");
        jLBlabel34.setName("label34");
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 19;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel34.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel34, gridbagconstraints);

        // Box 114, named T114, on row 19.
        jTFT114 = new javax.swing.JTextField("");
        jTFT114.setName("T114");
        jTFT114.setColumns(12);
        jTFT114.setToolTipText("Arrendamientos y cánones");
        jTFT114.getAccessibleContext().setAccessibleName("Arrendamientos y cánones");
        jTFT114.getAccessibleContext().setAccessibleDescription("Arrendamientos y cánones");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 19;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT114, gridbagconstraints);

        // Row 20: description for box 115.
        jTPtextpane37 = new JTextPane_raya();
		jTPtextpane37.setFormato(0,false,true);
		jTPtextpane37.setName("textpane37");
        jTPtextpane37.setText("Reparaciones y conservación");
        jTPtextpane37.setEditable(false);
        jTPtextpane37.setFocusCycleRoot(false);
        jTPtextpane37.setFocusable(false);
        jTPtextpane37.setRequestFocusEnabled(false);
        jTPtextpane37.setOpaque(false);
        jTPtextpane37.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 20;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane37, gridbagconstraints);

        // Label 115 in column 1 of row 20.
        jLBlabel33 = new javax.swing.JLabel("115");
        jLBlabel33.setName("label33");
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 20;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel33.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel33, gridbagconstraints);

        // Box 115, named T115, on row 20.
        jTFT115 = new javax.swing.JTextField("");
        jTFT115.setName("T115");
        jTFT115.setColumns(12);
        jTFT115.setToolTipText("Reparaciones y conservación");
        jTFT115.getAccessibleContext().setAccessibleName("Reparaciones y conservación");
        jTFT115.getAccessibleContext().setAccessibleDescription("Reparaciones y conservación");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 20;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT115, gridbagconstraints);

        // Row 21: description for box 116.
        jTPtextpane38 = new JTextPane_raya();
		jTPtextpane38.setFormato(0,false,true);
		jTPtextpane38.setName("textpane38");
        jTPtextpane38.setText("Servicios de profesionales independientes");
        jTPtextpane38.setEditable(false);		
        jTPtextpane38.setFocusCycleRoot(false);
        jTPtextpane38.setFocusable(false);
        jTPtextpane38.setRequestFocusEnabled(false);
        jTPtextpane38.setOpaque(false);
        jTPtextpane38.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 21;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane38, gridbagconstraints);

        // Label 116 in column 1 of row 21.
        jLBlabel32 = new javax.swing.JLabel("116");
        jLBlabel32.setName("label32");
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 21;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel32.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel32, gridbagconstraints);

        // Box 116, named T116, on row 21.
        jTFT116 = new javax.swing.JTextField("");
        jTFT116.setName("T116");
        jTFT116.setColumns(12);
        jTFT116.setToolTipText("Servicios de profesionales independientes");
        jTFT116.getAccessibleContext().setAccessibleName("Servicios de profesionales independientes");
        jTFT116.getAccessibleContext().setAccessibleDescription("Servicios de profesionales independientes");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 21;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT116, gridbagconstraints);

        // Label 117 and field T117 are added before their description, jTPtextpane40; all three
        // share row 22.
        jLBlabel31 = new javax.swing.JLabel("117");
        jLBlabel31.setName("label31");
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 22;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel31.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel31, gridbagconstraints);

        // Box 117, named T117. Its tooltip repeats the text of jTPtextpane40, added just below.
        jTFT117 = new javax.swing.JTextField("");
        jTFT117.setName("T117");
        jTFT117.setColumns(12);
        jTFT117.setToolTipText("Otros servicios exteriores");
        jTFT117.getAccessibleContext().setAccessibleName("Otros servicios exteriores");
        jTFT117.getAccessibleContext().setAccessibleDescription("Otros servicios exteriores");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 22;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT117, gridbagconstraints);

        // Row 22, column 0: description for box 117.
        jTPtextpane40 = new JTextPane_raya();
		jTPtextpane40.setFormato(0,false,true);
		jTPtextpane40.setName("textpane40");
        jTPtextpane40.setText("Otros servicios exteriores");
        jTPtextpane40.setEditable(false);
        jTPtextpane40.setFocusCycleRoot(false);
        jTPtextpane40.setFocusable(false);
        jTPtextpane40.setRequestFocusEnabled(false);
        jTPtextpane40.setOpaque(false);
        jTPtextpane40.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 22;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane40, gridbagconstraints);

        // Label 118 on row 23. It is added ahead of its description, jTPtextpane41, as on row 22.
        jLBlabel30 = new javax.swing.JLabel("118");
        jLBlabel30.setName("label30");
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 23;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel30.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel30, gridbagconstraints);

        // Box 118, named T118, on row 23.
        jTFT118 = new javax.swing.JTextField("");
        jTFT118.setName("T118");
        jTFT118.setColumns(12);
        jTFT118.setToolTipText("Tributos fiscalmente deducibles");
        jTFT118.getAccessibleContext().setAccessibleName("Tributos fiscalmente deducibles");
        jTFT118.getAccessibleContext().setAccessibleDescription("Tributos fiscalmente deducibles");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 23;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT118, gridbagconstraints);

        // Row 23, column 0: description for box 118.
        jTPtextpane41 = new JTextPane_raya();
		jTPtextpane41.setFormato(0,false,true);
		jTPtextpane41.setName("textpane41");
        jTPtextpane41.setText("Tributos fiscalmente deducibles");
        jTPtextpane41.setEditable(false);
		jTPtextpane41.setFocusCycleRoot(false);
        jTPtextpane41.setFocusable(false);
        jTPtextpane41.setRequestFocusEnabled(false);
        jTPtextpane41.setOpaque(false);
        jTPtextpane41.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 23;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane41, gridbagconstraints);

        // Label 119 on row 24, added ahead of its description jTPtextpane42.
        jLBlabel29 = new javax.swing.JLabel("119");
        jLBlabel29.setName("label29");
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 24;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel29.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel29, gridbagconstraints);

        // Box 119, named T119, on row 24.
        jTFT119 = new javax.swing.JTextField("");
        jTFT119.setName("T119");
        jTFT119.setColumns(12);
        jTFT119.setToolTipText("Gastos financieros");
        jTFT119.getAccessibleContext().setAccessibleName("Gastos financieros");
        jTFT119.getAccessibleContext().setAccessibleDescription("Gastos financieros");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 24;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT119, gridbagconstraints);

        // Row 24, column 0: description for box 119.
        jTPtextpane42 = new JTextPane_raya();
		jTPtextpane42.setFormato(0,false,true);
		jTPtextpane42.setName("textpane42");
        jTPtextpane42.setText("Gastos financieros");
        jTPtextpane42.setEditable(false);
        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 24;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane42, gridbagconstraints);

        // Label 120 on row 25, added ahead of its description jTPtextpane43.
        jLBlabel27 = new javax.swing.JLabel("120");
        jLBlabel27.setName("label27");
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 25;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel27.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel27, gridbagconstraints);

        // Box 120, named T120, on row 25.
        jTFT120 = new javax.swing.JTextField("");
        jTFT120.setName("T120");
        jTFT120.setColumns(12);
        jTFT120.setToolTipText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        jTFT120.getAccessibleContext().setAccessibleName("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        jTFT120.getAccessibleContext().setAccessibleDescription("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 25;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT120, gridbagconstraints);

        // Row 25, column 0: description for box 120.
        jTPtextpane43 = new JTextPane_raya();
		jTPtextpane43.setFormato(0,false,true);
		jTPtextpane43.setName("textpane43");
        jTPtextpane43.setText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        jTPtextpane43.setEditable(false);
        jTPtextpane43.setFocusCycleRoot(false);
        jTPtextpane43.setFocusable(false);
        jTPtextpane43.setRequestFocusEnabled(false);
        jTPtextpane43.setOpaque(false);
        jTPtextpane43.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 25;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane43, gridbagconstraints);

        // Label 121 on row 26. Its description, jTPtextpane70, is added at the very end of this
        // method and fills horizontally rather than both ways.
        jLBlabel28 = new javax.swing.JLabel("121");
        jLBlabel28.setName("label28");
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 26;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel28.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel28, gridbagconstraints);

        // Box 121, named T121, on row 26.
        jTFT121 = new javax.swing.JTextField("");
        jTFT121.setName("T121");
        jTFT121.setColumns(12);
        jTFT121.setToolTipText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        jTFT121.getAccessibleContext().setAccessibleName("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        jTFT121.getAccessibleContext().setAccessibleDescription("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 26;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT121, gridbagconstraints);

        // Row 27: description for box 122, with 20 pixels of internal horizontal padding like row
        // 7's description.
        jTPtextpane44 = new JTextPane_raya();
		jTPtextpane44.setFormato(0,false,true);
		jTPtextpane44.setName("textpane44");
        jTPtextpane44.setText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        jTPtextpane44.setEditable(false);
        jTPtextpane44.setFocusCycleRoot(false);
        jTPtextpane44.setFocusable(false);
        jTPtextpane44.setRequestFocusEnabled(false);
        jTPtextpane44.setOpaque(false);
        jTPtextpane44.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 27;
        gridbagconstraints.ipadx = 20;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane44, gridbagconstraints);

        // Label 122 in column 1 of row 27.
        jLBlabel35 = new javax.swing.JLabel("122");
        jLBlabel35.setName("label35");
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 27;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel35.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel35, gridbagconstraints);

        // Box 122, named T122, on row 27.
        jTFT122 = new javax.swing.JTextField("");
        jTFT122.setName("T122");
        jTFT122.setColumns(12);
        jTFT122.setToolTipText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        jTFT122.getAccessibleContext().setAccessibleName("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        jTFT122.getAccessibleContext().setAccessibleDescription("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 27;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT122, gridbagconstraints);

        // Row 28: description for box 123.
        jTPtextpane45 = new JTextPane_raya();
		jTPtextpane45.setFormato(0,false,true);
		jTPtextpane45.setName("textpane45");
        jTPtextpane45.setText("Incentivos de mecenazgo. Gastos en actividades de interés general");
        jTPtextpane45.setEditable(false);
        jTPtextpane45.setFocusCycleRoot(false);
        jTPtextpane45.setFocusable(false);
        jTPtextpane45.setRequestFocusEnabled(false);
        jTPtextpane45.setOpaque(false);
        jTPtextpane45.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 28;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane45, gridbagconstraints);

        // Label 123 in column 1 of row 28.
        jLBlabel36 = new javax.swing.JLabel("123");
        jLBlabel36.setName("label36");
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 28;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel36.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel36, gridbagconstraints);

        // Box 123, named T123, on row 28.
        jTFT123 = new javax.swing.JTextField("");
        jTFT123.setName("T123");
        jTFT123.setColumns(12);
        jTFT123.setToolTipText("Incentivos de mecenazgo. Gastos en actividades de interés general");
        jTFT123.getAccessibleContext().setAccessibleName("Incentivos de mecenazgo. Gastos en actividades de interés general");
        jTFT123.getAccessibleContext().setAccessibleDescription("Incentivos de mecenazgo. Gastos en actividades de interés general");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 28;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT123, gridbagconstraints);

        // Row 29: description for box 124, the last of the fifteen expense boxes.
        jTPtextpane47 = new JTextPane_raya();
		jTPtextpane47.setFormato(0,false,true);
		jTPtextpane47.setName("textpane47");
        jTPtextpane47.setText("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        jTPtextpane47.setEditable(false);
        jTPtextpane47.setFocusCycleRoot(false);
        jTPtextpane47.setFocusable(false);
        jTPtextpane47.setRequestFocusEnabled(false);
        jTPtextpane47.setOpaque(false);
        jTPtextpane47.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 29;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane47, gridbagconstraints);

        // Label 124 in column 1 of row 29.
        jLBlabel37 = new javax.swing.JLabel("124");
        jLBlabel37.setName("label37");
        jLBlabel37.setFocusCycleRoot(false);
        jLBlabel37.setFocusable(false);
        jLBlabel37.setRequestFocusEnabled(false);
        jLBlabel37.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 29;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel37.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel37, gridbagconstraints);

        // Box 124, named T124. From here Tab goes to 126, passing over the sum 125.
        jTFT124 = new javax.swing.JTextField("");
        jTFT124.setName("T124");
        jTFT124.setColumns(12);
        jTFT124.setToolTipText("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        jTFT124.getAccessibleContext().setAccessibleName("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        jTFT124.getAccessibleContext().setAccessibleDescription("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 29;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT124, gridbagconstraints);

        // Label 125 on row 30 with a top inset of 10. Its description is jTPtextpane60, added
        // later on the same row.
        jLBlabel38 = new javax.swing.JLabel("125");
        jLBlabel38.setName("label38");
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 30;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        jLBlabel38.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel38, gridbagconstraints);

        // Box 125, whose tooltip gives the sum of boxes 110 to 124, all fifteen expense boxes. For
        // example, 300 in 110 and 100 in 111, with the rest empty, sum to 400.
        jTFT125 = new javax.swing.JTextField("");
        jTFT125.setName("T125");
        jTFT125.setColumns(12);
        jTFT125.setToolTipText("Suma ( [110] a [124] )");
        jTFT125.getAccessibleContext().setAccessibleName("Suma ( [110] a [124] )");
        jTFT125.getAccessibleContext().setAccessibleDescription("Suma ( [110] a [124] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 30;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTFT125, gridbagconstraints);

        // Row 32: description for box 126, indented 20 pixels under the normal-modality heading
        // jTPtextpane62 on row 31.
        jTPtextpane48 = new JTextPane_raya();
		jTPtextpane48.setFormato(0,false,true);
		jTPtextpane48.setName("textpane48");
        jTPtextpane48.setText("Provisiones fiscalmente deducibles");
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 32;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane48, gridbagconstraints);

        // Label 126 in column 1 of row 32.
        jLBlabel39 = new javax.swing.JLabel("126");
        jLBlabel39.setName("label39");
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 32;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel39.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel39, gridbagconstraints);

        // Box 126, named T126. It shares its help topic with the modality boxes 103 and 104.
        jTFT126 = new javax.swing.JTextField("");
        jTFT126.setName("T126");
        jTFT126.setColumns(12);
        jTFT126.setToolTipText("Provisiones fiscalmente deducibles");
        jTFT126.getAccessibleContext().setAccessibleName("Provisiones fiscalmente deducibles");
        jTFT126.getAccessibleContext().setAccessibleDescription("Provisiones fiscalmente deducibles");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 32;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT126, gridbagconstraints);

        // Label 127 on row 33. Its description is jTPtextpane64, indented 20 pixels and added
        // later.
        jLBlabel40 = new javax.swing.JLabel("127");
        jLBlabel40.setName("label40");
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 33;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel40.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel40, gridbagconstraints);

        // Box 127, whose tooltip gives 125 + 126. With 400 and 50 in those boxes, the formula
        // gives 450.
        jTFT127 = new javax.swing.JTextField("");
        jTFT127.setName("T127");
        jTFT127.setColumns(12);
        jTFT127.setToolTipText("Total gastos deducibles ( [125] + [126] )");
        jTFT127.getAccessibleContext().setAccessibleName("Total gastos deducibles ( [125] + [126] )");
        jTFT127.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ( [125] + [126] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 33;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT127, gridbagconstraints);

        // Row 35: description for box 128, indented 20 pixels under the simplified-modality
        // heading jTPtextpane65 on row 34.
        jTPtextpane50 = new JTextPane_raya();
		jTPtextpane50.setFormato(0,false,true);
		jTPtextpane50.setName("textpane50");
        jTPtextpane50.setText("Diferencia ( [109] - [125] )");
        jTPtextpane50.setEditable(false);
        jTPtextpane50.setFocusCycleRoot(false);
        jTPtextpane50.setFocusable(false);
        jTPtextpane50.setRequestFocusEnabled(false);
        jTPtextpane50.setOpaque(false);
        jTPtextpane50.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 35;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane50, gridbagconstraints);

        // Label 128 in column 1 of row 35.
        jLBlabel42 = new javax.swing.JLabel("128");
        jLBlabel42.setName("label42");
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 35;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel42.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel42, gridbagconstraints);

        // Box 128, whose tooltip gives 109 - 125. With 1250 and 400 in those boxes, the formula
        // gives 850.
        jTFT128 = new javax.swing.JTextField("");
        jTFT128.setName("T128");
        jTFT128.setColumns(12);
        jTFT128.setToolTipText("Diferencia ( [109] - [125] )");
        jTFT128.getAccessibleContext().setAccessibleName("Diferencia ( [109] - [125] )");
        jTFT128.getAccessibleContext().setAccessibleDescription("Diferencia ( [109] - [125] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 35;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT128, gridbagconstraints);

        // Row 36: description for box 129, indented 20 pixels like the other simplified-modality
        // rows.
        jTPtextpane23 = new JTextPane_raya();
		jTPtextpane23.setFormato(0,false,true);
		jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Conjunto de provisiones deducibles y gastos de dificil justificación");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 36;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane23, gridbagconstraints);

        // Label 129 in column 1 of row 36.
        jLBlabel41 = new javax.swing.JLabel("129");
        jLBlabel41.setName("label41");
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 36;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel41.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel41, gridbagconstraints);

        // Box 129, named T129, on row 36.
        jTFT129 = new javax.swing.JTextField("");
        jTFT129.setName("T129");
        jTFT129.setColumns(12);
        jTFT129.setToolTipText("Conjunto de provisiones deducibles y gastos de dificil justificación");
        jTFT129.getAccessibleContext().setAccessibleName("Conjunto de provisiones deducibles y gastos de dificil justificación");
        jTFT129.getAccessibleContext().setAccessibleDescription("Conjunto de provisiones deducibles y gastos de dificil justificación");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 36;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT129, gridbagconstraints);

        // Label 130 on row 37. Its description is jTPtextpane68, indented 20 pixels and added
        // later.
        jLBlabel43 = new javax.swing.JLabel("130");
        jLBlabel43.setName("label43");
        jLBlabel43.setFocusCycleRoot(false);
        jLBlabel43.setFocusable(false);
        jLBlabel43.setRequestFocusEnabled(false);
        jLBlabel43.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 37;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel43.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel43, gridbagconstraints);

        // Box 130, whose tooltip gives 125 + 129. It carries the same wording as box 127 but a
        // different second operand.
        jTFT130 = new javax.swing.JTextField("");
        jTFT130.setName("T130");
        jTFT130.setColumns(12);
        jTFT130.setToolTipText("Total gastos deducibles ( [125] + [129] )");
        jTFT130.getAccessibleContext().setAccessibleName("Total gastos deducibles ( [125] + [129] )");
        jTFT130.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ( [125] + [129] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 37;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT130, gridbagconstraints);

        // Label 131 on row 39, below the net-yield heading jTPtextpane66 on row 38. Its
        // description is jTPtextpane61.
        jLBlabel46 = new javax.swing.JLabel("131");
        jLBlabel46.setName("label46");
        jLBlabel46.setFocusCycleRoot(false);
        jLBlabel46.setFocusable(false);
        jLBlabel46.setRequestFocusEnabled(false);
        jLBlabel46.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 39;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel46.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel46, gridbagconstraints);

        // Box 131, whose tooltip offers two formulas: 109 - 127 or 109 - 130. With 1250 in 109 and
        // 450 in 127, the first gives 800.
        jTFT131 = new javax.swing.JTextField("");
        jTFT131.setName("T131");
        jTFT131.setColumns(12);
        jTFT131.setToolTipText("Rendimiento neto ( [109] - [127] ó [109] - [130] )");
        jTFT131.getAccessibleContext().setAccessibleName("Rendimiento neto ( [109] - [127] ó [109] - [130] )");
        jTFT131.getAccessibleContext().setAccessibleDescription("Rendimiento neto ( [109] - [127] ó [109] - [130] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 39;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFT131, gridbagconstraints);

        // Row 40: description for box 132. Only its label and field take a top inset of 15; the
        // description does not.
        jTPtextpane53 = new JTextPane_raya();
		jTPtextpane53.setFormato(0,false,true);
		jTPtextpane53.setName("textpane53");
        jTPtextpane53.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma\nnotoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        jTPtextpane53.setEditable(false);
        jTPtextpane53.setFocusCycleRoot(false);
        jTPtextpane53.setFocusable(false);
        jTPtextpane53.setRequestFocusEnabled(false);
        jTPtextpane53.setOpaque(false);
        jTPtextpane53.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 40;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane53, gridbagconstraints);

        // Label 132 in column 1 of row 40, with a top inset of 15.
        jLBlabel44 = new javax.swing.JLabel("132");
        jLBlabel44.setName("label44");
        jLBlabel44.setFocusCycleRoot(false);
        jLBlabel44.setFocusable(false);
        jLBlabel44.setRequestFocusEnabled(false);
        jLBlabel44.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 40;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        jLBlabel44.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel44, gridbagconstraints);

        // Box 132, named T132. In the tab ring it follows 126 directly.
        jTFT132 = new javax.swing.JTextField("");
        jTFT132.setName("T132");
        jTFT132.setColumns(12);
        jTFT132.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        jTFT132.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        jTFT132.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 40;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        add(jTFT132, gridbagconstraints);

        // Row 41: description for box 133, indented 20 pixels with a top inset of 10.
        jTPtextpane55 = new JTextPane_raya();
		jTPtextpane55.setFormato(0,false,true);
		jTPtextpane55.setName("textpane55");
        jTPtextpane55.setText("Diferencia ( [131] - [132] )");
        jTPtextpane55.setEditable(false);
        jTPtextpane55.setFocusCycleRoot(false);
        jTPtextpane55.setFocusable(false);
        jTPtextpane55.setRequestFocusEnabled(false);
        jTPtextpane55.setOpaque(false);
        jTPtextpane55.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 41;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane55, gridbagconstraints);

        // Label 133 in column 1 of row 41.
        jLBlabel11 = new javax.swing.JLabel("133");
        jLBlabel11.setName("label11");
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 41;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        jLBlabel11.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel11, gridbagconstraints);

        // Box 133, whose tooltip gives 131 - 132. With 800 and 0 in those boxes, the formula gives
        // 800.
        jTFT133 = new javax.swing.JTextField("");
        jTFT133.setName("T133");
        jTFT133.setColumns(12);
        jTFT133.setToolTipText("Diferencia ( [131] - [132] )");
        jTFT133.getAccessibleContext().setAccessibleName("Diferencia ( [131] - [132] )");
        jTFT133.getAccessibleContext().setAccessibleDescription("Diferencia ( [131] - [132] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 41;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTFT133, gridbagconstraints);

        // Row 42: description for box 134.
        jTPtextpane24 = new JTextPane_raya();
		jTPtextpane24.setFormato(0,false,true);
		jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Rendimientos acogidos al régimen especial  \"33ª Copa del América\"\nReducción (disposición adicional séptima de la Ley 41/2007)");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 42;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane24, gridbagconstraints);

        // Label 134 in column 1 of row 42, with a top inset of 15.
        jLBlabel45 = new javax.swing.JLabel("134");
        jLBlabel45.setName("label45");
        jLBlabel45.setFocusCycleRoot(false);
        jLBlabel45.setFocusable(false);
        jLBlabel45.setRequestFocusEnabled(false);
        jLBlabel45.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 42;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        jLBlabel45.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel45, gridbagconstraints);

        // Box 134, named T134, on row 42. It has a help topic of its own.
        jTFT134 = new javax.swing.JTextField("");
        jTFT134.setName("T134");
        jTFT134.setColumns(12);
        jTFT134.setToolTipText("Rendimientos acogidos al régimen especial \"33ª Copa del América\" Reducción (disposición adicional séptima de la Ley 41/2007)");
        jTFT134.getAccessibleContext().setAccessibleName("Rendimientos acogidos al régimen especial \"33ª Copa del América\" Reducción (disposición adicional séptima de la Ley 41/2007)");
        jTFT134.getAccessibleContext().setAccessibleDescription("Rendimientos acogidos al régimen especial \"33ª Copa del América\" Reducción (disposición adicional séptima de la Ley 41/2007)");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 42;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 15;
        add(jTFT134, gridbagconstraints);

        // Label 135 on row 43, the last row. Its description is jTPtextpane67, added later.
        jLBlabel12 = new javax.swing.JLabel("135");
        jLBlabel12.setName("label12");
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 43;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        jLBlabel12.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel12, gridbagconstraints);

        // Box 135, whose tooltip gives 133 - 134. With 800 and 100 in those boxes, the formula
        // gives 700.
        jTFT135 = new javax.swing.JTextField("");
        jTFT135.setName("T135");
        jTFT135.setColumns(12);
        jTFT135.setToolTipText("Rendimiento neto reducido ( [133] - [134] )");
        jTFT135.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [133] - [134] )");
        jTFT135.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [133] - [134] )");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 43;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTFT135, gridbagconstraints);

        // Row 1 heading. Its format arguments (3, true, false) differ from the description panes'
        // (0, false, true), and it fills only horizontally.
        jTPtextpane56 = new JTextPane_raya();
		jTPtextpane56.setFormato(3,true,false);
		jTPtextpane56.setName("textpane56");
        jTPtextpane56.setText("Actividades realizadas");
        jTPtextpane56.setEditable(false);
        jTPtextpane56.setFocusCycleRoot(false);
        jTPtextpane56.setFocusable(false);
        jTPtextpane56.setRequestFocusEnabled(false);
        jTPtextpane56.setOpaque(false);
        jTPtextpane56.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane56, gridbagconstraints);

        // Row 2, column 0: description for box 100.
        jTPtextpane57 = new JTextPane_raya();
		jTPtextpane57.setFormato(0,false,true);
		jTPtextpane57.setName("textpane57");
        jTPtextpane57.setText("Contribuyente que realiza la/s actividad/es");
        jTPtextpane57.setEditable(false);
        jTPtextpane57.setFocusCycleRoot(false);
        jTPtextpane57.setFocusable(false);
        jTPtextpane57.setRequestFocusEnabled(false);
        jTPtextpane57.setOpaque(false);
        jTPtextpane57.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 2;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane57, gridbagconstraints);

        // Label 100 in column 1 of row 2, above the combo's label 101.
        jLBlabel47 = new javax.swing.JLabel("100");
        jLBlabel47.setName("label47");
        jLBlabel47.setFocusCycleRoot(false);
        jLBlabel47.setFocusable(false);
        jLBlabel47.setRequestFocusEnabled(false);
        jLBlabel47.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 1;
        gridbagconstraints.gridy = 2;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        jLBlabel47.setBorder(new javax.swing.border.LineBorder(Color.black));
        add(jLBlabel47, gridbagconstraints);

        // Box 100, named TIT_E1, twelve columns wide. It is not in the tab ring, so it is reached
        // only by mouse or an explicit focus request.
        jTFTIT_E1 = new javax.swing.JTextField("");
        jTFTIT_E1.setName("TIT_E1");
        jTFTIT_E1.setColumns(12);
        jTFTIT_E1.setToolTipText("Contribuyente que realiza la/s actividad/es");
        jTFTIT_E1.getAccessibleContext().setAccessibleName("Contribuyente que realiza la/s actividad/es");
        jTFTIT_E1.getAccessibleContext().setAccessibleDescription("Contribuyente que realiza la/s actividad/es");
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.NONE;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 4;
        gridbagconstraints.gridx = 2;
        gridbagconstraints.gridy = 2;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTFTIT_E1, gridbagconstraints);

        // Row 9 heading for the income block, spanning all six columns with a top inset of 10.
        jTPtextpane58 = new JTextPane_raya();
		jTPtextpane58.setFormato(3,true,false);
		jTPtextpane58.setName("textpane58");
        jTPtextpane58.setText("Ingresos íntegros");
        jTPtextpane58.setEditable(false);
        jTPtextpane58.setFocusCycleRoot(false);
        jTPtextpane58.setFocusable(false);
        jTPtextpane58.setRequestFocusEnabled(false);
        jTPtextpane58.setOpaque(false);
        jTPtextpane58.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 9;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane58, gridbagconstraints);

        // Row 8: two-segment note spanning all six columns, directly under box 105 on row 7.
        jTPtextpane59 = new AEAT_JTextPane("textpane59", 2);
		jTPtextpane59.setText(0,"Atención:");
		jTPtextpane59.setFormato(0,3,false,false);
		jTPtextpane59.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
		jTPtextpane59.setFormato(1,0,false,false);
        jTPtextpane59.setFocusCycleRoot(false);
        jTPtextpane59.setFocusable(false);
        jTPtextpane59.setRequestFocusEnabled(false);
        jTPtextpane59.setOpaque(false);		
        jTPtextpane59.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 8;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane59, gridbagconstraints);

        // Row 30, column 0: description for box 125, with the heading word in segment 0 and the
        // formula in segment 1.
        jTPtextpane60 = new AEAT_JTextPane("textpane60", 2);
		jTPtextpane60.setText(0,"Suma");
		jTPtextpane60.setFormato(0,3,false,false);
		jTPtextpane60.setText(1,"( [110] a [124] )");
		jTPtextpane60.setFormato(1,0,false,true);
        jTPtextpane60.setFocusCycleRoot(false);
        jTPtextpane60.setFocusable(false);
        jTPtextpane60.setRequestFocusEnabled(false);
        jTPtextpane60.setOpaque(false);		
        jTPtextpane60.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 30;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane60, gridbagconstraints);

        // Row 39, column 0: description for box 131, in two segments.
        jTPtextpane61 = new AEAT_JTextPane("textpane61", 2);
		jTPtextpane61.setText(0,"Rendimiento neto");
		jTPtextpane61.setFormato(0,3,false,false);
		jTPtextpane61.setText(1,"( [109] - [127]  ó  [109] - [130] )");
		jTPtextpane61.setFormato(1,0,false,true);
        jTPtextpane61.setFocusCycleRoot(false);
        jTPtextpane61.setFocusable(false);
        jTPtextpane61.setRequestFocusEnabled(false);
        jTPtextpane61.setOpaque(false);		
        jTPtextpane61.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 39;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane61, gridbagconstraints);

        // Row 31 heading for the normal-modality rows 32 and 33, spanning six columns.
        jTPtextpane62 = new JTextPane_raya();
		jTPtextpane62.setFormato(3,false,false);
		jTPtextpane62.setName("textpane62");
        jTPtextpane62.setText("Actividades en estimación directa (modalidad normal):");
        jTPtextpane62.setEditable(false);		
        jTPtextpane62.setFocusCycleRoot(false);
        jTPtextpane62.setFocusable(false);
        jTPtextpane62.setRequestFocusEnabled(false);
        jTPtextpane62.setOpaque(false);
        jTPtextpane62.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 31;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane62, gridbagconstraints);

        // Row 14 heading for the expense rows 15 to 30, spanning six columns.
        jTPtextpane63 = new JTextPane_raya();
		jTPtextpane63.setFormato(3,true,false);
		jTPtextpane63.setName("textpane63");
        jTPtextpane63.setText("Gastos fiscalmente deducibles");
        jTPtextpane63.setEditable(false);
        jTPtextpane63.setFocusCycleRoot(false);
        jTPtextpane63.setFocusable(false);
        jTPtextpane63.setRequestFocusEnabled(false);
        jTPtextpane63.setOpaque(false);
        jTPtextpane63.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 14;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane63, gridbagconstraints);

        // Row 33, column 0: description for box 127, indented 20 pixels to match row 32.
        jTPtextpane64 = new AEAT_JTextPane("textpane64", 2);
		jTPtextpane64.setText(0,"Total gastos deducibles");
		jTPtextpane64.setFormato(0,3,false,false);
		jTPtextpane64.setText(1,"( [125] + [126] )");
		jTPtextpane64.setFormato(1,0,false,true);
        jTPtextpane64.setFocusCycleRoot(false);
        jTPtextpane64.setFocusable(false);
        jTPtextpane64.setRequestFocusEnabled(false);
        jTPtextpane64.setOpaque(false);		
        jTPtextpane64.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 33;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane64, gridbagconstraints);

        // Row 34 heading for the simplified-modality rows 35 to 37, spanning six columns.
        jTPtextpane65 = new JTextPane_raya();
		jTPtextpane65.setFormato(3,false,false);
		jTPtextpane65.setName("textpane65");
        jTPtextpane65.setText("Actividades en estimación directa (modalidad simplificada):");
        jTPtextpane65.setEditable(false);		
        jTPtextpane65.setFocusCycleRoot(false);
        jTPtextpane65.setFocusable(false);
        jTPtextpane65.setRequestFocusEnabled(false);
        jTPtextpane65.setOpaque(false);
        jTPtextpane65.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 34;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane65, gridbagconstraints);

        // Row 38 heading for the net-yield rows 39 to 43, spanning six columns.
        jTPtextpane66 = new JTextPane_raya();
		jTPtextpane66.setFormato(3,true,false);
		jTPtextpane66.setName("textpane66");
        jTPtextpane66.setText("Rendimiento neto y rendimiento neto total");
        jTPtextpane66.setEditable(false);
        jTPtextpane66.setFocusCycleRoot(false);
        jTPtextpane66.setFocusable(false);
        jTPtextpane66.setRequestFocusEnabled(false);
        jTPtextpane66.setOpaque(false);
        jTPtextpane66.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 6;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 38;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane66, gridbagconstraints);

        // Row 43, column 0: description for box 135.
        jTPtextpane67 = new AEAT_JTextPane("textpane67", 2);
		jTPtextpane67.setText(0,"Rendimiento neto reducido");
		jTPtextpane67.setFormato(0,3,false,false);
		jTPtextpane67.setText(1,"( [133] - [134] )");
		jTPtextpane67.setFormato(1,0,false,true);
        jTPtextpane67.setFocusCycleRoot(false);
        jTPtextpane67.setFocusable(false);
        jTPtextpane67.setRequestFocusEnabled(false);
        jTPtextpane67.setOpaque(false);		
        jTPtextpane67.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 43;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane67, gridbagconstraints);

        // Row 37, column 0: description for box 130, indented 20 pixels to match rows 35 and 36.
        jTPtextpane68 = new AEAT_JTextPane("textpane68", 2);
		jTPtextpane68.setText(0,"Total gastos deducibles");
		jTPtextpane68.setFormato(0,3,false,false);
		jTPtextpane68.setText(1,"( [125] + [129] )");
		jTPtextpane68.setFormato(1,0,false,true);
        jTPtextpane68.setFocusCycleRoot(false);
        jTPtextpane68.setFocusable(false);
        jTPtextpane68.setRequestFocusEnabled(false);
        jTPtextpane68.setOpaque(false);		
        jTPtextpane68.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 37;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 20;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane68, gridbagconstraints);

        // Row 13, column 0: description for box 109. It shares the top inset of 10 with label 109
        // and its field.
        jTPtextpane69 = new AEAT_JTextPane("textpane69", 2);
		jTPtextpane69.setText(0,"Total ingresos computables");
		jTPtextpane69.setFormato(0,3,false,false);
		jTPtextpane69.setText(1,"( [106] + [107] + [108] )");
		jTPtextpane69.setFormato(1,0,false,true);
        jTPtextpane69.setFocusCycleRoot(false);
        jTPtextpane69.setFocusable(false);
        jTPtextpane69.setRequestFocusEnabled(false);
        jTPtextpane69.setOpaque(false);		
        jTPtextpane69.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 13;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 10;
        add(jTPtextpane69, gridbagconstraints);

        // Row 26, column 0: description for box 121.
        jTPtextpane70 = new JTextPane_raya();
		jTPtextpane70.setFormato(0,false,true);
		jTPtextpane70.setName("textpane70");
        jTPtextpane70.setText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        jTPtextpane70.setEditable(false);
        jTPtextpane70.setFocusCycleRoot(false);
        jTPtextpane70.setFocusable(false);
        jTPtextpane70.setRequestFocusEnabled(false);
        jTPtextpane70.setOpaque(false);
        jTPtextpane70.setVerifyInputWhenFocusTarget(false);
        gridbagconstraints = new java.awt.GridBagConstraints();
        gridbagconstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridbagconstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 26;
        gridbagconstraints.ipadx = 0;
        gridbagconstraints.ipady = 0;
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets.bottom = 0;
        gridbagconstraints.insets.left = 0;
        gridbagconstraints.insets.right = 0;
        gridbagconstraints.insets.top = 0;
        add(jTPtextpane70, gridbagconstraints);

    }

    /**
     * Reports the gestor's error flag; the panel keeps no error state of its own.
     */
    @Override
    public boolean getError()
    {
         return m_gComponentes.getError();
    }

    /**
     * Asks the gestor whether the bound data has content and caches the answer in tieneDatos.
     * cargar calls this after every load so the cached value follows the displayed record.
     */
    @Override
    public boolean tieneContenido() {
     tieneDatos = m_gComponentes.tieneContenido();
     return tieneDatos;
    }
    
}
