/*
 * Routes one callback value to one of nine handlers, chosen by kind. Each handler casts target to
 * the screen or view model it expects and casts p1 to the value it receives. Handlers then read or
 * write that target's repositories, LiveData and live events, so kind and target must be paired
 * when the dispatcher is built; a mismatch fails with ClassCastException at the first cast. Every
 * branch returns Unit except the profile-update branch, which returns null when the response or
 * its result is missing. Any kind outside 0 to 7 falls through to the overlay progress branch.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.promo.promoFetchContinuation
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel
import it.brirevio.sara.ui.AdvertisingCardViewModel
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.binding.BindingListAdapter
import kotlinx.coroutines.launch
import java.io.File

/**
 * Shared callback for several screens; [kind] selects which one [target] belongs to.
 */
class SinistroCallbackDispatcher(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * p1's type depends on kind: a String query for 0, a list for 2, a Boolean for 4, a
     * NetworkError for 6, a ProfileUpdateResponse for 7 and a Pair for the default branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val query = p1 as String
                // Queries of three characters or fewer are ignored, so "Rom" starts no lookup
                // while "Roma" does; the view model's scope is passed to the repository.
                if (query.length > 3) {
                    val vm = target as SinistroFindLocationViewModel
                    val scope = vm.viewModelScope
                    val app = vm.getApplication<Application>()
                    vm.sinistroRepository.getAddressFromName(app, query, scope)
                }
                return kotlin.Unit

            }
            1 -> {
                val fragment = target as SinistroInfoPassengersFragment
                val vm = fragment.viewModel
                val repository = vm.sinistroRepository
                repository.claimForm.altrePersoneCoinvolte = true
                val sinistro = repository.sinistro
                val passengers = sinistro.passeggeri
                // p1 is not used here; both name inputs must already hold values, or the !! throws
                // NullPointerException.
                passengers.add(Pair(vm.firstNameInput.value!!, vm.lastNameInput.value!!))
                Log.d("SINISTRO_PASSEGGERI_INFO", sinistro.passeggeri.toString())
                // Uses setValue, so this branch must run on the main thread, and only after the
                // passenger has been stored.
                fragment.viewModel.liveEventManager.backEvent.value = null
                return kotlin.Unit

            }
            2 -> {
                // A null list leaves the current adapter in place; every non-null list gets a
                // fresh adapter tied to the fragment's view lifecycle.
                val optionsList = p1 as List<Any?>?
                if (optionsList != null) {
                    val fragment = target as SinistroLicenseTypePromptFragment
                    val binding = fragment.binding
                    val adapter = BindingListAdapter(
                        optionsList,
                        R.layout.layout_sinistro_license_prompt_type_item,
                        87,
                        fragment.viewLifecycleOwner,
                        hashMapOf(173 to fragment.viewModel)
                    )
                    binding.optionsList.adapter = adapter
                }
                return kotlin.Unit

            }
            3 -> {
                val fragment = target as SinistroPassengersFragment
                // Passengers are saved before the container is asked to move to the next step.
                fragment.passengersViewModel.savePassengers()
                fragment.containerViewModel.navigateNext()
                return kotlin.Unit

            }
            4 -> {
                // Only an explicit true deletes; false or null leaves the photos unchanged.
                val deleteConfirmed = p1 as Boolean?
                if (deleteConfirmed == true) {
                    val vm = target as SinistroSummaryAccidentPhotosViewModel
                    val photos = vm.photos
                    if (photos.value != null) {
                        val repository = vm.sinistroRepository
                        if (vm.uiState.value?.index != null) {
                            if (photos.value?.isEmpty() != true) {
                                // The selected index must be within the list, or this lookup
                                // throws.
                                val path = photos.value!![vm.uiState.value!!.index!!].path
                                if (path != null) {
                                    val file = File(path)
                                    // A file already missing from disk is not an error; the list
                                    // and repository are still updated.
                                    if (file.exists()) {
                                        Log.d(SinistroSummaryAccidentPhotosViewModel.TAG, "File deleted")
                                        file.delete()
                                    }
                                    // The filter reads uiState's index, so uiState can only be
                                    // reset afterwards; for example, photos [a, b, c] with index 1
                                    // become [a, c].
                                    photos.value = photos.value!!.filterIndexed { i, _ -> i != vm.uiState.value!!.index }
                                    repository.accidentPhotoDeleted.value = true
                                    vm.uiState.value = PhotoItem()
                                    val sinistro = repository.sinistro
                                    // Damage documents are matched by path, so every entry with
                                    // the deleted path is removed.
                                    sinistro.documentiDanni = sinistro.documentiDanni?.filter { it.path != path }?.toMutableList()
                                }
                            }
                        }
                    }
                    // renumber the remaining photos and re-emit the list
                    photos.value?.forEachIndexed { index, photo -> photo.index = index }
                    // Assigning the same list re-notifies observers after in-place renumbering,
                    // e.g. [a, c] indexed 0 and 2 becomes 0 and 1; this runs on every
                    // confirmation, even when nothing was deleted.
                    photos.value = photos.value
                }
                return kotlin.Unit

            }
            5 -> {
                val fragment = target as SinistroContainerFragmentHost
                // Passengers are synced before the container is reset.
                fragment.passengersViewModel.syncPassengers()
                fragment.containerViewModel.triggerReset()
                return kotlin.Unit

            }
            6 -> {
                // Only a non-null error acts; postValue lets this run off the main thread.
                if ((p1 as NetworkError?) != null) {
                    val vm = target as TrafficOverVoiceNotificationsViewModel
                    vm.liveEventManager.loading.postValue(false)
                    val liveEvents = vm.liveEventManager
                    liveEvents.errorMessage.postValue(vm.getStringResource(R.string.tov_notifications_load_error))
                    liveEvents.backEvent.postValue(null)
                }
                return kotlin.Unit

            }
            7 -> {
                val profileResponse = p1 as ProfileUpdateResponse?
                if (profileResponse == null) {
                    // Returns null instead of Unit when the response or its result is missing, and
                    // nothing is posted.
                    return null
                }
                val result = profileResponse.profileUpdateResult
                if (result == null) {
                    return null
                }
                val vm = target as AdvertisingCardViewModel
                val liveEvents = vm.liveEventManager
                liveEvents.loading.postValue(false)
                val customer = vm.anagraficaRepository
                // Refreshes only when stored consent goes from false to true; a null stored value
                // does not match false.
                if (customer.consensoIvass.value == false) {
                    if (result.consensoIvass == true) {
                        customer.consensoIvass.postValue(true)
                        liveEvents.loading.postValue(true)
                        val scope = vm.viewModelScope
                        val promoRepo = vm.promoRepository
                        // The two fetches are launched independently on IO with their own
                        // handlers; the success message is posted without waiting for either.
                        scope.launch(
                            promoRepo.exceptionHandler + kotlinx.coroutines.Dispatchers.IO,
                            block = { promoRepo.promoFetchContinuation() }
                        )
                        liveEvents.loading.postValue(true)
                        val scope2 = vm.viewModelScope
                        val coordinator = vm.distrazioneGuidaRepository
                        scope2.launch(
                            coordinator.stateErrorHandler + kotlinx.coroutines.Dispatchers.IO,
                            block = { coordinator.getAccount() }
                        )
                        liveEvents.successMessage.postValue(vm.getStringResource(R.string.profile_ivass_success_caption))
                    }
                }
                // Analytics is logged whenever the result carries a consent value, true or false,
                // whatever the earlier state.
                val consensoIvass = result.consensoIvass
                if (consensoIvass != null) {
                    val bundle = Bundle()
                    bundle.putString("target", consensoIvass.toString())
                    vm.saraAnalytics.logEvent(bundle, "profilo_ivass_successo")
                }
                if (result.consensoIvass != null) {
                    // Uses setValue, so this line requires the main thread.
                    vm.isDismissed.value = result.consensoIvass
                }
                return kotlin.Unit
            }
            else -> {
                // p1 must be a Pair of Boolean and Int, or the cast throws.
                val (show, steps) = p1 as Pair<Boolean, Int>
                val fragment = target as OverlayDialogFragment
                // Loading state follows show in both cases, but only showing resets the steps.
                fragment.progressStepViewModel.loadingState.value = show
                if (show) {
                    val vm = fragment.progressStepViewModel
                    vm.updateCompletedSteps(steps)
                    // Auto-advance is turned off before jumping to step 0.
                    vm.autoAdvance = false
                    Log.d("ProgressStepViewModel", "start")
                    vm.goToStep(0)
                }
                return kotlin.Unit
            }
        }
    }
}
