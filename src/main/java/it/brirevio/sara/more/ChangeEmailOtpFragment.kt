/*
 * Fragment for the one-time-code step of an e-mail change: it binds its view model, keeps that
 * model's mapped LiveData running by observing them for the view's lifetime, and leaves the screen
 * by popping the back stack when resultEvent fires. The observers are attached in onCreateView,
 * before onViewCreated copies the "argEmail" argument into the model's contact form.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import app.livedata.LiveEventManager

class ChangeEmailOtpFragment : ChangeEmailOtpFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: ChangeEmailOtpViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it is the same instance the parent holds;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    val containerViewModel: ChangeEmailContainerViewModel by viewModels({ requireParentFragment() })

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        bindViewModel(viewModel)
        viewModel.run {
            resultEvent.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
            // Observed only so that the mapped sources stay active
            currentEmail.observe(viewLifecycleOwner) { }
            otpSent.observe(viewLifecycleOwner) { }
            refusal.observe(viewLifecycleOwner) { }
            newEmail.observe(viewLifecycleOwner) { }
            confirmEnabled.observe(viewLifecycleOwner) { }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields an empty string, but requireArguments throws if no arguments bundle
        // was set.
        val email = requireArguments().getString("argEmail", "")
        viewModel.contactForm.value = email
    }
}
