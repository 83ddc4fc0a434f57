/*
 * Shows the edit form for one passenger and binds the layout to SinistroEditPassengersViewModel.
 * Confirm writes the typed first and last name into the claim form's passenger list, and cancel
 * leaves the list as it was. Both then set the shared back event. Each resume sets the shared
 * resume event to true.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroEditPassengersBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SinistroEditPassengersFragment : SinistroEditPassengersBaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: SinistroEditPassengersViewModel by viewModels()
    lateinit var binding: SinistroEditPassengersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_passengers, container, false)
        binding.setVm(viewModel)
        // Without a lifecycle owner the binding would not follow the view model's LiveData, so
        // typed names and validity would not reach the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        // Confirming stores the edited names on the passenger being edited; confirm and cancel both
        // go back to the list.
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
                    // If no current claim is set, nothing is stored, but the back event below
                    // still fires.
                    viewModel.sinistroRepository.currentClaim?.let { passenger ->
                        viewModel.sinistroRepository.claimForm.passeggeri[passenger.index] =
                            Pair(viewModel.firstNameInput.value.orEmpty(), viewModel.lastNameInput.value.orEmpty())
                    }
                    mLiveEventManager.backEvent.value = null
                }
        // An active observer keeps the mediator's sources observed
        viewModel.isValid.observe(viewLifecycleOwner) {
                }

        viewModel.cancelEvent.observe(viewLifecycleOwner) {
                    mLiveEventManager.backEvent.value = null
                }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tells the shared manager that this screen is showing again, on first display and on
        // every return to it.
        mLiveEventManager.resumeEvent.value = true
    }
}
