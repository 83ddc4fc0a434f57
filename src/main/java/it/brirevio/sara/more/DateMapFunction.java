/*
 * Declares a single public int constant, DEFAULT_VALUE, whose value is zero.
 */
package it.brirevio.sara.more;

public final class DateMapFunction {
    
    public static final int DEFAULT_VALUE = 0;
}
