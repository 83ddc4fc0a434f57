/*
 * Shows the appointments list screen through a data-bound layout tied to AppointmentsViewModel.
 * onCreateView wires the binding and registers a back handler, and it installs a fresh card
 * adapter each time the list changes. onViewCreated takes the title from the "argBackTitle"
 * argument, and each onResume turns loading on and asks the appointment repository to fetch the
 * list in the view model's scope. The back handler, once nothing is loading, clears the shared
 * edit details and the repository data. This screen also sets selectedDateText on the
 * activity-scoped AppointmentEditViewModel to "APPOINTMENTS".
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.AppointmentsBinding
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.appointment.AppointmentEditViewModel
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentsFragment : AppointmentsFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: AppointmentsBinding

    val model: AppointmentsViewModel by viewModels()
    val appointmentEditViewModel: AppointmentEditViewModel by activityViewModels()

    /**
     * Enabled from the start, so it takes every back press; while loading is true the press is
     * consumed and nothing happens.
     */
    val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(mLiveEventManager.loading.value != true) {
                // Turning itself off lets the next back press reach the dispatcher's other
                // handlers, but this press is still consumed here.
                isEnabled = false

                mLiveEventManager.backEvent.value = null
                model.editAppointmentRepository.run {
                    appointmentLiveData.clear()
                    calendar = null
                    appointmentOption = null
                    subject = null
                    note = null
                }
                model.appointmentRepository.clear()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointments, container, false)
        binding.setViewModel(model)
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view's lifecycle, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        model.title.observe(viewLifecycleOwner) { }
        model.titleResId.observe(viewLifecycleOwner) { }
        // The appointments, each on its card; a tap opens its details.
        model.appointmentList.observe(viewLifecycleOwner) { list ->
            binding.appointmentList.adapter = list?.let { BindingListAdapter(it, R.layout.item_card_appointment, BR.item, viewLifecycleOwner, mapOf(BR.viewModel to model)) }
        }
        // Observing keeps this switchMap active, and that is what turns loading off when a result
        // arrives.
        model.appointmentStatus.observe(viewLifecycleOwner) { }

        appointmentEditViewModel.run { Log.d(AppointmentEditViewModel.TAG, selectedDateText) }
        appointmentEditViewModel.run { selectedDateText = "APPOINTMENTS"; Log.d(AppointmentEditViewModel.TAG, "APPOINTMENTS") }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        model.run { isLoading.postValue(true); appointmentRepository.getAppointmentList(viewModelScope) }
        mLiveEventManager.run { isToolbarVisibile.postValue(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // An empty title is used when the argument is absent; requireArguments throws if the
        // fragment has no arguments at all.
        model.title.value = bundle.getString("argBackTitle","")
    }

    companion object
}
