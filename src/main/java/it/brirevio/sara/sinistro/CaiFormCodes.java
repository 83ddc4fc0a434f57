/*
 * Holds a single int constant, DEFAULT, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class CaiFormCodes
{
  public static final int DEFAULT = 0;
}
