/*
 * Lays out page E3 as a single GridBagLayout column with a title header and two sub-panels on an
 * info-coloured background. The constructor also binds this panel to its component list and to the
 * engine document and listener helpers before attaching help. cargar resolves the kind of
 * declaration and selects the matching engine, each step catching and printing its own exception.
 * It then loads both sub-panels and refreshes the inherited tieneDatos flag.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JPanel;

/**
 * Panel de la pagina E3, actividades agricolas, ganaderas y forestales en estimacion objetiva
 */
public class JPanelE3_RegEstimaObjAgricola extends JPanelRenta implements AEATcontenedores
 {
	 static final long serialVersionUID=0l;
    
    /** Lista de componentes*/
    private AEATlistaComponentes m_lComponentes =new AEAT_lista_con_motor();
    //============================================================
    /** Va a ser el unico constructor de la clase, inicializa
	parametros generales. */
    public JPanelE3_RegEstimaObjAgricola()
     {
        //inicializa componentes automaticos
       initComponents ();

        this.setSize(801,1084);

        // Registration follows initComponents, so the list, document and listener helpers receive
        // the panel with its title and both sub-panels already added.
        m_lComponentes.contenedor(this); 
        AEATmotorCtrlDocument.annadirDocument(this);  
        AEATmotorListener.annadirListeners(this);
        AEAT_Herramientas.initHelp(this);
    }
   
    /**
     * Traduce el panel (etiquetas, tooltips...)
   **/
   @Override
   public void traducirPanel() {
      jPanelE3_RegEstimaObjAgricola1.traducirPanel();
      jPanelE3_RegEstimaObjAgricola2.traducirPanel();
   }
   
   
   public String raiz() {
   	return m_lComponentes.raiz();
    }
    
	@Override
	public void restaurarValoresIniciales()
	 {
	 }
    
   public void initComponents() 
     {//Inicio-initComponents
      GridBagConstraints c;

      this.setName ("Actividades agricolas, ganaderas y forestales en estimacion objetiva.@JPanelE3_RegEstimaObjAgricola");
      // The tamx value of 1 matches the single column (gridx 0) used below; the two listener flags
      // are the reverse of those set by the E2 sub-panel for boxes 168 to 170.
      this.putClientProperty("tamx","1"); 
      this.putClientProperty("tamy","3");
      this.putClientProperty("gestorlistener","true");
      this.putClientProperty("listalistener","false");
      this.putClientProperty("indLabel","43");
      this.putClientProperty("indText","26");
      this.setLayout(new GridBagLayout());


      // Info background; the title is made non-opaque below so this colour shows through behind
      // it.
      this.setBackground(SystemColor.info);

      
      //------------------------------
      //Controlable:jLBlabel0
      //------------------------------
      jLBlabel0 = new JPanel ();
	  jLBlabel0 = new JTituloPag("E3.","Rdtos. de actividades agr\u00EDcolas, ganaderas y forestales en estimaci\u00F3n objetiva","P\u00E1gina 7");
  	  jLBlabel0.setFocusable(false);
	  jLBlabel0.setRequestFocusEnabled(false);
	  jLBlabel0.setVerifyInputWhenFocusTarget(false);
	  jLBlabel0.setOpaque(false);

      c = new GridBagConstraints ();
      c.gridx = 0;
      c. gridy = 0;
      c.weightx = 1.0;
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      
      this.add (jLBlabel0, c);
      
      //------------------------------
      //Controlable:jPanelE3_RegEstimaObjAgricola1
      //------------------------------
      c = new GridBagConstraints ();
      // Row 1 is left empty and takes no height, so the first sub-panel follows the title
      // directly.
      c.gridx = 0;
      c. gridy = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      jPanelE3_RegEstimaObjAgricola1=new JPanelE3_RegEstimaObjAgricola1();
      this.add (jPanelE3_RegEstimaObjAgricola1, c);

      jPanelE3_RegEstimaObjAgricola2=new JPanelE3_RegEstimaObjAgricola2();
      c = new GridBagConstraints ();
      
      c.gridx = 0;
      c.gridy = 3;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      
      this.add (jPanelE3_RegEstimaObjAgricola2, c);      

      
   }
	
		
   public void traducirEspecial()
	 { 
	 }
	


   
   @Override
   public boolean cargar() 	{
   		boolean b=true;
   	   	
   		Declarantes declarantes=null;
   		
   		try {
   			// If cualDeclaracion throws, the trace is printed and declarantes stays null when it
   			// is passed to irDeclaracion2.
   			declarantes = FuncionesRenta.cualDeclaracion() ;
   		}catch (Exception ex) {
   			ex.printStackTrace();
   		}	
   		try {
   			// The result of irDeclaracion2 is discarded; the call runs before the sub-panels load,
   			// and its own exceptions are printed, not rethrown.
   			FuncionesRenta.irDeclaracion2(declarantes);
   		}catch (Exception ex) {
   			ex.printStackTrace();
   		}	
        jPanelE3_RegEstimaObjAgricola1.cargar();
        jPanelE3_RegEstimaObjAgricola2.cargar();
        // Refreshes tieneDatos after both loads; b is always true, whatever the sub-panels return.
        tieneContenido();
   		return(b);
    }
    @Override
    public void setInitialFocus(){
      jPanelE3_RegEstimaObjAgricola1.setInitialFocus();
    }
    
	@Override
	public boolean getError(){
     	// The result comes from this panel's own component list only, whereas tieneContenido also
     	// asks both sub-panels.
     	return this.m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido(){
        tieneDatos=m_lComponentes.tieneContenido();
        // Short-circuit: once a source reports content, the later sub-panels are not asked.
        tieneDatos=tieneDatos || jPanelE3_RegEstimaObjAgricola1.tieneContenido();
        tieneDatos=tieneDatos || jPanelE3_RegEstimaObjAgricola2.tieneContenido();
        return tieneDatos;
	}


  private JPanel jLBlabel0;
   private JPanelE3_RegEstimaObjAgricola1 jPanelE3_RegEstimaObjAgricola1;
   private JPanelE3_RegEstimaObjAgricola2 jPanelE3_RegEstimaObjAgricola2;
}
