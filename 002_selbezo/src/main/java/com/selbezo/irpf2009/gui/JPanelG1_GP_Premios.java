/*
 * Builds and runs one Swing page of an income tax form. A top box takes prizes in cash and in kind
 * against the boxes numbered 300 to 304, and below it sits a nested JPanelG1_GP_TrPatrimoniales
 * for the other gains and losses. The constructor lays out the widgets with GridBagLayout,
 * attaches help topics, registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and
 * then hands itself to m_lComponentes. On cargar, the rule engine for the current declaration gets
 * one state for four prize fields and for T310 to T313. Loading, error checks, the root value and
 * the has-content flag are then delegated to that same list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

/**
 * Extends JPanelRenta and implements AEATcontenedores. The overrides below (cargar, getError,
 * tieneContenido) answer for the whole page by asking m_lComponentes rather than the widgets
 * directly.
 */
public class JPanelG1_GP_Premios extends JPanelRenta implements
	AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer, so it already exists when the constructor body runs. It
     * only learns its container when contenedor(this) is called as the last constructor step.
     * After that, cargar, raiz, getError and tieneContenido all forward to it.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

    public JPanelG1_GP_Premios() {
	// initComponents must come first. establecerAyuda dereferences the fields it creates, and
	// those fields are null until it runs. The two registration calls below also receive the panel
	// only after all its children have been added.
	initComponents();
	setSize(783, 420);
	establecerAyuda();
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	// Done last, after help and registration, so the list is given a panel whose children already
	// exist.
	this.m_lComponentes.contenedor(this);
    }

    @Override
    public void traducirPanel() {
	// Only re-applies the help topics. Titles, tooltips and label texts set in initComponents are
	// not rebuilt by this call.
	establecerAyuda();
    }

    /**
     * Puts one HELPTOPIC client property on each of the five value fields, then lets the nested
     * panel set its own, and finally calls AEAT_Herramientas.initHelp on this panel. All five
     * fields use the same help key, so each one points at the same topic.
     */
    public void establecerAyuda() {
	try {
	    LV_G1PEVA.putClientProperty("HELPTOPIC",
		    Aplicacion.m_resourceAyuda
			    .getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"));
	    LV_G1RT4.putClientProperty("HELPTOPIC",
		    Aplicacion.m_resourceAyuda
			    .getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"));
	    LV_G1PEIA.putClientProperty("HELPTOPIC",
		    Aplicacion.m_resourceAyuda
			    .getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"));
	    LV_G1PEIR.putClientProperty("HELPTOPIC",
		    Aplicacion.m_resourceAyuda
			    .getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"));
	    jTFG1RT5.putClientProperty("HELPTOPIC",
		    Aplicacion.m_resourceAyuda
			    .getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"));
	    // The nested panel sets its own help topics here, before initHelp(this), so its properties
	    // are already in place when initHelp runs.
	    caja2.establecerAyuda();
	    AEAT_Herramientas.initHelp(this);
	} catch (RuntimeException e) {
	    AEAT_logger.getLogger().fatal(
		    "Error contralado al establecer la ayuda", e);
	}
    }

    /**
     * Builds the widget tree on two GridBagLayout levels. The outer grid stacks, in column 0, the
     * page title (row 0), the prize box caja (row 1), the nested panel caja2 (row 2) and an empty
     * anchor label (row 100). Inside caja, row 0 holds the cash total, row 1 the column headings
     * and row 2 the in-kind amounts. The numbered box labels sit in odd columns and the value
     * fields in even columns.
     */
    public void initComponents() {
	// The name is the page title and the class name joined by an '@'.
	setName("Ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales (premios, etc..)@JPanelG1_GP_Premios");
	// These client properties are plain strings stored on the panel for other code to read by key;
	// nothing in this class reads them back.
	putClientProperty("tamx", "9");
	putClientProperty("tamy", "3");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "5");
	putClientProperty("indText", "9");

	setLayout(new java.awt.GridBagLayout());

	/* Trabajando con el panel */
	java.awt.GridBagConstraints gbc_jPTituloPag = new java.awt.GridBagConstraints();
	jPTituloPag = new JTituloPag(
		"G1.",
		"Ganancias y pérdidas patrimoniales que no derivan de la transmisión de \nelementos patrimoniales",
		"Página 9 (I)");
	jPTituloPag.setName("titulopag");
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.WEST;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = java.awt.GridBagConstraints.REMAINDER; // Fin
									   // de
									   // linea.
	gbc_jPTituloPag.gridx = 0;
	gbc_jPTituloPag.gridy = 0;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 1.0; // Que ocupe todo el tamaño del grid de
				       // horizontal.
	gbc_jPTituloPag.weighty = 0.0;
	gbc_jPTituloPag.insets.bottom = 5;
	// Left and right insets of 25 match those given to caja and caja2 below, so the three stacked
	// blocks share the same side margins.
	gbc_jPTituloPag.insets.left = 25;
	gbc_jPTituloPag.insets.right = 25;
	gbc_jPTituloPag.insets.top = 5; // Espacio de linea.
	add(jPTituloPag, gbc_jPTituloPag); // Añando un panel.

	// caja is a plain JPanel with its own GridBagLayout; every prize widget below is added to it,
	// not to this panel.
	java.awt.GridBagConstraints gbc_caja = new java.awt.GridBagConstraints();
	caja = new javax.swing.JPanel();
	caja.setLayout(new java.awt.GridBagLayout());
	caja.setBorder(new javax.swing.border.TitledBorder(
		"Premios obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias"));
	caja.setName("caja");
	gbc_caja.anchor = java.awt.GridBagConstraints.WEST;
	gbc_caja.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gbc_caja.gridx = 0;
	gbc_caja.gridy = 1;
	// weightx 1 lets caja stretch with the page width. Inside caja all weights are 0, so
	// GridBagLayout centers that inner grid horizontally whenever caja is wider than the grid
	// needs.
	gbc_caja.weightx = 1.;
	gbc_caja.weighty = 0.;
	gbc_caja.insets.bottom = 0;
	gbc_caja.insets.left = 25;
	gbc_caja.insets.right = 25;
	gbc_caja.insets.top = 0;
	add(caja, gbc_caja);

	/* Panel otras ganancias y pérdidas patrimoniales */
	caja2 = new JPanelG1_GP_TrPatrimoniales();
	// setLayout and setBorder replace whatever layout and border caja2 had before it is placed.
	caja2.setLayout(new java.awt.GridBagLayout());
	caja2.setBorder(new javax.swing.border.TitledBorder(
		"Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales"));
	caja2.setName("caja2");
	// gbc_caja is reused rather than recreated. GridBagLayout keeps its own copy of the
	// constraints passed to add, so changing gridy to 2 and the top inset to 10 here leaves caja
	// at row 1 with a top inset of 0.
	gbc_caja.anchor = java.awt.GridBagConstraints.WEST;
	gbc_caja.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gbc_caja.gridx = 0;
	gbc_caja.gridy = 2;
	gbc_caja.weightx = 1.;
	gbc_caja.weighty = 0.;
	gbc_caja.insets.bottom = 0;
	gbc_caja.insets.left = 25;
	gbc_caja.insets.right = 25;
	gbc_caja.insets.top = 10;
	add(caja2, gbc_caja);
	// fin de otras ganancias y pérdidas patrimoniales

	gbc_jPTituloPag = new java.awt.GridBagConstraints();
	// The anchor label holds a single space and is the only outer component with weighty 1.0.
	// GridBagLayout therefore gives it all spare vertical height, and the title, caja and caja2
	// stay packed at the top.
	jLBlabelAncla = new JLabel(" ");
	jLBlabelAncla.setName("labelAncla");
	jLBlabelAncla.setFocusCycleRoot(false);
	// These focus settings keep keyboard traversal from stopping on a label that only holds space;
	// the numbered labels below use the same settings.
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.CENTER;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.NONE;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = java.awt.GridBagConstraints.REMAINDER; // Fin
									   // de
									   // linea.
	gbc_jPTituloPag.gridx = 0;
	// Row 100 only has to lie below the other rows; rows 3 to 99 hold no components and take no
	// height.
	gbc_jPTituloPag.gridy = 100;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 0.0;
	gbc_jPTituloPag.weighty = 1.0;
	gbc_jPTituloPag.insets.bottom = 0; // Espacio de linea.
	gbc_jPTituloPag.insets.left = 0;
	gbc_jPTituloPag.insets.right = 0;
	gbc_jPTituloPag.insets.top = 10; // Espacio de linea.
	add(jLBlabelAncla, gbc_jPTituloPag);

	// The row 0 caption spans columns 0 to 6 (gridwidth 7) and fills them horizontally. Box 300 at
	// column 7 and field G1RT4 at column 8 therefore line up with box 304 and field G1RT5 in row
	// 2.
	java.awt.GridBagConstraints gbc_jTPtextpane3 = new java.awt.GridBagConstraints();
	jTPtextpane3 = new JTextPane_raya();
	// Both row captions (textpane3 and textpane4) pass true as the last setFormato argument, while
	// the four column headings pass false.
	jTPtextpane3.setFormato(0, false, true);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Premios en metálico. Importe total");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	gbc_jTPtextpane3.anchor = GridBagConstraints.CENTER;
	gbc_jTPtextpane3.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gbc_jTPtextpane3.gridheight = 1;
	gbc_jTPtextpane3.gridwidth = 7; // Cuantos ocupa en fila.
	gbc_jTPtextpane3.gridx = 0;
	gbc_jTPtextpane3.gridy = 0;
	gbc_jTPtextpane3.ipadx = 0;
	gbc_jTPtextpane3.ipady = 0;
	gbc_jTPtextpane3.weightx = 0.0;
	gbc_jTPtextpane3.weighty = 0.0;
	gbc_jTPtextpane3.insets.bottom = 0;
	gbc_jTPtextpane3.insets.left = 0;
	gbc_jTPtextpane3.insets.right = 0;
	gbc_jTPtextpane3.insets.top = 0;
	caja.add(jTPtextpane3, gbc_jTPtextpane3);

	gbc_jPTituloPag = new java.awt.GridBagConstraints();
	// Box label 300 sits in column 7, the same column as 304 in row 2; its black LineBorder draws
	// the box around the number.
	jLBlabel0 = new JLabel("300");
	jLBlabel0.setName("label0");
	jLBlabel0.setFocusCycleRoot(false);
	jLBlabel0.setFocusable(false);
	jLBlabel0.setRequestFocusEnabled(false);
	jLBlabel0.setVerifyInputWhenFocusTarget(false);
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.EAST;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.NONE;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jPTituloPag.gridx = 7;
	gbc_jPTituloPag.gridy = 0;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 0.0;
	gbc_jPTituloPag.weighty = 0.0;
	gbc_jPTituloPag.insets.bottom = 0; // Espacio de linea.
	gbc_jPTituloPag.insets.left = 0;
	gbc_jPTituloPag.insets.right = 0;
	gbc_jPTituloPag.insets.top = 0; // Espacio de linea.
	jLBlabel0.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel0, gbc_jPTituloPag);

	java.awt.GridBagConstraints gbc_G1RT4 = new java.awt.GridBagConstraints();
	// Declared as AEAT_LanzaVentana but built as AEAT_LV_irpf, which the assignment requires to be
	// a subtype. Its name G1RT4 is also the key that cargar passes to the engine.
	LV_G1RT4 = new AEAT_LV_irpf(true);
	LV_G1RT4.setName("G1RT4"); // NOI18N
	LV_G1RT4.setColumns(12);
	LV_G1RT4.setToolTipText("Premios en metálico obtenidos por el declarante. Importe total");
	LV_G1RT4.getAccessibleContext().setAccessibleName("Premios en metálico obtenidos por el declarante. Importe total");
	LV_G1RT4.getAccessibleContext().setAccessibleDescription("Premios en metálico obtenidos por el declarante. Importe total");
	gbc_G1RT4.anchor = GridBagConstraints.WEST;
	gbc_G1RT4.fill = java.awt.GridBagConstraints.NONE;
	gbc_G1RT4.gridheight = 1;
	gbc_G1RT4.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_G1RT4.gridx = 8;
	gbc_G1RT4.gridy = 0;
	gbc_G1RT4.ipadx = 0;
	gbc_G1RT4.ipady = 0;
	gbc_G1RT4.weightx = 0.0;
	gbc_G1RT4.weighty = 0.0;
	gbc_G1RT4.insets.bottom = 0;
	gbc_G1RT4.insets.left = 0;
	gbc_G1RT4.insets.right = 0;
	gbc_G1RT4.insets.top = 0; // Espacio de linea.
	caja.add(LV_G1RT4, gbc_G1RT4);

	// The three in-kind fields are added right to left (columns 6, 4, then 2). GridBagLayout
	// positions by gridx, not by add order, so on screen the order is G1PEVA, G1PEIA, G1PEIR.
	java.awt.GridBagConstraints gbc_G1PEIR = new java.awt.GridBagConstraints();
	LV_G1PEIR = new AEAT_LV_irpf(true);
	LV_G1PEIR.setName("G1PEIR"); // NOI18N
	LV_G1PEIR.setColumns(12);
	LV_G1PEIR.setToolTipText("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	LV_G1PEIR.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	LV_G1PEIR.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	gbc_G1PEIR.anchor = GridBagConstraints.WEST;
	gbc_G1PEIR.fill = java.awt.GridBagConstraints.NONE;
	gbc_G1PEIR.gridheight = 1;
	gbc_G1PEIR.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_G1PEIR.gridx = 6;
	gbc_G1PEIR.gridy = 2;
	gbc_G1PEIR.ipadx = 0;
	gbc_G1PEIR.ipady = 0;
	gbc_G1PEIR.weightx = 0.0;
	gbc_G1PEIR.weighty = 0.0;
	gbc_G1PEIR.insets.bottom = 0;
	gbc_G1PEIR.insets.left = 0;
	// The right inset of 10 on column 6 matches the right inset of the heading textpane7, which
	// spans columns 5 and 6. This leaves the same gap before box 304.
	gbc_G1PEIR.insets.right = 10;
	gbc_G1PEIR.insets.top = 0; // Espacio de linea.
	caja.add(LV_G1PEIR, gbc_G1PEIR);

	java.awt.GridBagConstraints gbc_G1PEIA = new java.awt.GridBagConstraints();
	LV_G1PEIA = new AEAT_LV_irpf(true);
	LV_G1PEIA.setName("G1PEIA"); // NOI18N
	LV_G1PEIA.setColumns(12);
	LV_G1PEIA.setToolTipText("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	LV_G1PEIA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	LV_G1PEIA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	gbc_G1PEIA.anchor = GridBagConstraints.WEST;
	gbc_G1PEIA.fill = java.awt.GridBagConstraints.NONE;
	gbc_G1PEIA.gridheight = 1;
	gbc_G1PEIA.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_G1PEIA.gridx = 4;
	gbc_G1PEIA.gridy = 2;
	gbc_G1PEIA.ipadx = 0;
	gbc_G1PEIA.ipady = 0;
	gbc_G1PEIA.weightx = 0.0;
	gbc_G1PEIA.weighty = 0.0;
	gbc_G1PEIA.insets.bottom = 0;
	gbc_G1PEIA.insets.left = 0;
	gbc_G1PEIA.insets.right = 0;
	gbc_G1PEIA.insets.top = 0; // Espacio de linea.
	caja.add(LV_G1PEIA, gbc_G1PEIA);

	java.awt.GridBagConstraints gbc_G1PEVA = new java.awt.GridBagConstraints();
	LV_G1PEVA = new AEAT_LV_irpf(true);
	LV_G1PEVA.setName("G1PEVA"); // NOI18N
	LV_G1PEVA.setColumns(12);
	LV_G1PEVA.setToolTipText("Premios en especie obtenidos por el declarante. Valoración");
	LV_G1PEVA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Valoración");
	LV_G1PEVA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Valoración");
	gbc_G1PEVA.anchor = GridBagConstraints.WEST;
	gbc_G1PEVA.fill = java.awt.GridBagConstraints.NONE;
	gbc_G1PEVA.gridheight = 1;
	gbc_G1PEVA.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_G1PEVA.gridx = 2;
	gbc_G1PEVA.gridy = 2;
	gbc_G1PEVA.ipadx = 0;
	gbc_G1PEVA.ipady = 0;
	gbc_G1PEVA.weightx = 0.0;
	gbc_G1PEVA.weighty = 0.0;
	gbc_G1PEVA.insets.bottom = 0;
	gbc_G1PEVA.insets.left = 0;
	gbc_G1PEVA.insets.right = 0;
	gbc_G1PEVA.insets.top = 0; // Espacio de linea.
	caja.add(LV_G1PEVA, gbc_G1PEVA);

	java.awt.GridBagConstraints gbc_jLBlabel1 = new java.awt.GridBagConstraints();
	// Labels 301, 302 and 303 sit directly left of the field each one numbers: columns 1, 3 and 5
	// against fields at 2, 4 and 6.
	jLBlabel1 = new JLabel("301");
	jLBlabel1.setName("label1");
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);
	gbc_jLBlabel1.anchor = java.awt.GridBagConstraints.EAST;
	gbc_jLBlabel1.fill = java.awt.GridBagConstraints.NONE;
	gbc_jLBlabel1.gridheight = 1;
	gbc_jLBlabel1.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jLBlabel1.gridx = 1;
	gbc_jLBlabel1.gridy = 2;
	gbc_jLBlabel1.ipadx = 0;
	gbc_jLBlabel1.ipady = 0;
	gbc_jLBlabel1.weightx = 0.0;
	gbc_jLBlabel1.weighty = 0.0;
	gbc_jLBlabel1.insets.bottom = 0; // Espacio de linea.
	gbc_jLBlabel1.insets.left = 0;
	gbc_jLBlabel1.insets.right = 0;
	gbc_jLBlabel1.insets.top = 0; // Espacio de linea.
	jLBlabel1.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel1, gbc_jLBlabel1);

	gbc_jPTituloPag = new java.awt.GridBagConstraints();
	jLBlabel2 = new JLabel("302");
	jLBlabel2.setName("label2");
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.EAST;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.NONE;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jPTituloPag.gridx = 3;
	gbc_jPTituloPag.gridy = 2;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 0.0;
	gbc_jPTituloPag.weighty = 0.0;
	gbc_jPTituloPag.insets.bottom = 0; // Espacio de linea.
	// A left inset of 10 separates box 302 from the G1PEVA field in column 2; box 303 gets the
	// same gap from G1PEIA.
	gbc_jPTituloPag.insets.left = 10;
	gbc_jPTituloPag.insets.right = 0;
	gbc_jPTituloPag.insets.top = 0; // Espacio de linea.
	jLBlabel2.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel2, gbc_jPTituloPag);

	gbc_jPTituloPag = new java.awt.GridBagConstraints();
	jLBlabel3 = new JLabel("303");
	jLBlabel3.setName("label3");
	jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.EAST;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.NONE;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jPTituloPag.gridx = 5;
	gbc_jPTituloPag.gridy = 2;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 0.0;
	gbc_jPTituloPag.weighty = 0.0;
	gbc_jPTituloPag.insets.bottom = 0; // Espacio de linea.
	gbc_jPTituloPag.insets.left = 10;
	gbc_jPTituloPag.insets.right = 0;
	gbc_jPTituloPag.insets.top = 0; // Espacio de linea.
	jLBlabel3.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel3, gbc_jPTituloPag);

	gbc_jPTituloPag = new java.awt.GridBagConstraints();
	jLBlabel4 = new JLabel("304");
	jLBlabel4.setName("label4");
	jLBlabel4.setFocusCycleRoot(false);
	jLBlabel4.setFocusable(false);
	jLBlabel4.setRequestFocusEnabled(false);
	jLBlabel4.setVerifyInputWhenFocusTarget(false);
	gbc_jPTituloPag.anchor = java.awt.GridBagConstraints.EAST;
	gbc_jPTituloPag.fill = java.awt.GridBagConstraints.NONE;
	gbc_jPTituloPag.gridheight = 1;
	gbc_jPTituloPag.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jPTituloPag.gridx = 7;
	gbc_jPTituloPag.gridy = 2;
	gbc_jPTituloPag.ipadx = 0;
	gbc_jPTituloPag.ipady = 0;
	gbc_jPTituloPag.weightx = 0.0;
	gbc_jPTituloPag.weighty = 0.0;
	gbc_jPTituloPag.insets.bottom = 0; // Espacio de linea.
	gbc_jPTituloPag.insets.left = 0;
	gbc_jPTituloPag.insets.right = 0;
	gbc_jPTituloPag.insets.top = 0;
	jLBlabel4.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel4, gbc_jPTituloPag);

	// The variable gbc_G1PEVA is pointed at a fresh GridBagConstraints and, despite its name, now
	// positions G1RT5. The constraints already handed to caja.add for G1PEVA are unaffected.
	gbc_G1PEVA = new java.awt.GridBagConstraints();
	// G1RT5 is a plain JTextField, unlike the AEAT_LV_irpf fields, and its name is not among the
	// keys cargar sets a state for.
	jTFG1RT5 = new javax.swing.JTextField("");
	jTFG1RT5.setName("G1RT5");
	jTFG1RT5.setColumns(12);
	jTFG1RT5.setToolTipText("Premios en especie obtenido por el declarante. Importe total");
	jTFG1RT5.getAccessibleContext().setAccessibleName("Premios en especie obtenido por el declarante. Importe total");
	jTFG1RT5.getAccessibleContext().setAccessibleDescription("Premios en especie obtenido por el declarante. Importe total");
	gbc_G1PEVA.anchor = GridBagConstraints.WEST;
	gbc_G1PEVA.fill = java.awt.GridBagConstraints.NONE;
	gbc_G1PEVA.gridheight = 1;
	gbc_G1PEVA.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_G1PEVA.gridx = 8;
	gbc_G1PEVA.gridy = 2;
	gbc_G1PEVA.ipadx = 0;
	gbc_G1PEVA.ipady = 0;
	gbc_G1PEVA.weightx = 0.0;
	gbc_G1PEVA.weighty = 0.0;
	gbc_G1PEVA.insets.bottom = 0;
	gbc_G1PEVA.insets.left = 0;
	gbc_G1PEVA.insets.right = 0;
	gbc_G1PEVA.insets.top = 0; // Espacio de linea.
	caja.add(jTFG1RT5, gbc_G1PEVA);

	java.awt.GridBagConstraints gbc_jTPtextpane4 = new java.awt.GridBagConstraints();
	jTPtextpane4 = new JTextPane_raya();
	jTPtextpane4.setFormato(0, false, true);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Premios en especie");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	gbc_jTPtextpane4.anchor = GridBagConstraints.CENTER;
	gbc_jTPtextpane4.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gbc_jTPtextpane4.gridheight = 1;
	gbc_jTPtextpane4.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jTPtextpane4.gridx = 0;
	gbc_jTPtextpane4.gridy = 2;
	// ipadx 20 adds 20 pixels to this caption's width in column 0.
	gbc_jTPtextpane4.ipadx = 20;
	gbc_jTPtextpane4.ipady = 0;
	gbc_jTPtextpane4.weightx = 0.0;
	gbc_jTPtextpane4.weighty = 0.0;
	gbc_jTPtextpane4.insets.bottom = 0;
	gbc_jTPtextpane4.insets.left = 0;
	gbc_jTPtextpane4.insets.right = 0;
	gbc_jTPtextpane4.insets.top = 0; // Espacio de linea.
	caja.add(jTPtextpane4, gbc_jTPtextpane4);

	java.awt.GridBagConstraints gbc_jTPtextpane5 = new java.awt.GridBagConstraints();
	jTPtextpane5 = new JTextPane_raya();
	jTPtextpane5.setFormato(0, false, false);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("Valoración");
	jTPtextpane5.setEditable(false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	// Row 1 headings use the SOUTH anchor and no fill, so each sits at the bottom of its cell,
	// right above the field in the same column of row 2. Valoración is over G1PEVA, Ingresos a
	// cuenta over G1PEIA, and the last heading over G1RT5.
	gbc_jTPtextpane5.anchor = GridBagConstraints.SOUTH;
	gbc_jTPtextpane5.fill = java.awt.GridBagConstraints.NONE;
	gbc_jTPtextpane5.gridheight = 1;
	gbc_jTPtextpane5.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jTPtextpane5.gridx = 2;
	gbc_jTPtextpane5.gridy = 1;
	gbc_jTPtextpane5.ipadx = 0;
	gbc_jTPtextpane5.ipady = 0;
	gbc_jTPtextpane5.weightx = 0.0;
	gbc_jTPtextpane5.weighty = 0.0;
	gbc_jTPtextpane5.insets.bottom = 0;
	gbc_jTPtextpane5.insets.left = 0;
	gbc_jTPtextpane5.insets.right = 0;
	gbc_jTPtextpane5.insets.top = 0; // Espacio de linea.
	caja.add(jTPtextpane5, gbc_jTPtextpane5);

	java.awt.GridBagConstraints gbc_jTPtextpane6 = new java.awt.GridBagConstraints();
	jTPtextpane6 = new JTextPane_raya();
	jTPtextpane6.setFormato(0, false, false);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("Ingresos a cuenta");
	jTPtextpane6.setEditable(false);
	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	gbc_jTPtextpane6.anchor = GridBagConstraints.SOUTH;
	gbc_jTPtextpane6.fill = java.awt.GridBagConstraints.NONE;
	gbc_jTPtextpane6.gridheight = 1;
	gbc_jTPtextpane6.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jTPtextpane6.gridx = 4;
	gbc_jTPtextpane6.gridy = 1;
	gbc_jTPtextpane6.ipadx = 0;
	gbc_jTPtextpane6.ipady = 0;
	gbc_jTPtextpane6.weightx = 0.0;
	gbc_jTPtextpane6.weighty = 0.0;
	gbc_jTPtextpane6.insets.bottom = 0;
	gbc_jTPtextpane6.insets.left = 0;
	gbc_jTPtextpane6.insets.right = 0;
	gbc_jTPtextpane6.insets.top = 0; // Espacio de linea.
	caja.add(jTPtextpane6, gbc_jTPtextpane6);

	java.awt.GridBagConstraints gbc_jTPtextpane7 = new java.awt.GridBagConstraints();
	jTPtextpane7 = new JTextPane_raya();
	jTPtextpane7.setFormato(0, false, false);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("Ingr. a cuenta repercutidos");
	jTPtextpane7.setEditable(false);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	gbc_jTPtextpane7.anchor = GridBagConstraints.SOUTH;
	gbc_jTPtextpane7.fill = java.awt.GridBagConstraints.NONE;
	gbc_jTPtextpane7.gridheight = 1;
	// gridwidth 2 covers columns 5 and 6, so this heading spans both box 303 and the G1PEIR field.
	gbc_jTPtextpane7.gridwidth = 2; // Cuantos ocupa en fila.
	gbc_jTPtextpane7.gridx = 5;
	gbc_jTPtextpane7.gridy = 1;
	gbc_jTPtextpane7.ipadx = 0;
	gbc_jTPtextpane7.ipady = 0;
	gbc_jTPtextpane7.weightx = 0.0;
	gbc_jTPtextpane7.weighty = 0.0;
	gbc_jTPtextpane7.insets.bottom = 0;
	gbc_jTPtextpane7.insets.left = 0;
	gbc_jTPtextpane7.insets.right = 10;
	gbc_jTPtextpane7.insets.top = 0; // Espacio de linea.
	caja.add(jTPtextpane7, gbc_jTPtextpane7);

	java.awt.GridBagConstraints gbc_jTPtextpane8 = new java.awt.GridBagConstraints();
	jTPtextpane8 = new JTextPane_raya();
	jTPtextpane8.setFormato(0, false, false);
	jTPtextpane8.setName("textpane8");
	// The formula is display text only; no code in this class adds [301] and [302] or subtracts
	// [303]. With 1000 in 301, 200 in 302 and 200 in 303, the text describes 1000 + 200 - 200 =
	// 1000. Any value shown in G1RT5 is not written by this class.
	jTPtextpane8.setText("Importe computable\n([301] + [302] - [303])");
	jTPtextpane8.setEditable(false);
	jTPtextpane8.setFocusCycleRoot(false);
	jTPtextpane8.setFocusable(false);
	jTPtextpane8.setRequestFocusEnabled(false);
	jTPtextpane8.setOpaque(false);
	jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	gbc_jTPtextpane8.anchor = GridBagConstraints.SOUTH;
	gbc_jTPtextpane8.fill = java.awt.GridBagConstraints.NONE;
	gbc_jTPtextpane8.gridheight = 1;
	gbc_jTPtextpane8.gridwidth = 1; // Cuantos ocupa en fila.
	gbc_jTPtextpane8.gridx = 8;
	gbc_jTPtextpane8.gridy = 1;
	// ipadx 30 adds 30 pixels to the width of this two-line heading in column 8.
	gbc_jTPtextpane8.ipadx = 30;
	gbc_jTPtextpane8.ipady = 0;
	gbc_jTPtextpane8.weightx = 0.0;
	gbc_jTPtextpane8.weighty = 0.0;
	gbc_jTPtextpane8.insets.bottom = 0;
	gbc_jTPtextpane8.insets.left = 0;
	gbc_jTPtextpane8.insets.right = 0;
	gbc_jTPtextpane8.insets.top = 0; // Espacio de linea.
	caja.add(jTPtextpane8, gbc_jTPtextpane8);
    }

    @Override
    public boolean cargar() {
	int indice = 1;
	Declarantes declarantes = null;
	try {
	    // If cualDeclaracion throws, the exception is only logged and declarantes keeps its null
	    // initial value.
	    declarantes = FuncionesRenta.cualDeclaracion();
	} catch (Exception e) {
	    AEAT_logger.getLogger().fatal(e);
	}
	// 255 is the default state. It becomes 254 only when the declaration equals
	// Declarantes.Unidad_familiar; every other Declarantes value keeps 255.
	int estado = 255;

	if (declarantes.equals(Declarantes.Unidad_familiar)) {
	    estado = 254;
	}

	// irDeclaracion2 yields the engine instance for the chosen declaration, and all eight
	// establecerEstado calls below go to this one instance.
	com.selbezo.motorreglas.Motor.IMotor motor = FuncionesRenta
		.irDeclaracion2(declarantes);

	// These four keys match the setName values of the four AEAT_LV_irpf fields in caja.
	motor.establecerEstado("G1RT4", estado);
	motor.establecerEstado("G1PEVA", estado);
	motor.establecerEstado("G1PEIA", estado);
	motor.establecerEstado("G1PEIR", estado);

	// T310 to T313 name no component created in this class; they receive the same state as the
	// prize keys above.
	motor.establecerEstado("T310", estado);
	motor.establecerEstado("T311", estado);
	motor.establecerEstado("T312", estado);
	motor.establecerEstado("T313", estado);

	// The list's load result is kept and returned after tieneContenido refreshes tieneDatos.
	// Callers therefore get the load result, not the content flag.
	boolean cargar = this.m_lComponentes.cargar();
	tieneContenido();

	return cargar;

    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Returns whatever the component list reports as its root; this class adds nothing to it.
     */
    public String raiz() {
	return this.m_lComponentes.raiz();
    }

    @Override
    public boolean getError() {
	// The error state comes only from m_lComponentes; no check on the widgets is made here.
	return m_lComponentes.getError();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTituloPag jPTituloPag;
    private javax.swing.JPanel caja;
    /**
     * A complete JPanelG1_GP_TrPatrimoniales embedded as a child; establecerAyuda delegates to it
     * so its own fields get help topics too.
     */
    private JPanelG1_GP_TrPatrimoniales caja2;
    private javax.swing.JLabel jLBlabelAncla;
    private JTextPane_raya jTPtextpane3;
    private javax.swing.JLabel jLBlabel0;
    /**
     * The four AEAT_LanzaVentana fields hold AEAT_LV_irpf instances built in initComponents. Their
     * setName values double as engine keys in cargar.
     */
    private AEAT_LanzaVentana LV_G1RT4;
    private AEAT_LanzaVentana LV_G1PEIR;
    private AEAT_LanzaVentana LV_G1PEIA;
    private AEAT_LanzaVentana LV_G1PEVA;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    private javax.swing.JLabel jLBlabel3;
    private javax.swing.JLabel jLBlabel4;
    private javax.swing.JTextField jTFG1RT5;
    private JTextPane_raya jTPtextpane4;
    private JTextPane_raya jTPtextpane5;
    private JTextPane_raya jTPtextpane6;
    private JTextPane_raya jTPtextpane7;
    private JTextPane_raya jTPtextpane8;

    // End of variables declaration//GEN-END:variables

    @Override
    public boolean tieneContenido() {
	// tieneDatos is not declared in this class, so it is inherited from JPanelRenta. Each call
	// overwrites it with the list's answer, and cargar calls this method right after loading.
	tieneDatos = this.m_lComponentes.tieneContenido();
	return tieneDatos;
    }

}
