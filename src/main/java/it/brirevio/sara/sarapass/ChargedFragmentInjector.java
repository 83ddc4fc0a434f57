/*
 * Injection entry point called by InjectableChargedFragment during attach.
 */
package it.brirevio.sara.sarapass;

public interface ChargedFragmentInjector {
    public void injectSarapassChargedFragment(SarapassChargedFragment fragment);
}
