/*
 * Shows one appointment's details by binding the layout to AppointmentDetailsViewModel, and
 * reaches the rest of the app through the injected LiveEventManager, which the fragment and the
 * view model both hold. onCreateView inflates the binding, registers the back callback, subscribes
 * to the view model's LiveData and asks the repository for the agency's calendar availability.
 * onResume deletes the shown appointment whenever the edit repository holds pending changes, and
 * onViewCreated copies the back title from the arguments.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppointmentDetailsBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Hilt fills mLiveEventManager when the fragment attaches, so it is set before the back callback
 * or onCreateView reads it.
 */
@AndroidEntryPoint
class AppointmentDetailsFragment : AppointmentDetailsFragmentBase() {

    companion object {}

    val viewModel: AppointmentDetailsViewModel by viewModels()
    lateinit var binding: AppointmentDetailsBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A null loading counts as not loading; while it is true, every press is swallowed.
            if (mLiveEventManager.loading.value != true) {
                // Once disabled, the callback lets the next press reach the dispatcher's other
                // handlers.
                isEnabled = false
                mLiveEventManager.backEvent.value = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_appointment_details, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Handle the back button event
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // The empty observers still matter: a mapped LiveData only observes its source while it
        // has an active observer, so these keep the view model's maps running, including
        // agencyList's availability request.
        viewModel.backTitle.observe(viewLifecycleOwner) {
        }

        viewModel.titleResId.observe(viewLifecycleOwner) {
        }

        viewModel.agencyList.observe(viewLifecycleOwner) {
        }

        viewModel.timeSlots.observe(viewLifecycleOwner) {
        }

        viewModel.appointmentSubtitle.observe(viewLifecycleOwner) {
        }

        viewModel.calendarState.observe(viewLifecycleOwner) {
        }

        viewModel.walletBalance.observe(viewLifecycleOwner) {
        }

        viewModel.availability.observe(viewLifecycleOwner) {
        }

        // appt: a cancelled or changed appointment goes on from the backend's answers; a rebooked one resets the edit.
        viewModel.deleted.observe(viewLifecycleOwner) { }
        viewModel.recreated.observe(viewLifecycleOwner, app.dispatch.ActionDispatcher(this, 11))
        viewModel.reasonsLoaded.observe(viewLifecycleOwner) { }
        // A refused new time says why, as the booking does, and is then forgotten.
        viewModel.refused.observe(viewLifecycleOwner) {
            it?.let { mLiveEventManager.errorMessage.value = it; viewModel.appointmentRepository.createAppointmentResult.clear() }
        }

        // appt: the date field's icon opens the screen its hint names, the change of date.
        binding.dateTimeField.setOnTextChanged { name ->
            mLiveEventManager.navigationEvent.value = app.deeplink.createNavigationBundle(Class.forName(name).newInstance() as Fragment, app.deeplink.NavigationType.NAVIGATION_ADD)
        }

        // Request the calendar availability for the appointment's agency
        Log.d(
            AppointmentDetailsViewModel.TAG,
            "getCalendarAvailability called with agencyCode = ${viewModel.findAgencyCode()}"
        )
        // Null when the profile or the appointment is not loaded yet, or when no favourite agency
        // has exactly the same name; then nothing is requested and loading stays untouched.
        viewModel.findAgencyCode()?.let {
            viewModel.liveEventManager.loading.postValue(true)
            viewModel.appointmentRepository.getCalendarAvailability(viewModel.viewModelScope, it)
        }

        // Return the view
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        mLiveEventManager.resumeEvent.postValue(true)
        viewModel.editAppointmentRepository.apply {
            // && binds tighter than ||, so a subject or a note alone is enough, while
            // appointmentOption and calendar count only together.
            if (appointmentOption != null && calendar != null ||
                subject != null || note != null
            ) {
                appointmentLiveData.value?.idAppointment?.let {
                    viewModel.appointmentRepository.deleteAppointment(viewModel.viewModelScope, it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireArguments()) {
            // requireArguments throws when the fragment has no arguments; a missing key gives the
            // empty title.
            viewModel.backTitle.value = getString("argBackTitle", "")
        }//end with
    }//end fun
}
