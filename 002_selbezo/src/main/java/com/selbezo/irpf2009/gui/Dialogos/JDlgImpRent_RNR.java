/*
 * Shows the ARRENDAMIENTO records in two tabs: an edit tab with the record panel under a
 * navigation toolbar, and a tab listing every record as a table row. One gestor (m_gComponentes)
 * holds the records and the current position, and this container, the edit panel, the toolbar and
 * the AEATtabla are all attached to it. Each navigation method asks the gestor for a new index and
 * then selects that row in the table. The constructor depends on its order: initComponents creates
 * table and toolBar, PintaTabla then sets the renderer on that table, and only after that is the
 * AEATtabla built over it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTableTrans;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosC;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.w3c.dom.Node;

/**
 * Panel de registros de arrendamiento, con una pestaña de edición
 * y otra con la tabla de todos los registros.
 */
public class JDlgImpRent_RNR extends JPanel implements AEATcontgestor,
		Lanzable, iPanelGestor 
{


	private static final long serialVersionUID = 1L;

	public boolean bPrimeraVez = true;
	public boolean bOverFlow = false;

	/**
	 * Record manager for the ARRENDAMIENTO group, shared by this container, the edit panel, the
	 * toolbar and the table binding, so all of them see the same current record.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("ARRENDAMIENTO"); 
	/**
	 * Table binding, assigned near the end of the constructor; cargar, the navigation methods and
	 * traducirEspecial all dereference it.
	 */
	private AEATtabla m_tComponentes;
	/**
	 * Passed to the gestor as its limit before any component is built; being static and public, a
	 * change affects panels created afterwards.
	 */
	public static int MAXIMO =3;
	/**
	 * Static flag set by setInitialFocus, so it is shared by every instance rather than kept per
	 * panel.
	 */
	public static boolean m_bPrimeraVez = false;
	private FreezerMotor congelador;
	private Node docAuxiliar =null;
	private JAEAT_ToolBar toolBar;

	private JPanelElemento_RNR panel;
	private JTable table;
    private JScrollPane scrollPane;
	private JPanel contenedorscrollpane;
	private JPanel contenedorDatos; 
	
	public JDlgImpRent_RNR() 
	{	
		m_gComponentes.setMaximo(MAXIMO);
		// Must run first: it creates table and toolBar, which PintaTabla and the AEATtabla below
		// use.
		initComponents();
		JDialogo.sSufijo = "";
		
		try {
			PintaTabla();
		} catch (Exception e) {
			
			e.printStackTrace();
		}

		this.setSize(883, 486);
		// Each registration is made for this container and for the edit panel alike, so both take
		// part in document control, listeners and the gestor.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(panel);
		try {
			// Column order must match the header from getCabeceraTraducida position by position;
			// that header has twelve entries against eleven fields here, the first one for the
			// row number AEATtabla puts before them, so adding or removing a field means checking
			// both lists. Each field must be one of the ARRENDAMIENTO record, or its cell is left
			// out and the values after it move up one column.
			String[] sCamposPanel = { 
					"V02TIP", 
					"PORCF",
					"V02II", 
					"V02IN", 
					"V02GEB",
					"V02OG",
					"V02RN", 
					"V02RDV", 
					"V02RIR", 
					"V02RET", 
					"V02RMF"};
			// Built only after both containers are registered with the gestor; if this throws, the
			// exception is printed and m_tComponentes stays unassigned.
			this.m_tComponentes = new AEATtabla(table, sCamposPanel);			
			this.m_tComponentes.setM_cabecera(getCabeceraTraducida());
			this.m_tComponentes.gestor(m_gComponentes);	
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 	Especial. Carga los textos de la tabla y la toolbar
	 */
	public void traducirEspecial()
	{	
				
		// The header is rebuilt through getCabeceraTraducida, which reads every text again from
		// the current resource bundle.
		toolBar.titRegistro=Aplicacion.m_resource.getString("toolbar.arrendamiento");		
		m_tComponentes.setM_cabecera(getCabeceraTraducida());
		m_tComponentes.setM_cabecera(getCabeceraTraducida());
		
	}

	
	/**
	 * Builds a new array from Aplicacion.m_resource on every call, so the header follows the
	 * active language.
	 */
	private String[] getCabeceraTraducida ()
	{
		
		String sCabecera[] = { 
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila0"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila1"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila2"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila3"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila4"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila4b"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila5"), 
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila6"), 
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila7"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila8"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila9"),
				Aplicacion.m_resource.getString("JDlgImpRent_RNR.fila10")				
				};
		return sCabecera;
		
	}

	
	private void initRestoComponentes()
	{        
        try 
        {
        	// The toolbar receives this panel and the shared gestor, and is placed in row 0, above
        	// the edit panel that initComponents puts in row 1.
        	toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.arrendamiento"), this, this.m_gComponentes);
            GridBagConstraints gridBagConstraintsDatos0 = new GridBagConstraints();
            gridBagConstraintsDatos0.gridx = 0;
            gridBagConstraintsDatos0.gridy = 0;
            gridBagConstraintsDatos0.insets = new java.awt.Insets(15, 0, 0, 0);
            contenedorDatos.add(toolBar.getToolBar(), gridBagConstraintsDatos0);                
          
            
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
	}

	
	/**
	 * Tab 0 holds contenedorDatos (edit panel plus toolbar) and tab 1 the scrolled table; the icon
	 * indices 0 and 1 rely on this addTab order.
	 */
	public void initComponents()
    {
		String sDlgImpRent_RNR = Aplicacion.m_resource.getString("JDlgImpRent_RNR.tit");
		// The component name is the translated title followed by @JDlgImpRent_RNR.
		this.setName(sDlgImpRent_RNR + "@JDlgImpRent_RNR");

		this.setLayout(new GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);

		this.contenedorDatos = new JPanel();
		contenedorDatos.setLayout(new GridBagLayout());
		contenedorDatos.setBackground(Aplicacion.m_ColorDlgBk);

	    GridBagConstraints gridBagConstraintsP0 = new GridBagConstraints();
	    gridBagConstraintsP0.gridy = 1;
	    gridBagConstraintsP0.gridx = 0;
	    
		contenedorDatos.add(this.getPanel(), gridBagConstraintsP0);
       
		this.initRestoComponentes();
		
        JTabbedPane tabbedPane = new JTabbedPane();
        
        tabbedPane.addTab(Aplicacion.m_resource.getString("JDlgImpRent_RNR.tab1"), contenedorDatos);
        tabbedPane.addTab(Aplicacion.m_resource.getString("JDlgImpRent_RNR.tab2"), getContenedorScrollPane());
        
        tabbedPane.setBackground(Aplicacion.m_ColorBkOscuro);
        tabbedPane.setIconAt(0, new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/edit.png")));
        tabbedPane.setIconAt(1, new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/table_view.png")));
  
        this.add(tabbedPane);
    }
	
	

	/**
	 * Creates a new wrapper on each call, while the scroll pane inside is built once; fill BOTH
	 * with weights of 1 lets the table area take all spare space in the tab.
	 */
	protected JPanel getContenedorScrollPane() {
		GridBagConstraints gridBagConstraintsCSP = new GridBagConstraints();
		gridBagConstraintsCSP.gridy = 0;
		gridBagConstraintsCSP.gridx = 0;
		gridBagConstraintsCSP.insets = new java.awt.Insets(15, 15, 15, 15);
		gridBagConstraintsCSP.fill = GridBagConstraints.BOTH;
		gridBagConstraintsCSP.weightx = 1.0;
		gridBagConstraintsCSP.weighty = 1.0;

		contenedorscrollpane = new JPanel();
		contenedorscrollpane.setLayout(new GridBagLayout());
		contenedorscrollpane.setBackground(Aplicacion.m_ColorDlgBk);

		contenedorscrollpane.add(getScrollPane(), gridBagConstraintsCSP);
		return contenedorscrollpane;
	}

	/**
	 * Built lazily; the preferred size is copied from the table once, when the pane is first made.
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
			scrollPane.setPreferredSize(table.getPreferredSize());
		}
		return scrollPane;
	}

	/**
	 * Created once, so the scroll pane and the table field used by PintaTabla refer to the same
	 * instance; AUTO_RESIZE_OFF keeps each column at its own width and lets the pane scroll
	 * horizontally.
	 */
	protected JTable getTable() {
		if (table == null) {
			table = new JTableTrans();

			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}

		return table;
	}
	
	/**
	 * Draws each cell as a right-aligned opaque label, white on the system highlight colour when
	 * selected and black on white otherwise.
	 */
	private class RenderTabla extends JLabel implements TableCellRenderer  {


		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(
		 JTable table,Object value,boolean isSelected,boolean hasFocus,
		 int rowIndex,int vColIndex) {
		    // A fresh label per call, so no colour or text carries over from a previous cell.
		    JLabel c = new JLabel();

			if (isSelected){
				c.setBackground(SystemColor.textHighlight);
				c.setForeground(SystemColor.white);
			}
			else
			{
				c.setBackground(SystemColor.white);
				c.setForeground(SystemColor.black);
			}
			
			
		 	c.setOpaque(true); // must set this to true for background color to be painted below
			c.setHorizontalAlignment(RIGHT);
			
			
			// The cast requires every cell value to be a String or null; null leaves the label
			// empty.
			c.setText((String)value); // set text on with an item from the object list
			return c; // return the cell after we've set its text
			
		 }

	}

	
	/**
	 * Registered for Object.class, so it serves each column whose class the model reports as
	 * Object.
	 */
	private void PintaTabla() {


		try {
			// Reads the table field directly, so it must run after initComponents has created it.
			table.setDefaultRenderer(Object.class, new RenderTabla());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	protected JPanel getPanel() 
	{
		if(panel == null) panel = new JPanelElemento_RNR();
		return panel;
	}
	

	/**
	 * Reloads the table, then the gestor; if the gestor reports a current position other than -1,
	 * that table row is selected, and the toolbar counter text is refreshed last. Returns the
	 * gestor's load result.
	 */
	public boolean cargar() 
	{
		m_tComponentes.cargar();
		boolean bOK = m_gComponentes.cargar();
		int i = m_gComponentes.posicion(); 
		if (i != -1) m_tComponentes.irA(i);	
		cambiaBotones();

		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		
		return bOK;
	}

	/**
	 * cambiaBotones only returns the gestor's count, so the two calls change no state; focus goes
	 * to the edit panel.
	 */
	public void setInitialFocus() 
	{
		cambiaBotones();
		m_bPrimeraVez = true;
		panel.setInitialFocus();
		cambiaBotones();
	}

	public String raiz() 
	{
		return m_gComponentes.raiz();
	}

	/**
	 * The gestor returns the new index, or -1 when there is no earlier record; on -1 nothing moves
	 * and false is returned, otherwise the table selection follows the gestor.
	 */
	public boolean retroceder() 
	{
		int i = m_gComponentes.retroceder();
		if (i == -1) 
		{
			return false;
		} 
		else 
		{
			m_tComponentes.irA(i);		
			cambiaBotones();		
			return true;
		}
	}

	/**
	 * Same rule as retroceder in the other direction: -1 from the gestor means there is no later
	 * record.
	 */
	public boolean avanzar()
	{
		int i = m_gComponentes.avanzar();
		if (i == -1) 
		{
			return false;
		} 
		else 
		{
			m_tComponentes.irA(i);
			cambiaBotones();
			return true;
		}
	}

	/**
	 * Deletes only when the user answers Iaceptar in the modal message; returns the gestor's
	 * delete result, or false when the user declines.
	 */
	public boolean borrar() 
	{
		boolean bBorrado = false;
		
		JMensajes mensajes = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
		mensajes.setModal(true);
		int i = mensajes.Mensaje(Aplicacion.m_resource.getString("dec.borrar"), "/com/selbezo/aplicacion/images/admiracion.png", "", true);

		if (i == JMensajes.Iaceptar)
		{
			
		    Declarantes declarantes = null;
		    
			try 
			{
				// If this throws, the error is logged as fatal and declarantes is still null when
				// passed to irDeclaracion2.
				declarantes = FuncionesRenta.cualDeclaracion();
			} 
			catch (Exception e) 
			{
				AEAT_logger.getLogger().fatal(e);
			}
		    
			IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
			
			bBorrado = m_gComponentes.borrar();
			int iPos = m_gComponentes.posicion();			
			// A negative position means no current record remains, so the table is not moved here;
			// the cargar call below reloads it in any case.
			if (iPos>=0) 
			{
				m_tComponentes.cargar();
				m_tComponentes.irA(iPos);
			}
			cambiaBotones();
			
			// With no records left, partida V02GEA is set to 0 and its estado to false in the
			// declaration's engine.
			if (m_gComponentes.cuantas() ==0)
			{
				motor.establecerPartida("V02GEA", 0);
				motor.establecerEstado("V02GEA", false);
			}
			
			panel.setInitialFocus();
			this.cargar();
			// Runs last, after the records and V02GEA are updated, so the calculation sees the
			// state after deletion.
			CalculosC.calcularC_IIC("false");
			
		}
		return bBorrado;
	}

	/**
	 * hay(1) decides whether one more record may be added; when it is false no record is created,
	 * but the table is still reloaded and moved to the gestor's position.
	 */
	public void nueva() 
	{
		if (m_gComponentes.hay(1)){
			m_gComponentes.nueva();
		}
		int iPos =m_gComponentes.posicion(); 
		m_tComponentes.cargar();
		m_tComponentes.irA(iPos);
		cambiaBotones();		

		panel.setInitialFocus();
	}

	/**
	 * Only returns the number of records the gestor holds; it changes no buttons itself.
	 */
	public int cambiaBotones() 
	{
		return m_gComponentes.cuantas();
	}
	
	/**
	 * Moves only the gestor; the table selection is left as it was.
	 */
	public boolean irA(int numReg)
	{
		return m_gComponentes.irA(numReg);
	}
	
	/**
	 * True when the gestor returns any index other than -1 for the first record; the table
	 * selection is not changed here.
	 */
	public boolean primera() 
	{
		
		if (m_gComponentes.primera()!=-1){
			return true;
		} else {
			return false;
		}

	}
		
	/**
	 * Same rule as primera, for the last record.
	 */
	public boolean ultima() 
	{
		if (m_gComponentes.ultima()!=-1){
			return true;
		} else {
			return false;
		}
	
	}	
	
	public void DameValoresIniciales(){
		
	}
	
	public void restaurarValoresIniciales(){
		
	}
	
	public boolean getError()
	{
		return m_gComponentes.getError();
	}
	
	public boolean tieneContenido()
	{
		return m_gComponentes.tieneContenido();
	}

	/**
	 * Returns null, so this panel hands no value back.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String clave, Object objeto) {
		
	}
	
	
}
