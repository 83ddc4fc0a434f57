/*
 * Shows a bottom-sheet prompt whose layout is data-bound to its view model and which closes itself
 * when that view model emits an event. onCreateView inflates the binding, gives it the view model
 * and the view's lifecycle owner, then subscribes to event so that each emission calls dismiss().
 * getTheme and onCreateDialog use the same bottom-sheet style.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TrafficOverVoiceRemovePromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class TrafficOverVoiceFavouriteRemoveBottomPromptFragment : FavouriteRemovePromptFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: TrafficOverVoiceRemovePromptBinding

    val viewModel: TrafficOverVoiceFavouriteRemoveBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view's lifecycle owner, not the fragment's, so bound LiveData stops
        // updating once the view is destroyed, even while the fragment itself is still alive.
        binding = TrafficOverVoiceRemovePromptBinding.inflate(inflater, container, false).apply {
            viewModel = this@TrafficOverVoiceFavouriteRemoveBottomPromptFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Scoping the observer to viewLifecycleOwner removes it with the view, so a recreated view
        // never stacks a second dismiss observer.
        viewModel.event.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    /**
     * The explicit BottomSheetDialog uses the same style that getTheme returns, so the dialog and
     * theme lookups agree.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

    //endregion

    companion object {

        //region State
        private const val VALUE = 0
        //endregion
    }
}
