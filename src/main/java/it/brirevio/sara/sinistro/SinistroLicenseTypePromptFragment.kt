/*
 * Bottom sheet that lists licence categories from the prompt view model's repositoryState. Every
 * row binds both its item and the shared view model, so a row can act on the view model. Any
 * emission of events closes the sheet.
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
import app.databinding.SinistroLicenseTypeBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class SinistroLicenseTypePromptFragment : HiltBottomSheetDialogFragment() {


    val viewModel: SinistroLicenseTypePromptViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: SinistroLicenseTypeBinding

    override fun getTheme(): Int {
        // This same style is passed to the BottomSheetDialog built in onCreateDialog, so the theme
        // stays the same whichever is used.
        return R.style.ThemeCountryBottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_license_type_prompt, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The value is ignored, because any event means dismiss.
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
        // Registered before the adapter observer, so pending bindings are flushed before the list
        // adapter is replaced.
        viewModel.repositoryState.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // The sheet's list holds the licence categories, each row a button that picks its own.
        viewModel.repositoryState.observe(viewLifecycleOwner) {
            // A new adapter is built on each emission, so the whole list is rebound. Each row gets
            // its option as BR.item and the view model as BR.viewModel.
            binding.optionsList.adapter = BindingListAdapter(it, R.layout.layout_sinistro_license_prompt_type_item, BR.item, viewLifecycleOwner, mapOf(BR.viewModel to viewModel))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog already exists here, because DialogFragment creates it before the view, so
        // the listener is set before the sheet is shown.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ThemeCountryBottomSheetDialog)
    }
}
