/*
 * Holds one public int constant, VALUE, set to zero; instances carry no state.
 */
package it.brirevio.sara.sinistro;

public final class ConstantsHolderE {
    public static final int VALUE = 0;

    public ConstantsHolderE() {
    }
}
