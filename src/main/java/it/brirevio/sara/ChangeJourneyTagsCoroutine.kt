/*
 * Tags each journey id in turn through floSdkManager.tagJourney, suspending on the Main dispatcher
 * until the continuation passed in is resumed with a Boolean. Each outcome goes into one map that
 * is shared by id. Only after every id is done does a second step send the callback a flag and the
 * list of ids that tagged true.
 */
package it.brirevio.sara

import android.util.Log
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeJourneyTagsCoroutine(private val floSdkManager: FloSdkManager, private val journeyIds: List<String>,
                                 private val callback: (Boolean, List<String>) -> Unit) {

    suspend fun runChangeJourneyTags() {
        Log.d(floSdkManager.logTag, "changeJourneyListTags")

        // Duplicate ids share one entry, so the last outcome wins; an empty journeyIds list leaves
        // the map empty and yields callback(true, emptyList()).
        val resultMap = mutableMapOf<String, Boolean>()

        // Each withContext finishes before the next id starts, so tagging is sequential.
        journeyIds.forEach { journeyId ->
            withContext(Dispatchers.Main) {
                TagUpdateCoroutine(floSdkManager, journeyId, resultMap).run()
            }
        }

        withContext(Dispatchers.Main) {
            TagResultCallbackCoroutine(floSdkManager, resultMap, callback).run()
        }
    }

    class TagUpdateCoroutine(private val floSdkManager: FloSdkManager, private val journeyId: String,
                             private val resultMap: MutableMap<String, Boolean>) {
        suspend fun run() {
            val result = suspendCoroutine<Boolean> { cont ->
                floSdkManager.tagJourney(journeyId, ContinuationResumer(cont))
            }

            resultMap[journeyId] = result
        }
    }

    class TagResultCallbackCoroutine(private val floSdkManager: FloSdkManager, private val resultMap: MutableMap<String, Boolean>,
                                     private val callback: (Boolean, List<String>) -> Unit) {
        suspend fun run() {
            Log.d(floSdkManager.logTag, "resultMap: $resultMap")

            // For example, {a=true, b=false} gives the list [a] and, through the check below,
            // callback(false, [a]).
            val taggedJourneyIds = resultMap.filterValues { value -> value }.keys.toList()

            if (resultMap.values.contains(false)) {
                callback(false, taggedJourneyIds)
            } else {
                callback(true, taggedJourneyIds)
            }
        }
    }

}
