/*
 * Builds the dialog for choosing the type of asset element. The top choice panel is row 0. Row 1
 * is a bordered row with an explanatory text and checkbox. Row 2 is a second choice panel that
 * shares the first panel's button group. Row 4 is a footer with a hyperlink button and two
 * read-only texts. The constructor builds the footer first, since that step also installs the
 * content pane's GridBagLayout, then the upper rows, then reads the G4DB item from the motor.
 * Loading and content checks go through a motor-backed component list; accept validates against
 * the stored G4DB value before running a G2 calculation, and cancel restores initial values.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JHyperlink;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.ValidacionesG;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class JDlgTipoElemPatrim extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = -4623095806327706967L;

  /**
   * Component list bound to the rules motor; cargar, raiz, getError and tieneContenido all
   * delegate to it.
   */
  private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

  /**
   * G4DB value read once in the constructor, not at accept time, so puedoSalir validates against
   * the value present when the dialog was built; it stays null if any constructor step before the
   * read throws.
   */
  private String sG4DB;
  
  private JButton JButtonCatastro = null;
  /**
   * The upper and lower choice panels; panel2 is given panel's button group, so panel must be
   * created first.
   */
  private JPanelElem_TipoElemPatrim panel;
  private JPanelElem2_TipoElemPatrim panel2;
  private JCheckBox jCHNCOE;
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane4;  
  
  /**
   * Panel with an empty-titled border that holds the explanatory text and its checkbox on one row.
   */
  private JPanel contenedor1;

  public JDlgTipoElemPatrim()
  {
    // initComponents must run first because it installs the GridBagLayout that the
    // GridBagConstraints used by initResComponents need.
    initComponents();

    // All later steps share one try, so a failure in any of them is only logged and the remaining
    // steps, including the G4DB read, are skipped.
    try
    {
      initResComponents(); //tambien me crea los paneles JPanelElem_TipoElemPatrim y JPanelElem2_TipoElemPatrim

      constructor();
      AEAT_Herramientas.initHelp(getContentPane());
      //Cambia el foco inicial
      setInitialFocus();
      //valor de G4DB para la validacion al aceptar
      sG4DB=miMotor.obtenerPartidaString("G4DB");
    }
    catch (Exception e)
    {
      AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda",e);
    }
  }

  /**
   * Fills content-pane rows 0 to 2 above the footer at row 4; row 3 holds nothing, and
   * GridBagLayout gives an empty row no height.
   */
  private void initResComponents()
  {
    GridBagConstraints c= new GridBagConstraints();
    panel = new JPanelElem_TipoElemPatrim();
    c.gridy=0;
    c.gridx=0;
    c.gridheight=1;
    // REMAINDER lets each full-width block span every footer column, 0 to 2.
    c.gridwidth=GridBagConstraints.REMAINDER;
    c.anchor=GridBagConstraints.WEST;
    c.fill=GridBagConstraints.HORIZONTAL;
    getContentPane().add(panel, c);

    contenedor1= new JPanel();
    contenedor1.setLayout(new GridBagLayout());
    contenedor1.setBorder(new TitledBorder(""));
    GridBagConstraints c2 = new GridBagConstraints();
    c2.fill=GridBagConstraints.HORIZONTAL;
    c2.gridwidth=GridBagConstraints.REMAINDER;
    c2.gridy=1;
    c2.gridx=0;
    getContentPane().add(contenedor1, c2);

    // Inside contenedor1 the text spans grid columns 0 and 1 and the checkbox sits in column 2 of
    // the same row; the 40-pixel right inset keeps the text clear of the checkbox.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0,false,false);
    jTPtextpane2.setName("textpane2"); // NOI18N
    jTPtextpane2.setText("Si se trata de elementos no afectos a actividades económicas adquiridos antes de\n31-12-1994 y la ganancia patrimonial no es susceptible de reducción, marque X "); // NOI18N
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 40;
    gridBagConstraints.insets.top = 0;
    contenedor1.add(jTPtextpane2, gridBagConstraints);

    GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
    // The checkbox caption is empty, so the tooltip and accessible name and description repeat the
    // visible text to give it a label.
    jCHNCOE = new JCheckBox("");
    jCHNCOE.setName("NCOE");
    jCHNCOE.setToolTipText("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
    jCHNCOE.getAccessibleContext().setAccessibleName("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
    jCHNCOE.getAccessibleContext().setAccessibleDescription("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
    gridBagConstraints_2.anchor = GridBagConstraints.WEST;
    gridBagConstraints_2.fill = GridBagConstraints.NONE;
    gridBagConstraints_2.gridheight = 1;
    gridBagConstraints_2.gridwidth = 1;
    gridBagConstraints_2.gridx = 2;
    gridBagConstraints_2.gridy = 1;
    gridBagConstraints_2.ipadx = 0;
    gridBagConstraints_2.ipady = 0;
    gridBagConstraints_2.weightx = 0;
    gridBagConstraints_2.weighty = 0;
    gridBagConstraints_2.insets.bottom = 0;
    gridBagConstraints_2.insets.left = 0;
    gridBagConstraints_2.insets.top = 0;
    contenedor1.add(jCHNCOE, gridBagConstraints_2);
    
    GridBagConstraints c4= new GridBagConstraints();
    // Passing panel's button group puts panel2's options in the same group, so a selection in
    // either panel takes part in one exclusive choice; panel must already exist here.
    panel2 = new JPanelElem2_TipoElemPatrim(panel.getButtonGroup());
    c4.gridy=2;
    c4.gridx=0;
    c4.gridheight=1;
    c4.gridwidth=GridBagConstraints.REMAINDER;
    c4.anchor=GridBagConstraints.WEST;
    c4.fill=GridBagConstraints.HORIZONTAL;
    getContentPane().add(panel2, c4);
}

  /**
   * Names and titles the dialog, tags the content pane with client properties, installs
   * GridBagLayout and builds footer row 4: hint text in column 0, the hyperlink button in column 1
   * and a contact text in column 2, with 10-pixel left insets on the texts.
   */
  public void initComponents()
  {
    setName("@jDlgTipoElemPatrim"); // NOI18N
    setTitle("Tipo de elemento patrimonial");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","3");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","6");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indText","0");
    getContentPane().setLayout(new java.awt.GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1"); // NOI18N
    jTPtextpane1.setText(" (*) Puede consultar su referencia catastral en: ");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
    gridBagConstraints_1.anchor = GridBagConstraints.WEST;
    gridBagConstraints_1.fill = GridBagConstraints.NONE;
    gridBagConstraints_1.gridheight = 1;
    gridBagConstraints_1.gridwidth = 1;
    gridBagConstraints_1.gridx = 1;
    gridBagConstraints_1.gridy = 4;
    gridBagConstraints_1.ipadx = 0;
    gridBagConstraints_1.ipady = 0;
    gridBagConstraints_1.weightx = 0;
    gridBagConstraints_1.weighty = 0;
    gridBagConstraints_1.insets.bottom = 0;
    gridBagConstraints_1.insets.left = 0;
    gridBagConstraints_1.insets.right = 0;
    gridBagConstraints_1.insets.top = 0;
    // getJButtonCatastro builds the hyperlink on first use and returns null if its URI cannot be
    // parsed.
    getContentPane().add(getJButtonCatastro(), gridBagConstraints_1);

    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    jTPtextpane4 = new JTextPane_raya();
    jTPtextpane4.setFormato(0,false,false);
    jTPtextpane4.setName("textpane4"); // NOI18N
    jTPtextpane4.setText("         Teléfono 902-373635");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 10;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints1);    
   }

  /**
   * Returns the list's load result; the tieneContenido call's result is not used.
   */
  public boolean cargar()
  {
    int i=1;
    boolean bDevolucion=m_lComponentes.cargar();
    tieneContenido();
    return bDevolucion;
  }
  public void setInitialFocus()
  {
    panel.setInitialFocus();
  }
  public String raiz()
  {
    return m_lComponentes.raiz();
  }
   /**
   *
   * iLanzable
   */
  public boolean getError()
  {
    return m_lComponentes.getError();
  }
  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }

  /**
   * Gate for accionAceptar: validity is decided entirely by ValidacionesG against the G4DB value
   * captured at construction.
   */
  private boolean puedoSalir()
  {
    return ValidacionesG.validaTipoElemPatrim(sG4DB);
  }
  
  /**
   * The G2 calculation runs only after validation passes; on failure this returns false and
   * nothing is calculated.
   */
  public boolean accionAceptar()
  {
    if (puedoSalir()) {
      CalculosG2.calculaG2_O_Columna("false");
      return true;
    }
    else
      return false;
  }
  public void accionCalculadora()
  {
  }
  /**
   * Cancel only calls restaurarValoresIniciales; no validation or calculation takes place.
   */
  public void accionCancelar()
  {
    restaurarValoresIniciales();
  }
  public void accionConsulta()
  {
  }
  /**
   * No value is handed back to the caller, and setParametro below ignores its arguments.
   */
  public String devolucion()
  {
    return null;
  }
  public void setParametro(String param,Object obj)
  {
    ;
  }

  /**
   * Lazy getter: the JHyperlink is built on the first call and then reused. On URISyntaxException
   * two log lines are written and the field stays null, so the next call tries the construction
   * again.
   */
  private JButton getJButtonCatastro()
  {
    if (JButtonCatastro == null)
    {
      try
      {
        JButtonCatastro = new JHyperlink("www.sedecatastro.gob.es","http://www.sedecatastro.gob.es");
      }
      catch (URISyntaxException e)
      {
        AEAT_logger.getLogger().fatal("\n\r");
        AEAT_logger.getLogger().fatal(e);
      }
    }
    return JButtonCatastro;
  }  
}
