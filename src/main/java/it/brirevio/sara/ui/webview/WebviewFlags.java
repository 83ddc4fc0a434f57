/*
 * Provides DEFAULT_CODE, a single integer constant with value zero.
 */
package it.brirevio.sara.ui.webview;

public final class WebviewFlags {
    public static final int DEFAULT_CODE = 0;
}
