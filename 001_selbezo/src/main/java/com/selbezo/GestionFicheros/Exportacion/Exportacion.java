/*
 * Base for exporters that turn the rule engine's record tree into files. It holds the volume size,
 * stamp settings, cancellation flag and engines, and it provides temporary file creation and a
 * count of progress steps. calcularPasosExportacion counts one step per filtered record and,
 * through calculaPasosTabla, each record of its descendant tables. Each table's position is
 * restored afterwards, so the later export starts where it expects. Subclasses implement exporta
 * and work on the first engine through getMotor().
 */
package com.selbezo.GestionFicheros.Exportacion;

import com.selbezo.GestionFicheros.GestorFicheros;
import com.selbezo.GestionFicheros.IGestorFicheros;
import com.selbezo.Utilidades.FreezerMotor;
import com.selbezo.Utilidades.FuncionesUtiles;
import com.selbezo.Utilidades.NodoArbol;
import com.selbezo.motorreglas.Motor.IMotor;

import java.util.ArrayList;

public abstract class Exportacion
{
	/**
	 * Volume limit in characters, stored as the given value times 1000; 0 means no splitting.
	 */
	protected long tamVolumenes = 0;
	//Para indicar la posicion donde se pondra el sello y su caracter final
	protected int posicionSello = -1;
	protected char caracterFinalSello = 'M';

	/**
	 * Creates an EXPT temporary file with a .Tmp suffix and returns its absolute path. Returns an
	 * empty string if the file cannot be created or written, and callers treat that as failure.
	 */
	protected String getFicheroTemporal()
	{
		try
		{
			String ficheroTemporal = FuncionesUtiles
					.creaArchivoTemporal("EXPT", ".Tmp").getAbsolutePath();

			/* Assert */
			if (!FuncionesUtiles.ficheroEscribible(ficheroTemporal))
			{
				return "";
			}

			return ficheroTemporal;
		}
		catch (Exception e)
		{
			return "";
		}
	}

	protected String rutaFichero = "";
	protected IMotor[] arrayMotores = null;
	protected GestorFicheros gestorFichero = null;
	protected boolean fueCancelado = false;
	
	public Exportacion(IMotor[] motores, IGestorFicheros gf)
	{
		this.arrayMotores = motores;
		this.gestorFichero = (GestorFicheros)gf;
	}
	
	public boolean setPosicionSello(int posicion){
		this.posicionSello = posicion;
		return true;
	}
	
	public int getPosicionSello(){
		return this.posicionSello;
	}
	
	public boolean setCaracterFinalSello(char caracter){
		this.caracterFinalSello = caracter;
		return true;
	}
	
	public char getCaracterFinalSello(){
		return this.caracterFinalSello;
	}

	public boolean setTamVolumenes(long tam)
	{
		// For example, setTamVolumenes(5) stores a limit of 5000 characters, and getTamVolumenes
		// then returns 5.
		tamVolumenes = tam * 1000;
		return true;
	}
	
	public long getTamVolumenes()
	{
		return (tamVolumenes / 1000);
	}
	
	public abstract ArrayList<ArrayList<String>> exporta(ArrayList<?> filtro);
	
	/**
	 * For a leaf table, returns its record count. Otherwise it counts one step per record and
	 * recurses into the children while that record is current; returns 0 on error.
	 */
	private int calculaPasosTabla(NodoArbol arbol, String tabla)
	{
		try
		{
			int nPasos = 0;
			NodoArbol nodoTabla = arbol.buscaHijo(tabla);
			if (nodoTabla.numeroHijos() == 0)
			{
				return (int) getMotor().recordCount(tabla);
			}
			long posicionTodas = getMotor().getPosicion(tabla);
			long posicion = getMotor().moveFirst(tabla);
			long posicionAnterior = 0;
			long nTotal = getMotor().recordCount(tabla);
			while (posicion != posicionAnterior)
			{
				nPasos++;
				for (int i = 0; i < nodoTabla.numeroHijos(); i++)
				{
					nPasos += calculaPasosTabla(arbol, nodoTabla.getHijo(i)
							.getNombreNodo());
				}
				posicionAnterior = posicion;
				// Reaching position nTotal ends the walk without another moveNext.
				if (posicionAnterior == nTotal)
				{
					break;
				}
				posicion = getMotor().moveNext(tabla);
			}
			// Puts the table back at the position saved before the walk.
			getMotor().move(tabla, posicionTodas);
			return nPasos;
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return 0;
		}
	}
	
	protected int calcularPasosExportacion(ArrayList<?> filtro)
	{
		FreezerMotor freezer = null;
		try
		{
			int nPasos = 0;			
			long posicion = 0;
			long posicionAnterior = 0;

			NodoArbol arbolMotor = getMotor().getArbolDatos();
			freezer = (FreezerMotor) getMotor().getGestorPrincipal()
					.getClass("ClaseFreezer");
			freezer.freeze();
			for (int i = 0; i < filtro.size(); i += 2)
			{
				posicion = getMotor().getPosicion(filtro.get(i).toString());
				// For a filter position p, the check moves to p-1 after moveFirst; if that move
				// fails, the count becomes 0 and counting stops.
				posicionAnterior = (Long) filtro.get(i + 1) - 1;

				if (posicionAnterior > -1)
				{
					getMotor().moveFirst(filtro.get(i).toString());
					if (getMotor().move(filtro.get(i).toString(),
							posicionAnterior) == -1)
					{
						nPasos = 0;
						getMotor().move(filtro.get(i).toString(), posicion);
						break;
					}
				}

				nPasos++;
				NodoArbol nodoTabla = arbolMotor.buscaHijo(filtro.get(i)
						.toString());
				for (int j = 0; j < nodoTabla.numeroHijos(); j++)
				{
					nPasos += calculaPasosTabla(arbolMotor, nodoTabla
							.getHijo(j).getNombreNodo());
				}
				// Puts each filtered table back at its original position after counting.
				getMotor().move(filtro.get(i).toString(), posicion);
			}
			freezer.unfreeze();
			freezer = null;
			return nPasos;
		}
		catch (Exception e)
		{
			if (freezer != null)
			{
				freezer.unfreeze();
				freezer = null;
			}
			
			FuncionesUtiles.muestraError(e);
			return 0;
		}

	}
	
	public IMotor getMotor()
	{
		return this.getMotor(0);
	}
	
	/**
	 * An index out of range shows the error and returns null.
	 */
	public IMotor getMotor(int num)
	{		
		try
		{
			return this.arrayMotores[num];
		}
		catch (Exception e)
		{
			FuncionesUtiles.muestraError(e);
			return null;
		}
	}
}
