/*
 * Holds one public integer constant, code, set to zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesB {
    public static final int code = 0;
}
