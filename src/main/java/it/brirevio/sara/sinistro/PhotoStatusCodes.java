/*
 * Declares DEFAULT as zero, with no other constants or methods.
 */
package it.brirevio.sara.sinistro;

public final class PhotoStatusCodes
{
  public static final int DEFAULT = 0;
}
