package it.brirevio.sara.operations;

/**
 * Declares one public int constant, defaultValue, fixed at zero.
 */
public final class OperationsConstantsC {
    public static final int defaultValue = 0;
}
