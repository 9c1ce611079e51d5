/*
 * A Swing panel lays out a two-column entry row: two read-only text panes act as column titles on
 * grid row 0, and two 12-column text fields named IMP1D and IMP2D sit below them on row 1. The
 * constructor builds the widgets through initComponents. It then hands the finished panel to
 * AEAT_Herramientas, AEATmotorCtrlDocument, AEATmotorListener and, last, its AEATlistaComponentes.
 * That list answers the load, error, content and raiz queries, so the panel keeps no entered
 * values in fields of its own. The static sSufijo must be set before construction, because the
 * constructor reads it.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit10Dat2 extends JPanel implements AEATcontenedores
{
      static final long serialVersionUID	= 0;

      /**
       * Static, so one value is shared by every instance of this class. The constructor passes
       * whatever it holds at that moment, null included, to annadirSufijo.
       */
      public static String sSufijo;

      public int    indice;

      /**
       * Created in the field initializer, before the constructor body runs. The constructor
       * attaches the panel to it only as its final step, and cargar, raiz, getError and
       * tieneContenido all delegate here.
       */
      private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

      private JTextField  jTFIMP1D;
      private JTextField  jTFIMP2D;

      private JTextPane   jTPtextpane1;
      private JTextPane   jTPtextpane2;
      
      public JPanelElementoTit10Dat2()
      {
			// Must come before initComponents, which copies this 783 by 180 size into the
			// preferred size. Before any size is set a new panel reports 0 by 0, so the preferred
			// size would collapse to nothing.
			this.setSize(783,180);

			// Creates both text fields and both title panes. The putClientProperty calls below
			// would throw NullPointerException if this ran later, and the registration calls after
			// it receive the panel with all four children already added.
			initComponents();

			AEAT_Herramientas.annadirSufijo(this,sSufijo);

			jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); 
			jTFIMP2D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); 
			
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			m_lComponentes.contenedor(this);
      }

      public void initComponents()
      {
			this.setName("@JPanelElementoTit10Dat2");
			this.putClientProperty("tamx","4");
			this.putClientProperty("tamy","3");
			this.putClientProperty("gestorlistener","false");
			this.putClientProperty("listalistener","true");
			this.putClientProperty("indLabel","0");
			this.putClientProperty("indText","4");
			// The grid puts the titles on row 0 and the fields on row 1, in columns 1 and 2, with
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

			// Construct the TextPane object and add it to the panel.
			jTPtextpane1 = new JTextPane();
			jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Ingresos\n\u00edntegros");
			// Read-only, unfocusable and transparent, so the title is drawn on the panel
			// background and keyboard traversal skips it. The \n in the text splits the heading
			// over two lines.
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);

			gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints3.gridheight = 1;
			gridBagConstraints3.gridwidth = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.weightx = 0.0D;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.insets.bottom = 0;
			gridBagConstraints3.insets.left = 0;
			gridBagConstraints3.insets.right = 0;
			gridBagConstraints3.insets.top = 0;
			add(jTPtextpane1, gridBagConstraints3);
   
			// Create an instance of the gridbag constraints object called gridBagConstraints4. 
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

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

			gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints4.gridheight = 1;
			gridBagConstraints4.gridwidth = 1;
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.weightx = 0.0D;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.insets.bottom = 0;
			gridBagConstraints4.insets.left = 0;
			gridBagConstraints4.insets.right = 0;
			gridBagConstraints4.insets.top = 0;
			add(jTPtextpane2, gridBagConstraints4);
   
      }
       
      /**
       * Returns the component list's load result unchanged. The two button calls only touch the
       * shared static JDialogo.jBBoton1 and leave its border unpainted after loading.
       */
      public boolean cargar()
      {
			int i=1;

			boolean res =  m_lComponentes.cargar();

			JDialogo.jBBoton1.setBorderPainted(i == 1);
			JDialogo.jBBoton1.setBorderPainted(false);
        
			return res;
      }

      public void setInitialFocus()
      {
			// The first amount field takes the initial focus, since neither title pane can hold
			// focus.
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
       * Shrinks both title panes to height 0 while keeping their preferred width, so each column
       * stays as wide as before and the fields stay aligned. For example, a 120 by 34 preferred
       * size becomes 120 by 0. Passing false changes nothing, and this method never restores the
       * old height.
       */
      public void OcultarTitulos(boolean ocultar)
      {
			if(ocultar)
			{
				jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width,0));
				jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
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
