/*
 * Shows the user-details confirmation step of the appointment flow through a data-bound layout
 * tied to its own view model. Events from that model go outward: submissions go to a handler given
 * this fragment, messages are copied into a shared live-event holder, and navigation requests pop
 * the parent container's back stack. All observers use the view lifecycle, so they stop when the
 * view is destroyed.
 */
package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ConfirmUserInfoBinding2 as ConfirmUserInfoBinding
import it.brirevio.sara.R

class ConfirmUserInfoFragment : Hilt_ConfirmUserInfoFragment() {

    val confirmUserInfoViewModel: ConfirmUserInfoViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    val appointmentContainerViewModel: AppointmentContainerViewModel by viewModels({ requireParentFragment() })
    private lateinit var binding: ConfirmUserInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Layout resource of the confirm-user-info screen
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_confirm_user_info, container, false, null)
        binding.setViewModel(confirmUserInfoViewModel)

        binding.lifecycleOwner = viewLifecycleOwner

        appointmentContainerViewModel.postIndex(74)

        // The checked form's data goes into the booking, then the container moves on to the next step.
        confirmUserInfoViewModel.submitEvent.observe(viewLifecycleOwner, AppointmentLambdaHandler(this, 5))

        confirmUserInfoViewModel.messageEvent.observe(viewLifecycleOwner) {
            confirmUserInfoViewModel.liveEventManager.messageEvent.value = it
        }

        // The parent must be an AppointmentContainerFragment, or this cast throws.
        confirmUserInfoViewModel.navigationEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Unit?> {
            (requireParentFragment() as AppointmentContainerFragment).popBackStackIfPossible()
        })
        return binding.root
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
