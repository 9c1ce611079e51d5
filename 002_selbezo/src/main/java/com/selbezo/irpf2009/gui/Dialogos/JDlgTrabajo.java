/*
 * Shows a set of records, capped at maximo, as two tabs: an edit tab with a toolbar above a
 * JPanelTrabajo form, and a table tab listing every record. An AEAT_gestor_con_motor bound to
 * DLGTRABAJO/DATO holds the records and the current position. An AEATtabla maps fourteen data keys
 * to table columns. After loading, deleting, inserting and stepping forward or back, the table is
 * moved to the gestor's position. DameValoresIniciales snapshots the motor document and freezes
 * the motor, so that restaurarValoresIniciales can roll back to that state.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTableTrans;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosA;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.w3c.dom.Node;

/**
 * Este dialogo muestra el formulario para los rendimientos del trabajo
 */
public class JDlgTrabajo extends JPanel implements AEATcontgestor, Lanzable, iPanelGestor
{
  static final long serialVersionUID=0;
  /**
	 * Indica que es la primera vez que se accede a esta ventana.
	 */
  public boolean bPrimeraVez = true;

	/**
	 * El objeto GestorComponentes gestiona la lista de datos
	 */
	public AEATgestorComponentes m_gComponentes =  new AEAT_gestor_con_motor("DLGTRABAJO/DATO");
	/**
	 * El objeto Tabla, rellena la JTable con los datos del registro
	 */
	private AEATtabla m_tComponentes;

  /**
   * Read once by the constructor through setMaximo, so a change to this static affects only
   * instances built afterwards.
   */
  public static int maximo = 5;

  /**
   * Set true by setInitialFocus and cleared again by DameValoresIniciales within the same call.
   */
  public boolean m_bPrimeraVez = false;

  /**
   * Objetos para tratar los valores iniciales
   */
  private FreezerMotor congelador;
  /**
   * Deep copy of the motor document's first child taken by DameValoresIniciales; null when no
   * snapshot is held.
   */
  private Node docAuxiliar = null;
  private IMotor miMotor;
  public ArrayList sValoresIniciales = new ArrayList();
//------------------------------------------------------------
  private JAEAT_ToolBar toolBar;
  private JPanelTrabajo panel;
  private JTable table;
  private JScrollPane scrollPane;
  private JPanel contenedorscrollpane;
  private JPanel contenedorDatos;

//------------------------------------------------------------
  /**
	 * Constructor
	 */
	public JDlgTrabajo()
	{
		// initialize must come first: it creates panel and table, which PintaTabla, the listener
		// registration and the AEATtabla below all use.
		initialize();
    // sSufijo is static, so this assignment applies to every JDialogo user, not only this panel.
    JDialogo.sSufijo = "";
    try{PintaTabla(); }
    catch(Exception e){e.printStackTrace();}
    //redimensiono
    this.setSize(783,486);
    //añadiendo motorListener
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorCtrlDocument.annadirDocument(panel);
    AEATmotorListener.annadirListeners(this);
    AEATmotorListener.annadirListeners(panel);
    // The gestor gets this panel as its root container and then the form panel, matching the two
    // panels that received document and motor listeners just above.
    m_gComponentes.contenedor(this);//raiz
    m_gComponentes.contenedor(panel);    
    m_gComponentes.setMaximo(maximo);
    try
    {
      // Data keys passed to AEATtabla in column order.
      String[] s = {"IDII","IDRE","IEVA","IEIC","IEIR","IEIP","REGIMEN","GGPPD","GGRE","GGCA","GSS","GCS","GCC","GDJ",};
      m_tComponentes = new AEATtabla(table, s);
      m_tComponentes.setM_cabecera(getCabeceraTraducida());
      m_tComponentes.gestor(m_gComponentes);
    }
    catch (Exception e){e.printStackTrace();}
  }

  /**
   * Labels are read from the current resource bundle on every call, so traducirEspecial can
   * reapply them after a language change.
   */
  private String[] getCabeceraTraducida(){
		  return new String[]{Aplicacion.m_resource.getString("JDlgTrabajo.fila0"),
			                 Aplicacion.m_resource.getString("JDlgTrabajo.fila1"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila2"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila3"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila4"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila5"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila6"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila7"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila8"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila9"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila10"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila11"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila12"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila13"),
                       Aplicacion.m_resource.getString("JDlgTrabajo.fila14")
                       			         
		  };

  	}

  /**
   * Re-translates the toolbar title, table header and form panel in place, without rebuilding any
   * component.
   */
  public void traducirEspecial()
  {
    this.toolBar.titRegistro = Aplicacion.m_resource.getString("toolbar.rendimiento");
    m_tComponentes.setM_cabecera(getCabeceraTraducida());
    ((iPanelGestor)getPanel()).traducirEspecial();
  }

