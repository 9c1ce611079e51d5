/*
 * Builds a one-row Swing entry panel with text fields for titularidad, its percentage and the
 * catastral reference, combos for naturaleza and situación filled from the local tables NAT____E
 * and CLAVSITE, and read-only title panes above the fields. The constructor first lays out the
 * components, then connects a local data access object and fills the combos. Only after that does
 * it register the panel with AEATmotorCtrlDocument, AEATmotorListener and its component list.
 * Loading, error and content checks are delegated to that AEAT_lista_con_motor list.
 * rellenarCombosIdiomas later rewrites the combo descriptions from the same tables, saving and
 * then restoring the engine position of the INMATRENTAS entity around that work.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoInm_AtRentas extends javax.swing.JPanel implements
		AEATcontenedores {
	/** int comunicacion con el motor */
	public int indice;
	public boolean bPrimeraVez = true;
	/**
	 * The initializer creates an instance here, but the constructor replaces it with a new,
	 * connected one. rellenarCombos and rellenarCombosIdiomas both read through whichever instance
	 * this field holds.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
	/** para comunicacion con el motor */
	public static String sSufijo;
	/**
	 * cargar, raiz, getError and tieneContenido all answer through this list, which receives the
	 * panel as its container at the end of the constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	static final long serialVersionUID = 0;
	public int altoEtiqueta;
	/* Declaracion de componentes */
	private JTextField jTFVART;
	private JTextField jTFVARPC;
	private JComboBox jCBVARNAT;
	private JComboBox jCBVARCL;
	private JTextField jTFVARRC;
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	private JTextPane jTPtextpane3;
	private JTextPane jTPtextpane4;
	private JTextPane jTPtextpane5;

	/**
	 * Constructor
	 */
	public JPanelElementoInm_AtRentas() {
		// Must run before initComponents, which copies getSize() into the preferred size; a new
		// JPanel is 0 by 0, so without this call the preferred size would be zero.
		setSize(783, 90);
		initComponents();
		// Dropping the initializer's instance means the null test below always passes, so a fresh
		// AccesoDatLocal is created and connected before the combos query it.
		m_accesoLocal=null;
		// combos
		try {
			if (m_accesoLocal==null)
			{	m_accesoLocal=new  AccesoDatLocal();
				m_accesoLocal.Conectar();
			}
			// If connecting or a query throws, the exception is logged and construction goes on;
			// the combos then keep only the items added before the failure.
			rellenarCombos();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(
					"Error al rellenar los combos[" + e.toString() + "]");
		}
		// Configuración de AYUDA contextual
		jTFVART.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVARPC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBVARNAT.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jCBVARCL.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFVARRC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Registration runs after the fields exist and the combos hold their items, so the panel
		// handed over is already complete.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	/**
	 * rellenar los combos
	 */
	public void  rellenarCombos()
	{ String sDescripcion;
	  String sClave;
	  ResultSet rs;
	  ObjetoCombo  obj;
	  ObjetoCombo obj2;
	  // Only the situación combo is tested, so a second call adds nothing to either combo. Each
	  // combo first gets an entry with empty key and description, then one ObjetoCombo per table
	  // row.
	  if (jCBVARCL.getItemCount()==0)
	  {	sClave ="";   sDescripcion="";
	  	obj=new ObjetoCombo(jCBVARCL);
	  	obj2=new ObjetoCombo(jCBVARNAT);
	  	obj.sClave=sClave; obj.sDescripcion=sDescripcion;
	  	obj2.sClave=sClave; obj2.sDescripcion=sDescripcion;
	   	jCBVARCL.addItem(obj);
		jCBVARNAT.addItem(obj2);
	  	try{
			// CLAVSITE rows arrive in ascending SITUACION order, so after the blank entry the
			// items are listed by description, not by key. For example, rows (B, Alfa) and (A,
			// Beta) show as blank, Alfa, Beta.
			rs=m_accesoLocal.DameTabla("CLAVSITE","","SITUACION ASC");
			while(rs.next())
			{	sClave = rs.getString("CLAVE");
				sDescripcion= rs.getString("SITUACION");
				obj=new ObjetoCombo(jCBVARCL);
				obj.sClave=sClave; obj.sDescripcion=sDescripcion;
				jCBVARCL.addItem(obj);
			}
			// Same pattern for NAT____E, keyed by CLAVE and shown by DESCRIPCION. Both reads share
			// one try, so a failure in the first read leaves the naturaleza combo with only its
			// blank entry.
			rs=m_accesoLocal.DameTabla("NAT____E","","DESCRIPCION ASC");
			while(rs.next())
			{	sClave = rs.getString("CLAVE");
				sDescripcion= rs.getString("DESCRIPCION");
				obj=new ObjetoCombo(jCBVARNAT);
				obj.sClave=sClave; obj.sDescripcion=sDescripcion;
				jCBVARNAT.addItem(obj);
			}
		}
			catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
	  		}
	  }
}//rellenar combos


	/***
	 * rellenar combos idioma ***
	 */
	public void rellenarCombosIdiomas() {
		/* Variables */
		ObjetoCombo[] objArrayVARCL;
		ObjetoCombo[] objArrayVARNAT;
		ResultSet rsCL;
		ResultSet rsNAT;
		String sclave = "";
		String sdescripcion = "";
		IMotor miMotor = null;
		// The engine position of this entity is read before the combo work and passed back to move
		// at the end, so the engine is left at the position where it was found.
		String sEntidad = "INMATRENTAS";
		int itemcountCL;
		int itemcountNAT;
		/* Entidad del motor */
		Declarantes declaracion = null;
		// If this throws, the error is logged and declaracion stays null, and that null is still
		// passed to irDeclaracion2.
		try {
			declaracion = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		miMotor = FuncionesRenta.irDeclaracion2(declaracion);
		long lind = miMotor.getPosicion(sEntidad);

		/* Control de combos */
		itemcountCL = jCBVARCL.getItemCount();
		itemcountNAT = jCBVARNAT.getItemCount();
		/* Array de tipo objeto */
		objArrayVARCL = new ObjetoCombo[itemcountCL];
		objArrayVARNAT = new ObjetoCombo[itemcountNAT];
		/* VARCL */
		for (int i = 0; i < itemcountCL; i++) {
			sclave = "";
			sdescripcion = "";
			objArrayVARCL[i] = ((ObjetoCombo) (jCBVARCL.getItemAt(i)));
			sclave = objArrayVARCL[i].sClave;
			// Each item with a non-empty key re-reads all of CLAVSITE and compares CLAVE without
			// regard to case; the first match wins. With n keyed items the table is read n times.
			// A key with no matching row keeps its old description.
			if (sclave.equals("") == false) {
				try {
					rsCL = m_accesoLocal.DameTabla("CLAVSITE", "",
							"SITUACION ASC");
					while (rsCL.next()) {
						if (sclave.equalsIgnoreCase(rsCL
								.getString("CLAVE"))) {
							sdescripcion = rsCL.getString("SITUACION");
							objArrayVARCL[i].sDescripcion = sdescripcion;
							break;
						}
					}
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
			} else {
				// The blank entry added by rellenarCombos comes here and keeps an empty
				// description.
				objArrayVARCL[i].sDescripcion = "";
			}

		}
		/* VARNAT */
		for (int i = 0; i < itemcountNAT; i++) {
			sclave = "";
			sdescripcion = "";
			objArrayVARNAT[i] = ((ObjetoCombo) jCBVARNAT.getItemAt(i));
			sclave = objArrayVARNAT[i].sClave;
			// Same lookup as above, against NAT____E and taking DESCRIPCION.
			if (sclave.equals("") == false) {
				try {
					rsNAT = m_accesoLocal.DameTabla("NAT____E", "",
							"DESCRIPCION ASC");
					while (rsNAT.next()) {
						if (sclave.equalsIgnoreCase(rsNAT
								.getString("CLAVE"))) {
							sdescripcion = rsNAT.getString("DESCRIPCION");
							objArrayVARNAT[i].sDescripcion = sdescripcion;
							break;
						}
					}
				} catch (Exception e) {
					AEAT_logger.getLogger().fatal(e);
				}
			} else {
				objArrayVARNAT[i].sDescripcion = "";
			}

		}

		miMotor.move(sEntidad, lind);
	}/* Rellenas combos */

	/**
	 * Inicialización de los componentes del panel
	 */
	public void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints;
		this.setName("Inmuebles en Atribución de Rentas@JPanelElementoInm_AtRentas");
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "5");
		// /Layout
		this.setLayout(new java.awt.GridBagLayout());
		this.setBackground(Aplicacion.m_ColorDlgBk);
		// Copies the 783 by 90 size set by the constructor into the preferred size, so the panel
		// asks its parent for that fixed size.
		this.setPreferredSize(this.getSize());
		// Inicialización de los componentes
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Input components go on grid row 1, columns 1 to 5 in the order titularidad, percentage,
		// naturaleza, situación, catastral reference. The title panes use row 0 with matching
		// columns, so each title stands above its field. Every weight is 0 and fill is NONE, so
		// each component keeps its preferred size and GridBagLayout centres the whole grid in the
		// panel.
		jTFVART = new JTextField("");
		jTFVART.setName("VART");
		jTFVART.setColumns(12);
		jTFVART.setToolTipText("Titularidad");
		jTFVART.getAccessibleContext().setAccessibleName("Titularidad");
		jTFVART.getAccessibleContext().setAccessibleDescription("Titularidad");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFVART, gridBagConstraints);

		// A fresh constraints object per component keeps the settings of one field from carrying
		// into the next.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFVARPC = new JTextField("");
		jTFVARPC.setName("VARPC");
		jTFVARPC.setColumns(6);
		jTFVARPC.setToolTipText("% Titularidad");
		jTFVARPC.getAccessibleContext().setAccessibleName("% Titularidad");
		jTFVARPC.getAccessibleContext().setAccessibleDescription(
				"% Titularidad");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFVARPC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCBVARNAT = new JComboBox();
		jCBVARNAT.setName("VARNAT");
		jCBVARNAT.setToolTipText("Naturaleza");
		jCBVARNAT.getAccessibleContext().setAccessibleName("Naturaleza");
		jCBVARNAT.getAccessibleContext().setAccessibleDescription("Naturaleza");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jCBVARNAT, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCBVARCL = new JComboBox();
		jCBVARCL.setName("VARCL");
		jCBVARCL.setToolTipText("Situación");
		jCBVARCL.getAccessibleContext().setAccessibleName("Situación");
		jCBVARCL.getAccessibleContext().setAccessibleDescription("Situación");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jCBVARCL, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFVARRC = new JTextField("");
		jTFVARRC.setName("VARRC");
		jTFVARRC.setColumns(17);
		jTFVARRC.setToolTipText("Referencia catastral");
		jTFVARRC.getAccessibleContext().setAccessibleName(
				"Referencia catastral");
		jTFVARRC.getAccessibleContext().setAccessibleDescription(
				"Referencia catastral");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFVARRC, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Title panes are made read-only, non-focusable and transparent, so tabbing skips them and
		// the dialog background shows through.
		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Titular");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPane();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("% Titularidad");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPane();
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Naturaleza");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPane();
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Situación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPane();
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Referencia catastral");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.00;
		gridBagConstraints.weighty = 0.00;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints);

	}

	/**
	 * Carga del componente
	 */
	public boolean cargar() {
		boolean breturn = false;
		// The result comes from the component list alone; this panel adds no checks of its own.
		breturn = m_lComponentes.cargar();
		return breturn;
	}

	/**
	 * Establecer el foco inicial del dialogo
	 */
	public void setInitialFocus() {

		// The true argument is the temporary flag of JComponent.requestFocus, which puts the first
		// field in focus when the dialog starts.
		jTFVART.requestFocus(true);
	}

	/**
	 * Restauracion de valores iniciales
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Para conocer la carpeta del componente
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/**
	 * Ocultar títulos
	 */
	public void OcultarTitulos(boolean bOcultar) {
		// With true, textpane1 to textpane4 keep their preferred width and get height 0, while
		// textpane5 keeps its height, so row 0 stays as tall as that pane. With false nothing is
		// changed.
		if (bOcultar) {
			jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1
					.getPreferredSize().width, 0));
			jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2
					.getPreferredSize().width, 0));
			jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3
					.getPreferredSize().width, 0));
			jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4
					.getPreferredSize().width, 0));
		}
	}

	/**
	 * Para saber si da error
	 */
	public boolean getError() {
		// Both this method and tieneContenido answer from the component list, not from this
		// panel's own fields.
		return m_lComponentes.getError();
	}

	/**
	 * Para saber si tiene valor
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}

} // class JPanelElementoInm_AtRentas
