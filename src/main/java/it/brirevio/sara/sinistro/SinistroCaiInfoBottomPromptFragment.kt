/*
 * Shows the CAI information prompt as a bottom sheet. onCreateDialog builds a BottomSheetDialog
 * with the style from getTheme. onCreateView inflates the data-bound layout, hands it
 * SinistroCaiInfoBottomPromptViewModel, and closes the sheet when that view model's liveEvent
 * emits.
 */
package it.brirevio.sara.sinistro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroCaiInfoBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class SinistroCaiInfoBottomPromptFragment :
    InjectableCaiInfoBottomSheetBase() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: SinistroCaiInfoBinding

    private val viewModel by viewModels<SinistroCaiInfoBottomPromptViewModel>()


    companion object {
        const val DEFAULT_VALUE = 0
    }


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun getTheme(): Int {
        return R.style.ThemeCountryBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {



        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sinistro_cai_info_bottom_prompt, container, false
        )
        binding.setCaiInfoPromptViewModel(viewModel)
        // Lets LiveData expressions in the layout update, and stops them when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle so that a recreated view does not stack a second dismiss
        // observer.
        viewModel.liveEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }
}
