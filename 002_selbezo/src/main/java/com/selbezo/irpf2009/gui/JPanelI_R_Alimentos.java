/*
 * A Swing panel for one section of a tax-return page: pension and annuity payments, with a title,
 * a bordered box holding a four-row grid of captions, numbered box labels and entry fields, and a
 * bottom spacer. The constructor builds the widgets first, then attaches help topics, then
 * registers the panel with AEATmotorCtrlDocument, AEATmotorListener and its own component list, in
 * that order. That order matters because each later step works on fields that initComponents
 * creates. After that, cargar, raiz, getError and tieneContenido all delegate to the shared
 * m_lComponentes list, and tieneContenido also records its answer in the inherited tieneDatos
 * flag.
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
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Fills the JPanelRenta and AEATcontenedores contracts by building its own widgets and handing
 * data work to an AEAT_lista_con_motor.
 */
public class JPanelI_R_Alimentos extends JPanelRenta implements AEATcontenedores
{
	
	private static final long serialVersionUID = 7059005857999892437L;
	
		  /**
		   * Created first in the constructor, before any widget exists, and bound to this panel
		   * only at the end of the constructor through contenedor(this). Every data method below
		   * forwards to it.
		   */
		  private AEATlistaComponentes m_lComponentes;
		  
	/**
	 * Title strip in row 0 of the outer grid, above the bordered box.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner GridBagLayout panel with a titled border that holds every caption, box label and entry
	 * field of the section.
	 */
	private JPanel caja;
	/**
	 * Blank label placed far down the outer grid to take up the leftover height.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Caption panes 3, 4 and 5 fill columns 0–5 of rows 0, 1 and 2 inside the box, and pane 6
	 * fills columns 0–7 of row 3.
	 */
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	/**
	 * Single entry field of the total row, in column 9 of row 3 next to label 585.
	 */
	private JTextField jTFT585;
	/**
	 * Labels 0–2 show the box numbers 570, 571 and 572 in column 6, in front of the first entry
	 * column.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * First entry column (column 7). Rows 0, 1 and 2 hold the payer field, the recipient NIF field
	 * and the amount field.
	 */
	private JTextField jTFIPCT0;
	/**
	 * Declared as AEAT_LanzaVentana but built as an AEAT_LV_irpf(true). Only members that
	 * AEAT_LanzaVentana exposes can be called through this field.
	 */
	private AEAT_LanzaVentana jTFIPCNIF0;
	private AEAT_LanzaVentana jTFIPCIMP0;
	/**
	 * Labels 4–6 repeat box numbers 570, 571 and 572 in column 8 for the second entry column.
	 */
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	/**
	 * Second entry column (column 9), laid out like the first: payer, NIF, amount.
	 */
	private JTextField jTFIPCT1;
	private AEAT_LanzaVentana jTFIPCNIF1;
	private AEAT_LanzaVentana jTFIPCIMP1;

	/**
	 * Every construction step is fixed and runs once, on the thread that calls the constructor.
	 */
	public JPanelI_R_Alimentos()
	{
		
		// Must exist before the last step calls contenedor(this) on it. The data methods also need
		// it, so it is set before anything else.
		m_lComponentes = new AEAT_lista_con_motor();
				
		// Must run before establecerAyuda and the registration calls, because those read the
		// widget fields this call fills. Until then the fields are null.
		initComponents();		
				
		// Sets the starting size directly. The GridBagLayout arranges the children inside this
		// size.
		this.setSize(783, 420);		
				
		// Both inherited flags are set to false here so they are settled before the panel is
		// registered.
		esVisibleHijo1 = false;
		esVisibleHijo2 = false;
		
		// Attaches help topics now that the fields exist. Any failure inside is logged and
		// construction goes on.
		establecerAyuda();
		
		// The panel is passed in fully built, so the registries see every named field.
		AEATmotorCtrlDocument.annadirDocument(this);
			    AEATmotorListener.annadirListeners(this);	    
			    // Last step: links the component list to this finished panel. cargar, raiz,
			    // getError and tieneContenido rely on this link.
			    m_lComponentes.contenedor(this);

	}
	
