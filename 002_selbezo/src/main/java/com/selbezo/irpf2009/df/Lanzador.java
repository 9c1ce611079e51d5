package com.selbezo.irpf2009.df;

import com.selbezo.irpf2009.Irpf2009;

import javax.swing.JFrame;

/**
 * Test launcher: opens an empty frame and then shows the tax data incorporation table directly.
 */
public class Lanzador extends JFrame {
    
    static final long serialVersionUID = 0L;

    /**
    	 * @param args the command line arguments
    	 */
    public static void main( String args[] ) {
        
        // Textos del programa, que el panel y los diálogos de datos fiscales necesitan
        Irpf2009.initGUI("-es");
        Irpf2009.initGUIAyuda("-es");
        new Lanzador();
        
    }    
    
    public Lanzador() {
        super();
        setSize(800, 600);
        show();
        
        JPanel_DF_IncorporacionDatosFiscales idf=new JPanel_DF_IncorporacionDatosFiscales();
        idf.estableceIdioma();
        idf.visualizarTablaRegDatos();

    }         // end of constructor
}
