package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.Declaraciones.TablaFila;
import com.selbezo.irpf2009.ICambioListaDeclaraciones;

import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Este es el modelo de datos de la tabla de declaraciones.
 */
public class TableModelIndiceDeclaraciones extends DefaultTableModel implements ICambioListaDeclaraciones{
	public final static int ORDEN_COLUMN = 0;
	public final static int CLAVE_COLUMN = 1;
	public final static int MODELO_COLUMN = 2;
	public final static int DESCRIPCION_COLUMN = 3;
	
	/**
	 * getColumnCount() follows getNomRow(), which always has five names, so this constant is not
	 * what sets the visible column count.
	 */
	public final static int COLUMN_COUNT = 3;

	/**
	 * Variable de versión estándar para serializable
	 */
	private static final long serialVersionUID = 1L;

	/** Las declaraciones que representa esta tabla */
	private Vector<TablaFila> declaraciones = new Vector<TablaFila>();

	/** Los nombres de las columnas */
	private String[] nomRow;

	/**
	 * Añade la lista de declaraciones.
	 * 
	 * @param lista
	*/
	public void add(List<TablaFila> lista) {
		// Computed before addAll so firstRow is the index of the first new row; an empty list
		// gives lastRow = firstRow - 1, e.g. size 3 gives an inserted range of 3..2.
		int firstRow = getDeclaraciones().size();
		int lastRow = firstRow + lista.size() - 1;

		getDeclaraciones().addAll(lista);
		fireTableRowsInserted(firstRow, lastRow);
	}

	/**
	 * Añade una declaración
	 * 
	 * @param declarationObj
	 */
	public void add(TablaFila declarationObj) {
		int firstRow = getDeclaraciones().size();
		int lastRow = firstRow;
		getDeclaraciones().add(declarationObj);
		fireTableRowsInserted(firstRow, lastRow);
	}

	/**
	 * Construye el modelo de datos de la tabla
	 */
	public TableModelIndiceDeclaraciones() {
		// The rows are copied into this model's own vector, so later changes to the shared list
		// reach the table only through the listener registered next.
		setDeclaraciones(Declaraciones.getDeclaraciones());
		Declaraciones.addListener(this);
	}

	@Override
	// Con este metodo se escucha si la lista de declaraciones cambia
	public void actualizarListaDeclaraciones(Vector<TablaFila> lista) {
		// Replaces the contents of the same vector rather than the reference, so code already
		// holding getDeclaraciones() sees the new rows.
		setDeclaraciones(lista);
		fireTableDataChanged();
	}

	/**
	 * Devuelve el número de columnas de la tabla
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		// Because getNomRow() always builds a five-element array, this always returns 5 and the
		// null branch is never taken.
		return (getNomRow() != null ? getNomRow().length : 0);
	}

	/**
	 * Devuelve el nombre de la columna correspondiente
	 * 
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int columnIndex) {
		// Only covers a null entry; an index of 5 or more throws ArrayIndexOutOfBoundsException.
		return (getNomRow()[columnIndex] != null ? getNomRow()[columnIndex] : "noName");
	}

	@Override
	public void setColumnIdentifiers(Object[] columnNames) {
		super.setColumnIdentifiers(columnNames);
	}
	
	/**
	 * Devuelve el número de filas de la tabla
	 * 
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return (getDeclaraciones() != null ? getDeclaraciones().size() : 0);
	}

	/**
	 * Indica si una fila-columna se puede editar
	 * 
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return (false);
	}

	/**
	 * Devuelve el valor de una fila-columna
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int row, int column) {
		// Guards against a view asking for a row after the list shrank; negative rows are not
		// checked.
		if (row >= getDeclaraciones().size())
			return null;

		TablaFila declarationObj = getDeclaraciones().get(row);
		// The same column index means different fields in ECR mode and normal mode, so column
		// names and values must be changed together.
		if (!Aplicacion.isECR()) { // no ECR
			if (declarationObj != null) {
				switch (column) {
				case ORDEN_COLUMN: {
					// The order column is the 1-based view position, not a stored value, so it
					// renumbers when rows are inserted or replaced.
					return row + 1;
				}
				case CLAVE_COLUMN: {
					return declarationObj.getClave();
				}
				case MODELO_COLUMN: {
					return declarationObj.getModelo();
				}
				case DESCRIPCION_COLUMN: {
					return declarationObj.getDescripcion();
				}
				}
			}
		} else { // ECR
			if (declarationObj != null) {
				switch (column) {
				case ORDEN_COLUMN: { // 0
					return row + 1;
				}
				case CLAVE_COLUMN: { // 1
					// Pads the day to two digits, e.g. 7 becomes "07"; getDia_ECR() must parse as
					// an integer.
					return String.format("%02d", Integer.valueOf(declarationObj.getDia_ECR()));
				}
				case MODELO_COLUMN: { // 2
					return declarationObj.getDeclaracion_ECR();
				}
				case DESCRIPCION_COLUMN: { // 3
					// Separamos la fecha con barras: dos, dos y el resto de caracteres
					String fecha = declarationObj.getFecha_ECR();
					// Expects at least four characters, e.g. "01022009" becomes "01/02/2009";
					// shorter or null dates throw here.
					return String.format("%s/%s/%s", fecha.substring(0, 2), fecha.substring(2, 4), fecha.substring(4));
				}
				// 4
				case 4: {
					return declarationObj.getTipo_ECR();
				}
				// 5
				case 5: {
					return declarationObj.getConj_ECR();
				}
				// 6
				case 6: {
					return declarationObj.getDecl_ECR();
				}
				// 7
				case 7: {
					return declarationObj.getCony_ECR();
				}
				// 8
				case 8: {
					return declarationObj.getHijo1_ECR();
				}
				// 9
				case 9: {
					return declarationObj.getHijo2_ECR();
				}
				// 10
				case 10: {
					return declarationObj.getMod_ECR();
				}
				// 11
				case 11: {
					return declarationObj.getClave();
				}
				}
			}

		}
		// Unknown columns and null rows in either mode show as empty cells.
		return null;
	}

	/**
	 * Obtiene las declaraciones
	 * 
	 * @return
	 */
	public Vector<TablaFila> getDeclaraciones() {
		return declaraciones;
	}

	/**
	 * Obtiene los nombres de las columnas
	 * 
	 * @return
	 */
	public String[] getNomRow() {
		// The array is rebuilt on every call so names follow the current language resources;
		// without resources, fixed fallbacks are used.
		nomRow = new String[] { 
			" ", // 0 
			(Aplicacion.m_resource != null ? Aplicacion.m_resource.getString("dec.tabla.dec") : "Declaración"), // 1
			(Aplicacion.m_resource != null ? Aplicacion.m_resource.getString("dec.tabla.modelo") : "modelo"), // 2
			(Aplicacion.m_resource != null ? Aplicacion.m_resource.getString("menu.descripcion") : "Descripición"), // 3
			(Aplicacion.m_resource != null ? Aplicacion.m_resource.getString("dec.tabla.captura") : "captura") // 4
		};

		return nomRow;
	}

	/**
	 * Establece las declaraciones que tiene este modelo
	 * 
	 * @param declaraciones
	 */
	public void setDeclaraciones(Vector<TablaFila> declaraciones) {
		// Clears first so the model never keeps rows from the previous list; passing this model's
		// own vector would empty it.
		this.declaraciones.removeAllElements();
		this.declaraciones.addAll(declaraciones);
	}

}
