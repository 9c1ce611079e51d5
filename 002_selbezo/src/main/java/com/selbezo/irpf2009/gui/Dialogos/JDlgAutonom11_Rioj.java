/*
 * Builds a dialog with two labelled text fields, a mark field and a person-count field, laid out
 * as a two-column grid of label and field. Loading, error state and content checks are handed to
 * the AEAT_lista_con_motor held in m_lComponentes. On accept, the inherited suffix sSufijo decides
 * the work. For PA4, ValidacionesAnx_B1.validaPA4 must pass before
 * CalculosAnxB_P1.Asturias_PA4(true) runs. Any other suffix is accepted with no check or
 * calculation. Cancel is handed to the inherited restaurarValoresIniciales.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

/**
 * INVERSIÓN EN VIVIENDA HABITUAL PROTEGIDA.
 */
public class JDlgAutonom11_Rioj extends JDialogo implements
		AEATcontenedores, Lanzable {

	/** Serial version uid. */
	private static final long serialVersionUID = 1L;

	/** Lista de componentes asociados al contenedor. */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/** JTextPane - formato 0. Marque 'X' si tiene derecho a la deducción. */
	private JTextPane_raya jTPtextpane0;

	/** JText. Marque 'X' si tiene derecho a la deducción. */
	private JTextField jTFDEC;

	/** JTextPane - formato 0. Nº de personas con derecho a aplicar la deducción
	 * respecto de los mismos bienes. */
	private JTextPane_raya jTPtextpane1;

	/** JText. Nº de personas con derecho a aplicar la deducción respecto de los
	 * mismos bienes. */
	private JTextField jTFPOR;

	/** Constructor. */
	public JDlgAutonom11_Rioj()
	{
		// Builds and places the components first, because everything after this in the constructor
		// uses the fields it creates. Calling putClientProperty on jTFDEC or jTFPOR before this
		// would throw NullPointerException, since the fields would still be null.
		initComponents();

		// Passes the content pane, which by now holds all four components, together with the
		// suffix inherited from JDialogo.
		AEAT_Herramientas.annadirSufijo((javax.swing.JPanel)this.
				getContentPane(),this.sSufijo);

		// Título
		this.setTitle("Inversión en vivienda habitual protegida");
		// Inherited setup from JDialogo, run after the title is set and the suffix is handed over.
		constructor();
		// This fixed size in pixels is set after constructor(), so it is the size in force when
		// the constructor returns, whatever sizing ran before.
		setSize(783,420);
		// SIMULACION -- SIMULACION
		jTFDEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFPOR.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	} // end constructor

	/** initComponents.  */
	public void initComponents()
	{
		GridBagConstraints gridBagConstraints;

		// The dialog name and the string client properties below are stored on the content pane
		// for other code to look up by these keys. This class never reads any of them back.
		setName("INVERSIÓN EN VIVIENDA HABITUAL PROTEGIDA@JDlgAutonom11_Rioj");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx",
				"2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy",
				"3");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener",
				"false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener",
				"true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina",
				"false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel",
				"0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText",
				"3");

		// One GridBagLayout holds all four components: labels in column 0, fields in column 1, one
		// row per question. Every weight is 0.0, so extra space in a larger dialog goes to no cell
		// and the grid stays at its preferred size, centred in the pane.
		getContentPane().setLayout(new GridBagLayout());

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque 'X' si tiene derecho a la deducción");
		// The label is read-only and kept out of the focus cycle, so Tab moves straight between
		// the two text fields. It is non-opaque so the dialog background shows behind the text.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The label fills its cell across, while the field next to it (fill NONE) keeps its
		// preferred width.
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFDEC = new javax.swing.JTextField("");
		jTFDEC.setName("DEC");
		// Two columns sets only the preferred width of the box. It does not limit how many
		// characters can be typed.
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Marque 'X' si tiene derecho a la deducción");
		jTFDEC.getAccessibleContext().setAccessibleName("Marque 'X' si tiene derecho a la deducción");
		jTFDEC.getAccessibleContext().setAccessibleDescription("Marque 'X' si tiene derecho a la deducción");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFDEC,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		// The embedded newline splits this label onto two lines.
		jTPtextpane1.setText("Nº de personas con derecho a aplicar la\ndeducción respecto de los mismos bienes");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// ipadx 40 makes this label 40 pixels wider than its minimum. Column 0 takes the width of
		// its widest cell, so both labels end up at least that wide.
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFPOR = new javax.swing.JTextField("");
		jTFPOR.setName("POR");
		jTFPOR.setColumns(2);
		jTFPOR.setToolTipText("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
		jTFPOR.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
		jTFPOR.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción respecto de los mismos bienes");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFPOR,gridBagConstraints);

	} // end initComponents

	/** cargar.
	 * @return cargar
	 */
	public boolean cargar()
	{
		int ii = 1;
		// The component list does the loading, and its result is what cargar returns.
		boolean be = m_lComponentes.cargar();
		// The boolean from tieneContenido is dropped, so only the load result above decides the
		// return value.
		tieneContenido();
		return be;
	}

	/** setInitialFocus.  */
	public void setInitialFocus()
	{
	}

	/** raiz.
	 * @return raiz
	 */
	public String raiz() {
		return m_lComponentes.raiz();
	}

	/** getError.
	 * @return getError
	 */
	public boolean getError() {
		// Error state lives in the component list; this dialog keeps none of its own.
		return m_lComponentes.getError();
	}

	/** tieneContenido.
	 * @return tieneContenido
	 */
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
    }

	/** puedoSalir.
	 * @return puedoSalir
	 */
	private boolean puedoSalir()  {

	    // Only the PA4 suffix has a check, and the match ignores case, so "pa4" counts too.
	    // sSufijo must be non-null here because equalsIgnoreCase is called on it. Any other suffix
	    // returns true at once.
	    if (this.sSufijo.equalsIgnoreCase("PA4")) {
	      // If validaPA4 fails, puedoSalir returns false, and so does accionAceptar, with no
	      // calculation.
	      if (!ValidacionesAnx_B1.validaPA4())  {return false;}
			}

	    return true;
	}

	/** accionAceptar.
	 * @return accionAceptar
	 */
	public boolean accionAceptar() {

		  // Validation comes first, so the calculation never runs on input that puedoSalir
		  // rejected.
		  if (puedoSalir()) {

		    if (this.sSufijo.equalsIgnoreCase("PA4")) {
		    // Runs only after validaPA4 has passed for the same PA4 suffix. Other suffixes return
		    // true with no calculation.
		    CalculosAnxB_P1.Asturias_PA4(true);}//PA4
		    return true;
		  } else {return false;}
	}

	/** accionCalculadora. */
	public void accionCalculadora() {
	}

	/** accionCancelar.  */
	public void accionCancelar() {
		// Cancel is handed to the inherited restaurarValoresIniciales. No validation or
		// calculation runs on this path.
		restaurarValoresIniciales();
	}

	/** accionConsulta. */
	public void accionConsulta() {
	}

	/** devolucion.
	 * @return devolucion
	 */
	public String devolucion() {
		// Always null: this dialog gives nothing back through devolucion.
		return null;
	}

	/** setParametro.
	 * @param nombre  .
	 * @param valor  .
	 */
	public void setParametro(String nombre, Object valor) {
		// Both arguments are ignored, so no parameter changes this dialog.
		return;
	}

}// Final
