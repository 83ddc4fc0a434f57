/*
 * Declares one method that receives a SinistroInfoDriverFragment for injection.
 */
package it.brirevio.sara.sinistro;

/**
 * Injector interface for SinistroInfoDriverFragment
 */
public interface SinistroInfoDriverFragmentInjector {
    void injectSinistroInfoDriverFragment(SinistroInfoDriverFragment fragment);
}
