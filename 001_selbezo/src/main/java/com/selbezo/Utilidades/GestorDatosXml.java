package com.selbezo.Utilidades;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @uml.dependency   supplier="com.selbezo.Utilidades.GestorDatosBase"
 */
public class GestorDatosXml extends GestorDatosBase {



	/**
	 * Devuelve una "data" de la tabla almacenada en el xml de datos. Se busca
	 * primero en los datos especificos y despues en los genericos.
	 *
	 *
	 * @param tabla
	 *            El nombre de la tabla
	 * @param parametro
	 *            La clave del dato que queremos recuperar
	 * @return El dato asociado a la clave o cadena vacia si no existe
	 */
	public String getRegistro(String tabla, String parametro) {
		try {
			Object Salida = null;
			ArrayList Opcion = null;
			Object Clave = null;
			ArrayList<Object> ArrayTemporal = null;

			int x = 1;

			for (x = 1; x <= 2; x++) {

				switch (x) {

					case 1:

						// Table names are stored in upper case, so the lookup is case insensitive
						// on the table name.
						Opcion = (ArrayList) ColeccionEspecifica.get(tabla
								.toUpperCase());

						break;

					case 2:

						Opcion = (ArrayList) ColeccionGenerica.get(tabla
								.toUpperCase());

						break;

				}

				// The first map holding the table decides the result: if the specific set has the
				// table but not the key, the generic set is not searched.
				if (Opcion != null) {

					// Table layout is a flat list of pairs: key at an even index, value list at
					// the next index.
					for (int y = 0; y < Opcion.size(); y = y + 2) {

						Clave = Opcion.get(y);

						ArrayTemporal = (ArrayList) Opcion.get(y + 1);


						if (Clave.toString().equalsIgnoreCase(parametro)) {

							// Only the first value is returned; for entries with related items
							// that is the first related key.
							Salida = ArrayTemporal.get(0);

							break;
						}

					}

					if (Salida != null) {

						return Salida.toString();

					} else {

						return "";

					}

				}

			}

			return "";

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return "";

		}

	}

	/**
	 * Turns a flat key/value list into the same layout, optionally sorted by key. Duplicate keys
	 * collapse to the last value while the key stays twice. On error the input list is returned
	 * unchanged.
	 */
	private ArrayList ordenaArray(ArrayList Array, boolean Ordenar) {
		try {

			/*
			 * Contendrá las claves ordenadas por orden
			 */
			ArrayList ClavesOrdenadas = new ArrayList();

			/**
			 * Contendrá las claves y datos
			 */
			HashMap<Object, Object> data = new HashMap<Object, Object>();

			for (int x = 0; x < Array.size(); x = x + 2) {

				ClavesOrdenadas.add(Array.get(x));

				data.put(Array.get(x), Array.get(x + 1));

			}

			if (Ordenar)
				Collections.sort(ClavesOrdenadas);

			ArrayList listaretorno = new ArrayList();

			for (int x = 0; x < ClavesOrdenadas.size(); x++) {

				listaretorno.add(ClavesOrdenadas.get(x));

				listaretorno.add(data.get(ClavesOrdenadas.get(x)));

			}

			return listaretorno;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return Array;
		}

	}

