/*
 * Dialog that shows the text of bundle key imp.generando in a single label; when the user closes
 * the window, it puts the cursor of aeat100j.frame back to the default arrow and disposes itself.
 */
package com.selbezo.componentes.motorImp;

import com.selbezo.irpf2009.aeat100j;

import java.util.ResourceBundle;

import javax.swing.JLabel;

public class JDialogImpre extends javax.swing.JDialog {
	
	static final long serialVersionUID = 0;
    
     public JDialogImpre(java.awt.Frame parent, boolean modal,
    		 	ResourceBundle messages) {
    	 super(parent, modal);
         // initComponents must run first, because initBotones writes into jLabel1, which stays
         // null until initComponents creates it.
         initComponents();
         initBotones(messages);
     }
     
     private void  initBotones(ResourceBundle messages){
    	jLabel1.setText( messages.getString( "imp.generando" ) );
    	addWindowListener(new java.awt.event.WindowAdapter() {
     		public void windowClosing(java.awt.event.WindowEvent evt) {
     			closeDialog(evt);
     		}
     	});
     }
     
     /**
      * Only the windowClosing listener reaches this, since it is private, so a dispose called from
      * elsewhere leaves the frame's cursor unchanged.
      */
     private void closeDialog(java.awt.event.WindowEvent evt) {
 		aeat100j.frame.setCursor(
 			java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));		
 		dispose();
 	}
     
    private JLabel jLabel1;

    private void initComponents() {
		jLabel1 = new javax.swing.JLabel();
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints1;
		
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseMoved(java.awt.event.MouseEvent evt) {
				formMouseMoved(evt);
			}
		});
		
		// Style 0 is Font.PLAIN, at 12 points.
		jLabel1.setFont(new java.awt.Font("MS Sans Serif", 0, 12));
		jLabel1.setText("jLabel1");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.insets = new java.awt.Insets(10, 0, 10, 0);
		getContentPane().add(jLabel1, gridBagConstraints1);
		pack();
	}

            private void formMouseMoved(java.awt.event.MouseEvent evt) {
            }
}
