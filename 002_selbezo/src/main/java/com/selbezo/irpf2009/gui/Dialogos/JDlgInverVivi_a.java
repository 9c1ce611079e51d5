/*
 * Builds a Swing input panel about acquiring a main home, laid out with GridBagLayout: labels in
 * column 0 and two matching entry columns, 1 and 2, one for each acquisition. Rows 0 to 4 hold, in
 * order, the acquisition date, the deductible investment, the compensation mark, the mortgage loan
 * number and the loan percentage, and row 5 holds a footnote across all three columns. The
 * constructor calls initComponents to create every component and only then sets the allowed date
 * range on the two date fields. Key listeners link fields in pairs: each date enables its
 * investment field and each loan number enables its percentage field.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Every component is held in a public field, so outside code can read or change entered values
 * directly. The suffix 1 or 2 on a field name tells which entry column the field sits in.
 */
public class JDlgInverVivi_a extends JPanelRenta {
	public IMotor 				miMotor ;
	private static final long serialVersionUID = 1L;
	public JTextPane_raya 			jTPtextpane0;
	public JTextPane_raya 			jTPtextpane1;
	public JTextPane_raya 			jTPtextpane2;
	public JTextPane_raya 			jTPtextpane3;
	public JTextPane_raya 			jTPtextpane4;
	public JTextPane_raya			jTPtextpane5;
	public JTextField jTFBASE1;
	public JTextField jTFBASE2;
	public AEAT_DialogoFechas 				jDF_VFA1;
	public AEAT_DialogoFechas				jDF_VFA2;
	public JTextField  			jTFFINAJENA1; 
	public JTextField  			jTFFINAJENA2; 
	public JTextField jTFVNI1;
	public JTextField jTFVNI2;
	
