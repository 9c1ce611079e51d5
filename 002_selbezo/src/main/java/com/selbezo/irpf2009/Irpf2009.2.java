package com.selbezo.irpf2009;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.aplicacion.NodoArbol;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.gui.JPanelA_Trabajo;
import com.selbezo.irpf2009.gui.JPanelAscendientes;
import com.selbezo.irpf2009.gui.JPanelB_Mobiliario_Ahorro;
import com.selbezo.irpf2009.gui.JPanelB_Mobiliario_General;
import com.selbezo.irpf2009.gui.JPanelC_Inmuebles;
import com.selbezo.irpf2009.gui.JPanelD_InmAfectos;
import com.selbezo.irpf2009.gui.JPanelE1_RegEstimaDirecta;
import com.selbezo.irpf2009.gui.JPanelE2_RegEstimaObjetiva;
import com.selbezo.irpf2009.gui.JPanelE3_RegEstimaObjAgricola;
import com.selbezo.irpf2009.gui.JPanelF_RE_AtRentas;
import com.selbezo.irpf2009.gui.JPanelF_RE_TrFiscal;
import com.selbezo.irpf2009.gui.JPanelF_RE_TrFiscalInter;
import com.selbezo.irpf2009.gui.JPanelG1_GP_Premios;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Acciones;
import com.selbezo.irpf2009.gui.JPanelG2_GP_AnterioresYReinversion0;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Fondos;
import com.selbezo.irpf2009.gui.JPanelG2_GP_Otros;
import com.selbezo.irpf2009.gui.JPanelG3_Exencion;
import com.selbezo.irpf2009.gui.JPanelG4_Fusiones;
import com.selbezo.irpf2009.gui.JPanelG5_GP_Compensacion;
import com.selbezo.irpf2009.gui.JPanelH_BaseImponible;
import com.selbezo.irpf2009.gui.JPanelI_R_Alimentos;
import com.selbezo.irpf2009.gui.JPanelI_R_Deportistas;
import com.selbezo.irpf2009.gui.JPanelI_R_PrevisionSocial;
import com.selbezo.irpf2009.gui.JPanelI_R_Protegidos;
import com.selbezo.irpf2009.gui.JPanelI_R_conjunta;
import com.selbezo.irpf2009.gui.JPanelJ_GA_Ahorro;
import com.selbezo.irpf2009.gui.JPanelJ_GA_General;
import com.selbezo.irpf2009.gui.JPanelK_Excesos;
import com.selbezo.irpf2009.gui.JPanelL_Personales;
import com.selbezo.irpf2009.gui.JPanelM_C_Adicionales;
import com.selbezo.irpf2009.gui.JPanelN_C_Autoliquidacion;
import com.selbezo.irpf2009.gui.JPanelN_C_Cuenta;
import com.selbezo.irpf2009.gui.JPanelN_C_Diferencial;
import com.selbezo.irpf2009.gui.JPanelN_C_Gravamenes;
import com.selbezo.irpf2009.gui.JPanelO_Importe;
import com.selbezo.irpf2009.gui.JPanelP_Complementaria;
import com.selbezo.irpf2009.gui.JPanelPag2Asignacion;
import com.selbezo.irpf2009.gui.JPanelPag2Complementaria;
import com.selbezo.irpf2009.gui.JPanelPag2Descendientes;
import com.selbezo.irpf2009.gui.JPanelPag2Salida;
import com.selbezo.irpf2009.gui.JPanelQ_Suspension;
import com.selbezo.irpf2009.gui.JPanel_AnB_Andalucia;
import com.selbezo.irpf2009.gui.JPanel_AnB_Aragon;
import com.selbezo.irpf2009.gui.JPanel_AnB_Asturias;
import com.selbezo.irpf2009.gui.JPanel_AnB_Baleares;
import com.selbezo.irpf2009.gui.JPanel_AnB_CValenciana;
import com.selbezo.irpf2009.gui.JPanel_AnB_Canarias;
import com.selbezo.irpf2009.gui.JPanel_AnB_Cantabria;
import com.selbezo.irpf2009.gui.JPanel_AnB_CastillaLaMancha;
import com.selbezo.irpf2009.gui.JPanel_AnB_CastillaYLeon;
import com.selbezo.irpf2009.gui.JPanel_AnB_Catalunya;
import com.selbezo.irpf2009.gui.JPanel_AnB_Extremadura;
import com.selbezo.irpf2009.gui.JPanel_AnB_Galicia;
import com.selbezo.irpf2009.gui.JPanel_AnB_LaRioja;
import com.selbezo.irpf2009.gui.JPanel_AnB_Madrid;
import com.selbezo.irpf2009.gui.JPanel_AnB_Murcia;
import com.selbezo.irpf2009.gui.JPanel_AnxA_Alquiler;
import com.selbezo.irpf2009.gui.JPanel_AnxA_DedViv;
import com.selbezo.irpf2009.gui.JPanel_AnxA_Otras;
import com.selbezo.irpf2009.gui.JPanel_AnxC_Empresarial;
import com.selbezo.irpf2009.gui.JPanel_AnxC_Resinvcan;
import com.selbezo.irpf2009.gui.JPanel_DatPer1;
import com.selbezo.irpf2009.gui.JPanel_DatPer2;
import com.selbezo.irpf2009.gui.JPanel_DatPer3;
import com.selbezo.irpf2009.gui.JPanel_DatPer4;
import com.selbezo.irpf2009.gui.JPanel_DatPerComAuto;
import com.selbezo.irpf2009.gui.JPanel_DatosVivienda;
import com.selbezo.irpf2009.gui.JPanel_Descendientes;
import com.selbezo.irpf2009.gui.JPanel_IngDev;
import com.selbezo.irpf2009.gui.JPanel_PrimerDeclarante;
import java.util.ArrayList;
import java.util.Date;
import javax.swing.JPanel;

