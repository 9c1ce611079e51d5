package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.aeat100j;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Panel con una barra de Progreso que muestra la evolucion de la carga de datos en la aplicacion.
 */
public class BarraProgreso {

	public JProgressBar progressBar;
	
	/**
	 * Built once and reused: verBarra() adds this same panel to Aplicacion.panelBarra each time it
	 * runs.
	 */
	JPanel barraProgreso = new JPanel();
	
	/**
	 * ThreadHilo2 waits on this monitor after each display; a notify on it shows the bar again
	 * with its value reset to 0.
	 */
	public Object lockhilo2 = new Object ( );
	
	public Thread hilo2 = null;
	
	//Medidas predeterminadas del panel
	private static int ANCHO_BARRA=300;
	private static int ALTO_BARRA=100;
	
	public JLabel lb;
	
	public BarraProgreso() {
		super();
		//Se instancian todos los  componentes del panel
		barraProgreso.setLayout(new BorderLayout());
		
		JPanel p=new JPanel();
		progressBar = new JProgressBar();
		progressBar.setBackground(new Color(255,255,255));
		p.setLayout(new GridLayout(0,1));
		lb=new JLabel(Aplicacion.m_resource.getString("boton.barraprogreso"));
		p.add(lb);
		p.add(progressBar);
		p.setOpaque(false);
		barraProgreso.add(p,BorderLayout.NORTH);
		barraProgreso.setOpaque(false);
		barraProgreso.setSize(ANCHO_BARRA,ALTO_BARRA);
		barraProgreso.setName("Barra");
		// Created but not started here; the owner decides when to start it.
		hilo2=new ThreadHilo2();
	}
	
	/**
	 * Si se ha cambiado el idioma, se traducen los mensajes que se muestran en la barra de progreso.
	 */
	public void traducir(){
		 lb.setText(Aplicacion.m_resource.getString("boton.barraprogreso"));
	}

	public void verBarra() {
		progressBar.setValue(0);
		// A null layout is needed for the setLocation below to take effect.
		Aplicacion.panelBarra.setLayout(null);
		Aplicacion.panelBarra.add(barraProgreso);
		//Centramos el panel en el panel padre.
		int alto=Aplicacion.panelBarra.getHeight();
		int ancho=Aplicacion.panelBarra.getWidth();
		// Centres the fixed 300x100 panel, e.g. a 700x500 parent places it at (200,200); a parent
		// smaller than the bar gives negative coordinates.
		barraProgreso.setLocation((ancho-ANCHO_BARRA)/2,(alto-ALTO_BARRA)/2);
		Aplicacion.m_scroll.setViewportView(Aplicacion.panelBarra);

		//Para que los componentes del panel se cargen y se puedan pintar correctamente
		SwingUtilities.updateComponentTreeUI(Aplicacion.panelBarra);
	}
	
	
	class ThreadHilo2 extends Thread {
		public ThreadHilo2() {
			super();
			//Este hilo se ejecuta con la prioridad minima
			this.setPriority(MIN_PRIORITY);	
		}

		public void run() {
			
			// Never ends: every wake-up or interrupt redisplays the bar, then waits again.
			do {
				verBarra();
				synchronized (lockhilo2) {
					try {
						lockhilo2.wait();
					} catch (InterruptedException e) {
						// An interrupt only shows an error message; the loop then continues.
						JMensajes m = new JMensajes(aeat100j.frame,Aplicacion.m_resource);
						m.setModal(true);
						m.Mensaje("Error al cargar los datos","/com/selbezo/aplicacion/images/admiracion.png","",true);
					}
				}
			} while (true);
		}
	}
}
