/*
 * Shows a home card's short prompt in a bottom-sheet dialog. The arguments name the card by type
 * and category. The fragment passes them to its view model, and data binding draws the card that
 * the view model finds. onCreateView binds the layout and attaches the observers before
 * onViewCreated posts the arguments, so the first pair reaches a live observer. A navigation event
 * from either action closes the sheet.
 */
package it.brirevio.sara.homepage

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.NewFeatureBottomPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import timber.log.Timber
import javax.inject.Inject

class NewFeatureBottomPromptFragment: HiltNewFeatureBottomPrompt() {
    companion object {
        const val TAG = "NewFeatureBottomPromptFragment"
    }

    private lateinit var binding: NewFeatureBottomPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: NewFeatureBottomPromptViewModel by viewModels()

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feature_bottom_prompt, container, false)

        binding.viewModel = viewModel
        // Lets the bound LiveData refresh the layout only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.argsLiveData.observe(viewLifecycleOwner) {
            Timber.tag("FullScreenDialogFragmentDebug").d(
                "FeatureBottomPromptObserved: ${it.first}-${it.second}"
            )
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            Timber.tag("FullScreenDialogFragmentDebug").d(
                "Navigation event received"
            )
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // requireArguments throws if the fragment has no arguments. A missing key becomes "", so a
        // sheet with no "argCategory" matches only a card whose category is null or empty.
        viewModel.argsLiveData.value = args.getString("argType", "") to args.getString("argCategory", "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the same style that getTheme returns, so the dialog gets the bottom-sheet theme.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

}
