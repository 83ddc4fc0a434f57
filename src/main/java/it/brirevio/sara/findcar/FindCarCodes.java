/*
 * Constant holder exposing a single int, DEFAULT, equal to zero.
 */
package it.brirevio.sara.findcar;

public final class FindCarCodes {
   public static final int DEFAULT = 0;
}
