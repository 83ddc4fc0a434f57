/*
 * Shows a bottom sheet that gets its dependencies by casting a supplied component to
 * TrafficOverVoiceRoadsInjector, and binds its layout to a view model that exposes addresses.
 * onCreateView inflates the binding, attaches the view model and the view lifecycle owner, and
 * observes event so any emission dismisses the sheet. getTheme and onCreateDialog share one
 * bottom-sheet style.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.TrafficOverVoiceFavouriteReplaceBottomPromptBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class TrafficOverVoiceFavouriteReplaceBottomPromptFragment : InjectedBottomSheet() {
    /**
     * The cast expects a TrafficOverVoiceRoadsInjector; a component of any other type throws
     * ClassCastException here rather than leaving fields unset.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceRoadsInjector).injectTrafficOverVoiceFavouriteReplaceBottomPromptFragment(this)


    /**
     * This field is filled by the injector call above; because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: TrafficOverVoiceFavouriteReplaceBottomPromptBinding

    val viewModel: TrafficOverVoiceFavouriteReplaceBottomPromptViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToParent false leaves attaching the view to the fragment machinery.
        binding =
            TrafficOverVoiceFavouriteReplaceBottomPromptBinding.inflate(inflater, container, false)
                .apply {
                    // Handing the view model to the binding lets the layout read mappedStartPoint
                    // and mappedTargetPoint directly, and the lifecycle owner lets those LiveData
                    // values refresh the views while the view exists.
                    viewModel = this@TrafficOverVoiceFavouriteReplaceBottomPromptFragment.viewModel
                    lifecycleOwner = viewLifecycleOwner
                }
        // Observing on the view's lifecycle means the dismiss observer is removed with the view
        // and is not duplicated if the view is recreated.
        viewModel.event.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    //endregion

    companion object {

        //region State
        private const val VALUE = 0
        //endregion
    }
}
