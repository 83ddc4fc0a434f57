/*
 * Holds one int constant, CODE_CONTAINER_ZERO, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class SinistroContainerConstants {
  public static final int CODE_CONTAINER_ZERO = 0;
}
