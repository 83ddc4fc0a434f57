package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AppointmentReasonBinding
import it.brirevio.sara.R

class AppointmentReasonFragment : AppointmentHiltFragmentThree() {

    val reasonViewModel by viewModels<AppointmentReasonViewModel>()
    /**
     * Scoped to the parent fragment, so this step shares its instance with the container.
     * requireParentFragment throws if this fragment is not nested.
     */
    val containerViewModel by viewModels<AppointmentContainerViewModel>(
        { requireParentFragment() }
    )
    lateinit var binding: AppointmentReasonBinding

    /** The container's view model, as the shared observers read it. */
    val containerViewModelDelegate: Lazy<AppointmentContainerViewModel> get() = lazyOf(containerViewModel)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_appointment_reason,
            container,
            false
        )

        binding.viewModel = reasonViewModel
        // Using the view lifecycle detaches observers when the view is destroyed, so they are not
        // duplicated when the view is recreated.
        binding.lifecycleOwner = viewLifecycleOwner
        containerViewModel.postIndex(84)

        // The reason is stored, then the container moves on to the summary.
        reasonViewModel.submitEvent.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this, 4))

        reasonViewModel.reasonText.observe(viewLifecycleOwner) {
            // Posts the same index again on every reasonText change.
            containerViewModel.postIndex(84)
        }

        // The arrow of the reason field, or the field itself, opens the agency's reasons (the type sheet), as on the
        // details' reasons page.
        reasonViewModel.closeEvent.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this, 3))
        (binding as app.databinding.AppointmentReasonBinding2).titleInput.setOnClickListener { reasonViewModel.closeEvent.value = null }

        // observed only to keep the source active
        reasonViewModel.reasonLiveData.observe(viewLifecycleOwner) {
        }

        reasonViewModel.validityLiveData.observe(viewLifecycleOwner) {
        }

        return binding.root
    }

}
