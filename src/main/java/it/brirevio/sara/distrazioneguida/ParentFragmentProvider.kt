/*
 * For kinds 0 to 4, returns the parent fragment of one of five fragment types. For any other kind,
 * it clears a view model's status event and returns Unit.
 */
package it.brirevio.sara.distrazioneguida

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullFragment
import it.brirevio.sara.operations.CaseSummaryFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel

class ParentFragmentProvider(val receiver: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when(kind) {
            0 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment, so this must run only after attachment.
                return (receiver as DistrazioneGuidaEnterFragment).requireParentFragment()
            }
            1 -> {
                return (receiver as GuidoBeneMovementDetailFullFragment).requireParentFragment()
            }
            2 -> {
                return (receiver as CaseSummaryFragment).requireParentFragment()
            }
            3 -> {
                return (receiver as PasswordRecoveryContainerFragment).requireParentFragment()
            }
            4 -> {
                return (receiver as PolizzaConsentsEmailOtpFragment).requireParentFragment()
            }
            else -> {
                (receiver as TrafficOverVoiceFindLocationViewModel).liveEventManager.statusEvent.postValue(null)
                // Unit is returned because the result type is non-null Any.
                return Unit
            }
        }
    }
}
