/*
 * Exposes one compile-time integer constant with the value zero.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneDetailConstants {
    public static final int DEFAULT_VALUE = 0;
}
