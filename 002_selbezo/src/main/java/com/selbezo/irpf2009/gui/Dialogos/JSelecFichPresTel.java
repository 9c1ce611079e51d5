/*
 * Shows a dialog where the user picks which return to produce: a joint one or, under the
 * individual option, the declarant's, the spouse's, either child's or a compensatory one. The pick
 * is published in the static seleccion string. radioActionPerformed recomputes it on every radio
 * click, closing or cancelling empties it, and accepting only hides the dialog. The constructor
 * reads the ZCOMPE rule value to decide whether the compensatory button takes the declarant's
 * place, builds the layout in initComponents, enables buttons from static Irpf2009 flags, may
 * preselect the only available option, and then centres the window.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Botones;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Two button groups split the choice: buttonGroup_1 pairs joint and individual, and buttonGroup_2
 * holds the per-person or compensatory options, which matter only while individual is selected.
 */
public class JSelecFichPresTel extends JDialogo {
	static final long serialVersionUID = 0;
	/**
	 * Each radio field is created on first use by its getter, so code in this class reaches the
	 * buttons through the getters rather than the fields.
	 */
	private JRadioButton	jRadioButtonConjunta = null;
	private JRadioButton	jRadioButtonCompensatoria = null;	
	private JRadioButton	jRadioButtonIndividual = null;
	private JRadioButton	jRadioButtonDeclarante=null,jRadioButtonConyuge=null;
	private JRadioButton	jRadioButtonHijo1=null,jRadioButtonHijo2=null;
	/**
	 * Result read by callers once the dialog hides: empty means cancelled or no valid choice,
	 * otherwise CONJUNTA, DECLARANTE, CONYUGE, HIJO1, HIJO2 or COMPENSATORIA. It is static and
	 * shared by every instance, so the constructor resets it before anything else can set it.
	 */
	public static String seleccion="";
	private ResourceBundle m_resource =null;
	private static final String directorioImages = "/com/selbezo/aplicacion/images/";
	
