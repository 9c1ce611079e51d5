package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgValAdquiA2;
import com.selbezo.irpf2009.gui.Dialogos.JDlgValAdquiNA2;
import com.selbezo.irpf2009.gui.Dialogos.JDlgValTransEA2;
import com.selbezo.irpf2009.gui.Dialogos.JDlgValTransENA2;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/** Panel en el que se podrán introducir los datos referentes a:
 *  Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos patrimoniales (IV)
 */
public class JPanelG2_GP_Otros extends JPanelRenta implements AEATcontgestor
{

	private static final long serialVersionUID = 1L;
	/**
	 * Record toolbar built in initResComponents around m_gComponentes and placed in caja. cargar
	 * writes its record counter text, so cargar relies on initResComponents having completed
	 * without throwing.
	 */
	private JAEAT_ToolBar toolBar;
	
	/**
	 * Record manager for the engine table path G2GPOTROS/DATO; the constructor binds it to this
	 * panel, caps it with MAXIMO and orders it by ORDEN_G2_ELEMENTO. borrar repeats the same path
	 * as a literal in nombreTabla, so the two strings must be changed together or the joint-mode
	 * deletion will search a different table.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("G2GPOTROS/DATO");
	
	/**
	 * Record limit handed to m_gComponentes.setMaximo in the constructor. It is read once per
	 * panel construction, so changing it later only affects panels built afterwards.
	 * actualizarOcurrenciasEnConjunta compares the count against a separate literal of the same
	 * value, so both places must be kept equal.
	 */
	public static int MAXIMO = 14;
	
	/**
	 * Help topic text read from the help resource bundle in establecerAyuda. It stays empty until
	 * that lookup succeeds, and jBTAsignaVentana passes whatever value it holds to every valuation
	 * dialog it opens.
	 */
	private String sHelpTopic = "";
    
	/**
	 * Title block placed across the full width of row 0 of the outer panel.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Titled inner panel that holds every caption, box number and input except the title and the
	 * anchor label. initResComponents adds the toolbar into it, so it must be created by
	 * initComponents first.
	 */
	private JPanel caja;
	/**
	 * Invisible single-space label at the bottom of the outer grid whose vertical weight takes up
	 * the spare height.
	 */
	private JLabel jLBLabelAncla;
	/**
	 * Read-only caption panes. Their numbers follow the order of creation in initComponents rather
	 * than the visual row order: for example textpane29 (row 8) and textpane33 (row 7) are created
	 * after all the others.
	 */
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;    
	private JTextPane_raya jTPtextpane9;
	private JTextPane_raya jTPtextpane10;
	private JTextPane_raya jTPtextpane11;
	private JTextPane_raya jTPtextpane12;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane14;
	private JTextPane_raya jTPtextpane15;
	private JTextPane_raya jTPtextpane16;
	private JTextPane_raya jTPtextpane17;
	private JTextPane_raya jTPtextpane18;
	private JTextPane_raya jTPtextpane19;
	private JTextPane_raya jTPtextpane20;
	private JTextPane_raya jTPtextpane21;
	private JTextPane_raya jTPtextpane22;
	private JTextPane_raya jTPtextpane23;
	private JTextPane_raya jTPtextpane24;
	private JTextPane_raya jTPtextpane25;
	private JTextPane_raya jTPtextpane26;
	private JTextPane_raya jTPtextpane27;
	private JTextPane_raya jTPtextpane28;
	/**
	 * Boxed labels that show the printed box numbers in column 2 next to each input, and in column
	 * 5 next to the totals. Their numbering also follows creation order: label3 holds 364 while
	 * label4 holds 363.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextPane_raya jTPtextpane29;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	private JLabel jLBlabel12;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel16;
	private JLabel jLBlabel17;
	private JLabel jLBlabel18;
	private JLabel jLBlabel19;
	private JLabel jLBlabel20;
	private JLabel jLBlabel21;
	private JLabel jLBlabel22;
	private JLabel jLBlabel23;
	/**
	 * Input fields. Each one's component name is an engine key, such as G4DB, which
	 * jBTAsignaVentana reads back through obtenerPartidaString to choose a dialog.
	 */
	private JTextField jTFG4DT;
	/**
	 * Launcher for the asset type key G4DB; it holds an AEAT_LV_irpf instance. Its current engine
	 * value decides which pair of valuation dialogs jBTAsignaVentana opens.
	 */
	private AEAT_LanzaVentana LV_G4DB;
	private JTextField jTFG4CL;
	private JTextField jTFG4RC;
	/**
	 * Date fields for the transmission date (G4DC) and the acquisition date (G4DD);
	 * initResComponents sets their lower and upper limits.
	 */
	private AEAT_DialogoFechas jDF_G4DC;
	private AEAT_DialogoFechas jDF_G4DD;
	/**
	 * Launchers for the transmission value (G4DE) and the acquisition value (G4DF). Their button
	 * and their text field both open a valuation dialog instead of taking typed input.
	 */
	private AEAT_LanzaVentana LV_G4DE;
	private AEAT_LanzaVentana LV_G4DF;
	private JTextField jTFG4DG;
	private JTextField jTFG4DH;
	/**
	 * Totals fields T3, T4 and T5 sit in column 6, beside the box numbers 383, 384 and 385 in
	 * column 5.
	 */
	private JTextField jTFG4T3;
	private JTextField jTFG4DI;
	private JTextField jTFG4DJ;
	private JTextField jTFG4DK;
	private JTextField jTFG4DL;
	private JTextField jTFG4DM;
	private JTextField jTFG4DN;
	private JTextField jTFG4DO;
	private JTextField jTFG4DP;
	private JTextField jTFG4T4;
	private JTextField jTFG4DQ;
	private JTextField jTFG4DR;
	private JTextField jTFG4DS;
	private JTextField jTFG4T5;
	private JTextPane_raya jTPtextpane30;
	private JTextPane_raya jTPtextpane31;
	private JTextPane_raya jTPtextpane32;
	private JTextPane_raya jTPtextpane33;
	/**
	 * Field named after the engine key OCURRE_G2_ELEMENTO, which actualizarOcurrenciasEnConjunta
	 * writes to in the family-unit declaration. It sits alone in row 31 of caja.
	 */
	private JTextField jTFOCURRE_G2_ELEMENTO;

    /**
     * Construction order matters. Components must exist before the toolbar, the listeners and the
     * help are attached, and the manager is registered last, once every named component is in
     * caja.
     */
    public JPanelG2_GP_Otros() 
    {
		// Creates caja, all the launchers and all the date fields; initResComponents and
		// establecerAyuda dereference them without any null check.
		initComponents();

		try
		{
            // Adds the toolbar, dialog listeners and date limits. Any exception here is caught
            // below, so the rest of the constructor still runs, but toolBar may then stay unset.
            initResComponents();
            // Fixed initial size in pixels; the GridBagLayout constraints still decide where
            // components sit inside it.
            setSize(783,420);
            // Reapplies the current look and feel to every component just created, including the
            // toolbar added in initResComponents.
            SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e)
		{
			// Logs the failure at info level with its stack trace and continues, so help setup and
			// manager registration still take place.
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
            
		// Runs after both building steps because it sets a client property on fields created in
		// initComponents.
		establecerAyuda();

    	// Registers this panel as the manager's container, then its record limit, then the key
    	// that sets the record order.
    	m_gComponentes.contenedor(this);
		m_gComponentes.setMaximo(MAXIMO);
		m_gComponentes.ordenarSegun("ORDEN_G2_ELEMENTO");
        // These two registrations are made last, so every component built above is already inside
        // the panel when it is handed over.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }
    
    /**
     * Rereads the help topic from the resource bundle and reapplies it; nothing else on this page
     * is changed when the language changes.
     */
    public void traducirPanel()
    {
		establecerAyuda();
    }
 
    /**
     * Looks up one shared help topic and stores it as the HELPTOPIC client property on every input
     * except the OCURRE_G2_ELEMENTO field, then lets AEAT_Herramientas.initHelp process the panel.
     * The same topic is stored in sHelpTopic for the valuation dialogs.
     */
    public void establecerAyuda()
    {
		try
		{
			// A missing key makes getString throw, which skips every putClientProperty below and
			// leaves sHelpTopic with its previous value.
			sHelpTopic = Aplicacion.m_resourceAyuda.getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
			jTFG4DT.putClientProperty("HELPTOPIC", sHelpTopic);
			LV_G4DB.putClientProperty("HELPTOPIC", sHelpTopic);
			LV_G4DE.putClientProperty("HELPTOPIC", sHelpTopic);
			LV_G4DF.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DG.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4CL.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4RC.putClientProperty("HELPTOPIC", sHelpTopic);
			jDF_G4DC.putClientProperty("HELPTOPIC", sHelpTopic);
			jDF_G4DD.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DH.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T3.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DI.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DJ.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DK.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DL.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DM.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DN.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DO.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DP.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T4.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DQ.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DR.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DS.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T5.putClientProperty("HELPTOPIC", sHelpTopic);
			// Called only after every property has been set, so initHelp sees the complete set.
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e)
		{
			// Only a fixed message is logged; the exception itself is dropped.
			AEAT_logger.getLogger().fatal("Error en el ayuda");
		}
    }

	/**
	 * Opens the valuation dialog for either the transmission value (G4DE) or the acquisition value
	 * (G4DF). Which of two dialogs it uses depends on the G4DB key in the global engine. Any other
	 * name opens nothing.
	 */
	private void jBTAsignaVentana(String nombreVentana)
	{
		// 1º vemos si es adquisición o no adquisición.
		int adquisicion=0;
		// adquisicion becomes 1 only when G4DB reads exactly "6" or "7"; every other value,
		// including an empty one, leaves it at 0.
		String aux;
		// Reads from the global engine, so the result follows whichever declaration is loaded into
		// it at the moment of the click.
		IMotor oMotor = Aplicacion.motorReglas;

		// Example: G4DB = "7" and a click on the G4DE launcher opens JDlgValTransEA2; G4DB = "2"
		// and the same click opens JDlgValTransENA2.
		aux = oMotor.obtenerPartidaString("G4DB");
		if (aux.equals("6") || aux.equals("7")) adquisicion=1;
		// Y segun sea, cogemos una ventana o la otra.

		if (nombreVentana.equals("G4DF"))
		{
 			// Acquisition value: JDlgValAdquiNA2 when the key is not 6 or 7, and JDlgValAdquiA2
 			// when it is.
 			if (adquisicion == 0) 
			{
				JDlgValAdquiNA2 dlg = new JDlgValAdquiNA2();
				// visualizarDialogo is called first and receives the page's help topic.
				// eliminarMotor and dispose then run on the dialog, in that order, once the call
				// returns.
				AEAT_Herramientas.visualizarDialogo(dlg,sHelpTopic);
				dlg.eliminarMotor();
				dlg.dispose();
			}
			else
			{
				JDlgValAdquiA2 dlg = new JDlgValAdquiA2();
				AEAT_Herramientas.visualizarDialogo(dlg,sHelpTopic);
				dlg.eliminarMotor();
				dlg.dispose();
			}
		}
		else if (nombreVentana.equals("G4DE"))
		{
 			// Transmission value: JDlgValTransENA2 when the key is not 6 or 7, and JDlgValTransEA2
 			// when it is. Each dialog goes through the same show, eliminarMotor and dispose
 			// sequence as above.
 			if (adquisicion == 0) 
			{
				JDlgValTransENA2 dlg = new JDlgValTransENA2();
				AEAT_Herramientas.visualizarDialogo(dlg,sHelpTopic);
				dlg.eliminarMotor();
				dlg.dispose();
			}
			else
			{
				JDlgValTransEA2 dlg = new JDlgValTransEA2();
				AEAT_Herramientas.visualizarDialogo(dlg,sHelpTopic);
				dlg.eliminarMotor();
				dlg.dispose();
			}
		}	
	}
    
    /**
     * Second building stage. It adds the record toolbar into caja, binds the G4DE and G4DF
     * launchers to jBTAsignaVentana by mouse and keyboard, and limits both date fields to ranges
     * based on Aplicacion.m_ejercicio.
     */
    private void initResComponents()
    {
		//Creamos los botones de la tabla.
		toolBar=new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.elemento"),this,m_gComponentes);
		GridBagConstraints constraints = new GridBagConstraints();
		// Row 3 of caja, spanning 8 columns and left-aligned with no stretching; the 20-pixel top
		// inset separates it from the rows above.
		constraints.gridx=0;constraints.gridy=3;constraints.gridheight=1;constraints.gridwidth=8;
		constraints.anchor=GridBagConstraints.WEST;
		constraints.fill=GridBagConstraints.NONE;
		constraints.insets.top=20;
		caja.add(toolBar.getToolBar(),constraints);

		// A click on the G4DE launcher button opens the transmission-value dialog chosen from the
		// current G4DB key.
		LV_G4DE.boton().addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jBTAsignaVentana("G4DE");
				}
			}
		);
		// Cualquier tecla que no sea de control abre la ventana
		LV_G4DE.texto().addKeyListener
		(
			new KeyAdapter() 
			{
				public void keyPressed(KeyEvent e) 
				{
					// Any key except Enter, Ctrl, Shift, Alt, Tab, AltGr and F1 opens the dialog,
					// so the value cannot be typed directly. Tab still moves focus and the other
					// excluded keys do nothing here. Arrow keys, Escape and Delete are not
					// excluded and therefore also open the dialog.
					if (e.getKeyCode()!=KeyEvent.VK_ENTER && e.getKeyCode()!=KeyEvent.VK_CONTROL && e.getKeyCode()!=KeyEvent.VK_SHIFT && e.getKeyCode()!=KeyEvent.VK_ALT && e.getKeyCode()!=KeyEvent.VK_TAB && e.getKeyCode()!=KeyEvent.VK_ALT_GRAPH && e.getKeyCode()!=KeyEvent.VK_F1) 
					{
						jBTAsignaVentana("G4DE");
					}
				}
			}
		);												  
		
