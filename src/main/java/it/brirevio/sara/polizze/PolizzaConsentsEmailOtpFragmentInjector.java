/*
 * Declares one method that takes a PolizzaConsentsEmailOtpFragment for member injection.
 */
package it.brirevio.sara.polizze;

public interface PolizzaConsentsEmailOtpFragmentInjector {
    void injectPolizzaConsentsEmailOtpFragment(PolizzaConsentsEmailOtpFragment fragment);
}
