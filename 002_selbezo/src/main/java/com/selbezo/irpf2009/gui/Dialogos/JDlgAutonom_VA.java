/*
 * Swing dialog with a key combo loaded from the local table DEDECO_E and two amount fields. The
 * constructor builds a three-row GridBag form, tags it with the inherited suffix and runs the
 * inherited constructor() routine. Only after that does it fill the combo. Loading, error and
 * content queries forward to an AEAT_lista_con_motor instance. Accept runs
 * CalculosAnxB_P4.Valencia_VA22 for suffix VA22 with no prior validation, and cancel restores the
 * inherited initial values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JDlgAutonom_VA extends JDialogo implements AEATcontenedores, Lanzable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly. RellenaCombo recreates it only if the public field has been set to null,
	 * and it connects and disconnects the helper around each fill.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Constructor del diálogo
	 */
	public JDlgAutonom_VA()
	{
		// Components are built before annadirSufijo walks the content pane and before RellenaCombo
		// reads jCBCL. Here the inherited constructor() runs before the combo is filled, so the
		// combo is still empty at that point.
		initComponents();
		initRestoComponents();
		AEAT_Herramientas.annadirSufijo((JPanel)this.getContentPane(), sSufijo);

		constructor();
		RellenaCombo();
		setSize(783, 420);

		// A failure to set the help-topic properties is logged at info level and does not stop
		// construction.
		try{
			jCBCL.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");	
			jTFVAL1.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm"	);
			jTFVAL2.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}catch(Exception e){
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}
	public void initRestoComponents()
	{
		this.setTitle(("Incremento de los costes de financiaci\u00f3n ajena"));
	}
	
	public void initComponents()
	{
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		this.setName("@JDlgAutonom_VA");
		((JPanel)this.getContentPane()).putClientProperty("tamx","2");
		((JPanel)this.getContentPane()).putClientProperty("tamy","3");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
		((JPanel)this.getContentPane()).putClientProperty("indText","3");
		// Labels sit in column 0 and inputs in column 1: row 0 the key combo, row 1 the first
		// amount, row 2 the second amount.
		this.getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gbc;

//===============BEGIN_C_GENERATE_CODE_NAME:"textpane0"=====================
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		
		jTPtextpane0.setText("Clave");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jTPtextpane0, gbc);
//===============END_C_GENERATE_CODE_NAME:"textpane0"=======================

//===============BEGIN_C_GENERATE_CODE_NAME:"textpane1"=====================
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		
		jTPtextpane1.setText("Intereses satisfechos");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		// The same 20-pixel top inset is set on VAL1, so the row 1 label and field keep the same
		// gap from row 0.
		gbc.insets.top    = 20;
		this.getContentPane().add(jTPtextpane1, gbc);
//===============END_C_GENERATE_CODE_NAME:"textpane1"=======================

//===============BEGIN_C_GENERATE_CODE_NAME:"textpane2"=====================
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		
		// The embedded line breaks make this a four-line label, so row 2 is taller than the other
		// rows.
		jTPtextpane2.setText("Rentas generadas por instrumentos de\ncobertura del riesgo de variaci\u00f3n del\ntipo de inter\u00e9s de los pr\u00e9stamos hipotecarios\nminoradas en el coste de esos instrumentos");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 0;
		gbc.gridy = 2;
		// Adds 50 pixels of internal width to the long label.
		gbc.ipadx = 50;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jTPtextpane2, gbc);
//===============END_C_GENERATE_CODE_NAME:"textpane2"=======================

//===============BEGIN_C_GENERATE_CODE_NAME:"CL"============================
		jCBCL = new JComboBox();
		jCBCL.setName("CL");
		jCBCL.setToolTipText("Clave");
		jCBCL.getAccessibleContext().setAccessibleName("Clave");
		jCBCL.getAccessibleContext().setAccessibleDescription("Clave");
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
		// Gives the combo 15 extra pixels of internal width.
		gbc.ipadx = 15;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jCBCL, gbc);
//===============END_C_GENERATE_CODE_NAME:"CL"==============================

//===============BEGIN_C_GENERATE_CODE_NAME:"VAL1"==========================
		jTFVAL1 = new JTextField("");
		jTFVAL1.setName("VAL1");
		jTFVAL1.setColumns(12);
		jTFVAL1.setToolTipText("Intereses satisfechos");
		jTFVAL1.getAccessibleContext().setAccessibleName("Intereses satisfechos");
		jTFVAL1.getAccessibleContext().setAccessibleDescription("Intereses satisfechos");
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 20;
		this.getContentPane().add(jTFVAL1, gbc);
//===============END_C_GENERATE_CODE_NAME:"VAL1"============================

