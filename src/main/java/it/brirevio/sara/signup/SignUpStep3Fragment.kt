/*
 * Inflates the third sign-up step's layout, binds it to its own view model and sets up the overlay
 * owned by the parent fragment for this step. The overlay view model is shared with the parent
 * fragment. Navigation requests from this step's view model are forwarded to it, and it shows the
 * next fragment.
 */
package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SignUpStep3Binding
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class SignUpStep3Fragment : SignUpStep3FragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: SignUpStep3Binding
    private val viewModel: SignUpStep3ViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this step and the parent work with one overlay instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_step3, container, false, null)
        binding.setViewModel(viewModel)
        // Lets the bound LiveData update the layout while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        overlayViewModel.setLoading(true)
        overlayViewModel.setPageColor(2131099835)
        overlayViewModel.setActive(true)
        overlayViewModel.emitIndex(2)
        // Observing with the view lifecycle stops delivery when the view is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { overlayViewModel.showFragment(it) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        var isAutonomyScooterSelected = false
        // Every resume posts false, hiding the navigation for this step.
        mLiveEventManager.navigationVisible.postValue(isAutonomyScooterSelected)
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
