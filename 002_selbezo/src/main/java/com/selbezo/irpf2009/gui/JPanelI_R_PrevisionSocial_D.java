/*
 * Builds the declarant's nested input column for the previsión social page: four numbered boxes,
 * each paired with an input, and all four inputs share one help topic. It has no page title of its
 * own. It sits inside the parent page's box, and the parent's cargar decides whether it is shown.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * Column of the primer declarante in the previsión social page, the same as
 * JPanelI_R_PrevisionSocial_C with the partidas of index 0: four numbered labels in column 0 and
 * their inputs in column 1, TIT0 on row 0, RGEA0 on row 1, RGAP0 on row 2 and the sum RSUMAD0 on
 * row 3. Loading, root, error and content checks are all handed to m_lComponentes.
 */
public class JPanelI_R_PrevisionSocial_D extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTextField jTFTIT0;
	private JTextField jTFRSUMAD0;
	/**
	 * Two of the four inputs are window launchers rather than plain fields, but the layout loop
	 * treats them as ordinary components.
	 */
	private AEAT_LanzaVentana LV_RGEA0;
	private AEAT_LanzaVentana LV_RGAP0;

	public JPanelI_R_PrevisionSocial_D() {
		initComponents();
		setSize(783, 420);
		// Must run after initComponents, because it sets help topics on the four inputs, which are
		// null until then.
		this.establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	public void traducirPanel() {
		this.establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// If this lookup throws, the four topic assignments and initHelp are all skipped, and
			// the exception is only logged at info level.
			String tema = Aplicacion.m_resourceAyuda.getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley");
			jTFTIT0.putClientProperty("HELPTOPIC", tema);
			jTFRSUMAD0.putClientProperty("HELPTOPIC", tema);
			LV_RGEA0.putClientProperty("HELPTOPIC", tema);
			LV_RGAP0.putClientProperty("HELPTOPIC", tema);
			// Runs after the per-field topics are set on the four inputs.
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e) {
			AEAT_logger.getLogger().info("error en la ayuda", e);
		}
	}

	public void initComponents() {
		this.setName("@JPanelI_R_PrevisionSocial_D");
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		// False because this panel sits inside the parent page and shows no page title.
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","4");
		putClientProperty("indText","0");
		this.setLayout(new GridBagLayout());

		jTFTIT0 = FabricaCasillas.campo("TIT0", 12, "Régimen general: contribuyente con derecho a reducción");
		LV_RGEA0 = FabricaCasillas.lanzador("RGEA0", 12, "Régimen general: excesos pendientes de reducir de aportaciones y contribuciones de 2004 a 2008");
		LV_RGAP0 = FabricaCasillas.lanzador("RGAP0", 12, "Régimen general: aportaciones y contribuciones del ejercicio 2009");
		jTFRSUMAD0 = FabricaCasillas.campo("RSUMAD0", 12, "Régimen general: importes con derecho a reducción [481] + [482]");
		// The array order fixes both the row and the box number of each input, so inserting a
		// component shifts every later label.
		Component[] campos = { jTFTIT0, LV_RGEA0, LV_RGAP0, jTFRSUMAD0 };
		for (int i = 0; i < campos.length; i++) {
			// The box number is 480 plus the row index: i = 0 gives 480 for TIT0, 1 gives 481, 2
			// gives 482 and 3 gives 483 for RSUMAD0.
			FabricaCasillas.poner(this, FabricaCasillas.casilla("label" + i, String.valueOf(480 + i)), 0, i, 1,
					GridBagConstraints.EAST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
			FabricaCasillas.poner(this, campos[i], 1, i, 1, GridBagConstraints.WEST,
					GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		}
	}

	public boolean cargar() {
		boolean acierto = m_lComponentes.cargar();
		// The content answer is discarded here; cargar returns the load result.
		tieneContenido();
		return acierto;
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
		// Unlike the parent page, this returns the list's answer without writing it to tieneDatos.
		return m_lComponentes.tieneContenido();
	}
}
