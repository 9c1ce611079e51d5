package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_LanzaVentana;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTextPane_raya;
import java.awt.GridBagConstraints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JTextField;

/**
 * Panel for the agricultural activity under objective estimation. It is bound to the data root
 * E3REGESTAGR/DATO, and its 13 product fields (U01 to U13) each drive one row of the MODULOAGR
 * rule module.
 */
public class JPanelE3_RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor
{	
	//***********************
	//*** TOOLBAR
	private JAEAT_ToolBar toolBar;					

	private AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("E3REGESTAGR/DATO");

	private JTextField jTFE5AJ = null;

	private JTextField jTFE5AG = null;
	
	private JTextField jTFE5AL = null;

	private AEAT_LanzaVentana LV_E5AB = null;
	
	private JTextField jTFE5ACI = null;

	private AEAT_LanzaVentana LV_E5ADE = null;

	private AEAT_LanzaVentana LV_E5AU07= null;

	private AEAT_LanzaVentana LV_E5AU08= null;

	private AEAT_LanzaVentana LV_E5AU09= null;

	private AEAT_LanzaVentana LV_E5AU10= null;

	private AEAT_LanzaVentana LV_E5AU11= null;

	private AEAT_LanzaVentana LV_E5AU12= null;

	private AEAT_LanzaVentana LV_E5AU13= null;
	
	//U01...U06
	private AEAT_LanzaVentana LV_E5AU01 = null;

	private AEAT_LanzaVentana LV_E5AU02= null;

	private AEAT_LanzaVentana LV_E5AU03= null;

	private AEAT_LanzaVentana LV_E5AU04= null;

	private AEAT_LanzaVentana LV_E5AU05= null;

	private AEAT_LanzaVentana LV_E5AU06= null;

	private javax.swing.JButton jBMIRA = null;
	
	private AEAT_LanzaVentana LV_E5AM = null;
	
	private AEAT_LanzaVentana LV_E5AN = null;
	
	private JTextPane_raya jTPdescProducto = null;
	
