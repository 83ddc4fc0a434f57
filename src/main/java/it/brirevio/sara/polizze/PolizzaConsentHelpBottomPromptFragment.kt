/*
 * Bottom sheet that shows a title and message taken from its arguments and closes itself on
 * request from its view model. onCreateView binds the view model and observes its close event.
 * onViewCreated then copies "argTitle" and "argMessaga" into the view model for the bound layout.
 * getTheme and onCreateDialog both use the same bottom sheet style.
 */
package it.brirevio.sara.polizze

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolizzaConsentHelpBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class PolizzaConsentHelpBottomPromptFragment : PolizzaConsentHelpBottomSheetBase() {
    companion object

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<PolizzaConsentHelpBottomPromptViewModel>()

    private lateinit var binding: PolizzaConsentHelpBinding

    override fun getTheme(): Int = R.style.Theme_Design_Light_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PolizzaConsentHelpBinding.inflate(inflater, container, false).apply {
            viewModel = this@PolizzaConsentHelpBottomPromptFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Each close event dismisses the sheet. The observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        viewModel.closeEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // A missing argument leaves the value null; requireArguments throws when the fragment
            // has no bundle.
            titleData.value = requireArguments().getString("argTitle")
            messageData.value = requireArguments().getString("argMessaga")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.Theme_Design_Light_BottomSheetDialog)
}
