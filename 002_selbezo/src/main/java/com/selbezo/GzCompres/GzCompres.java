package com.selbezo.GzCompres;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzCompres {


	/**
	 * The header is IdModelo (10) + length (6) + NIF (9) = 25 bytes, in that order, ahead of the
	 * gzip data.
	 */
	private static final int HEADLEN=25;
	private static final int IDLEN=10;
	private static final int TAMLEN=6;
	private static final int NIFLEN=9;

    private String	sIdModelo	=	"0000000000";
    private String	sLenComp	=	"000000";
    private String	sNIF		=	"000000000";
    private boolean	bComprimido	=	false;
    private boolean	bExpandido	=	false;

	/**
	 * Obtencion buffer comprimido a partir de buffer con ficheros Delimitados
	 */
	public ByteArrayOutputStream getCompr(String IdModelo,String NIFEmp,ByteArrayOutputStream b) throws Exception{
		
        // Both fields are fixed width, so any other length would shift every later header field.
        if (IdModelo.length()!=10)
        	throw new Exception("El IdModelo debe tener una longitud de 10 bytes");
        if (NIFEmp.length()!=9)
        	throw new Exception("El NIF debe tener una longitud de 9 bytes");
        sIdModelo	=	IdModelo;
        sNIF		=	NIFEmp;
        
        // Creacion gzip
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(baos);

        // Comprimir
        gzip.write(b.toByteArray());
        // finish writes the gzip trailer, so baos.size() is final before the length is computed.
        gzip.finish();
        gzip.close();

        // Calculo LenComp
        int Len	= baos.size()+HEADLEN;
        // The length field counts the 25-byte header plus the gzip body. It is left-padded with
        // zeros to six digits; a compressed body of 120 bytes gives Len 145 and "000145". A total
        // over 999999 makes the substring end negative and throws.
        sLenComp = "0000000000".substring(0,TAMLEN - String.valueOf(Len).length()).concat(String.valueOf(Len));
        
		// Componer buffer comprimido
        ByteArrayOutputStream bcomp = new ByteArrayOutputStream();
        bcomp.write(sIdModelo.getBytes());
        bcomp.write(sLenComp.getBytes());
        bcomp.write(sNIF.getBytes());
        bcomp.write(baos.toByteArray());

        // Obtener buffer comprimido
        return bcomp;
	}
	
	/**
	 * Obtencion buffer con Ficheros Delimitados
	 * @param bIn			buffer comprimido con cabecera
	 * @return				buffer de salida con datos descomprimidos
	 */
	public ByteArrayOutputStream getDesc(ByteArrayInputStream bIn) throws Exception{

		// Leer cabecera
		int available = bIn.available();
		// At least one byte of body is required beyond the 25-byte header.
		if (available < HEADLEN+1)
			throw new Exception("Bufer a descomprimir está incompleto");
		byte[] bId = new byte[IDLEN];
		byte[] bLen = new byte[TAMLEN];
		byte[] bNif = new byte[NIFLEN];
		bIn.read(bId, 0, IDLEN);
		bIn.read(bLen, 0, TAMLEN);
		bIn.read(bNif, 0, NIFLEN);
		sIdModelo = new String(bId);
		sLenComp = new String(bLen);
		sNIF = new String(bNif);
		
		// Comprobar tamaño total del buffer, cabecera incluida
		if (Integer.parseInt(sLenComp)!=available)
			throw new Exception("Tamaño del buffer comprimido no coincide con el indicado en la cabecera");

		// Inicializar Gzip
		GZIPInputStream gzip = new GZIPInputStream(bIn);
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		// Copiar buffer descomprimido a output
		byte[] buf = new byte[10000];
		int len;
		// This reads until end of stream, so any bytes after the gzip member are handled by
		// GZIPInputStream, not here.
		while ((len = gzip.read(buf, 0, buf.length)) != -1) {
			bOut.write(buf, 0, len);
		}
		// devolver un buffer de ficheros delimitados
		return bOut;
	}

}
