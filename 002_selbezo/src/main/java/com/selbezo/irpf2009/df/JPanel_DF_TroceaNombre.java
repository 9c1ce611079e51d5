/*
 * Modal dialog that splits one full-name string into first surname, second surname and given name,
 * each picked from a combo box. inicia breaks the text into words, joins each particle such as DE
 * or LA to the word after it, and fills a first proposal. Closing the first-surname list rebuilds
 * the other two lists from the chosen word count, and closing the second-surname list recomputes
 * the name. Both handlers read the word lists that inicia fills. Accept checks the choices and
 * passes them to the parent panel through DP_Ok, with the row and column received at construction.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JButtonPartida;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Implements AEATcontenedores by delegating raiz, cargar, getError and tieneContenido to
 * m_lComponentes; restaurarValoresIniciales does nothing.
 */
@SuppressWarnings("unchecked")
public class JPanel_DF_TroceaNombre extends javax.swing.JDialog implements AEATcontenedores {
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Component list that the constructor feeds with both the content pane and panel1.
     */
    private AEATlistaComponentes	m_lComponentes    = new AEAT_lista_con_motor();    
    /**
     * General rules engine; only the DI branch of the accept handler writes to it.
     */
    private IMotor 				miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
    /**
     * Parent panel that receives the result through DP_Ok; it is set to null right after each
     * DP_Ok call in this class.
     */
    public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
    /**
     * Row and column are handed back unchanged in every DP_Ok call.
     */
    public int que_fila = -1;
    public int que_col = 0;
    /**
     * When false, the window close button does nothing, so Accept is the only way to end the
     * dialog. It is read by initRestComponents, which is why the constructor sets it before that
     * call.
     */
    private boolean m_dejarCerrar = false;
    
    /**
     * When true, accepting also writes the names, cut to 15 characters, to the engine.
     */
    private boolean m_esDI = false;	 // nombre apellidos declarante para DI

	  private Funciones_DF funciones_DF = new Funciones_DF();
    
    private JPanel panel1;
    
    private JLabel jLBApellido1;
    private JLabel jLBApellido2;
    private JLabel jLBNombre;
    
    private JComboBox jCBape1;
	private JComboBox jCBape2;
	private JComboBox jCBnombre;
	
	/**
	 * Every word of the input, upper-cased, in order. The popup handlers use word counts taken
	 * from the combo selections as indexes into this list.
	 */
	private ArrayList<String> m_array_original = new ArrayList<String>();
	/**
	 * Words grouped so that each particle stays with the word that follows it, each entry ending
	 * in a space: GARCIA DE LA TORRE JUAN gives "GARCIA ", "DE LA TORRE " and "JUAN ".
	 */
	private ArrayList<String> m_array_palabras = new ArrayList<String>();
	/**
	 * These always equal the sizes of the two lists, since inicia adds only at these positions and
	 * then increments them.
	 */
	private int m_indexOriginal = 0;
	private int m_indexPalabras = 0;		

		// Valores seleccionados que se devuelven a la ventana padre
	private String m_nombre = "";
	private String m_ape1 = "";
	private String m_ape2 = "";
    
	private JButtonPartida jBaceptar2;  

    boolean bPrimeraVez = true;
    
    /**
     * Builds the widgets first, then stores the flags and the callback target. Any exception is
     * printed and swallowed, which can leave a dialog that is only partly set up. The combos stay
     * empty until inicia is called.
     */
    public JPanel_DF_TroceaNombre(boolean esDI, JPanel_DF_IncorporacionDatosFiscales idf, int _que_fila, int _que_col, boolean dejarCerrar) {
        
        initComponents();
        m_dejarCerrar = dejarCerrar;
        m_esDI = esDI;

        try {

            mi_idf = idf;
            que_fila = _que_fila;
            que_col = _que_col;

            // Inicializo el resto de componentes con sus valores iniciales
            initRestComponents();
                        
            // Parametros de la ventana
            setModal(true);
            
            AEAT_Herramientas.PonColorBkGround( getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro );
            
            // pack sizes the dialog from the preferred sizes, including the 300-pixel-wide combos,
            // before resizing is turned off.
            pack();
            setResizable(false);
            setTitle( "Seleccione nombre y apellidos" );                        
            
						// A'ndadimos a la ventana y a los cuadros el listener que permite capturar eventos en el docmento de cada cuadro
            AEATmotorCtrlDocument.annadirDocument( getContentPane() );
            AEATmotorListener.annadirListeners( getContentPane() );

            m_lComponentes.contenedor( getContentPane() );
            
            // panel1 is registered on its own as well as through the content pane that contains
            // it.
            AEATmotorCtrlDocument.annadirDocument( panel1 );
            AEATmotorListener.annadirListeners( panel1 );
            m_lComponentes.contenedor( panel1 );
            
            setInitialFocus();
            
            // Resource texts replace the placeholder label texts from initComponents, and they do
            // so after the translation step that runs there.
            jLBApellido1.setText( Aplicacion.m_resource.getString("JDlgDescendientes.comp_tt4") );
            jLBApellido2.setText( Aplicacion.m_resource.getString("JDlgDescendientes.comp_tt5") );
            jLBNombre.setText( Aplicacion.m_resource.getString("JDlgDescendientes.comp_tt3") );
        } 
        catch( Exception e ) {
            e.printStackTrace();
        }
    }        
    
