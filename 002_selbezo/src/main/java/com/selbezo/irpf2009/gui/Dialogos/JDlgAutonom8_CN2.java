/*
 * Builds a dialog that lays out a three-row grid where each of three descendants gets a combo for
 * a degree and a text field for an amount, under two header texts. The constructor lays out the
 * widgets, sets the title, fills the three combos from the local table GRADOE through
 * m_accesoLocal, and then applies the inherited suffix sSufijo to the content pane. Loading, error
 * and content state are delegated to the shared component list m_lComponentes. Accepting runs a
 * validation and a calculation only when the suffix is CAN6, and cancelling restores the initial
 * values before disposing.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Most of the interface methods at the end of the class either delegate to m_lComponentes or have
 * empty bodies.
 */
public class JDlgAutonom8_CN2 extends JDialogo implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;
  /**
   * Created when the object is built and recreated by RellenaCombo if it has become null; the
   * connection is open only while the combos are being filled.
   */
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
  /**
   * Backs cargar, raiz, getError and tieneContenido, so this dialog's load and error state come
   * entirely from this list.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
  /**
   * Read-only text panes: the first three label rows 1 to 3 in column 0, and the last two are the
   * column headers above the combos and the amounts.
   */
  private JTextPane_raya jTPtextpane0;
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  /**
   * The three combos are filled with the same keys and descriptions, but each holds its own
   * ObjetoCombo instances.
   */
  private JComboBox jTFGRADO1;
  private JComboBox jTFGRADO2;
  private JComboBox jTFGRADO3;
  /**
   * Amount inputs for rows 1 to 3 in grid column 2.
   */
  private JTextField jTFVAL1;
  private JTextField jTFVAL2;
  private JTextField jTFVAL3;

	/**
	 * The order matters: RellenaCombo reads jTFGRADO1.getItemCount(), so the combos must already
	 * exist from initComponents, and annadirSufijo runs after every component has been added to
	 * the content pane.
	 */
	public JDlgAutonom8_CN2() {
		super();
        initComponents();
        setSize(783, 420);
	initRestoComponentes();
        RellenaCombo();
        AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), this.sSufijo);
        	// Each of the six inputs gets the same HELPTOPIC client property value.
        	jTFGRADO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFGRADO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFGRADO3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFVAL2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFVAL3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	private void initRestoComponentes() {
		// Runs after initComponents, so this title replaces anything set during layout.
		this.setTitle("Donación a descendientes para su 1ª vivienda habitual");
	}

	public void initComponents() {
	// The client properties below describe the grid. tamx 3 and tamy 4 match the columns 0 to 2
	// and rows 0 to 3 used by the constraints. indText 5 matches the child index of the first
	// input: five text panes are added first, at indices 0 to 4, so jTFGRADO1 is at index 5.
	this.setName("@JDlgAutonom8_CN2");
	((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
((JPanel) this.getContentPane()).putClientProperty("tamy", "4");
((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
((JPanel) this.getContentPane()).putClientProperty("indText", "5");

	    // Row 0 holds only the two headers, in columns 1 and 2, and column 0 of that row stays
	    // empty. Rows 1 to 3 hold a row label, a combo and an amount field in columns 0, 1 and 2.
	    this.getContentPane().setLayout(new GridBagLayout());
//	[TEXTPANE]
	    GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
	    
	    jTPtextpane0 = new JTextPane_raya();
	    jTPtextpane0.setFormato(0, false, true);
	    jTPtextpane0.setName("textpane0");
	    
jTPtextpane0.setText("Primer descendiente");
jTPtextpane0.setEditable(false);
jTPtextpane0.setFocusCycleRoot(false);
jTPtextpane0.setFocusable(false);
jTPtextpane0.setRequestFocusEnabled(false);
jTPtextpane0.setOpaque(false);
jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints0.weightx = 0.0;
	gridBagConstraints0.weighty = 0.0;
	gridBagConstraints0.anchor = GridBagConstraints.WEST;
	gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints0.gridwidth = 1;
	gridBagConstraints0.gridheight = 1;
	gridBagConstraints0.gridx = 0;
	gridBagConstraints0.gridy = 1;
	// Only this label gets 40 px of internal padding. GridBagLayout sizes a column to its widest
	// cell, so this widens all of column 0, and the other two labels fill that width through fill
	// HORIZONTAL.
	gridBagConstraints0.ipadx = 40;
	gridBagConstraints0.ipady = 0;
	gridBagConstraints0.insets.left = 0;
	gridBagConstraints0.insets.top = 0;
	gridBagConstraints0.insets.right = 0;
	gridBagConstraints0.insets.bottom = 0;   
	    this.add(jTPtextpane0, gridBagConstraints0);
//	[FIN_TEXTPANE]

//	[TEXTPANE]
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    
	    jTPtextpane1 = new JTextPane_raya();
	    jTPtextpane1.setFormato(0, false, true);
	    jTPtextpane1.setName("textpane1");	
	    
jTPtextpane1.setText("Segundo descendiente");
jTPtextpane1.setEditable(false);
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
jTPtextpane1.setOpaque(false);
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints1.weightx = 0.0;
	gridBagConstraints1.weighty = 0.0;
	gridBagConstraints1.anchor = GridBagConstraints.WEST;
	gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints1.gridwidth = 1;
	gridBagConstraints1.gridheight = 1;
	gridBagConstraints1.gridx = 0;
	gridBagConstraints1.gridy = 2;
	gridBagConstraints1.ipadx = 0;
	gridBagConstraints1.ipady = 0;
	gridBagConstraints1.insets.left = 0;
	gridBagConstraints1.insets.top = 0;
	gridBagConstraints1.insets.right = 0;
	gridBagConstraints1.insets.bottom = 0;   
	    this.add(jTPtextpane1, gridBagConstraints1);
//	[FIN_TEXTPANE]

//	[TEXTPANE]
	    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	    
	    jTPtextpane2 = new JTextPane_raya();
	    jTPtextpane2.setFormato(0, false, true);
	    jTPtextpane2.setName("textpane2");	
	    
jTPtextpane2.setText("Tercer descendiente");
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints2.weightx = 0.0;
	gridBagConstraints2.weighty = 0.0;
	gridBagConstraints2.anchor = GridBagConstraints.WEST;
	gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints2.gridwidth = 1;
	gridBagConstraints2.gridheight = 1;
	gridBagConstraints2.gridx = 0;
	gridBagConstraints2.gridy = 3;
	gridBagConstraints2.ipadx = 0;
	gridBagConstraints2.ipady = 0;
	gridBagConstraints2.insets.left = 0;
	gridBagConstraints2.insets.top = 0;
	gridBagConstraints2.insets.right = 0;
	gridBagConstraints2.insets.bottom = 0;   
	    this.add(jTPtextpane2, gridBagConstraints2);
//	[FIN_TEXTPANE]

//	[TEXTPANE]
	    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	    
	    jTPtextpane3 = new JTextPane_raya();
	    // The headers use a different third setFormato argument from the row labels above.
	    jTPtextpane3.setFormato(0, false, false);
	    jTPtextpane3.setName("textpane3");
	    
jTPtextpane3.setText("Minusvalía");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);
jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints3.weightx = 0.0;
	gridBagConstraints3.weighty = 0.0;
	// Headers are centred with no fill so they sit over the middle of their column.
	gridBagConstraints3.anchor = GridBagConstraints.CENTER;
	gridBagConstraints3.fill = GridBagConstraints.NONE;
	gridBagConstraints3.gridwidth = 1;
	gridBagConstraints3.gridheight = 1;
	gridBagConstraints3.gridx = 1;
	gridBagConstraints3.gridy = 0;
	gridBagConstraints3.ipadx = 0;
	gridBagConstraints3.ipady = 0;
	gridBagConstraints3.insets.left = 0;
	gridBagConstraints3.insets.top = 0;
	gridBagConstraints3.insets.right = 0;
	// A 10 px bottom inset on each header separates row 0 from the first data row.
	gridBagConstraints3.insets.bottom = 10;   
	    this.add(jTPtextpane3, gridBagConstraints3);
//	[FIN_TEXTPANE]

//	[TEXTPANE]
	    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
	    
	    jTPtextpane4 = new JTextPane_raya();
	    jTPtextpane4.setFormato(0, false, false);
	    jTPtextpane4.setName("textpane4");
	    
jTPtextpane4.setText("Importe");
jTPtextpane4.setEditable(false);
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);
jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints4.weightx = 0.0;
	gridBagConstraints4.weighty = 0.0;
	gridBagConstraints4.anchor = GridBagConstraints.CENTER;
	gridBagConstraints4.fill = GridBagConstraints.NONE;
	gridBagConstraints4.gridwidth = 1;
	gridBagConstraints4.gridheight = 1;
	gridBagConstraints4.gridx = 2;
	gridBagConstraints4.gridy = 0;
	gridBagConstraints4.ipadx = 0;
	gridBagConstraints4.ipady = 0;
	gridBagConstraints4.insets.left = 0;
	gridBagConstraints4.insets.top = 0;
	gridBagConstraints4.insets.right = 0;
	gridBagConstraints4.insets.bottom = 10;   
	    this.add(jTPtextpane4, gridBagConstraints4);
//	[FIN_TEXTPANE]

//	[FIELD]
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

	jTFGRADO1 = new JComboBox();
	    jTFGRADO1.setName("GRADO1");   
	    
// The tooltip and the accessible name and description all repeat the row label, so the combo can
// be identified without seeing column 0.
jTFGRADO1.setToolTipText("Primer descendiente");
jTFGRADO1.getAccessibleContext().setAccessibleName("Primer descendiente");
jTFGRADO1.getAccessibleContext().setAccessibleDescription("Primer descendiente");
	gridBagConstraints5.weightx = 0.0;
	gridBagConstraints5.weighty = 0.0;
	gridBagConstraints5.anchor = GridBagConstraints.WEST;
	gridBagConstraints5.fill = GridBagConstraints.NONE;
	gridBagConstraints5.gridwidth = 1;
	gridBagConstraints5.gridheight = 1;
	gridBagConstraints5.gridx = 1;
	gridBagConstraints5.gridy = 1;
	// The combos get 10 px of horizontal padding over their preferred width, and fill NONE keeps
	// them at that width.
	gridBagConstraints5.ipadx = 10;
	gridBagConstraints5.ipady = 0;   
	gridBagConstraints5.insets.left = 0;
	gridBagConstraints5.insets.top = 0;
	gridBagConstraints5.insets.right = 0;
	gridBagConstraints5.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFGRADO1, gridBagConstraints5);

//	[FIELD]
	    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

	jTFGRADO2 = new JComboBox();
	    jTFGRADO2.setName("GRADO2");   
	    
jTFGRADO2.setToolTipText("Segundo descendiente");
jTFGRADO2.getAccessibleContext().setAccessibleName("Segundo descendiente");
jTFGRADO2.getAccessibleContext().setAccessibleDescription("Segundo descendiente");
	gridBagConstraints6.weightx = 0.0;
	gridBagConstraints6.weighty = 0.0;
	gridBagConstraints6.anchor = GridBagConstraints.WEST;
	gridBagConstraints6.fill = GridBagConstraints.NONE;
	gridBagConstraints6.gridwidth = 1;
	gridBagConstraints6.gridheight = 1;
	gridBagConstraints6.gridx = 1;
	gridBagConstraints6.gridy = 2;
	gridBagConstraints6.ipadx = 10;
	gridBagConstraints6.ipady = 0;   
	gridBagConstraints6.insets.left = 0;
	gridBagConstraints6.insets.top = 0;
	gridBagConstraints6.insets.right = 0;
	gridBagConstraints6.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFGRADO2, gridBagConstraints6);

//	[FIELD]
	    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

	jTFGRADO3 = new JComboBox();
	    jTFGRADO3.setName("GRADO3");   
	    
jTFGRADO3.setToolTipText("Tercer descendiente");
jTFGRADO3.getAccessibleContext().setAccessibleName("Tercer descendiente");
jTFGRADO3.getAccessibleContext().setAccessibleDescription("Tercer descendiente");
	gridBagConstraints7.weightx = 0.0;
	gridBagConstraints7.weighty = 0.0;
	gridBagConstraints7.anchor = GridBagConstraints.WEST;
	gridBagConstraints7.fill = GridBagConstraints.NONE;
	gridBagConstraints7.gridwidth = 1;
	gridBagConstraints7.gridheight = 1;
	gridBagConstraints7.gridx = 1;
	gridBagConstraints7.gridy = 3;
	gridBagConstraints7.ipadx = 10;
	gridBagConstraints7.ipady = 0;   
	gridBagConstraints7.insets.left = 0;
	gridBagConstraints7.insets.top = 0;
	gridBagConstraints7.insets.right = 0;
	gridBagConstraints7.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFGRADO3, gridBagConstraints7);

