/*
 * Swing panel where a worker in active employment records a disability grade for each of four
 * people: the declarant, the spouse and two children, each through its own combo box. The
 * constructor builds the layout, then opens the local data access, fills every combo from the
 * CLATAMIE table with a blank first entry, and restores each selection from the index stored in
 * the rules engine under the combo's own name. translating the panel rebuilds already-filled
 * combos from the same table and keeps their selected positions. Loading, the root path and error
 * state are handed on to an AEAT_lista_con_motor that is bound to this panel at the end of
 * construction.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Implements AEATcontenedores by handing cargar, raiz, getError and tieneContenido to
 * m_lComponentes, while the combo filling and help setup run in this class.
 */
public class JPanel_DP_TActDis extends JPanel implements AEATcontenedores
{

private static final long serialVersionUID = 1L;

// PARA SABER SI ESTOY POR PRIMERA VEZ
public boolean bPrimeraVez = true;

// Variables y objetos de gestion de componentes
private AEATlistaComponentes	m_lComponentes = new AEAT_lista_con_motor();

// SE PONE A FALSE MIENTRAS SE RELLENAN LOS COMBOS
public boolean bModificar = true;

// Objeto Local Access
public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();



	/**
	 * Método que construye la pantalla.
	 */
	public JPanel_DP_TActDis()
	{

		// Must run first: setInitialFocus and every later step use the combo fields, which stay
		// null until initComponents creates them.
		initComponents();

	// Establecer foco inicial en la lista
		setInitialFocus();

    //pongo el tamaño deseado
		this.setSize(783,420);


    // Anyadir Document a la lista de campos
    AEATmotorCtrlDocument.annadirDocument(this);

    // Anyadir Listeners a la lista de campos
    AEATmotorListener.annadirListeners(this);

		// Establecer la ruta de los componentes.
		m_lComponentes.contenedor(this);

	}



