/*
 * Shows one property record at a time from a gestor bound to "INMUEBLES/DATO", with a toolbar
 * above the seven fields for navigating, creating and deleting records. Every navigation method
 * moves the gestor and then calls cargar. cargar reloads the fields and refreshes the toolbar's
 * record counter, the content flag and the button count, so the view always shows the gestor's
 * current record. Creating is refused for the family-unit declaration, and deleting needs an
 * accepted confirmation first.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosC;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Relación de inmuebles (tabla "INMUEBLES/DATO"), un registro a la vista con su barra de
 * navegación. Los datos de cada inmueble se rellenan en el diálogo JDlgInmueble que abre el
 * titular; los importes por inmueble (casillas 069 y 079) los calcula CalculosC. JPanelC_Inmuebles,
 * que contiene este panel, registra sus campos en el motor.
 */
public class JPanelC_Inmuebles1 extends JPanelRenta implements AEATcontgestor
{
  private static final long serialVersionUID = 1L;

  /**
   * Número máximo de inmuebles, el que admite ValidacionesTablas para "INMUEBLES/DATO".
   */
  public static int MAXIMO = 45;

  /**
   * Public gestor over the properties table; the constructor binds it to this panel and caps it at
   * MAXIMO.
   */
  public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("INMUEBLES/DATO");
  /**
   * Stays null if the toolbar's constructor throws; cargar checks for that before touching the
   * counter.
   */
  private JAEAT_ToolBar toolBar;

  /**
   * Set by the constructor; the page this panel belongs to.
   */
  JPanelC_Inmuebles m_padre=null;

  private AEAT_LanzaVentana LV_TIT_C;
  private JTextField jTFPC;
  private JTextField jTFCL;
  private JTextField jTFRC;
  private JTextField jTFUSO;
  private JTextField jTFC_RII;
  private JTextField jTFC_RNR;

  public JPanelC_Inmuebles1(JPanelC_Inmuebles padre)
  {
	  m_padre=padre;

	  // Fields are built first and the toolbar second, because the toolbar goes in row 0, which
	  // initComponents leaves empty by starting its rows at 1.
	  initComponents();
	  initResComponents();
	  try
	  {
		  // A failure binding or capping the gestor is logged at info level, and construction goes
		  // on to set up help.
		  m_gComponentes.contenedor(this);
		  m_gComponentes.setMaximo(MAXIMO, false);
	  }
	  catch (Exception e)
	  {
		  AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
	  }
	  establecerAyuda();
  }

  @Override
  public void traducirPanel()
  {
	  establecerAyuda();
  }

  public void establecerAyuda()
  {
  	try
  	{
  		// The help topic is attached to the owner launcher before initHelp runs, and a failure in
  		// either step is only logged.
  		LV_TIT_C.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
  		AEAT_Herramientas.initHelp(this);
    }
    catch(Exception e)
    {
      AEAT_logger.getLogger().info("error en la ayuda", e);
    }
  }

  private void initResComponents()
  {
	  try {
		  toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.inmueble"), this, m_gComponentes);
		  // The toolbar spans three columns at row 0 with 10 pixels of space above and below, and
		  // keeps its natural size.
		  FabricaCasillas.poner(this, toolBar.getToolBar(), 0, 0, 3, GridBagConstraints.WEST,
				  GridBagConstraints.NONE, 0.0, new Insets(10, 0, 10, 0));
	  } catch (Exception exception) {
		  exception.printStackTrace();
	  }
  }

  public void initComponents()
  {
  	setName("C_Inmuebles1@JPanelC_Inmuebles1");
    putClientProperty("tamx", "3");
    putClientProperty("tamy", "8");
    // Record-navigating panels turn gestorlistener on and listalistener off.
    putClientProperty("gestorlistener","true");
    putClientProperty("listalistener","false");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","2");
    putClientProperty("indText","7");
    setBorder(new TitledBorder("Relación de inmuebles"));
    setLayout(new GridBagLayout());

    LV_TIT_C = FabricaCasillas.lanzador("TIT_C", 12, "Contribuyente titular del inmueble");
    FabricaCasillas.fila(this, 1,
    		FabricaCasillas.texto("textpane0", "Contribuyente titular", 0, true), null, LV_TIT_C);
    jTFPC = FabricaCasillas.campo("PC", 6, "Porcentaje de titularidad");
    FabricaCasillas.fila(this, 2,
    		FabricaCasillas.texto("textpane1", "Porcentaje de titularidad (%)", 0, true), null, jTFPC);
    jTFCL = FabricaCasillas.campo("CL", 2, "Situación (clave)");
    FabricaCasillas.fila(this, 3,
    		FabricaCasillas.texto("textpane2", "Situación (clave)", 0, true), null, jTFCL);
    jTFRC = FabricaCasillas.campo("RC", 20, "Referencia catastral");
    FabricaCasillas.fila(this, 4,
    		FabricaCasillas.texto("textpane3", "Referencia catastral", 0, true), null, jTFRC);
    jTFUSO = FabricaCasillas.campo("USO", 2, "Uso o destino del inmueble (clave)");
    FabricaCasillas.fila(this, 5,
    		FabricaCasillas.texto("textpane4", "Uso o destino del inmueble (clave)", 0, true), null, jTFUSO);
    jTFC_RII = FabricaCasillas.campo("C_RII", 12, "Rentas inmobiliarias imputadas");
    FabricaCasillas.fila(this, 6,
    		FabricaCasillas.texto("textpane5", "Rentas inmobiliarias imputadas", 0, true),
    		FabricaCasillas.casilla("label0", "069"), jTFC_RII);
    jTFC_RNR = FabricaCasillas.campo("C_RNR", 12, "Rendimiento neto reducido del capital inmobiliario");
    FabricaCasillas.fila(this, 7,
    		FabricaCasillas.texto("textpane6", "Rendimiento neto reducido del capital inmobiliario", 0, true),
    		FabricaCasillas.casilla("label1", "079"), jTFC_RNR);
  }

