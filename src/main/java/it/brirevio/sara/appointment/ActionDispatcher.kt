/*
 * Sends one value from a LiveData observer or a one-argument function to one of many behaviours,
 * chosen by the integer kind given at construction. The target is cast to the screen or view model
 * that the kind expects. One instance can be registered as an Observer, where onChanged forwards
 * to invoke, or passed where a Function1 is expected. Lookup kinds return a value such as a bene,
 * a title, a flag or a string, while most side-effect kinds return Unit. Each branch casts both
 * target and argument, so a mismatched kind, target or value throws ClassCastException on the
 * first call.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.operations.EvTripLocationTask
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.login.BiometricAccessFragment
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.map.MarkerPlacementCallback
import it.brirevio.sara.meteo.MeteoEnterBottomPromptFragment
import it.brirevio.sara.meteo.MeteoEnterFragment
import it.brirevio.sara.more.ChangeEmailContainerViewModel
import it.brirevio.sara.more.ChangeEmailFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.ApriSinistroResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.MapEntitiesResponse
import it.brirevio.sara.network.model.response.TipoPolizza
import it.brirevio.sara.network.model.response.ValidaTargaResponse
import it.brirevio.sara.operations.CaseBeneChooserViewModel
import it.brirevio.sara.operations.EvTripFragment
import it.brirevio.sara.polizze.PolizzaActivitiesFragment
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaDetailFragment
import it.brirevio.sara.polizze.PolizzaHeaderViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.preferences.getLoginRequest
import it.brirevio.sara.promo.PromoDetailViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment
import it.brirevio.sara.signup.SignUpStep4Fragment
import it.brirevio.sara.sinistro.Passenger
import app.ui.model.BeneType
import it.brirevio.sara.sinistro.Veicolo as InvolvedVehicle
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel
import it.brirevio.sara.sinistro.SinistroBeneChooserFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroInfoWitnessFragment
import it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel
import it.brirevio.sara.sinistro.SinistroLicenseViewModel
import it.brirevio.sara.sinistro.SinistroSummaryFragment
import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.ui.overlay.OverlayViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.constants.AlertType
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource

/**
 * Shared callback for the observers of several screens; [kind] selects which one runs on [target].
 */
class ActionDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // LiveData ignores the result, so when a lookup kind is used as an observer, the value it
        // computes is dropped.
        invoke(value)
    }

    /**
     * The branch is chosen by kind alone, and kind is not checked: any value outside 0 to 28 runs
     * the passenger branch at the end. Each branch casts target and p1 separately, because each
     * kind expects different types.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A nullable Unit accepts null here. Kinds 3, 10, 11, 24 and 25 cast to non-null Unit,
            // so a null value throws there.
            p1 as Unit?
            with(target as AppointmentEditDateFragment) {
                viewModel.onOpenTimePicker()
                // The class name serves as the tag, so the prompt can later be found by that name
                // in the child fragment manager.
                AppointmentPromptTimeFragment().show(
                    childFragmentManager,
                    AppointmentPromptTimeFragment::class.java.name
                )
            }
            Unit
        }
        1 -> {
            with(target as BeneSubDetailViewModel) {
                // The string argument indexes altriDtos, and whatever that lookup yields becomes
                // the result of this kind.
                walletRepository.altriDtos[p1 as String]
            }
        }
        2 -> {
            p1 as Fragment
            with(target as CarroattrezziRequestContainerFragment) {
                // The observed value is the fragment itself, and it is passed to the overlay view
                // model to be shown.
                overlayViewModel.showFragment(p1)
            }
            Unit
        }
        3 -> {
            p1 as Unit
            with(target as DistrazioneGuidaDetailFragment) {
                with(viewModel) {
                    Log.d(
                        DistrazioneGuidaDetailViewModel.TAG,
                        "showUnmanagedError: $loaded"
                    )
                    // compareAndSet changes loaded from false to true in one atomic step. Only the
                    // first call posts the generic network error; later calls find loaded already
                    // true and only log.
                    if (loaded.compareAndSet(false, true)) {
                        liveEventManager.networkErrorEvent.postValue(
                            NetworkError.GENERIC_ERROR
                        )
                    }
                }
            }
            Unit
        }
        4 -> {
            with(target as DistrazioneGuidaMovementDetailViewModel) {
                distrazioneGuidaRepository.details[p1 as String]
            }
        }
        5 -> {
            with(target as DistrazioneGuidaScoreFragment) {
                // The Boolean is only type-checked. Whatever its value, scoreEvent is reset to
                // null.
                p1 as Boolean
                with(detailViewModel.value) {
                    scoreEvent.postValue(null)
                }
            }
            Unit
        }
        6 -> {
            with(target as GuidoBeneMovementListViewModel) {
                // The result is null when no bene matches the id. Otherwise it is the voucher
                // number, which is itself null when activeOptions or octo is missing.
                val bene = walletRepository.findBene(p1 as String) ?: return@with null
                return@with bene.activeOptions?.octo?.numeroVoucher
            }
        }
        7 -> {
            with(target as BiometricAccessFragment) {
                with(viewModel) {
                    // The biometric preference is turned on before any login attempt, so it is
                    // saved even when no stored credentials exist.
                    preferencesRepository.changeBiometricPreferenceStatus(
                        this.viewModelScope,
                        getApplication<Application>(),
                        true
                    )
                    val loginRequest = getApplication<Application>().getLoginRequest()
                    val username = loginRequest?.username
                    val password = loginRequest?.password
                    // Login starts only when the saved username and password are both non-empty.
                    // Otherwise the branch does nothing more and no loading state is posted.
                    if (username != null && !username.isEmpty() && !password.isNullOrEmpty()) {
                        liveEventManager.loadingEvent.postValue(true)
                        authenticationRepository.login(
                            this.viewModelScope,
                            username,
                            password,
                            false
                        )
                    }
                }
            }
            Unit
        }
        8 -> {
            p1 as Location?
            with(target as MapFragment) {
                if (p1 != null) {
                    val position = LatLng(p1.latitude, p1.longitude)
                    // getMapAsync waits until the map is ready before placing the marker. The
                    // callback receives this fragment and the position converted from the
                    // Location.
                    mapFragment.getMapAsync(
                        MarkerPlacementCallback(
                            this,
                            position
                        )
                    )
                }
            }
            Unit
        }
        9 -> {
            val response = p1 as MapEntitiesResponse?
            (target as MapViewModel).liveEventManager.loadingEvent.postValue(false)
            response?.body?.enti
        }
        10 -> {
            p1 as Unit
            with(target as MeteoEnterFragment) {
                MeteoEnterBottomPromptFragment().show(
                    childFragmentManager,
                    MeteoEnterBottomPromptFragment::class.java.name
                )
            }
            Unit
        }
        11 -> {
            p1 as Unit
            with(target as ChangeEmailFragment) {
                // The observed Unit carries no data; null is posted only as a signal on the
                // confirm event.
                containerViewModel.confirmEvent
                    .postValue(null)
            }
            Unit
        }
        12 -> {
            // Each known alert type maps to its own title. Null and any other type fall back to
            // the client error title. For example, SERVER_ERROR gives
            // notification_server_error_title, while null gives notification_client_error_title.
            val alertType = p1 as AlertType?
            val errorType = when (alertType) {
                AlertType.NO_QUOTATION -> R.string.notification_no_quotation_title
                AlertType.NO_CONTENT -> R.string.notification_no_content_title
                AlertType.SERVER_ERROR -> R.string.notification_server_error_title
                AlertType.NO_SUBTYPE -> R.string.notification_no_subtype_title
                AlertType.NO_VERSION -> R.string.notification_no_version_title
                AlertType.NO_CLIENT -> R.string.notification_no_client_title
                else -> R.string.notification_client_error_title
            }
            with(target as CaseBeneChooserViewModel) {
                // The resource id is resolved through the chooser view model, and the resulting
                // text is what this kind returns.
                getStringResource(errorType)
            }
        }
        13 -> {
            p1 as Location?
            if (p1 != null) {
                with(target as EvTripFragment) {
                    with(binding) {
                        // View.post queues the location task on the UI thread after the web view's
                        // pending work. The task receives the location and the binding.
                        webView.post(EvTripLocationTask(p1, this@with))
                    }
                }
            }
            Unit
        }
        14 -> {
            with(target as PolizzaActivitiesFragment) {
                val activitiesList = p1 as List<*>?
                if (activitiesList != null) {
                    val recyclerView = with(binding) { recyclerView }
                    val dimensionPixelSize = recyclerView.resources.getDimensionPixelSize(R.dimen.activity_button_margin)
                    // The count check keeps the spacing from stacking. Without it, every emitted
                    // list would add another decoration and the bottom margin would grow each
                    // time.
                    if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(BottomSpacingItemDecoration(dimensionPixelSize))
                    // A new adapter is built for every emitted list. It receives the fragment's
                    // view lifecycle owner and the view model.
                    recyclerView.setAdapter(
                        BindingListAdapter(
                            activitiesList,
                            R.layout.item_polizza_case,
                            35,
                            getViewLifecycleOwner(),
                            hashMapOf(173 to viewModel)
                        )
                    )
                }
            }
            Unit
        }
        15 -> {
            p1 as String
            with(target as PolizzaConsentsFragment) {
                with(viewModel) {
                    Log.d(PolizzaConsentsViewModel.TAG, "showOtp: $p1")
                    // The OTP screen is not shown directly. It is wrapped in an overlay dialog and
                    // sent as a modal navigation event.
                    val overlayDialog = OverlayDialogFragment()
                    // If modeText holds no value, argConsent is stored as null.
                    val consents = modeText.value
                    val emailOtpFragment: Fragment = PolizzaConsentsEmailOtpFragment()
                    val arguments = Bundle()
                    arguments.putString("argEmail", p1)
                    // The chosen channel (EM or AR) is handed to the OTP screen together with the
                    // email it is sent to.
                    arguments.putString("argConsent", consents)
                    emailOtpFragment.arguments = arguments
                    overlayDialog.pendingFragment = OverlayContent(emailOtpFragment).content
                    liveEventManager.navigationEvent.postValue(
                        createNavigationBundle(
                            overlayDialog,
                            NavigationType.NAVIGATION_MODAL
                        )
                    )
                }
            }
            Unit
        }
        16 -> {
            with(target as PolizzaDetailFragment) {
                with(detailViewModel) {
                    // The bundle is built from the first bene whose policy idSara equals the
                    // displayed policyId, or from null when no bene matches.
                    val bundle = AnalyticsTracker.buildPolicyBundle(walletRepository.getAllBeni().firstOrNull { it.policy?.idSara == mappedDetail.value?.policyId })
                    analytics.logEvent(bundle, "polizza_dettaglio")
                }
            }
            Unit
        }
        17 -> {
            p1 as String
            with(target as PolizzaHeaderViewModel) {
                // The result is the policy name, or null when the id matches no bene or the bene
                // has no policy.
                walletRepository.findBene(p1)?.policy?.nomePolizza
            }
        }
        18 -> {
            p1 as String
            with(target as PolizzaRenewalListViewModel) {
                // When expired is true, the search runs over the list currently held by
                // beniListEvent instead of using findBene. Either way the result is a one-element
                // list or null.
                if (expired.value == true) {
                    walletRepository.beniListEvent.value?.firstOrNull { it.id == p1 }?.policy?.let { listOf(it) }
                } else {
                    walletRepository.findBene(p1)?.policy?.let { listOf(it) }
                }
            }
        }
        19 -> {
            p1 as String
            with(target as PolizzaSinistriViewModel) {
                if (useSecondaryList.value == true) {
                    // A missing bene or policy gives a null kind, and null compared with VITA is
                    // false, so this kind returns false rather than null.
                    walletRepository.beniListEvent.value?.firstOrNull { it.id == p1 }?.policy?.getTipoPolizzaKind() == TipoPolizza.VITA
                } else {
                    walletRepository.findBene(p1)?.policy?.getTipoPolizzaKind() == TipoPolizza.VITA
                }
            }
        }
        20 -> {
            p1 as EsitoDTO?
            with(target as PromoDetailViewModel) {
                // Every esito, including null, leads to the same generic error alert; the value
                // itself is never read.
                liveEventManager.loadingEvent.postValue(false)
                val errorTitle = getStringResource(R.string.error_title)
                val errorDescription = getStringResource(R.string.error_msg)
                val buttonText = getStringResource(R.string.alert_ok_button)
                val overlayDialog = OverlayDialogFragment()
                val alertFragment = GenericFeedbackAlertFragment.newInstance(
                    GenericFeedbackBuildingParams(
                        animatedIcon = R.raw.alert,
                        title = errorTitle,
                        description = errorDescription,
                        buttonText = buttonText,
                        buttonAction = FeedbackAction.GO_BACK
                    )
                )
                overlayDialog.pendingFragment = OverlayContent(alertFragment).content
                liveEventManager.navigationEvent.postValue(
                    createNavigationBundle(
                        overlayDialog,
                        NavigationType.NAVIGATION_MODAL
                    )
                )
                // loadingState is a separate flag from the shared loading event, and both are
                // cleared in this branch.
                loadingState.postValue(false)
            }
            Unit
        }
        21 -> {
            p1 as String
            with(target as RuotaLiberaDetailFragment) {
                with(viewModel) {
                    // The string argument is logged under the key target in the detail event.
                    val data = Bundle().apply {
                        putString(
                            "target",
                            p1
                        )
                    }
                    with(saraAnalytics) {
                        logEvent(data, "ruotalibera_dettaglio")
                    }
                }
            }
            Unit
        }
        22 -> {
            p1 as Fragment
            with(target as SignUpStep4Fragment) {
                with(overlayViewModel) {
                    // The cast fixes the type as OverlayViewModel before showFragment is called,
                    // and it throws if overlayViewModel is some other type.
                    val overlayViewModel = this as OverlayViewModel
                    overlayViewModel.showFragment(p1)
                }
            }
            Unit
        }
        23 -> {
            // The cast is non-null, so a null esito throws before loading is cleared.
            val esito = p1 as EsitoDTO
            with(target as SinistroAccidentCircumstancePhotoViewModel) {
                eventManager.loadingEvent.postValue(false)
                // The description is logged through toString, so a null description appears as the
                // text null.
                Log.e(SinistroAccidentCircumstancePhotoViewModel.TAG, esito.descrizione.toString())
            }
        }
        24 -> {
            p1 as Unit
            with(target as SinistroBeneChooserFragment) {
                with(viewModel) {
                    Log.d("SINISTRO_BENE", sinistroRepository.claimForm.beneItem.toString())
                    // A bene is chosen only when something is selected, the name in
                    // beneItems.first matches a BeneType entry, and a selected row exists. The
                    // row's position then indexes the wallet's beni of that type. For example,
                    // with the third row selected the index is 2; if fewer than three beni of that
                    // type exist, elementAtOrNull gives null.
                    val bene = if (anySelected.value == true) {
                        val category = beneItems.value?.first?.let { name -> BeneType.entries.firstOrNull { it.name == name } }
                        // indexOfFirst returns -1 when no row is selected, and takeIf turns that
                        // into null.
                        val index = beneItemsWithState.value?.indexOfFirst { it.isSelected.value == true }?.takeIf { it >= 0 }
                        if (category != null && index != null) {
                            walletRepository.getBeniOfType(category).elementAtOrNull(index)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A null choice keeps any bene already stored in the claim form instead of
                    // clearing it.
                    if (bene != null) {
                        sinistroRepository.claimForm.beneItem = bene
                    }
                }
                // Navigation to the next step happens whether or not a bene was stored.
                containerViewModel.navigateNext()
            }
            Unit
        }
        25 -> {
            p1 as Unit
            (target as SinistroContainerFragment).backPressedCallback.handleOnBackPressed()
            Unit
        }
        26 -> {
            p1 as Unit?
            with(target as SinistroInfoWitnessFragment) {
                val witnessViewModel = viewModel
                val repository = witnessViewModel.sinistroRepository
                Log.d("SINISTRO_", repository.claimForm.toString())
                repository.submitting = true
                // Both first and last name must hold values, or the non-null assertions throw and
                // no witness is added.
                repository.claimForm.testimoni.add(
                    Pair(witnessViewModel.firstName.getValue()!!, witnessViewModel.lastName.value!!)
                )
                // setValue delivers synchronously and must be called on the main thread, unlike
                // the postValue calls in other branches.
                viewModel.liveEventManager.backEvent.setValue(null)
            }
            Unit
        }
        27 -> {
            p1 as ValidaTargaResponse?
            with(target as SinistroLicenseViewModel) {
                liveEventManager.loadingEvent.postValue(false)
                // Only a response with a body adds a vehicle. A null response or body only clears
                // loading.
                if (p1?.body != null) {
                    Log.d(SinistroLicenseViewModel.TAG, "SINISTR0 LICENSE: VERIFICATION SUCCESS...")
                    sinistroRepository.submitting = true
                    Log.d(SinistroLicenseViewModel.TAG, "SINISTR0 LICENSE: SAVING CHANGES...")
                    liveEventManager.messageEvent.postValue(getStringResource(R.string.saving_changes))
                    // title is set with setValue, so this path also has to run on the main thread.
                    title.setValue(getStringResource(R.string.add_license_title))
                    sinistroRepository.busy = true
                    val claimForm = sinistroRepository.claimForm
                    claimForm.altriVeicoli.add(
                        InvolvedVehicle(
                            isLicenseValid.getValue() ?: true, p1?.body?.targa,
                            licenseIssuer.getValue(), licenseCategory.getValue(),
                            licenseReleaseDate.getValue(), licenseIssueDate.getValue(),
                            p1?.body?.idTpTarga, p1?.body?.idTpVeicolo,
                            p1?.body?.marcaModello, p1?.body?.codiceCompagnia, p1?.body?.descrizioneCompagnia
                        )
                    )
                    goBack()
                    Log.d("SINISTRO_ADD_LICENSE", claimForm.altriVeicoli.toString())
                }
            }
            Unit
        }
        28 -> {
            val response = p1 as ApriSinistroResponse?
            with((target as SinistroSummaryFragment).summaryViewModel) {
                liveEventManager.loadingEvent.postValue(false)
                val esito = response?.esito
                // A null response or esito only clears loading. A codice of 200 logs the
                // claim-opening event and goes back, while any other code, such as 500, posts the
                // generic network error.
                if (esito != null) {
                    if (esito.codice != 200) {
                        liveEventManager.networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
                    } else {
                        val bundle = AnalyticsTracker.buildPolicyBundle(sinistroRepository.claimForm.beneItem)
                        saraAnalytics.logEvent(bundle, "apertura_sinistro")
                        liveEventManager.backEvent.postValue(null)
                    }
                }
            }
            Unit
        }
        else -> {
            val passengers = p1 as List<*>
            with(target as SinistroSummaryPassengersViewModel) {
                // When the sizes differ, the list has changed, so the save label is returned
                // without comparing names.
                if (passengers.size == sinistroRepository.claimForm.passeggeri.size) {
                    val savedList = sinistroRepository.claimForm.passeggeri
                    // Both lists become arrays of first and second name pairs, so contentEquals
                    // compares them in order. For example, saved [(A,B),(C,D)] against the same
                    // list gives the confirm label, but the same passengers in swapped order give
                    // the save label.
                    val saved = savedList.map { Pair(it.first, it.second) }.toTypedArray()
                    val current = passengers.map {
                        // Every element must be a Passenger, or the cast throws.
                        val passenger = it as Passenger
                        Pair(passenger.nome, passenger.cognome)
                    }.toTypedArray()
                    if (saved.contentEquals(current)) {
                        getStringResource(R.string.sinistro_passengers_confirm)
                    } else {
                        getStringResource(R.string.sinistro_passengers_save)
                    }
                } else {
                    getStringResource(R.string.sinistro_passengers_save)
                }
            }
        }
    }
}
