/*
 * Declares a single public static final int, code, equal to zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesN {
    public static final int code = 0;
}
