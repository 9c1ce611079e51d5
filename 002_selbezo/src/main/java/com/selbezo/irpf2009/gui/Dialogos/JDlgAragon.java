/*
 * Builds a fixed-layout Swing dialog of four input fields for a deduction form, and ties it to a
 * component list that loads, checks and reports on them. The constructor first lays out the fields
 * in initComponents, then passes the filled content pane and the inherited suffix sSufijo to
 * AEAT_Herramientas.annadirSufijo, and then calls the inherited constructor(). The suffix then
 * steers the rest of the dialog: traducirEspecial picks the title and, for "AR3", two label texts.
 * On accept, puedoSalir runs the validation for that suffix, and only if it passes is the matching
 * calculation in CalculosAnxB_P1 run.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;

import javax.swing.JPanel;

/**
 * Plays two roles at once: as an AEATcontenedores it passes load, root, error and content queries
 * to m_lComponentes, and as a Lanzable it answers the accept, cancel and help actions.
 */
public class JDlgAragon extends JDialogo implements AEATcontenedores,Lanzable{

   // -- UID y componentes
   private static final long serialVersionUID   = 1L;
   /**
    * Made when the field is declared, so it exists before the constructor body runs. cargar, raiz,
    * getError and tieneContenido all pass straight to this list.
    */
   private AEATlistaComponentes    m_lComponentes         = new AEAT_lista_con_motor();

   // -- Declaracion de los componentes de la pagina
   private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
   private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
   private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
   private javax.swing.JTextField jTFCO1;
   private javax.swing.JTextField jTFCO2;
   private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
   private javax.swing.JTextField jTFNUM1;
   private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
   private javax.swing.JTextField jTFBIUF;