	/**
	 * Dado el nombre de una tabla, devuelve su contenido en un array
	 *
	 * @param nombretabla
	 *            El nombre de la tabla que queremos recuperar
	 * @param Ordenar
	 *            Indicar a false en caso de que no queramos que se ordene
	 * @return Un array de la siguiente manera :<br>
	 *         <li>
	 *         <ul>
	 *         1.- Clave registro 1<br>
	 *         2.- Valor registro 1<br>
	 *         3.- Clave registro 2<br>
	 *         4.- Valor registro 2<br>
	 *         ...<br>
	 *         n.- Clave registro n<br>
	 *         n+1.- Valor registro n<br>
	 *         </ul>
	 *         </li>
	 */
	public ArrayList getTabla(String nombretabla, boolean Ordenar) {
		try {
			ArrayList retorno = new ArrayList();

			ArrayList Opcion = null;
			Object Clave = null;
			Object Dato = null;
			ArrayList<Object> ArrayTemporal = null;

			int x = 1;

			for (x = 1; x <= 2; x++) {

				switch (x) {

					case 1:

						Opcion = (ArrayList) ColeccionEspecifica.get(nombretabla
								.toUpperCase());

						break;

					case 2:

						Opcion = (ArrayList) ColeccionGenerica.get(nombretabla
								.toUpperCase());

						break;

				}

				if (Opcion != null) {

					for (int y = 0; y < Opcion.size(); y = y + 2) {

						Clave = Opcion.get(y);

						ArrayTemporal = (ArrayList) Opcion.get(y + 1);

						Dato = ArrayTemporal.get(0);

						retorno.add(Clave);

						retorno.add(Dato);

					}

					return ordenaArray(retorno, Ordenar);

				}

			}

			return retorno;

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return new ArrayList();

		}

	}

	public ArrayList getTabla(String nombretabla) {
		return getTabla(nombretabla, true);
	}

	/**
	 * Devuelve un hashmap de la tabla especificada
	 * 
	 * @param theNombreTabla
	 *            Nombre de la tabla que queremos recuperar
	 */
	public HashMap getTablaHashMap(String theNombreTabla) {

		try {
			HashMap Opcion = null;

			int x = 1;

			for (x = 1; x <= 2; x++) {

				switch (x) {

					case 1:

						// Values in these maps are ArrayLists, so they are turned into a key to
						// first value HashMap.
						Opcion = listaAMapa(ColeccionEspecifica.get(theNombreTabla
								.toUpperCase()));

						break;

					case 2:

						Opcion = listaAMapa(ColeccionGenerica.get(theNombreTabla
								.toUpperCase()));

						break;

				}

				if (Opcion != null) {

					return Opcion;

				}

			}

			return new HashMap();

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return new HashMap();

		}

	}

	private HashMap listaAMapa(Object theLista) {
		if (theLista == null)
			return null;
		ArrayList lista = (ArrayList) theLista;
		HashMap mapa = new HashMap();
		for (int y = 0; y < lista.size(); y = y + 2)
			mapa.put(lista.get(y), ((ArrayList) lista.get(y + 1)).get(0));
		return mapa;
	}

	public ArrayList getTablaFiltrada(String theNombreTabla,
			String NombreTablaRelacionada, String theEntradaRelacionada,
			boolean Ordenar) {
		try {
			ArrayList retorno = new ArrayList();

			ArrayList Opcion = null;
			Object X = null;
			ArrayList<Object> Relacion = null;
			int x = 1;

			for (x = 1; x <= 2; x++) {

				switch (x) {

					case 1:

						// Relations are stored as tables named "RELACION_<TABLA>_<RELACIONADA>";
						// for example "RELACION_PAISES_PROVINCIAS".
						Opcion = (ArrayList) ColeccionEspecifica.get(new StringBuffer()
								.append("RELACION_").append(
										theNombreTabla.toUpperCase()).append(
										"_").append(
										NombreTablaRelacionada.toUpperCase())
								.toString());

						break;

					case 2:

						Opcion = (ArrayList) ColeccionGenerica.get(new StringBuffer()
								.append("RELACION_").append(
										theNombreTabla.toUpperCase()).append(
										"_").append(
										NombreTablaRelacionada.toUpperCase())
								.toString());

						break;

				}

				if (Opcion != null) {

					for (int y = 0; y < Opcion.size(); y = y + 2) {

						X = Opcion.get(y);

						Relacion = (ArrayList) Opcion.get(y + 1);

						if (X.toString().equalsIgnoreCase(theEntradaRelacionada)) {

							// Each related key is paired with its value looked up in the related
							// table; missing keys give "".
							for (int z = 0; z < Relacion.size(); z++) {

								retorno.add(Relacion.get(z));

								retorno.add(this.getRegistro(NombreTablaRelacionada
										.toString(), Relacion.get(z)
										.toString()));

							}

							break;

						}

					}

					return ordenaArray(retorno, Ordenar);

				}

			}

			return retorno;

		} catch (Exception e) {
			FuncionesUtiles.muestraError(e);
			return new ArrayList();
		}

	}

