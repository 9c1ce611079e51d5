package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_JTextPane;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Tax form panel that holds the liability and deduction fields and registers them with the shared
 * document, listener and help tools through establecerAyuda.
 */
public class JPanelN_C_Gravamenes extends JPanelRenta implements AEATcontenedores
{
   private static final long serialVersionUID = 1112979841650900918L;
   /**
    * One list per panel instance; it is bound to this container in establecerAyuda, only if every
    * earlier step there succeeds.
    */
   private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
   
  private JTituloPag jPTituloPag;  
  
  private javax.swing.JPanel caja;
  private javax.swing.JLabel jLBlabelAncla;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private javax.swing.JLabel jLBlabel0;
  private javax.swing.JLabel jLBlabel1;
  private javax.swing.JTextField jTFT689;
  private javax.swing.JTextField jTFT690;
  private JTextPane_raya jTPtextpane6;
  private javax.swing.JLabel jLBlabel2;
  private javax.swing.JLabel jLBlabel3;
  private javax.swing.JTextField jTFT691;
  private javax.swing.JTextField jTFT692;
  private JTextPane_raya jTPtextpane8;
  private JTextPane_raya jTPtextpane9;
  private javax.swing.JLabel jLBlabel4;
  private javax.swing.JLabel jLBlabel5;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel7;
  private javax.swing.JTextField jTFCIGEST;
  private javax.swing.JTextField jTFCIGAUT;
  private javax.swing.JTextField jTFTME;
  private javax.swing.JTextField jTFTMA;
  private JTextPane_raya jTPtextpane10;
  private javax.swing.JLabel jLBlabel8;
  private javax.swing.JTextField jTFT695;
  private JTextPane_raya jTPtextpane11;
  private JTextPane_raya jTPtextpane13;
  private javax.swing.JLabel jLBlabel9;
  private javax.swing.JLabel jLBlabel10;
  private javax.swing.JLabel jLBlabel11;
  private javax.swing.JLabel jLBlabel12;
  private javax.swing.JTextField jTFCIEEST;
  private javax.swing.JTextField jTFCINTEST;
  private javax.swing.JTextField jTFCIEAUT;
  private javax.swing.JTextField jTFCINTAUT;
  private JTextPane_raya jTPtextpane14;
  private JTextPane_raya jTPtextpane15;
  private JTextPane_raya jTPtextpane16;
  private JTextPane_raya jTPtextpane18;
  private JTextPane_raya jTPtextpane19;
  private JTextPane_raya jTPtextpane20;
  private JTextPane_raya jTPtextpane21;
  private JTextPane_raya jTPtextpane22;
  private javax.swing.JLabel jLBlabel13;
  private javax.swing.JLabel jLBlabel14;
  private javax.swing.JLabel jLBlabel15;
  private javax.swing.JLabel jLBlabel16;
  private javax.swing.JLabel jLBlabel17;
  private javax.swing.JLabel jLBlabel18;
  private javax.swing.JLabel jLBlabel19;
  private javax.swing.JLabel jLBlabel20;
  private javax.swing.JLabel jLBlabel21;
  private javax.swing.JLabel jLBlabel22;
  private javax.swing.JLabel jLBlabel23;
  private javax.swing.JLabel jLBlabel24;
  private javax.swing.JLabel jLBlabel25;
  private javax.swing.JLabel jLBlabel26;
  private javax.swing.JLabel jLBlabel27;
  private javax.swing.JLabel jLBlabel28;
  private javax.swing.JLabel jLBlabel29;
  private javax.swing.JTextField jTFDED1E;
  private javax.swing.JTextField jTFDED1A;
  private javax.swing.JTextField jTFDED2E;
  private javax.swing.JTextField jTFDED2A;
  private javax.swing.JTextField jTFDED3E;
  private javax.swing.JTextField jTFDED3A;
  private javax.swing.JTextField jTFDED4E;
  private javax.swing.JTextField jTFDED4A;
  private javax.swing.JTextField jTFDED5E;
  private javax.swing.JTextField jTFDED5A;
  private AEAT_LanzaVentana LV_DED6E;
  private javax.swing.JTextField jTFDED6A;
  private javax.swing.JTextField jTFDED7E;
  private javax.swing.JTextField jTFDED7A;
  private javax.swing.JTextField jTFDED8E;
  private javax.swing.JTextField jTFDED8A;
  private javax.swing.JTextField jTFT717;
  private javax.swing.JLabel jLBlabel30;
  private javax.swing.JTextField jTFCLIQEST;
  private javax.swing.JLabel jLBlabel31;
  private javax.swing.JTextField jTFCLIQAUT;
  private JTextPane_raya jTPtextpane26;
  private JTextPane_raya jTPtextpane27;
  private JTextPane_raya jTPtextpane28;
  private JTextPane_raya jTPtextpane29;
  private JTextPane_raya jTPtextpane30;
  private JTextPane_raya jTPtextpane31;
  private JTextPane_raya jTPtextpane32;
  private JTextPane_raya jTPtextpane33;
  private JTextPane_raya jTPtextpane34;
  private javax.swing.JLabel jLBlabel32;
  private javax.swing.JLabel jLBlabel33;
  private javax.swing.JLabel jLBlabel34;
  private javax.swing.JLabel jLBlabel35;
  private javax.swing.JLabel jLBlabel36;
  private javax.swing.JLabel jLBlabel37;
  private JTextPane_raya jTPtextpane35;
  private JTextPane_raya jTPtextpane36;
  private JTextPane_raya jTPtextpane37;
  private javax.swing.JLabel jLBlabel38;
  private javax.swing.JLabel jLBlabel39;
  private javax.swing.JLabel jLBlabel40;
  private javax.swing.JLabel jLBlabel41;
  private javax.swing.JTextField LV_T722;
  private AEAT_LanzaVentana LV_T723;
  private AEAT_LanzaVentana LV_T724;
  private AEAT_LanzaVentana LV_T725;
  private javax.swing.JTextField LV_T728;
  private AEAT_LanzaVentana LV_T726;
  private AEAT_LanzaVentana LV_T727;
  private AEAT_LanzaVentana LV_T729;
  private javax.swing.JTextField jTFCLEIN;
  private javax.swing.JTextField jTFCLAIN;
  private AEAT_JTextPane jTPtextpane39;
  private AEAT_JTextPane jTPtextpane40;
  private AEAT_JTextPane jTPtextpane42;
  private AEAT_JTextPane jTPtextpane43;
  private JTextPane_raya jTPtextpane44;
  private javax.swing.JLabel jLBlabel42;
  private javax.swing.JTextField jTFDED9E;
  private JTextPane_raya jTPtextpane48;
  private JTextPane_raya jTPtextpane49;
  private JTextPane_raya jTPtextpane51;
  private com.selbezo.componentes.AEAT_JTextPane jTPtextpane52;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane53;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane54;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane55;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane56;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane57;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane58;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane59;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane61;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane62;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane63;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane64;
  private com.selbezo.componentes.JTextPane_raya jTPtextpane65;
  private AEAT_JTextPane jTPtextpane66;
  private AEAT_JTextPane jTPtextpane67;
  
  
  /**
   * Order matters here: the fields must exist before establecerAyuda touches them, or every
   * putClientProperty call would throw and be swallowed by its catch.
   */
  public JPanelN_C_Gravamenes()
  {
    initComponents();
    // Fixed panel size of 783 by 420 pixels, set after the components are laid out.
    setSize(783,420);
    
    establecerAyuda();
  }
  
