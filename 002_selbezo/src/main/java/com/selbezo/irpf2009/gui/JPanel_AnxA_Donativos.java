package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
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

/*
 Panel de deducciones por donativos.
 */
public class JPanel_AnxA_Donativos
       extends JPanelRenta
       implements AEATcontenedores{

    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as it is not changed.
     */
    private static final long serialVersionUID = 9027944021672341678L;

    /* Lista de componentes */
    private AEATlistaComponentes m_lComponentes;

    /* Variables -- Componentes */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JTextField jTFT795;
    private JTextField jTFT796;
    private JTextField jTFDED3E;
    private JTextField jTFDED3A;
    private AEAT_JTextPane jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JLabel jLBlabel4;
    private AEAT_LanzaVentana LV_MICD1;
    private AEAT_LanzaVentana LV_MDCD;
    private JLabel jLBlabel5;
    private JTextPane_raya jTPtextpane8;
    private JTextPane_raya jTPtextpane9;
    private AEAT_JTextPane jTPtextpane11;
    private JTextPane_raya jTPtextpane14;
    private AEAT_JTextPane jTPtextpane15;
    private AEAT_JTextPane jTPtextpane16;

    private JTextPane_raya jTPtextpane17;
    private JTextPane_raya jTPtextpane18;

    /** Constructor. Crea una nueva instancia del panel. */
    public JPanel_AnxA_Donativos() {
        // The order here matters: m_lComponentes is created before initComponents(), and
        // establecerAyuda() runs last because it dereferences LV_MICD1, LV_MDCD and the four text
        // fields that only exist once initComponents() has built them.
        super();
        // Both visibility flags are set before initComponents() builds the panel.
        esVisibleHijo1 = false;
        esVisibleHijo2 = false;

        /* Conexiones */
        m_lComponentes = new AEAT_lista_con_motor();

        initComponents();

        // If this ran before initComponents(), every putClientProperty call would throw
        // NullPointerException. The catch in establecerAyuda would log it, and the panel would
        // come up with no help topics at all.
        establecerAyuda();
    }

    /** Establece la topica de ayuda de todos los componentes del JPanel. */
    public void establecerAyuda(){
        // Any RuntimeException is caught so that one bad help key or a missing component cannot
        // stop the panel from being built. The panel stays usable, only without help, and the
        // failure is logged at fatal level.
        try{
            // Establecer la propiedad
            LV_MICD1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("donativosconlmitedel15por100delabaseliquidableart683ley"));

            LV_MDCD.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("donativosconlmitedel10por100delabaseliquidableart683ley"));

            jTFT795.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("donativosconlmitedel15por100delabaseliquidableart683ley"));

            jTFT796.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("donativosconlmitedel10por100delabaseliquidableart683ley"));

            // Both deduction fields, DED3E (state part) and DED3A (regional part), point at the
            // same help topic.
            jTFDED3E.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccionespordonativos"));

            jTFDED3A.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("deduccionespordonativos"));

            // This call is reached only if all six lookups above succeed. A failing lookup jumps
            // to the catch and skips initHelp for the whole panel, not just for that one
            // component.
            AEAT_Herramientas.initHelp(this);
        }catch (RuntimeException e){
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    @Override
    public void traducirPanel(){
        // Changing the language only needs the help topics re-read from
        // Aplicacion.m_resourceAyuda. The visible texts set in initComponents are fixed literals
        // and are not refreshed here.
        establecerAyuda();
    }

    /** Inicializa los componentes del panel y su distribución visual */
    public void initComponents() {

        setName("@JPanel_AnxA_Donativos");
        // The grid below uses columns 0 to 5 and rows 0 to 8. That is 6 by 9 cells, which matches
        // "tamx" = 6 and "tamy" = 9. Adding a row or column means updating these values.
        putClientProperty("tamx","6");
        putClientProperty("tamy","9");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","false");
        // These client properties are stored as strings, not numbers, so whatever reads them has
        // to parse them.
        putClientProperty("indLabel","6");
        putClientProperty("indText","19");

        // The border is created with an empty title and the title is set afterwards. The visible
        // heading is the literal passed to setTitle.
        javax.swing.border.TitledBorder border = new javax.swing.border.TitledBorder("");
        this.setBorder(border);
        border.setTitle("Deducciones por donativos");

        this.setLayout(new GridBagLayout());

        // Layout map. Column 0 holds the descriptions, column 1 the letters F/G, column 2 the
        // launchers, column 3 the percentages, column 4 the box numbers and column 5 the entry
        // fields. Row 1 is the 15% line, row 4 is the 10% line, rows 2 and 5 are their footnotes,
        // row 6 is the title, and rows 7 and 8 are the state and regional results.
        java.awt.GridBagConstraints gbcJLBlabel0 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel0 = new javax.swing.JLabel("705");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel0.setName("label0");

        /* Establece el alineamiento */
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        // Static labels are taken out of focus handling so that tabbing only moves between the
        // editable fields and the launchers.
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel0.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel0.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel0.gridheight = 1 ;
        gbcJLBlabel0.gridwidth = 1;
        // Box 705 sits at column 4, row 8, directly left of DED3A at column 5, row 8. Both labels
        // are anchored EAST so they stay next to their field.
        gbcJLBlabel0.gridx = 4;
        gbcJLBlabel0.gridy = 8;
        gbcJLBlabel0.ipadx =0;
        gbcJLBlabel0.ipady =0;
        gbcJLBlabel0.weightx = 0;
        gbcJLBlabel0.weighty = 0;
        gbcJLBlabel0.insets.bottom = 0;
        gbcJLBlabel0.insets.left = 0;
        gbcJLBlabel0.insets.right = 0;
        gbcJLBlabel0.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel0.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel0,gbcJLBlabel0);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJLBlabel1 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel1 = new javax.swing.JLabel("704");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel1.setName("label1");

        /* Establece el alineamiento */
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel1.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel1.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel1.gridheight = 1 ;
        gbcJLBlabel1.gridwidth = 1;
        // Box 704 sits at row 7, left of DED3E. It is the state row, one row above 705.
        gbcJLBlabel1.gridx = 4;
        gbcJLBlabel1.gridy = 7;
        gbcJLBlabel1.ipadx =0;
        gbcJLBlabel1.ipady =0;
        gbcJLBlabel1.weightx = 0;
        gbcJLBlabel1.weighty = 0;
        gbcJLBlabel1.insets.bottom = 0;
        gbcJLBlabel1.insets.left = 0;
        gbcJLBlabel1.insets.right = 0;
        gbcJLBlabel1.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel1.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel1,gbcJLBlabel1);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane0 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane0 = new JTextPane_raya();
        // A format index of 0 is used for plain column headings. The titles further down use 3,
        // and only the 15%/10% titles pass true as the third argument.
        jTPtextpane0.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane0.setName("textpane0");

        // Rows 0 and 3 repeat the same headings so that each donation block, 15% and 10%, reads as
        // a table of its own.
        jTPtextpane0.setText("Importe de la deducción");
        /* si no se desea editar el texto */
        jTPtextpane0.setEditable(false);


        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane0.anchor = java.awt.GridBagConstraints.SOUTH;
        gbcJTPtextpane0.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane0.gridheight = 1 ;
        // This heading spans two cells, columns 4 and 5, so it sits over both the box number and
        // its entry field.
        gbcJTPtextpane0.gridwidth = 2;
        gbcJTPtextpane0.gridx = 4;
        gbcJTPtextpane0.gridy = 0;
        gbcJTPtextpane0.ipadx =0;
        gbcJTPtextpane0.ipady =0;
        gbcJTPtextpane0.weightx = 0;
        gbcJTPtextpane0.weighty = 0;
        gbcJTPtextpane0.insets.bottom = 0;
        gbcJTPtextpane0.insets.left = 0;
        gbcJTPtextpane0.insets.right = 0;
        gbcJTPtextpane0.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane0,gbcJTPtextpane0);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane1 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane1.setName("textpane1");

        jTPtextpane1.setText("Importe de la deducción");
        /* si no se desea editar el texto */
        jTPtextpane1.setEditable(false);


        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane1.anchor = java.awt.GridBagConstraints.SOUTH;
        gbcJTPtextpane1.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane1.gridheight = 1 ;
        gbcJTPtextpane1.gridwidth = 2;
        gbcJTPtextpane1.gridx = 4;
        gbcJTPtextpane1.gridy = 3;
        gbcJTPtextpane1.ipadx =0;
        gbcJTPtextpane1.ipady =0;
        gbcJTPtextpane1.weightx = 0;
        gbcJTPtextpane1.weighty = 0;
        gbcJTPtextpane1.insets.bottom = 0;
        gbcJTPtextpane1.insets.left = 0;
        gbcJTPtextpane1.insets.right = 0;
        gbcJTPtextpane1.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane1,gbcJTPtextpane1);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJLBlabel2 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel2 = new javax.swing.JLabel("795");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel2.setName("label2");

        /* Establece el alineamiento */
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel2.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel2.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel2.gridheight = 1 ;
        gbcJLBlabel2.gridwidth = 1;
        gbcJLBlabel2.gridx = 4;
        // Box 795 is on the 15% row (row 1) and 796 is on the 10% row (row 4). The percentages and
        // formulas below refer to these numbers.
        gbcJLBlabel2.gridy = 1;
        gbcJLBlabel2.ipadx =0;
        gbcJLBlabel2.ipady =0;
        gbcJLBlabel2.weightx = 0;
        gbcJLBlabel2.weighty = 0;
        gbcJLBlabel2.insets.bottom = 0;
        gbcJLBlabel2.insets.left = 0;
        gbcJLBlabel2.insets.right = 0;
        gbcJLBlabel2.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel2.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel2,gbcJLBlabel2);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJLBlabel3 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel3 = new javax.swing.JLabel("796");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel3.setName("label3");

        /* Establece el alineamiento */
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel3.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel3.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel3.gridheight = 1 ;
        gbcJLBlabel3.gridwidth = 1;
        gbcJLBlabel3.gridx = 4;
        gbcJLBlabel3.gridy = 4;
        gbcJLBlabel3.ipadx =0;
        gbcJLBlabel3.ipady =0;
        gbcJLBlabel3.weightx = 0;
        gbcJLBlabel3.weighty = 0;
        gbcJLBlabel3.insets.bottom = 0;
        gbcJLBlabel3.insets.left = 0;
        gbcJLBlabel3.insets.right = 0;
        gbcJLBlabel3.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel3.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel3,gbcJLBlabel3);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTFT795 = new GridBagConstraints();

        /* Componente Cuadro de Texto.
        Si no se establece el tamaño preferido, este se basa en el numero de columnas.*/

        jTFT795 = new JTextField("");

        /* Si es necesario, establece la referencia del componente. */
        jTFT795.setName("T795");


        /* Asigna el número de columnas */
        jTFT795.setColumns(12);

        // Tooltip, accessible name and accessible description carry the same text. If the wording
        // changes, all three must change together.
        jTFT795.setToolTipText("Donativos con límite del 15% de la base liquidable: importes con derecho a deducción");
        jTFT795.getAccessibleContext().setAccessibleName("Donativos con límite del 15% de la base liquidable: importes con derecho a deducción");
        jTFT795.getAccessibleContext().setAccessibleDescription("Donativos con límite del 15% de la base liquidable: importes con derecho a deducción");

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTFT795.anchor = java.awt.GridBagConstraints.WEST;
        // With fill NONE and weightx 0 the field keeps its 12-column width, and WEST anchors it to
        // the left edge of column 5.
        gbcJTFT795.fill = java.awt.GridBagConstraints.NONE;
        gbcJTFT795.gridheight = 1 ;
        gbcJTFT795.gridwidth = 1;
        gbcJTFT795.gridx = 5;
        gbcJTFT795.gridy = 1;
        gbcJTFT795.ipadx =0;
        gbcJTFT795.ipady =0;
        gbcJTFT795.weightx = 0;
        gbcJTFT795.weighty = 0;
        gbcJTFT795.insets.bottom = 0;
        gbcJTFT795.insets.left = 0;
        gbcJTFT795.insets.right = 0;
        gbcJTFT795.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTFT795,gbcJTFT795);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTFT796 = new GridBagConstraints();

        /* Componente Cuadro de Texto.
        Si no se establece el tamaño preferido, este se basa en el numero de columnas.*/

        jTFT796 = new JTextField("");

        /* Si es necesario, establece la referencia del componente. */
        jTFT796.setName("T796");


        /* Asigna el número de columnas */
        jTFT796.setColumns(12);

        jTFT796.setToolTipText("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");
        jTFT796.getAccessibleContext().setAccessibleName("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");
        jTFT796.getAccessibleContext().setAccessibleDescription("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTFT796.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTFT796.fill = java.awt.GridBagConstraints.NONE;
        gbcJTFT796.gridheight = 1 ;
        gbcJTFT796.gridwidth = 1;
        gbcJTFT796.gridx = 5;
        gbcJTFT796.gridy = 4;
        gbcJTFT796.ipadx =0;
        gbcJTFT796.ipady =0;
        gbcJTFT796.weightx = 0;
        gbcJTFT796.weighty = 0;
        gbcJTFT796.insets.bottom = 0;
        gbcJTFT796.insets.left = 0;
        gbcJTFT796.insets.right = 0;
        gbcJTFT796.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTFT796,gbcJTFT796);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTFDED3E = new GridBagConstraints();

        /* Componente Cuadro de Texto.
        Si no se establece el tamaño preferido, este se basa en el numero de columnas.*/

        jTFDED3E = new JTextField("");

        /* Si es necesario, establece la referencia del componente. */
        jTFDED3E.setName("DED3E");


        /* Asigna el número de columnas */
        jTFDED3E.setColumns(12);

        // The text states the split, not a calculation. For example, with [795] = 300 and [796] =
        // 100 the base is 400, the state part is 67% = 268 and the regional part is 33% = 132. The
        // two add back to 400 because 67 + 33 = 100. This panel only shows the fields and computes
        // nothing itself.
        jTFDED3E.setToolTipText("Deducciones por donativos: parte estatal (67% de [795] + [796])");
        jTFDED3E.getAccessibleContext().setAccessibleName("Deducciones por donativos: parte estatal (67% de [795] + [796])");
        jTFDED3E.getAccessibleContext().setAccessibleDescription("Deducciones por donativos: parte estatal (67% de [795] + [796])");

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTFDED3E.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTFDED3E.fill = java.awt.GridBagConstraints.NONE;
        gbcJTFDED3E.gridheight = 1 ;
        gbcJTFDED3E.gridwidth = 1;
        gbcJTFDED3E.gridx = 5;
        gbcJTFDED3E.gridy = 7;
        gbcJTFDED3E.ipadx =0;
        gbcJTFDED3E.ipady =0;
        gbcJTFDED3E.weightx = 0;
        gbcJTFDED3E.weighty = 0;
        gbcJTFDED3E.insets.bottom = 0;
        gbcJTFDED3E.insets.left = 0;
        gbcJTFDED3E.insets.right = 0;
        gbcJTFDED3E.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTFDED3E,gbcJTFDED3E);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTFDED3A = new GridBagConstraints();

        /* Componente Cuadro de Texto.
        Si no se establece el tamaño preferido, este se basa en el numero de columnas.*/

        jTFDED3A = new JTextField("");

        /* Si es necesario, establece la referencia del componente. */
        jTFDED3A.setName("DED3A");


        /* Asigna el número de columnas */
        jTFDED3A.setColumns(12);

        // This must stay consistent with the 67% wording on DED3E and with the lines in textpane15
        // and textpane16. The same split appears in all four places.
        jTFDED3A.setToolTipText("Deducciones por donativos: parte autonómica (33% de [795] + [796])");
        jTFDED3A.getAccessibleContext().setAccessibleName("Deducciones por donativos: parte autonómica (33% de [795] + [796])");
        jTFDED3A.getAccessibleContext().setAccessibleDescription("Deducciones por donativos: parte autonómica (33% de [795] + [796])");

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTFDED3A.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTFDED3A.fill = java.awt.GridBagConstraints.NONE;
        gbcJTFDED3A.gridheight = 1 ;
        gbcJTFDED3A.gridwidth = 1;
        gbcJTFDED3A.gridx = 5;
        gbcJTFDED3A.gridy = 8;
        gbcJTFDED3A.ipadx =0;
        gbcJTFDED3A.ipady =0;
        gbcJTFDED3A.weightx = 0;
        gbcJTFDED3A.weighty = 0;
        gbcJTFDED3A.insets.bottom = 0;
        gbcJTFDED3A.insets.left = 0;
        gbcJTFDED3A.insets.right = 0;
        gbcJTFDED3A.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTFDED3A,gbcJTFDED3A);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane3 = new GridBagConstraints();

        /* Componente AEAT_JTextPane de varias líneas: se indica el número de líneas
        en el constructor y después el texto y formato de cada una. */
        jTPtextpane3 = new AEAT_JTextPane("textpane3",2);

        /* Texto y formato de cada línea */
        jTPtextpane3.setText(0,"(*) Límite máximo: el 15 por 100 de la suma de las casillas");
        // The footnote is split over two lines with different formats: index 0 for the sentence
        // and 3 for the box numbers "618 y 630".
        jTPtextpane3.setFormato(0,0,false,false);
        jTPtextpane3.setText(1,"618 y 630.");
        jTPtextpane3.setFormato(1,3,false,false);

        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane3.anchor = java.awt.GridBagConstraints.WEST;
        // Spanning 6 columns with fill HORIZONTAL lets the footnote take the full panel width
        // instead of widening any single column.
        gbcJTPtextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane3.gridheight = 1 ;
        gbcJTPtextpane3.gridwidth = 6;
        gbcJTPtextpane3.gridx = 0;
        gbcJTPtextpane3.gridy = 2;
        gbcJTPtextpane3.ipadx =0;
        gbcJTPtextpane3.ipady =0;
        gbcJTPtextpane3.weightx = 0;
        gbcJTPtextpane3.weighty = 0;
        gbcJTPtextpane3.insets.bottom = 0;
        gbcJTPtextpane3.insets.left = 0;
        gbcJTPtextpane3.insets.right = 0;
        // A negative top inset pulls the footnote 5 pixels up toward the row it annotates.
        // Removing it leaves a visible gap under row 1.
        gbcJTPtextpane3.insets.top = -5;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane3,gbcJTPtextpane3);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane4 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane4 = new JTextPane_raya();
        // Unlike the "Importe" headings, these percentage headings pass true as the second format
        // argument.
        jTPtextpane4.setFormato(0,true,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane4.setName("textpane4");

        jTPtextpane4.setText("Porcentaje de la deducción");
        /* si no se desea editar el texto */
        jTPtextpane4.setEditable(false);


        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane4.anchor = java.awt.GridBagConstraints.SOUTH;
        gbcJTPtextpane4.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane4.gridheight = 1 ;
        gbcJTPtextpane4.gridwidth = 1;
        gbcJTPtextpane4.gridx = 3;
        gbcJTPtextpane4.gridy = 0;
        gbcJTPtextpane4.ipadx =0;
        gbcJTPtextpane4.ipady =0;
        gbcJTPtextpane4.weightx = 0;
        gbcJTPtextpane4.weighty = 0;
        gbcJTPtextpane4.insets.bottom = 0;
        // The 10-pixel side insets give the percentage column breathing room from the launchers
        // and box numbers on either side.
        gbcJTPtextpane4.insets.left = 10;
        gbcJTPtextpane4.insets.right = 10;
        gbcJTPtextpane4.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane4,gbcJTPtextpane4);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane5 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato(0,true,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane5.setName("textpane5");

        jTPtextpane5.setText("Porcentaje de la deducción");
        /* si no se desea editar el texto */
        jTPtextpane5.setEditable(false);


        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane5.anchor = java.awt.GridBagConstraints.SOUTH;
        gbcJTPtextpane5.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane5.gridheight = 1 ;
        gbcJTPtextpane5.gridwidth = 1;
        gbcJTPtextpane5.gridx = 3;
        gbcJTPtextpane5.gridy = 3;
        gbcJTPtextpane5.ipadx =0;
        gbcJTPtextpane5.ipady =0;
        gbcJTPtextpane5.weightx = 0;
        gbcJTPtextpane5.weighty = 0;
        gbcJTPtextpane5.insets.bottom = 0;
        gbcJTPtextpane5.insets.left = 10;
        gbcJTPtextpane5.insets.right = 10;
        gbcJTPtextpane5.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane5,gbcJTPtextpane5);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane6 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane6.setName("textpane6");

        // The rates are shown as fixed text in column 3 and are not used in any calculation here.
        jTPtextpane6.setText("30 por 100");
        /* si no se desea editar el texto */
        jTPtextpane6.setEditable(false);


        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane6.anchor = java.awt.GridBagConstraints.CENTER;
        gbcJTPtextpane6.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane6.gridheight = 1 ;
        gbcJTPtextpane6.gridwidth = 1;
        gbcJTPtextpane6.gridx = 3;
        gbcJTPtextpane6.gridy = 1;
        gbcJTPtextpane6.ipadx =0;
        gbcJTPtextpane6.ipady =0;
        gbcJTPtextpane6.weightx = 0;
        gbcJTPtextpane6.weighty = 0;
        gbcJTPtextpane6.insets.bottom = 0;
        gbcJTPtextpane6.insets.left = 0;
        gbcJTPtextpane6.insets.right = 0;
        gbcJTPtextpane6.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane6,gbcJTPtextpane6);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane7 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane7 = new JTextPane_raya();
        jTPtextpane7.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane7.setName("textpane7");

        // Two rates are listed for the 10% row, so this text cannot be replaced by a single
        // percentage.
        jTPtextpane7.setText("10 ó 25 por 100");
        /* si no se desea editar el texto */
        jTPtextpane7.setEditable(false);


        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane7.anchor = java.awt.GridBagConstraints.CENTER;
        gbcJTPtextpane7.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane7.gridheight = 1 ;
        gbcJTPtextpane7.gridwidth = 1;
        gbcJTPtextpane7.gridx = 3;
        gbcJTPtextpane7.gridy = 4;
        gbcJTPtextpane7.ipadx =0;
        gbcJTPtextpane7.ipady =0;
        gbcJTPtextpane7.weightx = 0;
        gbcJTPtextpane7.weighty = 0;
        gbcJTPtextpane7.insets.bottom = 0;
        gbcJTPtextpane7.insets.left = 0;
        gbcJTPtextpane7.insets.right = 0;
        gbcJTPtextpane7.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane7,gbcJTPtextpane7);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJLBlabel4 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel4 = new javax.swing.JLabel("F");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel4.setName("label4");

        /* Establece el alineamiento */
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel4.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel4.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel4.gridheight = 1 ;
        gbcJLBlabel4.gridwidth = 1;
        gbcJLBlabel4.gridx = 1;
        gbcJLBlabel4.gridy = 1;
        // ipadx 8 widens the bordered letter box by 8 pixels so that the single character does not
        // touch its border.
        gbcJLBlabel4.ipadx =8;
        gbcJLBlabel4.ipady =0;
        gbcJLBlabel4.weightx = 0;
        gbcJLBlabel4.weighty = 0;
        gbcJLBlabel4.insets.bottom = 0;
        gbcJLBlabel4.insets.left = 0;
        gbcJLBlabel4.insets.right = 0;
        gbcJLBlabel4.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel4.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel4,gbcJLBlabel4);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcLVMICD1 = new GridBagConstraints();

        /* Componente "LanzaVentana". */

        LV_MICD1 = new AEAT_LV_irpf(true);
        /* Si es necesario, establece la referencia del componente. */
        LV_MICD1.setName("MICD1");

        /* El espacio en la caja de texto */
        LV_MICD1.setColumns(12);

        // This tooltip has a space before the colon, while the one on T795 does not. Keep this in
        // mind if the texts are compared anywhere.
        LV_MICD1.setToolTipText("Donativos con límite del 15% de la base liquidable : importes con derecho a deducción");
        LV_MICD1.getAccessibleContext().setAccessibleName("Donativos con límite del 15% de la base liquidable : importes con derecho a deducción");
        LV_MICD1.getAccessibleContext().setAccessibleDescription("Donativos con límite del 15% de la base liquidable : importes con derecho a deducción");

        /* Gestiona el layout del componente en su contenedor. */
        gbcLVMICD1.anchor = java.awt.GridBagConstraints.WEST;
        gbcLVMICD1.fill = java.awt.GridBagConstraints.NONE;
        gbcLVMICD1.gridheight = 1 ;
        gbcLVMICD1.gridwidth = 1;
        // The launchers sit in column 2, between the letter in column 1 and the percentage in
        // column 3, on the same rows as boxes 795 and 796.
        gbcLVMICD1.gridx = 2;
        gbcLVMICD1.gridy = 1;
        gbcLVMICD1.ipadx =0;
        gbcLVMICD1.ipady =0;
        gbcLVMICD1.weightx = 0;
        gbcLVMICD1.weighty = 0;
        gbcLVMICD1.insets.bottom = 0;
        gbcLVMICD1.insets.left = 0;
        gbcLVMICD1.insets.right = 0;
        gbcLVMICD1.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(LV_MICD1,gbcLVMICD1);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcLVMDCD = new GridBagConstraints();

        /* Componente "LanzaVentana". */

        LV_MDCD = new AEAT_LV_irpf(true);
        /* Si es necesario, establece la referencia del componente. */
        LV_MDCD.setName("MDCD");

        /* El espacio en la caja de texto */
        LV_MDCD.setColumns(12);

        LV_MDCD.setToolTipText("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");
        LV_MDCD.getAccessibleContext().setAccessibleName("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");
        LV_MDCD.getAccessibleContext().setAccessibleDescription("Donativos con límite del 10% de la base liquidable: importes con derecho a deducción");

        /* Gestiona el layout del componente en su contenedor. */
        gbcLVMDCD.anchor = java.awt.GridBagConstraints.WEST;
        gbcLVMDCD.fill = java.awt.GridBagConstraints.NONE;
        gbcLVMDCD.gridheight = 1 ;
        gbcLVMDCD.gridwidth = 1;
        gbcLVMDCD.gridx = 2;
        gbcLVMDCD.gridy = 4;
        gbcLVMDCD.ipadx =0;
        gbcLVMDCD.ipady =0;
        gbcLVMDCD.weightx = 0;
        gbcLVMDCD.weighty = 0;
        gbcLVMDCD.insets.bottom = 0;
        gbcLVMDCD.insets.left = 0;
        gbcLVMDCD.insets.right = 0;
        gbcLVMDCD.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(LV_MDCD,gbcLVMDCD);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJLBlabel5 = new GridBagConstraints();

        /* Componente Etiqueta. */

        jLBlabel5 = new javax.swing.JLabel("G");

        /* Si es necesario, establece la referencia del componente. */
        jLBlabel5.setName("label5");

        /* Establece el alineamiento */
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJLBlabel5.anchor = java.awt.GridBagConstraints.EAST;
        gbcJLBlabel5.fill = java.awt.GridBagConstraints.NONE;
        gbcJLBlabel5.gridheight = 1 ;
        gbcJLBlabel5.gridwidth = 1;
        gbcJLBlabel5.gridx = 1;
        gbcJLBlabel5.gridy = 4;
        gbcJLBlabel5.ipadx =8;
        gbcJLBlabel5.ipady =0;
        gbcJLBlabel5.weightx = 0;
        gbcJLBlabel5.weighty = 0;
        gbcJLBlabel5.insets.bottom = 0;
        gbcJLBlabel5.insets.left = 0;
        gbcJLBlabel5.insets.right = 0;
        gbcJLBlabel5.insets.top = 0;
        /* si se está interesado en formatear el componente, por ejemplo, con "Bordes" */
        jLBlabel5.setBorder(new LineBorder(Color.black));
        /* Coloca el componente en el panel */
        this.add(jLBlabel5,gbcJLBlabel5);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane8 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane8 = new JTextPane_raya();
        jTPtextpane8.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane8.setName("textpane8");

        // The line break and leading spaces center the second line by hand. Changing the font or
        // the text may misalign it. The (*) marker refers to the footnote in textpane3.
        jTPtextpane8.setText("Importe con derecho \n     a deducción (*)");
        /* si no se desea editar el texto */
        jTPtextpane8.setEditable(false);


        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane8.anchor = java.awt.GridBagConstraints.CENTER;
        gbcJTPtextpane8.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane8.gridheight = 1 ;
        // This heading spans columns 1 and 2, so it sits over both the letter and the launcher.
        gbcJTPtextpane8.gridwidth = 2;
        gbcJTPtextpane8.gridx = 1;
        gbcJTPtextpane8.gridy = 0;
        gbcJTPtextpane8.ipadx =0;
        gbcJTPtextpane8.ipady =0;
        gbcJTPtextpane8.weightx = 0;
        gbcJTPtextpane8.weighty = 0;
        gbcJTPtextpane8.insets.bottom = 0;
        gbcJTPtextpane8.insets.left = 0;
        gbcJTPtextpane8.insets.right = 0;
        gbcJTPtextpane8.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane8,gbcJTPtextpane8);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane9 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane9.setName("textpane9");

        // The (**) marker refers to the 10% footnote in textpane11, and it has one leading space
        // fewer than textpane8 so that the longer marker stays centered.
        jTPtextpane9.setText("Importe con derecho \n    a deducción (**)");
        /* si no se desea editar el texto */
        jTPtextpane9.setEditable(false);


        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane9.anchor = java.awt.GridBagConstraints.CENTER;
        gbcJTPtextpane9.fill = java.awt.GridBagConstraints.NONE;
        gbcJTPtextpane9.gridheight = 1 ;
        gbcJTPtextpane9.gridwidth = 2;
        gbcJTPtextpane9.gridx = 1;
        gbcJTPtextpane9.gridy = 3;
        gbcJTPtextpane9.ipadx =0;
        gbcJTPtextpane9.ipady =0;
        gbcJTPtextpane9.weightx = 0;
        gbcJTPtextpane9.weighty = 0;
        gbcJTPtextpane9.insets.bottom = 0;
        gbcJTPtextpane9.insets.left = 0;
        gbcJTPtextpane9.insets.right = 0;
        gbcJTPtextpane9.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane9,gbcJTPtextpane9);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane11 = new GridBagConstraints();

        /* Componente AEAT_JTextPane de varias líneas: se indica el número de líneas
        en el constructor y después el texto y formato de cada una. */
        jTPtextpane11 = new AEAT_JTextPane("textpane11",2);

        /* Texto y formato de cada línea */
        jTPtextpane11.setText(0,"(**) Límite máximo: el 10 por 100 de la suma de las casillas");
        // This has the same two-line, two-format layout as textpane3. Only the percentage and the
        // marker differ.
        jTPtextpane11.setFormato(0,0,false,false);
        jTPtextpane11.setText(1,"618 y 630.");
        jTPtextpane11.setFormato(1,3,false,false);

        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane11.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane11.gridheight = 1 ;
        gbcJTPtextpane11.gridwidth = 6;
        gbcJTPtextpane11.gridx = 0;
        gbcJTPtextpane11.gridy = 5;
        gbcJTPtextpane11.ipadx =0;
        gbcJTPtextpane11.ipady =0;
        gbcJTPtextpane11.weightx = 0;
        gbcJTPtextpane11.weighty = 0;
        gbcJTPtextpane11.insets.bottom = 0;
        gbcJTPtextpane11.insets.left = 0;
        gbcJTPtextpane11.insets.right = 0;
        // This has the same -5 top inset as textpane3, pulling the footnote up against row 4.
        gbcJTPtextpane11.insets.top = -5;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane11,gbcJTPtextpane11);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane14 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane14 = new JTextPane_raya();
        // Format index 3 is the one used for section titles, the same as in the first line of
        // textpane15 and textpane16.
        jTPtextpane14.setFormato(3,false,false);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane14.setName("textpane14");

        jTPtextpane14.setText("Deducciones por donativos");
        /* si no se desea editar el texto */
        jTPtextpane14.setEditable(false);


        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane14.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane14.gridheight = 1 ;
        // Spanning columns 0 to 3 leaves columns 4 and 5 free, so the boxes and fields line up
        // vertically with the rows above.
        gbcJTPtextpane14.gridwidth = 4;
        gbcJTPtextpane14.gridx = 0;
        gbcJTPtextpane14.gridy = 6;
        gbcJTPtextpane14.ipadx =0;
        gbcJTPtextpane14.ipady =0;
        gbcJTPtextpane14.weightx = 0;
        gbcJTPtextpane14.weighty = 0;
        gbcJTPtextpane14.insets.bottom = 0;
        gbcJTPtextpane14.insets.left = 0;
        gbcJTPtextpane14.insets.right = 0;
        // A top inset of 20 separates the result section from the donation blocks above it.
        gbcJTPtextpane14.insets.top = 20;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane14,gbcJTPtextpane14);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane15 = new GridBagConstraints();

        /* Componente AEAT_JTextPane de varias líneas: se indica el número de líneas
        en el constructor y después el texto y formato de cada una. */
        jTPtextpane15 = new AEAT_JTextPane("textpane15",2);

        /* Texto y formato de cada línea */
        jTPtextpane15.setText(0,"Parte estatal:");
        jTPtextpane15.setFormato(0,3,false,false);
        jTPtextpane15.setText(1,"el 67 por 100 de ( [795] + [796] )");
        // The first line uses the title format (3) and the formula line uses format 0 with true as
        // the last argument.
        jTPtextpane15.setFormato(1,0,false,true);

        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane15.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane15.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane15.gridheight = 1 ;
        gbcJTPtextpane15.gridwidth = 4;
        gbcJTPtextpane15.gridx = 0;
        gbcJTPtextpane15.gridy = 7;
        gbcJTPtextpane15.ipadx =0;
        gbcJTPtextpane15.ipady =0;
        gbcJTPtextpane15.weightx = 0;
        gbcJTPtextpane15.weighty = 0;
        gbcJTPtextpane15.insets.bottom = 0;
        // A left inset of 20 indents the "Parte" lines under the section title at row 6.
        gbcJTPtextpane15.insets.left = 20;
        gbcJTPtextpane15.insets.right = 0;
        gbcJTPtextpane15.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane15,gbcJTPtextpane15);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane16 = new GridBagConstraints();

        /* Componente AEAT_JTextPane de varias líneas: se indica el número de líneas
        en el constructor y después el texto y formato de cada una. */
        jTPtextpane16 = new AEAT_JTextPane("textpane16",2);

        /* Texto y formato de cada línea */
        jTPtextpane16.setText(0,"Parte autonómica:");
        jTPtextpane16.setFormato(0,3,false,false);
        // Keep this in step with the tooltip of DED3A. Together with the 67% line it must add up
        // to 100%.
        jTPtextpane16.setText(1,"el 33 por 100 de ( [795] + [796] )");
        jTPtextpane16.setFormato(1,0,false,true);

        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane16.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane16.gridheight = 1 ;
        gbcJTPtextpane16.gridwidth = 4;
        gbcJTPtextpane16.gridx = 0;
        gbcJTPtextpane16.gridy = 8;
        gbcJTPtextpane16.ipadx =0;
        gbcJTPtextpane16.ipady =0;
        gbcJTPtextpane16.weightx = 0;
        gbcJTPtextpane16.weighty = 0;
        gbcJTPtextpane16.insets.bottom = 0;
        gbcJTPtextpane16.insets.left = 20;
        gbcJTPtextpane16.insets.right = 0;
        gbcJTPtextpane16.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane16,gbcJTPtextpane16);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane17 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane17 = new JTextPane_raya();
        // Only the two block titles pass true as the last format argument, which sets them apart
        // from the other text panes.
        jTPtextpane17.setFormato(3,false,true);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane17.setName("textpane17");

        jTPtextpane17.setText("Donativos con límite del 15% de la base liquidable");
        /* si no se desea editar el texto */
        jTPtextpane17.setEditable(false);


        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane17.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane17.gridheight = 1 ;
        gbcJTPtextpane17.gridwidth = 1;
        gbcJTPtextpane17.gridx = 0;
        gbcJTPtextpane17.gridy = 1;
        // ipadx 20 adds 20 pixels to the minimum width so that the long title is not squeezed
        // against column 1.
        gbcJTPtextpane17.ipadx =20;
        gbcJTPtextpane17.ipady =0;
        // This is the only component with a non-zero weightx. Column 0 therefore takes all the
        // extra width when the panel grows, and columns 1 to 5 keep their preferred sizes.
        gbcJTPtextpane17.weightx = 0.5d;
        gbcJTPtextpane17.weighty = 0;
        gbcJTPtextpane17.insets.bottom = 0;
        gbcJTPtextpane17.insets.left = 0;
        gbcJTPtextpane17.insets.right = 0;
        gbcJTPtextpane17.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane17,gbcJTPtextpane17);
        //Fin Collocar componentes

        java.awt.GridBagConstraints gbcJTPtextpane18 = new GridBagConstraints();

        /* Componente de texto con raya. */
        jTPtextpane18 = new JTextPane_raya();
        jTPtextpane18.setFormato(3,false,true);

        /* Si es necesario, establece la referencia del componente. */
        jTPtextpane18.setName("textpane18");

        jTPtextpane18.setText("Donativos con límite del 10% de la base liquidable");
        /* si no se desea editar el texto */
        jTPtextpane18.setEditable(false);


        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        /* Gestiona el layout del componente en su contenedor. */
        gbcJTPtextpane18.anchor = java.awt.GridBagConstraints.WEST;
        gbcJTPtextpane18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbcJTPtextpane18.gridheight = 1 ;
        gbcJTPtextpane18.gridwidth = 1;
        gbcJTPtextpane18.gridx = 0;
        gbcJTPtextpane18.gridy = 4;
        gbcJTPtextpane18.ipadx =20;
        gbcJTPtextpane18.ipady =0;
        // A weight of 0 here is enough because the column takes the largest weight of its cells,
        // and textpane17 in the same column already gives it 0.5.
        gbcJTPtextpane18.weightx = 0;
        gbcJTPtextpane18.weighty = 0;
        gbcJTPtextpane18.insets.bottom = 0;
        gbcJTPtextpane18.insets.left = 0;
        gbcJTPtextpane18.insets.right = 0;
        gbcJTPtextpane18.insets.top = 0;

        /* Coloca el componente en el panel */
        this.add(jTPtextpane18,gbcJTPtextpane18);
        //Fin Collocar componentes

    }

    @Override
    public boolean cargar(){
        int indice = 1;
        boolean cargar = false;
        // Loading is delegated entirely to the component list created in the constructor. The
        // panel adds no logic of its own.
        cargar = m_lComponentes.cargar();
        // This call comes after loading so that tieneDatos reflects the freshly loaded values. Its
        // return value is dropped, and it matters only for updating that field.
        tieneContenido();

        // The caller receives the list's result, not whether the panel has content.
        return cargar;
    }

    @Override
    public void setInitialFocus(){
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    // Devuelve la raíz de la lista de componentes.
    public String raiz(){
        // This is taken directly from the component list created in the constructor.
        return m_lComponentes.raiz();
    }


    @Override
    public boolean getError(){
        // The error state belongs only to the component list. The panel keeps no error flag of its
        // own.
        return m_lComponentes.getError();
    }

    /** Determina si la hoja posee contenido */

    @Override
    public boolean tieneContenido(){


        // The result is stored in the inherited tieneDatos field as well as returned, so later
        // reads of that field see the last value computed here.
        tieneDatos =  m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
