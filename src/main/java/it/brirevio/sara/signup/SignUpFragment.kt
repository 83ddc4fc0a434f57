/*
 * Builds the sign-up screen inside a parent overlay. It inflates a data-bound layout tied to its
 * own view model, configures the overlay view model shared with the parent fragment, resets the
 * repository's sign-up state and forwards navigation events to the overlay. Navigation visibility
 * goes through the injected event manager: hidden on each resume, shown when a navigation event
 * arrives.
 */
package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SignUpBinding
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.SignUpCustomerData
import it.brirevio.sara.ui.overlay.OverlayViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class SignUpFragment : SignUpFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val signUpViewModel by viewModels<SignUpViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with it; requireParentFragment
     * throws if this fragment is not nested.
     */
    val overlayViewModel by viewModels<OverlayViewModel>({ requireParentFragment() })

    lateinit var binding: SignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SignUpBinding>(
            inflater, R.layout.fragment_signup, container, false
        ).apply {
            setViewModel(signUpViewModel)
            // Lets the binding's LiveData expressions update only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.apply {
            setLoading(true)
            setPageColor(R.color.page_sign_up)
            setActive(false)
            showPage(4)
        }

        // Start the sign-up flow with empty customer data
        signUpViewModel.customerRepository.state = SignUpCustomerData()

        // Tied to the view lifecycle, so a recreated view does not stack duplicate observers.
        signUpViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // The next step shows in the overlay; a null event is ignored.
            it?.let {
                mLiveEventManager.navigationVisible.postValue(true)
                overlayViewModel.showFragment(it)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, hiding navigation again even after a navigation event made it
        // visible.
        mLiveEventManager.navigationVisible.postValue(false)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
