/*
 * Injection entry point called by InjectableChargeExportFragment during attach.
 */
package it.brirevio.sara.sarapass;

public interface ChargeExportFragmentInjector {
    public void injectSarapassToChargeExportFragment(SarapassToChargeExportFragment chargeExportFragment);
}