//	[FIELD]
	    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

	jTFVAL1 = new JTextField("");
	    jTFVAL1.setName("VAL1");   
	    
// Twelve columns set the preferred width; with fill NONE and weightx 0 the field never stretches
// when the dialog grows.
jTFVAL1.setColumns(12);
jTFVAL1.setToolTipText("Primer descendiente");
jTFVAL1.getAccessibleContext().setAccessibleName("Primer descendiente");
jTFVAL1.getAccessibleContext().setAccessibleDescription("Primer descendiente");
	gridBagConstraints8.weightx = 0.0;
	gridBagConstraints8.weighty = 0.0;
	gridBagConstraints8.anchor = GridBagConstraints.WEST;
	gridBagConstraints8.fill = GridBagConstraints.NONE;
	gridBagConstraints8.gridwidth = 1;
	gridBagConstraints8.gridheight = 1;
	gridBagConstraints8.gridx = 2;
	gridBagConstraints8.gridy = 1;
	gridBagConstraints8.ipadx = 0;
	gridBagConstraints8.ipady = 0;   
	gridBagConstraints8.insets.left = 0;
	gridBagConstraints8.insets.top = 0;
	gridBagConstraints8.insets.right = 0;
	gridBagConstraints8.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFVAL1, gridBagConstraints8);

