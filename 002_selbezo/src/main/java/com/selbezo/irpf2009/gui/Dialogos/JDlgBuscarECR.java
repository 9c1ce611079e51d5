/*
 * Lets the user find a declaration by day and four-digit number and selects it in the table passed
 * to the constructor. Edits to either field go through the digit-only document class, which calls
 * comprobarCampos. That runs buscamos, which asks Declaraciones for the row and then either
 * scrolls to and selects it or clears the selection, and the result enables or disables Aceptar.
 * Losing focus on the number field first pads it with leading zeros, so searches use the
 * four-digit form. Aceptar and Cancelar both only hide the dialog, leaving whatever row the last
 * search selected.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.componentes.Lanzable;
import com.selbezo.irpf2009.Declaraciones;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Dialogo para Buscar Declaraciones por día y número
 *
 */

public class JDlgBuscarECR extends JDialogo implements AEATcontenedores,Lanzable{
    
    private static final long serialVersionUID = 1L;
    /**
     * Component list whose error and content state are reported by getError and tieneContenido.
     */
    private AEATlistaComponentes m_lComponentes        = new AEAT_lista_con_motor();
    /**
     * Table owned by the caller; the search only changes its scroll position and row selection.
     */
    private JTable jTableDecla;
    private JTextPane_raya jTPDia;
    private JTextPane_raya jTPFecha;
    private JTextField jTFDia;
    private JTextField jTFNumDec;
    private AEAT_Botones jPbotones;
    
    /**
     * Always reports success; the dialog loads nothing.
     */
    public boolean cargar(){
        return true;
    }
    
    public boolean getError(){
        return m_lComponentes.getError();
    }
    
    public void setInitialFocus(){
    }

    public boolean tieneContenido(){
        return m_lComponentes.tieneContenido();
    }
    
    /**
     * Returns null; the dialog's outcome is the table selection made by buscamos, not a return
     * value.
     */
    public String devolucion(){
        return null;
    }
   
    public void setParametro(String nombre,Object valor){ 
    }
    
