/*
 * One object serves several unrelated callbacks, each casting target to the type its interface
 * needs. A map click clears the agency selection and hides the list. A player event passes the
 * player's playlist metadata to a listener. A failure posts false to the loading flag. apply
 * returns its input unchanged. then either reads a registration result from a Bundle when kind is
 * 2, or forwards a task's outcome to a TaskCompletionSource. A target of the wrong type fails with
 * a ClassCastException when the callback runs.
 */
package app.callbacks

import android.os.Bundle
import android.util.Log
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel
import java.io.IOException
import java.util.Objects

class MultiCallback(val target: Any, val kind: Int) : GoogleMap.OnMapClickListener, ListenerSet.Event<Any?>, Continuation<Any?, Any?>, OnFailureListener, Transformer<Any?, Any?> {

    override fun onMapClick(latLng: LatLng) {
        with(target as AppointmentAgenciesMapFragment) {
            viewModel.clearSelection()
            viewModel.setAgencyListVisible(false)
        }
    }

    override fun apply(p0: Any?): Any? = p0

    override fun invoke(p0: Any) {
        (p0 as Player.Listener).onPlaylistMetadataChanged((target as Player).playlistMetadata)
    }

    override fun onFailure(p0: Exception) {
        with(target as SinistroFindLocationViewModel) { liveEventManager.loading.postValue(false) }
    }

    override fun then(p0: Task<Any?>): Any? = when (kind) {
        2 -> {
            // getResult rethrows an IOException failure of the task as it is, and a null Bundle
            // counts as the service being unavailable.
            val result = p0.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
            // A registration id comes before an unregistered value, and with neither of them the
            // error string decides which IOException is thrown.
            result.getString("registration_id") ?: result.getString("unregistered") ?: run {
                val error = result.getString("error")
                if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                if (error != null) throw IOException(error)
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        else -> {
            val completionSource = target as TaskCompletionSource<Any?>
            if (p0.isSuccessful) {
                completionSource.trySetResult(p0.result)
            } else {
                val exception = p0.exception
                completionSource.trySetException(Objects.requireNonNull(exception)!!)
            }
            null
        }
    }
}
