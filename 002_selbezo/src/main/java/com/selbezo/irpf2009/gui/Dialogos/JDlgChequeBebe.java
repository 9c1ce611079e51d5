/*
 * Builds a Swing dialog with two rows, each pairing a read-only label with an input: a number of
 * children and an amount received in advance. The constructor builds the widgets, sets the title,
 * runs the inherited constructor() step, and then attaches help topics to both fields, which must
 * already exist at that point. Loading, error and content checks go to the AEAT_lista_con_motor
 * held in m_lComponentes. Accepting first runs ValidacionesN.validaN_ChequeBebe().
 * CalculosRenta.calculaLiquidacion() runs and true is returned only when that validation passes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.ValidacionesN;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Ventana que captura los datos de la deduccion por nacimiento o adopcion de
 * hijos.
 */
public class JDlgChequeBebe extends JDialogo implements AEATcontenedores,
        Lanzable {
    private static final long serialVersionUID = 1L;

    //
    // Atributos
    // 

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
			
    //
    // Constructores
    // 
    
    /**
     * Crea una nueva instancia de JDlgChequeBebe
     */
    public JDlgChequeBebe() {
        // initComponents must run before the two putClientProperty calls below, since it is what
        // assigns jTFNUMBEBE and jTFIMPBEBE.
        initComponents();
        initRestoComponents();
        constructor();
        jTFNUMBEBE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMPBEBE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    public void initRestoComponents() {
        setTitle("Deducci\u00f3n por nacimiento o adopci\u00f3n de hijos");
    }

    /**
     * Builds a two-by-two grid with labels in column 0 and inputs in column 1; tamx and tamy (2
     * and 2) match it.
     */
    public void initComponents() {
        setName("@JDlgChequeBebe");

        //
        // Propiedades de diseño
        //
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "2");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "2");

        //
        // Configuracion de los componentes
        //
        getContentPane().setLayout(new GridBagLayout());

        // Row 0 label, read-only and not focusable, so focus moves only between the two input
        // fields.
        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
                .setText("N\u00ba de hijos por los que tiene derecho a aplicar la deducci\u00f3n (vea la ayuda)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane0.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        // ipadx 20 widens this label's minimum width by 20 pixels; because a GridBagLayout column
        // is as wide as its widest cell, the row 1 label shares that wider column too.
        constraintsTextpane0.ipadx = 20;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0d;
        constraintsTextpane0.weighty = 0.0d;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsTextpane0);

        GridBagConstraints constraintsNUMBEBE = new GridBagConstraints();
        jTFNUMBEBE = new JTextField("");
        // Count input at row 0, column 1, 3 columns wide; the label text is reused as tooltip,
        // accessible name and accessible description.
        jTFNUMBEBE.setName("NUMBEBE");
        jTFNUMBEBE.setColumns(3);
        jTFNUMBEBE
                .setToolTipText("N\u00ba de hijos por los que tiene derecho a aplicar la deducci\u00f3n (vea la ayuda)");
        jTFNUMBEBE
                .getAccessibleContext()
                .setAccessibleName(
                        "N\u00ba de hijos por los que tiene derecho a aplicar la deducci\u00f3n (vea la ayuda)");
        jTFNUMBEBE
                .getAccessibleContext()
                .setAccessibleDescription(
                        "N\u00ba de hijos por los que tiene derecho a aplicar la deducci\u00f3n (vea la ayuda)");

        constraintsNUMBEBE.anchor = java.awt.GridBagConstraints.WEST;
        constraintsNUMBEBE.fill = java.awt.GridBagConstraints.NONE;
        constraintsNUMBEBE.gridheight = 1;
        constraintsNUMBEBE.gridwidth = 1;
        constraintsNUMBEBE.gridx = 1;
        constraintsNUMBEBE.gridy = 0;
        constraintsNUMBEBE.ipadx = 0;
        constraintsNUMBEBE.ipady = 0;
        constraintsNUMBEBE.weightx = 0.0d;
        constraintsNUMBEBE.weighty = 0.0d;
        constraintsNUMBEBE.insets.bottom = 0;
        constraintsNUMBEBE.insets.left = 0;
        constraintsNUMBEBE.insets.right = 0;
        constraintsNUMBEBE.insets.top = 0;
        getContentPane().add(jTFNUMBEBE, constraintsNUMBEBE);

        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Importe percibido por el abono anticipado de la deducci\u00f3n");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 1;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0d;
        constraintsTextpane1.weighty = 0.0d;
        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 0;
        constraintsTextpane1.insets.right = 0;
        // The label and its field in row 1 both get a top inset of 20, which leaves a gap below
        // row 0 and keeps the two cells vertically aligned.
        constraintsTextpane1.insets.top = 20;
        getContentPane().add(jTPtextpane1, constraintsTextpane1);

        GridBagConstraints constraintsIMPBEBE = new GridBagConstraints();
        jTFIMPBEBE = new JTextField("");
        jTFIMPBEBE.setName("IMPBEBE");
        // Amount input, 12 columns wide, with fill NONE so it keeps its preferred width.
        jTFIMPBEBE.setColumns(12);
        jTFIMPBEBE
                .setToolTipText("Importe percibido por el abono anticipado de la deducci\u00f3n");
        jTFIMPBEBE
                .getAccessibleContext()
                .setAccessibleName(
                        "Importe percibido por el abono anticipado de la deducci\u00f3n");
        jTFIMPBEBE
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Importe percibido por el abono anticipado de la deducci\u00f3n");

        constraintsIMPBEBE.anchor = java.awt.GridBagConstraints.WEST;
        constraintsIMPBEBE.fill = java.awt.GridBagConstraints.NONE;
        constraintsIMPBEBE.gridheight = 1;
        constraintsIMPBEBE.gridwidth = 1;
        constraintsIMPBEBE.gridx = 1;
        constraintsIMPBEBE.gridy = 1;
        constraintsIMPBEBE.ipadx = 0;
        constraintsIMPBEBE.ipady = 0;
        constraintsIMPBEBE.weightx = 0.0d;
        constraintsIMPBEBE.weighty = 0.0d;
        constraintsIMPBEBE.insets.bottom = 0;
        constraintsIMPBEBE.insets.left = 0;
        constraintsIMPBEBE.insets.right = 0;
        constraintsIMPBEBE.insets.top = 20;
        getContentPane().add(jTFIMPBEBE, constraintsIMPBEBE);
    }

    @Override
    public boolean cargar() {
        // Returns the list's cargar result; the tieneContenido call that follows does not alter
        // it.
        boolean result = false;
        result = m_lComponentes.cargar();

 		tieneContenido();
        
     	return result;
    }
    
    
    /**
     * Empty, so no field is given focus explicitly when the dialog opens.
     */
    @Override
    public void setInitialFocus() {
    } 	

    ////////////////////////
    //
    // Métodos de la interfaz AEATContenedores
    //
    ////////////////////////
    public String raiz() {
        // Forwards to the component list, which alone determines the value returned.
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError(){
        // Error state comes only from the component list.
        return m_lComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }
 
    @Override
    public String devolucion() {
        // Always null, so no result string is handed back through this method.
        return null;
    }
    
    //
    // Variables donde guardar cada uno de los componentes
    //
    // textpane0
    private JTextPane_raya jTPtextpane0;

    // NUMBEBE
    private JTextField jTFNUMBEBE;

    // textpane1
    private JTextPane_raya jTPtextpane1;

    // IMPBEBE
    private JTextField jTFIMPBEBE;

    /**
     * Ignores both arguments, so values passed in this way have no effect on this dialog.
     */
    @Override
    public void setParametro(String stPar, Object obPar) {
    }

    private boolean puedoSalir() {
        // Acceptance rests entirely on ValidacionesN.validaN_ChequeBebe(), and no field of this
        // dialog is passed to it.
        return ValidacionesN.validaN_ChequeBebe();
    }

    @Override
    public boolean accionAceptar() {
        // When validation fails, false is returned at once and calculaLiquidacion is skipped, so
        // rejected input triggers no recalculation; when validation passes, the liquidation is
        // recomputed before true is returned.
        if (puedoSalir()) {
            CalculosRenta.calculaLiquidacion();
        } else
            return false;
        return true;
    }

}
