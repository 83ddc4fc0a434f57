/*
 * Turns one callback value into an action chosen by the integer kind given at construction, so a
 * single class serves as both a plain function and a LiveData Observer whose onChanged forwards to
 * invoke. Each kind casts target to a different screen or view model type and casts the incoming
 * value to what that branch expects. Branches update other LiveData, swap list adapters, show a
 * bottom prompt or emit a navigation URL. Only kind 0 returns something other than Unit: a yes/no
 * label string.
 */
package it.brirevio.sara.sinistro

import app.home.combine.getStringResource as getString
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * The pairing of target and kind is a precondition: target must be of the type the chosen branch
 * casts to, or the first call throws ClassCastException.
 */
class MultiCaseHandler(private val target: Any, private val kind: Int) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null value counts as selected when altriVeicoliCoinvolti is also null, because
                // == treats two nulls as equal.
                val t = p1 as Boolean?
                val vm = target as SinistroOtherVehiclesViewModel
                val isUserSelected = vm.sinistroRepository.claimForm.altriVeicoliCoinvolti == t
                val isVehicleListVisible = vm.isVehicleListVisible
                val isNextEnabled = vm.isNextEnabled
                when {
                    isUserSelected -> {
                        // List visibility changes only while next is enabled; otherwise it is left
                        // as it was, but the yes/no label is still returned.
                        if (isNextEnabled.value == true) {
                            isVehicleListVisible.value = true
                        }
                        vm.getString(R.string.sinistro_other_vehicle_yes)
                    }
                    else -> {
                        if (isNextEnabled.value == true) {
                            isVehicleListVisible.value = false
                        }
                        vm.getString(R.string.sinistro_other_vehicle_no)
                    }
                }
            }
            1 -> {
                // A null or empty list leaves the current adapter and decoration untouched, so the
                // previous passengers stay on screen.
                val t = p1 as List<*>?
                val vm = target as SinistroContainerFragmentHost
                val binding = vm.binding
                if (!t.isNullOrEmpty()) {
                    binding.passengersList.run {
                        // The count check keeps the spacing decoration from stacking up each time
                        // a new list arrives.
                        if (itemDecorationCount == 0) addItemDecoration(
                            BottomSpacingItemDecoration(
                                resources.getDimensionPixelSize(R.dimen.full_list_padding)
                            )
                        )
                        // Every non-empty emission gets a fresh adapter over a copy of the list,
                        // with the passengers view model bound to each row.
                        adapter = BindingListAdapter(
                            t.toList(),
                            R.layout.passenger_view_item,
                            BR.item,
                            vm.viewLifecycleOwner,
                            hashMapOf(BR.viewModel to vm.passengersViewModel),
                        )
                    }
                }
                Unit
            }
            2 -> {
                val t = p1 as Unit
                val fragment = target as SinistroVehicleTypeFragment
                fragment.vehicleTypeViewModel.saveVehicleType()
                fragment.containerViewModel.triggerReset()
                Unit
            }
            3 -> {
                val t = p1 as Unit?
                val fragment = target as TrafficOverVoiceResultFragment
                // Each call creates a new prompt instance, shown under the prompt's class name as
                // tag.
                val bottomPrompt = TrafficOverVoiceFavouriteRemoveBottomPromptFragment()
                bottomPrompt.show(
                    fragment.childFragmentManager,
                    TrafficOverVoiceFavouriteRemoveBottomPromptFragment::class.java.name
                )
                Unit
            }
            4 -> {
                val response = p1 as TrafficOverVoiceNotificationResponse?
                if (response != null) {
                    val viewModel = target as TrafficOverVoiceViewModel
                    val repository = viewModel.trafficOverVoiceRepository
                    repository.notificationErrorEvent.clear()
                    viewModel.liveEventManager.loading.postValue(false)
                    val notificationIdToOpen = viewModel.searchQuery
                    if (notificationIdToOpen != null && !viewModel.isSwapped) {
                        // The flag is set before the lookup, so the swap is tried at most once per
                        // view model, even when no matching notification is found.
                        viewModel.isSwapped = true
                        // Trip direction of the notification to open, if it is known
                        val tripType = repository.notificationDetails.value
                            ?.firstOrNull { it.id == notificationIdToOpen }
                            ?.tripType
                        // A missing trip type, or any value other than "andata" or "ritorno",
                        // leaves the points as they are.
                        if (tripType != null) {
                            when (tripType) {
                                "andata" -> viewModel.swapPoints(false)
                                "ritorno" -> viewModel.swapPoints(true)
                            }
                        }
                    }
                    // Cleared after every non-null response, so later responses do not try to open
                    // the same notification again.
                    viewModel.searchQuery = null
                }
                Unit
            }
            else -> {
                val t = p1 as Unit
                val fragment = target as OverlayDialogFragment
                val _NATIVE_DEEPLINK =
                    "saraconme://view/native/home?shouldClearNavigationStack=true" +
                            "&shouldAddToBackStack=false" +
                            "&shouldUseFadeAnimation=true"
                // The URL asks for the native home with the navigation stack cleared, no back
                // stack entry and a fade animation.
                fragment.mLiveEventManager.navigationUrlEvent.value =
                    _NATIVE_DEEPLINK
                Unit
            }
        }
    }
}
