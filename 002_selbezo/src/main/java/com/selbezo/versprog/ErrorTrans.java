/*
 * Holds an integer error code together with its message text. The constructor sets both, and the
 * setters can replace either one later.
 */
package com.selbezo.versprog;

public class ErrorTrans
{
  int codError;
  String cadError;

  public ErrorTrans(int error,String cadEr) {
    codError=error;
    cadError=cadEr;
  }

  public int getCodError(){
    return codError;
  }

  public String getCadError(){
    return cadError;
  }
  public void setCodError(int i){
    codError = i ;
  }

  public void setCadError(String s){
    cadError = s ;
  }





}
