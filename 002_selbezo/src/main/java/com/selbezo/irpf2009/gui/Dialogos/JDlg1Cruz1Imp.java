/*
 * Builds a two-row dialog. Row 0 holds a text and a two-column field named "REQ", and row 1 holds
 * a text and a twelve-column field named "IMP". traducirEspecial looks up the title and the second
 * text in the resource bundle by suffix, falling back to fixed Spanish. cargar first finds the
 * current declaration through FuncionesRenta and gets its rule engine. When Irpf2009.bConyuge is
 * set, it sets state 0xFE on "REQPA12" in that engine, and only then loads the component list. On
 * accept, only suffix PA12 is validated, and the matching Asturias or Galicia calculation runs.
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
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B1;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogos con dos campos : 1 campo de "cruz" y 1 de importe 
 *
 */
public class JDlg1Cruz1Imp extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Loading, raiz, error and content queries are passed to this list, which is created with the
     * instance.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTPtextpane0;
    private JTextField jTFREQ;
    private JTextPane_raya jTPtextpane1;
    /**
     * The constructor attaches the "HELPTOPIC" client property to this field.
     */
    private JTextField jTFIMP;

    /**
     * Constructor
     */
    public JDlg1Cruz1Imp() {
        // This creates all four components, which the constructor, traducirEspecial and the layout
        // rely on.
        initComponents();
        
        // This runs before the try, so an exception there cannot skip adding the suffix.
        AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);
        
        try {
            this.setSize(783, 420);
            jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            // The exception is logged at info level and swallowed, so the dialog may lack its size
            // or help property but is still built.
            AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        
    }

    /**
     * Traducir fijo
     */
    @Override
    public void traducirEspecial(){
        String str1 = "";
        String ayuda_ai = "";
        try{
            // The key is "JDlg1Cruz1Imp." plus the suffix. Any failure falls back to the same
            // fixed title that initComponents sets.
            this.setTitle(Aplicacion.m_resource.getString("JDlg1Cruz1Imp."+sSufijo));
        }catch(Exception e){
            this.setTitle("Familias monoparentales");            
        }
        try{
            // Only the second text is translated, under "JDlg1Cruz1Imp.T2." plus the suffix. The
            // first text always keeps its default, and a failed lookup leaves the second text
            // unchanged.
            str1 = Aplicacion.m_resource.getString("JDlg1Cruz1Imp.T2."+sSufijo);
            jTPtextpane1.setText(str1);
        }catch(Exception e){
        }
    }

    /**
     * Envoltorio
     */
    public void initComponents() {

        this.setName("@JDlg1Cruz1Imp");
        // Setting the title here means the dialog has one even before traducirEspecial runs.
        this.setTitle("Familias monoparentales");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "2");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "2");
// This is a two-by-two grid, with texts in column 0 and entry fields in column 1.
getContentPane().setLayout(new GridBagLayout());
    
    GridBagConstraints gridBagConstraints1;    
    
    gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane0 = new JTextPane_raya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Marque X si tiene derecho a aplicar la deducción"); 
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    // The texts fill their cells horizontally, and the fields keep their column-based width.
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints1);    
    
    GridBagConstraints gridBagConstraints2;    
    
    gridBagConstraints2 = new GridBagConstraints();
    jTFREQ = new JTextField();
    jTFREQ.setName("REQ");
    jTFREQ.setColumns(2);
    jTFREQ.setToolTipText("Marque X si tiene derecho a aplicar la deducción");
    jTFREQ.getAccessibleContext().setAccessibleName("Marque X si tiene derecho a aplicar la deducción");
    jTFREQ.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho a aplicar la deducción");
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.NONE;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 1;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.ipadx = 0;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    getContentPane().add(jTFREQ, gridBagConstraints2);    
    
    GridBagConstraints gridBagConstraints3;    
    
    gridBagConstraints3 = new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0, false, true); 
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe de las anualidades por alimentos exentas percibidas por los hijos"); 
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 1;
    // The extra 30 pixels of internal width go to the longer second-row text.
    gridBagConstraints3.ipadx = 30;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    // The 20-pixel top inset separates row 1 from row 0; the field in that row uses the same inset
    // so the two stay aligned.
    gridBagConstraints3.insets.top = 20;
    getContentPane().add(jTPtextpane1, gridBagConstraints3);    
    
    GridBagConstraints gridBagConstraints4;    
    
    gridBagConstraints4 = new GridBagConstraints();
    jTFIMP = new JTextField("");
    jTFIMP.setName("IMP");
    // The field is 12 columns wide for an amount, compared with 2 for the mark field REQ.
    jTFIMP.setColumns(12);
    jTFIMP.setToolTipText("Importe satisfecho a quienes presten la ayuda");
    jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho a quienes presten la ayuda");
    jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho a quienes presten la ayuda");
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 1;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 20;
    getContentPane().add(jTFIMP, gridBagConstraints4);    
    }

    @Override
    public boolean cargar(){
        boolean err = true;
        // If cualDeclaracion throws, the error is logged as fatal, execution continues, and decls
        // is still null when passed to irDeclaracion2.
        Declarantes decls = null;
        try {
            decls = FuncionesRenta.cualDeclaracion();
        } catch (Exception ex) {
            AEAT_logger.getLogger().fatal(ex);
        }
        IMotor motor = FuncionesRenta.irDeclaracion2(decls);
        // Con conyuge se marca el estado de REQPA12
        if(Irpf2009.bConyuge)  motor.establecerEstado("REQPA12", 0xFE);
        // The returned value is the list's load result; the starting true is always replaced.
        err = m_lComponentes.cargar();
        boolean hay_contenido = tieneContenido();
        return (err);
    }

    @Override
    public void setInitialFocus(){
    }

    public String raiz(){
        return (m_lComponentes.raiz());
    }

    @Override
    public boolean getError(){
        return m_lComponentes.getError();
    }

    @Override
    public boolean tieneContenido(){
        return m_lComponentes.tieneContenido();
    }

    /**
     * Sin valor de devolucion
     * @return null
     */
    @Override
    public String devolucion(){
        // This dialog produces no return value.
        return null;
    }

    /**
     * No utiliza parametros
     * @param variable Variable de entrada
     * @param parametro Valor del parametro
     */
    @Override
    public void setParametro(String variable, Object parametro){
    }
    
    /**
     * Only suffix PA12, in any letter case, is checked, through ValidacionesAnx_B1.validaPA12().
     * Other suffixes always pass.
     */
    private boolean puedoSalir(){
        if(sSufijo.equalsIgnoreCase("PA12")){
            return ValidacionesAnx_B1.validaPA12();
        } else {
            return true;
        }
        
    }

    @Override
    public boolean accionAceptar(){
        // If validation passes, suffix PA12 runs Asturias_PA12(true), GA4 runs Galicia_GA4(true),
        // and true is returned. Any other suffix returns true with no calculation. A failed PA12
        // validation returns false and runs nothing.
        if(puedoSalir()){
            if(sSufijo.equalsIgnoreCase("PA12")) CalculosAnxB_P1.Asturias_PA12(true);
            if(sSufijo.equalsIgnoreCase("GA4")) CalculosAnxB_P3.Galicia_GA4(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void accionCancelar(){
    }

    /**
     * Consultar/Informar   --- CALCULADORA
     */
    @Override
    public void accionCalculadora(){
    }

    /**
     * Consulta/Modifica
     */
    @Override
    public void accionConsulta(){
    }

    /**
     * Ayuda
     */
    public void accionAyuda(){
    }
}
