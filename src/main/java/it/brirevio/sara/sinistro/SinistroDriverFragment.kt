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
    val containerViewModel by viewModels<SinistroContainerViewModel>(ownerProducer = { requireParentFragment() })

    private lateinit var binding: SinistroDriverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_driver, container, false)
        binding.setSinistroDriverViewModel(driverViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // progress of this step, in percent
        containerViewModel.setProgressPercent((7 * 3.8461537f).toInt())

        // The answer is stored on the claim, then the wizard moves on.
        driverViewModel.closeEvent.observe(viewLifecycleOwner) {
            driverViewModel.saveDriver()
            setInitialState(it)
            containerViewModel.navigateNext()
        }
        driverViewModel.isAssistanceVisible.observe(viewLifecycleOwner) { }
        driverViewModel.openDialogEvent.observe(viewLifecycleOwner, ::showDriverDocumentModal)

        driverViewModel.isEnabled.observe(viewLifecycleOwner) { }
        driverViewModel.isDriverDataSet.observe(viewLifecycleOwner) { }

        // Keyed by this class's name; both editing flags get the same value.
        driverViewModel.isEnabled.value = containerViewModel.isFragmentBeingEdited(SinistroDriverFragment::class.java.name)
        driverViewModel.isDriverDataSet.value = containerViewModel.isFragmentBeingEdited(SinistroDriverFragment::class.java.name)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        driverViewModel.apply {
            // Compared with true and false so that a null (unanswered) conducenteProprietario leaves both
            // buttons disabled. This runs after onCreateView, so it sets the buttons from the
            // stored answer.
            isOwnerChecked.value = sinistroRepository.claimForm.conducenteProprietario == true
            isDriverSelected.value = sinistroRepository.claimForm.conducenteProprietario == false
        }
    }

    /**
     * Clears both choices once the answer is stored.
     */
    private fun setInitialState(unused: Unit?) {
        driverViewModel.isOwnerChecked.value = false
        driverViewModel.isDriverSelected.value = false
    }

    private fun showDriverDocumentModal(unused: Unit?) {
        // The documents the driver needs show in the step's help panel.
        driverViewModel.isAssistanceVisible.value = true
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
