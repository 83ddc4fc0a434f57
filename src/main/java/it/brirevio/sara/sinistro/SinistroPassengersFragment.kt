/*
 * Shows one step of a multi-step form. It binds its layout to its own SinistroPassengersViewModel
 * and shares a SinistroContainerViewModel with the parent fragment. In onCreateView it sets the
 * container's progress, wires navigation and error-toast observers, and copies the container's
 * editing state into the edit and confirm flags. After the view exists, it sets the selection and
 * validity flags from the repository's claimForm.altrePersoneCoinvolte.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import it.brirevio.sara.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.SinistroPassengersBinding

class SinistroPassengersFragment : SinistroBaseFragmentH() {

    val passengersViewModel: SinistroPassengersViewModel by viewModels()

    /**
     * This view model is scoped to the parent fragment, so any child that asks for it the same way
     * gets the same instance.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: SinistroPassengersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_passengers, container, false)
        binding.setViewModel(passengersViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // 9 * 3.8461537f is about 34.615, and toInt() truncates it to 34.
        containerViewModel.setProgressPercent((9 * 3.8461537f).toInt())

        // Each navigateBack emission first saves the passengers, then calls the container's
        // navigateNext.
        passengersViewModel.navigateBack.observe(viewLifecycleOwner) { event ->
            passengersViewModel.savePassengers()
            containerViewModel.navigateNext()
        }

        passengersViewModel.passengerSummary.observe(viewLifecycleOwner) { }

        // Mostriamo il messaggio di errore
        passengersViewModel.showError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
        }

        passengersViewModel.isEditable.observe(viewLifecycleOwner) { }

        passengersViewModel.isConfirmed.observe(viewLifecycleOwner) { }

        // Both flags get the same value, looked up by this class's fully qualified name.
        passengersViewModel.isEditable.value = containerViewModel.isFragmentBeingEdited(SinistroPassengersFragment::class.java.name)
        passengersViewModel.isConfirmed.value = containerViewModel.isFragmentBeingEdited(SinistroPassengersFragment::class.java.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dati = passengersViewModel.sinistroRepository

        // Only true sets the selection flag; any other value sets it false.
        if (dati.claimForm.altrePersoneCoinvolte == true) {
            passengersViewModel.isPassengerSelected.value = true
        } else {
            passengersViewModel.isPassengerSelected.value = false
        }

        // Validity follows the opposite rule: only an explicit false marks the step valid, and any
        // other value leaves it invalid.
        if (dati.claimForm.altrePersoneCoinvolte == false) {
            passengersViewModel.isValid.value = true
        } else {
            passengersViewModel.isValid.value = false
        }
    }

    companion object
}