//===============BEGIN_C_GENERATE_CODE_NAME:"VAL2"==========================
		jTFVAL2 = new JTextField("");
		jTFVAL2.setName("VAL2");
		jTFVAL2.setColumns(12);
		jTFVAL2.setToolTipText("Rentas generadas por instrumentos de \ncobertura del riesgo de variaci\u00f3n del \ntipo de inter\u00e9s de los pr\u00e9stamos hipotecarios \nminoradas en el coste de esos instrumentos");
		jTFVAL2.getAccessibleContext().setAccessibleName("Rentas generadas por instrumentos de \ncobertura del riesgo de variaci\u00f3n del \ntipo de inter\u00e9s de los pr\u00e9stamos hipotecarios \nminoradas en el coste de esos instrumentos");
		jTFVAL2.getAccessibleContext().setAccessibleDescription("Rentas generadas por instrumentos de \ncobertura del riesgo de variaci\u00f3n del \ntipo de inter\u00e9s de los pr\u00e9stamos hipotecarios \nminoradas en el coste de esos instrumentos");
		gbc = new GridBagConstraints();
		// SOUTH anchoring places the field at the bottom of the tall row 2, level with the last
		// line of its label.
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.fill   = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jTFVAL2, gbc);
//===============END_C_GENERATE_CODE_NAME:"VAL2"============================

		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}
    /**
     * Metodo sobrecargado
     */
	@Override
	public boolean cargar()
	{
		boolean bResultado = true;
		// The result is the component list's load result alone. The tieneContenido value below is
		// ignored.
		if (m_lComponentes.cargar()) bResultado = true;
		else bResultado = false;

		tieneContenido();

		return bResultado;
	}

	/**
	 * Does nothing, so the combo is not reloaded when focus is set.
	 */
	@Override
	public void setInitialFocus()
	{
	}
	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	/**
	 * Each item is an ObjetoCombo whose sClave holds a DEDECO_E CLAVE value, or is empty for the
	 * first entry.
	 */
	private JComboBox jCBCL;
	private JTextField jTFVAL1;
	private JTextField jTFVAL2;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

	public boolean puedoSalir()
	{
		//Si tiene mas componentes añadir aqui los test correspondientes
			return true;
	}
	/**
	 * puedoSalir always returns true, so accept never fails. Suffix VA22, compared ignoring case,
	 * triggers CalculosAnxB_P4.Valencia_VA22(true); any other suffix closes with no calculation.
	 */
	@Override
	public boolean accionAceptar()
	{
		if (puedoSalir())
		{
			//Si tiene mas botones añadir aqui las acciones correspondientes
			if(sSufijo.equalsIgnoreCase("VA22"))
			{
				CalculosAnxB_P4.Valencia_VA22(true);
			}
			return true;
		}
		else return false;
	}
	@Override
	public void accionCancelar()
	{
		restaurarValoresIniciales();
	}
	/**
	 * Incoming parameters are ignored.
	 */
	@Override
	public void setParametro(String nombre, Object valor)
	{
	}
	/**
	 * Forwards to the component list.
	 */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	@Override
	public boolean getError()
	{
		return m_lComponentes.getError();
	}
	@Override
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}
	@Override
	public String devolucion()
	{
		// Always returns null, so no value is handed back to the caller.
		return null;
	}
	/**
	 * Rellena el combo de claves con la tabla DEDECO_E.
	 */
	public void RellenaCombo()
	{
		// The item count decides whether anything happens. A combo that already has items is left
		// untouched, and no connection is opened.
		int iNItem = jCBCL.getItemCount();

		if(iNItem==0){

			// Needed only if the public field was set to null after construction.
			if(m_accesoLocal == null){
			    m_accesoLocal = new AccesoDatLocal();
			}

			boolean iconectado = m_accesoLocal.Conectar();

			// Nothing is added when the connection fails, not even the blank entry. The combo then
			// stays empty, so the next call retries the whole load.
			if((iNItem==0) && iconectado){
				// The blank first entry, with empty key and description, goes in ahead of the
				// table rows.
				ObjetoCombo ocNuevo0 = new ObjetoCombo(jCBCL);
				ocNuevo0.sClave = "";
				ocNuevo0.sDescripcion = "";
				jCBCL.addItem(ocNuevo0);
				try
				{
					//Sacamos la tabla
					ResultSet rsTabla = m_accesoLocal.DameTabla("DEDECO_E", "", "DESCRIPC");

					while (rsTabla.next())
					{
						String sCLAVE = rsTabla.getString("CLAVE");
						// sMUNICIPIO holds the DESCRIPC column, shown alone as the description,
						// while CLAVE becomes the key. A row with CLAVE "K" and DESCRIPC "D"
						// displays "D" and stores "K".
						String sMUNICIPIO = rsTabla.getString("DESCRIPC");

						ObjetoCombo ocNuevo = new ObjetoCombo(jCBCL);
						ocNuevo.sClave = sCLAVE;
						ocNuevo.sDescripcion = sMUNICIPIO;
						jCBCL.addItem(ocNuevo);
					}
				}
				catch (Exception sError)
				{
					// Query errors are logged at fatal level and swallowed. Rows read before the
					// failure stay in the combo, and the disconnect below still runs.
					AEAT_logger.getLogger().fatal(sError);
				}
			}
			// Refreshes the combo's look and feel even when the connection failed and nothing was
			// added.
			SwingUtilities.updateComponentTreeUI(jCBCL);

			// Only a connection that was actually opened is closed.
			if(iconectado){
			  m_accesoLocal.Desconectar();
			}
		}
	 }	
}
