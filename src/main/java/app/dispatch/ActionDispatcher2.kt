/*
 * Packs many small callbacks into one class that acts both as a Kotlin function and as a LiveData
 * Observer. Each instance holds a target object and an integer kind, and every value, whether
 * observed or passed in directly, ends up in invoke. There, kind picks a branch that casts target
 * to one expected class and value to one expected type. Some branches return a looked-up or built
 * result, so the instance can serve as a mapping function. The others change the target's view
 * models, fragments or repositories and return Unit. Any kind not listed falls to the last branch,
 * which expects a SinistroWhereHappenedFragment target.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.databinding.ReviewFlowListener
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.home.combine.getStringResource
import app.livedata.SingleLiveEvent
import app.ui.model.Asset
import app.ui.model.OpenAppointment
import com.google.android.play.core.review.ReviewInfo
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.appointment.AppointmentDateFragment
import it.brirevio.sara.appointment.AppointmentEditDateFragment
import it.brirevio.sara.appointment.TakenAndUnavailableDates
import it.brirevio.sara.beni.BeneSubDetailViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.login.BiometricAccessFragment
import it.brirevio.sara.more.AppointmentDetailsFragment
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.ChangeEmailContainerViewModel
import it.brirevio.sara.more.ChangeEmailFragment
import it.brirevio.sara.more.ChangeEmailOtpFragment
import it.brirevio.sara.network.model.response.GetAppointmentListBody
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityBody
import it.brirevio.sara.network.model.response.SendPromoResponse
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.operations.CaseBeneChooserViewModel
import it.brirevio.sara.polizze.PolizzaDetailFragment
import it.brirevio.sara.polizze.PolizzaHeaderViewModel
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.polizze.PolizzaSinistriViewModel
import it.brirevio.sara.promo.PromoDetailViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel
import it.brirevio.sara.signup.SignUpFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.sinistro.SinistroContainerViewModel
import it.brirevio.sara.sinistro.SinistroEditPassengersFragment
import it.brirevio.sara.sinistro.SinistroPassengersViewModel
import it.brirevio.sara.sinistro.SinistroSummaryFragment
import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.ui.overlay.OverlayContent as PendingFragmentHolder
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import java.util.Date

// Runs the callback selected by [kind] against [target].
class ActionDispatcher2(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The result of invoke is dropped here, so the branches that compute a value only matter
        // when the instance is called as a function.
        invoke(value)
    }

    /**
     * Every branch casts with as, so a target or value of another class throws ClassCastException.
     * Kinds 3, 6, 8, 15, 16 and 17 also throw NullPointerException through !! when the id is null.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or blank name selects the non-logged message; otherwise the name is put
                // into the logged template with String.format. Either text is then parsed as
                // compact HTML into a Spanned. For example, "   " is blank, so it gives the
                // non-logged text.
                val name = value as String?
                val self = target as androidx.lifecycle.AndroidViewModel
                return HtmlCompat.fromHtml(
                    if (name.isNullOrBlank()) {
                        self.getStringResource(R.string.token_registered_successfully_non_logged)
                    } else {
                        String.format(self.getStringResource(R.string.token_registered_successfully_logged), name)
                    },
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            1 -> {
                // The response is only logged; the date state is rebuilt from the repository and
                // the view model.
                val response = value as GetAppointmentListBody?
                val self = target as AppointmentEditDateFragment
                val TAG = AppointmentEditDateFragment.TAG

                Log.d(TAG, "EDIT APPOINTMENT RESPONSE: $response")
                val viewModel = self.viewModel
                // A new state object is built on each call, so dates from an earlier emission are
                // not carried over.
                val dateSelectionState = TakenAndUnavailableDates()

                // Taken dates are set only when originalDateText holds a body. Unparseable
                // startTimes are left out, as publishAvailability does.
                viewModel.appointmentRepository.appointmentList.value?.body?.let { body ->
                    dateSelectionState.takenDates =
                        body.listaAppuntamenti?.mapNotNull { appointment ->
                            DateFormatUtils.parseDate(appointment?.startTime, "yyyy-MM-dd'T'HH:mm:ss")?.let { date ->
                                Calendar.getInstance().apply { time = date }
                            }
                        } // load taken dates
                }
                // These unavailable dates come from the OpenAppointment that kind 11 stores in the
                // repository state.
                dateSelectionState.unavailableDates =
                    viewModel.appointmentRepository.state.unavailableCalendarDates
                // Stays null when the view model has no originalDate, so no date is preselected.
                dateSelectionState.resumedSelectedDate =
                    viewModel.originalDate?.let { date ->
                        Calendar.getInstance().apply { time = date }
                    }
                // This assignment uses LiveData setValue, so this branch has to run on the main
                // thread.
                viewModel.dateSelection.value = dateSelectionState
                return Unit
            }
            2 -> {
                // The Unit value is only cast; the emission itself is the signal to go to the next
                // step.
                val unit = value as Unit
                val self = target as AppointmentDateFragment
                self.containerViewModel.navigateNext()
                return Unit
            }
            3 -> {
                val personId = value as String?
                val self = target as BeneSubDetailViewModel
                // A plain map lookup, so an id with no entry returns null.
                return self.walletRepository.personeDtos[personId!!]
            }
            4 -> {
                val fragment = value as Fragment
                val self = target as CarroattrezziRequestContainerFragment
                // The fragment replaces the container content, is tagged with its simple class
                // name and goes on the back stack under its full class name, so Back restores the
                // previous step with the reverse animations.
                self.childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right,
                        R.anim.fade_out
                    )
                    addToBackStack(fragment.javaClass.name)
                    replace(R.id.fragmentContainerView, fragment, fragment.javaClass.simpleName)
                    commit()
                }
                // The prefix increment raises currentStep before it is read, so step 2 becomes 3
                // and 3 is emitted to the overlay.
                self.overlayViewModel.emitIndex(++self.viewModel.currentStep)
                return Unit
            }
            5 -> {
                val unit = value as Unit
                val self = target as DistrazioneGuidaDetailFragment
                // Selects tab index 1 of the detail screen.
                self.viewModel.currentTab.value = 1
                return Unit
            }
            6 -> {
                val journeyId = value as String?
                val self = target as DistrazioneGuidaMovementDetailFullViewModel
                // Looks the journey up in the cache; an id that is not cached returns null.
                return self.journeyCache[journeyId!!]
            }
            7 -> {
                val policy = value as Asset?
                val self = target as FindCarFragment
                with(self.viewModel) {
                    // Logs a navigation under the screen name "trova_veicolo", with a bundle built
                    // from the policy, which may be null.
                    saraAnalytics.logNavigation(
                        AnalyticsTracker.buildPolicyBundle(policy),
                        "trova_veicolo"
                    )
                }
                return Unit
            }
            8 -> {
                val beneId = value as String?
                val self = target as GuidoBeneMovementListViewModel
                // Returns the result of findBene for the id, including its null when nothing
                // matches.
                return self.walletRepository.findBene(beneId!!)
            }
            9 -> {
                val unit = value as Unit
                val self = target as BiometricAccessFragment
                // Clearing the pending navigation keeps it from being replayed to a later
                // observer.
                self.mLiveEventManager.pendingNavigation.value = null
                return Unit
            }
            10 -> {
                val it = value as Date?
                val self = target as SingleLiveEvent<Date>
                // postValue can be called from any thread and delivers on the main thread later. A
                // null date is posted as is.
                self.postValue(it)
                return Unit
            }
            11 -> {
                val response = value as GetCalendarAvailabilityBody?
                val self = target as AppointmentDetailsFragment
                with(self.viewModel) {
                    // Only days in the NON_DISPONIBILE or DISABILITATO state whose id parses as
                    // yyyy-MM-dd become Calendars. A week with days in the DISPONIBILE,
                    // NON_DISPONIBILE and DISABILITATO states gives two entries. A null response,
                    // week list or days list gives an empty list.
                    val unavailableCalendarDates =
                        response?.week?.flatMap { week ->
                            week.days?.filter { day ->
                                (day.state == "NON_DISPONIBILE"
                                        || day.state == "DISABILITATO")
                            }?.mapNotNull { day ->
                                DateFormatUtils.parseDate(day.id, "yyyy-MM-dd")?.let { date ->
                                    Calendar.getInstance().apply { time = date }
                                }
                            } ?: listOf()
                        } ?: listOf()
                    Log.d(
                        AppointmentDetailsViewModel.TAG,
                        "unavailableCalendarDates = ${unavailableCalendarDates.map { it.time }}"
                    )
                    // The repository state is replaced as a whole by an object carrying only these
                    // dates, and kind 1 reads them from there.
                    val state = OpenAppointment(unavailableCalendarDates = unavailableCalendarDates)
                    appointmentRepository.state = state
                }
                return Unit
            }
            12 -> {
                val unit = value as Unit
                val self = target as ChangeEmailFragment
                with(self.containerViewModel as ChangeEmailContainerViewModel) {
                    // Navigation happens only while the e-mail entry screen is current; from any
                    // other screen the event does nothing.
                    if (currentFragmentName == "ChangeEmailFragment") {
                        val email = email.value
                        navigateTo(ChangeEmailOtpFragment().apply {
                            // The current e-mail goes to the OTP screen under the key "argEmail",
                            // and may be null.
                            arguments = Bundle().apply { putString("argEmail", email) }
                        })
                    }
                }
                return Unit
            }
            13 -> {
                val index = value as Int?
                val self = target as CaseBeneChooserViewModel
                // A result comes back only while loading is true. It filters the benes using the
                // second element of the pending selection and the current state, then picks index.
                // An index past the end, for example 5 in a list of 2, gives null through
                // elementAtOrNull.
                if (self.loadingLiveData.value == true) {
                    return self.pendingSelection.value?.second?.let { selection ->
                        val list = self.filterBenes(selection, self.stateLiveData.value)
                        list.elementAtOrNull(index!!)
                    }
                }
                return null
            }
            14 -> {
                val reviewInfo = value as ReviewInfo
                val self = target as PolizzaDetailFragment
                // Starts the Play in-app review flow on the host activity; ReviewFlowListener
                // handles completion. requireActivity throws if the fragment is detached.
                self.detailViewModel.reviewManager.launchReviewFlow(self.requireActivity(), reviewInfo)
                        .addOnCompleteListener(ReviewFlowListener())
                return Unit
            }
            15 -> {
                val beneId = value as String?
                val self = target as PolizzaHeaderViewModel
                // Returns the policy of the found bene, or null when findBene finds none.
                return self.walletRepository.findBene(beneId!!)?.policy
            }
            16 -> {
                val beneId = value as String?
                val self = target as PolizzaRenewalListViewModel
                // A null expired value counts as not expired and uses findBene.
                return if (self.expired.value == true) {
                    self.walletRepository.findInList(beneId!!)
                } else {
                    self.walletRepository.findBene(beneId!!)
                }
            }
            17 -> {
                val beneId = value as String?
                val self = target as PolizzaSinistriViewModel
                // Same choice as kind 16, but driven by hideAction; a null hideAction uses
                // findBene.
                val bene =
                    if (self.hideAction.value == true) {
                        self.walletRepository.findInList(beneId!!)
                    } else {
                        self.walletRepository.findBene(beneId!!)
                    }
                return bene?.policy
            }
            18 -> {
                val response = value as SendPromoResponse?
                val self = target as PromoDetailViewModel
                with(self) {
                    // Loading is cleared first, whether or not a response arrived.
                    liveEventManager.loadingEvent.value = false
                    // A null response skips every step below and returns null; otherwise the block
                    // returns Unit.
                    val promoResponse = response?.let {
                        val title = getStringResource(R.string.promo_success_title)
                        val description = getStringResource(R.string.promo_success_description)
                        val buttonText = getStringResource(R.string.promo_success_button)

                        // Builds a success dialog whose button action goes back, and wraps it in
                        // an overlay fragment.
                        val fragment = OverlayDialogFragment().apply {
                            pendingFragment =
                                PendingFragmentHolder(
                                    GenericFeedbackAlertFragment.newInstance(
                                        GenericFeedbackBuildingParams(
                                            animatedIcon = R.raw.animated_success,
                                            title = title,
                                            description = description,
                                            buttonText = buttonText,
                                            buttonAction = FeedbackAction.GO_BACK
                                        )
                                    )
                                ).fragment
                        }

                        // Asks for the dialog to be shown modally through the shared navigation
                        // event.
                        liveEventManager.navigationEvent.value =
                            createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL)
                        // The document is cleared, then this promo is marked done in the
                        // repository and loadingState is set to true.
                        documentEvent.value = null
                        val promoId = promoIdentifier.value
                        promoRepository.updatePromoStatus(promoId, true)
                        loadingState.value = true
                        Unit
                    }
                    return promoResponse
                }
            }
            19 -> {
                val movementId = value as String?
                val self = target as RuotaLiberaDetailFragment
                self.viewModel.selectedMovementId.value = movementId
                return Unit
            }
            20 -> {
                val movements = value as List<*>
                val self = target as RuotaLiberaMovementsViewModel
                // apply returns the same list unchanged after the loading flags are cleared and
                // its size and content are logged.
                return movements.apply {
                    self.isLoading.value = false
                    self.liveEventManager.loadingEvent.value = false
                    Log.d(RuotaLiberaMovementsViewModel.TAG, "response size: ${size}")
                    Log.d(RuotaLiberaMovementsViewModel.TAG, "response: $movements")
                }
            }
            21 -> {
                val fragment = value as Fragment
                val self = target as SignUpFragment
                // The fragment is not added here; it is handed to the overlay view model to show.
                self.overlayViewModel.showFragment(fragment)
                return Unit
            }
            22 -> {
                val response = value as UploadDocumentResponse?
                val self = target as SinistroAccidentCircumstancePhotoViewModel
                // Clears the loading indicator and passes the response through unchanged, even
                // when it is null.
                self.eventManager.loadingEvent.value = false
                return response
            }
            23 -> {
                val unit = value as Unit
                val self = target as SinistroContainerFragment
                // reset repository's data
                self.sinistroViewModel.sinistroRepository.reset()
                // Disabling the callback stops it from intercepting back presses once the flow is
                // reset.
                self.backPressedCallback.isEnabled = false
                // Clears the dismiss event so it does not fire again for a later observer.
                self.sinistroViewModel.dismissEvent.value = null
                return Unit
            }
            24 -> {
                val unit = value as Unit
                val self = target as SinistroEditPassengersFragment
                // Clears the back-navigation event after it has been handled.
                self.viewModel.liveEventManager.navigateBack.value = null
                return Unit
            }
            25 -> {
                val passengersValid = value as Boolean?
                val self = target as SinistroPassengersViewModel
                val softError =
                    if (self.sinistroRepository.claimForm.altrePersoneCoinvolte == passengersValid) {
                        if (self.isEditable.value == true) self.isConfirmed.value = true
                        self.getStringResource(R.string.incomplete_person_name)
                    } else {
                        if (self.isEditable.value == true) self.isConfirmed.value = false
                        self.getStringResource(R.string.fake_sinistro_passengers)
                    }
                return softError
            }
            26 -> {
                val title = value as String
                val self = target as SinistroSummaryFragment
                val TAG = SinistroSummaryFragment.TAG
                Log.d(TAG, "Saving Stack With: $title")
                (self.containerViewModel as SinistroContainerViewModel)
                    .subtitleEvent.value = title
                return Unit
            }
            27 -> {
                val passengerValid = value as Boolean?
                if (passengerValid == true) {
                    with(target as SinistroSummaryPassengersViewModel) {
                        with(sinistroRepository) {
                            currentClaim?.apply {
                                // When there is a current claim, the name pair is written at index
                                // in passeggeri; with no current claim this write is skipped.
                                claimForm.passeggeri[index] = Pair(nome, cognome)
                            }
                            // The list is republished even when no write happened, and the name
                            // loading flag is cleared.
                            passengers.value = claimForm.passeggeri
                            loadingName.value = false
                        }
                    }
                }
                return Unit
            }
            else -> {
                // A null date leaves dateText unchanged; otherwise the date's millisecond time is
                // formatted.
                val date = value as Date?
                val self = target as SinistroWhereHappenedFragment
                with(self.whereHappenedViewModel) {
                    date?.apply {
                        dateText.value = DateFormatUtils.formatDate(time)
                    }
                }
                return Unit
            }
        }
    }
}
