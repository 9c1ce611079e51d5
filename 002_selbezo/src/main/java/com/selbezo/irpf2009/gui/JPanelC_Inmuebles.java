/*
 * Lays out a page titled for real-estate holdings not tied to economic activity: a title in row 0,
 * two sub-panels JPanelC_Inmuebles1 and JPanelC_Inmuebles2 in rows 2 and 3, and a stretchable
 * anchor label. The constructor builds the layout, applies help tips, and only then hands the
 * finished panel to the component list, the engine document control and the engine listeners.
 * Loading, focus, help translation and part of the content check are delegated to the two
 * sub-panels, each of which is given this panel when constructed. Error state and the storage root
 * come from the component list.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;

/**
 * Esta clase implementa la pantalla de bienes inmuebles no afectos a actividades
 * económicas, excluida la vivienda habitual e inmuebles asimilados.
 *
 */
public class JPanelC_Inmuebles extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	
	/** La lista de componentes. */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	/**
	 * Public sub-panels, both created in initResComponents; cargar, setInitialFocus, traducirPanel
	 * and tieneContenido all need them to exist.
	 */
	public JPanelC_Inmuebles1 jPanelC_Inmuebles1;
	
	public JPanelC_Inmuebles2 jPanelC_Inmuebles2;

	/** El panel con el título de la página. */
	private JTituloPag jPTituloPag;
	
	private JLabel jLBlabelAncla = null;
	
	/**
	 * Construye un panel.
	 *
	 */
	public JPanelC_Inmuebles(){
		
		// initComponents installs the GridBagLayout, so it must run before initResComponents adds
		// the sub-panels; otherwise their GridBag constraints would not reach a GridBagLayout.
		super();				
		initComponents();
		initResComponents();

		setSize(874, 1158);		
		// Help is applied after every child exists, so initHelp can reach the title, the label and
		// both sub-panels.
		establecerAyuda();
		
		// Registration comes last, once the title, the label and both sub-panels are children of
		// this panel.
		m_lComponentes.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		
	}
	
	/* (non-Javadoc)
	 * @see com.selbezo.componentes.JPanelRenta#traducirPanel()
	 */
	public void traducirPanel(){

		// The sub-panels refresh their help first, then this panel's own help is reapplied through
		// AEAT_Herramientas.initHelp.
		jPanelC_Inmuebles1.establecerAyuda();
		jPanelC_Inmuebles2.establecerAyuda();
		
		establecerAyuda();
		
	}
	
	/**
	 * Inicializa los tips de ayuda para este panel.
	 */
	public void establecerAyuda() {
		
		try {			
			AEAT_Herramientas.initHelp(this);			
		} catch (Exception e) {
			// The failure is logged at info level and swallowed, so the constructor and
			// traducirPanel carry on.
			AEAT_logger.getLogger().info("error en la ayuda",e);
		}
		
	}
		
	/**
	 * Inicializa los componentes de este panel.
	 */
	private void initResComponents(){
		
		GridBagConstraints gridBagConstraintsC1 = new GridBagConstraints();
		jPanelC_Inmuebles1 = new JPanelC_Inmuebles1(this);
		gridBagConstraintsC1.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsC1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsC1.gridheight = 1;
		gridBagConstraintsC1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsC1.gridx = 0;
		// Rows 2 and 3 place the sub-panels below the title in row 0; row 1 stays empty.
		gridBagConstraintsC1.gridy = 2;
		gridBagConstraintsC1.ipadx = 0;
		gridBagConstraintsC1.ipady = 0;
		gridBagConstraintsC1.weightx = 0.0;
		gridBagConstraintsC1.weighty = 0.0;
		gridBagConstraintsC1.insets.bottom = 5;
		gridBagConstraintsC1.insets.left   = 25;
		gridBagConstraintsC1.insets.right  = 25;
		gridBagConstraintsC1.insets.top    = 5;
		this.add ( jPanelC_Inmuebles1 , gridBagConstraintsC1 );
		
		GridBagConstraints gridBagConstraintsC2 = new GridBagConstraints();
		jPanelC_Inmuebles2 = new JPanelC_Inmuebles2(this);
		gridBagConstraintsC2.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsC2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsC2.gridheight = 1;
		gridBagConstraintsC2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsC2.gridx = 0;
		gridBagConstraintsC2.gridy = 3;
		gridBagConstraintsC2.ipadx = 0;
		gridBagConstraintsC2.ipady = 0;
		gridBagConstraintsC2.weightx = 0.0;
		gridBagConstraintsC2.weighty = 0.0;
		gridBagConstraintsC2.insets.bottom = 5;
		gridBagConstraintsC2.insets.left   = 25;
		gridBagConstraintsC2.insets.right  = 25;
		gridBagConstraintsC2.insets.top    = 5;
		this.add ( jPanelC_Inmuebles2 , gridBagConstraintsC2 );

	}

	/**
	 * Devuelve la cadena que identifica la raíz del motor donde se guardan los datos de este panel.
	 * 
	 * @return la cadena con la raíz donde se guardan los datos de este panel en el motor.
	 */
	public String raiz() {

		return m_lComponentes.raiz();
		
	}
	
	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() {
		
		// correcto is never changed, so cargar always returns true; the sub-panels' own return
		// values are ignored.
		boolean correcto = true;
		
		jPanelC_Inmuebles1.cargar();
		jPanelC_Inmuebles2.cargar();
		
		// Refreshes the inherited tieneDatos field; the returned value is not used here.
		tieneContenido();
		
		return correcto; 

	}

	/**
	 * Establece el foco en el primer componente.
	 */
	public void setInitialFocus(){
		
		// Initial focus goes to the first sub-panel.
		jPanelC_Inmuebles1.setInitialFocus();		
		
	}

	/**
	 * Restaurar los valores iniciales de los componentes visuales en los que se puede escribir.
	 */
	public void restaurarValoresIniciales() {	}
	
	/**
	 * Inicializa los componentes gráficos de este panel.
	 */	
	public void initComponents() {	
		
		this.setName("Bienes inmuebles no afectos a actividades económicas, excluida la vivienda habitual e inmuebles asimilados@JPanelC_Inmuebles");
		
		this.putClientProperty("tamx"           , "1");
		this.putClientProperty("tamy"           , "4");	
		this.putClientProperty("gestorlistener" , "true");
		this.putClientProperty("listalistener"  , "false");		
		this.putClientProperty("titulopagina"   , "true");
		
		this.putClientProperty("indLabel" , "0");
		this.putClientProperty("indText"  , "0");		
		
		this.setLayout(new GridBagLayout());
		
		// montamos el título
		GridBagConstraints gridBagConstraintsT = new GridBagConstraints();
		jPTituloPag = new JTituloPag("C.","Bienes inmuebles no afectos a actividades económicas, excluida la vivienda \nhabitual e inmuebles asimilados","Página 4 (I)");
		jPTituloPag.setName("titulopag");
		gridBagConstraintsT.anchor = GridBagConstraints.WEST;
		gridBagConstraintsT.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsT.gridheight = 1;
		gridBagConstraintsT.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsT.gridx = 0;
		gridBagConstraintsT.gridy = 0;
		gridBagConstraintsT.ipadx = 0;
		gridBagConstraintsT.ipady = 0;
		gridBagConstraintsT.weightx = 1.0;
		gridBagConstraintsT.weighty = 0.0;
		gridBagConstraintsT.insets.bottom = 5;
		gridBagConstraintsT.insets.left   = 25;
		gridBagConstraintsT.insets.right  = 25;
		gridBagConstraintsT.insets.top    = 5;
		this.add ( jPTituloPag , gridBagConstraintsT );	
		
		GridBagConstraints gridBagConstraintsEsp = new GridBagConstraints();

		// Empty, non-focusable label in row 100 with weighty 1 absorbs spare vertical space,
		// pushing the title and sub-panels to the top.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsEsp.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsEsp.fill = GridBagConstraints.NONE;
		gridBagConstraintsEsp.gridheight = 1;
		gridBagConstraintsEsp.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsEsp.gridx = 0;
		gridBagConstraintsEsp.gridy = 100;
		gridBagConstraintsEsp.weightx = 0.0;
		gridBagConstraintsEsp.weighty = 1.0;
		gridBagConstraintsEsp.insets.bottom = 0;
		gridBagConstraintsEsp.insets.left = 0;
		gridBagConstraintsEsp.insets.right = 0;
		gridBagConstraintsEsp.insets.top = 0;
		
		add(jLBlabelAncla,gridBagConstraintsEsp);
		
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {

		return m_lComponentes.getError();
		
	}

	/* (non-Javadoc)
	 * @see com.selbezo.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {

		// The result is stored in the inherited tieneDatos field so it stays available after the
		// call. Because the OR short-circuits, the sub-panels are asked only when the list reports
		// no content, and the second only when the first also reports none.
		tieneDatos = m_lComponentes.tieneContenido();
		
		tieneDatos = tieneDatos || jPanelC_Inmuebles1.tieneContenido() || jPanelC_Inmuebles2.tieneContenido();

		return tieneDatos;
		
	}

}
