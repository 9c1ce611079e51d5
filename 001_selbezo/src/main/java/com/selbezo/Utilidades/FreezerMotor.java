/*
 * Snapshots the key state of every node in a rules engine's data tree so it can be restored later.
 * freeze walks the tree depth-first from its root and appends a six-entry record per node to
 * listaClaves. In full mode a record holds the node's three keys plus copies of its data map and
 * cache; in partial mode it holds only the active key. unfreeze reads the records back, either
 * setting the values on each node found by name or moving the engine back to the saved key. freeze
 * and unfreeze must alternate, tracked by isfreezed, and the engine's synchronous motors get
 * freezers of their own.
 */
package com.selbezo.Utilidades;

import com.selbezo.Puente.BusquedaNodos;
import com.selbezo.Puente.PuenteOperacionesConDatos;
import com.selbezo.Puente.TablaMotor;
import com.selbezo.motorreglas.Motor.IMotorGestionFicheros;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Control de motor de gestion por motor activo
 */
public class FreezerMotor {
	protected IMotorGestionFicheros motor=null;
	protected BusquedaNodos buscadorDeNodosTablaMotor=null;
	protected boolean isfreezed=false;
	protected NodoArbol arbolMotor=null;
	/**
	 * Flat list of records in tree pre-order: node name, then active key, data access key,
	 * superior key, data map copy and cache copy. In partial mode the four slots after the active
	 * key hold null.
	 */
	protected ArrayList<Object> listaClaves=null;
	protected boolean congelacionCompleta=false;
	/**
	 * False for freezers built for synchronous motors, so those do not freeze their own
	 * synchronous motors in turn; borrar resets it to true.
	 */
	private boolean congelarSincronos=true;
	protected ArrayList<FreezerMotor> motoresSincronosACongelar=null;
	
	/**
	 * Constructor de la clase
	 * @param motorGestion Motor Asociado
	 */
	public FreezerMotor( Object motorGestion )
	{
		this.motor = (IMotorGestionFicheros)motorGestion;
		this.buscadorDeNodosTablaMotor = ((PuenteOperacionesConDatos)this.motor.getPuenteDatos()).getBuscadorNodos();
		this.isfreezed=false;
		arbolMotor=this.motor.getArbolDatos();
		listaClaves=new ArrayList<Object>();
	}
	
	/**
	 * Contructor de la clase
	 * @param motorGestion Motor Asociado
	 * @param congelaSincronos Si se congela a los motores que pudiera llevar asociados
	 */
	public FreezerMotor( Object motorGestion, boolean congelaSincronos )
	{
		this.congelarSincronos=congelaSincronos;
		this.motor = (IMotorGestionFicheros)motorGestion;
		this.buscadorDeNodosTablaMotor = ((PuenteOperacionesConDatos)this.motor.getPuenteDatos()).getBuscadorNodos();
		this.isfreezed=false;
		arbolMotor=this.motor.getArbolDatos();
		listaClaves=new ArrayList<Object>();
	}
	
	/**
	 * Borra las referencias del motor
	 */
	public void borrar(){
		motor=null;
		buscadorDeNodosTablaMotor=null;
		arbolMotor=null;
		listaClaves=null;
		this.congelarSincronos=true;
		this.motoresSincronosACongelar=null;
	}
	
	/**
	 * Congela un nodo del arbol
	 * @param NodoActual Datos del nodo
	 */
	protected boolean freezeNode(NodoArbol NodoActual)
	{
		//se guarda la clave activa, que es la que se usa en la busqueda
		try
		{
			boolean c=true;
			// Read in both modes but stored only in partial mode. Full mode takes the keys from
			// the TablaMotor found by name under the main node.
			long Clave=this.motor.obtenerClaveActiva( NodoActual.getNombreNodo() );
			Object nullo=null;
			listaClaves.add(NodoActual.getNombreNodo());
			if (congelacionCompleta)
			{
						TablaMotor Estado=this.buscadorDeNodosTablaMotor.buscarNodo( NodoActual.getNombreNodo(), this.motor.getNodoPrincipal() );
						//guardamos las claves
						listaClaves.add(new Long(Estado.getClaveActiva()));
						listaClaves.add(new Long(Estado.getClaveAccesoADatos()));
						listaClaves.add(new Long(Estado.getClaveSuperior()));
						
						HashMap rsAguardar=null;
						if(Estado.getRsDatos()!=null)
						{
							rsAguardar=Estado.rsDatosClone();
						}
						// A null slot is added even when the node has no data map or cache, so
						// every record stays six entries long and unfreeze's stride of 6 lines up.
						listaClaves.add(rsAguardar);
						rsAguardar=null;
						
						ArrayList cacheaguardar=null;
						if (Estado.getCache()!=null)
						{
							cacheaguardar=Estado.cacheClone();
						}
						listaClaves.add(cacheaguardar);
						cacheaguardar=null;
						Estado=null;
			}
			else
			{
				listaClaves.add(new Long(Clave));
				listaClaves.add(nullo);
				listaClaves.add(nullo);
				listaClaves.add(nullo);
				listaClaves.add(nullo);
			}
			
			// Children are recorded after their parent. The first failing child stops the walk and
			// makes freeze return false, leaving a partial list.
			for (int i=0; i<NodoActual.numeroHijos(); i++)
			{
				c = c && this.freezeNode( NodoActual.getHijo(i) );
				if (!c)
					return false;
			}
			
			return c;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			return false;
		}
		
	}
	
