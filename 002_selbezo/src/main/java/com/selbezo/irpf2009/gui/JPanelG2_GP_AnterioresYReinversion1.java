/*
 * Swing panel that edits, one record at a time, the repeating table "G2GPIMPGANANT/DATO" through
 * an AEAT_gestor_con_motor manager, with three amount fields on a GridBagLayout grid and a toolbar
 * row. The constructor builds the widgets first, then hands the finished panel to the manager and
 * registers document and listener hooks, so that step depends on every field already existing.
 * Each navigation method moves the manager's cursor and then calls cargar, which sets a motor
 * state, reloads the fields and refreshes the toolbar's record counter. borrar deletes the current
 * record after a confirmation dialog. In a joint declaration it also deletes the row with the same
 * INDICE_G2DA value in the family-unit declaration, then recalculates and reloads.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Implements AEATcontgestor, so navigation, loading and deletion all go through the same
 * m_gComponentes instance that the toolbar is also given in initResComponents.
 */
public class JPanelG2_GP_AnterioresYReinversion1 extends JPanel implements AEATcontgestor
{

    private static final long serialVersionUID = 1L;
	// Deklaracio globaloak-------------------------------------------------------------------------
	private JAEAT_ToolBar toolBar;
	
	//-------------------gestor componente---------------------------------------------------------------------------------------------------
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("G2GPIMPGANANT/DATO");
	//--------------------------------------------------------------------------------------                                             
	public static int MAXIMO = 15;

	private JTextPane_raya jTPtextpane0;

	private JTextPane_raya jTPtextpane1;

	private JTextPane_raya jTPtextpane2;

	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	/**
	 * Amount field in grid row 3, next to box 390; its component name is G2D_AT.
	 */
	private JTextField jTFG2D_AT;

	/**
	 * Amount field in grid row 4, next to box 391; it carries the help topic and receives the
	 * initial focus.
	 */
	private JTextField jTFG2D_A2;

	private JLabel jLBlabel2;

	/**
	 * Field in grid row 4, column 4, under the "Total" heading and next to box 395.
	 */
	private JTextField jTFG2D_T0;

	private JTextPane_raya jTPtextpane3;

	/**
	 * initComponents must run before initResComponents, because the toolbar is added with
	 * GridBagConstraints and the GridBagLayout is installed in initComponents.
	 */
	public JPanelG2_GP_AnterioresYReinversion1()
	{

		// Panelaren konstruktorea------------------------------------------------------------------------------------------------------      
		initComponents();
		// If the resource lookup or toolbar creation throws, the error is logged at info level and
		// construction continues, but setSize is skipped because it sits inside the same try.
		try
		{
			initResComponents();
			this.setSize(783, 420);
		}
		catch (Exception e)
		{
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}

		// The manager is given the container only after every field has been created and added, so
		// it sees the complete set of components.
		m_gComponentes.contenedor(this);
		// MAXIMO is public static and not final, so the value passed here is whatever it holds at
		// construction time, which is 15 unless some other code changed it.
		m_gComponentes.setMaximo(MAXIMO);
		// Must come after initComponents, since it writes a client property on jTFG2D_A2, which
		// would still be null before that.
		establecerAyuda();

		AEATmotorCtrlDocument.annadirDocument(this); // Gestioarentzat dokumentua

		AEATmotorListener.annadirListeners(this);//--gestioarentzakoListener motorra

		this.setBackground(Aplicacion.m_ColorBkClaro);
	}
    
    /**
     * Only the help topic is refreshed; the fixed Spanish texts and tooltips set in initComponents
     * are left unchanged.
     */
    public void traducirPanel(){
        
		establecerAyuda();
		 
    	
    }
    
