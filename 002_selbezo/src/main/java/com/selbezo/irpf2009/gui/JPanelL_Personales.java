package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagLayout;

/**
 * <p>JPanelL_Personales</p>
 * Página L: mínimo personal y familiar (JPanelL_Personales1) y su aplicación a las bases
 * liquidables (JPanelL_Personales2). Los dos sub-paneles registran sus propios campos en el motor.
 */
public class JPanelL_Personales extends JPanelRenta implements AEATcontenedores
{
    private static final long       serialVersionUID  = 1L;

    private AEATlistaComponentes    m_lComponentes    = new AEAT_lista_con_motor();
    private JPanelL_Personales1     contenedor1;
    private JPanelL_Personales2     contenedor2;
    private JTituloPag              jPTituloPag;

    /**************************************************************************
     * Constructor
     *
     */
    public JPanelL_Personales()
    {
        // initComponents sets the GridBagLayout before initResComponents adds the sub-panels.
        // Components added before setLayout would be laid out with default constraints, not the
        // ones passed in.
        initComponents();
        initResComponents();
        this.setSize(783, 420);

        // Los sub-paneles ya añaden sus documentos y listeners; aquí solo se enlaza la lista.
        m_lComponentes.contenedor(this);
        // Runs after both sub-panels are in place, so they are already part of this panel when
        // help is set up.
        establecerAyuda();
    }

    @Override
    public void traducirPanel()
    {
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
        contenedor1 = new JPanelL_Personales1();
        FabricaCasillas.ponerBloque(this, contenedor1, 1);
        contenedor2 = new JPanelL_Personales2();
        FabricaCasillas.ponerBloque(this, contenedor2, 2);
    }

    /**
     * <p>Inicialización de los componentes</p>
     *
     */
    public void initComponents()
    {
        this.setName("Adecuación del impuesto a las circunstancias personales y familiares@JPanelL_Personales");
        this.putClientProperty("tamx", "1");
        this.putClientProperty("tamy", "3");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "0");
        this.setLayout(new GridBagLayout());

        jPTituloPag = new JTituloPag("L.", "Adecuación del impuesto a las circunstancias personales y familiares del contribuyente", "Página 12 (III)");
        FabricaCasillas.ponerTitulo(this, jPTituloPag);
        FabricaCasillas.ponerAncla(this);
    }

    @Override
    public boolean cargar()
    {
        // Loading goes through the two sub-panels, not m_lComponentes, which is still used for
        // raiz and getError.
        boolean cargar = contenedor1.cargar();
        // contenedor2.cargar() sits to the left of &&, so it runs even when contenedor1 failed.
        // The result is true only if both loaded.
        cargar = contenedor2.cargar() && cargar;
        tieneContenido();
        return cargar;
    }

    @Override
    public void setInitialFocus()
    {
        // Focus goes to the first sub-panel only.
        contenedor1.setInitialFocus();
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
        return m_lComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        // The || short-circuits: when contenedor1 has content, contenedor2.tieneContenido() is not
        // called.
        tieneDatos = contenedor1.tieneContenido() || contenedor2.tieneContenido();
        return tieneDatos;
    }
}
