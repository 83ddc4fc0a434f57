package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels

import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Sign-up step where the OTP code that confirms the email address is entered.
 */
class SignUpOtpFragment : SignUpOtpFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val mOtpViewModel: SignUpOtpViewModel by viewModels()

    private val mOverlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })
    /** The parent's overlay (the shared callback shows fragments on it). */
    val overlayViewModel: OverlayViewModel get() = mOverlayViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must run first; the binding used below refers to the view it creates.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setViewModel(mOtpViewModel)

        mOverlayViewModel.apply {
            setLoading(false)
            setPageColor(2131100333)
        }

        bindViewModel(mOtpViewModel)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and not added twice when it is recreated.
        mOtpViewModel.loadingState.observe(viewLifecycleOwner) { }
        mOtpViewModel.otpValidity.observe(viewLifecycleOwner) { }
        mOtpViewModel.resendEnabled.observe(viewLifecycleOwner) { }
        mOtpViewModel.timerText.observe(viewLifecycleOwner) { }
        // The sign-up's closing feedback shows in the overlay.
        mOtpViewModel.navigationEvents.observe(viewLifecycleOwner) { mOverlayViewModel.showFragment(it) }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Fires on every return to the foreground, not only on first display.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-set the email from the fragment argument so the ViewModel has it
        val email = requireArguments().getString("argEmail", "")
        // Set after onCreateView, so the observers registered there are already active.
        mOtpViewModel.contactForm.value = email
    }

    companion object
}
