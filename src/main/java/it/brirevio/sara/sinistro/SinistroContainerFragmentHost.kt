package it.brirevio.sara.sinistro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import it.brirevio.sara.appointment.AppointmentDispatchFunction
import app.databinding.SinistroSummaryPassengersBinding
import it.brirevio.sara.R

class SinistroContainerFragmentHost : SinistroBaseFragmentM() {
    val passengersViewModel: SinistroSummaryPassengersViewModel by viewModels()

    /**
     * Scoped to the parent fragment when there is one, so sibling steps share progress and edit
     * state; without a parent it falls back to this fragment's own scope.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(ownerProducer = { parentFragment ?:this })

    lateinit var binding: SinistroSummaryPassengersBinding

    /**
     * This screen reports step 10 of 26: 10 × 3.8461537 ≈ 38.46, truncated by toInt to 38 percent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sinistro_passengers_summary,
            container,
            false
        )
        binding.apply {
            setViewModel(passengersViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // each step is 100 / 26 percent
        containerViewModel.setProgressPercent((10 * 3.8461537f).toInt())
        /**
         * Observers for LiveData
         */
        passengersViewModel.navigateNextEvent.observe(viewLifecycleOwner, {
            passengersViewModel.syncPassengers()
            containerViewModel.navigateNext()
        })
        passengersViewModel.passengers.observe(viewLifecycleOwner, { })
        // The list shows the people, each numbered by its place (as the dispatch function's case 19
        // turns the name pairs into passengers).
        passengersViewModel.passengers.map { AppointmentDispatchFunction(19).invoke(it) }
            .observe(viewLifecycleOwner, MultiCaseHandler(this, 1))
        // Applies the new result to the views immediately instead of on the next frame.
        passengersViewModel.passengerSummary.observe(
            viewLifecycleOwner,
            { binding.executePendingBindings() })
        // A passenger's row opens its edit/delete sheet.
        passengersViewModel.showDetailEvent.observe(viewLifecycleOwner, { SinistroActionCallback(this, 2)(it) })
        // The people added (through the add button's form) are on the claim: confirming goes on
        // to the other vehicles, with no second form.
        passengersViewModel.navigateBackEvent.observe(viewLifecycleOwner, { containerViewModel.navigateNext() })
        passengersViewModel.selectedPassenger.observe(viewLifecycleOwner, { })
        // The sheet's delete sets the shared flag: the chosen passenger leaves the claim and the list.
        passengersViewModel.loadingCoordinatesState.observe(viewLifecycleOwner, { state ->
            if (state == SinistroState.LOADING) with(passengersViewModel.sinistroRepository) {
                currentClaim?.let { claimForm.passeggeri.removeAt(it.index) }
                passengersViewModel.passengers.value = claimForm.passeggeri
                loadingCoordinates.value = false
            }
        })
        passengersViewModel.loadingNameState.observe(viewLifecycleOwner, { })
        passengersViewModel.isLoading.observe(viewLifecycleOwner, { })
        // Set after the observers are attached, from whether the container marks this class name
        // as being edited.
        passengersViewModel.isLoading.value =
            containerViewModel.isFragmentBeingEdited(SinistroContainerFragmentHost::class.java.name)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(passengersViewModel) {
            Log.d(
                "SINISTRO_PASSENGERS_SUMMARY",
                sinistroRepository.claimForm.toString()
            )
            val list = passengersViewModel.passengerSummary.value as? List<*>
            // A null or non-list result skips the update; the repository passengers are published
            // only when there are at least as many as in the result.
            if (list != null && sinistroRepository.claimForm.passeggeri.size >= list.size){
                sinistroRepository.submitting = false
                passengersViewModel.passengers.value = sinistroRepository.claimForm.passeggeri
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