/**
 * Builds the panel lists for this application: the personal-data panels go into
 * m_listaPanelesDatosPersonales and the economic-data panels into m_listaPaneles, each in the
 * order they are created.
 */
public class Irpf2009  extends Aplicacion implements ICambioListaDeclaracionesRecientes
{

	/**
	 * Set to 1 before the first economic panel and to 0 before each personal-data panel, so it
	 * holds whichever value the most recent load left.
	 */
	public int INDICEIMAGEN = 0; //index de la imagen
	public long globalmilis = 0;
	/**
	 * Declared as JPanel, but every element must be a JPanelRenta, because
	 * elegirPanelesDatPersonales casts each one.
	 */
	public ArrayList<JPanel> m_listaPanelesDatosPersonales = new ArrayList<JPanel>();
	public Thread loadThread;
	/**
	 * Static, so its value is shared by every instance. It must be set before
	 * cargarPanelesDatEconomicos runs, because it decides whether the suspension panel is added.
	 */
	public static boolean bConyuge = false;
	
	/**
	 * Holds the model value passed to whichever load method ran last.
	 */
	public int m_modelo;
   
	
	/**
	 * Adds a new personal-data node under raiz on every call and hangs the panels under it in list
	 * order. If cargarPanelesDatPersonales has not run yet, the node is added with no children.
	 */
	public void elegirPanelesDatPersonales(NodoArbol raiz){
		
		NodoArbol dadosPersonales = null;
		
		dadosPersonales = new NodoArbol(m_resource.getString("arbol.datper"));
		raiz.add(dadosPersonales);
		
		// A ClassCastException is thrown here if the list holds a JPanel that is not a
		// JPanelRenta.
		for (int i = 0; i < m_listaPanelesDatosPersonales.size(); ++i)
			ponerPanelEnArbol((JPanelRenta)m_listaPanelesDatosPersonales.get(i), dadosPersonales);
	}


	
	/**
	 * The calls to ponerPanelEnLista set the order of m_listaPaneles, so moving a block changes
	 * where its panel sits in the list. Each panel's cbVariable is assigned before the panel is
	 * added.
	 */
	public void cargarPanelesDatEconomicos(int m, boolean indexar){
		m_modelo = m;
		JPanelRenta	panelAux = null;
		
        // Stores only the start time in the field. This method never turns it into an elapsed
        // time.
        globalmilis = new Date().getTime();
       
               
        
        // Must be set before the first ponerPanelEnLista call. The personal-data load leaves it at
        // 0.
        INDICEIMAGEN = 1;//el primero tiene indice 1
		panelAux = new JPanel_PrimerDeclarante();
		
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

			panelAux = new JPanel_DatosVivienda();           

			panelAux.cbVariable = "SIEMPRE";

			ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelPag2Descendientes();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Salida();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Asignacion();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelPag2Complementaria();  
		panelAux.cbVariable = "SIEMPRE";
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		
		panelAux = null;
		
		panelAux = new JPanelA_Trabajo();           

		panelAux.cbVariable = "CBRT";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelB_Mobiliario_Ahorro();

		panelAux.cbVariable = "CBRCM";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelB_Mobiliario_General();

		panelAux.cbVariable = "CBRCM";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelC_Inmuebles();  

		panelAux.cbVariable = "CBBINA";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelD_InmAfectos();

		panelAux.cbVariable = "CBBIAF";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelE1_RegEstimaDirecta();

		// A value can hold two keys joined by '#'. Keep this exact format when adding panels.
		panelAux.cbVariable = "CBRAE1#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelE2_RegEstimaObjetiva();

		panelAux.cbVariable = "CBRAE2#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelE3_RegEstimaObjAgricola();
		
		panelAux.cbVariable = "CBRAE3#CBRAE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelF_RE_AtRentas();

		panelAux.cbVariable = "CBRE_GPP#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelF_RE_TrFiscal();

		panelAux.cbVariable = "CBRE_UTE#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelF_RE_TrFiscalInter();

		panelAux.cbVariable = "CBRE_TR#CBRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		

		panelAux = new JPanelG1_GP_Premios();

		panelAux.cbVariable = "CBGPPND";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelG2_GP_Fondos();

		// JPanelG2_GP_Acciones below carries a single key with no '#' part, unlike the other G2
		// panels.
		panelAux.cbVariable = "CBGPPD_FO#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = null;

		panelAux = new JPanelG2_GP_Acciones();

		panelAux.cbVariable = "CBGPPD_ME";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG2_GP_Otros();

		panelAux.cbVariable = "CBGPPD_OT#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG2_GP_AnterioresYReinversion0();

		panelAux.cbVariable = "CBGPPD_AN#CBGPPD";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG3_Exencion();

		// Uses the same key as the first part of the JPanelG2_GP_Otros value.
		panelAux.cbVariable = "CBGPPD_OT";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelG4_Fusiones();
		panelAux.cbVariable = "CBDREF";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = new JPanelG5_GP_Compensacion();
		
		panelAux.cbVariable = "CBICGPP";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		
		
		panelAux = null;

		panelAux = new JPanelH_BaseImponible();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelI_R_conjunta();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_PrevisionSocial();

		panelAux.cbVariable = "CBRBI_RACPS#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelI_R_Protegidos();

		panelAux.cbVariable = "CBRBI_RAPPPD#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_Alimentos();

		panelAux.cbVariable = "CBRBI_RPCC#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelI_R_Deportistas();

		panelAux.cbVariable = "CBRBI_RAM#CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelJ_GA_General();
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = null;

		panelAux = new JPanelJ_GA_Ahorro();
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);

