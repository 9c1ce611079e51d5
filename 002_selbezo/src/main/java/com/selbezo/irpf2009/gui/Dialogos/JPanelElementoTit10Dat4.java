/*
 * A Swing panel that shows one row of four amount text fields (IMP1D to IMP4D) under four
 * read-only heading panes, in a GridBagLayout with headings in row 0 and fields in row 1, columns
 * 1 to 4. The constructor builds the components, passes the panel and the static suffix sSufijo to
 * AEAT_Herramientas.annadirSufijo, sets help topics, and then registers the panel with the
 * document, listener and component-list helpers. Loading, error state, root prefix and content
 * checks are all delegated to m_lComponentes. traducirEspecial must be called separately after
 * construction; for suffixes B12, B21 and B22 it relabels columns 2 to 4 from the resource bundle.
 * Because sSufijo is static, the value present when the constructor runs is the one passed to
 * annadirSufijo for that instance.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit10Dat4 extends JPanel implements AEATcontenedores{

  /**
   * Fixed serialization id of 0.
   */
  static final long serialVersionUID = 0;
  /**
   * Shared by every instance and read in two places: once in the constructor, and on each call to
   * traducirEspecial. A later change therefore affects relabelling but not an already constructed
   * panel's annadirSufijo call.
   */
  public static String sSufijo;
  public int indice;
                              
  /**
   * Backing list for cargar, raiz, getError and tieneContenido; the constructor ties it to this
   * panel through contenedor(this).
   */
  private AEATlistaComponentes m_lComponentes= new AEAT_lista_con_motor();

  private JTextField jTFIMP1D;
  private JTextField jTFIMP2D;
  private JTextField jTFIMP3D;
  private JTextField jTFIMP4D;
  private JTextPane jTPtextpane1;
  private JTextPane jTPtextpane2;
  private JTextPane jTPtextpane3;
  private JTextPane jTPtextpane4;

    public JPanelElementoTit10Dat4(){
        super();
        // Must come before initComponents, which copies getSize() into the preferred size; without
        // it the preferred size would be 0 by 0.
        setSize(783,180);
        
        // The fields are null until initComponents creates them, so the suffix, help-topic and
        // registration calls below must follow it or they would throw NullPointerException.
        this.initComponents();
        AEAT_Herramientas.annadirSufijo(this, sSufijo);

//          JTextField
        jTFIMP1D.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Same HELPTOPIC value as IMP1D, so all four fields carry an identical help topic.
        jTFIMP2D.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP3D.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP4D.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // Registration with the document and listener helpers and with the component list runs
        // only after every component exists, has its name and has its help topic.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this); 
        m_lComponentes.contenedor(this);
 
        
    }
    
    

    /**
     * Relabels the headings of columns 2 to 4 when sSufijo is B12, B21 or B22. For each column,
     * the heading text, tool tip, accessible name and accessible description all get the same
     * resource string. A null or any other suffix leaves the literal texts from initComponents,
     * and column 1 is never changed. Example: with B21, column 3 shows the JDlgB_Elementos.tit9
     * string.
     */
    public void traducirEspecial(){
    	if(sSufijo!=null&&sSufijo.equals("B12")){
	    //Cambio los textos de las cabeceras de los campos Gastos deducibles, Retenciones
			jTPtextpane2.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit6"));
			// The field's tool tip and accessible texts are kept equal to its new heading, so
			// screen readers announce the relabelled name.
			jTFIMP2D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit6"));
			jTFIMP2D.getAccessibleContext().setAccessibleName(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit6"));
			jTFIMP2D.getAccessibleContext().setAccessibleDescription(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit6"));
			jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit7"));
			jTFIMP3D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit7"));
			jTFIMP3D.getAccessibleContext().setAccessibleName(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit7"));
			jTFIMP3D.getAccessibleContext().setAccessibleDescription(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit7"));
			// B12 takes its fourth-column text from the key JDlgB_Elementos.tit5.B11, not from a
			// tit-numbered key like the other columns.
			jTPtextpane4.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
			jTFIMP4D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
			jTFIMP4D.getAccessibleContext().setAccessibleName(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
			jTFIMP4D.getAccessibleContext().setAccessibleDescription(
			    Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));    	
    	}
    	else if(sSufijo!=null&&(sSufijo.equals("B21")||sSufijo.equals("B22"))){
	    //Cambio los textos de las cabeceras de los campos Gastos deducibles, Retenciones	
	        jTPtextpane2.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit8"));
	        // B21 and B22 share one set of keys, tit8 to tit10, for columns 2 to 4.
	        jTFIMP2D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit8"));
	        jTFIMP2D.getAccessibleContext().setAccessibleName(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit8"));
	        jTFIMP2D.getAccessibleContext().setAccessibleDescription(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit8"));
	        jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit9"));
	        jTFIMP3D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit9"));
	        jTFIMP3D.getAccessibleContext().setAccessibleName(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit9"));
	        jTFIMP3D.getAccessibleContext().setAccessibleDescription(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit9"));
	        jTPtextpane4.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit10"));
	        jTFIMP4D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit10"));
	        jTFIMP4D.getAccessibleContext().setAccessibleName(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit10"));
	        jTFIMP4D.getAccessibleContext().setAccessibleDescription(
	            Aplicacion.m_resource.getString("JDlgB_Elementos.tit10"));    	
    		
    		
    	} 
    }
    
public void initComponents() {
	// Base component name; annadirSufijo runs after this and receives the panel with its children
	// already named.
	this.setName("@JPanelElementoTit10Dat4");
	// Settings stored as string client properties on the panel; nothing in this class reads them
	// back.
	this.putClientProperty("tamx", "5");
	this.putClientProperty("tamy", "3");
	this.putClientProperty("gestorlistener", "false");
	this.putClientProperty("listalistener", "true");
	
	this.putClientProperty("indLabel", "0");
	this.putClientProperty("indText", "5");
	
	// The grid has headings at gridy 0 and fields at gridy 1, both in columns gridx 1 to 4, so
	// column 0 holds no component.
	this.setLayout(new GridBagLayout());
	this.setBackground(Aplicacion.m_ColorDlgBk);
	// Copies the current size. When called from the constructor, this is 783 by 180 because
	// setSize runs first.
	this.setPreferredSize(getSize());
	
	GridBagConstraints gridBagConstraints1;
	GridBagConstraints gridBagConstraints2;
	GridBagConstraints gridBagConstraints3;
	GridBagConstraints gridBagConstraints4;
	GridBagConstraints gridBagConstraints5;
	GridBagConstraints gridBagConstraints6;
	GridBagConstraints gridBagConstraints7;
	
	gridBagConstraints1 = new java.awt.GridBagConstraints();
	jTFIMP1D = new javax.swing.JTextField("");
	jTFIMP1D.setName("IMP1D");
	jTFIMP1D.setColumns(12);
	// These literal labels are defaults; traducirEspecial may overwrite those of fields 2 to 4.
	jTFIMP1D.setToolTipText("Ingresos íntegros");
	jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos íntegros");
	jTFIMP1D.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");								
	// Anchor 10 is GridBagConstraints.CENTER and fill 0 is NONE, so each field keeps its 12-column
	// preferred width, centred in its cell. All constraints below repeat this pattern, with zero
	// weights and insets.
	gridBagConstraints1.anchor = 10;
	gridBagConstraints1.fill = 0;
	gridBagConstraints1.gridheight = 1;
	gridBagConstraints1.gridwidth = 1;
	gridBagConstraints1.gridx = 1;
	gridBagConstraints1.gridy = 1;
	gridBagConstraints1.ipadx = 0;
	gridBagConstraints1.ipady = 0;
	gridBagConstraints1.weightx = 0.0;
	gridBagConstraints1.weighty = 0.0;
	gridBagConstraints1.insets.bottom = 0;
	gridBagConstraints1.insets.left = 0;
	gridBagConstraints1.insets.right = 0;
	gridBagConstraints1.insets.top = 0;
	this.add(jTFIMP1D, gridBagConstraints1);
	gridBagConstraints2 = new java.awt.GridBagConstraints();
	jTFIMP2D = new javax.swing.JTextField("");
	jTFIMP2D.setName("IMP2D");
	jTFIMP2D.setColumns(12);
	jTFIMP2D.setToolTipText("Gastos deducibles");
	jTFIMP2D.getAccessibleContext().setAccessibleName("Gastos deducibles");
	jTFIMP2D.getAccessibleContext().setAccessibleDescription("Gastos deducibles");
	
	gridBagConstraints2.anchor = 10;
	gridBagConstraints2.fill = 0;
	gridBagConstraints2.gridheight = 1;
	gridBagConstraints2.gridwidth = 1;
	gridBagConstraints2.gridx = 2;
	gridBagConstraints2.gridy = 1;
	gridBagConstraints2.ipadx = 0;
	gridBagConstraints2.ipady = 0;
	gridBagConstraints2.weightx = 0.0;
	gridBagConstraints2.weighty = 0.0;
	gridBagConstraints2.insets.bottom = 0;
	gridBagConstraints2.insets.left = 0;
	gridBagConstraints2.insets.right = 0;
	gridBagConstraints2.insets.top = 0;
	this.add(jTFIMP2D, gridBagConstraints2);
	gridBagConstraints3 = new java.awt.GridBagConstraints();
	jTFIMP3D = new javax.swing.JTextField("");
	jTFIMP3D.setName("IMP3D");
	jTFIMP3D.setColumns(12);
	jTFIMP3D.setToolTipText("Retenciones");
	jTFIMP3D.getAccessibleContext().setAccessibleName("Retenciones");
	jTFIMP3D.getAccessibleContext().setAccessibleDescription("Retenciones");
	
	gridBagConstraints3.anchor = 10;
	gridBagConstraints3.fill = 0;
	gridBagConstraints3.gridheight = 1;
	gridBagConstraints3.gridwidth = 1;
	gridBagConstraints3.gridx = 3;
	gridBagConstraints3.gridy = 1;
	gridBagConstraints3.ipadx = 0;
	gridBagConstraints3.ipady = 0;
	gridBagConstraints3.weightx = 0.0;
	gridBagConstraints3.weighty = 0.0;
	gridBagConstraints3.insets.bottom = 0;
	gridBagConstraints3.insets.left = 0;
	gridBagConstraints3.insets.right = 0;
	gridBagConstraints3.insets.top = 0;
	this.add(jTFIMP3D, gridBagConstraints3);
	gridBagConstraints4 = new java.awt.GridBagConstraints();
	jTFIMP4D = new javax.swing.JTextField("");
	jTFIMP4D.setName("IMP4D");
	jTFIMP4D.setColumns(12);
	jTFIMP4D.setToolTipText("Reducción Art. 26.2 Ley");
	jTFIMP4D.getAccessibleContext().setAccessibleName("Reducción Art. 26.2 Ley");
	jTFIMP4D.getAccessibleContext().setAccessibleDescription("Reducción Art. 26.2 Ley");
	
	gridBagConstraints4.anchor = 10;
	gridBagConstraints4.fill = 0;
	gridBagConstraints4.gridheight = 1;
	gridBagConstraints4.gridwidth = 1;
	gridBagConstraints4.gridx = 4;
	gridBagConstraints4.gridy = 1;
	gridBagConstraints4.ipadx = 0;
	gridBagConstraints4.ipady = 0;
	gridBagConstraints4.weightx = 0.0;
	gridBagConstraints4.weighty = 0.0;
	gridBagConstraints4.insets.bottom = 0;
	gridBagConstraints4.insets.left = 0;
	gridBagConstraints4.insets.right = 0;
	gridBagConstraints4.insets.top = 0;
	this.add(jTFIMP4D, gridBagConstraints4);
	gridBagConstraints5 = new java.awt.GridBagConstraints();
	// Headings are text panes set non-editable, non-focusable and non-opaque, so they read as
	// labels, are skipped by tab traversal and show the panel background.
	jTPtextpane1 = new javax.swing.JTextPane();
	jTPtextpane1.setName("textpane1");
	// The newline splits the heading over two lines inside the pane.
	jTPtextpane1.setText("Ingresos\níntegros");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	
	gridBagConstraints5.anchor = 10;
	gridBagConstraints5.fill = 0;
	gridBagConstraints5.gridheight = 1;
	gridBagConstraints5.gridwidth = 1;
	gridBagConstraints5.gridx = 1;
	gridBagConstraints5.gridy = 0;
	gridBagConstraints5.ipadx = 0;
	gridBagConstraints5.ipady = 0;
	gridBagConstraints5.weightx = 0.0;
	gridBagConstraints5.weighty = 0.0;
	gridBagConstraints5.insets.bottom = 0;
	gridBagConstraints5.insets.left = 0;
	gridBagConstraints5.insets.right = 0;
	gridBagConstraints5.insets.top = 0;
	this.add(jTPtextpane1, gridBagConstraints5);
	gridBagConstraints6 = new java.awt.GridBagConstraints();
	jTPtextpane2 = new javax.swing.JTextPane();
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Gastos deducibles");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	
	gridBagConstraints6.anchor = 10;
	gridBagConstraints6.fill = 0;
	gridBagConstraints6.gridheight = 1;
	gridBagConstraints6.gridwidth = 1;
	gridBagConstraints6.gridx = 2;
	gridBagConstraints6.gridy = 0;
	gridBagConstraints6.ipadx = 0;
	gridBagConstraints6.ipady = 0;
	gridBagConstraints6.weightx = 0.0;
	gridBagConstraints6.weighty = 0.0;
	gridBagConstraints6.insets.bottom = 0;
	gridBagConstraints6.insets.left = 0;
	gridBagConstraints6.insets.right = 0;
	gridBagConstraints6.insets.top = 0;
	this.add(jTPtextpane2, gridBagConstraints6);
	gridBagConstraints7 = new java.awt.GridBagConstraints();
	jTPtextpane3 = new javax.swing.JTextPane();
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Retenciones");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	
	gridBagConstraints7.anchor = 10;
	gridBagConstraints7.fill = 0;
	gridBagConstraints7.gridheight = 1;
	gridBagConstraints7.gridwidth = 1;
	gridBagConstraints7.gridx = 3;
	gridBagConstraints7.gridy = 0;
	gridBagConstraints7.ipadx = 0;
	gridBagConstraints7.ipady = 0;
	gridBagConstraints7.weightx = 0.0;
	gridBagConstraints7.weighty = 0.0;
	gridBagConstraints7.insets.bottom = 0;
	gridBagConstraints7.insets.left = 0;
	gridBagConstraints7.insets.right = 0;
	gridBagConstraints7.insets.top = 0;
	this.add(jTPtextpane3, gridBagConstraints7);
	// gridBagConstraints7 is given a new object for the fourth heading rather than reusing
	// gridBagConstraints7 from the third heading.
	gridBagConstraints7 = new java.awt.GridBagConstraints();
	jTPtextpane4 = new javax.swing.JTextPane();
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Reducción\nArt. 26.2 Ley");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	
	gridBagConstraints7.anchor = 10;
	gridBagConstraints7.fill = 0;
	gridBagConstraints7.gridheight = 1;
	gridBagConstraints7.gridwidth = 1;
	gridBagConstraints7.gridx = 4;
	gridBagConstraints7.gridy = 0;
	gridBagConstraints7.ipadx = 0;
	gridBagConstraints7.ipady = 0;
	gridBagConstraints7.weightx = 0.0;
	gridBagConstraints7.weighty = 0.0;
	gridBagConstraints7.insets.bottom = 0;
	gridBagConstraints7.insets.left = 0;
	gridBagConstraints7.insets.right = 0;
	gridBagConstraints7.insets.top = 0;
	this.add(jTPtextpane4, gridBagConstraints7);
	return;
}

	/**
	 * Cargar el documento en los controles
	 * @return el resultado de la carga de la lista de componentes
	 */
	public boolean cargar(){
		int i = 1;
		// The result comes entirely from the component list; the button calls after it do not
		// change the returned value.
		boolean cargar= m_lComponentes.cargar();
	    // The pair leaves the static JDialogo button's border unpainted in every case. If it was
	    // already unpainted, each call still changes the value, and AbstractButton fires a
	    // borderPainted property change and repaints each time.
	    JDialogo.jBBoton1.setBorderPainted(true);
	    JDialogo.jBBoton1.setBorderPainted(false);  
	    return cargar;
		
	}
	

	/**
	 * Coloca el foco inicial del panel
	 */
	 public void setInitialFocus(){
      // JComponent.requestFocus(true) marks the focus change as temporary; the first amount field
      // receives the initial focus.
      jTFIMP1D.requestFocus(true);
     }

	 public void restaurarValoresIniciales(){
	   	// implementacion vacia
	 }

	/**
	 * Dar el prefijo del panel para traer los datos del modelo
	 */
	public String raiz(){
		// The prefix used to fetch model data is whatever the component list reports.
		return m_lComponentes.raiz();
	}
	
	/**
	 * Oculta los títulos de las columnas
	 */
	public void OcultarTitulos(boolean bOcultar){
		// Only true acts. Passing false leaves the sizes as they are, so headings already
		// collapsed by an earlier call stay collapsed.
		if(bOcultar==true){
			// The width is kept and the preferred height is set to 0 for each heading, so row 0 of
			// the grid asks for no height and the fields move up.
			jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width,0));
			jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
			jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width,0));
			jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width,0));
		}

	}

	/**
	* get el valor de error 
	* @return el valor del error
	*/
	public boolean getError(){
		
		// The error flag is read from the component list and is not stored in the panel.
		return m_lComponentes.getError();
	}
	  

	/**
	 * Whether the row has content is decided by the component list.
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();	
	}

}
