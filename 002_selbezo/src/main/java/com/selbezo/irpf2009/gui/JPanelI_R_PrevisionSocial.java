/*
 * Builds the previsión social page: a title and one box. Column 0 of the box holds four row
 * captions, and the declarant's and spouse's input columns sit beside them as two nested panels. A
 * final row holds the total, box 500. Construction runs in a fixed order, because
 * initResComponents adds the nested panels into the box that initComponents creates. After loading
 * through m_lComponentes, cargar shows whichever column or columns match the kind of declaration
 * in progress.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Página I: reducciones por aportaciones y contribuciones a sistemas de previsión social. Las
 * columnas del primer declarante (partidas con índice 0) y del cónyuge (índice 1) son los
 * sub-paneles JPanelI_R_PrevisionSocial_D y _C; la reducción total (casilla 500) la calcula
 * CalculosI.
 */
public class JPanelI_R_PrevisionSocial extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Bound to this panel at the end of the constructor, after both nested panels are already
	 * inside caja.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JPanelI_R_PrevisionSocial()
	{
		super();
		initComponents();
		// Must follow initComponents: it adds into caja, which is still null before that call, so
		// swapping the two would throw.
		initResComponents();
		// Inherited flags, cleared once the whole layout is in place.
		esVisibleHijo1=false;
		esVisibleHijo2=false;
		setSize(783,420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	public void traducirPanel()
	{
		// Each nested panel sets its own help topics, so both are refreshed before this page's own
		// help pass.
		panel_d.traducirPanel();
		panel_c.traducirPanel();
		establecerAyuda();
	}

	public void establecerAyuda()
	{
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (Exception e) {
			AEAT_logger.getLogger().info("error en la ayuda", e);
		}
	}

	/**
	 * Places the two subpanels in caja beside the row captions: panel_d in column 1 and panel_c in
	 * column 2, each spanning rows 0 to 3, so they line up with the four caption rows in column 0.
	 */
	private void initResComponents() {
		GridBagConstraints gr;
		panel_d=new JPanelI_R_PrevisionSocial_D();
		gr=new GridBagConstraints();
		gr.anchor=GridBagConstraints.WEST;
		gr.fill=GridBagConstraints.HORIZONTAL;
		gr.gridheight=4;
		gr.gridx=1;
		gr.gridy=0;
		gr.insets=new Insets(0,10,0,0);
		caja.add(panel_d,gr);

		panel_c=new JPanelI_R_PrevisionSocial_C();
		gr=new GridBagConstraints();
		gr.anchor=GridBagConstraints.WEST;
		gr.fill=GridBagConstraints.HORIZONTAL;
		gr.gridheight=4;
		gr.gridx=2;
		gr.gridy=0;
		gr.insets=new Insets(0,10,0,0);
		caja.add(panel_c,gr);
	}

	public void initComponents()
	{
		setName("Reducciones por aportaciones y contribuciones a sistemas de previsión social@JPanelI_R_PrevisionSocial");
		putClientProperty("tamx","5");
		putClientProperty("tamy","5");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","1");
		putClientProperty("indText","5");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("I.","Reducciones de la base imponible","Página 11 (II)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Reducciones por aportaciones y contribuciones a sistemas de previsión social");
		// The box is placed and the anchor added before the box is filled; rows added afterwards
		// still land in the same box.
		FabricaCasillas.ponerBloque(this, caja, 1);
		FabricaCasillas.ponerAncla(this);

		// Row captions in column 0, one per box of the subpanels (480 to 483).
		String[] textos = {
				"Contribuyente con derecho a reducción",
				"Excesos pendientes de reducir de las aportaciones y contribuciones de los ejercicios 2004 a 2008",
				"Aportaciones y contribuciones del ejercicio 2009",
				"Importes con derecho a reducción" };
		for (int i = 0; i < textos.length; i++) {
			JTextPane_raya jTP = FabricaCasillas.texto("textpane" + i, textos[i], 0, true);
			// Caption i goes in column 0, row i, with weight 0.5 and 2-pixel gaps above and below;
			// columns 1 and 2 of rows 0 to 3 are taken by the nested panels.
			FabricaCasillas.poner(caja, jTP, 0, i, 1, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, 0.5, new Insets(2, 0, 2, 0));
		}

		// Named textpane4 to follow the loop's textpane0 to textpane3; it sits in row 4, the first
		// row below the four rows the nested panels span, and the 20-pixel top inset on all three
		// cells sets the row apart.
		jTPtextpane4 = FabricaCasillas.texto("textpane4", "Reducción por aportaciones y contribuciones a sistemas de previsión social", 3, true);
		FabricaCasillas.poner(caja, jTPtextpane4, 0, 4, 1, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 0.0, new Insets(20, 0, 0, 0));
		// Box 500 goes in column 1 of row 4, under the declarant's panel, and its field goes in
		// column 2, under the spouse's panel.
		jLBlabel0 = FabricaCasillas.casilla("label0", "500");
		FabricaCasillas.poner(caja, jLBlabel0, 1, 4, 1, GridBagConstraints.EAST,
				GridBagConstraints.NONE, 0.0, new Insets(20, 0, 0, 0));
		jTFT500 = FabricaCasillas.campo("T500", 12, "Reducción por aportaciones y contribuciones a sistemas de previsión social");
		FabricaCasillas.poner(caja, jTFT500, 2, 4, 1, GridBagConstraints.WEST,
				GridBagConstraints.NONE, 0.0, new Insets(20, 10, 0, 0));
	}

	/**
	 * Loads the values through the component list, then refreshes tieneDatos, then shows the
	 * subpanel that matches the declaration: panel_d for Declarante, panel_c for Conyuge and both
	 * for Unidad_familiar.
	 */
	public boolean cargar()
	{
		// The load result is kept and returned even if choosing which column to show fails below.
		boolean resultado=m_lComponentes.cargar();
		tieneContenido();
		try {
			// If cualDeclaracion returns null, the first equals throws and the catch logs it,
			// leaving both panels as they were; any value other than the three checked also leaves
			// visibility unchanged.
			Declarantes dec=FuncionesRenta.cualDeclaracion();
			if (dec.equals(Declarantes.Declarante)) {
				panel_d.setVisible(true);
				panel_c.setVisible(false);
			} else if (dec.equals(Declarantes.Conyuge)) {
				panel_c.setVisible(true);
				panel_d.setVisible(false);
			} else if (dec.equals(Declarantes.Unidad_familiar)) {
				panel_c.setVisible(true);
				panel_d.setVisible(true);
			}
		} catch (Exception e) {
			// Swallowing the failure here means the caller still gets the load result.
			AEAT_logger.getLogger().fatal(e);
		}
		return(resultado);
	}

	public void setInitialFocus()
	{
	}

	public void restaurarValoresIniciales()
	{
	}

	public String raiz()
	{
		return(m_lComponentes.raiz());
	}

	public boolean getError()
	{
		return(m_lComponentes.getError());
	}

	public boolean tieneContenido()
	{
		// Stores the list's answer in the inherited tieneDatos before returning it.
		tieneDatos=m_lComponentes.tieneContenido();
		return(tieneDatos);
	}

	private javax.swing.JPanel caja;
	private JPanelI_R_PrevisionSocial_D panel_d;
	private JPanelI_R_PrevisionSocial_C panel_c;
	private JTextPane_raya jTPtextpane4;
	private JTextField jTFT500;
	private JLabel jLBlabel0;
	private JTituloPag jPTituloPag;
}
