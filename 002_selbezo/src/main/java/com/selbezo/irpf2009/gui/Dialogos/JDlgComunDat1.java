/*
 * Builds a dialog for entering the imputation amount. It has a checkbox for goods or rights owned
 * only by the two spouses in halves, a single amount field, and a declarant/spouse amount field.
 * The constructor lays out the widgets, renames the checkbox and both fields with the inherited
 * suffix, and registers a checkbox listener before loading data. Loading sets engine states for
 * COMUNF5EA and IMPORTEDCF5EA from the joint-filing flag and the active declaration, then reloads
 * the engine-backed component list. Toggling the checkbox switches the IMPORTEDCF5EA state and
 * reloads the list again, while devolucion hands back the IMPORTECF5EA value.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JDlgComunDat1
    extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;

  /**
   * The steps run in a fixed order. initRestoComponentes dereferences widgets that initComponents
   * creates, so swapping those two calls throws a NullPointerException. cargar comes last so the
   * engine states it sets apply to components that are already built and named.
   */
  public JDlgComunDat1()
  {
   
    initComponents();

    initRestoComponentes();

    constructor();

    // Asigno la ayuda de la pagina web a ese boton
    AEAT_Herramientas.initHelp(this.getContentPane());

    setInitialFocus();

    // Solicito que me cargue los datos
    try
    {
      // Any exception from loading is swallowed, so the dialog is still constructed and returned
      // even if its fields could not be filled.
      cargar();
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Replaces the names given in initComponents: F5_COMUN becomes COMUN followed by sSufijo, and
   * IMPORTEC and IMPORTEDC get sSufijo appended.
   */
  private void initRestoComponentes()
  {
    jTFIMPORTEC.setName("IMPORTEC" + sSufijo);
    
    jTFIMPORTEDC.setName("IMPORTEDC" + sSufijo);
    
    jCHCOMUN.setName("COMUN" + sSufijo);
    
    // Segun la casilla se cambia el estado del importe por conyuge y el alto de su etiqueta
    final Dimension d = jTPtextpane2.getPreferredSize();
    jCHCOMUN.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (jCHCOMUN.isSelected())
        {
          // Checked uses state 254, the same value cargar sets for joint filing; unchecked uses
          // 253, the value cargar sets in every other case.
          miMotor.establecerEstado("IMPORTEDCF5EA", 254);
          jTPtextpane2.setPreferredSize(d);
        }
        else
        {
          miMotor.establecerEstado("IMPORTEDCF5EA", 253);
          jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
        }
        // Reloading the list after each toggle makes the components pick up the new IMPORTEDCF5EA
        // state at once rather than on the next load.
        m_lComponentes.cargar();
      }
    });
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  public void initComponents()
  {
    // Only the components are created here; their final names, the listener and the engine states
    // come later from the constructor's other calls.
    setName("@JDlgComunDat1"); 

    
    setTitle("Importe de la imputación");

    ((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "4");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) this.getContentPane()).putClientProperty("indText", "4");

    // The grid uses column 0 for the checkbox, column 1 for the text panes and column 2 for the
    // amount fields. Row 0 is the explanation, row 1 the single amount and row 2 the
    // declarant/spouse amount.
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraint1 = new GridBagConstraints();
    

    jCHCOMUN = new JCheckBox("");
    // This name is overwritten by initRestoComponentes, so the layout code never depends on it.
    jCHCOMUN.setName("F5_COMUN");

    jCHCOMUN.setToolTipText("");
    jCHCOMUN.getAccessibleContext().setAccessibleName("");
    jCHCOMUN.getAccessibleContext().setAccessibleDescription("");
    gridBagConstraint1.anchor = GridBagConstraints.CENTER;
    gridBagConstraint1.fill = GridBagConstraints.NONE;
    gridBagConstraint1.gridheight = 1;
    gridBagConstraint1.gridwidth = 1;
    gridBagConstraint1.gridx = 0;
    gridBagConstraint1.gridy = 0;
    gridBagConstraint1.ipadx = 0;
    gridBagConstraint1.ipady = 0;
    gridBagConstraint1.weightx = (double) 0;
    gridBagConstraint1.weighty = (double) 0;
    gridBagConstraint1.insets.bottom = 0;
    gridBagConstraint1.insets.left = 0;
    gridBagConstraint1.insets.right = 0;
    gridBagConstraint1.insets.top = 0;

    

    GridBagConstraints gridBagConstraint3 = new GridBagConstraints();
    

    jTPtextpane0 = new JTextPane_raya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0"); 

    
    // Line breaks are embedded in the text itself, so the pane shows four fixed lines rather than
    // wrapping to the dialog width.
    jTPtextpane0.setText("Marque esta casilla para los rendimientos derivados de bienes o derechos   \ncuya titularidad pertenezca únicamente a los dos cónyuges por mitades.  \nSi la titularidad no es al 50 por 100, se consignará en su apartado  \ncorrespondiente la cuantía que se atribuya a cada cónyuge.");
    jTPtextpane0.setEditable(false);
    
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    
    jTPtextpane0.setRequestFocusEnabled(false);
    
    jTPtextpane0.setOpaque(false);
    
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraint3.anchor = GridBagConstraints.WEST;
    gridBagConstraint3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraint3.gridheight = 1;
    gridBagConstraint3.gridwidth = 2;
    gridBagConstraint3.gridx = 1;
    gridBagConstraint3.gridy = 0;
    gridBagConstraint3.ipadx = 0;
    gridBagConstraint3.ipady = 0;
    gridBagConstraint3.weightx = (double) 0;
    gridBagConstraint3.weighty = (double) 0;
    gridBagConstraint3.insets.bottom = 0;
    gridBagConstraint3.insets.left = 0;
    gridBagConstraint3.insets.right = 0;
    gridBagConstraint3.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraint3);

    
    GridBagConstraints gridBagConstraint4 = new GridBagConstraints();
    

    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1"); 

    
    jTPtextpane1.setText("Importe de la imputación");
    jTPtextpane1.setEditable(false);
    
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    
    jTPtextpane1.setRequestFocusEnabled(false);
    
    jTPtextpane1.setOpaque(false);
    
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraint4.anchor = GridBagConstraints.WEST;
    gridBagConstraint4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraint4.gridheight = 1;
    gridBagConstraint4.gridwidth = 1;
    gridBagConstraint4.gridx = 1;
    gridBagConstraint4.gridy = 1;
    gridBagConstraint4.ipadx = 0;
    gridBagConstraint4.ipady = 0;
    gridBagConstraint4.weightx = (double) 0;
    gridBagConstraint4.weighty = (double) 0;
    gridBagConstraint4.insets.bottom = 0;
    gridBagConstraint4.insets.left = 0;
    gridBagConstraint4.insets.right = 0;
    // The 20-pixel top inset separates the first amount row from the explanation above; row 2 uses
    // 10 to sit closer to row 1.
    gridBagConstraint4.insets.top = 20;
    getContentPane().add(jTPtextpane1, gridBagConstraint4);

    
    GridBagConstraints gridBagConstraint5 = new GridBagConstraints();
    

    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2"); 

    
    jTPtextpane2.setText("Importe de la imputación (Declarante /Cónyuge)");
    jTPtextpane2.setEditable(false);
    
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    
    jTPtextpane2.setRequestFocusEnabled(false);
    
    jTPtextpane2.setOpaque(false);
    
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraint5.anchor = GridBagConstraints.WEST;
    gridBagConstraint5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraint5.gridheight = 1;
    gridBagConstraint5.gridwidth = 1;
    gridBagConstraint5.gridx = 1;
    gridBagConstraint5.gridy = 2;
    gridBagConstraint5.ipadx = 0;
    gridBagConstraint5.ipady = 0;
    gridBagConstraint5.weightx = (double) 0;
    gridBagConstraint5.weighty = (double) 0;
    gridBagConstraint5.insets.bottom = 0;
    gridBagConstraint5.insets.left = 0;
    gridBagConstraint5.insets.right = 0;
    gridBagConstraint5.insets.top = 10;

    
    GridBagConstraints gridBagConstraint6 = new GridBagConstraints();
    

    jTFIMPORTEC = new JTextField("");
    // Replaced by IMPORTEC plus the suffix in initRestoComponentes.
    jTFIMPORTEC.setName("IMPORTEC"); 

    jTFIMPORTEC.setColumns(12);
    jTFIMPORTEC.setToolTipText("Importe de la imputación");
    jTFIMPORTEC.getAccessibleContext().setAccessibleName("Importe de la imputación");
    jTFIMPORTEC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
    gridBagConstraint6.anchor = GridBagConstraints.WEST;
    gridBagConstraint6.fill = GridBagConstraints.NONE;
    gridBagConstraint6.gridheight = 1;
    gridBagConstraint6.gridwidth = 1;
    gridBagConstraint6.gridx = 2;
    gridBagConstraint6.gridy = 1;
    gridBagConstraint6.ipadx = 0;
    gridBagConstraint6.ipady = 0;
    gridBagConstraint6.weightx = (double) 0;
    gridBagConstraint6.weighty = (double) 0;
    gridBagConstraint6.insets.bottom = 0;
    gridBagConstraint6.insets.left = 10;
    gridBagConstraint6.insets.right = 0;
    gridBagConstraint6.insets.top = 20;
    getContentPane().add(jTFIMPORTEC, gridBagConstraint6);

    
    
    GridBagConstraints gridBagConstraint10 = new GridBagConstraints();
    

    jTFIMPORTEDC = new JTextField("");
    // Like the single amount field, this name is replaced by IMPORTEDC plus the suffix.
    jTFIMPORTEDC.setName("IMPORTEDC"); 

    jTFIMPORTEDC.setColumns(12);
    jTFIMPORTEDC.setToolTipText("Importe de la imputación");
    jTFIMPORTEDC.getAccessibleContext().setAccessibleName("Importe de la imputación");
    jTFIMPORTEDC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
    gridBagConstraint10.anchor = GridBagConstraints.WEST;
    gridBagConstraint10.fill = GridBagConstraints.NONE;
    gridBagConstraint10.gridheight = 1;
    gridBagConstraint10.gridwidth = 1;
    gridBagConstraint10.gridx = 2;
    gridBagConstraint10.gridy = 2;
    gridBagConstraint10.ipadx = 0;
    gridBagConstraint10.ipady = 0;
    gridBagConstraint10.weightx = (double) 0;
    gridBagConstraint10.weighty = (double) 0;
    gridBagConstraint10.insets.bottom = 0;
    gridBagConstraint10.insets.left = 10;
    gridBagConstraint10.insets.right = 0;
    gridBagConstraint10.insets.top = 10;
    getContentPane().add(jTFIMPORTEDC, gridBagConstraint10);

    
  }

  public String raiz()
  {
    return m_lComponentes.raiz();
  }

  /**
   * With joint filing and an active declaration of Declarante or Conyuge, COMUNF5EA gets 255 and
   * IMPORTEDCF5EA gets 254; otherwise both get 253. For example, bConjunta true with
   * cualDeclaracion() returning Conyuge takes the first branch, and bConjunta false always takes
   * the second.
   */
  public boolean cargar()
  {
    try
    {
      if ((Irpf2009.bConjunta) && ((FuncionesRenta.cualDeclaracion() == Declarantes.Declarante) || (FuncionesRenta.cualDeclaracion() == Declarantes.Conyuge)))
      {
        miMotor.establecerEstado("COMUNF5EA", 255);
        miMotor.establecerEstado("IMPORTEDCF5EA", 254);
      }
      else
      {
        miMotor.establecerEstado("COMUNF5EA", 253);
        miMotor.establecerEstado("IMPORTEDCF5EA", 253);
      }
    }
    catch (Exception e)
    {
    }
    
    // Errors while setting states were ignored above, so the list is reloaded even if the engine
    // refused a state.
    boolean bResul = m_lComponentes.cargar();
    // The result is discarded; callers only receive the load result.
    this.tieneContenido();
    return bResul;

  }

  public void setInitialFocus()
  {
    // Focus starts on the single amount field, the field devolucion reports.
    jTFIMPORTEC.requestFocus();
  }

  public boolean getError()
  {
    return m_lComponentes.getError();
  }

  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }

  private boolean puedoSalir()
  {
    return true;
  }

  public boolean accionAceptar()
  {
    // puedoSalir always returns true, so accept always succeeds and no validation happens here.
    if (puedoSalir())
      return true;
    else
      return false;
  }

  public void accionCalculadora()
  {

  }

  public void accionCancelar()
  {
    // Cancel relies on the inherited restore of the values held at opening; nothing specific to
    // this dialog is undone.
    restaurarValoresIniciales();
  }

  public void accionConsulta()
  {

  }

  public String devolucion()
  {
    // Returns the single-amount entry only; the declarant/spouse amount is never returned here.
    return miMotor.obtenerPartidaString("IMPORTECF5EA");
  }

  public void setParametro(String nombre, Object valor)
  {
    
  }

  /**
   * A field initializer runs before the constructor body, so the list already exists when the
   * constructor calls cargar and when the listener reloads it.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  // Fin de la definicion de las variables de la clase

  // Definicion de los componentes visuales
  private JCheckBox jCHCOMUN;

  private JTextPane_raya jTPtextpane0;

  private JTextPane_raya jTPtextpane1;

  private JTextPane_raya jTPtextpane2;

  private JTextField jTFIMPORTEC;

  private JTextField jTFIMPORTEDC;

}
