/*
 * Holds one int constant, CODE_SUMMARY_ZERO, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroSummaryConstants {
  public static final int CODE_SUMMARY_ZERO = 0;
}
