/*
 * Shows a bottom-sheet prompt with two actions, edit and delete, wired to its view model. The
 * sheet dismisses itself when the view model fires either its dismiss event or its confirm event.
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
import app.databinding.ConsentDialogBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class SinistroWitnessEditPromptFragment : SinistroHiltSheetQ() {
    lateinit var binding: ConsentDialogBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<SinistroWitnessEditPromptViewModel>()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Passing theme makes the dialog use BottomSheetDialogTheme from getTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, since the dialog fragment adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_item, container, false)
        // The method references are bound to this fragment's view model instance, so the layout's
        // two buttons call goEdit and goDelete on it.
        binding.setPrimaryClick(viewModel::goEdit)
        binding.enabled = true
        binding.setSecondaryClick(viewModel::goDelete)
        // Ties bound LiveData updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate dismiss handlers.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

}
