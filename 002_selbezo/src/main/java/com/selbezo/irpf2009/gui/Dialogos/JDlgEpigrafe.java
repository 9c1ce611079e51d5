/*
 * Runs a dialog where the user picks an activity epigraph, either by typing its code and pressing
 * the search button or by choosing a "LITERAL(EPIGRAFE)" entry from a combo filled from the
 * EPIGRAFE table. Both paths end by writing the code to the engine entry CLAVE, through the
 * combo's item listener. accionAceptar then copies CLAVE into IAE, E5ADE or E4AEP (plus IDIAE),
 * depending on sApartado, and devolucion reads that entry back. sTact and sApartado, fixed at
 * construction, choose the COD_ACT filter used by the combo fill and the code search, and they
 * also choose the prompt text. The constructor snapshots the engine document last, so
 * accionCancelar can put it back.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.w3c.dom.Node;

public class JDlgEpigrafe extends JDialogo implements AEATcontenedores, Lanzable  {
 static final long serialVersionUID = 0;

 /**
  * Database access for the EPIGRAFE and IRPFMOD tables; it is connected in the constructor, and
  * RellenarCombo connects it again before each fill.
  */
 public AccesoModulos m_accesoModulos;
 public boolean bPrimeraVez = true;
 /**
  * The general engine that holds CLAVE, DESCRIPCION and the target entries; it is fetched in the
  * constructor and again in DameValoresIniciales.
  */
 private IMotor miMotor;
 /**
  * COD_ACT filter as last computed by RellenarCombo or the search button; accionAyuda reads it
  * without recomputing, so RellenarCombo must have run first.
  */
 public String sCodAct="";
 private FreezerMotor congelador; //para restaurar valores iniciales
 /**
  * Deep copy of the engine document's first child, taken by DameValoresIniciales; it is null when
  * there is no snapshot or after it has been restored.
  */
 private Node docAuxiliar = null;
 private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();//para cargar el componente
 private AbstractButton jBuscarEpi;
 /**
  * sTact is the activity type that picks COD_ACT and the prompt text; clave is CLAVE as it stood
  * at construction, written back at the end of RellenarCombo.
  */
 String sTact,clave;
 // Section whose activity box launched the dialog ("E2" or "E3"); null for IAE in E1
 String sApartado;

 /**
  * Same as passing no section and no type: the type comes from TACT, and acceptance writes IAE.
  */
 public JDlgEpigrafe()  {
  this(null, null);
 }

 /**
  * Form used by the activity box E4AEP of section E2, which passes ("E2", 1): the activity type
  * takes the place of TACT, and the accepted epigraph goes to E4AEP instead of IAE.
  */
 public JDlgEpigrafe(String apartado, Integer tipo)  {
  // Assigned before the try so the section is known even if building the fields or reaching the
  // engine fails.
  sApartado = apartado;
  try  {


    initComponents();
    miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
    // An explicit type wins over TACT; for example, tipo 1 gives sTact "1", which RellenarCombo
    // maps to COD_ACT "1".
    sTact= (tipo == null) ? miMotor.obtenerPartidaString("TACT") : tipo.toString();
    clave = miMotor.obtenerPartidaString("CLAVE");

  }
  catch (Exception e)  {
    // If this block fails, sTact and clave stay null; the failure is only logged as a warning and
    // construction continues.
    AEAT_logger.getLogger().warn("Error controlado si estamos en el HerramientasXML" +e);
  }

     setTitle("Epígrafes");




     // Order matters: the listener is attached before the combo is filled, and the snapshot is
     // taken last, so cancelling restores the state with the original CLAVE. Any exception skips
     // the remaining steps and is logged.
     try  {
      constructor();
      m_accesoModulos = new AccesoModulos();
      m_accesoModulos.Conectar();
      AnadirListeners();
      RellenarCombo();
      DameValoresIniciales();

      this.setSize(700,300);

     }
     catch(Exception e)  {
      AEAT_logger.getLogger().fatal("Error en constructor de JDlgEpigrafe");
     }



     //temas de ayuda

     jTFBUSCAREPI.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFCLAVE.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jCBDESCRIPCION.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");



     // These registrations receive the content pane after initComponents has added every field to
     // it.
     AEATmotorCtrlDocument.annadirDocument(getContentPane());
     AEATmotorListener.annadirListeners(getContentPane());




     m_lComponentes.contenedor(getContentPane());

 }

 /**
  * Reads the entry that accionAceptar wrote for this section and formats four-character codes with
  * a dot, so "6511" becomes "651.1". Other lengths, such as a one-digit agricultural key, are
  * returned unchanged.
  */
 public String devolucion() {
// The value is read from the engine's IAE (or E4AEP) entry, which accionAceptar fills from CLAVE, so the
// result reflects the last accepted epigraph.
String iae=miMotor.obtenerPartidaString(sApartado == null ? "IAE" : ("E3".equals(sApartado) ? "E5ADE" : "E4AEP"));

String resultado=iae;
if (iae.length()==4)
resultado=iae.substring(0,3)+"."+iae.substring(3,4);

return resultado;
}


