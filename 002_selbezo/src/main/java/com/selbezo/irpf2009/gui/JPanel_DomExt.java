/*
 * Builds the Swing panel where a foreign address and its contact details are entered: eleven
 * read-only text panes serve as labels, and eleven input components (ten JTextFields plus one
 * AEAT_LanzaVentana) sit below them in an eight-column, eight-row GridBagLayout. The constructor
 * runs three steps in order: initComponents creates and places every component,
 * AEAT_Herramientas.annadirSufijo is applied to the finished panel with the shared suffix, and
 * establecerAyuda attaches the help topic. Loading, root lookup, error state and the content check
 * are not done here; each of those methods forwards to the m_lComponentes list and returns its
 * answer unchanged.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * A page panel built on JPanelRenta that also fulfils the AEATcontenedores contract, mostly by
 * delegating to the component list held in m_lComponentes.
 */
public class JPanel_DomExt extends JPanelRenta implements AEATcontenedores
{
   /** serialVersionUID **/
  static final long serialVersionUID = 0L;
    public boolean bPrimeraVez = true;
    /**
     * Static, so one value is shared by every instance; the constructor reads it once, so it must
     * be set before a panel is built, and changing it later does not affect panels that already
     * exist.
     */
    public static String sSufijo = "";
    /**
     * Field initializers run only after the superclass constructor returns, so this list is
     * non-null for every call made after construction; raiz, getError, tieneContenido and cargar
     * all depend on it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor ();
    /**
     * The jTPtextpane fields are the labels. Each is made non-editable and non-focusable in
     * initComponents, so keyboard focus moves only between the input fields.
     */
    private  JTextPane_raya jTPtextpane0;
    private  JTextPane_raya jTPtextpane1;
    /**
     * Each jTF field below is an input whose component name (for example "ZDOM2E") is set in
     * initComponents; that name is the only non-text identifier the field receives in this class.
     */
    private  JTextField jTFZDOM2E;
    private  JTextPane_raya jTPtextpane2;
    private  JTextField jTFZPOBLAE;
    private  JTextPane_raya jTPtextpane3;
    private  JTextField jTFZEMAILE;
    private  JTextPane_raya jTPtextpane4;
    private  JTextField jTFZCODPE;
    private  JTextPane_raya jTPtextpane5;
    private  JTextField jTFZPROVE;
    private  JTextPane_raya jTPtextpane6;
    private  JTextPane_raya jTPtextpane7;
    private  JTextField jTFZCPRE;
    private  JTextPane_raya jTPtextpane8;
    private  JTextField jTFZTELEE;
    private  JTextPane_raya jTPtextpane9;
    private  JTextField jTFZTELEME;
    private  JTextPane_raya jTPtextpane10;
    private  JTextField jTFZFAXE;
    /**
     * Declared with the launcher type but built as an AEAT_LV_irpf. It must be created before
     * establecerAyuda runs, because that method reads it directly.
     */
    private  AEAT_LanzaVentana LV_ZDOM1E;
    private  JTextField jTFZPAISE;

