/*
 * Implements a one-argument function whose branch is chosen by caseIndex, with payload and owner
 * holding the context that each branch casts to its expected type. Case 0 turns a File into a Uri
 * and publishes it as the calendar-event URI. Any other index builds a position from a LatLng and
 * a label, posts it as the start or target position, then refreshes the location.
 */
package it.brirevio.sara.appointment

import android.app.Application
import android.net.Uri
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition
import it.brirevio.sara.utils.FileUtils
import java.io.File

class DispatchingCallback(
    val caseIndex: Int,
    val payload: Any?,
    val owner: Any?
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        val payload = this.payload
        val owner = this.owner
        return when (caseIndex) {
            0 -> {
                val file = argument as File
                val model = payload as AppointmentContainerViewModel
                // Loading is cleared before the Uri lookup, so it is reset whether or not a Uri
                // comes back.
                model.liveEventManager.loading.postValue(false)
                val uri: Uri? = FileUtils.getUriFromFile(owner as Application, file)
                // Stays null when getUriFromFile returns null, so the caller gets null instead of
                // Unit and nothing is posted.
                var result: Unit? = null
                if (uri != null) {
                    val message = "addCalendarEvent: " + uri
                    Log.d(AppointmentContainerViewModel.TAG, message)
                    model.liveEventManager.addCalendarEventUri.postValue(uri.toString())
                    result = Unit
                }
                result
            }
            else -> {
                // A null address falls back to the placeholder_address string resource as the
                // label.
                val address = argument as String?
                val model = owner as TrafficOverVoiceFindLocationViewModel
                val label = address ?: app.home.combine.getStringResource(model, it.brirevio.sara.R.string.placeholder_address)
                val latLng = payload as LatLng
                val position = TrafficOverVoicePosition(latLng, label)
                // Only an explicit true selects the start position; false or a null LiveData value
                // posts to targetPosition.
                val isStart = model.isStartPosition.getValue() == true
                val repository = model.trafficOverVoiceRepository
                if (isStart) {
                    repository.startPosition.postValue(position)
                } else {
                    repository.targetPosition.postValue(position)
                }
                model.refreshLocation()
                Unit
            }
        }
    }
}
