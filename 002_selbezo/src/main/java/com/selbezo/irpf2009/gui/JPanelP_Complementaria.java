/*
 * Builds one page of the form as a Swing panel: a title, a framed box holding three numbered
 * entries (761, 762 and a result entry labelled 765), each beside its description, and a blank
 * filler label at the bottom. The constructor builds every component first and then registers the
 * finished panel with AEATmotorCtrlDocument and AEATmotorListener. Only after that does it bind
 * the panel to m_lComponentes. Loading, error checks, content checks and raiz all delegate to that
 * list, and tieneContenido also copies its answer into the inherited tieneDatos flag.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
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
import javax.swing.text.StyleConstants;

/**
 * <p>T&iacute;tulo: JPanel p&aacute;gina: p. Regularizaci&oacute;n mediante declaraci&oacute;n
 * complementaria</p>
 */
public class JPanelP_Complementaria extends JPanelRenta implements AEATcontenedores{
	private static final long serialVersionUID = -3297008557704133153L;
	/**
	 * Component list that the constructor binds to this panel through contenedor(this); cargar,
	 * getError, tieneContenido and raiz all read through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel0;
	private JTextField jTFT761;
	private JTextPane_raya jTPtextpane3;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JTextField jTFT762;
	private JTextField jTFRESCOMP;

	private AEAT_JTextPane jTPtextpane5;
	
	/**
	 * Order matters here: the HELPTOPIC calls dereference fields that initComponents creates, so
	 * calling them first would throw NullPointerException, and registration and binding run last
	 * so they see a fully built, named component tree.
	 */
	public JPanelP_Complementaria() {
		initComponents();
		
        this.setSize(783,420);
        
        // Each editable field carries a HELPTOPIC client property; the three descriptive panes and
        // the labels get none.
        jTFT761.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFT762.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFRESCOMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Registration receives the panel itself, so every child must already be added and named
		// when these two calls run.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		m_lComponentes.contenedor(this);
	}

