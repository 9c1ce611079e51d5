/*
 * Shows one entity of "FRETRFISCAL/DATO" at a time under the page title, inside one titled block
 * that holds a toolbar row, nine per-entity fields and two total fields. A gestor bound to that
 * table drives loading and navigation. Each navigation call moves the gestor and then reloads
 * through cargar, which also updates the toolbar counter, the content flag and the button count.
 * Deleting asks for confirmation, removes the matching family-unit record in joint declarations,
 * restores the table position and recalculates the totals. Creating is refused in the family unit.
 */
package com.selbezo.irpf2009.gui;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.JPanelRenta;
import com.selbezo.componentes.JTituloPag;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosF2;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Régimen especial de las agrupaciones de interés económico y de las uniones temporales de
 * empresas (apartado F2): una entidad por registro de "FRETRFISCAL/DATO", con su barra de
 * navegación, y los totales de todas ellas (casillas 245 y 747), que calcula CalculosF2.
 */
public class JPanelF_RE_TrFiscal extends JPanelRenta implements AEATcontgestor {

	private static final long serialVersionUID = 1L;

	/**
	 * Número máximo de entidades, el que admite ValidacionesTablas para "FRETRFISCAL/DATO".
	 */
	public static int MAXIMO = 6;

	/**
	 * Public gestor over the entities table, bound and capped at MAXIMO in the constructor.
	 */
	public AEATgestorComponentes m_gComponentes = new AEAT_gestor_con_motor("FRETRFISCAL/DATO");
	/**
	 * Null if the toolbar's constructor threw; cargar guards against that.
	 */
	private JAEAT_ToolBar toolBar;

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JTextField jTFF2ET;
	private JTextField jTFF2EN;
	private JTextField jTFF2PIMP;
	private JTextField jTFF2EA;
	private JTextField jTFF2EB;
	private JTextField jTFF2EC;
	private JTextField jTFF2ED;
	private JTextField jTFF2EE;
	private JTextField jTFF2EG;
	private JTextField jTFT245;
	private JTextField jTFT747;

