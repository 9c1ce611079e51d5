/*
 * JTable that, in transposed mode (the default), splits each DefaultTableModel it receives. The
 * first column becomes a side header, kept in cabeceraLateral and shown in a separate fixed table
 * as the enclosing scroll pane's row header. The remaining columns form a read-only model. The
 * fixed table's row heights are copied onto this table so both stay aligned, and heights and
 * column widths are derived from font metrics. In plain mode the model is installed as given and
 * only sized and given renderers. If setModel hits any exception, it falls back to installing the
 * incoming model as is.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class JTableTrans extends JTable {
	private static final long serialVersionUID = 1L;
	/**
	 * Read on each setModel call, so changing it affects only models set afterwards.
	 */
	private boolean transpuesta;
	/**
	 * Row-header table, created lazily by getColumnaFija and reused across models.
	 */
	private JTable tablaFija;
	/**
	 * First-column values of the last model set in transposed mode; null until then.
	 */
	private Vector<Object> cabeceraLateral;

	public JTableTrans() {
		this(true);
	}

	/**
	 * JTable's constructor runs first and installs a default model through setModel while
	 * transpuesta is still false, so that model takes the plain branch.
	 */
	public JTableTrans(boolean transpuesta) {
		this.transpuesta = transpuesta;
	}

	/**
	 * Each row gets the font height times 1, or times 2 when its first cell contains any newline,
	 * plus half a font height; for example, height 16 gives 24 or 40. Each column is as wide as
	 * 'n' times the identifier's length; for example, 7 px times 7 characters gives 49. The main
	 * table is then matched to these rows.
	 */
	private void actualizaTamañoColumn(JTable tableFija) {
		if (tableFija == null) {
			return;
		}
		int numColumnas = tableFija.getColumnCount();
		int nfilas = tableFija.getRowCount();
		int AnchoTotal = 0;
		int RowHeight;
		int AnchoColumn = tableFija.getFontMetrics(tableFija.getFont())
				.charWidth('n');
		for (int ifils = 0; ifils < nfilas; ifils++) {
			RowHeight = tableFija.getFontMetrics(tableFija.getFont())
					.getHeight();
			int subfilas = 1;
			// A null first cell counts as one line; a value that is not a String throws
			// ClassCastException.
			String primera = (String) tableFija.getModel().getValueAt(ifils, 0);
			if (primera != null && primera.contains("\n"))
				subfilas++;
			tableFija.setRowHeight(ifils, RowHeight * subfilas
					+ (int) (0.5 * RowHeight));
		}
		for (int i = 0; i < numColumnas; i++) {
			TableColumn Column = tableFija.getColumn(tableFija
					.getColumnName(i));
			Column.setHeaderRenderer(new RenderHeader2());
			AnchoTotal += Column.getPreferredWidth();
			String nombCol = (String) Column.getIdentifier();
			Column.setCellRenderer(new RenderHeader2());
			int AnchoColTxt = AnchoColumn * nombCol.length();
			Column.setPreferredWidth(AnchoColTxt);
		}
		actualizarAltoDeFilas();
	}

	/*
	 * @see javax.swing.JTable#setModel(javax.swing.table.TableModel)
	 */
	@Override
	public void setModel(TableModel dataModel) {
		try {
			if (transpuesta) {
				DefaultTableModel dt = (DefaultTableModel) dataModel;
				cabeceraLateral = new Vector<Object>();
				Vector<Vector<Object>> data = new Vector<Vector<Object>>();
				// For a row [A, 1, 2] under columns X, Y, Z, A goes to cabeceraLateral, the new
				// row is [1, 2] and the columns become Y and Z.
				for (int i = 0; i < dataModel.getRowCount(); i++) {
					Vector<Object> v = new Vector<Object>();
					for (int j = 0; j < dataModel.getColumnCount(); j++) {
						if (j == 0) {
							cabeceraLateral.add(dataModel.getValueAt(i, j));
						} else {
							v.add(dataModel.getValueAt(i, j));
						}
					}
					data.add(v);
				}
				Vector<String> colNames = new Vector<String>();
				for (int i = 1; i < dt.getColumnCount(); i++) {
					colNames.add(dt.getColumnName(i));
				}
				super.setModel(new DefaultTableModel(data, colNames) {
					private static final long serialVersionUID = 1L;

					@Override
					public boolean isCellEditable(int row, int column) {
						return Boolean.FALSE;
					}
				});
				// The fixed table is sized here with its previous model.
				// configureEnclosingScrollPane then gives it the new header column and sizes it
				// again, but only when this table is already the view of a scroll pane.
				actualizaTamañoColumn(getColumnaFija());
				configureEnclosingScrollPane();

			} else {
				super.setModel(dataModel);
				actualizaTamañoColumn();
			}
		} catch (Exception e) {
			super.setModel(dataModel);
		}
	}

	
	/**
	 * Plain-mode sizing that uses the same formulas on this table. Each row's first cell must be a
	 * non-null String, or the cast or the contains call throws, and setModel catches it.
	 */
	private void actualizaTamañoColumn() {
		int numColumnas = this.getColumnCount();
		int nfilas = this.getRowCount();
		int AnchoTotal = 0;
		int RowHeight;
		int AnchoColumn = this.getFontMetrics(this.getFont()).charWidth('n');
		if (getColumnCount() > 0) {
			for (int ifils = 0; ifils < nfilas; ifils++) {
				RowHeight = this.getFontMetrics(this.getFont()).getHeight();
				int subfilas = 1;

				if (((String) getModel().getValueAt(ifils, 0)).contains("\n")) {
					subfilas++;
				}

				this.setRowHeight(ifils, RowHeight * subfilas
						+ (int) (0.5 * RowHeight));

			}
		}
		for (int i = 0; i < numColumnas; i++) {
			TableColumn Column = this.getColumn(this.getColumnName(i));
			Column.setHeaderRenderer(new RenderHeader());
			AnchoTotal += Column.getPreferredWidth();
			String nombCol = (String) Column.getIdentifier();
			Column.setCellRenderer(new RenderTabla());
			int AnchoColTxt = AnchoColumn * nombCol.length();
			Column.setPreferredWidth(AnchoColTxt);

		}
	}

	@Override
	protected void configureEnclosingScrollPane() {
		Container p = getParent();
		if (p instanceof JViewport) {
			Container gp = p.getParent();
			if (gp instanceof JScrollPane) {
				JScrollPane scrollPane = (JScrollPane) gp;
				// Make certain we are the viewPort's view and not, for
				// example, the rowHeaderView of the scrollPane -
				// an implementor of fixed columns might do this.
				JViewport viewport = scrollPane.getViewport();
				if (viewport == null
						|| viewport.getView() != this) {
					return;
				}
				if(isTranspuesta()){
					if(cabeceraLateral!=null){
						// Builds a one-column, non-editable model with one row per header value,
						// each cast to String, and installs the fixed table as the row header so
						// its rows scroll with this table.
						Vector<Vector<String>> data = new Vector<Vector<String>>();
						for (int i = 0; i < cabeceraLateral.size(); i++) {
							Vector<String> v = new Vector<String>(1);
								v.add((String) getCabeceraLateral().get(i));	
							data.add(v);
						}
						Vector<String> colNames = new Vector<String>(1);
						colNames.add("");
						DefaultTableModel dt=new DefaultTableModel(data, colNames) {
							private static final long serialVersionUID = 1L;
	
							@Override
							public boolean isCellEditable(int row, int column) {
								return Boolean.FALSE;
							}
						};
						this.getColumnaFija().setModel(dt);
						scrollPane.setRowHeaderView(getColumnaFija());
						actualizaTamañoColumn(getColumnaFija());
					}
				}
				scrollPane.setColumnHeaderView(getTableHeader());
				// The upper-left corner shows the text that Aplicacion.m_resource returns for the
				// key JDlgTrabajo.fila0, on the dark background color.
				JLabel rc = new JLabel(
						Aplicacion.m_resource
								.getString("JDlgTrabajo.fila0"),
						JLabel.CENTER);
				rc.setBorder(BorderFactory.createRaisedBevelBorder());
				rc.setOpaque(true);
				rc.setBackground(Aplicacion.m_ColorBkOscuro);
				rc.setHorizontalAlignment(JLabel.CENTER);
				scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER,
						rc);
			}
		}
	}

	/**
	 * Copies each fixed-table row height onto the same row here so the two tables line up. It then
	 * reapplies the RenderHeader headers, the RenderTabla cells and the 'n'-based widths to this
	 * table's columns.
	 */
	private void actualizarAltoDeFilas() {
		for (int i = 0; i < getColumnaFija().getRowCount(); i++) {
			this.setRowHeight(i, getColumnaFija().getRowHeight(i));
		}
		int AnchoTotal = 0;
		int AnchoColumn = this.getFontMetrics(this.getFont()).charWidth('n');
		for (int i = 0; i < getColumnCount(); i++) {
			TableColumn Column = getColumn(this.getColumnName(i));
			Column.setHeaderRenderer(new RenderHeader());
			AnchoTotal += Column.getPreferredWidth();
			String nombCol = (String) Column.getIdentifier();
			Column.setCellRenderer(new RenderTabla());
			int AnchoColTxt = AnchoColumn * nombCol.length();
			Column.setPreferredWidth(AnchoColTxt);
		}
	}
	/**
	 * Returns a new raised-bevel text pane on the dark background for each cell it paints; null
	 * shows as empty text.
	 */
	class RenderHeader2 implements TableCellRenderer {
		private static final long serialVersionUID = 1L;
		@Override
		public Component getTableCellRendererComponent(JTable tabla, Object obj,
				boolean isSelected, boolean hasFocus, int row, int column) {

			JTextPane tex = new JTextPane();
			tex.setBorder(BorderFactory.createRaisedBevelBorder());
			tex.setOpaque(true);
			tex.setBackground(Aplicacion.m_ColorBkOscuro);
			tex.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			tex.setText(obj == null ? "" : obj.toString());

			return tex;
		}
	}

	/**
	 * Boolean values appear as a centered check box inside a panel, and other values as
	 * right-to-left text. Both switch to highlight colors when selected, and a new component is
	 * made on every call.
	 */
	class RenderTabla implements TableCellRenderer {
		static final long serialVersionUID = 0L;
		public Component getTableCellRendererComponent(JTable tabla, Object obj,
				boolean isSelected, boolean hasFocus, int row, int column) {
			JTextPane tex = new JTextPane();
			JCheckBox boton = new JCheckBox();
			tex.setBackground(Color.white);
			if (isSelected) {
				tex.setBackground(SystemColor.textHighlight);
				tex.setForeground(SystemColor.white);
			} else {
				tex.setBackground(SystemColor.white);
				tex.setForeground(SystemColor.black);
			}
			tex.setOpaque(true);
			tex.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			if (obj instanceof Boolean) {
				boton.setSelected(((Boolean) obj).booleanValue());
				JPanel gc = new JPanel();
				gc.setLayout(new GridBagLayout());
				if (isSelected) {
					gc.setBackground(SystemColor.textHighlight);
					boton.setBackground(SystemColor.textHighlight);
				} else {
					gc.setBackground(SystemColor.white);
					boton.setBackground(SystemColor.white);
				}
				gc.add(boton, new GridBagConstraints(0, 0, 1, 1, 0, 0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
				return gc;
			} else {
				tex.setText(obj == null ? "" : obj.toString());

				return tex;
			}
		}
	}
	/**
	 * Created on first use, with RenderHeader2 as its default renderer for Object columns.
	 */
	private JTable getColumnaFija() {
		if (tablaFija == null) {
			tablaFija = new JTable();
			tablaFija.setDefaultRenderer(Object.class, new RenderHeader2());
		}
		return tablaFija;
	}


	public boolean isTranspuesta() {
		return transpuesta;
	}

	public void setTranspuesta(boolean transpuesta) {
		this.transpuesta = transpuesta;
	}
	public Vector<Object> getCabeceraLateral() {
		return cabeceraLateral;
	}

	public void setCabeceraLateral(Vector<Object> cabeceraLateral) {
		this.cabeceraLateral = cabeceraLateral;
	}
}
