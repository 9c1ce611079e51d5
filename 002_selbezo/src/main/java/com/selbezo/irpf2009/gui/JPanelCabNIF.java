/*
 * Builds the header strip for a declaration: a NIF field, a name field and a combo listing the
 * members of the tax unit, laid out in two rows of a GridBagLayout. setJCBdeclarante rebuilds the
 * combo from static flags in Irpf2009 and reloads the fields. Picking an entry reaches
 * JCBdeclaranteEvento through ComboListener, which switches the main frame to that member, reruns
 * the concept selection and reloads the fields. Loading, error and content queries delegate to the
 * AEAT_lista_con_motor in m_lComponentes.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JPanelCabNIF extends JPanel  implements AEATcontenedores
{
    static final long serialVersionUID = 0;
    private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();
    JTextField jTFNIF, textField_1, T;   	
    public JComboBox JCBdeclarante = new JComboBox();
    ComboListener escuchador = new ComboListener();
    public boolean cancelado = false;	
    JLabel label_1;
    JLabel label_3;


    /**
     * initialize must come first because it installs the GridBagLayout that the constraints below
     * rely on. Row 0 holds the three captions, and row 1 holds the NIF field, name field and combo
     * in columns 0, 1 and 2. The item listener is attached only after the component-list and
     * listener registrations.
     */
    public JPanelCabNIF() {
    initialize();

    JLabel label = new JLabel();
    GridBagConstraints labelNifConstraints = new GridBagConstraints();
    labelNifConstraints.gridy = 0;
    labelNifConstraints.gridx = 0;
    add(label, labelNifConstraints);
    label.setText("N.I.F.");

    label_1 = new JLabel();
    GridBagConstraints labelNombreConstraints = new GridBagConstraints();
    labelNombreConstraints.gridy = 0;
    labelNombreConstraints.gridx = 1;
    labelNombreConstraints.insets = new Insets(0, 13, 0, 11);
    add(label_1, labelNombreConstraints);
    label_1.setText(Aplicacion.m_resource.getString("dec.cabnifnombre")); 

    //Campo NIF
    jTFNIF = new JTextField();
    jTFNIF.setName("SPNIF");
    
    GridBagConstraints nifConstraints = new GridBagConstraints();
    nifConstraints.insets = new Insets(0, 13, 0, 11);
    // The ipadx values of 90, 400 and 40 make the NIF field, name field and combo wider than their
    // minimum sizes, and give the name field most of the 629-pixel width set in initialize.
    nifConstraints.ipadx = 90;
    nifConstraints.gridy = 1;
    nifConstraints.gridx = 0;
    add(jTFNIF, nifConstraints);

    // Campo Apellidos Nombre
    textField_1 = new JTextField(10);   
    textField_1.setName("SPNOM" );
    textField_1.setEditable(true );
    GridBagConstraints nombreConstraints = new GridBagConstraints();
    nombreConstraints.insets = new Insets(0, 13, 0, 11);
    nombreConstraints.ipadx = 400;
    nombreConstraints.gridy = 1;
    nombreConstraints.gridx = 1;
    add(textField_1, nombreConstraints);

    label_3 = new JLabel();
    label_3.setText(Aplicacion.m_resource.getString("dec.cabnifmoda")); 
    GridBagConstraints labelModaConstraints = new GridBagConstraints();
    labelModaConstraints.gridy = 0;
    labelModaConstraints.gridx = 2;
    add(label_3, labelModaConstraints);

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.insets = new Insets(0,13,0,11);
		gridBagConstraints7.ipadx = 40;
	    gridBagConstraints7.gridy = 1;
	    gridBagConstraints7.gridx = 2;

	    this.add(JCBdeclarante , gridBagConstraints7);
	    
	
    m_lComponentes.contenedor(this);
    AEATmotorListener.annadirListeners(this);
    JCBdeclarante.addItemListener(escuchador);

	}
    
    /**
     * Only the two captions that come from resources are re-read here. The N.I.F. caption is fixed
     * text, and the combo entries change only when setJCBdeclarante rebuilds them.
     */
    public void traducir()
    {
    	
    	label_1.setText(Aplicacion.m_resource.getString("dec.cabnifnombre")); 
    	label_3.setText(Aplicacion.m_resource.getString("dec.cabnifmoda")); 
    }

    public void setJCBdeclarante() 
    {		
      // Vamos a cargar el combo de miembros de la Unidad	
      JCBdeclarante.removeItemListener(escuchador);	
      // The listener is detached just above because clearing and refilling the items changes the
      // selection, which would otherwise call JCBdeclaranteEvento in the middle of the rebuild. It
      // is reattached only after the list is complete.
      JCBdeclarante.removeAllItems();    
      // The declarant entry is always added, and always first. The spouse entry needs bConyuge set
      // with bIndividual false, and the family-unit entry appears only when bConjunta is set.
      // Entries are upper-cased to match the comparisons in JCBdeclaranteEvento.
      JCBdeclarante.addItem(Aplicacion.m_resource.getString("menu.declarante").toUpperCase());
      if (Irpf2009.bConyuge && !Irpf2009.bIndividual)
        JCBdeclarante.addItem(Aplicacion.m_resource.getString("menu.conyuge").toUpperCase()); 
      if (Irpf2009.bHijo1)
        JCBdeclarante.addItem(Aplicacion.m_resource.getString("menu.hijo1").toUpperCase()); 
      if (Irpf2009.bHijo2)
        JCBdeclarante.addItem(Aplicacion.m_resource.getString("menu.hijo2").toUpperCase()); 
     if (Irpf2009.bConjunta)
       JCBdeclarante.addItem(Aplicacion.m_resource.getString("menu.unidadf").toUpperCase());
      JCBdeclarante.validate();
     JCBdeclarante.addItemListener(escuchador);
     cargar();
    }
    
    public class ComboListener implements ItemListener
      {
        /**
         * Swing sends a deselect event and a select event for one change of selection, and both of
         * them reach JCBdeclaranteEvento.
         */
        @Override
        public void itemStateChanged(ItemEvent e)   		  
        {        
        	JCBdeclaranteEvento();
        }
      }
    
    public void JCBdeclaranteEvento()   {   
		
      String miembro = (String) JCBdeclarante.getSelectedItem();
      String[] nombrePanel = null;
      // Takes the name of the component currently shown in the application's scroll viewport and
      // keeps the part after the '@'; for example, "CabNIF@JPanelCabNIF" gives "JPanelCabNIF". A
      // name with no '@' splits into a single element, so reading index 1 throws.
      Irpf2009.nombrePanelActual = Aplicacion.m_scroll.getViewport().getComponent(0).getName();
      nombrePanel = Irpf2009.nombrePanelActual.split("@");
      Irpf2009.nombrePanelActual = nombrePanel[1];
      // The family-unit entry is tested first and is the only one that disables the personal-data
      // action; every named member enables it again. A selection that matches no label leaves both
      // the frame and that action unchanged.
      if (miembro.equals(Aplicacion.m_resource.getString("menu.unidadf").toUpperCase()))
        {  
    	  aeat100j.frame.unidadf();       
        aeat100j.frame.getAccionDatosPersonales().setEnabled(false);
        }
      else if (miembro.equals(Aplicacion.m_resource.getString("menu.declarante").toUpperCase()))
        {
        aeat100j.frame.declarante();        
        aeat100j.frame.getAccionDatosPersonales().setEnabled(true);
        }
      else if (miembro.equals(Aplicacion.m_resource.getString("menu.conyuge").toUpperCase()))
        {
        aeat100j.frame.conyuge();         
        aeat100j.frame.getAccionDatosPersonales().setEnabled(true);
        }
      else if (miembro.equals(Aplicacion.m_resource.getString("menu.hijo1").toUpperCase()))
        {
        aeat100j.frame.hijo1();         
        aeat100j.frame.getAccionDatosPersonales().setEnabled(true);
        }
      else if (miembro.equals(Aplicacion.m_resource.getString("menu.hijo2").toUpperCase()))
        {
        aeat100j.frame.hijo2();         
        aeat100j.frame.getAccionDatosPersonales().setEnabled(true);
        }
       // The remaining steps run for any selection, even one that matches none of the branches
       // above. The member's concepts are first checked as the member's own concept selection
       // does, so the tree built next holds what that selection shows.
       JPanel_SelConceptos.compruebaSiPanelesTienenContenido();
       Irpf2009.m_panelbotones.jButtonAceptarActionPerformed(true);
       cargar();
	   Irpf2009.m_arbolVisible = false;
       Irpf2009.m_panelbotones.cambiarTexto(Aplicacion.m_resource.getString("menu.mostrar"));
      	
      }

	 
  public String raiz()
  {
    return m_lComponentes.raiz();
  }

  @Override
  public boolean cargar()
  {
    return m_lComponentes.cargar(); 
  }

  @Override
  public void setInitialFocus()
  {
  }

  @Override
  public void restaurarValoresIniciales()
  {
    // Restoring initial values here means reloading the fields from the component list.
    cargar();
  }

  @Override
  public boolean getError()
  {
    return m_lComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
    return m_lComponentes.tieneContenido();
  }


private void initialize() {

	setLayout(new GridBagLayout());

	this.setSize(629, 63);
	
	setBackground(Aplicacion.m_ColorBkOscuro);
	
    // The name follows the same "caption@class" pattern that JCBdeclaranteEvento splits on.
    this.setName("CabNIF@JPanelCabNIF");
	

}

}
