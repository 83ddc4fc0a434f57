package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.ui.webview.WebviewHybridFragment

/**
 * index picks the behaviour and the type target is cast to. A mismatch between them throws
 * ClassCastException.
 */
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
                // Index 0 ignores obj and only refreshes the selected days.
                var bool = obj as Boolean?
                val obj = target as TrafficOverVoiceNotificationsFragment
                obj.viewModel.updateDaysSelection()
                return Unit
            }
            1 -> {
                val bool2 = obj as Boolean?
                if (bool2 != null) {
                    val value = target as TrafficOverVoiceResultViewModel
                    val obj = value.repository.notificationEvent
                    obj.setValue(null)
                }
                return bool2
            }
            else -> {
                // Any other index needs obj to be a non-null String, or the cast throws.
                val str: String = obj as String
                val obj = target as WebviewHybridFragment
                obj.binding.webView.loadUrl(str)
                return Unit
            }
        }
    }
}
