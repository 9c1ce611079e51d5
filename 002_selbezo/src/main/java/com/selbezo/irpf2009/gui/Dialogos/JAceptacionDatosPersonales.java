/*
 * Shows the personal data read from the rule engine (marital status, the PH18 flag, the child
 * count and the children's names) in a modal dialog and records whether the user accepts it.
 * pregunta builds the text, runs the personal-data validation and reads the DPACEPTADOS entry; it
 * opens the dialog only when the data is valid and not yet accepted. The Accept and Cancel
 * listeners write DPACEPTADOS and the static acepto flag and then dispose the dialog. Because the
 * dialog is modal, pregunta resumes after that and returns acepto combined with the validation
 * result.
 */
package com.selbezo.irpf2009.gui.Dialogos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_gestor_con_motor;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.componentes.JDialogo;
import com.selbezo.irpf2009.Irpf2009;
import com.selbezo.irpf2009.aeat100j;
import com.selbezo.irpf2009.df.JDlg_DF_Inicio;
import com.selbezo.irpf2009.motor.CalculosD;
import com.selbezo.irpf2009.motor.CalculosRenta;
import com.selbezo.irpf2009.motor.Declarantes;
import com.selbezo.irpf2009.motor.FuncionesRenta;
import com.selbezo.irpf2009.motor.ValidacionesDatosPersonales;
import com.selbezo.motorreglas.Motor.IMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class JAceptacionDatosPersonales extends JDialogo{
	static final long serialVersionUID = 0L;
	private JPanel jContentPane = null;
	private JButton jButton1 = null;
	/**
	 * Static, so it is shared by every instance: pregunta loads it from the engine, the button
	 * listeners overwrite it, and pregunta reads it again once the modal dialog closes.
	 */
	static boolean acepto= false;
	private JTextPane mensaje = null;
	private JDlg_DF_Inicio df_inicio = JDlg_DF_Inicio.DameInstancia();
	private JLabel label_2;
	private JLabel label;
	private JButton cancelarBoton;


	/**
	 * @param owner
	 */
	private JAceptacionDatosPersonales(Frame owner) {
		// The true flag makes the dialog modal, so setVisible in pregunta blocks until one of the
		// buttons calls dispose.
		super(owner,true);
		this.initialize();
	}

	private JAceptacionDatosPersonales() {
		this.initialize();
	}



	/**
	 * Returns true only when the validation passes and acceptance is recorded. That can come from
	 * an earlier session, with no dialog shown, or from a successful Accept in this call.
	 */
	public static boolean pregunta(Frame owner){
		IMotor m_motor = AEAT_gestor_con_motor.DameMotorGeneral();
		String mensaje = "";
		String hijos="0";
		JAceptacionDatosPersonales dlg = new JAceptacionDatosPersonales(owner);
		dlg.getAceptar().setEnabled(true);

		mensaje=Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.1");

		// Si hay varios estados civiles marcados prevalece el ultimo
		String estadoCivil = "";
		// Prefixing "" turns a null entry into the text "null", which does not equal "true". The
		// checks run in order and each one overwrites estadoCivil, so if both CASADO and VIUDO are
		// true, the VIUDO text is used.
		if (("" + m_motor.obtenerPartidaString("SOLTERO")).equalsIgnoreCase("true")) {
			estadoCivil = Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.2");
		}
		if (("" + m_motor.obtenerPartidaString("CASADO")).equalsIgnoreCase("true")){
			estadoCivil = Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.3");
		}
		if (("" + m_motor.obtenerPartidaString("VIUDO")).equalsIgnoreCase("true")){
			estadoCivil = Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.4");
		}
		if (("" + m_motor.obtenerPartidaString("SEPARADO")).equalsIgnoreCase("true")){
			estadoCivil = Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.5");
		}

		// With no marital status set, the message is replaced by text .6, which drops the header
		// loaded from text .1.
		if (estadoCivil.equals("")) {
			mensaje = Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.6");
		} else {
			mensaje += Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.7") + estadoCivil + "\n";
		}

		String ph18=m_motor.obtenerPartidaString("PH18");
		mensaje +=  ( ph18.equalsIgnoreCase("1")?Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.8"):Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.9"));

		// The leading "0" lets an empty entry parse as 0, while "2" becomes "02" and parses as 2.
		hijos = "0"+m_motor.obtenerPartidaString("HIJREN");
		if (new Integer(hijos) > 0) {
			mensaje+= Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.10");

			mensaje+="\n     "+
			m_motor.obtenerPartidaString("APE1DLGNOMH_H1")+" "+
			m_motor.obtenerPartidaString("APE2DLGNOMH_H1")+", "+
			m_motor.obtenerPartidaString("NOMDLGNOMH_H1");

			// The first child's name is added for any positive count; the second only when the
			// count is exactly 2.
			if (new Integer(hijos) == 2) {
				mensaje+="\n     "+
				m_motor.obtenerPartidaString("APE1DLGNOMH_H2")+" "+
				m_motor.obtenerPartidaString("APE2DLGNOMH_H2")+", "+
				m_motor.obtenerPartidaString("NOMDLGNOMH_H2");
			}
		} else {
			mensaje+=Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.11");
		}

		mensaje+=Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.12");
		mensaje+=Aplicacion.m_resource.getString("JDlgAceptacionDatosPersonales.13");

		//Asignas el mensaje al control
		boolean bValida = ValidacionesDatosPersonales.validaDatosPersonales();
		// Reloads acepto from the engine and overwrites whatever an earlier call left in the
		// static field.
		acepto = AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("DPACEPTADOS").equalsIgnoreCase("true");

		// If the data is already accepted or invalid, no dialog is shown and the result depends
		// only on the two flags.
		if (bValida && !acepto){
			dlg.getMensaje().setText(mensaje);
			AEAT_Herramientas.CentrarVentana(dlg);
			dlg.setVisible(true);
		}

		// For a shown dialog, acepto is true here only after the Accept listener reached its end.
		// Cancel or an exception during Accept leaves it false.
		if (acepto && bValida)
			return true;
		else
			return false;


	}

	private void initialize() {
		// Fixed size of 500 by 400 pixels; the message pane takes the remaining space through its
		// weight of 1.0.
		this.setSize(500, 400);
		this.setTitle("Aceptación de Datos Personales");
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		// Builds the panel only once; later calls return the same instance.
		if(jContentPane == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.gridwidth = 4;
			gridBagConstraints.gridx = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 2;
			gridBagConstraints2.gridy = 10;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints11.gridy = 5;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 0;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.ipady = 50;
			gridBagConstraints5.ipadx = 5;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.anchor = GridBagConstraints.EAST;
			gridBagConstraints41.gridy = 2;
			gridBagConstraints41.gridx = 2;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 10;
			gridBagConstraints3.gridx = 3;
			jContentPane.add(getLabel_2(), gridBagConstraints3);
			jContentPane.add(getCancelarBoton(), gridBagConstraints3);
			jContentPane.add(getLabel(), gridBagConstraints11);
			jContentPane.add(getAceptar(), gridBagConstraints2);
			jContentPane.add(getMensaje(), gridBagConstraints);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
		}
		return jContentPane;
	}


	
	protected JButton getCancelarBoton() {
		if(cancelarBoton == null) {
			cancelarBoton = new JButton();
			cancelarBoton.setText("Cancelar");
			cancelarBoton
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							
							try {
								// Records the rejection in the engine as well as in the static
								// flag, so the next pregunta also treats the data as not accepted.
								AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("DPACEPTADOS", "false");
								acepto= false;
							} catch (Exception e_ex) {
								e_ex.printStackTrace();
							}
							
							// Closing the dialog releases the blocked setVisible call in pregunta.
							dispose();
						}
					});
			
			cancelarBoton.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/cancel.png")));
			cancelarBoton.setMaximumSize(new Dimension(140,40));
			cancelarBoton.setMinimumSize(new Dimension(140,40));
			cancelarBoton.setPreferredSize(new Dimension(140,40));
		}
		return cancelarBoton;
	}

	
	protected JLabel getLabel() {
		if(label == null) {
			label = new JLabel();
			label.setText("               ");
			label.setPreferredSize(new java.awt.Dimension(47,19));
		}
		return label;
	}

	/**
	 * This method initializes label_2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLabel_2() {
		if(label_2 == null) {
			label_2 = new JLabel();
			label_2.setText("");
		}
		return label_2;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getAceptar() {
		if(jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText(Aplicacion.m_resource.getString("boton.aceptar"));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The wait cursor is restored in the finally block, even when the calculations
					// throw.
					aeat100j.frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					
					// Reads the DF_FIN_D flag from miMotor before any declaration switch below
					// reassigns miMotor.
					boolean hayDF = Boolean.parseBoolean(miMotor.obtenerPartidaString("DF_FIN_D"));
					
					try {
				
						//Actualizamos partida en el motor
						AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("DPACEPTADOS","true");
						
						// The liquidation is recalculated first, then the names and the child data
						// for suffixes _H1 and _H2 are copied, and the CAC_D and CAC_C values are
						// checked.
						CalculosRenta.calculaLiquidacion();
						FuncionesRenta.copiaNomApePag2();
						FuncionesRenta.copiaDPHijo(new Object[] { "_H1" });
						FuncionesRenta.copiaDPHijo(new Object[] { "_H2" });
						FuncionesRenta.copiaHijosPag2(new Object[] { "NOMH_H1" });
						FuncionesRenta.copiaHijosPag2(new Object[] { "NOMH_H2" });

						FuncionesRenta.compruebaCAT1D(new Object[] {
								AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("CAC_D")});

						FuncionesRenta.compruebaCAT1C(new Object[] {
								AEAT_gestor_con_motor.DameMotorGeneral().obtenerPartidaString("CAC_C")});
						
						
						// The extra steps below run only when DF_FIN_D was "true";
						// Boolean.parseBoolean gives false for null or any other text.
						if (hayDF == true){
							// copiamos las partidas de domicilio
							df_inicio.CopiaDomDF();
							// copiamos las partidas de los datos adicionales de vivienda
							df_inicio.CopiaDatAdiViv();
							// reiniciamos los datos de vivienda
							Irpf2009.m_arrayVivienda_D = new String[4][2];
							// Both housing arrays are replaced with empty 4x2 tables for the
							// declarant (_D) and the spouse (_C).
							Irpf2009.m_arrayVivienda_C = new String[4][2];
							Declarantes tipo = null;
							try {
								// Remembers the current declaration so that each switch below can
								// return to it. If the lookup fails, the error is logged and tipo
								// stays null.
								tipo = FuncionesRenta.cualDeclaracion();
							} catch (Exception e_x) {
								AEAT_logger.getLogger().fatal(e_x);
							}
							// trasladamos la RAOC pendiente a la otra declaracion y volvemos a la actual
							if (Irpf2009.RAOC_DEC != 0) {
								if (Irpf2009.bConyuge == true) {
									miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
									miMotor.partidaModificada("RAOC",
											Irpf2009.RAOC_DEC);
									Irpf2009.RAOC_DEC = 0;
								}
								miMotor = FuncionesRenta.irDeclaracion2(tipo);
							} else {
								if (Irpf2009.RAOC_CON != 0) {
									miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
									miMotor.partidaModificada("RAOC",
											Irpf2009.RAOC_CON);
									Irpf2009.RAOC_CON = 0;
									miMotor = FuncionesRenta.irDeclaracion2(tipo);
								} 
							}
							// For joint filings, each INMAFECTO/DATO record of the declarant, and
							// of the spouse when bConyuge is set, is recalculated. The cursor is
							// moved to each 1-based position before calculaD; with 3 records it
							// visits positions 1, 2 and 3.
							if (Irpf2009.bConjunta == true) {
								// recalculamos los inmuebles afectos de cada declaracion
								miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Declarante);
								int iInmafectos = (int)miMotor.recordCount("INMAFECTO/DATO");
								for (int ix=0;ix<iInmafectos;ix++){
									miMotor.move("INMAFECTO/DATO",ix+1);
									CalculosD.calculaD(ix+1);
								}								
								if (Irpf2009.bConyuge == true) {
									miMotor = FuncionesRenta.irDeclaracion2(Declarantes.Conyuge);
									iInmafectos = (int)miMotor.recordCount("INMAFECTO/DATO");
									for (int ix=0;ix<iInmafectos;ix++){
										miMotor.move("INMAFECTO/DATO",ix+1);
										CalculosD.calculaD(ix+1);
									}								
								}
								miMotor = FuncionesRenta.irDeclaracion2(tipo);
							}
						}
						
						// Set only after every step above succeeded, so pregunta returns true only
						// on a complete Accept.
						acepto= true;
					} catch (Exception f) {
						f.printStackTrace();
						try {
							// Undoes the DPACEPTADOS=true written at the start of the try block.
							// acepto keeps the false value it had when the dialog opened.
							AEAT_gestor_con_motor.DameMotorGeneral().partidaModificada("DPACEPTADOS","false");
						} catch (Exception e_ex) {
							e_ex.printStackTrace();
						}
					}
					finally{
						aeat100j.frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}

					// Disposes the dialog whether or not the calculations succeeded, which
					// unblocks pregunta.
					dispose();
				}
			});
			jButton1.setIcon(new ImageIcon(getClass().getResource("/com/selbezo/aplicacion/images/apply.png")));
			jButton1.setMaximumSize(new Dimension(140,40));
			jButton1.setMinimumSize(new Dimension(140,40));
			jButton1.setPreferredSize(new Dimension(140,40));
		}
		return jButton1;
	}

	/**
	 * This method initializes mensaje	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getMensaje() {
		// The look and feel's TextPane font sets the message size. It is read on every call, but
		// it is applied only when the pane is first created.
		FontUIResource f = (FontUIResource) UIManager.getLookAndFeelDefaults().get("TextPane.font");
		int normal = 12;
		if(UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel")){
			// The low-vision look and feel uses 22 as its base size instead of 12.
			normal = 22;
		}
		
		// Integer division rounds the difference toward zero to an even step. For a 15-point font
		// and base 12, ajuste is 1, so the pane uses 14 points; for 11 points, ajuste is 0 and the
		// pane uses 12.
		int ajuste = (f.getSize()-normal)/2;
		
		
		if(mensaje == null) {
			mensaje = new JTextPane();
			mensaje.setEditable(false);
			mensaje.setBackground(SystemColor.controlLtHighlight);
			mensaje.setFont(new Font("Dialog", Font.PLAIN, ajuste*2+normal));
		}
		return mensaje;
	}


	

}