	public JPanelF_RE_TrFiscal() {
		// initComponents must run before initResComponents, because the toolbar is placed into
		// caja, which only exists once initComponents has created it.
		initComponents();
		initResComponents();
		// Any exception in this block, from sizing to capping, is logged at info and skips the
		// rest of the block, but the panel is still registered with the document and listener hubs
		// below.
		try {
			setSize(783, 420);
			esVisibleHijo1 = false;
			esVisibleHijo2 = false;
			establecerAyuda();
			m_gComponentes.contenedor(this);
			m_gComponentes.setMaximo(MAXIMO, true);
		} catch (Exception ex) {
			AEAT_logger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", ex);
		}
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			AEAT_Herramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEAT_logger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	private void initResComponents() {
		try {
			toolBar = new JAEAT_ToolBar(Aplicacion.m_resource.getString("toolbar.entidad"), this, m_gComponentes);
			// Row 0 of caja is left free by the field rows, which start at 1, so the toolbar takes
			// it across three columns with 20 pixels above and below.
			FabricaCasillas.poner(caja, toolBar.getToolBar(), 0, 0, 3, GridBagConstraints.WEST,
					GridBagConstraints.NONE, 0.0, new Insets(20, 0, 20, 0));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public void initComponents() {
		setName("Régimen especial de las agrupaciones de interés económico y de las uniones temporales de empresas@JPanelF_RE_TrFiscal");
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "12");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "2");
		putClientProperty("indText", "11");
		setLayout(new GridBagLayout());

		jPTituloPag = new JTituloPag("F.", "Regímenes especiales (salvo los regímenes especiales de imputación \nde rentas inmobiliarias y para trabajadores desplazados)", "Página 8 (II)");
		FabricaCasillas.ponerTitulo(this, jPTituloPag);

		caja = FabricaCasillas.caja("caja", "Régimen especial de las agrupaciones de interés económico españolas y de las uniones temporales de empresas");

		jTFF2ET = FabricaCasillas.campo("F2ET", 12, "Contribuyente que efectúa la imputación");
		FabricaCasillas.fila(caja, 1,
				FabricaCasillas.texto("textpane0", "Contribuyente que efectúa la imputación", 0, true), null, jTFF2ET);
		jTFF2EN = FabricaCasillas.campo("F2EN", 12, "NIF de la entidad");
		FabricaCasillas.fila(caja, 2,
				FabricaCasillas.texto("textpane1", "NIF de la entidad", 0, true), null, jTFF2EN);
		jTFF2PIMP = FabricaCasillas.campo("F2PIMP", 6, "Porcentaje de imputación");
		FabricaCasillas.fila(caja, 3,
				FabricaCasillas.texto("textpane2", "Porcentaje de imputación", 0, true), null, jTFF2PIMP);
		jTFF2EA = FabricaCasillas.campo("F2EA", 12, "Base imponible imputada");
		FabricaCasillas.fila(caja, 4,
				FabricaCasillas.texto("textpane3", "Base imponible imputada", 0, true), null, jTFF2EA);
		jTFF2EB = FabricaCasillas.campo("F2EB", 12, "Deducciones por incentivos a la inversión empresarial imputadas");
		FabricaCasillas.fila(caja, 5,
				FabricaCasillas.texto("textpane4", "Deducciones por incentivos a la inversión empresarial imputadas", 0, true), null, jTFF2EB);
		jTFF2EC = FabricaCasillas.campo("F2EC", 12, "Bonificaciones imputadas");
		FabricaCasillas.fila(caja, 6,
				FabricaCasillas.texto("textpane5", "Bonificaciones imputadas", 0, true), null, jTFF2EC);
		jTFF2ED = FabricaCasillas.campo("F2ED", 12, "Deducción por doble imposición internacional imputada");
		FabricaCasillas.fila(caja, 7,
				FabricaCasillas.texto("textpane6", "Deducción por doble imposición internacional imputada", 0, true), null, jTFF2ED);
		jTFF2EE = FabricaCasillas.campo("F2EE", 12, "Otras deducciones imputadas");
		FabricaCasillas.fila(caja, 8,
				FabricaCasillas.texto("textpane7", "Otras deducciones imputadas", 0, true), null, jTFF2EE);
		jTFF2EG = FabricaCasillas.campo("F2EG", 12, "Retenciones e ingresos a cuenta imputados");
		FabricaCasillas.fila(caja, 9,
				FabricaCasillas.texto("textpane8", "Retenciones e ingresos a cuenta imputados", 0, true), null, jTFF2EG);
		jTFT245 = FabricaCasillas.campo("T245", 12, "Suma de bases imponibles imputadas");
		// The two total rows, 245 and 747, are the only ones with box labels, and their text uses
		// the setting 3 instead of 0.
		FabricaCasillas.fila(caja, 10,
				FabricaCasillas.texto("textpane9", "Suma de bases imponibles imputadas", 3, true),
				FabricaCasillas.casilla("label0", "245"), jTFT245);
		jTFT747 = FabricaCasillas.campo("T747", 12, "Suma de retenciones e ingresos a cuenta imputados");
		FabricaCasillas.fila(caja, 11,
				FabricaCasillas.texto("textpane10", "Suma de retenciones e ingresos a cuenta imputados", 3, true),
				FabricaCasillas.casilla("label1", "747"), jTFT747);

		FabricaCasillas.ponerBloque(this, caja, 1);
		FabricaCasillas.ponerAncla(this);
	}

	public String raiz() {
		return m_gComponentes.raiz();
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Carga el registro actual en los componentes del formulario.
	 */
	@Override
	public boolean cargar() {
		// Returns the gestor's load result; the counter, the content flag and the button count are
		// refreshed afterwards, and the count's value is ignored.
		boolean resultado = m_gComponentes.cargar();
		if (toolBar != null)
			toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		cambiaBotones();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		jTFF2EN.requestFocus();
	}

	@Override
	public boolean retroceder() {
		// A -1 from the gestor means no move; the reload happens regardless, so the fields always
		// match the current record.
		int registro = m_gComponentes.retroceder();
		cargar();
		return registro != -1;
	}

	@Override
	public boolean avanzar() {
		int registro = m_gComponentes.avanzar();
		cargar();
		return registro != -1;
	}

	/**
	 * Borra la entidad actual tras confirmarlo; en declaración conjunta borra también el registro
	 * de la unidad familiar con el mismo INDICE_F2, y después recalcula los totales.
	 */
	@Override
	public boolean borrar() {
		// A panel in no window refuses deletion before any dialog is shown, and any answer but
		// Iaceptar in the modal dialog returns false with nothing deleted.
		if (getRootPane() == null)
			return false;
		JMensajes msgBorrar = new JMensajes(aeat100j.frame, Aplicacion.m_resource);
		msgBorrar.setModal(true);
		if (msgBorrar.Mensaje(Aplicacion.m_resource.getString("dec.borrarrenta"),
				"/com/selbezo/aplicacion/images/admiracion.png", "", true) != JMensajes.Iaceptar)
			return false;
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		IMotor motor = FuncionesRenta.irDeclaracion2(declarantes);
		// The index is read before deleting, while the motor still points at the entity being
		// removed, because it is the key used to find the family-unit copy afterwards.
		String indice = motor.obtenerPartidaString("INDICE_F2");
		boolean resultado = m_gComponentes.borrar();
		if (Irpf2009.bConjunta) {
			String nombreTabla = "FRETRFISCAL/DATO";
			// The position is saved from the current declarant's motor after the first deletion
			// and restored on that same motor once the family-unit lookup is done.
			long posicionActual = motor.getPosicion(nombreTabla);
			// The second borrar runs only when the family-unit table could be positioned on a
			// record with the same INDICE_F2, and its result then replaces the first one as the
			// return value.
			if (FuncionesRenta.colocaMotorDeTablaEnPosicion(FuncionesRenta.irDeclaracion2(Declarantes.Unidad_familiar), nombreTabla, "INDICE_F2", indice)) {
				resultado = m_gComponentes.borrar();
			}
			FuncionesRenta.irDeclaracion2(declarantes).move(nombreTabla, posicionActual);
		}
		// Totals are recalculated after every confirmed deletion, joint or not, and the fields are
		// reloaded to show the resulting current record.
		CalculosF2.calculos_F2("true");
		cargar();
		return resultado;
	}

	/**
	 * Crea una entidad nueva, salvo en la unidad familiar, que solo recibe copias.
	 */
	@Override
	public void nueva() {
		// A failure to identify the declaration leaves declarantes null;
		// Unidad_familiar.equals(null) is false, so creation goes ahead as for a normal declarant.
		Declarantes declarantes = null;
		try {
			declarantes = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		if (!Declarantes.Unidad_familiar.equals(declarantes)) {
			// Only adds a record when hay(1) holds, yet reloads either way, so the counter and
			// buttons stay current.
			if (m_gComponentes.hay(1)) {
				m_gComponentes.nueva();
			}
			cargar();
		}
	}

	@Override
	public int cambiaBotones() {
		// Record count; cargar ignores the value.
		return m_gComponentes.cuantas();
	}

	@Override
	public boolean irA(int n) {
		// The gestor's boolean is passed through after the reload.
		boolean registro = m_gComponentes.irA(n);
		cargar();
		return registro;
	}

	@Override
	public boolean primera() {
		int registro = m_gComponentes.primera();
		cargar();
		return registro != -1;
	}

	@Override
	public boolean ultima() {
		int registro = m_gComponentes.ultima();
		cargar();
		return registro != -1;
	}

	@Override
	public boolean getError() {
		return m_gComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Caches the gestor's answer in the inherited tieneDatos as well as returning it.
		tieneDatos = m_gComponentes.tieneContenido();
		return tieneDatos;
	}
}
