/*
 * Holds a shared integer constant for the "more" package, fixed at zero.
 */
package it.brirevio.sara.more;

public final class MoreConstants {
    public static final int DEFAULT_VALUE = 0;
}
