/*
 * Looks up interface strings in one shared ResourceBundle, which getString loads lazily with the
 * "es" locale on first use unless setLocale has already run.
 */
package com.selbezo.versprog.gui;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages 
{

	private  static final String BUNDLE_NAME = "com.selbezo.versprog.gui.mensajes";

	private static String LOCALE="";
	
	private static ResourceBundle RESOURCE_BUNDLE = null; 

	private Messages() {
	}
	
	public static void setLocale(String loc)
	{
		LOCALE=loc;
		if("".equals(LOCALE)){
			RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
		}else{
			// A non-empty code becomes a language paired with the country ES, so "es" loads the
			// es_ES bundle.
			RESOURCE_BUNDLE = 	ResourceBundle.getBundle(BUNDLE_NAME, new Locale(LOCALE,"ES")); 
		}
	}

	public static String getString(String key)
	{
		if(RESOURCE_BUNDLE==null)
			setLocale("es");
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e)
		{
			// A missing key yields the key between exclamation marks, such as !NoVersion.0!,
			// instead of throwing.
			return '!' + key + '!';
		}
	}
}
