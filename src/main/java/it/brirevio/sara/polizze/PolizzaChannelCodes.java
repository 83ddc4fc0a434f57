/*
 * Declares one public int constant, DEFAULT_CODE, set to 0 here.
 */
package it.brirevio.sara.polizze;

public final class PolizzaChannelCodes {
    public static final int DEFAULT_CODE = 0;
}
