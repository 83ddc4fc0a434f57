/*
 * Routes one callback object to many screens and view models. The integer case id fixed at
 * construction picks a branch in invoke. That branch casts the owner to the screen or view model
 * it serves and the incoming value to the type it expects. The same instance works either as a
 * plain function that returns a derived value (a label, a flag, a mapped list or a link) or as a
 * LiveData observer. As an observer, onChanged forwards to invoke and drops the result. Most
 * branches clear loading flags, publish live events, update repository state or bind data into the
 * owner's UI. A case id paired with an owner or value of another type throws ClassCastException
 * when its branch reaches the cast.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.constants.AlertType
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.dispatch.ActionDispatcher
import app.home.combine.getStringResource
import app.livedata.SingleLiveEvent
import app.network.launchApiCall
import app.text.HtmlFormatter
import app.util.PermissionChecker
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BenePolizzeServiziFragment
import it.brirevio.sara.beni.BolloPromptRegionViewModel
import it.brirevio.sara.beni.BolloRegionItem
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterFragment
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.meteo.MeteoBeniViewModel
import it.brirevio.sara.more.ConsentListFragment
import it.brirevio.sara.more.ConsentListViewModel
import it.brirevio.sara.more.ConsentType
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.TermsAndConditionsConsentViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.bollo.BolloRegion
import it.brirevio.sara.network.customer.ConsensiComunicazioniV2Call
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.PayByLinkResponse
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.model.response.SessionResponse
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.octo.OctoErrorViewModel
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.operations.CaseWhatHappenedFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment
import it.brirevio.sara.sarapass.SarapassHeaderViewModel
import it.brirevio.sara.sarapass.SarapassViewModel
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.signup.SignUpStep3Fragment
import it.brirevio.sara.sinistro.PhotoPathGUID as PhotoPathGuid
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel
import it.brirevio.sara.sinistro.SinistroFAQAccidentFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel
import it.brirevio.sara.sinistro.SinistroVehicleTypeFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.DatePickerFragment
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.ui.overlay.OverlayContent as OverlayFragmentHolder
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Date
import java.util.Locale

/**
 * Shared callback: [caseId] selects which of the callbacks below is run against [owner].
 */
