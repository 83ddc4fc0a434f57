package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroDriverBinding
import it.brirevio.sara.R

class SinistroDriverFragment : SinistroDamagedPartsAltBaseFragment() {
    val driverViewModel by viewModels<SinistroDriverViewModel>()
    /**
     * Scoped to the parent fragment, so this step shares it with sibling steps;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val containerViewModel by viewModels<SinistroContainerViewModel>(ownerProducer = { requireParentFragment() })

    private lateinit var binding: SinistroDriverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sinistro_driver, container, false)
        binding.sinistroDriverViewModel = driverViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // progress of this step, in percent
        containerViewModel.setProgressPercent((7 * 3.8461537f).toInt())

        driverViewModel.driverSelectedEvent.observe(viewLifecycleOwner, ::setInitialState)
        driverViewModel.listEvent.observe(viewLifecycleOwner) { }
        driverViewModel.driverDocumentEvent.observe(viewLifecycleOwner, ::showDriverDocumentModal)

        driverViewModel.editingEvent.observe(viewLifecycleOwner) { }
        driverViewModel.secondaryEditingEvent.observe(viewLifecycleOwner) { }

        // Keyed by this class's name; both editing flags get the same value.
        driverViewModel.editingEvent.value = containerViewModel.isFragmentBeingEdited(SinistroDriverFragment::class.java.name)
        driverViewModel.secondaryEditingEvent.value = containerViewModel.isFragmentBeingEdited(SinistroDriverFragment::class.java.name)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        driverViewModel.apply {
            // Compared with true and false so that a null (unanswered) driverConfirmed leaves both
            // buttons disabled. This runs after onCreateView, so it sets the buttons from the
            // stored answer.
            buttonYesEnabled.value = sinistroRepository.claimForm.driverConfirmed == true
            buttonNoEnabled.value = sinistroRepository.claimForm.driverConfirmed == false
        }
    }

    /**
     * Clears both choices whenever a driver is selected.
     */
    private fun setInitialState(unused: Unit?) {
        driverViewModel.buttonYesEnabled.value = false
        driverViewModel.buttonNoEnabled.value = false
    }

    private fun showDriverDocumentModal(unused: Unit?) {
        callAndGotoActivity(sinistroBottomSheetIntent(SinistroModalType.DRIVER_DOCUMENTS), SinistroBottomSheetFragment.DOCUMENT_BOTTOM_SHEET_FRAGMENT)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
