package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

/**
 * Contenedor del domicilio y datos adicionales de la vivienda <BR>
 * gestiona el estado del componente CAMBIODOMI
 *
 */
public class JPanel_DatosVivienda extends JPanelRenta  implements  com.selbezo.componentes.AEATcontenedores {


	private static final long serialVersionUID = -1555810759232757240L;
	private com.selbezo.componentes.AEATlistaComponentes m_lComponentes = new com.selbezo.componentes.AEAT_lista_con_motor() ;

	private JPanel_Domicilio contenedor1;
	private JPanel_DatosAdVivienda contenedor2;
	private JPanel_Domicilio contenedor3;

	private JTituloPag jPTituloPag ;
	private javax.swing.JPanel caja;
	private javax.swing.JLabel jLBlabelAncla;

	/** Creates new form JPanel_DatosVivienda */
	public JPanel_DatosVivienda() {
		// Order matters: initComponents and initResComponents must create contenedor1 to
		// contenedor3 before establecerAyuda uses them, and the motor registrations below run only
		// after every child panel exists.
		initComponents();
		this.initResComponents();
		this.setSize(783,420);
		establecerAyuda();
		com.selbezo.componentes.AEATmotorCtrlDocument.annadirDocument(this ) ;
		com.selbezo.componentes.AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);

	}

	/**
	 * Establece la ayuda de los paneles contenidos y del propio panel
	 */
	public void establecerAyuda() {

		// A RuntimeException from any child stops the remaining help setup but is logged, not
		// rethrown, so building the panel continues.
		try {
			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();
			contenedor3.establecerAyuda();
			com.selbezo.componentes.AEAT_Herramientas.initHelp(this );
		} catch(RuntimeException e) {
			com.selbezo.componentes.AEAT_logger.getLogger().fatal( "Error contralado al establecer la ayuda", e);
		}

	}

	/**
	 * traduccion de los componentes
	 */
	public void traducirPanel() {
	  	// Translation only re-applies the help of this panel and its three children.
	  	establecerAyuda();
	}

	/**
	 * componentes internos manuales
	 */
	private void initResComponents() {



		com.selbezo.irpf2009.motor.Declarantes declaracion = null;
		try {
			// The current declaration is saved so it can be selected again after the four
			// Declarante fields are changed.
			declaracion  = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();
			com.selbezo.motorreglas.Motor.IMotor motorSel = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(com.selbezo.irpf2009.motor.Declarantes.Declarante);
			motorSel.establecerEstado( "CALLE_D", 255);
			motorSel.establecerEstado( "ZDOM1E_D", 255);
			motorSel.establecerEstado( "NAC_D", 255);
			motorSel.establecerEstado( "EXT_D", 255);

			// This re-selects the saved declaration, so later code sees the same selection as
			// before this method ran.
			com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(declaracion );
		} catch(java.lang.Exception ex ) {
			// The exception is only logged, and the child panels below are still built.
			com.selbezo.componentes.AEAT_logger.getLogger().fatal( "Error controlado si estamos generando entradas. " + ex );

		}

		contenedor1 = new com.selbezo.irpf2009.gui.JPanel_Domicilio("_D");
		java.awt.GridBagConstraints grid0 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints grid1 = new java.awt.GridBagConstraints();
		grid1.ipadx=25;
		grid1.gridx = 0;
		grid1.gridy = 1;
		grid1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid1.insets = new java.awt.Insets( 5, 25,5,  25 );
		// Rows 1 to 3 hold the two JPanel_Domicilio panels and the JPanel_DatosAdVivienda between
		// them.
		this.add(contenedor1,grid1);

		contenedor2 = new com.selbezo.irpf2009.gui.JPanel_DatosAdVivienda();
		java.awt.GridBagConstraints grid2 = new java.awt.GridBagConstraints();
		grid2.gridx = 0;
		grid2.gridy = 2;
		grid2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid2.insets = new java.awt.Insets( 5, 25,5,  25 );
		this.add(contenedor2,grid2);

		contenedor3 =  new com.selbezo.irpf2009.gui.JPanel_Domicilio("_C");
		java.awt.GridBagConstraints grid3 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints grid4 = new java.awt.GridBagConstraints();
		grid4.ipadx=25;
		grid4.gridx = 0;
		grid4.gridy = 3;
		grid4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid4.insets = new java.awt.Insets( 5, 25,5,  25 );
		this.add(contenedor3,grid4);

	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
  	public void initComponents() {

  		setName( "Domicilio y datos adicionales de la vivienda que constituye el domicilio habitual@JPanel_DatosVivienda");    // crear un nombre para el nodo @titulo del panel
  		    putClientProperty( "tamx","1");      // columnas maximas del panel
  		    putClientProperty( "tamy","4");      // lineas maximas que ocupa el panel
  		    putClientProperty( "gestorlistener", "false");    // indicar si el contenedor del panel se liga como listener
  		    putClientProperty( "listalistener", "true");      // indicar si el contenedor del panel monitorea los cmbios
  		    putClientProperty( "titulopagina", "true");       // indicar si es el pane principal del componente,
	        putClientProperty( "indLabel","0" );				// Indice de inicio de los label de las  entradas @ jLabel1,jLabel2,jLabel3
            putClientProperty( "indText","14" );      		// Indice de inicio de los texto de las  entradas jText1,jText2,jText3




  		this.setLayout(new java.awt.GridBagLayout());
  		java.awt.GridBagConstraints gridBagConstraints;


  		gridBagConstraints = new java.awt.GridBagConstraints();
  		jPTituloPag  = new JTituloPag("", "Domicilio habitual", "Página 1(II)");
  		jPTituloPag.setName("titulopag");
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight=1;
          gridBagConstraints.gridwidth=0;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 1.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 5;
  		  gridBagConstraints.insets.left = 25;
          gridBagConstraints.insets.right = 25;
          gridBagConstraints.insets.top = 5;
  		this.add(jPTituloPag, gridBagConstraints);


  		gridBagConstraints = new java.awt.GridBagConstraints();
  		caja = new javax.swing.JPanel();
  		caja.setLayout(new java.awt.GridBagLayout());
  		caja.setName("caja");
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.weightx = 1.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
  		  gridBagConstraints.insets.left = 25;
          gridBagConstraints.insets.right = 25;
          gridBagConstraints.insets.top = 0;
  		this.add(caja, gridBagConstraints);



  		// /////////// label de ancla del este panel;
  		gridBagConstraints = new java.awt.GridBagConstraints();
  		// The anchor label sits at row 100 with weighty 1.0, so it stays below every row added and
  		// takes the spare height, which keeps the other rows at the top.
  		jLBlabelAncla = new javax.swing.JLabel(" ");
  		jLBlabelAncla.setName("labelAncla");
  		jLBlabelAncla.setFocusCycleRoot(false);
  		jLBlabelAncla.setFocusable(false);
  		jLBlabelAncla.setRequestFocusEnabled(false);
  		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

          gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
          gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
          gridBagConstraints.gridheight=1;
          // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the component spans the whole
          // row.
          gridBagConstraints.gridwidth=0;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 100;
          gridBagConstraints.weightx = 0.;
          gridBagConstraints.weighty = 1.0;
          gridBagConstraints.insets.bottom = 0;
  		  gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top =10 ;


  		this.add(jLBlabelAncla, gridBagConstraints);


    }



  	public boolean cargar() {

  		com.selbezo.irpf2009.motor.Declarantes declaracion = null;
  		boolean blc = true ;
  		try {
  			declaracion  = com.selbezo.irpf2009.motor.FuncionesRenta.cualDeclaracion();
  			com.selbezo.motorreglas.Motor.IMotor motorSel = com.selbezo.irpf2009.motor.FuncionesRenta.irDeclaracion2(declaracion );

  			// CAMBIODOMI_D gets state 254 only for Unidad_familiar and 255 for any other
  			// declaration.
  			if( declaracion ==  com.selbezo.irpf2009.motor.Declarantes.Unidad_familiar ) {
	  			motorSel.establecerEstado( "CAMBIODOMI_D", 254);
	  			// Boolean.parseBoolean is true only for "true" in any case and false for null.
	  			// When it is false, contenedor3 keeps its current visibility.
	  			if( Boolean.parseBoolean( motorSel.obtenerPartidaString( "DDCYDLG_D") ) ) {
			  	  	contenedor3.setVisible(  true );
	  			}
  			} else  {
	  			motorSel.establecerEstado( "CAMBIODOMI_D", 255);
			  	// contenedor3 is always hidden outside Unidad_familiar.
			  	contenedor3.setVisible(  false );
	  		}
  			    blc =  m_lComponentes.cargar();
  			    tieneContenido();
  		} catch(java.lang.Exception ex ) {
  			//  PARA EL CASO DE QUE ESTEMOS GENERANDO ENTRADAS
  		}
  		// If the motor throws before m_lComponentes.cargar runs, the exception is swallowed and
  		// true is returned.
  		return blc ;

  	}


	public void setInitialFocus() {

	}

	/**
	 * Restaura los valores iniciales
	 */
	public void restaurarValoresIniciales() {

	}


	/**
	 * Intercepta las llamadas a m_lComponentes
	 * @return la raiz de m_lComponentes
	 */
	public String raiz  () {
		return m_lComponentes.raiz  () ;
	}
	 /**
	 *	Proporciona el valor de error del motor.
	 *  @return	true si el motor ha encontrado alg&uacute;n error
	 */
	public boolean getError() {
		return m_lComponentes.getError() ;
	}
	/**
	* Proporciona intefaz para evaluar si el componente tiene algún dato relevante
	* @return boolean que indica si hay o no datos tecleados
	*
	*
	*/
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido() ;
	}



}
