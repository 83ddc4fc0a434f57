/*
 * Declares a single method that takes a SinistroLicenseFragment for injection.
 */
package it.brirevio.sara.sinistro;

public interface SinistroLicenseInjector {
    void injectSinistroLicenseFragment(SinistroLicenseFragment fragment);
}
