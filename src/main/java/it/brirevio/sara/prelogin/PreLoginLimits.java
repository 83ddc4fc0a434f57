package it.brirevio.sara.prelogin;

public final class PreLoginLimits {
    /**
     * Compile-time constant 0. Users inline it, so edits need them rebuilt.
     */
    public static final int DEFAULT_VALUE = 0;
}
