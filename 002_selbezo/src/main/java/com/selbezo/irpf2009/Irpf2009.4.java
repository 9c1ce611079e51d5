package com.selbezo.irpf2009;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.JPanelBotones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.Teclado;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.gui.Dialogos.JDialogExpImp;
import com.selbezo.irpf2009.gui.Dialogos.JDlgConfImp;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class Irpf2009 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
	/**
	 * Set to true by nuevaDec.
	 */
	public boolean bNueva = true;	
	//Parametros que nos permiten determinar si el apartado elegido se puede realizar o no
	//en funcion de la composicion de la unidad familiar (conyuge, descendientes, etc)
	public static boolean bConjunta = false;
	public static boolean bConyuge = false;
	public static boolean bHijo1 = false;
	public static boolean bHijo2 = false;
	//Tipo de modelo padre
	public int m_modelo; 	
	
	private AbstractAction accionConfigurarVisor;	
	@Override
	public void cambiarEstadosDeAcciones(int estado) {		
		switch (estado) {
		case 0:			
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);				
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);				
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 1:			
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);				
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(true);
			getAccionImportar().setEnabled(true);
			getAccionExportar().setEnabled(true);
			getMenuIrA().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getMenuIdioma().setEnabled(true);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 2:
			getMenuIrA().setEnabled(false);
			getAccionVerDFP_si().setEnabled(false);				
			getAccionVerDFP_no().setEnabled(false);
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(true);
			getAccionEliminar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		// The family-member actions follow the static flags as they are at this moment. After
		// changing bConyuge, bHijo1, bHijo2 or bConjunta, call this again with 3 to apply them.
		case 3:
			// se habilita el cambio de modo segun el estado guardado
			// del declarante actual
			getAccionVerDFP_si().setEnabled(obtenerEstadoDF());				
			getAccionVerDFP_no().setEnabled(obtenerEstadoDF());
			getAccionCerrar().setEnabled(true);
			getAccionImprimir().setEnabled(true);
			getAccionImprimirConErrores().setEnabled(true);
			getAccionConfigurarVisor().setEnabled(true);					
			getAccionPresTelematica().setEnabled(true);
			getAccionConyuge().setEnabled(bConyuge);
			getAccionDeclarante().setEnabled(true);
			getAccionHijo1().setEnabled(bHijo1);
			getAccionHijo2().setEnabled(bHijo2);
			getAccionUnidadF().setEnabled(bConjunta);
			getAccionDatosPersonales().setEnabled(true);				
			getAccionSelConceptos().setEnabled(true);
			getAccionDescripcion().setEnabled(true);
			getAccionResumen().setEnabled(true);
			getAccionMostrarApartados().setEnabled(true);
			getAccionErrores().setEnabled(true);			
			getAccionGuardar().setEnabled(true);
			getAccionEliminar().setEnabled(true);
			getMenuVer().setVisible(true);
			getMenuCertificadodeUsuario().setVisible(true);
			getMenuModalidad().setVisible(true);

			getMenuIrA().setEnabled(true);
			
			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(true);
			getAccionAbrir().setEnabled(true);
			getAccionNuevaDec().setEnabled(true);
			getAccionSalir().setEnabled(true);
			getAccionDuplicar().setEnabled(true);
			getAccionRenombrar().setEnabled(true);
			getAccionTemasAyuda().setEnabled(true);
			getMenuArchivoAbrirRecientes().setVisible(true);
			break;
		case 4:
			getAccionCerrar().setEnabled(false);
			getAccionImprimir().setEnabled(false);
			getAccionImprimirConErrores().setEnabled(false);
			getAccionConfigurarVisor().setEnabled(false);					
			getAccionPresTelematica().setEnabled(false);
			getAccionConyuge().setEnabled(false);
			getAccionDeclarante().setEnabled(false);
			getAccionHijo1().setEnabled(false);
			getAccionHijo2().setEnabled(false);
			getAccionUnidadF().setEnabled(false);					
			getAccionDatosPersonales().setEnabled(false);				
			getAccionSelConceptos().setEnabled(false);
			getAccionDescripcion().setEnabled(false);
			getAccionResumen().setEnabled(false);
			getAccionMostrarApartados().setEnabled(false);
			getAccionErrores().setEnabled(false);
			getAccionGuardar().setEnabled(false);
			getAccionEliminar().setEnabled(false);
			getMenuVer().setVisible(false);
			getMenuCertificadodeUsuario().setVisible(false);
			getMenuModalidad().setVisible(false);

			getAccionVerIntro().setEnabled(false);
			getAccionImportar().setEnabled(false);
			getAccionExportar().setEnabled(false);
			getMenuIdioma().setEnabled(false);
			getAccionCalculadora().setEnabled(false);
			getAccionAbrir().setEnabled(false);
			getAccionNuevaDec().setEnabled(false);
			getAccionSalir().setEnabled(false);
			getAccionDuplicar().setEnabled(false);
			getAccionRenombrar().setEnabled(false);
			getAccionTemasAyuda().setEnabled(false);
			getMenuArchivoAbrirRecientes().setVisible(false);
			break;
		default:
			break;
		}		

		//Necesario para que se muestren todos los cambios	
		repaint();			
		// Menu visibility changes made above are not reflected in the bar until its component tree
		// is refreshed.
		SwingUtilities.updateComponentTreeUI(menuBar);
	}	

	/**
	 * Returns false when there is no current declarant, when looking it up throws, when its code
	 * is not 10, 20, 30 or 40, or when the matching partida is not exactly "true"
	 * (case-sensitive). A failure reading the partida is logged and also yields false.
	 */
	private boolean obtenerEstadoDF()
	{
		Declarantes declarante=null;
		boolean estado=false;

		// An exception from cualDeclaracion is swallowed, so a failed lookup behaves the same as
		// having no declarant.
		try					
		{
			declarante=FuncionesRenta.cualDeclaracion();
		}
		catch(Exception excepcion)
		{
		}

		if(declarante!=null) //Si el declarante existe lo cogemos
		{
			try					
			{
				// Each declarant code reads its own partida: 10 uses DF_FIN_D, 20 uses DF_FIN_C,
				// 30 uses DF_FIN_H1 and 40 uses DF_FIN_H2.
				switch (declarante.toInt())
				{				
				case 10:					

					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_D").equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 20:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_C")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 30:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_H1")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;

				case 40:
					if(Aplicacion.motorReglas.obtenerPartidaString("DF_FIN_H2")
							.equals("true"))
						estado=true;
					else
						estado=false;						
					break;
				default:
					break;
				}	
			}
			catch (Exception e) {
				AEAT_logger.getLogger().fatal("Error al obtener estados en obtenerEstadoDF", e);
			}
		}
		return estado;
	}	


	/**
	 * Reconstruye la interfaz con el idioma actual. Si solo ha cambiado el
	 * tamaño de fuente, ajusta las acciones de aumentar y disminuir fuente.
	 */
	public void actualizarVista(boolean tamFuente) {		
		initGUI(sIdioma);
		initGUIAyuda(sIdioma);
		// Only a language change rebuilds declarations, keyboard, focus and the menu bar. A
		// font-size change keeps the current menu bar.
		if(!tamFuente){			
			Declaraciones.actualiza(this);
			Teclado.init();
			UltimoFoco.init();
			setJMenuBar(getMenuBarI());
		} else {
			try {
				// The configured font size is parsed on each check. A missing or non-numeric entry
				// is logged and leaves both actions as they were. These branches only disable,
				// never re-enable, and the maximum is tested first.
				if( Integer.parseInt(aeatCFG.dameEntrada("mTamFuente")) >= MAX_FUENTE ){
					getAccionAumentarFuente().setEnabled(false);
				} else if (Integer.parseInt(aeatCFG.dameEntrada("mTamFuente")) <= MIN_FUENTE){
					getAccionDisminuirFuente().setEnabled(false);	
				}
			} catch (Exception e) {
				AEAT_logger.getLogger().fatal("No se pudieron establecer las fuentes", e);
			}
		}
	}

	@Override
	public JSplitPane getSplitPane() {
		// The split pane is created on first request and reused afterwards.
		if (splitPane == null) {
			splitPane = new JSplitPane();
		}
		return splitPane;
	}	
	
	private AbstractAction getAccionConfigurarVisor() {
		// The action is created on first use. Its label and icon are read only then, and later
		// calls return the same instance.
		if (accionConfigurarVisor == null) {
			accionConfigurarVisor =  new AbstractAction(
					m_resource.getString("menu.cofigvisorPDF"), 
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass()
							.getResource("/com/selbezo/aplicacion/images/imprimir.png")))) {	
				private static final long serialVersionUID = 1L;
				public void actionPerformed(ActionEvent e) {
					configurarImpresion();						
				}	       
			};
		}		    
		return accionConfigurarVisor;
	}
	
	private JToolBar getToolBarIRPF() {
		// The toolbar is built once. The ECR and open-declaration checks below apply only at that
		// first build, so later changes to them do not add or remove buttons.
		if (toolBar == null) {
			toolBar = new JToolBar();			
			toolBar.add(getAccionSalir()).setName("accionSalir");
			toolBar.add(getAccionNuevaDec()).setName("accionNuevaDec");
			toolBar.add(getAccionAbrir()).setName("accionAbrir");
			toolBar.add(getAccionGuardar()).setName("accionGuardar");
			// Each group is separated by a 5-pixel gap, a separator and another 5-pixel gap.
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionImprimir()).setName("accionImprimir");
			toolBar.add(getAccionImprimirConErrores()).
			setName("accionImprimirConErrores");
			toolBar.add(getAccionPresTelematica()).setName("accionPresTelematica");
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionSelConceptos()).setName("accionSelConceptos");
			toolBar.add(getAccionCalculadora());
			toolBar.add(getAccionErrores()).setName("accionErrores");			
			if(!Aplicacion.isECR() && !m_bDecAbierta){
				toolBar.addSeparator(new Dimension(5,0));
				toolBar.addSeparator();
				toolBar.addSeparator(new Dimension(5,0));
				toolBar.add(getAccionImportar()).setName("accionImportar");
				toolBar.add(getAccionExportar()).setName("accionExportar");
			}
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			if (!Aplicacion.isECR()){
				toolBar.add(getAccionDescripcion()).setName("accionDescripcion");	
			}
			toolBar.add(getAccionDatosPersonales()).setName("accionDatosPersonales");
			toolBar.add(getAccionResumen()).setName("accionResumen");
			toolBar.add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.add(getAccionTemasAyuda());
			toolBar.addSeparator(new Dimension(5,0));
			toolBar.addSeparator();
			toolBar.addSeparator(new Dimension(5,0));
			// The memory monitor is added only when the "mem" entry exists and equals "1" after
			// trimming, ignoring case.
			if (aeatCFG.dameEntrada("mem")!=null && //Si la clave existe
					aeatCFG.dameEntrada("mem").trim().equalsIgnoreCase("1")){ //Y esta a 1
				toolBar.add(getMemoryMonitorBar());
			}
			toolBar.setFloatable(false);			
		}
		return toolBar;
	}
	
	public void bkcolorChoser()
	{
		Color color=null;		
		color=JColorChooser.showDialog(null, m_resource.getString("menu.TitColorChooser"), 
				SystemColor.info);
		
		// A null color means the chooser was cancelled, and nothing changes.
		if (color!=null){
			m_ColorBK=color;
			// Both background fields share the same Color instance.
			m_ColorDlgBk=color;
			AEAT_Herramientas.oscurecerColor(m_ColorBK);
			ponerColorFondo(m_listaPanelesVisualizacion, m_ColorBK, this.m_ColorBkOscuro);
			// Only the red, green and blue components are stored, each as a decimal string from 0
			// to 255. Alpha is not kept.
			aeatCFG.escribeEntrada ("m_ColorBKR", Integer.toString(m_ColorBK.getRed()));
			aeatCFG.escribeEntrada ("m_ColorBKG", Integer.toString(m_ColorBK.getGreen())); 
			aeatCFG.escribeEntrada ("m_ColorBKB", Integer.toString(m_ColorBK.getBlue()));			
		}		
	}
	
	/**
	 * Muestra el panel para crear una nueva declaracion.
	 *
	 */		
	public void nuevaDec()
	{
		// Saving the split panel, switching the button dialog and closing the tree all run before
		// the close prompt below. They take effect even if the user then cancels.
		bNueva=true;
   
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}	
		
		JPanelBotones.primera=true;
		
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}
		
		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}		    				
		
		//Si hemos cancelado la operacion
		if (m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{
			return; 
		}
		//Una vez borrado todo, quitamos la barra y creamos el panel con 
		//los iconos de las declaraciones
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");
		
		// The empty panel is shown and repainted first, and the index panel replaces it
		// afterwards.
		m_scroll.setViewportView(panelBarra);
		
		//Deshabilitamos el panel de botones
		Aplicacion.m_panelbotones.activarBotones();
		Aplicacion.m_panelbotones.setEnabled(false);
		
		cambiarEstadosDeAcciones(1);
		
		//Obligamos a actualizar toda la pantalla
		this.repaint();
		
		// Each operation passes its own number to getPanelIndiceDeclaraciones: 2 here, 5 for open
		// and rename, 4 for duplicate and 6 for delete.
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(2));
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);
	}
	
	public void abrirArchivo()
	{
		// The close prompt comes first here, so cancelling leaves the screen and panels untouched.
		if
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
			return; 
		}

		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Deshabilitamos la barra de menus
		getJMenuBar().setEnabled(false);

		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);

		//Mostramos el panel con los iconos de las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		
	}
	
	public void cerrarArchivo()
	{
		if 
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			// Unlike the other operations, this passes 100 instead of m_modelo.
			m_panelbotones.cambiarDialogo(0, 100);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y dejamos un panel vacio
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);
		// The button panel stays visible but deactivated, and the viewport is left with an empty
		// panel.
		Aplicacion.m_panelbotones.setVisible(true);
		cambiarEstadosDeAcciones(1);
		//Desactivamos todos los botones
		m_panelbotones.desactivarBotones();
		
	}
	
	/**
	 * Importa declaraciones mediante el dialogo de exportacion/importacion
	 * y actualiza la lista de declaraciones.
	 */
	public void importarherramientas()
	{
		JDialogExpImp dialogo;//Para exportar e importar ficheros de Herramientas
		
		try
		{
			dialogo= new JDialogExpImp(this,true);
			
			// When the dialog reports that it is empty, it is never shown and the declaration list
			// is not refreshed.
			if(dialogo.isM_vacia()) return;
			AEAT_Herramientas.visualizarDialogo(dialogo);
				
			// The list is refreshed after visualizarDialogo returns, so imported declarations
			// appear in it.
			Declaraciones.actualizarLista();
		}
		catch (Exception e)
		{
			// Exceptions are logged and not rethrown, so callers cannot tell an import failed.
			AEAT_logger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Exporta declaraciones mediante el dialogo de exportacion/importacion.
	 */
	public void exportarherramientas()
	{
		JDialogExpImp dialogo;//Para exportar e importar ficheros de Herramientas
		
		try
		{
			 // The second constructor argument is false here and true in importarherramientas.
			 dialogo= new JDialogExpImp(this,false);
			 if(dialogo.isM_vacia()) return;
				
			 AEAT_Herramientas.visualizarDialogo(dialogo);
		}
		catch (Exception e)
		{
			// Export failures are only logged.
			AEAT_logger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Duplica una declaración.
	 *
	 */
	public void dupliDec(){	
		if(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y creamos el panel con los iconos
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);

		// This method does not call cambiarEstadosDeAcciones, so the actions keep whatever state
		// they had.
		Aplicacion.m_panelbotones.setVisible(false);
		
		//Obligamos a actualizar toda la pantalla
		this.repaint();

		//Aqui eliges de que conjunto cargar todas las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(4));
	}

	/**
	 * Renombra una declaración.
	 *
	 */
	public void renombrarDec(){	
		if(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Deshabilitamos la barra de menus
		getJMenuBar().setEnabled(false);

		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);

		//Mostramos el panel con los iconos de las declaraciones
		m_scroll.setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		
	}
	
	
	public void eliminarDec(){	
		if
		(m_bDecAbierta && cerrarDeclaracion()==JOptionPane.CANCEL_OPTION)
		{ //Si hemos cancelado la operacion
		  return; 
		}
		
		//Problema con la gestión de los paneles desdoblados
		if(m_scroll.getViewport().getComponentCount()>1) //Si el panel desdoblado esta abierto
		{		
			guardar();		
		}			    			    	
   
		//Si hay una declaracion abierta cambiamos el dialogo de cancelar por el de cerrar
		if(m_bDecAbierta)
		{
			m_panelbotones.cambiarDialogo(0, m_modelo);
			m_panelbotones.habilitarBotones(0);
		}

		//Cerramos el arbol de navegacion en el caso de que este desdoblado
		if(m_arbolVisible)
		{			
			mostrarApartados(); 	
		}				    			    		

		//Una vez borrado todo, quitamos la barra y creamos el panel con
		//los iconos de las declaraciones
		panelBarra=new JPanel();
		panelBarra.setName("PanelBarra");

		m_scroll.setViewportView(panelBarra);
		// The panel is shown for the repaint and hidden again once the index panel is set.
		Aplicacion.m_panelbotones.setVisible(true);
		//Obligamos a actualizar toda la pantalla
		this.repaint();

		//Aqui eliges de que conjunto cargar todas las declaraciones

		m_scroll.setViewportView(getPanelIndiceDeclaraciones(6));
		//Desactivamos todos los botones
		Aplicacion.m_panelbotones.desactivarBotones();
		Aplicacion.m_panelbotones.setVisible(false);
	}
	
	/**
	 * Muestra el dialogo de configuracion de impresion del PDF.
	 */
	public void configurarImpresion()
	{
		// The dialog is created again on every call.
		JDlgConfImp dialogocfg= new JDlgConfImp();
		
		AEAT_Herramientas.visualizarDialogo(dialogocfg);
	}
}
