/*
 * Check box for data capture that shows a seven-space caption, turns a blank caption into "<<<"
 * while focused and back on focus loss, strips an <html> wrapper from the caption on focus, and
 * reports its value as the string "true" or "false". When the system property desarrollo is "si",
 * its icon paints the component name instead of the check mark.
 */
package com.selbezo.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * 
 * CheckField específico para o sistema.
 *	
 *
 */
public class AEATCheckField extends JCheckBox
{
	/**
	 * Shared by all instances: any constructor that sees the property sets it, and nothing resets
	 * it to false, so every setIcon call made afterwards uses the name icon.
	 */
	private static boolean bdesarrollo = false;
	
	/**
	* Serial ID
	*/
	private static final long serialVersionUID = 1L;
	protected boolean puedeSerReadOnly;
	private final FocusListener fl;
	
    public AEATCheckField() 
	{    	
		super();		
		String prop = System.getProperty("desarrollo");
		if (prop != null)
		{
			if (prop.equalsIgnoreCase("si"))
				bdesarrollo = true;
		}
			fl = new FocusAdapter(){
				@Override
			    public void focusGained(FocusEvent e){
					AEATmotorListener.componentePierdeFoco = AEATCheckField.this;
			    	// Writes the look-and-feel default back into the global UIManager table, so it
			    	// applies to every check box, not only this one.
			    	UIManager.put("CheckBox.background", UIManager.getLookAndFeel().getDefaults().get("CheckBox.background"));
			    	// Quita las etiquetas html del texto
			    	String valorDato = AEATCheckField.this.getText();
			    	// Drops a leading "<html>" (6 characters) and a trailing "</html>" (7
			    	// characters): "<html>Yes</html>" becomes "Yes".
			    	if (valorDato.startsWith("<html>"))
			    		valorDato =	valorDato.substring(6);
			    	if (valorDato.endsWith("</html>"))
			    		valorDato =	valorDato.substring(0, valorDato.length() - 7);
			    	AEATCheckField.this.setText(valorDato);
			    	// A blank caption, including the seven-space one set by the constructor, is
			    	// shown as "<<<" while the box has focus.
			    	if (AEATCheckField.this.getText() == null || AEATCheckField.this.getText().trim().equals(""))
			    		AEATCheckField.this.setText("<<<");
			    }
			    public void focusLost(FocusEvent e){
			    	if(AEATCheckField.this.getText() != null ){
				    	// Only the exact marker is swapped back to seven spaces, so any other
				    	// caption set while focused is kept.
				    	if(AEATCheckField.this.getText().equals("<<<")){
				    		AEATCheckField.this.setText("       ");
				    	}
			    	}
			    }
			};
			addFocusListener(fl);
			setOpaque(false);
			setText("       ");
			// Goes through the overridden setIcon, so development mode takes effect as soon as the
			// box is built.
			setIcon(null);
    }
    
    public void setIcon(Icon defaultIcon){
    	if (bdesarrollo)
    	{
	    	defaultIcon = new Icon()
	    	{
	    	    public void paintIcon(final Component c,final Graphics g,final int x,final int y)
	    	    {
	    	    	String cmpName = c.getName();
	    	    	if (cmpName != null)
	    	    	{
	    	    		// Draws the name in blue when selected and gray otherwise, at fixed
	    	    		// offsets in the component, ignoring the x and y passed in.
	    	    		if (((JCheckBox)c).isSelected())
	    	    		{
	    	    			g.setColor(Color.blue);
	    	    			g.drawChars(cmpName.toCharArray(), 0, cmpName.length(), 5, 10);
	    	    		}
	    	    		else
	    	    		{
	    	    			g.setColor(Color.gray);
	    	    			g.drawChars(cmpName.toCharArray(), 0, cmpName.length(), 5, 10);
	    	    		}
	    	    	}
	    	    }
	    	    public int getIconWidth()
	    	    {
	    	        return 5;
	    	    }
	    	    public int getIconHeight()
	    	    {
	    	        return 5;
	    	    }
	    	};
    	}
    	super.setIcon(defaultIcon);
    }

	/**
	 * Permite acceso al atributo puedeSerReadOnly.	 
	 * 
	 * @return true si el componente puede funcionar como readonly, false en otro caso.
	 */	
	public boolean setPuedeSerReadOnly() 
	{
		return puedeSerReadOnly;
	}

	/**
	 * Permite poner el valor de puedeSerReadOnly.	 
	 * 
	 * @param puedeSerReadOnly true si el componente puede funcionar como readonly, false
	 *        en otro caso.
	 */
	
	public void setPuedeSerReadOnly(boolean puedeSerReadOnly) {
		this.puedeSerReadOnly = puedeSerReadOnly;
	}
	
	/**
	 * Funcion para accesibilidad 
	 * @param descripcion
	 */
	public void accesibilidad(String descripcion) {
		this.setToolTipText(descripcion);
		this.getAccessibleContext().setAccessibleName(descripcion);
		this.getAccessibleContext().setAccessibleDescription(descripcion);
		
	}

	public Object getValor(){
		// String concatenation gives "true" or "false".
		return this.isSelected()+"";
	}
	public Object getEstado(){
		return "255";
	}
}
