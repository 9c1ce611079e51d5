/*
 * Swing panel for entering property-income records, with a form (titular, percentage, cadastral
 * reference, use, cadastral value, reviewed, days, gross income) above a table that lists the
 * records. The constructor builds the layout, hands the form panel to an engine-backed component
 * manager created with the path "ImpRentas/imprenta", attaches format and change listeners, and
 * last binds the table to that manager through an AEATtabla keyed by the same names given to the
 * fields with setName. Navigation, new, delete and load calls go to the manager first and then
 * move or reload the table, so both show the same record. The engine reference is fetched while
 * the use combo is filled during layout, so it is set before nueva or borrar can run.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.Ostermiller.util.Browser;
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
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.componentes.ScrollComboBoxUI;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.ResultSet;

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

public class JPanelImpRent extends JPanel implements AEATcontgestor
{
	private static final long serialVersionUID = 1L;
	private JLabel label_11;
	private JLabel label_10;
	private JTextPane jTextPane35_2;
	private JLabel label_2;
	private JTextField jTV01II1;
	private JLabel label_8;
	private JTextField jTV01D1;
	private JLabel label_7;
	private JTextField jTV01R1;
	private JLabel label_6;
	private JTextField jTV01VC1;
	private JLabel label_5;
	private JComboBox cBV01USO1 = null;
	private JLabel label_4;
	private JTextField jTV01RC1;
	private JLabel label_3;
	private JPanel panel;
	private JTable table;
	private JScrollPane scrollPane;
	private JTextField jTV01PC1;
	private JComboBox cBV01T1;
	private JLabel label_1;
	private JLabel label;
	/**
	 * Public flag that setInitialFocus sets back to true each time focus is reset to the titular
	 * combo.
	 */
	public boolean bPrimeraVez = true;
	private DefaultTableModel dtm;
	
	/**
	 * Created by a field initializer, which runs after super() and before the constructor body, so
	 * it already exists when initialize() and the later constructor steps use it.
	 */
	private AEATgestorComponentes 	m_gComponentes = 
					new AEAT_gestor_con_motor("ImpRentas/imprenta");
	/**
	 * Assigned only at the end of the constructor, after the manager has its container, so cargar,
	 * retroceder, avanzar and borrar must not run before construction finishes.
	 */
	private AEATtabla				m_tComponentes;
	
	/**
	 * Filled by RellenaCombos while the layout is built; nueva and borrar read engine entries
	 * through it.
	 */
	private IMotor miMotor;
	
	public String raiz()
	{
		return m_gComponentes.raiz();
	}

	/**
	 * Set to false before each navigation step and restored only by borrar.
	 */
	private boolean cambiar=true;
	/**
	 * Holds the user's answer to the delete confirmation only for the length of one borrar call;
	 * it is reset to false before borrar returns.
	 */
	private boolean borrar=false;
	private boolean cancelarCombo=false;
	/**
	 * Value sent to the engine entry PRCBCNAE when the user declines a delete.
	 */
	private String textoCombo="";
	String Seleccion="";
	
	public AccesoDatLocal m_accesoLocal=null;
	
	/**
	 * Renderer that builds a fresh right-aligned opaque label per cell, using the system highlight
	 * colour for selected rows and white for others; the cell value is cast to String, so a
	 * non-String value raises ClassCastException while null gives an empty label.
	 */
	private class RenderTabla extends JLabel implements TableCellRenderer
	{
		@Override
		public Component getTableCellRendererComponent(JTable ta, Object o,boolean isSelected, boolean hasFocus, int intRow, int intColumn)
		{
			JLabel lbl=new JLabel();
			if(isSelected)
			{
				lbl.setBackground(SystemColor.textHighlight);
				lbl.setForeground(SystemColor.white);
			}
			else
			{
				lbl.setBackground(SystemColor.white);
				lbl.setForeground(SystemColor.black);
			}
			lbl.setOpaque(true);
			lbl.setHorizontalAlignment(RIGHT);
			lbl.setText((String)o);
			
			return lbl;
		}
	}
	
	
	/**
	 * Builds a table model with nine column headings whose cells can never be edited; any
	 * exception is logged as fatal and the panel continues without it.
	 */
	private void PintaTabla()
	{
		try
		{
			String[] columnas = {"NºOrden","Titular","%","Referencia","Uso","Valor","Revisado","Dias","Ingresos"};
			dtm=new DefaultTableModel(columnas,0)
			{
				private static final long serialVersionUID = 1L;
				@Override
				public boolean isCellEditable(int rowIndex, int vColIndex)
				{
					return false;
				}
				@Override
				@SuppressWarnings("unchecked")
				public Class getColumnClass(int columnIndex)
				{
					// Columns 0 to 2 report String and every other column reports Object, which
					// decides the default renderer and sorting type JTable picks for them.
					switch(columnIndex)
					{
						case 0:
							return String.class;
						case 1:
							return String.class;
						case 2: 
							return String.class;
					}
					return Object.class;
				}
				class columna3
				{
				}
				
			};
			RenderTabla renderTabla=new RenderTabla();
			
		}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
	}
	
	/**
	 * Walks the panel's children up to three levels deep and gives every JTextPane found this
	 * panel's background, so the read-only hint pane blends with the dialog; deeper text panes are
	 * not reached.
	 */
	private void PonColorBkGround()
	{
		Component[] componentes=this.getComponents();
		for(int i=0;i<this.getComponentCount();i++)
		{
			if(JTextPane.class.isAssignableFrom(componentes[i].getClass()))
				componentes[i].setBackground(this.getBackground());
			else if(JPanel.class.isAssignableFrom(componentes[i].getClass()))
		    {
				for(int j=0;j<((JPanel)componentes[i]).getComponentCount();j++)
				{
					Component[] comp=((JPanel)componentes[i]).getComponents();
					if(JTextPane.class.isAssignableFrom(comp[j].getClass()))
						comp[j].setBackground(this.getBackground());
					else if(JPanel.class.isAssignableFrom(comp[j].getClass()))
					{
						for(int k=0;k<((JPanel)comp[j]).getComponentCount();k++)
						{
							Component[] comp2=((JPanel)comp[j]).getComponents();
							if(JTextPane.class.isAssignableFrom(comp2[k].getClass()))
								comp2[k].setBackground(this.getBackground());
						}
					}	
				}
		    }
		}	
	}


	
	/**
	 * Reloads the table before the manager's data, and returns only the manager's result.
	 */
	public boolean cargar()
	{
		m_tComponentes.cargar();
		return m_gComponentes.cargar();
	}


	
	/**
	 * Requires this panel to be the view of a JViewport inside a JScrollPane; otherwise the casts
	 * throw. Both this panel and the inner form get the cursor listeners, so focus changes in
	 * either can drive that scroll pane.
	 */
	public void IniciaScrollBars()
	{
		JViewport jvParent = (JViewport) this.getParent();
		AEATcursorListener.annadirListeners(this,(JScrollPane)jvParent.getParent());
		AEATcursorListener.annadirListeners(panel, (JScrollPane)jvParent.getParent());
	}
	
	
	/**
	 * The manager returns the new record index, or -1 when there is no previous one; on success
	 * the table selects the same index and the button state is refreshed.
	 */
	public boolean retroceder()
	{
		cambiar=false;
		int i=m_gComponentes.retroceder();
		if(i!=-1)
		{
			m_tComponentes.irA(i);
			cambiaBotones();
			return true;
		}
		return false;
	}
	
	/**
	 * Mirror of retroceder: -1 from the manager means there is no next record and nothing in the
	 * table moves.
	 */
	public boolean avanzar()
	{
		cambiar=false;
		int i=m_gComponentes.avanzar();
		if(i!=-1)
		{
			m_tComponentes.irA(i);
			cambiaBotones();
			return true;
		}
		return false;
	}
	
	
	public void setInitialFocus()
	{
		bPrimeraVez=true;
		cBV01T1.requestFocus();
	}
	
	
	/**
	 * Restores the component shown first in the application's shared scroll viewport, not
	 * necessarily this panel, and fails with ClassCastException if that component is not an
	 * AEATcontenedores.
	 */
	public void restaurarValoresIniciales()
	{
		AEATcontenedores cont=
			(AEATcontenedores)Aplicacion.m_scroll.getViewport().getComponent(0);
		cont.restaurarValoresIniciales();
	}
		
	
	/**
	 * Only acts when record 1 exists. The loop finds the last existing index: with records 1, 2
	 * and 3, i goes 2, 3, 4, stops because 4 is missing and steps back to 3.
	 */
	public void nueva()
	{
		if(m_gComponentes.hay(1)==true)
		{
			Seleccion="";
			int i=2;
			while(m_gComponentes.hay(i)==true){i++;}
			i--;
			irA(i);
			// A record is only added when the engine entry PRCNAE holds a non-empty value;
			// otherwise the panel goes to the record before the last and advances, which leaves it
			// on the last record again.
			String tieneRentasAEAT=miMotor.obtenerPartidaString("PRCNAE");
			
			if(tieneRentasAEAT!=null && !tieneRentasAEAT.equals(""))
				m_gComponentes.nueva();
			else
			{
				irA(i-1);
				avanzar();
			}
		}
		cambiaBotones();
	}

	public boolean irA(int i)
	{
		return m_gComponentes.irA(i);
	}
	
	public boolean primera()
	{
		if(m_gComponentes.primera()==-1)return false;
		return true;
	}


	public boolean ultima()
	{
		if(m_gComponentes.ultima()==-1)return false;
		return true;
	}
	
	
	/**
	 * Asks for confirmation in a modal dialog owned by the frame two levels above the root pane,
	 * which must be a JFrame or the cast fails; outside a root pane nothing happens and false is
	 * returned.
	 */
	public boolean borrar()
	{
		boolean res=false;
		if(getRootPane()!= null)
		{
			JMensajes dlg=new JMensajes((JFrame)getRootPane().getParent().getParent(),Aplicacion.m_resource);
			dlg.setModal(true);
			if(dlg.Mensaje("390E013","/com/selbezo/aplicacion/images/admiracion.png","",false)==JMensajes.Iaceptar)
				borrar=true;
			else
			{
				// On refusal the engine is told the entry PRCBCNAE changed, using textoCombo as
				// the value.
				miMotor.partidaModificada("PRCBCNAE",this.textoCombo);
				borrar=false;
			}
			
			if(borrar){
				cambiar=false;
				// After a confirmed delete the table is reloaded from the manager and the button
				// state refreshed, then both flags return to their resting values.
				res=m_gComponentes.borrar();
				m_tComponentes.cargar();
				cambiaBotones();
				borrar=false;
				cambiar=true;
			}
		}
		return res;
	}
	
	
	/**
	 * Refreshes the manager's position display, then returns the record count reported by the
	 * manager.
	 */
	public int cambiaBotones()
	{
		m_gComponentes.posicion();
		return m_gComponentes.cuantas();
	}
	
	/**
	 * Record limit passed to each new panel's manager in the constructor; changing it later does
	 * not affect panels that already exist.
	 */
	public static int maximo=30;
	
	public JPanelImpRent()
	{
		super();
		initialize();
		
		PonColorBkGround();
		
		// Runs after PonColorBkGround, which only recolours components that initialize has already
		// added.
		PintaTabla();
		
		//Muestra los datos en los componentes.
		m_gComponentes.contenedor(panel);
		
		// The manager needs the container and the limit before the document and motor listeners
		// are attached, so they see the final setup.
		m_gComponentes.setMaximo(maximo);
		
		//Chequea el formato de los datos.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(panel);
		AEATmotorListener.annadirListeners(this);
		//Muestra siguiente y anterior.
		m_gComponentes.posicion();
		
		AEAT_Herramientas.initHelp(this);
		this.setName("Imputacion de Rentas@JPanelImpRent");
		// Engine entry names matched to table columns in this order; each matches the name given
		// to a form field with setName.
		String[] aPartida={"V01T1" ,"V01PC1" ,"V01RC1" ,"V01USO1" ,
				"V01VC1" ,"V01R1" ,"V01D1" ,"V01II1"};
		m_tComponentes= new AEATtabla(table,aPartida);
		m_tComponentes.gestor(m_gComponentes);
	}

	
	/**
	 * Two rows: the form panel on row 0 with 50 pixels of extra height, and the table's scroll
	 * pane on row 1.
	 */
	private void initialize()
	{
		this.setSize(508, 324);
		this.setLayout(new GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.ipady = 50;
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		this.add(getPanel(), gridBagConstraints6);
		this.add(getScrollPane(), gridBagConstraints);
	}


	
	/**
	 * This method initializes panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel()
	{
		// Six-column grid: labels on row 0 and their fields on row 1; the reviewed, days and
		// income labels on row 2 with their fields on row 3; the hint text on row 4 across three
		// columns; the link and phone labels on rows 5 and 6, with an empty label at row 6, column
		// 2.
		if(panel == null)
		{
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setBackground(Aplicacion.m_ColorDlgBk);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints.ipady = 7;
			gridBagConstraints.ipadx = 90;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints9.ipady = 7;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.ipady = 7;
			gridBagConstraints8.insets = new Insets(0, 30, 0, 20);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 2;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.insets = new Insets(0, 20, 0, 10);
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 4;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(0, 20, 0, 10);
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 5;
			panel.add(getLabel(), gridBagConstraints);
			panel.add(getLabel_1(), gridBagConstraints9);
			panel.add(getLabel_3(), gridBagConstraints8);
			panel.add(getLabel_4(), gridBagConstraints31);
			panel.add(getLabel_5(), gridBagConstraints11);
			panel.add(getCBV01T1(), gridBagConstraints2);
			panel.add(getJTV01PC1(), gridBagConstraints10);
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridwidth = 2;
			gridBagConstraints24.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 2;
			panel.add(getJTV01RC1(), gridBagConstraints24);
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.fill = GridBagConstraints.BOTH;
			gridBagConstraints30.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.gridx = 4;
			panel.add(getComboBox_2(), gridBagConstraints30);
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 5;
			panel.add(getJTV01VC1(), gridBagConstraints33);
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			gridBagConstraints39.ipady = 7;
			gridBagConstraints39.gridy = 2;
			gridBagConstraints39.gridx = 2;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridwidth = 3;
			gridBagConstraints7.anchor = GridBagConstraints.SOUTH;
			gridBagConstraints7.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.gridx = 0;
			panel.add(getJTextPane35_2(), gridBagConstraints7);
			panel.add(getLabel_6(), gridBagConstraints39);
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			gridBagConstraints45.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints45.gridy = 3;
			gridBagConstraints45.gridx = 2;
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			gridBagConstraints46.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints46.gridy = 2;
			gridBagConstraints46.gridx = 3;
			panel.add(getLabel_7(), gridBagConstraints46);
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			gridBagConstraints47.insets = new Insets(0, 0, 0, 5);
			gridBagConstraints47.gridwidth = 2;
			gridBagConstraints47.gridy = 2;
			gridBagConstraints47.gridx = 4;
			panel.add(getLabel_8(), gridBagConstraints47);
			panel.add(getJTV01R1(), gridBagConstraints45);
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			gridBagConstraints49.insets = new Insets(0, 20, 0, 10);
			gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints49.gridy = 3;
			gridBagConstraints49.gridx = 3;
			panel.add(getJTV01D1(), gridBagConstraints49);
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.insets = new Insets(0, 10, 0, 20);
			gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints44.gridwidth = 2;
			gridBagConstraints44.gridy = 3;
			gridBagConstraints44.gridx = 4;
			panel.add(getJTV01II1(), gridBagConstraints44);
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			gridBagConstraints48.gridy = 6;
			gridBagConstraints48.gridx = 2;
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.insets = new Insets(0, 40, 0, 0);
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.gridwidth = 2;
			gridBagConstraints50.ipady = 7;
			gridBagConstraints50.gridy = 5;
			gridBagConstraints50.gridx = 0;
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.insets = new Insets(0, 40, 0, 0);
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.gridwidth = 2;
			gridBagConstraints51.gridy = 6;
			gridBagConstraints51.gridx = 0;
			panel.add(getLabel_10(), gridBagConstraints50);
			panel.add(getLabel_11(), gridBagConstraints51);
			panel.add(getLabel_2(), gridBagConstraints48);
		}
		return panel;
	}

	/**
	 * This method initializes label	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel() {
		if(label == null)
		{
			label = new JLabel();
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setText("Titular");
		}
		return label;
	}

	/**
	 * This method initializes cBV01T1	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	protected JComboBox getCBV01T1() {
		// Fixed choice list; its selection is read and written by the manager under the name
		// V01T1.
		if(cBV01T1 == null)
		{
			cBV01T1 = new JComboBox<Object>();
			cBV01T1.setName("V01T1");
			cBV01T1.setModel(new DefaultComboBoxModel<String>(new String[] { "DECLARANTE", "CONYUGE", "CONJUNTA" }));
		}
		return cBV01T1;
	}

	/**
	 * This method initializes label_1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_1() {
		if(label_1 == null)
		{
			label_1 = new JLabel();
			label_1.setHorizontalAlignment(SwingConstants.CENTER);
			label_1.setText("% Titularidad");
		}
		return label_1;
	}

	/**
	 * This method initializes jTV01PC1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01PC1() {
		if(jTV01PC1 == null)
		{
			jTV01PC1 = new JTextField();
			jTV01PC1.setName("V01PC1");
		}
		return jTV01PC1;
	}

	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getScrollPane() {
		if(scrollPane == null)
		{
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */
	protected JTable getTable() {
		if(table == null)
		{
			table = new JTable();
		}
		return table;
	}

	/**
	 * This method initializes label_3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_3() {
		if(label_3 == null)
		{
			label_3 = new JLabel();
			label_3.setHorizontalAlignment(SwingConstants.CENTER);
			label_3.setText("Referencia catastral");
		}
		return label_3;
	}

	/**
	 * This method initializes jTV01RC1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01RC1() {
		if(jTV01RC1 == null)
		{
			jTV01RC1 = new JTextField();
			jTV01RC1.setName("V01RC1");
		}
		return jTV01RC1;
	}

	/**
	 * This method initializes label_4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_4() {
		if(label_4 == null)
		{
			label_4 = new JLabel();
			label_4.setHorizontalAlignment(SwingConstants.CENTER);
			label_4.setText("Uso");
		}
		return label_4;
	}

	/**
	 * This method initializes cBV01USO1	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	protected JComboBox getComboBox_2() {
		// Creating this combo fills it and fetches the engine reference; the one-character
		// prototype sizes the combo from that value rather than from its longest description.
		if(cBV01USO1 == null)
		{
			cBV01USO1 = new JComboBox<Object>();
			RellenaCombos();
			cBV01USO1.setUI(new ScrollComboBoxUI());
			cBV01USO1.setPrototypeDisplayValue("X");
		}
		return cBV01USO1;
	}
	
	/**
	 * Starts with an item whose key and description are both empty, so the combo offers a blank
	 * choice before the loaded ones.
	 */
	protected void RellenaCombos()
	{
		try
		{
			miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
			
			String sClave="";
			String sDesc="";
			ObjetoCombo ocomb=new ObjetoCombo(cBV01USO1);
			ocomb.sClave=sClave;
			ocomb.sDescripcion=sDesc;
			cBV01USO1.addItem(ocomb);
				
			// When a connection is made, rows of table USOE are read in ascending CLAVE order,
			// each becoming an item keyed by CLAVE and described by USO; the connection is then
			// closed and the field cleared so the next call opens a new one.
			if(m_accesoLocal==null)
			{
				boolean b=false;
				m_accesoLocal=new AccesoDatLocal();
				b=m_accesoLocal.Conectar();
				if(b)
				{
					ResultSet rs=m_accesoLocal.DameTabla("USOE", "", "CLAVE ASC");
					while(rs.next())
					{
						String sClave2="";
						String sDesc2="";
						sClave2=rs.getString("CLAVE");
						sDesc2=rs.getString("USO");
						ObjetoCombo ocomb2=new ObjetoCombo(cBV01USO1);
						ocomb2.sClave=sClave2;
						ocomb2.sDescripcion=sDesc2;
						cBV01USO1.addItem(ocomb2);
					}
					m_accesoLocal.Desconectar();
					m_accesoLocal=null;
				}
			}
		}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
	}
	
	/**
	 * This method initializes label_5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_5() {
		if(label_5 == null)
		{
			label_5 = new JLabel();
			label_5.setHorizontalAlignment(SwingConstants.CENTER);
			label_5.setText("Valor catastral");
		}
		return label_5;
	}

	/**
	 * This method initializes jTV01VC1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01VC1() {
		if(jTV01VC1 == null)
		{
			jTV01VC1 = new JTextField();
			jTV01VC1.setName("V01VC1");
		}
		return jTV01VC1;
	}

	/**
	 * This method initializes label_6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_6() {
		if(label_6 == null)
		{
			label_6 = new JLabel();
			label_6.setHorizontalAlignment(SwingConstants.CENTER);
			label_6.setText("Revisado Si/No");
		}
		return label_6;
	}

	/**
	 * This method initializes jTV01R1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01R1() {
		if(jTV01R1 == null)
		{
			jTV01R1 = new JTextField();
			jTV01R1.setName("V01R1");
		}
		return jTV01R1;
	}

	/**
	 * This method initializes label_7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_7() {
		if(label_7 == null)
		{
			label_7 = new JLabel();
			label_7.setHorizontalAlignment(SwingConstants.CENTER);
			label_7.setText("Nº dias");
		}
		return label_7;
	}

	/**
	 * This method initializes jTV01D1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01D1() {
		if(jTV01D1 == null)
		{
			jTV01D1 = new JTextField();
			jTV01D1.setName("V01D1");
			
		}
		return jTV01D1;
	}

	/**
	 * This method initializes label_8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_8() {
		if(label_8 == null)
		{
			label_8 = new JLabel();
			label_8.setHorizontalAlignment(SwingConstants.CENTER);
			label_8.setText("Ingresos íntegros");
		}
		return label_8;
	}

	/**
	 * This method initializes jTV01II1	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTV01II1() {
		if(jTV01II1 == null)
		{
			jTV01II1 = new JTextField();
			jTV01II1.setName("V01II1");
		}
		return jTV01II1;
	}

	/**
	 * This method initializes label_2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_2() {
		if(label_2 == null)
		{
			label_2 = new JLabel();
		}
		return label_2;
	}

	/**
	 * This method initializes jTextPane35_2	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	protected JTextPane getJTextPane35_2()
	{
		// Read-only, non-focusable text pane shown over the reference links; tab order skips it
		// and it cannot take text.
		if(jTextPane35_2 == null)
		{
			jTextPane35_2 = new JTextPane();
			jTextPane35_2.setRequestFocusEnabled(false);
			jTextPane35_2.setOpaque(false);
			jTextPane35_2.setFocusable(false);
			jTextPane35_2.setEditable(false);
			jTextPane35_2.setText("Puede consultar su referencia catastral en:");
		}
		return jTextPane35_2;
	}

	/**
	 * This method initializes label_10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_10()
	{
		if(label_10 == null)
		{
			label_10 = new JLabel();
			label_10.setForeground(new Color(0, 0, 255));
			label_10.setHorizontalAlignment(SwingConstants.CENTER);
			// Showing the hand cursor on movement marks the label as clickable.
			label_10.addMouseMotionListener(new MouseMotionAdapter()
			{
				@Override
				public void mouseMoved(MouseEvent e)
				{
					label_10.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				}
			});
			// A click opens the label's web address through the Browser helper; as the flag is set
			// true just before, displayURL is the call made. The label then turns magenta to show
			// it was followed, and any failure is logged as fatal with its message.
			label_10.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{
					try
					{
						String strHome="";
						boolean bSystemNavigator=true;	

						String strWeb="http://www.sedecatastro.gob.es";
		                Browser.init();
		                if(bSystemNavigator)
		                	Browser.displayURL(strWeb);
		                else 
		                	Browser.displayURLinNew(strWeb);
		                label_10.setForeground(Color.MAGENTA);
					}catch(Exception ex){AEAT_logger.getLogger().fatal("\n\r");
										AEAT_logger.getLogger().fatal(ex.getMessage());}
				}//Fin mouseClicked.
			});
			label_10.setText("- www.sedecatastro.gob.es");
		}
		return label_10;
	}
	
	/**
	 * This method initializes label_11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_11() {
		if(label_11 == null)
		{
			label_11 = new JLabel();
			label_11.setHorizontalAlignment(SwingConstants.CENTER);
			label_11.setText("- Teléfono 902-373635");
		}
		return label_11;
	}

	
	/**
	 * Returns the manager's error state for the current data.
	 */
	public boolean getError()
	{
		boolean b=m_gComponentes.getError();
		return b;
	}
	
	
	/**
	 * Reports whether the manager holds any entered content.
	 */
	public boolean tieneContenido()
	{
		return m_gComponentes.tieneContenido();
	}	
	
}
