/*
 * Shows a modal dialog for editing the HTTP and HTTPS proxy settings kept in the application
 * configuration. The owner constructor reads the "Proxy http", "Proxy https" and "Proxy mismo"
 * flags and the host and port entries, fills the fields and disables the fields of any proxy that
 * is off. The checkbox handlers chain into jHttpsActionPerformed to keep field enablement
 * consistent, and key listeners mirror the HTTP host and port into the HTTPS fields while "same
 * server" is checked. mostrar blocks on the modal dialog and returns continuar; Aceptar validates,
 * writes every entry back and closes only when validation passes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATGestionFoco;
import com.selbezo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class JDlgConfProxy extends JDialogo {
	static final long serialVersionUID = 0;

	/**
	 * Value returned by mostrar; it starts true and only accionCancelar sets it to false.
	 */
	boolean continuar = true;
	private JCheckBox jHttp;
	private JCheckBox jMismo;
	private JCheckBox jHttps;
	private JTextField jIP;
	private JTextField jIPs;
	private JLabel jLabel2;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JTextField jPort;
	private JTextField jPorts;

	protected JButton jbAceptar = new JButton();
	protected JButton jbCancelar = new JButton();

	/**
	 * Builds the components only: the checkboxes get no text, no configuration is loaded, no focus
	 * order is set and the dialog is not centred.
	 */
	public JDlgConfProxy() {
		super();
		initComponents();
	}

	public JDlgConfProxy(Frame owner) {
		super(owner, true);

		initComponents();

		jHttp.setText("Proxy Http");
		jHttps.setText("Proxy Https");
		jMismo.setText("Usar el mismo servidor.");
		// pack runs before getSize so the centring below uses the laid-out size; for example a
		// 1024x768 screen and a 400x200 dialog give a location of (312, 284).
		pack();

		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dimDialogo = this.getSize();
		setLocation((dim.width - dimDialogo.width) / 2,
				(dim.height - dimDialogo.height) / 2);

		// Any stored value other than "1" counts as off. The host and port fields are filled
		// regardless of the flag, so a saved address is still there when the user re-enables the
		// proxy.
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy http")
				.equals("1")) {
			jHttp.setSelected(true);
		} else {
			jIP.setEditable(false);
			jIP.setEnabled(false);
			jPort.setEditable(false);
			jPort.setEnabled(false);
		}
		jIP.setText(Aplicacion.configuracion().dameEntradaSinNull(
				"Host Proxy http"));
		jPort.setText(Aplicacion.configuracion().dameEntradaSinNull(
				"Port Proxy http"));
		jIPs.setText(Aplicacion.configuracion().dameEntradaSinNull(
				"Host Proxy https"));
		jPorts.setText(Aplicacion.configuracion().dameEntradaSinNull(
				"Port Proxy https"));
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy https")
				.equals("1")) {
			jHttps.setSelected(true);
		} else {
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
		}
		// "Same server" locks the HTTPS fields even when the HTTPS flag is on; from then on the
		// key listeners keep them equal to the HTTP fields.
		if (Aplicacion.configuracion().dameEntradaSinNull("Proxy mismo")
				.equals("1")) {
			jMismo.setSelected(true);
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
		}

		establecerFocos();

		getContentPane().setBackground(ColorDialogo);
		jHttp.setBackground(ColorDialogo);
		jHttps.setBackground(ColorDialogo);
		jMismo.setBackground(ColorDialogo);

		jHttp.requestFocus();
	}

	/**
	 * Focus cycles from the HTTP checkbox through its host and port, the HTTPS checkbox, its host
	 * and port and the same-server checkbox, then wraps back to the HTTP checkbox.
	 */
	private void establecerFocos() {
		AEATGestionFoco ordenFoco = new AEATGestionFoco();
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(ordenFoco);
		ordenFoco.setComponentAfter(jHttp, jIP);
		ordenFoco.setComponentAfter(jIP, jPort);
		ordenFoco.setComponentAfter(jPort, jHttps);
		ordenFoco.setComponentAfter(jHttps, jIPs);
		ordenFoco.setComponentAfter(jIPs, jPorts);
		ordenFoco.setComponentAfter(jPorts, jMismo);
		ordenFoco.setComponentAfter(jMismo, jHttp);
	}

	/**
	 * Grid layout: column 0 holds the checkboxes, columns 1 and 3 the labels, column 2 the hosts
	 * and column 4 the ports. Row 0 is HTTP, row 1 HTTPS, row 2 same server and row 5 the buttons.
	 */
	private void initComponents() {
		jIP = new JTextField();
		jPort = new JTextField();
		jHttp = new JCheckBox();
		jPorts = new JTextField();
		jIPs = new JTextField();
		jLabel2 = new JLabel();
		jMismo = new JCheckBox();
		jHttps = new JCheckBox();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();

		getContentPane().setLayout(new GridBagLayout());

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Configuraci\u00f3n de la conexi\u00f3n");
		jIP.setColumns(12);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(10, 0, 10, 0);
		getContentPane().add(jIP, gridBagConstraints);

		// The copy happens on key release, so only edits made from the keyboard are mirrored into
		// the HTTPS host while same server is checked.
		jIP.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent evt) {
			}
			public void keyReleased(KeyEvent evt) {
				if (jMismo.isSelected()) {
					jIPs.setText(jIP.getText());
				}
			}
			public void keyTyped(KeyEvent evt) {
			}
		});

		jPort.setColumns(4);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 4;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets = new Insets(10, 0, 10, 5);
		getContentPane().add(jPort, gridBagConstraints1);

		jPort.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent evt) {
			}
			public void keyReleased(KeyEvent evt) {
				if (jMismo.isSelected()) {
					jPorts.setText(jPort.getText());
				}
			}
			public void keyTyped(KeyEvent evt) {
			}
		});

		jHttp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jHttpActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.insets = new Insets(10, 0, 10, 10);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		getContentPane().add(jHttp, gridBagConstraints3);

		jPorts.setColumns(4);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 4;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.insets = new Insets(0, 0, 10, 5);
		getContentPane().add(jPorts, gridBagConstraints4);

		jIPs.setColumns(12);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.insets = new Insets(0, 0, 10, 0);
		getContentPane().add(jIPs, gridBagConstraints5);

		jMismo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jMismoActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.gridwidth = 2;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		getContentPane().add(jMismo, gridBagConstraints6);

		jHttps.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jHttpsActionPerformed(evt);
			}
		});

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.insets = new Insets(0, 0, 10, 10);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		getContentPane().add(jHttps, gridBagConstraints7);

		jLabel5.setText(" Direcci\u00f3n: ");
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.anchor = GridBagConstraints.EAST;
		gridBagConstraints8.insets = new Insets(10, 0, 10, 0);
		getContentPane().add(jLabel5, gridBagConstraints8);

		jLabel2.setText(" Puerto: ");
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 3;
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.anchor = GridBagConstraints.EAST;
		gridBagConstraints9.insets = new Insets(10, 0, 10, 0);
		getContentPane().add(jLabel2, gridBagConstraints9);

		jLabel6.setText(" Direcci\u00f3n: ");
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 1;
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.anchor = GridBagConstraints.EAST;
		gridBagConstraints10.insets = new Insets(0, 0, 10, 0);
		getContentPane().add(jLabel6, gridBagConstraints10);

		jLabel7.setText(" Puerto: ");
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 3;
		gridBagConstraints11.gridy = 1;
		gridBagConstraints11.anchor = GridBagConstraints.EAST;
		gridBagConstraints11.insets = new Insets(0, 0, 10, 0);
		getContentPane().add(jLabel7, gridBagConstraints11);

		// Boton de Aceptar
		gridBagConstraints11.anchor = GridBagConstraints.CENTER;
		jbAceptar.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jbAceptar.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/apply.png")));
		jbAceptar.setMnemonic('A');
		jbAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// On a failed validation accionAceptar returns false and the dialog stays open so
				// the user can correct the fields.
				if (accionAceptar()) {
					dispose();
				}
			}
		});
		gridBagConstraints11.gridy = 5;
		gridBagConstraints11.gridx = 2;
		getContentPane().add(jbAceptar, gridBagConstraints11);

		// Boton de CANCELAR
		jbCancelar.setText(Aplicacion.m_resource.getString("boton.cancelar"));
		jbCancelar.setIcon(new ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/cancel.png")));
		jbCancelar.setMnemonic('C');
		jbCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// accionCancelar must run before dispose so that the blocked mostrar call returns
				// false.
				accionCancelar();
				dispose();
			}
		});
		gridBagConstraints11.gridy = 5;
		gridBagConstraints11.gridx = 3;
		getContentPane().add(jbCancelar, gridBagConstraints11);
	}

	/**
	 * Recomputes the HTTPS fields from the current checkbox states; the same-server and HTTP
	 * handlers also call it. If HTTPS and same server are both on, the HTTP values are copied and
	 * the fields locked. If only HTTPS is on, the fields are unlocked. If HTTPS is off, the fields
	 * are locked and same server is cleared.
	 */
	private void jHttpsActionPerformed(java.awt.event.ActionEvent evt) {
		if (jHttps.isSelected()) {
			if (jMismo.isSelected()) {
				jIPs.setText(jIP.getText());
				jPorts.setText(jPort.getText());
				jIPs.setEditable(false);
				jIPs.setEnabled(false);
				jPorts.setEditable(false);
				jPorts.setEnabled(false);
			} else {
				jIPs.setEditable(true);
				jIPs.setEnabled(true);
				jPorts.setEditable(true);
				jPorts.setEnabled(true);
			}
		} else {
			jIPs.setEditable(false);
			jIPs.setEnabled(false);
			jPorts.setEditable(false);
			jPorts.setEnabled(false);
			jMismo.setSelected(false);
		}
	}

	/**
	 * Checking same server forces both proxies on and enables the HTTP fields, then reuses the
	 * HTTPS handler to copy and lock. Unchecking it leaves HTTPS selected, so the handler unlocks
	 * the HTTPS fields, which keep the copied values.
	 */
	private void jMismoActionPerformed(java.awt.event.ActionEvent evt) {
		if (jMismo.isSelected()) {
			jHttp.setSelected(true);
			jIP.setEditable(true);
			jIP.setEnabled(true);
			jPort.setEditable(true);
			jPort.setEnabled(true);
			jHttps.setSelected(true);
		}
		jHttpsActionPerformed(evt);
	}

	/**
	 * Unchecking HTTP also clears same server and re-runs the HTTPS handler. For example, with all
	 * three boxes checked, unchecking HTTP leaves HTTPS selected, so its fields become editable
	 * with the values copied earlier.
	 */
	private void jHttpActionPerformed(java.awt.event.ActionEvent evt) {
		if (jHttp.isSelected()) {
			jIP.setEditable(true);
			jIP.setEnabled(true);
			jPort.setEditable(true);
			jPort.setEnabled(true);
		} else {
			jIP.setEditable(false);
			jIP.setEnabled(false);
			jPort.setEditable(false);
			jPort.setEnabled(false);
			jMismo.setSelected(false);
			jHttpsActionPerformed(evt);
		}
	}

	/**
	 * Because the owner constructor creates a modal dialog, setVisible blocks until dispose. The
	 * result is false only after Cancelar; closing the window from its frame leaves it true.
	 */
	public boolean mostrar() {
		setVisible(true);
		return continuar;
	}

	/**
	 * Each selected proxy needs a non-empty host and port. Only the length is checked, so blanks
	 * pass and the port is not checked to be numeric. On failure nothing is written. On success
	 * every entry is written, including the host and port of a proxy that is off.
	 */
	public boolean accionAceptar() {
		if ((jHttp.isSelected() && (jIP.getText().length() == 0 || jPort
				.getText().length() == 0))
				|| (jHttps.isSelected() && (jIPs.getText().length() == 0 || jPorts
						.getText().length() == 0))) {
			JOptionPane
					.showMessageDialog(
							this,
							"Si se marca la opcion de proxy, la direccion ha de tener contenido.");
			return false;
		}

		// Flags are stored as "1" or "0", the form the constructor compares against "1" when
		// loading.
		if (jHttp.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy http", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy http", "0");
		}
		Aplicacion.configuracion().escribeEntrada("Host Proxy http",
				jIP.getText());
		Aplicacion.configuracion().escribeEntrada("Port Proxy http",
				jPort.getText());
		if (jHttps.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy https", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy https", "0");
		}
		Aplicacion.configuracion().escribeEntrada("Host Proxy https",
				jIPs.getText());
		Aplicacion.configuracion().escribeEntrada("Port Proxy https",
				jPorts.getText());
		if (jMismo.isSelected()) {
			Aplicacion.configuracion().escribeEntrada("Proxy mismo", "1");
		} else {
			Aplicacion.configuracion().escribeEntrada("Proxy mismo", "0");
		}
		return true;
	}

	/**
	 * Does nothing in this dialog.
	 */
	public void accionAyuda() {
	}

	public void accionCalculadora() {
	}

	/**
	 * Only marks the dialog as cancelled. The configuration is left untouched because only
	 * accionAceptar writes entries.
	 */
	public void accionCancelar() {
		continuar = false;
	}

	public void accionConsulta() {
	}
}
