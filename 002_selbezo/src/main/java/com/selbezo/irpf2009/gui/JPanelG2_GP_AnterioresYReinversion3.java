package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;

import javax.swing.JPanel;

/**
 * Holds two sub-panels, one above the other, and forwards loading and help to both.
 */
public class JPanelG2_GP_AnterioresYReinversion3 extends JPanel implements AEATcontenedores{
	private static final long serialVersionUID = 1L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JPanelG2_GP_AnterioresYReinversion1 contenedor1;
	private JPanelG2_GP_AnterioresYReinversion2 contenedor2;
	
	
	
    public JPanelG2_GP_AnterioresYReinversion3() {/**<pre><tt> Constructor por defecto de la clase </tt></pre>*/
      // initComponents must run first, because it sets the GridBagLayout that the sub-panels are
      // added with.
      initComponents();
      initResComponents();      
      setSize(783, 420);
	  //******************************************************Document-BGN
	  AEATmotorCtrlDocument.annadirDocument(this);	    
      AEATmotorListener.annadirListeners(this);	    
      m_lComponentes.contenedor(this);	  
   }

	
    public void traducirPanel(){  /**<pre><tt>  traducirPanel()</tt></pre>:Vuelve a establecer las ayudas*/
    	establecerAyuda();
    }

  public void establecerAyuda(){/**<pre><tt> establecerAyuda() </tt></pre>:Introducir todos las entradas sobre las ayudas.*/
	  // Both sub-panels must already be built; this is called only after initResComponents has
	  // created them.
	  contenedor1.establecerAyuda();
	  contenedor2.establecerAyuda();
  }
  

  private void initResComponents() {/**<pre><tt> initResComponents() </tt></pre>:Todos los componentes donde llama el resorce.*/
	  java.awt.GridBagConstraints gridBagConstraints;
	  contenedor1 = new JPanelG2_GP_AnterioresYReinversion1();
	  gridBagConstraints = new java.awt.GridBagConstraints();
      gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 20;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 0;
      add(contenedor1, gridBagConstraints);
      
      gridBagConstraints = new java.awt.GridBagConstraints();	  
      contenedor2 = new JPanelG2_GP_AnterioresYReinversion2();
      gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 20;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 20;
      add(contenedor2, gridBagConstraints);
  }


  public void initComponents() {/**<pre><tt>initComponents()</tt></pre> inicializa los componentes de la pantalla*/
    setName("@jPanelG2_GP_AnterioresYReinversion3");
    putClientProperty("tamx", "1");
    putClientProperty("tamy", "2");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");	    
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "0");
	// The border is created with an empty title and given its text afterwards.
	javax.swing.border.TitledBorder tb = new javax.swing.border.TitledBorder(""); 
	setBorder(tb);            //"" es el titulo del cuadro
	tb.setTitle("Imputación a 2009 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores");
	
    setLayout(new java.awt.GridBagLayout());
    setBackground(java.awt.SystemColor.info); 
  }
  public boolean cargar() { /**<pre><tt>cargar()</tt></pre>: Método para la carga de informacion en el tercer panel*/
     boolean retorno=true;
    // The results of the sub-panel loads are ignored, and this method always returns true.
    contenedor1.cargar();
    contenedor2.cargar();
    // The result is not used; the call is made only for its effect on the list.
    tieneContenido();
	return retorno;	 
  }


  /**<pre><tt> setInitialFocus() </tt></pre>: Pone el foco al principio sobre uno de los componentes.*/
  public void setInitialFocus(){  } 
  
  /**<pre><tt> restaurarValoresIniciales() </tt></pre>: Este panel no tiene valores iniciales que restaurar*/
  public void restaurarValoresIniciales(){   
  }
  
  public String raiz(){return m_lComponentes.raiz();}

  /**<pre><tt>getError()</tt></pre>:Nos dice si hubo un error*/
  public boolean getError(){return m_lComponentes.getError();}
  
  /**<pre><tt>tieneContenido()</tt></pre>:Nos dice si este pánel tiene contenido o no */
  public boolean tieneContenido(){ return m_lComponentes.tieneContenido();}
   
}	//Fin de clase.
