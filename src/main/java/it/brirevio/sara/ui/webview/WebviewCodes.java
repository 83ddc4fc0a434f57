/*
 * Holds only DEFAULT_CODE, a public integer constant equal to zero.
 */
package it.brirevio.sara.ui.webview;

public final class WebviewCodes {
    public static final int DEFAULT_CODE = 0;
}
