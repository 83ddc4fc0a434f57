/*
 * Shows a bene's list of driving trips and opens a trip's detail page when its detail arrives.
 * onCreateView inflates the data-bound layout and binds the list view model and the parent
 * fragment's header view model. It then sets up the recycler adapter and attaches every observer.
 * onViewCreated posts the bene id from the arguments, which triggers beneIdLive and then
 * loadMovements; pages reach the adapter through movementsLive. Navigation, toasts and analytics
 * go out through the shared LiveEventManager, the view model and the Android Toast API.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GuidoBeneMovementListBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class GuidoBeneMovementListFragment : GuidoBeneMovementListFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: GuidoBeneMovementListBinding
    lateinit var movementListAdapter: BindingListAdapter
    private val movementViewModel: GuidoBeneMovementListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this view and the parent share one header instance;
     * requireParentFragment throws when there is no parent.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var viewAlive: Boolean = true
    val viewModel: GuidoBeneMovementListViewModel
        get() = movementViewModel
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<GuidoBeneMovementListBinding>(inflater, R.layout.fragment_guido_bene_movement_list, container, false)
        binding.movementListViewModel = viewModel
        binding.headerViewModel = headerViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        // The adapter starts with no rows and gets the footer layout with extraItemCount 1; each
        // row is given the shared LiveEventManager and this view model as binding variables.
        movementListAdapter = BindingListAdapter(emptyList(), R.layout.item_card_movement, BR.movement, viewLifecycleOwner, hashMapOf(BR.liveEventManager to mLiveEventManager, BR.viewModel to viewModel), footerLayoutId = R.layout.item_guido_bene_movements_footer, extraItemCount = 1)
        with(binding.recyclerView) {
            addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.item_bottom_spacing)))
            adapter = movementListAdapter
        }
        // observed only to keep the mapped source active
        viewModel.pageCursor.observe(viewLifecycleOwner, Observer { })
        // Runs on every bene id emission, including null, and loadMovements returns without a
        // request when the id is null.
        viewModel.beneIdLive.observe(viewLifecycleOwner, Observer { viewModel.loadMovements() })
        // A null page is skipped, so the adapter keeps the rows it already shows.
        viewModel.movementsLive.observe(viewLifecycleOwner, Observer { if (it != null) movementListAdapter.updateItems(it) })
        // Empty observers, like the one for pageCursor, keep these mapped sources computing.
        // A row's tap loads its trip's detail, whose page then opens; the detail already there when
        // the view is made (one opened before) opens nothing.
        val shown = viewModel.guidoBeneRepository.movementDetailEvent.value
        viewModel.detailLive.observe(viewLifecycleOwner, Observer { detail ->
            if (detail == null || detail === shown) return@Observer
            // Clears the shared loading flag before the detail page is requested.
            mLiveEventManager.loading.value = false
            mLiveEventManager.navigationUrlEvent.value = "saraconme://view/native/guidoBeneMovementDetail?shouldClearNavigationStack=false" +
                "&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                getString(R.string.guido_bene_score_trips) + "&id=" + viewModel.argIdBene.value + "&idMovement=" + detail.entityId
        })
        viewModel.errorLive.observe(viewLifecycleOwner, Observer { })
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() })
        // Logs one navigation per pageLive emission, and that name depends only on whether
        // argIdBene is null.
        viewModel.pageLive.observe(viewLifecycleOwner, Observer { viewModel.saraAnalytics.logNavigation(null, it) })
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        viewAlive = false
    }
    
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on the main thread later, after the observers above are attached, so
        // the first bene id reaches them.
        viewModel.argIdBene.postValue(requireArguments().getString("argIdBene"))
    }
}
