/*
 * Shows a bottom sheet with two actions for a passenger: edit and delete. The primary action fires
 * goEditEvent and posts a modal navigation to SinistroEditPassengersFragment. The secondary action
 * posts true to the repository's loadingCoordinates and fires goDeleteEvent. Both events are
 * observed here only to dismiss the sheet. The view model comes from viewModels(), so it and its
 * events are scoped to this fragment.
 */
package it.brirevio.sara.sinistro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ConsentDialogBinding
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import javax.inject.Inject

class SinistroPassengerEditPromptFragment : HiltBottomSheetPromptFragment() {

    lateinit var binding: ConsentDialogBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: SinistroPassengerEditPromptViewModel by viewModels()

    companion object {}

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the style returned by getTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_item, container, false)

        binding.setPrimaryClick {
            // setValue delivers the event at once to the observer below, which dismisses the
            // sheet. The navigation is posted afterwards through the shared LiveEventManager, so
            // it does not depend on this fragment staying attached.
            viewModel.goEditEvent.setValue(null)
            viewModel.liveEventManager.navigationEvent.postValue(
                createNavigationBundle(
                    SinistroEditPassengersFragment(),
                    NavigationType.NAVIGATION_MODAL
                )
            )
        }
        binding.setEnabled(true)
        binding.setSecondaryClick {
            viewModel.sinistroRepository.loadingCoordinates.postValue(true)
            viewModel.goDeleteEvent.setValue(null)
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on each onCreateView.
        binding.setLifecycleOwner(viewLifecycleOwner)
        viewModel.goDeleteEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.goEditEvent.observe(viewLifecycleOwner) { dismiss() }

        return binding.root
    }

}
