/*
 * Builds the Swing form section for a declarant's identity: first and second surname, name, NIF,
 * an alert-subscription field, sex, birth date and disability key, laid out on a GridBagLayout
 * using columns 0 to 5. The constructor runs a fixed sequence. First initComponents places the
 * common labels and fields, then initResComponents adds extra cells chosen by the static suffix
 * sSufijo. Next the panel and suffix go to AEAT_Herramientas.annadirSufijo, and finally help
 * topics are attached. Because the suffix is static and read only during construction, it must be
 * set before each new instance and applies to every panel built afterwards. Loading, root lookup,
 * error and content checks are forwarded to the AEAT_lista_con_motor held in m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Satisfies AEATcontenedores by forwarding its data methods to m_lComponentes, while the rest of
 * the class only creates, names and positions components.
 */
public class JPanel_NomApe extends JPanel implements AEATcontenedores 
{
  private static final long serialVersionUID = 1L;
  public boolean bPrimeraVez = true; 
  /**
   * Shared by all instances and read in the constructor and initResComponents. "_D" adds the
   * JPanel_ECivil block and renames the NIF field, "_C" adds the non-resident spouse caption and
   * field, and any other value adds neither. It must not be null, because equals is called on it.
   */
  public static String sSufijo = "";
  /**
   * Target of cargar, raiz, getError and tieneContenido. It is created with the panel and no
   * method here assigns it again, so each call reaches the same list.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor(); 
	/**
	 * Created only when sSufijo is "_D"; for any other suffix it stays null.
	 */
	private JPanel_ECivil jPecivil;
  	/**
  	 * Created only when sSufijo is "_C", together with jTFZNORESIDENTE. For other suffixes both
  	 * stay null, and getjTPtextpane10 hands that null to its caller.
  	 */
  	private JTextPane_raya jTPtextpane10;
  	private JTextField jTFZNORESIDENTE;
  	private JTextPane_raya jTPtextpane1;
  	private JTextPane_raya jTPtextpane2;
  	private JTextPane_raya jTPtextpane3;
  	private JTextField jTFZAPE1;
  	private JTextField jTFZAPE2;
  	private JTextField jTFZNOM;
  	private JTextPane_raya jTPtextpane4;
  	private JTextPane_raya jTPtextpane5;
  	private AEAT_JTextPane jTPtextpane7;
  	private JTextField jTFZFNAC;
  	private JTextField jTFZGMIN;
  	private javax.swing.JRadioButton jRBZHOMBRE;
  	private javax.swing.JRadioButton jRBZMUJER;
  	private JTextPane_raya jTPtextpane8;
  	/**
  	 * Named ZNIF in initComponents, renamed SPNIF by the constructor when the suffix is "_D"; it
  	 * is one of the five fields given a help topic.
  	 */
  	private JTextField jTFZNIF;
  	private JTextPane_raya jTPtextpane9;
  	private JTextField jTFZSMS;
	
  /**
   * Order matters here. The fields must exist before annadirSufijo receives the panel, and the
   * SPNIF rename runs after that call. establecerAyuda dereferences fields created in
   * initComponents, so it has to come last.
   */
  public JPanel_NomApe()
  {      
    initComponents();
    initResComponents();
    AEAT_Herramientas.annadirSufijo(this, sSufijo);    
    // Only the "_D" variant gets the SPNIF name, and it is applied after annadirSufijo has already
    // run on the panel.
    if (sSufijo.equals("_D")) {
			jTFZNIF.setName("SPNIF");        	
    }
    establecerAyuda();
  }
  
	/**
	 * Attaches one help topic, read from Aplicacion.m_resourceAyuda under the key
	 * datosidentificativos1, to the NIF, both surname, name and birth-date fields. It then lets
	 * AEAT_Herramientas.initHelp process the whole panel. The disability, SMS and suffix-specific
	 * fields and the radio buttons get no HELPTOPIC property here.
	 */
	public void establecerAyuda() {
		try {
			jTFZNIF.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			jTFZAPE1.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			jTFZAPE2.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			jTFZNOM.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			jTFZFNAC.putClientProperty ("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosidentificativos1"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);	
		}
	}


