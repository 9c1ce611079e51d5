/*
 * Combo box whose items are two-element lists of code and description, loaded from the rules
 * engine's auxiliary table for Clave. A combo chained to a principal combo listens to the
 * principal's item events and reloads only the entries filtered by the principal's selected code.
 * Selecting with a String matches on the code.
 */
package com.selbezo.componentes;

import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;

/**
 * JComboBox con funcionalidades adaptadas al sistema.
 *
 *
 */
public class AEATComboField extends JComboBox implements ItemListener {
	/**
	 * Static, so all instances share the engine set by the most recent constructor.
	 */
	private static IMotor miMotor;
	private String Clave = "";
	private String subClave = "";
	private AEATComboField combo_principal = null;
	private boolean relacionado = false;

	public AEATComboField getCombo_principal() {
		return combo_principal;
	}

	/**
	 * With a non-null principal, its selected item must already be a list, because the reload
	 * below casts it.
	 */
	public void setCombo_principal(AEATComboField comboPrincipal) {
		combo_principal = comboPrincipal;
		if (combo_principal != null) {
			combo_principal.addItemListener(this);
			this.relacionado = true;
		} else {
			this.relacionado = false;
		}

		this.removeAllItems();
		this.rellenarListaCombo();
	}

	public boolean isRelacionado() {
		return relacionado;
	}

	private String valorPorDefecto;

	private static final long serialVersionUID = 1L;

	public AEATComboField() {
		super();
		miMotor = AEAT_gestor_con_motor.DameMotorGeneral();
		setRenderer(new MulticolumnRenderer(1));
	}

	public String getClave() {
		return Clave;
	}

	public void accesibilidad(String descripcion) {
	}
	
	/**
	 * Reloads only when an engine is present, and the default value must be set before this call
	 * to appear in the first item.
	 */
	public void setClave(String clave) {
		Clave = clave;
		if (miMotor != null) {
			this.removeAllItems();
			rellenarListaCombo();
		}
	}

	public String getSubClave() {
		return subClave;
	}

	public void setSubClave(String subClave) {
		this.subClave = subClave;
		if (miMotor != null) {
			this.removeAllItems();
			rellenarListaCombo();
		}
	}

	public void itemStateChanged(ItemEvent arg0) {
		// Index 0 is always the placeholder, so the combo is enabled only when at least one real
		// entry was loaded.
		if (((AEATComboField) arg0.getSource()).getSelectedItem() instanceof ArrayList) {
			this.removeAllItems();
			this.rellenarListaCombo();
			if (this.getItemCount() > 1) {
				this.setEnabled(true);
				this.setSelectedIndex(0);
			}
		}
	}

	// **************************************************************************
	// Metodo: rellenarListaCombo.
	// **************************************************************************
	private void rellenarListaCombo() {
		ArrayList<String> fila = new ArrayList<String>();
		ArrayList<String> tablaAux = new ArrayList<String>();

		// The placeholder item has code " " (or the default value) and description " ".
		if (this.getValorPorDefecto() == null) {
			tablaAux.add(" ");
			tablaAux.add(" ");
		} else {
			tablaAux.add(this.getValorPorDefecto());
			tablaAux.add(" ");
		}
		this.addItem(tablaAux);

		if (!relacionado) {
			// The table is read as alternating code and description entries, one item per pair.
			Iterator it = miMotor.getTablaFicherosAuxiliares(Clave)
					.iterator();
			while (it.hasNext()) {
				String codigo = (String) it.next();
				it.hasNext();
				String descripcion = (String) it.next();
				fila = new ArrayList<String>();
				fila.add(codigo);
				fila.add(descripcion);
				this.addItem(fila);
			}
		} else {
			String claveFiltro = getCombo_principal().getClave();
			String filtro = (String) ((ArrayList) getCombo_principal()
					.getSelectedItem()).get(0);
			// A blank, single-space or "000" principal code loads nothing beyond the placeholder.
			if ((claveFiltro != null) && (filtro != null)
					&& !(filtro.equals("") || filtro.equals(" ") || filtro
							.equals("000"))) {
				Iterator it = miMotor.getTablaFiltradaFicherosAuxiliares(claveFiltro, 
						getClave(), filtro).iterator();
				while (it.hasNext()) {
					String codigo = (String) it.next();
					it.hasNext();
					String descripcion = (String) it.next();
					fila = new ArrayList<String>();
					// Filtered codes start with the principal's code, so with filtro "28" the code
					// "28079" becomes "079".
					fila.add(codigo.substring(filtro.length()));
					fila.add(descripcion);
					this.addItem(fila);
				}
			}

		}
	}

	public String getValorPorDefecto() {
		return valorPorDefecto;
	}

	public void setValorPorDefecto(String valorPorDefecto) {
		this.valorPorDefecto = valorPorDefecto;
	}

	public void setSelectedItem(Object anObject) {
		if (anObject instanceof String) {
			this.ajustarItem((String) anObject);
		} else if (anObject instanceof ArrayList) {
			this.ajustarItem((ArrayList) anObject);
		}
	}

	private void ajustarItem(String codigo) {
		ArrayList item;
		// An empty code maps to " " so that it selects the placeholder. When nothing matches, the
		// selection is left unchanged.
		if (codigo.equals(""))
			codigo = " ";
		for (int i = 0; i < this.getItemCount(); i++) {
			item = (ArrayList) this.getItemAt(i);
			if (((String) item.get(0)).equals(codigo)) {
				super.setSelectedItem(item);
				break;
			}
		}

	}

	private void ajustarItem(ArrayList item) {
		super.setSelectedItem(item);
	}

}
