/*
 * Builds a Swing form for the Canary Islands investment deduction section as a six-column grid.
 * Column 0 holds row captions and column 1 the limit percentages. Column 2 holds launcher fields
 * for the earlier balance or the 2009 deduction, column 3 bordered labels, and columns 4 and 5 the
 * applied and pending amount fields. The constructor must run initComponents before
 * establecerAyuda, because the help step reads the eleven launcher fields that initComponents
 * creates. establecerAyuda stores one help topic string on every launcher and then passes the
 * panel to AEAT_Herramientas.initHelp; traducirPanel repeats only that step. No amount is read,
 * computed or checked in this class; it only creates, names and places components.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Every child component is kept in a field. After initComponents returns, only the eleven
 * launchers are used again, by establecerAyuda; the other fields stay reachable but are not read
 * again in this class.
 */
public class JPanel_AnxC_Empresarial2 extends JPanelRenta
{
	/**
	 * An explicit serialization id, so recompiling this class after edits does not change the id
	 * written with a serialized panel.
	 */
	private static final long serialVersionUID = 6412989855447987412L;

	/**
	 * Read-only captions: section headings, column headers, row titles, limit percentages and the
	 * footnote. Each is created and filled once in initComponents and not changed afterwards by
	 * this class.
	 */
	private JTextPane_raya	 							jTPtextpane0;
	private JTextPane_raya	 							jTPtextpane1;
	private JTextPane_raya	 							jTPtextpane2;
	private JTextPane_raya	 							jTPtextpane3;
	private JTextPane_raya	 							jTPtextpane4;
	private JTextPane_raya	 							jTPtextpane5;
	private JTextPane_raya	 							jTPtextpane6;
	private JTextPane_raya	 							jTPtextpane7;
	private JTextPane_raya	 							jTPtextpane8;
	/**
	 * Eleven bordered labels that all sit in grid column 3, one in each data row from 1 to 12. Row
	 * 3 has none because it is a second header row.
	 */
	private JLabel	 							jLBlabel0;
	private JLabel	 							jLBlabel1;
	private JTextPane_raya	 							jTPtextpane9;
	private JTextPane_raya	 							jTPtextpane10;
	private JTextPane_raya	 							jTPtextpane11;
	private JLabel	 							jLBlabel2;
	private JLabel	 							jLBlabel3;
	private JLabel	 							jLBlabel4;
	private JLabel	 							jLBlabel5;
	private JLabel	 							jLBlabel6;
	private JLabel	 							jLBlabel7;
	private JLabel	 							jLBlabel8;
	private JLabel	 							jLBlabel9;
	private JLabel	 							jLBlabel10;
	private JTextPane_raya	 							jTPtextpane12;
	private JTextPane_raya	 							jTPtextpane13;
	private JTextPane_raya	 							jTPtextpane14;
	private JTextPane_raya	 							jTPtextpane15;
	private JTextPane_raya	 							jTPtextpane16;
	private JTextPane_raya	 							jTPtextpane17;
	private JTextPane_raya	 							jTPtextpane18;
	private JTextPane_raya	 							jTPtextpane19;
	private JTextPane_raya	 							jTPtextpane20;
	private JTextPane_raya	 							jTPtextpane21;
	private JTextPane_raya	 							jTPtextpane22;
	private JTextPane_raya	 							jTPtextpane23;
	/**
	 * Editable amount fields in pairs, one pair per data row. The field whose name ends in A goes
	 * to column 4 under the applied-in-this-return header, and the one ending in P goes to column
	 * 5 under the pending header. The two tooltips of a pair differ only in their closing phrase.
	 */
	private JTextField								  	jTFM22AFA;
	private JTextField 									jTFM22AFP;
	private JTextField								  	jTFM22RMA;
	private JTextField 									jTFM22RMP;
	private JTextField								  	jTFM22ICA;
	private JTextField 								 	jTFM22ICP;
	private JTextField								  	jTFM22TIA;
	private JTextField 		  							jTFM22TIP;
	private JTextField								  	jTFM22AEA;
	private JTextField 		  							jTFM22AEP;
	private JTextField								  	jTFM2238A;
	private JTextField 		  							jTFM2238P;
	private JTextField								  	jTFM22MAA;
	private JTextField 		  							jTFM22MAP;
	private JTextField								  	jTFM22FPA;
	private JTextField 		  							jTFM22FPP;
	private JTextField								  	jTFM22CEA;
	private JTextField 		  							jTFM22CEP;
	private JTextField								  	jTFM22PPA;
	private JTextField 		  							jTFM22PPP;
	private JTextField								  	jTFM22ADA;
	private JTextField 		  							jTFM22ADP;
	/**
	 * Eleven launchers, declared as AEAT_LanzaVentana but built as AEAT_LV_irpf, that fill column
	 * 2 of every data row. They are the only components establecerAyuda touches, so a launcher
	 * added here also needs its own help line there.
	 */
	private AEAT_LanzaVentana							LV_M22AFS;
	private AEAT_LanzaVentana							LV_M22RMS;
	private AEAT_LanzaVentana							LV_M22ICS;
	private AEAT_LanzaVentana							LV_M22TIS;
	private AEAT_LanzaVentana							LV_M22AES;
	private AEAT_LanzaVentana							LV_M22A38S;
	private AEAT_LanzaVentana							LV_M22MAS;
	private AEAT_LanzaVentana							LV_M22FPS;
	private AEAT_LanzaVentana							LV_M22CES;
	private AEAT_LanzaVentana							LV_M22PPS;
	private AEAT_LanzaVentana							LV_M22ADS;

