/*
 * A single Function1 that dispatches on index and casts target differently in each branch. Index 0
 * refreshes a notifications fragment's day selection. Index 1 clears a result view model's
 * notification event. Any other index loads a URL into a hybrid webview fragment.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.ui.webview.WebviewHybridFragment

class TrafficOverVoiceLambda(target: Any?, index: Int) : Function1<Any?, Any?> {
    private val target: Any?
    private val index: Int

    init {
        this.target = target
        this.index = index
    }

    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                var bool = obj as Boolean?
                val fragment = target as TrafficOverVoiceNotificationsFragment
                fragment.viewModel.updateDaysSelection()
                return Unit
            }
            // A non-null loading value resets the repository's notificationEvent to null. The
            // value is returned unchanged, null included.
            1 -> {
                val loading = obj as Boolean?
                if (loading != null) {
                    val viewModel = target as TrafficOverVoiceResultViewModel
                    val notificationEvent = viewModel.repository.notificationEvent
                    notificationEvent.setValue(null)
                }
                return loading
            }
            else -> {
                // obj must be a non-null String here, or the cast throws.
                val url: String = obj as String
                val fragment = target as WebviewHybridFragment
                fragment.binding.webView.loadUrl(url)
                return Unit
            }
        }
    }
}
