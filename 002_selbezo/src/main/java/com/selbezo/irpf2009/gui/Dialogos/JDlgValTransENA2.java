/*
 * Builds and runs a two-column Swing form for entering the amounts of a transmission (sale amount,
 * its expenses, amount collected, amount reinvested, pending loan and two mark fields), then
 * checks them before a recalculation. initComponents places read-only text panes in column 0 and
 * input fields in column 1, rows 0 to 9, and gives each field the same code that puedoSalir later
 * uses as a key into the rule engine. The container methods (cargar, raiz, getError,
 * tieneContenido) all delegate to the shared component list m_lComponentes. On accept, puedoSalir
 * reads the values back from Aplicacion.motorReglas rather than from the fields, shows an error
 * for each broken rule, and only when it passes does accionAceptar run
 * CalculosG2.calculos_G2Otros. The constructor needs initComponents to run before
 * initRestoComponentes, because the fields are null until initComponents creates them.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_LV_irpf;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosG2;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for the transmission values: the layout is built once in the constructor, and the accion
 * methods hold the dialog's accept and cancel behaviour, with accept gated by puedoSalir.
 */
public class JDlgValTransENA2 extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
/**
 * Component list backed by the rule engine; it is created at field initialisation, so it already
 * exists when the constructor runs, and every container query of this dialog is answered by it.
 */
