/*
 * Declares one public int constant, DEFAULT, set to zero.
 */
package it.brirevio.sara.sinistro;

public final class CaiInfoCodes
{
  public static final int DEFAULT = 0;
}