	ArrayList <String> aDescripciones = new ArrayList();
	/**
	 * This list is static, so every instance of the panel shares it, and each call to
	 * initRestoComponentes replaces it for all of them.
	 */
	public static ArrayList <String> aDescripCorta = new ArrayList();
	
	
	private void initRestoComponentes() {
		
		// Opens the E5ADE dialog with the parameters "E3" and 2; dameVentAmortiag later branches
		// on the code that E5ADE holds.
		LV_E5ADE.initDlg(new Object[]{"E3",new Integer(2)});
		
		// The help button is configured and given an icon, but it stays hidden.
		jBMIRA.setVisible(false);
		
		jBMIRA.setText("Información adicional");
		jBMIRA.setToolTipText("Información adicional");
		jBMIRA.getAccessibleContext().setAccessibleName("Información adicional");
		jBMIRA.getAccessibleContext().setAccessibleDescription("Información adicional");
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    //Creamos el toolbar	
		try
		{
   		toolBar=new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.actividad"),this,m_gComponentes);		
   		GridBagConstraints c= new GridBagConstraints( );
    	// The toolbar takes the top row across 11 columns, with 20 pixels of space below it.
    	c.gridx=0; c.gridy=0;c.gridwidth=11; c.anchor=GridBagConstraints.WEST; c.insets.bottom=20;
    	this.add(toolBar.getToolBar(), c);
		}
		catch(Exception e)	{ e.printStackTrace();}

  	jBMIRA.setIcon(new ImageIcon(this.getClass().getResource("/com/selbezo/aplicacion/images/epi2.gif")));
  	jBMIRA.setFocusable(false);

  	// Each product button Un (1 to 13) moves MODULOAGR to row n before its dialog works on that
  	// row. The move only happens while the text is editable, so a read-only field leaves the
  	// current row as it is. The row number passed must match the field suffix; a mismatch would
  	// edit another product's row.
  	LV_E5AU01.boton().addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e){
					if (LV_E5AU01.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",1);
				}
			});
  		
  	LV_E5AU01.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
				// Typing into product field 1 moves the rules engine to row 1 of MODULOAGR. Keys
				// that only navigate or modify, and F1, are excluded. While the field is
				// read-only, no move happens.
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU01.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",1);			}
		});
  		
  	// Same pattern for product 2: the row passed to move must stay 2 for the button, the key
  	// listener and the description index 1.
  	LV_E5AU02.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU02.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",2);
			}
		});
  	
  	LV_E5AU02.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU02.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",2);			}
		});
  		
  	LV_E5AU03.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU03.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",3);
			}
		});
  	
  	LV_E5AU03.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU03.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",3);
			}
		});
  	
  	LV_E5AU04.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU04.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",4);
			}
		});
  	
  	LV_E5AU04.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU04.texto().isEditable())
						Aplicacion.motorReglas.move("MODULOAGR",4);
			}
		});
  	
  	LV_E5AU05.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU05.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",5);
			}
		});
  	
  	LV_E5AU05.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU05.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",5);
			}
		});
  	
  	LV_E5AU06.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU06.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",6);
			}
		});
  	
  	LV_E5AU06.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU06.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",6);
			}
		});

  	LV_E5AU07.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU07.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",7);
			}
		});
  	
  	LV_E5AU07.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU07.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",7);
			}
		});
  	
  	LV_E5AU08.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU08.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",8);
			}
		});
  	
  	LV_E5AU08.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU08.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",8);
			}
		});
  	
  	LV_E5AU09.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU09.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",9);
			}
		});
  	
  	LV_E5AU09.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
						if (LV_E5AU09.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",9);
			}
		});
  	
  	LV_E5AU10.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e){
				if (LV_E5AU10.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",10);
			}
		});
  	
  	LV_E5AU10.texto().addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e){
				if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
						e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
						e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
					if (LV_E5AU10.texto().isEditable())
					Aplicacion.motorReglas.move("MODULOAGR",10);			}
		});
  	
  	LV_E5AU11.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  				if (LV_E5AU11.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",11);
			}
		});
  	
  	LV_E5AU11.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU11.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",11);
  		}
  	});
  	
  	LV_E5AU12.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  			if (LV_E5AU12.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",12);
  		}
  	});
  	
  	LV_E5AU12.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU12.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",12);
  		}
		});
  	
  	LV_E5AU13.boton().addActionListener(new java.awt.event.ActionListener() { 
			public void actionPerformed(java.awt.event.ActionEvent e){
  			if (LV_E5AU13.texto().isEditable())
  				Aplicacion.motorReglas.move("MODULOAGR",13);
  		}
		});
  	
  	LV_E5AU13.texto().addKeyListener(new KeyAdapter() { 
			@Override
			public void keyTyped(KeyEvent e){
  			if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL && 
  					e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT && 
  					e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
						e.getKeyCode() != KeyEvent.VK_F1)
  				if (LV_E5AU13.texto().isEditable())
  					Aplicacion.motorReglas.move("MODULOAGR",13);
  		}
		});
  	
  	

  	// The same product list is fetched twice at two widths, 80 for the panel's own descriptions
  	// and 60 for the short static list. This must run before the focus listeners below can fire,
  	// because they read aDescripciones by index 0 to 12. If DameDescripciones returns fewer than
  	// 13 entries, focusing a later product field throws IndexOutOfBoundsException.
  	aDescripciones = DameDescripciones(80);
  	aDescripCorta = DameDescripciones(60);

  	
  	// Shows the long description of product 1 while its field has focus. The index is always one
  	// less than the number in the label.
  	LV_E5AU01.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 1: " + aDescripciones.get(0).toString());
    		}
    	});
  	

  	LV_E5AU02.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 2: " + aDescripciones.get(1).toString());
    		}
    	});
  	
  	LV_E5AU03.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 3: " + aDescripciones.get(2).toString());
    		}
    	});
  	
  	LV_E5AU04.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 4: " + aDescripciones.get(3).toString());
    		}
    	});
  		
  	LV_E5AU05.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 5: " + aDescripciones.get(4).toString());
    		}
    	});
  		
  	LV_E5AU06.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 6: " + aDescripciones.get(5).toString());
    		}
    	});
  		
  	LV_E5AU07.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 7: " + aDescripciones.get(6).toString());
    		}
    	});
  	
  	LV_E5AU08.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 8: " + aDescripciones.get(7).toString());
    		}
    	});
  	
  	LV_E5AU09.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 9: " + aDescripciones.get(8).toString());
    		}
    	});
  	
  	LV_E5AU10.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 10: " + aDescripciones.get(9).toString());
    		}
    	});
  	
  	LV_E5AU11.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 11: " + aDescripciones.get(10).toString());
    		}
    	});
  	
  	LV_E5AU12.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 12: " + aDescripciones.get(11).toString());
    		}
    	});
  	
  	LV_E5AU13.addFocusListener(new FocusAdapter(){
    		public void focusGained (FocusEvent fe){
    			jTPdescProducto.setText("Producto 13: " + aDescripciones.get(12).toString());
    		}
    	});
  	
  	// A single shared listener clears the description pane when focus moves to any field that is
  	// not a product field. Without it, the last product's text would stay visible next to
  	// unrelated fields.
  	FocusAdapter blanquear = new FocusAdapter() {
  			public void focusGained (FocusEvent fe){
  				jTPdescProducto.setText("");
    		}
  	};
  	
  	LV_E5AM.addFocusListener(blanquear);
  	LV_E5AN.addFocusListener(blanquear);


  	LV_E5AB.addFocusListener(blanquear);
  	jTFE5AG.addFocusListener(blanquear);
  	jTFE5AJ.addFocusListener(blanquear);
  	jTFE5AL.addFocusListener(blanquear);
  	LV_E5ADE.addFocusListener(blanquear);
  	jTFE5ACI.addFocusListener(blanquear);
  	
  	
	}
	
	/**
	 * Returns the data root of the component manager, which is E3REGESTAGR/DATO.
	 */
	public String raiz()	{	return m_gComponentes.raiz(); }
	
	
	/**
	 * Left empty on purpose: this panel has no initial values of its own to restore.
	 */
	public void restaurarValoresIniciales() {}

	/**
	 * Picks which dialog to open for the field named by pl, based on the value the rules engine
	 * holds for E5ADE. For example, with E5ADE equal to "4" and pl "E5AU03", the result is
	 * "JDlg1Importe~E5AU03".
	 */
	public String dameVentAmortiag(String pl)
	{
 		String sRes="";
 		String sValor = Aplicacion.motorReglas.obtenerPartidaString("E5ADE");
 		
		// The result names a dialog and a field joined by "~"; codes 1, 3 and 7 give JDlgAmortiAg,
		// 4 and 5 give JDlg1Importe, and 9 gives JDlg1Importe only for the field E5AB. Any other
		// code, including an empty value, returns the empty string. This method throws if the
		// rules engine returns null for E5ADE.
		if (sValor.equals("1") || sValor.equals("3") || sValor.equals("7"))
		  sRes="JDlgAmortiAg~"+pl;
		else if (sValor.equals("4") || sValor.equals("5"))
			sRes="JDlg1Importe~"+pl;
		else if (sValor.equals("9") && pl.equals("E5AB"))
			sRes="JDlg1Importe~"+pl;
		
		return sRes;
	}
}
