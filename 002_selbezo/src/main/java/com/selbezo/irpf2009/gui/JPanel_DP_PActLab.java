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
 * Panel de la prolongación de la actividad laboral: una casilla de marca para el primer declarante
 * (DPPAL_D) y otra para el cónyuge (DPPAL_C). CalculosA la tiene en cuenta en el rendimiento del
 * trabajo.
 */
public class JPanel_DP_PActLab extends JPanel implements AEATcontenedores
{

/**
 * tamx 3 and tamy 2 match the three columns and two rows laid out in initComponents.
 */
private static final long serialVersionUID = 1L;

// Variables y objetos de gestion de componentes
private AEATlistaComponentes	m_lComponentes = new AEAT_lista_con_motor();

private JCheckBox jCHDPPAL_D;
private JCheckBox jCHDPPAL_C;

	/**
	 * Método que construye la pantalla. El registro de documentos y listeners lo hace
	 * JPanel_DatPer3 sobre toda la página.
	 */
	public JPanel_DP_PActLab()
	{
		initComponents();
		this.setSize(783,420);
		// Binds the list only after initComponents has created both check boxes.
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
			// Both boxes share the help key datosadicionales1. A null box makes the
			// RuntimeException path log the error and skip initHelp.
			jCHDPPAL_D.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCHDPPAL_C.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			AEAT_Herramientas.initHelp(this);
		}
		catch (RuntimeException e)
		{
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	/**
	 * Método que inicializa los componentes del JPanel_DP_PActLab.
	 */
	public void initComponents()
	{
		setName("Prolongación de la actividad laboral@JPanel_DP_PActLab");
		this.putClientProperty("tamx","3");
		this.putClientProperty("tamy","2");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","3");
		setBorder(new TitledBorder("Prolongación de la actividad laboral"));
		setLayout(new GridBagLayout());

		// Column 0 of row 1 carries the question. Columns 1 and 2 hold the declarant and spouse,
		// with the header on row 0 and the box on row 1.
		add(FabricaCasillas.texto("textpane0",
				"Si, siendo mayor de 65 años, continúa o prolonga su actividad laboral, \nmarque con una \"X\" esta casilla.", 0, false),
				restricciones(0, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, 10)));

		add(FabricaCasillas.texto("textpane1", "  Primer \n Declarante", 0, false),
				restricciones(1, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPPAL_D = FabricaCasillas.marca("DPPAL_D", "Prolongación de la actividad laboral: Declarante");
		add(jCHDPPAL_D, restricciones(1, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));

		add(FabricaCasillas.texto("textpane2", "Cónyuge", 0, false),
				restricciones(2, 0, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0)));
		jCHDPPAL_C = FabricaCasillas.marca("DPPAL_C", "Prolongación de la actividad laboral: Cónyuge");
		add(jCHDPPAL_C, restricciones(2, 1, GridBagConstraints.CENTER, new Insets(0, 15, 0, 15)));
	}

	/**
	 * Only anchor, position and insets are set; the other GridBagConstraints fields keep their
	 * defaults.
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
		// This class has no tieneDatos field, so the result is dropped.
		tieneContenido();
		return cargar;
	}

	public void setInitialFocus()
	{
		jCHDPPAL_D.requestFocus();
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
		return m_lComponentes.tieneContenido();
	}
}