class DateStatusTransformer(@JvmField val owner: Any?, @JvmField val caseId: Int) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The returned value is discarded here, so branches that only compute a result have no
        // effect when used as an observer.
        invoke(value)
    }


    /**
     * Any case id outside 0 to 28 falls through to the final branch, so an unexpected id is
     * treated as the vehicle-type screen and needs a SinistroVehicleTypeFragment owner.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
                    0 -> {
                        // A null list sets the adapter to null. The spacing decoration is added
                        // only when none is attached yet.
                        val list = value as List<Any?>?
                        val w = owner as AppointmentChooseAgencyFragment
                        val recyclerView = w.binding.recyclerView
                        // The bottom spacing is read in pixels from a dimension resource, so it
                        // scales with screen density.
                        val spacing = recyclerView.resources.getDimensionPixelSize(2131165297)
                        // Scanning the existing decorations first keeps repeated list emissions
                        // from stacking decorations, which would add the spacing once more on
                        // every update.
                        if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is BottomSpacingItemDecoration }) recyclerView.addItemDecoration(BottomSpacingItemDecoration(spacing))
                        // A new adapter is built for each non-null list, using the view's
                        // lifecycle owner rather than the fragment's, and the extra map hands the
                        // choose-agency view model to every item under key 173.
                        recyclerView.adapter = list?.let { nn -> BindingListAdapter<Any?>(nn, 2131558892, 87, w.viewLifecycleOwner, hashMapOf<Int, Any?>(173 to w.chooseAgencyViewModel)) }
                        Unit
                    }
                    1 -> {
                        val position = value as Int?
                        val f = owner as AppointmentEditDateViewModel
                        // Yields true only when a selected index exists and equals the position,
                        // for example selectedIndex 2 with position 2. Position 3 gives false, and
                        // a null selectedIndex gives null instead of false.
                        f.selectedIndex?.let { ret -> position == ret }
                    }
                    2 -> {
                        val error = value as NetworkError?
                        val model = owner as BeneDetailViewModel
                        // Loading is cleared for every emission, including a null error, so the
                        // spinner stops on success as well as on failure.
                        model.liveEventManager.loading.value = false
                        if (error != null) {
                            // On an error the description is replaced with a fixed message
                            // rendered from HTML, and the repository's pending event is emptied.
                            val text = model.getStringResource(2131886209)
                            // postValue hands the update to the main thread, so observers see the
                            // text on a later main-loop pass rather than immediately.
                            model.description.postValue(HtmlFormatter.fromHtml(text, 63))
                            model.guidoBeneRepository.pendingEvent.emitEmpty()
                        }
                        Unit
                    }
                    3 -> {
                        val s = value as String?
                        val k = owner as BenePolizzeServiziFragment
                        // The title may be null and is passed to the binding unchanged.
                        k.binding.setBenefitTitle(s)
                        Unit
                    }
                    4 -> {
                        // A null list fails this non-null cast, unlike most other branches, which
                        // accept null values.
                        val v = value as List<BolloRegion>
                        val v2 = owner as BolloPromptRegionViewModel
                        // Each region becomes an item whose selected flag is true only when a
                        // selected code exists and matches. With selected code "07", region "07"
                        // is marked and region "08" is not.
                        v.map { region ->
                            val selectedCode = v2.bolloRepository.selectedRegionCode.value
                            // Each item gets its own MutableLiveData, so toggling one item's
                            // selection later does not change any other item.
                            BolloRegionItem(region.name, region.code, MutableLiveData(selectedCode != null && region.code == selectedCode))
                        }
                    }
                    5 -> {
                        val it = value as NetworkError?
                        val model = owner as CarroattrezziMonitorMapViewModel
                        // The repository is cleared before the error is published, and the error
                        // may be null.
                        model.carroattrezziRepository.clear()
                        model.messageEvent.value = it
                        Unit
                    }
                    6 -> {
                        // The value is ignored. This branch shows the registration success modal
                        // and then resets the flow state.
                        val model = (owner as DistrazioneGuidaEnterFragment).enterViewModel
                        val title = model.getStringResource(2131886804)
                        val message = model.getStringResource(2131886803)
                        val action = model.getStringResource(2131886303)
                        val cf = OverlayDialogFragment()
                        // The feedback alert's button is wired to the GO_HOME action, so
                        // dismissing the modal leads back to the home screen.
                        val result = GenericFeedbackAlertFragment.getNewInstance(GenericFeedbackBuildingParams(imageRes = 2131820546, title = title, text = message, buttonText = action, action = FeedbackAction.GO_HOME))
                        // The pending fragment must be set before the navigation bundle is
                        // created, so the overlay already holds the alert when navigation
                        // observers receive it.
                        cf.pendingFragment = OverlayFragmentHolder(result).fragment
                        // The modal is requested through the navigation live event, so whoever
                        // observes it performs the actual fragment transaction.
                        model.liveEventManager.navigation.value = cf.createNavigationBundle(NavigationType.NAVIGATION_MODAL)
                        model.saraAnalytics.logNavigation(null, "guidasicura_registrazione_successo")
                        // The distraction repository and the promo event are reset only after the
                        // modal has been requested, so the flow restarts clean next time.
                        model.distrazioneGuidaRepository.reset()
                        model.promoRepository.promoEvent.value = null
                        Unit
                    }
                    7 -> {
                        val bodyPost = value as GuidoBeneDiscountBody?
                        bodyPost?.let {
                            val message = (owner as GuidoBeneDiscountInfoViewModel).getStringResource(2131886953)
                            var month = it.freezeMonthYear
                            // Capitalise the first letter of the month
                            if (month.length > 0) month = month[0].toString().uppercase(Locale.ROOT) + month.substring(1)
                            // The message resource is a format string whose single placeholder
                            // receives the capitalised month.
                            HtmlFormatter.fromHtml(String.format(message, month), 63)
                        }
                    }
                    8 -> {
                        // The triple carries the optional earliest and latest selectable dates and
                        // the event that receives the chosen date.
                        val (selectableDaysStart, selectableDaysEnd, dateSelectionEvent) = value as Triple<Date?, Date?, SingleLiveEvent<Any?>>
                        val picker = DatePickerFragment()
                        picker.minDate = selectableDaysStart
                        picker.maxDate = selectableDaysEnd
                        // The chosen date is forwarded through an ActionDispatcher with code 10
                        // into the caller's event, so the picker never refers to the requesting
                        // screen.
                        picker.onDateSelected = ActionDispatcher(dateSelectionEvent, 10)
                        // The picker is shown on the activity's fragment manager, tagged with its
                        // class name.
                        picker.show((owner as MainActivity).supportFragmentManager, DatePickerFragment::class.java.name)
                        Unit
                    }
                    9 -> {
                        val response = value as SessionResponse?
                        val model = owner as MainViewModel
                        // Loading stops for every emission. Home navigation happens only when both
                        // the session response and a pending anchor are non-null, and otherwise
                        // nothing further is done.
                        model.liveEventManager.loading.value = false
                        response?.let {
                            model.pendingAnchor?.let { anchor ->
                                model.navigateToHome(anchor)
                                Unit }
                        }
                    }
                    10 -> {
                        val selectedPlate = value as EntityDTO?
                        val model = owner as MapViewModel
                        // A null plate and any other type both give an empty label, so only the
                        // two listed types produce text.
                        when (selectedPlate?.tipologiaEffettiva) {
                            "CA_PREMIUM" -> model.getStringResource(2131887115)
                            "CA_STD" -> model.getStringResource(2131887116)
                            else -> ""
                        }
                    }
                    11 -> {
                        // Loading is cleared only for a non-null outcome, while the branch returns
                        // false for every input.
                        val esitoDTO = value as EsitoDTO?
                        if (esitoDTO != null) (owner as MeteoBeniViewModel).loading.value = false
                        false
                    }
                    12 -> {
                        val isResetSelected = value as Boolean?
                        if (isResetSelected == true) {
                            val viewModel = (owner as ConsentListFragment).consentListViewModel
                            Log.d(ConsentListViewModel.TAG, "refresh")
                            viewModel.loading.value = true
                            val repository = viewModel.customerRepository
                            // Both the success event and the error event are emptied before the
                            // call, so stale results from a previous load are not shown again.
                            repository.consentsEvent.emitEmpty()
                            val errorEvent = repository.consentsErrorEvent
                            errorEvent.emitEmpty()
                            viewModel.consentState.showError.value = false
                            // The call runs in viewModelScope, so it is cancelled when the view
                            // model is cleared. The call delivers success into consentsEvent and
                            // failure into the just-emptied errorEvent.
                            launchApiCall(viewModel.viewModelScope, ConsensiComunicazioniV2Call(repository, null), repository.apiService, repository.consentsEvent, errorEvent)
                        }
                        Unit
                    }
                    13 -> {
                        (owner as ProfileFragment).profileViewModel.profileEvent.postValue(null)
                        Unit
                    }
                    14 -> {
                        val profileUpdateResponse = value as ProfileUpdateResponse?
                        profileUpdateResponse?.let {
                            val model = owner as TermsAndConditionsConsentViewModel
                            // Loading is turned off first, and the repository's consent matching
                            // the edited type then takes the new value. Any other type leaves the
                            // repository unchanged.
                            model.liveEventManager.loading.value = false
                            val repository = model.customerRepository
                            // Store the saved value as the current value of the edited consent
                            when (model.consentType.value) {
                                // The repository fields are exposed as read-only types and are
                                // cast to MutableLiveData so they can be written here.
                                ConsentType.MARKETING -> (repository.marketingConsent as MutableLiveData<Any?>).value = model.newConsentValue.value
                                ConsentType.SARA_E_GRUPPO -> (repository.saraGroupConsent as MutableLiveData<Any?>).value = model.newConsentValue.value
                                ConsentType.SOCIETA_TERZE -> (repository.thirdPartyConsent as MutableLiveData<Any?>).value = model.newConsentValue.value
                                ConsentType.PROFILAZIONE -> (repository.profilingConsent as MutableLiveData<Any?>).value = model.newConsentValue.value
                                else -> Unit
                            }
                            // One bundle is shared, but only one branch runs, so it holds at most
                            // one target.
                            val bundle = Bundle()
                            when (model.consentType.value) {
                                // Marketing updates are stored above but never logged to
                                // analytics.
                                ConsentType.MARKETING -> Unit
                                ConsentType.SARA_E_GRUPPO -> {
                                    // Each of the three logged types records the matching field of
                                    // the response as its target, and it logs nothing when that
                                    // field is null.
                                    profileUpdateResponse.profileUpdateResult?.privacySaraEGruppo?.let {
                                        bundle.putString("target", it.toString())
                                        model.saraAnalytics.logClick(bundle, "profilo_saraegruppo_successo")
                                        Unit }
                                }
                                ConsentType.SOCIETA_TERZE -> {
                                    profileUpdateResponse.profileUpdateResult?.privacySocietaTerze?.let {
                                        bundle.putString("target", it.toString())
                                        model.saraAnalytics.logClick(bundle, "profilo_societaterze_successo")
                                        Unit }
                                }
                                ConsentType.PROFILAZIONE -> {
                                    profileUpdateResponse.profileUpdateResult?.privacyProfilazione?.let {
                                        bundle.putString("target", it.toString())
                                        model.saraAnalytics.logClick(bundle, "profilo_profilazione_successo")
                                        Unit }
                                }
                                else -> Unit
                            }
                        }
                    }
                    15 -> {
                        val hasOctoNetworkError = value as Boolean
                        (owner as OctoErrorViewModel).getStringResource(if (hasOctoNetworkError) 2131887383 else 2131887382)
                    }
                    16 -> {
                        val cf = owner as CaseDocumentsFragment
                        val context = cf.requireContext()
                        // The camera opens directly only when the check returns 0. Any other
                        // result launches the permission request instead, whose callback is
                        // handled elsewhere in the fragment.
                        if (PermissionChecker.check(context, "android.permission.CAMERA") == 0) cf.launchCamera() else cf.requestPermissionLauncher.launch("android.permission.CAMERA")
                        Unit
                    }
                    17 -> {
                        val it = value as AlertType?
                        val v2 = owner as CaseWhatHappenedFragment
                        // The alert type, possibly null, is posted to the what-happened view
                        // model.
                        v2.whatHappenedViewModel.alertType.postValue(it)
                        Unit
                    }
                    18 -> {
                        val it = value as Fragment
                        val v2 = owner as PasswordRecoveryContainerFragment
                        // The given fragment is shown through the overlay view model.
                        v2.overlayViewModel.showFragment(it)
                        Unit
                    }
                    19 -> {
                        val model = owner as PolizzaConsentsEmailOtpViewModel
                        // The value is ignored, and every emission ends loading and raises the
                        // generic error.
                        model.liveEventManager.loading.value = false
                        model.liveEventManager.errorEvent.value = NetworkError.GENERIC_ERROR
                        Unit
                    }
                    20 -> {
                        val polizza = value as PolizzaDTO?
                        val model = owner as PolizzaInfoViewModel
                        val prefixTitle = model.getStringResource(2131886941)
                        // A null policy or an empty formatted date both fall back to "-", and the
                        // formatted date is computed twice when it is present.
                        val dataUltimoRinnovo = if (!TextUtils.isEmpty(polizza?.formatDataEffettoUltimoRinnovo())) polizza?.formatDataEffettoUltimoRinnovo() else "-"
                        // The title resource is a format string that receives either the last
                        // renewal date or "-".
                        String.format(prefixTitle, dataUltimoRinnovo)
                    }
                    21 -> {
                        val response = value as PayByLinkResponse?
                        val model = owner as PolizzaRenewalViewModel
                        val liveEventManager = model.liveEventManager
                        // Loading always stops first, so both the success path and the error path
                        // leave the screen interactive.
                        liveEventManager.loading.value = false
                        val link = response?.body?.linkPagamento
                        // A link made only of whitespace is treated as missing and takes the error
                        // path.
                        if (link != null && !link.isBlank()) {
                            val policyBundle = AnalyticsTracker.buildPolicyBundle(model.polizzaLiveData.value)
                            // The target defaults to an empty string when no wallet title is
                            // available.
                            policyBundle.putString("target", model.walletLiveData.value?.idTitolo ?: "")
                            model.saraAnalytics.logClick(policyBundle, "pagamento")
                            // The payment is flagged as pending before the app deep-links home,
                            // and that deep link clears the navigation stack, skips the back stack
                            // and uses a fade animation.
                            model.walletRepository.paymentPending = true
                            liveEventManager.deepLink.postValue("saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true")
                            // The link is returned only on success. A missing link raises the
                            // generic error and returns null.
                            link
                        } else {
                            liveEventManager.errorEvent.value = NetworkError.GENERIC_ERROR
                            null
                        }
                    }
                    22 -> {
                        val idBene = value as String
                        val v = owner as RuotaLiberaBeniFragment
                        // The stored argument is cleared before opening, so a later read of
                        // argIdBene finds null instead of this id.
                        v.requireArguments().putSerializable("argIdBene", null)
                        v.viewModel.openBene(idBene)
                        Unit
                    }
                    23 -> {
                        val idBene = value as String
                        (owner as SarapassHeaderViewModel).walletRepository.findBene(idBene)?.policy
                    }
                    24 -> {
                        val idBene = value as String
                        (owner as SarapassViewModel).walletRepository.findBene(idBene)
                    }
                    25 -> {
                        val response = value as PreRegistrazioneResponse?
                        val model = owner as SignUpStep2ViewModel
                        // Loading stops for every emission, but sign-up data is filled in only
                        // when a response arrives.
                        model.liveEventManager.loading.value = false
                        response?.let {
                            val customerRepository = model.customerRepository
                            customerRepository.signUpData.id = model.paddedFiscalCode
                            // Only an explicit false counts as private. A null business flag takes
                            // the VAT-number branch.
                            if (model.isBusiness.value == false) {
                                customerRepository.signUpData.dataNascita = model.parseBirthDateMillis()
                            } else {
                                val partitaIva = model.fiscalCodeInput.value?.trim()
                                // The trimmed input is stored as the VAT number, and a null or
                                // blank input is stored as null.
                                customerRepository.signUpData.partitaIva = if (partitaIva == null || partitaIva.isBlank()) null else partitaIva
                            }
                            val customerData = customerRepository.signUpData
                            // Consents the user has not given yet start as refused
                            response.body?.listaConsensiNonEspressi?.forEach { consent ->
                                    if (consent == "consensoIvass") customerData.consensoIvass = false
                                    if (consent == "privacySaraEGruppo") customerData.privacySaraEGruppo = false
                                    if (consent == "privacySocietaTerze") customerData.privacySocietaTerze = false
                                    if (consent == "privacyProfilazione") customerData.privacyProfilazione = false
                                    if (consent == "consensoComunicazioniPostContrattuali") customerData.consensoComunicazioniPostContrattuali = false }
                            // Navigation to the next sign-up step happens only after the sign-up
                            // data has been filled in.
                            model.navigationEvent.value = SignUpStep3Fragment()
                            Unit
                        }
                    }
                    26 -> {
                        val canAddVideo = value as Boolean?
                        val f1 = owner as SinistroDamagedPartsViewModel
                        // Only an explicit false selects the first text. Null and true both select
                        // the second.
                        if (canAddVideo == false) f1.getStringResource(2131886283) else f1.getStringResource(2131887944)
                    }
                    27 -> {
                        val v2 = owner as SinistroFAQAccidentFragment
                        // The value is ignored, and the container simply advances to its next
                        // step.
                        v2.containerViewModel.navigateNext()
                        Unit
                    }
                    28 -> {
                        val uploadDocumentResponse = value as UploadDocumentResponse?
                        if (uploadDocumentResponse?.body != null) {
                            if (uploadDocumentResponse.esito?.codice != -1) {
                                Log.d(SinistroSummaryAccidentPhotosFragment.TAG, "RESPONSE = $uploadDocumentResponse")
                                val model = (owner as SinistroSummaryAccidentPhotosFragment).photosViewModel
                                Log.d(SinistroSummaryAccidentPhotosViewModel.TAG, "GO FORWARD: $uploadDocumentResponse")
                                val uploadedGuids = ArrayList<PhotoPathGuid>()
                                val guidDocumenti = uploadDocumentResponse.body?.guidDocumenti
                                if (!guidDocumenti.isNullOrEmpty()) {
                                    val photos = model.photos
                                    if (!photos.value.isNullOrEmpty()) {
                                        // Pair each uploaded guid with the path of the photo at the same position
                                        guidDocumenti.forEachIndexed { index, uploadable ->
                                                val path = photos.value?.get(index)?.path
                                                val guid = uploadable?.guid
                                                if (path != null && !path.isBlank() && guid != null && !guid.isBlank()) uploadedGuids.add(PhotoPathGuid(path, guid)) }

                                        val sinistroRepository = model.sinistroRepository
                                        val claimForm = sinistroRepository.claimForm
                                        // When the claim already has documents, only photos with a
                                        // new path are appended. With existing paths a and b and
                                        // uploads a and c, only c is added.
                                        if (!claimForm.documentiDanni.isNullOrEmpty()) {
                                            // Only add photos whose path is not already in the claim form
                                            val previousUploadedGuids = ArrayList<PhotoPathGuid>()
                                            claimForm.documentiDanni?.let { previousGuids ->
                                                val previousPaths = previousGuids.map { it.path }
                                                previousUploadedGuids.addAll(uploadedGuids.filter { !previousPaths.contains(it.path) })
                                            }
                                            // When no new path is found this is null, so nothing
                                            // is appended.
                                            val newGuids = if (claimForm.documentiDanni.isNullOrEmpty() || previousUploadedGuids.isEmpty()) null else previousUploadedGuids
                                            if (newGuids != null) claimForm.documentiDanni?.addAll(newGuids)
                                        } else {
                                            // An empty document list receives every uploaded pair.
                                            // A null list receives nothing, because addAll is
                                            // reached through a safe call.
                                            claimForm.documentiDanni?.addAll(uploadedGuids)
                                        }
                                        Log.d("SINISTRO_ACCIDENT_PHOTOS", claimForm.documentiDanni.toString())
                                        // The upload result is cleared once the merge is done.
                                        sinistroRepository.uploadResult.value = null
                                    }
                                }

                                // The saved-photos event is cleared whenever the result code is
                                // not -1, even if no guids came back.
                                model.photosSaved.value = null
                            }
                        }

                        Unit
                    }
                    else -> {
                        val v2 = owner as SinistroVehicleTypeFragment
                        // The selection is reset before moving on, so returning to this step shows
                        // no stale choice.
                        v2.vehicleTypeViewModel.resetSelection()
                        v2.containerViewModel.navigateNext()
                        Unit
                    }
                }
    }
}
