/*
 * Shows the three totals for agricultural activities under objective estimation: plain fields for
 * 195 and 197, with a launcher for box 196 between them. The constructor builds the fields, sets
 * up help and registers the panel with the motor's document and listener hubs before binding the
 * component list. That list then serves loading and the error and content queries. On each load,
 * the state of T196 is written into the current declaration's motor before the fields are
 * reloaded.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Totales de las actividades agrícolas, ganaderas y forestales en estimación objetiva, como
 * JPanelE2_RegEstimaObjetiva2 para las demás actividades: suma de rendimientos netos reducidos
 * (195), reducción por mantenimiento o creación de empleo (196) y rendimiento neto reducido total
 * (197 = 195 - 196).
 */
public class JPanelE3_RegEstimaObjAgricola2 extends JPanelRenta implements AEATcontenedores
{
	static final long serialVersionUID=0l;

	private JTextField jTFT195;
	private AEAT_LanzaVentana LV_T196;
	private JTextField jTFT197;

	/** Lista de componentes */
	private AEATlistaComponentes m_lComponentes =new AEAT_lista_con_motor();

	public JPanelE3_RegEstimaObjAgricola2()
	{
		initComponents ();
		this.setSize(783,420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}

	/**
	 *Inicia la ayuda
	 */
	public void establecerAyuda() {
		try {
			// The help topic is attached to the 196 launcher before initHelp runs; a
			// RuntimeException from either step is logged, not thrown.
			LV_T196.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley352006"));
			AEAT_Herramientas.initHelp(this);
		}
		catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void initComponents()
	{
		this.setName ("@JPanelE3_RegEstimaObjAgricola2");
		this.putClientProperty("tamx","3");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");
		this.putClientProperty("indLabel","3");
		this.putClientProperty("indText","3");
		this.setBorder(new TitledBorder("Rendimiento neto reducido total de las actividades agr\u00EDcolas, ganaderas y forestales en estimaci\u00F3n objetiva"));
		this.setLayout(new GridBagLayout());

		jTFT195 = FabricaCasillas.campo("T195", 12, "Suma de rendimientos netos reducidos (suma de las casillas [194] )");
		FabricaCasillas.fila(this, 0,
				FabricaCasillas.texto("textpane0", "Suma de rendimientos netos reducidos (suma de las casillas [194] )", 0, true),
				FabricaCasillas.casilla("label0", "195"), jTFT195);
		LV_T196 = FabricaCasillas.lanzador("T196", 12, "Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)");
		FabricaCasillas.fila(this, 1,
				FabricaCasillas.texto("textpane1", "Reducci\u00F3n por mantenimiento o creaci\u00F3n de empleo (disposici\u00F3n adicional vig\u00E9sima s\u00E9ptima de la Ley del Impuesto)", 0, true),
				FabricaCasillas.casilla("label1", "196"), LV_T196);
		jTFT197 = FabricaCasillas.campo("T197", 12, "Rendimiento neto reducido total ( [195] - [196] )");
		FabricaCasillas.fila(this, 2,
				FabricaCasillas.texto("textpane2", "Rendimiento neto reducido total ( [195] - [196] )", 3, true),
				FabricaCasillas.casilla("label2", "197"), jTFT197);
	}

	/**
	 * As in JPanelE2_RegEstimaObjetiva2, box 196 is read-only (state 254) in the family unit.
	 */
	@Override
	public boolean cargar(){
		Declarantes declarantes=null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion() ;
		}catch (Exception ex) {
			AEAT_logger.getLogger().fatal(ex);
		}
		// 255 is used for every declarant except the family unit, including when cualDeclaracion
		// failed and declarantes is null, since equals(null) is false.
		int valor=255;
		if (Declarantes.Unidad_familiar.equals(declarantes))
			valor=254;
		// The state is written into the motor of that same declaration before
		// m_lComponentes.cargar, so the reload runs with the state already set.
		FuncionesRenta.irDeclaracion2(declarantes).establecerEstado("T196", valor);

		// The list's load result is what the method returns; the content query after it does not
		// affect the return value.
		boolean b=m_lComponentes.cargar();
		tieneContenido();
		return b;
	}

	@Override
	public void setInitialFocus(){
	}

	@Override
	public void restaurarValoresIniciales(){
	}

	public String raiz(){
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError(){
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido(){
		// Returns the list's answer without storing it in tieneDatos, so the call in cargar only
		// queries.
		return m_lComponentes.tieneContenido();
	}
}
