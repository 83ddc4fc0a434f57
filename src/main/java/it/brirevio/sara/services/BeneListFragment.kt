/*
 * Shows the assets of one type, read from the fragment arguments, in a top list and matching
 * products in a bottom list. onCreateView binds the layout to this fragment's list view model and
 * the parent's header view model, then observes both lists. onViewCreated sets the lists and the
 * title, and each observer then rebuilds its adapter. Asset cards use the list view model as their
 * listener.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ListHeaderBinding
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.VerticalSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

class BeneListFragment : BeneListFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<BeneListViewModel>()

    /**
     * Scoped to the parent fragment, so header state is shared with it; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val parentViewModel by viewModels<SecondLevelHeaderViewModel>(ownerProducer = { requireParentFragment() })

    lateinit var binding: ListHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ListHeaderBinding.inflate(inflater, container, false).apply {
            this.listViewModel = viewModel
            this.headerViewModel = parentViewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        viewModel.beneList.observe(viewLifecycleOwner) {
            // The check adds the decoration only once, since every new list value re-runs this
            // block and would otherwise stack spacing.
            if (binding.topList.itemDecorationCount == 0) binding.topList.addItemDecoration(VerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.roads_chooser_item_spacing)))
            // A new adapter is built on each emission, and tipIdentifier is read at that moment,
            // so a later title change reaches the cards only with the next list.
            binding.topList.adapter = BindingListAdapter(it, R.layout.item_card_bene, BR.model, viewLifecycleOwner,
                hashMapOf(BR.listener to viewModel, BR.liveEventManager to mLiveEventManager, BR.title to (parentViewModel.tipIdentifier.value ?: "")))
        }
        viewModel.products.observe(viewLifecycleOwner) {
            if (binding.bottomList.itemDecorationCount == 0) binding.bottomList.addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.bene_list_bottom_spacing)))
            binding.bottomList.adapter = BindingListAdapter(it, R.layout.layout_card_product, BR.product, viewLifecycleOwner, hashMapOf(BR.liveEventManager to mLiveEventManager))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not a BeneType, falls back to TUTTI.
        val tipoBene = requireArguments().getSerializable(ARG_TIPO_BENE) as? BeneType ?: BeneType.TUTTI
        // Setting this value feeds the observer registered in onCreateView.
        viewModel.beneList.value = viewModel.walletRepository.getBeniOfType(tipoBene).toList()
        // Header title for the selected asset type
        viewModel.title.value = when (tipoBene.ordinal) {
            // The choice goes by ordinal, so reordering BeneType constants changes which string
            // each type gets; every ordinal above 2 shares the last one.
            0 -> viewModel.getStringResource(2131887614)
            1 -> viewModel.getStringResource(2131887613)
            2 -> viewModel.getStringResource(2131887612)
            else -> viewModel.getStringResource(2131887611)
        }
        viewModel.products.value = viewModel.freeUtilitiesRepository.filterProducts(tipoBene)
    }

    companion object {
        const val ARG_TIPO_BENE = "argTipoBene"
    }
}
