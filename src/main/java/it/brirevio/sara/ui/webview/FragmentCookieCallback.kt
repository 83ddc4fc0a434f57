/*
 * Kind 0 takes a URL, clears every cookie and passes LoginCookieCallback the view model, cookie
 * manager, URL and a loader for that URL; any other kind dismisses the picker.
 */
package it.brirevio.sara.ui.webview

import android.util.Log
import android.webkit.CookieManager

import androidx.fragment.app.Fragment

import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment

class FragmentCookieCallback(
    private val fragment: Fragment,
    private val kind: Int
) : Function1<Any?, Any?> {

  override fun invoke(msg: Any?): Any? {
    when (kind) {
      0 -> {
        val url = msg as String
        val webviewFragment = fragment as WebviewFragment
        val viewModel = webviewFragment.viewModel
        val loadUrlAction = LoadUrlAction(webviewFragment, url)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        Log.d(WebviewViewModel.TAG, "setupCookies for url: ".plus(url))
        // Removal finishes asynchronously, so the page load is wrapped in loadUrlAction and handed
        // on rather than started here.
        cookieManager.removeAllCookies(LoginCookieCallback(viewModel, loadUrlAction, cookieManager, url))
        return Unit
      }
      else -> {
        (fragment as MonthYearPickerBottomPromptFragment).dismiss()
        return Unit
      }
    }
  }
}
