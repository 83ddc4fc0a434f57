/*
 * Defers loading one fixed URL into the fragment's web view until invoked.
 */
package it.brirevio.sara.ui.webview

class LoadUrlAction(
    private val fragment: WebviewFragment,
    private val url: String
) : Function0<Unit> {

  override fun invoke() {
    fragment.binding.webView.loadUrl(url)
  }
}
