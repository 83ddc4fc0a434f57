/*
 * Shows the new-password step of password recovery: it inflates the data-bound layout, loads the
 * user id from the arguments and relays view-model events. Error strings go to the shared
 * LiveEventManager. A navigation event copies the password into the parent's container view model
 * and asks it to show the next form.
 */
package it.brirevio.sara.passwordrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.PasswordRecoveryPasswordBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class PasswordRecoveryPasswordFragment : PasswordRecoveryPasswordFragmentHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: PasswordRecoveryPasswordViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so it is shared with other children of that parent rather
     * than owned by this one.
     */
    val containerViewModel: PasswordRecoveryContainerViewModel by viewModels(
        { requireParentFragment() }
    )
    private lateinit var binding: PasswordRecoveryPasswordBinding

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery_password, container, false)
        binding.setViewModel(viewModel)
        // Needed so binding expressions observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed only to keep the mapped LiveData active
        this.viewModel.resetResult.observe(viewLifecycleOwner) { }

        // Same reason: the empty observer keeps the combined error and result source active.
        this.viewModel.resetOutcome.observe(viewLifecycleOwner) { }

        this.viewModel.resetEvent.observe(viewLifecycleOwner) {
            mLiveEventManager.errorMessage.value = it
        }

        // Fired before the view model clears its fields: the new password goes to the container
        // (the OTP step can send the code again with it), then the OTP step follows.
        this.viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Unit?> {
            containerViewModel.passwordLiveData.value = viewModel.password.value
            containerViewModel.showRequestForm()
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; a missing argId yields an empty id.
        viewModel.userId.value = requireArguments().getString("argId", "")
    }
}
