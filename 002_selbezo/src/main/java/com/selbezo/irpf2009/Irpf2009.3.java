package com.selbezo.irpf2009;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.JPanelBotones;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.MemoryMonitorBar;
import com.selbezo.irpf2009.gui.JPanelCabNIF;
import com.selbezo.irpf2009.gui.JPanelVacio;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Main window of the program: builds the menus, loads the panel lists for a model, and rebuilds
 * the recent-declarations submenu when that list changes.
 */
public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes { 
	
  private JPanel memoryMonitorBar = null;
  /**
   * Counts panels placed by ponerPanelEnLista; while 0, the next panel gets "00.gif".
   */
  public int INDICEIMAGEN = 0;
  public long globalmilis=0;
  
  public JMenu menuArchivo;
  public JMenu menuArchivoAbrirRecientes;
  public JMenu menuModalidad;
  public JMenu menuHerramientas;
  public JMenu menuVer;
  public JMenu menuAEATenlaWeb;
  public JMenu menuCertificadodeUsuario;
  public JMenu menuAyuda;
  public JMenu menuApariencia;
  public JMenu menuIdioma;
  public JMenu menuPreferencias;
  
  public static JPanelCabNIF  m_panelcabnif;
  public ArrayList<JPanel>        m_listaPanelesDatosPersonales = new ArrayList<JPanel>();
  public Thread                 loadThread;
  /**
   * Monitor notified after each panel listed during a threaded load.
   */
  public Object                  lock = new Object();
  public int                   m_modelo ;
  
	/**
	 * Pone el panel pasado como parámetro en el vector pasado como parámetro.
	 * @param salir si es true, se notifica al hilo de carga
	 */
	private boolean ponerPanelEnLista(JPanelRenta Panel, ArrayList<JPanel> vector, boolean salir) {
		try {
			String nom = "";
			// Only the first panel ever listed gets "00.gif", because INDICEIMAGEN is never reset
			// here. Later panels take the text after "@", so "Datos@03" becomes "03.gif". A name
			// without "@" gives indexOf -1 and the whole name is used.
			if (this.INDICEIMAGEN == 0)
				nom = "00.gif";
			else
				nom = Panel.getName().substring(Panel.getName().indexOf("@") + 1)
						+ ".gif";
			this.INDICEIMAGEN++;

			Panel.nomImagen = nom;
			
			vector.add(Panel); // El vector de paneles para mostrar             

			long newmilis = new Date().getTime();
			AEAT_logger.getLogger().debug("Tarda en cargar " + nom + ": \t\t\t" + (newmilis - this.globalmilis));
			this.globalmilis = newmilis;
			
			// Wakes one thread waiting on lock after each panel is listed. This only happens for
			// loads started with salir true.
			if(salir)
				synchronized (this.lock){
					lock.notify();
				}
			
			} catch (Exception e) {
			  if(salir) {
			    loadThread.interrupt();
			    return false;
			  }
			}
		  return true;
	}
	
	/**
	 * Pone el panel pasado como parámetro en el arbol, 
	 * el parámetro es el TreeNode del Modelo (Padre).
	 */
	private boolean ponerPanelEnArbol(JPanelRenta Panel, NodoArbol nodo) {
		// Splits a panel name such as "Datos@03" into node text "Datos" and chapter "03". A name
		// without "@" makes substring(0, -1) throw, which is caught and reported as false.
		try {
  		String actual = null;
  		String capitulo = Panel.getName().substring(Panel.getName().indexOf("@")+1);
  		NodoArbol hijo = new NodoArbol(Panel.getName().substring(0, Panel.getName().indexOf("@")), capitulo);      
  		hijo.espanel = true;    
  		nodo.add(hijo);
  		actual = capitulo;
  		return true;
		} catch (Exception e) {
		  return false;
		}
	}
  
  /**
   * Carga la lista de paneles de NIFs y datos personales del modelo
   * Los almacena en el vector m_listaPanelesVisualizacion del Frame
   * que es el Array de paneles para visualizar.

 * @param modelo El modelo que se quiere cargar
 * @param salir Indica si se llama al metodo desde un hilo (true) o desde el hilo principal (false) 
 * @param tipoCarga Con valor 1 se cargan también los paneles de datos económicos
 * @return siempre true
 */
  public boolean cargarListaPaneles(int modelo, boolean salir, int tipoCarga) {

    // Kept so later steps know which model is loaded.
    m_modelo = modelo;  // Almacenamos el modelo

    JPanel panel = null;

    // Only the threaded path starts the load thread, and only once: later calls reuse loadThread
    // even if it has finished.
    if (salir) {
      m_panelbotones.updateUI();

      // Poner cursor de espera.
      setCursor(Cursor.getPredefinedCursor(
        Cursor.WAIT_CURSOR));

      // Se lanza el hilo de carga de paneles
      if (loadThread == null){
        loadThread = new LoadThread();
        loadThread.start();
      }
    }

    // Actualizar lista de paneles
    m_listaPanelesVisualizacion = new ArrayList<JPanel>();

    String sModelo = m_resource.getString("arbol.modelo") + " " + modelo;

    NodoArbol modelo_nodo = new NodoArbol(sModelo);    
    modelo_nodo.esmodelo = true;
    top.add(modelo_nodo);

    // Called both before and after loading the panels; the second call runs once the lists are
    // filled.
    m_panelcabnif.setJCBdeclarante();

    this.cargarPanelesDatPersonales(modelo, salir, modelo_nodo);
    this.elegirPanelesDatPersonales(modelo_nodo);
  
    // Economic-data panels are loaded and placed in the tree only when tipoCarga is 1.
    if (tipoCarga == 1) {
      this.cargarPanelesDatEconomicos(modelo, salir);
      this.elegirPanelesDatEconomicos(modelo_nodo);
    }
      
    m_panelcabnif.setJCBdeclarante();
    // The display list is filled here only when salir is true. With salir false it stays empty,
    // and the colouring loop below does nothing.
    if (salir) {
    // Miramos si se ha añadido ya el capitulo de datos económicos
      if (!aeat100j.declaracionAbierta.esAlta()) {
        String st = motorReglas.obtenerPartidaString("DPACEPTADOS");
        if ((st != null) && (st.equalsIgnoreCase("true"))) {
        // Cargando datos económicos
          m_panelbotones.annadePanelesEconomicos();
        } else {
          m_listaPanelesVisualizacion.addAll(this.m_listaPanelesDatosPersonales);
          JPanelVacio panelVacio = new JPanelVacio();
          m_listaPanelesVisualizacion.add(panelVacio);
          panelVacio = null;
        }
      } else {
        m_listaPanelesVisualizacion.addAll(this.m_listaPanelesDatosPersonales);
        JPanelVacio panelVacio = new JPanelVacio();
        m_listaPanelesVisualizacion.add(panelVacio);
        panelVacio = null;
      }
    }
    


    // Para colorear los paneles
    for (int i = 0; i < m_listaPanelesVisualizacion.size(); i++) {
      panel = (JPanel) m_listaPanelesVisualizacion.get(i);
      AEAT_Herramientas.PonColorBkGround(panel, m_ColorBK, m_ColorBkOscuro);
    }
    panel = null;

    return true;
  }

  // Parche para que salve el idioma seleccionado.
  public void miSystemExit() {

    // guardamos el idioma en la configuracion
    aeatCFG.escribeEntrada("idioma", sIdioma);
    
    String apariencia =javax.swing.UIManager.getLookAndFeel().getClass().getName();
    aeatCFG.escribeEntrada("apariencia", apariencia);
    
    // Grabamos la configuración.
    aeatCFG.salvarConfiguracion();
    // Set first so the window closes unless the declaration prompt is cancelled.
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    if (m_bDecAbierta) {
      // A result of 2 from cerrarDeclaracion switches the window to DO_NOTHING_ON_CLOSE, so it
      // stays open.
      if (cerrarDeclaracion() == 2){
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      } 
    }

  }

  static UIManager.LookAndFeelInfo[] datLF;
  static int IndiceLF;
  /**
   * Builds one menu entry that opens the named recent declaration; the name is both label and
   * tooltip.
   */
  private Action getAccionAbrirDeclaracion(final String nombreDeclarReciente){
    return 
      new AbstractAction(nombreDeclarReciente, null) {
        {
            putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
        }
        static final long serialVersionUID = 0L;

        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            if (m_bDecAbierta) {
              // A result of 2 from cerrarDeclaracion abandons the open and leaves the current
              // declaration as it is.
              if (cerrarDeclaracion() == 2){
                return;
              }
            }
            // Cerramos el archivo si existe
            cerrarArchivo();
            Aplicacion.m_panelbotones.activarBotones();
            JPanelBotones.primera = true;
            Declaraciones.abrirDeclaracion(nombreDeclarReciente);
          } catch (Declaraciones.NoExisteDeclaracionException ne){}
    }
      };
  }
  public JPanelBotones getPanelBotones(){
    // Created on first use, with this window as owner.
    if (m_panelbotones==null)
      m_panelbotones = new JPanelBotones(this);
    return m_panelbotones;
  }

  public void actualizarListaDeclaracionesRecientes(Vector<String> idDeclaracionesRecientes) {
    // Rebuilds the submenu from scratch in the vector's order; an empty vector leaves it empty.
    getMenuArchivoAbrirRecientes().removeAll();
    for (String nombreDeclarReciente : idDeclaracionesRecientes) {
      getMenuArchivoAbrirRecientes().add( getAccionAbrirDeclaracion(nombreDeclarReciente) );
    }
  }
  public JMenu getMenuArchivoAbrirRecientes() {
    if (menuArchivoAbrirRecientes == null) {
      menuArchivoAbrirRecientes = new JMenu(m_resource.getString("menu.decrecientes")); 
      menuArchivoAbrirRecientes.setMnemonic(KeyEvent.VK_R);
      // Underlines the second character of the localized text, whatever that text is.
      menuArchivoAbrirRecientes.setDisplayedMnemonicIndex(1);
      menuArchivoAbrirRecientes.setFocusable(true);
      menuArchivoAbrirRecientes.setRequestFocusEnabled(true);
    }
    return menuArchivoAbrirRecientes;
  }


  public JMenu getMenuArchivo() {
    if (menuArchivo == null) {
      menuArchivo = new JMenu(m_resource.getString("menu.archivo"));      
      menuArchivo.setMnemonic(KeyEvent.VK_A);
      menuArchivo.setDisplayedMnemonicIndex(0);
      menuArchivo.setFocusable(true);
      menuArchivo.setRequestFocusEnabled(true);
      // Most entries are named, and some only appear when ECR is off.
      menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
      menuArchivo.add(getAccionAbrir()	).setName("accionAbrir");
      if (!this.isECR()){
        menuArchivo.add(getMenuArchivoAbrirRecientes());
        menuArchivo.add(getAccionEliminar()).setName("accionEliminar");
      }
      menuArchivo.add(getAccionCerrar());
      if (!this.isECR()) {
        menuArchivo.add(getAccionImportar()).setName("accionImportar");
        menuArchivo.add(getAccionExportar()).setName("accionExportar");
        menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");
        menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");
      }
      menuArchivo.add(getAccionGuardar()		).setName("accionGuardar");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionImprimir()			).setName("accionImprimir");
      menuArchivo.add(getAccionImprimirConErrores()			).setName("accionImprimirConErrores");
      menuArchivo.add(getAccionConfigurarVisor()			).setName("accionConfigurarVisor");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
      menuArchivo.addSeparator();
      menuArchivo.add(getAccionSalir()).setName("accionSalir");
    }
    return menuArchivo;
  }

  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuEditar() {
    if (menuEditar == null) {
      menuEditar = new JMenu(m_resource.getString("menu.editar"));
      menuEditar.setMnemonic(KeyEvent.VK_E);
      menuEditar.setDisplayedMnemonicIndex(0);
      menuEditar.setFocusable(true);
      menuEditar.setRequestFocusEnabled(true);
      menuEditar.add(getAccionCortar())	.setName("accionCortar");
      // These indexes point at cut, copy and paste just added, which start disabled. Inserting
      // anything before them shifts which item gets disabled.
      menuEditar.getMenuComponent(0).setEnabled(false);
      menuEditar.add(getAccionCopiar())	.setName("accionCopiar");
      menuEditar.getMenuComponent(1).setEnabled(false);
      menuEditar.add(getAccionPegar())	.setName("accionPegar");
      menuEditar.getMenuComponent(2).setEnabled(false);
      menuEditar.addSeparator();
      menuEditar.add(getMenuPreferencias ());
    }
    return menuEditar;
  }
  public JMenu getMenuIdioma() {
    if (menuIdioma == null) {
      menuIdioma = new JMenu(m_resource.getString("menu.idioma"));
      
      final JCheckBoxMenuItem checkCastellano =new JCheckBoxMenuItem (getAccionCastellano());
      final JCheckBoxMenuItem checkCatalan =new JCheckBoxMenuItem (getAccionCatalan());
      final JCheckBoxMenuItem checkGallego =new JCheckBoxMenuItem (getAccionGallego());
      final JCheckBoxMenuItem checkValenciano =new JCheckBoxMenuItem (getAccionValenciano());
      
      // Only codes "E", "C", "G" and "V" check an item; any other code leaves all four unchecked.
      if (aeat100j.cIdioma.equals("E")) {
        checkCastellano.setSelected(true);             
      } else
        if (aeat100j.cIdioma.equals("C")) {
          checkCatalan.setSelected(true);             
        } else 
          if (aeat100j.cIdioma.equals("G")) {
            checkGallego.setSelected(true);             
          }else
            // Valenciano
            if (aeat100j.cIdioma.equals("V")) {
              checkValenciano.setSelected(true);                         
            }
      // Keeps the four items mutually exclusive by hand. Selecting one clears the others, but
      // unchecking the selected one leaves none checked.
      ActionListener oyente = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          JCheckBoxMenuItem elemSeleccionado =
            (JCheckBoxMenuItem) e.getSource();

           if (elemSeleccionado.isSelected() == true) {
             if (elemSeleccionado != checkCastellano)
               checkCastellano.setSelected(false);
             if (elemSeleccionado != checkCatalan)
               checkCatalan.setSelected(false);        
             if (elemSeleccionado != checkGallego)
               checkGallego.setSelected(false);        
             if (elemSeleccionado != checkValenciano)
               checkValenciano.setSelected(false);                  
           }
         }
      };

      checkCastellano.addActionListener(oyente);
      checkCatalan.addActionListener(oyente);
      checkGallego.addActionListener(oyente);
      checkValenciano.addActionListener(oyente);
      

      
      menuIdioma.setMnemonic(KeyEvent.VK_V);
      menuIdioma.setDisplayedMnemonicIndex(0);
      menuIdioma.setFocusable(true);
      menuIdioma.setRequestFocusEnabled(true);
      menuIdioma.add(checkCastellano);
      menuIdioma.add(checkCatalan);
      menuIdioma.add(checkGallego);
      menuIdioma.add(checkValenciano);            
     }
    return menuIdioma;    
  }
  public JMenu getMenuApariencia() {
    if (menuApariencia == null) {
      menuApariencia = new JMenu(m_resource.getString("menu.apariencia"));
      menuApariencia.setMnemonic(KeyEvent.VK_V);
      menuApariencia.setDisplayedMnemonicIndex(0);
      menuApariencia.setFocusable(true);
      menuApariencia.setRequestFocusEnabled(true);    
      String nomLF = "";
      AbstractAction accionLf = null;
      int i = 0;
      // datLF must be filled before the first call, as it is read without a null check. IndiceLF
      // ends at datLF.length - 1 whatever was skipped. Look-and-feels whose name contains "Nimbus"
      // get no entry.
      for (i = 0; i < datLF.length; i++) {
        IndiceLF = i;
        nomLF = datLF[i].getName();
        if(!nomLF.contains("Nimbus")){
          // Only this exact name is relabelled; the label is also the action name passed on
          // through the event.
          if (nomLF.equals("LowVisionMetalLookAndFeel"))
            nomLF = "Baja Visión";        
           
          accionLf = new AbstractAction(nomLF) {
            {
              putValue(SHORT_DESCRIPTION, "");
            }
              static final long serialVersionUID = 0L;

                  public void actionPerformed(java.awt.event.ActionEvent e) {
                    apariencia(e,true);
  
                  } 
          };
          menuApariencia.add(accionLf); 
        }  
      }
    }
    return menuApariencia;
  }
  public JMenu getMenuPreferencias() {
    if (menuPreferencias == null) {
      menuPreferencias = new JMenu(m_resource.getString("menu.preferencias"));
      // The language submenu is left out when only Spanish is available.
      if (!aeat100j.soloCastellano)
        menuPreferencias.add(getMenuIdioma ());
      menuPreferencias.add(getMenuApariencia ());
      
      menuPreferencias.add(getAccionBKColorChooser()).setName("accionBKColorChooser");
    }
    return menuPreferencias;
  }
  
  public JMenu getMenuModalidad() {
    if (menuModalidad == null) {
      menuModalidad = new JMenu(m_resource.getString("menu.modalidad"));
      menuModalidad.setMnemonic(KeyEvent.VK_M);
      menuModalidad.setDisplayedMnemonicIndex(0);	
      menuModalidad.setFocusable(true);
      menuModalidad.setRequestFocusEnabled(true);
      // Only the filer mode starts enabled; the other modes must be enabled elsewhere.
      menuModalidad.add(getAccionDeclarante()).setEnabled(true);
      menuModalidad.add(getAccionConyuge()).setEnabled(false);
      menuModalidad.add(getAccionHijo1()).setEnabled(false);
      menuModalidad.add(getAccionHijo2()).setEnabled(false);
      menuModalidad.add(getAccionUnidadF()).setEnabled(false);
    }
    return menuModalidad;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuHerramientas() {
    if (menuHerramientas == null) {
      menuHerramientas = new JMenu(m_resource.getString("menu.herramientas"));
      menuHerramientas.setMnemonic(KeyEvent.VK_H);
      menuHerramientas.setDisplayedMnemonicIndex(0);
      menuHerramientas.setFocusable(true);
      menuHerramientas.setRequestFocusEnabled(true);
      menuHerramientas.add(getAccionSelConceptos())	.setName("accionSelConceptos");
      menuHerramientas.addSeparator();
      menuHerramientas.add(getAccionCalculadora())	.setName("accionCalculadora");
      menuHerramientas.addSeparator();
      menuHerramientas.add(getAccionErrores())    .setName("accionErrores");     
      if (this.isECR() ){
        menuHerramientas.addSeparator();
        menuHerramientas.add (getAccionesNumeroDeclaraciones()).setName("accionVerImpresas");
      }
    }
    return menuHerramientas;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuIrA() {
    if (menuIrA == null) {
      menuIrA = new JMenu(m_resource.getString("menu.ira"));
      menuIrA.add(getAccionPrimero())	.setName("accionPrimero");
      menuIrA.add(getAccionAnterior())	.setName("accionAnterior");
      menuIrA.add(getAccionSiguiente())	.setName("accionSiguiente");
      menuIrA.add(getAccionUltimo())		.setName("accionUltimo");
    }
    return menuIrA;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuVer() {
    if (menuVer == null) {
      menuVer = new JMenu(m_resource.getString("menu.ver"));
      menuVer.setMnemonic(KeyEvent.VK_V);
      menuVer.setDisplayedMnemonicIndex(0);
      menuVer.setFocusable(true);
      menuVer.setRequestFocusEnabled(true);
      JCheckBoxMenuItem mijJCheckBoxMenuItem = new JCheckBoxMenuItem(getAccionHerramientas());
      
      // Starts checked; the item follows its action when toggled.
      mijJCheckBoxMenuItem.setState(true);
      mijJCheckBoxMenuItem.setName("accionHerramientas");
      menuVer.add(mijJCheckBoxMenuItem);
      
      mijJCheckBoxMenuItem = null;
      menuVer.addSeparator();
      menuVer.add(getAccionAumentarFuente())	.setName("accionAumentarFuente");
      menuVer.add(getAccionDisminuirFuente())	.setName("accionDisminuirFuente");
      menuVer.addSeparator();
      if (!this.isECR())
        menuVer.add(getAccionDescripcion())           .setName("accionDescripcion");
      menuVer.add (getAccionDatosPersonales()).      setName("accionDatosPersonales");
      menuVer.add (getAccionResumen())               .setName("accionResumen");
      menuVer.add(getAccionMostrarApartados())       .setName("accionMostrarApartados");
      menuVer.addSeparator();
      if (!this.isECR()){ 

        menuVer.add (getAccionVerDFP_si())   .setName("accionVerDFP_si");
        menuVer.add (getAccionVerDFP_no())   .setName("accionVerDFP_no");
        menuVer.addSeparator();
      } else {
        // With ECR on, the DFP view entries appear only for entity type code 16384.
        if (coddef.getCodigoTipoEntidad()==16384){
          menuVer.add (getAccionVerDFP_si())   .setName("accionVerDFP_si");
          menuVer.add (getAccionVerDFP_no())   .setName("accionVerDFP_no");
          menuVer.addSeparator();
        }
      }
      menuVer.add(getMenuIrA());
    }
    return menuVer;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuAEATenlaWeb() {
    if (menuAEATenlaWeb == null) {
      menuAEATenlaWeb = new JMenu(m_resource.getString("menu.aeatweb"));
      menuAEATenlaWeb.setMnemonic(KeyEvent.VK_W);
      // Underlines the first "W" of the localized text. If there is none, pos is -1 and nothing is
      // underlined.
      int pos = m_resource.getString("menu.aeatweb").indexOf("W");
      menuAEATenlaWeb.setDisplayedMnemonicIndex(pos);
      menuAEATenlaWeb.setFocusable(true);
      menuAEATenlaWeb.setRequestFocusEnabled(true);
      menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
      menuAEATenlaWeb.add(getAccionFaq())      .setName("accionFaq");
      menuAEATenlaWeb.add(getAccionPagPrpal()) .setName("accionPagPrpal");
      menuAEATenlaWeb.addSeparator();
      if (!this.isECR())      
        menuAEATenlaWeb.add(getAccionActualizaVer()).setName("accionActualizaVer");
    }
    return menuAEATenlaWeb;
  }
  /**
   * This method initializes jMenu
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuCertificadodeUsuario() {
    if (menuCertificadodeUsuario == null) {
      menuCertificadodeUsuario = new JMenu(m_resource.getString("menu.certificado"));
      menuCertificadodeUsuario.setMnemonic(KeyEvent.VK_C);
      // Index 11 must stay below the length of the localized text, or Swing rejects it with
      // IllegalArgumentException.
      menuCertificadodeUsuario.setDisplayedMnemonicIndex(11);
      menuCertificadodeUsuario.setFocusable(true);
      menuCertificadodeUsuario.setRequestFocusEnabled(true);
      menuCertificadodeUsuario.add(getAccionCertificado())	.setName("accionCertificado");
    }
    return menuCertificadodeUsuario;
  }
  /**
   * This method initializes jMenu	
   *  
   * @return javax.swing.JMenu 
   */
  public JMenu getMenuAyuda() {
    if (menuAyuda == null) {
      menuAyuda = new JMenu(m_resource.getString("menu.ayuda"));
      menuAyuda.setMnemonic(KeyEvent.VK_Y);
      menuAyuda.setDisplayedMnemonicIndex(1);
      menuAyuda.setFocusable(true);
      menuAyuda.setRequestFocusEnabled(true);
      menuAyuda.add(getAccionTemasAyuda())	.setName("accionTemasAyuda");
      menuAyuda.addSeparator();
      menuAyuda.add(getMenuAEATenlaWeb());
      menuAyuda.addSeparator();
      menuAyuda.add(getAccionAcercaDe())		.setName("accionAcercaDe");
    }
    return menuAyuda;
  }
  /**
   * This method initializes menuBar
   *  
   * @return javax.swing.JMenuBar 
   */
  public JMenuBar getMenuBarI() {
    // Menu order on the bar follows these calls; the certificate menu is left out with ECR on.
    if (menuBar == null) {
      
      menuBar = new JMenuBar();
      menuBar.add(getMenuArchivo());
      menuBar.add(getMenuEditar());
      menuBar.add(getMenuModalidad());
      menuBar.add(getMenuHerramientas());
      menuBar.add(getMenuVer());
      if (!this.isECR())  
        menuBar.add(getMenuCertificadodeUsuario());
      menuBar.add(getMenuAyuda());
    }
    return menuBar;
  }
  /**
   * This method initializes memoryMonitorBar
   *  
   * @return javax.swing.JPanel 
   */
  private JPanel getMemoryMonitorBar() {
    if (memoryMonitorBar == null) {
      memoryMonitorBar = new JPanel();
      // The monitor is wrapped in a plain panel at a fixed 200 by 24 preferred size.
      MemoryMonitorBar mm = new MemoryMonitorBar();
      mm.setPreferredSize(new Dimension(200, 24));
      memoryMonitorBar.add(mm);
    }
    return memoryMonitorBar;
  }
  public JPopupMenu getM_popup() {
    if (m_popup == null) {
      // Reuses the same action instances as the Edit and Go To menus, so changing an action's
      // state shows in both places.
      m_popup = new JPopupMenu();
      m_popup.add(getAccionCortar())	.setName("accionCortar");
      m_popup.add(getAccionCopiar())	.setName("accionCopiar");
      m_popup.add(getAccionPegar())		.setName("accionPegar");
      m_popup.addSeparator();
      m_popup.add(getAccionPrimero())		.setName("accionPrimero");
      m_popup.add(getAccionAnterior())	.setName("accionAnterior");
      m_popup.add(getAccionSiguiente())	.setName("accionSiguiente");
      m_popup.add(getAccionUltimo())		.setName("accionUltimo");
      m_popup.addSeparator();
      m_popup.addSeparator();
      m_popup.add(getAccionCalculadora())	.setName("accionCalculadora");
      m_popup.addSeparator();
      m_popup.add(getAccionAcercaDe())		.setName("accionAcercaDe");
    }
    return m_popup;
  }

  public JMenuItem getAccionMostrarApartados2() {
    // Builds the popup if needed and appends the item once; later calls return the cached item.
    if (accionMostrarApartados2 == null) {
      accionMostrarApartados2 = getM_popup().add(accionMostrarApartados);
    }
    return accionMostrarApartados2;
  }
}
