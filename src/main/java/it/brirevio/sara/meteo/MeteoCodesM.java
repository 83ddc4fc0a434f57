/*
 * Holds one public integer constant, code, set to zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesM {
    public static final int code = 0;
}
