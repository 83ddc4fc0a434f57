/*
 * Declares a single method taking a SinistroSummaryAccidentPhotosFragment; implementers define
 * what it does.
 */
package it.brirevio.sara.sinistro;

/**
 * Injector interface for SinistroSummaryAccidentPhotosFragment
 */
public interface SinistroSummaryAccidentPhotosInjector {
    void injectSinistroSummaryAccidentPhotosFragment(SinistroSummaryAccidentPhotosFragment fragment);
}
