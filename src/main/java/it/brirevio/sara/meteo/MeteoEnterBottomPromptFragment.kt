/*
 * Shows a bottom-sheet prompt whose layout is data-bound to its view model, and dismisses itself
 * when that view model emits an event. onCreateView inflates and wires the binding, while getTheme
 * and onCreateDialog both supply the same bottom-sheet style.
 */
package it.brirevio.sara.meteo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MeteoPromptBinding2
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class MeteoEnterBottomPromptFragment : InjectableMeteoEnterSheet() {

    lateinit var binding: MeteoPromptBinding2

    /**
     * Scoped to this fragment and created lazily on first access, which here is in onCreateView.
     */
    private val viewModel by viewModels<MeteoEnterBottomPromptViewModel>()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_meteo_enter_bottom_prompt, container, false)
        binding.setMeteoViewModel(viewModel)
        // Needed so that LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Close the prompt whenever the view model emits an event
        viewModel.events.observe(viewLifecycleOwner) {
            dismiss()
        }

        return binding.root

    }

    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog rather than a plain Dialog makes the content open as a bottom sheet.
        return BottomSheetDialog(requireContext(), R.style.MyBottomSheetDialogTheme)
    }

    companion object {
        const val STATE_NONE = 0

    }

}
