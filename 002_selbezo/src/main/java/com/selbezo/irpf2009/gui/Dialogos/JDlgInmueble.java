/*
 * Builds a Swing dialog for one property's data: an ownership percentage, nature, use and
 * situation codes picked from combos, a cadastral reference, and two amount fields for imputed
 * rent and reduced net yield. The constructor first lays every control out on a GridBagLayout in
 * initComponents. It then attaches help topics, adds a link button and a nested dialog in
 * initResComponents, and fills the three combos from local database tables in RellenaCombos.
 * Loading, content checks and error state go to the m_lComponentes list. Accepting runs
 * ValidacionesC and, only if that passes, CalculosC.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosC;
import com.selbezo.irpf2009.motor.ValidacionesC;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class JDlgInmueble extends JDialogo implements AEATcontenedores, Lanzable{
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido; each of those methods
	 * simply forwards to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private static final long serialVersionUID = -4236458871702887679L;
  	/**
  	 * Local data access that RellenaCombos connects before filling the combos and disconnects
  	 * afterwards; it is public, so RellenaCombos re-creates it if it finds null.
  	 */
  	public AccesoDatLocal	m_accesoLocal  = new  AccesoDatLocal();
	/**
	 * Created lazily by getJButtonCatastro; stays null if building the link throws.
	 */
	private JButton JButtonCatastro = null;
	private JTextPane_raya jTPtextpane0;
	private JTextField jTF_PC;
	private JTextPane_raya jTPtextpane1;
	private JComboBox jCBCL;
	private JTextPane_raya jTPtextpane2;
	private JTextField jTFRC;
	private JTextPane_raya jTPtextpane3;
	private JComboBox jCBUSO;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane14;
	private JTextPane_raya jTPtextpane20;
	/**
	 * Amount field for the reduced net yield on row 6; initResComponents hands it a
	 * JDlgImpRent_RNR instance and the constructor gives it a help topic.
	 */
	private AEAT_LanzaVentana LV_C_IIC;
	/**
	 * Amount field for imputed rent on row 4; it gets the same help topic as LV_C_IIC but no
	 * nested dialog.
	 */
	private AEAT_LanzaVentana LV_C_RII;
	private JTextPane_raya jTPtextpane23;
	private JTextPane_raya jTPtextpane24;
	private JComboBox jCBNAT;
	private JTextPane_raya jTPtextpane27;
	private JTextPane_raya jTPtextpane28;
	/** 
	 * This is the default constructor
	 */
	public JDlgInmueble() {
		super();
		constructor();
		// Creates every widget, including LV_C_IIC and LV_C_RII; the help setup below and
		// initResComponents dereference those two fields, so this call must stay ahead of them.
		initComponents();
		// A RuntimeException while setting help is logged as fatal and swallowed, so the dialog
		// still gets its link button and combos.
		try{
			// Both amount fields are given the same help topic key from m_resourceAyuda.
			LV_C_IIC.putClientProperty(
					"HELPTOPIC",
					Aplicacion.m_resourceAyuda.getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			LV_C_RII.putClientProperty(
					"HELPTOPIC",
					Aplicacion.m_resourceAyuda.getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			// Called only after both HELPTOPIC client properties have been set on the amount
			// fields.
			AEAT_Herramientas.initHelp(this);
		}
		catch(RuntimeException re){
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",re);
		}
		 // These three steps share one try: if initResComponents throws, the combos are not filled
		 // and setInitialFocus is skipped, and the exception is only printed to standard error.
		 try{
			 initResComponents();    
		      RellenaCombos();
		      setInitialFocus();
		 } catch (Exception e){
		      e.printStackTrace();
		 }
	}
	
	/**
	 * Adds the link button below the form and wires the nested dialog into LV_C_IIC; it relies on
	 * initComponents having already set the GridBagLayout and created LV_C_IIC.
	 */
	private void initResComponents()
	{
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.fill = GridBagConstraints.NONE;
		gridBagConstraints24.gridheight = 1;
		gridBagConstraints24.gridwidth = 15;
		gridBagConstraints24.gridx = 0;
		// Row 21 puts the button between the cadastre note on row 20 and the text on row 22,
		// spanning 15 columns and anchored to the left.
		gridBagConstraints24.gridy = 21;
		gridBagConstraints24.ipadx = 0;
		gridBagConstraints24.ipady = 0;
		gridBagConstraints24.weightx = 0;
		gridBagConstraints24.weighty = 0;
		gridBagConstraints24.insets.bottom = 0;
		gridBagConstraints24.insets.left = 0;
		gridBagConstraints24.insets.right = 0;
		gridBagConstraints24.insets.top = 0;
		// Added through the dialog's own add; Swing's JDialog forwards add to the content pane by
		// default, so the button joins the same GridBagLayout as the other widgets.
		add(getJButtonCatastro(), gridBagConstraints24);
		
		// A new JDlgImpRent_RNR is created for each JDlgInmueble and passed to LV_C_IIC inside a
		// one-element Object array.
		JDlgImpRent_RNR cuadro = new JDlgImpRent_RNR();
		LV_C_IIC.initDlg(new Object[] {cuadro});
	}
	
	/**
	 * Fills the situation, use and nature combos from the local tables CLAVSITE, USOE and
	 * NAT____E. Only combos that are still empty are loaded, so calling it again leaves filled
	 * combos untouched and retries only the empty ones. Each loaded combo first gets a blank
	 * ObjetoCombo and then one item per table row.
	 */
	public void RellenaCombos (){
		String STR_TAM = "";
		String STR_TAM2 = "";
		int TAMCL=0;
		int TAMUSO=0;
		int TAMNAT=0;
		// The current item counts decide which combos still need loading.
		TAMCL = jCBCL.getItemCount();
		TAMUSO = jCBUSO.getItemCount();
		TAMNAT = jCBNAT.getItemCount();
		
		// The database is opened only when at least one of the three combos is empty; if all three
		// already have items, nothing happens.
		if(TAMCL == 0 || TAMUSO == 0 || TAMNAT == 0 )
     {
           int i = 1;
           if(m_accesoLocal==null)m_accesoLocal = new AccesoDatLocal();
           // If connecting fails, bConexion is false, so no combo receives even its blank item and
           // every empty combo stays empty.
           boolean bConexion = m_accesoLocal.Conectar();
           ObjetoCombo objetoNulo;
           
		if(TAMCL == 0 && bConexion == true)
		{
			// The blank entry, with empty key and description, goes in first, so table rows start
			// at index 1.
			objetoNulo = new ObjetoCombo(jCBCL);
			objetoNulo.sClave = "";
			objetoNulo.sDescripcion = "";
			jCBCL.addItem(objetoNulo);
			try{
				ResultSet res = null;
				// CLAVSITE rows come sorted by SITUACION text; CLAVE becomes the item key and
				// SITUACION its description.
				res = m_accesoLocal.DameTabla("CLAVSITE","","SITUACION ASC");
				while(res.next()) {
		 	         // For example, a row with CLAVE 2 and SITUACION text S becomes an item with
		 	         // sClave 2 and sDescripcion S.
		 	         String STR_C = res.getString("CLAVE");
		 	         String STR_I = res.getString("SITUACION");
		 	         ObjetoCombo tObjetoCLAVSITE = new ObjetoCombo(jCBCL);
		 	         tObjetoCLAVSITE.sClave = STR_C;
		 	         tObjetoCLAVSITE.sDescripcion = STR_I;
		 			jCBCL.addItem(tObjetoCLAVSITE);
				}
	   }
	   catch(Exception e){
		   // Si la tabla no tiene la columna SITUACION se carga con DESCRIPCION
		   try{
			   // The retry reads the same table sorted by DESCRIPCION and shows that column. Only
			   // SQLException is caught here, so any other exception from the retry leaves
			   // RellenaCombos and reaches the constructor's catch.
			   ResultSet res = null;
			   res = m_accesoLocal.DameTabla("CLAVSITE","","DESCRIPCION ASC");
			   while(res.next()) {
			 		         String STR_C = res.getString("CLAVE");
			 		         String STR_I = res.getString("DESCRIPCION");
			 		         ObjetoCombo tObjetoCLAVSITE = new ObjetoCombo(jCBCL);
			 		         tObjetoCLAVSITE.sClave = STR_C;
			 		         tObjetoCLAVSITE.sDescripcion = STR_I;
			 				jCBCL.addItem(tObjetoCLAVSITE);
			   }
		   }
		   catch(SQLException er)
            {
                         er.printStackTrace();
            }
		   
		   // The first failure is logged after the fallback has run, whether or not the fallback
		   // loaded any rows.
		   AEAT_logger.getLogger().fatal(e);
	   }
		}
		if(TAMUSO == 0 && bConexion == true){
			objetoNulo = new ObjetoCombo(jCBUSO);
			objetoNulo.sClave = "";
			objetoNulo.sDescripcion = "";
			jCBUSO.addItem(objetoNulo);
			if(bConexion==true)
		  {
		try{
			ResultSet res = null;
			// USOE rows are sorted by the USO text, which also becomes the shown description;
			// CLAVE is the key.
			res = m_accesoLocal.DameTabla("USOE","","USO ASC");
			while(res.next()) {
		 	         String STR_C = res.getString("CLAVE");
		 	         String STR_I = res.getString("USO");
		 	         ObjetoCombo tObjetoCLAVSITE = new ObjetoCombo(jCBUSO);
		 	         tObjetoCLAVSITE.sClave = STR_C;
		 	         tObjetoCLAVSITE.sDescripcion = STR_I;
		 			 jCBUSO.addItem(tObjetoCLAVSITE);
			}
		}
	   catch(Exception e){
		
		   // A failure while reading USOE is logged and the combo keeps the items added so far, at
		   // least the blank one.
		   AEAT_logger.getLogger().fatal(e);
		 }
		  }
		}
		if(TAMNAT == 0 && bConexion == true){
			objetoNulo = new ObjetoCombo(jCBNAT);
			objetoNulo.sClave = "";
			objetoNulo.sDescripcion = "";
			jCBNAT.addItem(objetoNulo);
			if(bConexion==true)
	      {
	   try{
		   ResultSet res = null;
		   // NAT____E rows are sorted by key rather than by text, with DESCRIPCION as the shown
		   // description.
		   res = m_accesoLocal.DameTabla("NAT____E","","CLAVE ASC");
		   while(res.next()) {
		 	         String STR_C = res.getString("CLAVE");
		 	         String STR_I = res.getString("DESCRIPCION");
		 	         ObjetoCombo tObjetoCLAVSITE = new ObjetoCombo(jCBNAT);
		 	         tObjetoCLAVSITE.sClave = STR_C;
		 	         tObjetoCLAVSITE.sDescripcion = STR_I;
		 			jCBNAT.addItem(tObjetoCLAVSITE);
		   }
		 }
		catch(Exception e1){
		
			// A failure while reading NAT____E is logged and the combo keeps whatever was added
			// before it.
			AEAT_logger.getLogger().fatal(e1);
		 }
		  }
		}
		// Disconnects once after all three fills, and only if the connection succeeded.
		if (bConexion == true)
			m_accesoLocal.Desconectar();
		
     }
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	public void initComponents() {
		
		// The title and the string-valued client properties on the content pane are set before any
		// widget is added.
		this.setName("@JDlgInmueble");
		this.setTitle("Bienes inmuebles a disposición de sus titulares, o arrendados o cedidos a terceros");
		((JPanel)this.getContentPane()).putClientProperty("tamx", "14");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "23");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "7");
		// Every widget below goes into this layout. Row 1 holds the header texts and row 2 the
		// five inputs under them. Rows 3 and 5 are section headings, rows 4 and 6 their amount
		// rows, row 9 the bordered note, and rows 20 to 22 the cadastre note, link and following
		// text.
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya ();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Titularidad (%)");
		// Header texts are read-only, transparent and left out of focus traversal, so Tab moves
		// only between the input widgets.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints21.anchor = GridBagConstraints.CENTER;
		gridBagConstraints21.fill = GridBagConstraints.NONE;
		gridBagConstraints21.gridheight = 1;
		gridBagConstraints21.gridwidth = 2;
		// Headers on row 1 each span two columns starting at 0, 2, 4 and 6, and each input on row
		// 2 sits in the second of its header's columns (1, 3, 5, 7). The cadastral reference
		// header and field instead share column 10 with width 3.
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 1;
		// Adds 20 pixels to this header's minimum width, widening the pair of columns it spans.
		gridBagConstraints21.ipadx = 20;
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.weightx = 0;
		gridBagConstraints21.weighty = 0;
		gridBagConstraints21.insets.bottom = 0;
		gridBagConstraints21.insets.left = 0;
		gridBagConstraints21.insets.right = 0;
		gridBagConstraints21.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints21);
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		jTF_PC = new JTextField();
		jTF_PC.setName("PCDLG");
		jTF_PC.setColumns(5);
		jTF_PC.setToolTipText("Titularidad (%)");
		// The header pane cannot take focus, so the field carries the header text as its own
		// tooltip and accessible name and description.
		jTF_PC.getAccessibleContext().setAccessibleName("Titularidad (%)");
		jTF_PC.getAccessibleContext().setAccessibleDescription("Titularidad (%)");
		gridBagConstraints19.anchor = GridBagConstraints.WEST;
		gridBagConstraints19.fill = GridBagConstraints.NONE;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = 1;
		gridBagConstraints19.gridx = 1;
		gridBagConstraints19.gridy = 2;
		gridBagConstraints19.ipadx = 0;
		gridBagConstraints19.ipady = 0;
		gridBagConstraints19.weightx = 0;
		gridBagConstraints19.weighty = 0;
		gridBagConstraints19.insets.bottom = 0;
		gridBagConstraints19.insets.left = 0;
		gridBagConstraints19.insets.right = 0;
		gridBagConstraints19.insets.top = 0;
		this.getContentPane().add(jTF_PC, gridBagConstraints19);
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya ();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Situación \n(clave)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.fill = GridBagConstraints.NONE;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 2;
		gridBagConstraints18.gridx = 6;
		gridBagConstraints18.gridy = 1;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.weightx = 0;
		gridBagConstraints18.weighty = 0;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 0;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints18);
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		jCBCL = new JComboBox();
		jCBCL.setName("CLDLG");
		jCBCL.setToolTipText("Situación (clave)");
		jCBCL.getAccessibleContext().setAccessibleName("Situación (clave)");
		jCBCL.getAccessibleContext().setAccessibleDescription("Situación (clave)");
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.NONE;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		// Column 7 is the situation combo's cell; the right inset of 15 leaves space before the
		// cadastral reference columns that start at 10.
		gridBagConstraints17.gridx = 7;
		gridBagConstraints17.gridy = 2;
		gridBagConstraints17.ipadx = 10;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0;
		gridBagConstraints17.weighty = 0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 15;
		gridBagConstraints17.insets.top = 0;
		this.getContentPane().add(jCBCL, gridBagConstraints17);
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya ();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Referencia Catastral (**)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.fill = GridBagConstraints.NONE;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 3;
		gridBagConstraints16.gridx = 10;
		gridBagConstraints16.gridy = 1;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0;
		gridBagConstraints16.weighty = 0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 20;
		gridBagConstraints16.insets.right = 25;
		gridBagConstraints16.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints16);
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya ();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Uso o destino\n(clave) (*) ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.fill = GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 2;
		gridBagConstraints15.gridx = 4;
		gridBagConstraints15.gridy = 1;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0;
		gridBagConstraints15.weighty = 0;
		gridBagConstraints15.insets.bottom = 0;
		gridBagConstraints15.insets.left = 10;
		gridBagConstraints15.insets.right = 10;
		gridBagConstraints15.insets.top = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints15);
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		jCBUSO = new JComboBox();
		jCBUSO.setName("USODLG");
		jCBUSO.setToolTipText("Uso o destino (clave)");
		jCBUSO.getAccessibleContext().setAccessibleName("Uso o destino (clave)");
		jCBUSO.getAccessibleContext().setAccessibleDescription("Uso o destino (clave)");
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.fill = GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		// The use combo sits in column 5 under its header at column 4, with 10 pixels of padding
		// on each side.
		gridBagConstraints14.gridx = 5;
		gridBagConstraints14.gridy = 2;
		gridBagConstraints14.ipadx = 10;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0;
		gridBagConstraints14.weighty = 0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 10;
		gridBagConstraints14.insets.right = 15;
		gridBagConstraints14.insets.top = 0;
		this.getContentPane().add(jCBUSO, gridBagConstraints14);
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya ();
		jTPtextpane7.setFormato(0,false,true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Renta imputada");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridheight = 1;
		// Spans columns 0 to 10, leaving column 11 empty so the amount field can stand alone in
		// column 12.
		gridBagConstraints7.gridwidth = 11;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 4;
		gridBagConstraints7.ipadx = 5;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0;
		gridBagConstraints7.weighty = 0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 20;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		this.getContentPane().add(jTPtextpane7, gridBagConstraints7);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPane_raya ();
		jTPtextpane8.setFormato(0,false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("(**) Puede consultar su referencia catastral en:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = GridBagConstraints.CENTER;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 6;
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 20;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		// This note shares row 20 with nothing else and spans six columns above the link button
		// added in initResComponents.
		this.getContentPane().add(jTPtextpane8, gridBagConstraints8);
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		jTPtextpane14 = new JTextPane_raya ();
		jTPtextpane14.setFormato(0,false,true);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Rendimiento neto reducido");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13.anchor = GridBagConstraints.CENTER;
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.gridheight = 1;
		// Same 11-column span and left inset as the imputed-rent label, so the two amount rows
		// line up.
		gridBagConstraints13.gridwidth = 11;
		gridBagConstraints13.gridx = 0;
		gridBagConstraints13.gridy = 6;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0;
		gridBagConstraints13.weighty = 0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 20;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		this.getContentPane().add(jTPtextpane14, gridBagConstraints13);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTPtextpane20 = new JTextPane_raya ();
		jTPtextpane20.setFormato(0,false,false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Naturaleza \n(clave)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 2;
		gridBagConstraints6.gridx = 2;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0;
		gridBagConstraints6.weighty = 0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		this.getContentPane().add(jTPtextpane20, gridBagConstraints6);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		LV_C_IIC = new AEAT_LV_irpf(true);
		LV_C_IIC.setName("C_IICDLG");
		LV_C_IIC.setColumns(12);
		LV_C_IIC.setToolTipText("Rendimiento neto reducido");
		LV_C_IIC.getAccessibleContext().setAccessibleName("Rendimiento neto reducido");
		LV_C_IIC.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido");
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 12;
		// Column 12 on row 6, beside its label jTPtextpane14, with a 20-pixel left inset.
		gridBagConstraints2.gridy = 6;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0;
		gridBagConstraints2.weighty = 0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 20;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		this.getContentPane().add(LV_C_IIC, gridBagConstraints2);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		LV_C_RII = new AEAT_LV_irpf(true);
		LV_C_RII.setName("C_RIIDLG");
		LV_C_RII.setColumns(12);
		LV_C_RII.setToolTipText("Renta inmobiliaria imputada");
		LV_C_RII.getAccessibleContext().setAccessibleName("Renta inmobiliaria imputada");
		LV_C_RII.getAccessibleContext().setAccessibleDescription("Renta inmobiliaria imputada");
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 12;
		// Shares column 12 with LV_C_IIC but sits on row 4, beside the imputed-rent label.
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0;
		gridBagConstraints5.weighty = 0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 20;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		this.getContentPane().add(LV_C_RII, gridBagConstraints5);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jTPtextpane23 = new JTextPane_raya ();
		jTPtextpane23.setFormato(3,true,false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("Inmuebles arrendados, subarrendados o cedidos a terceros");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 13;
		gridBagConstraints3.gridx = 0;
		// Row 5 puts this heading between the imputed-rent row and the reduced-net-yield row, so
		// each section holds exactly one amount field.
		gridBagConstraints3.gridy = 5;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0;
		gridBagConstraints3.weighty = 0;
		gridBagConstraints3.insets.bottom = 10;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		// Ten pixels above and below separate the heading from the amount rows around it.
		gridBagConstraints3.insets.top = 10;
		this.getContentPane().add(jTPtextpane23, gridBagConstraints3);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane24 = new JTextPane_raya ();
		jTPtextpane24.setFormato(3,true,false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Inmuebles a disposición de sus propietarios o usufructurarios");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 15;
		gridBagConstraints1.gridx = 0;
		// Row 3 places this heading under the input row and above the imputed-rent row; it spans
		// 15 columns, wider than the other heading's 13.
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 10;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 10;
		this.getContentPane().add(jTPtextpane24, gridBagConstraints1);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		jCBNAT = new JComboBox();
		jCBNAT.setName("NATDLG");
		jCBNAT.setToolTipText("Naturaleza (clave)");
		jCBNAT.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
		jCBNAT.getAccessibleContext().setAccessibleDescription("Naturaleza (clave)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// The nature combo goes in column 3 under its header at column 2.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jCBNAT, gridBagConstraints);
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		jTPtextpane27 = new JTextPane_raya ();
		jTPtextpane27.setFormato(3,false,false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("- Teléfono 902-373635");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 6;
		gridBagConstraints11.gridx = 0;
		// Row 22 puts this text directly under the link button on row 21.
		gridBagConstraints11.gridy = 22;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0;
		gridBagConstraints11.weighty = 0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		this.getContentPane().add(jTPtextpane27, gridBagConstraints11);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jTPtextpane28 = new JTextPane_raya ();
		jTPtextpane28.setFormato(3,false,false);
		jTPtextpane28.setName("textpane28");
		// Only this note gets a black line border.
		jTPtextpane28.setBorder(new LineBorder(Color.black));
		// The note only informs; nothing in this class checks the chosen use key against it.
		jTPtextpane28.setText("(*) Si la clave de uso o destino del inmueble es la 4 o la 5, los datos económicos del arrendamiento \ndebe reflejarlos conjuntamente con los del inmueble principal. (Vea la AYUDA)");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.CENTER;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the note spans to the last
		// column of row 9.
		gridBagConstraints4.gridwidth = 0;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 9;
		gridBagConstraints4.ipadx = 10;
		// Ten pixels of internal padding in each direction, plus 5-pixel insets, keep the text
		// clear of the border.
		gridBagConstraints4.ipady = 10;
		gridBagConstraints4.weightx = 0;
		gridBagConstraints4.weighty = 0;
		gridBagConstraints4.insets.bottom = 5;
		gridBagConstraints4.insets.left = 5;
		gridBagConstraints4.insets.right = 5;
		gridBagConstraints4.insets.top = 5;
		this.getContentPane().add(jTPtextpane28, gridBagConstraints4);
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		// Starts with an empty string, 20 columns wide, in the same three cells under its header
		// from row 1.
		jTFRC = new JTextField("");
		jTFRC.setName("RCDLG");
		jTFRC.setColumns(20);
		jTFRC.setToolTipText("Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleName("Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleDescription("Referencia Catastral (**)");
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 3;
		gridBagConstraints9.gridx = 10;
		gridBagConstraints9.gridy = 2;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0;
		gridBagConstraints9.weighty = 0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 20;
		gridBagConstraints9.insets.right = 25;
		gridBagConstraints9.insets.top = 0;
		this.getContentPane().add(jTFRC, gridBagConstraints9);
	}
	
    /**
     * Este metodo inicializa el boton que hace referencia a la web de catastro
     * @return el boton enlace a la web de catastro
     */
    private JButton getJButtonCatastro(){
        // Built on the first call only; later calls return the same button.
        if (JButtonCatastro == null) {
        	try {
				// JHyperlink takes the shown text and the target; its constructor can throw
				// URISyntaxException for a target it cannot parse.
				JButtonCatastro = new JHyperlink ("- http://www.sedecatastro.gob.es", "http://www.sedecatastro.gob.es");
			} catch (URISyntaxException e) {
				// On failure the error is logged as fatal, the field stays null and null is
				// returned, so the next call tries again.
				AEAT_logger.getLogger().fatal("\n\r");
	    		AEAT_logger.getLogger().fatal(e);
			}
        }
        return JButtonCatastro;
    }	
    
	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() {
		int indice=1;
		// Loading is done entirely by m_lComponentes; the later tieneContenido result is discarded
		// and only the load result is returned.
		boolean b = m_lComponentes.cargar();
		tieneContenido();
		return b;
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#setInitialFocus()
	 */
	public void setInitialFocus() {
		// No component is asked for focus here; this re-applies the current look-and-feel's UI
		// delegates to the whole content pane tree.
		SwingUtilities.updateComponentTreeUI(this.getContentPane());
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#raiz()
	 */
	public String raiz() {
		// Forwarded unchanged to the component list.
		return m_lComponentes.raiz();
	}
	
	public boolean getError() {

		// Error state belongs to the component list; this dialog keeps no flag of its own.
		return m_lComponentes.getError();
	}
	
	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido()
	{
		// Forwarded to the component list; cargar also calls it but ignores the result.
		return m_lComponentes.tieneContenido();
	}
	
	/** Este método valida todos los campos
	 *
	 * @return boolean
	 */
	private boolean puedoSalir()
	{
		// Takes no arguments from this dialog; its boolean alone decides whether accionAceptar
		// runs the calculation.
		return ValidacionesC.validaC_Inmuebles();
	}
	
	/* (non-Javadoc)
	 * @see com.selbezo.componentes.JDialogo#accionAceptar()
	 */
	public boolean accionAceptar() {
		// The calculation runs only after validation passes; on failure nothing is recalculated
		// and false is returned.
		if(puedoSalir()){
			// The string "false" is passed as is to CalculosC.calculos_C before true is returned.
			CalculosC.calculos_C("false");
			return true;
		}
		else
			return false;
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.JDialogo#accionCalculadora()
	 */
	public void accionCalculadora() {
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.JDialogo#accionCancelar()
	 */
	public void accionCancelar() {
		// Cancelling hands off to the inherited restaurarValoresIniciales; no validation or
		// calculation runs.
		restaurarValoresIniciales();
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.JDialogo#accionConsulta()
	 */
	public void accionConsulta() {
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.Lanzable#devolucion()
	 */
	public String devolucion() {
		// Callers of devolucion always get null from this dialog.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String pNombre, Object pValor) {

	}
}
