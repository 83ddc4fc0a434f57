/*
 * Holds one compile-time integer constant named code, valued zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesV {
    public static final int code = 0;
}
