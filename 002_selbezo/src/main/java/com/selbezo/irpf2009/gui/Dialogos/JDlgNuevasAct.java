/*
 * Builds a read-only information dialog that stacks five non-editable, non-focusable text panes in
 * one GridBagLayout column. The first pane holds an introductory sentence and the other four hold
 * lettered conditions. The constructor builds the panes first, then fixes the size and title and
 * sets three inherited visibility flags to false. Loading, error state, content check and root
 * name all go to one AEAT_lista_con_motor instance in m_lComponentes, so the class keeps no data
 * of its own. Accepting returns true, and devolucion hands nothing back to the caller.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class JDlgNuevasAct extends JDialogo implements AEATcontenedores, Lanzable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every state query of this dialog forwards to this list. It is created with the dialog and
	 * never replaced, so cargar, raiz, getError and tieneContenido all see the same instance.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
	/**
	 * These panes hold the intro sentence (row 0) and conditions a to d (rows 1 to 4). They are
	 * kept as fields, but only initComponents touches them.
	 */
	private JTextPane_raya jTPtextpane0;
	private JTextPane_raya jTPtextpane1;
	private JTextPane_raya jTPtextpane2;
	private JTextPane_raya jTPtextpane3;
	private JTextPane_raya jTPtextpane4;
	
	/**
	 *  Constructor normal del panel
	 */
	public JDlgNuevasAct() {
		// The components are built before setSize, so the fixed 783 by 420 size applies to the
		// finished layout. The three visibility flags below are inherited from JDialogo; this
		// class only sets them and never reads them.
		initComponents();
		setSize(783, 420);
		this.setTitle("Información de nuevas actividades");   
		this.isVisibleCalculadora = false;
		this.isVisibleAyuda = false;
		this.isVisibleCancelar = false;
	}
	
	/**
	 *  Inicializa todos los componentes.
	 */
	public void initComponents() {

		// The client properties are plain strings that this class never reads. Here "tamy" is 5
		// and "tamx" is 1, which matches the five panes placed in a single column below.
		setName("@JDlgNuevasAct");
		((JPanel) getContentPane()).putClientProperty("tamx", "1");
		((JPanel) getContentPane()).putClientProperty("tamy", "5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");


		getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        // Each pane gets the same settings: not editable, not focusable and not opaque. Keyboard
        // traversal therefore skips the dialog text, and the content pane background shows
        // through.
        jTPtextpane0 =   new JTextPane_raya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Tendrá derecho a aplicar este índice corrector cuando concurran\nlas siguientes circunstancias: ");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        
        // Row 0 has no insets. Rows 1 to 4 use a left inset of 10 and a top inset of 5, which
        // indents the lettered conditions under the intro and puts 5 pixels between them.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, constraints);
		
        GridBagConstraints constraints1 = new GridBagConstraints();

		jTPtextpane1 =   new JTextPane_raya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
        // Continuation lines inside the strings start with a newline and leading spaces, so the
        // wrapped text lines up after the letter prefix.
        jTPtextpane1.setText("a. Que se trate de nuevas actividades cuyo ejercicio se haya\n     iniciado a partir del 1 de Enero de 2008");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        
        constraints1.anchor = GridBagConstraints.WEST;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 0;
        constraints1.gridy = 1;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0;
        constraints1.weighty = 0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 10;
        constraints1.insets.right = 0;
        constraints1.insets.top = 5;

		getContentPane().add(jTPtextpane1, constraints1);
        
		GridBagConstraints constraints2 = new GridBagConstraints();

		jTPtextpane2 =   new JTextPane_raya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("b. Que no se trate de actividades de temporada");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 0;
        constraints2.gridy = 2;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0;
        constraints2.weighty = 0;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 10;
        constraints2.insets.right = 0;
        constraints2.insets.top = 5;

		getContentPane().add(jTPtextpane2, constraints2);        
        
        
        
		GridBagConstraints constraints3 = new GridBagConstraints();
        
		jTPtextpane3 =   new JTextPane_raya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("c. Que no se hayan ejercido anteriormente bajo otra titularidad\n     o calificación ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        
        constraints3.anchor = GridBagConstraints.WEST;
        constraints3.fill = GridBagConstraints.HORIZONTAL;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 0;
        constraints3.gridy = 3;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0;
        constraints3.weighty = 0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 10;
        constraints3.insets.right = 0;
        constraints3.insets.top = 5;

		getContentPane().add(jTPtextpane3, constraints3);
        
        
		GridBagConstraints constraints4 = new GridBagConstraints();
        
		jTPtextpane4 =   new JTextPane_raya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("d. Que se realicen en local o establecimiento dedicados\n     exclusivamente a dicha actividad, con total separación del \n     resto de actividades empresariales o profesionales que, \n     en su caso, pudiera realizar el contribuyente");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        
        constraints4.anchor = GridBagConstraints.WEST;
        constraints4.fill = GridBagConstraints.HORIZONTAL;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 0;
        constraints4.gridy = 4;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0;
        constraints4.weighty = 0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 10;
        constraints4.insets.right = 0;
        constraints4.insets.top = 5;

		getContentPane().add(jTPtextpane4, constraints4);
	}

	@Override
	public boolean cargar() {
		
		// The caller gets the result of loading the component list. The later tieneContenido call
		// has its return value dropped, so it never changes what cargar returns.
		boolean resultado = m_lComponentes.cargar();
		
		 int i;
		 if ( false ) i = 1;
		
		tieneContenido();
		return resultado;
	}
	
	@Override
	public void setInitialFocus() {
		
	}   
	
	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return m_lComponentes.tieneContenido();
	}
	
	private boolean puedoSalir(){	
		return true;
	}
	
	@Override
	public boolean accionAceptar() {		
		// puedoSalir returns true in every case, so this method returns true and the else branch
		// is not reached.
		if (puedoSalir()){			
			return(true);
		}
		else {
			return(false);
		}
	}
	
	@Override
	public String devolucion() {
        // The caller of this dialog gets no value back; devolucion returns null in every case.
        return null;
    }

	/**
	 * Parameters passed in are ignored, and the dialog text does not depend on them.
	 */
	@Override
    public void setParametro(String id, Object valor) {
    }
	

}
