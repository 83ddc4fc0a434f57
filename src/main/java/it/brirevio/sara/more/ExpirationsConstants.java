/*
 * Declares a single public int constant, VALUE, whose value is zero.
 */
package it.brirevio.sara.more;

public final class ExpirationsConstants {
    
    public static final int VALUE = 0;
}
