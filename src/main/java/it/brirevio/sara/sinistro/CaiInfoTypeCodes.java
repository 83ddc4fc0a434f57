/*
 * Defines DEFAULT as 0, and the class has no other members.
 */
package it.brirevio.sara.sinistro;

public final class CaiInfoTypeCodes
{
  public static final int DEFAULT = 0;
}