	/**
	 * Congela el motor activo
	 * @param completa Se considera congelacion completa
	 */
	public boolean freeze( boolean completa)
	{
		try
		{
			if(this.isfreezed)
				throw new Exception("no se puede freeze dos veces, llame a unfreeze");
			
			//Iniciamos motoressincronos
			this.motoresSincronosACongelar=null;
			this.motoresSincronosACongelar=new ArrayList<FreezerMotor>();
			if( this.motor.getMotoresSincronos()!=null )
				if (this.congelarSincronos)
					for ( int a=0; a < this.motor.getMotoresSincronos().size();a++){
						// Each synchronous freezer is built with congelaSincronos false and frozen
						// in the same mode before this engine's own tree is walked.
						FreezerMotor argfreezer = new FreezerMotor( this.motor.getMotoresSincronos().get(a) , false );
						argfreezer.freeze( completa );
						this.motoresSincronosACongelar.add( argfreezer );
						argfreezer=null;
					}
			
			this.congelacionCompleta=completa;
			listaClaves.clear();
			
			this.isfreezed=this.freezeNode(arbolMotor);
			
			return this.isfreezed;
			
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			this.isfreezed=false;
			return false;
		}
	}
	
	/**
	 * Alias a freeze(true)
	 */
	public boolean freeze( )
	{
		return this.freeze( true );
	}	
	
	/**
	 * Descongela el motor
	 */
	public boolean unfreeze( )
	{
		try
		{
			if(!this.isfreezed)
				throw new Exception("llame antes a freeze");
			
			// The flag is cleared before restoring, and the catch sets it back to true so a failed
			// unfreeze can be called again.
			this.isfreezed=false;
			for (int i=0;i<listaClaves.size();i=i+6)
			{
				if (this.congelacionCompleta)
				{
					// Walks every record 6 slots at a time. For example, with nodes A and B, slots
					// 0 and 6 hold the names, and slots 1 to 5 and 7 to 11 hold the values set on
					// each.
					for (int z=0;z<listaClaves.size();z=z+6)
					{
						TablaMotor ConLlaves = this.buscadorDeNodosTablaMotor.buscarNodo( listaClaves.get(z).toString(), this.motor.getNodoPrincipal() );
						ConLlaves.setClaveActiva( ((Long)listaClaves.get(z+1)).longValue() );
						ConLlaves.setClaveAccesoADatos( ((Long)listaClaves.get(z+2)).longValue() );
						ConLlaves.setClaveSuperior( ((Long)listaClaves.get(z+3)).longValue() );

						ConLlaves.setRsDatos((HashMap)listaClaves.get(z+4));
						ConLlaves.setCache( (ArrayList)listaClaves.get(z+5));
					}
				}
				else
				{
					// Moves the engine back to the saved active key of each node, in the saved
					// pre-order.
					this.motor.move(listaClaves.get(i).toString(), (Long)listaClaves.get(i+1) );
				}
			}
			//Descongelamos motoreos sincronos
			if( this.congelarSincronos && this.congelacionCompleta )
				for ( int a=0; a < this.motoresSincronosACongelar.size();a++){
					FreezerMotor freezerMotorTmp = this.motoresSincronosACongelar.get(a);
					freezerMotorTmp.unfreeze();
					freezerMotorTmp=null;
				}
			this.motoresSincronosACongelar=null;		
			return true;
		}
		catch(Exception ex)
		{
			FuncionesUtiles.muestraError(ex);
			this.isfreezed=true;
			return false;
		}
	}
	
	/**
	 * Estado del motor congelado o no
	 */
	public boolean isFreezed(){ return this.isfreezed; }
	
}
