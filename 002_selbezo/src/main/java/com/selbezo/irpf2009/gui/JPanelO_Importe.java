/*
 * Builds one page of a Spanish income-tax form as a Swing panel: a title row, then a bordered
 * inner panel (caja) holding explanatory text, nine numbered box labels 771 to 779 and nine empty
 * text fields. The constructor first calls initComponents to create and place every widget, then
 * sets the size, then hands the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * component list m_lComponentes. After that, loading, error checks, content checks and the root
 * value all pass straight through that list. The text rows inside caja come from a running
 * counter, while labels and fields use fixed row numbers, so the two must be kept aligned by hand.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

// Panel con acceso a datos
public class JPanelO_Importe extends JPanelRenta 	implements AEATcontenedores{

	private static final long serialVersionUID = -256112879562005980L;
	
	/**
	 * Component list behind every delegating method in this class. The constructor ties it to this
	 * panel through contenedor, and cargar, raiz, getError and tieneContenido return its answers
	 * without changing them. It is created at field initialization, so it already exists when the
	 * constructor body starts.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor ();
       
	/**
	 * Title row at the top of the outer grid. initComponents creates it with the section letter, a
	 * two-line heading and a page reference.
	 */
	private JTituloPag jPTituloPag;		
	/**
	 * Inner panel with its own GridBagLayout that holds all texts, box labels and fields. The
	 * outer panel treats it as one component in row 1, so every row and column index used for its
	 * children refers to caja's grid, not the outer one.
	 */
	private JPanel caja;
	/**
	 * One-space label that exists only to take up spare vertical space in the outer grid (see
	 * initComponents).
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Opening notice. Unlike the JTextPane_raya panes, it takes its text and format by segment
	 * index.
	 */
	private AEAT_JTextPane jTPtextpane0;
	/**
	 * Read-only text panes for the form lines, one caja row each in creation order. textpane6
	 * holds the footnote and is the only one with no label or field in its row.
	 */
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane9;
	private JTextPane_raya jTPtextpane10;
	/**
	 * Bordered labels that show the box numbers, from 771 on label0 up to 779 on label8. Each one
	 * shares a row with the text pane and field for the same box.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	/**
	 * Input fields for boxes 771 to 779, all created empty. The digits in each field name match
	 * its component name (for example T771) and the number on its label.
	 */
	private JTextField jTFT771;
	private JTextField jTFT772;
	private JTextField jTFT773;
	private JTextField jTFT774;
	private JTextField jTFT775;
	private JTextField jTFT776;
	private JTextField jTFT777;
	private JTextField jTFT778;
	private JTextField jTFT779;
	/**
	 * The last form line, split in two: the heading in row 11 and the formula in row 12, beside
	 * label 779 and field T779.
	 */
	private JTextPane_raya jTPtextpane12;
	private JTextPane_raya jTPtextpane13;									

	/**
	 * Widgets are built first, then the size is set, then the panel is registered with the
	 * helpers. Because of this order, every helper receives a panel whose title, caja and nine
	 * fields already exist.
	 */
	public JPanelO_Importe(){
			
		initComponents();				 		 		
		// The panel is 783 by 420 pixels. The outer grid gives all height beyond what the title
		// and caja need to the anchor label, so a taller panel leaves blank space under the box
		// instead of stretching it.
		setSize(783, 420);		
		
		// Both static helpers are called after initComponents. Moving these calls above it would
		// hand them a panel with no children yet.
		AEATmotorCtrlDocument.annadirDocument( this );
		AEATmotorListener.annadirListeners( this );
		
		// The component list is tied to the panel last, once the component tree is complete and
		// both helper registrations have run.
		m_lComponentes.contenedor( this );			
	}

	/**
	 * Sets the panel name and client properties, builds the outer grid (title in row 0, caja in
	 * row 1, anchor label in row 100), then fills caja. Every call creates and adds a full new set
	 * of components, so it runs once, from the constructor.
	 */
	public void initComponents(){
			
		// The component name joins the page heading and the class name with an '@'.
		this.setName("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente en el ejercicio 2009@JPanelO_Importe");

		// Layout and listener hints, stored as strings under fixed keys. Nothing in this class
		// reads them back.
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "13");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "9");
		this.putClientProperty("indText", "14");
		this.setLayout(new GridBagLayout());
		// Each component below gets a freshly created GridBagConstraints, so no anchor, inset or
		// padding setting carries over from one component to the next.
		GridBagConstraints gridBagConstraints;

		/******************** Titulo de la página ********************/
		gridBagConstraints = new GridBagConstraints();
		// The "\n" in the heading splits it over two lines inside the title component.
		jPTituloPag = new JTituloPag("O.", "Importe del IRPF que corresponde a la Comunidad Autónoma de residencia \ndel contribuyente en el ejercicio 2009", "Página 14 (III)");
		jPTituloPag.setName("titulopag");		
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER, weightx 1 and horizontal fill make the title span the full panel width, less
		// its 25-pixel side insets.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.top = 5;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		this.add(this.jPTituloPag, gridBagConstraints);		

		/********************* Caja **********************/
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The border outlines the whole box of form lines.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		// Row 1, directly under the title. It uses the same 25-pixel side insets as the title so
		// their edges line up, and weighty 0 keeps caja at its preferred height.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		this.add(this.caja, gridBagConstraints);

		/** Label Ancla **/
		gridBagConstraints = new GridBagConstraints();
		// Placeholder label used only for layout. In row 100 with weighty 1, it is the only
		// weighted row in the outer grid, so GridBagLayout gives it all extra height. With the
		// panel 420 pixels tall, whatever the title and caja do not use goes here, which keeps
		// both pinned to the top. The empty rows 2 to 99 take no space.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		// Like every label and text pane in this page, it is not focusable, so keyboard traversal
		// skips it and moves among focusable components such as the nine fields.
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets.top = 10;
		this.add(this.jLBlabelAncla, gridBagConstraints);

		/********************* Componentes de la caja **********************/
		loop:
		do{
			// The labelled do-while body runs once and ends at break loop. fila is the running row
			// index for the eleven panes textpane0 to textpane10, which take caja rows 0 to 10 in
			// creation order. Labels and fields use fixed rows 2 to 12 instead, so inserting or
			// removing a pane here shifts the text but not the boxes.
			int fila = 0;
			  
			gridBagConstraints = new GridBagConstraints();			
			// Created with 2, then given text and format at segment indices 0 and 1. The
			// bold-formatted lead word and the sentence after it sit in one pane.
			jTPtextpane0 = new AEAT_JTextPane("textpane0", 2);
			jTPtextpane0.setText( 0, "Importante:");
			jTPtextpane0.setFormato(0,3,false,false);
			jTPtextpane0.setText( 1, "en ningún caso deberán cumplimentar este apartado los contribuyentes que en el ejercicio 2009 hayan tenido su residencia habitual en el extranjero");
			jTPtextpane0.setFormato(1,0,false,false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// gridwidth 4 spans caja's columns 0 to 3, so the notice uses the full width of the
			// box.
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.gridx = 0;
			// fila++ yields 0 here and leaves fila at 1 for the next pane.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane0, gridBagConstraints);			
			
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane1 = new JTextPane_raya();
			jTPtextpane1.setFormato(0,false,false);
			jTPtextpane1.setName("textpane1");			
			// This sentence continues the one ending textpane0, which is why the two rows are
			// pulled together below.
			jTPtextpane1.setText("ni tampoco los que, asimismo en dicho ejercicio, hayan tenido su residencia habitual en las Ciudades de Ceuta y Melilla.");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			// The -5 top inset moves this pane 5 pixels up toward row 0, so the continued sentence
			// reads without a visible gap.
			gridBagConstraints.insets.top = -5;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane1, gridBagConstraints);			
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0,false,true);
			jTPtextpane2.setName("textpane2");			
			// Text for box 771. It describes that value as half the sum of two earlier boxes.
			jTPtextpane2.setText("Parte de las cuotas íntegras del ejercicio 2009 que corresponde a la Comunidad Autónoma: 50% de ( [698] + [699] )");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Width 2 covers columns 0 and 1. This leaves column 2 for label 771 and column 3 for
			// field T771 in the same row.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			// fila++ yields 2, matching the fixed gridy 2 used by label 771 and field T771.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane2, gridBagConstraints);		

			gridBagConstraints = new GridBagConstraints();
			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0,false,true);
			jTPtextpane3.setName("textpane3");			
			jTPtextpane3.setText("Parte de la deducción por inversión en vivienda habitual que corresponde a la Comunidad Autónoma: 50% de ( [700] + [701] ) (*)");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Width 1 leaves column 1 free. In rows where the text spans one column, the label
			// goes in column 1 and the field spans columns 2 and 3. Those fields therefore start
			// one column further left than T771, T775 and T779.
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Row 3, matching label 772 and field T772.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			// The 15-pixel top inset, repeated on label 772 and T772, opens a gap above row 3.
			// GridBagLayout sizes a row from its cells' heights plus their insets.
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane3, gridBagConstraints);		

			gridBagConstraints = new GridBagConstraints();
			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0,false,true);
			jTPtextpane4.setName("textpane4");			
			// The "\n" forces the line break before "ambas inclusive". The tooltip and accessible
			// texts of T773 carry the same wording without it.
			jTPtextpane4.setText("Parte de las demás deducciones generales que corresponde a la Comunidad Autónoma: 50% de la suma de las casillas [702] a [716] , \nambas inclusive");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = fila++;
			// ipadx 20 adds 20 pixels to this pane's minimum and preferred width. Column 0 is as
			// wide as its widest single-column cell, so this can widen column 0 for every row.
			gridBagConstraints.ipadx = 20;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane4, gridBagConstraints);	
			
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato(0,false,true);
			jTPtextpane5.setName("textpane5");			
			jTPtextpane5.setText("Suma de deducciones autonómicas: traslade el importe de la casilla [717]");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Row 5, matching label 774 and field T774. No top inset is used anywhere in this row.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane5, gridBagConstraints);		
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane6 = new JTextPane_raya();
			// The footnote marked by the (*) at the end of textpane3's text.
			jTPtextpane6.setFormato(0,false,false);
			jTPtextpane6.setName("textpane6");			
			jTPtextpane6.setText("(*) Excepto para contribuyentes residentes en 2009 en las Comunidades Autónomas de Illes Balears y Cataluña.");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			// The 20-pixel left inset indents the footnote. Row 6 holds no label or field.
			gridBagConstraints.insets.left = 20;
			caja.add(jTPtextpane6, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato(0,false,true);
			jTPtextpane7.setName("textpane7");			
			jTPtextpane7.setText("Incrementos de la cuota líquida autonómica por pérdida del derecho a determinadas deducciones de ejercicios anteriores \n( [726] + [727] + [728] + [729] )");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Width 2, like textpane2, so label 775 goes in column 2 and T775 in column 3 of row
			// 7.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane7, gridBagConstraints);		

			gridBagConstraints = new GridBagConstraints();
			jTPtextpane8 = new JTextPane_raya();
			jTPtextpane8.setFormato(0,false,true);
			jTPtextpane8.setName("textpane8");			
			jTPtextpane8.setText("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [733] + [734] + [736] + [737] )");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Row 8, matching label 776 and field T776. The 15-pixel top inset below repeats the
			// one on both of them.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane8, gridBagConstraints);		

			gridBagConstraints = new GridBagConstraints();
			jTPtextpane9 = new JTextPane_raya();
			jTPtextpane9.setFormato(0,false,true);
			jTPtextpane9.setName("textpane9");			
			jTPtextpane9.setText("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
			jTPtextpane9.setEditable(false);
			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Row 9, matching label 777 and field T777.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane9, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			jTPtextpane10 = new JTextPane_raya();
			jTPtextpane10.setFormato(0,false,true);
			jTPtextpane10.setName("textpane10");			
			jTPtextpane10.setText("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
			jTPtextpane10.setEditable(false);
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Row 10, the last row numbered by fila, matching label 778 and field T778. fila is 11
			// after this.
			gridBagConstraints.gridy = fila++;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane10, gridBagConstraints);
			
			/** Label 0  **/

			gridBagConstraints = new GridBagConstraints();
			// Label for box 771 in column 2 of row 2. Anchored EAST so it sits right against T771
			// in column 3. The LineBorder below draws the box outline around the number.
			jLBlabel0 = new JLabel ("771");
			jLBlabel0.setName("label0");
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel0.setBorder(new LineBorder( Color.black));
			caja.add(jLBlabel0, gridBagConstraints);
						
			/** Label 1  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel1 = new JLabel ("772");
			jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 1 here, because textpane3 spans only column 0. The field for this box then
			// starts in column 2.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			// Row 3's extra height comes from this inset together with those of T772 and
			// textpane3.
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel1.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel1, gridBagConstraints);
						
			/** Label 2  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel2 = new JLabel ("773");
			jLBlabel2.setName("label2");
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			// Row 4 takes its top gap from this label and T773 only. textpane4 in the same row has
			// no top inset.
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel2.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel2, gridBagConstraints);
						
			/** Label 3  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel3 = new JLabel ("774");
			jLBlabel3.setName("label3");
			jLBlabel3.setFocusCycleRoot(false);
			jLBlabel3.setFocusable(false);
			jLBlabel3.setRequestFocusEnabled(false);
			jLBlabel3.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			// Row 5 has no top gap. Label 774 and T774 both use a zero inset.
			gridBagConstraints.gridy = 5;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel3.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel3, gridBagConstraints);
						
			/** Label 4  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel4 = new JLabel ("775");
			jLBlabel4.setName("label4");
			jLBlabel4.setFocusCycleRoot(false);
			jLBlabel4.setFocusable(false);
			jLBlabel4.setRequestFocusEnabled(false);
			jLBlabel4.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 2;
			// Column 2 of row 7, since textpane7 spans columns 0 and 1. The top inset gives row 7
			// its gap, while textpane7 itself has none.
			gridBagConstraints.gridy = 7;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel4.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel4, gridBagConstraints);
						
			/** Label 5  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel5 = new JLabel ("776");
			jLBlabel5.setName("label5");
			jLBlabel5.setFocusCycleRoot(false);
			jLBlabel5.setFocusable(false);
			jLBlabel5.setRequestFocusEnabled(false);
			jLBlabel5.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 1 of row 8, since textpane8 spans only column 0.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel5.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel5, gridBagConstraints);
						
			/** Label 6  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel6 = new JLabel ("777");
			jLBlabel6.setName("label6");
			jLBlabel6.setFocusCycleRoot(false);
			jLBlabel6.setFocusable(false);
			jLBlabel6.setRequestFocusEnabled(false);
			jLBlabel6.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 1 of row 9 beside textpane9. T777 spans columns 2 and 3.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel6.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel6, gridBagConstraints);
						
			/** Label 7  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel7 = new JLabel ("778");
			jLBlabel7.setName("label7");
			jLBlabel7.setFocusCycleRoot(false);
			jLBlabel7.setFocusable(false);
			jLBlabel7.setRequestFocusEnabled(false);
			jLBlabel7.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 1 of row 10 beside textpane10. T778 spans columns 2 and 3.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel7.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel7, gridBagConstraints);
						
			/** Label 8  **/
			
			gridBagConstraints = new GridBagConstraints();
			jLBlabel8 = new JLabel ("779");
			jLBlabel8.setName("label8");
			jLBlabel8.setFocusCycleRoot(false);
			jLBlabel8.setFocusable(false);
			jLBlabel8.setRequestFocusEnabled(false);
			jLBlabel8.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 2 of row 12, beside the two-column formula pane textpane13 rather than beside
			// the heading in row 11.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 12;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			jLBlabel8.setBorder(new LineBorder( Color.black ));
			caja.add(jLBlabel8, gridBagConstraints);
			
			
			//***********Cajetines de texto*************
			/** TextBox 0 **/
			
			gridBagConstraints = new GridBagConstraints();
			// Empty field for box 771 in column 3 of row 2, width 1 because column 2 holds its
			// label. With 12 columns and fill NONE, it keeps its preferred width whatever the cell
			// size.
			jTFT771 = new JTextField ("");
			jTFT771.setName ("T771");
			jTFT771.setColumns (12);
			// The tooltip, accessible name and accessible description all repeat the line's text.
			// The label next to the field shows only the box number, so these strings are what
			// identify the field by its meaning.
			jTFT771.setToolTipText ("Parte de las cuotas íntegras del ejercicio 2009 que corresponde a la Comunidad Autónoma: 50% de ( [698] + [699] )");
			jTFT771.getAccessibleContext().setAccessibleName("Parte de las cuotas íntegras del ejercicio 2009 que corresponde a la Comunidad Autónoma: 50% de ( [698] + [699] )");
			jTFT771.getAccessibleContext().setAccessibleDescription("Parte de las cuotas íntegras del ejercicio 2009 que corresponde a la Comunidad Autónoma: 50% de ( [698] + [699] )");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT771, gridBagConstraints);		
						
			/** TextBox 1 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT772 = new JTextField ("");
			jTFT772.setName ("T772");
			jTFT772.setColumns (12);
			jTFT772.setToolTipText ("Parte de la deducción por inversión en vivienda habitual que corresponde a la Comunidad Autónoma: 50% de ( [700] + [701] ) (*)");
			jTFT772.getAccessibleContext().setAccessibleName("Parte de la deducción por inversión en vivienda habitual que corresponde a la Comunidad Autónoma: 50% de ( [700] + [701] ) (*)");
			jTFT772.getAccessibleContext().setAccessibleDescription("Parte de la deducción por inversión en vivienda habitual que corresponde a la Comunidad Autónoma: 50% de ( [700] + [701] ) (*)");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			// Starts in column 2 and spans to column 3, since label 772 sits in column 1.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT772, gridBagConstraints);		
						
			/** TextBox 2 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT773 = new JTextField ("");
			jTFT773.setName ("T773");
			jTFT773.setColumns (12);
			jTFT773.setToolTipText ("Parte de las demás deducciones generales que corresponde a la Comunidad Autónoma: 50% de la suma de las casillas [702] a [716] , ambas inclusive");
			jTFT773.getAccessibleContext().setAccessibleName("Parte de las demás deducciones generales que corresponde a la Comunidad Autónoma: 50% de la suma de las casillas [702] a [716] , ambas inclusive");
			jTFT773.getAccessibleContext().setAccessibleDescription("Parte de las demás deducciones generales que corresponde a la Comunidad Autónoma: 50% de la suma de las casillas [702] a [716] , ambas inclusive");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			// Same two-column placement as T772, one row lower, with the same 15-pixel top inset.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT773, gridBagConstraints);		
						
			/** TextBox 3 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT774 = new JTextField ("");
			jTFT774.setName ("T774");
			jTFT774.setColumns (12);
			jTFT774.setToolTipText ("Suma de deducciones autonómicas: traslade el importe de la casilla [717]");
			jTFT774.getAccessibleContext().setAccessibleName("Suma de deducciones autonómicas: traslade el importe de la casilla [717]");
			jTFT774.getAccessibleContext().setAccessibleDescription("Suma de deducciones autonómicas: traslade el importe de la casilla [717]");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			// Row 5, columns 2 and 3. The text refers to box 717 as the value to carry over.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT774, gridBagConstraints);		
						
			/** TextBox 4 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT775 = new JTextField ("");
			jTFT775.setName ("T775");
			jTFT775.setColumns (12);
			// The "\n" in textpane7's text is absent from these strings. They hold the same words
			// on one line.
			jTFT775.setToolTipText ("Incrementos de la cuota líquida autonómica por pérdida del derecho a determinadas deducciones de ejercicios anteriores ( [726] + [727] + [728] + [729] )");
			jTFT775.getAccessibleContext().setAccessibleName("Incrementos de la cuota líquida autonómica por pérdida del derecho a determinadas deducciones de ejercicios anteriores ( [726] + [727] + [728] + [729] )");
			jTFT775.getAccessibleContext().setAccessibleDescription("Incrementos de la cuota líquida autonómica por pérdida del derecho a determinadas deducciones de ejercicios anteriores ( [726] + [727] + [728] + [729] )");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 3, width 1, because label 775 is in column 2, the same layout as T771 and
			// T779.
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT775, gridBagConstraints);		
							
			/** TextBox 5 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT776 = new JTextField ("");
			jTFT776.setName ("T776");
			jTFT776.setColumns (12);
			jTFT776.setToolTipText ("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [733] + [734] + [736] + [737] )");
			jTFT776.getAccessibleContext().setAccessibleName("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [733] + [734] + [736] + [737] )");
			jTFT776.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [733] + [734] + [736] + [737] )");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			// Row 8, columns 2 and 3, with the 15-pixel top gap shared by label 776 and textpane8.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 15;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT776, gridBagConstraints);		
							
			/** TextBox 6 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT777 = new JTextField ("");
			jTFT777.setName ("T777");
			jTFT777.setColumns (12);
			jTFT777.setToolTipText ("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
			jTFT777.getAccessibleContext().setAccessibleName("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");
			jTFT777.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de la compensación fiscal por deducción en adquisición de la vivienda habitual: 50% de [738]");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			// Row 9, columns 2 and 3.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT777, gridBagConstraints);		
				
			/** TextBox 7 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT778 = new JTextField ("");
			jTFT778.setName ("T778");
			jTFT778.setColumns (12);
			jTFT778.setToolTipText ("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
			jTFT778.getAccessibleContext().setAccessibleName("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");
			jTFT778.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [739]");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			// Row 10, columns 2 and 3, the last field placed before the total.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT778, gridBagConstraints);		
						
			/** TextBox 8 **/
			
			gridBagConstraints = new GridBagConstraints();
			jTFT779 = new JTextField ("");
			jTFT779.setName ("T779");
			jTFT779.setColumns (12);
			// The text states box 779 as the other eight boxes combined with these signs. For
			// example, with 1000 in 771, 100 in 772, 50 in 773, 30 in 774, 20 in 775 and 10, 5, 5
			// in 776 to 778, it reads 1000 - 100 - 50 - 30 + 20 - 10 - 5 - 5 = 820. This class
			// only sets the text and creates the field empty.
			jTFT779.setToolTipText ("Importe del IRPF correspondiente a la Comunidad Autónoma de residencia del contribuyente ( [771] - [772] - [773] - [774] + [775] - [776] - [777] - [778] )");
			jTFT779.getAccessibleContext().setAccessibleName("Importe del IRPF correspondiente a la Comunidad Autónoma de residencia del contribuyente ( [771] - [772] - [773] - [774] + [775] - [776] - [777] - [778] )");
			jTFT779.getAccessibleContext().setAccessibleDescription("Importe del IRPF correspondiente a la Comunidad Autónoma de residencia del contribuyente ( [771] - [772] - [773] - [774] + [775] - [776] - [777] - [778] )");			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			// Column 3 of row 12, next to label 779 in column 2.
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 12;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTFT779, gridBagConstraints);		
			
