package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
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
 * This panel holds twelve numbered rows of fields plus two ORD/FECHORD pairs. It also holds a
 * nested ascendants panel whose help is refreshed together with its own.
 */
public class JPanelPag2Descendientes extends JPanelRenta implements AEATcontenedores {

	/**
	 * This is fixed so that recompiling with compatible changes does not make earlier serialized
	 * forms of this panel unreadable.
	 */
	private static final long serialVersionUID = -6118046933629064957L;
	/**
	 * This is handed the finished panel as the constructor's last step.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	private JTituloPag jPTituloPag = null;
	private JPanel caja = null;
	/**
	 * traducirPanel dereferences this without a null check, so it has to be assigned before any
	 * call to that method.
	 */
	private JPanelPag2Ascendientes cajaAscendientes = null;
	private JLabel jLBlabelAncla = null;
	private JTextPane_raya jTPtextpane0 = null;
	private JLabel jLBlabel0 = null;
	/**
	 * The fields ending in 1 to 12 form twelve rows of seven. establecerAyuda touches every one of
	 * them, so none may be null when it runs.
	 */
	private JTextField jTFZDNIU1 = null;
	private JLabel jLBlabel1 = null;
	private JTextField jTFZAPENU1 = null;
	private JLabel jLBlabel2 = null;
	private JLabel jLBlabel3 = null;
	private JLabel jLBlabel4 = null;
	private JTextField jTFPCTMINU1 = null;
	private JLabel jLBlabel5 = null;
	private JTextField jTFVINCU1 = null;
	private JLabel jLBlabel6 = null;
	private JTextField jTFOTRSU1 = null;
	private JTextPane_raya jTPtextpane1 = null;
	private JTextPane_raya jTPtextpane2 = null;
	private JTextPane_raya jTPtextpane3 = null;
	private JTextPane_raya jTPtextpane8 = null;
	private JTextPane_raya jTPtextpane9 = null;
	private JTextPane_raya jTPtextpane10 = null;
	private JTextPane_raya jTPtextpane11 = null;
	private JTextPane_raya jTPtextpane14 = null;
	private JTextPane_raya jTPtextpane15 = null;
	private JLabel jLBlabel7 = null;
	private JLabel jLBlabel8 = null;
	private JLabel jLBlabel9 = null;
	private JLabel jLBlabel10 = null;
	/**
	 * The ORD and FECHORD fields stand apart from the numbered rows but are still given a help
	 * topic in establecerAyuda.
	 */
	private JTextField jTFORD1 = null;
	private JTextField jTFORD2 = null;
	private JTextPane_raya jTPtextpane16 = null;
	private JTextPane_raya jTPtextpane17 = null;
	private JTextField jTFZANOU1 = null;
	private JTextField jTFZACOG1 = null;
	private JTextField jTFFECHORD1 = null;
	private JTextField jTFFECHORD2 = null;
	private JTextPane_raya jTPtextpane18 = null;
	private JLabel jLBlabel12 = null;
	private JTextField jTFZDNIU2 = null;
	private JLabel jLBlabel13 = null;
	private JTextField jTFZAPENU2 = null;
	private JLabel jLBlabel14 = null;
	private JTextField jTFZANOU2 = null;
	private JLabel jLBlabel15 = null;
	private JTextField jTFZACOG2 = null;
	private JLabel jLBlabel16 = null;
	private JTextField jTFPCTMINU2 = null;
	private JLabel jLBlabel17 = null;
	private JTextField jTFVINCU2 = null;
	private JLabel jLBlabel18 = null;
	private JTextField jTFOTRSU2 = null;
	private JTextPane_raya jTPtextpane19 = null;
	
