/*
 * Builds a Swing panel where a mobile phone number and an alert-subscription checkbox are entered
 * for the declarant, the spouse and two children, laid out as a grid with one column per person.
 * The constructor calls initComponents, which creates every label, field and checkbox and places
 * it with GridBagLayout: row 0 holds the person headers, row 1 the phone fields, row 2 the
 * checkboxes, and column 0 the row labels. establecerAyuda attaches a help topic to the four phone
 * fields and must run after initComponents, because it dereferences those fields. The container
 * methods cargar, raiz, getError and tieneContenido hand their work to the m_lComponentes list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;

/**
 * Implements the AEATcontenedores contract by forwarding every non-empty contract method to
 * m_lComponentes, so load state, error state and content checks all come from that one list rather
 * than from the Swing fields declared at the bottom.
 */
public class JPanel_DP_Alertas extends javax.swing.JPanel implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	public  boolean bPrimeraVez = true;
	
	//Añadidos para la interfaz comun componentes
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	
    /**
     * Builds the child components first and only then fixes the panel at 783 by 420 pixels, so the
     * size is applied to a panel that already holds its full grid.
     */
    public JPanel_DP_Alertas() {
        initComponents();
        setSize(783, 420);
    }

    /**
     * Sets the same HELPTOPIC client property on each of the four phone fields and then calls the
     * shared help initialiser; the four checkboxes and the read-only labels get no HELPTOPIC here.
     */
    public void establecerAyuda()
    {
	   	try
		{
	   	// All four phone fields look up the same key, so they share one help topic; if the fields
	   	// were still null because initComponents had not run, the NullPointerException would land
	   	// in the catch below.
	   	jTFMOVIL_D.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datosadicionales2"));
	   	jTFMOVIL_C.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datosadicionales2"));
	   	jTFMOVIL_H1.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datosadicionales2"));
	   	jTFMOVIL_H2.putClientProperty("HELPTOPIC",Aplicacion.m_resourceAyuda.getString("datosadicionales2"));

	   	
    		// Runs last, so if any lookup above throws a RuntimeException this call is skipped
    		// along with any remaining putClientProperty calls, and the panel is left with help
    		// set on only some fields.
    		AEAT_Herramientas.initHelp(this);
		}
		catch(RuntimeException e)
		{
	   		// Only RuntimeException is caught; it is logged at fatal level but the method still
	   		// returns normally, so the caller cannot tell that help setup failed.
	   		AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
    }

    /**
     * Creates fresh components and adds them to this panel. The constructor already calls it, so a
     * second call would add a second full set of components on top of the first and repoint every
     * field to the new set.
     */
    public void initComponents() {
        // Gives the panel a fixed component name; each field and checkbox below also gets its own
        // name through setName.
        setName("JPanel_Alertas@JPanel_DP_Alertas");
        // The values 5 and 3 equal the number of grid columns (gridx 0 to 4) and grid rows (gridy
        // 0 to 2) built below.
        this.putClientProperty("tamx","5");
        this.putClientProperty("tamy","3");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("indLabel","4");
        this.putClientProperty("indText","6");
        
        // The border is created with an empty title and installed first; setting the title on the
        // same border object afterwards still changes what the installed border draws.
        javax.swing.border.TitledBorder cTitledBorder = new javax.swing.border.TitledBorder("");
        this.setBorder(cTitledBorder);
        
        cTitledBorder.setTitle("Teléfono móvil y suscripción al servicio de alertas a móviles");
        // Every cell below sets weightx and weighty to 0, and with all weights zero GridBagLayout
        // gives no extra space to any cell and keeps the grid centred, so the panel's fixed 783 by
        // 420 size never stretches the columns.
        this.setLayout(new java.awt.GridBagLayout());
        
        // Grid map: column 0 holds the two row labels at rows 1 and 2; columns 1 to 4 are
        // declarant, spouse, child 1 and child 2, each with a header at row 0, a phone field at
        // row 1 and a checkbox at row 2. Cell (0,0) stays empty.
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        // A read-only JTextPane_raya is used as a label; it is made non-editable and non-focusable
        // so keyboard focus moves only between the phone fields and the checkboxes.
        jTPtextpane0 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Teléfono móvil");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // HORIZONTAL lets this label widen to the width of column 0, which is the larger of the
        // two column-0 labels' preferred widths.
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.add(jTPtextpane0, constraints);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        // The newline breaks the label over two lines, so row 2 ends up taller than row 1 and the
        // checkboxes centre vertically in that taller row.
        jTPtextpane1.setText("Suscripción al servicio\nde alertas a móviles");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        constraints1.fill = java.awt.GridBagConstraints.NONE;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 0;
        constraints1.gridy = 2;
        constraints1.ipadx = 0;
        constraints1.ipady = 0;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 0;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        this.add(jTPtextpane1, constraints1);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
        // Starts empty; setColumns(7) below fixes the preferred width, since an empty text field
        // would otherwise have almost no preferred width.
        jTFMOVIL_D = new javax.swing.JTextField("");
        jTFMOVIL_D.setName("MOVIL_D");
        // Comienzo de añadir a una linea
        jTFMOVIL_D.setColumns(7);
        jTFMOVIL_D.setToolTipText("Teléfono móvil: Declarante");
        // The concatenation yields the same text as the tooltip, so screen readers and the tooltip
        // describe the field identically.
        jTFMOVIL_D.getAccessibleContext().setAccessibleName("Teléfono móvil: "+"Declarante");
        jTFMOVIL_D.getAccessibleContext().setAccessibleDescription("Teléfono móvil: "+"Declarante");
        constraints2.anchor = java.awt.GridBagConstraints.CENTER;
        constraints2.fill = java.awt.GridBagConstraints.NONE;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 1;
        constraints2.gridy = 1;
        constraints2.ipadx = 0;
        constraints2.ipady = 0;
        constraints2.weightx = 0.0;
        constraints2.weighty = 0.0;
        constraints2.insets.bottom = 0;
        // Columns 1 and 3 give every cell 10-pixel left and right insets while columns 2 and 4 use
        // none, so each adjacent pair of columns from 0 to 4 is separated by exactly 10 pixels. A
        // cell added to column 1 or 3 needs the same insets to stay aligned.
        constraints2.insets.left = 10;
        constraints2.insets.right = 10;
        constraints2.insets.top = 0;
        this.add(jTFMOVIL_D, constraints2);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();
        // The checkbox has no visible text; the person it belongs to is shown only by the column
        // header, the tooltip and the accessible name.
        jCHSMS_D = new javax.swing.JCheckBox("");
        jCHSMS_D.setName("SMS_D");
        // Comienzo de añadir a una linea
        jCHSMS_D.setToolTipText("Suscripción al servicio de alertas a móviles: Declarante");
        jCHSMS_D.getAccessibleContext().setAccessibleName("Suscripción al servicio de alertas a móviles: Declarante");
        jCHSMS_D.getAccessibleContext().setAccessibleDescription("Suscripción al servicio de alertas a móviles: Declarante");
        constraints3.anchor = java.awt.GridBagConstraints.CENTER;
        constraints3.fill = java.awt.GridBagConstraints.NONE;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 1;
        constraints3.gridx = 1;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0.0;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 10;
        constraints3.insets.right = 10;
        constraints3.insets.top = 0;
        this.add(jCHSMS_D, constraints3);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The leading spaces and the newline shape the two-line header; no other header in the
        // grid breaks over two lines.
        jTPtextpane2.setText("  Primer \n Declarante");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints4.anchor = java.awt.GridBagConstraints.CENTER;
        constraints4.fill = java.awt.GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 1;
        // Row 0 is the header row, which puts the person headers above the phone fields at row 1.
        constraints4.gridy = 0;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0.0;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 10;
        constraints4.insets.right = 10;
        constraints4.insets.top = 0;
        this.add(jTPtextpane2, constraints4);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Cónyuge");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints5.anchor = java.awt.GridBagConstraints.CENTER;
        constraints5.fill = java.awt.GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 2;
        constraints5.gridy = 0;
        constraints5.ipadx = 0;
        constraints5.ipady = 0;
        constraints5.weightx = 0;
        constraints5.weighty = 0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        this.add(jTPtextpane3, constraints5);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Hijo 1");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints6.anchor = java.awt.GridBagConstraints.CENTER;
        constraints6.fill = java.awt.GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 3;
        constraints6.gridy = 0;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0.0;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 10;
        constraints6.insets.right = 10;
        constraints6.insets.top = 0;
        this.add(jTPtextpane4, constraints6);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints7 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new com.selbezo.componentes.JTextPane_raya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Hijo 2");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // Comienzo de añadir a una linea
        constraints7.anchor = java.awt.GridBagConstraints.CENTER;
        constraints7.fill = java.awt.GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 4;
        constraints7.gridy = 0;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0;
        constraints7.weighty = 0;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        this.add(jTPtextpane5, constraints7);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints8 = new java.awt.GridBagConstraints();
        jTFMOVIL_C = new javax.swing.JTextField("");
        jTFMOVIL_C.setName("MOVIL_C");
        // Comienzo de añadir a una linea
        jTFMOVIL_C.setColumns(7);
        jTFMOVIL_C.setToolTipText("Teléfono móvil: Cónyuge");
        jTFMOVIL_C.getAccessibleContext().setAccessibleName("Teléfono móvil: Cónyuge");
        jTFMOVIL_C.getAccessibleContext().setAccessibleDescription("Teléfono móvil: Cónyuge");
        constraints8.anchor = java.awt.GridBagConstraints.CENTER;
        // Unlike the declarant's field, which uses NONE, this field stretches to its column's
        // width, so a header wider than seven columns also widens the field below it.
        constraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints8.gridheight = 1;
        constraints8.gridwidth = 1;
        constraints8.gridx = 2;
        constraints8.gridy = 1;
        constraints8.ipadx = 0;
        constraints8.ipady = 0;
        constraints8.weightx = 0;
        constraints8.weighty = 0;
        constraints8.insets.bottom = 0;
        constraints8.insets.left = 0;
        constraints8.insets.right = 0;
        constraints8.insets.top = 0;
        this.add(jTFMOVIL_C, constraints8);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints9 = new java.awt.GridBagConstraints();
        jTFMOVIL_H1 = new javax.swing.JTextField("");
        jTFMOVIL_H1.setName("MOVIL_H1");
        // Comienzo de añadir a una linea
        jTFMOVIL_H1.setColumns(7);
        jTFMOVIL_H1.setToolTipText("Teléfono móvil: Hijo 1");
        jTFMOVIL_H1.getAccessibleContext().setAccessibleName("Teléfono móvil: Hijo 1");
        jTFMOVIL_H1.getAccessibleContext().setAccessibleDescription("Teléfono móvil: Hijo 1");
        constraints9.anchor = java.awt.GridBagConstraints.CENTER;
        constraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints9.gridheight = 1;
        constraints9.gridwidth = 1;
        constraints9.gridx = 3;
        constraints9.gridy = 1;
        constraints9.ipadx = 0;
        constraints9.ipady = 0;
        constraints9.weightx = 0.0;
        constraints9.weighty = 0.0;
        constraints9.insets.bottom = 0;
        constraints9.insets.left = 10;
        constraints9.insets.right = 10;
        constraints9.insets.top = 0;
        this.add(jTFMOVIL_H1, constraints9);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints10 = new java.awt.GridBagConstraints();
        jTFMOVIL_H2 = new javax.swing.JTextField("");
        jTFMOVIL_H2.setName("MOVIL_H2");
        // Comienzo de añadir a una linea
        jTFMOVIL_H2.setColumns(7);
        jTFMOVIL_H2.setToolTipText("Teléfono móvil: Hijo 2");
        jTFMOVIL_H2.getAccessibleContext().setAccessibleName("Teléfono móvil: Hijo 2");
        jTFMOVIL_H2.getAccessibleContext().setAccessibleDescription("Teléfono móvil: Hijo 2");
        constraints10.anchor = java.awt.GridBagConstraints.CENTER;
        constraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints10.gridheight = 1;
        constraints10.gridwidth = 1;
        constraints10.gridx = 4;
        constraints10.gridy = 1;
        constraints10.ipadx = 0;
        constraints10.ipady = 0;
        constraints10.weightx = 0;
        constraints10.weighty = 0;
        constraints10.insets.bottom = 0;
        constraints10.insets.left = 0;
        constraints10.insets.right = 0;
        constraints10.insets.top = 0;
        this.add(jTFMOVIL_H2, constraints10);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints11 = new java.awt.GridBagConstraints();
        // Checkbox for the spouse column; like the other three it is added to row 2 under the
        // matching phone field.
        jCHSMS_C = new javax.swing.JCheckBox("");
        jCHSMS_C.setName("SMS_C");
        // Comienzo de añadir a una linea
        jCHSMS_C.setToolTipText("Suscripción al servicio de alertas a móviles: Cónyuge");
        jCHSMS_C.getAccessibleContext().setAccessibleName("Suscripción al servicio de alertas a móviles: Cónyuge");
        jCHSMS_C.getAccessibleContext().setAccessibleDescription("Suscripción al servicio de alertas a móviles: Cónyuge");
        constraints11.anchor = java.awt.GridBagConstraints.CENTER;
        constraints11.fill = java.awt.GridBagConstraints.NONE;
        constraints11.gridheight = 1;
        constraints11.gridwidth = 1;
        constraints11.gridx = 2;
        constraints11.gridy = 2;
        constraints11.ipadx = 0;
        constraints11.ipady = 0;
        constraints11.weightx = 0;
        constraints11.weighty = 0;
        constraints11.insets.bottom = 0;
        constraints11.insets.left = 0;
        constraints11.insets.right = 0;
        constraints11.insets.top = 0;
        this.add(jCHSMS_C, constraints11);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints12 = new java.awt.GridBagConstraints();
        jCHSMS_H1 = new javax.swing.JCheckBox("");
        jCHSMS_H1.setName("SMS_H1");
        // Comienzo de añadir a una linea
        jCHSMS_H1.setToolTipText("Suscripción al servicio de alertas a móviles: Hijo 1");
        jCHSMS_H1.getAccessibleContext().setAccessibleName("Suscripción al servicio de alertas a móviles: Hijo 1");
        jCHSMS_H1.getAccessibleContext().setAccessibleDescription("Suscripción al servicio de alertas a móviles: Hijo 1");
        constraints12.anchor = java.awt.GridBagConstraints.CENTER;
        constraints12.fill = java.awt.GridBagConstraints.NONE;
        constraints12.gridheight = 1;
        constraints12.gridwidth = 1;
        constraints12.gridx = 3;
        constraints12.gridy = 2;
        constraints12.ipadx = 0;
        constraints12.ipady = 0;
        constraints12.weightx = 0.0;
        constraints12.weighty = 0.0;
        constraints12.insets.bottom = 0;
        constraints12.insets.left = 10;
        constraints12.insets.right = 10;
        constraints12.insets.top = 0;
        this.add(jCHSMS_H1, constraints12);
        // Fin de añadir a una linea

        java.awt.GridBagConstraints constraints13 = new java.awt.GridBagConstraints();
        jCHSMS_H2 = new javax.swing.JCheckBox("");
        jCHSMS_H2.setName("SMS_H2");
        // Comienzo de añadir a una linea
        jCHSMS_H2.setToolTipText("Suscripción al servicio de alertas a móviles: Hijo 2");
        jCHSMS_H2.getAccessibleContext().setAccessibleName("Suscripción al servicio de alertas a móviles: Hijo 2");
        jCHSMS_H2.getAccessibleContext().setAccessibleDescription("Suscripción al servicio de alertas a móviles: Hijo 2");
        constraints13.anchor = java.awt.GridBagConstraints.CENTER;
        constraints13.fill = java.awt.GridBagConstraints.NONE;
        constraints13.gridheight = 1;
        constraints13.gridwidth = 1;
        constraints13.gridx = 4;
        constraints13.gridy = 2;
        constraints13.ipadx = 0;
        constraints13.ipady = 0;
        constraints13.weightx = 0;
        constraints13.weighty = 0;
        constraints13.insets.bottom = 0;
        constraints13.insets.left = 0;
        constraints13.insets.right = 0;
        constraints13.insets.top = 0;
        this.add(jCHSMS_H2, constraints13);
        // Fin de añadir a una linea

    }

	/**
	 * Returns whatever the component list reports from its own load.
	 */
	@Override
	public boolean cargar()
	{
		int i = 1;
		//Paso 1: Cargo el contenido del modelo
		return m_lComponentes.cargar();
    }

	@Override
	public void setInitialFocus()
	{
	}
	
	@Override
	public void restaurarValoresIniciales()
	{
	}	
	
	/**
	 * Delegates to the component list and is not marked as an override, unlike its neighbours.
	 */
	public String raiz() { return m_lComponentes.raiz(); }

	@Override
	public boolean getError() { return m_lComponentes.getError(); }
	
	@Override
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}	

    /**
     * These fields stay null until initComponents runs; establecerAyuda dereferences the four
     * phone fields, so it needs them to be set first.
     */
    private javax.swing.JCheckBox jCHSMS_C;
    private javax.swing.JCheckBox jCHSMS_D;
    private javax.swing.JCheckBox jCHSMS_H1;
    private javax.swing.JCheckBox jCHSMS_H2;
    private javax.swing.JTextField jTFMOVIL_C;
    private javax.swing.JTextField jTFMOVIL_D;
    private javax.swing.JTextField jTFMOVIL_H1;
    private javax.swing.JTextField jTFMOVIL_H2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane0;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane1;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane2;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane3;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane4;
    private com.selbezo.componentes.JTextPane_raya jTPtextpane5;
}
