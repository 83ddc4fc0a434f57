/*
 * Bundles many unrelated screen callbacks into one function object, choosing the behaviour by the
 * integer fixed at construction. Each branch casts the stored target to the one fragment or view
 * model it expects, and casts the argument to the type that branch reads. A wrong target or
 * argument type throws at the cast, and so does a null argument in any branch that casts to a
 * non-null type. Some branches return a computed value; the rest fall through and return Unit. The
 * object holds no state besides the target and the index, so the order of calls matters only
 * through the LiveData and repositories each branch touches.
 */
package it.brirevio.sara.alert

import androidx.lifecycle.viewModelScope
import app.home.combine.getStringResource
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentContainerViewModel
import it.brirevio.sara.appointment.AppointmentEditDateFragment
import it.brirevio.sara.appointment.AppointmentFragment
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment
import it.brirevio.sara.appointment.AppointmentSubmitAction
import it.brirevio.sara.appointment.AppointmentSummaryFragment
import it.brirevio.sara.beni.BeneEditNameFragment
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.login.BiometricAccessFragment
import it.brirevio.sara.login.BiometricAccessViewModel
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.more.ChangeTelephoneViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.request.LoginRequest
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityBody
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.SinistroDTO
import it.brirevio.sara.network.model.response.TipoPolizza
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel
import it.brirevio.sara.polizze.PolizzaDetailViewModel
import it.brirevio.sara.polizze.PolizzaHeaderViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroBeneChooserFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoFragment
import it.brirevio.sara.sinistro.DriverInfoFragment as SinistroWhatHappenedFragment
import it.brirevio.sara.sinistro.SinistroWitnessEditPromptFragment
import it.brirevio.sara.sinistro.SinistroWitnessSummaryFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.hasAllPermissions
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared callback for several screens: [caseIndex] selects which callback runs on [target].
 */
