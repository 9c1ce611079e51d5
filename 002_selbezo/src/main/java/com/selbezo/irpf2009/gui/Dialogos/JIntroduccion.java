/*
 * Introductory splash dialog: a fixed-layout window showing an HTML notice about the tax year, the
 * form model and version, and a checkbox whose state is kept in the public m_novolver field. The
 * main constructor builds the components with absolute bounds, loads the HTML into a read-only
 * text pane and then fills in the model and version labels. The window is hidden and disposed when
 * the user closes it. accionAceptar only hides it, and the caller can read m_novolver after
 * either.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 *
 * Clase JIntroduccion
 */
public class JIntroduccion extends JDialogo {
    //-- serialVersion --
    static final long serialVersionUID = 0;

    private JScrollPane jScrollPane1;
    private JTextPane jTextPane1;
    private java.awt.Label label1;
    private java.awt.Label labelModelo;
    private java.awt.Label labelVersion;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;

    /**
     * Defaults to false and follows the checkbox every time it is toggled, so after the dialog
     * closes it holds the checkbox's final state.
     */
    public boolean m_novolver;

    /**
     * Static, so the tax year is concatenated once, when the class is initialised, from the value
     * Aplicacion.m_ejercicio has at that moment. Later changes to that field do not appear in the
     * text.
     */
    private static final String content =
            "<html>" +
            "   <body bgcolor=#ffffff>" +
            "      <div align=\"CENTER\"> <font color=#0000ff size=3>" +
            "         <p><b>PROGRAMA DE AYUDA PARA LA DECLARACIÓN DEL IMPUESTO<br>" +
            "         SOBRE LA RENTA DE LAS PERSONAS FÍSICAS CORRESPONDIENTE AL<br>" +
            "         EJERCICIO "+Aplicacion.m_ejercicio+"<br></b></p></font>" +
            "      <font color=#ff0000 size=4>" +
            "         <p><b>Para una óptima visualización de las declaraciones,<br>" +
            "            se recomienda una resolución de 1024x768 pixeles o superior<br>" +
            "           </b>" +
            "         </p>" +
            "      </div>" +
            "      <div align=\"CENTER\"> <font color=#0000ff size=4>" +
            "         <p><b>Este programa es de libre difusión<br>" +
            "               Se ha verificado que no contiene virus<br>" +
            "               <font color=#009900>(c) Agencia Tributaria 2009</font>" +
            "            </b>"+
            "          </p>" +
            "          </font>" +
            "      </div>" +
            "   </body>" +
            "</html>";


    /**
     * Constructor del formulario
     *
     * @param parent Frame padre del dialogo.
     * @param modal Si la ventana es o no modal
     * @param resource Recursos con los mensajes en el idioma seleccionado.
     * @param nommodelo Etiqueta con el numero de modelo del formulario.
     * @param version Etiqueta con la versión del formulario
     */
    public JIntroduccion(Frame parent, boolean modal, ResourceBundle resource, String nommodelo, String version) {
        // parent and modal are passed straight to the superclass. The resource parameter is not
        // used by this constructor.
        super(parent, modal);
        // Inicializo
        initComponents();
        setContent();
        constructor();
        // These white backgrounds are set only in this constructor. The no-argument constructor
        // keeps the default colours.
        jScrollPane1.setBackground(Color.white);
        jTextPane1.setBackground(Color.white);
        // These calls replace the "modelo" and "version" placeholder texts set in initComponents.
        // For example, version "1.0" is shown as "Versión 1.0".
        labelModelo.setText(nommodelo);
        labelVersion.setText("Versión " + version);
    }

    /**
     * Constructor de clase.
     */
    public JIntroduccion() {
        // Inicializo
        initComponents();
        // This path does not set the labels, so a dialog built this way still shows the
        // placeholder texts.
        setContent();
        constructor();
    }

