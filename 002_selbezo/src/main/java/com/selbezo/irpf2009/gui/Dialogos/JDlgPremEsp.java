/*
 * Builds a Swing dialog for entering two in-kind prizes. Each prize has a valuation, a payment on
 * account and a passed-on payment on account, laid out as a grid with a header row and one row per
 * prize. The constructor builds the controls, sets up help, then packs and centres the window.
 * Loading, root, error and content queries go to a component list backed by the rule engine. On
 * accept, the six amounts are read back from the rule engine under the same keys as the text field
 * names and validated, and only then does CalculosG1 run and the dialog close. On cancel,
 * restaurarValoresIniciales runs before the dialog closes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG1;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JDlgPremEsp extends JDialogo implements AEATcontenedores,Lanzable {
static final long serialVersionUID = 0;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido forward to, so those answers
	 * come from this list rather than from the fields below.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Row labels for the first and second prize in column 0, built with setFormato(0,false,true)
	 * unlike the plain header panes.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane0b;
	/**
	 * Read-only column headers placed in grid row 0, columns 1 to 3.
	 */
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	private JTextPane jTPtextpane3;
	/**
	 * Input fields; their names V02V1, V02C1, V02R1, V02V2, V02C2, V02R2 are the same keys
	 * puedoSalir reads from the rule engine, where V is valuation, C payment on account, R
	 * passed-on amount, and the last digit is the prize.
	 */
	private JTextField jTFV02V1;
	private JTextField jTFV02C1;
	private JTextField jTFV02R1;
	private JTextField jTFV02V2;
	private JTextField jTFV02C2;
	private JTextField jTFV02R2;

	/**
	 * Order matters: constructor() runs first, then the controls are created, and help setup needs
	 * the populated content pane before the final size and position are set.
	 */
	public JDlgPremEsp() {
		constructor();

		initComponents();
		// This size is replaced when situar calls pack, so the final size comes from the preferred
		// sizes of the controls plus a margin.
		setSize(783, 420);		
		setTitle("Premios en especie");
		
		// Called after initComponents so the help setup sees every control already added to the
		// content pane.
		AEAT_Herramientas.initHelp(getContentPane());

		// Situar el dlg en el centro
		situar();
	}

	// Situar el dlg en el centro.
	private void situar()
	{
		// pack sets the window to its preferred size, discarding the earlier setSize.
		pack();		

		// Adds a 50-pixel margin in each direction to the packed size, so for example a packed 733
		// by 370 window becomes 783 by 420.
		int ancho = this.getWidth() + 50;
		int alto = this.getHeight() + 50;

		this.setSize(ancho, alto);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window on the screen; with a 1280 by 800 screen and a 783 by 420 window this
		// gives x = 248 and y = 190.
		setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto)/ 2 );
	}

	/**
	 * Builds a four-column GridBagLayout: column 0 holds the prize labels, and columns 1 to 3 hold
	 * the valuation, payment on account and passed-on amount. Row 0 holds headers and rows 1 and 2
	 * hold the two prizes.
	 */
	public void initComponents() {
		GridBagConstraints restriccionTp0,restriccionTp0b, restriccionTp1,restriccionTp2,restriccionTp3,restriccionV02V1,restriccionV02C1,restriccionV02R1,restriccionV02V2,restriccionV02C2,restriccionV02R2;
		

		// Client properties are stored as strings on the content pane for the component framework;
		// their meaning is not interpreted here.
		setName("@JDlgPremEsp");
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "6");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");
	
		// The info system colour gives the dialog the tooltip-like background of the platform
		// look.
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(SystemColor.info);

		// Each control gets its own GridBagConstraints because the layout copies the constraints
		// on add. Every cell here spans one row and one column, with zero weights, so nothing
		// grows when the window is resized.
		restriccionTp0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Primer premio");		
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);		
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		
		restriccionTp0.anchor = GridBagConstraints.WEST;
		// The first label fills its cell horizontally, while the second uses fill NONE with 20
		// pixels of internal padding instead.
		restriccionTp0.fill = GridBagConstraints.HORIZONTAL;
		restriccionTp0.gridheight = 1;
		restriccionTp0.gridwidth = 1;
		restriccionTp0.gridx = 0;
		restriccionTp0.gridy = 1;
		restriccionTp0.ipadx = 0;
		restriccionTp0.ipady = 0;
		restriccionTp0.weightx = 0.0;
		restriccionTp0.weighty = 0.0;
		restriccionTp0.insets.bottom = 0;
		restriccionTp0.insets.left = 0;
		restriccionTp0.insets.right = 0;
		restriccionTp0.insets.top = 0;
		getContentPane().add(jTPtextpane0, restriccionTp0);
		
		// Second prize label, placed in row 2 under the first prize label.
		restriccionTp0b = new GridBagConstraints();
		jTPtextpane0b = new JTextPane_raya();
		jTPtextpane0b.setFormato(0,false,true);
		jTPtextpane0b.setName("textpane0");
		jTPtextpane0b.setText("Segundo premio");		
		jTPtextpane0b.setEditable(false);
		jTPtextpane0b.setFocusCycleRoot(false);
		jTPtextpane0b.setFocusable(false);
		jTPtextpane0b.setRequestFocusEnabled(false);		
		jTPtextpane0b.setOpaque(false);
		jTPtextpane0b.setVerifyInputWhenFocusTarget(false);
		
		restriccionTp0b.anchor = GridBagConstraints.WEST;
		restriccionTp0b.fill = GridBagConstraints.NONE;
		restriccionTp0b.gridheight = 1;
		restriccionTp0b.gridwidth = 1;
		restriccionTp0b.gridx = 0;
		restriccionTp0b.gridy = 2;
		restriccionTp0b.ipadx = 20;
		restriccionTp0b.ipady = 0;
		restriccionTp0b.weightx = 0.0;
		restriccionTp0b.weighty = 0.0;
		restriccionTp0b.insets.bottom = 0;
		restriccionTp0b.insets.left = 0;
		restriccionTp0b.insets.right = 0;
		restriccionTp0b.insets.top = 0;
		getContentPane().add(jTPtextpane0b, restriccionTp0b);

		// Header panes are non-editable and non-focusable so keyboard traversal moves only between
		// the six input fields.
		restriccionTp1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Valoraci\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);		
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		
		// Headers are centred over their columns, while the input fields below are anchored west.
		restriccionTp1.anchor = GridBagConstraints.CENTER;
		restriccionTp1.fill = GridBagConstraints.NONE;
		restriccionTp1.gridheight = 1;
		restriccionTp1.gridwidth = 1;
		restriccionTp1.gridx = 1;
		restriccionTp1.gridy = 0;
		restriccionTp1.ipadx = 0;
		restriccionTp1.ipady = 0;
		restriccionTp1.weightx = 0.0;
		restriccionTp1.weighty = 0.0;
		restriccionTp1.insets.bottom = 0;
		restriccionTp1.insets.left = 0;
		restriccionTp1.insets.right = 0;
		restriccionTp1.insets.top = 0;
		getContentPane().add(jTPtextpane1, restriccionTp1);
		
		restriccionTp2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Ingreso a cuenta");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);		
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		
		restriccionTp2.anchor = GridBagConstraints.CENTER;
		restriccionTp2.fill = GridBagConstraints.NONE;
		restriccionTp2.gridheight = 1;
		restriccionTp2.gridwidth = 1;
		restriccionTp2.gridx = 2;
		restriccionTp2.gridy = 0;
		restriccionTp2.ipadx = 0;
		restriccionTp2.ipady = 0;
		restriccionTp2.weightx = 0.0;
		restriccionTp2.weighty = 0.0;
		restriccionTp2.insets.bottom = 0;
		restriccionTp2.insets.left = 0;
		restriccionTp2.insets.right = 0;
		restriccionTp2.insets.top = 0;
		getContentPane().add(jTPtextpane2, restriccionTp2);
		
		restriccionTp3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane();
		jTPtextpane3.setName("textpane3");
		// The embedded newline splits this header over two lines inside the text pane.
		jTPtextpane3.setText("Ingreso a cuenta\n   repercutido");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);		
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		
		restriccionTp3.anchor = GridBagConstraints.CENTER;
		restriccionTp3.fill = GridBagConstraints.NONE;
		restriccionTp3.gridheight = 1;
		restriccionTp3.gridwidth = 1;
		restriccionTp3.gridx = 3;
		restriccionTp3.gridy = 0;
		restriccionTp3.ipadx = 0;
		restriccionTp3.ipady = 0;
		restriccionTp3.weightx = 0.0;
		restriccionTp3.weighty = 0.0;
		restriccionTp3.insets.bottom = 0;
		restriccionTp3.insets.left = 0;
		restriccionTp3.insets.right = 0;
		restriccionTp3.insets.top = 0;
		getContentPane().add(jTPtextpane3, restriccionTp3);
		
		
		

		// Row 1, the first prize: valuation in column 1, payment on account in column 2 and
		// passed-on amount in column 3, each 12 columns wide and starting empty.
		restriccionV02V1 = new GridBagConstraints();
		jTFV02V1 = new JTextField("");           
		jTFV02V1.setName("V02V1");		
		jTFV02V1.setColumns(12);
		jTFV02V1.setToolTipText("Valoraci\u00f3n");
		jTFV02V1.getAccessibleContext().setAccessibleName("Valoraci\u00f3n");
	    jTFV02V1.getAccessibleContext().setAccessibleDescription("Valoraci\u00f3n");
	    
		restriccionV02V1.anchor = GridBagConstraints.WEST;
		restriccionV02V1.fill = GridBagConstraints.NONE;
		restriccionV02V1.gridheight = 1;
		restriccionV02V1.gridwidth = 1;
		restriccionV02V1.gridx = 1;
		restriccionV02V1.gridy = 1;
		restriccionV02V1.ipadx = 0;
		restriccionV02V1.ipady = 0;
		restriccionV02V1.weightx = 0.0;
		restriccionV02V1.weighty = 0.0;
		restriccionV02V1.insets.bottom = 0;
		restriccionV02V1.insets.left = 0;
		restriccionV02V1.insets.right = 0;
		restriccionV02V1.insets.top = 0;
		getContentPane().add(jTFV02V1, restriccionV02V1);
		
		restriccionV02C1 = new GridBagConstraints();
		jTFV02C1 = new JTextField("");           
		jTFV02C1.setName("V02C1");		
		jTFV02C1.setColumns(12);
		jTFV02C1.setToolTipText("Ingreso a cuenta");
		jTFV02C1.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
	    jTFV02C1.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta");
	    
		restriccionV02C1.anchor = GridBagConstraints.WEST;
		restriccionV02C1.fill = GridBagConstraints.NONE;
		restriccionV02C1.gridheight = 1;
		restriccionV02C1.gridwidth = 1;
		restriccionV02C1.gridx = 2;
		restriccionV02C1.gridy = 1;
		restriccionV02C1.ipadx = 0;
		restriccionV02C1.ipady = 0;
		restriccionV02C1.weightx = 0.0;
		restriccionV02C1.weighty = 0.0;
		restriccionV02C1.insets.bottom = 0;
		restriccionV02C1.insets.left = 0;
		restriccionV02C1.insets.right = 0;
		restriccionV02C1.insets.top = 0;
		getContentPane().add(jTFV02C1, restriccionV02C1);
		
		restriccionV02R1 = new GridBagConstraints();
		jTFV02R1 = new JTextField("");           
		jTFV02R1.setName("V02R1");		
		jTFV02R1.setColumns(12);
		jTFV02R1.setToolTipText("Ingreso a cuenta\n repercutido");
		jTFV02R1.getAccessibleContext().setAccessibleName("Ingreso a cuenta\n repercutido");
	    jTFV02R1.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta\n repercutido");
	    
		restriccionV02R1.anchor = GridBagConstraints.WEST;
		restriccionV02R1.fill = GridBagConstraints.NONE;
		restriccionV02R1.gridheight = 1;
		restriccionV02R1.gridwidth = 1;
		restriccionV02R1.gridx = 3;
		restriccionV02R1.gridy = 1;
		restriccionV02R1.ipadx = 0;
		restriccionV02R1.ipady = 0;
		restriccionV02R1.weightx = 0.0;
		restriccionV02R1.weighty = 0.0;
		restriccionV02R1.insets.bottom = 0;
		restriccionV02R1.insets.left = 0;
		restriccionV02R1.insets.right = 0;
		restriccionV02R1.insets.top = 0;
		getContentPane().add(jTFV02R1, restriccionV02R1);
		
		// Row 2, the second prize, mirrors row 1 with the same columns and widths.
		restriccionV02V2 = new GridBagConstraints();
		jTFV02V2 = new JTextField("");           
		jTFV02V2.setName("V02V2");		
		jTFV02V2.setColumns(12);
		jTFV02V2.setToolTipText("Valoraci\u00f3n");		
		jTFV02V2.getAccessibleContext().setAccessibleName("Valoraci\u00f3n");
	    jTFV02V2.getAccessibleContext().setAccessibleDescription("Valoraci\u00f3n");
	    
		restriccionV02V2.anchor = GridBagConstraints.WEST;
		restriccionV02V2.fill = GridBagConstraints.NONE;
		restriccionV02V2.gridheight = 1;
		restriccionV02V2.gridwidth = 1;
		restriccionV02V2.gridx = 1;
		restriccionV02V2.gridy = 2;
		restriccionV02V2.ipadx = 0;
		restriccionV02V2.ipady = 0;
		restriccionV02V2.weightx = 0.0;
		restriccionV02V2.weighty = 0.0;
		restriccionV02V2.insets.bottom = 0;
		restriccionV02V2.insets.left = 0;
		restriccionV02V2.insets.right = 0;
		restriccionV02V2.insets.top = 0;
		getContentPane().add(jTFV02V2, restriccionV02V2);
		
		restriccionV02C2 = new GridBagConstraints();
		jTFV02C2 = new JTextField("");           
		jTFV02C2.setName("V02C2");		
		jTFV02C2.setColumns(12);
		jTFV02C2.setToolTipText("Ingreso a cuenta");
		jTFV02C2.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
	    jTFV02C2.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta");
	    
		restriccionV02C2.anchor = GridBagConstraints.WEST;
		restriccionV02C2.fill = GridBagConstraints.NONE;
		restriccionV02C2.gridheight = 1;
		restriccionV02C2.gridwidth = 1;
		restriccionV02C2.gridx = 2;
		restriccionV02C2.gridy = 2;
		restriccionV02C2.ipadx = 0;
		restriccionV02C2.ipady = 0;
		restriccionV02C2.weightx = 0.0;
		restriccionV02C2.weighty = 0.0;
		restriccionV02C2.insets.bottom = 0;
		restriccionV02C2.insets.left = 0;
		restriccionV02C2.insets.right = 0;
		restriccionV02C2.insets.top = 0;
		getContentPane().add(jTFV02C2, restriccionV02C2);
		
		restriccionV02R2 = new GridBagConstraints();
		jTFV02R2 = new JTextField("");           
		jTFV02R2.setName("V02R2");		
		jTFV02R2.setColumns(12);
		jTFV02R2.setToolTipText("Ingreso a cuenta\n repercutido");
		jTFV02R2.getAccessibleContext().setAccessibleName("Ingreso a cuenta\n repercutido");
	    jTFV02R2.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta\n repercutido");
	    
		restriccionV02R2.anchor = GridBagConstraints.WEST;
		restriccionV02R2.fill = GridBagConstraints.NONE;
		restriccionV02R2.gridheight = 1;
		restriccionV02R2.gridwidth = 1;
		restriccionV02R2.gridx = 3;
		restriccionV02R2.gridy = 2;
		restriccionV02R2.ipadx = 0;
		restriccionV02R2.ipady = 0;
		restriccionV02R2.weightx = 0.0;
		restriccionV02R2.weighty = 0.0;
		restriccionV02R2.insets.bottom = 0;
		restriccionV02R2.insets.left = 0;
		restriccionV02R2.insets.right = 0;
		restriccionV02R2.insets.top = 0;
		getContentPane().add(jTFV02R2, restriccionV02R2);
	}

	/**
	 * Returns the component list's load result.
	 */
	public boolean cargar() {
		int n=1;
		
		return m_lComponentes.cargar();
	}
	
	/**
	 * Does nothing, so initial focus follows the default Swing focus order.
	 */
	public void setInitialFocus(){
	}
	public String raiz(){
		return m_lComponentes.raiz();
	}
	/**
	 * Closes the dialog only when puedoSalir accepts the entered amounts.
	 */
	public boolean accionAceptar(){
		if (puedoSalir()) {
			// CalculosG1 runs with the string "false" only after validation succeeds and before
			// dispose, so rejected input never reaches it.
			CalculosG1.calculos_G1("false");
			dispose();
			return true;
		}
		// Returns false without disposing, so the dialog stays open for the user to correct the
		// values.
		return false;
	}
	
	
	/**
	 * Validates the stored amounts for both prizes in two steps. A passed-on amount above its
	 * payment on account is an error that stops the exit. A payment on account above 18 percent of
	 * the valuation plus 0.5 only asks for confirmation.
	 */
	private boolean puedoSalir(){ 
		// Values come from the shared rule engine rather than from the text fields, so the checks
		// see whatever the engine holds under these keys.
		IMotor motorReglas = Aplicacion.motorReglas;
		boolean ok=true;
		
		// Any amount that is missing or empty is treated as 0. For example, an empty valuation
		// gives a confirmation threshold of 0.5 for that prize.
		double v01i1=0d, v02c1=0d, v02r1=0d, v01i2=0d, v02c2=0d, v02r2=0d;
		
		// Each key is parsed with Double.parseDouble, so a stored value that is not numeric throws
		// NumberFormatException out of this method instead of failing the check.
		if (motorReglas.obtenerPartidaString("V02V1") != null && !motorReglas.obtenerPartidaString("V02V1").equals(""))
			v01i1 = Double.parseDouble(motorReglas.obtenerPartidaString("V02V1").toString());
		
		if (motorReglas.obtenerPartidaString("V02C1") != null && !motorReglas.obtenerPartidaString("V02C1").equals(""))
			v02c1 = Double.parseDouble(motorReglas.obtenerPartidaString("V02C1").toString());
		
		if (motorReglas.obtenerPartidaString("V02R1") != null && !motorReglas.obtenerPartidaString("V02R1").equals(""))
			v02r1 = Double.parseDouble(motorReglas.obtenerPartidaString("V02R1").toString());
		
		if (motorReglas.obtenerPartidaString("V02V2") != null && !motorReglas.obtenerPartidaString("V02V2").equals(""))
			v01i2 = Double.parseDouble(motorReglas.obtenerPartidaString("V02V2").toString());
		
		if (motorReglas.obtenerPartidaString("V02C2") != null && !motorReglas.obtenerPartidaString("V02C2").equals(""))
			v02c2 = Double.parseDouble(motorReglas.obtenerPartidaString("V02C2").toString());
		
		if (motorReglas.obtenerPartidaString("V02R2") != null && !motorReglas.obtenerPartidaString("V02R2").equals(""))
			v02r2 = Double.parseDouble(motorReglas.obtenerPartidaString("V02R2").toString());
		
		// El ingreso repercutido no puede superar al ingreso a cuenta
		if (v02r1 > v02c1 || v02r2 > v02c2) {
			// Shows message 100R052 with the error icon when either prize has a passed-on amount
			// above its payment on account. For example, R1 = 100 with C1 = 80 fails, while R1 =
			// 80 with C1 = 80 passes.
			new JMensajes(aeat100j.frame, Aplicacion.m_resource).Mensaje("100R052", "/com/selbezo/aplicacion/images/error.gif","", false);
			ok=false;
		}
		
		// Pedir confirmacion si el ingreso a cuenta supera el 18% de la valoracion
		if (ok && (v02c1 > (0.5+v01i1*0.18) || v02c2 > (0.5+v01i2*0.18))){ 			
			// Reached only if the first check passed. With a valuation of 1000 the limit is 0.5 +
			// 180 = 180.5, so a payment of 181 asks for confirmation and 180.5 does not. The
			// user's answer becomes the result.
			ok = FuncionesRenta.confirmar("100P047","V01I1");
			
		}
		// True only if no error was shown and any required confirmation was accepted.
		return ok;
	}
	
	/**
	 * Runs restaurarValoresIniciales before dispose, so the values revert before the window
	 * closes.
	 */
	public void accionCancelar(){
	    	// Restaurar valores al estado inicial
			restaurarValoresIniciales();
			dispose();
	}

	/**
	 * Error and content state are taken from the component list, not computed from the six fields.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	
	/**
	 * Help, calculator and query actions do nothing in this dialog.
	 */
	public void accionAyuda(){
	}

	public void accionCalculadora() {
		
	}
	public void accionConsulta(){}


	/**
	 * Always returns null; the dialog hands no result back through this method.
	 */
	public String devolucion() {
		return null;
	}


	/**
	 * Ignores any parameter passed in; the dialog takes no configuration this way.
	 */
	public void setParametro(String parametro, Object valor) {}
}
