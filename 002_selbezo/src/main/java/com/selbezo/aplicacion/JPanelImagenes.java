package com.selbezo.aplicacion;

import com.selbezo.componentes.JHyperlink;
import com.selbezo.irpf2009.Irpf2009;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;

/**
 * <p>Panel en el que se muestran los thumbnails de las imágenes de las páginas que se pueden
 * visualizar en la aplicación.
 * <p>
 * <p>Título: Panel de thumbnails del frame principal
 * <p>Descripción: Panel de thumbnails del frame principal
 */

public class JPanelImagenes extends javax.swing.JPanel {

	// Padre
	private Irpf2009 m_frame;

	// Direccion de botones
	private final static int SIGUIENTE=2;
	private final static int ANTERIOR=1;

	// Numero de imagenes activos
	private int numImagenesVisibles=0;
	
	// El que está seleccionado
	private int cualSeleccionado=0;

	private javax.swing.JButton jButtonAnterior;
	private javax.swing.JButton jButtonSiguiente;
	private javax.swing.JPanel pImg;
	private javax.swing.JScrollPane pScrollImg;

	// Botones de Paginas;
	public javax.swing.JButton[] botPaginas;


	/** Creador de panel de imagenes
	 *  Construye el panel de imagenes del frame principal
	 * @param frame                                  Frame padre
	 */
	public JPanelImagenes(javax.swing.JFrame frame) {
		super();
		// The frame passed in must be an Irpf2009, or the cast throws ClassCastException.
		m_frame = (Irpf2009) frame;

		initComponents();
	}

	 public void initComponents() {
	    setLayout(new java.awt.GridBagLayout());
	    setBackground(Irpf2009.m_ColorBK);
	    
	    java.awt.GridBagConstraints gridBagConstraints;

	    jButtonAnterior = new JHyperlink();
	    jButtonSiguiente = new JHyperlink();

	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/back-2.png")));
	    jButtonSiguiente.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/play.png")));

	    jButtonAnterior.setMnemonic('t');
	    jButtonAnterior.setText("");
	    jButtonAnterior.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
	    jButtonAnterior.setDefaultCapable(false);
	    jButtonAnterior.setName("anterior");
	    // Irpf2009.m_panelbotones must already exist when this panel is built, since both buttons
	    // take their actions from it.
	    jButtonAnterior.setAction(Irpf2009.m_panelbotones.getAccionAnterior());
	    jButtonAnterior.addKeyListener(new KeyListener() {
	    	public void keyPressed(java.awt.event.KeyEvent evt) {
	    		// Enter on the Back button calls the previous-page handler directly, as well as
	    		// through the action.
	    		if (evt.getKeyCode()==KeyEvent.VK_ENTER)
	    			Irpf2009.m_panelbotones.jButtonAnteriorActionPerformed();
	    	}
	    	public void keyTyped(java.awt.event.KeyEvent evt) {
	    	}
	    	public void keyReleased(KeyEvent evt){
	    	}
	    });

	    gridBagConstraints = new java.awt.GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    add(jButtonAnterior, gridBagConstraints);

	    jButtonSiguiente.setMnemonic('S');
	    jButtonSiguiente.setText("");
	    jButtonSiguiente.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
	    jButtonSiguiente.setName("siguiente");
	    jButtonSiguiente.setAction(Irpf2009.m_panelbotones.getAccionSiguiente());
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    gridBagConstraints.gridx = 2;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	    add(jButtonSiguiente, gridBagConstraints);

	    pScrollImg = new javax.swing.JScrollPane();
	    pScrollImg.setViewportView(getPanelImgs());
	    
	    gridBagConstraints = new java.awt.GridBagConstraints();
	    gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 1.0;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.gridy = 0;

	    add(pScrollImg, gridBagConstraints);
	  }

	private javax.swing.JPanel getPanelImgs() {
		pImg = new javax.swing.JPanel();
		pImg.setLayout(new java.awt.GridBagLayout());
		
		pImg.setBorder(new javax.swing.border.LineBorder(Color.black));
		pImg.setBackground(Color.white);
		  
		return pImg;
	}
	
