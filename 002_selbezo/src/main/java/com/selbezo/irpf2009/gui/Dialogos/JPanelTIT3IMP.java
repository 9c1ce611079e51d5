/*
 * A Swing panel for entering records that each pair a holder, chosen from a fixed combo box, with
 * three amounts. A form panel sits above and a table listing the entries sits below. Storing and
 * stepping through records is handed to an AEAT_gestor_con_motor built with a path string. The
 * AEATtabla wrapping the JTable shares that same manager, and after each manager move the wrapper
 * is sent to the index the manager reports. The constructor must build the components first,
 * because the manager is given the form panel and the wrapper is built on the table.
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

public class JPanelTIT3IMP extends javax.swing.JPanel implements AEATcontgestor {

	
static final long serialVersionUID=0;
  public boolean bPrimeraVez=true;
  
  private DefaultTableModel dtm;
  /**
   * Record manager for this panel; the constructor binds it to the form panel and the maximum, and
   * the table wrapper is given this same instance.
   */
  private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("Importes3/importe");
  private AEATtabla				m_tComponentes;
  /**
   * Engine fetched once when the panel is created; nueva reads the PRCNAE item from it and borrar
   * writes PRCBCNAE when a deletion is declined.
   */
  private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral(); 
  /**
   * Set false by avanzar, retroceder and an accepted deletion; only the accepted-deletion branch
   * of borrar sets it back to true.
   */
  private boolean cambiar=true;
  private boolean borrar=false;
  private boolean cancelarCombo=false;
  /**
   * Value written to the PRCBCNAE item when the user declines a deletion.
   */
  private String textoCombo="";
  
	  public String raiz(){
		  return m_gComponentes.raiz();
	  }
  String Seleccion = ""; 
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
  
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
  
  /**
   * Builds a three-column model in dtm whose cells all report String; any exception is logged as
   * fatal rather than thrown to the constructor.
   */
  private void PintaTabla(){
	  try{
	    String[] astrTitulosColumnas = {"NºOrden","Declarante","Importe"};
	
	    dtm= new DefaultTableModel(astrTitulosColumnas,0){
		
	    	private static final long serialVersionUID=1L;
	      // No cell can be edited, so values change only through the form fields above the table.
	      public boolean isCellEditable(int filas,int columnas){
	        return false;
	      }
	      public Class getColumnClass(int column) {
			switch(column){
			case 0: return String.class;
			case 1: return String.class;
			case 2: return String.class;
			default: return Object.class;
			}
		  }
		class columna3{

		}
	    } ;
	    	    
	    new RenderTabla();
	  }catch(Exception e){
		  AEAT_logger.getLogger().fatal(e);
	  }
  }
  
  

  
  /**
   * Walks the direct children and two further levels of nested JPanels, giving each JTextPane
   * found the panel's background; panes nested deeper are not reached. It runs after initialize,
   * so the colour is the one set there.
   */
  private void PonColorBkGround( ) {
		Component listaComponentes[] = this.getComponents( );

		for ( int i = 0; i < this.getComponentCount( ); i++ ) {
			if ( JTextPane.class.isAssignableFrom( listaComponentes[i].getClass( ) ) )
				listaComponentes[i].setBackground( this.getBackground( ) );
			else
				if ( JPanel.class.isAssignableFrom( listaComponentes[i].getClass( ) ) ) {
					for ( int j = 0; j < ( ( JPanel )listaComponentes[i] ).getComponentCount( ); j++ ) {
						Component listaComponentes1[] = ( ( JPanel )listaComponentes[i] ).getComponents( );
						if ( JTextPane.class.isAssignableFrom( listaComponentes1[j].getClass( ) ) )
							listaComponentes1[j].setBackground( this.getBackground( ) );
						else
							if ( JPanel.class.isAssignableFrom( listaComponentes1[j].getClass( ) ) ) {
								for ( int k = 0; k < ( ( JPanel )listaComponentes1[j] ).getComponentCount( ); k++ ) {
									Component listaComponentes2[] = ( ( JPanel )listaComponentes1[j] ).getComponents( );
									if ( JTextPane.class.isAssignableFrom( listaComponentes2[k].getClass( ) ) )
										listaComponentes2[k].setBackground( this.getBackground( ) );
								}
							}
					}
				}
		}	
  }


	/**
	 * Reloads the table first and then the manager; only the manager's result is returned.
	 */
	public boolean cargar(){
		
		m_tComponentes.cargar();
		return m_gComponentes.cargar();
		
	}
  
