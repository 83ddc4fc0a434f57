/*
 * Shows the movement list: it inflates a data-bound page, fills a RecyclerView through a binding
 * adapter and turns the list view model's loading, status and selection streams into the loading
 * indicator, empty state and journey navigation. The list view model belongs to this fragment,
 * while the detail view model is shared with the parent fragment. Every observer is tied to the
 * view lifecycle, so it is dropped in onDestroyView and registered again on the next onCreateView.
 */
package it.brirevio.sara.distrazioneguida

import app.databinding.ListPageBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DistrazioneGuidaMovementListBindingBase
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class DistrazioneGuidaMovementListFragment : BaseAvailableListFragment() {

    val viewModel: DistrazioneGuidaMovementListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it holds the same instance the parent uses;
     * requireParentFragment throws if this fragment has no parent.
     */
    val detailViewModel: DistrazioneGuidaDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    lateinit var movementListAdapter: BindingListAdapter
    lateinit var binding: DistrazioneGuidaMovementListBindingBase
    /**
     * Set false in onDestroyView and never back to true here, so only the first view creation
     * calls loadMovements.
     */
    var viewAttached: Boolean = true

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is not attached to container here because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_distrazioneguida_movement_list,
            container,
            false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        val movementList = binding.movementList

        // Starts empty; each item layout gets its movement in BR.movement, plus the shared
        // LiveEventManager and view model as extra variables.
        movementListAdapter = BindingListAdapter(
            emptyList(),
            R.layout.item_card_distrazioneguida_movement,
            BR.movement,
            viewLifecycleOwner,
            hashMapOf(
                BR.liveEventManager to mLiveEventManager,
                BR.viewModel to viewModel
            ),
            R.layout.item_distrazioneguida_movements_header,
            R.layout.item_distrazioneguida_movements_footer,
            1,
            R.layout.item_distrazioneguida_movements_section
        )

        movementList.run {
            addItemDecoration(
                BottomSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.item_horizontal_spacing)
                )
            )
            adapter = movementListAdapter
        }


        viewModel.run {
            // Empty observers keep these sources active while the view exists
            movements.observe(viewLifecycleOwner) { }
            // EMPTY, SUCCESS or null reaches setEmptyState as the view model derives it from the
            // current list.
            movementsStatus.observe(viewLifecycleOwner) { setEmptyState(it) }
            // A journey whose detail has loaded opens its page (AppointmentLambdaHandler case 12, which then empties the selection)
            selectedLiveData.observe(viewLifecycleOwner) { it?.let { AppointmentLambdaHandler(this, 12)(it.movementDetail) } }
            eventLiveData.observe(viewLifecycleOwner) { }
            loading.observe(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
            nextPageId.observe(viewLifecycleOwner) { }
            if (viewAttached) {
                loadMovements()
            }
        }
        // Riprova on the page error posts resumeEvent through the screen's LiveEventManager: while an
        // error stands, the movements are asked again.
        (binding as ListPageBinding).pageErrorBinding.liveEventManager = mLiveEventManager
        mLiveEventManager.resumeEvent.observe(viewLifecycleOwner) {
            val repository = viewModel.distrazioneGuidaRepository
            // errorState is cleared before reloading because loadMovements re-posts a stored error
            // instead of fetching while errorState is set.
            if (it == true && repository.errorState != null) {
                repository.errorState = null
                viewModel.loadMovements()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewAttached = false
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
