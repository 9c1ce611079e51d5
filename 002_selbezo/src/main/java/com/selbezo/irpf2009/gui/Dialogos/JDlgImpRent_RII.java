/*
 * A modal Swing dialog edits the imputed-rent entries of the shared calculation engine, miMotor,
 * and can roll those edits back. The constructor first takes a deep copy of the engine document
 * and creates a FreezerMotor on the engine. It then builds a six-row form, writes starting values
 * for V01PC, V01PCD and V01D from other engine entries, registers the form with the engine
 * helpers, and centres the window. Accept runs ValidacionesC.validaC_RII and then
 * CalculosC.calcularC_RII. Cancel or closing the window hands the copy back to the engine and
 * releases the freezer. The copy (docAuxiliar) and the freezer (congelador) are set together and
 * cleared together.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEAT_sinoedit;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosC;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesC;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.w3c.dom.Node;

/**
 * The AEATcontenedores methods raiz, cargar, getError and tieneContenido all delegate to
 * m_lComponentes. devolucion and setParametro carry no logic.
 */
public class JDlgImpRent_RII extends JDialogo implements AEATcontenedores, Lanzable {
	
	private static final long serialVersionUID = -1933258317312889976L;

	public boolean bPrimeraVez = true;

	/**
	 * Non-null from DameValoresIniciales until restaurarValoresIniciales or eliminarMotor clears
	 * it. Together with docAuxiliar, it tells restaurarValoresIniciales whether a rollback is
	 * still pending.
	 */
	private FreezerMotor congelador	= null;
	/**
	 * Deep clone of the engine document's first child, taken before any field is seeded or edited;
	 * restauraDocumento receives it on rollback.
	 */
	private Node		 docAuxiliar	= null;

	/**
	 * Bound to the content pane at the end of the constructor, after every control has been added
	 * by initComponents.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    /**
     * Each input's setName value equals an engine entry key written in initRestoComponentes
     * (V01PC, V01PCD, V01D) or used elsewhere (V01VC, V01RI, V01R), while the textpane fields are
     * read-only labels.
     */
    private JTextField V01PC;
    private JTextPane_raya textpane0;
    private JTextField V01PCD;
    private JTextPane_raya textpane1;
    private JTextPane_raya textpane2;
    private JTextPane_raya textpane3;
    private JTextField V01VC;
    private JTextPane_raya textpane4;
    private JTextPane_raya textpane5;
    private JTextField V01D;
    private JTextPane_raya textpane6;
    private JTextPane_raya textpane7;
    private JTextField V01RI;
    private AEAT_sinoedit SN_V01R;

    
	/**
	 * Call order matters here. DameValoresIniciales assigns miMotor, which initRestoComponentes
	 * reads, and it takes the snapshot before any seed value is written, so a cancel also undoes
	 * those seeds. Both guarded steps log exceptions at info level and let construction go on.
	 */
	public JDlgImpRent_RII()  {

		try {
			DameValoresIniciales();
		} catch (Exception ex) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------" ,ex);
		}

