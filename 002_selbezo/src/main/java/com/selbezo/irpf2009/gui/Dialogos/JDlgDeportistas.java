/*
 * Builds a dialog for a professional sportspeople's mutual scheme with three amount fields:
 * pending excess from 2007 and 2008, the taxpayer's own 2009 contributions, and the promoter's
 * contributions. Each field sits beside a read-only label. The constructor lays out the widgets,
 * sets the title, applies sSufijo to the content pane, calls constructor(), and then registers
 * help topics before calling AEAT_Herramientas.initHelp. Loading and the state queries return what
 * m_lComponentes reports. Accepting validates through ValidacionesI.validaI_DepProf with sSufijo,
 * and only when that passes does it recalculate the liquidation through CalculosRenta.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.ValidacionesI;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The lifecycle methods are thin: they forward to m_lComponentes, to ValidacionesI or to
 * CalculosRenta, or have empty bodies.
 */
public class JDlgDeportistas extends JDialogo implements AEATcontenedores, Lanzable { 
   
    private static final long serialVersionUID = 1L;
    /**
     * Backs cargar, raiz, getError and tieneContenido, each of which returns this list's answer
     * unchanged.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    /**
     * The field names do not follow row order: DEP_IMP5 is in row 0, DEP_IMP1 in row 1 and
     * DEP_IMP3 in row 2. Keep this in mind when matching a name to what is on screen.
     */
    private javax.swing.JTextField jTFDEP_IMP5;
    private javax.swing.JTextField jTFDEP_IMP1;
    private javax.swing.JTextField jTFDEP_IMP3;
    
    public JDlgDeportistas() {  
               
        // The widgets are created first. initRestoComponents only sets the title, so it does not
        // depend on them. annadirSufijo does need them, because it receives the content pane that
        // initComponents filled.
        initComponents();
        initRestoComponents();
        AEAT_Herramientas.annadirSufijo(
                (JPanel) this.getContentPane(),
                this.sSufijo);
        
        // constructor() is called only after the widgets exist and the suffix call has been made.
        constructor();
        jTFDEP_IMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDEP_IMP5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        
        jTFDEP_IMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // initHelp receives the content pane last, after all three fields carry their HELPTOPIC
        // client property.
        AEAT_Herramientas.initHelp(this.getContentPane());        
    }
    
    public void  initRestoComponents() {
        // The title is the only thing set here. No date ranges or other limits are applied to the
        // fields.
        setTitle("Mutualidad de deportistas profesionales");    
    }
    
