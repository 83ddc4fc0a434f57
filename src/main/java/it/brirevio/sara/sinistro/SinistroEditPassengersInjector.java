/*
 * Declares a single method that takes a SinistroEditPassengersFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroEditPassengersInjector {
    void injectEditPassengers(SinistroEditPassengersFragment fragment);
}
