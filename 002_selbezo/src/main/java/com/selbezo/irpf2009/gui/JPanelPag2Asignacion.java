/*
 * Assembles the tax-assignment page from a title, an empty box panel, two child panels
 * (JPanelPag2Iglesia and JPanelPag2Sociales) and a blank filler label. The constructor builds its
 * own components, then the children, and registers the finished panel with the document and
 * listener engines. It then binds the component list to this panel and passes that same list to
 * both children, so all three share one list. cargar loads through the children, while getError,
 * tieneContenido and raiz read the shared list.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Título: JPanel página: III. Asignación tributaria</p>
 */
public class JPanelPag2Asignacion extends JPanelRenta implements AEATcontenedores {
	
	private static final long serialVersionUID = -3278869146170811308L;
	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JPanelPag2Iglesia contenedor1;
	private JPanelPag2Sociales contenedor2;
	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;
	
	public JPanelPag2Asignacion() {
		initComponents();
		// Runs after initComponents because that call installs the GridBagLayout the child
		// constraints rely on.
		initResComponents();

       this.setSize(783,420);

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		m_lComponentes.contenedor(this);
		// The children receive the list only after contenedor(this) has bound it to this panel, so
		// they work with the same, already bound instance.
		contenedor1.setM_lComponentes(m_lComponentes);
		contenedor2.setM_lComponentes(m_lComponentes);

	}

	private void initResComponents(){		
		GridBagConstraints consContprinc1=new GridBagConstraints();
   		// Both children span the full width, with 25 px side margins like the title; the first is
   		// placed in row 1 and the second in row 2, above the filler's row 100.
   		contenedor1=new JPanelPag2Iglesia();
  		consContprinc1.anchor=GridBagConstraints.CENTER;
   		consContprinc1.fill=GridBagConstraints.HORIZONTAL;
   		consContprinc1.gridheight=1;
   		consContprinc1.gridwidth=GridBagConstraints.REMAINDER;
   		consContprinc1.gridx=0;
   		consContprinc1.gridy=1;
   		consContprinc1.ipadx=0;
   		consContprinc1.ipady=0;
   		consContprinc1.weightx=0.0;
   		consContprinc1.weighty=0.0;
   		consContprinc1.insets.bottom=5;
   		consContprinc1.insets.left=25;
   		consContprinc1.insets.right=25;
   		consContprinc1.insets.top=5;
   		add(contenedor1, consContprinc1);
   			   			   		
		GridBagConstraints consContprinc2=new GridBagConstraints();
   		contenedor2=new JPanelPag2Sociales();
  		consContprinc2.anchor=GridBagConstraints.CENTER;
   		consContprinc2.fill=GridBagConstraints.HORIZONTAL;
   		consContprinc2.gridheight=1;
   		consContprinc2.gridwidth=GridBagConstraints.REMAINDER;
   		consContprinc2.gridx=0;
   		consContprinc2.gridy=2;
   		consContprinc2.ipadx=0;
   		consContprinc2.ipady=0;
   		consContprinc2.weightx=0.0;
   		consContprinc2.weighty=0.0;
   		consContprinc2.insets.bottom=5;
   		consContprinc2.insets.left=25;
   		consContprinc2.insets.right=25;
   		consContprinc2.insets.top=5;
   		add(contenedor2, consContprinc2);
   		
	}

	/**
	 * <p>Función de creación de todos los componentes.</p>
	 */
	public void initComponents(){
		// Cabecera del contenedor.
		setName("Asignación tributaria@JPanelPag2Asignacion");
        // Page settings are string client properties; indLabel and indText are "0" here, while the
        // complementary page uses "3" and "6".
        putClientProperty("tamx","1");
		putClientProperty("tamy","4");

		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		putClientProperty("indLabel", "0");
		putClientProperty("indText", "0");

		setLayout(new GridBagLayout());
		
		GridBagConstraints consTitulo=new GridBagConstraints();
   		jPTituloPag=new JTituloPag("","Asignación tributaria","Página 2 (III)");
   		jPTituloPag.setName("titulopag");
   		consTitulo.anchor=GridBagConstraints.WEST;
   		consTitulo.fill=GridBagConstraints.HORIZONTAL;
   		consTitulo.gridheight=1;
   		consTitulo.gridwidth=GridBagConstraints.REMAINDER;
   		consTitulo.gridx=0;
   		consTitulo.gridy=0;
   		consTitulo.ipadx=0;
   		consTitulo.ipady=0;
   		consTitulo.weightx=1.0;
   		consTitulo.weighty=0.0;
   		consTitulo.insets.bottom=5;
   		consTitulo.insets.left=25;
   		consTitulo.insets.right=25;
   		consTitulo.insets.top=5;
   		add(jPTituloPag, consTitulo);
   		
		GridBagConstraints consCaja=new GridBagConstraints();
   		caja=new JPanel();
   		caja.setLayout(new GridBagLayout());
   		caja.setName("caja");
   		consCaja.anchor=GridBagConstraints.WEST;
   		consCaja.fill=GridBagConstraints.HORIZONTAL;
   		consCaja.gridx=0;
   		consCaja.gridy=1;
   		consCaja.weightx=1.0;
   		consCaja.weighty=0.0;
   		consCaja.insets.bottom=0;
   		consCaja.insets.left=25;
   		consCaja.insets.right=25;
   		consCaja.insets.top=0;
   		add(caja, consCaja);

		// The filler is the only outer component with vertical weight 1.0, so it takes all spare
		// height and keeps the content at the top.
		GridBagConstraints consCajaAncla=new GridBagConstraints();
   		jLBlabelAncla=new JLabel(" ");
   		jLBlabelAncla.setName("labelAncla");
   		jLBlabelAncla.setFocusCycleRoot(false);
   		jLBlabelAncla.setFocusable(false);
   		jLBlabelAncla.setRequestFocusEnabled(false);
   		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
   		consCajaAncla.anchor=GridBagConstraints.CENTER;
   		consCajaAncla.fill=GridBagConstraints.NONE;
   		consCajaAncla.gridheight=1;
   		consCajaAncla.gridwidth=GridBagConstraints.REMAINDER;
   		consCajaAncla.gridx=0;
   		consCajaAncla.gridy=100;
   		consCajaAncla.weightx=0.0;
   		consCajaAncla.weighty=1.0;
   		consCajaAncla.insets.bottom=0;
   		consCajaAncla.insets.left=0;
   		consCajaAncla.insets.right=0;
   		consCajaAncla.insets.top=10;
   		add(jLBlabelAncla, consCajaAncla);

	}

	/**
    * Este método se encarga de procesar las acciones para inicializar
    * los componentes
    * @return boolean
    */
	@Override
	public boolean cargar(){
        // correcto is never reassigned, and the children's cargar results are not read, so this
        // method always returns true.
        boolean correcto = true;

		// Loading goes through each child rather than through m_lComponentes directly, first the
		// first child and then the second.
		contenedor1.cargar();
		contenedor2.cargar();
		// Refreshes tieneDatos from the shared list once both children have loaded.
		tieneContenido(); //actualiza tieneDatos

		return correcto;
	}

	@Override
	public void setInitialFocus() {

	}

    @Override
    public void restaurarValoresIniciales(){
    }

    public String raiz(){
    	return m_lComponentes.raiz();
    }

	@Override
	public boolean getError(){
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido(){
		// The shared list also holds the children's components, so this reflects data on the whole
		// page.
		tieneDatos = m_lComponentes.tieneContenido();
		return tieneDatos;
	}
}
