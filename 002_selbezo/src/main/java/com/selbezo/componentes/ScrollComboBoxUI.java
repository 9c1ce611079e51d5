/*
 * Replaces the Swing combo box popup with one that widens to fit its longest entry. Swing obtains
 * an instance through createUI. createPopup builds the popup, whose show() measures every item,
 * sizes the scroller and then displays it under the combo. installComponents adds the arrow
 * button, the editor and the value pane itself.
 */
package com.selbezo.componentes;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/** Clase UI para el control del Combo */
public class ScrollComboBoxUI extends BasicComboBoxUI
{

	/** Constructor por defecto */
	public ScrollComboBoxUI()
	{
		super();
	}

	/** Representación del combo en la lista */
	protected ComboPopup createPopup()
	{
		BasicComboPopup basicComboPopup = new BasicComboPopup(comboBox)
		{
			/** UID */
			static final long serialVersionUID = 0l;

			/** Clase que controla el scroll del combo */
			protected JScrollPane createScroller()
			{
				// 20 and 30 are the JScrollPane vertical-as-needed and horizontal-as-needed scroll
				// bar policies.
				return new JScrollPane(list, 20, 30);
			}

			/** Muestra el Combo */
			public void show()
			{
				int maxLongitud = 0;
				String maxComboItem = "";

				// Recalculamos el ancho del panel en funcion del literal más grande
				for (int j = 0; j < comboBox.getItemCount(); j++)
				{
					Object elItem = null;
					String strLiteral = "";
					Class comboItem = comboBox.getItemAt(j).getClass();
					boolean EsObjetoCombo = false;
					// Only items whose class is exactly ObjetoCombo are measured by their
					// description; others use toString(). A tie in length keeps the earlier item.
					if (comboItem.equals(ObjetoCombo.class)) EsObjetoCombo = true;
					if(EsObjetoCombo)
						strLiteral = ((ObjetoCombo)comboBox.getItemAt(j)).DameDescripcion().trim();
					else
						strLiteral = comboBox.getItemAt(j).toString().trim();

					if (strLiteral.length() > maxLongitud)
					{
						maxLongitud = strLiteral.length();
						maxComboItem = strLiteral;
					}
				}

				// Each call to show registers another listener; when the combo is shown with
				// nothing selected it selects index 1, which needs at least two items.
				comboBox.addComponentListener(new ComponentAdapter()
				{
					public void componentShown(ComponentEvent e)
					{
						if (comboBox.getSelectedIndex() == -1) comboBox.setSelectedIndex(1);
					}
				});
				int HORIZONTAL_SCROLL_AMOUNT_X = 30;
				Object f1 = UIManager.getLookAndFeelDefaults().get("ComboBox.font");
				// The combo must be displayable so that getGraphics returns a context whose
				// transform is used to measure the ComboBox.font text.
				AffineTransform affinetransform = ((Graphics2D)comboBox.getGraphics()).getTransform();
				FontRenderContext frc = new FontRenderContext(affinetransform,false,false);
				Rectangle2D bounds = ((FontUIResource)f1).getStringBounds(maxComboItem,frc);
				int nTamanioFuente = new Double(bounds.getWidth()).intValue();
				Dimension d = comboBox.getSize();
				// Text width plus 30 pixels, but never narrower than the combo: 150-pixel text in
				// a 200-pixel combo gives 200, while 250 gives 280.
				int AnchoNuevo = nTamanioFuente + HORIZONTAL_SCROLL_AMOUNT_X;
				if(d.width > AnchoNuevo) AnchoNuevo = d.width;

				Dimension toolkitScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
				d.setSize(AnchoNuevo, getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
				Rectangle popupBounds;
				popupBounds = computePopupBounds(0,comboBox.getBounds().height,d.width,d.height);
				setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
				Dimension dim;
				// A width beyond the screen is clamped to the screen width, keeping the computed
				// height.
				if (AnchoNuevo > toolkitScreenSize.width)
				{
					dim = new Dimension(toolkitScreenSize.width,popupBounds.height);
				}
				else
				{
					dim = new Dimension(popupBounds.getSize());
				}
				scroller.setPreferredSize(dim);
				list.invalidate();
				comboBox.validate();
				show(comboBox,popupBounds.x,popupBounds.y);
				int selectedIndex = comboBox.getSelectedIndex();
				if (comboBox.isVisible() && selectedIndex >= 0)
				{
					comboBox.setSelectedIndex(selectedIndex);
				}
			}
		};

		basicComboPopup.getAccessibleContext().setAccessibleParent(comboBox);

		return basicComboPopup;
	}

	/** Construye el UI del combo */
	public static ComponentUI createUI(JComponent jcomponent)
	{
		return new ScrollComboBoxUI();
	}

	/** Configurar UI */
	protected void installComponents() 
	{
		// Any exception while adding the parts is caught and logged, so installation never throws.
		try
		{

			arrowButton = createArrowButton();
			if(arrowButton != null)
			{
				comboBox.add(arrowButton);
				configureArrowButton();
			}
			if(comboBox.isEditable()) addEditor();
			comboBox.add(currentValuePane);
		}catch(Exception e)
		{
			AEAT_logger.getLogger().fatal("ic");
		}
	}
}
