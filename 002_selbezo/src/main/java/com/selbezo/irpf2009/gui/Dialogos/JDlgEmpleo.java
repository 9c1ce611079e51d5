/*
 * Builds the modal form for the employment maintenance or creation reduction: two read-only text
 * panes on the left and two text fields on the right, laid out on a two-by-two grid. Loading,
 * error state and content checks are not done here; they are passed to the component list held in
 * m_lComponentes. When the user accepts, puedoSalir always allows it, so
 * CalculosE1.calculos_Empleo runs every time before the dialog reports success. The constructor
 * must call initComponents before constructor(), and setSize comes last.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosE1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Plays two roles, as an AEAT container and as a launchable dialog, and every container query is
 * answered by the same component list.
 */
public class JDlgEmpleo extends JDialogo implements AEATcontenedores, Lanzable {

    private final static long serialVersionUID = 1L;

    /** componentes */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane0;

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane1;

    /** JTextField */
    private JTextField jTFTITEMP;

    /** JTextField */
    private JTextField jTFIMPEMP;

    /** Contructor */
    public JDlgEmpleo() {

        // The whole content pane, with its client properties and children, is built before the
        // inherited constructor() step runs, so that step sees a finished panel.
        this.initComponents();
        this.constructor();

        // The fixed 783 by 420 pixel size is applied after both setup steps, so it replaces any
        // size either of them set.
        this.setSize(783, 420);

        this.jTFTITEMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
        this.jTFIMPEMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
    }

    /**
     * initComponents
     */
    public void initComponents() {
        // The component name is the visible title followed by '@' and the class name, while
        // setTitle receives only the title text.
        this.setName("Mantenimiento o creaci\u00f3n de empleo@JDlgEmpleo"); //$NON-NLS-1$
        this.setTitle("Mantenimiento o creaci\u00f3n de empleo"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "2"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", //$NON-NLS-1$
                "false"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", //$NON-NLS-1$
                "true"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", //$NON-NLS-1$
                "false"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("indText", "2"); //$NON-NLS-1$ //$NON-NLS-2$

        // Every component below is placed at gridx 0 or 1 and gridy 0 or 1, which matches the "2"
        // given for tamx and tamy above.
        this.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        this.jTPtextpane0 = new JTextPane_raya();
        this.jTPtextpane0.setFormato(0, false, true);
        this.jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        this.jTPtextpane0.setText("Marque X si tiene derecho a la reducci\u00f3n\npor mantenimiento o creaci\u00f3n de empleo."); //$NON-NLS-1$
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // In GridBagConstraints, anchor 17 is WEST and fill 2 is HORIZONTAL, so the label sits at
        // the left of its cell and widens to its column; ipadx adds 20 pixels to its width.
        constraints.anchor = 17;
        constraints.fill = 2;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane0, constraints);

        // Each component gets its own constraints object, so a change made for one cell cannot
        // carry over to another.
        GridBagConstraints constraints1 = new GridBagConstraints();

        this.jTPtextpane1 = new JTextPane_raya();
        this.jTPtextpane1.setFormato(0, false, true);
        this.jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        this.jTPtextpane1.setText("Indique el importe de las retribuciones\nsatisfechas al conjunto de los trabajadores"); //$NON-NLS-1$
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = 17;
        constraints1.fill = 2;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 0;
        constraints1.gridy = 1;
        constraints1.ipadx = 20;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane1, constraints1);

        GridBagConstraints constraints2 = new GridBagConstraints();

        this.jTFTITEMP = new JTextField("");
        // The inputs are named with their field codes (TITEMP, IMPEMP), while the labels use
        // textpaneN; keep these names when editing, because they are the only identifiers given to
        // the inputs.
        this.jTFTITEMP.setName("TITEMP"); //$NON-NLS-1$
        // Two columns is just wide enough for the single X mark the label asks for.
        this.jTFTITEMP.setColumns(2);
        this.jTFTITEMP
                .setToolTipText("Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo"); //$NON-NLS-1$
        this.jTFTITEMP.getAccessibleContext().setAccessibleName(
                "Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo"); //$NON-NLS-1$
        this.jTFTITEMP.getAccessibleContext().setAccessibleDescription(
                "Marque X si tiene derecho a la reducci\u00f3n por mantenimiento o creaci\u00f3n de empleo"); //$NON-NLS-1$
        constraints2.anchor = 17;
        // With fill 0 (NONE) the field keeps the preferred width that setColumns gives it instead
        // of stretching; column 1 puts it to the right of the label in the same row.
        constraints2.fill = 0;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 1;
        constraints2.gridy = 0;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0;
        constraints2.weighty = 0.0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;
        this.getContentPane().add(this.jTFTITEMP, constraints2);

        GridBagConstraints constraints3 = new GridBagConstraints();

        this.jTFIMPEMP = new JTextField("");
        this.jTFIMPEMP.setName("IMPEMP"); //$NON-NLS-1$
        // Twelve columns leaves room for a monetary amount with separators.
        this.jTFIMPEMP.setColumns(12);
        this.jTFIMPEMP
                .setToolTipText("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores"); //$NON-NLS-1$
        this.jTFIMPEMP.getAccessibleContext().setAccessibleName(
                "Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores"); //$NON-NLS-1$
        this.jTFIMPEMP.getAccessibleContext().setAccessibleDescription(
                "Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores"); //$NON-NLS-1$
        constraints3.anchor = 17;
        constraints3.fill = 0;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 1;
        constraints3.gridy = 1;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        this.getContentPane().add(this.jTFIMPEMP, constraints3);
    }

    /** carga los datos de los componentes */
    @Override
    public boolean cargar() {

        // The initial true is always replaced by the list's result on the next line.
        boolean dumyBool = true;

        dumyBool = this.m_lComponentes.cargar();
        // tieneContenido is queried after loading, but its answer does not affect what cargar
        // returns; the caller sees only whether the list loaded.
        this.tieneContenido();

        return dumyBool;
    }

    /** No establece ningún foco inicial */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Comprueba si se puede salir
     * 
     * @return boolean de salida
     */
    private boolean puedoSalir() {
        // There is no condition, so accionAceptar always takes its first branch.
        return true;
    }

    /** Acción Aceptar */
    @Override
    public boolean accionAceptar() {
        if (this.puedoSalir()) {
            // The argument is the string "true", not a boolean; the calculation runs before true
            // is returned to the caller.
            CalculosE1.calculos_Empleo("true"); //$NON-NLS-1$
            return true;
        } else {
            return false;
        }
    }

    /*
     * ***********************************************************************
     * getters
     *************************************************************************
     */
    /**
     * Devuelve el m_lComponentes.raiz()
     * 
     * @return m_lComponentes.raiz()
     */
    public String raiz() {
        return this.m_lComponentes.raiz();
    }

    /**
     * Devuelve el m_lComponentes.getError()
     * 
     * @return m_lComponentes.getError()
     */
    @Override
    public boolean getError() {
        return this.m_lComponentes.getError();
    }

    /**
     * Devuelve el m_lComponentes.tieneContenido()
     * 
     * @return m_lComponentes.tieneContenido()
     */
    @Override
    public boolean tieneContenido() {
        return this.m_lComponentes.tieneContenido();
    }

    /**
     * Comprueba si el contenedor puede devolver un valor.
     * 
     * @return null
     */
    @Override
    public String devolucion() {
        // The dialog never yields a value to whoever launched it, whatever was entered.
        return null;
    }

    /**
     * Establece parámetros al contenedor
     * 
     * @param clave
     * @param valor
     */
    @Override
    public void setParametro(String clave, Object valor) {
    }
}
