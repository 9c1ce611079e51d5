/*
 * Runs the declaration check on each given rule engine, collects the error records each engine
 * reports, and shows them in a read-only table of errors, warnings and notices. From the table the
 * user can go to the field a record points at, continue, cancel or save the list as a PDF. The
 * constructor fills the errors, warnings and info lists. RellenarTabla merges them into err
 * without repeated ids and builds one table row per entry, so table row i is err.get(i).
 * setVisible sets the button states from those lists, and after the dialog closes callers read
 * sigo(), which only the continue button or a clean check sets to true.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Configuracion.RegError;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.MotorImp.JMotorImpresion;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.FuncionesRentaComprobacionDeclaracion;
import com.selbezo.irpf2009.motor.Pdf100;
import com.selbezo.motorreglas.Motor.IMotor;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

public class JListaErrores extends JDialogo
{
	static final long serialVersionUID = 0;
	private DefaultTableModel dtm;
	/**
	 * Result read through sigo(): set true by the continue button, and reset to false by cancel,
	 * by review and by every setVisible(true).
	 */
	private boolean m_sigo=false;
	/**
	 * True when no engine reported an error, since warnings and notices don't count; setVisible
	 * uses it to enable the continue button.
	 */
	private boolean correcta=false;
	/**
	 * The table's rows in display order, with errors first, then warnings, then notices, and
	 * repeated ids dropped; the review button indexes it by the selected row.
	 */
	private ArrayList<RegError> err;
	/**
	 * These three lists are created on first use in the constructor, so records from every engine
	 * append to the same lists.
	 */
	private ArrayList<RegError> errores;
	private ArrayList<RegError> warnings;
	private ArrayList<RegError> info;

	public boolean sigo()
	{return m_sigo;}
	
	/**
	 * Builds only the components and their texts; the three lists stay null, so RellenarTabla and
	 * setVisible depend on the other constructor's data.
	 */
	public JListaErrores()
	{
		super();
		initComponents();
		
		// traducir todo
		traducirListaErrores();
	}
	
	/**
	 * Replaces the default button and legend texts from initComponents with texts from the
	 * application resource bundle, so it must run after initComponents has created the components.
	 */
	public void traducirListaErrores()
	{
		jButton1.setText(Aplicacion.m_resource.getString("avisos.revisar"));
		jButton4.setText(Aplicacion.m_resource.getString("avisos.imprimir"));
		jButton3.setText(Aplicacion.m_resource.getString("avisos.cancelar"));
		jLabel0.setText(Aplicacion.m_resource.getString("avisos.avisos"));
		jLabel1.setText(Aplicacion.m_resource.getString("avisos.errores"));
	}
	
	/**
	 * motors needs at least one engine, because motors[0] supplies the notice added when no errors
	 * are found. When listaucs is not null, it takes the place of the first engine's own error
	 * list. tipo is one of the LE_ constants and chooses the button layout and which error number
	 * is left out.
	 */
	public JListaErrores(IMotor motors[], Frame frame_p,int tipo, ArrayList<RegError> listaucs)
	{
		super(frame_p,true);
		IMotor motor_actual=null;
		frame_padre=frame_p;
		initComponents();
		// traducir todo
		traducirListaErrores();
		// The main frame shows a wait cursor while the checks run; the finally block restores the
		// old cursor only if it could be read here.
		Cursor cursor=null;
		try
		{
			cursor = aeat100j.frame.getCursor();
			aeat100j.frame.setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
		}
		catch (Exception e){}
		try{
			// In Internet mode the continue button gets the globe icon and the "Escribir" label.
			if(tipo==LE_INTERNET)
			{
				jButton2.setIcon(
						new javax.swing.ImageIcon(
						this.getClass().getResource("/com/selbezo/aplicacion/images/mundo.png")));	
				jButton2.setText("Escribir");
			};
			// The warnings mode has no continue button.
			jButton2.setVisible(tipo!=LE_AVISOS);
			
			m_sigo=false;
			// Places the dialog 50 pixels right of and 50 pixels below its parent's position.
			Point p=this.getParent().getLocation();
			p.translate(50, 50);
			this.setLocation(p);
			int nMotores = 1;
			for(int z=0;z<motors.length;z++)
			{
				motor_actual=motors[z];
				// The engine's discriminant and special-error flag are saved, so the finally block
				// puts them back even when the check throws.
				String discriminante = motor_actual.getDiscriminante();
				boolean comportamientoEspecial = motor_actual.get_funciones_error_comportamiento_especial();
				try
				{
					// para Internet la comprobacion se hace con el discriminante "I"
					if(tipo==LE_INTERNET)
						motor_actual.setDiscriminante("I");
					// With the special error behaviour on, the engine runs its
					// COMPRUEBA_DECLARACION check. The boolean it returns is not kept and any
					// exception is swallowed, so the records read below are whatever the engine
					// holds afterwards.
					motor_actual.funciones_error_comportamiento_especial(true);
					motor_actual.getInterfazParaEjecutarFunciones().constructor(motor_actual);
					((Boolean)motor_actual.getInterfazParaEjecutarFunciones().ejecutarFuncion(
							"comprobarRegistroConDiscriminante",new Object[]{"COMPRUEBA_DECLARACION"})).booleanValue();
				}
				catch(Exception e){}
				finally
				{
					motor_actual.funciones_error_comportamiento_especial(comportamientoEspecial);
					motor_actual.setDiscriminante(discriminante);
				}
				
				// A list passed in is used for the first engine only. It is set to null at the end
				// of each pass, so each later engine's records come from getListaErroresEnReglas.
				if(listaucs==null)
				{
					listaucs = new ArrayList<>(motor_actual.getListaErroresEnReglas());
				}
				
				ArrayList ucs = new ArrayList<>();
				for(int j=0;j<listaucs.size();j++)
				{
					// Each record is cloned and tagged with its engine under "motor";
					// RellenarTabla later asks that engine which declaration the row belongs to.
					RegError re = (listaucs.get(j)).clone();					
					re.setPropiedad("motor",motor_actual);
					ucs.add(re);
					re = null;
				}	
	
				if(errores==null)errores =						new ArrayList<>();;
				if(warnings==null)warnings =						new ArrayList<>();;
				if(info==null)info = 						new ArrayList<>();;
	
				String tipoError = "";
				
				for(int c=0;c<ucs.size();c++)
				{
					// A record without TIPO ERROR is treated as an error ("E").
					if(((RegError)ucs.get(c)).getPropiedad("TIPO ERROR")!=null)
						tipoError=((RegError)ucs.get(c)).getPropiedad("TIPO ERROR").toString();
					else
						tipoError="E";
					
					// Records with NUM ERROR 198 are left out in the print and idle modes, and
					// records with 369 in the warnings and Internet modes; a record with no number
					// is always kept. For example, in LE_INTERNET a record numbered 198 is listed
					// and one numbered 369 is not.
					if(
						(
							(tipo!=LE_AVISOS && tipo!=LE_INTERNET) &&
							(
								((RegError)ucs.get(c)).getPropiedad("NUM ERROR")==null ||
								!((RegError)ucs.get(c)).getPropiedad("NUM ERROR").toString().equalsIgnoreCase("198")
							)
						) ||
						(
							(tipo==LE_AVISOS||tipo==LE_INTERNET) &&
							(
								((RegError)ucs.get(c)).getPropiedad("NUM ERROR")==null ||
								!((RegError)ucs.get(c)).getPropiedad("NUM ERROR").toString().equalsIgnoreCase("369")
							)
						)
					)
					{
						if (tipoError.equalsIgnoreCase("I"))
							info.add((RegError)ucs.get(c));
						else if (tipoError.equalsIgnoreCase("W"))
							warnings.add((RegError)ucs.get(c));
						else
							errores.add((RegError)ucs.get(c));						
					}
				}
				listaucs=null;
			}
			// Continuing is allowed only when no engine reported an error; warnings and notices
			// don't block it.
			m_sigo=errores.size()==0;
			correcta=m_sigo;
			if (errores.size()==0) {
				
				// With no errors, the configured record 99997 from the first engine is added as a
				// notice, tagged with the last engine checked, so the table then has at least one
				// row.
				RegError re = (motors[0].getGestorConfiguracion().getError("99997")).clone();					
				re.setPropiedad("motor",motor_actual);
				info.add(re);
				re = null;
			}
			// The table is built once, after every engine has been checked.
			RellenarTabla();
			jTable1.setDragEnabled(false);
			jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable1.getTableHeader().setReorderingAllowed(false);
		}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
		finally{
			if(cursor!=null)aeat100j.frame.setCursor(cursor);
		}
	}
	
	/**
	 * Rebuilds the table model from errores, warnings and info. A field that has no ')' yet gets a
	 * "(letter)" suffix here, so a later call reads the letter back from the text instead of
	 * asking the engine.
	 */
	public void RellenarTabla()
	{
		String []titulosColumnas ={Aplicacion.m_resource.getString("avisos.tipo"),
				Aplicacion.m_resource.getString("avisos.codigo"),Aplicacion.m_resource.getString("avisos.descripcion"),Aplicacion.m_resource.getString("avisos.modalidad")};

		// Cells are never editable, so the table only allows reading and selection.
		dtm = new DefaultTableModel(titulosColumnas,0)
		{
			static final long serialVersionUID = 0;
			public boolean isCellEditable(int row,int column)
			{
				return false;
			}
		};
	
		
		// Registered for the class that column 0 reports. For the placeholder DefaultTableModel
		// that class is Object, so this renderer draws every cell.
		jTable1.setDefaultRenderer(jTable1.getColumnClass(0),new DefaultTableCellRenderer()
		{

			static final long serialVersionUID = 0;
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				// An icon is drawn as a bare label. Any other value is drawn as wrapped text in a
				// text area, with the full text as its tooltip.
				if (Icon.class.isAssignableFrom(value.getClass()))
				{
					return new JLabel((Icon)value);
				}
				else
				{
					JTextArea renderer=new JTextArea(value.toString());
					renderer.setAutoscrolls(true);
					renderer.setLineWrap(true);
					renderer.setWrapStyleWord(true);
					renderer.setToolTipText(value.toString());
					renderer.setBorder(null);
					// Setting the text area to the column width first makes its preferred height
					// count the wrapped lines, and 8 pixels are added as padding. For example,
					// wrapped text needing 48 pixels asks for a 56-pixel row.
					renderer.setSize(table.getColumnModel().getColumn(column).getWidth()-1,renderer.getPreferredSize().height);
					int actHeight = table.getRowHeight(row);
					int recHeight = renderer.getPreferredSize().height+8;

					// The renderer grows a row to fit wrapped text. It never shrinks it: each
					// setRowHeight repaints the table, and a column shrinking what the next one grows
					// would repaint it without end.
					if(actHeight<recHeight)
						table.setRowHeight(row,recHeight);
					
					if (isSelected)
					{
						renderer.setBackground(Color.DARK_GRAY);
						renderer.setForeground(Color.WHITE);
					}
					return renderer;
				}
			}
		});
		
		ImageIcon ico = null;
		ImageIcon icoinfo = null;
		Vector nuevaFila = null;
		 ico=new ImageIcon(
						this.getClass().getResource("/com/selbezo/aplicacion/images/error.gif"));
		icoinfo=new ImageIcon(
				this.getClass().getResource("/com/selbezo/aplicacion/images/informacion.png"));
		// Enabled here and disabled as soon as any row gets the error icon; setVisible later sets
		// it again from correcta.
		jButton2.setEnabled(true);
		
		// Errors, then warnings, then notices are merged, so when an id appears more than once the
		// copy from the most severe list is the one kept.
		ArrayList listaErr = new ArrayList();
		err = new ArrayList<>();
		if (errores.size()>0)
			for (int i=0; i<errores.size(); i++)
				listaErr.add(errores.get(i));
		if (warnings.size()>0)
			for (int i=0; i<warnings.size(); i++)
				listaErr.add(warnings.get(i));
		if (info.size()>0)
			for (int i=0; i<info.size(); i++)
				listaErr.add(info.get(i));
		
		int cont=0;
		boolean repe=false;
		// Duplicates are found by comparing ids without regard to case; the first occurrence is
		// kept, and each record is checked against all those kept so far.
		for (int i=0; i<listaErr.size(); i++)
		{
			repe=false;
			for (int j=0; j<err.size(); j++)
			{
				if (err.get(j).getIdError().equalsIgnoreCase(((RegError)listaErr.get(i)).getIdError()))
				{
					repe=true;
					break;
				}
			}
			if (!repe)
				err.add((RegError)listaErr.get(i));
		}
		listaErr=null;
		RegError error;
		for (int q = 0; q < err.size(); q++)
		{
	            nuevaFila=new Vector();
	            String no = "", tag="";
	            error = err.get(q);
	            String sError = error.getMsg();
	            // Notices and warnings get the information icon. Any other type, and a record with
	            // no TIPO ERROR (where the toString call throws), falls into the catch and gets
	            // the error icon.
	            try 
	            {
	            	if (err.get(q).getPropiedad("TIPO ERROR").toString().equalsIgnoreCase("I") ||
	            		err.get(q).getPropiedad("TIPO ERROR").toString().equalsIgnoreCase("W"))
	            		nuevaFila.addElement(icoinfo);
	            	else
	            		throw new Exception("Poner icono de Error");
	            }
	            catch (Exception e)
	            {
	            	nuevaFila.addElement(ico);
	            	jButton2.setEnabled(false);
	            } 
	            // Only the part of the message before '#' is used as a message code. For "ABC#5"
	            // the code is "ABC", and the description comes from JMensajes.textoError.
	            int posParam=sError.indexOf('#');
	            String msgError="";
	            String nParam="";
	            if(posParam!=-1)
	            {
	            	msgError=sError.substring(0,posParam);
	            	nParam=sError.substring(posParam+1,sError.length());
	            }else
	            	msgError=sError;
	            nParam=JMensajes.textoError(msgError,null);
	            // Un mensaje que no es un código de la tabla de errores se muestra tal cual, con
	            // su número como código
	            if (nParam.length()==0) { nParam=msgError; msgError=error.getIdError(); }
	            nuevaFila.addElement(msgError);
	            nuevaFila.addElement(nParam);
	            String declaracion = "";
	            // A field that already contains ')' carries its declaration letter after the last
	            // '('. Otherwise the record's engine gives it: switchMotor values 0 to 4 map to D,
	            // C, 1, 2 and J, so value 1 turns field "X" into "X(C)". If switchMotor throws,
	            // "-1" matches no case.
	            String s = err.get(q).getCampoError();
	            if (s.contains(")"))
	            {
	            	no = "";
	            	tag = s.substring(s.lastIndexOf("(")+1,s.lastIndexOf("(")+2);
	            }
	            else
	            {
	            		String deci="-1";
	            		try{deci=String.valueOf(FuncionesRentaComprobacionDeclaracion.switchMotor((IMotor)err.get(q).getPropiedad("motor")));}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
	            		declaracion=deci;
	            		
	            		switch(Integer.parseInt(deci))
	            	    {
	            			case 0:
	            				tag="D";
	            				break;
	            			case 1:
	            				tag="C";
	            				break;
	            			case 2:
	            				tag="1";
	            				break;
	            			case 3:
	            				tag="2";
	            				break;
	            			case 4:
	            				tag="J";
	            				break;
	            			default:
	            			// No hay opcion declaracion
	            		}
	            		err.get(q).setCampoError(s+"("+tag+")");            		
	            }
	            
	            // The letter picks the localized declaration name shown in the last column; for
	            // 'C' that is the menu.conyuge text.
	            char p = tag.charAt(0);        		  
	    		  switch(p)
	    		  {  		 
	    		    case 'D':
	    		    	declaracion = Aplicacion.m_resource.getString("menu.declarante");
	    		    	break;
		    		case 'C':
	    		    	declaracion = Aplicacion.m_resource.getString("menu.conyuge");
	    		    	break;
		    		case '1':
	    		    	declaracion = Aplicacion.m_resource.getString("menu.hijo1");
	    		    	break;
		    		case '2':
	    		    	declaracion = Aplicacion.m_resource.getString("menu.hijo2");
	    		    	break;
		    		case 'J':
	    		    	declaracion = Aplicacion.m_resource.getString("menu.conjunta");
	    		    	break;
					default:
						break;
	    		  }

	            nuevaFila.addElement(declaracion);
	            dtm.addRow(nuevaFila);
		}
		
		jTable1.setModel(dtm);
		// The dialog gets a fixed size of 720 by 480 and can't be resized.
		this.setSize(720,480);
        this.setResizable((false));
	}
	
	public void setVisible(boolean b)
	{
		repaint();
		// Each show starts with sigo() false, so neither the constructor's value nor an earlier
		// show's result carries over.
		m_sigo=false;
		if(b)
		{
			// Review and print-errors are offered only when errors or warnings are listed; with
			// notices alone they are off.
			jButton1.setEnabled(errores.size()>0||warnings.size()>0);
			// Continue follows correcta unless Pdf100.imprimirPeseAQueTengaErrores turns it on,
			// and the extra-copy check box mirrors it.
			jButton2.setEnabled(correcta);
			jButton4.setVisible(errores.size()>0||warnings.size()>0);
			if(Pdf100.imprimirPeseAQueTengaErrores)
			{
				jButton2.setEnabled(true);
			}
			jCopiaAdicional.setEnabled(jButton2.isEnabled());
			
			// The icon column is fixed at 40 pixels and the code column is sized from the table
			// font, so a 12-point font gives 48 pixels. The description column prefers 490 pixels
			// and keeps at least 260.
			TableColumn ancho=jTable1.getColumnModel().getColumn(0);
			ancho.setMaxWidth(40);
			ancho.setMinWidth(40);
			int fontSize=((Font)UIManager.getLookAndFeelDefaults().get("Table.font")).getSize();
			ancho = jTable1.getColumnModel().getColumn(1);
			ancho.setPreferredWidth(4 * fontSize);
			ancho.setMinWidth(4 * fontSize);
			ancho = jTable1.getColumnModel().getColumn(2);
			ancho.setPreferredWidth(420+70);
			ancho.setMinWidth(200+60);
			initBotones();
			
			// A double click on a row acts like the review button. A new listener is added on each
			// call that shows the dialog.
			jTable1.addMouseListener( new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					if(e.getClickCount()== 2)
					{
						jButton1ActionPerformed(null);
					}
				}
			});

			super.setVisible(true);
			JListaErrores.this.repaint();
			// After the dialog is shown, a garbage collection and a full repaint are queued on the
			// event thread.
			SwingUtilities.invokeLater(new Runnable(){

				public void run(){
					java.lang.System.gc();
					pintar();
				}
			});
		}
		else
		{
			super.setVisible(false);
		}
	}
	
	/**
	 * Repaints the dialog, then paints it and its children at once through getGraphics; any
	 * exception is ignored.
	 */
	public void pintar(){
		try{
		super.repaint();
		repaint();
		super.paintAll(super.getGraphics());
		paintAll(getGraphics());
		}catch(Exception e){
		}
	}
	
	/**
	 * Treats obj as a list and returns its first element as text; casilla below returns the
	 * second.
	 */
	protected String error(Object obj){
		return ((ArrayList)obj).get(0).toString();
	}
	
	protected String casilla(Object obj){
		return ((ArrayList)obj).get(1).toString();
	}

		private void initBotones(){}

	/**
	 * Lays out the components in a GridBagLayout. The table fills row 0 across nine columns and
	 * takes all extra space. The review, continue and cancel buttons sit in row 1 at columns 1, 3
	 * and 6, with a text pane spanning below them. The legend labels sit in row 8 and the
	 * print-errors button at column 6, row 7.
	 */
	private void initComponents()//GEN-BEGIN:initComponents
    {
		jScrollPane1 = new JScrollPane();
		jTable1 = new JTable();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jCopiaAdicional = new JCheckBox();
		jButton3 = new JButton();
		jButton4 = new JButton();
		jTextPane1 = new JTextPane();
		jLabel0 = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();
		getContentPane().setLayout(new GridBagLayout());

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		jScrollPane1.setAutoscrolls(true);
		// A four-by-four placeholder model that RellenarTabla replaces.
		jTable1.setModel(
				new DefaultTableModel(
				new Object [][] {
						{null, null, null, null},
						{null, null, null, null},
						{null, null, null, null},
						{null, null, null, null}
				},
				new String [] {
						"Title 1", "Title 2", "Title 3", "Title 4"
				}
			));
		Font fuente = (Font)UIManager.getLookAndFeelDefaults().get("Table.font");
		// The base row height is the table font size plus 4; the renderer raises rows whose text
		// wraps.
		jTable1.setRowHeight(fuente.getSize()+4);
		jScrollPane1.setViewportView(jTable1);

		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.gridx = 0;
		gridBagConstraints20.gridy = 0;
		gridBagConstraints20.gridwidth = 9;
		gridBagConstraints20.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints20.weightx = 1.0;
		gridBagConstraints20.weighty = 1.0;
		gridBagConstraints20.insets = new Insets(5, 10, 5, 10);
		getContentPane().add(jScrollPane1, gridBagConstraints20);

		jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/lupa.gif")));
		jButton1.setMnemonic('r');
		jButton1.setText("Revisar");
		jButton1.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jButton1ActionPerformed(evt);
			}
		});
		GridBagConstraints gbc;
		gbc= new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 2;
		gbc.gridheight = 2;
		gbc.fill = java.awt.GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(3, 5, 2, 10);
		getContentPane().add(jButton1, gbc);

		jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/imprimir.png")));
		jButton2.setMnemonic('i');
		jButton2.setText("Imprimir");
		jButton2.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jButton2ActionPerformed(evt);
			}
		});
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 1;
		gbc.gridwidth = 2;
		gbc.gridheight = 2;
		gbc.ipadx = 10;
		gbc.fill = java.awt.GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(3, 5, 2, 10);
		getContentPane().add(jButton2, gbc);

		jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
		jButton3.setMnemonic('c');
		jButton3.setText("Cancelar");
		jButton3.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jButton3ActionPerformed(evt);
			}
		});
		gbc = new GridBagConstraints();
		gbc.gridx = 6;
		gbc.gridy = 1;
		gbc.gridwidth = 2;
		gbc.gridheight = 2;
		gbc.fill = java.awt.GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(3, 5, 2, 10);
		
		getContentPane().add(jButton3, gbc);

		// The extra-copy check box is never made visible here; setVisible only changes whether it
		// is enabled.
		jCopiaAdicional.setVisible(false);
		jCopiaAdicional.setText("Copia adicional para el interesado");
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 6;
		gbc.gridwidth = 4;
		gbc.gridheight = 1;
		gbc.fill = java.awt.GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(3, 5, 2, 10);
		getContentPane().add(jCopiaAdicional, gbc);
		
		jTextPane1.setOpaque(false);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.gridwidth = 7;
		gbc.gridheight = 4;
		gbc.fill = java.awt.GridBagConstraints.BOTH;
		gbc.ipadx = 344;
		gbc.ipady = 29;
		gbc.insets = new Insets(5, 10, 5, 5);
		getContentPane().add(jTextPane1,gbc);
		
		//Label informacion
		jLabel0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/informacion.png")));
		jLabel0.setText("Avisos");
		jLabel0.setMaximumSize(new java.awt.Dimension(85, 56));
		jLabel0.setMinimumSize(new java.awt.Dimension(85, 56));
		jLabel0.setPreferredSize(new java.awt.Dimension(85, 56));
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 8;
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.ipadx = 15;
		gbc.insets = new Insets(3, 50, 5, 5);
		getContentPane().add(jLabel0, gbc);
		
		//Label errores
		jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/error.gif")));
		jLabel1.setText("Errores");
		jLabel1.setMaximumSize(new java.awt.Dimension(85, 56));
		jLabel1.setMinimumSize(new java.awt.Dimension(85, 56));
		jLabel1.setPreferredSize(new java.awt.Dimension(85, 56));
		gbc = new GridBagConstraints();
		gbc.gridx = 4;
		gbc.gridy = 8;
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.ipadx = 15;
		gbc.insets = new Insets(3, 50, 5, 5);
		getContentPane().add(jLabel1, gbc);		
		
		jButton4.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				jButton4ActionPerformed(evt);
			}
		});
		jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/prnerr.png")));
		jButton4.setMnemonic('e');
		jButton4.setText("Imprimir errores");
		jButton4.setMaximumSize(new java.awt.Dimension(113, 41));
		// Stays hidden until setVisible finds errors or warnings to print.
		jButton4.setVisible(false);
		gbc = new GridBagConstraints();
		gbc.gridx = 6;
		gbc.gridy = 7;
		gbc.gridwidth = 2;
		gbc.gridheight = 2;
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(3, 15, 2, 5);
		
		gbc.ipadx = 21;
		getContentPane().add(jButton4, gbc);		
    }

	/**
	 * Takes the user to the field of the selected record and closes the dialog. The field text may
	 * carry a page and declaration after '%', a declaration letter in parentheses and a prefix
	 * before ':'. These are removed in that order. The component with the remaining name is then
	 * found and focused, and the navigation buttons, menus and tree are matched to the panel
	 * shown. Any exception is logged and leaves the dialog open.
	 */
	private void jButton1ActionPerformed(ActionEvent evt)
	{	
		try{
		m_sigo=false;
		int fila=jTable1.getSelectedRow();
	     // With no row selected, the WIN063 message is shown and the dialog stays open.
	     if(fila == -1)
	     {
	    	 JMensajes jmm = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
	    	 jmm.setModal(true);
	  		 jmm.Mensaje("WIN063",
	  					"/com/selbezo/aplicacion/images/admiracion.png",
	  					"",false);
	    	 return;
	     }
	     RegError re  =err.get(fila);
	     String campo = re.getCampoError();
	     long paginaImp = -1;
	     String declaracion = "";
	     // '%' is followed by a one-digit page, and the declaration is everything after '$'. For
	     // example, "C01%2$J" gives page 2, declaration "J" and field "C01".
	     if (campo.contains("%"))
	     {
	     	int pos = campo.indexOf("%")+1;
	     	String pag = campo.substring(pos,pos+1);
	     	paginaImp = Long.parseLong(pag+"");
	     	declaracion = campo.substring(campo.indexOf("$")+1,campo.length());
	     	campo = campo.substring(0,pos-1);
	     }
	     
        // A trailing "(letter)" switches the main window to that declaration before the search, so
        // "C01(C)" switches to 'C' and leaves "C01". frame_padre must be an Irpf2009 here.
        if(campo.endsWith(")"))
        {
        		String declaracionTemporal = campo.substring(campo.lastIndexOf("(")+1,campo.lastIndexOf(")"));
        		((Irpf2009)frame_padre).irADeclaracion(declaracionTemporal.charAt(0));
        		campo = campo.substring(0,campo.lastIndexOf("("));
        }
         
       // A "DATOSPERSONALES:" field opens personal data for the relative digit after '#', which
       // falls back to 0 if it is unreadable. Other prefixed fields drop everything up to ':' from
       // the trimmed field text.
       if (campo.contains(":"))
	     {
	     	if(campo.toUpperCase().startsWith("DATOSPERSONALES"))
	     	{
	     		int pariente = 0;
	     		if(campo.contains("#"))
	     		{
		     		try
		     		{
			     		int pos = campo.indexOf("#")+1;
			     		String pariente2 = campo.substring(pos,pos+1);
			     		pariente = Integer.parseInt(pariente2);
		     		}
		     		catch(Exception e){pariente=0;}
	     		}
	     		((Irpf2009)frame_padre).datosPersonales(pariente);
	     		this.dispose();
	     		return;
	     	}
	     	
	     	campo = campo.substring(
					campo.indexOf(":")+1);
	     }
		// buscarPartida gives the component, the index of its panel and the fixed value 100. The
		// panel is shown first, then the component takes focus, then the page move runs if a page
		// was given.
		Object vr[]= buscarPartida(campo);
		Component c=(Component)vr[0];
		Aplicacion.m_panelbotones.cambiarDialogo(((Integer)vr[1]).intValue(),((Integer)vr[2]).intValue());
		c.requestFocus();
		if(paginaImp!=-1)
		{
			Aplicacion.motorReglas.move(declaracion,paginaImp);
		}
		// The shown panel's position in m_listaPanelesVisualizacion is found by comparing names up
		// to '@' without regard to case; if none matches, posPanel stays 0.
		Component c_visible=Aplicacion.m_scroll.getViewport().getComponent(0);
		Component componentes[]= Aplicacion.m_panelbotones.getComponents();
		JPanel jpi=new JPanel();
		int pos=0, posPanel=0;
		int max=Aplicacion.m_listaPanelesVisualizacion.size();
		for (int i=0;i<max; i++)
		{	jpi=Aplicacion.m_listaPanelesVisualizacion.get(i);
			String nom=jpi.getName().substring(0,jpi.getName().indexOf("@"));
			String nom2=((JPanel)c_visible).getName().substring(0,((JPanel)c_visible).getName().indexOf("@"));
			if(nom2.equalsIgnoreCase(nom))
			{
				posPanel=i;
				break;
			}
		}
		if((posPanel>=0))
		{
			// Every panel's UI is refreshed before the navigation state is set.
			for(int i=0;i<Aplicacion.m_listaPaneles.size();i++)
				SwingUtilities.updateComponentTreeUI(Aplicacion.m_listaPaneles.get(i));
	
			// On the first panel, the Go-to menu's items 0 and 1 and popup items 4 and 5 are
			// disabled, and the next two of each are enabled. The last panel gets the reverse. A
			// panel in between enables the first and last entries, and enables previous and next
			// together with the matching buttons.
			if(posPanel==0)
			{
				//Botones
					for(int i=0;i<Aplicacion.m_panelbotones.getComponentCount();i++)
					{
						String nombre=componentes[i].getName();
						if(nombre!=null)
						{
							if(nombre.equalsIgnoreCase("anterior"))
							{
								componentes[i].setEnabled(false);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
								//Popup
								Aplicacion.getInstancia().getM_popup().getComponent(5).setEnabled(false);
							}
							else
							{
								if(nombre.equalsIgnoreCase("siguiente"))
								{
									componentes[i].setEnabled(true);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
									//Popup
									Aplicacion.getInstancia().getM_popup().getComponent(6).setEnabled(true);
								}
							}
						}
					}
					//Menu Menu
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);//Inicio
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);//Anterior
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);//Siguiente
				Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);//final
				//Popup
				Aplicacion.getInstancia().getM_popup().getComponent(4).setEnabled(false);//Avisos y errores
				Aplicacion.getInstancia().getM_popup().getComponent(5).setEnabled(false);//Anterior
				Aplicacion.getInstancia().getM_popup().getComponent(6).setEnabled(true);//Siguiente
				Aplicacion.getInstancia().getM_popup().getComponent(7).setEnabled(true);//Final
			}
			else
			{
				if(posPanel==(max-1))
				{
					//Botones
					for(int i=0;i<Aplicacion.m_panelbotones.getComponentCount();i++)
					{
						String nombre=componentes[i].getName();
						if(nombre!=null)
						{
							if(nombre.equalsIgnoreCase("siguiente"))
							{
								componentes[i].setEnabled(false);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
								//Popup
								Aplicacion.getInstancia().getM_popup().getComponent(6).setEnabled(false);
							}
							else
							{
								if(nombre.equalsIgnoreCase("anterior"))
								{
									componentes[i].setEnabled(true);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
									//Popup
									Aplicacion.getInstancia().getM_popup().getComponent(5).setEnabled(true);
								}
							}
						}
					}
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);//Inicio
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);//Anterior
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);//Siguiente
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(false);//Final
					//Popup
					Aplicacion.getInstancia().getM_popup().getComponent(4).setEnabled(true);//Avisos y errores
					Aplicacion.getInstancia().getM_popup().getComponent(5).setEnabled(true);//Anterior
					Aplicacion.getInstancia().getM_popup().getComponent(6).setEnabled(false);//Siguiente
					Aplicacion.getInstancia().getM_popup().getComponent(7).setEnabled(false);//Final
					
				}
				else
				{
					for(int i=0;i<Aplicacion.m_panelbotones.getComponentCount();i++)
					{
						String nombre=componentes[i].getName();
						if(nombre!=null)
						{
							if(nombre.equalsIgnoreCase("siguiente"))
							{
								componentes[i].setEnabled(true);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
								//Popup
								Aplicacion.getInstancia().getM_popup().getComponent(6).setEnabled(true);
							}
							else
							{
								if(nombre.equalsIgnoreCase("anterior"))
								{
									componentes[i].setEnabled(true);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
									//Popup
									Aplicacion.getInstancia().getM_popup().getComponent(5).setEnabled(true);
								}
							}
						}
					}
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);//Inicio
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);//Final
					//Popup
					Aplicacion.getInstancia().getM_popup().getComponent(4).setEnabled(true);//Avisos y errores
					Aplicacion.getInstancia().getM_popup().getComponent(7).setEnabled(true);//Final
				}
			}
		}
		
		//Cuadrar el jTree con el panel nuevo
		c_visible=Aplicacion.m_scroll.getViewport().getComponent(0);
		
		// The tree is searched backwards from its last leaf. A subpanel node is replaced by its
		// parent, and the search stops at the node whose panel name equals the part of the shown
		// panel's name after '@'.
		NodoArbol nodo = (NodoArbol)((NodoArbol)aeat100j.frame.top.getRoot()).getLastLeaf();
		while (true)
		{
			   if (nodo == null) break;
			   if (nodo.essubpanel){
				   nodo = (NodoArbol)nodo.getParent();
			   }
			   if(nodo.getM_nomPanel()!=null&&nodo.getM_nomPanel().equals(c_visible.getName().split("@")[1]))
				   break;
		     nodo = (NodoArbol)nodo.getPreviousLeaf();
		}

		TreePath path= new TreePath(nodo.getPath());
	    	aeat100j.frame.m_arbol.makeVisible(path);
		aeat100j.frame.m_arbol.setSelectionRow( aeat100j.frame.m_arbol.getRowForPath(path));
		aeat100j.frame.actualizarEstadoBotones(posPanel);
	
		// The dialog closes only after navigation finishes, and sigo() stays false.
		this.dispose();
		}catch(Exception e){AEAT_logger.getLogger().fatal(e);}
	}

	//Devuelve el componente con ese nombre y la posicion de su panel
	public Object[] buscarPartida(String name){
		Object o[]=partidaEnArray(name,Aplicacion.m_listaPanelesVisualizacion);
		if(o!=null){
			// Slot 2 is always 100 and reaches cambiarDialogo as its second argument; null comes
			// back when no panel holds the name.
			o[2]= new Integer(100);
			return o;
		}else 
			return null;
	}

	/**
	 * Searches the panels in list order and returns on the first one that holds the name, with
	 * slot 1 set to that panel's index.
	 */
	public static Object[] partidaEnArray(String name,ArrayList<JPanel> vector)
	{
		Object o[];
		for(int i=0; i<vector.size(); i++)
		{
			o=partidaEnContainer(name, vector.get(i));
			if(o!=null)
			{
				o[1]= new Integer(i);
				return o;
			}
		}
		return null;
	}
    
    /**
     * Depth-first search by exact, case-sensitive name: each child is checked before its own
     * children, and the first match wins. Slot 0 holds the component, and the callers fill slots 1
     * and 2. A child that can't be cast to Container is skipped by the catch.
     */
    public static Object[] partidaEnContainer(String name,Container c)
    {
        Component[] lista;
        lista=c.getComponents();
        for(int i=0; i<lista.length;i++)
        {
            Component cActual=lista[i];
            if(name.equals(cActual.getName()))
            {
                Object o[] = new Object[3];
                o[0]=cActual;
                return o;
            }
            else
            {
            	try{
                Object o[]=partidaEnContainer(name,(Container)cActual);
                if(o!=null)
                {
                    return o;
                }}catch(Exception e){}
            }
        }
        return null;
    }
    
    
