package it.brirevio.sara.beni;

/**
 * Holds a single int constant, DEFAULT, with value zero.
 */
public final class BeneStatusFilter {
    public static final int DEFAULT = 0;
}
