/*
 * Holds a single int constant, DEFAULT, equal to zero.
 */
package it.brirevio.sara.sinistro;

public final class WitnessStatusCodes
{
  public static final int DEFAULT = 0;
}