/**
 * Cancel closes the dialog with sigo() false.
 */
private void jButton3ActionPerformed(ActionEvent evt){
		m_sigo=false;
		dispose();
	}
	
	/**
	 * Splits texto into lines whose width, measured by bf.getWidth, stays within ancho_max. When
	 * the text from iCad up to i grows too wide, the cut moves back to the last space after iCad,
	 * and the next line starts at that space. The rest after the last cut becomes the final line.
	 * Returns null if measuring throws.
	 */
	private ArrayList<String> divideCadena(BaseFont bf,String texto,int ancho_max){
		try{
			ArrayList<String> cadenas = new ArrayList<>();
			int iCad=0;
			for(int i=0;i<texto.length();i++){
				String cad = texto.substring(iCad,i);
				if(bf.getWidth(cad)>ancho_max){
					// se corta en el ultimo espacio anterior
					int ii=i;
					while(ii>iCad && texto.charAt(ii)!=' ')
						ii--;
					cadenas.add(texto.substring(iCad,ii));
					iCad=ii;
				}
			}
			if(iCad<texto.length())
				cadenas.add(texto.substring(iCad));
			return cadenas;
			
		}catch(Exception e){
			AEAT_logger.getLogger().fatal("",e);
			return null;
		}
	}
	
/**
 * Writes the listed records into a PDF file the user picks, drawing each page over the first page
 * of the errores.pdf template. Each record gets an icon and the declaration name on its first
 * line, and its text is wrapped into lines. Nothing is written if the file choice is cancelled,
 * and a success or failure message is shown at the end.
 */
