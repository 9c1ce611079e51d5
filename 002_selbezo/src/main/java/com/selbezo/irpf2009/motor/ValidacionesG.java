/*
 * Validation and reset routines for one form section, all working through the rules engine held in
 * Aplicacion.motorReglas, which stores every value (a "partida") under a string name.
 * validaTipoElemPatrim works out the element type from the RB1..RB7 flags and checks the key and
 * reference for types 1 and 6. On a change of type it asks for confirmation, calls
 * borraRegistroOtros to clear the dependent values and then stores G4DB, G4CL and G4RC.
 * validaFechaAdquisicion and the two validaValAdqui methods check dates and amounts that
 * borraRegistroOtros resets. accionT keeps the T1 and T2 flags exclusive, and the borrarG2 methods
 * confirm with the user, delete a group of rows and recompute their totals.
 */
package com.selbezo.irpf2009.motor;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.motorreglas.Motor.IMotor;

public class ValidacionesG extends Validaciones {

	/**
	 * Returns false when a key or reference check fails or when the user chooses CORREGIR on a
	 * type change; strOfertaAnt is the previously stored type, and an empty string means none was
	 * stored yet.
	 */
	public static boolean validaTipoElemPatrim(String strOfertaAnt) {
		boolean devolver = true;
		String oferta = "";
		String oferta2 = "";
		String oferta3 = "";
		IMotor motorReglas = Aplicacion.motorReglas;

		try {
			// Boolean.parseBoolean gives true only for "true" in any letter case and false for
			// null or anything else, so an unset flag reads as not selected.
			boolean rb1 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB1"));
			boolean rb2 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB2"));
			boolean rb3 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB3"));
			boolean rb4 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB4"));
			boolean rb5 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB5"));
			boolean rb6 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB6"));
			boolean rb7 = Boolean
					.parseBoolean(motorReglas.obtenerPartidaString("RB7"));

			oferta2 = "";
			oferta3 = "";
			// The nested else chain takes the first set flag in the order RB1..RB7. For example,
			// RB2 and RB5 both true gives oferta "2". With no flag set, oferta stays "" and
			// oferta2 and oferta3 stay "".
			if (rb1) {
				oferta = "1";
				// Type 1 reads the CLAVE2/REFERENCIA2 pair, whereas type 6 further down reads
				// CLAVE1/REFERENCIA1; both end up in the same G4CL/G4RC fields.
				oferta2 = motorReglas.obtenerPartidaString("CLAVE2");
				oferta3 = motorReglas.obtenerPartidaString("REFERENCIA2");

				// An empty key rejects with 100R211, but the checks below still run, so more than
				// one rejection dialog can appear for the same input.
				if (oferta2.equals("")) {
					devolver = false;
					dialogo("100R211", RECHAZO);
				}

				// The reference may be empty for any key other than "1" or "2"; with key "1" or
				// "2" an empty reference rejects with 100R212.
				if (oferta3.equals("")) {
					if (oferta2.equals("1") || oferta2.equals("2")) {
						devolver = false;
						dialogo("100R212", RECHAZO);
					}
				}

				// In this type 1 branch the esCorrRefCat check runs even when the reference is
				// empty; the type 6 branch runs it only for a non-empty reference.
				if (oferta2.equals("1")) {
					if (!FuncionesRenta.esCorrRefCat(oferta3)) {
						devolver = false;
						dialogo("100R209", RECHAZO);
					}
				}
			} else {
				if (rb2) {
					oferta = "2";
				} else {
					if (rb3) {
						oferta = "3";
					} else {
						if (rb4) {
							oferta = "4";
						} else {
							if (rb5) {
								oferta = "5";
							} else {
								if (rb6) {
									oferta = "6";
									oferta2 = motorReglas
											.obtenerPartidaString("CLAVE1");
									oferta3 = motorReglas
											.obtenerPartidaString("REFERENCIA1");

									if (oferta2.equals("")) {
										devolver = false;
										dialogo("100R211",
												RECHAZO);
									}
									if (oferta3.equals("")) {
										if (oferta2.equals("1")
												|| oferta2.equals("2")) {
											devolver = false;
											dialogo("100R212", RECHAZO);
										}
									} else {
										if (oferta2.equals("1")) {
											if (!FuncionesRenta
													.esCorrRefCat(oferta3)) {
												devolver = false;
												dialogo("100R209", RECHAZO);
											}
										}
									}
								} else {
									if (rb7) {
										oferta = "7";
									}
								}
							}
						}
					}
				}
			}
			// The type-change prompt appears only when a previous type exists and differs from the
			// new one. CORREGIR returns false at once, so nothing below is stored. Any other
			// answer clears the old record first; clearing after the store below would wipe the
			// new values.
			if (!strOfertaAnt.equals("")) {
				if (!oferta.equals(strOfertaAnt)) {
					if (dialogo("100P023", VERIFICACION) == CORREGIR) {
						return false;
					}
					borraRegistroOtros(true);
				}
			}
		} catch (Exception e) {
		}
		// Values are written only when every check passed. When neither type 1 nor type 6 is
		// chosen, oferta2 and oferta3 are "", so G4CL and G4RC are blanked.
		if (devolver) {
			motorReglas.partidaModificada("G4DB", oferta);
			motorReglas.establecerPartida("G4CL", oferta2);
			motorReglas.establecerPartida("G4RC", oferta3);
		}
		return devolver;
	}

