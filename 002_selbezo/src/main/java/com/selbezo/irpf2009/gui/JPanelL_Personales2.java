/*
 * Builds a fixed form panel on a three-row grid. Row 0 holds a styled heading. Rows 1 and 2 each
 * hold a read-only caption, a bordered box number (680, 681) and a 12-column input field. The
 * constructor builds the children first, then sets their help topics and hands the finished panel
 * to the AEATmotorCtrlDocument and AEATmotorListener helpers and to m_lComponentes. cargar, raiz,
 * getError and tieneContenido all delegate to that m_lComponentes list, so the panel keeps no data
 * state of its own.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>JPanelL_Personales2</p>
 *
 */
public class JPanelL_Personales2 extends JPanel implements AEATcontenedores
{
  private static final long     serialVersionUID    = -3183506985095523586L;

  /**
   *
   * @see com.selbezo.componentes.AEATlistaComponentes
   */
    private AEATlistaComponentes  m_lComponentes      = new AEAT_lista_con_motor();
    /**
     * Caption for row 1. Its text continues the row-0 heading held by jTPtextpane2, so the two are
     * read as one sentence.
     */
    private JTextPane_raya        jTPtextpane0;
    private JLabel                jLBlabel0;
    /**
     * Input for row 1, named MBGRAL. It sits in column 2, to the right of the 680 box.
     */
    private JTextField            jTFMBGRAL;
    private JTextPane_raya        jTPtextpane1;
    private JLabel                jLBlabel1;
    /**
     * Input for row 2, named MBAHO. It sits in column 2, to the right of the 681 box.
     */
    private JTextField            jTFMBAHO;
    /**
     * Row-0 heading built from two separately styled text parts. It is declared and added last,
     * but it is drawn on top because its constraints use gridy 0; GridBagLayout places by grid
     * position, not by the order of add calls.
     */
    private AEAT_JTextPane        jTPtextpane2;

    /**************************************************************************
     * Constructor
     *
     */
    public JPanelL_Personales2()
    {
        // This must run first, because the help properties and helper calls below use jTFMBGRAL
        // and jTFMBAHO, which are null until initComponents creates them.
        initComponents();

        // Fixed 783 x 420 initial size, the same value the other panel in this document sets.
        this.setSize(783, 420);

        // The help topic key is stored as a client property on each input field, and nothing in
        // this class reads it back.
        jTFMBGRAL.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFMBAHO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        // The two helpers receive the panel only after every child has been created, named and
        // added.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        // This is the last constructor step, so the list is linked to a panel whose children
        // already exist.
        m_lComponentes.contenedor(this);
    }

    /**
     * <p>Inicialización de los componentes</p>
     *
     */
    public void initComponents()
    {
        // The name and client properties are plain strings that nothing in this class reads.
        // Change them only together with the code that reads them.
        this.setName("Adecuación del impuesto a las circunstancias personales y familiares@JPanelL_Personales2");
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "3");

