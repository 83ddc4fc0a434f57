/*
 * Holds one int constant, DEFAULT, fixed at zero for callers.
 */
package it.brirevio.sara.sinistro;

public final class DialogStatusCodes
{
  public static final int DEFAULT = 0;
}
