/*
 * Hosts step 4 of sign-up inside an overlay. It binds SignUpStep4ViewModel to the layout and
 * pushes loading, page colour, active state and index 3 into the overlay's view model. It then
 * forwards each navigation event from the step's view model to the overlay's showFragment. It also
 * keeps the two repository-driven streams observed so their mapping side effects run, and hides
 * navigation every time it resumes.
 */
package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignUpStep4Binding
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class SignUpStep4Fragment : SignUpStep4FragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SignUpStep4Binding

    /**
     * Scoped to the parent fragment, so this step shares the same OverlayViewModel instance as the
     * overlay that contains it.
     */
    val overlayViewModel: OverlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val viewModel by viewModels<SignUpStep4ViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SignUpStep4Binding.inflate(inflater, container, false).apply {
            setViewModel(this@SignUpStep4Fragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // sincronizzo la visualizzazione del Fragment con l'Overlay che lo incapsula
        overlayViewModel.let {
            it.setLoading(true)
            it.setPageColor(2131099835)
            it.setActive(true)
            it.emitIndex(3)
        }

        // ciclo di vita interno al Fragment relativo al suo contenuto
        viewModel.navigationEvent.observe(viewLifecycleOwner) { overlayViewModel.showFragment(it) }
        // These empty observers are still needed, because map only runs its transform while the
        // result has an active observer.
        viewModel.consentsState.observe(viewLifecycleOwner) { }
        viewModel.provincesState.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.navigationVisible.postValue(false)
    }

    companion object {

        const val index = 0

    }

}
