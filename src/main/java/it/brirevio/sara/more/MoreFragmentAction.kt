/*
 * Runs one of three actions chosen by kind, casting the held target to the type that action needs,
 * so a target of the wrong type fails with ClassCastException. Kind 0 stores the new password and
 * opens biometric activation, kind 1 returns a fragment's parent, and any other kind confirms
 * removing a favourite.
 */
package it.brirevio.sara.more

import it.brirevio.sara.sinistro.SinistroAccidentPhotosFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel

class MoreFragmentAction(private val target: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val model = target as ChangePasswordViewModel
                model.authenticationRepository.password = model.newPassword.value
                model.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/biometricActivation?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true")
                return Unit
            }
            1 -> {
                // requireParentFragment throws if this fragment is not nested in another.
                return (target as SinistroAccidentPhotosFragment).requireParentFragment()
            }
            else -> {
                (target as TrafficOverVoiceFavouriteRemoveBottomPromptViewModel)
                    .trafficOverVoiceRepository.removeFavouriteConfirmed.postValue(true)
                return Unit
            }
        }
    }
}
