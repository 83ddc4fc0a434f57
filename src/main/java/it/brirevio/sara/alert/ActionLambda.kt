/*
 * Acts as one function object that runs one of 29 small handlers, chosen by the caseId fixed at
 * construction. Each handler casts receiver to a specific fragment or view model and casts the
 * single invoke argument to its own input type. If either cast does not match, a
 * ClassCastException is thrown. Handlers either act through side effects (adapter swaps, LiveData
 * posts, navigation links, fragment transactions) or compute a value such as a string resource or
 * Boolean. Case 6 chains its asynchronous result into AppointmentActionHandler2 with the same
 * receiver, and every caseId outside 0 to 28 lands in the splash-screen error branch.
 */
package it.brirevio.sara.alert

import com.evvedor.ReadyCallback
import common.isFieldValid
import app.ui.model.Asset
import app.home.combine.getStringResource

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.BR
import it.brirevio.sara.R.dimen
import it.brirevio.sara.R.id
import it.brirevio.sara.R.layout
import it.brirevio.sara.R.string
import it.brirevio.sara.appointment.AppointmentActionHandler2
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.appointment.AppointmentEditDateViewModel
import it.brirevio.sara.appointment.AppointmentPromptTypeFragment
import it.brirevio.sara.beni.BolloPromptRegionFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel
import it.brirevio.sara.login.LoginViewModel
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoViewModel
import it.brirevio.sara.more.BottomPromptProfilePhotoFragment
import it.brirevio.sara.more.NotificationSettingsViewModel
import it.brirevio.sara.more.ProfileAgencyBottomPromptFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.CaseOpenResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniResponse
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody
import it.brirevio.sara.network.model.response.MeteoEnterResponse
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.octo.OctoErrorBottomPromptViewModel
import it.brirevio.sara.operations.CaseSummaryViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.signup.SignUpStep2Field
import it.brirevio.sara.signup.SignUpStep2Fragment
import it.brirevio.sara.sinistro.IncidentType
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroConfirmNumberFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel
import it.brirevio.sara.sinistro.SinistroEditPromptCaiFragment
import it.brirevio.sara.sinistro.SinistroEventTypeViewModel
import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel
import it.brirevio.sara.sinistro.WitnessItem
import it.brirevio.sara.splash.SplashViewModel
import it.brirevio.sara.ui.RightSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.calendar.MyCalendarView

import java.net.URLEncoder

/**
 * Implementing (Any?) -> Any? lets an instance be passed wherever a one-argument lambda is
 * expected. The receiver and case number never change for the life of the instance.
 */
