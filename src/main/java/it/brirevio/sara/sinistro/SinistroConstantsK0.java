/*
 * Holds one public int constant, VALUE, equal to zero, and no other members.
 */
package it.brirevio.sara.sinistro;

public final class SinistroConstantsK0 {
    public static final int VALUE = 0;
}