	public JTextField jTFTPC1;
	public JTextField jTFTPC2;
	public JDlgInverVivi_a() {
		// This must run before the date limits below, because jDF_VFA1 and jDF_VFA2 stay null
		// until initComponents assigns them, and the limit calls would then throw
		// NullPointerException.
		initComponents();
		
		// Sets the latest allowed date to 31 December of the year in Aplicacion.m_ejercicio,
		// passing the message key 100R306. GregorianCalendar months count from zero, so 11 is
		// December. With m_ejercicio equal to 2009, the bound is midnight of 2009-12-31 in the
		// default time zone, wrapped as a java.sql.Date.
		jDF_VFA1.no_despues(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"100R306");
		jDF_VFA2.no_despues(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"100R306");
		// The earliest allowed date is 1 January 1900, because month 0 is January, passed with the
		// key WIN008. Both date fields get the same two bounds.
		jDF_VFA1.no_antes(new Date (new GregorianCalendar(1900,0,1).getTimeInMillis()),"WIN008");
		jDF_VFA2.no_antes(new Date (new GregorianCalendar(1900,0,1).getTimeInMillis()),"WIN008");
		
		
	}
	/**
	 * Public, and called once from the constructor. Calling it again would add a second set of
	 * components to the panel and repoint every field at the new ones.
	 */
	public void initComponents() {
		// The panel and each child get a name through setName, so Component.getName can find them.
		// For the entry fields, the name is the field name without its jTF or jDF_ prefix, for
		// example VFA1 or BASE1.
		setName("@JDlgInverVivi_a");
		// These settings are stored as string client properties under fixed keys. Only code that
		// reads those keys gives them meaning, and every value is a String, even those that look
		// like numbers or booleans.
		putClientProperty ("tamx","4");
		putClientProperty ("tamy","5");
		putClientProperty ("gestorlistener","false");
		putClientProperty ("listalistener","true");
		putClientProperty ("titulopagina","false");
		putClientProperty ("indLabel","0");
		putClientProperty ("indText","5");
		
		// The border is created with an empty title and gets its text right after being set on the
		// panel; the accented letters in the title are written as Unicode escapes.
		TitledBorder border=new TitledBorder(""); 
		this.setBorder(border);
		border.setTitle("1) Adquisici\u00f3n de la vivienda habitual");
		
		// Children go on a grid of columns 0 to 2 and rows 0 to 5. Every weightx and weighty is 0,
		// so no cell takes extra space; the grid keeps its preferred size, and GridBagLayout
		// centres it in a larger panel.
		setLayout(new GridBagLayout());
		// Each component gets its own GridBagConstraints. The zero insets and padding set below
		// match the defaults of a new instance, so only anchor, fill, grid position and the few
		// non-zero values change the layout.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		// Date of the first acquisition, in column 1, row 0.
		jDF_VFA1=new AEAT_DialogoFechas();
		jDF_VFA1.setName("VFA1");
		jDF_VFA1.setToolTipText("Fecha de adquisici\u00f3n 1");
		// The amount field is only enabled once a full date has been typed
		jDF_VFA1.addKeyListener(new java.awt.event.KeyAdapter() {
			
					// Runs after each key release and checks the whole current text, so deleting
					// characters disables the field again. For example, 7 characters leave
					// jTFBASE1 disabled and the 8th enables it. jTFBASE1 is assigned later in
					// initComponents; that works because the handler reads the field only when an
					// event arrives, after construction. Text placed in the date field by code
					// fires no key event, so it leaves jTFBASE1 as it was.
					public void keyReleased(java.awt.event.KeyEvent evt) {
					   if (jDF_VFA1.getText().length()>=8)
					   {	    jTFBASE1.setEnabled(true);   }
					   else  jTFBASE1.setEnabled(false);    
					}
	    });
	    // With fill NONE the field keeps its preferred width, and anchor WEST aligns it to the
	    // left of a wider cell.
	    gridBagConstraints.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=0;
		
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0;
		gridBagConstraints.weighty=0;
		
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jDF_VFA1,gridBagConstraints);
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		// Compensation mark for the first acquisition, in row 2. The label in column 0 asks the
		// user to mark it with an X.
		jTFFINAJENA1=new JTextField("");
		jTFFINAJENA1.setName("FINAJENA1");
		// setColumns(2) sets the preferred width to about two average characters; it does not
		// limit how many characters can be typed.
		jTFFINAJENA1.setColumns(2);
		jTFFINAJENA1.setToolTipText("Compensaci\u00f3n fiscal");
		// The accessible name and description repeat the tooltip text, so screen readers announce
		// the same wording the tooltip shows.
		jTFFINAJENA1.getAccessibleContext().setAccessibleName("Compensaci\u00f3n fiscal");
		jTFFINAJENA1.getAccessibleContext().setAccessibleDescription("Compensaci\u00f3n fiscal");
		gridBagConstraints1.anchor=GridBagConstraints.WEST;
		gridBagConstraints1.fill=GridBagConstraints.NONE;
		gridBagConstraints1.gridheight=1;
		gridBagConstraints1.gridwidth=1;
		gridBagConstraints1.gridx=1;
		gridBagConstraints1.gridy=2;
		gridBagConstraints1.ipadx=0;
		gridBagConstraints1.ipady=0;
		gridBagConstraints1.weightx=0;
		gridBagConstraints1.weighty=0;
		gridBagConstraints1.insets.bottom=0;
		gridBagConstraints1.insets.left=0;
		gridBagConstraints1.insets.right=0;
		gridBagConstraints1.insets.top=0;
		add(jTFFINAJENA1,gridBagConstraints1);
		
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		// Investment amount for the first acquisition, in row 1, directly below its date. The
		// jDF_VFA1 key listener controls whether it is enabled.
		jTFBASE1=new JTextField("");
		jTFBASE1.setName("BASE1");
		jTFBASE1.setColumns(  12 );
		jTFBASE1.setToolTipText("Inversi\u00f3n con derecho a la deducci\u00f3n 1");
		jTFBASE1.getAccessibleContext().setAccessibleName("Inversi\u00f3n con derecho a la deducci\u00f3n 1");
		jTFBASE1.getAccessibleContext().setAccessibleDescription("Inversi\u00f3n con derecho a la deducci\u00f3n 1");
		gridBagConstraints2.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight=1;
		gridBagConstraints2.gridwidth=1;
		gridBagConstraints2.gridx=1;
		gridBagConstraints2.gridy=1;
		gridBagConstraints2.ipadx=0;
		gridBagConstraints2.ipady=0;
		gridBagConstraints2.weightx=0;
		gridBagConstraints2.weighty=0;
		gridBagConstraints2.insets.bottom=0;
		gridBagConstraints2.insets.left=0;
		gridBagConstraints2.insets.right=0;
		gridBagConstraints2.insets.top=0;
		add(jTFBASE1,gridBagConstraints2);
		
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		// Mortgage loan number for the first acquisition, in row 3.
		jTFVNI1=new JTextField("");
		jTFVNI1.setName("VNI1");
		// At 20 columns this is the widest text field in its column, so among the text fields it
		// sets the width of column 1. The 2, 6 and 12 column fields sit left-aligned within that
		// width.
		jTFVNI1.setColumns(20);
		jTFVNI1.setToolTipText("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 1");
		jTFVNI1.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 1");
		jTFVNI1.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 1");
		// The loan percentage is only enabled once a loan number has been entered
		jTFVNI1.addKeyListener(new java.awt.event.KeyAdapter() {
			
			// Any non-empty text enables jTFTPC1, and clearing the field to zero characters
			// disables it. As with the date listener, this is checked only on key release.
			public void keyReleased(java.awt.event.KeyEvent evt) {
			    if (jTFVNI1.getText().length()>=1) jTFTPC1.setEnabled(true);else   jTFTPC1.setEnabled(false);
			}
		});
		gridBagConstraints3.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight=1;
		gridBagConstraints3.gridwidth=1;
		gridBagConstraints3.gridx=1;
		gridBagConstraints3.gridy=3;
		gridBagConstraints3.ipadx=0;
		gridBagConstraints3.ipady=0;
		gridBagConstraints3.weightx=0;
		gridBagConstraints3.weighty=0;
		gridBagConstraints3.insets.bottom=0;
		gridBagConstraints3.insets.left=0;
		gridBagConstraints3.insets.right=0;
		gridBagConstraints3.insets.top=0;
		add(jTFVNI1,gridBagConstraints3);
		
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		// Loan percentage for the first acquisition, in row 4, six columns wide.
		jTFTPC1=new JTextField("");
		jTFTPC1.setName("TPC1");
		jTFTPC1.setColumns(6);
		jTFTPC1.setToolTipText("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 1");
		jTFTPC1.getAccessibleContext().setAccessibleName("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 1");
		jTFTPC1.getAccessibleContext().setAccessibleDescription("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 1");
		gridBagConstraints4.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints4.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints4.gridheight=1;
		gridBagConstraints4.gridwidth=1;
		gridBagConstraints4.gridx=1;
		gridBagConstraints4.gridy=4;
		gridBagConstraints4.ipadx=0;
		gridBagConstraints4.ipady=0;
		gridBagConstraints4.weightx=0;
		gridBagConstraints4.weighty=0;
		gridBagConstraints4.insets.bottom=0;
		gridBagConstraints4.insets.left=0;
		gridBagConstraints4.insets.right=0;
		gridBagConstraints4.insets.top=0;
		add(jTFTPC1,gridBagConstraints4);
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// Label for row 0. Each row label is a JTextPane_raya placed in column 0.
		jTPtextpane0=new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Fecha de adquisici\u00f3n");
		// Labels are not editable and not focusable, so Tab moves only through the entry fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor= java.awt.GridBagConstraints.WEST;
		// Labels use HORIZONTAL fill, so each stretches to the width of column 0, which comes from
		// its widest member.
		gridBagConstraints5.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight=1;
		gridBagConstraints5.gridwidth=1;
		gridBagConstraints5.gridx=0;
		gridBagConstraints5.gridy=0;
		gridBagConstraints5.ipadx=0;
		gridBagConstraints5.ipady=0;
		gridBagConstraints5.weightx=0;
		gridBagConstraints5.weighty=0;