//Adds the cursor listeners of the enclosing scroll pane
public void IniciaScrollBars()
{
	// Expects the panel to be the view of a JViewport inside a JScrollPane; any other parent
	// throws ClassCastException.
	JViewport j1=(JViewport)this.getParent();
	AEATcursorListener.annadirListeners(this,(JScrollPane)j1.getParent());
	AEATcursorListener.annadirListeners(this.panel,(JScrollPane)j1.getParent());
}


	public boolean retroceder(){
		
    	cambiar=false;
 		// The manager returns the new index, or -1 when it cannot step back; on -1 the table is
 		// left where it is and false is returned.
 		int nElemento=m_gComponentes.retroceder();
    	
        if(nElemento!=-1){
            m_tComponentes.irA(nElemento);
    		cambiaBotones();
            return true;
        }else return false;
		
	}
	
	public boolean avanzar(){
		
    	cambiar=false;
		// Same contract as retroceder: -1 means no move, so the table stays put and the call
		// returns false.
		int nElemento=m_gComponentes.avanzar();
      
        if(nElemento!=-1){
    	  
            m_tComponentes.irA(nElemento);
    		cambiaBotones();
            return true;
        }else return false;
		
	}
  
  public void setInitialFocus(){
  
    bPrimeraVez=true;
    
    this.cBTIT.requestFocus();  
  
  }
  
  /**
   * Delegates to whatever component fills the application-wide scroll viewport, which must
   * implement AEATcontenedores.
   */
  public void restaurarValoresIniciales(){
		((AEATcontenedores) Aplicacion.m_scroll.getViewport().getComponent(0)).restaurarValoresIniciales();
  }
  
  /**
   * Does nothing but recount unless record 1 exists. Otherwise it moves to the last record in the
   * unbroken run from 1 and only adds a record if PRCNAE has a value.
   */
  public void nueva(){
	
	  if(m_gComponentes.hay(1)){
		  this.Seleccion="";
		  int aux=2;
		  while(m_gComponentes.hay(aux))aux+=1;
		  aux-=1;
		  this.irA(aux);
		  String codigo=this.miMotor.obtenerPartidaString("PRCNAE");
		  // A null and an empty PRCNAE are treated alike.
		  if(codigo!=null&&!codigo.equals("")){
			  m_gComponentes.nueva();
		  }
		  else{
			  // Without a code, no record is added; the panel steps back one and then advances, so
			  // the table is resynchronised at the same end.
			  this.irA(aux-1);
			  this.avanzar();
		  }
	  }
	  this.cambiaBotones();
  }
  
  public boolean irA(int pos){
	  return m_gComponentes.irA(pos);
  }
    
  public boolean primera(){
      
      if(m_gComponentes.primera()!=-1)return true;
      else return false;
  }
 
  public boolean ultima(){
      
      if(m_gComponentes.ultima()!=-1)return true;
      else return false;
  }

  public boolean borrar(){
	   
	boolean bOk=false;  
	// Without a root pane no dialog can be shown, so the method returns false without deleting.
	if(getRootPane()!=null){
		// Requires the root pane's grandparent to be a JFrame, or the cast throws.
		JMensajes msgError=new JMensajes((JFrame)(this.getRootPane().getParent().getParent()),com.selbezo.aplicacion.Aplicacion.m_resource);
	    msgError.setModal(true);

	    // Modal confirmation; only the accept button deletes.
	    if(msgError.Mensaje("390E013","/com/selbezo/aplicacion/images/admiracion.png","",false)==JMensajes.Iaceptar){
			borrar=true;
			cambiar=false;
			bOk=m_gComponentes.borrar();
			// The table is reloaded after the manager deletes, so it never lists the removed
			// record; the flags are restored only after the reload.
			m_tComponentes.cargar();
			cambiaBotones();
			borrar=false;
			cambiar=true;
	    }else{
			this.miMotor.partidaModificada("PRCBCNAE",this.textoCombo);
	    }
	}
	// False both when the user declines and when the manager reports failure.
	return bOk;
  } 
  
	public int cambiaBotones(){

		// Called for its effect on the manager; its return value is discarded and only the total
		// count is returned.
		m_gComponentes.posicion();
		int nTotal=m_gComponentes.cuantas();
		
		return nTotal;
	}
	
