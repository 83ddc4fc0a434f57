/*
 * Final class exposing a single public int constant ZERO with value 0.
 */
package it.brirevio.sara.sinistro;

public final class SinistroConstantsV0 {

    public static final int ZERO = 0;
}
