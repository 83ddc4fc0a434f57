package it.brirevio.sara.operations;

/**
 * Injection method that EvTripFragmentHiltBase calls on first attach.
 */
public interface EvTripFragmentInjector {
        void injectEvTripFragment(EvTripFragment evTripFragment);
}
