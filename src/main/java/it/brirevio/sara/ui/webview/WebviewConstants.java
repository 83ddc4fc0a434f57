/*
 * Declares one public integer constant, DEFAULT_CODE, set to zero.
 */
package it.brirevio.sara.ui.webview;

public final class WebviewConstants {

    public static final int DEFAULT_CODE = 0;
}
