/*
 * Declares a single public static final int, code, equal to zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesC {
    public static final int code = 0;
}
