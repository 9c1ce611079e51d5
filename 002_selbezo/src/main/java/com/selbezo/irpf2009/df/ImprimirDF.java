/*
 * Exports a JTable made of stacked blocks into a landscape A4 PDF, then may open it in a viewer.
 * Each block runs from a title row down to a separator row whose first column is null. Its concept
 * rows become the PDF table's columns, and the JTable's columns from index 2 on become PDF rows,
 * so the data is transposed. The constructor does all the work: it picks the file, counts output
 * rows to get the page total, and builds one PdfPTable per block. After every emitted row it calls
 * compruebaFinPagina, which splits the table every 26 rows through the shared fields.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Configuracion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ImprimirDF {

	/**
	 * Counts rows emitted since the last page break; it is not reset between blocks, so several
	 * blocks share a page and the 26-row limit counts across them.
	 */
	int numRowsTabla = 0;
	int totalPaginas = 0;
	int totalPdfRows = 0;
	/**
	 * Raised once right after document.open(), so it is 2 while the first page fills;
	 * compruebaFinPagina only breaks while it is no greater than totalPaginas.
	 */
	int paginaActual = 1;
	/**
	 * Column widths of the current block, kept so compruebaFinPagina can rebuild a table of the
	 * same shape after a break.
	 */
	float[] porcentajes = null;
	String direccion = null;
	/**
	 * Table being filled; compruebaFinPagina may replace it mid-block, so the constructor must
	 * always add this field and never a local copy.
	 */
	PdfPTable table = null;
	String tituloHeader = null;
	Document document = null;

	public ImprimirDF(JTable miTable, String titulo, boolean con_cabecera) {
		PdfPCell cell;
		String textoNIF = "";
		int i = 0, filaBorde = 0, j;
		try {
			// Sino hay borrador no hacemos nada
			if (miTable.getRowCount() == 0) {
				return;
			}

			// Elección de fichero
			String[] descripcion = { "Ficheros PDF" };
			String[] extension = { "PDF" };
			String ficheroPorDefecto = Aplicacion.configuracion().dameEntrada(
					"ruta PDFs");
			File miFichero = AEAT_Herramientas.seleccionarFicheroParaGuardar(
					aeat100j.frame, "Seleccione un nombre para el fichero PDF.",
					descripcion, extension, ficheroPorDefecto, null, null);
			// Null means the user cancelled the chooser, so nothing is written.
			if (miFichero == null) {
				return;
			}
			direccion = miFichero.toString();

			// The chosen path is stored as the default for the next export before the PDF is
			// written.
			Aplicacion.configuracion().escribeEntrada("ruta PDFs", direccion);

			// titulo de cabecera
			tituloHeader = titulo.toUpperCase();
			// Reads row 1, so the table needs at least two rows; when column 0 there is "N.I.F.",
			// the value in column 2 is appended, e.g. title "renta" and value "X" give "RENTA -
			// NIF: X".
			if ("N.I.F."
					.equalsIgnoreCase((String) miTable.getValueAt(1, 0))) {
				textoNIF = tituloHeader.concat(" - NIF: "
						.concat((String) miTable.getValueAt(1, 2)));
				tituloHeader = textoNIF;
			}

			// Fichero PDF
			document = new Document(PageSize.A4.rotate());

			// Stream de escritura
			PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream(direccion));

			int maxRow = miTable.getRowCount();
			int maxCol = miTable.getColumnCount();
			int aux = 0;
			int aux2 = 0;
			int k = 0;

			// Recuento para saber en cuantas PAGINAS cabe el PDF
			for (i = 0; i < maxRow; i++) {
				if (miTable.getValueAt(i, 0) == null) {
					totalPdfRows += 4;
					for (j = 2; j < maxCol; j++)
						if (miTable.getValueAt(aux2 + 1, j) != null) {
							totalPdfRows++;
						}
					aux2 = i + 1;
				}
			}
			// Takes the ceiling of totalPdfRows/26 by comparing integer and real division: 52 rows
			// give 2 and 2.0, so 2 pages; 53 rows give 2 and about 2.04, so 3 pages.
			Double div = Math.floor(totalPdfRows / 26);
			int aux3 = div.intValue();
			Double div2 = new Double(totalPdfRows / 26.0);
			if (div.doubleValue() != div2.doubleValue()) {
				totalPaginas = aux3 + 1;
			} else {
				totalPaginas = aux3;
			}

			document.open();
			paginaActual++;

			// Recorremos las celdas y las metemos al table con su configuracion
			for (j = 0; j < maxRow; j++) {
				// A null first column closes the block that began at filaBorde; e.g. filaBorde 0
				// and j 5 give title row 0, concept rows 1 to 4 and colSpanNum 4 PDF columns.
				if (miTable.getValueAt(j, 0) == null) {
					String tipoDeclaracion = (String) miTable.getValueAt(filaBorde, 0);
					int v = j - filaBorde;
					int colSpanNum = v - 1;
					porcentajes = null;
					porcentajes = new float[colSpanNum];

					k = 0;
					aux2 = filaBorde + 1;
					// Each column's relative width is the length of its concept text; "tipo" gets
					// two extra spaces so its short label does not squeeze its values.
					while (aux2 < j) {
						String valor = (String) miTable.getValueAt(aux2, 0);
						if(valor.equalsIgnoreCase("tipo")){
							valor = valor.concat("  ");
						}
						porcentajes[k] = valor.length();
						aux2++;
						k++;
					}

					table = new PdfPTable(porcentajes);
					// Mas ancho que la pagina para ajustar concepto
					table.setWidthPercentage((float) 108);
					table.getDefaultCell().setBorder(0);
					table.getDefaultCell().setFixedHeight(19);

					// evento para la linea horizontal de la fila
					MyPdfPTableEvent event = new MyPdfPTableEvent();
					table.setTableEvent(event);

					// A page event with the header text and page total is set again for each
					// block.
					writer.setPageEvent(new MyPdfPageEvent(tituloHeader,totalPaginas));

					cell = new PdfPCell(new Phrase(tipoDeclaracion, MyPdfConstants.fontTitulo));

					cell.setFixedHeight(19);
					cell.setColspan(colSpanNum);
					cell.setBorderWidth((float) 0.02);
					cell.setNoWrap(false);
					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					table.addCell(cell);
					// Each completed PDF row raises numRowsTabla and is followed by a page check;
					// the title cell fills a row alone because it spans every column.
					numRowsTabla++;

					compruebaFinPagina();

					aux2 = filaBorde + 1;
					while (aux2 < j) {
						String valor = (String) miTable.getValueAt(aux2, 0);
						cell = new PdfPCell(new Phrase(valor, MyPdfConstants.fontConcepto));
						cell.setFixedHeight(19);
						// 'padding' para separar el concepto de la columna de
						// datos
						if (aux2 == (j - 1)) {
							cell.setPaddingRight(-10);
						} else {
							cell.setPaddingRight(-5);
						}
						cell.setPaddingLeft(1);
						cell.setNoWrap(true);
						cell.setBorder(0);
						cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						table.addCell(cell);
						aux2++;
					}
					numRowsTabla++;

					compruebaFinPagina();

					// Añadimos las celdas con valor de las columnas de 3 para
					// arriba del table
					aux = 2;
					// Each JTable column from index 2 becomes one PDF row read across the concept
					// rows; the loop stops at the first column that is null in the first concept
					// row.
					while (aux < maxCol) {
						String valor = (String) miTable.getValueAt(filaBorde + 1, aux);
						if (valor != null) {
							aux2 = filaBorde + 1;
							while (aux2 < j) {
								valor = (String) miTable.getValueAt(aux2, aux);
								// Text from ".-" on is dropped, e.g. "1.500.-A" prints as "1.500".
								if (valor.contains(".-")) {
									valor = valor.substring(0, valor.indexOf(".-"));
								}
								cell = new PdfPCell(new Phrase(valor, MyPdfConstants.fontDatos));
								cell.setFixedHeight(19);
								// 'padding' para separacion
								if (aux2 == (j - 1)) {
									cell.setPaddingRight(-10);
								} else {
									cell.setPaddingRight(-5);
								}
								cell.setPaddingLeft(0);
								cell.setNoWrap(false);
								cell.setBorder(0);
								cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
								table.addCell(cell);
								aux2++;
							}
							numRowsTabla++;

							compruebaFinPagina();
						} else {
							break;
						}
						aux++;
					}

					// celda en blanco para lograr el borde
					cell = new PdfPCell(new Phrase("", MyPdfConstants.fontDatos));
					cell.setColspan(colSpanNum);
					cell.setFixedHeight(19);
					cell.setBorderWidth((float) 0.02);
					cell.setPadding(0);
					table.addCell(cell);
					numRowsTabla++;

					compruebaFinPagina();

					aux2 = filaBorde + 1;

					// Skips concept rows whose column 1 is null; reaching j means the block has no
					// totals.
					while (aux2 < j) {
						if ((String) miTable.getValueAt(aux2, 1) == null) {
							aux2++;
						} else {
							break;
						}
					}

					// Si no hay totales gererados metemos una celdilla en
					// blanco para lograr el borde inferior donde irian los
					// totales
					if (aux2 != j) {
						// The totals row puts the name of column 1 in the first concept's cell,
						// then the column-1 values of the other concept rows with null shown as
						// empty, making colSpanNum cells.
						aux2 = filaBorde + 1;
						String f = miTable.getColumnName(1);
						cell = new PdfPCell(new Phrase(f, MyPdfConstants.fontTotales));
						cell.setFixedHeight(19);
						cell.setNoWrap(false);
						cell.setBorder(0);
						cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
						table.addCell(cell);
						aux2++;
						while (aux2 < j) {
							String dato = (String) miTable.getValueAt(aux2, 1);
							if (dato == null) {
								dato = "";
							}
							cell = new PdfPCell(new Phrase(dato, MyPdfConstants.fontTotales));
							cell.setFixedHeight(19);
							cell.setNoWrap(false);
							cell.setBorder(0);
							cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
							table.addCell(cell);
							aux2++;
						}
					} else {
						cell = new PdfPCell(new Phrase("", MyPdfConstants.fontDatos));
						cell.setColspan(colSpanNum);
						cell.setFixedHeight(19);
						cell.setBorderWidth((float) 0.02);
						table.addCell(cell);
					}
					numRowsTabla++;

					compruebaFinPagina();

					// The next block starts just below the separator row.
					filaBorde = j + 1;

					// Writes the rows left since the last break; rows already written by
					// compruebaFinPagina are not repeated because that table was replaced.
					document.add(table);
				}
			}

			document.close();

			JOptionPane.showMessageDialog(null, "PDF guardado en " + direccion,
					"Imprimir", JOptionPane.INFORMATION_MESSAGE);

			abrePdf();

		} catch (Exception e) {
			// Any failure prints the stack trace and shows a generic dialog, and no viewer is
			// opened.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Error al generar el PDF",
					"Imprimir", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
	}

	/**
	 * Opening follows the "abrir PDFs" setting: "0" never opens, empty or "2" uses the system
	 * viewer with a fallback, and any other value runs the program under "programa PDFs", asking
	 * the frame to configure it first when it is missing.
	 */
	private void abrePdf() {

		boolean ok = true;
		AEAT_Configuracion configAux = Aplicacion.configuracion();

		String visor = configAux.dameEntradaSinNull("abrir PDFs");
		if (visor.equals("0")) {
			return;
		} else if (visor.equals("") || visor.equals("2")) {
			if (AEAT_Herramientas.visorPredeterminadoSistemaNuevo(direccion) == false) {
				// Si no se abre con el visor del sistema, se intenta con el
				// visor predeterminado
				AEAT_Herramientas.visorPredeterminado(direccion);
			}
		} else {
			// Si el programa PDF no esta establecido no se abre el visor
			String procesoVisor = Aplicacion.configuracion().dameEntrada(
					"programa PDFs");
			if (procesoVisor == null || procesoVisor.equals("")) {
				// establecimiento de path de vizualizador automatica
				aeat100j.frame.configurarImpresion();
				procesoVisor = Aplicacion.configuracion().dameEntrada(
						"programa PDFs");
			}

			if (procesoVisor == null || procesoVisor.equals(""))
				return;
			ok = AEAT_Herramientas.abrirVisor(
					configAux.dameEntrada("programa PDFs"), direccion);
		}

		// ok only turns false on the configured-program path, so the system viewer path shows no
		// error.
		if (!ok) {
			JOptionPane
					.showMessageDialog(
							aeat100j.frame,
							"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
							"¡Atención!", JOptionPane.PLAIN_MESSAGE,
							new ImageIcon(Irpf2009.class
									.getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));
		}
	}

	/**
	 * At exactly 26 rows with pages left, writes the pending table, replaces it with a fresh one
	 * of the same widths and table event, and starts a new page; exceptions here are swallowed so
	 * the export goes on.
	 */
	private void compruebaFinPagina() {
		try {
			// 26 filas por pagina
			if (numRowsTabla == 26 && paginaActual <= totalPaginas) {
				document.add(table);
				table = null;
				table = new PdfPTable(porcentajes);
				table.setWidthPercentage((float) 108);
				table.getDefaultCell().setBorder(0);
				table.getDefaultCell().setFixedHeight(19);

				// Creamos el evento
				MyPdfPTableEvent event = new MyPdfPTableEvent();
				table.setTableEvent(event);

				document.newPage();
				paginaActual++;
				numRowsTabla = 0;
			}
		} catch (Exception e) {
		}
	}
}
