/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package it.brirevio.sara.ui.overlay;

public final class OverlayConstantsD {
    public static final int DEFAULT_VALUE = 0;

}
