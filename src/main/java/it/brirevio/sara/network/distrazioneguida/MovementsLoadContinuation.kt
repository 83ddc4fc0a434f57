/*
 * Converts one page of journey summaries, appends them to the repository's accumulated journeys
 * and publishes that list together with the next page id. Because it implements a suspend function
 * type, it can be passed wherever such a block taking a scope is expected.
 */
package it.brirevio.sara.network.distrazioneguida

import com.drarorio.sdk.wrappers.FloJourneySummary
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MovementsLoadContinuation(
    private val repository: DistrazioneGuidaRepository,
    private val nextId: Int?,
    private val list: List<FloJourneySummary>,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    // The movement list is loaded in the scope this call runs in
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        val distrazioneGuidaMovementList = launchScope.async {
            MovementListAsyncContinuation(list, repository, scope)()
        }.await()

        // When journeys already exist, the same list object is extended in place, so each page
        // builds on the earlier ones.
        val oldList: MutableList<DistrazioneGuidaMovement> = repository.journeys ?: mutableListOf()
        oldList.addAll(distrazioneGuidaMovementList)

        repository.journeysEvent.value = oldList
        repository.pageOffsetEvent.value = nextId
        repository.journeys = oldList
    }
}
