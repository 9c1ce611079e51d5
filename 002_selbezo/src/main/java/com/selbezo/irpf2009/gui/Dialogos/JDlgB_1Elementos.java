/*
 * Shows and edits a list of at most maximo records kept under the document path "B_" + suffix +
 * "/DATO" of the general rule engine, pairing a detail panel with a summary table. The component
 * manager m_gComponentes holds the current record position: navigation methods move it and then
 * point the AEATtabla at the same index, while cargar refreshes the panel, the table and the
 * manager together. cargar and cambiaBotones call each other, and the bVienedeCargar flag stops
 * that after one round. DameValoresIniciales snapshots the engine document and locks the engine
 * with a FreezerMotor, so restaurarValoresIniciales can put the snapshot back on cancel.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.RenderTabla;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosB;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.w3c.dom.Node;

public class JDlgB_1Elementos extends javax.swing.JPanel implements AEATcontgestor,Lanzable,iPanelGestor
{
  
  static final long serialVersionUID = 0;
  public boolean bPrimeraVez = true;
  
  // Variables de trabajo private 
  public AEATgestorComponentes m_gComponentes;
  private AEATtabla m_tComponentes ;
  public boolean m_bPrimeraVez = false;
  private boolean bVienedeCargar    = false;
  
  /**
   * Together with docAuxiliar, holds the snapshot taken by DameValoresIniciales; both stay null
   * until then and are cleared again after a restore.
   */
  private FreezerMotor congelador;
  private Node docAuxiliar=null;
  /**
   * Taken from the shared general engine when the instance is created; the snapshot and the
   * restore both work on this engine's document.
   */
  private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
  
  public ArrayList sValoresIniciales = new ArrayList();
  
  // componentes de pantalla   
  private JAEAT_ToolBar toolBar ;
   
  private String sSufijo;
  
  /**
   * Static limit handed to each new gestor in the constructors, so changing it only affects panels
   * built afterwards.
   */
  public static int maximo = 10;
  
  // *** declara componentes ***
  private JPanelElementoTit10Dat1 panel;
  private JTable table;
  private JScrollPane scrollPane;
  
  
  
  // -----------------------------------------------------------------------------  
  
  /**
  * Costructor 
  */
  
  public JDlgB_1Elementos(String sSufijo)
  {
  	// The suffix must be set first, since it forms the gestor root (suffix "X" gives "B_X/DATO"),
  	// the table's column set and the suffix handed to the detail panel inside initialize.
  	this.sSufijo=sSufijo;
  	setSize(783, 320);
		m_gComponentes=new AEAT_gestor_con_motor("B_"+this.sSufijo +"/" +"DATO");
		m_gComponentes.setMaximo(maximo);
  	// initialize creates the table and the detail panel, which PintaTabla and the registrations
  	// below use.
  	initialize();
    AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorDlgBk, Irpf2009.m_ColorBkOscuro);
    try
    {
      PintaTabla();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  
    // Capturador de documento
    AEATmotorCtrlDocument.annadirDocument(this);
    // ahora comunica el panel 
    AEATmotorCtrlDocument.annadirDocument(panel);
    // Capturador de eventos
    AEATmotorListener.annadirListeners(this);
    // ahora comunica el panel 
    AEATmotorListener.annadirListeners(panel);
    
    // Both this panel and the inner detail panel are given to the gestor, so it manages the fields
    // of each.
    m_gComponentes.contenedor(this);
    // y ahora el gestor de componentes cntiene al panel

    m_gComponentes.contenedor(panel);

    try
    {
      // The single column set is "IMP1D" followed by the suffix, e.g. "IMP1DX" for suffix "X".
      String[] Conjunto = {"IMP1D" + this.sSufijo};
      
      // Built after initialize, so the table already exists; the headers come from the current
      // resource bundle.
      m_tComponentes = new AEATtabla(table,Conjunto,getCabeceraTraducida()) ;
      
      // Capura el evento perdida de foco en la tabla: Cargar conjunto de campos seleccionados
      m_tComponentes.gestor(m_gComponentes);
    
                        
    }
    catch (Exception e)
    {
      e.printStackTrace();
    } 
    
    
    /* usando esta variable de clase, en las clases para las que queramos se traducirán dinámicamente más cosas
     * además de los elementos de las ventanas.
     */ 
    AEAT_Herramientas.m_indComponente =0;  
    AEAT_Herramientas.traducir(this,"JDlgB_1Elementos",Aplicacion.m_resource);
     
  }
  
  /**
   * Returns the two column headers, read from the keys tit1 and tit3, in the order the table shows
   * them.
   */
  private String[] getCabeceraTraducida(){
		String tit1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
		String tit3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
		String[] cabecera= {tit1,tit3};
		return cabecera;
  }
  /**
   * Re-applies texts that the generic traducir pass does not reach: the toolbar record title, the
   * table headers and the summary title; it needs a finished constructor so toolBar and
   * m_tComponentes are set.
   */
  public void traducirEspecial(){
	  	toolBar.titRegistro=Aplicacion.m_resource.getString("JDlgB_Elementos.menu");
	  	m_tComponentes.setM_cabecera(getCabeceraTraducida());
	  	jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
	  	
  }
  /**
   * Builds the same layout, registrations and table as the suffix constructor, but sSufijo is
   * never assigned here and the final traducir call is not made.
   */
  public JDlgB_1Elementos()
  {
    setSize(783, 320);
    m_gComponentes=new AEAT_gestor_con_motor("B_"+sSufijo +"/" +"DATO");
    m_gComponentes.setMaximo(maximo);
    initialize();
     
    try
    {
      PintaTabla();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  
    // Capturador de documento
    AEATmotorCtrlDocument.annadirDocument(this);
    // ahora comunica el panel 
    AEATmotorCtrlDocument.annadirDocument(panel);
    // Capturador de eventos
    AEATmotorListener.annadirListeners(this);
    // ahora comunica el panel 
    AEATmotorListener.annadirListeners(panel);
    
    m_gComponentes.contenedor(this);
    // y ahora el gestor de componentes cntiene al panel

    m_gComponentes.contenedor(panel);

    try
    {
      String[] Conjunto = {"IMP1D" + this.sSufijo};
      String tit1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
  	  String tit3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
  	  String[] cabecera= {tit1,tit3};
  	  
      
      m_tComponentes = new AEATtabla(table,Conjunto,cabecera) ;
      
      // Capura el evento perdida de foco en la tabla: Cargar conjunto de campos seleccionados
      m_tComponentes.gestor(m_gComponentes);
                        
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }        
 } 
  
  
  
  // ------------------------------------------------------------------------
  /** VisualEditor -  initResComponents
   * Inicializa el menú 
   */
  private void initResComponents()
  {  
    try
    {
    	// The toolbar receives this panel as its target plus the gestor, and goes in the top grid
    	// cell with 10-pixel insets.
    	toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"),this,m_gComponentes);
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.gridx = 0;
    	gbc.gridy = 0;
    	gbc.insets = new java.awt.Insets(10,10,10,10);
    	add(toolBar.getToolBar(),gbc);
    	
    }
    catch (Exception e) 
    { 
      e.printStackTrace();
    }
  }
  
  // ---------------------------------------------------------------------------
  /** VisualEditor - initialize 
   * 
   */
  private JTextPane_raya jTPtituResumen;
  private void initialize()
  {
    // Grid rows used: toolbar in row 0, detail panel in row 1, table and summary title in row 5.
    setName("DIALOGOB1ELEMENTOS@JDlgB_1Elementos");
    
    
    
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    this.setLayout(new java.awt.GridBagLayout());
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.gridx = 0;
    add(getPanel(),gridBagConstraints2);
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.insets = new java.awt.Insets(30,0,0,0);
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    add(getScrollPane(),gridBagConstraints1);
    
    // Runs after the panel and table are added; the toolbar is handed the gestor the constructor
    // has already built.
    initResComponents();
    
    GridBagConstraints gridBagConstraints209 = new GridBagConstraints();
	
	jTPtituResumen = new JTextPane_raya();
	jTPtituResumen.setFormato(2, false, false);
	jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
	jTPtituResumen.setEditable(false);   
	jTPtituResumen.setFocusCycleRoot(false);
	jTPtituResumen.setFocusable(false);
	gridBagConstraints209.insets = new java.awt.Insets(0,0,0,0);
	gridBagConstraints209.weightx = 0.5D;
	gridBagConstraints209.gridy = 5;
	gridBagConstraints209.gridx = 0;
	gridBagConstraints209.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints209.fill = java.awt.GridBagConstraints.HORIZONTAL;
	
	
	add(jTPtituResumen, gridBagConstraints209);
   
    
  }
  
  // -------------------------------------------------------------------------
  // *** Insertar componentes ***  
  
    /** VisualEditor - getScrollPane
   * This method initializes scrollPane
   * @return javax.swing.JScrollPane
  */
  protected JScrollPane getScrollPane()
  {
    // Lazy creation: later calls return the same scroll pane wrapping the same table.
    if (scrollPane == null)
    {
      scrollPane = new JScrollPane();
      scrollPane.setViewportView(getTable());
    }
    return scrollPane;
  }
  
  // ---------------------------------------------------------------------------
  /** VisualEditor - getTable
   * This method initializes table
   * @return javax.swing.JTable
  */
  protected JTable getTable()
  {
    if (table == null)
    {
      table = new JTable();
      table.setPreferredScrollableViewportSize(new java.awt.Dimension(500,200));
    }
    return table;
  }
  
  // ---------------------------------------------------------------------------
  private void PintaTabla()
  {
    try
    {
      // One renderer for every Object-typed cell; a failure is only printed and leaves the default
      // renderer in place.
      RenderTabla tablaR=new RenderTabla();
      table.setDefaultRenderer(Object.class,tablaR);
    }
    catch (Exception e)
    {
    	e.printStackTrace();
    }
  }
  
  //  ---------------------------------------------------------------------------
  protected JPanel getPanel()
  {
  	
    if (panel == null)
    {
			// el panel toma el sufijo de su campo estático al construirse
			JPanelElementoTit10Dat1.sSufijo = sSufijo;
			panel = new JPanelElementoTit10Dat1();
      panel.setVisible(true);
    }
    return panel;
  }
 
  //---------------------------------------------------------------------------
  /** _cargar
   *
   * Recupera la información 
   */
  public boolean cargar()
  {
    // Order is panel, then table, then gestor, whose result becomes the return value.
    boolean estado;
    panel.cargar();
    m_tComponentes.cargar();
    estado = m_gComponentes.cargar();
    int idx=m_gComponentes.posicion();
    // -1 means there is no current record, so the table selection is left as it is.
    if(idx!=-1)m_tComponentes.irA(idx);
    // Tells the cambiaBotones call below not to call cargar again; without it the two methods
    // would recurse.
    bVienedeCargar = true;
    cambiaBotones();
    
    panel.setVisible(true);
    
    // Refreshes the record counter text once everything is reloaded.
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    
    return estado;
  }
  

  //  ---------------------------------------------------------------------------
  // ** setInitialFocus
  /** VisualEditor - setInitialFocus
   *
   * Ponemos el foco inicial  
   */
  public void setInitialFocus()
  {
    // cambiaBotones reloads the whole screen unless a cargar has just run.
    cambiaBotones();
    m_bPrimeraVez = true;
    // The snapshot is retaken on every initial focus; DameValoresIniciales also sets m_bPrimeraVez
    // back to false right after the line above sets it.
    DameValoresIniciales();
    panel.setInitialFocus();
  }

  public String raiz()
  {
    return m_gComponentes.raiz();
  }
  
  // --------------------------------------------------------------------------
  /** VisualEditor - retroceder
   *
   * retrocede registro actual
   */
  public boolean retroceder()
  {
    // The gestor returns the new index, or -1 when it cannot move back; only on success is the
    // table moved and the screen reloaded through cambiaBotones.
    int idx = m_gComponentes.retroceder();
    if (idx != -1)
    {
      m_tComponentes.irA(idx);   // comitea y me situo en p
      cambiaBotones();
      return true;
    }
    else
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------------
  /** VisualEditor - avanzar
   *
   * avanza al siguiente registro
   */
  public boolean avanzar()
  {
    // Same pattern as retroceder, with -1 when there is no next record.
    int idx = m_gComponentes.avanzar();
    if (idx != -1)
    {
      m_tComponentes.irA(idx);
      cambiaBotones();
      return true;
    }
    else
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------------
 
  
  // ---------------------------------------------------------------------------
  /** VisualEditor - borrar
   * Borra el registro
   */
  public boolean borrar()
  {
  boolean estado;
  int j = 0; 
  JMensajes mensajes = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
  mensajes.setModal(true);
  // The modal dialog blocks until answered; only the accept button leads to a delete, and any
  // other answer returns false with nothing changed.
  if(mensajes.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),"/com/selbezo/aplicacion/images/admiracion.png","",true)== JMensajes.Iaceptar)
    {
        
        // Deletes through the calculation module using this panel's suffix, not through the
        // gestor.
        CalculosB.borrarRendimientos(sSufijo);
        
    j = 1;
  }
  if (j == 1)
    {
    estado = true;
    int idx=m_gComponentes.posicion();
    // Only a position above zero reloads and reselects the table here; position 0 or -1 relies on
    // the reload done by cambiaBotones.
    if(idx>0)
      {
            m_tComponentes.cargar();
        m_tComponentes.irA(idx);
      
    }
    cambiaBotones();
    panel.setInitialFocus();
  }
    else
    {
      estado = false;
    }
  return estado;
  }

  // --------------------------------------------------------------------------
  /** VisualEditor - boton nueva 
   * Crea una nueva declaración. 
   
   */  
  
  public void nueva()
  {
    // Any exception from cualDeclaracion is ignored, so adding a record goes on regardless.
    try{ FuncionesRenta.cualDeclaracion(); }catch(Exception e){}
     // The net effect of the two calls is that the button border ends up unpainted.
     JDialogo.jBBoton1.setBorderPainted(true);  
     JDialogo.jBBoton1.setBorderPainted(false);
    // A record is added only when hay(1) is true; otherwise the screen is just refreshed.
    if(m_gComponentes.hay(1))
    {
       m_gComponentes.nueva();
       int idx=m_gComponentes.posicion();    
       m_tComponentes.cargar();
       // The table is reloaded first, so the new row exists before it is selected.
       m_tComponentes.irA(idx);   // comitea y me situo en p
    }
 

    cambiaBotones();
    panel.setInitialFocus();
  }

  
  // -------------------------------------------------------------------------
  /** VisualEditor - boton 
   
   *
   * Nos dice si hemos ido a la ultima, primera; si hay nueva habilita etc
   */
  public int cambiaBotones()
  {
  Object cadena=null; 
  
  try{ FuncionesRenta.cualDeclaracion(); }catch(Exception e){}
  
  JDialogo.jBBoton1.setBorderPainted(true);  
  JDialogo.jBBoton1.setBorderPainted(false);
  
  // cuantas is read before any reload below, so the returned count reflects the state before
  // cargar runs.
  int idx = m_gComponentes.posicion();
  int cuantas = m_gComponentes.cuantas();
  {
    // When called from cargar the flag is true and is only reset, with no reload; any other caller
    // gets a full cargar, which calls back here once and clears the flag.
    if (!bVienedeCargar)
      {
      cargar();
      }
    else
      {
      bVienedeCargar = false;
    }
    
   }
  return(cuantas); // para la barra de estado
  }
  
  
  // ---------------------------------------------------------------------------
  /** VisualEditor - irA
   * llama al gestor para que se vaya a p
   */
  public boolean irA(int p)
  {
    // Moves only the gestor; the table and the panel are not refreshed here.
    return m_gComponentes.irA(p);
  }
  
  // ---------------------------------------------------------------------------
  /** VisualEditor - primera
   * va al primer registro y recarga el panel
   */
  public boolean primera()
  {
    int idx = m_gComponentes.primera();
    // Reloads even when the gestor returns -1, so the screen matches the gestor either way; the
    // result only reports whether a record was reached.
    cargar();
    if (idx != -1)
      return true;
    else
      return false;
  }
  
   // ---------------------------------------------------------------------------
  /** VisualEditor - ultima
   * va al último registro y recarga el panel
   */
  public boolean ultima()
  {
    int idx = m_gComponentes.ultima();
    cargar();
    if (idx != -1)
      return true;
    else
      return false;
  }

  
  // --------------------------------------------------------------------------
  /** VisualEditor - dameValoresIniciales
   * Permite restaurar valores del documento cuando se cancela
   */
  public void DameValoresIniciales(){
	  congelador=null;
	  docAuxiliar=null;
	  // Deep clone of the document's first child, kept as the state to put back on cancel.
	  docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
	  congelador = new FreezerMotor(miMotor);
	  // Locks the engine after the snapshot; it stays locked until restaurarValoresIniciales
	  // unfreezes it.
	  congelador.freeze(true);
	  
	  m_bPrimeraVez=false;
  }
  public void restaurarValoresIniciales()
  {
	  // RESTAURAR DATOS DE FORMA NORMAL
	  if(docAuxiliar!=null && congelador!=null){
	  // Reached only when both a snapshot and a freezer exist; afterwards both references are
	  // null, so a second call does nothing.
	  miMotor.restauraDocumento(docAuxiliar);
	  docAuxiliar=null;
	  // LIBERAR MOTOR
	  this.congelador.unfreeze();
	  // BORRAR CONGELADOR
	  this.congelador.borrar();
	  docAuxiliar=null;
	  congelador =null;
	  }
 }


public String devolucion() {
	
	// Always returns null.
	return null;
}


public boolean getError() {
	
	// Delegates to the gestor's error state.
	return m_gComponentes.getError();
}


public boolean tieneContenido() {
	
	// Delegates to the gestor to report whether any data is present.
	return m_gComponentes.tieneContenido();
}


/**
 * Ignores both arguments.
 */
public void setParametro(String parametro, Object valor) {
	
	
}

}
