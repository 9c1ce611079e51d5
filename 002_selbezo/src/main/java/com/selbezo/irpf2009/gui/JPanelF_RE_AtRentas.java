/*
 * Builds and runs one form page of a 2009 income tax return, covering income attributed by an
 * entity to a partner. The page has a bordered inner panel of captions, numbered boxes and fields,
 * a toolbar for paging through entity records, and a hideable table of property rows. The
 * constructor lays out the widgets, registers help topics and hands the panel to a component
 * manager bound to FREATRENTAS/DATO. A second manager, bound to INMATRENTAS, feeds the table
 * through an AEATtabla. The navigation methods move or change the current record through the first
 * manager and then call cargar, which reloads the managers, the table, the property button and the
 * toolbar counter from the motor of the current declarant.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.gui.Dialogos.JDlgInm_AtRentas;
import com.selbezo.irpf2009.gui.Dialogos.iPanelGestor;
import com.selbezo.irpf2009.motor.CalculosF1;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Keeps two managers side by side: m_gComponentes for the page's own records and m_gComponentes2
 * for the property table rows. The flag tieneDatos, which tieneContenido writes, is not declared
 * in this class, so it comes from a supertype. The same is true of the interfaces' contract: the
 * public loading and navigation methods below are the entry points other code uses to drive this
 * page.
 */
public class JPanelF_RE_AtRentas extends JPanelRenta implements AEATcontgestor, iPanelGestor {

	private final static long serialVersionUID = 1;
	/**
	 * Created in initResComponents with this panel and m_gComponentes. cargar writes its record
	 * counter label and traducirEspecial its record title, so both of those methods need
	 * initResComponents to have assigned it.
	 */
	private JAEAT_ToolBar toolBar;
	
	/**
	 * Manager for the page's own records, bound to FREATRENTAS/DATO. borrar uses that same table
	 * name when it mirrors a deletion into the family-unit declaration. The constructor gives this
	 * manager the panel as its container and caps it at MAXIMO1, and every navigation method here
	 * goes through it.
	 */
	public AEATgestorComponentes m_gComponentes =
		new AEAT_gestor_con_motor("FREATRENTAS/DATO");
	/**
	 * Manager for the property table rows, bound to INMATRENTAS. initResComponents caps it at
	 * MAXIMO2 and attaches it to m_tComponentes, and cargar reloads it as its very last step.
	 */
	public AEATgestorComponentes m_gComponentes2 =
		new AEAT_gestor_con_motor("INMATRENTAS");
	/**
	 * Binds the JTable to m_gComponentes2 with five column keys. It is assigned only inside a try
	 * block in initResComponents, after the table has been created through getScrollPane.
	 */
	private AEATtabla m_tComponentes;
	/**
	 * Record cap given to m_gComponentes in the constructor. The field is a mutable static but is
	 * read only once, at construction, so changing it later affects only panels built after the
	 * change.
	 */
	public static int MAXIMO1 = 6;
	/**
	 * Row cap given to m_gComponentes2, with an extra true argument, in initResComponents. Like
	 * MAXIMO1 it is read once per panel, when that panel is built.
	 */
	public static int MAXIMO2 = 21;
		
	/**
	 * Built lazily by getScrollPane. It starts hidden at the end of initResComponents,
	 * mostrarOcultar flips its visibility, and cargar can hide it again.
	 */
	private JScrollPane scrollPane;
	/**
	 * Built lazily by getTable. AEATtabla receives this exact instance, so the table must exist
	 * before the binding is created.
	 */
	private JTable table;
	/**
	 * Built lazily by getJButtonInmuebles. Its label alternates between two resource keys,
	 * following whether the property table is shown or hidden.
	 */
	private JButton jButtonInmuebles = null;

	/**
	 * Builds the widgets in two steps: first the static layout, then the toolbar, table and dialog
	 * wiring that depend on it. initComponents must come first because initResComponents adds to
	 * caja and configures LV_F1EE and LV_F1EF, and those are created in initComponents. A failure
	 * in either step is only logged as a warning and construction carries on, so the later steps
	 * may find partly built widgets.
	 */
	public JPanelF_RE_AtRentas() {

		/* Crear todos los componentes */
		try {
			initComponents();
			// Depends on caja and the two launcher fields created by the call just above. Both
			// calls share one try block, so if initComponents throws, this call is skipped as
			// well.
			initResComponents();
		} catch (Exception ex) {
			AEAT_logger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+ex);
		}
		// Sets only the initial bounds. The GridBagLayout set in initComponents decides where each
		// child goes inside those bounds.
		setSize(783,420);
		try {
			// establecerAyuda has its own catch for runtime failures, so a help problem does not
			// stop the two manager calls below from being reached.
			establecerAyuda();
			// The manager receives the panel only after construction, so by then every named field
			// has already been added to it.
			m_gComponentes.contenedor(this);
			// Caps the page's records at MAXIMO1, which is six with the initial value shown.
			m_gComponentes.setMaximo(MAXIMO1);

		} catch (Exception e) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
		
		// Unlike the steps above, this registration is not inside any try block, so an exception
		// here would escape the constructor.
		AEATmotorCtrlDocument.annadirDocument(this);
		
		// Listener registration runs last, after both managers have been given what they need.
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Tags each data-entry field with one help topic, read from Aplicacion.m_resourceAyuda under a
	 * single key, and then lets AEAT_Herramientas.initHelp process the whole panel. The totals
	 * column (T220 to T223, F1AR1 to F1AR4 and T746) gets no topic. If a RuntimeException occurs,
	 * for example a null field left behind by a failed initComponents, it is logged, and the
	 * remaining tags and initHelp are skipped.
	 */
	public void establecerAyuda() {
		try {

			// Se registran todos los campos de la pantalla 
			jTFF1ETI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1NIFAR.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1PCT.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));