//	[FIELD]
	    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

	jTFVAL2 = new JTextField("");
	    jTFVAL2.setName("VAL2");   
	    
jTFVAL2.setColumns(12);
jTFVAL2.setToolTipText("Segundo descendiente");
jTFVAL2.getAccessibleContext().setAccessibleName("Segundo descendiente");
jTFVAL2.getAccessibleContext().setAccessibleDescription("Segundo descendiente");
	gridBagConstraints9.weightx = 0.0;
	gridBagConstraints9.weighty = 0.0;
	gridBagConstraints9.anchor = GridBagConstraints.WEST;
	gridBagConstraints9.fill = GridBagConstraints.NONE;
	gridBagConstraints9.gridwidth = 1;
	gridBagConstraints9.gridheight = 1;
	gridBagConstraints9.gridx = 2;
	gridBagConstraints9.gridy = 2;
	gridBagConstraints9.ipadx = 0;
	gridBagConstraints9.ipady = 0;   
	gridBagConstraints9.insets.left = 0;
	gridBagConstraints9.insets.top = 0;
	gridBagConstraints9.insets.right = 0;
	gridBagConstraints9.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFVAL2, gridBagConstraints9);

//	[FIELD]
	    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

	jTFVAL3 = new JTextField("");
	    jTFVAL3.setName("VAL3");   
	    