	/**
	 * Only the help topics are read again from the resource. Captions, tooltips and border text
	 * are fixed strings set in initComponents, so they stay as they are.
	 */
	public void traducirPanel()
	{
	    establecerAyuda();
	}
	
	/**
	 * Gives all seven entry fields the same help-topic value, looked up by one key in
	 * Aplicacion.m_resourceAyuda, then calls AEAT_Herramientas.initHelp on the panel.
	 */
	public void establecerAyuda()
	{
			
			// One try block covers every step. If any lookup or put throws, the fields after it
			// get no topic and initHelp is skipped, because control jumps straight to the catch.
			try
			{
				 jTFIPCT0.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFIPCNIF0.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFIPCIMP0.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFIPCT1.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFIPCNIF1.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFIPCIMP1.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 jTFT585.putClientProperty("HELPTOPIC",(Aplicacion.m_resourceAyuda.getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
				 AEAT_Herramientas.initHelp(this);
			}
			catch(Exception e)
			{
				// The exception is logged at info level and swallowed, so a help failure never
				// stops the constructor or traducirPanel.
				AEAT_logger.getLogger().info("error en la ayuda",e);
			}
		}		
		
	 /**
	  * Builds the outer grid (title in row 0, box in row 1, spacer in row 100) and then the box's
	  * inner grid. Inside the box, columns 0–5 hold captions, columns 6–7 hold the first box label
	  * and field, and columns 8–9 hold the second pair.
	  */
	 public  void initComponents()
	  {

	    // The component name joins a readable section title and the class name, split by '@'.
	    setName("Reducciones por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto en favor de los hijos@JPanelI_R_Alimentos");
	    // Every client property here is stored as a String, even the numeric ones such as "10" and
	    // "7".
	    putClientProperty("tamx", "10");
	    putClientProperty("tamy", "4");
	    putClientProperty("gestorlistener", "false");
	    putClientProperty("listalistener", "true");
	    putClientProperty("titulopagina", "true");
	    
	    putClientProperty("indLabel", "7");
	    putClientProperty("indText", "7");

	    // Each component gets a new GridBagConstraints object, so no setting from one component
	    // carries over to the next.
	    setLayout(new GridBagLayout());
	    GridBagConstraints gridBagConstraints;
	    gridBagConstraints = new GridBagConstraints();
	    // The title takes the whole first row (gridwidth REMAINDER) and stretches across it. Its
	    // weighty of 0 leaves spare height to the spacer.
	    this.jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible", "Página 11 (IV)");    
	    this.jPTituloPag.setName("titulopag");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 1D;
	    gridBagConstraints.weighty = 0;
	    // Left and right insets of 25 match those of the box below, so the title and box line up
	    // on both sides.
	    gridBagConstraints.insets = new Insets(5, 25, 5, 25);
	    add(this.jPTituloPag, gridBagConstraints);

	    // The box sits in row 1. weightx 1 with fill HORIZONTAL lets it stretch to the panel
	    // width, while weighty 0 keeps its natural height.
	    gridBagConstraints = new GridBagConstraints();
	    this.caja = new JPanel();
	    this.caja.setLayout(new GridBagLayout());
	    this.caja.setBorder(new TitledBorder("Reducciones por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto en favor de los hijos"));
	    this.caja.setName("caja");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.weightx = 1D;
	    gridBagConstraints.weighty = 0;
	    gridBagConstraints.insets = new Insets(0, 25, 0, 25);
	    add(this.caja, gridBagConstraints);

	    // Spacer: the only outer component with weighty 1. It takes all spare vertical space,
	    // which keeps the title and box pinned to the top.
	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabelAncla = new JLabel(" ");    
	    this.jLBlabelAncla.setName("labelAncla");    
	    this.jLBlabelAncla.setFocusCycleRoot(false);
	    this.jLBlabelAncla.setFocusable(false);
	    this.jLBlabelAncla.setRequestFocusEnabled(false);
	    this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.CENTER;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    // Row 100 is simply far past rows 0 and 1. GridBagLayout drops empty rows, so the gap
	    // costs no space.
	    gridBagConstraints.gridy = 100;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 1D;
	    gridBagConstraints.insets = new Insets(10, 0, 0, 0);
	    add(this.jLBlabelAncla, gridBagConstraints);

	    // Captions of rows 0–2 are read-only, non-focusable and transparent, so they show as text
	    // on the box background and Tab skips them.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTPtextpane3 = new JTextPane_raya()
	    ;
	    // Passes format code 0, the same as the other two row captions. The total caption below
	    // uses 3.
	    this.jTPtextpane3.setFormato(0, false, true);
	    this.jTPtextpane3.setName("textpane3");
	    this.jTPtextpane3.setText("Contribuyente que abona las pensiones o anualidades");
	    this.jTPtextpane3.setEditable(false);
	    this.jTPtextpane3.setFocusCycleRoot(false);
	    this.jTPtextpane3.setFocusable(false);
	    this.jTPtextpane3.setRequestFocusEnabled(false);
	    this.jTPtextpane3.setOpaque(false);
	    this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    // A span of 6 covers columns 0–5, so the box number in column 6 lines up with the caption.
	    gridBagConstraints.gridwidth = 6;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTPtextpane3, gridBagConstraints);

	    gridBagConstraints = new GridBagConstraints();
	    this.jTPtextpane4 = new JTextPane_raya()
	    ;
	    this.jTPtextpane4.setFormato(0, false, true);
	    this.jTPtextpane4.setName("textpane4");
	    this.jTPtextpane4.setText("Nº de identificación fiscal (NIF) de la persona que recibe cada pensión o anualidad");
	    this.jTPtextpane4.setEditable(false);
	    this.jTPtextpane4.setFocusCycleRoot(false);
	    this.jTPtextpane4.setFocusable(false);
	    this.jTPtextpane4.setRequestFocusEnabled(false);
	    this.jTPtextpane4.setOpaque(false);
	    this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 6;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 1;
	    // ipadx 20 widens this caption's minimum size by 20 pixels. Because all captions share
	    // columns 0–5, every row's caption area grows by that much.
	    gridBagConstraints.ipadx = 20;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTPtextpane4, gridBagConstraints);

	    gridBagConstraints = new GridBagConstraints();
	    this.jTPtextpane5 = new JTextPane_raya()
	    ;
	    this.jTPtextpane5.setFormato(0, false, true);
	    this.jTPtextpane5.setName("textpane5");
	    this.jTPtextpane5.setText("Importe de la pensión o anualidad satisfecha en 2009 por decisión judicial");
	    this.jTPtextpane5.setEditable(false);
	    this.jTPtextpane5.setFocusCycleRoot(false);
	    this.jTPtextpane5.setFocusable(false);
	    this.jTPtextpane5.setRequestFocusEnabled(false);
	    this.jTPtextpane5.setOpaque(false);
	    this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 6;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTPtextpane5, gridBagConstraints);

