/*
 * Routes one callback to one of many screens and view models, chosen by an integer kind. Each
 * instance pairs a receiver with a kind, and invoke casts both the receiver and the incoming value
 * to the types that branch expects. The class is both a function from Any? to Any? and a LiveData
 * Observer, so one instance can be observed on a LiveData or called directly as a lambda; observed
 * values reach invoke through onChanged. Some branches return a lookup result (a bene type, a
 * flag, an id, an address), while others post to LiveData or update views and return Unit. Every
 * kind not matched by 0 to 27 falls to the last branch, which expects a
 * SinistroWhereHappenedFragment receiver.
 */
package it.brirevio.sara.appointment

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.location.Address
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import app.constants.AlertType
import app.home.combine.getStringResource
import it.brirevio.sara.BR
import it.brirevio.sara.ChangeJourneyTagsCoroutine
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneHeaderViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziMapReadyCallback
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel
import it.brirevio.sara.distrazioneguida.ResultHandlerFunction
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoFragment
import it.brirevio.sara.more.ChangeEmailOtpViewModel
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment
import it.brirevio.sara.more.ConsentType
import it.brirevio.sara.more.NotificationListViewModel
import it.brirevio.sara.more.TermsAndConditionsConsentFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.ChangeEmailResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO
import it.brirevio.sara.network.model.response.CarroattrezziStatus
import it.brirevio.sara.operations.CaseSummaryFragment
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.polizze.PolizzaDocumentsFragment
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.sarapass.SarapassChargedViewModel
import it.brirevio.sara.sarapass.SarapassToChargeViewModel
import it.brirevio.sara.services.ProductsFragment
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.sinistro.SinistroCaiFragment
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsBFragment
import it.brirevio.sara.sinistro.SinistroFragment
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptFragment
import it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Date
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import androidx.fragment.app.viewModels

/**
 * receiver is never used as Any: each branch casts it to one concrete type, so a kind paired with
 * the wrong receiver fails with a ClassCastException on its first cast.
 */
