/*
 * A button that opens a breakdown panel: in its numbered form, a press builds the capture panel
 * once from the class set with setClassDesglose, using its no-argument constructor. It then shows
 * that panel in a new scroll pane on the right side of the application's split pane and afterwards
 * gives the panel its initial focus. Its size is fixed to text-field height and recomputed
 * whenever its font or text changes. The form built from two image paths only moves focus onward
 * when pressed. setClassDesglose must be called before the first press.
 */
package com.selbezo.componentes;

import com.selbezo.aplicacion.Aplicacion;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JButtonPartida extends JButton 
{

	private static final long serialVersionUID = 1L;
	/**
	 * Number passed to the numbered constructor; it is stored on the capture panel as the
	 * "IDDesglose" client property.
	 */
	private Integer idPanelDesglosable;
	/**
	 * Panel that holds this button; each press hands it to the shared button panel as the caller.
	 */
	private JPanel panelPropietario;
	private Integer numeroPartida;
	
	private Class classDesglose;
	
	private JPanel panelCaptura;

	private String imgEnabled = "/com/selbezo/soc2008/gui/images/epi1.gif";
	
	private String imgDisabled = "/com/selbezo/soc2008/gui/images/epi1.gif";
	
	public JButtonPartida(Integer numPartida, JPanel panelPadre)
	{
		this.idPanelDesglosable = numPartida;
		
		this.panelPropietario = panelPadre;
		
		// The icon must be set before dimensionaBoton, which reads the icon's width.
		setIcon(new ImageIcon(getClass().getResource(imgEnabled)));		
		
		dimensionaBoton();
		
	    // The size depends on both the font and the text, so either change resizes the button.
	    this.addPropertyChangeListener("font", new PropertyChangeListener() 
		    {
				@Override
				public void propertyChange(PropertyChangeEvent evt) 
				{
					dimensionaBoton();					
				}		    	
		    });

	    this.addPropertyChangeListener("text", new PropertyChangeListener() 
		    {
				@Override
				public void propertyChange(PropertyChangeEvent evt) 
				{
					dimensionaBoton();					
				}		    	
		    });
		
	    ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{					
					JScrollPane scrollPane = new JScrollPane();

						
					scrollPane.setViewportView(getPanelCaptura());
						
					Aplicacion.getInstancia().getSplitPane().setRightComponent(scrollPane);
					// Tells the shared button panel that a breakdown panel is now showing and
					// which panel opened it.
					Aplicacion.m_panelbotones.esPanelDesglose(true);
					Aplicacion.m_panelbotones.setPanelLlamante(panelPropietario);
					
					// Reapplies the current look and feel to the panel, which may have been built
					// outside this component tree.
					SwingUtilities.updateComponentTreeUI(getPanelCaptura());

					// Deferred so the focus request runs after the split pane change has been
					// handled.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							if(AEATcontenedores.class.isAssignableFrom(getPanelCaptura().getClass()))
							{
								AEATcontenedores cont = (AEATcontenedores) getPanelCaptura();
								
								cont.setInitialFocus();
							}
						}
					});

			}	
		};
		
		FocusAdapter focusListener = new FocusAdapter() 
		{            
			public void focusGained(FocusEvent e) 
			{				
			}
		};

		addActionListener(actionListener);
		addFocusListener(focusListener);

		
	}
	
	
	
	
	/**
	 * Width is text width plus icon width plus a 20-pixel margin; for example, 40-pixel text and a
	 * 16-pixel icon give 76. Setting the same preferred, minimum and maximum size pins the button
	 * in layouts that honour these sizes.
	 */
	private void dimensionaBoton()
	{
		// A new text field gives the standard row height, so the button lines up with the input
		// fields beside it.
		int heightTamaño = new JTextField().getPreferredSize().height;
		
		int widthTamaño = 0;
		
		int margen = 20;
	
		widthTamaño = this.getFontMetrics(this.getFont()).stringWidth(this.getText()) + this.getIcon().getIconWidth() + margen;
	
		setPreferredSize(new Dimension(widthTamaño,heightTamaño));
		setMaximumSize(new Dimension(getPreferredSize().width,heightTamaño));
		setMinimumSize(new Dimension(getPreferredSize().width,heightTamaño));
	}
	
	
    public JButtonPartida()
    {
		setIcon(new ImageIcon(getClass().getResource(imgEnabled)));		

    }
    
    public JButtonPartida(String imgEnabled, String imgDisabled)
    {
    	this.imgEnabled = imgEnabled;
    	this.imgDisabled = imgDisabled;
    	
		setIcon(new ImageIcon(getClass().getResource(this.imgEnabled)));		
		
	    ActionListener actionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{					
				// Moving focus later lets the press finish first; focus then goes to the next
				// component.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						transferFocus();
					}
				});
			}	
		};
		
		FocusAdapter focusListener = new FocusAdapter() 
		{            
			public void focusGained(FocusEvent e) 
			{				
				
			}
		};

		addActionListener(actionListener);
		addFocusListener(focusListener);
    }
    
public Class getClassDesglose() {
		return classDesglose;
	}

	public void setClassDesglose(Class classDesglose) {
		this.classDesglose = classDesglose;
	}

	/**
	 * Builds the panel only on the first call and caches it. If no class is set or instantiation
	 * fails, the exception is printed and null is returned, and the next call tries again.
	 */
	public JPanel getPanelCaptura()
	{
		if(panelCaptura==null)
		{
			try
			{
				panelCaptura = (JPanel) getClassDesglose().getConstructor().newInstance();
				panelCaptura.putClientProperty("IDDesglose", idPanelDesglosable);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return panelCaptura;
	}
	
	public String getImgEnabled() {
		return imgEnabled;
	}

	public void setImgEnabled(String imgEnabled) {
		this.imgEnabled = imgEnabled;
	}




	public String getImgDisabled() {
		return imgDisabled;
	}

	public void setImgDisabled(String imgDisabled) {
		this.imgDisabled = imgDisabled;
	}
	
}
