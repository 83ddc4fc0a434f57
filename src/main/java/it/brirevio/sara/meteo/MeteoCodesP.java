/*
 * Holds one compile-time integer constant named code, valued zero.
 */
package it.brirevio.sara.meteo;

public final class MeteoCodesP {
    public static final int code = 0;
}
