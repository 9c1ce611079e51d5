package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AEAT_Botones extends JPanel {

	private static final long serialVersionUID = 8979634486364168950L;
	protected boolean bAceptar = false;
	protected boolean bCancelar = false;
	protected boolean bAyuda = false;
	protected boolean bCalculadora = false;
	protected boolean bresto = false;

	private JLabel jLBlabelAncla;	// componente de apoyo, usado como separador para desplazar los botones hacia la izquierda

	// Botones
	protected JButton jbAceptar = new JButton();
	protected JButton jbCancelar = new JButton();
	protected JButton jbAyuda = new JHyperlink();
	protected JButton jbCalculadora = new JHyperlink();
    protected JButton jbResto = new JHyperlink();

	private int iSeparacion;	// Haremos la separacion de los botones configurable

	/**
	 * Creates a new instance of AEAT_Botones
	 */
	public AEAT_Botones(String name, boolean bAceptar, boolean bCancelar, boolean bAyuda, boolean bCalculadora, boolean bresto, int iSeparacion) {
		this.setName(name);

		this.bAceptar = bAceptar;
		this.bCancelar = bCancelar;
		this.bAyuda = bAyuda;
		this.bresto = bresto;
		this.bCalculadora = bCalculadora;
		this.iSeparacion = iSeparacion;
		this.init();
	}

	/**
	 * Creates a new instance of AEAT_Botones
	 */
	public AEAT_Botones(String name, boolean bAceptar, boolean bCancelar, boolean bAyuda, boolean bCalculadora, int iSeparacion) {
		this.setName(name);

		this.bAceptar = bAceptar;
		this.bCancelar = bCancelar;
		this.bAyuda = bAyuda;
		this.bresto = false;
		this.bCalculadora = bCalculadora;
		this.iSeparacion = iSeparacion;
		this.init();
	}

	/**
	 * Se inicilizan los componentes
	 */
	protected void init() {
		// Configuramos el panel, para que los componentes se coloquen siempre alineados a la izquierda
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbctraint = new GridBagConstraints();
		// This right inset is shared by every cell, the anchor label included, so iSeparacion sets
		// the gap after each button.
		gbctraint.insets.right = iSeparacion;
		// CENTER only matters inside a cell. The left alignment of the row comes from the anchor
		// label, not from this setting.
		gbctraint.anchor = GridBagConstraints.CENTER;
		gbctraint.gridy = 0;

		// Se agregan los botones
		if (bAceptar) {
			// Boton Aceptar
			jbAceptar.setText(Aplicacion.m_resource.getString("boton.aceptar"));
			jbAceptar.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/apply.png")));
			jbAceptar.setMnemonic('A');

			// Each button has a fixed column, so it keeps its order whatever else is shown.
			// Columns left empty, such as 2, take no width in GridBagLayout.
			gbctraint.gridx = 0;
			this.add(jbAceptar, gbctraint);
		}
		if (bCancelar) {

			jbCancelar.setText(Aplicacion.m_resource.getString("boton.cancelar"));
			jbCancelar.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/cancel.png")));
			jbCancelar.setMnemonic('C');


			gbctraint.gridx = 1;
			this.add(jbCancelar, gbctraint);
		}
		if (bAyuda) {
			// Boton Ayuda
			jbAyuda.setText(Aplicacion.m_resource.getString("boton.ayuda"));
			jbAyuda.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/interrogante.png")));
			jbAyuda.setMnemonic('Y');
			jbAyuda.setEnabled(true);

			gbctraint.gridx = 3;
			this.add(jbAyuda, gbctraint);
		}
		if (bCalculadora) {
			// Boton Calculadora
			jbCalculadora.setText(Aplicacion.m_resource.getString("boton.calculadora"));
			jbCalculadora.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/calculadora.png")));
			jbCalculadora.setMnemonic('D');
			jbCalculadora.setEnabled(true);
			gbctraint.gridx = 4;
			this.add(jbCalculadora, gbctraint);
		}

		if (bresto) {
			// Boton Consulta
			jbResto.setText("Consulta");
			jbResto.setIcon(new ImageIcon(getClass().getResource(
					"/com/selbezo/aplicacion/images/seleccionar.png")));
			jbResto.setMnemonic('D');
			jbResto.setEnabled(true);
			gbctraint.gridx = 5;
			this.add(jbResto, gbctraint);
		}



		// Agregamos el componente ancla
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// The anchor must have a higher gridx than every button so the spare space falls to the
		// right of the row.
		gbctraint.gridx = 6;
		gbctraint.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// With weightx 0 on every button, this label takes all the extra width. That keeps the
		// buttons packed to the left instead of centred.
		gbctraint.weightx = 1;	// con esto ocupa todo el espacio sobrante, en la ultima posicion
		this.add(jLBlabelAncla, gbctraint);

		// Moving over the bare panel, outside any button, returns both buttons to black and the
		// cursor to the default.
		addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseMoved(java.awt.event.MouseEvent evt) {
				formMouseMoved(evt);
			}
		});

		/****************************** Manejadores Eventos de los Componentes ******************************/
		if (jbAceptar != null) {
			jbAceptar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
				public void mouseMoved(java.awt.event.MouseEvent evt) {
					jBAceptarMouseMoved(evt);
				}
			});

			jbAceptar.setBorderPainted(true);
			// The light grey background is applied even when the button is not shown, so it is
			// already set if a setter later makes the button visible.
			jbAceptar.setBackground(Color.lightGray);
		}

		if (jbCancelar != null) {
			jbCancelar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
				public void mouseMoved(java.awt.event.MouseEvent evt) {
					jBCancelarMouseMoved(evt);
				}
			});

			jbCancelar.setBorderPainted(true);
			jbCancelar.setBackground(Color.lightGray);
		}
	}

	private void formMouseMoved(java.awt.event.MouseEvent evt) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jbAceptar.setForeground(Color.black);
		jbCancelar.setForeground(Color.black);
	}

	private void jBAceptarMouseMoved(java.awt.event.MouseEvent evt) {

		if (jbAceptar.isEnabled()) {
			PintarBotones(jbAceptar);
		}

		// The cursor is set on the panel. A button without its own cursor shows its parent's, so
		// the hand appears over it.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	private void jBCancelarMouseMoved(java.awt.event.MouseEvent evt) {

		if (jbCancelar.isEnabled()) {
			PintarBotones(jbCancelar);
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	// Pintamos de azul el boton sobre el que se situa mouse
	private void PintarBotones(JButton pB) {
		JButton[] btns = {jbAceptar, jbCancelar};
		// The array holds only the two buttons with hover handlers. A button added here needs a
		// matching mouse listener in init.
		final int MAX_BOTONES = btns.length;
		for (int iNum = 0; iNum < MAX_BOTONES; iNum++) {
			if (pB == btns[iNum]) {
				if (btns[iNum].isEnabled()) {
					btns[iNum].setForeground(Color.blue);
				}
			} else if (btns[iNum] != null) {
				btns[iNum].setForeground(Color.black);
			}
		}
	}

	/**
	 * @return the bAceptar
	 */
	public boolean isbAceptar() {
		return bAceptar;
	}

	/**
	 * @return the bCancelar
	 */
	public boolean isbCancelar() {
		return bCancelar;
	}

	/**
	 * @return the bAyuda
	 */
	public boolean isbAyuda() {
		return bAyuda;
	}

	/**
	 * @return the bCalculadora
	 */
	public boolean isbCalculadora() {
		return bCalculadora;
	}

	/**
	 * @return the jbAceptar
	 */
	public JButton getJbAceptar() {
		return jbAceptar;
	}

	/**
	 * @return the jbCancelar
	 */
	public JButton getJbCancelar() {
		return jbCancelar;
	}

	/**
	 * @return the jbAyuda
	 */
	public JButton getJbAyuda() {
		return jbAyuda;
	}

	/**
	 * @return the jbCalculadora
	 */
	public JButton getJbCalculadora() {
		return jbCalculadora;
	}

	/**
	 * @return the iSeparacion
	 */
	public int getiSeparacion() {
		return iSeparacion;
	}

	/**
	 * @param bAceptar the bAceptar to set
	 */
	public void setbAceptar(boolean bAceptar) {
		// Each setter rebuilds the panel through init, so a change shows without building a new
		// panel.
		this.bAceptar = bAceptar;
		this.init();
	}

	/**
	 * @param bCancelar the bCancelar to set
	 */
	public void setbCancelar(boolean bCancelar) {
		this.bCancelar = bCancelar;
		this.init();
	}

	/**
	 * @param bAyuda the bAyuda to set
	 */
	public void setbAyuda(boolean bAyuda) {
		this.bAyuda = bAyuda;
		this.init();
	}

	/**
	 * @param bCalculadora the bCalculadora to set
	 */
	public void setbCalculadora(boolean bCalculadora) {
		this.bCalculadora = bCalculadora;
		this.init();
	}

	/**
	 * @param iSeparacion the iSeparacion to set
	 */
	public void setiSeparacion(int iSeparacion) {
		this.iSeparacion = iSeparacion;
		this.init();
	}

	/**
	 * These are the same properties as the lower-case accessors above, under a second naming
	 * pattern. Both pairs read and write the same fields.
	 */
	public boolean isBAceptar() {
		return this.bAceptar;
	}

	public void setBAceptar(boolean bAceptar) {
		this.bAceptar = bAceptar;
		this.init();
	}

	public boolean isBCancelar() {
		return this.bCancelar;
	}

	public void setBCancelar(boolean bCancelar) {
		this.bCancelar = bCancelar;
		this.init();
	}

	public boolean isBAyuda() {
		return this.bAyuda;
	}

	public void setBAyuda(boolean bAyuda) {
		this.bAyuda = bAyuda;
		this.init();
	}

	public boolean isBCalculadora() {
		return this.bCalculadora;
	}

	public void setBCalculadora(boolean bCalculadora) {
		this.bCalculadora = bCalculadora;
		this.init();
	}

	/**
	 * @return the bresto
	 */
	public boolean isBresto() {
		return bresto;
	}

	/**
	 * @param bresto the bresto to set
	 */
	public void setBresto(boolean bresto) {
		this.bresto = bresto;
		this.init();
	}

	/**
	 * @return the jbResto
	 */
	public JButton getJbResto() {
		return jbResto;
	}

	/**
	 * @param jbResto the jbResto to set
	 */
	public void setJbResto(JButton jbResto) {
		this.jbResto = jbResto;
	}

	/**
	 * Enables or disables all five buttons, including those never added to the panel.
	 */
	public void activarBotones(boolean bResultado) {

		jbAceptar.setEnabled(bResultado);
		jbAyuda.setEnabled(bResultado);
		jbCalculadora.setEnabled(bResultado);
		jbCancelar.setEnabled(bResultado);
		jbResto.setEnabled(bResultado);
	}
}
