/*
 * Holds one int constant, FIRST_PLACE_FOR_FILL_UP_CODE, set to zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroWitnessConstants {
  public static final int FIRST_PLACE_FOR_FILL_UP_CODE = 0;
}
