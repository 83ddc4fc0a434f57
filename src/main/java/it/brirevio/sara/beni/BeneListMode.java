/*
 * Holds one int constant, DEFAULT, whose value is zero.
 */
package it.brirevio.sara.beni;

public final class BeneListMode {
   public static final int DEFAULT = 0;
}
