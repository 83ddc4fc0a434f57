/*
 * Runs one of many small screen callbacks, chosen by a fixed case number, against a receiver
 * object passed in as untyped Any. The same instance can be handed out as a plain Kotlin function
 * or registered as a LiveData observer, and both paths end in the same dispatch. Each branch first
 * casts the receiver to the one fragment or view model it expects, then reads or updates that
 * object's view models, repositories, event LiveData or child fragment manager. Some branches
 * return a computed value such as a Boolean, a Spanned text, a list or a navigation URI, while
 * most return Unit.
 */
package it.brirevio.sara.appointment

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.isFieldValid
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneHeaderViewModel
import it.brirevio.sara.beni.BeneSubDetailFragment
import it.brirevio.sara.beni.BolloPromptTypeFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel
import it.brirevio.sara.findcar.BeneChooserViewModel
import it.brirevio.sara.findcar.ChooserItem
import it.brirevio.sara.meteo.MeteoBeniViewModel
import it.brirevio.sara.more.AgenciesFragment
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ChangePasswordViewModel
import it.brirevio.sara.more.PolizzeAvailableListFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.ClientDetailDTO
import it.brirevio.sara.network.model.response.DistrazioneGuidaEnterResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.operations.BottomPromptPhotoFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment
import it.brirevio.sara.sarapass.SarapassToChargeDetailFragment
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroDriverFragment
import it.brirevio.sara.sinistro.SinistroLicenseFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.ui.model.Asset

/**
 * Shared callback body; [caseId] selects which screen's handler runs on [receiver].
 */
