/*
 * Bundles a target and an integer selector into a no-argument function; each call casts the target
 * by selector, then returns its parent fragment or posts a confirmed favourite replace.
 */
package it.brirevio.sara.sinistro

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel
import it.brirevio.sara.ui.webview.WebviewHybridFragment

class MultiTargetProvider(private val target: Any?, private val selector: Int) : Function0<Any> {
    override fun invoke(): Any = when(selector) {
        0 -> (target as DriverInfoFragment).requireParentFragment()
        1 -> {
            (target as TrafficOverVoiceFavouriteReplaceBottomPromptViewModel).trafficOverVoiceRepository.replaceFavouriteConfirmed.postValue(true)
            // Unit keeps this branch's result non-null, as the Any return type requires.
            Unit
        }
        else -> (target as WebviewHybridFragment).requireParentFragment()
    }
}
