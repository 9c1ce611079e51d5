package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Panel that shows a declarant's fiscal and personal data as a read-only table, one block of rows
 * per concept and one "Dato n" column per repeated record, with a totals column.
 * visualizarTablaRegDatos builds it, wraps it in its own modal dialog and shows it. The two radio
 * buttons rebuild it for the incorporated ("DATOS_SI") or not incorporated ("DATOS_NO") text.
 */
public class JDlg_DF_Resumen extends JPanel {
	private static final long serialVersionUID = 1L;
	
	IMotor miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
	private static AccesoDec m_ad = new AccesoDec();
	private JScrollPane jSPscrollpane0;
	
	JDialog tablaRegDatos;
	
	public DefaultTableModel modeloTabla;
	public JTable jTableEntradas = new JTable();
	
	private AccesoDatLocal m_accesoLocal = null;

	public String[][] info_DFlistas;
	public String[][] info_DFcampos;
	public String[] camposAcum;
	private String m_sDeclarante = "";
	private int m_nDeclarante = 0;
	/**
	 * Table column that EscribirDatosConcepto writes values into. It starts at 2, the first "Dato"
	 * column, because columns 0 and 1 are CONCEPTO and TOTALES. Each further record of the same
	 * concept moves it one column to the right.
	 */
	private int m_columna = 2;
	/**
	 * When true, the next EscribirDatosConcepto call starts writing at row 1 and then clears the
	 * flag. The radio-button handlers set it before rebuilding the table.
	 */
	private boolean m_CambioTabla = false;
    
	private JRadioButton jRB_si;
    private JRadioButton jRB_no;
    
    // Agrupa a los dos botones de opción para que sean excluyentes
    private ButtonGroup grupoBotones;
	
	public JTituloPag tituloDatos;
	
	// Botones de salir e imprimir
	private JButton jBAceptar;
	private JButton jBImprimir;

	
	public int numTabla = 0;
	
	private Funciones_DF funciones_DF = new Funciones_DF();
	
	public JDlg_DF_Resumen() { 
		
		// Id para el resumen de datos fiscales y personales
        this.setName( "Resumen de datos fiscales y personales incorporados@JDlg_DF_Resumen" );


        initComponents();
        try {
        	
        	initRestComponents();

        	// Poner todos los paneles de este mismo color
			AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
            
			// Establecer tamaño de la ventana de la aplicación (se muestra al máximo)
	        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	        setSize(dim.width,dim.height);

        } catch (Exception e) {
            e.printStackTrace();
        }

	}
	
