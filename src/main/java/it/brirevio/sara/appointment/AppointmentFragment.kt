package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AppointmentChooseTypeBinding

/**
 * Fragment where user chooses appointment type.
 */
class AppointmentFragment : AppointmentSummaryFragmentBase() {

    /**
     * Binding to this fragment's View object.
     */
    private lateinit var binding: AppointmentChooseTypeBinding

    /**
     * ViewModel for this fragment.
     */
    val chooseTypeViewModel: AppointmentChooseTypeViewModel by viewModels()

    /**
     * ViewModel shared with the parent fragment.
     */
    val containerViewModel: AppointmentContainerViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        // Not attached here because the fragment manager adds the returned root itself.
        binding = AppointmentChooseTypeBinding.inflate(inflater, container, false)
        binding.setViewModel(chooseTypeViewModel)
        // Uses the view's lifecycle, so bindings and observers stop when the view is destroyed,
        // even if the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        containerViewModel.postIndex(32)

        // The chosen type and the agency's unavailable days go into the booking, then the next step.
        chooseTypeViewModel.confirmEvent.observe(viewLifecycleOwner, app.dispatch.ActionDispatcher(this, 1))

        chooseTypeViewModel.isEmpty.observe(viewLifecycleOwner) { }

        chooseTypeViewModel.isError.observe(viewLifecycleOwner) { }

        chooseTypeViewModel.timesAvailable.observe(viewLifecycleOwner) { }

        chooseTypeViewModel.typesAvailable.observe(viewLifecycleOwner) {
            // The button is enabled while the agency offers appointment types.
            binding.continueButton.isEnabled = it
        }

        chooseTypeViewModel.cancelEvent.observe(viewLifecycleOwner) {
            (requireParentFragment() as AppointmentContainerFragment).popBackStackIfPossible()
        }

        chooseTypeViewModel.isReady.observe(viewLifecycleOwner) { }

        // Tell the view model whether this step is being edited
        chooseTypeViewModel.isReady.setValue(containerViewModel
            .isEditingFragment(AppointmentFragment::class.java.name))

        // Load data for the selected agency, if there is one
        val repository = chooseTypeViewModel.appointmentRepository
        val agency = repository.state.agency
        // With no agency or no agency code, nothing is loaded and loadingState is not touched.
        if (agency != null) {
            val code = agency.codiceAgenzia
            if (code != null) {
                chooseTypeViewModel.isCalendarLoading.postValue(true)
                repository.getCalendarAvailability(chooseTypeViewModel.viewModelScope, code)
            }
        }

        return binding.root
    }

    /**
     * Companion object for this class.
     */
    companion object {
        /**
         * This is the simple class name. The editing check above uses the full name, so the two
         * are not interchangeable.
         */
        val TAG: String = AppointmentFragment::class.java.simpleName
    }
}
