/*
 * Edits the description of the open declaration in a small dialog. The constructor builds the
 * layout, loads the current Irpf2009.m_Descripcion into the text area, then wires the two buttons.
 * Accept trims the text, cuts it to MAXIMO characters and writes it back to that shared field.
 * Cancel only hides the dialog, so the shared value stays as it was.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Descripción de la declaración abierta (menú Ver). Aceptar deja el texto en
 * Irpf2009.m_Descripcion; al cerrar la declaración se pregunta si se guarda el cambio.
 */
public class JDialogDescripcion extends JDialog
{
	private static final long serialVersionUID = 1L;

	/** Longitud de la columna DESCRIPCION de la tabla de declaraciones. */
	private static final int MAXIMO = 255;

	private JTextPane_raya jTPtextpane0;
	private JTextArea jTADescripcion;
	private AEAT_Botones jPbotones;

	/**
	 * initComponents must run first, because the text area and the button panel used below are
	 * only created there.
	 */
	public JDialogDescripcion(Frame owner, boolean modal)
	{
		super(owner, modal);
		initComponents();
		jTADescripcion.setText(Irpf2009.m_Descripcion);

		jPbotones.getJbAceptar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				// Trimming comes before the length check, so leading and trailing spaces never
				// count. Example: 300 characters after trimming keep the first 255, shorter text
				// is kept whole, and text that is only spaces is stored as an empty string.
				String texto = jTADescripcion.getText().trim();
				Irpf2009.m_Descripcion = (texto.length() > MAXIMO) ? texto.substring(0, MAXIMO) : texto;
				setVisible(false);
			}
		});
		jPbotones.getJbCancelar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				// The text area is filled only in the constructor, so edits discarded here stay
				// visible if this same instance is shown again.
				setVisible(false);
			}
		});
	}

	/**
	 * Text above, the description in the middle taking the spare room, buttons below.
	 */
	private void initComponents()
	{
		setName("JDialogDescripcion");
		getContentPane().setLayout(new GridBagLayout());
		((JPanel) getContentPane()).setBackground(Aplicacion.m_ColorDlgBk);

		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Descripción de la declaración");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy = 0;
		c.insets.top = 10;
		c.insets.left = 15;
		getContentPane().add(jTPtextpane0, c);

		jTADescripcion = new JTextArea();
		jTADescripcion.setName("DESCRIPCION");
		// Word wrapping breaks long text between words, so the text area never needs a horizontal
		// scroll bar.
		jTADescripcion.setLineWrap(true);
		jTADescripcion.setWrapStyleWord(true);
		jTADescripcion.setToolTipText("Descripción de la declaración");
		jTADescripcion.getAccessibleContext().setAccessibleName("Descripción de la declaración");
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1.0;
		// Both weights are 1.0, so this row takes all the extra space when the dialog grows.
		c.weighty = 1.0;
		c.insets.top = 5;
		c.insets.left = 15;
		c.insets.right = 15;
		getContentPane().add(new JScrollPane(jTADescripcion), c);

		jPbotones = new AEAT_Botones("botones", true, true, false, false, 10);
		jPbotones.setBackground(Aplicacion.m_ColorDlgBk);
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.gridx = 0;
		c.gridy = 2;
		c.insets.top = 10;
		c.insets.left = 15;
		c.insets.bottom = 10;
		getContentPane().add(jPbotones, c);
	}
}