  /**
   * Rebuilding the panel's text for a new language reruns the whole of establecerAyuda, not just
   * the help topics, so document, listener and help registration happen again on every call.
   */
  public void traducirPanel(){
	  establecerAyuda();
  }
  
  /**
   * Attaches help topics to the fields, then wires the panel into the document, listener, help and
   * component-list machinery. It is called from both the constructor and traducirPanel, so each
   * step here runs more than once over the panel's life.
   */
  public void establecerAyuda()
  {
	// Any exception aborts the rest of the block, so a single missing resource key also skips
	// listener registration and the component list hookup for the whole panel; the failure is only
	// logged and the panel is still shown.
	try{ 
     // The help topic is read from Aplicacion.m_resourceAyuda at call time, so a language change
     // needs this method to run again for the new text.
     LV_DED6E.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));
     // LV_T722 through LV_T729 all share one help resource key; LV_T722 and LV_T728 are plain text
     // fields while the rest are AEAT_LanzaVentana, and all take the same client property.
     LV_T722.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T723.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T724.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T725.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T726.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T727.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T728.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
     LV_T729.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));

     
     // These four fields get a literal topic string instead of a resource lookup, so they never
     // fail on a missing key and do not change with the language.
     jTFT689.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT690.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT691.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     jTFT692.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
  
     // Registers document control and listeners on this panel's fields; it runs only after
     // initComponents has built them, since the constructor calls initComponents before this
     // method.
     AEATmotorCtrlDocument.annadirDocument(this);
     AEATmotorListener.annadirListeners(this); 
     AEAT_Herramientas.initHelp(this);
     
     // Hands the panel to the component list last, once help topics, documents and listeners are
     // in place on every field.
     m_lComponentes.contenedor(this);  
	}catch (Exception e){ 
		// The log text names the constructor, but this method also runs from traducirPanel, so the
		// same message can come from a language change.
		AEAT_logger.getLogger().fatal("Error en el constructor JPanelN_C_Gravamenes.");
	}
  }
  

 
}
