/*
 * Shows a table of saved declarations with a search field and hyperlink buttons that act on the
 * name the field holds. Selecting a row, by mouse or keyboard, copies that row's identifier into
 * the field. Each change to the field goes through a document listener that checks the name with
 * Declaraciones and enables the matching buttons through setEstadoBotones. Open, new, delete and
 * duplicate pass the field's text to static Declaraciones methods, while rename reads the selected
 * row. When Aplicacion.isECR() is true the panel shows eleven columns, a search button and a
 * legend, and disables the field, leaving out delete, duplicate and rename. Column widths are
 * recomputed from fixed percentages on every paint and model change, and row heights grow to show
 * a comment cell using static state shared by all instances.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgBuscarECR;
import com.selbezo.irpf2009.gui.Dialogos.JDlgRenombrar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Listens to its own table model, so every model change rebuilds the column model and reapplies
 * the column widths.
 */
public class JPanelIndiceDeclaraciones extends JPanel implements TableModelListener{
	
	private static final long serialVersionUID = 1L;
	private JButton jButtonNuevaDeclaracion = null;
	private JButton jButtonBuscarDeclaracion = null;
	private JTituloPag jtitulo = null;
	private JLabel jLabelRayaHor = null;
	private JLabel jLabelBusqueSu = null;
	private JTextField jTextFieldBuscaDeclaracion = null;
	private JButton jButtonAbrir = null;
	private JScrollPane jScrollPane = null;
	private JTable jTable = null;
	private JButton jButtonBorrar = null;
	private JButton jButtonDuplicar = null;
	private JButton jButtonRenombrar = null;
	private DefaultTableModel tableModel;
	/**
	 * Two row background colours, built lazily by getTableRowColors and shared by every cell
	 * renderer created in createColumnModel.
	 */
	private Color[] rowColors;
	/**
	 * Column header names indexed by model column; setting the array to null makes getNomRow
	 * rebuild it from the current resource bundle.
	 */
	protected String[] nomRow;
	private int modoApertura;
	private JLabel jLabel = null;
	protected static int numeroFilas=0; 
	/**
	 * Characters per displayed line of a comment cell; cambiarArbol divides the comment length by
	 * it, so a 120 character comment counts as 2 lines.
	 */
	protected static int tamañoLinea=50;
	protected  Robot robot;
	private JTextPane_raya jTPTexto;
	/**
	 * The expansion flag and the last selected cell are static, so every instance of this panel
	 * reads and writes the same values; ep tells whether the selected row is treated as expanded.
	 */
	protected static boolean ep=false;
	protected static int selectY,selectX;
	/**
	 * Set by cambiarArbol: cambioLinea when the selected row differs from the previous one,
	 * cambioALineaSuperior when that move went upward because the old row index was larger.
	 */
	protected static boolean cambioALineaSuperior,cambioLinea;
	/**
	 * Extra height in pixels computed for the expanded comment row; set back to 0 when all rows
	 * return to the default height.
	 */
	int delta=0;

