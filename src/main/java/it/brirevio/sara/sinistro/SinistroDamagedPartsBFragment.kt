/*
 * Drives the damaged-parts step for the second vehicle of a claim, binding the layout to
 * SinistroDamagedPartsViewModel and reporting progress and navigation to
 * SinistroContainerViewModel. That container model is obtained from the parent fragment, so every
 * step hosted there shares it. On confirm, the selected parts are written into the claim form
 * before moving forward. On back, the step's data is cleared before the container is told to
 * leave.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.model.SinistroStep
import androidx.fragment.app.viewModels
import app.databinding.SinistroDamagedPartsBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class SinistroDamagedPartsBFragment: SinistroDamagedPartsBBaseFragment() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding : SinistroDamagedPartsBinding

    val viewModel: SinistroDamagedPartsViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so progress, navigation and edit state live beyond this
     * screen.
     */
    private val sinistroContainerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sinistro_damaged_parts,
            container, false
        )
        binding.apply {
            setViewModel(this@SinistroDamagedPartsBFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // 20 × 3.8461537 ≈ 76.92, which toInt truncates to 76.
        sinistroContainerViewModel.setProgressPercent((20 * 3.8461537f).toInt())

        // The chosen parts are stored on the claim before moving on to the next step.
        viewModel.damagedPartsEvent.observe(viewLifecycleOwner) {
            viewModel.sendSelectedParts()
            sinistroContainerViewModel.navigateNext()
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            viewModel.claimForm.clearStep(SinistroStep.DANNI_VEICOLO_B)
            sinistroContainerViewModel.previousFragmentEvent.value = this
        }
        viewModel.confirmEnabled.observe(viewLifecycleOwner){
        }

        // Starts enabled only when the container reports this class name as the fragment being
        // edited. Otherwise confirmEnabledLive falls back to the part selection.
        viewModel.confirmEnabled.value = sinistroContainerViewModel.isFragmentBeingEdited(SinistroDamagedPartsBFragment::class.java.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selecting the second vehicle here makes the summary text, the claim form's vehicle flags
        // and sendSelectedParts all target vehicle B.
        viewModel.primaryDamageFlag.value = false
        viewModel.secondaryDamageFlag.value = true

    }

    companion object

}
