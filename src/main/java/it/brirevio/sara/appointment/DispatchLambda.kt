/*
 * Routes one callback value to a per-screen handler chosen by a fixed integer, so a single class
 * can serve as both a plain function and a LiveData observer for many appointment, policy,
 * profile, sign-up and claim screens. The constructor pairs an owner object (a fragment or view
 * model) with a case index, and each branch casts both the owner and the incoming value to the
 * types that branch expects. A value arriving through onChanged takes the same path as a direct
 * call to invoke. Branches either return a computed value, such as a label, list or flag, or
 * return Unit after updating the owner's LiveData, views or navigation.
 */
package it.brirevio.sara.appointment

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import it.brirevio.sara.R
import it.brirevio.sara.signup.FieldValidator
import app.ui.model.BeneType
import app.home.combine.getStringResource
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziBoundsCallback
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.guidobene.GuidoBeneViewModel
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.meteo.MeteoEnterViewModel
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.BottomPromptProfilePhotoFragment
import it.brirevio.sara.more.ChangeTelephoneViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.CoinvoltoDTO
import it.brirevio.sara.network.model.response.CreateAppointmentResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse
import it.brirevio.sara.network.model.response.PaymentDTO
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.polizze.PolizzaSortComparator
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.signup.SignUpOtpFragment
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import androidx.lifecycle.ViewModelProvider
import it.brirevio.sara.sinistro.SinistroEditWitnessFragment
import it.brirevio.sara.sinistro.SinistroInjuredFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseFragment
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.sinistro.SinistroWitnessEditPromptFragment
import it.brirevio.sara.sinistro.SinistroWitnessSummaryFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * Shared callback: [caseIndex] selects which screen's handler runs against [lambdaParam].
 */
