/*
 * Lays out a page with a title, a bordered box and a stretchable anchor label; the box holds four
 * JPanelAscendiente panels captioned Ascendiente 1 to 4, followed by a note panel. cargar walks
 * the engine's ASCENDIENTES/ASCENDIENTE records alongside the panels, loading panel i while the
 * engine cursor sits on record i+1. HabilitarAbuelos then shows one panel per record that was
 * loaded. The engine cursor is the state these panels share: it is moved record by record during
 * loading and put back on the previously active key afterwards. Error and content checks are
 * answered by the component list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JPanelAscendientes extends JPanelRenta implements AEATcontenedores {

  static final long serialVersionUID = 0L;

  /** El motor. */
  private IMotor miMotor;

  /**
   * The panel array is built with the literal size 4 rather than from this field, so changing one
   * does not change the other.
   */
  public static int maximo = 4;

  /** La lista de componentes. */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JTituloPag jPTituloPag;
	
	private JPanel caja;
	
	private JLabel jLBlabelAncla = null;
		
	/**
	 * Four panels created in initialize; cargar binds index i to engine record i+1.
	 */
	private JPanelAscendiente[] jPanelesAscendientes;
	
	private JNotaAscendientes jNota;
	
	/**
	 * Cargar.
	 * 
	 * @return true, si tiene éxito.
	 */
	public boolean cargar() {
		// The list's result seeds correcto; when it is false the first branch below never runs, so
		// no panel is loaded from an existing record.
		boolean correcto = m_lComponentes.cargar();

		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

		// recordCount ends up holding the number of the last record actually loaded, not the
		// engine's total; indice keeps the active key so the finally block can restore it.
		long recordCount = 0, indice = 1;
		
		try {

			indice = miMotor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");

			// elemento keeps the last move result; once i+1 exceeds the engine's count no move
			// happens, so it still holds the previous record number and cannot equal i+1.
			long elemento = 0;
			String apenas = "";
			for (int i = 0; i < jPanelesAscendientes.length; i++) {
			
				// Only existing records are visited: with three records, i = 0..2 move to records
				// 1..3 and i = 3 skips the move.
				if (i + 1 <= miMotor.recordCount("ASCENDIENTES/ASCENDIENTE")) {					
					elemento = miMotor.move("ASCENDIENTES/ASCENDIENTE", (i + 1));				
						
				}
				// Panel i loads while the engine is on record i+1, and APENAS is then read from
				// that same record.
				if ((correcto) && (elemento == i+1) ){
				
					correcto = jPanelesAscendientes[i].cargar();
					
					apenas = "" + miMotor.obtenerPartidaString("APENAS");
					
					recordCount = elemento;

				} else if ((i == 0) && (elemento==0)) {
					
					jPanelesAscendientes[i].cargar();					
					break;

				}  else if (!apenas.equals("")){// tras un registro con APENAS informado se añade un registro nuevo
					miMotor.añadirRegistro("ASCENDIENTES/ASCENDIENTE");
					apenas = "";
				}
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal("\nError en JPanelAscendientes:cargar(): ", e);
		} finally {
			// Runs even after a logged exception, so later code finds the cursor on the key that
			// was active before loading.
			miMotor.move("ASCENDIENTES/ASCENDIENTE", indice);
		}		
		// Example: records 1 and 2 loaded give recordCount 2, so panels 0 and 1 show and 2 and 3
		// hide; with no records it is 0 and only panel 0 shows.
		HabilitarAbuelos(recordCount);

		// The returned value is not used here.
		tieneContenido();

		return correcto;
	}

	public void CargarAbuelos(){
		
	}

	/**
	 * Establece el foco en el primer componente.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Restaurar los valores iniciales de los componentes visuales en los que se
	 * puede escribir.
	 */
	public void restaurarValoresIniciales() {

	}
	
	/**
	 * Panel 0 is always visible; panel i from 1 up is visible only when recordCount > i, i.e. one
	 * panel per loaded record.
	 */
	public void HabilitarAbuelos(long recordCount){
		
		
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();	
		
		jPanelesAscendientes[0].setVisible(true);
		for(int i = 1; i<jPanelesAscendientes.length; i++){	
			
			if (recordCount > i){
				jPanelesAscendientes[i].setVisible(true);
			}else{
				jPanelesAscendientes[i].setVisible(false);
			}
			
		}
		
	}
		
	/**
	 * Construye un panel.
	 */
	public JPanelAscendientes() {
		
		
		super();
		setSize(777, 513);
		initialize();		
		// Runs after initialize, so this name replaces the one initialize sets.
		this.setName("Ascendientes mayores de 65 años o discapacitados@JPanelAscendientes");
		
	}

	/**
	 * Establece los tips de ayuda a los botones.
	 */
	public void establecerAyuda() {
		try{
			
			// An exception from one panel ends the loop, so the panels after it get no help; the
			// exception is logged.
			for (int i = 0; i < jPanelesAscendientes.length; i++) {
				jPanelesAscendientes[i].establecerAyuda();
			}
			
		}catch(Exception e){
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda en Ascendientes",e);
		}
	}
	
	/**
	 * Inicializa el panel
	 */
	private void initialize() {

		this.setName("Ascendientes@JPanel_Ascendientes");
		
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener"  , "true");
		this.putClientProperty("titulopagina"   , "true");
		
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gridBagConstraintsT = new GridBagConstraints();
		
		jPTituloPag = new JTituloPag("","Ascendientes mayores de 65 años o discapacitados","Paso 4 de 7");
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
		gridBagConstraintsT.insets.left = 25;
		gridBagConstraintsT.insets.right = 25;
		gridBagConstraintsT.insets.top = 5;
		
		add(jPTituloPag, gridBagConstraintsT);
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();		

		// The box sits in row 1 under the title and has its own grid, so the rows used inside it
		// do not clash with this panel's rows.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));		
		caja.setName("caja");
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
		
		add(caja, gridBagConstraints);
		
		GridBagConstraints gridBagConstraintsEsp = new GridBagConstraints();

		// Empty label placed in row 100 with weighty 1 soaks up spare vertical space, keeping
		// title and box at the top.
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
		gridBagConstraintsEsp.insets.top = 10;
		
		add(jLBlabelAncla,gridBagConstraintsEsp);

		
		// cargar, HabilitarAbuelos and establecerAyuda all take their loop bounds from this
		// array's length.
		jPanelesAscendientes = new JPanelAscendiente[4];		
		GridBagConstraints gridBagConstraintsAscendiente = new GridBagConstraints();
		gridBagConstraintsAscendiente.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsAscendiente.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsAscendiente.gridheight = 1;
		gridBagConstraintsAscendiente.gridwidth = 4;
		gridBagConstraintsAscendiente.gridx = 0;
		gridBagConstraintsAscendiente.gridy = 5;
		gridBagConstraintsAscendiente.ipadx = 0;
		gridBagConstraintsAscendiente.ipady = 0;
		gridBagConstraintsAscendiente.weightx = 0.0;
		gridBagConstraintsAscendiente.weighty = 0.0;
		gridBagConstraintsAscendiente.insets.bottom = 0;
		gridBagConstraintsAscendiente.insets.left = 0;
		gridBagConstraintsAscendiente.insets.right = 0;
		gridBagConstraintsAscendiente.insets.top = 0;			
		
		TitledBorder border = new TitledBorder(""); 
		// Each panel first gets the border left by the previous step (untitled for panel 0) and
		// then a fresh one captioned Ascendiente i+1, so each ends with its own border; they fill
		// box rows 5 to 8.
		for (int i = 0; i < jPanelesAscendientes.length; i++) {				
			jPanelesAscendientes[i] = new JPanelAscendiente();
			jPanelesAscendientes[i].setBorder(border);
			border = new TitledBorder("");
			border.setTitle("Ascendiente " + (i + 1));					
			jPanelesAscendientes[i].setBorder(border);
			gridBagConstraintsAscendiente.gridy = 5+i;											
			caja.add(jPanelesAscendientes[i], gridBagConstraintsAscendiente);
			
		}

		// el panel de texto del final ("Nota")
		GridBagConstraints gridBagConstraintsNota = new GridBagConstraints();
		gridBagConstraintsNota.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsNota.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsNota.gridheight = 1;
		gridBagConstraintsNota.gridwidth = 4;		
		gridBagConstraintsNota.gridx = 0;
		// Row 11 places the note after the four ascendant rows 5 to 8.
		gridBagConstraintsNota.gridy = 11;
		gridBagConstraintsNota.ipadx = 0;
		gridBagConstraintsNota.ipady = 0;
		gridBagConstraintsNota.weightx = 0.0;
		gridBagConstraintsNota.weighty = 0.0;
		gridBagConstraintsNota.insets.bottom = 0;
		gridBagConstraintsNota.insets.left = 0;
		gridBagConstraintsNota.insets.right = 0;
		gridBagConstraintsNota.insets.top = 0;
		
		jNota = new JNotaAscendientes();		
		TitledBorder borderNota = new TitledBorder(""); 
		jNota.setBorder(borderNota);				
		borderNota.setTitle("");
		jNota.setBorder(borderNota);					
		caja.add(jNota, gridBagConstraintsNota);
		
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

		// Only the component list is consulted; the four ascendant panels are not queried
		// directly.
		return m_lComponentes.tieneContenido();
		
	}	

}
