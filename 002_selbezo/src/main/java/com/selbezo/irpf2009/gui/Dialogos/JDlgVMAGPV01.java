package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosE5;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;


/**
 * Ingresos, índices de rendimiento y rendimientos netos de un producto agrícola o ganadero en
 * estimación objetiva, abierto por su nombre desde la casilla E5AU del producto (la pantalla E3
 * guarda el nombre de la ventana en WMOD0n) con JDialogo.sSufijo = la casilla. VMAGPV01 es la del
 * ganado de los productos 1 y 3, en dos partes: JPanelElem1_VMAGPV01 (V01IR/V01XR/V01RNR) y
 * JPanelElem2_VMAGPV01 (V01IA/V01XA/V01RNA). La regla del producto (CalculosE5.calculosVMAG01)
 * calcula cada rendimiento y los ingresos del producto.
 */
public class JDlgVMAGPV01 extends JDialogo implements AEATcontenedores, Lanzable
{
	static final long serialVersionUID = 0;

	/**
	 * Both panels get the suffix that the opener sets before construction, so their field names
	 * carry the product's box.
	 */
	private JPanelElem1_VMAGPV01 contenedor1;
	private JPanelElem2_VMAGPV01 contenedor2;

	// Product box (E5AUnn) that opened the dialog
	private String sCasilla = sSufijo;

	/**
	 * The element panels take the suffix and register themselves with the engine.
	 */
	public JDlgVMAGPV01()
	{
		super(aeat100j.frame, true);
		initComponents();
		setTitle("Ingresos y rendimientos del producto");
		constructor();
		setInitialFocus();
		situar();
	}

	private void initComponents()
	{
		setName("@JDlgVMAGPV01");
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets.top = 10;
		contenedor1 = new JPanelElem1_VMAGPV01(sSufijo);
		gridBagConstraints.gridy = 0;
		getContentPane().add(contenedor1, gridBagConstraints);
		contenedor2 = new JPanelElem2_VMAGPV01(sSufijo);
		gridBagConstraints.gridy = 1;
		getContentPane().add(contenedor2, gridBagConstraints);
	}

	private void situar()
	{
		pack();
		// The packed size grows by 50 pixels each way as a margin, and the dialog is centred. For
		// example, a 400x300 packed dialog becomes 450x350 and sits at (415, 337) on a 1280x1024
		// screen.
		int ancho = this.getWidth() + 50;
		int alto = this.getHeight() + 50;
		this.setSize(ancho, alto);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
	}

	public void traducirEspecial()
	{
		contenedor1.traducirEspecial();
		contenedor2.traducirEspecial();
	}

	public boolean cargar()
	{
		// The first result is kept in b so that both panels always load. Otherwise a false from
		// the first panel would let && skip the second.
		boolean b = contenedor1.cargar();
		return contenedor2.cargar() && b;
	}

	public void setInitialFocus()
	{
	}

	public void restaurarValoresIniciales()
	{
	}

	public String raiz()
	{
		// The first panel's root stands for the whole dialog.
		return contenedor1.raiz();
	}

	public boolean getError()
	{
		return contenedor1.getError() || contenedor2.getError();
	}

	public boolean tieneContenido()
	{
		return contenedor1.tieneContenido() || contenedor2.tieneContenido();
	}

	/** The product's income, which the calculation on accept leaves in its box, goes back to it */
	public String devolucion()
	{
		return AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString(sCasilla);
	}

	public void setParametro(String sNombre, Object oValor)
	{
	}

	/** The yields of the activity are recomputed with the product's new figures. */
	public boolean accionAceptar()
	{
		CalculosE5.calculos_E5("false");
		return true;
	}

	public void accionCancelar()
	{
		restaurarValoresIniciales();
	}
}
