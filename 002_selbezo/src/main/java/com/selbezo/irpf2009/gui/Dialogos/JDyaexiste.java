/*
 * Modal dialog that asks what to do when a declaration with the same name already exists, offering
 * six mutually exclusive choices: keep the existing one, overwrite it, overwrite all, rename, add
 * a numeric suffix, or add a suffix to all. The caller sets the existing name with antiguo()
 * before showing the dialog, because both the warning label and the suffix and overwrite keys are
 * built from it. accionAceptar turns the selected option into a key through nuevaClave and records
 * the outcome in m_salir, m_clave, m_debosalir and m_sufijotodas, which the caller then reads
 * through the getters. The rename text field uses a document that filters characters, converts
 * them to upper case and caps the length at 50.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.irpf2009.Declaraciones;
import com.selbezo.irpf2009.aeat100j;

import java.awt.Toolkit;

import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Clase JDyaexiste.
 * 
 * Ventana de dialogo que pregunta que hacer cuando ya existe
 * una declaracion con el mismo nombre.
 * 
 * Utiliza lo siguiente :
 * 
 *   -- Clase JMensajes.
 *   
 * Componentes a&ntilde;adidos :
 * 
 *   JRadioButton - Seis
 *   JTextField - Uno
 *   JLabel - Uno
 *   
 * @see JMensajes
 * 
 */

public class JDyaexiste extends JDialogo implements AEATcontenedores {
  /**
   * Propiedad serialVersionUID
   */
  static final long serialVersionUID = 0;
  
  private JMensajes  dialogoSeleccionar;
  /**
   * Code of the last message shown through dialogoSeleccionar, written when a WIN034 or WIN035
   * message is displayed.
   */
  public int         resultadoMensaje;
  /**
   * Key chosen by the last accepted action, or null when no new key applies; read back through
   * dameClave.
   */
  private String     m_clave;
  /**
   * Exit code read through salirShow: 0 when the user keeps the existing declaration, 1 when a key
   * or bulk option was accepted, 2 on cancel; it stays 0 until one of these is set.
   */
  private int        m_salir;
  /**
   * Cleared by the bulk options and by cancel.
   */
  boolean            m_debosalir = true;
  /**
   * Set only when the suffix-for-all option is accepted.
   */
  boolean            m_sufijotodas = false;
  /**
   * Name of the existing declaration; it must be set through antiguo() before setVisible(true) or
   * nuevaClave, since both concatenate it.
   */
  private String     m_antiguo;
  private JRadioButton No;
  private JTextField Nombre;
  private javax.swing.JLabel    aviso;
  private javax.swing.ButtonGroup grupo;
  private JRadioButton renombrar;
  private JRadioButton sobrescribir;
  private JRadioButton sobretodas;
  private JRadioButton sufijo;
  private JRadioButton sufijotodas;
  // Fin de la declaracion de variables
    

  /**
   * Constructor de clase
   */
  public JDyaexiste() {
    super(aeat100j.frame, true);
    setName("JDyaexiste");
    initComponents();
    // Nombre only exists after initComponents, so the filtering document can only be installed
    // after that call.
    Nombre.setDocument(new AEATCadNumDocument(50));
    constructor();
    isVisibleAyuda       = false;
    isVisibleCalculadora = false;
    // Putting all six radio buttons in one group makes selecting one deselect the others, so
    // nuevaClave and accionAceptar see at most one selected option.
    grupo.add(No);
    grupo.add(sobrescribir);
    grupo.add(sobretodas);
    grupo.add(renombrar);
    grupo.add(sufijo);
    grupo.add(sufijotodas);
  }


  public boolean debosalir() {
    return(m_debosalir);
  }
  
  public boolean sufijotodas() {
    return(m_sufijotodas);
  }
  
  public void antiguo(String nombre) {
    m_antiguo = new String(nombre);
  }
  
  public String dameClave() {
    return(m_clave);
  }
  
  public int salirShow() {
    return(m_salir);
  }  
  
  /**
   * Derives the key from the selected option; any exception inside is swallowed and yields null.
   */
  public String nuevaClave() {
    String nuevo;
    try {
      nuevo = Nombre.getText().trim();
      // For the suffix option it tries the old name with "--2", "--3" and so on until a name with
      // no existing declaration is found. For example, with "RENTA" and "RENTA--2" taken, it tests
      // "RENTA--2", then returns "RENTA--3".
      if(sufijo.isSelected()) {
        String sufijo = null;
        int indice = 2;
        do {
          sufijo = m_antiguo + "--" + Integer.toString(indice);
          ++indice;
        } while(Declaraciones.existeDeclaracion(sufijo));
        
        return(sufijo);
      }
      if(sobrescribir.isSelected() || sobretodas.isSelected()) {
        return(m_antiguo);
      }
      
      // A rename to a name that is already taken shows message WIN034 and yields null, so
      // accionAceptar falls through and returns false.
      if(renombrar.isSelected()) {
        if(Declaraciones.existeDeclaracion(nuevo)) {
          dialogoSeleccionar = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
          dialogoSeleccionar.setModal(true);
          resultadoMensaje = dialogoSeleccionar.Mensaje("WIN034",
                                                        "/com/selbezo/aplicacion/images/admiracion.png", 
                                                        "", 
                                                        false);
          return(null);
        }
        return(nuevo);
      }
      
      // The suffix-for-all option matches none of these branches and also ends in null.
      if(No.isSelected()) {
        return(null);
      }
      
    }
    catch(Exception e) {
    };
    return(null);
  }
  
