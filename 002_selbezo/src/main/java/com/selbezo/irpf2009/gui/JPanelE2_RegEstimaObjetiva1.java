/*
 * Builds and drives a Swing panel for one entry of the repeating E2REGESTOBJ/DATO list: an IAE
 * classification, seven module rows whose unit fields open a module dialog, and a column of
 * numbered boxes from 150 to 167. The constructor lays out the widgets, wires listeners, hands the
 * panel to an AEATgestorComponentes bound to that list, and opens the AccesoModulos database link.
 * Navigation methods move the gestor and then reload through cargar, which swaps miMotor for the
 * active declarant's motor. habilitarBotones opens or blocks module rows from WMOD0n values, and
 * mostrarDialogo reads IRPFMOD and MOD_E to title the dialog it opens.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoModulos;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA01;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA02;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA03;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA04;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA05;
import com.selbezo.irpf2009.gui.Dialogos.JDlgMIRA06;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD01;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD02;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD03;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD04;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD05;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD06;
import com.selbezo.irpf2009.gui.Dialogos.JDlgVMOD08;
import com.selbezo.irpf2009.motor.CalculosE4;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The navigation methods near the end (avanzar, retroceder, irA, primera, ultima, nueva, borrar)
 * forward to m_gComponentes and then refresh the view through cargar, so the gestor's cursor and
 * the widgets stay on the same list entry. Motor reads and state changes all go through the
 * miMotor field, which cargar and borrar reassign, so which motor a method touches depends on the
 * last of those calls.
 */
public class JPanelE2_RegEstimaObjetiva1 extends JPanelRenta implements AEATcontgestor
{
	static final long serialVersionUID = 0L;
    /**
     * Upper bound of the scan in HayModulos over E2REGESTOBJ/DATO entries. It has the same value,
     * 6, as the static maximo passed to m_gComponentes.setMaximo in the constructor, but the two
     * are separate fields, so changing one does not change the other. It does not bound the seven
     * module rows, which are counted separately from 1 to 7.
     */
    public int NUMERO_ACT = 6;
    
    public static String K_sold;
    public static String K_sold_teclado;
    // Necesitamos el motor:
    private IMotor miMotor=Aplicacion.motorReglas; 
    // Necesitamos el gestor de componentes
    private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E2REGESTOBJ/DATO");
    // Necesitamos la toolbar
    private JAEAT_ToolBar toolBar;
    
    /**
     * Database link that DameIDModulo and DameTitulos query for the IRPFMOD and MOD_E tables. The
     * constructor calls Conectar on it only as its very last step, so neither lookup should be
     * reached from code that runs earlier in construction, such as initComponents or
     * initRestoComponentes.
     */
    AccesoModulos acceso = new AccesoModulos();
    
	public double old_idiae;
      
    /**
     * Text pane holding the caption for box 166, placed on row 23 next to jTFE4AF. Its caption
     * carries the rule that box 166 is 5% of box 161 when 161 is greater than zero.
     */
    private JTextPane_raya jTPtextpaneNuevo;
    
    
    // Control para el Dialogo
    public static String K_ruta;
    public static double K_dold;
    /**
     * Written as false by jBMIRAActionPerformed, together with the static K_ruta, just before a
     * MIRA dialog is built. Both are static, so every instance of this panel and any other class
     * reading them sees only the last value written, not a per-panel value.
     */
    public static boolean K_DesdeTeclado;
    
	/**
	 * Help topic handed to every MIRA dialog in jBMIRAActionPerformed. It is filled only by
	 * establecerAyuda, so it stays null until that method completes its lookups without throwing.
	 */
	private String sHelpTopicMira;
    /**
     * Help topic shared by all seven unit lookups and by every module dialog that mostrarDialogo
     * opens. Like sHelpTopicMira it is set only in establecerAyuda, from a single lookup, so one
     * change of the key affects all of those places at once.
     */
    private String sHelpTopicModulos;
    
    /**
     * Order matters here: initComponents creates every widget, initRestoComponentes then attaches
     * listeners and the toolbar to those widgets, and establecerAyuda puts help properties on
     * them, so calling either of the later two before initComponents would reach null fields. The
     * gestor receives this container only after all widgets exist, and the database link is opened
     * last.
     */
    public JPanelE2_RegEstimaObjetiva1() {
        super();
        initComponents();
        initRestoComponentes();
        setSize(824, 837);
        establecerAyuda();
        m_gComponentes.contenedor(this);
        // maximo is the public static 6 declared further down; static fields are initialised when
        // the class loads, before any constructor runs, so its value is already in place here.
        m_gComponentes.setMaximo(maximo, true);
        // Both static registrations take the whole panel, so they come after every widget has been
        // added and the gestor has been configured.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        acceso.Conectar();
    }
	/**
	 * Looks each help topic up by key in Aplicacion.m_resourceAyuda and stores it as the HELPTOPIC
	 * client property of the matching widget, then calls AEAT_Herramientas.initHelp on the whole
	 * panel. The two string fields are kept as well because mostrarDialogo and
	 * jBMIRAActionPerformed pass them to the dialogs they open rather than reading a widget
	 * property.
	 */
	public void establecerAyuda() {
        try
        {
            // The whole body sits in one try block, so if a lookup throws, every later assignment,
            // including the call to initHelp, is skipped; fields set by an earlier successful call
            // keep their old values.
            sHelpTopicMira = 
            Aplicacion.m_resourceAyuda.getString("informacinrelativaalaactividad");
            sHelpTopicModulos = 
            Aplicacion.m_resourceAyuda.getString("mdulos");
            LV_E4AEP.putClientProperty("HELPTOPIC", 
            Aplicacion.m_resourceAyuda.getString("clasificacineneliae"));
            // All seven unit lookups receive the one modules topic fetched just above, so they
            // always show the same help.
            LV_E4AU1.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU2.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU3.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU4.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU5.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU6.putClientProperty("HELPTOPIC", sHelpTopicModulos);
            LV_E4AU7.putClientProperty("HELPTOPIC", sHelpTopicModulos);
        
            // Only the four amount fields that habilitarBotones opens and blocks together (E4AC,
            // E4AH, E4AK and E4AM) get their own help topics here; the other amount fields get
            // none from this method.
            jTFE4AC.putClientProperty("HELPTOPIC", 
            Aplicacion.m_resourceAyuda.getString("minoracinporincentivosalainversinorden26112008"));
            jTFE4AH.putClientProperty("HELPTOPIC", 
            Aplicacion.m_resourceAyuda.getString("gastosextraordinariosporcircunstanciasexcepcionalesorden26112008"));
            jTFE4AK.putClientProperty("HELPTOPIC", 
           Aplicacion.m_resourceAyuda.getString("otraspercepcionesempresarialesorden26112008"));
            jTFE4AM.putClientProperty("HELPTOPIC", 
            Aplicacion.m_resourceAyuda.getString("reduccindel40por100art32ley"));
            AEAT_Herramientas.initHelp(this);
        }
        catch(RuntimeException e)
        {
        	AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        } 
    }

    /**
     * Re-running establecerAyuda fetches every topic again from m_resourceAyuda, so the topics
     * follow whatever bundle that field holds at call time; the captions and tooltips set in
     * initComponents are not touched.
     */
    public void traducirPanel() {
        establecerAyuda();
    }    
    

    /**
     * Second construction step: configures the IAE lookup, hides the MIRA button, places the
     * toolbar in the grid row that initComponents leaves free, and connects each of the seven unit
     * lookups to mostrarDialogo through the handlers jBtVentana1ActionPerformed to
     * jBtVentana7ActionPerformed. It relies on initComponents having created every one of those
     * widgets first.
     */
    private void initRestoComponentes() {
		LV_E4AEP.initDlg(new Object[] {"E2",new Integer(1)});
		// The button stays hidden from here on; habilitarBotones still switches its enabled state,
		// so making it visible again is enough for that rule to take effect.
		jBMIRA.setVisible(false);
        // Toolbar
        GridBagConstraints gc1 = new GridBagConstraints();

        // Row 0 is not used by any widget in initComponents, whose rows start at 1, so the toolbar
        // takes the top row across eight columns with 20 pixels of space below it. If building the
        // toolbar throws, only the stack trace is printed and toolBar stays null; cargar reads
        // toolBar.contadorRegistros, so it needs this block to have succeeded.
        try{
	        toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.actividad"),this
	        								, m_gComponentes);
	        gc1.gridx = 0;
	        gc1.gridy = 0;
	        gc1.gridwidth = 8;
	        gc1.anchor = GridBagConstraints.WEST;
	        gc1.insets.bottom = 20;
	        add(toolBar.getToolBar(),gc1);
        }
        catch(Exception e){
        	e.printStackTrace();
        }
        
        // This icon load is outside the try block above, so a failure while loading the image from
        // the classpath is not caught here and ends construction.
        jBMIRA.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/epi2.gif")));        
        // Not focusable, so tabbing skips it, and disabled until habilitarBotones finds a usable
        // E4AEP key.
        jBMIRA.setFocusable(false); 
        jBMIRA.setEnabled(false);
            