        TitledBorder border = new TitledBorder("");
        setBorder(border);
        border.setTitle("Determinación del importe del mínimo personal y familiar que forma parte de cada una de las bases liquidables");
        // Every weight below is 0, so GridBagLayout keeps each column at its preferred width and
        // centres the whole grid in the panel, leaving spare space around it.
        this.setLayout(new GridBagLayout());
        this.setBackground(SystemColor.info);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Row 1, column 0 is a read-only caption that cannot take focus, so Tab moves between the
        // input fields without stopping on it.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("en las casillas [620] y [679] (si la casilla [620] es negativa o igual a cero, consigne el número cero en la casilla [680])"); //$NON-NLS-1$
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // With fill HORIZONTAL the caption stretches to the width of column 0. That width is the
        // widest preferred width among the captions of rows 0 to 2 plus the 20 px of ipadx.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0f;
        gridBagConstraints.weighty = 0.0f;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane0, gridBagConstraints);

        // Each component gets its own GridBagConstraints with its own Insets, so changing one
        // component's anchor or insets never affects another.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // Row 1, column 1 shows the box number with a black line border. It is anchored EAST so it
        // sits against the input field to its right.
        jLBlabel0 = new JLabel(); // "680"
        jLBlabel0.setText("680");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0f;
        gridBagConstraints1.weighty = 0.0f;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        jLBlabel0.setBorder(new LineBorder(Color.black));

        this.add(jLBlabel0, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        // Row 1, column 2 is an editable field that starts empty. setColumns(12) sets its
        // preferred width, and fill NONE with anchor WEST keeps it at that width on the left of
        // its cell.
        jTFMBGRAL = new JTextField("");
        jTFMBGRAL.setName("MBGRAL");
        jTFMBGRAL.setColumns(12);
        // The tooltip, accessible name and accessible description all carry the same text, so a
        // screen reader announces what the tooltip shows.
        jTFMBGRAL.setToolTipText("Importe del mínimo personal y familiar de la base liquidable general");
        jTFMBGRAL.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable general");
        jTFMBGRAL.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable general");

        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0f;
        gridBagConstraints2.weighty = 0.0f;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;

        this.add(jTFMBGRAL, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        // Row 2 repeats the row-1 pattern of caption, bordered 681 box and MBAHO field.
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe del mínimo personal y familiar que forma parte de la base liquidable del ahorro"); //$NON-NLS-1$
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0f;
        gridBagConstraints3.weighty = 0.0f;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        // The top inset of 20 separates row 2 from row 1. The label and field in row 2 use the
        // same 20, so all three cells stay level.
        gridBagConstraints3.insets.top = 20;

        this.add(jTPtextpane1, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        jLBlabel1 = new JLabel(); // "681"
        jLBlabel1.setText("681");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0f;
        gridBagConstraints4.weighty = 0.0f;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 20;

        jLBlabel1.setBorder(new LineBorder(Color.black));

        this.add(jLBlabel1, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

        jTFMBAHO = new JTextField("");
        jTFMBAHO.setName("MBAHO");
        jTFMBAHO.setColumns(12);
        jTFMBAHO.setToolTipText("Importe del mínimo personal y familiar de la base liquidable del ahorro");
        jTFMBAHO.getAccessibleContext().setAccessibleName("Importe del mínimo personal y familiar de la base liquidable del ahorro");
        jTFMBAHO.getAccessibleContext().setAccessibleDescription("Importe del mínimo personal y familiar de la base liquidable del ahorro");

        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0f;
        gridBagConstraints5.weighty = 0.0f;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 20;

        this.add(jTFMBAHO, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

        // The heading text is set by part index: part 0 holds the wording in bold italic, and part
        // 1 is left empty in plain style.
        jTPtextpane2 = new AEAT_JTextPane("textpane2", 2);
        jTPtextpane2.setText(0, "Importe del mínimo personal y familiar que forma parte de la base liquidable general"); //$NON-NLS-1$
        jTPtextpane2.setFormato(0, Font.BOLD | Font.ITALIC, false, false);
        jTPtextpane2.setText(1, ""); //$NON-NLS-1$
        jTPtextpane2.setFormato(1, Font.PLAIN, false, false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 20;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0f;
        gridBagConstraints6.weighty = 0.0f;
        // A bottom inset of -5 pulls row 1 up 5 px under this heading, so the heading and the
        // row-1 caption close up into one sentence.
        gridBagConstraints6.insets.bottom = -5;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;

        this.add(jTPtextpane2, gridBagConstraints6);

    }

    /**************************************************************************
     * Implementación sencilla de cargar que invoca recursivamente al resto de
     * subcomponentes del panel para que se incluyan de forma automática sus
     * campos dentro del documento de este panel
     * @return devuelve verdadero si no se han producido errores.
     */
    @Override
    public boolean cargar()
    {
        // The result is whatever m_lComponentes.cargar returns, because the starting value true is
        // always overwritten.
        boolean vacio = true;
        vacio = m_lComponentes.cargar();
        boolean contenido = this.tieneContenido();

        return vacio;
    }

    /**
     * Does nothing, so this panel moves focus to none of its fields.
     */
    @Override
    public void setInitialFocus()
    {

    }

    /**
     * Does nothing, so field values are not reset here.
     */
    @Override
    public void restaurarValoresIniciales()
    {

    }

    /**************************************************************************
     * Devuelve la raiz que cuelga de este panel al recorrer los hijos
     * @return devuelve la raiz
     */
    public String raiz()
    {
        // Delegates to the list linked to this panel at the end of the constructor.
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        // Error state comes only from m_lComponentes; the panel tracks none of its own.
        return m_lComponentes.getError();
    }

    /**************************************************************************
     * Comprueba si existe contenido en el panel
     * @return
     */
    @Override
    public boolean tieneContenido()
    {
        boolean contenido = false;

        // Always replaces the false start value with the list's answer.
        contenido = m_lComponentes.tieneContenido();

        return contenido;
    }
}