	/**
	 * The order of these calls matters. initComponents assigns every field and fills the grid,
	 * setSize gives the initial bounds, and establecerAyuda comes last because it dereferences the
	 * launchers. Those launchers are still null before initComponents runs.
	 */
	public JPanel_AnxC_Empresarial2(){
		super();
		initComponents();
		// A parent container with its own layout manager may replace this 783 by 420 size when it
		// lays the panel out. The value holds only when the panel is sized without one.
		setSize( 783, 420 );
		
		establecerAyuda();
	}
	/**
	 * Looks up one help string per launcher and stores it under the HELPTOPIC client property,
	 * then calls AEAT_Herramientas.initHelp on the whole panel. Any RuntimeException is caught and
	 * logged as fatal and never reaches the caller. That includes a NullPointerException if a
	 * launcher is still null, or a failing lookup. Launchers handled before the failing call keep
	 * their property, while later launchers and the initHelp call are skipped.
	 */
	public void establecerAyuda(){
		try {
			// Each launcher repeats the lookup with an identical key, so all eleven receive equal
			// text. Giving one row a different topic means changing only that row's key.
			LV_M22AFS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22RMS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22ICS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22TIS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22AES.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22A38S.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22MAS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22FPS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22CES.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22PPS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			LV_M22ADS.putClientProperty("HELPTOPIC", 
					  Aplicacion.m_resourceAyuda.getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			// Called after the last property is stored, so by this point every launcher already
			// carries its HELPTOPIC value.
			AEAT_Herramientas.initHelp(this);
	    } catch (RuntimeException e) {
	    	// Logging instead of rethrowing lets the constructor and traducirPanel finish
	    	// normally. The panel stays usable, just without whatever help setup came after the
	    	// failing step.
	    	AEAT_logger.getLogger().fatal
	    		("Error contralado al establecer la ayuda", e);
	    }
	}

	/**
	 * Overrides the JPanelRenta hook by re-running establecerAyuda, which copies the help string
	 * again from Aplicacion.m_resourceAyuda at the moment of the call. The border title, captions
	 * and tooltips are fixed literals set in initComponents, so they are not touched here and keep
	 * their text.
	 */
	@Override
	public void traducirPanel(){
		establecerAyuda();
	}
	/**
	 * Creates each component, configures it, and adds it with its own constraints. Screen position
	 * comes from gridx and gridy, not from the order of the add calls. However, the layout must be
	 * installed before the first add, and every launcher must be assigned here before
	 * establecerAyuda runs. The grid spans columns 0 to 5 and rows 0 to 13: a header row, two
	 * balance rows, a second header row, nine 2009 rows and the footnote row.
	 */
	public void initComponents() {
		// The leading @ sets the panel's own name apart from its children's names, which carry no
		// prefix. No component is looked up by name in this class.
		setName("@JPanel_AnxC_Empresarial2");
		// These seven client properties are stored and never read back in this class. The values 6
		// and 14 equal the grid's column and row counts built below.
		putClientProperty( "tamx", "6" );
		putClientProperty( "tamy", "14" );
		// The flags are stored as the strings false and true rather than Boolean objects, so a
		// comparison against Boolean.TRUE would not match them.
		putClientProperty( "gestorlistener" , "false");
		putClientProperty( "listalistener"  , "true" );
		putClientProperty( "titulopagina"   , "false" );
		putClientProperty( "indLabel" , "11" );
		putClientProperty( "indText"  , "24" );				
		{ TitledBorder border = new TitledBorder("");
		setBorder(border); border.setTitle("Régimen especial para inversiones en Canarias (art.º 94 de la Ley 20/1991)");  
		}
// The layout must be set before any add call. GridBagLayout only learns a component's constraints
// when that component is added, so components added earlier would reach it without their cell
// positions.
setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// The single constraints variable gets a fresh object before each component. That way
		// every cell starts from the defaults, with zero insets and weights, and nothing set for
		// the previous cell carries over. Each field is still written out in full for every
		// component.
		gridBagConstraints = new GridBagConstraints();
		{
			// Heading of the first block, the balances carried over from earlier years. It fills
			// column 0 of row 0, the header row whose other cells label columns 1, 2, 3 to 4, and
			// 5.
			jTPtextpane0 = new JTextPane_raya();
			// The first setFormato argument is 3 only on this heading, textpane7 and textpane20;
			// every other caption passes 0.
			jTPtextpane0.setFormato( 3, false,false );
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Deducciones de ejercicios anteriores (saldos pendientes de aplicar).");
			// These settings make the pane a fixed caption. It cannot be edited, Tab skips it
			// because it is not focusable, and the panel background shows through because it is
			// not opaque. It also never triggers the focus owner's InputVerifier. Every caption
			// below repeats the same group.
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		}
// WEST with HORIZONTAL fill stretches the heading across column 0. Its weightx is zero, so column
// 0 gets its width from its widest caption plus the weight set on textpane5.
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane0, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			jTPtextpane1 = new JTextPane_raya();
			// This header is the only caption that passes true as the second setFormato argument.
			jTPtextpane1.setFormato( 0, true,false );
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Límite");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		}
// Column 1 holds the limit percentages for the rows below. Like the other column headers, this
// cell is centered with no fill.
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane1, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Heads column 2 for rows 1 and 2 only. Rows 4 to 12 sit under textpane9 instead,
			// which repeats this position in row 3.
			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato( 0, false,false );
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Saldo anterior");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				// The 20-pixel left inset separates column 1 from column 2. GridBagLayout adds
				// insets to a component's size, so this inset also raises the minimum width of
				// column 2 for every row.
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane2, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Heads both the number labels and the applied fields of rows 1 and 2.
			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato( 0, false,false );
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("Aplicado en esta declaración");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				// A gridwidth of 2 starting at column 3 covers columns 3 and 4, so one header sits
				// over the label and the applied field of each row below it.
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane3, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Heads column 5, where the fields whose names end in P sit in rows 1 and 2.
			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato( 0, false,false );
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Pendiente de aplicación");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane4, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Title of row 1, the first balance row. Its launcher, label and two fields share
			// gridy 1.
			jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato( 0, false,true );
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Inversiones en la adquisición de activos fijos");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				// This is the only component with a non-zero weightx. GridBagLayout gives a column
				// the largest weight among its cells, so column 0 alone absorbs extra width. For
				// example, if the panel is 100 pixels wider than the grid needs, all 100 go to
				// column 0 and the other columns keep their preferred widths. A weight placed in
				// any other column would split that space.
				gridBagConstraints.weightx = 0.50;
				// Every weighty in the grid is zero, so rows never grow. GridBagLayout centers the
				// whole grid vertically and leaves any spare height above and below it.
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane5, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Title of row 2. Column 1 of this row has no limit of its own: it is covered by
			// textpane22, which spans rows 2 to 11.
			jTPtextpane6 = new JTextPane_raya();
			jTPtextpane6.setFormato( 0, false,true );
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Restantes modalidades");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane6, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Heading of the second block, the 2009 deductions. It puts row 3 between the balance
			// rows and the 2009 rows, and no label or field uses that row.
			jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato( 3, false,false );
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Ejercicio 2009. Modalidades de la Ley del Impuesto sobre Sociedades (LIS).");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				// Row 3 is a header row: textpane9, textpane10 and textpane11 fill columns 2, 3 to
				// 4, and 5. Column 1 of this row belongs to the tall textpane22.
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane7, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// The limit caption for row 1 only, in column 1. Row 2 gets its limit from textpane22
			// and row 12 from textpane21.
			jTPtextpane8 = new JTextPane_raya();
			jTPtextpane8.setFormato( 0, false,false );
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("50/70%");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane8, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 1, set in column 3 with an EAST anchor so it rests against
			// the applied field in column 4.
			jLBlabel0 = new JLabel("968");
			jLBlabel0.setName("label0");
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				// Of the eleven labels, only this one has a 20-pixel left inset, which can widen
				// column 3 for every row. Because each label anchors EAST, all of them still line
				// up on the right edge of the column.
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                // The border is set outside the construction block. A LineBorder adds one
		                // pixel on each side to the label's preferred size, so it must be in place
		                // before the panel is laid out.
		                jLBlabel0.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel0, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 2, alongside textpane6, LV_M22RMS and the fields named M22RMA
			// and M22RMP.
			jLBlabel1 = new JLabel("969");
			jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				// Row 2 of column 3. Unlike label0 it has no left inset and relies on the column
				// width set by the other cells.
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel1.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel1, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Heads column 2 for rows 4 to 12, mirroring textpane2 above row 1. Its 20-pixel inset
			// plays the same part in the width of column 2.
			jTPtextpane9 = new JTextPane_raya();
			jTPtextpane9.setFormato( 0, false,false );
			jTPtextpane9.setName("textpane9");
			jTPtextpane9.setText("Deducción 2009");
			jTPtextpane9.setEditable(false);
			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane9, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Repeats the applied header in row 3 over columns 3 and 4 for the 2009 rows, with the
			// same span and inset as textpane3.
			jTPtextpane10 = new JTextPane_raya();
			jTPtextpane10.setFormato( 0, false,false );
			jTPtextpane10.setName("textpane10");
			jTPtextpane10.setText("Aplicado en esta declaración");
			jTPtextpane10.setEditable(false);
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane10, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Repeats the pending header in row 3 over column 5 for the 2009 rows.
			jTPtextpane11 = new JTextPane_raya();
			jTPtextpane11.setFormato( 0, false,false );
			jTPtextpane11.setName("textpane11");
			jTPtextpane11.setText("Pendiente de aplicación");
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane11, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 4, the first 2009 row. The row index jumps from 2 to 4
			// because row 3 holds headers.
			jLBlabel2 = new JLabel("970");
			jLBlabel2.setName("label2");
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel2.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel2, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 5, beside the caption for article 36 and the fields named
			// M22TIA and M22TIP.
			jLBlabel3 = new JLabel("971");
			jLBlabel3.setName("label3");
			jLBlabel3.setFocusCycleRoot(false);
			jLBlabel3.setFocusable(false);
			jLBlabel3.setRequestFocusEnabled(false);
			jLBlabel3.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel3.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel3, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 6, beside the exports caption in textpane14 and the fields
			// named M22AEA and M22AEP.
			jLBlabel4 = new JLabel("972");
			jLBlabel4.setName("label4");
			jLBlabel4.setFocusCycleRoot(false);
			jLBlabel4.setFocusable(false);
			jLBlabel4.setRequestFocusEnabled(false);
			jLBlabel4.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel4.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel4, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 7, which belongs to the article 38 caption and the fields
			// named M2238A and M2238P.
			jLBlabel5 = new JLabel("973");
			jLBlabel5.setName("label5");
			jLBlabel5.setFocusCycleRoot(false);
			jLBlabel5.setFocusable(false);
			jLBlabel5.setRequestFocusEnabled(false);
			jLBlabel5.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel5.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel5, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 8, next to the environmental investment caption and the
			// fields named M22MAA and M22MAP.
			jLBlabel6 = new JLabel("974");
			jLBlabel6.setName("label6");
			jLBlabel6.setFocusCycleRoot(false);
			jLBlabel6.setFocusable(false);
			jLBlabel6.setRequestFocusEnabled(false);
			jLBlabel6.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel6.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel6, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 9, next to the vocational training caption and the fields
			// named M22FPA and M22FPP.
			jLBlabel7 = new JLabel("975");
			jLBlabel7.setName("label7");
			jLBlabel7.setFocusCycleRoot(false);
			jLBlabel7.setFocusable(false);
			jLBlabel7.setRequestFocusEnabled(false);
			jLBlabel7.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel7.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel7, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 10, next to the article 41 caption and the fields named
			// M22CEA and M22CEP.
			jLBlabel8 = new JLabel("976");
			jLBlabel8.setName("label8");
			jLBlabel8.setFocusCycleRoot(false);
			jLBlabel8.setFocusable(false);
			jLBlabel8.setRequestFocusEnabled(false);
			jLBlabel8.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel8.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel8, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 11, the last row covered by textpane22, beside the fields
			// named M22PPA and M22PPP.
			jLBlabel9 = new JLabel("977");
			jLBlabel9.setName("label9");
			jLBlabel9.setFocusCycleRoot(false);
			jLBlabel9.setFocusable(false);
			jLBlabel9.setRequestFocusEnabled(false);
			jLBlabel9.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel9.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel9, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Bordered label for row 12, the fixed assets row of 2009 with its own 50% limit in
			// textpane21.
			jLBlabel10 = new JLabel("978");
			jLBlabel10.setName("label10");
			jLBlabel10.setFocusCycleRoot(false);
			jLBlabel10.setFocusable(false);
			jLBlabel10.setRequestFocusEnabled(false);
			jLBlabel10.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.EAST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		                jLBlabel10.setBorder( new LineBorder( Color.black ) );
		add( jLBlabel10, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 4, the first 2009 row. Its limit is the shared textpane22, which
			// spans column 1 from row 2 to row 11.
			jTPtextpane12 = new JTextPane_raya();
			jTPtextpane12.setFormato( 0, false,true );
			jTPtextpane12.setName("textpane12");
			jTPtextpane12.setText("Actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS)");
			jTPtextpane12.setEditable(false);
			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane12, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 5. It shares the third setFormato argument true with the other row
			// titles in column 0 but not with the headings.
			jTPtextpane13 = new JTextPane_raya();
			jTPtextpane13.setFormato( 0, false,true );
			jTPtextpane13.setName("textpane13");
			jTPtextpane13.setText("Fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS)");
			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane13, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 6, placed in column 0 with WEST and HORIZONTAL fill like every row
			// title.
			jTPtextpane14 = new JTextPane_raya();
			jTPtextpane14.setFormato( 0, false,true );
			jTPtextpane14.setName("textpane14");
			jTPtextpane14.setText("Actividades de exportación (art.º 37 de la LIS)");
			jTPtextpane14.setEditable(false);
			jTPtextpane14.setFocusCycleRoot(false);
			jTPtextpane14.setFocusable(false);
			jTPtextpane14.setRequestFocusEnabled(false);
			jTPtextpane14.setOpaque(false);
			jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane14, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 7. The launcher and fields of this row are named with 38 rather than
			// two letters.
			jTPtextpane15 = new JTextPane_raya();
			jTPtextpane15.setFormato( 0, false,true );
			jTPtextpane15.setName("textpane15");
			jTPtextpane15.setText("Inversiones o gastos a que se refiere el artículo 38 de la LIS");
			jTPtextpane15.setEditable(false);
			jTPtextpane15.setFocusCycleRoot(false);
			jTPtextpane15.setFocusable(false);
			jTPtextpane15.setRequestFocusEnabled(false);
			jTPtextpane15.setOpaque(false);
			jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane15, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 8, covered in column 1 by the shared limit caption.
			jTPtextpane16 = new JTextPane_raya();
			jTPtextpane16.setFormato( 0, false,true );
			jTPtextpane16.setName("textpane16");
			jTPtextpane16.setText("Inversiones medioambientales (art.º 39 de la LIS)");
			jTPtextpane16.setEditable(false);
			jTPtextpane16.setFocusCycleRoot(false);
			jTPtextpane16.setFocusable(false);
			jTPtextpane16.setRequestFocusEnabled(false);
			jTPtextpane16.setOpaque(false);
			jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane16, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 9, placed in column 0 with no inset.
			jTPtextpane17 = new JTextPane_raya();
			jTPtextpane17.setFormato( 0, false,true );
			jTPtextpane17.setName("textpane17");
			jTPtextpane17.setText("Gastos de formación profesional (art.º 40 de la LIS)");
			jTPtextpane17.setEditable(false);
			jTPtextpane17.setFocusCycleRoot(false);
			jTPtextpane17.setFocusable(false);
			jTPtextpane17.setRequestFocusEnabled(false);
			jTPtextpane17.setOpaque(false);
			jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane17, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 10. Its long text adds to the preferred width of column 0 together
			// with the other captions.
			jTPtextpane18 = new JTextPane_raya();
			jTPtextpane18.setFormato( 0, false,true );
			jTPtextpane18.setName("textpane18");
			jTPtextpane18.setText("Creación de empleo para trabajadores minusválidos (art.º 41 de la LIS)");
			jTPtextpane18.setEditable(false);
			jTPtextpane18.setFocusCycleRoot(false);
			jTPtextpane18.setFocusable(false);
			jTPtextpane18.setRequestFocusEnabled(false);
			jTPtextpane18.setOpaque(false);
			jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane18, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 11, the last row inside the span of textpane22.
			jTPtextpane19 = new JTextPane_raya();
			jTPtextpane19.setFormato( 0, false,true );
			jTPtextpane19.setName("textpane19");
			jTPtextpane19.setText("Contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS");
			jTPtextpane19.setEditable(false);
			jTPtextpane19.setFocusCycleRoot(false);
			jTPtextpane19.setFocusable(false);
			jTPtextpane19.setRequestFocusEnabled(false);
			jTPtextpane19.setOpaque(false);
			jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane19, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Caption of row 12. It uses the heading format 3 but, unlike the other headings, it
			// sits on a data row with its own launcher, label and fields.
			jTPtextpane20 = new JTextPane_raya();
			jTPtextpane20.setFormato( 3, false,true );
			jTPtextpane20.setName("textpane20");
			jTPtextpane20.setText("Ejercicio 2009. Inversiones en la adquisición de activos fijos");
			jTPtextpane20.setEditable(false);
			jTPtextpane20.setFocusCycleRoot(false);
			jTPtextpane20.setFocusable(false);
			jTPtextpane20.setRequestFocusEnabled(false);
			jTPtextpane20.setOpaque(false);
			jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane20, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// The limit for row 12 alone, sitting just below the end of textpane22's span.
			jTPtextpane21 = new JTextPane_raya();
			jTPtextpane21.setFormato( 0, false,false );
			jTPtextpane21.setName("textpane21");
			jTPtextpane21.setText("50%");
			jTPtextpane21.setEditable(false);
			jTPtextpane21.setFocusCycleRoot(false);
			jTPtextpane21.setFocusable(false);
			jTPtextpane21.setRequestFocusEnabled(false);
			jTPtextpane21.setOpaque(false);
			jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane21, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Shared limit caption for rows 2 to 11. Its asterisk refers to the footnote in
			// textpane23.
			jTPtextpane22 = new JTextPane_raya();
			jTPtextpane22.setFormato( 0, false,false );
			jTPtextpane22.setName("textpane22");
			jTPtextpane22.setText("70% (*)");
			jTPtextpane22.setEditable(false);
			jTPtextpane22.setFocusCycleRoot(false);
			jTPtextpane22.setFocusable(false);
			jTPtextpane22.setRequestFocusEnabled(false);
			jTPtextpane22.setOpaque(false);
			jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				// With gridy 2 and gridheight 10 this caption occupies column 1 of rows 2 through
				// 11, since 2 + 10 - 1 = 11. The CENTER anchor places it halfway down that band.
				// Rows 1 and 12 already hold textpane8 and textpane21 in column 1, so widening the
				// span to reach either row would put two components in one cell.
				gridBagConstraints.gridheight = 10;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTPtextpane22, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Footnote for the asterisked limit in textpane22.
			jTPtextpane23 = new JTextPane_raya();
			jTPtextpane23.setFormato( 0, false,false );
			jTPtextpane23.setName("textpane23");
			jTPtextpane23.setText("(*) Cumpliéndose las condiciones establecidas en el artículo 44.1, último párrafo, de la Ley del Impuesto sobre Sociedades, este límite se eleva al 90 por 100.");
			jTPtextpane23.setEditable(false);
			jTPtextpane23.setFocusCycleRoot(false);
			jTPtextpane23.setFocusable(false);
			jTPtextpane23.setRequestFocusEnabled(false);
			jTPtextpane23.setOpaque(false);
			jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				// A gridwidth of 6 from column 0 spans all six columns, so with HORIZONTAL fill
				// the footnote takes the full width of the grid.
				gridBagConstraints.gridwidth = 6;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 13;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				// The 20-pixel top inset separates the footnote from row 12.
				gridBagConstraints.insets.top = 20;
		add( jTPtextpane23, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 1, starting empty. Twelve columns set its preferred width,
			// and fill NONE keeps it at that width. The tooltip, accessible name and accessible
			// description repeat one string, so a screen reader announces the tooltip text; edit
			// all three together.
			jTFM22AFA = new JTextField("");
			jTFM22AFA.setName("M22AFA");
			jTFM22AFA.setColumns(12);
			jTFM22AFA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");
			jTFM22AFA.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");
			jTFM22AFA.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22AFA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 1, in column 5 under textpane4.
			jTFM22AFP = new JTextField("");
			jTFM22AFP.setName("M22AFP");
			jTFM22AFP.setColumns(12);
			jTFM22AFP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");
			jTFM22AFP.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");
			jTFM22AFP.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				// Each pending field has a 20-pixel left inset while its applied partner has none.
				// This keeps the applied field against its label and spaces out the pending
				// column.
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22AFP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 2. The tooltip string ends with a trailing space that its
			// pending partner lacks.
			jTFM22RMA = new JTextField("");
			jTFM22RMA.setName("M22RMA");
			jTFM22RMA.setColumns(12);
			jTFM22RMA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");
			jTFM22RMA.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");
			jTFM22RMA.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22RMA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 2, the last field under the first block's headers.
			jTFM22RMP = new JTextField("");
			jTFM22RMP.setName("M22RMP");
			jTFM22RMP.setColumns(12);
			jTFM22RMP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");
			jTFM22RMP.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");
			jTFM22RMP.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22RMP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 4, the first field under the applied header in row 3.
			jTFM22ICA = new JTextField("");
			jTFM22ICA.setName("M22ICA");
			jTFM22ICA.setColumns(12);
			jTFM22ICA.setToolTipText("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");
			jTFM22ICA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");
			jTFM22ICA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22ICA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 4, under textpane11.
			jTFM22ICP = new JTextField("");
			jTFM22ICP.setName("M22ICP");
			jTFM22ICP.setColumns(12);
			jTFM22ICP.setToolTipText("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");
			jTFM22ICP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");
			jTFM22ICP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22ICP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 5, placed in column 4 with no inset.
			jTFM22TIA = new JTextField("");
			jTFM22TIA.setName("M22TIA");
			jTFM22TIA.setColumns(12);
			jTFM22TIA.setToolTipText("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - aplicado en esta declaración");
			jTFM22TIA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - aplicado en esta declaración");
			jTFM22TIA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22TIA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 5, in column 5 with the usual 20-pixel inset.
			jTFM22TIP = new JTextField("");
			jTFM22TIP.setName("M22TIP");
			jTFM22TIP.setColumns(12);
			jTFM22TIP.setToolTipText("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - pendiente de aplicación");
			jTFM22TIP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - pendiente de aplicación");
			jTFM22TIP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22TIP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 6, next to label 972.
			jTFM22AEA = new JTextField("");
			jTFM22AEA.setName("M22AEA");
			jTFM22AEA.setColumns(12);
			jTFM22AEA.setToolTipText("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - aplicado en esta declaración");
			jTFM22AEA.getAccessibleContext().setAccessibleName("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - aplicado en esta declaración");
			jTFM22AEA.getAccessibleContext().setAccessibleDescription("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22AEA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 6, paired with M22AEA by row.
			jTFM22AEP = new JTextField("");
			jTFM22AEP.setName("M22AEP");
			jTFM22AEP.setColumns(12);
			jTFM22AEP.setToolTipText("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - pendiente de aplicación");
			jTFM22AEP.getAccessibleContext().setAccessibleName("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - pendiente de aplicación");
			jTFM22AEP.getAccessibleContext().setAccessibleDescription("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22AEP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 7. Its name carries 38, as its row caption does.
			jTFM2238A = new JTextField("");
			jTFM2238A.setName("M2238A");
			jTFM2238A.setColumns(12);
			jTFM2238A.setToolTipText("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - aplicado en esta declaración");
			jTFM2238A.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - aplicado en esta declaración");
			jTFM2238A.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM2238A, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 7, paired with M2238A by row.
			jTFM2238P = new JTextField("");
			jTFM2238P.setName("M2238P");
			jTFM2238P.setColumns(12);
			jTFM2238P.setToolTipText("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - pendiente de aplicación");
			jTFM2238P.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - pendiente de aplicación");
			jTFM2238P.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM2238P, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 8.
			jTFM22MAA = new JTextField("");
			jTFM22MAA.setName("M22MAA");
			jTFM22MAA.setColumns(12);
			jTFM22MAA.setToolTipText("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - aplicado en esta declaración");
			jTFM22MAA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - aplicado en esta declaración");
			jTFM22MAA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22MAA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 8, in column 5.
			jTFM22MAP = new JTextField("");
			jTFM22MAP.setName("M22MAP");
			jTFM22MAP.setColumns(12);
			jTFM22MAP.setToolTipText("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - pendiente de aplicación");
			jTFM22MAP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - pendiente de aplicación");
			jTFM22MAP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22MAP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 9.
			jTFM22FPA = new JTextField("");
			jTFM22FPA.setName("M22FPA");
			jTFM22FPA.setColumns(12);
			jTFM22FPA.setToolTipText("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - aplicado en esta declaración");
			jTFM22FPA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - aplicado en esta declaración");
			jTFM22FPA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22FPA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 9.
			jTFM22FPP = new JTextField("");
			jTFM22FPP.setName("M22FPP");
			jTFM22FPP.setColumns(12);
			jTFM22FPP.setToolTipText("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - pendiente de aplicación");
			jTFM22FPP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - pendiente de aplicación");
			jTFM22FPP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22FPP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 10.
			jTFM22CEA = new JTextField("");
			jTFM22CEA.setName("M22CEA");
			jTFM22CEA.setColumns(12);
			jTFM22CEA.setToolTipText("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");
			jTFM22CEA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");
			jTFM22CEA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22CEA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 10.
			jTFM22CEP = new JTextField("");
			jTFM22CEP.setName("M22CEP");
			jTFM22CEP.setColumns(12);
			jTFM22CEP.setToolTipText("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");
			jTFM22CEP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");
			jTFM22CEP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22CEP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 11, the last row under the shared limit.
			jTFM22PPA = new JTextField("");
			jTFM22PPA.setName("M22PPA");
			jTFM22PPA.setColumns(12);
			jTFM22PPA.setToolTipText("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - aplicado en esta declaración");
			jTFM22PPA.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - aplicado en esta declaración");
			jTFM22PPA.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22PPA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 11.
			jTFM22PPP = new JTextField("");
			jTFM22PPP.setName("M22PPP");
			jTFM22PPP.setColumns(12);
			jTFM22PPP.setToolTipText("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - pendiente de aplicación");
			jTFM22PPP.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - pendiente de aplicación");
			jTFM22PPP.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22PPP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Applied amount for row 12, the fixed assets row of 2009.
			jTFM22ADA = new JTextField("");
			jTFM22ADA.setName("M22ADA");
			jTFM22ADA.setColumns(12);
			jTFM22ADA.setToolTipText("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");
			jTFM22ADA.getAccessibleContext().setAccessibleName("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");
			jTFM22ADA.getAccessibleContext().setAccessibleDescription("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22ADA, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Pending amount for row 12, the last field of the grid.
			jTFM22ADP = new JTextField("");
			jTFM22ADP.setName("M22ADP");
			jTFM22ADP.setColumns(12);
			jTFM22ADP.setToolTipText("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");
			jTFM22ADP.getAccessibleContext().setAccessibleName("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");
			jTFM22ADP.getAccessibleContext().setAccessibleDescription("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");
		}
gridBagConstraints.anchor = gridBagConstraints.WEST;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 5;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( jTFM22ADP, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 1 under the Saldo anterior header. It is created with the argument
			// true like every launcher, given twelve columns, and centered with no inset. The
			// header above it carries a 20-pixel inset.
			LV_M22AFS = new AEAT_LV_irpf(true);
			LV_M22AFS.setName("M22AFS");
			LV_M22AFS.setColumns(12);
			LV_M22AFS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");
			LV_M22AFS.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");
			LV_M22AFS.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22AFS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 2, the second and last one under the Saldo anterior header.
			LV_M22RMS = new AEAT_LV_irpf(true);
			LV_M22RMS.setName("M22RMS");
			LV_M22RMS.setColumns(12);
			LV_M22RMS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");
			LV_M22RMS.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");
			LV_M22RMS.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22RMS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 4, the first one under the Deducción 2009 header in textpane9. Its
			// tooltip ends with that phrase instead of saldo anterior.
			LV_M22ICS = new AEAT_LV_irpf(true);
			LV_M22ICS.setName("M22ICS");
			LV_M22ICS.setColumns(12);
			LV_M22ICS.setToolTipText("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2009");
			LV_M22ICS.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2009");
			LV_M22ICS.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22ICS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 5, in column 2.
			LV_M22TIS = new AEAT_LV_irpf(true);
			LV_M22TIS.setName("M22TIS");
			LV_M22TIS.setColumns(12);
			LV_M22TIS.setToolTipText("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - deducción 2009");
			LV_M22TIS.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - deducción 2009");
			LV_M22TIS.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: fomento de las tecnologías de la información y de la comunicación (art.º 36 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22TIS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 6, in column 2.
			LV_M22AES = new AEAT_LV_irpf(true);
			LV_M22AES.setName("M22AES");
			LV_M22AES.setColumns(12);
			LV_M22AES.setToolTipText("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - deducción 2009");
			LV_M22AES.getAccessibleContext().setAccessibleName("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - deducción 2009");
			LV_M22AES.getAccessibleContext().setAccessibleDescription("Deducción 2009 en Canarias: Actividades de exportación (art.º 37 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22AES, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 7. Its name puts 38 after A, while the fields on the same row put
			// 38 before the letter.
			LV_M22A38S = new AEAT_LV_irpf(true);
			LV_M22A38S.setName("M22A38S");
			LV_M22A38S.setColumns(12);
			LV_M22A38S.setToolTipText("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - deducción 2009");
			LV_M22A38S.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - deducción 2009");
			LV_M22A38S.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: inversiones o gastos a que se refiere el artículo 38 de la LIS - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22A38S, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 8, in column 2.
			LV_M22MAS = new AEAT_LV_irpf(true);
			LV_M22MAS.setName("M22MAS");
			LV_M22MAS.setColumns(12);
			LV_M22MAS.setToolTipText("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - deducción 2009");
			LV_M22MAS.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - deducción 2009");
			LV_M22MAS.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Inversiones medioambientales (art.º 39 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22MAS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 9, in column 2.
			LV_M22FPS = new AEAT_LV_irpf(true);
			LV_M22FPS.setName("M22FPS");
			LV_M22FPS.setColumns(12);
			LV_M22FPS.setToolTipText("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - deducción 2009");
			LV_M22FPS.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - deducción 2009");
			LV_M22FPS.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: Gastos de formación profesional (art.º 40 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22FPS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 10, in column 2.
			LV_M22CES = new AEAT_LV_irpf(true);
			LV_M22CES.setName("M22CES");
			LV_M22CES.setColumns(12);
			LV_M22CES.setToolTipText("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2009");
			LV_M22CES.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2009");
			LV_M22CES.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22CES, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 11, in column 2.
			LV_M22PPS = new AEAT_LV_irpf(true);
			LV_M22PPS.setName("M22PPS");
			LV_M22PPS.setColumns(12);
			LV_M22PPS.setToolTipText("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - deducción 2009");
			LV_M22PPS.getAccessibleContext().setAccessibleName("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - deducción 2009");
			LV_M22PPS.getAccessibleContext().setAccessibleDescription("Deducciones 2009 en Canarias: contribuciones empresariales y aportaciones a que se refiere el artículo 43 de la LIS - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22PPS, gridBagConstraints );
		gridBagConstraints = new GridBagConstraints();
		{
			// Launcher for row 12 and the last component added. establecerAyuda handles it last
			// too, so it is the launcher most likely to miss its help topic if an earlier call
			// fails.
			LV_M22ADS = new AEAT_LV_irpf(true);
			LV_M22ADS.setName("M22ADS");
			LV_M22ADS.setColumns(12);
			LV_M22ADS.setToolTipText("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2009");
			LV_M22ADS.getAccessibleContext().setAccessibleName("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2009");
			LV_M22ADS.getAccessibleContext().setAccessibleDescription("Deducciones de 2009 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2009");
		}
gridBagConstraints.anchor = gridBagConstraints.CENTER;
				gridBagConstraints.fill = gridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.00;
				gridBagConstraints.weighty = 0.00;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
		add( LV_M22ADS, gridBagConstraints );
	}
}
