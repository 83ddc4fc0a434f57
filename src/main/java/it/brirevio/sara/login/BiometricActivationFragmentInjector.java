/*
 * The generated component is cast to this type to inject a BiometricActivationFragment.
 */
package it.brirevio.sara.login;

public interface BiometricActivationFragmentInjector {
    void injectBiometricActivationFragment(BiometricActivationFragment biometricActivationFragment);
}