	private JLabel jLBlabel19 = null;
	private JTextField jTFZDNIU3 = null;
	private JLabel jLBlabel20 = null;
	private JTextField jTFZAPENU3 = null;
	private JLabel jLBlabel21 = null;
	private JTextField jTFZANOU3 = null;
	private JLabel jLBlabel22 = null;
	private JTextField jTFZACOG3 = null;
	private JLabel jLBlabel23 = null;
	private JTextField jTFPCTMINU3 = null;
	private JLabel jLBlabel24 = null;
	private JTextField jTFVINCU3 = null;
	private JLabel jLBlabel25 = null;
	private JTextField jTFOTRSU3 = null;
	private JTextPane_raya jTPtextpane20 = null;
	private JLabel jLBlabel26 = null;
	private JTextField jTFZDNIU4 = null;
	private JLabel jLBlabel27 = null;
	private JTextField jTFZAPENU4 = null;
	private JLabel jLBlabel28 = null;
	private JTextField jTFZANOU4 = null;
	private JLabel jLBlabel29 = null;
	private JTextField jTFZACOG4 = null;
	private JLabel jLBlabel30 = null;
	private JTextField jTFPCTMINU4 = null;
	private JLabel jLBlabel31 = null;
	private JTextField jTFVINCU4 = null;
	private JLabel jLBlabel32 = null;
	private JTextField jTFOTRSU4 = null;
	private JTextPane_raya jTPtextpane21 = null;
	private JLabel jLBlabel33 = null;
	private JTextField jTFZDNIU5 = null;
	private JLabel jLBlabel34 = null;
	private JTextField jTFZAPENU5 = null;
	private JLabel jLBlabel35 = null;
	private JTextField jTFZANOU5 = null;
	private JLabel jLBlabel36 = null;
	private JTextField jTFZACOG5 = null;
	private JLabel jLBlabel37 = null;
	private JTextField jTFPCTMINU5 = null;
	private JLabel jLBlabel38 = null;
	private JTextField jTFVINCU5 = null;
	private JLabel jLBlabel39 = null;
	private JTextField jTFOTRSU5 = null;
	private JTextPane_raya jTPtextpane22 = null;
	private JLabel jLBlabel40 = null;
	private JTextField jTFZDNIU6 = null;
	private JLabel jLBlabel41 = null;
	private JTextField jTFZAPENU6 = null;
	private JLabel jLBlabel42 = null;
	private JTextField jTFZANOU6 = null;
	private JLabel jLBlabel43 = null;
	private JTextField jTFZACOG6 = null;
	private JLabel jLBlabel44 = null;
	private JTextField jTFPCTMINU6 = null;
	private JLabel jLBlabel45 = null;
	private JTextField jTFVINCU6 = null;
	private JLabel jLBlabel46 = null;
	private JTextField jTFOTRSU6 = null;
	private JTextPane_raya jTPtextpane23 = null;
	private JLabel jLBlabel47 = null;
	private JTextField jTFZDNIU7 = null;
	private JLabel jLBlabel48 = null;
	private JTextField jTFZAPENU7 = null;
	private JLabel jLBlabel49 = null;
	private JTextField jTFZANOU7 = null;
	private JLabel jLBlabel50 = null;
	private JTextField jTFZACOG7 = null;
	private JLabel jLBlabel51 = null;
	private JTextField jTFPCTMINU7 = null;
	private JLabel jLBlabel52 = null;
	private JTextField jTFVINCU7 = null;
	private JLabel jLBlabel53 = null;
	private JTextField jTFOTRSU7 = null;
	private JTextPane_raya jTPtextpane24 = null;
	private JLabel jLBlabel54 = null;
	private JTextField jTFZDNIU8 = null;
	private JLabel jLBlabel55 = null;
	private JTextField jTFZAPENU8 = null;
	private JLabel jLBlabel56 = null;
	private JTextField jTFZANOU8 = null;
	private JLabel jLBlabel57 = null;
	private JTextField jTFZACOG8 = null;
	private JLabel jLBlabel58 = null;
	private JTextField jTFPCTMINU8 = null;
	private JLabel jLBlabel59 = null;
	private JTextField jTFVINCU8 = null;
	private JLabel jLBlabel60 = null;
	private JTextField jTFOTRSU8 = null;
	private JTextPane_raya jTPtextpane25 = null;
	private JLabel jLBlabel61 = null;
	private JTextField jTFZDNIU9 = null;
	private JLabel jLBlabel62 = null;
	private JTextField jTFZAPENU9 = null;
	private JLabel jLBlabel63 = null;
	private JTextField jTFZANOU9 = null;
	private JLabel jLBlabel64 = null;
	private JTextField jTFZACOG9 = null;
	private JLabel jLBlabel65 = null;
	private JTextField jTFPCTMINU9 = null;
	private JLabel jLBlabel66 = null;
	private JTextField jTFVINCU9 = null;
	private JLabel jLBlabel67 = null;
	private JTextField jTFOTRSU9 = null;
	private JTextPane_raya jTPtextpane26 = null;
	private JLabel jLBlabel68 = null;
	private JTextField jTFZDNIU10 = null;
	private JLabel jLBlabel69 = null;
	private JTextField jTFZAPENU10 = null;
	private JLabel jLBlabel70 = null;
	private JTextField jTFZANOU10 = null;
	private JLabel jLBlabel71 = null;
	private JTextField jTFZACOG10 = null;
	private JLabel jLBlabel72 = null;
	private JTextField jTFPCTMINU10 = null;
	private JLabel jLBlabel73 = null;
	private JTextField jTFVINCU10 = null;
	private JLabel jLBlabel74 = null;
	private JTextField jTFOTRSU10 = null;
	private JTextPane_raya jTPtextpane27 = null;
	private JLabel jLBlabel75 = null;
	private JTextField jTFZDNIU11 = null;
	private JLabel jLBlabel76 = null;
	private JTextField jTFZAPENU11 = null;
	private JLabel jLBlabel77 = null;
	private JTextField jTFZANOU11 = null;
	private JLabel jLBlabel78 = null;
	private JTextField jTFZACOG11 = null;
	private JLabel jLBlabel79 = null;
	private JTextField jTFPCTMINU11 = null;
	private JLabel jLBlabel80 = null;
	private JTextField jTFVINCU11 = null;
	private JLabel jLBlabel81 = null;
	private JTextField jTFOTRSU11 = null;
	private JTextPane_raya jTPtextpane28 = null;
	private JLabel jLBlabel82 = null;
	private JTextField jTFZDNIU12 = null;
	private JLabel jLBlabel83 = null;
	private JTextField jTFZAPENU12 = null;
	private JLabel jLBlabel84 = null;
	private JTextField jTFZANOU12 = null;
	private JLabel jLBlabel85 = null;
	private JTextField jTFZACOG12 = null;
	private JLabel jLBlabel86 = null;
	private JTextField jTFPCTMINU12 = null;
	private JLabel jLBlabel87 = null;
	private JTextField jTFVINCU12 = null;
	private JLabel jLBlabel88 = null;
	private JTextField jTFOTRSU12 = null;