		panelAux = new JPanelK_Excesos();
		panelAux.cbVariable = "CBRBI";

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
		panelAux = null;

		panelAux = new JPanelL_Personales();

		// esVisible is set explicitly on only some panels. The others keep whatever value
		// JPanelRenta gives them by default.
		panelAux.esVisible = true;	
		panelAux.cbVariable = "SIEMPRE";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelM_C_Adicionales();
		
		panelAux.cbVariable = "SIEMPRE";

		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Gravamenes();
		
		// The four N_C panels share this key, unlike the plain "SIEMPRE" on their neighbours.
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Autoliquidacion();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = null;
		
		panelAux = new JPanelN_C_Cuenta();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = null;
		
		panelAux = new JPanelN_C_Diferencial();
		
		panelAux.cbVariable = "SIEMPRE_RD";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = null;		
		
		panelAux = new JPanelO_Importe();
		
		panelAux.cbVariable = "SIEMPRE";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanelP_Complementaria();
		
		panelAux.cbVariable = "CBMCOM";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		
		// The suspension panel is added only when the static bConyuge flag is true at load time.
		if (bConyuge) {
			panelAux = null;		
		
			panelAux = new JPanelQ_Suspension();
		
			panelAux.cbVariable = "SIEMPRE";

			ponerPanelEnLista(panelAux, m_listaPaneles,indexar);	
		}
		else INDICEIMAGEN++;
		
		panelAux = null;		
		
		panelAux = new JPanel_AnxA_DedViv();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		panelAux = new JPanel_AnxA_Alquiler();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);		
		
		panelAux = new JPanel_AnxA_Otras();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		
