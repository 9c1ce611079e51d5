/*
 * Builds one Swing page of the income tax form for a complementary return, with a title bar, a
 * bordered box of four read-only explanation texts, four boxed box numbers (120 to 123) and four
 * narrow input fields, all placed by GridBagLayout. Each explanation, box number and field share
 * one grid row in the box (rows 2, 4, 5 and 10), in columns 0, 1 and 2. The constructor builds the
 * components first, then sets help topics, then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener, and last links the component list to the panel. That list is the shared state
 * behind cargar, raiz, getError and tieneContenido, which all delegate to it, and tieneContenido
 * also copies its answer into the inherited tieneDatos field.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Esta clase define un panel para declaración
 * complementaria página 2
 *
 */
public class JPanelPag2Complementaria extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 8198637566476132620L;
	/**
	 * Created at field initialisation, so it exists before the constructor body runs. It is only
	 * linked to this panel at the very end of the constructor, after all fields are built and
	 * registered. Every data method of the panel reads through it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    
    /** Título de la página */
    private JTituloPag jPTituloPag;
    /** Contenedor GridBagLayout de las casillas */
    private javax.swing.JPanel caja;
    /** Componente auxiliar de diseño */
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Read-only explanation texts placed in column 0 of the box. Each one sits in the same row as
     * its box number and input field.
     */
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane10;
    /**
     * Declared as AEAT_LanzaVentana but created as AEAT_LV_irpf, which must therefore be
     * assignable to it. Z8 pairs with box 120 in row 2, Z9 with 121 in row 4, Z10 with 122 in row
     * 5, and Z11 with 123 in row 10.
     */
    private com.selbezo.componentes.AEAT_LanzaVentana jTFZ8;
    private com.selbezo.componentes.AEAT_LanzaVentana jTFZ9;
    private com.selbezo.componentes.AEAT_LanzaVentana jTFZ10;
    private com.selbezo.componentes.AEAT_LanzaVentana jTFZ11;
    /**
     * Box-number labels 120 to 123 with a black line border, in column 1 of the box.
     */
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;

    /**
     * Crea el panel JPanelPag2Complementaria
     */
    public JPanelPag2Complementaria() {
        // Must run before the help block below, because that block dereferences jTFZ8 to jTFZ11,
        // which stay null until initComponents creates them.
        initComponents();
        // Currently does nothing; it is kept as the place for extra setup after the generated
        // layout.
        initRestoComponentes();

        // Fixed pixel size of the page, set after the components exist.
        setSize(783, 420);
        // Any RuntimeException from the help lookups or from initHelp is logged and swallowed, so
        // the panel is still built and registered. Fields that got their HELPTOPIC before the
        // failure keep it; later ones stay without it.
        try {
			// Añadimos la ayuda
			jTFZ8.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			// All four fields use the same help key, so they all open the same help topic.
			jTFZ9.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			jTFZ10.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			jTFZ11.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			// Called only after every HELPTOPIC property has been set, so it sees all four.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			// Logged at fatal level, but construction continues normally afterwards.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		
        // Asoción con AEATmotorCtrlDocument
        AEATmotorCtrlDocument.annadirDocument(this);
        // Registration comes after initComponents, so the panel passed in already holds all its
        // named fields. The component list is linked to the panel right after this.
        AEATmotorListener.annadirListeners(this);
        
        // Asociación
        m_lComponentes.contenedor(this);
		

    }

    /** Sin inicializaciones adicionales. */
    private void initRestoComponentes(){
    }
    
    /** Crea y coloca los componentes del panel. */
    public void initComponents() {
      // The name joins the page title and the class name with '@'.
      setName("Declaración complementaria@JPanelPag2Complementaria");
      // String-valued client properties keyed by name; nothing in this class reads them, so their
      // effect depends on whoever reads these keys.
      putClientProperty("tamx", "7");
      putClientProperty("tamy", "16");
      putClientProperty("gestorlistener", "false");
      putClientProperty("listalistener", "true");
      putClientProperty("titulopagina", "true");
      putClientProperty("indLabel", "4");
      putClientProperty("indText", "17");
            
      // The outer grid holds three rows: title at row 0, box at row 1 and the anchor label at row
      // 100.
      setLayout( new GridBagLayout( ) );
        // Reused as a variable, but a new GridBagConstraints is created for every component.
        // GridBagLayout copies constraints on add, so no setting leaks from one component into the
        // next.
        GridBagConstraints c1;
                  
      // jPanelTituloPag.
      c1 = new GridBagConstraints();
      // The title spans 10 columns with weightx 1.0, so it stretches to the page width minus the
      // 25-pixel side insets.
      jPTituloPag = new JTituloPag(
              "", "Declaración complementaria",
              "Página 2 (IV)");
      jPTituloPag.setName("titulopag");
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridheight = 1;
      c1.gridwidth = 10;
      c1.gridx = 0;
      c1.gridy = 0;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 1.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 5;
      c1.insets.left = 25;
      c1.insets.right = 25;
      c1.insets.top = 5;
      add(jPTituloPag, c1);
      
            
      // jPanel caja
      c1 = new GridBagConstraints();
      // Uses the same 25-pixel side insets as the title, so both edges line up. An empty title
      // string makes the TitledBorder draw only the frame.
      caja = new JPanel();
      caja.setLayout( new GridBagLayout() );
      TitledBorder t2 = new TitledBorder( "" );
      caja.setBorder( t2 );
      caja.setName( "caja" );
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridx = 0;
      c1.gridy = 1;
      c1.weightx = 1.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 25;
      c1.insets.right = 25;
      c1.insets.top = 0;
      add( caja, c1 );
                  
      // labelAncla
      c1 = new GridBagConstraints();
      // The only component with weighty 1.0, so it takes all extra vertical space and keeps the
      // title and box pressed to the top. gridwidth 0 is GridBagConstraints.REMAINDER, which makes
      // it the last cell of its row.
      jLBlabelAncla = new JLabel( " " );
      jLBlabelAncla.setName( "labelAncla" );
      jLBlabelAncla.setFocusCycleRoot( false );
      jLBlabelAncla.setFocusable( false );
      jLBlabelAncla.setRequestFocusEnabled( false );
      jLBlabelAncla.setVerifyInputWhenFocusTarget( false );
      c1.anchor = GridBagConstraints.CENTER;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 0;
      c1.gridx = 0;
      c1.gridy = 100;
      c1.weightx = 0;
      c1.weighty = 1.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 10;
      add( jLBlabelAncla, c1 );
                  
      // textpane1
      c1 = new GridBagConstraints();
      // Rows 2, 4, 5 and 10 leave rows 3 and 6 to 9 empty. GridBagLayout gives empty rows zero
      // height, so the four lines stack with no gaps.
      jTPtextpane1 = new JTextPane_raya( );
      jTPtextpane1.setFormato( 0, false, true );
      jTPtextpane1.setName( "textpane1" );
      // Line breaks are written into the string, so the wrapping is fixed by the text rather than
      // by the panel width.
      jTPtextpane1.setText( "Si esta declaración es complementaria de otra declaración anterior del mismo ejercicio 2009, indíquelo marcando con una \"X\" esta \ncasilla,salvo que proceda marcar la casilla [123]" );
      // Not editable, not focusable and transparent, so the pane reads as plain text on the box
      // background and Tab skips it.
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      // Every cell in the box has weightx 0, so columns keep their preferred widths. When the box
      // is wider than the grid, GridBagLayout centres the grid inside it.
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 0;
      c1.gridy = 2;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTPtextpane1, c1 );
                  
      // textpane3
      c1 = new GridBagConstraints();
      jTPtextpane3 = new JTextPane_raya( );
      jTPtextpane3.setFormato( 0, false, true );
      jTPtextpane3.setName( "textpane3" );
      // The text refers to box 120, so row 4 is meant to be used together with Z8 in row 2.
      jTPtextpane3.setText( "Si la declaración complementaria está motivada por haber percibido atrasos de rendimientos del trabajo después de la presentación \nde la declaración anterior del ejercicio 2009 o si se trata de una declaración complementaria presentada en cumplimiento de lo\ndispuesto en el artículo 14.3 de la Ley del Impuesto, marque con una \"X\" esta casilla además de marcar la casilla [120]" );
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 0;
      c1.gridy = 4;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTPtextpane3, c1 );
                  
      // textpane4
      c1 = new GridBagConstraints();
      jTPtextpane4 = new JTextPane_raya( );
      jTPtextpane4.setFormato( 0, false, true );
      jTPtextpane4.setName( "textpane4" );
      jTPtextpane4.setText( "Si la declaración complementaria está motivada por haberse producido, después de la presentación de la declaración anterior del\nejercicio 2009, alguno de los supuestos especiales que se señalan en la ayuda, marque con una \"X\" esta casilla además de marcar \nla casilla [120]" );
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 0;
      c1.gridy = 5;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTPtextpane4, c1 );
                  
      // textpane10
      c1 = new GridBagConstraints();
      jTPtextpane10 = new JTextPane_raya( );
      jTPtextpane10.setFormato( 0, false, true );
      jTPtextpane10.setName( "textpane10" );
      // The text tells the user not to combine this box with 120 to 122. Nothing on this page
      // enforces that.
      jTPtextpane10.setText( "Si de la declaración complementaria resulta una cantidad a devolver inferior a la solicitada en la declaración anterior y dicha devolución \nno hubiera sido todavía efectuada por la Agencia Tributaria, indíquelo marcando con una \"X\" esta casilla. (En este supuesto, no marque \nninguna de las casillas [120] a [122] anteriores)" );
      jTPtextpane10.setEditable(false);
      jTPtextpane10.setFocusCycleRoot(false);
      jTPtextpane10.setFocusable(false);
      jTPtextpane10.setRequestFocusEnabled(false);
      jTPtextpane10.setOpaque(false);
      jTPtextpane10.setVerifyInputWhenFocusTarget(false);
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.HORIZONTAL;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 0;
      c1.gridy = 10;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTPtextpane10, c1 );
                  
      // jTFZ8
      c1 = new GridBagConstraints();
      // The name "Z8" and the grid row are the only things that tell the four fields apart. The
      // tooltip and the accessible name and description are the same text for all four.
      jTFZ8 = new AEAT_LV_irpf(true);
      jTFZ8.setName( "Z8" );
      // Two columns keep the field narrow, enough for a single mark.
      jTFZ8.setColumns( 2 );
      jTFZ8.setToolTipText( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ8.getAccessibleContext().setAccessibleName( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ8.getAccessibleContext().setAccessibleDescription( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      // Column 2, to the right of the box number in column 1 and the explanation in column 0, all
      // in row 2.
      c1.gridx = 2;
      c1.gridy = 2;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTFZ8, c1 );
                  
      // jTFZ9
      c1 = new GridBagConstraints();
      jTFZ9 = new AEAT_LV_irpf(true);
      jTFZ9.setName( "Z9" );
      jTFZ9.setColumns( 2 );
      jTFZ9.setToolTipText( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ9.getAccessibleContext().setAccessibleName( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ9.getAccessibleContext().setAccessibleDescription( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 2;
      c1.gridy = 4;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTFZ9, c1 );
                  
      // jTFZ10
      c1 = new GridBagConstraints();
      jTFZ10 = new AEAT_LV_irpf(true);
      jTFZ10.setName( "Z10" );
      jTFZ10.setColumns( 2 );
      jTFZ10.setToolTipText( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ10.getAccessibleContext().setAccessibleName( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ10.getAccessibleContext().setAccessibleDescription( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 2;
      c1.gridy = 5;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTFZ10, c1 );
                  
      // jTFZ11
      c1 = new GridBagConstraints();
      jTFZ11 = new AEAT_LV_irpf(true);
      jTFZ11.setName( "Z11" );
      jTFZ11.setColumns( 2 );
      jTFZ11.setToolTipText( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ11.getAccessibleContext().setAccessibleName( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      jTFZ11.getAccessibleContext().setAccessibleDescription( "Marque \"X\" si es declaración complementaria de otra del mismo ejercicio." );
      c1.anchor = GridBagConstraints.WEST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 2;
      c1.gridy = 10;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      caja.add( jTFZ11, c1 );
                  
      // label0
      c1 = new GridBagConstraints();
      jLBlabel0 = new JLabel( "120" );
      jLBlabel0.setName( "label0" );
      jLBlabel0.setFocusCycleRoot( false );
      jLBlabel0.setFocusable( false );
      jLBlabel0.setRequestFocusEnabled( false );
      jLBlabel0.setVerifyInputWhenFocusTarget( false );
      // Anchored EAST so the boxed number sits against the input field that follows it in column
      // 2.
      c1.anchor = GridBagConstraints.EAST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 1;
      c1.gridy = 2;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      // The border can be set before or after the constraints are filled in, because the
      // constraints only take effect at caja.add.
      jLBlabel0.setBorder( new LineBorder( Color.black) );
      caja.add( jLBlabel0, c1 );
                  
      // label1
      c1 = new GridBagConstraints();
      jLBlabel1 = new JLabel( "121" );
      jLBlabel1.setName( "label1" );
      jLBlabel1.setFocusCycleRoot( false );
      jLBlabel1.setFocusable( false );
      jLBlabel1.setRequestFocusEnabled( false );
      jLBlabel1.setVerifyInputWhenFocusTarget( false );
      c1.anchor = GridBagConstraints.EAST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 1;
      c1.gridy = 4;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      jLBlabel1.setBorder( new LineBorder( Color.black) );
      caja.add( jLBlabel1, c1 );
                  
      // label2
      c1 = new GridBagConstraints();
      jLBlabel2 = new JLabel( "122" );
      jLBlabel2.setName( "label2" );
      jLBlabel2.setFocusCycleRoot( false );
      jLBlabel2.setFocusable( false );
      jLBlabel2.setRequestFocusEnabled( false );
      jLBlabel2.setVerifyInputWhenFocusTarget( false );
      c1.anchor = GridBagConstraints.EAST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 1;
      c1.gridy = 5;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      jLBlabel2.setBorder( new LineBorder( Color.black) );
      caja.add( jLBlabel2, c1 );
                  
      // label3
      c1 = new GridBagConstraints();
      jLBlabel3 = new JLabel( "123" );
      jLBlabel3.setName( "label3" );
      jLBlabel3.setFocusCycleRoot( false );
      jLBlabel3.setFocusable( false );
      jLBlabel3.setRequestFocusEnabled( false );
      jLBlabel3.setVerifyInputWhenFocusTarget( false );
      c1.anchor = GridBagConstraints.EAST;
      c1.fill = GridBagConstraints.NONE;
      c1.gridheight = 1;
      c1.gridwidth = 1;
      c1.gridx = 1;
      c1.gridy = 10;
      c1.ipadx = 0;
      c1.ipady = 0;
      c1.weightx = 0.0;
      c1.weighty = 0.0;
      c1.insets.bottom = 0;
      c1.insets.left = 0;
      c1.insets.right = 0;
      c1.insets.top = 0;
      jLBlabel3.setBorder( new LineBorder( Color.black) );
      caja.add( jLBlabel3, c1 );
    }

	/**
	 * Loads through the component list, then refreshes tieneDatos by calling tieneContenido. It
	 * returns the load result, not the content flag.
	 */
	@Override
	public boolean cargar() {
		int valor_inicial_comp = 1;
		// The list does the loading; this panel holds no field values of its own.
		boolean res = m_lComponentes.cargar();
		
		// The return value is discarded; the call is made only so that tieneDatos is updated after
		// the load.
		tieneContenido();
		
		return res;
	}

	/**
	 * Empty, so this page does not move the focus when it is shown.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty, so this page does nothing extra when initial values are restored.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Returns whatever the component list reports as its root; the panel adds nothing to it.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Error state comes only from the component list.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Assigns and returns the same value, so tieneDatos always matches the result of the most
	 * recent call to this method.
	 */
	@Override
	public boolean tieneContenido() {
		return (tieneDatos=m_lComponentes.tieneContenido());
	}
  
}
