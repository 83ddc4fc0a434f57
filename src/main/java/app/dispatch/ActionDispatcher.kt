/*
 * Runs many unrelated callbacks through one class: each instance pairs a target object with a case
 * number, and invoke casts the target to the type that case expects and runs that case's body on
 * it. The same instance can act as a LiveData Observer, because onChanged forwards each observed
 * value to invoke, or as a plain function whose return value matters in the lookup cases. If
 * caseIndex and target type do not match, the first cast fails with ClassCastException. Case 8
 * builds a second dispatcher from the alert package to handle the location result.
 */
package app.dispatch

import android.util.Log
import androidx.fragment.app.Fragment
import app.home.combine.getStringResource
import app.livedata.SingleLiveEvent
import kotlin.Pair as Pair2
import kotlin.Unit
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.ui.model.AppointmentType
import app.ui.model.Asset
import app.ui.model.BeneType
import kotlin.jvm.functions.Function1
import it.brirevio.sara.alert.ActionDispatcher as AlertDispatcher
import it.brirevio.sara.appointment.AppointmentFragment
import it.brirevio.sara.beni.BeneDetailFragment
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroAttrezziTags
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.findcar.FindCarSuccessListener
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.more.AppointmentDetailsFragment
import it.brirevio.sara.more.ProfileAgencyBottomPromptFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.polizze.PolizzaHeaderViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListFragment
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.promo.PromoDetailViewModel
import it.brirevio.sara.services.AllDocumentsViewModel
import it.brirevio.sara.sinistro.Autosuggestion
import it.brirevio.sara.sinistro.CaptureSource
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel
import it.brirevio.sara.sinistro.SinistroSummaryFragment
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import location.LocationClientProvider
import app.locale.TextFormatter as LogFormatter
import java.util.Calendar
import java.util.Date

