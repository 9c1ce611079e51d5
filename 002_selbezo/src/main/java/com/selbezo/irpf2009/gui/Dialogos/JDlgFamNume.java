/*
 * Builds the "Familia numerosa" form as a three-by-three grid. Column headers "Común" and "Del
 * titular" head the top row. The middle row holds a yes/no input for each of those two columns,
 * and the bottom row holds a count of people entitled to the deduction. Data loading and error and
 * content checks are passed to the shared component list. The inherited sSufijo decides what
 * Accept does: for "CL1", in any letter case, ValidacionesAnx_B2.validaCL1 must pass before
 * CalculosAnxB_P2.CastillaLeon_CL1 runs. Any other suffix closes with no validation or
 * calculation. The constructor order is fixed: build, then constructor(), then title, then suffix,
 * then size.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The container queries and the load are answered by m_lComponentes, while Accept depends on the
 * suffix inherited from JDialogo.
 */
public class JDlgFamNume extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /** componentes */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane0;

    /** AEAT_sinoedit */
    private AEAT_sinoedit SN_VF1;

    /** JTextField */
    private JTextField jTFNUM;

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane2;

    /** AEAT_sinoedit */
    private AEAT_sinoedit SN_VF2;

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane3;

    /** JTextPane_raya */
    private JTextPane_raya jTPtextpane4;


    /** Contructor */
    public JDlgFamNume() {

        // Components must exist before constructor() and annadirSufijo run, because both work on
        // the content pane that this call fills.
        this.initComponents();
        this.constructor();
        // The title is set only after constructor(), in a separate method, instead of inside
        // initComponents.
        this.initRestoComponents();
        // The content pane is passed together with the inherited sSufijo once every child has been
        // added, so each of them is already present when the suffix is applied.
        AEAT_Herramientas.annadirSufijo((JPanel) this.getContentPane(), this.sSufijo);

        // The size is applied last, so it overrides any size set by the earlier steps.
        this.setSize(783, 420);

        // Only the count field is given a HELPTOPIC here; the two yes/no inputs get none.
        this.jTFNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$
    }

    /** Inicializa componentes propios de cada dialogo */
    public void initRestoComponents() {
        this.setTitle("Familia numerosa"); //$NON-NLS-1$
    }

    /**
     * initComponents
     */
    public void initComponents() {
        // Unlike in JDlgEmpleo, the part before '@' is empty, and the title comes later from
        // initRestoComponents.
        this.setName("@JDlgFamNume"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "3"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "3"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", //$NON-NLS-1$
                "false"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", //$NON-NLS-1$
                "true"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", //$NON-NLS-1$
                "false"); //$NON-NLS-1$
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) this.getContentPane()).putClientProperty("indText", "5"); //$NON-NLS-1$ //$NON-NLS-2$

        // Grid map: row 0 holds the headers at columns 1 and 2, row 1 holds the label at column 0
        // and the yes/no inputs at columns 1 and 2, and row 2 holds the label at column 0 and the
        // count at column 2; column 1 of row 2 stays empty.
        this.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        this.jTPtextpane0 = new JTextPane_raya();
        this.jTPtextpane0.setFormato(0, false, true);
        this.jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        this.jTPtextpane0.setText("Familia numerosa (S/N)"); //$NON-NLS-1$
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // anchor 17 (WEST) with fill 2 (HORIZONTAL) left-aligns the label and widens it across
        // column 0.
        constraints.anchor = 17;
        constraints.fill = 2;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane0, constraints);

        GridBagConstraints constraints1 = new GridBagConstraints();

        this.SN_VF1 = new AEAT_sinoedit();
        // The yes/no inputs are named VF1 and VF2 and the count is named NUM, while the labels use
        // textpaneN.
        this.SN_VF1.setName("VF1"); //$NON-NLS-1$
        this.SN_VF1.setToolTipText("Familia numerosa (S/N)"); //$NON-NLS-1$
        this.SN_VF1.getAccessibleContext().setAccessibleName("Familia numerosa (S/N)"); //$NON-NLS-1$
        this.SN_VF1.getAccessibleContext().setAccessibleDescription(
                "Familia numerosa (S/N)"); //$NON-NLS-1$
        // anchor 10 is CENTER; with fill 0 (NONE) the input keeps its preferred size and sits
        // centred under the "Común" header.
        constraints1.anchor = 10;
        constraints1.fill = 0;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 1;
        constraints1.gridy = 1;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        this.getContentPane().add(this.SN_VF1, constraints1);

        GridBagConstraints constraints2 = new GridBagConstraints();

        this.jTFNUM = new JTextField(""); //$NON-NLS-1$
        this.jTFNUM.setName("NUM"); //$NON-NLS-1$
        // Two columns fit a count of up to two digits.
        this.jTFNUM.setColumns(2);
        this.jTFNUM
                .setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        this.jTFNUM.getAccessibleContext().setAccessibleName(
                "N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        this.jTFNUM.getAccessibleContext().setAccessibleDescription(
                "N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        constraints2.anchor = 10;
        constraints2.fill = 0;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        // Column 2 puts the count under "Del titular", not under "Común".
        constraints2.gridx = 2;
        constraints2.gridy = 2;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0;
        constraints2.weighty = 0.0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 0;
        constraints2.insets.right = 0;
        // The 10-pixel top inset is repeated for the label in the same row, so the whole bottom
        // row is set apart from the yes/no row above.
        constraints2.insets.top = 10;
        this.getContentPane().add(this.jTFNUM, constraints2);

        GridBagConstraints constraints3 = new GridBagConstraints();

        this.jTPtextpane2 = new JTextPane_raya();
        this.jTPtextpane2.setFormato(0, false, true);
        this.jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        this.jTPtextpane2
                .setText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"); //$NON-NLS-1$
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints3.anchor = 17;
        constraints3.fill = 2;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 0;
        constraints3.gridy = 2;
        // Unlike the row-1 label, this one gets 20 extra pixels of internal width.
        constraints3.ipadx = 20;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 10;
        this.getContentPane().add(this.jTPtextpane2, constraints3);

        GridBagConstraints constraints4 = new GridBagConstraints();

        this.SN_VF2 = new AEAT_sinoedit();
        this.SN_VF2.setName("VF2"); //$NON-NLS-1$
        // This input carries the same tooltip and accessible text as VF1, so assistive tools
        // cannot tell the two apart.
        this.SN_VF2.setToolTipText("Familia numerosa (S/N)"); //$NON-NLS-1$
        this.SN_VF2.getAccessibleContext().setAccessibleName("Familia numerosa (S/N)"); //$NON-NLS-1$
        this.SN_VF2.getAccessibleContext().setAccessibleDescription(
                "Familia numerosa (S/N)"); //$NON-NLS-1$
        constraints4.anchor = 10;
        constraints4.fill = 0;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 2;
        constraints4.gridy = 1;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        this.getContentPane().add(this.SN_VF2, constraints4);

        GridBagConstraints constraints5 = new GridBagConstraints();

        this.jTPtextpane3 = new JTextPane_raya();
        // The third setFormato argument is false for the two column headers, where the row labels
        // pass true.
        this.jTPtextpane3.setFormato(0, false, false);
        this.jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        this.jTPtextpane3.setText("Com\u00fan"); //$NON-NLS-1$
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints5.anchor = 10;
        constraints5.fill = 2;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 1;
        constraints5.gridy = 0;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        // The 5-pixel right inset keeps "Común" from touching "Del titular" in the next column.
        constraints5.insets.right = 5;
        constraints5.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane3, constraints5);

        GridBagConstraints constraints6 = new GridBagConstraints();

        this.jTPtextpane4 = new JTextPane_raya();
        this.jTPtextpane4.setFormato(0, false, false);
        this.jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
        this.jTPtextpane4.setText("Del titular"); //$NON-NLS-1$
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints6.anchor = 10;
        constraints6.fill = 2;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 2;
        constraints6.gridy = 0;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        this.getContentPane().add(this.jTPtextpane4, constraints6);
    }

    /** carga los datos de los componentes */
    @Override
    public boolean cargar() {

        // This value is overwritten straight away; cargar returns exactly what the list's cargar
        // returns.
        boolean dumyBool = true;

        dumyBool = this.m_lComponentes.cargar();
        // The content check runs after loading, but its result is not part of the return value.
        this.tieneContenido();

        return dumyBool;
    }

    /** No establece ningún foco inicial */
    @Override
    public void setInitialFocus() {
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
        return null;
    }

    /** Establece parámetros al contenedor */
    @Override
    public void setParametro(String clave, Object valor) {
    }

    /*
     * ***********************************************************************
     * accionAceptar
     *************************************************************************
     */

    /**
     * Comprueba si se puede salir
     * 
     * @return boolean de salida
     */
    private boolean puedoSalir() {

        // sSufijo must not be null, or equalsIgnoreCase throws here. The check ignores case, so
        // "cl1" and "CL1" both run validaCL1, while "CL2" returns true with no validation.
        if (this.sSufijo.equalsIgnoreCase("CL1")) { //$NON-NLS-1$
            return ValidacionesAnx_B2.validaCL1();
        } else {
            return true;
        }
    }

    /** Acción Aceptar */
    @Override
    public boolean accionAceptar() {

        if (this.puedoSalir()) {

            // The same case-insensitive test is repeated. With the suffix "CL1",
            // CastillaLeon_CL1(true) runs only after validaCL1 has passed; any other suffix
            // returns true without calculating.
            if (this.sSufijo.equalsIgnoreCase("CL1")) { //$NON-NLS-1$
                CalculosAnxB_P2.CastillaLeon_CL1(true);
            }
            return true;
        } else {
            // A failed CL1 validation returns false, and no calculation runs.
            return false;
        }
    }

    /*
     * ***********************************************************************
     * accionAyuda
     *************************************************************************
     */

    /** Acción Ayuda */
    public void accionAyuda() {

    }

    /*
     * ***********************************************************************
     * accionConsulta
     *************************************************************************
     */

    /** Acción Consulta */
    @Override
    public void accionConsulta() {

    }

    /*
     * ***********************************************************************
     * accionCancelar
     *************************************************************************
     */

    /** Acción Cancelar */
    @Override
    public void accionCancelar() {

    }

    /*
     * ***********************************************************************
     * accionCalculadora
     *************************************************************************
     */

    /** Acción Calculadora */
    @Override
    public void accionCalculadora() {

    }
}