jTFVAL3.setColumns(12);
jTFVAL3.setToolTipText("Tercer descendiente");
jTFVAL3.getAccessibleContext().setAccessibleName("Tercer descendiente");
jTFVAL3.getAccessibleContext().setAccessibleDescription("Tercer descendiente");
	gridBagConstraints10.weightx = 0.0;
	gridBagConstraints10.weighty = 0.0;
	gridBagConstraints10.anchor = GridBagConstraints.WEST;
	gridBagConstraints10.fill = GridBagConstraints.NONE;
	gridBagConstraints10.gridwidth = 1;
	gridBagConstraints10.gridheight = 1;
	gridBagConstraints10.gridx = 2;
	gridBagConstraints10.gridy = 3;
	gridBagConstraints10.ipadx = 0;
	gridBagConstraints10.ipady = 0;   
	gridBagConstraints10.insets.left = 0;
	gridBagConstraints10.insets.top = 0;
	gridBagConstraints10.insets.right = 0;
	gridBagConstraints10.insets.bottom = 0;
//	[FIN_FIELD]

	    this.add(jTFVAL3, gridBagConstraints10);

	}

	/**
	 * Loading is delegated to m_lComponentes and its success flag is returned. tieneContenido is
	 * queried after the load.
	 */
	public boolean cargar(){
		int indice = 1;
		boolean exito = false;

		exito = m_lComponentes.cargar();

		tieneContenido();
		return exito;
	}
	/**
	 * Required by the interface; this dialog sets no particular initial focus.
	 */
	public void setInitialFocus(){}
	/**
	 * Fills the three combos only when jTFGRADO1 is still empty, so a second call adds no
	 * duplicates; this relies on all three always being filled together. If Conectar returns
	 * false, no items are added, the UI refresh still runs, and no disconnect is attempted.
	 */
	public void RellenaCombo()
	{
	    String cadenaDescripcion = "";
		String cadenaClave = "";
		boolean conectado = false;
		int componentes = jTFGRADO1.getItemCount();
		int i = 0;
		
		if(componentes==0)
		{
			if(m_accesoLocal==null)
			     m_accesoLocal = new AccesoDatLocal();	
			conectado = m_accesoLocal.Conectar();
			if(componentes==0 && conectado)
			{
				// The combos are filled in step, so checking jTFGRADO1 alone covers all three.
				// Each ObjetoCombo is built with its own combo, so one instance cannot be shared
				// across the three lists.
				ObjetoCombo gradoDescendiente1 = new ObjetoCombo(jTFGRADO1);
				ObjetoCombo gradoDescendiente2 = new ObjetoCombo(jTFGRADO2);
				ObjetoCombo gradoDescendiente3 = new ObjetoCombo(jTFGRADO3);
				// A first entry with an empty key and an empty description goes into each combo,
				// so a row can be left with no degree chosen.
				gradoDescendiente3.sClave = "";
				gradoDescendiente2.sClave = "";
				gradoDescendiente1.sClave = "";
				gradoDescendiente3.sDescripcion = "";	
				gradoDescendiente2.sDescripcion = "";	
				gradoDescendiente1.sDescripcion = "";	
				jTFGRADO1.addItem(gradoDescendiente1);
				jTFGRADO2.addItem(gradoDescendiente2);
				jTFGRADO3.addItem(gradoDescendiente3);
				try
				{		      
			    // Each record from GRADOE adds one entry per combo. With two records, for example,
			    // each combo ends up with three items: the blank one and then the two records.
			    ResultSet rs = m_accesoLocal.DameTabla("GRADOE", ""				,"DESCRIPCION");			    
                while (rs.next()) {
					cadenaClave = rs.getString("CLAVE");
					cadenaDescripcion = rs.getString("DESCRIPCION");
		// New instances on every pass, because each combo stores the object it is given. Reusing
		// the previous instances would change the entries already added.
		gradoDescendiente1 = new ObjetoCombo(jTFGRADO1);
		gradoDescendiente2 = new ObjetoCombo(jTFGRADO2);
		gradoDescendiente3 = new ObjetoCombo(jTFGRADO3);
		gradoDescendiente3.sClave = cadenaClave;
		gradoDescendiente2.sClave = cadenaClave;
		gradoDescendiente1.sClave = cadenaClave;
	    gradoDescendiente3.sDescripcion = cadenaDescripcion;
	    gradoDescendiente1.sDescripcion = cadenaDescripcion;
	    gradoDescendiente2.sDescripcion = cadenaDescripcion;
                    jTFGRADO1.addItem(gradoDescendiente1);
                    jTFGRADO2.addItem(gradoDescendiente2);
                    jTFGRADO3.addItem(gradoDescendiente3);
                }

				}catch (Exception exc){
				  // The error is logged and the method carries on to the UI refresh and the
				  // disconnect; items added before the failure stay in the combos.
				  AEAT_logger.getLogger().fatal(exc);
				}				
			}
			// Refreshes the look of each combo after its items have changed.
			SwingUtilities.updateComponentTreeUI(jTFGRADO1);
			SwingUtilities.updateComponentTreeUI(jTFGRADO2);
			SwingUtilities.updateComponentTreeUI(jTFGRADO3);
			// Disconnects only when Conectar reported success, matching the connection opened
			// above.
			if(conectado)
			{
				m_accesoLocal.Desconectar();
			}
		}
	}
	/**
	 * Delegates to the component list.
	 */
	public String raiz(){
		return m_lComponentes.raiz();
	}
	/**
	 * Reports the component list's error state.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	/**
	 * Content state comes from the component list, not from this dialog's own fields.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}

	/**
	 * Only the CAN6 suffix runs a validation; any other suffix lets the dialog be accepted without
	 * checks.
	 */
	private boolean puedoSalir(){
		if (sSufijo.equalsIgnoreCase("CAN6")) return ValidacionesAnx_B2.validaCAN6();
		return true;
	}

	/**
	 * For CAN6 the calculation runs only after the validation passes. Other suffixes return true
	 * with no calculation, and a failed validation returns false with no calculation.
	 */
	public boolean accionAceptar(){
		if (puedoSalir()) {
			if (sSufijo.equalsIgnoreCase("CAN6")) CalculosAnxB_P2.Canarias_CAN6(true);
			return true;
		} else return false;
	}

	/**
	 * Values are restored before dispose, so the reverted state is in place before the window is
	 * released.
	 */
	public void accionCancelar(){
			restaurarValoresIniciales();
		dispose();
	}

	/**
	 * Help, calculator and query actions do nothing in this dialog.
	 */
	public void accionAyuda(){}
	public void accionCalculadora(){}
	public void accionConsulta(){}
	/**
	 * The dialog returns no value to its caller.
	 */
	public String devolucion(){return null;}
	/**
	 * Parameters passed in are ignored.
	 */
	public void setParametro(String nombreParametro, Object valorParametro){}
}
