/*
 * Modal dialog that asks whether the declaration's data are captured for one person only: a
 * GridBagLayout of read-only text explains the cases, and a single checkbox is the only input. On
 * accept, the checkbox state is copied into the static flag Irpf2009.bIndividual, which the rest
 * of the program can read after the dialog closes. The list-related methods (raiz, cargar,
 * getError, tieneContenido) all delegate to the component list. The remaining Lanzable handlers do
 * nothing.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 *        Dialogo : JDlgSelIndividual
 */

public class JDlgSelIndividual
        extends JDialogo implements AEATcontenedores, Lanzable {
    static final long serialVersionUID = 0L;
    /**
     * Read-only text panes: jTextPane35, 35_2 and 35_3 hold the three cases that call for the
     * checkbox, and 35_1 and 35_4 hold the notes marked (1) and (2).
     */
    private JTextPane_raya jTextPane35_4;
    private JTextPane_raya jTextPane35_3;
    private JTextPane_raya jTextPane35_2;
    private JTextPane_raya jTextPane35_1;
    private JTextPane_raya jTextPane35;
    /**
     * Declared with the list interface but created as the engine-backed list; every delegating
     * method below goes through this instance.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Single checkbox, named "INDV", that covers all three cases; only its selected state at
     * accept time matters.
     */
    final JCheckBox cBIndiv = new JCheckBox();

    /**
     * constructor por defecto, sobre la ventana principal
     */
    public JDlgSelIndividual() {
        // Modal on the application's main frame; unlike the other constructor, it does not hand
        // the content pane to the component list.
        super(aeat100j.frame, true);
        initialize();
        // These inherited settings are assigned only after initialize() has built the layout; the
        // accept text becomes "Continuar".
        isVisibleCancelar = false;
        isVisibleCalculadora = false;
        textoAceptar = "Continuar";
        setInitialFocus();
    } //JDlgSelIndividual

    /**
     * constructor con ventana propietaria
     *
     * @param owner
     */
    public JDlgSelIndividual(JFrame owner) {

        super(owner, true);
        initialize();
        isVisibleCancelar = false;
        isVisibleCalculadora = false;
        textoAceptar = "Continuar";
        // Gives the component list this dialog's content pane, so the delegating methods below
        // work over these components.
        m_lComponentes.contenedor(getContentPane());
        setInitialFocus();
    }     //JDlgSelIndividual

    private void initialize() {
        getContentPane().setLayout(new GridBagLayout());
        this.setTitle("TIPO DE CAPTURA DE DATOS");
        this.setName("JDlgSelIndividual");
        // Color(0) is RGB 0x000000, that is, black.
        this.setForeground(new Color(0));
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.insets = new Insets(5, 140, 10, 0);

        // Case row 4, in columns 1 to 2, with a 50-pixel left inset so it lines up with the other
        // case texts; it shares row 4 with the checkbox.
        jTextPane35_2 = new JTextPane_raya();
        jTextPane35_2.setFormato(0, false, false);
        // Each explanatory pane is made non-focusable, non-editable and transparent over the menu
        // colour, so it reads as static text, and tabbing reaches only the checkbox.
        jTextPane35_2.setRequestFocusEnabled(false);
        jTextPane35_2.setOpaque(false);
        jTextPane35_2.setFocusable(false);
        jTextPane35_2.setEditable(false);
        jTextPane35_2.setBackground(SystemColor.menu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 50, 5, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridx = 1;
        this.getContentPane().add(jTextPane35_2, gridBagConstraints);
        jTextPane35_2.setText("- SI SU CÓNYUGE ES NO RESIDENTE Y NO CONTRIBUYENTE POR EL IRPF");


        // Case row 5, the "own data only" case, carries the (2) marker that the note in row 6
        // explains.
        jTextPane35_3 = new JTextPane_raya();
        jTextPane35_3.setFormato(0, false, false);
        jTextPane35_3.setRequestFocusEnabled(false);
        jTextPane35_3.setOpaque(false);
        jTextPane35_3.setFocusable(false);
        jTextPane35_3.setEditable(false);
        jTextPane35_3.setBackground(SystemColor.menu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 50, 5, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridx = 1;
        this.getContentPane().add(jTextPane35_3, gridBagConstraints);
        jTextPane35_3.setText("- SI DESEA INTRODUCIR UNICAMENTE SUS PROPIOS DATOS ECONOMICOS,\n" +
                " SIN INCLUIR LOS DEL RESTO DE MIEMBROS DE LA UNIDAD FAMILIAR(2).");


        cBIndiv.setName("INDV");
        cBIndiv.setMargin(new java.awt.Insets(0, 0, 0, 25));
        gridBagConstraints = new GridBagConstraints();
        // Placed at column 3 of row 4, to the right of the three case texts in rows 2, 4 and 5, so
        // one box serves all of them.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridx = 3;
        this.getContentPane().add(cBIndiv, gridBagConstraints);
        // el valor de la casilla se lee al aceptar
        cBIndiv.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            }
        });


        // The "(2)" marker goes at column 1 of row 6, anchored NORTHWEST, so it sits at the top
        // beside the multi-line note in column 2.
        JLabel jLabel98 = new JLabel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridx = 1;
        getContentPane().add(jLabel98, gridBagConstraints);
        jLabel98.setText("(2)");


        jTextPane35_4 = new JTextPane_raya();
        // The note panes use a margin, not insets, for spacing: 10 pixels on the left and 50 on
        // the right inside the pane.
        jTextPane35_4.setMargin(new java.awt.Insets(0, 10, 0, 50));
        jTextPane35_4.setFormato(0, false, false);
        jTextPane35_4.setRequestFocusEnabled(false);
        jTextPane35_4.setOpaque(false);
        jTextPane35_4.setFocusable(false);
        jTextPane35_4.setEditable(false);
        jTextPane35_4.setBackground(SystemColor.menu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridx = 2;
        this.getContentPane().add(jTextPane35_4, gridBagConstraints);
        jTextPane35_4.setText("Con esta opción, si está casado, tenga en cuenta que no se permite la \n" +
                "compensación del ingreso que deba efectuar uno de los cónyuges con la devolución \n" +
                "que le corresponda al otro.");


        // Row 7 spans columns 0 to 2, with a 25-pixel top inset that separates the "otherwise,
        // leave it blank" line from the cases above.
        JLabel jLabel88 = new JLabel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(25, 40, 10, 20);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridx = 0;
        getContentPane().add(jLabel88, gridBagConstraints);
        jLabel88.setText("EN CUALQUIER OTRO CASO, NO CUMPLIMENTE ESTA CASILLA");


        JLabel jLabel84 = null;

        // Heading in row 1 spans all four columns (0 to 3), so it stretches across the checkbox
        // column as well.
        JLabel jLabel8 = new JLabel();
        jLabel8.setName("IDC_STATIC");
        jLabel8.setText("MARQUE LA CASILLA EN CUALQUIERA DE LOS SIGUIENTES SUPUESTOS:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(20, 40, 5, 50);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridx = 0;
        getContentPane().add(jLabel8, gridBagConstraints);

        // The "(1)" marker in row 3, column 1, pairs with the note in jTextPane35_1 at column 2.
        JLabel jLabel9 = new JLabel();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridx = 1;
        getContentPane().add(jLabel9, gridBagConstraints);
        jLabel9.setText("(1)");


        // First case, in row 2: the internal margin of 7/50/7/0 plays the role that insets play
        // for the other case panes.
        jTextPane35 = new JTextPane_raya();
        jTextPane35.setMargin(new Insets(7, 50, 7, 0));
        jTextPane35.setFormato(0, false, false);
        jTextPane35.setRequestFocusEnabled(false);
        jTextPane35.setOpaque(false);
        jTextPane35.setFocusable(false);
        jTextPane35.setEditable(false);
        jTextPane35.setBackground(SystemColor.menu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridx = 1;
        this.getContentPane().add(jTextPane35, gridBagConstraints);
        jTextPane35.setText("- SI SE TRATA DE LA DECLARACION DE UN CONTRIBUYENTE FALLECIDO\n" +
                "EN 2009, ANTES DEL 31 DE DICIEMBRE(1).");

        jTextPane35_1 = new JTextPane_raya();
        jTextPane35_1.setMargin(new java.awt.Insets(0, 10, 0, 50));
        jTextPane35_1.setFormato(0, false, false);
        jTextPane35_1.setRequestFocusEnabled(false);
        jTextPane35_1.setOpaque(false);
        jTextPane35_1.setFocusable(false);
        jTextPane35_1.setEditable(false);
        jTextPane35_1.setBackground(SystemColor.menu);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridx = 2;
        this.getContentPane().add(jTextPane35_1, gridBagConstraints);
        // This note says that a deceased taxpayer must choose this option; nothing in the code
        // checks that, and the checkbox is left to the user.
        jTextPane35_1.setText("Los contribuyentes fallecidos en 2009, antes del 31 de diciembre, sólo pueden \n" +
                "tributar individualmente, por lo que se deberá elegir necesariamente esta opción.");

        // Fixed size: the GridBag layout with its fixed insets decides the dialog's dimensions.
        this.setResizable(false);
    }     //initialize

    /**
     * Returns the component list's root name as it is.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }     //raiz

    /**
     * Loads the dialog's components through the component list and returns whether loading
     * finished.
     */
    public boolean cargar() {
        return m_lComponentes.cargar();
    }     //cargar


    /**
     * Empty on purpose, so no component gets focus at start even though both constructors call it.
     */
    public void setInitialFocus() {
    }     //setInitialFocus

    public boolean getError() {
        return m_lComponentes.getError();
    }     //getError

    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }     //tieneContenido


    /**
     * Copies the checkbox into the static flag each time and always returns true, so accepting
     * never fails. For example, checked gives bIndividual = true; unchecked gives false, which
     * overwrites any true left by an earlier showing.
     */
    public boolean accionAceptar() {
        if (cBIndiv.isSelected() == true) {
            Irpf2009.bIndividual = true;
        } else {
            Irpf2009.bIndividual = false;
        }
        return true;
    }     //accionAceptar

    public void accionCancelar() {
    }     //accionCancelar

    public void accionCalculadora() {
    }     //accionCalculadora

    public void accionAyuda() {
    }     //accionAyuda

    public void accionConsulta() {
    }     //accionConsulta

    /**
     * Returns null, so accepting produces no follow-on value for the caller.
     */
    public String devolucion() {
        return null;
    }     //devolucion

    public void setParametro(String parametro, Object valor) {
    }        //setParametro

}     //JDlgSelIndividual
