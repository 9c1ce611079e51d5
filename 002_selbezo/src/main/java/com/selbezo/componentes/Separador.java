package com.selbezo.componentes;

/**
 * 
 * componente uso interno
 * <b>
 * Separa un xpath en su parte inicial y su elemento o atributo final,
 * incluyendo el soporte para iteracion en la referencia al dato
 */
class Separador
{
	String xprincipio="", xfinal = "";
	boolean atributo;
	int iteracion;
	protected static Separador separa_xpath(String p_xpath)
	{
		Separador separador = new Separador();
		String strIteracion;
		// For an attribute path the last step after '@' is the name and iteration is always 0.
		if (AEAT_Herramientas.es_Atributo(p_xpath))
		{
			separador.atributo=true;
			// A path with no '/' makes lastIndexOf return -1 and substring throw.
			separador.xprincipio = p_xpath.substring(0,p_xpath.lastIndexOf("/"));
			separador.xfinal = p_xpath.substring(p_xpath.lastIndexOf("@")+1);
			separador.iteracion = 0;
		}
		else 
		{
			separador.atributo=false;
			separador.xprincipio = p_xpath.substring(0,p_xpath.lastIndexOf("/"));
			separador.xfinal = p_xpath.substring(p_xpath.lastIndexOf("/")+1);
			// indice de iteracion entre corchetes
			if (separador.xfinal.lastIndexOf("]") != -1)
			{
				// For "a/b[3]" xprincipio is "a", xfinal "b" and iteracion 3.
				strIteracion = separador.xfinal.substring(separador.xfinal.lastIndexOf("[")+1,separador.xfinal.lastIndexOf("]"));
				try {
					separador.iteracion = Integer.parseInt(strIteracion);
				}
				catch(Exception e)
				{
					// A non-numeric index such as "[last()]" gives iteration 0.
					separador.iteracion = 0;
				}
				separador.xfinal = separador.xfinal.substring(0,separador.xfinal.lastIndexOf("["));
			} else separador.iteracion = 0;
		}
		return separador;
	}
}
