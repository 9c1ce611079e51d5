/*
 * Builds a dialog with one row for marking the right to a deduction (text field "DEC") and one for
 * choosing a municipality (combo "HABD"), followed by a legend of municipality keys, all in a
 * two-column GridBagLayout. The combo is filled once from the local table CLAVMUNE through
 * AccesoDatLocal. Loading, error state, content detection and root are forwarded to an
 * AEAT_lista_con_motor. Accepting runs ValidacionesAnx_B2.validaCL10 and, only when sSufijo is
 * CL10, CastillaLeon_CL10(true).
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *   Objetivo.: Casilla 18 del Anexo B Castilla y León
 **/

public class JDlgAutonom18_CL extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * Component list that the AEATcontenedores methods below forward to for loading, error and
	 * content checks, so the dialog keeps none of that state itself.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Public and replaceable; RellenaCombo creates a new one if it finds null, and opens and
	 * closes its connection around each fill.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	/**
	 * Read-only label in column 0 of row 0, paired with jTFDEC in column 1.
	 */
	private JTextPane_raya jTPtextpane0;

	/**
	 * Three-column field named "DEC", placed beside its label in row 0.
	 */
	private JTextField jTFDEC;

	private JTextPane_raya jTPtextpane1;

	/**
	 * Combo named "HABD" whose items are ObjetoCombo entries built in RellenaCombo.
	 */
	private JComboBox jCBHABD;

	private JTextPane_raya jTPtextpane2;

	private JTextPane_raya jTPtextpane3;

	private JTextPane_raya jTPtextpane4;

	/**
	 * Constructor
	 */
	public JDlgAutonom18_CL() {
		// Order matters: the widgets must exist before the title is set, the combo is filled and
		// the suffix is applied to the content pane.
		initComponents();
		constructor();
		initRestoComponents();
		RellenaCombo();
		// Runs after every component has been added, so the content pane passed here already holds
		// the full grid.
		AEAT_Herramientas.annadirSufijo((JPanel) getContentPane(), sSufijo);
		// Fixed size of 783 by 420 pixels, set after the layout is built.
		setSize(783, 420);
		jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jCBHABD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	public void initRestoComponents() {
		this.setTitle("Fomento de autoempleo de mujeres y jóvenes");
	}

	public void initComponents() {

		// Name prefixed with "@", followed by client properties for the generic dialog machinery.
		setName("@JDlgAutonom18_CL");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "5");
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints restriccionesTextpane0 = new GridBagConstraints();

		// JTextPane
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Marque X si tiene derecho a la deducci\u00f3n");
		// Each label is read-only, transparent and unfocusable, so tab traversal reaches only the
		// text field and the combo.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane0.anchor = GridBagConstraints.WEST;
		restriccionesTextpane0.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane0.gridheight = 1;
		restriccionesTextpane0.gridwidth = 1;
		restriccionesTextpane0.gridx = 0;
		restriccionesTextpane0.gridy = 0;
		restriccionesTextpane0.ipadx = 0;
		restriccionesTextpane0.ipady = 0;
		restriccionesTextpane0.weightx = 0.0;
		restriccionesTextpane0.weighty = 0.0;
		restriccionesTextpane0.insets.bottom = 0;
		restriccionesTextpane0.insets.left = 0;
		restriccionesTextpane0.insets.right = 0;
		restriccionesTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, restriccionesTextpane0);

		// JTextField
		GridBagConstraints restriccionesJTFDEC = new GridBagConstraints();
		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(3);
		jTFDEC
				.setToolTipText("Marque X si tiene derecho a la deducci\u00f3n");
		jTFDEC
				.getAccessibleContext()
				.setAccessibleName(
						"Marque X si tiene derecho a la deducci\u00f3n");
		jTFDEC
				.getAccessibleContext()
				.setAccessibleDescription(
						"Marque X si tiene derecho a la deducci\u00f3n");
		restriccionesJTFDEC.anchor = GridBagConstraints.WEST;
		// fill NONE keeps the field at its three-column width instead of stretching to the cell.
		restriccionesJTFDEC.fill = GridBagConstraints.NONE;
		restriccionesJTFDEC.gridheight = 1;
		restriccionesJTFDEC.gridwidth = 1;
		restriccionesJTFDEC.gridx = 1;
		restriccionesJTFDEC.gridy = 0;
		restriccionesJTFDEC.ipadx = 0;
		restriccionesJTFDEC.ipady = 0;
		restriccionesJTFDEC.weightx = 0.0;
		restriccionesJTFDEC.weighty = 0.0;
		restriccionesJTFDEC.insets.bottom = 0;
		restriccionesJTFDEC.insets.left = 0;
		restriccionesJTFDEC.insets.right = 0;
		restriccionesJTFDEC.insets.top = 0;
		getContentPane().add(jTFDEC, restriccionesJTFDEC);

		// JTextPane
		GridBagConstraints restriccionesTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Municipio en el que tiene el domicilio fiscal (*)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane1.anchor = GridBagConstraints.WEST;
		restriccionesTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane1.gridheight = 1;
		restriccionesTextpane1.gridwidth = 1;
		restriccionesTextpane1.gridx = 0;
		restriccionesTextpane1.gridy = 1;
		// ipadx 20 adds 20 pixels of internal width to the municipality label only.
		restriccionesTextpane1.ipadx = 20;
		restriccionesTextpane1.ipady = 0;
		restriccionesTextpane1.weightx = 0.0;
		restriccionesTextpane1.weighty = 0.0;
		restriccionesTextpane1.insets.bottom = 0;
		restriccionesTextpane1.insets.left = 0;
		restriccionesTextpane1.insets.right = 0;
		restriccionesTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, restriccionesTextpane1);

		// JComboBox
		GridBagConstraints restriccionesJCBHABD = new GridBagConstraints();
		jCBHABD = new JComboBox();
		jCBHABD.setName("HABD");
		jCBHABD
				.setToolTipText("Municipio en el que tiene el domicilio fiscal (*)");
		jCBHABD
				.getAccessibleContext()
				.setAccessibleName(
						"Municipio en el que tiene el domicilio fiscal (*)");
		jCBHABD
				.getAccessibleContext()
				.setAccessibleDescription(
						"Municipio en el que tiene el domicilio fiscal (*)");
		restriccionesJCBHABD.anchor = GridBagConstraints.WEST;
		// fill NONE keeps the combo at its preferred width, which follows its longest item.
		restriccionesJCBHABD.fill = GridBagConstraints.NONE;
		restriccionesJCBHABD.gridheight = 1;
		restriccionesJCBHABD.gridwidth = 1;
		restriccionesJCBHABD.gridx = 1;
		restriccionesJCBHABD.gridy = 1;
		restriccionesJCBHABD.ipadx = 0;
		restriccionesJCBHABD.ipady = 0;
		restriccionesJCBHABD.weightx = 0.0;
		restriccionesJCBHABD.weighty = 0.0;
		restriccionesJCBHABD.insets.bottom = 0;
		restriccionesJCBHABD.insets.left = 0;
		restriccionesJCBHABD.insets.right = 0;
		restriccionesJCBHABD.insets.top = 0;
		getContentPane().add(jCBHABD, restriccionesJCBHABD);

		// JTextPane
		GridBagConstraints restriccionesTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("(*) Claves de municipios");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane2.anchor = GridBagConstraints.WEST;
		restriccionesTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane2.gridheight = 1;
		// gridwidth 2 lets the legend heading span both columns; the 20-pixel top inset separates
		// it from the input rows.
		restriccionesTextpane2.gridwidth = 2;
		restriccionesTextpane2.gridx = 0;
		restriccionesTextpane2.gridy = 2;
		restriccionesTextpane2.ipadx = 0;
		restriccionesTextpane2.ipady = 0;
		restriccionesTextpane2.weightx = 0.0;
		restriccionesTextpane2.weighty = 0.0;
		restriccionesTextpane2.insets.bottom = 0;
		restriccionesTextpane2.insets.left = 0;
		restriccionesTextpane2.insets.right = 0;
		restriccionesTextpane2.insets.top = 20;
		getContentPane().add(jTPtextpane2, restriccionesTextpane2);

		// JTextPane
		GridBagConstraints restriccionesTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("1.- Municipio con m\u00e1s de 10.000 habitantes o con m\u00e1s de 3.000 si dista menos\nde 30 Km. de la provincia.");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane3.anchor = GridBagConstraints.WEST;
		restriccionesTextpane3.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane3.gridheight = 1;
		restriccionesTextpane3.gridwidth = 1;
		restriccionesTextpane3.gridx = 0;
		restriccionesTextpane3.gridy = 3;
		restriccionesTextpane3.ipadx = 0;
		restriccionesTextpane3.ipady = 0;
		restriccionesTextpane3.weightx = 0.0;
		restriccionesTextpane3.weighty = 0.0;
		restriccionesTextpane3.insets.bottom = 0;
		// A 20-pixel left inset indents legend items 1 and 2 under the heading; item 2 uses the
		// same inset.
		restriccionesTextpane3.insets.left = 20;
		restriccionesTextpane3.insets.right = 0;
		restriccionesTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, restriccionesTextpane3);

		// JTextPane
		GridBagConstraints restriccionesTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("2.- Otros municipios");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane4.anchor = GridBagConstraints.WEST;
		restriccionesTextpane4.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane4.gridheight = 1;
		restriccionesTextpane4.gridwidth = 1;
		restriccionesTextpane4.gridx = 0;
		restriccionesTextpane4.gridy = 4;
		restriccionesTextpane4.ipadx = 0;
		restriccionesTextpane4.ipady = 0;
		restriccionesTextpane4.weightx = 0.0;
		restriccionesTextpane4.weighty = 0.0;
		restriccionesTextpane4.insets.bottom = 0;
		restriccionesTextpane4.insets.left = 20;
		restriccionesTextpane4.insets.right = 0;
		restriccionesTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, restriccionesTextpane4);

	}

	/**
	 * Fills the combo only while it is empty, so repeated calls never duplicate items.
	 */
	public void RellenaCombo() {

		String sClaveVacia = "";
		String sDescripcionVacia = "";
		int itemCount = jCBHABD.getItemCount();
		int indice = 0;

		if (itemCount == 0) {

			// Recreates the data access if the public field was set to null.
			if (m_accesoLocal == null) {
				m_accesoLocal = new AccesoDatLocal();
			}
			boolean conectado = m_accesoLocal.Conectar();

			// Items are added only if the connection succeeded; otherwise the combo stays empty
			// and a later call tries again.
			if ((itemCount == 0) && conectado) {

				// A blank first item with empty key and description lets the combo show no
				// municipality.
				ObjetoCombo combo = new ObjetoCombo(jCBHABD);
				combo.sClave = "";
				combo.sDescripcion = "";
				jCBHABD.addItem(combo);

				try {

					// Asks DameTabla for CLAVMUNE with an empty second argument and DESCRIPC as
					// third; each row's CLAVE and DESCRIPC columns become one item.
					ResultSet tabla = m_accesoLocal.DameTabla(
							"CLAVMUNE", "", "DESCRIPC");

					while (tabla.next()) {

						String clave = tabla.getString("CLAVE");
						String descripcion = tabla.getString("DESCRIPC");

						ObjetoCombo combo1 = new ObjetoCombo(jCBHABD);
						combo1.sClave = clave;
						combo1.sDescripcion = descripcion;

						jCBHABD.addItem(combo1);
					}

				} catch (Exception e) {
					// Any failure while reading is logged as fatal and not rethrown; items added
					// before the failure, including the blank one, remain.
					AEAT_logger.getLogger().fatal(e);
				}
			}

			// Refreshes the combo's look and feel after items were added.
			SwingUtilities.updateComponentTreeUI(jCBHABD);

			// Disconnects only when Conectar returned true, so a failed connection is never
			// closed.
			if (conectado) {
				m_accesoLocal.Desconectar();
			}
		}
	}

	@Override
	public boolean cargar() {

		int unidad = 1;

		// The value returned is the general load result alone; neither unidad nor the content
		// check changes it.
		boolean bolCargado = m_lComponentes.cargar(); // Metodo de Carga General de
														// Componentes
		boolean contenidoTF = tieneContenido();

		return bolCargado;
	}

	@Override
	public void setInitialFocus() {
	}

	/**
	 * Root comes from the component list.
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public boolean getError() {
		// Error state is that of the component list.
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Content detection is the component list's, covering the fields it manages.
		return m_lComponentes.tieneContenido();
	}

	@Override
	public String devolucion() {
		// Always null: the dialog hands back no value.
		return null;
	}

	@Override
	public void setParametro(String nombre, Object valor) {
	}

	/**
	 * True only when validaCL10 passes; that check runs whatever the suffix is.
	 */
	private boolean puedoSalir() {

		boolean salida = false;
		if (ValidacionesAnx_B2.validaCL10()) {
			salida = true;
		}

		return salida;
	}

	@Override
	public boolean accionAceptar() {

		// A failed validation returns false before any calculation runs.
		if (puedoSalir()) {
			// Case-insensitive, so "cl10" also triggers the calculation; any other suffix is
			// accepted without running it.
			if (sSufijo.equalsIgnoreCase("CL10")) {
				CalculosAnxB_P2.CastillaLeon_CL10(true);
			}

			return true;
		} else {
			return false;
		}
	}

	public void accionAyuda() {
	}

	@Override
	public void accionCancelar() {
	}

	@Override
	public void accionConsulta() {
	}

}
