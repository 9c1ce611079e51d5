/*
 * Swing dialog where the user enters an amount and picks a municipality code from a combo filled
 * from the local table MUNIRIOJAE. The constructor builds a two-row GridBag form, tags it with the
 * inherited suffix and fills the combo. It then hands over to the inherited constructor() routine.
 * Loading, error and content queries are forwarded to an AEAT_lista_con_motor instance. On accept
 * the LR3 validation must pass before the LR3 calculation runs, and on cancel the inherited
 * initial values are restored.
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
import com.selbezo.irpf2009.motor.ValidacionesAnx_B4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JDlgAutonom_RJ extends JDialogo implements AEATcontenedores, Lanzable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starts null and is created on demand. RellenaCombo queries the database only while this is
	 * still null, and setInitialFocus drops it after use so a later call starts with a new helper.
	 */
	public AccesoDatLocal m_accesoLocal; //Usado por el método RellenaCombo

	/**
	 * Component list that cargar, raiz, getError and tieneContenido all forward to.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Constructor del diálogo
	 */
	public JDlgAutonom_RJ() 
	{
		// Components must exist before annadirSufijo walks the content pane and before
		// RellenaCombo reads the combo's item count. On construction m_accesoLocal is null, so the
		// combo gets the blank entry plus one entry per municipality row.
		initComponents();
		initRestoComponents();
		AEAT_Herramientas.annadirSufijo((JPanel)this.getContentPane(), sSufijo);
		RellenaCombo();

		constructor();

		// Fixed dialog size of 783 by 420 pixels, set after the components and combo are in place.
		setSize(783, 420);


		// A failure to set the help-topic properties is only logged at info level, so construction
		// still completes.
		try{
			jTFIMP.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jCBNCON.putClientProperty ("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}catch(Exception e){
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	public void initRestoComponents(){
		this.setTitle(("Adquisici\u00f3n o rehabilitaci\u00f3n de segunda vivienda en medio rural"));
		
	}				 
	/**
	 * Rellena un combo con los municipios.
	 */
	public void RellenaCombo()
	{
		// The combo is filled only while empty, so repeated calls never duplicate its items.
		int iNItem = jCBNCON.getItemCount();
		String sCADENA = "";
		String sTextMuni = "";
		if(iNItem==0)
		{
			// The blank first item, with empty key and description, is added before any query and
			// stays even if the query fails, so index 0 is always the empty choice.
			ObjetoCombo ocNuevo0 = new ObjetoCombo(jCBNCON);
			ocNuevo0.sClave = sTextMuni;
			ocNuevo0.sDescripcion = sCADENA;
			jCBNCON.addItem(ocNuevo0);
			try
			{
				// The query runs only when no helper exists yet. When setInitialFocus has already
				// created and connected one, this whole block is skipped.
				if (m_accesoLocal == null)
				{
					m_accesoLocal = new AccesoDatLocal();
	
					//Si logro conectar, rellenamos la tabla.
					boolean iconectado = m_accesoLocal.Conectar();
					if(iconectado)
					{
						//Sacamos la tabla
						ResultSet rsTabla = m_accesoLocal.DameTablaX("MUNIRIOJAE", "", "MUNICIPIO ASC");
	
						while (rsTabla.next())
						{
							String sCLAVE = rsTabla.getString("CODIGO");
							String sMUNICIPIO = rsTabla.getString("MUNICIPIO");
	
							ObjetoCombo ocNuevo = new ObjetoCombo(jCBNCON);
							ocNuevo.sClave = sCLAVE;
							// Each entry stores the code as its key and shows code and name
							// together: a row with CODIGO "A1" and MUNICIPIO "B" displays "A1 -
							// B".
							ocNuevo.sDescripcion = sCLAVE + " - " + sMUNICIPIO;
							jCBNCON.addItem(ocNuevo);
						}
	
						//Una vez cargados los municipios nos desconectamos.
						m_accesoLocal.Desconectar();
					}
				}
			}
			catch (Exception sError)
			{
				// Any connection or SQL error is logged at fatal level and swallowed. Items added
				// before the failure remain in the combo.
				AEAT_logger.getLogger().fatal(sError);
			}
		}
		// Runs whether or not items were added, re-applying the current look and feel to the
		// combo.
		SwingUtilities.updateComponentTreeUI(jCBNCON);
	}
	
	public void initComponents(){
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		this.setName("@JDlgAutonom_RJ");
		((JPanel)this.getContentPane()).putClientProperty("tamx","2");
		((JPanel)this.getContentPane()).putClientProperty("tamy","2");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
		((JPanel)this.getContentPane()).putClientProperty("indText","2");
		// Column 0 holds the read-only label panes and column 1 the inputs: row 0 the amount
		// field, row 1 the municipality combo.
		this.getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gbc;

//===============BEGIN_C_GENERATE_CODE_NAME:"textpane0"=====================
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		
		jTPtextpane0.setText("Importe satisfecho con derecho a la deducci\u00f3n");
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

//===============BEGIN_C_GENERATE_CODE_NAME:"IMP"===========================
		jTFIMP = new JTextField("");
		jTFIMP.setName("IMP");
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Importe satisfecho con derecho a la deducci\u00f3n");
		jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho con derecho a la deducci\u00f3n");
		jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho con derecho a la deducci\u00f3n");
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill   = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth  = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jTFIMP, gbc);
//===============END_C_GENERATE_CODE_NAME:"IMP"=============================

//===============BEGIN_C_GENERATE_CODE_NAME:"textpane1"=====================
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		
		jTPtextpane1.setText("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda por la que aplica la deducci\u00f3n");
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
		// Gives the second label 50 extra pixels of internal width.
		gbc.ipadx = 50;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left   = 0;
		gbc.insets.right  = 0;
		gbc.insets.top    = 0;
		this.getContentPane().add(jTPtextpane1, gbc);
//===============END_C_GENERATE_CODE_NAME:"textpane1"=======================

//===============BEGIN_C_GENERATE_CODE_NAME:"NCON"==========================
		jCBNCON = new JComboBox();
		jCBNCON.setName("NCON");
		jCBNCON.setToolTipText("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda por la que aplica la deducci\u00f3n");
		jCBNCON.getAccessibleContext().setAccessibleName("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda por la que aplica la deducci\u00f3n");
		jCBNCON.getAccessibleContext().setAccessibleDescription("C\u00f3digo del municipio en el que est\u00e1 situada la vivienda por la que aplica la deducci\u00f3n");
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
		gbc.insets.top    = 0;
		this.getContentPane().add(jCBNCON, gbc);
//===============END_C_GENERATE_CODE_NAME:"NCON"============================

		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}
	
    /**
     * Metodo sobrecargado
     */
	@Override
	public boolean cargar() 
	{
		boolean bResultado = true;
		// The result is exactly the component list's load result. The tieneContenido call below is
		// made for its effect only, and its return value is discarded.
		if (m_lComponentes.cargar()) bResultado = true;
		else bResultado = false;

		tieneContenido();

		return bResultado;
	}

	@Override
	public void setInitialFocus() 
	{
		// Opens a connection on every call. Because m_accesoLocal is non-null when RellenaCombo
		// runs, that call does not query; it only adds the blank entry if the combo is empty and
		// refreshes the combo's look.
		if(m_accesoLocal == null){
		  m_accesoLocal = new AccesoDatLocal(); 
		}
		
		boolean conectar = m_accesoLocal.Conectar();
		if(conectar){
		  RellenaCombo();
		  m_accesoLocal.Desconectar();
		  // The helper is cleared only after a successful connect; if Conectar fails, it is kept
		  // for the next attempt.
		  m_accesoLocal=null;
		}
		
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JTextPane_raya jTPtextpane0;
	private JTextField jTFIMP;
	private JTextPane_raya jTPtextpane1;
	/**
	 * Each item is an ObjetoCombo whose sClave holds a CODIGO value, or is empty for the first
	 * entry.
	 */
	private JComboBox jCBNCON;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

	public boolean puedoSalir() 
	{
		
		//Si tiene mas componentes añadir aqui los test correspondientes
		
		if (sSufijo.equalsIgnoreCase("LR3")) 
		{
			// Only suffix LR3, compared ignoring case, is validated; any other suffix may always
			// leave.
			return ValidacionesAnx_B4.validaLR3();
		}
		else return true;
	}

	@Override
	public boolean accionAceptar() 
	{
		// Returns false, keeping the dialog open, when validation fails. For LR3,
		// CalculosAnxB_P4.LaRioja_LR3(true) runs; any other suffix is accepted with no
		// calculation.
		if (puedoSalir())
		{
			
			//Si tiene mas botones añadir aqui las acciones correspondientes
			
			if (sSufijo.equalsIgnoreCase("LR3")) 
			{
				CalculosAnxB_P4.LaRioja_LR3(true);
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
		// Always returns null, so the dialog hands no value back to its caller.
		return null;
	}

}
