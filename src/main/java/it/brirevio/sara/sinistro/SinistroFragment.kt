/*
 * Drives the claim's event-type step: it inflates the data-bound layout, reports progress to the
 * container and wires up the step's events. The container view model is taken from the parent
 * fragment, so it is shared with the surrounding claim flow. A forward event stores the chosen
 * type and then moves to the next step, and an error event shows a toast. After the view exists,
 * the incident and theft flags are seeded from the claim form's current event type.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.EventTypeBinding
import it.brirevio.sara.R

class SinistroFragment : SinistroGenericPromptBaseFragment() {
    lateinit var binding: EventTypeBinding
    private val eventTypeViewModelLazy = viewModels<SinistroEventTypeViewModel>()
    val eventTypeViewModel by eventTypeViewModelLazy
    /**
     * Scoped to the parent fragment, so this fragment needs a parent; requireParentFragment throws
     * if there is none.
     */
    val containerViewModelLazy =
        viewModels<SinistroContainerViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding =
            DataBindingUtil.inflate<EventTypeBinding>(inflater, R.layout.fragment_sinistro_tipo_evento, container, false).apply {
                setViewModel(eventTypeViewModel)
                lifecycleOwner = viewLifecycleOwner
            }
        // Update the claim progress for this step
        containerViewModelLazy.value.setProgressPercent((2 * 3.8461537f).toInt())
        // Navigate to the next step
        eventTypeViewModel.forwardEvent.observe(viewLifecycleOwner) {
            // The type is updated before navigating.
            eventTypeViewModel.updateEventType()
            containerViewModelLazy.value.navigateNext()
        }
        eventTypeViewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        }
        // Observed only to keep it active
        eventTypeViewModel.typeSummary.observe(viewLifecycleOwner) { }

        // Observed only to keep it active
        eventTypeViewModel.isFireChecked.observe(viewLifecycleOwner) { }
        // So that isFireChecked gets a value
        eventTypeViewModel.isFireChecked.value = containerViewModelLazy.value.isFragmentBeingEdited(
            SinistroFragment::class.java.name
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTypeViewModel.run {
            // INCIDENTE sets only isIncident and ALTRO sets only isTheftChecked; any other or null
            // type leaves both false.
            isIncident.value = eventTypeViewModel.sinistroRepository.claimForm.tipoEvento == IncidentType.INCIDENTE
            isTheftChecked.value = eventTypeViewModel.sinistroRepository.claimForm.tipoEvento == IncidentType.ALTRO
        }
    }

    companion object
}
