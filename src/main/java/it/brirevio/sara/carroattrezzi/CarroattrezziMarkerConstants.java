/*
 * Holds one integer constant, DEFAULT, with the value zero.
 */
package it.brirevio.sara.carroattrezzi;

public final class CarroattrezziMarkerConstants {
   public static final int DEFAULT = 0;
}
