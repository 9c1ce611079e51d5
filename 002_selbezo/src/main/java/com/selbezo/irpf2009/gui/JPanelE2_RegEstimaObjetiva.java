/*
 * Lays out page E2 as one GridBagLayout column holding a title header and two sub-panels, and
 * passes the page lifecycle on to them. Translation and loading go to both sub-panels, and initial
 * focus goes to the first one. Error and content checks OR this panel's own component list with
 * both sub-panels. cargar ends by refreshing the inherited tieneDatos flag so that it reflects the
 * freshly loaded children.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Panel de la pagina de E2
 */
public class JPanelE2_RegEstimaObjetiva extends JPanelRenta implements AEATcontenedores
 {
	static final long serialVersionUID=0l;
    /** Lista de componentes */
	
	private AEATlistaComponentes m_lComponentes =new AEAT_lista_con_motor();
    //============================================================
    /** Va a ser el unico constructor de la clase, inicializa
	parametros generales. */
    public JPanelE2_RegEstimaObjetiva()
     {
        //inicializa componentes automaticos
        initComponents ();

        // Sets the initial bounds only; the children are still placed by the GridBagLayout built
        // in initComponents.
        this.setSize(824,837);

        // Help is attached after initComponents, so the title and both sub-panels already exist
        // when this panel is passed to initHelp.
        AEAT_Herramientas.initHelp(this);
    }
    
    /**
     * Traduce el panel (etiquetas, tooltips...)
    **/
   @Override
   public void traducirPanel() {
      jPanelE2_RegEstimaObjetiva1.traducirPanel();
      jPanelE2_RegEstimaObjetiva2.traducirPanel();
   }
   
   public String raiz() {
   	return m_lComponentes.raiz();
    }

	@Override
	public void restaurarValoresIniciales()
	 {
	 }
    
    private void initComponents() 
     {//Inicio-initComponents
      GridBagConstraints c;

      this.setLayout(new GridBagLayout());

      this.setName ("Actividades empresariales en estimacion objetiva.@JPanelE2_RegEstimaObjetiva");

	  
      //------------------------------
      //Controlable:jTitYPag
      //------------------------------
   	  jTitYPag = new JTituloPag("E2.","Rendimientos de actividades econ\u00F3micas \n(excepto agr\u00EDcolas, ganaderas y forestales) en estimaci\u00F3n objetiva","P\u00E1gina 6");
   	  jTitYPag.setFocusable(false);
   	  jTitYPag.setRequestFocusEnabled(false);
   	  jTitYPag.setVerifyInputWhenFocusTarget(false);
   	  jTitYPag.setOpaque(false);

      // The title sits in row 0 with weightx 1.0, so the column takes any spare width; the insets
      // give 5 pixels above and below and 25 at each side.
      c = new GridBagConstraints ();
      c.gridx = 0;
      c. gridy = 0;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      this.add (jTitYPag, c);


      //------------------------------
      //Controlable:jPanelE2_RegEstimaObjetiva1
      //------------------------------
      jPanelE2_RegEstimaObjetiva1=new JPanelE2_RegEstimaObjetiva1();
      // Row 1 holds nothing, and GridBagLayout gives an empty row no height, so the first
      // sub-panel sits right under the title; ipadx adds 25 pixels to its minimum width.
      c = new GridBagConstraints ();
      c.ipadx = 25;
      c.gridx = 0;
      c. gridy = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      this.add (jPanelE2_RegEstimaObjetiva1, c);


      //------------------------------
      //Controlable:jPanelE2_RegEstimaObjetiva2
      //------------------------------
      jPanelE2_RegEstimaObjetiva2=new JPanelE2_RegEstimaObjetiva2();
      c = new GridBagConstraints ();
      
      c.gridx = 0;
      c.gridy = 3;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets = new Insets(5,25,5,25);
      
      this.add (jPanelE2_RegEstimaObjetiva2, c);

   }//Fin-initComponents


   @Override
   public boolean cargar(){
      // The result is always true; the booleans returned by the sub-panels' cargar calls are not
      // used.
      boolean b=true;
      jPanelE2_RegEstimaObjetiva1.cargar();
	  jPanelE2_RegEstimaObjetiva2.cargar();	
	  
	  // Called only to update tieneDatos after both sub-panels have loaded; its return value is
	  // ignored here.
	  tieneContenido();
      return b;
   }
   @Override
   public void setInitialFocus(){
      jPanelE2_RegEstimaObjetiva1.setInitialFocus();
   }
   @Override
   public boolean getError(){
      // Short-circuit OR: as soon as one source reports an error, the later ones are not queried.
      return m_lComponentes.getError() || jPanelE2_RegEstimaObjetiva1.getError() || jPanelE2_RegEstimaObjetiva2.getError();
   }
   @Override
   public boolean tieneContenido(){
       tieneDatos=m_lComponentes.tieneContenido();
       // Short-circuit again: if the own list already has content, neither sub-panel's
       // tieneContenido runs; with the list false and the first sub-panel true, the second is
       // never asked.
       tieneDatos=tieneDatos || jPanelE2_RegEstimaObjetiva1.tieneContenido()|| jPanelE2_RegEstimaObjetiva2.tieneContenido();
       return tieneDatos;

   }
  //============================================================
  //Fin_Variables
   private JPanelE2_RegEstimaObjetiva1 jPanelE2_RegEstimaObjetiva1;
   private JPanelE2_RegEstimaObjetiva2 jPanelE2_RegEstimaObjetiva2;
   private JTituloPag jTitYPag;

}
