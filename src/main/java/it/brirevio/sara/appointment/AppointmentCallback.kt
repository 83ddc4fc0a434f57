/*
 * Routes one-argument callbacks from many screens through a single Function1 object. The
 * constructor fixes a target and a case number, and each invoke casts both target and argument to
 * the types that case expects before acting on ViewModels, fragments or repositories. Return
 * values differ by case: most return Unit, while some return a looked-up value, a label string or
 * a Boolean, so the caller must know which case it built. A target of the wrong type fails with
 * ClassCastException only when invoke runs. Any case number that is not matched, including a
 * negative one, falls through to the webview branch.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import app.constants.AlertType
import it.brirevio.sara.R
import it.brirevio.sara.signup.FieldValidator
import app.home.combine.getStringResource as getString
import api.ScoreDetailsListener
import app.deeplink.createNavigationBundle
import app.deeplink.NavigationType
import com.app.sdk.FloSdkService
import it.brirevio.sara.BeneSubDetailInjector
import codes.ErrorCode
import com.drarorio.sdk.exceptions.FloException
import com.drarorio.sdk.exceptions.FloInvalidStateException
import trip.model.TimeRange
import trip.model.TripSummary
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.brirevio.sara.alert.GenericFeedbackBuildingParams as AlertViewData
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment
import it.brirevio.sara.findcar.FindCarViewModel
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.guidobene.GuidoBeneViewModel
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.login.BiometricActivationViewModel
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.NotificationListFragment
import it.brirevio.sara.more.NotificationListViewModel
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.model.request.LoginRequest
import it.brirevio.sara.network.model.response.EsitoResponse
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoFragment
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.preferences.PreferencesRepository as UserPreferences
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.services.AllDocumentsViewModel
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment as SinistroFormFragment
import app.ui.model.SinistroStep
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment as SinistroReviewFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration as SpacingItemDecoration
import it.brirevio.sara.ui.overlay.OverlayViewModel
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import it.brirevio.sara.ui.webview.WebviewHybridViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * Single-argument callback shared by several screens; [caseIndex] selects which
 * action runs against [target].
 */
