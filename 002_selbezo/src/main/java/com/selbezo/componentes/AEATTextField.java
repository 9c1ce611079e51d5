/*
 * Text field that, once named, asks the rules engine for that field's type and size and installs a
 * matching input Document, aligning numeric fields right and logical ones centred. A field can
 * serve as the key source for dependent fields. Each setText schedules, on the Swing event thread,
 * a call that hands its trimmed text to every dependent's setFormateador. That call reinstalls the
 * dependent's Document for that key and puts the engine's value back into it.
 */
package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.motorvisual.Documento;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;

/**
 * JTextField con funcionalidades adaptadas al sistema.
 * 
 * 
 */
public class AEATTextField extends JTextField {
	/*
	 * Activado para indicar al programador más información sobre la 
	 * captura de datos.
	 */
	private boolean bdesarrollo = false;
	
	/**
	 * Lista con componentes para que sean informados de que su contenido debe 
	 * cambiar.
	 */
	ArrayList<AEATTextField> listaFormateable = new ArrayList<AEATTextField>();
	
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Motor de Reglas.
	 */
	private IMotor miMotor;

	/**
	 * Documento para componentes de tipo String.
	 */

	static AEATmotorCtrlDocument.AEATStringDocument dString = new AEATmotorCtrlDocument.AEATStringDocument(15, null);

	/**
	 * Documento para componentes con contenido de cadena numérica.
	 */
	static AEATmotorCtrlDocument.AEATCadNumericaDocument dCadNum = new AEATmotorCtrlDocument.AEATCadNumericaDocument(15, null);

	/**
	 * Documento para componentes de tipo String con contenido Alfabético.
	 */
	static AEATmotorCtrlDocument.AEATAlfabeticoDocument dAlfab = new AEATmotorCtrlDocument.AEATAlfabeticoDocument(15);
	/**
	 * Documento para componentes de tipo String con contenido Booleano
	 */
	static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(1);

	/**
	 * Documento para componentes con valor Entero.
	 */
	static AEATmotorCtrlDocument.AEATEnteroDocument dInt = new AEATmotorCtrlDocument.AEATEnteroDocument(10);

	/**
	 * Documento para componentes con valor Doble
	 */
	static AEATmotorCtrlDocument.AEATDobleDocument dDbl = new AEATmotorCtrlDocument.AEATDobleDocument(11, 2, null);

	/**
	 * Documento para componentes de fecha
	 */
	static AEATmotorCtrlDocument.AEATFechaDocument dFecha = new AEATmotorCtrlDocument.AEATFechaDocument(10);

	/**
	 * Constructor vacío por defecto.
	 */
	public AEATTextField() {
		super();
		if (bdesarrollo)
		{
			setOpaque(false);
		}
		// setName and setFormateador query this engine, so it must be set before a name is given.
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
	}

	public AEATTextField(int anchoCampo) {
		super(anchoCampo);
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();

		if (bdesarrollo)
		{
			setOpaque(false);
		}
	}

	public void setName(String nombre) {
		// Pedir al motor caracteristicas del campo.
		Document documentoReferido = instalaDocumento(nombre, "");
		// A null result leaves the current document in place.
		if (documentoReferido != null) this.setDocument(documentoReferido);
		super.setName(nombre);
	}

