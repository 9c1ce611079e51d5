/*
 * A wizard page that lists a taxpayer's descendants in two boxes: up to two children with income,
 * whose count comes from the general rule engine's "HIJREN" entry, and up to twelve children
 * without income, which are walked one by one through the "DESCENDIENTES/HIJO" records. The
 * constructor runs initialize() first, which builds every child panel, and only then registers the
 * with-income panels for documents, listeners and the component list. cargar() later fills and
 * shows or hides those panels from the engine's data. HabilitarHijos() then decides how many
 * without-income rows stay visible.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;

public class JPanel_Descendientes extends JPanelRenta  implements AEATcontenedores {
    static final long serialVersionUID = 0;
    private javax.swing.JPanel caja1,caja2;
    private JLabel jLBlabelAncla ;
    /**
     * Fixed at two entries by initialize(); entry i is shown by cargar() only when the "HIJREN"
     * count is greater than i.
     */
    private JPanel_HijoRentas[] jPanelesHijosRentas ;
    /**
     * Set to "_H" plus the 1-based index just before each with-income panel is built, so after
     * initialize() it holds "_H2".
     */
    public static String sSufijo ;
   
    // Componentes
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
       
    /**
     * Taken from AEAT_gestor_con_motor.DameMotorGeneral() in initialize() and fetched again at the
     * start of each cargar().
     */
    private IMotor miMotor ;
    
    // Evita la recursividad al cargar Descendientes
    private boolean flagAntiRecursivoDeCargar = false ;
    

    /**
     * Always returns true, even after an error, which is only logged. The flag makes a nested call
     * made while loading return at once, and the outer finally clears it on every path.
     */
    public boolean cargar() {
      
    	
  		if(flagAntiRecursivoDeCargar) return true ;
    	else try {
    			flagAntiRecursivoDeCargar = true ;
    		    	
     		// Count of without-income records loaded in a row; HabilitarHijos() uses it to decide
     		// how many rows to show.
     		long ultimoHijo = 0 ;
     		// Starts at 0 so that with no records the first iteration falls into the "no records"
     		// branch.
     		long registroActual = 0;
   		 	// Overwritten with the engine's active key before the record walk; the finally block
   		 	// moves back to it.
   		 	long claveActiva = 1 ;
   		  
   		 	// Name of the last loaded child; a non-empty value is what allows a new blank record
   		 	// to be added at the end.
   		 	String nombreUltimoHijo = "";

//  	  	 	 1) cargar la lista de hijos con rentas
   		 	this.m_lComponentes.cargar();

   		 	
//  		   2) saber el numero de hijos con rentas
     		 miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
     		String textoHijosRentas = miMotor.obtenerPartidaString("HIJREN");
     		// An empty entry counts as zero children; any other non-numeric text makes parseInt
     		// throw, and the outer catch logs it.
     		if (textoHijosRentas.equals(""))
  	  			textoHijosRentas = "0";
     		int numHijosConRentas = Integer.parseInt(textoHijosRentas);
     		
//  		   3) cargar los datos si tiene hijos con rentas y mostrar referencias

    		if (numHijosConRentas>0) {
    			
	    		// The box, its title and the "Hijo 2" label only appear when there is at least one
	    		// with-income child; with exactly one, the second label is hidden.
	    		this.jTitConRentas.setVisible(true);
    			this.caja1.setVisible(true);
    			
//    			 Referencia del segundo hijo
    			if (numHijosConRentas>1)
    				 this.jTPHijo2.setVisible(true);
    			else
    				 this.jTPHijo2.setVisible(false);
    		}
    		else {
    			this.jTitConRentas.setVisible(false);
    			this.caja1.setVisible(false);
    		}
     		   
     		// With two panels, a count of 1 shows panel 0 and hides panel 1, while a count of 2 or
     		// more shows both.
     		for (int i=0; i< jPanelesHijosRentas.length; i++) {
     			if (numHijosConRentas>i) {
     				jPanelesHijosRentas[i].cargar();
     				jPanelesHijosRentas[i].setVisible(true);
     				// Only the first visible with-income panel keeps its titles.
     				if (i!= 0) { // todos salvo el primero
						jPanelesHijosRentas[i].OcultarTitulos(true);
					}
       			}
     			else {
     				jPanelesHijosRentas[i].setVisible(false);
     			}	
     		}
       		
      		
//  		   4) cargar los datos de los hijos sin rentas

//       	   problema: Determinar el número de hijos sin rentas
//       	   según lo que haya en "DESCENDIENTES/HIJO"
			try {
	 			// Each optional rule engine that exists is asked for the record count of both the
	 			// descendants and the ascendants lists before the general engine is read.
	 			if(Aplicacion.motorReglasD != null) {
	       			Aplicacion.motorReglasD.recordCount("DESCENDIENTES/HIJO");
					Aplicacion.motorReglasD.recordCount("ASCENDIENTES/ASCENDIENTE");
	 			}
	 			if(Aplicacion.motorReglasCy != null) {
	 				Aplicacion.motorReglasCy.recordCount("DESCENDIENTES/HIJO");
					Aplicacion.motorReglasCy.recordCount("ASCENDIENTES/ASCENDIENTE");
	 			}
	 			if(Aplicacion.motorReglasH1 != null) {
	 				Aplicacion.motorReglasH1.recordCount("DESCENDIENTES/HIJO");
					Aplicacion.motorReglasH1.recordCount("ASCENDIENTES/ASCENDIENTE");
	 			}
	 			if(Aplicacion.motorReglasH2 != null) {
	 				Aplicacion.motorReglasH2.recordCount("DESCENDIENTES/HIJO");
					Aplicacion.motorReglasH2.recordCount("ASCENDIENTES/ASCENDIENTE");
	 			}
	 			if(Aplicacion.motorReglasCJ != null) {
	 				Aplicacion.motorReglasCJ.recordCount("DESCENDIENTES/HIJO");
					Aplicacion.motorReglasCJ.recordCount("ASCENDIENTES/ASCENDIENTE");
	 			}
				// The active key is saved so that moving through the records below does not leave
				// the engine on a different child.
				claveActiva = miMotor.obtenerClaveActiva("DESCENDIENTES/HIJO");
				miMotor.recordCount("DESCENDIENTES/HIJO");

                // The twelve rows are shared with the with-income children, so with two of those
                // only ten records are walked. A count above twelve skips the loop.
                for (int i=0; i< jPanelesHijosSinRentas.length-numHijosConRentas; i++) {
    					// When i+1 is past the record count, registroActual keeps its previous
    					// value. The check below then fails and the loop ends or moves on.
    					if (i+1 <= miMotor.recordCount("DESCENDIENTES/HIJO"))
    						registroActual = miMotor.move("DESCENDIENTES/HIJO", i+1);
    					// The move succeeded, so the row is loaded from that record.
    					if (registroActual == i+1) {

    						jPanelesHijosSinRentas[i].cargar(true);
    	                    // para el aviso de última referencia
                            nombreUltimoHijo = jPanelesHijosSinRentas[i].getSNombreHijo();
	    					// número del último hijo cargado
	    					ultimoHijo = i + 1; 

    					} else {
    						// With no records, registroActual is still 0 at i == 0. The first row
    						// is loaded empty and ultimoHijo stays 0.
    						if (i == 0 && registroActual == 0) {
        						// No hay registros de hijos: se carga el primero
         						jPanelesHijosSinRentas[i].cargar(true);
    							break;
    						}
    						else if (!nombreUltimoHijo.equals("")) {
                                // Past the last record, and that record had a name: a new record
                                // is appended and the walk stops. For example, three named records
                                // give ultimoHijo 3 and a fourth, new record. If the last name is
                                // empty, nothing is added and the loop simply continues.
                                miMotor.añadirRegistro("DESCENDIENTES/HIJO");
                                String  nombreSobrante = "";
                                break;
    						}
	    				}
    					// Índice con espacios de relleno
    					if (i + numHijosConRentas < 9) {
							// The shown number continues after the with-income children. With 2 of
							// them, i = 0 shows "  3  ", and from i = 7 (number 10) a single space
							// is used on each side.
							jPanelesHijosSinRentas[i].ponIndice("  "+(i+1+numHijosConRentas)+"  ");
						} else {
							jPanelesHijosSinRentas[i].ponIndice(" "+(i+1+numHijosConRentas)+" ");
						}

                }
			} catch (Exception e) {
				// The error is rethrown so the outer catch logs it, after the finally below has
				// restored the active record.
				throw e;
			} finally {
   				// Runs even on failure, so the engine always returns to the record that was active
   				// before cargar().
   				miMotor.move("DESCENDIENTES/HIJO", claveActiva);
			}
  			// Rows are shown or hidden only after the walk, using the number of loaded records.
  			HabilitarHijos(ultimoHijo);
  		   return true ;
			
    } catch (Exception e) {
   	   	// Any failure, including a bad "HIJREN" value, ends here and is not passed to the caller.
   	   	AEAT_logger.getLogger().fatal("\nError en JPanel_Descendientes:cargar(): ",e);
   	   	return true;
    } finally {
    	// Without this reset, every later cargar() would return at once without loading.
    	flagAntiRecursivoDeCargar = false ;
    }
}

    /**
     * Row 0 is always visible and row i is visible only when ultimoHijo > i. So ultimoHijo 3 shows
     * rows 0 to 2, and 0 or 1 shows row 0 alone.
     */
    public void HabilitarHijos(long ultimoHijo) {
        // Primer hijo nunca se oculta
  		jPanelesHijosSinRentas[0].setVisible(true);
        // Recorro a partir del segundo y oculto o muestro según corresponda
       	for (int i=1; i< jPanelesHijosSinRentas.length; i++) {
       		if (ultimoHijo > i)
       			jPanelesHijosSinRentas[i].setVisible(true);
       		else
      			jPanelesHijosSinRentas[i].setVisible(false);
		}
    }

    /**
     * Loads the first without-income row with its no-argument cargar() before giving the focus to
     * its LV_NOMH field.
     */
    public void setInitialFocus() {
    		jPanelesHijosSinRentas[0].cargar();
    		jPanelesHijosSinRentas[0].getLV_NOMH().requestFocus();

    }
    
    public void restaurarValoresIniciales() {
    }   
    private JTituloPag  jPTituloPag ;
    private JTituloPag  jTitConRentas ;
    private JTituloPag  jTitSinRentas ;
    private JTextPane_raya jTPHijo1 ;
    private JTextPane_raya jTPHijo2 ;
      	
    
    private JPanel_HijoSinRentas[] jPanelesHijosSinRentas;

    /**
     * initialize() must run first because it creates the with-income panels that the loop
     * registers.
     */
    public JPanel_Descendientes() {
   		super();
    	initialize();
        // Only the with-income panels are added to m_lComponentes here, so getError() and
        // tieneContenido() reflect the containers added this way.
        for (int i=0; i< jPanelesHijosRentas.length; i++) {
        	AEATmotorCtrlDocument.annadirDocument(jPanelesHijosRentas[i]);
           	AEATmotorListener.annadirListeners(jPanelesHijosRentas[i]);
           	m_lComponentes.contenedor(jPanelesHijosRentas[i]);
           	}
         // Replaces the shorter name set in initialize(), so this is the name the panel keeps.
         setName("Hijos y otros descendientes (mínimo por descendientes)@JPanel_Descendientes");

    }
    
    /**
     * Each group has its own try, so a failure in the with-income panels does not stop the help
     * for the without-income panels. Within one group, a failure skips that group's remaining
     * panels.
     */
    public void establecerAyuda() {
    	
    	try {
    		for (int i=0; i< jPanelesHijosRentas.length; i++) {
    			jPanelesHijosRentas[i].establecerAyuda();
    		}
    	} catch (Exception e) {
    		AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda en Descendientes-->HijosConRentas", e);
    	}
    	try {
    		for (int i=0; i< jPanelesHijosSinRentas.length; i++) {
    			jPanelesHijosSinRentas[i].establecerAyuda();
    		}
    	} catch (Exception e) {
    		AEAT_logger.getLogger().fatal("Error al establecer la ayuda en Descendientes-->HijosSinRentas", e); 
    	}
    		
    }
    
    /**
     * Translation only redoes the help texts of the child panels.
     */
    public void traducirPanel() {
    	establecerAyuda();
    }
	    
    /**
     * Builds the whole component tree: the outer grid holds the page title in row 0, the
     * with-income box in row 1, the without-income box in row 2, and a filler label in row 100.
     * The same GridBagConstraints object is reused between adds because GridBagLayout keeps its
     * own copy of the constraints on each add.
     */
    private void initialize() {
      	miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
            setName("Descendientes@JPanel_Descendientes");
            // These client properties are read elsewhere in the framework.
            putClientProperty("gestorlistener","false");
            putClientProperty("listalistener","true");
	        putClientProperty("titulopagina","true");
            
       // GridbagLayout
        setLayout(new java.awt.GridBagLayout());

	    // java.awt.GridBagConstraints
	    java.awt.GridBagConstraints gbConstraints = new java.awt.GridBagConstraints();

	        // JTituloPag
	        jPTituloPag = new JTituloPag("", "Hijos y otros descendientes (mínimo por descendientes)","Paso 3 de 7");
	        jPTituloPag.setName("titulopag");
	        gbConstraints.anchor = GridBagConstraints.WEST;
	        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridheight = 1;
	        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title spans the whole
	        // row.
	        gbConstraints.gridwidth = 0;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 0;
	        gbConstraints.ipadx = 0;
	        gbConstraints.ipady = 0;
	        gbConstraints.weightx = 1.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 5;
	        gbConstraints.insets.left = 25;
	        gbConstraints.insets.right = 25;
	        gbConstraints.insets.top = 5;
	        add(jPTituloPag, gbConstraints);

	        // JPanelHijosConRentas
	        gbConstraints = new java.awt.GridBagConstraints();
	        caja1 = new javax.swing.JPanel();
	        	caja1.setLayout(new java.awt.GridBagLayout());
	        	caja1.setBorder(new javax.swing.border.TitledBorder(""));
	        	caja1.setName("caja");
	        gbConstraints.anchor = java.awt.GridBagConstraints.WEST;
	        gbConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 1;
	        gbConstraints.weightx = 1.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 10;
	        gbConstraints.insets.left = 25;
	        gbConstraints.insets.right = 25;
	        gbConstraints.insets.top = 10;
	        add(caja1, gbConstraints);
	        
	        // JPanelHijosSinRentas
	        gbConstraints = new java.awt.GridBagConstraints();
	        caja2 = new javax.swing.JPanel();
	        	caja2.setLayout(new java.awt.GridBagLayout());
	        	caja2.setBorder(new javax.swing.border.TitledBorder(""));
	        	caja2.setName("caja2");
	        gbConstraints.anchor = java.awt.GridBagConstraints.WEST;
	        gbConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 2;
	        gbConstraints.weightx = 1.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 10;
	        gbConstraints.insets.left = 25;
	        gbConstraints.insets.right = 25;
	        gbConstraints.insets.top = 10;
	        add(caja2, gbConstraints);
	        
	        gbConstraints = new java.awt.GridBagConstraints();
	        // Only this label has weighty 1.0, so it takes all the extra height and keeps the
	        // boxes at the top. It cannot take the focus.
	        jLBlabelAncla = new JLabel(" " );
	        jLBlabelAncla.setName("labelAncla");
	        jLBlabelAncla.setFocusCycleRoot(false);
	        jLBlabelAncla.setFocusable(false);
	        jLBlabelAncla.setRequestFocusEnabled(false);
	        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	        gbConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	        gbConstraints.fill = java.awt.GridBagConstraints.NONE;
	        gbConstraints.gridheight = 1;
	        gbConstraints.gridwidth = 0;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 100;
	        gbConstraints.weightx = 0.0;
	        gbConstraints.weighty = 1.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 0;
	        gbConstraints.insets.right = 0;
	        gbConstraints.insets.top = 10;
	        add(jLBlabelAncla, gbConstraints);
	        
	        
	        gbConstraints = new java.awt.GridBagConstraints();
	        // Title of the with-income box, placed in row 0 of caja1 across all columns; cargar()
	        // hides it together with the box.
	        jTitConRentas = new JTituloPag ("Hijos integrantes de la unidad familiar que hayan percibido rentas","");
	        jTitConRentas.setFocusCycleRoot(false);
	        jTitConRentas.setFocusable(false);
	        jTitConRentas.setRequestFocusEnabled(false);
	        jTitConRentas.setVerifyInputWhenFocusTarget(false);
	        gbConstraints.anchor = GridBagConstraints.WEST;
	        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridheight = 1;
	        gbConstraints.gridwidth = 0;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 0;
	        gbConstraints.weightx = .5;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 0;
	        gbConstraints.insets.right = 0;
	        gbConstraints.insets.top = 0;
	        caja1.add(jTitConRentas, gbConstraints);

	        gbConstraints = new java.awt.GridBagConstraints();
	        // The "Hijo 1" and "Hijo 2" labels sit in column 0, rows 1 and 2, beside the two
	        // with-income panels in column 1.
	        jTPHijo1 = new JTextPane_raya();
	        jTPHijo1.setText("Hijo 1");
	        jTPHijo1.setFormato(3,false,true);
	        jTPHijo1.setName("jTPHijo1");
	        jTPHijo1.setFocusCycleRoot(false);
	        jTPHijo1.setFocusable(false);
	        jTPHijo1.setRequestFocusEnabled(false);
	        jTPHijo1.setVerifyInputWhenFocusTarget(false);
	        gbConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	        gbConstraints.fill = java.awt.GridBagConstraints.NONE;
	        gbConstraints.gridheight = 1;
	        gbConstraints.gridwidth = 1;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 1;
	        gbConstraints.weightx = 0.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 10;
	        gbConstraints.insets.right = 20;
	        gbConstraints.insets.top = 10;
	        caja1.add(jTPHijo1, gbConstraints);

	        gbConstraints = new java.awt.GridBagConstraints();
	        jTPHijo2 = new JTextPane_raya();
		
	        jTPHijo2.setText("Hijo 2");
	        jTPHijo2.setFormato(3,false,true);	        
	        jTPHijo2.setName("jTPHijo2");
	        jTPHijo2.setFocusCycleRoot(false);
	        jTPHijo2.setFocusable(false);
	        jTPHijo2.setRequestFocusEnabled(false);
	        jTPHijo2.setVerifyInputWhenFocusTarget(false);
	        gbConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	        gbConstraints.fill = java.awt.GridBagConstraints.NONE;
	        gbConstraints.gridheight = 1;
	        gbConstraints.gridwidth = 1;
	        gbConstraints.gridx = 0;
	        gbConstraints.gridy = 2;
	        gbConstraints.weightx = 0.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 10;
	        gbConstraints.insets.right = 20;
	        gbConstraints.insets.top = 10;
	        caja1.add(jTPHijo2, gbConstraints);
	        
	        // The gridy set here is overwritten in the loop below, which places each with-income
	        // panel in column 1, at row 1 plus its index.
	        gbConstraints = new java.awt.GridBagConstraints();
	        gbConstraints.anchor = GridBagConstraints.CENTER;
	        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridx = 1;
	        gbConstraints.gridy = 3;
	        gbConstraints.ipadx = 0;
	        gbConstraints.ipady = 0;
	        gbConstraints.weightx = 1.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 0;
	        gbConstraints.insets.right = 0;
	        gbConstraints.insets.top = 0;
        
	        jPanelesHijosRentas = new JPanel_HijoRentas[2];
	       for(int i = 0; i < jPanelesHijosRentas.length; i++) {
	    	   // Set before each constructor call, so the value is "_H1" while the first panel is
	    	   // built and "_H2" while the second is built.
	    	   sSufijo = "_H"+(i+1);
	           
	    	   jPanelesHijosRentas[i] = new JPanel_HijoRentas();
	    	   jPanelesHijosRentas[i].ponIndice("  "+(i+1)+"  ");
	           gbConstraints.gridy = 1+i;
	           gbConstraints.gridx = 1;
	           caja1.add(jPanelesHijosRentas[i], gbConstraints);
	       };
	        
	        gbConstraints = new java.awt.GridBagConstraints();
	        // The without-income title sits at row 4 of caja2, and the child rows start at row 5
	        // below it.
	        jTitSinRentas = new JTituloPag ("Hijos integrantes de la unidad familiar que no hayan percibido rentas y otros descendientes \ncon derecho al mínimo por tal concepto","");
	        jTitSinRentas.setFocusCycleRoot(false);
	        jTitSinRentas.setFocusable(false);
	        jTitSinRentas.setRequestFocusEnabled(false);
	        jTitSinRentas.setVerifyInputWhenFocusTarget(false);
	        gbConstraints.anchor = java.awt.GridBagConstraints.WEST;
	        gbConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridx = 1;
	        gbConstraints.gridy = 4;
	        gbConstraints.weightx = .5;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 0;
	        gbConstraints.insets.right = 0;
	        gbConstraints.insets.top = 0;
	        caja2.add(jTitSinRentas, gbConstraints);
	        
	        // Twelve rows are created; cargar() uses at most twelve minus the number of
	        // with-income children.
	        jPanelesHijosSinRentas = new JPanel_HijoSinRentas[12];

	        gbConstraints = new java.awt.GridBagConstraints();
	        gbConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	        gbConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gbConstraints.gridx = 1;
	        gbConstraints.gridy = 4;
	        gbConstraints.ipadx = 0;
	        gbConstraints.ipady = 0;
	        gbConstraints.weightx = 0.0;
	        gbConstraints.weighty = 0.0;
	        gbConstraints.insets.bottom = 0;
	        gbConstraints.insets.left = 0;
	        gbConstraints.insets.right = 0;
	        gbConstraints.insets.top = 0;
            
	        for(int i = 0; i < jPanelesHijosSinRentas.length; i++) {
	        	// Row i goes to grid row 5 + i in caja2, right under the title.
	        	gbConstraints.gridy = 5+i;
	        	gbConstraints.gridx = 1;
	        	jPanelesHijosSinRentas[i] = new JPanel_HijoSinRentas();
				// Initial index: "  n  " for 1 to 9 and " n  " from 10 on. cargar() later replaces
				// this with a number that counts the with-income children.
				if (i<9)
		        	jPanelesHijosSinRentas[i].ponIndice("  "+(i+1)+"  ");
				else 
		        	jPanelesHijosSinRentas[i].ponIndice(" "+(i+1)+"  ");

			    // Only row 0 shows its column titles, so the rows below read as one table.
			    if (i != 0) // todos salvo el primero
					jPanelesHijosSinRentas[i].OcultarTitulos(true);
			    else
			    	jPanelesHijosSinRentas[i].OcultarTitulos(false);
		       caja2.add(jPanelesHijosSinRentas[i], gbConstraints);
	        };

}
	    /**
	     * Passes on the error state of the component list.
	     */
	    public boolean getError() {
	    	return m_lComponentes.getError();
	    }
	    
	    /**
	     * Passes on whether the component list has any content.
	     */
	    public boolean tieneContenido() {
	    	return m_lComponentes.tieneContenido();
	    }
	
}
