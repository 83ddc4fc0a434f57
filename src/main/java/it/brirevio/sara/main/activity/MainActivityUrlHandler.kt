/*
 * Sends a URL either into the app's own navigation or out to another app. URLs with the saraconme
 * scheme are parsed by parseAnchorAndNavigate, using the activity's event managers, fragment
 * manager and view model. Any other URL is opened with an ACTION_VIEW intent in a new task. If
 * that fails, a cannot-open message is shown instead.
 */
package it.brirevio.sara.main.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import it.brirevio.sara.R
import app.deeplink.parseAnchorAndNavigate

// mode 0 opens a url, any other mode stores the given reason on the view model
class MainActivityUrlHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val url = o as String
                if (url.startsWith("saraconme://")) {
                    val liveEventManager = activity.mLiveEventManager
                    val rootNavigationEventManager = activity.mRootNavigationEventManager
                    val supportFragmentManager = activity.supportFragmentManager
                    val viewModel = activity.viewModel
                    parseAnchorAndNavigate(liveEventManager, rootNavigationEventManager, url, supportFragmentManager, viewModel)
                } else {
                    try {
                        var strUrl = url
                        if (Uri.parse(strUrl).scheme == null) strUrl = URLUtil.guessUrl(strUrl)
                        val uri = Uri.parse(strUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } catch (t: Throwable) {
                        Log.e(MainActivity.TAG, "startActivity: $t", t)
                        activity.mLiveEventManager.messageEvent.setValue(activity.getString(R.string.cant_open_url))
                    }
                }
            }
            else -> {
                // The cast throws for any argument that is not a Reason. A valid value simply
                // replaces viewModel.reason.
                val reason = o as Reason
                activity.viewModel.reason = reason
            }
        }
        return Unit
    }
}
