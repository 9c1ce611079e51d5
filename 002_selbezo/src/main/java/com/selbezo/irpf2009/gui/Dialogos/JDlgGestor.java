package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.AEAT_Calc;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.UltimoFoco;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosA;
import com.selbezo.irpf2009.motor.CalculosB;
import com.selbezo.irpf2009.motor.CalculosD;
import com.selbezo.irpf2009.motor.CalculosE1;
import com.selbezo.irpf2009.motor.CalculosF1;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesA;
import com.selbezo.irpf2009.motor.ValidacionesB;
import com.selbezo.irpf2009.motor.ValidacionesC;
import com.selbezo.irpf2009.motor.ValidacionesD;
import com.selbezo.irpf2009.motor.ValidacionesF;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Node;

/**
 * JDlgGestor nos permite tener un dialogo genérico para gestionar los
 * contenidos de algunos paneles a lanzar desde una ventana padre.
 * 
 * Lanza un panel de calculadora.
 * 
 * Respeta el estándar de los demás diálogos tanto como puede.
 * 
 * Al lanzar alguno de estos diálogos, se preparará un mecanismo por si el
 * usuario cierra con la cruz y se re-instalará el documento en el motor.
 * 
 */
public class JDlgGestor extends JDialogo implements AEATcontenedores, Lanzable {

	private FreezerMotor congelador;
	private IMotor miMotor;

	// para controlar el texto que debe de salir en el titulo
	private String sTitulo = new String("");

	private String modalidad = new String("");

	// Resultado de la calculadora pendiente de pegar en el campo con foco
	String res = null;

	protected AEAT_lista_con_motor m_lcomp = new AEAT_lista_con_motor();

	static final long serialVersionUID = 0;

	/** Componentes del gestor */

	// ScrollPane para introducir el iPanelGestor
	public JScrollPane jScrollPane1 = new JScrollPane();

	private JTituloPag jPTituloPag;

	private JPanel jPBuscar;

	private JPanel pcontent;

	private AEAT_Botones jPbotones;

	private JPanel m_panel = null;

	public void setParametro(String s, Object o) {
		Component c = jScrollPane1.getViewport().getView();
		// The call is passed on only when the view implements Lanzable. Any other
		// view, or an empty viewport, is ignored.
		if (c != null && Lanzable.class.isAssignableFrom(c.getClass())) {
			((Lanzable) c).setParametro(s, o);
		}
	}

	public String devolucion() {
		Component c = jScrollPane1.getViewport().getView();
		if (c != null && Lanzable.class.isAssignableFrom(c.getClass())) {
			return ((Lanzable) c).devolucion();
		}
		// null is returned when the view is missing or does not pass the Lanzable check above.
		return null;
	}

	public String raiz() {
		return m_lcomp.raiz();
	}

	public void setVisible(boolean visible) {
		SwingUtilities.updateComponentTreeUI(this);
		situar();
		((AEATcontenedores) jScrollPane1.getViewport().getComponent(0)).setInitialFocus();
		super.setVisible(visible);
	}

	public boolean cargar() {
		return m_lcomp.cargar();
	}

	public JDlgGestor() {
		super(aeat100j.frame, true);

		getContentPane().setBackground(Irpf2009.m_ColorBK);

		DameValoresIniciales();

		// Monitorizamos la ventana para salvaguardar el motor.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sePulsoAspaDeCerrar = true;
				sePulsoAceptar = false;
				super.windowClosing(e);
			}

			public void windowDeactivated(WindowEvent e) {
				// Si se pulsó la cruz para cerrar la ventana
				if (sePulsoAspaDeCerrar) {
					sePulsoAspaDeCerrar = false;
					restaurarValoresIniciales();
				}
				super.windowDeactivated(e);
			}

