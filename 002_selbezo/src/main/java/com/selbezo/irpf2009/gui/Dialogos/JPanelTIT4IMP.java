/*
 * A Swing panel for a list of records. Each record has a holder picked from a combo box and four
 * amount fields, and a table below lists the records. The constructor builds the widgets and then
 * hands the upper panel to a component manager rooted at "Importes4/importe". It also wraps the
 * JTable in an AEATtabla tied to that same manager. The navigation, create and delete methods all
 * delegate to the manager, and some of them then move the table's selection to the manager's new
 * position with m_tComponentes.irA and call cambiaBotones. The rule engine from miMotor is read
 * when adding a record and written when a delete is refused.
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
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class JPanelTIT4IMP extends JPanel  implements AEATcontgestor {

	static final long serialVersionUID=0;
	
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
	 * Reset to true each time setInitialFocus runs.
	 */
	public boolean bPrimeraVez = true;

    /**
     * Model built by PintaTabla with three string columns and no editable cells.
     */
    private DefaultTableModel dtm;
	
	/**
	 * Field initializers run before the constructor body, so the manager already exists when the
	 * constructor passes it the panel and the maximum.
	 */
	private AEATgestorComponentes m_gComponentes=new AEAT_gestor_con_motor("Importes4/importe");
	/**
	 * Stays null until the last steps of the constructor. cargar, avanzar, retroceder and borrar
	 * use it without a null check.
	 */
	private AEATtabla m_tComponentes;
	/**
	 * Shared engine taken from a static accessor. nueva reads the PRCNAE entry from it, and borrar
	 * writes the PRCBCNAE entry.
	 */
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

	/**
	 * Cleared by nueva before it moves to the last record.
	 */
	String Seleccion = "";

	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
	
	public String raiz() {
		return m_gComponentes.raiz();	
	}

    /**
     * Builds a zero-row model whose cells all refuse editing. A failure here is logged as fatal
     * and not rethrown, so the constructor still finishes.
     */
    private void PintaTabla() {      
        try {       
            String[] headers = {
            		"N\u00baOrden","Declarante","Importe"};
            dtm = new DefaultTableModel(headers,0){
				private static final long serialVersionUID = 1L;
		
				@SuppressWarnings("unchecked")
				public boolean isCellEditable(int row, int column) {return false;};  
				class columna3 { };
				@SuppressWarnings("unchecked")
    			public Class getColumnClass(int column){
        			// Columns 0 to 2 report String. Any other index, for example 5, falls through
        			// to Object.
        			switch(column){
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

    		new RenderTabla();

        } catch (Exception e) {    
        	AEAT_logger.getLogger().fatal(e);
        }
    }
    
	/**
	 * Sets the background of JTextPane components to this panel's colour, searching three levels
	 * deep: direct children, children of child JPanels, and children of JPanels nested one level
	 * further. Text panes nested deeper keep their own colour.
	 */
	private void PonColorBkGround() {
		
		Component components[] = this.getComponents();
 		for (int j=0;j<this.getComponentCount(); j++) {
 			if  (javax.swing.JTextPane.class.isAssignableFrom( components[j].getClass()))
 				components[j].setBackground(this.getBackground());
 			else  if (JPanel.class.isAssignableFrom(components[j].getClass())) {
 				for (int k=0;k<((JPanel)components[j]).getComponentCount(); k++) {
 					Component components1[]=((JPanel)components[j]).getComponents();
 					if  (javax.swing.JTextPane.class.isAssignableFrom( components1[k].getClass()))
 						components1[k].setBackground(this.getBackground());
 					else  if (JPanel.class.isAssignableFrom(components1[k].getClass())) {
 						for (int l=0;l<((JPanel)components1[k]).getComponentCount(); l++) {
 							Component components2[]=((JPanel)components1[k]).getComponents();
 		 					if  (javax.swing.JTextPane.class.isAssignableFrom( components2[l].getClass()))
 		 						components2[l].setBackground(this.getBackground());
 							
 						}
 					}
 					
 				}
 			}
 		}
		
	}

	/**
	 * The table reloads before the manager, and only the manager's result is returned.
	 */
	public boolean cargar() {
		m_tComponentes.cargar();
		return m_gComponentes.cargar();
	}

	/**
	 * Precondition: this panel must already be the view of a JScrollPane. Otherwise the casts
	 * fail, or the parent is null, and an exception is thrown.
	 */
	public void IniciaScrollBars(){
		JViewport jViewport = (JViewport)this.getParent();
		JScrollPane jScrollPane = (JScrollPane)jViewport.getParent();
		AEATcursorListener.annadirListeners(this,jScrollPane);
		AEATcursorListener.annadirListeners(panel,jScrollPane);
	}
	
	/**
	 * The manager returns the new position, or -1 when it cannot move back. Only on success is the
	 * table selection moved to that row and the count refreshed.
	 */
	public  boolean retroceder(){

		cambiar=false;
		int partidas = m_gComponentes.retroceder();
		if ( partidas != -1 ){
			m_tComponentes.irA(partidas);
			cambiaBotones();
			return true;
		}
		else return false;
	}
	/**
	 * Same as retroceder in the other direction. A -1 from the manager leaves both the table and
	 * the counters untouched.
	 */
	public  boolean avanzar(){
	
		cambiar=false;
		int partidas = m_gComponentes.avanzar();
		if ( partidas != -1 ){
			m_tComponentes.irA(partidas);
			cambiaBotones();
			return true;
		}
		else return false;
	}
	
  	public void setInitialFocus () {
  		bPrimeraVez=true;
  		cBTIT.requestFocus();
  	}
  	
	/**
	 * Delegates to the first component in the application's main scroll viewport, not to this
	 * panel. That component must implement AEATcontenedores or the cast throws.
	 */
	public void restaurarValoresIniciales () {
		( (AEATcontenedores) Aplicacion.m_scroll.getViewport().getComponent(0)).restaurarValoresIniciales();
	}

	/**
	 * Does nothing but refresh the counters unless record 1 exists.
	 */
	public void nueva(){

		if ( m_gComponentes.hay(1)){
			Seleccion="";
			// Probes hay(2), hay(3)… until one fails, then steps back one. Example: records 1 to 3
			// exist, hay(4) is false, so i becomes 4 and then 3, and the manager moves to record
			// 3.
			int i=2;
			while ( m_gComponentes.hay(i)){i++;}
			i--;
			irA(i);
			String prcnae = miMotor.obtenerPartidaString("PRCNAE");
			// A new record is only created when the engine's PRCNAE value is non-null and
			// non-empty.
			if ( prcnae!=null && !prcnae.equals(""))
				m_gComponentes.nueva();
			else {
				// Stepping back and then calling avanzar lands on the same last record. Unlike irA
				// alone, this path also moves the table selection and refreshes the counters.
				irA(i-1);
				avanzar();
			}
			
		}
		cambiaBotones();
	}
	
	/**
	 * Moves only the manager. The table selection is not updated here.
	 */
	public boolean irA(int posicion){
		return m_gComponentes.irA(posicion);
	}
	
	/**
	 * Converts the manager's -1 into false. The table is not resynchronised.
	 */
	public boolean primera() {

		if ( m_gComponentes.primera() != -1 ) return true;
		else return false;	
	}

	public boolean ultima() {

		if ( m_gComponentes.ultima() != -1 ) return true;
		else return false;	
	}

	/**
	 * True only while a confirmed deletion is in progress.
	 */
	private boolean borrar = false;
	private boolean cancelarCombo = false;
	/**
	 * Value sent back to the engine's PRCBCNAE entry when the user declines a deletion.
	 */
	private String textoCombo = "";


	/**
	 * Cleared by every navigation step and by a confirmed deletion. Only borrar sets it back to
	 * true.
	 */
	private boolean cambiar=true;

	public  boolean borrar() {

		// With no root pane there is no frame to own the dialog, so nothing is deleted and false
		// is returned.
		if (getRootPane()!=null){

			// The dialog's owner is the root pane's grandparent, cast to JFrame. It is shown
			// modally, so the code below waits for the user's answer.
			JMensajes Di = new JMensajes( (JFrame)getRootPane().getParent().getParent(),Aplicacion.m_resource);
			Di.setModal(true);
			if (Di.Mensaje("390E013",	"/com/selbezo/aplicacion/images/admiracion.png","",false)== JMensajes.Iaceptar){

			// The flags are raised around the delete and lowered afterwards. After the manager
			// deletes, the table reloads from it before the counters are refreshed.
			borrar = true;
			cambiar=false;
			boolean bLO = m_gComponentes.borrar();
			m_tComponentes.cargar();
			cambiaBotones();
			borrar = false;
			cambiar=true;
			return bLO;
			}
			else{
				// On refusal the engine's PRCBCNAE entry is set to textoCombo and nothing is
				// removed.
				miMotor.partidaModificada("PRCBCNAE", textoCombo);
				return false;
			}
		}
		else
			 return false;

	}


	/**
	 * Calls posicion() for its effect on the manager, discards its result, and returns the record
	 * count.
	 */
	public int cambiaBotones(){

		m_gComponentes.posicion();
		return m_gComponentes.cuantas();

	}

	/**
	 * This method initializes this
	 */
	public JPanelTIT4IMP() {
		super();
		initialize();
		// Runs after initialize so that the nested panels it walks already exist.
		PonColorBkGround();
		PintaTabla();
		// The manager receives the upper panel holding the combo box and amount fields. The table
		// sits outside this panel.
		m_gComponentes.contenedor(panel);

		// Passes the static maximum, 30 unless changed, to this instance's manager.
		m_gComponentes.setMaximo(maximo);

		// The document and listener hooks are registered on both this panel and the inner panel.
		AEATmotorCtrlDocument.annadirDocument(this);				
		AEATmotorCtrlDocument.annadirDocument(panel);				
		AEATmotorListener.annadirListeners(panel);
		AEATmotorListener.annadirListeners(this);
		AEAT_Herramientas.initHelp(this);
		setName("Titular y 4 Importes@JPanelTIT4IMP");
		// These names match the setName values given to the combo box and the first amount field.
		String ViewString[]= {"TIT","VAL1"};
		m_tComponentes= new AEATtabla(table,ViewString);
		m_tComponentes.gestor(m_gComponentes);


	}
	
	/**
	 * Static, so its value is shared by every instance. Each constructor reads it when it calls
	 * setMaximo.
	 */
	public static int maximo = 30;
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
        // Two grid rows: the entry panel on row 0, padded 25 pixels vertically, and the table's
        // scroll pane on row 1.
        this.setSize(622, 324);
        this.setLayout(new GridBagLayout());
        this.setBackground(Aplicacion.m_ColorDlgBk);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipady = 25;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        add(getPanel(), gridBagConstraints);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(0,0,0,0);
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridx = 0;
        add(getScrollPane(), gridBagConstraints1);
    
		
	}
	/**
	 * This method initializes panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel() {
		// Built once. The grid is: the Titular label and combo box in column 0 of rows 0 and 1,
		// then labels on rows 2 and 4 with their fields directly below on rows 3 and 5. Column 1
		// holds amounts 2 and 4. Position comes from each constraint, not from the order of the
		// add calls.
		if (panel == null) {
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setBackground(Aplicacion.m_ColorDlgBk);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints2.ipady = 7;
			gridBagConstraints2.ipadx = 80;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;

			panel.add(getLabel(), gridBagConstraints2);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(0,0,12,0);
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			panel.add(getCBTIT(), gridBagConstraints);


			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.ipady = 7;
			gridBagConstraints9.ipadx = 80;
			// Inset 15 pixels on the left to separate the second column.
			gridBagConstraints9.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 1;

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.ipadx = 80;
			gridBagConstraints6.ipady = 7;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 0;
			panel.add(getLabel_2(), gridBagConstraints6);


			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.gridx = 0;
			panel.add(getJTVAL1(), gridBagConstraints5);

			panel.add(getLabel_3(), gridBagConstraints9);
			
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.gridx = 1;
			panel.add(getJTVAL2(), gridBagConstraints7);
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.ipady = 7;
			gridBagConstraints10.ipadx = 80;
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 0;
			panel.add(getLabel_4(), gridBagConstraints10);
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.gridy = 5;
			gridBagConstraints8.gridx = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.ipady = 7;
			gridBagConstraints11.ipadx = 80;
			// This second-column label gets no left inset, unlike the label and fields above it.
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.gridx = 1;
			panel.add(getLabel_5(), gridBagConstraints11);
			panel.add(getJTVAL3(), gridBagConstraints8);
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints12.gridy = 5;
			gridBagConstraints12.gridx = 1;
			panel.add(getJTVAL4(), gridBagConstraints12);
		
		}
		return panel;
	}
	
	protected JLabel getLabel() {
		if (label == null) {
			label = new JLabel();
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setText("Titular");
		}
		return label;
	}
	
	protected JComboBox getCBTIT() {
		if (cBTIT == null) {
			cBTIT = new JComboBox();
			// The name "TIT" matches the first column given to AEATtabla.
			cBTIT.setName("TIT");
			cBTIT.setModel(new DefaultComboBoxModel(new String[] { "DECLARANTE",
					"CONYUGE", "CONJUNTA" }));
		}
		return cBTIT;
	}

	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setName("TABLA4IMPORTES");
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
		if (table == null) {
			// Created empty. The AEATtabla wrapper made in the constructor is handed this table.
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
		if (label_3 == null) {
			label_3 = new JLabel();
			label_3.setHorizontalAlignment(SwingConstants.CENTER);
			label_3.setText("Importe 2");
		}
		return label_3;
	}

	/**
	 * This method initializes jTVAL2	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	protected JTextField getJTVAL2() {
		if (jTVAL2 == null) {
			jTVAL2 = new JTextField();
			jTVAL2.setName("VAL2");
		}
		return jTVAL2;
	}


	/**
	 * This method initializes label_2	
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
	 * This method initializes jTVAL1	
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
	 * This method initializes label_4	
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
	 * This method initializes jTVAL3	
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
	 * This method initializes label_5	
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
	 * This method initializes jTVAL4	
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


	public boolean getError() {

		return  m_gComponentes.getError();
	}
	public boolean tieneContenido(){
		return m_gComponentes.tieneContenido();
	}
	
	/**
	 * Renders cells as right-aligned opaque labels, using the system highlight colour with white
	 * text when selected and black on white otherwise.
	 */
	private class RenderTabla extends JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, 
	     		  boolean isSelected, boolean hasFocus, int row, int column) {

			 
			 // A fresh label is created on every call instead of reusing this one.
			 JLabel comp=new JLabel();
			
		     if (isSelected) {
		    	 	comp.setBackground( SystemColor.textHighlight );
		    	 	comp.setForeground( SystemColor.white );
		     }
		     else {
				    comp.setBackground( SystemColor.white );
				    comp.setForeground( SystemColor.black );
		     }
		     comp.setOpaque(true);

		     comp.setHorizontalAlignment(SwingConstants.RIGHT);
		     // The cast requires cell values to be Strings. Any other type throws
		     // ClassCastException, while null gives an empty label.
		     comp.setText( (String)value );
		     
		     return  comp;
		  }
		 }

}
