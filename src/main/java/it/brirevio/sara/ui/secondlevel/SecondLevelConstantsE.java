/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package it.brirevio.sara.ui.secondlevel;

public final class SecondLevelConstantsE {

    public static final int DEFAULT_VALUE = 0;

}