class JourneyService(
    val target: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Dispatches on caseIndex. Indices 7, 14, 15 and 17 to 21 return their own result. Every other
     * branch runs for its side effects and ends at the final return of Unit, so callers using
     * those branches should ignore the return value.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null argument fails this non-null cast before any action runs.
                val state = p1 as FeedbackAction

                // An action without its own branch does nothing here, but it still reaches the
                // delayed-action post below. That post pairs 200L with the fragment's
                // cancelCallback and runs after every action.
                when (state) {
                    FeedbackAction.OPEN_MY_AGENCY -> {
                        (target as CustomFeedbackAlertFragment).overlayViewModel.handleCallResponse()
                    }

                    FeedbackAction.CONTACT_AGENT -> {
                        (target as CustomFeedbackAlertFragment).overlayViewModel.contactAgentEvent.setValue(null)
                    }

                    FeedbackAction.CLOSE_OVERLAY -> {
                        (target as CustomFeedbackAlertFragment).overlayViewModel.closeOverlayEvent.setValue(null)
                    }

                    else -> {
                    }
                }
                (target as CustomFeedbackAlertFragment).mLiveEventManager.delayedAction.setValue(
                    200L to (target as CustomFeedbackAlertFragment).cancelCallback
                )
            }

            1 -> {
                // The permission check and the request use the same array, so a launch only ever
                // asks for exactly the permissions that were checked.
                val permissions = AppointmentAgenciesMapFragment.LOCATION_PERMISSIONS
                // When any permission is missing, this branch only launches the request and does
                // not move the map. When all are granted, it moves to the current location
                // straight away.
                if (!(target as AppointmentAgenciesMapFragment).requireContext().hasAllPermissions(permissions)) {
                    (target as AppointmentAgenciesMapFragment).permissionLauncher.launch(permissions)

                } else {
                    (target as AppointmentAgenciesMapFragment).moveToCurrentLocation()
                }
            }

            2 -> {
                // The response is only logged. The two flags below come from typesAvailable, not
                // from this argument.
                val response = p1 as GetCalendarAvailabilityBody?
                Log.d(
                    AppointmentFragment.TAG,
                    "CALENDAR DAYS RESPONSE: $response"
                )


                (target as AppointmentFragment).chooseTypeViewModel.apply {
                    // A null typesAvailable value or a null list makes contains yield null, so
                    // both flags are set to null rather than false.
                    isEmpty.setValue(typesAvailable.value?.availableTypes?.contains("01"))
                    isError.setValue(typesAvailable.value?.availableTypes?.contains("02"))
                }
            }

            3 -> {
                // Only true triggers the reset; false leaves the state untouched.
                val shouldClose = p1 as Boolean
                if (shouldClose) {
                    (target as AppointmentEditDateFragment).viewModel.apply {
                        // postValue applies on the main thread later, while setValue on
                        // dismissOverlay applies at once. The dismiss therefore reaches observers
                        // before these two cleared values do.
                        appointmentRepository.calendarDays.postValue(null)
                        appointmentRepository.calendarLoading.postValue(false)
                        liveEventManager.dismissOverlay.setValue(null)

                    }
                }

            }

            4 -> {
                // A null list leaves the current adapter in place; a non-null one replaces it.
                val dates = p1 as List<String>?
                if (dates != null) {
                    (target as AppointmentPromptTimeFragment).run {
                        // A new adapter is built on every call. The view model goes in under
                        // binding key 173 so each row can reach it.
                        binding.dateList.adapter =
                            BindingListAdapter(
                                dates,
                                R.layout.item_prompt_time_data,
                                BR.item,
                                viewLifecycleOwner,
                                hashMapOf(173 to viewModel),
                            )
                    }
                }
            }

            5 -> {
                // The first element is passed on as the agency code for analytics, and the second
                // as the appointment id for the submit action.
                val pair = p1 as Pair<String, String>
                val containerViewModel =
                    (target as AppointmentSummaryFragment).containerViewModel.value
                (containerViewModel as AppointmentContainerViewModel).let { appointmentContainer ->
                    val codiceAgenzia = pair.first
                    val idAppointment = pair.second
                    // Builds the success dialog. Confirming submits the appointment id through
                    // AppointmentSubmitAction, while the negative button carries
                    // FeedbackAction.CLOSE_OVERLAY as its callback.
                    GenericFeedbackAlertFragment.newInstance(
                        GenericFeedbackBuildingParams(
                            iconRes = 2131820546,
                            title = appointmentContainer.getStringResource(R.string.appointment_success_title),
                            description = appointmentContainer.getStringResource(R.string.appointment_success_description),
                            ctaButtonPositive = appointmentContainer.getStringResource(R.string.appointment_success_confirm),
                            positiveCallback = AppointmentSubmitAction(appointmentContainer, idAppointment),
                            ctaButtonNegative = appointmentContainer.getStringResource(R.string.appointment_success_change),
                            negativeCallback = FeedbackAction.CLOSE_OVERLAY
                        )
                    ).apply {
                        // Posting the new fragment to overlayFragment lets the container's
                        // observer show it.
                        appointmentContainer.overlayFragment.postValue(this)

                    }
                    // The agency code goes into the analytics bundle under the key "target", next
                    // to the success event name.
                    val bundle = Bundle()
                    bundle.putString("target", codiceAgenzia)
                    appointmentContainer.analytics.logEvent(
                        bundle,
                        "appuntamento_richiesta_successo"
                    )
                }

            }

            6 -> {
                // Looks up the bene named by nameInput, using an empty string when that input is
                // null, and copies its displayName into the alias. When nothing matches, the alias
                // becomes null.
                with((target as BeneEditNameFragment).viewModel) {
                    aliasInput.setValue(
                        walletRepository.findBene(nameInput.value ?: "")?.displayName
                    )
                }

            }

            7 -> {
                val beneName = p1 as String
                val bene = (target as BeneSubDetailViewModel).walletRepository.findBene(beneName)

                // Returns an empty string when the bene, its policy or the policy name is missing,
                // so callers never get null.
                return bene?.policy?.nomePolizza ?: ""
            }

            8 -> {
                (target as CarroattrezziRequestContainerFragment).run {
                    // The button is turned off before the request goes out, and nothing in this
                    // branch turns it back on.
                    addButton.isEnabled = false
                    overlayViewModel.sendRequest()
                }
            }

            // postValue lets this run off the main thread, and a null location is forwarded
            // unchanged.
            9 -> {
                (target as CarroattrezziRequestWhereHappenedFragment).viewModel.currentLocation.postValue(
                    p1 as Location?
                )

            }

            10 -> {
                (target as DistrazioneGuidaDrivingQuestionBottomPromptFragment).m()

            }

            // detailViewModel.value must already hold a DistrazioneGuidaDetailViewModel; null or
            // any other type fails the cast.
            11 -> {
                ((target as DistrazioneGuidaScoreFragment).detailViewModel.value as DistrazioneGuidaDetailViewModel)
                    .backTitle.setValue(null)

            }

            12 -> {
                // This branch runs after a successful biometric authentication and uses the cipher
                // that the prompt unlocked.
                val result = p1 as BiometricPrompt.AuthenticationResult
                with((target as BiometricAccessFragment).viewModel) {
                    val preferences = preferencesRepository
                    val application = getApplication<Application>()
                    val username = preferences.getUsername(application)
                    // Without a crypto object there is no cipher, so no decryption takes place and
                    // the login below is skipped without any error.
                    val cipher = result.cryptoObject?.cipher
                    // The stored password is decrypted with the cipher unlocked by the biometric prompt
                    val encryptedPassword: String? =
                        if (cipher != null) {
                            // Any failure in doFinal is logged and reported as a generic error.
                            // The null result then stops the login.
                            try {
                                // When no ciphertext is stored, the result is null and the login
                                // is skipped.
                                preferences.getEncryptedPassword(application)?.let {
                                    // Despite its name, encryptedPassword holds the plaintext
                                    // decoded from the decrypted bytes as UTF-8, and that
                                    // plaintext is what gets saved and sent below.
                                    String(cipher.doFinal(it.ciphertext), Charset.forName("UTF-8"))
                                }
                            } catch (t: Throwable) {
                                Log.e(BiometricAccessViewModel.TAG, t.message.toString())
                                liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                                null
                            }
                        } else null

                    // Both the stored username and the decrypted password must be non-empty;
                    // otherwise the branch ends without starting a login.
                    if (!username.isNullOrEmpty() && !encryptedPassword.isNullOrEmpty()) {
                        preferences.saveLoginRequest(
                            application,
                            LoginRequest(
                                username,
                                encryptedPassword,
                            ),
                        )
                        // clearUserId runs on the IO dispatcher and is not awaited. The preference
                        // update and the login below start without waiting for it to finish.
                        this.viewModelScope.launch(Dispatchers.IO) {
                            preferences.clearUserId(application)
                        }
                        preferences.launchPreferencesUpdate(this.viewModelScope, application)
                        // The loading flag is posted before the login call so the UI shows
                        // progress while the request runs.
                        liveEventManager.loading.postValue(true)

                        loginRepository.loginWithCheckCalendar(
                            this.viewModelScope,
                            username,
                            encryptedPassword,
                            false,
                        )
                    }
                }

            }

            13 -> {
                (target as MapViewModel).let {
                    // Clears the loading state and reports a generic error in one step, whatever
                    // the argument was.
                    it.liveEventManager.loading.postValue(false)
                    it.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                }

            }

            14 -> {
                val notification = p1 as MeteoNotificationDTO
                val evento = notification.eventType
                val bene = notification.beneType
                // Tips are keyed by the pair of event type and bene type, so a combination with no
                // entry returns null.
                return (target as MeteoNotificationViewModel).meteoRepository.tips[evento to bene]

            }

            15 -> {
                // Compares the trimmed input with the stored value. For example, " 333 " against a
                // stored "333" trims to the same string and returns false, and blank input always
                // returns false.
                val phone = (p1 as String).trim()
                return phone.isNotBlank() && phone != (target as ChangeTelephoneViewModel).customerRepository.telephoneInput.value

            }

            16 -> {
                val fragment = p1 as Fragment
                (target as CaseContainerFragment).run {
                    // Replaces the container's screen and records the transaction on the back
                    // stack under the fragment's class name. The pre-increment raises
                    // backStackDepth before passing it on, so a depth of 2 becomes 3 and 3 is
                    // reported.
                    childFragmentManager.beginTransaction().apply {

                        setCustomAnimations(
                            R.anim.fragment_open_enter,
                            R.anim.fragment_open_exit,
                            R.anim.fragment_close_enter,
                            R.anim.fragment_close_exit,
                        )
                        addToBackStack(fragment.javaClass.name)
                        replace(R.id.fragmentScreenContainer, fragment, fragment.javaClass.simpleName)
                        commit()

                    }.also { viewModel.updateBackStackDepth(++containerViewModel.backStackDepth) }

                }

            }

            17 -> {
                val beneName = p1 as String
                // When pendingItems is true, the policy comes from the inactive bene lookup. False
                // or null uses the active lookup, and a missing bene gives null.
                return if ((target as PolizzaActivitiesViewModel).pendingItems.value == true) {
                    (target as PolizzaActivitiesViewModel).walletRepository.findInactiveBene(beneName)?.policy
                } else (target as PolizzaActivitiesViewModel).walletRepository.findBene(beneName)?.policy


            }

            // Returns the matching bene, or null when no bene has this name.
            18 -> return (target as PolizzaDetailViewModel).walletRepository.findBene(p1 as String)
            19 -> {
                val polizza = p1 as PolizzaDTO?
                return when {
                    // A missing payment wins over expiry, so a policy that is both shows only the
                    // missing-payment text. A null policy gives an empty string.
                    polizza?.hasMissingPayment() == true -> (target as PolizzaHeaderViewModel).getStringResource(
                        R.string.missing_payment
                    )

                    polizza?.isExpired() == true -> (target as PolizzaHeaderViewModel).getStringResource(
                        R.string.polizza_scaduta
                    )

                    else -> ""
                }


            }

            20 -> {
                val beneName = p1 as String
                // expired chooses between the inactive and the active lookup, the same way
                // pendingItems does in branch 17.
                val policy = if ((target as PolizzaRenewalListViewModel).expired.value == true) {
                    (target as PolizzaRenewalListViewModel).walletRepository.findInactiveBene(beneName)?.policy
                } else (target as PolizzaRenewalListViewModel).walletRepository.findBene(beneName)?.policy

                // Only a VITA policy returns true; a missing bene or policy returns false.
                return policy?.tipoPolizza == TipoPolizza.VITA

            }

            21 -> {
                val list = p1 as List<SinistroDTO>?
                (target as PolizzaSinistriViewModel).loading.postValue(false)
                Log.d(PolizzaSinistriViewModel.TAG, "list: $list")
                var index = 0
                // Numbers the items 0, 1, 2 in list order by writing into each DTO. A list of
                // three items ends with indices 0 to 2.
                list?.forEach {
                    it.index = index
                    index++
                }
                // Returns the same list instance that was passed in, now indexed; null passes
                // through.
                return list

            }

            22 -> {
                (target as SinistroAccidentCircumstancePhotosFragment).let { fragment ->
                    Log.d(
                        SinistroAccidentCircumstancePhotosFragment.TAG,
                        "view size: ${fragment.binding.imageViewCAI2.height} ${fragment.binding.imageViewCAI2.width}"
                    )
                    // The thumbnail loads only when a photo path is set; otherwise the image view
                    // stays as it is.
                    fragment.photoViewModel.photoPath.value?.let {
                        fragment.loadThumbnail(fragment.binding.imageViewCAI2, it)
                    }
                }

            }

            23 -> {
                val beneList = p1 as List<Any>

                (target as SinistroBeneChooserFragment).let { fragment ->
                    with(fragment.binding.recyclerView) {
                        // A new spacing decoration is added on every call to this branch.
                        addItemDecoration(
                            BottomSpacingItemDecoration(
                                resources.getDimensionPixelSize(R.dimen.margin_2x)
                            )
                        )
                        // The adapter binds each bene under BR.item and hands the chooser view
                        // model to every row under key 173.
                        fragment.binding.recyclerView.adapter =
                            BindingListAdapter(
                                beneList,
                                R.layout.item_sinistro_displayname,
                                BR.item,
                                fragment.viewLifecycleOwner,
                                hashMapOf(173 to fragment.beneChooserViewModel),
                            )
                    }

                }

            }

            24 -> {
                val fragment = p1 as Fragment
                (target as SinistroContainerFragment).run {
                    Log.d(
                        SinistroContainerFragment.TAG, "PUSHING FRAGMENT TO BACKSTACK: ${fragment.javaClass.simpleName}"
                    )
                    childFragmentManager.beginTransaction().apply {
                        // Unlike branch 16, this transaction allows reordering and does not update
                        // any back stack depth counter.
                        setReorderingAllowed(true)

                        setCustomAnimations(
                            R.anim.fragment_open_enter,
                            R.anim.fragment_open_exit,
                            R.anim.fragment_close_enter,
                            R.anim.fragment_close_exit
                        )
                        // The back stack entry is named by the full class name, while the fragment
                        // tag uses the simple name.
                        addToBackStack(fragment.javaClass.name)
                        replace(R.id.fragmentScreenContainer, fragment, fragment.javaClass.simpleName)
                        commit()

                    }
                }

            }

            25 -> {
                (target as SinistroEditPromptAccidentPhotoFragment).m()

            }

            26 -> {
                (target as SinistroWhatHappenedFragment).let {
                    it.whatHappenedViewModel.run {
                        // The text is copied into the claim draft before nextStep, so the next
                        // step already sees it.
                        sinistroRepository.claimDraft.howItHappened = textLabel.value
                        Log.d(
                            "SINISTRO_HOW", sinistroRepository.claimDraft.howItHappened.toString()
                        )
                    }
                    (it.containerViewModel.value as SinistroContainerViewModel).nextStep()
                }

            }

            27 -> {
                (target as SinistroWitnessSummaryFragment).let {
                    // Witnesses are saved before moving to the next step.
                    it.witnessViewModel.saveWitnesses()
                    (it.containerViewModel.value as SinistroContainerViewModel).nextStep()

                }

            }

            else -> {
                (target as SinistroWitnessEditPromptFragment).m()

            }
        }

        // Branches without their own return end here, so their callers receive Unit.
        return Unit
    }
}
