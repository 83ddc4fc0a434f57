package it.brirevio.sara.distrazioneguida

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DistrazioneGuidaPermissionActivityBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import javax.inject.Inject

/**
 * Activity-recognition page of the distraction-at-the-wheel enrolment, opened as a modal when the
 * permission is missing. Its button asks for it, or reports it as granted when already held.
 */
class DistrazioneGuidaPermissionActivityFragment : DistrazioneGuidaPermissionActivityHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel = viewModels<DistrazioneGuidaPermissionActivityViewModel>()

    lateinit var binding: DistrazioneGuidaPermissionActivityBinding

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A denial leaves the page open.
            if (granted) mLiveEventManager.permissionGrantedEvent.value = null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_permission_activity, container, false)
        binding.setViewModel(viewModel.value)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.value.events.observe(viewLifecycleOwner) { requestPermission() }
        viewModel.value.liveEventManager.navigationEvent.observe(viewLifecycleOwner) { requestPermission() }
        return binding.root
    }

    /** Asks for activity recognition unless it is already held, in which case the grant is reported. */
    fun requestPermission() {
        if (!AppUtils.hasActivityRecognitionPermission(requireContext()))
            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        else
            viewModel.value.liveEventManager.permissionGrantedEvent.value = null
    }
}
