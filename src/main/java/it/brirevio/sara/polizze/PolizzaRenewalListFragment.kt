/*
 * Shows the policy renewal list. The layout is inflated with data binding and bound to the list
 * view model, with the view lifecycle as owner. While the view exists, the model's derived
 * LiveData are observed so that they keep computing. Payment updates go to an ActionDispatcher.
 * Once the view exists, the arguments seed the model's expired flag and asset id, and the id
 * starts its chain of mapped sources.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PolizzaRenewalListBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class PolizzaRenewalListFragment : HiltPolizzaRenewalListFragment() {
    val viewModel: PolizzaRenewalListViewModel by viewModels()
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: PolizzaRenewalListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToParent leaves the fragment manager to add the root to the
        // container.
        val listBinding = DataBindingUtil.inflate<PolizzaRenewalListBinding>(inflater, R.layout.fragment_polizza_renewal_list, container, false, null)
        listBinding.setRenewalListViewModel(viewModel)
        listBinding.setLifecycleOwner(viewLifecycleOwner)
        binding = listBinding
        // Observed so that the derived sources stay active while the view exists
        viewModel.renewalInfo.observe(viewLifecycleOwner) { }
        viewModel.expired.observe(viewLifecycleOwner) { }
        // ActionDispatcher receives the sorted payment list each time paymentSource emits.
        viewModel.paymentSource.observe(viewLifecycleOwner, app.dispatch.ActionDispatcher(this, 14))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()

        val vm = viewModel
        // setValue runs on the main thread here. A missing key gives false.
        vm.expired.setValue(args.getBoolean(argIdScaduto, false))
        // A missing key gives null, which the model's id-based maps then receive as the id.
        vm.beneId.setValue(args.getString(argIdBene))
    }

    companion object {
        /**
         * These keys must match the ones the caller puts in the arguments bundle.
         */
        private const val argIdBene = "argIdBene"
        private const val argIdScaduto = "argIdScaduto"
    }
}