    /**
     * @param jTableDecla
     *            tabla de declaraciones donde se selecciona la encontrada
     */
    public JDlgBuscarECR(JTable jTableDecla) {
        
        // The table is stored before the components are built, and the buttons are fetched only
        // after initComponents, because jPbotones does not exist until then.
        super();
        // Variable tabla de declaraciones
        this.jTableDecla = jTableDecla;
        // Creación de los componentes
        initComponents();
        // Creación de los botones
        jBBoton1 = jPbotones.getJbAceptar();
        jBBoton2 = jPbotones.getJbCancelar();
        
        // El botón Aceptar no está activo
        jBBoton1.setEnabled(false);
        
        // Colocamos los ActionListener de los botones
        jBBoton1.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
                accionAceptar();
            }
        });
        
        jBBoton2.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                accionCancelar();
            }
        });
        
        isVisibleCancelar = false;
        isVisibleAyuda = false;
        isVisibleCalculadora = false;
        
        bCambiarTitulo = false;
        this.setTitle(Aplicacion.m_resource.getString("dec.buscar"));
        AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Aplicacion.m_ColorBK, Aplicacion.m_ColorBkOscuro);
        this.setBackground(Aplicacion.m_ColorDlgBk);
        
    }
   
    public void initComponents() {
        
        this.setName("@JDlgBuscarECR");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","2");
        // Controls stack in column 0: day label at row 0, day field at row 1, number label at row
        // 2, number field at row 3, and buttons at row 5, with row 4 left empty.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints aGridBagConstraints;

        // Panel del día
        
        aGridBagConstraints = new GridBagConstraints();
        
        jTPDia = new JTextPane_raya();
        jTPDia.setFormato(0,false,false);
        jTPDia.setName("Dia");
        jTPDia.setText("Día");
        jTPDia.setEditable(false);
        jTPDia.setFocusCycleRoot(false);
        jTPDia.setFocusable(false);
        jTPDia.setRequestFocusEnabled(false);
        jTPDia.setOpaque(false);
        jTPDia.setVerifyInputWhenFocusTarget(false);
        
        aGridBagConstraints.anchor = GridBagConstraints.WEST;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        aGridBagConstraints.gridheight = 1;
        aGridBagConstraints.gridwidth = 1;
        aGridBagConstraints.gridx = 0;
        aGridBagConstraints.gridy = 0;
        aGridBagConstraints.ipadx = 0;
        aGridBagConstraints.ipady = 0;
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.weighty = 0;
        aGridBagConstraints.insets.bottom = 0;
        aGridBagConstraints.insets.left = 25;
        aGridBagConstraints.insets.right = 25;
        aGridBagConstraints.insets.top = 0;
        
        getContentPane().add(jTPDia,aGridBagConstraints);
        
        //*******************************************
      
        aGridBagConstraints = new GridBagConstraints();
        
        jTFDia = new JTextField("");
        jTFDia.setColumns(20);
        // Accepts at most two digits, so the day reaching buscamos is between 0 and 99; no further
        // range check is made here.
        jTFDia.setDocument(new AEATNumDocument(2));
        jTFDia.setToolTipText("Día de la declaración a buscar");
        jTFDia.getAccessibleContext().setAccessibleName("Día de la declaración a buscar");
        jTFDia.getAccessibleContext().setAccessibleDescription("Día de la declaración a buscar");
        
        aGridBagConstraints.anchor = GridBagConstraints.WEST;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        aGridBagConstraints.gridheight = 1;
        aGridBagConstraints.gridwidth = 1;
        aGridBagConstraints.gridx = 0;
        aGridBagConstraints.gridy = 1;
        aGridBagConstraints.ipadx = 0;
        aGridBagConstraints.ipady = 0;
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.weighty = 0;
        aGridBagConstraints.insets.bottom = 0;
        aGridBagConstraints.insets.left = 25;
        aGridBagConstraints.insets.right = 25;
        aGridBagConstraints.insets.top = 0;
        
        getContentPane().add(jTFDia,aGridBagConstraints);
        
        // Panel del número de declaración
        
        aGridBagConstraints = new GridBagConstraints();
        
        jTPFecha = new JTextPane_raya();
        jTPFecha.setFormato(0,false,false);
        jTPFecha.setName("Número de Declaración");
        jTPFecha.setText("Número de Declaración");
        jTPFecha.setEditable(false);
        jTPFecha.setFocusCycleRoot(false);
        jTPFecha.setFocusable(false);
        jTPFecha.setRequestFocusEnabled(false);
        jTPFecha.setOpaque(false);
        jTPFecha.setVerifyInputWhenFocusTarget(false);
        
        aGridBagConstraints.anchor = GridBagConstraints.WEST;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        aGridBagConstraints.gridheight = 1;
        aGridBagConstraints.gridwidth = 2;
        aGridBagConstraints.gridx = 0;
        aGridBagConstraints.gridy = 2;
        aGridBagConstraints.ipadx = 0;
        aGridBagConstraints.ipady = 0;
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.weighty = 0;
        aGridBagConstraints.insets.bottom = 0;
        aGridBagConstraints.insets.left = 25;
        aGridBagConstraints.insets.right = 25;
        aGridBagConstraints.insets.top = 20;
        
        getContentPane().add(jTPFecha,aGridBagConstraints);
        
        //*******************************************
      
        aGridBagConstraints = new GridBagConstraints();
        
        jTFNumDec = new JTextField();
        jTFNumDec.setColumns(20);
        jTFNumDec.setToolTipText("Número de la declaración a buscar");
        jTFNumDec.getAccessibleContext().setAccessibleName("Número de la declaración a buscar");
        jTFNumDec.getAccessibleContext().setAccessibleDescription("Número de la declaración a buscar");
        // Limits the number to four digits, which matches the zero padding done on focus loss.
        jTFNumDec.setDocument(new AEATNumDocument(4));
        jTFNumDec.addFocusListener(new FocusListener(){
        	public void focusGained(FocusEvent e){            
            }

            public void focusLost(FocusEvent e){
                // Completa el número con ceros a la izquierda hasta 4 cifras
                String valor = jTFNumDec.getText();
                // Example: "7" gives loop 3 and becomes "0007", and an empty field becomes "0000".
                // The document caps input at four characters, so the length is never above four
                // here. setText replaces the text through the document, so its remove and
                // insertString each run comprobarCampos again.
                if (valor.length()!=4){
                    int loop = 4 - valor.length();
                    for (int i = 0; i < loop; i++) valor = "0".concat(valor);
                    jTFNumDec.setText(valor);
                }
                // Searches with the final text; this also covers text that was already four
                // digits, where setText did not run.
                comprobarCampos();
            }
        });
        aGridBagConstraints.anchor = GridBagConstraints.WEST;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        aGridBagConstraints.gridheight = 1;
        aGridBagConstraints.gridwidth = 1;
        aGridBagConstraints.gridx = 0;
        aGridBagConstraints.gridy = 3;
        aGridBagConstraints.ipadx = 0;
        aGridBagConstraints.ipady = 0;
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.weighty = 0;
        aGridBagConstraints.insets = new Insets(0,25,0,25);
        
        getContentPane().add(jTFNumDec,aGridBagConstraints);
        
        // Panel de los Botones
        
        aGridBagConstraints = new GridBagConstraints();
        
        jPbotones = new AEAT_Botones("botones",true,true,false,false,false,30);
        jPbotones.setBackground(Aplicacion.m_ColorDlgBk);
        
        aGridBagConstraints.anchor = GridBagConstraints.WEST;
        // The button panel spans all remaining columns and stretches horizontally.
        aGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        aGridBagConstraints.gridheight = 1;
        aGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        aGridBagConstraints.gridx = 0;
        aGridBagConstraints.gridy = 5;
        aGridBagConstraints.weightx = 1;
        aGridBagConstraints.weighty = 0;
        aGridBagConstraints.insets.bottom = 0;
        aGridBagConstraints.insets.left = 25;
        aGridBagConstraints.insets.right = 25;
        aGridBagConstraints.insets.top = 20;
        
        getContentPane().add(jPbotones,aGridBagConstraints);
        
    }
    
    public void setVisible(boolean visible){
        if (visible){
            // pack sizes the dialog to its preferred layout, then 50 pixels are added each way as
            // a margin; centering must come after this so it uses the final size.
            pack();
            setSize(getSize().width + 50,getSize().height + 50);
            centrarVentana();
        }
        super.setVisible(visible);
    }
    
    /**
     * Metodo que centra la ventana
     */
    private void centrarVentana(){
        //Calculamos la dimension de la pantalla.
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
      
        // Obtenemos la anchura y altura de la ventana.
        Dimension ventana = this.getSize();
        
        // Miramos que la ventana no sea de mayor anchura o altura
        // que la pantalla
        if (ventana.height > pantalla.height) ventana.height = pantalla.height;
        // getSize returns a copy, so these clamps only affect the position calculation, not the
        // window size; a window wider than the screen is placed at x = 0. Example: a 1280x800
        // screen and a 400x300 window give the location (440, 250).
        if (ventana.width > pantalla.width) ventana.width = pantalla.width;
        
        // Calculamos la posicion para que salga en el centro de la pantalla.
        this.setLocation((pantalla.width - ventana.width) / 2 , (pantalla.height - ventana.height) / 2);
        
    }
    
    /**
     * Looks up the row for the typed day and number and mirrors the result in the table, returning
     * true only when a row was found. An empty day makes parseInt throw NumberFormatException, and
     * a missing declaration can come back as -1 or as NoExisteDeclaracionException. All three
     * paths clear the selection so no stale row stays selected. Day "05" parses to 5, while the
     * number is passed as text and keeps its leading zeros.
     */
    private boolean buscamos(){
        int fila;
        String cDia = jTFDia.getText();
        String cNum = jTFNumDec.getText();
        try{
            fila = Declaraciones.buscarDeclaracion(Integer.parseInt(cDia),cNum);
            if (fila != -1){
                // Me desplazo a la fila y la selecciono en la tabla
                this.jTableDecla.scrollRectToVisible(this.jTableDecla.getCellRect(fila,0,true));
                this.jTableDecla.setRowSelectionInterval(fila,fila);
                return true;
            }else{
                this.jTableDecla.clearSelection();
                return false;
            }
        }catch (NumberFormatException nfe){
            this.jTableDecla.clearSelection();
            return false;
        }catch (Declaraciones.NoExisteDeclaracionException nede){
            this.jTableDecla.clearSelection();
            return false;
        }
    }
    
    /**
     * Only hides the dialog, so the row chosen by the last search stays selected; it always
     * returns true.
     */
    public boolean accionAceptar(){
        this.setVisible(false);
        return true;
    }
    
    public void accionCancelar(){
        this.setVisible(false);
    }
    
    // Habilita o deshabilita el botón Aceptar
    private void habilitaBotones(boolean sioNo){
        jBBoton1.setEnabled(sioNo);
    }
    
    /**
     * Runs after each accepted or length-refused insert, each removal and each focus loss on the
     * number field, so the button state follows the current text.
     */
    private void comprobarCampos(){
        habilitaBotones(buscamos());
    }
    
    /**
     * Document for a digit-only field with a maximum length; edits trigger comprobarCampos so the
     * search follows the typing.
     */
    class AEATNumDocument extends DefaultStyledDocument{
        /**
         * Maximum number of characters the field may hold.
         */
        int lParteEntera;
        
        public AEATNumDocument(int lEntera){
            lParteEntera = lEntera;
        }
        
        static final long serialVersionUID = 0;
        
        /**
         * Deleting re-runs the search, so clearing the day disables Aceptar through the
         * NumberFormatException path.
         */
        public void remove(int offs,int len) throws BadLocationException{
            super.remove(offs,len);
            comprobarCampos();
        }
        
        public void insertString(int offset,String str,AttributeSet attr) throws BadLocationException{
            char[] source = str.toCharArray();
            
            // Rejects the whole string if any character is neither a digit nor a newline, so a
            // pasted "12a" inserts nothing; this path returns before comprobarCampos runs.
            for (int i = 0; i < str.length(); i++){
                if (!Character.isDigit(source[i]) && source[i] != '\n'){
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            
            int l = lParteEntera;
            // The check counts the existing text plus the insert. With "1" in the day field,
            // typing "2" gives 2 and is accepted, while pasting "23" gives 3 and beeps.
            if (getLength() + str.length() <= l){
                super.insertString(offset,str.toUpperCase(),attr);
            }else Toolkit.getDefaultToolkit().beep();
            // Runs even when the insert was refused for length, re-checking the unchanged text.
            comprobarCampos();
        }
    }
}
