/*
 * Shows a profile photo preview whose file path arrives in the fragment arguments under
 * PROFILE_PREVIEW_ARG. onCreateView binds the view model to the layout and subscribes to its
 * states and to the shared profilePhotoSaved event. onViewCreated then fills filePath, so the
 * saved-photo handler can act only once that value is set.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.ProfilePhotoPreviewBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

class ProfilePhotoPreviewFragment : ProfilePhotoPreviewBaseFragment() {

    lateinit var binding: ProfilePhotoPreviewBinding

    private val viewModel: ProfilePhotoPreviewViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfilePhotoPreviewBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers keep the mapped LiveData sources active
        viewModel.filePath.observe(viewLifecycleOwner, { })
        viewModel.loadingState.observe(viewLifecycleOwner, { })
        viewModel.errorState.observe(viewLifecycleOwner, { })
        // The cropped photo is written: the preview closes, and the photo is sent in the activity's
        // scope, which outlives the preview.
        mLiveEventManager.profilePhotoSaved.observe(viewLifecycleOwner) { saved ->
            val path = viewModel.filePath.value
            // A false or null save result, or a missing path, leaves the preview open and uploads
            // nothing.
            if (saved == true && path != null) {
                viewModel.anagraficaRepository.updateProfilePhoto(requireActivity().lifecycleScope, path)
                // The update is started before the close event is set.
                mLiveEventManager.closeEvent.value = null
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without a bundle.
        val bundle = requireArguments()
        
        // getString gives null when the key is missing, which leaves filePath null so the save
        // handler does nothing.
        viewModel.filePath.value = bundle.getString(PROFILE_PREVIEW_ARG)
    }

    override fun onResume() {
        super.onResume()
        // Posts false to the shared resumeEvent each time the preview comes back to the
        // foreground.
        mLiveEventManager.resumeEvent.postValue(false)
    }

    companion object {
        const val PROFILE_PREVIEW_ARG = "argFilePath"
    }
}