    /**
     * Insertar el texto a mostrar.
     */
    private void setContent(){
    	// The content type must be set before setText. Otherwise the markup in content would be
    	// shown as literal text and not rendered as HTML.
    	jTextPane1.setContentType("text/html");
    	jTextPane1.setText(content);
    	jTextPane1.setEditable(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new JScrollPane();
        jTextPane1 = new JTextPane();
        label1 = new java.awt.Label();
        labelModelo = new java.awt.Label();
        labelVersion = new java.awt.Label();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();

        // A null layout means every component is positioned only by the setBounds call that
        // follows it. Moving one control requires adjusting its coordinates by hand.
        getContentPane().setLayout(null);

        // The title uses Irpf2009.m_ejercicio, while the HTML text uses Aplicacion.m_ejercicio. In
        // the isECR case a bundle string is inserted between the year and " - INTRODUCCIÓN".
        if (Aplicacion.isECR()){
            setTitle("RENTA " + Irpf2009.m_ejercicio + " "+ Aplicacion.m_resource.getString("acercade.entidades")+" - INTRODUCCIÓN");
        } else {
            setTitle("RENTA " + Irpf2009.m_ejercicio +" - INTRODUCCIÓN");
        }

        setResizable(false);
        // Clicking the window's close button goes through closeDialog, which hides and then
        // disposes the dialog.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        // Making the text pane non-focusable leaves the checkbox as the only keyboard target in
        // the dialog.
        jTextPane1.setFocusCycleRoot(false);
        jTextPane1.setFocusable(false);
        jTextPane1.setRequestFocusEnabled(false);
        jTextPane1.setVerifyInputWhenFocusTarget(false);
        jScrollPane1.setViewportView(jTextPane1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 80, 420, 220);

        label1.setAlignment(Label.CENTER);
        label1.setFont(new Font("Dialog", Font.BOLD, 16));
        label1.setText("Agencia Tributaria");
        getContentPane().add(label1);
        label1.setBounds(140, 10, 190, 20);

        labelModelo.setAlignment(Label.CENTER);
        labelModelo.setFont(new Font("Dialog", Font.BOLD, 14));
        labelModelo.setForeground( new Color(51, 153, 0));
        labelModelo.setText("modelo");
        getContentPane().add(labelModelo);
        labelModelo.setBounds(140, 30, 190, 30);

        labelVersion.setAlignment(Label.CENTER);
        labelVersion.setFont(new Font("Dialog", Font.BOLD, 12));
        labelVersion.setForeground( new Color(51, 153, 0));
        labelVersion.setText("version");
        getContentPane().add(labelVersion);
        labelVersion.setBounds(140, 50, 190, 30);

        jCheckBox1.setText("No volver a mostrar la pantalla de introducción");
        jCheckBox1.setFont(new java.awt.Font("Dialog", 1, 12));
        jCheckBox1.setFocusCycleRoot(true);
        jCheckBox1.setOpaque(false);
        jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The listener runs on every toggle of the checkbox, whether by mouse or keyboard, keeping
        // m_novolver in step with it.
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(145, 325, 300, 24);

        // getResource returns null when the image is not on the classpath, so the icon file is
        // required for this line to work.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/iconaeat.gif")));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(50, 20, 40, 40);

        // Sizes the window from the components' preferred sizes after all of them have been added.
        pack();
    }//GEN-END:initComponents

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        m_novolver=jCheckBox1.isSelected();
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
        // The dialog is hidden first, so a modal setVisible(true) call in the caller returns
        // before the window's resources are released.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_closeDialog


    // **************** Implementación de los eventos de las acciones sobre botones ****************
    /**
     * Implementación de acciones sobra botones.
     */
    public boolean accionAceptar()   { 
    	// Unlike closing the window, this hides the dialog but does not dispose it, so it can be
    	// shown again. The return value true reports the acceptance to the caller.
    	setVisible(false);
    	return true; 
    }
    
    /**
     * These button hooks do nothing in this dialog.
     */
    public void accionCancelar()     { }
    public void accionAyuda()        { }
    public void accionCalculadora() { }
    public void accionConsulta() { }
    
}



// Fin Clase
// **********
