/*
 * Builds the "Selección de Conceptos" screen: a column of check boxes, each named after an item of
 * the rule engine, with some boxes indented as children of a parent box, plus three links that
 * mark all boxes, unmark all boxes or select the current profile. The constructor builds the
 * layout, hands the panel to the document, listener and translation helpers, binds the component
 * list and loads it, and then syncs the engine with the data in the other screens.
 * compruebaSiPanelesTienenContenido reloads every panel in Aplicacion.m_listaPaneles under one or
 * more declarants and writes a state and value for the box named in that panel's cbVariable, so
 * boxes whose screens hold data come up marked. The per-group event methods then copy a parent
 * box's engine state to its children and clear the children when the parent is not "true". The
 * static scan switches the active declaration of the shared context while it works and switches it
 * back in its finally block.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.text.StyleConstants;

/**
 * Screen panel that implements AEATcontenedores by delegating to m_lComponentes, except that
 * cargar first re-syncs the states of the child boxes with their parents in the engine.
 */
public class JPanel_SelConceptos extends JPanel implements AEATcontenedores
{
	static final long serialVersionUID = 0L;
	public boolean bPrimeraVez = true;
	/**
	 * Component list tied to the rule engine. The constructor binds it to this panel through
	 * contenedor(this), and cargar, raiz, getError and tieneContenido all forward to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Each box that initComponents sets up gets, through setName, its field name in upper case
     * ("CBRT", "CBRE_GPP", "CBANEXOC"). The engine calls in this class use that name to read and
     * write the box's value and state.
     */
    final JCheckBox cbRT = new JCheckBox();
    final JCheckBox cbRCM = new JCheckBox();
    final JCheckBox cbBINA = new JCheckBox();
    final JCheckBox cbBIAF = new JCheckBox();
    final JCheckBox cbRAE = new JCheckBox();
    final JCheckBox cbRAE1 = new JCheckBox();
    final JCheckBox cbRAE2 = new JCheckBox();
    final JCheckBox cbRAE3 = new JCheckBox();
    final JCheckBox cbRE = new JCheckBox();
    final JCheckBox cbRE_GPP = new JCheckBox();
    final JCheckBox cbRE_UTE = new JCheckBox();
    final JCheckBox cbRE_TR = new JCheckBox();
    final JCheckBox cbGPPND = new JCheckBox();
    final JCheckBox cbGPPND_P = new JCheckBox();
    final JCheckBox cbGPPND_O = new JCheckBox();
    final JCheckBox cbGPPD = new JCheckBox();
    final JCheckBox cbGPPD_FO = new JCheckBox();
    final JCheckBox cbGPPD_ME = new JCheckBox();
    final JCheckBox cbGPPD_OT = new JCheckBox();
    final JCheckBox cbGPPD_AN = new JCheckBox();
    final JCheckBox cbERGP = new JCheckBox();
    final JCheckBox cbDREF = new JCheckBox();
    final JCheckBox cbICGPP = new JCheckBox();
    final JCheckBox cbRBI = new JCheckBox();
    final JCheckBox cbRBI_RPCC = new JCheckBox();
    final JCheckBox cbRBI_RAM = new JCheckBox();
    final JCheckBox cbRBI_RACPS = new JCheckBox();
    final JCheckBox cbRBI_RAPPPD = new JCheckBox();
    final JCheckBox cbMCOM = new JCheckBox();
    final JCheckBox cbAnexoC = new JCheckBox();
    final JTextPane tpTitulo2 = new JTextPane();
    final JTextPane_raya tpTitulo = new JTextPane_raya();
    final JPanel panelMarcar = new JPanel();
    final JPanel contenedor = new JPanel();
    /**
     * Declared as JButton but built as JHyperlink. Their actions, wired in initComponents, go
     * through Aplicacion.m_panelbotones and then reload this panel.
     */
    final JButton cbMarcar= new JHyperlink();
    final JButton cbDesmarcar = new JHyperlink();
    final JButton cbPerfil = new JHyperlink();
    /**
     * Blank label that initComponents places at row 100 with weighty 1, so it takes up the spare
     * vertical space below the concept rows.
     */
    private JLabel jLBlabelAncla ;



    /**
     * Builds the panel and brings it into line with the engine. All failures after the layout step
     * are logged as warnings instead of being thrown, so construction always completes.
     */
    public JPanel_SelConceptos ()
    {
    	super();
    	// ---------- inicializamos los componentes de la pantalla
	    this.setSize (993, 1265);
    	// initComponents runs first so that every box is already in the component tree, carrying
    	// its engine name, before the panel is passed to the helpers below.
    	initComponents();
    	// ---------- anadimos el documento a los listener ----------
    	AEATmotorCtrlDocument.annadirDocument(this);
    	// ---------- incluimos los listener en la pantalla ----------
    	AEATmotorListener.annadirListeners(this);

	    // If any step in this block throws, the steps after it are skipped, for example the data
	    // scan when cargar fails. The panel still appears, but its boxes may not match the engine.
	    try {
	        AEAT_Herramientas.traducir(this, Aplicacion.m_resource);
			// The list must know which container it serves before cargar runs, because cargar
			// fills these boxes from the engine.
			m_lComponentes.contenedor(this);
	
			m_lComponentes.cargar();
		    deshabilitaPaneles();
		    // The data scan runs after the first load and before compruebaSeleccionados, so the
		    // child states are worked out from parent values that already reflect the data in the
		    // other screens.
		    compruebaSiPanelesTienenContenido();

		    compruebaSeleccionados();

		    // Refreshes the UI delegates of the split pane from aeat100j.frame and of this panel,
		    // so components added here pick up the current look and feel.
		    javax.swing.SwingUtilities.updateComponentTreeUI(aeat100j.frame.getSplitPane2());
		    javax.swing.SwingUtilities.updateComponentTreeUI(this);
	    }catch (Exception e) {
	    	AEAT_logger.getLogger().warn("JPanel_SelConceptos -->Error controlado en si estamos en entradas\n"+e);
	    }
    }

