/*
 * Read-only table cell that shows a stored yes/no code as "Si", "No" or blank.
 */
package com.selbezo.componentes;

import javax.swing.JTextField;

public class AEAT_sino_tabla extends JTextField {

	static final long serialVersionUID = 0;

    public AEAT_sino_tabla(String strNombreCampo) {
        setText(strNombreCampo);
        setBorder(null);
        setHorizontalAlignment(JTextField.CENTER);
    }

    public void setText(String strNombreCampo) {
        // Matching ignores case, so "si", "SI" and "1" all show "Si". Any other value, such as
        // "0", shows blank.
        if (strNombreCampo.equalsIgnoreCase("1") || strNombreCampo.equalsIgnoreCase("SI")) {
            super.setText("Si");
        } else if (strNombreCampo.equalsIgnoreCase("-1") || strNombreCampo.equalsIgnoreCase("NO")) {
            super.setText("No");
        } else {
            super.setText("");
        }
    }
}
