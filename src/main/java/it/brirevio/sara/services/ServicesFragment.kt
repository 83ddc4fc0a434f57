/*
 * Inflates the services screen, hands its two fragment-scoped view models and the event manager to
 * the data binding, and rebuilds the card list whenever the wallet items change. The binding is
 * tied to the view lifecycle so its LiveData expressions update, and each resume makes the
 * navigation visible.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ServicesBinding5 as ServicesBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.AdvertisingCardViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

class ServicesFragment : ServicesFragmentBase() {

    /**
     * Field-injected; it must be set before onCreateView, which passes it to the binding and to
     * every card.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: ServicesBinding
    private val servicesViewModel by viewModels<ServicesViewModel>()
    private val advertisingViewModel by viewModels<AdvertisingCardViewModel>()


    companion object {
        const val stableVersion = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_services, container, false
        )
        // The setters, not the base's plain fields: only they mark the binding dirty and rebind.
        binding.setServicesViewModel(servicesViewModel)
        binding.setAdvertisingViewModel(advertisingViewModel)
        binding.setHandler(mLiveEventManager)
        binding.lifecycleOwner = viewLifecycleOwner
        // Each emission replaces the whole adapter; null or non-list values leave the current one
        // in place.
        servicesViewModel.servicesRepository.walletItems.observe(viewLifecycleOwner) { item ->
            item?.let { data ->
                (data as? List<ServiceType>)?.let {
                    // Each card inflates item_card_service with its item bound to BR.service, plus
                    // the event manager bound to BR.liveEventManager.
                    binding.recyclerView.adapter = BindingListAdapter(it, R.layout.item_card_service, BR.service, viewLifecycleOwner, hashMapOf(BR.liveEventManager to mLiveEventManager))
                }
            }
        }
        // No-op observers: they only keep these sources active while the view exists.
        advertisingViewModel.customerName.observe(viewLifecycleOwner) { }
        advertisingViewModel.customerData.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the navigation is visible whenever this screen comes back to the
        // front.
        mLiveEventManager.navigationVisible.value = true
    }
}