	/**
	 * args[0] holds the name of the date partida being checked; its current value is compared with
	 * the value it had before this rule ran.
	 */
	public static boolean validaFechaAdquisicion(Object[] args) {
		IMotor motorReglas = Aplicacion.motorReglas;

		String strPartida = args[0].toString();
		String strIOferAdqu = motorReglas.obtenerPartidaString(strPartida);
		String strOferta = motorReglas
				.obtenerPartidaAnteriorDuranteReglaString(strPartida);
		String strPF13 = motorReglas.obtenerPartidaString("FECHDO08");
		boolean valor = false;

		// Only a comparison result of 1 counts as passing here; any other result rejects silently,
		// with no dialog.
		if (FuncionesRenta.Compara_Fechas(strIOferAdqu, strOferta) != 1) {
			return false;
		}
		// The "0" prefix makes an empty G4DB (no element type chosen yet) parse as 0 instead of
		// throwing.
		int declaracion = Integer
				.parseInt("0" + motorReglas.obtenerPartidaString("G4DB"));
		// F1 and F2 are set to "" by borraRegistroOtros whenever the element record is cleared.
		String fech1 = motorReglas.obtenerPartidaString("F1");
		String fech2 = motorReglas.obtenerPartidaString("F2");

		// The amount ladder is entered only when the date compares as 1 against both F1 and F2;
		// otherwise the date is accepted at once further down. Inside the ladder the first rung
		// whose date test gives 1 and whose amount is non-zero makes the result true; if no rung
		// matches, the result stays false.
		if ((FuncionesRenta.Compara_Fechas(strIOferAdqu, fech1) == 1)
				&& (FuncionesRenta.Compara_Fechas(strIOferAdqu, fech2) == 1)) {
			// Because of the && short-circuit an amount is parsed only when its date test passes.
			// No exception is caught here, so an empty or non-numeric amount on that path throws a
			// NumberFormatException out of the method.
			if (FuncionesRenta
					.Compara_Fechas(strIOferAdqu, "01011994") == 1
					&& Double.parseDouble(motorReglas
							.obtenerPartidaString("V07AMI1")) != 0) {
				valor = true;
			} else {
				// The V07AMI2 rung depends on the element type. Types below 6, including an empty
				// G4DB read as 0, use the 01011995 threshold, and types above 5 use 01011996.
				// Example: G4DB "6" skips this rung and tries the next one.
				if (declaracion < 6
						&& FuncionesRenta.Compara_Fechas(strIOferAdqu,
								"01011995") == 1
						&& Double.parseDouble(motorReglas
								.obtenerPartidaString("V07AMI2")) != 0) {
					valor = true;
				} else {
					if (declaracion > 5
							&& FuncionesRenta.Compara_Fechas(strIOferAdqu,
									"01011996") == 1
							&& Double.parseDouble(motorReglas
									.obtenerPartidaString("V07AMI2")) != 0) {
						valor = true;
					} else {
						if (FuncionesRenta
								.Compara_Fechas(strIOferAdqu, "01011996") == 1
								&& Double.parseDouble(motorReglas
										.obtenerPartidaString("V07AMI3")) != 0) {
							valor = true;
						} else {
							// From here there is one rung per year on 1 January: V07V1I1..V07V1I11
							// for 1984..1994, V07V2I1..V07V2I2 for 1995..1996, and
							// V07V3I1..V07V3I12 for 1997..2008. Example: 1984 pairs with V07V1I1
							// and 1994 with V07V1I11.
							if (FuncionesRenta
									.Compara_Fechas(strIOferAdqu, "01011984") == 1
									&& Double.parseDouble(motorReglas
											.obtenerPartidaString("V07V1I1")) != 0) {
								valor = true;
							} else {
								if (FuncionesRenta
										.Compara_Fechas(strIOferAdqu, "01011985") == 1
										&& Double.parseDouble(motorReglas
												.obtenerPartidaString("V07V1I2")) != 0) {
									valor = true;
								} else {
									if (FuncionesRenta
											.Compara_Fechas(strIOferAdqu, "01011986") == 1
											&& Double
													.parseDouble(motorReglas
															.obtenerPartidaString("V07V1I3")) != 0) {
										valor = true;
									} else {
										if (FuncionesRenta
												.Compara_Fechas(strIOferAdqu,
														"01011987") == 1
												&& Double
														.parseDouble(motorReglas
																.obtenerPartidaString("V07V1I4")) != 0) {
											valor = true;
										} else {
											if (FuncionesRenta
													.Compara_Fechas(
															strIOferAdqu,
															"01011988") == 1
													&& Double
															.parseDouble(motorReglas
																	.obtenerPartidaString("V07V1I5")) != 0) {
												valor = true;
											} else {
												if (FuncionesRenta
														.Compara_Fechas(
																strIOferAdqu,
																"01011989") == 1
														&& Double
																.parseDouble(motorReglas
																		.obtenerPartidaString("V07V1I6")) != 0) {
													valor = true;
												} else {
													if (FuncionesRenta
															.Compara_Fechas(
																	strIOferAdqu,
																	"01011990") == 1
															&& Double
																	.parseDouble(motorReglas
																			.obtenerPartidaString("V07V1I7")) != 0) {
														valor = true;
													} else {
														if (FuncionesRenta
																.Compara_Fechas(
																		strIOferAdqu,
																		"01011991") == 1
																&& Double
																		.parseDouble(motorReglas
																				.obtenerPartidaString("V07V1I8")) != 0) {
															valor = true;
														} else {
															if (FuncionesRenta
																	.Compara_Fechas(
																			strIOferAdqu,
																			"01011992") == 1
																	&& Double
																			.parseDouble(motorReglas
																					.obtenerPartidaString("V07V1I9")) != 0) {
																valor = true;
															} else {
																if (FuncionesRenta
																		.Compara_Fechas(
																				strIOferAdqu,
																				"01011993") == 1
																		&& Double
																				.parseDouble(motorReglas
																						.obtenerPartidaString("V07V1I10")) != 0) {
																	valor = true;
																} else {
																	if (FuncionesRenta
																			.Compara_Fechas(
																					strIOferAdqu,
																					"01011994") == 1
																			&& Double
																					.parseDouble(motorReglas
																							.obtenerPartidaString("V07V1I11")) != 0) {
																		valor = true;
																	} else {
																		if (FuncionesRenta
																				.Compara_Fechas(
																						strIOferAdqu,
																						"01011995") == 1
																				&& Double
																						.parseDouble(motorReglas
																								.obtenerPartidaString("V07V2I1")) != 0) {
																			valor = true;
																		} else {
																			if (FuncionesRenta
																					.Compara_Fechas(
																							strIOferAdqu,
																							"01011996") == 1
																					&& Double
																							.parseDouble(motorReglas
																									.obtenerPartidaString("V07V2I2")) != 0) {
																				valor = true;
																			} else {
																				if (FuncionesRenta
																						.Compara_Fechas(
																								strIOferAdqu,
																								"01011997") == 1
																						&& Double
																								.parseDouble(motorReglas
																										.obtenerPartidaString("V07V3I1")) != 0) {
																					valor = true;
																				} else {
																					if (FuncionesRenta
																							.Compara_Fechas(
																									strIOferAdqu,
																									"01011998") == 1
																							&& Double
																									.parseDouble(motorReglas
																											.obtenerPartidaString("V07V3I2")) != 0) {
																						valor = true;
																					} else {
																						if (FuncionesRenta
																								.Compara_Fechas(
																										strIOferAdqu,
																										"01011999") == 1
																								&& Double
																										.parseDouble(motorReglas
																												.obtenerPartidaString("V07V3I3")) != 0) {
																							valor = true;
																						} else {
																							if (FuncionesRenta
																									.Compara_Fechas(
																											strIOferAdqu,
																											"01012000") == 1
																									&& Double
																											.parseDouble(motorReglas
																													.obtenerPartidaString("V07V3I4")) != 0) {
																								valor = true;
																							} else {
																								if (FuncionesRenta
																										.Compara_Fechas(
																												strIOferAdqu,
																												"01012001") == 1
																										&& Double
																												.parseDouble(motorReglas
																														.obtenerPartidaString("V07V3I5")) != 0) {
																									valor = true;
																								} else {
																									if (FuncionesRenta
																											.Compara_Fechas(
																													strIOferAdqu,
																													"01012002") == 1
																											&& Double
																													.parseDouble(motorReglas
																															.obtenerPartidaString("V07V3I6")) != 0) {
																										valor = true;
																									} else {
																										if (FuncionesRenta
																												.Compara_Fechas(
																														strIOferAdqu,
																														"01012003") == 1
																												&& Double
																														.parseDouble(motorReglas
																																.obtenerPartidaString("V07V3I7")) != 0) {
																											valor = true;
																										} else {
																											if (FuncionesRenta
																													.Compara_Fechas(
																															strIOferAdqu,
																															"01012004") == 1
																													&& Double
																															.parseDouble(motorReglas
																																	.obtenerPartidaString("V07V3I8")) != 0) {
																												valor = true;
																											} else {
																												if (FuncionesRenta
																														.Compara_Fechas(
																																strIOferAdqu,
																																"01012005") == 1
																														&& Double
																																.parseDouble(motorReglas
																																		.obtenerPartidaString("V07V3I9")) != 0) {
																													valor = true;
																												} else {
																													if (FuncionesRenta
																															.Compara_Fechas(
																																	strIOferAdqu,
																																	"01012006") == 1
																															&& Double
																																	.parseDouble(motorReglas
																																			.obtenerPartidaString("V07V3I10")) != 0) {
																														valor = true;
																													} else {
																														if (FuncionesRenta
																																.Compara_Fechas(
																																		strIOferAdqu,
																																		"01012007") == 1
																																&& Double
																																		.parseDouble(motorReglas
																																				.obtenerPartidaString("V07V3I11")) != 0) {
																															valor = true;
																														} else {
																															if (FuncionesRenta
																																	.Compara_Fechas(
																																			strIOferAdqu,
																																			"01012008") == 1
																																	&& Double
																																			.parseDouble(motorReglas
																																					.obtenerPartidaString("V07V3I12")) != 0) {
																																valor = true;
																															} else {
																																// This threshold comes from FECHDO08 rather than a
																																// fixed date. The 2009 check that follows reads the
																																// V07V3I14 amount.
																																if (FuncionesRenta
																																		.Compara_Fechas(
																																				strIOferAdqu,
																																				strPF13) == 1
																																		&& Double
																																				.parseDouble(motorReglas
																																						.obtenerPartidaString("V07V3I13")) != 0) {
																																	valor = true;
																																} else {
																																	if (FuncionesRenta
																																			.Compara_Fechas(
																																					strIOferAdqu,
																																					"01012009") == 1
																																			&& Double
																																					.parseDouble(motorReglas
																																							.obtenerPartidaString("V07V3I14")) != 0) {
																																		valor = true;
																																	}

																																}

																															}

																														}

																													}

																												}

																											}

																										}

																									}

																								}

																							}

																						}

																					}

																				}

																			}

																		}

																	}

																}

															}

														}

													}

												}

											}

										}

									}

								}

							}
						}
					}
				}
			}
		} else {
			// A date that does not compare as 1 against both F1 and F2 is accepted without looking
			// at any amount.
			valor = true;
		}
		return valor;
	}

