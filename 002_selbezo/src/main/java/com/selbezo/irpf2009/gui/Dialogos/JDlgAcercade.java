/*
 * Builds a fixed, read-only informational dialog made of an icon, a title line, two text lines, a
 * bordered panel holding the description, model and version text, and a hyperlink button, all
 * placed with GridBagLayout. Both constructors run initComponents to create and place every
 * widget, then constructor(), then size the dialog and clear the help, calculator and cancel
 * flags. These flags are not declared in this class. The version string given to the four-argument
 * constructor is kept in s_ver, so that traducirEspecial can write the version line again later.
 * Loading, root and error queries go to the component list, and the remaining container callbacks
 * do little or nothing.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Dialogo "Acerca de" con la descripcion del programa, su version y el enlace a la pagina de la AEAT.
 */


public class JDlgAcercade extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
		
	/**
	 * Version text shown after "Versión:". It stays empty unless the four-argument constructor
	 * sets it.
	 */
	String s_ver = "";
	
	/** Lista de comportamientos */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor() ;

	/**
	 * Only ver is used, and pdp, b and r are ignored. initComponents must run first because
	 * jTPtextpane4 is null until it creates the pane.
	 */
	public JDlgAcercade(Frame pdp, boolean b, ResourceBundle r,String ver) {
		initComponents();
		constructor();
		// Fixed pixel size. The grid below is laid out to fit within it.
		setSize(783, 420);
		// Only the accept path is left in use, and accionAceptar always returns true.
		isVisibleAyuda = false;
		isVisibleCalculadora = false;
		isVisibleCancelar = false;
		setTitle("Acerca de RENTA 2009");
		// Stored, not just displayed, so traducirEspecial can apply it again. The next line
		// replaces the "Versión 1.0" placeholder with, for example, "Versión:1.2" for ver "1.2",
		// with no space after the colon.
		s_ver = ver;
		jTPtextpane4.setText("Versi\u00f3n:" + s_ver);
	}
	
	/**
	 * Same build steps without a version. The version pane keeps its "Versión 1.0" placeholder
	 * until traducirEspecial runs. After that it reads "Versión:" followed by the empty s_ver.
	 */
	public JDlgAcercade() {
		initComponents();
		constructor();
		setSize(783, 420);
		isVisibleAyuda = false;
		isVisibleCalculadora = false;
		isVisibleCancelar = false;
		setTitle("Acerca de RENTA 2009");
	}
	
	
	/**
	 * Rewrites the only two panes whose text depends on state. The version pane gets s_ver, and
	 * the title pane gets a suffix from the resource bundle key "acercade.entidades" only when
	 * Aplicacion.isECR() is true. It relies on initComponents having already created both panes.
	 */
	public void traducirEspecial() {
		jTPtextpane4.setText("Versi\u00f3n:" + s_ver);
		if (Aplicacion.isECR())
			jTPtextpane0.setText("RENTA 2009 " + Aplicacion.m_resource.getString("acercade.entidades"));
		else
			jTPtextpane0.setText("RENTA 2009");
	}
	
	/**
	 * Sets the dialog name and string client properties on the content pane, then fills a grid.
	 * Column 0 holds the icon across rows 0 and 1, column 1 row 0 holds the title, rows 2 and 3
	 * hold text lines spanning both columns, row 4 holds the bordered panel and row 5 holds the
	 * link.
	 */
	public void initComponents() {
		setName("@JDlgAcercade");
		((JPanel)getContentPane()).putClientProperty("tamx","2");
		((JPanel)getContentPane()).putClientProperty("tamy","5");

		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","5");
		
		// Must be set before the add calls below, since they pass GridBagConstraints that only
		// this layout understands.
		getContentPane().setLayout(new GridBagLayout());

		 jLabel1 = new JLabel();
		    jLabel1.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));;
		    GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		    gridBagConstraints0.gridx = 0;
		    gridBagConstraints0.gridy = 0;
		    // Spans rows 0 and 1, so the title in row 0 sits beside the upper part of the icon.
		    gridBagConstraints0.gridheight = 2;
		    gridBagConstraints0.ipadx = 9;
		    gridBagConstraints0.ipady = 10;  
		    gridBagConstraints0.insets = new Insets(0, 20, 0, 0);
		    getContentPane().add(jLabel1,gridBagConstraints0);
	
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(1,false,false);
	    jTPtextpane0.setName("textpane0");
	    jTPtextpane0.setText("RENTA 2009");
	    
	    jTPtextpane0.setEditable(false);
	    jTPtextpane0.setFocusCycleRoot(false);
	    jTPtextpane0.setFocusable(false);
	    jTPtextpane0.setRequestFocusEnabled(false);
	    jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    
	    
	    // 10 is GridBagConstraints.CENTER and 0 is NONE, so the title keeps its preferred size
	    // centred in its cell.
	    gridBagConstraints1.anchor = 10;
	    gridBagConstraints1.fill = 0;
	    gridBagConstraints1.gridheight = 1;
	    gridBagConstraints1.gridwidth = 1;
	    gridBagConstraints1.gridx = 1;
	    gridBagConstraints1.gridy = 0;
	    gridBagConstraints1.ipadx = 0;
	    gridBagConstraints1.ipady = 0;
	    gridBagConstraints1.weightx = 0.0;
	    gridBagConstraints1.weighty = 0.0;
	    gridBagConstraints1.insets.bottom = 0;
	    // A negative left inset of -40 pulls the title 40 pixels back toward the icon column.
	    gridBagConstraints1.insets.left = -40;
	    gridBagConstraints1.insets.right = 0;
	    gridBagConstraints1.insets.top = 0;
	    getContentPane().add(jTPtextpane0, gridBagConstraints1);
		


	    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	    jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,false);
	    jTPtextpane1.setName("textpane1");
	    jTPtextpane1.setText("Copyright (c) Agencia Tributaria");
	    jTPtextpane1.setEditable(false);
	    jTPtextpane1.setFocusCycleRoot(false);
	    jTPtextpane1.setFocusable(false);
	    jTPtextpane1.setRequestFocusEnabled(false);
	    jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	    // 17 is GridBagConstraints.WEST. With gridwidth 2 the line starts at the left edge of the
	    // icon column and spans both columns.
	    gridBagConstraints2.anchor = 17;
	    gridBagConstraints2.fill = 0;
	    gridBagConstraints2.gridheight = 1;
	    gridBagConstraints2.gridwidth = 2;
	    gridBagConstraints2.gridx = 0;
	    gridBagConstraints2.gridy = 2;
	    gridBagConstraints2.ipadx = 0;
	    gridBagConstraints2.ipady = 0;
	    gridBagConstraints2.weightx = 0.0;
	    gridBagConstraints2.weighty = 0.0;
	    gridBagConstraints2.insets.bottom = 0;
	    gridBagConstraints2.insets.left = 0;
	    gridBagConstraints2.insets.right = 0;
	    // A top gap of 20 pixels separates this line from the icon and title rows.
	    gridBagConstraints2.insets.top = 20;
	    getContentPane().add(jTPtextpane1, gridBagConstraints2);

	    
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	    jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,false);
	    jTPtextpane5.setName("textpane1");
	    jTPtextpane5.setText("Abril, 2010");
	    jTPtextpane5.setEditable(false);
	    jTPtextpane5.setFocusCycleRoot(false);
	    jTPtextpane5.setFocusable(false);
	    jTPtextpane5.setRequestFocusEnabled(false);
	    jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

	    gridBagConstraints5.anchor = 17;
	    gridBagConstraints5.fill = 0;
	    gridBagConstraints5.gridheight = 1;
	    gridBagConstraints5.gridwidth = 2;
	    gridBagConstraints5.gridx = 0;
	    // Row 3 sits directly under row 2 with no gap, because top inset is 0.
	    gridBagConstraints5.gridy = 3;
	    gridBagConstraints5.ipadx = 0;
	    gridBagConstraints5.ipady = 0;
	    gridBagConstraints5.weightx = 0.0;
	    gridBagConstraints5.weighty = 0.0;
	    gridBagConstraints5.insets.bottom = 0;
	    gridBagConstraints5.insets.left = 0;
	    gridBagConstraints5.insets.right = 0;
	    gridBagConstraints5.insets.top = 0;
	    getContentPane().add(jTPtextpane5, gridBagConstraints5);
	    
	
	    //contenedor con borde para la descripcion, el modelo y la version
	    contenedor1 = new JPanel();
	    // The inner panel has its own GridBagLayout, so the gridy values 0 to 2 used for its
	    // children are local. They do not clash with content-pane rows.
	    contenedor1.setLayout(new GridBagLayout());
	    // A TitledBorder with an empty title draws only the border line.
	    contenedor1.setBorder(new TitledBorder(""));

	    GridBagConstraints gridBagConstraintsC = new GridBagConstraints();
		// HORIZONTAL fill over two columns stretches the panel to the full grid width, wider than
		// its text needs.
		gridBagConstraintsC.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsC.gridwidth = 2;
		gridBagConstraintsC.gridy = 4;
		gridBagConstraintsC.gridx = 0;
	    getContentPane().add(contenedor1, gridBagConstraintsC);

	    
		    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		    jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0,false,false);
		    jTPtextpane2.setName("textpane2");
		    jTPtextpane2.setText("Programa de Ayuda para la confecci\u00f3n de la Declaraci\u00f3n del Impuesto\n\tsobre la Renta de las Personas F\u00edsicas\n");
		    jTPtextpane2.setEditable(false);
		    jTPtextpane2.setFocusCycleRoot(false);
		    jTPtextpane2.setFocusable(false);
		    jTPtextpane2.setRequestFocusEnabled(false);
		    jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		    gridBagConstraints3.anchor = 10;
		    gridBagConstraints3.fill = 0;
		    gridBagConstraints3.gridheight = 1;
		    gridBagConstraints3.gridwidth = 1;
		    gridBagConstraints3.gridx = 0;
		    gridBagConstraints3.gridy = 0;
		    gridBagConstraints3.ipadx = 0;
		    gridBagConstraints3.ipady = 0;
		    gridBagConstraints3.weightx = 0.0;
		    gridBagConstraints3.weighty = 0.0;
		    gridBagConstraints3.insets.bottom = 0;
		    gridBagConstraints3.insets.left = 0;
		    gridBagConstraints3.insets.right = 0;
		    gridBagConstraints3.insets.top = 0;
		    contenedor1.add(jTPtextpane2, gridBagConstraints3);
		    
			    // Inner row 1, under the description.
			    GridBagConstraints gridBagConstrai3 = new GridBagConstraints();
			    jTPtextpane3 = new JTextPane_raya();
				jTPtextpane3.setFormato(0,false,false);
			    jTPtextpane3.setName("textpane3");
			    jTPtextpane3.setText("(Modelo 100)");
			    jTPtextpane3.setEditable(false);
			    jTPtextpane3.setFocusCycleRoot(false);
			    jTPtextpane3.setFocusable(false);
			    jTPtextpane3.setRequestFocusEnabled(false);
			    jTPtextpane3.setOpaque(false);
			    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

			    gridBagConstrai3.anchor = 10;
			    gridBagConstrai3.fill = 0;
			    gridBagConstrai3.gridheight = 1;
			    gridBagConstrai3.gridwidth = 1;
			    gridBagConstrai3.gridx = 0;
			    gridBagConstrai3.gridy = 1;
			    gridBagConstrai3.ipadx = 0;
			    gridBagConstrai3.ipady = 0;
			    gridBagConstrai3.weightx = 0.0;
			    gridBagConstrai3.weighty = 0.0;
			    gridBagConstrai3.insets.bottom = 0;
			    gridBagConstrai3.insets.left = 0;
			    gridBagConstrai3.insets.right = 0;
			    gridBagConstrai3.insets.top = 0;
			    contenedor1.add(jTPtextpane3, gridBagConstrai3);	    
	    
			    // Inner row 2. This pane is the one the constructor and traducirEspecial rewrite.
			    GridBagConstraints gridBagConstrai4 = new GridBagConstraints();
			    jTPtextpane4 = new JTextPane_raya();
				jTPtextpane4.setFormato(0,false,false);
			    jTPtextpane4.setName("textpane4");
			    // Placeholder text that is visible only until a version is applied.
			    jTPtextpane4.setText("Versi\u00f3n 1.0");
				jTPtextpane4.setEditable(false);
			    jTPtextpane4.setFocusCycleRoot(false);
			    jTPtextpane4.setFocusable(false);
			    jTPtextpane4.setRequestFocusEnabled(false);
			    jTPtextpane4.setOpaque(false);			    
			    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

			    gridBagConstrai4.anchor = 10;
			    gridBagConstrai4.fill = 0;
			    gridBagConstrai4.gridheight = 1;
			    gridBagConstrai4.gridwidth = 1;
			    gridBagConstrai4.gridx = 0;
			    gridBagConstrai4.gridy = 2;
			    gridBagConstrai4.ipadx = 0;
			    gridBagConstrai4.ipady = 0;
			    gridBagConstrai4.weightx = 0.0;
			    gridBagConstrai4.weighty = 0.0;
			    gridBagConstrai4.insets.bottom = 0;
			    gridBagConstrai4.insets.left = 0;
			    gridBagConstrai4.insets.right = 0;
			    gridBagConstrai4.insets.top = 0;
			    contenedor1.add(jTPtextpane4, gridBagConstrai4);	    
	    
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.anchor = 17;
	    gridBagConstraints.fill = 0;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 5;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 0;  
	    gridBagConstraints.insets.right = 0;
	    // A 25-pixel top gap separates the link from the bordered panel. Anchor 17 (WEST) aligns
	    // it left.
	    gridBagConstraints.insets.top = 25;
	    // The button comes from the lazy getter, so this first call creates it.
	    getContentPane().add(getJButtonAEAT(), gridBagConstraints);

	}
	
	/**
	 * Returns the list's load result. The tieneContenido call here discards its own result.
	 */
	public boolean cargar() {
		boolean carga = m_lComponentes.cargar();
		tieneContenido();
		return carga;	
	}
	
	/**
	 * Left empty, so focus goes wherever the dialog places it by default. None of the text panes
	 * can take focus.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Delegates to the component list. The dialog holds no root value of its own.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}
	
	/**
	 * Devuelve indicador de error de validación
	 */	
	public boolean getError() {
		// Delegates to the component list.
		return m_lComponentes.getError();
	}

	/**
	 * Según el estado determina si el panel tiene información
	 */
	public boolean tieneContenido() {
		// Delegates to the component list.
		return m_lComponentes.tieneContenido();
	}


	/**
	 * Has no condition, so accept is never blocked.
	 */
	private boolean puedoSalir() {
		return true;
	}

	public boolean accionAceptar() {
		if (puedoSalir())
			return true;
		else
			return false;
	}

	public void accionCalculadora() {}

	/**
	 * Delegates to restaurarValoresIniciales, which is not declared in this class.
	 */
	public void accionCancelar() {
		restaurarValoresIniciales();
	}	

	public void accionConsulta() {
	}

	/**
	 * There is nothing to hand back to the caller.
	 */
	public String devolucion() {
		return null;
	}
	
	/**
	 * Parameters are accepted and ignored.
	 */
	public void setParametro(String indicador, Object contenido) {
	}

	/**
	 * Created lazily by getJButtonAEAT. It stays null if creating it throws.
	 */
	private JButton JButtonAEAT = null;
	private JTextPane_raya   jTPtextpane0;
    private JTextPane_raya   jTPtextpane1;
    private JTextPane_raya   jTPtextpane5;
    private JTextPane_raya   jTPtextpane2;
    private JTextPane_raya   jTPtextpane3;
    private JTextPane_raya   jTPtextpane4;
    private JPanel  contenedor1;
	private JLabel jLabel1;

	
	/**
	 * Crea, si no existe, el enlace a la pagina de la AEAT
	 */
	private JButton getJButtonAEAT() {
		// Creates the button only once, and later calls return the same instance. If creation
		// failed, the field is still null and the next call tries again.
		if (JButtonAEAT == null) {
			try {
				// The JHyperlink constructor declares URISyntaxException, so the target string is
				// parsed as a URI when the button is built.
				JButtonAEAT = new JHyperlink("- P\u00e1gina de la AEAT", "http://www.agenciatributaria.es");
			} catch (URISyntaxException e)
			{
				// Logs a line-break separator and then the exception, both at fatal level. No
				// button is assigned in this case.
				AEAT_logger.getLogger().fatal("\n\r");
				AEAT_logger.getLogger().fatal(e);
			}
		}
		// Holds the created button, or null when URI parsing failed.
		return JButtonAEAT;
	}
}
