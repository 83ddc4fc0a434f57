/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package it.brirevio.sara.ui;

public final class ToolbarConstants {
    public static final int DEFAULT_VALUE = 0;
}
