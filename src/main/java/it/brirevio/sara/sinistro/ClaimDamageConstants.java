/*
 * Holds DEFAULT_VALUE, zero; as a constant, callers embed its value when compiled.
 */
package it.brirevio.sara.sinistro;

public final class ClaimDamageConstants {
    public static final int DEFAULT_VALUE = 0;
}
