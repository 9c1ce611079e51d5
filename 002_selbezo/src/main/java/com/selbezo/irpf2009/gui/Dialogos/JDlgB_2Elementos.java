/*
 * Builds a Swing panel that edits a list of records kept in the shared rules engine under
 * "B_<suffix>/DATO", capped at maximo entries, by pairing a detail form with a JTable summary
 * bound to the IMP1D and IMP2D fields for that suffix. One AEAT_gestor_con_motor tracks the
 * current record. The navigation and editing methods move that gestor, then bring the table row
 * and the form into line through cargar and cambiaBotones. setInitialFocus takes a snapshot of the
 * engine document so that restaurarValoresIniciales can roll back edits made afterwards.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.AEATcontgestor;
import com.selbezo.componentes.AEATgestorComponentes;
import com.selbezo.componentes.AEATmotorCtrlDocument;
import com.selbezo.componentes.AEATmotorListener;
import com.selbezo.componentes.AEATtabla;
import com.selbezo.componentes.JAEAT_ToolBar;
import com.selbezo.componentes.JDialogo;
import com.selbezo.componentes.JMensajes;
import com.selbezo.componentes.Lanzable;
import com.selbezo.componentes.RenderTabla;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.motor.CalculosB;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.w3c.dom.Node;

public class JDlgB_2Elementos extends JPanel implements AEATcontgestor,Lanzable,iPanelGestor
{
static final long serialVersionUID=0;
public boolean bPrimeraVez=true;
public AEATgestorComponentes m_gComponentes;
private AEATtabla m_tComponentes;
public boolean m_bPrimeraVez=false;
/**
 * Guards against a loop: cargar sets it before calling cambiaBotones, and cambiaBotones then only
 * clears it instead of calling cargar again.
 */
private boolean bVienedeCargar=false;
private FreezerMotor congelador;
private Node docAuxiliar=null;
private IMotor miMotor;
public ArrayList sValoresIniciales;
private JAEAT_ToolBar toolBar;
private String sSufijo;
/**
 * Static and shared by all instances; it is read only when a constructor calls setMaximo, so a
 * change affects panels built afterwards.
 */
public static int maximo=10;

private JPanelElementoTit10Dat2 panel;
private JTable table;
private JScrollPane scrollPane;

/**
 * Order matters: sSufijo is stored before initialize, because getPanel copies it to the form class
 * and the gestor root and table field names are built from it. initialize must also run before
 * PintaTabla, since the table is created inside it.
 */
