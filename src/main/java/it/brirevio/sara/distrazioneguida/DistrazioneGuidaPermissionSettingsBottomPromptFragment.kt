/*
 * Shows a bottom-sheet prompt whose title and description arrive as fragment arguments, and closes
 * it when the view model signals. newInstance packs both strings into the arguments Bundle.
 * onCreateView inflates the data-bound layout, gives it the view model and the view lifecycle, and
 * subscribes to the view model's event. onViewCreated then copies the arguments into the view
 * model's LiveData, which the layout observes.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PermissionPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class DistrazioneGuidaPermissionSettingsBottomPromptFragment : DistrazioneGuidaPermissionHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: PermissionPromptBinding

    private val viewModel by viewModels<DistrazioneGuidaPermissionSettingsBottomPromptViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<PermissionPromptBinding>(
            inflater,
            R.layout.fragment_distrazioneguida_permission_settings_bottom_prompt, container, false
        ).apply {
            // The qualified this is needed because inside apply the bare name resolves to the
            // binding's own viewModel variable.
            viewModel = this@DistrazioneGuidaPermissionSettingsBottomPromptFragment.viewModel
            // Without a lifecycle owner the binding would not observe LiveData, so later title and
            // description values would not reach the layout.
            lifecycleOwner = viewLifecycleOwner
        }
        // Observing with the view lifecycle drops the observer when the view is destroyed; any
        // emission closes the prompt.
        viewModel.event.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set, so instances should come from
        // newInstance; a missing or null string replaces the empty-string default with null.
        requireArguments().also {
            viewModel.title.value = it.getString(ArgTitle)
            viewModel.description.value = it.getString(ArgDescription)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    }

    companion object {
        private const val ArgTitle = "argTitle"
        private const val ArgDescription = "argDescription"

        fun newInstance(
            title: String?,
            description: String?
        ): DistrazioneGuidaPermissionSettingsBottomPromptFragment {
            return DistrazioneGuidaPermissionSettingsBottomPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(ArgTitle, title)
                    putString(ArgDescription, description)
                }
            }
        }
    }
}
