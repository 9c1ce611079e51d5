/*
 * Builds a modal dialog with five text fields for elements used in farming on own and leased land,
 * in livestock (poultry and intensive pork, and other livestock) and in other accessory work,
 * grouped in three titled panels stacked top to bottom. The constructor lays out the widgets,
 * passes the content pane to AEATmotorCtrlDocument, AEATmotorListener and the component list, then
 * sizes and centres the window; setVisible repeats that sizing every time. Field names always
 * depend on the inherited sSufijo, as does the title; for E5AM and E5AN the titles of the first
 * two panels and the third panel's text do too. Accepting runs ValidacionesE.validaE5 with that
 * suffix and, only if it passes, CalculosE5.calculos_E5; cancel and most interface methods have
 * empty or constant bodies.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosE5;
import com.selbezo.irpf2009.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores and Lanzable; m_lComponentes, an AEAT_lista_con_motor, receives the
 * content pane in the constructor and supplies the answer for both getError and tieneContenido.
 */
public class JDlgAmortiAg
    extends    JDialogo
    implements AEATcontenedores , Lanzable
{
	static final long serialVersionUID = 0;                  /** eliminar warning */
    /* Contenedores con su componente gestor */
    private AEATlistaComponentes  m_lComponentes = new AEAT_lista_con_motor();

    public JDlgAmortiAg() {
    	// The owner is the shared aeat100j.frame, and true makes the dialog modal, so
    	// setVisible(true) does not return until the dialog is hidden again.
    	super( aeat100j.frame, true );

        // Runs first so that the content pane handed to the two hook calls and to m_lComponentes
        // already contains all five fields.
        initComponents ();  // Parte Basica

        constructor();   // Finalmento,  constructor basico.

        /* Hacemos todos los enganches que necesitamos */
        AEATmotorCtrlDocument.annadirDocument (getContentPane ());
        AEATmotorListener.annadirListeners(getContentPane());

        // Registers the filled content pane with the component list; getError and tieneContenido
        // later read their result from it.
        m_lComponentes.contenedor(getContentPane());

        setInitialFocus();
        // Because this calls pack, the 841x539 bounds set in initComponents are replaced by the
        // preferred size plus a margin.
        situar(); // empaqueta y centra el dialogo

    } // -------------------------------------------------------------------------------


    
    //
    // TRADUCIR POR IDIOMA
    //

    public void traducirEspecial() {

        // Only the suffixes E5AM and E5AN get their own panel titles and explanatory text, from
        // keys such as JDlgAmortiAg.C1.E5AM; for any other suffix the Spanish defaults set in
        // initComponents stay. The null check comes first, so a null suffix never reaches equals.
        if((sSufijo!=null)&&(sSufijo.equals("E5AM")||sSufijo.equals("E5AN"))){
            contenedor1.setBorder( new TitledBorder(Aplicacion.m_resource.getString("JDlgAmortiAg.C1." + sSufijo)));
            contenedor2.setBorder( new TitledBorder(Aplicacion.m_resource.getString("JDlgAmortiAg.C2." + sSufijo)));
            jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgAmortiAg.T0." + sSufijo));
        }
        // The title is looked up for every suffix, so each suffix in use needs a key
        // JDlgAmortiAg.<suffix>; with a null suffix the concatenation builds the key
        // JDlgAmortiAg.null.
        sTitulo = Aplicacion.m_resource.getString("JDlgAmortiAg." + sSufijo);
        setTitle(sTitulo);
    }



    



	// override para obtener el objeto que implementa (OBLIGATORIO):
    public String raiz(){
        // An empty string is the whole answer; nothing in this class reads it.
        return "";
    }
    
    public boolean cargar() {
    	// Always reports a successful load; no data is read here.
    	return true;
    }

    /* Definicion por defecto: ( ) */
    public void setInitialFocus(){
    }

    /**
     * The body is empty, so accionCancelar, which calls it, leaves the fields as they are unless a
     * subclass overrides it.
     */
    public void restaurarValoresIniciales() {
    }
    
    
    
    private void initComponents () {
    	// These bounds are provisional: situar calls pack, which resizes the dialog to the
    	// layout's preferred size before it is shown.
    	setBounds(0,0,841,539);
        setName("JDlgAmortiAg"); // NOI18N
        // Style 0 is Font.PLAIN, at 10 points.
        setFont(new Font("Dialog", 0, 10)); // NOI18N

        // The content pane stacks the three panels in rows 0, 1 and 2, each spanning the full
        // width through REMAINDER.
        getContentPane ().setLayout (new GridBagLayout ());

        contenedor1 = new JPanel();
        contenedor1.setLayout(new GridBagLayout ());
        contenedor1.setBorder( new TitledBorder("Elementos utilizados en actividades agrícolas"));
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // ipadx widens panel 1 by 100 pixels beyond its preferred width; for example, a panel
        // preferring 300 px asks for 400, and panels 2 and 3, also filling horizontally in the
        // same single column, stretch to that width.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.insets.top = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        getContentPane ().add(contenedor1, gridBagConstraints);


        //
        // texto sumario fijo:
        //

        jl = new JTextPane_raya();
        // jl is reused for every static label, so after initComponents it points only to the last
        // one created; the panels keep the others.
        jl.setFormato(0,false,true);
        jl.setOpaque(false);
        jl.setEditable(false);
        jl.setName("IDC_STATIC"); // NOI18N 
        jl.setText(". en Tierras Propias");

        GridBagConstraints gridBagConstraints_11 = new GridBagConstraints();
        gridBagConstraints_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_11.gridy = 1;
        gridBagConstraints_11.gridx = 0;
        gridBagConstraints_11.anchor = GridBagConstraints.WEST;

        contenedor1.add(jl, gridBagConstraints_11);
        //
        // texto
        //
        jl = new JTextPane_raya();
        jl.setFormato(0,false,true);
        jl.setOpaque(false);
        jl.setEditable(false);
        jl.setName("IDC_STATIC"); // NOI18N   
        jl.setText (". en Tierras Arrendadas");
        GridBagConstraints gridBagConstraints6_11 = new GridBagConstraints();
        gridBagConstraints6_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6_11.gridy = 2;
        gridBagConstraints6_11.gridx = 0;
        gridBagConstraints6_11.anchor = GridBagConstraints.WEST;
        // Padding this label widens column 0 of panel 1 for both rows, since a GridBagLayout
        // column takes its widest cell: a 120 px label asks for 200 px.
        gridBagConstraints6_11.ipadx = 80;

        contenedor1.add(jl, gridBagConstraints6_11);

        V03AAP = new JTextField();
        // The name is the code V03AAP joined with sSufijo as it stands when initComponents runs,
        // so it changes with the suffix; if sSufijo is null the name ends in the text null.
        V03AAP.setName("V03AAP"+sSufijo); // NOI18N
        V03AAP.setColumns(8);
        GridBagConstraints gridBagConstraints4_11 = new GridBagConstraints();
        gridBagConstraints4_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_11.gridy = 1;
        gridBagConstraints4_11.gridx = 1;
        gridBagConstraints4_11.anchor = GridBagConstraints.EAST;           
        // Tooltip, accessible name and accessible description carry the same text.
        V03AAP.setToolTipText("Elementos utilizados en actividades agrícolas: en Tierras Propias");
        V03AAP.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades agrícolas: en Tierras Propias");
        V03AAP.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades agrícolas: en Tierras Propias");
        
        contenedor1.add(V03AAP, gridBagConstraints4_11);

        //
        // campo texto
        //
         V03AAA = new JTextField();
         V03AAA.setName("V03AAA"+sSufijo); // NOI18N
         V03AAA.setColumns(8);
         V03AAA.setToolTipText("Elementos utilizados en actividades agrícolas: en Tierras Arrendadas");
         V03AAA.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades agrícolas: en Tierras Arrendadas");
         V03AAA.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades agrícolas: en Tierras Arrendadas");
        GridBagConstraints gridBagConstraints3_11 = new GridBagConstraints();
        gridBagConstraints3_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3_11.gridy = 2;
        gridBagConstraints3_11.gridx = 1;
        gridBagConstraints3_11.anchor = GridBagConstraints.EAST;                    
        contenedor1.add(V03AAA, gridBagConstraints3_11);
        
        //---------------------------------------------------------------------------------------------

        contenedor2 = new JPanel();
        contenedor2.setLayout(new GridBagLayout ());
        contenedor2.setBorder( new TitledBorder("Elementos utilizados en actividades ganaderas"));
        
        GridBagConstraints gridBagConstraints_12 = new GridBagConstraints();
        gridBagConstraints_12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_12.gridy = 1;
        gridBagConstraints_12.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints_12.gridx = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane ().add(contenedor2, gridBagConstraints_12);


        //
        // texto sumario fijo:
        //

        jl = new JTextPane_raya();
        jl.setFormato(0,false,true);
        jl.setOpaque(false);
        jl.setEditable(false);
        jl.setName("IDC_STATIC"); // NOI18N 
        // The embedded newline splits this label over two lines.
        jl.setText(". avicultura y explotación intensiva de \n  porcino de carne");

        GridBagConstraints gridBagConstraints_21 = new GridBagConstraints();
        gridBagConstraints_21.fill = GridBagConstraints.HORIZONTAL;
        // Rows 4 and 5 are counted in contenedor2's own grid; rows 0 to 3 are empty there, and
        // GridBagLayout gives empty rows no height, so these labels sit at the top of the panel.
        gridBagConstraints_21.gridy = 4;
        gridBagConstraints_21.gridx = 0;

        contenedor2.add(jl, gridBagConstraints_21);
        //
        // texto
        //
        jl = new JTextPane_raya();
        jl.setFormato(0,false,true);
        jl.setOpaque(false);
        jl.setEditable(false);
        jl.setName("IDC_STATIC"); // NOI18N   
        jl.setText (". otras actividades ganaderas");
        GridBagConstraints gridBagConstraints4_21 = new GridBagConstraints();
        gridBagConstraints4_21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4_21.gridy = 5;
        gridBagConstraints4_21.gridx = 0;

        contenedor2.add(jl, gridBagConstraints4_21);

        //
        // campo texto
        //

         V03AG1 = new JTextField();
         // Named the same way as V03AAP, with sSufijo appended.
         V03AG1.setName("V03AG1"+sSufijo); // NOI18N
         V03AG1.setColumns(8);
         V03AG1.setToolTipText("Elementos utilizados en actividades ganaderas: avicultura y explotación intensiva de porcino de carne ");
         V03AG1.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades ganaderas: avicultura y explotación intensiva de porcino de carne ");
         V03AG1.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades ganaderas: avicultura y explotación intensiva de porcino de carne ");
        
        GridBagConstraints gridBagConstraints3_21 = new GridBagConstraints();
        gridBagConstraints3_21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3_21.gridy = 4;
        gridBagConstraints3_21.gridx = 1;            
        contenedor2.add(V03AG1, gridBagConstraints3_21);

        //
        // campo texto
        //
        V03AG2 = new JTextField();
        V03AG2.setName("V03AG2"+sSufijo); // NOI18N
        V03AG2.setColumns(8);
        V03AG2.setToolTipText("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
        V03AG2.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
        V03AG2.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
        GridBagConstraints gridBagConstraints3_123 = new GridBagConstraints();
        gridBagConstraints3_123.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3_123.gridy = 5;
        gridBagConstraints3_123.gridx = 1;        
                
        contenedor2.add(V03AG2, gridBagConstraints3_123);
        //-----------------------------------------------------------------------
        contenedor3 = new JPanel();
        contenedor3.setLayout(new GridBagLayout ());
        // An empty title keeps the border frame with no caption; traducirEspecial never changes
        // this panel's border.
        contenedor3.setBorder( new TitledBorder(""));
        
        GridBagConstraints gridBagConstraints_13 = new GridBagConstraints();
        gridBagConstraints_13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_13.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints_13.gridy = 2;
        gridBagConstraints_13.gridx = 0;
        gridBagConstraints_13.insets.top = 10;
        gridBagConstraints_13.anchor = GridBagConstraints.WEST;
        getContentPane ().add(contenedor3, gridBagConstraints_13);
              
        GridBagConstraints gridBagConstraints_1d = new GridBagConstraints();        
        
        // Kept in a field, unlike the jl labels, because traducirEspecial replaces its text for
        // E5AM and E5AN.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Elementos utilizados en otros trabajos\ny servicios accesorios");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // Not focusable, so tab traversal in this panel goes straight to V03OTS.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_1d.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1d.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_1d.gridheight = 1;
        gridBagConstraints_1d.gridwidth = 1;
        gridBagConstraints_1d.gridx = 0;
        // Row 6 is again counted in contenedor3's own grid, where rows 0 to 5 are empty and take
        // no height.
        gridBagConstraints_1d.gridy = 6;
        gridBagConstraints_1d.ipadx = 0;
        gridBagConstraints_1d.ipady = 0;
        gridBagConstraints_1d.weightx = 0.0;
        gridBagConstraints_1d.weighty = 0.0;

        gridBagConstraints_1d.insets.bottom = 0;
        gridBagConstraints_1d.insets.left = 0;
        gridBagConstraints_1d.insets.right = 0;
        gridBagConstraints_1d.insets.top = 0;
        
        contenedor3.add(jTPtextpane0,gridBagConstraints_1d);
        
        
        V03OTS = new JTextField();
        V03OTS.setName("V03OTS"+sSufijo); // NOI18N
        V03OTS.setColumns(8);
        V03OTS.setToolTipText("Elementos utilizados en otros trabajos y servicios accesorios");
        V03OTS.getAccessibleContext().setAccessibleName("Elementos utilizados en otros trabajos y servicios accesorios");
        V03OTS.getAccessibleContext().setAccessibleDescription("Elementos utilizados en otros trabajos y servicios accesorios");
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridy = 6;
        gridBagConstraints22.gridx = 1;        
        
        contenedor3.add(V03OTS, gridBagConstraints22);
        

    }                                                  

    @Override
	public void setVisible(boolean a) {   situar();SwingUtilities.updateComponentTreeUI(this);super.setVisible(a);  }
    /**
     * pack sets the preferred size, 50 pixels are added to width and height, and the window is
     * centred: a packed 400x300 dialog becomes 450x350 and on a 1024x768 screen is placed at
     * 287,209. A dialog larger than the screen gets a negative origin.
     */
    private void situar(){ pack(); int ancho=this.getWidth()+50;  int alto=this.getHeight()+50; this.setSize(ancho,alto);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();setLocation((screenSize.width-ancho)/2,(screenSize.height-alto)/2);}


    private boolean puedoSalir() {
        // Validation is chosen by suffix alone; no field is read here.
        return  ValidacionesE.validaE5(sSufijo);
    }



    //
    // FUNCIONES PROPIAS DE las interfaces lanzable/Contenedores/Galibo..
    //


    protected void masInic(JFrame f){}
  
	// Variables declaration
    private JPanel contenedor1;
    private JPanel contenedor2;
    private JPanel contenedor3;

    public  String  sTitulo;
    private JTextPane_raya            jTPtextpane0;
    private JTextField              V03AAP;
    private JTextField              V03AAA;
    private JTextField              V03AG1;
    private JTextField              V03AG2;
    private JTextField              V03OTS;
    private JTextPane_raya                jl;            //sumario STATIC
    // End of variables declaration

    
    /***** ASUMIR INTERFACES: *****/
    public boolean getError(){ return m_lComponentes.getError(); }

    /**
     * Returns the component list's error flag, the same value as getError.
     */
    public boolean tieneContenido(){ return m_lComponentes.getError(); }

    /**
     * No value is handed back to the caller.
     */
    public String devolucion(){  return null; }

    /**
     * Parameters are ignored.
     */
    public void setParametro(String sNombre,  Object oValor){ }

    public boolean accionAceptar(){
        // Only when validation passes are the E5 calculations run, with the argument false, and
        // true returned; on failure nothing is computed and false is returned.
        if( puedoSalir() ){
     	   CalculosE5.calculos_E5("false");
    	   return true;
        }
    return false;
    }
    
    
    
    /**
     * No calculator action for this dialog.
     */
    public void accionCalculadora(){}
    /**
     * Relies on restaurarValoresIniciales, whose body here is empty.
     */
    public void accionCancelar() { restaurarValoresIniciales(); }
    /**
     * No lookup action for this dialog.
     */
    public void accionConsulta(){}

}
