package it.brirevio.sara.beni;

/**
 * Holds one int constant, DEFAULT, equal to zero.
 */
public final class BeneSortOrder {
    public static final int DEFAULT = 0;
}
