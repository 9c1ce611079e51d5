package com.selbezo.componentes;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/***************************************************************************************
 * Clase estatica que genera las instancias de las clases que se comportan como proxies de las
 * clases JTextComponent.
 * A traves de ella el Motor de Reglas obtiene los datos del componente y es capaz de visualizar
 * acciones que no pueden ser realizadas unicamente con una clase proxy (directamente a traves
 * del componente).
 */

public class AEAT_Factoria_d_conectores {

	
	/*************************************************************************************
	 * Constructor prohibido
	 */
	private AEAT_Factoria_d_conectores() {

	}

	/*************************************************************************************
	 * Genera una instancia concreta de una clase que se comporta como interface del componente.
	 * 
	 */

	public static AEATConectoresMotor generarConectorMotor(Component componente) {
		
//	 El orden en que se pregunta es fundamental, en caso contrario hay que buscar los instanceOf	
		if (JTextComponent.class.isAssignableFrom(componente.getClass()) && !JTextPane.class.isAssignableFrom(componente.getClass()))
			return new AEATeditMotor((JTextComponent)componente);
		else if (AEATComboField.class.isAssignableFrom(componente.getClass()))
			return new AEATcomboMotor((AEATComboField)componente);
		else if (JComboBox.class.isAssignableFrom(componente.getClass()))
			return new AEATcomboMotor((JComboBox)componente);
		else if (JCheckBox.class.isAssignableFrom(componente.getClass()))
			return new AEATcheckMotor((JCheckBox)componente);
		else if (AEAT_LanzaVentana.class.isAssignableFrom(componente.getClass()))
			return new AEATeditMotor(((AEAT_LanzaVentana)componente).texto());
		else if (AEAT_DialogoFechas_Soc.class.isAssignableFrom(componente.getClass()))
			return new AEATeditMotor(((AEAT_DialogoFechas_Soc)componente).jtfde);
		else if (AEAT_DialogoFechas.class.isAssignableFrom(componente.getClass()))
			return new AEATeditMotor((JTextComponent)componente);
		else if (AEAT_ControlCuenta.class.isAssignableFrom(componente.getClass()))
			return new AEATeditMotor(((AEAT_ControlCuenta)componente)._CCC());
		else if (JRadioButton.class.isAssignableFrom(componente.getClass()))
			return new AEATradioMotor((JRadioButton)componente);
		else if (JButton.class.isAssignableFrom(componente.getClass()))//para puestar enabled cuando haya que modificar botones
			return new AEATbuttonMotor((JButton)componente);
		else if (ComponenteTablaR.class.isAssignableFrom(componente.getClass()))
			return new JComponentMotor((JComponent)componente);
		else
			return null;
	}
}
