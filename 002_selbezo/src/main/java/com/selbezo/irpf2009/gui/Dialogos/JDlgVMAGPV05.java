package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosE5;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Ingresos, índices de rendimiento y rendimientos netos de un producto agrícola (productos 2, 5,
 * 8, 10 y 11), abierto por su nombre desde la casilla E5AU del producto con JDialogo.sSufijo = la
 * casilla: hasta tres líneas en tierras propias (V02IP, V02XP, V02RNP) y tres en tierras
 * arrendadas (V02IA, V02XA, V02RNA). La regla del producto (CalculosE5.calculosVMAG05) calcula
 * cada rendimiento y los ingresos del producto. JDlgVMAGPV06 es la de los demás productos.
 */
public class JDlgVMAGPV05 extends JDialogo implements AEATcontenedores, Lanzable
{
	static final long serialVersionUID = 0;

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	/**
	 * This is the first field created, and it gets the initial focus. It is set only in
	 * initComponents, so setInitialFocus must run after it.
	 */
	private JTextField primerCampo;

	// Product box (E5AUnn) that opened the dialog
	private String sCasilla = sSufijo;

	public JDlgVMAGPV05()
	{
		this("@JDlgVMAGPV05", new String[][] {
				{"Cultivos en tierras propias", "V02IP", "V02XP", "V02RNP"},
				{"Cultivos en tierras arrendadas", "V02IA", "V02XA", "V02RNA"}});
	}

	/**
	 * secciones holds {title, income partida, index partida, yield partida}; each section has three
	 * lines, numbered 1 to 3 before the suffix.
	 */
	protected JDlgVMAGPV05(String nombre, String[][] secciones)
	{
		super(aeat100j.frame, true);
		initComponents(nombre, secciones);
		setTitle("Ingresos y rendimientos del producto");
		constructor();

		// All fields already exist when these calls run, since initComponents built them. The list
		// gathers the content pane last.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());
		m_lComponentes.contenedor(getContentPane());

		// primerCampo is null only when secciones is empty, and then requestFocus fails here.
		setInitialFocus();
		situar();
	}

	private void initComponents(String nombre, String[][] secciones)
	{
		setName(nombre);
		getContentPane().setLayout(new GridBagLayout());
		// Each section becomes a titled panel placed in row s of the content pane.
		for (int s = 0; s < secciones.length; s++)
		{
			JPanel contenedor = new JPanel();
			contenedor.setLayout(new GridBagLayout());
			contenedor.setBorder(new TitledBorder(secciones[s][0]));
			String[] cabecera = {"Ingresos íntegros", "Índice de rendimiento", "Rendimiento neto"};
			for (int c = 0; c < cabecera.length; c++)
			{
				// Text pane names are s*10 + column for the headings and s*10 + 3 + line for the
				// line numbers. For example, section 1 gives textpane10 to textpane12 for its
				// headings and textpane14 to textpane16 for its lines. Each section stays within
				// ten names, so the names never clash.
				texto(contenedor, "textpane" + (s * 10 + c), cabecera[c], c + 1, 0);
			}
			for (int k = 1; k <= 3; k++)
			{
				texto(contenedor, "textpane" + (s * 10 + 3 + k), Integer.toString(k), 0, k);
				for (int c = 0; c < cabecera.length; c++)
				{
					JTextField campo = new JTextField("");
					String texto = secciones[s][0] + " " + k + ": " + cabecera[c];
					campo.setName(secciones[s][c + 1] + k + sSufijo);
					// The index has two decimals at most; income and yield are amounts.
					campo.setColumns(c == 1 ? 4 : 12);
					campo.setToolTipText(texto);
					campo.getAccessibleContext().setAccessibleName(texto);
					campo.getAccessibleContext().setAccessibleDescription(texto);
					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.anchor = GridBagConstraints.WEST;
					gridBagConstraints.gridx = c + 1;
					gridBagConstraints.gridy = k;
					gridBagConstraints.insets.left = 10;
					contenedor.add(campo, gridBagConstraints);
					if (primerCampo == null) primerCampo = campo;
				}
			}
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = s;
			gridBagConstraints.insets.top = 10;
			getContentPane().add(contenedor, gridBagConstraints);
		}
	}

	private void texto(JPanel contenedor, String nombre, String texto, int columna, int fila)
	{
		JTextPane_raya jTPtextpane = new JTextPane_raya();
		jTPtextpane.setFormato(0, false, false);
		jTPtextpane.setName(nombre);
		jTPtextpane.setText(texto);
		jTPtextpane.setEditable(false);
		jTPtextpane.setFocusCycleRoot(false);
		jTPtextpane.setFocusable(false);
		jTPtextpane.setRequestFocusEnabled(false);
		jTPtextpane.setOpaque(false);
		jTPtextpane.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = columna;
		gridBagConstraints.gridy = fila;
		// Line numbers in column 0 get no left inset. Headings are set 10 pixels off, like the
		// fields.
		gridBagConstraints.insets.left = (columna == 0) ? 0 : 10;
		contenedor.add(jTPtextpane, gridBagConstraints);
	}

	private void situar()
	{
		pack();
		int ancho = this.getWidth() + 50;
		int alto = this.getHeight() + 50;
		this.setSize(ancho, alto);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
	}

	public boolean cargar()
	{
		return m_lComponentes.cargar();
	}

	public void setInitialFocus()
	{
		primerCampo.requestFocus();
	}

	public void restaurarValoresIniciales()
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