	/**
	 * With bor true, the element-type block G4DB..G4DF is cleared as well. Every call resets the
	 * V01 flags and amounts, the V07 acquisition amounts, F1, F2 and FECHDO94. The amounts are
	 * reset to "0" rather than "", which keeps them parseable by the Double.parseDouble calls in
	 * validaFechaAdquisicion and the validaValAdqui methods.
	 */
	public static void borraRegistroOtros(boolean bor) {
		IMotor motorReglas = Aplicacion.motorReglas;

		if (bor) {
			motorReglas.establecerPartida("G4DB", "");
			motorReglas.establecerPartida("G4CL", "");
			motorReglas.establecerPartida("G4RC", "");
			motorReglas.establecerPartida("G4DC", "");
			// G4DE and G4DF get "0" and state 254, while the text fields G4DB, G4CL, G4RC and G4DC
			// get "".
			motorReglas.establecerPartida("G4DE", "0");
			motorReglas.establecerPartida("G4DF", "0");
			motorReglas.establecerEstado("G4DE", 254);
			motorReglas.establecerEstado("G4DF", 254);
			motorReglas.partidaModificada("G4DD", "");
		}
		// Each reset here goes through partidaModificada, as does G4DD above, while the fields
		// before it use establecerPartida.
		motorReglas.partidaModificada("V01TX", "false");
		motorReglas.partidaModificada("V01T1E", "0");
		motorReglas.partidaModificada("V01G1E", "0");
		motorReglas.partidaModificada("V01OPX", "false");
		motorReglas.partidaModificada("V01C1E", "0");
		motorReglas.partidaModificada("V01TX2", "false");
		motorReglas.partidaModificada("V07ADQI", "0");
		motorReglas.partidaModificada("F1", "");
		motorReglas.partidaModificada("F2", "");
		motorReglas.partidaModificada("V07AMI1", "0");
		motorReglas.partidaModificada("FECHDO94", "");
		motorReglas.partidaModificada("V07AMI2", "0");
		motorReglas.partidaModificada("V07AMI3", "0");
		motorReglas.partidaModificada("V07AMI4", "0");
		motorReglas.partidaModificada("V07V3I14", "0");
	}

