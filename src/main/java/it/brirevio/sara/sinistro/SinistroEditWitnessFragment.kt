/*
 * Shows the edit form for one witness, with the layout bound to SinistroEditWitnessViewModel. When
 * forwardEvent fires, the typed name and surname are stored as a pair in the claim form at the
 * selected item's index, and then backEvent is set on the shared LiveEventManager. errorEvent
 * shows a generic toast, and onResume sets resumeEvent on the same manager each time the screen
 * comes back to the front.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SinistroEditWitnessBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SinistroEditWitnessFragment : SinistroEditWitnessBaseFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SinistroEditWitnessBinding
    val viewModel: SinistroEditWitnessViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_edit_witness, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner the binding does not observe LiveData, so fields bound to the
        // view model would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.forwardEvent.observe(viewLifecycleOwner, Observer {
            // The edited names replace the witness being edited, then the list shows again.
            viewModel.sinistroRepository.selectedDamage?.let { witness ->
                viewModel.sinistroRepository.claimForm.testimoni[witness.index] =
                    Pair(viewModel.witnessName.value.orEmpty(), viewModel.witnessSurname.value.orEmpty())
            }
            // The repository is written before backEvent is set, so anything that reacts to it
            // sees the edited names.
            mLiveEventManager.backEvent.value = null
        })

        // Observed only so that the mediator keeps its sources active
        viewModel.isForwardEnabled.observe(viewLifecycleOwner, Observer {
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    companion object
}
