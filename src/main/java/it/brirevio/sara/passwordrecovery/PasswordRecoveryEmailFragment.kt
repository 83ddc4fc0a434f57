package it.brirevio.sara.passwordrecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordRecoveryEmailBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class PasswordRecoveryEmailFragment : PasswordRecoveryEmailFragmentHiltBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private lateinit var binding: PasswordRecoveryEmailBinding
    private val emailViewModel : PasswordRecoveryEmailViewModel by viewModels()
    // Shared with the parent container fragment
    val containerViewModel: PasswordRecoveryContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_password_recovery_email, container, false
        )
        binding.setViewModel(emailViewModel)
        // Lets layout expressions bound to view model LiveData refresh while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not register duplicates.
        emailViewModel.recoveryRequestEvent.observe(viewLifecycleOwner) {email ->
            containerViewModel.onEmailSubmitted(email)
        }
        // errorEvent is set (to null) after each accepted e-mail, so it is no failure of the step:
        // the container's error, which closes the recovery, is not read from it.

        return binding.root
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