public JPanelTIT3IMP() {
	// Components must exist before the calls below: the background pass needs them, and the
	// manager and table wrapper are given panel and table.
	initialize();
	PonColorBkGround();
	this.PintaTabla();	
	m_gComponentes.contenedor(panel);
	// The static maximo is read here, so changing it affects only panels built afterwards.
	m_gComponentes.setMaximo(maximo);
    // Document and engine listeners go on both this panel and the inner form panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorCtrlDocument.annadirDocument(panel);
    AEATmotorListener.annadirListeners(panel);
    AEATmotorListener.annadirListeners(this);
    AEAT_Herramientas.initHelp(this);	
	this.setName("Titular y 3 Importes@JPanelTIT3IMP");
	// Keys for the table wrapper; they match the names given to the combo box and the first amount
	// field, while VAL2 and VAL3 are not listed.
	String []s = {"TIT","VAL1"};
	m_tComponentes = new AEATtabla(table,s);
	m_tComponentes.gestor(m_gComponentes);
}

/**
 * This method initializes this
 * 
 */
private void initialize() {
  this.setSize(622, 324);
  
  this.setLayout(new GridBagLayout());
        
  this.setBackground(Aplicacion.m_ColorDlgBk);       
	  {
	  	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	// Extra vertical padding gives the form panel more height than its rows alone need.
	  	gridBagConstraints.ipady = 50;
	  	gridBagConstraints.gridy = 0;
	  	gridBagConstraints.gridx = 0;
	  	this.add(getPanel(), gridBagConstraints);
	  }
	  {
	  	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	  	gridBagConstraints.insets = new Insets(0, 0, 0, 0);
	  	gridBagConstraints.gridy = 1;
	  	gridBagConstraints.gridx = 0;
	  	this.add(getScrollPane(), gridBagConstraints);
	  }

  }

/**
 * Public and static, so one value is shared by every instance of this panel.
 */
public static int maximo = 30;
/**
 * Lazily builds the form grid: the title in row 0, the combo box in row 1 under column 0, three
 * amount labels across columns 0 to 2 in row 2, and each field beneath its label in row 3. The
 * constraint objects are created out of add order, but each is used with its matching component.
 */
protected JPanel getPanel() {
	if (panel == null) {
		panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBackground(Aplicacion.m_ColorDlgBk);
		{
			GridBagConstraints gridBagConstraints_10 = new GridBagConstraints();
			gridBagConstraints_10.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_10.ipady = 7;
			gridBagConstraints_10.ipadx = 80;
			gridBagConstraints_10.gridy = 0;
			gridBagConstraints_10.gridx = 0;
			panel.add(getLabel(), gridBagConstraints_10);
		}
		{
			GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
			gridBagConstraints_5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_5.insets = new Insets(0, 0, 12, 0);
			gridBagConstraints_5.anchor = GridBagConstraints.WEST;
			gridBagConstraints_5.gridy = 1;
			gridBagConstraints_5.gridx = 0;
			panel.add(getCBTIT(), gridBagConstraints_5);
		}
		{
			GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
			gridBagConstraints_4.ipady = 7;
			gridBagConstraints_4.ipadx = 80;
			gridBagConstraints_4.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints_4.gridy = 2;
			gridBagConstraints_4.gridx = 1;
			GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
			gridBagConstraints_3.ipadx = 80;
			gridBagConstraints_3.ipady = 7;
			gridBagConstraints_3.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_3.gridy = 2;
			gridBagConstraints_3.gridx = 0;
			panel.add(getLabel_2(), gridBagConstraints_3);
			GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
			gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_1.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_1.gridy = 3;
			gridBagConstraints_1.gridx = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.ipady = 7;
			gridBagConstraints.ipadx = 80;
			gridBagConstraints.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridx = 2;
			panel.add(getLabel_4(), gridBagConstraints);
			GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
			gridBagConstraints_2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_2.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints_2.gridy = 3;
			gridBagConstraints_2.gridx = 2;
			panel.add(getJTVAL3(), gridBagConstraints_2);
			panel.add(getJTVAL1(), gridBagConstraints_1);
			panel.add(getLabel_3(), gridBagConstraints_4);
			GridBagConstraints gridBagConstraints_4a = new GridBagConstraints();
			gridBagConstraints_4a.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_4a.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints_4a.gridy = 3;
			gridBagConstraints_4a.gridx = 1;
			panel.add(getJTVAL2(), gridBagConstraints_4a);
		}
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
		// This name is the TIT key listed in the constructor's array for the table wrapper.
		cBTIT.setName("TIT");
		// Fixed option list; the order sets each option's index in the combo box.
		cBTIT.setModel(new DefaultComboBoxModel(new String [] {"DECLARANTE", "CONYUGE", "CONJUNTA"}));
	}
	return cBTIT;
}