			public void windowClosed(WindowEvent e) {
				// Si pulsó en Aceptar, basta con poner la marca a false.
				if (sePulsoAceptar) {
					sePulsoAceptar = false;
				} else {
					// En otro caso hay que hacer el restablecimiento,
					// si procede
					restaurarValoresIniciales();
				}
				super.windowClosed(e);
			}
		});

	}

	/**
	 * Nos vale para saber que debemos de restaurar al cancelar, si
	 * corresponde..
	 */

	private Node docAuxiliar = null;

	// Para intuir que se ha podido cancelar por pulsar la cruz
	// de cerrar la ventana
	private boolean sePulsoAspaDeCerrar = false;

	/**
	 * Indica si se cerró la ventana pulsando el botón aceptar.
	 */
	private boolean sePulsoAceptar = false;

	// Nos ahorramos el construir el Dialogo y lo mandamos desde fuera.
	public JDlgGestor(JPanel panel) {
		super(aeat100j.frame, true);
		setM_panel(panel);
		AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
		this.setBackground(Irpf2009.m_ColorDlgBk);
		DameValoresIniciales();
		// Monitorizamos la ventana para salvaguardar el motor.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sePulsoAspaDeCerrar = true;
				sePulsoAceptar = false;
				super.windowClosing(e);
			}

			public void windowDeactivated(WindowEvent e) {
				// Si se pulsó la cruz para cerrar la ventana
				if (sePulsoAspaDeCerrar) {
					sePulsoAspaDeCerrar = false;
					restaurarValoresIniciales();
				}
				super.windowDeactivated(e);
			}

			public void windowClosed(WindowEvent e) {
				// Si no se pulsó en Aceptar, se restaura el motor.
				if (!sePulsoAceptar) {
					restaurarValoresIniciales();
				}

				super.windowClosed(e);
			}
		});

	}

	public void construir() {

		// The recalculation flag is cleared before the panel is loaded, so that work done while
		// the panel fills in does not trigger calculations. The accept handlers read this flag
		// later to decide whether to run the calculation chain.
		aeat100j.frame.bHacerCalculos = false;
		// The panel name must contain "@". The text before it becomes the title, and
		// accionAceptarGestor uses the text after it to choose the validation branch. For example,
		// "Trabajo@JDlgTrabajo" gives the title "Trabajo" and the branch "JDlgTrabajo". A name
		// without "@" makes indexOf return -1, and substring(0, -1) then throws.
		int indice = getM_panel().getName().indexOf("@");
		sTitulo = getM_panel().getName().substring(0, indice);
		// With JDlgTrabajo the suffix is emptied, so the title stays as the text taken from the
		// panel name rather than one looked up in the resources.
		if (getM_panel() instanceof JDlgTrabajo) {
			sSufijo = "";
		}

		try {
			if (sSufijo != null && sSufijo != "")
				sTitulo = Aplicacion.m_resource.getString("JDlgGestor." + sSufijo);
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		this.setTitle(sTitulo);
		initComponents();
		constructor();
		setResizable(false);
		jScrollPane1.setViewportView(getM_panel());

		// Hay que llamar al cargar del panel ya situado en la componente
		// viewport
		Component c = jScrollPane1.getViewport().getComponent(0);
		((AEATcontenedores) c).cargar();

		pcontent = new JPanel();
		pcontent.setLayout(new BorderLayout());
		pcontent.add(jScrollPane1, BorderLayout.CENTER);
		GridBagConstraints conspannel = new GridBagConstraints();
		conspannel.gridy = 0;
		conspannel.gridx = 0;
		jPBuscar.add(pcontent, conspannel);
		// El foco inicial lo pone el panel contenido.
		((AEATcontenedores) c).setInitialFocus();
		m_lcomp.contenedor(this);

		// Registering the document and the listeners comes last, once the panel is loaded and its
		// focus is set.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Con esto no es necesario llamar al motor siempre
		// sino que el motor te llama.
		AEATmotorListener.annadirListeners(this);
	}

	public void DameValoresIniciales() {
		congelador = null;
		docAuxiliar = null;

		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		miMotor = FuncionesRenta.irDeclaracion2(declarantes);

		// A deep copy of the first child of the motor document is kept as a snapshot.
		// restaurarValoresIniciales puts it back when the dialog closes without Aceptar.
		docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
		congelador = new FreezerMotor(miMotor);
		// The motor stays frozen from here until restaurarValoresIniciales unfreezes it.
		congelador.freeze(true);
	}

	public void restaurarValoresIniciales() {
		// The snapshot and the freezer are both set to null after a restore, so any later call
		// does nothing. Both windowDeactivated and windowClosed may call this on the same close,
		// and only the first call restores.
		if (docAuxiliar != null && congelador != null) {
			miMotor.restauraDocumento(docAuxiliar);
			docAuxiliar = null;
			congelador.unfreeze();
			docAuxiliar = null;
			congelador = null;
		}
	}

	private void situar() {
		// mejor hacer el pack aquí y no en el método construir,
		// así me guardo el tamaño correcto para todo cuando se haga el pack
		// aquí
		this.pack();
		// Establecemos borde como preferencia para el ajuste
		int ajuste = 10;
		// The packed size is used as the base and padded by 10 pixels in each direction.
		int ancho = this.getSize().width + ajuste;
		int alto = this.getSize().height + ajuste;

		// calculo el tamaño de la pantalla
		Dimension scrn = Toolkit.getDefaultToolkit().getScreenSize();

		// No dejo cerca de los laterales
		int laterales = 40;
		int borde = 50;

		// For example, on a 1024x768 screen with a packed size of 1100x700, ancho becomes 1110,
		// which is more than 984, so it is cut to 974. alto becomes 710, which is not more than
		// 728, so it stays. pcontent then gets 924x610, and the dialog is placed at x=25, y=0.
		if (ancho > (scrn.width - laterales) || alto > (scrn.height - laterales)) {

			// Salvamos los laterales con el borde.
			if (ancho > (scrn.width - laterales))
				ancho = (scrn.width - borde);

			if (alto > scrn.height - laterales)
				alto = (scrn.height - borde);

			// El jScrollPane1 decide si aparece o no el scroll.
			// Tanto si entra justo, como si se extienden se restan los
			// bordes.
			pcontent.setMinimumSize(new Dimension(ancho - (borde), alto - (100)));
			pcontent.setPreferredSize(new Dimension(ancho - (borde), alto - (100)));
		}

		this.setSize(new Dimension(ancho, alto));

		// The dialog is centred horizontally and always placed against the top edge of the screen.
		this.setLocation((scrn.width - ancho) / 2, 0);
	}

	/**
	 * Cancela el diálogo restaurando el motor.
	 */
	public void accionCancelarGestor() {
		sePulsoAceptar = false;
		// Si se ha abandonado la ventana y no se ha pulsado nada
		restaurarValoresIniciales();
		dispose();
	}

	public void accionAceptarGestor() {

		boolean rc = false;
		String nombrePanel;
		Component c = jScrollPane1.getViewport().getView();

		int indice = c.getName().indexOf("@");
		// The text after "@" names the panel class and selects which validations and calculations
		// run.
		nombrePanel = c.getName().substring(++indice);

		if (nombrePanel.equalsIgnoreCase("JDlgTrabajo")) {
			// The flag is read before validation, so the calculation chain runs only if
			// recalculation was already enabled.
			boolean bHacerCalculos = aeat100j.frame.bHacerCalculos;
			rc = ValidacionesA.validaA();
			if (!rc) {
				((AEATcontenedores) c).setInitialFocus();
				// When validation fails, the method returns without calling dispose, so the dialog
				// stays open with focus back on the panel.
				return;
			} else if (bHacerCalculos) {
				aeat100j.frame.bHacerCalculos = true;
				CalculosA.calculos_A("false");
				CalculosE1.bVienedeA = true;
				CalculosE1.calculos_E1("false");
				CalculosRenta.calculaLiquidacion();
			}

		} else if (nombrePanel.equalsIgnoreCase("JDlgInmAfecto")) {

			// The record count is taken before the motor is repositioned on the current declarant.
			int tamanio = (int) miMotor.recordCount("INMAFECTO/DATO");

			String cDeclaradoTit = "";
			int iIndiceGen = 0;
			String cIndice_D = "";

			Declarantes declarantes = null;
			try {

				declarantes = FuncionesRenta.cualDeclaracion();
				cDeclaradoTit = declarantes.toString().toUpperCase();

				// Quitamos la Ó y la Ò
				cDeclaradoTit = cDeclaradoTit.replaceAll("Ó", "O");
				cDeclaradoTit = cDeclaradoTit.replaceAll("Ò", "O");

			} catch (Exception e1) {
			}

			miMotor = FuncionesRenta.irDeclaracion2(declarantes);

			miMotor.getPosicion("INMAFECTO/DATO");

			// Validamos todos los registros
			for (int indice2 = 0; indice2 < tamanio; indice2++) {
				// Record positions in the motor start at 1, so the loop index is shifted by one.
				miMotor.move("INMAFECTO/DATO", indice2 + 1);

				rc = ValidacionesD.validaD();
				if (!rc) {
					((AEATcontenedores) c).setInitialFocus();
					return;
				}
			}

			for (int indice2 = 0; indice2 < tamanio; indice2++) {

				miMotor.move("INMAFECTO/DATO", indice2 + 1);

				cIndice_D = miMotor.obtenerPartidaString("INDICE_D");

				// A record with no index, or with index "0", takes the next general counter value,
				// and the counter moves forward with it. For example, an INDICE_GENERAL of 7 gives
				// the record 8 and sets INDICE_GENERAL to 8. A non-numeric INDICE_GENERAL makes
				// parseInt throw.
				if ((cIndice_D == null) || (cIndice_D.equals("0"))) {
					iIndiceGen = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_GENERAL").toString());
					iIndiceGen++;

					miMotor.establecerPartida("INDICE_D", "" + iIndiceGen);
					miMotor.establecerPartida("INDICE_GENERAL", "" + iIndiceGen);

				} else {
					// An existing index is only parsed, so a non-numeric value throws here.
					Integer.parseInt(cIndice_D);
				}

				// The dialog copies of PCD, CLD and RCD, together with the holder name with its
				// accents removed, are written for each record before calculaD.
				Aplicacion.motorReglas.establecerPartida("PCD", Aplicacion.motorReglas.obtenerPartidaString("PCDDLG"));

				Aplicacion.motorReglas.establecerPartida("TITD", cDeclaradoTit);

				Aplicacion.motorReglas.establecerPartida("CLD", Aplicacion.motorReglas.obtenerPartidaString("CLDDLG"));

				Aplicacion.motorReglas.establecerPartida("RCD", Aplicacion.motorReglas.obtenerPartidaString("RCDDLG"));

				CalculosD.calculaD(indice2 + 1);
				// Fin de los calculos
			}

		} else if (nombrePanel.equalsIgnoreCase("JDlgInm_AtRentas")) {

			int tamanio = (int) miMotor.recordCount("INMATRENTAS");

			// The panel-level check runs first. The per-record checks follow.
			rc = ValidacionesF.validaF1_AtRentas();
			if (!rc) {
				((AEATcontenedores) c).setInitialFocus();
				return;
			}

			String cDeclaradoTit = "";
			int iIndiceGen = 0;
			String cIndice_F1IN = "";

			Declarantes declarantes = null;
			try {

				declarantes = FuncionesRenta.cualDeclaracion();
				cDeclaradoTit = declarantes.toString().toUpperCase();

				// Quitamos la Ó y la Ò
				cDeclaradoTit = cDeclaradoTit.replaceAll("Ó", "O");
				cDeclaradoTit = cDeclaradoTit.replaceAll("Ò", "O");

			} catch (Exception e1) {
			}

			miMotor = FuncionesRenta.irDeclaracion2(declarantes);

			long posi = miMotor.getPosicion("INMATRENTAS");

			// Validamos todos los registros
			for (int indice2 = 0; indice2 < tamanio; indice2++) {
				// Validar modificaciones F1 casilla INM_ATRENTAS
				miMotor.move("INMATRENTAS", indice2 + 1);

				rc = ValidacionesF.validaF1_InmAtRentas();
				if (!rc) {
					((AEATcontenedores) c).setInitialFocus();
					return;
				}
			}

			// posi is taken from FREATRENTAS/DATO and passed to calculaF1IN for every record. The
			// INMATRENTAS position read earlier is replaced and not used again.
			posi = miMotor.getPosicion("FREATRENTAS/DATO");

			for (int indice2 = 0; indice2 < tamanio; indice2++) {

				miMotor.move("INMATRENTAS", indice2 + 1);

				cIndice_F1IN = miMotor.obtenerPartidaString("INDICE_F1IN");

				// The same index rule applies as for INDICE_D, using INDICE_F1IN and
				// INDICE_GENERAL.
				if ((cIndice_F1IN == null) || (cIndice_F1IN.equals("0"))) {
					iIndiceGen = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_GENERAL").toString());
					iIndiceGen++;

					miMotor.establecerPartida("INDICE_F1IN", "" + iIndiceGen);
					miMotor.establecerPartida("INDICE_GENERAL", "" + iIndiceGen);

				} else {
					Integer.parseInt(cIndice_F1IN);
				}

				CalculosF1.calculaF1IN(posi, indice2 + 1);

			}

			if (aeat100j.frame.bHacerCalculos) {
				aeat100j.frame.bHacerCalculos = true;
				CalculosF1.calculos_F1("false");

				CalculosA.calculos_A("false");
				CalculosE1.bVienedeA = true;
				CalculosE1.calculos_E1("false");
				CalculosRenta.calculaLiquidacion();
			}

		} else if (nombrePanel.startsWith("JDlgB_")) {
			Declarantes declarantes = null;
			try {
				declarantes = FuncionesRenta.cualDeclaracion();
			} catch (Exception ex) {
				AEAT_logger.getLogger().fatal(ex);
			}

			// For Unidad_familiar the dialog closes without validating or calculating.
			if (declarantes == Declarantes.Unidad_familiar) {
				dispose();
				return;
			}

			boolean bHacerCalculos = aeat100j.frame.bHacerCalculos;
			// sSufijo chooses which B validation runs.
			rc = ValidacionesB.validaB(sSufijo);
			if (!rc) {
				// Era un error, hay que forzar que no vaya hacia atras,
				((AEATcontenedores) c).setInitialFocus();
				return;
			} else if (bHacerCalculos) {
				aeat100j.frame.bHacerCalculos = true;
				CalculosB.calculos_B("false");
				CalculosA.calculos_A("false");
				CalculosE1.bVienedeA = true;
				CalculosE1.calculos_E1("false");
				CalculosF1.bVienedeA = true;
				CalculosF1.calculos_F1("false");
				CalculosRenta.calculaLiquidacion();
			}
		} else if (nombrePanel.equalsIgnoreCase("JDlgImpRent_RNR")) {
			rc = ValidacionesC.validaC_RNR();
			if (!rc) {
				((AEATcontenedores) c).setInitialFocus();
				return;
			}
		}

		dispose();
	}

	/**
	 * Asigna el tema de ayuda al botón de ayuda.
	 */
	public void ponTopic(String modulo) {
		HTMAyuda = modulo;

		// An empty module name falls back to the general help topic. A null module name makes
		// equals return false, and the null check that follows also catches it.
		if ("".equals(HTMAyuda) || null == HTMAyuda) {
			HTMAyuda = Aplicacion.m_resourceAyuda.getString("manejodelprograma");
		}

		Aplicacion.m_hb.enableHelpOnButton(jPbotones.getJbAyuda(), HTMAyuda, Aplicacion.m_hs,
				"javax.help.MainWindow", Aplicacion.dameNombreAyuda());

	}

	private void initComponents() {// GEN-BEGIN:initComponents

		jPBuscar = new JPanel();
		getContentPane().setLayout(new GridBagLayout());

		// DISPOSE_ON_CLOSE makes the cross raise windowClosing and then windowClosed, which the
		// listeners use to restore the motor.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setFont(new java.awt.Font("Arial", 0, 10));

		modalidad = dameModalidad();

		// ************* TITULO PAGINA **************

		GridBagConstraints constraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag(sTitulo, modalidad);
		jPTituloPag.setName("titulopag");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// A gridwidth of 0 is GridBagConstraints.RELATIVE.
		constraints.gridwidth = 0;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 5;
		constraints.insets.right = 5;
		constraints.insets.top = 5;
		getContentPane().add(jPTituloPag, constraints);

		// ************ PANEL CONTENEDOR DEL PANEL GESTIONADO **************//

		jPBuscar.setLayout(new GridBagLayout());

		jPBuscar.setBorder(new LineBorder(new Color(0, 0, 0)));
		jPBuscar.setFocusable(false);
		jPBuscar.setRequestFocusEnabled(false);

		GridBagConstraints c = new GridBagConstraints();

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 3;
		c.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jPBuscar, c);

		// **************** PANEL DE BOTONES **********************//

		jPbotones = new AEAT_Botones("botones", true, true, true, true, false, 30);
		jPbotones.setBackground(Irpf2009.m_ColorBK);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 0;
		c.gridx = 0;
		c.gridy = 3;
		c.insets.bottom = 0;
		c.insets.left = 5;
		c.insets.right = 0;
		c.insets.top = 10;
		getContentPane().add(jPbotones, c);

		jPbotones.getJbAceptar().setText(Aplicacion.m_resource.getString("boton.aceptar"));

		jPbotones.getJbAceptar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Se deja pasar antes la pérdida de foco pendiente del campo, que lleva al motor
				// lo tecleado (un clic rápido llega antes que ella).
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						accionAceptarGestor();
						// The flag is set after accionAceptarGestor has returned. A failed validation
						// leaves the dialog open, and the flag stays set for the later close.
						sePulsoAceptar = true;
					}
				});
			}
		});

		jPbotones.getJbCancelar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				accionCancelarGestor();
			}
		});

		jPbotones.getJbCalculadora().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				accionCalculadora();
			}
		});

		// Por aquí no gestionamos el botón Resto, no se le da valor
		// ni nada, también lo estabilizamos.
		jPbotones.setBresto(false);
		jPbotones.getJbCancelar().setVisible(true);
		jPbotones.getJbCalculadora().setVisible(true);
		jPbotones.getJbAyuda().setVisible(true);
		jPbotones.getJbResto().setVisible(false);

		jBBoton1 = jPbotones.getJbAceptar();
		jBBoton2 = jPbotones.getJbCancelar();

	}// GEN-END:initComponents

	public String dameModalidad() {
		Declarantes declarantes = null;
		String cDeclaradoTit = "";
		try {

			declarantes = FuncionesRenta.cualDeclaracion();
			if (declarantes.equals(Declarantes.Declarante)) {
				cDeclaradoTit = Aplicacion.m_resource.getString("JDlgGestor.ModalidadD");
			} else if (declarantes.equals(Declarantes.Conyuge)) {
				cDeclaradoTit = Aplicacion.m_resource.getString("JDlgGestor.ModalidadC");
			} else if (declarantes.equals(Declarantes.Hijo1)) {
				cDeclaradoTit = Aplicacion.m_resource.getString("JDlgGestor.ModalidadH1");
			} else if (declarantes.equals(Declarantes.Hijo2)) {
				cDeclaradoTit = Aplicacion.m_resource.getString("JDlgGestor.ModalidadH2");
			}
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}

		return cDeclaradoTit;
	}

	public void setInitialFocus() {
	}

	public void IniciaScrollBars() {

	}

	public boolean getError() {
		return m_lcomp.getError();
	}

	public boolean tieneContenido() {
		return m_lcomp.tieneContenido();
	}

	public boolean accionAceptar() {
		return true;
	}

	public void accionAyuda() {
	}

	/**
	 * The calculator result can be copied only into a text field, text area or text pane whose
	 * motor entry has a numeric or string type and an empty getLanzaVentana.
	 */
	public void accionCalculadora() {

		Component elFoco = null;
		String sFocusComp = "";

		AEAT_Calc general = new AEAT_Calc(this);
		if (!Irpf2009.m_bDecAbierta) {
			// No hay declaración abierta
			general.copiar.setEnabled(false);
			general.setVisible(true);

		} else {
			// El resultado va al componente que tenía el foco antes.
			elFoco = UltimoFoco.focoAntes();
			if (elFoco != null)
				sFocusComp = elFoco.getName();

			// No permitir copiar si el componente no admite pegado
			if (!(elFoco instanceof JTextField)
					&& !(elFoco instanceof JTextArea)
					&& !(elFoco instanceof JTextPane)) {

				general.copiar.setEnabled(false);
			} else {
				RegEntrada regi = null;

				try {
					// A NullPointerException from the lookup is ignored, so regi stays null.
					regi = Irpf2009.motorReglas.obtenerCaracteristicasPartida(sFocusComp);
				} catch (NullPointerException ex) {
				}
				String tipoDato = (regi == null) ? "" : regi.getTipoDato();
				// Admitimos solo algunos tipos de campo que pueden pegar.
				if (tipoDato.equalsIgnoreCase("Entero") 
					|| tipoDato.equalsIgnoreCase("Doble")
					|| tipoDato.equalsIgnoreCase("CadNum") 
					|| tipoDato.equalsIgnoreCase("CadNum2")
					|| tipoDato.equalsIgnoreCase("Cadena")) {

					// En estos componentes se permitiría pegado
					if (regi.getLanzaVentana().equals("")) {
						general.copiar.setEnabled(true);

					} else {
						general.copiar.setEnabled(false);
					}
				} else {
					general.copiar.setEnabled(false);
				}
			}

			general.setVisible(true);
			// The result is kept in a field because the focus listener below reads it later, after
			// this method has returned.
			res = general.resultado();

			// Si se cancela la calculadora, se devuelve el foco
			// al componente.
			if (res == null) {
				if (elFoco != null)
					elFoco.requestFocus();
				return;
			}

			// The decimal point is switched to a comma before rounding. For example, "12.5"
			// becomes "12,5".
			res = res.replace('.', ',');
			res = Irpf2009.Redondear(res);

			( ( JTextComponent )elFoco ).requestFocus() ;
			// The listener pastes the result once, on the next time the field gains focus, then
			// clears the result and removes itself.
			elFoco.addFocusListener( new FocusAdapter() {
					@Override
					public void focusGained( FocusEvent e ) {
						JTextComponent focu = ( JTextComponent )e.getSource() ;

						focu.setText( res ) ;
						res = null ;
						focu.removeFocusListener( this ) ;
						} } ) ;

		}
	}

	/**
	 * Mecanismo que se le insta por si hay algún trabajo a hacer previamente a
	 * cancelar la ventana Cancelar.
	 */
	public void accionCancelar() {
	}

	public void accionConsulta() {
	}

	public JPanel getM_panel() {
		return m_panel;
	}

	public void setM_panel( JPanel panel ) {
		m_panel = panel ;
		String nompanel = panel.getClass( ).getName( ) ;
		// Esto para el resource
		String nombreDentro =
				nompanel.substring( ( nompanel.lastIndexOf( "." ) + 1 ) ) ;

		// The component counter is reset before translation, so each dialog starts numbering its
		// components from 0.
		AEAT_Herramientas.m_indComponente = 0 ;
		// Translation uses the simple class name as the resource key. For example,
		// com.x.JDlgTrabajo gives "JDlgTrabajo".
		AEAT_Herramientas.traducirDlg( m_panel, nombreDentro,
			Aplicacion.m_resource ) ;
		( ( iPanelGestor )panel ).traducirEspecial( ) ;
		// construir runs only after m_panel is set and translated, since it reads the panel's name
		// and builds the dialog around the panel.
		construir( ) ;
	}
}
