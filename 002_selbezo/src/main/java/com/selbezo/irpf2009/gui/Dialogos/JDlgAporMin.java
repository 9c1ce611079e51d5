/*
 * Builds a modal-style form with four input fields and runs the step that copies what the user
 * typed into summary entries of the tax calculation when the user accepts. The constructor lays
 * out the widgets, tags them with the inherited suffix and then calls the inherited setup before
 * help topics are attached. Loading and status queries go to a component list that works with the
 * calculation engine. On accept, a validation keyed by the last suffix character must pass. Then
 * the entered values are read back from the engine, copied to summary entries and a shared
 * counter, and the full settlement is recalculated.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesI;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements both the container contract (load, root, error and content queries) and the
 * launchable contract (accept, cancel, calculator, consult, parameter hooks), several of which are
 * left empty here.
 */
public class JDlgAporMin extends JDialogo implements AEATcontenedores,Lanzable
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Every load, root, error and content query on this dialog is answered by this list, so the
	 * dialog keeps no field values of its own.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    private JTextPane_raya jTPtextpane4;
    private JTextField jTFNIF_PDIS;
    private JTextField jTFEXXCAA;
    private JTextField jTFAPORC1;
    private JTextField jTFAPORO1;

            public JDlgAporMin()
	{
            // Widgets must exist before the suffix is added, because the suffix pass walks the
            // content pane that this call fills.
            initComponents();
            // sSufijo is inherited; its last character is later used as the slot index for every
            // engine key this dialog reads or writes.
            AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);	
            initRestoComponents();
            // Runs after the title is set and the suffix is added, so the inherited setup sees
            // fully named components.
            constructor();
            // Help topics are set before initHelp scans the content pane, so every field already
            // carries its topic when help is wired.
            jTFNIF_PDIS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFEXXCAA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFAPORC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFAPORO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            AEAT_Herramientas.initHelp(this.getContentPane());
	}

        public void initRestoComponents()
        {
            this.setTitle("Aport. al patrimonio proteg. personas con discapacidad");
        }

        /**
         * Lays out a two-column grid: captions in column 0 on rows 0 to 3, the matching text
         * fields in column 1 on the same rows, and a footnote on row 4 that spans both columns.
         */
        public void initComponents() {//GEN-BEGIN:initComponents

        this.setName("@JDlgAporMin");
        ((JPanel)this.getContentPane()).putClientProperty("tamx", "3");
        ((JPanel)this.getContentPane()).putClientProperty("tamy", "7");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)this.getContentPane()).putClientProperty("indText", "7");
        // A single GridBagConstraints variable is reused, but a fresh instance is created before
        // each add, so no setting leaks from one widget to the next.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());java.awt.GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPane_raya();
        // Captions are read-only, non-focusable and transparent, so tabbing moves only between the
        // four text fields.
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("NIF del discapacitado titular del patrimonio protegido");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        // The 30-pixel top and left insets on row 0 give the form its outer margin; later rows
        // keep only the left inset.
        gridBagConstraints.insets.top = 30;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Excesos pendientes de reducir por las aportaciones realizadas\nde 2005 a 2008");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Rows 1 and 3 hold two-line captions and get 10 pixels of extra horizontal padding, which
        // rows 0 and 2 do not.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Aportación del contribuyente al patrimonio protegido");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Conjunto de aportaciones, y excesos pendientes de reducción,\nde todos los aportantes al mismo patrimonio protegido(*)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new JTextPane_raya();
        // The footnote uses a different last formatting flag than the four captions, which pass
        // true there.
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("(*) Si el total de las aportaciones, y excesos pendientes de reducir, de todos los aportantes a\nun mismo patrimonio protegido con derecho a ser reducidas en el año excede de 24.250 euros,\nindique dicho importe total.");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Spanning both columns with 30-pixel insets on three sides lets the footnote run under
        // the fields and close the bottom margin of the dialog.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 30;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.top = 20;
        gridBagConstraints.insets.right = 30;
        this.getContentPane().add(jTPtextpane4, gridBagConstraints);

        // The component names given to the fields are the bases that, once the suffix is added,
        // match the engine keys read in accionAceptar.
        jTFNIF_PDIS = new JTextField("");
        jTFNIF_PDIS.setName("NIF_PDIS"); // NOI18N
        jTFNIF_PDIS.setColumns(12);
        jTFNIF_PDIS.setToolTipText("NIF del discapacitado titular del patrimonio protegido");
        jTFNIF_PDIS.getAccessibleContext().setAccessibleName("NIF del discapacitado titular del patrimonio protegido");
        jTFNIF_PDIS.getAccessibleContext().setAccessibleDescription("NIF del discapacitado titular del patrimonio protegido");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // With fill NONE the fields keep their 12-column preferred width instead of stretching
        // with the column.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.top = 30;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTFNIF_PDIS, gridBagConstraints);

        jTFEXXCAA = new JTextField("");
        jTFEXXCAA.setName("EXXCAA"); // NOI18N
        jTFEXXCAA.setColumns(12);
        jTFEXXCAA.setToolTipText("Excesos pendientes de reducir por las aportaciones realizadas de 2005 a 2008");
        jTFEXXCAA.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir por las aportaciones realizadas de 2005 a 2008");
        jTFEXXCAA.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir por las aportaciones realizadas de 2005 a 2008");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTFEXXCAA, gridBagConstraints);

        jTFAPORC1 = new JTextField("");
        jTFAPORC1.setName("APORC1"); // NOI18N
        jTFAPORC1.setColumns(12);
        jTFAPORC1.setToolTipText("Aportación del contribuyente al patrimonio protegido");
        jTFAPORC1.getAccessibleContext().setAccessibleName("Aportación del contribuyente al patrimonio protegido");
        jTFAPORC1.getAccessibleContext().setAccessibleDescription("Aportación del contribuyente al patrimonio protegido");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTFAPORC1, gridBagConstraints);

        jTFAPORO1 = new JTextField("");
        jTFAPORO1.setName("APORO1"); // NOI18N
        jTFAPORO1.setColumns(12);
        jTFAPORO1.setToolTipText("Conjunto de aportaciones, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
        jTFAPORO1.getAccessibleContext().setAccessibleName("Conjunto de aportaciones, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
        jTFAPORO1.getAccessibleContext().setAccessibleDescription("Conjunto de aportaciones, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.right = 0;
        this.getContentPane().add(jTFAPORO1, gridBagConstraints);

    }//GEN-END:initComponents

	@Override
	public boolean cargar()
	{
            // The load result is kept before tieneContenido runs, so the caller gets the load
            // outcome whatever the content check finds; the check's own return value is dropped.
            boolean v = m_lComponentes.cargar();
            tieneContenido();
            return v;
	}
        @Override
        public void setInitialFocus()
        {
        }

	/**
	 * Not marked as an override; it passes through the root reported by the component list.
	 */
	public String raiz()
	{
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError()
	{
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}

        private boolean puedoSalir() {
            // Passes the last suffix character, for example "3" for a suffix ending in 3, so the
            // validation checks only the same slot this dialog writes.
            return ValidacionesI.validaI_patrimoniosDiscapacitados(sSufijo.substring(sSufijo.length() - 1, sSufijo.length()));
        }

	/**
	 * Returns false and changes nothing when validation fails. Otherwise it rewrites the summary
	 * entries for this slot, updates the shared counter, recalculates the settlement and returns
	 * true.
	 */
	@Override
	public boolean accionAceptar()
	{
	    if(puedoSalir()){
                Declarantes decl = null;

                try {
                    // A failure here is only logged, and decl then stays null.
                    decl = FuncionesRenta.cualDeclaracion();
                } catch (Exception exception) {
                    AEAT_logger.getLogger().fatal(exception);
                }

                String sufijo = sSufijo.substring(sSufijo.length() - 1, sSufijo.length());
                // miMotor is an inherited field, so the engine for the current declaration
                // replaces whatever the dialog held before.
                miMotor = FuncionesRenta.irDeclaracion2(decl);

                // Despite its name, this flag records whether the slot already had a holder (PPTIT
                // plus the slot character not empty) before this accept. That is what decides
                // whether the counter moves.
                boolean esDifCeroPPROA = false;
                if (miMotor.obtenerPartidaString("PPTIT" + sufijo) != null && !miMotor.obtenerPartidaString("PPTIT" + sufijo).equals("")) {
                    esDifCeroPPROA = true;
                }
                // Keys combine the field base, the text "PPROE" and the slot character, for
                // example "NIF_PDISPPROE3" for slot 3.
                String nifPDIS = miMotor.obtenerPartidaString("NIF_PDISPPROE" + sufijo);
                
                // Both amounts are parsed as doubles, so an engine value of "0" gives 0.0, and the
                // strings later written from them look like "0.0" or "500.0".
                double exxca = Double.parseDouble(miMotor.obtenerPartidaString("EXXCAAPPROE" + sufijo));
                double aporc1 = Double.parseDouble(miMotor.obtenerPartidaString("APORC1PPROE" + sufijo));
                String titular = "";

                // The slot counts as empty only when the NIF is blank and both amounts are exactly
                // zero. Any one non-empty value takes the else branch.
                if ((nifPDIS.equals("")) && (exxca ==0) && (aporc1 == 0)) {
                    // Clearing writes "" to the holder and NIF entries and "0" to both amounts,
                    // which resets the slot rather than deleting its entries.
                    miMotor.establecerPartida("PPTIT" + sufijo, "");
                    miMotor.establecerPartida("PPRONIF" + sufijo, "");
                    miMotor.establecerPartida("PPROE" + sufijo, "0");
                    miMotor.establecerPartida("PPROA" + sufijo, "0");
                    // The counter drops only when a slot that had a holder is being emptied, so
                    // accepting an already empty slot again leaves it unchanged.
                    if (esDifCeroPPROA){
                        int contaIminus = 0;
                        // A missing or empty counter is treated as 0 before adjusting. So emptying
                        // a slot that had a holder with no stored counter writes "-1".
                        if (miMotor.obtenerPartidaString("CONTAIMINUS") != null && !miMotor.obtenerPartidaString("CONTAIMINUS").equals("")) {
                            contaIminus += Integer.parseInt(miMotor.obtenerPartidaString("CONTAIMINUS").toString());
                        }
                        contaIminus--;
                        miMotor.establecerPartida("CONTAIMINUS", contaIminus + "");

                    }
                } else {
                    // The holder text is the localized label for the declarant or the spouse, in
                    // upper case. For any other value titular stays "".
                    if (decl.equals(Declarantes.Declarante)) {
                        titular = Aplicacion.m_resource.getString("menu.declarante").toUpperCase();
                    } else if (decl.equals(Declarantes.Conyuge)) {
                        // Accented O characters are turned into plain O in the spouse label only;
                        // the declarant label is stored as upper-cased.
                        titular = Aplicacion.m_resource.getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
                    }
                    miMotor.establecerPartida("PPTIT" + sufijo, titular);
                    // A null or empty NIF is written as "", so the summary NIF entry is never left
                    // holding a null.
                    if (nifPDIS != null && !nifPDIS.equals("")) {
                        miMotor.establecerPartida("PPRONIF" + sufijo, nifPDIS);
                    } else {
                        miMotor.establecerPartida("PPRONIF" + sufijo, "");
                    }
                    // The amounts are stored through string concatenation of the doubles, for
                    // example 150 becomes "150.0".
                    miMotor.establecerPartida("PPROE" + sufijo, exxca + "");
                    miMotor.establecerPartida("PPROA" + sufijo, aporc1 + "");
                    // The counter rises only when a slot with no prior holder gets data. Example:
                    // counter "2", slot 3 empty, user enters an aportación of 500; PPTIT3 is set,
                    // PPROA3 becomes "500.0" and the counter becomes "3". Clearing slot 3 later
                    // brings it back to "2".
                    if (!esDifCeroPPROA){
                        int contaIminus = 0;
                        if (miMotor.obtenerPartidaString("CONTAIMINUS") != null && !miMotor.obtenerPartidaString("CONTAIMINUS").equals("")) {
                            contaIminus += Integer.parseInt(miMotor.obtenerPartidaString("CONTAIMINUS").toString());
                        }
                        contaIminus++;
                        miMotor.establecerPartida("CONTAIMINUS", contaIminus + "");
                    }
                }
                // Recalculation runs after every summary entry and the counter are written, so the
                // settlement sees the new slot state.
                CalculosRenta.calculaLiquidacion();
                return true;
            }
            // Validation failed, so nothing was written and no recalculation took place.
            return false;
	}

	@Override
	public void accionCalculadora()
	{
	}

	@Override
	public String devolucion()
	{
		// Always null; this dialog hands no value back to its caller.
		return null;
	}

	@Override
	public void accionConsulta()
	{
	}

	@Override
	public void accionCancelar()
	{
		// Cancelling only restores the starting values through the inherited method; it never
		// touches the summary entries or the counter.
		restaurarValoresIniciales();
	}

	@Override
	public void setParametro(String t, Object p)
	{
	}
}
