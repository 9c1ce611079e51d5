/*
 * Builds a dialog with one line of explanatory text and one two-column entry field named "DEC",
 * laid out in a single GridBagLayout row. The title and the text come from the resource bundle
 * under keys built from the inherited suffix sSufijo, with fixed Spanish wording if a lookup
 * fails. Loading, error and content queries are all passed to an AEAT_lista_con_motor component
 * list. On accept, puedoSalir validates only the CT6 suffix, and accionAceptar then runs the
 * regional calculation that matches the suffix. The constructor must call initComponents before
 * anything that touches jTP or jTFDEC.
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
import com.selbezo.irpf2009.motor.CalculosAnxB_P1;
import com.selbezo.irpf2009.motor.CalculosAnxB_P2;
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;
import com.selbezo.irpf2009.motor.CalculosAnxB_P4;
import com.selbezo.irpf2009.motor.ValidacionesAnx_B3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogos con 1 campo de "cruz"
 *
 */
public class JDlg1Cruz extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Every list-related query in this class goes to this list. It is created with the instance,
     * so cargar, raiz, getError and tieneContenido never find it null.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    private JTextPane_raya jTP;
    /**
     * The constructor attaches the "HELPTOPIC" client property to this field.
     */
    private JTextField jTFDEC;

    /**
     * Constructor
     */
    public JDlg1Cruz() {
        // This runs first because it creates jTP and jTFDEC, which the later steps and
        // traducirEspecial dereference.
        initComponents();
        try {
            initRestoComponents();
            constructor();
            this.setSize(783, 420);
            jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            // An exception here skips the rest of the try block, such as the size and the help
            // property, but it is only logged, so construction still completes.
            AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        // This sits outside the try, so the suffix is added to the content pane even when the
        // setup above failed.
        AEAT_Herramientas.annadirSufijo((JPanel)getContentPane(), sSufijo);
    }

    /**
     * Especifico para llevar el titulo del JDialog Traducible
     */
    public void initRestoComponents(){
        String ayuda_ai = "";
        try{
            // The key is "JDlg1Cruz." plus the suffix, so suffix CT6 reads "JDlg1Cruz.CT6". If the
            // key or the bundle is missing, the fixed title is used instead.
            this.setTitle(Aplicacion.m_resource.getString("JDlg1Cruz."+sSufijo));
            }catch(Exception e){
                this.setTitle("Fomento del autoempleo");
            }
    }

    /**
     * Traducir campos cuando estos tienen codificacion especial
     */
    @Override
    public void traducirEspecial(){
        String ayuda_ai = "";
        try{
            // The key is "JDlg1Cruz.T1." plus the suffix. On failure the exception is swallowed
            // and the default text set in initComponents stays.
            String str = Aplicacion.m_resource.getString("JDlg1Cruz.T1."+sSufijo);
            jTP.setText(str);
        }catch(Exception e){
        }
    }

    /**
     * Envoltorio
     */
    public void initComponents() {

        this.setName("@JDlg1Cruz");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "2");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "2");
