/*
 * A modal Swing dialog asks one yes/no question about the regional deduction for donations. It
 * reports the answer, along with the row index it was given, back to the
 * JPanel_DF_IncorporacionDatosFiscales that opened it. initComponents lays out a title, a prompt,
 * one checkbox and two buttons in a fixed GridBagLayout. The two-argument constructor then stores
 * the caller and row, makes the dialog modal and hands the filled content pane to the AEAT engine
 * helpers. Accept and cancel each end by calling DN1_Ok on the caller, dropping the reference and
 * disposing the dialog, and closing the window takes the cancel path.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya_Negrita;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class JDlg_DF_Donaciones1 extends JDialog implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	/**
	 * Backs cargar, getError and tieneContenido. It is bound to the content pane only by the
	 * two-argument constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * The caller that receives the result. It is set to null once a result has been delivered.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf             = null; 
	/**
	 * Row index passed through unchanged to the caller's callback. It stays -1 when the
	 * no-argument constructor is used.
	 */
	public           int                        que_fila           = -1;
    private JTextPane_raya_Negrita jtext = null;
    private JCheckBox jCheck1 = null;
    private JButton jBIDOK2 = null;
    private JButton jBIDCANCEL2 = null;
    private JTituloPag jTitulo = null;
    private Funciones_DF funciones_DF = new Funciones_DF();

    /**
     * Builds the components only: mi_idf stays null, que_fila stays -1, and there is no modality,
     * engine registration, colouring, pack or title.
     */
    public JDlg_DF_Donaciones1()
    {
        super();
        initComponents();
    }

    public JDlg_DF_Donaciones1(JPanel_DF_IncorporacionDatosFiscales mi_idf, int qfila)
    {
        super();
        initComponents();
        // Any exception in these setup steps is printed and swallowed, so the dialog is still
        // returned, possibly only partly set up.
        try{
			this.mi_idf = mi_idf;
            this.que_fila = qfila;
			// Because the dialog is modal, the caller's setVisible(true) blocks until a button or
			// the close box disposes the dialog.
			setModal(true);
			
			// These helpers receive the content pane after initComponents has already filled it
			// with every component.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(getContentPane());			
            m_lComponentes.contenedor(this.getContentPane());
            AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
            // pack sizes the dialog to its components' preferred sizes, and setResizable(false)
            // keeps it at that size.
            pack();
            setTitle("Donaciones");
		}catch(Exception e){ e.printStackTrace();}
    }

    public void initComponents()
    {
    	this.setName("@JDlg_DF_Donaciones1");    	
    	this.setResizable(false);
        getContentPane().setLayout(new GridBagLayout());
        
        // Routing the close box to the cancel path means that closing the window counts as
        // declining.
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                jBIDCANCEL2ActionPerformed();
            }
        });
        
        this.jTitulo = new JTituloPag("","Donaciones","");
        
        // Grid plan: the title spans columns 0-3 in row 0, the prompt takes columns 0-2 of row 1
        // with the checkbox in column 3, row 2 is empty, and the buttons sit in columns 1 and 2 of
        // row 3.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        gridBagConstraints0.anchor = GridBagConstraints.WEST;
        gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridwidth = 4;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 0;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.insets = new Insets(20, 25, 10, 25);
        getContentPane().add(this.jTitulo, gridBagConstraints0);
        
        
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        this.jtext = new JTextPane_raya_Negrita();
        this.jtext.setText("Si tiene derecho a la deducción autonómica, marque la casilla");
        this.jtext.setFocusCycleRoot(false);
        this.jtext.setFocusable(false);
        this.jtext.setRequestFocusEnabled(false);
        this.jtext.setVerifyInputWhenFocusTarget(false);
        this.jtext.setOpaque(false);
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets.bottom = 10;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Internal padding that adds 50 pixels to the width the layout gives the prompt.
        gridBagConstraints1.ipadx = 50;
        getContentPane().add(this.jtext, gridBagConstraints1);        
        

        GridBagConstraints gridBagConstraints1A = new GridBagConstraints();
        this.jCheck1 = new JCheckBox();
        this.jCheck1.setName("DF_DN1_CHECK");
        this.jCheck1.setToolTipText("Si tiene derecho a la deducción autonómica, marque la casilla");
        this.jCheck1.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducción autonómica, marque la casilla");
        this.jCheck1.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducción autonómica, marque la casilla");
        gridBagConstraints1A.anchor = GridBagConstraints.WEST;
        gridBagConstraints1A.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1A.gridx = 3;
        gridBagConstraints1A.gridy = 1;
        gridBagConstraints1A.insets.bottom = 10;
        gridBagConstraints1A.insets.left = 0;
        gridBagConstraints1A.insets.right = 20;
        gridBagConstraints1A.insets.top = 0;
        getContentPane().add(this.jCheck1, gridBagConstraints1A);           
    
        

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        this.jBIDOK2 = new JButton();
        this.jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
        // With preferred, minimum and maximum all set to 120x40, the button keeps that size
        // whatever space the grid offers.
        this.jBIDOK2.setPreferredSize(new Dimension(120, 40));
        this.jBIDOK2.setMinimumSize(new Dimension(120, 40));
        this.jBIDOK2.setMaximumSize(new Dimension(120, 40));

        this.jBIDOK2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
        // A click on a non-focusable button does not pull focus away from the checkbox.
        this.jBIDOK2.setFocusable(false);
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.insets.bottom = 20;
        // The 140-pixel left inset pushes the accept button towards the cancel button on its
        // right.
        gridBagConstraints2.insets.left = 140;
        gridBagConstraints2.insets.right = 10;
        gridBagConstraints2.insets.top = 20;
        getContentPane().add(this.jBIDOK2, gridBagConstraints2);
        jBIDOK2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBIDOK2ActionPerformed();
            }
        });
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        this.jBIDCANCEL2 = new JButton();
        this.jBIDCANCEL2.setText(Aplicacion.m_resource.getString("boton.cancelar"));
        this.jBIDCANCEL2.setPreferredSize(new Dimension(120, 40));
        this.jBIDCANCEL2.setMinimumSize(new Dimension(120, 40));
        this.jBIDCANCEL2.setMaximumSize(new Dimension(120, 40));

        this.jBIDCANCEL2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
        this.jBIDCANCEL2.setFocusable(false);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.insets.bottom = 20;
        gridBagConstraints3.insets.left = 10;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 20;
        getContentPane().add(this.jBIDCANCEL2, gridBagConstraints3);
        this.jBIDCANCEL2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jBIDCANCEL2ActionPerformed();
            }
        });
        this.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
            	jBIDCANCEL2ActionPerformed();
            }
        });
        // Called last, so every component is already in the content pane it receives.
        this.funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) getContentPane());
    }

    /**
     * Reads the checkbox and reports acceptance with its state. For example, a ticked box on row 2
     * gives DN1_Ok(true, 2, true). The reference is then cleared and the dialog disposed.
     */
    public void jBIDOK2ActionPerformed()
    {
    	boolean efecto = this.jCheck1.isSelected();
    	mi_idf.DN1_Ok(true,this.que_fila,efecto);
    	mi_idf = null;
    	this.dispose();
    }

    /**
     * Reports decline and always passes false as the third argument, whatever the checkbox shows.
     * For example, row 2 gives DN1_Ok(false, 2, false).
     */
    public void jBIDCANCEL2ActionPerformed()
    {
    	// two closing listeners are registered, so this may run again after mi_idf was cleared
    	if (mi_idf != null)
    		mi_idf.DN1_Ok(false,this.que_fila,false);
    	mi_idf = null;
    	this.dispose();
    }

	/**
	 * These three calls delegate to the component list, which is bound to the content pane only by
	 * the two-argument constructor.
	 */
	public boolean cargar() { return m_lComponentes.cargar();}
	public boolean getError() { return m_lComponentes.getError();}
	public boolean tieneContenido() { return m_lComponentes.tieneContenido();}
    /**
     * Both hooks are empty: nothing is restored or focused.
     */
    public void restaurarValoresIniciales() {}
    public void setInitialFocus() {}
}
