/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero.
 */
package it.brirevio.sara.promo;

public final class PromoFlags {
    public static final int DEFAULT_VALUE = 0;
}
