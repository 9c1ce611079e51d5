package com.selbezo.motorreglas.Motor;

/*
 * Interfaz de marca para la interfaz de usuario asociada al motor
 * */
public interface IInterfazUsuario {

}
