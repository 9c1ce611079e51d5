package com.selbezo.componentes;

import com.selbezo.Configuracion.RegEntrada;
import com.selbezo.irpf2009.gui.Dialogos.JDlgGestor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Componente Langador de Ventanas
 */
public abstract class AEAT_LanzaVentana extends JPanel implements AEATcontenedores { 
	/**
	 * Base for the button-launched dialog fields. Errors and contents are delegated to
	 * m_lComponentes, which is bound to the rule engine.
	 */
	static final long					serialVersionUID	= 0L;
	
	protected AEATlistaComponentes			m_lComponentes 	= new AEAT_lista_con_motor();
	
	/**
	 * Shared by every instance. setName replaces it for each boolean field, so it always holds the
	 * document of the last boolean field that was named.
	 */
	static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(1);
	
	/**
	 * Añade un JTextField.
	 */
	protected JTextField texto;
	
	public JTextField texto(){
		return texto;
	}
	
	protected HashMap<String,Object> parametros = new HashMap<String, Object>();
	protected boolean oculta = false; 
	protected boolean bVisible = false;
	protected boolean esDesglose = false;
	protected boolean esGestor = false;

	/**
	 * Añade un Boton
	 */
	protected JButton boton;

	public JButton boton(){
		return boton;
	}
	
	Object[] m_parametrosContructor;
	
	/**
	 * The order matters. init creates texto before the list is bound to this panel, and the engine
	 * listeners and load need both of them to exist.
	 */
	public AEAT_LanzaVentana(){
		// inicializaciones del objeto
		init();
		// Delegamos en el objeto listaComponentes para que simule nuestro contenedor.
		m_lComponentes.contenedor(this);
		// Una vez inicializada la lista de componentes se cargan las instancias del motor.
		AEATmotorListener.annadirListeners(this);
		cargar();
	}

	public AEAT_LanzaVentana(boolean bOculta){
		oculta = bOculta;
		init();
		m_lComponentes.contenedor(this);
		AEATmotorListener.annadirListeners(this);
		cargar();
	}

	public AEAT_LanzaVentana(boolean bOculta, boolean bDesglose){
		super();
		oculta = bOculta;
		esDesglose = bDesglose;
		init();
		m_lComponentes.contenedor(this);
		AEATmotorListener.annadirListeners(this);
		cargar();
	}
	
	public abstract JDialogo creaDlg();
	
	abstract void cuerpoFuncionkeyPressed(KeyEvent e);
	
