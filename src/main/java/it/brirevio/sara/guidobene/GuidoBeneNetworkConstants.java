/*
 * Holds one public static int constant, initialised to zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneNetworkConstants {
    public static final int DEFAULT_VALUE = 0;
}
