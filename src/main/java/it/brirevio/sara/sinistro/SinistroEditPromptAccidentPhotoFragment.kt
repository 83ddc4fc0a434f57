/*
 * Shows a bottom sheet to confirm removing an accident photo. Its secondary button calls the view
 * model's goDelete, which flags the deletion in the shared sinistro repository and fires
 * deleteEvent. The fragment answers that event by posting a message through the injected
 * LiveEventManager and closing itself. The view model is scoped to this fragment, so it lives only
 * as long as the sheet.
 */
package it.brirevio.sara.sinistro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConsentDialogBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class SinistroEditPromptAccidentPhotoFragment : SinistroEditPromptAccidentPhotoBaseSheet() {

    private lateinit var binding: ConsentDialogBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val vm by viewModels<SinistroEditPromptAccidentPhotoViewModel>()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns, so change both together.
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_item, container, false)

        binding.apply {
            secondaryClick = vm::goDelete
            enabled = false
            // The view lifecycle owner lets the binding observe LiveData only while the sheet's
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Runs once per goDelete: the deletion notice goes to the toast first, then the sheet
        // closes.
        vm.deleteEvent.observe(viewLifecycleOwner) {
                mLiveEventManager.messageEvent.postValue(getString(R.string.sinistro_accidentphotodeleted))
                dismiss()

        }

        return binding.root
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
