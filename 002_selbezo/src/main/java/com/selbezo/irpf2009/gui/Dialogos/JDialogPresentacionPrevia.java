/*
 * Shows an undecorated welcome dialog sized from the screen height. It displays HTML text from the
 * "dec.novedades" resource, a "No volver a mostrar" check box and a "Continuar" button. Widgets
 * are built lazily: initialize calls getJContentPane, which pulls in getJPanel and, through it,
 * the check box, button and scroll pane. The check box reads and writes the "introduccion"
 * configuration entry as "1" or "0". The user can drag the dialog by its panel, and Escape or the
 * button hides it without disposing it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

public class JDialogPresentacionPrevia extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
	private JPanel jPanel = null;
	private JCheckBox jCheckBox = null;
	private JButton jButtonAceptar = null;

	/**
	 * Position of the last mouse press inside the panel, used as the drag offset.
	 */
	protected int xPresMouse = 0;
	protected int yPresMouse = 0;

	/**
	 * This method initializes
	 * 
	 */
	public JDialogPresentacionPrevia(Frame padre) {
		super(padre);
		// Must be called before the dialog becomes displayable, which is why it comes first.
		setUndecorated(true);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Every key event is consumed; only Escape acts, hiding the dialog.
				e.consume();
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					setVisible(false);
				}
			}
		});
		this.initialize();
		// Runs after initialize, once the content pane and its children exist.
		AEAT_Herramientas.PonColorBkGround(this, Irpf2009.m_ColorBK, Irpf2009.m_ColorBK);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Tamaño calculado a partir de la altura de la pantalla

		Toolkit t = Toolkit.getDefaultToolkit();
		Dimension dim = t.getScreenSize();
		// Example: a 768 px high screen gives alto = 384 and a width of 384 * 13 / 8 = 624 using
		// integer arithmetic.
		int alto = dim.height / 2;
		this.setSize(alto * 13 / 8, alto);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Later calls return the same panel instead of building a new one.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jEditorPane
	 * 
	 * @return javax.swing.JEditorPane
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			// The content type is set before the text so the resource string is parsed as HTML.
			jEditorPane.setContentType("text/html");
			jEditorPane.setText(Aplicacion.m_resource.getString("dec.novedades"));
			// An empty selection at 0 puts the caret at the start of the text.
			jEditorPane.setSelectionStart(0);
			jEditorPane.setSelectionEnd(0);
			jEditorPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			jEditorPane.setEditable(false);
		}
		return jEditorPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// The scroll pane fills row 0 across both columns and takes all spare space. The check
			// box sits at (0,1), and the button sits at (1,1) anchored south-east with a 30 px
			// left gap.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridx = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.SOUTHEAST;
			gridBagConstraints1.insets = new Insets(0, 30, 0, 0);
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			jPanel = new JPanel();

			// Permite arrastrar el diálogo sin decoración desde el panel
			jPanel.addMouseListener(new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					xPresMouse = e.getX();
					yPresMouse = e.getY();
				}
			});
			jPanel.addMouseMotionListener(new MouseMotionAdapter() {
				@Override
				public void mouseDragged(MouseEvent e) {
					// Subtracting the press offset keeps the grabbed point under the cursor: a
					// press at (50,10) dragged to screen (400,300) moves the dialog to (350,290).
					setLocation(e.getXOnScreen() - xPresMouse, e.getYOnScreen() - yPresMouse);
				}
			});
			jPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			jPanel.setLayout(new GridBagLayout());
			// The panel shows a move cursor to signal dragging; its children reset to the default
			// cursor.
			jPanel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
			jPanel.add(getJCheckBox(), gridBagConstraints);
			jPanel.add(getJButtonAceptar(), gridBagConstraints1);
			jPanel.add(getJScrollPane(), gridBagConstraints2);
		}
		return jPanel;
	}

	/**
	 * This method initializes jCheckBox
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBox() {
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
			jCheckBox.setText("No volver a mostrar");

			jCheckBox.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			String mostrar = Aplicacion.configuracion().dameEntrada("introduccion");
			// A missing entry or any value other than "1" leaves the box unchecked.
			if (mostrar != null && mostrar.equals("1")) {
				jCheckBox.setSelected(true);
			} else {
				jCheckBox.setSelected(false);
			}
			// The listener is added after the initial state is set, so loading the saved value
			// does not write it back.
			jCheckBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						Aplicacion.configuracion().escribeEntrada("introduccion", "1");
					} else {
						Aplicacion.configuracion().escribeEntrada("introduccion", "0");
					}
				}
			});
		}
		return jCheckBox;
	}

	/**
	 * This method initializes jButtonAceptar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAceptar() {
		if (jButtonAceptar == null) {
			jButtonAceptar = new JButton();
			jButtonAceptar.setText("Continuar");
			jButtonAceptar.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
			jButtonAceptar.setMnemonic('A');
			jButtonAceptar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			jButtonAceptar.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// The dialog is only hidden, not disposed, so the same instance can be shown
					// again.
					setVisible(false);
				}
			});
		}
		return jButtonAceptar;
	}
}
