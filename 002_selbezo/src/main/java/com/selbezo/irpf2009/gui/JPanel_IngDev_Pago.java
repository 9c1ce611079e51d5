/*
 * Builds the payment-or-refund form in ten grid rows: instalment marks, instalment amounts, a
 * payment-method list, the refund amount, a refund-method list and a bank account. Each field is
 * named after its engine item. When either list changes, it writes both the chosen description and
 * its code to the engine, then reloads every enclosing container. Loading, errors and content are
 * answered by m_lComponentes. The page that holds this block registers its fields.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_ControlCuenta;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_lista_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontenedores;
import com.selbezo.componentes.AEATlistaComponentes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Forma de pago o de devolución del documento de ingreso o devolución. Como JPanel_IngDev_Liq, no
 * registra sus campos por sí misma: lo hace la página JPanel_IngDev.
 */
public class JPanel_IngDev_Pago extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	// Claves que el motor lee en FPAGOC y FORMADEVC, en el orden de las descripciones de cada lista
	private static final String[] CODIGOS_PAGO = { "", "1", "2", "3" };
	private static final String[] DESCRIPCIONES_PAGO = { "", "Ingreso en efectivo", "Adeudo en cuenta",
			"Domiciliaci\u00f3n bancaria" };
	private static final String[] CODIGOS_DEVOLUCION = { "", "1" };
	private static final String[] DESCRIPCIONES_DEVOLUCION = { "", "Transferencia bancaria" };

	private AEATlistaComponentes m_lComponentes = new AEAT_lista_con_motor();

	private JCheckBox jCHY01;
	private JCheckBox jCHY02;
	private JTextField jTFY1PLAZO;
	private JTextField jTFY2PLAZO;
	private JCheckBox jCHY40;
	private JCheckBox jCHY41;
	private JComboBox jCBFPAGO;
	private JTextField jTFYDEVOL;
	private JComboBox jCBFORMADEV;
	private AEAT_ControlCuenta CC_Y81;

	public JPanel_IngDev_Pago() {
		initComponents();
		// Runs after initComponents because establecerAyuda reads jCBFPAGO.
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// Any runtime failure in this lookup is logged by the catch below, so a missing help
			// topic does not stop the panel from being built.
			jCBFPAGO.putClientProperty("HELPTOPIC", Aplicacion.m_resourceAyuda.getString("declaracinporelirpf"));
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void initComponents() {
		setName("JPanel_IngDev_Pago@JPanel_IngDev_Pago");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "10");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "2");
		setBorder(new TitledBorder("Forma de pago o de devoluci\u00f3n"));
		setLayout(new GridBagLayout());

		// Each row puts a text label and the field at the given row index; rows run from 0 for the
		// first instalment mark to 9 for the account.
		jCHY01 = FabricaCasillas.marca("Y01", "Pago en un solo plazo");
		FabricaCasillas.fila(this, 0, FabricaCasillas.texto("textpane1", "Pago en un solo plazo", 0, true), null, jCHY01);
		jCHY02 = FabricaCasillas.marca("Y02", "Pago fraccionado en dos plazos");
		FabricaCasillas.fila(this, 1, FabricaCasillas.texto("textpane2", "Pago fraccionado en dos plazos", 0, true), null, jCHY02);
		jTFY1PLAZO = FabricaCasillas.campo("Y1PLAZO", 12, "Importe del primer plazo");
		FabricaCasillas.fila(this, 2, FabricaCasillas.texto("textpane3", "Importe del primer plazo", 0, true), null, jTFY1PLAZO);
		jCHY40 = FabricaCasillas.marca("Y40", "Segundo plazo sin domiciliar");
		FabricaCasillas.fila(this, 3, FabricaCasillas.texto("textpane4", "Segundo plazo sin domiciliar", 0, true), null, jCHY40);
		jCHY41 = FabricaCasillas.marca("Y41", "Segundo plazo domiciliado en cuenta");
		FabricaCasillas.fila(this, 4, FabricaCasillas.texto("textpane5", "Segundo plazo domiciliado en cuenta", 0, true), null, jCHY41);
		jTFY2PLAZO = FabricaCasillas.campo("Y2PLAZO", 12, "Importe del segundo plazo");
		FabricaCasillas.fila(this, 5, FabricaCasillas.texto("textpane6", "Importe del segundo plazo", 0, true), null, jTFY2PLAZO);

		// Las listas guardan la descripción en su partida (FPAGO, FORMADEV) y la clave en la partida
		// terminada en C, que es la que leen las comprobaciones y las reglas.
		jCBFPAGO = lista("FPAGO", "Forma de pago", DESCRIPCIONES_PAGO, "FPAGOC", CODIGOS_PAGO);
		FabricaCasillas.fila(this, 6, FabricaCasillas.texto("textpane7", "Forma de pago", 0, true), null, jCBFPAGO);
		jTFYDEVOL = FabricaCasillas.campo("YDEVOL", 12, "Importe a devolver");
		FabricaCasillas.fila(this, 7, FabricaCasillas.texto("textpane8", "Importe a devolver", 0, true), null, jTFYDEVOL);
		jCBFORMADEV = lista("FORMADEV", "Forma de devoluci\u00f3n", DESCRIPCIONES_DEVOLUCION, "FORMADEVC", CODIGOS_DEVOLUCION);
		FabricaCasillas.fila(this, 8, FabricaCasillas.texto("textpane9", "Forma de devoluci\u00f3n", 0, true), null, jCBFORMADEV);

		CC_Y81 = new AEAT_ControlCuenta();
		CC_Y81.setName("Y81");
		String[] partes = { "entidad", "sucursal", "d\u00edgito de control", "n\u00famero de cuenta" };
		// This loop assumes the first four children of the account control are text fields in the
		// order entity, branch, control digit, account number. Each one gets its own description.
		for (int i = 0; i < partes.length; i++) {
			FabricaCasillas.describir((JTextField)CC_Y81.getComponent(i), "C\u00f3digo cuenta cliente: " + partes[i]);
		}
		FabricaCasillas.fila(this, 9, FabricaCasillas.texto("textpane10", "C\u00f3digo cuenta cliente (para adeudo, domiciliaci\u00f3n o devoluci\u00f3n)", 0, true), null, CC_Y81);
	}

	/**
	 * Lista de descripciones cuyo nombre es la partida de la descripción; al elegir una, lleva al
	 * motor la descripción y su clave en partidaCodigo y recarga los contenedores para mostrar lo
	 * recalculado.
	 */
	private JComboBox lista(String partida, String descripcion, String[] descripciones,
			final String partidaCodigo, final String[] codigos) {
		// The list model is the description array itself, so the selected index lines up with the
		// matching entry in codigos.
		final JComboBox jCB = new JComboBox(descripciones);
		jCB.setName(partida);
		FabricaCasillas.describir(jCB, descripcion);
		jCB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This is -1 when nothing is selected.
				int i = jCB.getSelectedIndex();
				IMotor motor = AEAT_gestor_con_motor.DameMotorGeneral();
				// Returns early when nothing is selected, when there is no engine, or when the
				// engine already holds this code. For example, picking "Adeudo en cuenta" (index
				// 2) while FPAGOC is already "2" writes nothing and reloads nothing.
				if (i < 0 || motor == null || motor.obtenerPartidaString(partidaCodigo).equals(codigos[i])) {
					return;
				}
				// La descripción va antes que la recarga, que si no volvería a mostrar la anterior
				motor.partidaModificada(jCB.getName(), jCB.getSelectedItem());
				// For example, choosing "Domiciliación bancaria" stores "3" in FPAGOC.
				motor.partidaModificada(partidaCodigo, codigos[i]);
				// Walks up every ancestor and calls cargar on each AEATcontenedores it finds. That
				// includes this panel and the enclosing page, innermost first.
				for (Container hP = jCB.getParent(); hP != null; hP = hP.getParent()) {
					if (hP instanceof AEATcontenedores) {
						((AEATcontenedores)hP).cargar();
					}
				}
			}
		});
		return jCB;
	}

	@Override
	public boolean cargar() {
		boolean bContinuar = m_lComponentes.cargar();
		// Updates the content state after loading, but returns the list's load result.
		tieneContenido();
		return bContinuar;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return m_lComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Returns the list's answer directly and does not store it in tieneDatos.
		return m_lComponentes.tieneContenido();
	}
}