/*Texto*/
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane12 = new JTextPane_raya();
			// The only pane here formatted with 3 as its first setFormato argument. The other
			// JTextPane_raya panes use 0.
			jTPtextpane12.setFormato(3,false,false);
			jTPtextpane12.setName("textpane12");			
			jTPtextpane12.setText("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente");
			jTPtextpane12.setEditable(false);
			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			// Fixed row 11 instead of fila++. fila would also give 11 here, since the eleven
			// earlier panes used rows 0 to 10.
			gridBagConstraints.gridy = 11;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			// The -5 bottom inset lets this heading sit closer to its formula in row 12.
			gridBagConstraints.insets.bottom = -5;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane12, gridBagConstraints);
			
			gridBagConstraints = new GridBagConstraints();
			jTPtextpane13 = new JTextPane_raya();
			jTPtextpane13.setFormato(0,false,true);
			jTPtextpane13.setName("textpane13");			
			jTPtextpane13.setText("( [771] - [772] - [773] - [774] + [775] - [776] - [777] - [778] )");
			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);			
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			// Width 2 covers columns 0 and 1, so label 779 and T779 fit in columns 2 and 3 of the
			// same row.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 12;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty = 0.0;
			gridBagConstraints.insets.top = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			caja.add(jTPtextpane13, gridBagConstraints);			
			// Ends the single pass through the block. The while(true) condition is never
			// evaluated.
			break loop;
		}while(true);

		return;		
	}
		
	/**
	 * Loads through the component list and returns its result. ret starts false, so false | x is
	 * simply x. tieneContenido then runs through the same list after loading.
	 */
	@Override
	public boolean cargar(){

		boolean ret = false;
		
		ret |= m_lComponentes.cargar();
		tieneContenido();
		
		return ret;
	}
		
	/**
	 * Empty override: the panel does no initial-focus setup of its own.
	 */
	@Override
	public void setInitialFocus(){
	}
	
	/**
	 * Empty override: the panel restores no initial values of its own.
	 */
	@Override
	public void restaurarValoresIniciales(){
	}
	
	/**
	 * Passes through the component list's raiz value unchanged.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}
	
	/**
	 * Reports the component list's error flag as is. The panel keeps no error state of its own.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}
		
	/**
	 * Answers from the component list. cargar also calls this right after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
}
