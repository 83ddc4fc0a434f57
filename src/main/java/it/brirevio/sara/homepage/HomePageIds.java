/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package it.brirevio.sara.homepage;

public final class HomePageIds {
    public static final int DEFAULT_VALUE = 0;
}
