/*
 * Page header panel that places text panes in a BorderLayout. The three-argument form puts a
 * letter on the west, a title in the centre and a page string on the east. The two-argument form
 * has only the title and the page. Each field keeps the last string given, and each setter pushes
 * the new value into its pane. All panes are made non-focusable, so the header never takes
 * keyboard focus or interrupts tabbing.
 */
package com.selbezo.componentes;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JTituloPag extends JPanel {
	private static final long serialVersionUID = 7332463714263093957L;
	private String tit;
	private String let;	
	private String pag;
	private JTextPane_raya letra;
	private JTextPane_raya titulo;
	private JTextPane_raya pagina;


	/**
	 * Only valid after a constructor has built the panes; setLet on an instance from the
	 * two-argument constructor only stores the letter because letra is never created there.
	 */
	public void setTit(String str) {
		this.tit = str;
		 // titulo exists in both layouts, so this needs no null check, unlike setLet.
		 titulo.setText(str);
	}

	public void setLet(String let) {
		this.let = let;
		if (letra != null) {
			letra.setText(let);
		}
	}

	public void setPag(String pag) {
		this.pag = pag;
		pagina.setText(pag);
	}


	public JTituloPag(String l,String t, String p) {
		super();
		let = l;
		tit = t;
		pag = p;
		initComponents();
	}
	public JTituloPag(String t, String p) {
		super();
		// The empty string makes getLet return "" rather than null for the two-part header.
		let = "";
		tit = t;
		pag = p;
		initComponents2();
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		letra=new JTextPane_raya();
		// The first setFormato argument is a style code of JTextPane_raya. This layout uses 1 for
		// the letter and title and 2 for the page, while initComponents2 uses 10 and 11.
		letra.setFormato(1, false, false);
		letra.setText(let);
		// These four calls keep the pane out of focus traversal and input verification, so clicks
		// and Tab pass over the header.
		letra.setFocusCycleRoot(false);
		letra.setFocusable(false);
		letra.setRequestFocusEnabled(false);
		letra.setVerifyInputWhenFocusTarget(false);
		this.add(letra,BorderLayout.WEST);

		titulo=new JTextPane_raya();
		titulo.setFormato(1, false, false);
		titulo.setText(tit);
		
		titulo.setFocusCycleRoot(false);
		titulo.setFocusable(false);
		titulo.setRequestFocusEnabled(false);
		titulo.setVerifyInputWhenFocusTarget(false);
		this.add(titulo,BorderLayout.CENTER);
		pagina=new JTextPane_raya();
		pagina.setFormato(2, false, false);
		pagina.setText(pag);
		
		pagina.setFocusCycleRoot(false);
		pagina.setFocusable(false);
		pagina.setRequestFocusEnabled(false);
		pagina.setVerifyInputWhenFocusTarget(false);
		this.add(pagina,BorderLayout.EAST);		
		// Reapplies the current look and feel to the panel and the panes just added, so they match
		// components that already exist.
		SwingUtilities.updateComponentTreeUI(this);

	}
	private void initComponents2() {
		setLayout(new BorderLayout());

		titulo=new JTextPane_raya();
		// Uses codes 10 and 11 instead of the 1 and 2 used in the three-column layout.
		titulo.setFormato(10, false, false);		
		titulo.setText(tit);
		titulo.setFocusCycleRoot(false);
		titulo.setFocusable(false);
		titulo.setRequestFocusEnabled(false);
		titulo.setVerifyInputWhenFocusTarget(false);
		this.add(titulo,BorderLayout.CENTER);
		pagina=new JTextPane_raya();
		pagina.setFormato(11, false, false);
		pagina.setText(pag);
		
		pagina.setFocusCycleRoot(false);
		pagina.setFocusable(false);
		pagina.setRequestFocusEnabled(false);
		pagina.setVerifyInputWhenFocusTarget(false);
		this.add(pagina,BorderLayout.EAST);	
		SwingUtilities.updateComponentTreeUI(this);
	}
	public String getTit() {
		return tit;
	}
	public String getLet() {
		return let;
	}
	public String getPag() {
		return pag;
	}
}
