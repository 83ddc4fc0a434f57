/*
 * Exposes a single int constant named DEFAULT with the value zero.
 */
package it.brirevio.sara.sinistro;

public final class CaiStatusCodes
{
  public static final int DEFAULT = 0;
}
