/*
 * Defines DEFAULT_CODE as zero, a single integer constant for this package.
 */
package it.brirevio.sara.ui.toast;

public final class ToastValues {
    public static final int DEFAULT_CODE = 0;
}
