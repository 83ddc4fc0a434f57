/*
 * Shows a meteo prompt as a bottom sheet whose data-bound layout reads from a
 * MeteoBottomPromptViewModel. The view model's liveEvent is the only path that closes the sheet
 * from the view model side: any emission calls dismiss(). The "argIdBackTitle" fragment argument
 * is copied into the view model's backTitle in onViewCreated, after the binding has been built.
 */
package it.brirevio.sara.meteo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.MeteoPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class MeteoBottomPromptFragment : InjectableMeteoBottomPromptSheet() {
    private val viewModel: MeteoBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    lateinit var binding: MeteoPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates by layout id through DataBindingUtil, so the cast to MeteoPromptBinding depends
        // on that layout being a data-binding layout of this type.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_meteo_bottom_prompt, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner so the observer is removed with the view, and any emission,
        // whatever its value, dismisses the sheet.
        viewModel.liveEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the fragment was created without an arguments bundle,
        // while a missing key only yields an empty title.
        val args = requireArguments()
        viewModel.backTitle = args.getString("argIdBackTitle") ?: ""
    }

    /**
     * Uses the same style as getTheme so the dialog and the fragment theme agree.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    companion object
}
