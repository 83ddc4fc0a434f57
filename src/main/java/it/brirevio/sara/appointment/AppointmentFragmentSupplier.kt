/*
 * Groups several unrelated no-argument lambdas into one Function0 and picks the body to run by
 * kind. Kinds 0 and 2, and every other value besides 1, cast receiver to a fragment type and
 * return its parent fragment. Kind 1 posts a native weather-alert navigation URL and returns Unit.
 */
package it.brirevio.sara.appointment

import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.meteo.MeteoEnterViewModel
import it.brirevio.sara.signup.SignUpOtpFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment

/**
 * receiver must be the type its kind expects, or the cast throws. Any kind not 0, 1 or 2,
 * negatives included, takes the SinistroDamagedPartsAFragment branch.
 */
class AppointmentFragmentSupplier(val receiver: Any?, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (receiver as AppointmentDateFragment).requireParentFragment()
            }
            1 -> {
                val thiz_1 = receiver as MeteoEnterViewModel
                // The localized back title is appended as-is to the end of the query, so the URL
                // is built anew on each call.
                thiz_1.liveEventManager.navigationUrlEvent.setValue(
                    "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                        getStringResource(thiz_1, R.string.home_back_title)
                )
                return Unit
            }
            2 -> {
                return (receiver as SignUpOtpFragment).requireParentFragment()
            }
            else -> {
                return (receiver as SinistroDamagedPartsAFragment).requireParentFragment()
            }
        }
    }
}
