/*
 * Builds a dialog with two input rows and a footnote that spans both columns: a twelve-column
 * amount field (IMP1) and a two-column field for an 'X' mark (NCON), each beside a text pane. The
 * constructor lays out the components, then in one guarded block passes the content pane to
 * annadirSufijo with the inherited sSufijo, sizes the window and attaches help topics.
 * traducirEspecial can replace the title, prompts, tooltips and accessible texts with resource
 * strings chosen by sSufijo, keeping the current texts for any key it cannot read. Loading, error
 * state and content checks go to an AEAT_lista_con_motor list. Accepting with suffix E1 runs
 * CalculosAnxB_P3.Extremadura_E1(true).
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
import com.selbezo.irpf2009.motor.CalculosAnxB_P3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlg1Imp1Cruz
                extends      JDialogo
                implements   AEATcontenedores,Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Component list behind cargar, raiz, getError and tieneContenido; it is created with the
     * dialog and never replaced.
     */
    private AEATlistaComponentes m_lComponentes        = new AEAT_lista_con_motor();

    public JDlg1Imp1Cruz(){
        initComponents();

            // All three steps share one try: if annadirSufijo throws, setSize and both help topics
            // are skipped and the exception is only logged at info level, so the dialog is still
            // created with the components from initComponents.
            try {
                AEAT_Herramientas.annadirSufijo((JPanel)this.getContentPane(),sSufijo);
                this.setSize(783, 420);

                //helptopic
                jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
                jTFNCON.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            } catch (Exception e){
                AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
            }

    }
	
	/**
	 * Resource keys are built by appending sSufijo: with sSufijo "E1" the title key is
	 * "JDlg1Imp1Cruz.E1" and the first prompt key is "JDlg1Imp1Cruz.T1.E1". Each lookup has its
	 * own try, so a missing T2 key does not stop T3 from being applied.
	 */
	public void traducirEspecial() {
		String tituloDlg = "";
		String toolTip = "";
		String posToolTip = "";
		String aceptar = "";
		try {
			setTitle(Aplicacion.m_resource.getString("JDlg1Imp1Cruz."+sSufijo));
		} catch (Exception e) {
			// Any exception from the title lookup falls back to this fixed title.
			setTitle("Inversión en vivienda habitual");
		}
		try {
		    // The same string becomes the text pane's text and the field's tooltip, accessible
		    // name and description, keeping prompt and field in step; if getString throws, all
		    // four keep their current values.
		    toolTip = Aplicacion.m_resource.getString("JDlg1Imp1Cruz.T1."+sSufijo);
			jTPtextpane0.setText(toolTip);
			jTFIMP1.setToolTipText(toolTip);
			jTFIMP1.getAccessibleContext().setAccessibleName(toolTip);
			jTFIMP1.getAccessibleContext().setAccessibleDescription(toolTip);
		} catch (Exception e) {
		}
		try {
			// T2 pairs textpane1 with NCON in the same way that T1 pairs textpane0 with IMP1.
			toolTip = Aplicacion.m_resource.getString("JDlg1Imp1Cruz.T2."+sSufijo);
			jTPtextpane1.setText(toolTip);
			jTFNCON.setToolTipText(toolTip);
			jTFNCON.getAccessibleContext().setAccessibleName(toolTip);
			jTFNCON.getAccessibleContext().setAccessibleDescription(toolTip);
		} catch (Exception e) {
		}
		try {
			// T3 has no matching field; it only replaces the footnote text.
			toolTip = Aplicacion.m_resource.getString("JDlg1Imp1Cruz.T3."+sSufijo);
			jTPtextpane2.setText(toolTip);
		} catch (Exception e) {
		}
	}

    /**
     * Builds the content pane as a two-column GridBag grid: prompts in column 0 and fields in
     * column 1 for rows 0 and 1, and a footnote in row 2 that spans both columns.
     */
    public void initComponents(){
    // Instanciación y parámetros del panel
        super.setName("@JDlg1Imp1Cruz");
        (    (JPanel)this.getContentPane()   ).putClientProperty("tamx","2");
        (    (JPanel)this.getContentPane()   ).putClientProperty("tamy","5");
        (    (JPanel)this.getContentPane()   ).putClientProperty("gestorlistener","false");
        (    (JPanel)this.getContentPane()   ).putClientProperty("listalistener","true");
        (    (JPanel)this.getContentPane()   ).putClientProperty("titulopagina","false");
        (    (JPanel)this.getContentPane()   ).putClientProperty("indLabel","0");
        (    (JPanel)this.getContentPane()   ).putClientProperty("indText","5");

        // Every constraint below has weightx and weighty 0, so GridBagLayout gives no extra space
        // to any cell and centres the grid in the 783x420 window.
        this.getContentPane().setLayout(new GridBagLayout());
    
        /************************************** Parámetros y constantes de los componentes **********************************************/
        GridBagConstraints restriccionTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPane_raya(); jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe satisfecho (*)");
        jTPtextpane0.setEditable(false);
        // Not editable and not focusable, so keyboard focus skips the prompts and moves only
        // between IMP1 and NCON.
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        restriccionTextpane0.anchor = GridBagConstraints.WEST;
        restriccionTextpane0.fill = GridBagConstraints.HORIZONTAL;
        restriccionTextpane0.gridheight = 1;
        restriccionTextpane0.gridwidth = 1;
        restriccionTextpane0.gridx = 0;
        restriccionTextpane0.gridy = 0;
        restriccionTextpane0.ipadx = 0;
        restriccionTextpane0.ipady = 0;
        restriccionTextpane0.weightx = 0.0;
        restriccionTextpane0.weighty = 0.0;
        restriccionTextpane0.insets.bottom = 0;
        restriccionTextpane0.insets.left = 0;
        restriccionTextpane0.insets.right = 0;
        restriccionTextpane0.insets.top = 0;
        this.getContentPane().add(jTPtextpane0,restriccionTextpane0);
        GridBagConstraints restriccionTextpane1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPane_raya(); jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        // No text is set here: this pane shows text only after traducirEspecial applies the T2
        // resource, so it stays empty otherwise.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        restriccionTextpane1.anchor = GridBagConstraints.WEST;
        restriccionTextpane1.fill = GridBagConstraints.HORIZONTAL;
        restriccionTextpane1.gridheight = 1;
        restriccionTextpane1.gridwidth = 1;
        restriccionTextpane1.gridx = 0;
        restriccionTextpane1.gridy = 1;
        // ipadx 10 adds 10 pixels to this pane's width; column 0 takes its widest cell, so the
        // row-0 prompt stretches to match through fill HORIZONTAL.
        restriccionTextpane1.ipadx = 10;
        restriccionTextpane1.ipady = 0;
        restriccionTextpane1.weightx = 0.0;
        restriccionTextpane1.weighty = 0.0;
        restriccionTextpane1.insets.bottom = 0;
        restriccionTextpane1.insets.left = 0;
        restriccionTextpane1.insets.right = 0;
        restriccionTextpane1.insets.top = 0;
        this.getContentPane().add(jTPtextpane1,restriccionTextpane1);
        GridBagConstraints restriccionTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPane_raya(); jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("(*) No se incluyen los intereses satisfechos");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        restriccionTextpane2.anchor = GridBagConstraints.WEST;
        // fill NONE keeps the footnote at its preferred width rather than stretching it across
        // both columns that gridwidth 2 gives it; insets.top 20 separates it from the NCON row.
        restriccionTextpane2.fill = GridBagConstraints.NONE;
        restriccionTextpane2.gridheight = 1;
        restriccionTextpane2.gridwidth = 2;
        restriccionTextpane2.gridx = 0;
        restriccionTextpane2.gridy = 2;
        restriccionTextpane2.ipadx = 0;
        restriccionTextpane2.ipady = 0;
        restriccionTextpane2.weightx = 0.0;
        restriccionTextpane2.weighty = 0.0;
        restriccionTextpane2.insets.bottom = 0;
        restriccionTextpane2.insets.left = 0;
        restriccionTextpane2.insets.right = 0;
        restriccionTextpane2.insets.top = 20;
        this.getContentPane().add(jTPtextpane2,restriccionTextpane2);
        GridBagConstraints restriccionIMP1 = new GridBagConstraints();
        jTFIMP1=new JTextField("");
        jTFIMP1.setName("IMP1");
        // Twelve columns for the amount, against two for NCON, which takes a single 'X'.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe satisfecho (*)");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho (*)");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho (*)");
        restriccionIMP1.anchor = GridBagConstraints.WEST;
        restriccionIMP1.fill = GridBagConstraints.NONE;
        restriccionIMP1.gridheight = 1;
        restriccionIMP1.gridwidth = 1;
        restriccionIMP1.gridx = 1;
        restriccionIMP1.gridy = 0;
        restriccionIMP1.ipadx = 0;
        restriccionIMP1.ipady = 0;
        restriccionIMP1.weightx = 0.0;
        restriccionIMP1.weighty = 0.0;
        restriccionIMP1.insets.bottom = 0;
        restriccionIMP1.insets.left = 0;
        restriccionIMP1.insets.right = 0;
        restriccionIMP1.insets.top = 0;
        this.getContentPane().add(jTFIMP1,restriccionIMP1);
        GridBagConstraints restriccionNCON = new GridBagConstraints();
        jTFNCON=new JTextField("");
        jTFNCON.setName("NCON");
        jTFNCON.setColumns(2);
        // This tooltip has no matching prompt text, since textpane1 stays empty until
        // traducirEspecial sets both from T2.
        jTFNCON.setToolTipText("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque 'X' en la siguiente casilla");
        jTFNCON.getAccessibleContext().setAccessibleName("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque 'X' en la siguiente casilla");
        jTFNCON.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque 'X' en la siguiente casilla");
        restriccionNCON.anchor = GridBagConstraints.WEST;
        restriccionNCON.fill = GridBagConstraints.NONE;
        restriccionNCON.gridheight = 1;
        restriccionNCON.gridwidth = 1;
        restriccionNCON.gridx = 1;
        restriccionNCON.gridy = 1;
        restriccionNCON.ipadx = 0;
        restriccionNCON.ipady = 0;
        restriccionNCON.weightx = 0.0;
        restriccionNCON.weighty = 0.0;
        restriccionNCON.insets.bottom = 0;
        restriccionNCON.insets.left = 0;
        restriccionNCON.insets.right = 0;
        restriccionNCON.insets.top = 0;
        this.getContentPane().add(jTFNCON,restriccionNCON);
    }

	/*************
     interfaz AEATcontenedores
   *************/
	public boolean cargar()
	{
        int contador = 1;
        // Loading is done entirely by the component list, and its boolean result is what cargar
        // returns.
        boolean cargar = m_lComponentes.cargar();
        this.tieneContenido();
        return cargar;
	}
  public void setInitialFocus(){
  }

  public boolean accionAceptar() {
    // puedoSalir always returns true here, so this returns true for every suffix; only when
    // sSufijo equals E1, ignoring case, does it first run Extremadura_E1(true). sSufijo must
    // already be set.
    if (puedoSalir()){
      if(sSufijo.equalsIgnoreCase("E1")){
        CalculosAnxB_P3.Extremadura_E1(true);
      }
      return true;
    }
    return false;
  }

  public void accionCancelar()
  {
      // Cancel only restores initial values through the inherited restaurarValoresIniciales; no
      // calculation runs.
      this.restaurarValoresIniciales();
    }
  /**
   * Empty handlers: the consult, calculator and help-button actions have no effect in this dialog.
   */
  public void accionConsulta()
  {
  }
  public void accionCalculadora() {
	}
	
  public void jBAyudabotones4ActionPerformed() {
  }

  public String raiz(){
      return m_lComponentes.raiz();
  }
  public boolean getError(){
      return m_lComponentes.getError();
  }
  public boolean tieneContenido(){
      return m_lComponentes.tieneContenido();
  }

  /**
   * devolucion always yields null and setParametro ignores its arguments, so this dialog hands
   * back no value and takes no parameters.
   */
  public String devolucion()    { return null;}
  public void setParametro(String texto,Object valor) {}

	/*************
	 gestión de contenedores lanzables y campos
   *************/
    private  JTextPane_raya  jTPtextpane0, jTPtextpane1,jTPtextpane2;
    /**
     * IMP1 is the amount field and NCON the 'X' field; the constructor gives both the help topic,
     * and traducirEspecial may replace their tooltips and accessible texts.
     */
    private  JTextField  jTFIMP1, jTFNCON;

	/*************
	 Función       : Determinar si se puede salir de la página.
   *************/
  private boolean puedoSalir() {
      // Private and unconditional, so no validation runs before accionAceptar reaches the
      // Extremadura calculation.
      return true;
  }

}