  public void setVisible(boolean ok) {
    if(ok) {
      // Each display resets the dialog: it refreshes the warning text, disables the name field and
      // preselects the option that keeps the existing declaration.
      aviso.setText('\"' + m_antiguo + '\"' + " " + Aplicacion.m_resource.getString("yaexiste.yaexiste"));
      Nombre.setEnabled(false);
      Nombre.setEditable(false);
      No.setSelected(true);
      pack();
      // Places the dialog at the parent window's top-left corner rather than centring it.
      setLocation(getParent().getLocation());
      super.setVisible(true);
    }
    else {
      super.setVisible(false);
    }
      
  }
  
  /**
   * Metodo que inicializa los componentes de la ventana grafica.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    grupo = new javax.swing.ButtonGroup();
    sobrescribir = new JRadioButton();
    sobretodas = new JRadioButton();
    No = new JRadioButton();
    renombrar = new JRadioButton();
    sufijo = new JRadioButton();
    sufijotodas = new JRadioButton();
    Nombre = new JTextField();
    aviso = new javax.swing.JLabel();
    getContentPane().setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints1;

    // The window's close button does nothing, so the dialog can only be closed through the code
    // paths that hide it.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    setTitle(Aplicacion.m_resource.getString("yaexiste.decyaexiste"));
    setModal(true);
    setResizable(false);
    sobrescribir.setText(Aplicacion.m_resource.getString("yaexiste.sobrescribir"));
    sobrescribir.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        sobrescribirActionPerformed(evt);
      }
    });

    // Rows in the GridBag grid: overwrite on row 2, overwrite all on 3, rename on 4, name field on
    // 5, suffix on 6, suffix for all on 7 and keep on 8.
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(sobrescribir, gridBagConstraints1);

    sobretodas.setText(Aplicacion.m_resource.getString("yaexiste.sobreTodas"));
    sobretodas.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        sobretodasActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(sobretodas, gridBagConstraints1);

    No.setText(Aplicacion.m_resource.getString("yaexiste.no"));
    No.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        NoActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(No, gridBagConstraints1);

    renombrar.setText(Aplicacion.m_resource.getString("yaexiste.renombrar"));
    renombrar.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        renombrarActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(renombrar, gridBagConstraints1);

    sufijo.setText(Aplicacion.m_resource.getString("yaexiste.sufijo"));
    sufijo.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        sufijoActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    // Only the suffix option gets vertical insets, which visually separates it from the rows
    // around it.
    gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);
    getContentPane().add(sufijo, gridBagConstraints1);

    sufijotodas.setText(Aplicacion.m_resource.getString("yaexiste.sufijoTodas"));
    sufijotodas.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        sufijotodasActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(sufijotodas, gridBagConstraints1);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    // Only the name field stretches horizontally to fill its two columns.
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets(0, 10, 0, 10);
    getContentPane().add(Nombre, gridBagConstraints1);

    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);
    getContentPane().add(aviso, gridBagConstraints1);

  }//GEN-END:initComponents

  /**
   * Every option except rename clears and locks the name field, so typed text only survives while
   * rename is selected.
   */
  private void NoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NoActionPerformed
    Nombre.setText("");
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
  }//GEN-LAST:event_NoActionPerformed

  private void sufijotodasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sufijotodasActionPerformed
    Nombre.setText("");
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
  }//GEN-LAST:event_sufijotodasActionPerformed

  private void sufijoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sufijoActionPerformed
    Nombre.setText("");
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
  }//GEN-LAST:event_sufijoActionPerformed

  /**
   * It does not clear the field, so the user can edit any text already in it.
   */
  private void renombrarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_renombrarActionPerformed
    Nombre.setEnabled(true);
    Nombre.setEditable(true);
  }//GEN-LAST:event_renombrarActionPerformed

  private void sobretodasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sobretodasActionPerformed
    Nombre.setText("");
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
  }//GEN-LAST:event_sobretodasActionPerformed

  private void sobrescribirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sobrescribirActionPerformed
    Nombre.setText("");
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
  }//GEN-LAST:event_sobrescribirActionPerformed

  /**
   * Returns true when the choice has been recorded and false when the dialog should keep the user
   * choosing.
   */
  public boolean accionAceptar() {
    String clave;
    clave = nuevaClave();
    // The bulk options are handled before the key is checked; nuevaClave returns null for
    // suffix-for-all, so m_clave ends null and m_sufijotodas carries the choice.
    if(sufijotodas.isSelected()) {
      m_debosalir = false;
      m_sufijotodas = true;
      m_salir = 1;
      m_clave = clave;
      return(true);
    }
    
    // Overwrite-all records no key even though nuevaClave returns the old name for it.
    if(sobretodas.isSelected()) {
      m_debosalir = false;
      m_salir = 1;
      m_clave = null;
      return(true);
    }
    
    // An empty name is only rejected for rename; it shows message WIN035 and returns false.
    if(clave != null && clave.equals("")) {
      if(renombrar.isSelected()) {
        m_clave = null;
        dialogoSeleccionar = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
        dialogoSeleccionar.setModal(true);
        resultadoMensaje = dialogoSeleccionar.Mensaje("WIN035",
                                                      "/com/selbezo/aplicacion/images/admiracion.png", 
                                                      "", 
                                                      false);
        return(false);
      }
    }

    // Any other non-null key, whether from overwrite, suffix or a valid rename, is accepted, and
    // the field is cleared for the next display.
    if(clave != null) {
      m_salir = 1;
      m_clave = clave;
      Nombre.setText("");
      return(true);
    }
    
    if(No.isSelected()) {
      m_clave = null;
      m_salir = 0;
      return(true);
    }
        
    // Reached when rename failed validation in nuevaClave, leaving m_salir unchanged.
    m_clave = null;
    return(false);
  }

  public void accionCalculadora() {
    
  }

  /**
   * Cancelling sets exit code 2 and also clears m_debosalir, just like the bulk options.
   */
  public void accionCancelar() {
    m_salir = 2;
    m_debosalir = false;
  }

  public void accionConsulta() {
    
  }

  /**
   * Applies the same reset as setVisible(true), without packing or showing the dialog, and reports
   * false.
   */
  public boolean cargar() {
    aviso.setText('\"' + m_antiguo + '\"' + " " + Aplicacion.m_resource.getString("yaexiste.yaexiste"));
    Nombre.setEnabled(false);
    Nombre.setEditable(false);
    No.setSelected(true);
    return(false);
  }

  public boolean getError() {
    return(false);
  }

  public void setInitialFocus() {
    
  }

  public boolean tieneContenido() {
    return(false);
  }
  
  /**
   * Documento que solo admite letras, digitos y algunos signos,
   * los pasa a mayusculas y limita la longitud total.
   */
  class AEATCadNumDocument extends DefaultStyledDocument {
  /**
   * Propiedad serialVersionUID
   */
  static final long serialVersionUID = 0;
    
    /**
     * Maximum total length of the document; the constructor in this dialog passes 50.
     */
    int    lParteEntera;
    
    public AEATCadNumDocument(int long1) {
      this.lParteEntera = long1;
    }

    public void remove(int offset,
                       int length) throws BadLocationException {
      super.remove(offset,length);
    }

    public void insertString(int offset,
                             String str,
                             AttributeSet a) throws BadLocationException {

      // Each character of the inserted text must be a letter, a digit or one of the listed signs.
      // A single disallowed character rejects the whole insert with a beep, so pasting "A*B"
      // inserts nothing.
      char[] source = str.toCharArray();
      for(int i = 0;  i < str.length(); i++) {
        if(!(Character.isLetter(source[i]) ||
             Character.isDigit(source[i])  ||
             source[i] == ' '  || source[i] == '\u00c7' ||
             source[i] == '\u00d1'  || source[i] == '\'' ||
             source[i] == ','  || source[i] == '-' ||
             source[i] == '.'  || source[i] == '/' ||
             source[i] == ':'  || source[i] == ';' ||
             source[i] == '_'  || source[i] == '\u00b4' ||
             source[i] == '&'  || source[i] == '(' ||
             source[i] == ')'  || source[i] == '\n')) {
          Toolkit.getDefaultToolkit().beep();
          return;
        }
      }

      // The length check uses the current length plus the full inserted text, so an insert that
      // would overflow is rejected entirely rather than truncated. For example, with 48 characters
      // present, inserting "ABC" gives 51, which is more than 50, so the user hears a beep and
      // nothing is added.
      int largo = lParteEntera;

      if((getLength() + str.length()) <= largo)
        super.insertString(offset, str.toUpperCase(), a);
      
      else {
        Toolkit.getDefaultToolkit().beep();
      }
    }
  }
}
