/*
 * Shows the witnesses step of the claim flow. It binds a SinistroWitnessViewModel and shares
 * SinistroContainerViewModel with the parent fragment, which handles progress and moving between
 * steps. Confirming saves the selection and advances the container, and dismissing goes back
 * through the activity's back dispatcher. The form flags start from whether the container marks
 * this step as being edited, and the selection flags come from the claim's testimoniPresenti.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import it.brirevio.sara.R
import app.databinding.SinistroWitnessBinding

class SinistroWitnessFragment : SinistroHiltFragmentS() {
    val witnessViewModel: SinistroWitnessViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so nested sibling steps share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: SinistroWitnessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<SinistroWitnessBinding>(inflater, R.layout.fragment_sinistro_witness, container, false).apply {
            setWhoFaultViewModel(this@SinistroWitnessFragment.witnessViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The product is about 50, and toInt truncates instead of rounding, so any float error
        // below 50 gives 49.
        containerViewModel.setProgressPercent((3.84615384615f * 13).toInt())

        witnessViewModel.confirmEvent.observe(viewLifecycleOwner) {
            // The selection is saved before the container moves to the next step.
            witnessViewModel.saveSelection()
            containerViewModel.navigateNext()
        }
        witnessViewModel.dismissEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        witnessViewModel.isEditable.observe(viewLifecycleOwner) { }
        witnessViewModel.isFormFilled.observe(viewLifecycleOwner) { }
        witnessViewModel.isFormComplete.observe(viewLifecycleOwner) { }

        // When this step is being edited again, both flags start true; otherwise both start false.
        witnessViewModel.isFormFilled.value = containerViewModel.isFragmentBeingEdited(SinistroWitnessFragment::class.java.name)
        witnessViewModel.isFormComplete.value = containerViewModel.isFragmentBeingEdited(SinistroWitnessFragment::class.java.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sinistroRepository = witnessViewModel.sinistroRepository
        // testimoniPresenti is a nullable Boolean: true sets only isSelected, false sets only
        // isValidated, and null leaves both false.
        witnessViewModel.isSelected.value = sinistroRepository.claimForm.testimoniPresenti == true
        witnessViewModel.isValidated.value = sinistroRepository.claimForm.testimoniPresenti == false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
