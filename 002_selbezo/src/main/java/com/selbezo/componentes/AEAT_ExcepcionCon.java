package com.selbezo.componentes;

/**
 * Message gets an "AEAT error" prefix; the Exception constructor keeps the cause instead.
 */
public class AEAT_ExcepcionCon extends Exception {
		static final long serialVersionUID = 0;

		/**
		 * Constructor por defecto
		 *
		 */
		public AEAT_ExcepcionCon(){
			super("AEAT error");
			
		}	
		
		/**
		 * Constructor parametrizado
		 * 
		 * @param error
		 */
		public AEAT_ExcepcionCon(String error){
			super("AEAT error:"+error);
			
		}
		
		
		/**
		 * Constructor parametrizado
		 * 
		 * @param error
		 */
		public AEAT_ExcepcionCon(Exception error){
			
			super(error);
			
		}
		
		
		
}
