/*
 * Builds the panel titled "4) Datos adicionales para residentes en Cataluña", holding a single
 * two-character JTextField named CAT1 beside a read-only text pane. Both cells span two grid rows.
 * After initComponents, the constructor sizes the panel and attaches a HELPTOPIC inside a try that
 * logs any exception at fatal level. As in the other panels, loading and status queries are
 * forwarded to a private AEAT_lista_con_motor owned by this panel.
 */
package com.selbezo.irpf2009.gui.Dialogos;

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

public class JDlgInverVivi_d extends JPanelRenta implements AEATcontenedores { 

    private static final long serialVersionUID = 1L;

    /**
     * Define el componente lista de componentes.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();


    /**
     * Assigned only in initComponents; they are null until the constructor has called it.
     */
    public JTextPane_raya jTPtextpane0;
    public JTextField jTFCAT1;

    public JDlgInverVivi_d() {
        initComponents();
        // Any exception from setSize or putClientProperty is caught here, so the panel is still
        // returned to its creator.
        try{
        	this.setSize(783,420);
        	jTFCAT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        }
        catch(Exception e){
        	// Only the exception's string form is concatenated into the message; no stack trace is
        	// passed to the logger.
        	AEAT_logger.getLogger().fatal("Se ha producido un error en el constructor "+e);
        	
        }
    }
    public void initComponents() {
        setName("@JDlgInverVivi_d");                                                          
        // tamx is "3" because CAT1 sits at gridx 2, so the grid spans columns 0 to 2. tamy "2"
        // matches the gridheight of 2 used by both cells.
        putClientProperty("tamx"             , "3");
        putClientProperty("tamy"             , "2");
        putClientProperty("gestorlistener"   , "false");
        putClientProperty("listalistener"    , "true");
        putClientProperty("titulopagina"         , "false");
		putClientProperty("indLabel"			,"0");
        putClientProperty("indText"			,"3");
        TitledBorder tb = new TitledBorder(""); 
	    setBorder(tb);
		tb.setTitle("4) Datos adicionales para residentes en Cataluña");
        setLayout (  new GridBagLayout());
        GridBagConstraints gridBagConstraints_Panel_0 =  new GridBagConstraints();

        jTPtextpane0 = new JTextPane_raya();
        // Uses setFormato(0,false,false), which differs in its last argument from the
        // (0,false,true) used by the description panes in the other two panels.
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        // The embedded newline splits the prompt over two lines, which is why this pane spans two
        // grid rows. The tooltip below has the same text on a single line.
        jTPtextpane0.setText("Marque X si en 2009 ha estado en paro \n183 días o más:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_Panel_0.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_0.fill   =  GridBagConstraints.HORIZONTAL ;
        gridBagConstraints_Panel_0.gridheight =  2;
        gridBagConstraints_Panel_0.gridwidth =  1;
        gridBagConstraints_Panel_0.gridx =  0;
        gridBagConstraints_Panel_0.gridy =  0;
        // ipadx 40 widens the pane beyond its preferred size, and the right inset of 20 adds a gap
        // before the checkbox-like field. Column 1 holds no component, so it has zero width and
        // adds no space.
        gridBagConstraints_Panel_0.ipadx =  40;
        gridBagConstraints_Panel_0.ipady =  0;
        // Every cell here has weightx 0. With no weights, GridBagLayout centres the whole grid in
        // any extra space instead of stretching a column.
        gridBagConstraints_Panel_0.weightx =  0;
        gridBagConstraints_Panel_0.weighty =  0;
        gridBagConstraints_Panel_0.insets.bottom =  0;
        gridBagConstraints_Panel_0.insets.left =  0;
        gridBagConstraints_Panel_0.insets.right =  20;
        gridBagConstraints_Panel_0.insets.top =  0;
        add(jTPtextpane0,gridBagConstraints_Panel_0);

        GridBagConstraints gridBagConstraints_Panel_1 =  new GridBagConstraints();

        jTFCAT1 = new JTextField("");
			
        jTFCAT1.setName("CAT1");
        // Two columns is enough for a single "X" mark, which is what the prompt asks the user to
        // enter.
        jTFCAT1.setColumns(2);
				  

		// The tooltip and accessible texts have the prompt without its line break, so they are
		// read as one sentence.
		jTFCAT1.setToolTipText("Marque X si en 2009 ha estado en paro 183 días o más:");
		jTFCAT1.getAccessibleContext().setAccessibleName("Marque X si en 2009 ha estado en paro 183 días o más:");
		jTFCAT1.getAccessibleContext().setAccessibleDescription("Marque X si en 2009 ha estado en paro 183 días o más:");
        gridBagConstraints_Panel_1.anchor =  GridBagConstraints.WEST;
        gridBagConstraints_Panel_1.fill   =  GridBagConstraints.NONE ;
        gridBagConstraints_Panel_1.gridheight =  2;
        gridBagConstraints_Panel_1.gridwidth =  1;
        gridBagConstraints_Panel_1.gridx =  2;
        gridBagConstraints_Panel_1.gridy =  0;
        gridBagConstraints_Panel_1.ipadx =  0;
        gridBagConstraints_Panel_1.ipady =  0;
        gridBagConstraints_Panel_1.weightx =  0;
        gridBagConstraints_Panel_1.weighty =  0;
        gridBagConstraints_Panel_1.insets.bottom =  0;
        gridBagConstraints_Panel_1.insets.left =  0;
        gridBagConstraints_Panel_1.insets.right =  0;
        gridBagConstraints_Panel_1.insets.top =  0;
        add(jTFCAT1,gridBagConstraints_Panel_1);

    }

	/**
	 * Returns the list's cargar value; the tieneContenido call that follows has its result
	 * ignored.
	 */
	public boolean cargar() {
		boolean salida = m_lComponentes.cargar();		
		tieneContenido();
		return salida;
	}

	/**
	 * Left empty, so no focus is requested for CAT1.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Left empty; nothing in this panel is reset.
	 */
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Reports the list's error flag; nothing in this class records errors itself.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Content is decided solely by the list; CAT1 is not inspected here.
		return m_lComponentes.tieneContenido();
	}
	
}
