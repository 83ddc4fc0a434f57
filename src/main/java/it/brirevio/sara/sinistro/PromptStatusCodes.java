/*
 * Holds a single constant, DEFAULT, whose value is zero.
 */
package it.brirevio.sara.sinistro;

public final class PromptStatusCodes
{
  public static final int DEFAULT = 0;
}