private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
  /**
   * Read-only label panes for column 0. jTP sits in row 0 and jTPtextpane1 to jTPtextpane9 fill
   * rows 1 to 9 in order.
   */
  private JTextPane_raya jTP;
  private JTextPane_raya jTPtextpane1;
  private JTextPane_raya jTPtextpane2;
  private JTextPane_raya jTPtextpane3;
  private JTextPane_raya jTPtextpane4;
  private JTextPane_raya jTPtextpane5;
  private JTextPane_raya jTPtextpane6;
  private JTextPane_raya jTPtextpane7;
  private JTextPane_raya jTPtextpane8;
  private JTextPane_raya jTPtextpane9;
  /**
   * Input fields for column 1. Each is named with the engine code it edits (V01T1E, V01VIP and so
   * on), and these are the same keys puedoSalir reads back from the rule engine.
   */
  private JTextField jTFV01T1E = null;
  private JTextField jTFV01VIP = null;
  private JTextField jTFV01OPX = null;
  private JTextField jTFV01C1E = null;
  private JTextField jTFV01G1E = null;
  /**
   * The only input that is not a plain JTextField. It is created as AEAT_LV_irpf(true) and also
   * carries the HELPTOPIC client property that the constructor sets.
   */
  private AEAT_LanzaVentana LV_V01R1E = null;
  private JTextField jTFV01PRE = null;
  private JTextField jTFV01TX2 = null;

  /**
   * The order matters: components are created, then renamed with the suffix, then the inherited
   * constructor() runs on the finished form, then the help topic, focus and position are applied.
   * Sizing comes last because situar packs the completed layout.
   */
  public JDlgValTransENA2()
  {
    initComponents();
    initRestoComponentes();

	// Inherited from JDialogo; it runs only after every field exists and has its final name.
	constructor();
    setTitle("Valor de la transmisi\u00f3n (Bienes no afectos)");
    // If looking up or attaching the help topic throws a RuntimeException, the exception is logged
    // at info level and construction goes on, so the dialog still opens, only without a help topic
    // on LV_V01R1E.
    try {
      String topic = Aplicacion.m_resourceAyuda.getString(
    		  "gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
      LV_V01R1E.putClientProperty("HELPTOPIC", topic);
    } catch (RuntimeException rex) {
    	AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", rex);
    }
    // Focus goes to the sale amount field, the first input in row 0.
    setInitialFocus();
    // Called last so that pack() measures the complete form, including all ten rows.
    situar();

  }

  /**
   * Renames every input with the inherited sSufijo field. Because the suffix is set to the empty
   * string here, the names stay exactly the engine codes given in initComponents. This must run
   * after initComponents, since all the fields start out as null.
   */
  private void initRestoComponentes(){
    sSufijo = "";
    jTFV01T1E.setName("V01T1E" + sSufijo);
    jTFV01VIP.setName("V01VIP" + sSufijo);
    jTFV01OPX.setName("V01OPX" + sSufijo);
    jTFV01C1E.setName("V01C1E" + sSufijo);
    jTFV01G1E.setName("V01G1E" + sSufijo);
    LV_V01R1E.setName("V01R1E" + sSufijo);
    jTFV01PRE.setName("V01PRE" + sSufijo);
    jTFV01TX2.setName("V01TX2" + sSufijo);
  }

   /**
    * Packs the dialog to its preferred size, adds 50 pixels to each dimension and centres it on
    * the screen using integer division. For example, a 400x300 pack gives 450x350, and on a
    * 1280x1024 screen the dialog is placed at ((1280-450)/2, (1024-350)/2) = (415, 337). A dialog
    * wider or taller than the screen gets a negative coordinate.
    */
   private void situar(){
    this.pack();
     int x=this.getWidth()+50;
     int y=this.getHeight()+50;
     this.setSize(x, y);
     Toolkit tk=Toolkit.getDefaultToolkit();
     Dimension d=tk.getScreenSize();
     this.setLocation( (d.width - x) / 2, (d.height - y) / 2);
  }

   /**
    * Builds the whole grid. All labels use fill HORIZONTAL at gridx 0, and all inputs use fill
    * NONE at gridx 1, so the inputs keep the width given by setColumns. The content pane name and
    * client properties are set first, as strings. The grid actually used spans columns 0 to 1 and
    * rows 0 to 9.
    */
   public void initComponents() {
     this.setName("@JDlgValTransENA2");

     ((JPanel)this.getContentPane()).
         putClientProperty("tamx", "2");
    ((JPanel)this.getContentPane()).
         putClientProperty("tamy", "11");
    ((JPanel)this.getContentPane()).
         putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).
         putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).
         putClientProperty("titulopagina", "false");
    ((JPanel)this.getContentPane()).
                 putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).
                 putClientProperty("indText", "11");



    // A new GridBagConstraints is created for every component. The insets are changed field by
    // field, so reusing one object would carry one component's insets over to the next.
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // Row 0 label for the sale amount. It is the only pane given an empty name.
    jTP = new JTextPane_raya();
    // The heading panes in rows 3, 6 and 9 call setFormato with false as the third argument. All
    // the other label panes pass true.
    jTP.setFormato(0, false, true);
    jTP.setName("");
    jTP.setText("Importe de la transmisi\u00f3n");
    jTP.setEditable(false);
    jTP.setFocusCycleRoot(false);
    jTP.setFocusable(false);
    jTP.setRequestFocusEnabled(false);
    jTP.setOpaque(false);
    jTP.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    this.getContentPane().add(jTP, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPane_raya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    // The embedded line breaks make this label three lines tall. To match it, the V01VIP field in
    // the same row gets a top inset of 40 and a bottom inset of 5.
    jTPtextpane1.setText("Valor a efectos del Impuesto de Patrimonio 2005\n(solo para valores negociados en mercados\nregulados, adquiridos antes del 31/12/1994)");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    this.getContentPane().add(jTPtextpane1, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane2 = new JTextPane_raya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Gastos de la transmisi\u00f3n");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane3 = new JTextPane_raya();
    // Section heading in row 3. It has no input beside it, and its top inset of 10 separates it
    // from the rows above.
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Operaciones a plazo:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTPtextpane3, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane4 = new JTextPane_raya();
    // Row 4 label, indented by a left inset of 20 under the row 3 heading. It pairs with the
    // V01OPX mark field.
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Marque 'X' en caso afirmativo");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    this.getContentPane().add(jTPtextpane4, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane5 = new JTextPane_raya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    // Row 5 label, also indented by 20. It pairs with V01C1E, the amount collected.
    jTPtextpane5.setText("Importe cobrado en 2009");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane5, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane6 = new JTextPane_raya();
    // Section heading in row 6, with a top gap of 10. It has no input beside it, and rows 7 and 8
    // are indented beneath it.
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Exenci\u00f3n por reinversi\u00f3n (Vivienda habitual):");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;

    this.getContentPane().add(jTPtextpane6, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane7 = new JTextPane_raya();
    jTPtextpane7.setFormato(0, false, true);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Importe reinvertido");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    this.getContentPane().add(jTPtextpane7, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane8 = new JTextPane_raya();
    jTPtextpane8.setFormato(0, false, true);
    jTPtextpane8.setName("textpane8");
    // Row 8 label. It pairs with V01PRE, which puedoSalir subtracts from the sale amount together
    // with the expenses.
    jTPtextpane8.setText("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 20;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    this.getContentPane().add(jTPtextpane8, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane9 = new JTextPane_raya();
    // Row 9 label, with a top gap of 10 and no indent. It pairs with the narrow V01TX2 field.
    jTPtextpane9.setFormato(0, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos\no recompra del elemento transmitido en los plazos establecidos\n(vea la ayuda)");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;

    this.getContentPane().add(jTPtextpane9, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Sale amount, row 0. It is the value every rule in puedoSalir compares against, and it is
    // also the initial focus target. The left inset of 5 on every input keeps a gap from the label
    // column.
    jTFV01T1E = new JTextField("");
    jTFV01T1E.setName("V01T1E");
    jTFV01T1E.setColumns(12);
    jTFV01T1E.setToolTipText("Importe de la transmisi\u00f3n");
    jTFV01T1E.getAccessibleContext().setAccessibleName("Importe de la transmisi\u00f3n");
    jTFV01T1E.getAccessibleContext().setAccessibleDescription("Importe de la transmisi\u00f3n");


    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFV01T1E, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Row 1 field. puedoSalir requires this value to be non-zero when G4DB is "4" or COT is true.
    jTFV01VIP = new JTextField("");
    jTFV01VIP.setName("V01VIP");
    jTFV01VIP.setColumns(12);
    jTFV01VIP.setToolTipText("Valor a efectos del Impuesto de Patrimonio 2005 \n(solo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
    jTFV01VIP.getAccessibleContext().setAccessibleName("Valor a efectos del Impuesto de Patrimonio 2005 \n(solo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
    jTFV01VIP.getAccessibleContext().setAccessibleDescription("Valor a efectos del Impuesto de Patrimonio 2005 \n(solo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");


    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 40;
    this.getContentPane().add(jTFV01VIP, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Two-column mark field in row 4. puedoSalir reads the engine value for V01OPX with new
    // Boolean, so only the text "true" (in any case) counts as marked there.
    jTFV01OPX = new JTextField("");
    jTFV01OPX.setName("V01OPX");
    jTFV01OPX.setColumns(2);
    jTFV01OPX.setToolTipText("Marque 'X' en caso afirmativo");
    jTFV01OPX.getAccessibleContext().setAccessibleName("Marque 'X' en caso afirmativo");
    jTFV01OPX.getAccessibleContext().setAccessibleDescription("Marque 'X' en caso afirmativo");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFV01OPX, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Amount collected, row 5. It must not exceed the sale amount. When the row 4 mark is set and
    // this amount is zero, a confirmation is requested.
    jTFV01C1E = new JTextField("");
    jTFV01C1E.setName("V01C1E");
    jTFV01C1E.setColumns(12);
    jTFV01C1E.setToolTipText("Importe cobrado en 2009");
    jTFV01C1E.getAccessibleContext().setAccessibleName("Importe cobrado en 2009");
    jTFV01C1E.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2009");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 5;
    this.getContentPane().add(jTFV01C1E, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Expenses field. It is created after the row 5 field but sits in row 2, because the position
    // comes from gridy and not from the order in which components are added.
    jTFV01G1E = new JTextField("");
    jTFV01G1E.setName("V01G1E");
    jTFV01G1E.setColumns(12);
    jTFV01G1E.setToolTipText("Gastos de la transmisi\u00f3n");
    jTFV01G1E.getAccessibleContext().setAccessibleName("Gastos de la transmisi\u00f3n");
    jTFV01G1E.getAccessibleContext().setAccessibleDescription("Gastos de la transmisi\u00f3n");


    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFV01G1E, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Reinvested amount, row 7. Its top inset of 10 lines it up under the row 6 heading.
    LV_V01R1E = new AEAT_LV_irpf(true);
    LV_V01R1E.setName("V01R1E");
    LV_V01R1E.setColumns(12);
    LV_V01R1E.setToolTipText("Importe reinvertido");
    LV_V01R1E.getAccessibleContext().setAccessibleName("Importe reinvertido");
    LV_V01R1E.getAccessibleContext().setAccessibleDescription("Importe reinvertido");


    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(LV_V01R1E, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Pending loan, row 8. It is subtracted together with the expenses in two of the checks in
    // puedoSalir.
    jTFV01PRE = new JTextField("");
    jTFV01PRE.setName("V01PRE");
    jTFV01PRE.setColumns(12);
    jTFV01PRE.setToolTipText("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
    jTFV01PRE.getAccessibleContext().setAccessibleName("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
    jTFV01PRE.getAccessibleContext().setAccessibleDescription("Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");


    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    this.getContentPane().add(jTFV01PRE, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Two-column field in row 9. It is named and placed here, but puedoSalir does not read it.
    jTFV01TX2 = new JTextField("");
    jTFV01TX2.setName("V01TX2");
    jTFV01TX2.setColumns(2);
    jTFV01TX2.setToolTipText("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");
    jTFV01TX2.getAccessibleContext().setAccessibleName("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");
    jTFV01TX2.getAccessibleContext().setAccessibleDescription("No imputaci\u00f3n de p\u00e9rdidas por compra de valores homog\u00e9neos \no recompra del elemento transmitido en los plazos establecidos \n(vea la ayuda)");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0d;
    gridBagConstraints.weighty = 0.0d;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFV01TX2, gridBagConstraints);

  }


    /**
     * Loads through the component list and returns that list's result unchanged.
     */
    public boolean cargar(){
      int nError=1;
       boolean bResp = m_lComponentes.cargar();
       boolean bTieneContenido = tieneContenido();
      return bResp;

    }

    /**
     * Requests focus on the sale amount field. The constructor calls this before situar positions
     * the dialog.
     */
    public void setInitialFocus(){
       jTFV01T1E.requestFocus();
    }

    /**
     * Delegates to the component list.
     */
    public String raiz(){
      return m_lComponentes.raiz();
    }

    /**
     * Reports the error state held by the component list.
     */
    public boolean getError(){
        return m_lComponentes.getError();
    }

  /**
   * Reports whether the component list holds any content.
   */
  public boolean tieneContenido(){
       return m_lComponentes.tieneContenido();
     }

     
	/**
	 * Validates the entries by reading the current engine values, not the text in the fields. The
	 * checks are independent, so every failing rule shows its own message box in turn, and any
	 * failure makes the result false. The confirmation at the end is asked only when no rule has
	 * failed.
	 */
	private boolean puedoSalir () {		 
			 IMotor motorReglas = Aplicacion.motorReglas; 
			 boolean bSalgo = true;
			 
			 
			 // Each amount is taken as the engine's string and parsed. A value that is not numeric
			 // makes Double.parseDouble throw NumberFormatException, which is not caught here and
			 // so leaves accionAceptar.
			 double V01C1E = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01C1E").toString());		 
			 double V01T1E = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01T1E").toString()); 		
			 double V01G1E = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01G1E").toString()); 
			 double V01PRE = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01PRE").toString()); 
			 double V01R1E = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01R1E").toString()); 
			 double V01VIP = Double.parseDouble(
								motorReglas.obtenerPartidaString("V01VIP").toString());
			 String G4DB = 
				 motorReglas.obtenerPartidaString("G4DB");
			 // new Boolean(String) is true only for "true", ignoring case. Any other text,
			 // including "X" or an empty string, gives false.
			 boolean V01OPX = new Boolean(
								motorReglas.obtenerPartidaString("V01OPX").toString());
			 boolean COT = new Boolean(
								motorReglas.obtenerPartidaString("COT").toString()); 
			 
			 JMensajes msg ;	
			 
			 // The amount collected may not exceed the sale amount. For example, a sale of 10000
			 // with 12000 collected shows message 100R047.
			 if ( V01C1E > V01T1E ) {	      
				  msg = new JMensajes(aeat100j.frame, Aplicacion.m_resource ); 
				  msg.Mensaje( "100R047", "/com/selbezo/aplicacion/images/error.gif", "", false );
				  bSalgo = false;
			 }
			     		    		   				   									   		    		   
			 // Expenses plus loan must stay strictly below the sale amount, so equality also
			 // fails. For example, a sale of 10000 with expenses of 3000 and a loan of 7000 gives
			 // 10000 >= 10000 and shows message 100R049.
			 if ( V01G1E + V01PRE >= V01T1E ) {
				 
			 	msg = new JMensajes(aeat100j.frame, Aplicacion.m_resource ); 
				msg.Mensaje( "100R049", "/com/selbezo/aplicacion/images/error.gif", "", false );
				bSalgo = false;
			 }
			
			 
			 // The reinvested amount may not exceed the net figure of sale minus expenses minus
			 // loan. For example, 10000 - 1000 - 4000 = 5000, so a reinvestment of 5000 passes and
			 // 5001 shows message 100R213.
			 if ( V01R1E > V01T1E - V01G1E - V01PRE ) {
				 	 
			 	msg = new JMensajes(aeat100j.frame, Aplicacion.m_resource ); 
				msg.Mensaje( "100R213", "/com/selbezo/aplicacion/images/error.gif", "", false );
				bSalgo = false;	
			 }
			 
			// When G4DB equals "4" (ignoring case) or COT is true, V01VIP must be non-zero. The
			// test is an exact comparison of the double with 0.
			if ( ( G4DB.equalsIgnoreCase("4") || COT) && 
					V01VIP == 0 ) {				
				
				msg = new JMensajes(aeat100j.frame,  Aplicacion.m_resource); 
				msg.Mensaje( "100R251", "/com/selbezo/aplicacion/images/error.gif", "", false );				
				bSalgo = false;					
			}
			
							
			// Runs only if every earlier check passed, the row 4 mark is set and nothing has been
			// collected. The value returned by FuncionesRenta.confirmar for prompt 100P095 then
			// decides the result.
			if ( bSalgo && V01OPX && V01C1E == 0) {		
				bSalgo = FuncionesRenta.confirmar("100P095", "V01C1E");	
			}				      	

			return bSalgo;
		}	 




    /**
     * Runs the G2 calculation with the string arguments "false" and "true" only after puedoSalir
     * succeeds, and then returns true. Otherwise it returns false without running the calculation.
     */
    public boolean accionAceptar(){
    	if (puedoSalir ())
        {
          CalculosG2.calculos_G2Otros("false", "true");
          return true;
        } else {
          return false;
        }
      }


      /**
       * Has no behaviour in this dialog.
       */
      public void accionCalculadora() {
      }

      /**
       * Cancelling calls the inherited restaurarValoresIniciales to put back the values the dialog
       * started with.
       */
      public void accionCancelar() {
        restaurarValoresIniciales();
      }

      /**
       * Has no behaviour in this dialog.
       */
      public void accionConsulta() {
      }

      /**
       * Always returns null; this dialog hands back no value.
       */
      public String devolucion() {
        return null;
      }

      /**
       * Ignores every parameter passed to it.
       */
      public void setParametro(String parametro,Object dato) {
      }



}