	private void initComponents() {

		// GridBagLayout para el panel de la tabla
        setLayout( new GridBagLayout() );
        
        this.setBackground(Irpf2009.m_ColorDlgBk);
        
		/* -----------------------------------------------
		 Establecer el título que aparecerá encima de la tabla.
		   ----------------------------------------------- */
        GridBagConstraints c = new GridBagConstraints();
        tituloDatos = new JTituloPag("", 
        				"Resumen de datos fiscales y personales incorporados", "");
        tituloDatos.setFocusCycleRoot(false);
        tituloDatos.setFocusable(false);
        tituloDatos.setRequestFocusEnabled(false);
        tituloDatos.setVerifyInputWhenFocusTarget(false);
        
        c.anchor = java.awt.GridBagConstraints.NORTH;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridx = 0;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 10;
        c.insets.left = 5;
        c.insets.right = 5;
        c.insets.top = 20;
        this.add(tituloDatos, c);
        
        /* -----------------------------------------------
        Scrollpane que contiene la tabla con todos los datos
          ----------------------------------------------- */
	    c = new GridBagConstraints();
        jSPscrollpane0 = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jSPscrollpane0.setName( "jSPscrollpane0" );
        jSPscrollpane0.setFocusCycleRoot(false);
        jSPscrollpane0.setFocusable(false);
        jSPscrollpane0.setRequestFocusEnabled(false);
        jSPscrollpane0.setEnabled(false);
        jSPscrollpane0.setOpaque(false);
        jSPscrollpane0.setVerifyInputWhenFocusTarget(false);

        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.VERTICAL;
        c.gridheight = 1;
        c.gridwidth = 3;
        c.gridx = 0;
        c.gridy = 0;
        c.insets.top = 100;
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		int xTamano = dim.width;
		int yTamano = dim.height;

		// Se tiene un margen en el ancho de la ventana (15%)
		c.ipadx = xTamano - (int)(xTamano * 0.15);
		c.ipady = yTamano - (int)(yTamano * 0.50);

        this.add(jSPscrollpane0, c);
        	
		c= new GridBagConstraints();
		
        jRB_si = new javax.swing.JRadioButton( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_5") );
        jRB_si.setBackground(Irpf2009.m_ColorDlgBk);
        jRB_si.setToolTipText( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_5") ); // accesibilidad
        jRB_si.getAccessibleContext().setAccessibleName( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_5") );
        jRB_si.getAccessibleContext().setAccessibleDescription( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_5") );

        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 30;
        c.insets.right = 0;
	    c.insets.top = 40;
        this.add(jRB_si, c);
        
        c= new GridBagConstraints();
        jRB_no = new javax.swing.JRadioButton( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_6") );
        jRB_no.setBackground(Irpf2009.m_ColorDlgBk);
        jRB_no.setToolTipText( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_6") ); // accesibilidad
        jRB_no.getAccessibleContext().setAccessibleName( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_6") );
        jRB_no.getAccessibleContext().setAccessibleDescription( Aplicacion.m_resource.getString("JDlg_DF_Resumen.comp_6") );

        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 30;
        c.insets.right = 0;
	    c.insets.top = 0;
	    
        this.add(jRB_no, c);

        
        grupoBotones= new ButtonGroup();
        grupoBotones.add(jRB_si);
        grupoBotones.add(jRB_no);
        
        // Botón de salir
        jBAceptar = new JButton();
        jBAceptar.setText(Aplicacion.m_resource.getString("boton.salir"));
        jBAceptar.setPreferredSize(new Dimension(150, 40));
        jBAceptar.setMaximumSize(new Dimension(150, 40));
        jBAceptar.setMinimumSize(new Dimension(150, 40));
        
		jBAceptar.setIcon( new ImageIcon( getClass().getResource("/com/selbezo/aplicacion/images/apply.png") ));
        
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
	    c.gridx = 1;
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.insets = new Insets(0,40,10,0);
        this.add(jBAceptar,c);

        jBImprimir = new JButton();
        jBImprimir.setText(Aplicacion.m_resource.getString("JImprimir.titulo"));
        jBImprimir.setPreferredSize(new  java.awt.Dimension(150, 40));
        jBImprimir.setMaximumSize(new java.awt.Dimension(150, 40));
        jBImprimir.setMinimumSize(new java.awt.Dimension(150, 40));

    jBImprimir.setIcon( new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/imprimir.png")) );
        c = new java.awt.GridBagConstraints();
        c.anchor = java.awt.GridBagConstraints.CENTER;
	    c.gridx = 2;
	    c.gridy = 3;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.insets = new Insets(0,40,10,0);
        this.add(jBImprimir,c);


		// Traducir éste panel
    	funciones_DF.TraducirPanelDF(this.getClass().getName(), this);
	
	}

	// Inicialización de los componentes restantes
	private void initRestComponents () {
		// Cuando se pulse el botón de salir.
		jBAceptar.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) {
            	// Se cierra el dialogo
            	jBAceptar_ActionPerformed();
            }
        });


		// Cuando se pulse el botón de imprimir.
		jBImprimir.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) {
            	jBImprimir_ActionPerformed();
            }
            
            private void jBImprimir_ActionPerformed() {
				// Crear un objeto para imprimir y pasarle el título y la tabla
				new ImprimirDF(jTableEntradas, tituloDatos.getTit(), jRB_si.isSelected());
			}
        });
		
		jRB_si.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Abrir la conexión a la BD
        		m_ad.Conectar();
            	
            	tituloDatos.setTit("Resumen de datos fiscales y personales incorporados de " + getDeclaranteString());
            	tablaRegDatos.setTitle("Resumen de datos fiscales y personales incorporados de " + getDeclaranteString());
            	
            	setCambioTabla(true);
            	// Crear la tabla del resumen de datos fiscales y personales
        		crearTabla(true);
        		
        		// Recoger los datos para el resumen
        		RellenarTabla(true);
        		
        		// Escribir los totales
        		EscribirTotales();

        		m_ad.Desconectar();
        	}
        });
		
		jRB_no.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Abrir la conexión a la BD
        		m_ad.Conectar();
            	
            	tituloDatos.setTit("Resumen de datos fiscales y personales no incorporados de " + getDeclaranteString());
            	tablaRegDatos.setTitle("Resumen de datos fiscales y personales no incorporados de " + getDeclaranteString());
            	
            	setCambioTabla(true);
            	// Crear la tabla del resumen de datos fiscales y personales
        		crearTabla(false);
        		
        		// Recoger los datos para el resumen
        		RellenarTabla(false);

        		// Escribir los totales
        		EscribirTotales();

