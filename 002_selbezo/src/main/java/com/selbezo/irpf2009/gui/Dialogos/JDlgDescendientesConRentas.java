/*
 * Builds and runs a Swing dialog for one child who belongs to the household and has income. The
 * child's name, surnames, NIF, birth date, three coded choices, adoption and pre-adoptive
 * fostering dates, two yes/no boxes and sex are laid out on a six-column grid. The constructor
 * must run initComponents first, since every later step uses the fields it creates;
 * initRestoComponentes and rellenarCombos then add date limits and combo contents from a local
 * database. Values are read and written through the inherited engine miMotor, keyed by a component
 * stem plus the inherited suffix sSufijo. On accept, ValidacionesDescendientesConRentas checks the
 * entries, then each one is copied to an entry keyed by the suffix's last three characters.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Grupo_de_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesDescendientesConRentas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The dialog class also serves the two interfaces it implements. cargar, raiz, tieneContenido and
 * getError all hand off to m_lComponentes. accionAceptar, accionCancelar and puedoSalir hold the
 * dialog's own logic.
 */
public class JDlgDescendientesConRentas extends JDialogo  
                                        implements AEATcontenedores, Lanzable
{
	/**
	 * Local data source used only by rellenarCombos to read the CLAVMINE, VINCESPE and OTRSITUE
	 * tables. The constructor replaces this initial instance with a new one on which Conectar has
	 * been called.
	 */
	public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();

	static final long serialVersionUID = 0L;

	/**
	 * Order matters here. initComponents creates every component field, and initRestoComponentes
	 * then sets limits on three of them. The inherited constructor() runs next, and only after
	 * that is the filled content pane passed to annadirSufijo with sSufijo. The button group is
	 * built last, from miMotor.
	 */
	public JDlgDescendientesConRentas()
	{
		// The field initialisers for m_accesoLocal and m_lComponentes run right after this super
		// call. Both objects therefore exist before initComponents starts.
		super();
		initComponents();

		initRestoComponentes();
		// Any exception in this block is swallowed. If it is thrown before the group is built,
		// buttonGroup stays null and the two radio buttons are never grouped, but the dialog still
		// finishes building.
		try
		{
			constructor();
			AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);

			// The group is built from the engine, so constructor() must have run first. HOMBREDLG
			// and MUJERDLG go into this single group; accionAceptar reads their states back from
			// the engine as "true" strings.
			buttonGroup = new AEAT_Grupo_de_Botones(miMotor);
			buttonGroup.add(jRBHOMBREDLG);
			buttonGroup.add(jRBMUJERDLG);
		}
		catch (Exception ex)
		{
		}

		// Inherited flag cleared for this dialog. Its accionCalculadora override does nothing.
		isVisibleCalculadora = false;

		// The field is nulled just before the check below, so that check always passes. Every new
		// dialog creates a fresh AccesoDatLocal and calls Conectar on it before any combo is
		// filled.
		m_accesoLocal = null;
		try
		{
			if (m_accesoLocal == null)
			{
				m_accesoLocal = new AccesoDatLocal();
				m_accesoLocal.Conectar();
			}
			// rellenarCombos needs the connection opened above. A failure in Conectar, or an
			// exception thrown outside rellenarCombos' own inner catches, is logged as fatal here.
			// The constructor then goes on to set the title and help properties, so the dialog
			// opens with whatever combo items were added.
			rellenarCombos();
		}
		catch (Exception ex)
		{
			AEAT_logger.getLogger().fatal("Error al rellenar los combos[" + ex.toString() + "]");
		}


		// Fixed dialog title, set after the combos are filled.
		setTitle("Hijos integrantes de la unidad familiar que hayan percibido rentas");
		// The same HELPTOPIC client property value goes on nine input components: the three name
		// fields, the NIF, the birth and adoption dates and the three combos. The fostering date,
		// both checkboxes and both radio buttons get none.
		jTFNOMDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFAPE1DLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFAPE2DLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFNIFDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jDF_FNACDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jCBMINUSDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jCBVINCUDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jCBOTRSDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jDF_FADOPDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}

	/**
   * Se inicializan los componentes que no se han personalizado para la interfaz:
   *  - se asignan fechas máxima y mínima
   *
   */
	private void initRestoComponentes() 
	{
		// Fecha de nacimiento
		jDF_FNACDLG.no_antes(
			new java.sql.Date(new java.util.GregorianCalendar(1886,0,1).getTimeInMillis()),"100R004");
		// The birth date lies between 1 January 1886 and 31 December of Aplicacion.m_ejercicio.
		// GregorianCalendar months count from zero, so (1886,0,1) is 1 January and month 11 is
		// December. If m_ejercicio were 2009, the latest date allowed would be 2009-12-31. Each
		// bound call also passes a code string alongside the date.
		jDF_FNACDLG.no_despues(
			new java.sql.Date(new java.util.GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"100R294");
		// The same year value, 1992, is passed to setAño_ini on all three date fields in this
		// method.
		jDF_FNACDLG.setAño_ini(1992);

		// Fecha de adopcion
		jDF_FADOPDLG.no_antes(
			new java.sql.Date(new java.util.GregorianCalendar(1886,0,1).getTimeInMillis()));
		// The adoption date uses the same 1886 to year-end range. Its lower bound is set through
		// the overload without a code string, unlike the birth date's lower bound.
		jDF_FADOPDLG.no_despues(
			new java.sql.Date(new java.util.GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"WIN061");
		jDF_FADOPDLG.setAño_ini(1992);

		// Convivencia (con adoptando siendo acogido)
		jDF_FACOHDLG.no_antes(
			new java.sql.Date(new java.util.GregorianCalendar(1886,0,1).getTimeInMillis()));
		// The fostering date gets the same range as the adoption date. Only its upper bound
		// carries a code string.
		jDF_FACOHDLG.no_despues(
			new java.sql.Date(new java.util.GregorianCalendar(Aplicacion.m_ejercicio,11,31).getTimeInMillis()),"WIN005");
		jDF_FACOHDLG.setAño_ini(1992);
	}

	/**
	 * Fills the three combos: disability key, link and other situations. The same steps repeat for
	 * each. Each combo is filled only while it is empty, so a second call adds nothing. A blank
	 * item with empty key and description goes first, followed by one ObjetoCombo per table row,
	 * with CLAVE as sClave and DESCRIPC as sDescripcion. Rows come sorted by description in
	 * ascending order. m_accesoLocal must already be connected.
	 */
	public void rellenarCombos()
	{
		// Combo de clave minusvalia
		if ( jCBMINUSDLG.getItemCount() == 0 )
		{
			// miMotor is refreshed from the general engine only in this branch. If the disability
			// combo already has items, this call leaves miMotor unchanged.
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

			String str = "";
			String str1 = "";

			// Metemos un objeto en blanco
			ObjetoCombo objDesc = new ObjetoCombo(jCBMINUSDLG);
			// The blank first item means index 0 stands for "no choice". A table with no rows
			// leaves a combo holding just this item.
			objDesc.sClave = str;
			objDesc.sDescripcion = str1;
			jCBMINUSDLG.addItem(objDesc);

			// Con esta variable se recorrera las claves y los textos
			ResultSet resultado;

			// De la tabla CLAVMINE cojo las claves y descripcion
			// de la clave de minusvalia ordenados por la descripcion
			try
			{
				// Arguments are the table name, an empty second argument and the ordering
				// "DESCRIPC ASC", which sets the order in which items are added.
				resultado = m_accesoLocal.DameTabla("CLAVMINE", "", "DESCRIPC ASC");
				// One combo item per row. If an exception is thrown partway, items already added
				// stay in place, the rest are skipped, and the error is logged below.
				while (resultado.next())
				{
					// CLAVE
					str = resultado.getString("CLAVE");
					// DESCRIPCION
					str1 = resultado.getString("DESCRIPC");

					// Clave (y descripcion)
					objDesc = new ObjetoCombo(jCBMINUSDLG);
					objDesc.sClave = str;
					objDesc.sDescripcion = str1;
					// Lo metemos en el combo
					jCBMINUSDLG.addItem(objDesc);
				}
			}
			catch (Exception ex)
			{
				// Logged only. The method goes on to the next combo.
				AEAT_logger.getLogger().fatal(ex);
			}
		}

		// Combo de vinculacion
		if ( jCBVINCUDLG.getItemCount() == 0 )
		{
			// Same steps as above, for the link combo, using table VINCESPE.
			String str = "";
			String str1 = "";

			// Metemos un objeto en blanco
			ObjetoCombo objDesc = new ObjetoCombo(jCBVINCUDLG);
			objDesc.sClave = str;
			objDesc.sDescripcion = str1;
			jCBVINCUDLG.addItem(objDesc);

			// Con esta variable se recorrera las claves y los textos
			ResultSet resultado;

			// De la tabla VINCESPE cojo las claves y descripcion
			// de la vinculacion ordenados por la descripcion
			try
			{
				// Link keys and descriptions, ordered by description.
				resultado = m_accesoLocal.DameTabla("VINCESPE", "", "DESCRIPC ASC");
				while (resultado.next())
				{
					// CLAVE
					str = resultado.getString("CLAVE");
					// DESCRIPCION
					str1 = resultado.getString("DESCRIPC");

					// Clave (y descripcion)
					objDesc = new ObjetoCombo(jCBVINCUDLG);
					objDesc.sClave = str;
					objDesc.sDescripcion = str1;
					// Lo metemos en el combo
					jCBVINCUDLG.addItem(objDesc);
				}
			}
			catch (Exception ex)
			{
				// A failure here does not stop the third combo from being filled.
				AEAT_logger.getLogger().fatal(ex);
			}
		}

		// Combo de otras situaciones
		if ( jCBOTRSDLG.getItemCount() == 0 )
		{
			// Same steps again, for the other-situations combo, using table OTRSITUE.
			String str = "";
			String str1 = "";

			// Metemos un objeto en blanco
			ObjetoCombo objDesc = new ObjetoCombo(jCBOTRSDLG);
			objDesc.sClave = str;
			objDesc.sDescripcion = str1;
			jCBOTRSDLG.addItem(objDesc);

			// Con esta variable se recorrera las claves y los textos
			ResultSet resultado;

			// De la tabla OTRSITUE cojo las claves y descripcion
			// de otras situaciones ordenados por la descripcion
			try
			{
				// Other-situation keys and descriptions, ordered by description.
				resultado = m_accesoLocal.DameTabla("OTRSITUE", "", "DESCRIPC ASC");
				while (resultado.next())
				{
					// CLAVE
					str = resultado.getString("CLAVE");
					// DESCRIPCION
					str1 = resultado.getString("DESCRIPC");

					// Clave (y descripcion)
					objDesc = new ObjetoCombo(jCBOTRSDLG);
					objDesc.sClave = str;
					objDesc.sDescripcion = str1;
					// Lo metemos en el combo
					jCBOTRSDLG.addItem(objDesc);
				}
			}
			catch (Exception ex)
			{
				// Logged; the UI refresh below still runs.
				AEAT_logger.getLogger().fatal(ex);
			}
		}

		// Reapplies the current look-and-feel UI to each combo after its items were added. This
		// also runs when the combos were already full and nothing changed.
		SwingUtilities.updateComponentTreeUI(jCBMINUSDLG);
		SwingUtilities.updateComponentTreeUI(jCBVINCUDLG);
		SwingUtilities.updateComponentTreeUI(jCBOTRSDLG);
	}

	/**
	 * Lays out every component on a GridBagLayout with columns 0 to 5. Row 0 holds the labels and
	 * row 1 the name, surname, NIF and birth-date inputs. Row 2 holds three labels and row 3 the
	 * link, disability and other-situation combos plus the two sex buttons. Rows 4 to 7 pair an
	 * explanatory text with its date or checkbox, and rows 11 and 12 carry notes across all six
	 * columns. The stems passed to setName, such as NOMDLG, are the same stems that accionAceptar
	 * and devolucion join with sSufijo when reading the engine, so keep them in step when
	 * renaming.
	 */
	public void initComponents()
	{
		// Names the dialog and sets client properties on the content pane. The grid built below
		// uses six columns, 0 to 5, and rows up to 12.
		this.setName("@JDlgDescendientesConRentas");
		((JPanel) getContentPane()).putClientProperty("tamx", "6");
		((JPanel) getContentPane()).putClientProperty("tamy", "12");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "18");
		getContentPane().setLayout(new GridBagLayout());
		{
			// Every label built with this pattern is non-editable, non-focusable and transparent.
			// Focus traversal therefore skips it, and Tab moves only between the inputs.
			GridBagConstraints cp_textpane0 = new GridBagConstraints();
			jTPtextpane0 = new JTextPane_raya();
			jTPtextpane0.setFormato(0, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Nombre");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
			cp_textpane0.anchor = GridBagConstraints.WEST;
			cp_textpane0.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane0.gridheight = 1;
			cp_textpane0.gridwidth = 1;
			cp_textpane0.gridx = 0;
			cp_textpane0.gridy = 0;
			cp_textpane0.ipadx = 0;
			cp_textpane0.ipady = 0;
			cp_textpane0.weightx = 0;
			cp_textpane0.weighty = 0;
			cp_textpane0.insets.bottom = 0;
			cp_textpane0.insets.left = 0;
			cp_textpane0.insets.right = 0;
			cp_textpane0.insets.top = 0;
			// All components go onto the content pane, the same pane later passed to annadirSufijo
			// in the constructor.
			this.getContentPane().add(jTPtextpane0, cp_textpane0);
		}
		{
			GridBagConstraints cp_textpane1 = new GridBagConstraints();
			jTPtextpane1 = new JTextPane_raya();
			jTPtextpane1.setFormato(0, false, false);
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Primer apellido");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
			cp_textpane1.anchor = GridBagConstraints.WEST;
			cp_textpane1.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane1.gridheight = 1;
			cp_textpane1.gridwidth = 1;
			cp_textpane1.gridx = 1;
			cp_textpane1.gridy = 0;
			// ipadx 15 makes this label at least 15 pixels wider than its minimum width. The
			// second-surname and birth-date labels use the same padding.
			cp_textpane1.ipadx = 15;
			cp_textpane1.ipady = 0;
			cp_textpane1.weightx = 0;
			cp_textpane1.weighty = 0;
			cp_textpane1.insets.bottom = 0;
			cp_textpane1.insets.left = 0;
			cp_textpane1.insets.right = 0;
			cp_textpane1.insets.top = 0;
			this.getContentPane().add(jTPtextpane1, cp_textpane1);
		}
		{
			GridBagConstraints cp_textpane2 = new GridBagConstraints();
			jTPtextpane2 = new JTextPane_raya();
			jTPtextpane2.setFormato(0, false, false);
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Segundo apellido");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
			cp_textpane2.anchor = GridBagConstraints.WEST;
			cp_textpane2.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane2.gridheight = 1;
			cp_textpane2.gridwidth = 1;
			cp_textpane2.gridx = 2;
			cp_textpane2.gridy = 0;
			cp_textpane2.ipadx = 15;
			cp_textpane2.ipady = 0;
			cp_textpane2.weightx = 0;
			cp_textpane2.weighty = 0;
			cp_textpane2.insets.bottom = 0;
			cp_textpane2.insets.left = 0;
			cp_textpane2.insets.right = 0;
			cp_textpane2.insets.top = 0;
			this.getContentPane().add(jTPtextpane2, cp_textpane2);
		}
		{
			GridBagConstraints cp_NOMDLG = new GridBagConstraints();
			// Name field, 15 columns wide, in row 1 under the "Nombre" label. The 5-pixel right
			// inset separates it from the next field. The two surname fields follow the same
			// pattern.
			jTFNOMDLG = new JTextField("");
			jTFNOMDLG.setName("NOMDLG");
			jTFNOMDLG.setColumns(15);
			jTFNOMDLG.setToolTipText("Nombre");
			jTFNOMDLG.getAccessibleContext().setAccessibleName("Nombre");
			jTFNOMDLG.getAccessibleContext().setAccessibleDescription("Nombre");
			cp_NOMDLG.anchor = GridBagConstraints.WEST;
			cp_NOMDLG.fill = GridBagConstraints.NONE;
			cp_NOMDLG.gridheight = 1;
			cp_NOMDLG.gridwidth = 1;
			cp_NOMDLG.gridx = 0;
			cp_NOMDLG.gridy = 1;
			cp_NOMDLG.ipadx = 0;
			cp_NOMDLG.ipady = 0;
			cp_NOMDLG.weightx = 0;
			cp_NOMDLG.weighty = 0;
			cp_NOMDLG.insets.bottom = 0;
			cp_NOMDLG.insets.left = 0;
			cp_NOMDLG.insets.right = 5;
			cp_NOMDLG.insets.top = 0;
			this.getContentPane().add(jTFNOMDLG, cp_NOMDLG);
		}
		{
			GridBagConstraints cp_APE1DLG = new GridBagConstraints();
			// First surname field. It has an engine stem APE1DLG, but accionAceptar does not copy
			// it.
			jTFAPE1DLG = new JTextField("");
			jTFAPE1DLG.setName("APE1DLG");
			jTFAPE1DLG.setColumns(15);
			jTFAPE1DLG.setToolTipText("Apellido 1");
			jTFAPE1DLG.getAccessibleContext().setAccessibleName("Apellido 1");
			jTFAPE1DLG.getAccessibleContext().setAccessibleDescription("Apellido 1");
			cp_APE1DLG.anchor = GridBagConstraints.WEST;
			cp_APE1DLG.fill = GridBagConstraints.NONE;
			cp_APE1DLG.gridheight = 1;
			cp_APE1DLG.gridwidth = 1;
			cp_APE1DLG.gridx = 1;
			cp_APE1DLG.gridy = 1;
			cp_APE1DLG.ipadx = 0;
			cp_APE1DLG.ipady = 0;
			cp_APE1DLG.weightx = 0;
			cp_APE1DLG.weighty = 0;
			cp_APE1DLG.insets.bottom = 0;
			cp_APE1DLG.insets.left = 0;
			cp_APE1DLG.insets.right = 5;
			cp_APE1DLG.insets.top = 0;
			this.getContentPane().add(jTFAPE1DLG, cp_APE1DLG);
		}
		{
			GridBagConstraints cp_APE2DLG = new GridBagConstraints();
			// Second surname field, stem APE2DLG. Like the first surname, it is not among the
			// entries copied in accionAceptar.
			jTFAPE2DLG = new JTextField("");
			jTFAPE2DLG.setName("APE2DLG");
			jTFAPE2DLG.setColumns(15);
			jTFAPE2DLG.setToolTipText("Apellido 2");
			jTFAPE2DLG.getAccessibleContext().setAccessibleName("Apellido 2");
			jTFAPE2DLG.getAccessibleContext().setAccessibleDescription("Apellido 2");
			cp_APE2DLG.anchor = GridBagConstraints.WEST;
			cp_APE2DLG.fill = GridBagConstraints.NONE;
			cp_APE2DLG.gridheight = 1;
			cp_APE2DLG.gridwidth = 1;
			cp_APE2DLG.gridx = 2;
			cp_APE2DLG.gridy = 1;
			cp_APE2DLG.ipadx = 0;
			cp_APE2DLG.ipady = 0;
			cp_APE2DLG.weightx = 0;
			cp_APE2DLG.weighty = 0;
			cp_APE2DLG.insets.bottom = 0;
			cp_APE2DLG.insets.left = 0;
			cp_APE2DLG.insets.right = 5;
			cp_APE2DLG.insets.top = 0;
			this.getContentPane().add(jTFAPE2DLG, cp_APE2DLG);
		}
		{
			GridBagConstraints cp_textpane3 = new GridBagConstraints();
			jTPtextpane3 = new JTextPane_raya();
			jTPtextpane3.setFormato(0, false, false);
			jTPtextpane3.setName("textpane3");
			jTPtextpane3.setText("N.I.F.");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
			cp_textpane3.anchor = GridBagConstraints.WEST;
			cp_textpane3.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane3.gridheight = 1;
			cp_textpane3.gridwidth = 1;
			cp_textpane3.gridx = 3;
			cp_textpane3.gridy = 0;
			cp_textpane3.ipadx = 0;
			cp_textpane3.ipady = 0;
			cp_textpane3.weightx = 0;
			cp_textpane3.weighty = 0;
			cp_textpane3.insets.bottom = 0;
			cp_textpane3.insets.left = 0;
			cp_textpane3.insets.right = 0;
			cp_textpane3.insets.top = 0;
			this.getContentPane().add(jTPtextpane3, cp_textpane3);
		}
		{
			// Birth-date label. gridwidth 2 spans columns 4 and 5 so it sits over the two-column
			// date input below it.
			GridBagConstraints cp_textpane4 = new GridBagConstraints();
			jTPtextpane4 = new JTextPane_raya();
			jTPtextpane4.setFormato(0, false, false);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Fecha de nacimiento");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
			cp_textpane4.anchor = GridBagConstraints.WEST;
			cp_textpane4.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane4.gridheight = 1;
			cp_textpane4.gridwidth = 2;
			cp_textpane4.gridx = 4;
			cp_textpane4.gridy = 0;
			cp_textpane4.ipadx = 15;
			cp_textpane4.ipady = 0;
			cp_textpane4.weightx = 0;
			cp_textpane4.weighty = 0;
			cp_textpane4.insets.bottom = 0;
			cp_textpane4.insets.left = 0;
			cp_textpane4.insets.right = 0;
			cp_textpane4.insets.top = 0;
			this.getContentPane().add(jTPtextpane4, cp_textpane4);
		}
		{
			GridBagConstraints cp_NIFDLG = new GridBagConstraints();
			jTFNIFDLG = new JTextField("");
			jTFNIFDLG.setName("NIFDLG");
			// NIF field, seven columns wide, narrower than the name fields.
			jTFNIFDLG.setColumns(7);
			jTFNIFDLG.setToolTipText("N.I.F.");
			jTFNIFDLG.getAccessibleContext().setAccessibleName("N.I.F.");
			jTFNIFDLG.getAccessibleContext().setAccessibleDescription("N.I.F.");
			cp_NIFDLG.anchor = GridBagConstraints.WEST;
			cp_NIFDLG.fill = GridBagConstraints.NONE;
			cp_NIFDLG.gridheight = 1;
			cp_NIFDLG.gridwidth = 1;
			cp_NIFDLG.gridx = 3;
			cp_NIFDLG.gridy = 1;
			cp_NIFDLG.ipadx = 0;
			cp_NIFDLG.ipady = 0;
			cp_NIFDLG.weightx = 0;
			cp_NIFDLG.weighty = 0;
			cp_NIFDLG.insets.bottom = 0;
			cp_NIFDLG.insets.left = 0;
			cp_NIFDLG.insets.right = 5;
			cp_NIFDLG.insets.top = 0;
			this.getContentPane().add(jTFNIFDLG, cp_NIFDLG);
		}
		{
			GridBagConstraints cp_FNACDLG = new GridBagConstraints();
			// Birth-date input, stem FNACDLG. Its limits are set later in initRestoComponentes,
			// which is why initComponents must run first. accionAceptar sends its value through
			// partidaModificada instead of establecerPartida.
			jDF_FNACDLG = new AEAT_DialogoFechas();
			jDF_FNACDLG.setName("FNACDLG");
			jDF_FNACDLG.setToolTipText("dd/MM/yyyy");
			cp_FNACDLG.anchor = GridBagConstraints.WEST;
			cp_FNACDLG.fill = GridBagConstraints.NONE;
			cp_FNACDLG.gridheight = 1;
			cp_FNACDLG.gridwidth = 2;
			cp_FNACDLG.gridx = 4;
			cp_FNACDLG.gridy = 1;
			cp_FNACDLG.ipadx = 0;
			cp_FNACDLG.ipady = 0;
			cp_FNACDLG.weightx = 0;
			cp_FNACDLG.weighty = 0;
			cp_FNACDLG.insets.bottom = 0;
			cp_FNACDLG.insets.left = 0;
			cp_FNACDLG.insets.right = 0;
			cp_FNACDLG.insets.top = 0;
			this.getContentPane().add(jDF_FNACDLG, cp_FNACDLG);
		}
		{
			GridBagConstraints cp_textpane5 = new GridBagConstraints();
			jTPtextpane5 = new JTextPane_raya();
			jTPtextpane5.setFormato(0, false, false);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("Clave minusval\u00eda");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
			// SOUTHWEST anchors the label to the lower left of its cell, keeping it close to the
			// combo in the row below.
			cp_textpane5.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane5.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane5.gridheight = 1;
			cp_textpane5.gridwidth = 1;
			cp_textpane5.gridx = 1;
			cp_textpane5.gridy = 2;
			cp_textpane5.ipadx = 0;
			cp_textpane5.ipady = 0;
			cp_textpane5.weightx = 0;
			cp_textpane5.weighty = 0;
			cp_textpane5.insets.bottom = 0;
			cp_textpane5.insets.left = 0;
			cp_textpane5.insets.right = 0;
			cp_textpane5.insets.top = 0;
			this.getContentPane().add(jTPtextpane5, cp_textpane5);
		}
		{
			GridBagConstraints cp_textpane6 = new GridBagConstraints();
			jTPtextpane6 = new JTextPane_raya();
			jTPtextpane6.setFormato(0, false, false);
			jTPtextpane6.setName("textpane6");
			jTPtextpane6.setText("Vinculaci\u00F3n");
			jTPtextpane6.setEditable(false);
			jTPtextpane6.setFocusCycleRoot(false);
			jTPtextpane6.setFocusable(false);
			jTPtextpane6.setRequestFocusEnabled(false);
			jTPtextpane6.setOpaque(false);
			jTPtextpane6.setVerifyInputWhenFocusTarget(false);
			cp_textpane6.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane6.fill = GridBagConstraints.NONE;
			cp_textpane6.gridheight = 2;
			cp_textpane6.gridwidth = 1;
			cp_textpane6.gridx = 0;
			cp_textpane6.gridy = 1;
			cp_textpane6.ipadx = 0;
			cp_textpane6.ipady = 0;
			cp_textpane6.weightx = 0;
			cp_textpane6.weighty = 0;
			cp_textpane6.insets.bottom = 0;
			cp_textpane6.insets.left = 0;
			cp_textpane6.insets.right = 0;
			cp_textpane6.insets.top = 0;
			this.getContentPane().add(jTPtextpane6, cp_textpane6);
		}
		{
			GridBagConstraints cp_textpane7 = new GridBagConstraints();
			jTPtextpane7 = new JTextPane_raya();
			jTPtextpane7.setFormato(0, false, false);
			jTPtextpane7.setName("textpane7");
			jTPtextpane7.setText("Otras situaciones");
			jTPtextpane7.setEditable(false);
			jTPtextpane7.setFocusCycleRoot(false);
			jTPtextpane7.setFocusable(false);
			jTPtextpane7.setRequestFocusEnabled(false);
			jTPtextpane7.setOpaque(false);
			jTPtextpane7.setVerifyInputWhenFocusTarget(false);
			cp_textpane7.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane7.fill = GridBagConstraints.NONE;
			cp_textpane7.gridheight = 1;
			cp_textpane7.gridwidth = 1;
			cp_textpane7.gridx = 2;
			cp_textpane7.gridy = 2;
			cp_textpane7.ipadx = 0;
			cp_textpane7.ipady = 0;
			cp_textpane7.weightx = 0;
			cp_textpane7.weighty = 0;
			cp_textpane7.insets.bottom = 0;
			cp_textpane7.insets.left = 5;
			cp_textpane7.insets.right = 0;
			cp_textpane7.insets.top = 0;
			this.getContentPane().add(jTPtextpane7, cp_textpane7);
		}
		{
			GridBagConstraints cp_MINUSDLG = new GridBagConstraints();
			// Combos start empty here. rellenarCombos checks getItemCount() == 0 before filling,
			// so they are filled once, from the constructor. ipadx 20 widens each of the three
			// combos beyond its minimum width.
			jCBMINUSDLG = new JComboBox();
			jCBMINUSDLG.setName("MINUSDLG");
			jCBMINUSDLG.setToolTipText("Clave minusval\u00eda");
			jCBMINUSDLG.getAccessibleContext().setAccessibleName("Clave minusval\u00eda");
			jCBMINUSDLG.getAccessibleContext().setAccessibleDescription("Clave minusval\u00eda");
			cp_MINUSDLG.anchor = GridBagConstraints.WEST;
			cp_MINUSDLG.fill = GridBagConstraints.NONE;
			cp_MINUSDLG.gridheight = 1;
			cp_MINUSDLG.gridwidth = 1;
			cp_MINUSDLG.gridx = 1;
			cp_MINUSDLG.gridy = 3;
			cp_MINUSDLG.ipadx = 20;
			cp_MINUSDLG.ipady = 0;
			cp_MINUSDLG.weightx = 0;
			cp_MINUSDLG.weighty = 0;
			cp_MINUSDLG.insets.bottom = 0;
			cp_MINUSDLG.insets.left = 0;
			cp_MINUSDLG.insets.right = 0;
			cp_MINUSDLG.insets.top = 0;
			this.getContentPane().add(jCBMINUSDLG, cp_MINUSDLG);
		}
		{
			GridBagConstraints cp_VINCUDLG = new GridBagConstraints();
			// Link combo in column 0 of row 3. Its selection reaches the engine under VINCUDLG
			// plus the suffix.
			jCBVINCUDLG = new JComboBox();
			jCBVINCUDLG.setName("VINCUDLG");
			jCBVINCUDLG.setToolTipText("Vinculaci\u00F3n");
			jCBVINCUDLG.getAccessibleContext().setAccessibleName("Vinculaci\u00F3n");
			jCBVINCUDLG.getAccessibleContext().setAccessibleDescription("Vinculaci\u00F3n");
			cp_VINCUDLG.anchor = GridBagConstraints.WEST;
			cp_VINCUDLG.fill = GridBagConstraints.NONE;
			cp_VINCUDLG.gridheight = 1;
			cp_VINCUDLG.gridwidth = 1;
			cp_VINCUDLG.gridx = 0;
			cp_VINCUDLG.gridy = 3;
			cp_VINCUDLG.ipadx = 20;
			cp_VINCUDLG.ipady = 0;
			cp_VINCUDLG.weightx = 0;
			cp_VINCUDLG.weighty = 0;
			cp_VINCUDLG.insets.bottom = 0;
			cp_VINCUDLG.insets.left = 0;
			cp_VINCUDLG.insets.right = 0;
			cp_VINCUDLG.insets.top = 0;
			this.getContentPane().add(jCBVINCUDLG, cp_VINCUDLG);
		}
		{
			GridBagConstraints cp_OTRSDLG = new GridBagConstraints();
			// Other-situations combo in column 2. Its left inset of 5 matches its label's inset in
			// row 2.
			jCBOTRSDLG = new JComboBox();
			jCBOTRSDLG.setName("OTRSDLG");
			jCBOTRSDLG.setToolTipText("Otras situaciones");
			jCBOTRSDLG.getAccessibleContext().setAccessibleName("Otras situaciones");
			jCBOTRSDLG.getAccessibleContext().setAccessibleDescription("Otras situaciones");
			cp_OTRSDLG.anchor = GridBagConstraints.WEST;
			cp_OTRSDLG.fill = GridBagConstraints.NONE;
			cp_OTRSDLG.gridheight = 1;
			cp_OTRSDLG.gridwidth = 1;
			cp_OTRSDLG.gridx = 2;
			cp_OTRSDLG.gridy = 3;
			cp_OTRSDLG.ipadx = 20;
			cp_OTRSDLG.ipady = 0;
			cp_OTRSDLG.weightx = 0;
			cp_OTRSDLG.weighty = 0;
			cp_OTRSDLG.insets.bottom = 0;
			cp_OTRSDLG.insets.left = 5;
			cp_OTRSDLG.insets.right = 0;
			cp_OTRSDLG.insets.top = 0;
			this.getContentPane().add(jCBOTRSDLG, cp_OTRSDLG);
		}
		{
			GridBagConstraints cp_textpane8 = new GridBagConstraints();
			jTPtextpane8 = new JTextPane_raya();
			// These explanatory texts use a different third setFormato argument than the short
			// labels above.
			jTPtextpane8.setFormato(0, false, true);
			jTPtextpane8.setName("textpane8");
			jTPtextpane8.setText("Si el hijo es adoptado, indique la fecha de la adopci\u00F3n");
			jTPtextpane8.setEditable(false);
			jTPtextpane8.setFocusCycleRoot(false);
			jTPtextpane8.setFocusable(false);
			jTPtextpane8.setRequestFocusEnabled(false);
			jTPtextpane8.setOpaque(false);
			jTPtextpane8.setVerifyInputWhenFocusTarget(false);
			cp_textpane8.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane8.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane8.gridheight = 1;
			cp_textpane8.gridwidth = 4;
			cp_textpane8.gridx = 0;
			cp_textpane8.gridy = 4;
			cp_textpane8.ipadx = 0;
			cp_textpane8.ipady = 0;
			cp_textpane8.weightx = 0;
			cp_textpane8.weighty = 0;
			cp_textpane8.insets.bottom = 0;
			cp_textpane8.insets.left = 0;
			cp_textpane8.insets.right = 0;
			cp_textpane8.insets.top = 10;
			this.getContentPane().add(jTPtextpane8, cp_textpane8);
		}
		{
			GridBagConstraints cp_textpane88 = new GridBagConstraints();
			jTPtextpane88 = new JTextPane_raya();
			jTPtextpane88.setFormato(0, false, true);
			jTPtextpane88.setName("textpane88");
			// The embedded \n splits this long text into two lines inside its four-column cell.
			jTPtextpane88.setText("Si el hijo es adoptado y con anterioridad a la adopci\u00F3n ha convivido con el contribuyente \nen r\u00E9gimen de acogimiento preadoptivo indique, adem\u00E1s, la fecha del mismo");
			jTPtextpane88.setEditable(false);
			jTPtextpane88.setFocusCycleRoot(false);
			jTPtextpane88.setFocusable(false);
			jTPtextpane88.setRequestFocusEnabled(false);
			jTPtextpane88.setOpaque(false);
			jTPtextpane88.setVerifyInputWhenFocusTarget(false);
			cp_textpane88.anchor = GridBagConstraints.WEST;
			cp_textpane88.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane88.gridheight = 1;
			cp_textpane88.gridwidth = 4;
			cp_textpane88.gridx = 0;
			cp_textpane88.gridy = 5;
			cp_textpane88.ipadx = 0;
			cp_textpane88.ipady = 0;
			cp_textpane88.weightx = 0;
			cp_textpane88.weighty = 0;
			cp_textpane88.insets.bottom = 0;
			cp_textpane88.insets.left = 10;
			cp_textpane88.insets.right = 0;
			cp_textpane88.insets.top = 5;
			this.getContentPane().add(jTPtextpane88, cp_textpane88);
		}
		{
			GridBagConstraints cp_textpane9 = new GridBagConstraints();
			jTPtextpane9 = new JTextPane_raya();
			jTPtextpane9.setFormato(0, false, true);
			jTPtextpane9.setName("textpane9");
			jTPtextpane9.setText("Marque la casilla si el hijo ha percibido rentas en cuant\u00EDa superior a 8.000 euros");
			jTPtextpane9.setEditable(false);
			jTPtextpane9.setFocusCycleRoot(false);
			jTPtextpane9.setFocusable(false);
			jTPtextpane9.setRequestFocusEnabled(false);
			jTPtextpane9.setOpaque(false);
			jTPtextpane9.setVerifyInputWhenFocusTarget(false);
			cp_textpane9.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane9.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane9.gridheight = 1;
			cp_textpane9.gridwidth = 5;
			cp_textpane9.gridx = 0;
			cp_textpane9.gridy = 6;
			cp_textpane9.ipadx = 0;
			cp_textpane9.ipady = 0;
			cp_textpane9.weightx = 0;
			cp_textpane9.weighty = 0;
			cp_textpane9.insets.bottom = 0;
			cp_textpane9.insets.left = 0;
			cp_textpane9.insets.right = 0;
			cp_textpane9.insets.top = 5;
			this.getContentPane().add(jTPtextpane9, cp_textpane9);
		}
		{
			GridBagConstraints cp_textpane10 = new GridBagConstraints();
			// Two-segment text pane. Segment 0 carries the question, and segment 1 carries the
			// "(*)" marker in format 3, the same format as the footnote in row 11 that begins with
			// "(*)".
			jTPtextpane10 = new AEAT_JTextPane("textpane10", 2);
			jTPtextpane10.setFormato(0, 0, false, false);
			jTPtextpane10.setText(0, "Marque 'X' si el hijo presenta declaraci\u00F3n individual con rentas superiores a 1800 euros");
			jTPtextpane10.setFormato(1, 3, false, true);
			jTPtextpane10.setText(1, "(*)");
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
			cp_textpane10.anchor = GridBagConstraints.SOUTHWEST;
			cp_textpane10.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane10.gridheight = 1;
			cp_textpane10.gridwidth = 5;
			cp_textpane10.gridx = 0;
			cp_textpane10.gridy = 7;
			cp_textpane10.ipadx = 0;
			cp_textpane10.ipady = 0;
			cp_textpane10.weightx = 0;
			cp_textpane10.weighty = 0;
			cp_textpane10.insets.bottom = 0;
			cp_textpane10.insets.left = 0;
			cp_textpane10.insets.right = 0;
			cp_textpane10.insets.top = 0;
			this.getContentPane().add(jTPtextpane10, cp_textpane10);
		}
		{
			GridBagConstraints cp_FADOPDLG = new GridBagConstraints();
			// Adoption date, stem FADOPDLG, beside the row-4 text. accionAceptar uses it only when
			// the fostering date is empty.
			jDF_FADOPDLG = new AEAT_DialogoFechas();
			jDF_FADOPDLG.setName("FADOPDLG");
			jDF_FADOPDLG.setToolTipText("dd/MM/yyyy");
			cp_FADOPDLG.anchor = GridBagConstraints.WEST;
			cp_FADOPDLG.fill = GridBagConstraints.NONE;
			cp_FADOPDLG.gridheight = 1;
			cp_FADOPDLG.gridwidth = 2;
			cp_FADOPDLG.gridx = 4;
			cp_FADOPDLG.gridy = 4;
			cp_FADOPDLG.ipadx = 0;
			cp_FADOPDLG.ipady = 0;
			cp_FADOPDLG.weightx = 0;
			cp_FADOPDLG.weighty = 0;
			cp_FADOPDLG.insets.bottom = 0;
			cp_FADOPDLG.insets.left = 0;
			cp_FADOPDLG.insets.right = 0;
			cp_FADOPDLG.insets.top = 10;
			this.getContentPane().add(jDF_FADOPDLG, cp_FADOPDLG);
		}
		{
			GridBagConstraints cp_FACOHDLG = new GridBagConstraints();
			// Fostering date, stem FACOHDLG, beside the row-5 text. When filled, it takes
			// precedence over the adoption date in accionAceptar.
			jDF_FACOHDLG = new AEAT_DialogoFechas();
			jDF_FACOHDLG.setName("FACOHDLG");
			jDF_FACOHDLG.setToolTipText("dd/MM/yyyy");
			cp_FACOHDLG.anchor = GridBagConstraints.SOUTHWEST;
			cp_FACOHDLG.fill = GridBagConstraints.NONE;
			cp_FACOHDLG.gridheight = 1;
			cp_FACOHDLG.gridwidth = 2;
			cp_FACOHDLG.gridx = 4;
			cp_FACOHDLG.gridy = 5;
			cp_FACOHDLG.ipadx = 0;
			cp_FACOHDLG.ipady = 0;
			cp_FACOHDLG.weightx = 0;
			cp_FACOHDLG.weighty = 0;
			cp_FACOHDLG.insets.bottom = 0;
			cp_FACOHDLG.insets.left = 0;
			cp_FACOHDLG.insets.right = 0;
			cp_FACOHDLG.insets.top = 5;
			this.getContentPane().add(jDF_FACOHDLG, cp_FACOHDLG);
		}
		{
			GridBagConstraints cp_R8000DLG = new GridBagConstraints();
			// Checkbox in column 5 of row 6, beside the 8,000 euro text. Its engine value is
			// copied as a string to R8000 plus the three-character ending.
			jCHR8000DLG = new JCheckBox("");
			jCHR8000DLG.setName("R8000DLG");
			jCHR8000DLG.setToolTipText("Si el descendiente ha percibido rentas, marque 'X' si la cuant\u00EDa es superior a 8.000 euros");
			jCHR8000DLG.getAccessibleContext().setAccessibleName("Si el descendiente ha percibido rentas, marque 'X' si la cuant\u00EDa es superior a 8.000 euros");
			jCHR8000DLG.getAccessibleContext().setAccessibleDescription("Si el descendiente ha percibido rentas, marque 'X' si la cuant\u00EDa es superior a 8.000 euros");
			cp_R8000DLG.anchor = GridBagConstraints.WEST;
			cp_R8000DLG.fill = GridBagConstraints.NONE;
			cp_R8000DLG.gridheight = 1;
			cp_R8000DLG.gridwidth = 1;
			cp_R8000DLG.gridx = 5;
			cp_R8000DLG.gridy = 6;
			cp_R8000DLG.ipadx = 0;
			cp_R8000DLG.ipady = 0;
			cp_R8000DLG.weightx = 0;
			cp_R8000DLG.weighty = 0;
			cp_R8000DLG.insets.bottom = 0;
			cp_R8000DLG.insets.left = 0;
			cp_R8000DLG.insets.right = 0;
			cp_R8000DLG.insets.top = 5;
			this.getContentPane().add(jCHR8000DLG, cp_R8000DLG);
		}
		{
			GridBagConstraints cp_DEVOLDLG = new GridBagConstraints();
			// Checkbox in column 5 of row 7, beside the 1,800 euro text. It is copied to DEVOL
			// plus the three-character ending.
			jCHDEVOLDLG = new JCheckBox("");
			jCHDEVOLDLG.setName("DEVOLDLG");
			jCHDEVOLDLG.setToolTipText("Marque 'X' si el hijo presenta declaraci\u00F3n individual con rentas superiores a 1800\u20ac");
			jCHDEVOLDLG.getAccessibleContext().setAccessibleName("Marque 'X' si el hijo presenta declaraci\u00F3n individual con rentas superiores a 1800\u20ac");
			jCHDEVOLDLG.getAccessibleContext().setAccessibleDescription("Marque 'X' si el hijo presenta declaraci\u00F3n individual con rentas superiores a 1800\u20ac");
			cp_DEVOLDLG.anchor = GridBagConstraints.WEST;
			cp_DEVOLDLG.fill = GridBagConstraints.NONE;
			cp_DEVOLDLG.gridheight = 1;
			cp_DEVOLDLG.gridwidth = 1;
			cp_DEVOLDLG.gridx = 5;
			cp_DEVOLDLG.gridy = 7;
			cp_DEVOLDLG.ipadx = 0;
			cp_DEVOLDLG.ipady = 0;
			cp_DEVOLDLG.weightx = 0;
			cp_DEVOLDLG.weighty = 0;
			cp_DEVOLDLG.insets.bottom = 0;
			cp_DEVOLDLG.insets.left = 0;
			cp_DEVOLDLG.insets.right = 0;
			cp_DEVOLDLG.insets.top = 0;
			this.getContentPane().add(jCHDEVOLDLG, cp_DEVOLDLG);
		}
		{
			GridBagConstraints cp_HOMBREDLG = new GridBagConstraints();
			// The radio buttons are created ungrouped. The constructor adds both to buttonGroup
			// after initComponents returns.
			jRBHOMBREDLG = new JRadioButton("Hombre");
			jRBHOMBREDLG.setName("HOMBREDLG");
			jRBHOMBREDLG.setToolTipText("Sexo ; Hombre");
			jRBHOMBREDLG.getAccessibleContext().setAccessibleName("Sexo ; Hombre");
			jRBHOMBREDLG.getAccessibleContext().setAccessibleDescription("Sexo ; Hombre");
			cp_HOMBREDLG.anchor = GridBagConstraints.CENTER;
			cp_HOMBREDLG.fill = GridBagConstraints.NONE;
			cp_HOMBREDLG.gridheight = 1;
			cp_HOMBREDLG.gridwidth = 1;
			cp_HOMBREDLG.gridx = 3;
			cp_HOMBREDLG.gridy = 3;
			cp_HOMBREDLG.ipadx = 0;
			cp_HOMBREDLG.ipady = 0;
			cp_HOMBREDLG.weightx = 0;
			cp_HOMBREDLG.weighty = 0;
			cp_HOMBREDLG.insets.bottom = 0;
			cp_HOMBREDLG.insets.left = 0;
			cp_HOMBREDLG.insets.right = 0;
			cp_HOMBREDLG.insets.top = 0;
			this.getContentPane().add(jRBHOMBREDLG, cp_HOMBREDLG);
		}
		{
			GridBagConstraints cp_MUJERDLG = new GridBagConstraints();
			// Second sex option, in column 4 of row 3, next to the first option in column 3. Both
			// sit under the "Sexo:" label that spans those two columns.
			jRBMUJERDLG = new JRadioButton("Mujer");
			jRBMUJERDLG.setName("MUJERDLG");
			jRBMUJERDLG.setToolTipText("Sexo : Mujer");
			jRBMUJERDLG.getAccessibleContext().setAccessibleName("Sexo : Mujer");
			jRBMUJERDLG.getAccessibleContext().setAccessibleDescription("Sexo : Mujer");
			cp_MUJERDLG.anchor = GridBagConstraints.CENTER;
			cp_MUJERDLG.fill = GridBagConstraints.NONE;
			cp_MUJERDLG.gridheight = 1;
			cp_MUJERDLG.gridwidth = 1;
			cp_MUJERDLG.gridx = 4;
			cp_MUJERDLG.gridy = 3;
			cp_MUJERDLG.ipadx = 0;
			cp_MUJERDLG.ipady = 0;
			cp_MUJERDLG.weightx = 0;
			cp_MUJERDLG.weighty = 0;
			cp_MUJERDLG.insets.bottom = 0;
			cp_MUJERDLG.insets.left = 0;
			cp_MUJERDLG.insets.right = 0;
			cp_MUJERDLG.insets.top = 0;
			this.getContentPane().add(jRBMUJERDLG, cp_MUJERDLG);
		}
		{
			GridBagConstraints cp_textpane13 = new GridBagConstraints();
			jTPtextpane13 = new JTextPane_raya();
			jTPtextpane13.setFormato(0, false, false);
			jTPtextpane13.setName("textpane13");
			jTPtextpane13.setText("Sexo:");
			jTPtextpane13.setEditable(false);
			jTPtextpane13.setFocusCycleRoot(false);
			jTPtextpane13.setFocusable(false);
			jTPtextpane13.setRequestFocusEnabled(false);
			jTPtextpane13.setOpaque(false);
			jTPtextpane13.setVerifyInputWhenFocusTarget(false);
			cp_textpane13.anchor = GridBagConstraints.CENTER;
			cp_textpane13.fill = GridBagConstraints.NONE;
			cp_textpane13.gridheight = 1;
			cp_textpane13.gridwidth = 2;
			cp_textpane13.gridx = 3;
			cp_textpane13.gridy = 2;
			cp_textpane13.ipadx = 0;
			cp_textpane13.ipady = 0;
			cp_textpane13.weightx = 0;
			cp_textpane13.weighty = 0;
			cp_textpane13.insets.bottom = 0;
			cp_textpane13.insets.left = 0;
			cp_textpane13.insets.right = 0;
			cp_textpane13.insets.top = 10;
			this.getContentPane().add(jTPtextpane13, cp_textpane13);
		}
		{
			GridBagConstraints cp_textpane16 = new GridBagConstraints();
			jTPtextpane16 = new JTextPane_raya();
			jTPtextpane16.setFormato(3, false, false);
			jTPtextpane16.setName("textpane16");
			// Footnote for the "(*)" marker in row 7, spanning all six columns, in format 3 like
			// the marker. Rows 8 to 10 hold no components.
			jTPtextpane16.setText("(*)Si uno de los miembros de la unidad familiar tributa individualmente todos ellos deben optar por este tipo \nde tributaci\u00F3n.");
			jTPtextpane16.setEditable(false);
			jTPtextpane16.setFocusCycleRoot(false);
			jTPtextpane16.setFocusable(false);
			jTPtextpane16.setRequestFocusEnabled(false);
			jTPtextpane16.setOpaque(false);
			jTPtextpane16.setVerifyInputWhenFocusTarget(false);
			cp_textpane16.anchor = GridBagConstraints.WEST;
			cp_textpane16.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane16.gridheight = 1;
			cp_textpane16.gridwidth = 6;
			cp_textpane16.gridx = 0;
			cp_textpane16.gridy = 11;
			cp_textpane16.ipadx = 0;
			cp_textpane16.ipady = 0;
			cp_textpane16.weightx = 0;
			cp_textpane16.weighty = 0;
			cp_textpane16.insets.bottom = 0;
			cp_textpane16.insets.left = 0;
			cp_textpane16.insets.right = 0;
			cp_textpane16.insets.top = 10;
			this.getContentPane().add(jTPtextpane16, cp_textpane16);
		}
		{
			GridBagConstraints cp_textpane18 = new GridBagConstraints();
			jTPtextpane18 = new JTextPane_raya();
			jTPtextpane18.setFormato(3, false, false);
			jTPtextpane18.setName("textpane18");
			// Closing note in the last row (12), full width with no top inset.
			jTPtextpane18.setText("NOTA: Los hijos que hubieran fallecido en el a\u00F1o no forman parte de la unidad familiar por lo que no deben \nrelacionarse en este apartado.");
			jTPtextpane18.setEditable(false);
			jTPtextpane18.setFocusCycleRoot(false);
			jTPtextpane18.setFocusable(false);
			jTPtextpane18.setRequestFocusEnabled(false);
			jTPtextpane18.setOpaque(false);
			jTPtextpane18.setVerifyInputWhenFocusTarget(false);
			cp_textpane18.anchor = GridBagConstraints.WEST;
			cp_textpane18.fill = GridBagConstraints.HORIZONTAL;
			cp_textpane18.gridheight = 1;
			cp_textpane18.gridwidth = 6;
			cp_textpane18.gridx = 0;
			cp_textpane18.gridy = 12;
			cp_textpane18.ipadx = 0;
			cp_textpane18.ipady = 0;
			cp_textpane18.weightx = 0;
			cp_textpane18.weighty = 0;
			cp_textpane18.insets.bottom = 0;
			cp_textpane18.insets.left = 0;
			cp_textpane18.insets.right = 0;
			cp_textpane18.insets.top = 0;
			this.getContentPane().add(jTPtextpane18, cp_textpane18);
		}
	}

	/**
	* carga de componentes.
	* las clases que implementan esta interfaz se las llama a este método para
	* que inicialicen y/o destruyan algunos componentes.
	* Normalmente para la carga inicial de dialogo
	*/
	public boolean cargar()
	{
		int i = 1;
		// The result comes entirely from the component list; nothing in this dialog is loaded
		// here.
		return m_lComponentes.cargar();
	}


	/**
	 * Focus is not set on opening. puedoSalir moves focus to the name field instead.
	 */
	public void setInitialFocus()
	{
	 
	}
	


	/**
	 * elemento principal de objetos JDialogo
	 */
	public String raiz()
	{
		// Root value taken from the component list.
		return m_lComponentes.raiz();
	}

	/**
	 * Component list behind cargar, raiz, tieneContenido and getError. A field initialiser creates
	 * it, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * Holds the two sex radio buttons. It stays null if the constructor's first try block throws
	 * before the group is built.
	 */
	private ButtonGroup buttonGroup;
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextField jTFNOMDLG;
	private JTextField jTFAPE1DLG;
	private JTextField jTFAPE2DLG;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JTextField jTFNIFDLG;
	private AEAT_DialogoFechas jDF_FNACDLG;
	private JTextPane_raya jTPtextpane5;
	private JTextPane_raya jTPtextpane6;
	private JTextPane_raya jTPtextpane7;
	private JComboBox jCBMINUSDLG;
	private JComboBox jCBVINCUDLG;
	private JComboBox jCBOTRSDLG;
	private JTextPane_raya jTPtextpane8;
	private JTextPane_raya jTPtextpane88;
	private JTextPane_raya jTPtextpane9;
	private AEAT_JTextPane jTPtextpane10;
	private AEAT_DialogoFechas jDF_FADOPDLG;
	private AEAT_DialogoFechas jDF_FACOHDLG;
	private JCheckBox jCHR8000DLG;
	private JCheckBox jCHDEVOLDLG;
	private JRadioButton jRBHOMBREDLG;
	private JRadioButton jRBMUJERDLG;
	private JTextPane_raya jTPtextpane13;
	private JTextPane_raya jTPtextpane16;
	private JTextPane_raya jTPtextpane18;

	/**
	 * Returns the engine's string for NOMDLG plus the suffix, that is, the name entered. It
	 * returns null when miMotor is null.
	 */
	public String devolucion()
	{
		if (miMotor != null)
		{
			return miMotor.obtenerPartidaString("NOMDLG" + sSufijo);
		}
		return null;
	}
	
	/**
	 * Parameters are accepted and ignored.
	 */
	public void setParametro(String param,Object valor)
	{
	}
	
	

	/**
	 * Runs validaConRentas for this dialog's suffix. It then moves focus to the name field
	 * whatever the outcome, and returns the validation result unchanged.
	 */
	public boolean puedoSalir()
	{
		boolean bRet ;
		
		bRet= ValidacionesDescendientesConRentas.validaConRentas(sSufijo);

		jTFNOMDLG.requestFocus();

		return bRet;
	}

	/**
	 * Copies entries only when puedoSalir passes. The target key is each stem plus the last three
	 * characters of sSufijo; a suffix ending in "001" sends the name to NOMH001. sSufijo must be
	 * at least three characters long, or substring throws. After the field copies, SEXO_STR gets
	 * "HOMBRE" if HOMBREDLG reads "true", otherwise "MUJER" if MUJERDLG does, and is not written
	 * if neither does. copiaHijosPag2 then receives the full suffix.
	 */
	public boolean accionAceptar()
	{
		if( puedoSalir() )
		{
			//Obtenemos los tres ultimos caracteres del sufijo
			String sufijo2pos = this.sSufijo.substring(this.sSufijo.length()-3);
			// The general engine is fetched again before the reads, so copying does not depend on
			// any earlier value of miMotor.
			miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
			
			//Rellenamos las partidas en el dialogo e inmediatamente
			//las recopiamos en las partidas de la pagina2
			miMotor.establecerPartida("NOMH"+sufijo2pos,miMotor.obtenerPartidaString("NOMDLG"+this.sSufijo));
			miMotor.establecerPartida("NIFH"+sufijo2pos,miMotor.obtenerPartidaString("NIFDLG"+this.sSufijo));
			// Birth date is the only value here passed through partidaModificada rather than
			// establecerPartida.
			miMotor.partidaModificada("FNAC"+sufijo2pos,miMotor.obtenerPartidaString("FNACDLG"+this.sSufijo));
			miMotor.establecerPartida("MINUS"+sufijo2pos,miMotor.obtenerPartidaString("MINUSDLG"+this.sSufijo));
			miMotor.establecerPartida("VINCU"+sufijo2pos,miMotor.obtenerPartidaString("VINCUDLG"+this.sSufijo));
			miMotor.establecerPartida("OTRS"+sufijo2pos,miMotor.obtenerPartidaString("OTRSDLG"+this.sSufijo));
			//Si hay fecha de acogimiento se usa como fecha de adopcion
			if(!miMotor.obtenerPartidaString("FACOHDLG"+this.sSufijo).equalsIgnoreCase("")){
				miMotor.establecerPartida("FADOP"+sufijo2pos,miMotor.obtenerPartidaString("FACOHDLG"+this.sSufijo));
			}else
				miMotor.establecerPartida("FADOP"+sufijo2pos,miMotor.obtenerPartidaString("FADOPDLG"+this.sSufijo));

			// Both checkbox values are copied as the engine returns them, with no conversion.
			miMotor.establecerPartida("R8000"+sufijo2pos,miMotor.obtenerPartidaString("R8000DLG"+this.sSufijo));
			miMotor.establecerPartida("DEVOL"+sufijo2pos,miMotor.obtenerPartidaString("DEVOLDLG"+this.sSufijo));
			/*
			** Calculo y grabacion del valor para el sexo
			*/
			if (miMotor.obtenerPartidaString("HOMBREDLG"+this.sSufijo).equalsIgnoreCase("true")) 
				miMotor.establecerPartida("SEXO_STR"+sufijo2pos,"HOMBRE");
			else if (miMotor.obtenerPartidaString("MUJERDLG"+this.sSufijo).equalsIgnoreCase("true")) 
				miMotor.establecerPartida("SEXO_STR"+sufijo2pos,"MUJER");

			//Rellenamos las partidas de la pagina2
			FuncionesRenta.copiaHijosPag2(new Object[]{this.sSufijo});

			// Closed only after every entry and copiaHijosPag2 have run, so the targets are filled
			// before the dialog goes away.
			this.dispose();
			return true;
		}else{
			// On failed validation the dialog stays open with focus on the name field and nothing
			// copied.
			return false;
		}
	}

	/**
	 * Restores the inherited initial values before closing, so edits made in the dialog are
	 * undone. Nothing is copied to the three-character entries.
	 */
	public void accionCancelar()
	{
		restaurarValoresIniciales();
		this.dispose();
	}

	/**
	 * No help action for this dialog.
	 */
	public void accionAyuda()
	{
	}

	/**
	 * No query action for this dialog.
	 */
	public void accionConsulta()
	{
	}


	
	
	/**
	 * Content check delegated to the component list.
	 */
	public boolean tieneContenido(){
		return m_lComponentes.tieneContenido();
	}
	
	/**
	 * Error state delegated to the component list.
	 */
	public boolean getError(){
		return m_lComponentes.getError();
	}
	
	
	/**
	 * Does nothing, in line with isVisibleCalculadora being set false in the constructor.
	 */
	public void accionCalculadora(){};
	

}
