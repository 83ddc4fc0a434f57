/*
 * Defines a single int constant DEFAULT equal to zero.
 */
package it.brirevio.sara.customercode;

public final class CustomerCodeDefaults {
   public static final int DEFAULT = 0;
}