	public JSelecFichPresTel(Frame parent, boolean modal,int tipo) {
		super(parent, modal);
		// The resource bundle must be assigned before initComponents, because every getter reads
		// its label from it.
		m_resource = Aplicacion.m_resource;
		seleccion="";
		
		// Variable que almacena si se va a poder generar declaracion compensatoria
		final boolean bComp = Aplicacion.motorReglasD.obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");
		// initComponents must run before any getter call below, because it creates jPanel1, whose
		// background the lazy getters copy. bComp is true only when ZCOMPE reads true in any
		// letter case, and there it decides whether the compensatory button replaces the declarant
		// one.
		initComponents(tipo,bComp);
		// Only the joint option depends on a flag here; individual starts enabled, and nothing in
		// this class disables it.
		getJRadioButtonConjunta().setEnabled(Irpf2009.bConjunta);
		

		isVisibleAyuda = false;				
		isVisibleCalculadora = false;
		isVisibleCancelar = false;
		
		// initFrame fixes the size after the pack() inside initComponents, and situar later
		// centres using that size.
		initFrame();
		constructor();		
		// A missing or unreadable icon is only printed; the dialog is still built and shown.
		try{
	        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(directorioImages+"mundo.png")));
		}
		catch(Exception e){
			e.printStackTrace();
		}
		// When joint is unavailable, individual is the only top-level choice, so it is selected
		// and radioActionPerformed(null) runs to enable the sub-options from the flags. The event
		// argument is never read, so null is accepted.
		if ((getJRadioButtonIndividual()).isEnabled() && !getJRadioButtonConjunta().isEnabled()){
			getJRadioButtonIndividual().setSelected(true);
			radioActionPerformed(null);
		}
		// When individual is selected and spouse and both children are disabled, the declarant or
		// compensatory option is the only remaining choice, so it is preselected and Aceptar
		// becomes usable without a click.
		if (((getJRadioButtonDeclarante()).isEnabled() || (getJRadioButtonCompensatoria()).isEnabled()) && getJRadioButtonIndividual().isSelected() && !getJRadioButtonConjunta().isEnabled() && !getJRadioButtonConyuge().isEnabled() && !getJRadioButtonHijo1().isEnabled() && !getJRadioButtonHijo2().isEnabled()){
			getJRadioButtonIndividual().setSelected(true);
			// radioActionPerformed enables both declarant and compensatory, but initComponents
			// adds only one of them to jPanel1, so getParent()!=null picks the one actually shown.
			// Example: with bComp true, compensatoria's parent is jPanel1 and declarante's is
			// null, so only compensatoria is selected and seleccion becomes COMPENSATORIA.
			if ((getJRadioButtonDeclarante()).isEnabled() && (getJRadioButtonDeclarante()).getParent()!=null){
				getJRadioButtonDeclarante().setSelected(true);
				radioActionPerformed(null);
			}
			if ((getJRadioButtonCompensatoria()).isEnabled() && (getJRadioButtonCompensatoria()).getParent()!=null){
				getJRadioButtonCompensatoria().setSelected(true);
				radioActionPerformed(null);
			}
		}
		
		// Centring runs last, so it uses the final dialog size.
		situar();					
	}
	
	/**
	 * Every getter builds its button only once, wires it to radioActionPerformed and copies
	 * jPanel1's background, which is why jPanel1 must exist before the first call. Joint and
	 * individual start enabled, while the sub-options start disabled until individual is chosen.
	 */
	private JRadioButton getJRadioButtonConjunta() {
	    if(jRadioButtonConjunta == null){
	    	jRadioButtonConjunta = new JRadioButton();
	    	jRadioButtonConjunta.setText(m_resource.getString("JSelecFichPresTel.declaracionconjunta"));	    	
	    	jRadioButtonConjunta.setBackground(jPanel1.getBackground());
	    	jRadioButtonConjunta.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonConjunta;
	}

	private JRadioButton getJRadioButtonCompensatoria() {
	    if(jRadioButtonCompensatoria == null){
	    	jRadioButtonCompensatoria = new JRadioButton();
	    	jRadioButtonCompensatoria.setText(m_resource.getString("JSelecFichPresTel.declaracioncompensatoria"));	    	
	    	jRadioButtonCompensatoria.setBackground(jPanel1.getBackground());
	    	jRadioButtonCompensatoria.setEnabled(false);
	    	jRadioButtonCompensatoria.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonCompensatoria;
	}
	
	private JRadioButton getJRadioButtonIndividual() {
	    if(jRadioButtonIndividual == null){
	    	jRadioButtonIndividual = new JRadioButton();
	    	jRadioButtonIndividual.setText(m_resource.getString("JSelecFichPresTel.declaracionindividual"));	    	
	    	jRadioButtonIndividual.setBackground(jPanel1.getBackground());
	    	jRadioButtonIndividual.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonIndividual;
	}	

	private JRadioButton getJRadioButtonDeclarante() {
	    if(jRadioButtonDeclarante == null){
	    	jRadioButtonDeclarante = new JRadioButton();
	    	jRadioButtonDeclarante.setText(m_resource.getString("JSelecFichPresTel.declarante"));	   	    	
	    	jRadioButtonDeclarante.setBackground(jPanel1.getBackground());
	    	jRadioButtonDeclarante.setEnabled(false);
	    	jRadioButtonDeclarante.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonDeclarante;
	}
	
	private JRadioButton getJRadioButtonConyuge() {
	    if(jRadioButtonConyuge == null){
	    	jRadioButtonConyuge = new JRadioButton();
	    	jRadioButtonConyuge.setText(m_resource.getString("JSelecFichPresTel.conyuge"));
	    	jRadioButtonConyuge.setEnabled(false);
	    	jRadioButtonConyuge.setBackground(jPanel1.getBackground());
	    	jRadioButtonConyuge.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonConyuge;
	}
	
	private JRadioButton getJRadioButtonHijo1() {
	    if(jRadioButtonHijo1 == null){
	    	jRadioButtonHijo1 = new JRadioButton();
	    	jRadioButtonHijo1.setText(m_resource.getString("JSelecFichPresTel.hijo1"));
	    	jRadioButtonHijo1.setEnabled(false);
	    	jRadioButtonHijo1.setBackground(jPanel1.getBackground());
	    	jRadioButtonHijo1.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonHijo1;
	}
	
	private JRadioButton getJRadioButtonHijo2() {
	    if(jRadioButtonHijo2 == null){
	    	jRadioButtonHijo2 = new JRadioButton();
	    	jRadioButtonHijo2.setText(m_resource.getString("JSelecFichPresTel.hijo2"));
	    	jRadioButtonHijo2.setEnabled(false);
	    	jRadioButtonHijo2.setBackground(jPanel1.getBackground());
	    	jRadioButtonHijo2.addActionListener(new java.awt.event.ActionListener() {
	    		public void actionPerformed(java.awt.event.ActionEvent e) {
	    			radioActionPerformed(e);
	    		}
	    	});
	    }
	    return jRadioButtonHijo2;
	}
	
	/**
	 * Rebuilds seleccion from scratch on every click, so an option that was deselected never
	 * leaves a stale value behind.
	 */
	private void radioActionPerformed(java.awt.event.ActionEvent evt){
		seleccion="";
		// Choosing joint disables and deselects every sub-option, because they only apply to
		// individual returns.
		if (getJRadioButtonConjunta().isSelected()){
			getJRadioButtonDeclarante().setEnabled(false);
			getJRadioButtonDeclarante().setSelected(false);
			getJRadioButtonCompensatoria().setEnabled(false);
			getJRadioButtonCompensatoria().setSelected(false);			
			getJRadioButtonConyuge().setEnabled(false);
			getJRadioButtonConyuge().setSelected(false);
			getJRadioButtonHijo1().setEnabled(false);
			getJRadioButtonHijo1().setSelected(false);
			getJRadioButtonHijo2().setEnabled(false);
			getJRadioButtonHijo2().setSelected(false);
			// A button inside a ButtonGroup is not deselected by setSelected(false), so clearing
			// the group is what actually empties the sub-option selection.
			buttonGroup_2.clearSelection();
			seleccion="CONJUNTA";
		}
		// Declarant and compensatory are always enabled here, while spouse and children follow the
		// Irpf2009 flags, so an option with no data stays greyed out.
		if (getJRadioButtonIndividual().isSelected()){
			getJRadioButtonDeclarante().setEnabled(true);
			getJRadioButtonCompensatoria().setEnabled(true);			
			getJRadioButtonConyuge().setEnabled(Irpf2009.bConyuge);
			getJRadioButtonHijo1().setEnabled(Irpf2009.bHijo1);
			getJRadioButtonHijo2().setEnabled(Irpf2009.bHijo2);
			// buttonGroup_2 keeps at most one member selected, and the declarant/compensatory
			// button outside the panel is only selected through the constructor's parent check, so
			// normally a single check matches.
			if (getJRadioButtonDeclarante().isSelected())
				seleccion="DECLARANTE";
			if (getJRadioButtonConyuge().isSelected())
				seleccion="CONYUGE";
			if (getJRadioButtonHijo1().isSelected())
				seleccion="HIJO1";
			if (getJRadioButtonHijo2().isSelected())
				seleccion="HIJO2";
			if (getJRadioButtonCompensatoria().isSelected())
				seleccion="COMPENSATORIA";				
				
		}		
		// Aceptar is enabled exactly when a complete choice exists. Example: individual is
		// selected but no sub-option is, so seleccion stays empty and Aceptar stays disabled.
		jPbotones.getJbAceptar().setEnabled(seleccion.length()>0);
	}
	
	/**
	 * Places the dialog's top-left corner so its centre meets the screen centre. Example: a
	 * 450x300 dialog on a 1280x800 screen goes to (640-225, 400-150) = (415, 250).
	 */
	private void situar(){		
		Dimension dim = getSize();	// Get Dialog Size
		Dimension dimScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(dimScreenSize.width/2-dim.width/2,
			 dimScreenSize.height/2-dim.height/2);
	}
	
	/**
	 * Overrides whatever size pack() computed in initComponents.
	 */
	public void initFrame(){
		setSize(450, 300);
	}
	
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private AEAT_Botones jPbotones;
	private ButtonGroup buttonGroup_1,buttonGroup_2;

	/**
	 * Builds the scroll panel of radio buttons and the button bar. tipo picks the title, and bComp
	 * decides which buttons enter the panel and buttonGroup_2.
	 */
	private void initComponents(int tipo, boolean bComp) {
		jScrollPane1 = new JScrollPane();
		jScrollPane1.setBackground(Irpf2009.m_ColorDlgBk);
		jPanel1 = new JPanel();
		buttonGroup_1 = new ButtonGroup();
		buttonGroup_2 = new ButtonGroup();
		jPbotones = new AEAT_Botones("botones",true,true,false,false,false,30);
		jPbotones.setBackground(Irpf2009.m_ColorDlgBk);
		
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(Irpf2009.m_ColorDlgBk);
		// tipo 4 also turns compensatory mode off, so the declarant button is always used there.
		// tipo 2 and 3 only change the title, and any other value leaves the title unset.
		if (tipo == 4){
			setTitle(m_resource.getString("JSelecFichPresTel.titulovp"));
			bComp = false;
		}
		else if (tipo == 2)
			setTitle(m_resource.getString("JSelecFichPresTel.tituloimp"));		
		else if (tipo == 3)
			setTitle(m_resource.getString("JSelecFichPresTel.tituloint"));	
		
		setFocusCycleRoot(false);
		setFont(new Font("Dialog", 0, 10));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeDialog(e);
			}
		});
		jPanel1.setLayout(new GridBagLayout());
		jPanel1.setFont(new Font("Dialog", 0, 10));
		jPanel1.setBackground(jPbotones.getBackground());
		
		GridBagConstraints gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    // The negative left inset pulls column 0, which holds joint and individual, leftwards
	    // inside the panel.
	    gridBagConstraints.insets.left=-65;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    
		jPanel1.add(getJRadioButtonConjunta(),gridBagConstraints);		
		
		// Reusing one constraints object is harmless, because GridBagLayout stores its own copy on
		// each add.
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 1;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=-65;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
		jPanel1.add(getJRadioButtonIndividual(),gridBagConstraints);	   	
	    buttonGroup_1.add(getJRadioButtonConjunta());
	    buttonGroup_1.add(getJRadioButtonIndividual());
		
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.NONE;
	    gridBagConstraints.gridheight=1;
	    gridBagConstraints.gridwidth=1;
	    // Column 1, indented 75 pixels, holds the sub-options. Row 0 gets declarant or
	    // compensatory depending on bComp.
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=75;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    if (!bComp)
	    	jPanel1.add(getJRadioButtonDeclarante(),gridBagConstraints);
	    else 
	    	jPanel1.add(getJRadioButtonCompensatoria(),gridBagConstraints);
		
	    // Row counter for the rest of column 1. Without bComp, spouse takes row 1, children rows 2
	    // and 3. With bComp, spouse is skipped and the children take rows 1 and 2.
	    int mCont = 1;
		
	    
	    gridBagConstraints=new GridBagConstraints();
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.NONE;
	    gridBagConstraints.gridheight=1;
	    gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = mCont;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=75;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    if (!bComp){
	    	jPanel1.add(getJRadioButtonConyuge(),gridBagConstraints);	
	    	mCont++;
	    }	    
		   
	    
	    gridBagConstraints=new GridBagConstraints();
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.NONE;
	    gridBagConstraints.gridheight=1;
	    gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 1;
	    // The post-increment uses the current row and then advances it for the second child.
	    gridBagConstraints.gridy = mCont++;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=75;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    jPanel1.add(getJRadioButtonHijo1(),gridBagConstraints);	   
	    
	    gridBagConstraints=new GridBagConstraints();
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.NONE;
	    gridBagConstraints.gridheight=1;
	    gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = mCont++;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=75;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    jPanel1.add(getJRadioButtonHijo2(),gridBagConstraints);	
	    
	    // buttonGroup_2 gets exactly the sub-options that were added to the panel: declarant,
	    // spouse and children without bComp, or compensatory and children with it.
	    if (!bComp)
	    	buttonGroup_2.add(getJRadioButtonDeclarante());
	    if (!bComp)
	    	buttonGroup_2.add(getJRadioButtonConyuge());
	    else 
	    	buttonGroup_2.add(getJRadioButtonCompensatoria());
		buttonGroup_2.add(getJRadioButtonHijo1());
		buttonGroup_2.add(getJRadioButtonHijo2());
		
		
		jScrollPane1.setViewportView(jPanel1);
	    
	    gridBagConstraints=new GridBagConstraints();
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.NONE;
	    gridBagConstraints.gridheight=1;
	    gridBagConstraints.gridwidth=1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx=0;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=0;
	    gridBagConstraints.insets.right=0;
	    gridBagConstraints.insets.top=0;
	    // The scroll pane spans both columns, and its internal padding widens its minimum size by
	    // 420 pixels and heightens it by 110.
	    gridBagConstraints.gridwidth=2;
	    gridBagConstraints.ipadx=420;
	    gridBagConstraints.ipady=110;
	    
	    getContentPane().add(jScrollPane1,gridBagConstraints);
	    
	    gridBagConstraints.anchor=GridBagConstraints.WEST;
	    gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight=1;
	    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the button bar fills the rest of
	    // row 1 and stretches horizontally.
	    gridBagConstraints.gridwidth=0;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = 1;	    
	    gridBagConstraints.weightx=1;
	    gridBagConstraints.weighty=0;
	    gridBagConstraints.insets.bottom=0;
	    gridBagConstraints.insets.left=100;
	    gridBagConstraints.insets.right=25;
	    gridBagConstraints.insets.top=10;
	    getContentPane().add(jPbotones,gridBagConstraints);	   
	    
	    jPbotones.getJbAceptar().setText(m_resource.getString("JSelecFichPresTel.btnaceptar"));
	    // Aceptar stays disabled until radioActionPerformed finds a complete choice.
	    jPbotones.getJbAceptar().setEnabled(false);
	    jPbotones.getJbCancelar().setText(m_resource.getString("JSelecFichPresTel.btncancel"));
	    
	    jPbotones.getJbAceptar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	jButtonAceptarActionPerformed(evt);
            }
        });
	    jPbotones.getJbCancelar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	jButtonCancelarActionPerformed(evt);
            }
        });
		
		// The packed size is later replaced by initFrame's fixed size.
		pack();
	}

	/** Closes the dialog */
	private void closeDialog(WindowEvent evt) {				
		// Closing the window counts as cancelling, so callers see an empty selection.
		seleccion="";
		setVisible(false);			
	}		
	
	/**
	 * Hides without touching seleccion, so the current choice is kept as the result.
	 */
	public boolean accionAceptar(){
		setVisible(false);
		return true;
	}
	
	/**
	 * Accepting only hides. The result is whatever radioActionPerformed last stored.
	 */
	private void jButtonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
		setVisible(false);
	}
	private void jButtonCancelarActionPerformed(java.awt.event.ActionEvent evt) {
		seleccion="";
		setVisible(false);
	}
	
	/**
	 * Queues a repaint on the event thread after the superclass call. For a modal dialog,
	 * super.setVisible(true) blocks until the dialog is hidden, so the queued pintar runs only
	 * after that call returns.
	 */
	public void setVisible(boolean cond){
		super.setVisible(cond);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {								
				pintar();						
			}
		});				
	}
	
	/**
	 * Requests repaints and also paints at once through getGraphics. Any exception, such as one
	 * from a null Graphics when the dialog is not displayable, is discarded.
	 */
	public void pintar(){
		try {
			super.repaint();
			repaint();
			super.paintAll(super.getGraphics());
			paintAll(getGraphics());
		} catch (Exception e) {}
	}	
}
