/*
 * Shows a bottom-sheet prompt whose layout is bound to its view model through data binding. The
 * supplied component is cast to TrafficOverVoiceRoadsInjector to inject dependencies. Both the
 * dialog and the theme use TrafficOverVoiceScreenBottomDialogTheme. Building the view inflates the
 * layout, wires the view model and the view lifecycle into the binding, and then dismisses the
 * sheet whenever the view model's events emits.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TrafficOverVoiceFavouriteSuggestionBottomPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class TrafficOverVoiceFavouriteSuggestionBottomPromptFragment :
    InjectedBottomSheet() {
    /**
     * The cast throws ClassCastException if the component passed in does not implement
     * TrafficOverVoiceRoadsInjector.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceRoadsInjector).injectTrafficOverVoiceFavouriteSuggestionBottomPromptFragment(this)


    override fun getTheme(): Int {
        return R.style.TrafficOverVoiceScreenBottomDialogTheme
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: TrafficOverVoiceFavouriteSuggestionBottomPromptBinding
    private val viewModel: TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is added to the dialog by the fragment
        // machinery, not here.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_traffic_over_voice_favourite_suggestion_bottom_prompt, container,
            false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = viewLifecycleOwner
        // Closes the prompt when the view model signals it
        viewModel.events.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TrafficOverVoiceScreenBottomDialogTheme)
    }
}
