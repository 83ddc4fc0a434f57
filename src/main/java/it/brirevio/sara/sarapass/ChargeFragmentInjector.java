/*
 * Injection entry point called by InjectableChargeFragment during attach.
 */
package it.brirevio.sara.sarapass;

public interface ChargeFragmentInjector {
    public void injectSarapassToChargeFragment(SarapassToChargeFragment chargeFragment);
}