	    // Total caption. It spans 8 columns (0–7), so its box label falls in column 8 and its
	    // field in column 9, below the second entry column.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTPtextpane6 = new JTextPane_raya()
	    ;
	    // Format code 3 sets this caption apart from the row captions, which use 0.
	    this.jTPtextpane6.setFormato(3, false, true);
	    this.jTPtextpane6.setName("textpane6");
	    this.jTPtextpane6.setText("Total con derecho a reducción");
	    this.jTPtextpane6.setEditable(false);
	    this.jTPtextpane6.setFocusCycleRoot(false);
	    this.jTPtextpane6.setFocusable(false);
	    this.jTPtextpane6.setRequestFocusEnabled(false);
	    this.jTPtextpane6.setOpaque(false);
	    this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 8;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 3;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    // The top inset of 20 opens a gap above the total row. Label 585 and field T585 use the
	    // same inset so all three stay vertically level.
	    gridBagConstraints.insets = new Insets(20, 0, 0, 0);
	    this.caja.add(this.jTPtextpane6, gridBagConstraints);

	    // Plain JTextField named "T585", 12 columns wide. Tooltip and accessible name/description
	    // share one text.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFT585 = new JTextField("");   
	    this.jTFT585.setName("T585");   
	    this.jTFT585.setColumns(12);
	    this.jTFT585.setToolTipText("Pensiones compensatorias: Total con derecho a reducción");
	    this.jTFT585.getAccessibleContext().setAccessibleName("Pensiones compensatorias: Total con derecho a reducción");
	    this.jTFT585.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: Total con derecho a reducción");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    // Column 9 lines this field up under the second entry column (IPCT1, IPCNIF1, IPCIMP1).
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 3;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(20, 0, 0, 0);
	    this.caja.add(this.jTFT585, gridBagConstraints);

