/*
 * Builds one Swing page of annex B for the Extremadura regional deductions and connects it to the
 * tax engine. The constructor lays out the components, attaches help topics, registers the panel
 * with the document-control and listener engines, and binds it to the component list
 * m_lComponentes. A title band sits over a titled box whose grid has descriptions on the left,
 * framed box numbers in column 5 and amount fields in column 6, with row 4 split to fit the
 * lessor's NIF. When cargar runs, it finds the current declarant and sets a state code for the six
 * launcher fields on that declaration's engine. It then lets the component list load, and error,
 * root and content queries go to the same list.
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
 * A page container: it builds and lays out its own Swing children itself. For loading, error
 * checking, root lookup and content checks it defers to the component list in m_lComponentes,
 * which the constructor binds to this panel.
 */
public class JPanel_AnB_Extremadura extends JPanelRenta implements AEATcontenedores{

	/**
	 * Declared explicitly, so Java uses this value when checking serialized instances rather than
	 * computing one from the class shape.
	 */
	static final long serialVersionUID = 0L;
	/**
	 * Static, so every instance of this panel shares one value, and any code can reach it through
	 * the class name. Nothing in this class assigns it after initialization.
	 */
	public static boolean bOverFlow= false;
	
	//Variable para saber si ya se entro o no en la ventana
	public boolean bPrimeraVez = true;
	
	/**
	 * Engine-backed component list for this page. The constructor gives it this panel through
	 * contenedor(this), and cargar, raiz, getError and tieneContenido all forward to it, so their
	 * results are whatever this list reports.
	 */
	private AEATlistaComponentes m_lComponentes =new AEAT_lista_con_motor();;
	/**
	 * Header band built in initComponents and placed in row 0 of the outer grid, spanning its full
	 * width.
	 */
	private JTituloPag jPTituloPag;
        /**
         * Inner box with its own GridBagLayout and a titled border. Every description, box-number
         * label and input field goes into it, in rows 0 to 7 and columns 0 to 6. Only the title
         * and the anchor label go straight onto the outer panel.
         */
        private JPanel caja;
        /**
         * Blank placeholder label on the outer panel that takes the spare height, which keeps the
         * title and the box pinned to the top.
         */
        private JLabel jLBlabelAncla;
        /**
         * Plain text field named E2 in row 1. Unlike the six launcher fields it is built as a
         * JTextField, and cargar sets no state for it.
         */
        private JTextField jTFE2;
        /**
         * Row 7 field named T717E, beside box label 717. Its tooltip describes it as the sum of
         * boxes 884 to 890.
         */
        private JTextField jTFT717E;
        /**
         * Read-only text panes that hold the row descriptions. initComponents makes each one
         * non-editable, non-focusable and transparent, so it reads as a label and Tab skips it.
         */
        private JTextPane_raya jTPtextpane1;
        private JTextPane_raya jTPtextpane2;
        private JTextPane_raya jTPtextpane3;
        private JTextPane_raya jTPtextpane4;
        private JTextPane_raya jTPtextpane5;
        private JTextPane_raya jTPtextpane6;
        private JTextPane_raya jTPtextpane7;
        private JTextPane_raya jTPtextpane8;
        /**
         * Labels that show box numbers, each drawn with a black line border. label2 to label8
         * carry 884 to 890 in rows 0 to 6, label9 carries 717 and label10 carries 943.
         */
        private JLabel jLBlabel2;
        private JLabel jLBlabel3;
        private JLabel jLBlabel4;
        private JLabel jLBlabel5;
        private JLabel jLBlabel6;
        private JLabel jLBlabel7;
        private JLabel jLBlabel8;
        private JLabel jLBlabel9;
        private JLabel jLBlabel10;
        /**
         * Narrow field named NIFE that holds the lessor's NIF, as its tooltip says. It sits
         * mid-row in row 4, between box 943 and the amount caption.
         */
        private JTextField jTFNIFE;
        private JTextPane_raya jTPtextpane10;
        /**
         * Two-segment pane for the total caption in row 7; each segment gets its own text and
         * format by index.
         */
        private AEAT_JTextPane jTPtextpane12;
        /**
         * Declared with the launcher type, but each of the six is created in initComponents as an
         * AEAT_LV_irpf. Their names, E1 and E3 to E7, are the same strings cargar passes to
         * establecerEstado.
         */
        private AEAT_LanzaVentana LV_E1;
        private AEAT_LanzaVentana LV_E3;
        private AEAT_LanzaVentana LV_E4;
        private AEAT_LanzaVentana LV_E5;
        private AEAT_LanzaVentana LV_E6;
        private AEAT_LanzaVentana LV_E7;
		
	/**
	 * Order matters here: initComponents must run first, because establecerAyuda dereferences the
	 * fields it creates. If those fields were still null, the NullPointerException would be caught
	 * and logged there as a RuntimeException, and no help topics would be set. Registration with
	 * both engines and binding the component list come last, once every child exists.
	 */
	public  JPanel_AnB_Extremadura() {
			
			initComponents();
			
			// Fixed initial size of 783 by 420 pixels; a parent's later layout pass may still
			// resize it.
			this.setSize(783, 420);
			establecerAyuda();
			//Incluir en el Motor de Control de Documentos
	    	AEATmotorCtrlDocument.annadirDocument(this);
	    	//Incluir en el motor de Listener
	    	AEATmotorListener.annadirListeners(this);
	    	// Gives the list this panel as its container. It runs after initComponents, so every
	    	// child is already in place when the list receives the panel.
	    	m_lComponentes.contenedor(this);
	    	
	    }
	
		/**
		 * Re-applies only the help topics. The captions, tooltips and accessible texts are literal
		 * strings set once in initComponents, and they are not refreshed here.
		 */
		@Override
		public void traducirPanel() {

			establecerAyuda();

		}
	
