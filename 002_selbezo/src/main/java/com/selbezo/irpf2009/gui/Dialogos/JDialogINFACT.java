/*
 * Shows a read-only dialog for one activity code (m_id_iae). It lists the module rows read from
 * IRPFMOD, each joined to its MOD_E description. It also shows the MAX_IMPORT value from MAXMOD.
 * The constructor follows a fixed order: build the widgets, size the dialog, centre it, store the
 * parameters, then load data only if the database connection opens. After that it registers the
 * dialog with m_lcomp and the motor classes. The container interface methods either delegate to
 * m_lcomp or do nothing, and Aceptar always succeeds.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTableTrans;
import com.selbezo.irpf2009.datos.AccesoModulos;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;

public class JDialogINFACT extends JDialogo implements AEATcontenedores {
	static final long serialVersionUID = 0;
	/**
	 * Component list for this container; raiz, cargar, getError and tieneContenido all forward to
	 * it, and the constructors hand it the dialog through contenedor(this).
	 */
	protected AEAT_lista_con_motor m_lcomp = new AEAT_lista_con_motor();

	public String raiz() {
		return m_lcomp.raiz();
	}

	private DefaultTableModel dtm;

	AccesoModulos acceso = new AccesoModulos();
	// Parámetros distintos al lanzar el diálogo
	public String m_sUnico;
	public double m_id_iae;

	/**
	 * Creates new form INFACT
	 * 
	 * @param sUnico código de la partida
	 */
	public JDialogINFACT(Frame frame, boolean bModal, String sUnico, double id_Iae) {
		super(frame, bModal);
		initComponents();
		initFrame();
		constructor();
		// Ocultar los botones: Cancelar, Ayuda y Calculadora
		isVisibleCancelar = false;
		isVisibleAyuda = false;
		isVisibleCalculadora = false;

		// Centres the dialog using the 600x430 size that initFrame has just set.
		situar();
		// Parámetros distintos al lanzar el diálogo
		m_sUnico = sUnico;
		m_id_iae = id_Iae;
		this.jTFEPIGRAFE.setText(m_sUnico);
		// If the connection fails, the table keeps the four empty placeholder rows from
		// initComponents and the amount field stays blank.
		if (acceso.Conectar()) {
			// Ejecuta las acciones de PreCarga, por ejemplo rellena tabla auto
			RellenaTabla();
			PonCuotaMin();
		}

		// Registration happens only after the data is loaded, so the motor classes see the filled
		// table and fields.
		m_lcomp.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

	}

	/**
	 * No-argument variant: m_sUnico is still null and m_id_iae is 0, so the epigrafe field is
	 * empty and the queries filter on ID_IAE = 0.0.
	 */
	public JDialogINFACT() {
		super(null, true);
		initComponents();
		initFrame();
		constructor();
		// Ocultar los botones: Cancelar, Ayuda y Calculadora
		isVisibleCancelar = false;
		isVisibleAyuda = false;
		isVisibleCalculadora = false;
		// Parámetros distintos al lanzar el diálogo
		this.jTFEPIGRAFE.setText(m_sUnico);
		if (acceso.Conectar()) {
			// Ejecuta las acciones de PreCarga, por ejemplo rellena tabla auto
			RellenaTabla();
			PonCuotaMin();
		}

		m_lcomp.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Centring happens last here, but the size is already fixed by initFrame, so the result is
		// the same.
		situar();
	}

	private void situar() {
		Dimension tamano = this.getSize();
		Dimension tamanoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: on a 1280x1024 screen a 600x430 dialog is placed at (340, 297).
		this.setLocation((tamanoPantalla.width / 2) - (tamano.width / 2), (tamanoPantalla.height / 2)
				- (tamano.height / 2));
	}

	public void initFrame() {

		this.setSize(600, 430);
	}

	public void IniciaScrollBars() {
	}

	/**
	 * Asigna el valor de la cuota mínima en la interfaz
	 * 
	 */
	public void PonCuotaMin() {
		try {
			// Busca el importe máximo en MAXMOD
			String sExceso = "";
			// The double is concatenated as is, so an id of 123 gives "ID_IAE = 123.0".
			String sWhere = "ID_IAE = " + m_id_iae;
			ResultSet rs = acceso.DameTabla("MAXMOD", sWhere, "");
			// Only the last matching row is kept; with no match the field is set to an empty
			// string.
			while (rs.next()) {
				sExceso = rs.getString("MAX_IMPORT");
			}
			jTFEXCESO.setText(sExceso);
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
	}

	/**
	 * Rellena la tabla con los módulos
	 * 
	 */
	public void RellenaTabla() {
		int i;
		String col1 = Aplicacion.m_resource.getString("JDialogINFACT.col1");
		String col2 = Aplicacion.m_resource.getString("JDialogINFACT.col2");
		String col3 = Aplicacion.m_resource.getString("JDialogINFACT.col3");
		String col4 = Aplicacion.m_resource.getString("JDialogINFACT.col4");

		// Definimos y construimos el modelo de la tabla
		String[] roles = { col1 + "   ", "         " + col2 + "         ", "   " + col3 + "     ", col4 };
		// The anonymous subclass makes every cell read-only while keeping the default model
		// behaviour.
		dtm = new DefaultTableModel(roles, 0) {
			static final long serialVersionUID = 0;

			@Override
			public boolean isCellEditable(int rowIndex, int mColIndex) {
				return false;
			}
		};

		// Mete los datos de los IRPFMOD en la tabla
		String sWhere = "ID_IAE = " + m_id_iae;
		// max starts at 1 and grows once per IRPFMOD row, so the loop bound max - 1 equals the row
		// count; for example, 3 rows give max = 4 and rows 0 to 2.
		int max = 1;
		ArrayList<String> lMax_addr = new ArrayList<String>();
		ArrayList<String> lImporte = new ArrayList<String>();
		ArrayList<String> lDes_corta = new ArrayList<String>();
		ArrayList<String> lUnico = new ArrayList<String>();
		try {
			ResultSet rs = acceso.DameTabla("IRPFMOD", sWhere, "ORDENMOD ASC");
			String sIDMod;
			while (rs.next()) {
				lMax_addr.add(rs.getString("ORDENMOD"));
				// Me quedo con el idModulo para mirar la tabla MOD_E
				sIDMod = rs.getString("ID_MODULO");
				lImporte.add(rs.getString("IMPORTE"));
				max++;
				// Busco los datos en MOD_E con el ID_MODULO sacado de IRPFMOD
				String sWherem = "ID_MODULO = " + sIDMod;
				// Each module's MOD_E rows are appended to lDes_corta and lUnico; row i of the
				// table pairs the i-th entry of all four lists.
				ResultSet rsm = acceso.DameTabla("MOD_E", sWherem, "");
				while (rsm.next()) {
					lDes_corta.add(rsm.getString("DES_CORTA"));
					lUnico.add(rsm.getString("UNI_CORTA"));
				}
			}

			// Meto los datos en la tabla con el addRow
			for (i = 0; i < (max - 1); i++) {
				Vector<String> fila = new Vector<String>();
				fila.addElement(lMax_addr.get(i));
				fila.addElement(lDes_corta.get(i));
				fila.addElement(lUnico.get(i));
				fila.addElement(lImporte.get(i));
				dtm.addRow(fila);
			}
			// The model is installed only after every row is added; an exception before this point
			// leaves the placeholder model in place.
			jTableMODULOS_IRFP.setModel(dtm);
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		// This runs even after a failure, so the viewport always matches the current row count.
		this.ActualizarTamanoTabla();
	}

	private void initComponents() {
		jTFEPIGRAFE = new JTextField();
		jScrollPane1 = new JScrollPane();
		jTableMODULOS_IRFP = new JTableTrans(false);
		jTFEXCESO = new JTextField();
		jTextPane1 = new JTextPane();
		jTextPane2 = new JTextPane();

		// ======== this ========
		getContentPane().setLayout(new GridBagLayout());

		this.setTitle(Aplicacion.m_resource.getString("JDialogINFACT.titulo"));
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		this.setResizable(false);
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {

				formWindowActivated(e);

			}

			@Override
			public void windowClosing(WindowEvent e) {
				closeDialog(e);
			}
		});

		// ---- jTFEPIGRAFE ----
		this.jTFEPIGRAFE.setEditable(false);
		this.jTFEPIGRAFE.setFocusable(false);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.ipadx = 86;
		gbc.insets = new Insets(0, 0, 20, 0);
		getContentPane().add(jTFEPIGRAFE, gbc);

		// ======== jScrollPane1 ========
		{

			// ---- jTableMODULOS_IRFP ----
			jTableMODULOS_IRFP.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null },
					{ null, null, null, null }, { null, null, null, null }, { null, null, null, null }, },
					new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
			jTableMODULOS_IRFP.setName("MODULOS_IRPF");
			jTableMODULOS_IRFP.setRowHeight(20);
			jTableMODULOS_IRFP.setRowSelectionAllowed(false);
			// With auto-resize off, columns keep their own widths, and ActualizarTamanoTabla reads
			// their total.
			jTableMODULOS_IRFP.setAutoResizeMode(JTableTrans.AUTO_RESIZE_OFF);
			jScrollPane1.setViewportView(jTableMODULOS_IRFP);
		}
		// Grid layout: row 0 holds the epigrafe label and field, rows 1-2 hold the table across
		// five columns, and row 3 holds the minimum-quota label and the amount field in column 3.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 5;
		gbc.gridheight = 2;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.3;
		getContentPane().add(jScrollPane1, gbc);

		// ---- jTFEXCESO ----
		jTFEXCESO.setEditable(false);
		jTFEXCESO.setFocusable(false);

		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.insets = new Insets(20, 0, 20, 0);
		getContentPane().add(jTFEXCESO, gbc);

		// Etiqueta Epígrafe
		jTextPane1.setEditable(false);
		String epigrafe = Aplicacion.m_resource.getString("JDialogINFACT.epigrafe");
		jTextPane1.setText(epigrafe);
		jTextPane1.setOpaque(false);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(0, 0, 20, 0);
		getContentPane().add(jTextPane1, gbc);

		// Etiqueta Cuota Mínima
		jTextPane2.setEditable(false);
		String cuotaMinima = Aplicacion.m_resource.getString("JDialogINFACT.cuotaMinima");
		jTextPane2.setText(cuotaMinima);
		jTextPane2.setOpaque(false);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 2;
		// Each new GridBagConstraints owns its own Insets, so changing only the left inset affects
		// just this label.
		gbc.insets.left = 20;
		getContentPane().add(jTextPane2, gbc);

	}

	/**
	 * The size is recomputed every time the dialog is activated, not only after loading.
	 */
	private void formWindowActivated(WindowEvent e) {
		this.ActualizarTamanoTabla();
	}

	/**
	 * Actualiza el tamaño de la tabla con respecto al número de filas
	 * 
	 */
	public void ActualizarTamanoTabla() {
		// Actualiza el tamaño de la tabla en función de su contenido
		Dimension dim = new Dimension();
		dim.width = jTableMODULOS_IRFP.getColumnModel().getTotalColumnWidth();
		// Allows 60 px per row, so 4 rows ask for a 240 px high viewport; the scroll pane takes
		// the table's preferred width plus 5 px.
		dim.height = 60 * (jTableMODULOS_IRFP.getRowCount());
		jTableMODULOS_IRFP.setPreferredScrollableViewportSize(dim);
		jScrollPane1.setPreferredSize(new Dimension(jTableMODULOS_IRFP.getPreferredSize().width + 5,
				jTableMODULOS_IRFP.getPreferredSize().height));
	}

	private void closeDialog(WindowEvent e) {
		// The dialog is hidden and then its native resources are released, so it cannot be shown
		// again.
		setVisible(false);
		dispose();
	}

	// Variables declaration - do not modify

	private JTextField jTFEPIGRAFE;
	private JScrollPane jScrollPane1;
	private JTable jTableMODULOS_IRFP;
	private JTextField jTFEXCESO;

	// End of variables declaration

	@Override
	public boolean cargar() {
		return m_lcomp.cargar();
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public boolean getError() {
		return m_lcomp.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lcomp.tieneContenido();
	}

	@Override
	public boolean accionAceptar() {
		// Aceptar needs no validation here because the dialog holds no editable data.
		return true;
	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() {

	}

	@Override
	public void accionConsulta() {

	}

	private JTextPane jTextPane1;
	private JTextPane jTextPane2;

}
