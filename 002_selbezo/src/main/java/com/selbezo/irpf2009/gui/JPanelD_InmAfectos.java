/*
 * Shows a page listing up to MAXIMO urban properties used in economic activities, one
 * JPanelD_InmAfecto row each, stacked inside a bordered box under a page title. The constructor
 * builds the title and box first, then fills the box with the rows, and only then registers the
 * panel with the document and listener helpers and its component list. cargar walks the rule
 * engine's INMAFECTO/DATO records, loads one row per record, and restores the engine's active
 * record afterwards. It then reveals only as many rows as records were loaded.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JPanelD_InmAfectos extends JPanelRenta implements AEATcontenedores{

	private static final long	serialVersionUID	= 8698759926882624665L;
	/**
	 * Component list that loads this panel's fields and reports its root and error state; it
	 * receives this panel through contenedor only after every child component exists.
	 */
	private AEATlistaComponentes	m_lComponentes;
	private JPanel caja;
	private IMotor miMotor;
	
	/**
	 * Row count, read once when the rows are built, so changing it afterwards does not resize the
	 * row array.
	 */
	public static int MAXIMO=21;

	/**
	 * Row i displays the number i+1 and is loaded from engine record i+1.
	 */
	private JPanelD_InmAfecto[] jPanelesD_ElementoInmueble;
	private JTituloPag			jPTituloPag			= null;
	
	private JLabel		jLBlabelAncla = null;
	/**
	 * initComponents must run before initResComponents, because the rows are added to the box that
	 * initComponents creates.
	 */
	public JPanelD_InmAfectos(){
		m_lComponentes= new AEAT_lista_con_motor();
		initComponents();
		initResComponents();
		setSize( 783,420 );	
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		m_lComponentes.contenedor(this);
	}
	
	/**
	 * Re-runs help setup on every row, then on the panel itself.
	 */
	public void traducirPanel(){
		for (int i=0;i<jPanelesD_ElementoInmueble.length;i++) {
			jPanelesD_ElementoInmueble[i].establecerAyuda();
		}
		establecerAyuda();				
	}
	
	/**
	 * A failure while setting up help is logged at info level and swallowed, so building or
	 * translating the panel carries on.
	 */
	public void establecerAyuda() {
		try {

			AEAT_Herramientas.initHelp(this);
		}
		catch(Exception e) {
			AEAT_logger.getLogger().info("error en la ayuda",e);
		}
	}

	
	
	private void initResComponents(){
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 0;
		jPanelesD_ElementoInmueble = new JPanelD_InmAfecto[MAXIMO];
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		
		for(int i=0; i<jPanelesD_ElementoInmueble.length; i++){
			// Each row takes its own grid row, starting at 3.
			gridBagConstraints.gridy = 3+i;
			jPanelesD_ElementoInmueble[ i ] = new JPanelD_InmAfecto();
			// Numbers 1 to 9 get a leading space so they line up with 10 to 21, for example " 5  "
			// beside "12  ".
			if (i<9) {
				jPanelesD_ElementoInmueble[ i ].ponIndice(" "+(i+1)+"  ");
			} else {
				jPanelesD_ElementoInmueble[ i ].ponIndice((i+1)+"  ");
			}
			// Only the first row shows the column headings, so they appear once above the whole
			// list.
			if (i!=0) {
				jPanelesD_ElementoInmueble[i].OcultarTitulos(true);
			} else {
				jPanelesD_ElementoInmueble[i].OcultarTitulos(false);
			}
			caja.add( jPanelesD_ElementoInmueble[ i ], gridBagConstraints );
		}
		
		
	}
	


	public void initComponents(){
		setName( "Relación de bienes inmuebles urbanos afectos a actividades económicas@JPanelD_InmAfectos" );
		putClientProperty( "tamx", "1" );
		putClientProperty( "tamy", "4" );
		putClientProperty( "gestorlistener", "false" );
		putClientProperty( "listalistener", "true" );

		putClientProperty( "titulopagina", "true" );

		putClientProperty( "indLabel", "0" );
		putClientProperty( "indText", "1" );

		this.setLayout( new java.awt.GridBagLayout() );
		GridBagConstraints gridBagConstraints;
	
		gridBagConstraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag( "D.", "Relación de bienes inmuebles urbanos afectos a actividades económicas", "Página 4 (II)" );
		jPTituloPag.setName( "titulopag" );
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth= GridBagConstraints.REMAINDER;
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
		this.add( jPTituloPag, gridBagConstraints );	
		
		
		
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout( new GridBagLayout() );
		caja.setBorder( new TitledBorder( "" ) );
		caja.setName( "caja" );		
		
		
		
		
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.add( caja, gridBagConstraints );
		
				
		gridBagConstraints = new GridBagConstraints();	
		// The anchor sits at grid row 100 with weighty 1.0, so it takes all spare vertical height
		// and keeps the title and box at the top; it is made unfocusable so focus traversal skips
		// it.
		jLBlabelAncla = new JLabel( " " );
		jLBlabelAncla.setName( "labelAncla" );
		
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);		
		
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add( jLBlabelAncla, gridBagConstraints );		
	}
	/**
	 * Loads the component list, then moves the engine through INMAFECTO/DATO, loading one row per
	 * record, and hides the rows past the last one loaded; the result comes only from the
	 * component list.
	 */
	public boolean cargar(){
		boolean res = true;
		res=m_lComponentes.cargar();
		long pos = 0;
		String titd = "", titc = "";
		long ultimo = 0;
		miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
		long aux = 1;
		try {
			// The active record is kept so the finally block can put the engine back where it was
			// after the loop has moved it.
			aux = miMotor.obtenerClaveActiva("INMAFECTO/DATO");
			long recordCount = miMotor.recordCount("INMAFECTO/DATO");
			
			for(int i=0;i<jPanelesD_ElementoInmueble.length;i++){
				// The cursor only advances while pos is below the record count; once it reaches
				// the count, pos stays put and no later row can match.
				if (pos < recordCount) {
					pos = miMotor.move("INMAFECTO/DATO",i+1);
				}
				// With 3 records, rows 0 to 2 match positions 1 to 3 and load, so ultimo ends at
				// 3; at row 3 pos stays 3, which is not 4, so the match fails.
				if (pos == i + 1) {
					jPanelesD_ElementoInmueble[i].cargar();
					titd = jPanelesD_ElementoInmueble[i].getTITD();
					ultimo = i + 1;
				}
				else if (!titd.equals("")) {
					Declarantes declara=null;
					try {
						declara=FuncionesRenta.cualDeclaracion();
					}catch (Exception e){
						
					}
					titc = "";
					break;
				}
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("\nError en JPanelD_InmAfectos:cargar(): ", e);
		}
		finally{
			// Runs even when loading fails, so the engine's active record is restored in every
			// case.
			miMotor.move("INMAFECTO/DATO",aux);
		}
		
		habilitarInmuebles(ultimo);
		tieneContenido();
		return res;
	}

	/**
	 * The first row is always visible, and row i is visible only when posicion is greater than i:
	 * posicion 0 or 1 shows one row, 4 shows rows 0 to 3.
	 */
	public void habilitarInmuebles(long posicion) {
		jPanelesD_ElementoInmueble[0].setVisible(true);
		for (int i=1;i<jPanelesD_ElementoInmueble.length;i++) {
			if (posicion > i) jPanelesD_ElementoInmueble[i].setVisible(true);
			else jPanelesD_ElementoInmueble[i].setVisible(false);
		}
	}
	
	@Override
	public void setInitialFocus(){
	}
	
	@Override
	public void restaurarValoresIniciales(){
		
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	/**
	 * Only the first row decides whether the page has content; the result is also stored in the
	 * inherited tieneDatos field.
	 */
	public boolean tieneContenido(){
		tieneDatos=jPanelesD_ElementoInmueble[0].tieneContenido();
		return tieneDatos;
	}
public void jBANADIR1ActionPerformed(){
		
	}

}