	private Document instalaDocumento(String nombre, String clave) {
		Document documentoReferido = null;

		String claveAlternativa = "";
		RegEntrada regEnt = miMotor.obtenerCaracteristicasPartida(nombre);
		
		// Si no encuentra el campo en el motor devuelve un documento por defecto
		if (regEnt == null)
		{
			// An unknown field gets a plain DefaultStyledDocument with no input filter.
			return new DefaultStyledDocument();
		}
		else
		{
			String tipoCampo = regEnt.getTipoDato();

			// Without a document map only Fecha fields get a specific document; every other type
			// returns null.
			if (Aplicacion.mapaDocumentos != null) {
				Documento pdoc = Aplicacion.mapaDocumentos.get(nombre);
				if (pdoc != null) {
					// With a non-empty key, claveAlternativa starts as the main document class and
					// becomes the first alternative's class when the key equals the alternative
					// configuration key.
					if (!clave.equals("")) {
						claveAlternativa = pdoc.getNombreClaseDocumento();
						if (pdoc.getClaveConfiguracion().equals(clave))
							claveAlternativa = pdoc.getNombreClaseDocumento();

						if (pdoc.getClaveConfiguracionAlternativa().equals(clave))
							claveAlternativa = pdoc.getDocAltenativos().get(0).getNombreClaseDocumento();
					}
				}

				if ((tipoCampo.equalsIgnoreCase("Cadena") && claveAlternativa.equalsIgnoreCase("")) 
						|| (claveAlternativa.endsWith("StringAlfanumerico"))) {
					// Each branch builds a new Document and also stores it in the shared static
					// field, which therefore holds the one built most recently.
					dString = new AEATmotorCtrlDocument.AEATStringDocument(regEnt.getTamañoCampo(), null);
					dString.nomControl = nombre;
					dString.bAdmiteNegativo = regEnt.getAdmiteNegativo();
					dString.bMultilinea = false;
					dString.LanzaVentana = "";
					documentoReferido = dString;
				} else if ((tipoCampo.equalsIgnoreCase("CadNum") 
						|| tipoCampo.equalsIgnoreCase("CadNum2")) && claveAlternativa.equalsIgnoreCase("")) {
					dCadNum = new AEATmotorCtrlDocument.AEATCadNumericaDocument(regEnt.getTamañoCampo(),
							null);
					dCadNum.nomControl = nombre;
					dCadNum.bAdmiteNegativo = regEnt.getAdmiteNegativo();
					documentoReferido = dCadNum;
				} else if (tipoCampo.equalsIgnoreCase("Alfabetico") 
						&& claveAlternativa.equalsIgnoreCase("")
						|| claveAlternativa.endsWith("StringAlfabetico")) {
					// Because && binds tighter than ||, an alternative class ending in
					// StringAlfabetico selects this branch whatever tipoCampo is.
					dAlfab = new AEATmotorCtrlDocument.AEATAlfabeticoDocument(regEnt.getTamañoCampo());
					dAlfab.nomControl = nombre;
					dAlfab.bAdmiteNegativo = regEnt.getAdmiteNegativo();
					documentoReferido = dAlfab;
				} else if (tipoCampo.equalsIgnoreCase("Logico")) {
					// Logico and Fecha ignore claveAlternativa.
					dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(regEnt.getTamañoCampo());
					dBoolean.nomControl = nombre;
					setHorizontalAlignment(SwingConstants.CENTER);
					documentoReferido = dBoolean;
				} else if (tipoCampo.equalsIgnoreCase("Fecha")) {
					dFecha = new AEATmotorCtrlDocument.AEATFechaDocument(regEnt.getTamañoCampo());
					dFecha.nomControl = nombre;
					documentoReferido = dFecha;
				} else {
					if (tipoCampo.equalsIgnoreCase("Entero")
							&& claveAlternativa.equalsIgnoreCase("")) {
						int longitud = regEnt.getTamañoCampo();
						// A size of 0 falls back to the NumeroEnteros property, parsed as an
						// integer.
						if (longitud == 0) 
							longitud = Integer.valueOf(
								(String) regEnt.getPropiedad("NumeroEnteros")).intValue();

						dInt = new AEATmotorCtrlDocument.AEATEnteroDocument(longitud);
						dInt.nomControl = nombre;
						dInt.nomTabla = regEnt.getIdTabla();
						setHorizontalAlignment(SwingUtilities.RIGHT);
						// Returns at once, so the table name, LanzaVentana and alignment tail of
						// the decimal branches is not run here.
						return dInt;
					} else if ((tipoCampo.equalsIgnoreCase("Doble") 
							|| tipoCampo.equalsIgnoreCase("BigDecimal"))
							&& claveAlternativa.equalsIgnoreCase("")) {

						int tamEnt = -1, tamDec = -1;

						// LongitudBigDecimal tiene el formato "enteros,decimales"
						String[] valores = ((String) regEnt
								.getPropiedad("LongitudBigDecimal"))
								.split(",");
						// "11,2" gives tamEnt 11 and tamDec 2.
						tamEnt = Integer.valueOf(valores[0]).intValue();
						tamDec = Integer.valueOf(valores[1]).intValue();

						dDbl = new AEATmotorCtrlDocument.AEATDobleDocument(tamEnt, tamDec, null);
						// Only the exact string "True" stores 1; anything else stores 0.
						if (regEnt.getPropiedad("AdmiteNegativo").toString()
								.equals("True")) {
							dDbl.bAdmiteNegativo = 1;
						} else {
							dDbl.bAdmiteNegativo = 0;
						}
					} else {
						// Reached by any type not handled above, and by Cadena, CadNum, Entero,
						// Doble or BigDecimal fields whose non-empty claveAlternativa matched no
						// branch; sizes then come from getTamañoCampo and getNumDecimales.
						dDbl = new AEATmotorCtrlDocument.AEATDobleDocument(regEnt.getTamañoCampo(), regEnt
								.getNumDecimales(), null);
						dDbl.bAdmiteNegativo = regEnt.getAdmiteNegativo();
					}
					dDbl.nomTabla = regEnt.getIdTabla();
					dDbl.nomControl = nombre;
					dDbl.LanzaVentana = regEnt.getLanzaVentana();
					setHorizontalAlignment(SwingUtilities.RIGHT);
					documentoReferido = dDbl;
				}
			} else if (tipoCampo.equalsIgnoreCase("Fecha")) {
				dFecha = new AEATmotorCtrlDocument.AEATFechaDocument(regEnt.getTamañoCampo());
				dFecha.nomControl = nombre;
				documentoReferido = dFecha;
			}
		}
		return documentoReferido;
	}

