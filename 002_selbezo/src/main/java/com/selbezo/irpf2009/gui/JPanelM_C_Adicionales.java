/*
 * Builds a page panel with a full-width title bar, an empty nested GridBagLayout panel, two
 * sub-panels in rows 2 and 3, and a bottom spacer that takes all spare height. The constructor
 * builds the title and spacer, then the sub-panels inside a try, then hands the panel to the
 * document and listener helpers and to m_lComponentes, and finally installs help. cargar uses
 * FuncionesRenta.cualDeclaracion to decide whether both sub-panels are shown, then loads the list
 * and each sub-panel. The remaining queries delegate to m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * <p>JPanelM_C_Adicionales</p>
 *
 */
public class JPanelM_C_Adicionales extends JPanelRenta implements AEATcontenedores
{
    private static final long       serialVersionUID  = 3704365804613132377L;

    /**
     *
     * @see com.selbezo.componentes.AEATlistaComponentes
     */
    private AEATlistaComponentes    m_lComponentes    = new AEAT_lista_con_motor();
    /**
     * Rows 2 and 3. cargar hides or shows them together, and establecerAyuda installs help on
     * both.
     */
    private JPanelM_C_Adicionales1  contenedor1;
    private JPanelM_C_Adicionales2  contenedor2;
    private JTituloPag              jPTituloPag;
    /**
     * Empty nested panel in row 1; no child is added to it in this class.
     */
    private JPanel                  caja;
    /**
     * Spacer in row 100 that absorbs all spare vertical space.
     */
    private JLabel                  jLBlabelAncla;

    /**************************************************************************
     * Constructor
     *
     */
    public JPanelM_C_Adicionales()
    {
        // Runs outside the try, so a failure here aborts construction. A failure in the later
        // steps is only printed, and construction continues.
        initComponents();

        try
        {
            // If this throws, contenedor1 or contenedor2 can remain null. establecerAyuda below
            // then hits a NullPointerException, which its RuntimeException catch logs as fatal.
            initResComponents();

            this.setSize(783, 420);

            // Inherited flags, both set to false; this class never reads them.
            esVisibleHijo1 = false;
            esVisibleHijo2 = false;

            AEATmotorCtrlDocument.annadirDocument(this);
            AEATmotorListener.annadirListeners(this);

            m_lComponentes.contenedor(this);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Re-applies the current look and feel to the whole component tree once all children
        // exist, before help is installed.
        SwingUtilities.updateComponentTreeUI(this);
        establecerAyuda();
    }

    @Override
    public void traducirPanel()
    {
        // Translating only reinstalls help; no label or text is rebuilt here.
        establecerAyuda();
    }

    /**
     * Se cargan los indices de ayuda
     *
     */
    public void establecerAyuda()
    {
        try
        {
            // Sub-panels are handled before this panel. If one throws, the remaining calls are
            // skipped and only the log entry records it.
            contenedor1.establecerAyuda();
            contenedor2.establecerAyuda();
            AEAT_Herramientas.initHelp(this);
        }
        catch (RuntimeException e)
        {
            AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * <p>Inicialización de los sub-componentes de presentación</p>
     *
     */
    private void initResComponents()
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        contenedor1 = new JPanelM_C_Adicionales1();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0f;
        gridBagConstraints.weighty = 0.0f;
        // The 25 px left and right margins match the title bar and caja, so every row lines up.
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        this.add(contenedor1, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        contenedor2 = new JPanelM_C_Adicionales2();
        gridBagConstraints1.anchor = GridBagConstraints.CENTER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0f;
        gridBagConstraints1.weighty = 0.0f;
        gridBagConstraints1.insets = new Insets(5, 25, 5, 25);
        this.add(contenedor2, gridBagConstraints1);
    }

    /**
     * <p>Inicialización de los componentes</p>
     *
     */
    public void initComponents()
    {
        this.setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos en favor de los hijos@JPanelM_C_Adicionales");
        this.putClientProperty("tamx", "1");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "0");
        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // The title spans all columns (REMAINDER), and its weightx of 1 lets column 0 take the
        // full panel width.
        jPTituloPag = new JTituloPag("M.", "Datos adicionales para el cálculo del impuesto", "Página 12 (IV)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0f;
        gridBagConstraints.weighty = 0.0f;
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        gridBagConstraints.insets.bottom = 5;
        this.add(jPTituloPag, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0f;
        gridBagConstraints1.weighty = 0.0f;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        this.add(caja, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // gridy 100 only needs to be greater than 3, because the empty rows in between take no
        // space. Its weighty of 1 is the only nonzero vertical weight, so this label receives all
        // spare height and keeps rows 0 to 3 at the top.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0f;
        gridBagConstraints2.weighty = 1.0f;
        gridBagConstraints2.insets.top = 10;

        this.add(jLBlabelAncla, gridBagConstraints2);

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
        boolean vacio = true;
        Declarantes pQuienDeclara = null;
        try
        {
            // If this throws, the error is logged and pQuienDeclara stays null, so the else branch
            // runs and both sub-panels are shown.
            pQuienDeclara = FuncionesRenta.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEAT_logger.getLogger().fatal(e);
        }
        // For example, Hijo1 or Hijo2 hides both sub-panels, while any other value, including
        // null, shows both.
        if (pQuienDeclara == Declarantes.Hijo1 || pQuienDeclara == Declarantes.Hijo2)
        {
            contenedor1.setVisible(false);
            contenedor2.setVisible(false);
        }
        else
        {
            contenedor1.setVisible(true);
            contenedor2.setVisible(true);
        }
        // Visibility is set before loading, and hidden sub-panels are still loaded. The return
        // value comes from m_lComponentes.cargar alone; the sub-panels' own cargar results are not
        // used.
        vacio = m_lComponentes.cargar();
        contenedor1.cargar();
        contenedor2.cargar();
        boolean contenido = this.tieneContenido();

        return vacio;
    }

    @Override
    public void setInitialFocus()
    {
        // Targets the field returned by contenedor1.getjTFT686. Swing gives focus only to a
        // showing component, so once cargar has hidden contenedor1 this request does not move
        // focus.
        contenedor1.getjTFT686().requestFocus();
    }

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
        // Delegates to the list linked to this panel in the constructor.
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        // Error state comes only from m_lComponentes.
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
