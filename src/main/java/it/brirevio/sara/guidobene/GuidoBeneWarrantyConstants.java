/*
 * Holds a lone zero-valued int constant, public and static.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneWarrantyConstants {
    public static final int DEFAULT_VALUE = 0;
}
