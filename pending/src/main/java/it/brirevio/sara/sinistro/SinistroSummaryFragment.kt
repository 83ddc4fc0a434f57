package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroSummaryBinding
import it.brirevio.sara.R

class SinistroSummaryFragment : SinistroBaseFragmentK() {
    lateinit var binding: SinistroSummaryBinding

    private val summaryViewModel: SinistroSummaryViewModel by viewModels()
    /**
     * Shared with the parent fragment, so progress and navigation reach the container; this throws
     * if the fragment is not hosted as a child.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SinistroSummaryBinding>(inflater, R.layout.sinistro_summary, container, false).apply {
            viewModel = summaryViewModel
            // Uses the view lifecycle so bindings stop when the view is destroyed, even if the
            // fragment instance survives.
            lifecycleOwner = this@SinistroSummaryFragment.viewLifecycleOwner
        }

        // Step 25 of the progress bar, each step being 100/26 percent
        containerViewModel.setProgressPercent((25 * 3.8461537f).toInt())

        // Observers use viewLifecycleOwner so a recreated view never receives duplicate callbacks.
        summaryViewModel.navigationEvent.observe(viewLifecycleOwner) { navigateInDirection(it) }
        summaryViewModel.destinationEvent.observe(viewLifecycleOwner) { navigateToDestinationObjectId(it, true) }
        // A pending status hands off to the result screen and skips the progress update.
        summaryViewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            if (status == Sinistro.Status.pending) {
                containerViewModel.navigateToResult()
                return@observe
            }
            containerViewModel.setProgressPercent(status.progress)
        }
        summaryViewModel.messageEvent.observe(viewLifecycleOwner) { showDialog(it) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The repository's update is reset every time this screen becomes visible again.
        summaryViewModel.sinistroRepository.update = null
    }

    companion object {
        val TAG = SinistroSummaryFragment::class.java.simpleName
    }
}
