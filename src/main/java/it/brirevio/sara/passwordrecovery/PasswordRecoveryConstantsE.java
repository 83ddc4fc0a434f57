package it.brirevio.sara.passwordrecovery;

/**
 * Declares one public int constant, defaultValue, fixed at zero.
 */
public final class PasswordRecoveryConstantsE {
    public static final int defaultValue = 0;
}
