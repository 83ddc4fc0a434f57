/*
 * Dispatches one single-argument callback to one of thirty bodies, chosen by the integer fixed at
 * construction: branches 0 to 28, plus a fallback for any other value. Each body casts the stored
 * receiver to the fragment, view model or application it expects, and casts the input to the type
 * it handles. Most bodies post values or events to LiveData held by the receiver's view model or
 * repositories and return Unit. Others compute and return a value for the caller, such as a list,
 * a string, a color int, a Boolean or a map. A receiver or input of the wrong type for the branch
 * throws ClassCastException.
 */
package it.brirevio.sara.alert

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.constants.AlertType
import app.livedata.SingleLiveEvent
import app.home.combine.getStringResource
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentContainerTagReader
import it.brirevio.sara.appointment.AppointmentEditDateFragment
import it.brirevio.sara.appointment.AppointmentFragment
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment
import it.brirevio.sara.appointment.DispatchSupplier
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.beni.BolloAutoFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.carroattrezzi.MapReadyCallback
import it.brirevio.sara.distrazioneguida.DeleteConfirmationHandler
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.login.BiometricAccessViewModel
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.ChangeEmailOtpFragment
import it.brirevio.sara.more.MoreViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.request.CreateAppointmentRequest
import it.brirevio.sara.network.model.response.AppointmentDetailsDTO
import it.brirevio.sara.network.model.response.DeleteAppointmentResponse
import it.brirevio.sara.network.model.response.NewsResponse
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.network.polizza.casesFetchContinuation
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.operations.CaseDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaDetailViewModel
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.radio.AciRadioCardViewModel
import it.brirevio.sara.services.TopDocumentsFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.model.BeneType

/**
 * Shared single-argument callback: [branch] selects which observer body runs,
 * [receiver] is the object (fragment, view model, application) it works on.
 */
