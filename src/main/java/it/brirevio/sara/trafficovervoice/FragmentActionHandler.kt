/*
 * Maps one priority to one action on the held fragment: a route request, dismissing the favourite
 * prompt, or a dismiss event for a toast fragment. The passed value is ignored.
 */
package it.brirevio.sara.trafficovervoice

import androidx.fragment.app.Fragment
import it.brirevio.sara.ui.toast.SaraToastFragment

class FragmentActionHandler(
    private val fragment: Fragment,
    private val priority: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Each branch casts the held fragment to the type it expects, so a mismatched fragment
        // throws ClassCastException.
        when (priority) {
            1 -> {
                val fragment = this.fragment as TrafficOverVoiceFragment
                fragment.trafficOverVoiceViewModel.requestRoute()
            }

            0 -> {
                val fragment = this.fragment as TrafficOverVoiceFavouriteAddBottomPromptFragment
                fragment.dismiss()
            }

            else -> {
                val fragment = this.fragment as SaraToastFragment
                
                val manager = fragment.liveEventManager
                manager.dismissFragmentEvent.setValue(fragment)
            }
        }
    }
}
