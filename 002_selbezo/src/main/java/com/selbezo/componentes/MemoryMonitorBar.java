/*
 * Status-bar panel that shows JVM heap use as a text label and a banded bar. A SwingWorker loop
 * posts a repaint to the event thread every five seconds while go is true. Each paintComponent
 * reads the Runtime figures, rewrites the label and fills the bands. stopMonitor clears the flag,
 * so the loop exits at its next check and done logs the end. peso is the only value the remaining
 * accessors keep.
 */
package com.selbezo.componentes;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

/**
 * A memory monitor bar that shows total vm memory vs. free memory, and a label showing the amount of memory being used.
 */
public class MemoryMonitorBar extends JPanel {

	private static final long serialVersionUID = 3191167293808777382L;
	Logger logger = Logger.getLogger(MemoryMonitorBar.class.getName());

	private JLabel label;
	private int peso;

	private SwingWorker<Void, Void> monitorWorker;
	/**
	 * Loop flag for the worker. It is set true before execute and is cleared only by stopMonitor.
	 */
	private boolean go;

	/**
	 * Constructor
	 */
	public MemoryMonitorBar() {

		this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		label = new LabelBarra();
		this.add(label);

		go = true;
		monitorWorker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				while (go) {
					// The repaint is posted with invokeLater, so painting happens on the event
					// dispatch thread rather than on the worker.
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							MemoryMonitorBar.this.repaint();
						}
					});
					try {
						// An interrupted sleep is ignored, and the loop goes straight back to
						// checking go.
						Thread.sleep(5000);
					} catch (Exception e) {
					}
				}
				return (null);
			}

			@Override
			protected void done() {
				logger.log(Level.INFO, "Monitor memoria finalizado.");
			}
		};

		// The background loop starts as soon as the panel is constructed.
		monitorWorker.execute();
	}

	/**
	 * Paint the monitor bar.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		long freeMemory = Runtime.getRuntime().freeMemory();
		long totalMemory = Runtime.getRuntime().totalMemory();
		long maxMemory = Runtime.getRuntime().maxMemory();
		// Used memory is allocated heap minus its free part, and MB values are whole by integer
		// division. Example: total 256 MB, free 56 MB and max 1024 MB give the text "Usados 200 de
		// 1024 MB (19%)", because 20000/1024 truncates to 19.
		long usedMemory = totalMemory - freeMemory;
		long usedMB = usedMemory / (1024 * 1024);
		long maxMB = maxMemory / (1024 * 1024);

		label.setText("Usados " + usedMB + " de " + maxMB + " MB ("
				+ ((usedMB * 100) / maxMB) + "%)");

		// draw bar
		Insets insets = this.getInsets();
		int xBase = insets.left;
		int yBase = insets.top;
		int barWidth = getWidth() - insets.left - insets.right;
		int barHeight = this.getHeight() - insets.top - insets.bottom;

		// Positions are scaled from bytes to the bar width in long arithmetic. With a 300-pixel
		// bar, 200 MB used of 1024 MB gives 300*200/1024 = 58 pixels, plus the left inset.
		int usedX = ((int) (barWidth * usedMemory / maxMemory)) + xBase;
		int totalX = ((int) (barWidth * totalMemory / maxMemory)) + xBase;
		int maxX = barWidth + xBase;
		int maxY = barHeight + yBase;

		// used memory
		Graphics2D g2D = (Graphics2D) g;
		Paint oldPaint = g2D.getPaint();
		// Vertical gradient from white at the top to a fixed colour at the bar's height. The
		// previous paint is restored afterwards for the grey and background fills.
		g2D.setPaint(new GradientPaint(0, 0, Color.white, 0, barHeight,
				new Color(0x72B6)));
		g2D.fillRect(xBase, yBase, usedX, maxY);
		g2D.setPaint(oldPaint);

		// total vm memory
		g2D.setColor(new Color(0x999999));
		g2D.fillRect(usedX, yBase, totalX, maxY);

		// remaining available memory
		g2D.setColor(this.getBackground());
		g2D.fillRect(totalX, yBase, maxX, maxY);

	}

	public void addAction(AbstractAction aa) {

	}

	public void delAction(AbstractAction aa) {

	}

	public JComponent getComponente() {
		return (this);
	}

	public Object getElemento() {
		return null;
	}

	public String getEtiqueta() {
		return null;
	}

	public int getPeso() {
		return this.peso;
	}

	public void setElemento(Object o) {

	}

	public void setEtiqeta(String string) {

	}

	public void setPeso(int peso) {
		this.peso = peso;
	}

	public void stopMonitor() {
		// The loop sees this at its next check, up to five seconds later, and then done runs.
		go = false;
	}

}
