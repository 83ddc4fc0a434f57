/*
 * Declares a single int constant, DEFAULT_VALUE, equal to zero.
 */
package it.brirevio.sara.homepage;

public final class HomePageDimenIds {

    public final static int DEFAULT_VALUE = 0;
}
