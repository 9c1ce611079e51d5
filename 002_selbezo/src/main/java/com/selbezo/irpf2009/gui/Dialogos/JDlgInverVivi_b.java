/*
 * Builds the Swing panel titled "2) Otros conceptos". It has two rows, each pairing a read-only
 * text pane in column 0 with an input in column 1: a JTextField named CON1 and an AEAT_LV_irpf
 * named CCV1. The constructor must run initComponents before anything else so the fields exist
 * when a help topic is attached to CCV1. Loading, root lookup, error state and content checks are
 * all forwarded to a private AEAT_lista_con_motor that this panel creates for itself.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JDlgInverVivi_b extends JPanelRenta implements AEATcontenedores { 

    private static final long serialVersionUID = 1L;

    /**
     * Define el componente lista de componentes.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();


    /**
     * Public fields are assigned only in initComponents, so each one stays null until the
     * constructor has called it.
     */
    public JTextPane_raya jTPtextpane0;
    public JTextField jTFCON1;
    public AEAT_LanzaVentana LV_CCV1;
    public JTextPane_raya jTPtextpane1;

    public JDlgInverVivi_b() {
        initComponents();
    	// The help-topic lookup sits inside the try so that a failing resource lookup leaves CCV1
    	// without a HELPTOPIC property instead of aborting construction of the panel.
    	try{
            LV_CCV1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cantidadesdepositadasencuentasviviendaparalaprimeraadquisicinorehabilitacindelaviviendahabitualart6811y78leyart56rgl"));
    	}
		catch(Exception e){
            // Logged at info level with the exception attached; execution then returns normally
            // from the constructor.
            AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}	

    }
    public void initComponents() {
        setName("@JDlgInverVivi_b");                                                          
        // All values are stored as Strings. tamx and tamy agree with the grid built below: two
        // columns (gridx 0 and 1) and two rows (gridy 0 and 1).
        putClientProperty("tamx"             , "2");
        putClientProperty("tamy"             , "2");
        putClientProperty("gestorlistener"   , "false");
        putClientProperty("listalistener"    , "true");
        putClientProperty("titulopagina"         , "false");
		putClientProperty("indLabel"			,"0");
        putClientProperty("indText"			,"2");
        // The border is attached before its title is set. This works because the panel keeps a
        // reference to this same TitledBorder instance.
        TitledBorder tb = new TitledBorder(""); 
	    setBorder(tb);
		tb.setTitle("2) Otros conceptos");
        setLayout (  new GridBagLayout());
        GridBagConstraints gridBagConstraints_Panel_0 =  new GridBagConstraints();

        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Construcci\u00f3n, rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual: inversi\u00f3n con derecho a deducci\u00f3n");
        jTPtextpane0.setEditable(false);
        // Making the text panes non-focusable means Tab moves only between CON1 and CCV1, skipping
        // the descriptive text.
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_Panel_0.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_0.fill   =  GridBagConstraints.HORIZONTAL ;
        gridBagConstraints_Panel_0.gridheight =  1;
        gridBagConstraints_Panel_0.gridwidth =  1;
        gridBagConstraints_Panel_0.gridx =  0;
        gridBagConstraints_Panel_0.gridy =  0;
        gridBagConstraints_Panel_0.ipadx =  0;
        gridBagConstraints_Panel_0.ipady =  0;
        // Column 0 is the only column with a non-zero weightx, so it absorbs all extra horizontal
        // width, and fill HORIZONTAL stretches the pane to match. The input column keeps its
        // preferred width.
        gridBagConstraints_Panel_0.weightx =  0.5;
        gridBagConstraints_Panel_0.weighty =  0.0;
        gridBagConstraints_Panel_0.insets.bottom =  0;
        gridBagConstraints_Panel_0.insets.left =  0;
        gridBagConstraints_Panel_0.insets.right =  0;
        gridBagConstraints_Panel_0.insets.top =  0;
        add(jTPtextpane0,gridBagConstraints_Panel_0);

        GridBagConstraints gridBagConstraints_Panel_1 =  new GridBagConstraints();

        jTFCON1 = new JTextField("");
			
        jTFCON1.setName("CON1");
        jTFCON1.setColumns(12);
	// The tooltip, accessible name and description repeat the text of the pane beside the field,
	// because the pane is not linked to the field as its label.
	jTFCON1.setToolTipText("Construcci\u00f3n, rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual: inversi\u00f3n con derecho a deducci\u00f3n");
	jTFCON1.getAccessibleContext().setAccessibleName("Construcci\u00f3n, rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual: inversi\u00f3n con derecho a deducci\u00f3n");
	jTFCON1.getAccessibleContext().setAccessibleDescription("Construcci\u00f3n, rehabilitaci\u00f3n o ampliaci\u00f3n de la vivienda habitual: inversi\u00f3n con derecho a deducci\u00f3n");
        gridBagConstraints_Panel_1.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_1.fill   =  GridBagConstraints.NONE ;
        gridBagConstraints_Panel_1.gridheight =  1;
        gridBagConstraints_Panel_1.gridwidth =  1;
        gridBagConstraints_Panel_1.gridx =  1;
        gridBagConstraints_Panel_1.gridy =  0;
        gridBagConstraints_Panel_1.ipadx =  0;
        gridBagConstraints_Panel_1.ipady =  0;
        gridBagConstraints_Panel_1.weightx =  0;
        gridBagConstraints_Panel_1.weighty =  0;
        gridBagConstraints_Panel_1.insets.bottom =  0;
        gridBagConstraints_Panel_1.insets.left =  0;
        gridBagConstraints_Panel_1.insets.right =  0;
        gridBagConstraints_Panel_1.insets.top =  0;
        add(jTFCON1,gridBagConstraints_Panel_1);

        GridBagConstraints gridBagConstraints_Panel_2 =  new GridBagConstraints();

        // CCV1 is declared as AEAT_LanzaVentana but built as AEAT_LV_irpf. Its setColumns(12)
        // matches CON1, so both inputs in column 1 get the same preferred width.
        LV_CCV1 = new AEAT_LV_irpf();
			
        LV_CCV1.setName("CCV1");
        LV_CCV1.setColumns(12);
	LV_CCV1.setToolTipText("Cuentas vivienda");
	LV_CCV1.getAccessibleContext().setAccessibleName("Cuentas vivienda");
	LV_CCV1.getAccessibleContext().setAccessibleDescription("Cuentas vivienda");
        gridBagConstraints_Panel_2.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_2.fill   =  GridBagConstraints.NONE ;
        gridBagConstraints_Panel_2.gridheight =  1;
        gridBagConstraints_Panel_2.gridwidth =  1;
        // Placed at row 1 of column 1, directly under CON1. Its text pane, added last, takes
        // column 0 of the same row.
        gridBagConstraints_Panel_2.gridx =  1;
        gridBagConstraints_Panel_2.gridy =  1;
        gridBagConstraints_Panel_2.ipadx =  0;
        gridBagConstraints_Panel_2.ipady =  0;
        gridBagConstraints_Panel_2.weightx =  0;
        gridBagConstraints_Panel_2.weighty =  0;
        gridBagConstraints_Panel_2.insets.bottom =  0;
        gridBagConstraints_Panel_2.insets.left =  0;
        gridBagConstraints_Panel_2.insets.right =  0;
        gridBagConstraints_Panel_2.insets.top =  0;
        add(LV_CCV1,gridBagConstraints_Panel_2);

        GridBagConstraints gridBagConstraints_Panel_3 =  new GridBagConstraints();

        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Cuentas vivienda");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_Panel_3.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_3.fill   =  GridBagConstraints.HORIZONTAL ;
        gridBagConstraints_Panel_3.gridheight =  1;
        gridBagConstraints_Panel_3.gridwidth =  1;
        gridBagConstraints_Panel_3.gridx =  0;
        gridBagConstraints_Panel_3.gridy =  1;
        gridBagConstraints_Panel_3.ipadx =  0;
        gridBagConstraints_Panel_3.ipady =  0;
        gridBagConstraints_Panel_3.weightx =  0;
        gridBagConstraints_Panel_3.weighty =  0;
        gridBagConstraints_Panel_3.insets.bottom =  0;
        gridBagConstraints_Panel_3.insets.left =  0;
        gridBagConstraints_Panel_3.insets.right =  0;
        gridBagConstraints_Panel_3.insets.top =  0;
        add(jTPtextpane1,gridBagConstraints_Panel_3);

    }

	/**
	 * The boolean returned is the list's own cargar result. tieneContenido is called afterwards,
	 * but its result is discarded and does not change what is returned.
	 */
	public boolean cargar() {
		boolean salida = m_lComponentes.cargar();		
		tieneContenido();
		return salida;
	}

	/**
	 * Left empty, so a call through AEATcontenedores leaves focus wherever Swing puts it.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Left empty; this panel keeps no initial values of its own to restore.
	 */
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Reports only the list's error flag; this class never sets an error itself.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// The answer comes entirely from the list; the panel adds no check of its own fields.
		return m_lComponentes.tieneContenido();
	}
	
}