		// Same binding as for G4DE, but opening the acquisition-value dialog.
		LV_G4DF.boton().addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jBTAsignaVentana("G4DF");
				}
			}
		);
		LV_G4DF.texto().addKeyListener
		(
			new KeyAdapter() 
			{
				public void keyPressed(KeyEvent e) 
				{
					// Same key filter as the G4DE field; keep both lists identical so the two
					// launchers react to the same keys.
					if (e.getKeyCode()!=KeyEvent.VK_ENTER && e.getKeyCode()!=KeyEvent.VK_CONTROL && e.getKeyCode()!=KeyEvent.VK_SHIFT && e.getKeyCode()!=KeyEvent.VK_ALT && e.getKeyCode()!=KeyEvent.VK_TAB && e.getKeyCode()!=KeyEvent.VK_ALT_GRAPH && e.getKeyCode()!=KeyEvent.VK_F1) 
					{
						jBTAsignaVentana("G4DF");
					}
				}
			}
		);


		// Called before the limits below are set on the same date field.
		jDF_G4DC.setAño_ini(2009);
		
		// Límites de las fechas de transmisión y de adquisición
		jDF_G4DC.no_antes(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,0,1).getTimeInMillis()),"100R235");
		jDF_G4DC.no_despues(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"100R235");
		// Acquisition date runs from a fixed early year up to the last day of
		// Aplicacion.m_ejercicio, so it may lie in any earlier year but not after the fiscal year.
		// Both limits carry the same code string.
		jDF_G4DD.no_antes(new Date(new GregorianCalendar(1886,0,1).getTimeInMillis()),"WIN005");
		jDF_G4DD.no_despues(new Date(new GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"WIN005");
			
    }

	/**
	 * Builds the page with GridBagLayout. The title sits in row 0 and caja in row 1 of the outer
	 * panel, with the weighted anchor label below them. Inside caja, column 0 (spanning into
	 * column 1) holds captions, column 2 holds box numbers, column 3 holds inputs, and columns 5
	 * and 6 hold the total box numbers and total fields. Rows 4 to 31 follow the printed form.
	 */
	public void initComponents()
    {
        // The name joins the visible page title and the class name with an @ sign.
        setName("Ganancias y pérdidas patrimoniales derivadas de la transmisión de otros elementos patrimoniales@JPanelG2_GP_Otros");
        // String client properties stored on the panel itself; nothing in this class reads them
        // back.
        putClientProperty("tamx","8");
        putClientProperty("tamy","32");
        
        putClientProperty("gestorlistener","true");
        putClientProperty("listalistener","false");
   		putClientProperty("titulopagina","true");
   		putClientProperty("indLabel","24");
   		putClientProperty("indText","35");
   			
        // Every constraints object below is freshly created, so properties not set on it keep the
        // GridBagConstraints defaults.
        setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// Title block with the section code, a two-line heading split by the newline and the page
		// reference.
		jPTituloPag = new JTituloPag("G2.","Ganancias y pérdidas patrimoniales derivadas de la transmisión de \nelementos patrimoniales","Página 9 (IV)");
		jPTituloPag.setName("titulopag");
		constraints.anchor=GridBagConstraints.WEST;
		constraints.fill=GridBagConstraints.HORIZONTAL;
		constraints.gridheight=1;
		// REMAINDER with weightx 1.0 makes the title span and stretch across the full width of row
		// 0.
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.ipadx=0;
		constraints.ipady=0;
		constraints.weightx=1.0;
		constraints.weighty=0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top= 5;
		add(jPTituloPag,constraints);
		
		
		GridBagConstraints constraints1 = new GridBagConstraints();
		// Inner panel with its own GridBagLayout, so its columns are sized independently of the
		// outer panel.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de otros elementos patrimoniales"));
		caja.setName("caja");
		// No gridwidth is set, so caja occupies one column of the outer grid, stretched
		// horizontally by weightx 1.0 and the horizontal fill.
		constraints1.anchor=GridBagConstraints.WEST;
		constraints1.fill=GridBagConstraints.HORIZONTAL;
		constraints1.gridx=0;
		constraints1.gridy=1;
		constraints1.weightx=1.0;
		constraints1.weighty=0.0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top= 0;
		add(caja,constraints1);
		
				
		GridBagConstraints constraints2 = new GridBagConstraints();
		// Carries a single space rather than an empty string so the label has a height.
		jLBLabelAncla = new JLabel(" ");
		jLBLabelAncla.setName("labelAncla");
		jLBLabelAncla.setFocusCycleRoot(false);
		jLBLabelAncla.setFocusable(false);
		jLBLabelAncla.setRequestFocusEnabled(false);
		jLBLabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints2.anchor=GridBagConstraints.CENTER;
		constraints2.fill=GridBagConstraints.NONE;
		constraints2.gridheight=1;
		constraints2.gridwidth=GridBagConstraints.REMAINDER;
		constraints2.gridx=0;
		// Row 100 is far below any used row, and weighty 1.0 makes this label absorb all extra
		// height. That keeps the title and caja pinned to the top when the panel is taller than
		// needed.
		constraints2.gridy=100;
		constraints2.weightx=0.0;
		constraints2.weighty=1.0;
		constraints2.insets.bottom = 0;
		constraints2.insets.left = 0;
		constraints2.insets.right = 0;
		constraints2.insets.top= 10;
		add(jLBLabelAncla,constraints2);
		
		GridBagConstraints constraints3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		// Section headings on this page use setFormato(3, true, false); ordinary row captions use
		// setFormato(0, false, true).
		jTPtextpane3.setFormato(3,true,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints3.anchor=GridBagConstraints.WEST;
		constraints3.fill=GridBagConstraints.HORIZONTAL;
		// Spans columns 0 and 1 so the caption lines up with the box number in column 2.
		constraints3.gridx=0;constraints3.gridy=4;constraints3.gridwidth=2;
		constraints3.weightx=0.0;
		constraints3.weighty=0.0;
		constraints3.insets.bottom = 0;
		constraints3.insets.left = 0;
		constraints3.insets.right = 0;
		constraints3.insets.top= 0;
		caja.add(jTPtextpane3,constraints3);
		
		
		GridBagConstraints constraints4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints4.anchor=GridBagConstraints.WEST;
		constraints4.fill=GridBagConstraints.HORIZONTAL;
		constraints4.gridx=0;constraints4.gridy=5;constraints4.gridwidth=2;
		constraints4.weightx=0.0;
		constraints4.weighty=0.0;
		constraints4.insets.bottom = 0;
		constraints4.insets.left = 0;
		constraints4.insets.right = 0;
		constraints4.insets.top= 0;
		caja.add(jTPtextpane4,constraints4);
		
		
		GridBagConstraints constraints5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints5.anchor=GridBagConstraints.WEST;
		constraints5.fill=GridBagConstraints.HORIZONTAL;
		constraints5.gridx=0;constraints5.gridy=6;constraints5.gridwidth=2;
		constraints5.weightx=0.0;
		constraints5.weighty=0.0;
		constraints5.insets.bottom = 0;
		constraints5.insets.left = 0;
		constraints5.insets.right = 0;
		constraints5.insets.top= 0;
		caja.add(jTPtextpane5,constraints5);
		
		
		GridBagConstraints constraints6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		// Unlike the other captions, this one spans only column 0, which leaves column 1 of row 7
		// for the Situación caption added at the end of initComponents.
		jTPtextpane6.setFormato(0,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("En caso de inmuebles:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraints6.anchor=GridBagConstraints.WEST;
		constraints6.fill=GridBagConstraints.HORIZONTAL;
		constraints6.gridheight=1;
		constraints6.gridwidth=1;
		constraints6.gridx=0;
		constraints6.gridy=7;
		constraints6.ipadx=0;
		constraints6.ipady=0;
		constraints6.weightx=0.0;
		constraints6.weighty=0.0;
		constraints6.insets.bottom = 0;
		constraints6.insets.left = 0;
		constraints6.insets.right = 0;
		constraints6.insets.top= 0;
		caja.add(jTPtextpane6,constraints6);
		
		
		GridBagConstraints constraints7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(3,true,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraints7.anchor=GridBagConstraints.WEST;
		constraints7.fill=GridBagConstraints.HORIZONTAL;
		constraints7.gridx=0;constraints7.gridy=9;constraints7.gridwidth=2;
		constraints7.weightx=0.0;
		constraints7.weighty=0.0;
		constraints7.insets.bottom = 0;
		constraints7.insets.left = 0;
		constraints7.insets.right = 0;
		// The 20-pixel top inset separates the dates-and-values group from the holder group above
		// it.
		constraints7.insets.top= 20;
		caja.add(jTPtextpane7,constraints7);
		
		
		GridBagConstraints constraints8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya();
		jTPtextpane8.setFormato(0,false,true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor=GridBagConstraints.WEST;
		constraints8.fill=GridBagConstraints.HORIZONTAL;
		constraints8.gridx=0;constraints8.gridy=10;constraints8.gridwidth=2;
		constraints8.weightx=0.0;
		constraints8.weighty=0.0;
		constraints8.insets.bottom = 0;
		// A 20-pixel left inset indents the caption under its section heading.
		constraints8.insets.left = 20;
		constraints8.insets.right = 0;
		constraints8.insets.top= 0;
		caja.add(jTPtextpane8,constraints8);
		
		
		GridBagConstraints constraints9 = new GridBagConstraints();	
		jTPtextpane9 = new JTextPane_raya();
		jTPtextpane9.setFormato(0,false,true);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		constraints9.anchor=GridBagConstraints.WEST;
		constraints9.fill=GridBagConstraints.HORIZONTAL;
		constraints9.gridx=0;constraints9.gridy=11;constraints9.gridwidth=2;
		constraints9.weightx=0.0;
		constraints9.weighty=0.0;
		constraints9.insets.bottom = 0;
		constraints9.insets.left = 20;
		constraints9.insets.right = 0;
		constraints9.insets.top= 0;
		caja.add(jTPtextpane9,constraints9);
		
		
		GridBagConstraints constraints10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPane_raya();
		jTPtextpane10.setFormato(0,false,true);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Valor de transmisión");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		constraints10.anchor=GridBagConstraints.WEST;
		constraints10.fill=GridBagConstraints.HORIZONTAL;
		constraints10.gridx=0;constraints10.gridy=12;constraints10.gridwidth=2;
		constraints10.weightx=0.0;
		constraints10.weighty=0.0;
		constraints10.insets.bottom = 0;
		constraints10.insets.left = 20;
		constraints10.insets.right = 0;
		constraints10.insets.top= 0;
		caja.add(jTPtextpane10,constraints10);
		
		
		GridBagConstraints constraints11 = new GridBagConstraints();
		jTPtextpane11 = new JTextPane_raya();
		jTPtextpane11.setFormato(0,false,true);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Valor de adquisición (actualizado en caso de inmuebles)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		constraints11.anchor=GridBagConstraints.WEST;
		constraints11.fill=GridBagConstraints.HORIZONTAL;
		constraints11.gridx=0;constraints11.gridy=13;constraints11.gridwidth=2;
		constraints11.weightx=0.0;
		constraints11.weighty=0.0;
		constraints11.insets.bottom = 0;
		constraints11.insets.left = 20;
		constraints11.insets.right = 0;
		constraints11.insets.top= 0;
		caja.add(jTPtextpane11,constraints11);
		
		
		GridBagConstraints constraints12 = new GridBagConstraints();
		jTPtextpane12 = new JTextPane_raya();
		jTPtextpane12.setFormato(3,true,false);
		jTPtextpane12.setName("textpane12");
		// The boxes it refers to are 366 (row 12, beside LV_G4DE, transmission value) and 367 (row
		// 13, beside LV_G4DF, acquisition value).
		jTPtextpane12.setText("Si la diferencia [366] - [367] es negativa:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		constraints12.anchor=GridBagConstraints.WEST;
		constraints12.fill=GridBagConstraints.HORIZONTAL;
		constraints12.gridx=0;constraints12.gridy=14;constraints12.gridwidth=2;
		constraints12.weightx=0.0;
		constraints12.weighty=0.0;
		constraints12.insets.bottom = 0;
		constraints12.insets.left = 0;
		constraints12.insets.right = 0;
		constraints12.insets.top= 20;
		caja.add(jTPtextpane12,constraints12);
		
		
		GridBagConstraints constraints13 = new GridBagConstraints();
		jTPtextpane13 = new JTextPane_raya();
		jTPtextpane13.setFormato(0,false,true);
		jTPtextpane13.setName("textpane13");
		// Example of the reference: transmission 1,000 and acquisition 1,500 give 1,000 - 1,500 =
		// -500, a negative difference, which belongs in this loss row (box 368).
		jTPtextpane13.setText("Pérdida patrimonial obtenida: ( [366] - [367] ) negativa");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		constraints13.anchor=GridBagConstraints.WEST;
		constraints13.fill=GridBagConstraints.HORIZONTAL;
		constraints13.gridx=0;constraints13.gridy=15;constraints13.gridwidth=2;
		constraints13.weightx=0.0;
		constraints13.weighty=0.0;
		constraints13.insets.bottom = 0;
		constraints13.insets.left = 20;
		constraints13.insets.right = 0;
		constraints13.insets.top= 0;
		caja.add(jTPtextpane13,constraints13);
		
		
		GridBagConstraints constraints14 = new GridBagConstraints();
		jTPtextpane14 = new JTextPane_raya();
		jTPtextpane14.setFormato(0,false,true);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Pérdida patrimonial imputable a 2009");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		constraints14.anchor=GridBagConstraints.WEST;
		constraints14.fill=GridBagConstraints.HORIZONTAL;
		constraints14.gridx=0;constraints14.gridy=16;constraints14.gridwidth=2;
		constraints14.weightx=0.0;
		constraints14.weighty=0.0;
		// The 20-pixel bottom inset closes the loss group; box 369 and the T3 total in the same
		// row carry the same inset.
		constraints14.insets.bottom = 20;
		constraints14.insets.left = 20;
		constraints14.insets.right = 0;
		constraints14.insets.top= 0;
		caja.add(jTPtextpane14,constraints14);
		
		
		GridBagConstraints constraints15 = new GridBagConstraints();
		jTPtextpane15 = new JTextPane_raya();
		jTPtextpane15.setFormato(3,true,false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Si la diferencia [366] - [367] es positiva:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		constraints15.anchor=GridBagConstraints.WEST;
		constraints15.fill=GridBagConstraints.HORIZONTAL;
		constraints15.gridx=0;constraints15.gridy=17;constraints15.gridwidth=2;
		constraints15.weightx=0.0;
		constraints15.weighty=0.0;
		constraints15.insets.bottom = 0;
		constraints15.insets.left = 0;
		constraints15.insets.right = 0;
		constraints15.insets.top= 0;
		caja.add(jTPtextpane15,constraints15);
		
		
		GridBagConstraints constraints16 = new GridBagConstraints();
		jTPtextpane16 = new JTextPane_raya();
		jTPtextpane16.setFormato(0,false,true);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Ganancia patrimonial obtenida: ([366] - [367]) positiva");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		constraints16.anchor=GridBagConstraints.WEST;
		constraints16.fill=GridBagConstraints.HORIZONTAL;
		constraints16.gridx=0;constraints16.gridy=18;constraints16.gridwidth=2;
		constraints16.weightx=0.0;
		constraints16.weighty=0.0;
		constraints16.insets.bottom = 0;
		constraints16.insets.left = 20;
		constraints16.insets.right = 0;
		constraints16.insets.top= 0;
		caja.add(jTPtextpane16,constraints16);
		
		
		GridBagConstraints constraints17 = new GridBagConstraints();
		jTPtextpane17 = new JTextPane_raya();
		// Also a heading, but with setFormato(3, false, false) rather than (3, true, false), and a
		// 20-pixel top gap.
		jTPtextpane17.setFormato(3,false,false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		constraints17.anchor=GridBagConstraints.WEST;
		constraints17.fill=GridBagConstraints.HORIZONTAL;
		constraints17.gridx=0;constraints17.gridy=19;constraints17.gridwidth=2;
		constraints17.weightx=0.0;
		constraints17.weighty=0.0;
		constraints17.insets.bottom = 0;
		constraints17.insets.left = 0;
		constraints17.insets.right = 0;
		constraints17.insets.top= 20;
		caja.add(jTPtextpane17,constraints17);
		
		
		GridBagConstraints constraints18 = new GridBagConstraints();
		jTPtextpane18 = new JTextPane_raya();
		jTPtextpane18.setFormato(0,false,true);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Parte de la ganancia patrimonial susceptible de reducción");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		constraints18.anchor=GridBagConstraints.WEST;
		constraints18.fill=GridBagConstraints.HORIZONTAL;
		constraints18.gridx=0;constraints18.gridy=20;constraints18.gridwidth=2;
		constraints18.weightx=0.0;
		constraints18.weighty=0.0;
		constraints18.insets.bottom = 0;
		constraints18.insets.left = 20;
		constraints18.insets.right = 0;
		constraints18.insets.top= 0;
		caja.add(jTPtextpane18,constraints18);
		
		
		GridBagConstraints constraints19 = new GridBagConstraints();
		jTPtextpane19 = new JTextPane_raya();
		jTPtextpane19.setFormato(0,false,true);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		constraints19.anchor=GridBagConstraints.WEST;
		constraints19.fill=GridBagConstraints.HORIZONTAL;
		constraints19.gridx=0;constraints19.gridy=21;constraints19.gridwidth=2;
		constraints19.weightx=0.0;
		constraints19.weighty=0.0;
		constraints19.insets.bottom = 0;
		constraints19.insets.left = 20;
		constraints19.insets.right = 0;
		constraints19.insets.top= 0;
		caja.add(jTPtextpane19,constraints19);
		
		
		GridBagConstraints constraints20 = new GridBagConstraints();
		jTPtextpane20 = new JTextPane_raya();
		jTPtextpane20.setFormato(0,false,true);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Reducción aplicable (disp. transitoria 9ª de la Ley del Impuesto)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		constraints20.anchor=GridBagConstraints.WEST;
		constraints20.fill=GridBagConstraints.HORIZONTAL;
		constraints20.gridx=0;constraints20.gridy=22;constraints20.gridwidth=2;
		// ipadx 20 adds 20 pixels of internal width to this longer caption; the autotaxi caption
		// in row 28 gets the same padding.
		constraints20.ipadx=20;
		constraints20.weightx=0.0;
		constraints20.weighty=0.0;
		constraints20.insets.bottom = 0;
		constraints20.insets.left = 20;
		constraints20.insets.right = 0;
		constraints20.insets.top= 0;
		caja.add(jTPtextpane20,constraints20);
		
		
		GridBagConstraints constraints21 = new GridBagConstraints();	
		jTPtextpane21 = new JTextPane_raya();
		jTPtextpane21.setFormato(0,false,true);
		jTPtextpane21.setName("textpane21");
		// Box 370 is the gain in row 18 (G4DI) and box 373 the reduction in row 22 (G4DL), so this
		// row sits beside G4DM in row 23.
		jTPtextpane21.setText("Ganancia patrimonial reducida ( [370] - [373] )");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		constraints21.anchor=GridBagConstraints.WEST;
		constraints21.fill=GridBagConstraints.HORIZONTAL;
		constraints21.gridx=0;constraints21.gridy=23;constraints21.gridwidth=2;
		constraints21.weightx=0.0;
		constraints21.weighty=0.0;
		constraints21.insets.bottom = 0;
		constraints21.insets.left = 20;
		constraints21.insets.right = 0;
		constraints21.insets.top= 0;
		caja.add(jTPtextpane21,constraints21);
		
		
		GridBagConstraints constraints22 = new GridBagConstraints();
		jTPtextpane22 = new JTextPane_raya();
		jTPtextpane22.setFormato(0,false,true);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		constraints22.anchor=GridBagConstraints.WEST;
		constraints22.fill=GridBagConstraints.HORIZONTAL;
		constraints22.gridx=0;constraints22.gridy=24;constraints22.gridwidth=2;
		constraints22.weightx=0.0;
		constraints22.weighty=0.0;
		constraints22.insets.bottom = 0;
		constraints22.insets.left = 20;
		constraints22.insets.right = 0;
		constraints22.insets.top= 0;
		caja.add(jTPtextpane22,constraints22);
		
		
		GridBagConstraints constraints23 = new GridBagConstraints();
		jTPtextpane23 = new JTextPane_raya();
		jTPtextpane23.setFormato(0,false,true);
		jTPtextpane23.setName("textpane23");
		// Box 374 is G4DM in row 23 and box 375 is G4DN in row 24; the result sits beside G4DO in
		// row 25.
		jTPtextpane23.setText("Ganancia patrimonial reducida no exenta ( [374] - [375] )");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		constraints23.anchor=GridBagConstraints.WEST;
		constraints23.fill=GridBagConstraints.HORIZONTAL;
		constraints23.gridx=0;constraints23.gridy=25;constraints23.gridwidth=2;
		constraints23.weightx=0.0;
		constraints23.weighty=0.0;
		constraints23.insets.bottom = 0;
		constraints23.insets.left = 20;
		constraints23.insets.right = 0;
		constraints23.insets.top= 0;
		caja.add(jTPtextpane23,constraints23);
		
		
		GridBagConstraints constraints24 = new GridBagConstraints();
		jTPtextpane24 = new JTextPane_raya();
		jTPtextpane24.setFormato(0,false,true);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2009");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		constraints24.anchor=GridBagConstraints.WEST;
		constraints24.fill=GridBagConstraints.HORIZONTAL;
		constraints24.gridx=0;constraints24.gridy=26;constraints24.gridwidth=2;
		constraints24.weightx=0.0;
		constraints24.weighty=0.0;
		constraints24.insets.bottom = 0;
		constraints24.insets.left = 20;
		constraints24.insets.right = 0;
		constraints24.insets.top= 0;
		caja.add(jTPtextpane24,constraints24);
		
		
		GridBagConstraints constraints25 = new GridBagConstraints();
		jTPtextpane25 = new JTextPane_raya();
		jTPtextpane25.setFormato(3,false,false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Elementos afectos a actividades económicas:");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		constraints25.anchor=GridBagConstraints.WEST;
		constraints25.fill=GridBagConstraints.HORIZONTAL;
		constraints25.gridx=0;constraints25.gridy=27;constraints25.gridwidth=2;
		constraints25.weightx=0.0;
		constraints25.weighty=0.0;
		constraints25.insets.bottom = 0;
		constraints25.insets.left = 0;
		constraints25.insets.right = 0;
		constraints25.insets.top= 20;
		caja.add(jTPtextpane25,constraints25);
		
		
		GridBagConstraints constraints26 = new GridBagConstraints();
		jTPtextpane26 = new JTextPane_raya();
		jTPtextpane26.setFormato(0,false,true);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		constraints26.anchor=GridBagConstraints.WEST;
		constraints26.fill=GridBagConstraints.HORIZONTAL;
		constraints26.gridx=0;constraints26.gridy=28;constraints26.gridwidth=2;
		constraints26.ipadx=20;
		constraints26.weightx=0.0;
		constraints26.weighty=0.0;
		constraints26.insets.bottom = 0;
		constraints26.insets.left = 20;
		constraints26.insets.right = 0;
		constraints26.insets.top= 0;
		caja.add(jTPtextpane26,constraints26);
		
		
		GridBagConstraints constraints27 = new GridBagConstraints();
		jTPtextpane27 = new JTextPane_raya();
		jTPtextpane27.setFormato(0,false,true);
		jTPtextpane27.setName("textpane27");
		// Both groups below the gain start from the same box 370. Here box 378 (G4DQ, row 28) is
		// taken away from it instead of box 373.
		jTPtextpane27.setText("Ganancia patrimonial reducida ( [370] - [378] )");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		constraints27.anchor=GridBagConstraints.WEST;
		constraints27.fill=GridBagConstraints.HORIZONTAL;
		constraints27.gridx=0;constraints27.gridy=29;constraints27.gridwidth=2;
		constraints27.weightx=0.0;
		constraints27.weighty=0.0;
		constraints27.insets.bottom = 0;
		constraints27.insets.left = 20;
		constraints27.insets.right = 0;
		constraints27.insets.top= 0;
		caja.add(jTPtextpane27,constraints27);
		
		
		GridBagConstraints constraints28 = new GridBagConstraints();
		jTPtextpane28 = new JTextPane_raya();
		jTPtextpane28.setFormato(0,false,true);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28.setText("Ganancia patrimonial reducida imputable a 2009");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		constraints28.anchor=GridBagConstraints.WEST;
		constraints28.fill=GridBagConstraints.HORIZONTAL;
		constraints28.gridx=0;constraints28.gridy=30;constraints28.gridwidth=2;
		constraints28.weightx=0.0;
		constraints28.weighty=0.0;
		constraints28.insets.bottom = 20;
		constraints28.insets.left = 20;
		constraints28.insets.right = 0;
		constraints28.insets.top= 0;
		caja.add(jTPtextpane28,constraints28);
		
		
		GridBagConstraints constraints29 = new GridBagConstraints();
		// Box number for the holder field in row 5. Every box label below uses EAST anchor in
		// column 2, so the numbers line up against the inputs in column 3.
		jLBlabel0 = new JLabel("360");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints29.anchor=GridBagConstraints.EAST;
		constraints29.fill=GridBagConstraints.NONE;
		constraints29.gridheight=1;
		constraints29.gridwidth=1;
		constraints29.gridx=2;
		constraints29.gridy=5;
		constraints29.ipadx=0;
		constraints29.ipady=0;
		constraints29.weightx=0.0;
		constraints29.weighty=0.0;
		constraints29.insets.bottom = 0;
		constraints29.insets.left = 0;
		constraints29.insets.right = 0;
		constraints29.insets.top= 0;
		// A black line border draws the box frame around the number.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0,constraints29);
		
		
		GridBagConstraints constraints30 = new GridBagConstraints();
		jLBlabel1 = new JLabel("361");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		constraints30.anchor=GridBagConstraints.EAST;
		constraints30.fill=GridBagConstraints.NONE;
		constraints30.gridheight=1;
		constraints30.gridwidth=1;
		constraints30.gridx=2;
		constraints30.gridy=6;
		constraints30.ipadx=0;
		constraints30.ipady=0;
		constraints30.weightx=0.0;
		constraints30.weighty=0.0;
		constraints30.insets.bottom = 0;
		constraints30.insets.left = 0;
		constraints30.insets.right = 0;
		constraints30.insets.top= 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1,constraints30);
		
		
		GridBagConstraints constraints31 = new GridBagConstraints();
		jLBlabel2 = new JLabel("362");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		constraints31.anchor=GridBagConstraints.EAST;
		constraints31.fill=GridBagConstraints.NONE;
		constraints31.gridheight=1;
		constraints31.gridwidth=1;
		constraints31.gridx=2;
		constraints31.gridy=7;
		constraints31.ipadx=0;
		constraints31.ipady=0;
		constraints31.weightx=0.0;
		constraints31.weighty=0.0;
		constraints31.insets.bottom = 0;
		constraints31.insets.left = 0;
		constraints31.insets.right = 0;
		constraints31.insets.top= 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2,constraints31);
		
		
		GridBagConstraints constraints32 = new GridBagConstraints();
		// Box 364 belongs to the transmission date in row 10; box 363 is created next for the
		// cadastral reference in row 8.
		jLBlabel3 = new JLabel("364");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		constraints32.anchor=GridBagConstraints.EAST;
		constraints32.fill=GridBagConstraints.NONE;
		constraints32.gridheight=1;
		constraints32.gridwidth=1;
		constraints32.gridx=2;
		constraints32.gridy=10;
		constraints32.ipadx=0;
		constraints32.ipady=0;
		constraints32.weightx=0.0;
		constraints32.weighty=0.0;
		constraints32.insets.bottom = 0;
		constraints32.insets.left = 0;
		constraints32.insets.right = 0;
		constraints32.insets.top= 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3,constraints32);
		
		
		GridBagConstraints constraints33 = new GridBagConstraints();	
		jTPtextpane29 = new JTextPane_raya();
		jTPtextpane29.setFormato(0,false,true);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29.setText("Referencia catastral");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		constraints33.anchor=GridBagConstraints.WEST;
		constraints33.fill=GridBagConstraints.HORIZONTAL;
		// Sits in column 1 only, under the Situación caption, leaving column 0 of row 8 empty so
		// it reads as a sub-item of the property rows.
		constraints33.gridx=1;constraints33.gridy=8;constraints33.gridwidth=1;
		constraints33.weightx=0.0;
		constraints33.weighty=0.0;
		constraints33.insets.bottom = 0;
		constraints33.insets.left = 0;
		constraints33.insets.right = 0;
		constraints33.insets.top= 0;
		caja.add(jTPtextpane29,constraints33);
		
		
		GridBagConstraints constraints34 = new GridBagConstraints();
		jLBlabel4 = new JLabel("363");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		constraints34.anchor=GridBagConstraints.EAST;
		constraints34.fill=GridBagConstraints.NONE;
		constraints34.gridheight=1;
		constraints34.gridwidth=1;
		constraints34.gridx=2;
		constraints34.gridy=8;
		constraints34.ipadx=0;
		constraints34.ipady=0;
		constraints34.weightx=0.0;
		constraints34.weighty=0.0;
		constraints34.insets.bottom = 0;
		constraints34.insets.left = 0;
		constraints34.insets.right = 0;
		constraints34.insets.top= 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4,constraints34);
		
		
		GridBagConstraints constraints35 = new GridBagConstraints();
		jLBlabel5 = new JLabel("365");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		constraints35.anchor=GridBagConstraints.EAST;
		constraints35.fill=GridBagConstraints.NONE;
		constraints35.gridheight=1;
		constraints35.gridwidth=1;
		constraints35.gridx=2;
		constraints35.gridy=11;
		constraints35.ipadx=0;
		constraints35.ipady=0;
		constraints35.weightx=0.0;
		constraints35.weighty=0.0;
		constraints35.insets.bottom = 0;
		constraints35.insets.left = 0;
		constraints35.insets.right = 0;
		constraints35.insets.top= 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5,constraints35);
		
		
		GridBagConstraints constraints36 = new GridBagConstraints();
		jLBlabel6 = new JLabel("366");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		constraints36.anchor=GridBagConstraints.EAST;
		constraints36.fill=GridBagConstraints.NONE;
		constraints36.gridheight=1;
		constraints36.gridwidth=1;
		constraints36.gridx=2;
		constraints36.gridy=12;
		constraints36.ipadx=0;
		constraints36.ipady=0;
		constraints36.weightx=0.0;
		constraints36.weighty=0.0;
		constraints36.insets.bottom = 0;
		constraints36.insets.left = 0;
		constraints36.insets.right = 0;
		constraints36.insets.top= 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));	
		caja.add(jLBlabel6,constraints36);
		
		
		GridBagConstraints constraints37 = new GridBagConstraints();
		jLBlabel7 = new JLabel("367");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		constraints37.anchor=GridBagConstraints.EAST;
		constraints37.fill=GridBagConstraints.NONE;
		constraints37.gridheight=1;
		constraints37.gridwidth=1;
		constraints37.gridx=2;
		constraints37.gridy=13;
		constraints37.ipadx=0;
		constraints37.ipady=0;
		constraints37.weightx=0.0;
		constraints37.weighty=0.0;
		constraints37.insets.bottom = 0;
		constraints37.insets.left = 0;
		constraints37.insets.right = 0;
		constraints37.insets.top= 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7,constraints37);
		
		
		GridBagConstraints constraints38 = new GridBagConstraints();
		jLBlabel8 = new JLabel("368");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		constraints38.anchor=GridBagConstraints.EAST;
		constraints38.fill=GridBagConstraints.NONE;
		constraints38.gridheight=1;
		constraints38.gridwidth=1;
		constraints38.gridx=2;
		constraints38.gridy=15;
		constraints38.ipadx=0;
		constraints38.ipady=0;
		constraints38.weightx=0.0;
		constraints38.weighty=0.0;
		constraints38.insets.bottom = 0;
		constraints38.insets.left = 0;
		constraints38.insets.right = 0;
		constraints38.insets.top= 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8,constraints38);
		
		
		GridBagConstraints constraints39 = new GridBagConstraints();
		jLBlabel9 = new JLabel("369");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		constraints39.anchor=GridBagConstraints.EAST;
		constraints39.fill=GridBagConstraints.NONE;
		constraints39.gridheight=1;
		constraints39.gridwidth=1;
		constraints39.gridx=2;
		constraints39.gridy=16;
		constraints39.ipadx=0;
		constraints39.ipady=0;
		constraints39.weightx=0.0;
		constraints39.weighty=0.0;
		// Matches the 20-pixel bottom inset used elsewhere in row 16.
		constraints39.insets.bottom = 20;
		constraints39.insets.left = 0;
		constraints39.insets.right = 0;
		constraints39.insets.top= 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9,constraints39);
		
		
		GridBagConstraints constraints40 = new GridBagConstraints();
		jLBlabel10 = new JLabel("370");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		constraints40.anchor=GridBagConstraints.EAST;
		constraints40.fill=GridBagConstraints.NONE;
		constraints40.gridheight=1;
		constraints40.gridwidth=1;
		constraints40.gridx=2;
		constraints40.gridy=18;
		constraints40.ipadx=0;
		constraints40.ipady=0;
		constraints40.weightx=0.0;
		constraints40.weighty=0.0;
		constraints40.insets.bottom = 0;
		constraints40.insets.left = 0;
		constraints40.insets.right = 0;
		constraints40.insets.top= 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10,constraints40);
		
		
		GridBagConstraints constraints41 = new GridBagConstraints();
		jLBlabel11 = new JLabel("371");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		constraints41.anchor=GridBagConstraints.EAST;
		constraints41.fill=GridBagConstraints.NONE;
		constraints41.gridheight=1;
		constraints41.gridwidth=1;
		constraints41.gridx=2;
		constraints41.gridy=20;
		constraints41.ipadx=0;
		constraints41.ipady=0;
		constraints41.weightx=0.0;
		constraints41.weighty=0.0;
		constraints41.insets.bottom = 0;
		constraints41.insets.left = 0;
		constraints41.insets.right = 0;
		constraints41.insets.top= 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11,constraints41);
		
		
		GridBagConstraints constraints42 = new GridBagConstraints();
		jLBlabel12 = new JLabel("372");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		constraints42.anchor=GridBagConstraints.EAST;
		constraints42.fill=GridBagConstraints.NONE;
		constraints42.gridheight=1;
		constraints42.gridwidth=1;
		constraints42.gridx=2;
		constraints42.gridy=21;
		constraints42.ipadx=0;
		constraints42.ipady=0;
		constraints42.weightx=0.0;
		constraints42.weighty=0.0;
		constraints42.insets.bottom = 0;
		constraints42.insets.left = 0;
		constraints42.insets.right = 0;
		constraints42.insets.top= 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12,constraints42);
		
		
		GridBagConstraints constraints43 = new GridBagConstraints();
		jLBlabel13 = new JLabel("373");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		constraints43.anchor=GridBagConstraints.EAST;
		constraints43.fill=GridBagConstraints.NONE;
		constraints43.gridheight=1;
		constraints43.gridwidth=1;
		constraints43.gridx=2;
		constraints43.gridy=22;
		constraints43.ipadx=0;
		constraints43.ipady=0;
		constraints43.weightx=0.0;
		constraints43.weighty=0.0;
		constraints43.insets.bottom = 0;
		constraints43.insets.left = 0;
		constraints43.insets.right = 0;
		constraints43.insets.top= 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13,constraints43);
		
		
		GridBagConstraints constraints44 = new GridBagConstraints();
		jLBlabel14 = new JLabel("374");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		constraints44.anchor=GridBagConstraints.EAST;
		constraints44.fill=GridBagConstraints.NONE;
		constraints44.gridheight=1;
		constraints44.gridwidth=1;
		constraints44.gridx=2;
		constraints44.gridy=23;
		constraints44.ipadx=0;
		constraints44.ipady=0;
		constraints44.weightx=0.0;
		constraints44.weighty=0.0;
		constraints44.insets.bottom = 0;
		constraints44.insets.left = 0;
		constraints44.insets.right = 0;
		constraints44.insets.top= 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14,constraints44);
		
		
		GridBagConstraints constraints45 = new GridBagConstraints();
		jLBlabel15 = new JLabel("375");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		constraints45.anchor=GridBagConstraints.EAST;
		constraints45.fill=GridBagConstraints.NONE;
		constraints45.gridheight=1;
		constraints45.gridwidth=1;
		constraints45.gridx=2;
		constraints45.gridy=24;
		constraints45.ipadx=0;
		constraints45.ipady=0;
		constraints45.weightx=0.0;
		constraints45.weighty=0.0;
		constraints45.insets.bottom = 0;
		constraints45.insets.left = 0;
		constraints45.insets.right = 0;
		constraints45.insets.top= 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15,constraints45);
		
		
		GridBagConstraints constraints46 = new GridBagConstraints();
		jLBlabel16 = new JLabel("376");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		constraints46.anchor=GridBagConstraints.EAST;
		constraints46.fill=GridBagConstraints.NONE;
		constraints46.gridheight=1;
		constraints46.gridwidth=1;
		constraints46.gridx=2;
		constraints46.gridy=25;
		constraints46.ipadx=0;
		constraints46.ipady=0;
		constraints46.weightx=0.0;
		constraints46.weighty=0.0;
		constraints46.insets.bottom = 0;
		constraints46.insets.left = 0;
		constraints46.insets.right = 0;
		constraints46.insets.top= 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16,constraints46);
		
		
		GridBagConstraints constraints47 = new GridBagConstraints();
		jLBlabel17 = new JLabel("377");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		constraints47.anchor=GridBagConstraints.EAST;
		constraints47.fill=GridBagConstraints.NONE;
		constraints47.gridheight=1;
		constraints47.gridwidth=1;
		constraints47.gridx=2;
		constraints47.gridy=26;
		constraints47.ipadx=0;
		constraints47.ipady=0;
		constraints47.weightx=0.0;
		constraints47.weighty=0.0;
		constraints47.insets.bottom = 0;
		constraints47.insets.left = 0;
		constraints47.insets.right = 0;
		constraints47.insets.top= 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17,constraints47);
		
		
		GridBagConstraints constraints48 = new GridBagConstraints();
		jLBlabel18 = new JLabel("378");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		constraints48.anchor=GridBagConstraints.EAST;
		constraints48.fill=GridBagConstraints.NONE;
		constraints48.gridheight=1;
		constraints48.gridwidth=1;
		constraints48.gridx=2;
		constraints48.gridy=28;
		constraints48.ipadx=0;
		constraints48.ipady=0;
		constraints48.weightx=0.0;
		constraints48.weighty=0.0;
		constraints48.insets.bottom = 0;
		constraints48.insets.left = 0;
		constraints48.insets.right = 0;
		constraints48.insets.top= 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18,constraints48);
		
		
		GridBagConstraints constraints49 = new GridBagConstraints();
		jLBlabel19 = new JLabel("379");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		constraints49.anchor=GridBagConstraints.EAST;
		constraints49.fill=GridBagConstraints.NONE;
		constraints49.gridheight=1;
		constraints49.gridwidth=1;
		constraints49.gridx=2;
		constraints49.gridy=29;
		constraints49.ipadx=0;
		constraints49.ipady=0;
		constraints49.weightx=0.0;
		constraints49.weighty=0.0;
		constraints49.insets.bottom = 0;
		constraints49.insets.left = 0;
		constraints49.insets.right = 0;
		constraints49.insets.top= 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19,constraints49);
		
		
		GridBagConstraints constraints50 = new GridBagConstraints();
		jLBlabel20 = new JLabel("380");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		constraints50.anchor=GridBagConstraints.EAST;
		constraints50.fill=GridBagConstraints.NONE;
		constraints50.gridheight=1;
		constraints50.gridwidth=1;
		constraints50.gridx=2;
		constraints50.gridy=30;
		constraints50.ipadx=0;
		constraints50.ipady=0;
		constraints50.weightx=0.0;
		constraints50.weighty=0.0;
		constraints50.insets.bottom = 20;
		constraints50.insets.left = 0;
		constraints50.insets.right = 0;
		constraints50.insets.top= 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20,constraints50);
		
		
		GridBagConstraints constraints51 = new GridBagConstraints();
		// Total box numbers go in column 5. The 50-pixel left inset on this first one pushes
		// column 5 away from the inputs, and the later totals use 20.
		jLBlabel21 = new JLabel("383");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		constraints51.anchor=GridBagConstraints.EAST;
		constraints51.fill=GridBagConstraints.NONE;
		constraints51.gridheight=1;
		constraints51.gridwidth=1;
		constraints51.gridx=5;
		constraints51.gridy=16;
		constraints51.ipadx=0;
		constraints51.ipady=0;
		constraints51.weightx=0.0;
		constraints51.weighty=0.0;
		constraints51.insets.bottom = 20;
		constraints51.insets.left = 50;
		constraints51.insets.right = 0;
		constraints51.insets.top= 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21,constraints51);
		
		
		GridBagConstraints constraints52 = new GridBagConstraints();
		jLBlabel22 = new JLabel("384");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		constraints52.anchor=GridBagConstraints.EAST;
		constraints52.fill=GridBagConstraints.NONE;
		constraints52.gridheight=1;
		constraints52.gridwidth=1;
		constraints52.gridx=5;
		constraints52.gridy=26;
		constraints52.ipadx=0;
		constraints52.ipady=0;
		constraints52.weightx=0.0;
		constraints52.weighty=0.0;
		constraints52.insets.bottom = 0;
		constraints52.insets.left = 20;
		constraints52.insets.right = 0;
		constraints52.insets.top= 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22,constraints52);
		
		
		GridBagConstraints constraints53 = new GridBagConstraints();
		jLBlabel23 = new JLabel("385");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		constraints53.anchor=GridBagConstraints.EAST;
		constraints53.fill=GridBagConstraints.NONE;
		constraints53.gridheight=1;
		constraints53.gridwidth=1;
		constraints53.gridx=5;
		constraints53.gridy=30;
		constraints53.ipadx=0;
		constraints53.ipady=0;
		constraints53.weightx=0.0;
		constraints53.weighty=0.0;
		constraints53.insets.bottom = 20;
		constraints53.insets.left = 20;
		constraints53.insets.right = 0;
		constraints53.insets.top= 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23,constraints53);
		
		
		GridBagConstraints constraints54 = new GridBagConstraints();
		// Holder of the transmitted asset (box 360), 12 columns wide, anchored left with no
		// stretching like every input in column 3.
		jTFG4DT = new JTextField("");
		jTFG4DT.setName("G4DT");
		jTFG4DT.setColumns(12);
		jTFG4DT.setToolTipText("Transmisión de otros elementos patrimoniales : contribuyente titular del elemento patrimonial transmitido");
		jTFG4DT.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : contribuyente titular del elemento patrimonial transmitido");
		jTFG4DT.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : contribuyente titular del elemento patrimonial transmitido");
		constraints54.anchor=GridBagConstraints.WEST;
		constraints54.fill=GridBagConstraints.NONE;
		constraints54.gridx=3;constraints54.gridy=5;constraints54.gridwidth=1;
		constraints54.weightx=0.0;
		constraints54.weighty=0.0;
		constraints54.insets.bottom = 0;
		constraints54.insets.left = 0;
		constraints54.insets.right = 0;
		constraints54.insets.top= 0;
		caja.add(jTFG4DT,constraints54);
		
		
		GridBagConstraints constraints55 = new GridBagConstraints();
		// Asset type key (box 361), 3 columns wide; its engine value is what jBTAsignaVentana
		// tests for "6" or "7".
		LV_G4DB = new AEAT_LV_irpf(true);
		LV_G4DB.setName("G4DB");
		LV_G4DB.setColumns(3);
		LV_G4DB.setToolTipText("Transmisión de otros elementos patrimoniales : tipo de elemento patrimonial. Clave");
		LV_G4DB.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : tipo de elemento patrimonial. Clave");
		LV_G4DB.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : tipo de elemento patrimonial. Clave");
		constraints55.anchor=GridBagConstraints.WEST;
		constraints55.fill=GridBagConstraints.NONE;
		constraints55.gridx=3;constraints55.gridy=6;constraints55.gridwidth=1;
		constraints55.weightx=0.0;
		constraints55.weighty=0.0;
		constraints55.insets.bottom = 0;
		constraints55.insets.left = 0;
		constraints55.insets.right = 0;
		constraints55.insets.top= 0;
		caja.add(LV_G4DB,constraints55);
		
		
		
		GridBagConstraints constraints56 = new GridBagConstraints();
		// Location key for properties (box 362) in row 7.
		jTFG4CL = new JTextField("");
		jTFG4CL.setName("G4CL");
		jTFG4CL.setColumns(12);
		jTFG4CL.setToolTipText("Transmisión de otros elementos patrimoniales:  inmuebles. situación.  clave ");
		jTFG4CL.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales:  inmuebles. situación.  clave ");
		jTFG4CL.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales:  inmuebles. situación.  clave ");
		constraints56.anchor=GridBagConstraints.WEST;
		constraints56.fill=GridBagConstraints.NONE;
		constraints56.gridx=3;constraints56.gridy=7;constraints56.gridwidth=1;
		constraints56.weightx=0.0;
		constraints56.weighty=0.0;
		constraints56.insets.bottom = 0;
		constraints56.insets.left = 0;
		constraints56.insets.right = 0;
		constraints56.insets.top= 0;
		caja.add(jTFG4CL,constraints56);
		
		
		GridBagConstraints constraints57 = new GridBagConstraints();	
		jTFG4RC = new JTextField("");
		jTFG4RC.setName("G4RC");
		// Cadastral reference (box 363). It is 20 columns wide and spans four grid columns, so it
		// does not widen column 3 for the other inputs.
		jTFG4RC.setColumns(20);
		jTFG4RC.setToolTipText("Transmisión de otros elementos patrimoniales : referencia catastral");
		jTFG4RC.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : referencia catastral");
		jTFG4RC.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : referencia catastral");
		constraints57.anchor=GridBagConstraints.WEST;
		constraints57.fill=GridBagConstraints.NONE;
		constraints57.gridx=3;constraints57.gridy=8;constraints57.gridwidth=4;
		constraints57.weightx=0.0;
		constraints57.weighty=0.0;
		constraints57.insets.bottom = 0;
		constraints57.insets.left = 0;
		constraints57.insets.right = 0;
		constraints57.insets.top= 0;
		caja.add(jTFG4RC,constraints57);
		
		
		GridBagConstraints constraints58 = new GridBagConstraints();
		// Transmission date (box 364). Its allowed range is set in initResComponents once this
		// object exists.
		jDF_G4DC = new AEAT_DialogoFechas();
		jDF_G4DC.setName("G4DC");
		jDF_G4DC.setToolTipText("Transmisión de otros elementos patrimoniales : fecha de transmisión (día, mes y año)");
		constraints58.anchor=GridBagConstraints.WEST;
		constraints58.fill=GridBagConstraints.NONE;
		constraints58.gridx=3;constraints58.gridy=10;constraints58.gridwidth=1;
		constraints58.weightx=0.0;
		constraints58.weighty=0.0;
		constraints58.insets.bottom = 0;
		constraints58.insets.left = 0;
		constraints58.insets.right = 0;
		constraints58.insets.top= 0;
		caja.add(jDF_G4DC,constraints58);
		
		
		
		GridBagConstraints constraints59 = new GridBagConstraints();
		jDF_G4DD = new AEAT_DialogoFechas();
		jDF_G4DD.setName("G4DD");
		jDF_G4DD.setToolTipText("Transmisión de otros elementos patrimoniales : fecha de adquisición (día, mes y año)");
		constraints59.anchor=GridBagConstraints.WEST;
		constraints59.fill=GridBagConstraints.NONE;
		constraints59.gridx=3;constraints59.gridy=11;constraints59.gridwidth=1;
		constraints59.weightx=0.0;
		constraints59.weighty=0.0;
		constraints59.insets.bottom = 0;
		constraints59.insets.left = 0;
		constraints59.insets.right = 0;
		constraints59.insets.top= 0;
		caja.add(jDF_G4DD,constraints59);
		
		
		GridBagConstraints constraints60 = new GridBagConstraints();
		// Transmission value (box 366). Its button and text field both open a valuation dialog
		// through jBTAsignaVentana.
		LV_G4DE = new AEAT_LV_irpf(true);
		LV_G4DE.setName("G4DE");
		LV_G4DE.setColumns(12);
		LV_G4DE.setToolTipText("Transmisión de otros elementos patrimoniales : valor de transmisión");
		LV_G4DE.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : valor de transmisión");
		LV_G4DE.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : valor de transmisión");
		constraints60.anchor=GridBagConstraints.WEST;
		constraints60.fill=GridBagConstraints.NONE;
		constraints60.gridx=3;constraints60.gridy=12;constraints60.gridwidth=1;
		constraints60.weightx=0.0;
		constraints60.weighty=0.0;
		constraints60.insets.bottom = 0;
		constraints60.insets.left = 0;
		constraints60.insets.right = 0;
		constraints60.insets.top= 0;
		caja.add(LV_G4DE,constraints60);
		
		
		
		GridBagConstraints constraints61 = new GridBagConstraints();
		// Acquisition value (box 367), opened the same way as G4DE but with the acquisition
		// dialogs.
		LV_G4DF = new AEAT_LV_irpf(true);
		LV_G4DF.setName("G4DF");
		LV_G4DF.setColumns(12);
		LV_G4DF.setToolTipText("Transmisión de otros elementos patrimoniales :  valor de adquisición ");
		LV_G4DF.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales :  valor de adquisición ");
		LV_G4DF.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales :  valor de adquisición ");
		constraints61.anchor=GridBagConstraints.WEST;
		constraints61.fill=GridBagConstraints.NONE;
		constraints61.gridx=3;constraints61.gridy=13;constraints61.gridwidth=1;
		constraints61.weightx=0.0;
		constraints61.weighty=0.0;
		constraints61.insets.bottom = 0;
		constraints61.insets.left = 0;
		constraints61.insets.right = 0;
		constraints61.insets.top= 0;
		caja.add(LV_G4DF,constraints61);
		
		
		GridBagConstraints constraints62 = new GridBagConstraints();
		// Loss field (box 368), the negative case of G4DE minus G4DF.
		jTFG4DG = new JTextField("");
		jTFG4DG.setName("G4DG");
		jTFG4DG.setColumns(12);
		jTFG4DG.setToolTipText("Transmisión de otros elementos patrimoniales : pérdida patrimonial obtenida: ( [366] - [367] ) negativa");
		jTFG4DG.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : pérdida patrimonial obtenida: ( [366] - [367] ) negativa");
		jTFG4DG.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : pérdida patrimonial obtenida: ( [366] - [367] ) negativa");
		constraints62.anchor=GridBagConstraints.WEST;
		constraints62.fill=GridBagConstraints.NONE;
		constraints62.gridx=3;constraints62.gridy=15;constraints62.gridwidth=1;
		constraints62.weightx=0.0;
		constraints62.weighty=0.0;
		constraints62.insets.bottom = 0;
		constraints62.insets.left = 0;
		constraints62.insets.right = 0;
		constraints62.insets.top= 0;
		caja.add(jTFG4DG,constraints62);
		
		
		GridBagConstraints constraints63 = new GridBagConstraints();
		jTFG4DH = new JTextField("");
		jTFG4DH.setName("G4DH");
		jTFG4DH.setColumns(12);
		jTFG4DH.setToolTipText("Transmisión de otros elementos patrimoniales : Pérdida patrimonial imputable a 2009");
		jTFG4DH.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : Pérdida patrimonial imputable a 2009");
		jTFG4DH.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : Pérdida patrimonial imputable a 2009");
		constraints63.anchor=GridBagConstraints.WEST;
		constraints63.fill=GridBagConstraints.NONE;
		constraints63.gridx=3;constraints63.gridy=16;constraints63.gridwidth=1;
		constraints63.weightx=0.0;
		constraints63.weighty=0.0;
		constraints63.insets.bottom = 20;
		constraints63.insets.left = 0;
		constraints63.insets.right = 0;
		constraints63.insets.top= 0;
		caja.add(jTFG4DH,constraints63);
		
		
		GridBagConstraints constraints64 = new GridBagConstraints();
		// Loss total (box 383) in column 6 of row 16, the same row as the per-record loss G4DH,
		// with matching bottom inset.
		jTFG4T3 = new JTextField("");
		jTFG4T3.setName("G4T3");
		jTFG4T3.setColumns(12);
		jTFG4T3.setToolTipText("Pérdida patrimonial total imputable a 2009");
		jTFG4T3.getAccessibleContext().setAccessibleName("Pérdida patrimonial total imputable a 2009");
		jTFG4T3.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial total imputable a 2009");
		constraints64.anchor=GridBagConstraints.WEST;
		constraints64.fill=GridBagConstraints.NONE;
		constraints64.gridx=6;constraints64.gridy=16;constraints64.gridwidth=1;
		constraints64.weightx=0.0;
		constraints64.weighty=0.0;
		constraints64.insets.bottom = 20;
		constraints64.insets.left = 0;
		constraints64.insets.right = 0;
		constraints64.insets.top= 0;
		caja.add(jTFG4T3,constraints64);
		
		
		GridBagConstraints constraints65 = new GridBagConstraints();
		jTFG4DI = new JTextField("");
		jTFG4DI.setName("G4DI");
		jTFG4DI.setColumns(12);
		jTFG4DI.setToolTipText("Transmisión de otros elementos patrimoniales : ganancia patrimonial obtenida: ([366] - [367]) positiva");
		jTFG4DI.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : ganancia patrimonial obtenida: ([366] - [367]) positiva");
		jTFG4DI.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : ganancia patrimonial obtenida: ([366] - [367]) positiva");
		constraints65.anchor=GridBagConstraints.WEST;
		constraints65.fill=GridBagConstraints.NONE;
		constraints65.gridx=3;constraints65.gridy=18;constraints65.gridwidth=1;
		constraints65.weightx=0.0;
		constraints65.weighty=0.0;
		constraints65.insets.bottom = 0;
		constraints65.insets.left = 0;
		constraints65.insets.right = 0;
		constraints65.insets.top= 0;
		caja.add(jTFG4DI,constraints65);
		
		
		GridBagConstraints constraints66 = new GridBagConstraints();	
		jTFG4DJ = new JTextField("");
		jTFG4DJ.setName("G4DJ");
		jTFG4DJ.setColumns(12);
		jTFG4DJ.setToolTipText("Transmisión de otros elementos patrimoniales : parte de la ganancia patrimonial susceptible de reducción");
		jTFG4DJ.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : parte de la ganancia patrimonial susceptible de reducción");
		jTFG4DJ.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : parte de la ganancia patrimonial susceptible de reducción");
		constraints66.anchor=GridBagConstraints.WEST;
		constraints66.fill=GridBagConstraints.NONE;
		constraints66.gridx=3;constraints66.gridy=20;constraints66.gridwidth=1;
		constraints66.weightx=0.0;
		constraints66.weighty=0.0;
		constraints66.insets.bottom = 0;
		constraints66.insets.left = 0;
		constraints66.insets.right = 0;
		constraints66.insets.top= 0;
		caja.add(jTFG4DJ,constraints66);
		
		
		GridBagConstraints constraints67 = new GridBagConstraints();
		jTFG4DK = new JTextField("");
		jTFG4DK.setName("G4DK");
		// Years of holding (box 372) only needs 4 columns, against 12 for the amount fields.
		jTFG4DK.setColumns(4);
		jTFG4DK.setToolTipText("Transmisión de otros elementos patrimoniales : nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTFG4DK.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : nº de años de permanencia hasta el 31-12-1994, en su caso");
		jTFG4DK.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : nº de años de permanencia hasta el 31-12-1994, en su caso");
		constraints67.anchor=GridBagConstraints.WEST;
		constraints67.fill=GridBagConstraints.NONE;
		constraints67.gridx=3;constraints67.gridy=21;constraints67.gridwidth=1;
		constraints67.weightx=0.0;
		constraints67.weighty=0.0;
		constraints67.insets.bottom = 0;
		constraints67.insets.left = 0;
		constraints67.insets.right = 0;
		constraints67.insets.top= 0;
		caja.add(jTFG4DK,constraints67);
		
		
		GridBagConstraints constraints68 = new GridBagConstraints();
		jTFG4DL = new JTextField("");
		jTFG4DL.setName("G4DL");
		jTFG4DL.setColumns(12);
		jTFG4DL.setToolTipText("Transmisión  de otros elementos patrimoniales:  reducción aplicable (disp. transitoria 9ª de la Ley del Impuesto)");
		jTFG4DL.getAccessibleContext().setAccessibleName("Transmisión  de otros elementos patrimoniales:  reducción aplicable (disp. transitoria 9ª de la Ley del Impuesto)");
		jTFG4DL.getAccessibleContext().setAccessibleDescription("Transmisión  de otros elementos patrimoniales:  reducción aplicable (disp. transitoria 9ª de la Ley del Impuesto)");
		constraints68.anchor=GridBagConstraints.WEST;
		constraints68.fill=GridBagConstraints.NONE;
		constraints68.gridx=3;constraints68.gridy=22;constraints68.gridwidth=1;
		constraints68.weightx=0.0;
		constraints68.weighty=0.0;
		constraints68.insets.bottom = 0;
		constraints68.insets.left = 0;
		constraints68.insets.right = 0;
		constraints68.insets.top= 0;
		caja.add(jTFG4DL,constraints68);
		
		
		GridBagConstraints constraints69 = new GridBagConstraints();	
		jTFG4DM = new JTextField("");
		jTFG4DM.setName("G4DM");
		jTFG4DM.setColumns(12);
		jTFG4DM.setToolTipText("Transmision de otros elementos patrimoniales : Ganancia patrimonial reducida ( [370] - [373] )");
		jTFG4DM.getAccessibleContext().setAccessibleName("Transmision de otros elementos patrimoniales : Ganancia patrimonial reducida ( [370] - [373] )");
		jTFG4DM.getAccessibleContext().setAccessibleDescription("Transmision de otros elementos patrimoniales : Ganancia patrimonial reducida ( [370] - [373] )");
		constraints69.anchor=GridBagConstraints.WEST;
		constraints69.fill=GridBagConstraints.NONE;
		constraints69.gridx=3;constraints69.gridy=23;constraints69.gridwidth=1;
		constraints69.weightx=0.0;
		constraints69.weighty=0.0;
		constraints69.insets.bottom = 0;
		constraints69.insets.left = 0;
		constraints69.insets.right = 0;
		constraints69.insets.top= 0;
		caja.add(jTFG4DM,constraints69);
		
		
		GridBagConstraints constraints70 = new GridBagConstraints();
		jTFG4DN = new JTextField("");
		jTFG4DN.setName("G4DN");
		jTFG4DN.setColumns(12);
		jTFG4DN.setToolTipText("Transmisión de otros elementos patrimoniales : Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG4DN.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG4DN.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : Ganancia exenta por reinversión (sólo vivienda habitual)");
		constraints70.anchor=GridBagConstraints.WEST;
		constraints70.fill=GridBagConstraints.NONE;
		constraints70.gridx=3;constraints70.gridy=24;constraints70.gridwidth=1;
		constraints70.weightx=0.0;
		constraints70.weighty=0.0;
		constraints70.insets.bottom = 0;
		constraints70.insets.left = 0;
		constraints70.insets.right = 0;
		constraints70.insets.top= 0;
		caja.add(jTFG4DN,constraints70);
		
		
		GridBagConstraints constraints71 = new GridBagConstraints();	
		jTFG4DO = new JTextField("");
		jTFG4DO.setName("G4DO");
		jTFG4DO.setColumns(12);
		jTFG4DO.setToolTipText("Transmisión de otros elementos patrimoniales: ganancia patrimonial reducida no exenta ( [374] - [375] )");
		jTFG4DO.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: ganancia patrimonial reducida no exenta ( [374] - [375] )");
		jTFG4DO.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: ganancia patrimonial reducida no exenta ( [374] - [375] )");
		constraints71.anchor=GridBagConstraints.WEST;
		constraints71.fill=GridBagConstraints.NONE;
		constraints71.gridx=3;constraints71.gridy=25;constraints71.gridwidth=1;
		constraints71.weightx=0.0;
		constraints71.weighty=0.0;
		constraints71.insets.bottom = 0;
		constraints71.insets.left = 0;
		constraints71.insets.right = 0;
		constraints71.insets.top= 0;
		caja.add(jTFG4DO,constraints71);
		
		
		GridBagConstraints constraints72 = new GridBagConstraints();
		jTFG4DP = new JTextField("");
		jTFG4DP.setName("G4DP");
		jTFG4DP.setColumns(12);
		jTFG4DP.setToolTipText("Transmisión de otros elementos patrimoniales : Ganancia patrimonial reducida no exenta imputable a 2009");
		jTFG4DP.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales : Ganancia patrimonial reducida no exenta imputable a 2009");
		jTFG4DP.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales : Ganancia patrimonial reducida no exenta imputable a 2009");
		constraints72.anchor=GridBagConstraints.WEST;
		constraints72.fill=GridBagConstraints.NONE;
		constraints72.gridx=3;constraints72.gridy=26;constraints72.gridwidth=1;
		constraints72.weightx=0.0;
		constraints72.weighty=0.0;
		constraints72.insets.bottom = 0;
		constraints72.insets.left = 0;
		constraints72.insets.right = 0;
		constraints72.insets.top= 0;
		caja.add(jTFG4DP,constraints72);
		
		
		GridBagConstraints constraints73 = new GridBagConstraints();
		// Non-exempt gain total (box 384) in column 6, aligned with the per-record G4DP in row 26.
		jTFG4T4 = new JTextField("");
		jTFG4T4.setName("G4T4");
		jTFG4T4.setColumns(12);
		jTFG4T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2009");
		jTFG4T4.getAccessibleContext().setAccessibleName("Ganancia patrimonial no exenta total imputable a 2009");
		jTFG4T4.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial no exenta total imputable a 2009");
		constraints73.anchor=GridBagConstraints.WEST;
		constraints73.fill=GridBagConstraints.NONE;
		constraints73.gridx=6;constraints73.gridy=26;constraints73.gridwidth=1;
		constraints73.weightx=0.0;
		constraints73.weighty=0.0;
		constraints73.insets.bottom = 0;
		constraints73.insets.left = 0;
		constraints73.insets.right = 0;
		constraints73.insets.top= 0;
		caja.add(jTFG4T4,constraints73);
		
		
		GridBagConstraints constraints74 = new GridBagConstraints();
		jTFG4DQ = new JTextField("");
		jTFG4DQ.setName("G4DQ");
		jTFG4DQ.setColumns(12);
		jTFG4DQ.setToolTipText("Elementos afectos a actividades económicas:reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG4DQ.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas:reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG4DQ.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas:reducción (licencia municipal autotaxis en estimación objetiva)");
		constraints74.anchor=GridBagConstraints.WEST;
		constraints74.fill=GridBagConstraints.NONE;
		constraints74.gridx=3;constraints74.gridy=28;constraints74.gridwidth=1;
		constraints74.weightx=0.0;
		constraints74.weighty=0.0;
		constraints74.insets.bottom = 0;
		constraints74.insets.left = 0;
		constraints74.insets.right = 0;
		constraints74.insets.top= 0;
		caja.add(jTFG4DQ,constraints74);
		
		
		GridBagConstraints constraints75 = new GridBagConstraints();
		jTFG4DR = new JTextField("");
		jTFG4DR.setName("G4DR");
		jTFG4DR.setColumns(12);
		jTFG4DR.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
		jTFG4DR.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
		jTFG4DR.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
		constraints75.anchor=GridBagConstraints.WEST;
		constraints75.fill=GridBagConstraints.NONE;
		constraints75.gridx=3;constraints75.gridy=29;constraints75.gridwidth=1;
		constraints75.weightx=0.0;
		constraints75.weighty=0.0;
		constraints75.insets.bottom = 0;
		constraints75.insets.left = 0;
		constraints75.insets.right = 0;
		constraints75.insets.top= 0;
		caja.add(jTFG4DR,constraints75);
		
		
		GridBagConstraints constraints76 = new GridBagConstraints();
		jTFG4DS = new JTextField("");
		jTFG4DS.setName("G4DS");
		jTFG4DS.setColumns(12);
		jTFG4DS.setToolTipText("Elementos afectos a actividades económicas: ganancia patrimonial imputable a 2009");
		jTFG4DS.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: ganancia patrimonial imputable a 2009");
		jTFG4DS.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: ganancia patrimonial imputable a 2009");
		constraints76.anchor=GridBagConstraints.WEST;
		constraints76.fill=GridBagConstraints.NONE;
		constraints76.gridx=3;constraints76.gridy=30;constraints76.gridwidth=1;
		constraints76.weightx=0.0;
		constraints76.weighty=0.0;
		constraints76.insets.bottom = 20;
		constraints76.insets.left = 0;
		constraints76.insets.right = 0;
		constraints76.insets.top= 0;
		caja.add(jTFG4DS,constraints76);
		
		
		GridBagConstraints constraints77 = new GridBagConstraints();	
		// Reduced gain total (box 385) in column 6, aligned with the per-record G4DS in row 30.
		jTFG4T5 = new JTextField("");
		jTFG4T5.setName("G4T5");
		jTFG4T5.setColumns(12);
		jTFG4T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2009");
		jTFG4T5.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida total imputable a 2009");
		jTFG4T5.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida total imputable a 2009");
		constraints77.anchor=GridBagConstraints.WEST;
		constraints77.fill=GridBagConstraints.NONE;
		constraints77.gridx=6;constraints77.gridy=30;constraints77.gridwidth=1;
		constraints77.weightx=0.0;
		constraints77.weighty=0.0;
		constraints77.insets.bottom = 20;
		constraints77.insets.left = 0;
		constraints77.insets.right = 0;
		constraints77.insets.top= 0;
		caja.add(jTFG4T5,constraints77);
		
		
		GridBagConstraints constraints78 = new GridBagConstraints();
		jTPtextpane30 = new JTextPane_raya();
		jTPtextpane30.setFormato(0,false,false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Totales");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		// SOUTH anchor in row 15 places the Totales caption directly above the T3 field in row 16.
		// The same is done in rows 25 and 29 for T4 and T5.
		constraints78.anchor=GridBagConstraints.SOUTH;
		constraints78.fill=GridBagConstraints.NONE;
		constraints78.gridheight=1;
		constraints78.gridwidth=1;
		constraints78.gridx=6;
		constraints78.gridy=15;
		constraints78.ipadx=0;
		constraints78.ipady=0;
		constraints78.weightx=0.0;
		constraints78.weighty=0.0;
		constraints78.insets.bottom = 0;
		constraints78.insets.left = 0;
		constraints78.insets.right = 0;
		constraints78.insets.top= 0;
		caja.add(jTPtextpane30,constraints78);
		
		
		GridBagConstraints constraints79 = new GridBagConstraints();
		jTPtextpane31 = new JTextPane_raya();
		jTPtextpane31.setFormato(0,false,false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Totales");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);
		constraints79.anchor=GridBagConstraints.SOUTH;
		constraints79.fill=GridBagConstraints.NONE;
		constraints79.gridheight=1;
		constraints79.gridwidth=1;
		constraints79.gridx=6;
		constraints79.gridy=25;
		constraints79.ipadx=0;
		constraints79.ipady=0;
		constraints79.weightx=0.0;
		constraints79.weighty=0.0;
		constraints79.insets.bottom = 0;
		constraints79.insets.left = 0;
		constraints79.insets.right = 0;
		constraints79.insets.top= 0;
		caja.add(jTPtextpane31,constraints79);
		
		
		GridBagConstraints constraints80 = new GridBagConstraints();
		jTPtextpane32 = new JTextPane_raya();
		jTPtextpane32.setFormato(0,false,false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Totales");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);
		constraints80.anchor=GridBagConstraints.SOUTH;
		constraints80.fill=GridBagConstraints.NONE;
		constraints80.gridheight=1;
		constraints80.gridwidth=1;
		constraints80.gridx=6;
		constraints80.gridy=29;
		constraints80.ipadx=0;
		constraints80.ipady=0;
		constraints80.weightx=0.0;
		constraints80.weighty=0.0;
		constraints80.insets.bottom = 0;
		constraints80.insets.left = 0;
		constraints80.insets.right = 0;
		constraints80.insets.top= 0;
		caja.add(jTPtextpane32,constraints80);
		
		
		GridBagConstraints constraints81 = new GridBagConstraints();	
		jTPtextpane33 = new JTextPane_raya();
		jTPtextpane33.setFormato(0,false,true);
		jTPtextpane33.setName("textpane33");
		jTPtextpane33.setText("Situación. Clave");
		jTPtextpane33.setEditable(false);
		jTPtextpane33.setFocusCycleRoot(false);
		jTPtextpane33.setFocusable(false);
		jTPtextpane33.setRequestFocusEnabled(false);
		jTPtextpane33.setOpaque(false);
		jTPtextpane33.setVerifyInputWhenFocusTarget(false);
		constraints81.anchor=GridBagConstraints.WEST;
		constraints81.fill=GridBagConstraints.HORIZONTAL;
		// Fills column 1 of row 7 beside the "En caso de inmuebles:" caption in column 0, which is
		// why that caption spans only one column.
		constraints81.gridx=1;constraints81.gridy=7;constraints81.gridwidth=1;
		constraints81.weightx=0.0;
		constraints81.weighty=0.0;
		constraints81.insets.bottom = 0;
		constraints81.insets.left = 0;
		constraints81.insets.right = 0;
		constraints81.insets.top= 0;
		caja.add(jTPtextpane33,constraints81);
		
		
		GridBagConstraints constraints82 = new GridBagConstraints();
		// Takes its own row 31 in column 6. Its tooltip and accessible texts are empty, and it
		// receives no help topic in establecerAyuda.
		jTFOCURRE_G2_ELEMENTO = new JTextField("");
		jTFOCURRE_G2_ELEMENTO.setName("OCURRE_G2_ELEMENTO");
		jTFOCURRE_G2_ELEMENTO.setColumns(12);
		jTFOCURRE_G2_ELEMENTO.setToolTipText("");
		jTFOCURRE_G2_ELEMENTO.getAccessibleContext().setAccessibleName("");
		jTFOCURRE_G2_ELEMENTO.getAccessibleContext().setAccessibleDescription("");
		constraints82.anchor=GridBagConstraints.WEST;
		constraints82.fill=GridBagConstraints.NONE;
		constraints82.gridx=6;constraints82.gridy=31;constraints82.gridwidth=1;
		constraints82.weightx=0.0;
		constraints82.weighty=0.0;
		constraints82.insets.bottom = 0;
		constraints82.insets.left = 0;
		constraints82.insets.right = 0;
		constraints82.insets.top= 0;
		caja.add(jTFOCURRE_G2_ELEMENTO,constraints82);
    }

	/** Devuelve la raíz del gestor de componentes. */
	public String raiz()
	{
		// Delegates to the manager built on G2GPOTROS/DATO.
		return m_gComponentes.raiz();
	}

	/** 
	 * No hace nada en este panel.
	 */
	public void restaurarValoresIniciales()
	{
	}	
	
	/** 
	 * Sirve para posicionar (cargar) el componente segun lo que se indique en el propio gestor. 
	 */
	public boolean cargar()
	{
		// Refreshes the page for the current record. Every navigation method, nueva and borrar
		// call it after moving or changing the manager. It first updates the toolbar counter, then
		// loads through m_gComponentes, then mirrors the count into the joint declaration.
		boolean error;

		//para el numero de registros
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());


		// The declaration is read on each call because it can change between calls; if the lookup
		// throws, the error is logged and declaracion stays null.
		Declarantes declaracion = null;
	 	try 
		{
			declaracion = FuncionesRenta.cualDeclaracion();
			
		} 
		catch(Exception e) 
		{
			AEAT_logger.getLogger().fatal(e);
		}

		// The same state value is applied to G4DB on every load outside the family-unit
		// declaration; in the family-unit declaration the key's state is left untouched.
		int estado = 255;
		IMotor oMotor = Aplicacion.motorReglas;
		if (!declaracion.equals(Declarantes.Unidad_familiar)) 
		{
			oMotor.establecerEstado("G4DB", estado);
		}	
				
		// The manager's result is what cargar returns to its callers.
		error = m_gComponentes.cargar();
		// Updates the inherited tieneDatos flag from the manager after the load.
		tieneContenido();
		// The returned record count is discarded here.
		cambiaBotones();

		// Runs last so the count it writes reflects the manager after this load.
		actualizarOcurrenciasEnConjunta();
		
		return(error);
	}

	/**
	 * Writes the number of records in m_gComponentes into OCURRE_G2_ELEMENTO of the family-unit
	 * declaration, and sets that key's state from the count. Does nothing when no joint engine
	 * exists.
	 */
	private void actualizarOcurrenciasEnConjunta()
	{
		if (Aplicacion.motorReglasCJ!=null)
		{
			// The current declaration is saved first so it can be selected again after writing to
			// the family-unit one.
			Declarantes declaracion = null;
			try 
			{
				declaracion = FuncionesRenta.cualDeclaracion();
			} 
			catch(Exception e) 
			{
				AEAT_logger.getLogger().fatal(e);
			}
						
			// The count is written to the engine returned for the family unit, not to
			// Aplicacion.motorReglas.
			IMotor oMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			int ociones = m_gComponentes.cuantas();
			oMotor.partidaModificada("OCURRE_G2_ELEMENTO",ociones);
			// The literal 14 has the same value as MAXIMO. Example: 15 records set state 254 and
			// 14 records set state 253; zero records also give 253.
			if(ociones>14)
			{
				oMotor.establecerEstado("OCURRE_G2_ELEMENTO",254);
			}
			else 
			{
				oMotor.establecerEstado("OCURRE_G2_ELEMENTO",253);
			}
									
			// Passes the saved declaration back to irDeclaracion2 so later calls work on the
			// declaration that was selected before.
			FuncionesRenta.irDeclaracion2(declaracion);
		}	
	}
	
	/** 
	 * Establece el foco inicial en el componente que se indique.
	 */
	public void setInitialFocus()
	{
		// The asset type launcher gets first focus.
		LV_G4DB.requestFocus();
	}
	
	/**
	 * Sirve para retroceder una posicion.
	 * Devolverá true si ha retrocedido o false en otro caso. 
	 */
	public boolean retroceder()
	{
		int res;

		// The manager returns -1 when it cannot move back.
		res = m_gComponentes.retroceder();
		// cargar runs even when the move fails, so the counter and fields are always refreshed.
		cargar();

		if (res!=-1)
		{
			cambiaBotones();				
			return(true);
		}
		else
		{
			return(false);
		}			
	}		

	/** Sirve para avanzar una posicion.
	 *  Devolverá true si ha avanzado o false en otro caso.
	 */
	public boolean avanzar()
	{
		int res;

		// Same pattern as retroceder: move, always reload, and report success unless the manager
		// returned -1.
		res = m_gComponentes.avanzar();
		cargar();

		if (res!=-1)
		{
			cambiaBotones();
			return(true);
		}
		else
		{
			return(false);
		}
	}
	
	/** Sirve para borrar el elemento actual. Devolverá true en caso afirmativo o false
	 * en otro caso.
	 */
	public boolean borrar()
	{
		// Deletes the current record after a modal confirmation. In joint mode it also deletes the
		// matching row of the family-unit table, found by its INDICE_G2O value, and then
		// recomputes and reloads. It returns false when the panel is not inside a root pane or the
		// user does not accept.
		boolean res;	
		int IndiceG2OB = 0;	//indice en el gestor principal del que esta en el conjunto
		IMotor oMotor = Aplicacion.motorReglas;
		// No dialog is shown and nothing is deleted while the panel is not attached to a window.
		if(getRootPane()!=null)
		{
			JMensajes oVen = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			oVen.setModal(true);
			// Only the accept result continues; any other answer returns false without touching
			// the data.
			if	(oVen.Mensaje(Aplicacion.m_resource.getString("dec.borrarelem"),"/com/selbezo/aplicacion/images/admiracion.png","",true)==JMensajes.Iaceptar) 
			{
	
				//Saco indice a borrar en el gestor principal
				String sIndiceG2OB = oMotor.obtenerPartidaString( "INDICE_G2O");
				// The index is read before deleting so it still belongs to the record being
				// removed. A value that is not an integer makes parseInt throw before anything is
				// deleted.
				IndiceG2OB= Integer.parseInt(sIndiceG2OB);
				
			   	// Deletes the row in the declaration currently loaded; in joint mode res may be
			   	// overwritten by the second deletion below.
			   	res = m_gComponentes.borrar();
    			if(Irpf2009.bConjunta) 
    			{
    				// Must equal the path given to m_gComponentes at construction.
    				String nombreTabla = "G2GPOTROS/DATO";
    				
    				Declarantes declaracion = null;
    				try 
					{
						declaracion = FuncionesRenta.cualDeclaracion();
						
					} 
					catch(Exception e) 
					{
						AEAT_logger.getLogger().fatal(e);
					}
					
					// The table position is saved before the search so the same position can be
					// restored once the family-unit row has been handled.
					long posicion = oMotor.getPosicion(nombreTabla);
				
					// Example: deleting a record whose INDICE_G2O is "3" searches the family-unit
					// table for the row with INDICE_G2O 3. Only if that row is found is
					// m_gComponentes.borrar called a second time, and its result replaces res.
					if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar),nombreTabla,"INDICE_G2O",String.valueOf(IndiceG2OB)))
					{
						res = m_gComponentes.borrar();
					}
        		
    				// Selects the saved declaration again and moves its table back to the position
    				// saved before the search.
    				FuncionesRenta.irDeclaracion2(declaracion).move(nombreTabla,posicion);
    				
    			}
			   	
				// Totals are recomputed before cargar so the reloaded page shows values without
				// the deleted record.
				CalculosG2.calculos_G2Otros("true","true");
				cargar();
				cambiaBotones();
			}
			else
			{
				res=false;
			}
		}
		else
		{
			res=false;
		}
		return(res);			
	}	
	
	/** Sirve para crear un elemento nuevo */
	public void nueva()
	{
		// En la declaración de la unidad familiar no se crean registros nuevos
		Declarantes declaracion = null;
	 	// Creates a record only outside the family-unit declaration. If the declaration lookup
	 	// throws, the error is logged and declaracion stays null.
	 	try 
		{
			declaracion = FuncionesRenta.cualDeclaracion();
			
		} 
		catch(Exception e) 
		{
			AEAT_logger.getLogger().fatal(e);
		}
	
	 	if (!declaracion.equals(Declarantes.Unidad_familiar)) 
		{
			// nueva on the manager runs only when hay(1) returns true. cargar and cambiaBotones
			// run either way, so the page is refreshed even when no record is added.
			if (m_gComponentes.hay(1))
			{
				m_gComponentes.nueva();
			}

			cargar();
			cambiaBotones();
		}			
	}
	
	/** Devuelve cuántos elementos hay en el gestor.
	 */
	public int cambiaBotones()
	{
		// Despite its name it changes nothing here and only returns the manager's record count;
		// the callers in this class ignore the value.
		return(m_gComponentes.cuantas());
	}
	
	/** Le decimos que se vaya a la posicion que le digamos.
	 *  Devolverá true o false en base a si lo ha hecho.
	 */
	public boolean irA(int posicion)
	{
		boolean ok;
		// The manager's own result is returned, while cargar runs regardless of whether the move
		// succeeded.
		ok = m_gComponentes.irA(posicion);
		cargar();
		return(ok);
	}

	/** Le decimos que se vaya a la primera posicion.
	 *  Devolverá true o false en base a si lo ha hecho.
	 */
	public boolean primera()
	{
		int result;

		// The manager returns -1 when there is no first record; the page is reloaded either way.
		result = m_gComponentes.primera();
		cargar();
		if (result != -1)
		{
			return(true);
		}
		else
		{
			return(false);
		}				
	}
		
	/** Le decimos que se vaya a la ultima posicion.
	 *  Devolverá true o false en base a si lo ha hecho.
	 */
	public boolean ultima()
	{
		int result;

		// Same as primera, for the last record.
		result = m_gComponentes.ultima();
		cargar();
		if (result != -1)
		{
			return(true);
		}
		else
		{
			return(false);
		}				
	}

	/** Indica si en la funcion anterior hubo error.
	 */
	public boolean getError()
	{
		// Delegates to the manager, so it reflects the manager's last operation, which may be the
		// load inside cargar rather than the call named by the caller.
		return(m_gComponentes.getError());
	}

	public boolean tieneContenido()
	{
		// Stores the manager's answer in the inherited tieneDatos field as well as returning it;
		// cargar calls this after every load to keep the field current.
		tieneDatos=m_gComponentes.tieneContenido();
		return (tieneDatos);
	}

}
