/*
 * Builds the Anexo B page for Galicia's regional deductions and connects it to the rules engine.
 * The page is a titled grid with seven deduction rows, a landlord NIF field and a total row. The
 * constructor lays out the widgets, attaches help topics, then registers the panel's documents and
 * listeners and hands the panel to m_lComponentes, which from then on handles loading, content and
 * error checks. cargar first asks which declarant is active and sets engine state 254 or 255 on
 * each key GA1 to GA7 for that declarant, and only then lets the component list load the values.
 * traducirPanel attaches the help topics again.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel del Anexo B: deducciones autonómicas de la Comunidad Autónoma de Galicia.
 */
public class JPanel_AnB_Galicia extends JPanelRenta implements AEATcontenedores
{
	static final long serialVersionUID=0L;
	public static boolean bOverFlow=false;

	public boolean bPrimeraVez=true;
	/**
	 * Component list that works with the engine. The constructor passes it this panel through
	 * contenedor, and afterwards cargar, raiz, getError and tieneContenido all delegate to it, so
	 * it is the single place where this page's data handling happens.
	 */
	private AEATlistaComponentes m_lComponentes=new AEAT_lista_con_motor();
       	private JTituloPag jPTituloPag;
	/**
	 * Inner bordered panel that holds every caption, box-number label and entry field. The outer
	 * panel itself holds only three children: the page title, this box and the anchor label.
	 */
	private JPanel caja;
	/**
	 * Blank filler label on the outer panel whose only job is to soak up spare vertical space (see
	 * its constraints below).
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Entry for the total row, placed beside label 717. It is a plain JTextField, not an
	 * AEAT_LanzaVentana like the seven deduction entries above it.
	 */
	private JTextField jTFT717GA;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JLabel jLBlabel8;
	/**
	 * Entry for the landlord's NIF. It sits inside the rental row (row 5) rather than in the
	 * amount column, and it is seven columns wide.
	 */
	private JTextField jTFNIFGAL;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane10;
	private JLabel jLBlabel11;
	private AEAT_JTextPane jTPtextpane12;
	/**
	 * Amount entries for the seven deduction rows, GA1 in row 0 through GA7 in row 6, all in grid
	 * column 6. They are declared as AEAT_LanzaVentana but built as AEAT_LV_irpf(true) in
	 * initComponents.
	 */
	private AEAT_LanzaVentana LV_GA1;
	private AEAT_LanzaVentana LV_GA2;
	private AEAT_LanzaVentana LV_GA3;
	private AEAT_LanzaVentana LV_GA4;
	private AEAT_LanzaVentana LV_GA5;
	private AEAT_LanzaVentana LV_GA6;
	private AEAT_LanzaVentana LV_GA7;

	public JPanel_AnB_Galicia()
	{
		// Must run before establecerAyuda. That method dereferences LV_GA1 to LV_GA7, jTFT717GA
		// and jTFNIFGAL, which are null until initComponents creates them. If the order were
		// swapped, the NullPointerException would be caught and logged there, and the panel would
		// simply have no help.
		initComponents();
		// Fixed initial size of 783 by 420 pixels. The GridBagLayout places the children within
		// this area.
		setSize(783,420);
		establecerAyuda();

		// Both registrations and the contenedor call receive the panel only after initComponents
		// and establecerAyuda have finished, so every child component and its help property
		// already exists at that point.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// From here on m_lComponentes knows its container. Calling cargar, raiz, getError or
		// tieneContenido before this line would act on a list with no panel attached.
		m_lComponentes.contenedor(this);
	}

