package com.selbezo.irpf2009.datos;

import com.selbezo.aplicacion.Aplicacion;
import com.selbezo.componentes.AEAT_Herramientas;
import com.selbezo.componentes.AEAT_logger;
import com.selbezo.irpf2009.motor.FuncionesECR;

import java.io.Reader;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

/**
 * Clase encargada del acceso a la base de datos CloudScape que almacena los datos de las declaraciones.
 */
public class AccesoDec {
	
	/**
	 * Objeto de conexión.
	 */
	public Connection m_conection;
		
	/**
	 * Se comprueba si existe la tabla DATOSFISC, es decir, los datos fiscales, si no existe se crea.
	 */
	public void checkDatosFiscales() {
		
		// Se conecta con la base de datos.
		this.Conectar();
		
		try {
			// Sentencia que habría que hacer en el caso de que la tabla no existiese hasta ahora.
			String sentencia =	"CREATE TABLE DATOSFISC " +
							"(CLAVE VARCHAR(50) NOT NULL, " +
			        			"SUJETO\tINTEGER, " +
			        			"DATOS_SI CLOB(1048576), " +
			        			"DATOS_NO CLOB(1048576)" +
			        			"\t)";
	        	
			// If the CREATE fails, the catch block does not call Desconectar, so the connection
			// opened above stays in m_conection.
			Statement st = m_conection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_UPDATABLE); 
			// executeUpdate returns 0 for DDL, so reaching this line means the table was just
			// created. If the table already exists, the call throws and control goes to the catch
			// block instead.
			if ( st.executeUpdate(sentencia) == 0 ) { 
				// Si no salta la excepción significa que la tabla no existía.
				AEAT_logger.getLogger().info("Se ha creado tabla DATOSFISC."); 
			}
			
			// Se desconecta de la base de datos.
			this.Desconectar();
			// Excepción que ocurre si esta existe.
		} catch ( Exception e ) {
			// Apache Derby reports an existing table with a message that contains this text. Only
			// that case is treated as normal, so this method can be called on every start without
			// logging an error. Any other failure, or an exception that has no message, is logged
			// as fatal.
			if (e.getMessage() == null || !e.getMessage().contains("'DATOSFISC' already exists")){
				// Tracea el error.
				AEAT_logger.getLogger().fatal(e);
			}
		}
	}
	
	/**
	 * Permite conectar con la base de datos.
	 * @return boolean Si se ha conetado correctamente.
	 */
	public synchronized boolean Conectar() {
		// Si estás ejecutando con la aplicación con el ECR.
		if(Aplicacion.isECR() ) {
			// Se conecta con la base de datos del ECR.
			return ConectarECR();
		} else {
			// Conecta con la base de datos normal.
			return ConectarContribuyentes();
		}
	}
	
	/**
	 * Permite conectar con la base de datos Cloudstape de los contribuyentes.
	 * @return boolean Si se ha conectado con éxito.
	 */
	private synchronized boolean ConectarContribuyentes(){
		String sBasePath, m_strConURLStrCloudScape;
		try {
			
			// Reseteamos la variable de conexión.
			m_conection = null;
			
			// Localizamos el driver de la base de datos y lo cargamos en memoria.
			Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
			
			// Lee el directorio.
			sBasePath =  Aplicacion.configuracion().dameEntrada("DirectorioRed");
			
			// When there is no "DirectorioRed" entry, the directory of the application's classes
			// is used. Both sources end in "CloudScape/Red".
			if ( sBasePath == null ) {
				sBasePath = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
			} 
			// Corrige la sintaxis del directorio en caso de ser necesario.
			if ( !( sBasePath.endsWith("/") || sBasePath.endsWith("\\") ) ) sBasePath += "/";
			
			// Modifica el URL para emular una ruta relativa dentro del directorio del driver embebido de la base de datos CloudScape.
			sBasePath += "CloudScape/Red";
			
			// Genera la cadena de conexión.
			m_strConURLStrCloudScape = "jdbc:derby:" + sBasePath;
			
			AEAT_logger.getLogger().info(
					  "\n------------------------------------"
					+ "\nRUTA DE LA BASE DE DATOS DE RED\n"
					+ m_strConURLStrCloudScape
					+ "\n--------------------------------------------\n");
			
			// Conectamos con la base de datos.
			m_conection = DriverManager.getConnection(m_strConURLStrCloudScape); 
			
			// DriverManager throws rather than returning null, so in practice this returns true
			// whenever the connection succeeds.
			if ( m_conection == null ) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(
							"\n---------------------------------CAUSA----------------------------------\n",
							e);
		}
		return false;
	}
	
	/**
	 * Permite conectar con la base de dato del ECR.
	 * @return boolean Ture si funciona.
	 */
	private synchronized boolean ConectarECR() {
		
		// Si es una conexión con el puesto multipuesto.
		if ( "Multipuesto".equalsIgnoreCase(Aplicacion.configuracion().dameEntrada("Puesto")) ) {
			// Conecta haciendo uso de la conexión de red.
			return ConectarECRRed();
		} else {
			// Cogiendo los datos directamente.
			return ConectarECREmbedded();
		}
	}
	
	/**
	 * Devuelve true si se ha conectado a la base de datos del ECR en red.
	 * @return boolean Si se ha conectado.
	 */
	private synchronized boolean ConectarECRRed() {
		// Coge los datos de la IP y el puerto.
		String sIP = Aplicacion.configuracion().dameEntrada("IP");
		String sPuerto = Aplicacion.configuracion().dameEntrada("Puerto");
		
		// Armamos el url.
		String sURL = MessageFormat.format("jdbc:derby://{0}:{1}/CloudScape/Red", sIP, sPuerto);
		
		AEAT_logger.getLogger().info(
				"\n------------------------------------"
					+ "\nRUTA DE LA BASE DE DATOS DE RED\n"
					+ sURL
					+ "\n--------------------------------------------\n");
		
		try {
			// The client/server connection uses fixed credentials. The port is placed in the URL
			// as a string, so MessageFormat does not add digit grouping to it.
			m_conection = DriverManager.getConnection(sURL, "APP", "APP");
			if ( m_conection == null ) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			AEAT_logger.getLogger().fatal(
							"\n---------------------------------CAUSA----------------------------------\n",
							e);
		}
		return false;
	}
	
	/**
	 * Permite conectar con la base de datos embebida del ECR.
	 * @return boolean Ture si funciona.
	 */
	private synchronized boolean ConectarECREmbedded() {
		String sBasePath, m_strConURLStrCloudScape;
		
		try {
			// Reseteamos la conexión a nulo.
			m_conection = null;
			
			// Si estás trabajando con ICA
			if(Aplicacion.entornoIca) {
				// Recuperamos desde el archivo de configuración el directorio de la base de datos de red.
				sBasePath =  Aplicacion.configuracion().dameEntrada("DirectorioRed");
				if ( sBasePath == null ) {
					sBasePath = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
				}
				
				// Corrige la sintaxis del directorio en caso de ser necesario.
				if ( !( sBasePath.endsWith("/") || sBasePath.endsWith("\\") ) ) sBasePath += "/";
				
				// Añadimos el directorio del driver embebido de la base de datos CloudScape.
				sBasePath += "CloudScape/Red";
			}else {
				// Comprobamos si existe la entrada de BD en red.
				sBasePath = Aplicacion.configuracion().dameEntrada("DirBDRed");
				
				// Si no existe una entrada con la base de datos de red cogemos la local.
				if(sBasePath == null) {
					sBasePath = Aplicacion.configuracion().dameEntrada("DirBDLocal");
				}
				// Si no hay entrada de red ni local se usa el directorio base de la aplicación.
				if ( sBasePath == null ) {
					sBasePath = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
				} 
				// Corrige la sintaxis del directorio en caso de ser necesario.
				if ( !( sBasePath.endsWith("/") || sBasePath.endsWith("\\") ) ) sBasePath += "/";
				
				// Modifica el URL para emular una ruta relativa dentro del directorio del driver embebido de la base de datos CloudScape.
				sBasePath += "CloudScape/Red";
			}
			
			// Genera la cadena de conexión.
			m_strConURLStrCloudScape = "jdbc:derby:" + sBasePath;
			
			AEAT_logger.getLogger().info(
					  "\n------------------------------------"
					+ "\nRUTA DE LA BASE DE DATOS DE RED\n"
					+ m_strConURLStrCloudScape
					+ "\n--------------------------------------------\n");
			
			// Conectamos con la base de datos.
			m_conection = DriverManager.getConnection(m_strConURLStrCloudScape);
			
			if ( m_conection == null ) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(
							"\n---------------------------------CAUSA----------------------------------\n",
							e);
		}
		return false;	
	}
	
	/**
	 * Desconeca de la base de datos.
	 */
	public void Desconectar() {
		if(Aplicacion.isECR() ) {
			// Llamamos al desconectar del ECR si se está haciendo uso del ECR.
			DesconectarECR();
		}else {
			// Si es desde el PC de un contribuyente se hace el desconectar normal.
			DesconectarContribuyente();
		}
	}
	
	/**
	 * Desconecta del ECR.
	 */
	private void DesconectarECR() {
		// Si es una conexión con el puesto multipuesto.
		if ( "Multipuesto".equalsIgnoreCase(Aplicacion.configuracion().dameEntrada("Puesto")) ) {
			// Desconecta de la conexión de red.
			DesconectarECRRed();
		} else {
			// Desconecta de la base de datos embebida.
			DesconectarECREmbedded();
		}
	}
	
	/**
	 * Permite cerrar la conección con la base de datos del ECR.
	 */
	private void DesconectarECRRed() {
		try	{
			// Si hay alguna conección.
			if (m_conection != null) {
				// Se cierra.
				m_conection.close();
			}
		} catch (SQLException e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
		}
		// Se vacia el objeto de conección.
		m_conection = null;
	}
	
	/**
	 * Permite cerrar la conección con la base de datos del ECR asociada embebida.
	 */	
	private void DesconectarECREmbedded() {
		try {
			// Lee el directorio de la aplicación.
			String sBasePath =  Aplicacion.configuracion().dameEntrada("DirectorioRed");
			// Fuera de ICA, el mismo directorio que en ConectarECREmbedded.
			if(!Aplicacion.entornoIca) {
				sBasePath = Aplicacion.configuracion().dameEntrada("DirBDRed");
				if(sBasePath == null) {
					sBasePath = Aplicacion.configuracion().dameEntrada("DirBDLocal");
				}
			}
			if ( sBasePath == null ) {
				sBasePath = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
			}
			
			// Corrige la sintaxis del directorio en caso de ser necesario.
			if ( !( sBasePath.endsWith("/") || sBasePath.endsWith("\\") ) ) sBasePath += "/";
			
			// Generamos la ruta de la base de datos embebida.
			sBasePath += "CloudScape/Red";
			
			// Generamos la ruta general.
			String m_strConURLStrCloudScape = "jdbc:derby:" + sBasePath;
			
			// El protocolo de conexión (aunque se fuerza el cierre).
			String m_strConURLProtocol = m_strConURLStrCloudScape + ";shutdown=true";
			
			AEAT_logger.getLogger().info(
					  "\n------------------------------------"
					+ "\nDERBYDB CLOSED"
					+ "\n--------------------------------------------\n");
				
			// Intentamos conectar con esta ruta para que cierre.
			m_conection = DriverManager.getConnection( m_strConURLProtocol );
			
			// Cerramos por si alguna razón no se cerrara.
			m_conection.close();
			
		} catch (Exception e) {
			// Al hacer el shutdown la base de datos lanza una excepción aunque el cierre sea correcto.
			// Tracea el error.
			if(!e.getMessage().contains("shutdown")) {
				AEAT_logger.getLogger().fatal(e);	
			}
		}
	}
	/**
	 * Permite cerrar la conección con la base de datos.
	 */
	private void DesconectarContribuyente() {
		try {
			// Lee el directorio de la aplicación.
			String sBasePath =  Aplicacion.configuracion().dameEntrada("DirectorioRed");
			if ( sBasePath == null ) sBasePath = AEAT_Herramientas.obtenerDirectorioBase(this.getClass());
			
			// Corrige la sintaxis del directorio en caso de ser necesario.
			if ( !( sBasePath.endsWith("/") || sBasePath.endsWith("\\") ) ) sBasePath += "/";
			
			// Generamos la ruta de la base de datos embebida.
			sBasePath += "CloudScape/Red";
			
			// Generamos la ruta general.
			String m_strConURLStrCloudScape = "jdbc:derby:" + sBasePath;
			
			// El protocolo de conexión (aunque se fuerza el cierre).
			String m_strConURLProtocol = m_strConURLStrCloudScape + ";shutdown=true";
			
			AEAT_logger.getLogger().info(
					  "\n------------------------------------"
					+ "\nDERBYDB CLOSED"
					+ "\n--------------------------------------------\n");
				
			// Intentamos conectar con esta ruta para que cierre.
			m_conection = DriverManager.getConnection( m_strConURLProtocol );

			// Cerramos por si alguna razón no se cerrara.
			m_conection.close();

		} catch (Exception e) {
			// Al hacer el shutdown la base de datos lanza una excepción aunque el cierre sea correcto.
			// Tracea el error.
			if(!e.getMessage().contains("shutdown")) {
				AEAT_logger.getLogger().fatal(e);	
			}
		}
	}

	/**
	 * Devuelve el resulset con la lista de declaraciones.
	 * @param sTipo Tipo de las declaraciones que se requieren. 
	 * @return ResultSet Resultset con la lista de declaraciones.
	 */
	public ResultSet DameListaDeclaraciones(String sTipo) {
		try {
			ResultSet rElementos = null;
			PreparedStatement st = null;
			 String sSql = "SELECT * FROM DECLARACIONES";
			 
			 // An empty sTipo returns every declaration. A null sTipo makes bFiltraTipo true and
			 // then fails in trim(). A non-numeric sTipo fails in parseInt. Both failures are
			 // caught and the method returns null.
			 boolean bFiltraTipo = !"".equals(sTipo);
			 if ( bFiltraTipo ) sSql += " WHERE TIPODEC = ?";
			 sSql += " ORDER BY CLAVE";
			// In multipuesto ECR mode the client/server connection uses the default forward-only,
			// read-only result set. Every other mode uses a scrollable, updatable one.
			if(Aplicacion.isECR() && "Multipuesto".equalsIgnoreCase(Aplicacion.configuracion().dameEntrada("Puesto"))) {
				st = m_conection.prepareStatement(sSql);
			} else {
				st = m_conection.prepareStatement(sSql, ResultSet.TYPE_SCROLL_INSENSITIVE,
													ResultSet.CONCUR_UPDATABLE);
			}
			 // The parameter is set only when the WHERE clause was added, so the index stays at 1.
			 if ( bFiltraTipo ) st.setInt(1, Integer.parseInt(sTipo.trim()));
			 rElementos = st.executeQuery();
			 return rElementos;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return null;
	}

	/**
	 * Crea un registro con la nueva declaración de la clave y el tipo especificado.
	 * @param sClave Clave.
	 * @param sTipoDeclaracion Tipo de declaración.
	 * @return boolean Si se ha creado con éxito.
	 */
	public boolean NuevaDeclaracion(String sClave, String sTipoDeclaracion) {
		try {
			// Construcción de la query.
			String query = "INSERT INTO DECLARACIONES " +
			"(CLAVE, TIPODEC) VALUES ("
			+ "?, "
			+ "?"
			+ ")";
			PreparedStatement st = m_conection.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE); 
			st.setString(1, sClave);
			st.setInt(2, Integer.parseInt(sTipoDeclaracion.trim()));
			st.execute();
			return true;
			
		} catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
	
	/**
	 * Borra la declaración seleccionada.
	 * @param sClave Clave de la declaración.
	 * @return boolean Si la ha borrado con éxito.
	 */
	public boolean EliminaDeclaracion(String sClave) {	
		try {
			/**
			 * Borra la declaración.
			 */
			PreparedStatement st = m_conection.prepareStatement("DELETE FROM DECLARACIONES WHERE CLAVE = ?",
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE); 
			st.setString(1, sClave);
			// The declaration is deleted before its fiscal data. If the second DELETE fails, the
			// fiscal rows remain while the method returns false.
			st.execute();
			
			/**
			 * Borra los datos fiscales de la declaración.
			 */
			st = m_conection.prepareStatement("DELETE FROM DATOSFISC WHERE CLAVE = ?",
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sClave);
			st.execute();
			
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}

	
	/**
	 * Renombra la declaración seleccionada.
	 * @param sClaveActual Clave de la declaración actual.
	 * @param sClaveNueva Clave de la nueva declaración.
	 * @return boolean Si se ejecutó o no la sentencia.
	 */
	public boolean RenombraDeclaracion(String sClaveActual, String sClaveNueva) {	
		try {
			/**
			 * Ejecuta una sentencia SQL y devuelve si el primer resultado es o no un ResultSet.
			 */
			String sSQL = "UPDATE DECLARACIONES SET CLAVE = ? WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
														ResultSet.CONCUR_UPDATABLE); 
			st.setString(1, sClaveNueva);
			st.setString(2, sClaveActual);
			st.execute();
			
			/**
			 * Ejecuta una sentencia SQL y devuelve si el primer resultado es o no un ResultSet.
			 */
			sSQL = "UPDATE DATOSFISC SET CLAVE = ? WHERE CLAVE = ?";
			st = m_conection.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
														ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sClaveNueva);
			st.setString(2, sClaveActual);
			// True is returned once both updates have run without an exception. The two updates
			// are separate statements, so if the second fails the first has already renamed the
			// declaration.
			st.execute();
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
	
	/**
	 * Duplica el registro cuya clave se pasa como argumento con el nombre de "COPIA DE...".
	 * @param sClave Clave de la declaración a duplicar.
	 * @return int 0 si se ha duplicado, 1 si la nueva clave ya existe, 2 si la nueva clave supera
	 * los 50 caracteres y -1 si se ha producido un error.
	 */
	public int DuplicarDeclaracion(String sClave){
		// Return codes: 0 means the copy was made, 1 means the key "COPIA DE ..." already exists,
		// 2 means that key would be longer than the 50 characters allowed by CLAVE, and -1 means
		// an error occurred.
		int iExiste=0;
		try{
			//Coger la declaración con la clave pasada como argumento.
			ResultSet rElementos = DameDeclaracion(sClave);
			//Paso del puntero a la primera posición.
			rElementos.next();
			
			String sTipoDeclaracion = rElementos.getString("TIPODEC");
			String sDatos = rElementos.getString("DATOS");
			String sDescripcion = rElementos.getString("DESCRIPCION");
			
			/**
			 * La clave será Copia de... pero tendrá como máximo la longitud de una clave cualquiera como máximo
			 * 50 caracteres.
			 */
			String sOtraClave = "COPIA DE " + sClave;
			//La clave es mayor de 50 caracteres avisar número 2.
			if(sOtraClave.length() > 50){
				iExiste = 2;
			}else{
				//Comprobar si la nueva clave ya existe.
				rElementos = DameDeclaracion(sOtraClave);
				//Si hay algún resultado la nueva clave ya existe.
				if(rElementos.next())
					iExiste = 1;

				//Hacer un nuevo insert de dicho datos en la base de datos y dejar el resto de campos a null.
				if(iExiste == 0){
					
					String sSQL = "INSERT INTO DECLARACIONES (CLAVE, DESCRIPCION, TIPODEC";
					String sInterrogaciones="(?,?,?";
					
					// The DATOS column and its placeholder are added only when there is data, so
					// parameter 4 exists only when sDatos is non-null. The two branches must stay
					// in step.
					if(sDatos!=null){
						sSQL = sSQL + ", DATOS)";
						sInterrogaciones = sInterrogaciones + ",?";
					}else{
						sSQL = sSQL + ")";
					}
					sInterrogaciones = sInterrogaciones + ")";
					
					
                    //Statement para realizar la inserción.
					PreparedStatement ps = this.m_conection.prepareStatement(sSQL +" VALUES " + sInterrogaciones);

					ps.setString(1, sOtraClave);
					ps.setString(2, sDescripcion);
					ps.setString(3, sTipoDeclaracion);
					if(sDatos!=null){
						Reader rDatos = new StringReader(sDatos);
						ps.setCharacterStream(4, rDatos, sDatos.length());
					}
					ps.execute();
					
					//Leer y duplicar los datos fiscales.
					DuplicarDeclaracionDF(sClave);
				}
			}
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
			return -1;
		}
		return iExiste;
	}
	
	/**
	 * Permite duplicar los datos fiscales de una declaración con una nueva clave.
	 * @param sClave Clave de la declaración a copiar.
	 * @return boolean True si se han duplicado los datos fiscales, false si se ha producido un error.
	 */
	public boolean DuplicarDeclaracionDF(String sClave){
		try{
			//Coger la declaración con la clave pasada como argumento.
			ResultSet rElementos = DameDeclaracionDF(sClave);
            
			//Recorrer resultado y insertar cada fila 1 a 1 en la base de datos.
			while(rElementos.next()){
				//Coger los datos.
				int iSujeto=Integer.parseInt(rElementos.getString("SUJETO"));
				String sDatosSi=rElementos.getString("DATOS_SI");
				String sDatosNo=rElementos.getString("DATOS_NO");
				
				// La clave de la copia será "COPIA DE" seguida de la clave original.
				String sOtraClave = "COPIA DE " + sClave;
	
	
				//Hacer un nuevo insert de dicho datos en la base de datos y dejar el resto de campos a null.
					
				String sSQL = "INSERT INTO DATOSFISC (CLAVE, SUJETO";
				String sInterrogaciones="(?,?";

				// Null CLOBs are left out of the column list, so they stay NULL. The placeholders
				// are added in the same order as the columns.
				if(sDatosSi!=null){
					sSQL = sSQL + ", DATOS_SI";
					sInterrogaciones = sInterrogaciones + ",?";
				}
				if(sDatosNo!=null){
					sSQL = sSQL + ", DATOS_NO";
					sInterrogaciones = sInterrogaciones + ",?";
				}

				sSQL = sSQL + ")";
				sInterrogaciones = sInterrogaciones + ")";

					
                //Statement para realizar la inserción.
				PreparedStatement ps = this.m_conection.prepareStatement(sSQL +" VALUES " + sInterrogaciones);

				ps.setString(1, sOtraClave);
				ps.setInt(2, iSujeto);

				// Parameter indexes start after CLAVE and SUJETO. Each CLOB that is present takes
				// the next index, which keeps the indexes in step with the columns built above.
				int iContador=2;
				Reader rDatosSi=null;
				
				if(sDatosSi!=null){
					rDatosSi = new StringReader(sDatosSi);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosSi, sDatosSi.length());
				}
				Reader rDatosNo=null;
				if(sDatosNo!=null){
					rDatosNo = new StringReader(sDatosNo);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosNo, sDatosNo.length());
				}

				ps.execute();
			}
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
			return false;
		}
		return true;
	}
	
	/**
	 * Devuelve la nueva clave para la declaración del ECR. Se suma el día
	 * de registro en la aplicación con el número obtido del orden de entrada
	 * en el registro. 
	 * Guarda los nuevos parámetros en el registro del ECR para poder actualizar
	 * los siguientes.
	 * @return String La nueva clave de la campaña.
	 */
	public static String DameClaveNuevaECR(){
		String sClave = "";
		
		try{
			long iDiaECR = 0;
			long iDeclaracionECR = 0;
			
			//Primero cambiar y actualizar en la base de datos los campos DIA y DECLARACIÓN.
			AccesoDec accesoDatosAux = new AccesoDec();
			// This uses its own AccesoDec instance, so the caller's m_conection is not replaced.
			// That auxiliary connection is never closed here.
			accesoDatosAux.Conectar();
			ResultSet rECR = accesoDatosAux.DameTablaECR("");
			//La posición en la que se encuentra en el resultado.
			if(rECR!=null){
				rECR.first();
				// The next key is read from the single ECR row and then incremented. The read and
				// the ActualizarECR write are separate statements, so two callers running at the
				// same time can read the same counter and produce the same key.
				iDeclaracionECR = (long)rECR.getInt("DECLARACION_ECR_ECR");
			}
			// Número de registro correspondiente al día de registro en la aplicación.
			iDiaECR = FuncionesECR.indiceDiaCampaña();

			//Incrementar en uno declaración.
			iDeclaracionECR++;

			//Actualiza los datos en la tabla del ECR.
			accesoDatosAux.ActualizarECR(iDiaECR,iDeclaracionECR);
			Aplicacion.dia_ECR = (int)iDiaECR;
			Aplicacion.orden_ECR = String.format("%04d", iDeclaracionECR);
			// The key is the campaign day padded to two digits, followed by the counter padded to
			// four digits. For example, day 7 with counter 23 gives "070023". Values that are too
			// large are not truncated, so day 123 gives "1230023".
			sClave =  String.format("%02d", iDiaECR) + String.format("%04d", iDeclaracionECR);
		}catch(Exception e){
			// Tracea el error.
			AEAT_logger.getLogger().info(e);
		}
		// Returns an empty string if any step failed, because the exception is only logged at info
		// level. Callers must check for the empty string.
		return sClave;
	}
	
	/**
	 * Método que sirve para saber que al ciclar para imprimir se tendrá que imprimir el resto de los datos.
	 * La otra opción es que se haga una anulación e impresión compleata tanto declaración como datos fiscales.
	 * @param sClave Clave de la declaración.
	 * @param sTipoImpresion Tipo de impresión que se guarda en la declaración.
	 * @return boolean Boolean de si se ha completado correctamente la actualización.
	 */
	public boolean impresionRestoDatos(String sClave, String sTipoImpresion){
		
		this.Conectar();
		boolean ok = false;
		int iContador = 0;
		try {

			// The placeholders are numbered by position: 1 is TIPO_ECR and 2 is CLAVE. That is why
			// the values below are set out of order.
			PreparedStatement ps = this.m_conection.prepareStatement("UPDATE DECLARACIONES SET TIPO_ECR =? Where CLAVE =? ");

			ps.setString(2, sClave);
			ps.setString(1, sTipoImpresion);
			// executeUpdate() returns the number of updated rows, so a completed update gives true.
			ok=ps.executeUpdate() >= 0;
            
			// Desconectar is skipped when an exception occurs.
			this.Desconectar();

		} catch (SQLException e) {
			e.printStackTrace();
			ok = false;
		}
		return ok;
	}
	
	/**
	 * Copia los datos fiscales de una declaración con otra clave para imprimir un duplicado.
	 * @param sClave Clave de la declaración original.
	 * @param claveNueva Clave con la que se guardan los datos fiscales copiados.
	 * @return boolean True si se han copiado los datos fiscales.
	 */
	public boolean impresionDuplicadoDF(String sClave, String claveNueva) {
		this.Conectar();
		//Coger la declaración con la clave pasada como argumento.
		ResultSet rElementos = DameDeclaracionDF(sClave);
		try {
		//Recorrer resultado y insertar cada fila 1 a 1 en la base de datos.
			while(rElementos.next()){
				//Coger los datos.
				int iSujeto=Integer.parseInt(rElementos.getString("SUJETO"));
				String sDatosSi=rElementos.getString("DATOS_SI");
				String sDatosNo=rElementos.getString("DATOS_NO");

				//Hacer un nuevo insert de dicho datos en la base de datos y dejar el resto de campos a null.
					
				String sSQL = "INSERT INTO DATOSFISC (CLAVE, SUJETO";
				String sInterrogaciones="(?,?";
	
				if(sDatosSi!=null){
					sSQL = sSQL + ", DATOS_SI";
					sInterrogaciones = sInterrogaciones + ",?";
				}
				if(sDatosNo!=null){
					sSQL = sSQL + ", DATOS_NO";
					sInterrogaciones = sInterrogaciones + ",?";
				}
	
				sSQL = sSQL + ")";
				sInterrogaciones = sInterrogaciones + ")";
					
			    //Statement para realizar la inserción.
				PreparedStatement ps = this.m_conection.prepareStatement(sSQL +" VALUES " + sInterrogaciones);
	
				ps.setString(1, claveNueva);
				ps.setInt(2, iSujeto);
	
				int iContador=2;
				Reader rDatosSi=null;
				
				if(sDatosSi!=null){
					rDatosSi = new StringReader(sDatosSi);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosSi, sDatosSi.length());
				}
				Reader rDatosNo=null;
				if(sDatosNo!=null){
					rDatosNo = new StringReader(sDatosNo);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosNo, sDatosNo.length());
				}
				
				ps.execute();
	
			}
		}catch(Exception e){
			// On failure the method returns before Desconectar, so the connection stays open and
			// any rows already inserted are kept.
			return false;
		}
		this.Desconectar();
		return true;
	}
	
	/**
	 * Duplica los datos fiscales de una declaración generando una nueva clave del ECR para cada fila.
	 * @param sClave Clave de la declaración original.
	 * @return boolean Si ha funcionado la actualización.
	 */
	public boolean DuplicarDeclaracionDFECR(String sClave){
		try{
			//Coger la declaración con la clave pasada como argumento.
			ResultSet rElementos = DameDeclaracionDF(sClave);
            String sOtraClave = "";
			//Recorrer resultado y insertar cada fila 1 a 1 en la base de datos.
			while(rElementos.next()){
				//Coger los datos.
				int iSujeto=Integer.parseInt(rElementos.getString("SUJETO"));
				String sDatosSi=rElementos.getString("DATOS_SI");
				String sDatosNo=rElementos.getString("DATOS_NO");
	
				// A new ECR key is generated for every row of DATOSFISC, so each copied subject
				// row gets its own key. Each key also advances the shared ECR counter and
				// overwrites Aplicacion.dia_ECR and Aplicacion.orden_ECR.
				try {     
					//Cambiar clave.							
					long iDeclaracionECR = 0;
					long iDiaECR = 0;
					
					//Primero cambiar y actualizar en la base de datos los campos DIA y DECLARACIÓN.
					AccesoDec accesoDatosAux = new AccesoDec();
					accesoDatosAux.Conectar();
					ResultSet rECR = accesoDatosAux.DameTablaECR("");
					//La posición en la que se encuentra en el resultado.
					if(rECR!=null){
						rECR.first();
						iDeclaracionECR = (long)rECR.getInt("DECLARACION_ECR_ECR");
					}
					// Número de registro correspondiente al día de registro en la aplicación.
					iDiaECR = FuncionesECR.indiceDiaCampaña();

					//Incrementar en uno declaración.
					iDeclaracionECR++;

					//Actualiza los datos en la tabla del ECR.
					accesoDatosAux.ActualizarECR(iDiaECR,iDeclaracionECR);
					Aplicacion.dia_ECR = (int)iDiaECR;
					Aplicacion.orden_ECR = String.format("%04d", iDeclaracionECR);
					sOtraClave =  String.format("%02d", iDiaECR) + String.format("%04d", iDeclaracionECR);
					
				} catch (Exception e) {
					// Tracea el error.
					AEAT_logger.getLogger().info(e);
				}

				//Hacer un nuevo insert de dicho datos en la base de datos y dejar el resto de campos a null.
					
				String sSQL = "INSERT INTO DATOSFISC (CLAVE, SUJETO";
				String sInterrogaciones="(?,?";
	
				if(sDatosSi!=null){
					sSQL = sSQL + ", DATOS_SI";
					sInterrogaciones = sInterrogaciones + ",?";
				}
				if(sDatosNo!=null){
					sSQL = sSQL + ", DATOS_NO";
					sInterrogaciones = sInterrogaciones + ",?";
				}
	
				sSQL = sSQL + ")";
				sInterrogaciones = sInterrogaciones + ")";
					
			    //Statement para realizar la inserción.
				PreparedStatement ps = this.m_conection.prepareStatement(sSQL +" VALUES " + sInterrogaciones);
	
				// sOtraClave stays empty only if generating the ECR key failed in the inner catch.
				// In that case the method returns false before inserting, but rows copied on
				// earlier iterations are kept.
				if( sOtraClave.equals("") )return false;
				
				ps.setString(1, sOtraClave);
				ps.setInt(2, iSujeto);
	
				int iContador=2;
				Reader rDatosSi=null;
				
				if(sDatosSi!=null){
					rDatosSi = new StringReader(sDatosSi);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosSi, sDatosSi.length());
				}
				Reader rDatosNo=null;
				if(sDatosNo!=null){
					rDatosNo = new StringReader(sDatosNo);
					iContador ++;
					ps.setCharacterStream(iContador, rDatosNo, sDatosNo.length());
				}

				ps.execute();
			}
		}catch(Exception e){
			AEAT_logger.getLogger().fatal(e);
			return false;
		}
		return true;
	}

	/**
	 * Devuelve el Resultset con todos los datos de una declaración.
	 * @param sClave Clave de la declaración.
	 * @return ResultSet Resulset de los datos de la declaración.
	 */
	public ResultSet DameDeclaracion (String sClave) {	
		try {
			ResultSet rElementos = null;
			String sSql = "SELECT * FROM DECLARACIONES"+" WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSql, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sClave.trim());
			rElementos = st.executeQuery();
			return rElementos;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return null;
	}
	
	/**
	 * Devuelve los datos fiscales de la clave pasada como parámetro.
	 * @param sClave Clave de la declaración a recuperar.
	 * @return ResultSet Resulset de los datos fiscales buscados.
	 */
	public ResultSet DameDeclaracionDF (String sClave) {	
		try {
			ResultSet rElementos = null;
			String sSql = "SELECT * FROM DATOSFISC"+" WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSql, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sClave.trim());
			rElementos = st.executeQuery();
			return rElementos;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return null;
	}

	/**
	 * Actualiza los datos y la descripción de una declaración.
	 * @param sClave Clave de la declaración.
	 * @param sDatos Datos que se quieren actualizar.
	 * @param sDescripcion Descripcion que se quiere actualizar.
	 * @return boolean True si la actualización y el checkpoint se completan.
	 */
	public boolean ActualizarDeclaracion(String sClave, String sDatos, String sDescripcion) {	
		try {
            this.Conectar();
			int iFila = 0;
			// A null sDatos throws here and the method returns false. A null sDescripcion is
			// stored as an empty string.
			Reader rDatos = new StringReader(sDatos);
			
			 //Statement para realizar la actualización.
            if(sDescripcion==null)sDescripcion = "";
			PreparedStatement ps = this.m_conection.prepareStatement("UPDATE DECLARACIONES SET DATOS =?, DESCRIPCION = ? Where CLAVE =? ");
			ps.setCharacterStream(1, rDatos, sDatos.length());
			ps.setString(2, sDescripcion);
			ps.setString(3, sClave);
			ps.execute();
			// This checkpoint forces Derby to write the change to disk.
			m_conection.prepareCall("CALL SYSCS_UTIL.SYSCS_CHECKPOINT_DATABASE()").execute();
            return true;
		} catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
			return false;
		}
	}
    
	/**
	 * Actualiza la descripción de una determinada declaración.
	 * @param sClave Clave de la declaración.
	 * @param sDescripcion Descripcion sin validación previa.
	 * @return boolean True si se ha completado la actualización.
	 */
	public boolean ActualizarDescripcion(String sClave, String sDescripcion) {	
		try {
			int iFila = 0;
			String sSQL = "UPDATE DECLARACIONES SET DESCRIPCION = ? WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, sDescripcion);
			st.setString(2, sClave);
			// The update counts as completed once execute() returns without an exception.
			st.execute();
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
	
	/**
	 * Actualiza el modelo y la descripción.
	 * @param sClave Clave de la declaración.
	 * @param sTipoDeclaracion Modelo de la declaración. 
	 * @param sDescripcion Identificador.
	 * @return boolean True si se ha actualizado.
	 */
	public boolean ActualizarModelo(String sClave, String sTipoDeclaracion, String sDescripcion) {	
		try {
			int iTipoDeclaracion = Integer.parseInt(sTipoDeclaracion ) ;
			int iFila = 0;
			// TIPODEC is written directly into the SQL text, so sTipoDeclaracion must parse as an
			// int. Otherwise parseInt throws and the method returns false.
			String sSQL = "UPDATE DECLARACIONES SET TIPODEC = " + iTipoDeclaracion + ", DESCRIPCION = ? WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE); 
			st.setString(1, sDescripcion);
			st.setString(2, sClave);
			st.execute();
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
    
	/**
	 * Actualiza la fecha de la subida al ECR, el día y la declaración.
	 * @param sClave Clave de la declaración.
	 * @param sFechaSubida Fecha en la que se actualiza al ECR.
	 * @param lDiaECR Día de la campaña del ECR.
	 * @param lDeclaracionECR Número consecutivo por cada presentación de una declaración de la aplicación.
	 * @return boolean True si se realizó la actualización.
	 */
	public boolean ActualizarDeclaracionesECR(String sClave, String sFechaSubida, long lDiaECR, long lDeclaracionECR) {	
		try {
			int iFila = 0;
			String sSQL = "UPDATE DECLARACIONES SET FECHA_ECR = ?"
							+ ", DIA_ECR = " + lDiaECR 
							+ ", DECLARACION_ECR = " + lDeclaracionECR 
							+ " WHERE CLAVE = ?";
			PreparedStatement st = m_conection.prepareStatement(sSQL, ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE); 
			st.setString(1, sFechaSubida);
			st.setString(2, sClave);
			st.execute();
			return true;
		} catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
    
	/**
	 * Actualiza una columna determinada de una declaración.
	 * @param sClave Clave de la declaración.
	 * @param sColumna Columna.
	 * @param oValor Nuevo valor.
	 * @return boolean True si se actualizó con éxito.
	 */
	public boolean ActualizarDeclaracionesECR(String sClave, String sColumna, Object oValor) {	
		PreparedStatement st = null;
		try {
			// sColumna is concatenated into the SQL text, and non-String values are written in
			// their toString() form. Only String values go through a placeholder.
			String sSQL = "UPDATE DECLARACIONES SET " +  sColumna + " = ";
			// Los valores de texto se pasan como parámetro, el resto se escriben directamente.
			if(oValor instanceof String){sSQL+="?";}
			else{sSQL+=oValor;}
			st = m_conection.prepareStatement(sSQL+" WHERE CLAVE=?");
			int iParametro = 1;
			// The CLAVE placeholder is 2 when a String value took placeholder 1, and 1 otherwise.
			if(oValor instanceof String){st.setString(iParametro++, (String)oValor);}
			st.setString(iParametro, sClave);
			st.executeUpdate();
		}catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
			return false;
		} finally {
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					// Tracea el error.
					AEAT_logger.getLogger().fatal(e);
				}
				st = null;
			}
		}
		return true;
	}
    
	/**
	 * Devuelve el dato de una columna determinada.
	 * @param sClave Clave de la declaración.
	 * @param sColumna Columna de la declaración.
	 * @return String Valor de la columna.
	 */
	public String ObtenerDeclaracionesECR(String sClave, String sColumna) {
		PreparedStatement st=null;
		ResultSet rResultado=null;
		String sValor = null;
		Conectar();
		try {
			// sColumna is concatenated into the SQL text. If no row matches, getString throws and
			// the method returns null without calling Desconectar.
			String sSQL = "SELECT " + sColumna + " FROM DECLARACIONES ";
			st = m_conection.prepareStatement(sSQL + " WHERE CLAVE=?");
			st.setString(1, sClave);
			rResultado = st.executeQuery();
			rResultado.next();
			sValor = rResultado.getString(1);
		}catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
			return null;
		} finally {
			if(st!=null){
				try {
					st.close();
				} catch (SQLException e) {
					// Tracea el error.
					AEAT_logger.getLogger().fatal(e);
					sValor = null;
				}
				st = null;
			}
		}
		Desconectar();
		return sValor;
	}
	
	/**
	 * Actualiza el día y la declaración de la tabla del ECR.
	 * @param lDiaECR Día del ECR.
	 * @param lDeclaracionECR Declaración del ECR.
	 * @return boolean True si se ha realizado correctamente.
	 */
	public boolean ActualizarECR(long lDiaECR, long lDeclaracionECR) {	
		try {
			int iFila = 0;
			Statement st = m_conection.createStatement(	ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_UPDATABLE);
			// There is no WHERE clause, so every row of the ECR table is updated. The counter is
			// expected to live in a single row.
			String sSQL = "UPDATE ECR SET DIA_ECR_ECR = " + lDiaECR + ", DECLARACION_ECR_ECR = " + lDeclaracionECR;
			// execute() returns false for an UPDATE, so a successful update also returns false.
			return st.execute(sSQL);
		} catch (Exception e) {
			// Tracea el error.
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}

	/**
	 * Devuelve la tabla de datos del ECR.
	 * @param sClave No se usa.
	 * @return ResultSet Devuelve un Resultset con la tabl de datos del ECR.
	 */
	public ResultSet DameTablaECR (String sClave) {	
		try {
			ResultSet rElementos = null;
			Statement st = null;
			// The multipuesto client connection requests a read-only result set. first() is still
			// used on it by the callers, which is possible because the result set is scrollable.
			if(Aplicacion.isECR() && "Multipuesto".equalsIgnoreCase(Aplicacion.configuracion().dameEntrada("Puesto"))) {
				st = m_conection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} else {
				st = m_conection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
			}
			rElementos = st.executeQuery("SELECT * FROM ECR");
			return rElementos;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return null;
	}
	
	/**
	 * Almacena los datos de los datos fiscales en la base de datos.
	 * @param sClave Clave de la declaración.
	 * @param iSujeto Identificador del contribuyente.
	 * @param sDatosSi Datos de los datos fiscales que se quieren almacenar.
	 * @param sDatosNo Datos fiscales de cuando no se trata de una declaración.
	 * @return boolean True si se ha ejecutado con éxito.
	 */
	public boolean ActualizarDF(String sClave, int iSujeto, String sDatosSi, String sDatosNo)
	{
		try {
			// Se montan la query y los interrogantes.
			String sSQL = "INSERT INTO DATOSFISC (CLAVE, SUJETO";
			String sInterrogaciones="(?,?";
            
			if(sDatosSi!=null){
				sSQL = sSQL + ", DATOS_SI";
				sInterrogaciones = sInterrogaciones + ",?";
			}
			if(sDatosNo!=null){
				sSQL = sSQL + ", DATOS_NO";
				sInterrogaciones = sInterrogaciones + ",?";
			}
            
			sSQL = sSQL + ")";
			sInterrogaciones = sInterrogaciones + ")";
            
            //Statement para realizar la inserción.
			PreparedStatement ps = this.m_conection.prepareStatement(sSQL +" VALUES " + sInterrogaciones);
            
            ps.setString(1, sClave);
            ps.setInt(2, iSujeto);
            
            // Parameter indexes start after CLAVE and SUJETO. Each CLOB that is present takes the
            // next index, which keeps them in step with the columns above.
            int iContador=2;
            Reader rDatosSi=null;
            
            if(sDatosSi!=null){
            	rDatosSi = new StringReader(sDatosSi);
				iContador ++;
				ps.setCharacterStream(iContador, rDatosSi, sDatosSi.length());
            }
            Reader rDatosNo=null;
            if(sDatosNo!=null){
            	rDatosNo = new StringReader(sDatosNo);
				iContador ++;
				ps.setCharacterStream(iContador, rDatosNo, sDatosNo.length());
            }
            
			ps.execute();
			return true;
		} catch (Exception e) {
			AEAT_logger.getLogger().fatal(e);
		}
		return false;
	}
}
