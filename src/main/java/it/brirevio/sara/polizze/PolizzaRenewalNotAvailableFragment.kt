/*
 * Shows that renewal is not available for an asset. The layout is bound to this screen's own view
 * model, with the view lifecycle as owner. Once the view exists, the asset id from the arguments
 * is fed into the model, so the availability details bound in the layout can load. Each resume
 * posts true to the shared resume event.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PolizzaRenewalNotAvailableBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class PolizzaRenewalNotAvailableFragment : HiltPolizzaRenewalNotAvailableFragment() {
    private val viewModel: PolizzaRenewalNoAvailableViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PolizzaRenewalNotAvailableBinding>(inflater, R.layout.fragment_polizza_renewal_not_available, container, false, null)
        binding.setRenewalViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers later on the main thread. If several posts arrive before delivery,
        // observers see only the last one.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing key gives null as the id.
        viewModel.beneId.setValue(args.getString(argIdBene))
    }

    companion object {
        private const val argIdBene = "argIdBene"
    }
}