	/**
	 * Funcion para Accesibilidad
	 * 
	 * @param descripcion
	 */

	public void accesibilidad(String descripcion) {
		this.setToolTipText(descripcion);
		this.getAccessibleContext().setAccessibleName(descripcion);
		this.getAccessibleContext().setAccessibleDescription(descripcion);
		
	}
	


	public void paint(Graphics graphics) 
	{	
		// In development mode the name is painted over a white (enabled) or yellow (disabled)
		// background, and the normal painting is drawn on top.
		if (bdesarrollo)
		{
			//*************************************************************************
			String cmpName = this.getName();
			if (this.isEnabled()) graphics.setColor(Color.white);
			else graphics.setColor(Color.yellow);
			Rectangle r = this.getBounds();
			graphics.fillRect(0, 0, r.width , r.height);
			graphics.setColor(Color.blue);
			if (cmpName != null)
			{
				graphics.drawChars(cmpName.toCharArray(), 0, cmpName.length(), 5, 15);
			}
		}
	    //*************************************************************************
		super.paint(graphics);
	}

	public JToolTip createToolTip() 
	{
	        JToolTip tt = super.createToolTip();
	        tt.addMouseListener(new MouseAdapter() 
	        {
	            public void mouseClicked(MouseEvent e) 
	            {
	              super.mouseClicked(e);
	            }
	            
	            public void mousePressed(MouseEvent e) 
	            {
	                
	              super.mousePressed(e);
	            }
	            
	        });
	        return tt;
	}

	public void setFormateador(String clave) 
	{
		 // Read from the engine before the swap, because the field stops showing the old text once
		 // setDocument installs the new Document.
		 final String textoOriginal = miMotor.obtenerPartidaString(this.getName());
		 Document documentoReferido = instalaDocumento(this.getName(), clave);
		if (documentoReferido != null) 
		{
			this.setDocument(documentoReferido);
			this.getParent();
			
			SwingUtilities.invokeLater(new Runnable() 
			{
					public void run() {
						// Runs later on the event thread, and the text passes through the new
						// Document's filters. As a setText call it can in turn notify this field's
						// own dependents.
						AEATTextField.this.setText(textoOriginal);	
					}
			});
		}
	}
	
	@Override
	public void setText(String s) {
		// Deferred so that fireFormateable reads the text after super.setText has stored it; a
		// null or empty list schedules nothing.
		if (listaFormateable != null && listaFormateable.size() >0)
			SwingUtilities.invokeLater(new Runnable() 
	 		{
					public void run() {
	 					fireFormateable();
					}
			});
		super.setText(s);
	}
	
	public void addListenerFormateable(AEATTextField cmp) {
		// Duplicates are kept, so a field added twice is reformatted twice; remove takes out one
		// entry.
		listaFormateable.add(cmp);
	}
	
	public void removeListenerFormateable(AEATTextField cmp) {
		listaFormateable.remove(cmp);
	}
	private void fireFormateable() {
		for(AEATTextField cmp: listaFormateable){
			// The trimmed text is the key matched against the document map's configuration keys,
			// so " A1 " is passed as "A1".
			cmp.setFormateador(this.getText().trim());
		}
	}
	
	@Override
	public void setColumns(int i) {
		super.setColumns(i);
		// Pins the minimum size to the new preferred size, so layouts that honour minimum size
		// cannot shrink the field below its column width.
		setMinimumSize(getPreferredSize());
	}
}
