/*
 * Shows a dialog that collects two values: the tax identification number of the person who
 * receives a pension or annuity, and the amount paid under a court decision. Each value has a
 * read-only label pane, laid out on a two-row grid. Loading, error and content checks are passed
 * to the component list m_lComponentes. On accept, once validation passes, the entries for this
 * dialog's slot are read from the engine in miMotor. They are copied into the IPCT, IPCNIF and
 * IPCIMP entries, the CONTAIALIM counter is kept in step, and the settlement is recalculated.
 * Cancel restores the initial values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesI;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgAlimentos extends JDialogo implements AEATcontenedores , Lanzable
{
   private static final long serialVersionUID = 1L;
  /**
   * Component list that cargar, raiz, getError and tieneContenido delegate to, so all four share
   * the same loaded state.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	public JDlgAlimentos()
	{
	    
	    // initComponents must run first: the suffix step and the client properties below need the
	    // fields it creates.
	    initComponents();
	    constructor();
	    AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);
	    initRestoComponents();
	    
		this.setSize(783, 420);

	    // Help topics are set before initHelp, which is called with the content pane holding these
	    // fields.
	    jTFNIFALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMPALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		
	    AEAT_Herramientas.initHelp(getContentPane());
	    // situar runs last, so the final size comes from the packed layout plus its margin.
	    situar();
	}
	
	public void initRestoComponents()
	{
		setTitle("Pensiones compensatorias");
	}
	
	/**
	 * Packs to the preferred size, then adds 50 pixels each way and centres the dialog. Example: a
	 * packed size of 600x100 becomes 650x150, and on a 1280x1024 screen it is placed at (315,
	 * 437).
	 */
	private void situar()
	{
	    pack();
	    int iAnchoNecesario = getWidth()+50;
	    int iAltoNecesario = getHeight()+50;
	    setSize(iAnchoNecesario, iAltoNecesario);
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    setLocation((screenSize.width - iAnchoNecesario)/2, (screenSize.height - iAltoNecesario)/2);		
	}	


	
	public void initComponents() 
	{	
		// These content-pane properties are plain strings; the names and values must stay exactly
		// as written.
		setName("@JDlgAlimentos");

		((JPanel)getContentPane()).putClientProperty("tamx","2");;
		((JPanel)getContentPane()).putClientProperty("tamy","2");;
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");;
		((JPanel)getContentPane()).putClientProperty("listalistener","true");;
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");;
		((JPanel)getContentPane()).putClientProperty("indLabel","0");;
		((JPanel)getContentPane()).putClientProperty("indText","2");;
		getContentPane().setLayout(new GridBagLayout());

		// The grid puts the label panes in column 0 and the input fields in column 1. Row 0 holds
		// the identification number and row 1 holds the amount.
		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(Font.PLAIN, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane0.anchor = GridBagConstraints.WEST;
		constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane0.gridheight = 1;
		constraintsTextpane0.gridwidth = 1;
		constraintsTextpane0.gridx = 0;
		constraintsTextpane0.gridy = 0;
		// The extra 20 pixels on this pane's width also widen column 0. The row-1 pane fills
		// horizontally, so it takes the same width.
		constraintsTextpane0.ipadx = 20;
		constraintsTextpane0.ipady = 0;
		constraintsTextpane0.weightx = 0.0;
		constraintsTextpane0.weighty = 0.0;
		constraintsTextpane0.insets.bottom = 0;
		constraintsTextpane0.insets.left = 0;
		constraintsTextpane0.insets.right = 0;
		constraintsTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, constraintsTextpane0);
		
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(Font.PLAIN, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe de la pensi\u00f3n o anualidad satisfecha en 2009 por decisi\u00f3n judicial");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		constraintsTextpane1.gridy = 1;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		
		GridBagConstraints constraintsNifali = new GridBagConstraints();
		jTFNIFALI = new JTextField("");
		jTFNIFALI.setName("NIFALI");
		jTFNIFALI.setColumns(12);
	    jTFNIFALI.setToolTipText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
	    jTFNIFALI.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
	    jTFNIFALI.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
		constraintsNifali.anchor = GridBagConstraints.WEST;
		// With fill NONE, the field keeps its 12-column preferred width instead of stretching to
		// the cell.
		constraintsNifali.fill = GridBagConstraints.NONE;
		constraintsNifali.gridheight = 1;
		constraintsNifali.gridwidth = 1;
		constraintsNifali.gridx = 1;
		constraintsNifali.gridy = 0;
		constraintsNifali.ipadx = 0;
		constraintsNifali.ipady = 0;
		constraintsNifali.weightx = 0.0;
		constraintsNifali.weighty = 0.0;
		constraintsNifali.insets.bottom = 0;
		constraintsNifali.insets.left = 0;
		constraintsNifali.insets.right = 0;
		constraintsNifali.insets.top = 0;
		getContentPane().add(jTFNIFALI, constraintsNifali);		
		
		GridBagConstraints constraintsImpali = new GridBagConstraints();
		jTFIMPALI = new JTextField("");
		jTFIMPALI.setName("IMPALI");
		jTFIMPALI.setColumns(12);
	    jTFIMPALI.setToolTipText("Importe de la pensi\u00f3n o anualidad satisfecha en 2009 por decisi\u00f3n judicial");
	    jTFIMPALI.getAccessibleContext().setAccessibleName("Importe de la pensi\u00f3n o anualidad satisfecha en 2009 por decisi\u00f3n judicial");
	    jTFIMPALI.getAccessibleContext().setAccessibleDescription("Importe de la pensi\u00f3n o anualidad satisfecha en 2009 por decisi\u00f3n judicial");
		constraintsImpali.anchor = GridBagConstraints.WEST;
		constraintsImpali.fill = GridBagConstraints.NONE;
		constraintsImpali.gridheight = 1;
		constraintsImpali.gridwidth = 1;
		constraintsImpali.gridx = 1;
		constraintsImpali.gridy = 1;
		constraintsImpali.ipadx = 0;
		constraintsImpali.ipady = 0;
		constraintsImpali.weightx = 0.0;
		constraintsImpali.weighty = 0.0;
		constraintsImpali.insets.bottom = 0;
		constraintsImpali.insets.left = 0;
		constraintsImpali.insets.right = 0;
		constraintsImpali.insets.top = 0;
		getContentPane().add(jTFIMPALI, constraintsImpali);
	}

	@Override
	public boolean cargar()
	{
	    // Returns the result of the component list's load; the tieneContenido call does not change
	    // that result.
	    int indice=1;
		boolean bCarga = m_lComponentes.cargar();
		tieneContenido();
		return bCarga;
	}

	@Override
	public void setInitialFocus()
	{
	}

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

	private boolean puedoSalir()
	{
		// Leaving the dialog depends only on this validation, not on the field values directly.
		boolean bResul = ValidacionesI.validaI_penCompensatorias();
		
		return bResul;
	}

	@Override
	public boolean accionAceptar()
	{	
		// When validation fails, the method returns false and writes nothing to the engine.
		if (puedoSalir())
		{
			Declarantes declarante = null;
			
			try
			{
				declarante = FuncionesRenta.cualDeclaracion();
			}
			catch(Exception exception)
			{
				AEAT_logger.getLogger().fatal(exception);
			}
			// ultimo caracter del sufijo del dialogo
			String sSufijo = this.sSufijo.substring(	this.sSufijo.length()-1, this.sSufijo.length());

			this.miMotor = FuncionesRenta.irDeclaracion2(declarante);
			
			// The slot counts as already loaded when its IPCT entry is neither null nor empty.
			// This flag decides whether CONTAIALIM changes.
			boolean bPreviamenteCargadaPP = false; 
			if ((miMotor.obtenerPartidaString("IPCT"+sSufijo)!= null) && (!miMotor.obtenerPartidaString("IPCT"+sSufijo).equals("")))
				bPreviamenteCargadaPP=true;
			
			String sNifAli = miMotor.obtenerPartidaString("NIFALIIPCIMP"+sSufijo);
			double dAliIPC = Double.parseDouble(miMotor.obtenerPartidaString("IMPALIIPCIMP"+sSufijo));
			// An empty identifier together with a zero amount means the slot is cleared. IPCIMP is
			// set to "0" rather than an empty string.
			if ( sNifAli.equals("") && (dAliIPC==0.))
			{
				miMotor.establecerPartida("IPCT"+sSufijo, "");
				miMotor.establecerPartida("IPCNIF"+sSufijo, "");
				miMotor.establecerPartida("IPCIMP"+sSufijo, "0");
				
				// The counter goes down only if the slot held data before, so clearing an empty
				// slot twice leaves the counter unchanged.
				if (bPreviamenteCargadaPP)
				{
					//Hay que decrementar el contador
					int iReg = 0;
					// A null or empty counter counts as 0, so clearing a loaded slot then stores
					// -1. A stored "2" becomes "1".
					if((miMotor.obtenerPartidaString("CONTAIALIM") != null) && (!miMotor.obtenerPartidaString("CONTAIALIM").equals("")))
						iReg +=Integer.parseInt( miMotor.obtenerPartidaString("CONTAIALIM") + "");
					iReg--;
					miMotor.establecerPartida("CONTAIALIM",iReg + "");
				}
			}
			else
			{
				// If declarante matches neither Declarante nor Conyuge, IPCT gets an empty name.
				String sNombreDecla="";
				if (declarante.equals(Declarantes.Declarante))
					sNombreDecla=Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
				if (declarante.equals(Declarantes.Conyuge))
					sNombreDecla=Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");

				miMotor.establecerPartida("IPCT"+sSufijo,sNombreDecla);
				miMotor.establecerPartida("IPCNIF"+sSufijo, sNifAli);
				// The amount is stored as Java's double text, so 1500 is written as "1500.0".
				miMotor.establecerPartida("IPCIMP"+sSufijo, dAliIPC+"");		

			    // The counter goes up only when the slot goes from empty to filled. Accepting an
			    // already filled slot again just overwrites its entries. Example: "2" becomes "3".
			    if (!bPreviamenteCargadaPP)
			    {
					int iReg = 0;
					if((miMotor.obtenerPartidaString("CONTAIALIM") != null) && (!miMotor.obtenerPartidaString("CONTAIALIM").equals("")))
						iReg +=Integer.parseInt( miMotor.obtenerPartidaString("CONTAIALIM") + "");
					iReg++;
					miMotor.establecerPartida("CONTAIALIM",iReg + "");
			    }
			}
			// The recalculation runs after the engine entries are written, so it sees the new
			// values.
			CalculosRenta.calculaLiquidacion();

			return true;
		}
		return false;
	}

	@Override
	public void accionCalculadora()
	{
	}

	@Override
	public void accionCancelar()
	{
		// Discards the user's edits by going back to the values held when the dialog opened.
		this.restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta()
	{
	}

	@Override
	public String devolucion()
	 {
		 return null;
	 }

	 @Override
	 public void setParametro(String strId, Object objetoValor){}
	 

	 /**
	  * The two label panes and two input fields are created in initComponents. The constructor
	  * then uses the fields for their help topics.
	  */
	 private JTextPane_raya jTPtextpane0;
	 private JTextPane_raya jTPtextpane1;
	 private JTextField jTFNIFALI;
	 private JTextField jTFIMPALI;
}
