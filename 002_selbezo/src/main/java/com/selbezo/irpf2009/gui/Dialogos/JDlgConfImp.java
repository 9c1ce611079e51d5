/*
 * Lets the user choose how generated PDF declarations are shown: with a chosen viewer program,
 * with the default viewer, or not at all. The constructor reads the "abrir PDFs" and "programa
 * PDFs" entries from the shared application configuration. From them it sets the initial radio
 * selection, which controls are enabled, and the displayed program path with its system icon. The
 * radio buttons and the program chooser write their choices into that configuration as soon as
 * they are used, and accionAceptar saves it. The remaining container methods are empty or return
 * fixed values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

public class JDlgConfImp extends JDialogo implements AEATcontenedores
{
	static final long serialVersionUID = 0;

	/**
	 * Fetched once per dialog; the constructor reads from this object and every handler writes to
	 * it.
	 */
	AEAT_Configuracion conf = Aplicacion.configuracion();
	
	public JDlgConfImp()
	{
		initComponents();


		// These flags are set before constructor() runs. Only help is flagged visible; the
		// calculator, other and cancel buttons are flagged hidden.
		isVisibleAyuda = true;
		isVisibleCalculadora = false;
		isVisibleOtroboton = false;
		isVisibleCancelar = false;

		constructor();

		setTitle("Selección del visor PDF");

		String abrirPdf = conf.dameEntradaSinNull("abrir PDFs"); 
		// Empty or "2" selects the default viewer, "1" selects the chosen program, and any other
		// stored value, such as "0", selects no display. In the "1" branch only the path field is
		// enabled explicitly; the chooser button and icon keep their initial enabled state.
		if ((abrirPdf.equals(""))||(abrirPdf.equals("2")))
		{ 
			abrirDefecto.setSelected(true);
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);
		}
		else if (abrirPdf.equals("1"))
		{
			abrirInme.setSelected(true);
			programa.setEnabled(true);
		}
		else 
		{
			noAbrir.setSelected(true); 
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);
		}
		
		// A null entry leaves the path blank and the icon empty.
		String prog = conf.dameEntrada("programa PDFs");
		try{
			if (prog != null)
			{
				FileSystemView fsw = FileSystemView.getFileSystemView();
				File file1 = new File(prog);
				Icon pice = fsw.getSystemIcon(file1);
				icono.setIcon(pice);
				programa.setText(prog);
			}
		}catch (Exception ex)
		{
			// A failure while reading the icon is logged, and the dialog still opens with whatever
			// was set before the failure.
			AEAT_logger.getLogger().fatal(ex);
		}
		
		

		// Grouping makes the three radios mutually exclusive. Exactly one was selected above, so
		// adding them keeps that selection.
		buttonGroup1.add(abrirInme);
		buttonGroup1.add(abrirDefecto);
		buttonGroup1.add(noAbrir);
	}

	private void initComponents()
	{
		GridBagConstraints gridBagConstraints;

		// Row 0 holds the explanation and row 1 the viewer option. Row 2 holds the chooser button,
		// icon and path in columns 0, 1 and 2. Rows 4 and 5 hold the default and no-display
		// options, and row 10 the note. Empty rows take no space in a GridBagLayout.
		getContentPane().setLayout(new GridBagLayout());

		buttonGroup1 = new ButtonGroup();
		abrirInme = new JRadioButton();
		elPrograma = new JButton();
		programa = new JTextField();
		icono = new JLabel();
		noAbrir = new JRadioButton();
		jTextPane0 = new JTextPane();
		jLabel0 = new JLabel();

		abrirInme.setText("Mostar las declaraciones con el visor");
		abrirInme.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radioActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(abrirInme, gridBagConstraints);

		elPrograma.setText("ElegirVisor");
		elPrograma.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				elProgramaActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		getContentPane().add(elPrograma, gridBagConstraints);

		// The path is read-only and drawn without a normal border, so only the constructor and the
		// chooser handler change it.
		programa.setEditable(false);
		programa.setColumns(45);
		programa.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(programa, gridBagConstraints);

		icono.setPreferredSize(new Dimension(20, 20));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 5;
		getContentPane().add(icono, gridBagConstraints);

		abrirDefecto = new JRadioButton();
		abrirDefecto.setText("Abrir con el visor por defecto.");
		abrirDefecto.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
					radioActionPerformed(evt);
				}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		getContentPane().add(abrirDefecto, gridBagConstraints);

		jTextPane0.setEditable(false);
		jTextPane0.setText("RENTA 2009 produce ficheros imprimibles en formato ADOBE PDF en lugar de imprimir directamente sobre  la impresora.\nPara su comodidad, puede indicar ahora qué programa utiliza para ver e imprimir estos ficheros PDF, de manera que \nRENTA 2009 le muestre la declaración obtenida en el visor seleccionado.");
		jTextPane0.setFocusable(false);
		jTextPane0.setOpaque(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(jTextPane0, gridBagConstraints);

		noAbrir.setText("No mostrar las declaraciones");
		noAbrir.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radioActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

		getContentPane().add(noAbrir, gridBagConstraints);

		jLabel0.setText("NOTA: Se puede acceder a esta pantalla en cualquier momento desde el menú Archivo de RENTA 2009.");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jLabel0, gridBagConstraints);
	}

	/**
	 * All three radios share this handler, which checks the selection after the click. It writes
	 * "1", "2" or "0" to the same key the constructor reads, and enables the chooser controls only
	 * for "1".
	 */
	private void radioActionPerformed(ActionEvent evt)
	{
		if (abrirInme.isSelected())
		{
			conf.escribeEntrada("abrir PDFs","1");
			elPrograma.setEnabled(true);
			icono.setEnabled(true);
			programa.setEnabled(true);
		}
		else if (abrirDefecto.isSelected())
		{
			conf.escribeEntrada("abrir PDFs","2");
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);

		}
		else
		{
			conf.escribeEntrada("abrir PDFs","0");
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);			
		}
	}

	private void elProgramaActionPerformed(ActionEvent evt)
	{
		// The chooser starts from the stored program path. A null result means no file was chosen,
		// so the entry, path and icon stay as they were.
		File file = AEAT_Herramientas.seleccionarFicheroParaLeer
		(this,"Seleccione un programa para visualizar PDFs.",null
				,null,conf.dameEntrada("programa PDFs")); 

		if (file != null)
		{
			// The new path goes into the configuration immediately; accionAceptar is what calls
			// salvarConfiguracion.
			conf.escribeEntrada("programa PDFs",file.toString());
			String prog = file.toString();

			programa.setText(prog);

			FileSystemView fsw = FileSystemView.getFileSystemView();

			Icon pice = fsw.getSystemIcon(file);

			icono.setIcon(pice);
		}
	}

	//Esta parte viene a ser lo mismo que un contenedor, pero solo para aceptar o cancelar.
	public void accionAyuda() {

	}
	
	public boolean accionAceptar()
	{
		// Saves every entry written by the radio and chooser handlers, and always returns true.
		conf.salvarConfiguracion();
		return true;
	}

	public void accionCalculadora()
	{
	
	}

	/**
	 * Nothing is undone here, so choices already written to the configuration remain in it; the
	 * cancel button is also flagged hidden.
	 */
	public void accionCancelar()
	{
		
	}

	/**
	 * This dialog loads no container data: cargar, getError and tieneContenido report false, and
	 * devolucion returns null.
	 */
	public boolean cargar()
	{
		return false;
	}

	public String devolucion()
	{
		return null;
	}

	public boolean getError()
	{
		return false;
	}

	public void setInitialFocus()
	{
	}

	public void setParametro(String nombre, Object valor)
	{
	}

	public boolean tieneContenido()
	{
		return false;
	}

	public void accionConsulta()
	{

	}
	
	
	
	private JRadioButton abrirInme;

	JRadioButton abrirDefecto;

	private ButtonGroup buttonGroup1;

	private JButton elPrograma;

	private JLabel icono;

	private JLabel jLabel0;

	private JTextPane jTextPane0;

	private JRadioButton noAbrir;

	private JTextField programa;
}
