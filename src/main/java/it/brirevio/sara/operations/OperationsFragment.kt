/*
 * Inflates the operations screen through data binding, wires the view model and the shared event
 * manager into the layout, then observes the view model's quick-action lists and its
 * authentication flag. The vehicle, home and person lists each become a BindingListAdapter on
 * their own RecyclerView, while the general and "other" lists are passed to handler objects built
 * around this fragment. The event manager's filterEvent is kept as the inverse of the
 * authenticated state, both whenever authState changes and again on every resume.
 */
package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OperationsBinding3
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.ThemeOption
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.appointment.LambdaDispatcher
import it.brirevio.sara.utils.binding.BindingListAdapter

@AndroidEntryPoint
class OperationsFragment : OperationsFragmentHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Scoped to this fragment, so each new fragment instance gets its own, unlike the overlay
     * model below, which is shared with the host activity.
     */
    private val operationsViewModel: OperationsViewModel by viewModels()

    lateinit var binding: OperationsBinding3

    /**
     * Taken from the activity's store, so the loading flag cleared in onCreateView is the same one
     * the activity-level overlay sees.
     */
    private val overlayViewModel: OverlayViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_operations,
            container,
            false
        )
        binding.setViewModel(operationsViewModel)
        binding.setStatusListener(mLiveEventManager)
        // Needed for LiveData expressions in the layout to refresh; the view lifecycle stops those
        // updates when the view is destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        overlayViewModel.setLoading(false)
        operationsViewModel.authState.observe(
            viewLifecycleOwner
        ) { isAuthenticated ->
            mLiveEventManager.filterEvent.setValue(isAuthenticated != true)
        }
        operationsViewModel.quickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            LambdaDispatcher(this, 17)(actions)
        }
        operationsViewModel.vehicleQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            showQuickActions(binding.tripsList, actions)
        }
        operationsViewModel.homeQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            showQuickActions(binding.bannerList, actions)
        }
        operationsViewModel.personQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            showQuickActions(binding.detailsList, actions)
        }
        operationsViewModel.otherQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            AppointmentResultHandler(this, 15)(actions)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the observer's rule because authState only has a value while observed; if
        // nothing has been emitted yet, value is null and the filter is set to true.
        if (operationsViewModel.authState.value == true) {
            mLiveEventManager.filterEvent.setValue(false)
        } else {
            mLiveEventManager.filterEvent.setValue(true)
        }
    }

    /** A list of quick actions as the operations cards, each opening its link (as the other lists are shown). */
    private fun showQuickActions(list: RecyclerView, actions: List<ThemeOption>?) {
        // A null list leaves any adapter already on the RecyclerView in place, and every non-null
        // emission replaces the adapter with a new one rather than updating the old one.
        if (actions != null) list.adapter = BindingListAdapter(actions, R.layout.item_card_operations_quickaction, 141,
            viewLifecycleOwner, hashMapOf(56 to mLiveEventManager))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