	/**
	 * inicializa componentes
	 */
	protected void init(){
		// inicializa textfield
		texto = new JTextField();
		texto.setColumns(8);
		
		// inicializa layout.
		setLayout(new BorderLayout());
		
		// añade los componentes
		add(texto, BorderLayout.WEST);
		
		// boton.
		boton = new JButton();
		boton.setFocusable(false);
		// esDesglose is read here during init, so only constructors that set it before calling
		// init get the "Desglose" button.
		if (esDesglose){
			boton.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/epi2.gif")));
			boton.setText("Desglose");
		} else{
			boton.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/epi1.gif")));
		}
		add(boton, BorderLayout.EAST);
		
		// ajusta el tamaño preferido de componente
		redibujaLV();

		// se ajustan las cosas...
		texto.addPropertyChangeListener("font", new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt) {
				redibujaLV();
			}
		});
		texto.addPropertyChangeListener("enabled", new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent evt) {
				boton.setEnabled(texto.isEnabled());
			}
		});
		boton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ejecutaDialogo();
			}
		});
		texto.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
				cuerpoFuncionkeyPressed(e);
				return; 
			}
		});
		
		// si es colapsable, los creamos
		// siempre va invisible si inicialmente estamos en modo oculto..
		if (oculta){
			boton.setVisible(false);
			texto.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent e) {
					boton.setVisible(true);
				}
				public void focusLost(FocusEvent e) {
					boton.setVisible(false);
				}
				
			});
		}
	}
	
	private void redibujaLV(){
		// A temporary field with the same number of columns gives the size. The button is made
		// square to the field's height unless it is in desglose mode. For example, a field 20 high
		// and 80 wide gives a panel of 100 by 20.
		JTextField t = new JTextField(texto.getColumns());
	
		int x = t.getPreferredSize().height;
		int y = t.getPreferredSize().width;
		int z = x;
		if (esDesglose){
			z = boton.getPreferredSize().width;
		}
		boton.setPreferredSize(new Dimension(z, x));
		// se pone justo el tamaño exacto como se ve.
		super.setPreferredSize(new Dimension(y + z , x)); 
		
	}

	public Object parametroDialogo(String name, Object value){
		// Returns the previous value stored under that name, or null if there was none.
		return parametros.put(name, value);
	}
	
	public void initDlg(Object[] parametrosContructor){
		m_parametrosContructor = parametrosContructor;
	}
	
	/**
	 * Los listener de foco se pasan también a nuestro texto.
	 */
	@Override
	public synchronized void addFocusListener(FocusListener l) {
		// le pasamos los listener a nuestro texto...
		if (texto != null){
			texto.addFocusListener(l);
		}

		// los nuestros
		super.addFocusListener(l);
	}
	
	/**
	 * @return the oculta
	 */
	public boolean getOculta() {
		return oculta;
	}
 
	/**
	 * @param oculta the oculta to set
	 */
	public void setOculta(boolean oculta) {
		this.oculta = oculta;
	}
 
	@Override
	public void setToolTipText(String text) {
		texto.setToolTipText(text);
	}

	@Override
	public String getToolTipText() {
		return texto.getToolTipText();
	}

	protected boolean ejecutaDialogo() {
		JDialogo dlg = creaDlg();
		if (dlg == null) {
			return false;
		}

		// Every stored parameter is copied into the dialog, which must implement Lanzable, or the
		// cast fails.
		Object msgs[] = parametros.keySet().toArray();
		for (int incMsg = 0; incMsg < msgs.length; incMsg++) {
			((Lanzable) dlg).setParametro((String)msgs[incMsg], parametros.get(msgs[incMsg]));
		}

		// evita abrir el diálogo si ya se está mostrando
		if (bVisible) {
			return false;
		}
		// This flag blocks re-entry while the dialog is showing. It is not reset if showing the
		// dialog throws.
		bVisible = true;
		if (esGestor) {
			((JDlgGestor) dlg).ponTopic(((String) getClientProperty("HELPTOPIC")));
			dlg.setVisible(true);
		} else {
			AEAT_Herramientas.visualizarDialogo(dlg, (String) this.getClientProperty("HELPTOPIC"));
		}
		bVisible = false;
		// The dialog's return value overwrites the field and is pushed to the general engine, even
		// when it is empty.
		texto.setText(((Lanzable) dlg).devolucion());
		texto.requestFocus();
		AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada(texto.getName(), ((Lanzable) dlg).devolucion());

		// si el diálogo está dentro de un contenedor, se cierra también el contenedor
		if (dlg.getParent() instanceof JDlgContenedorDlg) {
			((JDlgContenedorDlg) dlg.getParent()).dispose();
			System.out.println("AEAT_LanzaVentana.ejecutaDialogo()");
		}
		dlg.eliminarMotor();
		dlg.dispose();
		dlg = null;	
		return true;
	}

	/**
	 * Utilizamos nuestro método para añadir el nombre y añadirnos al motor de datos y manejo de errores
	 */
	@Override
	public void setName(String s){
		// se lo pasamos al padre
		super.setName(s);
		// se lo asignamos a nuestro control.
		texto.setName(s);
		// y nos pegamos nuevamente al motor
		AEATmotorListener.annadirListeners(this);
 		try {
			RegEntrada rE = AEAT_gestor_con_motor.DameMotorGeneral().obtenerCaracteristicasPartida(texto.getName());
			// The field's document is chosen by its data type. Any failure while looking up the
			// entry is swallowed and the default document is kept.
			if (rE.getTipoDato().equalsIgnoreCase("Doble") ){
				AEATmotorCtrlDocument.AEATDobleDocument dD = new AEATmotorCtrlDocument.AEATDobleDocument(rE.getTamañoCampo(), rE.getNumDecimales(), null);
				dD.bAdmiteNegativo = (rE.getAdmiteNegativo()); 
				dD.nomTabla = rE.getIdTabla(); 
				dD.nomControl = s;
				dD.LanzaVentana = rE.getLanzaVentana();
				texto.setHorizontalAlignment(SwingConstants.RIGHT);
				texto.setDocument(dD);
				}
			else if (rE.getTipoDato().equalsIgnoreCase("Logico") ){
				dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(rE.getTamañoCampo());
				dBoolean.nomControl = this.getName();
				texto.setDocument(dBoolean);
			}
		} catch (Exception e) {
		}
		
	}
	
/**
 *  vuelve a cargar los datos
 */	
	@Override
	public boolean cargar() {
		boolean b=true;
		b &= m_lComponentes.cargar();
		return b;
	}
	
/**
 * modificar columnas
 */
	public void setColumns(int i){
		texto.setColumns(i);
		redibujaLV();
	}
	
	/**
	 * obtener las columnas.
	 * 
	 * @return
	 */
	public int getColumns(){
		return texto.getColumns();
	}
	
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Vuelve a cargar los datos.
	 */
	@Override
	public void restaurarValoresIniciales() {
		cargar();
	}

	public String raiz() {
		return m_lComponentes.raiz();
	}

	@Override
	public void requestFocus() {
		if (texto.isEnabled()){
			texto.requestFocus();
		}
	}
}
