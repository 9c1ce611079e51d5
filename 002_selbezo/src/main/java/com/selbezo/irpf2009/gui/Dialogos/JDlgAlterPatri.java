/*
 * Shows a dialog where the user marks which of two kinds of shares traded on official markets
 * produced a gain or loss, above three entry panels, and checks the figures before accepting. The
 * constructor builds the text and check boxes first, then adds the three panels and the check-box
 * listeners that refresh every panel, then sizes, centres and loads the dialog. Loading, error and
 * content queries go to the component list. The exit check reads entries IT, IA, TGP, TGPC and VIP
 * for indices 1 to 3 from the application rule engine, and accepting runs the G2 share
 * calculations only when that check passes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Dialog that acts both as a component container, answering load and content queries through its
 * list, and as a launchable window with accept, cancel and other actions.
 */
public class JDlgAlterPatri extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 7751267735405771293L;

	/**
	 * Backing list for loading, error and content queries; cargar, raiz, getError and
	 * tieneContenido all forward to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Number of entry panels created in initRestComponents; puedoSalir checks indices 1 to 3 with
	 * a literal bound, so the two must stay equal.
	 */
	private int ELEMENTOS = 3;

	/**
	 * Entry panels in row order: index 0 sits in grid row 3, index 1 in row 4, index 2 in row 5.
	 */
	private JPanelElementoGanancia[] contenedores;

	private JTextPane_raya jTPtextpane1;

	private JTextPane_raya jTPtextpane2;

	private JCheckBox jCHT1;

	private JCheckBox jCHT2;

	private JTextPane_raya jTPtextpane3;


	/**
	 * Constructor
	 */
	public JDlgAlterPatri() {
		// Crear los controles
		initComponents();
		// Must run after initComponents, because it attaches listeners to jCHT1 and jCHT2, which
		// are still null before that call.
		initRestComponents();
		// Inicializar
		constructor();
		// Tamaño dialogo
		setSize(783, 420);

		setTitle("Alteraciones patrimoniales por la venta de acciones");

		// situar calls pack(), which sets the size from the layout's preferred size, so the final
		// size is that size plus 50 each way rather than 783 by 420.
		situar();

		try {
			// A failed load is only logged, so the dialog still opens with whatever the controls
			// hold.
			cargar();
		} catch (Exception e1) {
			// Si estamos utilizando HerramientasXML, en todos los elementos
			// intentará
			// relacionarse con la clase específica
			AEAT_logger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------",e1);
		}		 
	}

	/**
	 * Packs the dialog, adds a 50-pixel margin to both sides and centres it. With a 1280x800
	 * screen and a packed 700x300 dialog, the size becomes 750x350 and the location (265, 225).
	 */
	private void situar() {

		pack();

		int x = this.getWidth() + 50;
		int y = this.getHeight() + 50;

		this.setSize(x, y);

		Dimension tamanioPantalla = Toolkit.getDefaultToolkit()
				.getScreenSize();
		// Despite its name, alto holds the screen width and bajo the screen height; the centring
		// formula uses them in that sense.
		int alto = tamanioPantalla.width;
		int bajo = tamanioPantalla.height;
		setLocation((alto - x) / 2, (bajo - y) / 2);

	}

	/**
	 * Puts ELEMENTOS entry panels below the two type rows and ties both check boxes to a refresh
	 * of every panel.
	 */
	private void initRestComponents() {
		JPanelElementoGanancia contenedor = null;

		// Crear contenedores porcentaje
		contenedores = new JPanelElementoGanancia[ELEMENTOS];

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes each panel span every column to the end of its row, under both the text
		// column and the check-box column.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		for (int i = 0; i < contenedores.length; i++) {

			// Rows 0 to 2 hold the prompt and the two type rows, so the panels start at row 3.
			gridBagConstraints.gridy = 3 + i;

			// Texto a añadir al componente
			sSufijo = Integer.toString(i + 1);

			contenedor = new JPanelElementoGanancia();

			this.add(contenedores[i] = contenedor, gridBagConstraints);
		}

		// Listener del primer chekBox
		this.jCHT1.addItemListener(new ItemListener() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent
			 * )
			 */
			@Override
			public void itemStateChanged(ItemEvent event) {
				// An ItemListener fires on both select and deselect, so every change of either box
				// refreshes all three panels.
				rellenarCombos();

			}

		});

		// Listener del segundo chekBox
		this.jCHT2.addItemListener(new ItemListener() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent
			 * )
			 */
			@Override
			public void itemStateChanged(ItemEvent event) {
				rellenarCombos();

			}

		});
	}

	/**
	 * Forwards the refresh to each panel in array order; it needs contenedores to be filled first,
	 * which initRestComponents does before adding the listeners.
	 */
	private void rellenarCombos() {
		for (int i = 0; i < contenedores.length; i++) {

			contenedores[i].rellenarCombos();

		}
	}

	/**
	 * Builds the fixed part of the grid: the prompt in row 0 across two columns, then rows 1 and 2
	 * each with a read-only description in column 0 and its check box in column 1. The client
	 * properties set on the content pane are read elsewhere in the framework.
	 */
	public void initComponents() {
		this.setName("@JDlgAlterPatri");

		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "10");

		// Acciones automaticas
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");

		// Salvar automaticamente en la lista los componentes
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");

		// Titulo de pantalla
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");

		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "5");

		java.awt.GridBagConstraints gridBagConstraints;

		this.getContentPane().setLayout(new java.awt.GridBagLayout());

		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(Font.PLAIN, false, false);

		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("1.- Acciones o participaciones negociadas en \nmercados oficiales, salvo las del punto siguiente");
		// The description panes are labels only: not editable, not focusable and transparent, so
		// keyboard focus moves straight to the check boxes.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(Font.PLAIN, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("2.- Acciones de sociedades de inversión mobiliaria o \ninmobiliaria negociadas en mercados oficiales");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// The box has an empty caption because the pane to its left shows the text; the tooltip
		// and accessible name repeat that text so screen readers can still identify the box.
		jCHT1 = new JCheckBox("");
		jCHT1.setName("T1");
		jCHT1.setToolTipText("1.- Acciones o participaciones negociadas en mercados oficiales, salvo las del punto siguiente");
		jCHT1.getAccessibleContext().setAccessibleName(
				"1.- Acciones o participaciones negociadas en mercados oficiales, salvo las del punto siguiente");
		jCHT1.getAccessibleContext().setAccessibleDescription(
				"1.- Acciones o participaciones negociadas en mercados oficiales, salvo las del punto siguiente");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.getContentPane().add(jCHT1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCHT2 = new JCheckBox("");
		jCHT2.setName("T2");
		jCHT2.setToolTipText("2.- Acciones de sociedades de inversión mobiliaria o inmobiliaria negociadas en mercados oficiales");
		jCHT2.getAccessibleContext()
				.setAccessibleName(
						"2.- Acciones de sociedades de inversión mobiliaria o inmobiliaria negociadas en mercados oficiales");
		jCHT2.getAccessibleContext()
				.setAccessibleDescription(
						"2.- Acciones de sociedades de inversión mobiliaria o inmobiliaria negociadas en mercados oficiales");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.getContentPane().add(jCHT2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(Font.PLAIN, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Seleccione el tipo de valor que origina las ganancias o pérdidas patrimoniales:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);

	}
	@Override
	public boolean cargar() {
		int i = 1;
		boolean b = m_lComponentes.cargar();

		// El estado Inicial sera el del folio establecido
		tieneContenido();
		return b;
	}

	@Override
	public void setInitialFocus() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	
	
	/**
	 * Metodo encargado de verificar los campos de la ventana escribiendo un
	 * <br>
	 * mensaje de error con el fallo y devolviendo un false si una condicion
	 * se <br>
	 * cumple
	 * 
	 * @return boolean si se puede salir
	 */
	private boolean puedoSalir()
	{
		IMotor motorReglas = Aplicacion.motorReglas;
		boolean puedeSalir = true;
		
		double transmision = 0.0;
		double adquisicion = 0.0;
		int operacion = 1;
		String movimiento = "";
		for (int i = 1; i <= 3; i++)
		{
			// True when the TGP entry for this index is empty text.
			boolean bTGP = motorReglas.obtenerPartidaString("TGP" + i).equalsIgnoreCase("");
			
			double importeTransmision = 0.0;
			double importeAdquisicion = 0.0;
			if (motorReglas.obtenerPartidaString("IT" + i)!= null && !motorReglas.obtenerPartidaString("IT" + i).equals("")) {
				importeTransmision += Double
						.parseDouble(new StringBuilder().append(
								motorReglas.obtenerPartidaString(
										"IT" + i).toString()).toString());
			} 

			if (motorReglas.obtenerPartidaString("IA" + i) != null && !motorReglas.obtenerPartidaString("IA" + i).equals("")) {
				importeAdquisicion += Double
						.parseDouble(new StringBuilder().append(
								motorReglas.obtenerPartidaString(
										"IA" + i).toString()).toString());
			} 
			
			
			// Amounts without a TGP value are rejected. For example, IT1 = 1000 with an empty TGP1
			// shows 100R122.
			if (importeTransmision + importeAdquisicion > 0 && bTGP)
			{
				//El TGP esta vacio
				JMensajes mensaje;

				mensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);

				mensaje.Mensaje("100R122",
						"/com/selbezo/aplicacion/images/error.gif", "", false);
				puedeSalir = false;
				break;
			}
			
			
			String TGPC = motorReglas.obtenerPartidaString("TGPC" + i).trim();
			// A transmission above the acquisition cannot carry code P2. For example, IT = 1000,
			// IA = 800 and TGPC = "P2" shows 100R119.
			if (importeTransmision > importeAdquisicion && TGPC.equalsIgnoreCase("P2"))
			{
				//El movimiento debe ser G puesto que la transmision
				// es mayor que la adquisicion
				JMensajes mensaje;

				mensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);

				mensaje.Mensaje("100R119",
						"/com/selbezo/aplicacion/images/error.gif", "", false);
				puedeSalir = false;
				break;
			}
			else if (importeTransmision < importeAdquisicion && TGPC.indexOf("G2") != -1)
			{
				//El movimiento debe ser P2 puesto que la transmision
				// es menor que la adquisicion
				JMensajes mensaje;

				mensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);

				mensaje.Mensaje("100R120",
						"/com/selbezo/aplicacion/images/error.gif", "", false);
				puedeSalir = false;
				break;
			}
			
			String VIP = motorReglas.obtenerPartidaString("VIP" + i);
			// For codes G22 to G28, VIP is compared as text, so only the exact string 0.0 triggers
			// 100R251.
			if ((TGPC.equals("G22") ||
				TGPC.equals("G23") ||
				TGPC.equals("G24") ||
				TGPC.equals("G25") ||
				TGPC.equals("G26") ||
				TGPC.equals("G27") ||
				TGPC.equals("G28")) && 
				VIP.equals("0.0"))
			{
				//Para estos movimientos el VIP no puede ser cero
				JMensajes mensaje;

				mensaje = new JMensajes(aeat100j.frame,
						Aplicacion.m_resource);

				mensaje.Mensaje("100R251",
						"/com/selbezo/aplicacion/images/error.gif", "", false);
				puedeSalir = false;
				break;
			}
		}
		
		return puedeSalir;
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String sRutaIni, Object arg) {

	}

	@Override
	public boolean accionAceptar() {
		// The calculations run only after every entry passes; a false return keeps the dialog
		// open.
		if (puedoSalir())
		{
			CalculosG2.calculos_G2Acciones("false","true");
			return true;
		} 
		
		return false;
	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() {
		// Cancelling leaves the calculations untouched and only calls restaurarValoresIniciales.
		restaurarValoresIniciales();

	}

	@Override
	public void accionConsulta() {

	}

}
