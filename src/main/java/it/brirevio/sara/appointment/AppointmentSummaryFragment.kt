/*
 * Inflates the appointment summary layout, binds it to its own view model and connects that view
 * model's events to handlers while the view exists. A second view model, scoped to the parent
 * fragment, is shared so this screen can drive the container, for example when an appointment is
 * booked.
 */
package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch.ContainerObserver
import app.dispatch.DispatchingFunction
import app.databinding.AppointmentSummaryBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.CaseObserverFunction

class AppointmentSummaryFragment : Hilt_AppointmentSummaryFragment() {
    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Scoped to this fragment alone, so it is separate from the parent's shared view model.
     */
    val relatedViewModel: AppointmentSummaryViewModel by viewModels()

    // Shared with the parent fragment
    val parentViewModel: AppointmentContainerViewModel by viewModels({ parentFragment as ViewModelStoreOwner })

    lateinit var binding: AppointmentSummaryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lifecycle owner lets LiveData expressions in the layout refresh while the view is
        // alive.
        binding = DataBindingUtil.inflate<AppointmentSummaryBinding>(inflater, R.layout.fragment_appointment_summary, container, false).apply {
            viewModel = relatedViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // This first use of parentViewModel resolves its owner, so the fragment must be nested in
        // a parent fragment or the cast fails.
        parentViewModel.postIndex(94)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicates.
        relatedViewModel.summaryEvent.observe(viewLifecycleOwner, DispatchingFunction(this, 2))
        relatedViewModel.loadingState.observe(viewLifecycleOwner, ContainerObserver(this, 4))
        relatedViewModel.dispatchEvent.observe(viewLifecycleOwner, DispatchFunction(1))
        // The appointment is booked: the container shows its confirmation (agency and new id).
        relatedViewModel.actionEvent.observe(viewLifecycleOwner) { parentViewModel.showCreated(it) }
        relatedViewModel.handlerEvent.observe(viewLifecycleOwner, AppointmentActionHandler(2))
        relatedViewModel.mapEvent.observe(viewLifecycleOwner, AppointmentMapFunction(2))
        relatedViewModel.detailEvent.observe(viewLifecycleOwner, AppointmentDetailFunction(3))
        relatedViewModel.statusEvent.observe(viewLifecycleOwner, AppointmentStatusFunction(4))
        relatedViewModel.alertEvent.observe(viewLifecycleOwner, CaseObserverFunction(this, 5))

        return binding.root
    }
}
