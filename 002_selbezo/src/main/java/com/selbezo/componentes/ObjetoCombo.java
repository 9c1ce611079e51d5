/*
 * Combo box item holding a key and a description, tied to the combo that owns it. Its text is the
 * description while that combo owns focus and shows its popup, and the key otherwise. It is empty
 * when there is no combo or the combo is hidden. The two equals overloads match another item by
 * key, or any object by its string form against the key or the description.
 */
package com.selbezo.componentes;

import javax.accessibility.Accessible;
import javax.swing.JComboBox;
import javax.swing.plaf.basic.ComboPopup;

	public class ObjetoCombo
	{
	  public String  sClave;
	  public String  sDescripcion;
	  JComboBox m_jc;
	  public ObjetoCombo (JComboBox jc) { m_jc=jc;}

	  public String toString ()
	  {
		// controlar la clave y descripcion
		// si se despliega la lista -> descripcion
		// si no -> clave
		// comprobando que tiene el foco y el desplegable esta visible
		  if (m_jc!=null &&m_jc.isVisible())
		  {
		      Accessible accessible;
			  // The first accessible child of the combo's UI is taken as the popup, and it must be
			  // a ComboPopup for the description to be shown.
			  accessible=m_jc.getUI().getAccessibleChild(m_jc,0);
		  
			  if (accessible!=null 
			  	&& accessible instanceof ComboPopup 
			  	&& m_jc.isPopupVisible()
			  	&& m_jc.isFocusOwner())
			  	return(sDescripcion);
			  else
			  	return(sClave);
		  }
		  else return "";
	  }
	  public String DameClave(){return(sClave);}
	  public String DameDescripcion(){return(sDescripcion);}

	  /**
	   * Java picks this overload at compile time only when the argument's static type is
	   * ObjetoCombo. Collections call equals(Object) instead.
	   */
	  public boolean equals (ObjetoCombo objCombo)
	  {
		if (objCombo!=null)
		{
			  if (objCombo.DameClave().equals(sClave)) return true;
			  else return false;
		}
		else return false;
	  }
	  /**
	   * The parameter hides the key field, so this.sClave is the field. The string "A1" equals an
	   * item whose key or description is "A1", and any exception yields false.
	   */
	  public boolean equals (Object sClave)
	  {
		  try
		  {
			  if (sClave==null) return false;
			  
			  if (sClave.toString().equals(this.sClave) 
					  || 
					  sClave.toString().equals(this.sDescripcion)) return true;
			  else return false;
		  }
		  catch (Exception e)
		  {
			  return false;
		  }
	  }
	}
