package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
	  * Objeto de la clase <b>ControlCuenta</b> es un panel el cual permite la edición de las cuentas en
	  * formato CCC.<p>
	  */
public class AEAT_ControlCuenta extends JPanel{
  
  /**
   * Para evitar problemas de serialización
   */
	static final long serialVersionUID = 0;
  
  /**
   * Editables
   */
  private  JTextField entidad 		 = new JTextField(){
    static final long serialVersionUID = 0;
    // While nodesdetotal is false, Total is pushing text into this field, so the text is taken as
    // is; otherwise Total must accept the change first or the field keeps its old text.
    public void setText(String text) { 
      if ( ( !nodesdetotal              				) || 
           (total.setText(text,Total.ENTIDAD           )) )  {
        super.setText(text);
      }
    }
  };
  private  JTextField sucursal		 = new JTextField(){
    static final long serialVersionUID = 0;
    public void setText(String text) {
      if ( ( !nodesdetotal            					  ) ||
          (total.setText(text,Total.SUCURSAL            )) )  {
        super.setText(text);
      }
    }
  };
  private  JTextField digitos_control= new JTextField(){
    static final long serialVersionUID = 0;
    public void setText(String text) {
      if ( ( !nodesdetotal                    		) ||
          (total.setText(text,Total.DIGITOS       )) )  {
        super.setText(text);
      }
    }
  };
  private  JTextField numero_cuenta  = new JTextField(){
    static final long serialVersionUID = 0;
    public void setText(String text) {
      if ( ( !nodesdetotal                    		) ||
          (total.setText(text,Total.CUENTA           )) )  {
        super.setText(text);
      }
    }
  };
  /**
   * Campo total el cual mantiene sincronizados todos los campos.
   */
  private  Total total = new Total();
  /**
   * Atributos del control que me permiten etiquetar los campos editables y
   * que nunca cambian sustancialmente.
   */
  private JTextPane jTPEntidad = new JTextPane();
  private JTextPane jTPSucursal = new JTextPane();
  private JTextPane jTPDC = new JTextPane();
  private JTextPane jTPCuenta = new JTextPane();
  /**
   * Atributo de control usado en la sincronización entre los campos
   * editables y el campo total.
   */
  private boolean nodesdetotal = true;
  /**
   * Atributo que indica si el control tiene oculto el texto "Entidad Sucursal .." y .. "Cuenta"
   */
  private boolean bOculto;
  
  /**
   * Constructor Normal
   */
  public AEAT_ControlCuenta () {
    super ();
    initControl ();
  }
  
  /**
   * The hidden total field holds the whole account as four parts joined by dashes.
   */
  public JTextField _CCC(){
    return total;
  }

  public void setBounds(Rectangle r) {
    setBounds(r.x,r.y,r.width,r.height);
  }

  public void setSize(Dimension d){
    setSize(d.width,d.height);
  }

  public void setBounds(int x, int y, int w, int h) {
    super.setBounds(x,y,w,h);
    if (bOculto) redibujaOculto();
  }

  public void setSize(int w, int h) {
    super.setSize(w,h);
    if (bOculto) redibujaOculto();

  }

  /**
   * Only editability changes; the fields keep their enabled look and cannot be edited.
   */
  public void setEnabled(boolean e) {
    entidad.setEditable(e);
    sucursal.setEditable(e);
    digitos_control.setEditable(e);
    numero_cuenta.setEditable(e);
  }
  
