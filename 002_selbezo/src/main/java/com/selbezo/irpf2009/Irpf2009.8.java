package com.selbezo.irpf2009;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.df.JDlg_DF_Resumen;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes
{
	/**
	 * Compared with the stored description when closing; a difference prompts the user.
	 */
	public static String 			m_Descripcion = ""; //DESCRIPCION DEL MODELO ABIERTO
	public int 						m_modelo;
	/**
	 * When true, a failed save in cerrarDeclaracion keeps the declaration open.
	 */
	public boolean 					m_estoyEnDatosPersonales = false;
	private JDesktopPane 			desktop;
	private int 					frameDistance;
	//** Local **//
	public static JPanelCabNIF 		m_panelcabnif;
	private JSplitPane 				splitPane2;
	public ArrayList<JPanel> 		m_listaPanelesDatosPersonales = new ArrayList<JPanel>(); //Lista de Paneles Datos Personales

	public void verDFP(boolean visualizarTabla){

		//Obtener el declarante activo (titular, conyugue,...,etc)
		Object oNumDeclarante = null;
		String sDeclarante = null;
		int iDeclarante = 0;

		try{
			Declarantes declarante = FuncionesRenta.cualDeclaracion();

			// Maps the active declarant to the name and the index 0-3 passed to the summary
			// dialog. Any other value, or an exception, leaves null and 0.
			if (declarante.equals(Declarantes.Declarante)){sDeclarante = "Declarante"; iDeclarante = 0;}
			else if (declarante.equals(Declarantes.Conyuge)){sDeclarante = "Conyuge"; iDeclarante = 1;}
			else if (declarante.equals(Declarantes.Hijo1)){sDeclarante = "Hijo1"; iDeclarante = 2;}
			else if (declarante.equals(Declarantes.Hijo2)){sDeclarante = "Hijo2"; iDeclarante = 3;}

		}catch(Exception e){}

		//Creación del diálogo de resumen
		JDlg_DF_Resumen DF = new JDlg_DF_Resumen();

		DF.setDeclaranteString(sDeclarante);
		DF.setDeclaranteInt(iDeclarante);

		AEAT_Herramientas.CentrarVentana(DF);
		DF.visualizarTablaRegDatos(visualizarTabla);
		DF.setVisible(true);

	}

	public void mostrarApartados()
	{
		JScrollPane oPanelArbol = new JScrollPane(m_arbol);
		getSplitPane().setRightComponent(oPanelArbol);
		Component arbol = getSplitPane().getRightComponent();
		Component pan = m_scroll.getViewport().getComponent(0);
		if (!m_arbolVisible)
		{
			Dimension max = getSplitPane2().getSize();
			arbol.setVisible(true);
			// The divider is placed 175 pixels above the bottom of the inner split pane, leaving
			// that height to the tree.
			int pos = max.height - 175;
			getSplitPane().setDividerLocation(pos);
			m_arbolVisible = true;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.ocultar"));
	        cambiaTextoApartados(m_resource.getString("menu.ocultar"));

			// Panel names carry a prefix up to '@'; only the part after it is compared, ignoring
			// case, with the tree node names.
			String nombre = pan.getName().substring(pan.getName().indexOf("@") + 1);
			NodoArbol raiz = (NodoArbol)top.getRoot();
			NodoArbol hijo = (NodoArbol)raiz.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			String nom = hijo.getM_nomPanel();
			// Walks the leaves starting from the first node three levels below the root; a
			// sub-panel leaf is replaced by its parent panel node. The current panel must appear
			// in the tree for the loop to end.
			while (!nom.equalsIgnoreCase(nombre))
			{
				hijo = (NodoArbol)hijo.getNextLeaf();
				if (hijo.essubpanel)
					hijo = (NodoArbol)hijo.getParent();
				nom = hijo.getM_nomPanel();
			}
			TreePath path = new TreePath(hijo.getPath());
	        m_arbol.makeVisible(path);
	        int l = m_arbol.getRowForPath(path);
	        m_arbol.setSelectionRow(l);
	        // Inactive selection colours, matching the renderer creaArbol installs when the tree
	        // loses focus, since focus goes back to the panel.
	        DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
	        cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        cellRenderer.setTextSelectionColor(SystemColor.black);
	        m_arbol.setCellRenderer(cellRenderer);
		}
		else
		{
			arbol.setVisible(false);
			getSplitPane().setDividerLocation(0);
			m_arbolVisible = false;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.mostrar"));
	        cambiaTextoApartados(m_resource.getString("menu.mostrar"));
		}

		// Focus returns to the last component reported by AEATmotorListener, or to the panel's
		// initial field if there is none.
		Component c = AEATmotorListener.obtenerComponente();
		if (c == null)
		{
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
		}
		else
			c.requestFocus();

	}

	public void mostrarImagenes()
	{
		// Same toggle as mostrarApartados, but with the image panel on the right; the current
		// image is highlighted first.
		getSplitPane().setRightComponent(m_panelimagenes);
		m_panelimagenes.remarcarImagen();
		Component arbol = getSplitPane().getRightComponent();
		Component pan = m_scroll.getViewport().getComponent(0);
		if (!m_arbolVisible)
		{
			Dimension max = getSplitPane2().getSize();
			arbol.setVisible(true);
			int pos = max.height - 175;
			getSplitPane().setDividerLocation(pos);
			m_arbolVisible = true;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.ocultar"));
	        cambiaTextoApartados(m_resource.getString("menu.ocultar"));

			String nombre = pan.getName().substring(pan.getName().indexOf("@") + 1);
			NodoArbol raiz = (NodoArbol)top.getRoot();
			NodoArbol hijo = (NodoArbol)raiz.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			hijo = (NodoArbol)hijo.getChildAt(0);
			String nom = hijo.getM_nomPanel();
			while (!nom.equalsIgnoreCase(nombre))
			{
				hijo = (NodoArbol)hijo.getNextLeaf();
				if (hijo.essubpanel)
					hijo = (NodoArbol)hijo.getParent();
				nom = hijo.getM_nomPanel();
			}
			TreePath path = new TreePath(hijo.getPath());
	        m_arbol.makeVisible(path);
	        int l = m_arbol.getRowForPath(path);
	        m_arbol.setSelectionRow(l);
	        DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
	        cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        cellRenderer.setTextSelectionColor(SystemColor.black);
	        m_arbol.setCellRenderer(cellRenderer);
		}
		else
		{
			arbol.setVisible(false);
			getSplitPane().setDividerLocation(0);
			m_arbolVisible = false;
	        m_panelbotones.cambiarTexto(m_resource.getString("menu.mostrar"));
	        cambiaTextoApartados(m_resource.getString("menu.mostrar"));
		}

		Component c = AEATmotorListener.obtenerComponente();
		if (c == null)
		{
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
		}
		else
			c.requestFocus();
	}

	public void cascadaVentana()
	{

		JInternalFrame[] allframes = desktop.getAllFrames();

		// Place each frame slightly to the right and bottom of the preceding frame.
		int pos = 0;
		int perspectiva = 0;
		// Each frame gets half the desktop's width and height. The offsets wrap to 0 once the next
		// frame would cross the right or bottom edge.
		int altura = desktop.getWidth()/2;
		int anchura = desktop.getHeight()/2;

		for (int i = 0; i < allframes.length; i++)
		{
	    	if (!allframes[i].isIcon())
	    	{
	    		// A frame that vetoes leaving the maximized state throws before reshape, so it
	    		// keeps its bounds and the offsets do not advance.
	    		try
	    		{
	    	    	allframes[i].setMaximum(false);
	    	    	allframes[i].reshape(pos, perspectiva, altura, anchura);
    		    	pos += frameDistance;
    		    	perspectiva += frameDistance;

    		    	//Restart at 0
    		    	if((pos+altura) > desktop.getWidth())
    		    		pos = 0;

    		    	if((perspectiva + anchura) > desktop.getHeight())
    					perspectiva = 0;
    			}
    			catch (PropertyVetoException pve) { }
    		}
		}
	}



	public void tituloVentana()
	{
		JInternalFrame[] allframes = desktop.getAllFrames();

		// Determinar el numero de branch
		int cantidad = 0;
		for (int i = 0; i < allframes.length; i++)
	    	if (!allframes[i].isIcon())
	    		cantidad++;


		// Frames are tiled in columns of "branches" rows. With 5 visible frames, branches = 2,
		// leaves = 2 and orphans = 1, so the first column holds 2 frames and the last holds 3.
		// Iconified frames are neither counted nor moved.
		int branches = (int) Math.sqrt(cantidad);
		// With no visible frames, branches is 0; returning here keeps the divisions below from
		// dividing by zero.
		if(branches==0) return;

		int leaves = cantidad/branches;
		int orphans = cantidad%branches;

		// Compute sizes.
		int w = desktop.getWidth()/leaves;
		int h = desktop.getHeight()/branches;
		int r = 0;  // row
		int c = 0;  // column

		for (int i = 0; i < allframes.length; i++)
		{
	    	if (!allframes[i].isIcon())
	    	{
	    		try
	    		{
	    	    	allframes[i].setMaximum(false);
	    	    	allframes[i].reshape(c*w, r*h, w, h);

	    	    	r++;
	    	    	if (r == branches)
	    	    	{
	    	    		r=0;  // start a new column of frames
	    	    		c++;
	    	    		// Once only "orphans" columns remain, each of them takes one extra row so
	    	    		// the remainder fits, and h shrinks to match (with 5 frames, height/2
	    	    		// becomes height/3).
	    	    		if (c == leaves-orphans)
	    	    		{
	    	    			branches++;
	    	    			h = desktop.getHeight() / branches;
	    	    		}
	    	    	}
    			}
    			catch (PropertyVetoException pve) { }
    		}
		}

	}

	public static void initGUI(String res)
	{
		new Locale("es","ES");
		// The flag selects the locale variant used to look up the bundle and sets cIdioma. Any
		// other value gives cIdioma "E" and the default-locale lookup. res must not be null.
		if(res.equals("-ct"))
		{
			aeat100j.cIdioma = "C";
			Locale oCurrentLocale = new Locale("es","ES","Catalan");
   			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else if(res.equals("-va"))
		{
			aeat100j.cIdioma = "V";
			Locale oCurrentLocale = new Locale("es","ES","Valenciano");
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else if(res.equals("-ga"))
		{
			aeat100j.cIdioma = "G";
			Locale oCurrentLocale = new Locale("es","ES","Gallego");
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos",oCurrentLocale);
		}
		else
		{
			aeat100j.cIdioma = "E";
			m_resource = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/recursos");
		}
	}

	/**
	 * Takes the same language flags as initGUI, but loads the help bundle and leaves cIdioma
	 * unchanged.
	 */
	public static void initGUIAyuda(String res)
	{
		new Locale("es","ES");
		if(res.equals("-ct"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Catalan");
   			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else if(res.equals("-va"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Valenciano");
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else if(res.equals("-ga"))
		{
			Locale oCurrentLocale = new Locale("es","ES","Gallego");
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda",oCurrentLocale);
		}
		else
		{
			m_resourceAyuda = ResourceBundle.getBundle("com/selbezo/irpf" + m_ejercicio
					+ "/recursos/ayuda");
		}
	}

	/**
	 * Returns 2 when the user cancels and the declaration must stay open, and 0 once it has been
	 * closed. Any exception is logged and the close still goes ahead.
	 */
	public int cerrarDeclaracion()
	{
		try
		{
			// The configuration is saved before the comparison, so it is kept even when the user
			// cancels.
			aeatCFG.salvarConfiguracion();
			String xmlactual;
			String xmlGuardado;
			String descrip;
			JMensajes ventmen;
			int estado;
			xmlactual = motorReglas.obtenerDocumento().getDocumentElement().toString();
			//CARGAMOS EL XML DE LA DECLARACION GUARDADA Y LO COMPARAMOS CON EL XML DE LA VENTANA ACTUAL
			Declaraciones.TablaFila declaracion = Declaraciones.encontrarDeclaracion(m_ClaveDec);
			xmlGuardado = declaracion.getDocumento();
			descrip = declaracion.getDescripcion();
			//COMPARAMOS LAS DECLARACIONES, SI SON DISTINTAS PREGUNTAMOS PARA GUARDAR
			if (!Declaraciones.declaracionesIguales(xmlactual, xmlGuardado))
			{
				ventmen = new JMensajes(aeat100j.frame, m_resource);
				ventmen.setModal(true);
				estado = ventmen.Mensaje(Aplicacion.m_resource.getString("dec.salir"),
				          "/com/selbezo/aplicacion/images/pregunta.gif", "", true);
				ventmen.eliminarMotor();
		        ventmen.dispose();
		        // Answer 2 cancels, 1 discards the changes (a declaration still marked as new is
		        // deleted), and 0 saves.
		        if (estado == 2)
					return 2;
				if (estado == 1)
				{
					if (aeat100j.declaracionAbierta.esAlta())//SI ES NUEVA SU CLAVE ES ALTA
						Declaraciones.borrarDeclaracion(m_ClaveDec);
				}
				else if (estado == 0)
				{
					// A failed save only blocks closing while the personal-data screen is active;
					// otherwise the declaration closes unsaved.
					if(!guardar() && m_estoyEnDatosPersonales == true)
						return 2;
				}
			}
			else if (!descrip.equals(m_Descripcion))
			{
				ventmen = new JMensajes(aeat100j.frame, m_resource);
				ventmen.setModal(true);
				estado = ventmen.Mensaje(Aplicacion.m_resource.getString("dec.salir"),
				          "/com/selbezo/aplicacion/images/pregunta.gif", "", true);
				ventmen.eliminarMotor();
		        ventmen.dispose();
		        if (estado == 2)
					return 2;
				if (estado == 0)
					Declaraciones.ActualizarDescripcion(m_ClaveDec, m_Descripcion);
			}
	        m_panelbotones.lbpagdepags.setText("");
	        m_panelbotones.desactivarBotones();
	        cambiarEstadosDeAcciones(1);
			String cad = m_resource.getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR())
				cad = "EECC " + m_resource.getString("JDlgAcercade.comp_1");
			this.setTitle(cad);
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
		// This teardown runs on every path that did not return above, including after an
		// exception.
		top = null;
		splitPane2 = null;
		getSplitPane().setDividerSize(0);
        getSplitPane().setLeftComponent(m_scroll);
        repaint();
        m_bDecAbierta = false;
		quitaListaPaneles();
        Runtime rt = Runtime.getRuntime();
		rt.gc();
		return 0;
	}

	public void creaArbol()
	{
		JTree arbol = new JTree(top);
		arbol.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Row 1 is selected initially. Enter or a double click opens the selected node's panel
		// through cambiarPanel.
		arbol.setSelectionRow(1);
		arbol.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					cambiarPanel();
			}
		});
		arbol.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() >= 2)
					cambiarPanel();
			}      
		});
		// Swaps the renderer so the selection shows in the highlight colour only while the tree
		// has focus.
		arbol.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
				cellRenderer.setBackgroundSelectionColor(SystemColor.textHighlight);
				m_arbol.setCellRenderer(cellRenderer);                        
			}
			public void focusLost(FocusEvent e)
			{
				DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer();
				cellRenderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
				cellRenderer.setTextSelectionColor(SystemColor.black);
				m_arbol.setCellRenderer(cellRenderer);                        
			}
		});
		JScrollPane oPanelArbol = new JScrollPane(arbol);
		getSplitPane().setRightComponent(oPanelArbol);
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
        // The tree gets a screen-wide minimum size and starts hidden with the divider at 0;
        // mostrarApartados reveals it.
        oPanelArbol.setMinimumSize(new Dimension(size.width, 0));
		getSplitPane().setDividerLocation(0);
		getSplitPane().setDividerSize(5);
		getSplitPane().getRightComponent().setVisible(false);
		getSplitPane().setPreferredSize(new Dimension(size.width, size.height));
        m_arbol = (JTree)oPanelArbol.getViewport().getComponent(0);
        cambioIdioma(sIdioma);
	}

	public boolean crearArbol(int qmodelo, int declarant)
	{
		final String sApartados = m_resource.getString("arbol.apartados");
	    top = new NodoArbol(sApartados);
	    // A false result leaves the window unbuilt and is returned as is.
	    boolean estavacio = cargarListaPaneles(qmodelo, true, declarant);
	    if(!estavacio) return estavacio;
		creaArbol();
		getSplitPane2().setLeftComponent(m_panelcabnif);
		getSplitPane2().setRightComponent(m_scroll);
		// The header pane is pinned: divider at 0, size 1, and disabled so the user cannot drag
		// it.
		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		getSplitPane2().setEnabled(false);
		getSplitPane().setLeftComponent(getSplitPane2());
        Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dim = new Dimension(size.width, 0);
        m_scroll.setMinimumSize(dim);
        m_panelcabnif.setMinimumSize(dim);
		getSplitPane().setPreferredSize(new Dimension(size.width, size.height));
		getContentPane().add(getSplitPane());
		return estavacio;
	}

	public void cambiarPanel()
	{
		Component pan = m_scroll.getViewport().getComponent(0);
		NodoArbol ap = (NodoArbol)m_arbol.getLastSelectedPathComponent();
		String ap_nombre = ap.getM_nomPanel();
		// The viewport panel's name must contain '@', or indexing [1] fails.
		String pan_nombre = (pan.getName().split("@"))[1];
		JPanel comp = new JPanel();
		// For a sub-panel node, looks among the current panel's direct children for one named like
		// the node. A match makes it count as the same panel, so only the focus moves.
		if (ap.essubpanel)
		{
			Component []ar = ((JPanel)pan).getComponents();
			for (int i = 0; i < ((JPanel)pan).getComponentCount(); i++)
			{
				if (ap_nombre.equals(ar[i].getName()))
				{
					pan_nombre = ar[i].getName();
					comp = (JPanel)ar[i];
				}
			}
		}
		if (ap_nombre == null)
			return;
		if (ap_nombre.equals(pan_nombre))//Si está en el mismo panel no se refresca el panel
		{
			Component c = AEATmotorListener.obtenerComponente();
			if (c == null)
			{
				if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
				    ((AEATcontenedores)pan).setInitialFocus();
			}
			else
			{
				// The remembered focus is kept only if it is a direct child of the chosen
				// sub-panel; otherwise focus starts again at the panel's initial field.
				if (ap.essubpanel)
				{
					boolean es = false;
					for (int i = 0; i < comp.getComponentCount(); i++)
						if (c.equals(comp.getComponent(i)))
							es = true;
					if (es)
						c.requestFocus();
					else
					{
						if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
						    ((AEATcontenedores)pan).setInitialFocus();
					}
				}
				else
					c.requestFocus();
			}
		}
		else
			cambiarValor();
	}

	/**
	 * valor is an index into m_listaPanelesVisualizacion. Menu items 0-3 and popup items 4-7 are
	 * kept in step: items 1 and 5 follow the previous action, and 2 and 6 follow the next action.
	 * Index 0 disables 0, 1, 4 and 5; the last index disables 2, 3, 6 and 7.
	 */
	public void actualizarEstadoBotones(int valor)
	{
		int num_col = m_listaPanelesVisualizacion.size();
		Aplicacion.m_panelimagenes.remarcarImagen(valor);
		if (valor == 0)
		{
			m_panelbotones.getAccionAnterior().setEnabled(false);
			menuIrA.getMenuComponent(1).setEnabled(false);
			m_popup.getComponent(5).setEnabled(false);
			m_panelbotones.getAccionSiguiente().setEnabled(true);
			menuIrA.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(6).setEnabled(true);
			menuIrA.getMenuComponent(0).setEnabled(false);
			menuIrA.getMenuComponent(1).setEnabled(false);
			menuIrA.getMenuComponent(2).setEnabled(true);
			menuIrA.getMenuComponent(3).setEnabled(true);
			m_popup.getComponent(4).setEnabled(false);
			m_popup.getComponent(5).setEnabled(false);
			m_popup.getComponent(6).setEnabled(true);
			m_popup.getComponent(7).setEnabled(true);
		}
		else
		{
			menuIrA.getMenuComponent(0).setEnabled(true);
			menuIrA.getMenuComponent(3).setEnabled(true);
			m_popup.getComponent(4).setEnabled(true);
			m_popup.getComponent(7).setEnabled(true);
			if (valor == num_col - 1)
			{
				m_panelbotones.getAccionSiguiente().setEnabled(false);
				menuIrA.getMenuComponent(2).setEnabled(false);
				m_popup.getComponent(6).setEnabled(false);
				m_panelbotones.getAccionAnterior().setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
				menuIrA.getMenuComponent(0).setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				menuIrA.getMenuComponent(2).setEnabled(false);
				menuIrA.getMenuComponent(3).setEnabled(false);
				m_popup.getComponent(4).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
				m_popup.getComponent(6).setEnabled(false);
				m_popup.getComponent(7).setEnabled(false);
			}
			else
			{
				m_panelbotones.getAccionSiguiente().setEnabled(true);
				menuIrA.getMenuComponent(2).setEnabled(true);
				m_popup.getComponent(6).setEnabled(true);
				m_panelbotones.getAccionAnterior().setEnabled(true);
				menuIrA.getMenuComponent(1).setEnabled(true);
				m_popup.getComponent(5).setEnabled(true);
			}
		}
	}

	public int elegirPanelVisualizar(String panel)
	{
		JPanel temp_panel = new JPanel();
		int num_col = -1;
		String lista_nombre = panel;
		int cantidad = m_listaPanelesVisualizacion.size();
		for (int i = 0; i < cantidad; i++)
		{
			temp_panel = m_listaPanelesVisualizacion.get(i);
			String pan_nombre = temp_panel.getName().substring(temp_panel.getName().indexOf("@") + 1);
			if (lista_nombre.equalsIgnoreCase(pan_nombre))
			{
				num_col = i;
				break;
			}
		}
		if(num_col < 0)
		{
			// Not found among the navigable panels, so the personal-data panels are tried. A match
			// there opens them through datosPersonales and returns -1, since num_col is then an
			// index into this other list.
			cantidad = m_listaPanelesDatosPersonales.size();
			for (int i = 0; i < cantidad; i++)
			{
				temp_panel = m_listaPanelesDatosPersonales.get(i);
				String pan_nombre = temp_panel.getName().substring(temp_panel.getName().indexOf("@") + 1);
				if (lista_nombre.equalsIgnoreCase(pan_nombre))
				{
					num_col = i;
					break;
				}
			}
			if(num_col >= 0)
			{
				datosPersonales(num_col);
				return -1;
			}
		}
		if(num_col >= 0)
		{
			m_panelbotones.cambiarDialogo(num_col,100);	
			actualizarEstadoBotones(num_col);
			// Resets the UI delegates of every loaded panel before the chosen one is focused.
			for(int pp = 0; pp < m_listaPaneles.size(); pp++)
				SwingUtilities.updateComponentTreeUI(((JPanel)m_listaPaneles.get(pp))); 
			//Enfocamos al primer componente
			Component pan = m_listaPanelesVisualizacion.get(num_col);
			if (AEATcontenedores.class.isAssignableFrom(pan.getClass()))
			    ((AEATcontenedores)pan).setInitialFocus();
			m_panelbotones.buscaPrimerCampoActivo(pan);
			ocultarCabNif(lista_nombre);
			return num_col;
		}
		// No match in either list: falls back to panel 0 and returns -1.
		m_panelbotones.cambiarDialogo(0,m_modelo);
		return num_col;
	}
}