    /**
     * Looks up the help key in Aplicacion.m_resourceAyuda, attaches it to the G2D_A2 field, then
     * lets AEAT_Herramientas.initHelp process the whole panel.
     */
    public void establecerAyuda()
    {
    	try
    	{
    		jTFG2D_A2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
    		AEAT_Herramientas.initHelp(this);
    	}
    	catch (Exception e)
    	{
    		// Any failure, such as a missing bundle key, is logged and swallowed, so the panel
    		// still works without help.
    		AEAT_logger.getLogger().fatal("Error en el ayuda");
    	}
    }

	//REQ.CONSTR.INIT RES. COMPONENTES
	private void initResComponents()
	{
		// Toolbar instanciación
		toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.ganancia"), this, m_gComponentes);
		// Toolbar añadido al panel
		GridBagConstraints constraints = new GridBagConstraints();
		// The toolbar takes column 0 of row 1, between the heading in row 0 and the column labels
		// in row 3; row 2 holds nothing.
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.insets.right = 20;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		this.add(toolBar.getToolBar(), constraints);

	}
	//-------------------------------------------------------
	public void initComponents()
	{
		// These string client properties are stored for whatever reads them by key; this class
		// does not read them back.
		this.setName("@JPanelG2_GP_AnterioresYReinversion1");
		this.putClientProperty("tamx", "6");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "5");
		this.setLayout(new GridBagLayout());
		//-------------------------------------------------------
		GridBagConstraints constraints = new GridBagConstraints();//"gctextpane0"
		// The heading spans all six grid columns, and its bottom inset of 20 pixels leaves space
		// above the toolbar row.
		this.jTPtextpane0 = new JTextPane_raya();
		this.jTPtextpane0.setFormato(3,true,false);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Imputaci\u00f3n de ganancias patrimoniales:");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 6;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 20;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

		add(jTPtextpane0, constraints);
		//-------------------------------------------------------
		GridBagConstraints constraints_2 = new GridBagConstraints();//"gctextpane1"
		this.jTPtextpane1 = new JTextPane_raya();
		// The setFormato arguments differ between the three text panes, (3,true,false),
		// (0,false,true) and (0,false,false); their meaning lies in JTextPane_raya.
		this.jTPtextpane1.setFormato(0,false,true);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Contribuyente a quien corresponde la imputaci\u00f3n");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints_2.anchor = GridBagConstraints.WEST;
		constraints_2.fill = GridBagConstraints.HORIZONTAL;
		constraints_2.gridheight = 1;
		constraints_2.gridwidth = 1;
		constraints_2.gridx = 0;
		constraints_2.gridy = 3;
		constraints_2.ipadx = 0;
		constraints_2.ipady = 0;
		// This is the only component with a nonzero weightx (0.5), so column 0 takes all extra
		// horizontal width and the boxes and fields stay packed to its right.
		constraints_2.weightx = 0.5;
		constraints_2.weighty = 0.0;
		constraints_2.insets.bottom = 0;
		constraints_2.insets.left = 0;
		constraints_2.insets.right = 0;
		constraints_2.insets.top = 0;

		add(jTPtextpane1, constraints_2);        // label Contribuyente
		//-------------------------------------------------------
		GridBagConstraints constraints_3 = new GridBagConstraints();//"gctextpane2"
		this.jTPtextpane2 = new JTextPane_raya();
		this.jTPtextpane2.setFormato(0,false,true);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2009");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints_3.anchor = GridBagConstraints.WEST;
		constraints_3.fill = GridBagConstraints.HORIZONTAL;
		constraints_3.gridheight = 1;
		constraints_3.gridwidth = 1;
		constraints_3.gridx = 0;
		constraints_3.gridy = 4;
		// ipadx 20 widens the minimum size of this description by 20 pixels beyond its preferred
		// text width.
		constraints_3.ipadx = 20;
		constraints_3.ipady = 0;
		constraints_3.weightx = 0.0;
		constraints_3.weighty = 0.0;
		constraints_3.insets.bottom = 0;
		constraints_3.insets.left = 0;
		constraints_3.insets.right = 0;
		constraints_3.insets.top = 0;

