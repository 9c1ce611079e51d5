/*
 * Swing page for section G2 that stacks a title, two sub-panels and a bottom filler label in one
 * GridBagLayout column, and loads their data through a rule engine. The constructor builds the
 * title and filler first, then the two sub-panels, then registers the panel and binds it to its
 * component list. cargar picks the engine for the current declaration kind, sets the state of four
 * boxes, then loads the panel's own list and both sub-panels. tieneContenido combines the content
 * flags of the list and the two sub-panels.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Insets;

import javax.swing.JLabel;

public class JPanelG2_GP_AnterioresYReinversion0 extends JPanelRenta implements
		AEATcontenedores {
	
	private static final long serialVersionUID = 1L;

	private IMotor miMotor;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanelG2_GP_AnterioresYReinversion3 contenedor1;

	private JPanelG2_GP_AnterioresYReinversion4 contenedor2;

	private JTituloPag jPTituloPag;

	private JLabel jLBlabelAncla;

	public JPanelG2_GP_AnterioresYReinversion0() {

		// initComponents must run first because it installs the GridBagLayout that the sub-panel
		// constraints added in initResComponents depend on.
		initComponents();

		// If building the sub-panels throws, the exception is logged at info level and
		// construction goes on to size and register the panel.
		try {
			initResComponents();
		} catch (Exception e) {
			AEAT_logger.getLogger().info(
					"----------Error controlado si estamos utilizando"
							+ " HerramientasXML:-------", e);
		}

		setSize(783, 420);

		// These calls run only after both init steps, so every child added above is already in the
		// panel when they receive it.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binding the list to this panel is what raiz, getError, cargar and tieneContenido later
		// delegate to.
		m_lComponentes.contenedor(this);
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Help setup is passed to the two sub-panels only, and traducirPanel does nothing beyond this.
	 */
	public void establecerAyuda() {
		contenedor1.establecerAyuda();
		contenedor2.establecerAyuda();
	}

	private void initResComponents() {

		java.awt.GridBagConstraints gridBagConstraints;

		/* Composicion del panel */

		/* Panel contenedor1 */
		contenedor1 = new JPanelG2_GP_AnterioresYReinversion3();

		// Rows used are title 0, contenedor1 1, contenedor2 2 and the filler label 100;
		// GridBagLayout skips empty row indices, so the label still sits directly below
		// contenedor2.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The 25-pixel left and right insets match the title's, keeping the sub-panels aligned
		// with it.
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, gridBagConstraints);

		/* Panel contenedor2 */
		java.awt.GridBagConstraints gridBagConstraints1;
		contenedor2 = new JPanelG2_GP_AnterioresYReinversion4();

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets = new Insets(5, 25, 5, 25);
		add(contenedor2, gridBagConstraints1);
	}

	public void initComponents() {
		setName("Imputación a 2009 de ganancias y pérdidas patrimoniales derivadas de transmisiones realizadas en años anteriores@JPanelG2_GP_AnterioresYReinversion0");
		putClientProperty("tamx", "1");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "1");

		setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints;

		// Panel superior (JTituloPag)
		jPTituloPag = new JTituloPag(
				"G2.",
				"Ganancias y pérdidas patrimoniales derivadas de la transmisión de \nelementos patrimoniales (continuación)",
				"Página 10 (I)");

		jPTituloPag.setName("titulopag");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER width with weightx 1.0 makes the title span the row and take any extra
		// horizontal space.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add(jPTituloPag, gridBagConstraints);

		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		// Every other child has weighty 0, so this label takes all extra vertical height and
		// pushes the content to the top.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		// Invisible filler label at the bottom of the panel
		add(jLBlabelAncla, gridBagConstraints);
	}

	public boolean cargar() {

		int contador = 1;
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}

		// The returned engine is kept in miMotor and used for the box states below.
		miMotor = FuncionesRenta.irDeclaracion2(declarantes);
		
		// State 255 goes to G2D_A2, G2D_B2, G2D_C2 and G2D_C3 only when the declaration is not
		// Unidad_familiar; otherwise those states are left unchanged.
		int estado = 255;
		// Outside a family unit declaration, set the state of these boxes
		if(!declarantes.equals(Declarantes.Unidad_familiar)){
		  miMotor.establecerEstado("G2D_A2", estado);
		  miMotor.establecerEstado("G2D_B2", estado);
		  miMotor.establecerEstado("G2D_C2", estado);
		  miMotor.establecerEstado("G2D_C3", estado);
		}
		  
		// Only the own list's load result is returned; the sub-panels' cargar results are not
		// used.
		boolean sol = m_lComponentes.cargar();

		contenedor1.cargar();

		contenedor2.cargar();

		// Recomputes the inherited tieneDatos flag after loading; the returned value is discarded.
		this.tieneContenido();

		return sol;

	}	
	

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();

	}

	public boolean tieneContenido() {
		tieneDatos = m_lComponentes.tieneContenido();

		// The short-circuit OR stops early: if the own list reports content, neither sub-panel's
		// tieneContenido is called.
		tieneDatos = tieneDatos || contenedor1.tieneContenido();

		tieneDatos = tieneDatos || contenedor2.tieneContenido();

		return tieneDatos;
	}
}
