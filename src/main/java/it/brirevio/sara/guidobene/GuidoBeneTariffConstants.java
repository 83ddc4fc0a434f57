/*
 * Exposes one public static final integer equal to zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneTariffConstants {
    public static final int DEFAULT_VALUE = 0;
}
