/*
 * Declares the method AciRadioServiceHiltBase calls on its component to inject AciRadioService.
 */
package it.brirevio.sara.radio;

public interface AciRadioServiceInjector {
    void injectAciRadioService(AciRadioService aciRadioService);
}