	/**
	 * <p>Funci&oacute;n de creaci&oacute;n de todos los componentes.</p>
	 */
	public void initComponents(){
		// The component name joins the page title and the class name with '@'.
		setName("Regularización mediante declaración complementaria@JPanelP_Complementaria");
        // Page-level settings are stored as string client properties on the panel itself, so
        // whatever reads them gets text, not numbers.
        putClientProperty("tamx","4");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		putClientProperty("indLabel", "3");
		putClientProperty("indText", "6");

		// Outer grid: title in row 0, the framed box in row 1, and the filler label in row 100.
		setLayout(new GridBagLayout());
		GridBagConstraints consTitulo=new GridBagConstraints();
   		// The title takes three strings: the section letter, the heading text (which contains a
   		// line break), and the page reference.
   		jPTituloPag=new JTituloPag("P.","Regularización mediante declaración complementaria\n(sólo en caso de declaración complementaria del ejercicio 2009)","Página 14 (IV)");
   		jPTituloPag.setName("titulopag");
   		consTitulo.anchor=GridBagConstraints.WEST;
   		consTitulo.fill=GridBagConstraints.HORIZONTAL;
   		consTitulo.gridheight=1;
   		consTitulo.gridwidth=GridBagConstraints.REMAINDER;
   		consTitulo.gridx=0;
   		consTitulo.gridy=0;
   		consTitulo.ipadx=0;
   		consTitulo.ipady=0;
   		consTitulo.weightx=1.0;
   		consTitulo.weighty=0.0;
   		consTitulo.insets.bottom=5;
   		consTitulo.insets.left=25;
   		consTitulo.insets.right=25;
   		consTitulo.insets.top=5;
   		add(jPTituloPag, consTitulo);
   		
		GridBagConstraints consCaja=new GridBagConstraints();
   		caja=new JPanel();
   		caja.setLayout(new GridBagLayout());
   		// A TitledBorder with an empty caption draws a frame around the box with no heading text.
   		caja.setBorder(new TitledBorder(""));
   		caja.setName("caja");
   		consCaja.anchor=GridBagConstraints.WEST;
   		consCaja.fill=GridBagConstraints.HORIZONTAL;
   		consCaja.gridx=0;
   		consCaja.gridy=1;
   		consCaja.weightx=1.0;
   		consCaja.weighty=0.0;
   		consCaja.insets.bottom=0;
   		consCaja.insets.left=25;
   		consCaja.insets.right=25;
   		consCaja.insets.top=0;
   		add(caja, consCaja);

		// The filler is the only outer component with weighty 1.0, so it absorbs all spare height
		// and keeps the title and box at the top; row 100 leaves rows 2 to 99 free between them.
		GridBagConstraints consCajaAncla=new GridBagConstraints();
   		jLBlabelAncla=new JLabel(" ");
   		jLBlabelAncla.setName("labelAncla");
   		jLBlabelAncla.setFocusCycleRoot(false);
   		jLBlabelAncla.setFocusable(false);
   		jLBlabelAncla.setRequestFocusEnabled(false);
   		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
   		consCajaAncla.anchor=GridBagConstraints.CENTER;
   		consCajaAncla.fill=GridBagConstraints.NONE;
   		consCajaAncla.gridheight=1;
   		consCajaAncla.gridwidth=GridBagConstraints.REMAINDER;
   		consCajaAncla.gridx=0;
   		consCajaAncla.gridy=100;
   		consCajaAncla.weightx=0.0;
   		consCajaAncla.weighty=1.0;
   		consCajaAncla.insets.bottom=0;
   		consCajaAncla.insets.left=0;
   		consCajaAncla.insets.right=0;
   		consCajaAncla.insets.top=10;
   		add(jLBlabelAncla, consCajaAncla);

   		// Box grid, row 0: the description spans one column with 20 px extra width, the 761 label
   		// sits in column 1 and its field spans columns 2 and 3. Rows 1 and 2 differ: their
   		// descriptions span columns 0 and 1, their labels sit in column 2 and their fields in
   		// column 3.
   		GridBagConstraints consCajat2=new GridBagConstraints();
   		jTPtextpane2=new JTextPane_raya();
   		jTPtextpane2.setFormato(0,false,true);
   		jTPtextpane2.setName("textpane2");
   		jTPtextpane2.setText("Resultados a ingresar de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes al ejercicio 2009");
   		// The description is read-only, not focusable and transparent, so Tab passes over it and
   		// the box background shows through.
   		jTPtextpane2.setEditable(false);
   		jTPtextpane2.setFocusCycleRoot(false);
   		jTPtextpane2.setFocusable(false);
   		jTPtextpane2.setRequestFocusEnabled(false);
   		jTPtextpane2.setOpaque(false);
   		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
   		consCajat2.anchor=GridBagConstraints.WEST;
   		consCajat2.fill=GridBagConstraints.HORIZONTAL;
   		consCajat2.gridheight=1;
   		consCajat2.gridwidth=1;
   		consCajat2.gridx=0;
   		consCajat2.gridy=0;
   		consCajat2.ipadx=20;
   		consCajat2.ipady=0;
   		consCajat2.weightx=0.0;
   		consCajat2.weighty=0.0;
   		consCajat2.insets.bottom=0;
   		consCajat2.insets.left=0;
   		consCajat2.insets.right=0;
   		consCajat2.insets.top=0;
   		caja.add(jTPtextpane2, consCajat2);

		GridBagConstraints consCaja0=new GridBagConstraints();
   		jLBlabel0=new JLabel("761");
   		jLBlabel0.setName("label0");
   		jLBlabel0.setFocusCycleRoot(false);
   		jLBlabel0.setFocusable(false);
   		jLBlabel0.setRequestFocusEnabled(false);
   		jLBlabel0.setVerifyInputWhenFocusTarget(false);
   		consCaja0.anchor=GridBagConstraints.EAST;
   		consCaja0.fill=GridBagConstraints.NONE;
   		consCaja0.gridheight=1;
   		consCaja0.gridwidth=1;
   		consCaja0.gridx=1;
   		consCaja0.gridy=0;
   		consCaja0.ipadx=0;
   		consCaja0.ipady=0;
   		consCaja0.weightx=0.0;
   		consCaja0.weighty=0.0;
   		consCaja0.insets.bottom=0;
   		consCaja0.insets.left=0;
   		consCaja0.insets.right=0;
   		consCaja0.insets.top=0;
   		// A black line border frames the box number so it reads as a numbered cell.
   		jLBlabel0.setBorder(new LineBorder(Color.black));
   		caja.add(jLBlabel0, consCaja0);

		// Entry for box 761, named "T761"; the name is the only link between this field and its
		// box number in code.
		GridBagConstraints consT761=new GridBagConstraints();
   		jTFT761=new JTextField("");
   		jTFT761.setName("T761");
   		jTFT761.setColumns(12);
   		jTFT761.setToolTipText("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2009");
   		jTFT761.getAccessibleContext().setAccessibleName("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2009");
   		jTFT761.getAccessibleContext().setAccessibleDescription("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2009");
   		consT761.anchor=GridBagConstraints.WEST;
   		consT761.fill=GridBagConstraints.NONE;
   		consT761.gridheight=1;
   		consT761.gridwidth=2;
   		consT761.gridx=2;
   		consT761.gridy=0;
   		consT761.ipadx=0;
   		consT761.ipady=0;
   		consT761.weightx=0.0;
   		consT761.weighty=0.0;
   		consT761.insets.bottom=0;
   		consT761.insets.left=0;
   		consT761.insets.right=0;
   		consT761.insets.top=0;
   		caja.add(jTFT761, consT761);

		// Row 1 description spans two columns, so the 762 label and field shift one column right
		// compared with row 0.
		GridBagConstraints consCajat3=new GridBagConstraints();
   		jTPtextpane3=new JTextPane_raya();
   		jTPtextpane3.setFormato(0,false,true);
   		jTPtextpane3.setName("textpane3");
   		jTPtextpane3.setText("Devoluciones acordadas por la Administración como consecuencia de la tramitación de anteriores autoliquidaciones\ncorrespondientes al ejercicio 2009");
   		jTPtextpane3.setEditable(false);
   		jTPtextpane3.setFocusCycleRoot(false);
   		jTPtextpane3.setFocusable(false);
   		jTPtextpane3.setRequestFocusEnabled(false);
   		jTPtextpane3.setOpaque(false);
   		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
   		consCajat3.anchor=GridBagConstraints.WEST;
   		consCajat3.fill=GridBagConstraints.HORIZONTAL;
   		consCajat3.gridheight=1;
   		consCajat3.gridwidth=2;
   		consCajat3.gridx=0;
   		consCajat3.gridy=1;
   		consCajat3.ipadx=0;
   		consCajat3.ipady=0;
   		consCajat3.weightx=0.0;
   		consCajat3.weighty=0.0;
   		consCajat3.insets.bottom=0;
   		consCajat3.insets.left=0;
   		consCajat3.insets.right=0;
   		consCajat3.insets.top=0;
   		caja.add(jTPtextpane3, consCajat3);

		GridBagConstraints consCaja1=new GridBagConstraints();
   		jLBlabel1=new JLabel("762");
   		jLBlabel1.setName("label1");
   		jLBlabel1.setFocusCycleRoot(false);
   		jLBlabel1.setFocusable(false);
   		jLBlabel1.setRequestFocusEnabled(false);
   		jLBlabel1.setVerifyInputWhenFocusTarget(false);
   		consCaja1.anchor=GridBagConstraints.EAST;
   		consCaja1.fill=GridBagConstraints.NONE;
   		consCaja1.gridheight=1;
   		consCaja1.gridwidth=1;
   		consCaja1.gridx=2;
   		consCaja1.gridy=1;
   		consCaja1.ipadx=0;
   		consCaja1.ipady=0;
   		consCaja1.weightx=0.0;
   		consCaja1.weighty=0.0;
   		consCaja1.insets.bottom=0;
   		consCaja1.insets.left=0;
   		consCaja1.insets.right=0;
   		// The 15 px top inset separates row 1 from row 0; rows 1 and 2 use the same gap on every
   		// cell so their cells stay aligned.
   		consCaja1.insets.top=15;
   		jLBlabel1.setBorder(new LineBorder(Color.black));
   		caja.add(jLBlabel1, consCaja1);

		GridBagConstraints consCaja2=new GridBagConstraints();
   		// The result row's box number is 765, while its field is named "RESCOMP" rather than after
   		// that number.
   		jLBlabel2=new JLabel("765");
   		jLBlabel2.setName("label2");
   		jLBlabel2.setFocusCycleRoot(false);
   		jLBlabel2.setFocusable(false);
   		jLBlabel2.setRequestFocusEnabled(false);
   		jLBlabel2.setVerifyInputWhenFocusTarget(false);
   		consCaja2.anchor=GridBagConstraints.EAST;
   		consCaja2.fill=GridBagConstraints.NONE;
   		consCaja2.gridheight=1;
   		consCaja2.gridwidth=1;
   		consCaja2.gridx=2;
   		consCaja2.gridy=2;
   		consCaja2.ipadx=0;
   		consCaja2.ipady=0;
   		consCaja2.weightx=0.0;
   		consCaja2.weighty=0.0;
   		consCaja2.insets.bottom=0;
   		consCaja2.insets.left=0;
   		consCaja2.insets.right=0;
   		consCaja2.insets.top=15;
		jLBlabel2.setBorder(new LineBorder(Color.black));
   		caja.add(jLBlabel2, consCaja2);
   		
   		GridBagConstraints consT762=new GridBagConstraints();
   		jTFT762=new JTextField("");
   		jTFT762.setName("T762");
   		jTFT762.setColumns(12);
   		jTFT762.setToolTipText("Devoluciones acordadas con la administración de anteriores autoliquidaciones del 2009");
   		jTFT762.getAccessibleContext().setAccessibleName("Devoluciones acordadas con la administración de anteriores autoliquidaciones del 2009");
   		jTFT762.getAccessibleContext().setAccessibleDescription("Devoluciones acordadas con la administración de anteriores autoliquidaciones del 2009");
   		consT762.anchor=GridBagConstraints.WEST;
   		consT762.fill=GridBagConstraints.NONE;
   		consT762.gridheight=1;
   		consT762.gridwidth=1;
   		consT762.gridx=3;
   		consT762.gridy=1;
   		consT762.ipadx=0;
   		consT762.ipady=0;
   		consT762.weightx=0.0;
   		consT762.weighty=0.0;
   		consT762.insets.bottom=0;
   		consT762.insets.left=0;
   		consT762.insets.right=0;
   		consT762.insets.top=15;
   		caja.add(jTFT762, consT762);

   		// The tooltip and accessible texts describe this field as 760 minus 761 plus 762, for
   		// example 1000 - 300 + 50 = 750. This class performs no arithmetic and only lays the field
   		// out.
   		GridBagConstraints consRESCOMP=new GridBagConstraints();
   		jTFRESCOMP=new JTextField("");
   		jTFRESCOMP.setName("RESCOMP");
   		jTFRESCOMP.setColumns(12);
   		jTFRESCOMP.setToolTipText("Resultado de la declaración complementaria (760-761+762)");
   		jTFRESCOMP.getAccessibleContext().setAccessibleName("Resultado de la declaración complementaria (760-761+762)");
   		jTFRESCOMP.getAccessibleContext().setAccessibleDescription("Resultado de la declaración complementaria (760-761+762)");
   		consRESCOMP.anchor=GridBagConstraints.WEST;
   		consRESCOMP.fill=GridBagConstraints.NONE;
   		consRESCOMP.gridheight=1;
   		consRESCOMP.gridwidth=1;
   		consRESCOMP.gridx=3;
   		consRESCOMP.gridy=2;
   		consRESCOMP.ipadx=0;
   		consRESCOMP.ipady=0;
   		consRESCOMP.weightx=0.0;
   		consRESCOMP.weighty=0.0;
   		consRESCOMP.insets.bottom=0;
   		consRESCOMP.insets.left=0;
   		consRESCOMP.insets.right=0;
   		consRESCOMP.insets.top=15;
   		caja.add(jTFRESCOMP, consRESCOMP);

   		
		GridBagConstraints consCajat5=new GridBagConstraints();
   		// This pane holds two text segments, indexes 0 and 1. Each one is filled and formatted on
   		// its own: the caption is justified, and the formula line is left-aligned with a different
   		// style flag.
   		jTPtextpane5=new AEAT_JTextPane("textpane5", 2);
		 jTPtextpane5.setText(0,"Resultado de la declaración complementaria");
		 jTPtextpane5.setFormato(0, StyleConstants.ALIGN_JUSTIFIED,false, false);  
		 jTPtextpane5.setText(1,"( [760] - [761] + [762] )");
		 jTPtextpane5.setFormato(1, StyleConstants.ALIGN_LEFT,false, true);
		 jTPtextpane5.setFocusCycleRoot(false);
		 jTPtextpane5.setFocusable(false);
		 jTPtextpane5.setRequestFocusEnabled(false);
		 jTPtextpane5.setOpaque(false);
		 jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		 
   	 // The pane shares row 2 with the 765 label and the RESCOMP field, spanning columns 0 and 1
   	 // like the row 1 description.
   	 consCajat5.anchor=GridBagConstraints.WEST ;
   		consCajat5.fill=GridBagConstraints.HORIZONTAL;
   		consCajat5.gridheight=1;
   		consCajat5.gridwidth=2;
   		consCajat5.gridx=0;
   		consCajat5.gridy=2;
   		consCajat5.ipadx=0;
   		consCajat5.ipady=0;
   		consCajat5.weightx=0.0;
   		consCajat5.weighty=0.0;
   		consCajat5.insets.bottom=0;
   		consCajat5.insets.left=0;
   		consCajat5.insets.right=0;
   		consCajat5.insets.top=15;
   		caja.add(jTPtextpane5, consCajat5);

   	}

	/**
    * Este método se encarga de procesar las acciones para inicializar
    * los componentes
    * @return boolean
    */
	@Override
	public boolean cargar(){
        // The initial true is overwritten at once, so the result is whatever the list's cargar
        // returns.
        boolean correcto = true;
		correcto = m_lComponentes.cargar(); //carga los datos
		// Called after loading so that tieneDatos reflects the values just loaded, not the earlier
		// state.
		tieneContenido(); //actualiza tieneDatos

		return correcto;
	}

	
	/**
	 * Empty: showing this page moves focus nowhere.
	 */
	@Override
	public void setInitialFocus() {
	}

    /**
     * Empty body: nothing on this panel is reset here.
     */
    @Override
    public void restaurarValoresIniciales(){
    }

    public String raiz(){
    	return m_lComponentes.raiz();
    }

	@Override
	public boolean getError(){
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido(){
		// Besides returning the list's answer, this overwrites the inherited tieneDatos field, so
		// every call refreshes it.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
