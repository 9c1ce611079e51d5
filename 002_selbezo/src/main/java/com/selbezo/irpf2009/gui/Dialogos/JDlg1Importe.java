/*
 * A Swing dialog that asks for one amount in the text field jTFVAL31, placed between two read-only
 * text panes, and whose texts and accept-time calculations all depend on the suffix sSufijo. The
 * constructor lays out the components with initComponents, then passes the content pane and suffix
 * to AEAT_Herramientas.annadirSufijo and sets the size and help topic. traducirEspecial picks the
 * title and both pane texts from Aplicacion.m_resource using keys built from the suffix, with
 * fixed fallbacks for some suffixes. Loading, root, error and content queries all go to the list
 * m_lComponentes. accionAceptar uses the suffix to choose which calculation routine in the motor
 * classes to run.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosAnxA;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.CalculosF5;
import com.selbezo.irpf2009.motor.CalculosRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

//_________________________________________________________________________________________//
public class JDlg1Importe extends JDialogo implements AEATcontenedores,Lanzable
{

  private static final long serialVersionUID = 1L;

  /*************************************************************************/
// Variables privadas de la Clase
/*************************************************************************/

  private AEATlistaComponentes  m_lComponentes = new AEAT_lista_con_motor();

  private JTextPane_raya jTPtextpane0;
  /**
   * The only editable component, holding the amount; its name starts as "VAL31" and is replaced by
   * the bare suffix for the E5AM, E5AN and E5AB suffixes.
   */
  private javax.swing.JTextField jTFVAL31;
  private JTextPane_raya jTPtextpane1;

  public JDlg1Importe()
  {
    bCambiarTitulo=true;
    initComponents();
    try
    {
      // Runs only after initComponents, because it needs the components to exist. Any exception is
      // logged at info level and swallowed, which also skips the renaming, setSize and help-topic
      // steps that follow.
      AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(),sSufijo);
      // These three checks overwrite the field name with exactly the suffix, replacing both
      // "VAL31" and whatever annadirSufijo set.
      if (sSufijo.equals("E5AM")) jTFVAL31.setName("E5AM");
      if (sSufijo.equals("E5AN")) jTFVAL31.setName("E5AN");
      if (sSufijo.equals("E5AB")) jTFVAL31.setName("E5AB");
      // Fixed size of 783 by 420 pixels, set after the layout is built.
      setSize(783,420);
      jTFVAL31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    catch(Exception e){AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");}
  }


    /**************************************************************************
     * Metodo de traduccion particular de cada dialogo
     *************************************************************************/

    public void traducirEspecial()
    {
       String sFormato="";
       String sContexto="";
       String sPagina="";

       // The title key is "JDlg1Importe." plus the suffix, so suffix AR4 reads "JDlg1Importe.AR4".
       // If the lookup throws, a fixed Spanish title is used instead.
       try{setTitle(Aplicacion.m_resource.getString("JDlg1Importe."+sSufijo));}catch(Exception e){setTitle("Importe de la deducción");}

       // The first text comes from key "JDlg1Importe.T1." plus the suffix. On failure, PA8 borrows
       // the AR4 text, CT3 borrows the CT2 text, and the three E5A* suffixes share the E5AM text.
       // Any other suffix keeps the default text set in initComponents.
       try{sPagina=Aplicacion.m_resource.getString("JDlg1Importe.T1."+sSufijo);jTPtextpane0.setText(sPagina);}
       catch(Exception e)
       {
         if (sSufijo.equalsIgnoreCase("PA8")) jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlg1Importe.T1.AR4"));
         if (sSufijo.equalsIgnoreCase("CT3")) jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlg1Importe.T1.CT2"));
         if (sSufijo.equals("E5AM") || sSufijo.equals("E5AN") || sSufijo.equals("E5AB")) jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlg1Importe.T1.E5AM"));
       }
       // The second text comes from key "JDlg1Importe.T2." plus the suffix. On failure, VA11 and
       // VA12 fall back to the PA2 text, and any other suffix keeps the empty text set in
       // initComponents.
       try{sPagina=Aplicacion.m_resource.getString("JDlg1Importe.T2."+sSufijo);jTPtextpane1.setText(sPagina);}
       catch(Exception e)
       {
         if (sSufijo.equalsIgnoreCase("VA12") || sSufijo.equalsIgnoreCase("VA11")) jTPtextpane1.setText(Aplicacion.m_resource.getString("JDlg1Importe.T2.PA2"));
       }
    }



/*************************************************************************/
// Components de la ventana
/*************************************************************************/

  public void initComponents()
  {
// Inicialización del layout
    setName("@JDlg1Importe");
    ((JPanel)getContentPane()).putClientProperty("tamx","2");
    ((JPanel)getContentPane()).putClientProperty("tamy","3");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "3");

    GridBagConstraints  gridBagConstraints;

    // Two-column grid. Row 0 holds the first text pane in column 0 and the amount field in column
    // 1. Row 1 holds the second text pane spanning both columns.
    getContentPane().setLayout(new GridBagLayout());
////////////////////////////
// Componente: jTPtextpane0
////////////////////////////
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane0 = new JTextPane_raya();

    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    // Default label, shown only when traducirEspecial finds neither the suffix key nor a fallback.
    jTPtextpane0.setText("Importe satisfecho con derecho a la deducción");
    // Both text panes are read-only, non-focusable and transparent, so keyboard focus can only
    // reach the amount field.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = gridBagConstraints.WEST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    // ipadx widens the label cell 40 pixels beyond the pane's minimum width, which pushes the
    // field to the right.
    gridBagConstraints.ipadx = 40;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);