class AppointmentLambdaHandler(
    val receiver: Any,
    val caseId: Int,
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The returned value is discarded here, so branches that compute a result only matter when
        // this object is called as a function.
        invoke(value)
    }

    /**
     * Dispatches on caseId fixed at construction; a receiver or argument of the wrong type makes
     * the casts below throw ClassCastException, and any caseId outside 0 to 28, negatives
     * included, falls into the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The argument is the keyboard visibility flag; a null argument would fail this
                // non-null cast.
                val keyboardOpen = p1 as Boolean

                (receiver as AppointmentAgenciesMapFragment).viewModel.apply {
                    Log.d(AppointmentAgenciesMapViewModel.TAG, "KeyboardEventListener: $keyboardOpen")
                    keyboardVisible = keyboardOpen
                    if (keyboardOpen) {
                        // An open keyboard always hides the map, whatever isRequested holds.
                        isMapVisible = false
                    } else {
                        emptyEvent.value = null
                        // On close, the map is shown again only if something requested it while
                        // the keyboard was open, and the request flag is consumed so a later close
                        // does not show the map again by itself.
                        if (isRequested) {
                            isRequested = false
                            isMapVisible = true
                        }
                    }
                }
                Unit
            }
            1 -> {
                val fragment = p1 as Fragment

                receiver as AppointmentContainerFragment

                // Swaps the step fragment into the container, with slide animations for forward
                // and back, so the system back button pops to the previous step.
                receiver.childFragmentManager.commit {
                    setReorderingAllowed(true)
                    setCustomAnimations(
                        R.anim.activity_slide_in_right,
                        R.anim.activity_slide_out_right,
                        R.anim.activity_slide_out_left,
                        R.anim.activity_slide_in_left
                    )
                    // The back stack entry name uses the full class name, while the fragment tag
                    // below uses the simple name.
                    addToBackStack(fragment.javaClass.name)
                    replace(
                        R.id.fragmentContainer,
                        fragment,
                        fragment::class.java.simpleName
                    )
                }

                // Pre-increment: the step counter is raised before it is emitted, so a currentStep
                // of 2 becomes 3 and the overlay receives 3.
                receiver.overlayViewModel.emitIndex(
                    ++receiver.containerViewModel.currentStep
                )
                Unit
            }
            2 -> {
                (receiver as AppointmentEditReasonFragment).viewModel.submitReason()
                // Clearing the repository event after submitting leaves it empty for the next
                // observer.
                receiver.viewModel.appointmentRepository.setReasonEvent.value = null
                Unit
            }
            3 -> {
                val it = p1 as EsitoDTO?
                (receiver as AppointmentPromptTypeViewModel).closeEvent.postValue(null)
                Unit
            }
            4 -> {
                val position = p1 as Int?
                receiver as AppointmentSelectDateViewModel
                // When initialPosition is null the let block is skipped and the branch yields null
                // instead of a Boolean.
                receiver.initialPosition?.let {
                    Log.d(
                        AppointmentSelectDateViewModel.TAG, "PREVIOUS BUTTON ENABLED: " +
                            "\nthresholdCalendarPosition = $it " +
                            "\ncurrentPosition = $position"
                    )
                    // Non-local return from invoke: the previous button is enabled only one step
                    // past the threshold, e.g. threshold 3 and position 4 gives true, position 3
                    // or 5 gives false.
                    return position == (it + 1)
                }
            }
            5 -> {
                val it = p1 as Unit?
                val confirmUserInfoFragment = receiver as ConfirmUserInfoFragment
                val confirmUserInfoViewModel =
                    (confirmUserInfoFragment.confirmUserInfoViewModel as ConfirmUserInfoViewModel)!!

                confirmUserInfoViewModel.appointmentRepository.state.apply {
                    // Stored names win only when both loaded names are non-empty; if either is
                    // null or empty, the typed first and last name fields are used instead.
                    userInfo =
                        if (confirmUserInfoViewModel.loadLastName()?.isNotEmpty() == true && confirmUserInfoViewModel.loadFirstName()
                                ?.isNotEmpty() == true
                        ) {
                            ClientDetailDTO(
                                surname = confirmUserInfoViewModel.loadLastName(),
                                name = confirmUserInfoViewModel.loadFirstName(),
                                email = confirmUserInfoViewModel.email.value,
                                telefono = confirmUserInfoViewModel.phone.value,
                                cellphone = null,
                                clientCode = confirmUserInfoViewModel.anagraficaRepository.utente.value?.codiceCliente
                            )
                        } else {
                            ClientDetailDTO(
                                surname = confirmUserInfoViewModel.lastName.value,
                                name = confirmUserInfoViewModel.firstName.value,
                                email = confirmUserInfoViewModel.email.value,
                                telefono = confirmUserInfoViewModel.phone.value,
                                cellphone = null,
                                clientCode = null,
                            )
                        }
                }

                val appointmentContainerViewModel =
                    (confirmUserInfoFragment.appointmentContainerViewModel as AppointmentContainerViewModel)!!
                // Runs after userInfo is written, so the next step sees the confirmed contact
                // data.
                appointmentContainerViewModel.navigateNext()
                Unit
            }
            6 -> {
                val asset: Asset? = p1 as Asset?
                receiver as BeneDetailViewModel
                // A null asset, or one without a policy, counts as paid and gets the expiration
                // text.
                val bolloNotPayed = asset != null && asset.policy?.isStatoScadenzaPending() == true
                // Returns a Spanned built from the chosen resource in compact mode, so the caller
                // can show HTML formatting.
                HtmlCompat.fromHtml(
                    if (bolloNotPayed)
                        receiver.getStringResource(R.string.beneh_bollo_not_payed_txt)
                    else
                        String.format(
                            receiver.getStringResource(R.string.beneh_bollo_expiration_txt),
                            0
                        ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            7 -> {
                val beneId = p1 as String?
                receiver as BeneSubDetailFragment
                val headerViewModel = receiver.headerViewModel as BeneHeaderViewModel
                // The title comes from the header's own beneId, with an empty string when it is
                // null; if findBene finds nothing, null is posted.
                headerViewModel.backTitle.postValue(
                    headerViewModel.walletRepository.findBene(
                        idBene = headerViewModel.beneId.value ?: ""
                    )?.displayName
                )
                Unit
            }
            8 -> {
                val it = p1 as Unit?
                (receiver as BolloPromptTypeFragment).dismiss()
                Unit
            }
            9 -> {
                val it = p1 as Unit?
                val fragment = receiver as CarroattrezziRequestBeneChooserFragment
                // The log line records the subtitle at save time, before the request data changes.
                val chooserViewModel = fragment.beneChooserViewModel
                Log.d(
                    CarroattrezziRequestBeneChooserViewModel.TAG,
                    "saveChanges " + chooserViewModel.beneSubtitleLiveData.value
                )

                // Both lookups can yield null; the request's veicolo is then left unchanged, and
                // navigation below still happens.
                chooserViewModel.selectedBeneLiveData.value?.let { chooserViewModel.walletRepository.getVeicolo(it) }?.let { veicoloDTO ->
                    chooserViewModel.carroattrezziRepository.requestData.veicolo = veicoloDTO
                }

                val viewModel =
                    fragment.containerViewModel as CarroattrezziRequestContainerViewModel
                // Navigation runs after the vehicle is stored, so the next screen reads the
                // updated request data.
                viewModel.navigateByScreen()
                Unit
            }
            10 -> {
                val it = p1 as EsitoDTO?
                receiver as CarroattrezziRequestWhereHappenedViewModel
                // Loading is hidden before the generic error is posted, so the error is not shown
                // under a spinner.
                receiver.liveEventManager.showLoading.postValue(false)
                receiver.liveEventManager.networkError.postValue(NetworkError.GENERIC_ERROR)
                // postEmpty on the repository event clears it once the error has been reported.
                receiver.carroattrezziRepository.errorEvent.postEmpty()
                Unit
            }
            11 -> {
                val response = p1 as DistrazioneGuidaEnterResponse?
                receiver as DistrazioneGuidaEnterViewModel
                receiver.liveEventManager.showLoading.postValue(false)
                // The error event is cleared only when a response arrived; the branch yields Unit
                // then, or null for a null response.
                response?.let {
                    receiver.errorEvent.postValue(null)
                }
            }
            12 -> {
                val response = p1 as DistrazioneGuidaMovementDetail?
                receiver as DistrazioneGuidaMovementListViewModel
                receiver.liveEventManager.showLoading.postValue(false)
                Log.d(DistrazioneGuidaMovementListViewModel.TAG, "response: $response")
                // The selection is consumed, so the list, shown again on back, does not open the page again.
                receiver.distrazioneGuidaRepository.scoreDetailsEvent.postEmpty()
                // The clientId field of the journey is passed as idMovement; when the response,
                // journey or clientId is null, nothing navigates and the branch returns null.
                return response?.journey?.clientId?.let { idMovement ->
                    receiver.liveEventManager.navigationUrl.value =
                        "saraconme://view/native/distrazioneAllaGuidaMovementDetail" +
                            "?shouldClearNavigationStack=false" +
                            "&shouldAddToBackStack=true" +
                            "&shouldUseRightEnterAnimation=true" +
                            "&shouldOpenNewFragment=true" +
                            "&backTitle=${receiver.getStringResource(R.string.wdgil1_dda_sub_txt)}" +
                            "&pageTitle=${receiver.getStringResource(R.string.dgiamd_title_txt)}" +
                            "&idMovement=$idMovement"
                }
            }
            13 -> {
                // A non-null collection is required; each asset becomes a chooser item whose index
                // is its position in iteration order.
                val list = p1 as Collection<Asset>

                list.mapIndexed { index, asset ->
                    ChooserItem(
                        title = asset.policy?.nomePolizza,
                        body = asset.displayName,
                        index = index
                    ).apply {
                        // An item is selected when errorCode holds its index, e.g. errorCode 2
                        // selects only the third item; a null errorCode selects none.
                        isSelected.value = (receiver as BeneChooserViewModel).errorCode.value == index
                    }
                }
            }
            14 -> {
                val hasRewards = p1 as Boolean?
                hasRewards?.let {
                    (receiver as MeteoBeniViewModel).meteoRepository.rewardsEvent.postValue(null)
                }
                // The flag is returned unchanged, null included, so the caller gets the same value
                // it passed in.
                hasRewards
            }
            15 -> {
                val defaultItems = p1 as List<*>?
                receiver as AgenciesFragment
                receiver.binding.agencyList.apply {
                    // The spacing decoration is added only while none is present, so repeated
                    // emissions do not stack extra bottom space.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._68sdp))
                        )
                    }
                    defaultItems?.let {
                        // A null list yields a null adapter, and also runs even then, so the
                        // list's adapter is cleared.
                        BindingListAdapter(
                            layoutId = R.layout.item_agency_info,
                            variableId = 87,
                            lifecycleOwner = receiver.viewLifecycleOwner,
                            myModel = it,
                            extraVariables = hashMapOf(
                                173 to receiver.agenciesViewModel
                            )
                        )
                    }.also {
                        adapter = it
                    }
                }
                Unit
            }
            16 -> {
                // The pair carries the fragment to show first and its index second; any Number is
                // accepted and truncated to Int.
                val pair = p1 as Pair<*, *>
                val fragment = pair.first as Fragment
                val position = (pair.second as Number).toInt()
                receiver as ChangeEmailContainerFragment
                receiver.overlayViewModel.emitIndex(position)
                // The index is stored on the view model as well as emitted, so the container can
                // restore the step after recreation.
                receiver.viewModel.index = position
                // Unlike the appointment container, this replace adds no back stack entry, so back
                // does not return to the previous step.
                receiver.childFragmentManager.commit {
                    replace(
                        R.id.fragmentContainer,
                        fragment,
                        fragment::class.java.simpleName
                    )
                }
                // The simple class name is stored to match the tag given to the fragment just
                // above.
                receiver.viewModel.currentFragmentName = fragment::class.java.simpleName
                Unit
            }
            17 -> {
                (p1 as String).trim().isFieldValid((receiver as ChangePasswordViewModel).getStringResource(R.string.cp_current_password_error))
            }
            18 -> {
                // With a null list nothing changes on the recycler view.
                val list = p1 as List<*>?
                if (list != null) {
                    (receiver as PolizzeAvailableListFragment).binding.recyclerView.apply {
                        addItemDecoration(
                            BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen._22sdp))
                        )

                        // The adapter shows product cards with section headers, and the fragment's
                        // live event manager is bound into each item.
                        adapter = BindingListAdapter(
                            layoutId = R.layout.layout_card_product,
                            variableId = 124,
                            headerLayoutId = R.layout.item_polizze_available_section,
                            lifecycleOwner = receiver.viewLifecycleOwner,
                            myModel = list,
                            extraVariables = hashMapOf(
                                56 to receiver.mLiveEventManager
                            )
                        )
                    }
                }
                Unit
            }
            19 -> {
                val it = p1 as Unit?
                val profileViewModel = (receiver as ProfileFragment).profileViewModel

                // All three preference changes get the view model's scope and application, so they
                // are tied to the view model's lifetime.
                profileViewModel.preferencesRepository.changeBiometricPreferenceStatus(
                    profileViewModel.viewModelScope,
                    profileViewModel.getApplication<Application>(),
                    false
                )
                // Remember-me is turned off before the stored user id is cleared, which the log
                // line below reports.
                PreferencesRepository.changeRememberMeStatus(
                    profileViewModel.viewModelScope,
                    profileViewModel.getApplication<Application>(),
                    false
                )
                PreferencesRepository.clearUserId(
                    profileViewModel.viewModelScope,
                    profileViewModel.getApplication<Application>()
                )
                Log.d(ProfileViewModel.TAG, "REMEMBERME clearUserId")
                Unit
            }
            20 -> {
                val it = p1 as Unit?
                (receiver as BottomPromptPhotoFragment).dismiss()
                Unit
            }
            21 -> {
                // The argument is the step index; a null would fail this non-null cast.
                val it = p1 as Int
                (receiver as PasswordRecoveryContainerFragment).overlayViewModel.emitIndex(it)
                Unit
            }
            22 -> {
                val beneId = p1 as String
                // The back title is the policy name of the found bene, or empty when the bene or
                // its policy is missing.
                val backTitle = (receiver as PolizzaInfoViewModel).walletRepository.findBene(
                    beneId
                )?.policy?.nomePolizza ?: ""
                "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false" +
                    "&shouldAddToBackStack=true" +
                    "&shouldUseRightEnterAnimation=true" +
                    "&shouldOpenNewFragment=true" +
                    "&backTitle=$backTitle" +
                    "&idBene=$beneId"
            }
            23 -> {
                receiver as RuotaLiberaMovementsFragment

                // The tapped target string goes in the bundle under the key target for the
                // analytics event.
                val bundle = Bundle().apply {
                    putString("target", p1 as String)
                }

                receiver.viewModel.saraAnalytics.logEvent(
                    bundle, "ruotalibera_percorrenze"
                )
                Unit
            }
            24 -> {
                val it = p1 as Unit?
                (receiver as SarapassToChargeDetailFragment).dismiss()
                Unit
            }
            25 -> {
                val text = p1 as String
                // The text argument is the VAT number on the business path and the fiscal code
                // otherwise.
                val model = receiver as SignUpStep2ViewModel

                // Anything other than an explicit false takes the fiscal code path
                val isBusinessFlag = model.businessFlag.value != false

                // Example: businessFlag null with text "IT1" and fiscal code input "  " gives
                // vatOk true and fiscalCodeOk false, so isValid is false.
                val isValid = if (isBusinessFlag) {
                    val vatOk = text.trim().isBlank().not()

                    val fiscalCodeInput = model.fiscalCodeInput.value

                    // A null fiscal code input counts as not filled, since the comparison is made
                    // with false.
                    val fiscalCodeOk = fiscalCodeInput?.trim()?.isBlank() == false

                    vatOk && fiscalCodeOk
                } else {
                    val cfValid = text.trim().isBlank().not()

                    // A null birth date is passed as an empty string, so isValidInput decides on
                    // empty text.
                    cfValid && model.isValidInput(model.birthDateText.value.orEmpty())
                }
                // The mediator gets the combined result on every text change, so it holds the
                // latest validity.
                model.mediator.value = isValid
                Unit
            }
            26 -> {
                val it = p1 as Unit?
                SinistroAccidentCircumstancePhotoEditPromptFragment().show((receiver as SinistroAccidentCircumstancePhotosFragment).childFragmentManager, SinistroAccidentCircumstancePhotoEditPromptFragment::class.java.name)
                Unit
            }
            27 -> {
                (receiver as SinistroContainerFragment).showConfirmDialog()
                Unit
            }
            28 -> {
                val it = p1 as Unit?
                val fragment = (receiver as SinistroDriverFragment)
                val driverViewModel = fragment.driverViewModel
                driverViewModel.saveDriver()
                val containerViewModel = (fragment.containerViewModel) as SinistroContainerViewModel
                // saveDriver runs first so the driver data is in the claim form, which the container
                // shares through the same repository, before the container moves to the next step.
                containerViewModel.navigateNext()
                Unit
            }
            else -> {
                // The argument must be a BottomSheetDialogFragment; it is shown in the license
                // fragment's child manager with its full class name as tag.
                val fragment = p1 as BottomSheetDialogFragment

                fragment.show((receiver as SinistroLicenseFragment).childFragmentManager, fragment::class.java.name)
                Unit
            }
        }
    }

}
