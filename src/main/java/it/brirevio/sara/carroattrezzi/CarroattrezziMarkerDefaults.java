/*
 * Holds a single int constant named DEFAULT, equal to zero.
 */
package it.brirevio.sara.carroattrezzi;

public final class CarroattrezziMarkerDefaults {
   public static final int DEFAULT = 0;
}