	/**
	 * Applies two independent checks and shows a dialog for each one that fails, so both can fire.
	 * V07ADQI + V07GT1 + V07GT2 must be at least V07AMI1..V07AMI4 summed, or 100R036 is shown.
	 * V07ADQA + V07GTA1 + V07GTA2 must be at least V07AMA1..V07AMA4 summed, or 100R271 is shown.
	 */
	public static boolean validaValAdquiNA2() {
		String strNumValOferNA2 = "";
		String strNumTranNA2 = "";
		double numValOferNA2 = 0;
		double numValOferNA2GT = 0;
		double numValOferNA2AD = 0;
		double numTranNA2 = 0;
		double numTranNA2GT = 0;
		double numTranNA2AD = 0;
		IMotor motorReglas = Aplicacion.motorReglas;
		boolean val = true;

		// Every field read in this method must hold a number: parseDouble throws on "" or text,
		// and nothing here catches it.
		strNumValOferNA2 = motorReglas.obtenerPartidaString("V07ADQI")
				.toString();
		numValOferNA2 = Double.parseDouble(strNumValOferNA2);
		numValOferNA2GT = Double.parseDouble(motorReglas.obtenerPartidaString("V07GT1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07GT2").toString());
		numValOferNA2AD = Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI2").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI3").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI4").toString());

