/*
 * Holds one int constant, SINISTRO_TRAFFIC_ZERO, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroTrafficConstants {
  public static final int SINISTRO_TRAFFIC_ZERO = 0;
}