public void setParametro(String clave, Object valor) {


}


public void AnadirListeners(){
// JComboBox fires a deselect event and then a select event per change; both reach
// itemStateChanged2, which reads the current selection, so the second call repeats the same
// lookup.
jCBDESCRIPCION.addItemListener(new ItemListener(){
public void itemStateChanged(ItemEvent e){
itemStateChanged2(e);
}});

}





/**
 * Maps the selected "LITERAL(EPIGRAFE)" entry back to its code by querying EPIGRAFE on LITERAL,
 * then stores the code in CLAVE.
 */
public void itemStateChanged2(ItemEvent ev){
 // The combo is empty while removeAllItems runs; events fired at that point are ignored.
 if ( jCBDESCRIPCION.getItemCount() > 0) {
  String aux = (String) jCBDESCRIPCION.getSelectedItem();
  if (!aux.equals("")) {
   try {
    String condicion = "LITERAL = '";
    String condicion2 = "";
    // Cuts at the last parenthesis, so inner ones survive: "Comercio (menor)(6511)" becomes
    // "Comercio (menor)". A non-empty item without "(" makes substring throw, and the catch below
    // logs it.
    aux = aux.substring(0,aux.lastIndexOf("("));
    // Single quotes are doubled so the literal stays one SQL string inside the condition.
    aux = aux.replaceAll("'","''");
    condicion += aux;
    condicion += "'";
    ResultSet rs = m_accesoModulos.DameTabla("EPIGRAFE",condicion,condicion2);
    // The condition does not filter on COD_ACT, so when several rows share a literal, the first
    // row returned supplies CLAVE. With no row, CLAVE is left as it was.
    if ( rs.next() ){
     String sCLAVE = rs.getString("EPIGRAFE");
     miMotor.partidaModificada("CLAVE",sCLAVE);
    }
   }
   catch(Exception e) {
    AEAT_logger.getLogger().fatal("Error al buscar la clave del epigrafe");
   }
  }
  else {
  // Choosing the blank first item clears CLAVE.
  miMotor.partidaModificada("CLAVE","");
  }
 }
}


/**
 * Lays out the dialog on a GridBagLayout. The blank ten-space labels only reserve cells in rows 0,
 * 4 and 5, so the search field, button, prompt and the CLAVE and description row fall into fixed
 * columns.
 */
