/*
 * Shows one agency's details in a bottom sheet whose layout binds to
 * ProfileAgencyBottomPromptViewModel. The fragment reads the agency index from its arguments in
 * onViewCreated and passes it to the view model, which works out what the sheet shows. Any event
 * the view model emits closes the sheet.
 */
package it.brirevio.sara.more

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileAgencyBottomPromptBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class ProfileAgencyBottomPromptFragment : HiltProfileAgencyBottomPromptBase() {

    companion object {
        /**
         * getTheme and onCreateDialog both return this style, so the dialog and the theme the
         * fragment reports stay the same.
         */
        private val DEFAULT_THEME_ID: Int = R.style.BottomSheetDialogTheme
    }

    private lateinit var binding: ProfileAgencyBottomPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: ProfileAgencyBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {

        return DEFAULT_THEME_ID
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return BottomSheetDialog(requireContext(), DEFAULT_THEME_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_agency_bottom_prompt,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Close the prompt on event.
        viewModel.events.observe(viewLifecycleOwner) {
            // The event carries only Unit, so each delivered event dismisses the sheet whatever
            // triggered it.
            dismiss()
        }

        return binding.root
    }

    /*
     * Gets the arguments and sets the agency index.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was passed. getInt returns 0 when "argAgencyIndex"
        // is absent, which equals DEFAULT_INDEX, so the first agency is shown.
        requireArguments().apply {
            // Set agency index.
            viewModel.agencyIndex.value = getInt("argAgencyIndex")
        }
    }
}
