/*
 * Builds the additional-data page, step 5 of 7 by its title: a title bar, a bordered box stacking
 * three sub-panels, and an anchor label that takes up spare height. Everything is created in
 * initComponents. The constructor then sets up help for the sub-panels and registers the page with
 * AEATmotorCtrlDocument, AEATmotorListener and its component list, in that order. cargar, raiz,
 * getError and tieneContenido all work through that component list; cargar does not call any
 * sub-panel's cargar directly.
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
 * <p>Description: Panel de Datos personales a 31/12 (contin.2) del formulario de Irpf Web</p>
 */
public class JPanel_DatPer3 extends JPanelRenta
    implements AEATcontenedores
{
    static final long serialVersionUID = 0;
    /**
     * Bound to this page by contenedor(this) in the constructor; every loading and status method
     * below delegates to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    public boolean bModificar = true;
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private JPanel_DP_MovilGeo jPanel_DP_MovilGeo;
    private JPanel_DP_PActLab jPanel_DP_PActLab;
    private JPanel_DP_TActDis jPanel_DP_TActDis;
    /**
     * initComponents must run first, because it creates the three sub-panels that establecerAyuda
     * dereferences; calling it later would throw NullPointerException.
     */
    public JPanel_DatPer3()
    {
        initComponents();
        //establecemos el tamaño del panel en relacion a la pestaña
        setSize( 783, 420 );
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument( this );
        //Hacemos que la clase se comporte como listener
        AEATmotorListener.annadirListeners( this );
        //Establecemos el panel
        m_lComponentes.contenedor( this );
    }

    /**
     * The page adds no help of its own, only the help of the three sub-panels.
     */
    public void establecerAyuda() {
        jPanel_DP_MovilGeo.establecerAyuda();
        jPanel_DP_PActLab.establecerAyuda();
        jPanel_DP_TActDis.establecerAyuda();
    }
   public void traducirPanel () {
        jPanel_DP_MovilGeo.establecerAyuda();
        jPanel_DP_PActLab.establecerAyuda();
        jPanel_DP_TActDis.traducirPanel();
   }

    public void initComponents()
    {
        // The name joins the page heading and the class name with '@'.
        setName( "Datos Adicionales@JPanel_DatPer3" );
        putClientProperty( "gestorlistener", "false" );
        putClientProperty( "listalistener", "true" );
        putClientProperty( "titulopagina", "true" );
        setLayout( new GridBagLayout() );
        GridBagConstraints gridBagConstraints;
         gridBagConstraints = new GridBagConstraints();
        jPTituloPag = new JTituloPag("", "Datos Adicionales", "Paso 5 de 7");
        jPTituloPag.setName( "titulopag" );
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 0 is GridBagConstraints.REMAINDER, so the title spans to the end of its row;
        // weightx 1 with HORIZONTAL fill stretches it across the page between the 25-pixel side
        // insets.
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
        add( jPTituloPag, gridBagConstraints );
         gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout( new GridBagLayout() );
        // An empty-titled border draws a plain frame around the box.
        TitledBorder border = new TitledBorder( "" );
        caja.setBorder( border );
        caja.setName( "caja" );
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
        add( caja, gridBagConstraints );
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
        // Row 100 only puts the label below the title and box, because empty rows get no height.
        // Its weighty of 1 is the only vertical weight, so it takes all spare height and keeps the
        // content at the top.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
        // The sub-panels go into caja at rows 1, 2 and 3, in the order PActLab, TActDis, MovilGeo.
        // Each fills its cell both ways but has zero weight. The column is therefore as wide as
        // the widest sub-panel, the narrower ones stretch to match, and none grows when the page
        // does.
        GridBagConstraints gridBagConstraints3;

         gridBagConstraints3 = new GridBagConstraints();

        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        // Row 1 is the lowest row in caja, so PActLab shows at the top of the box.
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom =0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jPanel_DP_PActLab = new JPanel_DP_PActLab();
        caja.add( jPanel_DP_PActLab,gridBagConstraints3 );
        gridBagConstraints3 = new GridBagConstraints();

        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom =0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jPanel_DP_TActDis = new JPanel_DP_TActDis();
        caja.add(jPanel_DP_TActDis,gridBagConstraints3 );
        gridBagConstraints3 = new GridBagConstraints();

        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        // Row 3 puts MovilGeo last, even though establecerAyuda handles it first; only gridy sets
        // the stacking.
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom =0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jPanel_DP_MovilGeo = new JPanel_DP_MovilGeo();
        caja.add( jPanel_DP_MovilGeo,gridBagConstraints3 );
    }

    /*****************************************************************
     *** Implementa la interface del objeto renta - reglas-motor
     *****************************************************************
    /***********************************************
     *** Cargar de la pantalla con el motor
     ***********************************************/
    public boolean cargar()
    {
        boolean cargar;
        int indice = 1;
        // Los panel componentes
        cargar = m_lComponentes.cargar();
        // Tiene Datos
        tieneContenido();
        return cargar;
    } // Fin cargar()

    /************************************************
     *** Asigna el Foco Inicial
     ************************************************/
    public void setInitialFocus()
    {}
    /** Retaura valores iniciales */
    public void restaurarValoresIniciales()
    {}
    /** devuelve la raiz del nombre identificativo de este panel */
    public String raiz()
    {
        // Delegates to the component list bound in the constructor.
        return m_lComponentes.raiz();
    }
    /** devuelve si hay errores */
    public boolean getError()
    {
        return m_lComponentes.getError();
    }
    /**
     *  Metodo que determina si el contenedor tiene algún tipo de componente con contenido.
     */
    public boolean tieneContenido()
    {
        // tieneDatos is assigned here but not declared, so it is inherited from the superclass.
        // Each call brings it into line with the component list.
        tieneDatos = m_lComponentes.tieneContenido();
        return tieneDatos;
    }
}
