/*
 * Builds a two-row grid. Row 0 holds the headers for the first declarant, the spouse, child 1 and
 * child 2 in columns 1 to 4. Row 1 holds the explanation in column 0 and a check box under each
 * header. The help topic is set on all four boxes before AEAT_Herramientas.initHelp is called.
 * Loading, root, error and content queries all go to the component list, which is handed the panel
 * in the constructor.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel de la movilidad geográfica: una casilla de marca para el primer declarante, el cónyuge y
 * los hijos 1 y 2 (DPMG_D, DPMG_C, DPMG_H1, DPMG_H2). CalculosA la tiene en cuenta en el rendimiento
 * del trabajo.
 */
public class JPanel_DP_MovilGeo extends JPanel implements AEATcontenedores
{

private static final long serialVersionUID = 1L;

// Variables y objetos de gestion de componentes
private AEATlistaComponentes	m_lComponentes = new AEAT_lista_con_motor();

private JCheckBox jCHDPMG_D;
private JCheckBox jCHDPMG_C;
private JCheckBox jCHDPMG_H1;
private JCheckBox jCHDPMG_H2;

	/**
	 * Método que construye la pantalla. El registro de documentos y listeners lo hace
	 * JPanel_DatPer3 sobre toda la página.
	 */
	public JPanel_DP_MovilGeo()
	{
		initComponents();
		this.setSize(783,420);
		// Called after initComponents, so every check box already exists when the list gets the
		// panel.
		m_lComponentes.contenedor(this);
		establecerAyuda();
	}

	/**
	 * Método que establece los mensajes de ayuda contextual del panel.
	 */
	public void establecerAyuda()
	{
		try
		{
			// All four boxes share the help key "datosadicionales1". A RuntimeException on any of
			// these lines skips the remaining boxes and initHelp, and is only logged.
			jCHDPMG_D.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCHDPMG_C.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCHDPMG_H1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCHDPMG_H2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			AEAT_Herramientas.initHelp(this);
		}
		catch (RuntimeException e)
		{
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	/**
	 * Método que inicializa los componentes del JPanel_DP_MovilGeo.
	 */
	public void initComponents()
	{
		setName("Movilidad geográfica@JPanel_DP_MovilGeo");
		this.putClientProperty("tamx","5");
		this.putClientProperty("tamy","2");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","5");
		setBorder(new TitledBorder("Movilidad geográfica"));
		setLayout(new GridBagLayout());

		// The explanation sits in column 0 of row 1, beside the boxes, with a right inset of 10 to
		// keep it apart from the first box.
		add(FabricaCasillas.texto("textpane0",
				"Si, estando desempleado, ha aceptado un puesto de trabajo en un municipio distinto \nal de su residencia habitual, marque con una \"X\" esta casilla.", 0, false),
				restricciones(0, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, 10)));

		// Each header goes in row 0, in the same column as its box in row 1.
		add(FabricaCasillas.texto("textpane1", "  Primer \n Declarante", 0, false),
				restricciones(1, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPMG_D = FabricaCasillas.marca("DPMG_D", "Movilidad geográfica: Declarante");
		// The side insets of 15 space the boxes apart so each one stays centred under its header.
		add(jCHDPMG_D, restricciones(1, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));

		add(FabricaCasillas.texto("textpane2", "Cónyuge", 0, false),
				restricciones(2, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPMG_C = FabricaCasillas.marca("DPMG_C", "Movilidad geográfica: Cónyuge");
		add(jCHDPMG_C, restricciones(2, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));

		add(FabricaCasillas.texto("textpane3", "Hijo 1", 0, false),
				restricciones(3, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPMG_H1 = FabricaCasillas.marca("DPMG_H1", "Movilidad geográfica: Hijo 1");
		add(jCHDPMG_H1, restricciones(3, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));

		add(FabricaCasillas.texto("textpane4", "Hijo 2", 0, false),
				restricciones(4, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPMG_H2 = FabricaCasillas.marca("DPMG_H2", "Movilidad geográfica: Hijo 2");
		add(jCHDPMG_H2, restricciones(4, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));
	}

	/**
	 * Returns a new constraints object on every call, so no two components share constraints or
	 * insets. Fields left unset keep the GridBagConstraints defaults (width 1, no fill, weight 0).
	 * For example, restricciones(2, 1, CENTER, new Insets(0, 15, 0, 15)) places the spouse box in
	 * column 2, row 1.
	 */
	private GridBagConstraints restricciones(int x, int y, int anchor, Insets margen)
	{
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = anchor;
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = y;
		gridBagConstraints.insets = margen;
		return gridBagConstraints;
	}

	public boolean cargar()
	{
		boolean cargar = m_lComponentes.cargar();
		// The result is discarded; this class extends JPanel, so it has no tieneDatos field to
		// refresh.
		tieneContenido();
		return cargar;
	}

	public void setInitialFocus()
	{
		// The first declarant's box gets the initial focus.
		jCHDPMG_D.requestFocus();
	}

	public void restaurarValoresIniciales()
	{
	}

	public String raiz()
	{
		return m_lComponentes.raiz();
	}

	public boolean getError()
	{
		return m_lComponentes.getError();
	}

	public boolean tieneContenido()
	{
		// Asked directly each time; nothing is cached.
		return m_lComponentes.tieneContenido();
	}
}
