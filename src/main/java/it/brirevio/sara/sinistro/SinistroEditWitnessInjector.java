/*
 * Declares a single method that takes a SinistroEditWitnessFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroEditWitnessInjector {
    void injectEditWitness(SinistroEditWitnessFragment fragment);
}
