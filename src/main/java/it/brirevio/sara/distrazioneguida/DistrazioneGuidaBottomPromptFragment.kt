/*
 * Shows a bottom sheet dialog whose data-bound layout reads from a view model scoped to this
 * fragment. onCreateView builds the binding and subscribes to the view model's events, so any
 * emission closes the sheet. onViewCreated then copies the ARG_SHOW_CONSENTS argument into the
 * view model. Arguments must be attached before the fragment is shown, because requireArguments
 * throws when they are absent.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ViewBinding4 as FragmentDistrazioneGuidaBottomPromptBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R

class DistrazioneGuidaBottomPromptFragment : DistrazioneGuidaBottomPromptBaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding : FragmentDistrazioneGuidaBottomPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: DistrazioneGuidaBottomPromptViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentDistrazioneGuidaBottomPromptBinding>(inflater, R.layout.fragment_distrazioneguida_bottom_prompt, container, false, null)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The emitted value is ignored, so every delivered event dismisses the sheet.
        viewModel.events.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as false, which matches the view model's initial value.
        viewModel.showConsents.value = requireArguments().getBoolean(ARG_SHOW_CONSENTS)
    }

    /**
     * Uses the same style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

    companion object {
        const val ARG_SHOW_CONSENTS = "argShowConsents"
    }
}