	/**
	 * Método que establece los mensajes de ayuda contextual del panel.
	 */
	public void establecerAyuda()
	{

		// Only RuntimeException is caught, so a failure to look up the help text is logged and the
		// panel stays usable without contextual help.
		try
		{


			// All four combos get the same "datosadicionales1" help topic, so every person's combo
			// opens the same help entry.
			jCBDPTAD_D.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCBDPTAD_C.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCBDPTAD_H1.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			jCBDPTAD_H2.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("datosadicionales1"));
			

			// Runs after the HELPTOPIC properties are set, so the help setup can see them on the
			// combos.
			AEAT_Herramientas.initHelp(this);

		}
		catch (RuntimeException e)
		{
			// Logged at fatal level but swallowed; the caller goes on as if the help were set.
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}// del try

	}//FIN DEL METODO establecerAyuda()




	/**
	 * Método llamado cuando se cambia de idioma.
	 */
	public void traducirPanel()
	{
			
		// m_accesoLocal is null after any earlier setInitialFocus or traducirPanel, so on a
		// language change a new access object is usually created here.
		if (m_accesoLocal == null)
		{
				
			m_accesoLocal = new AccesoDatLocal();
				
		}//FIN DEL if
			
		// If the connection fails, the combos are not rebuilt, but the help topics below are still
		// set again.
		if (m_accesoLocal.Conectar())
		{
				
			// 2. LOS COMBOS
			traducirCombos();
				
			// Disconnecting and then dropping the reference keeps the connection open only for the
			// combo rebuild; the next caller creates a new one.
			m_accesoLocal.Desconectar();
			m_accesoLocal = null;
			
		}//FIN DEL if conexion

		// Runs whether or not the connection succeeded, so help topics are refreshed on every
		// language change.
		establecerAyuda();

	}//FIN DEL METODO traducirPanel()



		private void traducirCombos()
		{

			try
			{

				// Cleared before any item is removed or added, because removeAllItems and addItem
				// change the selection of each combo.
				bModificar = false;

					// A prototype value makes Swing size each combo from the width of "X" instead
					// of measuring every description, so long texts do not widen the layout.
					jCBDPTAD_D.setPrototypeDisplayValue("X");
					jCBDPTAD_C.setPrototypeDisplayValue("X");
					jCBDPTAD_H1.setPrototypeDisplayValue("X");
					jCBDPTAD_H2.setPrototypeDisplayValue("X");

					//OBJETOS COMBO
					ObjetoCombo comboObtenido = null;

					//INDICES SELECCIONADOS DE LOS COMBOS
					int iselectedIndex_D = 0;
					int iselectedIndex_C = 0;
					int iselectedIndex_H1 = 0;
					int iselectedIndex_H2 = 0;

					//OTRAS VARIABLES
					ResultSet rs = null;

					String sClave = "";
					String sDescripcion = "";

					// SOLO SE RECARGAN SI YA ESTABAN RELLENOS
					if (jCBDPTAD_D.getItemCount() != 0)
					{

						// Only the declarant combo's item count is tested; the other three are
						// cleared and rebuilt along with it on the assumption that all four were
						// filled together. Each index is read before removeAllItems, because
						// clearing resets the selection.
						iselectedIndex_D = jCBDPTAD_D.getSelectedIndex();
						jCBDPTAD_D.removeAllItems();

						iselectedIndex_C = jCBDPTAD_C.getSelectedIndex();
						jCBDPTAD_C.removeAllItems();

						iselectedIndex_H1 = jCBDPTAD_H1.getSelectedIndex();
						jCBDPTAD_H1.removeAllItems();

						iselectedIndex_H2 = jCBDPTAD_H2.getSelectedIndex();
						jCBDPTAD_H2.removeAllItems();

						// A blank entry with empty key and description goes in first in each
						// combo, so position 0 always means no grade chosen and table rows start
						// at 1.
						comboObtenido = new ObjetoCombo(jCBDPTAD_D);
						comboObtenido.sClave = "";
						comboObtenido.sDescripcion = "";
						jCBDPTAD_D.addItem(comboObtenido);

						comboObtenido = new ObjetoCombo(jCBDPTAD_C);
						comboObtenido.sClave = "";
						comboObtenido.sDescripcion = "";
						jCBDPTAD_C.addItem(comboObtenido);

						comboObtenido = new ObjetoCombo(jCBDPTAD_H1);
						comboObtenido.sClave = "";
						comboObtenido.sDescripcion = "";
						jCBDPTAD_H1.addItem(comboObtenido);

						comboObtenido = new ObjetoCombo(jCBDPTAD_H2);
						comboObtenido.sClave = "";
						comboObtenido.sDescripcion = "";
						jCBDPTAD_H2.addItem(comboObtenido);

					  // One query sorted by description feeds all four combos; every row is added
					  // to each of them in turn, so the four lists keep the same order and the
					  // same positions.
					  rs = m_accesoLocal.DameTabla("CLATAMIE","","DESCRIPC ASC");

						// Each pass reads CLAVE and DESCRIPC again for each combo and builds a
						// separate ObjetoCombo per combo, because one item object cannot sit in
						// several combo models.
						while (rs.next())
						{

							comboObtenido = new ObjetoCombo(jCBDPTAD_D);

							sClave = rs.getString("CLAVE");
							sDescripcion = rs.getString("DESCRIPC");

							comboObtenido.sClave = sClave;
							comboObtenido.sDescripcion = sDescripcion;
							jCBDPTAD_D.addItem(comboObtenido);



							comboObtenido = new ObjetoCombo(jCBDPTAD_C);

							sClave = rs.getString("CLAVE");
							sDescripcion = rs.getString("DESCRIPC");

							comboObtenido.sClave = sClave;
							comboObtenido.sDescripcion = sDescripcion;
							jCBDPTAD_C.addItem(comboObtenido);



							comboObtenido = new ObjetoCombo(jCBDPTAD_H1);

							sClave = rs.getString("CLAVE");
							sDescripcion = rs.getString("DESCRIPC");

							comboObtenido.sClave = sClave;
							comboObtenido.sDescripcion = sDescripcion;
							jCBDPTAD_H1.addItem(comboObtenido);



							comboObtenido = new ObjetoCombo(jCBDPTAD_H2);

							sClave = rs.getString("CLAVE");
							sDescripcion = rs.getString("DESCRIPC");

							comboObtenido.sClave = sClave;
							comboObtenido.sDescripcion = sDescripcion;
							jCBDPTAD_H2.addItem(comboObtenido);

						}// FIN DEL BUCLE WHILE

						// Restoring by position works because the blank entry and the table order
						// match the earlier load. Example: a saved index of 3 selects the third
						// table row again in its new language.
						jCBDPTAD_D.setSelectedIndex(iselectedIndex_D);
						jCBDPTAD_C.setSelectedIndex(iselectedIndex_C);
						jCBDPTAD_H1.setSelectedIndex(iselectedIndex_H1);
						jCBDPTAD_H2.setSelectedIndex(iselectedIndex_H2);

						// Set back to true only when the reload branch ran; on an exception inside
						// it the flag keeps its false value.
						bModificar = true;

					}// FIN DEL if

				// Asks the look and feel to update each combo so that the new texts and sizes are
				// displayed.
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_D);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_C);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_H1);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_H2);

		  }//FIN DEL try
			catch (Exception e)
			{
				// Any failure, including a database error or an index out of range, is logged and
				// ends the rebuild at that point.
				AEAT_logger.getLogger().fatal(e);
			}//FIN DEL catch

		}//FIN DEL METODO traducirCombos()


	/**
	 * Método que inicializa los componentes del JPanel_DP_TActDis.
	 */
	public void initComponents()
	{
		// The text before the '@' is the visible panel title, and the text after it is the class
		// name.
		setName("Trabajador en activo discapacitado@JPanel_DP_TActDis");
		// Client properties read by the component framework; the values are stored as strings.
		this.putClientProperty("tamx","5");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","5");
		// The border is created with an empty title and the title is set afterwards; both give the
		// same shown text.
		javax.swing.border.TitledBorder border1 = new javax.swing.border.TitledBorder("");
		setBorder(border1);
		border1.setTitle("Trabajador en activo discapacitado");
		// Grid of five columns and two rows: row 0 holds the four person headings in columns 1 to
		// 4, and row 1 holds the prompt in column 0 with one combo below each heading.
		setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints1;





    //TEXTPANE0
		gridBagConstraints1 = new GridBagConstraints();

		// Read-only text pane used as a label; setFormato's arguments are passed as they stand.
		jTPtextpane0 = new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");

		// The embedded newline splits the prompt over two lines in the text pane.
		jTPtextpane0.setText("Si es un trabajador en activo discapacitado, \nindique el grado de discapacidad. ");
		// Not editable and not focusable, so keyboard focus moves straight through the combos and
		// skips the labels.
		jTPtextpane0.setEditable(false);
    	jTPtextpane0.setFocusCycleRoot(false);
    	jTPtextpane0.setFocusable(false);
    	jTPtextpane0.setRequestFocusEnabled(false);
    	jTPtextpane0.setOpaque(false);
    	jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    	// Column 0, row 1: the prompt sits to the left of the combos on the same row, with a
    	// 10-pixel gap on its right.
    	gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    	gridBagConstraints1.fill = GridBagConstraints.NONE;
    	gridBagConstraints1.gridheight = 1;
    	gridBagConstraints1.gridwidth = 1;
    	gridBagConstraints1.gridx = 0;
    	gridBagConstraints1.gridy = 1;
    	gridBagConstraints1.ipadx = 0;
    	gridBagConstraints1.ipady = 0;
    	gridBagConstraints1.weightx = 0.0;
    	gridBagConstraints1.weighty = 0.0;
    	gridBagConstraints1.insets.bottom = 0;
    	gridBagConstraints1.insets.left = 0;
    	gridBagConstraints1.insets.right = 10;
    	gridBagConstraints1.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints1);

    //jCBDPTAD_D
    gridBagConstraints1 = new GridBagConstraints();
		// Combo for the declarant; it holds ObjetoCombo items, added later by RellenarCombos or
		// traducirCombos.
		jCBDPTAD_D = new JComboBox();
		// The name DPTAD_D is the same key RellenarCombos uses to read this combo's stored index
		// from the rules engine, so changing one needs the other changed too.
		jCBDPTAD_D.setName("DPTAD_D");
    	jCBDPTAD_D.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    // The accessible name and description repeat the tooltip so that screen readers announce which
    // person the combo belongs to.
    jCBDPTAD_D.getAccessibleContext().setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
      jCBDPTAD_D.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");


    	gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    	gridBagConstraints1.fill = GridBagConstraints.NONE;
    	gridBagConstraints1.gridheight = 1;
    	gridBagConstraints1.gridwidth = 1;
    	// Column 1 of row 1, right below the "Primer Declarante" heading in column 1 of row 0.
    	gridBagConstraints1.gridx = 1;
    	gridBagConstraints1.gridy = 1;
    	gridBagConstraints1.ipadx = 0;
    	gridBagConstraints1.ipady = 0;
    	gridBagConstraints1.weightx = 0.00;
    	gridBagConstraints1.weighty = 0.0;
    	gridBagConstraints1.insets.bottom = 0;
    	// 15-pixel side insets on each combo keep the columns apart, since no column has extra
    	// weight to spread into.
    	gridBagConstraints1.insets.left = 15;
    	gridBagConstraints1.insets.right = 15;
    	gridBagConstraints1.insets.top = 0;
		add(jCBDPTAD_D, gridBagConstraints1);


    //TEXTPANE1
		gridBagConstraints1 = new GridBagConstraints();

		// The heading text starts with spaces and has a newline, so the two words sit on two lines
		// roughly centred above the combo.
		jTPtextpane1 = new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("  Primer \n Declarante");
		jTPtextpane1.setEditable(false);
    	jTPtextpane1.setFocusCycleRoot(false);
    	jTPtextpane1.setFocusable(false);
    	jTPtextpane1.setRequestFocusEnabled(false);
    	jTPtextpane1.setOpaque(false);
    	jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    	gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    	gridBagConstraints1.fill = GridBagConstraints.NONE;
    	gridBagConstraints1.gridheight = 1;
    	gridBagConstraints1.gridwidth = 1;
    	gridBagConstraints1.gridx = 1;
    	// Row 0 is the heading row; gridx 1 lines this heading up with the declarant combo.
    	gridBagConstraints1.gridy = 0;
    	gridBagConstraints1.ipadx = 0;
    	gridBagConstraints1.ipady = 0;
    	gridBagConstraints1.weightx = 0.0;
    	gridBagConstraints1.weighty = 0.0;
    	gridBagConstraints1.insets.bottom = 0;
    	gridBagConstraints1.insets.left = 0;
    	gridBagConstraints1.insets.right = 0;
    	gridBagConstraints1.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints1);

    //TEXTPANE2
		gridBagConstraints1 = new GridBagConstraints();

		jTPtextpane2 = new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Cónyuge");
		jTPtextpane2.setEditable(false);
    	jTPtextpane2.setFocusCycleRoot(false);
    	jTPtextpane2.setFocusable(false);
    	jTPtextpane2.setRequestFocusEnabled(false);
    	jTPtextpane2.setOpaque(false);
    	jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    	gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    	gridBagConstraints1.fill = GridBagConstraints.NONE;
    	gridBagConstraints1.gridheight = 1;
    	gridBagConstraints1.gridwidth = 1;
    	// Column 2 heading, above the spouse combo.
    	gridBagConstraints1.gridx = 2;
    	gridBagConstraints1.gridy = 0;
    	gridBagConstraints1.ipadx = 0;
    	gridBagConstraints1.ipady = 0;
    	gridBagConstraints1.weightx = 0.0;
    	gridBagConstraints1.weighty = 0.0;
    	gridBagConstraints1.insets.bottom = 0;
    	gridBagConstraints1.insets.left = 0;
    	gridBagConstraints1.insets.right = 0;
    	gridBagConstraints1.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints1);

    //TEXTPANE3
		gridBagConstraints1 = new GridBagConstraints();

		jTPtextpane3 = new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Hijo 1");
		jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // Column 3 heading, above the first child's combo.
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints1);

    //TEXTPANE4
		gridBagConstraints1 = new GridBagConstraints();

		jTPtextpane4 = new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Hijo 2");
		jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // Column 4 heading, above the second child's combo.
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints1);

    //jCBDPTAD_C
    gridBagConstraints1 = new GridBagConstraints();
		jCBDPTAD_C = new JComboBox();
		jCBDPTAD_C.setName("DPTAD_C");
    	jCBDPTAD_C.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");
 jCBDPTAD_C.getAccessibleContext().setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");
      jCBDPTAD_C.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");

    	gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    	gridBagConstraints1.fill = GridBagConstraints.NONE;
    	gridBagConstraints1.gridheight = 1;
    	gridBagConstraints1.gridwidth = 1;
    	// Spouse combo in column 2 of row 1, under its heading.
    	gridBagConstraints1.gridx = 2;
    	gridBagConstraints1.gridy = 1;
    	gridBagConstraints1.ipadx = 0;
    	gridBagConstraints1.ipady = 0;
    	gridBagConstraints1.weightx = 0.00;
    	gridBagConstraints1.weighty = 0.0;
    	gridBagConstraints1.insets.bottom = 0;
    	gridBagConstraints1.insets.left = 15;
    	gridBagConstraints1.insets.right = 15;
    	gridBagConstraints1.insets.top = 0;
		add(jCBDPTAD_C, gridBagConstraints1);

    //jCBDPTAD_H1
    gridBagConstraints1 = new GridBagConstraints();
		jCBDPTAD_H1 = new JComboBox();
		jCBDPTAD_H1.setName("DPTAD_H1");
    jCBDPTAD_H1.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");
  	jCBDPTAD_H1.getAccessibleContext().setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");
	   jCBDPTAD_H1.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");

    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // First child's combo in column 3 of row 1.
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.00;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 15;
    gridBagConstraints1.insets.right = 15;
    gridBagConstraints1.insets.top = 0;
		add(jCBDPTAD_H1, gridBagConstraints1);

    //jCBDPTAD_H2
    gridBagConstraints1 = new GridBagConstraints();
		jCBDPTAD_H2 = new JComboBox();
		jCBDPTAD_H2.setName("DPTAD_H2");
    jCBDPTAD_H2.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");
	jCBDPTAD_H2.getAccessibleContext().setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");
    jCBDPTAD_H2.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");

    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    // Second child's combo in column 4, the last column of the grid.
    gridBagConstraints1.gridx = 4;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.00;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 15;
    gridBagConstraints1.insets.right = 15;
    gridBagConstraints1.insets.top = 0;
		add(jCBDPTAD_H2, gridBagConstraints1);



	}//FIN DEL METODO initComponents()


	/**
	 * método llamado al activarse el contenido para que el componente haga efectivo el foco de entrada.
	 */
	public void setInitialFocus()
	{

		// Same connect, use and release pattern as traducirPanel, but it fills the combos instead
		// of rebuilding them.
		if (m_accesoLocal == null)
		{
				
			m_accesoLocal = new AccesoDatLocal();
				
		}//FIN DEL if
			
		// If the connection fails, the combos stay empty, but focus is still requested.
		if (m_accesoLocal.Conectar())
		{
				
			// 2. LOS COMBOS
			RellenarCombos();
				
			// After this, m_accesoLocal is null until the next setInitialFocus or traducirPanel
			// creates another one.
			m_accesoLocal.Desconectar();
			m_accesoLocal = null;
				
		}//FIN DEL if conexion
		
		// Focus goes to the declarant combo, the first combo of the row.
		jCBDPTAD_D.requestFocus();

	}//FIN DEL METODO setInitialFocus()




	//METODO QUE RELLENA LOS COMBOS
  public void RellenarCombos()
  {

			String vacio = "";
		
			// Cleared before the combos fill, because the first addItem in an empty combo also
			// selects that item.
			bModificar = false;

			// Same width prototype as in traducirCombos, so both loads give the combos the same
			// size.
			jCBDPTAD_D.setPrototypeDisplayValue("X");
			jCBDPTAD_C.setPrototypeDisplayValue("X");
			jCBDPTAD_H1.setPrototypeDisplayValue("X");
			jCBDPTAD_H2.setPrototypeDisplayValue("X");

			try
			{

				int icount_D;

			    // One counter is reused for all four combos, and each combo is checked and filled
			    // on its own.
			    icount_D = jCBDPTAD_D.getItemCount();

				// VALORES GUARDADOS EN EL MOTOR PARA CADA COMBO
				String sizD = Aplicacion.motorReglas.obtenerPartidaString("DPTAD_D");
				// Stored values are read before filling and applied only after all four combos
				// hold their items, because setSelectedIndex needs the position to exist.
				String sizC = Aplicacion.motorReglas.obtenerPartidaString("DPTAD_C");
				String sizH1 = Aplicacion.motorReglas.obtenerPartidaString("DPTAD_H1");
				String sizH2 = Aplicacion.motorReglas.obtenerPartidaString("DPTAD_H2");

				String sClave = "";
				String sDescripcion = "";
				
				// One variable holds each new item as it is built; every addItem gets a fresh
				// ObjetoCombo.
				ObjetoCombo comboObtenido = null;

				// SOLO SE RELLENA SI EL COMBO ESTA VACIO
				if (icount_D == 0)
				{

					// A blank first entry at position 0, so a stored index of 1 points to the
					// first table row.
					comboObtenido = new ObjetoCombo(jCBDPTAD_D);
					comboObtenido.sClave = "";
					comboObtenido.sDescripcion = "";
					jCBDPTAD_D.addItem(comboObtenido);

				    // Each combo runs its own query on the same table and order, so all four lists
				    // match position for position.
				    ResultSet rs = m_accesoLocal.DameTabla("CLATAMIE","","DESCRIPC ASC");

					// Every row becomes one item holding its CLAVE as the key and its DESCRIPC as
					// the text.
					while (rs.next())
					{

						// valor tabla
						sClave = rs.getString("CLAVE");
						sDescripcion = rs.getString("DESCRIPC");
						
						comboObtenido = new ObjetoCombo(jCBDPTAD_D);
						comboObtenido.sClave = sClave;
						comboObtenido.sDescripcion = sDescripcion;
						jCBDPTAD_D.addItem(comboObtenido);

					}//FIN DEL BUCLE WHILE

				// Set back to true inside each fill branch; if no combo was empty, it keeps the
				// false value set above.
				bModificar = true;

				}//FIN DEL if combo []

				// A combo that already has items is left as it is, so calling this again does not
				// duplicate entries.
				icount_D = jCBDPTAD_C.getItemCount();

				// SOLO SE RELLENA SI EL COMBO ESTA VACIO
				if (icount_D == 0)
				{

					comboObtenido = new ObjetoCombo(jCBDPTAD_C);
					comboObtenido.sClave = "";
					comboObtenido.sDescripcion = "";
					jCBDPTAD_C.addItem(comboObtenido);

					// Same query and loop as for the declarant, this time feeding the spouse
					// combo.
					ResultSet rs = m_accesoLocal.DameTabla("CLATAMIE","","DESCRIPC ASC");
					
					while (rs.next())
					{

						// valor tabla
						sClave = rs.getString("CLAVE");
						sDescripcion = rs.getString("DESCRIPC");
						
						comboObtenido = new ObjetoCombo(jCBDPTAD_C);
						comboObtenido.sClave = sClave;
						comboObtenido.sDescripcion = sDescripcion;
						jCBDPTAD_C.addItem(comboObtenido);

					}//FIN DEL BUCLE WHILE

				bModificar = true;

				}//FIN DEL if combo []

				icount_D = jCBDPTAD_H1.getItemCount();

				// SOLO SE RELLENA SI EL COMBO ESTA VACIO
				if (icount_D == 0)
				{

					comboObtenido = new ObjetoCombo(jCBDPTAD_H1);
					comboObtenido.sClave = "";
					comboObtenido.sDescripcion = "";
					jCBDPTAD_H1.addItem(comboObtenido);

					// Same query and loop, feeding the first child's combo.
					ResultSet rs = m_accesoLocal.DameTabla("CLATAMIE","","DESCRIPC ASC");
				
					while (rs.next())
					{

						// valor tabla
						sClave = rs.getString("CLAVE");
						sDescripcion = rs.getString("DESCRIPC");
						
						comboObtenido = new ObjetoCombo(jCBDPTAD_H1);
						comboObtenido.sClave = sClave;
						comboObtenido.sDescripcion = sDescripcion;
						jCBDPTAD_H1.addItem(comboObtenido);

					}//FIN DEL BUCLE WHILE

				bModificar = true;

				}//FIN DEL if combo []

				icount_D = jCBDPTAD_H2.getItemCount();

				// SOLO SE RELLENA SI EL COMBO ESTA VACIO
				if (icount_D == 0)
				{

					comboObtenido = new ObjetoCombo(jCBDPTAD_H2);
					comboObtenido.sClave = "";
					comboObtenido.sDescripcion = "";
					jCBDPTAD_H2.addItem(comboObtenido);

					// OBTENER VALORES DE BASE DE DATOS
					ResultSet rs = m_accesoLocal.DameTabla("CLATAMIE","","DESCRIPC ASC");
				
					// Same loop, filling the second child's combo.
					while (rs.next())
					{

						// valor tabla
						sClave = rs.getString("CLAVE");
						sDescripcion = rs.getString("DESCRIPC");
						
						comboObtenido = new ObjetoCombo(jCBDPTAD_H2);
						comboObtenido.sClave = sClave;
						comboObtenido.sDescripcion = sDescripcion;
						jCBDPTAD_H2.addItem(comboObtenido);

					}//FIN DEL BUCLE WHILE

				bModificar = true;

				}//FIN DEL if combo []

				// DESPUES HAY QUE PONER EL SELECTEDINDEX DE CADA COMBO
				if (!sizD.equals(""))
				{
					// The stored value is a position in the combo, counting the blank entry.
					// Example: "2" selects the second table row, while "" or "0" leaves the blank
					// selected. Text that is not a number throws, and the catch below then skips
					// the remaining selections.
					int iselectedIndex = Integer.parseInt(sizD);

					//ESTE POSICIONA EL COMBO (SIEMPRE QUE HAYA ALGO)
					if (iselectedIndex > 0)
					{
						// An index beyond the last item makes setSelectedIndex throw, which also
						// ends up in the catch below.
						jCBDPTAD_D.setSelectedIndex(iselectedIndex);
					}//FIN DEL if
				}//FIN DEL if

				if (!sizC.equals(""))
				{
					int iselectedIndex = Integer.parseInt(sizC);

					if (iselectedIndex > 0)
					{
						jCBDPTAD_C.setSelectedIndex(iselectedIndex);
					}//FIN DEL if
				}//FIN DEL if

				if (!sizH1.equals(""))
				{
					int iselectedIndex = Integer.parseInt(sizH1);

					if (iselectedIndex > 0)
					{
						jCBDPTAD_H1.setSelectedIndex(iselectedIndex);
					}//FIN DEL if
				}//FIN DEL if

				if (!sizH2.equals(""))
				{
					int iselectedIndex = Integer.parseInt(sizH2);

					if (iselectedIndex > 0)
					{
						jCBDPTAD_H2.setSelectedIndex(iselectedIndex);
					}//FIN DEL if
				}//FIN DEL if

				// Refreshes each combo's look and feel after its items and selection change.
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_D);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_C);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_H1);
				SwingUtilities.updateComponentTreeUI(jCBDPTAD_H2);

		  }//FIN DEL try
			catch (Exception e)
			{
				// Every failure in the fill is logged and swallowed, so the panel still opens with
				// whatever the combos hold at that point.
				AEAT_logger.getLogger().fatal(e);
			}//FIN DEL catch

  }//FIN DEL METODO RellenarCombos()



	/**
	 * Método sobrecargado que restaura la pantalla en la situación inicial.
	 */
	public void restaurarValoresIniciales()
	{
	}//FIN DEL METODO restaurarValoresIniciales()




	/********************************/
	/*** MÉTODOS DE AEATcontenedor **/
	/********************************/


	/**
	 *	carga los componentes gestionados por este panel.
	 * @return boolean correspondiente si se realizó correctamente
	 */
  	public boolean cargar(){

    int indice = 1;
    // Loading is done entirely by the component list bound in the constructor, and its result is
    // returned unchanged.
    boolean datos = m_lComponentes.cargar();
    return datos;
  }//FIN DEL METODO cargar()


	/**
	 *	@return la direccion referencia al contenedor
	 */
  	public String raiz ()
	{
    // Root path comes straight from the component list.
    return m_lComponentes.raiz();
  	}//FIN DEL METODO raiz()


	/**
	 * @return boolean si ha ocurrido un error al guardar
	 */
  	public boolean getError ()
	{
    // Error state of the last save, as the component list keeps it.
    return m_lComponentes.getError();
  	}//FIN DEL METODO getError()


  	public boolean tieneContenido ()
	{
    // Whether the panel holds data is decided by the component list.
    return  m_lComponentes.tieneContenido();
  	}//FIN DEL METODO tieneContenido()


	/* Declaración de variables usadas automáticamente por el IDE */
	private JTextPane_raya jTPtextpane0;
	/**
	 * Combo fields are null until initComponents runs; each combo's name, not the field name, is
	 * the key used with the rules engine.
	 */
	private JComboBox jCBDPTAD_D;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	private JComboBox jCBDPTAD_C;
	private JComboBox jCBDPTAD_H1;
	private JComboBox jCBDPTAD_H2;
	/* Fin declaración de variables usadas automáticamente por el IDE */



}//FIN DE LA CLASE JPanel_DP_TActDis
