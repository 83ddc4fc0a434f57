/*
 * Holds one public static int constant, named value, fixed at zero.
 */
package it.brirevio.sara.more;

public final class UnusedConstantsF {
    public static final int value = 0;
}