class AppointmentCallback(
    val target: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on the caseIndex fixed at construction, and nothing is stored between calls, so
     * one instance can be invoked many times. Casts to nullable types such as T? let a null p1
     * through to be handled in the branch, while casts to non-null types throw on null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Case 0 ignores a null location. Otherwise CenterMapCallback centers the map once the
            // asynchronous getMapAsync hands over a ready map.
            0 -> {
                val lng = p1 as LatLng?
                if (lng != null) {
                    (target as AppointmentAgenciesMapFragment).mapFragment.getMapAsync(CenterMapCallback(lng))
                }
                Unit
            }
            1 -> {
                // Case 1 only ever posts null to clear availability, and it leaves the LiveData
                // untouched when there is data. A null response also clears it, because the safe
                // calls yield null and isNullOrEmpty treats null as empty. The text match uses
                // ignoreCase false, so it is case-sensitive.
                val getCalendarAvailabilityResponse = p1 as GetCalendarAvailabilityResponse?
                if (getCalendarAvailabilityResponse?.body?.appointmentType.isNullOrEmpty() && getCalendarAvailabilityResponse?.body?.week.isNullOrEmpty())
                    (target as AppointmentChooseTypeViewModel).appointmentRepository.calendarAvailability.postValue(null)
                else if (getCalendarAvailabilityResponse?.esito?.descrizione.equals(
                        "Nessun Timeslot Disponibile", false
                    )
                ) (target as AppointmentChooseTypeViewModel).appointmentRepository.calendarAvailability.postValue(null)
                Unit
            }
            // Cases 2 and 5 return whatever findBene returns for the id. A null p1 throws, because
            // the cast is to non-null String.
            2 -> {
                (target as BeneDetailViewModel).walletRepository.findBene(p1 as String)
            }
            3 -> {
                // This cast is unchecked, so the element type is not verified here. The copy into
                // an ArrayList is needed because putStringArrayList accepts only an ArrayList.
                val movementIds = p1 as List<String>
                val bottomsheet = DistrazioneGuidaDrivingQuestionBottomPromptFragment()
                val bundle = Bundle().apply {
                    putStringArrayList(
                        "argIdMovementList",
                        ArrayList(movementIds)
                    )
                }
                bottomsheet.arguments = bundle
                // Hosting the sheet on the list fragment's childFragmentManager ties it to that
                // fragment's lifecycle, and the class name serves as its tag.
                bottomsheet.show(
                    (target as DistrazioneGuidaDrivingQuestionListFragment).childFragmentManager,
                    DistrazioneGuidaDrivingQuestionBottomPromptFragment::class.java.name
                )
                Unit
            }
            // Case 4 ignores p1 and only closes the sheet.
            4 -> {
                (target as DistrazioneGuidaScoreInfoBottomPromptFragment).dismiss()
                Unit
            }
            5 -> {
                (target as FindCarViewModel).walletRepository.findBene(p1 as String)
            }
            6 -> {
                (target as GuidoBeneFragment).apply {
                    // Nudges the progress slightly so the view redraws
                    val progress = binding.motionLayout.progress
                    // Stepping away from the edge keeps the value inside 0..1. For example, 0
                    // becomes 0.01, 1 becomes 0.99, and 0.5 becomes 0.49.
                    binding.motionLayout.progress = if (progress == 0F) {
                        progress + 0.01F
                    } else {
                        progress - 0.01F
                    }
                }
                Unit
            }
            7 -> {
                val model = target as GuidoBeneMovementListViewModel
                // Loading is switched off before the null check, so it ends whether or not the
                // response has content.
                model.liveEventManager.loading.postValue(false)
                val response = p1 as GuidoBeneMovementDetailBody?
                Log.d(GuidoBeneMovementListViewModel.TAG, "response: $response")
                val content = response
                if (content != null) {
                    model.detailContent.postValue(content)
                    Unit
                } else {
                    // Returning null instead of Unit lets the caller tell an empty response apart
                    // from one that was posted.
                    null
                }
            }
            8 -> {
                (target as GuidoBeneViewModel).walletRepository.findBene(p1 as String)?.displayName
            }
            9 -> {
                (p1 as PosizioneCarroattrezziDTO?).let {
                    (target as HomePageViewModel).towTruckPosition.postValue(it?.latLng)
                }
                Unit
            }
            10 -> {
                (target as BiometricActivationFragment).viewModel.apply {
                    // The steps run in this order: the biometric flag and the credentials are
                    // saved, then the success alert is posted, then remember-me and the user id
                    // are stored.
                    preferencesRepository.changeBiometricPreferenceStatus(this.viewModelScope, getApplication<Application>(), true)
                    UserPreferences.saveLoginRequest(
                        getApplication<Application>(), LoginRequest(
                            authenticationRepository.username,
                            authenticationRepository.password,
                        )
                    )

                    val genericAlertFragment = GenericFeedbackAlertFragment.newInstance(AlertViewData(
                        animatedIcon = R.raw.animated_success,
                        title = getString(R.string.appt_biometric_activated_title),
                        description = getString(R.string.appt_biometric_activated_description),
                        buttonText = getString(R.string.appt_biometric_activated_button),
                        buttonAction = FeedbackAction.GO_HOME
                    ))
                    fragmentEvent.postValue(genericAlertFragment)

                    // The user id is chosen in priority order. A non-empty saved id wins.
                    // Otherwise the username from the stored login request is used. Otherwise
                    // userId stays empty, and that empty value is what gets saved.
                    var userId = ""
                    val savedUserId = UserPreferences.getUserId(getApplication<Application>())
                    if (savedUserId.isNullOrEmpty()) {
                        val username = UserPreferences.getLoginRequest(getApplication<Application>())?.username
                        if (username != null) {
                            userId = username
                        }
                    } else {
                        userId = savedUserId
                    }
                    UserPreferences.changeRememberMeStatus(this.viewModelScope, getApplication<Application>(), true)
                    UserPreferences.saveUserId(this.viewModelScope, getApplication<Application>(), userId)
                    Log.d(BiometricActivationViewModel.TAG, "REMEMBERME setUserId: $userId")
                }
                Unit
            }
            11 -> {
                // Case 11 builds a label only for a set with exactly one code. {"CL"} gives the
                // tow-truck title, and {"CA_STD"} or {"CA_PREMIUM"} gives the body-shop title. An
                // empty set, two or more codes, or any other code returns an empty string. A
                // non-String element throws on the cast.
                val products = p1 as Set<*>
                var label = ""
                if (products.size == 1)
                {
                    when (products.first() as String)
                    {
                        "CA_STD", "CA_PREMIUM" -> label = (target as MapViewModel).getString(R.string.appt_map_body_shop_title)
                        "CL" -> label = (target as MapViewModel).getString(R.string.appt_map_tow_truck_title)
                    }
                }
                label
            }
            12 -> {
                // The response is only logged. Loading stops and the modal to edit the reason
                // opens even when the body is null.
                val response = p1 as GetAppointmentReasonsResponse?
                Log.d(AppointmentDetailsViewModel.TAG, "RESULTS OF APPOINTMENT REASONS: ${response?.body}")
                (target as AppointmentDetailsViewModel).apply {
                    liveEventManager.loading.postValue(false)
                    // setValue delivers at once instead of posting, so LiveData requires this call
                    // to run on the main thread.
                    liveEventManager.navigationEvent.setValue(createNavigationBundle(AppointmentEditReasonFragment(), NavigationType.NAVIGATION_MODAL))
                }
                Unit
            }
            13 -> {
                (p1 as List<*>?)?.let {
                    val fragment = target as NotificationListFragment
                    val binding = fragment.binding
                    // extraItemCount asks for one extra item only when the list is empty, so three
                    // notifications give 0 and none give 1.
                    binding.recyclerView.adapter = BindingListAdapter(
                        myModel = it,
                        layoutId = R.layout.item_notification,
                        variableId = 101,
                        lifecycleOwner = fragment.viewLifecycleOwner,
                        extraVariables = hashMapOf(
                            56 to fragment.mLiveEventManager,
                            173 to ViewModelProvider(fragment)[NotificationListViewModel::class.java],
                        ),
                        footerLayoutId = R.layout.item_notifications_section, extraItemCount = if (it.isEmpty()) 1 else 0,
                    )
                }
                Unit
            }
            14 -> {
                // Case 14 returns null when the response, body or user is missing. Only an exact
                // true gives the "on" text, so both false and null give "off".
                val user = (p1 as ProfileResponse?)?.body?.utente
                if (user != null) {
                    (target as ProfileViewModel).getString(if (user.sottoscrizioneAllertaMeteo == true) R.string.appt_profile_meteo_alert_on else R.string.appt_profile_meteo_alert_off)
                } else {
                    null
                }
            }
            15 -> {
                (target as DistrazioneGuidaRepository).apply {
                    val api = draroRioConnector
                    // The callback wrapper gets the summary on success. It gets null on an SDK
                    // error, and also null on any throwable thrown while starting the call, so
                    // every outcome goes through the same wrapper.
                    val callback = BeneSubDetailInjector(this, 20)
                    try {
                        // A missing SDK instance is turned into an exception so it takes the catch
                        // path. A null dataManager also lands there, because the catch covers
                        // Throwable.
                        val service = FloSdkService.instance ?: throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
                        // A range from 0 to Long.MAX_VALUE covers every timestamp, so all of the
                        // driver's score history is requested.
                        service.dataManager!!.getScoreDetails(api.driverId, TimeRange(0L, Long.MAX_VALUE), object : ScoreDetailsListener {
                            override fun onSuccess(summary: TripSummary) { callback.invoke(summary) }
                            override fun onError(error: FloException) { callback.invoke(null) }
                        })
                    } catch (t: Throwable) {
                        Log.w(api.logTag, "FloDriverDataApi.getScoreDetails FAILURE")
                        Log.w(api.logTag, "FloDriverDataApi $t")
                        callback.invoke(null)
                    }
                }
                Unit
            }
            16 -> {
                (target as CaseContainerFragment).caseViewModel.caseRepository.openCaseData.action = p1 as AlertType
                Unit
            }
            17 -> {
                val isSelected = p1 as Boolean
                // The overlay ViewModel is scoped to the activity, not the fragment, so the color
                // change reaches every observer of that activity-scoped instance.
                val overlayViewModel = ViewModelProvider((target as OperationsFragment).requireActivity())[OverlayViewModel::class.java]
                if (isSelected) overlayViewModel.setBackgroundColor(R.color.accent_blue) else overlayViewModel.setBackgroundColor(R.color.sign_up_page_color)
                Unit
            }
            18 -> {
                (p1 as String?)?.let {
                    // Case 18 returns null for a null channel. Otherwise it inserts the channel
                    // into the localized format string.
                    String.format((target as PolizzaConsentsViewModel).getString(R.string.appt_polizza_consents_channel_format), it)
                }
            }
            19 -> {
                (p1 as List<*>?)?.let {
                    val fragment = target as PolizzaInfoFragment
                    // The lookup returns null when the view is absent, and then neither the
                    // decoration nor the adapter is set.
                    fragment.binding.root.findViewById<RecyclerView>(2131362265)?.apply {
                        addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.full_list_padding)))
                        adapter = BindingListAdapter(
                            myModel = it,
                            layoutId = R.layout.layout_policy_expandable_view,
                            variableId = 87,
                            lifecycleOwner = fragment.viewLifecycleOwner,
                            extraVariables = hashMapOf(173 to fragment.viewModel)
                        )
                    }
                }
                Unit
            }
            20 -> {
                // Case 20 stops loading and returns true only when an error arrives. A null error
                // returns false and leaves loading unchanged.
                val response = p1 as NetworkError?
                if (response != null)
                {
                    (target as PolizzaRenewalListViewModel).loading.postValue(false)
                    true
                }
                else false
            }
            21 -> {
                val fragment = target as PreLoginFragment
                val viewModel = fragment.preLoginViewModel
                // Case 21 steps back one page. For example, 3 becomes 2, 0 stays 0, and a null
                // current stays null because the safe call to minus yields null.
                val current = viewModel.currentPage.value as Int?
                if (current == null || current != 0) {
                    viewModel.currentPage.setValue(current?.minus(1))
                } else {
                    viewModel.currentPage.setValue(0)
                }
                fragment.progressStepViewModel.apply {
                    Log.d("ProgressStepViewModel", "goBack")
                    // The progress step moves back as well. From 2, goToStep(1) runs. From 0,
                    // prevStep is -1, so the step is pinned at 0. A null value changes nothing.
                    val steps = currentStepLive.value as Int?
                    if (steps != null) {
                        val prevStep = steps - 1
                        if (prevStep < 0) {
                            currentStepLive.setValue(0)
                        } else {
                            goToStep(prevStep)
                        }
                    }
                }
                Unit
            }
            22 -> {
                val response = p1 as NetworkError?
                (target as AllDocumentsViewModel).apply {
                    liveEventManager.loading.postValue(false)
                    // A null response means no error. SPECIFIC_ERROR is not turned into a generic
                    // alert here. Every other error is posted as GENERIC_ERROR.
                    if (response != null && response != NetworkError.SPECIFIC_ERROR) {
                        liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
                Unit
            }
            23 -> {
                val email = p1 as String
                // The trimmed input is checked against the resource pattern string, and the result
                // of FieldValidator.validate is returned unchanged.
                FieldValidator.validate(email.trim(), (target as SignUpStep4ViewModel).getString(R.string.sign_up_password_pattern_special))
            }
            24 -> {
                (target as SinistroFormFragment).apply {
                    // The selected parts are sent before the container advances to the next step.
                    viewModel.sendSelectedParts()
                    containerViewModel.navigateNext()
                }
                Unit
            }
            25 -> {
                (target as SinistroReviewFragment).apply {
                    // The DANNI_VEICOLO_A step data is cleared before this fragment is emitted as
                    // the previous-fragment event. Assigning value is synchronous, so this must
                    // run on the main thread.
                    viewModel.claimForm.clearStep(SinistroStep.DANNI_VEICOLO_A)
                    containerViewModel.previousFragmentEvent.value = this
                }
                Unit
            }
            26 -> {
                // Case 26 creates and shows a new prompt on every call, hosted by the summary
                // fragment's childFragmentManager.
                SinistroLicenseEditPromptFragment()
                    .show(
                        (target as SinistroSummaryLicenseFragment).childFragmentManager,
                        SinistroLicenseEditPromptFragment::class.java.name
                    )
                Unit
            }
            27 -> {
                (target as TrafficOverVoiceNotificationsFragment).viewModel.updateDaysSelection()
                Unit
            }
            28 -> {
                (p1 as EsitoResponse?)?.let {
                    (target as TrafficOverVoiceResultViewModel).apply {
                        liveEventManager.loading.postValue(false)
                        with(repository)
                        {
                            isBusy.postValue(false)
                            esitoResponseEvent.postValue(null)
                            esitoEvent.postValue(null)
                            errorEvent.postValue(null)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any caseIndex not listed above, including a negative one, lands here, so target
                // must then be a WebviewHybridFragment.
                val fragment = target as WebviewHybridFragment
                val model = fragment.viewModel
                val webview = fragment.binding.webView
                Log.d(WebviewHybridViewModel.TAG, "clearLocalStorage")
                // Using the page URL as the base puts the script in that page's origin, which is
                // what makes localStorage.clear() act on that page's storage. The webview's
                // current content is replaced by this data.
                webview.loadDataWithBaseURL(model.pageUrl.value, "<script type='text/javascript'>localStorage.clear();</script>", "text/html", "utf-8", null)
                Unit
            }
        }
    }
}
