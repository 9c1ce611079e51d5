/*
 * Builds one section of a Swing form panel. The section asks residents of the Región de Murcia to
 * mark X if their 2009 home-purchase deduction is claimed for a dwelling that earned the regional
 * deduction in 1998, 1999 or 2000. The constructor calls initComponents to place a read-only
 * explanation beside a small text field named MURC1 using GridBagLayout. It then sets the panel
 * size and a help property on the field. Loading, error and content queries are forwarded to the
 * component list held in m_lComponentes.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JDlgInverVivi_e extends JPanelRenta implements AEATcontenedores
{
  private static final long serialVersionUID = 1L;
  /**
   * Backing list for this panel; cargar, raiz, getError and tieneContenido all return its answers
   * instead of inspecting the Swing fields directly.
   */
  private AEATlistaComponentes        m_lComponentes        = new AEAT_lista_con_motor();
  public  JTextPane_raya              jTPtextpane0;
  public  JTextField                  jTFMURC1;

//-------------------------------------------------------------------------------------------------------------------------
  public JDlgInverVivi_e()
  { super();
    // Must run before the try block, because jTFMURC1 is only created inside initComponents;
    // otherwise putClientProperty would hit a null field, and the resulting exception would be
    // caught and logged as fatal.
    initComponents();
    // Any exception from sizing or setting the help property is caught and logged, so the
    // constructor still returns a usable panel.
    try {this.setSize(783,420);
         jTFMURC1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        }
      catch(Exception e)
     {AEAT_logger.getLogger().fatal("Se ha producido un error en el constructor "+e);}
  }

//-------------------------------------------------------------------------------------------------------------------------
  public void initComponents()
  {
    this.setName("@JDlgInverVivi_e");
    this.putClientProperty("tamx","3");
    this.putClientProperty("tamy","2");
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","0");
    this.putClientProperty("indText","3");
    // The border starts with an empty title, and the real section heading is set just after it is
    // attached.
    TitledBorder bordepanel = new TitledBorder("");
    this.setBorder(bordepanel);
    bordepanel.setTitle("5) Datos adicionales para los residentes en la Región de Murcia");
    this.setLayout(new GridBagLayout());
    GridBagConstraints restriccion = new GridBagConstraints();

    // The explanation is shown as a non-editable, non-focusable, transparent text pane, so
    // keyboard focus moves past it straight to the MURC1 field.
    this.jTPtextpane0 = new JTextPane_raya();
    this.jTPtextpane0.setFormato(0,false,false);
    this.jTPtextpane0.setName("textpane0");
    this.jTPtextpane0.setText("Si la deducción de 2009 por adquisición de vivienda habitual \nse aplica por una vivienda que dio derecho a la deducción \nautonómica por tal concepto en los años 1998, 1999 ó 2000,\nmarque X en la casilla que corresponda");
    this.jTPtextpane0.setEditable(false);
    this.jTPtextpane0.setFocusCycleRoot(false);
    this.jTPtextpane0.setFocusable(false);
    this.jTPtextpane0.setRequestFocusEnabled(false);
    this.jTPtextpane0.setOpaque(false);
    this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    
    restriccion.anchor    = GridBagConstraints.WEST;
    restriccion.fill      = GridBagConstraints.HORIZONTAL;
    // Both components span rows 0 and 1, so they stay vertically aligned; column 1 stays empty and
    // the right inset of 20 separates text from field.
    restriccion.gridheight= 2;
    restriccion.gridwidth = 1;  //celda de ancho 1
    restriccion.gridx     = 0; // columna 1
    restriccion.gridy     = 0; // fila 1
    // Adds 40 pixels to the text pane's preferred width.
    restriccion.ipadx     = 40;
    restriccion.ipady     = 0;  
    restriccion.weightx   = 0.0;  // para que no se abran las columnas
    restriccion.weighty   = 0.0;
    restriccion.insets.bottom=0;
    restriccion.insets.left=0;
    restriccion.insets.right=20;
    restriccion.insets.top=0;
    this.add(jTPtextpane0,restriccion);

    GridBagConstraints restriccion2 = new GridBagConstraints();
    // Entry field for the X mark; setColumns(2) sizes its preferred width for about two
    // characters.
    this.jTFMURC1 = new JTextField("");
    this.jTFMURC1.setName("MURC1");
    this.jTFMURC1.setColumns(2);
    this.jTFMURC1.setToolTipText("Si la deducción de 2009 por adquisición de vivienda habitual se aplica por una vivienda que dio derecho a la deducción \nautonómica por tal concepto en los años 1998, 1999 ó 2000, marque X en la casilla que corresponda");
    this.jTFMURC1.getAccessibleContext().setAccessibleName("Si la deducción de 2009 por adquisición de vivienda habitual \nse aplica por una vivienda que dio derecho a la deducción \nautonómica por tal concepto en los años 1998, 1999 ó 2000, marque X en la casilla que corresponda");
    this.jTFMURC1.getAccessibleContext().setAccessibleDescription("Si la deducción de 2009 por adquisición de vivienda habitual \nse aplica por una vivienda que dio derecho a la deducción \nautonómica por tal concepto en los años 1998, 1999 ó 2000, marque X en la casilla que corresponda");

    restriccion2.anchor     = GridBagConstraints.CENTER;  
    // With no fill and a centered anchor, the field keeps its preferred size in the middle of its
    // cell instead of stretching.
    restriccion2.fill       = GridBagConstraints.NONE; 
    restriccion2.gridheight = 2; // celdas de alto 2
    restriccion2.gridwidth  = 1; // celdas de ancho 1
    restriccion2.gridx      = 2; // columna 3
    restriccion2.gridy      = 0; // fila 1
    restriccion2.ipadx      = 0;
    restriccion2.ipady      = 0;
    restriccion2.weightx    = 0.0;  // para que no se abran las columnas
    restriccion2.weighty    = 0.0;
    restriccion2.insets.bottom=0;
    restriccion2.insets.left=0;
    restriccion2.insets.right=0;
    restriccion2.insets.top=0;
    this.add(jTFMURC1,restriccion2); 
  }

   
//------------------------------------------------------------------------------------------------------------------------
@Override
public boolean cargar() //requerido por ser panel
{ boolean todoBien2 = this.m_lComponentes.cargar();  
  int campoforzar=1;   
  this.tieneContenido();
  // The value returned comes only from the list's cargar; the content check above does not change
  // it.
  return todoBien2;
}  
  
  
//-------------------------------------------------------------------------------------------------------------------------
  @Override
  public void setInitialFocus()
  {
  }

  /**
   * Nothing is reset here; the panel keeps whatever values it currently holds.
   */
  @Override
  public void restaurarValoresIniciales(){}      

  /**
   * Forwards to the component list, as getError and tieneContenido below also do.
   */
  public String raiz(){ return this.m_lComponentes.raiz(); }

  @Override
  public boolean getError()
  {
    return this.m_lComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
    return this.m_lComponentes.tieneContenido();    
  }
}
