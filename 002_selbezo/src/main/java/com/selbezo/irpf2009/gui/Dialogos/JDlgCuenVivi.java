/*
 * Shows a dialog for one account entry: an amount field, an opening-date picker and a four-part
 * bank account control, placed under three header labels on a GridBagLayout. The constructor
 * builds the widgets, limits the selectable dates to the span from 2 January four years before
 * Aplicacion.m_ejercicio to 31 December of that year, and passes the content pane with sSufijo to
 * AEAT_Herramientas.annadirSufijo. Loading and the root, error and content queries all return what
 * the m_lComponentes list returns. Accepting depends only on ValidacionesAnx_A.validaCuenVivi,
 * cancelling calls restaurarValoresIniciales, and devolucion picks one of two CalculosAnxA
 * computations depending on whether sSufijo is "CCV1".
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_ControlCuenta;
import com.selbezo.componentes.AEAT_DialogoFechas;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosAnxA;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.ValidacionesAnx_A;

import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements AEATcontenedores and Lanzable with thin methods: each either forwards to
 * m_lComponentes or calls a static validation or calculation class, and several have empty bodies.
 */
public class JDlgCuenVivi extends JDialogo implements AEATcontenedores, Lanzable {
   
    private static final long serialVersionUID = 1L;
    /**
     * Backs cargar, raiz, getError and tieneContenido, each of which returns whatever this list
     * reports.
     */
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();    
    private JTextPane_raya jTPtextpane1;
    private JTextPane_raya jTPtextpane2;
    private JTextPane_raya jTPtextpane3;
    /**
     * Amount input. It is null until initComponents runs, which is why the constructor sets its
     * help property only after that call.
     */
    private JTextField jTFIMP1; 
    /**
     * Opening-date picker. Its allowed range is applied in initRestoComponents, which therefore
     * has to run after initComponents has created it.
     */
    private AEAT_DialogoFechas jDF_F11;
    /**
     * Account control whose first four children are labelled entity, branch, check digit and
     * account number in initComponents. cargar hides its text before the list loads.
     */
    private AEAT_ControlCuenta CC_C11;
    
    public JDlgCuenVivi() {        
        // constructor() is called first, before any widget exists. initComponents must then
        // precede initRestoComponents, because the latter dereferences jDF_F11, which would
        // otherwise still be null.
        constructor();
        initComponents();
        initRestoComponents();
        
        // Called after both init methods, so the content pane passed here already holds all six
        // widgets: three headers, the amount field, the date picker and the account control.
        AEAT_Herramientas.annadirSufijo(
                (JPanel) this.getContentPane(),                
                sSufijo);
        
        // Sets a fixed 783 by 420 pixel size instead of sizing from the layout.
        this.setSize(783, 420);
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    
    public void  initRestoComponents() {
      // Lower bound. GregorianCalendar months are zero-based, so month 0, day 2 is 2 January. With
      // m_ejercicio = 2009 this gives 2 January 2005. The same message key, 100R352, is passed for
      // both bounds.
      jDF_F11.no_antes(new java.sql.Date(new GregorianCalendar(Aplicacion.m_ejercicio - 4, 0, 2).getTimeInMillis()), "100R352");
      // Upper bound. Month 11 is December, so for m_ejercicio = 2009 the last allowed date is 31
      // December 2009. Both bounds become java.sql.Date values through getTimeInMillis of a
      // calendar built at local midnight.
      jDF_F11.no_despues(new java.sql.Date(new GregorianCalendar(Aplicacion.m_ejercicio, 11, 31).getTimeInMillis()), "100R352");
    }
    
    public void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // The dialog name and the content-pane client properties that follow are stored as
        // strings, numeric-looking ones included, so anything reading them gets String values.
        setName("@JDlgCuenVivi");
        ((JPanel)getContentPane()).putClientProperty("tamx","7");
        ((JPanel)getContentPane()).putClientProperty("tamy","5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","6");
        // Row 0 holds the headers in columns 1, 2 and 3, and row 1 holds the matching inputs
        // directly below them. Column 0 holds nothing. The account header and the account control
        // both span columns 3 to 6.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Each header is read-only, non-focusable and transparent, so focus traversal skips all
        // three and only the row 1 inputs take focus.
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
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPane_raya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The embedded newline splits this header into two lines, making it taller than the other
        // two headers in row 0.
        jTPtextpane2.setText("Fecha\napertura");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPane_raya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Código Cuenta Cliente");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // A width of four columns matches the account control in row 1, so this header is centred
        // over all four subfields.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        // The amount field sits under the Importe header in column 1. It is anchored WEST, while
        // the other two inputs are centred.
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints = new java.awt.GridBagConstraints();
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
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFIMP1, gridBagConstraints);

