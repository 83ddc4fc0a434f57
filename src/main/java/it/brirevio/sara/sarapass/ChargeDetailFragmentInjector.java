/*
 * Injection entry point called by InjectableChargeDetailSheet during attach.
 */
package it.brirevio.sara.sarapass;

public interface ChargeDetailFragmentInjector {
    public void injectSarapassToChargeDetailFragment(SarapassToChargeDetailFragment chargeDetailFragment);
}
