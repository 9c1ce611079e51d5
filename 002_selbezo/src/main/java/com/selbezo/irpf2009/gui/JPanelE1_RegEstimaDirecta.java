/*
 * Builds the page for economic activity income under direct estimation: a page title over two
 * subpanels, one of type JPanelE1_RegEstimaDirectaE1G and one of type
 * JPanelE1_RegEstimaDirectaE1L, stacked in one column. cargar first picks which declaration to
 * work on and points the engine at it, then loads the L subpanel before the G subpanel.
 * Translation, initial focus and the content check are handed to the subpanels, and the content
 * check also consults this panel's own component list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class JPanelE1_RegEstimaDirecta extends JPanelRenta implements AEATcontenedores{

	static final long	serialVersionUID	= 0L;
	public boolean		bPrimeraVez			= true;
	/**
	 * Supplies root and error state, and its content flag is combined with the subpanels' flags.
	 */
	private AEATlistaComponentes m_lComponentes;
	private JPanelE1_RegEstimaDirectaE1G jPanelE1_RegEstimaObjetivaE1G;
	private JPanelE1_RegEstimaDirectaE1L jPanelE1_RegEstimaObjetivaE1L;
	private JTituloPag			jTPtextpane0; 

	/**
	 * Help setup is not wrapped in a try here, so an exception from it propagates out of the
	 * constructor.
	 */
	public JPanelE1_RegEstimaDirecta() {
		m_lComponentes= new AEAT_lista_con_motor();
		initComponents();
		setSize(874,1158);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		AEAT_Herramientas.initHelp(this);
	}
	
	public String raiz(){
		return m_lComponentes.raiz();
	}
	
	/**
	 * Only the two subpanels are translated; help for this panel itself is not set up again.
	 */
	public void traducirPanel(){
		jPanelE1_RegEstimaObjetivaE1G.traducirPanel();
		jPanelE1_RegEstimaObjetivaE1L.traducirPanel();
	}
	
	
	/**
	 * Always returns true; the subpanels' load results are not used.
	 */
	public boolean cargar () {
		boolean res = true;
		Declarantes declara=null;
		try {
			// If this throws, the error is logged and declara stays null, and that null is then
			// passed on to irDeclaracion2.
			declara=FuncionesRenta.cualDeclaracion();
		}catch (Exception e){
			AEAT_logger.getLogger().fatal(e);
		}

		IMotor miMotor=FuncionesRenta.irDeclaracion2(declara);
		// For every declarant other than the family unit, including the null case above, TACT is
		// set to 255 before the subpanels load, so they read data with that state already in
		// place.
		if(declara!=Declarantes.Unidad_familiar){
			miMotor.establecerEstado("TACT", 255);
		}
		
		jPanelE1_RegEstimaObjetivaE1L.cargar();
		jPanelE1_RegEstimaObjetivaE1G.cargar();
		tieneContenido();
		return res; 
	}
	
	
	/**
	 * Initial focus goes to the G subpanel, the upper one on the page.
	 */
	public void setInitialFocus(){
		
		jPanelE1_RegEstimaObjetivaE1G.setInitialFocus();
		
	}
	
	public void restaurarValoresIniciales(){
	}
	
	private void initComponents () {

		setName( "Estimación directa normal y simplificada.@JPanelE1_RegEstimaDirecta" );
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		
		jTPtextpane0 = new JTituloPag("E1.","Rendimientos de actividades económicas en estimación directa","Página 5");
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		jTPtextpane0.setOpaque( false );
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		add( jTPtextpane0, gridBagConstraints );
		
		jPanelE1_RegEstimaObjetivaE1G= new JPanelE1_RegEstimaDirectaE1G();
		gridBagConstraints = new GridBagConstraints();
		// The G subpanel gets 25 pixels of extra internal width; the L subpanel has no such
		// padding.
		gridBagConstraints.ipadx = 25;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		this.add(jPanelE1_RegEstimaObjetivaE1G,gridBagConstraints );	
		
		jPanelE1_RegEstimaObjetivaE1L= new JPanelE1_RegEstimaDirectaE1L();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 25, 5, 25);
		this.add(jPanelE1_RegEstimaObjetivaE1L,gridBagConstraints );	
	}
	

	
	public boolean getError() {
		return m_lComponentes.getError();
	}



	/**
	 * The page has content if its own component list or either subpanel reports content; the
	 * result is also stored in the inherited tieneDatos field.
	 */
	public boolean tieneContenido(){
		tieneDatos=m_lComponentes.tieneContenido();
		
		tieneDatos=tieneDatos || jPanelE1_RegEstimaObjetivaE1G.tieneContenido() ||
					jPanelE1_RegEstimaObjetivaE1L.tieneContenido();
					


		return tieneDatos;
	}
	

}
