/*
 * A Swing panel lays out a three-column entry row: read-only title panes on grid row 0 sit over
 * the 12-column amount fields IMP1D, IMP2D and IMP3D on row 1, in columns 1 to 3. The constructor
 * builds the widgets in initComponents. It then passes the finished panel to AEAT_Herramientas,
 * AEATmotorCtrlDocument, AEATmotorListener and, last, its AEATlistaComponentes, which answers the
 * load, error, content and raiz queries. The static sSufijo must be set before construction. It
 * also drives traducirEspecial, which replaces the third column's title and field descriptions for
 * a few suffix values. After loading, cargar also calls FuncionesRenta.cualDeclaracion and logs
 * any exception it throws.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit10Dat3 extends JPanel implements AEATcontenedores
{
      static final long serialVersionUID	= 0;

      /**
       * Static, so one value is shared by every instance of this class. The constructor passes its
       * current value, null included, to annadirSufijo, and traducirEspecial reads it again each
       * time it runs.
       */
      public static String sSufijo;

      public int    indice;
      public int	altoEtiqueta;

      /**
       * Created in the field initializer, before the constructor body runs. The constructor
       * attaches the panel to it only as its final step, and the load, error, content and raiz
       * methods all delegate here.
       */
      private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

      private JTextField  jTFIMP1D;
      private JTextField  jTFIMP2D;
      private JTextField  jTFIMP3D;
      private JTextPane   jTPtextpane1;
      private JTextPane   jTPtextpane2;
      private JTextPane   jTPtextpane3;
      
      public JPanelElementoTit10Dat3()
      {
			// Must come before initComponents, which copies this 783 by 180 size into the
			// preferred size. A panel with no size set reports 0 by 0.
			this.setSize(783,180);

			// Creates the three fields and the three title panes. The help-topic properties below
			// would throw NullPointerException without it, and the registration calls after it see
			// the panel with all six children added.
			initComponents();

			AEAT_Herramientas.annadirSufijo(this,sSufijo);

			jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); 
			jTFIMP2D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); 
			jTFIMP3D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			m_lComponentes.contenedor(this);
      }
	
	/**
	 * Replaces the default third-column texts with a resource string chosen by sSufijo. B11 or B15
	 * use key JDlgB_Elementos.tit5.B11, B16 uses JDlgB_Elementos.tit5, and B23 or B24 use
	 * JDlgB_Elementos.tit5.B23. For example, with sSufijo B24 the title pane, tooltip, accessible
	 * name and accessible description of IMP3D all get the tit5.B23 string. Any other suffix keeps
	 * the defaults. It must run after initComponents, since it writes jTPtextpane3 and jTFIMP3D.
	 */
	public void traducirEspecial(){
		//Titulo y tooltips de la tercera columna segun la casilla
		if(null!= sSufijo){
			if(sSufijo.equals("B11")
					||sSufijo.equals("B15")){
				jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
				jTFIMP3D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
				jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
				jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B11"));
			}else if(sSufijo.equals("B16")){
				jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5"));
				jTFIMP3D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5"));
				jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5"));
				jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5"));
			}else if(sSufijo.equals("B23")
					||sSufijo.equals("B24")){
				jTPtextpane3.setText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23"));
				jTFIMP3D.setToolTipText(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23"));
				jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23"));
				jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.m_resource.getString("JDlgB_Elementos.tit5.B23"));
			}
		}
	}
      public void initComponents()
      {
			this.setName("@JPanelElementoTit10Dat3");
			this.putClientProperty("tamx","4");
			this.putClientProperty("tamy","3");
			this.putClientProperty("gestorlistener","false");
			this.putClientProperty("listalistener","true");
			this.putClientProperty("indLabel","0");
			this.putClientProperty("indText","4");
			// The grid puts the titles on row 0 and the fields on row 1, in columns 1 to 3, with
			// column 0 left empty. Every child keeps its preferred size (fill NONE, zero weights)
			// and is centred in its cell.
			this.setLayout(new GridBagLayout());
			this.setBackground (Aplicacion.m_ColorDlgBk); 
			this.setPreferredSize(this.getSize()); 
      
			// Create an instance of the gridbag constraints object called gridBagConstraints1. 
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

			// Construct the TextField object and add it to the panel.

			jTFIMP1D = new JTextField("");
			jTFIMP1D.setName("IMP1D");
			jTFIMP1D.setColumns(12);
			jTFIMP1D.setToolTipText("Ingresos \u00edntegros"); 
			((javax.accessibility.Accessible)jTFIMP1D).getAccessibleContext().setAccessibleName("Ingresos \u00edntegros");
			((javax.accessibility.Accessible)jTFIMP1D).getAccessibleContext().setAccessibleDescription("Ingresos \u00edntegros");
         
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints1.gridheight = 1;
			gridBagConstraints1.gridwidth = 1;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.weightx = 0.0D;
			gridBagConstraints1.weighty = 0.0D;
			gridBagConstraints1.insets.bottom = 0;
			gridBagConstraints1.insets.left = 0;
			gridBagConstraints1.insets.right = 0;
			gridBagConstraints1.insets.top = 0;
			add(jTFIMP1D, gridBagConstraints1);
      
			// Create an instance of the gridbag constraints object called gridBagConstraints2. 
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

			// Construct the TextField object and add it to the panel.

			jTFIMP2D = new JTextField("");
			jTFIMP2D.setName("IMP2D");
			jTFIMP2D.setColumns(12);
			jTFIMP2D.setToolTipText("Retenciones"); 
			((javax.accessibility.Accessible)jTFIMP2D).getAccessibleContext().setAccessibleName("Retenciones");
			((javax.accessibility.Accessible)jTFIMP2D).getAccessibleContext().setAccessibleDescription("Retenciones");
         
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints2.gridheight = 1;
			gridBagConstraints2.gridwidth = 1;
			gridBagConstraints2.gridx = 2;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.weightx = 0.0D;
			gridBagConstraints2.weighty = 0.0D;
			gridBagConstraints2.insets.bottom = 0;
			gridBagConstraints2.insets.left = 0;
			gridBagConstraints2.insets.right = 0;
			gridBagConstraints2.insets.top = 0;
			add(jTFIMP2D, gridBagConstraints2);

			// Create an instance of the gridbag constraints object called gridBagConstraints3. 
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

			// Construct the TextField object and add it to the panel.

			jTFIMP3D = new JTextField("");
			jTFIMP3D.setName("IMP3D");
			jTFIMP3D.setColumns(12);
			// Default texts for the third field. traducirEspecial may later overwrite the tooltip
			// and both accessible texts for certain suffixes.
			jTFIMP3D.setToolTipText("Gastos"); 
			((javax.accessibility.Accessible)jTFIMP3D).getAccessibleContext().setAccessibleName("Gastos");
			((javax.accessibility.Accessible)jTFIMP3D).getAccessibleContext().setAccessibleDescription("Gastos");
         
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints3.gridheight = 1;
			gridBagConstraints3.gridwidth = 1;
			gridBagConstraints3.gridx = 3;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.weightx = 0.0D;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.insets.bottom = 0;
			gridBagConstraints3.insets.left = 0;
			gridBagConstraints3.insets.right = 0;
			gridBagConstraints3.insets.top = 0;
			add(jTFIMP3D, gridBagConstraints3);
   
			// Create an instance of the gridbag constraints object called gridBagConstraints4. 
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

			// Construct the TextPane object and add it to the panel.
			jTPtextpane1 = new JTextPane();
			jTPtextpane1.setName("textpane1");
			// Read-only, unfocusable and transparent, so the title is drawn on the panel
			// background and keyboard traversal skips it. The \n splits the heading over two
			// lines.
			jTPtextpane1.setText("Ingresos\n\u00edntegros");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints4.gridheight = 1;
			gridBagConstraints4.gridwidth = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.weightx = 0.0D;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.insets.bottom = 0;
			gridBagConstraints4.insets.left = 0;
			gridBagConstraints4.insets.right = 0;
			gridBagConstraints4.insets.top = 0;
			add(jTPtextpane1, gridBagConstraints4);
   
			// Create an instance of the gridbag constraints object called gridBagConstraints5. 
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			// Construct the TextPane object and add it to the panel.
			jTPtextpane2 = new JTextPane();
			jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Retenciones");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
   
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints5.gridheight = 1;
			gridBagConstraints5.gridwidth = 1;
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.weightx = 0.0D;
			gridBagConstraints5.weighty = 0.0D;
			gridBagConstraints5.insets.bottom = 0;
			gridBagConstraints5.insets.left = 0;
			gridBagConstraints5.insets.right = 0;
			gridBagConstraints5.insets.top = 0;
			add(jTPtextpane2, gridBagConstraints5);
   
			// Create an instance of the gridbag constraints object 
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

			// Construct the TextPane object and add it to the panel.
			jTPtextpane3 = new JTextPane();
			jTPtextpane3.setName("textpane3");
			// Default third title, used whenever traducirEspecial does not replace it. The second
			// line begins with spaces that shift it to the right under the first line.
			jTPtextpane3.setText("Gastos de administraci\u00F3n\n      y dep\u00F3sito (*)");
			jTPtextpane3.setEditable(false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);

			gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints6.gridheight = 1;
			gridBagConstraints6.gridwidth = 1;
			gridBagConstraints6.gridx = 3;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.weightx = 0.0D;
			gridBagConstraints6.weighty = 0.0D;
			gridBagConstraints6.insets.bottom = 0;
			gridBagConstraints6.insets.left = 0;
			gridBagConstraints6.insets.right = 0;
			gridBagConstraints6.insets.top = 0;
			add(jTPtextpane3, gridBagConstraints6);

      }
       
      /**
       * Loads through the component list first, then calls FuncionesRenta.cualDeclaracion and
       * discards its return value. The two button calls only touch the shared static
       * JDialogo.jBBoton1 and leave its border unpainted after loading.
       */
      public boolean cargar()
      {
			int i=1;
			int j=0;
			boolean res =  m_lComponentes. cargar();

			// Any Exception from cualDeclaracion is logged as fatal and swallowed. A failure there
			// therefore never changes the result of cargar, which is still the list's load result.
			try{
				FuncionesRenta.cualDeclaracion();
			}catch(Exception e){
				AEAT_logger.getLogger().fatal(e);
			}
			JDialogo.jBBoton1.setBorderPainted(i == 1);
			JDialogo.jBBoton1.setBorderPainted(false);
       

			return res;
			
      }

      public void setInitialFocus()
      {
			// The first amount field takes the initial focus, since none of the title panes can
			// hold focus.
			jTFIMP1D.requestFocus(true);
      }
    
      public void restaurarValoresIniciales()
      {
      }
     
      public String raiz()
      {
			return m_lComponentes.raiz();
      } 

      /**
       * Shrinks all three title panes to height 0 while keeping their preferred width, so each
       * column stays as wide as before and the fields keep their alignment. For example, a 150 by
       * 34 preferred size becomes 150 by 0. Passing false changes nothing, and this method never
       * restores the old heights.
       */
      public void OcultarTitulos(boolean ocultar)
      {
			if(ocultar)
			{
				jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width,0));
				jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
				jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width,0));
			}
      }

     /**
      * Answered entirely by m_lComponentes. The panel adds no check of its own, and tieneContenido
      * below delegates the same way.
      */
     public boolean getError()
     {
            return m_lComponentes.getError();
     }
     public boolean tieneContenido() {
			
			return m_lComponentes.tieneContenido();
	}

}
