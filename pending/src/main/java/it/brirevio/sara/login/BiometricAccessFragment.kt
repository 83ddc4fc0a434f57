package it.brirevio.sara.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.BiometricAccessBinding
import handlers.FragmentHandler
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertDispatcher
import it.brirevio.sara.alert.AlertHandler
import it.brirevio.sara.appointment.ActionDispatcher
import javax.inject.Inject
import app.livedata.LiveEventManager

internal class BiometricAccessFragment : BiometricAccessFragmentBase() {
    val viewModel: BiometricAccessViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: BiometricAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.biometric_access, container, false)
        binding.viewModel = viewModel
        // Binding expressions follow the view's lifecycle, not the fragment's, so updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers are tied to the view lifecycle, so a view rebuilt from the back stack does not
        // add second copies of them.
        viewModel.sessionState.observe(viewLifecycleOwner, Observer(FragmentHandler(this, 9)))
        viewModel.biometricResult.observe(viewLifecycleOwner, Observer(ActionDispatcher(this, 7)))
        viewModel.alertEvent.observe(viewLifecycleOwner, Observer(AlertHandler(this, 8)))
        viewModel.promptEvent.observe(viewLifecycleOwner, Observer(AlertDispatcher(this, 12)))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Flags the biometric screen as being in the foreground
        mLiveEventManager.resumed.pending(true)
    }

    override fun onPause() {
        // This is cleared before super.onPause(), the reverse of onResume, so the flag stays true
        // only between resume and pause.
        mLiveEventManager.resumed.pending(false)
        super.onPause()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