    /**
     * Walks every registered panel and reloads it to learn whether it holds data. Each panel's
     * cbVariable is read as "box#parent". A box with data, and its parent, get state 254 and value
     * "true". A box without data gets state 255, and so does its parent unless a sibling panel has
     * data. This method changes the active declaration and loads panels as it goes.
     */
    public static void compruebaSiPanelesTienenContenido()
    {
    	IMotor motorReglas = Aplicacion.motorReglas;
    	// The active declaration is saved here so the finally block can switch back to it.
    	// bHayError records that it could not be read, so the finally block skips the switch
    	// instead of passing null.
    	Declarantes nDeclaracion = null;
    	boolean bHayError = false;
    	try
    	{
    		nDeclaracion = FuncionesRenta.cualDeclaracion();
    	}
    	catch(Exception e)
    	{
    		AEAT_logger.getLogger().info("----------Error en cualDeclaracion. Controlado si estamos utilizando HerramientasXML:-------", e);
    		bHayError = true;
    	}
	    try
	    {
		    String nombreCB="";
		    int nIdBloque = -1;
		    // Engine state for CBRCM, and below it for CBANEXOC. It starts at 255 and becomes 254
		    // once any matching panel has data. It is written only once, after the loop, so a
		    // later panel without data cannot undo the mark that an earlier panel set.
		    int nEstadoRCM = 255;
		    int nEstadoAnexoC = 255;
		    Boolean bBloqueConDatos = new Boolean(false);
		    JPanelRenta panelrenta = null;

		    for (int p = 0; p < Aplicacion.m_listaPaneles.size(); p++)
			{
				// Reset for every panel, because a panel's result depends only on its own reloads.
				bBloqueConDatos = false;
				panelrenta = (JPanelRenta) Aplicacion.m_listaPaneles.get(p);
				// This panel type is not reloaded, so its box is neither marked nor reset by the
				// scan.
				if (panelrenta instanceof JPanelG3_Exencion) continue; // Este panel no se revisa
	
			    // The context is switched back to the main declarant before each panel is
			    // reloaded, because the previous panel may have left it on the spouse or a child.
			    FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
			    ((AEATcontenedores) panelrenta).cargar();
			    // tieneDatos is read right after cargar, so it reflects the declarant that was
			    // just loaded. The |= keeps the result true once any declarant had data.
			    bBloqueConDatos |= panelrenta.tieneDatos;
			    
			    // The family-unit declaration is checked only for the complementary-return panel
			    // in a joint return, and it is checked even when the main declarant already had
			    // data.
			    if((panelrenta instanceof JPanelP_Complementaria) && (Irpf2009.bConjunta))
				{
					// Comprobar tambien si tiene datos la Declaracion Conjunta
			    	FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
				    ((AEATcontenedores) panelrenta).cargar();
				    bBloqueConDatos |= panelrenta.tieneDatos;
				}
			    // The spouse, Hijo1 and Hijo2 checks run only while nothing has been found. For
			    // example, if the spouse has data, Hijo1 and Hijo2 are never loaded for this
			    // panel, and the panel stays loaded with the spouse's declaration.
			    if((Irpf2009.bConyuge) && (!bBloqueConDatos))
			    {
					// Comprobar tambien si tiene datos el Conyuge
					FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
				    ((AEATcontenedores) panelrenta).cargar();
				    bBloqueConDatos |= panelrenta.tieneDatos;
				}
			    if((Irpf2009.bHijo1) && (!bBloqueConDatos))
			    {
					// Comprobar tambien si tiene datos el Hijo 1
			    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
				    ((AEATcontenedores) panelrenta).cargar();
				    bBloqueConDatos |= panelrenta.tieneDatos;
				}
			    if((Irpf2009.bHijo2) && (!bBloqueConDatos))
			    {
					// Comprobar tambien si tiene datos el Hijo 2
			    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
				    ((AEATcontenedores) panelrenta).cargar();
				    bBloqueConDatos |= panelrenta.tieneDatos;
				}

				// Only the first '#' splits the text. For a value "A#B", nombreCB is "A" and the
				// parent is "B". Without a '#', the whole value is the box name and there is no
				// parent to update.
				int n = panelrenta.cbVariable.indexOf("#");
				if (n != -1) nombreCB = panelrenta.cbVariable.substring(0, n);
				else         nombreCB = panelrenta.cbVariable;
	
				// This is a substring test, so any name that contains CBRCM or CBANEXOC counts.
				// The continue skips the generic marking below, and these two boxes get their
				// state only after the loop.
				if (nombreCB.indexOf("CBRCM") != -1)
				{
					if(bBloqueConDatos) nEstadoRCM = 254;
					continue;
				}
				else if (nombreCB.indexOf("CBANEXOC") != -1)
				{
					if(bBloqueConDatos) nEstadoAnexoC = 254;
					continue;
				}
				
				// Names that contain SIEMPRE are never touched by either branch. Otherwise, a
				// panel with data gets both the box and its parent set to state 254 with value
				// "true".
				if (bBloqueConDatos && (nombreCB.indexOf("SIEMPRE") == -1))
				{
					motorReglas.establecerEstado(nombreCB, 254);
					motorReglas.establecerPartida(nombreCB, "true");
					if (n != -1)
					{
						String sCbPadre = panelrenta.cbVariable.substring(n+1);
						motorReglas.establecerEstado(sCbPadre, 254);
						motorReglas.establecerPartida(sCbPadre, "true");
					}
				}
				else if (nombreCB.indexOf("SIEMPRE") == -1)
				{
					motorReglas.establecerEstado(nombreCB, 255);
					if (n != -1)
					{
						String sCbPadre = panelrenta.cbVariable.substring(n+1);
						// The sibling check reads each panel's stored tieneDatos without reloading
						// it. For panels later in the list, it sees whatever their last load left
						// there.
						if(!tienenContenidoLosHijos(sCbPadre))
						{
							motorReglas.establecerEstado(sCbPadre, 255);
						}
					}						
				}
			}
	
		    // --- Estado fijo para CBICGPP ---
		    motorReglas.establecerEstado("CBICGPP",253);
	
		    // --- Marcar el CBRCM & CBANEXOC siempre que tenga algo marcado ---
		    motorReglas.establecerEstado("CBRCM",nEstadoRCM);
		    // CBICGPP is always given state 253, whatever the data. CBRCM and CBANEXOC get the
		    // states gathered in the loop.
		    motorReglas.establecerEstado("CBANEXOC",nEstadoAnexoC);
		    // Value "true" is written only when the state is 254. When it stays 255, the box keeps
		    // its current value.
		    if (nEstadoRCM == 254) motorReglas.establecerPartida("CBRCM", "true");
		    if (nEstadoAnexoC==254) motorReglas.establecerPartida("CBANEXOC", "true");
	    } 
	    catch(Exception e) 
	    { 
	    	// An exception here stops the scan for the remaining panels. The finally block still
	    	// runs, so the saved declaration is restored.
	    	e.printStackTrace(); 
	    }
	    finally
	    {
	    	// Antes de salir resituar la declaracion activa del contexto si se pudo obtener
	    	if(!bHayError) FuncionesRenta.irDeclaracion2(nDeclaracion);
	    	bHayError=false;
	    }
    }
    
