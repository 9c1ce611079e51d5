package com.selbezo.irpf2009.gui;

/**
 * Swing panel for this annex section: text fields in pairs whose names end in A and P, one
 * AEAT_LanzaVentana per pair, and help topics attached to each launcher.
 */
public class JPanel_AnxC_Empresarial1 extends com.selbezo.componentes.JPanelRenta {
	private static final long serialVersionUID = -4406519594685020661L;

	private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane5;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane6;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane7;
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JTextField jTFM21RGA;
	private javax.swing.JTextField jTFM21RGP;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JTextField jTFM21REA;
	private javax.swing.JTextField jTFM21REP;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane8;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane9;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane10;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane11;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel5;
	private javax.swing.JLabel jLBlabel6;
	private javax.swing.JLabel jLBlabel7;
	private javax.swing.JLabel jLBlabel8;
	private javax.swing.JLabel jLBlabel9;
	private javax.swing.JLabel jLBlabel10;
	private javax.swing.JLabel jLBlabel11;
	private javax.swing.JLabel jLBlabel12;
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
	private com.selbezo.componentes.JTextPane_raya jTPtextpane12;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane13;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane14;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane15;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane16;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane17;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane18;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane19;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane20;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane21;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane22;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane23;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane24;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane25;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane26;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane27;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane28;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane29;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane30;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane31;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane32;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane33;
	private com.selbezo.componentes.JTextPane_raya jTPtextpane34;
	private javax.swing.JTextField jTFM21ICA;
	private javax.swing.JTextField jTFM21ICP;
	private javax.swing.JTextField jTFM21TIA;
	private javax.swing.JTextField jTFM21TIP;
	private javax.swing.JTextField jTFM21AEA;
	private javax.swing.JTextField jTFM21AEP;
	private javax.swing.JTextField jTFM21A38A;
	private javax.swing.JTextField jTFM21A38P;
	private javax.swing.JTextField jTFM21MAA;
	private javax.swing.JTextField jTFM21MAP;
	private javax.swing.JTextField jTFM21FPA;
	private javax.swing.JTextField jTFM21FPP;
	private javax.swing.JTextField jTFM21CEA;
	private javax.swing.JTextField jTFM21CEP;
	private javax.swing.JTextField jTFM21PPA;
	private javax.swing.JTextField jTFM21PPP;
	private javax.swing.JTextField jTFM21A8A;
	private javax.swing.JTextField jTFM21A8P;
	private javax.swing.JTextField jTFM21BWA;
	private javax.swing.JTextField jTFM21BWP;
	private javax.swing.JTextField jTFM21CAA;
	private javax.swing.JTextField jTFM21CAP;
	private javax.swing.JTextField jTFM21RHA;
	private javax.swing.JTextField jTFM21RHP;
	private javax.swing.JTextField jTFM21BIA;
	private javax.swing.JTextField jTFM21BIP;
	private javax.swing.JTextField jTFM21LOA;
	private javax.swing.JTextField jTFM21LOP;
	private javax.swing.JTextField jTFM21AXA;
	private javax.swing.JTextField jTFM21AXP;
	private javax.swing.JTextField jTFM21STA;
	private javax.swing.JTextField jTFM21STP;
	private javax.swing.JTextField jTFM21CJA;
	private javax.swing.JTextField jTFM21CJP;
	private javax.swing.JTextField jTFM21AZA;
	private javax.swing.JTextField jTFM21AZP;
	private javax.swing.JTextField jTFM21HRA;
	private javax.swing.JTextField jTFM21HRP;
	private javax.swing.JTextField jTFM21CBA;
	private javax.swing.JTextField jTFM21CBP;
	private javax.swing.JTextField jTFM2190A;
	private javax.swing.JTextField jTFM2190P;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21RGS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21RES;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21ICS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21TIS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21AES;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21A38S;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21MAS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21FPS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21CES;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21PPS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21A8S;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21BWS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21CAS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21RHS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21BIS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21LOS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21AXS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21STS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21CJS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21AZS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21HRS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M21CBS;
	private com.selbezo.componentes.AEAT_LanzaVentana LV_M2190S;
	
	/** Creates the panel and sets its help topics */
	public JPanel_AnxC_Empresarial1() {
		// initComponents must run first. establecerAyuda dereferences every LV_ field, so calling
		// it earlier would throw a NullPointerException, which the RuntimeException catch would
		// swallow and log, leaving the panel with no help.
		initComponents();
		// Fixed size of 783 by 420 pixels, set after the components exist and before help is
		// attached.
		this.setSize(783, 420);
		establecerAyuda();
	}

	/**
	 * Attaches a help topic key to each launcher as the "HELPTOPIC" client property, then
	 * registers help for the whole panel. It is also called from traducirPanel, so it must
	 * tolerate running more than once; putClientProperty simply replaces the earlier value.
	 */
	public void establecerAyuda() {
		try {
			// The two launchers for the RG and RE pairs share one topic. Every other launcher
			// below shares a second topic, so adding a launcher means adding a line here with the
			// matching key.
			LV_M21RGS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("saldospendientesdeejerciciosanteriores"));
			LV_M21RES.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("saldospendientesdeejerciciosanteriores"));
			// The key is resolved through the application's help resource bundle each time, so a
			// language change picks up the new bundle's text when this method runs again.
			LV_M21ICS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21TIS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21AES.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21A38S.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21MAS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21FPS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21CES.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21PPS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21A8S.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21BWS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21CAS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21RHS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21BIS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21LOS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21AXS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21STS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21CJS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21AZS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21HRS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M21CBS.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			LV_M2190S.putClientProperty("HELPTOPIC", com.selbezo.aplicacion.Aplicacion.m_resourceAyuda.getString("deduccionesdelejercicio2009"));
			
			// Runs after every HELPTOPIC property is set, so the properties are in place when help
			// is initialised for this panel.
			com.selbezo.componentes.AEAT_Herramientas.initHelp(this);
		} catch (java.lang.RuntimeException t) {
			com.selbezo.componentes.AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",t);
		}
	}


	@Override
	public void traducirPanel() {
		establecerAyuda();
	}
	
}
