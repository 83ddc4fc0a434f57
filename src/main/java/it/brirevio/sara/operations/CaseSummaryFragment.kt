/*
 * Inflates the case summary layout with data binding and binds it to a fragment-scoped view model.
 * It also hooks LiveData from that view model, and from a container view model whose owner is
 * chosen by ParentFragmentProvider, to handler objects, all scoped to the view lifecycle.
 */
package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CaseSummaryBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.appointment.AppointmentResultMapper2
import it.brirevio.sara.appointment.UiActionHandler
import it.brirevio.sara.distrazioneguida.ParentFragmentProvider
import observers.LiveDataConsumer

class CaseSummaryFragment : SecondaryOperationsFragmentBase() {

    val summaryViewModel: CaseSummaryViewModel by viewModels()
    /**
     * Scoping to the provided owner lets fragments with the same owner share one
     * CaseContainerViewModel; the cast throws ClassCastException if the provider returns a
     * non-Fragment.
     */
    val containerViewModel: CaseContainerViewModel by viewModels(
        ownerProducer = { ParentFragmentProvider(this, 2)() as androidx.fragment.app.Fragment }
    )
    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CaseSummaryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_open_summary, container, false)

        binding.viewModel = summaryViewModel
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner drops observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        summaryViewModel.claimTypeLabel.observe(viewLifecycleOwner) { AppointmentResultMapper2(8)(it) }

        summaryViewModel.statusLabel.observe(viewLifecycleOwner, LiveDataConsumer(13))

        containerViewModel.openActionLiveData.observe(viewLifecycleOwner, UiActionHandler(this, 14))
        // The event value is typed Unit? and may be null; it is passed on to the handler
        // unchanged.
        summaryViewModel.navigateEvent.observe(viewLifecycleOwner) { it: Unit? -> AlertActionHandler(this, 21)(it) }

        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
