/*
 * Builds and drives the declaration window's navigation bar: back and next buttons, a link that
 * shows the sections tree, a combo choosing a page-image or list view, a concept selection link, a
 * page counter and an accept button used only during concept selection. Navigation works on the
 * shared list Aplicacion.m_listaPanelesVisualizacion. The next and back handlers find the shown
 * panel in the frame's NodoArbol tree by the part of its name after "@", pick the neighbouring
 * leaf and call cambiarDialogo, which swaps the viewport through cambiarDialogoSigue1 and
 * cambiarDialogoSigue2. Reaching the panel named JPanelVacio asks the user to accept personal
 * data, then either opens concept selection or rebuilds the economic panels for the current
 * declarant. Concept selection replaces the list with a profile panel and a concept panel, and
 * jButtonAceptarActionPerformed later writes profile and concept flags to the rule engine,
 * recalculates and restores normal navigation.
 */
package com.selbezo.aplicacion;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.Teclado;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.gui.Dialogos.JAceptacionDatosPersonales;
import com.selbezo.irpf2009.gui.JPanelPerfiles;
import com.selbezo.irpf2009.gui.JPanel_SelConceptos;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.DatosPersonales;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.tree.TreePath;

/**
 * Grid columns from left to right: column 0 holds jPanelApartados (sections link and combo),
 * column 1 holds the accept button on row 1, then back in column 2, next in column 4, the page
 * counter in column 5 and the concept link in column 6. Every item except the accept button spans
 * rows 0 and 1.
 */
public class JPanelBotones extends JPanel 
{
	
	static final long serialVersionUID = 0L;
	
	/**
	 * Frame perteneciente al panel de botones
	 */
	private Irpf2009 m_frame;
	
	/**
	 * Recurso utilizado para traductor
	 */
	private ResourceBundle m_resource;
	
	/**
	 * Direction codes passed as sentido to cambiarDialogo. That method turns SIGUIENTE into offset
	 * +1 and ANTERIOR into -1 before calling cambiarDialogoSigue1, so any other value updates
	 * nothing there.
	 */
	private static final int SIGUIENTE = 2;
	
	private static final int ANTERIOR = 1;
	
	/*
	 * Almacena el modelo actual
	 */
	public int m_modelo = 100;
	
	
	/**
	 * Static, so it is shared by all instances. Every constructor call sets it to true, and
	 * accepting clears it. While it is true and the open declaration reports esAlta, accepting
	 * loads the economic panels anew before choosing them.
	 */
	public static boolean primera = false;
    
	/**
	 * Motor
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral(); 

    /**
     * Created along with the panel so initComponents can register it on jCBTipoMostrar, where it
     * is the only item listener added in this class.
     */
    ComboListener  escuchador = new ComboListener();
	
	/**
	 * Both Actions are created lazily and bound to the buttons with setAction. Calling setEnabled
	 * on these Actions is therefore what turns the back and next buttons on or off throughout the
	 * class.
	 */
	private AbstractAction accionAnterior = null;
    
    private AbstractAction accionSiguiente = null;
    
    /** 
     * Almacena la información de la página y el total de páginas de las que dispone
     * La mostrará el panel derecho de botones
     */
    public JLabel lbpagdepags;
    
    /** 
     * Combo que permitirá cambiar el modo de visualizar el árbol de navegación
     */
    public javax.swing.JComboBox jCBTipoMostrar;
    
    /** 
     * Panel sobre el que se sitúa del combo jCBTipoMostrar 
     */
    public javax.swing.JPanel jPanelApartados;
    
    /** 
     * Botón que al ser pulsado permite navegar hacia atrás, es decir al apartado anterior al actual.
     * */
    private javax.swing.JButton jButtonAnterior;
    
    /** 
     * Botón que al ser pulsado expande el árbol que contiene los apartados del apartado en el que nos 
     * encontremos. Es decir el árbol correspondiente al apartado en el que estamos.
     */
    private javax.swing.JButton jButtonMostrarApartados;
    
    /** 
     * Botón que al ser pulsado muestra la ventana de selección de conceptos presentes en la página en 
     * la que nos encontremos.
     */
    private javax.swing.JButton jButtonSelConceptos;
    
    /** 
     * Botón que al ser pulsado permite navegar hacia adelante, es decir al siguiente apartado con el que
     * cuente la página.
     * */
    public javax.swing.JButton jButtonSiguiente;
    
    /**
     * Forwards each item event of the display combo to JCBmostrar without checking whether it is a
     * selection or a deselection, so deselection events trigger it as well.
     */
    public class ComboListener implements ItemListener 
    {
        public  void itemStateChanged(ItemEvent e) 
        {
        	JCBmostrar();
        }
    }
    
    
    
    public void esPanelDesglose(boolean visible)
    {
    }
    
    public void setPanelLlamante(JPanel panel)
    {
    }
    
    /**
     * Panel del selector de conceptos a tratar
     */
    private JPanel_SelConceptos panelSelConceptos;
    
    /** 
     * Constructor de la clase.
     * @param frame frame padre que lo contiene
     */
    public JPanelBotones(JFrame frame)
    {
    	// The frame must be stored first, because initComponents reads its m_resource for the
    	// combo texts and the Actions bound there call getM_frame(). initComponents must also run
    	// before initFrame, which works on the buttons it creates.
    	setM_frame((Irpf2009)frame);
    	initComponents();
    	m_resource = Aplicacion.m_resource;
    	initFrame();
    	primera = true;
    	// Teclado is what the focus-lost handlers later query with isPressed to detect Tab and
    	// Ctrl+Tab.
    	Teclado.init();
    }

	/**
	 * Permite acceder al frame padre de este panel de botones
	 * @return frame padre
	 */
	public Irpf2009 getM_frame() {
		return m_frame;
	}

	/**
	 * Asigna el frame padre al panel de botones
	 * @param m_frame frame que se desea asociar al panel de botones actual
	 */
	public void setM_frame(Irpf2009 m_frame) {
		this.m_frame = m_frame;
	}

