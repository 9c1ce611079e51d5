package com.selbezo.irpf2009.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Estado civil del primer declarante a 31-12-2009. Solo lo crea JPanel_NomApe con el sufijo "_D",
 * antes de su annadirSufijo, así que las partidas quedan SOLTERO_D, CASADO_D, VIUDO_D y SEPARADO_D.
 * El registro en el motor lo hace el panel que contiene a JPanel_NomApe.
 */
public class JPanel_ECivil extends JPanel {

	/**
	 * Not an AEATcontenedores and holds no component list, so it has no cargar or getError of its
	 * own.
	 */
	private static final long serialVersionUID = 1L;

	private JRadioButton jRBSOLTERO;
	private JRadioButton jRBCASADO;
	private JRadioButton jRBVIUDO;
	private JRadioButton jRBSEPARADO;

	public JPanel_ECivil() {
		initComponents();
	}

	public void initComponents() {
		setName("Estado civil@JPanel_ECivil");
		// tamx 2 and tamy 3 match the two columns and three rows used below.
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		setLayout(new GridBagLayout());

		// The heading spans both columns of row 0.
		FabricaCasillas.poner(this, FabricaCasillas.texto("textpane0", "Estado civil (a 31-12-2009)", 0, false),
				0, 0, 2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0.0, new Insets(0, 0, 0, 0));
		// Names carry no suffix here. "_D" is appended later by JPanel_NomApe.
		jRBSOLTERO = FabricaCasillas.opcion("SOLTERO", "Soltero/a", "Estado civil: soltero/a");
		jRBCASADO = FabricaCasillas.opcion("CASADO", "Casado/a", "Estado civil: casado/a");
		jRBVIUDO = FabricaCasillas.opcion("VIUDO", "Viudo/a", "Estado civil: viudo/a");
		jRBSEPARADO = FabricaCasillas.opcion("SEPARADO", "Divorciado/a o separado/a legalmente",
				"Estado civil: divorciado/a o separado/a legalmente");
		// The four options form a 2x2 grid on rows 1 and 2.
		FabricaCasillas.poner(this, jRBSOLTERO, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, jRBCASADO, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, jRBVIUDO, 0, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
		FabricaCasillas.poner(this, jRBSEPARADO, 1, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, 0.0, new Insets(0, 0, 0, 0));
	}
}
