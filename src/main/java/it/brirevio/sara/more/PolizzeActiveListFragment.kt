/*
 * Lists the user's active policies grouped by asset. The view model supplies a flat list of
 * section rows and asset entries, and the fragment feeds it into a binding-based recycler adapter.
 * That adapter also receives the live event manager and a resource string under keys 56 and 12.
 */
package it.brirevio.sara.more

import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolizzeActiveListBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class PolizzeActiveListFragment : HiltPolizzeActiveListFragment() {

    private val viewModel: PolizzeActiveListViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager : LiveEventManager

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: PolizzeActiveListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = PolizzeActiveListBinding.inflate(inflater, container, false)

        // View Model -------------------------------------------------------------------------------------------------------------------------
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Items
        viewModel.items.observe(viewLifecycleOwner) { newItems ->
            // Each asset's name is a section row (variable 152), then its policy card (variable 20)
            // whose button opens the policy's detail.
            if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = BindingListAdapter(newItems, R.layout.item_card_polizza, 20,
                viewLifecycleOwner, hashMapOf(56 to mLiveEventManager, 12 to getString(R.string.cc_dettaglio_bene)), itemLayoutId = R.layout.item_polizze_active_section)
            (binding.recyclerView.adapter as? BindingListAdapter)?.updateItems(newItems)
        }

        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
