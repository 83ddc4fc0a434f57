package it.brirevio.sara.more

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

    lateinit var binding: PolizzeActiveListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Reassigned on every view creation; reading binding before onCreateView throws.
        binding = PolizzeActiveListBinding.inflate(inflater, container, false)

        // View Model -------------------------------------------------------------------------------------------------------------------------
        binding.viewModel = viewModel
        // Like the items observer below, this follows the view lifecycle. The observer writes into
        // slot 0 of the deferred item lists, so that slot must already exist after inflation.
        binding.lifecycleOwner = viewLifecycleOwner

        // Items
        viewModel.items.observe(viewLifecycleOwner) { newItems ->
            (binding.recyclerView.adapter as? BindingListAdapter)?.updateItems(newItems)
        }

        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