	   /**
	    * Puts the help text looked up under the key extremadura as a HELPTOPIC client property on
	    * nine input components: LV_E1, jTFE2, LV_E3 to LV_E7, jTFT717E and jTFNIFE. The lookup is
	    * repeated for each component rather than done once and reused.
	    */
	   public void establecerAyuda()
	    {
	        try
	        {
	        	LV_E1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	jTFE2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	LV_E3.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	LV_E4.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	LV_E5.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	LV_E6.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	        	LV_E7.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
		        jTFT717E.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
		        jTFNIFE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("extremadura"));
	            // Runs only after every property above has been set. If any earlier line throws,
	            // control jumps straight to the catch, and initHelp is never reached on that call.
	            AEAT_Herramientas.initHelp(this);
	        }
	        catch (RuntimeException e)
	        {
	            // Logs at fatal level and swallows the exception, so the constructor or
	            // traducirPanel carries on. Components whose property was set before the failure
	            // keep it; later ones get none.
	            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
	        }	        
	    }
        /**
         * Builds the whole component tree in one pass. The outer panel gets three children: the
         * title in row 0, the box in row 1 and the anchor label in row 100. All other components
         * go into the box: columns 0 to 4 hold descriptions (row 4 splits them further), column 5
         * holds box numbers and column 6 holds amounts.
         */
        public void initComponents() {
        this.setName("Comunidad Autónoma de Extremadura@JPanel_AnB_Extremadura");
        // These string-valued client properties are only stored here. Nothing in this class reads
        // them, so their effect depends on whatever code queries the panel for them.
        this.putClientProperty("tamx", "7");
        this.putClientProperty("tamy", "8");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "12");
        this.putClientProperty("indText", "13");
        // Outer grid: the title, the box and the anchor label are stacked vertically in column 0.
        this.setLayout(new GridBagLayout());
        
        GridBagConstraints consPTituloPag = new java.awt.GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
        jPTituloPag.setName("titulopag");
        consPTituloPag.anchor = java.awt.GridBagConstraints.WEST;
        consPTituloPag.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consPTituloPag.gridheight = 1;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans to the last column of
        // its row.
        consPTituloPag.gridwidth = 0;
        consPTituloPag.gridx = 0;
        consPTituloPag.gridy = 0;
        consPTituloPag.ipadx = 0;
        consPTituloPag.ipady = 0;
        // With fill HORIZONTAL, weightx 1.0 lets the title stretch as the panel widens. The insets
        // leave 25 pixels at each side and 5 above and below.
        consPTituloPag.weightx = 1.0;
        consPTituloPag.weighty = 0.0;
        consPTituloPag.insets.bottom = 5;
        consPTituloPag.insets.left = 25;
        consPTituloPag.insets.right = 25;
        consPTituloPag.insets.top = 5;
        this.add(jPTituloPag, consPTituloPag);
        
        GridBagConstraints consCaja = new java.awt.GridBagConstraints();
		caja = new javax.swing.JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The titled border frames the whole deduction table under the region's name.
		caja.setBorder(new TitledBorder("Comunidad Autónoma de Extremadura"));
		caja.setName("caja");
		consCaja.anchor = java.awt.GridBagConstraints.WEST;
		consCaja.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consCaja.gridx = 0;
		// Row 1, directly under the title. weighty 0 keeps the box at its preferred height instead
		// of taking extra space.
		consCaja.gridy = 1;
		consCaja.weightx = 1.0;
		consCaja.weighty = 0.0;
		consCaja.insets.bottom = 0;
		consCaja.insets.left = 25;
		consCaja.insets.right = 25;
		consCaja.insets.top = 0;
		this.add(caja, consCaja);

        
        	GridBagConstraints consEtiqueta5 = new java.awt.GridBagConstraints();
                
                // The single space gives the label a real text height, so its row exists even
                // though nothing visible shows.
                jLBlabelAncla = new javax.swing.JLabel(" ");
                jLBlabelAncla.setName("labelAncla");
                jLBlabelAncla.setFocusCycleRoot(false);
                jLBlabelAncla.setFocusable(false);
                jLBlabelAncla.setRequestFocusEnabled(false);
                jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
                consEtiqueta5.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta5.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta5.gridheight = 1;
                consEtiqueta5.gridwidth = 0;
                consEtiqueta5.gridx = 0;
                // Row 100 lies far past rows 0 and 1. GridBagLayout gives empty rows no size, so
                // the label simply ends up last, with no gap for the unused rows between.
                consEtiqueta5.gridy = 100;
                consEtiqueta5.weightx = 0.0;
                // This is the only positive weighty among the outer children, so this row absorbs
                // all extra height. For example, if the panel is 420 pixels tall and the title and
                // box need 300, the other 120 go here and not between the title and the box.
                consEtiqueta5.weighty = 1.0;
                consEtiqueta5.insets.bottom = 0;
                consEtiqueta5.insets.left = 0;
                consEtiqueta5.insets.right = 0;
                consEtiqueta5.insets.top = 10;
                this.add(jLBlabelAncla, consEtiqueta5);
                
                java.awt.GridBagConstraints consTexto2 = new java.awt.GridBagConstraints();
                jTFE2 = new javax.swing.JTextField("");
                jTFE2.setName("E2");
                jTFE2.setColumns(12);
                jTFE2.setToolTipText("Extremadura: deducción por trabajo dependiente");
                jTFE2.getAccessibleContext().setAccessibleName("Extremadura: deducción por trabajo dependiente");
                jTFE2.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por trabajo dependiente");
                consTexto2.anchor = java.awt.GridBagConstraints.WEST;
                consTexto2.fill = java.awt.GridBagConstraints.NONE;
                consTexto2.gridheight = 1;
                consTexto2.gridwidth = 1;
                // Column 6 is the amount column shared by every deduction row and the total. With
                // anchor WEST and fill NONE, each field keeps its 12-column preferred width,
                // aligned left.
                consTexto2.gridx = 6;
                consTexto2.gridy = 1;
                consTexto2.ipadx = 0;
                consTexto2.ipady = 0;
                consTexto2.weightx = 0.0;
                consTexto2.weighty = 0.0;
                consTexto2.insets.bottom = 0;
                consTexto2.insets.left = 0;
                consTexto2.insets.right = 0;
                consTexto2.insets.top = 0;
                caja.add(jTFE2, consTexto2);
                
                java.awt.GridBagConstraints consTexto9 = new java.awt.GridBagConstraints();
                jTFT717E = new javax.swing.JTextField("");
                jTFT717E.setName("T717E");
                jTFT717E.setColumns(12);
                jTFT717E.setToolTipText("Extremadura: (suma de las casillas [884] a [890])");
                jTFT717E.getAccessibleContext().setAccessibleName("Extremadura: (suma de las casillas [884] a [890])");
                jTFT717E.getAccessibleContext().setAccessibleDescription("Extremadura: (suma de las casillas [884] a [890])");
                consTexto9.anchor = java.awt.GridBagConstraints.WEST;
                consTexto9.fill = java.awt.GridBagConstraints.NONE;
                consTexto9.gridheight = 1;
                consTexto9.gridwidth = 1;
                consTexto9.gridx = 6;
                consTexto9.gridy = 7;
                consTexto9.ipadx = 0;
                consTexto9.ipady = 0;
                consTexto9.weightx = 0.0;
                consTexto9.weighty = 0.0;
                consTexto9.insets.bottom = 0;
                consTexto9.insets.left = 0;
                consTexto9.insets.right = 0;
                // The 10-pixel top inset sets the total row apart from row 6 above it. Box 717 and
                // the total caption in the same row use the same inset, so all three stay level.
                consTexto9.insets.top = 10;
                caja.add(jTFT717E, consTexto9);

                
                GridBagConstraints consEtiqueta1 = new GridBagConstraints();
                
                jTPtextpane1 = new JTextPane_raya();
                // Every description pane is called with these same arguments except textpane6,
                // whose last argument is false.
                jTPtextpane1.setFormato(0,false,true);
                jTPtextpane1.setName("textpane1");
                jTPtextpane1.setText("Por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
                // These calls make the pane inert: no editing, no focus, no input verification
                // when focused. It is also transparent, so the box background shows through.
                jTPtextpane1.setEditable(false);
                jTPtextpane1.setFocusCycleRoot(false);
                jTPtextpane1.setFocusable(false);
                jTPtextpane1.setRequestFocusEnabled(false);
                jTPtextpane1.setOpaque(false);
                jTPtextpane1.setVerifyInputWhenFocusTarget(false);
                consEtiqueta1.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta1.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta1.gridheight = 1;
                // Spanning columns 0 to 4 lets the description use all the width left of
                // box-number column 5.
                consEtiqueta1.gridwidth = 5;
                consEtiqueta1.gridx = 0;
                // Row 0 pairs this description with box 884 and launcher E1.
                consEtiqueta1.gridy = 0;
                consEtiqueta1.ipadx = 0;
                consEtiqueta1.ipady = 0;
                consEtiqueta1.weightx = 0.0;
                consEtiqueta1.weighty = 0.0;
                consEtiqueta1.insets.bottom = 0;
                consEtiqueta1.insets.left = 0;
                consEtiqueta1.insets.right = 0;
                consEtiqueta1.insets.top = 0;
                caja.add(jTPtextpane1, consEtiqueta1);
                
                GridBagConstraints consEtiqueta2 = new GridBagConstraints();
                
                jTPtextpane2 = new JTextPane_raya();
                jTPtextpane2.setFormato(0,false,true);
                jTPtextpane2.setName("textpane2");
                jTPtextpane2.setText("Por trabajo dependiente");
                jTPtextpane2.setEditable(false);
                jTPtextpane2.setFocusCycleRoot(false);
                jTPtextpane2.setFocusable(false);
                jTPtextpane2.setRequestFocusEnabled(false);
                jTPtextpane2.setOpaque(false);
                jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                consEtiqueta2.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta2.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta2.gridheight = 1;
                consEtiqueta2.gridwidth = 5;
                consEtiqueta2.gridx = 0;
                // Row 1 pairs this description with box 885 and the plain field E2.
                consEtiqueta2.gridy = 1;
                consEtiqueta2.ipadx = 0;
                consEtiqueta2.ipady = 0;
                consEtiqueta2.weightx = 0.0;
                consEtiqueta2.weighty = 0.0;
                consEtiqueta2.insets.bottom = 0;
                consEtiqueta2.insets.left = 0;
                consEtiqueta2.insets.right = 0;
                consEtiqueta2.insets.top = 0;
                caja.add(jTPtextpane2, consEtiqueta2);
								
				GridBagConstraints consEtiqueta3 = new GridBagConstraints();
                
                jTPtextpane3 = new JTextPane_raya();
                jTPtextpane3.setFormato(0,false,true);
                jTPtextpane3.setName("textpane3");
                jTPtextpane3.setText("Por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
                jTPtextpane3.setEditable(false);
                jTPtextpane3.setFocusCycleRoot(false);
                jTPtextpane3.setFocusable(false);
                jTPtextpane3.setRequestFocusEnabled(false);
                jTPtextpane3.setOpaque(false);
                jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                consEtiqueta3.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta3.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta3.gridheight = 1;
                consEtiqueta3.gridwidth = 5;
                consEtiqueta3.gridx = 0;
                // Row 2 pairs this description with box 886 and launcher E3.
                consEtiqueta3.gridy = 2;
                consEtiqueta3.ipadx = 0;
                consEtiqueta3.ipady = 0;
                consEtiqueta3.weightx = 0.0;
                consEtiqueta3.weighty = 0.0;
                consEtiqueta3.insets.bottom = 0;
                consEtiqueta3.insets.left = 0;
                consEtiqueta3.insets.right = 0;
                consEtiqueta3.insets.top = 0;
                caja.add(jTPtextpane3, consEtiqueta3);
				
				GridBagConstraints consEtiqueta4 = new GridBagConstraints();
                
                jTPtextpane4 = new JTextPane_raya();
                jTPtextpane4.setFormato(0,false,true);
                jTPtextpane4.setName("textpane4");
                // The embedded newline forces a two-line caption for this long description, which
                // makes row 3 taller than its neighbours.
                jTPtextpane4.setText("Por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio\nHistórico y Cultural Extremeño");
                jTPtextpane4.setEditable(false);
                jTPtextpane4.setFocusCycleRoot(false);
                jTPtextpane4.setFocusable(false);
                jTPtextpane4.setRequestFocusEnabled(false);
                jTPtextpane4.setOpaque(false);
                jTPtextpane4.setVerifyInputWhenFocusTarget(false);
                consEtiqueta4.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta4.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta4.gridheight = 1;
                consEtiqueta4.gridwidth = 5;
                consEtiqueta4.gridx = 0;
                consEtiqueta4.gridy = 3;
                // ipadx 20 adds 20 pixels to the width this pane asks for across the five columns
                // it spans.
                consEtiqueta4.ipadx = 20;
                consEtiqueta4.ipady = 0;
                consEtiqueta4.weightx = 0.0;
                consEtiqueta4.weighty = 0.0;
                consEtiqueta4.insets.bottom = 0;
                consEtiqueta4.insets.left = 0;
                consEtiqueta4.insets.right = 0;
                consEtiqueta4.insets.top = 0;
                caja.add(jTPtextpane4, consEtiqueta4);

				
				GridBagConstraints consEtiqueta5Old = new GridBagConstraints();
                
                jTPtextpane5 = new JTextPane_raya();
                jTPtextpane5.setFormato(0,false,true);
                jTPtextpane5.setName("textpane5");
                // The explicit newline keeps the rent caption short enough for the single column
                // it gets in row 4.
                jTPtextpane5.setText("Por alquiler de vivienda habitual para jóvenes, familias numerosas y\nminusválidos");
                jTPtextpane5.setEditable(false);
                jTPtextpane5.setFocusCycleRoot(false);
                jTPtextpane5.setFocusable(false);
                jTPtextpane5.setRequestFocusEnabled(false);
                jTPtextpane5.setOpaque(false);
                jTPtextpane5.setVerifyInputWhenFocusTarget(false);
                consEtiqueta5Old.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta5Old.fill = java.awt.GridBagConstraints.HORIZONTAL ;
                consEtiqueta5Old.gridheight = 1;
                // Only one column wide here, unlike the other descriptions, because row 4 has more
                // cells. The NIF caption takes column 1, box 943 column 2, the NIF field column 3
                // and the amount caption column 4. Box 888 and launcher E5 then take columns 5 and
                // 6.
                consEtiqueta5Old.gridwidth = 1;
                consEtiqueta5Old.gridx = 0;
                consEtiqueta5Old.gridy = 4;
                // Adds 15 pixels of internal width to the narrowed rent caption.
                consEtiqueta5Old.ipadx = 15;
                consEtiqueta5Old.ipady = 0;
                consEtiqueta5Old.weightx = 0.0;
                consEtiqueta5Old.weighty = 0.0;
                consEtiqueta5Old.insets.bottom = 0;
                consEtiqueta5Old.insets.left = 0;
                consEtiqueta5Old.insets.right = 0;
                consEtiqueta5Old.insets.top = 0;
                caja.add(jTPtextpane5, consEtiqueta5Old);

			

                GridBagConstraints consEtiqueta9 = new GridBagConstraints();
                
                jTPtextpane6 = new JTextPane_raya();
                jTPtextpane6.setFormato(0,false,false);
                jTPtextpane6.setName("textpane6");
                jTPtextpane6.setText("NIF del arrendador:");
                jTPtextpane6.setEditable(false);
                jTPtextpane6.setFocusCycleRoot(false);
                jTPtextpane6.setFocusable(false);
                jTPtextpane6.setRequestFocusEnabled(false);
                jTPtextpane6.setOpaque(false);
                jTPtextpane6.setVerifyInputWhenFocusTarget(false);
                consEtiqueta9.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta9.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta9.gridheight = 1;
                consEtiqueta9.gridwidth = 1;
                consEtiqueta9.gridx = 1;
                consEtiqueta9.gridy = 4;
                consEtiqueta9.ipadx = 5;
                consEtiqueta9.ipady = 0;
                consEtiqueta9.weightx = 0.0;
                consEtiqueta9.weighty = 0.0;
                consEtiqueta9.insets.bottom = 0;
                consEtiqueta9.insets.left = 0;
                consEtiqueta9.insets.right = 0;
                // A 15-pixel top inset, shared by every row 4 cell except the rent description in
                // column 0, which has none.
                consEtiqueta9.insets.top = 15;
                caja.add(jTPtextpane6, consEtiqueta9);



                java.awt.GridBagConstraints consEtiqueta11 = new java.awt.GridBagConstraints();
                jTPtextpane7 = new JTextPane_raya();
                jTPtextpane7.setFormato(0,false,true);
                jTPtextpane7.setName("textpane7");
                jTPtextpane7.setText("Por cuidado de familiares discapacitados");
                jTPtextpane7.setEditable(false);
                jTPtextpane7.setFocusCycleRoot(false);
                jTPtextpane7.setFocusable(false);
                jTPtextpane7.setRequestFocusEnabled(false);
                jTPtextpane7.setOpaque(false);
                jTPtextpane7.setVerifyInputWhenFocusTarget(false);
                consEtiqueta11.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta11.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta11.gridheight = 1;
                consEtiqueta11.gridwidth = 5;
                consEtiqueta11.gridx = 0;
                consEtiqueta11.gridy = 5;
                consEtiqueta11.ipadx = 0;
                consEtiqueta11.ipady = 0;
                consEtiqueta11.weightx = 0.0;
                consEtiqueta11.weighty = 0.0;
                consEtiqueta11.insets.bottom = 0;
                consEtiqueta11.insets.left = 0;
                consEtiqueta11.insets.right = 0;
                consEtiqueta11.insets.top = 0;
                caja.add(jTPtextpane7, consEtiqueta11);


                java.awt.GridBagConstraints consEtiqueta15 = new java.awt.GridBagConstraints();
                jTPtextpane8 = new JTextPane_raya();
                jTPtextpane8.setFormato(0,false,true);
                jTPtextpane8.setName("textpane8");
                jTPtextpane8.setText("Por  acogimiento de menores");
                jTPtextpane8.setEditable(false);
                jTPtextpane8.setFocusCycleRoot(false);
                jTPtextpane8.setFocusable(false);
                jTPtextpane8.setRequestFocusEnabled(false);
                jTPtextpane8.setOpaque(false);
                jTPtextpane8.setVerifyInputWhenFocusTarget(false);
                consEtiqueta15.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta15.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta15.gridheight = 1;
                consEtiqueta15.gridwidth = 5;
                consEtiqueta15.gridx = 0;
                consEtiqueta15.gridy = 6;
                consEtiqueta15.ipadx = 0;
                consEtiqueta15.ipady = 0;
                consEtiqueta15.weightx = 0.0;
                consEtiqueta15.weighty = 0.0;
                consEtiqueta15.insets.bottom = 0;
                consEtiqueta15.insets.left = 0;
                consEtiqueta15.insets.right = 0;
                consEtiqueta15.insets.top = 0;
                caja.add(jTPtextpane8, consEtiqueta15);
		
		java.awt.GridBagConstraints consPtextoCasillaEG = new java.awt.GridBagConstraints();
                // Box-number labels sit right-aligned in column 5, with a black line border that
                // frames each number as a form box.
                jLBlabel2 = new javax.swing.JLabel("884");
                jLBlabel2.setName("label2");
                jLBlabel2.setFocusCycleRoot(false);
                jLBlabel2.setFocusable(false);
                jLBlabel2.setRequestFocusEnabled(false);
                jLBlabel2.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG.gridheight = 1;
                consPtextoCasillaEG.gridwidth = 1;
                // 11 - 6 evaluates to 5, the box-number column; every box label from 884 through
                // 717 uses this same expression.
                consPtextoCasillaEG.gridx = 11 -6;
                consPtextoCasillaEG.gridy = 0;
                consPtextoCasillaEG.ipadx = 0;
                consPtextoCasillaEG.ipady = 0;
                consPtextoCasillaEG.weightx = 0.0;
                consPtextoCasillaEG.weighty = 0.0;
                consPtextoCasillaEG.insets.bottom = 0;
                consPtextoCasillaEG.insets.left = 0;
                consPtextoCasillaEG.insets.right = 0;
                consPtextoCasillaEG.insets.top = 0;
                jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel2, consPtextoCasillaEG);

                java.awt.GridBagConstraints consPtextoCasillaEG1 = new java.awt.GridBagConstraints();
                jLBlabel3 = new javax.swing.JLabel("885");
                jLBlabel3.setName("label3");
                jLBlabel3.setFocusCycleRoot(false);
                jLBlabel3.setFocusable(false);
                jLBlabel3.setRequestFocusEnabled(false);
                jLBlabel3.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG1.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG1.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG1.gridheight = 1;
                consPtextoCasillaEG1.gridwidth = 1;
                consPtextoCasillaEG1.gridx = 11 -6;
                consPtextoCasillaEG1.gridy = 1;
                consPtextoCasillaEG1.ipadx = 0;
                consPtextoCasillaEG1.ipady = 0;
                consPtextoCasillaEG1.weightx = 0.0;
                consPtextoCasillaEG1.weighty = 0.0;
                consPtextoCasillaEG1.insets.bottom = 0;
                consPtextoCasillaEG1.insets.left = 0;
                consPtextoCasillaEG1.insets.right = 0;
                consPtextoCasillaEG1.insets.top = 0;
                jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel3, consPtextoCasillaEG1);
		
		java.awt.GridBagConstraints consPtextoCasillaEG2 = new java.awt.GridBagConstraints();
                jLBlabel4 = new javax.swing.JLabel("886");
                jLBlabel4.setName("label4");
                jLBlabel4.setFocusCycleRoot(false);
                jLBlabel4.setFocusable(false);
                jLBlabel4.setRequestFocusEnabled(false);
                jLBlabel4.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG2.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG2.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG2.gridheight = 1;
                consPtextoCasillaEG2.gridwidth = 1;
                consPtextoCasillaEG2.gridx = 11- 6;
                consPtextoCasillaEG2.gridy = 2;
                consPtextoCasillaEG2.ipadx = 0;
                consPtextoCasillaEG2.ipady = 0;
                consPtextoCasillaEG2.weightx = 0.0;
                consPtextoCasillaEG2.weighty = 0.0;
                consPtextoCasillaEG2.insets.bottom = 0;
                consPtextoCasillaEG2.insets.left = 0;
                consPtextoCasillaEG2.insets.right = 0;
                consPtextoCasillaEG2.insets.top = 0;
                jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel4, consPtextoCasillaEG2);
		
		java.awt.GridBagConstraints consPtextoCasillaEG3 = new java.awt.GridBagConstraints();
                jLBlabel5 = new javax.swing.JLabel("887");
                jLBlabel5.setName("label5");
                jLBlabel5.setFocusCycleRoot(false);
                jLBlabel5.setFocusable(false);
                jLBlabel5.setRequestFocusEnabled(false);
                jLBlabel5.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG3.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG3.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG3.gridheight = 1;
                consPtextoCasillaEG3.gridwidth = 1;
                consPtextoCasillaEG3.gridx = 11 -6;
                consPtextoCasillaEG3.gridy = 3;
                consPtextoCasillaEG3.ipadx = 0;
                consPtextoCasillaEG3.ipady = 0;
                consPtextoCasillaEG3.weightx = 0.0;
                consPtextoCasillaEG3.weighty = 0.0;
                consPtextoCasillaEG3.insets.bottom = 0;
                consPtextoCasillaEG3.insets.left = 0;
                consPtextoCasillaEG3.insets.right = 0;
                // Box 887 and launcher E4 in row 3 use a 15-pixel top inset, while the two-line
                // description in the same row uses none.
                consPtextoCasillaEG3.insets.top = 15;
                jLBlabel5.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel5, consPtextoCasillaEG3);
		
		java.awt.GridBagConstraints consPtextoCasillaEG4Viejo = new java.awt.GridBagConstraints();
                jLBlabel6 = new javax.swing.JLabel("888");
                jLBlabel6.setName("label6");
                jLBlabel6.setFocusCycleRoot(false);
                jLBlabel6.setFocusable(false);
                jLBlabel6.setRequestFocusEnabled(false);
                jLBlabel6.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG4Viejo.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG4Viejo.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG4Viejo.gridheight = 1;
                consPtextoCasillaEG4Viejo.gridwidth = 1;
                consPtextoCasillaEG4Viejo.gridx = 11- 6;
                consPtextoCasillaEG4Viejo.gridy = 4;
                consPtextoCasillaEG4Viejo.ipadx = 0;
                consPtextoCasillaEG4Viejo.ipady = 0;
                consPtextoCasillaEG4Viejo.weightx = 0.0;
                consPtextoCasillaEG4Viejo.weighty = 0.0;
                consPtextoCasillaEG4Viejo.insets.bottom = 0;
                consPtextoCasillaEG4Viejo.insets.left = 0;
                consPtextoCasillaEG4Viejo.insets.right = 0;
                consPtextoCasillaEG4Viejo.insets.top = 15;
                jLBlabel6.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel6, consPtextoCasillaEG4Viejo);
		
	
		java.awt.GridBagConstraints consPtextoCasillaEG6 = new java.awt.GridBagConstraints();
                jLBlabel7 = new javax.swing.JLabel("889");
                jLBlabel7.setName("label7");
                jLBlabel7.setFocusCycleRoot(false);
                jLBlabel7.setFocusable(false);
                jLBlabel7.setRequestFocusEnabled(false);
                jLBlabel7.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG6.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG6.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG6.gridheight = 1;
                consPtextoCasillaEG6.gridwidth = 1;
                consPtextoCasillaEG6.gridx = 11-6 ;
                consPtextoCasillaEG6.gridy = 5;
                consPtextoCasillaEG6.ipadx = 0;
                consPtextoCasillaEG6.ipady = 0;
                consPtextoCasillaEG6.weightx = 0.0;
                consPtextoCasillaEG6.weighty = 0.0;
                consPtextoCasillaEG6.insets.bottom = 0;
                consPtextoCasillaEG6.insets.left = 0;
                consPtextoCasillaEG6.insets.right = 0;
                consPtextoCasillaEG6.insets.top = 0;
                jLBlabel7.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel7, consPtextoCasillaEG6);
		
		java.awt.GridBagConstraints consPtextoCasillaEG7 = new java.awt.GridBagConstraints();
                jLBlabel8 = new javax.swing.JLabel("890");
                jLBlabel8.setName("label8");
                jLBlabel8.setFocusCycleRoot(false);
                jLBlabel8.setFocusable(false);
                jLBlabel8.setRequestFocusEnabled(false);
                jLBlabel8.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaEG7.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaEG7.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaEG7.gridheight = 1;
                consPtextoCasillaEG7.gridwidth = 1;
                consPtextoCasillaEG7.gridx = 11 -6;
                consPtextoCasillaEG7.gridy = 6;
                consPtextoCasillaEG7.ipadx = 0;
                consPtextoCasillaEG7.ipady = 0;
                consPtextoCasillaEG7.weightx = 0.0;
                consPtextoCasillaEG7.weighty = 0.0;
                consPtextoCasillaEG7.insets.bottom = 0;
                consPtextoCasillaEG7.insets.left = 0;
                consPtextoCasillaEG7.insets.right = 0;
                consPtextoCasillaEG7.insets.top = 0;
                jLBlabel8.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel8, consPtextoCasillaEG7);
		
		java.awt.GridBagConstraints consPtextoCasillaPF = new java.awt.GridBagConstraints();
                // Box 717 belongs to total row 7, next to the sum field T717E in column 6.
                jLBlabel9 = new javax.swing.JLabel("717");
                jLBlabel9.setName("label9");
                jLBlabel9.setFocusCycleRoot(false);
                jLBlabel9.setFocusable(false);
                jLBlabel9.setRequestFocusEnabled(false);
                jLBlabel9.setVerifyInputWhenFocusTarget(false);
                consPtextoCasillaPF.anchor = java.awt.GridBagConstraints.EAST;
                consPtextoCasillaPF.fill = java.awt.GridBagConstraints.NONE;
                consPtextoCasillaPF.gridheight = 1;
                consPtextoCasillaPF.gridwidth = 1;
                consPtextoCasillaPF.gridx = 11 -6;
                consPtextoCasillaPF.gridy = 7;
                consPtextoCasillaPF.ipadx = 0;
                consPtextoCasillaPF.ipady = 0;
                consPtextoCasillaPF.weightx = 0.0;
                consPtextoCasillaPF.weighty = 0.0;
                consPtextoCasillaPF.insets.bottom = 0;
                consPtextoCasillaPF.insets.left = 0;
                consPtextoCasillaPF.insets.right = 0;
                consPtextoCasillaPF.insets.top = 10;
                jLBlabel9.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
                caja.add(jLBlabel9, consPtextoCasillaPF);
                
                GridBagConstraints consEtiqueta8 = new GridBagConstraints();
                
                // Box 943 sits in row 4, column 2, just left of the NIF field in column 3 rather
                // than beside an amount.
                jLBlabel10 = new JLabel("943");
                jLBlabel10.setName("label10");
                jLBlabel10.setFocusCycleRoot(false);
                jLBlabel10.setFocusable(false);
                jLBlabel10.setRequestFocusEnabled(false);
                jLBlabel10.setVerifyInputWhenFocusTarget(false);
                consEtiqueta8.anchor = java.awt.GridBagConstraints.EAST;
                consEtiqueta8.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta8.gridheight = 1;
                consEtiqueta8.gridwidth = 1;
                consEtiqueta8.gridx = 2;
                consEtiqueta8.gridy = 4;
                consEtiqueta8.ipadx = 0;
                consEtiqueta8.ipady = 0;
                consEtiqueta8.weightx = 0.0;
                consEtiqueta8.weighty = 0.0;
                consEtiqueta8.insets.bottom = 0;
                consEtiqueta8.insets.left = 0;
                consEtiqueta8.insets.right = 0;
                consEtiqueta8.insets.top = 15;
                jLBlabel10.setBorder(new LineBorder(Color.black));
                caja.add(jLBlabel10, consEtiqueta8);
                
                GridBagConstraints consTexto8 = new GridBagConstraints();
                jTFNIFE = new JTextField("");
                jTFNIFE.setName("NIFE");
                // Seven columns wide, narrower than the twelve columns of the amount fields.
                jTFNIFE.setColumns(7);
                jTFNIFE.setToolTipText("Extremadura: NIF del arrendador de su vivienda habitual");
                jTFNIFE.getAccessibleContext().setAccessibleName("Extremadura: NIF del arrendador de su vivienda habitual");
                jTFNIFE.getAccessibleContext().setAccessibleDescription("Extremadura: NIF del arrendador de su vivienda habitual");
                consTexto8.anchor = java.awt.GridBagConstraints.CENTER;
                // fill HORIZONTAL lets the field take its column's full width. With weightx 0,
                // that column does not grow when the panel widens.
                consTexto8.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consTexto8.gridheight = 1;
                consTexto8.gridwidth = 1;
                consTexto8.gridx = 3;
                consTexto8.gridy = 4;
                consTexto8.ipadx = 0;
                consTexto8.ipady = 0;
                consTexto8.weightx = 0.0;
                consTexto8.weighty = 0.0;
                consTexto8.insets.bottom = 0;
                consTexto8.insets.left = 0;
                consTexto8.insets.right = 0;
                consTexto8.insets.top = 15;
                caja.add(jTFNIFE, consTexto8);
		
		java.awt.GridBagConstraints consEtiqueta18 = new java.awt.GridBagConstraints();
                jTPtextpane10 = new JTextPane_raya();
                jTPtextpane10.setFormato(0,false,true);
                jTPtextpane10.setName("textpane10");
                jTPtextpane10.setText("Importe de la deducción");
                jTPtextpane10.setEditable(false);
                jTPtextpane10.setFocusCycleRoot(false);
                jTPtextpane10.setFocusable(false);
                jTPtextpane10.setRequestFocusEnabled(false);
                jTPtextpane10.setOpaque(false);
                jTPtextpane10.setVerifyInputWhenFocusTarget(false);
                consEtiqueta18.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta18.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta18.gridheight = 1;
                consEtiqueta18.gridwidth = 1;
                // Amount caption in column 4 of row 4, just left of box 888 and launcher E5. In
                // this row the description holds only column 0.
                consEtiqueta18.gridx = 4;
                consEtiqueta18.gridy = 4;
                consEtiqueta18.ipadx = 20;
                consEtiqueta18.ipady = 0;
                consEtiqueta18.weightx = 0.0;
                consEtiqueta18.weighty = 0.0;
                consEtiqueta18.insets.bottom = 0;
                consEtiqueta18.insets.left = 0;
                consEtiqueta18.insets.right = 0;
                consEtiqueta18.insets.top = 15;
                caja.add(jTPtextpane10, consEtiqueta18);
		
		
		
		
		
		java.awt.GridBagConstraints consEtiqueta16 = new java.awt.GridBagConstraints();
                // Built with two text segments, indexes 0 and 1; each setText and setFormato call
                // below addresses one segment by index.
                jTPtextpane12 = new AEAT_JTextPane("textpane12",2);
		    jTPtextpane12.setText(0, "Total deducciones autonómicas");
		    // Segment 0 carries the heading and segment 1 the bracketed note on which boxes are
		    // summed. The two segments get different format arguments.
		    jTPtextpane12.setFormato(0, 3, false, false);
		    jTPtextpane12.setText(1, "(suma de las casillas [884] a [890] )");
		    jTPtextpane12.setFormato(1, 0, false, true);
                jTPtextpane12.setFocusCycleRoot(false);
                jTPtextpane12.setFocusable(false);
                jTPtextpane12.setRequestFocusEnabled(false);
                jTPtextpane12.setOpaque(false);
                jTPtextpane12.setVerifyInputWhenFocusTarget(false);
                consEtiqueta16.anchor = java.awt.GridBagConstraints.WEST;
                consEtiqueta16.fill = java.awt.GridBagConstraints.HORIZONTAL;
                consEtiqueta16.gridheight = 1;
                // Spans columns 0 to 4 like the one-column-span descriptions, level with box 717
                // and T717E.
                consEtiqueta16.gridwidth = 5;
                consEtiqueta16.gridx = 0;
                consEtiqueta16.gridy = 7;
                consEtiqueta16.ipadx = 0;
                consEtiqueta16.ipady = 0;
                consEtiqueta16.weightx = 0.0;
                consEtiqueta16.weighty = 0.0;
                consEtiqueta16.insets.bottom = 0;
                consEtiqueta16.insets.left = 0;
                consEtiqueta16.insets.right = 0;
                consEtiqueta16.insets.top = 10;
                caja.add(jTPtextpane12, consEtiqueta16);
		
	
		java.awt.GridBagConstraints consEtiqueta19 = new java.awt.GridBagConstraints();
                LV_E1 = new AEAT_LV_irpf(true);
                // cargar passes the same string E1 to establecerEstado for this field. Renaming
                // one without the other puts the two out of step; the same holds for E3 to E7.
                LV_E1.setName("E1");
                LV_E1.setColumns(12);
		LV_E1.setToolTipText("Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
                LV_E1.getAccessibleContext().setAccessibleName("Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
                LV_E1.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
                consEtiqueta19.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta19.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta19.gridheight = 1;
                consEtiqueta19.gridwidth = 1;
                // Row 0, column 6: the amount beside box 884.
                consEtiqueta19.gridx = 6;
                consEtiqueta19.gridy = 0;
                consEtiqueta19.ipadx = 0;
                consEtiqueta19.ipady = 0;
                consEtiqueta19.weightx = 0.0;
                consEtiqueta19.weighty = 0.0;
                consEtiqueta19.insets.bottom = 0;
                consEtiqueta19.insets.left = 0;
                consEtiqueta19.insets.right = 0;
                consEtiqueta19.insets.top = 0;
		caja.add(LV_E1, consEtiqueta19);

                	
		java.awt.GridBagConstraints consEtiqueta21 = new java.awt.GridBagConstraints();
                LV_E3 = new AEAT_LV_irpf(true);
                // E3 goes in row 2 beside box 886, because the plain field E2 already takes row 1
                // of column 6.
                LV_E3.setName("E3");
                LV_E3.setColumns(12);
				LV_E3.setToolTipText("Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
                LV_E3.getAccessibleContext().setAccessibleName("Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
                LV_E3.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
				consEtiqueta21.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta21.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta21.gridheight = 1;
                consEtiqueta21.gridwidth = 1;
                consEtiqueta21.gridx = 6;
                consEtiqueta21.gridy = 2;
                consEtiqueta21.ipadx = 0;
                consEtiqueta21.ipady = 0;
                consEtiqueta21.weightx = 0.0;
                consEtiqueta21.weighty = 0.0;
                consEtiqueta21.insets.bottom = 0;
                consEtiqueta21.insets.left = 0;
                consEtiqueta21.insets.right = 0;
                consEtiqueta21.insets.top = 0;
                
				caja.add(LV_E3, consEtiqueta21);
				



				java.awt.GridBagConstraints consEtiqueta22 = new java.awt.GridBagConstraints();
                LV_E4 = new AEAT_LV_irpf(true);
                // E4 goes in row 3 beside box 887, with the same 15-pixel top inset as that box
                // label.
                LV_E4.setName("E4");
                LV_E4.setColumns(12);
				LV_E4.setToolTipText("Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
                LV_E4.getAccessibleContext().setAccessibleName("Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
                LV_E4.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
                consEtiqueta22.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta22.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta22.gridheight = 1;
                consEtiqueta22.gridwidth = 1;
                consEtiqueta22.gridx = 6;
                consEtiqueta22.gridy = 3;
                consEtiqueta22.ipadx = 0;
                consEtiqueta22.ipady = 0;
                consEtiqueta22.weightx = 0.0;
                consEtiqueta22.weighty = 0.0;
                consEtiqueta22.insets.bottom = 0;
                consEtiqueta22.insets.left = 0;
                consEtiqueta22.insets.right = 0;
                consEtiqueta22.insets.top = 15;
				caja.add(LV_E4, consEtiqueta22);
				
				


                java.awt.GridBagConstraints consEtiqueta23 = new java.awt.GridBagConstraints();
                LV_E5 = new AEAT_LV_irpf(true);
                // E5 goes in row 4 beside box 888, after the NIF cells in columns 1 to 4.
                LV_E5.setName("E5");
                LV_E5.setColumns(12);
				LV_E5.setToolTipText("Extremadura: deducción por alquiler de vivienda habitual para jóvenes, familias numerosas y minusválidos");
                LV_E5.getAccessibleContext().setAccessibleName("Extremadura: deducción por alquiler de vivienda habitual para jóvenes, familias numerosas y minusválidos");
                LV_E5.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por alquiler de vivienda habitual para jóvenes, familias numerosas y minusválidos");
                consEtiqueta23.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta23.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta23.gridheight = 1;
                consEtiqueta23.gridwidth = 1;
                consEtiqueta23.gridx = 6;
                consEtiqueta23.gridy = 4;
                consEtiqueta23.ipadx = 0;
                consEtiqueta23.ipady = 0;
                consEtiqueta23.weightx = 0.0;
                consEtiqueta23.weighty = 0.0;
                consEtiqueta23.insets.bottom = 0;
                consEtiqueta23.insets.left = 0;
                consEtiqueta23.insets.right = 0;
                consEtiqueta23.insets.top = 15;
				caja.add(LV_E5, consEtiqueta23);

				java.awt.GridBagConstraints consEtiqueta24 = new java.awt.GridBagConstraints();
                LV_E6 = new AEAT_LV_irpf(true);
                // E6 goes in row 5 beside box 889.
                LV_E6.setName("E6");
                LV_E6.setColumns(12);
				LV_E6.setToolTipText("Extremadura: deducción por cuidado de familiares discapacitados");
                LV_E6.getAccessibleContext().setAccessibleName("Extremadura: deducción por cuidado de familiares discapacitados");
                LV_E6.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por cuidado de familiares discapacitados");
                consEtiqueta24.anchor = java.awt.GridBagConstraints.CENTER;
                consEtiqueta24.fill = java.awt.GridBagConstraints.NONE;
                consEtiqueta24.gridheight = 1;
                consEtiqueta24.gridwidth = 1;
                consEtiqueta24.gridx = 6;
                consEtiqueta24.gridy = 5;
                consEtiqueta24.ipadx = 0;
                consEtiqueta24.ipady = 0;
                consEtiqueta24.weightx = 0.0;
                consEtiqueta24.weighty = 0.0;
                consEtiqueta24.insets.bottom = 0;
                consEtiqueta24.insets.left = 0;
                consEtiqueta24.insets.right = 0;
                consEtiqueta24.insets.top = 0;
				caja.add(LV_E6, consEtiqueta24);


				java.awt.GridBagConstraints consEtiqueta25 = new java.awt.GridBagConstraints();
	                LV_E7 = new AEAT_LV_irpf(true);
	                // E7 goes in row 6 beside box 890, the last amount row before the total.
	                LV_E7.setName("E7");
	                LV_E7.setColumns(12);
					LV_E7.setToolTipText("Extremadura: deducción por  acogimiento de menores");
	                LV_E7.getAccessibleContext().setAccessibleName("Extremadura: deducción por  acogimiento de menores");
	                LV_E7.getAccessibleContext().setAccessibleDescription("Extremadura: deducción por  acogimiento de menores");
	                consEtiqueta25.anchor = java.awt.GridBagConstraints.CENTER;
	                consEtiqueta25.fill = java.awt.GridBagConstraints.NONE;
	                consEtiqueta25.gridheight = 1;
	                consEtiqueta25.gridwidth = 1;
	                consEtiqueta25.gridx = 6;
	                consEtiqueta25.gridy = 6;
	                consEtiqueta25.ipadx = 0;
	                consEtiqueta25.ipady = 0;
	                consEtiqueta25.weightx = 0.0;
	                consEtiqueta25.weighty = 0.0;
	                consEtiqueta25.insets.bottom = 0;
	                consEtiqueta25.insets.left = 0;
	                consEtiqueta25.insets.right = 0;
	                consEtiqueta25.insets.top = 0;
					caja.add(LV_E7, consEtiqueta25);

    }
    
    /**
     * Loads the page in three steps. It finds the current declaration, sets a state code for the
     * six launcher fields on that declaration's engine, then lets the component list load and
     * refreshes the content flag. The return value is the list's load result.
     */
    @Override
    public boolean cargar(){
    	
    	boolean cargado;
    	
    	Declarantes declarantes = null;
		 
    	// A failure here is logged and swallowed. declarantes stays null, and execution carries on
    	// with that null.
    	try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
    	
		// Engine obtained for the declarant value, which is null after a failed lookup; the state
		// settings below go to this engine.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);

    	
    	// Estado de las casillas según el tipo de declaración
    	if (declarantes != Declarantes.Hijo1 && declarantes != Declarantes.Hijo2
    			&& declarantes != Declarantes.Unidad_familiar)
    	{
   		 // This branch runs for any value other than Hijo1, Hijo2 and Unidad_familiar, including
   		 // null. With null, each of the three != tests is true, so a failed lookup lands here too
   		 // and all six fields get state 255.
   		 motor.establecerEstado("E1", 255);
   		 motor.establecerEstado("E3", 255);
   		 motor.establecerEstado("E4", 255);
   		 motor.establecerEstado("E5", 255);
   		 motor.establecerEstado("E6", 255);
   		 motor.establecerEstado("E7", 255);
    	}
    	else
    	{
    		 // This branch runs when declarantes is Hijo1, Hijo2 or Unidad_familiar. For example,
    		 // Hijo1 fails the first != test, so all six fields get 254 instead. E2 appears in
    		 // neither branch.
    		 motor.establecerEstado("E1", 254);
    		 motor.establecerEstado("E3", 254);
    		 motor.establecerEstado("E4", 254);
    		 motor.establecerEstado("E5", 254);
    		 motor.establecerEstado("E6", 254);
    		 motor.establecerEstado("E7", 254);	
    	}
    			
    	// Runs after the states are set, so the engine already holds them when the list loads. The
    	// list's boolean becomes this method's result.
    	cargado=m_lComponentes.cargar();
    	// Called for its side effect of updating tieneDatos; the flag it returns is discarded
    	// here.
    	tieneContenido();
    	return cargado;
    }

	/**
	 * Empty body, so calling this leaves keyboard focus wherever it already is.
	 */
	@Override
	public void setInitialFocus() {

		
	}
		
	/**
	 * Empty body, so calling this leaves every field's current value unchanged.
	 */
	@Override
	public void restaurarValoresIniciales(){

		
	}
	
	/**
	 * Returns whatever root string the component list reports; this panel adds nothing to it.
	 */
	public String raiz(){
		return m_lComponentes.raiz();
	}
	
	/**
	 * The error state comes only from the component list.
	 */
	@Override
	public boolean getError(){
		return m_lComponentes.getError();
	}
	
	/**
	 * Implementacion del metodo tieneContenido
	 * @return boolean
	 */
	@Override
	public boolean tieneContenido(){
		// Stores the list's answer in the inherited tieneDatos field before returning it, so code
		// that reads the field later sees the result of the last call. cargar relies on this to
		// refresh the field.
		tieneDatos= m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
