package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Este panel realiza el proceso completo de carga de un
 * fichero de datos fiscales y crea la tabla que contiene los datos.
 * Ofrece un interface de usuario para marcar los datos que se trasladan
 * y completar la información adicional que algunos de ellos necesitan.
 */
public class JPanel_DF_IncorporacionDatosFiscales extends javax.swing.JPanel 
implements TableModelListener {

	private static final long serialVersionUID = 1L;

	/** Constante que contiene la cadena de registro de cabecera del fichero */
	private static final String REGISTRO_CABECERA = "0DDFF2009";
	/** Constante que contiene la cadena de registro fin del fichero */
	private static final String REGISTRO_FIN = "999";
	
	/** Parámetros de configuración de la aplicación */
	AEAT_Configuracion conf;
	
	/** Dialog para visualizar los datos fiscales. */
	public JDialog tablaRegDatos;
	
	/** Entero para llevar la cuenta del número del modelo actual que se trata. */
	int numModelosActual;
	
	/** Número de modelos contenidos en el registro de datos */
	int numModelos;
	
	/** Array de modelos de tablas para cada tipo de datos del fichero. */
	public DefaultTableModel[] modeloTabla;

	/** Tabla donde se ven y manejan los datos */
	public JTable jTableEntradas;
	
	/** Instancia para acceder a las funciones de la clase Funciones_DF */
	private Funciones_DF funciones_DF;
	
	/** Checkbox para marcar todos los elementos de la tabla */
	private JCheckBox jCHmarcar;
	/** Checkbox para desmarcar todos los elementos de la tabla */
	private JCheckBox jCHdesmarcar;

	/** Título del paso actual del traslado de datos */
	public JTituloPag tituloDatos;
	
	/** JScrollPane donde se alojará la tabla con los datos */
	private JScrollPane jSPscrollpane0;

	/** Entero para indicar que indice del array de tablas corresponde a la tabla que se está viendo. */
	public int numTabla;
	
	/** Número de entradas del array de tablas que tienen datos. */
	public int numeroEntradasConDatos ;

	/** Entero para indicar posición en los vectores infoRegDatos y modeloTabla de la entrada que se está tratando */
	public int m_PosConceptoActual;
	
	/** Panel donde se ubica el botón que da acceso al siguiente paso del traslado */
	private JPanel_DF_Avanza jPadf;
	
	/** Etiqueta de relleno para ajustar la disposición del panel */
	private JLabel jLBlabelAncla;
	
	/** Línea del registro de identificación (DI) del fichero de datos fiscales */
	public String lineaRegDatosDI;

	/** JTextPane de texto de aviso/nota en el panel */
	private JTextPane jTextNota1;
	
	/** JPanel de texto de aviso/nota en el panel */
	private JPanel jPanelNota1;
	
	/** JTextPane de texto de aviso/nota en el panel */
	private JTextPane jTextNota2;
	
	/** JPanel de texto de aviso/nota en el panel */
	private JPanel jPanelNota2;

	/** Cadena con el código del idioma de la aplicación. */
	public String sIdioma;

	/** Instancia al objeto para acceder a la base de datos local del DF */
	private AccesoDatLocal m_accesoLocal;

	/** Línea actual que se procesa del fichero de datos fiscales */
	private String lineaRegDatos;
	
	/** Matriz con los datos recibidos del fichero en la tabla DFLISTAS */
	public String infoRegDatos[][];

	/** String con la fecha de la declaración contenida en el DF. */
	private String m_fechaFichero;

	/** Datos del fichero DF de los inmuebles usados en otras clases.*/
	private String m_datos_bruto_UR[][];

	/** Datos del fichero DF de las donaciones usados en otras clases.*/
	private String m_datos_bruto_DN[][];
	
	/** Array para guardar los ID's de planes de pensiones que aparecen en el DF para relacionarlos con la tabla */
	public String[] m_NifPlanesPensiones;
	
	/** Flag para lanzar el diálogo de planes de pensiones una sola vez. */
	public boolean m_PrimeraVez_PP;
	
	// Declarante que se está tratando
	// (0:Declarante - 1:Cónyuge - 2:Hijo1 - 3:Hijo2)
	/** Entero para saber que declarante es el que se está tratando */
	private int m_DeclaranteActual;
		
	/** Fichero DF que se procesa actualmente. */
	private File m_fichero;
	
	/** Instancia al gestor del motor de reglas. */
	private IMotor miMotor;

	/** Flag que indica cuando hay que detener la escucha de eventos en la tabla. */
	public boolean detenerTableModelListener;
	
	/**
	 * Constructor del panel.
	 */
	public JPanel_DF_IncorporacionDatosFiscales() {
		super();
		this.setName("Incorporación de Datos Fiscales@JPanel_DF_IncorporacionDatosFiscales");

		initComponents();
		try {
			initRestComponents();
			
			// Color de fondo del panel
			AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorBK,Irpf2009.m_ColorBkOscuro);

			Toolkit t = Toolkit.getDefaultToolkit();
			Dimension screenSize = t.getScreenSize();			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	
		// Valores iniciales de algunos objetos 
		numModelosActual=1;		// Comenzamos en el paso número 1.
		numModelos=0;			// Inicializamos el número de registros encontrados.
		jTableEntradas = new JTable();
		// Utilizaremos las funciones de la clase Funciones_DF
		funciones_DF = new Funciones_DF();
		numTabla = 0;
		numeroEntradasConDatos = 0;		// Entero para controlar el número de entradas
		m_PosConceptoActual = -1;	// Valor por defecto que no tiene sentido
		jPadf = null;
		
		// Instanciaciones
		m_accesoLocal = null;
		m_fechaFichero = null;

		// Inicializaciones
		m_NifPlanesPensiones = new String[30];
		m_PrimeraVez_PP = false;
		
		m_DeclaranteActual = -1;	// Inicialmente valor no válido.

		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
		
		detenerTableModelListener = false;
	}

	/**
	 * Método para inicializar los componentes del panel
	 */
	private void initComponents(){
		setLayout(new java.awt.GridBagLayout());

		setBackground(Irpf2009.m_ColorDlgBk);
		
		GridBagConstraints gridBagConstraints;
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jCHmarcar = new JCheckBox("Marcar todos",true);
		jCHmarcar.setToolTipText("");
		jCHmarcar.setBackground(Irpf2009.m_ColorDlgBk);
		jCHmarcar.getAccessibleContext().setAccessibleName("");
		jCHmarcar.getAccessibleContext().setAccessibleDescription("");
			
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jCHmarcar, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jCHdesmarcar = new JCheckBox("Desmarcar todos",false);
		jCHdesmarcar.setToolTipText("");
		jCHdesmarcar.setBackground(Irpf2009.m_ColorDlgBk);
		jCHdesmarcar.getAccessibleContext().setAccessibleName("");
		jCHdesmarcar.getAccessibleContext().setAccessibleDescription("");
		
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jCHdesmarcar, gridBagConstraints);
				
		// Texto informativo de aviso para mostrar que datos se están viendo.
		jTextNota1 = new javax.swing.JTextPane();

		jTextNota1.setEditable(false);
		jTextNota1.setFocusCycleRoot(false);
		jTextNota1.setFocusable(false);
		jTextNota1.setRequestFocusEnabled(false);
		
		// Añadimos la etiqueta a un panel 
		jPanelNota1 = new javax.swing.JPanel();
	
		jPanelNota1.setLayout(new GridLayout());
        jPanelNota1.setBorder(new TitledBorder(Aplicacion.m_resource.getString("JPanel_DF_IncorporacionDatosFiscales.comp_2")));
		
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
        jPanelNota1.add(jTextNota1, gridBagConstraints2);

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTH;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridheight= 2;
        gridBagConstraints1.insets = new Insets(15, 40, 5, 0);
		
		add(jPanelNota1, gridBagConstraints1);
		jPanelNota1.setVisible(false);
		
		
		// Texto informativo de aviso para mostrar que datos se están viendo.
		jTextNota2 = new javax.swing.JTextPane();
		
		jTextNota2.setEditable(false);
		jTextNota2.setFocusCycleRoot(false);
		jTextNota2.setFocusable(false);
		jTextNota2.setRequestFocusEnabled(false);
		jTextNota2.setOpaque(false);
		jTextNota2.setVerifyInputWhenFocusTarget(false);
				

		// Añadimos la etiqueta a un panel 
		jPanelNota2 = new javax.swing.JPanel();
	
		jPanelNota2.setLayout(new GridLayout());
        jPanelNota2.setBackground(Irpf2009.m_ColorDlgBk);
        jPanelNota2.setBorder(new TitledBorder(Aplicacion.m_resource.getString("JPanel_DF_IncorporacionDatosFiscales.comp_4")));
		
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        jPanelNota2.add(jTextNota2);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.NORTH;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 5;
		gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.insets = new Insets(0, 40, 0, 0);
		
		add(jPanelNota2, gridBagConstraints4);
		jPanelNota2.setVisible(false);
		
		//-- Añadir el título de la página.
		gridBagConstraints = new java.awt.GridBagConstraints();
        tituloDatos = new JTituloPag("","","");
        
        tituloDatos.setName("tituloDatos");
        tituloDatos.setFocusCycleRoot(false);
        tituloDatos.setFocusable(false);
        tituloDatos.setRequestFocusEnabled(false);
        tituloDatos.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        add(tituloDatos, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
        jSPscrollpane0 = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        jSPscrollpane0.setName("jSPscrollpane0");
        jSPscrollpane0.setFocusCycleRoot(false);
        jSPscrollpane0.setFocusable(false);
        jSPscrollpane0.setRequestFocusEnabled(false);
        jSPscrollpane0.setEnabled(false);
        jSPscrollpane0.setOpaque(false);
        jSPscrollpane0.setVerifyInputWhenFocusTarget(false);
                
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets.top = 100;
        
        // Obtenemos la resolución de la pantalla
        Toolkit t = Toolkit.getDefaultToolkit();
        Dimension d = t.getScreenSize();
        int x = d.width;
        int y = d.height; 
        gridBagConstraints.ipadx = x-(int)(0.15*x);
        gridBagConstraints.ipady = y-(int)(0.79*y);
        
        add(jSPscrollpane0, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
		jPadf = new JPanel_DF_Avanza(this); 
        
        jPadf.setName("jPadf");
        jPadf.setFocusCycleRoot(false);
        jPadf.setFocusable(false);
        jPadf.setRequestFocusEnabled(false);
        jPadf.setEnabled(false);
        jPadf.setOpaque(false);
        jPadf.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 25;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        add(jPadf, gridBagConstraints);
        
 		jPadf.getJBretorceder2().setEnabled(false);

 		gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabelAncla, gridBagConstraints);

		// Traducir los textos del panel
		if (funciones_DF == null) { 
			funciones_DF = new Funciones_DF();
		}
		funciones_DF.TraducirPanelDF(this.getClass().getName(),this);
	}

	/** 
	 * Método para iniciar el traslado de la información del fichero a la tabla 
	 * <p>
	 * Formato del fichero de datos fiscales: texto, un registro por línea, con extensión .dfp
	 * el del declarante y .df los del cónyuge y los hijos.
	 * <ul>
	 * <li>Registro de cabecera, la primera línea: "0DDFF2009".</li>
	 * <li>Registro de identificación DI, la segunda línea: "1", el NIF (9 caracteres), los
	 * apellidos y nombre (40) y la fecha del fichero AAAAMMDD (8). El NIF tiene que ser el del
	 * declarante que se trata (DF_NIF_D, DF_NIF_C, DF_NIF_H1 o DF_NIF_H2).</li>
	 * <li>Registros de datos. Su clave es la de DFLISTAS: las de tres letras van detrás de un "2"
	 * o un "3" ("2RTA..."), y las de dos letras empiezan la línea seguidas de un dígito
	 * ("CB1...") (Funciones_DF.obtenerClave). Desde el segundo carácter van seguidos, sin
	 * separador, los campos de la clave con ENFICHERO=1 en DFCAMPOSX, por ORDEN: los X y los D
	 * (fechas AAAAMMDD) con LONGITUD caracteres, y los N con LONGITUD+DECIMALES cifras, sin
	 * coma, rellenos con ceros o blancos a la izquierda y una "N" delante si son negativos. La
	 * línea mide exactamente la suma de sus campos. DG, TI, DE y AS solo van en el fichero del
	 * declarante; en ellos ComprobarSituacionFamiliar lee la clase de declaración de DG en la
	 * posición 8, el tipo de TI (T01, T02 o C01) en 8-10 y su NIF en 22-30, y de DE el NIF en
	 * 22-30, la situación en 71-73, la fecha de nacimiento en 74-81, el parentesco en 91 y el
	 * importe liquidado en los 14 últimos caracteres.</li>
	 * <li>Registro de fin, la última línea: "999".</li>
	 * </ul>
	 * @param file Fichero Datos Fiscales a leer
	 */
	public int proceso(java.io.File file) {
		
		//-- Abrir el fichero
		LineNumberReader reader = null;
		try {
			// Obtener número de entradas de la tabla dflistas
			// que se utiliza para asignar el tamaño del vector de tablas
			try{
				// The arrays are only built when there is no connection open. They stay the same
				// size for all later calls of proceso on this panel.
				if (m_accesoLocal == null) {
					m_accesoLocal = new AccesoDatLocal();				
					if(m_accesoLocal.Conectar()){				
						ResultSet resultado = null;
						// The table size comes from the row count of the DFLISTAS table for the
						// current language. infoRegDatos and modeloTabla both get this size, so
						// the same index points to the same record type in both.
						String cadena = "SELECT COUNT(CLAVEDF) FROM DFLISTAS" + aeat100j.cIdioma;
						resultado = m_accesoLocal.dameStatement().executeQuery(cadena);
						// COUNT always gives back one row, so next() is not checked.
						resultado.next();
						int cuenta = resultado.getInt(1);
						// Ahora que sabemos el número de registros posibles
						// creamos la matriz que contiene esa información
						infoRegDatos = new String[cuenta][5];
						// Tendrá el mismo tamaño que los registros posibles en la tabla de datos
						modeloTabla = new DefaultTableModel[cuenta];
						resultado.close();
					}
					// This runs even if Conectar failed; in that case the arrays stay null and
					// processing later fails when it uses them.
					m_accesoLocal.Desconectar();
					m_accesoLocal = null;
				}
			}catch (Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			reader = new LineNumberReader(new FileReader(file));

			// Comprobar situación familiar
			if(getDeclaranteActual()==0){ // 0:Declarante
				boolean situacionCorrecta = ComprobarSituacionFamiliar(file);
				// Informar al motor de si hay inconsistencia
				if(!situacionCorrecta){ 
					miMotor.partidaModificada("DFP_OK", false);
				}else{
					miMotor.partidaModificada("DFP_OK", true);
				}
			}
			
			// Primera línea del fichero (registro cabecera)
			String cadena = reader.readLine();
			
			// Comprobar extensión
			if(!ComprobarExtension(file)){
				return -4; 
			}
			
			// Comprobar NIF
			if(!ComprobarRegIdentificacion(file)){
				return -2; 
			}

			// Comprobamos el formato del fichero.
			if (!ComprobarFichero(file,cadena)){
				return -1;
			}

			// Obtener info registros tabla DFLISTAS
			obtenerInfoRegDatos();
   
			while( (lineaRegDatos = reader.readLine()) != null ) {
				// The end-of-data record stops the read; lines after it are never turned into
				// table rows, even if they look like data.
				if (lineaRegDatos.equalsIgnoreCase(REGISTRO_FIN)) break;
				String codtraslado=funciones_DF.obtenerClave(lineaRegDatos);
				// Guardamos la fecha del fichero
				if (codtraslado.equalsIgnoreCase("DI")){
					// Characters 50 to 57 of the DI line hold the date as AAAAMMDD;
					// getFechaFichero later slices it into 4, 2 and 2 characters, so a shorter DI
					// line throws here.
					setFechaFichero(lineaRegDatos.substring(50, 58));
				}
				// Obtener registros tabla
				obtenerDatosRegDatos(codtraslado,obtenerPosRegDatos(codtraslado));
			}
			
			setFichero(file);

			reader.close();

		} catch (IOException e1) {
			AEAT_logger.getLogger().fatal("Error: ",e1);
		}
		
		// crearTabla runs even after an IOException. If no model has been filled in, it shows
		// modeloTabla[0], which may be null.
		crearTabla();

		int pr = 0;
		
		// pr stays 0 when every model is null, so habilitarChecksPrimer then looks at the whole
		// array.
		for(int i=0;i<modeloTabla.length;i++){
			if(modeloTabla[i]!=null)
			{
				pr = i; // Queremos obtener el primer concepto poblado en la tabla
				break;
			}
		}
		
		habilitarChecksPrimer(pr);
		return(0);
	}
	
	
	/**
	 * Método para realizar varias comprobaciones sobre el fichero leido: extensión,
	 * registro de cabecera y formato de cada uno de los registros.
	 * @param file fichero de datos fiscales.
	 * @param regCabecera Primera línea del fichero.
	 */
	private boolean ComprobarFichero(File file, String regCabecera) {
		String extension = "";
		
		JMensajes movimientos = new JMensajes(null,Aplicacion.m_resource);
		
		try {
			// Comprobar extensión del fichero para emitir un mensaje si no coincide.
			if(getDeclaranteActual()==0){ // 0:Declarante
				// The last three characters of the path must be "dfp" for the declarant, and the
				// last two must be "df" for anyone else. A path shorter than that throws, and the
				// exception is caught below.
				extension = file.getAbsolutePath().substring(file.getAbsolutePath().length()-3,file.getAbsolutePath().length());
				if (!extension.equalsIgnoreCase("dfp")){
					movimientos.setModal(true);
					movimientos.Mensaje("DF_ERR6", "/com/selbezo/aplicacion/images/admiracion.png",  ".dfp",false);
					return false;
				}
			}
			if(getDeclaranteActual()!=0){ // 1:Cónyuge, 2:H1, 3:H2
				extension = file.getAbsolutePath().substring(file.getAbsolutePath().length()-2,file.getAbsolutePath().length());
				if (!extension.equalsIgnoreCase("df")){
					if(!file.getAbsolutePath().substring(file.getAbsolutePath().length()-2,file.getAbsolutePath().length()).equalsIgnoreCase("df")){
						movimientos.setModal(true);
						movimientos.Mensaje("DF_ERR6", "/com/selbezo/aplicacion/images/admiracion.png",  "df",false);
						return false;
					}
				}
			}
			//-- Procesado de la cadena leida del primer registro
			if(regCabecera==null || !regCabecera.equals(REGISTRO_CABECERA)) {
				return false;
			}
			
			LineNumberReader reader;
			
			// Abrimos el fichero en modo lectura
			reader = new LineNumberReader(new FileReader(file));
			// Cabecera
			reader.readLine();
			// Primera línea de registros
			String cadena = reader.readLine();
			// Línea sin el primer carácter
			String tipo;
			String parteLinea=cadena.substring(1);

			// cadena is compared before the null check inside the loop. A file without the "999"
			// line therefore hits the end of file, throws a NullPointerException and falls into
			// the catch, so the check returns false.
			while (!cadena.equalsIgnoreCase(REGISTRO_FIN)) {			
				if(cadena != null && cadena.length() > 0){					
					tipo =funciones_DF.obtenerClave(cadena);
					if(!ComprobarLinea(parteLinea,tipo)){
						AEAT_logger.getLogger().info("ComprobarLinea devuelve false con clave: " + tipo + " y linea: " + parteLinea);
						System.out.println("ComprobarLinea devuelve false con clave: " + tipo + " y linea: " + parteLinea);
						return false;
					}
				}else{
					// An empty line in the middle of the data makes the whole file invalid.
					return false;
				}
				// Siguiente línea
				cadena = reader.readLine();
				
				// The leading character is cut off each time, so ComprobarLinea sees the fields
				// from offset 0 onward.
				parteLinea=cadena.substring(1);
			}
			// Hemos superado las pruebas. Devolver true.
			return true;
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("Catch en ComprobarFichero. Devuelvo false: ",ex);
			ex.printStackTrace();
		}
		return false;
	}

	/**
	 * Método para comprobar los tipos de campos leídos en el registro.
	 * La longitud de cada campo numérico es su longitud más sus decimales.
	 *
	 * @param cadena registro con los campos a procesar, sin su primer carácter.
	 * @param claveid identificador utilizado para las consultas en la tabla DFCAMPOSX 
	 * 		para realizar las validaciones.
	 */
	private boolean ComprobarLinea(String cadena, String claveid) {
		ResultSet resultado = null;
		int tamRegistro=0, posInicLinea=0, registros=0;
		
		// These four record types are rejected in files that do not belong to the declarant.
		if (claveid.equalsIgnoreCase("DG") || claveid.equalsIgnoreCase("TI") ||
			claveid.equalsIgnoreCase("DE") || claveid.equalsIgnoreCase("AS"))	{
			if (getDeclaranteActual() != 0) {
				// Estos registros solo se admiten para el declarante.
				return false;
			}
		}
		
		try {
			m_accesoLocal = new AccesoDatLocal();				
			if(m_accesoLocal.Conectar()){				
				// Only fields with ENFICHERO=1 take up space in the line, and they are read in
				// ORDEN order. Fields of type N take LONGITUD plus DECIMALES characters; D and X
				// fields take LONGITUD.
				String cadena1 = "SELECT LONGITUD,DECIMALES,TIPO FROM DFCAMPOSX DF WHERE DF.CLAVEDF ='" + claveid.replace("'", "''") +"' AND  ENFICHERO=1 ORDER BY ORDEN";
				resultado = m_accesoLocal.dameStatement().executeQuery(cadena1);
				// Longitud del campo
				int longitud;
				// Decimales del campo
				int decimales;
				
				while(resultado.next()) { 						
					longitud=resultado.getInt("LONGITUD");						
					if (resultado.getString("TIPO").equalsIgnoreCase("N")){							
						decimales=resultado.getInt("DECIMALES");
						tamRegistro = tamRegistro + longitud + decimales;
						if(!ComprobarCampoNumerico(cadena,posInicLinea,longitud,decimales)){
							return false;
						}
						posInicLinea=posInicLinea+longitud+decimales;
					}else if (resultado.getString("TIPO").equalsIgnoreCase("D")){						
						tamRegistro = tamRegistro + longitud;
						if(!ComprobarCampoFecha(cadena,posInicLinea,longitud)){
							return false;
						}
						posInicLinea=posInicLinea+longitud;
					}else if(resultado.getString("TIPO").equalsIgnoreCase("X")){						
						// Campos alfanuméricos: no hay nada que comprobar.
						tamRegistro = tamRegistro + longitud;
						posInicLinea=posInicLinea+longitud;
					}
					registros = registros + 1;
				}
				resultado.close();
				
				// La línea debe tener la longitud total de sus campos
				if (cadena.length()!= tamRegistro) {
					return false;
				}
			}
			// If Conectar fails, no check is made and the line is accepted.
			m_accesoLocal.Desconectar();
			m_accesoLocal = null;				
			// La línea ha pasado todas las pruebas, devolver true.
			return true;
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("Catch en ComprobarLinea. Devuelvo false: ",ex);
			ex.printStackTrace();
		}
		return false;	
	}
	
	/**
	 * Método para realizar las comprobaciones sobre campos numéricos leídos en
	 * el registro.
	 * @param cadena línea con los campos a procesar
	 * @param inicio posición de inicio de la línea donde queremos posicionarnos
	 * @param longitud tamaño del campo numérico
	 * @param decimales decimales que tiene el campo numérico
	 * @return true si todo es correcto, false en caso de error
	 */
	private boolean ComprobarCampoNumerico(String cadena, int inicio, int longitud, int decimales) {
		
		Character caracter;
		String valor;
		
		// substring throws if the line is shorter than the field; the catch below then returns
		// false.
		valor = cadena.substring(inicio, inicio + longitud + decimales);
		
		try {
			char letras[] = valor.toCharArray();
			// The first character may be 'N', a digit or a blank. Every other character must be a
			// digit or a blank.
			caracter=letras[0];
			if(!(caracter.toString().equalsIgnoreCase("N") || Character.isDigit(caracter) || valor.substring(0,1).equalsIgnoreCase(" "))){
				return false;
			}else {
				for (int i=1;i<letras.length;i++) {
					caracter=letras[i];
					if(!(Character.isDigit(caracter) || caracter.toString().equalsIgnoreCase(" "))) {
						return false;
					}
				}
			}
			return true;
		} catch (Exception ex) {
			AEAT_logger.getLogger().debug("Catch en ComprobarCampoNumerico. Parametros: " + cadena + " " + inicio + " " + longitud + " " +decimales);
			ex.printStackTrace();
		}
		return false;	
	}
	
	/**
	 * Método para realizar las comprobaciones sobre campos fecha leídos en el registro.
	 * Comprueba que, a partir del segundo carácter, son dígitos o blancos.
	 * @param cadena línea con los campos a procesar
	 * @param inicio posición de inicio de la línea donde queremos posicionarnos
	 * @param longitud tamaño del campo fecha
	 * @return true si todo es correcto, false en caso de error
	 */
	private boolean ComprobarCampoFecha(String cadena, int inicio, int longitud) {
		
		Character caracter;
		String valor;
		
		valor = cadena.substring(inicio, inicio + longitud);
		
		char letras[] = valor.toCharArray();
		
		// The first character is not checked. A field that is entirely blank passes.
		for (int i=1;i<letras.length;i++) {
			caracter=letras[i];
			if(!(Character.isDigit(caracter) || caracter.toString().equalsIgnoreCase(" "))) {
				return false;
			}
	    }
		return true;
	}

	/**
	 *  Muestra los datos existentes en el fichero de datos fiscales de tal forma que 
	 *  posteriormente puedan ser trasladados a la declaración.
	 *  Es necesario que se tenga previamente procesado el fichero. 
	 */
	public void visualizarTablaRegDatos(){
		JDlg_DF_Inicio inicio;
		inicio = JDlg_DF_Inicio.DameInstancia();
		// Borramos las tablas de préstamos hipotecarios y planes de pensiones
		inicio.BorraTablaPH();
		inicio.BorraTablaPP3();
		// Presentamos la tabla con los datos del fichero
		tablaRegDatos = new JDialog();
		tablaRegDatos.setTitle("Traslado de datos fiscales: Paso " + numModelosActual +" de " + numModelos);
		tablaRegDatos.setModal(true);
		
		// The panel is added to a new modal dialog each time this is called. setVisible blocks
		// until the dialog is closed.
		tablaRegDatos.getContentPane().add(this);

		Toolkit t = Toolkit.getDefaultToolkit();
		Dimension screenSize = t.getScreenSize();

		tablaRegDatos.setSize(
				new Dimension(
						(int)(screenSize.width * 0.95),
						(int)(screenSize.height * 0.8)));
		
		tablaRegDatos.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				JDlg_DF_Inicio inicio = JDlg_DF_Inicio.DameInstancia();
				// Listening on the table stops before the dialog is closed, so no late events run
				// any more checks. setSalida_Carrusel(1) tells the start dialog that the user left
				// with the close button.
				detenerTableModelListener = true;
				inicio.setSalida_Carrusel(1);
				tablaRegDatos.setVisible(false);
				tablaRegDatos.dispose();
			}
		});
        
        tablaRegDatos.setResizable(true);

        AEAT_Herramientas.CentrarVentana(tablaRegDatos);
		tablaRegDatos.setVisible(true);
		
	}
	
	/**
	 * Obtiene la información de la tabla DFLISTAS sobre cada tipo de registro
	 */
	private void obtenerInfoRegDatos() {
		ResultSet resultado;
		int j;
		
		try {
			// Like the other database methods, this does nothing at all if a connection is already
			// open.
			if(m_accesoLocal==null){
				m_accesoLocal = new AccesoDatLocal();				
				if(m_accesoLocal.Conectar()){
					String cadena = "SELECT * FROM DFLISTAS" + aeat100j.cIdioma + " ORDER BY ORDEN";
					resultado = m_accesoLocal.dameStatement().executeQuery(cadena);
					j=0;
					while(resultado.next()) { 
						// Rows are numbered by ORDEN. They must match the count used to size
						// infoRegDatos, or j goes past the end.
						infoRegDatos[j][0]= resultado.getString("CLAVEDF");
						infoRegDatos[j][1]= resultado.getString("TITULO");
						infoRegDatos[j][2]= resultado.getString("VENTANA");
						infoRegDatos[j][3]= resultado.getString("TRASLADABLE");
						infoRegDatos[j][4]= resultado.getString("ACUMULABLE");
						j++;
					}
					resultado.close();
				}
				m_accesoLocal.Desconectar();
				m_accesoLocal = null;
			}
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("Exception: ",ex);
		}
		return;
	}
	
	/**
	 * Añade la línea actual del fichero al modelo de tabla de su tipo de registro,
	 * creando el modelo si todavía no existe.
	 * @param clave clave del registro
	 * @param arrpos posición del registro en infoRegDatos y modeloTabla
	 */
	private void obtenerDatosRegDatos(String clave, int arrpos){
		ResultSet resultado;
		
		int cuenta;
		String[] columnas;
		Object[] valores;
		int j;
		try {
			if(m_accesoLocal==null){
				m_accesoLocal = new AccesoDatLocal();				
				if(m_accesoLocal.Conectar()){
					Statement s = m_accesoLocal.dameStatement();
					String cadena = "SELECT COUNT(DF.CLAVEDF) FROM DFCAMPOSX DF " +
							"JOIN DFCAMPOS" +aeat100j.cIdioma+ " DP ON  DP.CLAVEDF = DF.CLAVEDF AND " +
							"DP.ORDEN = DF.ORDEN" +
							" WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='" + clave.replace("'", "''") + "'";
					
					resultado = s.executeQuery(cadena);
					resultado.first();

					if(funciones_DF.esTrasladable(infoRegDatos,arrpos)){
						cuenta = resultado.getInt(1)+1;
						resultado.close();
						columnas = new String[cuenta];
						valores = new Object[cuenta];
						columnas[0] = "Trasladar";
						valores[0] = new Boolean(true);
						j = 1;  // La primera columna es la de traslado
					} else {
						cuenta = resultado.getInt(1);
						resultado.close();
						columnas = new String[cuenta];
						valores = new Object[cuenta];
						j = 0;
					}

					cadena = "SELECT" +
							" DF.TIPO,DF.LONGITUD,DF.DECIMALES,DF.ENFICHERO,DF.VISIBLE,DFi.NOMBRE" +
							" FROM DFCAMPOSX DF " +
							"JOIN DFCAMPOS" +aeat100j.cIdioma+ " DFi ON  DFi.CLAVEDF = DF.CLAVEDF AND " +
							"DFi.ORDEN = DF.ORDEN" +
							" WHERE DF.CLAVEDF ='" + clave.replace("'", "''") + "' ORDER BY DF.ORDEN";
					resultado = s.executeQuery(cadena);
					// Todos los registros empiezan con un dígito que hay que desechar
					lineaRegDatos = lineaRegDatos.substring(1);
					int tam_campo;
					while(resultado.next()) { 
						if (funciones_DF.esTrasladable(infoRegDatos,arrpos)){ // Se puede trasladar
							if(funciones_DF.esNegro(infoRegDatos, arrpos)){   // Color negro
								valores[0] = new Boolean(true);  // Por defecto a true
							}else{ // Color azul
								valores[0] = new Boolean(false); // Por defecto a false
							}
						}
						
						tam_campo = resultado.getInt("LONGITUD");
						if (resultado.getInt("VISIBLE")==1){
							columnas[j]= resultado.getString("NOMBRE");
							if ((resultado.getString("ENFICHERO")).equals("1")){
								int decimales = resultado.getInt("DECIMALES");
								int total_campo = tam_campo + decimales;
								// A field in the file takes LONGITUD plus DECIMALES characters.
								// For example, LONGITUD 12 with DECIMALES 2 reads 14 characters,
								// and formateaNumeros then formats them with 2 decimals.
								valores[j]= new String(lineaRegDatos.substring(0, total_campo));
								if(decimales>0){
									valores[j] = funciones_DF.formateaNumeros(funciones_DF.ComprobarVacioNumeroDecimal((String) valores[j]),decimales);									
								}
								
								// En el caso de que los campos sean fechas transformarlos
								if (resultado.getString("TIPO").equals("D")){
									valores[j]= formateaFechas((String) valores[j]);
								}
								// Quitar el campo procesado del registro
								lineaRegDatos = lineaRegDatos.substring(total_campo);
							}else{
								valores[j]= new String("");
							}
						}else{
							// Quitar el campo no visible del registro, si está en el fichero
							if ((resultado.getString("ENFICHERO")).equals("1")){
								lineaRegDatos = lineaRegDatos.substring(tam_campo + resultado.getInt("DECIMALES"));
							}
							// This undoes the j + 1 that follows, so the next visible field takes
							// this same slot.
							j = j - 1;
						}						
						j = j + 1;
					}
					resultado.close();
					// Creación de la tabla para cada uno de los datos
					if(modeloTabla[arrpos]==null){
						// numModelos counts the steps in the "Paso X de Y" titles and is lowered
						// again below when the declarant may not take this record type.
						numModelos = numModelos + 1;
						
						// Cuando tiene traslado damos la posibilidad de marcar los checks
						if(funciones_DF.esTrasladable(infoRegDatos,arrpos)){
							modeloTabla[arrpos] = new DefaultTableModel(columnas,0) {
								private static final long serialVersionUID = 1L;
								public Class getColumnClass(int j){
									Class classType = null;
									switch(j){
									case 0: classType = java.lang.Boolean.class;
										break;
									default: classType = java.lang.String.class;
										break;
									}
									return(classType);
								}
								public boolean isCellEditable(int row, int column){
									boolean retorno = false;
									switch(column){
									case 0:
										retorno = true;
									// Only column 0, the transfer check, can be edited. Case 0
									// falls through into default without changing the result.
									default:
										break;
									}
									return (retorno);
								}
								// Solo se modifica la celda si el valor cambia
								public void setValueAt(Object value, int row, int column) 
								{ 
									// The values are compared by reference, not with equals. A new
									// Boolean with the same value still counts as a change and
									// fires an event.
									if (getValueAt(row, column) != value) { 
										super.setValueAt(value, row, column); 
									} 
									
								} 				
								// Local empty class; it has no effect on how the model behaves.
								class columna {}; 
							};
							modeloTabla[arrpos].addTableModelListener(this);
						}else{
							modeloTabla[arrpos] = new DefaultTableModel(columnas,0) {
								private static final long serialVersionUID = 1L;
								public Class getColumnClass(int j){
									Class classType = null;
									switch(j){
									default: classType = java.lang.String.class;
										break;
									}
									return(classType);
								}
								public boolean isCellEditable(int row, int column){
									boolean retorno = false;
									switch(column){
									default:
										break;
									}
									return (retorno);
								}
								// Solo se modifica la celda si el valor cambia
								public void setValueAt(Object value, int row, int column) 
								{ 
									if (getValueAt(row, column) != value) 
									{ 
										super.setValueAt(value, row, column); 
									} 
								} 
								
								class columna {} ;
							};
							modeloTabla[arrpos].addTableModelListener(this);
						}
					}

					// Añadir los datos de la línea del fichero a la tabla
					modeloTabla[arrpos].addRow(valores);

					// Eliminar la entrada de la tabla que no corresponde según declarante
					String CodigoAux = infoRegDatos[arrpos][0];
					if(funciones_DF.esTrasladable(infoRegDatos,arrpos)){
						if(!funciones_DF.TrasladoPermitido(CodigoAux,getDeclaranteActual())){
							// The model is thrown away after its first row has been added. If a
							// later line of the same type arrives, the slot is null again, so a
							// new model is made and numModelos goes back up.
							modeloTabla[arrpos] = null;
							numModelos = numModelos - 1;
						}
					}

				}
				m_accesoLocal.Desconectar();
				m_accesoLocal = null;
			
			}
		} catch (Exception ex) {
			AEAT_logger.getLogger().fatal("Exception: ",ex);
		}
		return;
	}

	/**
	 * Título general de la tabla a traspasar
	 */
	public void tituloTabla(){
		if(!funciones_DF.esTrasladable(infoRegDatos,numTabla)){
			tituloDatos.setTit(infoRegDatos[numTabla][1]+": Datos no trasladables.");
		}
		if (funciones_DF.esTrasladable(infoRegDatos,numTabla)){
			if(funciones_DF.esNegro(infoRegDatos, numTabla)){
				tituloDatos.setTit(infoRegDatos[numTabla][1]+": Datos trasladables.");
			}else if(funciones_DF.esAzul(infoRegDatos, numTabla)){
				tituloDatos.setTit(infoRegDatos[numTabla][1]+": Datos trasladables con información adicional.");
			}		
		}
		tituloDatos.setPag("Paso " + numModelosActual +" de " + numModelos);
		return;
	}

	/**
	 * Opciones para dar formato a la tabla de acuerdo a los registros a mostrar
	 */
	public void formatoTabla(){
		int columnas = jTableEntradas.getModel().getColumnCount();
		int i;
		
		for(i=0;i<columnas;i++){
			jTableEntradas.getColumnModel().getColumn(i).setMinWidth(80);
			jTableEntradas.getColumnModel().getColumn(i).setMaxWidth(200);
			jTableEntradas.getColumnModel().getColumn(i).setPreferredWidth(100);
		}

		// Color de selección
		jTableEntradas.setSelectionBackground(Color.GREEN);
		// Selección simple
		jTableEntradas.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		jTableEntradas.setAutoResizeMode(0);
		
		// Desactivar drag & drop.
		jTableEntradas.setDragEnabled(false);
		
		// Desactivar posibilidad de ordenar columnas.
		jTableEntradas.getTableHeader().setReorderingAllowed(false);

	}

	private void crearTabla(){
		// Contar los modelos con datos
		for(int x=0;x<modeloTabla.length;x++){
			if(modeloTabla[x]!=null){
				numeroEntradasConDatos++;
			}
		}
		
		for(int x=0;x<modeloTabla.length;x++){
			if(modeloTabla[x]!=null)
			{
				numTabla = x; // Queremos obtener el primer concepto poblado en la tabla
				break;
			}
		}
		
		CustomTableCellRenderer renderer = new CustomTableCellRenderer();
		try {
			jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), renderer);
		} catch (ClassNotFoundException e) {
		}
		// numTabla stays at its last value when every model is null.
		jTableEntradas.setModel(modeloTabla[numTabla]);

		// Editor del checkbox de la columna de traslado
		final JCheckBox checkIncorporar = new JCheckBox();
		// The check editor unticks rows that children (declarants 2 and 3) may not take. It gets
		// the record code from column 1 of the row being edited.
		final DefaultCellEditor cellEditor = new DefaultCellEditor(checkIncorporar) {
			private static final long serialVersionUID = 2909307030371757112L;

			public Component getTableCellEditorComponent(JTable table,
					Object value,
					boolean isSelected,
					int row,
					int column){
				Component cellEditorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);
				JPanel pnlCellEd = new JPanel();
				((javax.swing.JCheckBox)cellEditorComponent).setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				((javax.swing.JCheckBox)cellEditorComponent).setText("                                ");
				((javax.swing.JCheckBox)cellEditorComponent).addItemListener(new ItemListener(){
					public void itemStateChanged(ItemEvent e) {
						JTable jTableEntradas = JPanel_DF_IncorporacionDatosFiscales.this.jTableEntradas;
						DefaultTableModel modelActual = (DefaultTableModel)jTableEntradas.getModel();
						
						// Localizar el modelo
						int i=0;
						// When the shown model is not in the array, i ends up equal to its length.
						while(i<modeloTabla.length){
							if(modeloTabla[i]==modelActual){
								break;
							}
							i++;
						}
						int editingRow = jTableEntradas.getEditingRow();
						jTableEntradas.getEditingColumn();

						if (editingRow!=-1 && funciones_DF.esTrasladable(infoRegDatos,i)){
							String codigoTabla = modeloTabla[i].getDataVector().elementAt(editingRow).get(1).toString();
							
							if(getDeclaranteActual()==2 || getDeclaranteActual()==3){
								// Hay registros que no se pueden pasar del declarante al hijo.
								if ( codigoTabla.indexOf("PP")!=-1 ||
									 codigoTabla.indexOf("PH")!=-1 ||
									 codigoTabla.indexOf("DN")!=-1 ||
									 codigoTabla.indexOf("CC")!=-1 ||
									 codigoTabla.indexOf("CU")!=-1 ||
									 codigoTabla.indexOf("DM")!=-1) {
									
									if((Boolean) modelActual.getValueAt(editingRow, 0)){
										modelActual.setValueAt(new Boolean(false), editingRow, 0);
										checkIncorporar.setSelected(false);
									}
									JPanel_DF_IncorporacionDatosFiscales.this.jTableEntradas.repaint();
								}
							}
						}
					}
				});
				return cellEditorComponent;
			}
		};
		jTableEntradas.setDefaultEditor(Boolean.class, cellEditor);

		// Establecer las opciones de formato de la tabla 
		formatoTabla();

		tituloTabla();

		jSPscrollpane0.setViewportView(jTableEntradas);

		return;
	}

	private void initRestComponents(){
		jCHmarcar.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				if ((e.getStateChange() ==
						java.awt.event.ItemEvent.SELECTED) && modeloTabla[numTabla]!=null) {
					if(funciones_DF.esNegro(infoRegDatos, numTabla)){
						if(jCHdesmarcar.isSelected()){
							jCHdesmarcar.setSelected(false);
							jCHdesmarcar.setEnabled(true);
							jCHmarcar.setEnabled(true);
						}
					
						jCHmarcar.setSelected(true);
						// Marcar todas las filas de la tabla
						for(int i=0; i<modeloTabla[numTabla].getRowCount(); i++) {
							modeloTabla[numTabla].setValueAt(new Boolean(true), i, 0);														
						}
					}
				}
			}
		});
		
		
		jCHdesmarcar.addItemListener( new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				if ((e.getStateChange() ==
						java.awt.event.ItemEvent.SELECTED) && modeloTabla[numTabla]!=null) {
					if(funciones_DF.esNegro(infoRegDatos, numTabla)){
						if(jCHmarcar.isSelected()){
							jCHmarcar.setSelected(false);
							jCHmarcar.setEnabled(true);
							jCHdesmarcar.setEnabled(true);
						}
					
						jCHdesmarcar.setSelected(true);
						// Desmarcar todas las filas de la tabla
						for(int i=0; i<modeloTabla[numTabla].getRowCount(); i++) {
							modeloTabla[numTabla].setValueAt(new Boolean(false), i, 0);
						}
					}
				}
			}
		});
	}
	
	/**
	 * Obtener la posición del registro correspondiente a la clave
	 * @param clave identificador del registro
	 * @return posición en infoRegDatos o -1 si no existe
	 */
	public int obtenerPosRegDatos(String clave){
		int i=0,pos=-1;
		for(i=0;i<infoRegDatos.length;i++){
			if(infoRegDatos[i][0].equals(clave)){
				pos=i;
				break;
			}
		}
		return pos;
	}
	
	/**
	 * Formatear una fecha del tipo yyyymmdd a dd/mm/yyyy
	 * @param fecha_ap año mes día
	 * @return fecha formateada
	 */
	private String formateaFechas (String fecha_ap){
		String fecha_dev;
		
		// A value that is empty, contains two blanks in a row, or is all zeros becomes "".
		// Otherwise "20090315" becomes "15/03/2009".
		if (fecha_ap.equals("") || fecha_ap.indexOf("  ")!=-1 || fecha_ap.equals("00000000"))
			fecha_dev="";
		else { 
			String anno=fecha_ap.substring(0,4);
			String mes=fecha_ap.substring(4,6);
			String dia=fecha_ap.substring(6,8);
			
			fecha_dev=dia + "/" + mes + "/" + anno;
		}
		return fecha_dev;		
	}
	
	/**
	 * Método para mostrar una ventana de información con la fecha
	 * del fichero de datos fiscales.
	 */
	public void mostrarVentanaFecha() {
		String numId = "";
		// Localización para mensajes
		JMensajes movimientos = new JMensajes(null,Aplicacion.m_resource);

		switch (getDeclaranteActual()){
		case 0: numId="DFECH1";
				break;
		case 1: 
		case 2:
		case 3: numId="DFECH2";
				break;
		}
		
		movimientos.setModal(true);
		movimientos.Mensaje(numId, "/com/selbezo/aplicacion/images/informacion.png",  
				"           " + getFechaFichero(),false);
	}

	/**
	 * Método para llamada a JPanel_DF_TroceaNombre con los datos de identificación.
	 */
	public void visualizarDatosIdentificacion(){
		// Row 0 and column 4 are fixed positions for the identification data in
		// JPanel_DF_TroceaNombre.
		JPanel_DF_TroceaNombre troceaNombre = new JPanel_DF_TroceaNombre(true,this,0,4,false);
		// Procesar el nombre actual 
		lineaRegDatosDI = lineaRegDatosDI.substring(10, 50);
		troceaNombre.inicia(lineaRegDatosDI);
		AEAT_Herramientas.CentrarVentana(troceaNombre);
		troceaNombre.setDeclarante(getDeclaranteActual());
		troceaNombre.setVisible(true);
	}
	
	/**
	 * Método que trata el cambio de la marca de traslado de una fila: actualiza los
	 * checks generales y lanza los diálogos de información adicional.
	 * @param source modelo que ha generado el cambio
	 * @param row fila modificada
	 * @param column columna modificada
	 */
	private synchronized void jTableEntradasMouseReleased(Object source, int row, int column){

		if (column != 0) {
			// Solo se controla la pulsación del checkbox de la columna 0
			return;
		}

		DefaultTableModel model = (DefaultTableModel) jTableEntradas.getModel();

		// Only events from the table on screen are handled; changes made to hidden models are
		// ignored.
		if (model != source) {
			return;
		}

		int i=0; //Índice de la tabla con la que se está tratando
		// The shown model is looked up by reference to find its index in infoRegDatos.
		while(i<modeloTabla.length){
			if(model==modeloTabla[i]){
				break;
			}
			i++;
		}
		
		int numTablaAux = i;
		
		boolean esNegro,esAzul;
		
		if( !funciones_DF.esTrasladable(infoRegDatos,numTablaAux)) {
			return;
		}
		esNegro= funciones_DF.esNegro(infoRegDatos, numTablaAux);
		esAzul = funciones_DF.esAzul(infoRegDatos, numTablaAux);

		String concepto=model.getValueAt(row, 1).toString();

		if(esNegro){	
			Object[][] nifsFIE; // Estructura para comprobar los NIF's de FIE
			
			if(((Boolean) model.getValueAt(row, 0)).booleanValue()){
				// El checkbox de "Desmarcar todos" ya no lo está
				jCHdesmarcar.setEnabled(true);
				jCHdesmarcar.setSelected(false);
				
				// "Marcar todos" si todas las filas están marcadas
				if(funciones_DF.todasFilasMarcadas(model)){
					jCHmarcar.setEnabled(true);
					jCHmarcar.setSelected(true);
				}

				if (concepto.indexOf("FIE")!=-1){
					// Fifteen NIF slots are kept. A row whose NIF finds no slot (DamePosNif_FIE
					// returns -1) is unticked and a warning is shown.
					nifsFIE = new Object[15][4];
					for(int w=0;w<nifsFIE.length;w++){
						nifsFIE[w][0]= new String("libre"); // Indica si la fila está libre u ocupada
						nifsFIE[w][1]= new Double(0);
						nifsFIE[w][2]= new Double(0);
						nifsFIE[w][3]= new Double(0);
					}
					
					for(int f=0; f<modeloTabla[numTablaAux].getRowCount(); f++){
						int posicionNif;
						Object datosFIE[];
						
						if (((Boolean) model.getValueAt(f, 0)).booleanValue()){
							String nif=funciones_DF.ComprobarVacioCadena(modeloTabla[numTablaAux].getValueAt(f, 2).toString());
							datosFIE = funciones_DF.DamePosNif_FIE(nifsFIE, nif);
							posicionNif = ((Integer)datosFIE[1]).intValue();
							
							if(posicionNif==-1){
								modeloTabla[numTablaAux].setValueAt(Boolean.FALSE, f, 0);
								JMensajes movimientos = new JMensajes(null,Aplicacion.m_resource);
								movimientos.setModal(true);
								movimientos.Mensaje("DFFIE01", "/com/selbezo/aplicacion/images/admiracion.png",  "",false);
							} else {
								nifsFIE[posicionNif][0] = nif;
								modeloTabla[numTablaAux].setValueAt(Boolean.TRUE, f, 0);
							}
						}										
					}
				}
				
			} else {
				// El registro ha sido deseleccionado
				jCHmarcar.setEnabled(true);
				jCHmarcar.setSelected(false);
				if(funciones_DF.todasFilasDesMarcadas(model)){
					jCHdesmarcar.setEnabled(true);
					jCHdesmarcar.setSelected(true);
				}
				if ((concepto.indexOf("DOM")!=-1)&&(this.getDeclaranteActual() == 0)) 
					this.miMotor.partidaModificada("DF_DOM_CHECK", false);
			}

			if (concepto.indexOf("CC")!=-1){
				// Si no está en Cataluña o Castilla-La Mancha no se puede trasladar
				String provinciaAux= model.getValueAt(row, 3).toString();
				
				// CC rows only count in the Cataluña or Castilla-La Mancha provinces. The listener
				// is taken off while unticking so the change does not come back into this method.
				if((provinciaAux.indexOf("CATALU")==-1) && (provinciaAux.indexOf("CASTILLA LA")==-1)){
					model.removeTableModelListener(this);
					model.setValueAt(new Boolean(false), row, 0);
					model.addTableModelListener(this);
					jCHdesmarcar.setEnabled(false);
					jCHmarcar.setEnabled(false);
					return;
				}
			}
			return;
		}

		if (esAzul) {
			
			if (concepto.indexOf("PH")!=-1) {
				// Recuento de los préstamos hipotecarios de adquisición marcados
				int contador=0;
				JDlg_DF_Inicio inicio = JDlg_DF_Inicio.DameInstancia();

				// The mortgage list is built again from scratch. Each new purchase (ADQ) reference
				// counts once, so duplicate references do not add up.
				inicio.BorraTablaPH();

				for (int j = 0; j<modeloTabla[numTablaAux].getRowCount();j++) {
					if (((Boolean) model.getValueAt(j, 0)).booleanValue()
							&& funciones_DF.ComprobarVacioCadena(model.getValueAt(j, 9).toString()).indexOf("ADQ")!=-1) {
						String refCatastral = funciones_DF.ComprobarVacioCadena(model.getValueAt(j, 10).toString());
						String digitoRef = funciones_DF.ComprobarVacioCadena(model.getValueAt(j, 11).toString());

						if (inicio.EsPHNuevo(refCatastral, digitoRef)) {
							contador++;
							inicio.MetePHNuevo(refCatastral, digitoRef);
						}
					}
				}
				miMotor.partidaModificada("DF_PH_CONT",contador);
			}
			
			if (concepto.indexOf("UR")!=-1) {
				
				// Column 20 holds the use and column 22 says whether the home is the usual one.
				// Use 7 counts toward DF_NUMINM_D, uses 1 to 6 toward DF_NUMINM_C, and "S" toward
				// DF_IN_USOS_H.
				int pos_uso= 20;
				int pos_hab= 22;

				int contador_usosD = 0;
				int contador_usosC = 0;
				int contador_usosH = 0;
				
				for(int j=0;j<modeloTabla[numTablaAux].getRowCount();j++){
					if (((Boolean) model.getValueAt(j,0)).booleanValue()){
						String usoAux = funciones_DF.ComprobarVacioCadena(modeloTabla[numTablaAux].getValueAt(j, pos_uso).toString());
						String habitualAux = funciones_DF.ComprobarVacioCadena(modeloTabla[numTablaAux].getValueAt(j, pos_hab).toString());
						
						int aux=0;
						if (usoAux!=null && !usoAux.equals("")){
							// A use that is not a number throws NumberFormatException here.
							// Nothing in this method catches it.
							aux=Integer.parseInt(usoAux);
						}
						if(aux==7){
							contador_usosD = contador_usosD+1;
						}else if (aux>=1 && aux<=6){
							contador_usosC = contador_usosC+1;
						}
						
						if(habitualAux.indexOf("S")!=-1){
							contador_usosH=contador_usosH+1;
						}
					}
				}
				
				miMotor.partidaModificada("DF_NUMINM_D", contador_usosD);
				miMotor.partidaModificada("DF_NUMINM_C", contador_usosC);
				miMotor.partidaModificada("DF_IN_USOS_H", contador_usosH);
				
			}
			
			if (concepto.indexOf("PP")!=-1){
				// Recuento de planes de pensiones de discapacitados
				int contador=0;
				JDlg_DF_Inicio inicio = JDlg_DF_Inicio.DameInstancia();
				inicio.BorraTablaPP3();
				boolean hayTipo3 = false;
				boolean hayTipo2 = false;

				for (int j=0;j<modeloTabla[numTablaAux].getRowCount();j++){
					// The listener is taken off for each row only; the loop itself makes no
					// changes to the model.
					modeloTabla[numTablaAux].removeTableModelListener(this);
					if (((Boolean) model.getValueAt(j, 0)).booleanValue()){
						String nifDisc = funciones_DF.ComprobarVacioNIF(model.getValueAt(j, 8).toString());
						String tipoPP = model.getValueAt(j, 9).toString();
						// The type is read from its first character. Types 2 and 3 each cancel the
						// other through the DF_PP_ANULA entries, and type 3 counts each disabled
						// person's NIF once.
						if (tipoPP.length() > 3) {
							if (tipoPP.substring(0, 2).startsWith("2")) {
								hayTipo2 = true;
							} else if (tipoPP.substring(0, 2).startsWith("3")) {
								hayTipo3 = true;
							}
							if (inicio.EsPP3Nuevo(nifDisc) && tipoPP.substring(0, 2).startsWith("3")) {
								contador++;
								inicio.MetePP3(nifDisc, "0");
							}
						}
					}
					modeloTabla[numTablaAux].addTableModelListener(this);
				}
				miMotor.partidaModificada("DF_PP_ANULA2", hayTipo3);
				miMotor.partidaModificada("DF_PP_ANULA3", hayTipo2);
				miMotor.partidaModificada("DF_PP_CONT_DISC", contador);
			}
			
			// Column VENTANA of DFLISTAS names the dialog class; the branches below match on parts
			// of that name.
			String class_name = "com.selbezo.irpf2009.df."+infoRegDatos[numTablaAux][2];

			if(((Boolean) model.getValueAt(row, 0)).booleanValue()){
				// Un registro ha sido seleccionado, se despliega el diálogo asociado
				if(class_name.indexOf("PlanesPensiones")!=-1){
					if(getDeclaranteActual()==2 || getDeclaranteActual()==3){
						model.setValueAt(new Boolean(false), row, 0);
						return;
					}
					try {
						JDlg_DF_PlanesPensiones dlgPP;
						String nifDiscapacitado = funciones_DF.ComprobarVacioNIF((model.getValueAt(row,8)).toString());

						String clave = model.getValueAt(row, 4).toString();
						String subclave = model.getValueAt(row, 5).toString();
						String comprobarDiscapacitado = model.getValueAt(row, 6).toString();

						// No se puede trasladar un Plan de Pensiones con clave E
						if (!clave.equalsIgnoreCase("E")) {
							if (!nifDiscapacitado.equalsIgnoreCase("")) {
								// The result of parsing is thrown away. Only the exception it
								// could raise has any effect.
								Integer.parseInt(miMotor.obtenerPartidaString("DF_PP_CONT_DISC"));
								JDlg_DF_Inicio.DameInstancia();
							}
							dlgPP = new JDlg_DF_PlanesPensiones(this,row);
							dlgPP.setClave(clave);
							dlgPP.setSubClave(subclave);
							dlgPP.AnulaOpcionesProhibidas();
							
							if(nifDiscapacitado.equalsIgnoreCase("")){
								dlgPP.set_esNIF_Discapacitado(false,"","");
							}else{
								dlgPP.set_esNIF_Discapacitado(true,nifDiscapacitado,comprobarDiscapacitado);							
							}
							
							AEAT_Herramientas.CentrarVentana(dlgPP);
							dlgPP.setVisible(true);
							return;
						}
						model.setValueAt(new Boolean(false), row, 0);
						return;
					} catch (Exception ex) {
						ex.printStackTrace();
						return;
					}
				}else if(class_name.indexOf("Donaciones")!=-1){
					try {
						if(getDeclaranteActual()==2 || getDeclaranteActual()==3){
							model.setValueAt(new Boolean(false), row, 0);
							return;
						}

						// The donation type in field 3 of the raw data picks the dialog. It uses
						// the same row index as the table.
						if(m_datos_bruto_DN[row][3].equalsIgnoreCase("1")){
							miMotor.partidaModificada("DF_DN1_CHECK",false);
							
							JDlg_DF_Donaciones1 dlg = new JDlg_DF_Donaciones1(this,row);
							AEAT_Herramientas.CentrarVentana(dlg);
		        			dlg.setVisible(true);
		        			return;

						} else if (m_datos_bruto_DN[row][3].equalsIgnoreCase("2")) {
							miMotor.partidaModificada("DF_DN2_CHECK1", false);
							miMotor.partidaModificada("DF_DN2_CHECK2", false);
													
							JDlg_DF_Donaciones2 dlg = new JDlg_DF_Donaciones2(this,row);
							AEAT_Herramientas.CentrarVentana(dlg);
		        			dlg.setVisible(true);
		        			return;

						} else if (m_datos_bruto_DN[row][3].equalsIgnoreCase("3")) {
							miMotor.partidaModificada("DF_DN3_CHECK1", false);
							miMotor.partidaModificada("DF_DN3_CHECK2", false);
													
							JDlg_DF_Donaciones3 dlg = new JDlg_DF_Donaciones3(this,row);
							AEAT_Herramientas.CentrarVentana(dlg);
		        			dlg.setVisible(true);
		        			return;

						} else{
							model.setValueAt("EST.", row, 10);
							return;
						}
					}catch (Exception ex) { 
						ex.printStackTrace();
						return;
					}
				}else if(class_name.indexOf("Inmuebles")!=-1){
					try {
						JDlg_DF_Inmuebles dlg;
						String provincia = model.getValueAt(row, 2).toString().trim();
						String clase_inmueble= m_datos_bruto_UR[row][1];
						String ccaa = m_datos_bruto_UR[row][4];
						boolean esHabitual =  m_datos_bruto_UR[row][5].equalsIgnoreCase("H");

						String aux17r = model.getValueAt(row, 17).toString().replaceAll("\\.", "").replaceAll(",", "\\.");
						String aux16r = model.getValueAt(row, 16).toString().replaceAll("\\.", "").replaceAll(",", "\\.");
						String aux13r = model.getValueAt(row, 13).toString().replaceAll("\\.", "").replaceAll(",", "\\.");

						// Property rows with no province, of class M, or with region DF cannot be
						// transferred; the row is unticked instead.
						if (!provincia.equalsIgnoreCase("") && provincia.length()>=1 && !clase_inmueble.equalsIgnoreCase("M") && !ccaa.equalsIgnoreCase("DF")){

							miMotor.partidaModificada("DF_IN_USO","");
							miMotor.partidaModificada("DF_IN_DIAS","");
							// A state of 254 marks the entry as empty. UR_Ok only takes the days
							// from the engine when the state comes back as 255.
							miMotor.establecerEstado("DF_IN_DIAS", 254);
							miMotor.partidaModificada("DF_IN_DISP","");
							miMotor.establecerEstado("DF_IN_DISP", 254);

							dlg = new JDlg_DF_Inmuebles(this,row,esHabitual);
							dlg.setDatos_fichero(m_datos_bruto_UR[row]);			
							dlg.setMasDatos(aux16r, aux17r, aux13r);
							
							AEAT_Herramientas.CentrarVentana(dlg);
		        			dlg.setVisible(true);
		        			dlg.dispose();
		        			return;
						}
						// No es trasladable
						model.setValueAt(new Boolean(false), row, 0);
						return;
					}catch (Exception e) { 
						e.printStackTrace();
						return;
					}
				}else if(class_name.indexOf("PrestamosHipotecarios")!=-1){
					if(getDeclaranteActual()==2 || getDeclaranteActual()==3){
						model.setValueAt(new Boolean(false), row, 0);
						return;
					} else {
						try {
							// Pantalla de información para Préstamos Hipotecarios
							JDlg_DF_PrestamosHipotecariosNota diag = new JDlg_DF_PrestamosHipotecariosNota();
							diag.setDefaultCloseOperation(2);
							
							AEAT_Herramientas.CentrarVentana(diag);
		        			diag.setVisible(true);
							
							// Abrir el diálogo de introducción de datos
							JDlg_DF_PrestamosHipotecarios dlg = new JDlg_DF_PrestamosHipotecarios(this,row);
							AEAT_Herramientas.CentrarVentana(dlg);
		        			dlg.setVisible(true);

						} catch (Exception ex) { 
							ex.printStackTrace();
						}
					}
				}else if (class_name.indexOf("Domicilio")!=-1){
					// El domicilio no necesita información adicional
				} else if(class_name.indexOf("Gastos")!=-1){
					// El diálogo se muestra para RI, LT y para los REG con los códigos admitidos
					boolean tratar = true;
					// The first three characters of the code pick the kind of expense. A code
					// shorter than three characters throws here.
					String tipoGasto = model.getValueAt(row, 1).toString().substring(0,3);
					String titulo = Aplicacion.m_resource.getString("df.gastos.titulo");
					
					String codigoGasto = "";
					if (tipoGasto.startsWith("REG")) {
						codigoGasto = model.getValueAt(row, 6).toString();
						if (codigoGasto.startsWith("C03") || codigoGasto.startsWith("C04")
								|| codigoGasto.startsWith("C12") || codigoGasto.startsWith("D01")
								|| codigoGasto.startsWith("D02") || codigoGasto.startsWith("D03")
								|| codigoGasto.startsWith("D04") || codigoGasto.startsWith("D05")
								|| codigoGasto.startsWith("D06")) {
							titulo = Aplicacion.m_resource.getString("df.gastos.tituloREG");
						} else {
							tratar = false;
						}
					}

					if (tratar == true) {
						try {
							JDlg_DF_Gastos dlg = new JDlg_DF_Gastos(this, row, titulo);						
							miMotor.partidaModificada("DF_GASTOS", "");
							AEAT_Herramientas.CentrarVentana(dlg);
							dlg.setVisible(true);
						}catch (Exception e) { 
							e.printStackTrace();
						}
					}

					// REG expenses with codes C08 to C11 are always unticked, even after the
					// dialog has been shown.
					if (codigoGasto.startsWith("C08") || codigoGasto.startsWith("C09")
							|| codigoGasto.startsWith("C10") || codigoGasto.startsWith("C11")) {
						model.setValueAt(new Boolean(false), row, 0);
						return;
					}

				}else if(class_name.indexOf("Seguros")!=-1){
					try {
						JDlg_DF_Seguros dlg = new JDlg_DF_Seguros(this,row);

						// Recoger el rendimiento del trabajo
						String RTrabajo = model.getValueAt(row, 5).toString();
						double RTrabajo_Double = Double.parseDouble(RTrabajo.replaceAll("\\.", "").replaceAll(",", "\\."));
						
						miMotor.partidaModificada("DF_SEG_AUX",RTrabajo_Double);
						miMotor.partidaModificada("DF_SEGUROS_CHECK",false);
						miMotor.partidaModificada("DF_SEGUROS_RDTO1",0);
						miMotor.partidaModificada("DF_SEGUROS_RDTO2",0);
						// Diálogo para realizar los cálculos
						AEAT_Herramientas.CentrarVentana(dlg);
						dlg.setVisible(true);
					}catch (Exception ex){
						ex.printStackTrace();
					}

				}else if(class_name.indexOf("SeleccionNombreApellidos")!=-1){	
					String codigo = model.getValueAt(row, 1).toString();
					String titular = model.getValueAt(row, 2).toString();
					int declarante = -1; // 0:Declarante, 1:Cónyuge, 2:Descendiente, 4:Asegurado
					int columna = -1;    // Columna inicial del nombre en la tabla
					boolean aceptado = true;

					if (codigo.indexOf("TI")!=-1) {
						// The holder ("Titular") is never split into name parts. The spouse is
						// only accepted when DF_ERROR_CONYU is false and DFP_OK is true.
						if (titular.indexOf("Titular")!=-1) {
							aceptado = false;
							declarante = 0;
							columna = 14;
						} else if (titular.indexOf("Cónyuge")!=-1) {
							declarante = 1;
							columna = 14;
							boolean errorConyu = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_ERROR_CONYU"));
							boolean dfpOk = Boolean.parseBoolean(miMotor.obtenerPartidaString("DFP_OK"));
							if (errorConyu || !dfpOk) {
								aceptado = false;
							}
						}
					} else if (codigo.indexOf("DE")!=-1) {
						declarante = 2;
						columna = 16;
						String nifsNoValidos[] = JDlg_DF_Inicio.DameInstancia().dameArrayHSRNoValidos();
						for (int j=0;j<nifsNoValidos.length;j++) {
							if(nifsNoValidos[j]!=null && codigo.equalsIgnoreCase(nifsNoValidos[j])){
								model.setValueAt(new Boolean(false), row, 0);
								return;
							}
						}
					} else if (codigo.indexOf("AS")!=-1) {
						declarante = 4;
						columna = 9;
					}

					try {
						String nombreCompleto = model.getValueAt(row, 4).toString();
						if (aceptado) {
							JPanel_DF_TroceaNombre troceaNombre = new JPanel_DF_TroceaNombre(false,this,row,columna,true);
							troceaNombre.setDeclarante(declarante);
							troceaNombre.inicia(nombreCompleto);
							AEAT_Herramientas.CentrarVentana(troceaNombre);
							troceaNombre.setVisible(true);
							return;
						}
						model.setValueAt(new Boolean(false), row, 0);
						return;
					} catch (Exception ex) {
						ex.printStackTrace();
						return;
					}
				}
			} else if(class_name.indexOf("PrestamosHipotecarios")!=-1){
				// Registro desmarcado: se borra la información adicional
				if (funciones_DF.ComprobarVacioCadena(model.getValueAt(row, 9).toString()).indexOf("ADQ")!=-1) {
					String refCatastral = funciones_DF.ComprobarVacioCadena(model.getValueAt(row, 10).toString());
					String digitoRef = funciones_DF.ComprobarVacioCadena(model.getValueAt(row, 11).toString());
					JDlg_DF_Inicio.DameInstancia().SacarPH(refCatastral, digitoRef);
				}
				model.setValueAt("", row, 9);
				model.setValueAt("", row, 10);
				model.setValueAt("", row, 11);
			} else if(class_name.indexOf("SeleccionNombreApellidos")!=-1){
				String codigo = funciones_DF.ComprobarVacioCadena(model.getValueAt(row, 1).toString());
				String clave = funciones_DF.obtenerClave(codigo);
				String titular = funciones_DF.ComprobarVacioCadena(model.getValueAt(row, 2).toString());
				int colInicio = -1;
				if (clave.equalsIgnoreCase("TI")) {
					colInicio = 14;
				} else if (clave.equalsIgnoreCase("DE")) {
					colInicio = 16;
				} else if (clave.equalsIgnoreCase("AS")) {
					colInicio = 9;
				}
				// This checks against column and column+1 and column+2, which are 0, 1 and 2, but
				// it clears colInicio onward. When the key is not TI, DE or AS, colInicio stays
				// -1.
				if (titular.indexOf("Declarante")==-1) {
					if (model.getValueAt(row, column) != null) {
						model.setValueAt("", row, colInicio);
					}
					if (model.getValueAt(row, column+1) != null) {
						model.setValueAt("", row, colInicio+1);
					}
					if (model.getValueAt(row, column+2) != null) {
						model.setValueAt("", row, colInicio+2);
					}
				}
			} else if(class_name.indexOf("Donaciones")!=-1){
				model.setValueAt("", row, 10);
			} else if(class_name.indexOf("Inmuebles")!=-1){
				model.setValueAt("", row, 20);
				model.setValueAt("", row, 21);
				model.setValueAt("", row, 22);
				model.setValueAt("", row, 23);
			} else if(class_name.indexOf("Gastos")!=-1){
				int columnaGasto = -1;
				String tipoGasto = model.getValueAt(row, 1).toString().substring(0,3);
				if (tipoGasto.startsWith("REG")) {
					columnaGasto = 11;
				} else if (tipoGasto.startsWith("RI") || tipoGasto.startsWith("LT")) {
					columnaGasto = 10;
				}
				// For codes other than REG, RI or LT, columnaGasto stays -1.
				model.setValueAt("", row, columnaGasto);
			} else if(class_name.indexOf("Seguros")!=-1){
				model.setValueAt("", row, 8);
				model.setValueAt("", row, 9);
			} else if(class_name.indexOf("PlanesPensiones")!=-1){
				model.setValueAt("", row, 9);
			}
		}
	}

	public void estableceIdioma(){
		
		sIdioma = aeat100j.cIdioma;
		
		return;
	}
	
	public void habilitarChecksPrimer(int pr){
		for(int j=pr;j<modeloTabla.length;j++){
			if(modeloTabla[j]!=null){
				// The listener is taken off while the ticks are set in bulk, so each change does
				// not open dialogs or change the check boxes again.
				modeloTabla[j].removeTableModelListener(this); // Evitar que al marcar uno se marquen todos.
				// Only black, transferable tables are ticked by default. Blue and non-transferable
				// ones only get their check boxes set.
				if(!funciones_DF.esAzul(infoRegDatos,j) && funciones_DF.esTrasladable(infoRegDatos,j)){
					if(funciones_DF.esNegro(infoRegDatos,j)){
						
						// Caso especial FIE: si hay algún NIF repetido se desmarca
						if(infoRegDatos[j][0].equalsIgnoreCase("FIE")){
							int i;
							String nif;
							Object[][] nifsFIE; // Estructura para comprobar los NIF's de FIE
							Object[] datosFIE;
							int posicionNif;
							
							nifsFIE = new Object[15][4];
							for(i=0;i<nifsFIE.length;i++){
								nifsFIE[i][0]= new String("libre"); // Indica si la fila está libre u ocupada
								nifsFIE[i][1]= new Double(0);
								nifsFIE[i][2]= new Double(0);
								nifsFIE[i][3]= new Double(0);
							}
							jCHdesmarcar.setEnabled(true);
							jCHdesmarcar.setSelected(false);
							
							jCHmarcar.setEnabled(true);
							jCHmarcar.setSelected(true);

							for(i=0; i<modeloTabla[j].getRowCount(); i++){
								// Obtener NIF del registro
								nif=funciones_DF.ComprobarVacioCadena(modeloTabla[j].getValueAt(i, 2).toString());
								datosFIE = funciones_DF.DamePosNif_FIE(nifsFIE, nif);								
								posicionNif = ((Integer)datosFIE[1]).intValue();								
								if(posicionNif==-1){
									modeloTabla[j].setValueAt(Boolean.FALSE, i, 0);
								}else{
									nifsFIE[posicionNif][0] = nif;
									modeloTabla[j].setValueAt(Boolean.TRUE, i, 0);
								}										
							}

						}else{
							// Primero desmarcamos y luego marcamos
							jCHdesmarcar.setEnabled(true);
							jCHdesmarcar.setSelected(false);
							
							jCHmarcar.setEnabled(true);
							jCHmarcar.setSelected(true);							

							for(int i=0; i<modeloTabla[j].getRowCount(); i++) {
								modeloTabla[j].setValueAt(Boolean.TRUE, i, 0);
							}
						}
					}
				}else{
					this.habilitarChecks(j);
				}

				modeloTabla[j].addTableModelListener(this);

			} // if
		} // for
		
		return;	
	}
	
	public void habilitarChecks(int j){
		if(j==-1)
			return;
		if(!funciones_DF.esTrasladable(infoRegDatos,j) || funciones_DF.esAzul(infoRegDatos, j)){
			jCHdesmarcar.setSelected(false);
			jCHdesmarcar.setEnabled(false);
			jCHmarcar.setSelected(false);
			jCHmarcar.setEnabled(false);							
			return;
		}else{
			if(funciones_DF.esNegro(infoRegDatos, j)){
				if(funciones_DF.todasFilasMarcadas(modeloTabla[j])){
					jCHdesmarcar.setEnabled(true);
					jCHdesmarcar.setSelected(false);
					jCHmarcar.setEnabled(true);
					jCHmarcar.setSelected(true);
				}else{
					if(funciones_DF.todasFilasDesMarcadas(modeloTabla[j])){
						jCHmarcar.setEnabled(true);
						jCHmarcar.setSelected(false);
						jCHdesmarcar.setEnabled(true);
						jCHdesmarcar.setSelected(true);
					}else{
						jCHmarcar.setEnabled(true);
						jCHmarcar.setSelected(false);
						jCHdesmarcar.setEnabled(true);
						jCHdesmarcar.setSelected(false);

					}
				}
			}
		}

	}


	/**
	 * Recoge los datos introducidos en el diálogo de inmuebles.
	 * @param fila fila del inmueble en la tabla
	 * @param campo16 valor para la columna 16
	 * @param campo21 valor para la columna 21
	 * @param campo20 valor para la columna 20 (uso)
	 * @param campo22 si es habitual (columna 22)
	 * @param campo23 valor Sí/No de la columna 23
	 * @param save true si se aceptan los datos
	 */
	public void UR_Ok(int fila,String campo16,String campo21,String campo20,boolean campo22,boolean campo23, boolean save){

		String dias = "";
		
		dias = m_datos_bruto_UR[fila][7]; // Por defecto los días del fichero
		
		// Days come from the file unless the dialog filled in DF_IN_DIAS, which the engine marks
		// with state 255.
		if(miMotor.obtenerEstadoPartida("DF_IN_DIAS")==255){
			dias = miMotor.obtenerPartidaString("DF_IN_DIAS"); 
		}			

		if (save) {
			modeloTabla[numTabla].setValueAt(campo16, fila, 16);
			modeloTabla[numTabla].setValueAt(dias, fila, 17);
			modeloTabla[numTabla].setValueAt(campo20, fila, 20);
			modeloTabla[numTabla].setValueAt(campo21, fila, 21);
			if(campo22){
				modeloTabla[numTabla].setValueAt("Sí", fila, 22);
			}else{
				modeloTabla[numTabla].setValueAt("No", fila, 22);
			}
			if(campo23){
				modeloTabla[numTabla].setValueAt("Sí", fila, 23);
			}else{
				modeloTabla[numTabla].setValueAt("No", fila, 23);
			}
		}
		else{
			modeloTabla[numTabla].setValueAt("", fila, 21);
			modeloTabla[numTabla].setValueAt("", fila, 22);
			modeloTabla[numTabla].setValueAt("", fila, 23);
			modeloTabla[numTabla].setValueAt(false, fila, 0);

		}
		return;
	}

	
	/**
	 * Método para reflejar en la tabla el tipo de plan de pensiones elegido en el diálogo.
	 * @param tipo tipo de plan de pensiones; -1 si no se incluye.
	 * @param fila fila actual a la que se le añade el dato.
	 */
	public void PP_Ok(int tipo, int fila){
			
		String nombreTipo="";
		
		switch(tipo){
			// Type -1 unticks the row and leaves the type column empty. Any unknown type also
			// writes an empty type.
			case -1: modeloTabla[numTabla].setValueAt(false, fila, 0);
				 	 nombreTipo = "";
			break;
			case 1:  nombreTipo = "1. General";
				break;
			case 2:  nombreTipo = "2. Discapacitado";
				miMotor.partidaModificada("DF_PP_ANULA3", true);
			break;
			case 3:  nombreTipo = "3. Parientes discapacitados";
				miMotor.partidaModificada("DF_PP_ANULA2", true);
			break;
			case 4:  nombreTipo = "4. Cónyuge";
				break;
			case 5:  nombreTipo = "5. Deportistas";
				break;
			default:
			break;
		}
		modeloTabla[numTabla].setValueAt(nombreTipo, fila, 9);		
	}

	/**
	 * Método para reflejar en la tabla los datos del préstamo hipotecario.
	 */
	public void PH_Ok(int fila, String ph9,String ph10,String ph11, boolean aceptado){

		modeloTabla[numTabla].removeTableModelListener(this);
		
		if (aceptado) {
			modeloTabla[numTabla].setValueAt(true, fila, 0);
			modeloTabla[numTabla].setValueAt(ph9, fila, 9);
			modeloTabla[numTabla].setValueAt(ph10, fila, 10);
			modeloTabla[numTabla].setValueAt(ph11, fila, 11);
		} else {
			modeloTabla[numTabla].setValueAt(false, fila, 0);
			modeloTabla[numTabla].setValueAt("", fila, 9);
			modeloTabla[numTabla].setValueAt("", fila, 10);
			modeloTabla[numTabla].setValueAt("", fila, 11);
		}
		
		modeloTabla[numTabla].addTableModelListener(this);
	}

	/**
	 * Método para reflejar en la tabla los datos de gastos.
	 */
	public void Gastos_Ok(String gasto,int fila,boolean aceptado){

		int columna = -1;

		modeloTabla[numTabla].removeTableModelListener(this);
		
		// RI and LT expenses go in column 10, and RE… in 11. Any other code leaves columna at -1.
		if(modeloTabla[numTabla].getValueAt(fila, 1).toString().substring(0,2).startsWith("RI")||
		   modeloTabla[numTabla].getValueAt(fila, 1).toString().substring(0,2).startsWith("LT")){
			columna=10;
		}else{
			if(modeloTabla[numTabla].getValueAt(fila, 1).toString().substring(0,2).startsWith("RE")){
				columna=11;
			}
		}
		
		if (aceptado) {
			modeloTabla[numTabla].setValueAt(gasto, fila, columna);
			modeloTabla[numTabla].setValueAt(true, fila, 0);
		} else {
			modeloTabla[numTabla].setValueAt("", fila, columna);
			modeloTabla[numTabla].setValueAt(false, fila, 0);
		}
		
		modeloTabla[numTabla].addTableModelListener(this);
	}

	/**
	 * Método para reflejar en la tabla el resultado del diálogo de donaciones 1.
	 */
	public void DN1_Ok(boolean no_estado, int fila, boolean estado){

		modeloTabla[numTabla].removeTableModelListener(this);

		int dn3_15 = 10;

		if (no_estado){
			if (estado){
				modeloTabla[numTabla].setValueAt("EST./AUT.", fila, dn3_15);
				modeloTabla[numTabla].setValueAt(true, fila, 0);
			}
			else{
				modeloTabla[numTabla].setValueAt("EST.", fila, dn3_15);
				modeloTabla[numTabla].setValueAt(true, fila, 0);
			}
		}
		else{
			modeloTabla[numTabla].setValueAt("", fila, dn3_15);
			modeloTabla[numTabla].setValueAt(false, fila, 0);
		}
		modeloTabla[numTabla].addTableModelListener(this);
	}

	/**
	 * Método para reflejar en la tabla el resultado del diálogo de donaciones 2.
	 */
	public void DN2_Ok(boolean aut, int fila){

		int dn3_15 = 10;
		
		modeloTabla[numTabla].removeTableModelListener(this);
		
		if (aut){
			
			modeloTabla[numTabla].setValueAt(true, fila, 0);
			
			if (aut && miMotor.obtenerPartidaString("DF_DN2_CHECK1").equalsIgnoreCase("true")){
				modeloTabla[numTabla].setValueAt("EST/FLV.", fila, dn3_15);
				modeloTabla[numTabla].setValueAt(true, fila, 0);
			}
			else{
				if (aut && miMotor.obtenerPartidaString("DF_DN2_CHECK2").equalsIgnoreCase("true")){
					modeloTabla[numTabla].setValueAt("EST/PC.", fila, dn3_15);
					modeloTabla[numTabla].setValueAt(true, fila, 0);
				}
				else{
					if (aut && miMotor.obtenerPartidaString("DF_DN2_CHECK1").equalsIgnoreCase("false") &&
							miMotor.obtenerPartidaString("DF_DN2_CHECK2").equalsIgnoreCase("false")){
						modeloTabla[numTabla].setValueAt("EST", fila, dn3_15);
						modeloTabla[numTabla].setValueAt(true, fila, 0);
					}
				}
			}
			
			modeloTabla[numTabla].addTableModelListener(this);
			return;
		}
		// On this path the listener was taken off and is never put back. DN3_Ok does the same.
		modeloTabla[numTabla].setValueAt(false, fila, 0);
		modeloTabla[numTabla].setValueAt("", fila, dn3_15);
	}

	/**
	 * Método para reflejar en la tabla el resultado del diálogo de donaciones 3.
	 */
	public void DN3_Ok(boolean aut, int fila){

		int dn3_15 = 10;
		
		modeloTabla[numTabla].removeTableModelListener(this);
		
		if (aut){
			
			modeloTabla[numTabla].setValueAt(true, fila, 0);
			
			if (aut && miMotor.obtenerPartidaString("DF_DN3_CHECK1").equalsIgnoreCase("true")){
				modeloTabla[numTabla].setValueAt("EST.", fila, dn3_15);
				modeloTabla[numTabla].setValueAt(true, fila, 0);
			}
			else{
				if (aut && miMotor.obtenerPartidaString("DF_DN3_CHECK2").equalsIgnoreCase("true")){
					modeloTabla[numTabla].setValueAt("AUT.", fila, dn3_15);
					modeloTabla[numTabla].setValueAt(true, fila, 0);
				}
			}
			
			modeloTabla[numTabla].addTableModelListener(this);
			return;
		}
		modeloTabla[numTabla].setValueAt(false, fila, 0);
		modeloTabla[numTabla].setValueAt("", fila, dn3_15);
	}

	/**
	 * Método para reflejar en la tabla el resultado del diálogo de seguros.
	 */
	public void SG_Ok(int fila, boolean aut){

		modeloTabla[numTabla].removeTableModelListener(this);
		
		if(aut){
			modeloTabla[numTabla].setValueAt(funciones_DF.formateaPartidaDouble(miMotor.obtenerPartidaString("DF_SEGUROS_RDTO1")), fila, 8);
			modeloTabla[numTabla].setValueAt(funciones_DF.formateaPartidaDouble(miMotor.obtenerPartidaString("DF_SEGUROS_RDTO2")), fila, 9);
			modeloTabla[numTabla].setValueAt(true, fila, 0);
		}
		else {
			modeloTabla[numTabla].setValueAt("", fila, 8);
			modeloTabla[numTabla].setValueAt("", fila, 9);
			modeloTabla[numTabla].setValueAt(false, fila, 0);
		}
		
		modeloTabla[numTabla].addTableModelListener(this);
	}

	/**
	 * Método para reflejar en la tabla el nombre y apellidos separados.
	 */
	public void DP_Ok(String NIF,String NA,String aut,int fila, int column, boolean estado){

		modeloTabla[numTabla].removeTableModelListener(this);

		modeloTabla[numTabla].setValueAt(NIF, fila, column);
		modeloTabla[numTabla].setValueAt(NA, fila, column+1);
		modeloTabla[numTabla].setValueAt(aut, fila, column+2);

		modeloTabla[numTabla].setValueAt(estado, fila, 0);

		modeloTabla[numTabla].addTableModelListener(this);
	}

	/**
	 * Método para comprobar que el NIF del primer registro concuerda con el del
	 * declarante actual.
	 * @return si es o no correcto.
	 */
	public boolean comprobarNIF(){
		String cadena = "";
		
		// The NIF is read from column 1 of the first row of modeloTabla[0].
		cadena = modeloTabla[0].getDataVector().elementAt(0).get(1).toString();
		cadena=funciones_DF.ComprobarVacioCadena(cadena);	
		
		String clave = null;
		switch (getDeclaranteActual()){
			case 0: clave = "DF_NIF_D";
					break;
			case 1: clave = "DF_NIF_C";
					break;
			case 2: clave = "DF_NIF_H1";
					break;
			case 3: clave = "DF_NIF_H2";
					break;			
		}
		// A declarant outside 0 to 3 leaves clave null.
		if( !(miMotor.obtenerPartidaString(clave).equalsIgnoreCase(cadena)) ){
			return false;			
		}
		
		return true;
	}

	/**
	 * Método para comprobar que el NIF del registro de identificación del fichero
	 * concuerda con el del declarante actual.
	 * @return si es o no correcto.
	 */
	public boolean ComprobarRegIdentificacion(File file){
		
		String cadena = null;
		String nif = "";
		LineNumberReader reader;
		String tipo = "";

		try {
			reader = new LineNumberReader(new FileReader(file));

			// Cabecera y primera línea de registros del fichero
			cadena = reader.readLine();
			cadena = reader.readLine();
			
			tipo =funciones_DF.obtenerClave(cadena);
			
			// Debe ser el registro DI
			if(!tipo.equalsIgnoreCase("DI")){
				return false;
			}
			// The NIF is held in characters 1 to 9 of the DI line, right after the record type
			// character.
			nif = cadena.substring(1, 10);

			String clave = "";
			switch (getDeclaranteActual()){
				case 0: clave = "DF_NIF_D";
						break;
				case 1: clave = "DF_NIF_C";
						break;
				case 2: clave = "DF_NIF_H1";
						break;
				case 3: clave = "DF_NIF_H2";
						break;			
			}
			// For a declarant outside 0 to 3, the empty key is looked up in the engine.
			if( !(miMotor.obtenerPartidaString(clave).equalsIgnoreCase(nif)) ){
				return false;
			}

			lineaRegDatosDI = cadena;
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}	
	}

	/**
	 * Método para comprobar que la extensión del fichero corresponde al
	 * declarante actual.
	 * @return si es o no correcta.
	 */
	public boolean ComprobarExtension(File file){
		String extension = "";
		if(getDeclaranteActual()==0){
			extension = file.getAbsolutePath().substring(file.getAbsolutePath().length()-3,file.getAbsolutePath().length());
			if (!extension.equalsIgnoreCase("dfp")){
				return false;
			}
		}
		if(getDeclaranteActual()!=0){
			extension = file.getAbsolutePath().substring(file.getAbsolutePath().length()-2,file.getAbsolutePath().length());
			if (!extension.equalsIgnoreCase("df")){
				return false;
			}
		}

		return true;
	}

	/**
	 * Método para comprobar que la situación familiar del fichero del Declarante es
	 * compatible con la de la declaración. Emitirá mensajes de error en caso de que
	 * algo no lo sea.
	 */
	private boolean ComprobarSituacionFamiliar(File file) {
		
		LineNumberReader reader;
		boolean indv = Boolean.parseBoolean(miMotor.obtenerPartidaString("INDV"));
		
		// Familiares informados en la declaración
		boolean tieneConyuge = miMotor.obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("")?false:true;
		boolean tieneHijos = (miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("1") ||
							  miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2") )?true:false;
		boolean tieneDosHijos = miMotor.obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2")?true:false;

		int valido_h1 = 1;
		int valido_h2 = 1;
		
		try{
			reader = new LineNumberReader(new FileReader(file));

			boolean datosDeclarante = false;
			boolean datosConyuge = false;
			boolean datosHijo1 = false;
			boolean datosHijo2 = false;
			String declaracion = "";
			String nifDeclarante = "";
			String nifConyuge = "";
			String nifHijo1 = "";
			String nifHijo2 = "";
			boolean situacionCorrecta = true;
			
			// Cabecera
			reader.readLine();

			// Descendientes con rentas superiores a 1800
			int hijosConRentas = 0;
			
			String cadena;
			String codigoLeido;

			while( (cadena = reader.readLine()) != null ){
				// Las líneas tras el registro fin no se procesan
				if (cadena.equalsIgnoreCase(REGISTRO_FIN)) continue;

				codigoLeido = funciones_DF.obtenerClave(cadena);
				if(codigoLeido.equalsIgnoreCase("DG")){
					// Character 8 of DG gives the kind of return. A spouse requires the value "2".
					declaracion = cadena.substring(8, 9);
				}else if(codigoLeido.equalsIgnoreCase("TI")){
					// Declarante o cónyuge
					String tipo =cadena.substring(8, 11);
					
					if(tipo.equalsIgnoreCase("T01")){
						datosDeclarante = true;
						// TI lines carry the NIF in characters 22 to 30. T01 is the holder; T02 or
						// C01 is the spouse.
						nifDeclarante = cadena.substring(22, 31);
					}else if(tipo.equalsIgnoreCase("T02") || tipo.equalsIgnoreCase("C01")){
						datosConyuge = true;
						nifConyuge = cadena.substring(22, 31);
					}
				}else if(codigoLeido.equalsIgnoreCase("DE")){
					String nifDescendiente = cadena.substring(22, 31);
					String Fecha_Nacimiento = cadena.substring(74, 82);
					String situacion = cadena.substring(71, 74);
					String c5 = cadena.substring(91, 92);
					String nomCorto=cadena.substring(1, 8);
					
					// The last 14 characters hold the settled amount with 2 decimals. The Spanish
					// separators are swapped before parsing, so "1.850,00" becomes 1850.00.
					String liquidado= funciones_DF.formateaNumeros(cadena.substring(cadena.length()-14, cadena.length()),2);
					double importeLiq=Double.parseDouble(funciones_DF.ComprobarVacioNumeroDecimal(liquidado.replaceAll("\\.", "").replaceAll(",", "\\.")));

					if (importeLiq > 1800.0) {
						hijosConRentas++;
					}
					
					int edad = funciones_DF.CalculaEdad(Fecha_Nacimiento);

					// Only the first DE line with each child's NIF is checked against the child
					// rules. Later lines with the same NIF fall through to the general checks.
					if(nifDescendiente.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_H1")) && !datosHijo1){
						datosHijo1=true;
						nifHijo1=nifDescendiente;

						if(!funciones_DF.ValidaHR(edad, c5, situacion.trim())){
							// Requisitos del hijo no válidos
							JMensajes movimientos = new JMensajes(null,Aplicacion.m_resource);
							movimientos.setModal(true);
							movimientos.Mensaje("DF_ERR5", "/com/selbezo/aplicacion/images/admiracion.png",  "",false);
							
							miMotor.partidaModificada("DF_TRAS_H1", false);
							
							valido_h1 = 0;
						}
						continue;
					}
					if(nifDescendiente.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_H2")) && !datosHijo2){
						datosHijo2=true;
						nifHijo2=nifDescendiente;

						if(!funciones_DF.ValidaHR(edad, c5, situacion.trim())){
							// Requisitos del hijo no válidos
							JMensajes movimientos = new JMensajes(null,Aplicacion.m_resource);
							movimientos.setModal(true);
							movimientos.Mensaje("DF_ERR5", "/com/selbezo/aplicacion/images/admiracion.png",  "",false);
							
							miMotor.partidaModificada("DF_TRAS_H2", false);
							
							valido_h2 = 0;
						}
						continue;
					}
					// A child under 18, or with code 2 or 4 in c5, or in situation 3, who earns
					// more than 1800 blocks transfer to both children.
					if (importeLiq > 1800.0 && (edad <= 17 || c5.equalsIgnoreCase("2") || c5.equalsIgnoreCase("4")
							|| situacion.equalsIgnoreCase("3"))) {
						miMotor.partidaModificada("DF_TRAS_H1", false);
						miMotor.partidaModificada("DF_TRAS_H2", false);
						situacionCorrecta = false;
					}
					if (!funciones_DF.ValidaHSR(edad, c5, situacion.trim(), importeLiq, indv)) {
						JDlg_DF_Inicio.DameInstancia().setHSRNoValido(nomCorto);
					}
				}
			} // while

			// With individual taxation (INDV) the checks below are skipped, including the changes
			// to the children in funciones_DF.
			if (indv) {
				return true;
			}

			// Ajustar los hijos según su validez
			if (valido_h1 == 0 && valido_h2 == 0) {
				funciones_DF.QuitarH2();
				funciones_DF.QuitarH1();
				miMotor.partidaModificada("HIJREN", 0);
				situacionCorrecta = false;
			} else if (valido_h1 == 0 && datosHijo2 && valido_h2 != 0) {
				funciones_DF.PasarH2aH1();
				situacionCorrecta = false;
			} else if (valido_h1 == 0 && !datosHijo2) {
				funciones_DF.QuitarH1();
				situacionCorrecta = false;
			} else if (valido_h2 == 0 && valido_h1 != 0) {
				funciones_DF.QuitarH2();
				situacionCorrecta = false;
			}
			if (hijosConRentas > 2) {
				miMotor.partidaModificada("DF_TRAS_H1", false);
				miMotor.partidaModificada("DF_TRAS_H2", false);
				situacionCorrecta = false;
			}
			if (tieneConyuge && !declaracion.equalsIgnoreCase("2")) {
				situacionCorrecta = false;
			}
			if (tieneConyuge && !datosConyuge) {
				situacionCorrecta = false;
			}
			if (!tieneConyuge && datosConyuge) {
				miMotor.partidaModificada("DF_ERROR_CONYU", true);
				situacionCorrecta = false;
			}
			if (tieneHijos && !datosHijo1) {
				situacionCorrecta = false;
			}
			if (tieneDosHijos && !datosHijo2) {
				situacionCorrecta = false;
			}
			// Because this is an else-if, the spouse's NIF is only compared when the declarant is
			// missing or the declarant's NIF matches.
			if (datosDeclarante && !nifDeclarante.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_D"))) {
				situacionCorrecta = false;
			} else if (datosConyuge && !nifConyuge.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_C"))) {
				miMotor.partidaModificada("DF_ERROR_CONYU", true);
				situacionCorrecta = false;
			}
			if (tieneHijos && datosHijo1 && !nifHijo1.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_H1"))) {
				situacionCorrecta = false;
			}
			if (tieneDosHijos && datosHijo2 && !nifHijo2.equalsIgnoreCase(miMotor.obtenerPartidaString("DF_NIF_H2"))) {
				situacionCorrecta = false;
			}
			return situacionCorrecta;

		}catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public void setFichero(File fichero){
		m_fichero = fichero;
	}
		
	public String getFichero() {
		return m_fichero.getName();
	}

	public String getNombreFichero() {
		return m_fichero.getName();
	}

	public String getNombreDeclaranteActual() {
		String declarante ="";
		switch (getDeclaranteActual()){
		case 0: declarante="Declarante";
				break;
		case 1: declarante="Conyuge";
				break;
		case 2: declarante="Hijo1";
				break;
		case 3: declarante="Hijo2";
				break;
	}
		return declarante;
	}
	
	public String getRutaFichero() {
	    return m_fichero.getAbsolutePath();
	}

	/**
	 *  Establece la fecha de la declaración.
	 *  @param fecha De la declaración en el fichero. Formato: AAAAMMDD
	 */
	public void setFechaFichero(String fecha){
		m_fechaFichero = fecha;
	}

	/**
	 *  Accede a la fecha de la declaración.
	 *  @return String con la fecha en formato dd/mm/aaaa.
	 */
	public String getFechaFichero(){
		// Fecha en formato AAAAMMDD
		String f = m_fechaFichero;
		
		// This expects the AAAAMMDD value taken from the DI line. Without a DI line,
		// m_fechaFichero is null and this throws.
		String a = f.substring(0,4);
		String m = f.substring(4,6);
		String d = f.substring(6,8);

		return (d + '/' + m + '/' + a);
	}
	
    /**
     * Establece cual es el declarante activo que corresponde con el cuadro con los datos fiscales.
     * @param declarante 0:Declarante, 1:Cónyuge, 2:Hijo 1 y 3:Hijo 2.
     */
    public void setDeclaranteActual(int declarante){  
    	m_DeclaranteActual = declarante;
    }

    /**
	 * Obtener el declarante que se está tratando
	 */
	public int getDeclaranteActual() {
		return(m_DeclaranteActual);
	}

	public void setInitialFocus() {
	}

	/**
	 * Establecer texto informativo de la sección
	 * @param texto texto de la nota.
	 */
	public void setNota1(String texto) {
		jPanelNota1.setVisible(true);
		jTextNota1.setText(texto);
		jPanelNota1.repaint();
	}
	
	/**
	 * Establecer texto informativo de la sección
	 * @param texto texto de la nota.
	 */
	public void setNota2(String texto) {

		jPanelNota2.setVisible(true);
		jTextNota2.setText(texto);
		jPanelNota2.repaint();
	}

	
	/**
	 * Método para colocar las notas explicativas correspondientes a cada
	 * tipo de registro.
	 * @param nombreClase clave del tipo de registro a tratar.
	 */
	public void ponerNotas(String nombreClase) {

		if(nombreClase.equalsIgnoreCase("RTD")){
			setNota1(Aplicacion.m_resource.getString("df.nota1." + "rtd"));
			jPanelNota2.setVisible(false);
		}else if(nombreClase.equalsIgnoreCase("CB")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "cb"));
			jPanelNota2.setVisible(false);
		}else if(nombreClase.equalsIgnoreCase("REA")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "rea"));
			jPanelNota2.setVisible(false);
		}else if(nombreClase.equalsIgnoreCase("RI")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "ri"));
			jPanelNota2.setVisible(false);
		}else if(nombreClase.equalsIgnoreCase("UR")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "ur"));
			setNota2(Aplicacion.m_resource.getString("df.nota2." + "ur"));
		}else if(nombreClase.equalsIgnoreCase("PH")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "ph"));
			setNota2(Aplicacion.m_resource.getString("df.nota2." + "ph"));
		}else if(nombreClase.equalsIgnoreCase("DM")){
			setNota1(Aplicacion.m_resource.getString("df.nota1."  + "dm"));
			jPanelNota2.setVisible(false);
		}else{
			jPanelNota1.setVisible(false);
			jPanelNota2.setVisible(false);
		}
	}

	public javax.swing.JCheckBox getjCHmarcar() {
		return this.jCHmarcar;
	}

	public javax.swing.JCheckBox getjCHdesmarcar() {
		return this.jCHdesmarcar;
	}
	
	public void setjPadf(JPanel_DF_Avanza panel){
		this.jPadf=panel;
		
	}

	public void setDatos_UR(String[][] datos_bruto_UR) {
		this.m_datos_bruto_UR = new String[datos_bruto_UR.length][8];
		// The new array is dropped at once; the field keeps a reference to the caller's array. The
		// same happens in setDatos_DN.
		this.m_datos_bruto_UR = datos_bruto_UR;
	}

	public void setDatos_DN(String[][] datos_bruto_DN, int b) {

		this.m_datos_bruto_DN = new String[datos_bruto_DN.length][b];
		this.m_datos_bruto_DN = datos_bruto_DN;

	}

	/**
	 * Método para capturar los cambios de la columna de traslado en la tabla.
	 */
	public synchronized void tableChanged(final TableModelEvent e) {

		if (detenerTableModelListener) return;
	    // Type 0 is UPDATE. Only single-row edits of column 0 are passed on, and they run later on
	    // the event thread, so the setValueAt that started them has already finished.
	    if (e.getType() == 0 && e.getColumn()==0 && e.getFirstRow()==e.getLastRow()) {
	        final int column = e.getColumn();
	        final int row = e.getFirstRow();

	        SwingUtilities.invokeLater(new Runnable() {      
                public void run() {
    				jTableEntradasMouseReleased(e.getSource(),row,column);
                }
            });
	    }
	}

	/**
	 * Renderer para cambiar el color del texto de cada celda de la tabla
	 * según el tipo de registro y si se puede trasladar.
	 */
	class CustomTableCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;
		private Funciones_DF funciones_DF = new Funciones_DF();

	    public CustomTableCellRenderer() { super(); }
	    
	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) { 	        
	    	Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

	    	DefaultTableModel modelActual = (DefaultTableModel)table.getModel();
	    	// Rendering may untick rows. The listener is taken off so those changes do not open
	    	// dialogs; it is put back before returning.
	    	modelActual.removeTableModelListener(JPanel_DF_IncorporacionDatosFiscales.this); // Evitar que al marcar uno se marquen todos.
	    	
	    	// Localizar el modelo
	    	int i=0;
	        this.setHorizontalAlignment(SwingConstants.CENTER);
	    	
	    	while(i<modeloTabla.length){
				if(modelActual==modeloTabla[i]){
					break;
				}
				i++;
			}
			if(funciones_DF.esTrasladable(infoRegDatos,i)){
			
		    	Vector fila = modeloTabla[i].getDataVector().elementAt(row);
		    	String concepto=fila.get(1).toString();

		    	if(getDeclaranteActual()==2 || getDeclaranteActual()==3){
					// Hay registros que no se pueden pasar del declarante al hijo.
					if ( concepto.indexOf("PP")!=-1 ||
						 concepto.indexOf("PH")!=-1 ||
						 concepto.indexOf("DN")!=-1 ||
						 concepto.indexOf("CC")!=-1 ||
						 concepto.indexOf("CU")!=-1 ||
						 concepto.indexOf("DM")!=-1) {
						
						// Calling setValueAt while painting changes the data. Records children may
						// not take are unticked every time they are drawn.
						modelActual.setValueAt(Boolean.FALSE, row, 0);
						cell.setForeground(Color.red);
						if (column==0) {
							cell.setEnabled(false);
						}
						// This early return skips putting the listener back, so after it the model
						// stops sending changes to this panel.
						return(cell);
					}else{
						cell.setEnabled(true);
					}
				}
				if(funciones_DF.esAzul(infoRegDatos,i)){
					cell.setForeground(Color.blue);
					if(concepto.indexOf("PP")!=-1){
						fila = modeloTabla[i].getDataVector().elementAt(row);
						String codigoAyuda = funciones_DF.ComprobarVacioCadena(fila.get(4).toString());
						if(codigoAyuda.equalsIgnoreCase("E")){
							modelActual.setValueAt(Boolean.FALSE, row, 0);
							cell.setForeground(Color.red);
						}
					}else if(concepto.indexOf("REG")!=-1){
						fila = modeloTabla[i].getDataVector().elementAt(row);
						String codigoAyuda = funciones_DF.ComprobarVacioCadena(fila.get(6).toString());
						if(codigoAyuda.indexOf("C08")!=-1 || codigoAyuda.indexOf("C09")!=-1
								|| codigoAyuda.indexOf("C10")!=-1
								|| codigoAyuda.indexOf("C11")!=-1){
							modelActual.setValueAt(Boolean.FALSE, row, 0);
							cell.setForeground(Color.red);
						}else{
							if(codigoAyuda.indexOf("C01")!=-1 || 
									codigoAyuda.indexOf("C02")!=-1 ||
									codigoAyuda.indexOf("C06")!=-1 || 
									codigoAyuda.indexOf("C07")!=-1){
	    						cell.setForeground(Color.black);									
							}
						}
					}else if(concepto.indexOf("DN")!=-1){
						fila = modeloTabla[i].getDataVector().elementAt(row);
						String x = funciones_DF.ComprobarVacioCadena(fila.get(6).toString());
						String y = funciones_DF.ComprobarVacioCadena(fila.get(7).toString());
						if(x.indexOf(" ")!=-1 &&
						   y.indexOf(" ")!=-1){
							modelActual.setValueAt(Boolean.FALSE, row, 0);
							cell.setForeground(Color.red);
						}
						
						// Field 3 of the raw donation data is read using the table row index, so
						// the two arrays must keep their rows in the same order.
						if(m_datos_bruto_DN[row][3].equalsIgnoreCase("0")){
        					cell.setForeground(Color.black);
						}
					}else if(concepto.indexOf("UR")!=-1){
						fila = modeloTabla[i].getDataVector().elementAt(row);
						String x = funciones_DF.ComprobarVacioCadena(fila.get(2).toString()).trim();
						String y = m_datos_bruto_UR[row][1];
						String z = m_datos_bruto_UR[row][4];
						if(x.equalsIgnoreCase("") || x.length() <1 || y.equalsIgnoreCase("M") || z.equalsIgnoreCase("DF")){
							// No se puede trasladar
							modelActual.setValueAt(Boolean.FALSE, row, 0);
							cell.setForeground(Color.red);
						}
					}else if(concepto.indexOf("DE")!=-1){
						 fila = modeloTabla[i].getDataVector().elementAt(row);
						 String nif=funciones_DF.ComprobarVacioCadena(fila.get(1).toString());
						 String nifsNoValidos[] = JDlg_DF_Inicio.DameInstancia().dameArrayHSRNoValidos();
						 
						 for (int j=0;j<nifsNoValidos.length;j++) {
							if(nifsNoValidos[j]!=null && nif.equalsIgnoreCase(nifsNoValidos[j])){
								modelActual.setValueAt(Boolean.FALSE, row, 0);
								cell.setForeground(Color.red);
							}
						}
					}else if(concepto.indexOf("TI")!=-1){
						fila = modeloTabla[i].getDataVector().elementAt(row);
						String nifFom = funciones_DF.ComprobarVacioCadena(fila.get(2).toString());
						if (nifFom.equalsIgnoreCase("Titular 1"))
						{
							// Nombre y apellidos del declarante
							String nombre=miMotor.obtenerPartidaString("DF_NOM_DECLA");
							String apellido1 = miMotor.obtenerPartidaString("DF_APE1_DECLA"); 
							String apellido2 = miMotor.obtenerPartidaString("DF_APE2_DECLA");										 
    	    				cell.setForeground(Color.black); 
							modelActual.setValueAt(nombre, row, 14);
							modelActual.setValueAt(apellido1, row, 15);
							modelActual.setValueAt(apellido2, row, 16);
						} 
						else if(nifFom.indexOf("yuge") !=-1)
						{
							// El cónyuge no se traslada si hay discrepancias en la situación familiar
							String Error_conyu = miMotor.obtenerPartidaString("DF_ERROR_CONYU");
							boolean errConyu = Boolean.parseBoolean(Error_conyu);
							 
							String dfpOk = miMotor.obtenerPartidaString("DFP_OK");
							boolean dfpPermitir = Boolean.parseBoolean(dfpOk);

							if((!dfpPermitir) || errConyu){
								modelActual.setValueAt(Boolean.FALSE, row, 0);							
								cell.setForeground(Color.red);
							}
						}
					}
				}else{
					if(funciones_DF.esNegro(infoRegDatos,i)){
						cell.setForeground(Color.black);
						
						if (concepto.indexOf("CC")!=-1) {
							fila = modeloTabla[i].getDataVector().elementAt(row);
							String nombreCiudad=funciones_DF.ComprobarVacioCadena(fila.get(3).toString());
							if ((nombreCiudad.indexOf("CATALU")==-1) && (nombreCiudad.indexOf("CASTILLA LA")==-1)) {
								cell.setForeground(Color.red);
							}
						}
					}else{
						AEAT_logger.getLogger().error("Error en CustomTableCellRenderer: Concepto trasladable ni azul ni negro.");
					}
				}
			}else{
				cell.setForeground(Color.red);
			}

	    	modelActual.addTableModelListener(JPanel_DF_IncorporacionDatosFiscales.this);
			return(cell);
	    }
	}

}