        // The date picker goes in column 2, under the opening-date header. The range set later by
        // initRestoComponents narrows which dates it accepts.
        jDF_F11 = new AEAT_DialogoFechas(2005, 0, 2);
        jDF_F11.setName("F11");
        jDF_F11.setToolTipText("Fecha apertura");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
        this.getContentPane().add(jDF_F11, gridBagConstraints);

        CC_C11 = new AEAT_ControlCuenta();
        // The casts of getComponent(0) to getComponent(3) to JTextField require the control to
        // expose its four subfields as its first four children in this order. Otherwise a
        // ClassCastException or ArrayIndexOutOfBoundsException is thrown while the dialog is
        // built.
        CC_C11.setName("C11");
        ((JTextField)CC_C11.getComponent(0)).setToolTipText("Entidad");
        ((JTextField)CC_C11.getComponent(0)).getAccessibleContext().setAccessibleName("Entidad");
        ((JTextField)CC_C11.getComponent(0)).getAccessibleContext().setAccessibleDescription("Entidad");
        ((JTextField)CC_C11.getComponent(1)).setToolTipText("Sucursal");
        ((JTextField)CC_C11.getComponent(1)).getAccessibleContext().setAccessibleName("Sucursal");
        ((JTextField)CC_C11.getComponent(1)).getAccessibleContext().setAccessibleDescription("Sucursal");
        ((JTextField)CC_C11.getComponent(2)).setToolTipText("Dígito de control");
        ((JTextField)CC_C11.getComponent(2)).getAccessibleContext().setAccessibleName("Dígito de control");
        ((JTextField)CC_C11.getComponent(2)).getAccessibleContext().setAccessibleDescription("Dígito de control");
        ((JTextField)CC_C11.getComponent(3)).setToolTipText("Número de cuenta");
        ((JTextField)CC_C11.getComponent(3)).getAccessibleContext().setAccessibleName("Número de cuenta");
        ((JTextField)CC_C11.getComponent(3)).getAccessibleContext().setAccessibleDescription("Número de cuenta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(CC_C11, gridBagConstraints);

    }

   
        
    public boolean cargar() {
    // Hides the account control's text before the list loads any values.
    CC_C11.ocultarTexto();
    
    int sufijo=1;
    

    // The boolean from m_lComponentes.cargar() is what this method returns, unchanged.
    boolean salida =
    m_lComponentes.cargar();
    tieneContenido();
    return salida;        
    }    
    
    /**
     * Empty body, so this dialog sets no initial focus.
     */
    public void setInitialFocus() {
    }
    
    public String raiz() {        
        return m_lComponentes.raiz();
    }
    
    public boolean getError() {
        return m_lComponentes.getError();
    }
    
    public boolean tieneContenido() {
        return m_lComponentes.tieneContenido();
    }
    
    /**
     * The validator takes no argument, so it never receives sSufijo.
     */
    private boolean puedoSalir() {
        return ValidacionesAnx_A.validaCuenVivi();
    }
    
    /**
     * Returns true only when validaCuenVivi passes. No calculation runs on accept; calculations
     * happen only in devolucion.
     */
    public boolean accionAceptar () {
        if (puedoSalir()) {
            return true;
        } else {
            return false;
        }           
    }  
    
    public void accionCalculadora() {
    }  
    
    /**
     * Cancelling only calls restaurarValoresIniciales and reports nothing back.
     */
    public void accionCancelar () {       
        restaurarValoresIniciales();                
    }
    
    public void accionConsulta() {
    }
    
    /**
     * sSufijo must be non-null, because equals is called on it. For "CCV1" the string from
     * TrasladarImporteCuenVivi is returned. For any other suffix the string from
     * calculaAnxA_AhorroEmpresa is returned, and the liquidation is recomputed as well.
     */
    public String devolucion() {
        String devuelve="";
        if (sSufijo.equals("CCV1"))
            devuelve = CalculosAnxA.TrasladarImporteCuenVivi();
        else {
            devuelve = CalculosAnxA.calculaAnxA_AhorroEmpresa();
            // calculaLiquidacion runs after the annex computation, and nothing it produces goes
            // into the returned string.
            CalculosRenta.calculaLiquidacion();            
        }
        
        return devuelve;
    }
    

    /**
     * Empty body, so every key and value passed in is ignored.
     */
    public void setParametro(String key, Object value) {
    }
}
