/*
 * Lets the user type a new name for a declaration, showing the current name in a disabled field
 * above an editable one. The new-name field uses a document that filters characters, caps the text
 * at 50, upper-cases it and, after inserts or removals, calls comprobarTexto. That check enables
 * Accept only for a non-blank name that is absent from column 1 of the declarations table, and
 * only while a row with a non-empty column 0 is selected. Accept asks
 * Declaraciones.renombrarDeclaracion to rename and hides the dialog only when that returns true;
 * Cancel just hides it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Declaraciones;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * @brief <p>
 *        Clase JDlgRenombrar
 *        </p>
 */
public class JDlgRenombrar extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = -4207178939579063435L;

	/**
	 * Backs raiz, getError and tieneContenido, which only delegate to it.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * Read by comprobarTexto: column 1 holds the existing names that the new one is compared
	 * against, and the selected row's column 0 must be non-empty for Accept to be enabled.
	 */
	private JTable jTableDecla;

	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextField jTFNombre;
	private JTextField jTFNuevoNombre;
	private AEAT_Botones jPbotones;

	/**
	 * @param jTableDecla
	 *            : Tabla de declaraciones del espacio de trabajo.
	 */
	public JDlgRenombrar(String nombre, JTable jTableDecla)
	{
		this.jTableDecla = jTableDecla;

		// Must run first: it creates jPbotones and both text fields, which the following lines
		// dereference.
		initComponents();

		this.jBBoton1 = jPbotones.getJbAceptar();
		this.jBBoton2 = jPbotones.getJbCancelar();

		// Accept starts disabled; only comprobarTexto, reached through the new-name document, can
		// enable it.
		this.jBBoton1.setEnabled(false);

		jBBoton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				accionAceptar();
			}
		});

		jBBoton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				accionCancelar();
			}
		});

		isVisibleCancelar = false;
		isVisibleAyuda = false;
		isVisibleCalculadora = false;

		bCambiarTitulo = false;
		setTitle("Renombrar declaración");

		// The current name is shown but cannot be edited; puedoSalir reads it back as the name to
		// rename.
		jTFNombre.setEnabled(false);
		jTFNombre.setText(nombre);

		// Replacing the document means each edit of the new name is filtered, limited to 50
		// characters and rechecked by comprobarTexto.
		jTFNuevoNombre.setDocument(new AEATCadNumDocument(50));

		AEAT_Herramientas.PonColorBkGround(getContentPane(), Aplicacion.m_ColorBK, Aplicacion.m_ColorBkOscuro);

		setBackground(Aplicacion.m_ColorDlgBk);
	}

	/**
	 * Initializes the components of this dialog.
	 */
	public void initComponents()
	{

		GridBagConstraints c;

		setName("@JDlgAcercade");
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");

		((JPanel) getContentPane()).setLayout(new GridBagLayout());

		// Builds a single-column grid: rows 0 and 1 hold the caption and the current name, rows 2
		// and 3 hold the caption and the new name, and row 4 holds the button bar. Each component
		// gets a fresh GridBagConstraints with 25-pixel side insets.
		c = new GridBagConstraints();

		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Nombre de la declaración a renombrar");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 25;
		c.insets.top = 0;

		getContentPane().add(jTPtextpane0, c);

		c = new GridBagConstraints();

		jTFNombre = new JTextField("");

		jTFNombre.setColumns(40);
		jTFNombre.setToolTipText("Nombre de la declaración a renombrar");
		jTFNombre.getAccessibleContext().setAccessibleName("Nombre de la declaración a renombrar");
		jTFNombre.getAccessibleContext().setAccessibleDescription("Nombre de la declaración a renombrar");

		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 25;
		c.insets.top = 0;

		getContentPane().add(jTFNombre, c);

		c = new GridBagConstraints();

		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Nuevo nombre de la declaración");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 25;
		// The 20-pixel top inset separates the new-name group from the current-name field above
		// it.
		c.insets.top = 20;

		getContentPane().add(jTPtextpane1, c);

		c = new GridBagConstraints();

		jTFNuevoNombre = new JTextField("");

		jTFNuevoNombre.setColumns(40);
		jTFNuevoNombre.setToolTipText("Nuevo nombre de la declaración");
		jTFNuevoNombre.getAccessibleContext().setAccessibleName("Nuevo nombre de la declaración");
		jTFNuevoNombre.getAccessibleContext().setAccessibleDescription("Nuevo nombre de la declaración");

		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 25;
		c.insets.top = 0;

		getContentPane().add(jTFNuevoNombre, c);

		c = new GridBagConstraints();
		jPbotones = new AEAT_Botones("botones", true, true, false, false, false, 30);
		jPbotones.setBackground(Aplicacion.m_ColorDlgBk);

		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		// The button bar takes the rest of the row and, with weightx 1 and horizontal fill,
		// stretches to the dialog's width.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridx = 0;
		c.gridy = 4;
		c.weightx = 1;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 25;
		c.insets.top = 20;

		getContentPane().add(jPbotones, c);

	}

	public void setVisible(boolean b)
	{
		// When showing, the packed size grows by 50 pixels in each direction before centering, so
		// centrarVentana works on the final size; hiding skips all of this.
		if (b)
		{
			pack();
			setSize(this.getSize().width + 50, this.getSize().height + 50);
			centrarVentana();
		}

		super.setVisible(b);
	}

	/**
	 * Centra la ventana en la pantalla
	 */
	private void centrarVentana()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize returns a new Dimension, so the clamping below affects only the position
		// calculation, not the dialog's size.
		Dimension dlgSize = getSize();

		if (dlgSize.height > screenSize.height)
			dlgSize.height = screenSize.height;

		if (dlgSize.width > screenSize.width)
			dlgSize.width = screenSize.width;

		// Example: on a 1280x800 screen a 600x300 dialog lands at (340, 250); a dialog wider than
		// the screen is treated as screen-wide and gets x = 0.
		setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

	}

	public boolean cargar()
	{

		// Always succeeds; nothing is loaded for this dialog.
		return true;
	}

	public void setInitialFocus()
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

	// Renombra la declaración; devuelve true si se ha podido renombrar,
	// false en otro caso.
	private boolean puedoSalir()
	{

		String nombre = jTFNombre.getText();
		String nuevo_nombre = jTFNuevoNombre.getText();
		// The rename result alone decides whether the dialog may close; the new name is passed as
		// its document stored it, already upper-cased.
		boolean puedo = Declaraciones.renombrarDeclaracion(nombre, nuevo_nombre);

		return puedo;
	}

	public boolean accionAceptar()
	{
		// When the rename fails, the dialog stays open and false is returned.
		if (puedoSalir())
		{
			this.setVisible(false);
			return true;
		}
		else
			return false;
	}

	public void accionCalculadora()
	{
		// Nada
	}

	public void accionCancelar()
	{
		this.setVisible(false);
	}

	public void accionConsulta()
	{
		// Nada
	}

	public String devolucion()
	{
		return null;
	}

	public void setParametro(String parametro, Object valor)
	{
	}

	/**
	 * Este metodo se llama para controlar el texto
	 */
	public void comprobarTexto()
	{

		int nComprobado = 0, nFilas, nFilaTabla;
		String sCellVal, sCellTexto;

		nFilas = this.jTableDecla.getRowCount();

		// If the first row has no name in column 1, Accept is disabled whatever was typed.
		sCellVal = (String) jTableDecla.getValueAt(0, 1);

		// Trimmed, so a name made only of spaces counts as empty and disables Accept.
		sCellTexto = jTFNuevoNombre.getText().trim();

		if (sCellTexto == null || sCellTexto.equalsIgnoreCase(""))
		{
			this.habilitaBotones(false);
			return;
		}
		if (sCellVal == null)
		{
			this.habilitaBotones(false);
			return;
		}

		// Scans column 1 from the top and treats the first null cell as the end of the names. The
		// comparison is a case-sensitive equals against the trimmed text. Example: with ANA, LUIS
		// and then a null cell, typing LUIS disables Accept at row 1, while LUISA reaches row 2
		// and Accept then follows the selected row's column 0.
		for (nFilaTabla = 0; nFilaTabla <= nFilas - 1; nFilaTabla++)
		{

			if ((String) jTableDecla.getValueAt(nFilaTabla, 1) == null)
			{
				if (sCellTexto.length() == 0)
					return;
				int n = this.jTableDecla.getSelectedRow();
				// True only if a row is selected and its column 0 is neither null nor empty.
				boolean b = (n != -1) ? ((jTableDecla.getValueAt(n, 0) != null && !jTableDecla.getValueAt(n, 0).equals("")) ? true : false)
						: false;
				this.habilitaBotones(b);
				return;
			}

			if (((String) jTableDecla.getValueAt(nFilaTabla, 1)).equals(sCellTexto))
			{
				this.habilitaBotones(false);
				return;
			}
		}

		// Reached when every row has a name and none matches; the same selected-row test as above
		// decides.
		boolean b = (sCellTexto.length() == 0) ? false : ((this.jTableDecla.getSelectedRow() != -1) ? ((jTableDecla.getValueAt(
				this.jTableDecla.getSelectedRow(), 0) != null && !jTableDecla.getValueAt(this.jTableDecla.getSelectedRow(), 0).equals("")) ? true
				: false)
				: false);
		this.habilitaBotones(b);

		return;
	}

	/**
	 * Metodo que habilita o deshabilita el boton de aceptar
	 * 
	 * @param b
	 *            habilita o deshabilita el boton de aceptar
	 */
	private void habilitaBotones(boolean b)
	{
		// Only the Accept button is touched; Cancel stays enabled.
		this.jBBoton1.setEnabled(b);
	}

	// Clase interna que limita los caracteres y la longitud admitidos en el campo
	// y pasa el texto a mayúsculas.
	class AEATCadNumDocument extends DefaultStyledDocument
	{

		/**
		 * Maximum document length in characters; the dialog builds this document with 50.
		 */
		int lParteEntera; // Attributes.
		static final long serialVersionUID = 0;

		public AEATCadNumDocument(int lParteEntera)
		{
			this.lParteEntera = lParteEntera;
		}

		public void remove(int nOffs, int nLen) throws BadLocationException
		{
			// Rechecks after each deletion, so clearing the field disables Accept.
			super.remove(nOffs, nLen);
			comprobarTexto();
		}

		public void insertString(int nOffs, String sCadena, AttributeSet att) throws BadLocationException
		{

			// El carácter insertado ha de ser:
			// Alfabético
			// Numérico
			// Otros válidos: ' ', 'Ç','Ñ','\'', ',', '-', '.','/', ':', ';', '_', '´','&','(',')','\n'

			char[] pchCadena;
			int lMaxCharEI = lParteEntera;

			pchCadena = sCadena.toCharArray();

			// One disallowed character rejects the whole string: nothing is inserted, and the
			// method beeps and returns without calling comprobarTexto.
			for (int i = 0; i < sCadena.length(); i++)
			{
				if (Character.isLetter(pchCadena[i]) || Character.isDigit(pchCadena[i]) || pchCadena[i] == 32 || pchCadena[i] == 'Ç'
						|| pchCadena[i] == 'Ñ' || pchCadena[i] == '\'' || pchCadena[i] == ',' || pchCadena[i] == '-' || pchCadena[i] == '.'
						|| pchCadena[i] == '/' || pchCadena[i] == ':' || pchCadena[i] == ';' || pchCadena[i] == '_' || pchCadena[i] == '´'
						|| pchCadena[i] == '&' || pchCadena[i] == '(' || pchCadena[i] == ')' || pchCadena[i] == '\n')
				{
				} // if
				else
				{
					java.awt.Toolkit.getDefaultToolkit().beep();
					return;
				}
			}

			// The limit applies to the whole insertion. Example: with 48 characters present,
			// pasting 3 gives 51 > 50, so nothing is inserted; text is upper-cased only when it is
			// accepted.
			if (getLength() + sCadena.length() <= lMaxCharEI)
				super.insertString(nOffs, sCadena.toUpperCase(), att);
			else
				java.awt.Toolkit.getDefaultToolkit().beep();

			// Runs after both accepted and length-rejected insertions, keeping the state of Accept
			// in step with the text.
			comprobarTexto();

		}

	} // JDlgRenombrar.AEATCadNumDocument.
}
