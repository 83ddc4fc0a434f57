/*
 * Holds only one public constant, VALUE, which is set to zero.
 */
package it.brirevio.sara.support;

public final class SupportPlaceholderTwo {
    public static final int VALUE = 0;
}
