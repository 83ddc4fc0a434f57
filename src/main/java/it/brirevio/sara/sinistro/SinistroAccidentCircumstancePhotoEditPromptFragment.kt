/*
 * Shows a bottom sheet prompt whose secondary action calls the view model's goDelete. The sheet
 * closes itself when the view model fires either dismissEvent or errorEvent. onCreateDialog builds
 * the sheet with the style from getTheme, and onCreateView then wires the binding to the view
 * model.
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
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class SinistroAccidentCircumstancePhotoEditPromptFragment : SinistroHiltSheetE() {

    private val viewModel: SinistroAccidentCircumstancePhotoEditPromptViewModel by viewModels()
    private lateinit var binding: ConsentDialogBinding


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Building a BottomSheetDialog with the theme from getTheme makes the prompt slide up as a
     * sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_item, container, false)
        binding.enabled = false
        // The method reference sends each tap straight to goDelete, which sets dismissEvent.
        binding.secondaryClick = viewModel::goDelete
        binding.lifecycleOwner = viewLifecycleOwner
        // Both observers use viewLifecycleOwner, so they stop when the sheet's view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