class DispatchLambda(
    val lambdaParam: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Every branch does unchecked casts, so the owner passed at construction must match the type
     * its case index expects, or a ClassCastException is thrown on the first call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 28 falls through to the coverage-check branch at the end.
        return when (caseIndex) {
            0 -> {
                // The result is the response body whether or not the result code equals 1, and
                // null when the response itself is null; loading is switched off first in every
                // case.
                val response = p1 as GetCalendarAvailabilityResponse?
                (lambdaParam as AppointmentChooseTypeViewModel).liveEventManager.loading.postValue(false)
                if (response?.esito?.codice == 1) {
                    return response.body
                }
                response?.body
            }
            1 -> {
                // The value is a position in the afternoon list, so any morning selection is
                // cleared and that row is redrawn after the selection is refreshed.
                val position = p1 as Int
                val fragment = lambdaParam as AppointmentPromptTimeFragment
                fragment.updateSelection()
                fragment.binding.timeList.adapter?.notifyItemChanged(position)
                fragment.viewModel.selectedMorningIndex = null
                fragment.viewModel.selectedAfternoonIndex = position
                Unit
            }
            2 -> {
                val takenAndUnavailable = p1 as TakenAndUnavailableDates?
                if (takenAndUnavailable != null) {
                    Log.d("CUSTOM CALENDAR REFRESH", "takenAndUnavailableDates REFRESH")
                    val fragment = lambdaParam as AppointmentDateFragment
                    // The calendar is told whether no day has been picked yet, which is true when
                    // selectedDay holds null.
                    fragment.binding.calendarView.onDataChanged(fragment.selectDateViewModel.selectedDay.value == null)
                    Log.d(AppointmentDateFragment.TAG, "INITIAL POSITION: " + fragment.binding.calendarView.initialPosition)
                    // The first calendar position is kept only once, so later refreshes do not
                    // overwrite it.
                    if (fragment.selectDateViewModel.initialPosition == null) {
                        fragment.selectDateViewModel.initialPosition = fragment.binding.calendarView.initialPosition
                    }
                    // The position event is emitted only until the view model reports itself
                    // initialized, so the calendar is not moved again after that.
                    if (!fragment.selectDateViewModel.initialized) {
                        fragment.selectDateViewModel.positionEvent.value = fragment.binding.calendarView.initialPosition
                    }
                }
                Unit
            }
            3 -> {
                val beneName = p1 as String?
                val model = lambdaParam as BeneEditNameViewModel
                // The name must be non-null; a null value makes the !! throw, and a name with no
                // matching item, or a type not listed, gives an empty label.
                when (model.walletRepository.findBene(beneName!!)?.type) {
                    BeneType.AUTO -> model.getStringResource(R.string.appt_bene_name_auto)
                    BeneType.MOTO -> model.getStringResource(R.string.appt_bene_name_moto)
                    BeneType.BIKE -> model.getStringResource(R.string.appt_bene_name_bike)
                    BeneType.ALTRO -> model.getStringResource(R.string.appt_bene_name_other)
                    else -> ""
                }
            }
            4 -> {
                // Either end of the route may be null, and the bounds cover only the points that
                // are present.
                val (start, end) = p1 as Pair<LatLng?, LatLng?>
                val builder = LatLngBounds.Builder()
                if (start != null) {
                    builder.include(start)
                }
                if (end != null) {
                    builder.include(end)
                }
                // LatLngBounds.Builder.build throws when no point was included, so at least one of
                // the two positions has to be non-null here.
                val bounds = builder.build()
                val mapFragment = (lambdaParam as CarroattrezziMonitorMapFragment).binding.mapContainer.getFragment<SupportMapFragment>()
                // The map is fitted to the bounds asynchronously, once the map fragment's
                // GoogleMap is ready.
                mapFragment.getMapAsync(CarroattrezziBoundsCallback(bounds, mapFragment))
                Unit
            }
            5 -> {
                val answerList = p1 as List<Any?>?
                if (answerList != null) {
                    val fragment = lambdaParam as DistrazioneGuidaDrivingQuestionListFragment
                    val questionList = fragment.binding.questionList
                    val dimensionPixelSize = questionList.resources.getDimensionPixelSize(R.dimen.appt_question_list_bottom_spacing)
                    // Each non-null emission adds another spacing decoration and replaces the
                    // adapter with one built from the new answers.
                    questionList.addItemDecoration(BottomSpacingItemDecoration(dimensionPixelSize))
                    // One extra item is reserved for the footer layout after the answers.
                    questionList.adapter = BindingListAdapter(
                        answerList, R.layout.item_card_distrazioneguida_movement_selectable, 97, fragment.viewLifecycleOwner,
                        hashMapOf(56 to fragment.mLiveEventManager, 173 to fragment.viewModel),
                        footerLayoutId = R.layout.item_distrazioneguida_movements_section_selectable, extraItemCount = 1
                    )
                }
                Unit
            }
            6 -> {
                val text = p1 as String?
                if (!text.isNullOrEmpty()) {
                    val fragment = lambdaParam as GuidoBeneFragment
                    val selection = fragment.viewModel.pageIndex
                    // Selecting a tab that is already selected does not call the selected-tab
                    // listener in TabLayout, so onTabSelected is called directly in that case to
                    // reload the same page.
                    if (fragment.binding.tabLayout.selectedTabPosition != selection) {
                        fragment.binding.tabLayout.getTabAt(selection)?.select()
                    } else {
                        fragment.onTabSelected(selection)
                    }
                }
                Unit
            }
            7 -> {
                // A null name makes the !! throw; an unknown name or an item without a type falls
                // back to ALTRO.
                val beneName = p1 as String?
                (lambdaParam as GuidoBeneViewModel).walletRepository.findBene(beneName!!)?.type ?: BeneType.ALTRO
            }
            8 -> {
                val fragment = p1 as Fragment
                val biometricFragment = lambdaParam as BiometricActivationFragment
                // The overlay background is set before the fragment is shown, so it already has
                // that color when the fragment appears.
                biometricFragment.overlayViewModel.setBackgroundColor(R.color.accent_blue)
                biometricFragment.overlayViewModel.showFragment(fragment)
                Unit
            }
            9 -> {
                val providers = p1 as Set<String>
                var label = ""
                // A label is produced only when exactly one provider is present; an empty set, two
                // or more providers, or an unlisted single code all give an empty string.
                if (providers.size == 1) {
                    val provider = providers.first()
                    val model = lambdaParam as MapViewModel
                    when (provider) {
                        "CL" -> label = model.getStringResource(R.string.appt_map_tow_truck_subtitle)
                        "CA_PREMIUM", "CA_STD" -> label = model.getStringResource(R.string.appt_map_body_shop_subtitle)
                    }
                }
                label
            }
            10 -> {
                // The value is only cast; loading ends and a generic error is posted whatever the
                // result object holds.
                p1 as EsitoDTO?
                val model = lambdaParam as MeteoEnterViewModel
                model.liveEventManager.loading.postValue(false)
                model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            11 -> {
                val response = p1 as CreateAppointmentResponse?
                val model = lambdaParam as AppointmentDetailsViewModel
                model.liveEventManager.loading.postValue(false)
                // The flag is true only for result code 200, yet the request-sent message is
                // posted in every case, including a null response.
                val confirmed = response?.esito?.codice == 200
                model.liveEventManager.messageEvent.postValue(model.getStringResource(R.string.appt_appointment_request_sent))
                confirmed
            }
            12 -> {
                p1 as NetworkError?
                val model = lambdaParam as ChangeTelephoneViewModel
                model.liveEventManager.loading.postValue(false)
                model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            13 -> {
                // The class name serves as the fragment tag for the profile-photo prompt.
                p1 as Unit?
                BottomPromptProfilePhotoFragment().show(
                    (lambdaParam as ProfileFragment).childFragmentManager,
                    BottomPromptProfilePhotoFragment::class.java.name
                )
                Unit
            }
            14 -> {
                p1 as EsitoDTO?
                val model = lambdaParam as ProfileViewModel
                model.liveEventManager.loading.postValue(false)
                // An error is posted only when no photo path is stored on the view model.
                if (model.photoPath == null) {
                    model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                }
                Unit
            }
            15 -> {
                val index = p1 as Int
                (lambdaParam as CaseContainerFragment).overlayViewModel.emitIndex(index)
                Unit
            }
            16 -> {
                p1 as NetworkError?
                val model = lambdaParam as PasswordRecoveryOtpViewModel
                model.liveEventManager.loading.postValue(false)
                // Any error value, including null, ends loading and is replaced by the generic
                // error.
                model.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            17 -> {
                // Returns true, after switching loading off, when an error arrived, and false
                // without touching loading when the error is null.
                if ((p1 as NetworkError?) != null) {
                    (lambdaParam as PolizzaActivitiesViewModel).loadingLiveData.postValue(false)
                    true
                } else {
                    false
                }
            }
            18 -> {
                val polizzaNumber = p1 as String?
                if (polizzaNumber != null) {
                    (lambdaParam as PolizzaConsentsViewModel).walletRepository.findBene(polizzaNumber)?.policy?.idSara
                } else {
                    null
                }
            }
            19 -> {
                val list = p1 as List<PaymentDTO>?
                (lambdaParam as PolizzaRenewalListViewModel).loading.postValue(false)
                Log.d(PolizzaRenewalListViewModel.TAG, "list: $list")
                val comparator = PolizzaSortComparator(0)
                // sortedWith is stable, so sorting by descending dataIncasso first and then by the
                // comparator leaves dataIncasso as the tie-breaker among entries the comparator
                // ranks equal; a null list returns null.
                list?.sortedWith(compareByDescending<Any?> { (it as PaymentDTO).dataIncasso })?.sortedWith(comparator)
            }
            20 -> {
                p1 as Unit?
                val fragment = lambdaParam as PreLoginFragment
                val model = fragment.preLoginViewModel
                val currentPage = model.currentPage
                val page = currentPage.value
                // With pageCount 3 the last page is 2: page 1 moves to 2, and page 2 wraps back to
                // 0.
                val lastPage = model.pageCount - 1
                if (page == null || page != lastPage) {
                    // When the current page is null the page? call leaves it null, so no page is
                    // set.
                    currentPage.value = page?.plus(1)
                } else {
                    currentPage.value = 0
                }
                val progressStepViewModel = fragment.progressStepViewModel
                Log.d("ProgressStepViewModel", "goForward")
                val step = progressStepViewModel.currentStepLive.value
                if (step != null) {
                    val nextStep = step + 1
                    // When the next step equals currentStep, the progress indicator resets to step
                    // 0; otherwise it advances by one, and nothing happens when no step is set
                    // yet.
                    if (nextStep == progressStepViewModel.currentStep) {
                        progressStepViewModel.goToStep(0)
                    } else {
                        progressStepViewModel.goToStep(nextStep)
                    }
                }
                Unit
            }
            21 -> {
                val map = p1 as Map<String, List<Any>?>?
                val list = ArrayList<Any>()
                if (map != null) {
                    for (key in map.keys) {
                        val headers = (lambdaParam as SarapassToChargeExportViewModel).itemsSort.value
                        if (headers != null) {
                            val header = headers[key]
                            if (header != null) {
                                // For example, {"A": [a1, a2]} with a header hA for "A" yields
                                // [hA, a1, a2]; keys without a header contribute only their items.
                                list.add(header)
                            }
                        }
                        val items = map[key]
                        if (items != null) {
                            list.addAll(items)
                        }
                    }
                }
                list
            }
            22 -> {
                val fragment = p1 as Fragment
                (lambdaParam as SignUpOtpFragment).overlayViewModel.showFragment(fragment)
                Unit
            }
            23 -> {
                val value = p1 as String?
                FieldValidator.validate(
                    value!!.trim().toString(),
                    (lambdaParam as SignUpStep4ViewModel).getStringResource(R.string.sign_up_password_pattern_lowercase)
                )
            }
            24 -> {
                val fragmentName = p1 as String
                val fragment = lambdaParam as SinistroContainerFragment
                // The name is stored on the view model before the saved back stack with that name
                // is restored.
                fragment.sinistroViewModel.pendingFragmentName = fragmentName
                fragment.childFragmentManager.restoreBackStack(fragmentName)
                Unit
            }
            25 -> {
                p1 as Unit?
                val fragment = lambdaParam as SinistroEditWitnessFragment
                val witnessModel = fragment.viewModel
                val sinistroRepository = witnessModel.sinistroRepository
                // The entry kept in selectedDamage receives the witness data; null name or surname
                // fields become empty strings, and when no entry is selected only the flags below
                // are set.
                val witness = sinistroRepository.selectedDamage
                if (witness != null) {
                    witness.nome = witnessModel.witnessName.value ?: ""
                    witness.cognome = witnessModel.witnessSurname.value ?: ""
                }
                // The saved flag is raised before the back event, so it is already true when the
                // screen is left.
                sinistroRepository.witnessSaved.value = true
                Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
                fragment.viewModel.liveEventManager.backEvent.value = null
                Unit
            }
            26 -> {
                p1 as Unit?
                val fragment = lambdaParam as SinistroInjuredFragment
                // Confirming the injured answer comes before navigating, so the next step sees the
                // updated state.
                fragment.injuredViewModel.confirmInjuredPresent()
                fragment.containerViewModel.navigateNext()
                Unit
            }
            27 -> {
                val list = p1 as List<Any?>?
                val fragment = lambdaParam as SinistroSummaryLicenseFragment
                val binding = fragment.binding
                // A null or empty list leaves the existing adapter and decorations untouched;
                // otherwise another decoration is added and a new adapter is built from a copy of
                // the list.
                if (!list.isNullOrEmpty()) {
                    val recyclerView = binding.licensesList
                    val dimensionPixelSize = recyclerView.resources.getDimensionPixelSize(R.dimen.full_list_padding)
                    recyclerView.addItemDecoration(BottomSpacingItemDecoration(dimensionPixelSize))
                    val licenses = list.toList()
                    recyclerView.adapter = BindingListAdapter(
                        licenses, R.layout.item_card_license, 87, fragment.viewLifecycleOwner,
                        hashMapOf(173 to fragment.licenseViewModel)
                    )
                }
                Unit
            }
            28 -> {
                p1 as Unit?
                SinistroWitnessEditPromptFragment().show(
                    (lambdaParam as SinistroWitnessSummaryFragment).childFragmentManager,
                    SinistroWitnessEditPromptFragment::class.java.name
                )
                Unit
            }
            else -> {
                // A null response is ignored entirely, and loading stays on in that case.
                val response = p1 as VerificaCoperturaResponse?
                if (response != null) {
                    val model = (lambdaParam as SinistroWhereHappenedFragment).whereHappenedViewModel
                    model.liveEventManager.loading.postValue(false)
                    // The claim form is filled only when the response carries a body: place and
                    // date come from the view model, while the claim number and agency code come
                    // from the response.
                    if (response.body != null) {
                        val sinistroRepository = model.sinistroRepository
                        val claimForm = sinistroRepository.claimForm
                        claimForm.posizione = model.placeEvent.value
                        claimForm.dataAvvenimento = model.dateMillis.value
                        claimForm.numeroSinistroApp = response.body?.numeroSinistroApp
                        claimForm.codiceAgenzia = response.body?.codiceAgenzia
                        val isEditMode = sinistroRepository.submitting
                        val errorEvent = sinistroRepository.eventResult
                        val responseEvent = sinistroRepository.coverageResponse
                        // When submitting is set the screen simply goes back; otherwise the parent
                        // fragment's container view model advances to the next step.
                        if (isEditMode) {
                            // Both results are cleared before leaving in either branch, so
                            // LiveData does not redeliver the last coverage response or error to
                            // an observer that registers later.
                            responseEvent.value = null
                            errorEvent.value = null
                            model.liveEventManager.backEvent.postValue(null)
                        } else {
                            responseEvent.value = null
                            errorEvent.value = null
                            // The container view model is looked up from the parent fragment, so
                            // the parent's existing instance is the one that advances.
                            ViewModelProvider((lambdaParam as SinistroWhereHappenedFragment).requireParentFragment())[SinistroContainerViewModel::class.java].navigateNext()
                        }
                        val savedClaimForm = sinistroRepository.claimForm
                        Log.d("SINISTRO_WHERE", savedClaimForm.toString())
                        Log.d("SINISTRO_POSITION", savedClaimForm.posizione.toString())
                    }
                }
                Unit
            }
        }
    }
}
