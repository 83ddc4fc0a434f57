package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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
     * Scoped to the parent fragment, so the overlay state set here is shared with the parent and
     * its other children.
     */
    private val overlayViewModel by viewModels<OverlayViewModel>({ requireParentFragment() })

    lateinit var binding: SignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SignUpBinding>(
            inflater, R.layout.sign_up, container, false
        ).apply {
            viewModel = signUpViewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.apply {
            setLoading(true)
            setPageNumber(R.color.page_sign_up)
            setActive(false)
            showPage(4)
        }

        // Start the sign-up flow with empty customer data
        signUpViewModel.customerRepository.signUpData = SignUpCustomerData()

        signUpViewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Only OnConsentRequested is handled; a null event is ignored.
            it?.dispatch(OnConsentRequested::class) {
                mLiveEventManager.visibilityState.postValue(true)
                findNavController().navigate(R.id.sign_up_ok)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including return from the consent screen, undoing the true set
        // before navigating.
        mLiveEventManager.visibilityState.postValue(false)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
