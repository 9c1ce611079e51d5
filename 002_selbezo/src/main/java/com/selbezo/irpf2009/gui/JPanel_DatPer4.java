/*
 * Builds the page titled as the continuation of the additional data, step 6 of 7: a title bar, a
 * bordered box holding the Borrador and Alertas sub-panels, and an anchor label that takes up
 * spare height. initComponents creates all the parts. The constructor then sets up the sub-panels'
 * help and registers the page with AEATmotorCtrlDocument, AEATmotorListener and its component
 * list. Loading, naming, error and content checks all delegate to that component list. Translation
 * consists of re-running the help setup.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: Renta WEB </p>
 * <p>Description: Panel de Datos personales a 31/12 (contin.3) del formulario de Irpf Web</p>
 */
public class JPanel_DatPer4 extends JPanelRenta implements AEATcontenedores {
    static final long serialVersionUID = 0;
    /**
     * Bound to this page by contenedor(this) in the constructor; cargar, raiz, getError and
     * tieneContenido all delegate to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    public boolean bModificar = true;
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private JPanel_DP_Alertas jPanel_DP_Alertas;
    private JPanel_DP_Borrador jPanel_DP_Borrador;

    /**
     * initComponents must come first, because it creates the two sub-panels that establecerAyuda
     * dereferences.
     */
    public JPanel_DatPer4() {
        initComponents();
        // establecemos el tamaño del panel en relacion a la pestaña
        setSize(783, 420);
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        // Hacemos que la clase se comporte como listener
        AEATmotorListener.annadirListeners(this);
        // Establecemos el panel
        m_lComponentes.contenedor(this);
    }

    /**
     * The page has no help of its own; both sub-panels set up theirs, Alertas first.
     */
    public void establecerAyuda() {
        jPanel_DP_Alertas.establecerAyuda();
        jPanel_DP_Borrador.establecerAyuda();
    }

    /**
     * Repeats the help setup; nothing else on this page is retranslated.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    public void initComponents() {
        // The name joins the page heading and the class name with '@'.
        setName("Datos Adicionales (continuaci\u00f3n)@JPanel_DatPer4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Datos Adicionales (continuaci\u00f3n)", "Paso 6 de 7");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans its whole row;
        // HORIZONTAL fill with weightx 1 stretches it between the 25-pixel side insets.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // An empty-titled border draws a plain frame around the box.
        TitledBorder border = new TitledBorder("");
        caja.setBorder(border);
        caja.setName("caja");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.gridx = 0;
        // Row 100 keeps the label below everything else. Its weighty of 1 is the only vertical
        // weight, so it absorbs spare height and pins the title and box to the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
        GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        // Rows 4 and 5 are the only rows in caja, and empty rows take no height, so Borrador shows
        // first, directly above Alertas. Zero weights with BOTH fill make both as wide as the
        // wider one, and neither grows with the page.
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jPanel_DP_Borrador = new JPanel_DP_Borrador();
        caja.add(jPanel_DP_Borrador, gridBagConstraints3);
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jPanel_DP_Alertas = new JPanel_DP_Alertas();
        caja.add(jPanel_DP_Alertas, gridBagConstraints3);
    }

    /*****************************************************************
     *** Implementa la interface del objeto renta - reglas-motor
     *****************************************************************
     /***********************************************
     *** Cargar de la pantalla con el motor
     ***********************************************/
    public boolean cargar() {
        boolean cargar;
        int indice = 1;
        // Los panel componentes
        cargar = m_lComponentes.cargar();
        // Tiene Datos
        tieneContenido();
        return cargar;
    } // Fin cargar()

    /**
     * **********************************************
     *** Asigna el Foco Inicial
     * *********************************************
     */
    public void setInitialFocus() {
    }

    /** Retaura valores iniciales */
    public void restaurarValoresIniciales() {
    }

    /** devuelve la raiz del nombre identificativo de este panel */
    public String raiz() {
        return m_lComponentes.raiz();
    }

    /** devuelve si hay errores */
    public boolean getError() {
        // Reports the component list's error state; the page keeps none of its own.
        return m_lComponentes.getError();
    }

    /**
     * Metodo que determina si el contenedor tiene algún tipo de componente con
     * contenido.
     */
    public boolean tieneContenido() {
        // tieneDatos is assigned here but not declared, so it is inherited from the superclass.
        // Each call brings it into line with the component list.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
