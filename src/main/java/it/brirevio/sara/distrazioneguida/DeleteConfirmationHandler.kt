package it.brirevio.sara.distrazioneguida

import app.home.combine.getStringResource
import it.brirevio.sara.R

class DeleteConfirmationHandler(
    private val viewModel: DistrazioneGuidaMovementDetailViewModel,
    private val rideId: String
) : (Boolean) -> Unit {

    override fun invoke(confirmDeletion: Boolean) {
        // Loading is cleared whichever way the user answered.
        viewModel.liveEventManager.loading.postValue(false)
        if (confirmDeletion) {
            // Mark the ride as a passenger's and take it out of the car journeys
            val repository = viewModel.distrazioneGuidaRepository
            // Each step is skipped silently if the ride is absent from details or movements.
            repository.details[rideId]?.passengerMode = true
            repository.hiddenRideId.postValue(rideId)
            // The id match is case-sensitive.
            repository.journeys?.firstOrNull { it.journey.clientId.equals(rideId, ignoreCase = false) }?.carMode = false
            // Reposts the same list so observers refresh after the tag change.
            repository.journeysEvent.postValue(repository.journeys)
            // setValue rather than postValue, so this must run on the main thread.
            viewModel.liveEventManager.successMessage.value =
                viewModel.getStringResource(R.string.distrazioneGuida_rideHidden)
        } else {
            viewModel.liveEventManager.errorMessage.value =
                viewModel.getStringResource(R.string.distrazioneGuida_rideNotHidden)
        }
    }
}
