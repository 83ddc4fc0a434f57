package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ConfirmAppointmentBinding
import it.brirevio.sara.R

/**
 * Fragment for confirming an appointment
 */
class ConfirmAppointmentFragment : Hilt_ConfirmAppointmentFragment() {

    // LIFECYCLE

    lateinit var binding: ConfirmAppointmentBinding

    companion object {
        val TAG: String = ConfirmAppointmentFragment::class.java.simpleName
    }

    private val confirmViewModel by viewModels<ConfirmAppointmentViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and its other
     * children; requireParentFragment throws IllegalStateException if this fragment has no parent
     * fragment.
     */
    private val containerViewModel by viewModels<AppointmentContainerViewModel>(ownerProducer = { requireParentFragment() })

    /** The container's view model, as the shared observers read it. */
    val containerViewModelLazy: Lazy<AppointmentContainerViewModel> get() = lazyOf(containerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<ConfirmAppointmentBinding>(
            inflater,
            R.layout.fragment_confirm_appointment,
            container,
            false,
            null
        ).apply {
            setConfirmAppointmentViewModel(confirmViewModel)
            // Binding to the view lifecycle stops layout updates once the view is destroyed, even
            // though the fragment itself may survive.
            lifecycleOwner = this@ConfirmAppointmentFragment.viewLifecycleOwner
        }

        containerViewModel.postIndex(64)

        // Observers tied to viewLifecycleOwner are removed with the view, so recreating the view
        // does not register duplicates.
        confirmViewModel.confirmEvent.observe(viewLifecycleOwner, ::onConfirm)
        confirmViewModel.messageEvent.observe(viewLifecycleOwner, ::onMessage)
        confirmViewModel.navigateEvent.observe(viewLifecycleOwner, ::onNavigate)

        // An observer, even an empty one, keeps this LiveData active while the view is started.
        confirmViewModel.dateLiveData.observe(viewLifecycleOwner) { }
        confirmViewModel.placeLiveData.observe(viewLifecycleOwner) { }

        return binding.root
    }

    // EVENTS

    /**
     * Observer method for the confirmation event
     * @param value emitted value
     */
    private fun onConfirm(value: Any?) {
        containerViewModel.navigateNext()
    }

    /**
     * Observer method for the message event
     * @param value emitted value
     */
    private fun onMessage(value: Any?) {
        // Change of date: back to the date step.
        (requireParentFragment() as AppointmentContainerFragment).popBackStackIfPossible()
    }

    /**
     * Observer method for the navigation event
     * @param value emitted value
     */
    private fun onNavigate(value: Any?) {
        // The time slots of the chosen day, in their sheet.
        AppointmentPromptTimeFragment().show(childFragmentManager, AppointmentPromptTimeFragment::class.java.name)
    }
}
