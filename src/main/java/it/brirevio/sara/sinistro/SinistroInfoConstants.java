/*
 * Holds one int constant, CODE_SUMMARY_ACCIDENT_INFO, set to zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroInfoConstants {
  public static final int CODE_SUMMARY_ACCIDENT_INFO = 0;
}