	/**
	 * Re-reads the help topics by repeating establecerAyuda. Captions, tooltips and accessible
	 * texts set in initComponents are not touched.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

  /**
   * Fills the cells from column 4, row 3 onward that initComponents leaves empty. It must run
   * after initComponents, which installs the GridBagLayout these constraints are meant for.
   */
  private void initResComponents()
  {
  	if (sSufijo.equals("_D")){
  		initPanelECivil();
  	}else if (sSufijo.equals("_C") ){
  		
			// For the "_C" variant, the caption spans rows 3 and 4 of column 4, and the two-column
			// field sits in column 5 with a 15-pixel top inset, so it appears beside the caption.
			GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
			jTPtextpane10 = new com.selbezo.componentes.JTextPane_raya();
			jTPtextpane10.setFormato(3, false,  true);
			jTPtextpane10.setName("textpane10");
			jTPtextpane10.setText("C\u00f3nyuge no residente que no \nes contribuyente del IRPF");
			jTPtextpane10.setEditable(false);
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 4;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jTPtextpane10,gridBagConstraints);
			
			GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
			// Two columns wide, like the disability and SMS fields; its name ZNORESIDENTE is set
			// before annadirSufijo runs in the constructor.
			jTFZNORESIDENTE = new JTextField("");
			jTFZNORESIDENTE.setName("ZNORESIDENTE");
			jTFZNORESIDENTE.setColumns(2);
			// Tooltip and accessible name and description repeat the caption string, including its
			// embedded line break.
			jTFZNORESIDENTE.setToolTipText("C\u00f3nyuge no residente que no \nes contribuyente del IRPF");
			jTFZNORESIDENTE.getAccessibleContext().setAccessibleName("C\u00f3nyuge no residente que no \nes contribuyente del IRPF");
			jTFZNORESIDENTE.getAccessibleContext().setAccessibleDescription("C\u00f3nyuge no residente que no \nes contribuyente del IRPF");
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints2.gridheight = 2;
			gridBagConstraints2.gridwidth = 1;
			gridBagConstraints2.gridx = 5;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.weightx = 0.0;
			gridBagConstraints2.weighty = 0.0;
			gridBagConstraints2.insets.bottom = 0;
			gridBagConstraints2.insets.left = 0;
			gridBagConstraints2.insets.right = 0;
			gridBagConstraints2.insets.top = 15;
			this.add(jTFZNORESIDENTE, gridBagConstraints2);
  	}
  }
  /**
   * Puts a new JPanel_ECivil over columns 4 to 5 and rows 3 to 5, the same area the "_C" variant
   * uses. The sub-panel itself is not focusable and not opaque, so the titled panel's background
   * shows through it.
   */
  private void initPanelECivil(){
			GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
  		jPecivil = new JPanel_ECivil();  		
  		jPecivil.setFocusCycleRoot(false);
  		jPecivil.setFocusable(false);
  		jPecivil.setRequestFocusEnabled(false);
  		jPecivil.setOpaque(false);
  		jPecivil.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 3;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 4;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 0;
			this.add(jPecivil,gridBagConstraints);
  	}
  
  /**
   * Builds the part shared by every variant. Row 0 holds the three name captions and row 1 their
   * fields. Row 2 holds NIF and the alert subscription, row 3 the sex caption and buttons, row 4
   * the birth date and row 5 the disability key. Columns 4 and 5 of rows 3 to 5 stay empty for
   * initResComponents.
   */
  public void initComponents()
  {    
    // Caption text comes before the @ and the class name after it.
    setName("Nombre y Apellidos Primer Declarante@JPanel_NomApe");

    // Stored as string values on the panel; no method in this class reads them back.
    putClientProperty("tamx","6");
    putClientProperty("tamy","6");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","0");
    putClientProperty("indText","11");
        
    // Created with an empty title and titled afterwards, so the border shows "Nombre y apellidos".
    javax.swing.border.TitledBorder tb =  new javax.swing.border.TitledBorder( "" );
    setBorder(tb);
    tb.setTitle("Nombre y apellidos");
    
    // Each add call below relies on this layout. Every component gets its own fresh
    // GridBagConstraints, so a setting for one cell cannot carry over to the next.
    this.setLayout(new java.awt.GridBagLayout());
    GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane1.setFormato(0, false,  false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Primer apellido");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    // Spans columns 0 to 3, matching the four columns taken by the first-surname field on row 1,
    // so the caption sits directly above it.
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    this.add(jTPtextpane1,gridBagConstraints);
    GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane2.setFormato(0, false,  false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Segundo apellido");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 5;
    this.add(jTPtextpane2,gridBagConstraints1);
    GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane3.setFormato(0, false,  false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Nombre");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 5;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 5;
    this.add(jTPtextpane3,gridBagConstraints2);
    GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTFZAPE1 = new JTextField("");
    jTFZAPE1.setName("ZAPE1");
    // Each name field is 20 columns wide. A 20-pixel right inset separates the first two from
    // their right neighbour; the name field in column 5 has none because nothing follows it.
    jTFZAPE1.setColumns(20);
    jTFZAPE1.setToolTipText("Primer apellido");
    jTFZAPE1.getAccessibleContext().setAccessibleName("Primer apellido");
    jTFZAPE1.getAccessibleContext().setAccessibleDescription("Primer apellido");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    // HORIZONTAL fill stretches this field across all four columns it spans. The other two name
    // fields use NONE and keep their preferred width.
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 4;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 20;
    gridBagConstraints3.insets.top = 0;
    this.add(jTFZAPE1,gridBagConstraints3);
    GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
    jTFZAPE2 = new JTextField("");
    jTFZAPE2.setName("ZAPE2");
    jTFZAPE2.setColumns(20);
    jTFZAPE2.setToolTipText("Segundo apellido");
    jTFZAPE2.getAccessibleContext().setAccessibleName("Segundo apellido");
    jTFZAPE2.getAccessibleContext().setAccessibleDescription("Segundo apellido");
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints4.insets.right = 20;
    gridBagConstraints4.insets.top = 0;
    this.add(jTFZAPE2,gridBagConstraints4);
    GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    jTFZNOM = new JTextField("");
    jTFZNOM.setName("ZNOM");
    jTFZNOM.setColumns(20);
    jTFZNOM.setToolTipText("Nombre");
    jTFZNOM.getAccessibleContext().setAccessibleName("Nombre");
    jTFZNOM.getAccessibleContext().setAccessibleDescription("Nombre");
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 5;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    this.add(jTFZNOM,gridBagConstraints5);
    GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane4.setFormato(3, false,  false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Sexo");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 3;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 5;
    this.add(jTPtextpane4,gridBagConstraints6);
    GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane5.setFormato(3, false,  true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Fecha de nacimiento");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 2;
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 4;
    // Adds 20 pixels to the caption's minimum width; the disability caption below uses 40 because
    // it spans three columns and carries two parts.
    gridBagConstraints7.ipadx = 20;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0;
    gridBagConstraints7.weighty = 0.0;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 5;
    this.add(jTPtextpane5,gridBagConstraints7);
    GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    // Two-part text pane. Index 0 holds the disability caption and index 1 holds "Clave", and the
    // first argument of setText and setFormato picks which part is set.
    jTPtextpane7 = new AEAT_JTextPane("textpane7", 2);
    jTPtextpane7.setText(0,"Grado de minusval\u00eda.");
    jTPtextpane7.setFormato(0,3, false,  false);
    jTPtextpane7.setText(1,"Clave");
    jTPtextpane7.setFormato(1,0, false,  true);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 3;
    gridBagConstraints8.gridx = 0;
    gridBagConstraints8.gridy = 5;
    gridBagConstraints8.ipadx = 40;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0;
    gridBagConstraints8.weighty = 0.0;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 5;
    this.add(jTPtextpane7,gridBagConstraints8);
    GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    // Eight columns wide, like the NIF field. It spans columns 2 to 3 of row 4, right of its
    // two-column caption.
    jTFZFNAC = new JTextField("");
    jTFZFNAC.setName("ZFNAC");
    jTFZFNAC.setColumns(8);
    jTFZFNAC.setToolTipText("Fecha de nacimiento");
    jTFZFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
    jTFZFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 2;
    gridBagConstraints9.gridx = 2;
    gridBagConstraints9.gridy = 4;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0;
    gridBagConstraints9.weighty = 0.0;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 20;
    gridBagConstraints9.insets.top = 5;
    this.add(jTFZFNAC,gridBagConstraints9);
    GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    jTFZGMIN = new JTextField("");
    jTFZGMIN.setName("ZGMIN");
    jTFZGMIN.setColumns(2);
    // Tooltip and accessible texts join both parts of the textpane7 caption into one string.
    jTFZGMIN.setToolTipText("Grado de minusval\u00eda. Clave");
    jTFZGMIN.getAccessibleContext().setAccessibleName("Grado de minusval\u00eda. Clave");
    jTFZGMIN.getAccessibleContext().setAccessibleDescription("Grado de minusval\u00eda. Clave");
    
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 3;
    gridBagConstraints10.gridy = 5;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 20;
    gridBagConstraints10.insets.top = 5;
    this.add(jTFZGMIN,gridBagConstraints10);
    GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
    // Hombre and Mujer sit in columns 1 and 2 of row 3, right of the Sexo caption in column 0.
    // Their names ZHOMBRE and ZMUJER are set before annadirSufijo sees the panel.
    jRBZHOMBRE = new javax.swing.JRadioButton("Hombre");
    jRBZHOMBRE.setName("ZHOMBRE");
    jRBZHOMBRE.setToolTipText("Sexo: Hombre");
    jRBZHOMBRE.getAccessibleContext().setAccessibleName("Sexo: Hombre");
    jRBZHOMBRE.getAccessibleContext().setAccessibleDescription("Sexo: Hombre");
    gridBagConstraints11.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 1;
    gridBagConstraints11.gridy = 3;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0;
    gridBagConstraints11.weighty = 0.0;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 5;
    this.add(jRBZHOMBRE,gridBagConstraints11);
    GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
    jRBZMUJER = new javax.swing.JRadioButton("Mujer");
    jRBZMUJER.setName("ZMUJER");
    jRBZMUJER.setToolTipText("Sexo: Mujer");
    jRBZMUJER.getAccessibleContext().setAccessibleName("Sexo: Mujer");
    jRBZMUJER.getAccessibleContext().setAccessibleDescription("Sexo: Mujer");
    gridBagConstraints12.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 2;
    gridBagConstraints12.gridy = 3;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0;
    gridBagConstraints12.weighty = 0.0;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 5;
    this.add(jRBZMUJER,gridBagConstraints12);
    GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    jTPtextpane8 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane8.setFormato(0, false,  true);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("NIF");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 2;
    gridBagConstraints13.gridx = 0;
    gridBagConstraints13.gridy = 2;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0;
    gridBagConstraints13.weighty = 0.0;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    // A 10-pixel top inset on both NIF cells leaves extra space below the name fields of row 1.
    gridBagConstraints13.insets.top = 10;
    this.add(jTPtextpane8,gridBagConstraints13);
    GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
    jTFZNIF = new JTextField("");
    jTFZNIF.setName("ZNIF");
    jTFZNIF.setColumns(8);
    jTFZNIF.setToolTipText("NIF");
    jTFZNIF.getAccessibleContext().setAccessibleName("NIF");
    jTFZNIF.getAccessibleContext().setAccessibleDescription("NIF");
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 2;
    gridBagConstraints14.gridx = 2;
    gridBagConstraints14.gridy = 2;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0;
    gridBagConstraints14.weighty = 0.0;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 20;
    gridBagConstraints14.insets.top = 10;
    this.add(jTFZNIF,gridBagConstraints14);
    GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
    jTPtextpane9 = new com.selbezo.componentes.JTextPane_raya();
    jTPtextpane9.setFormato(3, false,  true);
    jTPtextpane9.setName("textpane9");
    // The embedded line break splits the caption over two lines inside column 4 of row 2.
    jTPtextpane9.setText("Suscripci\u00f3n al servicio de alertas \na m\u00f3viles de la AEAT");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 4;
    gridBagConstraints15.gridy = 2;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0;
    gridBagConstraints15.weighty = 0.0;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 5;
    this.add(jTPtextpane9,gridBagConstraints15);
    GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
    // Two columns wide, named ZSMS, and placed in column 5 beside the two-line subscription
    // caption.
    jTFZSMS = new JTextField("");
    jTFZSMS.setName("ZSMS");
    jTFZSMS.setColumns(2);
    jTFZSMS.setToolTipText("SMS");
    jTFZSMS.getAccessibleContext().setAccessibleName("SMS");
    jTFZSMS.getAccessibleContext().setAccessibleDescription("SMS");
    
    gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 5;
    gridBagConstraints16.gridy = 2;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0;
    gridBagConstraints16.weighty = 0.0;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 20;
    // A 20-pixel top inset, larger than the 5 used by its caption, pushes the field lower within
    // row 2.
    gridBagConstraints16.insets.top = 20;
    this.add(jTFZSMS,gridBagConstraints16);
  }

  /**
   * Returns the component list's own result, with no extra logic in the panel.
   */
  public boolean cargar()
  {
  	return m_lComponentes.cargar();
  }

  public void setInitialFocus()
  {
  }
	
  public void restaurarValoresIniciales()
  {
  }

  /**
   * Returns the string supplied by the component list unchanged.
   */
  public String raiz()
  {
    return m_lComponentes.raiz();
  }
  /**
   * Reports the error state kept by the component list, not by any field of the panel.
   */
  public boolean getError()
  {
    return m_lComponentes.getError();
  }
	/**
	 * Answers from the component list alone, so the panel's Swing fields are not inspected here.
	 */
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();	
	}

	/**
	 * Created in initComponents, so it is non-null for any constructed panel, whatever the suffix.
	 */
	public JTextField getjTFZAPE1() {
		return jTFZAPE1;
	}

	/**
	 * Non-null only when sSufijo was "_C" at construction; callers must handle null otherwise.
	 */
	public JTextPane_raya getjTPtextpane10() {
		return jTPtextpane10;
	}

	/**
	 * Created in initComponents for every variant, so it is never null after construction.
	 */
	public JTextPane_raya getjTPtextpane9() {
		return jTPtextpane9;
	}	
}