		strNumTranNA2 = motorReglas.obtenerPartidaString("V07ADQA").toString();
		numTranNA2 = Double.parseDouble(strNumTranNA2);
		numTranNA2GT = Double.parseDouble(motorReglas.obtenerPartidaString("V07GTA1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07GTA2").toString());
		numTranNA2AD = Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA2").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA3").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA4").toString());

		// Example: ADQI 1000, GT1 200, GT2 0 and AMI values 600, 500, 0 and 200 give 1200 < 1300,
		// so the check rejects. Equal totals pass.
		if ((numValOferNA2 + numValOferNA2GT) < numValOferNA2AD) {
			dialogo("100R036", RECHAZO);
			val = false;
		}
		if ((numTranNA2 + numTranNA2GT) < numTranNA2AD) {
			dialogo("100R271", RECHAZO);
			val = false;
		}

		return val;
	}

	/**
	 * Same two checks as validaValAdquiNA2, except that V07AMI3 and V07AMA3 are left out of the
	 * sums being compared.
	 */
	public static boolean validaValAdquiA2() {
		String strNumValOferA2 = "";
		String strNumTranA2 = "";
		double numValOferA2 = 0;
		double numValOferA2GT = 0;
		double numValOferA2AD = 0;
		double numTranA2 = 0;
		double numTranA2GT = 0;
		double numTranA2AD = 0;
		IMotor motorReglas = Aplicacion.motorReglas;
		boolean val = true;

		strNumValOferA2 = motorReglas.obtenerPartidaString("V07ADQI")
				.toString();
		numValOferA2 = Double.parseDouble(strNumValOferA2);
		numValOferA2GT = Double.parseDouble(motorReglas.obtenerPartidaString("V07GT1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07GT2").toString());
		numValOferA2AD = Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI1")
				.toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI2").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMI4").toString());

		strNumTranA2 = motorReglas.obtenerPartidaString("V07ADQA").toString();
		numTranA2 = Double.parseDouble(strNumTranA2);
		numTranA2GT = Double.parseDouble(motorReglas.obtenerPartidaString("V07GTA1").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07GTA2").toString());
		numTranA2AD = Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA1").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA2").toString())
				+ Double.parseDouble(motorReglas.obtenerPartidaString("V07AMA4").toString());

		// Example: ADQI 1000, GT1 0, GT2 0 and AMI1, AMI2, AMI4 of 400, 400, 300 give 1000 < 1100,
		// so the check rejects, whatever V07AMI3 holds.
		if ((numValOferA2 + numValOferA2GT) < numValOferA2AD) {
			dialogo("100R036", RECHAZO);
			val = false;
		}
		if ((numTranA2 + numTranA2GT) < numTranA2AD) {
			dialogo("100R271", RECHAZO);
			val = false;
		}

		return val;
	}

	/**
	 * t names the flag that changed and val is its new value, cast to Boolean; a null val fails on
	 * unboxing. Any t other than "T1" (ignoring letter case) is handled as T2.
	 */
	public static void accionT(String t, Object val) {
		IMotor motorReglas = Aplicacion.motorReglas;
		boolean valor = (Boolean) val;

		if (t.equalsIgnoreCase("T1")) {
			// Turning T1 on turns T2 off and resets rows 1 to 3: TGP is emptied, VTX is set to
			// "false", and the TGP, IT, IA, VIP and VTX states are set. The T2 branch below resets
			// the same set.
			if (valor) {
				motorReglas.establecerPartida("T2", "false");
				motorReglas.establecerPartida("TGP1", "");
				motorReglas.establecerEstado("TGP1", 255);
				motorReglas.establecerEstado("IT1", 255);
				motorReglas.establecerEstado("IA1", 255);
				motorReglas.establecerPartida("VTX1", "false");
				motorReglas.establecerEstado("VIP1", 254);
				motorReglas.establecerEstado("VTX1", 254);
				motorReglas.establecerPartida("TGP2", "");
				motorReglas.establecerEstado("TGP2", 255);
				motorReglas.establecerEstado("IT2", 255);
				motorReglas.establecerEstado("IA2", 255);
				motorReglas.establecerPartida("VTX2", "false");
				motorReglas.establecerEstado("VIP2", 254);
				motorReglas.establecerEstado("VTX2", 254);
				motorReglas.establecerPartida("TGP3", "");
				motorReglas.establecerEstado("TGP3", 255);
				motorReglas.establecerEstado("IT3", 255);
				motorReglas.establecerEstado("IA3", 255);
				motorReglas.establecerPartida("VTX3", "false");
				motorReglas.establecerEstado("VIP3", 254);
				motorReglas.establecerEstado("VTX3", 254);
			} else {
				// Turning T1 off sets it straight back to "true", so one of the two flags stays
				// selected through this path.
				motorReglas.establecerPartida("T1", "true");
			}

		} else {
			if (valor) {
				motorReglas.establecerPartida("T1", "false");
				motorReglas.establecerPartida("TGP1", "");
				motorReglas.establecerEstado("TGP1", 255);
				motorReglas.establecerEstado("IT1", 255);
				motorReglas.establecerEstado("IA1", 255);
				motorReglas.establecerPartida("VTX1", "false");
				motorReglas.establecerEstado("VIP1", 254);
				motorReglas.establecerEstado("VTX1", 254);
				motorReglas.establecerPartida("TGP2", "");
				motorReglas.establecerEstado("TGP2", 255);
				motorReglas.establecerEstado("IT2", 255);
				motorReglas.establecerEstado("IA2", 255);
				motorReglas.establecerPartida("VTX2", "false");
				motorReglas.establecerEstado("VIP2", 254);
				motorReglas.establecerEstado("VTX2", 254);
				motorReglas.establecerPartida("TGP3", "");
				motorReglas.establecerEstado("TGP3", 255);
				motorReglas.establecerEstado("IT3", 255);
				motorReglas.establecerEstado("IA3", 255);
				motorReglas.establecerPartida("VTX3", "false");
				motorReglas.establecerEstado("VIP3", 254);
				motorReglas.establecerEstado("VTX3", 254);
			} else {
				// As with T1, turning T2 off is undone by setting it back to "true".
				motorReglas.establecerPartida("T2", "true");
			}
		}
	}

	/**
	 * The declarant comes from FuncionesRenta.cualDeclaracion; if that throws, decl stays null and
	 * is still passed to the deletion. Returns the strings "true" or "false" rather than a
	 * boolean.
	 */
	public static String borrarG2Acciones() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}

		int resp = -1;

		// Only a CANCELAR answer stops the deletion; any other answer goes ahead.
		resp = dialogo("100R372", VERIFICACION);
		if (resp == CANCELAR) {
			return "false";
		}
		Validaciones.BorrarBorrandoEnConjunta(decl,
				"INDICE_G2A", "G2GPACCIONES/DATO");
		// The G2 share totals are recomputed after the rows are deleted, so they no longer include
		// the removed rows.
		CalculosG2.calculos_G2Acciones("true", "true");
		return "true";
	}

	/**
	 * Same confirm, delete and recompute sequence as borrarG2Acciones, applied to the INDICE_G2F
	 * fund rows under G2GPFONDOS/DATO.
	 */
	public static String borrarG2Fondos() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}

		int resp = -1;

		resp = dialogo("100R372", VERIFICACION);
		// Cancelling returns "false" before anything is deleted or recomputed.
		if (resp == CANCELAR) {
			return "false";
		}
		Validaciones.BorrarBorrandoEnConjunta(decl,
				"INDICE_G2F", "G2GPFONDOS/DATO");

		CalculosG2.calculos_G2Fondos("true", "true");
		return "true";
	}

	/**
	 * Same sequence for the INDICE_G2DA rows under G2GPIMPGANANT/DATO, recomputed with
	 * calculos_G2DA.
	 */
	public static String borrarG2DA() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}

		int resp = -1;

		resp = dialogo("100R372", VERIFICACION);
		if (resp == CANCELAR) {
			return "false";
		}
		Validaciones.BorrarBorrandoEnConjunta(decl,
				"INDICE_G2DA", "G2GPIMPGANANT/DATO");
		CalculosG2.calculos_G2DA("true", "true");
		return "true";
	}

	/**
	 * Same sequence for the INDICE_G2DB rows under G2GPIMPPERANT/DATO, recomputed with
	 * calculos_G2DB.
	 */
	public static String borrarG2DB() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}

		int resp = -1;

		resp = dialogo("100R372", VERIFICACION);
		if (resp == CANCELAR) {
			return "false";
		}
		Validaciones.BorrarBorrandoEnConjunta(decl,
				"INDICE_G2DB", "G2GPIMPPERANT/DATO");
		CalculosG2.calculos_G2DB("true", "true");
		return "true";
	}

	/**
	 * Same sequence for the INDICE_G2DC rows under G2GPIMPGAN/DATO, recomputed with calculos_G2DC.
	 */
	public static String borrarG2DC() {
		Declarantes decl = null;
		try {
			decl = FuncionesRenta.cualDeclaracion();
		} catch (Exception e) {}

		int resp = -1;

		resp = dialogo("100R372", VERIFICACION);
		if (resp == CANCELAR) {
			return "false";
		}
		Validaciones.BorrarBorrandoEnConjunta(decl,
				"INDICE_G2DC", "G2GPIMPGAN/DATO");
		CalculosG2.calculos_G2DC("true", "true");
		return "true";
	}

}