    public void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // The content-pane client properties that follow are all stored as string values,
        // including the numeric-looking ones.
        setName("@JDlgDeportistas");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","4");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","4");
        // The layout has two columns. Labels occupy column 0, rows 0 to 2, with a 30-pixel left
        // inset. Fields occupy column 1 with a 30-pixel right inset. Row 0 has 30 pixels above and
        // 10 below, and row 2 has 10 pixels above.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Each label is read-only, non-focusable and transparent, so focus traversal reaches only
        // the three fields.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Excesos pendientes de reducir procedentes de 2007 y 2008");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Only this label gets an ipadx of 20, which widens column 0. Because every label uses
        // HORIZONTAL fill, the other labels stretch to that same column width.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        // Two embedded newlines split this label into three lines. The matching field's tooltip
        // repeats the text with spaces in place of the breaks.
        jTPtextpane1.setText("Aportaciones de 2009(sin incluir las efectuadas por el\npromotor) acogidas al r\u00e9gimen especial\n(Aptdo. Uno D.A. 11\u00baLey I.R.P.F.)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        // The single newline makes this label two lines tall, so row 2 is taller than row 0.
        jTPtextpane2.setText("Contribuciones del promotor a este r\u00e9gimen\nespecial");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Row 0 field. It is anchored WEST, which centres it vertically beside its single-line
        // label.
        jTFDEP_IMP5 = new JTextField("");
        jTFDEP_IMP5.setName("DEP_IMP5");
        jTFDEP_IMP5.setColumns(12);
        jTFDEP_IMP5.setToolTipText("Excesos pendientes de reducir procedentes de 2007 y 2008");
        jTFDEP_IMP5.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes de 2007 y 2008");
        jTFDEP_IMP5.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes de 2007 y 2008");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = 30;
        this.getContentPane().add(jTFDEP_IMP5, gridBagConstraints);

        jTFDEP_IMP1 = new JTextField("");
        jTFDEP_IMP1.setName("DEP_IMP1");
        jTFDEP_IMP1.setColumns(12);
        jTFDEP_IMP1.setToolTipText("Aportaciones de 2009(sin incluir las efectuadas por el promotor) acogidas al r\u00e9gimen especial (Aptdo. Uno D.A. 11\u00baLey I.R.P.F.)");
        jTFDEP_IMP1.getAccessibleContext().setAccessibleName("Aportaciones de 2009(sin incluir las efectuadas por el promotor) acogidas al r\u00e9gimen especial (Aptdo. Uno D.A. 11\u00baLey I.R.P.F.)");
        jTFDEP_IMP1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2009(sin incluir las efectuadas por el promotor) acogidas al r\u00e9gimen especial (Aptdo. Uno D.A. 11\u00baLey I.R.P.F.)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // SOUTHWEST places the field at the bottom-left of its cell. Since the three-line label
        // sets the row height, the field lines up with that label's last line.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFDEP_IMP1, gridBagConstraints);

        jTFDEP_IMP3 = new JTextField("");
        jTFDEP_IMP3.setName("DEP_IMP3");
        jTFDEP_IMP3.setColumns(12);
        jTFDEP_IMP3.setToolTipText("Contribuciones del promotor a este r\u00e9gimen especial");
        jTFDEP_IMP3.getAccessibleContext().setAccessibleName("Contribuciones del promotor a este r\u00e9gimen especial");
        jTFDEP_IMP3.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor a este r\u00e9gimen especial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Also anchored SOUTHWEST, so the field aligns with the second line of its two-line label.
        // Its 10-pixel top inset matches the label in the same row.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = 10;
        this.getContentPane().add(jTFDEP_IMP3, gridBagConstraints);

    }
   
    public boolean cargar() {     
    
    
    // The boolean from m_lComponentes.cargar() is returned unchanged.
    boolean salida =
    m_lComponentes.cargar();
    tieneContenido();
    return salida;        
    }
    
    
    
        
    /**
     * Empty body, so this dialog sets no initial focus.
     */
    public void setInitialFocus() {
    }
    
    public String raiz() {        
        return m_lComponentes.raiz();
    }
    
    public boolean getError() {
        return m_lComponentes.getError();
    }
    
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }
    
    /**
     * Validation goes to ValidacionesI.validaI_DepProf, with this instance's sSufijo passed as its
     * only argument.
     */
    private boolean puedoSalir() {
        return ValidacionesI.validaI_DepProf(this.sSufijo);     
    }
    
    /**
     * When validation passes, the liquidation is recalculated before true is returned. A failed
     * validation returns false without calling CalculosRenta.
     */
    public boolean accionAceptar () {
        if (puedoSalir()) {
            CalculosRenta.calculaLiquidacion();            
            return true;
        } else {
            return false;
        }           
    }
    
    public void accionCalculadora() {
    }   
    
    /**
     * Cancelling only calls restaurarValoresIniciales.
     */
    public void accionCancelar () {         
        restaurarValoresIniciales(); 
    }
    
    public void accionConsulta() {
    }
    
    /**
     * Always returns null, so any caller that uses this result must handle null.
     */
    public String devolucion() {
        return null;
    }
    
    /**
     * Empty body, so every key and value passed in is ignored.
     */
    public void setParametro(String key, Object value) {
    }
    
    
}
