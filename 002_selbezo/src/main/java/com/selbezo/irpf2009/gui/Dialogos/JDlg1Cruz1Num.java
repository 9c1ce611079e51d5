/*
 * Builds a two-row form dialog: one prompt has a three-column field for an 'X' mark (DEC), the
 * other a three-column field for a number of tax years (NUM), and a note spans both columns below
 * them. The constructor lays out the components and sets the title. It then passes the content
 * pane to annadirSufijo with the inherited sSufijo, calls the inherited constructor() hook and
 * sizes the window. Loading, error state and content checks are delegated to an
 * AEAT_lista_con_motor list. On accept, validation and calculation run only when sSufijo is VA13,
 * compared ignoring case: ValidacionesAnx_B4.validaVA13 must pass before
 * CalculosAnxB_P4.Valencia_VA13(true) runs.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg1Cruz1Num  extends JDialogo implements AEATcontenedores,Lanzable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido all delegate to; it is created
	 * with the dialog and never replaced.
	 */
	private AEATlistaComponentes m_lComponentes        = new AEAT_lista_con_motor();

	public JDlg1Cruz1Num(){
		initComponents();
		initRestoComponents();

		// Called only after both init methods, so every field and text pane is already in the
		// content pane that annadirSufijo receives.
		AEAT_Herramientas.annadirSufijo((JPanel)this.getContentPane(),sSufijo);

		constructor();

		this.setSize(783, 420);

		// Help topics are attached as client properties on the two input fields; any exception
		// here is caught and only logged at info level, so construction still completes.
		try {
			this.jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			this.jTFNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e){
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

	}
	public void initRestoComponents(){
		setTitle("Adquisición de vivienda habitual");
	}
	/**
	 * Builds the content pane as a two-column GridBag grid: text panes in column 0 and input
	 * fields in column 1 for rows 0 and 1, and a note in row 2 that spans both columns.
	 */
	public void initComponents(){
		// Instanciación y parámetros del panel
		super.setName("@JDlg1Cruz1Num");
		(    (JPanel)this.getContentPane()   ).putClientProperty("tamx","2");
		(    (JPanel)this.getContentPane()   ).putClientProperty("tamy","2");
		(    (JPanel)this.getContentPane()   ).putClientProperty("gestorlistener","false");
		(    (JPanel)this.getContentPane()   ).putClientProperty("listalistener","true");
		(    (JPanel)this.getContentPane()   ).putClientProperty("titulopagina","false");
		(    (JPanel)this.getContentPane()   ).putClientProperty("indLabel","0");
		(    (JPanel)this.getContentPane()   ).putClientProperty("indText","2");

		// Every constraint below has weightx and weighty 0, so GridBagLayout gives no extra space
		// to any cell and centres the whole grid when the 783x420 window is larger than the form.
		this.getContentPane().setLayout(new GridBagLayout());

		/************************************** Parámetros y constantes de los componentes **********************************************/

		GridBagConstraints restriccionTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya(); jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque 'X' si en 2009 ha destinado a la adquisición o rehabilitación de la vivienda habitual cantidades"+
									"\nprocedentes de una subvención concedida por la Generalitat Valenciana para esa finalidad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// Not editable and not focusable, so keyboard focus skips the prompt and moves only
		// between the DEC and NUM fields.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		restriccionTextpane0.anchor = GridBagConstraints.WEST;
		restriccionTextpane0.fill = GridBagConstraints.HORIZONTAL;
		restriccionTextpane0.gridheight = 1;
		restriccionTextpane0.gridwidth = 1;
		restriccionTextpane0.gridx = 0;
		restriccionTextpane0.gridy = 0;
		// ipadx 50 adds 50 pixels to this pane's width; a GridBag column is as wide as its widest
		// cell, so column 0 grows for row 1 too, and textpane1 stretches to that width through
		// fill HORIZONTAL.
		restriccionTextpane0.ipadx = 50;
		restriccionTextpane0.ipady = 0;
		restriccionTextpane0.weightx = 0.0;
		restriccionTextpane0.weighty = 0.0;
		restriccionTextpane0.insets.bottom = 0;
		restriccionTextpane0.insets.left = 0;
		restriccionTextpane0.insets.right = 0;
		restriccionTextpane0.insets.top = 0;
		this.getContentPane().add(jTPtextpane0,restriccionTextpane0);
		GridBagConstraints restriccionDEC = new GridBagConstraints();
		jTFDEC=new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(3);
		jTFDEC.setToolTipText("Marque 'X' si en 2009 ha destinado a la adquisición o rehabilitación de la vivienda habitual cantidades procedentes de una subvención concedida por la Generalitat Valenciana para esa finalidad");
		jTFDEC.getAccessibleContext().setAccessibleName("Marque 'X' si en 2009 ha destinado a la adquisición o rehabilitación de la vivienda habitual cantidades procedentes de una subvención concedida por la Generalitat Valenciana para esa finalidad");
		jTFDEC.getAccessibleContext().setAccessibleDescription("Marque 'X' si en 2009 ha destinado a la adquisición o rehabilitación de la vivienda habitual cantidades procedentes de una subvención concedida por la Generalitat Valenciana para esa finalidad");
		restriccionDEC.anchor = GridBagConstraints.WEST;
		// fill NONE keeps the field at its three-column preferred width instead of stretching it
		// to the column.
		restriccionDEC.fill = GridBagConstraints.NONE;
		restriccionDEC.gridheight = 1;
		restriccionDEC.gridwidth = 1;
		restriccionDEC.gridx = 1;
		restriccionDEC.gridy = 0;
		restriccionDEC.ipadx = 0;
		restriccionDEC.ipady = 0;
		restriccionDEC.weightx = 0.0;
		restriccionDEC.weighty = 0.0;
		restriccionDEC.insets.bottom = 0;
		restriccionDEC.insets.left = 0;
		restriccionDEC.insets.right = 0;
		restriccionDEC.insets.top = 0;
		this.getContentPane().add(jTFDEC,restriccionDEC);

		GridBagConstraints restriccionTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya(); jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restriccionTextpane1.anchor = GridBagConstraints.WEST;
		restriccionTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restriccionTextpane1.gridheight = 1;
		restriccionTextpane1.gridwidth = 1;
		restriccionTextpane1.gridx = 0;
		restriccionTextpane1.gridy = 1;
		restriccionTextpane1.ipadx = 0;
		restriccionTextpane1.ipady = 0;
		restriccionTextpane1.weightx = 0.0;
		restriccionTextpane1.weighty = 0.0;
		restriccionTextpane1.insets.bottom = 0;
		restriccionTextpane1.insets.left = 0;
		restriccionTextpane1.insets.right = 0;
		restriccionTextpane1.insets.top = 0;
		this.getContentPane().add(jTPtextpane1,restriccionTextpane1);
		GridBagConstraints restriccionNUM = new GridBagConstraints();
		jTFNUM=new JTextField("");
		jTFNUM.setName("NUM");
		jTFNUM.setColumns(3);
		jTFNUM.setToolTipText("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTFNUM.getAccessibleContext().setAccessibleName("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		jTFNUM.getAccessibleContext().setAccessibleDescription("Número de ejercicios en los que se van a imputar las ayudas percibidas");
		restriccionNUM.anchor = GridBagConstraints.WEST;
		restriccionNUM.fill = GridBagConstraints.NONE;
		restriccionNUM.gridheight = 1;
		restriccionNUM.gridwidth = 1;
		restriccionNUM.gridx = 1;
		restriccionNUM.gridy = 1;
		restriccionNUM.ipadx = 0;
		restriccionNUM.ipady = 0;
		restriccionNUM.weightx = 0.0;
		restriccionNUM.weighty = 0.0;
		restriccionNUM.insets.bottom = 0;
		restriccionNUM.insets.left = 0;
		restriccionNUM.insets.right = 0;
		restriccionNUM.insets.top = 0;
		this.getContentPane().add(jTFNUM,restriccionNUM);


		GridBagConstraints restriccionTextpane2 = new GridBagConstraints();
		// The third setFormato argument is false here, unlike the two prompt panes above.
		jTPtextpane2 = new JTextPane_raya(); jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane1");
		jTPtextpane2.setText("Nota: Si ha aplicado alguna de las deducciones autonómicas por inversión en vivienda sobre las cantidades procedentes"+
									"\nde ayudas públicas, no puede aplicar esta deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restriccionTextpane2.anchor = GridBagConstraints.WEST;
		restriccionTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restriccionTextpane2.gridheight = 1;
		// gridwidth 2 lets the note span both the prompt and field columns; insets.top 20 leaves a
		// 20-pixel gap under the NUM row.
		restriccionTextpane2.gridwidth = 2;
		restriccionTextpane2.gridx = 0;
		restriccionTextpane2.gridy = 2;
		restriccionTextpane2.ipadx = 0;
		restriccionTextpane2.ipady = 0;
		restriccionTextpane2.weightx = 0.0;
		restriccionTextpane2.weighty = 0.0;
		restriccionTextpane2.insets.bottom = 0;
		restriccionTextpane2.insets.left = 0;
		restriccionTextpane2.insets.right = 0;
		restriccionTextpane2.insets.top = 20;
		this.getContentPane().add(jTPtextpane2,restriccionTextpane2);
	}

	/*************
		 interfaz AEATcontenedores
		 *************/
	public boolean cargar()
	{
		int contador = 1;
		// Loading is done entirely by the component list, and its boolean result is what cargar
		// returns.
		boolean cargar = m_lComponentes.cargar();
		this.tieneContenido();
		return cargar;
	}
	public void setInitialFocus(){
	}

	/*************
		 Función       : Determinar si se puede salir de la página.
		 Entrada       : Nada.
		 Salida        : Boolean.
		 *************/

	public boolean puedoSalir() {
		// Validation applies only when the suffix is VA13, compared ignoring case; for any other
		// suffix leaving is allowed. sSufijo is dereferenced here, so it must already be set.
		if (sSufijo.equalsIgnoreCase("VA13")){
			return ValidacionesAnx_B4.validaVA13();
		}
		return true;
	}

	public boolean accionAceptar() {
		// The VA13 calculation runs only after puedoSalir succeeds, so Valencia_VA13 is never
		// reached with data that failed validaVA13; on failure this returns false without
		// calculating.
		if (puedoSalir()){
			if (sSufijo.equalsIgnoreCase("VA13")) {
				CalculosAnxB_P4.Valencia_VA13(true);
			}
			return true;
		} else {
			return false;
		}
	}

	/*************
		 Función       : Ejecutar la acción de CANCELAR.
		 *************/
	public void accionCancelar()
	{
		// Cancel only restores initial values through the inherited restaurarValoresIniciales; no
		// calculation runs.
		this.restaurarValoresIniciales();
	}

	public String raiz(){
		return m_lComponentes.raiz();
	}
	public boolean getError(){
		return m_lComponentes.getError();
	}
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}

	/**
	 * devolucion always yields null and setParametro ignores its arguments, so this dialog hands
	 * back no value and takes no parameters.
	 */
	public String devolucion()    { return null;}
	public void setParametro(String texto,Object valor) {}
	/*************
		 gestión de contenedores lanzables y campos
		 *************/
	private  JTextPane_raya  jTPtextpane0, jTPtextpane1,jTPtextpane2;
	/**
	 * Per their tooltips, DEC takes the 'X' mark and NUM the number of years; the constructor
	 * gives both the help topic.
	 */
	private  JTextField  jTFDEC, jTFNUM;

}
