/*
 * Routes LiveData updates and lambda calls for many unrelated screens through one class whose
 * behaviour is fixed by an integer chosen at construction. Each case casts the stored receiver to
 * one specific fragment or view model, and casts the incoming value to the type that case expects.
 * Some cases only have side effects on LiveData, navigation or adapters and return Unit. Others
 * map the value to a Boolean, string, list or object and return it. The same instance can act as a
 * LiveData Observer or as a plain function, and both paths end in invoke.
 */
package it.brirevio.sara.appointment

import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.home.combine.getStringResource as getString
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziAddressSuggestion
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationFragment
import it.brirevio.sara.findcar.BeneChooserFragment
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel
import it.brirevio.sara.login.LoginViewModel
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.meteo.MeteoViewModel
import it.brirevio.sara.more.ConsentListFragment
import it.brirevio.sara.more.ConsentType
import it.brirevio.sara.more.NotificationSettingsViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.TermsAndConditionsConsentViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.GetAppointmentListResponse
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.network.model.response.VerifyEmailResponse
import it.brirevio.sara.octo.OctoErrorViewModel
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.operations.CaseSummaryViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment
import it.brirevio.sara.sarapass.SarapassHeaderViewModel
import it.brirevio.sara.services.ServiceInfoViewModel
import it.brirevio.sara.sinistro.AccidentCircumstanceFragment as SinistroAccidentCircumstanceFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle as buildNavigationEvent
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel
import androidx.fragment.app.viewModels

/**
 * receiver and branch are set once and never change. If the receiver's type does not match what
 * the chosen case expects, the first call throws ClassCastException. Any branch number from 29
 * upward falls through to the upload-response case at the end.
 */
