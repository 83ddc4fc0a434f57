package it.brirevio.sara.distrazioneguida

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PermissionLocationBinding2
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import javax.inject.Inject

/**
 * Location page of the distraction-at-the-wheel enrolment, opened as a modal when the location
 * permissions are missing. Its button asks for fine and coarse location and, from Android Q, for
 * background location afterwards; once all are held it reports the grant on the event manager.
 */
class DistrazioneGuidaPermissionLocationFragment : DistrazioneGuidaPermissionLocationHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel by viewModels<DistrazioneGuidaPermissionLocationViewModel>()

    lateinit var binding: PermissionLocationBinding2

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.forEach { (k, v) -> Log.d(TAG, "requestPermissions $k = $v") }
            // A denial leaves the page open; a full grant goes on with the next check.
            if (result.values.all { it }) checkLocationPermission()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_permission_location, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.requestPermissionEvent.observe(viewLifecycleOwner) { permissionLauncher.launch(LOCATION_PERMISSIONS) }
        return binding.root
    }

    /**
     * Background location can only be asked once fine and coarse are held, so it is asked here as
     * a second step; with everything held the grant is reported.
     */
    fun checkLocationPermission() {
        val context = requireContext()
        if (!AppUtils.hasAllPermissions(context, LOCATION_PERMISSIONS)) {
            permissionLauncher.launch(LOCATION_PERMISSIONS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !AppUtils.hasAllPermissions(context, BACKGROUND_PERMISSIONS)) {
            permissionLauncher.launch(BACKGROUND_PERMISSIONS)
        } else {
            mLiveEventManager.permissionGrantedEvent.value = null
        }
    }

    companion object {
        const val TAG = "DGPermissionLocation"

        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        @JvmField
        val BACKGROUND_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
