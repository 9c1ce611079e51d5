package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.datos.AccesoDec;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * Barra de avance del traslado de datos fiscales. Con "Anterior" y "Siguiente" recorre las
 * tablas de JPanel_DF_IncorporacionDatosFiscales que tienen datos, y en la última incorpora a la
 * declaración del declarante tratado las filas marcadas, guarda en DATOSFISC el texto de los
 * datos incorporados (DATOS_SI) y de los no incorporados (DATOS_NO), que luego muestra
 * JDlg_DF_Resumen, y cierra el carrusel para que JDlg_DF_Inicio siga con el proceso.
 */
public class JPanel_DF_Avanza extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Registros que se trasladan a una tabla de la declaración: clave del registro, tabla de la
	 * declaración, partida del importe íntegro y partida de las retenciones. El importe y las
	 * retenciones son las dos últimas columnas de la tabla del registro.
	 */
	private static final String[][] TRASLADOS = {
		{"RTA", "DLGTRABAJO/DATO", "IDII", "IDRE"},
		{"RTD", "DLGTRABAJO/DATO", "IDII", "IDRE"},
		{"RTC", "DLGTRABAJO/DATO", "IDII", "IDRE"},
		{"RTB", "DLGTRABAJO/DATO", "IEVA", "IEIC"},
		{"CB", "B_B11/DATO", "IMP1DB11", "IMP2DB11"}
	};

	/** Declaraciones y titulares de cada declarante (0:Declarante - 1:Cónyuge - 2:Hijo1 - 3:Hijo2) */
	private static final Declarantes[] DECLARACIONES = {
		Declarantes.Declarante, Declarantes.Conyuge, Declarantes.Hijo1, Declarantes.Hijo2};
	private static final String[] TITULARES = {"Declarante", "Conyuge", "Hijo1", "Hijo2"};

	/** Panel de incorporación cuyas tablas se recorren */
	private JPanel_DF_IncorporacionDatosFiscales m_idf;

	/** Botón para volver a la tabla anterior */
	private JButton jBretorceder2;
	/** Botón para pasar a la tabla siguiente o, en la última, incorporar los datos */
	private JButton jBavanzar2;

	private Funciones_DF funciones_DF = new Funciones_DF();

	/**
	 * Constructor de la barra.
	 * @param idf panel de incorporación de datos fiscales al que pertenece
	 */
	public JPanel_DF_Avanza(JPanel_DF_IncorporacionDatosFiscales idf) {
		super();
		m_idf = idf;
		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());
		setBackground(Irpf2009.m_ColorDlgBk);

		GridBagConstraints gridBagConstraints;

		// botón ANTERIOR
		jBretorceder2 = new JButton();
		jBretorceder2.setName("jBretorceder2");
		jBretorceder2.setText(Aplicacion.m_resource.getString("menu.anterior"));
		jBretorceder2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")));
		jBretorceder2.setPreferredSize(new Dimension(190, 35));
		jBretorceder2.setMnemonic('A');
		jBretorceder2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBretorceder2ActionPerformed();
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(0, 0, 0, 10);
		add(jBretorceder2, gridBagConstraints);

		// botón SIGUIENTE / INCORPORAR
		jBavanzar2 = new JButton();
		jBavanzar2.setName("jBavanzar2");
		jBavanzar2.setText(Aplicacion.m_resource.getString("menu.siguiente"));
		jBavanzar2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
		jBavanzar2.setPreferredSize(new Dimension(190, 35));
		jBavanzar2.setMnemonic('S');
		jBavanzar2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jBavanzar2ActionPerformed();
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0, 10, 0, 30);
		add(jBavanzar2, gridBagConstraints);
	}

	public JButton getJBretorceder2() {
		return jBretorceder2;
	}

	public JButton getJBavanzar2() {
		return jBavanzar2;
	}

	/**
	 * Vuelve a la tabla anterior con datos.
	 */
	public void jBretorceder2ActionPerformed() {
		// numModelosActual counts the step shown in the title. It moves only when another table
		// with data exists.
		int anterior = buscarTabla(m_idf.numTabla, -1);
		if (anterior == -1) return;
		m_idf.numModelosActual--;
		mostrarTabla(anterior);
	}

	/**
	 * Pasa a la tabla siguiente con datos; si no la hay, incorpora los datos.
	 */
	public void jBavanzar2ActionPerformed() {
		// Ends the edit in progress so the last typed value is in the model before moving or
		// incorporating.
		if (m_idf.jTableEntradas.isEditing()) {
			m_idf.jTableEntradas.getCellEditor().stopCellEditing();
		}
		int siguiente = buscarTabla(m_idf.numTabla, 1);
		if (siguiente == -1) {
			incorporar();
			return;
		}
		m_idf.numModelosActual++;
		mostrarTabla(siguiente);
	}

	/**
	 * Busca desde la tabla dada, en el sentido indicado, la primera tabla con datos.
	 * @return su posición o -1 si no hay más
	 */
	private int buscarTabla(int desde, int sentido) {
		if (m_idf.modeloTabla == null) return -1;
		// Starts one step past desde and skips null slots. Example: with [A, null, B], from 0
		// forward gives 2, and from 2 backward gives 0.
		for (int i = desde + sentido; i >= 0 && i < m_idf.modeloTabla.length; i += sentido) {
			if (m_idf.modeloTabla[i] != null) return i;
		}
		return -1;
	}

	/**
	 * Muestra en el panel la tabla de la posición dada con su título, notas y checks.
	 */
	private void mostrarTabla(int pos) {
		if (m_idf.jTableEntradas.isEditing()) {
			m_idf.jTableEntradas.getCellEditor().stopCellEditing();
		}
		String clave = m_idf.infoRegDatos[pos][0];
		m_idf.numTabla = pos;
		m_idf.m_PosConceptoActual = pos;

		// Inmuebles y donativos necesitan los campos del fichero de cada fila
		if (clave.equalsIgnoreCase("UR")) {
			// The raw file fields are handed to the panel before setModel and formatoTabla use
			// them.
			m_idf.setDatos_UR(leerDatosBrutos(clave));
		} else if (clave.equalsIgnoreCase("DN")) {
			String[][] datos = leerDatosBrutos(clave);
			// Without DN records the column count is 0.
			m_idf.setDatos_DN(datos, datos.length > 0 ? datos[0].length : 0);
		}

		m_idf.jTableEntradas.setModel(m_idf.modeloTabla[pos]);
		m_idf.formatoTabla();
		m_idf.tituloTabla();
		m_idf.ponerNotas(clave);
		m_idf.habilitarChecks(pos);
		if (m_idf.tablaRegDatos != null) {
			m_idf.tablaRegDatos.setTitle("Traslado de datos fiscales: Paso " + m_idf.numModelosActual + " de " + m_idf.numModelos);
		}

		jBretorceder2.setEnabled(buscarTabla(pos, -1) != -1);
		if (buscarTabla(pos, 1) == -1) {
			jBavanzar2.setText("Incorporar");
			jBavanzar2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/ultimo.png")));
		} else {
			jBavanzar2.setText(Aplicacion.m_resource.getString("menu.siguiente"));
			jBavanzar2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));
		}
		m_idf.repaint();
	}

	/**
	 * Lee del fichero los registros de la clave dada separando sus campos (los de ENFICHERO=1 de
	 * DFCAMPOSX, en su orden) sin formato.
	 * @return una fila por registro del fichero, en el mismo orden que las filas de su tabla
	 */
	private String[][] leerDatosBrutos(String clave) {
		ArrayList<String[]> filas = new ArrayList<String[]>();
		AccesoDatLocal acceso = new AccesoDatLocal();
		try {
			ArrayList<Integer> longitudes = new ArrayList<Integer>();
			if (acceso.Conectar()) {
				PreparedStatement ps = acceso.dameStatement().getConnection().prepareStatement(
						"SELECT LONGITUD, DECIMALES, TIPO FROM DFCAMPOSX WHERE CLAVEDF = ? AND ENFICHERO = 1 ORDER BY ORDEN");
				ps.setString(1, clave);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					int longitud = rs.getInt("LONGITUD");
					// In the file a numeric field takes LONGITUD + DECIMALES characters.
					if (rs.getString("TIPO").equalsIgnoreCase("N")) longitud += rs.getInt("DECIMALES");
					longitudes.add(longitud);
				}
				rs.close();
				ps.close();
			}
			// If Conectar fails, longitudes stays empty and every matching record yields an empty
			// row.
			acceso.Desconectar();

			LineNumberReader reader = new LineNumberReader(new FileReader(m_idf.getRutaFichero()));
			String linea;
			// A line "999" ends the records.
			while ((linea = reader.readLine()) != null && !linea.equalsIgnoreCase("999")) {
				if (!funciones_DF.obtenerClave(linea).equalsIgnoreCase(clave)) continue;
				String[] campos = new String[longitudes.size()];
				// Example: lengths 3 and 5 read characters [1,4) and [4,9).
				int pos = 1;	// El primer carácter del registro no es un campo
				for (int i = 0; i < campos.length; i++) {
					// A line shorter than its fields throws. Reading stops, and the rows already
					// read are still returned.
					campos[i] = linea.substring(pos, pos + longitudes.get(i)).trim();
					pos += longitudes.get(i);
				}
				filas.add(campos);
			}
			reader.close();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("Error al leer los datos del fichero: ", e);
		}
		return filas.toArray(new String[filas.size()][]);
	}

	/**
	 * Traslada a la declaración del declarante tratado las filas marcadas de los registros que
	 * se incorporan, guarda los datos fiscales en DATOSFISC, marca el declarante como tratado y
	 * cierra el carrusel.
	 */
	public void incorporar() {
		int declarante = m_idf.getDeclaranteActual();
		String letra = funciones_DF.DameLetraDeclarante(declarante);

		IMotor motor = trasladarDatos(declarante);

		// The motor is the declarant's, so the DF_ partidas of every member are kept in the
		// declarant's declaration, told apart by the letter.
		motor.partidaModificada("DF_FIN_" + letra, true);
		motor.partidaModificada("DF_FICHERO_" + letra, m_idf.getNombreFichero());
		motor.partidaModificada("DF_TRAS_" + letra, false);

		// Releases JDlg_DF_Inicio from the carousel. The listener is stopped before the dialog is
		// disposed.
		JDlg_DF_Inicio.DameInstancia().setSalida_Carrusel(0);
		m_idf.detenerTableModelListener = true;
		if (m_idf.tablaRegDatos != null) {
			m_idf.tablaRegDatos.setVisible(false);
			m_idf.tablaRegDatos.dispose();
		}
	}

	/**
	 * Traslada las filas marcadas a la declaración del declarante y guarda el texto de los datos
	 * incorporados y no incorporados. Cada línea del texto es la clave del registro y los valores
	 * de las columnas de su tabla, cada uno seguido de un tabulador.
	 * @return el motor de la declaración del declarante, que queda como activo
	 */
	private IMotor trasladarDatos(int declarante) {
		// La declaración del familiar se crea al incorporar sus datos
		if (declarante > 0) {
			// Index 0 uses the motor already loaded; a family member's declaration is built first.
			funciones_DF.initMotoresyXML(declarante);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(DECLARACIONES[declarante]);
		if (declarante > 0) {
			motor.move("IRPF2009", AEAT_Herramientas.posicionNodoIRPFConTitular(motor.obtenerDocumento(), TITULARES[declarante]));
		}

		StringBuffer datosSi = new StringBuffer();
		StringBuffer datosNo = new StringBuffer();

		for (int i = 0; i < m_idf.modeloTabla.length; i++) {
			DefaultTableModel modelo = m_idf.modeloTabla[i];
			if (modelo == null) continue;
			String clave = m_idf.infoRegDatos[i][0];
			boolean trasladable = funciones_DF.esTrasladable(m_idf.infoRegDatos, i);
			String[] traslado = null;
			for (int t = 0; t < TRASLADOS.length; t++) {
				if (TRASLADOS[t][0].equalsIgnoreCase(clave)) traslado = TRASLADOS[t];
			}
			for (int fila = 0; fila < modelo.getRowCount(); fila++) {
				StringBuffer linea = new StringBuffer(clave).append('\t');
				// In transferable tables column 0 is the check, so it is left out of the text.
				for (int col = trasladable ? 1 : 0; col < modelo.getColumnCount(); col++) {
					linea.append(funciones_DF.ComprobarVacioCadena(modelo, fila, col)).append('\t');
				}
				linea.append('\n');
				// A row is transferred only if its table is transferable, listed in TRASLADOS and
				// the row is checked. Every other row goes to DATOS_NO.
				if (trasladable && traslado != null && funciones_DF.estaMarcado(modelo, fila)) {
					int columnas = modelo.getColumnCount();
					// Each transferred row adds a new record to the table and fills the last one.
					motor.añadirRegistro(traslado[1]);
					motor.moveLast(traslado[1]);
					// Amount is the second-to-last column, withholdings the last.
					motor.partidaModificada(traslado[2], importe(funciones_DF.ComprobarVacioCadena(modelo, fila, columnas - 2)));
					motor.partidaModificada(traslado[3], importe(funciones_DF.ComprobarVacioCadena(modelo, fila, columnas - 1)));
					datosSi.append(linea);
				} else {
					datosNo.append(linea);
				}
			}
		}

		// The declarant's motor is made active again before saving. The returned motor is always
		// the declarant's.
		motor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
		grabarDatosFiscales(declarante, datosSi.toString(), datosNo.toString());
		return motor;
	}

	/**
	 * Convierte un importe de la tabla ("1.234,56") en su valor.
	 */
	private Double importe(String valor) {
		// The dots are removed before the comma becomes a point: "1.234,56" gives "1234.56".
		valor = valor.trim().replaceAll("\\.", "").replaceAll(",", "\\.");
		return new Double(funciones_DF.ComprobarVacioNumeroDecimal(valor));
	}

	/**
	 * Guarda los datos fiscales del declarante de la declaración abierta, sustituyendo los que
	 * tuviera de una incorporación anterior.
	 */
	private void grabarDatosFiscales(int sujeto, String datosSi, String datosNo) {
		AccesoDec acceso = new AccesoDec();
		try {
			if (acceso.Conectar()) {
				String clave = Irpf2009.m_ClaveDec.trim();
				// Deleting first keeps a single DATOSFISC entry per declaration and member after
				// repeated incorporations.
				PreparedStatement ps = acceso.m_conection.prepareStatement("DELETE FROM DATOSFISC WHERE CLAVE = ? AND SUJETO = ?");
				ps.setString(1, clave);
				ps.setInt(2, sujeto);
				ps.executeUpdate();
				ps.close();
				acceso.ActualizarDF(clave, sujeto, datosSi, datosNo);
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		} finally {
			acceso.Desconectar();
		}
	}
}
