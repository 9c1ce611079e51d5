package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 *
 * <p>
 *        Dialogo : JDlgSiComun
 * </p>
 *
 */
public class JDlgSiComun
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0L;
    private JTextField JTF_Com;
    private JTextField JTF_Dec;
    private JTextField JTF_Cony;
    protected AEAT_lista_con_motor m_lComponentes = new AEAT_lista_con_motor();
    private IMotor miMotor;//motor de referencia
    public ArrayList<Object> sValoresIniciales = new ArrayList<Object>();



    /**
     * constructor.
     *
     *  @param frame ventana sobre la que se abre el cuadro de diálogo.
     */
 public JDlgSiComun(JFrame frame) {
        super(frame, true);
        initialize();
        // constructor() comes from the superclass. It runs after initialize(), so the fields and
        // their names already exist when it is called.
        constructor();
    }//JDlgSiComun

    public JDlgSiComun() {
        super(aeat100j.frame, true);
        initialize();
        constructor();

    }//JDlgSiComun


    /**
     * devuelve el nombre a nivel de MOTOR del elemento documento
     *
     * @return la raiz de la lista de componentes
     */
    public String raiz() {
        return m_lComponentes.raiz();
    }        //raiz




    /**
     * Hace visible u oculta el cuadro de diálogo
     *
     * @param visible true para mostrarlo.
     *
     */
    public void setVisible(boolean visible) {
        if (visible) {
            // The engine is fetched again each time the dialog is shown, rather than once in the
            // constructor.
            miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
            String sDocumento = miMotor.obtenerPartidaString("F5ED");//Interroga al motor por el documento activo
            // When F5ED has no value, the engine is given the default "3", which the write below
            // keeps, so F5ED always ends up written before the components are linked.
            if (sDocumento == null) {
                sDocumento = "3";
                miMotor.partidaModificada("F5ED","3");
            }
            miMotor.partidaModificada("F5ED", sDocumento);
            // The content pane is linked to the list, and the document and listeners are attached,
            // on every showing, before the engine values are read.
            m_lComponentes.contenedor(this.getContentPane());
            AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
            AEATmotorListener.annadirListeners(this.getContentPane());

            // guarda los valores de entrada para poder restaurarlos
           sValoresIniciales.clear();
           sValoresIniciales.add(miMotor.obtenerPartidaString(JTF_Com.getName()));
           sValoresIniciales.add(miMotor.obtenerPartidaString(JTF_Dec.getName()));
           sValoresIniciales.add(miMotor.obtenerPartidaString(JTF_Cony.getName()));

            // Loading and sizing happen before super.setVisible(true). The modal call blocks until
            // the dialog closes.
            cargar();
            situar();
            SwingUtilities.updateComponentTreeUI(this);
            super.setVisible(true);
        } else {
            super.setVisible(false);
        }
    }    //setVisible

    /**
     * Procedimiento que hace cargar al Dialogo.
     *
     * @return "true" Si se ha podido terminar la carga o "false" si no se ha
     *         podido terminar la carga.
     */
    public boolean cargar() {
        return m_lComponentes.cargar();
    }




    /**
     * Establece el foco inicial del formulario, en este caso no se establece ninguno.
     */
    public void setInitialFocus() {
    }


    public void establecerValores(){
    }
    public void restaurarValoresIniciales(){

    }

    /**
     * Restaura los valores que habia en los cuadros de texto cuando se entra en el Cuadro de diálogo
     */
    public void RestaurarValoresIniciales() {
        miMotor.partidaModificada(JTF_Com.getName(),sValoresIniciales.get(0));
        miMotor.partidaModificada(JTF_Dec.getName(),sValoresIniciales.get(1));
        miMotor.partidaModificada(JTF_Cony.getName(),sValoresIniciales.get(2));
        cargar();
    }     //RestaurarValoresIniciales

    private void initialize(){

        this.pack();

        // The name is the simple class name plus sSufijo, for example "JDlgSiComun" followed by
        // the suffix.
        this.setName(this.getClass().getName().substring(this.getClass().getName().lastIndexOf('.') + 1) + sSufijo);
        this.setTitle("COMÚN");
        this.setFont(new java.awt.Font("Dialog", 0, 10));
        this.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints99;

        JTextPane jTextPane1 = new JTextPane();
        jTextPane1.setOpaque(false);
        jTextPane1.setEditable(false);
        jTextPane1.setText("Común");
        jTextPane1.setBackground(this.getBackground());
        // setBounds has no effect under GridBagLayout. Position comes from the constraints.
        jTextPane1.setBounds(49, 24, 222, 29);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 0;
        gridBagConstraints99.gridx = 0;
        this.getContentPane().add(jTextPane1,gridBagConstraints99);

        JTextPane jTextPane2 = new JTextPane();
        jTextPane2.setOpaque(false);
        jTextPane2.setEditable(false);
        jTextPane2.setText("Declarante");
        jTextPane2.setBackground(this.getBackground());
        jTextPane2.setBounds(49, 62, 223, 22);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 1;
        gridBagConstraints99.gridx = 0;
        this.getContentPane().add(jTextPane2,gridBagConstraints99);

        JTextPane jTextPane3 = new JTextPane();
        jTextPane3.setOpaque(false);
        jTextPane3.setEditable(false);
        jTextPane3.setText("Cónyuge");
        jTextPane3.setBackground(this.getBackground());
        jTextPane3.setBounds(49, 98, 216, 22);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 2;
        gridBagConstraints99.gridx = 0;
        this.getContentPane().add(jTextPane3,gridBagConstraints99);


        JTF_Com = new JTextField();
        // Field names carry sSufijo because they are also the engine keys read and written in
        // setVisible and RestaurarValoresIniciales.
        JTF_Com.setName("COM"+sSufijo);
        JTF_Com.setBounds(286, 24, 146, 27);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 0;
        gridBagConstraints99.gridx = 1;
        this.getContentPane().add(JTF_Com,gridBagConstraints99);


        JTF_Dec = new JTextField();
        JTF_Dec.setName("DEC"+sSufijo);
        JTF_Dec.setBounds(286, 61, 146, 27);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 1;
        gridBagConstraints99.gridx = 1;
        this.getContentPane().add(JTF_Dec,gridBagConstraints99);

        JTF_Cony = new JTextField();
        JTF_Cony.setName("CONY"+sSufijo);
        JTF_Cony.setBounds(286, 98, 146, 27);

        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints99.gridy = 2;
        gridBagConstraints99.gridx = 1;
        this.getContentPane().add(JTF_Cony,gridBagConstraints99);


        // These empty labels on row 5 use right insets of 200 and 100 to set minimum widths for
        // columns 0 and 1.
        JLabel jLabelRelleno = new JLabel();
        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.insets = new Insets(0, 0, 0, 200);
        gridBagConstraints99.gridy = 5;
        gridBagConstraints99.gridx = 0;
        this.getContentPane().add(jLabelRelleno, gridBagConstraints99);

        JLabel jLabelRelleno2 = new JLabel();
        gridBagConstraints99 = new GridBagConstraints();
        gridBagConstraints99.insets = new Insets(0, 0, 0, 100);
        gridBagConstraints99.gridy = 5;
        gridBagConstraints99.gridx = 1;
        this.getContentPane().add(jLabelRelleno2, gridBagConstraints99);

    }//initialize

    private void situar() {

        // The dialog is packed, then grown by 50 px in each direction. On a 1024x768 screen, a
        // packed size of 300x150 becomes 350x200, placed at (337, 284).
        this.pack();
        int ancho = this.getWidth() + 50;
        int alto = this.getHeight() + 50;
        this.setSize(ancho, alto);

        // step 2: Get screen size object
        Dimension tamanoVentana = Toolkit.getDefaultToolkit().
                getScreenSize();

        // step 3: Place this window in the middle of the screen
        this.setLocation( (tamanoVentana.width - ancho) / 2,
                         (tamanoVentana.height - alto) / 2);
    }//situar




    public boolean getError() { //manejador
        return m_lComponentes.getError();
    }     //getError


    public boolean tieneContenido() {return m_lComponentes.tieneContenido();}     //tieneContenido


    /**
     * Manejador del evento boton aceptar del formulario
     *
     * @return true
     *
     */
    public boolean accionAceptar() {
          // Always returns true, so the dialog closes on accept.
          establecerValores();
        return true;
    }//evento boton aceptar


    public void accionCancelar(){
 // This calls the lowercase method, which is empty. It is not RestaurarValoresIniciales.
 this.restaurarValoresIniciales();
}

    public void accionCalculadora(){
    }


    /**
     * Manejador del evento boton consultar del formulario
     */
    public void accionConsulta() {

    } //evento boton consultar

    /**
     * Mecanismo de los wizards: devuelve la
     * siguiente ventana y el siguiente cuadro
     *
     * @return null, no hay siguiente ventana
     *
     */
    public String devolucion() {
        return null;
    }     //devolucion

    public void setParametro(String parametro, Object valor) {
    }        //setParametro
}//jdlgsicomun
