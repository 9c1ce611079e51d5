/*
 * Standalone seal check that picks a file, parses it and cuts out the text between the Sello tags
 * of the root element's string form. It compares that text with the String hash of the prefixed
 * remainder and reports the result by dialog.
 */
package com.selbezo.componentes;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

public class ComprubaSello {

	private ComprubaSello() {
		super();
	}

	public static void main(String[] args) {
		File fich;
		FileInputStream f = null;
		Document doc;
		String cadItem1 = "";
		String hash1 = "";
		try {
			fich = AEAT_Herramientas.seleccionarFicheroParaLeer(null, "Fichero a comprobar", null, null, null);
			f = new FileInputStream(fich);
			doc = AEAT_Herramientas.documento(f);
			cadItem1 = doc.getDocumentElement().toString();
			// 7 and 8 are the tag lengths; if either tag is missing, indexOf gives -1, substring
			// throws and the catch shows the error.
			hash1 = cadItem1.substring(cadItem1.indexOf("<Sello>") + 7, cadItem1.indexOf("</Sello>"));
			cadItem1 = cadItem1.substring(0, cadItem1.indexOf("<Sello>")) + cadItem1.substring(cadItem1.indexOf("</Sello>") + 8);
			cadItem1 = "AEAT_INTERNET:" + cadItem1;
			String hash2 = Integer.toString(cadItem1.hashCode());
			if (hash2.equals(hash1))
				JOptionPane.showMessageDialog(null, "Sellos identicos", "BIEN", JOptionPane.INFORMATION_MESSAGE);
			else
				JOptionPane.showMessageDialog(null, "El sello no coincide", "MAL", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null, "ERROR: " + e.toString(), "MAL", JOptionPane.ERROR_MESSAGE);
		}
		System.exit(0);
	}

}
