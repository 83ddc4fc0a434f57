/*
 * Declares only DEFAULT, a public static final int of zero.
 */
package it.brirevio.sara.sinistro;

public final class DamagedPartsStatusCodes
{
  public static final int DEFAULT = 0;
}