	/**
	 * This is the default constructor
	 */
	public JPanelPag2Descendientes() {
		super();
		initComponents();
		// The panel is fixed at 783 by 420 pixels after its components are built.
		this.setSize(783, 420);

		// These flags are set after initComponents(), so any value it left in them is overwritten.
		// Every new panel therefore starts with both flags false.
		esVisibleHijo1=false;
		esVisibleHijo2=false;
		
		// This must follow initComponents(). Before that the text fields are still null, the first
		// putClientProperty would throw, and the catch below would leave the whole panel without
		// help.
		establecerAyuda();

        // Transferencia de datos
		// ----------------------------------------
		AEATmotorCtrlDocument.annadirDocument(this);
		
		// The panel is registered with the document and listener engines only after it has been
		// built, sized and given its help topics. Both calls therefore receive the finished set of
		// fields.
		AEATmotorListener.annadirListeners(this);
				
		// This is the last step of construction. m_lComponentes is given the panel only after the
		// registrations above.
		m_lComponentes.contenedor(this);
	}
	

	/**
	 * Vuelve a establecer la ayuda del panel de ascendientes y la de este panel.
	 */
	@Override
	public void traducirPanel(){
		// The ascendants panel is refreshed first, and outside any try block, so cajaAscendientes
		// must already be set when this runs. If it is null, a NullPointerException reaches the
		// caller and this panel's own help is not refreshed.
		cajaAscendientes.establecerAyuda();
		
		establecerAyuda();
	}
	
	/**
	 * Asigna el tema de ayuda a cada campo del panel e inicializa la ayuda.
	 */
	public void establecerAyuda() {
		try {
			// There is one block per row, rows 1 to 12, each with the same seven fields in the
			// same order. A row added to the panel needs its seven fields here too, or they get no
			// help topic.
			jTFZDNIU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			jTFZDNIU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZAPENU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZANOU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFZACOG12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFPCTMINU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFVINCU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFOTRSU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			// The ORD and FECHORD pairs are not part of the numbered rows and are listed
			// separately.
			jTFORD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFORD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFFECHORD2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
			// This runs last so it sees every HELPTOPIC property set above. If any earlier
			// putClientProperty throws, it is skipped and no help is initialised.
			AEAT_Herramientas.initHelp(this);

		} catch (Exception e) {
			// Any exception, including a NullPointerException from a field not yet built, ends the
			// method at that point. Fields after the failing one keep no topic. Only a fixed
			// message is logged, and nothing is rethrown, so the constructor and traducirPanel
			// carry on.
			AEAT_logger.getLogger().fatal("Error en el establecer la ayuda.");
		}
	}

}
