/*
 * Date editor that catches any exception thrown while firing a property change and logs it as a
 * warning with the property name, instead of rethrowing it.
 */
package com.selbezo.componentes;

import com.toedter.calendar.JTextFieldDateEditor;

class JTextFieldDateEditorExtendido extends JTextFieldDateEditor {

	private static final long serialVersionUID = -376862316198106274L;

	
	
	@Override
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		try{
			super.firePropertyChange(propertyName, oldValue, newValue);
		}catch(Exception e){
			AEAT_logger.getLogger().warn("Propiedad "+propertyName+" : "+e.toString());
		}
	}
	
	

}
