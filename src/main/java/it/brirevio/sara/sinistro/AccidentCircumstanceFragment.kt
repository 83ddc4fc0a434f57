package it.brirevio.sara.sinistro

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.SinistroAccidentCircumstanceBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter

class AccidentCircumstanceFragment : SinistroHiltFragmentD() {
    lateinit var binding: SinistroAccidentCircumstanceBinding

    val accidentViewModel: SinistroAccidentCircumstanceViewModel by viewModels()
    /**
     * Scoped to the container fragment, so the progress set here lands in the instance the steps
     * share.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_accident_circumstance, container, false)
        binding.setViewModel(accidentViewModel)
        // Data binding needs a lifecycle owner to follow LiveData. The view's lifecycle stops
        // updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Step 16 of 26, as a percentage
        containerViewModel.setProgressPercent(((100f / 26) * 16).toInt())

        // Reuse the circumstances already loaded, otherwise fetch them
        val repository = accidentViewModel.sinistroRepository
        if (repository.casiBaremes.value != null) {
            accidentViewModel.syncCircumstances()
        } else {
            // Progress is shown before the request starts, so the spinner covers the whole fetch.
            accidentViewModel.isLoading.value = true
            repository.fetchCircumstances(accidentViewModel.viewModelScope)
        }

        // The chosen circumstances are stored on the claim, then the wizard moves on; a null
        // selection keeps the circumstances already stored.
        accidentViewModel.closeEvent.observe(viewLifecycleOwner) {
            accidentViewModel.circumstances.value?.let { repository.claimForm.circostanze = it.toMutableList() }
            containerViewModel.navigateNext()
        }

        // An empty list keeps the current adapter.
        accidentViewModel.circumstances.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.recyclerView.adapter = BindingListAdapter(
                    list.toList(), R.layout.item_card_accident_circurmstance, BR.item,
                    viewLifecycleOwner, hashMapOf(BR.viewModel to accidentViewModel)
                )
            }
        }

        accidentViewModel.summary.observe(viewLifecycleOwner) {
            accidentViewModel.isLoading.value = false
            if (repository.claimForm.circostanze.isEmpty()) accidentViewModel.circumstances.value = it
        }

        // A row's mark changes its item in place: the list is redrawn, then the step is complete
        // (the confirm button) once vehicle A and vehicle B each have a circumstance marked.
        accidentViewModel.navigateEvent.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            val list = accidentViewModel.circumstances.value
            accidentViewModel.isComplete.value = list?.any { it.vehicleAChecked } == true && list.any { it.vehicleBChecked }
        }

        accidentViewModel.selectedItems.observe(viewLifecycleOwner) { }

        accidentViewModel.isLoading.observe(viewLifecycleOwner) { }

        accidentViewModel.vehicleName.observe(viewLifecycleOwner) { }

        accidentViewModel.beneName.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so data is reloaded after coming back from
        // another screen.
        accidentViewModel.syncCircumstances()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
