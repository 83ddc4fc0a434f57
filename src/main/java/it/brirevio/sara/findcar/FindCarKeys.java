/*
 * Holds one constant, DEFAULT, set to the int zero.
 */
package it.brirevio.sara.findcar;

public final class FindCarKeys {
   public static final int DEFAULT = 0;
}
