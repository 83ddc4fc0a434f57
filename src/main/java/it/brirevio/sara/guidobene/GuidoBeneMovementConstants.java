/*
 * Carries a single zero-valued public integer constant.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneMovementConstants {
    public static final int DEFAULT_VALUE = 0;
}
