/*
 * Dialog that collects up to two rows of a key chosen from a list, an amount and a loan
 * identification number, under the title "Por inversión en vivienda habitual". The constructor
 * builds a three-column grid (headings, then two input rows) and then fills both key combos from
 * the local table TITCCC_E. Loading, error state, content checks and the root value are all
 * delegated to the shared component list m_lComponentes. When the inherited suffix sSufijo is CM7,
 * accepting runs a validation and then a calculation, and cancelling restores the initial values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.ObjetoCombo;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B2;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JDlgAutonom_CM extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Public and created eagerly; RellenaCombo still recreates it if it has been set to null, and
     * opens and closes its connection around each fill.
     */
    public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
    /**
     * Component list behind cargar, raiz, getError and tieneContenido, so those calls report the
     * list's state and not this dialog's own fields.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane0;
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    /**
     * Row 1 inputs: key combo, amount field and loan identifier field. The three fields from
     * jCBCLAVE2 onward form row 2 with the same columns.
     */
    private JComboBox jCBCLAVE1;
    private JTextField jTFIMP1;
    private JTextField jTFCCC1;
    private JComboBox jCBCLAVE2;
    private JTextField jTFIMP2;
    private JTextField jTFCCC2;

    /** Creates new form JDlgAutonom_CM */
    public JDlgAutonom_CM() {		
        // The order matters: initComponents creates the fields that the suffix call, RellenaCombo
        // and the help properties all use, so moving any of them earlier would hit null fields.
        super();
        this.initComponents();
        constructor();
        initRestoComponents();
        // Runs after initComponents so every input is already inside the content pane passed to
        // it.
        AEAT_Herramientas.annadirSufijo((javax.swing.JPanel)getContentPane(), sSufijo);
        RellenaCombo();
        // Fixed size, so the packed size of the grid is not used.
        setSize(783, 420);
        
        //Ayuda
        try {
        	// Every input gets the same HELPTOPIC client property value.
        	jCBCLAVE1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFCCC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jCBCLAVE2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        	jTFCCC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
        	AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    	
    }

    public void initRestoComponents() {
        this.setTitle("Por inversión en vivienda habitual");
    }

    /**
     * Fills both key combos only while the first one is still empty, so once it has items, later
     * calls do nothing. Each combo first gets a blank entry, then one entry per row of TITCCC_E.
     * For example, a table with 3 rows leaves 4 items in each combo, with the blank one at index
     * 0. If the connection fails, nothing is added, and a later call will try again.
     */
    public void RellenaCombo() {
        String sl = "";
        String sl1 = "";
        int nNumElementos = jCBCLAVE1.getItemCount();
        int i = 0;
        if (nNumElementos == 0) {
            if (m_accesoLocal == null) {
                m_accesoLocal = new AccesoDatLocal();
            }

            // The connection result decides both whether rows are read and whether Desconectar is
            // called at the end.
            boolean bconectado = m_accesoLocal.Conectar();
            if (nNumElementos == 0 && bconectado) {
                // Each combo gets its own ObjetoCombo instance, built with that combo, even though
                // both carry the same key and description.
                ObjetoCombo objetoCombo = new ObjetoCombo(jCBCLAVE1);
                ObjetoCombo objetoCombo1 = new ObjetoCombo(jCBCLAVE2);
                objetoCombo1.sClave = "";
                objetoCombo.sClave = "";
                objetoCombo1.sDescripcion = "";
                objetoCombo.sDescripcion = "";
                jCBCLAVE1.addItem(objetoCombo);
                jCBCLAVE2.addItem(objetoCombo1);
                try {
                    // The third argument names the DESCRIPC column, which is read below together
                    // with CLAVE for each row.
                    ResultSet rs = m_accesoLocal.DameTabla("TITCCC_E", "", "DESCRIPC");
                    while (rs.next()) {
                        sl = rs.getString("CLAVE");
                        sl1 = rs.getString("DESCRIPC");
                        objetoCombo = new ObjetoCombo(jCBCLAVE1);
                        objetoCombo1 = new ObjetoCombo(jCBCLAVE2);
                        objetoCombo1.sClave = sl;
                        objetoCombo.sClave = sl;
                        objetoCombo1.sDescripcion = sl1;
                        objetoCombo.sDescripcion = sl1;
                        jCBCLAVE1.addItem(objetoCombo);
                        jCBCLAVE2.addItem(objetoCombo1);
                    }
                } catch (Exception e) {
                    // An exception part way through leaves the rows read so far in both combos.
                    // Because the item count is then above zero, a later call will not refill
                    // them.
                    AEAT_logger.getLogger().fatal(e);
                }
            }
            // Refreshes the look and feel of both combos. This also runs when the connection
            // failed and nothing was added.
            SwingUtilities.updateComponentTreeUI(jCBCLAVE1);
            SwingUtilities.updateComponentTreeUI(jCBCLAVE2);

            // Disconnects only when Conectar succeeded, so a failed connection is never closed.
            if (bconectado) {
                m_accesoLocal.Desconectar();
            }
        }
    }
    
    /**
     * Lays out a grid of three columns: key in column 0, amount in column 1 and loan identifier in
     * column 2. Row 0 holds read-only headings and rows 1 and 2 hold the inputs. Each component
     * gets a new GridBagConstraints, so no setting carries over from the previous component.
     */
    public void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // Name of the dialog. The string client properties set next on the content pane are stored
        // there for other code to read; this class does not read them.
        setName("@JDlgAutonom_CM");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "3");

        // All components are placed with GridBagLayout, using zero weights, so extra window space
        // is not shared out among the cells.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya();
        jTPtextpane0.setFormato(0, false, false);

        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Clave");
        // The heading panes are made non-editable, non-focusable and transparent, so they look
        // like labels and the Tab key passes over them.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // A right inset of 10 separates columns 0 and 1 from the next column; the last column uses
        // 0.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);

        jTPtextpane2.setName("textpane2");
        // Heading for column 2, matching the tooltip and accessible name of both identifier
        // fields.
        jTPtextpane2.setText("Nº de identificación del préstamo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBCLAVE1 = new JComboBox();
        jCBCLAVE1.setName("CLAVE1");
        jCBCLAVE1.setToolTipText("Clave");
        jCBCLAVE1.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE1.getAccessibleContext().setAccessibleDescription("Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The row 1 combo is widened by 20 pixels of internal padding. The row 2 combo instead
        // uses HORIZONTAL fill, so it stretches to the column width, which the wider combo above
        // sets.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBCLAVE1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1");
        // Twelve columns for amounts. The row 1 identifier uses 20 columns, which sets the width
        // of column 2.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        // WEST anchor keeps the amount fields left-aligned when the column is wider than they are.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFCCC1 = new javax.swing.JTextField("");
        jTFCCC1.setName("CCC1");
        jTFCCC1.setColumns(20);
        jTFCCC1.setToolTipText("Nº de identificación del préstamo");
        jTFCCC1.getAccessibleContext().setAccessibleName("Nº de identificación del préstamo");
        jTFCCC1.getAccessibleContext().setAccessibleDescription("Nº de identificación del préstamo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCCC1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jCBCLAVE2 = new JComboBox();
        jCBCLAVE2.setName("CLAVE2");
        jCBCLAVE2.setToolTipText("Clave");
        jCBCLAVE2.getAccessibleContext().setAccessibleName("Clave");
        jCBCLAVE2.getAccessibleContext().setAccessibleDescription("Clave");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCBCLAVE2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIMP2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCCC2 = new javax.swing.JTextField("");
        jTFCCC2.setName("CCC2");
        // Only 12 columns, but the HORIZONTAL fill below stretches this field to the width of
        // column 2, which jTFCCC1 sets, so both identifier fields line up.
        jTFCCC2.setColumns(12);
        jTFCCC2.setToolTipText("Nº de identificación del préstamo");
        jTFCCC2.getAccessibleContext().setAccessibleName("Nº de identificación del préstamo");
        jTFCCC2.getAccessibleContext().setAccessibleDescription("Nº de identificación del préstamo");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCCC2, gridBagConstraints);

    }

    /**
     * Returns whatever the component list's load reports. The tieneContenido call runs after the
     * load, and its result is not used here.
     */
    public boolean cargar() {
        int nPosicion = 1;
        boolean bRes = m_lComponentes.cargar();
        this.tieneContenido();
        return bRes;
    }

    /**
     * Parameters passed to the dialog are ignored.
     */
    public void setParametro(String pNombre, Object objParametro) {
    }

    /**
     * Does nothing, so initial focus is left to the default Swing behaviour.
     */
    public void setInitialFocus() {
    }

    /**
     * Only a CM7 suffix, compared ignoring case, is validated, by ValidacionesAnx_B2.validaCM7.
     * Every other suffix may always leave.
     */
    public boolean puedoSalir() {
        if (sSufijo.equalsIgnoreCase("CM7")) {
            return ValidacionesAnx_B2.validaCM7();
        }
        return true;
    }

    /**
     * Validation always comes first, and the CM7 calculation runs with true only after it passes.
     * For a suffix other than CM7, the method returns true and no calculation runs.
     */
    public boolean accionAceptar() {
        if (this.puedoSalir()) {
            if (sSufijo.equalsIgnoreCase("CM7")) {
                CalculosAnxB_P2.CastillaLaMancha_CM7(true);
            }

            return true;
        }
        return false;
    }

    /**
     * Cancelling puts back the values the fields held before editing, using the inherited restore
     * method.
     */
    public void accionCancelar() {
        restaurarValoresIniciales();
    }

    /**
     * The root value comes straight from the component list.
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }

    /**
     * Reports the component list's error flag, not any error from filling the combos, which is
     * only logged.
     */
    public boolean getError() {
        return m_lComponentes.getError();
    }

    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }

    /**
     * Always returns null, so callers get no value back from this dialog.
     */
    public String devolucion() {
        return null;
    }
}
