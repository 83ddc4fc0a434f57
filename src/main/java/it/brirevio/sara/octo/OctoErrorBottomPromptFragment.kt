/*
 * Shows an error message in a bottom sheet dialog. The error code arrives in the fragment
 * arguments under "argIdBene". onViewCreated writes it into the view model's errorMessageSource,
 * after onCreateView has bound the layout to the view model, and the view model maps it to a
 * message. When the view model's closeEvent fires, the sheet is dismissed.
 */
package it.brirevio.sara.octo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.OctoErrorBottomPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class OctoErrorBottomPromptFragment : OctoErrorBottomPromptSheetBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: OctoErrorBottomPromptViewModel by viewModels()

    companion object {

    }

    override fun getTheme(): Int {
        return R.style.Theme_SARA_DialogFragment_NoFrame_ErrorBottom_TranslucentStatus
    }

    lateinit var binding: OctoErrorBottomPromptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_octo_error_bottom_prompt,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with viewLifecycleOwner so the observer goes away with the view, not with the
        // fragment, and is not added twice when the view is recreated.
        viewModel.closeEvent.observe(viewLifecycleOwner) { _: Unit? ->
            dismiss()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was shown without arguments, while a missing key
        // only yields a null code.
        val argument = requireArguments()
        viewModel.errorMessageSource.value = argument.getString("argIdBene")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.Theme_SARA_DialogFragment_NoFrame_ErrorBottom_TranslucentStatus)
    }
}