		// Each of the seven unit lookups gets the same two listeners: its button and almost any
		// key pressed in its text part both route to the matching jBtVentanaN handler, which opens
		// the module dialog only when that text part is editable.
		LV_E4AU1.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana1ActionPerformed();
			}
		});
		
		// Keys excluded here are Enter, Control, Shift, Alt, Tab, F1 and key code 65406; every
		// other key, including letters and digits, opens the dialog instead of typing into the
		// field. The check runs on keyPressed, before any character reaches the field.
		LV_E4AU1.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana1ActionPerformed();
				}
			}
		});
		
		LV_E4AU2.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana2ActionPerformed();
			}
		});
			
		// Same key filter as module 1; a change to the excluded keys has to be repeated in all
		// seven copies, because each row has its own anonymous listener.
		LV_E4AU2.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana2ActionPerformed();
				}
			}
		});
			
		// Module 3 follows the same pairing of button listener and key listener, calling
		// jBtVentana3ActionPerformed from both.
		LV_E4AU3.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana3ActionPerformed();
			}
		});
			
		LV_E4AU3.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana3ActionPerformed();
				}
			}
		});
			
		LV_E4AU4.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana4ActionPerformed();
			}
		});
			
		LV_E4AU4.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana4ActionPerformed();
				}
			}
		});
		
		LV_E4AU5.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana5ActionPerformed();
			}
		});
			
		LV_E4AU5.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana5ActionPerformed();
				}
			}
		});
			
		// Module 6 is wired the same way; the module number passed on through the handler is what
		// picks WMOD06 and ModuloObj[6] in mostrarDialogo.
		LV_E4AU6.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana6ActionPerformed();
			}
		});
			
		LV_E4AU6.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana6ActionPerformed();
				}
			}
		});
			
		// Module 7 is wired like the others even though NUMERO_ACT and maximo are 6; those two
		// values bound E2REGESTOBJ/DATO entries, not module rows.
		LV_E4AU7.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBtVentana7ActionPerformed();
			}
		});
			
		LV_E4AU7.texto().addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != 65406
						&& e.getKeyCode() != KeyEvent.VK_F1)
				{
					jBtVentana7ActionPerformed();
				}
			}
		});
		
		// Gaining and losing focus on the IAE lookup both re-run habilitarBotones, so module rows,
		// the four amounts and the MIRA button are re-evaluated whenever the user enters or leaves
		// the classification.
		LV_E4AEP.addFocusListener(new java.awt.event.FocusAdapter() {
        	public void focusGained(FocusEvent e) {
        		habilitarBotones();
        	}
        	public void focusLost(FocusEvent e) {
        		habilitarBotones();
        	}
        });
        
    }
    	
    /**
     * Forwards to m_gComponentes.raiz(); the gestor was created in the field initialiser with the
     * path E2REGESTOBJ/DATO.
     */
    public String raiz()
	{
    	return m_gComponentes.raiz();
	}
    /**
     * Has an empty body, so nothing in this panel is reset when it is called.
     */
    public void restaurarValoresIniciales() {
    }
    
    // <editor-fold defaultstate="collapsed"  desc=" Generated Code ">//GEN-BEGIN:initComponents
    public void initComponents() {
        // Lays out every widget on one GridBagLayout: column 0 holds module numbers and captions,
        // column 1 the module definitions, column 2 boxes 150 and 151, column 3 the unit lookups,
        // column 4 the box numbers, column 5 the amounts and column 6 the five index fields, with
        // box labels 156 to 160 sitting in column 5 beside them. Rows run from 1, the IAE lookup,
        // to 28, box 167; row 0 is left for the toolbar added later.
        setName("NUMACT_E2@JPanelE2_RegEstimaObjetiva1");//NOI18N
        putClientProperty("tamx","9");
        putClientProperty("tamy","28");
        putClientProperty("gestorlistener","true");
        putClientProperty("listalistener","false");
        putClientProperty("titulopagina","false");
        putClientProperty("indLabel","30");
        putClientProperty("indText","34");
        TitledBorder t = new TitledBorder("");
        setBorder(t);
        t.setTitle("Actividades económicas realizadas y rendimientos obtenidos");
        //*** DEFINICION DE OBJETOS Y COMPONENTES DEL PANEL ***
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
            // VENTANAS DE LOOK UP 
            LV_E4AEP = new AEAT_LV_irpf(true);            
            LV_E4AEP.setName("E4AEP");//NOI18N
            // Ponemos columnas al TextField
            LV_E4AEP.setColumns(5);
            LV_E4AEP.setToolTipText("Clasificación I.A.E. (grupo o epígrafe)");
            LV_E4AEP.getAccessibleContext().setAccessibleName("Clasificación I.A.E. (grupo o epígrafe)");
            LV_E4AEP.getAccessibleContext().setAccessibleDescription("Clasificación I.A.E. (grupo o epígrafe)");         
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.weightx = 0;
            gridBagConstraints.weighty = 0;
            gridBagConstraints.insets.bottom =  0;
            gridBagConstraints.insets.left = 0;
            gridBagConstraints.insets.right = 0;
            gridBagConstraints.insets.top = 0;
            add(LV_E4AEP, gridBagConstraints);
                
            jTFE4MASEPI = new JTextField("");
            jTFE4MASEPI.setName("E4MASEPI");//NOI18N 
            // Ponemos columnas al TextField 
            jTFE4MASEPI.setColumns(12); 
            jTFE4MASEPI.setToolTipText("");      
            jTFE4MASEPI.getAccessibleContext().setAccessibleName("");
            jTFE4MASEPI.getAccessibleContext().setAccessibleDescription("");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 4;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.weightx = 0;
            gridBagConstraints.weighty = 0;
            gridBagConstraints.insets.bottom =  0;
            gridBagConstraints.insets.left = 0;
            gridBagConstraints.insets.right = 0;
            gridBagConstraints.insets.top = 0;
            add(jTFE4MASEPI, gridBagConstraints);        
        // Created with a text label; initRestoComponentes later gives it an icon, makes it
        // unfocusable, disables it and hides it. Its action calls jBMIRAActionPerformed.
        jBMIRA = new javax.swing.JButton();
        jBMIRA.setName("MIRA"); //$NON-MLS-1$      
        jBMIRA.setText("Informaci\u00f3n adicional"); //$NON-MLS-1$
        jBMIRA.setToolTipText("Informaci\u00f3n adicional");
        jBMIRA.getAccessibleContext().setAccessibleName("Informaci\u00f3n adicional");
        jBMIRA.getAccessibleContext().setAccessibleDescription("Informaci\u00f3n adicional");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jBMIRA, gridBagConstraints);
        jBMIRA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBMIRAActionPerformed();
            }
        });
        // Box-number labels share one pattern: a black LineBorder, no focus, anchored EAST so the
        // number sits against its amount field in the next column. Only the top inset varies, 10
        // before boxes 161 and 166 and 30 before box 165, to open small gaps in the column.
        jLBlabel1 = new javax.swing.JLabel();
        jLBlabel1.setName("label1"); //$NON-MLS-1$
        // Box 152 faces jTFE4AA, the previous net return on row 11, whose caption pane on the same
        // row adds the word "(suma)".
        jLBlabel1.setText("152"); // $NON-MLS-1$
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder( Color.black ));
        add(jLBlabel1, gridBagConstraints);
        jLBlabel12 = new javax.swing.JLabel();
        jLBlabel12.setName("label12"); //$NON-MLS-1$
        // Box 162, on row 24, labels jTFE4AH, the extraordinary expenses field.
        jLBlabel12.setText("162"); // $NON-MLS-1$
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder( Color.black ));
        add(jLBlabel12, gridBagConstraints);
        jLBlabel7 = new javax.swing.JLabel();
        jLBlabel7.setName("label7"); //$NON-MLS-1$
        // Boxes 156 to 160 sit in column 5 rather than column 4 because their values are the
        // narrow index fields in column 6, one column further right than the other amounts.
        jLBlabel7.setText("157"); // $NON-MLS-1$
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder( Color.black ));
        add(jLBlabel7, gridBagConstraints);
        jLBlabel13 = new javax.swing.JLabel();
        jLBlabel13.setName("label13"); //$NON-MLS-1$
        // Box 163, on row 25, labels jTFE4AK, the other business receipts field that appears with
        // a plus sign in the box 164 formula.
        jLBlabel13.setText("163"); // $NON-MLS-1$
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        add(jLBlabel13, gridBagConstraints);
        jLBlabel14 = new javax.swing.JLabel();
        jLBlabel14.setName("label14"); //$NON-MLS-1$
        // Box 164, on row 26, labels jTFE4AL, the activity net return.
        jLBlabel14.setText("164"); // $NON-MLS-1$
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        add(jLBlabel14, gridBagConstraints);
        jLBlabel15 = new javax.swing.JLabel();
        jLBlabel15.setName("label15"); //$NON-MLS-1$
        // Box 165, on row 27, labels jTFE4AM; its 30-pixel top inset matches the one given to
        // jTFE4AM so the label and the field start at the same height.
        jLBlabel15.setText("165"); // $NON-MLS-1$
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        add(jLBlabel15, gridBagConstraints);
        jLBlabel4 = new javax.swing.JLabel();
        jLBlabel4.setName("label4"); //$NON-MLS-1$
        // Box 154, on row 14, labels jTFE4AC, the investment incentive reduction.
        jLBlabel4.setText("154"); // $NON-MLS-1$
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder( Color.black ));
        add(jLBlabel4, gridBagConstraints);
        jLBlabel11 = new javax.swing.JLabel();
        jLBlabel11.setName("label11"); //$NON-MLS-1$
        // Box 161 opens the lower group on row 22 with a 10-pixel gap above, matching the inset of
        // jTFE4AE beside it.
        jLBlabel11.setText("161"); // $NON-MLS-1$
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel11.setBorder(new LineBorder( Color.black ));
        add(jLBlabel11, gridBagConstraints);
        jLBlabel3 = new javax.swing.JLabel();
        jLBlabel3.setName("label3"); //$NON-MLS-1$
        // Box 153, on row 13, labels jTFE4AB, the employment incentive reduction.
        jLBlabel3.setText("153"); // $NON-MLS-1$
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder( Color.black ));
        add(jLBlabel3, gridBagConstraints);
        jLBlabel5 = new javax.swing.JLabel();
        jLBlabel5.setName("label5"); //$NON-MLS-1$
        // Box 155, on row 15, labels jTFE4AD, the reduced net return.
        jLBlabel5.setText("155"); // $NON-MLS-1$
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder( Color.black ));
        add(jLBlabel5, gridBagConstraints);
        // Its tooltip gives box 155 as [152] - [153] - [154]; this class contains no arithmetic
        // for it. With 152 = 20000, 153 = 1000 and 154 = 500 the formula yields 20000 - 1000 - 500
        // = 18500.
        jTFE4AD = new javax.swing.JTextField("");
        jTFE4AD.setName("E4AD"); //$NON-MLS-1$      
        jTFE4AD.setColumns(12);
        jTFE4AD.setToolTipText("Rendimiento neto minorado ( [152] - [153] - [154] )");
        jTFE4AD.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ( [152] - [153] - [154] )");
        jTFE4AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ( [152] - [153] - [154] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AD, gridBagConstraints);
        jLBlabel6 = new javax.swing.JLabel();
        jLBlabel6.setName("label6"); //$NON-MLS-1$
        jLBlabel6.setText("156"); // $NON-MLS-1$
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder( Color.black ));
        add(jLBlabel6, gridBagConstraints);
        jLBlabel8 = new javax.swing.JLabel();
        jLBlabel8.setName("label8"); //$NON-MLS-1$
        jLBlabel8.setText("158"); // $NON-MLS-1$
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder( Color.black ));
        add(jLBlabel8, gridBagConstraints);
        jLBlabel9 = new javax.swing.JLabel();
        jLBlabel9.setName("label9"); //$NON-MLS-1$
        jLBlabel9.setText("159"); // $NON-MLS-1$
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder( Color.black ));
        add(jLBlabel9, gridBagConstraints);
        jLBlabel10 = new javax.swing.JLabel();
        jLBlabel10.setName("label10"); //$NON-MLS-1$
        jLBlabel10.setText("160"); // $NON-MLS-1$
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder( Color.black ));
        add(jLBlabel10, gridBagConstraints);
        jLBlabel16 = new javax.swing.JLabel();
        jLBlabel16.setName("label16"); //$NON-MLS-1$
        // Box 167, on the last row 28, labels jTFE4AR, the reduced net return of the activity.
        jLBlabel16.setText("167"); // $NON-MLS-1$
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        add(jLBlabel16, gridBagConstraints);
        // Caption panes are read-only, not opaque and not focusable, so tabbing moves only between
        // input fields and the panel background shows through behind the text.
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); //$NON-MLS-1$
        jTPtextpane0.setText("Clasificación I.A.E. (grupo o epígrafe)"); // $NON-MLS-1$
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 80;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); //$NON-MLS-1$
        // The embedded newline splits the column header over two lines above the unit lookups in
        // column 3.
        jTPtextpane2.setText(" n\u00ba de\nunidades"); // $NON-MLS-1$
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);
        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); //$NON-MLS-1$
        jTPtextpane3.setText("Definici\u00f3n"); // $NON-MLS-1$
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);
        // Unit lookup for module 1; its name E4AU1 is the key habilitarBotones sets to 255 or 254,
        // and mostrarDialogo(1) returns focus to it after the dialog closes.
        LV_E4AU1 = new AEAT_LV_irpf(true);
        LV_E4AU1.setName("E4AU1"); 
        // Ponemos columnas al TextField
        LV_E4AU1.setColumns(8);
        LV_E4AU1.setToolTipText("Modulo 1: n\u00ba de unidades");
        LV_E4AU1.getAccessibleContext().setAccessibleName("Modulo 1: n\u00ba de unidades");
        LV_E4AU1.getAccessibleContext().setAccessibleDescription("Modulo 1: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU1, gridBagConstraints);
        
        LV_E4AU2 = new AEAT_LV_irpf(true);

        LV_E4AU2.setName("E4AU2"); 
        // Ponemos columnas al TextField
        LV_E4AU2.setColumns(8);
        LV_E4AU2.setToolTipText("Modulo 2: n\u00ba de unidades");
        LV_E4AU2.getAccessibleContext().setAccessibleName("Modulo 2: n\u00ba de unidades");
        LV_E4AU2.getAccessibleContext().setAccessibleDescription("Modulo 2: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU2, gridBagConstraints);
        LV_E4AU3 = new AEAT_LV_irpf(true);
        LV_E4AU3.setName("E4AU3"); 
        // Ponemos columnas al TextField 
        LV_E4AU3.setColumns(8); 
        LV_E4AU3.setToolTipText("Modulo 3: n\u00ba de unidades");      
        LV_E4AU3.getAccessibleContext().setAccessibleName("Modulo 3: n\u00ba de unidades");
        LV_E4AU3.getAccessibleContext().setAccessibleDescription("Modulo 3: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU3, gridBagConstraints);
        LV_E4AU4 = new AEAT_LV_irpf(true);
        LV_E4AU4.setName("E4AU4"); 
        // Ponemos columnas al TextField
        LV_E4AU4.setColumns(8); 
        LV_E4AU4.setToolTipText("Modulo 4: n\u00ba de unidades");
        LV_E4AU4.getAccessibleContext().setAccessibleName("Modulo 4: n\u00ba de unidades");
        LV_E4AU4.getAccessibleContext().setAccessibleDescription("Modulo 4: n\u00ba de unidades");           
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU4, gridBagConstraints);
        LV_E4AU5 = new AEAT_LV_irpf(true);
        LV_E4AU5.setName("E4AU5");
        // Ponemos columnas al TextField 
        LV_E4AU5.setColumns(8); 
        LV_E4AU5.setToolTipText("Modulo 5: n\u00ba de unidades");
        LV_E4AU5.getAccessibleContext().setAccessibleName("Modulo 5: n\u00ba de unidades");
        LV_E4AU5.getAccessibleContext().setAccessibleDescription("Modulo 5: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU5, gridBagConstraints);
        LV_E4AU6 = new AEAT_LV_irpf(true);
        LV_E4AU6.setName("E4AU6"); 
        // Ponemos columnas al TextField 
        LV_E4AU6.setColumns(8); 
        LV_E4AU6.setToolTipText("Modulo 6: n\u00ba de unidades");
        LV_E4AU6.getAccessibleContext().setAccessibleName("Modulo 6: n\u00ba de unidades");
        LV_E4AU6.getAccessibleContext().setAccessibleDescription("Modulo 6: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU6, gridBagConstraints);
        // The seventh and last unit row; habilitarBotones reads WMOD07 for it, and
        // mostrarDialogo(7) works on ModuloObj[7].
        LV_E4AU7 = new AEAT_LV_irpf(true);
        LV_E4AU7.setName("E4AU7"); 
        // Ponemos columnas al TextField 
        LV_E4AU7.setColumns(8); 
        LV_E4AU7.setToolTipText("Modulo 7: n\u00ba de unidades");
        LV_E4AU7.getAccessibleContext().setAccessibleName("Modulo 7: n\u00ba de unidades");
        LV_E4AU7.getAccessibleContext().setAccessibleDescription("Modulo 7: n\u00ba de unidades");         
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(LV_E4AU7, gridBagConstraints);
        // Per-module return fields E4ARN1 to E4ARN7 sit in column 5 on the same rows, 4 to 10, as
        // their unit lookups, so each amount lines up with its module's number, definition and
        // units.
        jTFE4ARN1 = new JTextField("");
        jTFE4ARN1.setName("E4ARN1"); //$NON-MLS-1$  
        jTFE4ARN1.setColumns(12);
        jTFE4ARN1.setToolTipText("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
        jTFE4ARN1.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
        jTFE4ARN1.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 1 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4ARN1, gridBagConstraints);
        jTFE4ARN2 = new JTextField("");
        jTFE4ARN2.setName("E4ARN2"); //$NON-MLS-1$  
        jTFE4ARN2.setColumns(12);
        jTFE4ARN2.setToolTipText("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
        jTFE4ARN2.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
        jTFE4ARN2.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 2 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4ARN2, gridBagConstraints);
        jTFE4ARN3 = new JTextField("");
        jTFE4ARN3.setName("E4ARN3"); //$NON-MLS-1$  
        jTFE4ARN3.setColumns(12);
        jTFE4ARN3.setToolTipText("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
        jTFE4ARN3.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
        jTFE4ARN3.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 3 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;    
        add(jTFE4ARN3, gridBagConstraints);
        jTFE4ARN4 = new JTextField("");
        jTFE4ARN4.setName("E4ARN4"); //$NON-MLS-1$  
        jTFE4ARN4.setColumns(12);
        jTFE4ARN4.setToolTipText("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
        jTFE4ARN4.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
        jTFE4ARN4.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 4 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4ARN4, gridBagConstraints);
        jTFE4ARN5 = new JTextField("");
        jTFE4ARN5.setName("E4ARN5"); //$NON-MLS-1$  
        jTFE4ARN5.setColumns(12);
        jTFE4ARN5.setToolTipText("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
        jTFE4ARN5.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
        jTFE4ARN5.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 5 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;     
        add(jTFE4ARN5, gridBagConstraints);
        jTFE4ARN6 = new JTextField("");
        jTFE4ARN6.setName("E4ARN6"); //$NON-MLS-1$  
        jTFE4ARN6.setColumns(12);
        jTFE4ARN6.setToolTipText("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
        jTFE4ARN6.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
        jTFE4ARN6.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 6 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;        
        add(jTFE4ARN6, gridBagConstraints);
        jTFE4ARN7 = new JTextField("");
        jTFE4ARN7.setName("E4ARN7"); //$NON-MLS-1$  
        jTFE4ARN7.setColumns(12);
        jTFE4ARN7.setToolTipText("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
        jTFE4ARN7.getAccessibleContext().setAccessibleName("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
        jTFE4ARN7.getAccessibleContext().setAccessibleDescription("Rendimiento por m\u00f3dulo 7 antes de amortizaci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4ARN7, gridBagConstraints);
        
        jTFE4AA = new javax.swing.JTextField("");
        jTFE4AA.setName("E4AA"); //$NON-MLS-1$      
        jTFE4AA.setColumns(12);
        jTFE4AA.setToolTipText("Rendimiento neto previo (suma)");
        jTFE4AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma)");
        jTFE4AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AA, gridBagConstraints);
        // E4AH is one of the four amount fields that habilitarBotones opens (255) or blocks (254)
        // as a group together with E4AC, E4AK and E4AM.
        jTFE4AH = new JTextField("");
        jTFE4AH.setName("E4AH"); //$NON-MLS-1$      
        jTFE4AH.setColumns(12);
        jTFE4AH.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
        jTFE4AH.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
        jTFE4AH.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;        
        add(jTFE4AH, gridBagConstraints);
        // Index fields E4AI1 to E4AI5 are four columns wide and fill horizontally in column 6 on
        // rows 17 to 21; habilitarBotones never changes their state, so none of its rules applies
        // to them.
        jTFE4AI2 = new JTextField("");
        jTFE4AI2.setName("E4AI2"); //$NON-MLS-1$      
        jTFE4AI2.setColumns(4);
        jTFE4AI2.setToolTipText("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
        jTFE4AI2.getAccessibleContext().setAccessibleName("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
        jTFE4AI2.getAccessibleContext().setAccessibleDescription("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;        
        add(jTFE4AI2, gridBagConstraints);
        jTFE4AK = new JTextField("");
        jTFE4AK.setName("E4AK"); //$NON-MLS-1$      
        jTFE4AK.setColumns(12);
        jTFE4AK.setToolTipText("Otras percepciones empresariales");
        jTFE4AK.getAccessibleContext().setAccessibleName("Otras percepciones empresariales");
        jTFE4AK.getAccessibleContext().setAccessibleDescription("Otras percepciones empresariales");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AK, gridBagConstraints);
        // Its tooltip gives box 164 as [161] - [166] - [162] + [163]; for example 161 = 10000, 166
        // = 500, 162 = 200 and 163 = 300 give 10000 - 500 - 200 + 300 = 9600.
        jTFE4AL = new JTextField("");
        jTFE4AL.setName("E4AL"); //$NON-MLS-1$      
        jTFE4AL.setColumns(12);
        jTFE4AL.setToolTipText("Rendimiento neto de la actividad ( [161] - [166] - [162] + [163] )");
        jTFE4AL.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ( [161] - [166] - [162] + [163] )");
        jTFE4AL.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ( [161] - [166] - [162] + [163] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AL, gridBagConstraints);
        // Box 165, the reduction under article 32.1 described in the caption beside it, is
        // subtracted from box 164 to give box 167.
        jTFE4AM = new JTextField("");
        jTFE4AM.setName("E4AM"); //$NON-MLS-1$      
        jTFE4AM.setColumns(12);
        jTFE4AM.setToolTipText("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 32.1 de la ley del impuesto)");
        jTFE4AM.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 32.1 de la ley del impuesto)");
        jTFE4AM.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 32.1 de la ley del impuesto)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;       
        add(jTFE4AM, gridBagConstraints);
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); //$NON-MLS-1$
        jTPtextpane1.setText("Otras percepciones empresariales"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);
        // habilitarBotones toggles box 154 (E4AC) but not box 153 (E4AB), so this field's state is
        // not tied to whether any module is open.
        jTFE4AB = new javax.swing.JTextField("");
        jTFE4AB.setName("E4AB"); //$NON-MLS-1$      
        jTFE4AB.setColumns(12);
        jTFE4AB.setToolTipText("Minoraci\u00f3n por incentivo al empleo");
        jTFE4AB.getAccessibleContext().setAccessibleName("Minoraci\u00f3n por incentivo al empleo");
        jTFE4AB.getAccessibleContext().setAccessibleDescription("Minoraci\u00f3n por incentivo al empleo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AB, gridBagConstraints);
        jTFE4AC = new javax.swing.JTextField("");
        jTFE4AC.setName("E4AC"); //$NON-MLS-1$      
        jTFE4AC.setColumns(12);
        jTFE4AC.setToolTipText("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
        jTFE4AC.getAccessibleContext().setAccessibleName("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
        jTFE4AC.getAccessibleContext().setAccessibleDescription("Minoraci\u00f3n por incentivos a la inversi\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AC, gridBagConstraints);
        // Box 161; the caption beside box 166 states that 166 is 5% of this box when it is greater
        // than zero, so 161 = 12000 gives 166 = 600, while a value of 0 or below gives no
        // reduction.
        jTFE4AE = new javax.swing.JTextField(""); // $NON-MLS-1$
        jTFE4AE.setName("E4AE"); //$NON-MLS-1$         
        jTFE4AE.setColumns(12);
        jTFE4AE.setToolTipText("Rendimiento neto de m\u00f3dulos");     
        jTFE4AE.getAccessibleContext().setAccessibleName("Rendimiento neto de m\u00f3dulos");
        jTFE4AE.getAccessibleContext().setAccessibleDescription("Rendimiento neto de m\u00f3dulos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;      
        add(jTFE4AE, gridBagConstraints);
        // Box 166 is shown between 161 and 162, so the on-screen order of rows 22 to 25 (161, 166,
        // 162, 163) follows the order of terms in the box 164 formula.
        labelNueva = new javax.swing.JLabel();
        labelNueva.setName("labelNueva"); //$NON-MLS-1$
        labelNueva.setText("166"); // $NON-MLS-1$
        labelNueva.setFocusCycleRoot(false);
        labelNueva.setFocusable(false);
        labelNueva.setRequestFocusEnabled(false);
        labelNueva.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        labelNueva.setBorder(new LineBorder(Color.black));
        add(labelNueva, gridBagConstraints);
        
        jTPtextpaneNuevo = new JTextPane_raya();
        jTPtextpaneNuevo.setText("Reducci\u00f3n de car\u00e1cter general\n(5% del importe de la casilla 161, si esta es mayor que 0)"); 
        jTPtextpaneNuevo.setFormato(0, false, true);
        jTPtextpaneNuevo.setFocusCycleRoot(false);
        jTPtextpaneNuevo.setFocusable(false);
        jTPtextpaneNuevo.setRequestFocusEnabled(false);
        jTPtextpaneNuevo.setOpaque(false);
        jTPtextpaneNuevo.setVerifyInputWhenFocusTarget(false); 
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpaneNuevo, gridBagConstraints);
        
        jTFE4AF = new javax.swing.JTextField("");
        jTFE4AF.setName("E4AF"); //$NON-MLS-1$      
        jTFE4AF.setColumns(12);
        jTFE4AF.setToolTipText("Reducci\u00f3n de car\u00e1cter general");
        jTFE4AF.getAccessibleContext().setAccessibleName("Reducci\u00f3n de car\u00e1cter genera");
        jTFE4AF.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n de car\u00e1cter genera");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10; 
        add(jTFE4AF, gridBagConstraints);
        // Definition fields are 25 columns wide and span columns 1 and 2 with a 10-pixel right gap
        // before the unit column; row n holds module n's text, from row 4 down to row 10.
        jTFE4AD1 = new javax.swing.JTextField("");
        jTFE4AD1.setName("E4AD1"); //$NON-MLS-1$      
        jTFE4AD1.setColumns(25);
        jTFE4AD1.setToolTipText("Definici\u00f3n m\u00f3dulo 1");
        jTFE4AD1.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 1");
        jTFE4AD1.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 1");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0; 
        gridBagConstraints.insets.left = 0; 
        gridBagConstraints.insets.right = 10; 
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD1, gridBagConstraints);
        jTFE4AD2 = new javax.swing.JTextField("");
        jTFE4AD2.setName("E4AD2"); //$NON-MLS-1$      
        jTFE4AD2.setColumns(25);
        jTFE4AD2.setToolTipText("Definici\u00f3n m\u00f3dulo 2");
        jTFE4AD2.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 2");
        jTFE4AD2.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 2");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD2, gridBagConstraints);
        jTFE4AD3 = new javax.swing.JTextField("");
        jTFE4AD3.setName("E4AD3"); //$NON-MLS-1$      
        jTFE4AD3.setColumns(25);
        jTFE4AD3.setToolTipText("Definici\u00f3n m\u00f3dulo 3");
        jTFE4AD3.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 3");
        jTFE4AD3.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 3");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD3, gridBagConstraints);
        jTFE4AD4 = new javax.swing.JTextField("");
        jTFE4AD4.setName("E4AD4"); //$NON-MLS-1$      
        jTFE4AD4.setColumns(25);
        jTFE4AD4.setToolTipText("Definici\u00f3n m\u00f3dulo 4");
        jTFE4AD4.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 4");
        jTFE4AD4.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 4");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD4, gridBagConstraints);
        jTFE4AD5 = new javax.swing.JTextField("");
        jTFE4AD5.setName("E4AD5"); //$NON-MLS-1$      
        jTFE4AD5.setColumns(25);
        jTFE4AD5.setToolTipText("Definici\u00f3n m\u00f3dulo 5");
        jTFE4AD5.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 5");
        jTFE4AD5.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 5");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD5, gridBagConstraints);
        jTFE4AD6 = new javax.swing.JTextField("");
        jTFE4AD6.setName("E4AD6"); //$NON-MLS-1$      
        jTFE4AD6.setColumns(25);
        jTFE4AD6.setToolTipText("Definici\u00f3n m\u00f3dulo 6");
        jTFE4AD6.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 6");
        jTFE4AD6.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 6");  
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD6, gridBagConstraints);
        jTFE4AD7 = new javax.swing.JTextField("");
        jTFE4AD7.setName("E4AD7"); //$NON-MLS-1$      
        jTFE4AD7.setColumns(25);
        jTFE4AD7.setToolTipText("Definici\u00f3n m\u00f3dulo 7");
        jTFE4AD7.getAccessibleContext().setAccessibleName("Definici\u00f3n m\u00f3dulo 7");
        jTFE4AD7.getAccessibleContext().setAccessibleDescription("Definici\u00f3n m\u00f3dulo 7");  
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0; 
        add(jTFE4AD7, gridBagConstraints);
        jTPtextpane16 = new JTextPane_raya();
        jTPtextpane16.setFormato(0, false, true);
        jTPtextpane16.setName("textpane16"); //$NON-MLS-1$
        jTPtextpane16.setText("Minoraci\u00f3n por incentivo al empleo"); // $NON-MLS-1$
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane16,gridBagConstraints);
        jTPtextpane17 = new JTextPane_raya();
        jTPtextpane17.setFormato(0, false, true);
        jTPtextpane17.setName("textpane17"); //$NON-MLS-1$
        jTPtextpane17.setText("Minoraci\u00f3n por incentivos a la inversi\u00f3n"); // $NON-MLS-1$
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTPtextpane17, gridBagConstraints);
        // Index captions span six columns from column 0 with a 20-pixel left indent, placing them
        // under the "Índices correctores:" heading on row 16 and ending next to the index field in
        // column 6.
        jTPtextpane20 = new JTextPane_raya();
        jTPtextpane20.setFormato(0, false, true);
        jTPtextpane20.setName("textpane20"); //$NON-MLS-1$
        jTPtextpane20.setText("2. \u00cdndice corrector para empresas de peque\u00f1a dimensi\u00f3n"); // $NON-MLS-1$
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane20,gridBagConstraints);
        jTPtextpane6 = new JTextPane_raya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6"); //$NON-MLS-1$
        jTPtextpane6.setText("Reducciones de rendimientos generados en m\u00e1s de 2 a\u00f1os\nu obtenidos de forma notoriamente irregular\n(art\u00edculo 32.1 de la ley del impuesto)"); // $NON-MLS-1$
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);
        jTPtextpane4 = new JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4"); //$NON-MLS-1$
        jTPtextpane4.setText("Rendimiento por\nm\u00f3dulo antes de\namortizaci\u00f3n"); // $NON-MLS-1$
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);
        jTPtextpane9 = new JTextPane_raya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9"); //$NON-MLS-1$
        jTPtextpane9.setText("1. \u00cdndice corrector especial"); // $NON-MLS-1$
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTPtextpane9, gridBagConstraints);
        // Index field 1 on row 17; like the other four it has no help topic set in
        // establecerAyuda.
        jTFE4AI1 = new JTextField("");
        jTFE4AI1.setName("E4AI1"); //$NON-MLS-1$      
        jTFE4AI1.setColumns(4);
        jTFE4AI1.setToolTipText("1. \u00cdndice corrector especial");
        jTFE4AI1.getAccessibleContext().setAccessibleName("1. \u00cdndice corrector especial");
        jTFE4AI1.getAccessibleContext().setAccessibleDescription("1. \u00cdndice corrector especial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AI1, gridBagConstraints);
        jTPtextpane10 = new JTextPane_raya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10"); //$NON-MLS-1$
        jTPtextpane10.setText("3. \u00cdndice corrector de temporada"); // $NON-MLS-1$
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTPtextpane10, gridBagConstraints);
        jTFE4AI3 = new JTextField("");
        jTFE4AI3.setName("E4AI3"); //$NON-MLS-1$      
        jTFE4AI3.setColumns(4);
        jTFE4AI3.setToolTipText("3. \u00cdndice corrector de temporada");
        jTFE4AI3.getAccessibleContext().setAccessibleName("3. \u00cdndice corrector de temporada");
        jTFE4AI3.getAccessibleContext().setAccessibleDescription("3. \u00cdndice corrector de temporada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AI3, gridBagConstraints);
        jTPtextpane11 = new JTextPane_raya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11"); //$NON-MLS-1$
        jTPtextpane11.setText("4. \u00cdndice corrector de exceso"); // $NON-MLS-1$
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTPtextpane11, gridBagConstraints);
        jTFE4AI4 = new JTextField("");
        jTFE4AI4.setName("E4AI4"); //$NON-MLS-1$      
        jTFE4AI4.setColumns(4);
        jTFE4AI4.setToolTipText("4. \u00cdndice corrector de exceso");
        jTFE4AI4.getAccessibleContext().setAccessibleName("4. \u00cdndice corrector de exceso");
        jTFE4AI4.getAccessibleContext().setAccessibleDescription("4. \u00cdndice corrector de exceso");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AI4, gridBagConstraints);
        jTPtextpane12 = new JTextPane_raya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12"); //$NON-MLS-1$
        jTPtextpane12.setText("5. \u00cdndice corrector por inicio de nueva actividad"); // $NON-MLS-1$
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0; 
        add(jTPtextpane12, gridBagConstraints);
        jTFE4AI5 = new JTextField("");
        jTFE4AI5.setName("E4AI5"); //$NON-MLS-1$      
        jTFE4AI5.setColumns(4);
        jTFE4AI5.setToolTipText("5. \u00cdndice corrector por inicio de nueva actividad");
        jTFE4AI5.getAccessibleContext().setAccessibleName("5. \u00cdndice corrector por inicio de nueva actividad");
        jTFE4AI5.getAccessibleContext().setAccessibleDescription("5. \u00cdndice corrector por inicio de nueva actividad");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AI5, gridBagConstraints);
        // Its tooltip gives box 167 as [164] - [165]; with 164 = 9600 and 165 = 1200 it is 9600 -
        // 1200 = 8400.
        jTFE4AR = new JTextField("");
        jTFE4AR.setName("E4AR"); //$NON-MLS-1$      
        jTFE4AR.setColumns(12);
        jTFE4AR.setToolTipText("Rendimiento neto reducido ( [164] - [165] )");
        jTFE4AR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [164] - [165] )");
        jTFE4AR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [164] - [165] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AR, gridBagConstraints);
        
        // Box 151 sits in column 2 of row 1, immediately left of the IAE lookup it labels.
        jLBlabel0 = new javax.swing.JLabel();
        jLBlabel0.setName("label0"); //$NON-MLS-1$
        jLBlabel0.setText("151"); // $NON-MLS-1$
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder( Color.black ));
        add(jLBlabel0, gridBagConstraints);
        // Module numbers 1 to 7 are padded with spaces so that each bordered label is wider than
        // its single digit.
        jLBlabel22 = new javax.swing.JLabel();
        jLBlabel22.setName("label22"); //$NON-MLS-1$
        jLBlabel22.setText(" 1 "); // $NON-MLS-1$
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder( Color.black ));
        add(jLBlabel22, gridBagConstraints);
        jLBlabel23 = new javax.swing.JLabel();
        jLBlabel23.setName("label23"); //$NON-MLS-1$
        jLBlabel23.setText(" 2 "); // $NON-MLS-1$
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder( Color.black ));
        add(jLBlabel23, gridBagConstraints);
        jLBlabel24 = new javax.swing.JLabel();
        jLBlabel24.setName("label24"); //$NON-MLS-1$
        jLBlabel24.setText(" 3 "); // $NON-MLS-1$
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder( Color.black ));
        add(jLBlabel24, gridBagConstraints);
        jLBlabel25 = new javax.swing.JLabel();
        jLBlabel25.setName("label25"); //$NON-MLS-1$
        jLBlabel25.setText(" 4 "); // $NON-MLS-1$
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel25.setBorder(new LineBorder( Color.black ));
        add(jLBlabel25, gridBagConstraints);
        jLBlabel26 = new javax.swing.JLabel();
        jLBlabel26.setName("label26"); //$NON-MLS-1$
        jLBlabel26.setText(" 5 "); // $NON-MLS-1$
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel26.setBorder(new LineBorder( Color.black ));
        add(jLBlabel26, gridBagConstraints);
        jLBlabel27 = new javax.swing.JLabel();
        jLBlabel27.setName("label27"); //$NON-MLS-1$
        jLBlabel27.setText(" 6 "); // $NON-MLS-1$
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel27.setBorder(new LineBorder( Color.black ));
        add(jLBlabel27, gridBagConstraints);
        jLBlabel28 = new javax.swing.JLabel();
        jLBlabel28.setName("label28"); //$NON-MLS-1$
        jLBlabel28.setText(" 7 "); // $NON-MLS-1$
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder( Color.black ));
        add(jLBlabel28, gridBagConstraints);
        jTPtextpane19 = new JTextPane_raya();
        jTPtextpane19.setFormato(0, false, true);
        jTPtextpane19.setName("textpane19"); //$NON-MLS-1$
        jTPtextpane19.setText("Gastos extraordinarios por circunstancias excepcionales"); // $NON-MLS-1$
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane19, gridBagConstraints);

        jTPtextpane23 = new JTextPane_raya();
        jTPtextpane23.setFormato(0, false, true);
        jTPtextpane23.setName("textpane23"); //$NON-MLS-1$
        jTPtextpane23.setText("Contribuyente titular de la actividad"); // $NON-MLS-1$
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane23, gridBagConstraints);
        // Box 150 sits in column 2 of row 2, immediately left of jTFE4AT.
        jLBlabel29 = new javax.swing.JLabel();
        jLBlabel29.setName("label29"); //$NON-MLS-1$
        jLBlabel29.setText("150"); // $NON-MLS-1$
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel29.setBorder(new LineBorder( Color.black ));
        add(jLBlabel29, gridBagConstraints);
        // Box 150, the contributor holding the activity, is ten columns wide and spans columns 3
        // and 4 of row 2.
        jTFE4AT = new javax.swing.JTextField("");
        jTFE4AT.setName("E4AT"); //$NON-MLS-1$      
        jTFE4AT.setColumns(10);
        jTFE4AT.setToolTipText("Contribuyente titular de la actividad");
        jTFE4AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
        jTFE4AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE4AT, gridBagConstraints);
        // AEAT_JTextPane built with two parts: part 0 holds the heading and part 1 the formula,
        // each set by index through setText and setFormato with different format arguments.
        jTPtextpane25 = new AEAT_JTextPane("textpane25",2);
        jTPtextpane25.setText(0,"Rendimiento neto reducido");
        jTPtextpane25.setFormato(0,3,false,false);
        jTPtextpane25.setText(1,"( [164] - [165] )");
        jTPtextpane25.setFormato(1,0,false,true);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane25, gridBagConstraints);
        jTPtextpane26 = new AEAT_JTextPane("textpane26",2);
        jTPtextpane26.setText(0,"Rendimiento neto de la actividad");
        jTPtextpane26.setFormato(0,3,false,false);
        jTPtextpane26.setText(1,"( [161] - [166] - [162] + [163] )");
        jTPtextpane26.setFormato(1,0,false,true);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane26, gridBagConstraints);
        jTPtextpane27 = new AEAT_JTextPane("textpane27",2);
        jTPtextpane27.setText(0,"Rendimiento neto de m\u00f3dulos");
        jTPtextpane27.setFormato(0,3,false,false);
        // Part 1 is an empty string for box 161, which has no formula text, but the pane still
        // keeps the same two-part shape as the others.
        jTPtextpane27.setText(1,"");
        jTPtextpane27.setFormato(1,0,false,true);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane27, gridBagConstraints);
        // The two section headings, "Índices correctores:" on row 16 and "Minoraciones:" on row
        // 12, use setFormato(3, false, false) and stand on rows of their own with no field beside
        // them.
        jTPtextpane30 = new JTextPane_raya();
        jTPtextpane30.setFormato(3, false, false);
        jTPtextpane30.setName("textpane30"); //$NON-MLS-1$
        jTPtextpane30.setText("\u00cdndices correctores:"); // $NON-MLS-1$
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane30, gridBagConstraints);
        jTPtextpane31 = new AEAT_JTextPane("textpane31",2);
        jTPtextpane31.setText(0,"Rendimiento neto minorado");
        jTPtextpane31.setFormato(0,3,false,false);
        jTPtextpane31.setText(1,"( [152] - [153] - [154] )");
        jTPtextpane31.setFormato(1,0,false,true);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane31, gridBagConstraints);
        jTPtextpane32 = new JTextPane_raya();
        jTPtextpane32.setFormato(3, false, false);
        jTPtextpane32.setName("textpane32"); //$NON-MLS-1$
        jTPtextpane32.setText("Minoraciones:"); // $NON-MLS-1$
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane32, gridBagConstraints);
        jTPtextpane33 = new AEAT_JTextPane("textpane33",2);
        jTPtextpane33.setText(0,"Rendimiento neto previo");
        jTPtextpane33.setFormato(0,3,false,false);
        jTPtextpane33.setText(1,"(suma)");
        jTPtextpane33.setFormato(1,0,false,true);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom =  0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane33, gridBagConstraints);
            
    }
    //</editor-fold>//GEN-END:initComponents

    public String DamePartidaUnidades(int item){
        // Ignores item and returns an empty string in every case.
        String SUni="";
        return(SUni);
    }
    
    /**
     * Pads a dot-separated amount string to two decimals in a few shapes only: "12" becomes
     * "12.00", an empty string becomes "0.00", and "12.0" becomes "12.00". Any other fraction is
     * returned as it came, so "12.5" stays "12.5" and "12.50" stays "12.50".
     */
    public String ModificaString(String SIntro){
        // The pattern \\. is a regex for a literal dot. An input with no dot yields one element,
        // which is why the length-1 branch handles both whole numbers and the empty string.
        String[] imp_a = SIntro.split("\\.");
        if(imp_a.length>1){
            if(imp_a[1].equals("0")){
                imp_a[1]="00";
                SIntro=imp_a[0]+"."+imp_a[1];
            }
        }
        else if(imp_a.length==1){
            // Splitting an empty string yields one empty element, so this branch first turns ""
            // into "0" and then appends ".00" in the next step.
            if(imp_a[0].equals("")) SIntro=SIntro+"0";
            SIntro=SIntro+".00";
        }
        return(SIntro);
    }

    /**
     * Formats a plain decimal string for display with Spanish separators and exactly two decimals:
     * "1234567.891" becomes "1.234.567,89" and "" becomes "0,00". The input must use a dot decimal
     * point and no grouping, since Double.parseDouble rejects "1.234,5" with a
     * NumberFormatException; a null s fails at the equals call.
     */
    public String FormateaString(String s)
    {
        String s1 = "";
        Locale locale = new Locale("es", "ES");
        java.text.DecimalFormatSymbols decimalformatsymbol = new DecimalFormatSymbols(
                locale);    
        // nDecimales drives the loop below, which builds the pattern "#,###,###,##0.00"; a value
        // of 3 would give "...##0.000", and 0 would drop the decimal point as well.
        int nDecimales = 2;
    	String s2 = "#,###,###,##0";
	    if (nDecimales > 0)
            s2 = s2 + ".";
        int i = 0;
        // The do-while with an early break runs exactly nDecimales times, appending one "0" to the
        // pattern per pass.
        do
        {
            if (i >= nDecimales)
                break;
            s2 = s2 + '0';
            i++;
        } while (true);
        // DecimalFormat rounds with its default HALF_EVEN mode, so an exact tie such as 0.125
        // shows as "0,12" because the tie goes to the even digit.
        DecimalFormat decimalformat = new DecimalFormat(s2, decimalformatsymbol);
        double d = 0.0D;
        if (!s.equals(""))
            d = Double.parseDouble(s);
        s1 = decimalformat.format(d);
        return s1;
    }

    // *** Mostramos el Dialogo de Modulos Correspondiente ***
    public void mostrarDialogo(int i) 
    {
    	// Opens the dialog for module i, 1 to 7, of the current list entry: it makes sure
    	// ModuloObj has a record at position i, builds the path E2REGESTOBJ/DATO[p]/ModuloObj[i],
    	// looks up the module id and titles, opens the dialog type named by WMOD0i, and then
    	// returns focus and the motor cursor to where the panel was.
    	String IDIAE = miMotor.obtenerPartidaString("IDIAE"); 
    	String tipo = "";
    	String raizUrl = "";
    	String ruta = "";
    	// capacidad first holds the ModuloObj record count and is then reused for the results of
    	// move and añadirRegistro, which the code compares with i as positions.
    	long capacidad = miMotor.recordCount("ModuloObj");
    	
    	// For i = 3 the type key becomes "WMOD03" and raizUrl becomes "ModuloObj[3]".
    	tipo = "WMOD0" + i;
    	String sTipoModulo = miMotor.obtenerPartidaString(tipo);
    	raizUrl = "ModuloObj[";
    	raizUrl += i;
    	raizUrl += "]";
    	
    	// When at least i records exist the cursor is moved to i; a result other than i, or fewer
    	// than i records, falls through to the adding loop below.
    	if(capacidad >= i)
    	{
    		capacidad = miMotor.move("ModuloObj", i);
    	}
    	
    	if(capacidad != i)
    	{
    		// Adds records one at a time until añadirRegistro returns i; a result of 0 ends the
    		// loop and is treated as failure. With one existing record and i = 3, if the additions
    		// return 2 and then 3, the loop stops after the second.
    		do
    		{
    			capacidad = miMotor.añadirRegistro("ModuloObj");
    			if(capacidad == i)
    				break;
    		}
    		while(capacidad != 0);
    		
    		// On failure a modal error message is shown and the method returns before any dialog
    		// opens and before the focus and cursor are restored.
    		if(capacidad==0)
    		{
    			JMensajes mensaje02 = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
    	        mensaje02.setModal(true);
    	        mensaje02.Mensaje("Se ha producido un error", "/com/selbezo/aplicacion/images/admiracion.png", "", true);
    	        return;
    		}
    	}
		// Moves to record i unconditionally, so the cursor sits on module i whether it was reached
		// by the earlier move or by the additions.
		miMotor.move("ModuloObj", i);
    	
    	// The entry position is kept as a string for the path and parsed back at the end to
    	// restore the cursor; posicion() returns an int, so that parse always receives digits.
    	String sPosicionE2REGESTOBJ = m_gComponentes.posicion() + ""; 
    	// Example: entry 2 and module 3 give "E2REGESTOBJ/DATO[2]/ModuloObj[3]", the path the
    	// VMOD01 to VMOD04 dialogs receive.
    	ruta = "E2REGESTOBJ/DATO["+sPosicionE2REGESTOBJ+"]/"+raizUrl;
    	raizUrl = "";
    	
    	raizUrl = raizUrl.concat("E4AU").concat(Integer.toString(i));	
    	// IDIAE, read as a string from the motor, is spliced into the IRPFMOD query by
    	// DameIDModulo; 0 comes back when no row matches.
    	double idmod = DameIDModulo(IDIAE, i);    	
    	ArrayList<String> titulos = new ArrayList<String>();
		// DameTitulos returns an empty list when MOD_E has no row for idmod, so the two get calls
		// below require that row to exist.
		titulos = DameTitulos(idmod);
		String titulo = titulos.get(0);
		String uds = titulos.get(1);

        // Static, so every JDialogo sees it; it is set to "E4AU" followed by the module number
        // before any dialog is constructed.
        JDialogo.sSufijo = "E4AU" + i;

	  // Branches on the exact WMOD0i value; a value matching none of VMOD01 to VMOD06 or VMOD08
	  // opens no dialog but still runs the focus and cursor restore below. Constructors take
	  // different arguments: VMOD02 gets (ruta, titulo, uds) while VMOD03 gets (ruta, uds,
	  // titulo), and VMOD05, VMOD06 and VMOD08 get no path.
	  if (sTipoModulo.equals("VMOD01")) {
            JDlgVMOD01 jDlgVMOD01 = new JDlgVMOD01(ruta, titulo);
            // *** Poner titulo al Dialogo
            jDlgVMOD01.m_sTitulo=titulo;
            // Each branch clears JDialogo.bCambiarTitulo, keeps the dialog hidden, lets
            // visualizarDialogo show it with the modules help topic, and once that returns calls
            // eliminarMotor and then dispose; the VMOD01 branch sets m_sTitulo directly and does
            // not call setModal here.
            JDialogo.bCambiarTitulo=false;            
            jDlgVMOD01.setVisible(false);
	       AEAT_Herramientas.visualizarDialogo(jDlgVMOD01, this.sHelpTopicModulos);
            jDlgVMOD01.eliminarMotor();
            jDlgVMOD01.dispose();
        } else if (sTipoModulo.equals("VMOD02")) {
            JDlgVMOD02 jDlgVMOD02 = new JDlgVMOD02(ruta, titulo, uds);
            JDialogo.bCambiarTitulo=false;    
            jDlgVMOD02.setModal(true);
            jDlgVMOD02.setVisible(false);
    	       AEAT_Herramientas.visualizarDialogo(jDlgVMOD02, this.sHelpTopicModulos);
            jDlgVMOD02.eliminarMotor();
            jDlgVMOD02.dispose();
        } else if (sTipoModulo.equals("VMOD03")) {
            JDlgVMOD03 jDlgVMOD03 = new JDlgVMOD03(ruta, uds, titulo);            
            JDialogo.bCambiarTitulo=false;    
            jDlgVMOD03.setModal(true);
            jDlgVMOD03.setVisible(false);
    	       AEAT_Herramientas.visualizarDialogo(jDlgVMOD03, this.sHelpTopicModulos);
            jDlgVMOD03.eliminarMotor();
            jDlgVMOD03.dispose();
        } else if (sTipoModulo.equals("VMOD04")){
           JDlgVMOD04 jDlgVMOD04 = new JDlgVMOD04(ruta, titulo);
          JDialogo.bCambiarTitulo=false;   
          // VMOD04 receives the units through m_sUnidades after construction rather than as a
          // constructor argument.
          jDlgVMOD04.m_sUnidades=uds;
          jDlgVMOD04.setModal(true);
          jDlgVMOD04.setVisible(false);
	      AEAT_Herramientas.visualizarDialogo(jDlgVMOD04, this.sHelpTopicModulos);
          jDlgVMOD04.eliminarMotor();
          jDlgVMOD04.dispose();
        } else if (sTipoModulo.equals("VMOD05")) {
          JDlgVMOD05 jDlgVMOD05 = new JDlgVMOD05(titulo);
          JDialogo.bCambiarTitulo=false;   
          jDlgVMOD05.setModal(true);
          jDlgVMOD05.setVisible(false);
	      AEAT_Herramientas.visualizarDialogo(jDlgVMOD05, this.sHelpTopicModulos);
          jDlgVMOD05.eliminarMotor();
          jDlgVMOD05.dispose();
        } else if (sTipoModulo.equals("VMOD06")){
            JDlgVMOD06 jDlgVMOD06 = new JDlgVMOD06(titulo);
            JDialogo.bCambiarTitulo=false;   
            jDlgVMOD06.setModal(true);
            jDlgVMOD06.setVisible(false);
	       AEAT_Herramientas.visualizarDialogo(jDlgVMOD06, this.sHelpTopicModulos);
            jDlgVMOD06.eliminarMotor();
		        jDlgVMOD06.dispose();
        } else if (sTipoModulo.equals("VMOD08")) {
            // VMOD08 is the only dialog given the numeric module id instead of a path.
            JDlgVMOD08 jDlgVMOD08 = new JDlgVMOD08(titulo,idmod);
            JDialogo.bCambiarTitulo=false;   
            jDlgVMOD08.setModal(true);
            jDlgVMOD08.setVisible(false);
	       AEAT_Herramientas.visualizarDialogo(jDlgVMOD08, this.sHelpTopicModulos);
            jDlgVMOD08.eliminarMotor();
            jDlgVMOD08.dispose();
        }
    	//*** Foco en objeto que le llama
        switch(i){
          // Values of i outside 1 to 7 match no case and leave focus where it is.
          case 1:
            LV_E4AU1.requestFocus();
            break;
          case 2:
            LV_E4AU2.requestFocus();
            break;
          case 3:
            LV_E4AU3.requestFocus();
            break;
          case 4:
            LV_E4AU4.requestFocus();
            break;
          case 5:
            LV_E4AU5.requestFocus();
            break;
          case 6:
            LV_E4AU6.requestFocus();
            break;
          case 7:
            LV_E4AU7.requestFocus();
            break;
        }
		// Returns the motor to the list entry that was current before ModuloObj was touched, then
		// points the gestor at the same index so both agree on the current entry.
		miMotor.move("E2REGESTOBJ/DATO",Integer.parseInt(sPosicionE2REGESTOBJ));
        m_gComponentes.irA(Integer.parseInt(sPosicionE2REGESTOBJ));
    }

    //Devuelve el ID_MODULO a partir del IDIAE y el orden del modulo
    public double DameIDModulo(String IDIAE, int orden) {
        // The condition is built by string concatenation: IDIAE "45" and orden 2 give "ID_IAE = 45
        // AND ORDENMOD = '2'", with the id unquoted and the order quoted. Every matching row
        // overwrites id_modulo, so the last row wins; no row leaves 0, and if DameTabla returns
        // null the resulting exception is caught and 0 is returned too.
        ResultSet tabla = null;
        String condicion = "";
        String tabla1 = "IRPFMOD";
        double id_modulo = 0;
        
        try {
            condicion += "ID_IAE = ";
            condicion += IDIAE;
            condicion += " AND ORDENMOD = '";
            condicion += orden;
            condicion += "'";
            tabla = acceso.DameTabla(tabla1, condicion, "");

            while (tabla.next()) {
                id_modulo = tabla.getDouble("ID_MODULO");
            }
        } catch (Exception ee) {
        	// Failures are logged at fatal level but not rethrown, so callers cannot tell a failed
        	// query from a module id of 0.
        	AEAT_logger.getLogger().fatal(ee);
        }

        return id_modulo;
    }
    
    /**
     * Guard shared by all seven handlers: the dialog opens only while the unit field's text part
     * is editable, so clicks and key presses on a non-editable row do nothing.
     */
    private void jBtVentana1ActionPerformed() 
    {
    	if (LV_E4AU1.texto().isEditable()) 
        {
            mostrarDialogo(1);
        }
    }

    private void jBtVentana2ActionPerformed() 
    {
    	if (LV_E4AU2.texto().isEditable()) 
        {
            mostrarDialogo(2);
        }     	
    }

    private void jBtVentana3ActionPerformed() 
    {
    	if (LV_E4AU3.texto().isEditable()) 
        {
            mostrarDialogo(3);
        }
    }

    private void jBtVentana4ActionPerformed() 
    {
    	if (LV_E4AU4.texto().isEditable()) 
        {
            mostrarDialogo(4);
        }
    }

    private void jBtVentana5ActionPerformed() 
    {
    	if (LV_E4AU5.texto().isEditable()) 
        {
            mostrarDialogo(5);
        }        	
    }

    private void jBtVentana6ActionPerformed() 
    {
    	if (LV_E4AU6.texto().isEditable()) 
        {
            mostrarDialogo(6);
        }
    }

    /**
     * Handler for module 7; the seven handlers differ only in the lookup they test and the number
     * they pass to mostrarDialogo.
     */
    private void jBtVentana7ActionPerformed() 
    {
    	if (LV_E4AU7.texto().isEditable()) 
        {
            mostrarDialogo(7);
        }
    }

    /**
     * Static limit passed to m_gComponentes.setMaximo in the constructor; being public and static,
     * a change to it affects every instance created afterwards.
     */
    public static int maximo = 6;

    /**
     * Reports whether any of the first NUMERO_ACT list entries has an ORSCD0 value other than ""
     * and "0.0", restoring the motor's position afterwards. The scan stops at the first index move
     * cannot reach, so with entries 1 and 2 present, ORSCD0 "" in entry 1 and "3.0" in entry 2, it
     * returns true; with "0.0" in both it returns false.
     */
    public boolean HayModulos() {

        boolean b = false;
        String posicion = "";
      long recordCount = 0L;
        // Saved before the loop because each move changes the current entry; it is moved back even
        // when the loop ends early.
        long posactual = miMotor.obtenerClaveActiva("E2REGESTOBJ/DATO");
        for(int i=1; i<=NUMERO_ACT; i++)
        {
        	recordCount=miMotor.move("E2REGESTOBJ/DATO",i);
        	if(recordCount != i)
        		break;
        	// Only the two exact strings "" and "0.0" count as empty, so "0" or "0.00" counts as a
        	// module being present.
        	posicion =  miMotor.obtenerPartidaString("ORSCD0");
        	if (!posicion.equals("") && !posicion.equals("0.0")){
        		b = true;
        		break;            
        	}
        }
        miMotor.move("E2REGESTOBJ/DATO",posactual);
        return b;
    }
    
    /**
     * Declared as AEAT_LanzaVentana but assigned an AEAT_LV_irpf in initComponents; initDlg, boton
     * and texto are all called through this declared type.
     */
    private AEAT_LanzaVentana LV_E4AEP;
    private javax.swing.JTextField jTFE4MASEPI;
    private javax.swing.JButton jBMIRA;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel12;
    private javax.swing.JLabel jLBlabel7;
    private javax.swing.JLabel jLBlabel13;
    private javax.swing.JLabel jLBlabel14;
    private javax.swing.JLabel jLBlabel15;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JLabel jLBlabel11;
    private javax.swing.JLabel jLBlabel3;
    private javax.swing.JLabel jLBlabel5;
    private javax.swing.JTextField jTFE4AD;
    private javax.swing.JLabel jLBlabel6;
    private javax.swing.JLabel jLBlabel8;
    private javax.swing.JLabel jLBlabel9;
    private javax.swing.JLabel jLBlabel10;
    private javax.swing.JLabel jLBlabel16;
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private AEAT_LanzaVentana LV_E4AU1;
    private AEAT_LanzaVentana LV_E4AU2;
    private AEAT_LanzaVentana LV_E4AU3;
    private AEAT_LanzaVentana LV_E4AU4;
    private AEAT_LanzaVentana LV_E4AU5;
    private AEAT_LanzaVentana LV_E4AU6;
    private AEAT_LanzaVentana LV_E4AU7;
    private JTextField jTFE4ARN1, jTFE4ARN2, jTFE4ARN3, jTFE4ARN4, jTFE4ARN5, jTFE4ARN6, jTFE4ARN7;
    private JTextField jTFE4AA;
    private JTextField jTFE4AH;
    private JTextField jTFE4AI2;
    private JTextField jTFE4AK;
    private JTextField jTFE4AL;
    private JTextField jTFE4AM;
    private JTextPane_raya jTPtextpane1;
    private JTextField jTFE4AB;
    private JTextField jTFE4AC;
    private JTextField jTFE4AE;
    private JTextField jTFE4AF;
    private JTextField jTFE4AD1, jTFE4AD2, jTFE4AD3, jTFE4AD4, jTFE4AD5, jTFE4AD6, jTFE4AD7;
    private JTextPane_raya jTPtextpane16;
    private JTextPane_raya jTPtextpane17;
    private JTextPane_raya jTPtextpane20;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane9;
    private JTextField jTFE4AI1;
    private JTextPane_raya jTPtextpane10;
    private JTextField jTFE4AI3;
    private JTextPane_raya jTPtextpane11;
    private JTextField jTFE4AI4;
    private JTextPane_raya jTPtextpane12;
    private JTextField jTFE4AI5;
    private JTextField jTFE4AR;
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel22, jLBlabel23, jLBlabel24, jLBlabel25, jLBlabel26, jLBlabel27, jLBlabel28;
    private JTextPane_raya jTPtextpane19;
    private JTextPane_raya jTPtextpane23;
    private javax.swing.JLabel jLBlabel29;
    private javax.swing.JTextField jTFE4AT;
    private AEAT_JTextPane jTPtextpane25;
    private AEAT_JTextPane jTPtextpane26;
    private AEAT_JTextPane jTPtextpane27;
    private JTextPane_raya jTPtextpane30;
    private AEAT_JTextPane jTPtextpane31;
    private JTextPane_raya jTPtextpane32;
    private AEAT_JTextPane jTPtextpane33;
    private javax.swing.JLabel labelNueva;

    /**
     * Opens the MIRA information dialog chosen by the current IDIAE code, unless the active
     * declaration is the family unit, in which case it shows the "menu.conjuntas" message and
     * stops. Before opening, it publishes the current entry path in the static K_ruta and clears
     * K_DesdeTeclado.
     */
    public void jBMIRAActionPerformed() 
    {            
    	Declarantes cual=null;
		try {
			// cual stays null if cualDeclaracion throws; the exception is only logged and the
			// method carries on.
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}    	
    	// IDIAE is read from the declarant-specific motor returned here, not from miMotor.
    	IMotor oMotor2 = FuncionesRenta.irDeclaracion2(cual);
    	if (cual.equals(Declarantes.Unidad_familiar))
        {
    		int i=0;
    		JMensajes mensaje = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
            mensaje.setModal(true);
            mensaje.Mensaje(Aplicacion.m_resource.getString("menu.conjuntas"),"/com/selbezo/aplicacion/images/admiracion.png", "", true);
            return;
        }
    	int posicion = m_gComponentes.posicion();
    	this.K_DesdeTeclado = false;
        // For gestor position 2 this is "E2REGESTOBJ/DATO[2]"; unlike the path in mostrarDialogo
        // it stops at the entry and has no ModuloObj part.
        this.K_ruta = "E2REGESTOBJ/DATO["+Integer.toString(posicion)+"]";
        String scd = oMotor2.obtenerPartidaString("IDIAE");
        // A null code becomes "0", which leads to the default JDlgMIRA01; a non-integer string
        // such as "12.5" would make parseInt throw a NumberFormatException.
        if (scd==null) scd="0";
        int idiae = Integer.parseInt(scd);
          
        // Code to dialog mapping: 173 gives JDlgMIRA02, 175 or 178 gives JDlgMIRA06, 143 gives
        // JDlgMIRA04, 174 gives JDlgMIRA03, 227 gives JDlgMIRA05, and every other code, 0
        // included, gives JDlgMIRA01. Each is shown modally with the MIRA help topic, then
        // eliminarMotor and dispose run.
        if (idiae==173){
            JDlgMIRA02 jDlgMIRA02 = new JDlgMIRA02();
            jDlgMIRA02.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA02, this.sHelpTopicMira);
            jDlgMIRA02.eliminarMotor();
            jDlgMIRA02.dispose();
        } else if (idiae==175 || idiae==178){
            JDlgMIRA06 jDlgMIRA06 = new JDlgMIRA06();
            jDlgMIRA06.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA06, this.sHelpTopicMira);
            jDlgMIRA06.eliminarMotor();
            jDlgMIRA06.dispose();
        } else if (idiae==143){
            JDlgMIRA04 jDlgMIRA04 = new JDlgMIRA04();
            jDlgMIRA04.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA04, this.sHelpTopicMira);
            jDlgMIRA04.eliminarMotor();
            jDlgMIRA04.dispose();
        } else if (idiae==174){
            JDlgMIRA03 jDlgMIRA03 = new JDlgMIRA03();
            jDlgMIRA03.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA03, this.sHelpTopicMira);
            jDlgMIRA03.eliminarMotor();
            jDlgMIRA03.dispose();
        } else if (idiae==227){
            JDlgMIRA05 jDlgMIRA05 = new JDlgMIRA05();
            jDlgMIRA05.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA05, this.sHelpTopicMira);
            jDlgMIRA05.eliminarMotor();
            jDlgMIRA05.dispose();
        } else {
            JDlgMIRA01 jDlgMIRA01 = new JDlgMIRA01();
            jDlgMIRA01.setModal(true);
            AEAT_Herramientas.visualizarDialogo(jDlgMIRA01, this.sHelpTopicMira);
            jDlgMIRA01.eliminarMotor();
            jDlgMIRA01.dispose();
        }
       // Focus goes back to the IAE lookup's text part whichever dialog was shown.
       LV_E4AEP.texto().requestFocus();
    }            

    /**
     * Recomputes which inputs are open from motor values: the MIRA button from the E4AEP key and
     * the declarant, each unit lookup E4AU1 to E4AU7 from its WMOD0n value, and the four amounts
     * E4AC, E4AH, E4AK and E4AM from whether any module is open. It runs on every focus change of
     * the IAE lookup, after a confirmed borrar, and from nueva and a successful retroceder.
     */
    public void habilitarBotones()
    {	
    	String clave = miMotor.obtenerPartidaString("E4AEP");
    	Declarantes cual=null; 
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
    	
		// Enabled only for a non-empty key whose first character is not a space, outside the
		// family-unit declaration: " 123" keeps the button disabled, "123" enables it.
		jBMIRA.setEnabled(clave!=null && clave.length()>0 && clave.charAt(0)!=' ' && !cual.equals(Declarantes.Unidad_familiar));

        String wMod1 = miMotor.obtenerPartidaString("WMOD01");
        String wMod2 = miMotor.obtenerPartidaString("WMOD02");
        String wMod3 = miMotor.obtenerPartidaString("WMOD03");
        String wMod4 = miMotor.obtenerPartidaString("WMOD04");
        String wMod5 = miMotor.obtenerPartidaString("WMOD05");
        String wMod6 = miMotor.obtenerPartidaString("WMOD06");
        String wMod7 = miMotor.obtenerPartidaString("WMOD07");
        boolean habilitar = false;
        
        // Any MIRAOK value other than "false", in any letter case, counts as true, an empty string
        // included. When it is "false" every WMOD value is blanked, so with list entries present
        // all seven rows become 254, and the four amounts become 254 in any case.
        boolean bMirok = miMotor.obtenerPartidaString("MIRAOK").equalsIgnoreCase("false")?false:true;
        if (!bMirok)
        {
        	wMod1="";
            wMod2="";
            wMod3="";
            wMod4="";
            wMod5="";
            wMod6="";
            wMod7="";
        }
        
        // 255: editable, 254: bloqueado
        if(miMotor.recordCount("E2REGESTOBJ/DATO")>0)
        {
	        // Runs only when the list has at least one entry; with none, the seven unit states are
	        // left as they were and habilitar stays false, so the four amounts are still blocked
	        // below. Example: WMOD01 = "VMOD02" with the rest empty opens only E4AU1 and sets
	        // habilitar.
	        if (wMod1!=null && !(wMod1.equals(""))){
	            miMotor.establecerEstado("E4AU1", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU1", 254);
	        }
	        
	        if (wMod2!=null && !(wMod2.equals(""))){
	            miMotor.establecerEstado("E4AU2", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU2", 254);
	        }
 
	        if (wMod3!=null && !(wMod3.equals(""))){
	            miMotor.establecerEstado("E4AU3", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU3", 254);
	        }
	        
	        if (wMod4!=null && !(wMod4.equals(""))){
	            miMotor.establecerEstado("E4AU4", 255);
	            habilitar = true;
	        }else{ 
	            miMotor.establecerEstado("E4AU4", 254);
	        }
	        
	        if (wMod5!=null && !(wMod5.equals(""))){
	            miMotor.establecerEstado("E4AU5", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU5", 254);
	        }
	        
	        if (wMod6!=null && !(wMod6.equals(""))){
	            miMotor.establecerEstado("E4AU6", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU6", 254);
	        }
	        
	        if (wMod7!=null && !(wMod7.equals(""))){
	            miMotor.establecerEstado("E4AU7", 255);
	            habilitar = true;
	        }else{
	            miMotor.establecerEstado("E4AU7", 254);
	        }
        }  
        
        // The four amounts follow the modules as one group: a single open module is enough to open
        // all four, and none open blocks all four.
        if (habilitar){
            miMotor.establecerEstado("E4AC", 255);
            miMotor.establecerEstado("E4AH", 255);
            miMotor.establecerEstado("E4AK", 255);
            miMotor.establecerEstado("E4AM", 255);
        }else{
            miMotor.establecerEstado("E4AC", 254);
            miMotor.establecerEstado("E4AH", 254);
            miMotor.establecerEstado("E4AK", 254);
            miMotor.establecerEstado("E4AM", 254);        	
        }
    }
    
    //Devuelve los títulos del módulo desde la tabla MOD_E.
    public ArrayList<String> DameTitulos(double id) {
        // Reads only the first MOD_E row for the id and returns [DES_CORTA, UNI] in that order,
        // which mostrarDialogo takes as title and units. The id is a double, so concatenation
        // writes it with a decimal part: id 57 becomes "ID_MODULO = 57.0". An empty list comes
        // back when no row matches or the read throws.
        ArrayList<String> alresul = new ArrayList<String>();
        String tabla = "MOD_E";
        String titulo = "";
        ResultSet rs = acceso.DameTabla(tabla, "ID_MODULO = " + id, "");
        try {
            if (rs.next()) {
                alresul.add(rs.getString("DES_CORTA"));
                alresul.add(rs.getString("UNI"));
            }
        } catch (Exception ee) {
        	AEAT_logger.getLogger().fatal(ee);
        }
        return alresul;

    }
    
    /**
     * Reloads the panel for the current entry: switches miMotor to the active declarant's motor,
     * opens E4AEP and, with a usable key, MIRA when the declarant is not the family unit, then
     * lets the gestor load the widgets and refreshes the toolbar counter. Because miMotor is
     * replaced here, later reads in this class, such as habilitarBotones and HayModulos, use that
     * declarant's motor rather than Aplicacion.motorReglas.
     */
    public boolean cargar() {				
		Declarantes cual=null; 
		try {
			cual = FuncionesRenta.cualDeclaracion();
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
		
    	IMotor oMotor = FuncionesRenta.irDeclaracion2(cual);    	
    	miMotor=oMotor;
    	
    	// For the family unit neither state is set here, so E4AEP and MIRA keep whatever state
    	// they had before.
    	if (!cual.equals(Declarantes.Unidad_familiar))	
    	{
    		miMotor.establecerEstado("E4AEP", 255);
    		String clave = miMotor.obtenerPartidaString("E4AEP");
        	// Same key test as the MIRA check in habilitarBotones: not null, not empty and not
        	// starting with a space.
        	if(clave!=null && clave.length()>0 && clave.charAt(0)!=' ')
	        	miMotor.establecerEstado("MIRA", 255);
    	}
    	
        int i=1;
    	boolean ok = m_gComponentes.cargar();
    	// The counter text is read after m_gComponentes.cargar has run, so it is taken once the
    	// load is done.
    	toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // The boolean returned by tieneContenido is discarded here.
        tieneContenido();
        return ok;
    }

    /**
     * Puts focus on the IAE lookup; the count returned by cambiaBotones is not used.
     */
    public void setInitialFocus(){
    	LV_E4AEP.requestFocus();
    	cambiaBotones();
    }
    
   /**
    * Moves to the next entry; a gestor result of -1 means no move, in which case nothing is
    * reloaded and false is returned.
    */
   public boolean avanzar(){
	   if(m_gComponentes.avanzar()!=-1)
   	   {
		 cargar();
		 cambiaBotones();
   	     return true;
   	   }
   	   return false;
   }
                        
   /**
    * Deletes the current entry once the user confirms with Iaceptar. In a joint declaration
    * (Irpf2009.bConjunta) it also deletes the entry with the same INDICE_E2 in the family-unit
    * motor, then restores the original declarant and position. It then reruns
    * CalculosE4.calculos_E4("true") and reloads the parent panel; this panel is reloaded and
    * focused on every path.
    */
   public boolean borrar(){      
		   boolean devolver = false;
		    if (getRootPane()!=null){
				JMensajes mensaje = new JMensajes((JFrame)getRootPane().getParent(),Aplicacion.m_resource);
				mensaje.setModal(true);
				int i = mensaje.Mensaje(Aplicacion.m_resource.getString("dec.borraracti"), "/com/selbezo/aplicacion/images/admiracion.png","",true);
		    
				if (i == JMensajes.Iaceptar) {
		    		int idx=0;
		    		// INDICE_E2 is read before the delete, while its entry still exists; it is
		    		// parsed with Integer.parseInt, so a value such as "3.0" would throw.
		    		int posicion = Integer.parseInt(miMotor.obtenerPartidaString("INDICE_E2"));
		    		devolver = m_gComponentes.borrar();
		    		
		    		// devolver first holds the result of deleting in the current declarant; when
		    		// the family-unit record is found it is overwritten by the second delete's
		    		// result.
		    		if(Irpf2009.bConjunta){	
		    			String ruta = "E2REGESTOBJ/DATO";
		    			//1. Declarante en curso
			    		Declarantes actual=null; 
						try {
							actual = FuncionesRenta.cualDeclaracion();
						} catch (Exception ex) {
							AEAT_logger.getLogger().fatal(ex);
						}
					    miMotor= FuncionesRenta.irDeclaracion2(actual);
					    // a is the list position in the current declarant's motor, saved so it can
					    // be restored after working in the family-unit motor.
					    long a = miMotor.getPosicion(ruta);	        	
			    		//2. Irse a U.F.
					    miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
			        	// colocaMotorDeTablaEnPosicion is asked to place the family-unit motor on
			        	// the record whose INDICE_E2 equals the saved index; the second delete
			        	// runs only when it reports success.
			        	if(FuncionesRenta.colocaMotorDeTablaEnPosicion(miMotor,ruta,"INDICE_E2",String.valueOf(posicion))){
			        		devolver = m_gComponentes.borrar();
			        	}
			        	//Recuperar la posición inicial
			        	miMotor = FuncionesRenta.irDeclaracion2(actual);			        	
		    		    miMotor.move(ruta, a);
		    		}
		    		
		    	    // Recalculation and the parent reload run after both deletes, so they see the
		    	    // list without the entry. The parent must be a JPanelE2_RegEstimaObjetiva, or
		    	    // the cast on the next statement throws ClassCastException.
		    	    CalculosE4.calculos_E4("true");
		    	    ((JPanelE2_RegEstimaObjetiva)this.getParent()).cargar();
		    		cambiaBotones();
		    		habilitarBotones();
				}
		    }
		// Reached on every path, including a cancelled confirmation or a missing root pane, in
		// which case devolver stays false.
		cargar();
		LV_E4AEP.requestFocus();
		return devolver;
   }
   /**
    * Jumps to entry i and reloads even when the gestor reports failure, returning the gestor's
    * result unchanged.
    */
   public  boolean irA(int i){
	   boolean ok=m_gComponentes.irA(i);
	   cargar();
	   return ok;
   }
   /**
    * A gestor result of -1 means there was no entry to move to; the panel is reloaded in both
    * cases.
    */
   public boolean primera(){
	   int i=m_gComponentes.primera();
	   cargar();
	   if(i!=-1)
		   return true;
	   return false;
   }
   /**
    * Same pattern as primera, for the last entry.
    */
   public boolean ultima(){
	   int i=m_gComponentes.ultima();
	   cargar();
	   if(i!=-1)
		   return true;
	   return false;
   }
   /**
    * Adds an entry only when m_gComponentes.hay(1) is true, then reloads and recomputes the states
    * either way, so a refused add still refreshes the view.
    */
   public  void nueva(){
   	if(m_gComponentes.hay(1))
      	m_gComponentes.nueva();
   	cargar();
   	
   	habilitarBotones();
   }
   /**
    * Mirror of avanzar, but on success it also re-runs habilitarBotones, which avanzar does not.
    */
   public boolean retroceder(){
	   if(m_gComponentes.retroceder()!=-1)
	   {
	     cargar();
	     cambiaBotones();
		 habilitarBotones();
	     
	     return true;
	   }
	   return false;
   }
   /**
    * Returns m_gComponentes.cuantas() and changes nothing in this class; every caller here ignores
    * the value.
    */
   public int cambiaBotones(){
	   return m_gComponentes.cuantas();
   }
  /**
   * Forwards the gestor's error flag without adding anything of its own.
   */
  public boolean getError(){
	   return m_gComponentes.getError();
  }
 public boolean tieneContenido(){
	return m_gComponentes.tieneContenido();
 }
  
}
