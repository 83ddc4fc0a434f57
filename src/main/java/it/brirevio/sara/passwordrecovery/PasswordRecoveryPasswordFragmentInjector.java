package it.brirevio.sara.passwordrecovery;

/**
 * Injection method that PasswordRecoveryPasswordFragmentHiltBase calls on first attach.
 */
public interface PasswordRecoveryPasswordFragmentInjector {
        void injectPasswordRecoveryPasswordFragment(PasswordRecoveryPasswordFragment passwordRecoveryPasswordFragment);
}
