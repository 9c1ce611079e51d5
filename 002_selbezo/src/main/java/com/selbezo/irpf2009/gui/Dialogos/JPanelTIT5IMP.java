package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATcursorListener;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class JPanelTIT5IMP extends JPanel implements AEATcontgestor{

	/**
	 * 
	 */
	static final long serialVersionUID = 0L;

	public String raiz()
	{
		return m_gComponentes.raiz();
	}

	private JTextField jTVAL5;
	private JLabel label_6;
	private JTextField jTVAL4;
	private JLabel label_5;
	private JTextField jTVAL3;
	private JLabel label_4;
	private JTextField jTVAL1;
	private JLabel label_2;
	private JTextField jTVAL2;
	private JLabel label_3;
	private JPanel panel;
	private JTable table;
	private JScrollPane scrollPane;
	private JComboBox cBTIT;
	private JLabel label;

	public boolean bPrimeraVez = true;

	// Modelo
	private DefaultTableModel dtm;

	// El gestor de componentes
	private AEATgestorComponentes m_gComponentes=new AEAT_gestor_con_motor("Importes5/importe");

	// El gestor de tablas
	private AEATtabla m_tComponentes;

	// El motor
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

	private boolean cambiar = true;

	private boolean borrar = false;

	private boolean cancelarCombo = false;

	//Control para los datos del motor.
	private String textoCombo = "";
	
	String Seleccion = "";

	//Acceso a la base de datos.
	
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
	
	/**
	 * Numero máximo de registros permitidos.
	 */
	public static int maximo = 30;

	private void PintaTabla() {

		try {

			//Cabeceras de la tabla.

			String[] columnNames = {
					"N\u00baOrden", "Declarante", "Importe"
			};

			//El modelo.

			dtm = new DefaultTableModel(columnNames,0) {

				/**
				 * 
				 */
				private static final long serialVersionUID = 1L;

				// Esto es para que no se pueda editar.

				@SuppressWarnings("hiding")
				public boolean isCellEditable(int row, int column) {
					// Every cell is read-only, so the table only shows records and all editing
					// happens in the fields above it.
					return false;
				}

				// El tipo de dato de cada columna.

				class columna3 {
				}

				
				
				@SuppressWarnings({ "unchecked", "rawtypes" })
				public Class getColumnClass(int column) {
					// All three columns report String, which matches the String cast in
					// RenderTabla.
					switch (column) {
					case 0:
						return String.class;
					case 1:
						return String.class;
					case 2:
						return String.class;
					default:
						return Object.class;
					}
				}
			};
			
			// The renderer is created here but not installed on any table.
			new RenderTabla();

		} 
		catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}


	}	
	
	/**
	 * PonColorBkGround método que transforma el color de fondo de los JTextPane del panel y de sus subpaneles
	 * al color de fondo del propio panel.
	 *   
	 */
	private void PonColorBkGround() {

		// Walks at most three levels of nesting: direct children, their JPanel children and those
		// panels' JPanel children. Deeper JTextPanes keep their own background.
		Component [] C = getComponents();

		for (int i = 0; i < getComponentCount(); i++) {
			if (JTextPane.class.isAssignableFrom(C[i].getClass())) {
				JTextPane JTxPane = (JTextPane) C[i];
				JTxPane.setBackground(getBackground());
			} else
				if (JPanel.class.isAssignableFrom(C[i].getClass())) {
					for (int j = 0; j < ((JPanel) C[i]).getComponentCount(); j++) {
						Component [] C1 = ((JPanel) C[i]).getComponents();

						if (JTextPane.class.isAssignableFrom(C1[j].getClass())) {
							JTextPane JTxPane = (JTextPane) C1[j];
							JTxPane.setBackground(getBackground());
						} else
							if (JPanel.class.isAssignableFrom(C1[j].getClass())) {
								for (int k = 0; k < ((JPanel) C1[j]).getComponentCount(); k++) {
									Component [] C2 = ((JPanel) C1[j]).getComponents();
									if (JTextPane.class.isAssignableFrom(C2[k].getClass())) {
										JTextPane JTxPane = (JTextPane) C2[k];
										JTxPane.setBackground(getBackground());
									}
								}
							}
					}
				}
		}
	}

	public boolean cargar() {
		
		m_tComponentes.cargar();
		
		return m_gComponentes.cargar();
	}

	/**
	 * 
	 * Este método pone las barras de Scrollbar.
	 * 
	 * */

	public void IniciaScrollBars() {

		// Requires the panel to already sit in a JViewport inside a JScrollPane, so this can only
		// run once the panel has been added to a scroll pane.
		JViewport j = (JViewport)this.getParent();

		//Pone las barras de scroll
		AEATcursorListener.annadirListeners(this, (JScrollPane)j.getParent());
		AEATcursorListener.annadirListeners(this.panel, (JScrollPane)j.getParent());

	}
	
	/**
	 * Swing delega la llamada de retroceder a este metodo
	 * 
	 */
	public boolean retroceder() {
		// Clearing cambiar before moving marks the change as navigation; it stays false after the
		// move.
		cambiar = false;
		int r=m_gComponentes.retroceder();
		// A result of -1 means there was no record to move to. In that case the table row is left
		// as it was and false is returned.
		if(r!=-1)
		{
			// The table selection follows the record position returned by the manager.
			m_tComponentes.irA(r);
			cambiaBotones();
			return true;
		}
		return false;
	}

	/**
	 * Swing delega la llamada de avanzar a este metodo
	 */
	public boolean avanzar() {
		cambiar = false;
		int r=m_gComponentes.avanzar();
		if(r!=-1)
		{
			m_tComponentes.irA(r);
			cambiaBotones();
			return true;
		}
		return false;
	}
	/**
	 * Swing delega la llamada de setInitialFocus a este metodo. Y Pone el foco inicial en este dialogo.
	 */
	public void setInitialFocus() {

		// Resets the first-time flag each time the dialog gains initial focus.
		bPrimeraVez = true;
		cBTIT.requestFocus();

	}

	public void restaurarValoresIniciales(){
		// Assumes the first component in the application's scroll viewport implements
		// AEATcontenedores, and delegates to it.
		AEATcontenedores C=(AEATcontenedores)Aplicacion.m_scroll.getViewport().getComponent(0);
		C.restaurarValoresIniciales();
	}

	/**
	 * Swing delega la llamada de nueva a este metodo.
	 */
	public void nueva() {

		// Nothing happens when no record exists at position 1; only the button state is refreshed.
		if(m_gComponentes.hay(1))
		{
			Seleccion = "";

			int i=2;

			// Busca la ultima posicion ocupada
			for(;m_gComponentes.hay(i);i++);

			i--;

			irA(i);

			// Solo se crea un elemento nuevo si el ultimo tiene PRCNAE informado.

			String PRCNAE = miMotor.obtenerPartidaString("PRCNAE");
			
			// A new record is created only when the last one has PRCNAE filled in. Otherwise the
			// cursor steps back one and advances, landing again on the last record instead of
			// adding an empty one.
			if(PRCNAE != null && !PRCNAE.equals("") ){

				m_gComponentes.nueva();

			}
			else
			{
				irA(i-1);
				avanzar();
			}			
		}
		cambiaBotones();
	}

	/**
	 * Redirecciona el método ira A este método
	 * 
	 * @param p Posición a la que se quiere ir
	 * 
	 */
	public boolean irA(int p) {
		return m_gComponentes.irA(p);
	}

	/**
	 * 
	 * Lleva a la primera posición el componente.
	 * 
	 * */
	public boolean primera()
	{
		// The manager returns -1 when it cannot move; any other value counts as success.
		if(m_gComponentes.primera()!=-1)return true;
		return false; 
	}
	/**
	 * 
	 * Lleva a la ultima posición el componente.
	 * 
	 * */
	public boolean ultima()
	{ 
		if(m_gComponentes.ultima()!=-1)return true;
		return false;
	}

	/** Este método es primordial para el borrado del elemento. */
	public boolean borrar() { 


		JFrame jPrincipal; // ventana padre de toda la aplicacion.

		// Without a root pane no confirmation can be shown, so nothing is deleted and false is
		// returned.
		if (this.getRootPane()!=null)
		{
			// Assumes the root pane's grandparent is the application JFrame; any other nesting
			// fails this cast with a ClassCastException.
			jPrincipal = (JFrame)this.getRootPane().getParent().getParent();
			JMensajes MsgGeneral = new JMensajes(jPrincipal, Aplicacion.m_resource);
			MsgGeneral.setModal(true);
			int res = MsgGeneral.Mensaje("390E013",
					"/com/selbezo/aplicacion/images/admiracion.png", "", false);
			// The flags are raised around the delete and table reload so listeners can tell the
			// changes come from a deletion, and they are reset before returning. If borrar() or
			// cargar() throws, the flags stay set.
			if (res == JMensajes.Iaceptar) {
				borrar = true;
				cambiar = false;
				boolean b= m_gComponentes.borrar();
				m_tComponentes.cargar();
				cambiaBotones();
				borrar = false;
				cambiar = true;
				return b;
			}			
			else
			{
				// On cancel the engine is told again that PRCBCNAE changed, using the last value
				// kept in textoCombo.
				miMotor.partidaModificada("PRCBCNAE", textoCombo);
			}
		}

		return false;
	}

	/**
	 * @see com.selbezo.componentes.AEATcontgestor#cambiaBotones()
	 */
	public int cambiaBotones() {
		// The return value of posicion() is ignored; the method returns the record count from
		// cuantas().
		m_gComponentes.posicion();
		return m_gComponentes.cuantas();
	}

	// Construye el panel
	public JPanelTIT5IMP() {

		super();
		initialize();

		PonColorBkGround(); // Pone al componente el ColorFondoDialogo
		
		// Builds the table model after the components exist. The model is only stored in dtm and
		// is never attached to the table here.
		PintaTabla();
		
		// The record manager needs its container and its record limit, which is 30 by default,
		// before the table wrapper is bound to it.
		m_gComponentes.contenedor(panel);
		m_gComponentes.setMaximo(maximo);
		// The document and motor listeners are registered on both this panel and the inner panel,
		// because the input fields live in the inner panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(panel);
		AEATmotorListener.annadirListeners(this);

		//Asociar aquí el helpID
		AEAT_Herramientas.initHelp(this);

		this.setName("Titular y 5 importes@JPanelTIT5IMP");

				
		// Tabla de componentes

		String sTabla5Imp[] = { "TIT", "VAL1" }; 
		// The table wrapper shows only the TIT and VAL1 fields of each record.
		m_tComponentes = new AEATtabla(table, sTabla5Imp);
		m_tComponentes.gestor(m_gComponentes);

	}

	/**
	 * Inicializamos el dialogo
	 * 
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(622, 324);
		
		this.setLayout(new GridBagLayout());

		this.setBackground(Aplicacion.m_ColorDlgBk);
		
		// disponemos el panel(panel) con las preguntas.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Adds 25 pixels of vertical padding to the input panel row, leaving space above the
		// table.
		gridBagConstraints.ipady = 25;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		this.add(getPanel(), gridBagConstraints);
		// disponemos el scroll con la tabla de importes
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridx = 0;
		this.add(getScrollPane(), gridBagConstraints1);
	}

	/**
	 * This method initializes panel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected JPanel getPanel() {
		if (panel == null) {
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setBackground(Aplicacion.m_ColorDlgBk);


			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints.ipady = 7;
			gridBagConstraints.ipadx = 80;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;

			panel.add(getLabel(), gridBagConstraints);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.insets = new Insets(0, 0, 12, 0);
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			
			panel.add(getCBTIT(), gridBagConstraints1);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.ipady = 7;
			gridBagConstraints4.ipadx = 80;
			gridBagConstraints4.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 1;

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.ipadx = 80;
			gridBagConstraints5.ipady = 7;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 0;
			panel.add(getLabel_2(), gridBagConstraints5);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 0;
			
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.ipady = 7;
			gridBagConstraints9.ipadx = 80;
			gridBagConstraints9.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 2;
			panel.add(getLabel_4(), gridBagConstraints9);

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.gridx = 2;
			
			// The add order does not match the grid order; positions come from gridx and gridy,
			// which place three amounts in row 3 and two in row 5.
			panel.add(getJTVAL3(), gridBagConstraints10);
			panel.add(getJTVAL1(), gridBagConstraints6);
			panel.add(getLabel_3(), gridBagConstraints4);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.gridx = 1;
			panel.add(getJTVAL2(), gridBagConstraints7);

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.ipady = 7;
			gridBagConstraints8.ipadx = 80;
			gridBagConstraints8.gridy = 4;
			gridBagConstraints8.gridx = 0;
			panel.add(getLabel_5(), gridBagConstraints8);

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.gridx = 0;
			
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints12.ipady = 7;
			gridBagConstraints12.ipadx = 80;
			gridBagConstraints12.gridy = 4;
			gridBagConstraints12.gridx = 1;
			panel.add(getLabel_6(), gridBagConstraints12);
			
			panel.add(getJTVAL4(), gridBagConstraints11);

			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.gridy = 5;
			gridBagConstraints13.gridx = 1;
			
			panel.add(getJTVAL5(), gridBagConstraints13);
		}
		return panel;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */	
	protected JLabel getLabel() {
		if (label == null) {
			label = new JLabel();
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setText("Titular");
		}
		return label;
	}

	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */    
	protected JComboBox getCBTIT() {
		if (cBTIT == null) {
			cBTIT = new JComboBox();
			// The name TIT must match the first entry of the table field list, which is how the
			// value is tied to the record data.
			cBTIT.setName("TIT");
			// The combo holds exactly three fixed holder values.
			cBTIT.setModel(new DefaultComboBoxModel(new String[] { "DECLARANTE", "CONYUGE", "CONJUNTA" }));
		}
		return cBTIT;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			// The scroll pane is named so it can be identified by name.
			scrollPane.setName("TABLA5IMPORTES");
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */    
	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
		}
		return table;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
	protected JLabel getLabel_3() {
		if (label_3 == null) {
			label_3 = new JLabel();
			label_3.setHorizontalAlignment(SwingConstants.CENTER);
			label_3.setText("Importe 2");
		}
		return label_3;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */  
	protected JTextField getJTVAL2() {
		if (jTVAL2 == null) {
			jTVAL2 = new JTextField();
			// Field names VAL1 to VAL5 are the keys for the record data; renaming them breaks that
			// link.
			jTVAL2.setName("VAL2");
		}
		return jTVAL2;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
	protected JLabel getLabel_2() {
		if (label_2 == null) {
			label_2 = new JLabel();
			label_2.setHorizontalAlignment(SwingConstants.CENTER);
			label_2.setText("Importe 1");
		}
		return label_2;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	protected JTextField getJTVAL1() {
		if (jTVAL1 == null) {
			jTVAL1 = new JTextField();
			jTVAL1.setName("VAL1");
		}
		return jTVAL1;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
	protected JLabel getLabel_4() {
		if (label_4 == null) {
			label_4 = new JLabel();
			label_4.setHorizontalAlignment(SwingConstants.CENTER);
			label_4.setText("Importe 3");
		}
		return label_4;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	protected JTextField getJTVAL3() {
		if (jTVAL3 == null) {
			jTVAL3 = new JTextField();
			jTVAL3.setName("VAL3");			
		}
		return jTVAL3;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
	protected JLabel getLabel_5() {
		if (label_5 == null) {
			label_5 = new JLabel();
			label_5.setHorizontalAlignment(SwingConstants.CENTER);
			label_5.setText("Importe 4");
		}
		return label_5;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	protected JTextField getJTVAL4() {
		if (jTVAL4 == null) {
			jTVAL4 = new JTextField();
			jTVAL4.setName("VAL4");
		}
		return jTVAL4;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
	protected JLabel getLabel_6() {
		if (label_6 == null) {
			label_6 = new JLabel();
			label_6.setHorizontalAlignment(SwingConstants.CENTER);
			label_6.setText("Importe 5");
		}
		return label_6;
	}

	/**
	 * This method initializes jTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	protected JTextField getJTVAL5() {
		if (jTVAL5 == null) {
			jTVAL5 = new JTextField();
			jTVAL5.setName("VAL5");
		}
		return jTVAL5;
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontgestor#getError()
	 */
	public boolean getError() {
		return m_gComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontgestor#tieneContenido()
	 */
	public boolean tieneContenido() {
		return m_gComponentes.tieneContenido();
	}

	private class RenderTabla extends JLabel implements TableCellRenderer {

		//Utiliza este método de TableCellRender de JTable para dar formato de fila seleccionada.
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// A new label is built for every cell, so this renderer keeps no state between cells.
			JLabel c = new JLabel();
			
			if (isSelected) {

				// si la celda es la seleccionada.

				c.setBackground(SystemColor.textHighlight);
				// Le coloca color azulado.
				c.setForeground(SystemColor.white);

			} else  {
				// Si no es la seleccionada.
				
				c.setBackground(SystemColor.white);
				c.setForeground(SystemColor.black);
			}

			//Representar el texto.
			
			c.setOpaque(true);
			// The value 4 is SwingConstants.RIGHT, so amounts are right-aligned.
			c.setHorizontalAlignment(4); // Alinea el texto a la derecha.
			// A cell value that is not a String causes a ClassCastException; a null value shows an
			// empty label.
			c.setText((String) value);

			return c;
		}

		public RenderTabla() {
		}
	}

}
