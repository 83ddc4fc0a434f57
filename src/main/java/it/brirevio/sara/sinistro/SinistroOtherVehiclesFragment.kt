/*
 * Drives one claim step through a data-bound layout backed by its own view model plus a container
 * view model owned by the parent fragment. onCreateView binds the layout, reports progress and
 * subscribes to the add and remove events, each of which saves the answer and advances.
 * onViewCreated then seeds the yes/no selection from the stored claim form.
 */
package it.brirevio.sara.sinistro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SinistroOtherVehiclesBinding
import it.brirevio.sara.R

@AndroidEntryPoint
class SinistroOtherVehiclesFragment : HiltFragmentWithInjector() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: SinistroOtherVehiclesBinding
    val otherVehiclesViewModel: SinistroOtherVehiclesViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so its state is shared with the parent and not recreated for
     * each step.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sinistro_other_vehicles,
            container,
            false
        )

        binding.setViewModel(otherVehiclesViewModel)
        // Lets binding expressions observe LiveData until the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // 11 × 3.8461537 ≈ 42.3, which toInt truncates to 42.
        containerViewModel.setProgressPercent((11 * 3.8461537f).toInt())

        // The answer is stored on the claim (no other vehicle empties their list), then the wizard
        // moves on.
        otherVehiclesViewModel.addVehicleEvent.observe(viewLifecycleOwner, {
            otherVehiclesViewModel.saveOtherVehicles()
            containerViewModel.navigateNext()
        })

        otherVehiclesViewModel.removeVehicleEvent.observe(viewLifecycleOwner, {
            // Cleared before saving so the save reads false; the rest matches the add path.
            otherVehiclesViewModel.hasOtherVehiclesNo.value = false
            otherVehiclesViewModel.saveOtherVehicles()
            containerViewModel.navigateNext()
        })

        // These observers ignore every value; they only keep the LiveData observed for the view's
        // lifetime.
        otherVehiclesViewModel.hasOtherVehiclesLabel.observe(viewLifecycleOwner, { })

        otherVehiclesViewModel.isNextEnabled.observe(viewLifecycleOwner, { })

        otherVehiclesViewModel.isVehicleListVisible.observe(viewLifecycleOwner, { })

        // Both flags are true only when the container reports this step as being edited, so a
        // first visit starts with both false.
        otherVehiclesViewModel.isNextEnabled.value =
            containerViewModel.isFragmentBeingEdited(
                SinistroOtherVehiclesFragment::class.java.name
            )
        otherVehiclesViewModel.isVehicleListVisible.value =
            containerViewModel.isFragmentBeingEdited(
                SinistroOtherVehiclesFragment::class.java.name
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so these values arrive while the binding is already observing
        // them.
        with(otherVehiclesViewModel) {
            // Compared with == so a null altriVeicoliCoinvolti leaves both options unselected.
            hasOtherVehiclesNo.value = sinistroRepository.claimForm.altriVeicoliCoinvolti == true
            hasOtherVehiclesSelected.value = sinistroRepository.claimForm.altriVeicoliCoinvolti == false
        }

    }

}
