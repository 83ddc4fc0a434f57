/*
 * Shows a profile-photo bottom sheet whose layout is bound to a Hilt-provided view model. Any
 * event from the view model closes the sheet, and each resume refreshes the camera-permission
 * value the layout reads.
 */
package it.brirevio.sara.more

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomPromptProfilePhotoBinding
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class BottomPromptProfilePhotoFragment : BottomPromptProfilePhotoFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Hilt fills this during attach, so it cannot be read before then.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private val viewModel: BottomPromptProfilePhotoViewModel by viewModels()

    private lateinit var binding: BottomPromptProfilePhotoBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_prompt_profile_photo,
            container,
            false,
            null
        )
        binding.profilePhotoViewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) { _: Unit? ->
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This reruns on every resume, so a permission changed in system settings while away is
        // picked up.
        viewModel.cameraPermissionDenied.postValue(
            !AppUtils.isPermissionPermanentlyDenied(this, Manifest.permission.CAMERA)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style from getTheme to the dialog.
        return BottomSheetDialog(requireContext(), theme)
    }
}