   // - constructor del formulario  
   public JDlgAragon(){
      //>>Componentes
      initComponents();
      //>>Intervenir en el modelo de casillas ajustando los sufijos...
      AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(),sSufijo);
      //>>Invocar al constructor
      constructor();
      //>> Ajustes
      setSize(783,420);
      //Help
      jTFCO1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFCO2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      // jTFBIUF is the only input field given no help topic.
      jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
   }//fin de constructor

    /**
     * Uses the suffix twice. It builds the title key, and it decides whether the "AR3" texts
     * replace the default Spanish labels set in initComponents.
     */
    @Override
    public void traducirEspecial(){
        String texto="";

        // For suffix "AR1" the key looked up is "JDlgAragon.AR1". Any exception from the lookup,
        // such as a missing key, drops into the fixed title below.
        try {
            this.setTitle(Aplicacion.m_resource.getString("JDlgAragon." + this.sSufijo));
        } catch (Exception ex) {
            this.setTitle("Por nacimiento del tercer o sucesivo hijo en 2009");
        }
        //Preparamos los textos concretos
        if (sSufijo.equalsIgnoreCase("AR3")) {
            // These two lookups sit outside the try block, so an exception from either is not
            // caught here.
            jTPtextpane2.setText(Aplicacion.m_resource.getString("JDlgAragon.T1.AR3"));
            jTPtextpane4.setText(Aplicacion.m_resource.getString("JDlgAragon.T2.AR3"));
        }
    }//Fin de traducirEspecial
    
   // -- Inicializacion de componentes
   public void initComponents(){
      // -- Nombre del formulario
      setName("@JDlgAragon");
      // -- propiedades del contentpane
      ((JPanel)getContentPane()).putClientProperty("tamx","4");
      ((JPanel)getContentPane()).putClientProperty("tamy","4");
      ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
      ((JPanel)getContentPane()).putClientProperty("listalistener","true");
      ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
      ((JPanel)getContentPane()).putClientProperty("indLabel","0");
      ((JPanel)getContentPane()).putClientProperty("indText","5");
      // -- pongo el gestor de posiciones
      getContentPane().setLayout(new java.awt.GridBagLayout());

      // -- Creacion del componente textpane0
      jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
      jTPtextpane0.setFormato(0,false,false);
      jTPtextpane0.setName("textpane0");
      jTPtextpane0.setText("Comunes");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      {
         // Each component gets its own GridBagConstraints inside a block, so no constraint values
         // carry over from one component to the next.
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.CENTER;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         // Column 1 holds the "Comunes" header and column 2 the "Del titular" header, so the
         // fields below them line up under those headings.
         gbc.gridx = 1;
         gbc.gridy = 0;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTPtextpane0,gbc);
      }//fin de gbc
      // -- Creacion del componente textpane1
      jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
      jTPtextpane1.setFormato(0,false,false);
      jTPtextpane1.setName("textpane1");
      jTPtextpane1.setText("Del titular");
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.CENTER;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 2;
         gbc.gridy = 0;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTPtextpane1,gbc);
      }//fin de gbc
      // -- Creacion del componente textpane2
      jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
      jTPtextpane2.setFormato(0,false,true);
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Número de hijos nacidos o adoptados en 2009 que dan\nderecho a la deducción");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.WEST;
         gbc.fill = gbc.HORIZONTAL;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 0;
         gbc.gridy = 1;
         // An internal width padding of 40 pixels widens the first label's column, and the two
         // fields in columns 1 and 2 sit to its right.
         gbc.ipadx = 40;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTPtextpane2,gbc);
      }//fin de gbc
      // -- Creacion del componente JTFCO1
      jTFCO1 = new javax.swing.JTextField("");
      // Each input field gets a short component name (CO1, CO2, NUM1, BIUF), which is set before
      // the constructor hands the content pane to annadirSufijo.
      jTFCO1.setName("CO1");
      jTFCO1.setColumns(3);
      // The tooltip and the accessible name and description repeat the row label plus the column
      // heading, so the field stays identifiable on its own.
      jTFCO1.setToolTipText("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Comunes");
      jTFCO1.getAccessibleContext().setAccessibleName("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Comunes");
      jTFCO1.getAccessibleContext().setAccessibleDescription("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Comunes");
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         // SOUTH anchoring pins each field to the bottom of its cell, so it lines up with the last
         // line of a label that wraps over two lines.
         gbc.anchor = gbc.SOUTH;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 1;
         gbc.gridy = 1;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTFCO1,gbc);
      }//fin de gbc
      // -- Creacion del componente JTFCO2
      jTFCO2 = new javax.swing.JTextField("");
      jTFCO2.setName("CO2");
      jTFCO2.setColumns(3);
      jTFCO2.setToolTipText("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Del titular");
      jTFCO2.getAccessibleContext().setAccessibleName("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Del titular");
      jTFCO2.getAccessibleContext().setAccessibleDescription("Número de hijos nacidos o adoptados en 2009 que dan derecho a la deducción: Del titular");
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.SOUTH;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 2;
         gbc.gridy = 1;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTFCO2,gbc);
      }//fin de gbc
      // -- Creacion del componente textpane3
      jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
      jTPtextpane3.setFormato(0,false,true);
      jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Nº de personas que tienen derecho a aplicar la deducción");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.WEST;
         gbc.fill = gbc.HORIZONTAL;
         gbc.gridheight = 1;
         // Spanning columns 0 and 1 lets this label take the space used by the "Comunes" field in
         // the row above, since this row has only one input, in column 2.
         gbc.gridwidth = 2;
         gbc.gridx = 0;
         gbc.gridy = 2;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTPtextpane3,gbc);
      }//fin de gbc
      // -- Creacion del componente JTFNUM1
      jTFNUM1 = new javax.swing.JTextField("");
      jTFNUM1.setName("NUM1");
      jTFNUM1.setColumns(3);
      jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
      jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");
      jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas que tienen derecho a aplicar la deducción");
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.SOUTH;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 2;
         gbc.gridy = 2;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTFNUM1,gbc);
      }//fin de gbc
      // -- Creacion del componente textpane4
      jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
      jTPtextpane4.setFormato(0,false,true);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Si la suma de las bases imponibles general y del ahorro,  menos\nel mínimo del contribuyente y el mínimo por descendientes, de\ntodas las personas que forman parte de la unidad familiar es\nsuperior a 32.500 euros, marque X");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.WEST;
         gbc.fill = gbc.HORIZONTAL;
         gbc.gridheight = 1;
         gbc.gridwidth = 2;
         gbc.gridx = 0;
         gbc.gridy = 3;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         // A top inset of 20 pixels sets this last question apart from the child-count rows above
         // it.
         gbc.insets.top=20;
         getContentPane().add(jTPtextpane4,gbc);
      }//fin de gbc
      // -- Creacion del componente JTFBIUF
      jTFBIUF = new javax.swing.JTextField();
      jTFBIUF.setName("BIUF");
      // Two columns are enough for the single mark the label asks for.
      jTFBIUF.setColumns(2);
      jTFBIUF.setToolTipText("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar es superior a 32.500 euros, marque X");
      jTFBIUF.getAccessibleContext().setAccessibleName("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar es superior a 32.500 euros, marque X");
      jTFBIUF.getAccessibleContext().setAccessibleDescription("Si la suma de las bases imponibles general y del ahorro,  menos el mínimo del contribuyente y el mínimo por descendientes, de todas las personas que forman parte de la unidad familiar es superior a 32.500 euros, marque X");
      {
         java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
         gbc.anchor = gbc.SOUTH;
         gbc.fill = gbc.NONE;
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.gridx = 2;
         gbc.gridy = 3;
         gbc.ipadx = 0;
         gbc.ipady = 0;
         gbc.weightx = 0.0;
         gbc.weighty = 0.0;
         gbc.insets.bottom=0;
         gbc.insets.left=0;
         gbc.insets.right=0;
         gbc.insets.top=0;
         getContentPane().add(jTFBIUF,gbc);
      }//fin de gbc
      // -- Fin de inicializar componentes
   }//fin de initComponents

    /**
     * Loads through the component list and returns its result. The tieneContenido call here throws
     * away its return value and only hands the query to the list once after loading.
     */
    @Override
    public boolean cargar() {
        int indice=1;
        boolean salida=m_lComponentes.cargar();

        tieneContenido();

        // -- Salgo
        return salida;
    }

    @Override
    public void setInitialFocus(){

    }

    /**
     * Passes straight to the component list and returns whatever root string it gives.
     */
    public String raiz(){
        return m_lComponentes.raiz();
    }

    /**
     * Reports the error state kept by the component list rather than any state held by the dialog.
     */
    @Override
    public boolean getError(){
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido(){
        return m_lComponentes.tieneContenido();
    }

    /**
     * Always returns null. The dialog hands no value back to its caller.
     */
    @Override
    public String devolucion(){
        return null;
    }

    /**
     * Does nothing, so any formula and value passed in are ignored.
     */
    @Override
    public void setParametro(String formula,Object valor){
        
    }

    // -- Accion aceptar
    // ------------------
    @Override
    public boolean accionAceptar(){
        // Validation always runs before any calculation. If it fails, the method returns false
        // without calculating, so the dialog stays open.
        if (puedoSalir()){
            // The suffix must match "AR1" or "AR3" exactly, case included, for a calculation to
            // run. Any other suffix that passes puedoSalir returns true with no calculation. Both
            // calls pass true.
            if (sSufijo.equals("AR1")){
                CalculosAnxB_P1.Aragon_AR1(true);
            }//si AR1
            if (sSufijo.equals("AR3")){
                CalculosAnxB_P1.Aragon_AR3(true);
            }//si AR3
            return true;
        }//si puedo salir
        return false;
    }//fin de aceptar

    // -- Procedimiento de validaciones de salida del jdialog
    // -------------------------------------------------------
    private boolean puedoSalir(){
         // The validation is chosen by suffix with a case-insensitive comparison. "AR1" runs
         // validaAR1 and "AR3" runs validaAR3.
         if (sSufijo.equalsIgnoreCase("AR1")){
            return ValidacionesAnx_B1.validaAR1();
         }else if (sSufijo.equalsIgnoreCase("AR3")){
            return ValidacionesAnx_B1.validaAR3();
         }
         // Any suffix other than AR1 or AR3 is never validated, so it always allows the dialog to
         // close.
         return true;
    }//fin de puedoSalir

    /**
     * The query, help, calculator and cancel actions do nothing in this dialog. Only accept has
     * behaviour.
     */
    @Override
    public void accionConsulta(){}
    public void accionAyuda(){}
    @Override
    public void accionCalculadora(){}
    @Override
    public void accionCancelar(){}


}