class AlertLambda(@JvmField val receiver: Any?, @JvmField val branch: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for side-effect-only bodies and a computed value for the others. Branches 9, 14
     * and 21 return null when their input is null and Unit otherwise, so a caller can tell whether
     * any work was done.
     */
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                (receiver as CustomFeedbackAlertFragment).binding.motionLayout.transitionToEnd()
                Unit
            }
            1 -> {
                val fragment = receiver as AppointmentAgenciesMapFragment
                // Hands the chosen agency on and hides the agency list before doing anything with
                // location.
                fragment.viewModel.deliverSelection()
                fragment.viewModel.setAgencyListVisible(false)
                val context = fragment.requireContext()
                val permissions = AppointmentAgenciesMapFragment.LOCATION_PERMISSIONS
                // The map moves to the current location only when every permission in the list is
                // already granted; otherwise the launcher asks for them, and the map is not moved
                // here.
                if (!AppUtils.hasAllPermissions(context, permissions)) {
                    fragment.permissionLauncher.launch(permissions)
                } else {
                    fragment.moveToCurrentLocation()
                }
                Unit
            }
            2 -> {
                // Builds a feedback overlay from the container view model's strings and posts it
                // as a new fragment to show. Phone and email are read from the agency in the
                // repository state, so both are null when no agency is set.
                val value = (receiver as AppointmentFragment).containerViewModel
                val title = getStringResource(value, 2131886160)
                val description = getStringResource(value, 2131886158)
                val buttonText = getStringResource(value, 2131886159)
                val appointmentRepository = value.appointmentRepository
                val phone = appointmentRepository.state.agency?.telefono
                val email = appointmentRepository.state.agency?.email
                val extraButtonText = getStringResource(value, 2131886289)
                val params = CustomFeedbackBuildingParams(
                    title = title,
                    description = description,
                    buttonText = buttonText,
                    buttonAction = FeedbackAction.CLOSE_OVERLAY,
                    buttonCallback = { AppointmentContainerTagReader().invoke() },
                    callButtonValue = phone,
                    emailButtonValue = email,
                    extraButtonAction = FeedbackAction.GO_BACK,
                    extraButtonCallback = { DispatchSupplier(value, 1).invoke() },
                    extraButtonText = extraButtonText
                )
                // Plain values go into the arguments Bundle. The two callbacks cannot be stored in
                // a Bundle, so they are assigned directly as fields on the fragment instance.
                val fragment = CustomFeedbackAlertFragment()
                val bundle = Bundle()
                // A null icon is stored as 0, because putInt needs a primitive value.
                bundle.putInt("argFeedbackIcon", params.icon ?: 0)
                bundle.putInt("argFeedbackAnimatedIcon", 2131820545)
                bundle.putString("argFeedbackTitle", params.title)
                bundle.putString("argFeedbackDescription", params.description)
                bundle.putString("argFeedbackButton", params.buttonText)
                bundle.putSerializable("argFeedbackButtonEvent", params.buttonAction)
                bundle.putString("argFeedbackCallButton", params.callButtonValue)
                bundle.putString("argFeedbackEmailButton", params.emailButtonValue)
                bundle.putString("argFeedbackExtraButton", params.extraButtonText)
                bundle.putSerializable("argFeedbackExtraButtonEvent", params.extraButtonAction)
                fragment.buttonHandler = params.buttonCallback
                fragment.extraButtonHandler = params.extraButtonCallback
                fragment.arguments = bundle
                value.editFragmentEvent.postValue(fragment)
                Unit
            }
            3 -> {
                // Runs only when the input is exactly true; null or false does nothing. It then
                // clears the chosen time, marks the slot as not confirmed and fires the back
                // event.
                if (input as Boolean? == true) {
                    val fragment = receiver as AppointmentEditDateFragment
                    val appointmentRepository = fragment.viewModel.appointmentRepository
                    appointmentRepository.state.appointmentTime.postValue(null)
                    appointmentRepository.slotConfirmed.postValue(false)
                    fragment.viewModel.liveEventManager.backEvent.setValue(null)
                }
                Unit
            }
            4 -> {
                // Each non-null list replaces the adapter with a new one, with the view model
                // passed in the map of extra variables. A null list leaves the current adapter in
                // place.
                val list = input as List<Any?>?
                if (list != null) {
                    val fragment = receiver as AppointmentPromptTimeFragment
                    val binding = fragment.binding
                    val bindingListAdapter = BindingListAdapter(
                        list, 2131558854, 87, fragment.viewLifecycleOwner,
                        hashMapOf(173 to fragment.viewModel)
                    )
                    binding.timeList.adapter = bindingListAdapter
                }
                Unit
            }
            5 -> {
                // Returns the lookup result for the given name directly to the caller.
                val name = input as String?
                (receiver as BeneEditNameViewModel).walletRepository.findBene(name!!)
            }
            6 -> {
                // Fills the plate field from the stored vehicle's plate. If the bene id, the
                // vehicle or its plate is null, the field falls back to an empty string.
                val model = (receiver as BolloAutoFragment).viewModel
                val beneId = model.beneId.value
                val plate = model.plate
                var text = ""
                if (beneId != null) {
                    val veicolo = model.walletRepository.getVeicolo(beneId)
                    if (veicolo != null) {
                        val targa = veicolo.targa
                        if (targa != null) {
                            text = targa
                        }
                    }
                }
                plate.setValue(text)
                // Reads back the value just set, so plateMissing is true whenever the plate ended
                // up empty or blank. For example, a vehicle plate of "  " gives true.
                val current = plate.value as CharSequence?
                model.plateMissing.postValue(current == null || current.isBlank())
                Unit
            }
            7 -> {
                // A null position is ignored; otherwise the map is requested asynchronously, and
                // the callback receives both the fragment and the coordinates.
                val latLng = input as LatLng?
                if (latLng != null) {
                    val fragment = receiver as CarroattrezziMonitorMapFragment
                    fragment.binding.mapContainer.getFragment<SupportMapFragment>()
                        .getMapAsync(MapReadyCallback(fragment, latLng))
                }
                Unit
            }
            8 -> {
                // The input is cast to a non-null Int, so a null input throws here.
                val index = input as Int
                (receiver as CarroattrezziRequestContainerFragment).overlayViewModel.emitIndex(index)
                Unit
            }
            9 -> {
                // Shows the loading state before starting the delete. The handler receives the
                // model and the trip id so it can act once the call completes.
                val trauBeneId = input as String?
                if (trauBeneId != null) {
                    val model = receiver as DistrazioneGuidaMovementDetailViewModel
                    model.liveEventManager.loading.postValue(true)
                    model.draroRioConnector.deleteTrip(trauBeneId, DeleteConfirmationHandler(model, trauBeneId))
                    Unit
                } else {
                    null
                }
            }
            10 -> {
                (receiver as DistrazioneGuidaScoreFragment).detailViewModel.value.appointmentEvent.setValue(null)
                Unit
            }
            11 -> {
                // Returns true only for a non-null error on the first page, where only isLoading
                // is reset. On later pages it also hides loading, posts a generic error and
                // returns false. With no error it returns false.
                if (input as NetworkError? != null) {
                    val model = receiver as GuidoBeneMovementListViewModel
                    if (model.isFirstPage) {
                        model.isLoading.postValue(false)
                        true
                    } else {
                        val liveEventManager = model.liveEventManager
                        liveEventManager.loading.postValue(false)
                        liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                        false
                    }
                } else {
                    false
                }
            }
            12 -> {
                // Input false returns at most four merged products across all bene types; true
                // returns an empty list. A null input throws on the non-null cast.
                if (!(input as Boolean)) {
                    (receiver as HomePageViewModel).freeUtilitiesRepository.getMergedProducts(BeneType.TUTTI).take(4)
                } else {
                    emptyList<Any?>()
                }
            }
            13 -> {
                (receiver as BiometricAccessViewModel).liveEventManager.loading.postValue(false)
                Unit
            }
            14 -> {
                // Loading is hidden whatever the response is. A null response returns null and
                // nothing else changes.
                val response = input as DeleteAppointmentResponse?
                val model = receiver as AppointmentDetailsViewModel
                val eventManager = model.liveEventManager
                eventManager.loading.postValue(false)
                if (response != null) {
                    val editRepository = model.editAppointmentRepository
                    val appointmentRepository = model.appointmentRepository
                    // Because && binds tighter than ||, an option counts as an edit only together
                    // with a calendar. For example, an option set without a calendar, and with no
                    // subject or note, takes the no-change path.
                    if (editRepository.appointmentOption != null && editRepository.calendar != null ||
                        editRepository.subject != null || editRepository.note != null
                    ) {
                        // Something was edited: recreate the appointment with the new values
                        val appointment = editRepository.appointmentLiveData.value
                        // Each field prefers the edited value and falls back to the stored
                        // appointment's value when the edit is null.
                        val subject = editRepository.subject ?: appointment?.appointmentReason
                        val resourceId = appointmentRepository.calendarAvailability.value?.body?.resourceId
                        val appointmentType = appointment?.appointmentType
                        val idTerritory = editRepository.appointmentOption?.time?.territoryId
                            ?: appointment?.idTerritory
                        val startTime = editRepository.appointmentOption?.time?.startDateTime
                            ?: appointment?.startTime
                        // If the note was not edited (null), or it matches the stored notes
                        // exactly (case-sensitive), the stored notes are kept. Otherwise the
                        // edited note wins.
                        val note = if (editRepository.note == null ||
                            editRepository.note.equals(appointment?.notes, ignoreCase = false)
                        ) {
                            appointment?.notes
                        } else {
                            editRepository.note
                        }
                        val endTime = editRepository.appointmentOption?.time?.endDateTime
                            ?: appointment?.endTime
                        val appointmentDetailsDTO = AppointmentDetailsDTO(
                            subject, resourceId, appointmentType, idTerritory, startTime, note, endTime
                        )
                        val scope = model.viewModelScope
                        // The client always comes from the stored appointment, not from the edit
                        // repository.
                        val client = appointment?.client!!
                        appointmentRepository.createAppointment(scope, CreateAppointmentRequest(appointmentDetailsDTO, client))
                    } else {
                        // No edits: the user gets a message, all edit state and the appointment
                        // repository are cleared, and then the back event fires, so the previous
                        // screen starts from empty state.
                        eventManager.messageEvent.postValue(getStringResource(model, 2131886148))
                        editRepository.appointmentLiveData.clear()
                        editRepository.calendar = null
                        editRepository.appointmentOption = null
                        editRepository.subject = null
                        editRepository.note = null
                        appointmentRepository.clear()
                        eventManager.backEvent.postValue(null)
                    }
                    Unit
                } else {
                    null
                }
            }
            15 -> {
                (receiver as ChangeEmailOtpFragment).containerViewModel.confirmEvent.postValue(null)
                Unit
            }
            16 -> {
                // Hides loading, then returns the news list. It returns an empty list when the
                // response, its body or the news field is null.
                val newsResponse = input as NewsResponse?
                (receiver as MoreViewModel).isLoading.postValue(false)
                newsResponse?.body?.news ?: emptyList<Any?>()
            }
            17 -> {
                val list = input as List<Any?>?
                if (list != null) {
                    val fragment = receiver as ProfileFragment
                    val recyclerView = fragment.binding.recyclerView
                    val spacing = recyclerView.resources.getDimensionPixelSize(2131166109)
                    // The spacing decoration is added only while none is present, so repeated list
                    // emissions do not stack extra bottom spacing. The adapter itself is recreated
                    // on each emission.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(BottomSpacingItemDecoration(spacing))
                    }
                    recyclerView.adapter = BindingListAdapter(
                        list, 2131558874, 5, fragment.viewLifecycleOwner,
                        hashMapOf(173 to fragment.profileViewModel)
                    )
                }
                Unit
            }
            18 -> {
                // Each of the three known kinds first resets updateKind to null and clears
                // pendingUpdate. A later null emission then falls into the empty else branch and
                // does nothing.
                val kind = input as CustomerRepository.CustomerUpdateKind?
                val model = receiver as ProfileViewModel
                val customerRepository = model.customerRepository
                when (kind) {
                    CustomerRepository.CustomerUpdateKind.EMAIL -> {
                        customerRepository.updateKind.postValue(null)
                        model.pendingUpdate = null
                        model.emailChangedEvent.postValue(null)
                    }
                    CustomerRepository.CustomerUpdateKind.PHONE -> {
                        customerRepository.updateKind.postValue(null)
                        model.pendingUpdate = null
                        model.phoneChangedEvent.postValue(null)
                    }
                    CustomerRepository.CustomerUpdateKind.DATA -> {
                        customerRepository.updateKind.postValue(null)
                        model.pendingUpdate = null
                        // A data update shows loading and fetches the customer again in the view
                        // model's scope, instead of firing a change event.
                        model.liveEventManager.loading.postValue(true)
                        customerRepository.fetchCustomer(model.viewModelScope, null)
                    }
                    else -> {}
                }
                Unit
            }
            19 -> {
                // Non-null cast: the input must be a Fragment, which is shown in the overlay.
                val fragment = input as Fragment
                (receiver as CaseContainerFragment).overlayViewModel.showFragment(fragment)
                Unit
            }
            20 -> {
                // Returns the string for the alert type. SUCCESS and WARNING each have their own
                // string, and null or any other type gets the fallback string.
                val type = input as AlertType?
                val model = receiver as CaseDocumentsViewModel
                when (type) {
                    AlertType.SUCCESS -> getStringResource(model, 2131886389)
                    AlertType.WARNING -> getStringResource(model, 2131886388)
                    else -> getStringResource(model, 2131886384)
                }
            }
            21 -> {
                // A null policy id returns null and touches nothing.
                val policyId = input as String?
                if (policyId != null) {
                    val model = receiver as PolizzaActivitiesViewModel
                    val polizzaRepository = model.polizzaRepository
                    // The previous error is cleared and loading is shown in both the cache-hit and
                    // cache-miss paths.
                    polizzaRepository.casesError.postValue(null)
                    model.loadingLiveData.postValue(true)
                    val scope = model.viewModelScope
                    val cache = polizzaRepository.casesCache
                    // Fetch in background unless the cases for this policy are already cached
                    if (cache[policyId] == null) {
                        // On a cache miss the fetch runs on the IO dispatcher, and failures go to
                        // the repository's exception handler.
                        scope.launch(
                            polizzaRepository.exceptionHandler + Dispatchers.IO,
                            block = { polizzaRepository.casesFetchContinuation(policyId) }
                        )
                    } else {
                        // On a hit the cached value is set synchronously on cases, without
                        // starting a coroutine.
                        val cached = cache[policyId]
                        polizzaRepository.cases.setValue(cached)
                    }
                    Unit
                } else {
                    null
                }
            }
            22 -> {
                // The target code follows a fixed priority: email, then SMS, then the fallback.
                // For example, with both email and SMS enabled, the target is "EM".
                val model = (receiver as PolizzaConsentsFragment).viewModel
                val target = if (model.emailConsentEnabled.value == true) {
                    "EM"
                } else if (model.smsConsentEnabled.value == true) {
                    "SC"
                } else {
                    "AR"
                }
                // When mappedDetail is true, the massive path runs and also flags consentsChanged
                // on the anagrafica repository. Both paths post back, the same message and
                // consentsUpdated before logging.
                val massive = model.mappedDetail.value == true
                val analytics = model.analytics
                val consentsRepository = model.consentsRepository
                val eventManager = model.liveEventManager
                if (massive) {
                    model.anagraficaRepository.consentsChanged.postValue(true)
                    eventManager.backEvent.postValue(null)
                    val message = getStringResource(model, 2131886565)
                    eventManager.messageEvent.postValue(message)
                    consentsRepository.consentsUpdated.postValue(true)
                    val bundle = Bundle()
                    bundle.putString("target", target)
                    analytics.logClick(bundle, "canale_comunicazione_massivo_successo")
                } else {
                    eventManager.backEvent.postValue(null)
                    val message = getStringResource(model, 2131886565)
                    eventManager.messageEvent.postValue(message)
                    consentsRepository.consentsUpdated.postValue(true)
                    val selected = model.selectedValue.value
                    // With no selected value, the bene is null and the policy bundle is built from
                    // null. The target is then added to that bundle.
                    val bene = if (selected != null) model.walletRepository.findBene(selected) else null
                    val bundle = AnalyticsTracker.buildPolicyBundle(bene)
                    bundle.putString("target", target)
                    analytics.logClick(bundle, "canale_comunicazione_polizza_successo")
                }
                Unit
            }
            23 -> {
                // Returns the policy's idSara. When loadingFlag is true it looks the id up with
                // findInList, otherwise with findBene. A failed lookup, or a missing policy,
                // yields null.
                val id = input as String?
                val model = receiver as PolizzaDetailViewModel
                val fromList = model.loadingFlag.value == true
                val walletRepository = model.walletRepository
                if (fromList) {
                    walletRepository.findInList(id!!)?.polizza?.idSara
                } else {
                    walletRepository.findBene(id!!)?.polizza?.idSara
                }
            }
            24 -> {
                // Returns a color int, with suspended checked first. For example, a policy that is
                // both suspended and in scadenza gets the first color. A null DTO gets the last
                // color.
                val polizzaDTO = input as PolizzaDTO?
                val application = receiver as Application
                if (polizzaDTO != null && polizzaDTO.isSospeso()) {
                    ContextCompat.getColor(application, 2131099742)
                } else if (polizzaDTO != null && polizzaDTO.isInScadenzaTwo()) {
                    ContextCompat.getColor(application, 2131099746)
                } else {
                    ContextCompat.getColor(application, 2131100782)
                }
            }
            25 -> {
                // A non-null error turns off load-more and returns true; no error returns false.
                if (input as NetworkError? != null) {
                    (receiver as PolizzaSinistriViewModel).loadMoreEnabled.postValue(false)
                    true
                } else {
                    false
                }
            }
            26 -> {
                // A null or false input counts as not loaded and selects the second string.
                val loaded = input as Boolean? == true
                getStringResource(receiver as AciRadioCardViewModel, if (loaded) 2131887721 else 2131887720)
            }
            27 -> {
                // Clears the selected flag on every trip in place, then groups the trips by
                // formatted month. groupBy keeps months in the order they first appear, and a null
                // list returns null.
                val trips = input as List<SarapassTripDTO>?
                trips?.onEach { it.selected = false }?.groupBy { it.formatMonthUscita() }
            }
            28 -> {
                // Updates the items of the adapter already on the list, so that adapter must be a
                // BindingListAdapter that is set before this runs. A null list is ignored.
                val list = input as List<Any?>?
                if (list != null) {
                    val fragment = receiver as TopDocumentsFragment
                    fragment.binding
                    (fragment.binding.documentsList.adapter as BindingListAdapter).updateItems(list)
                }
                Unit
            }
            else -> {
                // Used for any branch value outside 0 to 28. Only a non-null, non-blank URL is
                // loaded into the first image view.
                val firstPhotoUrl = input as String?
                if (firstPhotoUrl != null && !firstPhotoUrl.isBlank()) {
                    val fragment = receiver as SinistroAccidentCircumstancePhotosFragment
                    val imageView = fragment.binding.firstImage
                    fragment.loadThumbnail(imageView, firstPhotoUrl)
                }
                Unit
            }
        }
    }
}
