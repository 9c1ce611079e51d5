/*
 * Modal dialog with one checkbox, DF_DOM_CHECK, where the user marks that the spouse's or a
 * child's address differs from the declarant's. The constructor that takes the parent panel builds
 * the layout, registers the content pane with the rule-engine document and listener hooks and with
 * the component list, then colours and sizes the window. The no-argument constructor only builds
 * the layout. Load, content and error queries are passed to that component list, and the OK button
 * just disposes the dialog.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya_Negrita;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class JDlg_DF_Domicilio extends javax.swing.JDialog implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;

	// VARIABLES GLOBALES
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

	/**
	 * Gets the content pane's components only in the panel constructor, so cargar, tieneContenido
	 * and getError reflect them only for dialogs built that way.
	 */
	private com.selbezo.componentes.AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	public JPanel_DF_IncorporacionDatosFiscales mi_idf = null;
	public int que_fila = -1;

	private JTextPane_raya_Negrita jtext;
	private javax.swing.JCheckBox jCheck1;
	private javax.swing.JButton jBIDOK2;
	private JTituloPag jTitulo = null;

	private Funciones_DF funciones_DF = new Funciones_DF();

	public JDlg_DF_Domicilio(JPanel_DF_IncorporacionDatosFiscales idf) {
		super();
		initComponents();
		try {
			mi_idf = idf;
			// Modal, so the caller of setVisible(true) waits until the OK button disposes the
			// dialog.
			this.setModal(true);

			// These calls get the content pane after initComponents has filled it with the
			// checkbox.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			m_lComponentes.contenedor(getContentPane());

			// Ponemos el color del Background
			AEAT_Herramientas.PonColorBkGround(this.getContentPane(),
					Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);

			// Ajustamos el tamaño de la ventana
			this.pack();
			this.setTitle("Domicilio");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public JDlg_DF_Domicilio() {
		super();
		initComponents();
	}

	public void initComponents() { // GEN-BEGIN:initComponents

		setName("@JDlg_DF_Domicilio");
		setResizable(false);
		// The window's close button does nothing; the dialog only closes through the OK button's
		// dispose.
		setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
		GridBagLayout gridBagLayout = new GridBagLayout();
		getContentPane().setLayout(gridBagLayout);

		GridBagConstraints c;

		// Grid: title across four columns on row 0, text in columns 0 to 1 and checkbox in column
		// 2 on row 1, OK button in column 1 on row 3.
		jTitulo = new JTituloPag("", "Domicilio", "");
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 4;
		c.gridx = 0;
		c.gridy = 0;
		c.ipadx = 0;
		c.insets = new Insets(20, 25, 10, 25);
		getContentPane().add(jTitulo, c);

		c = new GridBagConstraints();
		jtext = new JTextPane_raya_Negrita();
		jtext
				.setText("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jtext.setFocusCycleRoot(false);
		jtext.setFocusable(false);
		jtext.setRequestFocusEnabled(false);
		jtext.setVerifyInputWhenFocusTarget(false);
		jtext.setOpaque(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 1;
		c.insets.bottom = 10;
		c.insets.left = 25;
		c.insets.right = 0;
		c.insets.top = 0;
		c.ipadx = 50;
		getContentPane().add(jtext, c);

		c = new GridBagConstraints();
		jCheck1 = new javax.swing.JCheckBox();
		// This name is the same key passed to the rule engine at the end of initComponents.
		jCheck1.setName("DF_DOM_CHECK");
		jCheck1
				.setToolTipText("Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jCheck1.getAccessibleContext().setAccessibleName(
				"Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jCheck1.getAccessibleContext().setAccessibleDescription(
				"Si el domicilio del cónyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 2;
		c.gridy = 1;
		c.insets.bottom = 10;
		c.insets.left = 0;
		c.insets.right = 20;
		c.insets.top = 0;
		getContentPane().add(jCheck1, c);

		c = new GridBagConstraints();
		jBIDOK2 = new javax.swing.JButton();
		jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
		jBIDOK2.setPreferredSize(new java.awt.Dimension(120, 40));
		jBIDOK2.setMinimumSize(new java.awt.Dimension(120, 40));
		jBIDOK2.setMaximumSize(new java.awt.Dimension(120, 40));
		jBIDOK2.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/com/selbezo/aplicacion/images/apply.png")));
		// The button does not take focus, so keyboard focus is not drawn to it.
		jBIDOK2.setFocusable(false);
		c.anchor = GridBagConstraints.CENTER;
		c.gridx = 1;
		c.gridy = 3;
		c.insets.bottom = 20;
		c.insets.left = 10;
		c.insets.right = 10;
		c.insets.top = 20;
		getContentPane().add(jBIDOK2, c);
		jBIDOK2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBIDOK2ActionPerformed();
			}
		});
		try {
			// Tells the engine the checkbox entry is unmodified each time the layout is built; a
			// failure is only printed, so the dialog still opens.
			miMotor.partidaModificada("DF_DOM_CHECK", false);
		} catch (Exception e){
			e.printStackTrace();
		}
		// Añadimos el criterio de traducción
		funciones_DF.TraducirDialogoDF(this.getClass().getName(),
				(JPanel) this.getContentPane());

	} // GEN-END:initComponents

	public void jBIDOK2ActionPerformed() { // GEN-FIRST:event_jBIDOK2ActionPerformed
		dispose();
	} // GEN-LAST:event_jBIDOK2ActionPerformed

	public boolean cargar() {
		int cuantos = 1;
		// Returns the component list's load result.
		return m_lComponentes.cargar();
	}

	/**
	 * Empty: this dialog sets no initial focus and restores no values.
	 */
	public void setInitialFocus() {
	};

	public void restaurarValoresIniciales() {
	};

	public boolean tieneContenido() {
		// Reports the component list's content state, so it depends on the panel constructor
		// having registered the components.
		return m_lComponentes.tieneContenido();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}
}
