package com.selbezo.irpf2009.gui.Dialogos;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Tipos de elemento patrimonial afecto a actividades económicas de JDlgTipoElemPatrim (RB6, RB7),
 * con la situación y referencia catastral de los inmuebles (CLAVE1, REFERENCIA1). Sus botones
 * entran en el grupo de JPanelElem_TipoElemPatrim.
 */
public class JPanelElem2_TipoElemPatrim extends JPanel
{
	private static final long serialVersionUID = 1L;

	private JRadioButton jRBRB6;

	/**
	 * Takes the group from JPanelElem_TipoElemPatrim.getButtonGroup(), so one type is marked
	 * across both panels.
	 */
	public JPanelElem2_TipoElemPatrim(ButtonGroup grupo)
	{
		super();
		initComponents(grupo);
	}

	public void initComponents(ButtonGroup grupo)
	{
		this.setName("@JPanelElem2_TipoElemPatrim");
		this.setLayout(new GridBagLayout());
		this.setBorder(new TitledBorder("Elementos patrimoniales afectos a actividades económicas"));
		this.setOpaque(false);

		// The rows 0 to 3 belong to this panel's own grid. The RB6 button is kept so it can take
		// the first focus.
		jRBRB6 = JPanelElem_TipoElemPatrim.tipo(this, grupo, "RB6", "6. Inmuebles", 0);
		// The suffix 1 keeps these partidas distinct from CLAVE2 and REFERENCIA2 of the other
		// panel.
		JPanelElem_TipoElemPatrim.detalle(this, new JTextField(2), "CLAVE1", "Situación del inmueble (clave 1 a 4)", 1);
		JPanelElem_TipoElemPatrim.detalle(this, new JTextField(20), "REFERENCIA1", "Referencia catastral (*)", 2);
		JPanelElem_TipoElemPatrim.tipo(this, grupo, "RB7", "7. Restantes elementos patrimoniales", 3);
	}

	public void setInitialFocus()
	{
		jRBRB6.requestFocus();
	}
}