	/**
	 * This is the default constructor
	 */
	public JPanelIndiceDeclaraciones() {
		
		// Non-ECR mode uses five header names from Aplicacion.m_resource, with fixed Spanish text
		// when no bundle is loaded; ECR mode uses eleven fixed names, one for each of its eleven
		// displayed columns.
		if (!Aplicacion.isECR())
			nomRow = new String[]{" "
						,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.dec"):"Declaración"
						,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.modelo"):"modelo"
						,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("menu.descripcion"):"Descripición"
						,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.captura"):"captura"};
		else
			nomRow = new String[]{" "
					,"Día"
					,"Declaración"
					,"Fecha"
					,"Tipo"
					,"Conj."
					,"Decl."
					,"Cóny."
					,"Hijo1"
					,"Hijo2"
					,"Mod."
					};
		// Buttons start disabled because the search field is empty; in ECR mode setEstadoBotones
		// still forces the new-declaration button on.
		initialize();
		setEstadoBotones(false,false,false,false,false);
		AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorBK,Irpf2009.m_ColorBK);
		// A mouse release on the panel itself, outside the table, drops the selection and empties
		// the field, and the field's document listener then disables the buttons again.
		addMouseListener(new MouseAdapter() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
			 */
			@Override
			public void mouseReleased(MouseEvent e) {
				getJTable().getSelectionModel().clearSelection();
				// The text is cleared after the selection, so it ends empty even if the selection
				// listener writes a row identifier while the selection changes.
				getJTextFieldBuscaDeclaracion().setText("");
			}
		});
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		// Each constraint places one component: the title on row 0, a shaded rule label over rows
		// 1 and 2, the search field, open, new and the ECR search button on row 2, delete,
		// duplicate and rename on row 3, the table on row 4, an empty label on row 5 and the ECR
		// legend on row 6.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		// This filler label is the only component given a vertical weight, so it takes the spare
		// height.
		gridBagConstraints3.weighty = 1.0D;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.gridy = 5;
		jLabel = new JLabel();
		jLabel.setText("   ");
		
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.gridx = 5;
		gridBagConstraints22.gridy = 3;
		gridBagConstraints22.insets.bottom=5; 
		gridBagConstraints22.insets.left=25; 
		gridBagConstraints22.insets.right=25; 
		gridBagConstraints22.insets.top=5;
		
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 4;
		gridBagConstraints21.gridy = 3;
		
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.gridx = 3;
		gridBagConstraints20.weightx = 0.5D;
		gridBagConstraints20.anchor = GridBagConstraints.EAST;
		gridBagConstraints20.gridy = 3;
		
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.fill = GridBagConstraints.BOTH;
		gridBagConstraints12.gridy = 4;
		gridBagConstraints12.weightx = 1.0D;
		gridBagConstraints12.weighty = 0D;
		// A gridwidth or gridheight of 0 equals GridBagConstraints.REMAINDER, so the scroll pane
		// is last in its row and column and spans the full width.
		gridBagConstraints12.gridwidth = 0;
		gridBagConstraints12.insets = new Insets(0, 50, 50, 50);
		gridBagConstraints12.gridheight = 0;
		gridBagConstraints12.gridx = 0;
		
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.weightx = 0D;
		gridBagConstraints6.anchor = GridBagConstraints.CENTER;
		gridBagConstraints6.gridy = 2;

		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.weightx = 0D;
		gridBagConstraints5.insets=new Insets(5,25,5,25);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridx = 1;
		
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.insets=new Insets(0,50,0,0); 
		gridBagConstraints4.gridy = 2;
		jLabelBusqueSu = new JLabel();
		jLabelBusqueSu.setText("Busque su declaración:");
		
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.insets = new Insets(0, 50, 0, 50);
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridwidth = 0;
		gridBagConstraints2.gridheight = 2;
		gridBagConstraints2.gridy = 1;
		
		jLabelRayaHor = new JLabel();
		jLabelRayaHor.setText("   ");
		// Uses light grey when no dark background colour is configured; setOpaque(true) is what
		// lets the label paint that background at all.
		jLabelRayaHor.setBackground(Aplicacion.m_ColorBkOscuro!=null?Aplicacion.m_ColorBkOscuro:Color.LIGHT_GRAY);
		jLabelRayaHor.setOpaque(true);
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.insets = new Insets(0,0,0,0);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.weightx = 1.0D;
		gridBagConstraints1.gridy = 2;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 4;
		gridBagConstraints10.insets = new Insets(0,0,0,0);
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.weightx = 5D;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 2;
		gridBagConstraints10.gridy = 2;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		
		gridBagConstraints.insets.bottom=5; 
		gridBagConstraints.insets.left=25; 
		gridBagConstraints.insets.right=25; 
		gridBagConstraints.insets.top=5;
		
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 0;
		// Unlike the header names, this lookup has no fallback, so the panel can only be built
		// once Aplicacion.m_resource is set; the button getters read the bundle the same way.
		jtitulo = new JTituloPag("", Aplicacion.m_resource.getString("dec.indice"), "");
		this.setLayout(new GridBagLayout());
		
		this.setBackground(Irpf2009.m_ColorBK);
		
		jTPTexto = new JTextPane_raya();
		jTPTexto.setFormato(1,false,false);
		jTPTexto.setName("Texto");
		jTPTexto.setText("Declaraciones (I) Impresas, (F) Fichero Internet, (P) Presentación Inmediata");
		jTPTexto.setEditable(false);
		jTPTexto.setFocusCycleRoot(false);
		jTPTexto.setFocusable(false);
		jTPTexto.setRequestFocusEnabled(false);
		jTPTexto.setOpaque(false);
		jTPTexto.setVerifyInputWhenFocusTarget(false);
		
		GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
		gridBagConstraints30.anchor = GridBagConstraints.WEST;
		gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = 0;
		gridBagConstraints30.gridx = 0;
		gridBagConstraints30.gridy = 6;
		gridBagConstraints30.weightx = 1.0D;
		gridBagConstraints30.weighty = 0.0D;
		gridBagConstraints30.insets =  new Insets(0,50,25,50);

		
		
		this.add(jtitulo, gridBagConstraints);
		this.add(getJButtonNuevaDeclaracion(), gridBagConstraints1);
		
		this.add(getJTextFieldBuscaDeclaracion(), gridBagConstraints5);
		// In ECR mode typing in the search field is disabled, so its text changes only through
		// table selection or code; the search dialog button and the legend are added instead.
		if (Aplicacion.isECR()){
			getJTextFieldBuscaDeclaracion().setEnabled(false);
			getJButtonNuevaDeclaracion().setEnabled(true);
			this.add(getJButtonBuscarDeclaracion(),gridBagConstraints10);
			this.add(jTPTexto, gridBagConstraints30);
		} 
		this.add(getJButtonAbrir(), gridBagConstraints6);
		this.add(getJScrollPane(), gridBagConstraints12);
		// These three buttons are placed only in non-ECR mode, although setEstadoBotones and
		// traducir still create and update them in both modes.
		if (!Aplicacion.isECR()){
			this.add(getJButtonBorrar(), gridBagConstraints20);
			this.add(getJButtonDuplicar(), gridBagConstraints21);
			this.add(getJButtonRenombrar(), gridBagConstraints22);
		} 
		this.add(jLabelRayaHor, gridBagConstraints2);
		this.add(jLabel, gridBagConstraints3);
	}
	/**
	 * Reapplies every label from the current resource bundle. The direct field accesses depend on
	 * the constructor's setEstadoBotones call having created all buttons, and clearing nomRow
	 * makes createColumnModel pick up translated headers through getNomRow.
	 */
	public void traducir(){
		jButtonNuevaDeclaracion.setText(Aplicacion.m_resource.getString("dec.nueva"));
		jButtonBorrar.setText(Aplicacion.m_resource.getString("gestor.borrar"));
		jButtonAbrir.setText(Aplicacion.m_resource.getString("dec.abrir"));
		jButtonDuplicar.setText(Aplicacion.m_resource.getString("dec.duplicar"));
		jButtonRenombrar.setText(Aplicacion.m_resource.getString("dec.renombrar"));
		jtitulo.setTit(Aplicacion.m_resource.getString("dec.indice"));
		nomRow=null;
		getJTable().setColumnModel(createColumnModel());
	}
	/**
	 * @return the nomRow
	 */
	public String[] getNomRow() {
		// Rebuilt lazily after traducir sets the array to null, using the same two variants as the
		// constructor.
		if (this.nomRow == null){
			if (!Aplicacion.isECR())
				nomRow = new String[]{" "
							,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.dec"):"Declaración"
							,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.modelo"):"modelo"
							,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("menu.descripcion"):"Descripición"
							,Aplicacion.m_resource!=null?Aplicacion.m_resource.getString("dec.tabla.captura"):"captura"};
			else
				nomRow = new String[]{" "
						,"Día"
						,"Declaración"
						,"Fecha"
						,"Tipo"
						,"Conj."
						,"Decl."
						,"Cóny."
						,"Hijo1"
						,"Hijo2"
						,"Mod."
						};
		}
		return nomRow;
	}

	/**
	 * This method initializes jButtonNuevaDeclaracion
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNuevaDeclaracion() {
		if (jButtonNuevaDeclaracion == null) {
			jButtonNuevaDeclaracion = new JHyperlink();
			jButtonNuevaDeclaracion.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/nueva.png")));
			jButtonNuevaDeclaracion.setText(Aplicacion.m_resource.getString("dec.nueva"));
			jButtonNuevaDeclaracion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Adds a JPanelVacio to Aplicacion.m_scroll before creating the declaration
					// named by the field; clearing the field afterwards resets the buttons through
					// the document listener.
					Aplicacion.m_scroll.add(new JPanelVacio());
					Declaraciones.altaDeclaracion(getJTextFieldBuscaDeclaracion().getText());
					getJTextFieldBuscaDeclaracion().setText("");
				}
			});
		}
		return jButtonNuevaDeclaracion;
	}
	private JButton getJButtonBuscarDeclaracion() {
		// Created and added only in ECR mode, from initialize; the dialog it opens receives this
		// table.
		if (jButtonBuscarDeclaracion == null) {
			jButtonBuscarDeclaracion = new JHyperlink();
			jButtonBuscarDeclaracion.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/buscar.gif")));
			jButtonBuscarDeclaracion.setHorizontalAlignment(SwingConstants.LEFT);
			jButtonBuscarDeclaracion.setHorizontalTextPosition(SwingConstants.RIGHT);
			jButtonBuscarDeclaracion.setText(Aplicacion.m_resource.getString("dec.buscar"));
			jButtonBuscarDeclaracion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Aplicacion.m_scroll.add(new JPanelVacio());
					(new JDlgBuscarECR(getJTable())).setVisible(true);
				}
			});
		}
		return jButtonBuscarDeclaracion;
	}
	
	/**
	 * This method initializes jTextFieldBuscaDeclaracion
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldBuscaDeclaracion() {
		if (jTextFieldBuscaDeclaracion == null) {
			jTextFieldBuscaDeclaracion = new JTextField();
			AEATCadNumDocument doc=new AEATCadNumDocument(50);
			doc.addDocumentListener(new DocumentListener(){
				// Text seen on the previous event, null before the first one; actualiza compares
				// against it to detect real changes.
				String texto;
				public void changedUpdate(DocumentEvent event) {
					this.actualiza();
				}
				public void insertUpdate(DocumentEvent event) {
					this.actualiza();
				}
				public void removeUpdate(DocumentEvent event) {
					this.actualiza();
				}
				private void actualiza() {
					String texFis=getJTextFieldBuscaDeclaracion().getText();
					// Buttons are evaluated only when the text changed and is not blank, or on the
					// first event with non-empty text; any other event, including one that leaves
					// the text unchanged or blank, disables all buttons.
					if ((texto!=null&&texFis!=null&&!texFis.equals(texto)&&!texFis.trim().equals(""))||(texto==null&&!texFis.equals(""))){
						String declaracion="";
						// The selected row's identifier from column 1 decides whether the typed
						// name is the selected row or some other existing declaration.
						if (jTable.getSelectedRow()!=-1)
							declaracion=(String)jTable.getValueAt(jTable.getSelectedRow(),1);
						
						// For an existing name, open, duplicate, rename and delete are all enabled
						// only when it equals the selected row: selecting row X fills the field
						// with X and enables all four, while typing X with no row or another row
						// selected enables only open.
						if (Declaraciones.siExisteDeclaracionDameFila(texFis)!=-1){
							if (texFis.equals(declaracion))
								setEstadoBotones(true,false,true,true,true);
							else
								setEstadoBotones(true,false,false,false,false);
						}
						else{
							// A name that does not exist enables only the new-declaration button;
							// both branches set the same state.
							if (getJTable().getSelectedRow()!=-1)
								setEstadoBotones(false,true,false,false,false);
							else
								setEstadoBotones(false,true,false,false,false);
						}
					}
					else{
						setEstadoBotones(false,false,false,false,false);
					}
					// Remembered for the next event's comparison.
					texto=texFis;
				}
				
			});
			
			jTextFieldBuscaDeclaracion.setDocument(doc);
			jTextFieldBuscaDeclaracion.addKeyListener(new KeyAdapter(){
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
				 */
				@Override
				public void keyPressed(KeyEvent event) {
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.KeyAdapter#keyReleased(java.awt.event.KeyEvent)
				 */
				@Override
				public void keyReleased(KeyEvent e) {
					// Enter is consumed on release and moves focus to the next component instead
					// of firing an action.
					if (e.getKeyCode()==KeyEvent.VK_ENTER) {
						e.consume();
						jTextFieldBuscaDeclaracion.transferFocus();
					}
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
				 */
				@Override
				public void keyTyped(KeyEvent e) {
				}

			});
			// Preferred width in character columns; this cell has no horizontal weight in the
			// layout.
			jTextFieldBuscaDeclaracion.setColumns(40);
		}
		return jTextFieldBuscaDeclaracion;
	}

	/**
	 * Arguments in order: open, new, duplicate, rename, delete. Going through the getters means
	 * buttons that initialize did not add, as in ECR mode, are still created here.
	 */
	protected void setEstadoBotones(boolean abrir,boolean nueva,boolean duplicar,boolean renombrar,boolean borrar) {
		getJButtonAbrir().setEnabled(abrir);
		getJButtonBorrar().setEnabled(borrar);
		getJButtonDuplicar().setEnabled(duplicar);
		getJButtonNuevaDeclaracion().setEnabled(nueva);
		// In ECR mode the new-declaration button stays enabled whatever the argument was.
		if (Aplicacion.isECR()){
			getJButtonNuevaDeclaracion().setEnabled(true);
			
		}
		getJButtonRenombrar().setEnabled(renombrar);
	}

	/**
	 * This method initializes jButtonAbrir
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAbrir() {
		if (jButtonAbrir == null) {
			jButtonAbrir = new JHyperlink();

			jButtonAbrir.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/abrir.png")));
			jButtonAbrir.setText(Aplicacion.m_resource.getString("dec.abrir"));
			jButtonAbrir.addActionListener(new ActionListener() {
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent event) {
					// Opens the name in the field, not the selected row; a name that is not found
					// shows the bundle's dec.noencontrada text followed by the name.
					String texFis = getJTextFieldBuscaDeclaracion().getText();
					try {
						Declaraciones.abrirDeclaracion(texFis);
					} catch (Declaraciones.NoExisteDeclaracionException e) {
						JOptionPane.showMessageDialog(
								JPanelIndiceDeclaraciones.this,
								Aplicacion.m_resource.getString("dec.noencontrada")+texFis);
					}

				}
			});
		}
		return jButtonAbrir;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
			// Both scroll bars are always shown, so ajustarTamañoTabla can always subtract the
			// vertical bar's width, and columns wider than the view scroll horizontally.
			jScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getJTable() {
		if (jTable == null) {
			jTable = new JTable();
			// Registering this panel on the model makes each model change call tableChanged, which
			// rebuilds the columns created below.
			jTable.setModel(getTableModel());
			getTableModel().addTableModelListener(this);
			jTable.setColumnModel(createColumnModel());
			jTable.addKeyListener(new KeyAdapter(){
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
				 */
				@Override
				public void keyPressed(KeyEvent e) {
					// Space runs the same row-expansion logic as a click; Enter opens the
					// declaration currently named in the search field.
					if (e.getKeyChar()==' ') {
						JPanelIndiceDeclaraciones.this.cambiarArbol();
					} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						JPanelIndiceDeclaraciones.this.abrirDeclaracion();
					}
				}

			});
			jTable.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent e){
					e.consume();
					ListSelectionModel rowSM = ((JTable)e.getSource()).getSelectionModel();
					String declaracion="";
					// Copies the lead row's identifier into the field: model column 1 normally,
					// model column 11 in ECR mode, which lies outside the columns 0 to 10 the ECR
					// view shows. A lead index past the last row falls back to row 1, so lead 5
					// with 3 rows reads row 1.
					if (rowSM.getLeadSelectionIndex()!=-1&&getTableModel().getRowCount()>0){
						if (!Aplicacion.isECR())
							declaracion=(String)getTableModel().getValueAt((getTableModel().getRowCount()>rowSM.getLeadSelectionIndex()?rowSM.getLeadSelectionIndex():1),1);
						else
							declaracion=(String)getTableModel().getValueAt((getTableModel().getRowCount()>rowSM.getLeadSelectionIndex()?rowSM.getLeadSelectionIndex():1),11);
						getJTextFieldBuscaDeclaracion().setText(declaracion.toString());
					}
					// Runs on every press after the field update, so clicking cells drives the
					// expansion logic in cambiarArbol.
					cambiarArbol();
				}
				@Override
				public void mouseClicked(MouseEvent e) {
					int columna=getJTable().getSelectedColumn();
					// Double clicks open the declaration except on view column 3, which in the
					// non-ECR layout is the comment column whose clicks expand the row.
					if (e.getClickCount()==2&&columna!=3)
						abrirDeclaracion();
				}				
			});
			
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Keeps the field in step with keyboard and programmatic selection changes,
					// using the same rule as mousePressed; the cast relies on the table keeping
					// its default selection model.
					DefaultListSelectionModel rowSM = (DefaultListSelectionModel)e.getSource();
					String declaracion="";
					if (rowSM.getLeadSelectionIndex()!=-1&&getTableModel().getRowCount()>0){
						if(!Aplicacion.isECR())
							declaracion=(String)getTableModel().getValueAt((getTableModel().getRowCount()>rowSM.getLeadSelectionIndex()?rowSM.getLeadSelectionIndex():1),1);
						else
							declaracion=(String)getTableModel().getValueAt((getTableModel().getRowCount()>rowSM.getLeadSelectionIndex()?rowSM.getLeadSelectionIndex():1),11);
						getJTextFieldBuscaDeclaracion().setText(declaracion.toString());
					}
				}

				
				
			});

			// Default row height is twice the font size, for example 24 pixels for a 12 point
			// font; cambiarArbol restores this same value.
			jTable.setRowHeight(getJTable().getFont().getSize()*1*2);
			
			// Automatic resizing is off, so the preferred widths set by ajustarTamañoTabla are
			// kept as given.
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable.getTableHeader().setReorderingAllowed(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.setIntercellSpacing(new Dimension(5, 5));
			TableCellRenderer r = jTable.getTableHeader()
					.getDefaultRenderer();
			// Alignment 0 is SwingConstants.CENTER; it is applied only when the header's default
			// renderer is a JLabel.
			if (r instanceof JLabel) {
				JLabel iconTextAlignmentLabel = (JLabel) r;
				/* Change the alignment */
				iconTextAlignmentLabel.setHorizontalAlignment(0);

			}

		}
		return jTable;
	}
	/**
	 * Same action as the open button, but with a fixed Spanish message when the name is not found.
	 */
	protected void abrirDeclaracion() {
		String texFis = getJTextFieldBuscaDeclaracion().getText();
		try {
			Declaraciones.abrirDeclaracion(texFis);
		} catch (Declaraciones.NoExisteDeclaracionException e1) {
			JOptionPane.showMessageDialog(
					JPanelIndiceDeclaraciones.this,
					"No se ha encontrado la declaración "+texFis);
		}
	}
	protected void cambiarArbol() {

		// Selecting the same column 3 cell again flips ep; moving to another row sets ep and marks
		// a row change; another column on the same row leaves ep as it is. So a click on a comment
		// cell in a new row expands it, and a second click there collapses it.
		cambioLinea=false;
		if (selectY==getJTable().getSelectedRow()&&selectX==getJTable().getSelectedColumn()&&selectX==3){
			ep=!ep;
		}else if (selectY!=getJTable().getSelectedRow()){
			ep=true;
			cambioLinea=true;
			cambioALineaSuperior=(selectY-getJTable().getSelectedRow())>0;
		}
		selectY=getJTable().getSelectedRow();
		selectX=getJTable().getSelectedColumn();
		
		if (getJTable().getCellRenderer(selectY, selectX) instanceof IndiceCellRenderers.ComentariosRenderer){
			String cadena=(String)getJTable().getValueAt(selectY, selectX);
			int lineaComents=cadena.length()/tamañoLinea;
			for(int x=0;x<=getJTable().getRowCount();x++){
				if (ep&&selectY==x&&cadena.length()>0){
					getJTable().setRowHeight(x,getJTable().getFont().getSize()*(lineaComents+3)*2);
					delta=getJTable().getFont().getSize()*2*(lineaComents+2);
				}else{
					getJTable().setRowHeight(x,getJTable().getFont().getSize()*1*2);
				}
			}
		}else{
			// On a non-comment cell the heights are kept while a row stays expanded on the same
			// line; after a row change, or with nothing expanded, the uniform setRowHeight call
			// resets every row and drops per-row heights.
			if (ep&&!cambioLinea)
				;
			else{
				getJTable().setRowHeight(getJTable().getFont().getSize()*1*2);
				delta=0;
			}
		}
		
	}
	@Override
	protected void paintComponent(Graphics g) {
		// Widths are recomputed on every paint, before the superclass paints, so columns follow
		// any resize of the scroll pane.
		ajustarTamañoTabla();
		super.paintComponent(g);
		
	}
	private TableModel getTableModel(){
		if (tableModel==null)
			tableModel=new TableModelIndiceDeclaraciones();
		return tableModel;
	}

	/**
	 * This method initializes jButtonBorrar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonBorrar() {
		if (jButtonBorrar == null) {
			jButtonBorrar = new JHyperlink();
			jButtonBorrar.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/borrar.png")));
			jButtonBorrar.setText(Aplicacion.m_resource.getString("gestor.borrar"));
			jButtonBorrar.addActionListener(new ActionListener() {
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent event) {

					String texFis = getJTextFieldBuscaDeclaracion().getText();
					String imagen="/com/selbezo/aplicacion/images/error.gif";
					JMensajes msg=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
					// Deletion goes ahead only when the JMensajes confirmation for message WIN002
					// returns 1, and it deletes the name in the field.
					if (msg.Mensaje("WIN002","/com/selbezo/aplicacion/images/informacion.png", "",false)==1){
						try {
							Declaraciones.borrarDeclaracion(texFis);
							getJTextFieldBuscaDeclaracion().setText("");
							// Resetting ep means no row is treated as expanded after the deletion.
							ep=false;
						} catch (Declaraciones.NoExisteDeclaracionException e) {
							JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this,"No se encuentra "+texFis+" en la lista de declaraciones");
						}

					}
					

				}
			});
		}
		return jButtonBorrar;
	}

	/**
	 * This method initializes jButtonDuplicar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonDuplicar() {
		if (jButtonDuplicar == null) {
			jButtonDuplicar = new JHyperlink();
			jButtonDuplicar.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/copiar.png")));
			jButtonDuplicar.setText(Aplicacion.m_resource.getString("dec.duplicar"));
			jButtonDuplicar.addActionListener(new ActionListener() {
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent event) {
					String texFis = getJTextFieldBuscaDeclaracion().getText();
					// Duplicates the name in the field; the document listener enables this button
					// only when that name matches the selected row.
					Declaraciones.duplicarDeclaracion(texFis);
				}
			});
		}
		return jButtonDuplicar;
	}

	/**
	 * This method initializes jButtonRenombrar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonRenombrar() {
		if (jButtonRenombrar == null) {
			jButtonRenombrar = new JHyperlink();
			jButtonRenombrar.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/reescribir_16.gif")));
			jButtonRenombrar.setText(Aplicacion.m_resource.getString("dec.renombrar"));
			jButtonRenombrar.addActionListener(new ActionListener() {
				/*
				 * (non-Javadoc)
				 * 
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent event) {

					// Rename takes the selected row's second column, not the field text; with no
					// row selected the button does nothing.
					int i = getJTable().getSelectedRow(); // return the selected row
				    if (i>=0) {
				      String deciden=(String)getJTable().getValueAt(i,1);
				      
				      JDlgRenombrar dialogo=new JDlgRenombrar(deciden,getJTable());
				      dialogo.setVisible(true);
				    }
	
				}
			});
		}
		return jButtonRenombrar;
	}
	
	/**
	 * @return the column model of the declarations table
	 */
	protected TableColumnModel createColumnModel() {
		// A new column model is built on each call, discarding earlier widths, so callers reapply
		// them through ajustarTamañoTabla or a repaint.
		DefaultTableColumnModel ret = new DefaultTableColumnModel();
		IndiceCellRenderers.RowRenderer r0 = new IndiceCellRenderers.RowRenderer(this.getTableRowColors());
		TableColumn tc = new TableColumn();
		tc.setModelIndex(0);
		tc.setHeaderValue(getNomRow()[0]);
		tc.setCellRenderer(new IndiceCellRenderers.RowRenderer(this.getTableRowColors()));
		ret.addColumn(tc);
		if (Aplicacion.isECR()){
			// ECR mode shows model columns 0 to 10, all after column 0 sharing renderer r0; column
			// 4 gets a 100 pixel minimum width.
			for (int x=1;x<11;x++){
				tc = new TableColumn();
				tc.setModelIndex(x);
				tc.setHeaderValue(getNomRow()[x]);
				tc.setCellRenderer(r0);
				ret.addColumn(tc);
				if (x==4)
					tc.setMinWidth(100);
			}
			return ret;
		} 
		// Non-ECR mode shows model columns 0 to 3; column 3 uses ComentariosRenderer, the type
		// cambiarArbol checks before expanding rows.
		tc = new TableColumn();
		tc.setModelIndex(1);
		tc.setHeaderValue(getNomRow()[1]);
		tc.setCellRenderer(r0);
		ret.addColumn(tc);
		tc = new TableColumn();
		tc.setModelIndex(2);
		tc.setHeaderValue(getNomRow()[2]);
		tc.setCellRenderer(new IndiceCellRenderers.RowRenderer(this.getTableRowColors()));
		ret.addColumn(tc);
		tc = new TableColumn();
		tc.setModelIndex(3);
		tc.setHeaderValue(getNomRow()[3]);
		tc.setCellRenderer(new IndiceCellRenderers.ComentariosRenderer(this.getTableRowColors()));
		ret.addColumn(tc);
		return ret;
	}

	/**
	 * @return the rowColors
	 */
	private Color[] getTableRowColors() {
		if (this.rowColors == null) {
			// creo el array y le asigno el color de fondo por defecto de la tabla
			this.rowColors = new Color[2];
			// Requires the look and feel to define Table.background. A background of 255,255,255
			// gives 229,229,229 for the second colour, because 229.5 is truncated.
			rowColors[0] = UIManager.getColor("Table.background");
			// el segundo color es ligeramente más oscuro
			rowColors[1] = new Color((int) (rowColors[0].getRed() * 0.9),
					(int) (rowColors[0].getGreen() * 0.9), (int) (rowColors[0]
							.getBlue() * 0.9));
		}
		return this.rowColors;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
		// The changed model may have different columns, so the column model is rebuilt first and
		// the widths are then applied to the new columns.
		this.getJTable().setColumnModel(this.createColumnModel());
		ajustarTamañoTabla();
	}

	// Reparte el ancho visible entre las columnas segun porcentajes fijos
	private void ajustarTamañoTabla() {
		TableColumnModel tcm=getJTable().getColumnModel();
		// Skipped until the scroll pane has a column header; the extra 5 pixels leave a margin
		// beside the vertical bar.
		if (getJScrollPane().getColumnHeader()!=null){
			int tabWidth=getJScrollPane().getWidth()-getJScrollPane().
				getVerticalScrollBar().getWidth()-5;
			if (!Aplicacion.isECR()){
				// Non-ECR: resto is 3 minus the 4 columns, so -1. The first loop gives columns 0
				// to 2 5%, 30% and 5%, and the second gives column 3 -sobra/-1, the whole
				// remainder; tabWidth 1000 gives 50, 300, 50 and 600.
				int[] anchoPors=new int[] {5,30,5};
				int resto=anchoPors.length-tcm.getColumnCount();
				int sobra=tabWidth;
				int x;
				for (x=0;x<tcm.getColumnCount()+resto;x++){
					tcm.getColumn(x).setPreferredWidth(anchoPors[x]*tabWidth/100);
					sobra-=anchoPors[x]*tabWidth/100;
				}
				for (x=tcm.getColumnCount()+resto;x<tcm.getColumnCount() ;x++){	
					tcm.getColumn(x).setPreferredWidth(-sobra/resto);
				}
			} else{
				// ECR: eleven percentages for eleven columns make resto 0, so only the first loop
				// runs and the second never divides by it; the percentages total 70%, and column
				// 4's 100 pixel minimum wins whenever 5% of the width is smaller.
				int[] anchoPors=new int[] {5,5,15,10,5,5,5,5,5,5,5};
				int resto=anchoPors.length-tcm.getColumnCount();
				int sobra=tabWidth;
				int x;
				for (x=0;x<tcm.getColumnCount()+resto;x++){
					tcm.getColumn(x).setPreferredWidth(anchoPors[x]*tabWidth/100);
					sobra-=anchoPors[x]*tabWidth/100;
				}
				for (x=tcm.getColumnCount()+resto;x<tcm.getColumnCount() ;x++){	
					tcm.getColumn(x).setPreferredWidth(-sobra/resto);
				}
			}
		}
	}
	/**
	 * Stores the value as given, with no check; getModoApertura returns it unchanged.
	 */
	public void setModoApertura(int modoApertura) {
		this.modoApertura=modoApertura;
		
	}
	public int getModoApertura() {
		return modoApertura;
	}
	
}
