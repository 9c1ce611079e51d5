/*
 * Shows and edits a list of holder-and-amount entries: a form row with a holder combo box and an
 * amount text field sits above a table that lists the stored entries. The entries themselves live
 * in the AEAT_gestor_con_motor rooted at "Importes1/importe", which the rule engine backs. The
 * AEATtabla wrapper copies the entries into the table by matching its column map against the
 * component names. Navigation, creation and deletion each move the manager's current position and
 * then reload or re-point the table. Afterwards cambiaBotones reports the entry count. The
 * constructor has to wire the manager to the input panel before the table wrapper is attached to
 * it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATcursorListener;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.datos.AccesoDatLocal;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class JPanelTITIMP extends JPanel implements AEATcontgestor
{
  static final long serialVersionUID = 0;
  private JPanel panel;
  private JTable table;
  private JScrollPane scrollPane;
  private JTextField jTVAL1;
  private JComboBox cBTIT;
  private JLabel label_1;
  private JLabel label;
  /**
   * Set to true again each time setInitialFocus runs.
   */
  public boolean bPrimeraVez = true;
  private DefaultTableModel dtm;
  /**
   * Owns the entry data and the current position. The constructor binds it to the input panel, so
   * the components named "TIT" and "VAL1" are the fields it reads and writes.
   */
  private AEATgestorComponentes m_gComponentes =
    new AEAT_gestor_con_motor("Importes1/importe");
  private AEATtabla m_tComponentes;
  /**
   * Shared rule engine. nueva reads the partida "PRCNAE" from it, and a cancelled delete writes
   * "PRCBCNAE" back to it.
   */
  private IMotor miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
  /**
   * Cleared by navigation and during a confirmed delete. Only borrar sets it back to true.
   */
  private boolean cambiar = true;
  private boolean borrar = false;
  private boolean cancelarCombo = false;
  private String textoCombo = "";
  String Seleccion = "";
  public AccesoDatLocal m_accesoLocal = new AccesoDatLocal();
  /**
   * Entry limit handed to the manager once, in the constructor, so a later change only affects
   * panels built afterwards.
   */
  public static int maximo = 30;

  /**
   * Returns the manager's data root, which the constructor set to "Importes1/importe".
   */
  public String raiz()
  {
    return m_gComponentes.raiz();
  }

  /**
   * Draws every cell as an opaque, right-aligned label, using the system highlight colours for
   * selected rows and black on white for the others.
   */
  private class RenderTabla extends JLabel implements TableCellRenderer
  {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column)
    {
      // A fresh label is built on every call rather than reusing this instance, so the colours
      // chosen for one cell never carry over to the next.
      JLabel este = new JLabel();
      if (isSelected)
      {
        este.setBackground(SystemColor.textHighlight);
        este.setForeground(SystemColor.white);
      }
      else
      {
        este.setBackground(SystemColor.white);
        este.setForeground(SystemColor.black);
      }
      este.setOpaque(true);
      este.setHorizontalAlignment(SwingConstants.RIGHT);
      // The cast requires the cell value to be a String, which matches the String class the table
      // model reports for all three columns.
      este.setText((String)value);
      return este;
    }
  }

  /**
   * Builds a read-only table model with the three columns "NºOrden", "Declarante" and "Importe".
   * Any exception is logged as fatal instead of being thrown.
   */
  private void PintaTabla()
  {
    try
    {
      //Añado las columnas
      String[] columnas = { "N\u00baOrden", "Declarante", "Importe"};
      //Añado los datos
      dtm = new DefaultTableModel(columnas, 0)
      {
        private static final long serialVersionUID = 1L;

        @Override
        public boolean isCellEditable(int corX, int corY)
        {
          // Devuelvo falso para que no se puedan editar las celdas de la tabla
          return false;
        }

        @Override
        public Class getColumnClass(int col)
        {
          // Columns 0 to 2 all report String; any other index falls back to Object.
          switch (col)
          {
            case 0:
              return String.class; // columna 1 // String
            case 1:
              return String.class; // columna 2 // String
            case 2:
              return String.class; // columna 3 // String
            default:
              return Object.class; // default
          }
        }

        class columna3
        {
        }
      };
      RenderTabla coloreo = new RenderTabla();
    }
    catch (Exception exc)
    {
      AEAT_logger.getLogger().fatal(exc);
    }
  }

  // Ponemos el color de fondo de los paneles que coja el que viene definido en el formulario = uniformidad de colores
  private void PonColorBkGround()
  {
    // Gives every JTextPane the background colour of this panel, going down at most three levels
    // of nested JPanels. A text pane inside a fourth-level panel keeps its own colour.
    Component[] aux;
    Component[] aux1;
    Component[] aux2;

    aux = getComponents();
    for (int i = 0; i < getComponentCount(); i++)
    {
      if (JTextPane.class.isAssignableFrom(aux[i].getClass()))
      {
        aux[i].setBackground(getBackground());
      }
      else
      {
        if (JPanel.class.isAssignableFrom(aux[i].getClass()))
        {
          for (int j = 0; j < ((JPanel) aux[i]).getComponentCount(); j++)
          {
            aux1 = ((JPanel) aux[i]).getComponents();
            if (JTextPane.class.isAssignableFrom(aux1[j].getClass()))
            {
              aux1[j].setBackground(getBackground());
            }
            else
            {
              if (JPanel.class.isAssignableFrom(aux1[j].getClass()))
              {
                for (int k = 0; k < ((JPanel) aux1[j]).getComponentCount(); k++)
                {
                  aux2 = ((JPanel) aux1[j]).getComponents();
                  if (JTextPane.class.isAssignableFrom(aux2[k].getClass()))
                  {
                    aux2[k].setBackground(getBackground());
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Reloads the table wrapper first and then the manager, and returns only the manager's result.
   */
  @Override
  public boolean cargar()
  {
    boolean resultado = true;
    m_tComponentes.cargar();
    resultado = m_gComponentes.cargar();
    return resultado;
  }

  /**
   * Only valid once this panel is the view of a JViewport inside a JScrollPane; otherwise the
   * casts throw ClassCastException. It attaches the cursor listeners to both this panel and the
   * input panel so that focus movement can scroll the pane.
   */
  public void IniciaScrollBars()
  {
    JScrollPane m_scroll = (JScrollPane) (((JViewport) getParent())
      .getParent());
    AEATcursorListener.annadirListeners(this, m_scroll);
    AEATcursorListener.annadirListeners(panel, m_scroll);
  }

  /**
   * The manager returns -1 when there is no previous entry. In that case the table is left
   * untouched and false is returned.
   */
  @Override
  public boolean retroceder()
  {
    cambiar = false;
    int iNum = m_gComponentes.retroceder();
    if (iNum != -1)
    {
      m_tComponentes.irA(iNum);
      cambiaBotones();
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Works like retroceder: -1 from the manager means there is no next entry, so false is returned
   * and nothing else changes.
   */
  @Override
  public boolean avanzar()
  {
    cambiar = false;
    int iNum = m_gComponentes.avanzar();
    if (iNum != -1)
    {
      m_tComponentes.irA(iNum);
      cambiaBotones();
      return true;
    }
    else
    {
      return false;
    }
  }

  @Override
  public void setInitialFocus()
  {
    bPrimeraVez = true;
    cBTIT.requestFocus();
  }

  /**
   * Assumes the first component in the application scroll pane's viewport is an AEATcontenedores
   * and hands the reset to it. If it is any other kind of component, the cast throws
   * ClassCastException.
   */
  @Override
  public void restaurarValoresIniciales()
  {
    // Siempre en este caso sera AEATcontenedores
    AEATcontenedores m_contenedor = (AEATcontenedores) (Aplicacion.m_scroll
      .getViewport().getComponent(0));
    m_contenedor.restaurarValoresIniciales();
  }

  @Override
  public void nueva()
  {
    // If entry 1 does not exist, no entry is created here and only the count is refreshed.
    if (m_gComponentes.hay(1))
    {
      int iUltima;
      Seleccion = "";

      // Obtenemos la ultima posicion.
      iUltima = 2;
      // Scans upward from 2 until an index is missing. For example, with entries 1 to 3 present,
      // iUltima goes 2, 3, 4, stops at 4, and is then decremented to 3.
      while (m_gComponentes.hay(iUltima))
      {
        iUltima++;
      }
      iUltima--; // Fija la ultima.

      irA(iUltima);
      // Read after moving to the last entry. A non-empty value leads to a new entry; an empty or
      // null value steps back one entry and forward again instead.
      String PRCNAE = miMotor.obtenerPartidaString("PRCNAE");
      if (PRCNAE != null && !PRCNAE.equals(""))
      {
        // Incrementamos la posicion para crear una nueva
        m_gComponentes.nueva();
      }
      else
      {
        irA(iUltima - 1);
        avanzar();
      }
    }
    cambiaBotones();
  }

  /**
   * Moves the manager to entry i without reloading the table or refreshing the count.
   */
  @Override
  public boolean irA(int i)
  {
    return (m_gComponentes.irA(i));
  }

  @Override
  public boolean primera()
  {
    if (m_gComponentes.primera() != -1)
    {
      return (true);
    }
    return (false);
  }

  @Override
  public boolean ultima()
  {
    if (m_gComponentes.ultima() != -1)
    {
      return (true);
    }
    return (false);
  }

  /**
   * Without a root pane, no confirmation can be shown, so nothing is deleted and false is
   * returned.
   */
  @Override
  public boolean borrar()
  {
    boolean bRetorno = false;

    if (getRootPane() != null)
    {
      // The root pane's grandparent is cast to JFrame to act as owner of the modal dialog, whose
      // text comes from message key "390E013".
      JMensajes avisoBorrar = new JMensajes(
        (JFrame) getRootPane().getParent().getParent(),
        Aplicacion.m_resource);
      avisoBorrar.setModal(true);
      int mensaje = avisoBorrar.Mensaje("390E013",
        "/com/selbezo/aplicacion/images/admiracion.png", "", false);
      if (mensaje == JMensajes.Iaceptar)
      {
        // Both flags are held in their deleting state only while the manager deletes and the table
        // reloads, and are then restored.
        borrar = true;
        cambiar = false;
        bRetorno = m_gComponentes.borrar();
        m_tComponentes.cargar();
        cambiaBotones();
        borrar = false;
        cambiar = true;
      }
      else
      {
        // On cancel, the current textoCombo value is written to the engine partida "PRCBCNAE" and
        // false is returned.
        miMotor.partidaModificada("PRCBCNAE", textoCombo);
        bRetorno = false;
      }
    }
    return (bRetorno);
  }

  @Override
  public int cambiaBotones()
  {
    // The position result is discarded; only the entry count from cuantas is returned.
    m_gComponentes.posicion();
    return (m_gComponentes.cuantas());
  }

  /**
   * This method initializes 
   * 
   */
  public JPanelTITIMP()
  {
    // Order matters: initialize must create the panel, combo box, text field and table before the
    // colour pass, the engine hookup and the table wrapper use them.
    super();
    initialize();
    // Ponemos el color de fondo de los paneles que coja el que viene definido en el formulario = uniformidad de colores
    PonColorBkGround();

    PintaTabla();
    // Binds the manager to the input panel only, so the table is not one of its edited components.
    m_gComponentes.contenedor(panel);
    m_gComponentes.setMaximo(maximo);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorCtrlDocument.annadirDocument(panel);
    AEATmotorListener.annadirListeners(panel);
    AEATmotorListener.annadirListeners(this);
    AEAT_Herramientas.initHelp(this);
    this.setName("Titular e Importe@JPanelTITIMP");
    // Maps the table columns to the component names "TIT" and "VAL1" set in getCBTIT and
    // getJTVAL1. Renaming either component breaks the mapping.
    String mapeo[] =
    { "TIT", "VAL1"};
    m_tComponentes = new AEATtabla(table, mapeo);
    m_tComponentes.gestor(m_gComponentes);
  }

  /**
   * This method initializes this
   * 
   */
  private void initialize()
  {
    // Lays out two rows in a GridBagLayout: the input panel in row 0, with 100 pixels of extra
    // height, and the table's scroll pane in row 1.
    this.setSize(622, 324);
    this.setLayout(new GridBagLayout());
    this.setBackground(Aplicacion.m_ColorDlgBk);
    java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.ipady = 100;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.gridx = 0;
    this.add(getPanel(), gridBagConstraints);
    this.add(getScrollPane(), gridBagConstraints2);
  }

  /**
   * This method initializes panel 
   * 
   * @return javax.swing.JPanel 
   */
  protected JPanel getPanel()
  {
    // Lays out a two-by-two grid: the "Titular" and "Importe" labels in row 0, and the combo box
    // and amount field beneath them in row 1.
    if (panel == null)
    {
      panel = new JPanel();
      panel.setLayout(new GridBagLayout());
      panel.setBackground(Aplicacion.m_ColorDlgBk);
      java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints1.ipady = 7;
      gridBagConstraints1.ipadx = 90;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.gridx = 0;
      java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new Insets(0, 15, 0, 0);
      gridBagConstraints3.ipady = 7;
      gridBagConstraints3.ipadx = 90;
      gridBagConstraints3.gridy = 0;
      gridBagConstraints3.gridx = 1;
      java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints5.insets = new Insets(0, 15, 0, 0);
      gridBagConstraints5.gridy = 1;
      gridBagConstraints5.gridx = 1;
      java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.gridy = 1;
      gridBagConstraints4.gridx = 0;
      panel.add(getLabel(), gridBagConstraints1);
      panel.add(getLabel_1(), gridBagConstraints3);
      panel.add(getCBTIT(), gridBagConstraints4);
      panel.add(getJTVAL1(), gridBagConstraints5);
    }
    return panel;
  }

  /**
   * This method initializes label  
   * 
   * @return javax.swing.JLabel  
   */
  protected JLabel getLabel()
  {
    if (label == null)
    {
      label = new JLabel();
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setText("Titular");
    }
    return label;
  }

  /**
   * This method initializes cBTIT  
   * 
   * @return javax.swing.JComboBox  
   */
  protected JComboBox getCBTIT()
  {
    if (cBTIT == null)
    {
      cBTIT = new JComboBox();
      // The name "TIT" is the key that the table mapping and the manager use to find this field.
      cBTIT.setName("TIT");
      cBTIT.setModel(new DefaultComboBoxModel(new String[]
        { "DECLARANTE", "CONYUGE", "CONJUNTA"}));
    }
    return cBTIT;
  }

  /**
   * This method initializes label_1	
   * 	
   * @return javax.swing.JLabel	
   */
  protected JLabel getLabel_1()
  {
    if (label_1 == null)
    {
      label_1 = new JLabel();
      label_1.setHorizontalAlignment(SwingConstants.CENTER);
      label_1.setText("Importe");
    }
    return label_1;
  }

  /**
   * This method initializes jTVAL1	
   * 	
   * @return javax.swing.JTextField	
   */
  protected JTextField getJTVAL1()
  {
    if (jTVAL1 == null)
    {
      jTVAL1 = new JTextField();
      // The name "VAL1" ties this field to the second column of the table mapping.
      jTVAL1.setName("VAL1");
    }
    return jTVAL1;
  }

  /**
   * This method initializes scrollPane	
   * 	
   * @return javax.swing.JScrollPane	
   */
  protected JScrollPane getScrollPane()
  {
    if (scrollPane == null)
    {
      scrollPane = new JScrollPane();
      scrollPane.setName("TABLA1IMPORTE");
      scrollPane.setViewportView(getTable());
    }
    return scrollPane;
  }

  /**
   * This method initializes table	
   * 	
   * @return javax.swing.JTable	
   */
  protected JTable getTable()
  {
    if (table == null)
    {
      table = new JTable();
    }
    return table;
  }

  /**
   * Refreshes the entry count on inserts and removals; attribute-only changes are ignored.
   */
  private class TextoListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent evt)
    {
      cambiaBotones();
    }

    public void removeUpdate(DocumentEvent evt)
    {
      cambiaBotones();
    }

    public void changedUpdate(DocumentEvent evt)
    {
    }
  }

  @Override
  public boolean getError()
  {
    return (m_gComponentes.getError());
  }

  /**
   * Passes through the manager's report of whether any entry holds data.
   */
  public boolean tieneContenido()
  {
    return (m_gComponentes.tieneContenido());
  }
}
