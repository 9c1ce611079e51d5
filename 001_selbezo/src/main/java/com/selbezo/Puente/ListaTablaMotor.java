package com.selbezo.Puente;

import com.selbezo.Utilidades.Lista;

import java.util.Iterator;

/**
 * Children of a TablaMotor, stored in a Lista hash. The keys are either Integer positions or
 * String names, depending on which setter was used.
 */
public class ListaTablaMotor extends Lista {

    /**
     * Constructor vacío de la clase
    */
    public  ListaTablaMotor()
    {

    }

    /**
     * Función get por nombre de TablaMotor
     *
     * @param id Nombre de la tabla que vamos a buscar
     * 
     * @return La tabla encontrada o null si no la encuentra
    */
    public TablaMotor getTablaMotor(String id)
    {
        TablaMotor nodo=null;

        try
        {
            // Recursive lookup by name. Each stored table is checked first and then its own
            // subtree, in the hash's key iteration order.
            for(Iterator it = getHash().keySet().iterator(); it.hasNext();){
                TablaMotor encontrado = (TablaMotor) getHash().get(it.next());
            if(id.equalsIgnoreCase(encontrado.getNombre()))
                return encontrado;
            else//Con esto intento encontrarlo en los hijos del encontrado
            {
                // Any exception, such as a child with no relacionadas list, stops the whole search
                // and ends in null.
                nodo=encontrado.getTablaMotor(id);
                if (nodo!=null) return nodo;
            }
            }
      }
      catch(Exception ex)
      { }

      return null;
    }

    /**
     * Función get por número de TablaMotor
     *
     * @param indice Número de la tabla que vamos a buscar
     * 
     * @return La tabla encontrada o null si no la encuentra
    */
    public TablaMotor getTablaMotor(Integer indice)
    {
        // This works only for entries added under an Integer key through setTablaMotor(tabla,
        // int). Otherwise it returns null.
        return (TablaMotor)getHash().get(indice);
    }

    /**
     * Función setter de TablaMotor
     *
     * @param tabla Tabla que queremos añadir
     * @param indi Numero de elemento con el que queremos añadir la tabla
    */
    public void setTablaMotor(TablaMotor tabla,int indi)
    {
        // Positional entries are expected to use keys 0..count()-1, because callers iterate them
        // by index.
        añadirElemento(new Integer(indi), tabla);
    }

    /**
     * Función setter de TablaMotor
     *
     * @param tabla Tabla que queremos añadir
     * @param id Identificador con el que queremos añadir la tabla
    */
    public void setTablaMotor(TablaMotor tabla,String id)
    {
        añadirElemento(id, tabla);
    }
}