public JDlgB_2Elementos(String sSufijo)
{
	miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
	sValoresIniciales=new ArrayList();
	this.sSufijo=sSufijo;
	m_gComponentes=new AEAT_gestor_con_motor("B_"+this.sSufijo+"/DATO");
	m_gComponentes.setMaximo(maximo);
		initialize();
		try
		{
			PintaTabla();
		}
		catch (Exception e){e.printStackTrace();}
		AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
		setSize(783,420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners((JPanel)this);//Listeners del Dialogo
		AEATmotorListener.annadirListeners((JPanel)panel);//Listeners de los comp. del dialogo
		m_gComponentes.contenedor(this);
		m_gComponentes.contenedor(panel);
		try
		{
			// With suffix "X" the table columns bind to IMP1DX and IMP2DX.
			String sTabla[]={"IMP1D"+sSufijo,"IMP2D"+sSufijo};
			String sCabecera[] =this.getCabeceraTraducida();//Cabecera traducida

			m_tComponentes=new AEATtabla(table,sTabla,sCabecera);//Se instancia la tabla
			m_tComponentes.gestor(m_gComponentes);//Se asocia la tabla al gestor
		}
		catch (Exception e) {e.printStackTrace();}
		AEAT_Herramientas.m_indComponente=0;
		AEAT_Herramientas.traducir(this,"JDlgB_2Elementos",Aplicacion.m_resource);
}
private String[] getCabeceraTraducida() {
	String sTit1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
	String sTit3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
	String sTit4=Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
	String sCabecera[]={sTit1,sTit3,sTit4};
	return sCabecera;
}
/**
 * Reapplies the toolbar title and column headers using the same resource keys as the constructor,
 * so a change of language reaches parts that traducir does not set.
 */
public void traducirEspecial(){
	toolBar.titRegistro=Aplicacion.m_resource.getString("JDlgB_Elementos.menu");
    m_tComponentes.setM_cabecera(getCabeceraTraducida());
}
/**
 * Repeats the steps of the suffix constructor without taking a suffix; here the header titles are
 * read inline instead of through getCabeceraTraducida.
 */
public JDlgB_2Elementos()
{
super();
miMotor=AEAT_gestor_con_motor.DameMotorGeneral();
sValoresIniciales=new ArrayList();
m_gComponentes=new AEAT_gestor_con_motor("B_"+sSufijo+"/DATO");
m_gComponentes.setMaximo(maximo);
	initialize();
	try
	{
		PintaTabla();
	}
	catch (Exception e){e.printStackTrace();}
	AEAT_Herramientas.PonColorBkGround(this,Irpf2009.m_ColorDlgBk,Irpf2009.m_ColorBkOscuro);
	setSize(783,420);
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorCtrlDocument.annadirDocument(panel);
	AEATmotorListener.annadirListeners((JPanel)this);//Listeners del Dialogo
	AEATmotorListener.annadirListeners((JPanel)panel);//Listeners de los comp. del dialogo
	m_gComponentes.contenedor(this);
	m_gComponentes.contenedor(panel);
	try
	{
		String sTabla[]={"IMP1D"+sSufijo,"IMP2D"+sSufijo};
		String sTit1=Aplicacion.m_resource.getString("JDlgB_Elementos.tit1");
		String sTit3=Aplicacion.m_resource.getString("JDlgB_Elementos.tit3");
		String sTit4=Aplicacion.m_resource.getString("JDlgB_Elementos.tit4");
		String sCabecera[]={sTit1,sTit3,sTit4};

		m_tComponentes=new AEATtabla(table,sTabla,sCabecera);//Se instancia la tabla
		m_tComponentes.gestor(m_gComponentes);//Se asocia la tabla al gestor
	}
	catch (Exception e) {e.printStackTrace();}
AEAT_Herramientas.m_indComponente=0;
AEAT_Herramientas.traducir(this,"JDlgB_2Elementos",Aplicacion.m_resource);
}

private void initResComponents() {
	//<ToolBar>
	try
	{
		// The toolbar gets this panel and the gestor. It is placed at grid row 0, above the form
		// (row 1) and the table (row 4).
		toolBar=new JAEAT_ToolBar(Aplicacion.m_resource.getString("JDlgB_Elementos.menu"),this,m_gComponentes);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.insets = new Insets(10, 10, 10, 10);
		this.add(toolBar.getToolBar(),gridBagConstraints2);
	}
	catch (Exception e) {e.printStackTrace();}
	//</ToolBar>
}

/**
 * This method initializes this
 */
private void initialize()
{
	this.setName("DIALOGOB2ELEMENTOS@JDlgB_2Elementos");
	this.setLayout(new GridBagLayout());
	GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
	gridBagConstraints7.gridy = 1;
	gridBagConstraints7.gridx = 0;
	this.add(getPanel(), gridBagConstraints7);
	
	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	gridBagConstraints1.insets = new Insets(30, 0, 0, 0);
	gridBagConstraints1.gridy = 4;
	gridBagConstraints1.gridx = 0;
	gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
	this.add(getScrollPane(),gridBagConstraints1);
	initResComponents();
}

protected JScrollPane getScrollPane() {
	if (scrollPane == null) {
		scrollPane = new JScrollPane();
		scrollPane.setViewportView(getTable());
	}
	return scrollPane;
}

protected JTable getTable() {
	if (table == null) {
		table = new JTable();
		// Only a preferred viewport size of 500x200 is set; the columns come later from AEATtabla.
		table.setPreferredScrollableViewportSize(new Dimension(500,200));
	}
	return table;
}
private void PintaTabla()
{
	try
	{
		table.setDefaultRenderer(Object.class,new RenderTabla());
	}
	catch(Exception e){e.printStackTrace();}
}
protected JPanel getPanel()
{
	if(panel==null)
	{
			// The form reads its suffix from a static field, so it must be assigned right before
			// each construction; otherwise a form built next would take the previous panel's
			// suffix.
			JPanelElementoTit10Dat2.sSufijo=sSufijo;
			panel = new JPanelElementoTit10Dat2();
			panel.setVisible(true);
	}
	return panel;
}
//AEATcontgestor

	public boolean cargar()
	{
		// Reloads the form, then the table, then the gestor, and selects the table row of the
		// current position unless it is -1 (no record). bVienedeCargar is set before cambiaBotones
		// so that call does not re-enter cargar.
		panel.cargar();
		m_tComponentes.cargar();
		boolean bResultado=m_gComponentes.cargar();
		int pos=m_gComponentes.posicion();
		if(pos!=-1){m_tComponentes.irA(pos);}
		bVienedeCargar=true;
		cambiaBotones();
		panel.setVisible(true);
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return bResultado;
	}
	public void setInitialFocus()
	{
		// cambiaBotones runs cargar here unless a load just happened; the snapshot is taken after
		// it, so it reflects the reloaded state.
		cambiaBotones();
		m_bPrimeraVez=true;
		DameValoresIniciales();
		panel.setInitialFocus();
	}
	public String raiz()
	{
		return m_gComponentes.raiz();
	}
	public boolean retroceder()
	{
		// A result of -1 means there is no earlier record: the method returns false and leaves the
		// table and buttons alone.
		int pos=m_gComponentes.retroceder();
		if(pos!=-1){m_tComponentes.irA(pos);cambiaBotones();return true;}
		return false;
	}

	public boolean avanzar()
	{
		int pos=m_gComponentes.avanzar();
		if(pos!=-1){m_tComponentes.irA(pos);cambiaBotones();return true;}
		return false;
	}

	public boolean borrar()
	{
		boolean resultado=false;
		JMensajes dlg=new JMensajes(aeat100j.frame,Aplicacion.m_resource);
		dlg.setModal(true);
		// Modal confirmation; the records for this suffix are removed through CalculosB only when
		// the answer is Iaceptar.
		int respuesta=dlg.Mensaje(Aplicacion.m_resource.getString("dec.borrar"),"/com/selbezo/aplicacion/images/admiracion.png","",true);
		if(respuesta==JMensajes.Iaceptar)
		{
			resultado=true;
			CalculosB.borrarRendimientos(sSufijo);
			int pos=m_gComponentes.posicion();
			// The table is reloaded only for a position above 0; at position 0 it stays as it was
			// until cambiaBotones triggers cargar.
			if(pos>0){m_tComponentes.cargar();m_tComponentes.irA(pos);}

				cambiaBotones();
				panel.setInitialFocus();
		}
		return resultado;
	}

	public void nueva()
	{
		try{FuncionesRenta.cualDeclaracion();}
		catch(Exception e){AEAT_logger.getLogger().fatal(e);}


		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
		// A record is created only when hay(1) returns true; the table is then reloaded and moved
		// to the gestor's new position.
		if(m_gComponentes.hay(1))
		{
			m_gComponentes.nueva();
			int posicion=m_gComponentes.posicion();
			m_tComponentes.cargar();
			m_tComponentes.irA(posicion);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}
	/**
	 * Returns the record count from cuantas; the result of posicion is discarded.
	 */
	public int cambiaBotones()
	{
		int cuantos;
		try{FuncionesRenta.cualDeclaracion();}
		catch(Exception e){AEAT_logger.getLogger().fatal(e);}
		JDialogo.jBBoton1.setBorderPainted(true);
		JDialogo.jBBoton1.setBorderPainted(false);
			m_gComponentes.posicion();
			cuantos=m_gComponentes.cuantas();
			if(!bVienedeCargar)//evita la carga con la navegacion externa de la tabla.
				{cargar();}
			else
				{bVienedeCargar=false;}
		return cuantos;
	}

	/**
	 * Moves only the gestor; the table and form are not synced here.
	 */
	public boolean irA(int posicion)
	{
		boolean resultado=false;
		resultado=m_gComponentes.irA(posicion);
		return resultado;
	}
	public boolean primera()
	{
		boolean bresultado=false;
		// cargar runs even when pos is -1, so the view is refreshed whether the move succeeded or
		// not.
		int pos=m_gComponentes.primera();
		cargar();
		if(pos!=-1){bresultado=true;}
		return bresultado;
	}

	public boolean ultima()
	{
		boolean bResultado=false;
		int pos=m_gComponentes.ultima();
		cargar();
		if (pos!=-1){bResultado=true;}
		return bResultado;
	}

	public String devolucion()
	{
		// Always returns null.
		return null;
	}

public void DameValoresIniciales()
{
	congelador=null;
	docAuxiliar=null;
	// Deep-clones the engine document's first child and freezes the engine, so both can be
	// restored together later.
	docAuxiliar=miMotor.obtenerDocumento().getFirstChild().cloneNode(true);
	congelador=new FreezerMotor(miMotor);
	congelador.freeze(true);
	m_bPrimeraVez=false;
}
public void restaurarValoresIniciales()
{
	// Acts only when a snapshot exists; both references are cleared afterwards, so a second call
	// returns early.
	if(docAuxiliar==null)return;
	if(congelador==null)return;
	miMotor.restauraDocumento(docAuxiliar);
	docAuxiliar=null;
	congelador.unfreeze();
	congelador.borrar();
	docAuxiliar=null;
	congelador=null;
}

	public boolean getError() {
		return m_gComponentes.getError();
	}
	public boolean tieneContenido()
	{
		return m_gComponentes.tieneContenido();
	}
	/**
	 * The parameter is ignored.
	 */
	public void setParametro(String nombreParametro, Object valorParametro){}
}
