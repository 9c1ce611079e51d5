/*
 * Builds one page of a Swing form: a page title, then a bordered box whose grid holds five
 * read-only text rows and bordered box-number labels. Rows 0 to 3 carry two parallel columns of
 * input fields, with names ending in 0 and 1, and a single total field sits below them. The
 * constructor runs initComponents first, because establecerAyuda, the document and listener
 * registration and the component list all work on the children it creates. Loading, error state,
 * root and content checks are handed to the m_lComponentes list. tieneContenido also copies that
 * list's answer into the inherited tieneDatos field.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Extends JPanelRenta for the shared page behaviour and implements AEATcontenedores. The values
 * the user enters are held only in the Swing fields this class creates, and they are reached
 * through m_lComponentes.
 */
public class JPanelI_R_Protegidos extends JPanelRenta
        implements AEATcontenedores {
    /**
     * Fixed serial version, so the class identity used by Java serialization stays the same when
     * the class changes compatibly.
     */
    private static final long serialVersionUID = -2505156067294377276L;
    /**
     * Atributo que guarda la lista de componentes del panel
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    /**
     * Page title, placed in row 0 of the panel's own grid, above the box.
     */
    private JTituloPag jPTituloPag;
    /**
     * Bordered box with its own GridBagLayout. Every label, text pane and input field below is
     * added to it rather than to the panel.
     */
    private JPanel caja;
    /**
     * Invisible spacer in row 100 of the panel grid; its vertical weight takes up the spare
     * height.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only description panes, one for each grid row 0 to 4 of the box; textpane6 is the
     * caption of the total row.
     */
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    /**
     * Total field in column 9 of row 4, the only input outside the two repeated columns. It gets
     * the same help topic as the other eight inputs.
     */
    private JTextField jTFT560;
    /**
     * Box-number labels: labels 0 to 3 belong to the first input column (column 6, rows 0 to 3),
     * and label4 belongs to the total (column 8, row 4).
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    /**
     * First input column (column 7, rows 0 to 3): a plain text field for the contributor, then
     * three AEAT_LanzaVentana fields whose tool tips name the NIF, the pending excesses and the
     * contributions.
     */
    private JTextField jTFPPTIT0;
    /**
     * Declared as AEAT_LanzaVentana while initComponents stores an AEAT_LV_irpf in it, so only
     * AEAT_LanzaVentana members are reachable through this field without a cast.
     */
    private AEAT_LanzaVentana jTFPPRONIF0;
    private AEAT_LanzaVentana LV_PPROE0;
    private AEAT_LanzaVentana LV_PPROA0;
    /**
     * Box-number labels for the second input column, in column 8 rows 0 to 3. They repeat the
     * numbers 540 to 543 shown before the first column.
     */
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    /**
     * Second input column (column 9, rows 0 to 3), mirroring the first one field by field, with
     * names ending in 1 instead of 0.
     */
    private JTextField jTFPPTIT1;
    private AEAT_LanzaVentana jTFPPRONIF1;
    private AEAT_LanzaVentana LV_PPROE1;
    private AEAT_LanzaVentana LV_PPROA1;
    
    /** Construye el panel, establece la ayuda y registra documentos y listeners */
    public JPanelI_R_Protegidos() {
        // Must run first, because establecerAyuda dereferences the fields it assigns. Run earlier,
        // the first put would hit a null field, the catch would swallow the exception, and no
        // component would get its help topic.
        initComponents();
        // Fixed initial size in pixels; a parent's layout manager can still resize the panel
        // afterwards.
        setSize(783, 420);
        // Inherited flags; both are cleared here before help setup and any registration happens.
        esVisibleHijo1 = false;
        esVisibleHijo2 = false;
        // Help topics need the components, so this call comes after initComponents. An exception
        // inside it is logged, not propagated, so construction carries on.
        establecerAyuda();
        // Document control and listener registration are given the panel only after all its
        // children exist and carry their names.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Linked last, after the children, help topics and registrations are all in place.
        m_lComponentes.contenedor(this);
    }
    
    @Override
    public void traducirPanel() {
        // Re-runs the help-topic lookup, so each input picks up the string m_resourceAyuda returns
        // at the time of this call rather than the one read during construction.
        establecerAyuda();
    }
    
    /**
     * Método que establece en cada componente el tema de ayuda (HELPTOPIC) que le corresponde
     */
    public void establecerAyuda() {
        try {
            // All nine inputs (both columns and the total) get the same HELPTOPIC value from one
            // resource key. The lookup is repeated for each field, so every call reads the
            // resource again.
            jTFPPTIT0.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            jTFPPRONIF0.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            LV_PPROE0.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            LV_PPROA0.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            jTFPPTIT1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            jTFPPRONIF1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            LV_PPROE1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            LV_PPROA1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            jTFT560.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
            
            // Called only once all nine properties are in place on this panel's children.
            AEAT_Herramientas.initHelp(this);
        } catch (Exception excepcion) {
            // Any exception, whether from the resource lookup or from initHelp, stops the
            // remaining steps. Fields earlier in the sequence keep their topic, and later ones and
            // initHelp are skipped. Only a fixed message is logged, without the exception itself.
            AEAT_logger.getLogger().fatal( "Error en el ayuda JPanelI_R_Protegidos." );
        }
    }
    
    /** Inicialización de componentes y etiquetas del idioma */
    public void initComponents() {

        // The name joins the section heading and the class name with an @. The NOI18N markers keep
        // these literals out of translation tooling.
        setName( "Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad@JPanelI_R_Protegidos" );	//NOI18N
        // Layout hints stored as client properties on the panel itself; nothing in this file reads
        // them back.
        putClientProperty( "tamx", "10" );	//NOI18N
        putClientProperty( "tamy", "5" );	//NOI18N
        putClientProperty( "gestorlistener", "false" );	//NOI18N
        putClientProperty( "listalistener", "true" );	//NOI18N
        putClientProperty( "titulopagina", "true" );	//NOI18N
        putClientProperty( "indLabel", "9" );	//NOI18N
        putClientProperty( "indText", "7" );	//NOI18N

        // The panel's own grid holds just three components: the title at gridy 0, the box at gridy
        // 1 and the anchor label at gridy 100.
        setLayout( new GridBagLayout() );

        GridBagConstraints gridBagConstraints;

        // The title spans the full width (REMAINDER) and stretches horizontally. Its 25-pixel side
        // insets match the box below it.
        jPTituloPag = new JTituloPag( "I.", "Reducciones de la base imponible", "Página 11 (III)" );	//NOI18N
        jPTituloPag.setName( "titulopag" );	//NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 5, 25, 5, 25 );
        add( jPTituloPag, gridBagConstraints );

        caja = new JPanel();
        caja.setLayout( new GridBagLayout() );
        // The box's titled border carries the section heading, the same text that begins the panel
        // name.
        caja.setBorder( new TitledBorder( "Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad" ) );	//NOI18N
        caja.setName( "caja" );	//NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // The same 25-pixel left and right insets as the title, so the box edges line up with it.
        // weightx 1.0 with HORIZONTAL fill lets the box grow with the panel width.
        gridBagConstraints.insets = new Insets( 0, 25, 0, 25 );
        add( caja, gridBagConstraints );

        /* ancla */
        gridBagConstraints = new GridBagConstraints();
        jLBlabelAncla = new JLabel( " " );
        jLBlabelAncla.setName( "labelAncla" );	//NOI18N
        jLBlabelAncla.setFocusCycleRoot( false );
        jLBlabelAncla.setFocusable( false );
        jLBlabelAncla.setRequestFocusEnabled( false );
        jLBlabelAncla.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 100 leaves rows 2 to 99 empty. GridBagLayout gives empty rows no height, so the
        // anchor sits directly below the box.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        // The only component in the panel with vertical weight. All spare height therefore goes to
        // this row, and the title and box stay packed at the top.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets( 10, 0, 0, 0 );
        add( jLBlabelAncla, gridBagConstraints );

        gridBagConstraints = new GridBagConstraints();
        // The description rows each span columns 0 to 5 of the box (gridwidth 6). Column 6 is left
        // for the first box number, 7 for the first input, 8 for the second box number and 9 for
        // the second input.
        jTPtextpane2 = new JTextPane_raya();
        // Rows 0 to 3 all use these setFormato arguments. The total caption in textpane6 differs
        // only in its first argument, 3.
        jTPtextpane2.setFormato( 0, false, true );
        jTPtextpane2.setName( "textpane2" );	//NOI18N
        jTPtextpane2.setText( "Contribuyente que realiza las aportaciones con derecho a reducción" );	//NOI18N
        // Not editable and not focusable, so keyboard traversal skips the description text.
        // setOpaque(false) lets the box background show through.
        jTPtextpane2.setEditable( false );
        jTPtextpane2.setFocusCycleRoot( false );
        jTPtextpane2.setFocusable( false );
        jTPtextpane2.setRequestFocusEnabled( false );
        jTPtextpane2.setOpaque( false );
        jTPtextpane2.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTPtextpane2, gridBagConstraints );

        /* textpane3 */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato( 0, false, true );
        jTPtextpane3.setName( "textpane3" );	//NOI18N
        jTPtextpane3.setText( "Número de identificación fiscal (NIF) de la persona con discapacidad titular \ndel patrimonio protegido" );	//NOI18N
        jTPtextpane3.setEditable( false );
        jTPtextpane3.setFocusCycleRoot( false );
        jTPtextpane3.setFocusable( false );
        jTPtextpane3.setRequestFocusEnabled( false );
        jTPtextpane3.setOpaque( false );
        jTPtextpane3.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx 10 widens this pane's minimum width. All five description panes span the same
        // leading columns, so the widest of them decides how much room those columns get together.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTPtextpane3, gridBagConstraints );

        /* textpane4 */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato( 0, false, true );
        jTPtextpane4.setName( "textpane4" );	//NOI18N
        jTPtextpane4.setText( "Excesos pendientes de reducir aportaciones realizadas en los ejercicios 2005 a 2008" );	//NOI18N
        jTPtextpane4.setEditable( false );
        jTPtextpane4.setFocusCycleRoot( false );
        jTPtextpane4.setFocusable( false );
        jTPtextpane4.setRequestFocusEnabled( false );
        jTPtextpane4.setOpaque( false );
        jTPtextpane4.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTPtextpane4, gridBagConstraints );

        /* textpane5 */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPane_raya();
        jTPtextpane5.setFormato( 0, false, true );
        jTPtextpane5.setName( "textpane5" );	//NOI18N
        jTPtextpane5.setText( "Aportaciones realizadas en 2009 al patrimonio protegido de la persona con discapacidad" );	//NOI18N
        jTPtextpane5.setEditable( false );
        jTPtextpane5.setFocusCycleRoot( false );
        jTPtextpane5.setFocusable( false );
        jTPtextpane5.setRequestFocusEnabled( false );
        jTPtextpane5.setOpaque( false );
        jTPtextpane5.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // ipadx 5 adds five pixels to this pane's minimum width. The padding counts only if this
        // pane ends up the widest of the panes sharing columns 0 to 5.
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTPtextpane5, gridBagConstraints );

        /* textpane6 */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato( 3, false, true );
        jTPtextpane6.setName( "textpane6" );	//NOI18N
        jTPtextpane6.setText( "Total con derecho a reducción" );	//NOI18N
        jTPtextpane6.setEditable( false );
        jTPtextpane6.setFocusCycleRoot( false );
        jTPtextpane6.setFocusable( false );
        jTPtextpane6.setRequestFocusEnabled( false );
        jTPtextpane6.setOpaque( false );
        jTPtextpane6.setVerifyInputWhenFocusTarget( false );
        // Spans columns 0 to 7, across where the first column's box number and input sit in other
        // rows. The total row has a single value, in column 9.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 20-pixel top inset is repeated on the 560 label and on T560, so the whole total row
        // stands apart from the four rows above.
        gridBagConstraints.insets = new Insets( 20, 0, 0, 0 );
        caja.add( jTPtextpane6, gridBagConstraints );

        /* T560 */
        gridBagConstraints = new GridBagConstraints();
        // A plain JTextField, like the contributor fields in row 0 and unlike the AEAT_LV_irpf
        // inputs in rows 1 to 3.
        jTFT560 = new JTextField( "" );
        jTFT560.setName( "T560" );	//NOI18N
        jTFT560.setColumns( 12 );
        // The tool tip, accessible name and accessible description share one text, as they do for
        // every input in the box.
        jTFT560.setToolTipText( "Aportacion patrimonio protegido discapacitados: total con derecho a reducción" );
        jTFT560.getAccessibleContext().setAccessibleName( "Aportacion patrimonio protegido discapacitados: total con derecho a reducción" );	//NOI18N
        jTFT560.getAccessibleContext().setAccessibleDescription( "Aportacion patrimonio protegido discapacitados: total con derecho a reducción" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 9 puts the total under the second input column, directly right of the 560 label
        // in column 8.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 20, 0, 0, 0 );
        caja.add( jTFT560, gridBagConstraints );

        /* label0 */
        gridBagConstraints = new GridBagConstraints();
        // Box-number labels in column 6 are anchored EAST, so each number sits against the input
        // to its right. The black LineBorder frames the number.
        jLBlabel0 = new JLabel( "540" );
        jLBlabel0.setName( "label0" );	//NOI18N
        jLBlabel0.setFocusCycleRoot( false );
        jLBlabel0.setFocusable( false );
        jLBlabel0.setRequestFocusEnabled( false );
        jLBlabel0.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel0.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel0, gridBagConstraints );

        /* label1 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel1 = new JLabel( "541" );
        jLBlabel1.setName( "label1" );	//NOI18N
        jLBlabel1.setFocusCycleRoot( false );
        jLBlabel1.setFocusable( false );
        jLBlabel1.setRequestFocusEnabled( false );
        jLBlabel1.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel1.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel1, gridBagConstraints );

        /* label2 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel2 = new JLabel( "542" );
        jLBlabel2.setName( "label2" );	//NOI18N
        jLBlabel2.setFocusCycleRoot( false );
        jLBlabel2.setFocusable( false );
        jLBlabel2.setRequestFocusEnabled( false );
        jLBlabel2.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel2.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel2, gridBagConstraints );

        /* label3 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel3 = new JLabel( "543" );
        jLBlabel3.setName( "label3" );	//NOI18N
        jLBlabel3.setFocusCycleRoot( false );
        jLBlabel3.setFocusable( false );
        jLBlabel3.setRequestFocusEnabled( false );
        jLBlabel3.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel3.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel3, gridBagConstraints );

        /* label4 */
        gridBagConstraints = new GridBagConstraints();
        // Unlike labels 0 to 3, this one sits in column 8 with the 20-pixel top inset, which
        // places it in the total row beside T560.
        jLBlabel4 = new JLabel( "560" );
        jLBlabel4.setName( "label4" );	//NOI18N
        jLBlabel4.setFocusCycleRoot( false );
        jLBlabel4.setFocusable( false );
        jLBlabel4.setRequestFocusEnabled( false );
        jLBlabel4.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 20, 0, 0, 0 );
        jLBlabel4.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel4, gridBagConstraints );

        /* PPTIT0 */
        gridBagConstraints = new GridBagConstraints();
        // First-column contributor field in row 0, column 7. With fill NONE, its 12 columns set
        // its width, matching the other inputs in column 7.
        jTFPPTIT0 = new JTextField( "" );
        jTFPPTIT0.setName( "PPTIT0" );	//NOI18N
        jTFPPTIT0.setColumns( 12 );
        jTFPPTIT0.setToolTipText( "Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad" );
        jTFPPTIT0.getAccessibleContext().setAccessibleName( "Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad" );	//NOI18N
        jTFPPTIT0.getAccessibleContext().setAccessibleDescription( "Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTFPPTIT0, gridBagConstraints );

        /* PPRONIF0 */
        gridBagConstraints = new GridBagConstraints();
        // An AEAT_LV_irpf instance stored in a field declared as AEAT_LanzaVentana. The other five
        // LanzaVentana fields follow the same pattern.
        jTFPPRONIF0 = new AEAT_LV_irpf( true );
        jTFPPRONIF0.setName( "PPRONIF0" );	//NOI18N
        jTFPPRONIF0.setColumns( 12 );
        jTFPPRONIF0.setToolTipText( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );
        jTFPPRONIF0.getAccessibleContext().setAccessibleName( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );	//NOI18N
        jTFPPRONIF0.getAccessibleContext().setAccessibleDescription( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTFPPRONIF0, gridBagConstraints );

        /* PPROE0 */
        gridBagConstraints = new GridBagConstraints();
        LV_PPROE0 = new AEAT_LV_irpf( true );
        LV_PPROE0.setName( "PPROE0" );	//NOI18N
        LV_PPROE0.setColumns( 12 );
        LV_PPROE0.setToolTipText( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );
        LV_PPROE0.getAccessibleContext().setAccessibleName( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );	//NOI18N
        LV_PPROE0.getAccessibleContext().setAccessibleDescription( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The only first-column input with a right inset, of 5 pixels. Column 7 sizes itself to
        // its widest cell including insets, so that gap is added to the column for every row, and
        // the WEST-anchored fields above and below leave it empty on their right.
        gridBagConstraints.insets = new Insets( 0,0,0, 5 );
        caja.add( LV_PPROE0, gridBagConstraints );

        /* PPROA0 */
        gridBagConstraints = new GridBagConstraints();
        LV_PPROA0 = new AEAT_LV_irpf( true );
        LV_PPROA0.setName( "PPROA0" );	//NOI18N
        LV_PPROA0.setColumns( 12 );
        LV_PPROA0.setToolTipText( "Aportaciones al patrimonio protegido de las personas con discapacidad" );
        LV_PPROA0.getAccessibleContext().setAccessibleName( "Aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        LV_PPROA0.getAccessibleContext().setAccessibleDescription( "Aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( LV_PPROA0, gridBagConstraints );

        /* label5 */
        gridBagConstraints = new GridBagConstraints();
        // Second-column box numbers repeat 540 to 543 in column 8, so each row shows the same
        // number before both of its inputs.
        jLBlabel5 = new JLabel( "540" );
        jLBlabel5.setName( "label5" );	//NOI18N
        jLBlabel5.setFocusCycleRoot( false );
        jLBlabel5.setFocusable( false );
        jLBlabel5.setRequestFocusEnabled( false );
        jLBlabel5.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel5.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel5, gridBagConstraints );

        /* label6 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel6 = new JLabel( "541" );
        jLBlabel6.setName( "label6" );	//NOI18N
        jLBlabel6.setFocusCycleRoot( false );
        jLBlabel6.setFocusable( false );
        jLBlabel6.setRequestFocusEnabled( false );
        jLBlabel6.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel6.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel6, gridBagConstraints );

        /* label7 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel7 = new JLabel( "542" );
        jLBlabel7.setName( "label7" );	//NOI18N
        jLBlabel7.setFocusCycleRoot( false );
        jLBlabel7.setFocusable( false );
        jLBlabel7.setRequestFocusEnabled( false );
        jLBlabel7.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel7.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel7, gridBagConstraints );

        /* label8 */
        gridBagConstraints = new GridBagConstraints();
        jLBlabel8 = new JLabel( "543" );
        jLBlabel8.setName( "label8" );	//NOI18N
        jLBlabel8.setFocusCycleRoot( false );
        jLBlabel8.setFocusable( false );
        jLBlabel8.setRequestFocusEnabled( false );
        jLBlabel8.setVerifyInputWhenFocusTarget( false );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        jLBlabel8.setBorder( new LineBorder( Color.BLACK ) );
        caja.add( jLBlabel8, gridBagConstraints );

        /* PPTIT1 */
        gridBagConstraints = new GridBagConstraints();
        // The second column starts here. Its fields mirror the first column's widths and texts in
        // column 9, rows 0 to 3.
        jTFPPTIT1 = new JTextField( "" );
        jTFPPTIT1.setName( "PPTIT1" );	//NOI18N
        jTFPPTIT1.setColumns( 12 );
        jTFPPTIT1.setToolTipText( "Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad" );
        jTFPPTIT1.getAccessibleContext().setAccessibleName( "Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        jTFPPTIT1.getAccessibleContext().setAccessibleDescription( "Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTFPPTIT1, gridBagConstraints );

        /* PPRONIF1 */
        gridBagConstraints = new GridBagConstraints();
        jTFPPRONIF1 = new AEAT_LV_irpf( true );
        jTFPPRONIF1.setName( "PPRONIF1" );	//NOI18N
        jTFPPRONIF1.setColumns( 12 );
        jTFPPRONIF1.setToolTipText( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );
        jTFPPRONIF1.getAccessibleContext().setAccessibleName( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );	//NOI18N
        jTFPPRONIF1.getAccessibleContext().setAccessibleDescription( "N.I.F. de la persona con discapacidad titular del patrimonio protegido" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( jTFPPRONIF1, gridBagConstraints );

        /* PPROE1 */
        gridBagConstraints = new GridBagConstraints();
        LV_PPROE1 = new AEAT_LV_irpf( true );
        LV_PPROE1.setName( "PPROE1" );	//NOI18N
        LV_PPROE1.setColumns( 12 );
        LV_PPROE1.setToolTipText( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );
        LV_PPROE1.getAccessibleContext().setAccessibleName( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );	//NOI18N
        LV_PPROE1.getAccessibleContext().setAccessibleDescription( "Excesos pendientes de reducir de las aportaciones realizadas en 2005 A 2008" );	//NOI18N
        // CENTER instead of WEST. Column 9 is shared with other 12-column fields, so this only
        // shifts the field if the column ends up wider than the field.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( LV_PPROE1, gridBagConstraints );
        // A fresh GridBagConstraints for each component keeps the previous component's settings
        // from carrying over.
        gridBagConstraints = new GridBagConstraints();
        /* PPROA1 */
        LV_PPROA1 = new AEAT_LV_irpf( true );
        LV_PPROA1.setName( "PPROA1" );	//NOI18N
        LV_PPROA1.setColumns( 12 );
        LV_PPROA1.setToolTipText( "Aportaciones al patrimonio protegido de las personas con discapacidad" );
        LV_PPROA1.getAccessibleContext().setAccessibleName( "Aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        LV_PPROA1.getAccessibleContext().setAccessibleDescription( "Aportaciones al patrimonio protegido de las personas con discapacidad" );	//NOI18N
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        caja.add( LV_PPROA1, gridBagConstraints );
    }
    
    /**
     * Carga los datos en los componentes del panel a través de la lista de componentes
     * y actualiza el indicador de contenido.
     */
    @Override
    public boolean cargar() {
        int i = 1;
        // The list performs the load. tieneContenido then refreshes tieneDatos, and the list's
        // result is returned whether or not any content was found.
        boolean cargar = m_lComponentes.cargar();
        tieneContenido();
        return cargar;
    }
    /**
     * Empty body: this panel gives no component initial focus.
     */
    @Override
    public void setInitialFocus() {}
    
    /**
     * Empty body: calling it leaves every field as it is.
     */
    @Override
    public void restaurarValoresIniciales() {}
    
    /**
     *@return Devuelve la raíz de la lista de componentes del panel.
     */
    public String raiz() {
        // Returns the component list's value unchanged; this panel adds nothing to it.
        return m_lComponentes.raiz();
    }
    
    /**
     * @return Devuelve el indicador de error de la lista de componentes del panel.
     */
    
    @Override
    public boolean getError() {
        // Reports the component list's error flag directly; the panel keeps no error state of its
        // own.
        return m_lComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido()
    {
        // Stores the list's answer in the inherited tieneDatos field as well as returning it, so
        // each call to cargar also leaves that field current after the load.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
