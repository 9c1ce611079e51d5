/*
 * Builds the bordered Swing section for adaptation works on the main home of a person with a
 * disability. It is a two-row GridBagLayout grid of read-only text panes, boxed labels, one
 * AEAT_LV_irpf amount field (VH_DIS) and two plain text fields (DIS_E, DIS_A) for the state and
 * regional parts of the deduction. The constructor runs initComponents first, because every later
 * step uses the components it creates, then centers label0 and attaches help through
 * establecerAyuda. traducirPanel reruns establecerAyuda, so the help topic is read again from the
 * help resources. Loading, error checks and raiz are delegated to m_lComponentes, and
 * tieneContenido copies the list's answer into the inherited tieneDatos field.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class JPanel_AnxA_DedViv2 extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 7330648546641489561L;
    /**
     * Component list that cargar, raiz, getError and tieneContenido all forward to, so this panel
     * keeps no data state of its own beyond the inherited tieneDatos flag.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    /**
     * Amount of qualifying spending, placed at column 3 of row 1 right after the boxed D label; it
     * is the only component that gets a HELPTOPIC in establecerAyuda.
     */
    private AEAT_LV_irpf jTFVH_DIS;
    /**
     * State part of the deduction, at column 7 of row 1, under the Parte estatal heading and right
     * of the boxed 786 label; created with empty text.
     */
    private JTextField jTFDIS_E;
    /**
     * Regional part of the deduction, at column 9 of row 1, under the Parte autonómica heading and
     * right of the boxed 787 label; created with empty text.
     */
    private JTextField jTFDIS_A;

    /**
     * Creador de JPanel_AnxA_DedViv2
     */
    public JPanel_AnxA_DedViv2() {
        super();

        initComponents();

        // Must come after initComponents, since jLBlabel0 is created there; before that the field
        // is still null and this call would throw a NullPointerException. Centering keeps the
        // single letter in the middle of its bordered box, which ipadx widens.
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        establecerAyuda();
    }

    //Realiza la llamada a ayuda.
    public void establecerAyuda() {
        // The help lookup and initHelp share one try block, so a RuntimeException from either is
        // logged as fatal and swallowed; the constructor and traducirPanel still finish when help
        // setup fails.
        try {
            jTFVH_DIS.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("obrasdeinstalacinoadecuacindelaviviendahabitualdediscapacitado"));
            // Reached only when the lookup and putClientProperty above succeed; if the lookup
            // throws, initHelp is skipped for that call and VH_DIS keeps whatever HELPTOPIC it had
            // before.
            AEAT_Herramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    @Override
    public void traducirPanel() {
        // Translation here only refreshes the help topic; the texts, tooltips, accessible names
        // and border title set in initComponents are fixed strings, and this call leaves them
        // unchanged.
        establecerAyuda();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {
        setName("@JPanel_AnxA_DedViv2");

        /***************** propiedades ************************************************************************/
        this.putClientProperty("tamx", "10");
        // Together with tamx above, these values match the grid laid out below: ten columns (gridx
        // 0 to 9) and two rows (gridy 0 and 1).
        this.putClientProperty("tamy", "2");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "6");
        //añadimos un borde titulado en torno a todo el panel
        TitledBorder b = new TitledBorder("");
        // The border is installed before its title is set; because setBorder keeps this same
        // TitledBorder object, the later setTitle still shows on the panel.
        setBorder(b);
        b.setTitle("Obras e instalaciones de adecuación de la vivienda habitual de personas con discapacidad. Inversión máxima deducible: 12.020 euros");



        /**************************************** Layout panel ************************************************/
        GridBagConstraints j;  // variable para contraints
        // Set before the first add, so every component below is placed by its own
        // GridBagConstraints.
        this.setLayout(new java.awt.GridBagLayout());



        /****************************** Situado el un JTextPane con info. a los usuarios  *************************/


        j = new GridBagConstraints();

        jTPtextpane1 = new JTextPane_raya ();

        jTPtextpane1.setFormato(3, false, false);
        jTPtextpane1.setName ("textpane1");// Etiqueta contenido auxiliar
        jTPtextpane1.setText ("Cantidades satisfechas con derecho a deducción");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = 2;
        j.gridx = 0;
        j.gridy = 0;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        // The negative bottom inset reduces the space this heading asks for below it by 5 pixels,
        // pulling it closer to the limit note in row 1.
        j.insets.bottom = -5;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTPtextpane1, j);


        // Row 1 starts with this limit note in columns 0 and 1, directly left of the boxed D at
        // column 2 and the VH_DIS field at column 3.
        j = new GridBagConstraints();

        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName ("textpane2");// Etiqueta contenido auxiliar
        jTPtextpane2.setText ("(límite máximo: 12.020 euros)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = 2;
        j.gridx = 0;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTPtextpane2, j);





        j = new GridBagConstraints();

        // Boxed marker placed just before the VH_DIS field; the ipadx of 5 below adds 5 pixels to
        // its minimum width, giving the single letter room inside its border.
        jLBlabel0 = new JLabel("D");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        j.anchor = GridBagConstraints.EAST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 2;
        j.gridy = 1;
        j.ipadx = 5;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));

        add(jLBlabel0, j);



        j = new GridBagConstraints();

        // The boxed 786 goes at column 6, just before DIS_E at column 7, and 787 goes at column 8,
        // just before DIS_A at column 9. Each box therefore labels the field to its right.
        jLBlabel1 = new JLabel("786");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        j.anchor = GridBagConstraints.EAST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 6;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));

        add(jLBlabel1, j);



        j = new GridBagConstraints();
        jLBlabel2 = new JLabel("787");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        j.anchor = GridBagConstraints.EAST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 8;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));

        add(jLBlabel2, j);



        j = new GridBagConstraints();

        jTPtextpane3 = new JTextPane_raya();

        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName ("textpane3");// Etiqueta contenido auxiliar
        jTPtextpane3.setText ("Importe de la deducción");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);


        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.HORIZONTAL;
        j.gridheight = 1;
        j.gridwidth = 2;
        j.gridx = 4;
        j.gridy = 1;
        // Spans columns 4 and 5 between VH_DIS and the 786 box; the ipadx of 20 adds 20 pixels to
        // its minimum width.
        j.ipadx = 20;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTPtextpane3, j);



        j = new GridBagConstraints();

        // Column heading in row 0, column 7, the same column as DIS_E in row 1; CENTER with no
        // fill keeps the text centered over that field.
        jTPtextpane4 = new JTextPane_raya();

        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");// Etiqueta contenido auxiliar
        jTPtextpane4.setText("Parte estatal");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        j.anchor = GridBagConstraints.CENTER;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 7;
        j.gridy = 0;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;


        add(jTPtextpane4, j);

        j = new GridBagConstraints();

        // Column heading in row 0, column 9, the same column as DIS_A in row 1, centered over it
        // like the state heading.
        jTPtextpane5 = new JTextPane_raya();

        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");// Etiqueta contenido auxiliar
        jTPtextpane5.setText("Parte autonómica");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);


        j.anchor = GridBagConstraints.CENTER;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 9;
        j.gridy = 0;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;


        add(jTPtextpane5, j);

        //Situado el campo VH_DIS
        j = new GridBagConstraints();

        jTFVH_DIS = new AEAT_LV_irpf();
        jTFVH_DIS.setName("VH_DIS");// etiqueta contenido jTextField
        // Twelve columns, the same as DIS_E and DIS_A, so the three amount fields in row 1 take
        // equal preferred widths.
        jTFVH_DIS.setColumns(12);
        jTFVH_DIS.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.020 euros)");
        jTFVH_DIS.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.020 euros)");
        jTFVH_DIS.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad con derecho a deducción (límite máximo: 12.020 euros)");

        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 3;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTFVH_DIS, j);


        //Situado el campo DIS_E
        j = new GridBagConstraints();

        // A plain JTextField with empty initial text and no help topic, unlike the AEAT_LV_irpf
        // used for VH_DIS.
        jTFDIS_E = new javax.swing.JTextField("");
        jTFDIS_E.setName("DIS_E");// etiqueta contenido jTextField
        jTFDIS_E.setColumns(12);
        jTFDIS_E.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, parte estatal");
        jTFDIS_E.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, parte estatal");
        jTFDIS_E.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, Parte estatal");

        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 7;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTFDIS_E, j);


        //Situado el campo DIS_A
        j = new GridBagConstraints();

        jTFDIS_A = new javax.swing.JTextField("");
        jTFDIS_A.setName("DIS_A");// etiqueta contenido jTextField
        jTFDIS_A.setColumns(12);
        jTFDIS_A.setToolTipText("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, parte autonómica");
        jTFDIS_A.getAccessibleContext().setAccessibleName("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, parte autonómica");
        jTFDIS_A.getAccessibleContext().setAccessibleDescription("Obras de adecuación de vivienda de personas con discapacidad: Importe de la deducción, parte autonómica");

        j.anchor = GridBagConstraints.WEST;
        j.fill = GridBagConstraints.NONE;
        j.gridheight = 1;
        j.gridwidth = 1;
        j.gridx = 9;
        j.gridy = 1;
        j.ipadx = 0;
        j.ipady = 0;
        j.weightx = 0;
        j.weighty = 0;
        j.insets.bottom = 0;
        j.insets.left = 0;
        j.insets.right = 0;
        j.insets.top = 0;

        add(jTFDIS_A, j);

    }




    /**
     * Realiza el volcado de datos de la estructura de Renta al formulario.
     */
    @Override
    public boolean cargar() {
        // The list loads first and tieneContenido runs after it, so tieneDatos reflects the values
        // just loaded. The returned flag is the list's load result, not the content flag.
        boolean l_Cargado;
        int l_id = 1;


        // cargamos la lista de componentes en esta instancia (this). El contenedor
        // dispone de su propia lista de facto cuando crea el panel

        l_Cargado = m_lComponentes.cargar();

        tieneContenido();

        return l_Cargado;
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * @return String Raiz
     */
    public String raiz() {
        // The root is whatever the component list reports; the panel adds nothing to it.
        return m_lComponentes.raiz();
    }

    @Override
    public void setInitialFocus() {
    }

    /**
     * @return boolean
     */
    @Override
    public boolean getError() {
        // Error state comes only from the component list; this panel runs no checks of its own.
        return m_lComponentes.getError();
    }

    /**
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        // Overwrites the inherited tieneDatos on every call, so the flag is only as current as the
        // last call here or through cargar.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