  @Override
  public boolean cargar()
  {
  	// The gestor's load result is returned; the counter text, the content flag and the button
  	// count are refreshed after it, and the count's return value is ignored.
  	boolean bTemp = m_gComponentes.cargar();
  	if (toolBar != null)
  		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
  	tieneContenido();
  	cambiaBotones();
  	return bTemp;
  }

  @Override
  public void restaurarValoresIniciales()
  {
  }

  @Override
  public void setInitialFocus()
  {
	  // Focus starts on the owner launcher, the first field row.
	  LV_TIT_C.requestFocus();
  }

  public String raiz()
  {
	  return m_gComponentes.raiz();
  }

  @Override
  public boolean getError()
  {
    return m_gComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
  	tieneDatos = m_gComponentes.tieneContenido();
  	return tieneDatos;
  }

  @Override
  public boolean retroceder()
  {
	  // The gestor returns -1 when it cannot move; the view is reloaded either way, and only the
	  // -1 case is reported as false.
	  int registro = m_gComponentes.retroceder();
	  cargar();
	  return registro != -1;
  }

  @Override
  public boolean avanzar()
  {
	  int registro = m_gComponentes.avanzar();
	  cargar();
	  return registro != -1;
  }

  @Override
  public boolean primera()
  {
	  int registro = m_gComponentes.primera();
	  cargar();
	  return registro != -1;
  }

  @Override
  public boolean ultima()
  {
	  int registro = m_gComponentes.ultima();
	  cargar();
	  return registro != -1;
  }

  @Override
  public boolean irA(int n)
  {
	  // irA already answers with a boolean, so its result is passed through after the reload.
	  boolean registro = m_gComponentes.irA(n);
	  cargar();
	  return registro;
  }

  /**
   * Borra el inmueble actual tras confirmarlo; CalculosC.borrarRendimientos borra también su copia
   * en la unidad familiar y recalcula el apartado C.
   */
  @Override
  public boolean borrar()
  {
	  // Without a root pane the panel is in no window, so deletion is refused before any dialog is
	  // shown.
	  if (getRootPane() == null)
		  return false;
	  JMensajes msgBorrar = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
	  msgBorrar.setModal(true);
	  // Any answer other than Iaceptar from the modal dialog returns false with nothing deleted.
	  if (msgBorrar.Mensaje(Aplicacion.m_resource.getString("dec.borrarrenta"),
			  "/com/selbezo/aplicacion/images/admiracion.png", "", true) != JMensajes.Iaceptar)
		  return false;
	  // Deletion goes through CalculosC rather than m_gComponentes, and the fields are reloaded
	  // afterwards to show whichever record is then current.
	  CalculosC.borrarRendimientos();
	  cargar();
	  return true;
  }

  /**
   * Crea un inmueble nuevo, salvo en la unidad familiar, que solo recibe copias.
   */
  @Override
  public void nueva()
  {
	  // If the declaration type cannot be determined, declarantes stays null, which is not
	  // Unidad_familiar, so the record is created as for any other declarant.
	  Declarantes declarantes = null;
	  try {
		  declarantes = FuncionesRenta.cualDeclaracion();
	  } catch (Exception e) {
		  AEAT_logger.getLogger().fatal(e);
	  }
	  if (declarantes != Declarantes.Unidad_familiar) {
		  // A new record is only added when hay(1) holds, but the fields are reloaded even when
		  // none was added.
		  if (m_gComponentes.hay(1)) {
			  m_gComponentes.nueva();
		  }
		  cargar();
	  }
  }

  @Override
  public int cambiaBotones()
  {
	  // Reports the record count; cargar calls this but discards the number.
	  return m_gComponentes.cuantas();
  }
}
