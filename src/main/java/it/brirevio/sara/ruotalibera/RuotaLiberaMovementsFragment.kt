/*
 * Shows a paged list of movements for one bene whose id comes from the fragment arguments.
 * onCreateView binds the layout and a list adapter to RuotaLiberaMovementsViewModel and to the
 * parent's header view model, then registers observers on the view model. onViewCreated posts the
 * id, which drives currentBeneId. The currentBeneId observer clears the rows and calls
 * loadMovements. Later results reach the screen through observers: the count goes to the header
 * title, and messages open a dialog.
 */
package it.brirevio.sara.ruotalibera

import it.brirevio.sara.map.InjectedFragment

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RuotaLiberaMovementsBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.dispatch.CallbackDispatcher
import app.dispatch.DispatchingFunction

class RuotaLiberaMovementsFragment : InjectedFragment() {
    /**
     * The component must be a RuotaLiberaInjector, otherwise the cast throws ClassCastException;
     * this call is what fills mLiveEventManager.
     */
    override fun inject(component: Any) = (component as RuotaLiberaInjector).injectRuotaLiberaMovementsFragment(this)


    /**
     * Read in onCreateView, so injection must have run before the view is created or the lateinit
     * access throws.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: RuotaLiberaMovementsBinding
    lateinit var movementListAdapter: BindingListAdapter
    val isFirstPage = AtomicBoolean(true)
    val viewModel: RuotaLiberaMovementsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the title set here reaches the parent's header;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    companion object {
        const val TAG = "RuotaLiberaMovementsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RuotaLiberaMovementsBinding>(
            inflater,
            R.layout.fragment_ruotalibera_movements, container,
            false
        ).apply {
            ruotaLiberaMovementsViewModel = viewModel
            secondLevelHeaderViewModel = headerViewModel
            setVariable(BR.liveEventManager, mLiveEventManager)
            // Using the view lifecycle stops binding updates once the view is destroyed, even
            // though the fragment itself may live on in the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        // Starts with no items; every row binds its movement through BR.movement and also receives
        // the liveEventManager and this view model as extra binding variables.
        movementListAdapter = BindingListAdapter(
            listOf<Any>(), R.layout.item_card_ruotalibera_movement,
            BR.movement, viewLifecycleOwner,
            hashMapOf(BR.liveEventManager to mLiveEventManager, BR.viewModel to viewModel),
            footerLayoutId = R.layout.item_ruotalibera_movements_footer,
            extraItemCount = 1
        )
        binding.movementsList.apply {

            addItemDecoration(
                BottomSpacingItemDecoration(
                    this.resources.getDimensionPixelSize(
                        R.dimen.app_sara_card_spacing
                    )
                )
            )
            adapter = movementListAdapter

        }
        viewModel.beneficiaryId
            .observe(viewLifecycleOwner) { beneId ->
                Log.d(TAG, "beneId changed: $beneId")
            }
        // Resets paging before loading: viewModel.isFirstPage must be true before loadMovements
        // runs, because it decides whether lastId is null and which loading flag is raised; the
        // rows are emptied first so stale movements of another bene are not shown.
        viewModel.currentBeneId
            .observe(viewLifecycleOwner) { newBeneId ->
                //call api
                //reset adapter
                isFirstPage.set(true)
                viewModel.isFirstPage = true
                movementListAdapter.updateItems(mutableListOf<Any>());
                viewModel.loadMovements()
            }
        // The dialog's only button pops the back stack, so confirming any message leaves this
        // screen.
        viewModel.messageEvent.observe(viewLifecycleOwner) { msg ->
            msg.let {
                AlertDialog.Builder(requireContext())
                    .setMessage(it)
                    .setPositiveButton(R.string.action_conferma) { _, _ ->
                        parentFragmentManager.popBackStack()
                    }
                    .show()
            }
        }
        viewModel.pageCursor
            .observe(viewLifecycleOwner) { pageCursor ->
                Log.d(TAG, "pageCursor changed: $pageCursor")
            }
        // The title is the count string built by the view model, for example "(12)", forwarded to
        // the shared header.
        viewModel.movementsTitle
            .observe(viewLifecycleOwner) { mvTitle ->
                headerViewModel.titleEvent.postValue(mvTitle)
            }
        // Each page loaded fills the rows; a period set in the filter, or removed (Rimuovi filtri), reloads them from its first page.
        viewModel.movementsLive.observe(viewLifecycleOwner, CallbackDispatcher(this, 29))
        viewModel.filterSettled.observe(viewLifecycleOwner, DispatchingFunction(this, 23))
        // True whenever either repository date bound is null. This covers a removed filter (both
        // null) and a half-set one, and in both cases the rows are cleared.
        viewModel.emptyStateFlag.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                movementListAdapter.updateItems(listOf())
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments();
        // getString yields null when the argument is absent. The null then flows through
        // currentBeneId, and loadMovements does nothing. requireArguments throws if the fragment
        // has no arguments at all.
        val initialBeneId = bundle.getString("argIdBene")
        viewModel.beneficiaryId.postValue(initialBeneId)
    }
}