  /**
   * Inicialización de la clase.
   *
   */
  void initControl() {

    setLayout (null);
    /**
     * KeyAdapter necesario para poder cambiar el foco con la tecla enter.
     *
     */
    final KeyAdapter enterKeyAdapter = new KeyAdapter () {
      public void keyPressed (KeyEvent e) {
        if (e.getKeyCode () == KeyEvent.VK_ENTER) {
          ( (Component) e.getSource ()).transferFocus ();
        }
      }
    };
    // A font change alters the label widths, so hidden labels have to be measured again.
    entidad.addPropertyChangeListener("font",new PropertyChangeListener(){
    	public void propertyChange(PropertyChangeEvent arg0) {
            if (bOculto) redibujaOculto();
    	}
    });
    /**
     * FocusAdapter necesario para poder controlar que las longitudes son válidas.
     *
     */
    final FocusAdapter focusAdapter = new FocusAdapter () {
      public void focusLost (FocusEvent e) {
        JTextField textfield = (JTextField) e.getSource ();
        int longitud = textfield.getText ().length ();
        int total = textfield.getColumns ();
        // A partly filled field is rejected on focus loss: the length is compared with the column
        // count, which initControl sets to each field's maximum length.
        if ( (longitud > 0) && (longitud < total)) {
          JMensajes win = new JMensajes();
          win.setModal(true);
          win.Mensaje("WIN012",
        		  "/com/selbezo/aplicacion/images/admiracion.png",
                  "",false);
          textfield.setText ("");
          textfield.requestFocus();
        }
      }
    };
    jTPCuenta.setText ("Nº de cuenta");
    jTPCuenta.setEditable (false);
    jTPCuenta.setFocusable (false);
    jTPDC.setText ("DC");
    jTPDC.setEditable (false);
    jTPDC.setFocusable (false);
    jTPEntidad.setText ("Entidad");
    jTPEntidad.setEditable (false);
    jTPEntidad.setFocusable (false);
    jTPSucursal.setText ("Sucursal");
    jTPSucursal.setEditable (false);
    jTPSucursal.setFocusable (false);

    entidad.setDocument (new Digitos(4,Total.ENTIDAD));
    sucursal.setDocument (new Digitos(4,Total.SUCURSAL));
    digitos_control.setDocument (new Digitos(2,Total.DIGITOS));
    numero_cuenta.setDocument (new Digitos(10,Total.CUENTA));

    entidad.setColumns (4);
    sucursal.setColumns (4);
    digitos_control.setColumns (2);
    numero_cuenta.setColumns (10);

    entidad.addKeyListener (enterKeyAdapter);
    sucursal.addKeyListener (enterKeyAdapter);
    digitos_control.addKeyListener (enterKeyAdapter);
    numero_cuenta.addKeyListener (enterKeyAdapter);

    entidad.addFocusListener (focusAdapter);
    sucursal.addFocusListener (focusAdapter);
    digitos_control.addFocusListener (focusAdapter);
    numero_cuenta.addFocusListener (focusAdapter);

    // The null layout set earlier is replaced here; the grid puts labels in row 0 and fields in
    // row 1, one column per part.
    setLayout (new GridBagLayout ());
    /**
     * Añadimos los componentes con sus restricciones.
     *
     */
    GridBagConstraints constraints1 = new GridBagConstraints ();
    constraints1.gridx = 0;
    constraints1.gridy = 1;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    this.add (entidad, constraints1);
    constraints1.gridx = 1;
    this.add (sucursal, constraints1);
    constraints1.gridx = 2;
    this.add (digitos_control, constraints1);
    constraints1.gridx = 3;
    this.add (numero_cuenta, constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints ();
    constraints2.gridx = 0;
    constraints2.gridy = 0;
    this.add (jTPEntidad, constraints2);
    constraints2.gridx = 1;
    this.add (jTPSucursal, constraints2);
    constraints2.gridx = 2;
    this.add (jTPDC, constraints2);
    constraints2.gridx = 3;
    this.add (jTPCuenta, constraints2);

    entidad.setHorizontalAlignment(JTextField.CENTER);
    sucursal.setHorizontalAlignment(JTextField.CENTER);
    digitos_control.setHorizontalAlignment(JTextField.CENTER);
    numero_cuenta.setHorizontalAlignment(JTextField.CENTER);
  }
  
  /**
   * Redibuja el control dado el nuevo tamaño.
   *
   */
  private void redibujaOculto(){
    JTextPane temp1 = new JTextPane();
    temp1.setText(jTPEntidad.getText());
    jTPEntidad.setPreferredSize(new Dimension(temp1.getPreferredSize().width,0));
    JTextPane temp2 = new JTextPane();
    temp2.setText(jTPSucursal.getText());
    jTPSucursal.setPreferredSize(new Dimension(temp2.getPreferredSize().width,0));
    JTextPane temp3 = new JTextPane();
    temp3.setText(jTPDC.getText());
    jTPDC.setPreferredSize(new Dimension(temp3.getPreferredSize().width,0));
    JTextPane temp4 = new JTextPane();
    temp4.setText(jTPCuenta.getText());
    jTPCuenta.setPreferredSize(new Dimension(temp4.getPreferredSize().width,0));
  }
  /**
   * Valida los campos de la cuenta
   * @return boolean si la cuenta es correcta o no
   */
  private static boolean valCntaPCampos(String e, String s, String d, String c) {
		String vacia = "";
		boolean bRdo  = false;
		if (e.trim().length()!=0 && s.trim().length()!=0
				&& d.trim().length()!=0 && c.trim().length()!=0) {
			String total = e + s + d + c;
			// Replacing zeros with spaces and trimming leaves nothing only when every character is
			// '0'.
			if (total.replace('0', ' ').trim().length() == 0) {
				return false;     // Si el T. es todo ceros 
			} else {
				if (controlaCuenta(total) == 0) bRdo = true;
			}
		} else {
			return true;      	  // Si algún campo está vacío no se puede controlar
		}
		return bRdo;
	}
  
  /**
   * Utilidad que permite saber si los contenidos de la variables "Total" es válida o
   * no. Realiza varias comprobaciones y devuelve el valor de ésta, permite por tanto
   * realizar distintos mensajes de error.
   * El valor devuelto puede ser:
   *  0 - Cuenta correcta.
   *  1 - El primer dígito de control no es correcto.
   *  2 - El segundo dígito de control no es correcto, o la cuenta es todo ceros.
   * @return código del resultado de la comprobación
   */
  public static int controlaCuenta(String Ccc){
  	// An all-zero 20-digit code is rejected before the checksum, since every weighted sum would be
  	// 0 and both check digits would come out as 0.
  	if (Ccc.equals("00000000000000000000")) return 2;
  	int[] coeficiente = {6, 3, 7, 9, 10, 5, 8, 4, 2, 1};
  	long primerdigito = 0;
  	long segundodigito = 0;
  	char[] buffer = Ccc.toCharArray();
  	try {
  		// Weights run from the rightmost digit leftwards: bank code and branch (positions 0..7)
  		// are read backwards from index 7, so the weight 6 applies to the last branch digit.
  		for (int i = 7, j = 0; i >= 0; i--, j++)
  			primerdigito += (long) (coeficiente[j] * (buffer[i] - 48));
  		// Check digit is 11 minus the sum mod 11; e.g. a sum of 57 gives 57 % 11 = 2, |2 - 11| =
  		// 9. A result of 10 maps to 1 and 11 maps to 0, so the digit always stays in 0..9.
  		primerdigito = Math.abs(primerdigito % 11 - 11);
  		if (primerdigito == 10) primerdigito = 1;
  		if (primerdigito == 11) primerdigito = 0;
  		if (primerdigito != buffer[8] - 48) return 1;
  		// The second check digit covers the 10-digit account number at positions 10..19, again
  		// weighted from the right.
  		for (int i = 19, j = 0; i >= 10; i--, j++)
  			segundodigito += (long) (coeficiente[j] * (buffer[i] - 48));
  		segundodigito = Math.abs(segundodigito % 11 - 11);
  		if (segundodigito == 10) segundodigito = 1;
  		if (segundodigito == 11) segundodigito = 0;
  		if (segundodigito != buffer[9] - 48) return 2;
  		return 0;
  	} catch (ArrayIndexOutOfBoundsException excepcion) {
  		AEAT_logger.getLogger().fatal ("Fuera de los límites del Array");
  		return 0;
  	}
  }
  
  public void setName(String name) {
    super.setName(name);
    total.setName(name);
  }

  public static void main(String[] args) {
	  // Textos del programa (como en Lanzador.main) y de sus mensajes, que el de cuenta incorrecta
	  // necesita: la base Local, y su tabla del idioma, que JMensajes toma cuando la primera ventana
	  // es del programa (aquí la de Swing dueña del diálogo)
	  com.selbezo.irpf2009.Irpf2009.initGUI("-es");
	  JMensajes.acceso = new com.selbezo.irpf2009.datos.AccesoDatLocal();
	  JMensajes.sRenta = "javax.swing";
	  JDialog dialogo = new JDialog ((Frame)null,true);
	  AEAT_ControlCuenta test = new AEAT_ControlCuenta ();
	  test.setSize (100, 30);
	  dialogo.getContentPane ().add (test);
	  dialogo.setSize (400, 100);
	  dialogo.setLocation (300, 300);
	  test._CCC ().setText ("0000-0000-00-1111111111");
	  test._CCC ().setText (" ");
	  dialogo.setVisible (true);
	  System.exit(3);  
  }

  /**
   * From here on, resizing and font changes keep the labels collapsed through redibujaOculto.
   */
  public void ocultarTexto() {
    bOculto = true;
    int temp1 = jTPCuenta.getPreferredSize().width;
    jTPCuenta.setPreferredSize(new Dimension(temp1,0));
    int temp2 = jTPDC.getPreferredSize().width;
    jTPDC.setPreferredSize(new Dimension(temp2,0));
    int temp3 = jTPEntidad.getPreferredSize().width;
    jTPEntidad.setPreferredSize(new Dimension(temp3,0));
    int temp4 = jTPSucursal.getPreferredSize().width;
    jTPSucursal.setPreferredSize(new Dimension(temp4,0));
  }
  public void requestFocus(){
	  if (entidad.isEnabled()) entidad.requestFocus ();
  }
  
  /**
   * Clase que me permite, por un lado realizar las distintas edicione, pero
   * manteniendo la longitud en cada posición del total. Cada vez que se produce
   * un cambio comprueba la longitud máxima y en el caso de que haya sido
   * sobrepasada no permite la edición del componente. Además, una vez realizados los
   * cambios recalcula el total.
   */
  private  class Digitos extends PlainDocument {
    static final long serialVersionUID = 0;
    /*
     * Variable que indica la posición del campo total y la longitud máxima del campo
     * en cuestión.
     */
    int m_max = 0;
    int m_pos = 0;
    public Digitos (int max, int pos) {
      m_max = max;
      m_pos = pos;
    }
    /**
     * Controla el borrado de los campos.
     */
    public void remove (int offs, int len) throws BadLocationException {
      // Any deletion makes the account incomplete, so all fields turn red before the shortened
      // text is written to the total.
      super.remove (offs, len);
      sucursal.setForeground (Color.RED);
      entidad.setForeground (Color.RED);
      digitos_control.setForeground (Color.RED);
      numero_cuenta.setForeground (Color.RED);
      String total = "";
      total = this.getText (0, this.getLength ());
      AEAT_ControlCuenta.this.total.setText (total,this.m_pos);
    }
    /**
     * Controla la edición, comprobando la longitud y que el tipo de dato sea válido.
     */
    public void insertString (int offset, String str, AttributeSet a) throws
        BadLocationException {
      boolean valido_1 = true;
      // Comprobamos que todos los caracteres son dígitos
      for (int i = 0; i < str.length (); i++) {
        valido_1 = valido_1 && Character.isDigit (str.charAt (i));
      }
      // Input is rejected whole if any character is not a digit or if it would exceed the field's
      // maximum length; a rejected insert changes nothing in the total.
      if (valido_1 && (getLength () + str.length () <= m_max))  {
        super.insertString (offset, str, a);
        String total = "";
        total = this.getText (0, this.getLength ());
        AEAT_ControlCuenta.this.total.setText (total,m_pos);
      }


      String cuenta = AEAT_ControlCuenta.this.entidad.getText () +
                      AEAT_ControlCuenta.this.sucursal.getText () +
                      AEAT_ControlCuenta.this.digitos_control.getText () +
                      AEAT_ControlCuenta.this.numero_cuenta.getText ();

      // All colours are checked on every insert, even rejected ones: red until all 20 digits are
      // present, black once the checksum passes.
      if(cuenta.length ()<20){
        sucursal.setForeground (Color.RED);
        entidad.setForeground (Color.RED);
        digitos_control.setForeground (Color.RED);
        numero_cuenta.setForeground (Color.RED);
      }else{

        int valida = controlaCuenta (cuenta);

        if (valida == 0) {
          sucursal.setForeground (Color.BLACK);
          entidad.setForeground (Color.BLACK);
          digitos_control.setForeground (Color.BLACK);
          numero_cuenta.setForeground (Color.BLACK);
        } else {
          //vaciamos el campo
          this.remove(0,m_max);
        }
      }
    }
  }
  /**
   * Clase que me permite mantener sincronizados todos los campos. Cada vez que
   * se produce un cambio lo refleja en los demás campos.
   */
  class Total extends JTextField{
	  static final long serialVersionUID = 0;
    /*
     * Variables que hacen referencia a los posibles campos del CCC
     */
	  private static final int ENTIDAD = 0;
	  private static final int SUCURSAL = 1;
	  private static final int DIGITOS = 2;
	  private static final int CUENTA = 3; 
    /**
     * Constructor normal.
     */
    public Total () {
      super ();
      setVisible (false);
    }
    /**
     * Override del método que me permite habilitar o deshabilitar los componentes.
     */
    public void setEnabled (boolean e) {
      entidad.setEditable (e);
      sucursal.setEditable (e);
      digitos_control.setEditable (e);
      numero_cuenta.setEditable (e);
    }
    /**
     * Variante del método setText dado que necesitamos habilitar la
     * posibilidad de realizar tratamientos dependiendo del origen del evento
     * el cual puede venir de uno de los campos de edición.
     */
    protected boolean setText (String text,int index) {
      String ct = getText ();
      // An empty total is seeded as " - - - " so the split always yields four parts.
      if (ct.length () == 0) {
        ct = " - - - ";
      } else {
        // Adjacent dashes and edge dashes get a space, because split drops trailing empty strings
        // and would otherwise give fewer than four parts.
        ct = ct.replaceAll ("--", "- -");
        if (ct.startsWith ("-")) {
          ct = " " + ct;
        }
        if (ct.endsWith ("-")) {
          ct = ct + " ";
        }
      }
      String[] campo = ct.split ("-");
      // Newlines become spaces and the text is trimmed, so a field holding only a space is stored
      // as empty.
      String textNoBlanks = text.replace('\n',' ').trim();
      campo[index] = 	textNoBlanks;
      // The checksum runs only when the four parts add up to 20 characters; a rejected account
      // shows the message and leaves both the total and the calling field unchanged.
      if ( (campo[0].length () + 
            campo[1].length () + 
            campo[2].length () + 
            campo[3].length ()) >= 20) {
        if (!AEAT_ControlCuenta.valCntaPCampos (campo[0],
                                        campo[1],campo[2],campo[3])) {
          JMensajes win = new JMensajes();
          win.setModal(true);
          win.Mensaje("WIN012",
        		  "/com/selbezo/aplicacion/images/admiracion.png",
                  "",false);
          return false;
        }
      }
      String newCcc = campo[0] + "-" + campo[1] +
              "-" + campo[2] +
              "-" + campo[3];
      super.setText (newCcc);
      // The change is reported only when a part is cleared or reaches its full length: 4 for bank
      // or branch, 2 for check digits, 10 for the account; without a general engine (the main
      // below) there is nobody to report to.
      if (AEAT_gestor_con_motor.DameMotorGeneral()!=null &&
          (textNoBlanks.length()==0 || (textNoBlanks.length()==4 && index<2)
          || (textNoBlanks.length()==2 && index== 2)
          || (textNoBlanks.length()==10 && index== 3)) 
          ){
    	  AEAT_gestor_con_motor.DameMotorGeneral().
    	  partidaModificada(getName(),newCcc);
      }
      return true;
    }
    /**
     * Override del método setText, dado que necesitamos tratar las llamadas por programa
     * y separarlas del tratamiento interno del evento.
     */
    public void setText (String text) {
      String ct = text;
      if (ct == null || ct.length () == 0) {
        ct = " - - - ";
      }
      ct = ct.replaceAll ("--", "- -");
      if (ct.startsWith ("-")) {
        ct = " " + ct;
      }
      if (ct.endsWith ("-")) {
        ct = ct + " ";
      }
      String[] campo = ct.split ("-");
      /**
       * Comprobamos que la cantidad de campos sea 4.
       */
      if (campo.length != 4) {
        AEAT_logger.getLogger().fatal( "Formato de cuenta erroneo");
        return;
      }
      // The padded form is stored, so " - - - " rather than "" is what the total holds after an
      // empty or null set.
      super.setText (ct);
      // The flag must be cleared before the fields are filled so that their setText does not call
      // back into Total; it is restored afterwards.
      nodesdetotal = false;
      entidad.setText (campo[0]);
      sucursal.setText (campo[1]);
      digitos_control.setText (campo[2]);
      numero_cuenta.setText (campo[3]);
      nodesdetotal = true;
    }
  }
}