class AppointmentActionHandler2(
    val receiver: Any,
    val branch: Int,
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The result of invoke is dropped here, so a case's return value only matters when the
        // handler is called as a function.
        invoke(value)
    }


    /**
     * The incoming value must match the type the selected case casts it to. A non-null cast such
     * as as String or as Boolean throws on null.
     */
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                val fragment = receiver as AppointmentChooseAgencyFragment
                // Each call to viewModels() creates a new lazy delegate, but ViewModelProvider
                // returns the instance already stored for this fragment and class.
                val viewModel = fragment.viewModels<AppointmentChooseAgencyViewModel>().value
                val repository = viewModel.appointmentRepository
                // While an agency is being edited, only the edit flag is cleared and the stored
                // agency is kept. Otherwise the agency from the current search result is written
                // into the shared repository state. In both cases the container then moves to the
                // next step.
                if (repository.isEditingAgency.value == true) {
                    repository.isEditingAgency.setValue(false)
                } else {
                    repository.state.agency = viewModel.agencyResult.value?.agency
                }
                fragment.containerViewModel.navigateNext()
                Unit
            }
            1 -> {
                val day = value as Int?
                val currentDay = (receiver as AppointmentEditDateViewModel).monthIndex.value
                if (currentDay != null) {
                    // Compares the value with the zero-based month index plus one, so index 2
                    // matches value 3. The result is null when no index is set, and false when the
                    // value is null but an index exists.
                    day == currentDay.toInt() + 1
                } else {
                    null
                }
            }
            2 -> {
                (receiver as AppointmentPromptTypeFragment).binding.recyclerView.adapter?.notifyDataSetChanged()
                Unit
            }
            3 -> {
                val response = value as GetAppointmentListResponse?
                (receiver as AppointmentSelectDateViewModel).appointmentRepository.isLoadingAppointments.postValue(false)
                response?.body?.listaAppuntamenti
            }
            4 -> {
                val idBene = value as String
                val bene = (receiver as BeneDetailViewModel).walletRepository.findBene(idBene)
                // The bene name is URI-encoded for the back title and becomes an empty string when
                // no bene has that id. idBene goes into the query string as it was received.
                val backTitle = Uri.encode(bene?.name ?: "")
                "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=$backTitle&idBene=$idBene"
            }
            5 -> {
                val position = value as PosizioneCarroattrezziDTO?
                ((receiver as CarroattrezziMonitorMapViewModel).routeLiveData as MutableLiveData<Any?>)
                    .postValue(position?.latLng)
                Unit
            }
            6 -> {
                val response = value as FindAutocompletePredictionsResponse
                // Passing null to getPrimaryText and getSecondaryText asks the Places library for
                // plain text with no highlight style.
                val suggestions = ArrayList<CarroattrezziAddressSuggestion>()
                for (prediction in response.autocompletePredictions) {
                    suggestions.add(
                        CarroattrezziAddressSuggestion(
                            prediction.placeId,
                            prediction.placeTypes,
                            prediction.getPrimaryText(null).toString(),
                            prediction.getSecondaryText(null).toString()
                        )
                    )
                }
                // only the first five suggestions are kept
                if (suggestions.size > 5) {
                    // subList returns a view backed by suggestions, so the items are copied first;
                    // clearing the original would invalidate that view. With 8 predictions, the
                    // first 5 remain.
                    val allSuggestions = ArrayList<CarroattrezziAddressSuggestion>()
                    allSuggestions.addAll(suggestions)
                    suggestions.clear()
                    suggestions.addAll(allSuggestions.subList(0, 5))
                }
                // Logs the final list after trimming.
                Log.e(CarroattrezziRequestFindLocationViewModel.TAG, "AutoSuggestions found: $suggestions")
                (receiver as CarroattrezziRequestFindLocationViewModel).locations.postValue(suggestions)
                Unit
            }
            7 -> {
                val text = value as String?
                Log.d(CarroattrezziRequestWhereHappenedViewModel.TAG, text.toString())
                (receiver as CarroattrezziRequestWhereHappenedViewModel).searchText.setValue(text)
                text
            }
            8 -> {
                // On API 29 and above the background-location set is checked; on older versions
                // only the foreground location set is checked.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DistrazioneGuidaEnterFragment.backgroundLocationPermissions
                } else {
                    DistrazioneGuidaEnterFragment.locationPermissions
                }
                val fragment = receiver as DistrazioneGuidaEnterFragment
                // The checks run in order: location first, then activity recognition. The first
                // missing permission opens its modal, and the enter request is sent only when both
                // are granted.
                if (!AppUtils.hasAllPermissions(fragment.requireContext(), permissions)) {
                    fragment.viewModels<DistrazioneGuidaEnterViewModel>().value.liveEventManager.navigationEvent.setValue(
                        buildNavigationEvent(DistrazioneGuidaPermissionLocationFragment(), NavigationType.NAVIGATION_MODAL)
                    )
                } else if (!AppUtils.hasActivityRecognitionPermission(fragment.requireContext())) {
                    fragment.viewModels<DistrazioneGuidaEnterViewModel>().value.liveEventManager.navigationEvent.setValue(
                        buildNavigationEvent(DistrazioneGuidaPermissionActivityFragment(), NavigationType.NAVIGATION_MODAL)
                    )
                } else {
                    fragment.viewModels<DistrazioneGuidaEnterViewModel>().value.submitEnterRequest()
                }
                Unit
            }
            9 -> {
                val beni = value as List<Any?>
                val fragment = receiver as BeneChooserFragment
                val recyclerView = fragment.binding.list
                // Reads the item spacing from resources in pixels for the bottom-spacing
                // decoration.
                val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.roads_chooser_item_spacing)
                recyclerView.addItemDecoration(BottomSpacingItemDecoration(spacing))
                // Builds a fresh adapter over the delivered list and binds it to the view
                // lifecycle owner. The map hands the chooser view model to each item layout as an
                // extra binding variable.
                recyclerView.adapter = BindingListAdapter(
                    beni,
                    R.layout.item_find_car_bene_chooser,
                    87,
                    fragment.viewLifecycleOwner,
                    hashMapOf(173 to fragment.beneChooserViewModel)
                )
                Unit
            }
            10 -> {
                (receiver as GuidoBeneDiscountInfoFragment).dismiss()
                Unit
            }
            // Returns the bene for the given id, or null when the wallet has none.
            11 -> {
                (receiver as GuidoBeneMovementDetailViewModel).walletRepository.findBene(value as String)
            }
            12 -> {
                val username = value as String
                val viewModel = receiver as LoginViewModel
                var isEnabled = false
                // Inputs are enabled only when both the username and the password are non-blank
                // after trimming. For example, username "a" with a null password gives false, and
                // "   " as username gives false whatever the password is.
                if (!username.trim().isBlank()) {
                    val password = viewModel.password.value?.trim()
                    if (password != null && !password.isBlank()) {
                        isEnabled = true
                    }
                }
                viewModel.inputs.setValue(isEnabled)
                Unit
            }
            13 -> {
                val viewModel = receiver as MainViewModel
                // Hides the loading indicator, then reports the generic network error. Both use
                // postValue, so the error path can run on a background thread.
                viewModel.liveEventManager.loading.postValue(false)
                viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            14 -> {
                val viewModel = receiver as MeteoViewModel
                viewModel.liveEvents.loading.postValue(false)
                viewModel.liveEvents.error.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            15 -> {
                val consents = value as List<Any?>?
                if (consents != null) {
                    val fragment = receiver as ConsentListFragment
                    // fails early when the view is not bound yet
                    fragment.binding
                    fragment.consentListAdapter.updateItems(consents)
                }
                Unit
            }
            16 -> {
                (receiver as NotificationSettingsViewModel).enabledState.postValue(value as Boolean)
                Unit
            }
            17 -> {
                val status = value as String?
                (receiver as ProfileFragment).profileViewModel.isBiometricEnabled.setValue(status == "BIOMETRIC_STATUS_ENABLED")
                Unit
            }
            18 -> {
                val consentType = value as ConsentType?
                val viewModel = receiver as TermsAndConditionsConsentViewModel
                // Maps each of the four consent types to its description string. A null or any
                // other type yields an empty string.
                when (consentType) {
                    ConsentType.IVASS -> viewModel.getString(R.string.appt_terms_consent_terms_description)
                    ConsentType.SARA_E_GRUPPO -> viewModel.getString(R.string.appt_terms_consent_marketing_description)
                    ConsentType.SOCIETA_TERZE -> viewModel.getString(R.string.appt_terms_consent_profiling_description)
                    ConsentType.PROFILAZIONE -> viewModel.getString(R.string.appt_terms_consent_saradata_description)
                    else -> ""
                }
            }
            19 -> {
                val bene = (receiver as OctoErrorViewModel).walletRepository.findBene(value as String)
                // True only when the bene exists and its active options include an octo entry.
                bene?.activeOptions?.octo != null
            }
            20 -> {
                (receiver as CaseDocumentsFragment).permissionsLauncher.launch(arrayOf("image/jpeg"))
                Unit
            }
            21 -> {
                val viewModel = receiver as CaseSummaryViewModel
                viewModel.liveEventManager.loading.postValue(false)
                viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                // After reporting the error, the case repository is cleared, so the summary does
                // not keep partial data.
                viewModel.caseRepository.clear()
                Unit
            }
            22 -> {
                val fragment = value as Fragment
                val container = receiver as PasswordRecoveryContainerFragment
                val transaction = container.childFragmentManager.beginTransaction()
                // Slide in from the right, out to the left, and back (anim 0x7f01002a, 2c, 29, 2d: aapt 1 keeps type 0x01 for attr, so these are named)
                transaction.setCustomAnimations(it.brirevio.sara.R.anim.slide_from_right_animation, it.brirevio.sara.R.anim.slide_to_left_animation, it.brirevio.sara.R.anim.slide_from_left_animation, it.brirevio.sara.R.anim.slide_to_right_animation)
                // The back-stack entry is named by the fragment's full class name, so it can later
                // be popped by name. The fragment tag uses the simple name.
                transaction.addToBackStack(fragment.javaClass.name)
                transaction.replace(R.id.child_fragment_container, fragment, fragment.javaClass.simpleName)
                transaction.commit()
                // The step count is incremented before it is emitted. A count of 1 becomes 2, and
                // 2 is sent to the overlay, so every pushed fragment advances the indicator by
                // one.
                container.overlayViewModel.emitIndex(++container.containerViewModel.stepCount)
                Unit
            }
            23 -> {
                val response = value as VerifyEmailResponse?
                val viewModel = receiver as PolizzaConsentsEmailOtpViewModel
                viewModel.liveEventManager.loading.postValue(false)
                // The success message appears only when the response carries an email. The null
                // result lets a caller tell a failed resend from a successful one, and loading is
                // cleared in both cases.
                if (response != null && response.email != null) {
                    viewModel.liveEventManager.successMessage.postValue(viewModel.getString(R.string.sign_up_otp_sent_again))
                    Unit
                } else {
                    null
                }
            }
            24 -> {
                val response = value as VerifyEmailResponse?
                Log.d(PolizzaConsentsViewModel.TAG, "changeEmailResponseEvent: ${response?.email}")
                val viewModel = receiver as PolizzaConsentsViewModel
                viewModel.liveEventManager.loading.postValue(false)
                val email = response?.email
                if (email != null) {
                    // Clears the pending email data, then posts the confirmed address into the
                    // input field.
                    viewModel.communicationConsentsRepository.emailData.setValue(null)
                    viewModel.inputText.postValue(email)
                    Unit
                } else {
                    null
                }
            }
            25 -> {
                (receiver as RuotaLiberaBeniFragment).viewModel.loadVehicles()
                Unit
            }
            26 -> {
                (receiver as SarapassHeaderViewModel).walletRepository.findBene(value as String)?.policy?.codicePolizza
            }
            27 -> {
                // Inserts the value into the localized title format string.
                String.format((receiver as ServiceInfoViewModel).getString(R.string.appt_service_info_title_format), value as String)
            }
            28 -> {
                val fragment = receiver as SinistroAccidentCircumstanceFragment
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                val viewModel = fragment.accidentViewModel
                val isComplete = viewModel.isComplete
                val circumstances = viewModel.circumstances
                var complete = false
                // complete once both flags are set on at least one circumstance each
                if (circumstances.value?.any { it.vehicleAChecked } == true) {
                    if (circumstances.value?.any { it.vehicleBChecked } == true) {
                        complete = true
                    }
                }
                isComplete.setValue(complete)
                Unit
            }
            else -> {
                // The response is forwarded only when its body has document ids. If esito is
                // present, its code must be null or anything other than -1; a missing esito also
                // forwards.
                val response = value as UploadDocumentResponse?
                if (response?.body?.guidDocumenti != null) {
                    val esito = response.esito
                    if (esito != null) {
                        val code = esito.codice
                        if (code == null || code != -1) {
                            (receiver as SinistroAccidentCircumstancePhotosFragment).photoViewModel.handleUploadResponse(response)
                        }
                    } else {
                        (receiver as SinistroAccidentCircumstancePhotosFragment).photoViewModel.handleUploadResponse(response)
                    }
                }
                Unit
            }
        }
    }
}
