/*
 * Builds a profile-selection screen with two choices. Each choice has an icon label in the left
 * column and a bordered panel with a title and a description in the right column, and a footer
 * text with an inline image sits below them. Selecting a choice writes 1 or 3 into the shared
 * aeat100j.frame.iPerfil, paints that panel darker and gives it and its icon a green border, and
 * resets the other choice. The constructor builds the layout, swaps the built-in texts for
 * resource-bundle strings, registers the panel with the document and listener engines and with its
 * component list, and then attaches the mouse listeners. A double click on either choice calls the
 * application's accept handler.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JTextPane_raya;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * The container contract is met by forwarding cargar, raiz, getError and tieneContenido to
 * m_lComponentes, which the constructor binds to this panel through contenedor(this).
 */
public class JPanelPerfiles extends javax.swing.JPanel implements AEATcontenedores {
	private static final long serialVersionUID = -8378670308112171008L;
	public boolean bPrimeraVez=true;
	public static boolean bOverFlow=true;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();


	/**
	 * Right-column panel of the advanced choice, at row 2. It and all of its children carry
	 * mouseAdapterJP3, so a click anywhere on it selects profile 3.
	 */
	private JPanel jPPerfil3;
	/**
	 * Left-column icon of the basic choice. Its green border is one of the two markers of the
	 * current selection.
	 */
	private JLabel jBPERFIL1;
	private JLabel jBPERFIL3;

	/**
	 * Footer pane spanning both columns under the choices. Its text is followed by an inserted
	 * image.
	 */
	private JTextPane_raya jTxPie;
	private JTextPane jTxPerfil1;
	private JTextPane jTxPerfil3;

	private JTextPane_raya jTituPerfil1;
	private JTextPane_raya jTituPerfil3;

	private JPanel jPPerfil1;

	/**
	 * The order matters: traducir writes into text panes that initComponents creates, and the
	 * listeners below are attached only after every child of both panels exists.
	 */
	public JPanelPerfiles() {
		super();
		initComponents();
		traducir();
		setSize(783, 420);
		SwingUtilities.updateComponentTreeUI(this);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        m_lComponentes.contenedor(this);

        // Starts on profile 1, matching the basic choice. The highlight itself is painted only
        // when jBPERFIL1ActionPerformed runs, for example from setInitialFocus.
        aeat100j.frame.iPerfil=1;
        // A click over a child text pane is delivered to that child, not to the enclosing panel.
        // Each child therefore needs its own listener for a click anywhere on the card to select
        // it.
        int num=this.jPPerfil1.getComponentCount();
        for (int i=0;i<num;i++)
        	this.jPPerfil1.getComponent(i).addMouseListener(new mouseAdapterJP1());

        num=this.jPPerfil3.getComponentCount();
        for (int i=0;i<num;i++)
        	this.jPPerfil3.getComponent(i).addMouseListener(new mouseAdapterJP3());

        // The icon labels sit outside the two panels, so they are wired separately here.
        this.jBPERFIL1.addMouseListener(new mouseAdapterJP1());
        this.jBPERFIL3.addMouseListener(new mouseAdapterJP3());

	}

	/**
	 * Replaces the titles, descriptions and footer set in initComponents with resource-bundle
	 * texts under the keys JPanelPerfiles.comp_N. The footer image is inserted again after the new
	 * footer text is set.
	 */
	public void traducir ()
	{
        jTituPerfil1.setText(Aplicacion.m_resource.getString ("JPanelPerfiles.comp_1"));
        jTxPerfil1.setText(Aplicacion.m_resource.getString ("JPanelPerfiles.comp_2"));
        jTituPerfil3.setText(Aplicacion.m_resource.getString ("JPanelPerfiles.comp_4"));
        jTxPerfil3.setText(Aplicacion.m_resource.getString ("JPanelPerfiles.comp_5"));
        jTxPie.setText(Aplicacion.m_resource.getString ("JPanelPerfiles.comp_6"));
        jTxPie.insertIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/com/selbezo/aplicacion/images/selconceptos.png"))));
	}