        		m_ad.Desconectar();
        	}
        });
	}
	
	
	public void visualizarTablaRegDatos(boolean bIncorporado) {

		// The lists and fields below are loaded after the table model exists. They must be loaded
		// before RellenarTabla, which looks up concept titles in info_DFlistas and field names in
		// info_DFcampos.
		if (crearTabla(bIncorporado) == 0) {

			// Llenar los String que almacenarán los nombres de los listas
			// y de los campos para cada CLAVEDF, así como su visibilidad.
			obtenerInfoDF_listas();
			obtenerInfoDF_campos();
			
			// Rellenar la tabla del resumen
			RellenarTabla(bIncorporado);

			EscribirTotales();
			
			// The dialog is created after the first fill. The radio-button handlers set its title,
			// so they rely on it existing. That only holds once this method has run.
			tablaRegDatos = new JDialog();

			//	Título del dialogo
			if (bIncorporado) {
				tablaRegDatos.setTitle("Resumen de datos fiscales y personales trasladados");
				jRB_si.setSelected(true);
				jRB_no.setSelected(false);
				tituloDatos.setTit("Resumen de datos fiscales y personales incorporados de " + getDeclaranteString());
			} else {
				tablaRegDatos.setTitle("Resumen de datos fiscales y personales NO trasladados");
				jRB_no.setSelected(true);
				jRB_si.setSelected(false);
				tituloDatos.setTit("Resumen de datos fiscales y personales no incorporados de " + getDeclaranteString());
			}
			
			//	Añadirle eventos al dialogo...
			tablaRegDatos.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					jBAceptar_ActionPerformed();
				}
			});
			
			// Hacerlo modal para que no pueda escribir en otras ventanas hermanas a la que muestro
			tablaRegDatos.setModal(true);

			// Añadir el panel al dialogo
			tablaRegDatos.getContentPane().add(this);
			// Se tiene un margen alrededor de la ventana
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			int xTamano = dim.width;
			int yTamano = dim.height;
			// The dialog takes 95% of the screen width and 85% of the height. On a 1280x800 screen
			// that is 1216x680.
			tablaRegDatos.setSize(new Dimension((int)(xTamano * 0.95), (int)(yTamano * 0.85)));
			// Se puede modificar el tamaño de la ventana
			tablaRegDatos.setResizable(true);
			
			
			//	Centrar ventana
			AEAT_Herramientas.CentrarVentana(tablaRegDatos);
			//	Ver ventana
			tablaRegDatos.setVisible(true);
			
		}

	}
	

	
	
	// Método para crear la tabla.
	//	El parámetro indica si el switch del resumen de datos está en el botón de si(true) o de no(false).
	private int crearTabla(boolean bDatosSI) {
		Map registro = null;

		// Pedir el resultSet del registro en la BD
		registro = funciones_DF.dameResultSet(getDeclaranteInt());

		String sTextoDFDecIncorporados = "";
		
		// Comprobar para qué botón del switch se quiere rellenar la tabla
		if (bDatosSI) {
			// Obtener los datos fiscales y personales incorporados actualmente al programa
			sTextoDFDecIncorporados = (String)registro.get("DATOS_SI");
			
		} else {
			// Obtener los datos fiscales y personales NO incorporados al programa
			sTextoDFDecIncorporados = (String)registro.get("DATOS_NO");
			
		}
		
		if (sTextoDFDecIncorporados != null)
			sTextoDFDecIncorporados.trim();
		else
			sTextoDFDecIncorporados = "";
		
		// Crear un stringReader con los datos incorporados al programa para recorrerlo como si fuera un fichero.
    	StringReader str = new StringReader(sTextoDFDecIncorporados);
    	BufferedReader bfLector = new BufferedReader(str);
    	
		String line;
		String cadena = "";
		int cuantas_x = 0;
		// The repeat count restarts at 1 for every new key, and max_x starts at 1 as well. So even
		// an empty text yields one data column, and formatoTabla always finds columns 0 to 2.
		int max_x = 1;			// Se pone a 1, porque si no hubiera ninguna no se crearía ninguna columna de datos.
		
		String clave = "";
		String claveAnterior = "";
		// String que contendrá las cabeceras de las columnas de la tabla
		String sCabeceras = "";
		try {

			// Calcular cuál es el máximo de columnas para saber cuántas crear
			while ((line = bfLector.readLine()) != null 
					&& line.length() > 0) {
				
				// Obtener la clave del registro
				clave = funciones_DF.obtenerClaveResumen(line);

				// Only consecutive repeats are counted, so records with the same key must be
				// adjacent. Example: the keys A, A, A, B, A give max_x = 3, which creates the
				// headers CONCEPTO, TOTALES, Dato 1, Dato 2 and Dato 3.
				if (clave.equalsIgnoreCase(claveAnterior)) {
					// Aumentar el número de veces que se repite la clave
					cuantas_x++;
					if (cuantas_x > max_x)
						// Guardar el máximo de columnas a crear en la tabla
						max_x = cuantas_x;
				} else
					// Empieza un nuevo concepto
					cuantas_x = 1;
				
				claveAnterior = clave;		
				
			}
		
			// Cerrar el lector
			bfLector.close();
			
			// Two fixed columns plus one column per repeat. With max_x = 3 the table has 5
			// columns.
			String[] cabeceras = new String[2 + max_x];
			// Definir las dos primeras columnas
			cabeceras[0] = "CONCEPTO";
			cabeceras[1] = "TOTALES";
			 
			// Crear cada columna de la tabla definiendo sus cabeceras
			for (int j = 2; j < cabeceras.length; j++) {
				cabeceras[j] = "Dato " + String.valueOf(j-1);
			}
			

			/*	 -----------------------------------------------------------
			  Si se ha cambiado la visualización de la tabla, se borran los
			  valores.
			 ----------------------------------------------------------- */
			if (getCambioTabla()) {
				for (int columna=0; columna < modeloTabla.getRowCount(); columna++)
					modeloTabla.removeRow(columna);
			}


			/*	---------------------------------------------
			  Las celdas no son editables
		   	 --------------------------------------------- */
			modeloTabla = new DefaultTableModel(cabeceras, 0) {
				
				private static final long serialVersionUID = 1L;
					
				class columna {
				}
				@SuppressWarnings("unchecked")
				public Class getColumnClass(int columnIndex) {
					return String.class;
				}

				// Hacer que las celdas no sean editables
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};

			/*	---------------------------------------------------------------
			  De esta manera se puede pintar (rellenar) toda una columna de color
			 --------------------------------------------------------------- */
			CustomTableCellRenderer renderer = new CustomTableCellRenderer();

			jTableEntradas.setModel(modeloTabla);
			
        	
        	try {
				jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), renderer);
				
			} catch (ClassNotFoundException e1) {
				// Saltarse la excepción
			}
			
			
			/*	---------------------------------------------
			  Establecer el formato que tendrá cada columna
		   	 --------------------------------------------- */
			formatoTabla();
        	
			
			// Mostrar el tabla en su Scroll Vertical
			jSPscrollpane0.setViewportView(jTableEntradas);
			
			// A return of 0 is what lets visualizarTablaRegDatos go on to load the lists and build
			// the dialog. -1 means the text could not be read.
			return 0;
			
		} catch (IOException e) {
			AEAT_logger.getLogger().fatal(e);
			return -1;
		}

	}

	
	// Esta función dice cómo se verán las columnas (su anchura, ...).
	public void formatoTabla() {
		// Establecer la anchura de las columnas, etc.
		jTableEntradas.getColumnModel().getColumn(0).setMinWidth(80);
		jTableEntradas.getColumnModel().getColumn(0).setMaxWidth(600);
		jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(350);
		
		jTableEntradas.getColumnModel().getColumn(1).setMinWidth(80);
		jTableEntradas.getColumnModel().getColumn(1).setMaxWidth(200);
		jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(80);
		
		int numTotalColumnas = jTableEntradas.getModel().getColumnCount();
		// Establecer la anchura de las demás columnas
		for (int i = 2 ; i < numTotalColumnas ; i++ ) {
			jTableEntradas.getColumnModel().getColumn(i).setMinWidth(80);
			jTableEntradas.getColumnModel().getColumn(i).setMaxWidth(300);
			jTableEntradas.getColumnModel().getColumn(i).setPreferredWidth(130);
		}

		// Forzar el ancho
		jTableEntradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		jTableEntradas.setDragEnabled(false);
		jTableEntradas.getTableHeader().setReorderingAllowed(false);

	}
	

	// String[lista][clave, título del listado]
	private void obtenerInfoDF_listas() {
		try {
			if (m_accesoLocal == null) {
				// Abrir conexión con la BD
				m_accesoLocal = new AccesoDatLocal();
				if (m_accesoLocal.Conectar() == true) {
					// Dimensionar el número de filas que tendrá el String
					// Crear un Statement
					Statement s = m_accesoLocal.dameStatement();
					// The array is sized with a COUNT query before the rows are read. It holds
					// exactly as many rows as the table has when the count is taken.
					ResultSet rs = m_accesoLocal.dameStatement().executeQuery("SELECT COUNT(*) FROM DFLISTAS" + aeat100j.cIdioma +" DP");
					rs.first();
					info_DFlistas = new String[rs.getInt(1)][2];
					

					// Obtener los nombres de las listas desde la BD
					rs = s.executeQuery("SELECT * FROM DFLISTAS" + aeat100j.cIdioma 
							+ " ORDER BY CLAVEDF,ORDEN");
					
					// Guardar en un String los nombres de los listas para cada CLAVEDF
					int i_lista = 0;
					while (rs.next()) {
						
						info_DFlistas[i_lista][0] = rs.getString("CLAVEDF");
						info_DFlistas[i_lista][1] = rs.getString("TITULO");

						i_lista++;
					}
					rs.close();
				}
				m_accesoLocal.Desconectar();
				// m_accesoLocal is reset to null after every use. Each method here only opens a
				// connection when the field is null, so this is what lets the next method connect.
				m_accesoLocal = null;
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Exception: ", e);
		}

	}
	

	// String[campo][clave, nombre del campo, visible] para cada CLAVEDF y orden
	private void obtenerInfoDF_campos() {
		try {
			if (m_accesoLocal == null) {
				// Abrir conexión con la BD
				m_accesoLocal = new AccesoDatLocal();
				if (m_accesoLocal.Conectar() == true) {

					// Dimensionar el número de filas que tendrá el String
					// Crear un Statement
					Statement s = m_accesoLocal.dameStatement();
					ResultSet rs = m_accesoLocal.dameStatement().executeQuery("SELECT COUNT(*) FROM DFCAMPOS" + aeat100j.cIdioma +" DP");
					rs.first();
					info_DFcampos = new String[rs.getInt(1)][3];
					
					// NOTA: Se hace inner join de DFCAMPOS[n]
					ResultSet rsCampos = s.executeQuery("SELECT DE.CLAVEDF, DE.NOMBRE, DX.VISIBLE "
							+ "FROM DFCAMPOS" + aeat100j.cIdioma +" DE "
							+ "JOIN DFCAMPOSX DX "
							+ "ON DE.CLAVEDF=DX.CLAVEDF AND DE.ORDEN=DX.ORDEN "
							+ "ORDER BY DE.CLAVEDF,DE.ORDEN");
					
					// Guardar en un String los nombres de los campos para cada CLAVEDF
					int i_campo = 0;
					while (rsCampos.next()) {
						
						info_DFcampos[i_campo][0] = rsCampos.getString("CLAVEDF");
						info_DFcampos[i_campo][1] = rsCampos.getString("NOMBRE");
						info_DFcampos[i_campo][2] = rsCampos.getString("VISIBLE");

						i_campo++;
					}
					rsCampos.close();
					rs.close();
				}
				m_accesoLocal.Desconectar();
				m_accesoLocal = null;
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Exception: ", e);
		}

	}

	public void setDeclaranteString(String sDeclarante) {
		m_sDeclarante = sDeclarante;
	}
	
	public void setDeclaranteInt(int sDeclarante) {
		m_nDeclarante = sDeclarante;
	}
	
	public String getDeclaranteString() {
		String sReturn = "";
		
		if (m_sDeclarante != null)
			sReturn = m_sDeclarante;
		
		return sReturn;
	}
	
	public int getDeclaranteInt() {
		return m_nDeclarante;
	}

	
	// String que devuelve el nombre del concepto o cabecera del resumen, a partir de su clave.
	private String obtenerTituloConcepto(String sClave) {
		String sCab = "";
		
		for (int i = 0; i < info_DFlistas.length; i++) {
			if(sClave.equalsIgnoreCase(info_DFlistas[i][0])) {
				sCab = info_DFlistas[i][1].toString();
				break;
			}
		}
		
		return sCab;
	}
	
	
	// Devuelve los nombres de los campos visibles de la clave dada.
	private Object[] ObtenerNombresCampos(String Clave) {
		int inicio = 0;
		int i;
		// Buscar la posición inicial del primer campo
		for (i = 0; i < info_DFcampos.length; i++) {
			if (info_DFcampos[i][0].toString().equalsIgnoreCase(Clave)) {
				inicio = i;
				break;
			}
		}

		// Averiguar cuántas "x" visibles tiene en total esa tabla
		int numVisibles = 0;
		int j = 0;
		while (	((inicio+j) < info_DFcampos.length) 
				&& (info_DFcampos[inicio+j][0].toString().equalsIgnoreCase(Clave))) {
			if (info_DFcampos[inicio+j][2].equalsIgnoreCase("1")) {
				numVisibles++;
				j++;
			} else
				j++;
		}

		// Crear un vector con tantos huecos como filas visibles tiene el campo con la clave dada
		Object[] nombreCampos = new Object[numVisibles];

		// Acumular en el vector los títulos de cada campo de dicha clave
		int i_vect = 0;
		j = 0;
		while (i_vect < nombreCampos.length) {
			if (info_DFcampos[inicio+j][2].toString().equalsIgnoreCase("1")) {
				nombreCampos[i_vect] = info_DFcampos[inicio+j][1];
				i_vect++;
			}
			j++;
		}
		
		return nombreCampos;
	}
	
	
	// Método que escribe en la tabla los nombres y valores de los campos.
	// bConcepto es true si el concepto es el mismo que el anterior, por lo que
	// NO hay que añadir las filas de los nombres de los campos.
	public void EscribirDatosConcepto(String sCadenaBFile, String Clave, boolean bConcepto) {

		String sCadenaBFileDatos = "";
		
		// Eliminar la clave del resumen
		if (Clave.length() == 2)
			sCadenaBFileDatos = sCadenaBFile.substring(3);
		else
			sCadenaBFileDatos = sCadenaBFile.substring(4);
			
		try {
			m_accesoLocal = null;
			
			// Vector con los valores de la línea y vector con los nombres de los campos visibles
			Object[] vValores = (Object[])null;
			Object[] vNombreCampos = (Object[])null;
			
			if (m_accesoLocal == null) {
				// Abrir conexión con la BD
				m_accesoLocal = new AccesoDatLocal();
				if (m_accesoLocal.Conectar() == true) {
					// Saber cuántas X visibles tiene la clave
					ResultSet rs = m_accesoLocal.dameStatement().executeQuery("SELECT COUNT(DF.CLAVEDF) FROM DFCAMPOSX DF "
							+ "JOIN DFCAMPOS" + aeat100j.cIdioma +" DP "
							+ "ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN "
							+ "WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='"+escaparComillas(Clave)+"'");

					rs.first();
		
					// Dimensionar el vector con ese nº para los valores de las X
					int tam = rs.getInt(1);
					rs.close();
					// vValores is sized from the visible-field count in the database. The line
					// must therefore carry no more values than that.
					vValores = new Object[tam];
		
					// Dimensionar el vector para las cabeceras de sólo las X visibles
					Object[] vCabecerasVisibles = new Object[tam];

					// Obtener un vector con todas las cabeceras de X visibles para la Clave dada
					vNombreCampos = ObtenerNombresCampos(Clave);
				}
			}

			// Cerrar conexión
			m_accesoLocal.Desconectar();
			m_accesoLocal = null;

			

			// Coger cada dato X de la línea y añadirlos al vector
			int i_vLineaFile = 0;
			// Mientras haya datos en la cadena
			while (sCadenaBFileDatos.length() > 0) {

				// Almacenar el dato 
				vValores[i_vLineaFile] = sCadenaBFileDatos.substring(0, sCadenaBFileDatos.indexOf('\t'));
				// Pasar al siguiente dato
				sCadenaBFileDatos = sCadenaBFileDatos.substring(1+sCadenaBFileDatos.indexOf('\t'));
				i_vLineaFile++;
				
			}

			// Índices que apuntan a las filas en cada caso
			int tabla_i_row = -1;
			int tabla_i_row_cabecera = -1;
			
			// Si se ha cambiado la visualización de la tabla, se ha de empezar por la primera fila.
			if (getCambioTabla()) {
				tabla_i_row_cabecera = 1;
				tabla_i_row = 1;
				setCambioTabla(false);
			} else {
				// Los índices apuntan a la primera fila sin dato.
				tabla_i_row_cabecera = modeloTabla.getRowCount();
				tabla_i_row = modeloTabla.getRowCount();
				
			}
			
			// Crear tantas filas como campos visibles tenga la clave
			if (!bConcepto) {
				for (int i = 0; i < vNombreCampos.length; i++) {
					// Crear una nueva fila en la tabla
					modeloTabla.addRow(new Vector());
					// Añadir en ella el nombre del campo
					modeloTabla.setValueAt(vNombreCampos[i].toString(), tabla_i_row_cabecera, 0);
					
					// Pasar a la siguiente fila
					tabla_i_row_cabecera++;
				}
			}

			
			if (!bConcepto) {
				// Concepto nuevo: se añade una fila más y se vuelve a la primera columna de datos
				modeloTabla.addRow(new Vector());
				// The blank row added after the field rows separates blocks, and the row
				// arithmetic for repeated records counts it.
				setColumna(2);
					
			} else {
				setColumna(getColumna()+1);
				// En caso de que sea el mismo concepto, se toma como índice de filas,
				// el número de filas total menos el número de campos a rellenar, menos 1
				tabla_i_row = modeloTabla.getRowCount() - vNombreCampos.length - 1;
			}


				
			for (int i = 0; i < vValores.length; i++) {
				// Añadir el dato de la X
				modeloTabla.setValueAt(vValores[i].toString(), tabla_i_row, getColumna());

				tabla_i_row++;
				
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Fills the model created by crearTabla from the same DATOS_SI or DATOS_NO text. Each new
	 * concept title gets its own row, followed by that record's field rows and values.
	 */
	public void RellenarTabla(boolean bDatosSI) {
		Map registro = null;
		
		// Pedir el resultSet del registro en la BD.
		registro = funciones_DF.dameResultSet(getDeclaranteInt());
		
		String sTextoDFDecIncorporados = "";
		// String con la línea actual del BufferedReader
		String line = "";
		// String con el concepto anterior
		String ConceptoAnterior = "";
		// Comprobar para qué botón del switch se quiere rellenar la tabla
		try {
			String sClave;
	
			String sCadenaBFile = "";
			
			if (bDatosSI) {
				// Obtener los datos fiscales y personales incorporados al programa
				sTextoDFDecIncorporados = (String)registro.get("DATOS_SI");
			} else {
				// Obtener los datos fiscales y personales NO incorporados al programa
				sTextoDFDecIncorporados = (String)registro.get("DATOS_NO");
				
			}
	        
			if (sTextoDFDecIncorporados != null)
				sTextoDFDecIncorporados.trim();
			else
				sTextoDFDecIncorporados = "";

			ConceptoAnterior = "";
			
			// Crear un stringReader con los datos
        	StringReader str = new StringReader(sTextoDFDecIncorporados);
        	BufferedReader bfLector = new BufferedReader(str);

			while (((line = bfLector.readLine())!= null) 
					&& line.length() > 0) {
				sClave = funciones_DF.obtenerClaveResumen(line);
		
				// Obtener el nombre del concepto, partir de la clave
				String Concepto = obtenerTituloConcepto(sClave);
				
				boolean bConcepto = false;
				// This compares references, not text. A repeated record is only recognised when
				// obtenerTituloConcepto returns the same String instance for the same key.
				if (ConceptoAnterior != Concepto) {
					// Almacenar el nombre del concepto para comparar con el siguiente registro
					ConceptoAnterior = Concepto;
					// Crear una nueva fila para el concepto
					modeloTabla.addRow(new Vector());
					// Añadir el concepto como título los campos de la clave actual
					modeloTabla.setValueAt(Concepto, modeloTabla.getRowCount()-1, 0);
				} else {
					bConcepto = true;
				}			
				// Separar la clave y escribir sus campos en pantalla
				EscribirDatosConcepto(line,sClave,bConcepto);

			}	
			
			// Cerrar el BufferedReader
			bfLector.close();
			
		
		} catch (IOException e) {
			AEAT_logger.getLogger().fatal("Error: ", e);
		}

	}
	

	/**
	 * For each block whose concept-column cell contains a code heading ("CODIGO", "CÓDIGO" or text
	 * containing "CODI"), this sums the "Dato" columns of every accumulable field row and writes
	 * the sum into the TOTALES column.
	 */
	public void EscribirTotales() {

		Object[] aFilaContenido = null;
		String sCeldaConcepto = "";
		String sEsCODIGO = "";
		
		// String con la cantidad total de los acumulables
		String sTotal = "";


		// Obtener todos los nombres de los campos de esa tabla y compararlos con la lista de campos acumulables
		// de ese mismo CLAVEDF.
		for (int fila = 1; fila < jTableEntradas.getRowCount(); fila++) {
			// Comprobar si la celda de concepto no está vacía y es una cabecera
			sCeldaConcepto = ComprobarTituloNulo(fila);
			sEsCODIGO = "";
				if (sCeldaConcepto.equalsIgnoreCase("CODIGO")
						|| sCeldaConcepto.equalsIgnoreCase("CÓDIGO")
						|| sCeldaConcepto.equalsIgnoreCase("CODI")
						|| sCeldaConcepto.indexOf("CODI") != -1)
					sEsCODIGO = "Si";

			// Si no tiene algún carácter no es CODIGO
			if ((sCeldaConcepto != null && sCeldaConcepto != "") && (sEsCODIGO != null && sEsCODIGO != "")) {
				// The key is recovered from the text in the first "Dato" cell of the code row,
				// using the same parser as for the record lines.
				String claveDF = funciones_DF.obtenerClaveResumen(jTableEntradas.getValueAt(fila, 2).toString());
				int numAcum = CuantosCamposAcumulables(claveDF);//Este metodo me devuelve el numero total de campos acumulables por cada clave
				int numCamposTabla= CuantosCampos(claveDF);
				if (numAcum>0)
				{
					camposAcum = new String[numAcum];
					ObtenerCamposAcumulables(claveDF);
					int inicio=fila;
					// This walks the field rows that follow, as many as the key has fields. It
					// advances fila itself, so the outer loop resumes after the block.
					while (fila < inicio+numCamposTabla){
						sCeldaConcepto = ComprobarTituloNulo(fila+1);
						if(EsAcumulable(sCeldaConcepto)){
							Vector aux = new Vector();
							aux = modeloTabla.getDataVector().elementAt(fila+1);   

							double total = 0.0;

							String sTextov1 = "";
							// Recorrer los campos de la fila dada
							for (int j = 2; j < aux.size(); j++) {
								// Si la celda no está vacía, se suma su valor al total
								if (aux.get(j) != null) {
									sTextov1 = aux.get(j).toString();
									// Empty cells and cells that start with a space are left out
									// of the sum.
									if ((sTextov1.length()>0) && (!sTextov1.startsWith(" "))) {
										//	Quitar los puntos de los miles y cambiar
										//	la coma decimal por punto antes de sumar.
										try {

											// Converts the Spanish number format before parsing.
											// Example: "1.234,50" becomes "1234,50" and then
											// "1234.50". A value that still does not parse is
											// skipped and does not stop the sum.
											sTextov1 = sTextov1.replaceAll("\\.", "");
											sTextov1 = sTextov1.replaceAll(",", "\\.");
											total += (Double.parseDouble(sTextov1));
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}

									}
								}
							}


							// Pads to two decimals, then cuts to two. Example: 12.5 becomes
							// "12.50", the dot is removed to give "1250", and formateaNumeros is
							// told that the last 2 digits are decimals.
							sTotal = String.valueOf(CalculosRenta.Redondea(total,2));
							
							// Comprobar que el nº de decimales es correcto
							if (sTotal.substring(sTotal.indexOf(".")+1, sTotal.length()).length() < 2)
								sTotal = sTotal + "0";
										
							// 	Acortar el número de decimales a 2 decimales
							sTotal = sTotal.substring(0, sTotal.indexOf(".")+3);

							
							// Ya que se sabe el número de decimales que tiene,
							// reemplazar el punto por ninguna cosa, y así puedo calcular los enteros.
							sTextov1 = sTotal.replaceAll("\\.", "");
							
				// A partir del string con la cifra a procesar y el nº de decimales, estructurarla cómo se verá
							sTextov1 = funciones_DF.formateaNumeros(sTextov1, 2);
							
							// Añadir la celda con el total acumulado
							jTableEntradas.setValueAt(sTextov1, fila+1, 1);
							fila++;
						}
						else
							fila++;
					}
				}	
			}
		}
	}
	

	/**
	 * The field name is compared without regard to case against the names loaded into camposAcum.
	 * camposAcum must therefore be filled for the current key first.
	 */
	private boolean EsAcumulable(String nombreCampo) 
	{
		boolean acum=false;
		for(int cont=0;cont<camposAcum.length;cont++)
		{
			
			if(nombreCampo.equalsIgnoreCase(camposAcum[cont]))
			{
				return true;
			}
		}
		return acum;
	}
	
	//Obtiene el numero de campos de la clave que aparecen en la tabla para hacer despues la comprobación
	private int CuantosCampos(String claveDF)
	{
		int cont=0;
		for(int i=0;i<info_DFcampos.length;i++)
		{
			if((info_DFcampos[i][0].toString()).equalsIgnoreCase(claveDF) && "1".equalsIgnoreCase(info_DFcampos[i][2]))
			{
				cont++;
			}
		}
		return cont;
	}
	//Metodo que se encarga de devolvernos el numero de campos acumulables
	private int CuantosCamposAcumulables(String claveDF) {
		
		// Returns -1 if the query fails. EscribirTotales only sums when the result is above 0.
		int num=-1;
		try {
			if (m_accesoLocal == null) {
				// Abrir conexión con la BD
				m_accesoLocal = new AccesoDatLocal();
				if (m_accesoLocal.Conectar() == true) {
					// Busco todos los campos acumulables con una clave especifica
					ResultSet rs = m_accesoLocal.dameStatement().executeQuery("SELECT COUNT(*) FROM DFCAMPOSX DF "
							+ "WHERE DF.CLAVEDF ="+"'"+escaparComillas(claveDF)+"'"+ " AND  ACUMULABLE=1");
					rs.first();
					num=rs.getInt(1);
					rs.close();
				}
				m_accesoLocal.Desconectar();
				m_accesoLocal=null;
				}
			}

		
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal("Fallo en CuantosCamposAcumulables(), devuelvo -1");
			num=-1;
			m_accesoLocal = null;
		}
		return num;
	}
	
	/**
	 * Fills camposAcum, which was sized by CuantosCamposAcumulables. This query also requires
	 * VISIBLE=1, so it can return fewer names than that count, and the remaining slots stay null.
	 */
	private void ObtenerCamposAcumulables(String claveDF) {
					
			try {
				if (m_accesoLocal == null) {
						// Abrir conexión con la BD
						m_accesoLocal = new AccesoDatLocal();
						if (m_accesoLocal.Conectar() == true) {
							ResultSet rs = m_accesoLocal.dameStatement().executeQuery("SELECT NOMBRE FROM DFCAMPOSX DF "
								+ "JOIN DFCAMPOS" + aeat100j.cIdioma +" DP "
								+ "ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN "
								+ "WHERE DF.VISIBLE=1 AND DF.CLAVEDF ="+"'"+escaparComillas(claveDF)+"'"+ " AND  ACUMULABLE=1");
							int i=0;
							while(rs.next())
							{
								camposAcum[i]=rs.getString("NOMBRE");
								i++;
							}
						rs.close();
					}
					m_accesoLocal.Desconectar();	
					m_accesoLocal=null;
				}
				
			}catch (Exception e) {
			
				AEAT_logger.getLogger().fatal("Exception: ", e);
				e.printStackTrace();
			}
	}
	
	// Duplica las comillas simples para poder incluir el valor en un literal SQL.
	private static String escaparComillas(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
	
	// Método que comprueba si una celda está nula o no.
	private String ComprobarTituloNulo(int row) {

	    try {
	    	return jTableEntradas.getValueAt(row, 0).toString();

	    }
	    catch(Exception e) {
	    	// Exception cuando el objeto es nulo
			return "";
	    }
	
	}
	
	
	private int getColumna() {
		return m_columna;
	}
	
	
	private void setColumna(int columna) {
		m_columna = columna;
	}


	// Método para saber si ha cambiado la visualización de la tabla
	private boolean getCambioTabla() {
		return m_CambioTabla;
	}

	
	// Método para decir que ha cambiado la visualización de la tabla
	private void setCambioTabla(boolean bCambioTabla) {
		m_CambioTabla = bCambioTabla;
	}


	/*	---------------------------------------------------------------
	  Cerrar el dialogo y eliminarlo
     --------------------------------------------------------------- */
	public void jBAceptar_ActionPerformed() {
		
		tablaRegDatos.dispose();

	}

	
	// Método para saber si se debe de resaltar una cabecera de fila.
	public boolean ResaltarCabecera(int nFila) {
		boolean bCambiarColor = false;
		
		String cabecera = ComprobarTituloNulo(nFila);
			
			// El dato contenido en la celda "nFila, 0" no es nulo ni vacío,
			// así que comprobar si empieza por espacio.
			if ((cabecera != null) && (cabecera.length() >= 1) && (!cabecera.startsWith(" "))) {
		
				// Buscar si la cabecera se encuentra entre los títulos de las listas
				for (int i = 0; i < info_DFlistas.length; i++) {
					if (cabecera.equalsIgnoreCase(info_DFlistas[i][1].toString())) {
						bCambiarColor = true;
						break;
					}
				}
			}
		
		return bCambiarColor;
	}

	/**
	 * Renders concept-title rows in bold on a blue background and all other cells on white. It is
	 * registered for String, which covers every column.
	 */
	class CustomTableCellRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table,
                	           Object value, boolean isSelected, boolean hasFocus, int row,
                	           int column) {
			
			Component cellComponent = super.getTableCellRendererComponent(	table, 
												value, 
												isSelected, 
												hasFocus, 
												row, 
												column);

			//	Comprobar si la fila es una cabecera de concepto
			if (ResaltarCabecera(row)) {
				cellComponent.setBackground(new Color(0, 175, 255));
				cellComponent.setFont(new Font("Arial", Font.BOLD, 13));
			} else {
             	cellComponent.setBackground(Color.WHITE); 
                table.setSelectionForeground(Color.BLACK);
                table.setSelectionBackground(Color.BLUE);
             }
			return cellComponent;
		}
	}
	
}
