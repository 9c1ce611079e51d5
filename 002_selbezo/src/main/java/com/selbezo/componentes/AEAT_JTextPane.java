package com.selbezo.componentes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class AEAT_JTextPane extends JPanel{
	
	// Serializacion unica.
	private static final long serialVersionUID = 7684819566848894809L;
	protected int items = 0;

	public AEAT_JTextPane(String pNombre, int pItems){

		setName(pNombre);
		items= pItems;
		init();
	}

	/**
	 * An index with no component is logged rather than thrown.
	 */
	public void setText(int pItem, String pText){
		
		try{
			
			((JTextPane_raya)getComponent(pItem)).setText(pText);
			
		}catch(Exception e){

			AEAT_logger.getLogger().fatal("No existe el componente "+pItem+" en "+this.getName());
		}
	}
	
	/**********************************************************************************
	 * setFormato(int, int, boolean, boolean) 
	 * 
	 * @param pItem	Item del Componente JTextPane
	 * @param pItems Numero de items
	 * @param pDer	true si es a la derecha del si o no 
	 * 			false si tiene que ir a la izquierda del si o no	
	 * 					 
	 */
	public void setFormato(int pItem, int pItems, boolean pDer, boolean pActivo){
		
			new JTextPane_raya();
			try{
				((JTextPane_raya)getComponent(pItem)).setFormato(pItems, pDer, pActivo);
			}catch(Exception e){

				AEAT_logger.getLogger().fatal("No existe el componente "+pItem+" en "+this.getName());
			}
			
	}
	
	
	/**********************************************************************************
	 * protected void init()
	 * 
	 * Inicializa el JTextPane con tantas cajitas como elementos haya.
	 */
	protected void init(){

		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// Children are named with the panel name plus their index, for example "casilla0",
		// "casilla1", and are reached by that index in setText and setFormato. Only the last child
		// gets weightx 1, so it takes up the extra width.
		for(int i=0; i < items; i++){

			JTextPane_raya lTextPane = new JTextPane_raya();
			lTextPane.setOpaque(false);
			lTextPane.setName(this.getName()+i);
			lTextPane.setText("");
			
			c.gridx=i;
			c.anchor = GridBagConstraints.WEST;
			c.fill = GridBagConstraints.HORIZONTAL; 
			if (i == items-1) {c.weightx = 1.0;}

			this.add(lTextPane, c);
		}
	}
}
