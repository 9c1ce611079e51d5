/*
 * A modal Swing dialog offers two regional donation deductions for the Comunidad Valenciana, each
 * a labelled row with its own checkbox. It signals accept or cancel back to the
 * JPanel_DF_IncorporacionDatosFiscales that opened it, together with the stored row index.
 * initComponents builds the fixed grid of title, heading, two text-and-checkbox rows and two
 * buttons. The two-argument constructor then records the caller and row, makes the dialog modal
 * and hands the filled content pane to the AEAT engine helpers. Accept and cancel each call DN2_Ok
 * on the caller with only a flag and the row, then drop the reference and dispose the dialog, and
 * the close box takes the cancel path.
 */
package com.selbezo.irpf2009.df;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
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

public class JDlg_DF_Donaciones2 extends JDialog implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	/**
	 * Component list answering cargar, getError and tieneContenido. It is attached to the content
	 * pane only in the two-argument constructor.
	 */
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
	/**
	 * The panel notified by DN2_Ok. It is nulled after notification so that a repeated cancel call
	 * skips the callback.
	 */
	public JPanel_DF_IncorporacionDatosFiscales mi_idf             = null; 
	/**
	 * Row index handed back untouched in the callback. It is -1 if the no-argument constructor was
	 * used.
	 */
	public           int                        que_fila           = -1;
    /**
     * Bold heading text above the two choices, with a plain text label for each choice row.
     */
    private JTextPane_raya_Negrita  jtext0  = null;
    private JTextPane_raya          jtext1  = null;
    private JTextPane_raya          jtext2  = null;
    private JCheckBox               jCheck1 = null;
    private JCheckBox               jCheck2 = null;
    private JButton                 jBIDOK2 = null;
    private JButton                 jBIDCANCEL2 = null;
    private JTituloPag              jTitulo = null;
    private Funciones_DF            funciones_DF = new Funciones_DF();

    /**
     * Only lays out components. It leaves mi_idf null and que_fila -1, and it skips modality,
     * engine registration, background colouring, pack and title.
     */
    public JDlg_DF_Donaciones2()
    {
        super();
        initComponents();
    }

    public JDlg_DF_Donaciones2(JPanel_DF_IncorporacionDatosFiscales mi_idf, int qfila)
    {
        super();
        initComponents();
        // An exception in any of these steps is printed and ignored, so the remaining steps after
        // it are skipped.
        try{
			this.mi_idf = mi_idf;
            this.que_fila = qfila;
			// Being modal, the dialog makes the caller's setVisible(true) wait until a button or
			// the close box disposes it.
			setModal(true);
			
			// The engine helpers get the content pane only after initComponents has added all the
			// checkboxes and buttons to it.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(getContentPane());			
            m_lComponentes.contenedor(this.getContentPane());
            // Background colours are applied after every component exists in the content pane.
            AEAT_Herramientas.PonColorBkGround(this.getContentPane(), Irpf2009.m_ColorBK, Irpf2009.m_ColorBkOscuro);
            // pack fixes the size from preferred sizes, which the non-resizable setting then
            // keeps.
            pack();
            setTitle("Donaciones - Comunidad Valenciana");
		}catch(Exception e){ e.printStackTrace();}
    }

    public void initComponents()
    {
    	this.setName("@JDlg_DF_Donaciones2");    	
    	this.setResizable(false);
        getContentPane().setLayout(new GridBagLayout());
        
        // Closing the window is treated as cancel.
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {jBIDCANCEL2ActionPerformed();}
        });
        
        this.jTitulo = new JTituloPag("","Donaciones - Comunidad Valenciana","");
        
        // Grid plan: title in row 0 across columns 0-3, heading in row 1, the first choice in row
        // 2 and the second in row 3 with checkboxes in column 3, and buttons in columns 1 and 2 of
        // row 4.
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
        gridBagConstraints0.anchor     = GridBagConstraints.WEST;
        gridBagConstraints0.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridwidth  = 4;
        gridBagConstraints0.gridx      = 0;
        gridBagConstraints0.gridy      = 0;
        gridBagConstraints0.ipadx      = 0;
        gridBagConstraints0.insets     = new Insets(20, 25, 10, 25);
        getContentPane().add(this.jTitulo, gridBagConstraints0);
        
        
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        this.jtext0                    = new JTextPane_raya_Negrita();
        this.jtext0.setText("Si tiene derecho a la deducción autonómica, marque la casilla que corresponda:");
        this.jtext0.setFocusCycleRoot(false);
        this.jtext0.setFocusable(false);
        this.jtext0.setRequestFocusEnabled(false);
        this.jtext0.setVerifyInputWhenFocusTarget(false);
        this.jtext0.setOpaque(false);
        gridBagConstraints1.anchor     = GridBagConstraints.WEST;
        gridBagConstraints1.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridwidth  = 3;
        gridBagConstraints1.gridx      = 0;
        gridBagConstraints1.gridy      = 1;
        gridBagConstraints1.insets.bottom = 10;
        // The heading uses a 25-pixel left inset, while the choice labels below use 50, so the
        // choices appear indented under it.
        gridBagConstraints1.insets.left   = 25;
        gridBagConstraints1.insets.right  = 0;
        gridBagConstraints1.insets.top    = 0;
        gridBagConstraints1.ipadx         = 0;
        getContentPane().add(this.jtext0, gridBagConstraints1);        
        

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        this.jtext1                    = new JTextPane_raya();
        this.jtext1.setText("Donaciones destinadas al fomento de la lengua valenciana");
        this.jtext1.setFocusCycleRoot(false);
        this.jtext1.setFocusable(false);
        this.jtext1.setRequestFocusEnabled(false);
        this.jtext1.setVerifyInputWhenFocusTarget(false);
        this.jtext1.setOpaque(false);
        gridBagConstraints2.anchor     = GridBagConstraints.WEST;
        gridBagConstraints2.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridwidth  = 3;
        gridBagConstraints2.gridx      = 0;
        gridBagConstraints2.gridy      = 2;
        gridBagConstraints2.insets.bottom = 10;
        gridBagConstraints2.insets.left   = 50;
        gridBagConstraints2.insets.right  = 0;
        gridBagConstraints2.insets.top    = 0;
        // Adds 50 pixels to the label's layout width. The heading keeps 0, so only the choice rows
        // get the extra width.
        gridBagConstraints2.ipadx         = 50;
        getContentPane().add(this.jtext1, gridBagConstraints2);        
        


        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        this.jCheck1                 = new JCheckBox();
        // Each checkbox gets a distinct component name, here and for the second box.
        this.jCheck1.setName("DF_DN2_CHECK1");
        this.jCheck1.setToolTipText("Donaciones destinadas al fomento de la lengua valenciana");
        this.jCheck1.getAccessibleContext().setAccessibleName("Donaciones destinadas al fomento de la lengua valenciana");
        this.jCheck1.getAccessibleContext().setAccessibleDescription("Donaciones destinadas al fomento de la lengua valenciana");
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill   = GridBagConstraints.HORIZONTAL;
        // Column 3 on the same gridy as its label keeps each checkbox aligned with its text.
        gridBagConstraints3.gridx  = 3;
        gridBagConstraints3.gridy  = 2;
        gridBagConstraints3.insets.bottom = 10;
        gridBagConstraints3.insets.left   = 0;
        gridBagConstraints3.insets.right  = 20;
        gridBagConstraints3.insets.top    = 0;
        getContentPane().add(this.jCheck1, gridBagConstraints3);           
    

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        this.jtext2                    = new JTextPane_raya();
        this.jtext2.setText("Donaciones de bienes del Patrimonio cultural");
        this.jtext2.setFocusCycleRoot(false);
        this.jtext2.setFocusable(false);
        this.jtext2.setRequestFocusEnabled(false);
        this.jtext2.setVerifyInputWhenFocusTarget(false);
        this.jtext2.setOpaque(false);
        gridBagConstraints4.anchor     = GridBagConstraints.WEST;
        gridBagConstraints4.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridwidth  = 3;
        gridBagConstraints4.gridx      = 0;
        gridBagConstraints4.gridy      = 3;
        gridBagConstraints4.insets.bottom = 10;
        gridBagConstraints4.insets.left   = 50;
        gridBagConstraints4.insets.right  = 0;
        gridBagConstraints4.insets.top    = 0;
        gridBagConstraints4.ipadx         = 50;
        getContentPane().add(this.jtext2, gridBagConstraints4);        
        
        
        
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        this.jCheck2                 = new JCheckBox();
        this.jCheck2.setName("DF_DN2_CHECK2");
        this.jCheck2.setToolTipText("Donaciones de bienes del Patrimonio cultural");
        this.jCheck2.getAccessibleContext().setAccessibleName("Donaciones de bienes del Patrimonio cultural");
        this.jCheck2.getAccessibleContext().setAccessibleDescription("Donaciones de bienes del Patrimonio cultural");
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill   = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridx  = 3;
        gridBagConstraints5.gridy  = 3;
        gridBagConstraints5.insets.bottom = 10;
        gridBagConstraints5.insets.left   = 0;
        gridBagConstraints5.insets.right  = 20;
        gridBagConstraints5.insets.top    = 0;
        getContentPane().add(this.jCheck2, gridBagConstraints5);
        
        

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        this.jBIDOK2 = new JButton();
        this.jBIDOK2.setText(Aplicacion.m_resource.getString("boton.aceptar"));
        // Equal preferred, minimum and maximum sizes hold the button at 120x40.
        this.jBIDOK2.setPreferredSize(new Dimension(120, 40));
        this.jBIDOK2.setMinimumSize(new Dimension(120, 40));
        this.jBIDOK2.setMaximumSize(new Dimension(120, 40));
        this.jBIDOK2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
        // Non-focusable buttons leave keyboard focus on the checkboxes when clicked.
        this.jBIDOK2.setFocusable(false);
        gridBagConstraints6.anchor     = GridBagConstraints.WEST;
        gridBagConstraints6.fill       = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridx      = 1;
        gridBagConstraints6.gridy      = 4;
        gridBagConstraints6.insets.bottom = 20;
        // A wider left inset than the single-choice dialog, 180 against 140, sets the accept
        // button further right.
        gridBagConstraints6.insets.left   = 180;
        gridBagConstraints6.insets.right  = 10;
        gridBagConstraints6.insets.top    = 20;
        getContentPane().add(this.jBIDOK2, gridBagConstraints6);
        jBIDOK2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {jBIDOK2ActionPerformed();}
        });
        

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        this.jBIDCANCEL2 = new JButton();
        this.jBIDCANCEL2.setText(Aplicacion.m_resource.getString("boton.cancelar"));
        this.jBIDCANCEL2.setPreferredSize(new Dimension(120, 40));
        this.jBIDCANCEL2.setMinimumSize(new Dimension(120, 40));
        this.jBIDCANCEL2.setMaximumSize(new Dimension(120, 40));
        this.jBIDCANCEL2.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
        this.jBIDCANCEL2.setFocusable(false);
        gridBagConstraints7.anchor     = GridBagConstraints.WEST;
        gridBagConstraints7.gridx      = 2;
        gridBagConstraints7.gridy      = 4;
        gridBagConstraints7.insets.bottom = 20;
        gridBagConstraints7.insets.left   = 10;
        gridBagConstraints7.insets.right  = 0;
        gridBagConstraints7.insets.top    = 20;
        getContentPane().add(this.jBIDCANCEL2, gridBagConstraints7);
        this.jBIDCANCEL2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {jBIDCANCEL2ActionPerformed();}
        });
        // This second close listener means a close triggers cancel twice, and the null check in
        // the cancel method absorbs the repeat.
        this.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {jBIDCANCEL2ActionPerformed();}
        });
        // Runs after every component is added, so the whole content pane is passed in.
        this.funciones_DF.TraducirDialogoDF(this.getClass().getName(), (JPanel) getContentPane());
    }

    /**
     * Reports acceptance with only the flag and the row; neither checkbox state is passed here.
     * For example, row 4 gives DN2_Ok(true, 4). The reference is then cleared and the dialog
     * disposed.
     */
    public void jBIDOK2ActionPerformed()
    {
    	mi_idf.DN2_Ok(true,this.que_fila);
    	mi_idf = null;
    	this.dispose();
    }

    /**
     * Reports decline for the stored row, for example DN2_Ok(false, 4), unless mi_idf was already
     * cleared, and always disposes.
     */
    public void jBIDCANCEL2ActionPerformed()
    {
    	// two closing listeners are registered, so this may run again after mi_idf was cleared
    	if (mi_idf != null)
    		mi_idf.DN2_Ok(false,this.que_fila);
    	mi_idf = null;
    	this.dispose();
    }

	/**
	 * These calls forward to m_lComponentes, which is bound to the content pane only through the
	 * two-argument constructor.
	 */
	public boolean cargar() { return m_lComponentes.cargar();}
	public boolean getError() { return m_lComponentes.getError();}
	public boolean tieneContenido() { return m_lComponentes.tieneContenido();}
    /**
     * Both hooks are intentionally empty in this dialog.
     */
    public void restaurarValoresIniciales() {}
    public void setInitialFocus() {}
}