    /**
     * Returns true as soon as it finds a panel whose text after '#' equals sPadre, ignoring case,
     * and whose stored tieneDatos is true. It does no reloading and no skipping, so panels without
     * a '#', or belonging to another parent, never count.
     */
    private static boolean tienenContenidoLosHijos(String sPadre)
    {
    	boolean bTieneElHijoDatos=false;
    	IMotor motorReglas = AEAT_gestor_con_motor.DameMotorGeneral();

    	JPanelRenta panelrenta = null;

		String sCbHijo = "";
		String sCbPadre = "";
		int n = -1;
	    for (int p = 0; p < Aplicacion.m_listaPaneles.size(); p++)
		{
			panelrenta = (JPanelRenta) Aplicacion.m_listaPaneles.get(p);
			n = panelrenta.cbVariable.indexOf("#");
			if (n != -1) 
			{
				sCbHijo = panelrenta.cbVariable.substring(0, n);
				sCbPadre = panelrenta.cbVariable.substring(n+1);
				// The parent names are compared without regard to case, while the caller cut
				// sPadre out of cbVariable exactly as written.
				if(sCbPadre.equalsIgnoreCase(sPadre))
				{
					if(panelrenta.tieneDatos)
					{
						bTieneElHijoDatos=true;
						break;
					}
				}
			}						
		}
    		
    	return bTieneElHijoDatos;
    }

    private void deshabilitaPaneles()
    {
    }

    /**
     * Re-syncs the child states with their parents first. A failure there is logged as fatal but
     * does not stop the load, and the method returns the component list's own result.
     */
    public boolean cargar ()
    {
        try
        {
        	compruebaSeleccionados();
        }
        catch (Exception e)
        {
        	AEAT_logger.getLogger().fatal("------------Error al Comprobar los Seleccionados----------",e);
        }

        return m_lComponentes.cargar();
    }

    public void setInitialFocus ()
    {
    }

    /**
     * Delegates to the first component in the shared scroll pane's viewport. That component is
     * cast to AEATcontenedores, so anything else there throws ClassCastException.
     */
    public void restaurarValoresIniciales ()
    {
        ((AEATcontenedores) Aplicacion.m_scroll.getViewport().getComponent (0)).restaurarValoresIniciales ();
    }

    public String raiz ()
    {
        return m_lComponentes.raiz ();
    }
    
    /**
     * Forwards to the component list; this panel keeps no error state of its own.
     */
    public boolean getError ()
    {
        return m_lComponentes.getError ();
    }
    public boolean tieneContenido ()
    {
        return m_lComponentes.tieneContenido();
    }