	   // Must run before setInitialFocus, which dereferences V01PCD, and before m_lComponentes is
	   // bound to the content pane.
	   initComponents();
	   this.setTitle("Renta inmobiliaria imputada");
	   constructor();
		try {
			initRestoComponentes();
		} catch (Exception ex) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------" ,ex);
		}

	   setModal(true);
	   com.selbezo.componentes.AEAT_Herramientas.initHelp(getContentPane());
	   // Closing from the window frame behaves like cancel: the engine document is restored before
	   // the dialog is disposed.
	   this.addWindowListener(new WindowAdapter(){
	      public void windowClosing(WindowEvent e){
	      	  restaurarValoresIniciales();
	          dispose();
	      }
	   });
	   m_lComponentes.contenedor(getContentPane() );

	   // Registration is done for both the dialog itself and its content pane.
	   com.selbezo.componentes.AEATmotorCtrlDocument.annadirDocument(this);
	   com.selbezo.componentes.AEATmotorCtrlDocument.annadirDocument(getContentPane());
	   com.selbezo.componentes.AEATmotorListener.annadirListeners(this);
	   com.selbezo.componentes.AEATmotorListener.annadirListeners(getContentPane());

	   setInitialFocus();
	   
	   // Runs last so pack measures the fully built form.
	   situar();


	}
	
	 /**
	  * Drops the freezer with borrar only, without unfreeze or restoring docAuxiliar, so the
	  * engine keeps whatever the dialog wrote. Nulling the field makes a later
	  * restaurarValoresIniciales return at its guard.
	  */
	 public void eliminarMotor(){
	    	if ( congelador != null ) {
	    		congelador.borrar();
	    		congelador = null;
	    	}
	    	super.eliminarMotor();
	    }
	 
		/**
		 * Seeds three engine entries from others. A non-numeric PCDLG, PCT or DIAS throws a
		 * NumberFormatException, and the constructor's catch logs it; any entries written before
		 * the throw stay written.
		 */
		private void initRestoComponentes() {
			
			double primerCaso = 0;
			
    		// Null or empty PCDLG leaves 0 and writes "0". PCDLG "50" parses to 50.0, and the
    		// concatenation writes "50.0", not "50".
    		if (this.miMotor.obtenerPartidaString("PCDLG") != null && !this.miMotor.obtenerPartidaString("PCDLG").equalsIgnoreCase("")) {
				primerCaso = Double.parseDouble((this.miMotor.obtenerPartidaString("PCDLG")).toString());
			} else {
				primerCaso = Double.parseDouble("0");
			}

    		if(primerCaso == 0) {
    			this.miMotor.establecerPartida("V01PC", "0");
    		} else {
    			this.miMotor.establecerPartida("V01PC", primerCaso + "");
    			
    		}
    		
			// PCT defaults to 100 when it is null, empty or parses to zero. For example, PCT "0"
			// gives V01PCD "100.0", and PCT "25" gives "25.0".
			double segundoCaso = 100;
			if (this.miMotor.obtenerPartidaString("PCT") != null
					&& !this.miMotor.obtenerPartidaString("PCT").equalsIgnoreCase("") && Double.parseDouble(this.miMotor.obtenerPartidaString("PCT")) != 0.0) {
				segundoCaso = Double.parseDouble((this.miMotor.obtenerPartidaString("PCT")).toString());
			} else {
				segundoCaso = Double.parseDouble("100");
			}

    		if(segundoCaso == 0) {
    			this.miMotor.establecerPartida("V01PCD", "0");
    		} else {
    			this.miMotor.establecerPartida("V01PCD", segundoCaso + "");
    			
    		}
    		
    		
    		// The day count starts at 365. A DECFAL that is non-empty and not "0.0" replaces it
    		// with FuncionesRenta.TotalDias("31122008", DECFAL), truncated to int.
    		String decfal = "";
    		int dias = 365;
			decfal = this.miMotor.obtenerPartidaString("DECFAL");
    		if (decfal != null && !decfal.equalsIgnoreCase("") && !decfal.equalsIgnoreCase("0.0")) {
    			dias = (int) FuncionesRenta.TotalDias("31122008", decfal); 
    		} 
    		// A non-empty DIAS other than "0" overrides both the default and the DECFAL result.
    		// For example, DIAS "120" writes V01D "120" whatever DECFAL holds.
    		if ((this.miMotor.obtenerPartidaString("DIAS") != null)  && !this.miMotor.obtenerPartidaString("DIAS").equalsIgnoreCase("") && !this.miMotor.obtenerPartidaString("DIAS").equalsIgnoreCase("0")) {
    			dias = Integer.parseInt((this.miMotor.obtenerPartidaString("DIAS")).toString());
    		}
    		
    		// A count of zero writes "0" directly, skipping the use check below.
    		if(dias == 0) {
    			this.miMotor.establecerPartida("V01D", "0");
    		} else {
    			String  USODLG = this.miMotor.obtenerPartidaString("USODLG"), DIAS_aux = "";
    			DIAS_aux = this.miMotor.obtenerPartidaString("DIAS");
    			// Usos 3 y 5 sin dias informados no computan periodo
    			if (("3".equalsIgnoreCase(USODLG) || "5".equalsIgnoreCase(USODLG)) && "0".equalsIgnoreCase(DIAS_aux)){
    				this.miMotor.establecerPartida("V01D", "0");
    			} else {
        			this.miMotor.establecerPartida("V01D", dias + "");

    			}
    			
    		}
    		
		}

    public String raiz(){
    	return m_lComponentes.raiz();
    }
    
    public boolean cargar() {
    	return m_lComponentes.cargar();
    }

    
    
    /**
     * Focus starts on the second row, the availability percentage, not on the first row.
     */
    public void setInitialFocus() {
    	V01PCD.requestFocus();
    }
    
    
	/**
	 * Lays out six rows on a GridBagLayout. Columns 0 to 2 hold the label and column 3 holds the
	 * input; column 4 holds "%" for rows 0 and 1, and the row 2 input spans columns 3 and 4. Every
	 * constraint object is rebuilt from scratch, so no value carries over between controls.
	 */
	public void initComponents() {
		setName("@JDlgImpRent_RII");

		((JPanel) getContentPane()).putClientProperty("tamx", "8");
		((JPanel) getContentPane()).putClientProperty("tamy", "8");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "8");

		getContentPane().setLayout(new GridBagLayout());

		getContentPane().setBackground(Aplicacion.m_ColorDlgBk);
		GridBagConstraints gridBagConstraints;

		textpane0 = new JTextPane_raya();
		textpane0.setFormato(0,false,true);
		textpane0.setName("textpane0");
		textpane0.setText("Porcentaje titularidad");
		textpane0.setEditable(false);
		textpane0.setFocusCycleRoot(false);
		textpane0.setFocusable(false);
		textpane0.setRequestFocusEnabled(false);
		textpane0.setOpaque(false);
		textpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane0, gridBagConstraints);
		V01PC = new JTextField("");
		V01PC.setName("V01PC");
		V01PC.setColumns(6);
		V01PC.setToolTipText("Porcentaje titularidad");
		V01PC.getAccessibleContext().setAccessibleName("Porcentaje titularidad");
		V01PC.getAccessibleContext().setAccessibleDescription("Porcentaje titularidad");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(V01PC, gridBagConstraints);
		textpane1 = new JTextPane_raya();
		textpane1.setFormato(0,false,false);
		textpane1.setName("textpane1");
		textpane1.setText("%");
		textpane1.setEditable(false);
		textpane1.setFocusCycleRoot(false);
		textpane1.setFocusable(false);
		textpane1.setRequestFocusEnabled(false);
		textpane1.setOpaque(false);
		textpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane1, gridBagConstraints);
		
		
		textpane2 = new JTextPane_raya();
		textpane2.setFormato(0,false,true);
		textpane2.setName("textpane2");
		textpane2.setText("Porcentaje del inmueble que est\u00e1 a disposici\u00f3n de su propietario o usufructuario.");
		textpane2.setEditable(false);
		textpane2.setFocusCycleRoot(false);
		textpane2.setFocusable(false);
		textpane2.setRequestFocusEnabled(false);
		textpane2.setOpaque(false);
		textpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane2, gridBagConstraints);
		// Unlike V01PC, this field uses fill NONE, so it keeps the six-column preferred width
		// instead of stretching with its cell.
		V01PCD = new JTextField("");
		V01PCD.setName("V01PCD");
		V01PCD.setColumns(6);
		V01PCD.setToolTipText("Porcentaje del inmueble que est\u00e1 a disposici\u00f3n de su propietario o usufructuario");
		V01PCD.getAccessibleContext().setAccessibleName("Porcentaje del inmueble que est\u00e1 a disposici\u00f3n de su propietario o usufructuario");
		V01PCD.getAccessibleContext().setAccessibleDescription("Porcentaje del inmueble que est\u00e1 a disposici\u00f3n de su propietario o usufructuario");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(V01PCD, gridBagConstraints);
		textpane3 = new JTextPane_raya();
		textpane3.setFormato(0,false,false);
		textpane3.setName("textpane3");
		textpane3.setText("%");
		textpane3.setEditable(false);
		textpane3.setFocusCycleRoot(false);
		textpane3.setFocusable(false);
		textpane3.setRequestFocusEnabled(false);
		textpane3.setOpaque(false);
		textpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane3, gridBagConstraints);
		
		textpane4 = new JTextPane_raya();
		textpane4.setFormato(0,false,true);
		textpane4.setName("textpane4");
		textpane4.setText("Valor catastral");
		textpane4.setEditable(false);
		textpane4.setFocusCycleRoot(false);
		textpane4.setFocusable(false);
		textpane4.setRequestFocusEnabled(false);
		textpane4.setOpaque(false);
		textpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane4, gridBagConstraints);
		// Twelve columns and a gridwidth of 2 let this field cover the space taken by the input
		// and "%" in the rows above.
		V01VC = new JTextField("");
		V01VC.setName("V01VC");
		V01VC.setColumns(12);
		V01VC.setToolTipText("Valor catastral");
		V01VC.getAccessibleContext().setAccessibleName("Valor catastral");
		V01VC.getAccessibleContext().setAccessibleDescription("Valor catastral");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(V01VC, gridBagConstraints);
		
		textpane5 = new JTextPane_raya();
		textpane5.setFormato(0,false,true);
		textpane5.setName("textpane5");
		textpane5.setText("Indique si el valor catastral es revisado (Si/No)");
		textpane5.setEditable(false);
		textpane5.setFocusCycleRoot(false);
		textpane5.setFocusable(false);
		textpane5.setRequestFocusEnabled(false);
		textpane5.setOpaque(false);
		textpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane5, gridBagConstraints);
		
		
		textpane6 = new JTextPane_raya();
		textpane6.setFormato(0,false,true);
		textpane6.setName("textpane6");
		textpane6.setText("Per\u00edodo computable. (n\u00famero de d\u00edas) ");
		textpane6.setEditable(false);
		textpane6.setFocusCycleRoot(false);
		textpane6.setFocusable(false);
		textpane6.setRequestFocusEnabled(false);
		textpane6.setOpaque(false);
		textpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane6, gridBagConstraints);
		V01D = new JTextField("");
		V01D.setName("V01D");
		V01D.setColumns(6);
		V01D.setToolTipText("Per\u00edodo computable. (n\u00famero de d\u00edas) ");
		V01D.getAccessibleContext().setAccessibleName("Per\u00edodo computable. (n\u00famero de d\u00edas) ");
		V01D.getAccessibleContext().setAccessibleDescription("Per\u00edodo computable. (n\u00famero de d\u00edas) ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(V01D, gridBagConstraints);
		textpane7 = new JTextPane_raya();
		textpane7.setFormato(0,false,true);
		textpane7.setName("textpane7");
		textpane7.setText("Renta imputada");
		textpane7.setEditable(false);
		textpane7.setFocusCycleRoot(false);
		textpane7.setFocusable(false);
		textpane7.setRequestFocusEnabled(false);
		textpane7.setOpaque(false);
		textpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(textpane7, gridBagConstraints);
		// With zero columns, the field's preferred width comes from its contents. Fill HORIZONTAL
		// across three grid columns then widens it to the cell.
		V01RI = new JTextField("");
		V01RI.setName("V01RI");
		V01RI.setColumns(0);
		V01RI.setToolTipText("Renta imputada");
		V01RI.getAccessibleContext().setAccessibleName("Renta imputada");
		V01RI.getAccessibleContext().setAccessibleDescription("Renta imputada");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(V01RI, gridBagConstraints);
		// Added last but placed at gridy 3, beside the "Si/No" label, because GridBag position
		// comes from the constraints, not the order of add calls. It is named "V01R" without the
		// SN_ prefix of the field.
		SN_V01R = new AEAT_sinoedit();
		SN_V01R.setName("V01R");
		SN_V01R.setToolTipText("Indique si el valor catastral es revisado");
		SN_V01R.getAccessibleContext().setAccessibleName("Indique si el valor catastral es revisado");
		SN_V01R.getAccessibleContext().setAccessibleDescription("Indique si el valor catastral es revisado");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(SN_V01R, gridBagConstraints);
	}
	
	
	// Copia del documento del motor para poder deshacer los cambios al cancelar
	private void DameValoresIniciales(){
		 // Cleared first so that, if the clone or the freezer setup throws, no half-built pair is
		 // left for restaurarValoresIniciales to act on.
		 congelador = null;
		 docAuxiliar = null;
		 // Assigns the inherited engine field that every other engine access in this class depends
		 // on.
		 miMotor = com.selbezo.componentes.AEAT_gestor_con_motor.DameMotorGeneral();
		// cloneNode(true) copies the whole subtree, so later edits to the live document do not
		// reach the copy.
		docAuxiliar = miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
		congelador = new FreezerMotor(miMotor);
		// Only called after the snapshot exists, so the pair is complete whenever congelador is
		// non-null.
		congelador.freeze(true);
	}
	
	
	
	/**
	 * Adds 50 pixels to each packed dimension, then centres on the screen. For example, a packed
	 * 400x300 becomes 450x350, and on a 1280x1024 screen it is placed at (415, 337).
	 */
	private void situar() {
		this.pack();
		int ancho = this.getWidth()+50;
		int alto  = this.getHeight()+50;
		this.setSize(ancho,alto);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((d.width - ancho) / 2,(d.height - alto) / 2);
	}
	
	
	/**
	 * The guard makes repeated calls harmless: after cancel nulls both fields, a later
	 * windowClosing returns immediately. The document is restored first, and the freezer is then
	 * unfrozen and deleted.
	 */
	public void restaurarValoresIniciales(){
		if (docAuxiliar == null || congelador == null) return;
		miMotor.restauraDocumento(docAuxiliar);
		docAuxiliar = null;
		congelador.unfreeze();
		congelador.borrar();
		docAuxiliar = null;
		congelador = null;
	}
	
	
	/**
	 * Returns no result value to the caller.
	 */
	public String devolucion() {
		return null;
	}
	
	
	/**
	 * Parameters passed in are ignored.
	 */
	public void setParametro(String s, Object obj) {
	}	
	

	/**
	 * The error state comes entirely from the component list.
	 */
	public boolean getError() {
		return m_lComponentes.getError();
	}
	
 
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	

	

	/**
	 * A failed validation returns false and leaves the snapshot and freezer held, so the user can
	 * correct the fields or cancel. On success, the calculation runs with the string "false", and
	 * nothing here releases the snapshot. In this class, only eliminarMotor drops it without a
	 * rollback.
	 */
	public boolean accionAceptar(){
		
		if(!ValidacionesC.validaC_RII()) return false;
		
		CalculosC.calcularC_RII("false") ;
		
		return true;
	}
	
	
	/**
	 * No calculator action is provided for this dialog.
	 */
	public void accionCalculadora(){
	}
	
	/**
	 * Rolls back the engine but does not dispose the dialog; closing is left to the caller or the
	 * window listener.
	 */
	public void accionCancelar(){
		 restaurarValoresIniciales();

	}
	
	/**
	 * No query action is provided for this dialog.
	 */
	public void accionConsulta(){}
	
}