	/**
  	 * Descripción:Constructor <br/>
     * 
  	 */ 
	public JPanel_DomExt()
	{	
		// The superclass constructor runs first and this instance's fields are initialized after
		// it; the order of the three calls that follow is significant.
		super();
        // Must come before establecerAyuda; if LV_ZDOM1E were still null, establecerAyuda would
        // throw a NullPointerException, which it catches and logs as fatal, and no help would be
        // set.
        initComponents();
        // Runs after initComponents, so annadirSufijo receives the panel with every child already
        // created, named and added.
        AEAT_Herramientas.annadirSufijo (this, sSufijo);
        // Attaches help only after the components exist, which establecerAyuda requires.
        establecerAyuda();	
	}
	/**
	 * Descripción: Traduce el panel <br/>
	 */
	public void traducirPanel() {
		// Re-runs only the help setup, so the help key is looked up again. Label and tooltip texts
		// are fixed strings in initComponents and are not changed by this method.
		establecerAyuda();
		
	}
    /**
     * Establece la ayuda del Panel
     */
    public void establecerAyuda () {
      // The try block covers both the help-key lookup and the help initialisation, so a
      // RuntimeException from either one is logged and the panel stays usable, just without that
      // help.
      try {
    	  // Only the address launcher receives a HELPTOPIC client property here; its value is the
    	  // resource entry under the key "datosidentificativos1".
    	  LV_ZDOM1E.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString ("datosidentificativos1"));
    	  // Called after the property above is set, so the HELPTOPIC on LV_ZDOM1E is already in
    	  // place when AEAT_Herramientas.initHelp processes this panel.
    	  AEAT_Herramientas.initHelp (this);
      } catch (RuntimeException e) {
        // Only unchecked exceptions are caught; the error is logged and not rethrown, so a
        // construction that fails here still returns a panel.
        AEAT_logger.getLogger ().fatal ("Error contralado al establecer la ayuda", e);
      }
    }
	   /**
	   * <b>Description:</b>
	   * Inicializa los componentes de la pagina, tanto a nivel visual, como de datos.<br>
	   */
	  public void initComponents() {
		    // The panel name combines a descriptive title and the class name, joined by '@'.
		    this.setName ("Domicilio Extranjero Primer Declarante@JPanel_DomExt");
		    // Client properties are stored as Strings, so any code that reads "tamx" or "tamy"
		    // gets the text "8" and must convert it itself.
		    putClientProperty ("tamx", "8");
		    putClientProperty ("tamy", "8");
		    
		    // These flags are plain string values "true" or "false", not Booleans; readers must
		    // compare the text.
		    putClientProperty ("gestorlistener", "false");
		    putClientProperty ("listalistener", "true");
		    putClientProperty ("titulopagina", "false");
		    putClientProperty ("indLabel", "0");
		    // Set alongside indLabel "0". The panel holds eleven labels and eleven input
		    // components.
		    putClientProperty ("indText", "11");
	    
		    // The border is created with an empty title and given its real text afterwards; the
		    // text shows once it is set, because the same border object is already installed on
		    // the panel.
		    TitledBorder border = new TitledBorder ("");
		    this.setBorder (border);
		    border.setTitle("Domicilio situado en el extranjero");
		    
		    // Placement depends only on each constraint's gridx and gridy, not on the order of add
		    // calls. Rows 0–1 hold the first address line, rows 2–3 the second line, city and
		    // postal code, rows 4–5 province, country, country code, phones and fax, and rows 6–7
		    // the e-mail.
		    this.setLayout (new GridBagLayout());
		    GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
		    // Every label follows the same pattern: setFormato(0, false, false), a name
		    // "textpaneN", fixed text, then switches that take it out of editing, focus and input
		    // verification.
		    jTPtextpane0 = new JTextPane_raya ();
		    jTPtextpane0.setFormato (0, false, false);
		    jTPtextpane0.setName ("textpane0");
		    jTPtextpane0.setText("Domicilio 1 / Address 1 (primera parte de los datos del domicilio: calle, número, ...., etc.)");
		    // Disabling editing, focus, focus requests and input verification keeps the label out
		    // of the tab order and out of the field validation that the inputs go through.
		    jTPtextpane0.setEditable (false);
		    jTPtextpane0.setFocusCycleRoot (false);
		    jTPtextpane0.setFocusable (false);
		    jTPtextpane0.setRequestFocusEnabled (false);
		    // Non-opaque, so the panel background shows through and the pane looks like a plain
		    // label.
		    jTPtextpane0.setOpaque(false);
		    jTPtextpane0.setVerifyInputWhenFocusTarget (false);
		    // SOUTHWEST puts the label at the bottom of its cell, directly above the field in the
		    // next row.
		    constraintsTextpane0.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane0.fill = GridBagConstraints.NONE;
		    constraintsTextpane0.gridheight = 1;
		    // Spans columns 0–6, the same width as LV_ZDOM1E in row 1, so the label covers the
		    // first address field.
		    constraintsTextpane0.gridwidth = 7;
		    constraintsTextpane0.gridx = 0;
		    constraintsTextpane0.gridy = 0;
		    constraintsTextpane0.ipadx = 0;
		    constraintsTextpane0.ipady = 0;
		    // Every component in this panel has weightx and weighty 0, so GridBagLayout gives
		    // extra panel space to no column or row and the grid keeps its preferred size, centred
		    // in the panel.
		    constraintsTextpane0.weightx = 0.0;
		    constraintsTextpane0.weighty = 0.0;
		    constraintsTextpane0.insets.bottom = 0;
		    constraintsTextpane0.insets.left = 0;
		    constraintsTextpane0.insets.right = 0;
		    constraintsTextpane0.insets.top = 0;
		    // Each add call also sets the component's index in the panel's child list, so that
		    // index follows creation order, not grid position.
		    this.add (jTPtextpane0, constraintsTextpane0);
		    GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		    jTPtextpane1 = new JTextPane_raya ();
		    jTPtextpane1.setFormato (0, false, false);
		    jTPtextpane1.setName ("textpane1");
		    jTPtextpane1.setText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
		    jTPtextpane1.setEditable (false);
		    jTPtextpane1.setFocusCycleRoot (false);
		    jTPtextpane1.setFocusable (false);
		    jTPtextpane1.setRequestFocusEnabled (false);
		    jTPtextpane1.setOpaque(false);
		    jTPtextpane1.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane1.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane1.fill = GridBagConstraints.NONE;
		    constraintsTextpane1.gridheight = 1;
		    // Columns 0–2, matching ZDOM2E below it, while the city label takes columns 3–6 and
		    // the postal-code label column 7.
		    constraintsTextpane1.gridwidth = 3;
		    constraintsTextpane1.gridx = 0;
		    constraintsTextpane1.gridy = 2;
		    constraintsTextpane1.ipadx = 0;
		    constraintsTextpane1.ipady = 0;
		    constraintsTextpane1.weightx = 0.0;
		    constraintsTextpane1.weighty = 0.0;
		    constraintsTextpane1.insets.bottom = 0;
		    constraintsTextpane1.insets.left = 0;
		    constraintsTextpane1.insets.right = 0;
		    // A top inset of 8 pixels separates row 2 from the address field above; textpane3 and
		    // textpane4 use the same gap.
		    constraintsTextpane1.insets.top = 8;
		    this.add (jTPtextpane1, constraintsTextpane1);
		    GridBagConstraints constraintsZDOM2E = new GridBagConstraints();
		    // Starts empty; each input field is created with "" and has no initial value set in
		    // this class.
		    jTFZDOM2E = new JTextField ("");
		    jTFZDOM2E.setName ("ZDOM2E");
		    // Forty columns sets only the preferred width from the font's character width; it does
		    // not limit how many characters can be typed.
		    jTFZDOM2E.setColumns (40);
		    jTFZDOM2E.setToolTipText("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
		    jTFZDOM2E.getAccessibleContext().setAccessibleName("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
		    jTFZDOM2E.getAccessibleContext().setAccessibleDescription("Domicilio 2 / Address 2 (segunda parte de los datos del domicilio: datos adicionales)");
		    constraintsZDOM2E.anchor = GridBagConstraints.WEST;
		    // HORIZONTAL with weightx 0 stretches the field only to fill its own cells. Columns
		    // 0–2 are at least as wide as the fields below them (ZPROVE at 17 columns across 0–1
		    // plus ZPAISE at 15 columns in column 2); if those cells are wider than 40 columns,
		    // the field grows to fill them.
		    constraintsZDOM2E.fill = GridBagConstraints.HORIZONTAL;
		    constraintsZDOM2E.gridheight = 1;
		    constraintsZDOM2E.gridwidth = 3;
		    constraintsZDOM2E.gridx = 0;
		    constraintsZDOM2E.gridy = 3;
		    constraintsZDOM2E.ipadx = 0;
		    constraintsZDOM2E.ipady = 0;
		    constraintsZDOM2E.weightx = 0.0;
		    constraintsZDOM2E.weighty = 0.0;
		    constraintsZDOM2E.insets.bottom = 0;
		    constraintsZDOM2E.insets.left = 0;
		    constraintsZDOM2E.insets.right = 0;
		    constraintsZDOM2E.insets.top = 0;
		    this.add (jTFZDOM2E, constraintsZDOM2E);
		    GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
		    jTPtextpane2 = new JTextPane_raya ();
		    jTPtextpane2.setFormato (0, false, false);
		    jTPtextpane2.setName ("textpane2");
		    jTPtextpane2.setText("Población / Ciudad");
		    jTPtextpane2.setEditable (false);
		    jTPtextpane2.setFocusCycleRoot (false);
		    jTPtextpane2.setFocusable (false);
		    jTPtextpane2.setRequestFocusEnabled (false);
		    jTPtextpane2.setOpaque(false);
		    jTPtextpane2.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane2.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane2.fill = GridBagConstraints.NONE;
		    constraintsTextpane2.gridheight = 1;
		    // Columns 3–6, above ZPOBLAE, which has the same span, so label and field line up.
		    constraintsTextpane2.gridwidth = 4;
		    constraintsTextpane2.gridx = 3;
		    constraintsTextpane2.gridy = 2;
		    constraintsTextpane2.ipadx = 0;
		    constraintsTextpane2.ipady = 0;
		    constraintsTextpane2.weightx = 0.0;
		    constraintsTextpane2.weighty = 0.0;
		    constraintsTextpane2.insets.bottom = 0;
		    // A left inset of 5 pixels is the gap from the component in the previous column;
		    // components that start at column 0 keep a left inset of 0.
		    constraintsTextpane2.insets.left = 5;
		    constraintsTextpane2.insets.right = 0;
		    constraintsTextpane2.insets.top = 0;
		    this.add (jTPtextpane2, constraintsTextpane2);
		    GridBagConstraints constraintsZPOBLAE = new GridBagConstraints();
		    jTFZPOBLAE = new JTextField ("");
		    jTFZPOBLAE.setName ("ZPOBLAE");
		    jTFZPOBLAE.setColumns (30);
		    jTFZPOBLAE.setToolTipText("Población / Ciudad");
		    jTFZPOBLAE.getAccessibleContext().setAccessibleName("Población / Ciudad");
		    jTFZPOBLAE.getAccessibleContext().setAccessibleDescription("Población / Ciudad");
		    constraintsZPOBLAE.anchor = GridBagConstraints.WEST;
		    constraintsZPOBLAE.fill = GridBagConstraints.HORIZONTAL;
		    constraintsZPOBLAE.gridheight = 1;
		    constraintsZPOBLAE.gridwidth = 4;
		    constraintsZPOBLAE.gridx = 3;
		    constraintsZPOBLAE.gridy = 3;
		    constraintsZPOBLAE.ipadx = 0;
		    constraintsZPOBLAE.ipady = 0;
		    constraintsZPOBLAE.weightx = 0.0;
		    constraintsZPOBLAE.weighty = 0.0;
		    constraintsZPOBLAE.insets.bottom = 0;
		    constraintsZPOBLAE.insets.left = 5;
		    constraintsZPOBLAE.insets.right = 0;
		    constraintsZPOBLAE.insets.top = 0;
		    this.add (jTFZPOBLAE, constraintsZPOBLAE);
		    GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		    jTPtextpane3 = new JTextPane_raya ();
		    jTPtextpane3.setFormato (0, false, false);
		    jTPtextpane3.setName ("textpane3");
		    jTPtextpane3.setText("e-mail");
		    jTPtextpane3.setEditable (false);
		    jTPtextpane3.setFocusCycleRoot (false);
		    jTPtextpane3.setFocusable (false);
		    jTPtextpane3.setRequestFocusEnabled (false);
		    jTPtextpane3.setOpaque(false);
		    jTPtextpane3.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane3.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane3.fill = GridBagConstraints.NONE;
		    constraintsTextpane3.gridheight = 1;
		    // Spans all eight columns (0–7), the full width of the grid, as does the e-mail field
		    // in row 7.
		    constraintsTextpane3.gridwidth = 8;
		    constraintsTextpane3.gridx = 0;
		    constraintsTextpane3.gridy = 6;
		    constraintsTextpane3.ipadx = 0;
		    constraintsTextpane3.ipady = 0;
		    constraintsTextpane3.weightx = 0.0;
		    constraintsTextpane3.weighty = 0.0;
		    constraintsTextpane3.insets.bottom = 0;
		    constraintsTextpane3.insets.left = 0;
		    constraintsTextpane3.insets.right = 0;
		    constraintsTextpane3.insets.top = 8;
		    this.add (jTPtextpane3, constraintsTextpane3);
		    GridBagConstraints constraintsZEMAILE = new GridBagConstraints();
		    jTFZEMAILE = new JTextField ("");
		    jTFZEMAILE.setName ("ZEMAILE");
		    // At 88 columns this is the widest preferred size in the panel. If it is wider than
		    // columns 0–7 combined, GridBagLayout widens those spanned columns to fit it, which
		    // can widen the whole panel.
		    jTFZEMAILE.setColumns (88);
		    jTFZEMAILE.setToolTipText("e-mail");
		    jTFZEMAILE.getAccessibleContext().setAccessibleName("e-mail");
		    jTFZEMAILE.getAccessibleContext().setAccessibleDescription("e-mail");
		    constraintsZEMAILE.anchor = GridBagConstraints.WEST;
		    // Fill NONE keeps the field at its 88-column preferred width instead of stretching it
		    // to the row.
		    constraintsZEMAILE.fill = GridBagConstraints.NONE;
		    constraintsZEMAILE.gridheight = 1;
		    constraintsZEMAILE.gridwidth = 8;
		    constraintsZEMAILE.gridx = 0;
		    constraintsZEMAILE.gridy = 7;
		    constraintsZEMAILE.ipadx = 0;
		    constraintsZEMAILE.ipady = 0;
		    constraintsZEMAILE.weightx = 0.0;
		    constraintsZEMAILE.weighty = 0.0;
		    constraintsZEMAILE.insets.bottom = 0;
		    constraintsZEMAILE.insets.left = 0;
		    constraintsZEMAILE.insets.right = 0;
		    constraintsZEMAILE.insets.top = 0;
		    this.add (jTFZEMAILE, constraintsZEMAILE);
		    GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		    jTPtextpane4 = new JTextPane_raya ();
		    jTPtextpane4.setFormato (0, false, false);
		    jTPtextpane4.setName ("textpane4");
		    // The embedded newline splits the label over two lines, so the postal-code label in
		    // row 2 is two lines tall.
		    jTPtextpane4.setText("Código \nPostal(ZIP) ");
		    jTPtextpane4.setEditable (false);
		    jTPtextpane4.setFocusCycleRoot (false);
		    jTPtextpane4.setFocusable (false);
		    jTPtextpane4.setRequestFocusEnabled (false);
		    jTPtextpane4.setOpaque(false);
		    jTPtextpane4.setVerifyInputWhenFocusTarget (false);
		    // The only label anchored WEST instead of SOUTHWEST; it sits in column 7 next to the
		    // one-line labels of the same row.
		    constraintsTextpane4.anchor = GridBagConstraints.WEST;
		    constraintsTextpane4.fill = GridBagConstraints.NONE;
		    constraintsTextpane4.gridheight = 1;
		    constraintsTextpane4.gridwidth = 1;
		    constraintsTextpane4.gridx = 7;
		    constraintsTextpane4.gridy = 2;
		    constraintsTextpane4.ipadx = 0;
		    constraintsTextpane4.ipady = 0;
		    constraintsTextpane4.weightx = 0.0;
		    constraintsTextpane4.weighty = 0.0;
		    constraintsTextpane4.insets.bottom = 0;
		    constraintsTextpane4.insets.left = 5;
		    constraintsTextpane4.insets.right = 0;
		    constraintsTextpane4.insets.top = 8;
		    this.add (jTPtextpane4, constraintsTextpane4);
		    GridBagConstraints constraintsZCODPE = new GridBagConstraints();
		    jTFZCODPE = new JTextField ("");
		    jTFZCODPE.setName ("ZCODPE");
		    // Eight columns for the postal code in column 7, the last column of the grid.
		    jTFZCODPE.setColumns (8);
		    jTFZCODPE.setToolTipText("Código Postal (ZIP)");
		    jTFZCODPE.getAccessibleContext().setAccessibleName("Código Postal (ZIP)");
		    jTFZCODPE.getAccessibleContext().setAccessibleDescription("Código Postal (ZIP)");
		    constraintsZCODPE.anchor = GridBagConstraints.WEST;
		    constraintsZCODPE.fill = GridBagConstraints.NONE;
		    constraintsZCODPE.gridheight = 1;
		    constraintsZCODPE.gridwidth = 1;
		    constraintsZCODPE.gridx = 7;
		    constraintsZCODPE.gridy = 3;
		    constraintsZCODPE.ipadx = 0;
		    constraintsZCODPE.ipady = 0;
		    constraintsZCODPE.weightx = 0.0;
		    constraintsZCODPE.weighty = 0.0;
		    constraintsZCODPE.insets.bottom = 0;
		    constraintsZCODPE.insets.left = 5;
		    constraintsZCODPE.insets.right = 0;
		    constraintsZCODPE.insets.top = 0;
		    this.add (jTFZCODPE, constraintsZCODPE);
		    GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		    jTPtextpane5 = new JTextPane_raya ();
		    jTPtextpane5.setFormato (0, false, false);
		    jTPtextpane5.setName ("textpane5");
		    jTPtextpane5.setText("Provincia / Región / Estado");
		    jTPtextpane5.setEditable (false);
		    jTPtextpane5.setFocusCycleRoot (false);
		    jTPtextpane5.setFocusable (false);
		    jTPtextpane5.setRequestFocusEnabled (false);
		    jTPtextpane5.setOpaque(false);
		    jTPtextpane5.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane5.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane5.fill = GridBagConstraints.NONE;
		    constraintsTextpane5.gridheight = 1;
		    // Columns 0–1, with ZPROVE below it in the same span; the country label starts at
		    // column 2.
		    constraintsTextpane5.gridwidth = 2;
		    constraintsTextpane5.gridx = 0;
		    constraintsTextpane5.gridy = 4;
		    constraintsTextpane5.ipadx = 0;
		    constraintsTextpane5.ipady = 0;
		    constraintsTextpane5.weightx = 0.0;
		    constraintsTextpane5.weighty = 0.0;
		    constraintsTextpane5.insets.bottom = 0;
		    constraintsTextpane5.insets.left = 0;
		    constraintsTextpane5.insets.right = 0;
		    constraintsTextpane5.insets.top = 0;
		    this.add (jTPtextpane5, constraintsTextpane5);
		    GridBagConstraints constraintsZPROVE = new GridBagConstraints();
		    jTFZPROVE= new JTextField ("");
		    jTFZPROVE.setName ("ZPROVE");
		    // Seventeen columns; together with the 15-column country field this sets the minimum
		    // width of columns 0–2, which ZDOM2E and textpane1 in rows 2–3 also span.
		    jTFZPROVE.setColumns (17);
		    jTFZPROVE.setToolTipText("Provincia / Región / Estado");
		    jTFZPROVE.getAccessibleContext().setAccessibleName("Provincia / Región / Estado");
		    jTFZPROVE.getAccessibleContext().setAccessibleDescription("Provincia / Región / Estado");
		    constraintsZPROVE.anchor = GridBagConstraints.WEST;
		    constraintsZPROVE.fill = GridBagConstraints.NONE;
		    constraintsZPROVE.gridheight = 1;
		    constraintsZPROVE.gridwidth = 2;
		    constraintsZPROVE.gridx = 0;
		    constraintsZPROVE.gridy = 5;
		    constraintsZPROVE.ipadx = 0;
		    constraintsZPROVE.ipady = 0;
		    constraintsZPROVE.weightx = 0.0;
		    constraintsZPROVE.weighty = 0.0;
		    constraintsZPROVE.insets.bottom = 0;
		    constraintsZPROVE.insets.left = 0;
		    constraintsZPROVE.insets.right = 0;
		    constraintsZPROVE.insets.top = 0;
		    this.add (jTFZPROVE, constraintsZPROVE);
		    GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		    jTPtextpane6 = new JTextPane_raya ();
		    jTPtextpane6.setFormato (0, false, false);
		    jTPtextpane6.setName ("textpane6");
		    // The trailing spaces make the label's preferred width larger than the word alone,
		    // which can widen column 2 if it is wider than the 15-column ZPAISE field below.
		    jTPtextpane6.setText("País                                ");
		    jTPtextpane6.setEditable (false);
		    jTPtextpane6.setFocusCycleRoot (false);
		    jTPtextpane6.setFocusable (false);
		    jTPtextpane6.setRequestFocusEnabled (false);
		    jTPtextpane6.setOpaque(false);
		    jTPtextpane6.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane6.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane6.fill = GridBagConstraints.NONE;
		    constraintsTextpane6.gridheight = 1;
		    constraintsTextpane6.gridwidth = 1;
		    constraintsTextpane6.gridx = 2;
		    constraintsTextpane6.gridy = 4;
		    constraintsTextpane6.ipadx = 0;
		    constraintsTextpane6.ipady = 0;
		    constraintsTextpane6.weightx = 0.0;
		    constraintsTextpane6.weighty = 0.0;
		    constraintsTextpane6.insets.bottom = 0;
		    constraintsTextpane6.insets.left = 5;
		    constraintsTextpane6.insets.right = 0;
		    constraintsTextpane6.insets.top = 0;
		    this.add (jTPtextpane6, constraintsTextpane6);
		    GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
		    jTPtextpane7 = new JTextPane_raya ();
		    jTPtextpane7.setFormato (0, false, false);
		    jTPtextpane7.setName ("textpane7");
		    // The newline makes the country-code label two lines tall, so row 4 is at least two
		    // lines high and the other SOUTHWEST labels in that row sit at its bottom edge.
		    jTPtextpane7.setText("Cód.\nPaís");
		    jTPtextpane7.setEditable (false);
		    jTPtextpane7.setFocusCycleRoot (false);
		    jTPtextpane7.setFocusable (false);
		    jTPtextpane7.setRequestFocusEnabled (false);
		    jTPtextpane7.setOpaque(false);
		    jTPtextpane7.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane7.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane7.fill = GridBagConstraints.NONE;
		    constraintsTextpane7.gridheight = 1;
		    constraintsTextpane7.gridwidth = 1;
		    constraintsTextpane7.gridx = 3;
		    constraintsTextpane7.gridy = 4;
		    constraintsTextpane7.ipadx = 0;
		    constraintsTextpane7.ipady = 0;
		    constraintsTextpane7.weightx = 0.0;
		    constraintsTextpane7.weighty = 0.0;
		    constraintsTextpane7.insets.bottom = 0;
		    constraintsTextpane7.insets.left = 5;
		    constraintsTextpane7.insets.right = 0;
		    constraintsTextpane7.insets.top = 0;
		    this.add (jTPtextpane7, constraintsTextpane7);
		    GridBagConstraints constraintsZCPRE = new GridBagConstraints();
		    jTFZCPRE = new JTextField ("");
		    jTFZCPRE.setName ("ZCPRE");
		    // Three columns, the narrowest field in the panel, placed in column 3 directly under
		    // its label.
		    jTFZCPRE.setColumns (3);
		    jTFZCPRE.setToolTipText("Código País");
		    jTFZCPRE.getAccessibleContext().setAccessibleName("Código País");
		    jTFZCPRE.getAccessibleContext().setAccessibleDescription("Código País");
		    constraintsZCPRE.anchor = GridBagConstraints.WEST;
		    constraintsZCPRE.fill = GridBagConstraints.NONE;
		    constraintsZCPRE.gridheight = 1;
		    constraintsZCPRE.gridwidth = 1;
		    constraintsZCPRE.gridx = 3;
		    constraintsZCPRE.gridy = 5;
		    constraintsZCPRE.ipadx = 0;
		    constraintsZCPRE.ipady = 0;
		    constraintsZCPRE.weightx = 0.0;
		    constraintsZCPRE.weighty = 0.0;
		    constraintsZCPRE.insets.bottom = 0;
		    constraintsZCPRE.insets.left = 5;
		    constraintsZCPRE.insets.right = 0;
		    constraintsZCPRE.insets.top = 0;
		    this.add (jTFZCPRE, constraintsZCPRE);
		    GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
		    jTPtextpane8 = new JTextPane_raya ();
		    jTPtextpane8.setFormato (0, false, false);
		    jTPtextpane8.setName ("textpane8");
		    // Columns 4 and 5 hold the landline and mobile labels; each sits over an 11-column
		    // field in row 5.
		    jTPtextpane8.setText("Teléfono fijo");
		    jTPtextpane8.setEditable (false);
		    jTPtextpane8.setFocusCycleRoot (false);
		    jTPtextpane8.setFocusable (false);
		    jTPtextpane8.setRequestFocusEnabled (false);
		    jTPtextpane8.setOpaque(false);
		    jTPtextpane8.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane8.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane8.fill = GridBagConstraints.NONE;
		    constraintsTextpane8.gridheight = 1;
		    constraintsTextpane8.gridwidth = 1;
		    constraintsTextpane8.gridx = 4;
		    constraintsTextpane8.gridy = 4;
		    constraintsTextpane8.ipadx = 0;
		    constraintsTextpane8.ipady = 0;
		    constraintsTextpane8.weightx = 0.0;
		    constraintsTextpane8.weighty = 0.0;
		    constraintsTextpane8.insets.bottom = 0;
		    constraintsTextpane8.insets.left = 5;
		    constraintsTextpane8.insets.right = 0;
		    constraintsTextpane8.insets.top = 0;
		    this.add (jTPtextpane8, constraintsTextpane8);
		    GridBagConstraints constraintsZTELEE = new GridBagConstraints();
		    jTFZTELEE = new JTextField ("");
		    jTFZTELEE.setName ("ZTELEE");
		    jTFZTELEE.setColumns (11);
		    jTFZTELEE.setToolTipText("Teléfono fijo");
		    jTFZTELEE.getAccessibleContext().setAccessibleName("Teléfono fijo");
		    jTFZTELEE.getAccessibleContext().setAccessibleDescription("Teléfono fijo");
		    constraintsZTELEE.anchor = GridBagConstraints.WEST;
		    constraintsZTELEE.fill = GridBagConstraints.NONE;
		    constraintsZTELEE.gridheight = 1;
		    constraintsZTELEE.gridwidth = 1;
		    constraintsZTELEE.gridx = 4;
		    constraintsZTELEE.gridy = 5;
		    constraintsZTELEE.ipadx = 0;
		    constraintsZTELEE.ipady = 0;
		    constraintsZTELEE.weightx = 0.0;
		    constraintsZTELEE.weighty = 0.0;
		    constraintsZTELEE.insets.bottom = 0;
		    constraintsZTELEE.insets.left = 5;
		    constraintsZTELEE.insets.right = 0;
		    constraintsZTELEE.insets.top = 0;
		    this.add (jTFZTELEE, constraintsZTELEE);
		    GridBagConstraints constraintsTextpane9 = new GridBagConstraints();
		    jTPtextpane9 = new JTextPane_raya ();
		    jTPtextpane9.setFormato (0, false, false);
		    jTPtextpane9.setName ("textpane9");
		    jTPtextpane9.setText("Teléfono móvil");
		    jTPtextpane9.setEditable (false);
		    jTPtextpane9.setFocusCycleRoot (false);
		    jTPtextpane9.setFocusable (false);
		    jTPtextpane9.setRequestFocusEnabled (false);
		    jTPtextpane9.setOpaque(false);
		    jTPtextpane9.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane9.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane9.fill = GridBagConstraints.NONE;
		    constraintsTextpane9.gridheight = 1;
		    constraintsTextpane9.gridwidth = 1;
		    constraintsTextpane9.gridx = 5;
		    constraintsTextpane9.gridy = 4;
		    constraintsTextpane9.ipadx = 0;
		    constraintsTextpane9.ipady = 0;
		    constraintsTextpane9.weightx = 0.0;
		    constraintsTextpane9.weighty = 0.0;
		    constraintsTextpane9.insets.bottom = 0;
		    constraintsTextpane9.insets.left = 5;
		    constraintsTextpane9.insets.right = 0;
		    constraintsTextpane9.insets.top = 0;
		    this.add (jTPtextpane9, constraintsTextpane9);
		    GridBagConstraints constraintsZTELEME = new GridBagConstraints();
		    jTFZTELEME = new JTextField ("");
		    jTFZTELEME.setName ("ZTELEME");
		    jTFZTELEME.setColumns (11);
		    jTFZTELEME.setToolTipText("Teléfono móvil");
		    jTFZTELEME.getAccessibleContext().setAccessibleName("Teléfono móvil");
		    jTFZTELEME.getAccessibleContext().setAccessibleDescription("Teléfono móvil");
		    constraintsZTELEME.anchor = GridBagConstraints.WEST;
		    constraintsZTELEME.fill = GridBagConstraints.NONE;
		    constraintsZTELEME.gridheight = 1;
		    constraintsZTELEME.gridwidth = 1;
		    constraintsZTELEME.gridx = 5;
		    constraintsZTELEME.gridy = 5;
		    constraintsZTELEME.ipadx = 0;
		    constraintsZTELEME.ipady = 0;
		    constraintsZTELEME.weightx = 0.0;
		    constraintsZTELEME.weighty = 0.0;
		    constraintsZTELEME.insets.bottom = 0;
		    constraintsZTELEME.insets.left = 5;
		    constraintsZTELEME.insets.right = 0;
		    constraintsZTELEME.insets.top = 0;
		    this.add (jTFZTELEME, constraintsZTELEME);
		    GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
		    jTPtextpane10 = new JTextPane_raya ();
		    jTPtextpane10.setFormato (0, false, false);
		    jTPtextpane10.setName ("textpane10");
		    jTPtextpane10.setText("Núm. de fax");
		    jTPtextpane10.setEditable (false);
		    jTPtextpane10.setFocusCycleRoot (false);
		    jTPtextpane10.setFocusable (false);
		    jTPtextpane10.setRequestFocusEnabled (false);
		    jTPtextpane10.setOpaque(false);
		    jTPtextpane10.setVerifyInputWhenFocusTarget (false);
		    constraintsTextpane10.anchor = GridBagConstraints.SOUTHWEST;
		    constraintsTextpane10.fill = GridBagConstraints.NONE;
		    constraintsTextpane10.gridheight = 1;
		    // Spans columns 6–7, like ZFAXE below it, so the fax pair takes the last two columns.
		    constraintsTextpane10.gridwidth = 2;
		    constraintsTextpane10.gridx = 6;
		    constraintsTextpane10.gridy = 4;
		    constraintsTextpane10.ipadx = 0;
		    constraintsTextpane10.ipady = 0;
		    constraintsTextpane10.weightx = 0.0;
		    constraintsTextpane10.weighty = 0.0;
		    constraintsTextpane10.insets.bottom = 0;
		    constraintsTextpane10.insets.left = 5;
		    constraintsTextpane10.insets.right = 0;
		    constraintsTextpane10.insets.top = 0;
		    this.add (jTPtextpane10, constraintsTextpane10);
		    GridBagConstraints constraintsZFAXE = new GridBagConstraints();
		    jTFZFAXE = new JTextField ("");
		    jTFZFAXE.setName ("ZFAXE");
		    // The phone, mobile and fax fields all use 11 columns.
		    jTFZFAXE.setColumns (11);
		    jTFZFAXE.setToolTipText("Número de fax");
		    jTFZFAXE.getAccessibleContext().setAccessibleName("Número de fax");
		    jTFZFAXE.getAccessibleContext().setAccessibleDescription("Número de fax");
		    constraintsZFAXE.anchor = GridBagConstraints.WEST;
		    constraintsZFAXE.fill = GridBagConstraints.NONE;
		    constraintsZFAXE.gridheight = 1;
		    constraintsZFAXE.gridwidth = 2;
		    constraintsZFAXE.gridx = 6;
		    constraintsZFAXE.gridy = 5;
		    constraintsZFAXE.ipadx = 0;
		    constraintsZFAXE.ipady = 0;
		    constraintsZFAXE.weightx = 0.0;
		    constraintsZFAXE.weighty = 0.0;
		    constraintsZFAXE.insets.bottom = 0;
		    constraintsZFAXE.insets.left = 5;
		    constraintsZFAXE.insets.right = 0;
		    constraintsZFAXE.insets.top = 0;
		    this.add (jTFZFAXE, constraintsZFAXE);
		    GridBagConstraints constraintsZDOM1E = new GridBagConstraints();
		    // Created last in this method but placed at gridy 1, so it appears under the first
		    // label while having the highest child index among the inputs; the constructor
		    // argument is true.
		    LV_ZDOM1E = new AEAT_LV_irpf (true);
		    LV_ZDOM1E.setName ("ZDOM1E");
		    // Seventy columns across columns 0–6; if that is wider than the row 3 fields in those
		    // columns, GridBagLayout widens the spanned columns.
		    LV_ZDOM1E.setColumns (70);
            LV_ZDOM1E.setToolTipText("Domicilio");
            LV_ZDOM1E.getAccessibleContext().setAccessibleName("Domicilio");
		    constraintsZDOM1E.anchor = GridBagConstraints.WEST;
		    constraintsZDOM1E.fill = GridBagConstraints.NONE;
		    constraintsZDOM1E.gridheight = 1;
		    // Spans the same columns 0–6 as textpane0 above it, leaving column 7 empty in rows
		    // 0–1.
		    constraintsZDOM1E.gridwidth = 7;
		    constraintsZDOM1E.gridx = 0;
		    constraintsZDOM1E.gridy = 1;
		    constraintsZDOM1E.ipadx = 0;
		    constraintsZDOM1E.ipady = 0;
		    constraintsZDOM1E.weightx = 0.0;
		    constraintsZDOM1E.weighty = 0.0;
		    constraintsZDOM1E.insets.bottom = 0;
		    constraintsZDOM1E.insets.left = 0;
		    constraintsZDOM1E.insets.right = 0;
		    constraintsZDOM1E.insets.top = 0;
		    this.add (LV_ZDOM1E, constraintsZDOM1E);
		    GridBagConstraints constraintsZPAISE = new GridBagConstraints();
		    jTFZPAISE = new JTextField ("");
		    jTFZPAISE.setName ("ZPAISE");
		    // Fifteen columns with HORIZONTAL fill, so the field also grows if the trailing-space
		    // country label makes column 2 wider.
		    jTFZPAISE.setColumns (15);
		    jTFZPAISE.setToolTipText("País");
		    jTFZPAISE.getAccessibleContext().setAccessibleName("País");
		    jTFZPAISE.getAccessibleContext().setAccessibleDescription("País");
		    constraintsZPAISE.anchor = GridBagConstraints.WEST;
		    constraintsZPAISE.fill = GridBagConstraints.HORIZONTAL;
		    constraintsZPAISE.gridheight = 1;
		    constraintsZPAISE.gridwidth = 1;
		    constraintsZPAISE.gridx = 2;
		    constraintsZPAISE.gridy = 5;
		    constraintsZPAISE.ipadx = 0;
		    constraintsZPAISE.ipady = 0;
		    constraintsZPAISE.weightx = 0.0;
		    constraintsZPAISE.weighty = 0.0;
		    constraintsZPAISE.insets.bottom = 0;
		    constraintsZPAISE.insets.left = 5;
		    constraintsZPAISE.insets.right = 0;
		    constraintsZPAISE.insets.top = 0;
		    this.add (jTFZPAISE, constraintsZPAISE);
		  }

	   

	    /**
	     * Returns whatever the component list's cargar returns. The content check runs after the
	     * load, so it sees the values just loaded, and its result does not change what this method
	     * returns.
	     */
	    public boolean cargar ()
	    {
	    	int resultado = 1;
	        // All loading is done by the list; the panel adds no steps of its own before it.
	        boolean respuesta = m_lComponentes.cargar ();
    		// Se comprueba si el contenido de esta página tiene algún dato.
    		tieneContenido();
	        return respuesta;
	    }

	    

	    /**
	     * Left empty, so this panel does not request focus on any field; the default focus
	     * handling of the window applies.
	     */
	    public void setInitialFocus(){
	    }
	    
	    /**
	     * Left empty, so calling it changes nothing on this panel; current field values stay as
	     * they are.
	     */
	    public void restaurarValoresIniciales() {
	    }
	    
		/**
		 * Forwards to the component list, so this panel's root value is whatever the list reports.
		 */
		public String raiz() {
			return m_lComponentes.raiz();
		}

		/**
		 * The error state belongs to the list and is returned as it is; the panel keeps no error
		 * flag of its own.
		 */
		public boolean getError() {
			return m_lComponentes.getError();
		}

	     /** Devuelve si en la página se ha introducido algún dato **/
		public boolean tieneContenido() {
			// Delegates to the list, so the answer depends on what the list tracks, not on reading
			// the text fields in this class.
			return m_lComponentes.tieneContenido();
		}
	}