	/**
	 * Re-runs establecerAyuda so that every input's help topic is looked up again from
	 * Aplicacion.m_resourceAyuda. No caption, tooltip or label text is changed here.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * Gives all nine input components, the seven GA entries plus the total and NIF fields, the
	 * same help topic, read from the "galicia" key. Then it lets AEAT_Herramientas.initHelp act on
	 * the whole panel.
	 */
	public void establecerAyuda()
	{
		try
		{
			// Each line looks the key up again and stores it under "HELPTOPIC". The puts run in
			// order, so a RuntimeException on any one of them leaves every later component without
			// the property.
			LV_GA1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA3.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA4.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA5.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA6.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			LV_GA7.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			jTFT717GA.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			jTFNIFGAL.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("galicia"));
			// Runs last, after all nine properties have been set. It is skipped whenever an
			// earlier lookup or put throws.
			AEAT_Herramientas.initHelp(this);
		}
		catch(RuntimeException e)
		{
			// Any RuntimeException is logged as fatal and swallowed, so the constructor and
			// traducirPanel carry on, leaving the panel with partial or no help rather than
			// failing.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	public void initComponents()
	{

		// The component name joins the visible page title and the class name with an '@'
		// separator.
		setName("Comunidad Autónoma de Galicia@JPanel_AnB_Galicia");
		// These values match the grid used inside caja: seven columns, gridx 0 to 6, and eight
		// rows, gridy 0 to 7. Keep them in step if columns or rows are added.
		putClientProperty("tamx","7");
		putClientProperty("tamy","8");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","12");
		putClientProperty("indText","13");
		// The outer layout has three rows in use: the title at gridy 0, the box at gridy 1 and the
		// filler anchor at gridy 100.
		setLayout(new GridBagLayout());

		GridBagConstraints constraints=new GridBagConstraints();
        // The title component takes the page heading and the annex name. Its first argument is
        // left empty.
        jPTituloPag=new JTituloPag("","Deducciones autonómicas","Anexo B");
		jPTituloPag.setName("titulopag");
		constraints.anchor=GridBagConstraints.WEST;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.gridheight=1;
		// REMAINDER makes the title span every column. Together with HORIZONTAL fill and weightx
		// 1.0, it stretches across the full panel width.
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.ipadx=0;
		constraints.ipady=0;
		constraints.weightx=1.0;
		constraints.weighty=0;
		constraints.insets.bottom=5;
		// The 25-pixel left and right insets match the ones given to caja below, so the title and
		// the box line up at both edges.
		constraints.insets.left=25;
		constraints.insets.right=25;
		constraints.insets.top=5;
		add(jPTituloPag,constraints);

		GridBagConstraints constraints1=new GridBagConstraints();
		caja=new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border draws the frame and region heading around the whole deduction grid.
		caja.setBorder(new TitledBorder("Comunidad Autónoma de Galicia"));
		caja.setName("caja");
		constraints1.anchor=GridBagConstraints.WEST;
		constraints1.fill=GridBagConstraints.HORIZONTAL;
		constraints1.gridx=0;
		// Row 1 places the box directly under the title. It has weighty 0, so it keeps its
		// preferred height instead of growing.
		constraints1.gridy=1;
		constraints1.weightx=1.0;
		constraints1.weighty=0;
		constraints1.insets.bottom=0;
		constraints1.insets.left=25;
		constraints1.insets.right=25;
		constraints1.insets.top=0;
		add(caja,constraints1);

		GridBagConstraints constraints2=new GridBagConstraints();
		// The text is a single space, not an empty string, so the label still has a height. It is
		// the filler that keeps the page content pinned to the top.
		jLBlabelAncla=new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Filler and box-number labels are made non-focusable and cannot request focus, so
		// keyboard traversal moves only between the entry fields.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor=GridBagConstraints.CENTER;
		constraints2.fill=GridBagConstraints.NONE;
		constraints2.gridheight=1;
		constraints2.gridwidth=GridBagConstraints.REMAINDER;
		constraints2.gridx=0;
		// gridy 100 simply places the filler below everything else. GridBagLayout gives the unused
		// rows 2 to 99 zero height, so this adds no space of its own.
		constraints2.gridy=100;
		constraints2.weightx=0;
		// This is the only child of the outer panel with a non-zero weighty. When the window is
		// taller than needed, all the extra height goes to this row, and the title and box stay at
		// the top.
		constraints2.weighty=1.0;
		constraints2.insets.bottom=0;
		constraints2.insets.left=0;
		constraints2.insets.right=0;
		constraints2.insets.top=10;
		add(jLBlabelAncla,constraints2);

		GridBagConstraints constraints3=new GridBagConstraints();
		// The total field starts empty. Its tooltip and accessible texts describe it as the sum of
		// boxes 891 to 897.
		jTFT717GA=new JTextField("");
		jTFT717GA.setName("T717GA");
		jTFT717GA.setColumns(12);
		jTFT717GA.setToolTipText("Total deducciones autonómicas (suma de las casillas [891] a [897] )");
		jTFT717GA.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [891] a [897] )");
		jTFT717GA.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [891] a [897] )");
		constraints3.anchor=GridBagConstraints.WEST;
		constraints3.fill=GridBagConstraints.NONE;
		constraints3.gridheight=1;
		constraints3.gridwidth=1;
		// Column 6 and row 7 put the total under the seven amount entries. The 10-pixel top inset,
		// shared with label 717 and the row-7 caption, separates the total row from the deductions
		// above it.
		constraints3.gridx=6;
		constraints3.gridy=7;
		constraints3.ipadx=0;
		constraints3.ipady=0;
		constraints3.weightx=0;
		constraints3.weighty=0;
		constraints3.insets.bottom=0;
		constraints3.insets.left=0;
		constraints3.insets.right=0;
		constraints3.insets.top=10;
		caja.add(jTFT717GA,constraints3);

