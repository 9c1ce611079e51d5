/*
 * Builds a Swing dialog with one amount field and one mark field, above five read-only explanatory
 * text rows, all on a two-column GridBagLayout. The constructor builds the widgets first
 * (initComponents), then sets the title, runs the inherited constructor() step, passes the content
 * pane and the inherited sSufijo to AEAT_Herramientas.annadirSufijo, and finally fixes the size.
 * Loading, error and content checks are all delegated to the single AEAT_lista_con_motor held in
 * m_lComponentes. Accepting always succeeds here. It calls CalculosAnxB_P2.Cantabria_CANT3(true)
 * only when the suffix is CANT3, compared ignoring case.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Ventana que captura el importe de la deduccion por adquisicion o
 * rehabilitacion de la segunda vivienda.
 */
public class JDlgCantabria1 extends JDialogo implements AEATcontenedores,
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
     * Crea una nueva instancia de JDlgCantabria1
     */
    public JDlgCantabria1() {
        // initComponents must run first because it assigns jTFIMP1 and the other widgets; the help
        // property set on jTFIMP1 a few lines below would throw a NullPointerException if the
        // field were still unassigned.
        initComponents();
        initRestoComponents();
        constructor();
        // The suffix is read from the inherited sSufijo field after constructor() has run, so the
        // value it holds at that point is the one applied to the content pane; the same field
        // later decides in accionAceptar whether the CANT3 calculation runs.
        AEAT_Herramientas.annadirSufijo((JPanel) this.getContentPane(),
                super.sSufijo);
        // Fixed size of 783 by 420 pixels, set after all components are added; since every
        // constraint below has weightx and weighty 0, GridBagLayout gives no extra space to any
        // cell and keeps the grid centred in the window.
        setSize(783, 420); // Establezco el tamano
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Only sets the dialog title; the Unicode escapes produce the accented letter and the ordinal
     * indicator in the text.
     */
    public void initRestoComponents() {
        setTitle("Adquisici\u00f3n o rehabilitaci\u00f3n de la 2\u00aa vivienda");
    }

    /**
     * Builds the grid with labels and explanatory texts in column 0, the two input fields in
     * column 1, and rows 0 to 6; the tamx and tamy properties (2 and 7) match those two columns
     * and seven rows.
     */
    public void initComponents() {
        setName("@JDlgCantabria1");

        //
        // Propiedades de diseño
        //
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "7");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "7");

        //
        // Configuracion de los componentes
        //
        getContentPane().setLayout(new GridBagLayout());

        // Row 0, column 0: label for the amount field; like every text pane here it is read-only
        // and not focusable, so keyboard focus can land only on IMP1 or DECO.
        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // Anchor WEST with fill HORIZONTAL lets the label take the full column width while staying
        // left-aligned; every text pane in the dialog repeats this pattern.
        constraintsTextpane0.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0d;
        constraintsTextpane0.weighty = 0.0d;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsTextpane0);

        GridBagConstraints constraintsIMP1 = new GridBagConstraints();
        // Amount input at row 0, column 1, 12 columns wide; fill NONE keeps it at its preferred
        // width instead of stretching across the column.
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

        constraintsIMP1.anchor = java.awt.GridBagConstraints.WEST;
        constraintsIMP1.fill = java.awt.GridBagConstraints.NONE;
        constraintsIMP1.gridheight = 1;
        constraintsIMP1.gridwidth = 1;
        constraintsIMP1.gridx = 1;
        constraintsIMP1.gridy = 0;
        constraintsIMP1.ipadx = 0;
        constraintsIMP1.ipady = 0;
        constraintsIMP1.weightx = 0.0d;
        constraintsIMP1.weighty = 0.0d;
        constraintsIMP1.insets.bottom = 0;
        constraintsIMP1.insets.left = 0;
        constraintsIMP1.insets.right = 0;
        constraintsIMP1.insets.top = 0;
        getContentPane().add(jTFIMP1, constraintsIMP1);

        // Row 1, column 0: prompt for the mark field, built the same way as the row 0 label.
        GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Marque X si se encuentra en alguna de las situaciones que se indican");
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
        constraintsTextpane1.insets.top = 0;
        getContentPane().add(jTPtextpane1, constraintsTextpane1);

        GridBagConstraints constraintsDECO = new GridBagConstraints();
        // Mark field at row 1, column 1, only 2 columns wide because the prompt asks for an X; the
        // prompt text is reused as tooltip, accessible name and accessible description.
        jTFDECO = new JTextField("");
        jTFDECO.setName("DECO");
        jTFDECO.setColumns(2);
        jTFDECO
                .setToolTipText("Marque X si se encuentra en alguna de las situaciones que se indican");
        jTFDECO
                .getAccessibleContext()
                .setAccessibleName(
                        "Marque X si se encuentra en alguna de las situaciones que se indican");
        jTFDECO
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Marque X si se encuentra en alguna de las situaciones que se indican");

        constraintsDECO.anchor = java.awt.GridBagConstraints.WEST;
        constraintsDECO.fill = java.awt.GridBagConstraints.NONE;
        constraintsDECO.gridheight = 1;
        constraintsDECO.gridwidth = 1;
        constraintsDECO.gridx = 1;
        constraintsDECO.gridy = 1;
        constraintsDECO.ipadx = 0;
        constraintsDECO.ipady = 0;
        constraintsDECO.weightx = 0.0d;
        constraintsDECO.weighty = 0.0d;
        constraintsDECO.insets.bottom = 0;
        constraintsDECO.insets.left = 0;
        constraintsDECO.insets.right = 0;
        constraintsDECO.insets.top = 0;
        getContentPane().add(jTFDECO, constraintsDECO);

        // Rows 2 to 6 are explanatory texts that use setFormato(0, false, false) instead of the
        // (0, false, true) of the two labels above, and each spans both columns with gridwidth 2.
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The string carries an explicit \n, so this line break is fixed in the text and not left
        // to wrapping.
        jTPtextpane2
                .setText("- Si sus rendimientos \u00edntegros del trabajo son superiores a 11.200 euros y se da alguna de las\nsiguientes circunstancias:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane2.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 2;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 2;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0d;
        constraintsTextpane2.weighty = 0.0d;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        // A top inset of 20 pixels separates the explanatory block from the two input rows above
        // it.
        constraintsTextpane2.insets.top = 20;
        getContentPane().add(jTPtextpane2, constraintsTextpane2);

        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3
                .setText("* Si los ha percibido de m\u00e1s de un pagador y el importe total satisfecho por el segundo y sucesivos\npagadores excede de 1.500 euros.");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane3.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 2;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 3;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0d;
        constraintsTextpane3.weighty = 0.0d;
        constraintsTextpane3.insets.bottom = 0;
        // Rows 3 to 5 use a left inset of 20 pixels, so the starred sub-conditions appear indented
        // under the dash item of row 2.
        constraintsTextpane3.insets.left = 20;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraintsTextpane3);

        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4
                .setText("* Si ha percibido anualidades por alimentos de personas que no sean los padres o pensiones\ncompensatorias del c\u00f3nyuge.");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane4.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 2;
        constraintsTextpane4.gridx = 0;
        constraintsTextpane4.gridy = 4;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0d;
        constraintsTextpane4.weighty = 0.0d;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 20;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraintsTextpane4);

        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5
                .setText("* Si los rendimientos del trabajo est\u00e1n sometidos a un tipo fijo de retenci\u00f3n o el pagador no est\u00e1\nobligado a retener.");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane5.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 2;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 5;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0d;
        constraintsTextpane5.weighty = 0.0d;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 20;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraintsTextpane5);

        GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6
                .setText("- Si ha percibido premios o rdtos. del capital mobiliario, que no sean de letras del Tesoro, no sometidos a\nretenci\u00f3n (salvo que s\u00f3lo haya obtenido rdtos. \u00edntegros del trabajo, del capital, de actividades econ\u00f3micas\ny ganancias patrimoniales que, en conjunto, sean iguales o inferiores a 1.000 euros)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane6.anchor = java.awt.GridBagConstraints.WEST;
        constraintsTextpane6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 2;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 6;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0.0d;
        constraintsTextpane6.weighty = 0.0d;
        constraintsTextpane6.insets.bottom = 0;
        // Left inset back to 0 because row 6 is a new dash item at the same level as row 2.
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;
        getContentPane().add(jTPtextpane6, constraintsTextpane6);
    }

    @Override
    public boolean cargar() {
        // Returns whatever the component list's cargar reports; tieneContenido is then queried on
        // the list, but its result does not change the value returned.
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
        // Error state comes only from the component list; the dialog keeps no error flag of its
        // own.
        return m_lComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }
 
    @Override
    public String devolucion() {
        // Always null, so this dialog hands no result string back through this method.
        return null;
    }
    
    //
    // Variables donde guardar cada uno de los componentes
    //
    // textpane0
    private JTextPane_raya jTPtextpane0;

    // IMP1
    private JTextField jTFIMP1;

    // textpane1
    private JTextPane_raya jTPtextpane1;

    // DECO
    private JTextField jTFDECO;

    // textpane2
    private JTextPane_raya jTPtextpane2;

    // textpane3
    private JTextPane_raya jTPtextpane3;

    // textpane4
    private JTextPane_raya jTPtextpane4;

    // textpane5
    private JTextPane_raya jTPtextpane5;

    // textpane6
    private JTextPane_raya jTPtextpane6;

    /**
     * Ignores both arguments, so values passed in this way have no effect on this dialog.
     */
    @Override
    public void setParametro(String stPar, Object obPar) {
    }

    /**
     * Always true, so nothing entered in this dialog can stop it from being accepted.
     */
    private boolean puedoSalir() {
        return true;
    }

    @Override
    public boolean accionAceptar() {
        if (puedoSalir()) {
            // The comparison ignores case, so a suffix of cant3 also runs the calculation; with
            // any other suffix, such as CANT2, accepting just returns true without calling
            // CalculosAnxB_P2.
            if (this.sSufijo.equalsIgnoreCase("CANT3"))
                CalculosAnxB_P2.Cantabria_CANT3(true);
        } else
            return false;
        return true;
    }

    /**
     * Help, calculator, cancel and query actions have empty bodies here, so invoking them changes
     * no data in this dialog.
     */
    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
    }

    @Override
    public void accionConsulta() {
    }

}
