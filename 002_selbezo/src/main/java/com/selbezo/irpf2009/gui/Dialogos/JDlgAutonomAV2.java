/*
 * Swing dialog where the user types person counts for one regional tax deduction, with title,
 * texts, validation and calculation chosen by the inherited suffix sSufijo. The constructor builds
 * a fixed grid of read-only text panes and three text fields, runs the inherited constructor()
 * step, then sets the suffix-dependent title and window size. Loading, error state and content
 * checks are handed to the component list m_lComponentes. On accept, the suffix picks one
 * validation routine; if it passes, the matching calculation routine runs with a true flag and the
 * dialog reports success.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo de Deducciones autonomicas
 */
public class JDlgAutonomAV2 extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Componentes
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Constructor de clase
     */
    public JDlgAutonomAV2() {
        // Order matters: initComponents creates the fields that the help-topic lines below
        // dereference, and initRestoComponentes works on the content pane only after its
        // components have been added.
        super();
        initComponents();
        constructor();
        initRestoComponentes();
        // The size is set after the components are laid out, so this fixed size replaces any size
        // the layout would have chosen.
        setSize(783, 420);
        // Only the three editable fields get a help topic, and they share the same placeholder
        // topic; the text panes are made non-focusable in initComponents.
        jTFC01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
        jTFC02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
        jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
    }

    /**
     * Inicializar restantes componentes, que normalmente dependeran del
     * sufijo
     */
    public void initRestoComponentes() {
        // The whole content pane is passed with the suffix, so every component added in
        // initComponents is covered by this call.
        AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
        String sCadena = ""; //$NON-NLS-1$

        // localizar el resource-bundle
        try {
            // The key is built from the suffix, so suffix "PA1" looks up "JDlgAutonomAV2.PA1"; any
            // exception during the lookup falls back to the fixed Spanish title.
            setTitle(Aplicacion.m_resource.getString("JDlgAutonomAV2." + sSufijo)); //$NON-NLS-1$
        } catch (Exception ex) {
            // Se coge el valor predeterminado
            setTitle("Adopci\u00f3n internacional de hijos"); //$NON-NLS-1$
        }
    }

    /**
     * Traducir las etiquetas especiales
     */
    @Override
    public void traducirEspecial() {
        // Suffixes A7, CL3 and PA9 share the A7 text for the first row label; any other suffix
        // uses its own key. The match is case-sensitive here. On any exception the label keeps the
        // default text set in initComponents.
        try {
            if (sSufijo.equals("A7") || sSufijo.equals("CL3") || sSufijo.equals("PA9")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgAutonomAV2.T1.A7")); //$NON-NLS-1$
            } else {
                jTPtextpane0.setText(Aplicacion.m_resource.getString("JDlgAutonomAV2.T1." + sSufijo)); //$NON-NLS-1$
            }
        } catch (Exception ex) {
        }
        // Only suffix PA1 (any case) replaces the second row label; all other suffixes keep the
        // text set in initComponents. Failures are ignored in the same way.
        try {
            if (sSufijo.equalsIgnoreCase("PA1")) { //$NON-NLS-1$
                jTPtextpane1.setText(Aplicacion.m_resource.getString("JDlgAutonomAV2.T2." + sSufijo)); //$NON-NLS-1$
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Text panes 0 and 1 label rows 1 and 2, panes 2 and 3 are column headers, and the three text
     * fields hold the values the user enters.
     */
    private JTextPane_raya jTPtextpane0;
    private JTextField jTFC01;
    private JTextField jTFC02;
    private JTextPane_raya jTPtextpane1;
    private JTextField jTFNUM1;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;

    /**
     * Builds a three-row grid. Row 0 holds the headers "Común" in column 1 and "Titular" in column
     * 2. Row 1 holds its label in column 0, C01 under "Común" and C02 under "Titular". Row 2's
     * label spans columns 0 and 1, so NUM1 sits only under "Titular".
     */
    public void initComponents() {
        setName("@JDlgAutonomAV2");  //$NON-NLS-1$
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "4");
        // Every constraint below uses weightx and weighty of 0, so the grid keeps its preferred
        // size and GridBagLayout centres it in any extra space when the dialog is larger.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        jTPtextpane0.setText("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$

        // The pane is display-only: not editable and not focusable, so tabbing moves only between
        // the text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill lets the label stretch to the column width set by the widest cell in
        // column 0.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Internal horizontal padding widens this label, which in turn widens column 0 for every
        // row.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Four columns give a preferred width of about four characters; fill NONE keeps the field
        // at that width instead of stretching it.
        jTFC01 = new javax.swing.JTextField("");
        jTFC01.setName("C01"); //$NON-NLS-1$
        jTFC01.setColumns(4);
        // Tooltip and accessible name repeat the row label because no label component is linked to
        // this field.
        jTFC01.setToolTipText("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$
        jTFC01.getAccessibleContext().setAccessibleName("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$
        jTFC01.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTFC01, gridBagConstraints);

        // Same row as C01 but in column 2, under the "Titular" header.
        jTFC02 = new javax.swing.JTextField("");
        jTFC02.setName("C02"); //$NON-NLS-1$
        jTFC02.setColumns(4);
        jTFC02.setToolTipText("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$
        jTFC02.getAccessibleContext().setAccessibleName("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$
        jTFC02.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que dan derecho a la deducci\u00f3n"); //$NON-NLS-1$

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTFC02, gridBagConstraints);

        // Second row label; its default text may be replaced in traducirEspecial for suffix PA1.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        jTPtextpane1.setText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$

        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning two columns leaves no field under "Común" in this row, so only a Titular value
        // is entered here.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTPtextpane1, gridBagConstraints);

        // The single field of row 2, named NUM1.
        jTFNUM1 = new javax.swing.JTextField("");
        jTFNUM1.setName("NUM1"); //$NON-NLS-1$
        jTFNUM1.setColumns(4);
        jTFNUM1.setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2 aligns NUM1 with C02 and the "Titular" header above.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTFNUM1, gridBagConstraints);

        // Header for column 1, placed in row 0 above C01.
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        jTPtextpane2.setText("Com\u00fan"); //$NON-NLS-1$

        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        // SOUTH anchoring keeps the header at the bottom of its cell, next to the fields beneath
        // it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Header for column 2, above C02 and NUM1.
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        jTPtextpane3.setText("Titular"); //$NON-NLS-1$

        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        //{{{ La inicializacion de 'gridBagConstraints'
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Same anchoring as the other header, so both headers line up on one baseline.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        //}}}

        getContentPane().add(jTPtextpane3, gridBagConstraints);

    }

    /**
     * Carga de datos
     */
    @Override
    public boolean cargar() {
        // The returned value is only the component list's load result; the content check below
        // does not affect it.
        int numError = 1;
        boolean booCarga = m_lComponentes.cargar();
        boolean bTieneDatos = tieneContenido();
        return booCarga;
    }

    /**
     * Asignacion del foco inicial.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Metodo que devuelve la raiz de la lista. Este metodo esta destinado
     * para gestores que contengan, a su vez, gestores.
     */
    public String raiz() {
        // Delegates to the component list, which supplies the root for containers that hold other
        // containers.
        return m_lComponentes.raiz();
    }

    /**
     * Este metodo indica al contenedor padre si ha podido validar sus
     * datos.
     */
    @Override
    public boolean getError() {
        // The error flag comes from the component list; this dialog keeps no error state of its
        // own.
        return m_lComponentes.getError();
    }
    /**
     * Este metodo indica al contenedor padre si el contenedor hijo tiene
     * algun dato en su GestorContenedor
     */
    @Override
    public boolean tieneContenido() {
        // Reports whether any component in the list holds data, as decided by the list.
        return m_lComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        // This dialog returns no value to its caller.
        return null;
    }

    /**
     * Asignacion de datos desde algun punto externo
     */
    @Override
    public void setParametro(String sNombre, Object sValor) {
    }

    /**
     * Defaults to true, so any suffix without its own validation lets the dialog close. The checks
     * are independent ifs, but the suffixes are distinct whole strings, so at most one matches:
     * "pa10" matches only PA10, not PA1. Suffix E6 is checked with validaEXT6.
     */
    private boolean puedoSalir() {
        // Los sufijos sin validacion propia permiten salir
        boolean value = true;
        if (sSufijo.equalsIgnoreCase("A7")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B1.validaA7();
        if (sSufijo.equalsIgnoreCase("PA1")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B1.validaPA1();
        if (sSufijo.equalsIgnoreCase("PA9")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B1.validaPA9();
        if (sSufijo.equalsIgnoreCase("PA10")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B1.validaPA10();
        if (sSufijo.equalsIgnoreCase("CL3")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B2.validaCL3();
        if (sSufijo.equalsIgnoreCase("E6")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B3.validaEXT6();
        if (sSufijo.equalsIgnoreCase("M4")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B3.validaM4();
        if (sSufijo.equalsIgnoreCase("VA8")) //$NON-NLS-1$
            value = com.selbezo.irpf2009.motor.ValidacionesAnx_B4.validaVA8();
        return value;
    }
    /**
     * Implementacion de los interfaces heredados
     */
    @Override
    public boolean accionAceptar() {
        // Calculation runs only after validation passes. If validation fails, nothing is
        // calculated and false is returned. An unmatched suffix passes validation, runs no
        // calculation and still returns true.
        if (puedoSalir()) {
            // A7 is compared case-sensitively here, while puedoSalir matches it ignoring case; the
            // other suffixes ignore case in both places.
            if (sSufijo.equals("A7")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P1.Andalucia_A7(true);
            if (sSufijo.equalsIgnoreCase("PA1")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P1.Asturias_PA1(true);
            if (sSufijo.equalsIgnoreCase("PA9")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P1.Asturias_PA9(true);
            if (sSufijo.equalsIgnoreCase("PA10")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P1.Asturias_PA10(true);
            if (sSufijo.equalsIgnoreCase("CL3")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P2.CastillaLeon_CL3(true);
            // Suffix E6 runs the Extremadura calculation; each calculation is paired with the
            // validation of the same suffix in puedoSalir.
            if (sSufijo.equalsIgnoreCase("E6")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P3.Extremadura_E6(true);
            if (sSufijo.equalsIgnoreCase("M4")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P3.Madrid_M4(true);
            if (sSufijo.equalsIgnoreCase("VA8")) //$NON-NLS-1$
                com.selbezo.irpf2009.motor.CalculosAnxB_P4.Valencia_VA8(true);
            // True is returned after the matching calculation has run.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Help action does nothing in this dialog.
     */
    public void accionAyuda() {
    }

    /**
     * Calculator, cancel and query actions are empty, so cancelling runs no validation and no
     * calculation.
     */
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
