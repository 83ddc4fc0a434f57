/*
 * Shows the accident FAQ step of the claim flow by inflating a data-bound layout backed by its own
 * view model. It also sets the progress shared with the parent fragment and moves the parent's
 * flow forward whenever the FAQ view model emits a forward event.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroFAQAccidentBinding
import it.brirevio.sara.R

class SinistroFAQAccidentFragment : SinistroDialogBaseFragment() {


    private lateinit var binding: SinistroFAQAccidentBinding

    private val faqViewModel: SinistroFAQAccidentViewModel by viewModels()

    // Shared with the fragment that hosts the claim steps
    private val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sinistro_faq_incidente,
            container,
            false
        )
        binding.setViewModel(faqViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Step 4 of 26 of the claim flow
        containerViewModel.setProgressPercent(4 * 100 / 26)

        // Observing with the view lifecycle owner stops the navigation callback when the view is
        // destroyed, so a recreated view does not leave an earlier observer active.
        faqViewModel.forwardEvent.observe(viewLifecycleOwner) {
            containerViewModel.navigateNext()
        }

        return binding.root
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
