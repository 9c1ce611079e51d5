/*
 * Builds and runs a modal dialog that collects the first declarant's NIF, an optional spouse NIF,
 * the answer held in DF_PH18, a count of children with income (empty, 1 or 2), and each such
 * child's NIF and sex. Every value is kept as a named entry in the rule engine miMotor rather than
 * in the Swing fields. The constructor lays out the widgets, sets initial engine states and
 * listeners, then binds the component list to the content pane and loads values through it.
 * Confirmar reads everything back from the engine and validates it in a fixed order. On success it
 * writes the DF_TRAS_* flags, PH18 and HIJREN and reports 0 to JDlg_DF_Inicio, while Cancelar
 * reports 1.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTextPane_raya_Negrita;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Implements AEATcontenedores by delegating cargar, getError and tieneContenido to m_lComponentes,
 * and reads input only through miMotor under the component names set in initComponents.
 */
public class JDlg_DFP_SelDeclarantes extends JDialogo implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Obtained from AEAT_gestor_con_motor.DameMotorGeneral(); every value this dialog reads or
	 * writes goes through it by string key, such as DF_NIF_D or HIJREN_DF.
	 */
	IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	public boolean bPrimeraVez= true;
	
	private  JTituloPag jTitulo = null;
	private  JTextPane jTPtextpane0;
	private  JTextPane jTPtextpane1;
	private  JTextPane jTPtextpane2;
	private JTextPane_raya_Negrita jTPtextpane_tit1;
	private JTextPane_raya jLabel_nif_h1;
	private JTextPane_raya jLabel_nif_h2;
	private JTextField jTF_nif_tit1;
	private JTextField jTF_nif_conyu;
	private JTextField jTF_nif_h1;
	private JTextField jTF_nif_h2;
	private JTextPane jLabel_sexo;
	private JComboBox jCBHIJREN;
	private AEAT_sinoedit SN_PH18;
	/**
	 * Supplies TraducirDialogoDF, called at the end of initComponents, and HayNifRepetidos, the
	 * first check run on confirmation.
	 */
	Funciones_DF funciones_DF = new Funciones_DF();
	private ButtonGroup buttonGroup1;
	private ButtonGroup buttonGroup2;
	private JRadioButton jRBMUJER_H1;
	private JRadioButton jRBHOMBRE_H1;
	private JRadioButton jRBMUJER_H2;
	private JRadioButton jRBHOMBRE_H2;
	private JButton jBSalir;
	private JButton jBCancelar;
	
	/**
	 * Bound to the finished content pane in the constructor through contenedor(...) before
	 * cargar() is first called, and cargar, getError and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	public JDlg_DFP_SelDeclarantes() {
		// initComponents runs before the try block and must come first, because initRestComponents
		// adds items and listeners to the combo, buttons and child NIF fields that it creates; an
		// exception in it escapes the constructor.
		initComponents();
		// From here on any exception is printed and swallowed, so the dialog is still built,
		// possibly without its button groups, engine listeners or loaded values.
		try{
			initRestComponents();
			this.setModal(true);
			// pack() further down resizes the dialog to the layout's preferred size, so the final
			// size comes from the GridBagLayout rather than these numbers.
			this.setSize(300,200);
			this.setResizable(false);
			//buttonGroup1 de los Hijo1
			buttonGroup1 = new AEAT_Grupo_de_Botones(miMotor);
			// Each child's Hombre and Mujer buttons go into one group built with miMotor, so the
			// pair acts as one either-or choice per child.
			buttonGroup1.add(jRBHOMBRE_H1);
			buttonGroup1.add(jRBMUJER_H1);
			//buttonGroup2 de los hijo2
			buttonGroup2 = new AEAT_Grupo_de_Botones(miMotor);
			buttonGroup2.add(jRBHOMBRE_H2);
			buttonGroup2.add(jRBMUJER_H2);
			this.pack();
		
			this.setTitle(Aplicacion.m_resource.getString("JDlg_DFP_SelDeclarantes.comp_2"));
			//anadimos los listeners del documento a todos los componentes
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			//anadimos los listeners del motor a todos los componentes
			AEATmotorListener.annadirListeners(getContentPane());
	
			// Runs after the document and engine listeners are attached to the whole pane and
			// before setInitialFocus, whose cargar() call loads values through this list.
			m_lComponentes.contenedor(getContentPane());
			setInitialFocus();
			AEAT_Herramientas.PonColorBkGround(getContentPane(),
					Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
		} catch(Exception e)  { e.printStackTrace(); }
	}
	/**
	 * Builds a four-column GridBagLayout: rows 1 to 4 pair a long text in columns 0 to 2 with its
	 * input in column 3, row 5 holds the Sexo label, rows 6 and 7 give each child a label, a NIF
	 * field, a Hombre button and a Mujer button, and row 99 holds the two buttons. The names given
	 * to the inputs are the same keys the other methods pass to miMotor.
	 */
	public void initComponents(){
		this.setName("@"+"JDlg_DFP_SelDeclarantes");
		this.getContentPane().setLayout( new GridBagLayout() );
   		getContentPane().setBackground(com.selbezo.irpf2009.Irpf2009.m_ColorDlgBk);
   		jTitulo = new JTituloPag("",Aplicacion.m_resource.getString("JDlg_DFP_SelDeclarantes.comp_2"),"");
   		
   		
   		GridBagConstraints restriccionesTitulo = new GridBagConstraints( );
		restriccionesTitulo.anchor = GridBagConstraints.WEST;
		restriccionesTitulo.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER makes the title span every column of row 0.
		restriccionesTitulo.gridwidth = GridBagConstraints.REMAINDER;
		restriccionesTitulo.gridx = 0;
		restriccionesTitulo.gridy = 0;
		restriccionesTitulo.ipadx = 0;
		restriccionesTitulo.insets= new Insets( 10,25,0,25);
		getContentPane().add(jTitulo,restriccionesTitulo);
		
		/** Primera etiqueta. Tit1*/
   		jTPtextpane_tit1 = new JTextPane_raya_Negrita();
   		jTPtextpane_tit1.setText("Indique el NIF del primer declarante");
   		jTPtextpane_tit1.setEditable(false);
   		jTPtextpane_tit1.setFocusCycleRoot(false);
   		jTPtextpane_tit1.setFocusable(false);
   		jTPtextpane_tit1.setRequestFocusEnabled(false);
		jTPtextpane_tit1.setOpaque(false);
		jTPtextpane_tit1.setVerifyInputWhenFocusTarget (false);
   		GridBagConstraints restriccionesTit1 = new GridBagConstraints( );
		restriccionesTit1.anchor = GridBagConstraints.WEST;
		restriccionesTit1.fill = GridBagConstraints.HORIZONTAL;
		// Spanning columns 0 to 2 leaves column 3 of the same row free for the NIF field.
		restriccionesTit1.gridwidth = 3;
		restriccionesTit1.gridx = 0;
		restriccionesTit1.gridy = 1;
		restriccionesTit1.ipadx = 30;
		restriccionesTit1.insets= new Insets( 20,25,10,0);
		getContentPane().add(jTPtextpane_tit1,restriccionesTit1);
		
		/** Campo de NIF_D*/
		jTF_nif_tit1 = new JTextField();
		// DF_NIF_D is the declarant's engine key; confirmation rejects an empty value with message
		// DF_ERR2.
		jTF_nif_tit1.setName("DF_NIF_D"); 
		jTF_nif_tit1.setColumns(7);
		jTF_nif_tit1.setToolTipText("NIF del primer declarante"); 
		jTF_nif_tit1.getAccessibleContext().setAccessibleName("NIF del primer declarante");
		jTF_nif_tit1.getAccessibleContext().setAccessibleDescription("NIF del primer declarante");
		GridBagConstraints restriccionesNifTit1 = new GridBagConstraints( );
		// SOUTHWEST keeps the field at the bottom-left of its cell, level with the last line of
		// the wrapped text beside it.
		restriccionesNifTit1.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesNifTit1.gridx = 3;
		restriccionesNifTit1.gridy = 1;
		restriccionesNifTit1.insets= new Insets( 20,0,20,25);
		getContentPane().add(jTF_nif_tit1,restriccionesNifTit1);
		
		/** Segunda etiqueta*/
   		jTPtextpane0 = new JTextPane_raya();
   		jTPtextpane0.setText("Si está casado, indique el NIF de su cónyuge");
   		jTPtextpane0.setEditable(false);
   		jTPtextpane0.setFocusCycleRoot(false);
   		jTPtextpane0.setFocusable(false);
   		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget (false);
   		GridBagConstraints restriccionesTextpane0 = new GridBagConstraints( );
		restriccionesTextpane0.anchor = GridBagConstraints.WEST;
		restriccionesTextpane0.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane0.gridwidth = 3;
		restriccionesTextpane0.gridx = 0;
		restriccionesTextpane0.gridy = 2;
		restriccionesTextpane0.ipadx = 30;
		restriccionesTextpane0.insets= new Insets( 0,25,10,0);
		getContentPane().add(jTPtextpane0,restriccionesTextpane0);
		
		/** Campo de NIF_C*/
		jTF_nif_conyu = new JTextField();
		// DF_NIF_C gets state 254 in initRestComponents when INDV is true, and on confirmation it
		// sets DF_TRAS_C only when INDV is false.
		jTF_nif_conyu.setName("DF_NIF_C"); 
		jTF_nif_conyu.setColumns(7);
		jTF_nif_conyu.setToolTipText("NIF del cónyuge"); 
		jTF_nif_conyu.getAccessibleContext().setAccessibleName("NIF del cónyuge");
		jTF_nif_conyu.getAccessibleContext().setAccessibleDescription("NIF del cónyuge");
		GridBagConstraints restriccionesNifConyu = new GridBagConstraints( );
		restriccionesNifConyu.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesNifConyu.gridx = 3;
		restriccionesNifConyu.gridy = 2;
		restriccionesNifConyu.insets= new Insets( 0,0,20,25);
		getContentPane().add(jTF_nif_conyu,restriccionesNifConyu);
		
		/** Tercera etiqueta*/
   		jTPtextpane2 = new JTextPane_raya();
   		jTPtextpane2.setName("textpane2");
   		jTPtextpane2.setText("Tiene hijos menores de edad o incapacitados \nsometidos a patria potestad prorrogada o rehabilitada, \nque formen con vd. unidad familiar");
   		jTPtextpane2.setEditable(false);   
   		jTPtextpane2.setFocusCycleRoot(false);
   		jTPtextpane2.setFocusable(false);
   		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget (false);
   		GridBagConstraints restriccionesTextpane2 = new GridBagConstraints( );
		restriccionesTextpane2.anchor = GridBagConstraints.WEST;
		restriccionesTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane2.gridwidth = 3;
		restriccionesTextpane2.gridx = 0;
		restriccionesTextpane2.gridy = 3;
		restriccionesTextpane2.insets= new Insets( 0,25,10,0);
		getContentPane().add(jTPtextpane2,restriccionesTextpane2);
		
		/** button de tipo Sí o No. PH18*/
		SN_PH18=new AEAT_sinoedit();
		// On confirmation DF_PH18 is parsed as an int: zero stops it with WIN062, and any other
		// value is written to PH18 on success.
		SN_PH18.setName("DF_PH18");
		SN_PH18.setToolTipText("Tiene hijos menores de edad o incapacitados \nsometidos a patria potestad prorrogada o rehabilitada, \nque formen con vd. unidad familiar"); 
		SN_PH18.getAccessibleContext().setAccessibleName("Tiene hijos menores de edad o incapacitados \nsometidos a patria potestad prorrogada o rehabilitada, \nque formen con vd. unidad familiar");
		SN_PH18.getAccessibleContext().setAccessibleDescription("Tiene hijos menores de edad o incapacitados \nsometidos a patria potestad prorrogada o rehabilitada, \nque formen con vd. unidad familiar");
		GridBagConstraints restriccionesPh18 = new GridBagConstraints( );
		restriccionesPh18.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesPh18.gridx = 3;
		restriccionesPh18.gridy = 3;
		restriccionesPh18.insets= new Insets( 0,0,10,25);
		getContentPane().add(SN_PH18,restriccionesPh18);
		
		/** Cuarta etiqueta*/
   		jTPtextpane1 = new JTextPane_raya();
   		jTPtextpane1.setText("Si tiene hijos menores de edad (o incapacitados \njudicialmente sometidos a patria potestad prorrogada) \nque perciben rentas, indique cuantos");
   		jTPtextpane1.setEditable(false);
   		jTPtextpane1.setFocusCycleRoot(false);
   		jTPtextpane1.setFocusable(false);
   		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget (false);
   		GridBagConstraints restriccionesTextpane1 = new GridBagConstraints( );
		restriccionesTextpane1.anchor = GridBagConstraints.WEST;
		restriccionesTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane1.gridwidth = 3;
		restriccionesTextpane1.gridx = 0;
		restriccionesTextpane1.gridy = 4;
		restriccionesTextpane1.insets= new Insets( 0,25,10,0);
		getContentPane().add(jTPtextpane1,restriccionesTextpane1);
		
		/** combo de Hijos con rentas HIJREN*/
		jCBHIJREN=new JComboBox();
		// HIJREN_DF holds one of the three items added in initRestComponents, and confirmation
		// compares it with those exact strings.
		jCBHIJREN.setName("HIJREN_DF"); 
		jCBHIJREN.setToolTipText("Si tiene hijos menores de edad (o incapacitados \njudicialmente sometidos a patria potestad prorrogada) \nque perciben rentas, indique cuantos"); 
		jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados \njudicialmente sometidos a patria potestad prorrogada) \nque perciben rentas, indique cuantos");
		jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados \njudicialmente sometidos a patria potestad prorrogada) \nque perciben rentas, indique cuantos");
		GridBagConstraints restriccionesHijren = new GridBagConstraints( );
		restriccionesHijren.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesHijren.gridx = 3;
		restriccionesHijren.gridy = 4;
		restriccionesHijren.insets= new Insets( 0,0,10,25);
		getContentPane().add(jCBHIJREN,restriccionesHijren);
		
		/** Etiqueta. Vble. Nif_hijo 1*/
		jLabel_nif_h1= new JTextPane_raya();
		jLabel_nif_h1.setText("N.I.F. de Hijo 1");
		jLabel_nif_h1.setFocusCycleRoot(false);
		jLabel_nif_h1.setFocusable(false);
		jLabel_nif_h1.setRequestFocusEnabled(false);
		jLabel_nif_h1.setOpaque(false);
		jLabel_nif_h1.setVerifyInputWhenFocusTarget (false);
		GridBagConstraints  restriccionesNifH1Etiqueta = new GridBagConstraints( );
		restriccionesNifH1Etiqueta.anchor = GridBagConstraints.WEST;
		restriccionesNifH1Etiqueta.fill = GridBagConstraints.HORIZONTAL;
		// Only column 0 here, unlike the rows above, because columns 1 to 3 hold this child's NIF
		// field and sex buttons.
		restriccionesNifH1Etiqueta.gridwidth = 1;
		restriccionesNifH1Etiqueta.gridx = 0;
		restriccionesNifH1Etiqueta.gridy = 6;
		restriccionesNifH1Etiqueta.ipadx = 30;
		// The left inset of 75, against 25 on earlier rows, indents the child lines under the
		// count question.
		restriccionesNifH1Etiqueta.insets= new Insets( 0,75,5,0);
		getContentPane().add(jLabel_nif_h1,restriccionesNifH1Etiqueta);
		
		/** Vble. NIF 1. */
		jTF_nif_h1 = new JTextField();
		// DF_NIF_H1 decides DF_TRAS_H1 on success, and a non-empty value requires one of the child
		// 1 sex buttons to be set.
		jTF_nif_h1.setName("DF_NIF_H1"); 
		jTF_nif_h1.setColumns(7);
		jTF_nif_h1.setToolTipText("N.I.F. de Hijo 1"); 
		jTF_nif_h1.getAccessibleContext().setAccessibleName("N.I.F. de Hijo 1");
		jTF_nif_h1.getAccessibleContext().setAccessibleDescription("N.I.F. de Hijo 1");
		GridBagConstraints restriccionesNifH1 = new GridBagConstraints( );
		restriccionesNifH1.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesNifH1.gridx = 1;
		restriccionesNifH1.gridy = 6;
		restriccionesNifH1.insets= new Insets( 0,0,5,25);
		getContentPane().add(jTF_nif_h1,restriccionesNifH1);
		
		/** Etiqueta. Vble. Nif_hijo 2*/
		jLabel_nif_h2= new JTextPane_raya();
		jLabel_nif_h2.setText("N.I.F. de Hijo 2");
		jLabel_nif_h2.setFocusCycleRoot(false);
		jLabel_nif_h2.setFocusable(false);
		jLabel_nif_h2.setRequestFocusEnabled(false);
		jLabel_nif_h2.setOpaque(false);
		jLabel_nif_h2.setVerifyInputWhenFocusTarget (false);
		GridBagConstraints  restriccionesNifH2Etiqueta = new GridBagConstraints( );
		restriccionesNifH2Etiqueta.anchor = GridBagConstraints.WEST;
		restriccionesNifH2Etiqueta.fill = GridBagConstraints.HORIZONTAL;
		restriccionesNifH2Etiqueta.gridwidth = 1;
		restriccionesNifH2Etiqueta.gridx = 0;
		restriccionesNifH2Etiqueta.gridy = 7;
		restriccionesNifH2Etiqueta.ipadx = 30;
		restriccionesNifH2Etiqueta.insets= new Insets( 0,75,10,0);
		getContentPane().add(jLabel_nif_h2,restriccionesNifH2Etiqueta);
		
		/** Vble. NIF 2. */
		jTF_nif_h2 = new JTextField();
		jTF_nif_h2.setName("DF_NIF_H2"); 
		jTF_nif_h2.setColumns(7);
		jTF_nif_h2.setToolTipText("N.I.F. de Hijo 2"); 
		jTF_nif_h2.getAccessibleContext().setAccessibleName("N.I.F. de Hijo 2");
		jTF_nif_h2.getAccessibleContext().setAccessibleDescription("N.I.F. de Hijo 2");
		GridBagConstraints restriccionesNifH2 = new GridBagConstraints( );
		restriccionesNifH2.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesNifH2.gridx = 1;
		restriccionesNifH2.gridy = 7;
		restriccionesNifH2.insets= new Insets( 0,0,10,25);
		getContentPane().add(jTF_nif_h2,restriccionesNifH2);
		
		/** Etiqueta. Vble. sexo*/
		jLabel_sexo= new JTextPane();
		jLabel_sexo.setText("Sexo:");
		jLabel_sexo.setFocusCycleRoot(false);
		jLabel_sexo.setFocusable(false);
		jLabel_sexo.setRequestFocusEnabled(false);
		jLabel_sexo.setOpaque(false);
		jLabel_sexo.setVerifyInputWhenFocusTarget (false);
		GridBagConstraints restriccionesSexo =new GridBagConstraints( );
		// Column 2 and EAST anchor put this label at the right edge of the column that holds both
		// Hombre buttons, one row above them.
		restriccionesSexo.anchor = GridBagConstraints.EAST;
		restriccionesSexo.gridx = 2;
		restriccionesSexo.gridwidth = 1;
		restriccionesSexo.gridy = 5;
		restriccionesSexo.insets= new Insets( 0,0,0,0);
		getContentPane().add(jLabel_sexo,restriccionesSexo);
		
		/** Radio Button Hombre_H1 */
		jRBHOMBRE_H1 = new JRadioButton("Hombre");
		// The four DF_HOMBRE and DF_MUJER names are engine keys whose values confirmation parses
		// as booleans, and initRestComponents gives each one state 254.
		jRBHOMBRE_H1.setName("DF_HOMBRE_H1"); 
		jRBHOMBRE_H1.setToolTipText("Sexo de Hijo 1: Hombre"); 
		jRBHOMBRE_H1.getAccessibleContext().setAccessibleName("Sexo de Hijo 1: Hombre");
		jRBHOMBRE_H1.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 1: Hombre");
		GridBagConstraints restriccionesHombreH1 = new GridBagConstraints( );
		restriccionesHombreH1.anchor = GridBagConstraints.SOUTHEAST;
		restriccionesHombreH1.gridx = 2;
		restriccionesHombreH1.gridy = 6;
		restriccionesHombreH1.insets= new Insets( 0,0,10,0);
		getContentPane().add(jRBHOMBRE_H1,restriccionesHombreH1);
		
		/** Radio Button MUJER_H1*/		
		jRBMUJER_H1 = new JRadioButton("Mujer");
		jRBMUJER_H1.setName("DF_MUJER_H1"); 
		jRBMUJER_H1.setToolTipText("Sexo de Hijo 1: Mujer"); 
		jRBMUJER_H1.getAccessibleContext().setAccessibleName("Sexo de Hijo 1: Mujer");
		jRBMUJER_H1.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 1: Mujer");
		GridBagConstraints restriccionesMujerH1 = new GridBagConstraints( );
		restriccionesMujerH1.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesMujerH1.gridx = 3;
		restriccionesMujerH1.gridy = 6;
		restriccionesMujerH1.insets= new Insets( 0,0,10,25);
		getContentPane().add(jRBMUJER_H1,restriccionesMujerH1);
		
		/** Radio Button Hombre_H2 */
		jRBHOMBRE_H2 = new JRadioButton("Hombre");
		jRBHOMBRE_H2.setName("DF_HOMBRE_H2"); 
		jRBHOMBRE_H2.setToolTipText("Sexo de Hijo 2: Hombre"); 
		jRBHOMBRE_H2.getAccessibleContext().setAccessibleName("Sexo de Hijo 2: Hombre");
		jRBHOMBRE_H2.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 2: Hombre");
		GridBagConstraints restriccionesHombreH2 = new GridBagConstraints( );
		restriccionesHombreH2.anchor = GridBagConstraints.SOUTHEAST;
		restriccionesHombreH2.gridx = 2;
		restriccionesHombreH2.gridy = 7;
		restriccionesHombreH2.insets= new Insets( 0,0,10,0);
		getContentPane().add(jRBHOMBRE_H2,restriccionesHombreH2);
		
		/** Radio Button MUJER_H2*/		
		jRBMUJER_H2 = new JRadioButton("Mujer");
		jRBMUJER_H2.setName("DF_MUJER_H2"); 
		jRBMUJER_H2.setToolTipText("Sexo de Hijo 2: Mujer"); 
		jRBMUJER_H2.getAccessibleContext().setAccessibleName("Sexo de Hijo 2: Mujer");
		jRBMUJER_H2.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 2: Mujer");
		GridBagConstraints restriccionesMujerH2 = new GridBagConstraints( );
		restriccionesMujerH2.anchor = GridBagConstraints.SOUTHWEST;
		restriccionesMujerH2.gridx = 3;
		restriccionesMujerH2.gridy = 7;
		restriccionesMujerH2.insets= new Insets( 0,0,10,25);
		getContentPane().add(jRBMUJER_H2,restriccionesMujerH2);
		
		/** Boton para confirmar */
		jBSalir = new JButton();
		jBSalir.setText("Confirmar");
	    jBSalir.setPreferredSize(new Dimension(150, 40));
	    jBSalir.setIcon(new ImageIcon(this.getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
	    jBSalir.setToolTipText("Confirmar");
		jBSalir.getAccessibleContext().setAccessibleName("Confirmar");
		jBSalir.getAccessibleContext().setAccessibleDescription("Confirmar");
	    GridBagConstraints restriccionesSalir = new GridBagConstraints( );
		restriccionesSalir.anchor = GridBagConstraints.WEST;
		restriccionesSalir.gridx = 0;
		// Row 99 only needs to be larger than 7: GridBagLayout orders rows by index and gives the
		// unused rows between them no height.
		restriccionesSalir.gridy = 99;
		restriccionesSalir.gridwidth=1;
		restriccionesSalir.insets = new Insets(30, 50, 20, 0);
		getContentPane().add(jBSalir,restriccionesSalir);
		
		/** Boton para cancelar */
		 jBCancelar = new JButton();
		 jBCancelar.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		 jBCancelar.setPreferredSize(new Dimension(150, 40));
		 jBCancelar.setIcon(new ImageIcon(this.getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		 jBCancelar.setToolTipText("Cancelar");
		 jBCancelar.getAccessibleContext().setAccessibleName("Cancelar");
		 jBCancelar.getAccessibleContext().setAccessibleDescription("Cancelar");
		 GridBagConstraints restriccionesCancelar = new GridBagConstraints( );
		 restriccionesCancelar.anchor = GridBagConstraints.EAST;
		 restriccionesCancelar.gridx = 3;
		 restriccionesCancelar.gridy = 99;
		 restriccionesCancelar.gridwidth=1;
		restriccionesCancelar.insets = new Insets(30, 0, 20, 50);
		 getContentPane().add(jBCancelar,restriccionesCancelar);
			
		/* Traducir Dialogo*/
		funciones_DF.TraducirDialogoDF(getClass().getName(),(JPanel) getContentPane());
		
		}
	/**
	 * Sets the starting engine states and wires the listeners, and it relies on initComponents
	 * having already created jCBHIJREN, both buttons and both child NIF fields.
	 */
	public void initRestComponents() {
		 // The window's close button does nothing, so the dialog closes only through Cancelar or
		 // the success path of Confirmar, and each of these disposes it and reports to
		 // JDlg_DF_Inicio.
		 this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		 // All four sex buttons start in state 254 whatever INDV holds.
		 miMotor.establecerEstado("DF_HOMBRE_H1", 254);
		 miMotor.establecerEstado("DF_MUJER_H1", 254);
		 miMotor.establecerEstado("DF_HOMBRE_H2", 254);
		 miMotor.establecerEstado("DF_MUJER_H2", 254);
		 //dependiendo de si el declarante es individual o no se visualizan los componentes o no
		 if(Boolean.parseBoolean(miMotor.obtenerPartidaString("INDV"))){
			 // For an individual declarant, DF_PH18 is set to -1, and DF_PH18, HIJREN_DF and
			 // DF_NIF_C get state 254.
			 miMotor.partidaModificada("DF_PH18",-1);
			 miMotor.establecerEstado("DF_PH18",254);
			 miMotor.establecerEstado("HIJREN_DF",254);
			 miMotor.establecerEstado("DF_NIF_C",254);
			 
			 // Both branches clear DF_TRAS_C, DF_TRAS_H1 and DF_TRAS_H2. Only the else branch sets
			 // DF_TRAS_D here, and a successful confirmation sets it true in either case.
			 miMotor.partidaModificada("DF_TRAS_C",false);
			 miMotor.partidaModificada("DF_TRAS_H1",false);
			 miMotor.partidaModificada("DF_TRAS_H2",false);
		 }else{
			
			miMotor.partidaModificada("DF_TRAS_D",true);
			miMotor.partidaModificada("DF_TRAS_C",false);
			miMotor.partidaModificada("DF_TRAS_H1",false); 
			 miMotor.partidaModificada("DF_TRAS_H2",false); 
		 }
		 
		 // Confirmation compares HIJREN_DF with exactly these three strings. Any other item would
		 // match none of hijosVacio, unHijo or dosHijos, leave control at 0 and end with DF_ERR3.
		 jCBHIJREN.addItem(new String (""));
		 jCBHIJREN.addItem(new String ("1"));
		 jCBHIJREN.addItem(new String ("2"));
		 jBSalir.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent evt) {
				 jBConfirmar_ActionPerformed();
			 } 
		 });
		 jBCancelar.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent evt) {
				 jBCancelar_ActionPerformed();
			 } 
		 });
		/***************************************************************/
		/*****Los siguientes listeners activan o desactivan las**********/
		/*****etiquetas de nif hijo 1 y hijo 2 segun el estado***********/
		/*****de sus campos**********************************************/
		/***********************************************************/
		jTF_nif_h1.addPropertyChangeListener(new PropertyChangeListener() {
			 public void propertyChange(PropertyChangeEvent evt) {
				if(miMotor.obtenerEstadoPartida("DF_NIF_H1")==254){
					jLabel_nif_h1.setEnabled(false);
				}else if(miMotor.obtenerEstadoPartida("DF_NIF_H1")==255){
					jLabel_nif_h1.setEnabled(true);
				}
			 }
		 });
		// Applies the same rule to the second child, keyed on DF_NIF_H2.
		jTF_nif_h2.addPropertyChangeListener(new PropertyChangeListener() {
			 public void propertyChange(PropertyChangeEvent evt) {
				if(miMotor.obtenerEstadoPartida("DF_NIF_H2")==254){
					jLabel_nif_h2.setEnabled(false);
				}else if(miMotor.obtenerEstadoPartida("DF_NIF_H2")==255){
					jLabel_nif_h2.setEnabled(true);
				}
			 }
		 });
		
	}
	/**
	 * Disposes the dialog first and then reports 1 to the JDlg_DF_Inicio instance, without writing
	 * PH18, HIJREN or any DF_TRAS_* flag.
	 */
	public void jBCancelar_ActionPerformed() {
		 dispose();
		 JDlg_DF_Inicio.DameInstancia().setSalida_selDecla(1);
	}
	/**
	 * Reads every entry from miMotor rather than from the widgets. It then checks, in order, for
	 * repeated NIFs (WIN014), a child 1 NIF with no sex (DFSEXO1), a child 2 NIF with no sex
	 * (DFSEXO2), an empty declarant NIF (DF_ERR2), DF_PH18 equal to 0 (WIN062) and control still
	 * at 0 (DF_ERR3). It stops at the first failure with a modal message and leaves the dialog
	 * open.
	 */
	public void jBConfirmar_ActionPerformed() {
		boolean trasC,trasH2,trasH1;
		int control=0;
		boolean hijosVacio=(miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase(""));
		boolean unHijo=(miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("1"));
		boolean dosHijos=(miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2"));
		// Each NIF becomes 1 when its entry is non-empty and 0 when it is empty, so these ints act
		// as presence flags.
		int nifDeclarante = miMotor.obtenerPartidaString("DF_NIF_D").equalsIgnoreCase("")?0:1;
		int nifConyuge = miMotor.obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("")?0:1;
		int  nifHijo1= miMotor.obtenerPartidaString("DF_NIF_H1").equalsIgnoreCase("")?0:1;
		int  nifHijo2= miMotor.obtenerPartidaString("DF_NIF_H2").equalsIgnoreCase("")?0:1;
		// A sex flag is true only when its entry reads true, and any other text counts as not
		// selected.
		boolean hombreH1 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_HOMBRE_H1"));
		boolean hombreH2 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_HOMBRE_H2"));
		boolean mujerH1 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_MUJER_H1"));
		boolean mujerH2 = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_MUJER_H2"));
		String ph18_cadena=miMotor.obtenerPartidaString("DF_PH18");
		String hijren_cadena= miMotor.obtenerPartidaString("HIJREN_DF");
		// DF_PH18 is parsed before any validation, so a non-numeric value throws
		// NumberFormatException out of the button handler before any message is shown.
		int ph18=Integer.parseInt(ph18_cadena);
		int hijren=0;
		// An empty HIJREN_DF leaves hijren at 0, and that 0 is what HIJREN receives on success.
		if (!hijren_cadena.equals("")){
			hijren=Integer.parseInt(hijren_cadena);
		}
		/*Si hay NIFs repetidos lanzar msj de error */
		if(funciones_DF.HayNifRepetidos()){
			JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
			sal.setModal(true);
			sal.Mensaje("WIN014",
			"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;
		}
		// The first pass sets control to 1 in three cases: no count is chosen; the count is 1 and
		// child 1 has a NIF and a sex; or the count is 2 and both children have both. For example,
		// HIJREN_DF 2 with only DF_NIF_H1 and DF_HOMBRE_H1 set leaves control at 0 here.
		if (hijosVacio){
			control=1;
		}else{
			if(unHijo){
				if(nifHijo1!=0){
					if(hombreH1||mujerH1){
						control=1;
					}
				}
			}else{
				if(dosHijos){
					if((nifHijo1!=0)&&(hombreH1||mujerH1)&&(nifHijo2!=0)&&(hombreH2||mujerH2)){
						control=1;
					}
				}
			}
		}
		// The second pass can only raise control to 1. It does so for a non-empty spouse NIF with
		// no count, or with NIFs for as many children as the count, and it ignores sex. In the
		// example, even with the spouse NIF set, child 2's NIF is empty, so control stays 0 and
		// DF_ERR3 follows once the later checks pass.
		if ((nifConyuge!=0)&&(hijosVacio)){
			control=1;
		}else if((nifConyuge!=0)&&(unHijo)&&(nifHijo1!=0)){
			control=1;
		}else if((nifConyuge!=0)&&(dosHijos)&&(nifHijo1!=0)&&(nifHijo2!=0)){
			control=1;
		}
		
		// Runs whatever control holds, so a child NIF with no sex chosen is rejected even when the
		// count is left empty.
		if((nifHijo1 !=0)&&(!hombreH1)&&(!mujerH1)){
				//Mostrar pantalla msj. Error cuando el nif del hijo 1
				// tiene valor, pero los campos sexo están vacíos.
				JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
				sal.setModal(true);
				sal.Mensaje("DFSEXO1",
				"/com/selbezo/aplicacion/images/admiracion.png", "", false);
				return;
			
		}else{
			if((nifHijo2 !=0)&&(!hombreH2)&&(!mujerH2)){
				    //Mostrar pantalla msj. Error cuando el nif del hijo 2
					// tiene valor, pero los campos sexo están vacíos.
					JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
					sal.setModal(true);
					sal.Mensaje("DFSEXO2",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
					return;
				
			}
		}
		// The declarant NIF is checked after the sex rules, so a click with both problems reports
		// the sex message first.
		if(nifDeclarante==0){
			//Mostrar mensaje de error cuando no se haya puesto NIF del declarante.
			JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
			sal.setModal(true);
			sal.Mensaje("DF_ERR2",
			"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;
		}
		//si no contesta sí o no a la pregunta PH18
		if(ph18==0){
			//Mostrar un mensaje de error
			JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
			sal.setModal(true);
			sal.Mensaje("WIN062",
			"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;
		}
		// On success DF_TRAS_D is set true, and each other DF_TRAS_* flag follows whether its NIF
		// is non-empty, with the spouse flag forced false when INDV is true. For example, INDV
		// false, spouse and child 1 NIFs set and child 2 empty give DF_TRAS_C true, DF_TRAS_H1
		// true and DF_TRAS_H2 false.
		if(control!=0){
			boolean indv=Boolean.parseBoolean(miMotor.obtenerPartidaString("INDV"));
			miMotor.partidaModificada("DF_TRAS_D",true);
			trasC =(indv)? false:!(miMotor.obtenerPartidaString("DF_NIF_C").equalsIgnoreCase(""));
			miMotor.partidaModificada("DF_TRAS_C",trasC);
			trasH1=!(miMotor.obtenerPartidaString("DF_NIF_H1").equalsIgnoreCase(""));
			miMotor.partidaModificada("DF_TRAS_H1",trasH1);
			trasH2=!(miMotor.obtenerPartidaString("DF_NIF_H2").equalsIgnoreCase(""));
			miMotor.partidaModificada("DF_TRAS_H2",trasH2);

			// deshabilitar los componentes de NifDecla,NifConyu,NifHijos
			miMotor.establecerEstado("DF_NIF_D",254);
			// The flags above are computed from the NIF values before any of these four state
			// changes.
			miMotor.establecerEstado("DF_NIF_C",254);
			miMotor.establecerEstado("DF_NIF_H1",254);
			miMotor.establecerEstado("DF_NIF_H2",254);
			// Fetches the JDlg_DF_Inicio instance before dispose, then writes PH18 and HIJREN from
			// the numbers parsed at the start. The report of 0 is the last step, after every
			// engine write.
			JDlg_DF_Inicio dlgDF_incio=JDlg_DF_Inicio.DameInstancia();
			this.dispose();
			miMotor.partidaModificada("PH18",ph18);
			miMotor.partidaModificada("HIJREN",hijren);
			dlgDF_incio.setSalida_selDecla(0);
		}else{
			JMensajes sal = new JMensajes(null,Aplicacion.m_resource);
			sal.setModal(true);
			sal.Mensaje("DF_ERR3",
			"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			return;
		}
		
	}
	/**
	 * Loads values through m_lComponentes and returns its result; the constructor reaches this
	 * through setInitialFocus.
	 */
	public boolean cargar() {
		int contador =1;
		return m_lComponentes.cargar();
	}
	public void restaurarValoresIniciales() {
		
	}
	
	/**
	 * Only calls cargar() and requests no focus, so this is the step where construction loads
	 * values into the components.
	 */
	public void setInitialFocus() { 
		cargar();
	}
	/**
	 * Both the error state and the content check come from m_lComponentes, so they cover the
	 * components bound to the content pane in the constructor.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

}
