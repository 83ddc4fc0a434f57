/*
 * Shows the meteo deactivation prompt as a bottom sheet bound to a
 * MeteoDeactivateBottomPromptViewModel. The layout receives the view model through data binding,
 * and any emission on the view model's liveEvent dismisses the sheet. Unlike the plain prompt, it
 * reads no fragment arguments.
 */
package it.brirevio.sara.meteo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.MeteoDeactivateBottomPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class MeteoDeactivateBottomPromptFragment : InjectableMeteoDeactivateSheet() {
    private val viewModel: MeteoDeactivateBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    lateinit var binding: MeteoDeactivateBottomPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Uses the generated binding's inflate, so the layout comes from the binding class rather
        // than a layout id.
        binding = MeteoDeactivateBottomPromptBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with viewLifecycleOwner so the dismiss callback stops with the view.
        viewModel.liveEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