		GridBagConstraints constraints4=new GridBagConstraints();
		// Box-number labels go in column 5: 891 to 896 in rows 0 to 5, 897 in row 6 and 717 in row
		// 7. The 943 label for the NIF sits at column 2 in row 5. EAST anchoring pushes each label
		// against the entry to its right.
		jLBlabel1=new JLabel("891");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints4.anchor=GridBagConstraints.EAST;
		constraints4.fill=GridBagConstraints.NONE;
		constraints4.gridheight=1;
		constraints4.gridwidth=1;
		constraints4.gridx=5;
		constraints4.gridy=0;
		constraints4.ipadx=0;
		constraints4.ipady=0;
		constraints4.weightx=0;
		constraints4.weighty=0;
		constraints4.insets.bottom=0;
		constraints4.insets.left=0;
		constraints4.insets.right=0;
		constraints4.insets.top=0;
		// The black line border draws the box around each number.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1,constraints4);

		GridBagConstraints constraints5=new GridBagConstraints();
		jLBlabel2=new JLabel("892");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor=GridBagConstraints.EAST;
		constraints5.fill=GridBagConstraints.NONE;
		constraints5.gridheight=1;
		constraints5.gridwidth=1;
		constraints5.gridx=5;
		constraints5.gridy=1;
		constraints5.ipadx=0;
		constraints5.ipady=0;
		constraints5.weightx=0;
		constraints5.weighty=0;
		constraints5.insets.bottom=0;
		constraints5.insets.left=0;
		constraints5.insets.right=0;
		constraints5.insets.top=0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2,constraints5);

		GridBagConstraints constraints6=new GridBagConstraints();
		jLBlabel3=new JLabel("893");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints6.anchor=GridBagConstraints.EAST;
		constraints6.fill=GridBagConstraints.NONE;
		constraints6.gridheight=1;
		constraints6.gridwidth=1;
		constraints6.gridx=5;
		constraints6.gridy=2;
		constraints6.ipadx=0;
		constraints6.ipady=0;
		constraints6.weightx=0;
		constraints6.weighty=0;
		constraints6.insets.bottom=0;
		constraints6.insets.left=0;
		constraints6.insets.right=0;
		constraints6.insets.top=0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3,constraints6);

		GridBagConstraints constraints7=new GridBagConstraints();
		jLBlabel4=new JLabel("894");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints7.anchor=GridBagConstraints.EAST;
		constraints7.fill=GridBagConstraints.NONE;
		constraints7.gridheight=1;
		constraints7.gridwidth=1;
		constraints7.gridx=5;
		constraints7.gridy=3;
		constraints7.ipadx=0;
		constraints7.ipady=0;
		constraints7.weightx=0;
		constraints7.weighty=0;
		constraints7.insets.bottom=0;
		constraints7.insets.left=0;
		constraints7.insets.right=0;
		constraints7.insets.top=0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4,constraints7);

		GridBagConstraints constraints8=new GridBagConstraints();
		jLBlabel5=new JLabel("895");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor=GridBagConstraints.EAST;
		constraints8.fill=GridBagConstraints.NONE;
		constraints8.gridheight=1;
		constraints8.gridwidth=1;
		constraints8.gridx=5;
		constraints8.gridy=4;
		constraints8.ipadx=0;
		constraints8.ipady=0;
		constraints8.weightx=0;
		constraints8.weighty=0;
		constraints8.insets.bottom=0;
		constraints8.insets.left=0;
		constraints8.insets.right=0;
		constraints8.insets.top=0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5,constraints8);

		GridBagConstraints constraints9=new GridBagConstraints();
		jLBlabel6=new JLabel("896");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraints9.anchor=GridBagConstraints.EAST;
		constraints9.fill=GridBagConstraints.NONE;
		constraints9.gridheight=1;
		constraints9.gridwidth=1;
		constraints9.gridx=5;
		constraints9.gridy=5;
		constraints9.ipadx=0;
		constraints9.ipady=0;
		constraints9.weightx=0;
		constraints9.weighty=0;
		constraints9.insets.bottom=0;
		constraints9.insets.left=0;
		constraints9.insets.right=0;
		constraints9.insets.top=0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6,constraints9);

		GridBagConstraints constraints10=new GridBagConstraints();
		// Label 717 heads the total row. It gets the same 10-pixel top gap as the total field and
		// caption beside it, so the whole row stays aligned.
		jLBlabel7=new JLabel("717");
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints10.anchor=GridBagConstraints.EAST;
		constraints10.fill=GridBagConstraints.NONE;
		constraints10.gridheight=1;
		constraints10.gridwidth=1;
		constraints10.gridx=5;
		constraints10.gridy=7;
		constraints10.ipadx=0;
		constraints10.ipady=0;
		constraints10.weightx=0;
		constraints10.weighty=0;
		constraints10.insets.bottom=0;
		constraints10.insets.left=0;
		constraints10.insets.right=0;
		constraints10.insets.top=10;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7,constraints10);

		GridBagConstraints constraints11=new GridBagConstraints();
		// The description panes are read-only, non-focusable and transparent, so the box
		// background shows through. Rows 0 to 4 and row 6 each span columns 0 to 4 with gridwidth
		// 5.
		jTPtextpane1=new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por nacimiento o adopción de hijos");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints11.anchor=GridBagConstraints.WEST;
		constraints11.fill=GridBagConstraints.HORIZONTAL;
		constraints11.gridheight=1;
		constraints11.gridwidth=5;
		constraints11.gridx=0;
		constraints11.gridy=0;
		constraints11.ipadx=0;
		constraints11.ipady=0;
		constraints11.weightx=0;
		constraints11.weighty=0;
		constraints11.insets.bottom=0;
		constraints11.insets.left=0;
		constraints11.insets.right=0;
		constraints11.insets.top=0;
		caja.add(jTPtextpane1,constraints11);

		GridBagConstraints constraints12=new GridBagConstraints();
		jTPtextpane2=new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Por familia numerosa");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints12.anchor=GridBagConstraints.WEST;
		constraints12.fill=GridBagConstraints.HORIZONTAL;
		constraints12.gridheight=1;
		constraints12.gridwidth=5;
		constraints12.gridx=0;
		constraints12.gridy=1;
		constraints12.ipadx=0;
		constraints12.ipady=0;
		constraints12.weightx=0;
		constraints12.weighty=0;
		constraints12.insets.bottom=0;
		constraints12.insets.left=0;
		constraints12.insets.right=0;
		constraints12.insets.top=0;
		caja.add(jTPtextpane2,constraints12);

		GridBagConstraints constraints13=new GridBagConstraints();
		jTPtextpane3=new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por cuidado de hijos menores");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints13.anchor=GridBagConstraints.WEST;
		constraints13.fill=GridBagConstraints.HORIZONTAL;
		constraints13.gridheight=1;
		constraints13.gridwidth=5;
		constraints13.gridx=0;
		constraints13.gridy=2;
		constraints13.ipadx=0;
		constraints13.ipady=0;
		constraints13.weightx=0;
		constraints13.weighty=0;
		constraints13.insets.bottom=0;
		constraints13.insets.left=0;
		constraints13.insets.right=0;
		constraints13.insets.top=0;
		caja.add(jTPtextpane3,constraints13);

		GridBagConstraints constraints14=new GridBagConstraints();
		jTPtextpane4=new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Por contribuyentes minusválidos de edad igual o superior a 65 años que precisen ayuda de terceras personas");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints14.anchor=GridBagConstraints.WEST;
		constraints14.fill=GridBagConstraints.HORIZONTAL;
		constraints14.gridheight=1;
		constraints14.gridwidth=5;
		constraints14.gridx=0;
		constraints14.gridy=3;
		constraints14.ipadx=0;
		constraints14.ipady=0;
		constraints14.weightx=0;
		constraints14.weighty=0;
		constraints14.insets.bottom=0;
		constraints14.insets.left=0;
		constraints14.insets.right=0;
		constraints14.insets.top=0;
		caja.add(jTPtextpane4,constraints14);

		GridBagConstraints constraints15=new GridBagConstraints();
		jTPtextpane5=new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints15.anchor=GridBagConstraints.WEST;
		constraints15.fill=GridBagConstraints.HORIZONTAL;
		constraints15.gridheight=1;
		constraints15.gridwidth=5;
		constraints15.gridx=0;
		constraints15.gridy=4;
		constraints15.ipadx=0;
		constraints15.ipady=0;
		constraints15.weightx=0;
		constraints15.weighty=0;
		constraints15.insets.bottom=0;
		constraints15.insets.left=0;
		constraints15.insets.right=0;
		constraints15.insets.top=0;
		caja.add(jTPtextpane5,constraints15);

		GridBagConstraints constraints16=new GridBagConstraints();
		// The rental caption takes only column 0 of row 5, with 20 pixels of internal padding.
		// Columns 1 to 4 of that row carry the NIF prompt, label 943, the NIF field and the amount
		// caption.
		jTPtextpane6=new JTextPane_raya();
		jTPtextpane6.setFormato(0,false,true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Por alquiler de la vivienda habitual");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints16.anchor=GridBagConstraints.WEST;
		constraints16.fill=GridBagConstraints.HORIZONTAL;
		constraints16.gridheight=1;
		constraints16.gridwidth=1;
		constraints16.gridx=0;
		constraints16.gridy=5;
		constraints16.ipadx=20;
		constraints16.ipady=0;
		constraints16.weightx=0;
		constraints16.weighty=0;
		constraints16.insets.bottom=0;
		constraints16.insets.left=0;
		constraints16.insets.right=0;
		constraints16.insets.top=0;
		caja.add(jTPtextpane6,constraints16);

		GridBagConstraints constraints17=new GridBagConstraints();
		jTPtextpane7=new JTextPane_raya();
		// The NIF prompt gets CENTER anchoring, no fill and 5 pixels of padding in column 1, next
		// to label 943.
		jTPtextpane7.setFormato(0,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("NIF del arrendador:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints17.anchor=GridBagConstraints.CENTER;
		constraints17.fill=GridBagConstraints.NONE;
		constraints17.gridheight=1;
		constraints17.gridwidth=1;
		constraints17.gridx=1;
		constraints17.gridy=5;
		constraints17.ipadx=5;
		constraints17.ipady=0;
		constraints17.weightx=0;
		constraints17.weighty=0;
		constraints17.insets.bottom=0;
		constraints17.insets.left=0;
		constraints17.insets.right=0;
		constraints17.insets.top=0;
		caja.add(jTPtextpane7,constraints17);

		GridBagConstraints constraints18=new GridBagConstraints();
		// Box 943 labels the landlord NIF field to its right in column 3, not an amount.
		jLBlabel8=new JLabel("943");
		jLBlabel8.setName("label8");
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints18.anchor=GridBagConstraints.EAST;
		constraints18.fill=GridBagConstraints.NONE;
		constraints18.gridheight=1;
		constraints18.gridwidth=1;
		constraints18.gridx=2;
		constraints18.gridy=5;
		constraints18.ipadx=0;
		constraints18.ipady=0;
		constraints18.weightx=0;
		constraints18.weighty=0;
		constraints18.insets.bottom=0;
		constraints18.insets.left=0;
		constraints18.insets.right=0;
		constraints18.insets.top=0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8,constraints18);

		GridBagConstraints constraints19=new GridBagConstraints();
		// The NIF field shares row 5 with LV_GA6, so the landlord's NIF and the rental deduction
		// amount appear on one line.
		jTFNIFGAL=new JTextField("");
		jTFNIFGAL.setName("NIFGAL");
		jTFNIFGAL.setColumns(7);
		jTFNIFGAL.setToolTipText("Galicia: NIF del arrendador de su vivienda habitual");
		jTFNIFGAL.getAccessibleContext().setAccessibleName("Galicia: NIF del arrendador de su vivienda habitual");
		jTFNIFGAL.getAccessibleContext().setAccessibleDescription("Galicia: NIF del arrendador de su vivienda habitual");
		constraints19.anchor=GridBagConstraints.WEST;
		constraints19.fill=GridBagConstraints.NONE;
		constraints19.gridheight=1;
		constraints19.gridwidth=1;
		constraints19.gridx=3;
		constraints19.gridy=5;
		constraints19.ipadx=0;
		constraints19.ipady=0;
		constraints19.weightx=0;
		constraints19.weighty=0;
		constraints19.insets.bottom=0;
		constraints19.insets.left=0;
		constraints19.insets.right=0;
		constraints19.insets.top=0;
		caja.add(jTFNIFGAL,constraints19);

		GridBagConstraints constraints20=new GridBagConstraints();
		// The amount caption in column 4 of row 5 sits between the NIF field and label 896.
		// LV_GA6's tooltip below is worded from this caption, not from the rental caption in
		// column 0.
		jTPtextpane8=new JTextPane_raya();
		jTPtextpane8.setFormato(0,false,true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Importe de la deducción");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints20.anchor=GridBagConstraints.WEST;
		constraints20.fill=GridBagConstraints.HORIZONTAL;
		constraints20.gridheight=1;
		constraints20.gridwidth=1;
		constraints20.gridx=4;
		constraints20.gridy=5;
		constraints20.ipadx=0;
		constraints20.ipady=0;
		constraints20.weightx=0;
		constraints20.weighty=0;
		constraints20.insets.bottom=0;
		constraints20.insets.left=0;
		constraints20.insets.right=0;
		constraints20.insets.top=0;
		caja.add(jTPtextpane8,constraints20);

		GridBagConstraints constraints21=new GridBagConstraints();
		jTPtextpane10=new JTextPane_raya();
		jTPtextpane10.setFormato(0,false,true);
		jTPtextpane10.setName("textpane10");
		// This caption is the longest in the grid. It spans columns 0 to 4 with 15 pixels of
		// internal padding in row 6, beside box 897 and LV_GA7.
		jTPtextpane10.setText("Para el fomento del autoempleo de los hombres menores de 35 años y las mujeres, cualquiera que sea su edad");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints21.anchor=GridBagConstraints.WEST;
		constraints21.fill=GridBagConstraints.HORIZONTAL;
		constraints21.gridheight=1;
		constraints21.gridwidth=5;
		constraints21.gridx=0;
		constraints21.gridy=6;
		constraints21.ipadx=15;
		constraints21.ipady=0;
		constraints21.weightx=0;
		constraints21.weighty=0;
		constraints21.insets.bottom=0;
		constraints21.insets.left=0;
		constraints21.insets.right=0;
		constraints21.insets.top=0;
		caja.add(jTPtextpane10,constraints21);

		GridBagConstraints constraints22=new GridBagConstraints();
		// Label 897 marks row 6, the last deduction row before the total.
		jLBlabel11=new JLabel("897");
		jLBlabel11.setName("label11");
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		constraints22.anchor=GridBagConstraints.EAST;
		constraints22.fill=GridBagConstraints.NONE;
		constraints22.gridheight=1;
		constraints22.gridwidth=1;
		constraints22.gridx=5;
		constraints22.gridy=6;
		constraints22.ipadx=0;
		constraints22.ipady=0;
		constraints22.weightx=0;
		constraints22.weighty=0;
		constraints22.insets.bottom=0;
		constraints22.insets.left=0;
		constraints22.insets.right=0;
		constraints22.insets.top=0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11,constraints22);

		GridBagConstraints constraints23=new GridBagConstraints();
		// This two-part pane holds the total row's caption. Index 0 holds the heading, formatted
		// apart from the bracketed note at index 1, and each setText and setFormato call addresses
		// its part by that index.
		jTPtextpane12=new AEAT_JTextPane("textpane12",2);
		jTPtextpane12.setText(0,"Total deducciones autonómicas");
		jTPtextpane12.setFormato(0,3,false,false);
		jTPtextpane12.setText(1,"(suma de las casillas [891] a [897] )");
		jTPtextpane12.setFormato(1,0,false,true);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		constraints23.anchor=GridBagConstraints.WEST;
		constraints23.fill=GridBagConstraints.HORIZONTAL;
		constraints23.gridheight=1;
		constraints23.gridwidth=5;
		constraints23.gridx=0;
		constraints23.gridy=7;
		constraints23.ipadx=0;
		constraints23.ipady=0;
		constraints23.weightx=0;
		constraints23.weighty=0;
		constraints23.insets.bottom=0;
		constraints23.insets.left=0;
		constraints23.insets.right=0;
		constraints23.insets.top=10;
		caja.add(jTPtextpane12,constraints23);

		GridBagConstraints constraints24=new GridBagConstraints();
		// Each AEAT_LV_irpf is built with true and placed CENTER in column 6, one per row from 0
		// to 6. The total field in row 7 is anchored WEST instead.
		LV_GA1=new AEAT_LV_irpf(true);
		// The names GA1 to GA7 are the same strings that cargar passes to motor.establecerEstado,
		// so a rename here must be matched there.
		LV_GA1.setName("GA1");
		LV_GA1.setColumns(12);
		LV_GA1.setToolTipText("Galicia: deducción por nacimiento o adopción de hijos");
		LV_GA1.getAccessibleContext().setAccessibleName("Galicia: deducción por nacimiento o adopción de hijos");
		LV_GA1.getAccessibleContext().setAccessibleDescription("Galicia: deducción por nacimiento o adopción de hijos");
		constraints24.anchor=GridBagConstraints.CENTER;
		constraints24.fill=GridBagConstraints.NONE;
		constraints24.gridheight=1;
		constraints24.gridwidth=1;
		constraints24.gridx=6;
		constraints24.gridy=0;
		constraints24.ipadx=0;
		constraints24.ipady=0;
		constraints24.weightx=0;
		constraints24.weighty=0;
		constraints24.insets.bottom=0;
		constraints24.insets.left=0;
		constraints24.insets.right=0;
		constraints24.insets.top=0;
		caja.add(LV_GA1,constraints24);

		GridBagConstraints constraints25=new GridBagConstraints();
		LV_GA2=new AEAT_LV_irpf(true);
		LV_GA2.setName("GA2");
		LV_GA2.setColumns(12);
		LV_GA2.setToolTipText("Galicia: deducción por familia numerosa");
		LV_GA2.getAccessibleContext().setAccessibleName("Galicia: deducción por familia numerosa");
		LV_GA2.getAccessibleContext().setAccessibleDescription("Galicia: deducción por familia numerosa");
		constraints25.anchor=GridBagConstraints.CENTER;
		constraints25.fill=GridBagConstraints.NONE;
		constraints25.gridheight=1;
		constraints25.gridwidth=1;
		constraints25.gridx=6;
		constraints25.gridy=1;
		constraints25.ipadx=0;
		constraints25.ipady=0;
		constraints25.weightx=0;
		constraints25.weighty=0;
		constraints25.insets.bottom=0;
		constraints25.insets.left=0;
		constraints25.insets.right=0;
		constraints25.insets.top=0;
		caja.add(LV_GA2,constraints25);

		GridBagConstraints constraints26=new GridBagConstraints();
		LV_GA3=new AEAT_LV_irpf(true);
		LV_GA3.setName("GA3");
		LV_GA3.setColumns(12);
		LV_GA3.setToolTipText("Galicia: deducción por cuidado de hijos menores");
		LV_GA3.getAccessibleContext().setAccessibleName("Galicia: deducción por cuidado de hijos menores");
		LV_GA3.getAccessibleContext().setAccessibleDescription("Galicia: deducción por cuidado de hijos menores");
		constraints26.anchor=GridBagConstraints.CENTER;
		constraints26.fill=GridBagConstraints.NONE;
		constraints26.gridheight=1;
		constraints26.gridwidth=1;
		constraints26.gridx=6;
		constraints26.gridy=2;
		constraints26.ipadx=0;
		constraints26.ipady=0;
		constraints26.weightx=0;
		constraints26.weighty=0;
		constraints26.insets.bottom=0;
		constraints26.insets.left=0;
		constraints26.insets.right=0;
		constraints26.insets.top=0;
		caja.add(LV_GA3,constraints26);

		GridBagConstraints constraints27=new GridBagConstraints();
		LV_GA4=new AEAT_LV_irpf(true);
		LV_GA4.setName("GA4");
		LV_GA4.setColumns(12);
		LV_GA4.setToolTipText("Galicia: deducción por contribuyentes minusválidos de edad igual o superior a 65 años que precisen ayuda de terceras personas");
		LV_GA4.getAccessibleContext().setAccessibleName("Galicia: deducción por contribuyentes minusválidos de edad igual o superior a 65 años que precisen ayuda de terceras personas");
		LV_GA4.getAccessibleContext().setAccessibleDescription("Galicia: deducción por contribuyentes minusválidos de edad igual o superior a 65 años que precisen ayuda de terceras personas");
		constraints27.anchor=GridBagConstraints.CENTER;
		constraints27.fill=GridBagConstraints.NONE;
		constraints27.gridheight=1;
		constraints27.gridwidth=1;
		constraints27.gridx=6;
		constraints27.gridy=3;
		constraints27.ipadx=0;
		constraints27.ipady=0;
		constraints27.weightx=0;
		constraints27.weighty=0;
		constraints27.insets.bottom=0;
		constraints27.insets.left=0;
		constraints27.insets.right=0;
		constraints27.insets.top=0;
		caja.add(LV_GA4,constraints27);

		GridBagConstraints constraints28=new GridBagConstraints();
		LV_GA5=new AEAT_LV_irpf(true);
		LV_GA5.setName("GA5");
		LV_GA5.setColumns(12);
		LV_GA5.setToolTipText("Galicia: deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
		LV_GA5.getAccessibleContext().setAccessibleName("Galicia: deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
		LV_GA5.getAccessibleContext().setAccessibleDescription("Galicia: deducción por gastos dirigidos al uso de nuevas tecnologías en los hogares gallegos");
		constraints28.anchor=GridBagConstraints.CENTER;
		constraints28.fill=GridBagConstraints.NONE;
		constraints28.gridheight=1;
		constraints28.gridwidth=1;
		constraints28.gridx=6;
		constraints28.gridy=4;
		constraints28.ipadx=0;
		constraints28.ipady=0;
		constraints28.weightx=0;
		constraints28.weighty=0;
		constraints28.insets.bottom=0;
		constraints28.insets.left=0;
		constraints28.insets.right=0;
		constraints28.insets.top=0;
		caja.add(LV_GA5,constraints28);

		GridBagConstraints constraints29=new GridBagConstraints();
		LV_GA6=new AEAT_LV_irpf(true);
		LV_GA6.setName("GA6");
		LV_GA6.setColumns(12);
		// Its tooltip and accessible texts come from the amount caption in row 5, so they read
		// differently from the other six deduction entries.
		LV_GA6.setToolTipText("Galicia: deducción por importe de la deducción");
		LV_GA6.getAccessibleContext().setAccessibleName("Galicia: deducción por importe de la deducción");
		LV_GA6.getAccessibleContext().setAccessibleDescription("Galicia: deducción por importe de la deducción");
		constraints29.anchor=GridBagConstraints.CENTER;
		constraints29.fill=GridBagConstraints.NONE;
		constraints29.gridheight=1;
		constraints29.gridwidth=1;
		constraints29.gridx=6;
		constraints29.gridy=5;
		constraints29.ipadx=0;
		constraints29.ipady=0;
		constraints29.weightx=0;
		constraints29.weighty=0;
		constraints29.insets.bottom=0;
		constraints29.insets.left=0;
		constraints29.insets.right=0;
		constraints29.insets.top=0;
		caja.add(LV_GA6,constraints29);

		GridBagConstraints constraints30=new GridBagConstraints();
		// GA7 is the only deduction entry whose engine state cargar decides by the unidad familiar
		// case alone.
		LV_GA7=new AEAT_LV_irpf(true);
		LV_GA7.setName("GA7");
		LV_GA7.setColumns(12);
		LV_GA7.setToolTipText("Galicia: deducción para el fomento del autoempleo de los hombres menores de 35 años y las mujeres, cualquiera que sea su edad");
		LV_GA7.getAccessibleContext().setAccessibleName("Galicia: deducción para el fomento del autoempleo de los hombres menores de 35 años y las mujeres, cualquiera que sea su edad");
		LV_GA7.getAccessibleContext().setAccessibleDescription("Galicia: deducción para el fomento del autoempleo de los hombres menores de 35 años y las mujeres, cualquiera que sea su edad");
		constraints30.anchor=GridBagConstraints.CENTER;
		constraints30.fill=GridBagConstraints.NONE;
		constraints30.gridheight=1;
		constraints30.gridwidth=1;
		constraints30.gridx=6;
		constraints30.gridy=6;
		constraints30.ipadx=0;
		constraints30.ipady=0;
		constraints30.weightx=0;
		constraints30.weighty=0;
		constraints30.insets.bottom=0;
		constraints30.insets.left=0;
		constraints30.insets.right=0;
		constraints30.insets.top=0;
		caja.add(LV_GA7,constraints30);
	}

	 /**
	  * Carga la declaración en el panel.
	  *
	  * Ajusta el estado de las casillas según el declarante y después
	  * delega la carga en la lista de componentes.
	  */
	public boolean cargar()
	{	
		boolean bOk=true;
		Declarantes declarantes=null;
		try
		{
			// This asks which declarant the page is being loaded for. If the call throws, the
			// exception is only logged, and declarantes stays null for the rest of the method.
			declarantes=FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}

		// The engine for this declarant receives every state change below. All of the changes
		// happen before any component is loaded.
		IMotor motor=FuncionesRenta.irDeclaracion2(declarantes); 
		// GA1..GA6 solo para hijos o unidad familiar; GA7 solo para unidad familiar
		if (declarantes==Declarantes.Hijo1 || declarantes==Declarantes.Hijo2 || declarantes==Declarantes.Unidad_familiar)
		{	
			// Worked cases: for Hijo1 or Hijo2, GA1 to GA6 get 254 and GA7 gets 255. For
			// Unidad_familiar, all seven keys get 254. For any other declarant, including a null
			// left by a failed lookup, the else branch sets all seven keys to 255.
			motor.establecerEstado("GA1",254);
			motor.establecerEstado("GA2",254);
			motor.establecerEstado("GA3",254);
			motor.establecerEstado("GA4",254);
			motor.establecerEstado("GA5",254);
			motor.establecerEstado("GA6",254);
			// Within the 254 branch, this inner test sets GA7 apart from GA1 to GA6.
			if (declarantes==Declarantes.Unidad_familiar)
				motor.establecerEstado("GA7",254);
			else
				motor.establecerEstado("GA7",255);
		}
		else
		{
			// A null declarantes matches none of the three constants in the test above, so it
			// lands here along with every other declarant.
			motor.establecerEstado("GA1",255);
			motor.establecerEstado("GA2",255);
			motor.establecerEstado("GA3",255);
			motor.establecerEstado("GA4",255);
			motor.establecerEstado("GA5",255);
			motor.establecerEstado("GA6",255);
			motor.establecerEstado("GA7",255);
		}

		// Loading happens only after all seven keys have a state, and the component list's result
		// is what this method returns.
		bOk=m_lComponentes.cargar();
		// Refreshes the inherited tieneDatos flag from the values just loaded. The boolean it
		// returns is not used here.
		tieneContenido();
		return bOk;
	}
	
	public void setInitialFocus()
	{
	}
	
	public void restaurarValoresIniciales()
	{
	}
	
	/**
	 * Delegates to the component list registered in the constructor.
	 */
	public String raiz(){return m_lComponentes.raiz();}
	
	/**
	 * The error state comes from the component list, not from this panel's own fields.
	 */
	public boolean getError(){return m_lComponentes.getError();}
	
	/**
	 * METODO QUE SE UTILIZA PARA SABER SI EL PANEL TIENE DATOS
	 */
	public boolean tieneContenido()
	{
		// tieneDatos is not declared in this class, so it is inherited. Each call overwrites it
		// with the component list's current answer and returns that same value.
		tieneDatos=m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
