/*
 * A Swing panel for editing a list of entries, each with a holder picked from a combo box and six
 * amount fields, above a JTable that lists the entries. The constructor builds the layout, gives
 * the inner field panel to an AEAT_gestor_con_motor rooted at "Importes6/importe", and wires
 * document and engine listeners to both panels. It then wraps the table in an AEATtabla bound to
 * the same manager. The navigation, load and delete methods delegate to that manager and, when it
 * reports a position, move the table to the same row so the fields and the table stay in step.
 */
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


public class JPanelTIT6IMP extends JPanel  implements AEATcontgestor 
{
	static final long serialVersionUID = 0;
	
	private JTextField jTVAL6 = null;
	private JLabel label_7 = null;
	private JTextField jTVAL5 = null;
	private JLabel label_6 = null;
	private JTextField jTVAL4 = null;
	private JLabel label_5 = null;
	private JTextField jTVAL3 = null;
	private JLabel label_4 = null;
	private JTextField jTVAL1 = null;
	private JLabel label_2 = null;
	private JTextField jTVAL2 = null;
	private JLabel label_3 = null;
	private JPanel panel = null;
	private JTable table = null;
	private JScrollPane scrollPane = null;
	private JComboBox cBTIT = null;
	private JLabel label = null;
	
	/**
	 * Set back to true every time setInitialFocus runs.
	 */
	public boolean bPrimeraVez = true;
	
	private DefaultTableModel dtm;
	/**
	 * Shared by every navigation, load and delete method; raiz() returns its root.
	 */
	private AEATgestorComponentes 	m_gComponentes = new AEAT_gestor_con_motor("Importes6/importe");
	private AEATtabla	m_tComponentes;
	/**
	 * Read in nueva for PRCNAE and written to in borrar for PRCBCNAE.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	/**
	 * Set to false before each avanzar/retroceder and while a deletion runs, then back to true
	 * once borrar finishes.
	 */
	private boolean cambiar = true;
	/**
	 * True only between the confirmed delete and its refresh in borrar.
	 */
	private boolean borrar = false;
	private boolean cancelarCombo = false;
	/**
	 * Sent to the engine as PRCBCNAE when the user declines a deletion.
	 */
	private String textoCombo = "";
	String Seleccion = ""; 
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	/**
	 * Passed to the manager once in the constructor, so changing it later does not affect panels
	 * already built.
	 */
	public static int maximo=30;
	
	public String raiz() 
	{
		return m_gComponentes.raiz();
	}
	
