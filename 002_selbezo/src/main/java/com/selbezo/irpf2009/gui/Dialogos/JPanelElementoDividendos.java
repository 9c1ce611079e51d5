/*
 * A Swing panel that edits one dividend row. The row has an income-type combo filled from the
 * local table TIPRDTOE and three amount fields, for gross income received, withholdings and
 * expenses, each with a header label above it. The constructor builds and lays out the components,
 * appends the static suffix, connects to local data and fills the combo, then registers the panel
 * with the rules engine helpers and its component list. cargar loads values through that list,
 * then reads the engine's type item and sets the state of the three amount items to 255 when a
 * positive type is present, otherwise to 254. rellenarCombosIdiomas re-reads the descriptions of
 * the existing combo entries and leaves the engine position of B_B13/DATO where it found it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.sql.ResultSet;

import javax.swing.JPanel;

public class JPanelElementoDividendos extends JPanel implements AEATcontenedores
{
	static final long serialVersionUID = 0;
	public boolean bPrimeraVez = true;
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
	public static boolean bOverFlow = true;
	private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	/**
	 * Shared by every instance of the panel. The constructor passes it on when it runs, but cargar
	 * reads it each time it is called. If it changes between building a panel and loading it,
	 * cargar looks up items under the new suffix, so it must hold the right value at both moments.
	 */
	public static String sSufijo;
	public int indice;
	
	/**
	 * Target of the load, error, content and root calls below. It is bound to this panel by
	 * contenedor(this) at the end of the constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	

	private javax.swing.JTextField jTFIMP1D;
	private javax.swing.JTextField jTFIMP2D;
	private javax.swing.JTextField jTFIMP3D;
	public javax.swing.JComboBox jCBTIPD;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;


	public JPanelElementoDividendos()
	{
		super();
		setSize(950,100);
		initComponents();
		// Runs after initComponents so that the named components already exist when the suffix is
		// applied.
		AEAT_Herramientas.annadirSufijo(this,sSufijo);
		// Discards the instance made by the field initializer, so the null check below always
		// creates and connects a fresh AccesoDatLocal.
		m_accesoLocal = null;

		try
		{
			if (m_accesoLocal == null)
			{
				m_accesoLocal = new AccesoDatLocal();
				// The connection has to come before rellenarCombos, which queries the local table
				// through it.
				m_accesoLocal.Conectar();
			}
			// Rellenar los combos con las descripciones de la tabla local.
			rellenarCombos();
		}
		catch (Exception e)
		{
			// A failure here is only logged and construction continues, so the combo may be empty
			// or only partly filled.
			AEAT_logger.getLogger().fatal( "Error al rellenar los combos[" + e.toString() + "]");
		}

		jCBTIPD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// These registrations need the named components to exist, which is why they follow
		// initComponents and the suffix step.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
		// The prototype value sizes the combo from two characters instead of its longest
		// description, so long descriptions are clipped in the closed combo.
		jCBTIPD.setPrototypeDisplayValue("XX");

		setBackground(Aplicacion.m_ColorDlgBk);
	}


	//metodo que rellena el combo de tipo de rendimiento, con una primera entrada vacia
	public void rellenarCombos()
	{
		String sClave = "";
		String sDescrip  = "";
		// Fills only an empty combo, so calling this again never duplicates entries.
		if (jCBTIPD.getItemCount() == 0)
		{
			sClave = "";
			sDescrip = "";
			// The first entry has an empty key and description and stands for "no type chosen".
			// rellenarCombosIdiomas relies on its empty key.
			ObjetoCombo obj = new ObjetoCombo(jCBTIPD);
			obj.sClave = sClave;
			obj.sDescripcion = sDescrip;
			jCBTIPD.addItem( obj );
			try
			{
				// One entry is added per row, in ascending description order, taking the key from
				// CLAVE and the text from DESCRIPC.
				ResultSet rs = m_accesoLocal.DameTabla("TIPRDTOE","","DESCRIPC ASC");

				while (rs.next())
				{
					sClave = rs.getString("CLAVE");
					sDescrip = rs.getString("DESCRIPC");

					obj = new ObjetoCombo(jCBTIPD);
					obj.sClave = sClave;
					obj.sDescripcion = sDescrip;
					jCBTIPD.addItem( obj );
				}
			}
			catch (Exception ex)
			{
				// If the query or a read fails partway through, the entries added so far stay in
				// the combo.
				AEAT_logger.getLogger().fatal(ex);
			}
		}
	}

	

	public void rellenarCombosIdiomas()
	{
		String sClave = "";
		String sDescrip  = "";
		Declarantes declarantes = null;

		try
		{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex);
		}

		// The engine is switched to the current declaration before its position is read, so the
		// saved position belongs to that declaration.
		miMotor = FuncionesRenta.irDeclaracion2(declarantes);

		// Saved here and restored by the move at the end of the method.
		long posicion = miMotor.getPosicion("B_B13/DATO");

		javax.swing.JComboBox combo = this.jCBTIPD;
		int tama = combo.getItemCount();
		ObjetoCombo[] obj = new ObjetoCombo[tama];

			// The table is queried again for every entry that has a key, and the scan stops at the
			// first key that matches ignoring case. For example, with a blank entry and three
			// keyed entries the table is queried three times. An entry whose key is not found
			// keeps its old description.
			for (int i = 0; i < tama; i++)
			{
				sClave = "";
				sDescrip  = "";
				// The cast relies on every item being an ObjetoCombo, which holds for items added
				// by rellenarCombos.
				obj[i] = (ObjetoCombo) combo.getItemAt(i);
				sClave = (obj[i]).sClave;
				if (!sClave.equals(""))
				{
					try
					{
						ResultSet rs = m_accesoLocal.DameTabla("TIPRDTOE","","DESCRIPC ASC");

						while( rs.next() )
						{
							if (sClave.equalsIgnoreCase(rs.getString("CLAVE")))
							{
								sDescrip = rs.getString("DESCRIPC");
								(obj[i]).sDescripcion = sDescrip;
								break;
							}
						}
					}
					catch (Exception ex)
					{
						AEAT_logger.getLogger().fatal(ex);
					}
				}
				else
				{
					(obj[i]).sDescripcion = "";
				}
			}

		miMotor.move("B_B13/DATO",posicion);
	}

	
	/**
	 * Lays out two grid rows: row 0 holds the header labels and row 1 the inputs. The type goes in
	 * column 0 and the gross amount, withholdings and expenses go in columns 2, 3 and 4. Column 1
	 * holds no component.
	 */
	public void initComponents()
	{
		java.awt.GridBagConstraints gridBagConstraints;

		this.setName("@JPanelElementoDividendos");
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "14");
		this.putClientProperty("indText", "7");

		setLayout(new java.awt.GridBagLayout());

		jTFIMP1D = new javax.swing.JTextField("");
		// The field names IMP1D, IMP2D and IMP3D, with the suffix added, are the engine item names
		// whose state cargar sets.
		jTFIMP1D.setName("IMP1D");
		jTFIMP1D.setColumns(12);
		jTFIMP1D.setToolTipText("Importe íntegro percibido");
		jTFIMP1D.getAccessibleContext().setAccessibleName("Importe íntegro percibido");
		jTFIMP1D.getAccessibleContext().setAccessibleDescription("Importe íntegro percibido");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIMP1D, gridBagConstraints);

		jTFIMP2D = new javax.swing.JTextField("");
		jTFIMP2D.setName("IMP2D");
		jTFIMP2D.setColumns(12);
		jTFIMP2D.setToolTipText("Retenciones");
		jTFIMP2D.getAccessibleContext().setAccessibleName("Retenciones");
		jTFIMP2D.getAccessibleContext().setAccessibleDescription("Retenciones");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIMP2D, gridBagConstraints);

		jTFIMP3D = new javax.swing.JTextField("");
		jTFIMP3D.setName("IMP3D");
		jTFIMP3D.setColumns(12);
		jTFIMP3D.setToolTipText("Gastos");
		jTFIMP3D.getAccessibleContext().setAccessibleName("Gastos");
		jTFIMP3D.getAccessibleContext().setAccessibleDescription("Gastos");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFIMP3D, gridBagConstraints);

		jCBTIPD = new javax.swing.JComboBox();
		jCBTIPD.setName("TIPD");
		jCBTIPD.setToolTipText("noseusa");
		jCBTIPD.getAccessibleContext().setAccessibleName("noseusa");
		jCBTIPD.getAccessibleContext().setAccessibleDescription("noseusa");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Adds 10 pixels of width on top of the width set by the two-character prototype.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCBTIPD, gridBagConstraints);

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// The embedded newline splits the header over two lines.
		jTPtextpane3.setText("   Tipo de\nrendimiento");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);


		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe íntegro\n percibido");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		jTPtextpane5 = new JTextPane_raya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Retenciones");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane5, gridBagConstraints);

		jTPtextpane6 = new JTextPane_raya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Gastos (*)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);

	}


	//metodo que carga los componentes correspondientes al motor
	public boolean cargar()
	{
		boolean bEstado = true;
		// The method returns this value unchanged, so the steps below do not affect whether
		// loading is reported as successful.
		bEstado = m_lComponentes.cargar();

		Declarantes declarantes = null;

		try
		{
			declarantes = FuncionesRenta.cualDeclaracion();
		}
		catch(Exception ex)
		{
			AEAT_logger.getLogger().fatal(ex);
		}

		miMotor = FuncionesRenta.irDeclaracion2(declarantes);

		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);

		// The item name is TIPD plus the suffix, for example TIPD2 when sSufijo is "2".
		String strPartida = miMotor.obtenerPartidaString("TIPD"+ sSufijo);


		//Partimos de que el tipo no viene informado
		int ind = 0;

		//Se tratan los casos en los que venga informado

		if ((strPartida != null) && (!strPartida.equals("")))
		{
			// A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
			// caught here, so it leaves cargar.
			ind = Integer.parseInt(strPartida);
		}

		// Example: "3" gives ind 3, and state 255 is set on IMP1D2, IMP2D2 and IMP3D2 for suffix
		// "2". A null, empty or "0" value leaves ind at 0, and state 254 is set instead. Negative
		// values also get 254.
		if (ind > 0)
		{
			miMotor.establecerEstado("IMP1D" + sSufijo, 255);
			miMotor.establecerEstado("IMP2D" + sSufijo, 255);
			miMotor.establecerEstado("IMP3D" + sSufijo, 255);

		}
		else
		{
			miMotor.establecerEstado("IMP1D" + sSufijo, 254);
			miMotor.establecerEstado("IMP2D" + sSufijo, 254);
			miMotor.establecerEstado("IMP3D" + sSufijo, 254);
		}

		return bEstado;
	}

	public void setInitialFocus()
	{
		// The gross-amount field receives the initial focus, not the type combo.
		jTFIMP1D.requestFocus(true);
	}

	public void restaurarValoresIniciales()
	{
	}

	public String raiz()
	{
		return m_lComponentes.raiz();
	}
	
	/**
	 * Sets each header's preferred height to 0 while keeping its width, so the labels take no
	 * vertical space but the columns keep their widths. Passing false does not bring back heights
	 * that were already removed.
	 */
	public void OcultarTitulos(boolean ocultar)
	{
		if (ocultar)
		{
			jTPtextpane3.setPreferredSize(new java.awt.Dimension(jTPtextpane3.getPreferredSize().width,0));
			jTPtextpane4.setPreferredSize(new java.awt.Dimension(jTPtextpane4.getPreferredSize().width,0));
			jTPtextpane5.setPreferredSize(new java.awt.Dimension(jTPtextpane5.getPreferredSize().width,0));
			jTPtextpane6.setPreferredSize(new java.awt.Dimension(jTPtextpane6.getPreferredSize().width,0));
		}
	}

	/**
	 * Reports the error state held by the component list.
	 */
	public boolean getError()
	{
		return m_lComponentes.getError();
	}
	
	/**
	 * Reports whether the component list says the row has content.
	 */
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}
	
}