			// The two method check boxes get the same topic as the text fields around them.
			jCHVALDIR.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jCHVALOBJ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			
			// The movable capital fields, including the two unnumbered ones DIVEX and ORBO, are
			// tagged in this block.
			jTFF1EA.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EB.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EC.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFDIVEX.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFORBO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1ED.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			// The AEAT_LanzaVentana fields LV_F1EE and LV_F1EF, and jLV_F1EO further down, are
			// tagged the same way as the plain text fields.
			LV_F1EE.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			LV_F1EF.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EG.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));

			// These three are the economic activities fields (boxes 212 to 214).
			jTFF1EH.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EI.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EJ.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			
			// These are the gains and losses fields (boxes 215 to 218), followed by the
			// withholding launcher (box 219).
			jTFF1EK.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EL.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EM.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jTFF1EN.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));
			jLV_F1EO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("cumplimentacin1"));

			// Runs only after every tag above has been set, so it sees the full set of tagged
			// fields. If any tag throws, this call is not reached.
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException ex) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",ex);
		}

	}

	/**
	 * Only re-runs establecerAyuda, so each call re-reads the help topics from m_resourceAyuda.
	 * The button text, table headers and toolbar title are refreshed by traducirEspecial instead.
	 */
	public void traducirPanel() {
		establecerAyuda();
		
	}

	/**
	 * Adds the parts that need caja and the launcher fields to exist. These are one
	 * JDlgInm_AtRentas dialog shared by both launchers, the toolbar at grid row 4, the show/hide
	 * button beside box 209, and the hidden table below it. It then binds the table to
	 * m_gComponentes2. The toolbar placement and the table binding each have their own catch, so
	 * one failing leaves the other steps in place.
	 */
	private void initResComponents() {
		// A single dialog instance is handed to both launchers, so any state the dialog keeps is
		// shared between boxes 209 and 210.
		JDlgInm_AtRentas jDlg=new JDlgInm_AtRentas();
		LV_F1EE.initDlg(new Object[]{jDlg});
		LV_F1EF.initDlg(new Object[]{jDlg});
		// Created outside the try block, so toolBar is assigned even if placing it in caja fails.
		// cargar and traducirEspecial both dereference it.
		toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.entidad"), this, m_gComponentes);
		
		try {
			// Row 4 sits above the first heading at row 5. REMAINDER spans the toolbar across
			// every column, while fill NONE keeps its natural width anchored to the left.
			GridBagConstraints gbcon = new GridBagConstraints();
			gbcon.gridx = 0;
			gbcon.gridy = 4;
			gbcon.gridheight = 1;
			gbcon.gridwidth = GridBagConstraints.REMAINDER;
			gbcon.insets.left = 0;
			gbcon.anchor = GridBagConstraints.WEST;
			gbcon.fill = GridBagConstraints.NONE;
			caja.add(toolBar.getToolBar(), gbcon);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		/* Boton para mostrar u ocultar la tabla de inmuebles */
		GridBagConstraints gbc4=new GridBagConstraints();		
		// Grid row 19, columns 5 and 6, is the line of box 209 (LV_F1EE), whose motor state
		// decides in cargar whether this button is enabled. The 10-pixel top inset adds space
		// above the link.
		gbc4.insets=new Insets(10,0,0,0);
		
		gbc4.gridy=19;gbc4.gridx=5;
		gbc4.gridwidth=2;
		gbc4.fill=GridBagConstraints.HORIZONTAL;
		caja.add(getJButtonInmuebles(),gbc4);
		
		GridBagConstraints gbc5=new GridBagConstraints();		
		gbc5.insets=new Insets(10,0,0,0);	
		// Row 22 lies between the real-estate block, which ends at row 21, and the economic
		// activities heading at row 23. Showing the table therefore pushes the later blocks down
		// instead of covering them.
		gbc5.gridy=22;gbc5.gridx=0;
		
		gbc5.fill=GridBagConstraints.HORIZONTAL;
		gbc5.gridwidth=GridBagConstraints.REMAINDER;
		caja.add(getScrollPane(),gbc5);
		
		try {
	
			// Column keys for AEATtabla, in column order. The header texts from
			// getCabeceraTraducida are passed alongside them.
			String[]campos=new String[]{"VART","VARPC","VARNAT","VARCL","VARRC"};
			// this.table is non-null here only because getScrollPane, called just above, created
			// it through getTable. Moving this binding before that add would hand AEATtabla a null
			// table.
			m_tComponentes=new AEATtabla(this.table,campos,getCabeceraTraducida());
			// Caps the table manager at MAXIMO2 (21 as initialised), with an extra true argument,
			// before AEATtabla is pointed at it.
			m_gComponentes2.setMaximo(MAXIMO2,true);
			m_tComponentes.gestor(m_gComponentes2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs outside both try blocks, so the table starts hidden whatever happened above. This
		// matches the button's initial label, and mostrarOcultar reveals it.
		scrollPane.setVisible(false);
		
	}

	/**
	 * Creates the link-style button once. Its first label is the boton.minmuebles text, and every
	 * click runs mostrarOcultar.
	 */
	private JButton getJButtonInmuebles() {
		if (jButtonInmuebles == null) {
			// A JHyperlink is kept in a JButton field, so the rest of the class only calls JButton
			// methods on it.
			jButtonInmuebles = new JHyperlink();
			jButtonInmuebles.setText(Aplicacion.m_resource.getString("boton.minmuebles"));
			jButtonInmuebles.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mostrarOcultar();
				}
			});
		}
		return jButtonInmuebles;
	}

	/**
	 * Reads the table's visibility before changing it. If the table is shown, the label goes back
	 * to boton.minmuebles and the table is hidden; otherwise the label becomes boton.oinmuebles
	 * and the table is shown. Needs scrollPane and jButtonInmuebles to exist, which
	 * initResComponents ensures.
	 */
	protected void mostrarOcultar() {
		boolean mostrar = scrollPane.isVisible();
		if (mostrar) {
			jButtonInmuebles.setText(Aplicacion.m_resource.getString("boton.minmuebles"));
		}else{
			jButtonInmuebles.setText(Aplicacion.m_resource.getString("boton.oinmuebles"));
		}
		// Flips visibility after setting the label, so both changes are based on the same earlier
		// state.
		scrollPane.setVisible(!mostrar);
	}
	
	/**
	 * Creates the scroll pane once, with the table as its view. The first call therefore also
	 * creates the table, which the binding in initResComponents relies on.
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * Creates the table once, with a preferred viewport of 500 by 200 pixels. That sets the
	 * preferred size of the scroll pane once it is visible.
	 */
	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	/**
	 * Builds the static page: the title at outer row 0, the bordered caja panel at row 1 holding
	 * every caption, box number and field, and an empty anchor label at row 100. Inside caja,
	 * columns 0 and 1 hold captions, column 2 the numbered box labels, columns 3 and 4 the input
	 * fields, column 5 the box numbers of the totals, and column 6 the Total captions and total
	 * fields. Components are added in an order different from their rows, because the row comes
	 * from gridy, not from the order of the code.
	 */
	public void initComponents() {
		setName("Régimen de atribución de rentas@JPanelF_RE_AtRentas");
		// Every client property value is stored as a string, the true and false ones included.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "42");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "37");
		putClientProperty("indText", "56");
		// The outer panel gets only three cells: the title, caja and the anchor label.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc_jPTituloPag = new GridBagConstraints();
		{
			// Takes three strings: the section letter, the section heading with an embedded line
			// break, and the page reference.
			jPTituloPag = new JTituloPag("F.",
					"Regímenes especiales (salvo los regimenes especiales de imputación \n"+
					"de rentas inmobiliarias y para trabajadores desplazados)",
					"Página 8 (I)");
			jPTituloPag.setName("titulopag");
			gbc_jPTituloPag.anchor = GridBagConstraints.WEST;
			gbc_jPTituloPag.fill = GridBagConstraints.HORIZONTAL;
			gbc_jPTituloPag.gridheight = 1;
			gbc_jPTituloPag.gridwidth = GridBagConstraints.REMAINDER;
			gbc_jPTituloPag.gridx = 0;
			gbc_jPTituloPag.gridy = 0;
			gbc_jPTituloPag.ipadx = 0;
			gbc_jPTituloPag.ipady = 0;
			// weightx 1 with fill HORIZONTAL lets the title stretch with the window. Its 25-pixel
			// side insets match the ones given to caja below.
			gbc_jPTituloPag.weightx = 1.0;
			gbc_jPTituloPag.weighty = 0.0;
			gbc_jPTituloPag.insets.bottom = 5;
			gbc_jPTituloPag.insets.left = 25;
			gbc_jPTituloPag.insets.right = 25;
			gbc_jPTituloPag.insets.top = 5;
			add(jPTituloPag, gbc_jPTituloPag);
		}
		GridBagConstraints gbc_jPRenTrabDesplP1 = new GridBagConstraints();
		// caja has its own GridBagLayout and titled border. initResComponents later adds the
		// toolbar, button and table to it, so it must be assigned here before that method runs.
		caja = new JPanel();
		{
			caja.setLayout(new GridBagLayout());
			caja
				.setBorder(new TitledBorder(
					"Régimen de atribución de rentas: rendimientos del capital y de actividades económicas y ganancias y pérdidas patrimoniales"));
			caja.setName("caja");
			gbc_jPRenTrabDesplP1.anchor = GridBagConstraints.WEST;
			gbc_jPRenTrabDesplP1.fill = GridBagConstraints.HORIZONTAL;
			gbc_jPRenTrabDesplP1.gridx = 0;
			gbc_jPRenTrabDesplP1.gridy = 1;
			// Like the title, caja stretches horizontally, and weighty 0 keeps it at its preferred
			// height.
			gbc_jPRenTrabDesplP1.weightx = 1.0;
			gbc_jPRenTrabDesplP1.weighty = 0.0;
			gbc_jPRenTrabDesplP1.insets.bottom = 0;
			gbc_jPRenTrabDesplP1.insets.left = 25;
			gbc_jPRenTrabDesplP1.insets.right = 25;
			gbc_jPRenTrabDesplP1.insets.top = 0;
			add(caja, gbc_jPRenTrabDesplP1);
		}
		

		GridBagConstraints gbc_labelAncla = new GridBagConstraints();
		{
			jLBlabelAncla = new JLabel(" ");
			jLBlabelAncla.setName("labelAncla");
			jLBlabelAncla.setFocusCycleRoot(false);
			jLBlabelAncla.setFocusable(false);
			jLBlabelAncla.setRequestFocusEnabled(false);
			jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
			gbc_labelAncla.anchor = GridBagConstraints.CENTER;
			gbc_labelAncla.fill = GridBagConstraints.NONE;
			gbc_labelAncla.gridheight = 1;
			gbc_labelAncla.gridwidth = GridBagConstraints.REMAINDER;
			gbc_labelAncla.gridx = 0;
			// Row 100 only needs to lie below every row in use. This label is the only outer cell
			// with weighty 1.0, so GridBagLayout gives it all spare vertical space and keeps the
			// title and caja packed at the top.
			gbc_labelAncla.gridy = 100;
			gbc_labelAncla.weightx = 0.0;
			gbc_labelAncla.weighty = 1.0;
			gbc_labelAncla.insets.bottom = 0;
			gbc_labelAncla.insets.left = 0;
			gbc_labelAncla.insets.right = 0;
			gbc_labelAncla.insets.top = 10;
			add(jLBlabelAncla, gbc_labelAncla);
		}
		// Heading at row 5, spanning columns 0 to 4. The other headings at rows 9, 18, 23, 29 and
		// 36 use the same setFormato arguments.
		GridBagConstraints gbc_textpane0 = new GridBagConstraints();
		{
			jTPtextpane0 = new JTextPane_raya();
			jTPtextpane0.setFormato(3,true,false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Entidades y contribuyentes partícipes:");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			gbc_textpane0.anchor = GridBagConstraints.WEST;
			gbc_textpane0.fill = GridBagConstraints.NONE;
			gbc_textpane0.gridheight = 1;
			gbc_textpane0.gridwidth = 5;
			gbc_textpane0.gridx = 0;
			gbc_textpane0.gridy = 5;
			gbc_textpane0.ipadx = 0;
			gbc_textpane0.ipady = 0;
			gbc_textpane0.weightx = 0.0;
			gbc_textpane0.weighty = 0.0;
			gbc_textpane0.insets.bottom = 0;
			gbc_textpane0.insets.left = 0;
			gbc_textpane0.insets.right = 0;
			gbc_textpane0.insets.top = 0;
			caja.add(jTPtextpane0, gbc_textpane0);
		}

		// Caption for box 200 at row 6, columns 0 and 1. The 20-pixel left inset indents it under
		// the heading, and ipadx 20 widens it beyond its preferred width.
		GridBagConstraints gbc_textpane1 = new GridBagConstraints();
		{
			jTPtextpane1 = new JTextPane_raya();
			jTPtextpane1.setFormato(0,false,true);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText(
				"Contribuyente que es socio, comunero o partícipe de la entidad");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			gbc_textpane1.anchor = GridBagConstraints.CENTER;
			gbc_textpane1.fill = GridBagConstraints.HORIZONTAL;
			gbc_textpane1.gridheight = 1;
			gbc_textpane1.gridwidth = 2;
			gbc_textpane1.gridx = 0;
			gbc_textpane1.gridy = 6;
			gbc_textpane1.ipadx = 20;
			gbc_textpane1.ipady = 0;
			gbc_textpane1.weightx = 0.0;
			gbc_textpane1.weighty = 0.0;
			gbc_textpane1.insets.bottom = 0;
			gbc_textpane1.insets.left = 20;
			gbc_textpane1.insets.right = 0;
			gbc_textpane1.insets.top = 0;
			caja.add(jTPtextpane1, gbc_textpane1);
		}
		// Box number 200 in column 2, right-aligned with a black line border. Every numbered label
		// below follows this pattern and shares its grid row with the field it numbers.
		GridBagConstraints gbc_label0 = new GridBagConstraints();
		{
			jLBlabel0 = new JLabel("200");
			jLBlabel0.setName("label0");
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
			gbc_label0.anchor = GridBagConstraints.EAST;
			gbc_label0.fill = GridBagConstraints.NONE;
			gbc_label0.gridheight = 1;
			gbc_label0.gridwidth = 1;
			gbc_label0.gridx = 2;
			gbc_label0.gridy = 6;
			gbc_label0.ipadx = 0;
			gbc_label0.ipady = 0;
			gbc_label0.weightx = 0.0;
			gbc_label0.weighty = 0.0;
			gbc_label0.insets.bottom = 0;
			gbc_label0.insets.left = 0;
			gbc_label0.insets.right = 0;
			gbc_label0.insets.top = 0;
			jLBlabel0.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel0, gbc_label0);
		}
		// Field for box 200 in columns 3 and 4 of row 6, twelve columns wide. Its tooltip,
		// accessible name and accessible description all use the same text.
		GridBagConstraints gbc_F1ETI = new GridBagConstraints();
		{
			jTFF1ETI = new JTextField("");
			jTFF1ETI.setName("F1ETI");
			jTFF1ETI.setColumns(12);
			jTFF1ETI.setToolTipText("Contribuyente que es socio, comunero o paríicipe de la entidad");
			jTFF1ETI.getAccessibleContext().setAccessibleName(
				"Contribuyente que es socio, comunero o paríicipe de la entidad");
			jTFF1ETI.getAccessibleContext().setAccessibleDescription(
				"Contribuyente que es socio, comunero o paríicipe de la entidad");
			gbc_F1ETI.anchor = GridBagConstraints.WEST;
			gbc_F1ETI.fill = GridBagConstraints.NONE;
			gbc_F1ETI.gridheight = 1;
			gbc_F1ETI.gridwidth = 2;
			gbc_F1ETI.gridx = 3;
			gbc_F1ETI.gridy = 6;
			gbc_F1ETI.ipadx = 0;
			gbc_F1ETI.ipady = 0;
			gbc_F1ETI.weightx = 0.0;
			gbc_F1ETI.weighty = 0.0;
			gbc_F1ETI.insets.bottom = 0;
			gbc_F1ETI.insets.left = 0;
			gbc_F1ETI.insets.right = 0;
			gbc_F1ETI.insets.top = 0;
			caja.add(jTFF1ETI, gbc_F1ETI);
		}

		// Caption for box 201 at row 7, indented to match the row above.
		GridBagConstraints gbc_textpane2 = new GridBagConstraints();
		{
			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0,false,true);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText(
				"NIF de la entidad en régimen  de atribución de rentas");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			gbc_textpane2.anchor = GridBagConstraints.CENTER;
			gbc_textpane2.fill = GridBagConstraints.HORIZONTAL;
			gbc_textpane2.gridheight = 1;
			gbc_textpane2.gridwidth = 2;
			gbc_textpane2.gridx = 0;
			gbc_textpane2.gridy = 7;
			gbc_textpane2.ipadx = 0;
			gbc_textpane2.ipady = 0;
			gbc_textpane2.weightx = 0.0;
			gbc_textpane2.weighty = 0.0;
			gbc_textpane2.insets.bottom = 0;
			gbc_textpane2.insets.left = 20;
			gbc_textpane2.insets.right = 0;
			gbc_textpane2.insets.top = 0;
			caja.add(jTPtextpane2, gbc_textpane2);
		}

		// Box number 201 in column 2 of row 7.
		GridBagConstraints gbc_label1 = new GridBagConstraints();
		{
			jLBlabel1 = new JLabel("201");
			jLBlabel1.setName("label1");
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
			gbc_label1.anchor = GridBagConstraints.EAST;
			gbc_label1.fill = GridBagConstraints.NONE;
			gbc_label1.gridheight = 1;
			gbc_label1.gridwidth = 1;
			gbc_label1.gridx = 2;
			gbc_label1.gridy = 7;
			gbc_label1.ipadx = 0;
			gbc_label1.ipady = 0;
			gbc_label1.weightx = 0.0;
			gbc_label1.weighty = 0.0;
			gbc_label1.insets.bottom = 0;
			gbc_label1.insets.left = 0;
			gbc_label1.insets.right = 0;
			gbc_label1.insets.top = 0;
			jLBlabel1.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel1, gbc_label1);
		}
		// Field for box 201 at row 7. cargar sets the motor state of F1NIFAR to 255 for every
		// declarant other than the family unit, and setInitialFocus puts the cursor here.
		GridBagConstraints gbc_F1NIFAR = new GridBagConstraints();
		{
			jTFF1NIFAR = new JTextField("");
			jTFF1NIFAR.setName("F1NIFAR");
			jTFF1NIFAR.setColumns(12);
			jTFF1NIFAR.setToolTipText(
				"NIF de la entidad en régimen de atribución de rentas");
			jTFF1NIFAR.getAccessibleContext().setAccessibleName(
				"NIF de la entidad en régimen de atribución de rentas");
			jTFF1NIFAR.getAccessibleContext().setAccessibleDescription(
				"NIF de la entidad en régimen de atribución de rentas");
			gbc_F1NIFAR.anchor = GridBagConstraints.WEST;
			gbc_F1NIFAR.fill = GridBagConstraints.NONE;
			gbc_F1NIFAR.gridheight = 1;
			gbc_F1NIFAR.gridwidth = 2;
			gbc_F1NIFAR.gridx = 3;
			gbc_F1NIFAR.gridy = 7;
			gbc_F1NIFAR.ipadx = 0;
			gbc_F1NIFAR.ipady = 0;
			gbc_F1NIFAR.weightx = 0.0;
			gbc_F1NIFAR.weighty = 0.0;
			gbc_F1NIFAR.insets.bottom = 0;
			gbc_F1NIFAR.insets.left = 0;
			gbc_F1NIFAR.insets.right = 0;
			gbc_F1NIFAR.insets.top = 0;
			caja.add(jTFF1NIFAR,gbc_F1NIFAR);
		}
		// Caption for box 202 at row 8. ipadx 15 makes it slightly narrower than the padded
		// caption of row 6.
		GridBagConstraints gbc_jTPtextpane3 = new GridBagConstraints();
		{
			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0,false,true);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText(
				"Porcentaje de participación del contribuyente en la entidad");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane3.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane3.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane3.gridheight = 1;
			gbc_jTPtextpane3.gridwidth = 2;
			gbc_jTPtextpane3.gridx = 0;
			gbc_jTPtextpane3.gridy = 8;
			gbc_jTPtextpane3.ipadx = 15;
			gbc_jTPtextpane3.ipady = 0;
			gbc_jTPtextpane3.weightx = 0.0;
			gbc_jTPtextpane3.weighty = 0.0;
			gbc_jTPtextpane3.insets.bottom = 0;
			gbc_jTPtextpane3.insets.left = 20;
			gbc_jTPtextpane3.insets.right = 0;
			gbc_jTPtextpane3.insets.top = 0;
			caja.add(jTPtextpane3, gbc_jTPtextpane3);
		}

		// Box number 202 in column 2 of row 8.
		GridBagConstraints gbc_label2 = new GridBagConstraints();
		{
			jLBlabel2 = new JLabel("202");
			jLBlabel2.setName("label2");
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);
			gbc_label2.anchor = GridBagConstraints.EAST;
			gbc_label2.fill = GridBagConstraints.NONE;
			gbc_label2.gridheight = 1;
			gbc_label2.gridwidth = 1;
			gbc_label2.gridx = 2;
			gbc_label2.gridy = 8;
			gbc_label2.ipadx = 0;
			gbc_label2.ipady = 0;
			gbc_label2.weightx = 0.0;
			gbc_label2.weighty = 0.0;
			gbc_label2.insets.bottom = 0;
			gbc_label2.insets.left = 0;
			gbc_label2.insets.right = 0;
			gbc_label2.insets.top = 0;
			jLBlabel2.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel2, gbc_label2);
		}
		// Only five columns wide and one grid column, which leaves column 4 of row 8 free for the
		// percent sign. cargar sets its motor state together with F1NIFAR.
		GridBagConstraints gbc_F1PCT = new GridBagConstraints();
		{
			jTFF1PCT = new JTextField("");
			jTFF1PCT.setName("F1PCT");
			jTFF1PCT.setColumns(5);
			jTFF1PCT.setToolTipText(
				"Porcentaje de participación del contribuyente en la entidad");
			jTFF1PCT.getAccessibleContext().setAccessibleName(
				"Porcentaje de participación del contribuyente en la entidad");
			jTFF1PCT.getAccessibleContext().setAccessibleDescription(
				"Porcentaje de participación del contribuyente en la entidad");
			gbc_F1PCT.anchor = GridBagConstraints.WEST;
			gbc_F1PCT.fill = GridBagConstraints.NONE;
			gbc_F1PCT.gridheight = 1;
			gbc_F1PCT.gridwidth = 1;
			gbc_F1PCT.gridx = 3;
			gbc_F1PCT.gridy = 8;
			gbc_F1PCT.ipadx = 0;
			gbc_F1PCT.ipady = 0;
			gbc_F1PCT.weightx = 0.0;
			gbc_F1PCT.weighty = 0.0;
			gbc_F1PCT.insets.bottom = 0;
			gbc_F1PCT.insets.left = 0;
			gbc_F1PCT.insets.right = 0;
			gbc_F1PCT.insets.top = 0;
			caja.add(jTFF1PCT, gbc_F1PCT);
		}
		// Percent sign in column 4, placed right after F1PCT.
		GridBagConstraints gbc_jTPtextpane4 = new GridBagConstraints();
		{
			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0,false,false);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("%");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane4.anchor = GridBagConstraints.WEST;
			gbc_jTPtextpane4.fill = GridBagConstraints.NONE;
			gbc_jTPtextpane4.gridheight = 1;
			gbc_jTPtextpane4.gridwidth = 1;
			gbc_jTPtextpane4.gridx = 4;
			gbc_jTPtextpane4.gridy = 8;
			gbc_jTPtextpane4.ipadx = 0;
			gbc_jTPtextpane4.ipady = 0;
			gbc_jTPtextpane4.weightx = 0.0;
			gbc_jTPtextpane4.weighty = 0.0;
			gbc_jTPtextpane4.insets.bottom = 0;
			gbc_jTPtextpane4.insets.left = 0;
			gbc_jTPtextpane4.insets.right = 0;
			gbc_jTPtextpane4.insets.top = 0;
			caja.add(jTPtextpane4, gbc_jTPtextpane4);
		}

		// Heading at row 9. Its 15-pixel top inset separates the participant block from the
		// movable capital rows 10 to 17.
		GridBagConstraints gbc_jTPtextpane5 = new GridBagConstraints();
		{
			jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato(3,true,false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText(
				"Atribución de rendimientos del capital mobiliario:");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane5.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane5.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane5.gridheight = 1;
			gbc_jTPtextpane5.gridwidth = 5;
			gbc_jTPtextpane5.gridx = 0;
			gbc_jTPtextpane5.gridy = 9;
			gbc_jTPtextpane5.ipadx = 0;
			gbc_jTPtextpane5.ipady = 0;
			gbc_jTPtextpane5.weightx = 0.0;
			gbc_jTPtextpane5.weighty = 0.0;
			gbc_jTPtextpane5.insets.bottom = 0;
			gbc_jTPtextpane5.insets.left = 0;
			gbc_jTPtextpane5.insets.right = 0;
			gbc_jTPtextpane5.insets.top = 15;
			caja.add(jTPtextpane5, gbc_jTPtextpane5);
		}

		// Heading for the real-estate block at row 18. It is created here but lands after rows 10
		// to 17, which are built next, because the layout follows gridy.
		GridBagConstraints gbc_jTPtextpane6 = new GridBagConstraints();
		{
			jTPtextpane6 = new JTextPane_raya();
			jTPtextpane6.setFormato(3,true,false);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText(
				"Atribución de rendimientos del capital inmobiliario:");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane6.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane6.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane6.gridheight = 1;
			gbc_jTPtextpane6.gridwidth = 5;
			gbc_jTPtextpane6.gridx = 0;
			gbc_jTPtextpane6.gridy = 18;
			gbc_jTPtextpane6.ipadx = 0;
			gbc_jTPtextpane6.ipady = 0;
			gbc_jTPtextpane6.weightx = 0.0;
			gbc_jTPtextpane6.weighty = 0.0;
			gbc_jTPtextpane6.insets.bottom = 0;
			gbc_jTPtextpane6.insets.left = 0;
			gbc_jTPtextpane6.insets.right = 0;
			gbc_jTPtextpane6.insets.top = 15;
			caja.add(jTPtextpane6, gbc_jTPtextpane6);
		}

		// Subheading at row 10 for the general base rows 11 to 13. It is indented 20 pixels, while
		// the rows under it are indented 40.
		GridBagConstraints gbc_jTPtextpane7 = new GridBagConstraints();
		{
			jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato(3,false,false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText(
				"Rendimientos a integrar en la base imponible general:");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane7.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane7.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane7.gridheight = 1;
			gbc_jTPtextpane7.gridwidth = 5;
			gbc_jTPtextpane7.gridx = 0;
			gbc_jTPtextpane7.gridy = 10;
			gbc_jTPtextpane7.ipadx = 0;
			gbc_jTPtextpane7.ipady = 0;
			gbc_jTPtextpane7.weightx = 0.0;
			gbc_jTPtextpane7.weighty = 0.0;
			gbc_jTPtextpane7.insets.bottom = 0;
			gbc_jTPtextpane7.insets.left = 20;
			gbc_jTPtextpane7.insets.right = 0;
			gbc_jTPtextpane7.insets.top = 0;
			caja.add(jTPtextpane7, gbc_jTPtextpane7);
		}

		// Subheading at row 14 for the savings rows 15 to 17.
		GridBagConstraints gbc_jTPtextpane8 = new GridBagConstraints();
		{
			jTPtextpane8 = new JTextPane_raya();
			jTPtextpane8.setFormato(3,false,false);
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText(
				"Rendimientos a integrar en la base imponible del ahorro:");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane8.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane8.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane8.gridheight = 1;
			gbc_jTPtextpane8.gridwidth = 5;
			gbc_jTPtextpane8.gridx = 0;
			gbc_jTPtextpane8.gridy = 14;
			gbc_jTPtextpane8.ipadx = 0;
			gbc_jTPtextpane8.ipady = 0;
			gbc_jTPtextpane8.weightx = 0.0;
			gbc_jTPtextpane8.weighty = 0.0;
			gbc_jTPtextpane8.insets.bottom = 0;
			gbc_jTPtextpane8.insets.left = 20;
			gbc_jTPtextpane8.insets.right = 0;
			gbc_jTPtextpane8.insets.top = 0;
			caja.add(jTPtextpane8, gbc_jTPtextpane8);
		}

		// Caption for box 206 at row 17. The embedded \n splits it into two lines, and the
		// 40-pixel indent matches the other rows of this block.
		GridBagConstraints gbc_textpane9 = new GridBagConstraints();
		{
			jTPtextpane9 = new JTextPane_raya();
			jTPtextpane9.setFormato(0,false,true);
			jTPtextpane9.setName("textpane9");
			jTPtextpane9.setText(
				"Rendimiento neto atribuido por la entidad. \nImporte computable");
			jTPtextpane9.setEditable(false);
			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
			gbc_textpane9.anchor = GridBagConstraints.CENTER;
			gbc_textpane9.fill = GridBagConstraints.HORIZONTAL;
			gbc_textpane9.gridheight = 1;
			gbc_textpane9.gridwidth = 2;
			gbc_textpane9.gridx = 0;
			gbc_textpane9.gridy = 17;
			gbc_textpane9.ipadx = 0;
			gbc_textpane9.ipady = 0;
			gbc_textpane9.weightx = 0.0;
			gbc_textpane9.weighty = 0.0;
			gbc_textpane9.insets.bottom = 0;
			gbc_textpane9.insets.left = 40;
			gbc_textpane9.insets.right = 0;
			gbc_textpane9.insets.top = 0;
			caja.add(jTPtextpane9, gbc_textpane9);
		}

		// Box 206 at row 17. Its 15-pixel top inset also appears on F1ED, label 221 and T221, so
		// every cell of that row lines up.
		GridBagConstraints gbc_label3 = new GridBagConstraints();
		{
			jLBlabel3 = new JLabel("206");
			jLBlabel3.setName("label3");
			jLBlabel3.setFocusCycleRoot(false);
			jLBlabel3.setFocusable(false);
			jLBlabel3.setRequestFocusEnabled(false);
			jLBlabel3.setVerifyInputWhenFocusTarget(false);
			gbc_label3.anchor = GridBagConstraints.EAST;
			gbc_label3.fill = GridBagConstraints.NONE;
			gbc_label3.gridheight = 1;
			gbc_label3.gridwidth = 1;
			gbc_label3.gridx = 2;
			gbc_label3.gridy = 17;
			gbc_label3.ipadx = 0;
			gbc_label3.ipady = 0;
			gbc_label3.weightx = 0.0;
			gbc_label3.weighty = 0.0;
			gbc_label3.insets.bottom = 0;
			gbc_label3.insets.left = 0;
			gbc_label3.insets.right = 0;
			gbc_label3.insets.top = 15;
			jLBlabel3.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel3, gbc_label3);
		}
		// Field for box 206, in columns 3 and 4 of row 17, with the same 15-pixel top inset as its
		// label.
		GridBagConstraints gbc_F1ED = new GridBagConstraints();
		{
			jTFF1ED = new JTextField("");
			jTFF1ED.setName("F1ED");
			jTFF1ED.setColumns(12);
			jTFF1ED.setToolTipText(
				"Rendimiento neto atribuido por la entidad. Importe computable");
			jTFF1ED.getAccessibleContext().setAccessibleName(
				"Rendimiento neto atribuido por la entidad. Importe computable");
			jTFF1ED.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto atribuido por la entidad. Importe computable");
			gbc_F1ED.anchor = GridBagConstraints.WEST;
			gbc_F1ED.fill = GridBagConstraints.NONE;
			gbc_F1ED.gridheight = 1;
			gbc_F1ED.gridwidth = 2;
			gbc_F1ED.gridx = 3;
			gbc_F1ED.gridy = 17;
			gbc_F1ED.ipadx = 0;
			gbc_F1ED.ipady = 0;
			gbc_F1ED.weightx = 0.0;
			gbc_F1ED.weighty = 0.0;
			gbc_F1ED.insets.bottom = 0;
			gbc_F1ED.insets.left = 0;
			gbc_F1ED.insets.right = 0;
			gbc_F1ED.insets.top = 15;
			caja.add(jTFF1ED, gbc_F1ED);
		}
		// Caption for box 203 at row 11, the first row of the general base group.
		GridBagConstraints gbc_jTPtextpane10 = new GridBagConstraints();
		{
			jTPtextpane10 = new JTextPane_raya();
			jTPtextpane10.setFormato(0,false,true);
			jTPtextpane10.setName("textpane10");
			jTPtextpane10.setText(
				"Rendimiento neto atribuido por la entidad");
			jTPtextpane10.setEditable(false);
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane10.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane10.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane10.gridheight = 1;
			gbc_jTPtextpane10.gridwidth = 2;
			gbc_jTPtextpane10.gridx = 0;
			gbc_jTPtextpane10.gridy = 11;
			gbc_jTPtextpane10.ipadx = 0;
			gbc_jTPtextpane10.ipady = 0;
			gbc_jTPtextpane10.weightx = 0.0;
			gbc_jTPtextpane10.weighty = 0.0;
			gbc_jTPtextpane10.insets.bottom = 0;
			gbc_jTPtextpane10.insets.left = 40;
			gbc_jTPtextpane10.insets.right = 0;
			gbc_jTPtextpane10.insets.top = 0;
			caja.add(jTPtextpane10, gbc_jTPtextpane10);
		}

		// Box number 203 in column 2 of row 11.
		GridBagConstraints gbc_labe4 = new GridBagConstraints();
		{
			jLBlabel4 = new JLabel("203");
			jLBlabel4.setName("label4");
			jLBlabel4.setFocusCycleRoot(false);
			jLBlabel4.setFocusable(false);
			jLBlabel4.setRequestFocusEnabled(false);
			jLBlabel4.setVerifyInputWhenFocusTarget(false);
			gbc_labe4.anchor = GridBagConstraints.EAST;
			gbc_labe4.fill = GridBagConstraints.NONE;
			gbc_labe4.gridheight = 1;
			gbc_labe4.gridwidth = 1;
			gbc_labe4.gridx = 2;
			gbc_labe4.gridy = 11;
			gbc_labe4.ipadx = 0;
			gbc_labe4.ipady = 0;
			gbc_labe4.weightx = 0.0;
			gbc_labe4.weighty = 0.0;
			gbc_labe4.insets.bottom = 0;
			gbc_labe4.insets.left = 0;
			gbc_labe4.insets.right = 0;
			gbc_labe4.insets.top = 0;
			jLBlabel4.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel4, gbc_labe4);
		}
		// Field for box 203 at row 11.
		GridBagConstraints gbc_F1EA = new GridBagConstraints();
		{
			jTFF1EA = new JTextField("");
			jTFF1EA.setName("F1EA");
			jTFF1EA.setColumns(12);
			jTFF1EA.setToolTipText(
				"Rendimiento neto atribuido por la entidad");
			jTFF1EA.getAccessibleContext().setAccessibleName(
				"Rendimiento neto atribuido por la entidad");
			jTFF1EA.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto atribuido por la entidad");
			gbc_F1EA.anchor = GridBagConstraints.WEST;
			gbc_F1EA.fill = GridBagConstraints.NONE;
			gbc_F1EA.gridheight = 1;
			gbc_F1EA.gridwidth = 2;
			gbc_F1EA.gridx = 3;
			gbc_F1EA.gridy = 11;
			gbc_F1EA.ipadx = 0;
			gbc_F1EA.ipady = 0;
			gbc_F1EA.weightx = 0.0;
			gbc_F1EA.weighty = 0.0;
			gbc_F1EA.insets.bottom = 0;
			gbc_F1EA.insets.left = 0;
			gbc_F1EA.insets.right = 0;
			gbc_F1EA.insets.top = 0;
			caja.add(jTFF1EA, gbc_F1EA);
		}
		// Caption for box 204 at row 12.
		GridBagConstraints gbc_jTPtextpane11 = new GridBagConstraints();
		{
			jTPtextpane11 = new JTextPane_raya();
			jTPtextpane11.setFormato(0,false,true);
			jTPtextpane11.setName("textpane11");
			jTPtextpane11.setText(
				"Reducciones y minoraciones aplicables");
			jTPtextpane11.setEditable(false);
			jTPtextpane11.setFocusCycleRoot(false);
			jTPtextpane11.setFocusable(false);
			jTPtextpane11.setRequestFocusEnabled(false);
			jTPtextpane11.setOpaque(false);
			jTPtextpane11.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane11.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane11.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane11.gridheight = 1;
			gbc_jTPtextpane11.gridwidth = 2;
			gbc_jTPtextpane11.gridx = 0;
			gbc_jTPtextpane11.gridy = 12;
			gbc_jTPtextpane11.ipadx = 0;
			gbc_jTPtextpane11.ipady = 0;
			gbc_jTPtextpane11.weightx = 0.0;
			gbc_jTPtextpane11.weighty = 0.0;
			gbc_jTPtextpane11.insets.bottom = 0;
			gbc_jTPtextpane11.insets.left = 40;
			gbc_jTPtextpane11.insets.right = 0;
			gbc_jTPtextpane11.insets.top = 0;
			caja.add(jTPtextpane11, gbc_jTPtextpane11);
		}

		// Box number 204 in column 2 of row 12.
		GridBagConstraints gbc_labe5 = new GridBagConstraints();
		{
			jLBlabel5 = new JLabel("204");
			jLBlabel5.setName("label5");
			jLBlabel5.setFocusCycleRoot(false);
			jLBlabel5.setFocusable(false);
			jLBlabel5.setRequestFocusEnabled(false);
			jLBlabel5.setVerifyInputWhenFocusTarget(false);
			gbc_labe5.anchor = GridBagConstraints.EAST;
			gbc_labe5.fill = GridBagConstraints.NONE;
			gbc_labe5.gridheight = 1;
			gbc_labe5.gridwidth = 1;
			gbc_labe5.gridx = 2;
			gbc_labe5.gridy = 12;
			gbc_labe5.ipadx = 0;
			gbc_labe5.ipady = 0;
			gbc_labe5.weightx = 0.0;
			gbc_labe5.weighty = 0.0;
			gbc_labe5.insets.bottom = 0;
			gbc_labe5.insets.left = 0;
			gbc_labe5.insets.right = 0;
			gbc_labe5.insets.top = 0;
			jLBlabel5.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel5, gbc_labe5);
		}
		// Field for box 204 at row 12.
		GridBagConstraints gbc_F1EB = new GridBagConstraints();
		{
			jTFF1EB = new JTextField("");
			jTFF1EB.setName("F1EB");
			jTFF1EB.setColumns(12);
			jTFF1EB.setToolTipText(
				"Reducciones y minoraciones aplicables");
			jTFF1EB.getAccessibleContext().setAccessibleName(
				"Reducciones y minoraciones aplicables");
			jTFF1EB.getAccessibleContext().setAccessibleDescription(
				"Reducciones y minoraciones aplicables");
			gbc_F1EB.anchor = GridBagConstraints.WEST;
			gbc_F1EB.fill = GridBagConstraints.NONE;
			gbc_F1EB.gridheight = 1;
			gbc_F1EB.gridwidth = 2;
			gbc_F1EB.gridx = 3;
			gbc_F1EB.gridy = 12;
			gbc_F1EB.ipadx = 0;
			gbc_F1EB.ipady = 0;
			gbc_F1EB.weightx = 0.0;
			gbc_F1EB.weighty = 0.0;
			gbc_F1EB.insets.bottom = 0;
			gbc_F1EB.insets.left = 0;
			gbc_F1EB.insets.right = 0;
			gbc_F1EB.insets.top = 0;
			caja.add(jTFF1EB, gbc_F1EB);
		}
		// Caption for box 205 at row 13, which names it as 203 minus 204. No code in this class
		// computes that subtraction.
		GridBagConstraints gbc_jTPtextpane12 = new GridBagConstraints();
		{
			jTPtextpane12 = new JTextPane_raya();
			jTPtextpane12.setFormato(0,false,true);
			jTPtextpane12.setName("textpane12");
			jTPtextpane12.setText(
				"Rendimiento neto computable ( [203] - [204] )");
			jTPtextpane12.setEditable(false);
			jTPtextpane12.setFocusCycleRoot(false);
			jTPtextpane12.setFocusable(false);
			jTPtextpane12.setRequestFocusEnabled(false);
			jTPtextpane12.setOpaque(false);
			jTPtextpane12.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane12.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane12.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane12.gridheight = 1;
			gbc_jTPtextpane12.gridwidth = 2;
			gbc_jTPtextpane12.gridx = 0;
			gbc_jTPtextpane12.gridy = 13;
			gbc_jTPtextpane12.ipadx = 0;
			gbc_jTPtextpane12.ipady = 0;
			gbc_jTPtextpane12.weightx = 0.0;
			gbc_jTPtextpane12.weighty = 0.0;
			gbc_jTPtextpane12.insets.bottom = 0;
			gbc_jTPtextpane12.insets.left = 40;
			gbc_jTPtextpane12.insets.right = 0;
			gbc_jTPtextpane12.insets.top = 0;
			caja.add(jTPtextpane12, gbc_jTPtextpane12);
		}

		// Three-line caption at row 15, indented 60 pixels to sit under the savings subheading.
		GridBagConstraints gbc_textpane13 = new GridBagConstraints();
		{
			jTPtextpane13 = new JTextPane_raya();
			jTPtextpane13.setFormato(0,false,true);
			jTPtextpane13.setName("textpane13");
			jTPtextpane13.setText(
				"Importe íntegro de los dividendos\ny participaciones en beneficios\natribuidos susceptibles de exención");
			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
			gbc_textpane13.anchor = GridBagConstraints.CENTER;
			gbc_textpane13.fill = GridBagConstraints.HORIZONTAL;
			gbc_textpane13.gridheight = 1;
			gbc_textpane13.gridwidth = 2;
			gbc_textpane13.gridx = 0;
			gbc_textpane13.gridy = 15;
			gbc_textpane13.ipadx = 0;
			gbc_textpane13.ipady = 0;
			gbc_textpane13.weightx = 0.0;
			gbc_textpane13.weighty = 0.0;
			gbc_textpane13.insets.bottom = 0;
			gbc_textpane13.insets.left = 60;
			gbc_textpane13.insets.right = 0;
			gbc_textpane13.insets.top = 0;
			caja.add(jTPtextpane13, gbc_textpane13);
		}
		// Has no box number. The field spans columns 2 to 4 and is anchored SOUTHWEST with a
		// 2-pixel bottom inset, so it lines up with the last line of its three-line caption.
		GridBagConstraints gbc_jTFDIVEX = new GridBagConstraints();
		{
			jTFDIVEX = new JTextField("");
			jTFDIVEX.setName("DIVEX");
			jTFDIVEX.setColumns(12);
			jTFDIVEX.setToolTipText(
				"Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
			jTFDIVEX.getAccessibleContext().setAccessibleName(
				"Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
			jTFDIVEX.getAccessibleContext().setAccessibleDescription(
				"Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
			gbc_jTFDIVEX.anchor = GridBagConstraints.SOUTHWEST;
			gbc_jTFDIVEX.fill = GridBagConstraints.NONE;
			gbc_jTFDIVEX.gridheight = 1;
			gbc_jTFDIVEX.gridwidth = 3;
			gbc_jTFDIVEX.gridx = 2;
			gbc_jTFDIVEX.gridy = 15;
			gbc_jTFDIVEX.ipadx = 0;
			gbc_jTFDIVEX.ipady = 0;
			gbc_jTFDIVEX.weightx = 0.0;
			gbc_jTFDIVEX.weighty = 0.0;
			gbc_jTFDIVEX.insets.bottom = 2;
			gbc_jTFDIVEX.insets.left = 0;
			gbc_jTFDIVEX.insets.right = 0;
			gbc_jTFDIVEX.insets.top = 0;
			caja.add(jTFDIVEX, gbc_jTFDIVEX);
		}
		// Two-line caption at row 16, indented like the row above.
		GridBagConstraints gbc_jTPtextpane14 = new GridBagConstraints();
		{
			jTPtextpane14 = new JTextPane_raya();
			jTPtextpane14.setFormato(0,false,true);
			jTPtextpane14.setName("textpane14");
			jTPtextpane14.setText(
				"Otras rentas imputadas a integrar\nen la base imponible del ahorro");
			jTPtextpane14.setEditable(false);
			jTPtextpane14.setFocusCycleRoot(false);
			jTPtextpane14.setFocusable(false);
			jTPtextpane14.setRequestFocusEnabled(false);
			jTPtextpane14.setOpaque(false);
			jTPtextpane14.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane14.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane14.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane14.gridheight = 1;
			gbc_jTPtextpane14.gridwidth = 2;
			gbc_jTPtextpane14.gridx = 0;
			gbc_jTPtextpane14.gridy = 16;
			gbc_jTPtextpane14.ipadx = 0;
			gbc_jTPtextpane14.ipady = 0;
			gbc_jTPtextpane14.weightx = 0.0;
			gbc_jTPtextpane14.weighty = 0.0;
			gbc_jTPtextpane14.insets.bottom = 0;
			gbc_jTPtextpane14.insets.left = 60;
			gbc_jTPtextpane14.insets.right = 0;
			gbc_jTPtextpane14.insets.top = 0;
			caja.add(jTPtextpane14, gbc_jTPtextpane14);
		}

		// Has no box number and is placed the same way as DIVEX, aligned to the bottom of its
		// two-line caption at row 16.
		GridBagConstraints gbc_jTFORBO = new GridBagConstraints();
		{
			jTFORBO = new JTextField("");
			jTFORBO.setName("ORBO");
			jTFORBO.setColumns(12);
			jTFORBO.setToolTipText(
				"Otras rentas imputadas a integrar en la base imponible del ahorro");
			jTFORBO.getAccessibleContext().setAccessibleName(
				"Otras rentas imputadas a integrar en la base imponible del ahorro");
			jTFORBO.getAccessibleContext().setAccessibleDescription(
				"Otras rentas imputadas a integrar en la base imponible del ahorro");
			gbc_jTFORBO.anchor = GridBagConstraints.SOUTHWEST;
			gbc_jTFORBO.fill = GridBagConstraints.NONE;
			gbc_jTFORBO.gridheight = 1;
			gbc_jTFORBO.gridwidth = 3;
			gbc_jTFORBO.gridx = 2;
			gbc_jTFORBO.gridy = 16;
			gbc_jTFORBO.ipadx = 0;
			gbc_jTFORBO.ipady = 0;
			gbc_jTFORBO.weightx = 0.0;
			gbc_jTFORBO.weighty = 0.0;
			gbc_jTFORBO.insets.bottom = 2;
			gbc_jTFORBO.insets.left = 0;
			gbc_jTFORBO.insets.right = 0;
			gbc_jTFORBO.insets.top = 0;
			caja.add(jTFORBO, gbc_jTFORBO);
		}
		// Box number 205 for row 13. It is created after rows 15 and 16, but gridy still places it
		// between boxes 204 and 206.
		GridBagConstraints gbc_label7 = new GridBagConstraints();
		{
			jLBlabel7 = new JLabel("205");
			jLBlabel7.setName("label7");
			jLBlabel7.setFocusCycleRoot(false);
			jLBlabel7.setFocusable(false);
			jLBlabel7.setRequestFocusEnabled(false);
			jLBlabel7.setVerifyInputWhenFocusTarget(false);
			gbc_label7.anchor = GridBagConstraints.EAST;
			gbc_label7.fill = GridBagConstraints.NONE;
			gbc_label7.gridheight = 1;
			gbc_label7.gridwidth = 1;
			gbc_label7.gridx = 2;
			gbc_label7.gridy = 13;
			gbc_label7.ipadx = 0;
			gbc_label7.ipady = 0;
			gbc_label7.weightx = 0.0;
			gbc_label7.weighty = 0.0;
			gbc_label7.insets.bottom = 0;
			gbc_label7.insets.left = 0;
			gbc_label7.insets.right = 0;
			gbc_label7.insets.top = 0;
			jLBlabel7.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel7, gbc_label7);
		}
		// Field for box 205 at row 13. T220 in the totals column sits on the same row.
		GridBagConstraints gbc_F1EC = new GridBagConstraints();
		{
			jTFF1EC = new JTextField("");
			jTFF1EC.setName("F1EC");
			jTFF1EC.setColumns(12);
			jTFF1EC.setToolTipText(
				"Rendimiento neto computable ( [203] - [204] )");
			jTFF1EC.getAccessibleContext().setAccessibleName(
				"Rendimiento neto computable ( [203] - [204] )");
			jTFF1EC.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto computable ( [203] - [204] )");
			gbc_F1EC.anchor = GridBagConstraints.WEST;
			gbc_F1EC.fill = GridBagConstraints.NONE;
			gbc_F1EC.gridheight = 1;
			gbc_F1EC.gridwidth = 2;
			gbc_F1EC.gridx = 3;
			gbc_F1EC.gridy = 13;
			gbc_F1EC.ipadx = 0;
			gbc_F1EC.ipady = 0;
			gbc_F1EC.weightx = 0.0;
			gbc_F1EC.weighty = 0.0;
			gbc_F1EC.insets.bottom = 0;
			gbc_F1EC.insets.left = 0;
			gbc_F1EC.insets.right = 0;
			gbc_F1EC.insets.top = 0;
			caja.add(jTFF1EC, gbc_F1EC);
		}
		// Caption for box 209 at row 19, the first row of the real-estate block. The property
		// button shares this row in columns 5 and 6.
		GridBagConstraints gbc_jTPtextpane15 = new GridBagConstraints();
		{
			jTPtextpane15 = new JTextPane_raya();
			jTPtextpane15.setFormato(0,false,true);
			jTPtextpane15.setName("textpane15");
			jTPtextpane15.setText(
				"Rendimiento neto atribuido por la entidad");
			jTPtextpane15.setEditable(false);
			jTPtextpane15.setFocusCycleRoot(false);
			jTPtextpane15.setFocusable(false);
			jTPtextpane15.setRequestFocusEnabled(false);
			jTPtextpane15.setOpaque(false);
			jTPtextpane15.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane15.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane15.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane15.gridheight = 1;
			gbc_jTPtextpane15.gridwidth = 2;
			gbc_jTPtextpane15.gridx = 0;
			gbc_jTPtextpane15.gridy = 19;
			gbc_jTPtextpane15.ipadx = 0;
			gbc_jTPtextpane15.ipady = 0;
			gbc_jTPtextpane15.weightx = 0.0;
			gbc_jTPtextpane15.weighty = 0.0;
			gbc_jTPtextpane15.insets.bottom = 0;
			gbc_jTPtextpane15.insets.left = 20;
			gbc_jTPtextpane15.insets.right = 0;
			gbc_jTPtextpane15.insets.top = 0;
			caja.add(jTPtextpane15, gbc_jTPtextpane15);
		}

		// Box number 209 in column 2 of row 19.
		GridBagConstraints gbc_label8 = new GridBagConstraints();
		{
			jLBlabel8 = new JLabel("209");
			jLBlabel8.setName("label8");
			jLBlabel8.setFocusCycleRoot(false);
			jLBlabel8.setFocusable(false);
			jLBlabel8.setRequestFocusEnabled(false);
			jLBlabel8.setVerifyInputWhenFocusTarget(false);
			gbc_label8.anchor = GridBagConstraints.EAST;
			gbc_label8.fill = GridBagConstraints.NONE;
			gbc_label8.gridheight = 1;
			gbc_label8.gridwidth = 1;
			gbc_label8.gridx = 2;
			gbc_label8.gridy = 19;
			gbc_label8.ipadx = 0;
			gbc_label8.ipady = 0;
			gbc_label8.weightx = 0.0;
			gbc_label8.weighty = 0.0;
			gbc_label8.insets.bottom = 0;
			gbc_label8.insets.left = 0;
			gbc_label8.insets.right = 0;
			gbc_label8.insets.top = 0;
			jLBlabel8.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel8, gbc_label8);
		}
		// Created as AEAT_LV_irpf with true and stored in an AEAT_LanzaVentana field.
		// initResComponents gives it the shared JDlgInm_AtRentas, and cargar reads the motor state
		// of F1EE to decide whether the property button is enabled.
		GridBagConstraints gbc_F1EE = new GridBagConstraints();
		{
			LV_F1EE = new AEAT_LV_irpf(true);
			LV_F1EE.setName("F1EE");
			LV_F1EE.setColumns(12);
			LV_F1EE.setToolTipText(
				"Rendimiento neto atribuido por la entidad");
			LV_F1EE.getAccessibleContext().setAccessibleName(
				"Rendimiento neto atribuido por la entidad");
			LV_F1EE.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto atribuido por la entidad");
			gbc_F1EE.anchor = GridBagConstraints.WEST;
			gbc_F1EE.fill = GridBagConstraints.NONE;
			gbc_F1EE.gridheight = 1;
			gbc_F1EE.gridwidth = 2;
			gbc_F1EE.gridx = 3;
			gbc_F1EE.gridy = 19;
			gbc_F1EE.ipadx = 0;
			gbc_F1EE.ipady = 0;
			gbc_F1EE.weightx = 0.0;
			gbc_F1EE.weighty = 0.0;
			gbc_F1EE.insets.bottom = 0;
			gbc_F1EE.insets.left = 0;
			gbc_F1EE.insets.right = 0;
			gbc_F1EE.insets.top = 0;
			caja.add(LV_F1EE, gbc_F1EE);
		}
		// Caption for box 210 at row 20.
		GridBagConstraints gbc_jTPtextpane16 = new GridBagConstraints();
		{
			jTPtextpane16 = new JTextPane_raya();
			jTPtextpane16.setFormato(0,false,true);
			jTPtextpane16.setName("textpane16");
			jTPtextpane16.setText(
				"Reducciones y minoraciones aplicables");
			jTPtextpane16.setEditable(false);
			jTPtextpane16.setFocusCycleRoot(false);
			jTPtextpane16.setFocusable(false);
			jTPtextpane16.setRequestFocusEnabled(false);
			jTPtextpane16.setOpaque(false);
			jTPtextpane16.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane16.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane16.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane16.gridheight = 1;
			gbc_jTPtextpane16.gridwidth = 2;
			gbc_jTPtextpane16.gridx = 0;
			gbc_jTPtextpane16.gridy = 20;
			gbc_jTPtextpane16.ipadx = 0;
			gbc_jTPtextpane16.ipady = 0;
			gbc_jTPtextpane16.weightx = 0.0;
			gbc_jTPtextpane16.weighty = 0.0;
			gbc_jTPtextpane16.insets.bottom = 0;
			gbc_jTPtextpane16.insets.left = 20;
			gbc_jTPtextpane16.insets.right = 0;
			gbc_jTPtextpane16.insets.top = 0;
			caja.add(jTPtextpane16, gbc_jTPtextpane16);
		}
		// Box number 210 in column 2 of row 20.
		GridBagConstraints gbc_label9 = new GridBagConstraints();
		{
			jLBlabel9 = new JLabel("210");
			jLBlabel9.setName("label9");
			jLBlabel9.setFocusCycleRoot(false);
			jLBlabel9.setFocusable(false);
			jLBlabel9.setRequestFocusEnabled(false);
			jLBlabel9.setVerifyInputWhenFocusTarget(false);
			gbc_label9.anchor = GridBagConstraints.EAST;
			gbc_label9.fill = GridBagConstraints.NONE;
			gbc_label9.gridheight = 1;
			gbc_label9.gridwidth = 1;
			gbc_label9.gridx = 2;
			gbc_label9.gridy = 20;
			gbc_label9.ipadx = 0;
			gbc_label9.ipady = 0;
			gbc_label9.weightx = 0.0;
			gbc_label9.weighty = 0.0;
			gbc_label9.insets.bottom = 0;
			gbc_label9.insets.left = 0;
			gbc_label9.insets.right = 0;
			gbc_label9.insets.top = 0;
			jLBlabel9.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel9, gbc_label9);
		}
		// Second launcher, built like LV_F1EE and given the same dialog instance in
		// initResComponents.
		GridBagConstraints gbc_F1EF = new GridBagConstraints();
		{
			LV_F1EF = new AEAT_LV_irpf(true);
			LV_F1EF.setName("F1EF");
			LV_F1EF.setColumns(12);
			LV_F1EF.setToolTipText(
				"Reducciones y minoraciones aplicables");
			LV_F1EF.getAccessibleContext().setAccessibleName(
				"Reducciones y minoraciones aplicables");
			LV_F1EF.getAccessibleContext().setAccessibleDescription(
				"Reducciones y minoraciones aplicables");
			gbc_F1EF.anchor = GridBagConstraints.WEST;
			gbc_F1EF.fill = GridBagConstraints.NONE;
			gbc_F1EF.gridheight = 1;
			gbc_F1EF.gridwidth = 2;
			gbc_F1EF.gridx = 3;
			gbc_F1EF.gridy = 20;
			gbc_F1EF.ipadx = 0;
			gbc_F1EF.ipady = 0;
			gbc_F1EF.weightx = 0.0;
			gbc_F1EF.weighty = 0.0;
			gbc_F1EF.insets.bottom = 0;
			gbc_F1EF.insets.left = 0;
			gbc_F1EF.insets.right = 0;
			gbc_F1EF.insets.top = 0;
			caja.add(LV_F1EF, gbc_F1EF);
		}
		// Caption for box 211 at row 21, naming it as 209 minus 210.
		GridBagConstraints gbc_jTPtextpane17 = new GridBagConstraints();
		{
			jTPtextpane17 = new JTextPane_raya();
			jTPtextpane17.setFormato(0,false,true);
			jTPtextpane17.setName("textpane17");
			jTPtextpane17.setText(
				"Rendimiento neto computable ( [209] - [210] )");
			jTPtextpane17.setEditable(false);
			jTPtextpane17.setFocusCycleRoot(false);
			jTPtextpane17.setFocusable(false);
			jTPtextpane17.setRequestFocusEnabled(false);
			jTPtextpane17.setOpaque(false);
			jTPtextpane17.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane17.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane17.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane17.gridheight = 1;
			gbc_jTPtextpane17.gridwidth = 2;
			gbc_jTPtextpane17.gridx = 0;
			gbc_jTPtextpane17.gridy = 21;
			gbc_jTPtextpane17.ipadx = 0;
			gbc_jTPtextpane17.ipady = 0;
			gbc_jTPtextpane17.weightx = 0.0;
			gbc_jTPtextpane17.weighty = 0.0;
			gbc_jTPtextpane17.insets.bottom = 0;
			gbc_jTPtextpane17.insets.left = 20;
			gbc_jTPtextpane17.insets.right = 0;
			gbc_jTPtextpane17.insets.top = 0;
			caja.add(jTPtextpane17, gbc_jTPtextpane17);
		}
		// Box number 211 in column 2 of row 21.
		GridBagConstraints gbc_label10 = new GridBagConstraints();
		{
			jLBlabel10 = new JLabel("211");
			jLBlabel10.setName("label10");
			jLBlabel10.setFocusCycleRoot(false);
			jLBlabel10.setFocusable(false);
			jLBlabel10.setRequestFocusEnabled(false);
			jLBlabel10.setVerifyInputWhenFocusTarget(false);
			gbc_label10.anchor = GridBagConstraints.EAST;
			gbc_label10.fill = GridBagConstraints.NONE;
			gbc_label10.gridheight = 1;
			gbc_label10.gridwidth = 1;
			gbc_label10.gridx = 2;
			gbc_label10.gridy = 21;
			gbc_label10.ipadx = 0;
			gbc_label10.ipady = 0;
			gbc_label10.weightx = 0.0;
			gbc_label10.weighty = 0.0;
			gbc_label10.insets.bottom = 0;
			gbc_label10.insets.left = 0;
			gbc_label10.insets.right = 0;
			gbc_label10.insets.top = 0;
			jLBlabel10.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel10, gbc_label10);
		}
		// Field for box 211 at row 21. T222 is its counterpart in the totals column.
		GridBagConstraints gbc_F1EG = new GridBagConstraints();
		{
			jTFF1EG = new JTextField("");
			jTFF1EG.setName("F1EG");
			jTFF1EG.setColumns(12);
			jTFF1EG.setToolTipText(
				"Rendimiento neto computable ( [209] - [210] )");
			jTFF1EG.getAccessibleContext().setAccessibleName(
				"Rendimiento neto computable ( [209] - [210] )");
			jTFF1EG.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto computable ( [209] - [210] )");
			gbc_F1EG.anchor = GridBagConstraints.WEST;
			gbc_F1EG.fill = GridBagConstraints.NONE;
			gbc_F1EG.gridheight = 1;
			gbc_F1EG.gridwidth = 2;
			gbc_F1EG.gridx = 3;
			gbc_F1EG.gridy = 21;
			gbc_F1EG.ipadx = 0;
			gbc_F1EG.ipady = 0;
			gbc_F1EG.weightx = 0.0;
			gbc_F1EG.weighty = 0.0;
			gbc_F1EG.insets.bottom = 0;
			gbc_F1EG.insets.left = 0;
			gbc_F1EG.insets.right = 0;
			gbc_F1EG.insets.top = 0;
			caja.add(jTFF1EG, gbc_F1EG);
		}
		// Heading at row 23, just below the table cell at row 22, so a shown table pushes this
		// block down.
		GridBagConstraints gbc_jTPtextpane18 = new GridBagConstraints();
		{
			jTPtextpane18 = new JTextPane_raya();
			jTPtextpane18.setFormato(3,true,false);
			jTPtextpane18.setName("textpane18");
			jTPtextpane18.setText(
				"Atribución de rendimientos de actividades económicas:");
			jTPtextpane18.setEditable(false);
			jTPtextpane18.setFocusCycleRoot(false);
			jTPtextpane18.setFocusable(false);
			jTPtextpane18.setRequestFocusEnabled(false);
			jTPtextpane18.setOpaque(false);
			jTPtextpane18.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane18.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane18.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane18.gridheight = 1;
			gbc_jTPtextpane18.gridwidth = 5;
			gbc_jTPtextpane18.gridx = 0;
			gbc_jTPtextpane18.gridy = 23;
			gbc_jTPtextpane18.ipadx = 0;
			gbc_jTPtextpane18.ipady = 0;
			gbc_jTPtextpane18.weightx = 0.0;
			gbc_jTPtextpane18.weighty = 0.0;
			gbc_jTPtextpane18.insets.bottom = 0;
			gbc_jTPtextpane18.insets.left = 0;
			gbc_jTPtextpane18.insets.right = 0;
			gbc_jTPtextpane18.insets.top = 15;
			caja.add(jTPtextpane18, gbc_jTPtextpane18);
		}

		// Box number 212 at row 26. The three labels 212 to 214 are created before their captions,
		// but gridy keeps them in order.
		GridBagConstraints gbc_label11 = new GridBagConstraints();
		{
			jLBlabel11 = new JLabel("212");
			jLBlabel11.setName("label11");
			jLBlabel11.setFocusCycleRoot(false);
			jLBlabel11.setFocusable(false);
			jLBlabel11.setRequestFocusEnabled(false);
			jLBlabel11.setVerifyInputWhenFocusTarget(false);
			gbc_label11.anchor = GridBagConstraints.EAST;
			gbc_label11.fill = GridBagConstraints.NONE;
			gbc_label11.gridheight = 1;
			gbc_label11.gridwidth = 1;
			gbc_label11.gridx = 2;
			gbc_label11.gridy = 26;
			gbc_label11.ipadx = 0;
			gbc_label11.ipady = 0;
			gbc_label11.weightx = 0.0;
			gbc_label11.weighty = 0.0;
			gbc_label11.insets.bottom = 0;
			gbc_label11.insets.left = 0;
			gbc_label11.insets.right = 0;
			gbc_label11.insets.top = 0;
			jLBlabel11.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel11, gbc_label11);
		}
		// Box number 213 at row 27.
		GridBagConstraints gbc_label12 = new GridBagConstraints();
		{
			jLBlabel12 = new JLabel("213");
			jLBlabel12.setName("label12");
			jLBlabel12.setFocusCycleRoot(false);
			jLBlabel12.setFocusable(false);
			jLBlabel12.setRequestFocusEnabled(false);
			jLBlabel12.setVerifyInputWhenFocusTarget(false);
			gbc_label12.anchor = GridBagConstraints.EAST;
			gbc_label12.fill = GridBagConstraints.NONE;
			gbc_label12.gridheight = 1;
			gbc_label12.gridwidth = 1;
			gbc_label12.gridx = 2;
			gbc_label12.gridy = 27;
			gbc_label12.ipadx = 0;
			gbc_label12.ipady = 0;
			gbc_label12.weightx = 0.0;
			gbc_label12.weighty = 0.0;
			gbc_label12.insets.bottom = 0;
			gbc_label12.insets.left = 0;
			gbc_label12.insets.right = 0;
			gbc_label12.insets.top = 0;
			jLBlabel12.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel12, gbc_label12);
		}
		// Box number 214 at row 28.
		GridBagConstraints gbc_label13 = new GridBagConstraints();
		{
			jLBlabel13 = new JLabel("214");
			jLBlabel13.setName("label13");
			jLBlabel13.setFocusCycleRoot(false);
			jLBlabel13.setFocusable(false);
			jLBlabel13.setRequestFocusEnabled(false);
			jLBlabel13.setVerifyInputWhenFocusTarget(false);
			gbc_label13.anchor = GridBagConstraints.EAST;
			gbc_label13.fill = GridBagConstraints.NONE;
			gbc_label13.gridheight = 1;
			gbc_label13.gridwidth = 1;
			gbc_label13.gridx = 2;
			gbc_label13.gridy = 28;
			gbc_label13.ipadx = 0;
			gbc_label13.ipady = 0;
			gbc_label13.weightx = 0.0;
			gbc_label13.weighty = 0.0;
			gbc_label13.insets.bottom = 0;
			gbc_label13.insets.left = 0;
			gbc_label13.insets.right = 0;
			gbc_label13.insets.top = 0;
			jLBlabel13.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel13, gbc_label13);
		}
		// Check box at row 24, spanning columns 2 to 4 so its text fits without a separate
		// caption. Its component name has no F1 prefix.
		GridBagConstraints gbc_F1VALDIR = new GridBagConstraints();
		{
			jCHVALDIR = new JCheckBox("Estimación directa");
			jCHVALDIR.setName("VALDIR");
			jCHVALDIR.setToolTipText("Estimación directa");
			jCHVALDIR.getAccessibleContext().setAccessibleName("Estimación directa");
			jCHVALDIR.getAccessibleContext().setAccessibleDescription("Estimación directa");
			gbc_F1VALDIR.anchor = GridBagConstraints.WEST;
			gbc_F1VALDIR.fill = GridBagConstraints.NONE;
			gbc_F1VALDIR.gridheight = 1;
			gbc_F1VALDIR.gridwidth = 3;
			gbc_F1VALDIR.gridx = 2;
			gbc_F1VALDIR.gridy = 24;
			gbc_F1VALDIR.ipadx = 0;
			gbc_F1VALDIR.ipady = 0;
			gbc_F1VALDIR.weightx = 0.0;
			gbc_F1VALDIR.weighty = 0.0;
			gbc_F1VALDIR.insets.bottom = 0;
			gbc_F1VALDIR.insets.left = 0;
			gbc_F1VALDIR.insets.right = 0;
			gbc_F1VALDIR.insets.top = 0;
			caja.add(jCHVALDIR, gbc_F1VALDIR);
		}
		// Check box at row 25, directly under the direct-method box.
		GridBagConstraints gbc_F1VALOBJ = new GridBagConstraints();
		{
			jCHVALOBJ = new JCheckBox("Estimación objetiva");
			jCHVALOBJ.setName("VALOBJ");
			jCHVALOBJ.setToolTipText("Estimación objetiva");
			jCHVALOBJ.getAccessibleContext().setAccessibleName("Estimación objetiva");
			jCHVALOBJ.getAccessibleContext().setAccessibleDescription("Estimación objetiva");

			gbc_F1VALOBJ.anchor = GridBagConstraints.WEST;
			gbc_F1VALOBJ.fill = GridBagConstraints.NONE;
			gbc_F1VALOBJ.gridheight = 1;
			gbc_F1VALOBJ.gridwidth = 3;
			gbc_F1VALOBJ.gridx = 2;
			gbc_F1VALOBJ.gridy = 25;
			gbc_F1VALOBJ.ipadx = 0;
			gbc_F1VALOBJ.ipady = 0;
			gbc_F1VALOBJ.weightx = 0.0;
			gbc_F1VALOBJ.weighty = 0.0;
			gbc_F1VALOBJ.insets.bottom = 0;
			gbc_F1VALOBJ.insets.left = 0;
			gbc_F1VALOBJ.insets.right = 0;
			gbc_F1VALOBJ.insets.top = 0;
			caja.add(jCHVALOBJ, gbc_F1VALOBJ);
		}

		// Caption spanning rows 24 and 25 (gridheight 2), so it sits beside both check boxes.
		GridBagConstraints gbc_jTPtextpane19a = new GridBagConstraints();
		{
			jTPtextpane19a = new JTextPane_raya();
			jTPtextpane19a.setFormato(0,false,true);
			jTPtextpane19a.setName("textpane9");
			jTPtextpane19a.setText(
				"Método de determinación del rendimiento neto");
			jTPtextpane19a.setEditable(false);
			jTPtextpane19a.setFocusCycleRoot(false);
			jTPtextpane19a.setFocusable(false);
			jTPtextpane19a.setRequestFocusEnabled(false);
			jTPtextpane19a.setOpaque(false);
			jTPtextpane19a.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane19a.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane19a.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane19a.gridheight = 2;
			gbc_jTPtextpane19a.gridwidth = 2;
			gbc_jTPtextpane19a.gridx = 0;
			gbc_jTPtextpane19a.gridy = 24;
			gbc_jTPtextpane19a.ipadx = 0;
			gbc_jTPtextpane19a.ipady = 0;
			gbc_jTPtextpane19a.weightx = 0.0;
			gbc_jTPtextpane19a.weighty = 0.0;
			gbc_jTPtextpane19a.insets.bottom = 0;
			gbc_jTPtextpane19a.insets.left = 40;
			gbc_jTPtextpane19a.insets.right = 0;
			gbc_jTPtextpane19a.insets.top = 0;
			caja.add(jTPtextpane19a, gbc_jTPtextpane19a);
		}

		// Caption for box 212 at row 26.
		GridBagConstraints gbc_jTPtextpane19 = new GridBagConstraints();
		{
			jTPtextpane19 = new JTextPane_raya();
			jTPtextpane19.setFormato(0,false,true);
			jTPtextpane19.setName("textpane19");
			jTPtextpane19.setText(
				"Rendimiento neto atribuido por la entidad");
			jTPtextpane19.setEditable(false);
			jTPtextpane19.setFocusCycleRoot(false);
			jTPtextpane19.setFocusable(false);
			jTPtextpane19.setRequestFocusEnabled(false);
			jTPtextpane19.setOpaque(false);
			jTPtextpane19.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane19.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane19.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane19.gridheight = 1;
			gbc_jTPtextpane19.gridwidth = 2;
			gbc_jTPtextpane19.gridx = 0;
			gbc_jTPtextpane19.gridy = 26;
			gbc_jTPtextpane19.ipadx = 0;
			gbc_jTPtextpane19.ipady = 0;
			gbc_jTPtextpane19.weightx = 0.0;
			gbc_jTPtextpane19.weighty = 0.0;
			gbc_jTPtextpane19.insets.bottom = 0;
			gbc_jTPtextpane19.insets.left = 20;
			gbc_jTPtextpane19.insets.right = 0;
			gbc_jTPtextpane19.insets.top = 0;
			caja.add(jTPtextpane19, gbc_jTPtextpane19);
		}
		// Caption for box 213 at row 27.
		GridBagConstraints gbc_jTPtextpane20 = new GridBagConstraints();
		{
			jTPtextpane20 = new JTextPane_raya();
			jTPtextpane20.setFormato(0,false,true);
			jTPtextpane20.setName("textpane20");
			jTPtextpane20.setText(
				"Reducciones y minoraciones aplicables");
			jTPtextpane20.setEditable(false);
			jTPtextpane20.setFocusCycleRoot(false);
			jTPtextpane20.setFocusable(false);
			jTPtextpane20.setRequestFocusEnabled(false);
			jTPtextpane20.setOpaque(false);
			jTPtextpane20.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane20.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane20.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane20.gridheight = 1;
			gbc_jTPtextpane20.gridwidth = 2;
			gbc_jTPtextpane20.gridx = 0;
			gbc_jTPtextpane20.gridy = 27;
			gbc_jTPtextpane20.ipadx = 0;
			gbc_jTPtextpane20.ipady = 0;
			gbc_jTPtextpane20.weightx = 0.0;
			gbc_jTPtextpane20.weighty = 0.0;
			gbc_jTPtextpane20.insets.bottom = 0;
			gbc_jTPtextpane20.insets.left = 20;
			gbc_jTPtextpane20.insets.right = 0;
			gbc_jTPtextpane20.insets.top = 0;
			caja.add(jTPtextpane20, gbc_jTPtextpane20);
		}

		// Caption for box 214 at row 28, naming it as 212 minus 213.
		GridBagConstraints gbc_jTPtextpane21 = new GridBagConstraints();
		{
			jTPtextpane21 = new JTextPane_raya();
			jTPtextpane21.setFormato(0,false,true);
			jTPtextpane21.setName("textpane21");
			jTPtextpane21.setText(
				"Rendimiento neto computable ( [212] - [213] )");
			jTPtextpane21.setEditable(false);
			jTPtextpane21.setFocusCycleRoot(false);
			jTPtextpane21.setFocusable(false);
			jTPtextpane21.setRequestFocusEnabled(false);
			jTPtextpane21.setOpaque(false);
			jTPtextpane21.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane21.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane21.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane21.gridheight = 1;
			gbc_jTPtextpane21.gridwidth = 2;
			gbc_jTPtextpane21.gridx = 0;
			gbc_jTPtextpane21.gridy = 28;
			gbc_jTPtextpane21.ipadx = 0;
			gbc_jTPtextpane21.ipady = 0;
			gbc_jTPtextpane21.weightx = 0.0;
			gbc_jTPtextpane21.weighty = 0.0;
			gbc_jTPtextpane21.insets.bottom = 0;
			gbc_jTPtextpane21.insets.left = 20;
			gbc_jTPtextpane21.insets.right = 0;
			gbc_jTPtextpane21.insets.top = 0;
			caja.add(jTPtextpane21, gbc_jTPtextpane21);
		}

		// Field for box 212 at row 26.
		GridBagConstraints gbc_F1EH = new GridBagConstraints();
		{
			jTFF1EH = new JTextField("");
			jTFF1EH.setName("F1EH");
			jTFF1EH.setColumns(12);
			jTFF1EH.setToolTipText(
				"Rendimiento neto atribuido por la entidad");
			jTFF1EH.getAccessibleContext().setAccessibleName(
				"Rendimiento neto atribuido por la entidad");
			jTFF1EH.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto atribuido por la entidad");
			gbc_F1EH.anchor = GridBagConstraints.WEST;
			gbc_F1EH.fill = GridBagConstraints.NONE;
			gbc_F1EH.gridheight = 1;
			gbc_F1EH.gridwidth = 2;
			gbc_F1EH.gridx = 3;
			gbc_F1EH.gridy = 26;
			gbc_F1EH.ipadx = 0;
			gbc_F1EH.ipady = 0;
			gbc_F1EH.weightx = 0.0;
			gbc_F1EH.weighty = 0.0;
			gbc_F1EH.insets.bottom = 0;
			gbc_F1EH.insets.left = 0;
			gbc_F1EH.insets.right = 0;
			gbc_F1EH.insets.top = 0;
			caja.add(jTFF1EH, gbc_F1EH);
		}
		// Field for box 213 at row 27.
		GridBagConstraints gbc_F1EI = new GridBagConstraints();
		{
			jTFF1EI = new JTextField("");
			jTFF1EI.setName("F1EI");
			jTFF1EI.setColumns(12);
			jTFF1EI.setToolTipText(
				"Reducciones y minoraciones aplicables");
			jTFF1EI.getAccessibleContext().setAccessibleName(
				"Reducciones y minoraciones aplicables");
			jTFF1EI.getAccessibleContext().setAccessibleDescription(
				"Reducciones y minoraciones aplicables");
			gbc_F1EI.anchor = GridBagConstraints.WEST;
			gbc_F1EI.fill = GridBagConstraints.NONE;
			gbc_F1EI.gridheight = 1;
			gbc_F1EI.gridwidth = 2;
			gbc_F1EI.gridx = 3;
			gbc_F1EI.gridy = 27;
			gbc_F1EI.ipadx = 0;
			gbc_F1EI.ipady = 0;
			gbc_F1EI.weightx = 0.0;
			gbc_F1EI.weighty = 0.0;
			gbc_F1EI.insets.bottom = 0;
			gbc_F1EI.insets.left = 0;
			gbc_F1EI.insets.right = 0;
			gbc_F1EI.insets.top = 0;
			caja.add(jTFF1EI, gbc_F1EI);
		}
		// Field for box 214 at row 28. T223 is its counterpart in the totals column.
		GridBagConstraints gbc_F1EJ = new GridBagConstraints();
		{
			jTFF1EJ = new JTextField("");
			jTFF1EJ.setName("F1EJ");
			jTFF1EJ.setColumns(12);
			jTFF1EJ.setToolTipText(
				"Rendimiento neto computable ( [212] - [213] )");
			jTFF1EJ.getAccessibleContext().setAccessibleName(
				"Rendimiento neto computable ( [212] - [213] )");
			jTFF1EJ.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto computable ( [212] - [213] )");
			gbc_F1EJ.anchor = GridBagConstraints.WEST;
			gbc_F1EJ.fill = GridBagConstraints.NONE;
			gbc_F1EJ.gridheight = 1;
			gbc_F1EJ.gridwidth = 2;
			gbc_F1EJ.gridx = 3;
			gbc_F1EJ.gridy = 28;
			gbc_F1EJ.ipadx = 0;
			gbc_F1EJ.ipady = 0;
			gbc_F1EJ.weightx = 0.0;
			gbc_F1EJ.weighty = 0.0;
			gbc_F1EJ.insets.bottom = 0;
			gbc_F1EJ.insets.left = 0;
			gbc_F1EJ.insets.right = 0;
			gbc_F1EJ.insets.top = 0;
			caja.add(jTFF1EJ, gbc_F1EJ);
		}

		// Heading at row 29 for the gains and losses block.
		GridBagConstraints gbc_jTPtextpane22 = new GridBagConstraints();
		{
			jTPtextpane22 = new JTextPane_raya();
			jTPtextpane22.setFormato(3,true,false);
			jTPtextpane22.setName("textpane22");
			jTPtextpane22.setText(
				"Atribución de ganancias y pérdidas patrimoniales imputables a 2009:");
			jTPtextpane22.setEditable(false);
			jTPtextpane22.setFocusCycleRoot(false);
			jTPtextpane22.setFocusable(false);
			jTPtextpane22.setRequestFocusEnabled(false);
			jTPtextpane22.setOpaque(false);
			jTPtextpane22.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane22.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane22.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane22.gridheight = 1;
			gbc_jTPtextpane22.gridwidth = 5;
			gbc_jTPtextpane22.gridx = 0;
			gbc_jTPtextpane22.gridy = 29;
			gbc_jTPtextpane22.ipadx = 0;
			gbc_jTPtextpane22.ipady = 0;
			gbc_jTPtextpane22.weightx = 0.0;
			gbc_jTPtextpane22.weighty = 0.0;
			gbc_jTPtextpane22.insets.bottom = 0;
			gbc_jTPtextpane22.insets.left = 0;
			gbc_jTPtextpane22.insets.right = 0;
			gbc_jTPtextpane22.insets.top = 15;
			caja.add(jTPtextpane22, gbc_jTPtextpane22);
		}

		// Subheading at row 30 for the rows 31 and 32 group.
		GridBagConstraints gbc_jTPtextpane23 = new GridBagConstraints();
		{
			jTPtextpane23 = new JTextPane_raya();
			jTPtextpane23.setFormato(3,false,false);
			jTPtextpane23.setName("textpane23");
			jTPtextpane23.setText(
				"No derivadas de la transmisión de elementos patrimoniales:");
			jTPtextpane23.setEditable(false);
			jTPtextpane23.setFocusCycleRoot(false);
			jTPtextpane23.setFocusable(false);
			jTPtextpane23.setRequestFocusEnabled(false);
			jTPtextpane23.setOpaque(false);
			jTPtextpane23.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane23.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane23.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane23.gridheight = 1;
			gbc_jTPtextpane23.gridwidth = 5;
			gbc_jTPtextpane23.gridx = 0;
			gbc_jTPtextpane23.gridy = 30;
			gbc_jTPtextpane23.ipadx = 0;
			gbc_jTPtextpane23.ipady = 0;
			gbc_jTPtextpane23.weightx = 0.0;
			gbc_jTPtextpane23.weighty = 0.0;
			gbc_jTPtextpane23.insets.bottom = 0;
			gbc_jTPtextpane23.insets.left = 20;
			gbc_jTPtextpane23.insets.right = 0;
			gbc_jTPtextpane23.insets.top = 0;
			caja.add(jTPtextpane23, gbc_jTPtextpane23);
		}

		// Subheading at row 33 for the rows 34 and 35 group. It is worded as the counterpart of
		// the row 30 subheading.
		GridBagConstraints gbc_jTPtextpane24 = new GridBagConstraints();
		{
			jTPtextpane24 = new JTextPane_raya();
			jTPtextpane24.setFormato(3,false,false);
			jTPtextpane24.setName("textpane24");
			jTPtextpane24.setText(
				"Derivadas de la transmisión de elementos patrimoniales:");
			jTPtextpane24.setEditable(false);
			jTPtextpane24.setFocusCycleRoot(false);
			jTPtextpane24.setFocusable(false);
			jTPtextpane24.setRequestFocusEnabled(false);
			jTPtextpane24.setOpaque(false);
			jTPtextpane24.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane24.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane24.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane24.gridheight = 1;
			gbc_jTPtextpane24.gridwidth = 5;
			gbc_jTPtextpane24.gridx = 0;
			gbc_jTPtextpane24.gridy = 33;
			gbc_jTPtextpane24.ipadx = 0;
			gbc_jTPtextpane24.ipady = 0;
			gbc_jTPtextpane24.weightx = 0.0;
			gbc_jTPtextpane24.weighty = 0.0;
			gbc_jTPtextpane24.insets.bottom = 0;
			gbc_jTPtextpane24.insets.left = 20;
			gbc_jTPtextpane24.insets.right = 0;
			gbc_jTPtextpane24.insets.top = 0;
			caja.add(jTPtextpane24, gbc_jTPtextpane24);
		}

		// Heading at row 36. Rows 37 to 39 hold no component and collapse to zero height, so box
		// 219 at row 41 follows closely.
		GridBagConstraints gbc_jTPtextpane25 = new GridBagConstraints();
		{
			jTPtextpane25 = new JTextPane_raya();
			jTPtextpane25.setFormato(3,true,false);
			jTPtextpane25.setName("textpane25");
			jTPtextpane25.setText(
				"Atribución de retenciones e ingresos a cuenta:");
			jTPtextpane25.setEditable(false);
			jTPtextpane25.setFocusCycleRoot(false);
			jTPtextpane25.setFocusable(false);
			jTPtextpane25.setRequestFocusEnabled(false);
			jTPtextpane25.setOpaque(false);
			jTPtextpane25.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane25.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane25.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane25.gridheight = 1;
			gbc_jTPtextpane25.gridwidth = 5;
			gbc_jTPtextpane25.gridx = 0;
			gbc_jTPtextpane25.gridy = 36;
			gbc_jTPtextpane25.ipadx = 0;
			gbc_jTPtextpane25.ipady = 0;
			gbc_jTPtextpane25.weightx = 0.0;
			gbc_jTPtextpane25.weighty = 0.0;
			gbc_jTPtextpane25.insets.bottom = 0;
			gbc_jTPtextpane25.insets.left = 0;
			gbc_jTPtextpane25.insets.right = 0;
			gbc_jTPtextpane25.insets.top = 15;
			caja.add(jTPtextpane25, gbc_jTPtextpane25);
		}

		// Box number 215 at row 31.
		GridBagConstraints gbc_label14 = new GridBagConstraints();
		{
			jLBlabel14 = new JLabel("215");
			jLBlabel14.setName("label14");
			jLBlabel14.setFocusCycleRoot(false);
			jLBlabel14.setFocusable(false);
			jLBlabel14.setRequestFocusEnabled(false);
			jLBlabel14.setVerifyInputWhenFocusTarget(false);
			gbc_label14.anchor = GridBagConstraints.EAST;
			gbc_label14.fill = GridBagConstraints.NONE;
			gbc_label14.gridheight = 1;
			gbc_label14.gridwidth = 1;
			gbc_label14.gridx = 2;
			gbc_label14.gridy = 31;
			gbc_label14.ipadx = 0;
			gbc_label14.ipady = 0;
			gbc_label14.weightx = 0.0;
			gbc_label14.weighty = 0.0;
			gbc_label14.insets.bottom = 0;
			gbc_label14.insets.left = 0;
			gbc_label14.insets.right = 0;
			gbc_label14.insets.top = 0;
			jLBlabel14.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel14, gbc_label14);
		}
		// Box number 216 at row 32.
		GridBagConstraints gbc_label15 = new GridBagConstraints();
		{
			jLBlabel15 = new JLabel("216");
			jLBlabel15.setName("label15");
			jLBlabel15.setFocusCycleRoot(false);
			jLBlabel15.setFocusable(false);
			jLBlabel15.setRequestFocusEnabled(false);
			jLBlabel15.setVerifyInputWhenFocusTarget(false);
			gbc_label15.anchor = GridBagConstraints.EAST;
			gbc_label15.fill = GridBagConstraints.NONE;
			gbc_label15.gridheight = 1;
			gbc_label15.gridwidth = 1;
			gbc_label15.gridx = 2;
			gbc_label15.gridy = 32;
			gbc_label15.ipadx = 0;
			gbc_label15.ipady = 0;
			gbc_label15.weightx = 0.0;
			gbc_label15.weighty = 0.0;
			gbc_label15.insets.bottom = 0;
			gbc_label15.insets.left = 0;
			gbc_label15.insets.right = 0;
			gbc_label15.insets.top = 0;
			jLBlabel15.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel15, gbc_label15);
		}
		// Box number 217 at row 34.
		GridBagConstraints gbc_label16 = new GridBagConstraints();
		{
			jLBlabel16 = new JLabel("217");
			jLBlabel16.setName("label16");
			jLBlabel16.setFocusCycleRoot(false);
			jLBlabel16.setFocusable(false);
			jLBlabel16.setRequestFocusEnabled(false);
			jLBlabel16.setVerifyInputWhenFocusTarget(false);
			gbc_label16.anchor = GridBagConstraints.EAST;
			gbc_label16.fill = GridBagConstraints.NONE;
			gbc_label16.gridheight = 1;
			gbc_label16.gridwidth = 1;
			gbc_label16.gridx = 2;
			gbc_label16.gridy = 34;
			gbc_label16.ipadx = 0;
			gbc_label16.ipady = 0;
			gbc_label16.weightx = 0.0;
			gbc_label16.weighty = 0.0;
			gbc_label16.insets.bottom = 0;
			gbc_label16.insets.left = 0;
			gbc_label16.insets.right = 0;
			gbc_label16.insets.top = 0;
			jLBlabel16.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel16, gbc_label16);
		}
		// Box number 218 at row 35.
		GridBagConstraints gbc_label17 = new GridBagConstraints();
		{
			jLBlabel17 = new JLabel("218");
			jLBlabel17.setName("label17");
			jLBlabel17.setFocusCycleRoot(false);
			jLBlabel17.setFocusable(false);
			jLBlabel17.setRequestFocusEnabled(false);
			jLBlabel17.setVerifyInputWhenFocusTarget(false);
			gbc_label17.anchor = GridBagConstraints.EAST;
			gbc_label17.fill = GridBagConstraints.NONE;
			gbc_label17.gridheight = 1;
			gbc_label17.gridwidth = 1;
			gbc_label17.gridx = 2;
			gbc_label17.gridy = 35;
			gbc_label17.ipadx = 0;
			gbc_label17.ipady = 0;
			gbc_label17.weightx = 0.0;
			gbc_label17.weighty = 0.0;
			gbc_label17.insets.bottom = 0;
			gbc_label17.insets.left = 0;
			gbc_label17.insets.right = 0;
			gbc_label17.insets.top = 0;
			jLBlabel17.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel17, gbc_label17);
		}
		// Caption for box 215 at row 31, indented 40 pixels with ipadx 15.
		GridBagConstraints gbc_jTPtextpane26 = new GridBagConstraints();
		{
			jTPtextpane26 = new JTextPane_raya();
			jTPtextpane26.setFormato(0,false,true);
			jTPtextpane26.setName("textpane26");
			jTPtextpane26.setText(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTPtextpane26.setEditable(false);
			jTPtextpane26.setFocusCycleRoot(false);
			jTPtextpane26.setFocusable(false);
			jTPtextpane26.setRequestFocusEnabled(false);
			jTPtextpane26.setOpaque(false);
			jTPtextpane26.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane26.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane26.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane26.gridheight = 1;
			gbc_jTPtextpane26.gridwidth = 2;
			gbc_jTPtextpane26.gridx = 0;
			gbc_jTPtextpane26.gridy = 31;
			gbc_jTPtextpane26.ipadx = 15;
			gbc_jTPtextpane26.ipady = 0;
			gbc_jTPtextpane26.weightx = 0.0;
			gbc_jTPtextpane26.weighty = 0.0;
			gbc_jTPtextpane26.insets.bottom = 0;
			gbc_jTPtextpane26.insets.left = 40;
			gbc_jTPtextpane26.insets.right = 0;
			gbc_jTPtextpane26.insets.top = 0;
			caja.add(jTPtextpane26, gbc_jTPtextpane26);
		}

		// Caption for box 216 at row 32.
		GridBagConstraints gbc_jTPtextpane27 = new GridBagConstraints();
		{
			jTPtextpane27 = new JTextPane_raya();
			jTPtextpane27.setFormato(0,false,true);
			jTPtextpane27.setName("textpane27");
			jTPtextpane27.setText(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTPtextpane27.setEditable(false);
			jTPtextpane27.setFocusCycleRoot(false);
			jTPtextpane27.setFocusable(false);
			jTPtextpane27.setRequestFocusEnabled(false);
			jTPtextpane27.setOpaque(false);
			jTPtextpane27.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane27.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane27.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane27.gridheight = 1;
			gbc_jTPtextpane27.gridwidth = 2;
			gbc_jTPtextpane27.gridx = 0;
			gbc_jTPtextpane27.gridy = 32;
			gbc_jTPtextpane27.ipadx = 15;
			gbc_jTPtextpane27.ipady = 0;
			gbc_jTPtextpane27.weightx = 0.0;
			gbc_jTPtextpane27.weighty = 0.0;
			gbc_jTPtextpane27.insets.bottom = 0;
			gbc_jTPtextpane27.insets.left = 40;
			gbc_jTPtextpane27.insets.right = 0;
			gbc_jTPtextpane27.insets.top = 0;
			caja.add(jTPtextpane27, gbc_jTPtextpane27);
		}

		// Caption for box 217 at row 34. It repeats the row 31 text because it belongs to the
		// second subgroup.
		GridBagConstraints gbc_jTPtextpane28 = new GridBagConstraints();
		{
			jTPtextpane28 = new JTextPane_raya();
			jTPtextpane28.setFormato(0,false,true);
			jTPtextpane28.setName("textpane28");
			jTPtextpane28.setText(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTPtextpane28.setEditable(false);
			jTPtextpane28.setFocusCycleRoot(false);
			jTPtextpane28.setFocusable(false);
			jTPtextpane28.setRequestFocusEnabled(false);
			jTPtextpane28.setOpaque(false);
			jTPtextpane28.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane28.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane28.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane28.gridheight = 1;
			gbc_jTPtextpane28.gridwidth = 2;
			gbc_jTPtextpane28.gridx = 0;
			gbc_jTPtextpane28.gridy = 34;
			gbc_jTPtextpane28.ipadx = 15;
			gbc_jTPtextpane28.ipady = 0;
			gbc_jTPtextpane28.weightx = 0.0;
			gbc_jTPtextpane28.weighty = 0.0;
			gbc_jTPtextpane28.insets.bottom = 0;
			gbc_jTPtextpane28.insets.left = 40;
			gbc_jTPtextpane28.insets.right = 0;
			gbc_jTPtextpane28.insets.top = 0;
			caja.add(jTPtextpane28, gbc_jTPtextpane28);
		}

		// Caption for box 218 at row 35. It repeats the row 32 text for the second subgroup.
		GridBagConstraints gbc_jTPtextpane29 = new GridBagConstraints();
		{
			jTPtextpane29 = new JTextPane_raya();
			jTPtextpane29.setFormato(0,false,true);
			jTPtextpane29.setName("textpane29");
			jTPtextpane29.setText(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTPtextpane29.setEditable(false);
			jTPtextpane29.setFocusCycleRoot(false);
			jTPtextpane29.setFocusable(false);
			jTPtextpane29.setRequestFocusEnabled(false);
			jTPtextpane29.setOpaque(false);
			jTPtextpane29.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane29.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane29.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane29.gridheight = 1;
			gbc_jTPtextpane29.gridwidth = 2;
			gbc_jTPtextpane29.gridx = 0;
			gbc_jTPtextpane29.gridy = 35;
			gbc_jTPtextpane29.ipadx = 15;
			gbc_jTPtextpane29.ipady = 0;
			gbc_jTPtextpane29.weightx = 0.0;
			gbc_jTPtextpane29.weighty = 0.0;
			gbc_jTPtextpane29.insets.bottom = 0;
			gbc_jTPtextpane29.insets.left = 40;
			gbc_jTPtextpane29.insets.right = 0;
			gbc_jTPtextpane29.insets.top = 0;
			caja.add(jTPtextpane29, gbc_jTPtextpane29);
		}

		// Field for box 215 at row 31.
		GridBagConstraints gbc_F1EK = new GridBagConstraints();
		{
			jTFF1EK = new JTextField("");
			jTFF1EK.setName("F1EK");
			jTFF1EK.setColumns(12);
			jTFF1EK.setToolTipText(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTFF1EK.getAccessibleContext().setAccessibleName(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTFF1EK.getAccessibleContext().setAccessibleDescription(
				"Ganancias patrimoniales atribuidas por la entidad");
			gbc_F1EK.anchor = GridBagConstraints.WEST;
			gbc_F1EK.fill = GridBagConstraints.NONE;
			gbc_F1EK.gridheight = 1;
			gbc_F1EK.gridwidth = 2;
			gbc_F1EK.gridx = 3;
			gbc_F1EK.gridy = 31;
			gbc_F1EK.ipadx = 0;
			gbc_F1EK.ipady = 0;
			gbc_F1EK.weightx = 0.0;
			gbc_F1EK.weighty = 0.0;
			gbc_F1EK.insets.bottom = 0;
			gbc_F1EK.insets.left = 0;
			gbc_F1EK.insets.right = 0;
			gbc_F1EK.insets.top = 0;
			caja.add(jTFF1EK, gbc_F1EK);
		}
		// Field for box 216 at row 32.
		GridBagConstraints gbc_F1EL = new GridBagConstraints();
		{
			jTFF1EL = new JTextField("");
			jTFF1EL.setName("F1EL");
			jTFF1EL.setColumns(12);
			jTFF1EL.setToolTipText(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTFF1EL.getAccessibleContext().setAccessibleName(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTFF1EL.getAccessibleContext().setAccessibleDescription(
				"Pérdidas patrimoniales atribuidas por la entidad");
			gbc_F1EL.anchor = GridBagConstraints.WEST;
			gbc_F1EL.fill = GridBagConstraints.NONE;
			gbc_F1EL.gridheight = 1;
			gbc_F1EL.gridwidth = 2;
			gbc_F1EL.gridx = 3;
			gbc_F1EL.gridy = 32;
			gbc_F1EL.ipadx = 0;
			gbc_F1EL.ipady = 0;
			gbc_F1EL.weightx = 0.0;
			gbc_F1EL.weighty = 0.0;
			gbc_F1EL.insets.bottom = 0;
			gbc_F1EL.insets.left = 0;
			gbc_F1EL.insets.right = 0;
			gbc_F1EL.insets.top = 0;
			caja.add(jTFF1EL, gbc_F1EL);
		}
		// Field for box 217 at row 34.
		GridBagConstraints gbc_F1EM = new GridBagConstraints();
		{
			jTFF1EM = new JTextField("");
			jTFF1EM.setName("F1EM");
			jTFF1EM.setColumns(12);
			jTFF1EM.setToolTipText(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTFF1EM.getAccessibleContext().setAccessibleName(
				"Ganancias patrimoniales atribuidas por la entidad");
			jTFF1EM.getAccessibleContext().setAccessibleDescription(
				"Ganancias patrimoniales atribuidas por la entidad");
			gbc_F1EM.anchor = GridBagConstraints.WEST;
			gbc_F1EM.fill = GridBagConstraints.NONE;
			gbc_F1EM.gridheight = 1;
			gbc_F1EM.gridwidth = 2;
			gbc_F1EM.gridx = 3;
			gbc_F1EM.gridy = 34;
			gbc_F1EM.ipadx = 0;
			gbc_F1EM.ipady = 0;
			gbc_F1EM.weightx = 0.0;
			gbc_F1EM.weighty = 0.0;
			gbc_F1EM.insets.bottom = 0;
			gbc_F1EM.insets.left = 0;
			gbc_F1EM.insets.right = 0;
			gbc_F1EM.insets.top = 0;
			caja.add(jTFF1EM, gbc_F1EM);
		}
		// Field for box 218 at row 35.
		GridBagConstraints gbc_F1EN = new GridBagConstraints();
		{
			jTFF1EN = new JTextField("");
			jTFF1EN.setName("F1EN");
			jTFF1EN.setColumns(12);
			jTFF1EN.setToolTipText(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTFF1EN.getAccessibleContext().setAccessibleName(
				"Pérdidas patrimoniales atribuidas por la entidad");
			jTFF1EN.getAccessibleContext().setAccessibleDescription(
				"Pérdidas patrimoniales atribuidas por la entidad");
			gbc_F1EN.anchor = GridBagConstraints.WEST;
			gbc_F1EN.fill = GridBagConstraints.NONE;
			gbc_F1EN.gridheight = 1;
			gbc_F1EN.gridwidth = 2;
			gbc_F1EN.gridx = 3;
			gbc_F1EN.gridy = 35;
			gbc_F1EN.ipadx = 0;
			gbc_F1EN.ipady = 0;
			gbc_F1EN.weightx = 0.0;
			gbc_F1EN.weighty = 0.0;
			gbc_F1EN.insets.bottom = 0;
			gbc_F1EN.insets.left = 0;
			gbc_F1EN.insets.right = 0;
			gbc_F1EN.insets.top = 0;
			caja.add(jTFF1EN, gbc_F1EN);
		}

		// Caption for box 219 at row 41. The 10-pixel bottom inset is shared by every cell in that
		// row and leaves space above the bottom edge of caja.
		GridBagConstraints gbc_jTPtextpane34 = new GridBagConstraints();
		{
			jTPtextpane34 = new JTextPane_raya();
			jTPtextpane34.setFormato(0,false,true);
			jTPtextpane34.setName("textpane34");
			jTPtextpane34.setText(
				"Retenciones e ingresos a cuentas atribuidos");
			jTPtextpane34.setEditable(false);
			jTPtextpane34.setFocusCycleRoot(false);
			jTPtextpane34.setFocusable(false);
			jTPtextpane34.setRequestFocusEnabled(false);
			jTPtextpane34.setOpaque(false);
			jTPtextpane34.setVerifyInputWhenFocusTarget(false);
			gbc_jTPtextpane34.anchor = GridBagConstraints.CENTER;
			gbc_jTPtextpane34.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTPtextpane34.gridheight = 1;
			gbc_jTPtextpane34.gridwidth = 2;
			gbc_jTPtextpane34.gridx = 0;
			gbc_jTPtextpane34.gridy = 41;
			gbc_jTPtextpane34.ipadx = 0;
			gbc_jTPtextpane34.ipady = 0;
			gbc_jTPtextpane34.weightx = 0.0;
			gbc_jTPtextpane34.weighty = 0.0;
			gbc_jTPtextpane34.insets.bottom = 10;
			gbc_jTPtextpane34.insets.left = 20;
			gbc_jTPtextpane34.insets.right = 0;
			gbc_jTPtextpane34.insets.top = 0;
			caja.add(jTPtextpane34, gbc_jTPtextpane34);
		}

		// Box number 219 at row 41, with the same 10-pixel bottom inset as the rest of its row.
		GridBagConstraints gbc_label18 = new GridBagConstraints();
		{
			jLBlabel18 = new JLabel("219");
			jLBlabel18.setName("label18");
			jLBlabel18.setFocusCycleRoot(false);
			jLBlabel18.setFocusable(false);
			jLBlabel18.setRequestFocusEnabled(false);
			jLBlabel18.setVerifyInputWhenFocusTarget(false);
			gbc_label18.anchor = GridBagConstraints.EAST;
			gbc_label18.fill = GridBagConstraints.NONE;
			gbc_label18.gridheight = 1;
			gbc_label18.gridwidth = 1;
			gbc_label18.gridx = 2;
			gbc_label18.gridy = 41;
			gbc_label18.ipadx = 0;
			gbc_label18.ipady = 0;
			gbc_label18.weightx = 0.0;
			gbc_label18.weighty = 0.0;
			gbc_label18.insets.bottom = 10;
			gbc_label18.insets.left = 0;
			gbc_label18.insets.right = 0;
			gbc_label18.insets.top = 0;
			jLBlabel18.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel18, gbc_label18);
		}
		// Third AEAT_LanzaVentana field, built like the other two. Unlike them, it gets no initDlg
		// call in this class.
		GridBagConstraints gbc_F1EO = new GridBagConstraints();
		{
			jLV_F1EO = new AEAT_LV_irpf(true);
			jLV_F1EO.setName("F1EO");
			jLV_F1EO.setColumns(12);
			jLV_F1EO.setToolTipText(
				"Retenciones e ingresos a cuentas atribuidos");
			jLV_F1EO.getAccessibleContext().setAccessibleName(
				"Retenciones e ingresos a cuentas atribuidos");
			jLV_F1EO.getAccessibleContext().setAccessibleDescription(
				"Retenciones e ingresos a cuentas atribuidos");
			gbc_F1EO.anchor = GridBagConstraints.WEST;
			gbc_F1EO.fill = GridBagConstraints.NONE;
			gbc_F1EO.gridheight = 1;
			gbc_F1EO.gridwidth = 2;
			gbc_F1EO.gridx = 3;
			gbc_F1EO.gridy = 41;
			gbc_F1EO.ipadx = 0;
			gbc_F1EO.ipady = 0;
			gbc_F1EO.weightx = 0.0;
			gbc_F1EO.weighty = 0.0;
			gbc_F1EO.insets.bottom = 10;
			gbc_F1EO.insets.left = 0;
			gbc_F1EO.insets.right = 0;
			gbc_F1EO.insets.top = 0;
			caja.add(jLV_F1EO, gbc_F1EO);
		}
		// Total caption at row 12, column 6, just above T220 at row 13. It is anchored SOUTHWEST
		// so it sits on the bottom edge of its cell.
		GridBagConstraints gbc_textpane45 = new GridBagConstraints();
		{
			jTPtextpane45 = new JTextPane_raya();
			jTPtextpane45.setFormato(0,false,false);
			jTPtextpane45.setName("textpane45");
			jTPtextpane45.setText("Total");
			jTPtextpane45.setEditable(false);
			jTPtextpane45.setFocusCycleRoot(false);
			jTPtextpane45.setFocusable(false);
			jTPtextpane45.setRequestFocusEnabled(false);
			jTPtextpane45.setOpaque(false);
			jTPtextpane45.setVerifyInputWhenFocusTarget(false);
			gbc_textpane45.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane45.fill = GridBagConstraints.NONE;
			gbc_textpane45.gridheight = 1;
			gbc_textpane45.gridwidth = 1;
			gbc_textpane45.gridx = 6;
			gbc_textpane45.gridy = 12;
			gbc_textpane45.ipadx = 0;
			gbc_textpane45.ipady = 0;
			gbc_textpane45.weightx = 0.0;
			gbc_textpane45.weighty = 0.0;
			gbc_textpane45.insets.bottom = 0;
			gbc_textpane45.insets.left = 40;
			gbc_textpane45.insets.right = 0;
			gbc_textpane45.insets.top = 0;
			caja.add(jTPtextpane45, gbc_textpane45);
		}
		// Totals-column field at row 13, on the same row as box 205, which its tooltip describes.
		// Its box number 220 sits in column 5.
		GridBagConstraints gbc_jTFT220 = new GridBagConstraints();
		{
			jTFT220 = new JTextField("");
			jTFT220.setName("T220");
			jTFT220.setColumns(12);
			jTFT220.setToolTipText(
				"Rendimiento neto computable total ( [203] - [204] )");
			jTFT220.getAccessibleContext().setAccessibleName(
				"Rendimiento neto computable total ( [203] - [204] )");
			jTFT220.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto computable total ( [203] - [204] )");
			gbc_jTFT220.anchor = GridBagConstraints.WEST;
			gbc_jTFT220.fill = GridBagConstraints.NONE;
			gbc_jTFT220.gridheight = 1;
			gbc_jTFT220.gridwidth = 1;
			gbc_jTFT220.gridx = 6;
			gbc_jTFT220.gridy = 13;
			gbc_jTFT220.ipadx = 0;
			gbc_jTFT220.ipady = 0;
			gbc_jTFT220.weightx = 0.0;
			gbc_jTFT220.weighty = 0.0;
			gbc_jTFT220.insets.bottom = 0;
			gbc_jTFT220.insets.left = 0;
			gbc_jTFT220.insets.right = 0;
			gbc_jTFT220.insets.top = 0;
			caja.add(jTFT220, gbc_jTFT220);
		}
		// Box number 220 in column 5 of row 13. Its 40-pixel left inset widens column 5 and so
		// separates the totals column from the input fields.
		GridBagConstraints gbc_label28 = new GridBagConstraints();
		{
			jLBlabel28 = new JLabel("220");
			jLBlabel28.setName("label28");
			jLBlabel28.setFocusCycleRoot(false);
			jLBlabel28.setFocusable(false);
			jLBlabel28.setRequestFocusEnabled(false);
			jLBlabel28.setVerifyInputWhenFocusTarget(false);
			gbc_label28.anchor = GridBagConstraints.EAST;
			gbc_label28.fill = GridBagConstraints.NONE;
			gbc_label28.gridheight = 1;
			gbc_label28.gridwidth = 1;
			gbc_label28.gridx = 5;
			gbc_label28.gridy = 13;
			gbc_label28.ipadx = 0;
			gbc_label28.ipady = 0;
			gbc_label28.weightx = 0.0;
			gbc_label28.weighty = 0.0;
			gbc_label28.insets.bottom = 0;
			gbc_label28.insets.left = 40;
			gbc_label28.insets.right = 0;
			gbc_label28.insets.top = 0;
			jLBlabel28.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel28, gbc_label28);
		}
		// Box number 221 at row 17, with the same 15-pixel top inset as the rest of that row.
		GridBagConstraints gbc_label29 = new GridBagConstraints();
		{
			jLBlabel29 = new JLabel("221");
			jLBlabel29.setName("label29");
			jLBlabel29.setFocusCycleRoot(false);
			jLBlabel29.setFocusable(false);
			jLBlabel29.setRequestFocusEnabled(false);
			jLBlabel29.setVerifyInputWhenFocusTarget(false);
			gbc_label29.anchor = GridBagConstraints.EAST;
			gbc_label29.fill = GridBagConstraints.NONE;
			gbc_label29.gridheight = 1;
			gbc_label29.gridwidth = 1;
			gbc_label29.gridx = 5;
			gbc_label29.gridy = 17;
			gbc_label29.ipadx = 0;
			gbc_label29.ipady = 0;
			gbc_label29.weightx = 0.0;
			gbc_label29.weighty = 0.0;
			gbc_label29.insets.bottom = 0;
			gbc_label29.insets.left = 0;
			gbc_label29.insets.right = 0;
			gbc_label29.insets.top = 15;
			jLBlabel29.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel29, gbc_label29);
		}
		// Box number 222 at row 21.
		GridBagConstraints gbc_label30 = new GridBagConstraints();
		{
			jLBlabel30 = new JLabel("222");
			jLBlabel30.setName("label30");
			jLBlabel30.setFocusCycleRoot(false);
			jLBlabel30.setFocusable(false);
			jLBlabel30.setRequestFocusEnabled(false);
			jLBlabel30.setVerifyInputWhenFocusTarget(false);
			gbc_label30.anchor = GridBagConstraints.EAST;
			gbc_label30.fill = GridBagConstraints.NONE;
			gbc_label30.gridheight = 1;
			gbc_label30.gridwidth = 1;
			gbc_label30.gridx = 5;
			gbc_label30.gridy = 21;
			gbc_label30.ipadx = 0;
			gbc_label30.ipady = 0;
			gbc_label30.weightx = 0.0;
			gbc_label30.weighty = 0.0;
			gbc_label30.insets.bottom = 0;
			gbc_label30.insets.left = 0;
			gbc_label30.insets.right = 0;
			gbc_label30.insets.top = 0;
			jLBlabel30.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel30, gbc_label30);
		}
		// Box number 223 at row 28.
		GridBagConstraints gbc_label31 = new GridBagConstraints();
		{
			jLBlabel31 = new JLabel("223");
			jLBlabel31.setName("label31");
			jLBlabel31.setFocusCycleRoot(false);
			jLBlabel31.setFocusable(false);
			jLBlabel31.setRequestFocusEnabled(false);
			jLBlabel31.setVerifyInputWhenFocusTarget(false);
			gbc_label31.anchor = GridBagConstraints.EAST;
			gbc_label31.fill = GridBagConstraints.NONE;
			gbc_label31.gridheight = 1;
			gbc_label31.gridwidth = 1;
			gbc_label31.gridx = 5;
			gbc_label31.gridy = 28;
			gbc_label31.ipadx = 0;
			gbc_label31.ipady = 0;
			gbc_label31.weightx = 0.0;
			gbc_label31.weighty = 0.0;
			gbc_label31.insets.bottom = 0;
			gbc_label31.insets.left = 0;
			gbc_label31.insets.right = 0;
			gbc_label31.insets.top = 0;
			jLBlabel31.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel31, gbc_label31);
		}
		// Box number 224 at row 31.
		GridBagConstraints gbc_label32 = new GridBagConstraints();
		{
			jLBlabel32 = new JLabel("224");
			jLBlabel32.setName("label32");
			jLBlabel32.setFocusCycleRoot(false);
			jLBlabel32.setFocusable(false);
			jLBlabel32.setRequestFocusEnabled(false);
			jLBlabel32.setVerifyInputWhenFocusTarget(false);
			gbc_label32.anchor = GridBagConstraints.EAST;
			gbc_label32.fill = GridBagConstraints.NONE;
			gbc_label32.gridheight = 1;
			gbc_label32.gridwidth = 1;
			gbc_label32.gridx = 5;
			gbc_label32.gridy = 31;
			gbc_label32.ipadx = 0;
			gbc_label32.ipady = 0;
			gbc_label32.weightx = 0.0;
			gbc_label32.weighty = 0.0;
			gbc_label32.insets.bottom = 0;
			gbc_label32.insets.left = 0;
			gbc_label32.insets.right = 0;
			gbc_label32.insets.top = 0;
			jLBlabel32.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel32, gbc_label32);
		}
		// Box number 225 at row 32.
		GridBagConstraints gbc_label33 = new GridBagConstraints();
		{
			jLBlabel33 = new JLabel("225");
			jLBlabel33.setName("label33");
			jLBlabel33.setFocusCycleRoot(false);
			jLBlabel33.setFocusable(false);
			jLBlabel33.setRequestFocusEnabled(false);
			jLBlabel33.setVerifyInputWhenFocusTarget(false);
			gbc_label33.anchor = GridBagConstraints.EAST;
			gbc_label33.fill = GridBagConstraints.NONE;
			gbc_label33.gridheight = 1;
			gbc_label33.gridwidth = 1;
			gbc_label33.gridx = 5;
			gbc_label33.gridy = 32;
			gbc_label33.ipadx = 0;
			gbc_label33.ipady = 0;
			gbc_label33.weightx = 0.0;
			gbc_label33.weighty = 0.0;
			gbc_label33.insets.bottom = 0;
			gbc_label33.insets.left = 0;
			gbc_label33.insets.right = 0;
			gbc_label33.insets.top = 0;
			jLBlabel33.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel33, gbc_label33);
		}
		// Box number 226 at row 34.
		GridBagConstraints gbc_label34 = new GridBagConstraints();
		{
			jLBlabel34 = new JLabel("226");
			jLBlabel34.setName("label34");
			jLBlabel34.setFocusCycleRoot(false);
			jLBlabel34.setFocusable(false);
			jLBlabel34.setRequestFocusEnabled(false);
			jLBlabel34.setVerifyInputWhenFocusTarget(false);
			gbc_label34.anchor = GridBagConstraints.EAST;
			gbc_label34.fill = GridBagConstraints.NONE;
			gbc_label34.gridheight = 1;
			gbc_label34.gridwidth = 1;
			gbc_label34.gridx = 5;
			gbc_label34.gridy = 34;
			gbc_label34.ipadx = 0;
			gbc_label34.ipady = 0;
			gbc_label34.weightx = 0.0;
			gbc_label34.weighty = 0.0;
			gbc_label34.insets.bottom = 0;
			gbc_label34.insets.left = 0;
			gbc_label34.insets.right = 0;
			gbc_label34.insets.top = 0;
			jLBlabel34.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel34, gbc_label34);
		}
		// Box number 227 at row 35.
		GridBagConstraints gbc_label35 = new GridBagConstraints();
		{
			jLBlabel35 = new JLabel("227");
			jLBlabel35.setName("label35");
			jLBlabel35.setFocusCycleRoot(false);
			jLBlabel35.setFocusable(false);
			jLBlabel35.setRequestFocusEnabled(false);
			jLBlabel35.setVerifyInputWhenFocusTarget(false);
			gbc_label35.anchor = GridBagConstraints.EAST;
			gbc_label35.fill = GridBagConstraints.NONE;
			gbc_label35.gridheight = 1;
			gbc_label35.gridwidth = 1;
			gbc_label35.gridx = 5;
			gbc_label35.gridy = 35;
			gbc_label35.ipadx = 0;
			gbc_label35.ipady = 0;
			gbc_label35.weightx = 0.0;
			gbc_label35.weighty = 0.0;
			gbc_label35.insets.bottom = 0;
			gbc_label35.insets.left = 0;
			gbc_label35.insets.right = 0;
			gbc_label35.insets.top = 0;
			jLBlabel35.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel35, gbc_label35);
		}
		// Box number 746 at row 41, with that row's 10-pixel bottom inset.
		GridBagConstraints gbc_label36 = new GridBagConstraints();
		{
			jLBlabel36 = new JLabel("746");
			jLBlabel36.setName("label36");
			jLBlabel36.setFocusCycleRoot(false);
			jLBlabel36.setFocusable(false);
			jLBlabel36.setRequestFocusEnabled(false);
			jLBlabel36.setVerifyInputWhenFocusTarget(false);
			gbc_label36.anchor = GridBagConstraints.EAST;
			gbc_label36.fill = GridBagConstraints.NONE;
			gbc_label36.gridheight = 1;
			gbc_label36.gridwidth = 1;
			gbc_label36.gridx = 5;
			gbc_label36.gridy = 41;
			gbc_label36.ipadx = 0;
			gbc_label36.ipady = 0;
			gbc_label36.weightx = 0.0;
			gbc_label36.weighty = 0.0;
			gbc_label36.insets.bottom = 10;
			gbc_label36.insets.left = 0;
			gbc_label36.insets.right = 0;
			gbc_label36.insets.top = 0;
			jLBlabel36.setBorder(new LineBorder(Color.black));
			caja.add(jLBlabel36, gbc_label36);
		}
		// Total caption at row 16. Its bottom inset is -15, so GridBagLayout lets it reach 15
		// pixels below its own row, toward T221 at row 17, whose cells start with a 15-pixel top
		// inset.
		GridBagConstraints gbc_textpane46 = new GridBagConstraints();
		{
			jTPtextpane46 = new JTextPane_raya();
			jTPtextpane46.setFormato(0,false,false);
			jTPtextpane46.setName("textpane46");
			jTPtextpane46.setText("Total");
			jTPtextpane46.setEditable(false);
			jTPtextpane46.setFocusCycleRoot(false);
			jTPtextpane46.setFocusable(false);
			jTPtextpane46.setRequestFocusEnabled(false);
			jTPtextpane46.setOpaque(false);
			jTPtextpane46.setVerifyInputWhenFocusTarget(false);
			gbc_textpane46.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane46.fill = GridBagConstraints.NONE;
			gbc_textpane46.gridheight = 1;
			gbc_textpane46.gridwidth = 1;
			gbc_textpane46.gridx = 6;
			gbc_textpane46.gridy = 16;
			gbc_textpane46.ipadx = 0;
			gbc_textpane46.ipady = 0;
			gbc_textpane46.weightx = 0.0;
			gbc_textpane46.weighty = 0.0;
			gbc_textpane46.insets.bottom = -15;
			gbc_textpane46.insets.left = 40;
			gbc_textpane46.insets.right = 0;
			gbc_textpane46.insets.top = 0;
			caja.add(jTPtextpane46, gbc_textpane46);
		}
		// Total caption at row 20, above T222 at row 21.
		GridBagConstraints gbc_textpane47 = new GridBagConstraints();
		{
			jTPtextpane47 = new JTextPane_raya();
			jTPtextpane47.setFormato(0,false,false);
			jTPtextpane47.setName("textpane47");
			jTPtextpane47.setText("Total");
			jTPtextpane47.setEditable(false);
			jTPtextpane47.setFocusCycleRoot(false);
			jTPtextpane47.setFocusable(false);
			jTPtextpane47.setRequestFocusEnabled(false);
			jTPtextpane47.setOpaque(false);
			jTPtextpane47.setVerifyInputWhenFocusTarget(false);
			gbc_textpane47.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane47.fill = GridBagConstraints.NONE;
			gbc_textpane47.gridheight = 1;
			gbc_textpane47.gridwidth = 1;
			gbc_textpane47.gridx = 6;
			gbc_textpane47.gridy = 20;
			gbc_textpane47.ipadx = 0;
			gbc_textpane47.ipady = 0;
			gbc_textpane47.weightx = 0.0;
			gbc_textpane47.weighty = 0.0;
			gbc_textpane47.insets.bottom = 0;
			gbc_textpane47.insets.left = 40;
			gbc_textpane47.insets.right = 0;
			gbc_textpane47.insets.top = 0;
			caja.add(jTPtextpane47, gbc_textpane47);
		}

		// Total caption at row 27, above T223 at row 28.
		GridBagConstraints gbc_textpane48 = new GridBagConstraints();
		{
			jTPtextpane48 = new JTextPane_raya();
			jTPtextpane48.setFormato(0,false,false);
			jTPtextpane48.setName("textpane48");
			jTPtextpane48.setText("Total");
			jTPtextpane48.setEditable(false);
			jTPtextpane48.setFocusCycleRoot(false);
			jTPtextpane48.setFocusable(false);
			jTPtextpane48.setRequestFocusEnabled(false);
			jTPtextpane48.setOpaque(false);
			jTPtextpane48.setVerifyInputWhenFocusTarget(false);
			gbc_textpane48.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane48.fill = GridBagConstraints.NONE;
			gbc_textpane48.gridheight = 1;
			gbc_textpane48.gridwidth = 1;
			gbc_textpane48.gridx = 6;
			gbc_textpane48.gridy = 27;
			gbc_textpane48.ipadx = 0;
			gbc_textpane48.ipady = 0;
			gbc_textpane48.weightx = 0.0;
			gbc_textpane48.weighty = 0.0;
			gbc_textpane48.insets.bottom = 0;
			gbc_textpane48.insets.left = 40;
			gbc_textpane48.insets.right = 0;
			gbc_textpane48.insets.top = 0;
			caja.add(jTPtextpane48, gbc_textpane48);
		}

		// Total caption at row 30, above F1AR1 at row 31.
		GridBagConstraints gbc_textpane49 = new GridBagConstraints();
		{
			jTPtextpane49 = new JTextPane_raya();
			jTPtextpane49.setFormato(0,false,false);
			jTPtextpane49.setName("textpane49");
			jTPtextpane49.setText("Total");
			jTPtextpane49.setEditable(false);
			jTPtextpane49.setFocusCycleRoot(false);
			jTPtextpane49.setFocusable(false);
			jTPtextpane49.setRequestFocusEnabled(false);
			jTPtextpane49.setOpaque(false);
			jTPtextpane49.setVerifyInputWhenFocusTarget(false);
			gbc_textpane49.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane49.fill = GridBagConstraints.NONE;
			gbc_textpane49.gridheight = 1;
			gbc_textpane49.gridwidth = 1;
			gbc_textpane49.gridx = 6;
			gbc_textpane49.gridy = 30;
			gbc_textpane49.ipadx = 0;
			gbc_textpane49.ipady = 0;
			gbc_textpane49.weightx = 0.0;
			gbc_textpane49.weighty = 0.0;
			gbc_textpane49.insets.bottom = 0;
			gbc_textpane49.insets.left = 40;
			gbc_textpane49.insets.right = 0;
			gbc_textpane49.insets.top = 0;
			caja.add(jTPtextpane49, gbc_textpane49);
		}

		// Total caption at row 33, above F1AR3 at row 34.
		GridBagConstraints gbc_textpane50 = new GridBagConstraints();
		{
			jTPtextpane50 = new JTextPane_raya();
			jTPtextpane50.setFormato(0,false,false);
			jTPtextpane50.setName("textpane50");
			jTPtextpane50.setText("Total");
			jTPtextpane50.setEditable(false);
			jTPtextpane50.setFocusCycleRoot(false);
			jTPtextpane50.setFocusable(false);
			jTPtextpane50.setRequestFocusEnabled(false);
			jTPtextpane50.setOpaque(false);
			jTPtextpane50.setVerifyInputWhenFocusTarget(false);
			gbc_textpane50.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane50.fill = GridBagConstraints.NONE;
			gbc_textpane50.gridheight = 1;
			gbc_textpane50.gridwidth = 1;
			gbc_textpane50.gridx = 6;
			gbc_textpane50.gridy = 33;
			gbc_textpane50.ipadx = 0;
			gbc_textpane50.ipady = 0;
			gbc_textpane50.weightx = 0.0;
			gbc_textpane50.weighty = 0.0;
			gbc_textpane50.insets.bottom = 0;
			gbc_textpane50.insets.left = 40;
			gbc_textpane50.insets.right = 0;
			gbc_textpane50.insets.top = 0;
			caja.add(jTPtextpane50, gbc_textpane50);
		}

		// Total caption at row 40, above T746 at row 41. This caption alone keeps row 40 from
		// collapsing.
		GridBagConstraints gbc_textpane51 = new GridBagConstraints();
		{
			jTPtextpane51 = new JTextPane_raya();
			jTPtextpane51.setFormato(0,false,false);
			jTPtextpane51.setName("textpane51");
			jTPtextpane51.setText("Total");
			jTPtextpane51.setEditable(false);
			jTPtextpane51.setFocusCycleRoot(false);
			jTPtextpane51.setFocusable(false);
			jTPtextpane51.setRequestFocusEnabled(false);
			jTPtextpane51.setOpaque(false);
			jTPtextpane51.setVerifyInputWhenFocusTarget(false);
			gbc_textpane51.anchor = GridBagConstraints.SOUTHWEST;
			gbc_textpane51.fill = GridBagConstraints.NONE;
			gbc_textpane51.gridheight = 1;
			gbc_textpane51.gridwidth = 1;
			gbc_textpane51.gridx = 6;
			gbc_textpane51.gridy = 40;
			gbc_textpane51.ipadx = 0;
			gbc_textpane51.ipady = 0;
			gbc_textpane51.weightx = 0.0;
			gbc_textpane51.weighty = 0.0;
			gbc_textpane51.insets.bottom = 0;
			gbc_textpane51.insets.left = 40;
			gbc_textpane51.insets.right = 0;
			gbc_textpane51.insets.top = 0;
			caja.add(jTPtextpane51, gbc_textpane51);
		}

		// Totals field at row 17, numbered 221, with that row's 15-pixel top inset.
		GridBagConstraints gbc_jTFT221 = new GridBagConstraints();
		{
			jTFT221 = new JTextField("");
			jTFT221.setName("T221");
			jTFT221.setColumns(12);
			jTFT221.setToolTipText(
				"Rendimiento neto atribuido por la entidad. Total  Importe computable");
			jTFT221.getAccessibleContext().setAccessibleName(
				"Rendimiento neto atribuido por la entidad. Total  Importe computable");
			jTFT221.getAccessibleContext().setAccessibleDescription(
				"Rendimiento neto atribuido por la entidad. Total  Importe computable");
			gbc_jTFT221.anchor = GridBagConstraints.WEST;
			gbc_jTFT221.fill = GridBagConstraints.NONE;
			gbc_jTFT221.gridheight = 1;
			gbc_jTFT221.gridwidth = 1;
			gbc_jTFT221.gridx = 6;
			gbc_jTFT221.gridy = 17;
			gbc_jTFT221.ipadx = 0;
			gbc_jTFT221.ipady = 0;
			gbc_jTFT221.weightx = 0.0;
			gbc_jTFT221.weighty = 0.0;
			gbc_jTFT221.insets.bottom = 0;
			gbc_jTFT221.insets.left = 0;
			gbc_jTFT221.insets.right = 0;
			gbc_jTFT221.insets.top = 15;
			caja.add(jTFT221, gbc_jTFT221);
		}
	 // Totals field at row 21, numbered 222, on the line of box 211.
	 GridBagConstraints gbc_jTFT222 = new GridBagConstraints();
         {
             jTFT222 = new JTextField("");
             jTFT222.setName("T222");
             jTFT222.setColumns(12);
             jTFT222.setToolTipText("Total Rendimiento neto computable ( [209] - [210] )");
             jTFT222.getAccessibleContext().setAccessibleName(
                 "Total Rendimiento neto computable ( [209] - [210] )");
             jTFT222.getAccessibleContext().setAccessibleDescription(
                 "Total Rendimiento neto computable ( [209] - [210] )");
             gbc_jTFT222.anchor = GridBagConstraints.WEST;
             gbc_jTFT222.fill = GridBagConstraints.NONE;
             gbc_jTFT222.gridheight = 1;
             gbc_jTFT222.gridwidth = 1;
             gbc_jTFT222.gridx = 6;
             gbc_jTFT222.gridy = 21;
             gbc_jTFT222.ipadx = 0;
             gbc_jTFT222.ipady = 0;
             gbc_jTFT222.weightx = 0.0;
             gbc_jTFT222.weighty = 0.0;
             gbc_jTFT222.insets.bottom = 0;
             gbc_jTFT222.insets.left = 0;
             gbc_jTFT222.insets.right = 0;
             gbc_jTFT222.insets.top = 0;
             caja.add(jTFT222, gbc_jTFT222);
         }
	 
	 // Totals field at row 28, numbered 223, on the line of box 214.
	 GridBagConstraints gbc_jTFT223 = new GridBagConstraints();
         {
             jTFT223 = new JTextField("");
             jTFT223.setName("T223");
             jTFT223.setColumns(12);
             jTFT223.setToolTipText("Total Rendimiento neto computable ( [212] - [213] )");
             jTFT223.getAccessibleContext().setAccessibleName(
                 "Total Rendimiento neto computable ( [212] - [213] )");
             jTFT223.getAccessibleContext().setAccessibleDescription(
                 "Total Rendimiento neto computable ( [212] - [213] )");
             gbc_jTFT223.anchor = GridBagConstraints.WEST;
             gbc_jTFT223.fill = GridBagConstraints.NONE;
             gbc_jTFT223.gridheight = 1;
             gbc_jTFT223.gridwidth = 1;
             gbc_jTFT223.gridx = 6;
             gbc_jTFT223.gridy = 28;
             gbc_jTFT223.ipadx = 0;
             gbc_jTFT223.ipady = 0;
             gbc_jTFT223.weightx = 0.0;
             gbc_jTFT223.weighty = 0.0;
             gbc_jTFT223.insets.bottom = 0;
             gbc_jTFT223.insets.left = 0;
             gbc_jTFT223.insets.right = 0;
             gbc_jTFT223.insets.top = 0;
             caja.add(jTFT223, gbc_jTFT223);
         }
	 
	// 227 es jTFF1AR4
	 
	 GridBagConstraints gbc_jTFF1AR1 = new GridBagConstraints();
         {
             // Totals field at row 31, numbered 224, on the line of box 215. The four F1AR fields
             // follow the rows of boxes 215 to 218 in order.
             jTFF1AR1 = new JTextField("");
             jTFF1AR1.setName("F1AR1");
             jTFF1AR1.setColumns(12);
             jTFF1AR1.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
             jTFF1AR1.getAccessibleContext().setAccessibleName(
                 "Total Ganancias patrimoniales atribuidas por la entidad");
             jTFF1AR1.getAccessibleContext().setAccessibleDescription(
            	 "Total Ganancias patrimoniales atribuidas por la entidad");
             gbc_jTFF1AR1.anchor = GridBagConstraints.WEST;
             gbc_jTFF1AR1.fill = GridBagConstraints.NONE;
             gbc_jTFF1AR1.gridheight = 1;
             gbc_jTFF1AR1.gridwidth = 1;
             gbc_jTFF1AR1.gridx = 6;
             gbc_jTFF1AR1.gridy = 31;
             gbc_jTFF1AR1.ipadx = 0;
             gbc_jTFF1AR1.ipady = 0;
             gbc_jTFF1AR1.weightx = 0.0;
             gbc_jTFF1AR1.weighty = 0.0;
             gbc_jTFF1AR1.insets.bottom = 0;
             gbc_jTFF1AR1.insets.left = 0;
             gbc_jTFF1AR1.insets.right = 0;
             gbc_jTFF1AR1.insets.top = 0;
             caja.add(jTFF1AR1, gbc_jTFF1AR1);
         }    
	 
	 // Totals field at row 32, numbered 225, on the line of box 216.
	 GridBagConstraints gbc_jTFF1AR2 = new GridBagConstraints();
         {
             jTFF1AR2 = new JTextField("");
             jTFF1AR2.setName("F1AR2");
             jTFF1AR2.setColumns(12);
             jTFF1AR2.setToolTipText("Total Pérdidas patrimoniales atribuidas por la entidad");
             jTFF1AR2.getAccessibleContext().setAccessibleName(
                 "Total Pérdidas patrimoniales atribuidas por la entidad");
             jTFF1AR2.getAccessibleContext().setAccessibleDescription(
            	 "Total Pérdidas patrimoniales atribuidas por la entidad");
             gbc_jTFF1AR2.anchor = GridBagConstraints.WEST;
             gbc_jTFF1AR2.fill = GridBagConstraints.NONE;
             gbc_jTFF1AR2.gridheight = 1;
             gbc_jTFF1AR2.gridwidth = 1;
             gbc_jTFF1AR2.gridx = 6;
             gbc_jTFF1AR2.gridy = 32;
             gbc_jTFF1AR2.ipadx = 0;
             gbc_jTFF1AR2.ipady = 0;
             gbc_jTFF1AR2.weightx = 0.0;
             gbc_jTFF1AR2.weighty = 0.0;
             gbc_jTFF1AR2.insets.bottom = 0;
             gbc_jTFF1AR2.insets.left = 0;
             gbc_jTFF1AR2.insets.right = 0;
             gbc_jTFF1AR2.insets.top = 0;
             caja.add(jTFF1AR2, gbc_jTFF1AR2);
         }   
	 
	 // Totals field at row 34, numbered 226, on the line of box 217. It reuses the gains tooltip
	 // of F1AR1.
	 GridBagConstraints gbc_jTFF1AR3 = new GridBagConstraints();
         {
             jTFF1AR3 = new JTextField("");
             jTFF1AR3.setName("F1AR3");
             jTFF1AR3.setColumns(12);
             jTFF1AR3.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
             jTFF1AR3.getAccessibleContext().setAccessibleName(
                 "Total Ganancias patrimoniales atribuidas por la entidad");
             jTFF1AR3.getAccessibleContext().setAccessibleDescription(
            	 "Total Ganancias patrimoniales atribuidas por la entidad");
             gbc_jTFF1AR3.anchor = GridBagConstraints.WEST;
             gbc_jTFF1AR3.fill = GridBagConstraints.NONE;
             gbc_jTFF1AR3.gridheight = 1;
             gbc_jTFF1AR3.gridwidth = 1;
             gbc_jTFF1AR3.gridx = 6;
             gbc_jTFF1AR3.gridy = 34;
             gbc_jTFF1AR3.ipadx = 0;
             gbc_jTFF1AR3.ipady = 0;
             gbc_jTFF1AR3.weightx = 0.0;
             gbc_jTFF1AR3.weighty = 0.0;
             gbc_jTFF1AR3.insets.bottom = 0;
             gbc_jTFF1AR3.insets.left = 0;
             gbc_jTFF1AR3.insets.right = 0;
             gbc_jTFF1AR3.insets.top = 0;
             caja.add(jTFF1AR3, gbc_jTFF1AR3);
         }    
	 // Totals field at row 35, on the line of box 218. It reuses the losses tooltip of F1AR2.
	 GridBagConstraints gbc_jTFF1AR4 = new GridBagConstraints();
         {
             jTFF1AR4 = new JTextField("");
             jTFF1AR4.setName("F1AR4");
             jTFF1AR4.setColumns(12);
             jTFF1AR4.setToolTipText("Total Pérdidas patrimoniales atribuidas por la entidad");
             jTFF1AR4.getAccessibleContext().setAccessibleName(
                 "Total Pérdidas patrimoniales atribuidas por la entidad");
             jTFF1AR4.getAccessibleContext().setAccessibleDescription(
            	 "Total Pérdidas patrimoniales atribuidas por la entidad");
             gbc_jTFF1AR4.anchor = GridBagConstraints.WEST;
             gbc_jTFF1AR4.fill = GridBagConstraints.NONE;
             gbc_jTFF1AR4.gridheight = 1;
             gbc_jTFF1AR4.gridwidth = 1;
             gbc_jTFF1AR4.gridx = 6;
             gbc_jTFF1AR4.gridy = 35;
             gbc_jTFF1AR4.ipadx = 0;
             gbc_jTFF1AR4.ipady = 0;
             gbc_jTFF1AR4.weightx = 0.0;
             gbc_jTFF1AR4.weighty = 0.0;
             gbc_jTFF1AR4.insets.bottom = 0;
             gbc_jTFF1AR4.insets.left = 0;
             gbc_jTFF1AR4.insets.right = 0;
             gbc_jTFF1AR4.insets.top = 0;
             caja.add(jTFF1AR4, gbc_jTFF1AR4);
         }  
	 
	 // Totals field at row 41, numbered 746, with that row's 10-pixel bottom inset.
	 GridBagConstraints gbc_jTFT746 = new GridBagConstraints();
         {
             jTFT746 = new JTextField("");
             jTFT746.setName("T746");
             jTFT746.setColumns(12);
             jTFT746.setToolTipText("Total Retenciones e ingresos a cuentas atribuidos");
             jTFT746.getAccessibleContext().setAccessibleName(
                 "Total Retenciones e ingresos a cuentas atribuidos");
             jTFT746.getAccessibleContext().setAccessibleDescription(
            	 "Total Retenciones e ingresos a cuentas atribuidos");
             gbc_jTFT746.anchor = GridBagConstraints.WEST;
             gbc_jTFT746.fill = GridBagConstraints.NONE;
             gbc_jTFT746.gridheight = 1;
             gbc_jTFT746.gridwidth = 1;
             gbc_jTFT746.gridx = 6;
             gbc_jTFT746.gridy = 41;
             gbc_jTFT746.ipadx = 0;
             gbc_jTFT746.ipady = 0;
             gbc_jTFT746.weightx = 0.0;
             gbc_jTFT746.weighty = 0.0;
             gbc_jTFT746.insets.bottom = 10;
             gbc_jTFT746.insets.left = 0;
             gbc_jTFT746.insets.right = 0;
             gbc_jTFT746.insets.top = 0;
             caja.add(jTFT746, gbc_jTFT746);
         } 
	 
	}

	/**
	 * Delegates to the record manager, which was built with FREATRENTAS/DATO.
	 */
	public String raiz() {
		return m_gComponentes.raiz();
	}
	public void restaurarValoresIniciales() {

	}
	/**
	 * Reloads everything for the current declarant. It first adjusts two motor states, then loads
	 * the record manager, whose result is returned, and the table binding. It then sets the
	 * property button from the state of F1EE, refreshes the toolbar counter and the content flag,
	 * and finally reloads the table manager. Every navigation method calls it after moving.
	 */
	public boolean cargar() {
		int posGestor=1;
		
		Declarantes declaran=null;
				
		// If the declarant lookup throws, the error is logged and declaran stays null, and that
		// null is passed to irDeclaracion2 as it is.
		try{
			declaran=FuncionesRenta.cualDeclaracion();
		}
		catch(Exception e)
		{AEAT_logger.getLogger().fatal(e);}

		IMotor motor=FuncionesRenta.irDeclaracion2(declaran);
		
		// A null declarant also fails this comparison, so it takes the same path as any declarant
		// other than the family unit.
		if(declaran!=Declarantes.Unidad_familiar){
		 // Writes state 255 into the motor for F1NIFAR and F1PCT, the same names given to those
		 // two fields.
		 motor.establecerEstado("F1NIFAR",255);
		 motor.establecerEstado("F1PCT",255);		 
		}
		
		// This is the value cargar returns. The steps after it run whatever the result is.
		boolean bCargado = m_gComponentes.cargar();
		// Refreshes the table view from its binding here, while m_gComponentes2 itself is reloaded
		// only at the end of this method.
		m_tComponentes.cargar();
		
		//actualizamos estado de los botones asociados a los inmuebles
		if(motor.obtenerEstadoPartida("F1EE")!=254){			
			jButtonInmuebles.setEnabled(true);
		}
		else{
			if(Double.parseDouble(motor.obtenerEstadoPartida("F1EE")+"")==0.0){
				jButtonInmuebles.setText(Aplicacion.m_resource.getString("boton.minmuebles"));
				jButtonInmuebles.setEnabled(false);
				scrollPane.setVisible(false);
			}
		}
				
		// Takes the counter text from the toolbar itself, after the load above has settled the
		// current record.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Called for its side effect of refreshing the inherited tieneDatos flag. The returned
		// value is not used.
		tieneContenido();
		cambiaBotones();
		// Runs last, after the toolbar and the content flag have been refreshed.
		m_gComponentes2.cargar();
		return bCargado;
	}
	/**
	 * Starts the cursor at the entity NIF field (box 201) rather than at box 200 above it.
	 */
	public void setInitialFocus() {
		jTFF1NIFAR.requestFocus();
	}

	/**
	 * Steps back through m_gComponentes, which answers -1 when it cannot move. The page is
	 * reloaded either way, and true is returned only for a real move. For example, on the first
	 * record the call reloads the page and returns false.
	 */
	public boolean retroceder() {
		boolean bAvanzar = false;
		int por= m_gComponentes.retroceder();
		cargar();
		if (por!=-1) {
			bAvanzar = true;
			cambiaBotones();
		}
		return bAvanzar;
	}
	/**
	 * Steps forward through m_gComponentes. Like retroceder, it always reloads, and it returns
	 * true only when the manager did not answer -1.
	 */
	public boolean avanzar() {
		boolean bAvanzar = false;
		int por= m_gComponentes.avanzar();
		cargar();
		if (por!=-1) {
			bAvanzar = true;
			cambiaBotones();
		}
		return bAvanzar;
	}
	/**
	 * Deletes the current entity record after a modal confirmation. For a joint return it also
	 * deletes the record with the same INDICE_F1 in the family-unit declaration and then puts the
	 * declarant's motor back where it was. It recalculates and reloads, and returns the result of
	 * the last delete attempted, or false if nothing was confirmed.
	 */
	public boolean borrar(){
		Declarantes declaran=null;
		
		try{
			declaran=FuncionesRenta.cualDeclaracion();
		}
		catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
		}
		
		int posDecl=255;
		IMotor motor=FuncionesRenta.irDeclaracion2(declaran);
		boolean retorno=false;
		int retorno2=0;
		// Without a root pane the panel is not inside a window, so no dialog is shown, nothing is
		// deleted and false is returned.
		if(getRootPane()!=null){
			// The message box is modal, so the answer is known before the next line runs.
			JMensajes men=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
			men.setModal(true);
			if(men.Mensaje(Aplicacion.m_resource.getString("dec.borrarent"),
					"/com/selbezo/aplicacion/images/admiracion.png","",true)==JMensajes.Iaceptar){
				
				// INDICE_F1 is read before deleting, while the confirmed record is still current,
				// so the same record can be found in the family-unit declaration. Integer.parseInt
				// throws NumberFormatException on non-numeric text, and nothing in this method
				// catches it.
				int iIndice = Integer.parseInt(motor.obtenerPartidaString("INDICE_F1"));
				retorno=m_gComponentes.borrar();
				// On a joint return, pos stores where the declarant's motor stands in
				// FREATRENTAS/DATO, so it can be restored after switching to the family-unit
				// motor.
				if (Irpf2009.bConjunta) {
					String sTabla = "FREATRENTAS/DATO";
					long pos=motor.getPosicion(sTabla);
					
					IMotor motor2=FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar);
					// Deletes a second time only when a row with the same INDICE_F1 is found.
					// retorno then holds the result of this second delete.
					if (FuncionesRenta.colocaMotorDeTablaEnPosicion(motor2,sTabla,"INDICE_F1", String.valueOf(iIndice))) {
						retorno=m_gComponentes.borrar();
					}
					// Switches back to the declarant's motor and moves it to the saved position in
					// the table.
					motor2=FuncionesRenta.irDeclaracion2(declaran);
					motor2.move(sTabla,pos);					
				}
				// Recalculation runs after all deletions and before cargar reloads the page.
				CalculosF1.calculos_F1("true");	
				cargar();
				cambiaBotones();
			}	
		}
		return retorno;
	}
	/**
	 * Adds a record only when m_gComponentes.hay(1) returns true, then reloads the page whether or
	 * not a record was added.
	 */
	public void nueva() {
		if (m_gComponentes.hay(1)) {
			m_gComponentes.nueva();
		}
		cargar();
		cambiaBotones();
	}
	/**
	 * Changes nothing itself. It only returns the record count from m_gComponentes.
	 */
	public int cambiaBotones() {
		return m_gComponentes.cuantas();
	}
	/**
	 * Unlike primera, ultima, avanzar and retroceder, this moves without calling cargar, so the
	 * caller has to reload the page.
	 */
	public boolean irA(int posicion) {
		return m_gComponentes.irA(posicion);
	}
	/**
	 * Moves to the first record and always reloads. It returns true unless the manager answered
	 * -1.
	 */
	public boolean primera() {
		boolean bprimera=false;
		int por= m_gComponentes.primera();
		cargar();
		if(por != -1) {bprimera = true;}
		return bprimera;
	}
	/**
	 * Moves to the last record and always reloads. It returns true unless the manager answered -1.
	 */
	public boolean ultima() {
		boolean bultima=false;
		int por= m_gComponentes.ultima();
		cargar();
		if (por != -1) {bultima=true;}
		return bultima;
	}
	/**
	 * Reports the error flag of the record manager. The table manager is not consulted.
	 */
	public boolean getError() {
		return m_gComponentes.getError();
	}
	/**
	 * Stores the manager's answer in the inherited tieneDatos flag and returns the same value.
	 */
	public boolean tieneContenido() {
		tieneDatos = m_gComponentes.tieneContenido();
		return tieneDatos;
	}
	/**
	 * Re-reads the button label, the table headers and the toolbar record title from
	 * Aplicacion.m_resource. Help topics are handled separately by traducirPanel.
	 */
	public void traducirEspecial() {
		getJButtonInmuebles().setText(Aplicacion.m_resource.getString("boton.minmuebles"));
		m_tComponentes.setM_cabecera(getCabeceraTraducida());
		toolBar.titRegistro= Aplicacion.m_resource.getString("toolbar.entidad");
	}

	/**
	 * Builds a new array on every call from the keys JDlgInm_AtRentas.col1 to col6, so it always
	 * reflects the current resources. Both the table binding and traducirEspecial use it.
	 */
	private String[] getCabeceraTraducida() {
		return new String[]{
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col1"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col2"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col3"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col4"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col5"),
				Aplicacion.m_resource.getString("JDlgInm_AtRentas.col6")
		};
	}

	private JTituloPag jPTituloPag;
	/**
	 * Inner panel holding everything except the title and the anchor label. initResComponents adds
	 * to it, so it must be assigned first.
	 */
	private JPanel caja;
	/**
	 * Empty label whose only job is to take up spare vertical space at outer row 100.
	 */
	private JLabel jLBlabelAncla;
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JLabel jLBlabel0;
	private JTextField jTFF1ETI;
	private JTextPane_raya jTPtextpane2;
	private JLabel jLBlabel1;
	private JTextField jTFF1NIFAR;
	private JTextPane_raya jTPtextpane3;
	private JLabel jLBlabel2;
	private JTextField jTFF1PCT;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane19a;
	private JTextPane_raya jTPtextpane9;
	private JLabel jLBlabel3;
	private JTextField jTFF1ED;
	private JTextPane_raya jTPtextpane10;
	private JLabel jLBlabel4;
	private JTextField jTFF1EA;
	private JTextPane_raya jTPtextpane11;
	private JLabel jLBlabel5;
	private JTextField jTFF1EB;
	private JTextPane_raya jTPtextpane12;
	private JTextPane_raya jTPtextpane13;
	private JTextField jTFDIVEX;
	private JTextPane_raya jTPtextpane14;
	private JTextField jTFORBO;
	private JLabel jLBlabel7;
	private JTextField jTFF1EC;
	private JTextPane_raya jTPtextpane15;
	private JLabel jLBlabel8;
	/**
	 * Declared with the AEAT_LanzaVentana type but built as AEAT_LV_irpf. initDlg is called on it
	 * through this declared type.
	 */
	private AEAT_LanzaVentana LV_F1EE;
	private JTextPane_raya jTPtextpane16;
	private JLabel jLBlabel9;
	/**
	 * Second launcher, sharing its dialog with LV_F1EE.
	 */
	private AEAT_LanzaVentana LV_F1EF;
	private JTextPane_raya jTPtextpane17;
	private JLabel jLBlabel10;
	private JTextField jTFF1EG;
	private JTextPane_raya jTPtextpane18;
	private JLabel jLBlabel11;
	private JLabel jLBlabel12;
	private JLabel jLBlabel13;
	private JCheckBox jCHVALDIR;
	private JCheckBox jCHVALOBJ;
	private JTextPane_raya jTPtextpane19;
	private JTextPane_raya jTPtextpane20;
	private JTextPane_raya jTPtextpane21;
	private JTextField jTFF1EH;
	private JTextField jTFF1EI;
	private JTextField jTFF1EJ;
	private JTextPane_raya jTPtextpane22;
	private JTextPane_raya jTPtextpane23;
	private JTextPane_raya jTPtextpane24;
	private JTextPane_raya jTPtextpane25;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel16;
	private JLabel jLBlabel17;
	private JTextPane_raya jTPtextpane26;
	private JTextPane_raya jTPtextpane27;
	private JTextPane_raya jTPtextpane28;
	private JTextPane_raya jTPtextpane29;
	private JTextField jTFF1EK;
	private JTextField jTFF1EL;
	private JTextField jTFF1EM;
	private JTextField jTFF1EN;
	private JTextPane_raya jTPtextpane34;
	private JLabel jLBlabel18;
	/**
	 * Third launcher, which gets no initDlg call in this class.
	 */
	private AEAT_LanzaVentana jLV_F1EO;
	private JTextPane_raya jTPtextpane45;
	private JTextField jTFT220;
	private JLabel jLBlabel28;
	private JLabel jLBlabel29;
	private JLabel jLBlabel30;
	private JLabel jLBlabel31;
	private JLabel jLBlabel32;
	private JLabel jLBlabel33;
	private JLabel jLBlabel34;
	private JLabel jLBlabel35;
	private JLabel jLBlabel36;
	private JTextPane_raya jTPtextpane46;
	private JTextPane_raya jTPtextpane47;
	private JTextPane_raya jTPtextpane48;
	private JTextPane_raya jTPtextpane49;
	private JTextPane_raya jTPtextpane50;
	private JTextPane_raya jTPtextpane51;
	private JTextField jTFT221;
	private JTextField jTFT222;
	private JTextField jTFT223;
	/**
	 * The four F1AR fields form the totals column for boxes 215 to 218.
	 */
	private JTextField jTFF1AR1;
	private JTextField jTFF1AR2;
	private JTextField jTFF1AR3;
	private JTextField jTFF1AR4;
	private JTextField jTFT746;
}