////////////////////////////
// Componente: jTFVal31
////////////////////////////
    gridBagConstraints = new GridBagConstraints();
    jTFVAL31 = new javax.swing.JTextField("");
    // Base name of the field, which annadirSufijo and the constructor may change later.
    jTFVAL31.setName("VAL31");
    jTFVAL31.setColumns(12);
    jTFVAL31.setToolTipText("Importe");
    jTFVAL31.getAccessibleContext().setAccessibleName("Importe");
    jTFVAL31.getAccessibleContext().setAccessibleDescription("Importe");
    gridBagConstraints.anchor = gridBagConstraints.WEST;
    // fill NONE keeps the field at its preferred width of about 12 columns, even when the cell is
    // wider.
    gridBagConstraints.fill = gridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFVAL31, gridBagConstraints);
////////////////////////////
// Componente: jTPtextpane1
////////////////////////////
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText(
    "");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = gridBagConstraints.WEST;
    gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // gridwidth 2 lets this pane span both columns under row 0.
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 20 pixels separates the second text from the amount row.
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTPtextpane1, gridBagConstraints);
  }

/*************************************************************************/
// Metodos de la interface AEATcontenedores
/*************************************************************************/

  public boolean cargar()
  {
    int i=1;
    boolean cargar=true;
    // The result of the list's cargar is what this method returns. tieneContenido is then called
    // on the list, but its result is not stored.
    cargar=m_lComponentes.cargar();
    tieneContenido();
    return cargar;
  }

    public void setInitialFocus(){
    }

  public String raiz()
  {
    return m_lComponentes.raiz();
  }

  public boolean getError()
  {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }

  /**
   * Always returns true, so accionAceptar never takes its false branch.
   */
  private boolean puedoSalir()
  {
      return true;
  }


    /**
     * Metodo llamado por el boton aceptar previo a cerrar el dialogo
     * @return boolean
     */
    public boolean accionAceptar()
    {
      // Every path through this branch returns true, so the dialog is always allowed to close. The
      // calculations run before that return.
      if (puedoSalir())
      {
        String sScen;
        double DValor, DRetencion;
        // Comprobación para la información adicional del F5EA
        if (sSufijo.equals("F5EA"))
        {
          // The scenario, amount, retention and index are read from miMotor as strings. Parsing a
          // non-numeric value throws an exception, which this method does not catch.
          sScen = miMotor.obtenerPartidaString("F5ED");
          DValor = Double.parseDouble(miMotor.obtenerPartidaString("F5EA"));
          DRetencion = Double.parseDouble(miMotor.obtenerPartidaString("VAL31F5EA"));
          int iIndice = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_F5"));

          // When amount, retention and index are all zero, the dialog accepts without
          // recalculating.
          if (DValor==0 && DRetencion==0 && iIndice ==0)
          {
            return true;
          }
          // When retention is zero and F5ED is blank after trimming, the F5EA amount is reset to
          // "0" and no recalculation runs. For example, F5EA=500, VAL31F5EA=0 and F5ED="  " leaves
          // F5EA at "0".
          if (DRetencion==0 && sScen.trim().equals(""))
          {
            miMotor.partidaModificada("F5EA","0");
            return true;
          }

          // Reached only when neither early return applies, which means there is some amount,
          // retention or index to process.
          CalculosF5.calculos_F5("false");
        }

        // For these three suffixes the annex A routine runs first, and calculaLiquidacion runs
        // after it.
        if (sSufijo.equals("MDIC")) {CalculosAnxA.calculaAnxA_BienesInteresCultural();CalculosRenta.calculaLiquidacion();}
        if (sSufijo.equals("MICD1")) {CalculosAnxA.calculaAnxA_Donativos15();CalculosRenta.calculaLiquidacion();}
        if (sSufijo.equals("VH_DIS")) {CalculosAnxA.calculaAnxA_ViviendaHabitual();CalculosRenta.calculaLiquidacion();}

        // These three suffixes recalculate only while aeat100j.frame.bHacerCalculos is true.
        // Otherwise accepting leaves the totals untouched.
        if (sSufijo.equals("T733") && aeat100j.frame.bHacerCalculos) {CalculosRenta.calculaLiquidacion();}
        if (sSufijo.equals("T736") && aeat100j.frame.bHacerCalculos) {CalculosRenta.calculaLiquidacion();}
        if (sSufijo.equals("T616") && aeat100j.frame.bHacerCalculos) {CalculosRenta.calculaLiquidacion();}

        /******************************************CALCULOS ANEXOS C.C.A.A.*****************************************/
        if (sSufijo.equals("AR4"))  {CalculosAnxB_P1.Aragon_AR4(true);;}
        // Each suffix maps to one regional routine, always called with true. AR4 and AR5 must
        // match exactly, while the rest ignore case. The literals are all distinct, so at most one
        // of these independent ifs runs.
        if (sSufijo.equals("AR5"))  {CalculosAnxB_P1.Aragon_AR5(true);}
        if (sSufijo.equalsIgnoreCase("PA2"))  {CalculosAnxB_P1.Asturias_PA2(true);}
        if (sSufijo.equalsIgnoreCase("PA8"))  {CalculosAnxB_P1.Asturias_PA8(true);}
        if (sSufijo.equalsIgnoreCase("IB3"))	{CalculosAnxB_P1.Baleares_IB3(true);}
        if (sSufijo.equalsIgnoreCase("CAN1"))	{CalculosAnxB_P2.Canarias_CAN1(true);}
		if (sSufijo.equalsIgnoreCase("CAN2"))	{CalculosAnxB_P2.Canarias_CAN2(true);}
		if (sSufijo.equalsIgnoreCase("CAN3"))	{CalculosAnxB_P2.Canarias_CAN3(true);}
		if (sSufijo.equalsIgnoreCase("CAN14"))	{CalculosAnxB_P2.Canarias_CAN14(true);}
        if (sSufijo.equalsIgnoreCase("CM6"))	{ CalculosAnxB_P2.CastillaLaMancha_CM6(true);}
        if (sSufijo.equalsIgnoreCase("CL6"))  {CalculosAnxB_P2.CastillaLeon_CL6(true);}
        if (sSufijo.equalsIgnoreCase("CL7"))  {CalculosAnxB_P2.CastillaLeon_CL7(true);}
        if (sSufijo.equalsIgnoreCase("CL8"))  {CalculosAnxB_P2.CastillaLeon_CL8(true);}
        if (sSufijo.equalsIgnoreCase("CT2"))  {CalculosAnxB_P3.Cataluña_CT2(true);}
        if (sSufijo.equalsIgnoreCase("CT3"))  {CalculosAnxB_P3.Cataluña_CT3(true);}
        if (sSufijo.equalsIgnoreCase("CT5"))  {CalculosAnxB_P3.Cataluña_CT5(true);}
        if (sSufijo.equalsIgnoreCase("CT7"))  {CalculosAnxB_P3.Cataluña_CT7(true);}
        if (sSufijo.equalsIgnoreCase("CT8"))  {CalculosAnxB_P3.Cataluña_CT8(true);}
        if (sSufijo.equalsIgnoreCase("E3"))   {CalculosAnxB_P3.Extremadura_E3(true);}
        if (sSufijo.equalsIgnoreCase("E4"))   {CalculosAnxB_P3.Extremadura_E4(true);}
        if (sSufijo.equalsIgnoreCase("M6"))   {CalculosAnxB_P3.Madrid_M6(true);}
        if (sSufijo.equalsIgnoreCase("M7"))   {CalculosAnxB_P3.Madrid_M7(true);}
        if (sSufijo.equalsIgnoreCase("M9"))   {CalculosAnxB_P3.Madrid_M9(true);}
        if (sSufijo.equalsIgnoreCase("MU2"))  {CalculosAnxB_P4.Murcia_MU2(true);}
        if (sSufijo.equalsIgnoreCase("MU4"))  {CalculosAnxB_P4.Murcia_MU4(true);}
        if (sSufijo.equalsIgnoreCase("MU5"))  {CalculosAnxB_P4.Murcia_MU5(true);}
        if (sSufijo.equalsIgnoreCase("LR2"))  {CalculosAnxB_P4.LaRioja_LR2(true);}
        if (sSufijo.equalsIgnoreCase("LR4"))  {CalculosAnxB_P4.LaRioja_LR4(true);}
        if (sSufijo.equalsIgnoreCase("LR5"))  {CalculosAnxB_P4.LaRioja_LR5(true);}
        if (sSufijo.equalsIgnoreCase("VA11")) {CalculosAnxB_P4.Valencia_VA11(true);}
        if (sSufijo.equalsIgnoreCase("VA12")) {CalculosAnxB_P4.Valencia_VA12(true);}
        if (sSufijo.equalsIgnoreCase("VA16")) {CalculosAnxB_P4.Valencia_VA16(true);}
        if (sSufijo.equalsIgnoreCase("VA17")) {CalculosAnxB_P4.Valencia_VA17(true);}
        if (sSufijo.equalsIgnoreCase("VA18")) {CalculosAnxB_P4.Valencia_VA18(true);}
        if (sSufijo.equalsIgnoreCase("VA19")) {CalculosAnxB_P4.Valencia_VA19(true);}
        if (sSufijo.equalsIgnoreCase("VA20")) {CalculosAnxB_P4.Valencia_VA20(true);}
        if (sSufijo.equalsIgnoreCase("VA21")) {CalculosAnxB_P4.Valencia_VA21(true);}

        // Reached after whichever calculation matched, or after none if the suffix appears in no
        // branch.
        return true;
      }
      else return false;
    }

   /**
    * Metodo invocado por la Calculadora
    */
    public void accionCalculadora(){}


   /**
    * Metodo invocado por el boton cancelar
    */
    public void accionCancelar()
    {
      // Cancelling rolls the dialog's fields back through restaurarValoresIniciales, so edits made
      // before cancel do not persist.
      restaurarValoresIniciales();
    }

  /**
   * Metodo invocado por el boton Consultas
   */
    public void accionConsulta(){}


/*************************************************************************/
// Metodos de la interface Lanzable
/*************************************************************************/
 public String devolucion(){return null;}
 /**
  * Neither Lanzable method does anything here: devolucion returns null, and setParametro ignores
  * both of its arguments.
  */
 public void setParametro(String scampo, Object oValor){}


}