	/**
	 * Ocultar o desocultar todo lo relacionado con el desplazamiento por imagenes y los menus y toolbar
	 * @param bocultar  boolean que indica si ocultar o desocultar
	 * @return  nada
	 */
	public void ocultarBotones(boolean bocultar) {
		        
		this.jButtonAnterior.setVisible (!bocultar);
		this.jButtonSiguiente.setVisible (!bocultar);
		
		// ocultar opciones de menu contextual
		Aplicacion.getInstancia().getM_popup().getComponent(4).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(5).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(6).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(7).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(8).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(9).setVisible(!bocultar);
		Aplicacion.getInstancia().getM_popup().getComponent(10).setVisible(!bocultar);

		// Activar/Desactivar todas las opciones el menu y el toolbar
		for(int i=0 ; i<Aplicacion.getInstancia().getMenuBarAplicacion().getMenuCount() ; i++){ 
			Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(i).setEnabled(!bocultar);
		}
		
		for(int i=0 ; i<Aplicacion.getInstancia().getToolBar().getComponentCount() ; i++){
			Component componente=Aplicacion.getInstancia().getToolBar().getComponent(i); 
			// Import and export stay enabled while every other toolbar component is toggled.
			if("accionImportar".equals(componente.getName()) || "accionExportar".equals(componente.getName())){
				continue;
			}
			componente.setEnabled(!bocultar); // ponemos enable a false para que el popUp no se active
		}
		
	}
	// number of images visible in the scroll pane window
	public int getNumImagenesVisibles() {
		return numImagenesVisibles;
	}


	public void setNumImagenesVisibles(int numImagenesVisibles) {
		this.numImagenesVisibles = numImagenesVisibles;
		
		// The old buttons are taken off the panel before the array is replaced, so stale
		// thumbnails do not stay in the layout.
		if (botPaginas!=null) {
			// Quita los botones antiguos
			for (int i=0 ; i< botPaginas.length ; i++) {
				pImg.remove(botPaginas[i]);
				botPaginas[i]=null;
			}
		}
		// Activa un nuevo numero de botones
		botPaginas=null;
		// The new array holds only nulls. Each slot must be filled with annadeBotonImagen before
		// remarcarImagen runs, or it throws NullPointerException.
		botPaginas = new javax.swing.JButton[numImagenesVisibles];
	}
	
	//ACTION BOTON PAGINAS
	public void jBotonImagenActionPerformed(int pos){
		// Si se seleccionó una imagen propia de un indice
		Irpf2009.m_panelbotones.cambiarDialogo(pos,100);
		// ahora mira de pintar el borde adecuado cada vez que se pulsa
		remarcarImagen (pos);
		m_frame.actualizarEstadoBotones (pos);
	}
	
	/**
	 * Indica cual es la imagen que sará dibujada con un resaltado enmarcado
	 * @param  activada  Posicion del array de imagenes que será marcada de forma especial
	 * @return  nada
	 */
	public void remarcarImagen(int activada) {
		//borra todos los bordes posibles
		for(int i=0;i<numImagenesVisibles;i++){
			botPaginas[i].setBorder(new javax.swing.border.LineBorder( Color.white ));
		}
		
		// activa el indicado
		botPaginas[activada].setBorder(new javax.swing.border.LineBorder( Color.cyan, 3 ));
		
		//reposiciona vista
		int posFinal=(activada+4 > getNumImagenesVisibles()-1)?getNumImagenesVisibles()-1:activada+4;
		pImg.scrollRectToVisible((botPaginas[posFinal]).getBounds());
		pImg.scrollRectToVisible((botPaginas[activada]).getBounds());
		cualSeleccionado=activada;
	 }
	
	/**
	 * Indica cual es la imagen que sará dibujada con un resaltado enmarcado
	 *  utilizando la posicion actual de la imagen activa
	 */
	public void remarcarImagen() {
		remarcarImagen(cualSeleccionado);
	 }

	 
	
	
	/**
	 * Añade un botón con la imagen de una página
	 *
	 * @param                imagen  nombre de la imagen
	 * @param                pos  indice interno que ocupará el botón
	 * @return               none
	 */
	public void annadeBotonImagen(String imagen, final int pos ) {
		String str_img="";
		// The final copy lets the anonymous listener capture the position.
		final int posicion = pos;

		str_img="images/paginas/"+imagen; //acepta las imagenes .jpg

		// Generarlo con la imagen correspondiente
		// ponemos el indice que corresponde
	    botPaginas[pos] = new javax.swing.JButton();
	    botPaginas[pos].setText("");

	    botPaginas[pos].setBackground(Color.white); 
	    botPaginas[pos].setBorder(new javax.swing.border.LineBorder( Color.white, 3 ));
	    
	    // The path is relative to this class's package. A missing image makes getResource return
	    // null.
	    botPaginas[pos].setIcon(new ImageIcon(getClass().getResource(str_img) ));

	    //listener lanza la accion para cada uno de los botones
	    botPaginas[pos].addActionListener( new ActionListener() {
	    	public void actionPerformed(ActionEvent e)	{
	    		jBotonImagenActionPerformed(posicion);
	    	}
	    });

	    java.awt.GridBagConstraints grid = new java.awt.GridBagConstraints();
	    // The x position equals the index, so buttons line up left to right in index order.
	    grid.gridx = 0 + pos;
	    grid.gridy = 0;
	    grid.insets = new java.awt.Insets(3, 3, 3, 3);
	    grid.anchor = java.awt.GridBagConstraints.EAST;
	    
	    pImg.add(botPaginas[pos], grid);

	}

}
