/*
 * Hosts the appointment-reason screen: it inflates the reason layout, binds it to its view model,
 * and connects the model's events and live values to handlers. Each handler is tied to the view
 * lifecycle, so every observer is dropped when the view is destroyed.
 */
package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppointmentReasonBinding
import it.brirevio.sara.R

@AndroidEntryPoint
class AppointmentEditReasonFragment : AppointmentHiltFragmentTwo() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }
    
    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving the screen.
     */
    val viewModel by viewModels<AppointmentReasonViewModel>()

    private lateinit var binding: AppointmentReasonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets layout expressions that read LiveData refresh; without
        // it the bound views would not update.
        binding = DataBindingUtil.inflate<AppointmentReasonBinding>(inflater, R.layout.fragment_appointment_reason, container, false).apply {
            viewModel = this@AppointmentEditReasonFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.submitEvent.observe(viewLifecycleOwner, AppointmentLambdaHandler(this, 2))
        // The reason stored, the page goes back to the appointment's info (the app keeps no navigation graph).
        viewModel.appointmentRepository.setReasonEvent.observe(viewLifecycleOwner) { _: Unit? ->
            viewModel.liveEventManager.backEvent.value = null
        }
        // Empty observers still keep these LiveData values active while the view lives.
        viewModel.reasonText.observe(viewLifecycleOwner) { }
        // The arrow of the type field opens the type sheet.
        viewModel.closeEvent.observe(viewLifecycleOwner, app.dispatch.CallbackDispatcher(this, 3))
        viewModel.reasonLiveData.observe(viewLifecycleOwner) { }
        viewModel.validityLiveData.observe(viewLifecycleOwner) { }

        return binding.root
    }
}
