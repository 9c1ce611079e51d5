package com.selbezo.irpf2009.motor;

import com.selbezo.ProcesadorReglas.Operaciones;
import com.selbezo.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.selbezo.motorreglas.Motor.IMotor;
import com.selbezo.motorreglas.Motor.IValidador;

/**
 * Each rule returns true when it passes or has nothing to do, and false when a write is refused or
 * an error is reported. Any exception thrown inside a rule is caught, passed to mostrarError with
 * the rule name, and turned into false.
 */
public class Reglas implements IReglas {

    /**
     * Both references must be set before any rule runs. If either is null, every rule throws, ends
     * in mostrarError and returns false.
     */
    private IMotor refMotor=null;
    private IValidador refProcesadorReglas=null;

    /******************************************************************/
    /* Clase que implementa las reglas de validación y negocio	  */
    /******************************************************************/

    public boolean regla200() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            // The state flag and the forced value both apply to GASVRBE1, which depends on
            // DIVVRBE1. When the condition holds, GASVRBE1 is only flagged and its stored value is
            // kept.
            String _h="GASVRBE1";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE1")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                // GASVRBE1 is set to 0 only in this branch. Its write result becomes the rule
                // result.
                _v=new Double(0);
            }
        

        

            // With _v still null nothing is written and the rule passes. Otherwise the rule result
            // is whatever establecerPartida returns.
            return ((_v!=null)?refMotor.establecerPartida("GASVRBE1",_v):true);
        } catch (Exception e) {this.mostrarError("regla200",e);return(false);}
    }

    public boolean regla201() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE2";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE2")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE2",_v):true);
        } catch (Exception e) {this.mostrarError("regla201",e);return(false);}
    }

    public boolean regla202() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE3";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE3")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE3",_v):true);
        } catch (Exception e) {this.mostrarError("regla202",e);return(false);}
    }

    public boolean regla203() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Double _v=null;
            String _h="GASVRBE4";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (((Boolean)Operaciones.EvaluarOperacion(new Double(refMotor.obtenerPartidaString("DIVVRBE4")),new Double(0),"G",2))
                .booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                _v=new Double(0);
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("GASVRBE4",_v):true);
        } catch (Exception e) {this.mostrarError("regla203",e);return(false);}
    }

    public boolean regla225() {
        try {
            String _nif=refMotor.obtenerPartidaString("DPNIF_D");
            // ajustaNIF runs before the empty check, so it also runs on an empty NIF. If it
            // returns null, the String constructor throws and the rule returns false.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DPNIF_D").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                // The rule result is whatever the error call returns, not a fixed false.
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla225",e);return(false);}
    }

    public boolean regla250() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DPNIF_D").equals("")) {
                // The value is written back only when ajustaNIF returns non-null. An empty DPNIF_D
                // is never passed to ajustaNIF here and is left unchanged.
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DPNIF_D")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DPNIF_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla250",e);return(false);}
    }

    public boolean regla275() {
        try {
            String _nif=refMotor.obtenerPartidaString("DPNIF_C");
            // The same checks as regla225 apply, here to DPNIF_C, including the call to ajustaNIF
            // on an empty value.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DPNIF_C").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla275",e);return(false);}
    }

    public boolean regla300() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DPNIF_C").equals("")) {
                // This is the write-back step for DPNIF_C that pairs with regla275.
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DPNIF_C")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DPNIF_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla300",e);return(false);}
    }

    public boolean regla325() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLGNOMH_H1");
            // The same checks as regla225 apply, here to NIFDLGNOMH_H1.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLGNOMH_H1").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla325",e);return(false);}
    }

    public boolean regla350() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLGNOMH_H1").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLGNOMH_H1")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLGNOMH_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla350",e);return(false);}
    }

    public boolean regla375() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLGNOMH_H2");
            // The same checks as regla225 apply, here to NIFDLGNOMH_H2.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLGNOMH_H2").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla375",e);return(false);}
    }

    public boolean regla400() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLGNOMH_H2").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLGNOMH_H2")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLGNOMH_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla400",e);return(false);}
    }

    public boolean regla425() {
        try {
            String _nif=refMotor.obtenerPartidaString("DNIASDLG");
            // The same checks as regla225 apply, here to DNIASDLG.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("DNIASDLG").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla425",e);return(false);}
    }

    public boolean regla450() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("DNIASDLG").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("DNIASDLG")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("DNIASDLG",_v):true);
        } catch (Exception e) {this.mostrarError("regla450",e);return(false);}
    }

    public boolean regla475() {
        try {
            String _nif=refMotor.obtenerPartidaString("NIFDLG");
            // The same checks as regla225 apply, here to NIFDLG.
            String _ajustado=new String((String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {_nif}));
        
            // Caso VERDADERO: NIF informado con tipo fuera de 1..19 o no valido
            if ((refMotor.obtenerPartidaString("NIFDLG").equals("")?false:
                 (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(1),"L",2)).booleanValue()?true:
                  (((Boolean)Operaciones.EvaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif",new Object[] {_ajustado}),new Double(19),"G",2)).booleanValue()?true:
                   !((Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno",new Object[] {_nif})).booleanValue()))
                 )) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(10),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla475",e);return(false);}
    }

    public boolean regla500() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;


        
            // Caso VERDADERO: solo se ajusta un NIF informado
            if (!refMotor.obtenerPartidaString("NIFDLG").equals("")) {
                _v=(String)refProcesadorReglas.ejecutarFuncion("ajustaNIF",new Object[] {refMotor.obtenerPartidaString("NIFDLG")});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NIFDLG",_v):true);
        } catch (Exception e) {this.mostrarError("regla500",e);return(false);}
    }

    public boolean regla510() {
        try {
    
 
        
            // Caso VERDADERO
            if (((refMotor.obtenerPartidaString("CONVASDLG").equals("1")?true:
                  refMotor.obtenerPartidaString("CONVASDLG").equals("0")
                  )?true:false)) {
                return ((Boolean)refProcesadorReglas.ejecutarFuncion("error",new Object[] {new Double(612),"",""})).booleanValue();
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla510",e);return(false);}
    }

    public boolean regla575() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="DatosPersonales";
            // Both section names are passed together to calculoRenta0.
            String _h2="Aceptacion";

    
        
            // Caso VERDADERO
            if (true) {
                // The String returned by calculoRenta0 passes only if it equals "true" ignoring
                // case. Any other text, or null, makes the rule return false.
                return (new Boolean((String)refProcesadorReglas.ejecutarFuncion("calculoRenta0",new Object[] {_h,_h2})));
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla575",e);return(false);}
    }

    public boolean regla580() {
        try {
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                // The result of copiaNomApePag2 is ignored. The rule returns true unless the call
                // throws.
                refProcesadorReglas.ejecutarFuncion("copiaNomApePag2",new Object[] {});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla580",e);return(false);}
    }

    public boolean regla581() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="_H1";
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                // The suffix picks which child's data copiaDPHijo handles. regla582 does the same
                // with "_H2", and in both the call's result is ignored.
                refProcesadorReglas.ejecutarFuncion("copiaDPHijo",new Object[] {_h});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla581",e);return(false);}
    }

    public boolean regla582() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _h="_H2";
    
        
            boolean guarda=true;

            // Caso VERDADERO
            if (guarda) {
                refProcesadorReglas.ejecutarFuncion("copiaDPHijo",new Object[] {_h});
            }
        

        

            return (true);
        } catch (Exception e) {this.mostrarError("regla582",e);return(false);}
    }

    public boolean regla650() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_D")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla650",e);return(false);}
    }

    public boolean regla651() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_C")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla651",e);return(false);}
    }

    public boolean regla652() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_H1")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla652",e);return(false);}
    }

    public boolean regla653() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Boolean _v=null;
            Boolean _verdadero=new Boolean(true);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("BORRDAT_H2")).booleanValue()) {
                _v=_verdadero;
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("BORR_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla653",e);return(false);}
    }

    public boolean regla675() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Object _v=null;
            // Two partidas are packed into one string. The whole string goes to setst, and the
            // loop below splits it on ';' for writing.
            String _h="PH18;HIJREN";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if (new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue()) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            }
        

        

            // Las partidas van separadas por ';'
            if(_v!=null){
                boolean guarda=true;String _etiquetas = new String(_h);
                String [] _validador = _etiquetas.split(";");
                for(int i =0;i<_validador.length;i++) {
                    // Writes go in list order and stop at the first refusal. Partidas after a
                    // failed one are not written, and false is returned.
                    guarda=(guarda?refMotor.establecerPartida(_validador[i],_v):guarda);
                    if (!guarda) return(guarda);
                }
                return(guarda);
            }
            else return(true);
        } catch (Exception e) {this.mostrarError("regla675",e);return(false);}
    }

    public boolean regla700() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            Object _v=null;
            String _h="NORESIDENTE";
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if ((!new Boolean(refMotor.obtenerPartidaString("INDV")).booleanValue())) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("NORESIDENTE",_v):true);
        } catch (Exception e) {this.mostrarError("regla700",e);return(false);}
    }

    public boolean regla900() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_D").equals("")?
                 !refMotor.obtenerPartidaString("CAOD").equals(""):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_D",_v):true);
        } catch (Exception e) {this.mostrarError("regla900",e);return(false);}
    }

    public boolean regla910() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_C").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:new Boolean(refMotor.obtenerPartidaString("CASADO")).booleanValue()
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_C",_v):true);
        } catch (Exception e) {this.mostrarError("regla910",e);return(false);}
    }

    public boolean regla920() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_H1").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:((refMotor.obtenerPartidaString("HIJREN").equals("1")?true:
                                                                           refMotor.obtenerPartidaString("HIJREN").equals("2")
                                                                           )?true:false)
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla920",e);return(false);}
    }

    public boolean regla921() {
        try {
            /*
              Variables locales de la regla. Se reusan en todas las condiciones
            */
            String _v=null;
            String _h="CAD_H1";
            Boolean _verdadero=new Boolean(true);
            Boolean _falso=new Boolean(false);


        
            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("HIJREN").equals("1")?true:
                 refMotor.obtenerPartidaString("HIJREN").equals("2")
                 )) {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_verdadero});
            } else {
                refProcesadorReglas.ejecutarFuncion("setst",new Object[] {_h,_falso});
                // Blanking the field keeps a stale value from staying in a disabled CAD_H1. The
                // write result becomes the rule result.
                _v=""; 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H1",_v):true);
        } catch (Exception e) {this.mostrarError("regla921",e);return(false);}
    }

    public boolean regla930() {
        try {
            /*
              Variables locales de la regla. No se usan en las condiciones
            */
            String _v=null;

            // Caso VERDADERO
            if ((refMotor.obtenerPartidaString("CAD_H2").equals("")?
                 (refMotor.obtenerPartidaString("CAOD").equals("")?false:refMotor.obtenerPartidaString("HIJREN").equals("2")
                  ):false
                 )) {
                _v=refMotor.obtenerPartidaString("CAOD"); 
            }
        

        

            return ((_v!=null)?refMotor.establecerPartida("CAD_H2",_v):true);
        } catch (Exception e) {this.mostrarError("regla930",e);return(false);}
    }

}