    @Override
    public void restaurarValoresIniciales() {
    }
           
    public String raiz() {
        return m_lComponentes.raiz();
    }

    
    /**
     * Delegates loading to the component list.
     */
    public boolean cargar() {
    	int i=1;
        return m_lComponentes.cargar();
    }
    
    public void setInitialFocus() {
                
    }
    
    /**
     * Must run after m_dejarCerrar is set, since it picks the close behaviour from it.
     */
    public void initRestComponents() {
        
        jBaceptar2.setEnabled( true );
        
        
        // Comportamiento del botón de cerrar ventana
        // Control del evento de cerrar ventana
        if ( m_dejarCerrar == false ) {        	
            // No window listener is added in this branch, so closing the window has no effect.
            setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );
        }
        else {
            // Closing reports an empty, not-accepted result to the parent. The JDialog default
            // close operation, hide on close, then hides the window.
            addWindowListener( new WindowAdapter() {
                public void windowClosing( WindowEvent evt ) {
                    mi_idf.DP_Ok( "","","",que_fila, que_col, false );

                    mi_idf = null;
                }
            }
            );
        }
        
    }      
            
    /**
     * Lays out three label and combo rows inside panel1, with the Accept button below it in the
     * content pane, then runs the translation helper on the content pane.
     */
    public void initComponents() {
        
        
        setName( "@JPanel_DF_TroceaNombre" );      // NOI18N
        getContentPane().setLayout( new java.awt.GridBagLayout() );
        
        getContentPane().setBackground(Irpf2009.m_ColorDlgBk);

        
        // Panel principal
        panel1 = new JPanel();
        panel1.setLayout(new java.awt.GridBagLayout());        
        panel1.setBackground(Irpf2009.m_ColorDlgBk);
        panel1.setBorder(new javax.swing.border.TitledBorder( "" ) );
        panel1.setSize(800, 600);

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

        java.awt.GridBagConstraints gridBagConstraints;              

        
        // panel1 takes row 1 of the content pane across three columns; the button goes in column
        // 2, row 5, so it sits under the right part of the panel.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.insets = new Insets( 10, 10,10,10 );
       	getContentPane().add( panel1, gridBagConstraints1 );
        
           
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Labels fill column 0, rows 0 to 2, beside the combos in column 1. They are not
        // focusable, so focus moves among the combos only.
        jLBApellido1 = new JLabel( "Apellido 1 " );
        jLBApellido1.setFocusCycleRoot(false);
        jLBApellido1.setFocusable(false);
        jLBApellido1.setRequestFocusEnabled(false);
        jLBApellido1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jLBApellido1, gridBagConstraints );
        

        gridBagConstraints = new java.awt.GridBagConstraints();
        
        jLBApellido2 = new JLabel( "Apellido 2 " );
        jLBApellido2.setFocusCycleRoot(false);
        jLBApellido2.setFocusable(false);
        jLBApellido2.setRequestFocusEnabled(false);
        jLBApellido2.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jLBApellido2, gridBagConstraints );
        
         
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        jLBNombre = new JLabel( "Nombre " );
        jLBNombre.setFocusCycleRoot(false);
        jLBNombre.setFocusable(false);
        jLBNombre.setRequestFocusEnabled(false);
        jLBNombre.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jLBNombre, gridBagConstraints );
        
        
               
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        jCBape1 = new JComboBox();
        jCBape1.setPreferredSize( new Dimension( 300, 25 ) );
        jCBape1.setToolTipText("Apellido 1");
        jCBape1.getAccessibleContext().setAccessibleName("Apellido 1");
        jCBape1.getAccessibleContext().setAccessibleDescription("Apellido 1");
       
        // Closing this list rebuilds the second-surname and name lists from the chosen first
        // surname.
        jCBape1.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            	ape1_popUpInvisible();
            }
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            	ape1_popUpVisible();
            }
          });
        
        
        jCBape1.addItemListener(new ItemListener() {			        	
			        	
        	public void itemStateChanged(ItemEvent arg0) {
        	}
			        	 
        });
        
        jCBape1.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
            }
            public void mouseEntered(MouseEvent e) {
            }
            public void mouseExited(MouseEvent e) {
            }
            public void mousePressed(MouseEvent e) {
            }
            public void mouseReleased(MouseEvent e) {
            }
        });
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jCBape1, gridBagConstraints );
        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBape2 = new JComboBox();
        jCBape2.setPreferredSize( new Dimension( 300, 25 ) );
        jCBape2.setToolTipText("Apellido 2");
        jCBape2.getAccessibleContext().setAccessibleName("Apellido 2");
        jCBape2.getAccessibleContext().setAccessibleDescription("Apellido 2");
