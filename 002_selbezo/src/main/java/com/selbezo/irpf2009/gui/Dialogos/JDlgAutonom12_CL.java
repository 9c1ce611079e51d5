/*
 * Builds a dialog for the order number of the first child, a corrected order number, and two mark
 * fields for parents living in different regions. Each label sits beside its text field in a
 * two-column grid, with two notes spanning the full width. Loading, error state and content checks
 * are handed to the AEAT_lista_con_motor held in m_lComponentes. When the inherited suffix sSufijo
 * is CL2, CalculosAnxB_P2.CastillaLeon_CL2(true) runs at the end of the constructor and again on
 * every accept. puedoSalir always returns true, so accept always succeeds, and cancel does
 * nothing.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

/**
 * NACIMIENTO O ADOPCIÓN DE HIJOS.
 */
public class JDlgAutonom12_CL extends JDialogo implements AEATcontenedores,
		Lanzable {

	/** Serial version uid. */
	private static final long serialVersionUID = 1L;

	/** Lista de componentes asociados al contenedor. */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/** JTextPane - formato 0. Número de orden del primer hijo que da derecho
	 * a la deducción. */
	private JTextPane_raya jTPtextpane0;

	/** JText. Número de orden del primer hijo que da derecho a la deducción. */
	private JTextField jTFORDEN;

	/** JTextPane - formato 0. Si el nº de orden reflejado no es correcto,
	 * indique el que corresponda. */
	private JTextPane_raya jTPtextpane1;

	/** JText. Si el nº de orden reflejado no es correcto, indique el que
	 * corresponda. */
	private JTextField jTFORDENM;

	/** JTextPane - formato 0. Si los progenitores residen en diferentes
	 * Comunidades Autónomas, marque X en la casilla que corresponda, según
	 * que los hijos sean de ambos cónyuges o de uno sólo de ellos.
	 */
	private JTextPane_raya jTPtextpane2;

	/** JTextPane - formato 0. Hijos comunes (*). */
	private JTextPane_raya jTPtextpane3;

	/** JTextPane - formato 0. Hijos del titular. */
	private JTextPane_raya jTPtextpane4;

	/** JText. Hijos comunes (*). */
	private JTextField jTFCADIFA;

	/** JText. Hijos del titular. */
	private JTextField jTFCADIFD;

	/** JTextPane - formato 0. Nota sobre la casilla de hijos comunes. */
	private JTextPane_raya jTPtextpane5;

	/** Constructor. */
	public JDlgAutonom12_CL()
	{
		// Creates and places all components first, because the suffix call, help properties and
		// calculation below all come after it. Calling putClientProperty on a field before this
		// would throw NullPointerException, since the field would still be null.
		initComponents();

		// initRestoComponentes...
		initRestoComponents();

		// Passes the content pane only after it holds every label and field, together with the
		// suffix inherited from JDialogo.
		AEAT_Herramientas.annadirSufijo((javax.swing.JPanel)this.
				getContentPane(),this.sSufijo);

		// Inherited setup, run after the suffix call and before the size is fixed.
		constructor();
		// This fixed pixel size is set after constructor(), so it is the size in force when the
		// constructor returns, whatever sizing ran before.
		setSize(783,420);
		// SIMULACION -- SIMULACION
		jTFORDEN.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFORDENM.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFCADIFA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFCADIFD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

		// SIMULACION2 -- SIMULACION
			if (this.sSufijo.equalsIgnoreCase("CL2")) {
				// Runs only for suffix CL2, matched ignoring case, so sSufijo must be non-null
				// here. accionAceptar makes the same call, so for CL2 it runs once when the dialog
				// is built and again on each accept.
				CalculosAnxB_P2.CastillaLeon_CL2(true);
			}

		// FIN SIMULACION2
	} // end constructor

	/** initRestoComponentes.  */
	public void initRestoComponents() {
		// ********** Titulo del Dialogo ******************
		String sTituloDialogo = "";
		// The title is set here rather than in initComponents; the constructor calls this method
		// right after initComponents.
		sTituloDialogo = "Nacimiento o adopción de hijos";
		this.setTitle(sTituloDialogo);


	}

	/** initComponents.  */
	public void initComponents()
	{
		GridBagConstraints gridBagConstraints;

		// The name has nothing before the '@'. The name and the string client properties below are
		// stored for other code to look up; this class never reads them back.
		setName("@JDlgAutonom12_CL");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","6");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener","true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText","6");

		// One GridBagLayout holds every component. Rows 0, 1, 3 and 4 pair a label in column 0
		// with a field in column 1, while rows 2 and 5 are notes spanning both columns. Every
		// weight is 0.0, so extra space goes to no cell and the grid stays at its preferred size,
		// centred in the pane.
		getContentPane().setLayout(new GridBagLayout());

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Número de orden del primer hijo que da derecho a la deducción");
		// Each label is read-only and kept out of the focus cycle, so Tab moves only between the
		// four text fields. Labels are non-opaque so the dialog background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Labels fill their cell across, while the fields (fill NONE) keep their preferred width.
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
		jTFORDEN = new javax.swing.JTextField("");
		jTFORDEN.setName("ORDEN");
		// Three columns sets only the preferred width of the box. It does not cap the number of
		// characters typed.
		jTFORDEN.setColumns(3);
		jTFORDEN.setToolTipText("Número de orden del primer hijo que da derecho a la deducción");
		jTFORDEN.getAccessibleContext().setAccessibleName("Número de orden del primer hijo que da derecho a la deducción");
		jTFORDEN.getAccessibleContext().setAccessibleDescription("Número de orden del primer hijo que da derecho a la deducción");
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
		getContentPane().add(jTFORDEN,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Si el nº de orden reflejado no es correcto, indique el que corresponda");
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
		// ipadx 20 makes this label 20 pixels wider than its minimum, which can widen all of
		// column 0.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFORDENM = new javax.swing.JTextField("");
		jTFORDENM.setName("ORDENM");
		jTFORDENM.setColumns(3);
		jTFORDENM.setToolTipText("Si el nº de orden reflejado no es correcto, indique el que corresponda");
		jTFORDENM.getAccessibleContext().setAccessibleName("Si el nº de orden reflejado no es correcto, indique el que corresponda");
		jTFORDENM.getAccessibleContext().setAccessibleDescription("Si el nº de orden reflejado no es correcto, indique el que corresponda");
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
		getContentPane().add(jTFORDENM,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPane_raya();
		// The last formato argument here is false, where the one-line labels use true. The other
		// full-width note, textpane5, uses the same pair of arguments.
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText(

					"Si los progenitores residen en diferentes Comunidades Autónomas, marque X en la\n"+
					"casilla que corresponda, según que los hijos sean de ambos cónyuges o de uno sólo\n"+
					"de ellos:"
				);

		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// gridwidth 2 stretches the note across both columns. insets.top 20 leaves a 20-pixel gap
		// between it and the two order rows above.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane2,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Hijos comunes (*)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// insets.left 40 shifts this label 40 pixels right of the note above it. The Hijos del
		// titular label in row 4 gets the same indent.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Hijos del titular");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// This field sits in row 3, column 1, beside the Hijos comunes label. The (*) in its texts
		// points to the note placed in row 5.
		jTFCADIFA = new javax.swing.JTextField("");
		jTFCADIFA.setName("CADIFA");
		jTFCADIFA.setColumns(3);
		jTFCADIFA.setToolTipText("Hijos comunes (*)");
		jTFCADIFA.getAccessibleContext().setAccessibleName("Hijos comunes (*)");
		jTFCADIFA.getAccessibleContext().setAccessibleDescription("Hijos comunes (*)");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCADIFA,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFCADIFD = new javax.swing.JTextField("");
		// This field sits in row 4, column 1, beside the Hijos del titular label, directly under
		// the Hijos comunes field.
		jTFCADIFD.setName("CADIFD");
		jTFCADIFD.setColumns(3);
		jTFCADIFD.setToolTipText("Hijos del titular");
		jTFCADIFD.getAccessibleContext().setAccessibleName("Hijos del titular");
		jTFCADIFD.getAccessibleContext().setAccessibleDescription("Hijos del titular");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFCADIFD,gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText(
					"(*) No hay que cumplimentar esta casilla si en la ventana de datos personales y familiares\n"+
					" figura la Comunidad Autónoma de ambos cónyuges."
				);

		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The note spans both columns in the last row, 20 pixels below the mark rows, so it sits
		// under the (*) field it explains.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane5,gridBagConstraints);

	} // end initComponents


	/** cargar.
	 * @return cargar
	 */
	public boolean cargar()
	{
		int i = 1;
		// The component list does the loading, and its result is the return value. The call to
		// tieneContenido after it has its boolean dropped.
		boolean b = m_lComponentes.cargar();
		tieneContenido();
		return b;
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

	 /** devolucion.
	 * @return devolucion
	 */
	 public String devolucion() {
    // Always null: nothing is handed back through devolucion.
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

  /** puedoSalir.
 * @return puedoSalir
 */
 private boolean puedoSalir()  {

    // No check is made for any suffix, so accionAceptar always reaches its true branch.
    return true;
 }

 /** accionAceptar.
 * @return accionAceptar
 */
 public boolean accionAceptar() {

  // Because puedoSalir is always true, the branch returning false is never taken in this class.
  if (puedoSalir()) {

   if (this.sSufijo.equalsIgnoreCase("CL2")) {
   // This is the same call as at the end of the constructor, so with suffix CL2, in any letter
   // case, the calculation runs again on each accept. Any other suffix returns true with no
   // calculation.
   CalculosAnxB_P2.CastillaLeon_CL2(true);}
   return true;

  } else return false;
 }



  /** accionCalculadora. */
  public void accionCalculadora() {
  }

  /** accionCancelar.  */
  public void accionCancelar() {
  }

  /** accionAyuda.  */
	public void accionAyuda() {
	}

  /** accionConsulta. */
  public void accionConsulta() {
  }



} // Final ////////////////////////////
