/*
 * Keeps one integer constant, DEFAULT_CODE, fixed at zero.
 */
package it.brirevio.sara.ui.webview;

public final class WebviewValues {
    public static final int DEFAULT_CODE = 0;

}