protected JScrollPane getScrollPane() {
	if (scrollPane == null) {
		scrollPane = new JScrollPane();
  	  // Name for the table's scroll pane, set like the names on the input components.
  	  scrollPane.setName("TABLA3IMPORTES");
  	  scrollPane.setViewportView(getTable());
	}
	return scrollPane;
}

protected JTable getTable() {
	if (table == null) {
		table = new JTable();
	}
	return table;
}

protected JLabel getLabel_3() {
	if (label_3 == null) {
		label_3 = new JLabel();
		label_3.setHorizontalAlignment(SwingConstants.CENTER);
		label_3.setText("Importe 2");
	}
	return label_3;
}

protected JTextField getJTVAL2() {
	if (jTVAL2 == null) {
		jTVAL2 = new JTextField();
		jTVAL2.setName("VAL2");
	}
	return jTVAL2;
}

protected JLabel getLabel_2() {
	if (label_2 == null) {
		label_2 = new JLabel();
		label_2.setHorizontalAlignment(SwingConstants.CENTER);
		label_2.setText("Importe 1");
	}
	return label_2;
}

protected JTextField getJTVAL1() {
	if (jTVAL1 == null) {
		jTVAL1 = new JTextField();
		// This name is the VAL1 key that the table wrapper reads.
		jTVAL1.setName("VAL1");
	}
	return jTVAL1;
}

protected JLabel getLabel_4() {
	if (label_4 == null) {
		label_4 = new JLabel();
		label_4.setHorizontalAlignment(SwingConstants.CENTER);
		label_4.setText("Importe 3");
	}
	return label_4;
}

protected JTextField getJTVAL3() {
	if (jTVAL3 == null) {
		jTVAL3 = new JTextField();
		// Third amount field, shown in column 2 of the form grid.
		jTVAL3.setName("VAL3");
	}
	return jTVAL3;
}

@Override
public boolean getError() {
	// Error state comes only from the record manager.
	return m_gComponentes.getError();
}

@Override
public boolean tieneContenido(){
	// Whether there is content is decided by the record manager, not by the fields.
	return m_gComponentes.tieneContenido();
}

/**
 * Renders each cell as a fresh opaque, right-aligned label using system highlight colours. The
 * value is cast to String, so a value of any other type throws ClassCastException, and a null
 * value leaves the label blank.
 */
private class RenderTabla extends JLabel implements TableCellRenderer{
    public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column){
      JLabel label=new JLabel();

      if(isSelected){
        label.setBackground(SystemColor.textHighlight);
        label.setForeground(SystemColor.white);
      }
      else{
        label.setBackground(SystemColor.white);
        label.setForeground(SystemColor.black);
      }
      label.setOpaque(true);
      label.setHorizontalAlignment(SwingConstants.RIGHT);
      label.setText((String)value);

      return label;
    }
  }
}