private void jButton4ActionPerformed(ActionEvent evt){
		try{
			String ext[] = {"Ficheros PDF"};
			String extn[] = {"PDF"};
			String defDir = Aplicacion.configuracion().dameEntrada("ruta PDFs");
			File fichSel = AEAT_Herramientas.seleccionarFicheroParaGuardar(
					aeat100j.frame,"Seleccione un nombre para el fichero PDF.",ext,extn,defDir,null,null);
			if(fichSel==null)return;

			PdfReader pdf = new PdfReader(JMotorImpresion.class.getResource("errores.pdf"));
			
			Rectangle rect = pdf.getPageSize(1);
			Document doc = new Document(rect,10,10,10,10);
			PdfWriter pw = PdfWriter.getInstance(doc, new FileOutputStream(fichSel));
			doc.open();
			PdfContentByte pcb = pw.getDirectContent();

			// Times-Bold is one of the standard PDF fonts, so it is referenced without being
			// embedded; CP1252 covers Spanish accented letters.
			BaseFont bf = BaseFont.createFont( "Times-Bold", BaseFont.CP1252,BaseFont.NOT_EMBEDDED);
			
			doc.newPage();
			pcb.addTemplate( pw.getImportedPage( pdf,1), 0, 0 );
			
			// Falls back to "Declarante" when the current declaration can't be read; this same
			// name is printed beside every record.
			String declaracion="Declarante";
			try{
				declaracion=FuncionesRenta.cualDeclaracion().toString();
			}catch(Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			// Text starts at y 730, and each line moves 15 points down.
			int y=730;
			int numLineas=0;
			boolean primera;
			String cadena="",c2="";
			
			for(int i=0;i<err.size();i++){
				cadena=err.get(i).getMsg();
				int iio=cadena.indexOf('#');
				
	            String msgError="";
	            // A coded message is printed as the code, '#' and the description looked up for
	            // it; a message without '#' is printed as it stands.
	            if(iio!=-1)
	            {
	            	msgError=cadena.substring(0,iio);
	            	cadena=msgError+"#"+JMensajes.textoError(msgError, null);
	            }
				// BaseFont.getWidth measures in thousandths of the font size, so 45000 units at
				// the 8-point size used below make a 360-point line.
				ArrayList<String> cadenas = divideCadena(bf,cadena,45000);
				
				primera=true;
				for(int j=0;j<cadenas.size();j++){
					numLineas++;
					// A new page starts when the line count plus the message's total lines passes
					// 33. For example, with 30 lines used, a four-line message gives 31 + 4 = 35
					// on its first line, so it starts on a fresh page where the count restarts.
					if(numLineas+cadenas.size()>33){
						doc.newPage();
						pcb.addTemplate( pw.getImportedPage( pdf,1), 0, 0 );
						numLineas=0;
						y=730;
					}
					y -= 15;
					// Only a message's first line gets the icon and the declaration name at x 505.
					// The icon sits 20 points below the text baseline, at x 65 for notices and
					// warnings and x 60 otherwise.
					if(primera){
						primera = false;
						int xAux = 65;
						Image image;
						if (err.get(i).getPropiedad("TIPO ERROR")!=null &&
							(err.get(i).getPropiedad("TIPO ERROR").toString().equalsIgnoreCase("I") ||
		            		err.get(i).getPropiedad("TIPO ERROR").toString().equalsIgnoreCase("W")))
						{	
			            	image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("/com/selbezo/aplicacion/images/informacion.png"));
						}
						else
						{
							xAux=60;
							image = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("/com/selbezo/aplicacion/images/error.png"));
						}
						com.lowagie.text.Image image2 = com.lowagie.text.Image.getInstance( image, null, false );
				        image2.setAbsolutePosition( xAux, y-20);
				        pcb.addImage(image2);
						
						pcb.beginText();
						pcb.setFontAndSize(bf,8);
						pcb.setColorFill(Color.black);
						pcb.showTextAligned(PdfContentByte.ALIGN_LEFT,declaracion,505,y,0);
						pcb.endText();
					}
					
					pcb.beginText();
					pcb.setFontAndSize(bf,8);
					pcb.setColorFill(Color.black);
					// Every line of text starts at x 120, to the right of the icons.
					pcb.showTextAligned(PdfContentByte.ALIGN_LEFT,cadenas.get(j),120,y,0);
					pcb.endText();
				}
				// An extra 15 points of space separates messages. This spacing is counted in
				// numLineas as one line.
				y -= 15;
				numLineas++;
			}
			
			// Closing the document finishes the PDF file; any exception in this method is logged
			// and reported with an error message.
			doc.close();
			JMensajes jmm = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
			jmm.setModal(true);
	  		jmm.Mensaje("Impresión finalizada","/com/selbezo/aplicacion/images/informacion.png",
	  											"",true);
		}catch(Exception e){
			AEAT_logger.getLogger().fatal("",e);
			JMensajes jmm = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
			jmm.setModal(true);
			jmm.Mensaje("Error al imprimir","/com/selbezo/aplicacion/images/error.gif","",true);
		}
	}
	
	
	
	/**
	 * Continue sets sigo() to true and closes the dialog.
	 */
	private void jButton2ActionPerformed(ActionEvent evt)
	{
		m_sigo=true;
		dispose();
	}

	/**
	 * accionAceptar always returns true, and the other action hooks below do nothing.
	 */
	public boolean accionAceptar()
	{
		return true;
	}
	
	public void accionCancelar()
	{
		
	}
	
	public void accionCalculadora()
	{
		
	}
	
	public void accionConsulta()
	{
		
	}
	
	public void accionAyuda()
	{
		
	}
	
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    /**
     * Public, so other code can read the extra-copy choice; its enabled state follows the continue
     * button.
     */
    public JCheckBox jCopiaAdicional;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextPane jTextPane1;
    /**
     * The frame passed to the full constructor; the review button casts it to Irpf2009.
     */
    private Frame frame_padre = null;
    /**
     * Modes for the full constructor. LE_AVISOS hides the continue button and leaves out records
     * numbered 369. LE_INTERNET checks with discriminant "I", relabels continue as "Escribir" and
     * also leaves out 369. Every other mode leaves out 198.
     */
    public static final int LE_AVISOS=1;
    public static final int LE_IMPRIMIR=2;
    public static final int LE_INTERNET=3;
    public static final int LE_IMPRIMIRBORRADOR=4;
    public static final int LE_IDLE=5;
	private JLabel jLabel0;
	private JLabel jLabel1;
    // End of variables declaration//GEN-END:variables
}
