/*
 * Modal calculator dialog that does four-function arithmetic with one memory register and hands
 * the shown value back to the caller. Mouse clicks on the buttons send command strings to action,
 * and key presses on any button go to pulsar, which turns key codes into the same commands. action
 * edits the display text, folds each entry into the accumulator through Calculation, or updates
 * memory. The display string holds the current operand and is parsed again on every operator.
 * Because the dialog is modal, showing it blocks the caller until dispose; afterwards resultado
 * returns a value only if Copiar or a second consecutive Enter closed it.
 */
package com.selbezo.componentes;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class AEAT_Calc extends JDialog {

	static final long serialVersionUID = 0;
	/**
	 * Display only; it is disabled so it never takes focus or typing, leaving all input to the
	 * buttons' listeners.
	 */
	TextField text;
	public Button copiar;
	public Button botonC;
	public Button botonMR;
	public Button botonMemoriaMenos;
	public Button botonMemoriaMas;
	public Button boton7;
	public Button boton8;
	public Button boton9;
	public Button botonDividir;
	public Button boton4;
	public Button boton5;
	public Button boton6;
	public Button botonMultiplicar;
	public Button boton1;
	public Button boton2;
	public Button boton3;
	public Button botonRestar;
	public Button boton0;
	public Button botonPunto;
	public Button botonIgual;
	public Button botonMas;
	/**
	 * Display text last parsed as the operand by an operator or memory command.
	 */
	String sText1;
	/**
	 * Text last written to the display by action; null until the first command, and once set its
	 * length decides whether Copiar is enabled.
	 */
	String sText2;
	/**
	 * Accumulator: the running result that the pending operator combines with the next operand.
	 */
	double dReg1;
	/**
	 * Operand parsed from the display when an operator, M+ or M- arrives.
	 */
	double dReg2;
	/**
	 * Memory register; only M+ and M- change it, and C leaves it alone.
	 */
	double dMem;
	/**
	 * Operator waiting for its right operand; empty means the next operand simply replaces the
	 * accumulator.
	 */
	String sOperator;
	/**
	 * True when the display holds a result or recalled value, so the next digit starts a new entry
	 * instead of appending.
	 */
	boolean isFixReg;
	/**
	 * Value handed to the caller; stays null unless the dialog is closed through Copiar or a
	 * double Enter.
	 */
	protected String m_res=null;
	/**
	 * Owner's bounds, captured before inic because inic uses them to place the dialog.
	 */
	Rectangle r;
	/**
	 * True right after an Enter computed a result; a second Enter in a row then closes the dialog.
	 */
	protected boolean pulsado;

	public String resultado (){
		return m_res;
	}


	/**
	 * true makes the dialog modal; r must be set before inic reads it, and pack then resizes to
	 * the laid-out components while keeping the location chosen in inic.
	 */
	public AEAT_Calc (JFrame f) {
		super (f, true);
		r=f.getBounds();
		inic();
		pack();
	}

	public AEAT_Calc (JDialog f) {
		super (f, true);
		r=f.getBounds();
		inic();
		pack();
	}

	/**
	 * Builds the display above a button grid, resets the registers and wires every button, so
	 * typing works whichever button has focus.
	 */
	public void inic() {
		setTitle ("Calculadora");
		Panel p = new Panel ();
		p.setLayout (new FlowLayout());
		text=new TextField("");

		copiar = new Button ("Copiar");
		copiar.setName("CopiarCalculadora");

		botonC = new Button ("C");

		botonMR = new Button ("MR");

		botonMemoriaMenos = new Button ("M-");

		botonMemoriaMas = new Button ("M+");

		boton7 = new Button ("7");

		boton8 = new Button ("8");

		boton9 = new Button ("9");

		botonDividir = new Button ("/");

		boton4 = new Button ("4");

		boton5 = new Button ("5");

		boton6 = new Button ("6");
		botonMultiplicar = new Button ("X");

		boton1 = new Button ("1");

		boton2 = new Button ("2");

		boton3 = new Button ("3");
		botonRestar = new Button ("-");

		boton0 = new Button ("0");

		botonPunto = new Button (",");

		botonIgual = new Button ("=");
		botonMas = new Button ("+");

		text.setEnabled(false);

		Panel pText=new Panel();
		pText.setLayout (new BorderLayout(0,10));

		pText.add("North", text);
		p.add("Center", pText);

		Dimension dPort = pText.getSize();
		dPort.width += 20;
		dPort.height += 20;

		p.setSize(dPort);

		// Offsets from the owner's corner, e.g. an owner at (300, 200) puts the dialog at (400,
		// 300).
		int izq = 100 + r.x;
		int der = 100 + r.y;
		setBounds (izq, der, 195, 250);

		Panel panel = new Panel();
		panel.setFocusable(false);
		// Six rows of four; the 21 buttons fill five rows and one cell of the sixth, in the same
		// order as the focus chain.
		panel.setLayout(new GridLayout (6, 4, 5, 5));
		p.add("Center", panel);
		panel.add(botonC);
		panel.add(botonMR);
		panel.add(botonMemoriaMenos);
		panel.add(botonMemoriaMas);
		panel.add(boton7);
		panel.add(boton8);
		panel.add(boton9);
		panel.add(botonDividir);
		panel.add(boton4);
		panel.add(boton5);
		panel.add(boton6);
		panel.add(botonMultiplicar);
		panel.add(boton1);
		panel.add(boton2);
		panel.add(boton3);
		panel.add(botonRestar);
		panel.add(boton0);
		panel.add(botonPunto);
		panel.add(botonIgual);
		panel.add(botonMas);
		panel.add(copiar);

		pText.add("South", panel);

		getContentPane ().setLayout (new BorderLayout(0, 0));
		getContentPane ().add ("North", p);

		setBackground (Color.darkGray);

		// Same start state as C, with memory also zeroed.
		dReg1 = 0;
		dReg2 = 0;
		dMem = 0;

		sOperator = "";

		text.setText ("0");
		isFixReg = true;

		establecerFocos();

		// Same reset as action("C") but without refrescaCopiar, so Copiar keeps its enabled state;
		// memory survives.
		botonC.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				dReg1 = 0;
				dReg2 = 0;

				sOperator = "";

				text.setText ("0");
				isFixReg = true;
			}
		});

		botonC.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});
		botonMR.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonMR.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "MR");
			}
		});

		botonMemoriaMenos.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonMemoriaMenos.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "M-");
			}
		});
		botonMemoriaMas.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonMemoriaMas.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "M+");
			}
		});

		boton7.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton7.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "7");
			}
		});

		boton8.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton8.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "8");
			}
		});

		boton9.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton9.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "9");
			}
		});

		botonDividir.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonDividir.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "/");
			}
		});

		boton4.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton4.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "4");
			}
		});

		boton5.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton5.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "5");
			}
		});

		boton6.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton6.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "6");
			}
		});

		botonMultiplicar.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		// Labelled X but sends "*", the same character a typed asterisk gives through pulsar.
		botonMultiplicar.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "*");
			}
		});

		boton1.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton1.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "1");
			}
		});

		boton2.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton2.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "2");
			}
		});

		boton3.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton3.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "3");
			}
		});

		botonRestar.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonRestar.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "-");
			}
		});

		boton0.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		boton0.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "0");
			}
		});

		botonPunto.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonPunto.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, ".");
			}
		});

		botonIgual.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonIgual.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "=");
			}
		});

		botonMas.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		botonMas.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e){
				action (null, "+");
			}
		});

		copiar.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e){
				pulsar(e);
			}
		});

		// Stores the display text, e.g. "15.0" after 12 + 3 =, and closes the dialog.
		copiar.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				m_res=AEAT_Calc.this.text.getText();
				AEAT_Calc.this.dispose();
			}
		});
	}

	/**
	 * On every repaint focus moves to Copiar when it is enabled, otherwise to C, so keys keep
	 * reaching pulsar through a button.
	 */
	@Override
	public void paint (Graphics g ) {
		super.paint (g);
		if(!this.copiar.isEnabled())
			this.botonC.requestFocus();
		else
			this.copiar.requestFocus();
	}


	/**
	 * Enter evaluates with "=", and a second consecutive Enter closes the dialog, storing the
	 * display only while Copiar is enabled. Backspace clears like C. Any other key passes its
	 * character, so '5' or '+' act like their buttons, while characters matching no command, such
	 * as ',', change nothing.
	 */
	public void pulsar(KeyEvent e){
		
		// pulsado survives only if this key is also Enter, so Enter, 5, Enter evaluates twice
		// instead of closing.
		this.pulsado=this.pulsado&&(e.getKeyCode()==KeyEvent.VK_ENTER);
		if (e.getKeyCode()==KeyEvent.VK_ENTER){
			if (this.pulsado){
				if(this.copiar.isEnabled())
					this.m_res=this.text.getText();
				this.dispose();
			}
			else
			{
				this.pulsado=true;
				this.action(null, "=");
			}
		}
		else if (e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
			this.action(null, "C");
		}
		
		else
		  this.action(null, String.valueOf(e.getKeyChar()));
		refrescaCopiar();
	}

	/**
	 * Enables Copiar only while the last display text is non-empty; while sText2 is null the
	 * button keeps its current state.
	 */
	private void refrescaCopiar ()
	{
		if (this.sText2!=null)
			this.copiar.setEnabled(sText2.length()>0);
	}

	/**
	 * Overrides AWT's older action callback; every caller passes a null event and a command
	 * string. Commands matching no branch only reach refrescaCopiar. Always returns true.
	 */
	@Override
	public boolean action(Event evt, Object obj) {
		if ("C".equals(obj)){
			dReg1 = 0;
			dReg2 = 0;

			sOperator = "";

			this.text.setText ("0");
			isFixReg = true;

		} else if ("0".equals(obj) | "1".equals(obj) |"2".equals(obj) | "3".equals(obj) | "4".equals(obj)
		| "5".equals(obj) | "6".equals(obj)| "7".equals(obj) | "8".equals(obj) | "9".equals(obj)
		| ".".equals(obj)) {

			// Starting an entry replaces the display, and "." becomes "0."; while typing, a second
			// "." is ignored and digits append, e.g. "1.5" then "2" gives "1.52".
			if (isFixReg)
				sText2= ".".equals(obj) ? "0." : (String)obj;
			else if (".".equals(obj) && text.getText().indexOf('.') >= 0)
				sText2 = text.getText();
			else
				sText2 = text.getText() + obj;

			this.text.setText(sText2);
			isFixReg = false;

		} else if ("+".equals(obj) | "-".equals(obj) | "*".equals(obj) | "/".equals(obj) | "=".equals(obj)) {

			sText1 = text.getText();
			// Display is parsed as a Java double, so the "." appended by the comma button is
			// required; a second "." is never appended, so the text always parses.
			dReg2 = Double.valueOf(sText1).doubleValue();

			// Applies the previous operator, not this one: 12 + 3 = runs Calculation("", 0, 12)
			// giving 12, then Calculation("+", 12, 3) giving 15. Division by 0 gives Infinity or
			// NaN under double rules, and that text still parses back.
			dReg1 = Calculation(sOperator, dReg1, dReg2);

			// Double.toString always shows a fraction part, so 15 appears as "15.0", and large
			// values use E notation.
			sText2 = (new Double(dReg1)).toString();
			this.text.setText(sText2);

			// After "=" the stored operator is "=", which Calculation treats as none, so a new
			// entry simply replaces the result.
			sOperator = (String)obj;
			isFixReg = true;

		} else if ("MR".equals(obj)) {
			sText2 = (new Double(dMem)).toString();
			this.text.setText(sText2);

			// The recalled value is the new entry: a pending operator stays and is applied to it by
			// the next operator or "=".
			isFixReg = true;

		} else if ("M+".equals(obj)) {
			// Completes any pending calculation, adds its result to memory and drops the operator;
			// e.g. a pending 12 + with 3 shown displays 15.0 and memory grows by 15.
			sText1 = text.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();

			dReg1 = Calculation(sOperator, dReg1, dReg2);

			sText2 = (new Double(dReg1)).toString();
			this.text.setText (sText2);
			dMem += dReg1;

			sOperator = "";
			isFixReg = true;
		} else if ("M-".equals(obj)) {
			// Mirror of M+, subtracting the result from memory.
			sText1 = text.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();

			dReg1 = Calculation(sOperator, dReg1, dReg2);

			sText2 = (new Double(dReg1)).toString();
			this.text.setText(sText2);
			dMem -= dReg1;

			sOperator = "";
			isFixReg = true;
		}
		refrescaCopiar();
		return true;
	}

	/**
	 * Any other operator, including "" and "=", returns reg2 unchanged.
	 */
	private double Calculation(String operador,double reg1,double reg2) {
		double resultado;
		if ("+".equals(operador))
			resultado = reg1 + reg2;
		else if ("-".equals(operador))
			resultado = reg1 - reg2;
		else if ("*".equals(operador))
			resultado = reg1 * reg2;
		else if ("/".equals(operador))
			resultado = reg1 / reg2;
		else
			resultado = reg2;
		return resultado;
	}

	/**
	 * Makes the dialog the focus-cycle root and chains Tab order through the buttons in grid
	 * order, ending at Copiar.
	 */
	private void establecerFocos(){
		AEATGestionFoco focos = new AEATGestionFoco();
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(focos);

		focos.setComponentAfter(this.botonC, this.botonMR);
		focos.setComponentAfter(this.botonMR, this.botonMemoriaMenos);
		focos.setComponentAfter(this.botonMemoriaMenos, this.botonMemoriaMas);
		focos.setComponentAfter(this.botonMemoriaMas, this.boton7);

		focos.setComponentAfter(this.boton7, this.boton8);
		focos.setComponentAfter(this.boton8, this.boton9);
		focos.setComponentAfter(this.boton9,this.botonDividir);
		focos.setComponentAfter(this.botonDividir,this.boton4);

		focos.setComponentAfter(this.boton4,this.boton5);
		focos.setComponentAfter(this.boton5,this.boton6);
		focos.setComponentAfter(this.boton6,this.botonMultiplicar);
		focos.setComponentAfter(this.botonMultiplicar,this.boton1);

		focos.setComponentAfter(this.boton1,this.boton2);
		focos.setComponentAfter(this.boton2,this.boton3);
		focos.setComponentAfter(this.boton3,this.botonRestar);
		focos.setComponentAfter(this.botonRestar,this.boton0);

		focos.setComponentAfter(this.boton0,this.botonPunto);
		focos.setComponentAfter(this.botonPunto,this.botonIgual);
		focos.setComponentAfter(this.botonIgual,this.botonMas);
		focos.setComponentAfter(this.botonMas,this.copiar);

		focos.rellenaFocos(this);
	}

}