// There is one row with two cells: the text at gridx 0 and the entry field at gridx 1.
getContentPane().setLayout(new GridBagLayout());
    
    GridBagConstraints gridBagConstraints1;    
    
    gridBagConstraints1 = new GridBagConstraints();
    jTP = new JTextPane_raya();
    // This is the default wording, shown until traducirEspecial finds a translated string.
    jTP.setText("Si tiene derecho a la deducción marque X (Vea la ayuda)");
    jTP.setFormato(0, false, true);
    jTP.setName(""); 
    jTP.setEditable(false);
    jTP.setFocusCycleRoot(false);
    // The text pane is not focusable, so keyboard focus moves past it to the entry field.
    jTP.setFocusable(false);
    jTP.setRequestFocusEnabled(false);
    jTP.setOpaque(false);
    jTP.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 10;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets.bottom = 0;
    // The 20-pixel left inset plus ipadx 10 adds space around the text cell.
    gridBagConstraints1.insets.left = 20;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTP, gridBagConstraints1);    

    GridBagConstraints gridBagConstraints2;    
    
    gridBagConstraints2 = new GridBagConstraints();
    jTFDEC = new JTextField("");
    jTFDEC.setName("DEC");
    jTFDEC.setColumns(2);
    jTFDEC.setToolTipText("Si tiene derecho a la deducción marque X (Vea la ayuda)");
    jTFDEC.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducción marque X (Vea la ayuda)");
    jTFDEC.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducción marque X (Vea la ayuda)");
    // The field is anchored to the bottom of its cell, so it sits level with the last line of the
    // text.
    gridBagConstraints2.anchor = GridBagConstraints.SOUTH;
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
    gridBagConstraints2.insets.left = 5;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    getContentPane().add(jTFDEC, gridBagConstraints2);    

    }

    @Override
    public boolean cargar(){
        // The value returned is whatever m_lComponentes.cargar() reports; the starting true is
        // always replaced.
        boolean err = true;
        // Carga la lista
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
     * Only suffix CT6, in any letter case, is validated, through ValidacionesAnx_B3.validaCT6().
     * Every other suffix may leave at once.
     */
    private boolean puedoSalir(){
        if(sSufijo.equalsIgnoreCase("CT6")){
            return ValidacionesAnx_B3.validaCT6();
        } else {
            return true;
        }

    }
    /**
     * Aceptar cambios
     */
    @Override
    public boolean accionAceptar(){
        // If validation fails, no calculation runs and false is returned. Each check is
        // independent, and each calculation receives true. Suffixes A2, A5 and A6 are matched
        // case-sensitively and the rest ignore case, so "ct6" triggers Cataluña_CT6 but "a2"
        // triggers nothing.
        if(puedoSalir()){
            if(sSufijo.equals("A2")) CalculosAnxB_P1.Andalucia_A2(true);
            if(sSufijo.equals("A5")) CalculosAnxB_P1.Andalucia_A5(true);
            if(sSufijo.equals("A6")) CalculosAnxB_P1.Andalucia_A6(true);
            if(sSufijo.equalsIgnoreCase("PA6")) CalculosAnxB_P1.Asturias_PA6(true);
            if(sSufijo.equalsIgnoreCase("PA7")) CalculosAnxB_P1.Asturias_PA7(true);
            if(sSufijo.equalsIgnoreCase("IB10")) CalculosAnxB_P1.Baleares_IB10(true);
            if(sSufijo.equalsIgnoreCase("CAN5")) CalculosAnxB_P2.Canarias_CAN5(true);
            if(sSufijo.equalsIgnoreCase("CAN15")) CalculosAnxB_P2.Canarias_CAN15(true);
            if(sSufijo.equalsIgnoreCase("CM4"))CalculosAnxB_P2.CastillaLaMancha_CM4(true);
            if(sSufijo.equalsIgnoreCase("CL5"))CalculosAnxB_P2.CastillaLeon_CL5(true);
            if(sSufijo.equalsIgnoreCase("CT6")) CalculosAnxB_P3.Cataluña_CT6(true);
            if(sSufijo.equalsIgnoreCase("GA7")) CalculosAnxB_P3.Galicia_GA7(true);
            if(sSufijo.equalsIgnoreCase("VA7")) CalculosAnxB_P4.Valencia_VA7(true);
            return true;
        } else {
            return false;        
        }
    }

    /**
     * Cancelar cambios
     */
    @Override
    public void accionCancelar(){
        // Cancelling calls the inherited restoreValoresIniciales, so the fields go back to their
        // initial values.
        restaurarValoresIniciales();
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

    @Override
    public String devolucion(){
        // This dialog returns no result value.
        return null;
    }

    @Override
    public void setParametro(String variable, Object parametro){
    }
}