	/**
	 * Builds a three-column model in dtm that refuses edits and reports String for every column,
	 * then creates a renderer. Any exception is logged as fatal instead of being thrown, so
	 * construction continues.
	 */
	private void PintaTabla()
	{
		try
		{	
			String columnNames[] = { "N\u00baOrden","Declarante", "Importe" };
			dtm =new DefaultTableModel(columnNames,0)
			{
				private static final long serialVersionUID = 1L;

				@Override
				public boolean isCellEditable(int rowIndex, int colIndex)
				{
					return false;
				}
				
				@Override
				public Class getColumnClass(int column)
				{
					switch (column)
					{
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
				
				class columna3 
				{
					
				}
				
			};
			
			RenderTabla colorcell = new RenderTabla();
		}
		catch(Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex);
		}
	}
	
	/**
	 * Gives every JTextPane up to three levels of nested JPanels deep the same background as this
	 * panel. Components nested more deeply keep their own colour.
	 */
	private void PonColorBkGround() 
	{
		Component[] comp = getComponents();			
		for (int i=0;i<getComponentCount();i++)
		{
			if (JTextPane.class.isAssignableFrom(comp[i].getClass()))
			{
				comp[i].setBackground(getBackground());
			}
			else if(JPanel.class.isAssignableFrom(comp[i].getClass()))
			{	
				for (int j=0; j<((JPanel)comp[i]).getComponentCount();j++)
				{
					Component[] comp2 = ((JPanel)comp[i]).getComponents();
					if (JTextPane.class.isAssignableFrom(comp2[j].getClass()))
					{
						comp2[j].setBackground(getBackground());
					}
					else if(JPanel.class.isAssignableFrom(comp2[j].getClass()))
					{
						for (int k=0; k<((JPanel)comp2[j]).getComponentCount();k++)
						{
							Component[] comp3 = ((JPanel)comp2[j]).getComponents();
							if (JTextPane.class.isAssignableFrom(comp3[k].getClass()))
							{
								comp3[k].setBackground(getBackground());
							}
						}
					}	
				}	
			}
		}
	}
	
	/**
	 * Loads the table wrapper before the manager; the result reflects only the manager's load.
	 */
	public boolean cargar()
	{
		m_tComponentes.cargar();
		
		
		return (m_gComponentes.cargar());
	}

	/**
	 * Precondition: this panel must already sit in a JViewport whose parent is a JScrollPane.
	 * Otherwise the casts or getParent() fail with an exception, so call it only after the panel
	 * is placed in a scroll pane.
	 */
	public void IniciaScrollBars()
	{
		JViewport vp = (JViewport) this.getParent();
		AEATcursorListener.annadirListeners(this,(JScrollPane) vp.getParent());	
		AEATcursorListener.annadirListeners(panel,(JScrollPane) vp.getParent());	

	}
	
	/**
	 * The manager returns -1 when it cannot move back. In that case the table is left alone and
	 * false is returned. Any other index selects the matching table row.
	 */
	public boolean retroceder()
	{
		cambiar = false;
		int x =m_gComponentes.retroceder();
		if(x!=-1)
		{
			m_tComponentes.irA(x);
			cambiaBotones();
			return true;
		}
		
		return false;
	}

	public boolean avanzar() 
	{
		cambiar = false;
		int x =m_gComponentes.avanzar();
		if(x!=-1)
		{
			m_tComponentes.irA(x);
			cambiaBotones();
			return true;
		}
		return false;
	}

	public void setInitialFocus() 
	{
		bPrimeraVez = true;
		
		cBTIT.requestFocus();
	}

	/**
	 * Delegates to whatever component 0 is in the application's shared scroll viewport. That
	 * component must implement AEATcontenedores or the cast throws.
	 */
	public void restaurarValoresIniciales() 
	{
		((AEATcontenedores)Aplicacion.m_scroll.getViewport().getComponent(0)).restaurarValoresIniciales();
	}
	
	/**
	 * Runs only when entry 1 exists; otherwise it just recounts. The loop finds the last existing
	 * index. For example, with entries 1 to 3 the loop stops at i=4, so i-- gives 3. A new entry
	 * is added only when the engine's PRCNAE is non-empty. If it is empty, the code goes to i-1
	 * and then calls avanzar, which also moves the table row, something irA alone does not do.
	 */
	public void nueva()
	{
		if(m_gComponentes.hay(1))
		{
			Seleccion = "";
			int i = 2;
			while (m_gComponentes.hay(i)) i++;
			i--;
			irA(i);
				
			String prcnae = miMotor.obtenerPartidaString("PRCNAE");
			
			if(prcnae!= null && !prcnae.equals(""))
			{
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
	 * Moves only the manager; the table selection is not updated here.
	 */
	public boolean irA(int vperceptor)
	{
		return m_gComponentes.irA(vperceptor);
	}
	
	/**
	 * Like ultima, this only reports whether the manager found a position; unlike avanzar it does
	 * not move the table row.
	 */
	public boolean primera()
	{
		int x=m_gComponentes.primera();
		if(x!=-1)
		{
			return true;
		}
		return false;
	}
	
	public boolean ultima()
	{
		int x=m_gComponentes.ultima();
		if(x!=-1)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Without a root pane, nothing is asked and false is returned. The frame is taken as the root
	 * pane's grandparent, so that hierarchy must exist. The user is asked to confirm with a modal
	 * message "390E013". On acceptance, the manager deletes, the table reloads and counts refresh,
	 * with the flags raised only for that span. On refusal, the engine is told PRCBCNAE equals
	 * textoCombo.
	 */
	public boolean borrar()
	{
		boolean ok = false;
		if (this.getRootPane()!=null)
		{
			JFrame ventana = (JFrame)getRootPane().getParent().getParent();
			JMensajes mensajes = new JMensajes(ventana,Aplicacion.m_resource);
			mensajes.setModal(true);
			
			if(mensajes.Mensaje("390E013","/com/selbezo/aplicacion/images/admiracion.png", "", false) ==JMensajes.Iaceptar)
			{	
				
				borrar = true;
				cambiar= false;
					ok = m_gComponentes.borrar();
				m_tComponentes.cargar();
					
				cambiaBotones();
				
				borrar = false;
				cambiar = true;
				
			}
			else
			{		
				miMotor.partidaModificada("PRCBCNAE", textoCombo);
					ok = false;
			}	
			
		}
		return ok;
	}

	/**
	 * The result of posicion() is discarded; the return value is only the manager's count from
	 * cuantas().
	 */
	public int cambiaBotones()
	{
		int modificados = 0;
		m_gComponentes.posicion(); 
		modificados = m_gComponentes.cuantas();
				
		return modificados;
	}
	
	/**
	 * Order matters: initialize must create panel and table before the manager and listeners
	 * receive them. m_tComponentes stays null until the last lines, so cargar and the navigation
	 * methods must not run earlier. The table columns "TIT" and "VAL1" match the names given to
	 * the combo box and the first amount field.
	 */
	public JPanelTIT6IMP() 
	{
		super();
		initialize();
		
		PonColorBkGround();
		PintaTabla();
		m_gComponentes.contenedor(this.panel);
		m_gComponentes.setMaximo(maximo);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(this.panel);
		AEATmotorListener.annadirListeners(this.panel);	
		AEATmotorListener.annadirListeners(this);
		AEAT_Herramientas.initHelp(this);
		this.setName("Titular y 6 Importes@JPanelTIT6IMP");
		String [] variables = new String [2];
		variables[0] = "TIT";
		variables[1] = "VAL1";
		m_tComponentes =new AEATtabla(table,variables);
		m_tComponentes.gestor(m_gComponentes);

	}

	/**
	 * Two rows share one column: the field panel at gridy 0, padded 25 pixels taller, and the
	 * table's scroll pane at gridy 1.
	 */
	private void initialize() {
		this.setSize(622, 324);
		this.setLayout(new GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.ipady = 25;
		gbc_panel.gridy = 0;
		gbc_panel.gridx = 0;
		this.add(getPanel(), gbc_panel);
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.insets = new Insets(0, 0, 0, 0);
		gbc_scrollPane.gridy = 1;
		gbc_scrollPane.gridx = 0;
		this.add(getScrollPane(), gbc_scrollPane);
	}

	/**
	 * Builds a three-column grid. Row 0 holds the title label, row 1 the combo box, rows 2 and 3
	 * the labels and fields for amounts 1 to 3, and rows 4 and 5 those for amounts 4 to 6. Columns
	 * 1 and 2 get a left inset of 15 to space them out. The order of add calls differs from the
	 * grid order, but GridBagLayout places each component by its constraints, not by add order.
	 */
	protected JPanel getPanel()
	{
		if (panel == null) 
		{
			panel = new JPanel();
			
			GridBagLayout gbl_panel = new GridBagLayout();
			panel.setLayout(gbl_panel);
			panel.setBackground(Aplicacion.m_ColorDlgBk);
			
			GridBagConstraints gbc_label = new GridBagConstraints();
			gbc_label.insets = new Insets(0, 0, 0, 0);
			gbc_label.ipady = 7;
			gbc_label.ipadx = 80;
			gbc_label.gridy = 0;
			gbc_label.gridx = 0;
			panel.add(getLabel(), gbc_label);
			GridBagConstraints gbc_cBTIT = new GridBagConstraints();
			gbc_cBTIT.fill = GridBagConstraints.HORIZONTAL;
			gbc_cBTIT.insets = new Insets(0, 0, 12, 0);
			gbc_cBTIT.anchor = GridBagConstraints.WEST;
			gbc_cBTIT.gridy = 1;
			gbc_cBTIT.gridx = 0;
			panel.add(getCBTIT(), gbc_cBTIT);
			GridBagConstraints gbc_label_3 = new GridBagConstraints();
			gbc_label_3.ipady = 7;
			gbc_label_3.ipadx = 80;
			gbc_label_3.insets = new Insets(0, 15, 0, 0);
			gbc_label_3.gridy = 2;
			gbc_label_3.gridx = 1;
			GridBagConstraints gbc_LBLVAL1 = new GridBagConstraints();
			gbc_LBLVAL1.ipadx = 80;
			gbc_LBLVAL1.ipady = 7;
			gbc_LBLVAL1.insets = new Insets(0, 0, 0, 0);
			gbc_LBLVAL1.gridy = 2;
			gbc_LBLVAL1.gridx = 0;
			panel.add(getLabel_2(), gbc_LBLVAL1);
			GridBagConstraints gbc_TXTVAL1 = new GridBagConstraints();
			gbc_TXTVAL1.fill = GridBagConstraints.HORIZONTAL;
			gbc_TXTVAL1.insets = new Insets(0, 0, 0, 0);
			gbc_TXTVAL1.gridy = 3;
			gbc_TXTVAL1.gridx = 0;
			GridBagConstraints gbc_LBLVAL3 = new GridBagConstraints();
			gbc_LBLVAL3.ipady = 7;
			gbc_LBLVAL3.ipadx = 80;
			gbc_LBLVAL3.insets = new Insets(0, 15, 0, 0);
			gbc_LBLVAL3.gridy = 2;
			gbc_LBLVAL3.gridx = 2;
			panel.add(getLabel_4(), gbc_LBLVAL3);
			GridBagConstraints gbc_TXTVAL3 = new GridBagConstraints();
			gbc_TXTVAL3.fill = GridBagConstraints.HORIZONTAL;
			gbc_TXTVAL3.insets = new Insets(0, 15, 0, 0);
			gbc_TXTVAL3.gridy = 3;
			gbc_TXTVAL3.gridx = 2;
			panel.add(getJTVAL3(), gbc_TXTVAL3);
			panel.add(getJTVAL1(), gbc_TXTVAL1);
			panel.add(getLabel_3(), gbc_label_3);
			GridBagConstraints gbc_jTVAL2 = new GridBagConstraints();
			gbc_jTVAL2.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTVAL2.insets = new Insets(0, 15, 0, 0);
			gbc_jTVAL2.gridy = 3;
			gbc_jTVAL2.gridx = 1;
			panel.add(getJTVAL2(), gbc_jTVAL2);
			GridBagConstraints gbc_label_5 = new GridBagConstraints();
			gbc_label_5.ipady = 7;
			gbc_label_5.ipadx = 80;
			gbc_label_5.gridy = 4;
			gbc_label_5.gridx = 0;
			panel.add(getLabel_5(), gbc_label_5);
			GridBagConstraints gbc_jTVAL4 = new GridBagConstraints();
			gbc_jTVAL4.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTVAL4.gridy = 5;
			gbc_jTVAL4.gridx = 0;
			GridBagConstraints gbc_label_6 = new GridBagConstraints();
			gbc_label_6.insets = new Insets(0, 15, 0, 0);
			gbc_label_6.ipady = 7;
			gbc_label_6.ipadx = 80;
			gbc_label_6.gridy = 4;
			gbc_label_6.gridx = 1;
			panel.add(getLabel_6(), gbc_label_6);
			GridBagConstraints gbc_label_7 = new GridBagConstraints();
			gbc_label_7.insets = new Insets(0, 15, 0, 0);
			gbc_label_7.ipady = 7;
			gbc_label_7.ipadx = 80;
			gbc_label_7.gridy = 4;
			gbc_label_7.gridx = 2;
			panel.add(getLabel_7(), gbc_label_7);
			panel.add(getJTVAL4(), gbc_jTVAL4);
			GridBagConstraints gbc_jTVAL5 = new GridBagConstraints();
			gbc_jTVAL5.insets = new Insets(0, 15, 0, 0);
			gbc_jTVAL5.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTVAL5.gridy = 5;
			gbc_jTVAL5.gridx = 1;
			panel.add(getJTVAL5(), gbc_jTVAL5);
			GridBagConstraints gbc_jTVAL6 = new GridBagConstraints();
			gbc_jTVAL6.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTVAL6.insets = new Insets(0, 15, 0, 0);
			gbc_jTVAL6.gridy = 5;
			gbc_jTVAL6.gridx = 2;
			panel.add(getJTVAL6(), gbc_jTVAL6);
		}
		return panel;
	}
	
	protected JLabel getLabel() 
	{
		if (label == null) 
		{
			label = new JLabel();
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setText("Titular");
		}
		return label;
	}
	
	/**
	 * The name "TIT" is the key the table wrapper uses for its first column. The three choices are
	 * fixed here.
	 */
	protected JComboBox getCBTIT() 
	{
		if (cBTIT == null) 
		{
			cBTIT = new JComboBox();
			cBTIT.setName("TIT");
			cBTIT.setModel(new DefaultComboBoxModel(new String[] {"DECLARANTE", "CONYUGE", "CONJUNTA"}));
		}
		return cBTIT;
	}
	
	protected JScrollPane getScrollPane() 
	{
		if (scrollPane == null) 
		{
			scrollPane = new JScrollPane();
			scrollPane.setName("TABLA6IMPORTES");
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}
	protected JTable getTable() 
	{
		if (table == null) 
		{
			table = new JTable();
		}
		return table;
	}
	
	protected JLabel getLabel_3() 
	{
		if (label_3 == null) 
		{
			label_3 = new JLabel();
			label_3.setHorizontalAlignment(SwingConstants.CENTER);
			label_3.setText("Importe 2");
		}
		return label_3;
	}
	
	/**
	 * Each amount field carries its identifier, VAL1 to VAL6, as its component name; only VAL1
	 * also appears as a table column.
	 */
	protected JTextField getJTVAL2() {
		if (jTVAL2 == null) {
			jTVAL2 = new JTextField();
			jTVAL2.setName("VAL2");
		}
		return jTVAL2;
	}
	
	protected JLabel getLabel_2() 
	{
		if (label_2 == null) 
		{
			label_2 = new JLabel();
			label_2.setHorizontalAlignment(SwingConstants.CENTER);
			label_2.setText("Importe 1");
		}
		return label_2;
	}
	
	protected JTextField getJTVAL1() {
		if (jTVAL1 == null) {
			jTVAL1 = new JTextField();
			jTVAL1.setName("VAL1");
		}
		return jTVAL1;
	}
	
	protected JLabel getLabel_4() 
	{
		if (label_4 == null) 
		{
			label_4 = new JLabel();
			label_4.setHorizontalAlignment(SwingConstants.CENTER);
			label_4.setText("Importe 3");
		}
		return label_4;
	}
	
	protected JTextField getJTVAL3() {
		if (jTVAL3 == null) {
			jTVAL3 = new JTextField();
			jTVAL3.setName("VAL3");
		}
		return jTVAL3;
	}
	
	protected JLabel getLabel_5() 
	{
		if (label_5 == null) 
		{
			label_5 = new JLabel();
			label_5.setHorizontalAlignment(SwingConstants.CENTER);
			label_5.setText("Importe 4");
		}
		return label_5;
	}
	
	protected JTextField getJTVAL4() {
		if (jTVAL4 == null) {
			jTVAL4 = new JTextField();
			jTVAL4.setName("VAL4");
		}
		return jTVAL4;
	}
	
	protected JLabel getLabel_6() 
	{
		if (label_6 == null) 
		{
			label_6 = new JLabel();
			label_6.setHorizontalAlignment(SwingConstants.CENTER);
			label_6.setText("Importe 5");
		}
		return label_6;
	}
	
	protected JTextField getJTVAL5() {
		if (jTVAL5 == null) {
			jTVAL5 = new JTextField();
			jTVAL5.setName("VAL5");
		}
		return jTVAL5;
	}
	
	protected JLabel getLabel_7() 
	{
		if (label_7 == null) 
		{
			label_7 = new JLabel();
			label_7.setHorizontalAlignment(SwingConstants.CENTER);
			label_7.setText("Importe 6");
		}
		return label_7;
	}
	
	protected JTextField getJTVAL6() {
		if (jTVAL6 == null) {
			jTVAL6 = new JTextField();
			jTVAL6.setName("VAL6");
		}
		return jTVAL6;
	}
	
	/**
	 * Draws each cell as a new right-aligned opaque label, so it has no state carried between
	 * cells. The label is highlighted when its row is selected and is white with black text
	 * otherwise.
	 */
	private class RenderTabla extends JLabel implements TableCellRenderer
	{	
		public RenderTabla() 
		{
			
		}
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			JLabel etiqueta = new JLabel();
            
            if (isSelected) 
            {
            	etiqueta.setBackground(SystemColor.textHighlight);
            	etiqueta.setForeground(SystemColor.white);
            }
            
            else 
            {
            	etiqueta.setBackground(SystemColor.white);
            	etiqueta.setForeground(SystemColor.black);
            }

            // Without setOpaque(true) a JLabel does not paint its background, so the selection
            // colours would not show.
            etiqueta.setOpaque(true);
            etiqueta.setHorizontalAlignment(SwingConstants.RIGHT);
            // The cast assumes String cell values, which matches the String column classes above.
            // Any other type throws a ClassCastException.
            etiqueta.setText((String)value);

            return etiqueta;		
		}
	}

	/**
	 * Reports the manager's error state; this panel keeps no error state of its own.
	 */
	public boolean getError() {
		return m_gComponentes.getError();
	}
	
	

	@Override
	public boolean tieneContenido() {
		return m_gComponentes.tieneContenido();
	}

	
}