	/**
	 * Lays out the screen. The outer panel has three full-width rows: the title (row 0), the link
	 * bar (row 1) and the box container (row 2). In contenedor, top-level boxes span six columns
	 * from column 0 with a 25 px left inset, while child boxes start at column 1 or 2 and span
	 * four columns, which indents them.
	 */
	protected void initComponents ()
	{
		this.setName("Seleccion de Conceptos@JPanel_SelConceptos");
		this.setBackground(Aplicacion.m_ColorBK);
		this.setLayout(new GridBagLayout());
		//----------------------------------------------------
	    tpTitulo.setOpaque(false);
	    tpTitulo.setText("Selección de Conceptos");
	    tpTitulo.setFormato(StyleConstants.ALIGN_CENTER, true, false);
	    GridBagConstraints tpTituloConstraints = new GridBagConstraints();
	    tpTituloConstraints.fill = GridBagConstraints.HORIZONTAL;
	    // REMAINDER closes the row, so each outer block sits alone on its own line.
	    tpTituloConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    tpTituloConstraints.gridy = 0;
	    tpTituloConstraints.gridx = 0;
	    tpTituloConstraints.weightx = 1;
	    tpTituloConstraints.weighty = 0;
	    tpTituloConstraints.insets.bottom = 5;
	    tpTituloConstraints.insets.left = 25;
	    tpTituloConstraints.insets.right = 25;
	    tpTituloConstraints.insets.top = 5;
	    this.add(tpTitulo, tpTituloConstraints);
		//----------------------------------------------------
	    panelMarcar.setBorder(new LineBorder(Color.black));
	    panelMarcar.setBackground(Aplicacion.m_ColorBkOscuro);
	    GridBagConstraints panelMarcarConstraints = new GridBagConstraints();
	    panelMarcarConstraints.fill = GridBagConstraints.HORIZONTAL;
	    panelMarcarConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    panelMarcarConstraints.gridy = 1;
	    panelMarcarConstraints.gridx = 0;
	    panelMarcarConstraints.insets.bottom = 5;
	    panelMarcarConstraints.insets.left = 25;
	    panelMarcarConstraints.insets.right = 25;
	    panelMarcarConstraints.insets.top = 5;
	    this.add(panelMarcar, panelMarcarConstraints);
		//----------------------------------------------------
	    contenedor.setBorder(new LineBorder(Color.black));
	    contenedor.setLayout(new GridBagLayout());
	    GridBagConstraints contenedorConstraints = new GridBagConstraints();
	    contenedorConstraints.fill = GridBagConstraints.HORIZONTAL;
	    contenedorConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    contenedorConstraints.gridy = 2;
	    contenedorConstraints.gridx = 0;
	    contenedorConstraints.insets.bottom = 5;
	    contenedorConstraints.insets.left = 25;
	    contenedorConstraints.insets.right = 25;
	    contenedorConstraints.insets.top = 5;
	    this.add(contenedor, contenedorConstraints);
		//---------------------------------------------------- 
	    tpTitulo2.setOpaque(false);
	    tpTitulo2.setText("Indique, de los siguientes conceptos cuales desea visualizar:");    
	    GridBagConstraints tpTitulo2Constraints = new GridBagConstraints();
	    tpTitulo2Constraints.fill = GridBagConstraints.HORIZONTAL;
	    tpTitulo2Constraints.gridwidth = 6;
	    tpTitulo2Constraints.gridy = 2;
	    tpTitulo2Constraints.gridx = 0;
	    // Rows in contenedor that hold no component take no height, so the gaps in gridy values
	    // (2, then 5, then 19, 22, ...) add no space between rows.
	    contenedor.add(tpTitulo2, tpTitulo2Constraints);
	    //----------------------------------------------------
	    cbPerfil.setOpaque(false);
	    cbPerfil.setToolTipText("Seleccionar los conceptos del perfil actual");
	    cbPerfil.setText("Seleccionar los conceptos del perfil actual");
	    cbPerfil.setEnabled(true);
	    GridBagConstraints cbPerfilConstraints = new GridBagConstraints();
	    cbPerfilConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbPerfilConstraints.gridwidth = 1;
	    cbPerfilConstraints.gridy = 2;
	    cbPerfilConstraints.gridx = 0;
	    // Unmarks everything, runs the data scan so that boxes whose screens hold data are marked
	    // again, adds the boxes of the current profile, and then reloads so the screen shows the
	    // engine's values.
	    cbPerfil.addActionListener(new ActionListener()
		{
			public void actionPerformed (ActionEvent evt)
			{
				// En principio al darle al perfil se desmarcan todos para marcar solo los que corresponden al perfil actual
				Aplicacion.m_panelbotones.selTodos("false");	
				JPanel_SelConceptos.this.compruebaSiPanelesTienenContenido();
				Aplicacion.m_panelbotones.seleccionarConceptosDelPerfil();
				JPanel_SelConceptos.this.cargar();
			}
		});	    
	    panelMarcar.add(cbPerfil, cbPerfilConstraints);
	    //----------------------------------------------------
	    cbMarcar.setOpaque(false);
	    cbMarcar.setToolTipText("Marcar Todos");
	    cbMarcar.setText("Marcar todos");
	    cbMarcar.setEnabled(true);
	    GridBagConstraints cbMarcarConstraints = new GridBagConstraints();
	    cbMarcarConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbMarcarConstraints.gridwidth = 1;
	    cbMarcarConstraints.gridy = 2;
	    cbMarcarConstraints.gridx = 1;
	    // Marks every box and reloads. Unlike the other two links, it runs no data scan, and it
	    // clears the other link's selected flag so only one of the two stays selected.
	    cbMarcar.addActionListener(new ActionListener()
		{
			public void actionPerformed (ActionEvent evt)
			{
				if (cbDesmarcar.isSelected()) cbDesmarcar.setSelected(false);
				Aplicacion.m_panelbotones.selTodos("true");	
				JPanel_SelConceptos.this.cargar();
			}
		});	    
	    panelMarcar.add(cbMarcar, cbMarcarConstraints);
	    //----------------------------------------------------
	    cbDesmarcar.setOpaque(false);
	    cbDesmarcar.setToolTipText("Desmarcar Todos");
	    cbDesmarcar.setText("Desmarcar todos");
	    cbDesmarcar.setEnabled(true);
	    GridBagConstraints cbDesmarcarConstraints = new GridBagConstraints();
	    cbDesmarcarConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbDesmarcarConstraints.gridwidth = 1;
	    cbDesmarcarConstraints.gridy = 2;
	    cbDesmarcarConstraints.gridx = 2;
	    cbDesmarcar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (cbMarcar.isSelected()) cbMarcar.setSelected(false);
				Aplicacion.m_panelbotones.selTodos("false");
			    JPanel_SelConceptos.this.compruebaSiPanelesTienenContenido(); //Para que aparezcan/desaparezcan los seleccionables
				JPanel_SelConceptos.this.cargar();
			}
		});	    
	    panelMarcar.add(cbDesmarcar, cbDesmarcarConstraints);
	    //----------------------------------------------------
	    // --- Se fuerza la abertura de las columnas ---
	    JLabel jLBlabelEtiq = new JLabel();
	    GridBagConstraints jLBlabelEtiqConstraints = new GridBagConstraints();
	    jLBlabelEtiqConstraints.insets = new Insets(0,0,0,40);
	    jLBlabelEtiqConstraints.gridy = 60;
	    jLBlabelEtiqConstraints.gridx = 0;
	    contenedor.add(jLBlabelEtiq, jLBlabelEtiqConstraints);

	    jLBlabelEtiq = new JLabel();
	    jLBlabelEtiqConstraints = new GridBagConstraints();
	    jLBlabelEtiqConstraints.insets = new Insets(0,0,0,40);
	    jLBlabelEtiqConstraints.gridy = 60;
	    jLBlabelEtiqConstraints.gridx = 2;
	    contenedor.add(jLBlabelEtiq, jLBlabelEtiqConstraints);

	    jLBlabelEtiq = new JLabel();
	    jLBlabelEtiqConstraints = new GridBagConstraints();
	    jLBlabelEtiqConstraints.insets = new Insets(0,0,0,40);
	    jLBlabelEtiqConstraints.gridy = 60;
	    jLBlabelEtiqConstraints.gridx = 4;
	    contenedor.add(jLBlabelEtiq, jLBlabelEtiqConstraints);

	    jLBlabelEtiq = new JLabel();
	    jLBlabelEtiqConstraints = new GridBagConstraints();
	    jLBlabelEtiqConstraints.insets = new Insets(0,0,0,300);
	    jLBlabelEtiqConstraints.gridy = 60;
	    jLBlabelEtiqConstraints.gridx = 5;
	    contenedor.add(jLBlabelEtiq, jLBlabelEtiqConstraints);
	    //----------------------------------------------------

	    cbRT.setOpaque(false);
	    cbRT.setName("CBRT");
	    cbRT.setToolTipText("Rendimientos del trabajo (sueldos, nóminas, pensiones, etc.)");
	    // Once contenedor is laid out, GridBagLayout replaces these bounds; the position comes
	    // only from the constraints.
	    cbRT.setBounds(11, 36, 233, 30);

	    GridBagConstraints cbRTConstraints = new GridBagConstraints();
	    cbRTConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRTConstraints.gridwidth = 6;
	    cbRTConstraints.gridy = 5;
	    cbRTConstraints.gridx = 0;
	    cbRTConstraints.insets.left = 25;
	    contenedor.add(cbRT, cbRTConstraints);
	    //----------------------------------------------------
	    cbRT.setText("Rendimientos del trabajo (sueldos, nóminas, pensiones, etc.)");
	    //----------------------------------------------------
	    cbRCM.setOpaque(false);
	    cbRCM.setName("CBRCM");
	    cbRCM.setToolTipText("Rendimientos del capital mobiliario (intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.) ");
	    cbRCM.setBounds(11, 61, 229, 30);
	    GridBagConstraints cbRCMConstraints = new GridBagConstraints();
	    cbRCMConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRCMConstraints.gridwidth = 6;
	    cbRCMConstraints.gridy = 6;
	    cbRCMConstraints.gridx = 0;
	    cbRCMConstraints.insets.left = 25;
	    contenedor.add(cbRCM, cbRCMConstraints);
	    cbRCM.setText("Rendimientos del capital mobiliario (intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.) ");
	    //----------------------------------------------------
	    cbBINA.setOpaque(false);
	    cbBINA.setName("CBBINA");
	    cbBINA.setToolTipText("Bienes inmuebles a disposición de sus titulares o que estén arrendados o cedidos a terceros");
	    cbBINA.setBounds(12, 87, 515, 30);
	    GridBagConstraints cbBINAConstraints = new GridBagConstraints();
	    cbBINAConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbBINAConstraints.gridwidth = 6;
	    cbBINAConstraints.gridy = 7;
	    cbBINAConstraints.insets.left = 25;
	    cbBINAConstraints.gridx = 0;
	    contenedor.add(cbBINA, cbBINAConstraints);
	    cbBINA.setText("Bienes inmuebles a disposición de sus titulares o que estén arrendados o cedidos a terceros");
	    //----------------------------------------------------
	    cbBIAF.setOpaque(false);
	    cbBIAF.setName("CBBIAF");
	    cbBIAF.setToolTipText("Relación de bienes inmuebles urbanos afectos a actividades económicas");
	    cbBIAF.setBounds(12, 87, 515, 30);
	    GridBagConstraints cbBIAFConstraints = new GridBagConstraints();
	    cbBIAFConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbBIAFConstraints.gridwidth = 6;
	    cbBIAFConstraints.gridy = 8;
	    cbBIAFConstraints.insets.left = 25;
	    cbBIAFConstraints.gridx = 0;
	    contenedor.add(cbBIAF, cbBIAFConstraints);
	    cbBIAF.setText("Relación de bienes inmuebles urbanos afectos a actividades económicas");
	    //----------------------------------------------------
	    cbRAE.setOpaque(false);
	    cbRAE.setName("CBRAE");
	    cbRAE.setToolTipText("Rendimientos de actividades económicas");
	    cbRAE.setBounds(19, 141, 283, 30);
	    GridBagConstraints cbRAEConstraints = new GridBagConstraints();
	    cbRAEConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRAEConstraints.gridwidth = 6;
	    cbRAEConstraints.gridy = 9;
	    cbRAEConstraints.gridx = 0;
	    cbRAEConstraints.insets.left = 25;
	    contenedor.add(cbRAE, cbRAEConstraints);
	    cbRAE.setText("Rendimientos de actividades económicas");
	    //----------------------------------------------------
	    cbRAE1.setOpaque(false);
	    cbRAE1.setName("CBRAE1");
	    cbRAE1.setToolTipText("Estimación directa");
	    GridBagConstraints cbRAE1Constraints = new GridBagConstraints();
	    cbRAE1Constraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRAE1Constraints.gridwidth = 4;
	    cbRAE1Constraints.gridy = 10;
	    cbRAE1Constraints.gridx = 1;
	    contenedor.add(cbRAE1, cbRAE1Constraints);
	    cbRAE1.setText("Estimación directa");
	    // At this point cbRAE has never been selected, so isSelected() is false and every child
	    // box starts hidden. The same holds for the children of cbRE, cbGPPD and cbRBI.
	    cbRAE1.setVisible(cbRAE.isSelected());
	    //----------------------------------------------------
	    cbRAE2.setOpaque(false);
	    cbRAE2.setName("CBRAE2");
	    cbRAE2.setToolTipText("En estimación objetiva (Excepto agrícolas, ganaderas y forestales)");
	    GridBagConstraints cbRAE2Constraints = new GridBagConstraints();
	    cbRAE2Constraints.gridwidth = 4;
	    cbRAE2Constraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRAE2Constraints.gridy = 11;
	    // CBRAE2 and CBRAE3 start at column 2, while CBRAE1 starts at column 1, so the first child
	    // sits one column less deep than the other two.
	    cbRAE2Constraints.gridx = 2;
	    contenedor.add(cbRAE2, cbRAE2Constraints);
	    cbRAE2.setText("En estimación objetiva (Excepto agrícolas, ganaderas y forestales)");
	    cbRAE2.setVisible(cbRAE.isSelected());
	    //----------------------------------------------------
	    cbRAE3.setOpaque(false);
	    cbRAE3.setName("CBRAE3");
	    cbRAE3.setToolTipText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
	    GridBagConstraints cbRAE3Constraints = new GridBagConstraints();
	    cbRAE3Constraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRAE3Constraints.gridwidth = 4;
	    cbRAE3Constraints.gridy = 12;
	    cbRAE3Constraints.gridx = 2;
	    contenedor.add(cbRAE3, cbRAE3Constraints);
	    cbRAE3.setText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
	    cbRAE3.setVisible(cbRAE.isSelected());
	    //----------------------------------------------------
	    cbRE.setOpaque(false);
	    cbRE.setName("CBRE");
	    cbRE.setToolTipText("Regímenes especiales");
	    cbRE.setBounds(23, 170, 181, 30);
	    GridBagConstraints cbREConstraints = new GridBagConstraints();
	    cbREConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbREConstraints.gridwidth = 6;
	    cbREConstraints.gridy = 13;
	    cbREConstraints.gridx = 0;
	    cbREConstraints.insets.left = 25;
	    contenedor.add(cbRE, cbREConstraints);
	    cbRE.setText("Regímenes especiales");
	    cbRE.setSelected(false);
	    //----------------------------------------------------
	    cbRE_GPP.setOpaque(false);
	    cbRE_GPP.setName("CBRE_GPP");
	    cbRE_GPP.setToolTipText("Régimen de atribución de rentas");
	    GridBagConstraints cbRE_GPPConstraints = new GridBagConstraints();
	    cbRE_GPPConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRE_GPPConstraints.gridwidth = 4;
	    cbRE_GPPConstraints.gridy = 14;
	    cbRE_GPPConstraints.gridx = 2;
	    contenedor.add(cbRE_GPP, cbRE_GPPConstraints);
	    cbRE_GPP.setText("Régimen de atribución de rentas");
	    cbRE_GPP.setVisible(cbRE.isSelected());
	    //----------------------------------------------------
	    cbRE_UTE.setOpaque(false);
	    cbRE_UTE.setName("CBRE_UTE");
	    cbRE_UTE.setToolTipText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas");
	    GridBagConstraints cbRE_UTEConstraints = new GridBagConstraints();
	    cbRE_UTEConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRE_UTEConstraints.gridwidth = 4;
	    cbRE_UTEConstraints.gridy = 15;
	    cbRE_UTEConstraints.gridx = 2;
	    contenedor.add(cbRE_UTE, cbRE_UTEConstraints);
	    cbRE_UTE.setText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas");
	    cbRE_UTE.setVisible(cbRE.isSelected());
	    //----------------------------------------------------
	    cbRE_TR.setOpaque(false);
	    cbRE_TR.setName("CBRE_TR");
	    cbRE_TR.setToolTipText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, paraísos fiscales");
	    GridBagConstraints cbRE_TRConstraints = new GridBagConstraints();
	    cbRE_TRConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRE_TRConstraints.gridwidth = 4;
	    cbRE_TRConstraints.gridy = 16;
	    cbRE_TRConstraints.gridx = 2;
	    contenedor.add(cbRE_TR, cbRE_TRConstraints);
	    cbRE_TR.setText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, paraísos fiscales");
	    cbRE_TR.setVisible(cbRE.isSelected());
	    //----------------------------------------------------
	    cbGPPND.setOpaque(false);
	    cbGPPND.setName("CBGPPND");
	    cbGPPND.setToolTipText("Ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales");
	    cbGPPND.setBounds(30, 230, 410, 30);
	    GridBagConstraints cbGPPNDConstraints = new GridBagConstraints();
	    cbGPPNDConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPNDConstraints.gridwidth = 6;
	    cbGPPNDConstraints.gridy = 19;
	    cbGPPNDConstraints.gridx = 0;
	    cbGPPNDConstraints.insets.left = 25;
	    contenedor.add(cbGPPND, cbGPPNDConstraints);
	    cbGPPND.setText("Ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales");
	    //----------------------------------------------------
	    cbGPPD.setOpaque(false);
	    cbGPPD.setName("CBGPPD");
	    cbGPPD.setToolTipText("Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos patrimoniales");
	    GridBagConstraints cbGPPDConstraints = new GridBagConstraints();
	    cbGPPDConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPDConstraints.gridwidth = 6;
	    cbGPPDConstraints.gridy = 22;
	    cbGPPDConstraints.gridx = 0;
	    cbGPPDConstraints.insets.left = 25;
	    contenedor.add(cbGPPD, cbGPPDConstraints);
	    cbGPPD.setText("Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos patrimoniales");
	    //----------------------------------------------------
	    cbGPPD_FO.setOpaque(false);
	    cbGPPD_FO.setName("CBGPPD_FO");
	    cbGPPD_FO.setToolTipText("Derivadas de transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
	    GridBagConstraints cbGPPD_FOConstraints = new GridBagConstraints();
	    cbGPPD_FOConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPD_FOConstraints.gridwidth = 4;
	    cbGPPD_FOConstraints.gridy = 23;
	    cbGPPD_FOConstraints.gridx = 2;
	    contenedor.add(cbGPPD_FO, cbGPPD_FOConstraints);
	    cbGPPD_FO.setText("Derivadas de transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
	    cbGPPD_FO.setVisible(cbGPPD.isSelected());
	    //----------------------------------------------------
	    cbGPPD_ME.setOpaque(false);
	    cbGPPD_ME.setName("CBGPPD_ME");
	    cbGPPD_ME.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
	    GridBagConstraints cbGPPD_MEConstraints = new GridBagConstraints();
	    cbGPPD_MEConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPD_MEConstraints.gridwidth = 4;
	    cbGPPD_MEConstraints.gridy =24;
	    cbGPPD_MEConstraints.gridx = 2;
	    contenedor.add(cbGPPD_ME, cbGPPD_MEConstraints);
	    cbGPPD_ME.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
	    cbGPPD_ME.setVisible(cbGPPD.isSelected());
	    //----------------------------------------------------
	    cbGPPD_OT.setOpaque(false);
	    cbGPPD_OT.setName("CBGPPD_OT");
	    cbGPPD_OT.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
	    GridBagConstraints cbGPPD_OTConstraints = new GridBagConstraints();
	    cbGPPD_OTConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPD_OTConstraints.gridwidth = 4;
	    cbGPPD_OTConstraints.gridy = 25;
	    cbGPPD_OTConstraints.gridx = 2;
	    contenedor.add(cbGPPD_OT, cbGPPD_OTConstraints);
	    cbGPPD_OT.setText("Derivadas de transmisiones de otros elementos patrimoniales");
	    cbGPPD_OT.setVisible(cbGPPD.isSelected());
	    //----------------------------------------------------
	    cbGPPD_AN.setOpaque(false);
	    cbGPPD_AN.setName("CBGPPD_AN");
	    cbGPPD_AN.setToolTipText("Imputación a 2009 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores");
	    GridBagConstraints cbGPPD_ANConstraints = new GridBagConstraints();
	    cbGPPD_ANConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbGPPD_ANConstraints.gridwidth = 4;
	    cbGPPD_ANConstraints.gridy = 26;
	    cbGPPD_ANConstraints.gridx = 2;
	    contenedor.add(cbGPPD_AN, cbGPPD_ANConstraints);
	    cbGPPD_AN.setText("Imputación a 2009 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores");
	    cbGPPD_AN.setVisible(cbGPPD.isSelected());
	    //----------------------------------------------------
	    cbDREF.setOpaque(false);
	    cbDREF.setName("CBDREF");
	    cbDREF.setToolTipText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España");
	    GridBagConstraints cbDREFConstraints = new GridBagConstraints();
	    cbDREFConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbDREFConstraints.gridwidth = 6;
	    cbDREFConstraints.gridy = 28;
	    cbDREFConstraints.gridx = 0;
	    cbDREFConstraints.insets.left = 25;
	    contenedor.add(cbDREF, cbDREFConstraints);
	    cbDREF.setText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España");
	    //----------------------------------------------------
	    cbICGPP.setOpaque(false);
	    cbICGPP.setName("CBICGPP");
	    cbICGPP.setToolTipText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2009");
	    GridBagConstraints cbICGPPConstraints = new GridBagConstraints();
	    cbICGPPConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbICGPPConstraints.gridwidth = 6;
	    cbICGPPConstraints.gridy = 29;
	    cbICGPPConstraints.gridx = 0;
	    cbICGPPConstraints.insets.left = 25;
	    contenedor.add(cbICGPP, cbICGPPConstraints);
	    cbICGPP.setText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2009");
	    //----------------------------------------------------
	    cbRBI.setOpaque(false);
	    cbRBI.setName("CBRBI");
	    cbRBI.setToolTipText("Reducciones de la base imponible");
	    GridBagConstraints cbRBIConstraints = new GridBagConstraints();
	    cbRBIConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRBIConstraints.gridwidth = 6;
	    cbRBIConstraints.gridy = 31;
	    cbRBIConstraints.gridx = 0;
	    cbRBIConstraints.insets.left = 25;
	    contenedor.add(cbRBI, cbRBIConstraints);
	    cbRBI.setText("Reducciones de la base imponible");
	    //----------------------------------------------------
	    cbRBI_RACPS.setOpaque(false);
	    cbRBI_RACPS.setName("CBRBI_RACPS");
	    cbRBI_RACPS.setToolTipText("Por aportaciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)");
	    GridBagConstraints cbRBI_RACPSConstraints = new GridBagConstraints();
	    cbRBI_RACPSConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRBI_RACPSConstraints.gridwidth = 4;
	    // Rows 33, 35, 36 and 37 put the reduction children on screen in the order RACPS, RAPPPD,
	    // RPCC, RAM, which is not the order of the field declarations.
	    cbRBI_RACPSConstraints.gridy = 33;
	    cbRBI_RACPSConstraints.gridx = 2;
	    contenedor.add(cbRBI_RACPS, cbRBI_RACPSConstraints);
	    cbRBI_RACPS.setText("Por aportaciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)");
	    cbRBI_RACPS.setVisible(cbRBI.isSelected());
	    //----------------------------------------------------
	    cbRBI_RAPPPD.setOpaque(false);
	    cbRBI_RAPPPD.setName("CBRBI_RAPPPD");
	    cbRBI_RAPPPD.setToolTipText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
	    GridBagConstraints cbRBI_RAPPPDConstraints = new GridBagConstraints();
	    cbRBI_RAPPPDConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRBI_RAPPPDConstraints.gridwidth = 4;
	    cbRBI_RAPPPDConstraints.gridy = 35;
	    cbRBI_RAPPPDConstraints.gridx = 2;
	    contenedor.add(cbRBI_RAPPPD, cbRBI_RAPPPDConstraints);
	    cbRBI_RAPPPD.setText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
	    cbRBI_RAPPPD.setVisible(cbRBI.isSelected());
	    //----------------------------------------------------
	    cbRBI_RPCC.setOpaque(false);
	    cbRBI_RPCC.setName("CBRBI_RPCC");
	    cbRBI_RPCC.setToolTipText("Por pensiones compensatorias y anualidades por alimentos, excepto a favor de los hijos");
	    GridBagConstraints cbRBI_RPCCConstraints = new GridBagConstraints();
	    cbRBI_RPCCConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRBI_RPCCConstraints.gridwidth = 4;
	    cbRBI_RPCCConstraints.gridy = 36;
	    cbRBI_RPCCConstraints.gridx = 2;
	    contenedor.add(cbRBI_RPCC, cbRBI_RPCCConstraints);
	    cbRBI_RPCC.setText("Por pensiones compensatorias y anualidades por alimentos, excepto a favor de los hijos");
	    cbRBI_RPCC.setVisible(cbRBI.isSelected());
	    //----------------------------------------------------
	    cbRBI_RAM.setOpaque(false);
	    cbRBI_RAM.setName("CBRBI_RAM");
	    cbRBI_RAM.setToolTipText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales");
	    GridBagConstraints cbRBI_RAMConstraints = new GridBagConstraints();
	    cbRBI_RAMConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbRBI_RAMConstraints.gridwidth = 4;
	    cbRBI_RAMConstraints.gridy = 37;
	    cbRBI_RAMConstraints.gridx = 2;
	    contenedor.add(cbRBI_RAM, cbRBI_RAMConstraints);
	    cbRBI_RAM.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales");
	    cbRBI_RAM.setVisible(cbRBI.isSelected());
	    //----------------------------------------------------
	    cbMCOM.setOpaque(false);
	    cbMCOM.setName("CBMCOM");
	    cbMCOM.setToolTipText("Regularización mediante declaración complementaria (sólo en caso de declaración complementaria del ejercicio 2009)");
	    GridBagConstraints cbMCOMConstraints = new GridBagConstraints();
	    cbMCOMConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbMCOMConstraints.gridwidth = 6;
	    cbMCOMConstraints.gridy = 53;
	    cbMCOMConstraints.gridx = 0;
	    cbMCOMConstraints.insets.left = 25;
	    contenedor.add(cbMCOM, cbMCOMConstraints);
	    cbMCOM.setText("Regularización mediante declaración complementaria (sólo en caso de declaración complementaria del ejercicio 2009)");
	    //----------------------------------------------------
	    cbAnexoC.setOpaque(false);
	    cbAnexoC.setName("CBANEXOC");
	    cbAnexoC.setToolTipText("Deducciones empresariales, y Reserva para Inversiones en Canarias");
	    GridBagConstraints cbAnexoCConstraints = new GridBagConstraints();
	    cbAnexoCConstraints.fill = GridBagConstraints.HORIZONTAL;
	    cbAnexoCConstraints.gridwidth = 6;
	    cbAnexoCConstraints.gridy = 54;
	    cbAnexoCConstraints.gridx = 0;
	    cbAnexoCConstraints.insets.left = 25;
	    contenedor.add(cbAnexoC, cbAnexoCConstraints);
	    cbAnexoC.setText("Deducciones empresariales, y Reserva para Inversiones en Canarias");
	    //----------------------------------------------------

	    GridBagConstraints constraints6 = new GridBagConstraints();

	    // A single space gives the label a non-zero text height, and all focus is turned off so
	    // keyboard navigation never lands on it.
	    jLBlabelAncla = new JLabel(" ");
	    jLBlabelAncla.setName("labelAncla");
	    jLBlabelAncla.setFocusCycleRoot(false);
	    jLBlabelAncla.setFocusable(false);
	    jLBlabelAncla.setRequestFocusEnabled(false);
	    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		
	    constraints6.anchor  = GridBagConstraints.CENTER;
	    constraints6.fill    = GridBagConstraints.NONE;
	    constraints6.gridheight = 1;
	    constraints6.gridwidth  = GridBagConstraints.REMAINDER;
	    constraints6.gridx = 0;
	    constraints6.gridy = 100;
	    constraints6.weightx = (double)0;
	    // weighty 1 with no fill lets this row take the spare vertical space, so the concept rows
	    // stay packed at the top.
	    constraints6.weighty = (double)1;
	    constraints6.insets.bottom = 0;
	    constraints6.insets.left = 0;
	    constraints6.insets.right = 0;
	    constraints6.insets.top = 10;
		
	    contenedor.add(jLBlabelAncla,	constraints6);
	    this.add(jLBlabelAncla,	constraints6);
	}

    /**
     * Runs the parent-to-children sync for each group. Every method reads and writes only its own
     * group's names, so the order of the calls does not change the result.
     */
    public void compruebaSeleccionados(){
        cbRAEEvent();
        cdREEvent();
        cbGPPNDEvent();
        cbGPPDEvent();
        cbRBIEvent();
    }

    /**
     * If CBRAE's value is "true", ignoring case, its children may take CBRAE's own state.
     * Otherwise the state to copy is 253 and the three children's values are set to "false".
     * States are copied only when that state is 253 or CBRAE1 is already at 253. For example,
     * CBRAE "true" with state 254 and CBRAE1 at 253 gives all three children 254; CBRAE1 at 255
     * leaves every child state unchanged.
     */
    public void cbRAEEvent(){
        IMotor motorRep = AEAT_gestor_con_motor.DameMotorGeneral();
        int tipoEstado;

        if(motorRep.obtenerPartidaString("CBRAE").equalsIgnoreCase("true")){
            tipoEstado = motorRep.obtenerEstadoPartida("CBRAE");
        }
        else {
            tipoEstado = 253;
            motorRep.establecerPartida("CBRAE1", "false");
            motorRep.establecerPartida("CBRAE2", "false");
            motorRep.establecerPartida("CBRAE3", "false");
        }
        int Estado1 = motorRep.obtenerEstadoPartida("CBRAE1");
        if((tipoEstado == 253) || (Estado1 == 253))
        {
            motorRep.establecerEstado("CBRAE1", tipoEstado);
            motorRep.establecerEstado("CBRAE2", tipoEstado);
            motorRep.establecerEstado("CBRAE3", tipoEstado);
        }
    }

    /**
     * Same rule for the CBRE group. CBRE_GPP's current state decides whether CBRE_GPP, CBRE_UTE
     * and CBRE_TR take CBRE's state while CBRE is "true".
     */
    public void cdREEvent(){
        IMotor motorRep = AEAT_gestor_con_motor.DameMotorGeneral();
        int tipoEstado;

        if(motorRep.obtenerPartidaString("CBRE").equalsIgnoreCase("true")){
            tipoEstado = motorRep.obtenerEstadoPartida("CBRE");
        }
        else {
            tipoEstado = 253;
            motorRep.establecerPartida("CBRE_GPP", "false");
            motorRep.establecerPartida("CBRE_UTE", "false");
            motorRep.establecerPartida("CBRE_TR", "false");
        }
        int Estado1 = motorRep.obtenerEstadoPartida("CBRE_GPP");
        if((tipoEstado == 253) || (Estado1 == 253))

        {
            motorRep.establecerEstado("CBRE_GPP", tipoEstado);
            motorRep.establecerEstado("CBRE_UTE", tipoEstado);
            motorRep.establecerEstado("CBRE_TR", tipoEstado);
        }
    }

    public void cbGPPNDEvent(){

    }

    /**
     * Same rule for the CBGPPD group with four children. Only CBGPPD_FO's state is tested, but a
     * match updates CBGPPD_ME, CBGPPD_OT and CBGPPD_AN as well.
     */
    public void cbGPPDEvent(){
        IMotor motorRep = AEAT_gestor_con_motor.DameMotorGeneral();
        int tipoEstado;

        if(motorRep.obtenerPartidaString("CBGPPD").equalsIgnoreCase("true")){
            tipoEstado = motorRep.obtenerEstadoPartida("CBGPPD");
        }
        else {
            tipoEstado = 253;
            motorRep.establecerPartida("CBGPPD_FO", "false");
            motorRep.establecerPartida("CBGPPD_ME", "false");
            motorRep.establecerPartida("CBGPPD_OT", "false");
            motorRep.establecerPartida("CBGPPD_AN", "false");
        }
        int Estado1 = motorRep.obtenerEstadoPartida("CBGPPD_FO");
        if((tipoEstado == 253) || (Estado1 == 253))
        {
            motorRep.establecerEstado("CBGPPD_FO", tipoEstado);
            motorRep.establecerEstado("CBGPPD_ME", tipoEstado);
            motorRep.establecerEstado("CBGPPD_OT", tipoEstado);
            motorRep.establecerEstado("CBGPPD_AN", tipoEstado);
        }
    }

    /**
     * Same rule for the CBRBI group. CBRBI_RPCC is the child that is tested, and when CBRBI is not
     * "true", all four reduction children get value "false" and state 253.
     */
    public void cbRBIEvent(){
        IMotor motorRep = AEAT_gestor_con_motor.DameMotorGeneral();
        int tipoEstado;

        if(motorRep.obtenerPartidaString("CBRBI").equalsIgnoreCase("true")){
            tipoEstado = motorRep.obtenerEstadoPartida("CBRBI");
        }
        else {
            tipoEstado = 253;
            motorRep.establecerPartida("CBRBI_RPCC", "false");
            motorRep.establecerPartida("CBRBI_RAM", "false");
            motorRep.establecerPartida("CBRBI_RAPPPD", "false");
            motorRep.establecerPartida("CBRBI_RACPS", "false");
        }
        int Estado1 = motorRep.obtenerEstadoPartida("CBRBI_RPCC");
        if((tipoEstado == 253) || (Estado1 == 253))
        {
        	motorRep.establecerEstado("CBRBI_RPCC", tipoEstado);
        	motorRep.establecerEstado("CBRBI_RAM", tipoEstado);
        	motorRep.establecerEstado("CBRBI_RAPPPD", tipoEstado);
        	motorRep.establecerEstado("CBRBI_RACPS", tipoEstado);
        }
    }

}
