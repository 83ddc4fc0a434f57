package it.brirevio.sara.sinistro

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SinistroAccidentCircumstanceBinding
import app.network.launchRequest
import it.brirevio.sara.appointment.AppointmentActionHandler2
import it.brirevio.sara.appointment.AppointmentFieldCheckFunction
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.appointment.AppointmentLogLambdaDispatcher
import it.brirevio.sara.appointment.AppointmentMapperFunction
import it.brirevio.sara.appointment.AppointmentValueMapperFunction
import it.brirevio.sara.guidobene.GuidoBeneParentFragmentSupplier
import it.brirevio.sara.services.ResultHandler
import kotlinx.coroutines.N_2

class AccidentCircumstanceFragment : SinistroHiltFragmentD() {
    lateinit var binding: SinistroAccidentCircumstanceBinding

    val accidentViewModel: SinistroAccidentCircumstanceViewModel by viewModels()
    /**
     * Uses the ViewModelStore of the owner from GuidoBeneParentFragmentSupplier, not this
     * fragment's, so the progress set here lands in the instance shared through that owner.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels(
        ownerProducer = GuidoBeneParentFragmentSupplier(this, 3)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SinistroAccidentCircumstanceBinding.inflate(inflater, container, false)
        binding.viewModel = accidentViewModel
        // Data binding needs a lifecycle owner to follow LiveData. The view's lifecycle stops
        // updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Step 16 of 26, as a percentage
        containerViewModel.setProgressPercent(((100f / 26) * 16).toInt())

        // Reuse the circumstances already loaded, otherwise fetch them
        val repository = accidentViewModel.repository
        if (repository.circumstancesCache.items.isNotEmpty()) {
            accidentViewModel.loadDataOrFetch()
        } else {
            // Progress is shown before the request starts, so the spinner covers the whole fetch.
            accidentViewModel.sharedState.progressVisible.l(true)
            launchRequest(
                accidentViewModel.viewModelScope,
                { repository.fetchCircumstances() },
                repository.circumstancesResult,
                repository.circumstancesError,
                repository.circumstancesLoading
            )
        }

        // Observers use viewLifecycleOwner, so each recreated view registers fresh observers
        // without stacking old ones.
        val closeEventObserver = SinistroStepHandler(this, DEFAULT_INDEX)
        accidentViewModel.closeEvent.observe(viewLifecycleOwner, closeEventObserver)

        val resultHandler = ResultHandler(this, 2)
        accidentViewModel.circumstances.observe(viewLifecycleOwner, resultHandler)

        val showSummary = AppointmentMapperFunction(15)
        accidentViewModel.summary.observe(viewLifecycleOwner, showSummary)

        val navigateEventObserver = AppointmentActionHandler2(this, 28)
        accidentViewModel.navigateEvent.observe( viewLifecycleOwner, navigateEventObserver)

        val selectedItemsObserver = AppointmentLogLambdaDispatcher(17)
        accidentViewModel.selectedItems.observe(
            viewLifecycleOwner,
            selectedItemsObserver
        )

        val showLoading = AppointmentFieldCheckFunction(10)
        accidentViewModel.isLoading.observe(viewLifecycleOwner, showLoading)

        val showVehicleName = AppointmentValueMapperFunction(18)
        accidentViewModel.vehicleName.observe(viewLifecycleOwner, showVehicleName)

        val showBeneName = AppointmentListMapperFunction(13)
        accidentViewModel.beneName.observe(viewLifecycleOwner, showBeneName)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so data is reloaded after coming back from
        // another screen. When the cache was already filled, this follows the call made in
        // onCreateView.
        accidentViewModel.loadDataOrFetch()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
