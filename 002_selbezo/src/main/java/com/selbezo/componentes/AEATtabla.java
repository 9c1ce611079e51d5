/*
 * Shows the rows of an engine table in a read-only `JTable`, optionally transposed so that each
 * record becomes a column. `gestor` has to be called before `cargar`, `borrar`, `getError` or
 * `tieneContenido`: the manager it stores supplies the table name (`fuente`) and the navigation.
 * `cargar` fills `m_datos` by a full reload, by deleting rows by index, or by reloading one
 * record. It formats each cell by the field's engine type, using `m_paths` as the column order,
 * and then rebuilds the table model. `irA` selects a 1-based row, or a column when transposed, and
 * moves the manager to match.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class AEATtabla implements AEATcontenedores
{
	private JTable m_tabla;
	private CambioSeleccionListener m_cs = new CambioSeleccionListener();
	private String[] m_paths=null;
	private String[] m_cabecera=null;
	/**
	 * Rows shown in the table. Element 0 of each row is "\t" plus its 1-based number, followed by
	 * one cell per matched path.
	 */
	private Vector m_datos = new Vector();

	private boolean tablaManejaMuchosDatos=false;

	static final long serialVersionUID = 0L;

	public String[] getM_cabecera() {
		return m_cabecera;
	}

	public void setM_cabecera(String[] cabecera) {
		m_cabecera = cabecera;
	}

	private boolean transponer;

	public boolean isTransponer() {
		return transponer;
	}

	private void setTransponer(boolean transpuesta) {
		this.transponer = transpuesta;
	}

	public void setInitialFocus(){}

	public AEATtabla(JTable tabla, String[] paths)
	{
		m_tabla = tabla;
		m_tabla.addPropertyChangeListener("font" ,new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				ajustaAltoFila();
			}
		});

		m_paths = paths;

		// The listeners are attached here only if the listener already has a manager; otherwise
		// `gestor` attaches them.
		if ( m_cs.m_gc != null )
		{
			m_tabla.addMouseListener(m_cs);
			m_tabla.addKeyListener(m_cs);
		}

		// Transposition is read once from the table here and never changes afterwards.
		if (tabla instanceof JTableTrans) {
			JTableTrans jTableTrans = (JTableTrans) tabla;
			setTransponer(jTableTrans.isTranspuesta());
		}

		ajustaAltoFila();
	}

	/**
	 * Sets each row to the font height plus half of it, or twice the font height plus half when
	 * the first cell contains a newline. A 16-pixel font gives 24 or 40. Each column width becomes
	 * the width of 'n' times the identifier length, and the identifier includes the header
	 * padding.
	 */
	private void actualizaTamañoColumn(JTable tabla)
	{
		if (tabla == null) return;
		if (tabla instanceof JTableTrans) {
			//por ahora no se ajusta el tamaño al contenido
			return;
		}
		int ancho_pag=0;
		int c = tabla.getColumnCount();
		int n = tabla.getRowCount();

		int stringWidth = tabla.getFontMetrics(tabla.getFont()).charWidth('n');

		int newHeight = 0;
		if (tabla.getColumnCount()>0) {
			for(int j = 0; j < n; j++) {
				newHeight = tabla.getFontMetrics(tabla.getFont()).getHeight();
				int lines=1;
				if (((String)tabla.getModel().getValueAt(j, 0)).contains("\n"))
					lines++;
				tabla.setRowHeight(j, newHeight * lines + (int)(0.5*newHeight));
			}
		}

		for(int i = 0; i < c; i++)
		{
			TableColumn col = tabla.getColumn(tabla.getColumnName(i));
			col.setHeaderRenderer(new RenderHeader());
			ancho_pag += col.getPreferredWidth();
			String identificador = (String) col.getIdentifier();
			col.setCellRenderer(new RenderTabla());
			col.setPreferredWidth(stringWidth * identificador.length());
		}
	}

	public AEATtabla(JTable tabla, String[] paths, String[] cabecera)
	{
		this(tabla, paths);
		this.setM_cabecera(cabecera);
	}

	public boolean getTablaManejaMuchosDatos() {
		return tablaManejaMuchosDatos;
	}
	public void setTablaManejaMuchosDatos(boolean v) {
		tablaManejaMuchosDatos=v;
	}

    /**
     * Row height is four times the size of the look-and-feel table font, so size 12 gives 48.
     * `actualizaTamañoColumn` later overrides it per row after each load.
     */
    public void ajustaAltoFila()
	{
		// Alto de fila según la fuente de tabla del look and feel
		Font columnsFont = (Font) UIManager.getLookAndFeelDefaults().get("Table.font");
		m_tabla.setRowHeight( columnsFont.getSize() * 4 );
	}

	public void IniciaScrollBars(){
	}

	/**
	 * Listeners are attached only when paths exist, so a table built without paths never reacts to
	 * mouse or key input.
	 */
	public void gestor (AEATgestorComponentes gc)
	{
		m_cs.m_gc = gc;
		m_cs.m_jt = m_tabla;

		if ( m_paths != null )
		{
			m_tabla.addMouseListener(m_cs);
			m_tabla.addKeyListener(m_cs);
		}
	}

	@Override
	public boolean cargar() {return cargar(null);}
	/**
	 * With null, it clears and reloads every record. With ["indices", i1, i2, …], it removes those
	 * positions in order, each against the rows left by the previous removal, and then renumbers
	 * the rows. With [operation, row], it reloads one record at that row.
	 */
	public boolean cargar (ArrayList paAvanzar)
	{
		Vector datos = m_datos;

		if (m_cs.m_gc.fuente() == null)
			return false;

		String strOperacion = "";
		int nFila = 1;

		// RVB y controlador de datos...
		if ( paAvanzar != null && paAvanzar.get(0).toString().compareToIgnoreCase("indices") ==0)
		{
			paAvanzar.remove(0);
			// Borrar filas de la tabla.
			while ( paAvanzar.size() > 0 )
			{
				datos.remove(Integer.valueOf(paAvanzar.get(0).toString()).intValue());
				paAvanzar.remove(0);
			}

			// Volver a asignar el índice a cada fila.
			for ( int nFilaBorrada=1; nFilaBorrada<datos.size()+1; nFilaBorrada++)
				((Vector)datos.get(nFilaBorrada-1)).set(0, "\t" + Integer.toString(nFilaBorrada));

			actualizarJTable( datos );
			return true;
		}
		else
		{
			if ( paAvanzar != null )
			{
				strOperacion = paAvanzar.get(0).toString();
				nFila = Integer.valueOf(paAvanzar.get(1).toString()).intValue();
			}
		}

		IMotor mService=AEAT_gestor_con_motor.DameMotorGeneral();
		ArrayList liACargar=null;

		if (strOperacion.length() == 0)
		{
			try
			{
				// This removes rows until the vector is empty, at which point `remove(0)` throws
				// and the loop ends.
				while (true)
					datos.remove(0);
			}
			catch (Exception ex) {} // No hay datos, vector vacío.

			liACargar = mService.obtenerTabla(m_cs.m_gc.fuente());
		}

		else
		{
			// The engine cursor is reset before moving, so the record read is the one positioned
			// from the start of the table.
			mService.moveFirst(m_cs.m_gc.fuente());
			mService.move(m_cs.m_gc.fuente(), nFila);

			liACargar = new ArrayList();
			liACargar.add(mService.obtenerRegistroTabla(m_cs.m_gc.fuente()));
		}

		RegEntrada re = null;
		String path;

		if ( liACargar == null )
		{
			actualizarJTable( datos );
			return true;
		}

		for (int j = 0; j < liACargar.size(); j++)
		{
			ArrayList liTmp=null;
			liTmp = limpiarParaSociedades((ArrayList) liACargar.get(j));

			Vector rowdata = new Vector();
			rowdata.add("\t" + Integer.toString(nFila));

			// Each record position selects the path at the same index. A path missing from the
			// record adds no cell, which shifts the later cells left. Any exception adds an empty
			// cell instead.
			for (int i = 0; i < ((ArrayList) liACargar.get(j)).size(); i++)
			{
				try
				{
					path = m_paths[i];
					Object valor = null;
					for (int k=0; k<liTmp.size(); k++)
						if (path.equalsIgnoreCase((String) liTmp.get(k)) )
						{
							// Records are flat triples, and the value is the third element after
							// the matched field name.
							valor = (String) liTmp.get(k+2);
							if (valor == null)
								valor = "";
							break;
						}

					if (valor != null)
					{
						// Formato de los decimales.
						DecimalFormatSymbols s = new DecimalFormatSymbols(new Locale("es", "ES"));

						re = new RegEntrada();
						if (mService != null)
							re = mService.obtenerCaracteristicasPartida(path);

						String tipoPrinc = re.getTipoDato();

						// Decimal values are formatted with the field's own decimal count and
						// Spanish symbols. Values above 9999999999999.99 end up as empty cells
						// through the catch below.
						if (tipoPrinc.equalsIgnoreCase("Doble") || tipoPrinc.equalsIgnoreCase("BigDecimal") ) {
							int decimales = re.getNumDecimales();
							String strFormat = "#,###,###,###,##0";
							if (decimales > 0)
								strFormat += ".";
							for (int i1=0; i1<decimales; i1++)
								strFormat += '0';

							DecimalFormat df = new DecimalFormat(strFormat, s);
							double nValorDouble = 0.;

							if (! ((String) valor).equals(""))
							{
								nValorDouble = Double.parseDouble((String) valor);
								if (nValorDouble > 9999999999999.99)
								{
									rowdata.add("");
									throw new AEAT_ExcepcionCon("Overflow");
								}
							}
							valor = df.format(nValorDouble);
						}
						else if (tipoPrinc.equalsIgnoreCase("Entero")) {
							DecimalFormat df = new DecimalFormat("#,###,###,###", s);
							int nValorInt = 0;

							if (! ((String) valor).equals(""))
								nValorInt = Integer.parseInt((String) valor);

							valor = df.format(nValorInt);
						} else if (tipoPrinc.equalsIgnoreCase("Logico")) {
							// Boolean cells hold `Boolean` objects, true only for "true" ignoring
							// case.
							valor = new Boolean((String) valor);
						}

						rowdata.add(valor);
					}
				}
				catch (Exception ex)
				{
					rowdata.add("");
				}
			}

			// "nueva" is treated like a reload and appends the row, while "abrir" replaces the row
			// at `nFila`. Any other operation stores nothing but still refreshes the table.
			if (strOperacion.length() != 0)
			{
				strOperacion = strOperacion.compareToIgnoreCase("nueva") == 0 ? "" : strOperacion;
				if (strOperacion.compareToIgnoreCase("abrir") == 0)
				{
					datos.remove(nFila -1);
					datos.add(nFila - 1, rowdata);
					break;
				}
			}
			if (strOperacion.length() == 0)
				datos.add(rowdata);

			// In a full reload this numbers the rows 1, 2, 3 in load order.
			nFila++;
		}
		actualizarJTable( datos );
		return true;
    }

	/**
	 * Header cells get six spaces on each side, and both models refuse editing. In the transposed
	 * case, the first transposed row becomes the header.
	 */
	private void actualizarJTable (Vector datos){
		DefaultTableModel dtm;
		if (!transponer) {
			Vector header = new Vector();
	        for (int i = 0; i < m_cabecera.length; i++)
	        	header.add(new StringBuilder("      ").append(m_cabecera[i]).append("      ").toString());

	        dtm = new DefaultTableModel(datos, header) {
				static final long serialVersionUID = 0L;

				@Override	/*p:La tabla no podrá editarse*/
				public boolean isCellEditable(int row, int column)
				{
					return false;
				}
			};
		} else {
			Vector nuevoCab = transponerTabla(datos, m_cabecera);
			Vector header = (Vector) nuevoCab.get(0) ;
			nuevoCab.remove(0);

	        dtm = new DefaultTableModel(nuevoCab, header) {
				static final long serialVersionUID = 0L;

				@Override	/*p:La tabla no podrá editarse*/
				public boolean isCellEditable(int row, int column)
				{
					return false;
				}
			};
		}

		this.m_tabla.setModel(dtm);
		actualizaTamañoColumn(this.m_tabla);
	}

	//transponer la tabla
	private Vector transponerTabla(Vector datos, Object[] cabecera) {
		Vector nuevoVector = new Vector();
		for (int i=0; i < m_paths.length+1; i++)
			nuevoVector.add(new Vector());

		int tamToolTip=((Font) UIManager.getLookAndFeelDefaults().get("Table.font")).getSize();
		String space="          ";
		Vector dato;
		for (int i=0; i<datos.size()+1; i++) {
			if (i>0) {
				dato = (Vector)datos.get(i-1);
				for (int j=0; j<nuevoVector.size(); j++) {
					if (j==0) 
						((Vector)nuevoVector.get(j)).add((tamToolTip-5<space.length()?space.substring(0, tamToolTip-5):space)+dato.get(j)+(tamToolTip-5<space.length()?space.substring(0, tamToolTip-5):space));
					else
						((Vector)nuevoVector.get(j)).add(dato.get(j));
				}
			} else {//la primera
				for (int j=0; j<nuevoVector.size(); j++) {
					((Vector)nuevoVector.get(j)).add(cabecera[j]);
				}
			}
		}
		return nuevoVector;
	}

	/**
	 * Keeps only the triples whose name contains none of "REGISTRO_", "_ANADIR" or "_ESTADO_REG",
	 * so that control fields never match a column path.
	 */
	private ArrayList limpiarParaSociedades(ArrayList listaRegistro)
	{
		if (listaRegistro == null)
			return null;

		ArrayList ret = new ArrayList();
		for (int i=0;i<listaRegistro.size()-1;i+=3)
		{
			if ( ! ((listaRegistro.get(i).toString()).contains("REGISTRO_") ||
			(listaRegistro.get(i).toString()).contains("_ANADIR") ||
			(listaRegistro.get(i).toString()).contains("_ESTADO_REG")) )
			{
				ret.add(listaRegistro.get(i));
				ret.add(listaRegistro.get(i+1));
				ret.add(listaRegistro.get(i+2));
			}
		}
		return ret;
	}

	/**
	 * The row number is 1-based. Out-of-range values are ignored, and the manager moves only after
	 * the table selection succeeds. Errors are logged, not thrown.
	 */
	public void irA(int paramNFila)
	{
		int nFila = paramNFila;
		try{
			if (transponer) {
				// En la transpuesta cada fila es una columna
				int nCols = m_tabla.getColumnCount();
				m_tabla.setColumnSelectionAllowed(true);
				m_tabla.setRowSelectionAllowed(false);
				if (nFila>=1 && nCols>=nFila) {
					m_tabla.setColumnSelectionInterval(nFila-1,nFila-1);
					m_tabla.scrollRectToVisible(m_tabla.getCellRect(0, nFila - 1, true));
					m_cs.m_gc.irA(nFila);
				}
			} else {
				int nFils = m_tabla.getRowCount();

		         if (nFila>=1 && nFils>=nFila)
		         {
		        	 m_tabla.setRowSelectionInterval(nFila-1, nFila-1);
		        	 m_tabla.scrollRectToVisible(m_tabla.getCellRect(nFila-1, 0, true));
		             m_cs.m_gc.irA(nFila);
		         }
		    }
		}
		catch(Exception ex)
		{
			AEAT_logger.getLogger().fatal("", ex);
		}
	}

	public void restaurarValoresIniciales()
	{}
	
	/**
	 * Deletion is passed to the manager only when its position is greater than 0.
	 */
	public boolean borrar()
	{
		if (m_cs.m_gc.posicion() > 0)
			return m_cs.m_gc.borrar();
		else
			return false;
	}

	public String raiz()
	{return null;}

	public boolean getError()
	{return m_cs.m_gc.getError();}

	public boolean tieneContenido()
	{return m_cs.m_gc.tieneContenido();}
}
