package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RenewalBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Schermata per il flusso di rinnovo polizza (beni in Wallet/Servizi)
 */
@AndroidEntryPoint
class PolizzaRenewalFragment : HiltPolizzaRenewalFragment() {

    lateinit var binding: RenewalBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<PolizzaRenewalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page opens its link once: a page left earlier keeps its map on the repository's
        // event, so the steps are not in the map.
        viewModel.premiumLiveData.observe(this) { viewModel.onPremium(it) }
    }

    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws without a bundle. A missing "argIdBene" sets a null request
        // id.
        val args = this.requireArguments()
        viewModel.apply {
            requestIdLiveData.value = args.getString("argIdBene") // id
        }
    }

    /**
     * This runs before onViewCreated, so the observers are attached before the request id is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenewalBinding.inflate(inflater, container, false).apply {
            renewalViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // observed only to keep the payment data active
        viewModel.paymentLiveData.observe(
            viewLifecycleOwner,
            Observer { }
        )

        // Null premiums are ignored. Any non-null premium rebinds every binding expression.
        viewModel.premiumLiveData.observe(viewLifecycleOwner,
            Observer { bean ->
                bean?.let { binding.invalidateAll() }
            }
        )
        return binding.root
    }


    companion object {
    }

    override fun onResume() {
        super.onResume()
        // This is set to true on every resume and never reset here.
        mLiveEventManager.resumeEvent.value = true
    }
}
