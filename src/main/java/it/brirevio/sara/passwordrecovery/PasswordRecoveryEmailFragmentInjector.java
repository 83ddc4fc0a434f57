package it.brirevio.sara.passwordrecovery;

/**
 * Injection method that PasswordRecoveryEmailFragmentHiltBase calls on first attach.
 */
public interface PasswordRecoveryEmailFragmentInjector {
        void injectPasswordRecoveryEmailFragment(PasswordRecoveryEmailFragment passwordRecoveryEmailFragment);
}
