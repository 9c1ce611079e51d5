/*
 * Swing page for the "Liquidación" section of the declaration, built in code on a 5×3
 * GridBagLayout. Row 0 holds an explanatory text pane, a boxed "770" label and the T770 amount
 * field. Row 1 is a full-width "Importante" note. Row 2 is a text pane, a boxed " 7 " label and
 * the ZCOMPE checkbox. The constructor lays out the components first, then assigns help. Loading,
 * root lookup, error state and content checks are all delegated to the m_lComponentes list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_IngDev_Liq extends JPanelRenta implements AEATcontenedores{
	
	/**
	 * Pagina destinada a albergar los datos de la liquidación de la declaración.
	 */
	
	private static final long serialVersionUID = 1L;
	
	public boolean bPrimeraVez = true;

	// Listas de elemntos
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	// Componentes
	private JTextPane_raya jTPtextpane2;
	/**
	 * Checkbox at row 2, column 4. Its descriptive text sits in jTPtextpane2 to its left, not on
	 * the box itself.
	 */
	private JCheckBox jCHZCOMPE;
	/**
	 * Amount field at row 0, spanning columns 2 to 4. It is the only component given a help topic
	 * in establecerAyuda.
	 */
	private JTextField jTFT770;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private AEAT_JTextPane jTPtextpane3;
	private AEAT_JTextPane jTPtextpane4;

	/**
	 * Constructor.
	 */
    public JPanel_IngDev_Liq(){
		// The order matters: establecerAyuda reads jTFT770, which is null until initComponents
		// runs. If the two calls were swapped, the resulting NullPointerException would be caught
		// and logged, and no help would be set.
		initComponents();
		establecerAyuda();
	}
	
    
    /**
     * Asigna el tema de ayuda a los componentes del panel.
     */
    public void establecerAyuda(){
    	// Any RuntimeException from the lookup or from initHelp is logged rather than rethrown, so
    	// construction and traducirPanel still finish, with help possibly left unassigned.
    	try{
    		// The help key is stored on the T770 field as its HELPTOPIC client property before
    		// initHelp is given the whole panel.
    		jTFT770.putClientProperty( "HELPTOPIC", Aplicacion.m_resourceAyuda.getString( "declaracinporelirpf" ) );
    		AEAT_Herramientas.initHelp(this);
    	}catch (RuntimeException e){
    		AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    	}
    }
	
    /**
     * Only help is reapplied here. The texts, tooltips and accessible names set in initComponents
     * are not refreshed by this method.
     */
    public void traducirPanel(){
    	establecerAyuda(); 	
    }
    
	
	public void initComponents(){

		setName("JPanel_IngDev_Liq@JPanel_IngDev_Liq");
		// The string values "5" and "3" match the grid actually used below: columns 0 to 4 and
		// rows 0 to 2.
		putClientProperty("tamx", "5");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "4");
		putClientProperty("indText", "5");

		// The border is created with an empty title and then titled "Liquidación" on the following
		// line.
		TitledBorder titledBorder114 = new TitledBorder("");
		setBorder(titledBorder114);
		titledBorder114.setTitle("Liquidaci\u00f3n");
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints692 = new GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato( 0 , false , true );
		jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge / Renuncia del otro c\u00f3nyuge al cobro de la devoluci\u00f3n), ind\u00edquelo marcando esta casilla");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque( false );
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Spans columns 0 to 2 of row 2, which leaves column 3 for the " 7 " label and column 4
		// for the checkbox.
		gridBagConstraints692.anchor = GridBagConstraints.WEST;
		gridBagConstraints692.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints692.gridheight = 1;
		gridBagConstraints692.gridwidth = 3;
		gridBagConstraints692.gridx = 0;
		gridBagConstraints692.gridy = 2;
		gridBagConstraints692.ipadx = 0;
		gridBagConstraints692.ipady = 0;
		gridBagConstraints692.weightx = 0.0D;
		gridBagConstraints692.weighty = 0.0D;
		gridBagConstraints692.insets.bottom = 0;
		gridBagConstraints692.insets.left = 0;
		gridBagConstraints692.insets.right = 0;
		gridBagConstraints692.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints692);
		GridBagConstraints gridBagConstraints693 = new GridBagConstraints();
		// The checkbox has an empty caption, so the tooltip and accessible name carry its full
		// meaning for tooltips and screen readers.
		jCHZCOMPE = new JCheckBox("");
		jCHZCOMPE.setName("ZCOMPE");
        jCHZCOMPE.setToolTipText("(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge/Renuncia al cobro de la devoluci\u00f3n del otro c\u00f3nyuge), ind\u00edquelo marcando con una X esta casilla");
        jCHZCOMPE.getAccessibleContext().setAccessibleName("(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge/Renuncia al cobro de la devoluci\u00f3n del otro c\u00f3nyuge), ind\u00edquelo marcando con una X esta casilla");
        jCHZCOMPE.getAccessibleContext().setAccessibleDescription("(Solicitud de suspensi\u00f3n del ingreso de un c\u00f3nyuge/Renuncia al cobro de la devoluci\u00f3n del otro c\u00f3nyuge), ind\u00edquelo marcando con una X esta casilla");
        gridBagConstraints693.anchor = GridBagConstraints.WEST;
		gridBagConstraints693.fill = GridBagConstraints.NONE;
		gridBagConstraints693.gridheight = 1;
		gridBagConstraints693.gridwidth = 1;
		gridBagConstraints693.gridx = 4;
		gridBagConstraints693.gridy = 2;
		gridBagConstraints693.ipadx = 0;
		gridBagConstraints693.ipady = 0;
		gridBagConstraints693.weightx = 0.0D;
		gridBagConstraints693.weighty = 0.0D;
		gridBagConstraints693.insets.bottom = 0;
		gridBagConstraints693.insets.left = 0;
		gridBagConstraints693.insets.right = 0;
		gridBagConstraints693.insets.top = 0;
		add(jCHZCOMPE, gridBagConstraints693);
		GridBagConstraints gridBagConstraints694 = new GridBagConstraints();
		jTFT770 = new JTextField("");
		jTFT770.setName("T770");
        // Twelve columns fixes the preferred width. With fill NONE and weightx 0, the field keeps
        // that width and sits at the WEST edge of its three-column span.
        jTFT770.setColumns(12);
		jTFT770.setToolTipText("Resultado a ingresar o a devolver (casilla 760 o casilla 770 de la declaración)");
		jTFT770.getAccessibleContext().setAccessibleName("Resultado a ingresar o a devolver (casilla 760 o casilla 770 de la declaración)");
		jTFT770.getAccessibleContext().setAccessibleDescription("Resultado a ingresar o a devolver (casilla 760 o casilla 770 de la declaración)");
		gridBagConstraints694.anchor = GridBagConstraints.WEST;
		gridBagConstraints694.fill = GridBagConstraints.NONE;
		gridBagConstraints694.gridheight = 1;
		gridBagConstraints694.gridwidth = 3;
		gridBagConstraints694.gridx = 2;
		gridBagConstraints694.gridy = 0;
		gridBagConstraints694.ipadx = 0;
		gridBagConstraints694.ipady = 0;
		gridBagConstraints694.weightx = 0.0D;
		gridBagConstraints694.weighty = 0.0D;
		gridBagConstraints694.insets.bottom = 0;
		gridBagConstraints694.insets.left = 0;
		gridBagConstraints694.insets.right = 0;
		gridBagConstraints694.insets.top = 0;
		add(jTFT770, gridBagConstraints694);
		GridBagConstraints gridBagConstraints695 = new GridBagConstraints();
		// The spaces around the 7 pad the text inside the black line border added below.
		jLBlabel1 = new JLabel(" 7 ");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		// EAST anchor pushes the boxed label against the checkbox in column 4.
		gridBagConstraints695.anchor = GridBagConstraints.EAST;
		gridBagConstraints695.fill = GridBagConstraints.NONE;
		gridBagConstraints695.gridheight = 1;
		gridBagConstraints695.gridwidth = 1;
		gridBagConstraints695.gridx = 3;
		gridBagConstraints695.gridy = 2;
		gridBagConstraints695.ipadx = 0;
		gridBagConstraints695.ipady = 0;
		gridBagConstraints695.weightx = 0.0D;
		gridBagConstraints695.weighty = 0.0D;
		gridBagConstraints695.insets.bottom = 0;
		gridBagConstraints695.insets.left = 0;
		gridBagConstraints695.insets.right = 0;
		gridBagConstraints695.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(java.awt.Color.black));
		add(jLBlabel1, gridBagConstraints695);
		GridBagConstraints gridBagConstraints696 = new GridBagConstraints();
		jLBlabel2 = new JLabel("770");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints696.anchor = GridBagConstraints.EAST;
		gridBagConstraints696.fill = GridBagConstraints.NONE;
		gridBagConstraints696.gridheight = 1;
		gridBagConstraints696.gridwidth = 1;
		// Column 1 of row 0, between the text pane in column 0 and the field that starts in column
		// 2.
		gridBagConstraints696.gridx = 1;
		gridBagConstraints696.gridy = 0;
		gridBagConstraints696.ipadx = 0;
		gridBagConstraints696.ipady = 0;
		gridBagConstraints696.weightx = 0.0D;
		gridBagConstraints696.weighty = 0.0D;
		gridBagConstraints696.insets.bottom = 0;
		gridBagConstraints696.insets.left = 0;
		gridBagConstraints696.insets.right = 0;
		gridBagConstraints696.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(java.awt.Color.black));
		add(jLBlabel2, gridBagConstraints696);
		GridBagConstraints gridBagConstraints697 = new GridBagConstraints();
		// Built with 2 and then filled at indices 0 and 1: a first line formatted with style 3 and
		// a second line formatted with style 0.
		jTPtextpane3 = new AEAT_JTextPane("textpane3", 2);
		jTPtextpane3.setText( 0 , "Resultado a ingresar o a devolver" );
		jTPtextpane3.setFormato( 0 , 3 , false , false);
		jTPtextpane3.setText( 1 , "(casilla [760] o casilla [770] de la declaración)");
		jTPtextpane3.setFormato( 1 , 0 , false , true);
		
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque( false );
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints697.anchor = GridBagConstraints.WEST;
		gridBagConstraints697.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints697.gridheight = 1;
		gridBagConstraints697.gridwidth = 1;
		gridBagConstraints697.gridx = 0;
		gridBagConstraints697.gridy = 0;
		// This pane is the only component with a nonzero weightx (0.5). Every other weightx is
		// 0.0, so all extra horizontal width goes to column 0 and the boxes stay at their
		// preferred widths on the right. The ipadx of 20 adds 20 pixels to its minimum width.
		gridBagConstraints697.ipadx = 20;
		gridBagConstraints697.ipady = 0;
		gridBagConstraints697.weightx = 0.5D;
		gridBagConstraints697.weighty = 0.0D;
		gridBagConstraints697.insets.bottom = 0;
		gridBagConstraints697.insets.left = 0;
		gridBagConstraints697.insets.right = 0;
		gridBagConstraints697.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints697);
		GridBagConstraints gridBagConstraints698 = new GridBagConstraints();
		jTPtextpane4 = new AEAT_JTextPane("textpane4", 2);
		jTPtextpane4.setText( 0 , "Importante:" );
		jTPtextpane4.setFormato( 0 , 3 , false, false);
		// The sentence continues in row 2's text pane, so rows 1 and 2 read as one instruction
		// about the checkbox.
		jTPtextpane4.setText(1,"si la cantidad consignada en la casilla [770] ha sido determinada como consecuencia de la cumplimentaci\u00f3n del apartado Q de la p\u00e1gina 14 de la declaraci\u00f3n");
		jTPtextpane4.setFormato(1, 0, false, false);
		
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque( false );
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints698.anchor = GridBagConstraints.WEST;
		gridBagConstraints698.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints698.gridheight = 1;
		// Spans all five columns (0 to 4) of row 1.
		gridBagConstraints698.gridwidth = 5;
		gridBagConstraints698.gridx = 0;
		gridBagConstraints698.gridy = 1;
		gridBagConstraints698.ipadx = 0;
		gridBagConstraints698.ipady = 0;
		gridBagConstraints698.weightx = 0.0D;
		gridBagConstraints698.weighty = 0.0D;
		// The negative bottom inset of 5 pixels pulls row 2 up against this note, tightening the
		// gap between the two parts of the sentence.
		gridBagConstraints698.insets.bottom = -5;
		gridBagConstraints698.insets.left = 0;
		gridBagConstraints698.insets.right = 0;
		gridBagConstraints698.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints698); 
    }
	
	
	public boolean cargar(){
        int i = 1;
        // Only the list's load result decides the return value.
        boolean bContinuar =(m_lComponentes.cargar());
        // The boolean result of tieneContenido is not used here, so the call matters only for
        // anything the list does while computing it.
        tieneContenido();
        return bContinuar;
	}
	
	/**
	 * Left empty: the panel requests focus for no component when shown.
	 */
	public void setInitialFocus() {
		
	}	

	
	/**
	 * Nothing is reset: the panel keeps no initial values of its own beyond the list.
	 */
	public void restaurarValoresIniciales(){
		//no hay
	}	
	
	public String raiz() {
		// The root comes from the component list, not from this panel's name or properties.
		return(m_lComponentes.raiz());
	}
	
	/**
	 * Devuelve el estado de error de la lista de componentes.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	
	/**
	 * Devuelve si la lista de componentes tiene contenido.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}



}// END CLASS
