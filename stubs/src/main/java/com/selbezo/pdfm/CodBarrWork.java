/*
 * Stand-in for the maker's unpublished barcode library com.selbezo.pdfm (not served by any
 * registry). It draws the barcodes with iText 2.1.7 and hands them back as PNG images: EAN-128
 * (Code 128 with FNC1) through Barcode128, and the data in macro PDF417 blocks through
 * BarcodePDF417, one block per call until the data runs out.
 */
package com.selbezo.pdfm;

import com.selbezo.gcodbar.CodBarException;
import com.selbezo.gcodbar.DimenPDF;
import com.selbezo.gcodbar.EnumTipCodBar;
import com.selbezo.gcodbar.EnumTipFichG;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.BarcodePDF417;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class CodBarrWork {

	/** Máximo de palabras de un símbolo PDF417 y de filas de datos */
	private static final int MAX_PALABRAS_PDF = 928;
	private static final int MAX_FILAS_PDF = 90;
	/** Palabras de cada bloque que no son datos: longitud, cambio a binario y bloque de control macro */
	private static final int PALABRAS_CONTROL_MACRO = 16;
	/** Módulos en blanco alrededor de cada código */
	private static final int MARGEN_MODULOS = 2;

	private EnumTipCodBar tipo;

	/** Tamaño de la imagen del EAN-128 en pixeles (ancho de la banda y alto) */
	private int puntosBanda = 0;
	private int puntosAltura = 0;

	private byte[] datos = new byte[0];

	/** Nivel de corrección de errores del PDF417 (0 a 8) y pixeles por módulo */
	private int nivelPdf = 2;
	private int resolucion = 1;

	/** Bytes de datos ya entregados en bloques macro */
	private int entregados = 0;
	private int numBloque = 0;

	public CodBarrWork(EnumTipCodBar tipo) {
		this.tipo = tipo;
	}

	public void setDimensiones(int puntosBanda, int puntosAltura) {
		this.puntosBanda = puntosBanda;
		this.puntosAltura = puntosAltura;
	}

	/**
	 * Medidas de la impresora de etiquetas: la imagen ya sale del tamaño de setDimensiones, así
	 * que no cambian el dibujo.
	 */
	public void setOtrasDimen(double puntosSeparac, int separadoRebobinado, double junturaPuntos) {
	}

	/** Barcode128 ya usa el juego C en los tramos de dígitos y cambia de juego donde hace falta */
	public void setCode128(char juego) {
	}

	public void setDatos(String datos) {
		setDatos(datos.getBytes());
	}

	public void setDatos(byte[] datos) {
		this.datos = datos;
		this.entregados = 0;
		this.numBloque = 0;
	}

	public void setNivelPdf(int nivel) {
		this.nivelPdf = nivel;
	}

	public void setResolucion(int resolucion) {
		this.resolucion = resolucion;
	}

	/**
	 * EAN-128 de los datos, del tamaño dado en setDimensiones; en B_EAN_128ETI lleva el texto
	 * legible en la cuarta parte de abajo.
	 */
	public byte[] getBufferIcono(EnumTipFichG tipoFichero) throws CodBarException {
		try {
			if (tipo == EnumTipCodBar.B_PDF_MACRO)
				throw new CodBarException("Un PDF417 macro se obtiene por bloques con getBufferIconPdfM");
			String texto = new String(datos);
			byte[] barras = Barcode128.getBarsCode128Raw(Barcode128.getRawText(texto, true));
			int modulos = 2 * 10;
			for (int i = 0; i < barras.length; i++) modulos += barras[i];
			int ancho = puntosBanda > 0 ? puntosBanda : modulos * Math.max(resolucion, 1);
			int alto = puntosAltura > 0 ? puntosAltura : ancho / 4;
			int altoBarras = tipo == EnumTipCodBar.B_EAN_128ETI ? alto * 3 / 4 : alto;

			BufferedImage imagen = nuevaImagen(ancho, alto);
			Graphics2D g = imagen.createGraphics();
			g.setColor(Color.BLACK);
			int modulo = 10;
			for (int i = 0; i < barras.length; i++) {
				// Las posiciones pares son barras y las impares espacios
				if (i % 2 == 0) {
					int x1 = modulo * ancho / modulos;
					int x2 = (modulo + barras[i]) * ancho / modulos;
					g.fillRect(x1, 0, Math.max(x2 - x1, 1), altoBarras);
				}
				modulo += barras[i];
			}
			if (tipo == EnumTipCodBar.B_EAN_128ETI) {
				g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, Math.max(alto - altoBarras - 2, 6)));
				FontMetrics fm = g.getFontMetrics();
				g.drawString(texto, (ancho - fm.stringWidth(texto)) / 2, alto - fm.getDescent());
			}
			g.dispose();
			return aFichero(imagen, tipoFichero);
		} catch (CodBarException e) {
			throw e;
		} catch (Exception e) {
			throw new CodBarException(e);
		}
	}

	/**
	 * Siguiente bloque PDF417 macro con los datos que caben en las filas y columnas de la
	 * dimensión dada; null cuando ya se han entregado todos.
	 */
	public byte[] getBufferIconPdfM(EnumTipFichG tipoFichero, DimenPDF dimension) throws CodBarException {
		try {
			if (entregados >= datos.length) return null;

			int filas = dimension.getFilas();
			if (filas <= 0) {
				// Las filas que dan al símbolo la proporción de la imagen (cada fila, tres módulos de alto)
				int modulosAncho = 17 * dimension.getColumnas() + 69;
				filas = Math.round((float) dimension.getAlto() * modulosAncho / (dimension.getAncho() * 3));
				filas = Math.max(3, Math.min(filas, MAX_FILAS_PDF));
			}
			int palabras = Math.min(filas * dimension.getColumnas(), MAX_PALABRAS_PDF)
					- (2 << nivelPdf) - PALABRAS_CONTROL_MACRO;
			// En modo binario cada 5 palabras llevan 6 bytes
			int cabenBytes = Math.max(palabras / 5 * 6, 6);
			int hasta = Math.min(entregados + cabenBytes, datos.length);

			BarcodePDF417 pdf417 = new BarcodePDF417();
			pdf417.setOptions(BarcodePDF417.PDF417_USE_MACRO | BarcodePDF417.PDF417_FORCE_BINARY
					| BarcodePDF417.PDF417_USE_ERROR_LEVEL | BarcodePDF417.PDF417_FIXED_RECTANGLE);
			pdf417.setCodeRows(filas);
			pdf417.setCodeColumns(dimension.getColumnas());
			pdf417.setErrorLevel(nivelPdf);
			pdf417.setMacroSegmentId(numBloque);
			// El bloque que acaba los datos se marca como el último
			pdf417.setMacroSegmentCount(hasta >= datos.length ? numBloque + 1 : numBloque + 2);
			pdf417.setMacroFileId(String.valueOf(Math.abs(Arrays.hashCode(datos)) % 1000));
			pdf417.setText(Arrays.copyOfRange(datos, entregados, hasta));
			pdf417.paintCode();

			entregados = hasta;
			numBloque++;
			return aFichero(pintaPdf417(pdf417), tipoFichero);
		} catch (Exception e) {
			throw new CodBarException(e);
		}
	}

	/** Dibuja los módulos del símbolo con resolucion pixeles de ancho y el triple de alto */
	private BufferedImage pintaPdf417(BarcodePDF417 pdf417) {
		int px = Math.max(resolucion, 1);
		int altoFila = px * 3;
		int columnasBits = pdf417.getBitColumns();
		int filas = pdf417.getCodeRows();
		byte[] bits = pdf417.getOutBits();
		int bytesFila = (columnasBits + 7) / 8;
		int margen = MARGEN_MODULOS * px;

		BufferedImage imagen = nuevaImagen(columnasBits * px + 2 * margen, filas * altoFila + 2 * margen);
		Graphics2D g = imagen.createGraphics();
		g.setColor(Color.BLACK);
		for (int f = 0; f < filas; f++) {
			for (int c = 0; c < columnasBits; c++) {
				if ((bits[f * bytesFila + c / 8] & (0x80 >> (c % 8))) != 0)
					g.fillRect(margen + c * px, margen + f * altoFila, px, altoFila);
			}
		}
		g.dispose();
		return imagen;
	}

	private static BufferedImage nuevaImagen(int ancho, int alto) {
		BufferedImage imagen = new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagen.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, ancho, alto);
		g.dispose();
		return imagen;
	}

	private static byte[] aFichero(BufferedImage imagen, EnumTipFichG tipoFichero) throws Exception {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		if (tipoFichero == EnumTipFichG.CREAR_PNG)
			ImageIO.write(imagen, "png", salida);
		return salida.toByteArray();
	}
}
