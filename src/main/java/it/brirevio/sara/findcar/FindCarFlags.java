/*
 * Declares only DEFAULT, an int constant with value zero.
 */
package it.brirevio.sara.findcar;

public final class FindCarFlags {
   public static final int DEFAULT = 0;
}
