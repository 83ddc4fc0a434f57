/*
 * Converts each journey summary into a movement whose label is the address of its start point and
 * whose description is the address of its end point, and returns them in input order. Each address
 * lookup is started with async in the held scope and awaited at once, so the two lookups for a
 * summary, and all the summaries, run strictly one after another.
 */
package it.brirevio.sara.network.distrazioneguida

import android.location.Location
import com.drarorio.sdk.wrappers.FloJourneySummary
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MovementListAsyncContinuation(
    private val list: List<FloJourneySummary>,
    private val repository: DistrazioneGuidaRepository,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke(): MutableList<DistrazioneGuidaMovement> {
        val distrazioneGuidaMovementList = mutableListOf<DistrazioneGuidaMovement>()

        list.forEach { floJourneySummary: FloJourneySummary ->
            val distrazioneGuidaMovement = DistrazioneGuidaMovement(floJourneySummary)

            // Set label
            val labelLocation = Location("").apply {
                latitude = distrazioneGuidaMovement.journey.startLocation.latitude
                longitude = distrazioneGuidaMovement.journey.startLocation.longitude
            }
            // Because the lookup is awaited immediately, a failing lookup throws here and ends the
            // whole conversion; an empty input returns an empty list.
            val label =
                scope.async {
                    AddressFromLocationCoroutine(repository, labelLocation)()
                }.await()

            // Set description
            val descriptionLocation = Location("").apply {
                latitude = distrazioneGuidaMovement.journey.endLocation.latitude
                longitude = distrazioneGuidaMovement.journey.endLocation.longitude
            }
            val description =
                scope.async {
                    AddressFromLocationCoroutine(repository, descriptionLocation)()
                }.await()

            distrazioneGuidaMovement.label = label
            distrazioneGuidaMovement.description = description

            distrazioneGuidaMovementList.add(distrazioneGuidaMovement)
        }
        return distrazioneGuidaMovementList
    }
}