//		-- ANEXOS CC.AA		
		
		panelAux = new JPanel_AnB_Andalucia();
		
		// The suffixes run 01 to 13 and then jump to 16 and 17. Keep each panel paired with its
		// own suffix.
		panelAux.cbVariable = "SIEMPRE_CA_01";
		
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Aragon();
		
		panelAux.cbVariable = "SIEMPRE_CA_02";		

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
			
		panelAux = new JPanel_AnB_Asturias();

		panelAux.cbVariable = "SIEMPRE_CA_03";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
					
		panelAux = new JPanel_AnB_Baleares();

		panelAux.cbVariable = "SIEMPRE_CA_04";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				
		
		panelAux = new JPanel_AnB_Canarias();

		panelAux.cbVariable = "SIEMPRE_CA_05";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_Cantabria();

		panelAux.cbVariable = "SIEMPRE_CA_06";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_CastillaLaMancha();

		panelAux.cbVariable = "SIEMPRE_CA_07";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_CastillaYLeon();

		panelAux.cbVariable = "SIEMPRE_CA_08";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				

		panelAux = new JPanel_AnB_Catalunya();

		panelAux.cbVariable = "SIEMPRE_CA_09";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);				
		
		panelAux = new JPanel_AnB_Extremadura();

		panelAux.cbVariable = "SIEMPRE_CA_10";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Galicia();

		panelAux.cbVariable = "SIEMPRE_CA_11";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Madrid();

		panelAux.cbVariable = "SIEMPRE_CA_12";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_Murcia();

		panelAux.cbVariable = "SIEMPRE_CA_13";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_LaRioja();

		panelAux.cbVariable = "SIEMPRE_CA_16";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		panelAux = new JPanel_AnB_CValenciana();

		panelAux.cbVariable = "SIEMPRE_CA_17";

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);
		
		
//		-- ANEXO C	

		panelAux = new JPanel_AnxC_Empresarial();
		
		// Both annex C panels share one key.
		panelAux.cbVariable = "CBANEXOC";		

		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);

		panelAux = new JPanel_AnxC_Resinvcan();
		
		panelAux.cbVariable = "CBANEXOC";		

		ponerPanelEnLista(panelAux, m_listaPaneles, indexar);
		
//		-- FIN ANEXOS	
		
		
		panelAux = null;		
		
		panelAux = new JPanel_IngDev();
		
		panelAux.cbVariable = "SIEMPRE";
		
		panelAux.esVisible = true;
		ponerPanelEnLista(panelAux, m_listaPaneles,indexar);		
		
		
		
		// Runs after every panel has been added, so the colours cover the whole list, including
		// the suspension panel when it is present.
		ponerColorFondo(m_listaPaneles, m_ColorBK, m_ColorBkOscuro);
		
		// The thread reference is cleared only when indexing. Otherwise it is left as it was.
		if (indexar)
			loadThread = null;
	}
	
	// DATOS PERSONALES
	public void cargarPanelesDatPersonales(int m, boolean indexar, NodoArbol raiz){
		m_modelo = m;
		// This local hides the field, so the elapsed time measured here is only logged and is
		// never stored in globalmilis.
		long globalmilis = new Date().getTime();
		
		JPanelRenta	panelAux;
		
		panelAux = new JPanel_DatPer1();		
		// Reset to 0 before every personal-data panel, so each one is added with the same index
		// rather than a running count.
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);
		
		panelAux = new JPanel_DatPer2();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);

		panelAux = new JPanel_Descendientes();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	

		panelAux = new JPanelAscendientes();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	
		
		panelAux = new JPanel_DatPer3();	
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);	
		
		panelAux = new JPanel_DatPer4();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);		
		
		panelAux = new JPanel_DatPerComAuto();		
		INDICEIMAGEN = 0;
		ponerPanelEnLista(panelAux, m_listaPanelesDatosPersonales, indexar);		
		
		// Applied only to the personal-data list, after all seven panels are in it.
		ponerColorFondo(m_listaPanelesDatosPersonales, m_ColorBK, m_ColorBkOscuro);
		// Turns the start time into the elapsed milliseconds for the log line below. For example,
		// a start of 1000 and an end of 1250 log 250.
		globalmilis = new Date().getTime() - globalmilis;
		
		AEAT_logger.getLogger().debug("Tarda en cargar Datos personales 8: " + globalmilis);
		
		if (indexar) 
			loadThread = null;
	}
}
