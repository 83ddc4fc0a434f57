/*
 * Holds one int constant, CODE_DAMAGED_ZERO, which is set to zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroDamagedPartsAConstants {
  public static final int CODE_DAMAGED_ZERO = 0;
}
