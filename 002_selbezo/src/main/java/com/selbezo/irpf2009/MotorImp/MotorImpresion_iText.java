package com.selbezo.irpf2009.MotorImp;

import com.selbezo.GestionFicheros.GestorTraducciones.BOE.GestorTraduccionesBOE;
import com.selbezo.GzCompres.GzCompres;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.gcodbar.CodBarException;
import com.selbezo.gcodbar.DimenPDF;
import com.selbezo.gcodbar.EnumTipCodBar;
import com.selbezo.gcodbar.EnumTipFichG;
import com.selbezo.irpf2009.motor.Pdf100;
import com.selbezo.pdfm.CodBarrWork;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MotorImpresion_iText implements JMotorImpresion {

	private String rutaPdf = "";

	private ArrayList<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();


	/**
	 * Librerias que vamos a utilizar para controlar el BOE
	 */
	protected GestorTraduccionesBOE gestor = null;
	

	private String m_modelo;
	private int m_ejercicio;
	private String m_cabezera;

	private File m_filepdf;

	private int paginasImpresas=0;

	/**
	 * Este flag es para indicar que
	 * si hay una condicion de preceder con un blanco
	 * entonces Itext debe poner esa página en blanco
	 */
	private boolean flagPrecedeBlancoSiCondicion = false;
	
	private ByteArrayOutputStream m_salidaPDF = null;


	ArrayList<def_impresion> m_impresiones = new ArrayList<def_impresion>();
	ArrayList<def_copia> m_copias = new ArrayList<def_copia>();
	ArrayList<def_pagina> m_paginas = new ArrayList<def_pagina>();
	PdfReader reader = null;


	public boolean dlg = true;

	/*
	 * Pdf100 Itext
	 */
	private Document document = null;
	private PdfWriter writer = null;

	private def_impresion impresion(int id) {
		return m_impresiones.get(id);
	}

	private def_copia copia(int id) {
		return m_copias.get(id);
	}

	private def_pagina pagina(int id) {
		return m_paginas.get(id);
	}

	String nif;
	private List<byte[]> PDFs;

	org.w3c.dom.Document xml;

	byte [] is_codigoPuntos;
	
	Parametros param = new Parametros();


	public MotorImpresion_iText(String modelo,int ejercicio,String file_definicion)throws JMotorImpresionException
	{
		this.paginasImpresas=0;
		m_ejercicio = ejercicio;
		leer_XML_definicion(file_definicion);

	}

	/**
	 * Modelo con el que se ha inicializado el objeto.
	 * @return Nombre del modelo.
	 */
	@Override
	public String getModelo()
	{
		return m_modelo;
	}

	/**
	 * Ejercicio fiscal con el que se ha inicializado el objeto.
	 * @return Ejercicio fiscal.
	 */
	@Override
	public int getEjercicio()
	{
		return m_ejercicio;
	}

	@Override
	public void generaAdobePDF_iText(int num_impre, File fis_AdoPDF, boolean generacionDiferida) throws JMotorImpresionException
	{
		try {
			
			// The header is "100", then the fiscal year, then "1E1". For year 2009 it is "1002009"
			// followed by "1E1". It goes into the compressed point-code payload.
			m_cabezera="100"; 
			m_cabezera+=Integer.toString(m_ejercicio); 
			m_cabezera+="1E1"; 


			m_filepdf = fis_AdoPDF;
			generarPDF_Itext(num_impre, generacionDiferida);
			return;

		}
		catch(Exception e) {
			AEAT_logger.getLogger().fatal(e);
			throw new JMotorImpresionException(e);
		}
	}

	private boolean determinarSiSedebeImprimir (boolean skip_ini, def_campo campo) { 
		boolean bDevuelve = true; 
		
		//En el campo que se llame $ASTERISCO hay que tener en cuenta esto: 

		if ((skip_ini && campo.getSkip() && !Pdf100.imprimirNombrePartidas) || 
				(campo.m_xpath.equalsIgnoreCase("$ASTERISCO") && 
						(null !=param.valor("PRNPDF")))) {
			bDevuelve= false; 
		}
		
		//El número de referencia se imprime siempre si se pide con $SACAR_NUMREFERENCIA
		if(campo.getM_xpath().contains("NUMREFERENCIA") &&  param!=null && param.valor("$SACAR_NUMREFERENCIA")!=null)
			bDevuelve = true; 
		
		return  bDevuelve; 
	
	}

	/**
	 * Renders every copy and page of the requested print into the shared Document. The document is
	 * closed only when generacionCompleta is true, so several calls can add to one file.
	 * Exceptions are logged here and passed on to the caller.
	 */
	private void generarPDF_Itext(int num_impre, boolean generacionCompleta) throws Exception
	{
		boolean skip_ini = false;
		int num_inm = 0;

		try {
			// SKIP and INMUEBLES are optional. A missing or non-numeric value leaves false and 0.
			skip_ini = param.valor("SKIP").toString().equalsIgnoreCase("true");
		}
		catch(Exception e) {}
		
		try {
			num_inm = Integer.parseInt(param.valor("INMUEBLES").toString());

		} catch (Exception e) {

		}


		try
		{

			// Lookup relies on def_impresion.equals comparing only the id. An unknown num_impre
			// gives -1, and get(-1) throws into the catch below.
			int id = m_impresiones.indexOf(new def_impresion(num_impre,""));
			def_impresion imp = m_impresiones.get(id);


			int total_paginas = 0;
			int pagina = 0;



			total_paginas=0;
			// total_paginas is computed but never read in this method.
			for(int ii=0;ii<imp.numCopias();ii++) total_paginas+=imp.copia(ii).numPaginas();


			//Inicializo la salida del PDF:
			generaCodigosPuntos();

			//Aqui forzamos a que el objeto lea el recurso....
			if (reader==null) reader = new PdfReader(getClass().getResource(getRutaPdf()));
			
			Rectangle rect =  reader.getPageSize(1);
			
			if (getDocument()==null) setDocument(new Document(rect, 10, 10, 10, 10));
			if (getWriter()==null) setWriter(PdfWriter.getInstance(getDocument(), new FileOutputStream(m_filepdf)));
			if (!getDocument().isOpen()) getDocument().open();

			PdfContentByte cb = getWriter().getDirectContent();

			BaseFont bf = BaseFont.createFont(BaseFont.TIMES_BOLD, BaseFont.CP1252, false);
			for(int ii=0;ii<imp.numCopias();ii++)
			{
				def_copia cop = imp.copia(ii);


				ArrayList<String> lista_a_controlar = new ArrayList<String>();

				for(int ip=0;ip<cop.numPaginas();ip++)
				{
					def_pagina pag_ini = cop.pagina(ip);
					int num_inm_cont = 0;
					String comPag = pag_ini.m_parametros.valor("$COM");

					// ic counts repetitions of the same page definition. The loop runs until
					// condiciones reports that no further repetition applies.
					for(int ic=0;;ic++) {
						
						
						
						// condiciones also resets and sets flagPrecedeBlancoSiCondicion, so this
						// call must come before the blank-page check.
						if(!pag_ini.condiciones(xml, ic)) break; //F2 - Hay una condición de Imprimir en blanco si procede 
						
						
						// When the page asks for it and an odd number of pages has been printed, a
						// blank page is inserted so the next page starts on an even count. For
						// example, after 3 pages a blank becomes page 4.
						if(this.flagPrecedeBlancoSiCondicion==true && this.paginasImpresas>0 && (this.paginasImpresas%2)!=0) {
							this.paginasImpresas=this.paginasImpresas+1; 
							

							
							PdfReader reader2 = new PdfReader(getClass().getResource("blank.pdf")); 		      
							PdfImportedPage page = getWriter().getImportedPage(reader2, 1);					      
							getDocument().newPage(); 
							cb.addTemplate(page, 0,0);
							
							cb.beginText();
							cb.endText();
							
						
							
					
						}
						
						

						
						
						// Every repetition after the first gets the complementary-sheet label. The
						// parameter is stored on the page and restored once its repetitions end.
						if(ic>0) pag_ini.m_parametros.añadir("$COM","HOJA COMPLEMENTARIA");

						// Values must be filled before drawing, because the drawing loop below
						// reads campo.valor() and imagen.dato().
						rellenaPagina(pag_ini, cop, ic);	//Pongo los datos

						
						pagina++;
	
						//Nueva página con datos:
						getDocument().newPage();
	
						this.paginasImpresas+=1;
						
						
						// Imports the template page given by NumPagPdf, which defaults to 1.
						int indicePdfModelo = pag_ini.numPagPdfItext();
						PdfImportedPage importa = this.getWriter().getImportedPage(reader,indicePdfModelo );
						cb.addTemplate(importa, 0, 0);

						if (num_impre == 2 && !Pdf100.imprimirNombrePartidas) {

							Image imgRaster2 = Image.getInstance (makeColorTransparent(Toolkit.getDefaultToolkit().createImage(getClass().getResource("borrador_new.gif")),Color.WHITE), null, false); 
							imgRaster2.setAbsolutePosition(10, 50); 

							cb.addImage(imgRaster2); 
						}


						cb.beginText();

						for(int ix=0;ix<pag_ini.numCampos();ix++)
						{
							//Coger el campo.
							def_campo campo = pag_ini.dameCampo(ix);
							
							// Property-number fields are numbered 1..num_inm in the order they
							// appear across one page's repetitions. Once num_inm is reached, the
							// field keeps its last value.
							if (campo.m_xpath.toString().contains("NUM_INMUEBLE")) {

								if (num_inm > num_inm_cont++) {
									String inm = String.valueOf(num_inm_cont);
									campo.setM_valor(inm);
								}
								

							}
							
							if(!determinarSiSedebeImprimir(skip_ini, campo))
								  continue;
						  

							//F6 - Añadir cualquier Campo
							if(Pdf100.imprimirNombrePartidas)
							{
								cb.setFontAndSize(bf, 5);
								cb.setColorFill(Color.red);
							}
							else if (campo.getM_anchor().endsWith("+")) {

								//Texto Grande
								cb.setFontAndSize(bf, 13);
							}
							else
							{
								cb.setFontAndSize(bf, 9);
							}

							//El mismo campo de número de páginas puede aparecer varias veces en la copia

							boolean colocar = true;

							// Page-count fields are written only once per copy, because
							// lista_a_controlar is reset for each copy and not for each page.
							if(campo.getM_xpath().toUpperCase().contains("NUM_PAGINAS_"))
							{	//Este es un campo especial y solo se pone una vez 
								colocar =(lista_a_controlar.contains(campo.getM_xpath())==false);
								if(colocar) lista_a_controlar.add(campo.getM_xpath());
							}



							if(colocar)
							{

								int anchor;
								if(campo.getM_anchor().startsWith("LEFT")) anchor = PdfContentByte.ALIGN_LEFT;
								else
									if(campo.getM_anchor().startsWith("RIGHT")) anchor = PdfContentByte.ALIGN_RIGHT;
									else
										if(campo.getM_anchor().startsWith("CENTER")) anchor = PdfContentByte.ALIGN_CENTER;
										else
											anchor = PdfContentByte.ALIGN_LEFT;	//No hay anchor








								//Esto es un campo normal
								cb.showTextAligned(anchor,campo.valor(),Integer.parseInt(campo.getM_x()),Integer.parseInt(campo.getM_y()),0);
							}	//Solo si lo tengo que escribir: end


						}	//for de campos


						cb.endText();


						for(int ix=0;ix<pag_ini.numImagenes();ix++)
						{
							
							
							//Esto es una imagen así que la cambio:

							//F7 - Crear imagen
							if ((skip_ini && pag_ini.imagen(ix).m_skip)) 
								continue;

							
							

							
							if (pag_ini.imagen(ix).tipo().equals("PDF") == true && 
									null==param.valor("PRNPDF")) {
								
								// The image index ix doubles as the barcode block index, so PDF
								// images must come first and in block order on the page.
								if (PDFs.size() > ix){
									//Esto debe generar una imagen como código de barras
									Image imgRaster =
										Image.getInstance (MotorImpresion_iText.makeColorTransparent(Toolkit.getDefaultToolkit().
												createImage(escribeCodigosPuntos(ix)),
												Color.WHITE), Color.WHITE, true);
									imgRaster.setAbsolutePosition (Float.parseFloat(pag_ini.imagen(ix).getM_x()),
											Float.parseFloat(pag_ini.imagen(ix).getM_y())-imgRaster.getHeight());
									// The block is always forced to 267x94 whatever its generated
									// size. Its position is taken before scaling, using the
									// unscaled height.
									imgRaster.scaleAbsolute(267, 94); 
									cb.addImage(imgRaster);
								}
								

							}
							else if ((pag_ini.imagen(ix).tipo().equals("CB") || pag_ini.imagen(ix).tipo().equals("CBETI"))){


								float m_x = Float.parseFloat(pag_ini.imagen(ix).getM_x());
								float m_y = Float.parseFloat(pag_ini.imagen(ix).getM_y());

								int alto = Integer.parseInt(pag_ini.imagen(ix).getAlto());
								int ancho = Integer.parseInt(pag_ini.imagen(ix).getAncho());

								boolean codbar1 = false;
								if ( pag_ini.imagen(ix).tipo().equals("CBETI")) {
									
									codbar1 = true;

								}

								//REALIZAR IMPRESION DEL CODIGO DE BARRAS
								if(pag_ini.imagen(ix).dato()!=null && !pag_ini.imagen(ix).dato().equals(""))
								{
									Image imgRaster1 =
										Image.getInstance (MotorImpresion_iText.makeColorTransparent(Toolkit.getDefaultToolkit().
												createImage(genera_escribe_CodigoBarras(pag_ini.imagen(ix).dato(),ancho,alto, codbar1)),Color.WHITE),null, false);
									imgRaster1.setAbsolutePosition(m_x,m_y-imgRaster1.getHeight());

									// The width is scaled by 595/826. For example, an ancho of 826
									// becomes 595 and 413 becomes 297, using integer division.
									imgRaster1.scaleAbsolute(ancho*595/826,alto);	//F3 Arqueamos la imagen

									cb.addImage(imgRaster1);



								}

							}



						}	//Imagenes con cod. barra end

						


					}	//for de condiciones: end
					pag_ini.m_parametros.añadir("$COM", comPag);
				}

			}

			// paginasImpresas is reset only on a complete generation, so blank-page parity carries
			// over between partial calls.
			if (generacionCompleta) {
				if (getDocument().isOpen()) {
					getDocument().close();
				}
				m_salidaPDF = new ByteArrayOutputStream();
				m_salidaPDF.write(Files.readAllBytes(m_filepdf.toPath()));
				this.paginasImpresas=0;
			}

			return;
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
			throw e;
		}
	}


	private byte [] genera_escribe_CodigoBarras(String num_cod, int anc, int altura, boolean codbar1) throws CodBarException
	{
		

		CodBarrWork work = null; 
		
		// CBETI images use the label variant of EAN-128, and CB images use the plain one.
		if (codbar1) work = new CodBarrWork(EnumTipCodBar.B_EAN_128ETI); //CODIGO DE BARRA EAN128 ETIQUETA
		else work = new CodBarrWork(EnumTipCodBar.B_EAN_128);
		
		work.setDimensiones(anc, altura); 					//setDimensiones (puntosBanda, puntosAltura) //puntosBanda--> ANCHO
		work.setOtrasDimen(0.03, 2, 1.2);	//setOtrasDimen (puntosSeparac, separadoRebobinado, junturaPuntos)
		work.setCode128('C');					//Para hacer EAN-128  //llama a A, B o C segun sea
		work.setDatos(num_cod);										//Los datos a codificar
		
		byte[] buffer = work.getBufferIcono(EnumTipFichG.CREAR_PNG);
		return buffer;
	}


	/**
	 * Proceso de generación de los códigos de puntos.
	 * @throws CodBarException 
	 */
	private void generaCodigosPuntos() throws CodBarException
	{
		byte[] gzGaff = null;

		try
		{
			// Without point-code data nothing is generated, PDFs keeps its previous value and
			// $ASTERISCO is not set.
			if (is_codigoPuntos==null) return;	//F1 - Proceso los códigos de Puntos NUEVOS

			// A NIF that is null or not 9 characters after trimming is padded with '0' to 9
			// characters before it goes into the compressed header.
			if((nif!=null && nif.trim().length()==9)==false) 
			{
				nif = FuncionesUtiles.rellena(nif,'0', 9, true);
			}

			PDFs = null;

			CodBarrWork codBarrWork = new CodBarrWork(EnumTipCodBar.B_PDF_MACRO);//Nivel sin xml
			codBarrWork.setNivelPdf(6);//Nivel de bloqueo (0: anulado, 8: maximo)
			codBarrWork.setResolucion(4); //consejo: 4  [Con 1 pierde info. Con 10: +tam. archivo]
			ByteArrayOutputStream fstBSal = new ByteArrayOutputStream();
			fstBSal.write(is_codigoPuntos);

			//Comprimir con GZIP los datos
			GzCompres compres=new GzCompres();
			ByteArrayOutputStream gaff = new ByteArrayOutputStream();

			//Se añaden espacios a los datos hasta que la longitud comprimida menos 6 no sea múltiplo de 18
			while(true)
			{
				gaff = compres.getCompr(m_cabezera, nif, fstBSal);
				gzGaff = gaff.toByteArray();

				fstBSal.write((int)' ');

				// The loop exits on the first length where (length - 6) is not a multiple of 18,
				// so a length of 42 gets padded and one of 43 is kept. The space is appended after
				// compressing, so the buffer that is kept never includes the last space written.
				if(((gzGaff.length-6)%18)!=0)break;
			}


			codBarrWork.setDatos(gzGaff);
			byte[] buffer = null;

			// One dimension set per barcode block, so at most five PNG blocks are produced. The
			// fourth set differs from the first three only in its third value.
			DimenPDF[] sedimen = {new DimenPDF(371, 133, 58, 15),
					new DimenPDF(371, 133, 58, 15),
					new DimenPDF(371, 133, 58, 15),
					new DimenPDF(371, 133, 0, 15),
					new DimenPDF(50, 50, 50, 10)};
			int i = 0;

			PDFs = new ArrayList<byte[]>();
			for(;;)
			{
				buffer = codBarrWork.getBufferIconPdfM(EnumTipFichG.CREAR_PNG, sedimen[i]);
				if(buffer==null) //Falso si código nulo, no quedan más códigos
				{
					break;
				}

				PDFs.add(buffer);
				i++;
				// Stops after five blocks even if the generator has more, because sedimen has only
				// five entries and a sixth index would throw.
				if (i==5) {
					break;
				}
			}




			// RESULTADO_DECLARACION must be present and numeric. Otherwise the exception is
			// rethrown as CodBarException and generarPDF_Itext logs it and passes it on.
			Double cuotaAQueda6 = new Double(param.valor("RESULTADO_DECLARACION"));		
			// $ASTERISCO records two things: whether all five blocks were filled (upper case N or
			// '+') and whether the result is negative (N or n).
			if (PDFs.size()>4)
			{
				if(cuotaAQueda6 < 0.00)
					param.añadir("$ASTERISCO", "N");
				else
					param.añadir("$ASTERISCO", "+");
			}
			else
			if(cuotaAQueda6 < 0.00)
				param.añadir("$ASTERISCO", "n");
			else
				param.añadir("$ASTERISCO", " ");

		}
		catch(Exception e) {
			throw new CodBarException(e);
		}

		return;
	}

	private byte[] escribeCodigosPuntos(int ix)
	{
		byte[] pdf = PDFs.get(ix);
		return pdf;
	}




	/**
	 * Replaces each "[#a#b#]" with "[n]", where n = a*iPagRep + b. For example, "x[#6#4#]" with
	 * iPagRep 2 gives "x[16]". The second '#' is searched from p1+2, so a must be followed by at
	 * least two characters before the next '#'.
	 */
	public String corchetessvg(String codigo, int iPagRep)
	{


		int i;
		int pos=codigo.indexOf("[#");

		//recuperar el contador de campos repetidos (varios corchetes(#...#) se definen así: copen[#0#2#].tip1   tip1[#6#4#]
		i=0;
		while(pos!=-1) //mientras haya corchetes con contador de veces que repite el campo
		{
			int p1, p2;
			String sTip100 = "";

			p1 = codigo.indexOf("#",pos+2);
			p2 = codigo.indexOf("#",p1+2);

			sTip100 = Integer.toString( 

					Integer.parseInt(codigo.substring(pos+2,p1)) * iPagRep +
					Integer.parseInt(codigo.substring(p1+1,p2))
					);


			codigo = codigo.substring(0,pos+1) + sTip100 + codigo.substring(p2+1);

			// Searching resumes right after the "[" just rewritten. The index i counts
			// replacements but is never used.
			pos = codigo.indexOf("[#",pos+1);
			i++;
		}

		return codigo;
	}

	/**
	 * Devuelve un stream del fichero en pdf con todas las páginas generadas a través de todas las llamadas a 
	 * generaAdobePDF_iText
	 * @return Stream del pdf, o null si no hay salida.
	 */
	@Override
	public InputStream getAdobePDF()
	{
		if (m_salidaPDF == null) {
			return null;
		}

		return new ByteArrayInputStream(m_salidaPDF.toByteArray());
	}

	@Override
	public void setXML(InputStream is, JMotorImpresion.Parametros param)
	{
		try
		{
			// reset() requires the stream to support mark/reset; otherwise an IOException is
			// thrown and only logged, leaving xml and param unchanged. Lines are joined without
			// line breaks.
			is.reset();
			String texto="";
			BufferedReader bufr = new BufferedReader(new InputStreamReader(is, "ISO-8859-1"));
			for(String temp = bufr.readLine();temp!=null;temp=bufr.readLine()) texto+=temp; 
			byte[] bytes = texto.getBytes("ISO-8859-1");
			xml = AEAT_Herramientas.documento(new ByteArrayInputStream(bytes));

			// The cast fails with ClassCastException unless the caller passes this class's
			// Parametros.
			this.param = (MotorImpresion_iText.Parametros)param;

			nif = this.param.valor("NIF");
			// A missing NIF is replaced by a fixed 9-character value, so the point-code header
			// always has a NIF.
			if(nif==null) nif = "00000000X"; 
		}

		catch(IOException e){
			AEAT_logger.getLogger().fatal(e);
		}
	}

	@Override
	public void setDatosCodigoPuntos(InputStream is) 
	{	//F1 - Puede haber códigos de Puntos
		try
		{
			ByteArrayOutputStream dat_xml = new ByteArrayOutputStream();
			// Reads one byte at a time until end of stream. A read error discards all point-code
			// data.
			byte[] b = new byte[1];
			while(is.read(b)!=-1) dat_xml.write(b);
			is_codigoPuntos = dat_xml.toByteArray();
		}
		catch(EOFException e) {

		}
		catch(IOException e)
		{
			is_codigoPuntos = null;
		}
	}

	/**
	 * Maps the variant names of a few fields to the base name used to look them up in the
	 * translation manager.
	 */
	private String verificaCampo(String campo){
		if (campo.equalsIgnoreCase("G4T1_LITERAL")) {
			return "G4T1";
		}
		else if (campo.equalsIgnoreCase("G4T2_LITERAL")) {
			return "G4T2";
		}
		else if (campo.equalsIgnoreCase("G2B_DE2")) {
			return "G2B_DE";
		}
		else if (campo.equalsIgnoreCase("F3ED2")) {
			return "F3ED";
		}
		else if (campo.equalsIgnoreCase("F5ED2")) {
			return "F5ED";
		}

		return campo;
	}

	private void rellenaPagina(def_pagina pag_ini, def_copia cop, int indic_con)
	{
		for(int ix=0;ix<pag_ini.numCampos();ix++)
		{
			//Coger el campo
			def_campo campo = pag_ini.dameCampo(ix);		
			String valor = cogerValor(xml,campo.getM_xpath(), param, pag_ini, cop, indic_con); 


			//////INI F6 - añadir texto de los campos en el sitio.
			String sNombrNombr = campo.getM_xpath().substring(campo.getM_xpath().lastIndexOf("/") +1);
			// The field name is the last xpath segment, with a trailing ')' and anything from the
			// first comma removed. When the xpath has a "#]" counter, the last counter value is
			// appended in parentheses, for example "(9)".
			if(sNombrNombr.endsWith(")")) sNombrNombr = sNombrNombr.substring(0, sNombrNombr.length()-1); 

			int p = sNombrNombr.indexOf(",");
			if (p > -1) sNombrNombr = sNombrNombr.substring(0, p);

			String s10 = "";
			if (campo.getM_xpath().contains("#]")) {//#9# o #9,2#
				try 
				{
					String s11 = campo.getM_xpath().substring(0,campo.getM_xpath().lastIndexOf("#]"));
					s10 = "(" + s11.substring(s11.lastIndexOf("#") +1) + ")";
				}
				catch(Exception egPeti) {
				}

			}

			if(Pdf100.imprimirNombrePartidas) {
				campo.setM_valor(sNombrNombr + s10);
			}
			else 
			{
				
				// Se pide que si viene el texto literal del gestor de traducciones del boe cuando
				// Estamos en posicion mayor a 0
				// Tiene que poner vacio porque no debe ir a si es un campo en el que hay que bajar una hoja
				// por ejemplo denominacions de c3

				if (this.gestor!=null) {

					// On repetitions after the first, fields whose translation entry has the
					// "SIGUIENTES" key are printed empty.
					if (indic_con>0) {

						HashMap<String, String> hsMap = 
							gestor.getCampo(verificaCampo(sNombrNombr + s10));


						if (hsMap!=null) {
							if (hsMap.containsKey("SIGUIENTES")) {

								valor = "";
							}
						}

					}


				}

				campo.setM_valor(valor);
			}
			//////FIN F6 - añadir texto de los campos en el sitio.

		}
		for(int ix=0;ix<pag_ini.numImagenes();ix++)
		{
			pag_ini.imagen(ix).setValor(pag_ini, cop, indic_con);
		}
	}


	private String cogerValor(org.w3c.dom.Document xml, String xpath, JMotorImpresion.Parametros par, def_pagina pag_ini, def_copia cop, int indic_con)
	{
		return cogerValor(xml, xpath, par, pag_ini, cop, indic_con, false);
	}

	private String cogerValor(org.w3c.dom.Document xml, String xpath, JMotorImpresion.Parametros par, def_pagina pag_ini, def_copia cop, int indic_con, boolean bCalculo)
	{//bCalculo: si es true, devuelve null cuando el xpath no existe en el xml
		String valor = "";

		// The first character selects the source: '/' is an XPath, '$' is a parameter, "aeat1:" is
		// a function call, and anything else is a literal. An empty xpath throws
		// StringIndexOutOfBoundsException.
		if(xpath.charAt(0)=='/')
		{
			//F2 - Un xpath, leerlo
			String tip100 = corchetessvg(xpath, indic_con);
			valor = AEAT_Herramientas.coger_valor(xml,tip100);

			//F1 - Para los argumentos de funciones se distingue entre nodo vacío y nodo inexistente
			if(bCalculo && valor == "" && AEAT_Herramientas.nodo_por_xpath(xml, tip100)==null) return null;

		}
		else
			if(xpath.charAt(0)=='$')
			{
				//F3 - Parametro: se busca en los parámetros generales, luego en los de la página y en los de la copia
				valor = par.valor(xpath);
				
				// Parameter lookup order is global, then page, then copy. The first non-null value
				// wins.
				if(valor==null) {
					valor = pag_ini.m_parametros.valor(xpath);
					if(valor==null) valor = cop.m_parametros.valor(xpath);
				}

			}
			else
				if(xpath.length()>=6 &&
						xpath.substring(0,6).equals("aeat1:"))
				{
					//F4 - Llamada a una función propia
					String  s = xpath.substring(6);
					int inic = s.indexOf('(');
					int fin = s.indexOf(')');
					Method[] lista_m = aeat.class.getDeclaredMethods();
					String[] arg_fun;

					valor = "Funcion";
					// Every method whose name matches the prefix is invoked. If overloads match,
					// the last one wins. With no match, the literal "Funcion" is returned.
					for(int im=0;im<lista_m.length;im++)
					{
						Method m = lista_m[im];
						if(s.startsWith(m.getName()+"("))
						{ 	//F4 - Función con n parametros
							arg_fun = new String[m.getParameterTypes().length];
							inic = s.indexOf('(') + 1;
							for(int iar=0;iar<arg_fun.length;iar++)
							{	//Extraer los n valores
								// Arguments are split on commas with no nesting, so an argument
								// that is itself a call with commas is cut apart. Each argument is
								// resolved with bCalculo true, so a missing node arrives as null.
								fin = s.indexOf(',', inic+1);
								if(fin==-1) fin = s.indexOf(')');
								if((inic!=-1 && fin!=-1)==false)
									arg_fun[iar]="";
								else
								{
									arg_fun[iar]=cogerValor(xml, s.substring(inic,fin), par, pag_ini, cop, indic_con, true);
									inic=fin+1;	//Aseguro que la siguiente vez que voy a por la función, funcionará
								}
							}

							try
							{ //'null' porque m_metodos solo aceptan metodos estaticos
								//Y si todo va bien la función puede devolver NULL y entonces el valor es ""
								Object obj = m.invoke(null, (Object[]) arg_fun);
								if(obj!=null)
									valor = obj.toString();
								else
									valor = "";
							}
							catch(Exception e)
							{	//Se va a llegar aquí por error en la función
								valor = "error en función: " + m.getName();
							}
						}
					}
				}
				else
				{	//Es una constante
					valor = xpath.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim();
					//Quitar las comillas simples del principio y del final
					if(valor.charAt(0)=='\'') valor = valor.substring(1);
					if(valor.charAt(valor.length()-1)=='\'') valor = valor.substring(0, valor.length()-1);
				}

		if(valor==null) valor="";

		return valor;
	}


	/**
	 * Lee el XML de definición y puebla todas las estructuras de datos de la clase.
	 * @param file Ruta del recurso con el XML de definición.
	 */
	private void leer_XML_definicion(String file) throws JMotorImpresionException
	{
		try
		{
			org.w3c.dom.Document doc = null;
			DocumentBuilderFactory factory = null;
			javax.xml.parsers.DocumentBuilder builder = null;

			factory = DocumentBuilderFactory.newInstance();
			builder = factory.newDocumentBuilder();
	
			
			//Necesitamos poner el recurso para que sea encontrado
			doc = builder.parse(JMotorImpresion.class.getResourceAsStream(file));

			//Primero leo las páginas
			NodeList na_pags = doc.getElementsByTagName("Pagina");

			for(int i=0;i<na_pags.getLength();i++)
			{
				// '==' on node names relies on the parser returning interned names. Only top-level
				// Pagina and Copia elements are read.
				if(na_pags.item(i).getParentNode().getNodeName()=="AEATDefImpresion")
				{
					String id = na_pags.item(i).getAttributes().getNamedItem("IdPagina").getNodeValue();
					String desc;
					Node aux = na_pags.item(i).getAttributes().getNamedItem("Descripcion");
					if(aux!=null)desc=aux.getNodeValue(); else desc="";
					def_pagina pagina = new def_pagina(id,desc);

					NodeList na_hijos = na_pags.item(i).getChildNodes();
					for(int j=0;j<na_hijos.getLength();j++)
					{
						boolean skip = false;
						if(na_hijos.item(j).getNodeName()=="campo")
						{
							NodeList na_subhijos = na_hijos.item(j).getChildNodes();
							String nombre="";
							String x="";
							String y="";
							String anchor="";
							boolean skip1 = false;
							for(int k=0;k<na_subhijos.getLength();k++)
							{
								if(na_subhijos.item(k).getNodeName()=="nombre")
									nombre = na_subhijos.item(k).getFirstChild().getNodeValue().trim().replaceAll("\t", "");

								else
									if(na_subhijos.item(k).getNodeName()=="x")
										x = na_subhijos.item(k).getFirstChild().getNodeValue();

									else
										if(na_subhijos.item(k).getNodeName()=="y")
											y = na_subhijos.item(k).getFirstChild().getNodeValue();

										else
											if(na_subhijos.item(k).getNodeName()=="anchor")
												anchor = na_subhijos.item(k).getFirstChild().getNodeValue();

											else
												if(na_subhijos.item(k).getNodeName()=="skip")
													skip1 = true;
							}

							pagina.annadirCampo(nombre,x,y,anchor,skip1);
						}
						else
							if(na_hijos.item(j).getNodeName()=="imagen")
							{
								NodeList na_subhijos = na_hijos.item(j).getChildNodes();

								String nombre="";
								String x="";
								String y="";
								String alto="0";
								String ancho="0";
								String orden="";
								String tipo = na_hijos.item(j).getAttributes().getNamedItem("tipo").getNodeValue();

								for(int k=0;k<na_subhijos.getLength();k++)
								{
									if(na_subhijos.item(k).getNodeName()=="nombre")
										nombre = na_subhijos.item(k).getFirstChild().getNodeValue();
									else
										if(na_subhijos.item(k).getNodeName()=="x")
											x = na_subhijos.item(k).getFirstChild().getNodeValue();
										else
											if(na_subhijos.item(k).getNodeName()=="alto")
												alto = na_subhijos.item(k).getFirstChild().getNodeValue();
											else
												if(na_subhijos.item(k).getNodeName()=="ancho")
													ancho = na_subhijos.item(k).getFirstChild().getNodeValue();
												else
													if(na_subhijos.item(k).getNodeName()=="y")
														y = na_subhijos.item(k).getFirstChild().getNodeValue();
													else
														if(na_subhijos.item(k).getNodeName()=="orden")
															orden = na_subhijos.item(k).getFirstChild().getNodeValue();
														else
															if(na_subhijos.item(k).getNodeName()=="skip") 
																skip = true;
								}




								List<Node> na_1 = AEAT_Herramientas.nodos_por_xpath_desde_nodo(doc, na_hijos.item(j), "datos/dato");

								def_imagen imagen = pagina.annadirImagen(nombre,x,y,alto,ancho, orden, tipo, skip);
								for(int k1=0;k1<na_1.size();k1++) imagen.añadir_dato(na_1.get(k1).getFirstChild().getNodeValue());
							}
					}

					///////
					//F1 - Hay que leer el atributo NumPagPdf de <Pagina>
					/**
					 * Ejemplo 
					 *  <Pagina IdPagina="17" Descripcion="17 Va : Criterio de caja" NumPagPdf="20">
					 *  </Pagina>
					 */
					Node nNumPagPdf = AEAT_Herramientas.nodo_por_xpath(doc, "AEATDefImpresion/Pagina[@IdPagina=\"" + pagina.m_id + "\"]/@NumPagPdf");
					if (null != nNumPagPdf) 
						pagina.numPagPdfItext( Integer.parseInt( nNumPagPdf.getNodeValue()));

					//Condiciones de la página
					Node nCon = AEAT_Herramientas.nodo_por_xpath(doc, "AEATDefImpresion/Pagina[@IdPagina=\"" + pagina.m_id + "\"]/Requeridos");
					if ((null != nCon)){
						NodeList nList_aux = nCon.getChildNodes();
						if (nList_aux != null){
							for(int i2=0; i2<nList_aux.getLength(); i2++)
							{
								Node requerido_aux = nList_aux.item(i2);
								if ((null != requerido_aux)){
									Node requerido = requerido_aux.getFirstChild();
									if ((null != requerido)){
										pagina.annadirCondicion(requerido.getNodeValue());
									}
								}
							}
						}	
					}


					m_paginas.add(pagina);
				}
			}

			//Segundo leo las copias
			NodeList na_copias = doc.getElementsByTagName("Copia");
			for(int i=0;i<na_copias.getLength();i++)
			{
				if(na_copias.item(i).getParentNode().getNodeName()=="AEATDefImpresion")
				{
					String id = na_copias.item(i).getAttributes().getNamedItem("IdCopia").getNodeValue();
					String desc;
					Node aux = na_copias.item(i).getAttributes().getNamedItem("Descripcion");
					if(aux!=null)desc=aux.getNodeValue(); else desc="";
					def_copia copia = new def_copia(id,desc);

					NodeList na_hijos = na_copias.item(i).getChildNodes();
					for(int j=0;j<na_hijos.getLength();j++)
					{
						if(na_hijos.item(j).getNodeName()=="Parametro")
						{
							NodeList na_subhijos = na_hijos.item(j).getChildNodes();
							String cod="";
							String valor="";
							for(int k=0;k<na_subhijos.getLength();k++)
							{
								if(na_subhijos.item(k).getNodeName()=="Codigo")cod = na_subhijos.item(k).getFirstChild().getNodeValue();
								else
									if(na_subhijos.item(k).getNodeName()=="Valor")valor = na_subhijos.item(k).getFirstChild().getNodeValue();
							}
							copia.annadirParametro(cod,valor);
						}
						else
							if(na_hijos.item(j).getNodeName()=="Pagina")
							{
								String id_pag = na_hijos.item(j).getAttributes().getNamedItem("IdPagina").getNodeValue();
								def_pagina pagina=null;
								for(int ig=0;ig<m_paginas.size();ig++)
								{
									pagina = m_paginas.get(ig);
									if(pagina.m_id.equals(id_pag))break;
								}
								// If no page has that id, pagina keeps the last page of the list,
								// or is null when the list is empty, which throws.
								def_pagina pag_aux = new def_pagina(pagina);

								String cod="";
								String valor="";
								NodeList na_subhijos = na_hijos.item(j).getChildNodes();
								for(int k=0;k<na_subhijos.getLength();k++)
								{
									if(na_subhijos.item(k).getNodeName()=="Parametro")
									{
										NodeList na_hijo = na_subhijos.item(k).getChildNodes();
										for(int k1=0;k1<na_hijo.getLength();k1++)
										{
											if(na_hijo.item(k1).getNodeName()=="Codigo")	cod = na_hijo.item(k1).getFirstChild().getNodeValue();
											else
												if(na_hijo.item(k1).getNodeName()=="Valor")	valor = na_hijo.item(k1).getFirstChild().getNodeValue();
										}
										pag_aux.annadirParametro(cod,valor);
									}
								}

								//Condiciones de la página
								Node nCon = AEAT_Herramientas.nodo_por_xpath(doc, "AEATDefImpresion/Pagina[@IdPagina=\"" + pag_aux.m_id + "\"]/Requeridos");
								if ((null != nCon)){
									NodeList nList_aux = nCon.getChildNodes();
									if (nList_aux != null){
										for(int i2=0; i2<nList_aux.getLength(); i2++)
										{
											Node requerido_aux = nList_aux.item(i2);
											if ((null != requerido_aux)){
												Node requerido = requerido_aux.getFirstChild();
												if ((null != requerido)){
													pag_aux.annadirCondicion(requerido.getNodeValue());
												}
											}
										}
									}	
								}
								copia.annadirPagina(pag_aux);
							}
					}
					m_copias.add(copia);
				}
			}

			//Por último leo la impresion
			NodeList na_impres = doc.getElementsByTagName("Impresion");
			// A Copia reference that is not found gives index -1 and get(-1) throws, which fails
			// the whole definition load.
			int id = -1;
			String desc="";
			for(int i=0;i<na_impres.getLength();i++)
			{
				id = Integer.parseInt(na_impres.item(i).getAttributes().getNamedItem("IdImpresion").getNodeValue());
				Node aux = na_impres.item(i).getAttributes().getNamedItem("Descripcion");
				// desc is not reset between Impresion elements, so one without Descripcion
				// inherits the previous one.
				if(aux!=null)desc=aux.getNodeValue();
				def_impresion impresion = new def_impresion(id,desc);

				NodeList na_hijos = na_impres.item(i).getChildNodes();
				for(int j=0;j<na_hijos.getLength();j++)
				{
					if(na_hijos.item(j).getNodeName()=="Copia")
					{
						String id_copia = na_hijos.item(j).getFirstChild().getNodeValue();
						id = m_copias.indexOf(new def_copia(id_copia,""));
						def_copia copia = new def_copia(m_copias.get(id));
						impresion.annadirCopia(copia);
					}
				}
				m_impresiones.add(impresion);

			}
			//Libero memoria
			m_copias.clear();
			m_copias=null;
			return ;
		}
		catch(Exception e)
		{
			AEAT_logger.getLogger().fatal(e);
			throw new JMotorImpresionException("Error en el XML de definicion: " + e.toString());
		}
	}

	/**
	 * Devuelve una copia de una java.awt.Image, convirtiendo el color de fondo indicado por 'color' en transparente.
	 * @param image Imagen origen que debe llevar el cambio de color
	 * @param color Color que se deberá transformar en transparente
	 * @return Una nueva imagen java.awt convertida, en la cual el color origen pasa a transparente
	 */
	private static java.awt.Image makeColorTransparent(java.awt.Image image, final Color color) 
	{
		RGBImageFilter filter = new RGBImageFilter() 
		{
			public int markerRGB;

			{
				// Alpha is forced to opaque on both sides so the comparison uses only RGB.
				// Matching pixels become fully transparent with their RGB kept.
				markerRGB = color.getRGB() | 0xFF000000; 
			}

			@Override
			public final int filterRGB(int x, int y, int rgb) 
			{
				if ((rgb | 0xFF000000) == markerRGB) 
				{
					return 0x00FFFFFF & rgb; 
				}
				else 
				{
					return rgb;
				}
			}
		};

		FilteredImageSource ip = new FilteredImageSource(image.getSource(), filter); 
		return Toolkit.getDefaultToolkit().createImage(ip);
	}
	
	@Override
	public void setGestorBoe(GestorTraduccionesBOE gestor) {
		this.gestor = gestor;
	}

	@Override
	public void setListaDeHojasQueNoVienenEnElFichero(
			ArrayList<String> listaDeHojasQueNoVienenEnElFichero) {
		this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
	}

	public ArrayList<String> getListaDeHojasQueNoVienenEnElFichero() {
		return listaDeHojasQueNoVienenEnElFichero;
	}
	



	/**
	 * @param rutaPdf the rutaPdf to set
	 */
	public void setRutaPdf(String rutaPdf) {
		this.rutaPdf = rutaPdf;
	}

	/**
	 * @return the rutaPdf
	 */
	public String getRutaPdf() {
		return rutaPdf;
	}

	/**
	 * @param document the document to set
	 */
	public void setDocument(Document document) {
		this.document = document;
	}

	/**
	 * @return the document
	 */
	public Document getDocument() {
		return document;
	}

	/**
	 * @param writer the writer to set
	 */
	public void setWriter(PdfWriter writer) {
		this.writer = writer;
	}

	/**
	 * @return the writer
	 */
	public PdfWriter getWriter() {
		return writer;
	}




	/**
	 * Lista de parámetros nombre-valor. Los nombres se guardan siempre con el '$' inicial.
	 */
	public static class Parametros implements JMotorImpresion.Parametros
	{
		private HashMap<String, String> hs = new HashMap<String,String>();

		/**
		 * Añade un par nombre-valor en la lista de variables.
		 * @param nombre Nombre del parámetro. Si no empieza por '$' se le añade.
		 * @param valor Valor del parámetro.
		 * @return El valor anterior del parámetro, o null si no lo tenía.
		 */
		@Override
		public String añadir(String nombre, String valor)
		{
			String nombre_param = nombre;
			// Names are stored with a leading '$', so "NIF" and "$NIF" refer to the same entry. An
			// empty name throws.
			if(nombre.charAt(0)!='$')nombre_param = new String("$"+nombre);
			Object o = hs.put(nombre_param,valor);
			if(o!=null) return o.toString();
			return null;
		}

		/**
		 * Devuelve el valor de un parámetro dado.
		 * @param param Nombre del parámetro de cuyo valor se quiere obtener noticia.
		 */
		@Override
		public String valor(String param)
		{
			String param_par = param;
			if(param.charAt(0)!='$')param_par = new String("$"+param);

			return hs.get(param_par);
		}

		/**
		 * Constructor vacío. Construye una lista vacía.
		 */
		public Parametros()
		{

		}

		/**
		 * Construye una copia de la lista dada.
		 */
		public Parametros(Parametros origen)
		{
			hs = new HashMap<String,String>(origen.hs);
		}
	}  



	class def_campo
	{
		private String m_xpath;	//Esta propiedad indica el valor del campo obtenido a través de un XPath.


		private String m_x;
		private String m_y;
		private String m_anchor;	//La posición a usar 
		
		private boolean m_skip;		//Si es true, no se imprime cuando el parámetro SKIP es true
		private String m_valor;	//Podemos asignar un valor del campo via String

		public def_campo(String nombre, String x, String y, String anchor, boolean skip)
		{
			m_xpath=nombre;
			m_x=x;
			m_y=y;
			m_anchor = anchor;
			m_skip = skip;
		}

		public String valor() {
			return m_valor;
		}

		public String getM_x() {
			return m_x;
		}   
		public boolean getSkip() {
			return m_skip;
		}
		public String getM_y() {
			return m_y;
		}
		public String getM_anchor() {
			return m_anchor;
		}
		public String getM_xpath() {
			return m_xpath;
		}

		public void setM_xpath(String m_xpath) {
			this.m_xpath = m_xpath;
		}   
		
		public void setSkip(boolean m_skip) {
			this.m_skip = m_skip;
		}    

		public void setM_anchor(String m_anchor) {
			this.m_anchor = m_anchor;
		}
		public void setM_valor(String m_valor) {
			this.m_valor = m_valor;
		}
	};

	class def_copia
	{
		private String m_id;			//Identificador de la copia
		private String m_descripcion;	//Descripcion de la copia
		private ArrayList<def_pagina> m_paginas = new ArrayList<def_pagina>();	//Lista de páginas	
		private Parametros m_parametros = new Parametros();


		public int numPaginas()
		{
			return m_paginas.size();
		}

		public void annadirParametro(String cod,String valor)
		{
			m_parametros.añadir(cod,valor);
		}

		public String valorParametro(String cod)
		{
			return m_parametros.valor(cod);
		}

		@Override
		public boolean equals(Object obj)
		{
			// Equality compares only the id. Comparing with a non-def_copia or null throws.
			def_copia copia = (def_copia)obj;
			return copia.m_id.equals(m_id);
		}
		public def_copia(String id, String desc)
		{
			m_id=id;
			m_descripcion=desc;
		}

		public def_copia(def_copia origen)
		{
			m_id=origen.id();
			m_descripcion=origen.descripcion();
			// The copy shares def_pagina objects with the original; only the list is new.
			m_paginas = new ArrayList<def_pagina>(origen.m_paginas);
			m_parametros = new Parametros(origen.m_parametros);
		}

		public String id()
		{
			return m_id;
		}

		public String descripcion()
		{
			return m_descripcion;
		}

		public void annadirPagina(String id, String desc)
		{
			m_paginas.add(new def_pagina(id,desc));
		}

		public void annadirPagina( def_pagina pag)
		{
			// Every added page is copied, so parameters added later to one copy's page do not
			// affect the definition. The campos and imagenes themselves are shared.
			m_paginas.add(new def_pagina(pag));
		}

		public def_pagina pagina(int i)
		{
			return m_paginas.get(i);
		}
	}

	class def_imagen
	{
		private String m_x;		//Posicion x donde va la imagen
		private String m_y;		//Posicion y donde va la imagen
		private String m_alto;	//Altura de la imagen
		private String m_ancho;	//Anchura de la imagen
		private String m_orden;		//Cadena con la letra indicadora del pdf a imprimir o similar
		private String m_nombre;//Nombre del campo donde está la información a convertir
		private String m_tipo; 	//PDF, CB, CBETI
		private boolean m_skip;		//Si es true, no se imprime cuando el parámetro SKIP es true
		private ArrayList<String> m_listadatos = new ArrayList<String>();	//Listado de datos a convertir

		public def_imagen(String nombre, String x, String y, String alto, String ancho, String orden, String tipo, boolean skip){
			m_x=x;
			m_y=y;
			m_alto=alto;
			m_ancho=ancho;
			m_orden=orden;
			m_nombre=nombre;
			m_tipo=tipo;
			m_skip = skip;
		}
		
		public String getM_id() {
			return m_orden;
		}
		
		public String getAlto() {
			return m_alto;
		}
		
		public String getAncho() {
			return m_ancho;
		}

		public String getM_x() {
			return m_x;
		}   
		public boolean getSkip() {
			return m_skip;
		}
		public String getM_y() {
			return m_y;
		}
		public String getM_nombre() {
			return m_nombre;
		}

		public void añadir_dato(String dato1)
		{
			dato1 = dato1.replace('\t', ' ');
			dato1 = dato1.replace('\n', ' ');
			dato1 = dato1.trim();
			m_listadatos.add(dato1);		
		}

		private String dato;

		/**
		 * Concatenates the resolved value of every datos/dato entry into one string, using the
		 * page and copy parameters.
		 */
		public void setValor(def_pagina pag_ini, def_copia cop, int indic_con) {
			dato="";
			for (int a=0; a<m_listadatos.size(); a++){
				dato+=cogerValor(xml, m_listadatos.get(a).toString(), param, pag_ini, cop, indic_con);				
			}
		}

		public String dato() {
			return dato;
		}

		public String tipo(){
			return m_tipo;  
		}	   
	};


	class def_impresion
	{
		private int m_id;
		private String m_descripcion;
		private ArrayList<def_copia> m_copias = new ArrayList<def_copia>();

		@Override
		public boolean equals(Object obj)
		{
			if(((def_impresion)obj).m_id==this.m_id) return true;
			return false;
		}
		public def_impresion(int id,String desc)
		{
			m_id=id;
			m_descripcion=desc;
		}

		public def_impresion(def_impresion origen)
		{
			m_id=origen.m_id;
			m_descripcion=origen.m_descripcion;
			m_copias = new ArrayList<def_copia>(origen.m_copias);
		}

		public int numCopias()
		{
			return m_copias.size();
		}

		public void annadirCopia(def_copia copia)
		{
			m_copias.add(new def_copia(copia));
		}

		public def_copia copia(int i)
		{
			return m_copias.get(i);
		}

	};


	class def_pagina
	{
		private String m_id;
		private String m_descripcion;

		private Parametros m_parametros = new Parametros();	//Parametros de la página, por ejemplo el RD
		private ArrayList<String> m_condiciones = new ArrayList<String>();	//Campo global que da la condicion de la impresión
		private ArrayList<def_campo> m_campos = new ArrayList<def_campo>();		//Array de campos de impresión (etiqueta campo)
		private int numPagPdfItext = 1;
		private ArrayList<def_imagen> m_imagenes = new ArrayList<def_imagen>();	//Array de imagenes de impresión (etiqueta imagen)

		public void numPagPdfItext(int numPagPdfItext) {
			this.numPagPdfItext = numPagPdfItext;
		}
		public int numPagPdfItext() {
			return numPagPdfItext;
		}
		
		public void annadirCondicion(String condicion){
			m_condiciones.add(condicion);
		}

		/**
		 * Unused overload: true if any condition has a non-empty value, or if there are no
		 * conditions.
		 */
		public boolean condiciones(org.w3c.dom.Document xml)
		{
			for(int ig=0;ig<m_condiciones.size();ig++)
			{
				if(m_condiciones.get(ig)==null) continue;
				String resul = AEAT_Herramientas.coger_valor(xml,m_condiciones.get(ig));
				if(resul!=null && resul.length()>0)	return true;
			}
			if(m_condiciones.size()==0) return true;
			return false;
		}

		/**
		 * Decides whether repetition iPagRep of this page is printed. The first condition that
		 * matches returns true. A condition without '#' only counts for the first sheet. With
		 * nothing matched, a later sheet is refused, and the first sheet is printed only when
		 * there are no conditions.
		 */
		public boolean condiciones(org.w3c.dom.Document xml, int iPagRep)
		{
			
			flagPrecedeBlancoSiCondicion=false; 
			
			// In field-name mode each page is printed exactly once.
			if (Pdf100.imprimirNombrePartidas) {
				if (iPagRep > 0) return false;
				return true;
			}


			ArrayList<String> listaAux = new ArrayList<String>();
			
			String prueba = ""; 
			
			if (m_condiciones.size()>0) {
				for(int ig=0;ig<m_condiciones.size();ig++)
				{
					//La condición PrecedeBlancoSiCondicion solo activa el flag; el resto se comprueban en el XML
					if(m_condiciones.get(ig).equalsIgnoreCase("PrecedeBlancoSiCondicion"))
					{
						
						flagPrecedeBlancoSiCondicion=true;
					}
					else
					{
						listaAux.add(m_condiciones.get(ig)); 
					}
					
				}
			}
			
			for(int ig=0;ig<listaAux.size();ig++)
			{
				if(listaAux.get(ig)==null) continue;
				String condic = listaAux.get(ig);


				//Condición obligatoria: se imprime siempre la primera hoja
				if(condic.equalsIgnoreCase("Obligatoria"))
				{
					if(iPagRep==0)
					{
						return true;
					}
				}
				else
				{
					//Las hojas que no vienen en el fichero se descartan
					int id = Integer.parseInt(m_id);
					if(id>9) {
						if(getListaDeHojasQueNoVienenEnElFichero().contains("<T100" + id + ">")) {
							return false;
						} 
					} else {
						if(getListaDeHojasQueNoVienenEnElFichero().contains("<T1000" + id + ">")){
							return false;
						} 
					}
					
					
					
					
					//Sin contador solo cuenta para la primera hoja; con contador se resuelve para la hoja actual
					if(condic.indexOf('#')==-1)
					{
						if(iPagRep>0) continue;
					} else      
						condic = corchetessvg(condic, iPagRep);

					//Si es una función, me quedo con su primer argumento
					if(condic.indexOf("(")>-1)	{
						
						int iPos=condic.indexOf("(")+1;
						int iPos1=condic.indexOf(")");
						if(condic.indexOf(",")>-1)							{
							if(condic.indexOf(",")<iPos1)iPos1=condic.indexOf(",");
						}
						condic = condic.substring(iPos, iPos1);
	
					}
	
					Node no = AEAT_Herramientas.nodo_por_xpath(xml, condic);
	
					if(no!=null) 
						return true;
				}

			}
			if (iPagRep>0) return false;

			if(listaAux.size()==0) return true;
			return false;

		}

		public void annadirParametro(String cod,String val)
		{
			m_parametros.añadir(cod,val);
		}

		public String valorParametro(String cod)
		{
			return m_parametros.valor(cod);
		}

		public int numCampos()
		{
			return m_campos.size();
		}

		public def_campo dameCampo(int i)
		{
			return m_campos.get(i);
		}

		public int posCampo(def_campo campo)
		{
			return m_campos.indexOf(campo);
		}

		@Override
		public boolean equals(Object obj)
		{
			def_pagina pagina = (def_pagina)obj;
			return pagina.m_id.equals(m_id);
		}
		public def_pagina(String id, String description)
		{
			this.m_id = id;
			this.m_descripcion=description;
		}

		/**
		 * Lists are copied but their elements are shared with the origin. numPagPdfItext is
		 * carried over.
		 */
		public def_pagina(def_pagina origen)
		{
			m_id = origen.id();
			m_descripcion = origen.descripcion();
			m_campos = new ArrayList<def_campo>(origen.m_campos);
			m_imagenes = new ArrayList<def_imagen>(origen.m_imagenes);
			m_parametros = new Parametros(origen.m_parametros);
			m_condiciones = new ArrayList<String>(origen.m_condiciones);
			numPagPdfItext = origen.numPagPdfItext;
		}

		public String id()
		{
			return m_id;
		}

		public String descripcion()
		{
			return m_descripcion;
		}

		public void annadirCampo(String campo_xpath, String x, String y, String anchor, boolean skip)
		{
			m_campos.add(new def_campo(campo_xpath,x,y, anchor, skip));
		}

		public def_campo campo(int i)
		{
			return m_campos.get(i);
		}

		public def_imagen annadirImagen(String nombre,String x,String y,String alto,String ancho,String id, String tipo, boolean skip)
		{
			def_imagen imagen = new def_imagen(nombre,x,y,alto,ancho,id, tipo, skip);
			m_imagenes.add(imagen);
			return imagen;
		}
		public def_imagen imagen(int i)
		{
			return  m_imagenes.get(i);
		}

		public int numImagenes()
		{
			return m_imagenes.size();
		}

	}

	
};
