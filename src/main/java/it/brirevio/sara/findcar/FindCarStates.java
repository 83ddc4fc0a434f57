/*
 * Holds just DEFAULT, an int constant equal to zero.
 */
package it.brirevio.sara.findcar;

public final class FindCarStates {
   public static final int DEFAULT = 0;
}