	/** 
     * accionAnterior ( hacer click en el botón<-- )
     */
    public  Action getAccionAnterior () {
        // Built once on the first call, and later calls return the same instance, so the enabled
        // state set through it stays shared with the button bound to it.
        if (accionAnterior == null) 
        {                                                       
            // The caption comes from the frame's bundle and the icon from the classpath.
            // getResource returns null for an image that is not packaged, and the ImageIcon URL
            // constructor does not accept null, so the image must exist under this path.
            accionAnterior = new AbstractAction (getM_frame().m_resource.getString("menu.anterior"), new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/back-2.png"))) 
            {
				static final long serialVersionUID = 0L;

				{
                	putValue(SHORT_DESCRIPTION,"");
                    putValue(MNEMONIC_KEY, KeyEvent.VK_T);                                                                    
                }

                // Clicks and the mnemonic both end in jButtonAnteriorActionPerformed. Pressing
                // Enter on the focused button calls the same method through the key listener added
                // in initComponents.
                public void actionPerformed(ActionEvent e) {
                	jButtonAnteriorActionPerformed();                                                                                                         
                }
            };
        }
        return accionAnterior;
    }

    /** 
     * accionSiguiente ( hacer click en el botón -->)
     */
    public  Action getAccionSiguiente () {
        // Same lazy pattern as the back Action: built on first call with the play.png icon and
        // mnemonic S, then reused.
        if (accionSiguiente == null) 
        {
            accionSiguiente = new AbstractAction (getM_frame().m_resource.getString("menu.siguiente"), new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/play.png"))) 
            {
				static final long serialVersionUID = 0L;

				{
                	putValue(SHORT_DESCRIPTION, getM_frame().m_resource.getString("menu.siguiente"));
                    putValue(MNEMONIC_KEY, KeyEvent.VK_S);                                                                    
                	putValue(SHORT_DESCRIPTION, "");
                    putValue(MNEMONIC_KEY, KeyEvent.VK_S);
                }
                
                public void setEnabled(boolean newValue)
                {
                	super.setEnabled(newValue);
                }

                public void actionPerformed(ActionEvent e) 
                {
                	// false marks the call as coming from the user.
                	// jButtonSiguienteActionPerformed therefore keeps its guard and ignores the
                	// request while fewer than three panels are listed.
                	jButtonSiguienteActionPerformed( false );
                }
            };
        }
        return accionSiguiente;
    }

    /*
     * Permite inicializar el frame
     */
    public void initFrame() 
    {
       
		// Navigation starts disabled. It is enabled later by habilitarBotones and cambiarDialogo,
		// once the visible list holds panels.
		getAccionAnterior(). setEnabled( false );
		jButtonAnterior.setMnemonic('t');
		
		getAccionSiguiente().setEnabled( false );
		
        jButtonSiguiente.setMnemonic('S');
		
        // traducir clears the captions that setAction copied from the Actions, which leaves back
        // and next as icon-only buttons. It also rebuilds the combo items.
        traducir();
        
        // Borders stay hidden until the pointer moves over an enabled button, when the mouse-moved
        // handlers paint them.
        jButtonAnterior.setBorderPainted(false);
        jButtonSiguiente.setBorderPainted(false);
        // The sections link, display combo and concept link stay off until habilitarBotones is
        // called with a panel index and bNoActualizarApartados false.
        jButtonMostrarApartados.setEnabled(false);
        jCBTipoMostrar.setEnabled(false);
        jButtonSelConceptos.setEnabled(false);
        

        // Icons are set on the buttons directly. cambiarDialogoSigue1 and
        // jButtonAceptarActionPerformed later switch the next icon between play.png and
        // finish.png.
        jButtonAnterior.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")));
        jButtonSiguiente.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
        jButtonMostrarApartados.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/apartadosDec.png")));
        jButtonSelConceptos.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/selconceptos.png")));
        
    }

    /*
     * Permite traducir los elementos del panel de botones
     */
    public void traducir() 
    {
    	// Reads the bundle from Aplicacion again on every call, so a bundle swapped there since
    	// construction is used for the new texts.
    	m_resource = Aplicacion.m_resource;
    	
    	jButtonAnterior.setText("");
        jButtonSiguiente.setText("");
        jButtonMostrarApartados.setText(m_resource.getString("menu.mostrar"));
        jButtonSelConceptos.setText(m_resource.getString("menu.selconceptos"));
        
        // Items are rebuilt in a fixed order: index 0 is the by-page view and index 1 the list
        // view, which is the order JCBmostrar tests. Emptying and refilling a combo that has a
        // listener fires item events, so JCBmostrar can run from here while the tree pane is
        // visible.
        jCBTipoMostrar.removeAllItems(); 
        jCBTipoMostrar.addItem(m_resource.getString("TipoMostrar.Pag")); 
        jCBTipoMostrar.addItem(m_resource.getString("TipoMostrar.List"));
    }
    
        
    /**
     * Creates the controls, wires their listeners and places them in the grid. The Actions bound
     * here read getM_frame(), so the frame has to be set before this runs.
     */
    private void initComponents() {
    	java.awt.GridBagConstraints gridBagConstraints;
    	
    	gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.gridy = 1;
        
        setLayout(new java.awt.GridBagLayout());
        setDoubleBuffered(false);
        setDebugGraphicsOptions(-1);
        // Pointer movement over the bar itself, outside the buttons, hides both button borders
        // through formMouseMoved.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        }); 
        
        jButtonAnterior = new javax.swing.JButton();
        jButtonSiguiente = new javax.swing.JButton();
        // The sections and concept controls are JHyperlink instances held in JButton fields, so
        // the same button API drives them.
        jButtonMostrarApartados = new JHyperlink();
        jButtonSelConceptos = new JHyperlink();
        
        jButtonAnterior.setMnemonic('t');
        jButtonAnterior.setText("jButton1");
        jButtonAnterior.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonAnterior.setDefaultCapable(false);
        jButtonAnterior.setName("anterior");
        // setAction copies the Action's name, icon and enabled state onto the button, replacing
        // the placeholder text set just above. traducir clears that text later.
        jButtonAnterior.setAction(getAccionAnterior());
        
        // Enter on the focused back button navigates exactly as a click does.
        jButtonAnterior.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e) 
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER) 
				{
					jButtonAnteriorActionPerformed();
				}				
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}});
        
        jButtonAnterior.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) 
            {
                jButtonAnteriorFocusLost(evt);
            }
        });
        jButtonAnterior.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jButtonAnteriorMouseMoved(evt);
            }
        });
        // Back takes column 2 and next takes column 4, both spanning rows 0 and 1 with the same
        // padding, and no control is placed in column 3 between them.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 22;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonAnterior, gridBagConstraints);

        jButtonSiguiente.setMnemonic('S');
        jButtonSiguiente.setText("jButton2");
        jButtonSiguiente.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        jButtonSiguiente.setName("siguiente");
        jButtonSiguiente.setAction( getAccionSiguiente() );
        jButtonSiguiente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButtonSiguienteFocusLost(evt);
            }
        });
        jButtonSiguiente.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jButtonSiguienteMouseMoved(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 22;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonSiguiente, gridBagConstraints);
        
        
        jButtonMostrarApartados.setMnemonic('s');
        jButtonMostrarApartados.setText("jButton4");
        // The sections link runs the application-wide Aplicacion.accionMostrarApartados listener
        // rather than a handler in this class.
        jButtonMostrarApartados.addActionListener(Aplicacion.accionMostrarApartados);
 
        jButtonMostrarApartados.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButtonMostrarApartadosFocusLost(evt);
            }
        });
        // jPanelApartados groups the sections link and the combo inside a black line border. The
        // constraints that follow it are for that inner grid, not the bar.
        jPanelApartados = new JPanel();
        jPanelApartados.setLayout(new GridBagLayout ());
        jPanelApartados.setBorder(new LineBorder(Color.black));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 70;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jPanelApartados, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 70;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelApartados.add(jButtonMostrarApartados,gridBagConstraints );
        
        // Filled here from the frame's bundle, then filled again by traducir during initFrame.
        // traducir empties the combo first, so the items are not doubled.
        jCBTipoMostrar = new javax.swing.JComboBox<String>();
        jCBTipoMostrar.addItem  (new String (getM_frame().m_resource.getString("TipoMostrar.Pag"))); 
        jCBTipoMostrar.addItem  (new String (getM_frame().m_resource.getString("TipoMostrar.List")));
        jCBTipoMostrar.addItemListener(escuchador);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        jPanelApartados.add(jCBTipoMostrar, gridBagConstraints);

        jButtonSelConceptos.setMnemonic('s');
        jButtonSelConceptos.setText("jButton3");
        jButtonSelConceptos.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The listener comes from the frame. activarBotones later removes and re-adds it by asking
        // the frame again.
        jButtonSelConceptos.addActionListener(getAccionSelConceptos());
        jButtonSelConceptos.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButtonSelConceptosFocusLost(evt);
            }
        });
        
		// Shows "n / total" only when more than eight panels are listed. Otherwise the
		// cambiarDialogo methods set it to an empty string.
		lbpagdepags = new JLabel("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.ipadx = 70;
		gridBagConstraints.ipady = 11;
		gridBagConstraints.insets = new java.awt.Insets(10, 40, 0, 10);
		add(lbpagdepags, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 70;
        gridBagConstraints.ipady = 11;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonSelConceptos, gridBagConstraints);
        
        // The accept button sits on row 1 of column 1 and stays hidden until seleccionarConceptos
        // shows it. A click calls jButtonAceptarActionPerformed with false.
        jButtonAceptar = new JButton(Aplicacion.m_resource.getString("boton.aceptar"));
        jButtonAceptar.setIcon(new javax.swing.ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        add(jButtonAceptar, gridBagConstraints);

        jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAceptarActionPerformed( false );
            }
        });
        
        jButtonAceptar.setVisible(false);

    }

public JButton jButtonAceptar;

/**
 * Asks the frame for the concept selection listener on every call instead of keeping a copy in
 * this panel.
 */
