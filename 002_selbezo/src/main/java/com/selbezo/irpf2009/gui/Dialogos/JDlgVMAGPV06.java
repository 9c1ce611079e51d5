package com.selbezo.irpf2009.gui.Dialogos;

/**
 * Ingresos, índices de rendimiento y rendimientos netos de los productos que no son ni ganado de
 * VMAGPV01 ni cultivos de VMAGPV05: hasta tres líneas (V02I, V02X, V02RN + sufijo E5AU). La regla
 * del producto (CalculosE5.calculosVMAG06) calcula cada rendimiento y los ingresos del producto.
 */
public class JDlgVMAGPV06 extends JDlgVMAGPV05
{
	static final long serialVersionUID = 0;

	public JDlgVMAGPV06()
	{
		super("@JDlgVMAGPV06", new String[][] {
				{"Ingresos del producto", "V02I", "V02X", "V02RN"}});
	}
}
