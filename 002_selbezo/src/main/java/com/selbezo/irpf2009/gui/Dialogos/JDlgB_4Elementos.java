/*
 * Shows and edits a list of up to ten records kept by the rules engine under the path
 * "B_<suffix>/DATO", with an entry panel, a summary table and a navigation toolbar. The
 * AEAT_gestor_con_motor manager owns the current position: each navigation call asks it for a new
 * position, moves the AEATtabla to that row and then calls cambiaBotones, which reloads panel,
 * table and manager. DameValoresIniciales takes a deep copy of the engine document and freezes the
 * engine, and restaurarValoresIniciales writes that copy back. The suffix "B12" selects a
 * different set of column headers and fills the explanatory text pane.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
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
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;

import org.w3c.dom.Node;

public class JDlgB_4Elementos extends JPanel implements AEATcontgestor ,Lanzable,iPanelGestor{
   
   static final long    serialVersionUID = 0;
   public boolean  bPrimeraVez  = true;
   public  AEATgestorComponentes m_gComponentes;
   private AEATtabla             m_tComponentes;
   /**
    * Set to true by setInitialFocus and back to false straight after by DameValoresIniciales,
    * which setInitialFocus calls next.
    */
   public boolean                   m_bPrimeraVez  = false;
   /**
    * Stops cargar and cambiaBotones from calling each other without end: cargar sets it to true
    * before calling cambiaBotones, which then skips reloading and resets it to false. Outside a
    * cargar call it is therefore false, so every outside call to cambiaBotones reloads everything.
    */
   private boolean                  bVienedeCargar = false;
   /**
    * The snapshot state; both fields are non-null only between DameValoresIniciales and
    * restaurarValoresIniciales.
    */
   private FreezerMotor congelador;
   private Node                     docAuxiliar    = null;
   /**
    * Taken once, when the instance is built, from the shared general engine.
    */
   private IMotor                   miMotor        = AEAT_gestor_con_motor.DameMotorGeneral();
   public ArrayList sValoresIniciales = new ArrayList();

   private JAEAT_ToolBar            toolBar;
   private String sSufijo;
   /**
    * Static, and read only in the constructors, so a change affects only panels built afterwards.
    */
   public static int maximo=10;
   private JPanelElementoTit10Dat4 panel;
   private JTable table;
   private JScrollPane scrollPane;
   private JTextPane jTPtextpane0;
   private JTextPane_raya jTPtituResumen;
   
   /**
    * The argument is the section suffix, and the manager root is built from it: "B12" gives
    * "B_B12/DATO". initialize must run before PintaTabla and AEATtabla, because it creates the
    * JTable and the entry panel that they use.
    */
   public JDlgB_4Elementos(String popo){
       sSufijo = popo;
       m_gComponentes = new AEAT_gestor_con_motor("B_"+sSufijo+"/DATO");
       m_gComponentes.setMaximo(maximo);
      initialize();
      try {
         PintaTabla();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
      setSize(783, 420);     
      if (sSufijo!=null && sSufijo.equals("B12")) {
          jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T0"));
      }
      // Registers both this panel and the entry panel with the engine's document and listener
      // hooks and with the manager, so that components in either container are bound.
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorCtrlDocument.annadirDocument(panel);
      AEATmotorListener.annadirListeners(this);
      AEATmotorListener.annadirListeners(panel);
      m_gComponentes.contenedor(this);
      m_gComponentes.contenedor(panel);
      try {
          // One field name for each of the four numbered prints, with the suffix appended; for
          // "B12" they are "IMP1DB12" to "IMP4DB12".
          String[] sImpresos = {"IMP1D"+sSufijo, "IMP2D"+sSufijo, "IMP3D"+sSufijo, "IMP4D"+sSufijo};
          String  tit1=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
          String  tit3=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
          String  tit6= "";
          String  tit7= "";
          String  tit5= "";
          if (sSufijo!=null && sSufijo.equals("B12")) {
              tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit6");
              tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit7");
              tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
          } else {
              tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit8");
              tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit9");
              tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit10");
          }
          String  tit8= tit6;
          String  tit9= tit7;          
          String  tit10= tit5;          
          String[] cabeceras = {tit1, tit3, tit8, tit9, tit10 };
          // The table is created only after the manager exists and holds its containers, and is
          // then linked to that manager.
          m_tComponentes = new AEATtabla(table, sImpresos,cabeceras);
          m_tComponentes.gestor(m_gComponentes);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
      AEAT_Herramientas.m_indComponente = 0;
      panel.traducirEspecial();
   }     
   /**
    * Rebuilds the same five headers as the constructor, reading them from the current resource
    * bundle so that a change of language shows up.
    */
   private String[] getCabeceraTraducida() {
       String  tit1=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
       String  tit3=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
       String  tit6= "";
       String  tit7= "";
       String  tit5= "";
       if (sSufijo!=null && sSufijo.equals("B12")) {
           tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit6");
           tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit7");
           tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
       } else {
           tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit8");
           tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit9");
           tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit10");
       }
       String  tit8= tit6;
       String  tit9= tit7;          
       String  tit10= tit5;          
       String[] cabeceras = {tit1, tit3, tit8, tit9, tit10 };
       return cabeceras;
   }
   /**
    * Reapplies every text from the current resources. The static suffix of JPanelElementoTit10Dat4
    * is shared by all its instances, so it is set again here before the entry panel translates
    * itself.
    */
   public void traducirEspecial() {
       toolBar.titRegistro = Aplicacion.m_resource.getString("JDlgB_Elementos.menu");
       m_tComponentes.setM_cabecera(getCabeceraTraducida());
       JPanelElementoTit10Dat4.sSufijo = sSufijo;
       panel.traducirEspecial();
       jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
   }
   /**
    * sSufijo is still null here, so Java string concatenation makes the root "B_null/DATO", and
    * the headers take the non-"B12" branch.
    */
   public JDlgB_4Elementos(){
    m_gComponentes = new AEAT_gestor_con_motor("B_"+sSufijo+"/DATO");
    m_gComponentes.setMaximo(maximo);
   initialize();
   try {
      PintaTabla();
   }
   catch (Exception e) {
      e.printStackTrace();
   }
   AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
   setSize(783, 420);     
   if (sSufijo!=null && sSufijo.equals("B12")) {
       jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgB_3Elementos.T0"));
   }
   AEATmotorCtrlDocument.annadirDocument(this);
   AEATmotorCtrlDocument.annadirDocument(panel);
   AEATmotorListener.annadirListeners(this);
   AEATmotorListener.annadirListeners(panel);
   m_gComponentes.contenedor(this);
   m_gComponentes.contenedor(panel);
   try {
       String[] sImpresos = {"IMP1D"+sSufijo, "IMP2D"+sSufijo, "IMP3D"+sSufijo, "IMP4D"+sSufijo};
       String  tit1=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
       String  tit3=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
       String  tit6= "";
       String  tit7= "";
       String  tit5= "";
       if (sSufijo!=null && sSufijo.equals("B12")) {
           tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit6");
           tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit7");
           tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11");
       } else {
           tit6=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit8");
           tit7=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit9");
           tit5=  Aplicacion.m_resource.getString("JDlgB_Elementos.tit10");
       }
       String  tit8= tit6;
       String  tit9= tit7;          
       String  tit10= tit5;          
       String[] cabeceras = {tit1, tit3, tit8, tit9, tit10 };
       m_tComponentes = new AEATtabla(table, sImpresos,cabeceras);
       m_tComponentes.gestor(m_gComponentes);
   }
   catch (Exception e) {
      e.printStackTrace();
   }
   AEAT_Herramientas.m_indComponente = 0;
   panel.traducirEspecial();
}     
   /**
    * Places the toolbar in grid row 0 with 10-pixel insets. It passes m_gComponentes, so it must
    * run after the constructor has assigned the manager, which is why it is called from inside
    * initialize.
    */
   private void initResComponents(){     
      try {
         toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"), this, m_gComponentes);
         GridBagConstraints  constraints = new GridBagConstraints();
         constraints.gridx  = 0;
         constraints.gridy  = 0;
         constraints.insets = new Insets(10, 10, 10, 10);
         add(toolBar.getToolBar(), constraints);
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }   
   /**
    * Grid rows from top to bottom: 0 toolbar, 1 entry panel, 3 explanatory text, 5 summary title,
    * 6 table. Unused row numbers take no space.
    */
   private void initialize(){
      this.setName("DIALOGOB4ELEMENTOS@JDlgB_4Elementos");
      this.setLayout(new GridBagLayout());
      java.awt.GridBagConstraints gridBagConstraints6 = null;
      gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridy = 1;
      gridBagConstraints6.gridx = 0;
      this.add(getPanel(), gridBagConstraints6);
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.insets = new Insets(30,0,0,0);
      gridBagConstraints5.gridy = 6;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      this.add(getScrollPane(), gridBagConstraints5);
      initResComponents();
      java.awt.GridBagConstraints gridBagConstraints8 = null;
      // Starts with a single space and can't take focus; only the "B12" constructor path puts real
      // text in it.
      jTPtextpane0 = new JTextPane();
      jTPtextpane0.setText(" ");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.insets = new Insets(0,20,0,0);
      gridBagConstraints8.gridy = 3;
      gridBagConstraints8.gridx = 0;
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
      this.add(jTPtextpane0, gridBagConstraints8);
      java.awt.GridBagConstraints gridBagConstraints9 = null;
      jTPtituResumen = new JTextPane_raya();
      jTPtituResumen.setFormato(2,false,false);
      jTPtituResumen.setText(Aplicacion.m_resource.getString("JDlgGestor.Resumen"));
      jTPtituResumen.setEditable(false);
      jTPtituResumen.setFocusCycleRoot(false);
      jTPtituResumen.setFocusable(false);
      gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.insets = new Insets(0,0,0,0);
      gridBagConstraints9.weightx = 0.5D;
      gridBagConstraints9.gridy = 5;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      this.add(jTPtituResumen, gridBagConstraints9);
   }   
   /**
    * Created lazily, and the table view is created along with it.
    */
   protected JScrollPane getScrollPane(){
      if(scrollPane == null){
         scrollPane = new JScrollPane();
         scrollPane.setViewportView(getTable());
      }
      return scrollPane;
   }   
   protected JTable getTable(){
      if(table == null){
         table = new JTable();
         table.setPreferredScrollableViewportSize(new Dimension(500, 200));
      }
      return table;
   }   
   /**
    * Installs RenderTabla for every cell whose class resolves to Object. It relies on the table
    * that initialize has already created.
    */
   private void PintaTabla(){
      try {
         table.setDefaultRenderer(Object.class, new RenderTabla());
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }   
   protected JPanel getPanel(){
      if(panel == null){
          // The static suffix has to be set before the entry panel is built so that the new
          // instance reads this section's value.
          JPanelElementoTit10Dat4.sSufijo = sSufijo;
         panel = new JPanelElementoTit10Dat4();
         panel.setVisible(true);
      }
      return panel;
   }   
   /**
    * Reloads in a fixed order: entry panel, then table, then manager, whose result is returned.
    * The table only jumps to a row when the manager reports a position, since -1 means there is no
    * current record.
    */
   public boolean cargar(){
      boolean  bRet = true;      
      panel.cargar();
      m_tComponentes.cargar();
      bRet = m_gComponentes.cargar();
      int  posicion = m_gComponentes.posicion();
      if (posicion != -1) {
         m_tComponentes.irA(posicion);
      }
      // Must be set before cambiaBotones, or that call would run cargar again.
      bVienedeCargar = true;
      cambiaBotones();
      panel.setVisible(true);
      // Refreshes the record counter label after the reload.
      toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
      return bRet;
   }   
   /**
    * cambiaBotones reloads everything first, so the snapshot taken by DameValoresIniciales holds
    * the loaded state.
    */
   public void setInitialFocus() {
      cambiaBotones();
      m_bPrimeraVez = true;
      DameValoresIniciales();
      panel.setInitialFocus();
   }    
   public String raiz() {
      return m_gComponentes.raiz();
   }
   /**
    * A position of -1 from the manager means no move: the method then returns false and leaves the
    * table and buttons as they are.
    */
   public boolean retroceder() {
      int  posicion = m_gComponentes.retroceder();
      if (posicion != -1) {
         m_tComponentes.irA(posicion);
         cambiaBotones();
         return true;
      }
      return false;
   }   
   public boolean avanzar() {
      int  posicion = m_gComponentes.avanzar();
      if (posicion != -1) {
         m_tComponentes.irA(posicion);
         cambiaBotones();
         return true;
      }
      return false;
   }   
   /**
    * Acts only when the modal confirmation returns Iaceptar, and then removes the section's data
    * through CalculosB.borrarRendimientos. The table is reloaded here only for a position above 0;
    * cambiaBotones then reloads everything anyway, because bVienedeCargar is false at this point.
    */
   public boolean borrar() {
      boolean  bRet = false;
      JMensajes d = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
      d.setModal(true);
      if (d.Mensaje(Aplicacion.m_resource.getString("dec.borrar"), "/com/selbezo/aplicacion/images/admiracion.png",
                    "", true) == JMensajes.Iaceptar) {
         int  i = 0;
         bRet = true;
         CalculosB.borrarRendimientos(sSufijo);
         int  posicion = m_gComponentes.posicion();
         if (posicion > 0) {
            m_tComponentes.cargar();
            m_tComponentes.irA(posicion);
         }
         cambiaBotones();
         panel.setInitialFocus();
      }
      return bRet;
   }   
   /**
    * Adds a record only when m_gComponentes.hay(1) returns true, and then moves the table to the
    * manager's new position. The border of the shared button jBBoton1 is switched on and then off,
    * so it ends up not painted.
    */
   public void nueva() {
      Declarantes  sDocumento = null;
      try {
         sDocumento = FuncionesRenta.cualDeclaracion();
      }
      catch (Exception ex) {
         AEAT_logger.getLogger().fatal(ex);
      }
      JDialogo.jBBoton1.setBorderPainted(true);
      JDialogo.jBBoton1.setBorderPainted(false);
      if (m_gComponentes.hay(1)) {
         m_gComponentes.nueva ();
         int  posicion = m_gComponentes.posicion();
         m_tComponentes.cargar();
         m_tComponentes.irA(posicion);
      } 
      cambiaBotones();
      panel.setInitialFocus();
   }   
   /**
    * Returns the count from cuantas(), which is read before the reload that cargar performs.
    */
   public int cambiaBotones() {
      Declarantes  sDocumento = null;
      try {
         sDocumento = FuncionesRenta.cualDeclaracion();
      }
      catch (Exception ex) {
         AEAT_logger.getLogger().fatal(ex);
      }
      JDialogo.jBBoton1.setBorderPainted(true);
      JDialogo.jBBoton1.setBorderPainted(false);
      int  posicion = m_gComponentes.posicion();
      int  nNum = m_gComponentes.cuantas();
      if (!bVienedeCargar) {
         cargar();
      }
      else {
         bVienedeCargar = false;
      }
      return nNum;
   }   
   /**
    * Moves only the manager; the table and panel are not refreshed here.
    */
   public boolean irA(int i) {
      return m_gComponentes.irA(i);
   }   
   /**
    * cargar moves the table to the new position. The method returns true unless the manager
    * answered -1.
    */
   public boolean primera() {
      int  posicion = m_gComponentes.primera();
      cargar();
      if (posicion != -1) {
         return true;
      }
      return false;
   }   
   public boolean ultima() {
      int  posicion = m_gComponentes.ultima();
      cargar();
      if (posicion != -1) {
         return true;
      }
      return false;
   }   
   /**
    * Keeps a deep clone of the first child of the engine document and freezes the engine through a
    * new FreezerMotor.
    */
   public void DameValoresIniciales() {
      congelador= null;
      docAuxiliar = null;
      docAuxiliar      = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
      congelador = new FreezerMotor(miMotor);
      congelador.freeze(true);
      m_bPrimeraVez = false;
   }   
   /**
    * Does nothing unless a snapshot exists. It restores the document, unfreezes and clears the
    * freezer, and nulls both fields, so a second call does nothing.
    */
   public void restaurarValoresIniciales() {
      if (docAuxiliar != null && congelador != null) {
         miMotor.restauraDocumento(docAuxiliar);
         docAuxiliar = null;
         congelador.unfreeze();
         congelador.borrar();
         docAuxiliar = null;
         congelador = null;
      }
   }   
   public boolean getError()      {
       return m_gComponentes.getError();
   };   
   public boolean tieneContenido()      {
       return m_gComponentes.tieneContenido();
   };   
/**
 * Both methods ignore their input: setParametro has an empty body and devolucion always returns
 * null.
 */
public void setParametro(String id, Object valor) {
}
public String devolucion() {
    return null;
}
}
