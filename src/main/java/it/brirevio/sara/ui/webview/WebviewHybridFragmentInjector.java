/*
 * Declares the injection method WebviewHybridFragmentBase calls on first attach for a
 * WebviewHybridFragment.
 */
package it.brirevio.sara.ui.webview;

public interface WebviewHybridFragmentInjector {
  void injectWebviewHybridFragment(WebviewHybridFragment webviewHybridFragment);
}
