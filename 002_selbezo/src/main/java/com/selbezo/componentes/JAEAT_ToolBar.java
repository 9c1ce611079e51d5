/*
 * Navigation toolbar for a container of repeated records, made of a counter label followed by new,
 * first, previous, next, last, delete and help buttons. Each action is built lazily once; when
 * fired it asks panelContenedor to move, add or delete, then rewrites the counter and recomputes
 * which actions are enabled from m_gComponentes' position and count. Every action writes to
 * contadorRegistros, which only getJContadorRegistros creates (getToolBar calls it), so the
 * toolbar must be built before any action fires.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class JAEAT_ToolBar {

	/**
	 * Shows ' <title> <position> de <total>  '; rewritten after every new, delete and movement
	 * action.
	 */
	public JLabel contadorRegistros;

	private JToolBar toolBar;

	/**
	 * Read at field initialisation, so Aplicacion.m_resource must be loaded before a toolbar is
	 * constructed; supplies every action's name and tooltip.
	 */
	private ResourceBundle Messages = Aplicacion.m_resource;

	/**
	 * Receives the move, new and delete requests issued by the buttons.
	 */
	public AEATcontgestor panelContenedor;
	/**
	 * Supplies the position and record count behind the counter and the enabled states.
	 */
	AEATgestorComponentes m_gComponentes;
	
	public String titRegistro = "Registro";
	
	/**
	 * Last position and total computed for the counter, each raised to 1 when zero;
	 * actualizarEstadoBotones reads the manager directly instead.
	 */
	private int iAct = 0;

	private int iTot = 0;

	private Action accionSiguiente;

	private Action actionAyuda;

	private Action actionBorrar;

	private Action actionNuevo;

	private Action actionUltimo;

	private Action actionAnterior;

	private AbstractAction actionPrimero;
	/**
	 * Help topic currently bound to the help button by ponTopic.
	 */
	private String HTMAyuda;

	private JButton botonAyuda;
	
	public JAEAT_ToolBar(AEATcontgestor tcontgestor,
			AEATgestorComponentes componentes) {
		// componentes must be non-null because actualizarEstadoBotones queries it here; that call
		// also creates the new and movement actions, and ponTopic creates the help button.
		super();
		this.panelContenedor = tcontgestor;
		this.m_gComponentes = componentes;
		ponTopic("apartadosquepermitencumplimentacinmltiple.htm");
		actualizarEstadoBotones();
	}	
	public JAEAT_ToolBar(String titReg, AEATcontgestor tcontgestor,
			AEATgestorComponentes componentes) {
		this(tcontgestor, componentes);
		titRegistro = titReg;
	}

	public JToolBar getToolBar() {
		// Built only on the first call; later calls return the same toolbar.
		if ( toolBar == null ) {
			toolBar = new JToolBar();
			JButton NuevaFactura = new JButton(this.getActionNuevo());
			JButton primeraBoton = new JButton(this.getActionPrimero());
			// A blank text replaces the action name so these buttons show just their icon; the New
			// button keeps its name.
			primeraBoton.setText(" ");
			primeraBoton.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton anteriorBoton = new JButton(this.getActionAnterior());
			anteriorBoton.setText(" ");
			anteriorBoton.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton siguienteBoton = new JButton(this.getActionSiguiente());
			siguienteBoton.setText(" ");
			siguienteBoton.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton ultimoBoton = new JButton(this.getActionUltimo());
			ultimoBoton.setText(" ");
			ultimoBoton.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton BorrarFactura = new JButton(this.getActionBorrar());
			BorrarFactura.setText(" ");
			BorrarFactura.setHorizontalTextPosition(SwingConstants.CENTER);
			getBotonAyuda();
			botonAyuda.setText(" ");
			botonAyuda.setHorizontalTextPosition(SwingConstants.CENTER);
			
			toolBar.add(getJContadorRegistros());
			toolBar.add(NuevaFactura);
			toolBar.add(primeraBoton);
			toolBar.add(anteriorBoton);
			toolBar.add(siguienteBoton);
			toolBar.add(ultimoBoton);
			toolBar.add(BorrarFactura);
			toolBar.add(getBotonAyuda());
			toolBar.setFloatable(false);

			actualizarEstadoBotones();
		}
		return toolBar;
	}
	
	/**
	 * Creates the help button once so ponTopic and getToolBar share the same button.
	 */
	private JButton getBotonAyuda() {
		if(botonAyuda == null){
			botonAyuda = new JButton(getActionAyuda());
		}
		return botonAyuda;
	}
	


	/**
	 * Lazily creates the next action; the actions below follow this pattern with their own icon,
	 * tooltip and container call.
	 */
	public Action getActionSiguiente() {
		if ( accionSiguiente == null ) {
			accionSiguiente = new AbstractAction(
					Messages.getString("Registros.BotonSiguiente.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/play.png"))))

					{
				static final long serialVersionUID=0L;
{			
				putValue(SHORT_DESCRIPTION,Messages
						.getString("Registros.BotonSiguiente.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
			}

				public void actionPerformed(ActionEvent e) {
					panelContenedor.avanzar();
					// getTextoContadorRegistros already recomputes the button states; the
					// following call repeats it after the label is set.
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return accionSiguiente;
	}

	public Action getActionAyuda() {
		if ( actionAyuda == null ) {
			actionAyuda = new AbstractAction(
					Messages.getString("Registros.BotonAyuda.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/interrogante.png"))))

					{
				static final long serialVersionUID=0L;
{			
				putValue(SHORT_DESCRIPTION, Messages
						.getString("Registros.BotonAyuda.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
			}

				// Left empty: ponTopic registers the help display on the button through the help
				// broker.
				public void actionPerformed(ActionEvent arg0) {
					//Nada
				}

			};
		}
		return actionAyuda;
	}

	public JLabel getJContadorRegistros() {
		if ( contadorRegistros == null ) {
			contadorRegistros = new JLabel();
			contadorRegistros.setOpaque(true);
			// If the text cannot be computed the label starts empty; later actions set it again.
			try {
				contadorRegistros	.setText(getTextoContadorRegistros());
			} catch (Exception e) {
				contadorRegistros.setText("");
			}
		}
		return contadorRegistros;
	}

	/**
	 * Reads position and count into iAct and iTot, raising zero to 1, so an empty set shows '
	 * Registro 1 de 1  ' with the default title, and position 2 of 5 gives ' Registro 2 de 5  '.
	 */
	public String getTextoContadorRegistros() {
		actualizarEstadoBotones();				
		setIAct(m_gComponentes.posicion());
		setITot(m_gComponentes.cuantas());
		if(iAct==0) iAct=1;
		if(iTot == 0) iTot =1;
		return " "+titRegistro+" "+iAct+" de "+iTot+"  ";
	}		
	
	protected void actualizarEstadoBotones() {
		int iAct = m_gComponentes.posicion();
		int iTot = m_gComponentes.cuantas();	
		// New is enabled only when puedoNuevoRegistro returns 1.
		if(m_gComponentes.puedoNuevoRegistro() == 1)
			this.getActionNuevo().setEnabled(true);
		else this.getActionNuevo().setEnabled(false);
		// With one record or none every movement action is off; otherwise, with 5 records,
		// position 3 enables all four, position 5 disables next and last, and position 1 (or 0)
		// disables first and previous. A position above the total, when there are two or more
		// records, matches no branch and leaves the states as they were.
		if(iTot<=1){
			getActionAnterior().setEnabled(false);	
			getActionPrimero().setEnabled(false);
			getActionSiguiente().setEnabled(false);
			getActionUltimo().setEnabled(false);
		}
		else{
			if(iAct>1 && iAct<iTot){
				getActionAnterior().setEnabled(true);	
				getActionPrimero().setEnabled(true);
				getActionSiguiente().setEnabled(true);
				getActionUltimo().setEnabled(true);
			}
			else if(iAct>1 && iAct==iTot){
				getActionAnterior().setEnabled(true);	
				getActionPrimero().setEnabled(true);
				getActionSiguiente().setEnabled(false);
				getActionUltimo().setEnabled(false);
			}
			else if(iAct<=1 && iAct<iTot){
				getActionAnterior().setEnabled(false);	
				getActionPrimero().setEnabled(false);
				getActionSiguiente().setEnabled(true);
				getActionUltimo().setEnabled(true);					
			}			
		}
	}

	public Action getActionBorrar() {
		if ( actionBorrar == null ) {
			actionBorrar = new AbstractAction(
					Messages.getString("Registros.BotonBorrar.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/borrar.png"))))

					{
				static final long serialVersionUID=0L;
				{			
				putValue(SHORT_DESCRIPTION,Messages
						.getString("Registros.BotonBorrar.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
				}
				//Destruir componentes				
				public void actionPerformed(ActionEvent e) {
					// In a joint declaration whose type is the family unit, deletion is refused
					// with a modal message and nothing changes.
					if(Irpf2009.bConjunta){
						Declarantes declaracion = null;
					try {

						declaracion = FuncionesRenta.cualDeclaracion();
					} catch (Exception e1) {
						AEAT_logger.getLogger().fatal(e1);
					}
					if(declaracion.equals(Declarantes.Unidad_familiar)){
						int respuesta=0;
						JMensajes mensajeSalvar=new JMensajes(aeat100j.frame, Aplicacion.m_resource);
						mensajeSalvar.setModal(true);
						mensajeSalvar.Mensaje(Aplicacion.m_resource.getString("menu.borrconjuntas"),
						"/com/selbezo/aplicacion/images/admiracion.png","",true);
						return;
					}
					}
						// Deletes through the container, flags the main frame to recalculate, then
						// refreshes the counter and buttons.
						panelContenedor.borrar();						
						aeat100j.frame.bHacerCalculos = true;
						contadorRegistros.setText(getTextoContadorRegistros());
						actualizarEstadoBotones();
				}

			};
		}
		return actionBorrar;
	}

	public Action getActionNuevo() {
		if ( actionNuevo == null ) {
			actionNuevo = new AbstractAction(
					Messages.getString("Registros.BotonNuevo.ToolTip")+" "+titRegistro,
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/nueva.png"))))

					{
				static final long serialVersionUID=0L;
{			
				putValue(SHORT_DESCRIPTION, Messages
						.getString("Registros.BotonNuevo.ToolTip")+" "+titRegistro);
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
			}

				public void actionPerformed(ActionEvent e) {
					
					String s = null;
					// Same family-unit block as delete, but any exception in the check, for
					// instance when cualDeclaracion fails and leaves declaracion null, lets the
					// new record be created.
					try{
					
					if(Irpf2009.bConjunta){
						Declarantes declaracion = null;
					try {

						declaracion = FuncionesRenta.cualDeclaracion();
					} catch (Exception e1) {
						AEAT_logger.getLogger().fatal(e1);
					}
					if(declaracion.equals(Declarantes.Unidad_familiar)){
						int respuesta=0;
						JMensajes mensajeSalvar=new JMensajes(aeat100j.frame, Aplicacion.m_resource);
						mensajeSalvar.setModal(true);
						mensajeSalvar.Mensaje(Aplicacion.m_resource.getString("menu.conjuntas"),
						"/com/selbezo/aplicacion/images/admiracion.png","",true);
						return;
					}
					}
					}
					catch(Exception ex){
						//No se ha especificado el tipo de declaracion, permitimos la creación
					}
					// Adds the record through the container and refreshes the counter and buttons.
					panelContenedor.nueva();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return actionNuevo;
	}

	public Action getActionUltimo() {
		if ( actionUltimo == null ) {
			actionUltimo = new AbstractAction(
					Messages.getString("Registros.BotonUltimo.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/ultimo.png"))))

					{
				static final long serialVersionUID=0L;
{			
				putValue(SHORT_DESCRIPTION, Messages
						.getString("Registros.BotonUltimo.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
			}

				public void actionPerformed(ActionEvent e) {
					// Jumps to the last record, then refreshes as the next action does.
					panelContenedor.ultima();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return actionUltimo;
	}

	public Action getActionAnterior() {
		if ( actionAnterior == null ) {
			actionAnterior = new AbstractAction(
					Messages.getString("Registros.BotonAnterior.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/back-2.png"))))
					{
				static final long serialVersionUID=0L;
				{			
				putValue(SHORT_DESCRIPTION, Messages
						.getString("Registros.BotonAnterior.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
				}

				public void actionPerformed(ActionEvent e) {					
					// Steps back one record, then refreshes.
					panelContenedor.retroceder();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return actionAnterior;
	}

	public Action getActionPrimero() {
		if ( actionPrimero == null ) {
			actionPrimero = new AbstractAction(
					Messages.getString("Registros.BotonPrimero.ToolTip"),
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(
							getClass().getResource(
							"/com/selbezo/aplicacion/images/primero.png"))))

					{
				static final long serialVersionUID=0L;
{			
				putValue(SHORT_DESCRIPTION, Messages
						.getString("Registros.BotonPrimero.ToolTip"));
				putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke('O',
						Toolkit.getDefaultToolkit()
						.getMenuShortcutKeyMask()));
			}

				public void actionPerformed(ActionEvent e) {
					// Jumps to the first record, then refreshes.
					panelContenedor.primera();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return actionPrimero;
	}

	/**
	 * @return iAct
	 */
	public int getIAct() {
		return iAct;
	}

	/**
	 * @param iAct el iAct a establecer
	 */
	public void setIAct(int iAct) {
		// Also set by getTextoContadorRegistros each time the counter text is built.
		this.iAct = iAct;
	}

	/**
	 * @return iTot
	 */
	public int getITot() {
		return iTot;
	}

	/**
	 * @param tot el iTot a establecer
	 */
	public void setITot(int tot) {
		iTot = tot;
	}

	public void ponTopic(String topic){
		HTMAyuda = topic;
		// A null or empty topic falls back to the help bundle's 'manejodelprograma' entry; the
		// button is then bound to the topic so pressing it opens that topic in the main help
		// window, and a later call rebinds it.
		if("".equals(HTMAyuda) || HTMAyuda == null)HTMAyuda = Aplicacion.m_resourceAyuda.getString("manejodelprograma");
		Aplicacion.m_hb.enableHelpOnButton(getBotonAyuda(),HTMAyuda,Aplicacion.m_hs
				,"javax.help.MainWindow",Aplicacion.dameNombreAyuda());
	}

}
