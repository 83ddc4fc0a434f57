/*
 * Provides one public integer constant whose value is zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneZoneConstants {
    public static final int DEFAULT_VALUE = 0;
}
