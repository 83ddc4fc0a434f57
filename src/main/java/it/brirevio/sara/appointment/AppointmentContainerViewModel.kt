/*
 * Drives the appointment booking wizard step by step. currentFragment holds the simple class name
 * of the step on screen; this class only reads it. navigateNext turns that name into the next
 * step's fragment and publishes it through navigationEvent. Step titles and the edit-error state
 * are derived from streams of the shared AppointmentRepository, and the read-only getters
 * re-expose the same events under the names the container observes. showCreated puts the success
 * confirmation into overlayFragment and logs the booking, and clearing this view model also calls
 * clear on the repository.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import android.os.Bundle
import app.home.combine.getStringResource
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.map.MapRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

/**
 * walletRepository is a plain constructor parameter, not a property, so nothing in this class can
 * use it after construction.
 */
class AppointmentContainerViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val anagraficaRepository: CustomerRepository,
    val mapRepository: MapRepository,
    val appointmentRepository: AppointmentRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "AppointmentContainerViewModel"
    }

    /**
     * Compared against each step class's simpleName; a null or unmatched name hits no branch, so
     * navigateNext sends nothing and a recomputed title is empty.
     */
    var currentFragment: String? = null
    var currentStep: Int = 0
    var pendingFragment: String? = null
    val fragmentLiveData = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val walletFragmentEvent = SingleLiveEvent<Fragment>()
    val navigationEvent = SingleLiveEvent<Fragment>()
    val editFragmentEvent = SingleLiveEvent<Fragment>()
    val dateEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<String>()
    /**
     * Recomputed only when downloadedFile emits, and only while observed: it reads currentFragment
     * at that moment, so a step change alone does not refresh the title. For example, the summary
     * step yields appointment_summary_fragment_title, while a null currentFragment yields an empty
     * string.
     */
    val fragmentTitle: LiveData<String> = appointmentRepository.downloadedFile.switchMap {
        var title: String = ""
        when (currentFragment) {
            AppointmentChooseAgencyFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_agency_fragment_title)

            AppointmentFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_type_fragment_title)

            AppointmentDateFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_date_fragment_title)

            ConfirmAppointmentFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_date_fragment_hours_title)

            ConfirmUserInfoFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_hours_confirm_info_title)

            AppointmentReasonFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_hours_confirm_info_reason_title)

            AppointmentSummaryFragment::class.java.simpleName ->
                title = application.getString(R.string.appointment_summary_fragment_title)
        }
        MutableLiveData(title)
    }

    /**
     * Starts false and is exposed to observers as appointmentAvailability.
     */
    val loadingEditAppointment = MutableLiveData(false)

    val confirmEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val pageIndexEvent = SingleLiveEvent<Int>()
    /**
     * Each repository error emission posts the generic whoops message to errorEvent as a side
     * effect, and the derived value is false in every case, including a null error. The side
     * effect only runs while something observes this LiveData, for example through exitEvent.
     */
    val editAppointmentState: LiveData<Boolean> = appointmentRepository.errorEvent.switchMap {
        if (it != null) {
            errorEvent.value = getApplication<Application>().getString(R.string.whoops_error_message)
        }
        MutableLiveData(false)
    }

    // The names AppointmentContainerFragment observes; isFromMore and idBene come from its arguments.
    val navigateNextEvent: LiveData<Fragment> get() = navigationEvent
    val navigateBackEvent: LiveData<Unit> get() = closeEvent
    val loadingEvent: LiveData<Boolean> get() = loadingState
    val exitEvent: LiveData<Boolean> get() = editAppointmentState
    val isFromMore = MutableLiveData<Boolean>()
    val idBene = MutableLiveData<String?>()
    val alertEvent: LiveData<Fragment> get() = editFragmentEvent
    val successEvent: LiveData<Fragment> get() = walletFragmentEvent
    val appointmentSummary: LiveData<String> get() = fragmentTitle
    val appointmentAvailability: LiveData<Boolean> get() = loadingEditAppointment

    val errorMessage: SingleLiveEvent<String> get() = errorEvent

    /** A page shown over the wizard in its overlay (the booked appointment's confirmation). */
    val overlayFragment = SingleLiveEvent<Fragment>()

    /** The downloaded calendar event of the booked appointment goes to the device calendar. */
    val calendarEvent = appointmentRepository.downloadedFile.map(DispatchingCallback(0, this, application))

    /**
     * The booked appointment (agency code, new appointment id): its confirmation offers to add it to the calendar
     * (AppointmentSubmitAction) or to close the wizard.
     */
    fun showCreated(created: Pair<String, String>) {
        // The positive button captures the new appointment id (created.second) in its callback, so
        // AppointmentSubmitAction runs only when the user taps, not while the alert is built.
        overlayFragment.value = GenericFeedbackAlertFragment.newInstance(
            GenericFeedbackBuildingParams(
                icon = R.drawable.bg_feedback_success,
                title = getStringResource(R.string.appointment_success_title),
                description = getStringResource(R.string.appointment_success_description),
                buttonText = getStringResource(R.string.appointment_success_confirm),
                buttonAction = FeedbackAction.NONE,
                buttonCallback = { AppointmentSubmitAction(this, created.second).invoke() },
                negativeButtonText = getStringResource(R.string.appointment_success_change),
                negativeButtonAction = FeedbackAction.CLOSE_OVERLAY
            )
        )
        // The agency code (created.first) goes out as the target parameter; the event is logged as
        // soon as the confirmation is posted, before the user chooses either button.
        saraAnalytics.logEvent(Bundle().apply { putString("target", created.first) }, "appuntamento_richiesta_successo")
    }

    // moves to the step that follows the current fragment
    fun navigateNext() {
        Log.d("APPOINTMENT_CONTAINER", "$currentFragment")
        // Steps follow a fixed order and a new fragment instance is created on each call. The
        // summary step has no branch, so from it, and from a null or unknown step, no navigation
        // event is sent.
        when (currentFragment) {
            AppointmentChooseAgencyFragment::class.java.simpleName -> navigationEvent.value =
                AppointmentFragment()
            AppointmentFragment::class.java.simpleName -> navigationEvent.value =
                AppointmentDateFragment()
            AppointmentDateFragment::class.java.simpleName -> navigationEvent.value =
                ConfirmAppointmentFragment()
            ConfirmAppointmentFragment::class.java.simpleName -> navigationEvent.value =
                ConfirmUserInfoFragment()
            ConfirmUserInfoFragment::class.java.simpleName -> navigationEvent.value =
                AppointmentReasonFragment()
            AppointmentReasonFragment::class.java.simpleName ->
                navigationEvent.value =
                AppointmentSummaryFragment()
        }
    }

    /**
     * Returns null when fragmentI is null, otherwise whether it equals the repository's
     * fragmentToEdit; callers get three outcomes, so null is not the same as false.
     */
    fun isEditingFragment(fragmentI: String?): Boolean? {
        Log.d(TAG, "given Fragment= $fragmentI \n fragmentToEdit = ${appointmentRepository.fragmentToEdit}")
        return fragmentI?.equals(appointmentRepository.fragmentToEdit)
    }

    fun postIndex(index: Int) {
        pageIndexEvent.value = index
    }

    override fun onCleared() {
        super.onCleared()
        // Repository cleanup runs after the superclass's own cleanup, once this view model is
        // destroyed.
        appointmentRepository.clear()
    }
}
