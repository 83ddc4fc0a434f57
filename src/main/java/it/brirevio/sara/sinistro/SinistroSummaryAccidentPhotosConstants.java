/*
 * Holds one int constant, SMALL_CODE_ZERO, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroSummaryAccidentPhotosConstants {
  public static final int SMALL_CODE_ZERO = 0;
}
