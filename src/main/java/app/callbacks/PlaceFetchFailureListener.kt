package app.callbacks

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel

/**
 * Failure of the place-details request started from a traffic-by-voice address suggestion: the
 * place's coordinates could not be fetched, so the loading started for it ends and no position is set.
 */
class PlaceFetchFailureListener(private val viewModel: TrafficOverVoiceFindLocationViewModel) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e(TrafficOverVoiceFindLocationViewModel.TAG, "Place details not found: $e")
        viewModel.liveEventManager.loading.postValue(false)
    }
}
