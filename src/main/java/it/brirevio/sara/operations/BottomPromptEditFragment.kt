/*
 * Shows an edit prompt as a bottom sheet for one document. onCreateView binds the layout to
 * BottomPromptEditViewModel and closes the sheet whenever the view model's liveEvents fires.
 * onViewCreated passes the document id from the arguments to that view model.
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
import app.databinding.BaseBottomPromptBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class BottomPromptEditFragment : BottomPromptEditSheetBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: BottomPromptEditViewModel by viewModels()

    lateinit var binding: BaseBottomPromptBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BaseBottomPromptBinding>(inflater, R.layout.fragment_bottom_prompt_edit, container, false).apply {
            viewModel = this@BottomPromptEditFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The payload is ignored, so any emission closes the sheet, null included. The observer is
        // removed along with the view.
        viewModel.liveEvents.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when the key is missing, so documentId is never null after this line,
        // and 0 looks the same as a missing id.
        viewModel.documentId = requireArguments().getInt("argIdDocument")
    }

    /**
     * Uses the same style that getTheme returns, because this override builds the dialog itself
     * instead of using the default one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

    companion object
}
