/*
 * Shows a themed bottom-sheet dialog whose layout is data-bound to this fragment's view model, and
 * closes the sheet whenever that view model's liveEvent fires.
 */
package it.brirevio.sara.operations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomPromptPhotoBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class BottomPromptPhotoFragment: BottomPromptPhotoSheetBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: BottomPromptPhotoBinding
    /**
     * Scoped to this fragment, so the view model survives configuration changes.
     */
    val viewModel by viewModels<BottomPromptPhotoViewModel>()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_prompt_photo, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with the view lifecycle drops this observer when the view is destroyed, so a
        // recreated view does not add a second dismiss.
        viewModel.liveEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        return binding.root
    }
}