public  void initComponents() {
  setName("EPIGRAFES@JDlgEpigrafes");
  ((JPanel) getContentPane()).putClientProperty("tamx", "15" );
  ((JPanel) getContentPane()).putClientProperty("tamy", "15" );
  ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false" );
  ((JPanel) getContentPane()).putClientProperty("listalistener", "true" );
  ((JPanel) getContentPane()).putClientProperty("indLabel", "12" );
  ((JPanel) getContentPane()).putClientProperty("indText", "1" );


  getContentPane().setLayout(new GridBagLayout());
  GridBagConstraints Grid_label0 = new GridBagConstraints();
  jLBlabel0 = new JLabel();
      jLBlabel0.setName("label0");
  jLBlabel0.setText("          ");
      jLBlabel0.setFocusCycleRoot(false);
     jLBlabel0.setFocusable(false);
  jLBlabel0.setRequestFocusEnabled(false);
      jLBlabel0.setVerifyInputWhenFocusTarget(false);
  Grid_label0.anchor = GridBagConstraints.CENTER;
  Grid_label0.fill = GridBagConstraints.NONE;
  Grid_label0.gridheight = 1;
  Grid_label0.gridwidth = 1;
  Grid_label0.gridx = 1;
  Grid_label0.gridy = 0;
  Grid_label0.ipadx = 0;
  Grid_label0.ipady = 0;
  Grid_label0.weightx = 0.000000;
  Grid_label0.weighty = 0.000000;
  Grid_label0.insets.bottom = 0;
  Grid_label0.insets.left = 0;
  Grid_label0.insets.right = 0;
  Grid_label0.insets.top = 0;
  getContentPane().add(jLBlabel0,Grid_label0);

     GridBagConstraints Grid_label1 = new GridBagConstraints();
  jLBlabel1 = new JLabel();
      jLBlabel1.setName("label1");
      jLBlabel1.setText("          ");
      jLBlabel1.setFocusCycleRoot(false);
     jLBlabel1.setFocusable(false);
  jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
  Grid_label1.anchor = GridBagConstraints.CENTER;
  Grid_label1.fill = GridBagConstraints.NONE;
  Grid_label1.gridheight = 1;
  Grid_label1.gridwidth = 1;
  Grid_label1.gridx = 2;
  Grid_label1.gridy = 0;
  Grid_label1.ipadx = 0;
  Grid_label1.ipady = 0;
  Grid_label1.weightx = 0.000000;
  Grid_label1.weighty = 0.000000;
  Grid_label1.insets.bottom = 0;
  Grid_label1.insets.left = 0;
  Grid_label1.insets.right = 0;
  Grid_label1.insets.top = 0;
  getContentPane().add(jLBlabel1,Grid_label1);

     GridBagConstraints Grid_label2 = new GridBagConstraints();
  jLBlabel2 = new JLabel();
      jLBlabel2.setName("label2");
      jLBlabel2.setText("          ");
      jLBlabel2.setFocusCycleRoot(false);
     jLBlabel2.setFocusable(false);
  jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);
  Grid_label2.anchor = GridBagConstraints.CENTER;
  Grid_label2.fill = GridBagConstraints.NONE;
  Grid_label2.gridheight = 1;
  Grid_label2.gridwidth = 1;
  Grid_label2.gridx = 3;
  Grid_label2.gridy = 0;
  Grid_label2.ipadx = 0;
  Grid_label2.ipady = 0;
  Grid_label2.weightx = 0.000000;
  Grid_label2.weighty = 0.000000;
  Grid_label2.insets.bottom = 0;
  Grid_label2.insets.left = 0;
  Grid_label2.insets.right = 0;
  Grid_label2.insets.top = 0;
  getContentPane().add(jLBlabel2,Grid_label2);

     GridBagConstraints Grid_label3 = new GridBagConstraints();
  jLBlabel3 = new JLabel();
      jLBlabel3.setName("label3");
      jLBlabel3.setText("          ");
      jLBlabel3.setFocusCycleRoot(false);
     jLBlabel3.setFocusable(false);
  jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
  Grid_label3.anchor = GridBagConstraints.CENTER;
  Grid_label3.fill = GridBagConstraints.NONE;
  Grid_label3.gridheight = 1;
  Grid_label3.gridwidth = 1;
  Grid_label3.gridx = 4;
  Grid_label3.gridy = 0;
  Grid_label3.ipadx = 0;
  Grid_label3.ipady = 0;
  Grid_label3.weightx = 0.000000;
  Grid_label3.weighty = 0.000000;
  Grid_label3.insets.bottom = 0;
  Grid_label3.insets.left = 0;
  Grid_label3.insets.right = 0;
  Grid_label3.insets.top = 0;
  getContentPane().add(jLBlabel3,Grid_label3);

     GridBagConstraints Grid_label4 = new GridBagConstraints();
  jLBlabel4 = new JLabel();
      jLBlabel4.setName("label4");
      jLBlabel4.setText("          ");
      jLBlabel4.setFocusCycleRoot(false);
     jLBlabel4.setFocusable(false);
  jLBlabel4.setRequestFocusEnabled(false);
      jLBlabel4.setVerifyInputWhenFocusTarget(false);
  Grid_label4.anchor = GridBagConstraints.CENTER;
  Grid_label4.fill = GridBagConstraints.NONE;
  Grid_label4.gridheight = 1;
  Grid_label4.gridwidth = 1;
  Grid_label4.gridx = 5;
  Grid_label4.gridy = 0;
  Grid_label4.ipadx = 0;
  Grid_label4.ipady = 0;
  Grid_label4.weightx = 0.000000;
  Grid_label4.weighty = 0.000000;
  Grid_label4.insets.bottom = 0;
  Grid_label4.insets.left = 0;
  Grid_label4.insets.right = 0;
  Grid_label4.insets.top = 0;
  getContentPane().add(jLBlabel4,Grid_label4);

     GridBagConstraints Grid_label5 = new GridBagConstraints();
  jLBlabel5 = new JLabel();
      jLBlabel5.setName("label5");
      jLBlabel5.setText("          ");
      jLBlabel5.setFocusCycleRoot(false);
     jLBlabel5.setFocusable(false);
  jLBlabel5.setRequestFocusEnabled(false);
      jLBlabel5.setVerifyInputWhenFocusTarget(false);
  Grid_label5.anchor = GridBagConstraints.CENTER;
  Grid_label5.fill = GridBagConstraints.NONE;
  Grid_label5.gridheight = 1;
  Grid_label5.gridwidth = 1;
  Grid_label5.gridx = 6;
  Grid_label5.gridy = 0;
  Grid_label5.ipadx = 0;
  Grid_label5.ipady = 0;
  Grid_label5.weightx = 0.000000;
  Grid_label5.weighty = 0.000000;
  Grid_label5.insets.bottom = 0;
  Grid_label5.insets.left = 0;
  Grid_label5.insets.right = 0;
  Grid_label5.insets.top = 0;
  getContentPane().add(jLBlabel5,Grid_label5);

     GridBagConstraints Grid_label6 = new GridBagConstraints();
  jLBlabel6 = new JLabel();
      jLBlabel6.setName("label6");
      jLBlabel6.setText("          ");
      jLBlabel6.setFocusCycleRoot(false);
     jLBlabel6.setFocusable(false);
  jLBlabel6.setRequestFocusEnabled(false);
      jLBlabel6.setVerifyInputWhenFocusTarget(false);
  Grid_label6.anchor = GridBagConstraints.CENTER;
  Grid_label6.fill = GridBagConstraints.NONE;
  Grid_label6.gridheight = 1;
  Grid_label6.gridwidth = 1;
  Grid_label6.gridx = 7;
  Grid_label6.gridy = 0;
  Grid_label6.ipadx = 0;
  Grid_label6.ipady = 0;
  Grid_label6.weightx = 0.000000;
  Grid_label6.weighty = 0.000000;
  Grid_label6.insets.bottom = 0;
  Grid_label6.insets.left = 0;
  Grid_label6.insets.right = 0;
  Grid_label6.insets.top = 0;
  getContentPane().add(jLBlabel6,Grid_label6);

     GridBagConstraints Grid_textpane0 = new GridBagConstraints();
  jTPtextpane0 = new JTextPane();
      jTPtextpane0.setName("textpane0");
      // Default prompt; traducirEspecial replaces it with a type-specific text when sTact is "4"
      // or "5".
      jTPtextpane0.setText(Aplicacion.m_resource.getString("Tipo.Epigrafe123"));
  jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
     jTPtextpane0.setFocusable(false);
  jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
  jTPtextpane0.setVerifyInputWhenFocusTarget(false);
  Grid_textpane0.anchor = GridBagConstraints.CENTER;
  Grid_textpane0.fill = GridBagConstraints.NONE;
  Grid_textpane0.gridheight = 2;
  // The prompt spans columns 1 to 8 over rows 6 and 7, above the CLAVE and description row at row
  // 9.
  Grid_textpane0.gridwidth = 8;
  Grid_textpane0.gridx = 1;
  Grid_textpane0.gridy = 6;
  Grid_textpane0.ipadx = 0;
  Grid_textpane0.ipady = 0;
  Grid_textpane0.weightx = 0.000000;
  Grid_textpane0.weighty = 0.000000;
  Grid_textpane0.insets.bottom = 10;
  Grid_textpane0.insets.left = 0;
  Grid_textpane0.insets.right = 0;
  Grid_textpane0.insets.top = 0;
  getContentPane().add(jTPtextpane0,Grid_textpane0);

     GridBagConstraints Grid_label9 = new GridBagConstraints();
  jLBlabel9 = new JLabel();
      jLBlabel9.setName("label9");
      jLBlabel9.setText("          ");
      jLBlabel9.setFocusCycleRoot(false);
     jLBlabel9.setFocusable(false);
  jLBlabel9.setRequestFocusEnabled(false);
      jLBlabel9.setVerifyInputWhenFocusTarget(false);
  Grid_label9.anchor = GridBagConstraints.CENTER;
  Grid_label9.fill = GridBagConstraints.NONE;
  Grid_label9.gridheight = 1;
  Grid_label9.gridwidth = 1;
  Grid_label9.gridx = 10;
  Grid_label9.gridy = 0;
  Grid_label9.ipadx = 0;
  Grid_label9.ipady = 0;
  Grid_label9.weightx = 0.000000;
  Grid_label9.weighty = 0.000000;
  Grid_label9.insets.bottom = 0;
  Grid_label9.insets.left = 0;
  Grid_label9.insets.right = 0;
  Grid_label9.insets.top = 0;
  getContentPane().add(jLBlabel9,Grid_label9);

     GridBagConstraints Grid_label10 = new GridBagConstraints();
  jLBlabel10 = new JLabel();
      jLBlabel10.setName("label10");
      jLBlabel10.setText("          ");
      jLBlabel10.setFocusCycleRoot(false);
     jLBlabel10.setFocusable(false);
  jLBlabel10.setRequestFocusEnabled(false);
      jLBlabel10.setVerifyInputWhenFocusTarget(false);
  Grid_label10.anchor = GridBagConstraints.CENTER;
  Grid_label10.fill = GridBagConstraints.NONE;
  Grid_label10.gridheight = 1;
  Grid_label10.gridwidth = 1;
  Grid_label10.gridx = 11;
  Grid_label10.gridy = 5;
  Grid_label10.ipadx = 0;
  Grid_label10.ipady = 0;
  Grid_label10.weightx = 0.000000;
  Grid_label10.weighty = 0.000000;
  Grid_label10.insets.bottom = 0;
  Grid_label10.insets.left = 0;
  Grid_label10.insets.right = 0;
  Grid_label10.insets.top = 0;
  getContentPane().add(jLBlabel10,Grid_label10);

     GridBagConstraints Grid_label11 = new GridBagConstraints();
  jLBlabel11 = new JLabel();
      jLBlabel11.setName("label11");
      jLBlabel11.setText("          ");
      jLBlabel11.setFocusCycleRoot(false);
     jLBlabel11.setFocusable(false);
  jLBlabel11.setRequestFocusEnabled(false);
      jLBlabel11.setVerifyInputWhenFocusTarget(false);
  Grid_label11.anchor = GridBagConstraints.CENTER;
  Grid_label11.fill = GridBagConstraints.NONE;
  Grid_label11.gridheight = 1;
  Grid_label11.gridwidth = 1;
  Grid_label11.gridx = 12;
  Grid_label11.gridy = 4;
  Grid_label11.ipadx = 0;
  Grid_label11.ipady = 0;
  Grid_label11.weightx = 0.000000;
  Grid_label11.weighty = 0.000000;
  Grid_label11.insets.bottom = 0;
  Grid_label11.insets.left = 0;
  Grid_label11.insets.right = 0;
  Grid_label11.insets.top = 0;
  getContentPane().add(jLBlabel11,Grid_label11);

     GridBagConstraints Grid_BUSCAREPI = new GridBagConstraints();
  // The search field sits at row 0, columns 9 and 10, with the search button beside it at columns
  // 11 and 12.
  jTFBUSCAREPI = new JTextField("");
      jTFBUSCAREPI.setName("BUSCAREPI");
      jTFBUSCAREPI.setToolTipText("Epígrafe");
     jTFBUSCAREPI.setColumns(4);
      jTFBUSCAREPI.getAccessibleContext().setAccessibleName("Epígrafe");
      jTFBUSCAREPI.getAccessibleContext().setAccessibleDescription("Epígrafe");
  Grid_BUSCAREPI.anchor = GridBagConstraints.PAGE_END;
  Grid_BUSCAREPI.fill = GridBagConstraints.HORIZONTAL;
  Grid_BUSCAREPI.gridheight = 1;
  Grid_BUSCAREPI.gridwidth = 2;
  Grid_BUSCAREPI.gridx = 9;
  Grid_BUSCAREPI.gridy = 0;
  Grid_BUSCAREPI.ipadx = 0;
  Grid_BUSCAREPI.ipady = 0;
  Grid_BUSCAREPI.weightx = 0.000000;
  Grid_BUSCAREPI.weighty = 0.000000;
  Grid_BUSCAREPI.insets.bottom = 0;
  Grid_BUSCAREPI.insets.left = 0;
  Grid_BUSCAREPI.insets.right = 0;
  Grid_BUSCAREPI.insets.top = 20;
  getContentPane().add(jTFBUSCAREPI,Grid_BUSCAREPI);



     GridBagConstraints Grid_buscar = new GridBagConstraints();

      jBuscarEpi =  new JButton("");
      jBuscarEpi.setPreferredSize((new Dimension(10, 25)));
      jBuscarEpi.getAccessibleContext().setAccessibleName("botonEpígrafe");
      jBuscarEpi.getAccessibleContext().setAccessibleDescription("botonEpígrafe");
      jBuscarEpi.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/buscar.gif")));


      jBuscarEpi.addActionListener(
       new ActionListener() {
        public void actionPerformed (ActionEvent e) {
         buscarEpigrafeCodigo();
        }
        // Looks up the typed code for the current activity type and selects its description, which
        // makes the combo listener set CLAVE. If nothing matches, it clears the fields and shows
        // an error.
        private void buscarEpigrafeCodigo() {
         //lo primero que hago es poner la descripcion a ""
         jCBDESCRIPCION.setSelectedItem("");
         miMotor.establecerPartida("DESCRIPCION","");
         String sEPIGRAFE = jTFBUSCAREPI.getText();
         if ( sEPIGRAFE != null && !sEPIGRAFE.equals("")  ) {
          // The same mapping as RellenarCombo: sTact "4" gives "3", "5" gives "2", and anything
          // else gives "1". Section E3 overrides all of these with "4".
          sCodAct = "1"; // MAIN ACTIVIDAD
          if (sTact.equals("4")) {
           sCodAct = "3";// 3ª ACTIVIDAD
          }
          else {
           if (sTact.equals("5")) {
            sCodAct = "2"; // 2ª ACTIVIDAD
           }
          }
          if ("E3".equals(sApartado)) {
           sCodAct = "4"; // CLAVE DE ACTIVIDAD AGRICOLA (E3)
          }
          // Fetches the LITERAL of this code for the computed COD_ACT; the code below treats null
          // as no match.
          String sLITERAL = m_accesoModulos.DameCampo("EPIGRAFE",sEPIGRAFE,"EPIGRAFE","COD_ACT",sCodAct,"LITERAL");
          if (sLITERAL != null) {
           // The string must match the "LITERAL(EPIGRAFE)" format used by RellenarCombo exactly. A
           // non-editable JComboBox ignores items that are not in its list, and then the listener
           // would not set CLAVE.
           jCBDESCRIPCION.setSelectedItem(sLITERAL+"("+sEPIGRAFE+")");
           // DESCRIPCION in the engine mirrors the combo's text.
           miMotor.partidaModificada("DESCRIPCION",sLITERAL+"("+sEPIGRAFE+")");
          }
          else {
           // Unknown code: the CLAVE field, the combo and DESCRIPCION are cleared, then a modal
           // error message is shown over the main frame.
           jTFCLAVE.setText("");
           jCBDESCRIPCION.setSelectedItem("");
           miMotor.partidaModificada("DESCRIPCION","");
           JMensajes Mensajero = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
                             Mensajero.setModal(true);
           Mensajero.Mensaje(Aplicacion.m_resource.getString("JDlgEpigrafe.mensaje1"),
                                   "/com/selbezo/aplicacion/images/error.gif",
                                   "",
                                   true);
          }


         }
         else {
          // A blank search box clears CLAVE and DESCRIPCION directly in the engine, as well as the
          // two fields.
          jTFCLAVE.setText("");
          jCBDESCRIPCION.setSelectedItem("");
          miMotor.partidaModificada("CLAVE","");
          miMotor.partidaModificada("DESCRIPCION","");
         }
         // Runs after every search, whether it found a code or not.
         cargar();
        }
       }
      );

  Grid_buscar.anchor = GridBagConstraints.CENTER;
  Grid_buscar.fill = GridBagConstraints.HORIZONTAL;
  Grid_buscar.gridheight = 1;
  Grid_buscar.gridwidth = 2;
  Grid_buscar.gridx = 11;
  Grid_buscar.gridy = 0;
  Grid_buscar.ipadx = 0;
  Grid_buscar.ipady = 0;
  Grid_buscar.weightx = 0.000000;
  Grid_buscar.weighty = 0.000000;
  Grid_buscar.insets.bottom = 0;
  Grid_buscar.insets.left = 0;
  Grid_buscar.insets.right = 0;
  Grid_buscar.insets.top = 20;
     getContentPane().add(jBuscarEpi,Grid_buscar);

 GridBagConstraints Grid_CLAVE = new GridBagConstraints();
  jTFCLAVE = new JTextField("");
      jTFCLAVE.setName("CLAVE");
      jTFCLAVE.setToolTipText("Clave");
      jTFCLAVE.getAccessibleContext().setAccessibleName("Clave");
      jTFCLAVE.getAccessibleContext().setAccessibleDescription("Clave");
  Grid_CLAVE.anchor = GridBagConstraints.CENTER;
  Grid_CLAVE.fill = GridBagConstraints.HORIZONTAL;
  Grid_CLAVE.gridheight = 1;
  Grid_CLAVE.gridwidth = 2;
  Grid_CLAVE.gridx = 1;
  Grid_CLAVE.gridy = 9;
  Grid_CLAVE.ipadx = 0;
  Grid_CLAVE.ipady = 0;
  Grid_CLAVE.weightx = 0.000000;
  Grid_CLAVE.weighty = 0.000000;
  Grid_CLAVE.insets.bottom = 0;
  Grid_CLAVE.insets.left = 0;
  Grid_CLAVE.insets.right = 0;
  Grid_CLAVE.insets.top = 0;
  getContentPane().add(jTFCLAVE,Grid_CLAVE);


 // The description combo covers row 9 from column 3 through column 13, to the right of the CLAVE
 // field at columns 1 and 2.
 GridBagConstraints Grid_DESCRIPCION = new GridBagConstraints();
  jCBDESCRIPCION = new JComboBox();
      jCBDESCRIPCION.setName("DESCRIPCION");
      jCBDESCRIPCION.setToolTipText("Descripción");
      jCBDESCRIPCION.getAccessibleContext().setAccessibleName("Descripción");
      jCBDESCRIPCION.getAccessibleContext().setAccessibleDescription("Descripción");
  Grid_DESCRIPCION.anchor = GridBagConstraints.CENTER;
  Grid_DESCRIPCION.fill = GridBagConstraints.HORIZONTAL;
  Grid_DESCRIPCION.gridheight = 1;
  Grid_DESCRIPCION.gridwidth = 11;
  Grid_DESCRIPCION.gridx = 3;
  Grid_DESCRIPCION.gridy = 9;
  Grid_DESCRIPCION.ipadx = 0;
  Grid_DESCRIPCION.ipady = 0;
  Grid_DESCRIPCION.weightx = 0.000000;
  Grid_DESCRIPCION.weighty = 0.000000;
  Grid_DESCRIPCION.insets.bottom = 0;
  Grid_DESCRIPCION.insets.left = 0;
  Grid_DESCRIPCION.insets.right = 0;
  Grid_DESCRIPCION.insets.top = 0;
  getContentPane().add(jCBDESCRIPCION,Grid_DESCRIPCION);


 }

 /* **************************************************
  De Lanzable
  **************************************************
 */

 //----------------------------
 //metodo para dar carga de comp
 public boolean cargar() {
  int i = 1;
  // Delegates to the component list, which was given the content pane in the constructor.
  return m_lComponentes.cargar();

 }

      public void setInitialFocus() {
  }

 //----------------------------
 //metodos de dar valores iniciales
 public void DameValoresIniciales() {
  // Any earlier snapshot is dropped before a new one is taken.
  congelador=null;
  docAuxiliar=null;

  miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
  // cloneNode(true) copies the whole subtree, so later edits to the engine document do not change
  // the snapshot.
  docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
  congelador = new FreezerMotor(miMotor);
  congelador.freeze(true);
 }

 //------------------------
 //metodo para restaurar valores iniciales
  public void restaurarValoresIniciales() {
  //que exista y aun no se haya usado para restaurar
 if ((docAuxiliar==null) || (congelador==null))
  return;
 else {
     // The document is restored first, and then the freezer is released and cleared. Nulling both
     // references makes a second call return early at the guard.
     miMotor.restauraDocumento(docAuxiliar);
     docAuxiliar=null;
     congelador.unfreeze();
     congelador.borrar();
     docAuxiliar=null;
     congelador=null;
     }
 }

  //-------------------------------
 //metodo para traer la raiz del xml de la clase
  public String raiz() {
  // Delegates to the component list.
  return m_lComponentes.raiz();
 }

  /*
 * Implement AEATcontenedores
 * @see com.selbezo.componentes.AEATcontenedores#traducirEspecial()
 * Metodo definido en AEATcontenedores para que pueda definir algunas peculiaridades
 * de traduccion en el contenedor
 */

