package it.brirevio.sara.sinistro;

/**
 * Injector interface for SinistroContainerFragment
 */
public interface SinistroContainerFragmentInjector {
    /**
     * Accepts a SinistroContainerFragment or any subclass of it.
     */
    void inject(SinistroContainerFragment fragment);
}