		add(jTPtextpane2, constraints_3);
		//------------------------------------------------------ 
		//label0
		GridBagConstraints constraints_4 = new GridBagConstraints();
		// Box-number label for row 3; a black LineBorder is set before it is added, and EAST
		// anchoring pushes it against the field in column 2.
		this.jLBlabel0 = new JLabel("390");
		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints_4.anchor = GridBagConstraints.EAST;
		constraints_4.fill = GridBagConstraints.NONE;
		constraints_4.gridheight = 1;
		constraints_4.gridwidth = 1;
		constraints_4.gridx = 1;
		constraints_4.gridy = 3;
		constraints_4.ipadx = 0;
		constraints_4.ipady = 0;
		constraints_4.weightx = 0.0;
		constraints_4.weighty = 0.0;
		constraints_4.insets.bottom = 0;
		constraints_4.insets.left = 0;
		constraints_4.insets.right = 0;
		constraints_4.insets.top = 0;

		// The border draws the box around the number; without it the label would be plain text.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		add(jLBlabel0, constraints_4);
		//----------------------------------------------------  
		//label1
		GridBagConstraints constraints_5 = new GridBagConstraints();
		this.jLBlabel1 = new JLabel("391");
		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints_5.anchor = GridBagConstraints.EAST;
		constraints_5.fill = GridBagConstraints.NONE;
		constraints_5.gridheight = 1;
		constraints_5.gridwidth = 1;
		constraints_5.gridx = 1;
		constraints_5.gridy = 4;
		constraints_5.ipadx = 0;
		constraints_5.ipady = 0;
		constraints_5.weightx = 0.0;
		constraints_5.weighty = 0.0;
		constraints_5.insets.bottom = 0;
		constraints_5.insets.left = 0;
		constraints_5.insets.right = 0;
		constraints_5.insets.top = 0;

		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1, constraints_5);
		//------------------------------------------------------ 
		//AT "gcG2D_AT"
		GridBagConstraints constraints_6 = new GridBagConstraints();
		// Twelve columns set the preferred width, because fill is NONE and the field does not
		// stretch.
		this.jTFG2D_AT = new JTextField("");
		this.jTFG2D_AT.setName("G2D_AT");
		this.jTFG2D_AT.setColumns(12);
		// The tooltip and both accessible strings carry the same text, so screen readers and hover
		// hints match.
		this.jTFG2D_AT.setToolTipText("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: contribuyente importe . ganancia ");
		this.jTFG2D_AT.getAccessibleContext().setAccessibleName("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: contribuyente importe . ganancia ");
		this.jTFG2D_AT.getAccessibleContext().setAccessibleDescription("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: contribuyente importe . ganancia ");
		constraints_6.anchor = GridBagConstraints.WEST;
		constraints_6.fill = GridBagConstraints.NONE;
		constraints_6.gridheight = 1;
		constraints_6.gridwidth = 1;
		constraints_6.gridx = 2;
		constraints_6.gridy = 3;
		constraints_6.ipadx = 0;
		constraints_6.ipady = 0;
		constraints_6.weightx = 0.0;
		constraints_6.weighty = 0.0;
		constraints_6.insets.bottom = 0;
		constraints_6.insets.left = 0;
		constraints_6.insets.right = 0;
		constraints_6.insets.top = 0;

		add(jTFG2D_AT, constraints_6);
		//------------------------------------------------------ 
		//A "gcG2D_A2"
		GridBagConstraints constraints_7 = new GridBagConstraints();
		// Row 4 counterpart of G2D_AT; the same twelve-column width keeps the two fields aligned
		// in column 2.
		this.jTFG2D_A2 = new JTextField("");
		this.jTFG2D_A2.setName("G2D_A2");
		this.jTFG2D_A2.setColumns(12);
		this.jTFG2D_A2.setToolTipText("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: importe . ganancia   ");
		this.jTFG2D_A2.getAccessibleContext().setAccessibleName("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: importe . ganancia   ");
		this.jTFG2D_A2.getAccessibleContext().setAccessibleDescription("Imputaci\u00f3n a 2009 de ganancias y p\u00e9rdidas patrimoniales: importe . ganancia   ");
		constraints_7.anchor = GridBagConstraints.WEST;
		constraints_7.fill = GridBagConstraints.NONE;
		constraints_7.gridheight = 1;
		constraints_7.gridwidth = 1;
		constraints_7.gridx = 2;
		constraints_7.gridy = 4;
		constraints_7.ipadx = 0;
		constraints_7.ipady = 0;
		constraints_7.weightx = 0.0;
		constraints_7.weighty = 0.0;
		constraints_7.insets.bottom = 0;
		constraints_7.insets.left = 0;
		constraints_7.insets.right = 0;
		constraints_7.insets.top = 0;

		add(jTFG2D_A2, constraints_7);
		//-----------------------------------------------    
		GridBagConstraints constraints_8 = new GridBagConstraints();
		// Its left inset of 20 pixels separates box 395 from the G2D_A2 field in column 2 on the
		// same row.
		this.jLBlabel2 = new JLabel("395");
		this.jLBlabel2.setName("label2");
		this.jLBlabel2.setFocusCycleRoot(false);
		this.jLBlabel2.setFocusable(false);
		this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints_8.anchor = GridBagConstraints.EAST;
		constraints_8.fill = GridBagConstraints.NONE;
		constraints_8.gridheight = 1;
		constraints_8.gridwidth = 1;
		constraints_8.gridx = 3;
		constraints_8.gridy = 4;
		constraints_8.ipadx = 0;
		constraints_8.ipady = 0;
		constraints_8.weightx = 0.0;
		constraints_8.weighty = 0.0;
		constraints_8.insets.bottom = 0;
		constraints_8.insets.left = 20;
		constraints_8.insets.right = 0;
		constraints_8.insets.top = 0;

		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2, constraints_8);

		//-----------------------------------------------    
		GridBagConstraints constraints_9 = new GridBagConstraints();
		// Sits in column 4 of row 4, so the "Total" pane above it in row 3 acts as its column
		// heading.
		this.jTFG2D_T0 = new JTextField("");
		this.jTFG2D_T0.setName("G2D_T0");
		this.jTFG2D_T0.setColumns(12);
		this.jTFG2D_T0.setToolTipText("Importe total de la ganancia patrimonial imputable a 2009");
		this.jTFG2D_T0.getAccessibleContext().setAccessibleName("Importe total de la ganancia patrimonial imputable a 2009");
		this.jTFG2D_T0.getAccessibleContext().setAccessibleDescription("Importe total de la ganancia patrimonial imputable a 2009");
		constraints_9.anchor = GridBagConstraints.WEST;
		constraints_9.fill = GridBagConstraints.NONE;
		constraints_9.gridheight = 1;
		constraints_9.gridwidth = 1;
		constraints_9.gridx = 4;
		constraints_9.gridy = 4;
		constraints_9.ipadx = 0;
		constraints_9.ipady = 0;
		constraints_9.weightx = 0.0;
		constraints_9.weighty = 0.0;
		constraints_9.insets.bottom = 0;
		constraints_9.insets.left = 0;
		constraints_9.insets.right = 0;
		constraints_9.insets.top = 0;

		add(jTFG2D_T0, constraints_9);
		//-------------------------------------------------------
		GridBagConstraints constraints_10 = new GridBagConstraints();//"gctextpane3"
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Total");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchoring places "Total" at the bottom of its row 3 cell, directly above the
		// G2D_T0 field.
		constraints_10.anchor = GridBagConstraints.SOUTH;
		constraints_10.fill = GridBagConstraints.NONE;
		constraints_10.gridheight = 1;
		constraints_10.gridwidth = 1;
		constraints_10.gridx = 4;
		constraints_10.gridy = 3;
		constraints_10.ipadx = 0;
		constraints_10.ipady = 0;
		constraints_10.weightx = 0.0;
		constraints_10.weighty = 0.0;
		constraints_10.insets.bottom = 0;
		constraints_10.insets.left = 0;
		constraints_10.insets.right = 0;
		constraints_10.insets.top = 0;

		add(jTPtextpane3, constraints_10);
		//-------------------------------------------------------

	}
	//-------------------------------------------------------

	// GESTORREN METODOAK-------------------------------------------------------------------------------

	public String raiz(){
		// xml zuhaitzaren erro nodoa itzuli
		return m_gComponentes.raiz();
	}

	//ES.INTER.AEATCONTGESTOR
	//RESTAURAR LOS VALORES INICIALES
	public void restaurarValoresIniciales(){

	}

	//ES.INTER.AEATCONTGESTOR
	public boolean cargar()
	{ 
		int nReg=1;
		Declarantes declarante = null;
		try
		{
			// The manager exception is only logged; declarante then stays null and is used on the
			// next lines.
			declarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e){AEAT_logger.getLogger().fatal(e);}
		// Gets the motor for the declaration currently selected, which both the state change and
		// the load below work on.
		IMotor motor = FuncionesRenta.irDeclaracion2(declarante);
		int mask = 255;	
		
		// Outside the family unit the G2D_A2 field gets state 255
		if(! declarante.equals(Declarantes.Unidad_familiar))
		{
			// The state change is made before m_gComponentes.cargar, so it is already in place
			// when the record is loaded into the fields.
			motor.establecerEstado("G2D_A2",mask);	
		}
	
		// Fills the fields from the manager's current record; its boolean result is what this
		// method returns.
		boolean b = m_gComponentes.cargar();
		// The counter text is refreshed after the load, so it reflects the record just loaded.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		cambiaBotones();
		return b;

	}            

	//ES.INTER.AEATCONTGESTOR
	public void setInitialFocus()
	{
		// Focus goes to G2D_A2 in row 4, not to the G2D_AT field above it.
		this.jTFG2D_A2.requestFocus();
	}


	//ES.INTER.AEATCONTGESTOR
	public boolean retroceder()
	{ 
		// The manager returns -1 when it cannot move; cargar still runs either way, so the fields
		// are reloaded even at the first record.
		int nReg = m_gComponentes.retroceder();
		this.cargar();
		// Any index other than -1, including 0, counts as success and returns true.
		if(nReg!=-1){
			cambiaBotones();
			return true;
		}else{
			return false;
		}
	}

	//ES.INTER.AEATCONTGESTOR
	public boolean avanzar()
	{ 
		// Same pattern as retroceder: reload always, and report success only when the manager's
		// index is not -1.
		int nReg= m_gComponentes.avanzar();
		this.cargar();  
		if(nReg!=-1){
			cambiaBotones();
			return true;
		}else{
			return false;
		}
	}

	//ES.INTER.AEATCONTGESTOR
	public boolean borrar()
	{ 
		Declarantes declarante = null;
		int aux = 0;
		boolean exito = true;

		// Without a root pane the panel is not in a window, so no dialog is shown, nothing is
		// deleted and false is returned.
		if (getRootPane()!=null)
		{
			// The modal dialog is owned by aeat100j.frame and blocks until the user answers.
			JMensajes jMen=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			jMen.setModal(true);

			// Only the accept answer proceeds; any other answer leads to the else branch, which
			// returns false with no deletion.
			if (jMen.Mensaje(Aplicacion.m_resource.getString("dec.borrarganper"),"/com/selbezo/aplicacion/images/admiracion.png", "", true)==JMensajes.Iaceptar)
			{
				try
				{
					declarante = FuncionesRenta.cualDeclaracion();
				}
				catch (Exception e) {AEAT_logger.getLogger().fatal(e); }

				IMotor motor = FuncionesRenta.irDeclaracion2(declarante);			
				// INDICE_G2DA is read before the delete, because that value is needed afterwards
				// to find the matching family-unit row. A non-numeric value throws
				// NumberFormatException before anything is removed.
				int nIndice = Integer.parseInt(motor.obtenerPartidaString("INDICE_G2DA"));
				// First deletion, through the manager bound to this panel.
				exito = m_gComponentes.borrar();

				// Only joint declarations have a family-unit copy that must be kept in step.
				if(Irpf2009.bConjunta)// si declaracion conjunta
				{		
					String nomTabla = "G2GPIMPGANANT/DATO";
					// Saves the current declarant motor's row position in the table so it can be
					// restored after the family-unit lookup.
					long nPosicion = motor.getPosicion(nomTabla);//guardar posicion	

					// Positions the family-unit motor on the row whose INDICE_G2DA equals nIndice,
					// and reports whether such a row exists.
					boolean existe = FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar),
							nomTabla,"INDICE_G2DA", String.valueOf(nIndice));

					if(existe){ 
						// When a match exists, this second result overwrites exito, so the return
						// value then reflects this deletion rather than the first.
						exito = m_gComponentes.borrar();//Eliminamos del conjunto
					}
					// Moves the current declarant's motor back to the saved position, so later
					// loads read from where the user was.
					FuncionesRenta.irDeclaracion2(declarante).move(nomTabla,nPosicion);										
				}    

				// Recalculation runs after both deletions, and only then is the panel reloaded
				// with cargar.
				CalculosG2.calculos_G2DA("true", "true");
				this.cargar();
				cambiaBotones();			
			}
			else
			{
				exito = false;
			}
		}
		else exito = false;
		return exito;
	}     


	//ES.INTER.AEATCONTGESTOR
	public void nueva()
	{
		Declarantes declarante = null;
		try
		{
			// A failure here is only logged, leaving declarante null for the check below.
			declarante = FuncionesRenta.cualDeclaracion();
		}
		catch (Exception e) {AEAT_logger.getLogger().fatal(e);}

		// For the family-unit declaration nothing happens: no record is created and the panel is
		// not reloaded.
		if(!declarante.equals(Declarantes.Unidad_familiar))
		{
			// m_gComponentes.nueva runs only when hay(1) returns true, but cargar and
			// cambiaBotones run in this branch either way.
			if(this.m_gComponentes.hay(1)){
				this.m_gComponentes.nueva();
			}
			this.cargar();
			cambiaBotones();		
		}
    }  


	//ES.INTER.AEATCONTGESTOR
	public int cambiaBotones() {
		// Returns the manager's record count from cuantas; this class changes no buttons here
		// itself.
		int nReg = m_gComponentes.cuantas();
		return nReg;
	}

	//ES.INTER.AEATCONTGESTOR
	public boolean irA(int indice)
	{
		// The panel is reloaded whether or not the jump succeeded, and ok is returned unchanged.
		boolean ok = m_gComponentes.irA(indice);    
		this.cargar();
		return ok;
	}

	//ES.INTER.AEATCONTGESTOR
	public boolean primera()
	{
		// Reloads always and returns true unless the manager answers -1; for example, an index of
		// 0 returns true.
		int nReg=m_gComponentes.primera();
		this.cargar();
		if(nReg!=-1){
			return true;
		}else{
			return false;
		}
    }    

    //ES.INTER.AEATCONTGESTOR
    public boolean ultima()
    {
        // Same contract as primera, moving to the last record instead.
        int nReg=m_gComponentes.ultima();
        this.cargar();
        if(nReg!=-1){
            return true;
        }else{
            return false;
        }
    }   

//ES.INTER.AEATCONTGESTOR
	public boolean getError()
	{ 
		// Error state comes entirely from the manager; the panel keeps no error flag of its own.
		return m_gComponentes.getError();    
	}     

	//METODOS AÑADIDOS

	public boolean tieneContenido()
	{
		// Delegates to the manager; cargar calls this as well but discards the result.
		return (this.m_gComponentes.tieneContenido());
	}          
}
