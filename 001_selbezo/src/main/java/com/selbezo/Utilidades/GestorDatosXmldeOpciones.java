package com.selbezo.Utilidades;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GestorDatosXmldeOpciones extends GestorDatosBase {


	@Override
	protected boolean cargarDocument(Document theDocument,
			HashMap theColeccion) {
		try {

			if (theDocument == null)
				return false;

			NodeList ListaOpciones = theDocument.getChildNodes();

			String NombreAtributo = "";

			NamedNodeMap MapaAtributosOpcion = null;

			theColeccion.clear();

			// The root is the first element child, so leading comments are skipped.
			for (int x = 0; x < ListaOpciones.getLength(); x++)

			if (ListaOpciones.item(x).getNodeType() == Node.ELEMENT_NODE) {

				ListaOpciones = ListaOpciones.item(x).getChildNodes();

				break;

			}

			for (int y = 0; y < ListaOpciones.getLength(); y++) {

				if (ListaOpciones.item(y).getNodeType() == Node.ELEMENT_NODE) {

					if (ListaOpciones.item(y).getNodeName().equalsIgnoreCase(
							"opcion")) {

						/*
						 * Obtenemos el atributo nombre de la opcion
						 */

						MapaAtributosOpcion = ListaOpciones.item(y)
								.getAttributes();

						// Option names are stored as written, not upper-cased, while getOpcion
						// looks them up upper-cased, so only upper-case names are found.
						NombreAtributo = MapaAtributosOpcion.getNamedItem(
								"nombre").getNodeValue();

						/*
						 * Nodos de valores
						 */

						ArrayList listaOpcion = new ArrayList();

						NodeList listaValoresOpcion = ListaOpciones.item(y)
								.getChildNodes();

						String Elemento = "";

						for (int z = 0; z < listaValoresOpcion.getLength(); z++) {

							Node nodo = listaValoresOpcion.item(z);

							if (nodo.getNodeName().equalsIgnoreCase("valor")) {
								// Obtengo los valores de esa opcion si es un
								// nodo TEXT_NODE

								Elemento = "";

								nodo = listaValoresOpcion.item(z);

								NodeList listaNodos = nodo.getChildNodes();

								// Every text child becomes its own value, so one "valor" split by
								// other nodes yields several items.
								for (int w = 0; w < listaNodos.getLength(); w++) {

									if (listaNodos.item(w).getNodeType() == Node.TEXT_NODE) {

										Elemento = listaNodos.item(w)
												.getNodeValue();

										listaOpcion.add(Elemento);

									}

								}

							}

						}

						theColeccion.put(NombreAtributo, listaOpcion);

					}

				}

			}

			return true;

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);

			return false;

		}
	}

	/**
	 * Devuelve las opciones ne una lista cuando la opcion solicitada tiene
	 * varios valores. Si sólo tiene uno lo devuelve en el elemento 0 de la
	 * array
	 * 
	 * @param theNombre
	 *            El nombre de la opcion
	 * @return Un ArrayList con el valor de las opciones
	 */
	public ArrayList getOpcion(String theNombre) {

		try {
			ArrayList Opcion = null;

			for (int x = 1; x <= 2; x++) {

				switch (x) {

					case 1:

						Opcion = (ArrayList) ColeccionEspecifica.get(theNombre
								.toUpperCase());

						break;

					case 2:

						Opcion = (ArrayList) ColeccionGenerica
								.get(theNombre.toUpperCase());

						break;

				}

				if (Opcion != null) {

					return Opcion;

				}

			}

			return new ArrayList();

		} catch (Exception e) {

			FuncionesUtiles.muestraError(e);
			return new ArrayList();

		}

	}

}
