package it.brirevio.sara.beni;

/**
 * Holds one int constant, DEFAULT, set to zero.
 */
public final class BeneViewMode {
    public static final int DEFAULT = 0;
}
