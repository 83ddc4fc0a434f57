package it.brirevio.sara.passwordrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Password recovery step where the OTP sent for the new password is entered, on the shared OTP
 * screen of its base.
 */
class PasswordRecoveryOtpFragment : PasswordRecoveryOtpFragmentHiltBase() {

    companion object {}

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: PasswordRecoveryOtpViewModel by viewModels()

    /** The container's view model, shared through the parent fragment. */
    val containerViewModel: PasswordRecoveryContainerViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        bindViewModel(viewModel)

        // Observed to keep the mapped and combined results computed.
        viewModel.confirmResult.observe(viewLifecycleOwner) { }
        viewModel.confirmOutcome.observe(viewLifecycleOwner) { }

        // The new password is confirmed: the recovery closes.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            containerViewModel.closeEvents.value = Unit
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.userId = requireArguments().getString("argId", "")
        viewModel.newPassword = requireArguments().getString("argPassword", "")
        viewModel.contactForm.value = viewModel.userId
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }
}