class UiActionHandler(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Returns the branch result: Unit for branches that only cause effects, and a value or null
     * for the lookup branches such as 3, 17, 18, 20 and 27.
     */
    override fun invoke(paramValue: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null agency id means no agency was preselected, and the destination then
                // depends on whether the profile lists any agencies.
                val agencyId = paramValue as String?
                val containerViewModel = (receiver as AppointmentContainerFragment).containerViewModel
                val walletFragmentEvent = containerViewModel.walletFragmentEvent
                // Only choose a destination once
                if (walletFragmentEvent.value == null) {
                    val anagraficaRepository = containerViewModel.anagraficaRepository
                    val destinationFragment: Fragment
                    if (agencyId == null) {
                        val agencies = anagraficaRepository.profileData.value?.body?.agenzia
                        // With a non-empty profile agency list the user picks from that list; with
                        // a null or empty list the agencies map screen opens instead.
                        if (!agencies.isNullOrEmpty()) {
                            val isFromMore = containerViewModel.isFromMore.value
                            destinationFragment = AppointmentChooseAgencyFragment()
                            destinationFragment.arguments = Bundle().apply {
                                // The double-bang throws if isFromMore holds no value when the
                                // profile has agencies, so that LiveData must be set before this
                                // branch runs.
                                putBoolean("argIsFromMore", isFromMore!!)
                            }
                        } else {
                            destinationFragment = AppointmentAgenciesMapFragment()
                        }
                    } else {
                        // Look the agency up among the map entities first, then among the profile's agencies
                        val agency = containerViewModel.mapRepository.mapEntities.value?.body?.enti
                            ?.firstOrNull { it.getCodiceAgenzia() == agencyId }
                            ?.let {
                                // The map entity is copied into an AgenziaDTO with its getters in
                                // constructor order; if neither the map entities nor the profile
                                // agencies hold the code, agency ends up null.
                                AgenziaDTO(
                                    it.getNome(),
                                    it.getIndirizzo(),
                                    it.getLocalita(),
                                    it.getCap(),
                                    it.getLatitudine(),
                                    it.getLongitudine(),
                                    it.getEmail(),
                                    it.getTelefono(),
                                    it.getCodiceAgenzia()
                                )
                            }
                            ?: anagraficaRepository.profileData.value?.body?.agenzia
                                ?.firstOrNull { it.codiceAgenzia == agencyId }
                        // The agency is stored in the shared appointment state before
                        // AppointmentFragment is posted, and a null is stored too when no match
                        // was found.
                        containerViewModel.appointmentRepository.state.agency = agency
                        destinationFragment = AppointmentFragment()
                    }
                    // postValue applies the fragment later on the main thread; once it holds a
                    // non-null value, later calls skip the whole branch.
                    walletFragmentEvent.postValue(destinationFragment)
                }
                Unit
            }

            1 -> {
                // The value is cast without a null check, so a null value throws here.
                val takenAndUnavailableDates = paramValue as TakenAndUnavailableDates
                // Dates are logged as epoch milliseconds; null lists and null entries show as null
                // rather than failing.
                Log.d(
                    "TakenAndUnavailableDates", "TakenAndUnavailableDates LIST:" + " \n " +
                            "TAKEN DAYS: ${takenAndUnavailableDates.takenDates?.map { it?.time }}" + " \n " +
                            "UNAVAILABLE DAYS: ${takenAndUnavailableDates.unavailableDates?.map { it?.time }}" + "} \n" +
                            " SELECTED DAY: ${takenAndUnavailableDates.resumedSelectedDate?.time} }}"
                )
                Log.d("CUSTOM CALENDAR REFRESH", "takenAndUnavailableDates REFRESH")
                val takenAndUnavailableDatesAdapter = receiver as AppointmentEditDateFragment
                // The calendar is told whether no time has been chosen yet, which it receives as
                // true when selectedTime is null.
                takenAndUnavailableDatesAdapter.binding.calendarView.onDataChanged(takenAndUnavailableDatesAdapter.viewModel.selectedTime == null)
                Log.d(
                    AppointmentEditDateFragment.TAG,
                    "EDIT INITIAL POSITION: ${takenAndUnavailableDatesAdapter.binding.calendarView.initialPosition}"
                )
                // selectedIndex is only defaulted to the calendar's initial position once, so a
                // later refresh keeps an index that is already set.
                if (takenAndUnavailableDatesAdapter.viewModel.selectedIndex == null) {
                    takenAndUnavailableDatesAdapter.viewModel.selectedIndex =
                        takenAndUnavailableDatesAdapter.binding.calendarView.initialPosition
                }
                // Until the user changes the date, the shown month follows the calendar's initial
                // position on every refresh.
                if (!takenAndUnavailableDatesAdapter.viewModel.dateChanged)
                    takenAndUnavailableDatesAdapter.viewModel.monthIndex.value =
                        takenAndUnavailableDatesAdapter.binding.calendarView.initialPosition
                Unit
            }

            2 -> {
                val message = paramValue as String
                // The container view model is resolved with the parent fragment as owner, so the
                // error goes to the view model shared with the container, not to one of this
                // fragment's own; the posted message is what gets logged.
                Log.d(ConfirmAppointmentFragment.TAG, "Saving Stack With: $message")
                (receiver as ConfirmAppointmentFragment).run { viewModels<AppointmentContainerViewModel>({ requireParentFragment() }) }.value.errorEvent.postValue(message)
            }

            3 -> {
                // Returns the type of the bene with this code, or null when the wallet has no such
                // bene.
                val itemCode = paramValue as String
                (receiver as BeneHeaderViewModel).walletRepository.findBene(itemCode)?.type
            }

            4 -> {
                // A null list leaves the current adapter in place; a non-null list, even an empty
                // one, replaces it.
                val locations = paramValue as List<*>?
                val findLocationFragment = receiver as CarroattrezziRequestFindLocationFragment
                if (locations != null) {
                    val binding = findLocationFragment.binding
                    // Each location is bound to the item layout, and the fragment's view model is
                    // passed as an extra binding variable for every row.
                    val locationAdapter =
                        BindingListAdapter(
                            locations,
                            R.layout.item_carroattrezzi_find_address,
                            BR.item,
                            findLocationFragment.viewLifecycleOwner,
                            hashMapOf(BR.viewModel to findLocationFragment.viewModel)
                        )

                    binding.locationList.adapter = locationAdapter
                }

                // isLoading is posted as whether the list has entries, so a null or empty list
                // posts false.
                findLocationFragment.viewModel.isLoading.postValue(!locations.isNullOrEmpty())
                Unit
            }

            5 -> {
                // A null request returns null without showing loading or making any call;
                // otherwise the branch returns Unit before the request finishes.
                val changeJourneyTagsRequest = paramValue as List<String>?

                if (changeJourneyTagsRequest != null) {
                    val questionListViewModel = receiver as DistrazioneGuidaDrivingQuestionListViewModel
                    // Loading is posted before the launch, so it shows while the request runs in
                    // the background.
                    questionListViewModel.liveEventManager.loadingEvent.postValue(true)
                    val scope = questionListViewModel.viewModelScope
                    val resultHandler = ResultHandlerFunction(questionListViewModel, 0)
                    val draroRioConnector = questionListViewModel.draroRioConnector
                    // The request runs on the IO dispatcher inside viewModelScope, so it is
                    // cancelled when the view model is cleared; its success flag and ids are
                    // handed to the result handler.
                    scope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        ChangeJourneyTagsCoroutine(draroRioConnector, changeJourneyTagsRequest) { ok, ids -> resultHandler(ok, ids) }.runChangeJourneyTags()
                    }
                    Unit
                } else null
            }

            6 -> {
                // The value is only cast and then ignored; any boolean or null clears
                // movementsLiveEvent the same way.
                paramValue as Boolean?
                (receiver as GuidoBeneScoreFragment).beneViewModel.movementsLiveEvent.postValue(null)
            }

            7 -> {
                // A null status, or a status whose field is null, falls to the else branch and is
                // reported as an error.
                val status = paramValue as StatoCarroattrezziDTO?
                val response = status?.status
                val homePageFragment = receiver as HomePageFragment

                // For example, DA_AVVIARE or IN_TRANSITO shows the toast, CONCLUSA hides it and
                // posts the mission result, and any other value hides it and posts GENERIC_ERROR.
                when (response) {
                    CarroattrezziStatus.DA_AVVIARE, CarroattrezziStatus.IN_TRANSITO ->
                        homePageFragment.mLiveEventManager.carroToast.postValue(true)

                    CarroattrezziStatus.CONCLUSA -> {
                        homePageFragment.mLiveEventManager.carroToast.postValue(false)
                        // status cannot be null here, because response matched CONCLUSA and
                        // response is only non-null when status is.
                        homePageFragment.mLiveEventManager.missionResultEvent.postValue(status!!.getMissionResult())
                    }

                    else -> {
                        homePageFragment.mLiveEventManager.carroToast.postValue(false)
                        homePageFragment.mLiveEventManager.errorEvent.postValue(
                            NetworkError.GENERIC_ERROR
                        )
                    }
                }
                Unit
            }

            8 -> {
                // A null location leaves the map untouched; otherwise the callback gets the
                // location once the map is ready.
                val location = paramValue as LatLng?
                if (location != null)
                    (receiver as MapFragment).mapFragment.getMapAsync(
                        CarroattrezziMapReadyCallback(location, 1)
                    )
                Unit
            }

            9 -> {
                val notification = paramValue as MeteoNotificationDTO
                val meteoFragment = receiver as MeteoFragment
                // The notification id is overwritten with null in the arguments, and this happens
                // before the navigation check.
                meteoFragment.requireArguments()
                    .putSerializable("argIdNotification", null)
                val viewModel = meteoFragment.viewModel
                // Navigation is posted only when the notification has an id, which is appended as
                // the last query parameter of the deep link.
                notification.getSaraId()?.let {
                    viewModel.liveEvents.navigationUrlEvent.postValue(
                        "saraconme://view/native/meteoNotification?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                            + it
                    )
                }
                Unit
            }

            10 -> {
                val changeEmailResponse = paramValue as ChangeEmailResponse?
                val changeEmailOtpViewModel = receiver as ChangeEmailOtpViewModel
                // Loading is cleared for every response, null included, before the result is
                // checked.
                changeEmailOtpViewModel.liveEventManager.loadingEvent.postValue(false)
                // The success message needs both a response and an email in it; otherwise nothing
                // else is posted and the branch returns null.
                if (changeEmailResponse != null && changeEmailResponse.email != null) {
                    changeEmailOtpViewModel.liveEventManager.messageEvent.postValue(
                        changeEmailOtpViewModel.getStringResource(R.string.email_offCanvas_input_success)
                    )
                    Unit
                } else null
            }

            11 -> {
                // The value carries no data; each emission just moves focus to the email field.
                paramValue as Unit?
                (receiver as ConsentEmailBottomPromptFragment).binding.emailInput.requestFocus()
                Unit
            }

            12 -> {
                // A non-null result clears loading and returns true; a null one returns false and
                // leaves loading as it is.
                val response = paramValue as EsitoDTO?
                if (response != null) {
                    (receiver as NotificationListViewModel).isLoading.postValue(false)
                    true
                } else false
            }

            13 -> {
                // The incoming consent type is ignored: the type read is the current value of
                // consentLiveData.
                paramValue as ConsentType?
                val consentViewModel = (receiver as TermsAndConditionsConsentFragment).getConsentViewModel()
                // Each of the four consent types maps to its own stored value, for example
                // SOCIETA_TERZE gives thirdConsentValue, and a null or other type gives false. The
                // value is set directly, which LiveData only allows on the main thread.
                consentViewModel.saveInProgress.value =
                    when (consentViewModel.consentLiveData.value) {
                        ConsentType.IVASS ->
                            consentViewModel.firstConsentValue

                        ConsentType.SARA_E_GRUPPO ->
                            consentViewModel.secondConsentValue

                        ConsentType.SOCIETA_TERZE ->
                            consentViewModel.thirdConsentValue

                        ConsentType.PROFILAZIONE ->
                            consentViewModel.fourthConsentValue

                        else ->
                            false
                    }
                Unit
            }

            14 -> {
                // A null alert type is passed through and clears the summary's alert.
                val alertType = paramValue as AlertType?
                (receiver as CaseSummaryFragment).summaryViewModel.alertType.value = alertType
                Unit
            }

            15 -> {
                val travelsList = paramValue as List<*>?
                if (travelsList != null) {
                    val operationsFragment = receiver as OperationsFragment
                    // A new adapter replaces the old one on every non-null list, while the
                    // decoration check keeps repeated lists from stacking spacing.
                    val travelsListView = operationsFragment.binding.tripsList
                    // A decoration is added only when the list has none yet.
                    if (travelsListView.itemDecorationCount == 0) travelsListView.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            travelsListView.resources.getDimensionPixelSize(R.dimen.real_10dp),
                            false
                        )
                    )
                    // Each row is bound with the fragment's live event manager as an extra
                    // variable, which the item layout can use for its actions.
                    val travelsListAdapter =
                        BindingListAdapter(
                            travelsList,
                            R.layout.item_card_operations_quickaction,
                            BR.operationItem,
                            operationsFragment.viewLifecycleOwner,
                            hashMapOf(BR.servicesManager to operationsFragment.mLiveEventManager)
                        )
                    travelsListView.adapter = travelsListAdapter
                }
                Unit
            }

            // A null date is ignored and keeps the selection already posted.
            16 -> {
                (paramValue as Date?)?.let { date ->
                    (receiver as PolizzaDocumentsFragment).viewModel.selectedDate.postValue(date)
                }
                Unit
            }

            17 -> {
                val itemCode = paramValue as String
                // The result is true only when the bene exists, has active options and its flag is
                // true; a missing bene or options, or a false or null flag, gives false.
                val activeOptions = (receiver as PolizzaInfoViewModel).walletRepository.findBene(itemCode)?.activeOptions
                activeOptions?.isPercorrenzeViaggi == true
            }

            18 -> {
                // Returns the policy's idSara, or null when the bene, its policy or the id is
                // missing.
                val itemCode = paramValue as String
                (receiver as PolizzaRenewalViewModel).walletRepository.findBene(itemCode)?.policy?.idSara
            }

            19 -> {
                // A non-null error clears the busy flag and returns true; null returns false and
                // leaves the flag unchanged.
                val networkError = paramValue as NetworkError?
                if (networkError != null) {
                    (receiver as SarapassChargedViewModel).isBusy.postValue(false)
                    true
                } else false
            }

            20 -> {
                // Returns the bene for this code, or null when the wallet has none.
                val itemCode = paramValue as String
                (receiver as SarapassToChargeViewModel).walletRepository.findBene(itemCode)
            }

            21 -> {
                // A null list leaves the current adapter; like the operations list, the bottom
                // spacing is added only once and the adapter is replaced on every non-null list.
                val services = paramValue as List<*>?
                services?.let {
                    val productsFragment = receiver as ProductsFragment
                    val recyclerView = productsFragment.binding.recyclerView
                    if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                        BottomSpacingItemDecoration(
                            recyclerView.resources.getDimensionPixelSize(R.dimen.services_bottom_spacing)
                        )
                    )
                    val adapter =
                        BindingListAdapter(
                            it, R.layout.item_card_service,
                            BR.servicesCategory,
                            productsFragment.viewLifecycleOwner,
                            hashMapOf(BR.servicesManager to productsFragment.mLiveEventManager)
                        )
                    recyclerView.adapter = adapter
                }
                Unit
            }

            22 -> {
                // The cast value is ignored: any error, or null, ends loading and is shown as the
                // same generic error.
                paramValue as NetworkError?
                val signUpViewModel = receiver as SignUpStep4ViewModel
                // Loading is cleared before the error is posted.
                signUpViewModel.liveEventManager.loadingEvent.postValue(false)
                signUpViewModel.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
            }

            23 -> {
                // The value must be a non-null Unit; a null value throws at the cast before the
                // prompt is shown.
                paramValue as Unit
                // The prompt is shown in the CAI fragment's child manager under its class name as
                // tag.
                SinistroCaiInfoBottomPromptFragment()
                    .show(
                        (receiver as SinistroCaiFragment).childFragmentManager,
                        SinistroCaiInfoBottomPromptFragment::class.java.name
                    )
                Unit
            }

            24 -> {
                paramValue as Unit
                val damagedPartsFragment = receiver as SinistroDamagedPartsBFragment
                val viewModel = damagedPartsFragment.viewModel
                // The selected parts are sent before navigation, so navigateNext runs after
                // sendSelectedParts has been called.
                viewModel.sendSelectedParts()
                // The container view model is scoped to the parent fragment, so navigateNext moves
                // the flow shared by the sinistro steps.
                val containerViewModel = damagedPartsFragment.viewModels<SinistroContainerViewModel>({ damagedPartsFragment.requireParentFragment() })
                containerViewModel.value.navigateNext()
                Unit
            }

            25 -> {
                paramValue as Unit
                (receiver as SinistroFragment).containerViewModelLazy.value.triggerReset()
                Unit
            }

            26 -> {
                paramValue as Unit
                (receiver as SinistroLicenseEditPromptFragment).dismiss()
                Unit
            }

            27 -> {
                // The address is returned only when all three checks pass, and null otherwise.
                val address = paramValue as Address?
                if (
                    (receiver as SinistroMapFindLocationViewModel).sinistroRepository.coordinatesAddressFound.value == true &&
                    address != null &&
                    address.maxAddressLineIndex >= 0
                ) {
                    // The address, its admin area and its sub-admin area are logged before the
                    // address is returned.
                    Log.d(SinistroMapFindLocationViewModel.TAG, address.toString())
                    Log.d(
                        SinistroMapFindLocationViewModel.TAG,
                        "${address.adminArea}"
                    )
                    Log.d(
                        SinistroMapFindLocationViewModel.TAG,
                        "${address.subAdminArea}"
                    )
                    address
                } else null
            }

            else -> {
                // Used for every kind not matched above; the value must be a non-null Unit, and
                // navigation uses the container view model scoped to the parent fragment.
                paramValue as Unit
                (receiver as SinistroWhereHappenedFragment).run { viewModels<SinistroContainerViewModel>({ requireParentFragment() }) }.value.navigateNext()
                Unit
            }
        }
    }

}