//      Al ocultarse el popup del combo se actualiza el valor del combo del nombre.
        jCBape2.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            	ape2_popUpInvisible();
            }
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }
          });
        
        jCBape2.addItemListener(new ItemListener() {
        	public void itemStateChanged(ItemEvent arg0) {
        	}
        });
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jCBape2, gridBagConstraints );

        
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        // The name combo has no listeners. Its single entry is filled only by inicia and by the
        // two popup handlers.
        jCBnombre = new JComboBox();
        jCBnombre.setPreferredSize( new Dimension( 300, 25 ) );
        jCBnombre.setToolTipText("Nombre");
        jCBnombre.getAccessibleContext().setAccessibleName("Nombre");
        jCBnombre.getAccessibleContext().setAccessibleDescription("Nombre");
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        
        panel1.add( jCBnombre, gridBagConstraints );

                      
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        
        jBaceptar2 = new JButtonPartida( "/com/selbezo/aplicacion/images/apply.png","/com/selbezo/aplicacion/images/apply.png" );        
        jBaceptar2.setText( Aplicacion.m_resource.getString("boton.aceptar") );        
 
        jBaceptar2.setBackground( Irpf2009.m_ColorDlgBk );
        jBaceptar2.setFocusable( false );

        
        // Propiedades del botón
        jBaceptar2.setEnabled(true);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        getContentPane().add( jBaceptar2, gridBagConstraints );
        
        

        jBaceptar2.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent evt ) {
            	jBaceptar2ActionPerformed();
            }
        }
        );
        
        
        // T R A D U C T O R
        // Traduce los componentes del diálogo
                
        funciones_DF.TraducirDialogoDF(getClass().getName(), (JPanel) this.getContentPane());
        
    }        
        
    
    /** 
     *
     * Botón aceptar
     */
    public void jBaceptar2ActionPerformed() {
    
    	// First surname and name must be non-empty; the second surname may be missing. On failure
    	// an error message is shown and the dialog stays open.
    	if(jCBape1.getSelectedItem()==null || jCBape1.getSelectedItem().toString().length()<1 || jCBnombre.getSelectedItem()==null || jCBnombre.getSelectedItem().toString().length()<1){
    		JMensajes mensajes = new  JMensajes( null, Aplicacion.m_resource );
            mensajes.setModal(true);
            mensajes.Mensaje("100R326","/com/selbezo/aplicacion/images/error.gif","", false);
            return;
    	}
    	
    	// Selections keep their trailing spaces, and a missing selection becomes an empty string
    	// below.
    	m_ape1 	= (String)jCBape1.getSelectedItem();
    	m_ape2 	= (String)jCBape2.getSelectedItem(); 
    	m_nombre 	= (String)jCBnombre.getSelectedItem();
    	if (m_ape1==null) m_ape1 = "";
    	if (m_ape2==null) m_ape2 = "";
    	if (m_nombre==null) m_nombre = "";
		
		// The dialog is disposed before the results go out; the fields read below keep their
		// values.
		dispose();	
		
		
        // Si es una DI, vuelca los datos a las partidas
        if (m_esDI) {
            String nombre = m_nombre;
            // Each value is cut to 15 characters, trailing space included: "DE LA TORRE GOMEZ "
            // becomes "DE LA TORRE GOM".
            if (nombre.length() > 15) nombre = nombre.substring(0,15);
            String ape1 = m_ape1;
            if (ape1.length() > 15) ape1 = ape1.substring(0,15);
            String ape2 = m_ape2;
            if (ape2.length() > 15) ape2 = ape2.substring(0,15);
            
	        // The engine partidas get the cut values, while DP_Ok below receives the full strings.
	        miMotor.partidaModificada("DF_NOM_DECLA", nombre);
	        miMotor.partidaModificada("DF_APE1_DECLA", ape1);
	        miMotor.partidaModificada("DF_APE2_DECLA", ape2);
        }
    	
    	// true marks an accepted result, unlike the false that the close handler sends.
    	mi_idf.DP_Ok( m_nombre, m_ape1, m_ape2, que_fila, que_col, true );
    
    	mi_idf = null;
    }
    
    /**
     * Fills all three combos from the raw name n. Commas count as separators, and everything is
     * upper-cased before splitting on spaces. At least one non-particle word is needed, since
     * entry 0 of the grouped list is read. The lists and counters are only appended to, so a
     * second call adds to the words of the first.
     */
    public void inicia(String n){		    
    		    
    	    String n2 = "";
    	    
			// Reemplazando comas por espacios en blanco
    	    n= n.replace(",", " ");
    	    n = n.toUpperCase();			// Convertiremos todo a mayúsculas
    	    
    	    //rellena array con palabras de cadena origen
    	    StringTokenizer st = new StringTokenizer(n," ");
    	    while (st.hasMoreTokens()){
    	    	String palabra = st.nextToken();
    	    	m_array_original.add(m_indexOriginal,palabra);
    	    	m_indexOriginal++;
    	    }
    	    
    	    // Eliminamos las conjunciones (DE, DEL, etc...) para obtener las palabras correctas
    	    // Nos apoyamos en el ArrayList anterior con los valores correctos
    	    String aux = "";
    	    // A particle is held in aux and prefixed to the next word. Particles at the very end
    	    // have no following word and are not added to m_array_palabras.
    	    for (int j=0;j<m_array_original.size();j++){
    	    	String s = m_array_original.get(j);
    	    	aux = aux + s + " ";
    	    	if (!esEspecial(s)) {
    	    		m_array_palabras.add(m_indexPalabras,aux);
    	    		m_indexPalabras++;
    	    		aux = "";
    	    	}
    	    }
    	    
    	    jCBape2.removeAllItems();
		    jCBape1.removeAllItems();
		    jCBnombre.removeAllItems();		    
		    
		    String aux2;
		    
		    // The first group is the default first surname; rellenaApe1 then appends longer
		    // prefixes as further options.
		    jCBape1.addItem(m_array_palabras.get(0));
		    
		    rellenaApe1();
		    
		    // With fewer than three groups there is no second surname, and every group after the
		    // first forms the name. Otherwise group 1 is the second surname and the rest form the
		    // name. Each group already ends in a space and another is appended, so GARCIA DE LA
		    // TORRE JUAN gives "GARCIA ", "DE LA TORRE " and the name "JUAN " followed by two
		    // spaces.
		    if (m_indexPalabras < 3) {
		    	
		    	for(int k=1;k<m_indexPalabras;k++){
		    		aux2 = m_array_palabras.get(k);
		    		n2 = n2 + aux2 + " ";
		    	}
		    	jCBnombre.addItem(n2);				    	
		    	
		    } else {
		    	jCBape2.addItem(m_array_palabras.get(1));
		    	for(int z=2;z<m_indexPalabras;z++){
		    		aux2 = m_array_palabras.get(z);
		    		n2 = n2 + aux2 + " ";
		    	}
		    	jCBnombre.addItem(n2);				    	
		    }
		    
	}
    
	/**
	 * Adds as first-surname options every prefix of the original words that still leaves the last
	 * word for the name. It skips the prefix equal to group 0, which inicia has already added. For
	 * GARCIA DE LA TORRE JUAN it adds "GARCIA DE ", "GARCIA DE LA " and "GARCIA DE LA TORRE ".
	 */
	public void rellenaApe1(){
		jCBape2.removeAllItems();
		jCBnombre.removeAllItems();
	// 	Posición -1 arraylist porque la última parte siempre será Nombre.
		String aux_ape1="";
		for (int i=0; i<(m_indexOriginal-1);i++){
			aux_ape1 = aux_ape1 + m_array_original.get(i) + " ";
			if (!aux_ape1.equalsIgnoreCase(m_array_palabras.get(0)))
				jCBape1.addItem(aux_ape1);
		}
		
	}	
    
	public void ape1_popUpVisible(){
		
	}
	
	/**
	 * Uses the number of words in the chosen first surname as the start position. The
	 * second-surname list gets an empty choice first, then each run of following words that stops
	 * before the last word. The name becomes every word from the start position to the end.
	 */
	public void ape1_popUpInvisible(){
		System.out.println("ape1_popUpInvisible");
		jCBape2.removeAllItems();
		// split drops the trailing empty string, so "GARCIA " counts as 1. The choices then become
		// "", "DE ", "DE LA ", "DE LA TORRE ", and the name becomes "DE LA TORRE JUAN ".
		int posicion = jCBape1.getSelectedItem().toString().split(" ").length;
		String aux_ape1 ="";
		String aux_ape2 = "";
		jCBape2.addItem(aux_ape1);
		for(int i=posicion; i<(m_array_original.size())-1 ;i++){
			aux_ape1 = m_array_original.get(i);
			aux_ape2 = aux_ape2 + aux_ape1 + " ";
			jCBape2.addItem(aux_ape2);
		}
		aux_ape1="";
		String n="";
		jCBnombre.removeAllItems();
		for(int i=posicion; i<(m_array_original.size());i++){
			aux_ape1 = m_array_original.get(i);
			n = n + aux_ape1 + " ";
		}
		jCBnombre.addItem(n);
	}
	
	/**
	 * Recomputes the name as the words after both surnames. The word counts of the two selections
	 * are added to get the start position, and the remaining words are joined. With "GARCIA " and
	 * "DE LA TORRE " the position is 1 + 3 = 4 and the name is "JUAN ".
	 */
	public void ape2_popUpInvisible(){
		jCBnombre.removeAllItems();
		// A combo with no selection keeps its one-element array here instead of being split.
		String[] ape1_array = {""};
		String[] ape2_array = {""};
		if(jCBape1.getSelectedItem()!=null)ape1_array = jCBape1.getSelectedItem().toString().split(" ");
		if(jCBape2.getSelectedItem()!=null)ape2_array = jCBape2.getSelectedItem().toString().split(" ");
		int apellido1 = 0;
		int apellido2 = 0;
		for(int i=0; i<ape1_array.length;i++){
			if ((ape1_array[i]!=null)&&(ape1_array[i]!="")){
				apellido1++;
			}
		}
		for(int i=0; i<ape2_array.length;i++){
			if ((ape2_array[i]!=null)&&(ape2_array[i]!="")){
				apellido2++;
			}
		}
		int posicion = apellido1 + apellido2;
		String aux_ape1="";
		String n = "";
		for(int i=posicion; i<(m_array_original.size());i++){
			aux_ape1 = m_array_original.get(i);
			n = n + aux_ape1 + " ";
		}
		jCBnombre.addItem(n);
	}
	
	/**
	 * Returns true only for the ten particles listed. The input is trimmed and upper-cased first,
	 * so strings with surrounding spaces or lower case also match.
	 */
	public boolean esEspecial(String str) {
	    			
		String s = str.trim().toUpperCase();
		if (s.equals("DEL")||s.equals("LAS")||s.equals("DE")||s.equals("LA")||s.equals("EL")
				||s.equals("LOS")||s.equals("SA")||s.equals("SAN")||s.equals("CON")||s.equals("Y")){					

			return true;
		}
		
		return false;
		
	}  
	
	
	/**
	 * 
	 * @param num: Declarante=0; Cónyuge=1; Descendiente=2..3; Ascendiente=4
	 */
	public void setDeclarante(int num) {
		
		// Replaces the title set by the constructor. Cases 2 and 3 give the same text, and any
		// other number restores the generic title.
		switch (num)  {
		
		case 0:
			setTitle( "Seleccione nombre y apellidos del DECLARANTE" );
			break;

		case 1:
			setTitle( "Seleccione nombre y apellidos del C\u00d3NYUGE" );
			break;				

		case 2:
			setTitle( "Seleccione nombre y apellidos del DESCENDIENTE" );
			break;				

		case 3:
			setTitle( "Seleccione nombre y apellidos del DESCENDIENTE" );
			break;	
			
		case 4:
			setTitle( "Seleccione nombre y apellidos del ASCENDIENTE" );
			break;				

		default:
			setTitle( "Seleccione nombre y apellidos" );
			break;				
		
		}
	}

	/**
	 * Error state comes from the component list.
	 */
	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Content check also comes from the component list.
	 */
	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
    
    
}