private ActionListener getAccionSelConceptos() 
{
	return  getM_frame().getAccionSelConceptos();
}


    
    /**
     * Runs when the next button loses focus and checks which keys Teclado reports as still held.
     * Ctrl+Tab focuses and opens the frame's getMenuEditar menu, and Tab alone sends focus to the
     * sections link.
     */
    private void jButtonSiguienteFocusLost(java.awt.event.FocusEvent evt) 
    {                                           
    	if(Teclado.isPressed(KeyEvent.VK_CONTROL))
    	{
	    	if(Teclado.isPressed(KeyEvent.VK_TAB))
	    	{
	    		//Estoy pulsando ctrl+tab
	    		//quiero pasar al menu edicion
	    		getM_frame().getMenuEditar().requestFocus();
	    		getM_frame().getMenuEditar().doClick();
	    	}
    	}
    	else if(Teclado.isPressed(KeyEvent.VK_TAB))
    	{
    		// Plain Tab from the next button hands focus to the sections link in column 0.
    		jButtonMostrarApartados.requestFocus();
    	}
    }                                          

    
    /**
     * Same Ctrl+Tab check as the next button, but with no handling for Tab alone. The handlers for
     * the sections link and the concept link below repeat this check.
     */
    private void jButtonAnteriorFocusLost(java.awt.event.FocusEvent evt) {                                           
		if(Teclado.isPressed(KeyEvent.VK_CONTROL))
    	{
	    	if(Teclado.isPressed(KeyEvent.VK_TAB))
	    	{
	    		//Estoy pulsando ctrl+tab
	    		//quiero pasar al menu edicion
	    		getM_frame().getMenuEditar().requestFocus();
	    		getM_frame().getMenuEditar().doClick();
	    	}
    	}
    }                                            

    private void jButtonMostrarApartadosFocusLost(java.awt.event.FocusEvent evt) {                                                  
    	if(Teclado.isPressed(KeyEvent.VK_CONTROL))
    	{
	    	if(Teclado.isPressed(KeyEvent.VK_TAB))
	    	{
	    		//Estoy pulsando ctrl+tab
	    		//quiero pasar al menu edicion
	    		getM_frame().getMenuEditar().requestFocus();
	    		getM_frame().getMenuEditar().doClick();
	    	}
    	}
    }                                                 

    private void jButtonSelConceptosFocusLost(java.awt.event.FocusEvent evt) 
    {                                                     
    	if(Teclado.isPressed(KeyEvent.VK_CONTROL))
    	{
	    	if(Teclado.isPressed(KeyEvent.VK_TAB))
	    	{
	    		//Estoy pulsando ctrl+tab
	    		//quiero pasar al menu edicion
	    		getM_frame().getMenuEditar().requestFocus();
	    		getM_frame().getMenuEditar().doClick();
	    	}
    	}
    }                                                    
    
    /**
     * Marks the concept flags implied by the stored profile. It only writes "true" and never
     * clears a flag that is already set.
     */
    public void seleccionarConceptosDelPerfil(){
    	
    	String valorPerfil = Aplicacion.motorReglas.obtenerPartidaString("PERFIL");
    	// Prefixing "0" makes a missing or empty PERFIL parse as 0, and "3" parse as 3 through
    	// "03". A non-numeric or negative value such as "-1" becomes "0-1", and Integer.parseInt
    	// then throws NumberFormatException.
    	String perfil = "0" + (valorPerfil == null ? "" : valorPerfil);
    	
    	int iPerfil = Integer.parseInt(perfil);
    	
		// Profile 0 is handled as profile 1, so when no profile is stored the base set of flags is
		// still marked.
		if (iPerfil == 0)
			iPerfil = 1;
		
		// The thresholds add up. Profile 1 or 2 marks these fourteen flags, and profile 3 or
		// higher also marks the twelve in the next block. That makes twenty-six in all, the same
		// keys selTodos writes.
		if (iPerfil >= 1) 
		{
			Aplicacion.motorReglas.establecerPartida("CBRT","true");
			Aplicacion.motorReglas.establecerPartida("CBRCM","true");
			Aplicacion.motorReglas.establecerPartida("CBBINA","true");
			
			Aplicacion.motorReglas.establecerPartida("CBRBI","true");
			Aplicacion.motorReglas.establecerPartida("CBRBI_RACPS","true");
			Aplicacion.motorReglas.establecerPartida("CBRBI_RAPPPD","true");
			Aplicacion.motorReglas.establecerPartida("CBRBI_RPCC","true");
			Aplicacion.motorReglas.establecerPartida("CBRBI_RAM","true");
			
			Aplicacion.motorReglas.establecerPartida("CBGPPND","true");
			Aplicacion.motorReglas.establecerPartida("CBGPPD","true");
			Aplicacion.motorReglas.establecerPartida("CBGPPD_FO","true");
			Aplicacion.motorReglas.establecerPartida("CBGPPD_ME","true");
			Aplicacion.motorReglas.establecerPartida("CBGPPD_OT","true");
			Aplicacion.motorReglas.establecerPartida("CBGPPD_AN","true");
		}
		
		if (iPerfil >= 3) {
			Aplicacion.motorReglas.establecerPartida("CBBIAF","true");
			Aplicacion.motorReglas.establecerPartida("CBRAE","true");
			Aplicacion.motorReglas.establecerPartida("CBRAE1","true");
			Aplicacion.motorReglas.establecerPartida("CBRAE2","true");
			Aplicacion.motorReglas.establecerPartida("CBRAE3","true");
			
			Aplicacion.motorReglas.establecerPartida("CBRE","true");
			Aplicacion.motorReglas.establecerPartida("CBRE_GPP","true");
			Aplicacion.motorReglas.establecerPartida("CBRE_UTE","true");
			Aplicacion.motorReglas.establecerPartida("CBRE_TR","true");
			
			Aplicacion.motorReglas.establecerPartida("CBDREF","true");
			Aplicacion.motorReglas.establecerPartida("CBMCOM","true");
			Aplicacion.motorReglas.establecerPartida("CBANEXOC","true");
			
		}
    }
    
    /**
     * boton false with exactly two listed panels means the profile panel and concept panel from
     * seleccionarConceptos(1) are showing, so this call finishes the profile step. Any other call
     * leaves concept selection and rebuilds normal navigation over the declaration panels.
     */
    public void jButtonAceptarActionPerformed( boolean boton ) 
    {
        // Shows the wait cursor on the main frame during the rebuild. The last statement, after
        // both branches, sets the default cursor back.
        aeat100j.frame.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        if (Aplicacion.m_listaPanelesVisualizacion.size() == 2 && !boton )
        {
            // Clearing the static current-panel name makes cambiaPanelesDeclarantes start at the
            // first panel later, instead of looking up a stored one.
            Irpf2009.nombrePanelActual = "";
            jButtonSiguiente.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
            Irpf2009.m_panelcabnif.setJCBdeclarante();
            // Shows the concept panel at index 1, then removes the profile panel at index 0, which
            // leaves the concept panel alone in the list.
            Aplicacion.m_scroll.setViewportView(Aplicacion.m_listaPanelesVisualizacion.get( 1 ));
            Aplicacion.m_listaPanelesVisualizacion.remove( 0 );

            // Only profiles 1 and 3 are written. Any other iPerfil keeps the PERFIL already
            // stored, which seleccionarConceptosDelPerfil then reads.
            if (aeat100j.frame.iPerfil == 1)
            {
            	Aplicacion.motorReglas.establecerPartida("PERFIL","1");
            }
            else if (aeat100j.frame.iPerfil == 3)
            {
            	Aplicacion.motorReglas.establecerPartida("PERFIL","3");
        	}
            
            seleccionarConceptosDelPerfil();

            // The calculation runs once the profile and the concept flags have been written to the
            // rule engine.
            CalculosRenta.calculaRenta();

            primera = false;
            // The tree root is rebuilt from scratch. It gets a root labelled from arbol.apartados
            // and one node for the frame's m_modelo marked esmodelo, and the economic panels are
            // loaded and chosen under that node.
            getM_frame().top = null;

            getM_frame().top = new NodoArbol( m_resource
                    .getString( "arbol.apartados" ) );

            String nombre = m_resource.getString( "arbol.modelo" ) + " "
                    + getM_frame().m_modelo;
            NodoArbol subNodo = new NodoArbol( nombre );
            subNodo.esmodelo = true;
            getM_frame().top.add( subNodo );

            getM_frame().cargarPanelesDatEconomicos(
                    getM_frame().m_modelo, true );

            getM_frame().elegirPanelesDatEconomicos( subNodo );

            // panelSelConceptos is only created by seleccionarConceptos, so that method must have
            // run before this branch. These calls bring the concept panel up to date with the
            // panels just loaded.
            panelSelConceptos.compruebaSiPanelesTienenContenido();
            panelSelConceptos.compruebaSeleccionados();

            panelSelConceptos.cargar();

        }
        else
        {
            // Shows the navigation controls that seleccionarConceptos hid, and hides the accept
            // button again.
            jButtonAceptar.setVisible( false );
            jButtonAnterior.setVisible( true );
            jButtonSiguiente.setVisible( true );
            jButtonMostrarApartados.setVisible( true );
            jPanelApartados.setVisible( true );
            jCBTipoMostrar.setVisible( true );
            jButtonSelConceptos.setVisible( true );
            lbpagdepags.setVisible( true );

            getM_frame().top = null;

            getM_frame().top = new NodoArbol( m_resource.getString( "arbol.apartados" ) );

            String nombre = m_resource.getString( "arbol.modelo" ) + " "
                    + getM_frame().m_modelo;
            NodoArbol subNodo = new NodoArbol( nombre );
            subNodo.esmodelo = true;
            getM_frame().top.add( subNodo );

            getM_frame().quitaListaPaneles(true);

            getM_frame().elegirPanelesDatPersonales( subNodo );
            // Economic panels are loaded anew only when declaracionAbierta.esAlta() and primera
            // both hold. primera is cleared in the same step, so this happens at most once per
            // construction.
            if(aeat100j.declaracionAbierta.esAlta() && primera)
            {

                primera = false;
                getM_frame().cargarPanelesDatEconomicos(
                        getM_frame().m_modelo, true );

                getM_frame().elegirPanelesDatEconomicos( subNodo );
            }
            else
            {
                getM_frame().elegirPanelesDatEconomicos( subNodo );
            }

            Aplicacion.m_listaPanelesVisualizacion.addAll( getM_frame().m_listaPanelesDatosPersonales );

            // Besides appending panels, annadePanelesEconomicos rebuilds the image buttons and
            // highlights the first image.
            annadePanelesEconomicos();

            getM_frame().creaArbol();
            
            // 3 is the value ocultarBotones passes when it shows the controls, and 2 the value it
            // passes when it hides them.
            getM_frame().cambiarEstadosDeAcciones( 3 );

            // cambiaPanelesDeclarantes puts a new list holding the current declarant's economic
            // panels in Aplicacion.m_listaPanelesVisualizacion. It returns the index of the stored
            // current panel, or -1 when no name is stored and it has shown index 0.
            int nPanelActual = cambiaPanelesDeclarantes();

            // A negative result means the first panel was shown, so the buttons are set up as for
            // index 0.
            if ( nPanelActual >= 0 )
            {
                this.habilitarBotones( nPanelActual, false );
            }
            else
            {
                this.habilitarBotones( 0, false );
            }         

        }

        aeat100j.frame.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );

    }
    
    /**
     * Writes the same string to all twenty-six concept flags, the full set that profile 3 marks in
     * seleccionarConceptosDelPerfil.
     */
    public void selTodos(String txt)
    {
    	/*
    	 * Todos los conceptos toman el valor indicado
    	 */
    	Aplicacion.motorReglas.establecerPartida("CBRT",txt);
		Aplicacion.motorReglas.establecerPartida("CBRCM",txt);
		Aplicacion.motorReglas.establecerPartida("CBBINA",txt);
		Aplicacion.motorReglas.establecerPartida("CBBIAF",txt);
		Aplicacion.motorReglas.establecerPartida("CBRAE",txt);
		Aplicacion.motorReglas.establecerPartida("CBRAE1",txt);
		Aplicacion.motorReglas.establecerPartida("CBRAE2",txt);
		Aplicacion.motorReglas.establecerPartida("CBRAE3",txt);
		Aplicacion.motorReglas.establecerPartida("CBRE",txt);
		Aplicacion.motorReglas.establecerPartida("CBRE_GPP",txt);
		Aplicacion.motorReglas.establecerPartida("CBRE_UTE",txt);
		Aplicacion.motorReglas.establecerPartida("CBRE_TR",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPND",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPD",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPD_FO",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPD_ME",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPD_OT",txt);
		Aplicacion.motorReglas.establecerPartida("CBGPPD_AN",txt);
		
		Aplicacion.motorReglas.establecerPartida("CBDREF",txt);
		
		Aplicacion.motorReglas.establecerPartida("CBRBI",txt);
		Aplicacion.motorReglas.establecerPartida("CBRBI_RACPS",txt);
		Aplicacion.motorReglas.establecerPartida("CBRBI_RAPPPD",txt);
		Aplicacion.motorReglas.establecerPartida("CBRBI_RPCC",txt);
		Aplicacion.motorReglas.establecerPartida("CBRBI_RAM",txt);
		
		Aplicacion.motorReglas.establecerPartida("CBMCOM",txt);
		Aplicacion.motorReglas.establecerPartida("CBANEXOC",txt);
    }
        
    /**
     * Moves to the panel after the one in the viewport. boton true skips the guard. With boton
     * false nothing happens while the list holds fewer than three panels, which includes the
     * two-panel concept selection stage.
     */
    public void jButtonSiguienteActionPerformed(boolean boton) 
    {   
        if (!boton && Irpf2009.m_listaPanelesVisualizacion.size() < 3)
        {
            return;
        }        
        
        String nombrePanel = null;
        
        // The viewport's view is the panel on screen. Its name must contain "@", with the tree
        // node's panel name after it, or the index 1 lookup throws ArrayIndexOutOfBoundsException.
        Component comp = Aplicacion.m_scroll.getViewport().getComponent( 0 );
        
        nombrePanel = comp.getName().split( "@" )[1];

        // Scans the leaves from the first one. A leaf marked essubpanel stands for its parent, so
        // the parent's panel name is the one compared. The loop stops at the first match, or ends
        // with arb null after the last leaf.
        NodoArbol arb = (NodoArbol) ((NodoArbol)getM_frame().top.getRoot()).getFirstLeaf();
        
        while (arb!=null)
        {
            if ( arb.essubpanel )
            {
                arb = (NodoArbol)arb.getParent();
            }
            
            if (arb.getM_nomPanel().equals(nombrePanel)) 
            {
                break;
            }
            
            arb = (NodoArbol)arb.getNextLeaf();
        }
        
        NodoArbol nodo = null;
        
        // nodo stays null when no leaf matched or when the match has no later leaf.
        if (arb != null)
        {
        	nodo = (NodoArbol)arb.getNextLeaf();
        }
        
        // Sin nodo siguiente en los datos personales o en un contenedor de pestañas se navega por la lista
        if ( (nodo == null && nombrePanel.equals( "JPanel_DatPerComAuto" )) || nombrePanel.equals( "JPanelContenedorTab" ) )
        {
        	cambiarDialogo( (JPanel) comp, SIGUIENTE, Aplicacion.m_listaPanelesVisualizacion, getM_frame().m_modelo );
            return;
        }        
        
        // Subpanel leaves are stepped over so the target is a leaf that is a panel in its own
        // right.
        while (nodo.essubpanel)
        {
            nodo = (NodoArbol)nodo.getNextLeaf();
        }
        
        // Reveals and selects the target's row in the frame's tree before the viewport changes.
        TreePath camino = new TreePath(nodo.getPath());
           
        getM_frame().m_arbol.makeVisible(camino);
        getM_frame().m_arbol.setSelectionRow(getM_frame().m_arbol.getRowForPath(camino));
        
        // Passes the target node's modelo, which cambiarDialogoSigue1 stores in m_modelo.
        cambiarDialogo( (JPanel) comp, SIGUIENTE, Aplicacion.m_listaPanelesVisualizacion, nodo.modelo );
    } 
    

   

    /**
     * Moving over the bar's background clears both borders, so a border painted on hover
     * disappears once the pointer leaves the buttons.
     */
    private void formMouseMoved(java.awt.event.MouseEvent evt) 
    {                                         
        jButtonAnterior.setBorderPainted(false);
        jButtonSiguiente.setBorderPainted(false);
    }                                        

    /**
     * Only an enabled next button gets a border, and the back button's border is cleared, so at
     * most one border shows at a time.
     */
    private void jButtonSiguienteMouseMoved(java.awt.event.MouseEvent evt) {                                                    
        if (jButtonSiguiente.isEnabled()) jButtonSiguiente.setBorderPainted(true);                                                 
        jButtonAnterior.setBorderPainted(false);
    }                                                   

    private void jButtonAnteriorMouseMoved(java.awt.event.MouseEvent evt) {                                                   
        if (jButtonAnterior.isEnabled()) jButtonAnterior.setBorderPainted(true);
        jButtonSiguiente.setBorderPainted(false);
    }                                                  

    /**
     * Moves to the panel before the one on screen. A list of exactly two panels is the concept
     * selection stage, where back does nothing.
     */
    public void jButtonAnteriorActionPerformed() 
    {                                                     
        if ( Irpf2009.m_listaPanelesVisualizacion.size() == 2 )
        {
            return;
        }        
        
        Component comp = Aplicacion.m_scroll.getViewport().getComponent( 0 );
        
        // Scans the leaves from the last one backwards. A subpanel leaf stands for its parent, and
        // the null check passes over nodes that have no panel name.
        NodoArbol arb = (NodoArbol) ((NodoArbol)getM_frame().top.getRoot()).getLastLeaf();
            
        while (arb!=null)
        {
               
            if ( arb.essubpanel )
            {
                arb = (NodoArbol)arb.getParent();
            }
            
            if (arb.getM_nomPanel() != null && arb.getM_nomPanel().equals(comp.getName().split( "@" )[1])) 
            {
                break;
            }
            
            arb = (NodoArbol)arb.getPreviousLeaf();
        }
        
        // Needs the shown panel to have a matching node that is not the first leaf, because the
        // previous leaf of the match is taken as the target.
        NodoArbol nodo = (NodoArbol)arb.getPreviousLeaf();

        // A subpanel leaf found after stepping back stands for its parent, so the step back lands
        // on the split panel that holds it rather than staying on the current one.
        while (nodo.essubpanel)
        {
            nodo = (NodoArbol)nodo.getParent();
        }
        
        TreePath camino = new TreePath(nodo.getPath());
 
        getM_frame().m_arbol.makeVisible(camino);
        getM_frame().m_arbol.setSelectionRow(getM_frame().m_arbol.getRowForPath(camino));
        
        // The target node's modelo becomes the current model through cambiarDialogoSigue1.
        cambiarDialogo( (JPanel) comp, ANTERIOR, Aplicacion.m_listaPanelesVisualizacion, nodo.modelo );
    }                                                    

    /**
     * -1 selects the full-disable case of habilitarBotones.
     */
    public void desactivarBotones() 
    {    
        this.habilitarBotones( -1,false );
    }                                                   

    /**
     * Makes every navigation control visible and hides the accept button, without changing any
     * enabled state.
     */
    public void activarBotones() 
    {                                                     
    	jButtonAnterior.setVisible( true );
    	jButtonSiguiente.setVisible( true );
    	jButtonMostrarApartados.setVisible( true );
    	jPanelApartados.setVisible( true );
    	jCBTipoMostrar.setVisible( true );
    	jButtonSelConceptos.setVisible( true );
    	lbpagdepags.setVisible( true );
    	jButtonAceptar.setVisible(false);
    	// The listener is removed before being added, so repeated calls keep a single one.
    	jButtonSelConceptos.removeActionListener(getAccionSelConceptos());
    	jButtonSelConceptos.addActionListener(getAccionSelConceptos());
    }                                                    
    
    
    
    /** habilitaBotones */
    public void habilitarBotones( int nImprimeMensaje ) 
    {                                                 
        // Passes false, so the sections link, combo and concept link end up enabled unless the
        // index is -1.
        habilitarBotones( nImprimeMensaje, false );
    }                                                
    
    /**
     * nImprimeMensaje is the index of the shown panel in Aplicacion.m_listaPanelesVisualizacion,
     * or -1 to turn everything off. With five panels, 0 gives back off and next on, 2 gives both
     * on, and 4 gives back on and next off. With one panel, 0 turns both off. The one-panel test
     * must stay before the index-0 test, or a single panel would leave next enabled.
     */
    public void habilitarBotones( int nImprimeMensaje, boolean bNoActualizarApartados ) 
    {                                                     
    	int nSiguienteContador = Aplicacion.m_listaPanelesVisualizacion.size();
        
        // Activar/desactivar campos de la parte derecha de la ventana.
        jButtonMostrarApartados.setEnabled( !bNoActualizarApartados );
        jCBTipoMostrar.setEnabled( !bNoActualizarApartados );
        jButtonSelConceptos.setEnabled( !bNoActualizarApartados );
          
        if ((nImprimeMensaje == nSiguienteContador-1) && (nImprimeMensaje == 0))
        {
            // Un único panel: se desactivan "anterior" y "siguiente"
            getAccionAnterior(). setEnabled( false );
            getAccionSiguiente().setEnabled( false );
            Aplicacion.getInstancia().estadosMenuBotonesDesactivados();
        }
        // primer panel
        else if (nImprimeMensaje == 0)
        {
            getAccionAnterior(). setEnabled( false );
            getAccionSiguiente().setEnabled( true );
            Aplicacion.getInstancia().estadosMenuBotonesInicio();
        }
        
        // desactivación completa
        else if (nImprimeMensaje == -1)
        {
            getAccionAnterior(). setEnabled( false );
            getAccionSiguiente().setEnabled( false );
            jButtonMostrarApartados.setEnabled( false );
            jCBTipoMostrar.setEnabled( false );
            jButtonSelConceptos.setEnabled( false);
            
            // The application menu states are reset only while Aplicacion.m_bDecAbierta is true.
            if ( Aplicacion.m_bDecAbierta )
            	Aplicacion.getInstancia().estadosMenuBotonesDesactivados();

        }
        
        else if (nImprimeMensaje != nSiguienteContador-1)
        {
            getAccionAnterior(). setEnabled( true );
            getAccionSiguiente().setEnabled( true );
            Aplicacion.getInstancia().estadosMenuBotonesActivos();
        }
        else if (nImprimeMensaje == nSiguienteContador-1)
        {
            getAccionAnterior(). setEnabled( true );
            getAccionSiguiente().setEnabled( false );
            Aplicacion.getInstancia().estadosMenuBotonesFinal();
        }

    }
       
    /**
     * true hides the navigation controls and false shows them. The accept button is left as it is,
     * and the application menu and frame action states follow with 2 for hidden and 3 for shown.
     */
    public void ocultarBotones(boolean ocultarTambien)
    {
        jPanelApartados.setVisible( !ocultarTambien );
        jButtonMostrarApartados.setVisible( !ocultarTambien );        	
        jCBTipoMostrar.setVisible( !ocultarTambien );
        jButtonAnterior.setVisible( !ocultarTambien );
        lbpagdepags.setVisible( !ocultarTambien );
        jButtonSiguiente.setVisible( !ocultarTambien );
        jButtonSelConceptos.setVisible(!ocultarTambien);
        
        Aplicacion.getInstancia().estadosMenuOcultarDeterminadasAcciones( ocultarTambien );
        
        if (ocultarTambien)
        {
            getM_frame().cambiarEstadosDeAcciones(2);
        } 
        else
        {
            getM_frame().cambiarEstadosDeAcciones(3);
        }
    }
    
    /**
     * Gestion del boton de Selección de conceptos.
     * 
     * @param ultimo
     *            si vale 1 se añade antes el panel de perfiles.
     */
    public void seleccionarConceptos(int ultimo) 
    {                                                     
        // Enters concept selection: clears bNueva, disables and hides navigation, shows accept,
        // and replaces the visible list. Because bNueva is cleared, a later JPanelVacio reached
        // through cambiarDialogo(int, int) goes to cambiaPanelesDeclarantes instead of coming back
        // here.
        getM_frame().bNueva = false;
        habilitarBotones( -1, false );
        
        aeat100j.frame.cambiarEstadosDeAcciones( 2 );

        jButtonAnterior.setVisible( false );
        jButtonSiguiente.setVisible( false );
        jButtonMostrarApartados.setVisible( false );
        jPanelApartados.setVisible( false );
        jCBTipoMostrar.setVisible( false );
        jButtonSelConceptos.setVisible( false );
        lbpagdepags.setVisible( false );
        
        jButtonAceptar.setVisible(true);

        // A new concept panel is made on every call and kept in panelSelConceptos for
        // jButtonAceptarActionPerformed.
        panelSelConceptos = new JPanel_SelConceptos();

        AEAT_Herramientas.PonColorBkGround( panelSelConceptos, Aplicacion.m_ColorBK, Aplicacion.m_ColorBkOscuro );

        // With ultimo 1 the list becomes [profile, concepts], size 2, which is the size that
        // accept and the back and next guards test for. Any other value leaves the concept panel
        // alone in the list.
        Aplicacion.m_listaPanelesVisualizacion.clear();
 
        if (ultimo == 1)
        {

            JPanelPerfiles panelPerfiles = new JPanelPerfiles();
            Aplicacion.m_listaPanelesVisualizacion.add(panelPerfiles);
     
        }        

        Aplicacion.m_listaPanelesVisualizacion.add( panelSelConceptos );

        // Shows index 0, which is the profile panel when ultimo is 1 and the concept panel
        // otherwise.
        cambiarDialogo( 0, m_modelo );
        // Setting the divider to 0 and its size to 1 collapses the left pane, which leaves the
        // window to the selection panels.
        aeat100j.frame.getSplitPane2().setLastDividerLocation(0);
        aeat100j.frame.getSplitPane2().setDividerLocation(0);
        aeat100j.frame.getSplitPane2().setDividerSize(1);
        
    }  



    /**
     * Permite navegar por los diferentes apartados de la declaración.
     * @param panel panel desde el que se emite la solicitud de cambiar de panel.
     * @param sentido indica el sentido de navegación, atrás/delante
     * @param m_lista lista de paneles con la que se está trabajando
     * @param modelo modelo del panel del cual se asumen los datos de visualización
     * de la navegación
     */
    public void cambiarDialogo( JPanel panel, int sentido, ArrayList<JPanel> m_lista, int modelo  ) 
    {
        // i is the current panel's position in m_lista, and the counter and button decisions below
        // are derived from it.
        int i = m_lista.indexOf( panel );
        String desdeHasta;
        if ( sentido == ANTERIOR )
        {
            // Si el cambio ya se ha gestionado (aceptación de datos personales) no hay más que hacer
            boolean mensaje = cambiarDialogoSigue1( panel, -1, modelo, m_lista );
            
            if (mensaje)
            {
                return;
            }
            
            // The counter gives the target's 1-based position. Going back from i shows i: from the
            // fifth of ten panels (i is 4) it reads "4 / 10". Lists of eight or fewer panels show
            // no counter.
            if (Aplicacion.m_listaPanelesVisualizacion.size() > 8)
            {
            	desdeHasta = ((i + 1 ) - 1 ) + " / " + Aplicacion.m_listaPanelesVisualizacion.size();
            }
            else
            {
            	desdeHasta = "";
            }

           
            this.lbpagdepags.setText(desdeHasta);
            
            // i equal to 1 means the target is index 0, so back is turned off. In this branch IrA
            // items 0 and 1 and popup items 4 and 5 take the back button's state, and items 2, 3,
            // 6 and 7 stay enabled.
            if (i == 1)
            {				
            	getAccionAnterior().setEnabled(false);
            	getAccionSiguiente().setEnabled(true);
                
            	// Acciones con relación al menú IrA
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);

                // Acciones con relación al menú popup
            	Aplicacion.getInstancia().getM_popup().getComponent( 4 ).setEnabled(false);
            	Aplicacion.getInstancia().getM_popup().getComponent( 5 ).setEnabled(false);
            	Aplicacion.getInstancia().getM_popup().getComponent( 6 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 7 ).setEnabled(true);
            }
            else 
            {
            	getAccionAnterior().setEnabled(true);
            	getAccionSiguiente().setEnabled(true);   
            	
            	// Acciones con relación al menú IrA
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);

            	// Acciones con relación al menú popup
            	Aplicacion.getInstancia().getM_popup().getComponent( 4 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 5 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 6 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 7 ).setEnabled(true);
            }
        }
        else if ( sentido == SIGUIENTE )
        {
            // Si el cambio ya se ha gestionado (aceptación de datos personales) no hay más que hacer
            boolean mensaje = cambiarDialogoSigue1( panel, 1, modelo, m_lista );
            
            if (mensaje)
            {
                return;
            }
            
            // Going forward from i shows i + 2: from the fifth of ten panels (i is 4) the counter
            // reads "6 / 10".
            if (Aplicacion.m_listaPanelesVisualizacion.size() > 8)
            {
            	desdeHasta = ((i + 1 ) + 1) + " / " + Aplicacion.m_listaPanelesVisualizacion.size();
            }
            else
            {
            	desdeHasta = "";  
            }

            lbpagdepags.setText(desdeHasta);
            
        	// i >= size - 2 means the target is the last panel. Next is turned off only when the
        	// list has more than eight panels, while IrA items 2 and 3 and popup items 6 and 7 are
        	// turned off in every case.
        	if (i >= m_lista.size()-2)
        	{
            	getAccionAnterior().setEnabled(true); 
            	if (Aplicacion.m_listaPanelesVisualizacion.size() > 8)
            	{
            		getAccionSiguiente().setEnabled(false); 
            	}
            	
            	// Acciones con relación al menú IrA
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(false);

            	// Acciones con relación al menú popup
            	Aplicacion.getInstancia().getM_popup().getComponent( 4 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 5 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 6 ).setEnabled(false);
            	Aplicacion.getInstancia().getM_popup().getComponent( 7 ).setEnabled(false);
            }
            else
            {
            	getAccionSiguiente().setEnabled(true);      
            	getAccionAnterior().setEnabled(true);
            	
            	// Acciones con relación al menú IrA
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
            	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);

            	// Acciones con relación al menú popup
            	Aplicacion.getInstancia().getM_popup().getComponent( 4 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 5 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 6 ).setEnabled(true);
            	Aplicacion.getInstancia().getM_popup().getComponent( 7 ).setEnabled(true);
            }
        }
    }
    
    /**
     * Searches depth-first, in component order, for the first named, visible, focusable field that
     * is not a JLabel and whose rule-engine state equals 255. That field gets focus and true is
     * returned. Nested JPanels are searched only when visible, and a success inside one ends the
     * search. Other containers are treated as fields, and comp must be a JPanel because of the
     * casts.
     */
    public boolean buscaPrimerCampoActivo(Component comp) 
    {

		boolean prim = false;
		int nHijos = ((JPanel) comp).getComponentCount();
		for (int i = 0; i < nHijos; i++)
		{
			String clave = ((JPanel) comp).getComponent(i).getName();
			if (((JPanel) comp).getComponent(i) instanceof JPanel) 
			{
				// Sólo se buscan campos en los subpaneles visibles
				if( ((JPanel) comp).getComponent(i).isVisible() )
					prim = buscaPrimerCampoActivo(((JPanel) comp).getComponent(i));
				if(prim)
					return prim;
			} 
			else           
			{
				if (clave == null) 
					continue;		// Para los componentes que no tienen clave.
				if(((JPanel) comp).getComponent(i).isFocusable() && 
						((JPanel) comp).getComponent(i).isVisible() && 
						!(((JPanel) comp).getComponent(i) instanceof JLabel)) 
				{
					// The component's name is used as the rule-engine key for the state lookup.
					int iEstado = Aplicacion.motorReglas.obtenerEstadoPartida(clave);
					if (iEstado == 255)
					{
						(((JPanel) comp).getComponent(i)).requestFocus();
						
						return true;
					}
				}
			}
		}
		
		return false;

	}
        
    /**
     * sentido is an offset here, -1 or +1, added to the index of panel. Returns true only when the
     * step reached JPanelVacio and the user accepted the personal data, which tells cambiarDialogo
     * the change is fully handled. A refusal returns false with the view unchanged, so the caller
     * still updates the counter and buttons.
     */
    public boolean cambiarDialogoSigue1(JPanel panel, int sentido, int modelo, ArrayList<JPanel> m_lista ) 
    {
    	 
        // The model passed in becomes the current one even when the step is later refused.
        m_modelo = modelo;
        int i = m_lista.indexOf( panel ); // Índice del panel actual
        // The target must be a JPanelRenta inside the list, and an i + sentido outside the list
        // throws IndexOutOfBoundsException.
        final JPanelRenta p = (JPanelRenta) m_lista.get( i + sentido );
        
        // Marcamos esa imagen.
        if (!p.nomImagen.equals("00.gif"))
        {
        	// Highlights image i + sentido in the image bar. A target whose image name is "00.gif"
        	// leaves the highlight unchanged.
        	Aplicacion.m_panelimagenes.remarcarImagen(i+sentido);
        }

        // Para obtener el nombre sin el índice
        String nombrePanel = p.getName().substring( p.getName().indexOf( "@" ) + 1);
        
        // The next button shows finish.png on these two panels and play.png on every other panel.
        if (nombrePanel.equals("JPanel_DatPerComAuto") || nombrePanel.equals("JPanelVacio")) // si estoy en el último panel.
        {
        	jButtonSiguiente.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/finish.png")));
        }
        else
        {
        	jButtonSiguiente.setIcon(new ImageIcon (getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
        }
        
        // Si vamos a trasladar los datos personales de la carga automática
        if (nombrePanel.equals("JPanelVacio"))
        {
            // DPACEPTADOS is read before the question is asked, so it reflects an earlier
            // acceptance. Only "true", in any letter case, counts as accepted.
            String strPer = AEAT_gestor_con_motor.DameMotorGeneral()
            .obtenerPartidaString( "DPACEPTADOS" );
            boolean dpAceptados = strPer != null && strPer.equalsIgnoreCase("true");
                            
            // A refusal stores false in bPuedoSalirDeDatosPersonales and returns false without
            // changing the view.
            if (JAceptacionDatosPersonales.pregunta(aeat100j.frame))
            {
                DatosPersonales.trasladarADeclaracion();
                
                ValidacionesAnx_B4.comprobarMaternidadValencia();
                          
                aeat100j.frame.bPuedoSalirDeDatosPersonales = true;
                // The first acceptance opens concept selection with the profile panel. Later
                // acceptances go straight to the declarant's economic panels.
                if (!dpAceptados)
                {
                    String cacD = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("CAC_D" );
                	String cacC = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("CAC_C" );
                	if (cacD == null) cacD = "";
                	if (cacC == null) cacC = "";
                	
                	// Unset values are treated as empty. The message is shown
                	// when either holds one of the listed codes.
                	if( cacD.equals("01") || cacD.equals("02") || cacD.equals("03") ||
                			cacD.equals("04") || cacD.equals("05") || cacD.equals("06") ||
                			cacD.equals("07") || cacD.equals("08") || cacD.equals("09") ||
                			cacD.equals("10") || cacD.equals("11") || cacD.equals("12") ||
                			cacD.equals("13") || cacD.equals("16") || cacD.equals("17") ||
                			
                			cacC.equals("01") || cacC.equals("02") || cacC.equals("03") ||
                			cacC.equals("04") || cacC.equals("05") || cacC.equals("06") ||
                			cacC.equals("07") || cacC.equals("08") || cacC.equals("09") ||
                			cacC.equals("10") || cacC.equals("11") || cacC.equals("12") ||
                			cacC.equals("13") || cacC.equals("16") || cacC.equals("17") ) {
                		new JMensajes(aeat100j.frame, Irpf2009.m_resource).Mensaje("100I001", "/com/selbezo/aplicacion/images/informacion.png", "", false);
                	}
                	
                	// Si la aplicacion está en modo ECR establecemos el tipo de la declaración segun si Irpf2009.bConjunta = true/false
    				if (Aplicacion.isECR()) {
    					// When Aplicacion.isECR() is true, the stored record for this declaration
    					// gets TIPO_ECR set from Irpf2009.bConjunta inside a single connect and
    					// disconnect, and then the declaration list is refreshed.
    					String clave = aeat100j.declaracionAbierta.getClave();
    					AccesoDec accesoDec = new AccesoDec();
    					accesoDec.Conectar();
    					accesoDec.ActualizarDeclaracionesECR(clave, "TIPO_ECR", Irpf2009.bConjunta ? "U. Familiar" : "Individual");
    					accesoDec.Desconectar();
    					Declaraciones.actualizarLista();
    				}
    				
                    /*
                     * Ejecutamos seleccion de conceptos
                     */
                    seleccionarConceptos(1);
                }
                /*
                 * En caso contrario cargamos los paneles económicos del declarante
                 */
                else
                {  
                     cambiaPanelesDeclarantes();
                }
                
                return true;
            }
            else
            {
            	aeat100j.frame.bPuedoSalirDeDatosPersonales = false;
            	return false;
            }
        }
        // mas apartados.
        else
        {
            // For an ordinary step the target replaces the viewport view, and the IrA and popup
            // items are reset before cambiarDialogo sets them again for the target's position.
            Aplicacion.m_scroll.setViewportView(m_lista.get( i + sentido ));
            // The header is hidden or shown according to the panel being entered.
            nombrePanel = p.getName().substring( p.getName().indexOf( "@" ) + 1 );
            aeat100j.frame.ocultarCabNif(nombrePanel);
            
            // Desahilitamos las opciones del menú IrA y popup pertinentes
            Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);
            Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
            Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
            Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);

            Aplicacion.getInstancia().getM_popup().getComponent( 4 ).setEnabled(false);
        	Aplicacion.getInstancia().getM_popup().getComponent( 5 ).setEnabled(false);
        	Aplicacion.getInstancia().getM_popup().getComponent( 6 ).setEnabled(true);
        	Aplicacion.getInstancia().getM_popup().getComponent( 7 ).setEnabled(true);
            
            // Reapplies the current look and feel to the new panel and its children.
            SwingUtilities.updateComponentTreeUI(p);

            cambiarDialogoSigue2( p, modelo );              
            
            return false;
        }   
    }
    
    /**
     * Método creado para ejecutar desde el panel de selección de conceptos.
     * 
     * @param panel índice del panel a mostrar en la lista de visualización
     * @param modelo modelo actual
     */
    public void cambiarDialogo( int panel, int modelo  ) 
    {        
        // Jumps straight to a panel by index; it is called from the concept panel,
        // cambiaPanelesDeclarantes and seleccionarConceptos. Unlike the sentido version, it sets
        // only the counter and leaves button and menu states alone.
        m_modelo = modelo;

        JPanel comp = Aplicacion.m_listaPanelesVisualizacion.get( panel );
        
        // Reaching JPanelVacio redirects instead of showing it. While the frame's bNueva is set it
        // opens concept selection with a profile panel; otherwise it rebuilds the declarant's
        // economic panels.
        if ( comp.getName().substring( 
                comp.getName().indexOf( "@" ) + 1 ).equals(
        "JPanelVacio" ))
        {
            if (getM_frame().bNueva)
            {
                seleccionarConceptos(1);
            }
            else
            {
                cambiaPanelesDeclarantes();
            }
            
            return;
        }
        
        Aplicacion.m_scroll.setViewportView( comp );

        String nombrePanel = comp.getName().substring(comp.getName().indexOf( "@" ) + 1);
        aeat100j.frame.ocultarCabNif( nombrePanel );
        String desdeHasta ="";
        // Counter example: index 0 in a list of twelve shows "1 / 12", and eight or fewer panels
        // give an empty label.
        if (Aplicacion.m_listaPanelesVisualizacion.size() > 8)
        {
        	desdeHasta = (panel+1) + " / " + Aplicacion.m_listaPanelesVisualizacion.size();
        }       
        
        this.lbpagdepags.setText(desdeHasta);
        
        cambiarDialogoSigue2(comp, modelo);
    }     
    
    /**
     * Finishes a panel change once the viewport view is set: it sets the title, loads the data,
     * puts the scroll pane into the split pane's right side and sets focus. setInitialFocus runs
     * first, and a field found afterwards by buscaPrimerCampoActivo takes the focus from it.
     */
    public void cambiarDialogoSigue2(JPanel panel, int modelo) 
    {

        aeat100j.ponerTitulo(panel);

        Component componentActual = null;
        
        // Reads the panel back from the viewport, so the code below acts on the view that was just
        // set.
        componentActual = Aplicacion.m_scroll.getViewport().getComponent( 0 );
        
        // Si el panel mostrado es un contenedor AEAT, se cargan sus datos
        if (AEATcontenedores.class.isAssignableFrom(componentActual.getClass() ))
        {
            ((AEATcontenedores)componentActual).cargar();
        }
        
        // A new wrapper is built on every change, with BorderLayout for AEATcontgestor views and a
        // 1 x 1 grid for everything else. Adding the shared m_scroll to it removes it from its
        // previous parent, since an AWT component has only one parent.
        JPanel panelNuevo = new JPanel();
        if (AEATcontgestor.class.isAssignableFrom(componentActual.getClass()))
        {
        	panelNuevo.setLayout(new BorderLayout());
        	panelNuevo.add(Aplicacion.m_scroll, BorderLayout.CENTER);
        }

        else
        {
        	panelNuevo.setLayout(new java.awt.GridLayout( 1, 1 ));
        	panelNuevo.add(Aplicacion.m_scroll, 0);

        }


        
        // Almacenamos la posición anterior del divisior con respecto al panel izquierdo.
        int anchura = aeat100j.frame.getSplitPane2().getDividerLocation();
         
        aeat100j.frame.getSplitPane2().setRightComponent(panelNuevo);
        
        // Colocamos el divisor con respecto al panel izquierdo como estaba anteriormente
        aeat100j.frame.getSplitPane2().setDividerLocation(anchura);
        
        // Aplicamos el foco inicial del contenedor mostrado
        if (AEATcontenedores.class.isAssignableFrom( componentActual.getClass() ))
        {
                ((AEATcontenedores)componentActual).setInitialFocus();
        }

        // Damos el foco al primer campo activo del panel que acaba de ponerse
        buscaPrimerCampoActivo( componentActual );

    }  
    
    public void IniciaFoco()
    {
    	jButtonMostrarApartados.requestFocus();
    }
    
    
    public void cambiarTexto(String txt)
    {
    	jButtonMostrarApartados.setText(txt);
    }
    
    /**
     * Appends to Aplicacion.m_listaPanelesVisualizacion the panels of Aplicacion.m_listaPaneles
     * that are visible overall and visible for the declarant reported by
     * FuncionesRenta.cualDeclaracion, then rebuilds the image buttons. For example, with Conyuge a
     * panel needs both esVisible and esVisibleConyu. Any other declarant value leaves the flag
     * false, so the panel is left out.
     */
    public void annadePanelesEconomicos()
    {
    	int nBuenos = 0;
    	
    	for ( int i = 0; i < Aplicacion.m_listaPaneles.size(); i++ )
    	{
            // Comprobamos si le corresponde ser trasladado a la lista de visualización de paneles
            try
            {
            	boolean trasladarAListaSegunDeclarante = false;
            	// The declarant is looked up again for every panel in the loop.
            	Declarantes cual = FuncionesRenta.cualDeclaracion();
            	                
            	if ( cual.equals( Declarantes.Declarante ))
            	{
            		trasladarAListaSegunDeclarante = ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisibleDecla;
                }                

            	if ( cual.equals( Declarantes.Conyuge ))
            	{
            		trasladarAListaSegunDeclarante = ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisibleConyu;
                }                

            	if ( cual.equals( Declarantes.Hijo1 ))
            	{
                    trasladarAListaSegunDeclarante = ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisibleHijo1;
                }                

            	if ( cual.equals( Declarantes.Hijo2 ))
            	{
            		trasladarAListaSegunDeclarante = ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisibleHijo2;
                }                

            	if ( cual.equals( Declarantes.Unidad_familiar ))
            	{
            		trasladarAListaSegunDeclarante = ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisibleConju;
                }                

            	// An exception while checking a panel, such as from an entry that is not a
            	// JPanelRenta, is caught and that panel is skipped while the loop goes on.
            	if ( ((JPanelRenta) Aplicacion.m_listaPaneles.get( i )).esVisible && trasladarAListaSegunDeclarante)
            	{
                	Aplicacion.m_listaPanelesVisualizacion.add( Aplicacion.m_listaPaneles.get( i ) );
            		nBuenos++;
            	}
            }
            catch ( Exception e )
            {                
                
            }
        }
        
        // nBuenos counts the panels added by this call, including those whose image name is
        // "00.gif".
        Aplicacion.m_panelimagenes.setNumImagenesVisibles(nBuenos);
     
        // Image buttons are numbered consecutively over the whole visible list, including panels
        // that were there before this call. Panels with image "00.gif" get no button and take no
        // number, so images a, 00.gif, b give buttons 0 and 1.
        int nImagen = 0;
        
        // Crea los botones de imagen de los paneles visibles
        for( int k = 0; k < Aplicacion.m_listaPanelesVisualizacion.size(); k++)
        {
        	JPanelRenta panel = ((JPanelRenta)Aplicacion.m_listaPanelesVisualizacion.get( k ));
        	
        	if (!panel.nomImagen.equals("00.gif"))
        	{
        		Aplicacion.m_panelimagenes.annadeBotonImagen(panel.nomImagen, nImagen);
        		nImagen++;
        	}
        }
        
        // The first image starts out highlighted.
        Aplicacion.m_panelimagenes.remarcarImagen(0);
               
    }
    
    /*
     * Cambia el modo de mostrar el árbol según la opción del combo
     */
    public void JCBmostrar() 
    {
    	// While Aplicacion.m_arbolVisible is false, a combo change triggers nothing here.
    	if(Aplicacion.m_arbolVisible) 
    	{
    		// Index 0 (by pages) shows the page images and 1 (in a list) the sections tree. Each
    		// mostrar call toggles the pane: the first hides it, the second shows the chosen view.
    		if(jCBTipoMostrar.getSelectedIndex()==0) 
    		{
    			aeat100j.frame.mostrarApartados();
    			SwingUtilities.updateComponentTreeUI(aeat100j.frame);
    			aeat100j.frame.mostrarImagenes();
    		} 
    		else 
    		{
    			aeat100j.frame.mostrarImagenes();
    			SwingUtilities.updateComponentTreeUI(aeat100j.frame);
    			aeat100j.frame.mostrarApartados();
    		}         							
    		}
    }
    
    
    /**
     * Replaces Aplicacion.m_listaPanelesVisualizacion with a new list holding only the current
     * declarant's economic panels, shows a panel and enables the declarant actions. Returns the
     * index that elegirPanelVisualizar gives for the stored current panel name, or -1 when no name
     * is stored and index 0 was shown.
     */
    public int cambiaPanelesDeclarantes()
    {
        
    	// A new list object is assigned, so a reference still held to the old list keeps its old
    	// contents.
    	Aplicacion.m_listaPanelesVisualizacion = new java.util.ArrayList<JPanel>();

        annadePanelesEconomicos();
        
        int n = -1;
        
        if (!getM_frame().nombrePanelActual.equals( "" ))
        {                
            n = getM_frame().elegirPanelVisualizar( getM_frame().nombrePanelActual );
        }
        else
        {
            // With no stored name the first panel is shown and back is turned off, since index 0
            // has no panel before it.
            cambiarDialogo( 0, m_modelo );
            getAccionAnterior().setEnabled(false);
        }
        
        // IrA items 0 and 1 are enabled here whichever panel ends up shown.
        Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
     	Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
        
        getM_frame().getAccionDeclarante().setEnabled(true);
        
        // An individual declaration offers only the declarant action. Otherwise each member's
        // action follows its flag on Irpf2009.
        if ( Irpf2009.bIndividual )
        {
            getM_frame().getAccionUnidadF().setEnabled(false);
            getM_frame().getAccionConyuge().setEnabled(false);
            getM_frame().getAccionHijo1().setEnabled(false);
            getM_frame().getAccionHijo2().setEnabled(false);

            
        }
        else
        {
            getM_frame().getAccionConyuge().setEnabled(Irpf2009.bConyuge );
            getM_frame().getAccionHijo1().setEnabled(Irpf2009.bHijo1 );
            getM_frame().getAccionHijo2().setEnabled(Irpf2009.bHijo2 );
            getM_frame().getAccionUnidadF().setEnabled(Irpf2009.bConjunta );
        }

        // Reapplies the look and feel over the split pane after its content has changed.
        SwingUtilities.updateComponentTreeUI(aeat100j.frame.getSplitPane2());
        
        return n;
    }
    
}
