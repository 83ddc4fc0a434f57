/*
 * A bottom sheet dialog that shows the add-favourite prompt. onCreateView inflates the
 * data-binding layout, attaches the fragment-scoped view model and the view's lifecycle, and
 * dismisses the sheet whenever the view model's closeEvent emits. getTheme and onCreateDialog use
 * the same bottom sheet style so the dialog and its content match.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TrafficOverVoiceFavouriteAddBottomPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class TrafficOverVoiceFavouriteAddBottomPromptFragment : FavouriteAddPromptFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    protected lateinit var binding: TrafficOverVoiceFavouriteAddBottomPromptBinding
    /**
     * The view model is scoped to this fragment and created lazily on its first access in
     * onCreateView.
     */
    private val viewModel: TrafficOverVoiceFavouriteAddBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_traffic_over_voice_favourite_add_bottom_prompt,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // The binding needs a lifecycle owner so that LiveData used in the layout updates the
        // views. The view's owner stops those updates once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The observer is tied to the view lifecycle, so it is removed with the view. Any emission
        // dismisses the sheet.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