class ActionLambda(
    val receiver: Any,
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The suppression covers casts to generic types such as List<Any?> and Pair<Fragment, Number>,
     * which erasure prevents from being checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(_this: Any?): Any? = when (caseId) {
        // The argument is ignored, and the alert's motion layout is driven to its end state.
        0 -> {
            val _this = _this as Unit?
            (receiver as GenericFeedbackAlertFragment).binding.motionLayout.transitionToEnd()
            Unit
        }

        1 -> {
            // The cast is non-null, so a null argument throws here before showFragment is reached.
            val _this = _this as Fragment
            val companion = AppointmentContainerFragment.Companion
            (receiver as AppointmentContainerFragment).overlayViewModel.showFragment(_this)
            Unit
        }

        2 -> {
            val _this = _this as MyCalendarView.DayItem?
            val companion = AppointmentEditDateViewModel.TAG
            // The !! throws on a null day. Only an explicit false for taken selects the first
            // resource, and any other value selects the second.
            if (_this!!.taken == false) {
                (receiver as AppointmentEditDateViewModel).getStringResource(string.prenotazione_assistenza_settimanaCorrente_dataUtenteInOggi)
            } else {
                (receiver as AppointmentEditDateViewModel).getStringResource(string.prenotazione_assistenza_settimanaCorrente_dataUtenteImpegnato)
            }
        }

        // The layout manager state is captured before the adapter is replaced and restored
        // afterwards, so the scroll position survives the swap; a fresh adapter would otherwise
        // start at the top.
        3 -> {
            val _this = _this as List<*>?
            val binding = (receiver as AppointmentPromptTypeFragment).binding
            val layoutManager = binding.recyclerView.layoutManager
            val onSaveInstanceState = layoutManager?.onSaveInstanceState()
            // A null list leaves the current adapter in place, and the captured state is simply
            // dropped.
            if (_this != null) (receiver as AppointmentPromptTypeFragment).binding.also {
                val binding2 = it
                it.recyclerView.adapter = BindingListAdapter(
                    myModel = _this,
                    layoutId = layout.layout_appointment_prompt_type_item,
                    variableId = BR.model,
                    lifecycleOwner = (receiver as AppointmentPromptTypeFragment).viewLifecycleOwner,
                    extraVariables = hashMapOf(
                        Pair(BR.viewModel, (receiver as AppointmentPromptTypeFragment).viewModel),
                    ),
                )
                // If the RecyclerView has no layout manager, the saved state is null and this safe
                // call does nothing.
                binding2.recyclerView.layoutManager?.onRestoreInstanceState(onSaveInstanceState)
            }
            Unit
        }

        // The result is true only when the asset, its activeOptions and the flag are all non-null
        // and the flag is true. A null anywhere yields false.
        4 -> {
            val _this = _this as Asset?
            _this?.activeOptions?.isPercorrenzeViaggi == true
        }

        // This has the same adapter swap as case 3 but uses positional arguments and does not
        // preserve scroll state.
        5 -> {
            val _this = _this as List<Any?>?
            if (_this != null) (receiver as BolloPromptRegionFragment).binding.also {
                it.list.adapter = BindingListAdapter(_this, layout.layout_bollo_prompt_region_item, BR.model, (receiver as BolloPromptRegionFragment).viewLifecycleOwner, hashMapOf(Pair(BR.viewModel, (receiver as BolloPromptRegionFragment).viewModel)))
            }
            Unit
        }

        6 -> {
            val _this = _this as String
            val tag = CarroattrezziRequestFindLocationViewModel.TAG
            // Queries of two characters or fewer skip the lookup and only clear the loading flag.
            // For example, "Ro" posts false, while "Rom" sends a request.
            if (_this.length > 2) {
                // The lookup runs only when Places has been initialized; otherwise nothing happens
                // and loading is not reset. Each call creates a new client and session token and
                // restricts results to the country code IT. Successes go to ReadyCallback, which
                // wraps the case-6 handler, and failures are logged under the view model's tag.
                if (Places.isInitialized()) Places.createClient(((receiver as CarroattrezziRequestFindLocationViewModel).getApplication())).findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setCountries("IT").setSessionToken(AutocompleteSessionToken.newInstance()).setQuery(_this).build()).addOnSuccessListener(ReadyCallback(AppointmentActionHandler2(receiver, 6), 4)).addOnFailureListener { Log.e(tag, "AutoSuggestions failed", it) }
            } else (receiver as CarroattrezziRequestFindLocationViewModel).isLoading.postValue(false)
            Unit
        }

        7 -> {
            // The Boolean result is true when an error is present on the first page. It is false
            // for later pages and for a null error.
            val networkError = _this as NetworkError?
            if (networkError != null) run {
                val _this = receiver as DistrazioneGuidaMovementListViewModel
                // On the first page only the loading flag is cleared. On later pages, the event
                // manager also posts a generic error and the branch returns false.
                if (_this.isFirstPage) {
                    _this.loading.postValue(false)
                    true
                } else {
                    _this.liveEventManager.also { eventManager ->
                        eventManager.loading.postValue(false)
                        eventManager.error.postValue(NetworkError.GENERIC_ERROR)
                    }
                    false
                }
            } else run {
                DistrazioneGuidaMovementListViewModel.TAG
                false
            }
        }

        // The result of also is the score itself, null included, returned after loading is cleared
        // and the score is logged.
        8 -> (_this as GuidoBeneScoreBody?).also { score ->
            (receiver as GuidoBeneScoreViewModel).loading.postValue(false)
            Log.d(GuidoBeneScoreViewModel.TAG, "score: $score")
        }

        9 -> {
            val _this = _this as String
            val _this2 = (receiver as LoginViewModel)
            // Login is enabled only when both the username argument and the current password are
            // non-blank after trimming, and a null password counts as blank. For example, " a "
            // with a null password gives false.
            val result = !_this.trim().isBlank() && !_this2.password.value?.trim().isNullOrBlank()
            (_this2.loginEnabled as androidx.lifecycle.MutableLiveData<Boolean>).setValue(result)
            Unit
        }

        10 -> {
            val _this = _this as GetConsensiComunicazioniResponse?
            val _this2 = (receiver as MainViewModel)
            // Loading is cleared before anything else, whether or not a response arrived. The
            // block yields Unit when a link is posted and null when either the response or
            // selectedIdBene is missing.
            _this2.liveEventManager.let { event ->
                event.loading.postValue(false)
                if (_this != null) {
                    val polizzaId = _this2.selectedIdBene
                    if (polizzaId != null) {
                        run {
                            val newEmailMessage = _this.body?.consensiComunicazioni?.emailComunicazioniDigitali?.let { "email=${URLEncoder.encode(it, "UTF-8")}&" } ?: ""
                            // The address is URL-encoded as UTF-8, so "Via Roma 1" becomes
                            // "address=Via+Roma+1&". The email is encoded the same way.
                            val indirizzo = _this.body?.consensiComunicazioni?.indirizzoComunicazioniCartacee?.let { "address=${URLEncoder.encode(it, "UTF-8")}&" } ?: ""
                            // The consent value is interpolated without encoding, so a null value
                            // appears as the literal text null.
                            val consensoComunicazioniPostContrattuali = _this.body?.consensiComunicazioni?.consensoComunicazioniPostcontrattuali
                            val consensoComunicazioniPostContrattualiMessage = "consensoComunicazioni=$consensoComunicazioniPostContrattuali"
                            // For example, with no email, the address "Via Roma 1", id 5 and
                            // consent true, the link ends
                            // "shouldOpenNewFragment=true&address=Via+Roma+1&id=5&consensoComunicazioni=true".
                            event.navigationUrlEvent.postValue("saraconme://view/native/polizzaConsents?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&$newEmailMessage${indirizzo}id=$polizzaId&$consensoComunicazioniPostContrattualiMessage")
                            Unit
                        }
                    } else null
                } else null
            }
        }

        11 -> {
            val _this = _this as List<*>?
            if (_this != null) (((receiver as MapFragment).binding).resultsList).also {
                // Each non-null list adds another decoration that spaces items by the
                // list_item_gap dimension in pixels.
                it.addItemDecoration(
                    RightSpacingItemDecoration(
                        it.resources.getDimensionPixelSize(dimen.list_item_gap),
                    ),
                )
                // Each filter item is bound with both the view model and the live event manager as
                // extra variables.
                it.adapter = BindingListAdapter(
                    myModel = _this,
                    layoutId = layout.item_card_map_filter,
                    variableId = BR.filter,
                    lifecycleOwner = (receiver as MapFragment).viewLifecycleOwner,
                    extraVariables = hashMapOf(Pair(BR.viewModel, (receiver as MapFragment).viewModel), Pair(BR.liveEventManager, (receiver as MapFragment).mLiveEventManager)),
                )
            } else run {
                val s = MapFragment.TAG
            }
            Unit
        }

        12 -> {
            val _this = _this as MeteoEnterResponse?
            val _this2 = (receiver as MeteoViewModel)
            // Loading is cleared first, whether or not a response arrived. The branch yields Unit
            // on success and null otherwise.
            _this2.liveEvents.loading.postValue(false)
            if (_this != null) run {
                _this2.anagraficaRepository.meteoEnrollVisible.postValue(false)
                // This link clears the back stack and opens home with a fade animation, and the
                // success message is posted after it.
                _this2.liveEvents.navigationUrlEvent.postValue("saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true")
                _this2.liveEvents.messageEvent.postValue(_this2.getStringResource(string.routine_meteo_enroll_success_click))
                Unit
            } else null
        }

        13 -> {
            val _this = _this as Unit?
            val companion = BottomPromptProfilePhotoFragment.DEFAULT_VALUE
            (receiver as BottomPromptProfilePhotoFragment).dismiss()
            Unit
        }

        14 -> {
            val _this = _this as Boolean?
            val dEFAULT_STATE = NotificationSettingsViewModel.INITIAL_STATE
            // The !! throws on null. A true value picks the activated description, and false picks
            // the deactivated one.
            if (_this!!) (receiver as NotificationSettingsViewModel).getStringResource(string.more_notificationSettings_localNotifications_activatedDescription) else (receiver as NotificationSettingsViewModel).getStringResource(string.more_notificationSettings_localNotifications_deactivatedDescription)
        }

        15 -> {
            val _this = _this as Int
            val dEFAULT_CODE = ProfileFragment.DEFAULT_CODE
            val _this2 = ProfileAgencyBottomPromptFragment()
            val newArguments = Bundle()
            // The non-null agency index travels in the fragment arguments under the key
            // argAgencyIndex. The prompt is shown on the child fragment manager and tagged by its
            // class name.
            newArguments.putInt("argAgencyIndex", _this)
            _this2.arguments = newArguments
            _this2.show((receiver as ProfileFragment).childFragmentManager, ProfileAgencyBottomPromptFragment::class.java.name)
            Unit
        }

        16 -> {
            val _this = _this as String
            val dEFAULT_VALUE = OctoErrorBottomPromptViewModel.DEFAULT_VALUE
            // The label is used as a format pattern, with the argument substituted through
            // String.format, and the formatted text is returned.
            _this.let { (receiver as OctoErrorBottomPromptViewModel).getStringResource(string.general_error_label).format(it) }
        }

        17 -> {
            val _this = _this as CaseOpenResponse?
            val _this2 = (receiver as CaseSummaryViewModel)
            // Loading is cleared regardless of outcome. Only a non-null response logs the
            // navigation event and triggers navigateEvent.
            _this2.liveEventManager.loading.postValue(false)
            if (_this != null) run {
                // The analytics bundle is built from the bene of the currently open case, under
                // the event name apertura_case.
                _this2.analytics.logNavigation(AnalyticsTracker.buildPolicyBundle(_this2.caseRepository.openCaseData.bene), "apertura_case")
                _this2.navigateEvent.postValue(null)
                Unit
            } else null
        }

        18 -> {
            val _this = _this as Pair<Fragment, Number>
            val sTART_INDEX = PasswordRecoveryContainerFragment.START_INDEX
            _this.also {
                val (fragment, position) = it
                // The position arrives as any Number and is truncated by toInt, so 2.7 becomes 2.
                val newPosition = position.toInt()
                (receiver as PasswordRecoveryContainerFragment).also {
                    // The overlay index and the step count are updated before the fragment is
                    // added, so both agree with the new step.
                    it.overlayViewModel.emitIndex(newPosition); it.containerViewModel.stepCount = newPosition
                    val transaction = it.childFragmentManager.beginTransaction()
                    // The fragment is added to the fragmentOverlay container with its simple class
                    // name as the tag. The same name is stored as currentFragment once commit has
                    // scheduled the transaction.
                    transaction.add(id.fragmentOverlay, fragment, fragment::class.java.simpleName)
                    transaction.commit()
                    it.containerViewModel.currentFragment = fragment::class.java.simpleName
                }
            }
            Unit
        }

        19 -> {
            val _this = _this as String
            val _this2 = _this
            val tag = PasswordRecoveryPasswordViewModel.TAG
            // The trimmed text is validated by isFieldValid, which receives the required-field
            // message, and that call's result is returned.
            _this2.trim().isFieldValid((receiver as PasswordRecoveryPasswordViewModel).getStringResource(string.genericita_generalita_materialDesignInputError_registration_campoObbligatorio))
        }

        20 -> {
            val _this = _this as String
            val tag = PolizzaConsentsViewModel.TAG
            Log.d(PolizzaConsentsViewModel.TAG, "newEmailEvent: $_this")
            (receiver as PolizzaConsentsViewModel).messageEvent.postValue(_this)
            // After logging and posting, the same string is returned unchanged.
            _this
        }

        21 -> {
            // This has the same shape as the first-page path of case 7. A present error clears
            // loading and yields true, and a null error yields false.
            if ((_this as NetworkError?) != null) run {
                (receiver as PolizzaDocumentsViewModel).also {
                    it.loading.postValue(false)
                }
                true
            } else run {
                val s = PolizzaDocumentsViewModel.TAG
                false
            }
        }

        22 -> {
            val _this = _this as PolizzaDTO?
            PolizzaInfoViewModel.TAG
            (receiver as PolizzaInfoViewModel).getStringResource(_this?.getStatoLabelResId() ?: string.genericita_elemento_decodifica_statoPolizza_mancata_associazione)
        }

        23 -> {
            val _this = _this as SignUpStep2Field?
            when (_this) {
                SignUpStep2Field.Cap -> (receiver as SignUpStep2Fragment).binding.capInput

                SignUpStep2Field.UserProfessionalDataZero -> (receiver as SignUpStep2Fragment).binding.professionalDataInput

                SignUpStep2Field.UserPersonalDataZero -> (receiver as SignUpStep2Fragment).binding.personalDataInput

                else -> (receiver as SignUpStep2Fragment).binding.root
            }.clearFocus()
            Unit
        }

        24 -> {
            val _this = _this as Unit?
            val s = SinistroAccidentCircumstancePhotosFragment.TAG
            // The prompt goes on the child fragment manager, tagged by its class name.
            SinistroEditPromptCaiFragment().show((receiver as SinistroAccidentCircumstancePhotosFragment).childFragmentManager, SinistroEditPromptCaiFragment::class.java.name)
            Unit
        }

        25 -> {
            val _this = _this as Unit?
            val companion = SinistroConfirmNumberFragment.DEFAULT_ID
            (receiver as SinistroConfirmNumberFragment).confirmNumberViewModel.also {
                val sinistroRepository = it.sinistroRepository
                // The entered number is copied into the claim form before navigateNext. This order
                // ensures the following step reads the updated value.
                sinistroRepository.claimForm.confermaNumero = it.numberText.value
                Log.d("SINISTRO_CONFERMA_NUMERO", "${sinistroRepository.claimForm.confermaNumero}")
                (receiver as SinistroConfirmNumberFragment).containerViewModel.navigateNext()
            }
            Unit
        }

        26 -> {
            val _this = _this as String?
            val companion = SinistroDamagedPartsViewModel.Companion
            // A null argument passes through let, and the string template turns it into the text
            // null before formatting.
            _this.let {
                val a = (receiver as SinistroDamagedPartsViewModel).getStringResource(string.sinistro_danneggiamenti_basePhrase_numeroDanneggiamenti)
                a.format("$it")
            }
        }

        27 -> {
            val _this = _this as Boolean?
            val companion = SinistroEventTypeViewModel.Companion
            // A true argument maps to INCIDENTE. False and null both map to ALTRO.
            val incidentType = if (_this == true) IncidentType.INCIDENTE else IncidentType.ALTRO
            (receiver as SinistroEventTypeViewModel).let {
                val incident = it.sinistroRepository.claimForm.tipoEvento
                val isOtherChecked = it.isOtherChecked
                val isFireChecked = it.isFireChecked
                // When the claim's tipoEvento equals the mapped type and fire is checked, the
                // other option is checked. In the opposite case it is cleared. The returned string
                // follows the same split.
                if (incident == incidentType) {
                    if (isFireChecked.value == true) {
                        // This is setValue, so the branch must run on the main thread.
                        isOtherChecked.setValue(true)
                    }
                    it.getStringResource(string.sinistro_fase1_tipoSinistro_incidente)
                } else {
                    if (isFireChecked.value == true) {
                        isOtherChecked.setValue(false)
                    }
                    it.getStringResource(string.sinistro_fase1_tipoSinistro_fuoco)
                }
            }
        }

        28 -> {
            val _this = _this as List<WitnessItem>
            SinistroSummaryWitnessViewModel.TAG
            (receiver as SinistroSummaryWitnessViewModel).let {
                // A size mismatch short-circuits before any names are compared.
                if (_this.size != it.sinistroRepository.claimForm.testimoni.size) {
                    it.getStringResource(string.sinistro_fase1_tipoSinistro_fuoco)
                } else {
                    val sinistro =
                        it.sinistroRepository.claimForm.testimoni.map { pair -> Pair(pair.first, pair.second) }
                            .toTypedArray()
                    val backup =
                        _this.map { item -> Pair(item.nome, item.cognome) }.toTypedArray()
                    // Arrays are compared element by element with Pair equality, so order matters.
                    // For example, [(A,B),(C,D)] against [(C,D),(A,B)] selects the second string.
                    if (sinistro.contentEquals(other = backup)) {
                        it.getStringResource(string.sinistro_fase1_tipoSinistro_incidente)
                    } else {
                        it.getStringResource(string.sinistro_fase1_tipoSinistro_fuoco)
                    }
                }
            }
        }

        else -> {
            // Any caseId above 28 arrives here and posts a generic error to the splash screen's
            // event manager, whatever the argument holds.
            val _this = _this as EsitoDTO?
            (receiver as SplashViewModel).also {
                it.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            }
            Unit
        }
    }
}
