package it.brirevio.sara.passwordrecovery;

/**
 * Injection method that PasswordRecoveryContainerFragmentHiltBase calls on first attach.
 */
public interface PasswordRecoveryContainerFragmentInjector {
        void injectPasswordRecoveryContainerFragment(PasswordRecoveryContainerFragment passwordRecoveryContainerFragment);
}
