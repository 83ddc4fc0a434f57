/*
 * Declares one integer constant, zero, as a public static field.
 */
package it.brirevio.sara.guidobene;

public final class GuidoBeneScoreConstants {
    public static final int DEFAULT_VALUE = 0;
}
