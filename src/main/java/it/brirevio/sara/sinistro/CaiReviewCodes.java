/*
 * Holds one constant, DEFAULT, equal to zero, and nothing else.
 */
package it.brirevio.sara.sinistro;

public final class CaiReviewCodes
{
  public static final int DEFAULT = 0;
}