/**
 * Shared callback: [caseIndex] selects which body runs against [target].
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    /**
     * Picks the body by caseIndex, and any index outside 0 to 23, negatives included, falls to the
     * last branch, which expects a TrafficOverVoiceFragment. Cases that only cause side effects
     * return Unit, while cases 4, 13, 15 and 17 return a repository lookup result, so the instance
     * can serve as a mapping function.
     */
    override fun invoke(o: Any?): Any? {
        val target = this.target
        return when (caseIndex) {
            // Ignores the incoming value and only asks the Refreshable target to refresh.
            0 -> {
                (target as Refreshable).refresh()
                Unit
            }
            1 -> {
                val fragment = target as AppointmentFragment
                val model = fragment.chooseTypeViewModel
                // Collects one Calendar for each day that the availability response marks
                // NON_DISPONIBILE or DISABILITATO, and a missing response, body, week list or day
                // list leaves it empty.
                val unavailableDates = ArrayList<Calendar>()
                val typesAvailable = model.appointmentRepository.calendarAvailability
                val body = typesAvailable.value?.body
                if (body != null) {
                    val weeks = body.week
                    if (weeks != null) {
                        for (week in weeks) {
                            val days = week.days
                            if (days != null) {
                                for (day in days) {
                                    // Days with any other state, a null state included, are
                                    // skipped.
                                    if (day.state != "NON_DISPONIBILE" && day.state != "DISABILITATO") {
                                        continue
                                    }
                                    // The day id is read with the yyyy-MM-dd pattern, and when
                                    // parseDate returns null that day is dropped.
                                    val date = DateFormatUtils.parseDate(day.id, "yyyy-MM-dd")
                                    if (date != null) {
                                        val calendar = Calendar.getInstance()
                                        calendar.time = date
                                        unavailableDates.add(calendar)
                                    }
                                }
                            }
                        }
                    }
                }
                val repository = model.appointmentRepository
                // The unavailable dates are written to the shared repository state before
                // navigateNext runs at the end of this case.
                repository.state.unavailableCalendarDates = unavailableDates
                // Only the isSlotsLoading flag picks the type: true gives IN_AGENCY, while false
                // or null gives DIGITAL. Both branches copy the resource id from the same
                // availability body, and it is null when no body is loaded.
                if (model.isSlotsLoading.value == true) {
                    val state = repository.state
                    state.appointmentType = AppointmentType.IN_AGENCY
                    state.appointmentResourceID = typesAvailable.value?.body?.resourceId
                } else {
                    val state = repository.state
                    state.appointmentType = AppointmentType.DIGITAL
                    state.appointmentResourceID = typesAvailable.value?.body?.resourceId
                }
                fragment.containerViewModel.navigateNext()
                Unit
            }
            2 -> {
                // A null value is passed on to tipData unchanged.
                val beneType = o as BeneType?
                (target as BeneDetailFragment).tipViewModel.tipData.setValue(beneType)
                Unit
            }
            3 -> {
                (target as BeneDetailViewModel).loadTelepassStatus(o as Asset)
                Unit
            }
            4 -> {
                val id = o as String?
                val model = target as BeneSubDetailViewModel
                // id!! throws NullPointerException for a null id, and the getFabbricato result
                // becomes the return value of invoke.
                model.walletRepository.getFabbricato(id!!)
            }
            5 -> {
                // Expects a Pair of the fragment to show and its step, and the step may be any
                // Number truncated to Int, so 2.0 becomes step 2.
                val pair = o as Pair2<*, *>
                val fragment = pair.first as Fragment
                val step = (pair.second as Number).toInt()
                val containerFragment = target as CarroattrezziRequestContainerFragment
                // The overlay index is updated before the fragment swap, and the fragment's simple
                // class name serves both as the transaction tag and as the stored currentScreen.
                containerFragment.overlayViewModel.emitIndex(step)
                // replace removes whatever fragment sits in that container, so one step is shown
                // at a time, and commit only schedules the transaction.
                containerFragment.childFragmentManager.beginTransaction()
                    .replace(2131363194, fragment, fragment.javaClass.simpleName)
                    .commit()
                containerFragment.viewModel.currentScreen = fragment.javaClass.simpleName
                Unit
            }
            6 -> {
                val telephoneFragment = target as CarroAttrezziTags
                val telephoneViewModel = telephoneFragment.telephoneViewModel.value
                val requestData = telephoneViewModel.carroattrezziRepository.requestData
                val phoneNumber = telephoneViewModel.phoneNumber
                // The current phone number, possibly null, is copied into the request data before
                // navigating.
                requestData.telefono = phoneNumber.value
                Log.d(CarroattrezziRequestTelephoneViewModel.TAG, LogFormatter.format(phoneNumber.value, "saveChanges: "))
                telephoneFragment.containerViewModel.value.navigateByScreen()
                Unit
            }
            7 -> {
                // A null position does nothing, and getTabAt returns null for an index with no
                // tab, so then nothing is selected.
                val position = o as Int?
                if (position != null) {
                    (target as DistrazioneGuidaDetailFragment).binding.tabLayout.getTabAt(position)?.select()
                }
                Unit
            }
            8 -> {
                val fragment = target as FindCarFragment
                val context = fragment.requireContext()
                val permissions = FindCarFragment.LOCATION_PERMISSIONS
                // If any location permission is missing, only the permission request is launched
                // and no location is fetched.
                if (!AppUtils.hasAllPermissions(context, permissions)) {
                    fragment.permissionLauncher.launch(permissions)
                } else {
                    val task = LocationClientProvider.requestLocation(fragment.requireActivity())
                    // The location success result goes through FindCarSuccessListener to the
                    // alert-package dispatcher with case 6, bound to the same fragment.
                    task.addOnSuccessListener(FindCarSuccessListener(AlertDispatcher(fragment, 6)))
                }
                Unit
            }
            9 -> {
                // The value must be a non-null Boolean, and it is stored as canNavigateToHome
                // whether true or false.
                val waiting = o as Boolean
                val model = (target as MainActivity).viewModel
                model.canNavigateToHome = waiting
                // A pending deep link is handled only when the flag is true, and false just
                // records the flag.
                if (waiting) {
                    val pendingState = model.pendingDeepLink
                    if (pendingState != null) {
                        model.handleDeepLink(pendingState)
                    }
                }
                Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SingleLiveEvent<Date?>).postValue(o as Date?)
                Unit
            }
            11 -> {
                // Runs only for true, so false and null leave the edit state untouched.
                if (o as Boolean? == true) {
                    val model = (target as AppointmentDetailsFragment).viewModel
                    val detailsState = model.editAppointmentRepository
                    // The edit fields and the appointment repository are cleared before the
                    // dismiss event is posted, so state is reset before the screen closes.
                    detailsState.appointmentLiveData.clear()
                    detailsState.subject = null
                    detailsState.note = null
                    detailsState.calendar = null
                    detailsState.appointmentOption = null
                    model.appointmentRepository.clear()
                    model.liveEventManager.dismissEvent.postValue(null)
                }
                Unit
            }
            12 -> {
                (target as ProfileAgencyBottomPromptFragment).dismiss()
                Unit
            }
            13 -> {
                val id = o as String?
                val repository = (target as PolizzaHeaderViewModel).walletRepository
                // Returns the policy idSara of the matching bene, or null when no bene matches or
                // it has no policy, and a null id throws before the lookup.
                repository.findBene(id!!)?.polizza?.idSara
            }
            14 -> {
                val list = o as List<*>?
                if (list != null) {
                    val fragment = target as PolizzaRenewalListFragment
                    val recyclerView = fragment.binding.recyclerView
                    val spacing = recyclerView.resources.getDimensionPixelSize(2131166085)
                    // The decoration is added only while the list has none, so repeated emissions
                    // do not stack bottom spacing.
                    if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(BottomSpacingItemDecoration(spacing))
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val variables = kotlin.collections.mapOf(Pair2(173, fragment.viewModel))
                    // Each non-null emission builds a fresh adapter over the new list, with the
                    // fragment's view model passed in the variables map.
                    recyclerView.adapter = BindingListAdapter(list, 2131558867, 116, viewLifecycleOwner, variables)
                }
                Unit
            }
            15 -> {
                val id = o as String?
                val model = target as PolizzaSinistriViewModel
                // When hideAction is true the lookup uses findInList, and false or null uses
                // findBene, and either way the result is the policy idSara or null.
                val showHistory = model.hideAction.value == true
                val repository = model.walletRepository
                if (showHistory) {
                    repository.findInList(id!!)?.polizza?.idSara
                } else {
                    repository.findBene(id!!)?.polizza?.idSara
                }
            }
            16 -> {
                val model = target as PromoDetailViewModel
                // Ignores the value and posts, in this order, the end of loading, a generic
                // network error and a false loading state.
                model.liveEventManager.loadingEvent.postValue(false)
                model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                model.loadingState.postValue(false)
                Unit
            }
            17 -> {
                val id = o as String?
                val repository = (target as AllDocumentsViewModel).beniRepository
                // Returns the found bene itself, unlike cases 13 and 15, which return its policy
                // id.
                repository.findBene(id!!)
            }
            18 -> {
                val captureSource = o as CaptureSource?
                val model = target as SinistroAccidentCircumstancePhotoViewModel
                // A null source falls to the else branch, which only logs, and the Int returned by
                // Log.e becomes the result.
                when (captureSource) {
                    CaptureSource.CAMERA -> {
                        // Both capture paths first post null to uploadResult.
                        model.sinistroRepository.uploadResult.postValue(null)
                        val imageType = model.imageType
                        val selectedType = imageType.value
                        // The camera is requested only when an image type is already chosen, and
                        // that type is posted again unchanged. With no type, nothing is posted and
                        // the case returns null.
                        if (selectedType != null) {
                            imageType.postValue(selectedType)
                            model.cameraRequested.postValue(null)
                            Unit
                        } else {
                            null
                        }
                    }
                    CaptureSource.GALLERY -> {
                        model.sinistroRepository.uploadResult.postValue(null)
                        model.pickRequested.postValue(null)
                        Unit
                    }
                    else -> Log.e(SinistroAccidentCircumstancePhotoViewModel.TAG, "NO INTENT_TYPE")
                }
            }
            19 -> {
                val fragment = o as Fragment
                (target as SinistroContainerFragment).overlayViewModel.showFragment(fragment)
                Unit
            }
            20 -> {
                val response = o as FindAutocompletePredictionsResponse
                val suggestions = ArrayList<Autosuggestion>()
                // Each prediction becomes one Autosuggestion built from its place id, place types
                // and primary and secondary text, and passing null as the style returns the text
                // without styling.
                for (prediction in response.autocompletePredictions) {
                    val placeId = prediction.placeId
                    val placeTypes = prediction.placeTypes
                    val primaryText = prediction.getPrimaryText(null).toString()
                    val secondaryText = prediction.getSecondaryText(null).toString()
                    suggestions.add(Autosuggestion(placeId, placeTypes, primaryText, secondaryText))
                }
                // Keep only the first five suggestions
                if (suggestions.size > 5) {
                    // Copies the list aside and refills it with the first five, so with eight
                    // predictions entries 0 to 4 remain and 5 to 7 are dropped, while five or
                    // fewer pass through untouched.
                    val allSuggestions = ArrayList<Autosuggestion>()
                    allSuggestions.addAll(suggestions)
                    suggestions.clear()
                    suggestions.addAll(allSuggestions.subList(0, 5))
                }
                Log.e(SinistroFindLocationViewModel.TAG, "AutoSuggestions found: $suggestions")
                (target as SinistroFindLocationViewModel).locations.postValue(suggestions)
                Unit
            }
            21 -> {
                val fragment = target as SinistroSummaryFragment
                // Logs whether the claim form lists any passengers, then moves to the next step.
                Log.d("SINISTRO_RIEPILOGO", fragment.summaryViewModel.sinistroRepository.claimForm.passeggeri.isNotEmpty().toString())
                fragment.containerViewModel.navigateNext()
                Unit
            }
            22 -> {
                val model = target as SinistroWhereHappenedViewModel
                // Reports the same way as case 16 but does not touch any loading state.
                model.liveEventManager.loadingEvent.postValue(false)
                model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            23 -> {
                (target as TrafficOverVoiceFavouriteRemoveBottomPromptFragment).dismiss()
                Unit
            }
            else -> {
                // Handles every other index by posting an in-app navigation URL, and the backTitle
                // query value is the resolved string resource appended directly to the end.
                val model = (target as TrafficOverVoiceFragment).trafficOverVoiceViewModel
                model.liveEventManager.navigationUrlEvent.postValue(
                    "saraconme://view/native/tpaResult?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                        model.getStringResource(2131887380)
                )
                Unit
            }
        }
    }
}
