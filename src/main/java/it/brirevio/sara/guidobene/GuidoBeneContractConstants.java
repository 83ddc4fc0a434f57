/*
 * Declares a single public static int constant set to zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneContractConstants {
    public static final int DEFAULT_VALUE = 0;
}
