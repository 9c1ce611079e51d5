/*
 * A text field with a button for tax-return fields. It opens the dialog named in the field's
 * rule-engine settings. creaDlg finds the engine for the current declaration, asks puedomostrarDlg
 * whether the field may be edited, then builds the dialog class by reflection. The inherited
 * ejecutaDialogo shows that dialog and writes its return value back to the field and the engine.
 * Key presses go through cuerpoFuncionkeyPressed: most keys open the dialog, while delete or
 * backspace clear the value and, for some fields, linked records. The field dec holds the
 * declaration found by each call and is reset at the start of each call.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgGestor;
import com.selbezo.irpf2009.gui.JPanelAscendientes;
import com.selbezo.irpf2009.gui.JPanelD_InmAfecto;
import com.selbezo.irpf2009.gui.JPanelD_InmAfectos;
import com.selbezo.irpf2009.gui.JPanel_Descendientes;
import com.selbezo.irpf2009.motor.CalculosD;
import com.selbezo.irpf2009.motor.CalculosE1;
import com.selbezo.irpf2009.motor.CalculosE4;
import com.selbezo.irpf2009.motor.CalculosE5;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.Validaciones;
import com.selbezo.irpf2009.motor.ValidacionesTablas;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;

public class AEAT_LV_irpf extends AEAT_LanzaVentana {
	private static final long serialVersionUID = 1L;
	/**
	 * Set to true by creaDlg when the field's launch setting ends in "#T". Nothing shown resets
	 * it, so later deletes treat the field as a launching field.
	 */
	private boolean bLanzaVentana = false;
	private Declarantes dec = null;
	/**
	 * When true, puedomostrarDlg refuses at once, so creaDlg returns null and the dialog never
	 * opens.
	 */
	private boolean cerradoDlg = false;
	public AEAT_LV_irpf() {
		super();
	}
	public AEAT_LV_irpf(boolean bOculta) {
		super(bOculta);
	}
	public AEAT_LV_irpf(boolean bOculta, boolean bDesglose) {
		super(bOculta, bDesglose);
	}
		@Override
		public JDialogo creaDlg() {
			JDialogo dlg = null;
			String sClase = "";
			dec = null;
			IMotor motor = null;
			try{
				// Uses the current declaration's engine if there is one, or else the
				// application-wide engine.
				dec = FuncionesRenta.cualDeclaracion();
				if (dec!=null){
					motor = FuncionesRenta.irDeclaracion2(dec);
				} else{
					motor = Aplicacion.motorReglas;
				}
			} catch (Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			RegEntrada reg = motor.obtenerCaracteristicasPartida(texto.getName());
			// The check runs before the class lookup, so a refused field never loads a dialog
			// class.
			if (!puedomostrarDlg()) {
				return null;
			}
			if (reg.getLanzaVentana().endsWith("#T")) {
				bLanzaVentana = true;
				// The dialog package is taken from the package of the first open frame's class.
				// For example, a frame class "a.b.Main" and a setting "JDlgX~S#T" give
				// "a.b.gui.Dialogos.JDlgX~S".
				String topwindow = JFrame.getFrames()[0].getClass().getName();
				String paquete = topwindow.substring(0, topwindow.lastIndexOf('.'));
				sClase = paquete + ".gui.Dialogos.";
				sClase += reg.getLanzaVentana().substring(0, reg.getLanzaVentana().length() - 2);
				// Text after '~' becomes the static JDialogo.sSufijo and is cut from the class
				// name. The example above gives class "a.b.gui.Dialogos.JDlgX" and suffix "S".
				if (sClase.indexOf('~') != -1) {
					JDialogo.sSufijo = sClase.substring(sClase.indexOf('~') + 1);
					sClase = sClase.substring(0, sClase.indexOf('~'));
				}
				try {
					if (Class.forName(sClase) != null) {
						Class cls2 = Class.forName(sClase);
						if (m_parametrosContructor != null) {
							// Holds the runtime class of each argument given through initDlg,
							// which is used to pick a matching public constructor.
							Class[] claras = new Class[m_parametrosContructor.length];
							for (int i = 0; i < m_parametrosContructor.length; i++) {
								if (m_parametrosContructor[i] != null) {
									claras[i] = m_parametrosContructor[i].getClass();
								} else {
									claras[i] = null;
								}
							}
							Constructor[] constructores = cls2.getConstructors();
							Constructor constructor = null;
							for (int incons = 0; incons < constructores.length; incons++) {
								constructor = constructores[incons];
								Class[] parametros = constructor.getParameterTypes();
								if (parametros.length == claras.length) {
									// The labelled block lets a parameter that does not match skip
									// to the next constructor. The plain break leaves the outer
									// loop with the current constructor still held.
									eParam: {
										for (int incPar = 0; incPar < claras.length; incPar++) {
											if (!parametros[incPar].isAssignableFrom(claras[incPar])) {
												break eParam;
											}
										}
										break;
									}
								} else {
									// falla el constructor
									constructor = null;
								}
							}
							if (constructor != null && m_parametrosContructor != null) {
								dlg = (JDialogo) constructor.newInstance(m_parametrosContructor);
							} else {
								// With no usable candidate, or with no arguments set through
								// initDlg, the public no-argument constructor is used.
								dlg = (JDialogo) cls2.getConstructor(new Class[0]).newInstance(new Object[0]);
							}
						} else {
							dlg = (JDialogo) cls2.getConstructor(new Class[0]).newInstance(new Object[0]);
						}
					} else {
						throw new Exception();
					}
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal("\nerror cargando ventana " + sClase, e);
				}
			}
			// True when the dialog's class is JDlgGestor or one of its superclasses.
			// ejecutaDialogo then passes the help topic to it directly.
			if (dlg != null && dlg.getClass().isAssignableFrom(JDlgGestor.class)){
				esGestor = true;
			}
			dec = null;
			return dlg;
		}
		public boolean isCerradoDlg() {
			return cerradoDlg;
		}
		public void setCerradoDlg(boolean cerradoDlg) {
			this.cerradoDlg = cerradoDlg;
		}
		/**
		 * Decides whether the dialog may open now. It returns false after showing a message when a
		 * rule blocks the field, and otherwise returns the table occurrence check.
		 */
		private boolean puedomostrarDlg(){
			if(cerradoDlg)
				return false;
			dec = null;
			IMotor motor = null;
			try{
				dec = FuncionesRenta.cualDeclaracion();
				if (dec!=null){
					motor = FuncionesRenta.irDeclaracion2(dec);
				} else{
					motor = Aplicacion.motorReglas;
				}
			} catch (Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			motor.obtenerCaracteristicasPartida(texto.getName());
			// VENTANA EXPLICATIVA SI SE INTENTAN RELLENAR ALGUNOS DATOS SIENDO SOLO INRESO INDIVIDUAL
			String nombrecampo = texto.getName();
			// In a joint family return not being filed individually, only the listed fields,
			// NOMH-prefixed fields and B13 may be edited. B13 still shows the warning but goes on
			// to the later checks.
			if (!Irpf2009.bIndividual && dec!=null && (dec.equals(Declarantes.Unidad_familiar))){
				if (!nombrecampo.equals("Z8") && !nombrecampo.equals("Z9") && !nombrecampo.equals("Z10") &&
						!nombrecampo.equals("Z11") && !nombrecampo.startsWith("NOMH") && !nombrecampo.equals("DNIAS") && !nombrecampo.equals("T756")){
					if (!nombrecampo.equals("B13")){
						JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);        	 	
						aby.setModal(true);
						aby.Mensaje(Aplicacion.m_resource.getString("menu.conjuntas"), "/com/selbezo/aplicacion/images/admiracion.png", "", true);
						return false;
					} else if (nombrecampo.equals("B13")){
						JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);        	 	
						aby.setModal(true); 
						aby.Mensaje(Aplicacion.m_resource.getString("menu.conjuntas"), "/com/selbezo/aplicacion/images/admiracion.png", "", true);
					}
				}
			}

			// Control de actividades.
			if (nombrecampo.equals("PPRONIF0") || nombrecampo.equals("PPROE0") || nombrecampo.equals("PPROA0") || nombrecampo.equals("PPRONIF1") || nombrecampo.equals("PPROE1") || nombrecampo.equals("PPROA1")){
				String tit = "";
				if (nombrecampo.equals("PPRONIF0") || nombrecampo.equals("PPROE0") || nombrecampo.equals("PPROA0")){
					if (motor.obtenerPartidaString("PPTIT0") != null && !motor.obtenerPartidaString("PPTIT0").equals(""))
						tit = motor.obtenerPartidaString("PPTIT0");
				} else {
					if (motor.obtenerPartidaString("PPTIT1") != null && !motor.obtenerPartidaString("PPTIT1").equals(""))
						tit = motor.obtenerPartidaString("PPTIT1");
				}
				int cnt = 0;
				if (motor.obtenerPartidaString("CONTAIMINUS") != null && !motor.obtenerPartidaString("CONTAIMINUS").equals(""))
					cnt = Integer.parseInt(motor.obtenerPartidaString("CONTAIMINUS"));
				if (cnt == 2){
					if (tit.equals("")) {
						JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
						aby.setModal(true);
						aby.Mensaje("100R356", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
						return false;
					}
				}
			}

			// Control ITEM IPC.
			if (nombrecampo.equals("IPCNIF0") || nombrecampo.equals("IPCIMP0") || nombrecampo.equals("IPCNIF1") || nombrecampo.equals("IPCIMP1")){
				String tit = "";
				if (nombrecampo.equals("IPCNIF0") || nombrecampo.equals("IPCIMP0")){
					if (motor.obtenerPartidaString("IPCT0") != null && !motor.obtenerPartidaString("IPCT0").equals(""))
						tit = motor.obtenerPartidaString("IPCT0");
				} else {
					if (motor.obtenerPartidaString("IPCT1") != null && !motor.obtenerPartidaString("IPCT1").equals(""))
						tit = motor.obtenerPartidaString("IPCT1");
				}
				int cnt = 0;
				if (motor.obtenerPartidaString("CONTAIALIM") != null && !motor.obtenerPartidaString("CONTAIALIM").equals(""))
					cnt = Integer.parseInt(motor.obtenerPartidaString("CONTAIALIM"));
				if (cnt == 2){
					if (tit.equals("")) {
						JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
						aby.setModal(true);
						aby.Mensaje("100R356", "/com/selbezo/aplicacion/images/admiracion.png", "", false);
						return false;
					}
				}
			}

			boolean b = ValidacionesTablas.controlNumerodeOcurrencias(nombrecampo);
			return b;
		}

		@Override
		public void cuerpoFuncionkeyPressed(KeyEvent e) {
			dec = null;
			IMotor motor = null;
			try{
				dec = FuncionesRenta.cualDeclaracion();
				if (dec!=null){
					motor = FuncionesRenta.irDeclaracion2(dec);
				} else{
					motor = Aplicacion.motorReglas;
				}
			} catch (Exception ee){
				AEAT_logger.getLogger().fatal(ee);
			}
			if (dec!=null){
				motor = FuncionesRenta.irDeclaracion2(dec);
			} else{
				motor = Aplicacion.motorReglas;
			}
			switch (e.getKeyCode()) {
			case KeyEvent.VK_F1:
				return;
			default:
				break;
			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_ALT:
			case KeyEvent.VK_TAB:
			case KeyEvent.VK_ENTER:
			case KeyEvent.VK_ALT_GRAPH:
				return;
			case KeyEvent.VK_DELETE:
			case KeyEvent.VK_BACK_SPACE:
				// getName() matches texto.getName() because the base setName gives the same name
				// to both the panel and the text field.
				if ("E4AEP".equals(getName()) || "E5ADE".equals(getName())){
					JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
					int n = aby.Mensaje(Aplicacion.m_resource.getString("dec.borraracti"), "/com/selbezo/aplicacion/images/informacion.png", "", true);
					// Only answer 1 from the confirmation dialog clears the activity. Any other
					// answer returns without changing anything.
					if (n == 1){
						texto.setText("");
						motor.partidaModificada(texto.getName(), "");
						if ("E4AEP".equals(getName())){
							// Deletes the linked records of the activity type, then recomputes the
							// matching section with CalculosE1.bVienedeA set first.
							Validaciones.BorrarBorrandoEnConjunta(dec, "INDICE_E2", "E2REGESTOBJ/DATO");
							CalculosE1.bVienedeA = true;
							CalculosE4.calculos_E4("true");
						} else {
							Validaciones.BorrarBorrandoEnConjunta(dec, "INDICE_E3", "E3REGESTAGR/DATO");
							CalculosE1.bVienedeA = true;
							CalculosE5.calculos_E5("true");
						}
					} else{
						return;
					}
				} 
				if (getName().startsWith("NOMH_H")){
					JMensajes aby = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
					aby.Mensaje("100I007", "/com/selbezo/aplicacion/images/informacion.png", "", false);
				}
				// The deletes below run only for launching fields. The flag set earlier by creaDlg
				// or the engine setting read now is enough.
				if (bLanzaVentana || motor.obtenerCaracteristicasPartida(texto.getName()).getLanzaVentana().endsWith("#T")) {
					if ("TITD".equals(getName())){
						texto.setText("");
						motor.partidaModificada(texto.getName(), "");
						String sTopic = null;
						sTopic = motor.obtenerPartidaString("INDICE_D");
						motor.borrarRegistro("INMAFECTO/DATO");
						CalculosD.borrarRestoTitulares(sTopic);
						((JPanelD_InmAfectos)((JPanelD_InmAfecto)getParent()).getParent().getParent()).cargar();
					} 
					if ("DNIAS".equals(getName())){
						// The active key is kept before the delete so the engine can move back to
						// it after the panel reloads.
						long i = motor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
						motor.borrarRegistro("ASCENDIENTES/ASCENDIENTE");
						((JPanelAscendientes)getParent().getParent().getParent()).cargar();
						motor.move("ASCENDIENTES/ASCENDIENTE", i);
					} 
					if ("NOMH".equals(getName())){
						long i = motor.obtenerClaveActiva("DESCENDIENTES/HIJO");
						motor.borrarRegistro("DESCENDIENTES/HIJO");
						((JPanel_Descendientes)getParent().getParent().getParent()).cargar();
						motor.move("DESCENDIENTES/HIJO", i);
					}
					// For logical fields, the key code is blanked before the dialog opens, so the
					// delete key has no further effect on the field.
					if (motor.obtenerCaracteristicasPartida(texto.getName()).getTipoDato().equalsIgnoreCase("Logico")){
						e.setKeyCode(KeyEvent.VK_UNDEFINED);	
						ejecutaDialogo();
					}
				}
				return;
			}
			ejecutaDialogo();
		}

		// ahora redefinimos el delegado de responsabilidades,
		@Override
		public boolean getError() {
			// Error and content state come from the engine-backed component list built by the base
			// class.
			return m_lComponentes.getError();
		}

		@Override
		public boolean tieneContenido() {
			return m_lComponentes.tieneContenido();
		}
}
