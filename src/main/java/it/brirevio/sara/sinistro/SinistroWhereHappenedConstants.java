/*
 * Holds one int constant, WHERE_HAPENNED_CODE_ZERO, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroWhereHappenedConstants {
  public static final int WHERE_HAPENNED_CODE_ZERO = 0;
}
