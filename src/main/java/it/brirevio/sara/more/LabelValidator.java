/*
 * Declares a single public int constant, LONG_DESCRIPTION, whose value is zero.
 */
package it.brirevio.sara.more;

public final class LabelValidator {
    
    public static final int LONG_DESCRIPTION = 0;
}
