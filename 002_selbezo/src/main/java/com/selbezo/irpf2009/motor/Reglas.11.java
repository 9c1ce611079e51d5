package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

//******************************************************************************************************************
/**
 * Clase que contiene las reglas de validación e informe que debe cumplir
 * la información que se implemente en el modelo 100 del IRPF.
 *
 */
public class Reglas implements IReglas {

	//Referencia al motor de reglas
	private IMotor refMotor = null;

	//Referencia al procesador de reglas
	private IValidador refProcesadorReglas = null;

    //******************************************************************************************************************
	public boolean regla9074()
	{
		// Pattern shared by regla9074 to regla9082: a null strResultado leaves the field untouched
		// and the rule returns true, while an empty string clears it. Each rule pairs one fixed 1
		// January date with one field, 2001 with V07V3I5 up to 2009 with V07V3I13. Any exception,
		// including a null refMotor or refProcesadorReglas or a failed cast, is reported through
		// mostrarError and yields false.
		try
		{
			String strResultado		= null;
			String strFecha			= "01012001";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I5";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// Compara_Fechas gets the fixed date first and G4DD second. A result equal to 1
			// enables the field for setst, and anything else disables it.
			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// The name is split differently from strCmpSTNX05F1 but joins to the same string.
				// Both must name the same field, or setst and the write would target different
				// fields.
				blnGrabar=refMotor.establecerPartida("V07V"+"3I5", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9074",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9075()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012002";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I6";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I6", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9075",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9076()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012003";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I7";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I7", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9076",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9077()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012004";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I8";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I8", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9077",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9078()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012005";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I9";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I9", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9078",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9079()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012006";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I10";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I10", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9079",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9080()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012007";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I11";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I11", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9080",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9081()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012008";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I12";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I12", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9081",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9082()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "V07V3"+"I13";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if ((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strFecIni}),new Double(1),"=",2))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("V07V"+"3I13", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9082",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9083()
	{
		try
		{
			String strResultado		= null;
			String strCmpFECHDO08	= (String)refMotor.obtenerPartidaString("FECHDO0"+"8");
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");

			// The date comes from FECHDO08 here instead of a fixed value. Any result other than 1
			// clears V07V3I13 but leaves its setst state alone.
			if ((!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCmpFECHDO08,strFecIni}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// Both this rule and regla9082 write V07V3I13, so either of them can clear it.
				blnGrabar=refMotor.establecerPartida("V07V"+"3I13", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9083",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9084()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			// This variable holds G4DD, and strCmpSTNX05F1 below names FECHDO08.
			String strCmpFDON08		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "FECHDO0"+"8";
			Boolean blnValor1		= new Boolean(true);

			// The three tests are joined with &&, so V07V3I13 is parsed as a number only after the
			// date test passes. An empty or non-numeric V07V3I13 then throws NumberFormatException
			// and the rule returns false. The default date is written only while FECHDO08 is still
			// empty, so a date already entered there is kept.
			if ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strCmpFDON08}),new Double(1),"=",2)).booleanValue()&&((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07V3"+"I13")),new Double(0),"G",2)).booleanValue()&&refMotor.obtenerPartidaString("FECHDO0"+"8").equals("")))
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
				// This value is written with slashes, while every date this class passes to
				// Compara_Fechas is eight digits with no separators.
				strResultado="31/12/2008";

			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("FE"+"CHDO08", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9084",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9085()
	{
		try
		{
			String strResultado		= null;
			String strFecha			= "01012009";
			String strCmpFDON08		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpSTNX05F1	= "FECHDO0"+"8";
			Boolean blnValor1		= new Boolean(false);

			// With ||, V07V3I13 is parsed only when the date test with "!" is false. Either way
			// this branch clears FECHDO08 and marks it false for setst, undoing what regla9084
			// sets.
			if ((((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecha,strCmpFDON08}),new Double(1),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("V07V3"+"I13")),new Double(0),"=",2)).booleanValue()))
			{//CONDICION NO VALIDA
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpSTNX05F1,blnValor1});
				strResultado="";

			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("FECHDO0"+"8", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9085",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9086()
	{
		try
		{
			String strResultado		= null;
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpF1			= (String)refMotor.obtenerPartidaString("F"+"1");

			// G4DD is passed first and F1 second, the reverse of the order used in regla9074 to
			// regla9082. A result of 1 clears F1; regla9087 does the same for F2.
			if (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpF1}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("F"+"1", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9086",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9087()
	{
		try
		{
			String strResultado		= null;
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpF2			= (String)refMotor.obtenerPartidaString("F"+"2");

			if (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpF2}),new Double(1),"=",2)))
			{//CONDICION NOVALIDA
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				blnGrabar=refMotor.establecerPartida("F"+"2", strResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9087",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9088()
	{
		try
		{
			String strFecIni		= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCmpFECHDO08	= (String)refMotor.obtenerPartidaString("FECHDO0"+"8");
			Double dblCodError		= new Double(446);
			String strObsError		= "";
			String strCmpError		= "FECHDO0"+"8";

			// Any result other than 1 passes. Only a result of 1 raises error 446, reported
			// against FECHDO08.
			if (!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strFecIni,strCmpFECHDO08}),new Double(1),"=",2)){
				return true;
			}


			// The rule's result is whatever the error function returns.
			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9088",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9100()
	{
		try
		{
			String strCodMsg		= "100R296";
			String strCmpMsg		= "";
			// new Boolean(String) is true only for "true" in any letter case and false for null.
			// Any other content of NCOE skips the confirmation.
			if (!new Boolean(refMotor.obtenerPartidaString("NC"+"OE"))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{strCodMsg,strCmpMsg});

		}
		catch(Exception e)
		{
			mostrarError("regla9100",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9500()
	{
		try
		{
			String strResultado		= null;
			String strCmpCamposA	= "G4DC;G4DD";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			if (!(refMotor.obtenerPartidaString("G4D"+"B").equals("")))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				// The same semicolon list is handed whole to setst and split here for the writes,
				// so each name added to strCmpCamposA gets both treatments.
				String arrayPartidas[]=new String(strCmpCamposA).split(";");
				for (int i=0;i < arrayPartidas.length;i++){
					// Fields earlier in the list stay cleared even when a later one fails to
					// write.
					blnGrabar=blnGrabar && refMotor.establecerPartida(arrayPartidas[i], strResultado);
					if (!blnGrabar){//control pq algún registro falla al grabar paramos ya.
						return blnGrabar;
					}//fin if
				}//fin del bucle for
				return blnGrabar;
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9500",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9507()
	{
		try
		{
			String strCampoG4DC 	= (String)refMotor.obtenerPartidaString("G4DC");
			String strCampoDecFal 	= (String)refMotor.obtenerPartidaString("DEC"+"FAL");
			Double dblCodError		= new Double(624);
			String strObsError		= "";
			String strCmpError		= "";

			// Emptiness of DECFAL is checked first, so an empty DECFAL passes without calling
			// Compara_Fechas. Error 624 is raised only when comparing G4DC with DECFAL gives 1.
			// Both spellings of the name join to DECFAL.
			if ((refMotor.obtenerPartidaString("DE"+"CFAL").equals("")||!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCampoG4DC,strCampoDecFal}),new Double(1),"=",2))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9507",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9508()
	{
		try
		{
			String strCampoG4DD 	= (String)refMotor.obtenerPartidaString("G4D"+"D");
			String strCampoG4DC 	= (String)refMotor.obtenerPartidaString("G4DC");
			Double dblCodError		= new Double(623);
			String strObsError		= "";
			String strCmpError		= "";

			// Error 623 is raised only when comparing G4DD with G4DC gives 1. The error names no
			// field because strCmpError is empty.
			if (!(Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("Compara_Fechas",new Object[]{strCampoG4DD,strCampoG4DC}),new Double(1),"=",2)){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{dblCodError,strObsError,strCmpError});

		}
		catch(Exception e)
		{
			mostrarError("regla9508",e);
			return false;
		}
	}
	//******************************************************************************************************************
	public boolean regla9509() {
		try {
			String strCmpMsg = "";
			String strCodMsg = "100P023";
			// G4DE is always parsed as a number, so an empty or non-numeric value throws and the
			// rule returns false. G4DF is parsed only when the G4DE test holds. The rule also
			// passes when G4DC and G4DD are both filled. regla9510 repeats this rule and regla9511
			// uses the same condition, so a change here belongs in all three.
			if (((!((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("G4D"+"E")), new Double(0),
					"!", 2)).booleanValue()) &&
					(!((Boolean) Operaciones.EvaluarOperacion(
							new Double(refMotor.obtenerPartidaString("G4DF")),
							new Double(0), "!", 2)).booleanValue())) ||
					(!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor
							.obtenerPartidaString("G4D"+"D").equals(""))) { return true; }
			return (Boolean) refProcesadorReglas.ejecutarFuncion(
					"confirmar", new Object[] { strCodMsg, strCmpMsg });
		} catch (Exception e) {
			mostrarError("regla9509", e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9510() {
		try {
			String strCmpMsg = "";
			String strCodMsg = "100P023";
			if (((!((Boolean) Operaciones.EvaluarOperacion(
					new Double(refMotor.obtenerPartidaString("G4D"+"E")), new Double(0),
					"!", 2)).booleanValue()) &&
					(!((Boolean) Operaciones.EvaluarOperacion(
							new Double(refMotor.obtenerPartidaString("G4DF")),
							new Double(0), "!", 2)).booleanValue())) ||
					(!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor
							.obtenerPartidaString("G4D"+"D").equals(""))) { return true; }
			return (Boolean) refProcesadorReglas.ejecutarFuncion(
					"confirmar", new Object[] { strCodMsg, strCmpMsg });
		} catch (Exception e) {
			mostrarError("regla9510", e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9511()
	{
		try
		{
			// Same condition as regla9509 and regla9510. When it fails, borrarG2Otros runs instead
			// of a confirmation.
			if (((!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G4D"+"E")),new Double(0),"!",2)).booleanValue())&&(!((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("G4DF")),new Double(0),"!",2)).booleanValue()))||(!refMotor.obtenerPartidaString("G4DC").equals("")&&!refMotor.obtenerPartidaString("G4D"+"D").equals(""))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("borrarG2Otros", new Object[]{});

		}
		catch(Exception e)
		{
			mostrarError("regla9511",e);
			return false;
		}
	}

	//******************************************************************************************************************
	public boolean regla9512()
	{
		try
		{
			// The triggering field is fetched before the test, so the lookup happens even when
			// G4DD is empty and the rule passes.
			String strCampoClave	= refMotor.partidaQueHizoSaltarRegla(9512);
			String strCmpMsg 		= "";
			String strCodMsg 		= "100I005";

			// Because of ||, validaFechaAdquisicion runs only when G4DD is filled.
			if ((refMotor.obtenerPartidaString("G4D"+"D").equals("")||!(Boolean)refProcesadorReglas.ejecutarFuncion("validaFechaAdquisicion",new Object[]{strCampoClave}))){
				return true;
			}


			return (Boolean)refProcesadorReglas.ejecutarFuncion("confirmar", new Object[]{strCodMsg,strCmpMsg});

		}
		catch(Exception e)
		{
			mostrarError("regla9512",e);
			return false;
		}
	}

	//******************************************************************************************************************
	public boolean regla9513()
	{
		try
		{
			String strResultado		= null;
			String strCmpCamposA	= "G4DE;G4DF";
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// The condition of two filled dates that lets regla9509 to regla9511 pass also enables
			// G4DE and G4DF here. Otherwise both are disabled and cleared.
			if ((!refMotor.obtenerPartidaString("G4DC").equals("") && !refMotor.obtenerPartidaString("G4D"+"D").equals("")))
			{

				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst",new Object[]{strCmpCamposA,blnValor2});
				strResultado="";
			}


			boolean blnGrabar=true;
			if (strResultado!=null ){
				String arrayPartidas[]=new String(strCmpCamposA).split(";");
				for (int i=0;i < arrayPartidas.length;i++){
					blnGrabar=blnGrabar && refMotor.establecerPartida(arrayPartidas[i], strResultado);
					if (!blnGrabar){//control pq algún registro falla al grabar paramos ya.
						return blnGrabar;
					}//fin if
				}//fin del bucle for
				return blnGrabar;
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla9513",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla9600()
	{
		try
		{
			String strClaseRegla	= "CalculosG2";
			String strMetodoRegla	= "calculos_G2Otros";
			String strSaltaSiFalse	= "false";
			String strDebeEjecutarse= "true";

			// The guard is always false, so calculoRenta2 always runs.
			if ((1==0)){
				return true;
			}


			// The returned String becomes true only if it reads "true" in any letter case. Null or
			// any other text makes the rule fail.
			return new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta2", new Object[]{strClaseRegla,strMetodoRegla,strSaltaSiFalse,strDebeEjecutarse}));

		}
		catch(Exception e)
		{
			mostrarError("regla9600",e);
			return false;
		}
	}

    //******************************************************************************************************************
	public boolean regla10000()
	{
		try
		{
			Boolean blnResultado	= null;
			Boolean blnValor1		= new Boolean(true);
			Boolean blnValor2		= new Boolean(false);


			// The four sums are tested with ||, so parsing stops at the first one that passes the
			// "!" test. A later unparsable sum throws only when the earlier ones did not pass.
			// blnResultado is never null here, so CBICGPP is always written.
			if ((((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAGA")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAPA")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAGG")),new Double(0),"!",2)).booleanValue()||((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("SUMAPG")),new Double(0),"!",2)).booleanValue()))
			{

				blnResultado=blnValor1;
			}
			else
			{
				blnResultado=blnValor2;
			}


			boolean blnGrabar=true;
			if (blnResultado!=null ){
				blnGrabar=refMotor.establecerPartida("CB"+"ICGPP", blnResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla10000",e);
			return false;
		}
	}
    //******************************************************************************************************************
	public boolean regla10010()
	{
		try
		{
			Integer intResultado	= null;
			Integer intValor1		= new Integer(2);
			Integer intValor2		= new Integer(0);


			// Unlike the other rules, G4RE1 is parsed with new Integer, so text with a decimal
			// part such as "1.5" throws NumberFormatException and the rule returns false. G4T1
			// gets 2 or 0 and is always written.
			if (((Boolean)Operaciones.EvaluarOperacion(new Integer(refMotor.obtenerPartidaString("G4"+"RE1")),new Double(0),"G",2)))
			{

				intResultado=intValor1;
			}
			else
			{
				intResultado=intValor2;
			}


			boolean blnGrabar=true;
			if (intResultado!=null ){
				blnGrabar=refMotor.establecerPartida("G4T"+"1", intResultado);
			}
			return blnGrabar;

		}
		catch(Exception e)
		{
			mostrarError("regla10010",e);
			return false;
		}
	}

}
