package com.selbezo.irpf2009;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.gui.Dialogos.JAceptacionDatosPersonales;
import com.selbezo.irpf2009.gui.Dialogos.JDialogDescripcion;
import com.selbezo.irpf2009.gui.Dialogos.JDlgAcercade;
import com.selbezo.irpf2009.gui.Dialogos.JDlgConfProxy;
import com.selbezo.irpf2009.gui.JPanelVacio;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.DatosPersonales;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;
import com.selbezo.versprog.gui.DialogoVersprog;
import com.selbezo.versprog.nogui.VersprogNoGui;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Properties;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

/**
 * Clase principal donde se desarrolla toda la aplicaci\u00f3n
 * @extends Aplicacion
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes
{
    public int m_modelo;
/** Descripci\u00f3n de la declaraci\u00f3n*/
    public static String m_Descripcion = "";
    public boolean m_estoyEnDatosPersonales = false;
	static int sstart,send;
    public static boolean bVengoDeDatosPersonales = false;
    public boolean bPuedoSalirDeDatosPersonales;
    public static String nombrePanelActual = "";
    public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<>();
/**
* Actualizaci\u00f3n de versi\u00f3n
* @param interactivo true para mostrar los di\u00e1logos de actualizaci\u00f3n
*/
    public void actualizaVer(boolean interactivo)
    {
        // Nothing is updated when isECR() holds.
        if (isECR()) return;
        // Starts at 1 (NO_OPTION), not YES_OPTION, so the question loop runs at least once.
        int opcion = 1;
        if (interactivo)
        {
            // Only "Actualizar" (YES_OPTION, index 0) leaves the loop. "Configurar conexión"
            // (index 1) opens the proxy dialog and asks again, and "Cancelar" returns. Closing the
            // window returns CLOSED_OPTION, which shows the question again.
            while (opcion != JOptionPane.YES_OPTION)
            {
                opcion = JOptionPane.showOptionDialog(this,
                    new String("Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n"),
                    "Actualizaci\u00f3n autom\u00e1tica de versi\u00f3n",
                    JOptionPane.YES_NO_CANCEL_OPTION,
                    JOptionPane.PLAIN_MESSAGE,
                    new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif"))),
                    new Object[]{"Actualizar", "Configurar conexi\u00f3n", "Cancelar"},
                    "Cancelar");
                if (opcion == JOptionPane.CANCEL_OPTION) return;
                else if (opcion == JOptionPane.NO_OPTION)
                {
                    new JDlgConfProxy(this).mostrar();
                }
            }
        }
        // These are JVM-wide system properties, so the proxy set here applies to every later
        // connection in the process. Each proxy is set only when its configuration entry is
        // exactly "1".
        Properties props = System.getProperties();
        if(aeatCFG.dameEntradaSinNull("Proxy https").equals("1")){
            props.put("https.proxySet", "true");
            props.put("https.proxyHost", aeatCFG.dameEntrada("Host Proxy https"));
            props.put("https.proxyPort", aeatCFG.dameEntrada("Port Proxy https"));
        }
        if(aeatCFG.dameEntradaSinNull("Proxy http").equals("1")){
            props.put("http.proxySet", "true");
            props.put("http.proxyHost", aeatCFG.dameEntrada("Host Proxy http"));
            props.put("http.proxyPort", aeatCFG.dameEntrada("Port Proxy http"));
        }

        // Any system whose name starts with neither "Windows" nor "Mac" gets the "100L" platform
        // code.
        String codigoPlataforma = "100L";
        String sistemaOperativo = System.getProperty("os.name");
        if (sistemaOperativo.startsWith("Windows"))
        {
            codigoPlataforma = "100W";
        } else if (sistemaOperativo.startsWith("Mac"))
        {
            codigoPlataforma = "100M";
        }
        if (interactivo)
        {
            DialogoVersprog dVersprog = new DialogoVersprog(this, codigoPlataforma,
            	                                        ""+m_ejercicio,
                                                          aeat100j.m_Version
                                                        );

            dVersprog.setVisible(true);
        }
        else
        {
            // The non-interactive path uses a fixed service address and no extra arguments, and
            // advances the update by one step.
            VersprogNoGui vNg = new VersprogNoGui(this, codigoPlataforma,
            	                                        ""+m_ejercicio,
                                                          aeat100j.m_Version,
                                                          "https://aeat.es/sincertificados",
                                                          new String[0]
                                                        );
            vNg.siguiente();
        }
    }

    /**
	* Restablece el tama\u00f1o de fuente por defecto
	*/
	public void fuentesPorDefecto()
	{
		// An increment of 0 re-applies the stored size without changing it.
		cambiarFuente(0);
	}

	/**
	* Show help topics
	*/
	public void temasAyuda()
	{
		m_hb.showID(m_resourceAyuda.getString("manejodelprograma"),"javax.help.MainWindow","IRPF "+m_ejercicio);
	}

	/**
	* Mostrar dialogo Acercade
	*/
	public void acercaDe()
	{
		AEAT_Herramientas.visualizarDialogo(new JDlgAcercade(this, true, m_resource,aeat100j.m_Version));
	}

   public void descripcion()
	{
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		JDialogDescripcion dlgDescripcion = new JDialogDescripcion(aeat100j.frame, true);
		dlgDescripcion.setTitle(m_resource.getString("menu.descripcion"));
		dlgDescripcion.setSize(360, 285);
		dlgDescripcion.setLocation((screenSize.width - dlgDescripcion.getSize().width) / 2,
								   (screenSize.height - dlgDescripcion.getSize().height) / 2);
		dlgDescripcion.setVisible(true);
		dlgDescripcion.dispose();
	}

	public void cambiarFuente(final int inc)
	{
			// inc is +1 (larger), -1 (smaller) or 0. After a step one way, the action for the
			// opposite way is enabled again. No upper or lower limit is checked here.
			if(inc==1)
			{
				getAccionDisminuirFuente().setEnabled(true);
			}
			else if(inc==-1)
			{
				getAccionAumentarFuente().setEnabled(true);
			}
			int value = 1;
			int size = 12;
			int rows = 16;
			String lafname="";
			try
			{
			 	// lafname is read after the parse, so an unreadable "mTamFuente" leaves lafname
			 	// empty and the 12/16 base is used. In that case the step defaults to 0 on screens
			 	// up to 1024 pixels wide and to 1 otherwise.
			 	value=Integer.parseInt(aeatCFG.dameEntrada("mTamFuente"));
				lafname = UIManager.getLookAndFeel().getClass().getName();
			}
			catch(Exception ex)
			{
			  if (Toolkit.getDefaultToolkit().getScreenSize().width <= 1024)
				 value=0;
			  else value=1;
			}
			value+=inc;
			UIDefaults uid=UIManager.getLookAndFeelDefaults();
			if(lafname.endsWith("LowVisionMetalLookAndFeel"))
			{
			 	size = 22;
			 	rows = 26;
			}
			// Point size is base + 2 × step. For example, step 1 gives 14 points with rows of 18,
			// and under the low-vision look and feel it gives 24 points with rows of 28.
			final FontUIResource fuente_uis_bold=new FontUIResource("Dialog", Font.BOLD, size+2*value);
			final FontUIResource fuente_uis_plain=new FontUIResource("Dialog", Font.PLAIN, size+2*value);
			final int row=rows+2*value;

			uid.put("Label.font", fuente_uis_bold);
			uid.put("TitledBorder.font", fuente_uis_bold);

			uid.put("ComboBox.font", fuente_uis_plain);
			uid.put("Button.font", fuente_uis_plain);
			uid.put("RadioButton.font", fuente_uis_plain);
			uid.put("CheckBox.font", fuente_uis_plain);
			uid.put("TextPane.font", fuente_uis_plain);
			uid.put("TextField.font", fuente_uis_plain);

			uid.put("Menu.font", fuente_uis_plain);
			uid.put("MenuBar.font", fuente_uis_plain);
			uid.put("Menu.acceleratorFont", fuente_uis_plain);
			uid.put("MenuItem.font", fuente_uis_plain);
			uid.put("MenuItem.acceleratorFont", fuente_uis_plain);
			uid.put("Table.font", fuente_uis_plain);
			uid.put("TextArea.font", fuente_uis_plain);
			uid.put("TableHeader.font", fuente_uis_plain);
			uid.put("Tree.font", fuente_uis_plain);
			uid.put("CheckBoxMenuItem.font", fuente_uis_plain);
			uid.put("CheckBoxMenuItem.acceleratorFont", fuente_uis_plain);
			uid.put("ToolTip.font",fuente_uis_plain);
			uid.put("ProgressBar.font",fuente_uis_plain);
			// The tree row height grows with the font so that larger text is not clipped.
			uid.put("Tree.rowHeight",row);
			uid.put("List.font", fuente_uis_plain);
			uid.put("TabbedPane.font", fuente_uis_plain);
			uid.put("Panel.font", fuente_uis_plain);

			// Existing components only pick up the new defaults after this refresh.
			SwingUtilities.updateComponentTreeUI(this);
			// The new step is stored so that the next call starts from it.
			aeatCFG.escribeEntrada("mTamFuente",""+value);

			actualizarVista(true);

	}

    public boolean guardar()
	{
		boolean devuelve = false;
		String aceptados = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("DPACEPTADOS");
		// A missing DPACEPTADOS entry counts as not accepted.
		boolean aceptadosBool = aceptados!=null && aceptados.equalsIgnoreCase("true");
    	// Only when personal data was accepted and that screen is open must the user confirm. If
    	// the user declines, nothing is saved and false is returned.
    	if (aceptadosBool && m_estoyEnDatosPersonales)
    	{
			if (JAceptacionDatosPersonales.pregunta(aeat100j.frame))
			{
				bPuedoSalirDeDatosPersonales=true;
			}
			else
			{
				bPuedoSalirDeDatosPersonales=false;
			}

			if(bPuedoSalirDeDatosPersonales)
			{
				// The children's data is copied before trasladarADeclaracion moves the personal
				// data into the declaration.
				FuncionesRenta.copiaDPHijo(new Object[]{"_H1"});
				FuncionesRenta.copiaDPHijo(new Object[]{"_H2"});
				FuncionesRenta.copiaHijosPag2(new Object[]{"NOMH_H1"});
				FuncionesRenta.copiaHijosPag2(new Object[]{"NOMH_H2"});
				DatosPersonales.trasladarADeclaracion();
				ValidacionesAnx_B4.comprobarMaternidadValencia();
				// Only this branch returns true. A save made outside the personal-data screen
				// still returns false.
				devuelve = true;
			}
			else
			{
				JMensajes mens = new JMensajes(aeat100j.frame,m_resource);
				mens.setModal(true);
				mens.Mensaje("No se puede guardar la declaraci\u00f3n, por existir errores en los datos personales","/com/selbezo/aplicacion/images/admiracion.png","",true);
				mens.eliminarMotor();
				mens.dispose();
				return false;
			}
		}
		// The tax is recalculated before serialising, so the stored XML carries the computed
		// results.
		CalculosRenta.calculaRenta();
		String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
		//Grabamos la declaraci\u00f3n
		Declaraciones.ActualizarDeclaracion(m_ClaveDec,XML,m_Descripcion);
		// After the first save the declaration is no longer flagged as newly created.
		aeat100j.declaracionAbierta.setEstadoAlta(false);
		return devuelve;
	}

    public void cortar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			menuEditar.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(2).setEnabled(true);
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					field.setSelectionStart(Irpf2009.start);
					field.setSelectionEnd(Irpf2009.end);
					field.cut();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }

    public void copiar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			menuEditar.getMenuComponent(2).setEnabled(true);
			m_popup.getComponent(2).setEnabled(true);
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					field.setSelectionStart(Irpf2009.start);
					field.setSelectionEnd(Irpf2009.end);
					field.copy();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }

    public void pegar()
    {
        try
        {
            JTextComponent newTextComp = (JTextComponent)UltimoFoco.focoAntes();
			newTextComp.requestFocus();
			newTextComp.addFocusListener(new FocusAdapter()
			{
				public void focusGained(final FocusEvent ev)
				{
					JTextComponent field = (JTextComponent)ev.getSource();
					if(Irpf2009.send>Irpf2009.sstart)
					{
					  field.setSelectionStart(Irpf2009.start);
					  field.setSelectionEnd(Irpf2009.end);
					}
					field.paste();
					field.removeFocusListener(this);
				}
			});
        } catch (Exception ei)
        {
        }
    }
    /**
	* Ir al primer panel de la declaracion
	*/
	public void primero()
	{
		boolean esOtroDeclarante = false;
		int Numpanel = m_listaPanelesVisualizacion.size();
		// Lists with fewer than three panels are left as they are.
		if (Numpanel<3) return;
		// A trailing " @JPanelVacio" panel marks the other-declarant mode. It is excluded from the
		// count, and the tree selection is left untouched.
		if (m_listaPanelesVisualizacion.get(Numpanel-1).getName().equals(" @JPanelVacio"))
		{
			esOtroDeclarante = true;
			Numpanel--;
			getPanelBotones().jButtonSiguiente.setIcon(
		         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
		}
		m_panelbotones.cambiarDialogo(0, m_panelbotones.m_modelo);
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
		Component panel = (Component) m_scroll.getViewport().getComponent(0);
		// Panel names have the form "title@panel". This walks the leaves backwards to find the
		// node whose panel matches the text after "@". A subpanel leaf is replaced by its parent
		// before the comparison.
		NodoArbol Nodo = (NodoArbol) ((NodoArbol) top.getRoot()).getLastLeaf();
		while (Nodo != null)
		{
			if (Nodo.essubpanel)
				Nodo = (NodoArbol) Nodo.getParent();
			if (Nodo.getM_nomPanel() != null &&
					Nodo.getM_nomPanel().equals(panel.getName().split("@")[1]))
				break;
			Nodo = (NodoArbol) Nodo.getPreviousLeaf();
		}
		if (!esOtroDeclarante)
		{
			TreePath path = new TreePath(Nodo.getPath());
			m_arbol.makeVisible(path);
			m_arbol.setSelectionRow(m_arbol.getRowForPath(path));
			actualizarEstadoBotones(0);
		}
	}
    /**
	* Ir al ultimo panel
	*/
	public void ultimo()
	{
		boolean esOtroDeclarante = false;
		int Numpanel = m_listaPanelesVisualizacion.size();
		if (Numpanel<3) return;
		if (m_listaPanelesVisualizacion.get(Numpanel-1).getName().equals(" @JPanelVacio"))
		{
			esOtroDeclarante = true;
			Numpanel--;
			getPanelBotones().jButtonSiguiente.setIcon(
		         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/finish.png")));
		}
		m_panelbotones.cambiarDialogo(Numpanel-1, m_panelbotones.m_modelo);
		// With exactly three panels the last one is shown and the action states stay unchanged.
		if (Numpanel==3) return;
		getAccionPrimero().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		// Past the return above, sig is false for a normal list, which is now at its end. It is
		// true only in the other-declarant mode.
		boolean sig = !(m_listaPanelesVisualizacion.size() > 3 && !esOtroDeclarante);
		getAccionSiguiente().setEnabled(sig);
		getAccionUltimo().setEnabled(sig);
		Component panel = (Component) m_scroll.getViewport().getComponent(0);
		NodoArbol Nodo = (NodoArbol) ((NodoArbol) top.getRoot()).getLastLeaf();
		while (Nodo != null)
		{
			if (Nodo.essubpanel)
				Nodo = (NodoArbol) Nodo.getParent();
			if (Nodo.getM_nomPanel() != null &&
					Nodo.getM_nomPanel().equals(panel.getName().split("@")[1]))
				break;
			Nodo = (NodoArbol) Nodo.getPreviousLeaf();
		}
		if (!esOtroDeclarante)
		{
			TreePath path = new TreePath(Nodo.getPath());
			m_arbol.makeVisible(path);
			m_arbol.setSelectionRow(m_arbol.getRowForPath(path));
			actualizarEstadoBotones(Numpanel-1);
		}
	}

    public void unidadf()
    {
    	// Switching declarant reloads the visible container and stores the data with
    	// ActualizarDatos, without recalculating.
    	FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void declarante()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void conyuge()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void hijo1()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo1);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }
    public void hijo2()
    {
    	FuncionesRenta.irDeclaracion2(Declarantes.Hijo2);
        AEATcontenedores visualComp = (AEATcontenedores) m_scroll.getViewport().getComponent(0);
        visualComp.cargar();
        String XML = motorReglas.obtenerDocumento().getDocumentElement().toString();
        Declaraciones.ActualizarDatos(m_ClaveDec,XML,m_Descripcion);
    }

    public void apartadosDec()
    {
    }


	/**
	 * boton Tab aceptar, para salir del panel de datos de tipo tab
	 *
	 */
    public void botonTabAceptar()
    {
        // The rebuild runs only if bPuedoSalirDeDatosPersonales is true once the Next handler has
        // run.
        m_panelbotones.jButtonSiguienteActionPerformed(true);
        if (bPuedoSalirDeDatosPersonales)
		{
                m_panelbotones.jButtonSiguiente.setIcon(
                         new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
                m_panelbotones.ocultarBotones(false);
                m_panelbotones.habilitarBotones(0);
			    SwingUtilities.updateComponentTreeUI(this);
            // The navigation tree is rebuilt from a new root under the "modelo" node. The panel
            // list is emptied before the personal and economic panels are chosen and added back.
            top = null;	//Nodo raiz del arbol de navegacion
    		String nombreModelo = m_resource.getString("arbol.apartados");
    		top = new NodoArbol(nombreModelo);
	    	nombreModelo = m_resource.getString("arbol.modelo")+" "+m_modelo;
		    NodoArbol modelo = new NodoArbol(nombreModelo);
		    modelo.esmodelo=true;
		    top.add(modelo);
            quitaListaPaneles(true);
            elegirPanelesDatPersonales(modelo);
            elegirPanelesDatEconomicos(modelo);
            m_listaPanelesVisualizacion.addAll(m_listaPanelesDatosPersonales);
            m_panelbotones.annadePanelesEconomicos();
            creaArbol();
            // The flag is true only for the duration of this calculation.
            bVengoDeDatosPersonales = true;
			CalculosRenta.calculaRenta();
			bVengoDeDatosPersonales = false;
			int pos = m_panelbotones.cambiaPanelesDeclarantes();
			// A negative position falls back to the first panel.
			if (pos>=0)
				m_panelbotones.habilitarBotones(pos,false);
			else
				m_panelbotones.habilitarBotones(0,false);
			m_estoyEnDatosPersonales = false;
		}
    }

	/**
	 * Crear el tabbedPane para mostrar los datos personales
	 *
	 *@param tabInicio n\u00famero de pesta\u00f1a que se mostrar\u00e1 seleccionada (0 primera pesta\u00f1a...)
	 */ 
    public void datosPersonales(int tabInicio)
	{
		m_estoyEnDatosPersonales = true;
        // The visible panel's name must contain "@". The part after it is kept in
        // nombrePanelActual.
        String tmpname = m_scroll.getViewport().getComponent(0).getName().split("@")[1];
        nombrePanelActual = tmpname;
		crearTabbedPane(tabInicio);
		m_panelbotones.ocultarBotones(true);
		SwingUtilities.updateComponentTreeUI(this);
		m_panelbotones.cambiarDialogo(0, m_modelo);
	}

	/** 
	 * Crear un tabbedPane para mostrar todos los paneles relativos a los datos personales con forma de pesta\u00f1as
	 *
	 *@param tabInicio n\u00famero de pesta\u00f1a que se mostrar\u00e1 seleccionada (0 primera pesta\u00f1a...)
	 */
	public void crearTabbedPane(int tabInicio)
	{
        JTabbedPane tabbedPane;
		if (m_arbolVisible)
		{
			mostrarApartados();
			// A divider at 0 hides the tree side while the tabs are shown.
			getSplitPane().setDividerLocation(0);
            getSplitPane().setDividerSize(5);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));
			SwingUtilities.updateComponentTreeUI(this);
        }
		// The view list is replaced by the tab container followed by a JPanelVacio, which
		// primero() and ultimo() treat as the other-declarant marker.
		m_listaPanelesVisualizacion = new ArrayList<JPanel> ();
        JPanel panelTabs = new JPanel();
		panelTabs.setLayout(new GridBagLayout());
		panelTabs.setBackground(Color.GRAY);
		tabbedPane = new JTabbedPane();
		tabbedPane.setBackground(m_ColorBkOscuro);
		JButton botonAceptar = new JButton(Aplicacion.m_resource.getString("boton.aceptar"));
		botonAceptar.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
		final Irpf2009 app = this;
		botonAceptar.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent ev) {app.botonTabAceptar();}
		});
		for (int i=0; i< m_listaPanelesDatosPersonales.size(); i++)
		{
			JPanel panel = m_listaPanelesDatosPersonales.get(i);
			// Each personal-data panel name must contain "@". The text before it becomes the tab
			// title.
			String titulo = panel.getName().substring(0,panel.getName().indexOf("@"));
			((AEATcontenedores) panel).cargar();
			m_panelbotones.buscaPrimerCampoActivo(panel);
			tabbedPane.addTab(titulo.toUpperCase(),panel);
		}
		// This requires at least one personal-data panel, and tabInicio must be a valid tab index.
		tabbedPane.setIconAt(0,new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/vacio32.gif")));
		tabbedPane.setSelectedIndex(tabInicio);
		panelTabs.setName("datos personales@JPanelContenedorTab");
        GridBagConstraints gbcTabbe = new GridBagConstraints();
        gbcTabbe.gridx = 0;
        gbcTabbe.gridy = 0;
        gbcTabbe.weightx = 0.5;
        gbcTabbe.weighty = 0.5;
        gbcTabbe.fill = GridBagConstraints.BOTH;
		panelTabs.add(tabbedPane,gbcTabbe);
        GridBagConstraints gbcBoton = new GridBagConstraints();
        gbcBoton.gridx = 0;
        gbcBoton.gridy = 1;
        panelTabs.add(botonAceptar, gbcBoton);
		m_listaPanelesVisualizacion.add(panelTabs);
		m_listaPanelesVisualizacion.add(new JPanelVacio());
		// All navigation actions are disabled, so the tabs are left only through the Aceptar
		// button.
		getAccionPrimero().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	}
    /**
    * Mostrar la selecci\u00f3n de conceptos
    */
	public void selConceptos()
	{
		if (m_arbolVisible)
		{
        	mostrarApartados();
			getSplitPane().setDividerLocation(0);
            getSplitPane().setDividerSize(5);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));
        	SwingUtilities.updateComponentTreeUI(this);
       }
        // The current panel name is recorded before switching to the concept selection.
        String tmpname = m_scroll.getViewport().getComponent(0).getName().split("@")[1];
        nombrePanelActual = tmpname;        
		Aplicacion.m_panelbotones.seleccionarConceptos(2);
	}

}