	    // Box-number labels 0–3 are non-focusable, right-aligned (EAST) in their cell and drawn
	    // with a black line border.
	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel0 = new JLabel("570");    
	    this.jLBlabel0.setName("label0");    
	    this.jLBlabel0.setFocusCycleRoot(false);
	    this.jLBlabel0.setFocusable(false);
	    this.jLBlabel0.setRequestFocusEnabled(false);
	    this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    // Column 6 puts 570, 571 and 572 directly in front of the first entry column.
	    gridBagConstraints.gridx = 6;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel0.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel0, gridBagConstraints); 

	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel1 = new JLabel("571");    
	    this.jLBlabel1.setName("label1");    
	    this.jLBlabel1.setFocusCycleRoot(false);
	    this.jLBlabel1.setFocusable(false);
	    this.jLBlabel1.setRequestFocusEnabled(false);
	    this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 6;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel1.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel1, gridBagConstraints); 

	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel2 = new JLabel("572");    
	    this.jLBlabel2.setName("label2");    
	    this.jLBlabel2.setFocusCycleRoot(false);
	    this.jLBlabel2.setFocusable(false);
	    this.jLBlabel2.setRequestFocusEnabled(false);
	    this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 6;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel2.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel2, gridBagConstraints); 

	    // Label 585 uses column 8 and top inset 20 to sit on the total row beside T585.
	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel3 = new JLabel("585");    
	    this.jLBlabel3.setName("label3");    
	    this.jLBlabel3.setFocusCycleRoot(false);
	    this.jLBlabel3.setFocusable(false);
	    this.jLBlabel3.setRequestFocusEnabled(false);
	    this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 3;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(20, 0, 0, 0);
	    this.jLBlabel3.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel3, gridBagConstraints); 

	    // First payer field, a plain JTextField rather than an AEAT_LV_irpf like the NIF and
	    // amount fields.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFIPCT0 = new JTextField("");   
	    this.jTFIPCT0.setName("IPCT0");   
	    this.jTFIPCT0.setColumns(12);
	    this.jTFIPCT0.setToolTipText("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    this.jTFIPCT0.getAccessibleContext().setAccessibleName("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    this.jTFIPCT0.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 7;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    // The 20-pixel right inset makes column 7 wider for every row, since a column takes its
	    // widest cell. Example: a 100-pixel field plus 20 sets column 7 to 120, which also spaces
	    // rows 1 and 2 from labels 571 and 572.
	    gridBagConstraints.insets = new Insets(0, 0, 0, 20);
	    this.caja.add(this.jTFIPCT0, gridBagConstraints);

	    gridBagConstraints = new GridBagConstraints();
	    // AEAT_LV_irpf built with true, like both amount fields. setColumns and the accessible
	    // calls below act on it as on a text field.
	    this.jTFIPCNIF0 = new AEAT_LV_irpf(true);   
	    this.jTFIPCNIF0.setName("IPCNIF0");   
	    this.jTFIPCNIF0.setColumns(12);
	    this.jTFIPCNIF0.setToolTipText("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    this.jTFIPCNIF0.getAccessibleContext().setAccessibleName("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    this.jTFIPCNIF0.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 7;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTFIPCNIF0, gridBagConstraints);

	    // Amount field of the first entry, row 2, column 7.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFIPCIMP0 = new AEAT_LV_irpf(true);   
	    this.jTFIPCIMP0.setName("IPCIMP0");   
	    this.jTFIPCIMP0.setColumns(12);
	    this.jTFIPCIMP0.setToolTipText("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    this.jTFIPCIMP0.getAccessibleContext().setAccessibleName("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    this.jTFIPCIMP0.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 7;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTFIPCIMP0, gridBagConstraints);

	    // Labels 4–6 repeat 570, 571 and 572 in column 8, so each row's second field carries the
	    // same box number as the first.
	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel4 = new JLabel("570");    
	    this.jLBlabel4.setName("label4");    
	    this.jLBlabel4.setFocusCycleRoot(false);
	    this.jLBlabel4.setFocusable(false);
	    this.jLBlabel4.setRequestFocusEnabled(false);
	    this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel4.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel4, gridBagConstraints); 

	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel5 = new JLabel("571");    
	    this.jLBlabel5.setName("label5");    
	    this.jLBlabel5.setFocusCycleRoot(false);
	    this.jLBlabel5.setFocusable(false);
	    this.jLBlabel5.setRequestFocusEnabled(false);
	    this.jLBlabel5.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel5.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel5, gridBagConstraints); 

	    gridBagConstraints = new GridBagConstraints();
	    this.jLBlabel6 = new JLabel("572");    
	    this.jLBlabel6.setName("label6");    
	    this.jLBlabel6.setFocusCycleRoot(false);
	    this.jLBlabel6.setFocusable(false);
	    this.jLBlabel6.setRequestFocusEnabled(false);
	    this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.EAST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 8;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.jLBlabel6.setBorder(new LineBorder(Color.black));
	    this.caja.add(this.jLBlabel6, gridBagConstraints); 

	    // Second payer field, built like IPCT0 but with no right inset. Column 9 is the last
	    // column of the box, so no gap is needed after it.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFIPCT1 = new JTextField("");   
	    this.jTFIPCT1.setName("IPCT1");   
	    this.jTFIPCT1.setColumns(12);
	    this.jTFIPCT1.setToolTipText("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    this.jTFIPCT1.getAccessibleContext().setAccessibleName("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    this.jTFIPCT1.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: contribuyente que abona las pensioneso o anualidades");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTFIPCT1, gridBagConstraints);

	    // Second NIF field, row 1, column 9, built like IPCNIF0.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFIPCNIF1 = new AEAT_LV_irpf(true);   
	    this.jTFIPCNIF1.setName("IPCNIF1");   
	    this.jTFIPCNIF1.setColumns(12);
	    this.jTFIPCNIF1.setToolTipText("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    this.jTFIPCNIF1.getAccessibleContext().setAccessibleName("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    this.jTFIPCNIF1.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTFIPCNIF1, gridBagConstraints);

	    // Second amount field, row 2, column 9, built like IPCIMP0.
	    gridBagConstraints = new GridBagConstraints();
	    this.jTFIPCIMP1 = new AEAT_LV_irpf(true);   
	    this.jTFIPCIMP1.setName("IPCIMP1");   
	    this.jTFIPCIMP1.setColumns(12);
	    this.jTFIPCIMP1.setToolTipText("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    this.jTFIPCIMP1.getAccessibleContext().setAccessibleName("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    this.jTFIPCIMP1.getAccessibleContext().setAccessibleDescription("Pensiones compensatorias: importe satisfecho en 2009 por decisión judicial");
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.NONE;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 9;
	    gridBagConstraints.gridy = 2;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0D;
	    gridBagConstraints.weighty = 0D;
	    gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	    this.caja.add(this.jTFIPCIMP1, gridBagConstraints);

	  }
	/**
	 * Returns the component list's load result, not the content flag. The tieneContenido call only
	 * refreshes tieneDatos as a side effect.
	 */
	public boolean cargar()
	{
	  int i = 1;
	  boolean bReturn = m_lComponentes.cargar();
	  // Runs after the load, so tieneDatos matches the newly loaded values.
	  tieneContenido();
	  return bReturn;
	}
	public void setInitialFocus()
	{
	}
	public void restaurarValoresIniciales()
	{
	}
	/**
	 * Forwards to the component list, which was bound to this panel in the constructor.
	 */
	public String raiz()
	{
	  return m_lComponentes.raiz();
	}
	/**
	 * The error state is kept only in the component list. This panel stores no error flag of its
	 * own.
	 */
	public boolean getError()
	{
	  return m_lComponentes.getError();
	}
	/**
	 * Asks the component list on every call and saves the answer in the inherited tieneDatos.
	 * Callers of this method and of cargar therefore leave that field up to date.
	 */
	public boolean tieneContenido()
	{
	  tieneDatos = m_lComponentes.tieneContenido();
	  return tieneDatos;
	}
}