public void traducirEspecial ()  {
// Only types "4" and "5" get their own prompt; every other type keeps the text set in
// initComponents.
if(sTact.equals("4"))
jTPtextpane0.setText(Aplicacion.m_resource.getString("Tipo.Epigrafe4"));
else if(sTact.equals("5"))
jTPtextpane0.setText(Aplicacion.m_resource.getString("Tipo.Epigrafe5"));


}


//*************************************************************************************

  public void RellenarCombo() {
// Clearing the combo and adding the blank first item fires the item listener, which sets CLAVE to
// ""; the final line of this method puts the original value back.
jCBDESCRIPCION.removeAllItems();

   // Example: sTact "4" outside E3 gives COD_ACT "3", so only rows with COD_ACT '3' are listed.
   sCodAct = "1"; // MAIN ACTIVIDAD
  if (sTact.equals("4")) {
   sCodAct = "3";// 3ª ACTIVIDAD
  }
  else {
   if (sTact.equals("5")) {
    sCodAct = "2"; // 2ª ACTIVIDAD
   }
  }
  if ("E3".equals(sApartado)) {
   sCodAct = "4"; // CLAVE DE ACTIVIDAD AGRICOLA (E3)
  }
    try {
     String condicion= "COD_ACT = '";
     String condicion2 = "";
     condicion +=sCodAct;
     condicion += "'";
     // The blank first entry lets the user choose no epigraph; itemStateChanged2 clears CLAVE for
     // it.
     jCBDESCRIPCION.addItem("");
    m_accesoModulos.Conectar();
    // Rows come sorted by code in ascending order, and each becomes "LITERAL(EPIGRAFE)".
    // itemStateChanged2 and the search button both rely on that format.
    ResultSet rs = m_accesoModulos.DameTabla("EPIGRAFE",condicion,"EPIGRAFE ASC");
    while ( rs.next() ) {
     String sLITERAL = rs.getString("LITERAL");
     String sEPIGRAFE = rs.getString("EPIGRAFE");
     jCBDESCRIPCION.addItem(sLITERAL+"("+sEPIGRAFE+")");
    }

   }
   catch(Exception e) {
    AEAT_logger.getLogger().fatal(e);
   }
   // Undoes the clearing of CLAVE caused by the listener during the fill, so the dialog opens with
   // the epigraph the engine already held.
   miMotor.partidaModificada("CLAVE", clave);
}







  //=============================
  //metodo para ver si se ha producido algun error
  //=============================
  public boolean getError() {
          // Delegates the error state to the component list.
          return m_lComponentes.getError();
  }

  //-------------------------------
  //metodo para ver si hay algun Componente con contenido
  //----------
  public boolean tieneContenido() {
          // Delegates the content check to the component list.
          return m_lComponentes.tieneContenido();
  }



  //---------------
  //botones propios de los contenedores
  //--------------------------------------
 //metodo para el boton aceptar
  //pasa la partida CLAVE de este contenedor a la partida IAE
  public boolean accionAceptar() {
 // Accepting copies CLAVE into IAE (E4AEP for E2) and always returns true, so the dialog never
 // blocks closing.
 String aux = miMotor.obtenerPartidaString("CLAVE");
 // IAE is the target only when the dialog was opened without a section.
 if (sApartado == null) {
 miMotor.partidaModificada("IAE",aux);
 return true;
 }
 // E3: the accepted code is the key (1 to 9) of the agricultural activity
 if ("E3".equals(sApartado)) {
 miMotor.partidaModificada("E5ADE",aux);
 return true;
 }
 // E2: the activity's modules are read from IRPFMOD by its ID_IAE, which the rules take from IDIAE
 String sIdIae = "0";
 try {
  // Quotes in the code are doubled so the value stays a single SQL string.
  ResultSet rs = m_accesoModulos.DameTabla("IRPFMOD","EPIGRAFE = '"+aux.replaceAll("'","''")+"'","");
  if ( rs.next() ) {
   sIdIae = rs.getString("ID_IAE");
  }
 }
 catch(Exception e) {
  AEAT_logger.getLogger().fatal("Error al buscar el ID_IAE del epigrafe");
 }
 // IDIAE is written even when the lookup found nothing, in which case it is "0".
 miMotor.partidaModificada("IDIAE",sIdIae);
 miMotor.partidaModificada("E4AEP",aux);
 return true;
  }

  //--------------------------------
 //busca el epigrafe escrito y selecciona su descripcion en el combo
  public void accionAyuda() {
// Searches the typed code using the COD_ACT last computed elsewhere. On a match it selects the
// description, which sets CLAVE through the listener, and then empties the search field and
// BUSCAREPI. With no match, nothing changes.
String aux= jTFBUSCAREPI.getText();
if (!aux.equals("")) {

   String condicion = "";
   String condicion2 = "";
   condicion += "Epigrafe = '";
   // Quotes are doubled here too; the selected item below uses the raw typed text, so it must
   // match the code exactly as listed.
   condicion +=aux.replaceAll("'","''");
   condicion += "' AND COD_ACT = '";
   condicion +=sCodAct;
   condicion += "'";
   try {
    ResultSet     rs = m_accesoModulos.DameTabla("EPIGRAFE",condicion,condicion2);
    if ( rs.next() ) {
     String sliteral = rs.getString("LITERAL");
     jCBDESCRIPCION.setSelectedItem(sliteral+"("+aux+")");
     miMotor.partidaModificada("BUSCAREPI","");
     jTFBUSCAREPI.setText("");
    }

   }
   catch(Exception e) {
    AEAT_logger.getLogger().fatal("Error en la busqueda del epigrafe");
   }
 }

  }


  public void accionCalculadora() {
  }
  //----------------------------------
 //metodo para el boton cancelar
  public void accionCancelar() {
   // The engine snapshot is restored before the dialog is disposed, so cancelling leaves the
   // engine as it was when the dialog opened.
   restaurarValoresIniciales();
   this.dispose();

  }

    public void accionConsulta() {


   }




  private javax.swing.JLabel jLBlabel0;
     private javax.swing.JLabel jLBlabel1;
     private javax.swing.JLabel jLBlabel2;
     private javax.swing.JLabel jLBlabel3;
     private javax.swing.JLabel jLBlabel4;
     private javax.swing.JLabel jLBlabel5;
     private javax.swing.JLabel jLBlabel6;
     private javax.swing.JTextPane jTPtextpane0;
     private javax.swing.JLabel jLBlabel9;
     private javax.swing.JLabel jLBlabel10;
     private javax.swing.JLabel jLBlabel11;
     private javax.swing.JTextField jTFBUSCAREPI;
     private javax.swing.JTextField jTFCLAVE;
     private javax.swing.JComboBox jCBDESCRIPCION;

}