		gridBagConstraints5.insets.bottom=0;
		gridBagConstraints5.insets.left=0;
		gridBagConstraints5.insets.right=0;
		gridBagConstraints5.insets.top=0;

		add(jTPtextpane0,gridBagConstraints5);
		
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTPtextpane1=new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Inversi\u00f3n con derecho a la deducci\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints6.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints6.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight=1;
		gridBagConstraints6.gridwidth=1;
		gridBagConstraints6.gridx=0;
		gridBagConstraints6.gridy=1;
		// An ipadx of 10 adds internal padding to this label's width and so can widen column 0. It
		// is the only label confined to column 0 that has padding.
		gridBagConstraints6.ipadx=10;
		gridBagConstraints6.ipady=0;
		gridBagConstraints6.weightx=0;
		gridBagConstraints6.weighty=0;

		gridBagConstraints6.insets.bottom=0;
		gridBagConstraints6.insets.left=0;
		gridBagConstraints6.insets.right=0;
		gridBagConstraints6.insets.top=0;

		add(jTPtextpane1,gridBagConstraints6);
		
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		jTPtextpane2=new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		// The embedded newline splits this label into two lines, so row 2 takes the height of a
		// two-line label. Labels in rows 3 and 4 are split the same way.
		jTPtextpane2.setText("Si tiene derecho a la compensaci\u00f3n fiscal por deducci\u00f3n\nen adquisici\u00f3n de vivienda habitual. marque X (*)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints7.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints7.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight=1;
		gridBagConstraints7.gridwidth=1;
		gridBagConstraints7.gridx=0;
		gridBagConstraints7.gridy=2;
		gridBagConstraints7.ipadx=0;
		gridBagConstraints7.ipady=0;
		gridBagConstraints7.weightx=0;
		gridBagConstraints7.weighty=0;

		gridBagConstraints7.insets.bottom=0;
		gridBagConstraints7.insets.left=0;
		gridBagConstraints7.insets.right=0;
		gridBagConstraints7.insets.top=0;

		add(jTPtextpane2,gridBagConstraints7);
	    
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jTPtextpane3=new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("N\u00ba de identificaci\u00f3n del \npr\u00e9stamo hipotecario");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints8.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints8.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight=1;
		gridBagConstraints8.gridwidth=1;
		gridBagConstraints8.gridx=0;
		gridBagConstraints8.gridy=3;
		gridBagConstraints8.ipadx=0;
		gridBagConstraints8.ipady=0;
		gridBagConstraints8.weightx=0;
		gridBagConstraints8.weighty=0;
		gridBagConstraints8.insets.bottom=0;
		gridBagConstraints8.insets.left=0;
		gridBagConstraints8.insets.right=0;
		gridBagConstraints8.insets.top=0;
		add(jTPtextpane3,gridBagConstraints8);

		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jTPtextpane4=new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("% del pr\u00e9stamo que se\ndestina a la adquisici\u00f3n");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints9.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints9.fill= java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.gridheight=1;
		gridBagConstraints9.gridwidth=1;
		gridBagConstraints9.gridx=0;
		gridBagConstraints9.gridy=4;
		gridBagConstraints9.ipadx=0;
		gridBagConstraints9.ipady=0;
		gridBagConstraints9.weightx=0;
		gridBagConstraints9.weighty=0;

		gridBagConstraints9.insets.bottom=0;
		gridBagConstraints9.insets.left=0;
		gridBagConstraints9.insets.right=0;
		gridBagConstraints9.insets.top=0;
		add(jTPtextpane4,gridBagConstraints9);
		
		
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		// The second entry column starts here. jTFBASE2 sits in column 2, row 1, mirroring
		// jTFBASE1 in column 1.
		jTFBASE2=new JTextField("");
		jTFBASE2.setName("BASE2");
		jTFBASE2.setColumns(12);
		jTFBASE2.setToolTipText("Inversi\u00f3n con derecho a la deducci\u00f3n 2");
		jTFBASE2.getAccessibleContext().setAccessibleName("Inversi\u00f3n con derecho a la deducci\u00f3n 2");
		jTFBASE2.getAccessibleContext().setAccessibleDescription("Inversi\u00f3n con derecho a la deducci\u00f3n 2");
		gridBagConstraints10.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints10.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight=1;
		gridBagConstraints10.gridwidth=1;
		gridBagConstraints10.gridx=2;
		gridBagConstraints10.gridy=1;
		gridBagConstraints10.ipadx=0;
		gridBagConstraints10.ipady=0;
		gridBagConstraints10.weightx=0;
		gridBagConstraints10.weighty=0;
		gridBagConstraints10.insets.bottom=0;
		gridBagConstraints10.insets.left=0;
		gridBagConstraints10.insets.right=0;
		gridBagConstraints10.insets.top=0;
		
		add(jTFBASE2,gridBagConstraints10);
		
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		// Date of the second acquisition, in column 2, row 0. The same bounds are applied to it in
		// the constructor.
		jDF_VFA2=new AEAT_DialogoFechas();
		jDF_VFA2.setName("VFA2");
		jDF_VFA2.setToolTipText("Fecha de adquisici\u00f3n 2");
		jDF_VFA2.addKeyListener(new java.awt.event.KeyAdapter() {
			
		// Same rule as the first date field: 8 or more characters enable jTFBASE2, and fewer
		// disable it.
		public void keyReleased(java.awt.event.KeyEvent evt) {
			   if (jDF_VFA2.getText().length()>=8)
			   {	    jTFBASE2.setEnabled(true);   }
			   else  jTFBASE2.setEnabled(false);    
			}

    });
		gridBagConstraints11.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints11.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints11.gridheight=1;
		gridBagConstraints11.gridwidth=1;
		gridBagConstraints11.gridx=2;
		gridBagConstraints11.gridy=0;
		gridBagConstraints11.ipadx=0;
		gridBagConstraints11.ipady=0;
		gridBagConstraints11.weightx=0;
		gridBagConstraints11.weighty=0;
		gridBagConstraints11.insets.bottom=0;
		gridBagConstraints11.insets.left=0;
		gridBagConstraints11.insets.right=0;
		gridBagConstraints11.insets.top=0;
		add(jDF_VFA2,gridBagConstraints11);
		
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		// Compensation mark for the second acquisition, in column 2, row 2, with the same
		// two-column width as jTFFINAJENA1.
		jTFFINAJENA2=new JTextField("");
		jTFFINAJENA2.setName("FINAJENA2");
		jTFFINAJENA2.setColumns(2);
		jTFFINAJENA2.setToolTipText("Compensaci\u00f3n fiscal");
		jTFFINAJENA2.getAccessibleContext().setAccessibleName("Compensaci\u00f3n fiscal");
		jTFFINAJENA2.getAccessibleContext().setAccessibleDescription("Compensaci\u00f3n fiscal");
		gridBagConstraints12.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints12.gridheight=1;
		gridBagConstraints12.gridwidth=1;
		gridBagConstraints12.gridx=2;
		gridBagConstraints12.gridy=2;
		gridBagConstraints12.ipadx=0;
		gridBagConstraints12.ipady=0;
		gridBagConstraints12.weightx=0;
		gridBagConstraints12.weighty=0;
		gridBagConstraints12.insets.bottom=0;
		gridBagConstraints12.insets.left=0;
		gridBagConstraints12.insets.right=0;
		gridBagConstraints12.insets.top=0;
		add(jTFFINAJENA2,gridBagConstraints12);
		
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		// Loan number for the second acquisition, in column 2, row 3. Its 20-column width sets
		// column 2's width among the text fields, as jTFVNI1 does for column 1.
		jTFVNI2=new JTextField("");
		jTFVNI2.setName("VNI2");
		jTFVNI2.setColumns(20);
		jTFVNI2.setToolTipText("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 2");
		jTFVNI2.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 2");
		jTFVNI2.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n del pr\u00e9stamo hipotecario 2");
		jTFVNI2.addKeyListener(new java.awt.event.KeyAdapter() {
			
		// Same rule as jTFVNI1: any text enables jTFTPC2, and an empty field disables it.
		public void keyReleased(java.awt.event.KeyEvent evt) {
			    if (jTFVNI2.getText().length()>=1) jTFTPC2.setEnabled(true);else   jTFTPC2.setEnabled(false);
			}
		});
		
		gridBagConstraints13.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints13.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight=1;
		gridBagConstraints13.gridwidth=1;
		gridBagConstraints13.gridx=2;
		gridBagConstraints13.gridy=3;
		gridBagConstraints13.ipadx=0;
		gridBagConstraints13.ipady=0;
		gridBagConstraints13.weightx=0;
		gridBagConstraints13.weighty=0;
		gridBagConstraints13.insets.bottom=0;
		gridBagConstraints13.insets.left=0;
		gridBagConstraints13.insets.right=0;
		gridBagConstraints13.insets.top=0;
		add(jTFVNI2,gridBagConstraints13);
		
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		// Loan percentage for the second acquisition, in column 2, row 4.
		jTFTPC2=new JTextField("");
		jTFTPC2.setName("TPC2");
		jTFTPC2.setColumns(6);
		jTFTPC2.setToolTipText("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 2");
		jTFTPC2.getAccessibleContext().setAccessibleName("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 2");
		jTFTPC2.getAccessibleContext().setAccessibleDescription("% del pr\u00e9stamo que se destina a la adquisici\u00f3n 2");
		gridBagConstraints14.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints14.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints14.gridheight=1;
		gridBagConstraints14.gridwidth=1;
		gridBagConstraints14.gridx=2;
		gridBagConstraints14.gridy=4;
		gridBagConstraints14.ipadx=0;
		gridBagConstraints14.ipady=0;
		gridBagConstraints14.weightx=0;
		gridBagConstraints14.weighty=0;
		gridBagConstraints14.insets.bottom=0;
		gridBagConstraints14.insets.left=0;
		gridBagConstraints14.insets.right=0;
		gridBagConstraints14.insets.top=0;
		add(jTFTPC2,gridBagConstraints14);
		
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		jTPtextpane5=new JTextPane_raya();
		// The third setFormato argument here is false, while every row label passes true.
		// JTextPane_raya decides what that argument changes.
		jTPtextpane5.setFormato(0,false,false);
		// This pane is registered under the name textpane6 although the field is jTPtextpane5, so
		// any lookup by name must use textpane6.
		jTPtextpane5.setName("textpane6");
		jTPtextpane5.setText("(*) El importe de la compensaci\u00f3n se reflejar\u00e1 en la casilla 738 de la p\u00e1gina 13 del modelo de declaraci\u00f3n");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints15.anchor= java.awt.GridBagConstraints.WEST;
		gridBagConstraints15.fill= java.awt.GridBagConstraints.NONE;
		gridBagConstraints15.gridheight=1;
		// A gridwidth of 3 spreads the footnote across the label column and both entry columns.
		gridBagConstraints15.gridwidth=3;
		gridBagConstraints15.gridx=0;
		gridBagConstraints15.gridy=5;
		gridBagConstraints15.ipadx=10;
		gridBagConstraints15.ipady=0;
		gridBagConstraints15.weightx=0;
		gridBagConstraints15.weighty=0;

		gridBagConstraints15.insets.bottom=0;
		gridBagConstraints15.insets.left=0;
		gridBagConstraints15.insets.right=0;
		// A top inset of 20 pixels separates the footnote from the percentage row above it.
		gridBagConstraints15.insets.top=20;
		
		add(jTPtextpane5,gridBagConstraints15);
	}
}
