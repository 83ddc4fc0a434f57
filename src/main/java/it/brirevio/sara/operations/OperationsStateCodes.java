package it.brirevio.sara.operations;

/**
 * Holds a single code, DEFAULT, equal to 0.
 */
public final class OperationsStateCodes {
    public static final int DEFAULT = 0;
}
