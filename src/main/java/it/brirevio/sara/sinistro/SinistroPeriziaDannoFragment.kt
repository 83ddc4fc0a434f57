package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SinistroPeriziaDannoBinding
import it.brirevio.sara.R

class SinistroPeriziaDannoFragment : SinistroBaseFragmentI() {

    private lateinit var binding: SinistroPeriziaDannoBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    val periziaDannoViewModel: SinistroPeriziaDannoViewModel by viewModels()

    // Shared with the parent container fragment
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_perizia, container, false)
        binding.setViewModel(periziaDannoViewModel)
        // LiveData bindings in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Progress of the claim flow, as a percentage
        containerViewModel.setProgressPercent((23 * 3.8461537f).toInt())
        // Bound to the view lifecycle, so the observer goes away with the view and is not doubled
        // when the view is recreated.
        periziaDannoViewModel.navigateBack.observe(viewLifecycleOwner) {
            // The answer (appraisal of the damage alone) is stored on the claim, then the wizard
            // moves on.
            periziaDannoViewModel.sinistroRepository.claimForm.isPeriziaDannoSolo = periziaDannoViewModel.isConfirmed.value
            containerViewModel.navigateNext()
        }
        return binding.root
    }

}
