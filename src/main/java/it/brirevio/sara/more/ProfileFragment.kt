/*
 * Runs the profile screen. It inflates a data-bound layout tied to the screen's view model and to
 * a header view model shared with the parent fragment, then subscribes a set of handler objects to
 * the view model's events. Getting a profile photo goes through three result launchers: a document
 * picker whose chosen file is copied locally, a permission request that opens the camera when
 * granted, and a camera capture into a file created beforehand. Both photo routes store a path in
 * the view model and then call openProfilePhoto. On every resume the biometric-enrollment flag is
 * recomputed and the event manager's resume signal is raised.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import it.brirevio.sara.BeneSubDetailInjector
import it.brirevio.sara.network.customer.CustomerRepository.ProfilePhotoAction
import app.contract.OpenDocumentContract
import app.contract.TakePictureContract
import app.databinding.ProfileBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.DispatchingCallback
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.appointment.ActionDispatcher2
import it.brirevio.sara.appointment.AppointmentActionHandler2
import it.brirevio.sara.appointment.AppointmentLambda2
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.appointment.CallbackDispatcher
import it.brirevio.sara.appointment.CaseDispatchLambda
import it.brirevio.sara.appointment.DispatchLambda
import it.brirevio.sara.appointment.ResultHandlerFunction
import it.brirevio.sara.appointment.ScreenCallbackHandler
import it.brirevio.sara.appointment.ViewEventLambda
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.FileUtils
import java.io.File
import javax.inject.Inject

class ProfileFragment : HiltProfileFragment() {
    
    /**
     * Field-injected; onCreateView and onResume read it, so injection must be complete before the
     * view is created.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ProfileBinding
    val profileViewModel: ProfileViewModel by viewModels()
    
    /**
     * Owned by the parent fragment, so this fragment and any sibling asking the same parent get
     * one shared instance; requireParentFragment throws if this fragment is not nested.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })
    
    /**
     * The launchers are property initializers because registration must happen before the fragment
     * is created. A null result, as from a cancelled pick, does nothing.
     */
    private val permissionsLauncher = registerForActivityResult(OpenDocumentContract()) {
        it?.let { documents ->
            FileUtils.copyUriToFile(requireContext(), documents).let {
                // The picked image is shown in the preview first, which uploads it (tasks2.ResultCallback 2).
                profileViewModel.photoPath = it.absolutePath
                profileViewModel.openProfilePhoto()
            }
        }
    }
    
    /**
     * The result only reports whether capture succeeded; launchCamera stored the image path before
     * launching, so a failed or cancelled capture just skips the preview.
     */
    private val cameraLauncher = registerForActivityResult(TakePictureContract()) {
        if (it) {
            profileViewModel.openProfilePhoto()
        }
    }
    
    /**
     * A refused permission leaves the camera closed.
     */
    val contentLauncher = registerForActivityResult(RequestPermission()) { granted ->
        // The camera permission asked before taking the photo (AlertActionHandler 18).
        if (granted) launchCamera()
    }

    /** The document picker of the profile photo, as the shared observers launch it. */
    val profileImagePicker get() = permissionsLauncher
    

    fun launchCamera() {
        val context = requireContext()
        // If no file can be created, the method ends here without touching photoPath or the
        // camera.
        val photoFile: File? = FileUtils.createImageFile(context)
        photoFile?.let {
            val saveFilePath = it.absolutePath
            Log.d(ProfileViewModel.TAG, "saveFilePath: $saveFilePath")
            saveFilePath?.let {
                // Stored before launching, since the camera result carries no path and the preview
                // reads it from the view model.
                profileViewModel.photoPath = it
            }
    
            // The camera writes the image into this Uri instead of returning it.
            FileUtils.getUriFromFile(requireContext(), photoFile).let { photoURI ->
                photoURI?.let {
                    cameraLauncher.launch(photoURI)
                }
            }
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This local binding shadows the field until it is assigned below, and both view models
        // are bound before any observer is added.
        val binding = DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.fragment_profile, container, false)
        binding.run {
            setProfileViewModel(this@ProfileFragment.profileViewModel)
            setHeaderViewModel(this@ProfileFragment.headerViewModel)
        }
        mLiveEventManager.let {
            // The view's lifecycle stops the layout's LiveData bindings when the view is
            // destroyed, even while the fragment itself lives on.
            binding.lifecycleOwner = this@ProfileFragment.viewLifecycleOwner
        }
        
        this.binding = binding
        // Every observer uses viewLifecycleOwner, so each recreated view subscribes afresh and the
        // old subscriptions go with the old view.
        profileViewModel.customerRepository.agencyData.observe(viewLifecycleOwner) { AlertLambda(this, 17)(it) }
        profileViewModel.pinEnabled.observe(viewLifecycleOwner, AppointmentActionHandler2(this, 17))
        profileViewModel.cancelEvent.observe(viewLifecycleOwner, ActionDispatcher2(this, 13))
        profileViewModel.confirmEvent.observe(viewLifecycleOwner, CaseDispatchLambda(this, 14))
        profileViewModel.navigateEvent.observe(viewLifecycleOwner, AppointmentLambdaHandler(this, 19))
        profileViewModel.refreshEvent.observe(viewLifecycleOwner, CallbackDispatcher(this, 20))
        profileViewModel.retryEvent.observe(viewLifecycleOwner, ViewEventLambda(this, 16))
        profileViewModel.logoutEvent.observe(viewLifecycleOwner, DispatchLambda(this, 13))
        profileViewModel.hasPolicies.observe(viewLifecycleOwner, ScreenCallbackHandler(11))
        profileViewModel.resetEvent.observe(viewLifecycleOwner, DispatchingCallback(this, 19))
        profileViewModel.closeEvent.observe(viewLifecycleOwner) { AlertActionHandler(this, 18)(it) }
        profileViewModel.addressAction.observe(viewLifecycleOwner, ResultHandlerFunction(7))
        profileViewModel.addressEdit.observe(viewLifecycleOwner, AppointmentLambda2(8))
        profileViewModel.selectedEvent.observe(viewLifecycleOwner) { ActionLambda(this, 15)(it) }
        // The photo sheet's choice: the camera (after its permission) or the gallery.
        profileViewModel.customerRepository.profilePhotoAction.observe(viewLifecycleOwner) { action ->
            if (action != null) profileViewModel.customerRepository.profilePhotoAction.value = null
            // Clearing the value consumes the choice so it is not replayed to a later observer.
            // The null check stops the cleared null from triggering another write, and the when
            // uses the captured action rather than the cleared value.
            when (action) {
                // The camera choice is routed through closeEvent, whose observer above handles it.
                ProfilePhotoAction.CAMERA -> profileViewModel.closeEvent.value = Unit
                ProfilePhotoAction.GALLERY -> BeneSubDetailInjector(this, 19)(null)
                else -> Unit
            }
        }
        return this.binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Recomputed on each resume, so enrolling biometrics in system settings and coming back
        // updates the flag.
        profileViewModel.run {
            // true when the device has biometric hardware but nothing enrolled
            busy.value =
                BiometricManager
                    .from(getApplication())
                    .canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }
        
        mLiveEventManager.let {
            // Set again on every resume.
            it.resumeEvent.value = true
        }
    }
    
    
    companion object {
        const val DEFAULT_CODE = 0
    }
}
