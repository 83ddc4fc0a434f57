/*
 * Holds one shared integer constant, DEFAULT_CODE, whose value is zero.
 */
package it.brirevio.sara.ui.toast;

public final class ToastConstants {

    public static final int DEFAULT_CODE = 0;
}
