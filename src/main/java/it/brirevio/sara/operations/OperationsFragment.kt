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

@AndroidEntryPoint
class OperationsFragment : OperationsFragmentHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private val operationsViewModel: OperationsViewModel by viewModels()

    lateinit var binding: OperationsBinding3

    /**
     * Scoped to the activity, so this instance is shared with the activity and its other
     * fragments; the call below resets that shared loading flag.
     */
    private val overlayViewModel: OverlayViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_operations,
            container,
            false
        )
        binding.setViewModel(operationsViewModel)
        binding.setStatusListener(mLiveEventManager)
        // Needed so LiveData used in the layout expressions is observed, and only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        overlayViewModel.setLoading(false)
        // A null auth state counts as unauthenticated and turns the filter on, the same as false.
        operationsViewModel.authState.observe(
            viewLifecycleOwner
        ) { isAuthenticated ->
            mLiveEventManager.filterEvent.setValue(isAuthenticated != true)
        }
        operationsViewModel.quickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            binding.quickActions = actions
        }
        operationsViewModel.vehicleQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            binding.vehicleQuickActions = actions
        }
        operationsViewModel.homeQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            binding.homeQuickActions = actions
        }
        operationsViewModel.personQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            binding.personQuickActions = actions
        }
        operationsViewModel.otherQuickActions.observe(
            viewLifecycleOwner
        ) { actions ->
            binding.otherQuickActions = actions
        }
        return binding.root
    }

    /**
     * Re-applies the observer's rule on every resume, because the observer only delivers changed
     * values.
     */
    override fun onResume() {
        super.onResume()
        if (operationsViewModel.authState.value == true) {
            mLiveEventManager.filterEvent.setValue(false)
        } else {
            mLiveEventManager.filterEvent.setValue(true)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
