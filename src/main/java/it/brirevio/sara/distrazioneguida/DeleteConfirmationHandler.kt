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
            // Mark the ride as hidden and remove it from the visible movements
            val repository = viewModel.distrazioneGuidaRepository
            // Each step is skipped silently if the ride is absent from details or movements.
            repository.details[rideId]?.hidden = true
            repository.hiddenRideId.postValue(rideId)
            // The id match is case-sensitive.
            repository.journeys?.firstOrNull { it.journey.clientId.equals(rideId, ignoreCase = false) }?.visible = false
            // Reposts the same list so observers refresh after the visibility change.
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
