/*
 * Declares the method WebviewFragmentBase calls on first attach to inject a WebviewFragment.
 */
package it.brirevio.sara.ui.webview;

public interface WebviewFragmentInjector {
  void injectWebviewFragment(WebviewFragment webviewFragment);
}
