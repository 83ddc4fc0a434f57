/*
 * Turns one function object into several screen actions, picked by arity: each call casts target,
 * and where used p1, to the types that arity expects, then acts on that screen or view model. A
 * target or argument of the wrong type throws ClassCastException at the cast. Only arity 2 gives
 * back a value; every other path returns Unit.
 */
package it.brirevio.sara.sinistro

import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition as TrafficOverVoiceLocation
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel

// Runs the callback selected by [arity] against [target]
class SinistroActionHandler(val target: Any, val arity: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // Popping with flags 0 removes only the entries above the named one, so the
                // destination itself stays visible.
                val destination = p1 as String
                (target as SinistroContainerFragment).childFragmentManager.popBackStack(destination, 0)
            }
            1 -> {
                (target as SinistroEditPromptCaiFragment).dismiss()
            }
            2 -> {
                // Gives back the name of the first option whose code equals p1. A null p1, a null
                // options list or no match all give null.
                val name = p1 as Int?
                return (target as SinistroLicenseViewModel).sinistroRepository.options.value?.firstOrNull { element -> name != null && element.code == name }?.name
            }
            3 -> {
                SinistroEditPromptAccidentPhotoFragment().show(((target as SinistroSummaryAccidentPhotosFragment).childFragmentManager), SinistroEditPromptAccidentPhotoFragment::class.java.name)
            }
            4 -> {
                (target as SinistroSummaryLicenseFragment).run {
                    licenseViewModel.toggleTestimony()
                    licenseViewModel.resetLicenseState()
                    containerViewModel.navigateNext()
                }
            }
            5 -> {
                (target as SinistroWitnessFragment).let {
                    it.witnessViewModel.saveSelection()
                    it.containerViewModel.navigateNext()
                }
            }
            6 -> {
                // isPlaying becomes true only for state 2; any other value sets it false.
                val state = p1 as Int
                (target as TrafficOverVoicePlayerViewModel).isPlaying.value = state == 2
            }
            else -> {
                // Every arity outside 0 to 6 lands here, and a null response changes nothing.
                val response = p1 as TrafficOverVoiceNotificationResponse?
                if (response != null) {
                    (target as TrafficOverVoiceResultViewModel).run {
                        // The saved route's answer ends the loading its request started (back is ignored while loading).
                        liveEventManager.loading.value = false
                        loading.value = false
                        repository.isBusy.value = true
                        // The notification points are copied only when a position has a latLng, so
                        // otherwise the earlier point stays as it was.
                        repository.startPosition.value?.latLng?.let {
                            repository.notificationStartPoint.value = TrafficOverVoiceLocation(it, repository.startPosition.value?.address)
                        }
                        repository.targetPosition.value?.latLng?.let {
                            repository.notificationTargetPoint.value = TrafficOverVoiceLocation(it, repository.targetPosition.value?.address)
                        }
                        // Clears the route and details once the positions are copied.
                        repository.routeJson.value = null
                        repository.notificationDetails.value = null
                    }
                }
            }
        }
        return Unit
    }
}
