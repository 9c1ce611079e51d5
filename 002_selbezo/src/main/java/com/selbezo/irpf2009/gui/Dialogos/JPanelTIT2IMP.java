/*
 * Swing panel for editing a list of up to 30 records, each with a holder chosen from a combo box
 * and two amount fields, stored through an AEAT_gestor_con_motor rooted at "Importes2/importe".
 * The constructor builds the form, hands the inner panel to that gestor as its container, and
 * wraps the JTable in an AEATtabla tied to the same gestor. Navigation, creation and deletion go
 * to the gestor first; the table is then moved or reloaded through AEATtabla, and cambiaBotones is
 * called last. The flags cambiar and borrar are switched around these moves.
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

public class JPanelTIT2IMP extends JPanel implements AEATcontgestor
{
	static final long serialVersionUID=0;
	private JTextField jTVAL1 = null;
	private JLabel label_2 = null;
	private JTextField jTVAL2 = null;
	private JLabel label_3 = null;
	private JPanel panel = null;
	private JTable table = null;
	private JScrollPane scrollPane = null;
	private JComboBox cBTIT = null;
	private JLabel label = null;
	// ************************************************************************
	public boolean bPrimeraVez=true;
	private DefaultTableModel dtm;
	/**
	 * The gestor holds the records under the root "Importes2/importe". Every navigation, count and
	 * error query on this panel goes through it.
	 */
	private AEATgestorComponentes m_gComponentes =new AEAT_gestor_con_motor("Importes2/importe");  
	/**
	 * Table view over the same gestor. It is created at the end of the constructor, so cargar,
	 * retroceder, avanzar and borrar must not run before construction finishes.
	 */
	private AEATtabla m_tComponentes;	
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();	
	/**
	 * Set to false by retroceder, avanzar and borrar. Only borrar sets it back to true, and only
	 * after a confirmed delete.
	 */
	private boolean cambiar=true;
	private boolean borrar=false;
	private boolean cancelarCombo=false;
	/**
	 * Value that borrar passes back to the engine partida PRCBCNAE when the user declines the
	 * delete.
	 */
	private String textoCombo="";
	String Seleccion="";
	/**
	 * Zona Específica 
	 */
	//accesoLocal para importes
		public AccesoDatLocal m_accesoLocal=new AccesoDatLocal();

	// *************************************************************************
	public String raiz()
		{
	        return m_gComponentes.raiz();
	    }
	  /**
	   * Record limit passed to the gestor in the constructor. Because the field is static and read
	   * only there, a change affects only panels built afterwards.
	   */
	  public static int maximo=30;
	 
	/**
	 * Builds a three-column model whose cells can never be edited and whose columns all report
	 * String. It also creates a RenderTabla. Any exception is logged as fatal, and construction
	 * goes on.
	 */
	private void PintaTabla()
	{
		try
		{
			String[] columns = { "N\u00baOrden", "Declarante", "Importe" };
			 dtm = new DefaultTableModel(columns, 0)
		        {
					private static final long serialVersionUID = 1L;

					public boolean isCellEditable(int row, int column)
		               {
		                    return false;
		               // Returning the Class of each column will allow different
		               // renderers to be used based on Class
		               }
		            public Class getColumnClass(int columnIndex)
		                {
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
		             };
		 RenderTabla   rt   =   new   RenderTabla();
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
		}
	}	
	/**
	 * Gives every JTextPane this panel's background, walking three levels: direct children,
	 * children of child JPanels, and children of JPanels nested one level further. Text panes
	 * deeper than that keep their own background.
	 */
	private void PonColorBkGround()
	{
		Component l_Componentes[] = this.getComponents();        	                         
        for(int ii = 0; ii < this.getComponentCount(); ii++)
        {           	                                    		                        		
       		if(JTextPane.class.isAssignableFrom(l_Componentes[ii].getClass()))        	
       		{        			
           		// Poner el fondo del panel de interaccion        			
        		l_Componentes[ii].setBackground(this.getBackground());        		
       		}
       		else
       		{        		
       			if(JPanel.class.isAssignableFrom(l_Componentes[ii].getClass()))        		
           		{       				
       				for(int jj = 0; jj < ((JPanel)l_Componentes[ii]).getComponentCount(); jj++)
        	        {         			
       					Component l_Componentes1[] = ((JPanel)l_Componentes[ii]).getComponents();        	                         
       					if(JTextPane.class.isAssignableFrom(l_Componentes1[jj].getClass()))        	
                   		{                   			                   			
                   			// Poner el fondo del panel de interaccion                			
                   			l_Componentes1[jj].setBackground(this.getBackground());                		         			
                   		}                   		
       					else
                   		{                   			
                   			if(JPanel.class.isAssignableFrom(l_Componentes1[jj].getClass()))           			                		
                       		{           				
               					for(int kk = 0; kk < ((JPanel)l_Componentes1[jj]).getComponentCount(); kk++)
                		        {                 			
                					Component l_Componentes2[] = ((JPanel)l_Componentes1[jj]).getComponents();        	                         
                					if(JTextPane.class.isAssignableFrom(l_Componentes2[kk].getClass()))        	
                          			{        			                                    		                        		                      		
                           				// Poner el fondo del panel de interaccion        			                    
                				l_Componentes2[kk].setBackground(this.getBackground());        		         			
                		 			}               				
                		        }            				
                        	}                   			
                   		}                   		
       				}     
       				
           		}                   		
       		}         		
        }        
	}
	   /**
	    * Loads the table view first, then returns the gestor's own load result.
	    */
	   public boolean cargar()
	    {
	    	m_tComponentes.cargar();
	        return m_gComponentes.cargar();
	    }
	   /**
	    * Precondition: this panel must already sit in a JViewport inside a JScrollPane, or the
	    * casts throw ClassCastException. Cursor listeners go on both this panel and the inner form
	    * panel, so either one can drive that scroll pane.
	    */
	   public void IniciaScrollBars ()
	    {
	        JViewport panelPadre = (JViewport) this.getParent();

	        AEATcursorListener.annadirListeners (this,    (JScrollPane) panelPadre.getParent());
	        AEATcursorListener.annadirListeners (panel,(JScrollPane) panelPadre.getParent());

	    }
		 /**
		  * The gestor returns the new position, or -1 when it cannot move back. Only on success is
		  * the table moved to that row and true returned. cambiar stays false either way.
		  */
		 public boolean retroceder()
		    {
		    	int posicionAnt;
		    	boolean Retorno=false;
		    	cambiar=false;	    	
		        if (( posicionAnt = m_gComponentes.retroceder())!=-1)
		        {
		        	m_tComponentes.irA(posicionAnt);		        	
		        	Retorno=true;
		        	cambiaBotones();
		        }
			        return Retorno;		        	
		    }
		    /**
		     * Mirrors retroceder for the next record. A result of -1 leaves the table where it is
		     * and returns false.
		     */
		    public boolean avanzar()
		    {
		    	int posicionAnt;
		    	boolean Retorno=false;
		    	cambiar=false;
		        if (( posicionAnt = m_gComponentes.avanzar())!=-1)
		        {
		        	m_tComponentes.irA(posicionAnt);		       		        	
		        	Retorno=true;		        	
		        	cambiaBotones();
		        }	        	
		        return Retorno;		        			        		        
		    }
		   public void setInitialFocus()
		   {
			   bPrimeraVez=true;
		  	   cBTIT.requestFocus();		  	   
		  	  
		   }	    
		   /**
		    * Delegates to whatever is shown first in the application's main scroll viewport, not
		    * to this panel's own gestor. That component must implement AEATcontenedores.
		    */
		   public void restaurarValoresIniciales()
		    {
		        AEATcontenedores pCont = (AEATcontenedores) Aplicacion.m_scroll.getViewport().getComponent(0);
		        pCont.restaurarValoresIniciales();
		
		    }
		     /**
		      * Acts only when record 1 exists. It then counts upward to find the last record.
		      * Example: with records 1 to 3 present, n runs 2, 3, 4; hay(4) fails, so n-- gives 3
		      * and irA(3) is called. If the engine's PRCNAE value is non-empty, a new record is
		      * added after that. Otherwise the code goes to n-1 and advances one step.
		      * cambiaBotones runs in every case.
		      */
		     public void nueva()
			    {
				 if(m_gComponentes.hay(1))
				        {
				      	   int n=2;		   
				        	Seleccion="";
							 while(m_gComponentes.hay(n)==true)
							 {
								
								 n++;	  		        	
							 }
							 n--;	
							 this.irA(n);
				 			String sTIT=miMotor.obtenerPartidaString("PRCNAE");
				 			if(sTIT!=null && !sTIT.equals(""))
				 			{
				 				m_gComponentes.nueva();		
				 			}
				 			else
				 			{										
				 				irA(n-1);
				 				this.avanzar();
				 			}		        		        			        						
				        }
			    	           	
			    		 cambiaBotones();
			    }
		 
		     public boolean irA(int i)
		    {
		        return m_gComponentes.irA(i);
		    }
		    /**
		     * Returns true unless the gestor reports -1 for moving to the first record.
		     */
		    public boolean primera()
		    {
		    	boolean retorno=false;
		    	int vueltaPrima;
		    	if(( vueltaPrima = m_gComponentes.primera())!=-1)
		    	{		
		    		retorno=true;
		    		
		    	}
		        return retorno; 
		    }
		    /**
		     * Returns true unless the gestor reports -1 for moving to the last record.
		     */
		    public boolean ultima()
		    {
		    	boolean retorno=false;
		        if(( m_gComponentes.ultima())!=-1)
		        {
		        	retorno=true;
				    		
		    	}
		    	 return retorno;
		    }
		    /**
		     * Does nothing and returns false while the panel has no root pane. The grandparent of
		     * the root pane is cast to JFrame so it can own the modal confirmation message.
		     */
		    public boolean borrar(){
		    	boolean devolver= false;
	        	 if(getRootPane()!=null){ //Devuelve false si no tenemos la referencia al padre
        	 		JMensajes m=new JMensajes((JFrame)(getRootPane().getParent().getParent()),Aplicacion.m_resource);	   			      
			        m.setModal(true);	
			        
	   				if(JMensajes.Iaceptar==m.Mensaje("390E013", "/com/selbezo/aplicacion/images/admiracion.png", "", false))
			        {
			        	// While the gestor deletes and the table reloads, borrar is true and
			        	// cambiar is false. Both are reset afterwards so that normal editing
			        	// resumes.
			        	borrar=true;
			        	cambiar=false;
			     		devolver=m_gComponentes.borrar();
				        m_tComponentes.cargar();
		        		cambiaBotones();
		        		borrar=false;
		        		cambiar=true;
			        }
			        else
			        {		        		
			        	// On cancel, the stored combo text is written back to the engine partida
			        	// PRCBCNAE, and the method returns false.
			        	miMotor.partidaModificada("PRCBCNAE", textoCombo); 
			        	devolver= false;
			        }
	        	 	
	        	 }
		        return devolver;
		    }
		    /**
		     * Returns the gestor's current record count. Navigation, creation and deletion call it
		     * after they change the position.
		     */
		    public int cambiaBotones (){
		    	int posicion=m_gComponentes.posicion();
		    	return m_gComponentes.cuantas();		    	
		    }
		// ************************************************************************
		/**
		 * This is the default constructor
		 */
	public JPanelTIT2IMP() {
		// Order matters here. initialize creates the form panel before PonColorBkGround walks the
		// components and before the gestor receives that panel as its container.
		super();
		initialize();
		PonColorBkGround();
		//Necesario para la tabla
		PintaTabla();
	    m_gComponentes.contenedor(this.panel);
	    m_gComponentes.setMaximo(maximo);
	    //Control Motor asociado a clase
	    AEATmotorCtrlDocument.annadirDocument(this);
	    AEATmotorCtrlDocument.annadirDocument(this.panel);
	    AEATmotorListener.annadirListeners(this.panel);
	    AEATmotorListener.annadirListeners(this);		
	    //Inicializa la ayuda de los componentes
		 AEAT_Herramientas.initHelp(this);	    
		//Le pongo el titulo al dialogo		 
		 setName("Titular y 2 Importes@" + JPanelTIT2IMP.class.getSimpleName());
		 
		 // Column keys for the table view, matching the component names given to the combo box
		 // ("TIT") and the first amount field ("VAL1").
		 String[] g = {"TIT","VAL1"};	    
		this.m_tComponentes=new AEATtabla(this.table, g);
		this.m_tComponentes.gestor(this.m_gComponentes);	 
		
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Two rows in a GridBagLayout: the form panel in row 0 with 50 pixels of extra height, and
        // the table's scroll pane in row 1.
        this.setSize(622, 324);             
        this.setLayout(new GridBagLayout());
        this.setBackground(Aplicacion.m_ColorDlgBk);
        
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.ipady = 50;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		this.add(getPanel(), gridBagConstraints);

		GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
		gridBagConstraints_1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints_1.gridy = 1;
		gridBagConstraints_1.gridx = 0;
		this.add(getScrollPane(), gridBagConstraints_1);

	}

	/**
	 * This method initializes panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPanel() {
		// Built once and cached. The grid has the "Titular" label in row 0 and the combo in row 1,
		// with a 12-pixel gap below. Row 2 holds the "Importe 1" and "Importe 2" labels, and row 3
		// the two amount fields. Column 1 is indented 15 pixels.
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

			GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
			gridBagConstraints_6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_6.insets = new Insets(0, 0, 12, 0);
			gridBagConstraints_6.anchor = GridBagConstraints.WEST;
			gridBagConstraints_6.gridy = 1;
			gridBagConstraints_6.gridx = 0;
			panel.add(getCBTIT(), gridBagConstraints_6);

			
			
			

			// These constraints are set up here but applied only when label_3 is added further
			// down.
			GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
			gridBagConstraints_4.ipady = 7;			
			gridBagConstraints_4.ipadx = 80;
			gridBagConstraints_4.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints_4.gridy = 2;
			gridBagConstraints_4.gridx = 1;

			GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
			gridBagConstraints_2.ipady = 7;			
			gridBagConstraints_2.ipadx = 80;
			gridBagConstraints_2.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_2.gridy = 2;
			gridBagConstraints_2.gridx = 0;
			panel.add(getLabel_2(), gridBagConstraints_2);
			GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
			gridBagConstraints_3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_3.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints_3.gridy = 3;
			gridBagConstraints_3.gridx = 0;
			panel.add(getJTVAL1(), gridBagConstraints_3);
			
			
			panel.add(getLabel_3(), gridBagConstraints_4);
			GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
			gridBagConstraints_5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints_5.insets = new Insets(0, 15, 0, 0);
			gridBagConstraints_5.gridy = 3;
			gridBagConstraints_5.gridx = 1;
			panel.add(getJTVAL2(), gridBagConstraints_5);

		}
		return panel;
	}

	/**
	 * This method initializes label	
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
	 * This method initializes cBTIT	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	protected JComboBox getCBTIT() {
		// Created on first call. It offers the three fixed holder choices, and its component name
		// "TIT" is one of the keys passed to AEATtabla.
		if (cBTIT == null) {
			cBTIT = new JComboBox();
			cBTIT.setName("TIT");			
			cBTIT.setModel(new DefaultComboBoxModel(new String[] { "DECLARANTE", "CONYUGE", "CONJUNTA" }));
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
			scrollPane.setName("TABLA2IMPORTES");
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
	// #################################################################
	private class RenderTabla extends JLabel implements TableCellRenderer
	   {
	
	   /**
	    * A fresh opaque label is built for every cell. Without setOpaque(true), the selection and
	    * white backgrounds would not be painted. Text is right-aligned. The value is cast to
	    * String, so any other non-null type throws ClassCastException.
	    */
	   public   Component   getTableCellRendererComponent(JTable   table, Object   value,   
	     boolean   isSelected,   boolean   hasFocus,   int   row,int   column)   
	   {   
		
		   JLabel   I9Label = new JLabel();
	     
		   if(isSelected)
	      {
	    	 I9Label.setBackground(SystemColor.textHighlight);
	    	 I9Label.setForeground(SystemColor.white);
	      }
	      else
	      {
	         I9Label.setBackground(SystemColor.white);
	         I9Label.setForeground(SystemColor.black);
	      }
	
	      I9Label.setOpaque(true);
		
		   I9Label.setHorizontalAlignment(JLabel.RIGHT);
	     
	   I9Label.setText((String)value);
	   
	   return   I9Label;
	   }
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontgestor#getError()
	 */
	public boolean getError() {
		// Reports the gestor's error state, not one kept by this panel.
		return this.m_gComponentes.getError();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontgestor#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Reports whether the gestor holds any content.
		return this.m_gComponentes.tieneContenido();
	}

}
