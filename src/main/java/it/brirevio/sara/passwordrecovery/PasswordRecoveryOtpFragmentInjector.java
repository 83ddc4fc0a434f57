package it.brirevio.sara.passwordrecovery;

/**
 * Injection method that PasswordRecoveryOtpFragmentHiltBase calls on first attach.
 */
public interface PasswordRecoveryOtpFragmentInjector {
        void injectPasswordRecoveryOtpFragment(PasswordRecoveryOtpFragment passwordRecoveryOtpFragment);
}