  /**
   * Places the toolbar in row 0 of contenedorDatos, above the form added at row 1; it receives the
   * gestor so its buttons act on the same records. Exceptions are only printed.
   */
  private void initResComponents() {
     //arriba
    try{
      toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.rendimiento"), this, m_gComponentes) ;//barra con las acciones de los botones del dialogo
      GridBagConstraints c = new GridBagConstraints();
      c.gridx=0;
      c.gridy=0;
      c.insets = new Insets(15,0,0,0);
      contenedorDatos.add(toolBar.getToolBar(),c);
    } catch (Exception e){e.printStackTrace(); }
  }

	/**
	 * Inicializa la ventana
	 */
	private void initialize()
	{
    String titulo = Aplicacion.m_resource.getString("JDlgTrabajo.tit");
    setName(titulo + "@"+"JDlgTrabajo");
    setLayout(new GridBagLayout());
    setBackground(Aplicacion.m_ColorDlgBk);
    contenedorDatos = new JPanel();
    contenedorDatos.setLayout(new GridBagLayout());
    contenedorDatos.setBackground(Aplicacion.m_ColorDlgBk);
    //panel
    GridBagConstraints c = new GridBagConstraints();
    c.gridy=1; c.gridx=0;
    contenedorDatos.add(getPanel(),c);
    //res especifico
    initResComponents();
    //tabbedpane
    JTabbedPane tabbedpane = new JTabbedPane();
    tabbedpane.addTab(Aplicacion.m_resource.getString("JDlgTrabajo.tab1"), contenedorDatos);
    tabbedpane.addTab(Aplicacion.m_resource.getString("JDlgTrabajo.tab2"), this.getContenedorScrollPane());
    tabbedpane.setBackground(Aplicacion.m_ColorBkOscuro);
    tabbedpane.setIconAt(0, new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/edit.png")));
    tabbedpane.setIconAt(1, new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/table_view.png")));
    add(tabbedpane);
	}
  
  /**
   * Wraps the scroll pane in a new panel; fill BOTH with weights of 1 and 15-pixel margins let the
   * table grow with the tab.
   */
  protected JPanel getContenedorScrollPane()
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy=0; c.gridx=0;
    c.insets = new Insets(15,15,15,15);
    c.fill = GridBagConstraints.BOTH;
    c.weightx=1;
    c.weighty=1;
    contenedorscrollpane = new JPanel();
    contenedorscrollpane.setLayout(new GridBagLayout());
    contenedorscrollpane.setBackground(Aplicacion.m_ColorDlgBk);
    contenedorscrollpane.add(getScrollPane(), c);
    return contenedorscrollpane;
  }
  /**
   * Built once; its preferred size is copied from the table at creation, before AEATtabla has been
   * attached or filled any rows.
   */
  protected JScrollPane getScrollPane()
  {
    if(scrollPane == null)
    {
      scrollPane = new JScrollPane();
      scrollPane.setViewportView(getTable());
      scrollPane.setPreferredSize(table.getPreferredSize());
    }
    return scrollPane;
  }
  /**
   * AUTO_RESIZE_OFF keeps each column at its own width and leaves overflow to horizontal scrolling
   * in the scroll pane.
   */
  protected JTable getTable()
  {
    if (table == null)
    {
      table = new JTableTrans();
      table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }
    return table;
  }
  /**
   * Installs RenderTabla for Object-class cells, which covers every column without a more specific
   * renderer.
   */
  private void PintaTabla(){
    try{table.setDefaultRenderer(Object.class, new RenderTabla());}
    catch(Exception e) {  	e.printStackTrace(); }
  }
  /**
   * renderer
   */
  private class RenderTabla extends JLabel implements TableCellRenderer
  {
    private static final long serialVersionUID = 1L;
    /**
     * A new JLabel is built for every cell. Column 0 looks like a header, with the system control
     * colour and an etched border, while other columns are right-aligned; selection colours apply
     * to both. value must be a String or null, since it is cast directly.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      JLabel dato = new JLabel();

      if (isSelected) {
        dato.setBackground(SystemColor.textHighlight);
        dato.setForeground(SystemColor.white);
      } else {
        dato.setBackground(SystemColor.white);
        dato.setForeground(SystemColor.black);
      }
      if (column==0) {
        if (isSelected) {
          dato.setBackground(SystemColor.textHighlight);
          dato.setForeground(SystemColor.white);
        } else {
          dato.setBackground(SystemColor.control);
          dato.setForeground(SystemColor.black);
        }
        dato.setBorder(BorderFactory.createEtchedBorder());
      }

      // JLabel is not opaque by default, so without this the backgrounds set above would not be
      // painted.
      dato.setOpaque(true);

      if (column!=0)
        dato.setHorizontalAlignment(SwingConstants.RIGHT);

      dato.setText((String)value);
      return dato;
    }

    public RenderTabla() {}
  }

  protected JPanel getPanel()
  {
    if (panel == null){
      panel =new JPanelTrabajo();
    }
    return panel;
  }
   /**
   * iPanel
   */
  public boolean cargar()
  {
    // Reloads table and gestor, then selects the table row at the gestor's position; -1 means no
    // current record, so no row is selected. Refreshes the toolbar's record counter and returns
    // the gestor's load result.
    int i=-1;
    m_tComponentes.cargar();
    boolean j = m_gComponentes.cargar();
    i= m_gComponentes.posicion();
    if (i !=-1) m_tComponentes.irA(i);
    cambiaBotones();
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    return j;
  }
  /**
   * Each call takes a new initial-values snapshot, so a later restore returns to the state at the
   * most recent focus initialisation.
   */
  public void setInitialFocus()
  {
    cambiaBotones();
    m_bPrimeraVez=true;
    panel.setInitialFocus();
    DameValoresIniciales();
  }
  public String raiz()
  {
    return m_gComponentes.raiz();
  }
  /**
   * Steps the gestor back; -1 means it could not move, and then the table is left alone and false
   * is returned.
   */
  public boolean retroceder()
  {
    int i=-1;
    i= m_gComponentes.retroceder();
    if (i !=-1)
    {
      m_tComponentes.irA(i);
      cambiaBotones();
      return true;
    }
    else
      return false;
  }
  /**
   * Same as retroceder but moving forward.
   */
  public boolean avanzar()
  {
    int i=-1;
    i= m_gComponentes.avanzar();
    if (i !=-1)
    {
      m_tComponentes.irA(i);
      cambiaBotones();
      return true;
    }
    else
      return false;
  }
  /**
   * Deletes only if the user accepts the modal confirmation. The table is then reloaded and moved
   * to the gestor's new position if there is one, and the A calculations are rerun with "true".
   * Returns false when the user declines.
   */
  public boolean borrar()
  {
    boolean bResultado=false;
    int i=0;
    int i_pos = -1;
    JMensajes msg=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
    msg.setModal(true);
    if (msg.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),"/com/selbezo/aplicacion/images/admiracion.png","",true)==JMensajes.Iaceptar)
    {
      bResultado = m_gComponentes.borrar();
      i_pos= m_gComponentes.posicion();
      m_tComponentes.cargar();
      if (i_pos !=-1){
        m_tComponentes.irA(i_pos);
      }
      CalculosA.calculos_A("true");
      cambiaBotones();
      panel.setInitialFocus();
    }
    return bResultado;
  }
  /**
   * hay(1) gates the insert against the cap set from maximo; when it is false nothing is added,
   * but cambiaBotones and the focus reset still run.
   */
  public void nueva()
  {
    int i =-1;
    if (m_gComponentes.hay(1))
    {
      m_gComponentes.nueva();
      i=m_gComponentes.posicion();
      m_tComponentes.cargar();
      m_tComponentes.irA(i);
      // The REGIMEN combo of the new record is reset to its first entry.
      panel.getjCBREGIMEN().setSelectedIndex(0);
    }
    cambiaBotones();
    panel.setInitialFocus();
  }
  /**
   * Returns the gestor's record count; the position read is not used in the result.
   */
  public int cambiaBotones()
  {
    int i= m_gComponentes.posicion();
    int i_total =m_gComponentes.cuantas();
    return i_total;
  }
  public boolean irA(int i)
  {
   return m_gComponentes.irA(i);
  }
  /**
   * primera and ultima only move the gestor and report success; unlike avanzar and retroceder they
   * do not move the table row.
   */
  public boolean primera()
  {
    int i=-1;
    i= m_gComponentes.primera();
    if (i !=-1) return true;
    else return false;
  }
  /**
   * Se va al ultimo registro del array
   * @return un boolean
   */
  public boolean ultima()
  {
    int i=-1;
    i= m_gComponentes.ultima();
    if (i !=-1) return true;
    else return false;
  }
   /**
    * Takes the rollback snapshot. Any earlier snapshot is dropped, the general motor's document
    * root child is deep-cloned, and a FreezerMotor over that motor is frozen. Example:
    * setInitialFocus, then edits, then restaurarValoresIniciales puts the document back to this
    * clone.
    */
   public void DameValoresIniciales(){
    congelador=null;
    docAuxiliar=null;
    miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
    docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
    congelador = new FreezerMotor(miMotor);
    congelador.freeze(true);
    m_bPrimeraVez = false;
  }
  /**
   * Acts only while both the clone and the freezer exist. It restores the clone, then unfreezes
   * and clears the freezer, and drops both, so a second call does nothing until a new snapshot is
   * taken.
   */
  public void restaurarValoresIniciales(){
    if (docAuxiliar!=null && congelador!=null){
      miMotor.restauraDocumento(docAuxiliar);
      docAuxiliar=null;
      congelador.unfreeze();
      congelador.borrar();
      docAuxiliar = null;
      congelador = null;
    }
  }
  /**
   * iLanzable
   */
  public boolean getError()
  {
    return m_gComponentes.getError();
  }
  public boolean tieneContenido()
  {
    return m_gComponentes.tieneContenido();
  }

  /**
   * No value is handed back to the caller, and setParametro ignores its arguments.
   */
  public String devolucion() {
    return null;
  }
  public void setParametro(String param, Object obj) {
    ;
  }

}
