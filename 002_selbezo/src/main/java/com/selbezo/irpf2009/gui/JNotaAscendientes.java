/*
 * Panel that shows a fixed, non-editable note about which ascendants to list, wired into the AEAT
 * component framework. The constructor builds the layout first, then sets the size, registers the
 * panel with AEATmotorCtrlDocument and AEATmotorListener, and finally hands it to its
 * AEAT_lista_con_motor list. cargar, raiz, getError and tieneContenido all delegate to that list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class JNotaAscendientes extends JPanel implements AEATcontenedores {

    static final long serialVersionUID = 0;

    /**
     * Initialised at declaration so it already exists when the constructor passes the panel to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    private javax.swing.JTextPane jTPtextpane0;


    /** Creates new form JNotaAscendientes */
    public JNotaAscendientes() {
	// Runs first so the text pane is already a child when the panel is registered and handed to
	// the list.
	initComponents();

	setSize(783, 420);

	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);

	m_lComponentes.contenedor(this);
    }

    public void initComponents() {

	setName("NOTAASC@JNotaAscendientes");
	// Stored as string client properties for other code to read; this class never reads them back.
	putClientProperty("tamx", "10");
	putClientProperty("tamy", "10");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("indLabel", "0");
	putClientProperty("indText", "1");
	setBorder(new TitledBorder(""));

	setLayout(new GridBagLayout());

	GridBagConstraints gridBagConstraints;

	jTPtextpane0 = new javax.swing.JTextPane();

	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("(*) Sólo deben relacionarse los ascendientes que convivan con el contribuyente, que no tengan\nrentas superiores a 8.000 euros y que no presenten declaración con rentas superiores a 1.800 euros.");

	// The note is inert: not editable, never focusable, and transparent so the panel's background
	// shows through.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	// Spans 8 columns from gridx 1 with no fill or weight, so the pane keeps its preferred size,
	// centred.
	gridBagConstraints = new java.awt.GridBagConstraints();
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 8;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;

	add(jTPtextpane0, gridBagConstraints);


    }

    @Override
    public boolean cargar() {
	boolean error = false;
	    error = m_lComponentes.cargar();

	tieneContenido();

	return error;
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
	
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
}
