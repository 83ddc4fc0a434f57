/*
 * Defines one static final int field equal to zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneExtraConstants {
    public static final int DEFAULT_VALUE = 0;
}
