/*
 * Provides a lone public int constant fixed at zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneDiscountConstants {
    public static final int DEFAULT_VALUE = 0;
}