	/**
	 * Lays out a grid: icons in column 0, choice panels in column 1, both at rows 0 and 2 with
	 * 30-pixel insets above and below, and the footer at row 4 spanning both columns. Rows 1 and 3
	 * hold nothing, so the gap between the choices comes only from those insets.
	 */
	public void initComponents() {
		GridBagConstraints gridBagConstraints;


		this.setName("JPanelPerfiles@JPanelPerfiles");
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "8");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "0");


		this.setLayout(new GridBagLayout());
		this.setBackground(Irpf2009.m_ColorBK);
		gridBagConstraints = new GridBagConstraints();
		this.jPPerfil1=new JPanel ();
		jPPerfil1.setLayout(new GridBagLayout());
		jPPerfil1.setBorder(new LineBorder(Color.black));
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;



		// This listener on jPPerfil1 itself covers clicks on its border and uncovered background.
		// Its children get theirs in the constructor.
		this.add(jPPerfil1, gridBagConstraints);
		jPPerfil1.addMouseListener(new mouseAdapterJP1());

		gridBagConstraints = new GridBagConstraints();
		this.jPPerfil3=new JPanel ();
		jPPerfil3.setLayout(new GridBagLayout());
		jPPerfil3.setBorder(new LineBorder(Color.black));
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		this.add(jPPerfil3, gridBagConstraints);
		jPPerfil3.addMouseListener(new mouseAdapterJP3());

		jTxPie=new JTextPane_raya ();
		jTxPie.setText("Seleccione el perfil que mejor se adapte a sus características. \n" +
						 "En la siguiente pantalla podrá añadir aquellos apartados que considere necesario. \n" +
						 "En cualquier momento podrá modificar la selección realizada mediante la opción \n'Ver->Seleccionar apartados de la declaración'  ");
		jTxPie.insertIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/com/selbezo/aplicacion/images/selconceptos.png"))));
		jTxPie.setFormato(3, false,false);
		this.jTxPie.setEditable(false);
		this.jTxPie.setFocusable(false);
		// Copies the panel background so the footer reads as plain text rather than as a field.
		this.jTxPie.setBackground(this.getBackground());
		// These constraints are the same object just used to add jPPerfil3. Reusing it is harmless
		// because GridBagLayout copies the constraints when a component is added, and every field
		// read here is reassigned below.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 40;
		this.add(jTxPie, gridBagConstraints);


		gridBagConstraints = new GridBagConstraints();
		this.jBPERFIL1=new JLabel ();
		this.jBPERFIL1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/userve_32.gif")));
		jBPERFIL1.setToolTipText("Perfil básico");
		jBPERFIL1.getAccessibleContext().setAccessibleName("Perfil básico");
		jBPERFIL1.getAccessibleContext().setAccessibleDescription("Perfil básico");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		// Fill BOTH combined with ipady 10 stretches the label to the full row height between its
		// insets, so its green selection border frames the band beside the choice panel.
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 7;
		gridBagConstraints.insets.right = 7;
		gridBagConstraints.insets.top = 30;
		this.add(jBPERFIL1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		this.jBPERFIL3=new JLabel ();
		this.jBPERFIL3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/useram_32.gif")));
		jBPERFIL3.setToolTipText("Perfil avanzado");
		jBPERFIL3.getAccessibleContext().setAccessibleName("Perfil avanzado");
		jBPERFIL3.getAccessibleContext().setAccessibleDescription("Perfil avanzado");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 10;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 30;
		gridBagConstraints.insets.left = 7;
		gridBagConstraints.insets.right = 7;
		gridBagConstraints.insets.top = 30;
		this.add(jBPERFIL3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		this.jTituPerfil1=new JTextPane_raya ();
		this.jTituPerfil1.setText("Perfil Básico");
		jTituPerfil1.setFormato(2, false,false);
		this.jTituPerfil1.setEditable(false);
		// Non-focusable and non-opaque, so the title neither takes focus nor hides the panel's
		// selection colour behind it.
		this.jTituPerfil1.setFocusCycleRoot(false);
		this.jTituPerfil1.setFocusable(false);
		this.jTituPerfil1.setRequestFocusEnabled(false);
		this.jTituPerfil1.setOpaque(false);
		this.jTituPerfil1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 7;
		this.jPPerfil1.add(jTituPerfil1, gridBagConstraints);



		gridBagConstraints = new GridBagConstraints();
		this.jTxPerfil1=new JTextPane ();
		// The tab characters indent the list of excluded sections under the opening sentence.
		this.jTxPerfil1.setText("Este perfil comprende todos los apartados de la declaración excepto:" +
			"\n\n" +
			" \t- Rendimientos de actividades económicas. \n" +
			"\n" +
			" \t- Deducciones en la cuota por incentivos y estímulos a la inversión empresarial. \n\n" +
			" \t- Regímenes especiales (atribución de rentas, imputaciones de renta distintas.\n "+
			"\t  de las derivadas de la titularidad de bienes inmuebles,...)\n");
		// Read-only and unfocusable, so clicking the description selects the choice instead of
		// placing a caret in the text.
		this.jTxPerfil1.setEditable(false);
		this.jTxPerfil1.setFocusable(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 7;
		this.jPPerfil1.add(jTxPerfil1, gridBagConstraints);



		gridBagConstraints = new GridBagConstraints();
		this.jTituPerfil3=new JTextPane_raya ();
		this.jTituPerfil3.setText("Perfil Avanzado");
		jTituPerfil3.setFormato(2, false,false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 7;
		this.jPPerfil3.add(jTituPerfil3, gridBagConstraints);



		gridBagConstraints = new GridBagConstraints();
		this.jTxPerfil3=new JTextPane ();
		this.jTxPerfil3.setText("Este perfil comprende todos los apartados de la declaración\n");
		this.jTxPerfil3.setEditable(false);
		this.jTxPerfil3.setFocusable(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.jPPerfil3.add(jTxPerfil3, gridBagConstraints);

	}

	/**
	 * The result comes solely from the component list's own load.
	 */
	public boolean cargar() {
		int i=1;
		return m_lComponentes.cargar();
	}

	/**
	 * Instead of moving keyboard focus, this paints the basic choice as selected and writes 1 into
	 * iPerfil. Any earlier choice of profile 3 is undone each time it runs.
	 */
	public void setInitialFocus() {

		this.jBPERFIL1ActionPerformed();
	}

	public void restaurarValoresIniciales() {
	}

  	public String raiz() {
    	return this.m_lComponentes.raiz();
  	}

	/**
	 * Selects profile 1. The basic panel gets the dark colour for both PonColorBkGround arguments,
	 * and the advanced panel gets m_ColorBK as the first argument. Then green 4-pixel borders mark
	 * the basic icon and panel, while the advanced icon loses its border and its panel returns to
	 * a thin black line. Because both choices are fully reset, calling it repeatedly gives the
	 * same result.
	 */
	public void jBPERFIL1ActionPerformed ()
	{
			AEAT_Herramientas.PonColorBkGround(this.jPPerfil1,Aplicacion.m_ColorBkOscuro, Aplicacion.m_ColorBkOscuro);
			AEAT_Herramientas.PonColorBkGround(this.jPPerfil3,Aplicacion.m_ColorBK, Aplicacion.m_ColorBkOscuro);

			this.jBPERFIL1.setBorder(new LineBorder(Color.green,4));
			this.jBPERFIL3.setBorder(null);

			this.jPPerfil1.setBorder(new LineBorder(Color.green,4));
			this.jPPerfil3.setBorder(new LineBorder(Color.black));
			aeat100j.frame.iPerfil=1;
	}
	/**
	 * Mirror of jBPERFIL1ActionPerformed that highlights the advanced choice and stores 3 in
	 * iPerfil.
	 */
	public void jBPERFIL3ActionPerformed ()
	{
			AEAT_Herramientas.PonColorBkGround(this.jPPerfil1,Aplicacion.m_ColorBK, Aplicacion.m_ColorBkOscuro);
			AEAT_Herramientas.PonColorBkGround(this.jPPerfil3,Aplicacion.m_ColorBkOscuro, Aplicacion.m_ColorBkOscuro);

			aeat100j.frame.iPerfil=3;

			this.jBPERFIL3.setBorder(new LineBorder(Color.green,4));
			this.jBPERFIL1.setBorder(null);
			this.jPPerfil3.setBorder(new LineBorder(Color.green,4));
			this.jPPerfil1.setBorder(new LineBorder(Color.black));
	}

	public boolean getError() {
		return m_lComponentes.getError();
	}

	public boolean tieneContenido(){
	    return m_lComponentes.tieneContenido();
	}




	  /**
	   * Pressing and single-clicking both select profile 1. Since mousePressed fires before
	   * mouseClicked, a double click runs press (select), click count 1 (select), press (select),
	   * click count 2 (accept). The accept handler therefore runs with iPerfil already at 1.
	   */
	  class mouseAdapterJP1 extends java.awt.event.MouseAdapter
	  {
	    public void mouseClicked(MouseEvent e)
		{
			super.mouseClicked(e);
			// Any click count other than 1 goes to the accept handler. A triple click, for
			// example, calls it again with count 3.
			if (e.getClickCount()==1)
				JPanelPerfiles.this.jBPERFIL1ActionPerformed();
			else
				Aplicacion.m_panelbotones.jButtonAceptarActionPerformed(false);
		}
		public void mousePressed(MouseEvent e)
	    {
			super.mousePressed(e);
			JPanelPerfiles.this.jBPERFIL1ActionPerformed();
	    }

	  }
	  /**
	   * Same event handling as mouseAdapterJP1, but it selects profile 3.
	   */
	  class mouseAdapterJP3 extends java.awt.event.MouseAdapter
	  {
	    public void mouseClicked(MouseEvent e)
		{
			super.mouseClicked(e);
			if (e.getClickCount()==1)
				JPanelPerfiles.this.jBPERFIL3ActionPerformed();
			else
				Aplicacion.m_panelbotones.jButtonAceptarActionPerformed(false);
		}
		public void mousePressed(MouseEvent e)
	    {
			super.mousePressed(e);
			JPanelPerfiles.this.jBPERFIL3ActionPerformed();
	    }
	  }
}
