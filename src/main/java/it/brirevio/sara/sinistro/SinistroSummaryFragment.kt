package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import android.widget.Toast
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.NetworkError
import app.databinding.SinistroSummaryBinding
import it.brirevio.sara.R

class SinistroSummaryFragment : SinistroBaseFragmentK() {
    lateinit var binding: SinistroSummaryBinding

    val summaryViewModel: SinistroSummaryViewModel by viewModels()
    /**
     * Shared with the parent fragment, so progress and navigation reach the container; this throws
     * if the fragment is not hosted as a child.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SinistroSummaryBinding>(inflater, R.layout.fragment_sinistro_riepilogo, container, false).apply {
            setViewModel(summaryViewModel)
            // Uses the view lifecycle so bindings stop when the view is destroyed, even if the
            // fragment instance survives.
            lifecycleOwner = this@SinistroSummaryFragment.viewLifecycleOwner
        }

        // Step 25 of the progress bar, each step being 100/26 percent
        containerViewModel.setProgressPercent((25 * 3.8461537f).toInt())

        // Observers use viewLifecycleOwner so a recreated view never receives duplicate callbacks.
        // Sending the summary opens the claim with the customer's phone number.
        summaryViewModel.navigationEvent.observe(viewLifecycleOwner) {
            summaryViewModel.liveEventManager.loading.value = true
            summaryViewModel.sinistroRepository.aperturaSinistro(summaryViewModel.viewModelScope, null)
        }
        // Editing a step opens it again, by its class name; going back from it pops its entry (named
        // as the container names it) and shows this summary.
        summaryViewModel.destinationEvent.observe(viewLifecycleOwner) {
            val step = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, it)
            containerViewModel.pendingFragmentName = step::class.java.simpleName
            containerViewModel.navigationEvent.value = step
        }
        // An opened claim completes the wizard; a refused one shows the generic error.
        summaryViewModel.statusLiveData.observe(viewLifecycleOwner) { response ->
            val esito = response?.esito ?: return@observe
            summaryViewModel.liveEventManager.loading.value = false
            if (esito.codice != 200) {
                summaryViewModel.liveEventManager.error.value = NetworkError.GENERIC_ERROR
            } else {
                summaryViewModel.saraAnalytics.logNavigation(
                    AnalyticsTracker.buildPolicyBundle(summaryViewModel.sinistroRepository.claimForm.beneItem), "apertura_sinistro"
                )
                containerViewModel.setProgressPercent(100)
                containerViewModel.dismissEvent.value = Unit
                summaryViewModel.liveEventManager.backEvent.value = null
            }
        }
        summaryViewModel.messageEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The step being edited is reset every time this screen becomes visible again.
        summaryViewModel.sinistroRepository.claimNumber = null
    }

    companion object {
        val TAG = SinistroSummaryFragment::class.java.simpleName
    }
}
