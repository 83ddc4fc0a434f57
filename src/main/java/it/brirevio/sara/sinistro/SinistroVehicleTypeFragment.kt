/*
 * Shows the vehicle-type step of the claim wizard, binds its view model to the layout and reports
 * progress to the parent container. The container view model is scoped to the parent fragment, so
 * every step shares one instance. A navigation event saves the chosen type to the claim and then
 * advances, and an error event shows a generic toast. Once the view exists, the selection flags
 * are seeded from the claim form's car flag.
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
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SinistroVehicleTypeBinding
import it.brirevio.sara.R

@AndroidEntryPoint
class SinistroVehicleTypeFragment : SinistroHiltFragmentO() {

    val vehicleTypeViewModel by viewModels<SinistroVehicleTypeViewModel>()

    val containerViewModel by viewModels<SinistroContainerViewModel>(ownerProducer = { requireParentFragment() })

    private lateinit var binding: SinistroVehicleTypeBinding

    companion object {
        private const val defaultPosition = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SinistroVehicleTypeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_vehicle_type, container, false)
        binding.apply {
            setSinistroVehicleTypeViewModel(vehicleTypeViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The progress value set below works out as 18 × 3.8461537 ≈ 69.23, which toInt truncates
        // to 69.
        this.binding = binding

        // step 18 of 26, expressed as a percentage
        containerViewModel.setProgressPercent((18 * 3.8461537f).toInt())

        // The choice is stored on the claim, then the wizard moves on.
        vehicleTypeViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Saving before navigateNext means the claim already holds the choice when the
                // wizard advances.
                vehicleTypeViewModel.saveVehicleType()
                containerViewModel.navigateNext()
            }
        )

        vehicleTypeViewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer { errorEvent ->
                Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
            }
        )

        // These empty observers do nothing with the values; they only keep the LiveData observed
        // for the view's lifecycle.
        vehicleTypeViewModel.canProceed.observe(viewLifecycleOwner, Observer { })

        vehicleTypeViewModel.isNotSelectable.observe(viewLifecycleOwner, Observer { })

        vehicleTypeViewModel.isPending.observe(viewLifecycleOwner, Observer { })

        // Both flags get the same value, true while the container reports this step as being
        // edited.
        vehicleTypeViewModel.isNotSelectable.value =
            containerViewModel.isFragmentBeingEdited(SinistroVehicleTypeFragment::class.java.name)

        vehicleTypeViewModel.isPending.value =
            containerViewModel.isFragmentBeingEdited(SinistroVehicleTypeFragment::class.java.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleTypeViewModel.apply {
            // isAlternative is always set to the opposite of isSelected, so exactly one of the two
            // is true.
            isSelected.value = sinistroRepository.claimForm.isVehicleACar
            isAlternative.value = !sinistroRepository.claimForm.isVehicleACar
        }
    }
}
