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

/**
 *
 * Panel de IRPF
 */

public class JPanelE1_RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor
{
  /** Auto UID de serializaci&oacute;n */
  static final long serialVersionUID = 0;

  private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E1REGESTDIR/DATO"); // el contenedor
  AccesoModulos acceso = new AccesoModulos();
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

  /* variables globales */
  public double old_idiae;
  public static int maximo=6;
  public static String K_ruta;
  static String K_sold;
  static double K_dold;
  static int K_cual;
  static boolean K_DesdeTeclado;



  private JAEAT_ToolBar toolBar;
  private KeyAdapter keyListenerCombo;

  private JTextPane_raya jTPtextpane30;
  private JLabel jLBlabel14;
  private JComboBox jCBTACT;
  private JTextPane_raya jTPtextpane21;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane28;
  private JLabel jLBlabel21;
  private JTextField jTFT103;
  private JLabel jLBlabel20;
  private JTextField jTFT104;
  private JTextPane_raya jTPtextpane31;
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
  private JTextField jTFTIT_E1;
  private JTextPane_raya jTPtextpane58;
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

  public JPanelE1_RegEstimaDirectaE1G()
  {

    initComponents();
    try
    {

      // The toolbar must exist before cargar() or cambiaBotones() use toolBar.contadorRegistros.
      initResComponents();//recursos de cadenas
      // Nulled so RellenaCombo creates and opens a fresh connection. An instance that already
      // exists is assumed not to be connected.
      m_accesoLocal = null;
      RellenaCombo();    // llena el combo con las actividades de la tabla de AE

      establecerFocos(); // establece el orden de los focos cuando se pulsa el tabulador

      setSize(874,358);
      m_gComponentes.contenedor( this);   // se asigna al contenedor de componentes
      // Limits the table to maximo records, which is 6 by default. The static field is shared by
      // every instance of this panel.
      m_gComponentes.setMaximo(maximo, true); //establecemos el n&uacute;mero m&aacute;ximo de elementos en la tabla
      acceso.Conectar();
      establecerAyuda();

    }
    catch(Exception e)
    {

        AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }




    AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorBK,Irpf2009.m_ColorBkOscuro);


  }

  public String raiz()
  {
    return m_gComponentes.raiz();
  }

   /**
    * Fills the activity combo only once, when it is still empty. It opens its own local connection
    * only if m_accesoLocal is null, which the constructor forces, and closes that connection when
    * done.
    */
   public void RellenaCombo()
  {
     String desc="";
     String clave="";
     boolean conectado=false;
     int tam=jCBTACT.getItemCount();
     if (tam==0)
     {
         if (m_accesoLocal==null)
         {
            m_accesoLocal = new AccesoDatLocal();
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
                    // The rows come from table CLAVESAE ordered by DESCRIPCION. A failure while
                    // reading keeps the entries added so far.
                    ResultSet resultSet = m_accesoLocal.DameTabla("CLAVESAE","","DESCRIPCION");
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
            if (conectado) m_accesoLocal.Desconectar();
     }
  }


  /*Este m&eacute;todo nos ayudar&aacute; a establecer todos los textos de ayuda*/
  public void establecerAyuda()
  {
      try
      {

      jTFTIT_E1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));
      jCBTACT.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));
      LV_IAE.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("actividadesrealizadasytitularidad"));

      jTFT103.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
      jTFT104.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

      jTFT105.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("imputacintemporal"));
      jTFT106.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT107.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT108.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));
      jTFT109.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("ingresosntegrosart281leyart103leyisociedades"));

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

      jTFT126.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));

      jTFT132.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindel40por100art32ley"));

      jTFT134.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindelosrendimientosacogidosalrgimenespecial33copaamricadasptimaley412007"));
      //establecemos las claves del toltip por si hay texto que mostrar
      AEAT_Herramientas.initHelp(this);
      }
      catch(Exception e)
      {
        AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
      }
  }//fin de establecerAyuda()

  /**
   * Only the help topics need refreshing when the language changes.
   */
  public void traducirPanel()
  {
      establecerAyuda();
  }

  public boolean cargar()
  {
      boolean resultado =false;
      // The key listener is kept in a local variable and the field is nulled while the engine
      // loads values into the fields. Setting the combo programmatically then cannot fire the
      // listener as if the user had typed. Both are restored afterwards, in the same order.
      jCBTACT.removeKeyListener(keyListenerCombo );
      KeyAdapter kl= keyListenerCombo;
      keyListenerCombo=null;

      resultado =m_gComponentes.cargar();

      // The record counter text is refreshed from the toolbar after each load, so it matches the
      // position the engine now holds.
      toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
      tieneContenido();//actualizar el contador
      keyListenerCombo=kl;

      jCBTACT.addKeyListener(keyListenerCombo);
      return resultado;
  }


  public boolean irA(int pos)
  {
      // irA() on success calls cargar(), which removes and re-adds the listener itself. The
      // listener ends up attached again once the method returns.
      jCBTACT.removeKeyListener(keyListenerCombo  );
      boolean resultado =m_gComponentes.irA(pos);
      //si podemos ir a esa posicion la cargamos,
      //y volvemos a activar el key listener
      if (resultado==true)
      {
          cargar();

      }
      else
      {
          cambiaBotones();
      }


      jCBTACT.addKeyListener(keyListenerCombo);
      return resultado ;
  }

  public boolean primera()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );
      int pos =m_gComponentes.primera();
      jCBTACT.addKeyListener(keyListenerCombo);

      // The component manager returns -1 when there is no record to move to.
      if (pos!=-1) return true;
      else return false;

  }

  public boolean ultima()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );
      int pos =m_gComponentes.ultima();
      jCBTACT.addKeyListener(keyListenerCombo);

      if (pos!=-1) return true;
      else return false;
  }

  public void setInitialFocus()
  {
      jTFT103.requestFocus();
      cambiaBotones();
  }
  /**
   * Unlike irA(), moving backward or forward does not reload through cargar(). Only the combo
   * state is refreshed.
   */
  public boolean  retroceder()
  {
       boolean resultado=false;
       jCBTACT.removeKeyListener(keyListenerCombo);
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

  public boolean borrar()
  {
      boolean resuelto=false;
      jCBTACT.removeKeyListener( this.keyListenerCombo);
      KeyAdapter kl= keyListenerCombo;
      keyListenerCombo=null;

      // Without a root pane there is no frame to own the confirmation dialog, so nothing is
      // deleted and false is returned.
      if (getRootPane() != null)
      {
          // The parent is cast to JFrame, so the panel must sit directly in a frame's root pane or
          // this throws ClassCastException.
          JFrame parent=(JFrame)getRootPane().getParent();
          JMensajes cuadro = new JMensajes(parent,Aplicacion.m_resource);
          cuadro.setModal(true);
          int res=cuadro.Mensaje( Aplicacion.m_resource.getString("dec.borraracti"),"/com/selbezo/aplicacion/images/admiracion.png","",true);
          if ( res ==  JMensajes.Iaceptar )
          {
              Declarantes cualDeclaracion=null;
              try{cualDeclaracion=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
              // The E1 index of the current record is read before deleting, because once borrar()
              // runs the engine points at another record and the value is gone. The parse throws
              // if the item holds no number.
              IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);
              int indiceActual =Integer.parseInt(motorE2.obtenerPartidaString("INDICE_E1").toString());
              resuelto=m_gComponentes.borrar();
              String posicion=""+m_gComponentes.posicion();
              if (Irpf2009.bConjunta)
              {
                  // In a joint return the same activity also lives in the family-unit declaration.
                  // The record with the same INDICE_E1 is looked up there and deleted too, and the
                  // engine position of the current declarant is saved first so it can be restored
                  // afterwards.
                  String path="E1REGESTDIR/Dato";
                  long mem=motorE2.getPosicion(path);
                  if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar),path,"INDICE_E1",""+indiceActual))
                  {
                    //borramos tambien el registro de la unidad familiar
                    resuelto=m_gComponentes.borrar();
                  }
                  // colocaMotorDeTablaEnPosicion moves the family-unit engine, so the current
                  // declarant's engine is fetched again and put back at the saved position before
                  // recalculating.
                  motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);
                  motorE2.move(path, mem); //  movemos al repo

              }
              // The E1 totals are recalculated and the parent panel is reloaded after the delete,
              // so the summary never shows amounts from the removed activity.
              CalculosE1.calculos_E1("true");
              ((JPanelE1_RegEstimaDirecta)getParent()).cargar(); //actualizamos el padre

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
      keyListenerCombo=kl;
      jCBTACT.addKeyListener( this.keyListenerCombo);
      jCBTACT.requestFocus();
      return resuelto;
  }

  public void nueva()
  {
      jCBTACT.removeKeyListener(keyListenerCombo  );

    // A new record is only requested if at least one record already exists. With zero records the
    // engine's current empty record is used as is.
    if (m_gComponentes.hay(1))
    {
        m_gComponentes.nueva();
    }

    Declarantes cualDeclaracion=null;
    try{cualDeclaracion=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
    IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion);

    // The TACT state is set only for an individual declarant's engine. The family-unit engine is
    // left untouched.
    if(cualDeclaracion!=Declarantes .Unidad_familiar )
      motorE2.establecerEstado("TACT",255);
    cargar();
    //cuadrar los botones
    cambiaBotones();
    //activamos el key listener del combo del actividad
      jCBTACT.addKeyListener(keyListenerCombo);
  }



  /**
   * Returns the number of records. It also resets the activity combo to the blank first entry when
   * the position is 0 or TACT is empty or "0", so a new or empty record shows no activity. A
   * failure reading TACT leaves it as "", which also resets the combo.
   */
  public int cambiaBotones()
  {
      int posicion= m_gComponentes.posicion();
      int total = m_gComponentes.cuantas();

      String tact="";
        Declarantes cualDeclaracion1=null;
        try{cualDeclaracion1=FuncionesRenta.cualDeclaracion();  } catch (Exception e){AEAT_logger.getLogger().fatal(e);}
        IMotor motorE2=FuncionesRenta.irDeclaracion2(cualDeclaracion1);
      try{
        tact =  (motorE2.obtenerPartidaString("TACT"));
      }catch(Exception er){}

      if (posicion==0 || tact.equalsIgnoreCase("0")|| tact.equalsIgnoreCase("") )
      {
         jCBTACT.setSelectedIndex(0);
      }



      boolean poner=false;
      poner=(Integer.parseInt(""+m_gComponentes.posicion() )==0);

      String visible="1";
      return  total;
  }

  public void restaurarValoresIniciales()
  {

  }

  /**
   * Sets a fixed tab order that ends back on the activity combo, so the cycle stays inside this
   * panel. Fields 109, 125, 127 to 131 and 133 are not in the chain, so tab skips them.
   */
  private void establecerFocos()
  {
    AEATGestionFoco foco = new AEATGestionFoco();
    setFocusCycleRoot(true);
    setFocusTraversalPolicy(foco);
    /* establecemos los focos*/
    foco.setComponentAfter (jCBTACT, LV_IAE);
    foco.setComponentAfter (LV_IAE, jTFT103);
    foco.setComponentAfter (jTFT103, jTFT104);
    foco.setComponentAfter (jTFT104, jTFT105);
    foco.setComponentAfter (jTFT105, jTFT106); 
    foco.setComponentAfter (jTFT106, jTFT107);
    foco.setComponentAfter (jTFT107, jTFT108);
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

    foco.setComponentAfter (jTFT124, jTFT126);
    foco.setComponentAfter (jTFT126, jTFT132);
    foco.setComponentAfter (jTFT132, jTFT134);
    foco.setComponentAfter (jTFT134, jTFT135);
    foco.setComponentAfter (jTFT135, jCBTACT);
    foco.rellenaFocos(this);

  }//fin de establecerFocos()

  private void initResComponents()
  {
       // The prototype value keeps the combo's preferred width from growing to fit the longest
       // activity description.
       jCBTACT.setPrototypeDisplayValue("XXX");

    GridBagConstraints gridBagConstraints = new GridBagConstraints();


    try
    {

              //mandamos generar los botones y los agregamos al panel
              toolBar= new JAEAT_ToolBar( Aplicacion.m_resource.getString("toolbar.actividad"),this,m_gComponentes );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.gridx = 0;
              gridBagConstraints.gridy = 0;
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              // The toolbar is placed at grid cell 0,0 with a 20 pixel gap below it, to the left
              // of the form fields.
              gridBagConstraints.insets.bottom = 20;
              add(toolBar.getToolBar(), gridBagConstraints);

    }
    catch(Exception e)
    {
            e.printStackTrace();
    }



          }

}
