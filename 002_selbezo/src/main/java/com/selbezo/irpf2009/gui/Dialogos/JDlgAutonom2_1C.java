/*
 * Builds a dialog with three small text fields: CON and DEC on one row under the column headers
 * "Comunes" and "Del titular", and NUM1 on the row below. Read-only text panes label each row.
 * Loading, error and content queries are all forwarded to one shared component list, so the dialog
 * holds no field values of its own. On accept, a dialog whose suffix is "CAN4" first runs
 * ValidacionesAnx_B2.validaCAN4() and, only if that passes, CalculosAnxB_P2.Canarias_CAN4(true).
 * For any other suffix, accept succeeds without validation or calculation.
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
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * As a container and a launchable dialog, it exposes the load, query and button-action methods
 * below; the action methods other than accept do nothing.
 */
public class JDlgAutonom2_1C extends JDialogo implements AEATcontenedores, Lanzable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Single list behind cargar, raiz, getError and tieneContenido; each of those methods returns
	 * what this list returns.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	/**
	 * The three input fields are named "NUM1", "CON" and "DEC" in initComponents, and the
	 * constructor gives each one a HELPTOPIC client property.
	 */
	private JTextField jTFNUM1;
	private JTextField jTFCON;
	private JTextField jTFDEC;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;

	/** Crea el dialogo 
	 */
	public JDlgAutonom2_1C ()
	{
		// Must run before the lines below, because it creates jTFNUM1, jTFCON and jTFDEC; setting
		// their HELPTOPIC properties earlier would throw NullPointerException.
		initComponents ();
		constructor ();
		// Uses the inherited sSufijo, the same value puedoSalir and accionAceptar later compare
		// with "CAN4".
		AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);
		setTitle("Gastos de estudios");
		setSize(783, 420);
		jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFCON.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFDEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}
	/** Este metodo es llamado desde el constructor para inicializar el formulario.
	 * <br> <b>ATENCION: </b> No modificar.
	 */
	public void initComponents ()
	{
		// The name joins the window title and the class name with an '@'.
		setName("Gastos de estudios@JDlgAutonom2_1C");
		((JPanel)getContentPane()).putClientProperty("tamx", "4");
		((JPanel)getContentPane()).putClientProperty("tamy", "3");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "8");
		// Resulting grid: row 0 holds the headers in columns 1 and 2; row 1 holds the long label
		// in column 0, CON in column 1 and DEC in column 2; row 2 holds a label spanning columns
		// 0–1 and NUM1 in column 2.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// A fresh constraints object is created before each component, so no setting carries over
		// from the previous one; every field is assigned explicitly anyway.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("N\u00famero de descendientes que cursen estudios universitarios o de tercer\ngrado de formaci\u00f3n profesional de grado superior fuera de la isla de\nresidencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// An ipadx of 20 adds 20 pixels to this label's minimum width, which widens column 0 for
		// every row.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning two columns puts this label under both column 0 and the CON column, so NUM1 in
		// column 2 lines up under DEC.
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
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName ("NUM1");
		jTFNUM1.setColumns (3);
		jTFNUM1.setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 20 is used for every column-2 component (NUM1, DEC and the "Del titular"
		// header), keeping them aligned and spaced 20 pixels from column 1.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM1, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTFCON = new JTextField("");
		jTFCON.setName ("CON");
		jTFCON.setColumns (3);
		// The tooltip and accessible texts repeat the row-1 label so the field can be identified
		// without seeing that label.
		jTFCON.setToolTipText("N\u00famero de descendientes que cursen estudios universitarios o de tercer grado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		jTFCON.getAccessibleContext().setAccessibleName("N\u00famero de descendientes que cursen estudios universitarios o de tercer grado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		jTFCON.getAccessibleContext().setAccessibleDescription("N\u00famero de descendientes que cursen estudios universitarios o de tercer grado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTFCON, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTFDEC = new JTextField("");
		jTFDEC.setName ("DEC");
		jTFDEC.setColumns (3);
		jTFDEC.setToolTipText("N\u00famero de descendientes que cursen estudios universitarios o de tercer \ngrado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		jTFDEC.getAccessibleContext().setAccessibleName("N\u00famero de descendientes que cursen estudios universitarios o de tercer\ngrado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		jTFDEC.getAccessibleContext().setAccessibleDescription("N\u00famero de descendientes que cursen estudios universitarios o de tercer\ngrado de formaci\u00f3n profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducci\u00f3n (vea la ayuda)");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFDEC, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPane_raya();
		// These header panes use false as the last setFormato argument, while the row labels use
		// true.
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Comunes");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTPtextpane6, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPane_raya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Del titular");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane7, gridBagConstraints);
	}
	/** Carga los componentes de la pantalla
	 *
	 * @return resultado de la carga
	 */
	public boolean cargar()
	{
		// The result comes only from the component list's load; tieneContenido() is called
		// afterwards but its return value is not used.
		int i=1;
		boolean resul = m_lComponentes.cargar();
		tieneContenido();
		return resul;
	}
	/** No hace nada
	 *
	 */
	public void setInitialFocus() {}
	/** Devuelve el nombre de la variable de presentacion
	 *
	 * @return Cadena con el nombre de la variable
	 */
	public String raiz()
	{
		// Returned unchanged from the component list.
		return m_lComponentes.raiz();
	}
	/** Devuelve <b>true</b> si existen errores en los campos alfanumericos o numericos
	 *  que incluyan el dato validante.
	 *
	 * @return Error
	 */
	public boolean getError()
	{
		// Comes entirely from the component list; the CAN4 validation is not part of this result
		// and runs only from accionAceptar.
		return m_lComponentes.getError();
	}
	/** Devuelve <b>true</b> si en la pantalla hay algun contenido con informacion util
	 *  para el usuario.
	 *
	 * @return Contenido
	 */
	public boolean tieneContenido()
	{
		// Delegates to the component list; cargar also calls this after loading.
		return m_lComponentes.tieneContenido();
	}
	/** Siempre devuelve null.
	 *
	 * @return null
	 */
	public String devolucion()
	{
		// Callers reading a result from this dialog always receive null.
		return null;
	}
	/**
	 * Both the key and the object are ignored; no parameter changes this dialog's behaviour.
	 */
	public void setParametro (String clave, Object objeto)
	{}
	/**
	 * Funcion que valida los campos de esta pagina
	 * @return Devuelve true si la validacion es correcta
	 */
	private boolean puedoSalir()
	{
		// va a depender del sufijo
		if (sSufijo.equalsIgnoreCase("CAN4"))
			return ValidacionesAnx_B2.validaCAN4();
		// Any suffix other than "CAN4" (compared ignoring case) passes with no checks. sSufijo
		// must not be null, since equalsIgnoreCase is called on it.
		return true;
	}
	/** Ordenes a ejecutar despues de pulsar el boton ACEPTAR en el dialogo
	 * @return Aceptar
	 */
	public boolean accionAceptar ()
	{
		// Validation runs before the calculation. For example, with suffix "can4", if validaCAN4()
		// returns false, Canarias_CAN4 is not run and accept returns false, keeping the dialog
		// from accepting.
		if(puedoSalir())
		{
			// hacer cosas si estamos en una hoja autonomica
			if (sSufijo.equalsIgnoreCase("CAN4"))
				CalculosAnxB_P2.Canarias_CAN4(true);
			// Reached for a suffix that passed validation and ran the calculation, and also for
			// every other suffix, where no calculation runs.
			return true;
		}
		else
			return false;
	}
	/**
	 * No hace nada
	 */
	public void accionAyuda()
	{}
	/**
	 * No hace nada
	 */
	@Override
    public void accionCalculadora()
	{}

	/**
	 * No hacer nada
	 */
	@Override
	public void accionCancelar() {
	}
	/**
	 * Like accionAyuda, accionCalculadora and accionCancelar, this override has an empty body.
	 */
	@Override
	public void accionConsulta() {
	}
}
