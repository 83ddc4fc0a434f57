/*
 * Holds one integer constant, DEFAULT, with the value zero.
 */
package it.brirevio.sara.customercode;

public final class CustomerCodeConstants {
   public static final int DEFAULT = 0;
}
