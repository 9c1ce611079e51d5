/*
 * Shows a yes/no question whose text comes from the application resource bundle, titled according
 * to the declaration type passed in. The constructor first resets the static choice, then builds
 * and packs the layout, resizes it to 450x300, and centers it using that final size. Each button
 * stores its letter in the static seleccion and hides the dialog. Callers therefore read seleccion
 * after the dialog is hidden. Every show or hide also queues a full repaint on the event thread.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

public class JSelecFichPresIgFSoc extends JDialogo {
	static final long serialVersionUID = 0;

	private javax.swing.JTextPane jTexto = null;

	/**
	 * Shared by all instances and kept after the dialog is gone: 's' after the first button, 'n'
	 * after the second, and 'c' when the window is closed or accionAceptar runs.
	 */
	public static char seleccion = 'c';

	private java.util.ResourceBundle m_resource = null;

	private javax.swing.JButton jb1 = null;

	private javax.swing.JButton jb2 = null;

	/** Directorio de imagenes */
	private final static String directorioImages = "/com/selbezo/aplicacion/images/";

	// para el título que llevara el dialogo.. saldra segun los parametros
	// q se pasen.. conjunta/individual/apropio
	public String m_titulo = "";

	private javax.swing.JPanel jPanel1;

	/**
	 * Mensaje de confirmación para la presentación telemática.
	 * 
	 * 
	 * @param frame
	 *            Frame padre.
	 * @param modal
	 *            Modal <code>false</code> indica que es simple.
	 * @param titulo
	 *            Titulo del dialogo. "conjunta/individual/propio"
	 */
	public JSelecFichPresIgFSoc(java.awt.Frame frame, boolean modal,
			String titulo) {
		super(frame, modal);
		// Must be set before initComponents, because the lazy getters read their texts from this
		// bundle.
		m_resource = com.selbezo.aplicacion.Aplicacion.m_resource;
		// para el título que llevara el dialogo.. saldra segun los
		// parametros q se pasen.. conjunta/individual/apropio
		if (titulo.equalsIgnoreCase("CONJUNTA")) {
			// Reached when titulo equals CONJUNTA in any case, and the title is the
			// joint-declaration text alone.
			String texto = "";
			texto = m_resource.getString("JSelecFichPresTel.declaracionconjunta");
			m_titulo = texto;
		} else {
			String texto = "";
			// For any other value, such as "Propio", the title becomes the individual-declaration
			// text followed by " : propio".
			texto = m_resource.getString("JSelecFichPresTel.declaracionindividual");
			String textoTmp = texto + " : ";
			m_titulo = textoTmp + titulo.toLowerCase();
		}
		// Resetting here stops a choice left by an earlier dialog from being read as this dialog's
		// answer.
		seleccion = 'c';
		// The order matters, because situar centers by the current size and would use the packed
		// size if it ran before initFrame.
		initComponents();
		initFrame();
		constructor();
		try {
			// If the icon cannot be loaded, the error is printed and the dialog still opens
			// without it.
			setIconImage(Toolkit
					.getDefaultToolkit()
					.getImage(getClass().getResource(
							JSelecFichPresIgFSoc.directorioImages + "mundo.png")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		situar();
		setTitle(m_titulo);
	}

	private void situar() {
		java.awt.Dimension d1 = getSize();
		java.awt.Dimension d2 = Toolkit.getDefaultToolkit().getScreenSize();
		// For example, a 1280x800 screen and a 450x300 dialog give the location (415, 250).
		setLocation(d2.width / 2 - d1.width / 2, d2.height / 2 - d1.height / 2);
	}

	/**
	 * Se debe llamar en el constructor, después de <code>initComponents</code>
	 */
	public void initFrame() {
		// Pongo el tamaño que deseo
		setSize(450, 300);
		// Both the text and the buttons get a width of 425, which is 25 less than the dialog. The
		// text height is 100, and the buttons keep the height assigned by pack.
		getJTexto().setMinimumSize(
				new Dimension(getSize().width - 25, getSize().height - 200));
		getJb1().setMinimumSize(
				new Dimension(getSize().width - 25, getJb1().getSize().height));
		getJb2().setMinimumSize(
				new Dimension(getSize().width - 25, getJb2().getSize().height));
	}

	/**
	 * 
	 * @return el panel de texto.
	 */
	private javax.swing.JTextPane getJTexto() {
		// The pane is created once, and it is read-only and unfocusable so that keyboard focus
		// goes to the buttons.
		if (jTexto == null) {
			jTexto = new javax.swing.JTextPane();
			jTexto
					.setText(m_resource
							.getString("JSelecFichPresIgFSoc.texto"));
			jTexto.setBackground(Irpf2009.m_ColorDlgBk);
			jTexto.setEditable(false);
			jTexto.setFocusable(false);
			jTexto.setMinimumSize(new Dimension(100, 100));
		}
		return jTexto;
	}

	private javax.swing.JButton getJb1() {
		if (jb1 == null) {
			jb1 = new javax.swing.JButton();
			jb1.setText(m_resource.getString("JSelecFichPresIgFSoc.si"));
			jb1.setBorderPainted(true);
			// Hiding the dialog returns control to a caller that showed it modally, and that
			// caller then reads 's'.
			jb1.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					seleccion = 's';
					setVisible(false);
				}
			});
		}
		return jb1;
	}

	private javax.swing.JButton getJb2() {
		if (jb2 == null) {
			jb2 = new javax.swing.JButton();
			jb2.setText(m_resource.getString("JSelecFichPresIgFSoc.no"));
			jb2.setBorderPainted(true);
			// This does the same as the first button but records 'n'.
			jb2.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					seleccion = 'n';
					setVisible(false);
				}
			});
		}
		return jb2;
	}

	private void initComponents() {

        jPanel1 = new javax.swing.JPanel();

        jPanel1.setBackground(Irpf2009.m_ColorDlgBk);
        setBackground(Irpf2009.m_ColorDlgBk);
        getContentPane().setBackground(Irpf2009.m_ColorDlgBk);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        setFocusCycleRoot(false);
        setFont(new java.awt.Font("Dialog", 0, 10));
        // Closing the window hides the dialog without touching seleccion, so the choice stays 'c'.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel1.setFont(new java.awt.Font("Dialog", 0, 10));
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        jPanel1.add(getJTexto(), gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        jPanel1.add(getJb1(), gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        // Leaves a 10-pixel gap between the two buttons.
        gridBagConstraints3.insets.top = 10;
        jPanel1.add(getJb2(), gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }

	/* Closes the dialog */
	private void closeDialog(java.awt.event.WindowEvent evt) {
		setVisible(false);
	}

	/**
	 * 
	 * @return <code>true</code>, Los accionAceptar de este diálogo clase
	 *         siempre devuelven true.
	 */
	@Override
	public boolean accionAceptar() {
		// Hides the dialog without changing seleccion.
		setVisible(false);
		return true;
	}

	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		// The repaint is queued so that it runs on the event thread after the visibility change
		// has been processed.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				pintar();
			}
		});
	}

	public void pintar() {
		try {
			super.repaint();
			repaint();
			// getGraphics can return null when the dialog is not displayable, and any exception
			// thrown while painting is discarded.
			super.paintAll(super.getGraphics());
			paintAll(getGraphics());
		} catch (Exception e) {
		}
	}

}