	public ArrayList getTablaFiltrada(String theNombreTabla,
			String NombreTablaRelacionada, String theEntradaRelacionada) {
		return getTablaFiltrada(theNombreTabla, NombreTablaRelacionada,
				theEntradaRelacionada, true);
	}


	@Override
	protected boolean cargarDocument(Document theDocument,
			HashMap theColeccion) {
		try {

			if (theDocument == null)
				return false;

			NodeList ListaOpciones = theDocument.getChildNodes();

			String Clave = "";

			String Dato = "";

			NamedNodeMap MapaAtributosEntrada = null;

			// Clearing first means each load replaces the whole set instead of merging.
			theColeccion.clear();

			// Only the children of the document's root element are read.
			ListaOpciones = theDocument.getDocumentElement().getChildNodes();

			for (int x = 0; x < ListaOpciones.getLength(); x++) {

				if (ListaOpciones.item(x).getNodeType() == Node.ELEMENT_NODE) {

					arrayListTemporal = null;

					arrayListTemporal = new ArrayList();

					NodeList listaEntradas = ListaOpciones.item(x)

					.getChildNodes();

					for (int y = 0; y < listaEntradas.getLength(); y++) {

						if (listaEntradas.item(y).getNodeName()
								.equalsIgnoreCase("Entrada")) {

							ArrayList EntradasRelacionadas = new ArrayList();

							Dato = "";

							NodeList Entrada = listaEntradas.item(y)
									.getChildNodes();

							/*
							 * Obtenemos la lista de las entoradas relacionadas
							 */
							for (int a = 0; a < Entrada.getLength(); a++) {

								if (Entrada.item(a).getNodeName()
										.equalsIgnoreCase("Relacionada")) {

									NodeList DatosRelacion = Entrada.item(a)

									.getChildNodes();

									/*
									 * Montamos un ArrayList con todos los datos
									 * de entrada que afecta
									 */
									for (int z = 0; z < DatosRelacion
											.getLength(); z++) {

										if (DatosRelacion.item(z)
												.getNodeType() == Node.TEXT_NODE) {

											EntradasRelacionadas.add(DatosRelacion
													.item(z).getNodeValue());

										}

									}

								}

								// Text is taken as the value only while no "Relacionada" child has
								// yet been seen, so text after the first one is ignored.
								if (EntradasRelacionadas.size() == 0) {

									if (Entrada.item(a).getNodeType() == Node.TEXT_NODE) {

										Dato = Entrada.item(a).getNodeValue();

									}

								}

							}

							MapaAtributosEntrada = listaEntradas.item(y)

							.getAttributes();

							// An Entrada without a Clave attribute throws here and the whole load
							// fails.
							Clave = MapaAtributosEntrada.getNamedItem("Clave")

							.getNodeValue();

							/*
							 * Ya tenemos la Clave y el contenido de la, por lo
							 * que la añadimos al Array. Verificamos si tiene
							 * entradas relacionadas
							 */

							ArrayList contenidoEntrada = new ArrayList();

							if (EntradasRelacionadas.size() == 0) {

								contenidoEntrada.add(Dato);

							} else {

								contenidoEntrada = EntradasRelacionadas;

							}

							arrayListTemporal.add(Clave);

							arrayListTemporal.add(contenidoEntrada);
						}

					}

					// Keyed by the upper-cased element name; a repeated element name replaces the
					// earlier table.
					theColeccion.put(ListaOpciones.item(x).getNodeName()
							.toUpperCase(), arrayListTemporal);


				}

			}

			return true;

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);

			return false;

		}
	}

}
